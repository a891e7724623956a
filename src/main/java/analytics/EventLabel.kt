package analytics

/**
 * The label of an analytics event, as the events source provider hands it out.
 */
class EventLabel(val value: String)
