package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureRequestConfig extends FontRequestConfig {
    public SignatureRequestConfig(int i) {
        super(i);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str)
            throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES. Without it the signatures field of the
        // returned info is null.
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
