// Stand-in for the colour-picker dialog library (not served here): told of each colour touched.
package c.b.a;

public interface g {
    void a(int selectedColor);
}
