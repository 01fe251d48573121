/*
 * Holds one preset as read from the database: a name, three integer sizes and the float scale. It
 * has no setters, so a built instance never changes.
 */
package com.tools.font.resizer.model;

public class FontSize {

    private int id;
    private String name;
    private int sizeOne;
    private int sizeTwo;
    private int sizeThree;
    /**
     * The scale that the adapter compares with the system setting, multiplies into its 22, 18 and
     * 14 dp samples, and writes to FONT_SCALE.
     */
    private float sizeValue;

    public FontSize(int id, String name, int sizeOne, int sizeTwo, int sizeThree, float sizeValue) {
        this.id = id;
        this.name = name;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
        this.sizeThree = sizeThree;
        this.sizeValue = sizeValue;
    }

    public String getName() {
        return name;
    }

    public int getSizeOne() {
        return sizeOne;
    }

    public int getSizeTwo() {
        return sizeTwo;
    }

    public int getSizeThree() {
        return sizeThree;
    }

    public float getSizeValue() {
        return sizeValue;
    }
}
