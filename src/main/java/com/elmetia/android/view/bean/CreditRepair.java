package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * A bean that represents credit repair content.
 */
@SuppressWarnings(value = "serial")
public class CreditRepair implements Serializable {

}
