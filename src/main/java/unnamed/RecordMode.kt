package unnamed

/** The root screen's tab, kept in the store's mode state. */
enum class RecordMode { Record, History, Settings }
