// Stand-in for ScaleRatingBar of the willy rating bar library (com.willy.ratingbar): a row of five
// star images; tapping a star rates up to it.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalterix.mod_human.R

class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: ScaleRatingBar, rating: Float, fromUser: Boolean)
    }

    private val stars = List(NUM_STARS) { index ->
        ImageView(context).apply {
            setOnClickListener { updateRating((index + 1).toFloat(), true) }
        }
    }

    private var listener: OnRatingChangeListener? = null
    private var currentRating = 0f

    /**
     * Set in code, the rating is kept between minimumStars and five stars.
     */
    var rating: Float
        get() = currentRating
        set(value) = updateRating(value, false)

    /**
     * The lowest rating allowed; a lower rating is raised to it.
     */
    var minimumStars = 0f
        set(value) {
            field = value.coerceIn(0f, NUM_STARS.toFloat())
            if (rating < field) {
                rating = field
            }
        }

    init {
        orientation = HORIZONTAL
        stars.forEach { addView(it) }
        showRating()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        this.listener = listener
    }

    private fun updateRating(value: Float, fromUser: Boolean) {
        currentRating = value.coerceIn(minimumStars, NUM_STARS.toFloat())
        showRating()
        listener?.onRatingChange(this, currentRating, fromUser)
    }

    private fun showRating() {
        stars.forEachIndexed { index, star ->
            star.setImageResource(if (index + 1 <= currentRating) R.drawable.ic_star_selected else R.drawable.ic_star_normal)
        }
    }

    companion object {
        private const val NUM_STARS = 5
    }
}
