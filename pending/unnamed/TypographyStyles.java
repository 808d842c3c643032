/*
 * Builds text styles from numbered DesignTokens entries when the class is first initialized and
 * publishes fifteen of them as public static final fields for other code to read directly. The
 * static block walks tokens 01 to 30 in number order. For each token it loads the Shape, Height,
 * Icon and Border entries into four shared locals, then passes them with that token's Tracking
 * entry to TextStyle.create on top of the one base style. Only the results for tokens 01 to 15 are
 * stored, and the class declares no methods, so its fields are the only way to reach the styles.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * Holds fifteen text styles built once, on first initialization of the class. Each tokenNNStyle
 * comes from the DesignTokens entries with the same number, and all of them are layered on
 * Defaults.DEFAULT_STYLE.
 */
public abstract class TypographyStyles {
    /**
     * Each static final field must be assigned exactly once in the static block below, or the
     * class does not compile.
     */
    public static final TextStyle token01Style;
    /**
     * Fields are assigned in the same order they are declared, token01Style first, so the number
     * in each name matches both its position here and the DesignTokens entries that feed it.
     */
    public static final TextStyle token02Style;
    public static final TextStyle token03Style;
    public static final TextStyle token04Style;
    public static final TextStyle token05Style;
    public static final TextStyle token06Style;
    public static final TextStyle token07Style;
    public static final TextStyle token08Style;
    /**
     * Reading any one of these fields from outside runs the static block if it has not run yet, so
     * no field can be read before the whole block has finished.
     */
    public static final TextStyle token09Style;
    public static final TextStyle token10Style;
    public static final TextStyle token11Style;
    public static final TextStyle token12Style;
    public static final TextStyle token13Style;
    public static final TextStyle token14Style;
    /**
     * Class initialization runs once per class loader under the JVM's initialization lock, so
     * threads that read these fields first wait until the block finishes and then see all fifteen
     * assigned.
     */
    public static final TextStyle token15Style;

    static {
        // Every style derives from this one base. No style builds on another style.
        TextStyle baseStyle = Defaults.DEFAULT_STYLE;
        // These four locals are reused for each token. Each block must reassign all four before
        // its create call, or the previous token's value carries into the next style.
        FontFamilyValue fontFamily = DesignTokens.token01Shape;
        // fontFamily and fontWeight have distinct types, so pairing either with the wrong
        // parameter fails to compile.
        FontWeightValue fontWeight = DesignTokens.token01Height;
        // fontSize and lineHeight are both long, so the compiler will not catch them trading
        // places in a create call. Only their positions keep size and line height apart.
        long fontSize = DesignTokens.token01Icon;
        // The block's first DesignTokens read starts that class's initialization if it has not
        // run, so a failure there also surfaces as a failure to initialize this class.
        long lineHeight = DesignTokens.token01Border;
        // Argument order is base, 0L, size, weight, family, tracking, line height, null, then
        // 16645977. Shape feeds the family, Height the weight, Icon the size and Border the line
        // height.
        token01Style = TextStyle.create(baseStyle, 0L, fontSize,
                fontWeight, fontFamily, DesignTokens.token01Tracking,
                lineHeight, null, 16645977);

        // Same argument layout as token01. Tracking is read straight from DesignTokens rather than
        // through a local.
        fontFamily = DesignTokens.token02Shape;
        // Reassigning the locals here leaves token01Style unchanged, because the call above
        // received their values, not the variables.
        fontWeight = DesignTokens.token02Height;
        fontSize = DesignTokens.token02Icon;
        // Each block must read entries whose number matches its target. Putting token01Icon here
        // would still compile and give token02Style the first token's size.
        lineHeight = DesignTokens.token02Border;
        token02Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token02Tracking, lineHeight, null, 16645977);

        // The four reads do not affect one another, so they may appear in any order as long as all
        // finish before the create call.
        fontFamily = DesignTokens.token03Shape;
        fontWeight = DesignTokens.token03Height;
        fontSize = DesignTokens.token03Icon;
        lineHeight = DesignTokens.token03Border;
        // The 0L, null and 16645977 arguments are the same in every call. A change meant for one
        // style belongs in that call alone, and a change meant for all must be made in all thirty.
        token03Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token03Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token04Shape;
        fontWeight = DesignTokens.token04Height;
        fontSize = DesignTokens.token04Icon;
        lineHeight = DesignTokens.token04Border;
        // token04Style follows the token03 block only in source order. It takes nothing from
        // token03's values, since all four locals are overwritten first.
        token04Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token04Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token05Shape;
        fontWeight = DesignTokens.token05Height;
        fontSize = DesignTokens.token05Icon;
        lineHeight = DesignTokens.token05Border;
        token05Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token05Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token06Shape;
        fontWeight = DesignTokens.token06Height;
        fontSize = DesignTokens.token06Icon;
        lineHeight = DesignTokens.token06Border;
        // Each create result goes straight into its final field with no further call, so the field
        // holds exactly what TextStyle.create returned for that token.
        token06Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token06Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token07Shape;
        fontWeight = DesignTokens.token07Height;
        fontSize = DesignTokens.token07Icon;
        lineHeight = DesignTokens.token07Border;
        token07Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token07Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token08Shape;
        fontWeight = DesignTokens.token08Height;
        fontSize = DesignTokens.token08Icon;
        lineHeight = DesignTokens.token08Border;
        token08Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token08Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token09Shape;
        fontWeight = DesignTokens.token09Height;
        fontSize = DesignTokens.token09Icon;
        lineHeight = DesignTokens.token09Border;
        token09Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token09Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token10Shape;
        fontWeight = DesignTokens.token10Height;
        fontSize = DesignTokens.token10Icon;
        lineHeight = DesignTokens.token10Border;
        token10Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token10Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token11Shape;
        fontWeight = DesignTokens.token11Height;
        fontSize = DesignTokens.token11Icon;
        lineHeight = DesignTokens.token11Border;
        // Moving this block above another changes neither style, because each call depends only on
        // baseStyle and its own token's entries.
        token11Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token11Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token12Shape;
        fontWeight = DesignTokens.token12Height;
        fontSize = DesignTokens.token12Icon;
        lineHeight = DesignTokens.token12Border;
        token12Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token12Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token13Shape;
        fontWeight = DesignTokens.token13Height;
        fontSize = DesignTokens.token13Icon;
        lineHeight = DesignTokens.token13Border;
        token13Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token13Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token14Shape;
        fontWeight = DesignTokens.token14Height;
        fontSize = DesignTokens.token14Icon;
        lineHeight = DesignTokens.token14Border;
        token14Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token14Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token15Shape;
        fontWeight = DesignTokens.token15Height;
        fontSize = DesignTokens.token15Icon;
        lineHeight = DesignTokens.token15Border;
        // This is the last style kept in a field. Keeping another one needs a new static final
        // field assigned here.
        token15Style = TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token15Tracking, lineHeight, null, 16645977);

        // The remaining styles are built but not kept.
        fontFamily = DesignTokens.token16Shape;
        fontWeight = DesignTokens.token16Height;
        fontSize = DesignTokens.token16Icon;
        // Each of these calls runs on every initialization of this class, so a first read of
        // token01Style alone still pays for all thirty create calls.
        lineHeight = DesignTokens.token16Border;
        // This call still runs during class initialization. If it throws, initialization fails
        // with ExceptionInInitializerError, and token01Style through token15Style become
        // unreachable as well.
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token16Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token17Shape;
        fontWeight = DesignTokens.token17Height;
        fontSize = DesignTokens.token17Icon;
        lineHeight = DesignTokens.token17Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token17Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token18Shape;
        fontWeight = DesignTokens.token18Height;
        fontSize = DesignTokens.token18Icon;
        lineHeight = DesignTokens.token18Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token18Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token19Shape;
        fontWeight = DesignTokens.token19Height;
        fontSize = DesignTokens.token19Icon;
        lineHeight = DesignTokens.token19Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token19Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token20Shape;
        fontWeight = DesignTokens.token20Height;
        fontSize = DesignTokens.token20Icon;
        lineHeight = DesignTokens.token20Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token20Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token21Shape;
        fontWeight = DesignTokens.token21Height;
        fontSize = DesignTokens.token21Icon;
        lineHeight = DesignTokens.token21Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token21Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token22Shape;
        fontWeight = DesignTokens.token22Height;
        fontSize = DesignTokens.token22Icon;
        lineHeight = DesignTokens.token22Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token22Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token23Shape;
        fontWeight = DesignTokens.token23Height;
        fontSize = DesignTokens.token23Icon;
        lineHeight = DesignTokens.token23Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token23Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token24Shape;
        fontWeight = DesignTokens.token24Height;
        fontSize = DesignTokens.token24Icon;
        lineHeight = DesignTokens.token24Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token24Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token25Shape;
        fontWeight = DesignTokens.token25Height;
        fontSize = DesignTokens.token25Icon;
        lineHeight = DesignTokens.token25Border;
        // The token25 entries are read from DesignTokens even though the resulting style is
        // dropped, so those entries must exist for this class to compile.
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token25Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token26Shape;
        fontWeight = DesignTokens.token26Height;
        fontSize = DesignTokens.token26Icon;
        lineHeight = DesignTokens.token26Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token26Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token27Shape;
        fontWeight = DesignTokens.token27Height;
        fontSize = DesignTokens.token27Icon;
        lineHeight = DesignTokens.token27Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token27Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token28Shape;
        fontWeight = DesignTokens.token28Height;
        fontSize = DesignTokens.token28Icon;
        lineHeight = DesignTokens.token28Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token28Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token29Shape;
        fontWeight = DesignTokens.token29Height;
        fontSize = DesignTokens.token29Icon;
        lineHeight = DesignTokens.token29Border;
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token29Tracking, lineHeight, null, 16645977);

        fontFamily = DesignTokens.token30Shape;
        fontWeight = DesignTokens.token30Height;
        fontSize = DesignTokens.token30Icon;
        lineHeight = DesignTokens.token30Border;
        // This is the final create call. When it returns, the static block ends and class
        // initialization completes, and the fifteen fields become readable from any thread.
        TextStyle.create(baseStyle, 0L, fontSize, fontWeight, fontFamily,
                DesignTokens.token30Tracking, lineHeight, null, 16645977);
    }
}
