// Stand-in for MPAndroidChart's Legend (the stand-in chart draws none; only whether it is enabled is kept).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
