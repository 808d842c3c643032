// Stand-in for Compose ui-unit's FontScaleConverter (Android's build only: the desktop build has no font scale
// converters): converts between sp and dp at one font scale.
package unnamed;

public interface ScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
