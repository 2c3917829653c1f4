/*
 * Fills a mod card from a ModModel and forwards taps on the card to the caller's callback. The
 * preview URL is the "assets.url" system property, or a built-in default, with model.preview
 * appended and loaded by Picasso. The premium badge is shown only for premium mods, and the like
 * count is shortened by toKilos.
 */
package com.dalterix.mod_human.views.viewholders

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalterix.mod_human.databinding.CardViewModBinding
import com.dalterix.mod_human.models.ModModel
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

class ModViewHolder(private val binding: CardViewModBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ModModel, action: (ModModel) -> Unit) = with(binding) {
        Picasso.get().load(Uri.parse(System.getProperty("assets.url", "https://assets.example/") + model.preview)).into(img)

        imgPremium.visibility = if (model.isPremium) View.VISIBLE else View.GONE

        title.text = model.title
        likes.text = model.likes.toKilos()

        root.setOnClickListener { action.invoke(model) }
    }

    // Shortens large counts with a magnitude suffix (e.g. 1500 -> "1.5K"); smaller values get grouping separators.
    private fun Int.toKilos(): String {
        val suffixes = arrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')

        // Digit count minus one: 999 gives 2 and 1500 gives 3; zero and negative counts fall below
        // 3 and take the plain branch.
        val logScale = floor(log10(this.toDouble())).toInt()

        // Otherwise the count is scaled by 1000 per step: 2345678 has logScale 6, so it becomes
        // "2.3" plus suffixes[2], "2.3M".
        return if (logScale < 3 || logScale / 3.0 >= 7) {
            DecimalFormat("#,##0").format(this)
        } else
            DecimalFormat("#0.0").format(this.toDouble() / 10.0.pow((logScale / 3 * 3).toDouble())) +
                suffixes[logScale / 3]
    }
}
