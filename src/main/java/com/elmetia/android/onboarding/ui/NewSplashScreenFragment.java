/*
 * Empty final class: it declares no fields, constructors or methods.
 */
package com.elmetia.android.onboarding.ui;

public final class NewSplashScreenFragment {
}
