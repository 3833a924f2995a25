/*
 * Robolectric tests of LicenseManager, which keeps its licence token, device id and cached shop
 * config in the "micro_license_v1" preferences. Tests write tokens straight into those preferences
 * and check that currentStatus and statusFlow stay NoLicense. A LicenseServerStandIn is started
 * before each test and stopped after it, and its REFUSAL text is what sign-in, redeem, activate
 * and refresh report back. The UI action objects are invoked directly with mutableStateOf holders,
 * and the test then asserts on the message, loading and error values they leave behind.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.licenseserver.LicenseServerStandIn

// The licence store and checks of LicenseManager, and its calls against the refusing stand-in server.
@RunWith(RobolectricTestRunner::class)
class LicenseManagerTest {
    /**
     * One Robolectric application context, so the manager and the test read the same preference
     * files.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set anew in startServer before every test; the manager's network calls in each test reach
     * this instance.
     */
    private lateinit var server: LicenseServerStandIn

    /**
     * Same file name the manager uses; commit() below writes synchronously, so the manager sees a
     * token on its next read.
     */
    private fun prefs(): SharedPreferences = context.getSharedPreferences("micro_license_v1", Context.MODE_PRIVATE)

    @Before
    fun startServer() {
        server = LicenseServerStandIn.start()
    }

    @After
    fun stopServer() = server.stop()

    // A token whose claims would be in force on this device, signed with a key the app does not trust.
    private fun forgedToken(manager: LicenseManager, signature: ByteArray): String {
        // Claims are built around the manager's own device id, with exp and offlineExp one day
        // (86,400,000 ms) ahead, so only the signature can make them fail.
        val now = System.currentTimeMillis()
        val claims = """{"uid":1,"email":"a@b.c","did":"${manager.deviceId()}","plan":"YEAR",""" +
            """"exp":${now + 86_400_000L},"iat":$now,"offlineExp":${now + 86_400_000L}}"""
        // Each part is base64url without padding, joined by a dot; an empty signature leaves
        // nothing after the dot.
        val enc = Base64.getUrlEncoder().withoutPadding()
        return enc.encodeToString(claims.toByteArray()) + "." + enc.encodeToString(signature)
    }

    @Test
    fun tokenWithoutTheTrustedSignatureGivesNoLicense() {
        val manager = LicenseManager(context)
        assertEquals(NoLicense, manager.currentStatus())

        // A fresh P-256 key pair that the app has never seen.
        val key = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        // Only the encoded claims part is kept, taken from before the dot.
        val payload = forgedToken(manager, ByteArray(0)).substringBefore('.')
        // P1363 format gives the raw 64-byte r‖s signature, signed over the encoded payload text
        // as the app's token layout expects.
        val raw = Signature.getInstance("SHA256withECDSAinP1363Format").run {
            initSign(key.private); update(payload.toByteArray()); sign()
        }
        // Four rejects: an empty signature after the dot, no dot at all, a correct signature from
        // the untrusted key, and 64 zero bytes.
        for (token in listOf(payload + ".", payload, forgedToken(manager, raw), forgedToken(manager, ByteArray(64)))) {
            prefs().edit().putString("license_token", token).commit()
            // The token is the assertion message, so a failure shows which case got through.
            assertEquals(token, NoLicense, manager.currentStatus())
        }
    }

    @Test
    fun deviceIdComesFromAndroidIdAndIsKept() {
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        assertEquals("and_0123456789abcdef", LicenseManager(context).deviceId())
        // The new ANDROID_ID is ignored because the first manager already stored its id under
        // device_id.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "fedcba9876543210")
        assertEquals("and_0123456789abcdef", LicenseManager(context).deviceId())
        assertEquals("and_0123456789abcdef", prefs().getString("device_id", null))
    }

    @Test
    fun rawSignatureConvertsToDerThatVerifies() {
        val key = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        val data = "payload".toByteArray()
        val signed = Signature.getInstance("SHA256withECDSAinP1363Format").run { initSign(key.private); update(data); sign() }
        assertEquals(64, signed.size)
        // The signature goes through TokenCodec.decode as base64url first, so decoding and the DER
        // conversion are checked together.
        val der = TokenCodec.toDerSignature(TokenCodec.decode(Base64.getUrlEncoder().withoutPadding().encodeToString(signed)))
        assertTrue(Signature.getInstance("SHA256withECDSA").run { initVerify(key.public); update(data); verify(der) })
        // Leading zeros are dropped and a set high bit gets a zero byte in front.
        val raw = ByteArray(64).also { it[31] = 1; it.fill(0xFF.toByte(), 32, 64) }
        // Worked example: r is 31 zero bytes then 0x01, giving INTEGER 02 01 01. s is 32 bytes of
        // 0xFF with the high bit set, giving 02 21 00 followed by the 32 bytes. The body is 3 + 35
        // = 38 bytes, hence 30 26.
        val expected = byteArrayOf(0x30, 0x26, 0x02, 0x01, 0x01, 0x02, 0x21, 0x00) + ByteArray(32) { 0xFF.toByte() }
        assertArrayEquals(expected, TokenCodec.toDerSignature(raw))
    }

    @Test
    fun signInIsRefusedAndStoresNothing() = runBlocking {
        val manager = LicenseManager(context)
        assertEquals(LicenseServerStandIn.REFUSAL, manager.sendCode("a@b.c").exceptionOrNull()?.message)
        assertEquals(LicenseServerStandIn.REFUSAL, manager.login("a@b.c", "123456").exceptionOrNull()?.message)
        assertNull(prefs().getString("license_token", null))
        assertEquals(NoLicense, manager.statusFlow().value)
    }

    @Test
    fun redeemNeedsASignInAndIsRefused() {
        val manager = LicenseManager(context)
        val code = mutableStateOf("MICRO-AAAA-BBBB-CCCC")
        val loading = mutableStateOf(false)
        val message = mutableStateOf<String?>(null)
        // With no token stored, the action sets its fixed sign-in prompt and clears loading
        // without reaching the server.
        runBlocking { AccountAction(this, code, loading, manager, context, message).invoke() }
        assertEquals("\u8bf7\u5148\u767b\u5f55\u8d26\u53f7", message.value)
        assertFalse(loading.value)

        // Any stored token, even a forged one, passes the sign-in check, so the server's refusal
        // is shown and the entered code is kept.
        prefs().edit().putString("license_token", forgedToken(manager, ByteArray(64))).commit()
        runBlocking { AccountAction(this, code, loading, manager, context, message).invoke() }
        assertEquals(LicenseServerStandIn.REFUSAL, message.value)
        assertEquals("MICRO-AAAA-BBBB-CCCC", code.value)
    }

    @Test
    fun activateAndRefreshButtonsShowTheRefusalAndSignOutClearsTheToken() {
        val manager = LicenseManager(context)
        prefs().edit().putString("license_token", forgedToken(manager, ByteArray(64))).commit()
        val code = mutableStateOf("MICRO-AAAA-BBBB-CCCC")
        val busy = mutableStateOf(false)
        val isError = mutableStateOf(false)
        val message = mutableStateOf<String?>(null)
        runBlocking { ActivateAction(this, code, isError, message, busy, manager, context).invoke() }
        assertEquals(LicenseServerStandIn.REFUSAL, message.value)
        assertTrue(isError.value)

        // Cleared so the refresh assertion cannot pass on the activate message left over.
        message.value = null
        runBlocking { RefreshAction(this, busy, manager, isError, message).invoke() }
        assertEquals(LicenseServerStandIn.REFUSAL, message.value)
        assertFalse(busy.value)

        // Signing out removes the stored token and resets the status flow.
        ManagerAction(1, manager).invoke()
        assertNull(prefs().getString("license_token", null))
        assertEquals(NoLicense, manager.statusFlow().value)
    }

    @Test
    fun refreshKeepsTheGateClosedAndSignsOutWithoutAToken() = runBlocking {
        val manager = LicenseManager(context)
        val token = forgedToken(manager, ByteArray(64))
        prefs().edit().putString("license_token", token).commit()
        // A refused refresh yields false but leaves the stored token in place.
        assertEquals(false, manager.refresh().getOrNull())
        assertEquals(token, prefs().getString("license_token", null))
        assertEquals(NoLicense, manager.statusFlow().value)

        // With no token at all, refresh still yields false rather than a failure.
        prefs().edit().remove("license_token").commit()
        assertEquals(false, manager.refresh().getOrNull())
        assertEquals(NoLicense, manager.statusFlow().value)
    }

    @Test
    fun updateCheckWithNoNewerVersionSaysUpToDate() {
        val manager = LicenseManager(context)
        val config = mutableStateOf<AppConfig?>(null)
        val loading = mutableStateOf(false)
        val message = mutableStateOf<String?>(null)
        // The update-check overload stores the fetched config in its holder and caches its JSON
        // under shop_config_json. It says the app is current because latestVersionCode is 1, and
        // manager.configFlow stays null.
        runBlocking { AccountAction(this, loading, manager, context, config, message).invoke() }
        assertEquals("当前已是最新版本 (v1.0.0-pro)", message.value)
        assertEquals(1, config.value?.latestVersionCode)
        assertTrue(prefs().getString("shop_config_json", null)!!.contains("latestVersionCode"))
        assertNull((manager.configFlow as kotlinx.coroutines.flow.StateFlow<*>).value)
    }

    @Test
    fun resendCooldownCountsDownToZeroAndStops() = runBlocking {
        val cooldown = androidx.compose.runtime.mutableIntStateOf(1)
        // Counting from 1 ends at 0; a second run starting at 0 leaves it there.
        CooldownEffect(cooldown, null, 0).invoke(this)
        assertEquals(0, cooldown.intValue)
        CooldownEffect(cooldown, null, 0).invoke(this)
        assertEquals(0, cooldown.intValue)
    }

    @Test
    fun shopCommandIsCopiedToTheClipboard() {
        // ContactAction copies the config's commandText, which is read back from Robolectric's
        // clipboard.
        val config = AppConfig(commandText = "search the shop")
        ContactAction(context, config, 0).invoke()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals("search the shop", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
