package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.licenseserver.LicenseServerStandIn;

/**
 * The program's start for the README's start command (run by StartApp; not a test): MainActivity
 * under Robolectric with the licence server stand-in running. Prints the screen's texts, then reads
 * lines from standard input until its end: "label=value" types the value into the field with that
 * label, any other line clicks the node showing that text. The screen is printed after each line.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession {
    @Test
    public void run() throws Exception {
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        // The licence server stand-in (it refuses every licence) on this machine; LicenseManager
        // reads its address from the property start() sets.
        LicenseServerStandIn server = LicenseServerStandIn.start();
        Screen screen = Screen.start();
        out.print(screen.render());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String toast = ShadowToast.getTextOfLatestToast();
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            int eq = line.indexOf('=');
            boolean done = eq > 0 && screen.type(line.substring(0, eq).trim(), line.substring(eq + 1).trim())
                    || screen.click(line);
            out.println("> " + line + (done ? "" : "  (no such node)"));
            // A click may start background work (a server call, a capture): the screen is printed once
            // it has stayed the same for half a second, or after 5 s.
            String shown = screen.render();
            for (long end = System.currentTimeMillis() + 5000, still = System.currentTimeMillis();
                    System.currentTimeMillis() < end && System.currentTimeMillis() - still < 500; ) {
                Thread.sleep(50);
                Screen.idle();
                String now = screen.render();
                if (!now.equals(shown)) {
                    shown = now;
                    still = System.currentTimeMillis();
                }
            }
            String latest = ShadowToast.getTextOfLatestToast();
            if (latest != null && !latest.equals(toast)) {
                out.println("toast: " + latest);
                toast = latest;
            }
            out.print(screen.render());
        }
        server.stop();
    }
}
