package valnolor.churchhymnal.utils.helper

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import valnolor.churchhymnal.R

object FlipAnimator {
    /**
     * Turns a card about its Y axis. With [showFront] true, [back] turns in and [front] turns out;
     * with false, [front] turns back in and [back] turns out.
     */
    fun flipView(context: Context, back: View, front: View, showFront: Boolean) {
        val turnIn = AnimatorInflater.loadAnimator(
            context, if (showFront) R.animator.card_flip_left_in else R.animator.card_flip_right_in
        )
        val turnOut = AnimatorInflater.loadAnimator(
            context, if (showFront) R.animator.card_flip_right_out else R.animator.card_flip_left_out
        )
        turnIn.setTarget(if (showFront) back else front)
        turnOut.setTarget(if (showFront) front else back)
        AnimatorSet().apply {
            playTogether(turnIn, turnOut)
            setDuration(context.resources.getInteger(R.integer.card_flip_time_full).toLong())
            start()
        }
    }
}
