package unnamed

// Control-word mask of a group whose slots are all empty or deleted
private const val ALL_EMPTY_OR_DELETED = -0x7f7f7f7f7f7f7f80L

fun HashTable<*, *>.entryIterator(): Iterator<Any?> = iterator {
    table.controlWords.forEachOccupied { i ->
        val t = table
        yield(TableEntry(1, t.keys[i], t.values[i]))
    }
}

fun HashTable<*, *>.keyIterator(): Iterator<Any?> = iterator {
    val t = table
    val keys = t.keys
    t.controlWords.forEachOccupied { i ->
        yield(keys[i])
    }
}

fun SetHashTable<*>.itemIterator(): Iterator<Any?> = iterator {
    val t = table
    val keys = t.keys
    t.controlWords.forEachOccupied { i ->
        yield(keys[i])
    }
}

fun MapHashTable<*, *>.valueIterator(): Iterator<Any?> = iterator {
    val t = table as GroupMapStorage<*, *>
    val values = t.values
    t.controlWords.forEachOccupied { i ->
        yield(values[i])
    }
}

// Visits the index of every occupied slot, eight slots per control word; the last word is not scanned
private inline fun LongArray.forEachOccupied(action: (Int) -> Unit) {
    val lastIndex = size - 2
    for (index in 0..lastIndex) {
        var word = this[index]
        // Skips a word only when every one of its eight slots is empty or deleted.
        if ((word.inv() shl 7) and word and ALL_EMPTY_OR_DELETED != ALL_EMPTY_OR_DELETED) {
            // Evaluates to 7 on the last scanned word and 8 on every earlier one, so the final
            // word gets one slot fewer.
            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
            for (slot in 0 until slotCount) {
                // A control byte below 128 marks an occupied slot; the high bit set means empty or
                // deleted.
                if ((word and 0xFFL) < 128L) {
                    // Slot index is the word index times eight plus the byte position.
                    action((index shl 3) + slot)
                }
                word = word shr 8
            }
            // Stops after the shortened last word; words that are all empty or deleted do not
            // reach this check.
            if (slotCount != 8) return
        }
    }
}
