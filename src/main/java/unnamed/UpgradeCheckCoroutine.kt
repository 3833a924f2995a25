/*
 * Finishes a license action: each overload calls LicenseManager, clears loadingState and reports
 * through messageState, with a toast on some paths.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal suspend fun UpgradeCheckCoroutine(repo: LicenseManager, inputCode: MutableState<String>, loadingState: MutableState<Boolean>, context: Context, messageState: MutableState<String>) {
    val result = repo.redeemCode(inputCode.value)
    loadingState.value = false
    result.onSuccess { days ->
        inputCode.value = ""
        // A grant of 30000 days or more shows the lifetime-upgrade message; smaller grants show
        // the renewal message with the day count.
        val msg = if (days >= 30000) "已升级终身专业版！" else "续费成功，已增加 $days 天！"
        messageState.value = msg
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }.onFailure { e ->
        messageState.value = e.message ?: "兑换失败"
    }
}

internal suspend fun UpgradeCheckCoroutine(repo: LicenseManager, context: Context, inputState: MutableState<AppConfig?>, loadingState: MutableState<Boolean>, messageState: MutableState<String>) {
    val result = repo.checkUpdate()
    inputState.value = result
    loadingState.value = false
    // Any versionCode above 1 counts as newer; only the up-to-date branch shows a toast.
    if (result.latestVersionCode > 1) {
        messageState.value = "发现新版本 v${result.latestVersionName}，请点击更新！"
    } else {
        messageState.value = "当前已是最新版本 (v1.0.0-pro)"
        Toast.makeText(context, "当前已是最新版本 (v1.0.0-pro)", Toast.LENGTH_SHORT).show()
    }
}
