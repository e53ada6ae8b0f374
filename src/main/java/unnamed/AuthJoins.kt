package unnamed

import androidx.activity.result.contract.ActivityResultContracts

// androidx.activity under the account screens' names.

/** RegisterActivity's profile-photo picker (documentLauncher): the photo picker contract, a Uri back. */
typealias DocumentContract = ActivityResultContracts.PickVisualMedia
