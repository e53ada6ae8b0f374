package unnamed

// Joins of the project's names for Firebase (stand-ins in stubs/com/google/firebase).

typealias AuthStateListenerAdapter = com.google.firebase.auth.FirebaseAuth.AuthStateListener

/** signInWithEmailAndPassword. */
fun com.google.firebase.auth.FirebaseAuth.lookup(email: String, password: String) = signInWithEmailAndPassword(email, password)
