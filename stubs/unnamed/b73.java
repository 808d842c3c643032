// Stand-in for a shrunk merged lambda of material3's Slider; kind 1 is its semantics' SetProgress action (ChartDrawer),
// on the served SliderState: it sets the slider's value (SliderState's setter keeps it in range and on a step) and
// says whether the value changed. Unidentified otherwise: no file shows its other kinds, and nothing builds it.
package unnamed;

import androidx.compose.material3.SliderState;
import kotlin.jvm.functions.Function1;

public final class b73 implements Function1<Float, Boolean> {
    public final SliderState slider;
    public final int kind;

    public b73(SliderState slider, int kind) {
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Float target) {
        float before = slider.getValue();
        slider.setValue(target);
        return slider.getValue() != before;
    }
}
