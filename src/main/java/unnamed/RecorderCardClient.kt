/*
 * Lists the files the card and the phone hold, suspending while the list is fetched.
 */
package unnamed

/**
 * The recording card's file listing as the merged TaggedWrapper's kind 3 looks a card recording up
 * in it: the files the card and the phone hold now.
 */
interface RecorderCardClient {
    suspend fun listFiles(): List<CardFile>
}
