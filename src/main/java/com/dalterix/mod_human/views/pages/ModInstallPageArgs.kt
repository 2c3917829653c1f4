/*
 * Carries the mod install page's two arguments, a ModModel and a title, between navigation
 * destinations. toBundle and toSavedStateHandle write them under the keys "mod_model" and "title",
 * and fromBundle and fromSavedStateHandle read the same keys back to rebuild the object, so
 * writers and readers must agree on those key strings. ModModel is stored as Parcelable if its
 * class implements Parcelable, otherwise as Serializable. The readers throw
 * IllegalArgumentException when a key is absent or holds null.
 */
package com.dalterix.mod_human.views.pages

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dalterix.mod_human.models.ModModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ModInstallPageArgs(
    val modModel: ModModel,
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a ModModel class implementing both is
        // always stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ModModel::class.java)) {
            result.putParcelable("mod_model", this.modModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ModModel::class.java)) {
            result.putSerializable("mod_model", this.modModel as Serializable)
        } else {
            // The test is on the class, not the instance, so this branch gives the same outcome on
            // every call.
            throw UnsupportedOperationException(ModModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ModModel::class.java)) {
            // The nullable cast picks the set overload for the stored type; the value itself is
            // the non-null modModel.
            result.set("mod_model", this.modModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ModModel::class.java)) {
            result.set("mod_model", this.modModel as Serializable?)
        } else {
            throw UnsupportedOperationException(ModModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): ModInstallPageArgs {
            // Sets the class loader before reading so the stored ModModel can be unpacked with
            // this app's classes rather than only platform ones.
            bundle.classLoader = ModInstallPageArgs::class.java.classLoader
            if (!bundle.containsKey("mod_model")) {
                throw IllegalArgumentException("Required argument \"mod_model\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ModModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    ModModel::class.java
                )
            ) {
                throw UnsupportedOperationException(ModModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Reads through the untyped getter and casts, so this works whether the value was
                // stored as Parcelable or Serializable; a value of some other type fails the cast
                // with ClassCastException.
                val modModel = bundle["mod_model"] as ModModel?
                if (modModel == null) {
                    throw IllegalArgumentException("Argument \"mod_model\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("title")) {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                } else {
                    // getString also yields null when "title" holds a non-String value, so that
                    // case ends in the null-title exception below.
                    val title = bundle.getString("title")
                    if (title == null) {
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                    } else {
                        return ModInstallPageArgs(modModel, title)
                    }
                }
            }
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ModInstallPageArgs {
            // Applies the same checks in the same order as fromBundle, without the class loader
            // step.
            if (!savedStateHandle.contains("mod_model")) {
                throw IllegalArgumentException("Required argument \"mod_model\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ModModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    ModModel::class.java
                )
            ) {
                throw UnsupportedOperationException(ModModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val modModel = savedStateHandle.get<Any>("mod_model") as ModModel?
                if (modModel == null) {
                    throw IllegalArgumentException("Argument \"mod_model\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("title")) {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                } else {
                    // Unlike getString, this cast throws ClassCastException when "title" holds a
                    // non-String value instead of giving null.
                    val title = savedStateHandle.get<Any>("title") as String?
                    if (title == null) {
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                    } else {
                        return ModInstallPageArgs(modModel, title)
                    }
                }
            }
        }
    }
}
