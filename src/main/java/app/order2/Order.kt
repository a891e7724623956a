/*
 * Holds a placed order as an immutable, serializable value built only through its nested Builder.
 * The Builder keeps mutable fields with defaults (zero, null, empty list, empty address); build()
 * passes the builder to the private constructor, which reads each field once through the builder's
 * getters. Builder(copy) seeds a builder from an existing order so that a changed copy can be
 * made, including the private custom payload. Equality and hashing cover every field, custom
 * included.
 */
package app.order2

import checkout.address.Address
import java.io.Serializable

/**
 * Every property is read once at construction, so changing the builder after build() does not
 * affect orders already built.
 */
class Order private constructor(builder: Builder) : Serializable {
    val id: Int = builder.getId()
    val platform: String? = builder.getPlatform()
    val orderKey: String? = builder.getOrderKey()
    val email: String? = builder.getEmail()
    val externalOrderId: String? = builder.getExternalOrderId()
    val shippingAddress: Address = builder.getShippingAddress()
    val billingAddress: Address = builder.getBillingAddress()
    val state: String? = builder.getState()
    val dwOrderStatus: String? = builder.getDwOrderStatus()
    val orderItems: List<OrderItem> = builder.getOrderItems()
    val subtotalPrice: Float = builder.getSubtotalPrice()
    val totalPrice: Float = builder.getTotalPrice()
    val deliveryCost: Float = builder.getDeliveryCost()
    val voucherAmount: Float = builder.getVoucherAmount()
    val voucherCode: String? = builder.getVoucherCode()
    val dwOrderDate: String? = builder.getDwOrderDate()
    /**
     * Private, so it can only be set and read through the Builder, which as a nested class can
     * reach it when copying.
     */
    private val custom: Serializable? = builder.getCustom()

    /**
     * Two orders are equal only when all seventeen fields match, including the private custom
     * value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class has to match, not just be an Order, before the field checks run.
        if (other == null || javaClass != other.javaClass) return false
        other as Order
        if (id != other.id) return false
        if (platform != other.platform) return false
        if (orderKey != other.orderKey) return false
        if (email != other.email) return false
        if (externalOrderId != other.externalOrderId) return false
        if (shippingAddress != other.shippingAddress) return false
        if (billingAddress != other.billingAddress) return false
        if (state != other.state) return false
        if (dwOrderStatus != other.dwOrderStatus) return false
        if (orderItems != other.orderItems) return false
        if (subtotalPrice != other.subtotalPrice) return false
        if (totalPrice != other.totalPrice) return false
        if (deliveryCost != other.deliveryCost) return false
        if (voucherAmount != other.voucherAmount) return false
        if (voucherCode != other.voucherCode) return false
        if (dwOrderDate != other.dwOrderDate) return false
        if (custom != other.custom) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal orders hash alike; each null field adds 0 before
     * the next multiply by 31, and the chain starts from id.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (orderKey?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (externalOrderId?.hashCode() ?: 0)
        result = 31 * result + shippingAddress.hashCode()
        result = 31 * result + billingAddress.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (dwOrderStatus?.hashCode() ?: 0)
        result = 31 * result + orderItems.hashCode()
        // Float.hashCode is used for the four amounts, which are compared numerically in equals.
        result = 31 * result + subtotalPrice.hashCode()
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + deliveryCost.hashCode()
        result = 31 * result + voucherAmount.hashCode()
        result = 31 * result + (voucherCode?.hashCode() ?: 0)
        result = 31 * result + (dwOrderDate?.hashCode() ?: 0)
        result = 31 * result + (custom?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * EMPTY is a builder with nothing set: id 0, all amounts 0, no items, empty addresses and
         * null strings.
         */
        @JvmField
        val EMPTY = Builder().build()
    }

    /**
     * Collects order fields step by step; each setter returns the builder itself so calls can be
     * chained before build().
     */
    class Builder {
        private var id: Int = 0
        private var platform: String? = null
        private var orderKey: String? = null
        private var email: String? = null
        private var externalOrderId: String? = null
        /**
         * Both addresses start as Address.empty() and are never null, because the setters only
         * accept a non-null Address.
         */
        private var shippingAddress: Address = Address.empty()
        private var billingAddress: Address = Address.empty()
        private var state: String? = null
        private var dwOrderStatus: String? = null
        private var orderItems: List<OrderItem> = emptyList()
        private var subtotalPrice: Float = 0f
        private var totalPrice: Float = 0f
        private var deliveryCost: Float = 0f
        private var voucherAmount: Float = 0f
        private var voucherCode: String? = null
        private var dwOrderDate: String? = null
        /**
         * Stays null unless setCustom is called or the builder is made from an order that already
         * has a custom value.
         */
        private var custom: Serializable? = null

        constructor()

        /**
         * Takes over each field of the given order as is, so the order item list and addresses are
         * shared by reference with the source order.
         */
        constructor(copy: Order) : this() {
            id = copy.id
            platform = copy.platform
            orderKey = copy.orderKey
            email = copy.email
            externalOrderId = copy.externalOrderId
            shippingAddress = copy.shippingAddress
            billingAddress = copy.billingAddress
            state = copy.state
            dwOrderStatus = copy.dwOrderStatus
            orderItems = copy.orderItems
            subtotalPrice = copy.subtotalPrice
            totalPrice = copy.totalPrice
            deliveryCost = copy.deliveryCost
            voucherAmount = copy.voucherAmount
            voucherCode = copy.voucherCode
            dwOrderDate = copy.dwOrderDate
            custom = copy.custom
        }

        /**
         * The String setters take non-null values, so once set, a field cannot be cleared back to
         * null through this builder; only a new builder starts from null.
         */
        fun setOrderItems(orderItems: List<OrderItem>) = apply { this.orderItems = orderItems }

        fun setOrderKey(orderKey: String) = apply { this.orderKey = orderKey }

        fun setPlatform(platform: String) = apply { this.platform = platform }

        fun setShippingAddress(shippingAddress: Address) = apply { this.shippingAddress = shippingAddress }

        fun setState(state: String) = apply { this.state = state }

        fun setSubtotalPrice(subtotalPrice: Float) = apply { this.subtotalPrice = subtotalPrice }

        fun setTotalPrice(totalPrice: Float) = apply { this.totalPrice = totalPrice }

        fun setVoucherAmount(voucherAmount: Float) = apply { this.voucherAmount = voucherAmount }

        fun setVoucherCode(voucherCode: String) = apply { this.voucherCode = voucherCode }

        /**
         * Can be called more than once; each call builds a separate Order from the current field
         * values.
         */
        fun build(): Order = Order(this)

        /**
         * These getters exist so the Order constructor can read the builder's private fields.
         */
        fun getBillingAddress(): Address = this.billingAddress

        fun getCustom(): Serializable? = this.custom

        fun getDeliveryCost(): Float = this.deliveryCost

        fun getDwOrderDate(): String? = this.dwOrderDate

        fun getDwOrderStatus(): String? = this.dwOrderStatus

        fun getEmail(): String? = this.email

        fun getExternalOrderId(): String? = this.externalOrderId

        fun getId(): Int = this.id

        fun getOrderItems(): List<OrderItem> = this.orderItems

        fun getOrderKey(): String? = this.orderKey

        fun getPlatform(): String? = this.platform

        fun getShippingAddress(): Address = this.shippingAddress

        fun getState(): String? = this.state

        fun getSubtotalPrice(): Float = this.subtotalPrice

        fun getTotalPrice(): Float = this.totalPrice

        fun getVoucherAmount(): Float = this.voucherAmount

        fun getVoucherCode(): String? = this.voucherCode

        fun setBillingAddress(billingAddress: Address) = apply { this.billingAddress = billingAddress }

        /**
         * Setting custom makes it part of equals and hashCode, so two otherwise identical orders
         * differ if their custom values differ.
         */
        fun setCustom(custom: Serializable) = apply { this.custom = custom }

        fun setDeliveryCost(deliveryCost: Float) = apply { this.deliveryCost = deliveryCost }

        fun setDwOrderDate(dwOrderDate: String) = apply { this.dwOrderDate = dwOrderDate }

        fun setDwOrderStatus(dwOrderStatus: String) = apply { this.dwOrderStatus = dwOrderStatus }

        fun setEmail(email: String) = apply { this.email = email }

        fun setExternalOrderId(externalOrderId: String) = apply { this.externalOrderId = externalOrderId }

        fun setId(id: Int) = apply { this.id = id }
    }
}
