package agency.tango.materialintroscreen;

import android.os.Bundle;

/**
 * Stand-in for the intro library's slide builder (s), which is not served here: colours, image, title and
 * description of a slide, and a() the slide (an r).
 */
public class s {

    private final Bundle arguments = new Bundle();

    public s a(int backgroundColor) {
        arguments.putInt("background", backgroundColor);
        return this;
    }

    public s b(int buttonsColor) {
        arguments.putInt("buttons", buttonsColor);
        return this;
    }

    public s c(int image) {
        arguments.putInt("image", image);
        return this;
    }

    public s b(String title) {
        arguments.putString("title", title);
        return this;
    }

    public s a(String description) {
        arguments.putString("description", description);
        return this;
    }

    public r a() {
        r slide = new r();
        slide.setArguments(arguments);
        return slide;
    }
}
