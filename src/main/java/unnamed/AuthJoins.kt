package unnamed

import androidx.activity.result.contract.ActivityResultContracts

// androidx.activity under the account screens' names.

/** RegisterActivity's profile-photo picker (documentLauncher): the photo picker contract, a Uri back. */
typealias DocumentContract = ActivityResultContracts.PickVisualMedia

/** The activities' view-model event collector under the name ResetPasswordCoroutine and PoiEntryTracker give it. */
typealias ActivityFlowCollector = ActivityEventCollector

/** The e-mail sign-in's failure that asks for the e-mail verification: the backend doesn't know the account yet. */
typealias SignInException = UserNotFoundException
