package unnamed;

public abstract class AnimationSpecs {
    public static final FactoryKey decelerateSpec;
    public static final FactoryKey emphasizedSpec;
    public static final FactoryKey standardSpec;

    static {
        BezierEasing easing = new BezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        // Standard uses the default easing. Emphasized and decelerate share one curve and differ
        // only in duration, 150 against 120.
        standardSpec = new FactoryKey(120, EasingDefaults.DEFAULT);
        emphasizedSpec = new FactoryKey(150, easing);
        decelerateSpec = new FactoryKey(120, easing);
    }
}
