/*
 * Builds the navigation action that takes a ModModel and a title from the home page to the mod
 * install page. Callers can get it only through the companion factory, because the constructor and
 * the data class are private.
 */
package com.dalterix.mod_human.views.pages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalterix.mod_human.R
import com.dalterix.mod_human.models.ModModel
import java.io.Serializable

class HomePageDirections private constructor() {
  private data class ActionNavHomePageToNavModInstallPage(
    val modModel: ModModel,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_home_page_to_nav_mod_install_page

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared ModModel class, not on the instance. If ModModel is neither
      // Parcelable nor Serializable, reading arguments throws.
      if (Parcelable::class.java.isAssignableFrom(ModModel::class.java)) {
        result.putParcelable("mod_model", this.modModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ModModel::class.java)) {
        result.putSerializable("mod_model", this.modModel as Serializable)
      } else {
        throw UnsupportedOperationException(ModModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionNavHomePageToNavModInstallPage(modModel: ModModel, title: String): NavDirections =
        ActionNavHomePageToNavModInstallPage(modModel, title)
  }
}
