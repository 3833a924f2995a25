/*
 * Stand-in for a holder whose host's controller exposes a scroll state (the code reaches
 * host.getController().getScrollState() and sets its offset). Nothing scrolls in the stand-in.
 */
package unnamed;

public class ScrollController {
    public final Host host = new Host();

    public static class Host {
        private final Controller controller = new Controller();

        public Controller getController() {
            return controller;
        }
    }

    public static class Controller {
        private final ScrollState scrollState = new ScrollState();

        public ScrollState getScrollState() {
            return scrollState;
        }
    }
}
