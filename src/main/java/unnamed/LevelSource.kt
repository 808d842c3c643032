package unnamed

/** The card's input level as the recording screen would read it; the card reports none, so it has no members. */
interface LevelSource
