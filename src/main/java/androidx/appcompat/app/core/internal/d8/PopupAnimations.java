package androidx.appcompat.app.core.internal.d8;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/** The popups' show and dismiss animations. */
public final class PopupAnimations {

    public static final class ScaleFade {
        /** Show: grow and fade in from the centre. */
        public static Animation show() {
            return animation(0.8f, 1f, 0f, 1f);
        }

        /** Dismiss: shrink and fade out to the centre. */
        public static Animation dismiss() {
            return animation(1f, 0.8f, 1f, 0f);
        }

        private static Animation animation(float fromScale, float toScale, float fromAlpha, float toAlpha) {
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
            set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
            set.setDuration(200);
            return set;
        }
    }
}
