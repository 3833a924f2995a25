/*
 * Stand-in for the unnamed holder that ReleaseTask 4 stops when its effect leaves the composition.
 * What it runs cannot be read from that caller; it keeps whether it was stopped.
 */
package unnamed;

public class CompositionHolder {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
