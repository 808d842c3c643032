/*
 * Holds only the HTTP client that the version text is read through.
 */
package unnamed;

/**
 * Reads the app update's version text over HTTP (ShareCardContinuation kind 8: a GET of the address
 * with Accept: application/json and Cache-Control: no-cache, through this client).
 */
public final class UpdateChecker {
    public u62 httpClient;
}
