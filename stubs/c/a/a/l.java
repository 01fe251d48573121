package c.a.a;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the dialog library's dialog (c.a.a.l) and its builder (l.a_2), which are not served here: it
 * hands the work to the platform's AlertDialog. Only the members that the app calls.
 */
public class l extends AlertDialog {

    /** What a button runs when it is pressed. */
    public interface j {
        void a(l dialog, c_2 which);
    }

    l(a_2 builder) {
        super(builder.context);
        setTitle(builder.title);
        setMessage(builder.context.getString(builder.content));
        setCancelable(builder.cancelable);
        button(BUTTON_POSITIVE, builder.positiveText, builder.onPositive, c_2.POSITIVE);
        button(BUTTON_NEGATIVE, builder.negativeText, builder.onNegative, c_2.NEGATIVE);
    }

    private void button(int button, int text, j callback, c_2 which) {
        if (text != 0) {
            setButton(button, getContext().getString(text), (dialog, id) -> {
                if (callback != null) {
                    callback.a(this, which);
                }
            });
        }
    }

    /** The builder: d title, a content, c and b the positive and negative texts and callbacks, c() shows. */
    public static class a_2 {
        final Context context;
        int title, content, positiveText, negativeText;
        boolean cancelable = true;
        j onPositive, onNegative;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 d(int title) {
            this.title = title;
            return this;
        }

        public a_2 a(int content) {
            this.content = content;
            return this;
        }

        public a_2 c(int positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public a_2 b(int negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public a_2 a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public a_2 b(j onPositive) {
            this.onPositive = onPositive;
            return this;
        }

        public a_2 a(j onNegative) {
            this.onNegative = onNegative;
            return this;
        }

        public l c() {
            l dialog = new l(this);
            dialog.show();
            return dialog;
        }
    }
}
