/*
 * Value holding text, size, spacing, a layout spec, a colour and line settings, compared and
 * hashed on every field except instanceId. Each new instance takes its instanceId from a shared
 * counter read and increased under a lock.
 */
package unnamed;

public final class TextLayoutParams {
    public static final MultiPurposeHandler INSTANCE_LOCK;
    /**
     * Next id to hand out; the constructor reads and increases it only inside the INSTANCE_LOCK
     * block, giving ids 0, 1, 2 in order of construction, and it wraps to negative values after
     * Integer.MAX_VALUE.
     */
    public static int instanceCount;
    public final String text;
    public final float size;
    public final float lineHeight;
    public final float spacing;
    public final float scale;
    public final LayoutSpec spec;
    public final long color;
    public final int maxLines;
    public final boolean singleLine;
    /**
     * Left out of equals and hashCode, so two equal instances can carry different ids.
     */
    public final int instanceId;

    static {
        INSTANCE_LOCK = new MultiPurposeHandler(13);
    }

    public TextLayoutParams(String text, float size, float lineHeight, float spacing, float scale, LayoutSpec spec, long color, int maxLines, boolean singleLine) {
        super();
        int id;
        synchronized (TextLayoutParams.INSTANCE_LOCK) {
            id = TextLayoutParams.instanceCount++;
        }
        this.text = text;
        this.size = size;
        this.lineHeight = lineHeight;
        this.spacing = spacing;
        this.scale = scale;
        this.spec = spec;
        this.color = color;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.instanceId = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextLayoutParams) {
                TextLayoutParams params = (TextLayoutParams) other;
                // text is compared null-safely, size and lineHeight through FloatUtil.isEqual,
                // spacing and scale with primitive ==, and the colour through ColorValues; spec
                // must be non-null.
                if (ColorFactory.areEqual(this.text, params.text) && FloatUtil.isEqual(this.size, params.size) && FloatUtil.isEqual(this.lineHeight, params.lineHeight) && this.spacing == params.spacing && this.scale == params.scale && this.spec.equals(params.spec) && ColorValues.equalValues(this.color, params.color) && this.maxLines == params.maxLines && this.singleLine == params.singleLine) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // text must be non-null here. Fields are chained in declaration order through helper
        // combiners with multiplier 31, and singleLine is added last without a multiply.
        int textHash = this.text.hashCode() * 0x1F;
        int sizeHash = StringHelper.hashFloat(this.size, textHash, 0x1F);
        int lineHeightHash = StringHelper.hashFloat(this.lineHeight, sizeHash, 0x1F);
        int spacingHash = StringHelper.hashFloat(this.spacing, lineHeightHash, 0x1F);
        int scaleHash = StringHelper.hashFloat(this.scale, spacingHash, 0x1F);
        int specHash = (this.spec.hashCode() + scaleHash) * 0x1F;
        int colorSeed = ColorValues.HASH_SEED;
        int colorHash = JsonPartBuilder.combineLong(specHash, 0x1F, this.color);
        int maxLinesHash = JsonPartBuilder.hashInt(this.maxLines, colorHash, 0x1F);
        return Boolean.hashCode(this.singleLine) + maxLinesHash;
    }
}
