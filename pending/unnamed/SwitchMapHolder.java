package unnamed;

/**
 * Maps k21 ordinals to switch case numbers; ordinals missing at runtime are skipped.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$k21;

    static {
        int[] mapping = new int[k21.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$k21 = mapping;
    }
}
