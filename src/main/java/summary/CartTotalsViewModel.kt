package summary

/**
 * The bag's totals of the client.
 */
interface CartTotalsViewModel
