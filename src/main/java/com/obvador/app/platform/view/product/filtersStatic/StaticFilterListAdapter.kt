package com.obvador.app.platform.view.product.filtersStatic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.rewards.Filter

/**
 * The values of one facet of a static [Filter] (the list of the current
 * [StaticFilterActivity.ListMode]) as a checkable list. A tap selects or deselects the value in
 * the filter's matching selected list; the filter is edited in place.
 */
class StaticFilterListAdapter(
    private val filter: Filter,
    private var listMode: StaticFilterActivity.ListMode
) : RecyclerView.Adapter<StaticFilterListAdapter.ValueViewHolder>() {

    /** One row: the text shown, and the value it stands for in the selected list. */
    private class Row(val label: String, val value: Any)

    private var rows: List<Row> = buildRows()

    fun updateListMode(listMode: StaticFilterActivity.ListMode) {
        this.listMode = listMode
        refresh()
    }

    /** Rebuilds the rows from the filter, e.g. after its selections were cleared. */
    fun refresh() {
        rows = buildRows()
        notifyDataSetChanged()
    }

    private fun buildRows(): List<Row> = when (listMode) {
        StaticFilterActivity.ListMode.COLOR -> filter.availableColors.map { Row(it.name, it) }
        StaticFilterActivity.ListMode.SIZE -> filter.availableSizes.map { Row(it.name, it) }
        StaticFilterActivity.ListMode.CATEGORY -> filter.availableCategories.map { Row(it.name, it.id) }
        StaticFilterActivity.ListMode.BRAND -> filter.availableBrands.map { Row(it, it) }
        StaticFilterActivity.ListMode.STYLE -> filter.availableStyles.map { Row(it, it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectedList(): MutableList<Any> = when (listMode) {
        StaticFilterActivity.ListMode.COLOR -> filter.selectedColors
        StaticFilterActivity.ListMode.SIZE -> filter.selectedSizes
        StaticFilterActivity.ListMode.CATEGORY -> filter.selectedCategories
        StaticFilterActivity.ListMode.BRAND -> filter.selectedBrands
        StaticFilterActivity.ListMode.STYLE -> filter.selectedStyles
    } as MutableList<Any>

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
        return ValueViewHolder(view)
    }

    override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
        val row = rows[position]
        holder.text.text = row.label
        holder.text.isChecked = selectedList().contains(row.value)
        holder.itemView.setOnClickListener {
            val selected = selectedList()
            if (!selected.remove(row.value)) selected.add(row.value)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    class ValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: CheckedTextView = view.findViewById(android.R.id.text1)!!
    }
}
