/*
 * Compares floats with a fixed tolerance of 0.01, so 1.0 and 1.005 count as equal and 1.0 and 1.02
 * do not.
 */
package com.tools.font.resizer.util;

public class FloatUtils {
    public static boolean approximatelyEqual(float a, float b) {
        // A NaN on either side makes the test false.
        return Math.abs(a - b) < 0.01f;
    }
}
