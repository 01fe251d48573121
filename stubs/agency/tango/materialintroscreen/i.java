package agency.tango.materialintroscreen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the intro library's activity (i), which is not served here. It shows its slides (r) one at a
 * time with a back and a next button. Next is refused on a slide whose fa() is false, with its ga() as a
 * toast; next on the last slide calls m() and closes the intro. The back button's translation, l(), runs as
 * the page moves; the slide's da() and ea() colour the page and the buttons.
 */
public class i extends AppCompatActivity {

    private final List<r> slides = new ArrayList<>();
    private int current;
    private FrameLayout page;
    private Button back, next;
    private b backTranslation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = new FrameLayout(this);
        page.setId(View.generateViewId());
        back = button("Back");
        back.setOnClickListener(v -> show(current - 1));
        next = button("Next");
        next.setOnClickListener(v -> next());
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(back, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(next, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons);
        setContentView(root);
        backTranslation = new b(back);
    }

    private Button button(String text) {
        Button button = new Button(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        return button;
    }

    public b l() {
        return backTranslation;
    }

    public void a(r slide) {
        slides.add(slide);
        if (slides.size() == 1) {
            show(0);
        }
    }

    /** Runs when the last slide is passed. */
    public void m() {
    }

    private void next() {
        r slide = slides.get(current);
        if (!slide.fa()) {
            Toast.makeText(this, slide.ga(), Toast.LENGTH_SHORT).show();
        } else if (current == slides.size() - 1) {
            m();
            finish();
        } else {
            show(current + 1);
        }
    }

    private void show(int position) {
        if (position < 0) {
            return;
        }
        current = position;
        r slide = slides.get(position);
        getSupportFragmentManager().beginTransaction().replace(page.getId(), slide).commitNow();
        page.setBackgroundColor(ContextCompat.getColor(this, slide.da()));
        int buttonsColor = ContextCompat.getColor(this, slide.ea());
        back.setBackgroundColor(buttonsColor);
        next.setBackgroundColor(buttonsColor);
        backTranslation.a(position == 0 ? 0f : 1f);
    }
}
