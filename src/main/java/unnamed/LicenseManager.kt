/*
 * Keeps this device's licence status and the server-supplied shop and update configuration in
 * SharedPreferences, and publishes both through StateFlows. Network calls run on the IO dispatcher
 * through request. Each licence reply that is accepted passes through saveLicenseResponse, which
 * stores the server-time anchors, the config and the token, then recomputes the status.
 * currentStatus derives the status again on every call from the stored token: it checks the
 * token's signature, its device id and its expiry against a clock that cannot fall below the last
 * known server time. The companion also adds and removes text-menu items.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect
import com.lorvotix.microfocusstack.pro.R
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LicenseManager {
    // Holds the Context, or the TextMenuHost when created for the text menu.
    @JvmField val context: Any
    /**
     * Every method that reads or writes licence data casts this to SharedPreferences.
     */
    @JvmField var prefs: Any?

    @JvmField var licenseState: Any?
    @JvmField var statusFlow: Any?

    @JvmField var shopConfigState: Any?
    @JvmField var configFlow: Any?

    constructor(owner: TextMenuHost) {
        context = owner
        prefs = Rect.Zero
        licenseState = null
        statusFlow = null
        shopConfigState = null
        configFlow = null
    }

    constructor(context: Context) {
        this.context = context
        prefs = context.getSharedPreferences("micro_license_v1", Context.MODE_PRIVATE)
        // prefs is already set, so the first status comes from whatever token is stored. Computing
        // it may also create and persist the device id.
        val state = MutableStateFlow<LicenseStatus>(currentStatus())
        licenseState = state
        statusFlow = state.asStateFlow()
        // Starts null and gets a value only when saveShopConfig accepts a config that announces an
        // update.
        val shopState = MutableStateFlow<AppConfig?>(null)
        shopConfigState = shopState
        configFlow = shopState.asStateFlow()
    }

    @Suppress("UNCHECKED_CAST")
    fun statusFlow(): StateFlow<LicenseStatus> = statusFlow as StateFlow<LicenseStatus>

    /**
     * Computes the status fresh on every call instead of caching it. A token that is missing,
     * unsigned, malformed or issued for another device yields NoLicense. The time checks yield
     * ExpiredStatus with a message to show, and ValidStatus otherwise.
     */
    fun currentStatus(): LicenseStatus {
        val safePrefs = prefs as SharedPreferences
        val token = safePrefs.getString("license_token", null) ?: return NoLicense
        val claims = parseAndValidateToken(token) ?: return NoLicense
        
        val currentDid = deviceId()
        // A token copied from another device carries a different did, so it is treated as absent.
        if (claims.did != currentDid) {
            return NoLicense
        }

        // The effective time is the latest of the device clock, the highest server time seen and
        // the anchored server time, so setting the clock back cannot extend a licence. Example:
        // device 1,000, max server time 5,000, anchor 5,200 → now is 5,200.
        val now = maxOf(
            System.currentTimeMillis(),
            safePrefs.getLong("max_server_time", 0L),
            getAnchorTime(safePrefs)
        )

        val config = shopConfig()
        
        // The device clock must not lag more than two hours behind the latest known server time.
        val maxServerTime = safePrefs.getLong("max_server_time", 0L)
        // Example: max server time 13:00 and device 10:00 → 12:00 < 13:00, so it is reported as a
        // rollback; device 11:30 → 13:30 passes. A max of 0 means no server time has been seen
        // yet, and the check is skipped.
        if (maxServerTime > 0 && System.currentTimeMillis() + 2 * 60 * 60 * 1000L < maxServerTime) {
            return ExpiredStatus(
                claims.email, claims.plan, claims.exp,
                "检测到系统时间异常回拨，请校正时间并联网刷新会员状态",
                config
            )
        }

        val exp = claims.exp
        if (exp <= now) {
            // A FREE plan with exp 0 marks a device whose trial is already used up. TRIAL gets the
            // trial-ended message, and every other plan gets the renewal message. The day count
            // comes from the cached config.
            val expireMessage = when {
                claims.plan == "FREE" && claims.exp == 0L -> "本设备已享受过 ${config.trialDays} 天免费试用，请购买激活码升级专业版，或切换已开通会员的邮箱账号登录"
                claims.plan == "TRIAL" -> "您的 ${config.trialDays} 天免费试用已结束，请购买激活码升级专业版"
                else -> "您的会员已到期，请续费并输入新激活码继续使用"
            }

            return ExpiredStatus(
                claims.email, claims.plan, claims.exp,
                expireMessage,
                config
            )
        }

        // offlineExp limits how long the token is honoured without a server refresh. It defaults
        // to 0 in parseAndValidateToken, so a token without it that gets this far is already past
        // the limit.
        if (claims.offlineExp <= now) {
            return ExpiredStatus(
                claims.email, claims.plan, exp,
                "离线授权已超过宽限期，请连接网络点「刷新状态」自动续签",
                config
            )
        }

        return ValidStatus(claims.email, claims.plan, exp, false, config)
    }

    // Last server time advanced by the time elapsed since it was received.
    private fun getAnchorTime(p: SharedPreferences): Long {
        // saveLicenseResponse writes this together with anchor_elapsed_ms.
        val st = p.getLong("anchor_server_time", 0L)
        val se = p.getLong("anchor_elapsed_ms", 0L)
        val elapsed = SystemClock.elapsedRealtime()
        // elapsedRealtime restarts at boot, so a value below the stored one means the device has
        // rebooted since the anchor, and the anchor is ignored (0). Example: server 1,000,000
        // anchored at elapsed 5,000, with elapsed now 65,000 → 1,060,000.
        return if (st > 0 && elapsed >= se) {
            elapsed - se + st
        } else {
            0L
        }
    }

    /**
     * Expects exactly two dot-separated parts, payload then signature, both decoded by TokenCodec.
     * The signature covers the payload's encoded text, not its decoded bytes. A bad signature, a
     * bad part count or any exception returns null rather than throwing.
     */
    private fun parseAndValidateToken(token: String): LicenseClaims? {
        return try {
            val parts = token.split(".")
            if (parts.size != 2) return null
            val payloadB64 = parts[0]
            val signatureB64 = parts[1]

            val publicKeyBase64 = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEoEIfBEMYm7ERF5lxVSpxtRA41Mdw7Y2GPPYRJwzOzX4s/hiF2dbkxcVK09VkMeRBefcwwILps6dVW5qXtIq3+w==".trim()
            
            if (publicKeyBase64.isNotEmpty()) {
                val publicKeyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT)
                // Builds the EC public key from X.509 SubjectPublicKeyInfo bytes.
                val keySpec = X509EncodedKeySpec(publicKeyBytes)
                val publicKey = KeyFactory.getInstance("EC").generatePublic(keySpec)
                
                // 64-byte raw signatures are converted to DER before verification.
                val signatureBytes = TokenCodec.decode(signatureB64)
                val derSig = if (signatureBytes.size == 64) TokenCodec.toDerSignature(signatureBytes) else signatureBytes
                
                val sigObj = Signature.getInstance("SHA256withECDSA")
                sigObj.initVerify(publicKey)
                sigObj.update(payloadB64.toByteArray(Charsets.UTF_8))
                // A mismatch rejects the token before its JSON is read.
                if (!sigObj.verify(derSig)) return null
            }

            val payloadJson = String(TokenCodec.decode(payloadB64), Charsets.UTF_8)
            val obj = JSONObject(payloadJson)
            // getLong and getString throw when uid, email or did is missing, which lands in the
            // catch. plan, exp, iat and offlineExp fall back to defaults, and exp 0 makes
            // currentStatus treat the token as expired.
            LicenseClaims(
                userId = obj.getLong("uid"),
                email = obj.getString("email"),
                did = obj.getString("did"),
                plan = obj.optString("plan", "TRIAL"),
                exp = obj.optLong("exp", 0L),
                iat = obj.optLong("iat", 0L),
                offlineExp = obj.optLong("offlineExp", 0L)
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The id stays the same for the install: the first call stores it and later calls return it,
     * so tokens issued for it keep matching. An ANDROID_ID of at least 8 characters becomes "and_"
     * plus that id. A shorter one or a failed lookup gives "uuid_" plus a random UUID.
     */
    @SuppressLint("HardwareIds")
    fun deviceId(): String {
        val safePrefs = prefs as SharedPreferences
        val cached = safePrefs.getString("device_id", null)
        if (!cached.isNullOrBlank()) {
            return cached
        }
        
        val androidId = runCatching {
            Settings.Secure.getString((context as Context).contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull() ?: ""
        
        val newId = if (androidId.length >= 8) "and_$androidId" else "uuid_${UUID.randomUUID()}"
        safePrefs.edit().putString("device_id", newId).apply()
        return newId
    }

    /**
     * Returns the fresh config on a 2xx non-empty reply, taking it from a "config" wrapper or from
     * the top level. Any other status or any exception falls through to the cached config. The
     * millisecond timestamp in the query makes each request URL distinct.
     */
    suspend fun loadShopConfig(): AppConfig = withContext(Dispatchers.IO) {
        runCatching {
            val (code, json) = request("GET", "/api/shop/config?t=${System.currentTimeMillis()}")
            if (code in 200..299 && json.isNotEmpty()) {
                val obj = JSONObject(json)
                val configObj = obj.optJSONObject("config") ?: obj
                val config = parseShopConfig(configObj)
                saveShopConfig(config)
                // Leaves withContext directly from inside runCatching, which skips the cached
                // fallback below.
                return@withContext config
            }
        }

        shopConfig()
    }

    fun shopConfig(): AppConfig {
        // Both a missing and an unreadable stored JSON give the default AppConfig values.
        val json = (prefs as SharedPreferences).getString("shop_config_json", null) ?: return AppConfig()
        return runCatching { parseShopConfig(JSONObject(json)) }.getOrElse { AppConfig() }
    }

    /**
     * With no object it returns the cached config. Otherwise each absent key gets its own default.
     * The keys match those saveShopConfig writes, so a stored config reads back unchanged.
     */
    fun parseShopConfig(obj: JSONObject?): AppConfig {
        if (obj == null) return shopConfig()
        return AppConfig(
            title = obj.optString("xianyuShopTitle", "闲鱼官方自动发码"),
            buyUrl = obj.optString("xianyuBuyUrl", ""),
            commandText = obj.optString("xianyuCommandText", "请前往闲鱼搜索购买「显微智影Pro激活码」（付款后自动秒发）"),
            pricingSummary = obj.optString("pricingSummary", "月卡 / 季卡 / 年卡 / 终身版（闲鱼拍下自动发码）"),
            supportWechat = obj.optString("supportWechat", ""),
            trialDays = obj.optInt("trialDays", 7),
            latestVersionCode = obj.optInt("latestVersionCode", 1),
            latestVersionName = obj.optString("latestVersionName", "1.0.0"),
            updateDownloadUrl = obj.optString("updateDownloadUrl", "https://dl.license-server.example/MicroFocusStack-Pro-latest.apk"),
            updatePageUrl = obj.optString("updatePageUrl", "https://dl.license-server.example"),
            updateNotes = obj.optString("updateNotes", "")
        )
    }

    /**
     * Fails with the server's error text unless the reply has success true and a token. The HTTP
     * status is not checked, so error bodies read from the error stream are parsed the same way. A
     * body that is not JSON fails in the JSONObject constructor.
     */
    suspend fun registerFree(email: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val body = JSONObject().put("email", email).put("deviceId", deviceId()).toString()
            val (_, response) = request("POST", "/api/auth/trial", body)
            val obj = JSONObject(response)
            check(obj.optBoolean("success", false) && obj.has("token")) { obj.optString("error") }
            saveLicenseResponse(obj)
        }
    }

    suspend fun activateLicense(email: String, code: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // The code is upper-cased and trimmed before sending, so letter case and surrounding
            // spaces do not matter.
            val body = JSONObject()
                .put("email", email)
                .put("deviceId", deviceId())
                .put("code", code.uppercase().trim())
                .toString()
            val (_, response) = request("POST", "/api/auth/activate", body)
            val obj = JSONObject(response)
            // Only success is checked here. A missing token then fails in saveLicenseResponse's
            // getString.
            check(obj.optBoolean("success", false)) { obj.optString("error", "激活码不存在或已失效") }
            saveLicenseResponse(obj)
        }
    }

    suspend fun requestLicenseFor(targetEmail: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // Sends the target e-mail together with this device's id. On success the returned
            // token replaces the stored one.
            val body = JSONObject().put("email", targetEmail).put("deviceId", deviceId()).toString()
            val (_, response) = request("POST", "/api/auth/status-by-email", body)
            val obj = JSONObject(response)
            check(obj.optBoolean("success", false) && obj.has("token")) {
                obj.optString("error", "该邮箱未注册或没有会员记录")
            }
            saveLicenseResponse(obj)
        }
    }

    /**
     * Removes only the token. The device id, the cached config and the server-time anchors stay,
     * and the status flow switches to NoLicense at once.
     */
    @Suppress("UNCHECKED_CAST")
    fun clearLicense() {
        (prefs as SharedPreferences).edit().remove("license_token").apply()
        (licenseState as MutableStateFlow<LicenseStatus>).value = NoLicense
    }

    suspend fun syncLicense(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val body = JSONObject().put("deviceId", deviceId()).toString()
            val (code, response) = request("POST", "/api/auth/status-by-device", body)
            // A 401 clears the stored licence before the check below. That check then fails too,
            // so the caller still gets a failure.
            if (code == 401) {
                clearLicense()
            }
            val obj = JSONObject(response)
            check(code in 200..299 && obj.optBoolean("success", false) && obj.has("token")) {
                obj.optString("error", "未开通专业版会员")
            }
            saveLicenseResponse(obj)
        }
    }

    // Asks the server to e-mail a login code: the message to show and, from a test server, the code.
    @JvmName("sendCode")
    @Suppress("UNCHECKED_CAST")
    suspend fun sendCode(email: String): Result<StringPair> =
        withContext(Dispatchers.IO, LicenseRequestTask(email, this, null) as suspend CoroutineScope.() -> Result<StringPair>)

    // Signs in with the e-mailed code and stores the session the server returns; the message to show.
    @JvmName("login")
    suspend fun login(email: String, code: String): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            // deviceName is the manufacturer and model, trimmed and cut to 60 characters.
            val payload = JSONObject()
                .put("email", email.trim())
                .put("code", code.trim())
                .put("deviceId", deviceId())
                .put("deviceName", (Build.MANUFACTURER + " " + Build.MODEL).trim().take(60))
            val (status, body) = request("POST", "/api/auth/verify-code", payload.toString())
            val json = runCatching { JSONObject(body) }.getOrNull()
            // A 2xx reply that is not JSON goes to the error branch. saveLicenseResponse throws
            // when the token is missing, which turns the login into a failure.
            if (status in 200..299 && json != null) {
                saveLicenseResponse(json)
                if (json.optBoolean("grantedTrial", false)) "登录成功！已自动赠送 7 天全功能免费试用" else "登录成功"
            } else {
                val error = json?.optString("error")?.takeIf { it.isNotBlank() }
                // Example: a 500 with no error field fails with the fallback message carrying 500.
                throw IllegalStateException(error ?: "登录失败 ($status)")
            }
        }
    }

    // Redeems an activation code on the signed-in account: the days it added.
    @JvmName("redeemCode")
    @Suppress("UNCHECKED_CAST")
    suspend fun redeemCode(code: String): Result<Int> =
        withContext(Dispatchers.IO, LicenseRequestTask(this, code, null) as suspend CoroutineScope.() -> Result<Int>)

    // Renews the stored token with the server: true when a new licence was applied. Without a token
    // the account is signed out; a 401 drops the token. Any other outcome republishes the status.
    @JvmName("refresh")
    @Suppress("UNCHECKED_CAST")
    suspend fun refresh(): Result<Boolean> = withContext(Dispatchers.IO) {
        val p = prefs as SharedPreferences
        val state = licenseState as MutableStateFlow<LicenseStatus>
        val token = p.getString("license_token", null)
        if (token.isNullOrBlank()) {
            clearLicense()
            return@withContext Result.success(false)
        }
        val result = runCatching {
            // The stored token goes in a bearer header, with an empty JSON object as the body.
            val (status, body) = request("POST", "/api/license/refresh", "{}", token)
            val json = runCatching { JSONObject(body) }.getOrNull()
            if (status == 401) {
                // Removes the token without clearLicense. The failure branch below then
                // republishes currentStatus, which finds no token and yields NoLicense.
                p.edit().remove("license_token").apply()
                val error = json?.optString("error")?.takeIf { it.isNotBlank() }
                throw IllegalStateException(error ?: "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55")
            }
            if (status in 200..299 && json != null) {
                saveLicenseResponse(json)
                true
            } else {
                // A non-2xx or non-JSON reply keeps the token and republishes the locally computed
                // status, so an offline expiry still shows.
                state.value = currentStatus()
                false
            }
        }
        // Network errors and thrown messages also republish the status, so an expiry reached while
        // offline is shown.
        if (result.isFailure) {
            state.value = currentStatus()
        }
        result
    }

    // Fetches the app config (latest version and its download); the cached one when that fails.
    suspend fun checkUpdate(): AppConfig = withContext(Dispatchers.IO) {
        runCatching {
            val (status, body) = request("GET", "/api/app/config")
            if (status in 200..299) {
                // A body without a config object makes parseShopConfig return the cached config,
                // which is then stored again. A body that is not JSON throws, and the cached
                // config is returned.
                val config = parseShopConfig(JSONObject(body).optJSONObject("config"))
                saveShopConfig(config)
                config
            } else {
                shopConfig()
            }
        }.getOrElse { shopConfig() }
    }

    @Suppress("UNCHECKED_CAST")
    fun saveShopConfig(config: AppConfig) {
        val obj = JSONObject()
        obj.put("xianyuShopTitle", config.title)
        obj.put("xianyuBuyUrl", config.buyUrl)
        obj.put("xianyuCommandText", config.commandText)
        obj.put("pricingSummary", config.pricingSummary)
        obj.put("supportWechat", config.supportWechat)
        obj.put("trialDays", config.trialDays)
        obj.put("latestVersionCode", config.latestVersionCode)
        obj.put("latestVersionName", config.latestVersionName)
        obj.put("updateDownloadUrl", config.updateDownloadUrl)
        obj.put("updatePageUrl", config.updatePageUrl)
        obj.put("updateNotes", config.updateNotes)
        (prefs as SharedPreferences).edit().putString("shop_config_json", obj.toString()).apply()

        val currentCode = config.latestVersionCode
        // Publishes only configs that announce a version code above 1 with a download URL starting
        // with "http". Otherwise the flow keeps its earlier value, though the config is still
        // stored. Example: latestVersionCode 1 is stored but not published.
        if (currentCode > 1 && config.updateDownloadUrl.startsWith("http")) {
            (shopConfigState as MutableStateFlow<AppConfig?>).value = config
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun saveLicenseResponse(obj: JSONObject) {
        val p = prefs as SharedPreferences
        // Throws JSONException when the token is missing, before anything is stored. The caller's
        // runCatching turns that into a failure.
        val token = obj.getString("token")
        val user = obj.optJSONObject("user")
        // serverNow is read from the nested user object. A missing user object or field gives 0,
        // and the clocks are left as they were.
        val serverNow = user?.optLong("serverNow", 0L) ?: 0L
        
        if (serverNow > 0) {
            val currentMax = p.getLong("max_server_time", 0L)
            // max_server_time only ever moves forward. The anchor pair is replaced by this reply,
            // so getAnchorTime counts from this moment.
            val newMax = maxOf(currentMax, serverNow)
            p.edit()
                .putLong("max_server_time", newMax)
                .putLong("anchor_server_time", serverNow)
                .putLong("anchor_elapsed_ms", SystemClock.elapsedRealtime())
                .apply()
        }
        
        val configObj = obj.optJSONObject("config")
        // A reply without config stores the cached config again. The config is saved before the
        // token, so the status computed below uses the new trial days.
        val config = parseShopConfig(configObj)
        saveShopConfig(config)
        
        // apply() updates the in-memory preferences at once, so currentStatus on the next line
        // already sees the new token.
        p.edit().putString("license_token", token).apply()
        (licenseState as MutableStateFlow<LicenseStatus>).value = currentStatus()
    }

    /**
     * Returns the status code and body text for any HTTP status, reading the error stream for
     * non-2xx. Connection and I/O errors are thrown to the caller's runCatching.
     */
    private fun request(method: String, path: String, body: String? = null, bearerToken: String? = null): Pair<Int, String> {
        // The server's address; the system property points runs and tests at a server on this machine.
        val baseUrl = System.getProperty(BASE_URL_PROPERTY, "https://api.license-server.example").trimEnd('/')
        if (baseUrl.isBlank() || baseUrl.contains("yourdomain.com")) {
            throw IllegalStateException("请先在 app/build.gradle.kts 中配置您的 Cloudflare 自定义域名 API_BASE_URL")
        }
        val urlStr = baseUrl + path
        val conn = URL(urlStr).openConnection() as HttpURLConnection
        conn.requestMethod = method
        // The connect timeout is 10 s and the read timeout 12 s; a timeout throws out of this
        // method.
        conn.connectTimeout = 10000
        conn.readTimeout = 12000
        conn.setRequestProperty("Accept", "application/json")
        
        if (!bearerToken.isNullOrBlank()) {
            conn.setRequestProperty("Authorization", "Bearer $bearerToken")
        }
        
        if (body != null) {
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        }
        
        try {
            if (body != null) {
                conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = conn.responseCode
            // errorStream can be null when the server sent no body, and that gives empty text.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            return Pair(code, text)
        } finally {
            // Also runs when writing or reading throws.
            conn.disconnect()
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "microfocusstack.license.url"

        // The lambdas' way in to the private request and saveLicenseResponse.
        @JvmStatic
        fun request(manager: LicenseManager, method: String, path: String, body: String?, bearerToken: String?): Pair<Int, String> =
            manager.request(method, path, body, bearerToken)

        @JvmStatic
        fun applyLicense(manager: LicenseManager, obj: JSONObject) = manager.saveLicenseResponse(obj)

        @JvmStatic
        fun addMenuItem(menu: Menu, item: MenuOption) {
            val titleResource = when (item) {
                MenuOption.COPY -> android.R.string.copy
                MenuOption.PASTE -> android.R.string.paste
                MenuOption.CUT -> android.R.string.cut
                MenuOption.SELECT_ALL -> android.R.string.selectAll
                // The platform autofill string is only used above API 26.
                MenuOption.AUTOFILL -> if (Build.VERSION.SDK_INT <= 26) R.string.autofill else android.R.string.autofill
            }
            // Group 0; the id and order come from the MenuOption, and the item shows in the action
            // bar when there is room.
            menu.add(0, item.id, item.order, titleResource).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        // Shows the item while an action is set and removes it otherwise.
        @JvmStatic
        fun toggleMenuItem(menu: Menu, item: MenuOption, action: (() -> Unit)?) {
            // Checks whether the item is present first, so repeated calls never add a duplicate or
            // remove an absent item. A set action with the item present, or a null action with it
            // absent, leaves the menu unchanged.
            if (action != null && menu.findItem(item.id) == null) {
                addMenuItem(menu, item)
                return
            }
            if (action == null && menu.findItem(item.id) != null) {
                menu.removeItem(item.id)
            }
        }
    }
}
