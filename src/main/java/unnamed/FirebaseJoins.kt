package unnamed

// Joins of the project's names for Firebase (stand-ins in stubs/com/google/firebase).

/** FirebaseApp.initializeApp(Context), under its shrunk name. */
object ax2 {
    @JvmStatic fun h(context: android.content.Context) = com.google.firebase.FirebaseApp.initializeApp(context)
}

typealias AuthStateListenerAdapter = com.google.firebase.auth.FirebaseAuth.AuthStateListener

/** signInWithEmailAndPassword. */
fun com.google.firebase.auth.FirebaseAuth.lookup(email: String, password: String) = signInWithEmailAndPassword(email, password)
