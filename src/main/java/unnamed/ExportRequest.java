/*
 * Holds one string key, fixed by the constructor, with Object's own equals and hashCode.
 */
package unnamed;

/**
 * One account session of the view model (AccountSessionManager): the access token (the app token) that the
 * binding's calls carry (AccountBindingContinuation's fetchBinding and listItems). A session is
 * compared by identity, so a newer session for the same key is a different one.
 */
public final class ExportRequest {
    /**
     * Stored as given; a null key is not rejected.
     */
    public final String key;

    public ExportRequest(String key) {
        this.key = key;
    }
}
