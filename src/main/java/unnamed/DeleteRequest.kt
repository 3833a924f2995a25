package unnamed

import android.content.IntentSender

/**
 * A pending MediaStore delete consent: the system dialog's sender, and what runs when the user
 * approves (the files are gone) or denies it.
 */
class DeleteRequest(
    @JvmField val intentSender: IntentSender,
    @JvmField val onApproved: () -> Unit,
    @JvmField val onDenied: () -> Unit,
)
