package agency.tango.materialintroscreen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the intro library's slide (r), which is not served here: an AndroidX Fragment. A slide built
 * by s shows its image, title and description; da() and ea() give its background and buttons colours; fa()
 * says whether the user may move on, and ga() why not.
 */
public class r extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(getContext());
        image.setImageResource(requireArguments().getInt("image"));
        layout.addView(image);
        layout.addView(text(requireArguments().getString("title"), 28));
        layout.addView(text(requireArguments().getString("description"), 16));
        return layout;
    }

    private TextView text(String text, int size) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 16, 32, 16);
        return view;
    }

    public int da() {
        return requireArguments().getInt("background");
    }

    public int ea() {
        return requireArguments().getInt("buttons");
    }

    public boolean fa() {
        return true;
    }

    public String ga() {
        return null;
    }
}
