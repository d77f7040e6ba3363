/*
 * Groups the addresses and names of one party to a court case as two lists that stay null until
 * set and are stored and returned by reference, not copied.
 */
package com.elmetia.android.model.v4.report.data.court;

import com.elmetia.android.model.v4.report.data.Address;
import com.elmetia.android.model.v4.report.data.Name;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class CourtContact implements Serializable {

    private List<Address> address;
    private List<Name> names;

    public List<Address> getAddress() {
        return address;
    }

    public List<Name> getNames() {
        return names;
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }

    public void setNames(List<Name> names) {
        this.names = names;
    }
}
