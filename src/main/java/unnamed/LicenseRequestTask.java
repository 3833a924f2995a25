/*
 * Coroutine body for two license-server requests, chosen by kind. Kind 0 redeems a code using the
 * stored login token, and kind 1 asks the server to send a code to an email address. Each run
 * trims the input, posts a JSON body through LicenseManager.request, parses the reply and wraps
 * the value or any thrown error, returning it through ResultBox.of. Errors therefore reach the
 * caller as failure values, not exceptions. invoke first builds a fresh instance with create,
 * which carries over the kind, manager, input and scope receiver, and then runs it.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LicenseRequestTask extends SuspendingLambda implements Function2 {
    public Object receiver;
    /**
     * 0 redeems, 1 sends a code. The two constructors differ only in argument order, and create
     * uses the matching one to keep the kind.
     */
    public final int kind;
    public final LicenseManager manager;
    public final String input;

    public LicenseRequestTask(String str, LicenseManager licenseManager, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.input = str;
        this.manager = licenseManager;
    }

    public LicenseRequestTask(LicenseManager licenseManager, String str, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.manager = licenseManager;
        this.input = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((LicenseRequestTask) create(taskScope, continuation)).invokeSuspend(unit);
            default:
                return ((LicenseRequestTask) create(taskScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        LicenseManager licenseManager = this.manager;
        String str = this.input;
        switch (i) {
            case 0:
                LicenseRequestTask licenseRequestTask = new LicenseRequestTask(licenseManager, str, continuation);
                // The scope argument is kept as receiver so the body can read it back.
                licenseRequestTask.receiver = obj;
                return licenseRequestTask;
            default:
                LicenseRequestTask licenseRequestTask2 = new LicenseRequestTask(str, licenseManager, continuation);
                licenseRequestTask2.receiver = obj;
                return licenseRequestTask2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        LicenseManager licenseManager = this.manager;
        String str = this.input;
        switch (i) {
            case 0: {
                CoroutineScope taskScope = (CoroutineScope) this.receiver;
                // Rethrows if the coroutine was resumed with a failure, before any request is
                // made.
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    String string = ((SharedPreferences) licenseManager.prefs).getString("license_token", null);
                    // Redeeming needs a login token; without one no request is sent and the thrown
                    // error becomes the returned failure.
                    if (string == null) {
                        throw new IllegalStateException("\u8bf7\u5148\u767b\u5f55\u8d26\u53f7");
                    }
                    Pair request = LicenseManager.request(licenseManager, "POST", "/api/license/redeem", new JSONObject().put("code", StringsKt.trim(str).toString()).toString(), string);
                    int intValue = ((Number) request.getFirst()).intValue();
                    String str2 = (String) request.getSecond();
                    Object obj2;
                    try {
                        // A body that is not valid JSON becomes null instead of aborting, so the
                        // status-code check below still runs.
                        obj2 = new JSONObject(str2);
                    } catch (Throwable th) {
                        obj2 = new Result.Failure(th);
                    }
                    JSONObject jSONObject = (JSONObject) (obj2 instanceof Result.Failure ? null : obj2);
                    // Success needs a 2xx status and a parsed body; e.g. status 200 with a
                    // non-JSON body still fails.
                    if (200 > intValue || intValue >= 300 || jSONObject == null) {
                        // The message is the server's error field if present and non-blank,
                        // otherwise a fixed text ending in the status, e.g. (500).
                        String optString = jSONObject != null ? jSONObject.optString("error") : null;
                        if (optString == null) {
                            optString = "";
                        }
                        if (StringsKt.isBlank(optString)) {
                            optString = null;
                        }
                        if (optString == null) {
                            optString = "激活失败 (" + intValue + ")";
                        }
                        throw new IllegalStateException(optString);
                    }
                    // The license data is applied to the manager before the result is built; the
                    // result is addedDays, or 0 when that field is missing.
                    LicenseManager.applyLicense(licenseManager, jSONObject);
                    result = new Integer(jSONObject.optInt("addedDays", 0));
                } catch (Throwable th2) {
                    result = new Result.Failure(th2);
                }
                return ResultBox.of(result);
            }
            default: {
                CoroutineScope taskScope2 = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                Object result2;
                try {
                    Pair request2 = LicenseManager.request(licenseManager, "POST", "/api/auth/send-code", new JSONObject().put("email", StringsKt.trim(str).toString()).toString(), null);
                    int intValue2 = ((Number) request2.getFirst()).intValue();
                    String str3 = (String) request2.getSecond();
                    Object obj3;
                    try {
                        obj3 = new JSONObject(str3);
                    } catch (Throwable th3) {
                        obj3 = new Result.Failure(th3);
                    }
                    JSONObject jSONObject2 = (JSONObject) (obj3 instanceof Result.Failure ? null : obj3);
                    // Unlike redeem, a 2xx reply whose body is not JSON still counts as success
                    // here.
                    if (200 > intValue2 || intValue2 >= 300) {
                        String optString4 = jSONObject2 != null ? jSONObject2.optString("error") : null;
                        if (optString4 == null) {
                            optString4 = "";
                        }
                        if (StringsKt.isBlank(optString4)) {
                            optString4 = null;
                        }
                        if (optString4 == null) {
                            optString4 = "请求失败 (" + intValue2 + ")";
                        }
                        throw new IllegalStateException(optString4);
                    }
                    // A missing or blank message falls back to a fixed text.
                    String optString2 = jSONObject2 != null ? jSONObject2.optString("message") : null;
                    if (optString2 == null) {
                        optString2 = "";
                    }
                    if (StringsKt.isBlank(optString2)) {
                        optString2 = "验证码已发送";
                    }
                    // devCode is null unless the server sent a non-blank value.
                    String optString3 = jSONObject2 != null ? jSONObject2.optString("devCode") : null;
                    if (optString3 == null || StringsKt.isBlank(optString3)) {
                        optString3 = null;
                    }
                    result2 = new StringPair(optString2, optString3);
                } catch (Throwable th4) {
                    result2 = new Result.Failure(th4);
                }
                return ResultBox.of(result2);
            }
        }
    }
}
