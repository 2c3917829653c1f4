/*
 * Exposes the content manager's tabs as LiveData, with the list read once inside a flow that runs
 * when the LiveData is first observed.
 */
package com.dalterix.mod_human.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.dalterix.mod_human.App
import com.dalterix.mod_human.models.TabModel

import kotlinx.coroutines.flow.flow

class HomePageViewModel : ViewModel() {
  val tabs: LiveData<List<TabModel>> =
      flow { emit(App.instance.appContentManager.getAllTabs().toList()) }.asLiveData()
}
