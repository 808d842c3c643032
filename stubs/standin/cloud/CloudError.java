// Part of the replacement server for the cloud API (see CloudServer): an error answer, sent as the API's error
// envelope {"error": {"code", "message", "retryable", "details"}} with its HTTP status.
package standin.cloud;

import org.json.JSONObject;

public final class CloudError extends RuntimeException {
    public final int status;
    public final String code;
    public final boolean retryable;
    public final JSONObject details;

    public CloudError(int status, String code, String message) {
        this(status, code, message, false, null);
    }

    public CloudError(int status, String code, String message, boolean retryable, JSONObject details) {
        super(message);
        this.status = status;
        this.code = code;
        this.retryable = retryable;
        this.details = details;
    }

    JSONObject toJson() {
        JSONObject error = new JSONObject();
        try {
            error.put("code", code).put("message", getMessage()).put("retryable", retryable);
            if (details != null) {
                error.put("details", details);
            }
            return new JSONObject().put("error", error);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
