package unnamed

// The licence state the gate (PermissionGateContent) and the membership screens switch on. Built by
// LicenseManager.currentStatus from the stored token.
sealed class LicenseStatus

// No token, or a token that fails the signature, device or format check: the login screen.
object NoLicense : LicenseStatus()

// Not known yet; the gate lets it through like a valid licence.
object UnknownStatus : LicenseStatus()

// A licence in force until exp (epoch ms); offline marks a status not confirmed by the server.
data class ValidStatus(
    @JvmField val email: String,
    @JvmField val plan: String,
    @JvmField val exp: Long,
    @JvmField val offline: Boolean,
    @JvmField val config: AppConfig
) : LicenseStatus()

// A licence past its end, its offline grace or with the clock turned back; message says which.
data class ExpiredStatus(
    @JvmField val email: String,
    @JvmField val plan: String,
    @JvmField val exp: Long,
    @JvmField val message: String,
    @JvmField val config: AppConfig
) : LicenseStatus()
