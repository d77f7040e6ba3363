/*
 * Has no fields, so when Gson builds a Product from the cart's list it ignores every key in the
 * JSON object.
 */
package com.elmetia.android.model.v4.payment;

import java.io.Serializable;

public class Product implements Serializable
{
}
