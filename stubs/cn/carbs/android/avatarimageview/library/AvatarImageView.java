package cn.carbs.android.avatarimageview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the avatar view (AvatarImageView), which is not served here: a(text, colour) shows the text on
 * a solid circle of that colour, and is its content description; a_5 holds the colours it offers.
 */
public class AvatarImageView extends ImageView {

    public static final int[] a_5 = {0xFF3F51B5, 0xFF00897B, 0xFFE53935, 0xFFFB8C00};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private int color;

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void a(String text, int color) {
        this.text = text;
        this.color = color;
        setContentDescription(text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) {
            super.onDraw(canvas);
            return;
        }
        float centreX = getWidth() / 2f, centreY = getHeight() / 2f;
        paint.setColor(color);
        canvas.drawCircle(centreX, centreY, Math.min(centreX, centreY), paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getWidth() / 5f);
        canvas.drawText(text, centreX, centreY - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
