package unnamed

/** The warning on the Запись page no longer applies once a scenario has started. */
fun JsonSource.clearStatus() {
    errorFlow.value = null
}
