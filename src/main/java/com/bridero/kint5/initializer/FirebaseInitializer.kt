package com.bridero.kint5.initializer

import android.content.Context
import androidx.startup.Initializer
import unnamed.ax2
import unnamed.rg2

/** Initializes Firebase services. */
class FirebaseInitializer : Initializer<Unit> {
  /**
   * Runs ax2.h with the given context and exposes nothing to dependents.
   */
  override fun create(context: Context) {
    ax2.h(context)
  }

  override fun dependencies() = rg2.a
}
