package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ProfileFieldResolver {
    /**
     * Composition local holding the ProfileFields read by resolveField.
     */
    public static final LocalKey contextKey;

    static {
        DefaultValueFactory propertyBySecondaryConstructor = new DefaultValueFactory(13);
        contextKey = new LocalKey(propertyBySecondaryConstructor);
    }

    /**
     * Maps each key, by ordinal, to its field in the ProfileFields from the current composition.
     * Reordering the key constants changes which field each one returns, so the cases must follow
     * the enum order.
     */
    public static final ProfileField resolveField(ProfileFieldKey key, Composer t) {
        ProfileFields fields = (ProfileFields) t.consume(contextKey);
        switch (key.ordinal()) {
            case 0:
                return fields.speakerName;
            case 1:
                return fields.duplicatesCount;
            case 2:
                return fields.teamRevokedDate;
            case 3:
                return fields.allCredentials;
            case 4:
                return fields.otp;
            case 5:
                return fields.passkeys;
            case 6:
                return fields.attestedCredentials;
            case 7:
                return fields.allDevices;
            case 8:
                return fields.password;
            case 9:
                return fields.lastScanMode;
            case 10:
                return fields.streamId;
            case 11:
                return fields.defaultProfile;
            case 12:
                return fields.devices;
            case 13:
                return fields.apps;
            case 14:
                return fields.connectedAccounts;
            case 15:
                return fields.zipInfo3mf;
            case 16:
                return fields.modelInfo3mf;
            case 17:
                return fields.relInfo3mf;
            case 18:
                return fields.event;
            case 19:
                return fields.version;
            case 20:
                return fields.lastStats;
            case 21:
                return fields.timestamp;
            case 22:
                return fields.preferences;
            case 23:
                return fields.pointHistory;
            case 24:
                return fields.paths3mf;
            case 25:
                return fields.trim3mf;
            case 26:
                return fields.networkAccount;
            case 27:
                return fields.referrals;
            case 28:
                return fields.profileUrl;
            case 29:
                return fields.website;
            default:
                // Unreachable for the 30 known keys; an unknown ordinal fails here instead of
                // returning a field.
                Logger2.throwNoBranch();
                return null;
        }
    }
}
