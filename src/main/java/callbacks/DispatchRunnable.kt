/*
 * Runs many small UI, ad, camera, file and stats jobs through one Runnable. The kind value picks a
 * branch, and target is the single object that branch casts and acts on. Some branches re-post
 * themselves or a sibling task on a Handler, which forms one-second or half-second timers. Others
 * tear down ad listeners, chain zip and unzip jobs across a list, build and show a toast, or write
 * camera parameter changes. Two constructors fix the kind at 15 (toast text) or 20 (camera
 * location). Any kind with no branch of its own goes to the ad win notification branch.
 */
package callbacks

import ksad.KsFullVideoLoader
import ksad.KsInterstitialLoader
import ksad.ObjectHolder
import ksad.KsRewardVideoAdapter
import ksad.KsFullScreenVideoLoader
import ksad.KsRewardedLoader
import ksad.KsNativeLoader

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.location.Location
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.ToastUtils.AbsToast
import com.blankj.utilcode.util.ToastUtils.WindowManagerToast
import com.blankj.utilcode.util.ToastUtils.SystemToast
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.github.barteksc.pdfviewer.PDFView
import com.hjq.bar.TitleBar
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.picselect.activity.BaseSelectActivity
import com.warkiz.widget.IndicatorSeekBar
import com.yarolegovich.discretescrollview.DiscreteScrollView

import flc.ast.HomeActivity
import flc.ast.R
import flc.ast.activity.AudioExtractActivity
import flc.ast.activity.FileZipActivity
import flc.ast.activity.FinishCallback
import flc.ast.activity.HomeLauncher
import flc.ast.activity.ResultCallback
import flc.ast.activity.UnzipCallback
import flc.ast.activity.VideoGifActivity
import flc.ast.activity.ZipCallback
import flc.ast.databinding.ActivityAudioExtractBinding
import flc.ast.databinding.ActivityVideoGifBinding
import flc.ast.dialog.ConvertTipDialog

import actions.Action
import actions.ActionSequence
import app.ads2.NativeAdWrapper
import app.ads.AdCallbackAdapter
import engine.EngineAction
import engine.FocusResetTask
import engine.LegacyCameraEngine
import engine.MeteringResetTask
import engine.ModernCameraEngine
import gesture.GestureType
import identifier.IdentifierClient
import meter.MeterResetAction
import pdf.DecodingTask
import pdfload.PdfLoadRequest
import app.callback.MultiCallback

import java.lang.ref.WeakReference
import java.util.Arrays

import stark.common.basic.utils.TimeUtil

/**
 * Runs one of several posted actions, chosen by [kind], on [target].
 */
class DispatchRunnable: Runnable {
    /**
     * Read on each run; values 0 through 28 have their own branches.
     */
    @JvmField
    val kind: Int
    /**
     * Each branch casts this to its own expected type, so a mismatch with kind throws
     * ClassCastException in run.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int): super() {
        this.kind = kind
        this.target = target
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Strings.concat receives the "OkHttp " builder, the connection name and " ping"
                // to form the thread name used during the ping. The previous name is restored in
                // finally even if writePing throws.
                val builder = StringBuilder("OkHttp ")
                var connection = target as Connection
                val newName = Strings.concat(builder, connection.name, " ping")
                val oldName: String = Thread.currentThread().name
                Thread.currentThread().name = newName
                try {
                    // Pings with both values 0 and the flag false. The FlingRunnable ping passes
                    // its stored x, y and true instead.
                    connection.writePing(0, 0, false)
                } finally {
                    Thread.currentThread().name = oldName
                }
            }
            1 -> {
                var request = target as PdfLoadRequest
                var documentSource = request.source as AdCallbackAdapter
                var mPDFView = request.pdfView as PDFView
                // The view must be marked recycled before a load. Clearing the flag here makes a
                // further load throw until the flag is set back.
                if (!mPDFView.recycled) {
                    throw IllegalStateException("Don't call load on a PDF View without recycling it first.")
                }
                mPDFView.recycled = false

                //加载pdf
                val decodingAsyncTask = DecodingTask().apply {
                    this.source = documentSource
                    this.pageIndex = 0
                    this.cancelled = false
                    this.pdfView = mPDFView
                    this.core = mPDFView.pdfiumCore
                    mPDFView.context
                }
                // The task is stored on the view before it is started.
                mPDFView.decodingAsyncTask = decodingAsyncTask
                decodingAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
            2 -> {
                var activity = target as CameraActivity
                // The record time counts seconds. It rises by one and is shown after conversion to
                // milliseconds, so 65 becomes 65000.
                activity.mRecordTime++
                (activity.mDataBinding as ActivityCkCameraBinding).ckRecordTime.text = TimeUtil.getMmss(activity.mRecordTime * 1000L)
                // Schedules mUpdateRecordTimeTask again after 1000 ms, so the display advances
                // about once a second while that task keeps running.
                activity.mHandler.postDelayed(activity.mUpdateRecordTimeTask, 1000L)
            }
            3 -> {
                var seekBar = target as IndicatorSeekBar
                seekBar.requestLayout()
            }
            4 -> {
                var client = target as IdentifierClient
                // Stats are sent only when at least one of the twelve query, fail, null and error
                // counters for oaid, vaid and aaid is nonzero. A period with no events inserts
                // nothing.
                if (IdentifierClient.oaidQueryCount + IdentifierClient.oaidFailCount + IdentifierClient.oaidNullCount + IdentifierClient.oaidErrorCount + IdentifierClient.vaidQueryCount + IdentifierClient.vaidFailCount + IdentifierClient.vaidNullCount + IdentifierClient.vaidErrorCount + IdentifierClient.aaidQueryCount + IdentifierClient.aaidFailCount + IdentifierClient.aaidNullCount + IdentifierClient.aaidErrorCount > 0) {
                    // A single ContentValues row holds three columns. buildStats builds each one
                    // from that identifier's four counters.
                    val data = arrayOfNulls<ContentValues>(1)
                    val value = ContentValues()
                    data[0] = value
                    value.put("oaid", IdentifierClient.buildStats(client, IdentifierClient.oaidQueryCount, IdentifierClient.oaidFailCount, IdentifierClient.oaidNullCount, IdentifierClient.oaidErrorCount))
                    value.put("vaid", IdentifierClient.buildStats(client, IdentifierClient.vaidQueryCount, IdentifierClient.vaidFailCount, IdentifierClient.vaidNullCount, IdentifierClient.vaidErrorCount))
                    value.put("aaid", IdentifierClient.buildStats(client, IdentifierClient.aaidQueryCount, IdentifierClient.aaidFailCount, IdentifierClient.aaidNullCount, IdentifierClient.aaidErrorCount))
                    val callback: MultiCallback = IdentifierClient.callback
                    var insert: Int
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        try {
                            // The row goes through bulkInsert on the resolver of the callback
                            // target's Context. A failed insert is only logged, and the counters
                            // below are cleared either way.
                            insert = (callback.target as Context).contentResolver.bulkInsert(uri, data)
                            Log.d("VMS_SDK_DB", "insert:$insert")
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // Each chained assignment copies the value just set, starting from 0. This
                    // brings all twelve counters back to 0, so the next report counts only new
                    // events.
                    IdentifierClient.aaidFailCount = 0
                    IdentifierClient.aaidQueryCount = IdentifierClient.aaidFailCount
                    IdentifierClient.vaidFailCount = IdentifierClient.aaidQueryCount
                    IdentifierClient.vaidQueryCount = IdentifierClient.vaidFailCount
                    IdentifierClient.oaidFailCount = IdentifierClient.vaidQueryCount
                    IdentifierClient.oaidQueryCount = IdentifierClient.oaidFailCount
                    IdentifierClient.aaidErrorCount = 0
                    IdentifierClient.aaidNullCount = IdentifierClient.aaidErrorCount
                    IdentifierClient.vaidErrorCount = IdentifierClient.aaidNullCount
                    IdentifierClient.vaidNullCount = IdentifierClient.vaidErrorCount
                    IdentifierClient.oaidErrorCount = IdentifierClient.vaidNullCount
                    IdentifierClient.oaidNullCount = IdentifierClient.oaidErrorCount
                }
            }
            5 -> {
                var scrollView = target as DiscreteScrollView
                scrollView.b()
            }
            6 -> {
                var dialog = target as ConvertTipDialog
                // Type 0 runs the video-to-audio conversion, and any other type runs
                // audio-to-video.
                if (dialog.type == 0) {
                    ConvertTipDialog.toVideoToAudio(dialog)
                }else{
                    ConvertTipDialog.toAudioToVideo(dialog)
                }
            }
            7 -> {
                var titleBar = target as TitleBar
                // Registers the title bar as its own layout change listener.
                titleBar.addOnLayoutChangeListener(titleBar)
            }
            8 -> {
                var baseSelectActivity = target as BaseSelectActivity
                baseSelectActivity.dismissLoadingDialog()
            }
            9 -> {
                var ksFullScreenVideoLoader = target as KsFullScreenVideoLoader
                ksFullScreenVideoLoader.loadAd()
            }
            10 -> {
                var ksRewardedLoader = target as KsRewardedLoader
                ksRewardedLoader.loadAd()
            }
            11 -> {
                var ksNativeLoader = target as KsNativeLoader
                val nativeAd: KsNativeAd? = ksNativeLoader.nativeAd
                // Kinds 11 to 14 share one teardown shape. When an ad is held, its listener is set
                // to null and the reference is dropped. Running again finds null and does nothing.
                if (nativeAd != null) {
                    nativeAd.setVideoPlayListener(null)
                    ksNativeLoader.nativeAd = null
                }
            }
            12 -> {
                var ksFullVideoLoader = target as KsFullVideoLoader
                // Logs the teardown before the interaction listener is detached.
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val fullScreenVideoAd: KsFullScreenVideoAd? = ksFullVideoLoader.fullScreenVideoAd
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(null)
                    ksFullVideoLoader.fullScreenVideoAd = null
                }
            }
            13 -> {
                var ksInterstitialLoader = target as KsInterstitialLoader
                val interstitialAd: KsInterstitialAd? = ksInterstitialLoader.interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.setAdInteractionListener(null)
                    ksInterstitialLoader.interstitialAd = null
                }
            }
            14 -> {
                var ksRewardVideoAdapter = target as KsRewardVideoAdapter
                val rewardVideoAd: KsRewardVideoAd? = ksRewardVideoAdapter.rewardVideoAd
                if (rewardVideoAd != null) {
                    rewardVideoAd.setRewardAdInteractionListener(null)
                    ksRewardVideoAdapter.rewardVideoAd = null
                }
            }
            15 -> {
                com.blankj.utilcode.util.ThreadUtils.runOnUiThread(com.blankj.utilcode.util.a_2(1))
                val maker = ToastUtils.DEFAULT_MAKER
                var toast: AbsToast
                // The first matching condition wins. With notifications on and no overlay
                // permission, SystemToast is used even below API 25. Below API 25 a TYPE_TOAST window is
                // used. With overlay permission, API 26+ uses TYPE_APPLICATION_OVERLAY and earlier
                // versions use TYPE_PHONE. Otherwise WindowManagerToast is built from maker and 0.
                if (NotificationManagerCompat.from(com.blankj.utilcode.util.Utils.getApp()).areNotificationsEnabled()
                    && !Settings.canDrawOverlays(com.blankj.utilcode.util.Utils.getApp())) {
                    toast = SystemToast(maker)
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                    toast = WindowManagerToast(WindowManager.LayoutParams.TYPE_TOAST)
                } else if (Settings.canDrawOverlays(com.blankj.utilcode.util.Utils.getApp())) {
                    toast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManagerToast(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) else WindowManagerToast(WindowManager.LayoutParams.TYPE_PHONE)
                } else {
                    toast = WindowManagerToast(maker, 0)
                }
                // The newest toast is published through a WeakReference, so this static field does
                // not by itself keep the toast alive.
                ToastUtils.sWeakToast = WeakReference(toast)
                val style = toast.mToastUtils
                // Both style checks compare a literal with null and so are false. The toast layout
                // is therefore inflated only when at least one of the four icon slots holds a
                // drawable.
                val isDark = "dark".equals(null)
                var text = target as CharSequence
                val icons: Array<Drawable?> = style.mIcons
                val v: View?
                if (!isDark && !"light".equals(null) && icons[0] == null && icons[1] == null && icons[2] == null
                    && icons[3] == null) {
                    v = null
                } else {
                    val inflated = (com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.toast, null)
                    // The text goes into the android.R.id.message TextView of the inflated layout.
                    val tvMsg = inflated.findViewById<View>(android.R.id.message) as TextView
                    if ("dark".equals(null)) {
                        (inflated.background.mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        tvMsg.setTextColor(-1)
                    }
                    tvMsg.text = text
                    // icon slots around the message
                    if (icons[0] != null) {
                        // Index 0 is left, 1 top, 2 right and 3 bottom. Each icon that is set
                        // becomes its slot's background and is made visible. Unset slots keep the
                        // visibility from the layout.
                        val iconView = inflated.findViewById<View>(R.id.toast_icon_left)
                        ViewCompat.setBackground(iconView, icons[0])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[1] != null) {
                        val iconView = inflated.findViewById<View>(R.id.toast_icon_top)
                        ViewCompat.setBackground(iconView, icons[1])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[2] != null) {
                        val iconView = inflated.findViewById<View>(R.id.toast_icon_right)
                        ViewCompat.setBackground(iconView, icons[2])
                        iconView.visibility = View.VISIBLE
                    }
                    if (icons[3] != null) {
                        val iconView = inflated.findViewById<View>(R.id.toast_icon_bottom)
                        ViewCompat.setBackground(iconView, icons[3])
                        iconView.visibility = View.VISIBLE
                    }
                    v = inflated
                }
                if (v != null) {
                    // A custom view replaces the toast's own view before RTL handling runs.
                    toast.mToastView = v
                    toast.mToast.setView(v)
                    toast.processRtlIfNeed()
                } else {
                    // Without a custom view, the toast's existing view is reused. The toast layout
                    // is inflated only when there is no view or it lacks a message TextView, so
                    // the text lookup below always finds one.
                    val toastView = toast.mToast.view
                    toast.mToastView = toastView
                    if (toastView == null
                        || toastView.findViewById<View>(android.R.id.message) == null
                    ) {
                        val view = (com.blankj.utilcode.util.Utils.getApp()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .inflate(R.layout.toast, null)
                        toast.mToastView = view
                        toast.mToast.setView(view)
                    }
                    val tvMsg = toast.mToastView.findViewById<View>(android.R.id.message) as TextView
                    tvMsg.text = text
                    toast.processRtlIfNeed()
                }
                // show is called last, so the toast appears with its final view and text.
                toast.show()
            }
            16 -> {
                // Kinds 16 and 17 both cancel the given WindowManagerToast.
                var baseToast = target as WindowManagerToast
                baseToast.cancel()
            }
            17 -> {
                var baseToast = target as WindowManagerToast
                baseToast.cancel()
            }
            18 -> {
                // The holder carries the gesture first, the point second and the engine third.
                // Focus is reported as ended without success for that gesture at that point.
                var focusRequest = target as ObjectHolder
                (focusRequest.third as LegacyCameraEngine).callback.onFocusEnd(focusRequest.first as GestureType, false, focusRequest.second as PointF)
            }
            19 -> {
                // Auto focus is cancelled before the areas are cleared. Focus or metering areas
                // are nulled only when the camera supports at least one; a maxNumMeteringAreas of
                // 0 leaves metering alone. The default focus goes into the same single parameter
                // write.
                var autoFocusTask = target as FocusResetTask
                (autoFocusTask.holder.third as LegacyCameraEngine).camera.cancelAutoFocus()
                var parameters: Camera.Parameters = (autoFocusTask.holder.third as LegacyCameraEngine).camera.getParameters()
                var maxNumFocusAreas = parameters.maxNumFocusAreas
                var maxNumMeteringAreas = parameters.maxNumMeteringAreas
                if (maxNumFocusAreas > 0) parameters.focusAreas = null
                if (maxNumMeteringAreas > 0) parameters.meteringAreas = null
                (autoFocusTask.holder.third as LegacyCameraEngine).applyDefaultFocus(parameters)
                (autoFocusTask.holder.third as LegacyCameraEngine).camera.setParameters(parameters)
            }
            20 -> {
                var engine = target as LegacyCameraEngine
                // Location goes into freshly read parameters, which are then written back in one
                // setParameters call.
                val parameters: Camera.Parameters = engine.camera.parameters
                engine.applyLocation(parameters)
                engine.camera.setParameters(parameters)
            }
            21 -> {
                var meteringResetTask = target as MeteringResetTask
                val holder = meteringResetTask.holder as ObjectHolder
                val engine = holder.third as ModernCameraEngine
                // The EngineAction with 0 runs before the MeterResetAction with 1, as one sequence
                // started on the engine.
                val steps = arrayOf<Action>(EngineAction(engine, 0), MeterResetAction(1))
                ActionSequence(Arrays.asList(*steps)).start(engine)
            }
            22 -> {
                // The label shows the video position, and the seek bar gets it in whole seconds:
                // 12345 ms gives 12.
                var audioExtractActivity = target as AudioExtractActivity
                (audioExtractActivity.mDataBinding as ActivityAudioExtractBinding).tvTime.text = TimeUtil.getMmss((audioExtractActivity.mDataBinding as ActivityAudioExtractBinding).videoView.currentPosition.toLong())
                (audioExtractActivity.mDataBinding as ActivityAudioExtractBinding).sbProgress.progress = (audioExtractActivity.mDataBinding as ActivityAudioExtractBinding).videoView.currentPosition / 1000

                // This same runnable re-posts itself every 1000 ms, so the updates repeat until it
                // is removed from that handler.
                AudioExtractActivity.getHandler(audioExtractActivity).postDelayed(this, 1000)
            }
            23 -> {
                // Sets the item at the current index to 100 percent and refreshes its row. If that
                // item is not the last one (say index 1 of 3), finished is cleared, the index
                // moves to 2 and that item's path is compressed. At index 2 of 3, finished is set
                // instead.
                val activity = (target as ZipCallback).activity
                FileZipActivity.getAdapter(activity).getItem(FileZipActivity.getCurrentIndex(activity)).setProgress(100)
                FileZipActivity.getAdapter(activity).notifyItemChanged(FileZipActivity.getCurrentIndex(activity))
                if (FileZipActivity.getCurrentIndex(activity) < FileZipActivity.getAdapter(activity).getValidData().size - 1) {
                    FileZipActivity.setFinished(activity, false)
                    FileZipActivity.setCurrentIndex(activity, FileZipActivity.getCurrentIndex(activity) + 1)
                    FileZipActivity.compressFile(activity, FileZipActivity.getAdapter(activity).getItem(FileZipActivity.getCurrentIndex(activity)).path)
                } else {
                    FileZipActivity.setFinished(activity, true)
                }
            }
            24 -> {
                // Uses the same chaining as kind 23, but each next item is extracted instead of
                // compressed.
                val activity = (target as UnzipCallback).activity
                FileZipActivity.getAdapter(activity).getItem(FileZipActivity.getCurrentIndex(activity)).setProgress(100)
                FileZipActivity.getAdapter(activity).notifyItemChanged(FileZipActivity.getCurrentIndex(activity))
                if (FileZipActivity.getCurrentIndex(activity) < FileZipActivity.getAdapter(activity).getValidData().size - 1) {
                    FileZipActivity.setFinished(activity, false)
                    FileZipActivity.setCurrentIndex(activity, FileZipActivity.getCurrentIndex(activity) + 1)
                    FileZipActivity.extractFile(activity, FileZipActivity.getAdapter(activity).getItem(FileZipActivity.getCurrentIndex(activity)).path)
                } else {
                    FileZipActivity.setFinished(activity, true)
                }
            }
            25 -> {
                var callback = target as ResultCallback
                // RESULT_OK is set before finish so that the calling activity receives it.
                callback.activity.setResult(Activity.RESULT_OK)
                callback.activity.finish()
            }
            26 -> {
                var launcher = target as HomeLauncher
                launcher.activity.startActivity(HomeActivity::class.java)
            }
            27 -> {
                var callback = target as FinishCallback
                callback.activity.finish()
            }
            28 -> {
                var videoGifActivity = target as VideoGifActivity
                // The label and seek bar update only while the video plays, with the bar in whole
                // seconds. The update task is re-posted every 500 ms either way, so polling
                // continues while paused.
                if ((videoGifActivity.mDataBinding as ActivityVideoGifBinding).videoView.isPlaying()) {
                    (videoGifActivity.mDataBinding as ActivityVideoGifBinding).tvTime.text = com.blankj.utilcode.util.TimeUtils.millis2String((videoGifActivity.mDataBinding as ActivityVideoGifBinding).videoView.getCurrentPosition().toLong(), videoGifActivity.getString(R.string.time_format_mmss))
                    (videoGifActivity.mDataBinding as ActivityVideoGifBinding).sbProgress.progress = (videoGifActivity.mDataBinding as ActivityVideoGifBinding).videoView.getCurrentPosition() / 1000
                }
                VideoGifActivity.getHandler(videoGifActivity).postDelayed(VideoGifActivity.getUpdateTask(videoGifActivity), 500)
            }
            else -> {
                var wrapper = target as NativeAdWrapper
                // Any kind with no branch of its own, whether negative or above 28, lands here. It
                // reports the ad win with the wrapper's cpm passed through toInt.
                wrapper.ad.sendWinNotification( wrapper.cpm.toInt() )
            }
        }
    }

    /**
     * Builds a kind 15 task that shows this text as a toast.
     */
    constructor(text: CharSequence): super() {
        kind = 15
        target = text
    }

    /**
     * Builds a kind 20 task on the engine, which reapplies the engine's location to the camera
     * parameters when run.
     */
    constructor(engine: LegacyCameraEngine, location: Location): super() {
        kind = 20
        target = engine
    }
}
