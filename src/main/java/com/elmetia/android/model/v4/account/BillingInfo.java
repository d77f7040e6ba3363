package com.elmetia.android.model.v4.account;

import java.io.Serializable;

/**
 * Represents additional billing information associated with an account.
 */
public class BillingInfo implements Serializable {

}
