package unnamed

// The claims of a licence token's payload (uid, email, did, plan, exp, iat, offlineExp).
data class LicenseClaims(
    val userId: Long,
    val email: String,
    val did: String,
    val plan: String,
    val exp: Long,
    val iat: Long,
    val offlineExp: Long
)
