/*
 * Serializable grouping of license lists by kind: FAA, professional, sporting and weapon. Each is
 * a List of its own license type under a JSON key matching the field name. Each list is null when
 * its key is absent.
 */
package com.elmetia.android.model.v4.report.data;

import com.elmetia.android.model.v4.report.data.license.FaaLicense;
import com.elmetia.android.model.v4.report.data.license.ProfessionalLicense;
import com.elmetia.android.model.v4.report.data.license.SportingLicense;
import com.elmetia.android.model.v4.report.data.license.WeaponLicense;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class License implements Serializable{

    private List<FaaLicense> faa;

    private List<ProfessionalLicense> professional;

    private List<SportingLicense> sporting;

    private List<WeaponLicense> weapon;

    /**
     * Returns the stored list, not a copy, so edits through it change this object. The other three
     * getters behave the same way.
     */
    public List<FaaLicense> getFaa() {
        return faa;
    }

    public List<ProfessionalLicense> getProfessional() {
        return professional;
    }

    public List<SportingLicense> getSporting() {
        return sporting;
    }

    public List<WeaponLicense> getWeapon() {
        return weapon;
    }

    /**
     * Stores the given list reference as is; later changes the caller makes to that list show up
     * here.
     */
    public void setFaa(List<FaaLicense> faa) {
        this.faa = faa;
    }

    public void setProfessional(List<ProfessionalLicense> professional) {
        this.professional = professional;
    }

    public void setSporting(List<SportingLicense> sporting) {
        this.sporting = sporting;
    }

    public void setWeapon(List<WeaponLicense> weapon) {
        this.weapon = weapon;
    }
}
