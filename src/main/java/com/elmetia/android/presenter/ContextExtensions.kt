/*
 * Hides the soft keyboard through the input method manager, using the window token of a view; the
 * fragment version does nothing unless both its view and activity exist.
 */
package com.elmetia.android.presenter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

object ContextExtensions {

  fun Fragment.hideKeyboard() {
    view?.let { view ->
      activity?.let { activity ->
        activity.hideKeyboard(view)
      }
    }
  }

  fun Activity.hideKeyboard() {
    val view = currentFocus ?: View(this)
    hideKeyboard(view)
  }

  fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
  }
}
