/*
 * Holds the viewing-condition parameters of a CAM16-style color appearance model and builds the
 * DEFAULT set once at class load from a white point, a conversion matrix and a default luminance.
 * Instances only store what their constructor receives.
 */
package unnamed;

public final class ViewingConditions {
    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;
    public static final ViewingConditions DEFAULT;

    static {
        float[] whitePoint = StackTraceHolder.whitePoint;
        float adaptingLuminance = (float) (StackTraceHolder.defaultLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = StackTraceHolder.conversionMatrix;
        // Each matrix row dotted with the white point gives that channel's white response.
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float redX = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float redXY = row0[1] * whiteY + redX;
        float whiteZ = whitePoint[2];
        float redWhite = row0[2] * whiteZ + redXY;
        float[] row1 = matrix[1];
        float greenX = row1[0] * whiteX;
        float greenXY = row1[1] * whiteY + greenX;
        float greenWhite = row1[2] * whiteZ + greenXY;
        float[] row2 = matrix[2];
        float blueX = whiteX * row2[0];
        float blueXY = whiteY * row2[1] + blueX;
        float blueWhite = whiteZ * row2[2] + blueXY;
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        // Clamps the degree of adaptation into 0..1, so a computed 1.03 becomes 1.
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Blends full discounting (100 / white) with none (1) by the degree; with degree 0 every
        // factor is 1.
        float redD = 100.0F / redWhite * degree + 1.0F - degree;
        float greenD = 100.0F / greenWhite * degree + 1.0F - degree;
        float blueD = 100.0F / blueWhite * degree + 1.0F - degree;
        float[] rgbD = {redD, greenD, blueD};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // With zero adapting luminance, k and k4 are 1 and k4F is 0, so fl comes out 0.
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = StackTraceHolder.defaultLuminance() / whitePoint[1];
        double nValue = n;
        // n is the default luminance divided by the white point's Y; n = 1 would give z = 2.48 and
        // nbb = 0.725.
        float z = (float) Math.sqrt(nValue) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * redWhite / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * greenWhite / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * blueWhite / 100.0, 0.42)};
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        float blueFactor = rgbAFactors[2];
        // Each channel's adapted response is compressed as x^0.42, then as 400x / (x + 27.13).
        float[] rgbA = {redFactor * 400.0F / (redFactor + 27.13F), greenFactor * 400.0F / (greenFactor + 27.13F), 400.0F * blueFactor / (blueFactor + 27.13F)};
        float redGreen = rgbA[0] * 2.0F + rgbA[1];
        float aw = (rgbA[2] * 0.05F + redGreen) * nbb;
        // ncb gets the same value as nbb, c and nc are fixed at 0.69 and 1, and the fourth root of
        // fl is precomputed as flRoot.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, 0.69F, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }
}
