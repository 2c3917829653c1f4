/*
 * Shows one mod's preview, description and download and manual-install actions, using the ModModel
 * passed as the navigation argument. onCreateView fills the bound views, shows the native ad card
 * only when the hosting MainActivity has ads, and wires up both buttons. Download logs an
 * analytics event, hands the file URL to the system DownloadManager and may open a rate dialog.
 * Manual install navigates to the instruction page.
 */
package com.dalterix.mod_human.views.pages

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dalterix.mod_human.App
import com.dalterix.mod_human.R
import com.dalterix.mod_human.api.APIClient
import com.dalterix.mod_human.bindings.ViewBindingPage
import com.dalterix.mod_human.databinding.PageModInstallBinding
import com.dalterix.mod_human.models.ModModel
import com.dalterix.mod_human.other.Utils
import com.dalterix.mod_human.views.MainActivity
import com.dalterix.mod_human.views.dialogs.RateDialog
import com.squareup.picasso.Picasso

class ModInstallPage : ViewBindingPage<PageModInstallBinding>() {

  /**
   * This is null when another activity hosts the page. In that case ads, the download request and
   * the rate dialog are skipped, but the analytics event is still logged.
   */
  private val mainActivity: MainActivity? by lazy {
    activity as? MainActivity
  }

  companion object {
    const val DOWNLOAD_DIRECTORY: String = "Mods"
  }

  private val args: ModInstallPageArgs by navArgs()
  /**
   * Read lazily, so the navigation arguments are resolved on first use rather than when the
   * fragment is constructed.
   */
  private val model: ModModel by lazy {
    args.modModel
  }

  override fun onCreateView(binding: PageModInstallBinding) {
    withNotNullBinding {
      mainActivity?.also { mainActivity ->
        if (mainActivity.isNativeAdsNotEmpty()) {
          Utils.populate(it.nativeAd, mainActivity.getNativeAd())
          it.nativeAdCard.visibility = View.VISIBLE
        } else {
          it.nativeAdCard.visibility = View.GONE
        }

      }
      // preview is appended to BASE_URL as-is, so it must be a path relative to that base.
      Picasso.get()
        .load(Uri.parse(APIClient.BASE_URL + model.preview))
        .into(it.img)

      it.description.text = model.description
      it.downloadAction.setOnClickListener {
        saveToDownloads()
        // The rate prompt opens after every download click until the content manager records the
        // rating as completed.
        if (!App.instance.appContentManager.isRateCompleted) {
          mainActivity?.also { mainActivity -> RateDialog(mainActivity).show() }
        }
      }
      it.installAction.apply {
        text = getString(R.string.action_install_manually)
        Utils.underline(this)
        setOnClickListener {
          findNavController().navigate(R.id.nav_instruction_page)
        }
      }

    }
  }

  private fun saveToDownloads() {
    Utils.tryCatch {
      Firebase.analytics.logEvent("mod_downloaded", bundleOf("mod_id" to model.id))
      mainActivity?.also { mainActivity ->
        val toDownload = APIClient.BASE_URL + model.filePath
        val uri = Uri.parse(toDownload)

        val downloadManager = mainActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The name comes only from the URL, since no content disposition or MIME type is given.
        // For example, a path ending in /files/pack.zip gives pack.zip.
        val fileName = URLUtil.guessFileName(toDownload, null, null)

        val request = DownloadManager.Request(uri).apply {
          setTitle(fileName)
          setDescription(getString(R.string.description_downloading))
          setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
          // The file is saved in the public Downloads folder under Mods, for example
          // Downloads/Mods/pack.zip.
          setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/$DOWNLOAD_DIRECTORY/$fileName")
        }
        downloadManager.enqueue(request)
        // The toast only confirms the request was queued. The download itself runs in the system
        // service, and its progress shows in the notification.
        Toast.makeText(context, R.string.toast_downloading, Toast.LENGTH_SHORT).show()
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.page_mod_install
  }


}
