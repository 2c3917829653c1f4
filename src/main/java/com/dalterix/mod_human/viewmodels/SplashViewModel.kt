/*
 * Loads localized tab data for the splash screen: fetch reads the category index, picks a file by
 * the device's first locale, loads that file's tabs, randomizes each mod's like count and posts
 * the list to tabs.
 */
package com.dalterix.mod_human.viewmodels

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalterix.mod_human.api.APIClient
import com.dalterix.mod_human.models.TabModel

import kotlin.random.Random

import kotlinx.coroutines.launch

import timber.log.Timber

class SplashViewModel : ViewModel() {
  val tabs = MutableLiveData<List<TabModel>>()

  fun fetch(context: Context) {
    // run on main thread
    viewModelScope.launch {
      val localizedTabs: MutableList<TabModel> = mutableListOf()
      // An exception or a null tab response leaves this list empty, so an empty list is posted; a
      // null category index returns before anything is posted.
      try {
        // get the category files
        val categories = APIClient.api.getLocalizedCategories() ?: return@launch

        // pick the file
        val locale = context.resources.configuration.locales[0]
        // For a device language of "de", the first entry whose langTags contain "de" wins; with no
        // match the default file is used.
        val fileName =
            categories.localizedFiles
                .firstOrNull { it.langTags.contains(locale.language) }
                ?.file
                ?: categories.defaultFile

        // get data
        APIClient.api.getAllTabsLocalized(fileName)?.let { localizedTabs.addAll(it) }
      } catch (ex: Exception) {
        // log errors
        Timber.e(ex)
      }

      // assign random like counts
      val updatedTabs = localizedTabs.map { tab ->
        tab.mods.forEach { mod -> mod.likes = Random.nextInt(500, 15000) }
        // Random.nextInt(500, 15000) yields 500 to 14999; the likes are set on the mod objects
        // themselves, and the new TabModel reuses the same mods list.
        return@map TabModel(tab.title, tab.mods)
      }

      // post to the live data
      tabs.postValue(updatedTabs)
    }
  }
}
