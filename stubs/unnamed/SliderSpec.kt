// Stand-in for material3's ButtonElevation as SliderAnimation.kt reads it: matchValue is the hovered elevation's
// value (the elevation that selects the hovered interaction). Unidentified beyond that one field.
package unnamed

class SliderSpec(val matchValue: Float)
