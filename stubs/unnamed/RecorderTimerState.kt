package unnamed

/**
 * Stand-in, unidentified: what the view model's timerState() returns (RecorderActionContinuation's
 * kind 14 ticks while it is running; nothing launches that kind); plain: never running.
 */
class RecorderTimerState(val isRunning: Boolean = false)
