// Part of the replacement server for the cloud API (see CloudServer): each account's identity profile
// (GET and PATCH /me/identity-profile): display name, job title, organization and industry, with a revision. A PATCH
// names the revision it was made against (expectedRevision); one made against an older revision is refused (409) and
// changes nothing. A field the PATCH sends as null is cleared; one it leaves out is kept.
package standin.cloud;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudIdentityProfiles {
    private static final String[] FIELDS = {"displayName", "jobTitle", "organizationName", "industryName"};

    private final Map<String, JSONObject> profiles = new HashMap<>();

    /** The account's profile; a new account's is empty at revision 1. */
    public synchronized JSONObject get(String account) throws JSONException {
        JSONObject profile = profiles.get(account);
        if (profile == null) {
            profile = new JSONObject().put("displayName", "").put("jobTitle", JSONObject.NULL)
                    .put("organizationName", JSONObject.NULL).put("industryName", JSONObject.NULL).put("revision", 1L);
            profiles.put(account, profile);
        }
        return new JSONObject(profile.toString());
    }

    public synchronized JSONObject patch(String account, JSONObject change) throws JSONException {
        JSONObject profile = get(account);
        long revision = profile.getLong("revision");
        if (change.getLong("expectedRevision") != revision) {
            throw new CloudError(409, "IDENTITY_PROFILE_REVISION_CONFLICT", "身份资料已在其他端更新");
        }
        for (String field : FIELDS) {
            if (change.has(field)) {
                Object value = change.get(field);
                if (value != JSONObject.NULL && !(value instanceof String)) {
                    throw new CloudError(400, "INVALID_REQUEST", field + " 必须是文本");
                }
                profile.put(field, "displayName".equals(field) && value == JSONObject.NULL ? "" : value);
            }
        }
        profile.put("revision", revision + 1);
        profiles.put(account, profile);
        return new JSONObject(profile.toString());
    }
}
