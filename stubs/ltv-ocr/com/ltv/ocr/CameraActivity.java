// Stand-in for the OCR VIN scanner's CameraActivity (a camera device): returns as its result the VIN handed to it in its start intent.
package com.ltv.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CameraActivity extends Activity {

    /** Extra of both the start intent (the VIN to "scan") and the result (the VIN read). */
    public static final String EXTRA_VIN = "com.ltv.ocr.intent.extra.VIN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String vin = getIntent().getStringExtra(EXTRA_VIN);
        if (vin != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_VIN, vin));
        } else {
            // Nothing to read: as when the user backs out of the camera.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
