// Stand-in for an unidentified library internal: a holder whose slot f BitmapSaveTask's last case (nothing
// constructs it) fills with the first function's result; ToolbarMeasurePolicy keeps one as its selected item.
// Plain: only the slot some line writes.
package unnamed;

public class bs2 {
    public Object f;
}
