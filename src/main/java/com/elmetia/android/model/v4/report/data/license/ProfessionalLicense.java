package com.elmetia.android.model.v4.report.data.license;

/**
 * Adds nothing to BaseLicense: address and both dates come from there.
 */
@Deprecated
public class ProfessionalLicense extends BaseLicense {

    public ProfessionalLicense() {
    }
}
