package me.wangyuwei.particleview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the particle animation view (ParticleView), which is not served here: a() gathers a ring of
 * particles into the centre in a short animation, then calls the listener's a().
 */
public class ParticleView extends View {

    /** Told when the animation ends. */
    public interface b_2 {
        void a();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private b_2 listener;
    private float progress;

    public ParticleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setOnParticleAnimListener(b_2 listener) {
        this.listener = listener;
    }

    public void a() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.a();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreX = getWidth() / 2f, centreY = getHeight() / 2f;
        float radius = (1 - progress) * Math.min(centreX, centreY);
        for (int k = 0; k < 12; k++) {
            double angle = k * Math.PI / 6 + progress * Math.PI;
            canvas.drawCircle(centreX + (float) Math.cos(angle) * radius,
                    centreY + (float) Math.sin(angle) * radius, 12, paint);
        }
    }
}
