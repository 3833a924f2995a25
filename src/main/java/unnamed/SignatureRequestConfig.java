/*
 * Emoji compat config helper that reads a package's signing signatures from PackageManager; the
 * constructor's int argument is ignored.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

public final class SignatureRequestConfig extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper {
    public SignatureRequestConfig(int i) {
        super();
    }

    @Override
    public final Signature[] getSigningSignatures(PackageManager packageManager, String str)
            throws PackageManager.NameNotFoundException {
        // An unknown package name propagates NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
