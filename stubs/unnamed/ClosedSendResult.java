// Stand-in for kotlinx.coroutines' internal ChannelResult.Closed (a send result on a closed channel) under the copy's name; callers only test for it.
package unnamed;

public final class ClosedSendResult {
}
