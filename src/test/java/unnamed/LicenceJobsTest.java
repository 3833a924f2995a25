package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.licenseserver.LicenseServerStandIn;

/**
 * Jobs 1-8 and 67 (licence and account) from the program's start: MainActivity under Robolectric with
 * the refusing licence server stand-in running. Behind the gate the test sets the licence state itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceJobsTest {
    private LicenseServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = LicenseServerStandIn.start();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static SharedPreferences licencePrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("micro_license_v1", Context.MODE_PRIVATE);
    }

    private static Object viewModel(Screen screen) throws Exception {
        return screen.activity.getClass().getMethod("getViewModel").invoke(screen.activity);
    }

    private static LicenseManager manager(Screen screen) throws Exception {
        Object vm = viewModel(screen);
        return (LicenseManager) vm.getClass().getField("licenseManager").get(vm);
    }

    /** Sets the licence state the gate reads, as the server's answer would (Screen.start waited for the start's refresh). */
    private static void setStatus(Screen screen, LicenseStatus status) throws Exception {
        ((MutableStateFlow) manager(screen).licenseState).setValue(status);
        Screen.idle();
    }

    /** The system's answer to a permission request: each permission granted (0) or refused (-1). */
    private static void answer(Screen screen, ShadowActivity.PermissionsRequest request, int result) {
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, screen.activity, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"), ClassParameter.from(int.class, request.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, data), ClassParameter.from(String.class, "test"));
        Screen.idle();
    }

    /** Runs the main looper until the condition holds (background calls to the stand-in), up to 10 s. */
    private static void waitFor(Screen screen, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Screen.idle();
        }
        assertTrue(screen.render(), condition.getAsBoolean());
    }

    private static ExpiredStatus expired() {
        return new ExpiredStatus("a@b.c", "TRIAL", System.currentTimeMillis() - 1000, "您的 7 天免费试用已结束，请购买激活码升级专业版", new AppConfig());
    }

    private static Screen startPastTheGate(LicenseStatus status) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screen screen = Screen.start();
        setStatus(screen, status);
        return screen;
    }

    private static ValidStatus yearly() {
        return new ValidStatus("a@b.c", "YEARLY", System.currentTimeMillis() + 10 * 86_400_000L + 3_600_000L, false, new AppConfig());
    }

    /** Opens the membership centre: from the camera to the gallery, then its badge. */
    private static Screen openCentre() throws Exception {
        Screen screen = startPastTheGate(yearly());
        assertTrue(screen.render(), screen.click("图库"));
        assertTrue(screen.render(), screen.click("会员中心"));
        return screen;
    }

    /**
     * Job 1: the start asks for the camera and media permissions; refused, the permission page stays and
     * its button asks again; granted, the camera screen opens.
     */
    @Test
    public void grantingTheCameraPermissionOpensTheCamera() throws Exception {
        Screen screen = Screen.start();
        setStatus(screen, UnknownStatus.INSTANCE);
        assertTrue(screen.render(), screen.shows("需要相机权限"));
        ShadowActivity.PermissionsRequest atStart = shadowOf(screen.activity).getLastRequestedPermission();
        answer(screen, atStart, -1);
        assertTrue(screen.render(), screen.shows("需要相机权限"));
        assertTrue(screen.click("授予相机权限"));
        ShadowActivity.PermissionsRequest request = shadowOf(screen.activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"),
                Arrays.asList(request.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        answer(screen, request, 0);
        assertFalse(screen.render(), screen.shows("需要相机权限"));
        assertTrue(screen.shows("图库"));
    }

    /** Job 2: the e-mail code sign-in; the stand-in refuses the code and the sign-in, and nothing is stored. */
    @Test
    public void signInWithAnEmailCodeShowsTheRefusal() throws Exception {
        Screen screen = Screen.start();
        assertTrue(screen.type("电子邮箱", "a@b.c"));
        assertTrue(screen.click("获取验证码"));
        waitFor(screen, () -> screen.shows(LicenseServerStandIn.REFUSAL) && screen.shows("获取验证码"));
        assertTrue(screen.type("6位验证码", "123456"));
        assertTrue(screen.click("登录 / 开启 7 天免费试用"));
        waitFor(screen, () -> screen.shows("登录 / 开启 7 天免费试用"));
        assertTrue(screen.shows(LicenseServerStandIn.REFUSAL));
        assertNull(licencePrefs().getString("license_token", null));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Job 3: paste a code on the expired screen (upper-cased) and redeem it; the refusal shows. */
    @Test
    public void redeemingACodeOnTheExpiredScreenShowsTheRefusal() throws Exception {
        Screen screen = Screen.start();
        setStatus(screen, expired());
        ClipboardManager clipboard = (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", " micro-aaaa-bbbb-cccc "));
        assertTrue(screen.render(), screen.click("粘贴"));
        assertTrue(screen.render(), screen.shows("MICRO-AAAA-BBBB-CCCC"));
        assertTrue(screen.click("立即兑换激活会员"));
        waitFor(screen, () -> screen.shows(LicenseServerStandIn.REFUSAL));
        assertTrue(screen.shows("会员已到期 · 激活继续使用"));
        assertNull(licencePrefs().getString("license_token", null));
    }

    /** Job 4: refresh the membership status on the expired screen; the refusal shows, the screen stays. */
    @Test
    public void refreshingTheStatusShowsTheRefusal() throws Exception {
        Screen screen = Screen.start();
        setStatus(screen, expired());
        assertTrue(screen.click("刷新会员状态"));
        waitFor(screen, () -> screen.shows(LicenseServerStandIn.REFUSAL) && screen.shows("刷新会员状态"));
        assertTrue(screen.shows("会员已到期 · 激活继续使用"));
    }

    /** Job 5: signing out in the membership centre drops the token and shows the sign-in screen. */
    @Test
    public void signingOutShowsTheSignInScreen() throws Exception {
        licencePrefs().edit().putString("license_token", "payload.signature").commit();
        Screen screen = openCentre();
        assertTrue(screen.click("退出登录"));
        assertNull(licencePrefs().getString("license_token", null));
        assertTrue(screen.render(), screen.shows("显微智影 Pro"));
        assertFalse(screen.shows("账号与会员中心"));
    }

    /** Job 6: the membership centre shows the account, the plan and the days left. */
    @Test
    public void membershipCentreShowsTheAccount() throws Exception {
        Screen screen = openCentre();
        assertTrue(screen.render(), screen.shows("账号与会员中心"));
        assertTrue(screen.shows("登录邮箱：a@b.c"));
        assertTrue(screen.shows("当前套餐：年卡会员"));
        assertTrue(screen.texts().stream().anyMatch(t -> t.startsWith("有效期至：") && t.endsWith("（剩余 10 天）")));
        assertTrue(screen.click("关闭"));
        assertFalse(screen.render(), screen.shows("账号与会员中心"));
    }

    /** Job 7: the shop info copies the command and opens the shop link of the cached config. */
    @Test
    public void shopInfoCopiesTheCommandAndOpensTheShop() throws Exception {
        server.stop();
        server = null;
        licencePrefs().edit().putString("shop_config_json", "{\"xianyuBuyUrl\":\"https://shop.invalid/item\","
                + "\"xianyuCommandText\":\"cmd-42\",\"supportWechat\":\"wx-support\"}").commit();
        Screen screen = Screen.start();
        setStatus(screen, expired());
        waitFor(screen, () -> screen.shows("售后/发码咨询微信：wx-support"));
        assertTrue(screen.click("复制闲鱼口令"));
        ClipboardManager clipboard = (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("cmd-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(screen.click("去闲鱼购买"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shop.invalid/item", opened.getDataString());
    }

    /** Job 8: the update check says up to date; a newer version's dialog opens its download. */
    @Test
    public void updateCheckAndDownload() throws Exception {
        Screen screen = openCentre();
        assertTrue(screen.click("检查软件更新（当前 v1.0.0-pro）"));
        waitFor(screen, () -> screen.shows("当前已是最新版本 (v1.0.0-pro)"));
        assertTrue(screen.click("关闭"));
        manager(screen).saveShopConfig(new AppConfig("t", "", "c", "p", "", 7, 2, "1.1.0", "https://dl.invalid/app.apk", "https://dl.invalid", "notes"));
        Screen.idle();
        assertTrue(screen.render(), screen.click("立即下载更新"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://dl.invalid/app.apk", opened.getDataString());
        assertFalse(screen.render(), screen.shows("立即下载更新"));
    }

    /**
     * Job 67: the licence store. A stored token that fails the check keeps the gate closed, and the
     * start's refresh, refused, keeps it; the expired screen caches the server's shop config; switching
     * to another e-mail removes the token only.
     */
    @Test
    public void licenceStoreKeepsTheTokenUntilTheAccountIsSwitched() throws Exception {
        licencePrefs().edit().putString("license_token", "eyJwbGFuIjoiTElGRVRJTUUifQ.c2lnbmF0dXJl").commit();
        Screen screen = Screen.start();
        assertTrue(screen.render(), screen.shows("显微智影 Pro"));
        assertEquals("eyJwbGFuIjoiTElGRVRJTUUifQ.c2lnbmF0dXJl", licencePrefs().getString("license_token", null));
        setStatus(screen, expired());
        waitFor(screen, () -> licencePrefs().contains("shop_config_json"));
        assertTrue(screen.click("切换其他邮箱登录"));
        assertFalse(licencePrefs().contains("license_token"));
        assertTrue(licencePrefs().contains("shop_config_json"));
        assertTrue(screen.render(), screen.shows("显微智影 Pro"));
    }

    // The rules and error paths the jobs rest on.

    /** The centre's labels: a lifetime plan is permanent, an offline licence says so, a trial is named. */
    @Test
    public void membershipCentreLabelsLifetimeOfflineAndTrial() throws Exception {
        Screen screen = openCentre();
        setStatus(screen, new ValidStatus("a@b.c", "LIFETIME", System.currentTimeMillis() + 86_400_000L, true, new AppConfig()));
        assertTrue(screen.render(), screen.shows("当前套餐：终身专业版"));
        assertTrue(screen.shows("有效期至：永久有效"));
        assertTrue(screen.shows("当前处于离线授权模式，联网后将自动续签。"));
        setStatus(screen, new ValidStatus("a@b.c", "TRIAL", System.currentTimeMillis() + 3 * 86_400_000L + 3_600_000L, false, new AppConfig()));
        assertTrue(screen.render(), screen.shows("当前套餐：7天免费试用"));
        assertTrue(screen.texts().stream().anyMatch(t -> t.endsWith("（剩余 3 天）")));
        assertFalse(screen.shows("当前处于离线授权模式，联网后将自动续签。"));
    }

    /** The update dialog: "later" closes it; with no browser the download says where to go instead. */
    @Test
    public void updateDialogLaterClosesItAndNoBrowserShowsTheHomepage() throws Exception {
        Screen screen = startPastTheGate(yearly());
        AppConfig newer = new AppConfig("t", "", "c", "p", "", 7, 2, "1.1.0", "https://dl.invalid/app.apk", "https://dl.invalid", "");
        manager(screen).saveShopConfig(newer);
        Screen.idle();
        assertTrue(screen.render(), screen.click("稍后再说"));
        assertFalse(screen.render(), screen.shows("立即下载更新"));
        manager(screen).saveShopConfig(newer.copy(newer.title, newer.buyUrl, newer.commandText, newer.pricingSummary, newer.supportWechat,
                7, 3, "1.2.0", "https://dl.invalid/app.apk", "https://dl.invalid", ""));
        Screen.idle();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(screen.render(), screen.click("立即下载更新"));
        assertEquals("无法打开浏览器，请访问 https://dl.invalid", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.render(), screen.shows("立即下载更新"));
    }

    /** Redeeming: an empty clipboard pastes nothing and says so; in the centre the refusal shows and the code stays. */
    @Test
    public void emptyClipboardAndTheCentresRedeemRefusal() throws Exception {
        licencePrefs().edit().putString("license_token", "payload.signature").commit();
        Screen screen = startPastTheGate(expired());
        assertTrue(screen.click("粘贴"));
        assertEquals("剪贴板为空", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.render(), screen.shows("MICRO-XXXX-XXXX-XXXX"));
        setStatus(screen, yearly());
        assertTrue(screen.render(), screen.click("图库"));
        assertTrue(screen.click("会员中心"));
        assertTrue(screen.type("输入闲鱼激活码续费", "MICRO-AAAA-BBBB-CCCC"));
        assertTrue(screen.click("兑换激活码"));
        waitFor(screen, () -> screen.shows(LicenseServerStandIn.REFUSAL) && screen.find("click", "兑换激活码") != null);
        assertTrue(screen.shows("MICRO-AAAA-BBBB-CCCC"));
        assertEquals("payload.signature", licencePrefs().getString("license_token", null));
    }
}
