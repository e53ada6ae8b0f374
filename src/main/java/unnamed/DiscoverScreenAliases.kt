package unnamed

// The discover screens' names for classes that are not in the build yet (IntentNavigator, FestaListLambda,
// MessageUtils); kept out until those come in.

typealias Navigator = IntentNavigator

// FestaListActivity sets FestaListLambda case 0 (the themed root content) as its content
typealias FestaListContent = FestaListLambda

/** FestaListActivity's name for MessageUtils.showCustomSnackbarRes. */
object ToastUtils {
    @JvmStatic fun show(context: android.content.Context, messageResId: Int) = MessageUtils.showCustomSnackbarRes(context, messageResId)
}
