package unnamed

/**
 * The gain meter's state that GainEmitter publishes a mapped level into. Unidentified: no file
 * shows more than its `gain` and that gain's update(value); the gain keeps the last value.
 */
class GainMeterState {
    @JvmField val gain = Gain()

    class Gain {
        @JvmField var value: Float = 0f

        fun update(value: Float) {
            this.value = value
        }
    }
}
