package agency.tango.materialintroscreen;

import android.view.View;

/**
 * Stand-in for the intro library's view translation (b), which is not served here: what runs on one view of
 * the intro screen as its pages move.
 */
public class b {

    /** Runs on the view with how far the pages have moved. */
    public interface a_2 {
        void a(View view, float moveFactor);
    }

    private final View view;
    private a_2 translation;

    b(View view) {
        this.view = view;
    }

    public void b(a_2 translation) {
        this.translation = translation;
    }

    void a(float moveFactor) {
        if (translation != null) {
            translation.a(view, moveFactor);
        }
    }
}
