/*
 * Extends BaseLicense with a certifications list, which is stored and returned as given and stays
 * null until set.
 */
package com.elmetia.android.model.v4.report.data.license;

import java.util.List;

@Deprecated
public class FaaLicense extends BaseLicense {

    private List<FaaCertification> certifications;

    public FaaLicense() {
    }

    public List<FaaCertification> getCertifications() {
        return certifications;
    }

    public void setCertifications(List<FaaCertification> certifications) {
        this.certifications = certifications;
    }
}
