/*
 * Animates view heights by rewriting their layout params on every frame of a 0-to-1 ValueAnimator
 * that lasts DURATION_MS.
 */
package ru.pelraro.uikit.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

import kotlin.math.roundToInt

/**
 * Animates the layout height of views from their current height to a target, reporting to the
 * listener when one is given.
 */
class VerticalCollapsingAnimator(private val listener: Animator.AnimatorListener? = null) {

    fun expand(views: List<View>, height: Int) = animate(views, height)

    fun collapse(views: List<View>) = animate(views, 0)

    private fun animate(views: List<View>, target: Int) {
        // Start heights are captured once before the animation, so each frame interpolates from
        // fixed values rather than from the height the previous frame set.
        val startHeights = views.map { it.height }
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION_MS
            addUpdateListener { animator ->
                views.forEachIndexed { index, view ->
                    val start = startHeights[index]
                    view.layoutParams = view.layoutParams.apply {
                        // A view going from 120 to 0 at fraction 0.25 gets height 90. Reassigning
                        // layoutParams requests a new layout.
                        height = (start + (target - start) * animator.animatedFraction).roundToInt()
                    }
                }
            }
            listener?.let { addListener(it) }
            start()
        }
    }

    companion object {
        private const val DURATION_MS = 200L
    }
}
