/*
 * Stand-in for the target a flow-collecting callback adapter (CallbackAdapter 16) forwards events to, in
 * a merged foundation coroutine. No event is forwarded in the stand-in, so it holds nothing.
 */
package unnamed;

public class EventSink {
}
