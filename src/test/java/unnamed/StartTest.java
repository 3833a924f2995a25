package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import org.robolectric.RuntimeEnvironment;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.licenseserver.LicenseServerStandIn;

/**
 * The program's start: MainActivity under Robolectric with the licence server stand-in running, its
 * screens switched through their own nodes and handlers. Behind the licence gate the test sets the
 * membership status itself. Waits (is skipped) until MainActivity is in the build.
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

    private static Object viewModel(Activity activity) throws Exception {
        return activity.getClass().getMethod("getViewModel").invoke(activity);
    }

    private static MutableStateFlow field(Object owner, String name) throws Exception {
        return (MutableStateFlow) owner.getClass().getField(name).get(owner);
    }

    /** Starts with the camera permission granted and lets the gate through (status not known yet). */
    private static Screen startPastTheGate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screen screen = Screen.start();
        Object licenseManager = viewModel(screen.activity).getClass().getField("licenseManager").get(viewModel(screen.activity));
        field(licenseManager, "licenseState").setValue(UnknownStatus.INSTANCE);
        Screen.idle();
        return screen;
    }

    @Test
    public void newUserSeesTheSignInScreen() {
        Screen screen = Screen.start();
        assertTrue(screen.render(), screen.shows("显微智影 Pro"));
        assertFalse(screen.shows("图库"));
    }

    /** S5: past the licence gate without the camera permission, the permission page asks for it. */
    @Test
    public void withoutTheCameraPermissionThePermissionPageShows() throws Exception {
        Screen screen = Screen.start();
        Object licenseManager = viewModel(screen.activity).getClass().getField("licenseManager").get(viewModel(screen.activity));
        field(licenseManager, "licenseState").setValue(UnknownStatus.INSTANCE);
        Screen.idle();
        assertTrue(screen.render(), screen.shows("需要相机权限"));
        assertFalse(screen.shows("显微智影 Pro"));
    }

    /** S1, S2, S4: the screen state picks the camera, the gallery and the panorama editor. */
    @Test
    public void theAppStateSwitchesTheScreens() throws Exception {
        Screen screen = startPastTheGate();
        MutableStateFlow appState = field(viewModel(screen.activity), "_screen");
        assertTrue(screen.render(), screen.shows("图库"));
        appState.setValue(AppStateHome.INSTANCE);
        Screen.idle();
        assertTrue(screen.render(), screen.shows("显微图库"));
        assertFalse(screen.shows("图库"));
        appState.setValue(FusionParams.INSTANCE);
        Screen.idle();
        assertTrue(screen.render(), screen.shows("1.选图"));
    }

    /** Job 19: the camera screen's gallery button opens the gallery. */
    @Test
    public void galleryOpensFromTheCamera() throws Exception {
        Screen screen = startPastTheGate();
        MutableStateFlow appState = field(viewModel(screen.activity), "_screen");
        assertEquals(AppStateCaptureControls.INSTANCE, appState.getValue());
        assertTrue(screen.render(), screen.click("图库"));
        assertEquals(AppStateHome.INSTANCE, appState.getValue());
    }

    /** Job 20: the screen stays on, and the volume keys are the shutter only on the camera screen. */
    @Test
    public void volumeKeysShootOnlyOnTheCameraScreen() throws Exception {
        Screen screen = startPastTheGate();
        assertTrue((screen.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertTrue(screen.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
        field(viewModel(screen.activity), "_screen").setValue(AppStateHome.INSTANCE);
        Screen.idle();
        assertFalse(screen.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
    }

    /** Job 35: system back from the gallery returns to the camera; on the camera screen back is not taken. */
    @Test
    public void backFromTheGalleryReturnsToTheCamera() throws Exception {
        Screen screen = startPastTheGate();
        MutableStateFlow appState = field(viewModel(screen.activity), "_screen");
        appState.setValue(AppStateHome.INSTANCE);
        Screen.idle();
        ((ComponentActivity) screen.activity).getOnBackPressedDispatcher().onBackPressed();
        Screen.idle();
        assertEquals(AppStateCaptureControls.INSTANCE, appState.getValue());
        assertFalse(((ComponentActivity) screen.activity).getOnBackPressedDispatcher().hasEnabledCallbacks());
    }
}
