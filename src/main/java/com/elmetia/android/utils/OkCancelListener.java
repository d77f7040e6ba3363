/*
 * Callback pair reporting an OK click or a Cancel click separately.
 */
package com.elmetia.android.utils;

public interface OkCancelListener {
	
	void onOkButtonClicked();
	
	void onCancelButtonClicked();

}
