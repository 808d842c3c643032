// Stand-in, unidentified: what ScheduledRequestJob and ScrollDeltaJob (by their calls, foundation's scrollable node
// launching a scroll on its scrolling logic) act on: its scrollLogic. No file shows more, and nothing constructs
// those jobs: plain.
package unnamed

class NfcRequest(@JvmField val scrollLogic: ScrollLogic)
