// Stand-in for WorkManager's Preference entity (androidx.work.impl.model.Preference: a key and a long value).
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
