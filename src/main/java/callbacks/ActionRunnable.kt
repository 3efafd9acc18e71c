/*
 * Runs one piece of posted work. The mode value picks one of twelve branches, and arg and extra
 * hold the inputs for that branch. The branches do the following: call a connection listener under
 * a temporary thread name, log a PDF page error, deliver a task result, render or show ads, change
 * the soft input mode, dispatch camera frames and pictures, update flash and white balance, and
 * detach a preview view before completing a task. Each branch casts arg and extra to the types it
 * expects. Outside mode 5, passing objects that do not match the mode makes run throw
 * ClassCastException.
 */
package callbacks

import ksad.KsRewardVideoAdapter

import android.app.Activity
import android.hardware.Camera
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.Window

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.otaliastudios.cameraview.CameraView
import com.qq.e.ads.LiteAbstractAD
import com.valtaza.camera.kit.base.BaseCameraViewActivity
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.camera.kit.filter.PicPreviewActivity

import app.ads2.DispatchTask
import app.ads2.NativeAdWrapper

import app.ads.AdCallbackAdapter

import banner.BannerLoader
import capture.CameraEventDispatcher
import capture.CameraLog
import capture.CapturedPicture
import controls.FlashSetting
import controls.WhiteBalanceSetting
import engine.LegacyCameraEngine
import engine.ModernCameraEngine
import frame.FrameData
import listeners.PictureListener
import picture.PictureData
import preview.PreviewSurface
import render.PageRenderError
import stats.StatsReporter
import task.SuccessCallbackHolder
import task.SuccessListener
import task.TaskImpl

import java.util.concurrent.CopyOnWriteArrayList

class ActionRunnable : Runnable {
    @JvmField
    val arg: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val mode: Int

    /**
     * Stores the three values exactly as given. Nothing is checked until run casts them.
     */
    constructor(arg: Any?, extra: Any?, mode: Int) : super() {
        this.mode = mode
        this.arg = arg
        this.extra = extra
    }

    override fun run() {
        when (mode) {
            0 -> {
                // The old name is saved so the finally block can restore it even when onConnect
                // throws.
                val oldName: String = Thread.currentThread().name
                val newName = arg as String
                Thread.currentThread().name = newName
                try {
                    val connection = (extra as DispatchTask).owner as Connection
                    connection.listener.onConnect(connection)
                } finally {
                    Thread.currentThread().name = oldName
                }
            }
            1 -> {
                val error = arg as PageRenderError
                // Logs under the PDFView tag with the failed page number, and passes the error's
                // cause as the throwable.
                Log.e("PDFView", "Cannot open page " + error.page, error.cause)
            }
            2 -> {
                val holder = extra as SuccessCallbackHolder
                // The listener is read and called while holding holder.lock, so code that swaps or
                // clears it under the same lock cannot do so mid-call. A null listener means no
                // result is delivered.
                synchronized(holder.lock) {
                    val listener = holder.listener as SuccessListener?
                    if (listener != null) {
                        listener.onSuccess((arg as TaskImpl).getResult())
                    }
                }
            }
            3 -> {
                (arg as TTNativeExpressAd).render()
                // The ad is rendered before the banner success event is reported with the loader's
                // context.
                val bannerLoader = extra as BannerLoader
                //统计数据  catid || action || label
                StatsReporter.onEvent(bannerLoader.context, "ID_AD_Banner", "success")
            }
            4 -> {
                val rewardAdapter = extra as KsRewardVideoAdapter
                val activity = arg as Activity
                rewardAdapter.showAd(activity)
            }
            5 -> {
                // A null window is skipped. Any exception, including a failed cast of arg or
                // extra, is swallowed and the input mode stays as it was.
                try {
                    val window: Window? = (arg as Activity).window
                    if (window != null) {
                        window.setSoftInputMode((extra as Int))
                    }
                } catch (ignored: Exception) {
                }
            }
            6 -> {
                val dispatcher = extra as CameraEventDispatcher
                val logger = dispatcher.logger as CameraLog
                val frame = arg as FrameData
                // Every processor in mFrameProcessors gets the same frame, in list order.
                logger.log(0, "dispatchFrame: executing. Passing", frame.getTime(), "to processors.")
                for (processor in (dispatcher.cameraView as CameraView).mFrameProcessors) {
                    // A processor that throws is reported as a crash, and the next one still gets the frame.
                    try {
                        processor.process(frame)
                    } catch (e: Exception) {
                        (dispatcher.logger as CameraLog).log(2, "Frame processor crashed:", e)
                    }
                }
                // The frame is released once, after every processor has had it. Processor
                // exceptions are caught above, so one crash does not skip the release.
                frame.release()
            }
            7 -> {
                // One CapturedPicture wraps the data and is shared by every listener. Iterating a
                // CopyOnWriteArrayList walks a snapshot, so listeners added or removed during a
                // callback do not change this pass.
                val result = CapturedPicture(arg as PictureData)
                for (listener in ((extra as CameraEventDispatcher).cameraView as CameraView).mListeners as CopyOnWriteArrayList<PictureListener>) {
                    when (listener.kind) {
                        0 -> {
                            val activity = listener.owner as CameraActivity
                            if ((activity.mDataBinding as ActivityCkCameraBinding).ckWatermark.visibility == View.VISIBLE) {
                                // The watermark position is saved as fractions of its container: a
                                // left of 270 in a 1080-wide container gives 0.25. Float division
                                // by a zero size gives Infinity or NaN rather than throwing.
                                val leftRate = (activity.mDataBinding as ActivityCkCameraBinding).ckWatermark.getLeft() * 1f / (activity.mDataBinding as ActivityCkCameraBinding).ckWatermarkContainer.getWidth()
                                val topRate = (activity.mDataBinding as ActivityCkCameraBinding).ckWatermark.getTop() * 1f / (activity.mDataBinding as ActivityCkCameraBinding).ckWatermarkContainer.getHeight()
                                PicPreviewActivity.watermarkLeftRate = leftRate
                                PicPreviewActivity.watermarkTopRate = topRate
                                PicPreviewActivity.watermarkBitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap((activity.mDataBinding as ActivityCkCameraBinding).ckWatermark)
                            }
                            // These static fields carry the picture to PicPreviewActivity, so they
                            // must be set before it is started.
                            PicPreviewActivity.sPicResult = result
                            activity.startActivity(PicPreviewActivity::class.java)
                        }
                        else -> (listener.owner as BaseCameraViewActivity).onPictureTaken(result)
                    }
                }
            }
            8 -> {
                val engine = (extra as LegacyCameraEngine)
                val parameters: Camera.Parameters = engine.camera.parameters
                // applyFlash edits the fetched parameters and reports whether anything changed.
                // The parameters are written back to the camera only in that case, which avoids a
                // setParameters call when the flash already matches.
                val changed: Boolean = engine.applyFlash(parameters, arg as FlashSetting)
                if (changed) {
                    engine.camera.parameters = parameters
                }
            }
            9 -> {
                var engine = (extra as ModernCameraEngine)
                // White balance is applied to the engine's request builder. The preview is
                // refreshed only when that builder actually changed.
                val changed =
                    engine.applyWhiteBalance(engine.requestBuilder, arg as WhiteBalanceSetting)
                if (changed) {
                    engine.updatePreview()
                }
            }
            10 -> {
                val activity = arg as Activity
                val wrapper = extra as NativeAdWrapper
                // Nothing is shown when the wrapper holds no ad. For server bidding, the ad's own
                // eCPM is set as its bid before showAD is called.
                if (wrapper.ad != null) {
                    if (wrapper.adConfig.isServerBidding()) {
                        val ad: LiteAbstractAD = wrapper.ad
                        ad.setBidECPM(ad.getECPM())
                    }
                    wrapper.ad.showAD(activity)
                }

            }
            else -> {
                // The view is removed only when its parent is a ViewGroup. The task then completes
                // with a null result in every case.
                val view: View = (extra as PreviewSurface).getView()
                val parent: ViewParent? = view.parent
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
                ((arg as AdCallbackAdapter).target as TaskImpl).setResult(null)
            }
        }
    }

    /**
     * Takes extra before arg, and otherwise stores the same three values as the first constructor.
     */
    constructor(extra: Any?, arg: Any?, mode: Int, flag: Boolean) : super() {
        this.mode = mode
        this.extra = extra
        this.arg = arg
    }
}
