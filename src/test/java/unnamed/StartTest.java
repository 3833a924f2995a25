package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.licenseserver.LicenseServerStandIn;

/**
 * The program's start: MainActivity under Robolectric with the licence server stand-in running. Waits
 * (is skipped) until MainActivity is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private LicenseServerStandIn server;

    @Before
    public void startServer() throws Exception {
        try {
            Class.forName("com.lorvotix.microfocusstack.MainActivity");
        } catch (ClassNotFoundException e) {
            Assume.assumeTrue("MainActivity is not in the build yet", false);
        }
        server = LicenseServerStandIn.start();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void newUserSeesTheSignInScreen() {
        Screen screen = Screen.start();
        assertTrue(screen.render(), screen.shows("显微智影 Pro"));
        assertFalse(screen.shows("图库"));
    }
}
