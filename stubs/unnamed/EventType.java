/*
 * Stand-in for androidx.compose.ui.contentcapture.ContentCaptureEventType.
 */
package unnamed;

public enum EventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
