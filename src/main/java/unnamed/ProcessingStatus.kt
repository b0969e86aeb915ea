package unnamed

/** The state of the translation session: idle, starting a recording, recording, finishing it. */
enum class ProcessingStatus { Idle, Starting, Recording, Finishing }
