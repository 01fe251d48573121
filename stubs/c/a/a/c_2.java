package c.a.a;

/**
 * Stand-in for the dialog library's button kind (c.a.a.c_2): which button of an l was pressed.
 */
public enum c_2 {
    POSITIVE, NEGATIVE
}
