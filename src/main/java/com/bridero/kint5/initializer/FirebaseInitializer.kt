package com.bridero.kint5.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import unnamed.rg2

/** Initializes Firebase services. */
class FirebaseInitializer : Initializer<Unit> {
  /**
   * Runs FirebaseApp.initializeApp with the given context and exposes nothing to dependents.
   */
  override fun create(context: Context) {
    FirebaseApp.initializeApp(context)
  }

  override fun dependencies() = rg2.a
}
