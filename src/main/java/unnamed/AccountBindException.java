/*
 * IOException raised with the response's message that also keeps the numeric status code and the
 * full ErrorInfo; response must be non-null because its message is read in the constructor.
 */
package unnamed;

import java.io.IOException;

public final class AccountBindException extends IOException {
    public final int statusCode;
    public final ErrorInfo response;

    public AccountBindException(int statusCode, ErrorInfo response) {
        super(response.message);
        this.statusCode = statusCode;
        this.response = response;
    }

    public ErrorInfo getResponse() {
        return this.response;
    }
}
