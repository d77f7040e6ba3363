// Stand-in for daimajia swipe's Attributes: whether one or many rows may be open at once.
package com.daimajia.swipe.util;

public class Attributes {

    public enum Mode {
        Single,
        Multiple
    }
}
