// Stand-in for the colour-picker dialog library (not served here): the wheel type.
package c.b.a.e;

public enum a_2 {
    FLOWER
}
