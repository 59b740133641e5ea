package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public abstract class AnimatorSets {

    /* Prepends an empty animator as long as the longest child so the whole set lasts that long. */
    public static void playTogetherAligned(AnimatorSet set, ArrayList<Animator> animatorList) {
        // Example: children with 100 ms delay plus 200 ms duration and 0 plus 250 give a padding
        // animator of 300 ms. An empty list gives 0 ms.
        long totalDuration = 0L;
        for (int i = 0; i < animatorList.size(); i++) {
            Animator anim = animatorList.get(i);
            totalDuration = Math.max(totalDuration, anim.getStartDelay() + anim.getDuration());
        }
        Animator initialAnim = ValueAnimator.ofInt(0, 0);
        initialAnim.setDuration(totalDuration);
        // This mutates the caller's list: the padding animator becomes element 0.
        animatorList.add(0, initialAnim);
        set.playTogether(animatorList);
    }
}
