/*
 * Runs one action, chosen by the kind fixed at construction, after casting owner and payload to
 * the types that branch expects. Kinds 0 through 12 each expect their own pair of types, and any
 * other kind registers a listener with a ListenerHub. The branches read frames from a connection,
 * wire a future into a pipeline, place ad views into containers, pass camera events to listeners
 * and apply camera or preview options. applySettings is separate from run: it merges new settings
 * into the connection, shifts stream windows, acknowledges the settings and then queues an
 * ActionRunnable that carries this task.
 */
package app.ads2

import adapters.ActivityAdLoader
import adapters.KsSplashInteraction
import adapters.KsSplashLoader
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import cache.CacheEntry
import callbacks.ActionRunnable
import callbacks.Connection
import callbacks.Reader
import callbacks.Settings
import callbacks.Stream
import callbacks.Strings
import camera.CameraEventDispatcher
import camera.CameraFailure
import camera.VideoCapture
import camera.VideoOutput
import chain.Chain
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.kwad.sdk.api.KsSplashScreenAd
import com.otaliastudios.cameraview.CameraView
import com.valtaza.camera.kit.base.BaseCameraViewActivity
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.camera.kit.filter.VideoPreviewActivity
import com.valtaza.ve.base.BaseVideoPlayFragment
import common.Util
import engine.Camera1Controller
import engine.EngineContinuation
import engine.PreviewController
import listeners.CameraEventListener
import options.CameraSetting
import options.PreviewSetting
import session.HubListener
import session.ListenerHub
import state.Snapshot
import tasks.Callbacks
import tasks.CallbackQueue
import tasks.ExecutionFailure
import tasks.Executors
import tasks.Future
import tasks.Listener
import tasks.Pipeline
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadPoolExecutor

// Runs one of several deferred actions, chosen by kind.
class DispatchTask(
    val owner: Any?,
    val payload: Any?,
    val kind: Int
    ) : Runnable {

        /**
         * Each branch casts owner and payload to the types its kind needs, so passing the wrong
         * pair for a kind throws ClassCastException at that cast.
         */
        override fun run() {
            @Suppress("UNCHECKED_CAST")
            when (kind) {
                // The activity is handed to the handler first and is tracked under this class's
                // name afterwards.
                0 -> {
                    owner as ActivityHandler
                    payload as Activity
                    owner.handle(payload)
                    ActivityUtils.track(payload, DispatchTask::class.java.name)
                }
                // The reader is closed on every path out of this branch. A normal end closes the
                // connection with one pair of codes, an IOException with another (and the branch
                // returns quietly), and any other Throwable with a third pair before it is
                // rethrown.
                1 -> {
                    owner as Connection
                    payload as Reader
                    try {
                        // The first frame is read with the flag set and must succeed; a false
                        // result counts as an IOException.
                        if (!payload.readFrame(true, this)) {
                            throw IOException("Required SETTINGS preface not received")
                        }
                        // Frames are read, with this task passed as the handler, until readFrame
                        // returns false.
                        while (payload.readFrame(false, this)) {
                        }
                    } catch (e: IOException) {
                        owner.close(2, 2, e)
                        Util.closeQuietly(payload)
                        return
                    } catch (e: Throwable) {
                        owner.close(3, 3, null)
                        Util.closeQuietly(payload)
                        throw e
                    }
                    owner.close(1, 6, null)
                    Util.closeQuietly(payload)
                }
                // The future is only assigned inside the try block. Every catch returns, so the
                // wiring after it never sees an unassigned future.
                2 -> {
                    owner as Pipeline
                    val future: Future
                    try {
                        val chain = owner.source as Chain
                        future = payload as Future
                        val done = future.isDone()
                        val entry = chain.target as CacheEntry
                        // The cached value is copied into the node when the future is already done
                        // or the entry is forced.
                        if (done || entry.forced) {
                            entry.node.value = entry.cached
                        }
                    } catch (exception1: ExecutionFailure) {
                        // An ExecutionFailure that wraps an Exception passes on its cause. Any
                        // other ExecutionFailure is passed on as itself.
                        if (exception1.cause is Exception) {
                            (owner.output as Future).setException(exception1.cause as Exception)
                            return
                        }
                        (owner.output as Future).setException(exception1)
                        return
                    } catch (exception: Exception) {
                        (owner.output as Future).setException(exception)
                        return
                    }
                    // The owner is attached to the future on the direct executor. Two Pipelines
                    // built on the same owner, one as Listener and one as Callbacks, are then
                    // queued on the future's callbacks, with start called after each submit.
                    val direct = Executors.direct
                    future.attach(direct, owner)
                    val whenCallback = Pipeline(direct, owner as Listener)
                    val callbacks: CallbackQueue = future.callbacks
                    callbacks.submit(whenCallback)
                    future.start()
                    val whenComplete = Pipeline(direct, owner as Callbacks)
                    callbacks.submit(whenComplete)
                    future.start()
                }
                3 -> {
                    owner as Pipeline
                    val next: Future
                    // The continuation receives the payload future's value and returns the next
                    // future in the chain. Reading that value can throw the failures caught below.
                    next = try {
                        (owner.source as EngineContinuation).apply((payload as Future).value())
                    } catch (exception: ExecutionFailure) {
                        if (exception.cause is Exception) {
                            owner.fail(exception.cause as Exception)
                            return
                        }
                        owner.fail(exception)
                        return
                    } catch (ce: CancellationException) {
                        owner.cancel()
                        return
                    } catch (e: Exception) {
                        owner.fail(e)
                        return
                    }
                    // This wiring matches kind 2, but it is applied to the future the continuation
                    // returned, not to the payload.
                    val direct = Executors.direct
                    next.attach(direct, owner)
                    val whenCallback = Pipeline(direct, owner as Listener)
                    val callbacks: CallbackQueue = next.callbacks
                    callbacks.submit(whenCallback)
                    next.start()
                    val whenComplete = Pipeline(direct, owner as Callbacks)
                    callbacks.submit(whenComplete)
                    next.start()
                }
                4 -> (owner as ActivityAdLoader).load(payload as Activity)
                5 -> {
                    owner as KsSplashLoader
                    val ad: KsSplashScreenAd? = owner.splashAd
                    // Nothing happens when no splash ad is loaded or the ad returns no view.
                    if (ad != null) {
                        val container = payload as ViewGroup
                        val view: View? = ad.getView(container.context, KsSplashInteraction(owner))
                        if (view != null) {
                            val parent: ViewParent? = view.parent
                            // A view that still has a parent cannot be added to another ViewGroup,
                            // so it is detached from its old parent first.
                            if (parent is ViewGroup) {
                                parent.removeView(view)
                            }
                            // -1 is MATCH_PARENT, so the view fills the container in both
                            // directions and replaces whatever the container held.
                            view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                            container.removeAllViews()
                            container.addView(view)
                        }
                    }
                }
                6 -> (owner as BaseVideoPlayFragment).adjustVideoViewSize(payload as MediaPlayer)
                7 -> {
                    owner as CameraEventDispatcher
                    // The failure cast runs inside the loop, so with no listeners the payload is
                    // never checked. Kind 0 listeners only clear the camera options, and all other
                    // kinds get onCameraError.
                    for (callback in (owner.view as CameraView).mListeners as CopyOnWriteArrayList<CameraEventListener>) {
                        val failure = payload as CameraFailure
                        when (callback.kind) {
                            0 -> {
                                (callback.target as CameraActivity).mCameraOptions = null
                            }
                            else -> (callback.target as BaseCameraViewActivity).onCameraError(failure)
                        }
                    }
                }
                8 -> {
                    owner as CameraEventDispatcher
                    // One VideoOutput is built and shared by every listener.
                    val result = VideoOutput(payload as VideoCapture)
                    for (callback in (owner.view as CameraView).mListeners as CopyOnWriteArrayList<CameraEventListener>) {
                        when (callback.kind) {
                            0 -> {
                                // The result goes into the static field before the preview
                                // activity is started.
                                VideoPreviewActivity.sVideoResult = result
                                (callback.target as CameraActivity).startActivity(VideoPreviewActivity::class.java)
                            }
                            else -> (callback.target as BaseCameraViewActivity).onVideoTaken(result)
                        }
                    }
                }
                9 -> {
                    owner as Camera1Controller
                    // Options are applied to the fetched parameters object, which is written back
                    // to the camera only when applyOption returns true.
                    with(owner.camera.parameters) {
                        if (owner.applyOption(this, payload as CameraSetting)) {
                            owner.camera.parameters = this
                        }
                    }
                }
                10 -> {
                    owner as PreviewController
                    // The controller is refreshed only when applying the setting reports a change.
                    if (owner.applyPreviewSetting(owner.state, payload as PreviewSetting)) {
                        owner.refresh()
                    }
                }
                11 -> (owner as MediationInitializer).startInit(payload as MediationInitConfig)
                12 -> {
                    owner as AdContainerLoader
                    // Nothing happens when the loader has no ad or the container is null.
                    if (owner.ad != null) {
                        val container = payload as ViewGroup?
                        if (container != null) {
                            container.removeAllViews()
                            val context: Context = container.context
                            // Only a detached container with an Activity context takes the
                            // temporary-attach path. Any other container is shown into directly at
                            // the end.
                            if (context is Activity) {
                                val content = context.findViewById<View>(android.R.id.content) as ViewGroup?
                                // A detached container is briefly attached, invisible, while the ad is shown into it
                                if (container.parent == null) {
                                    // Without a content view, the ad is still shown into the
                                    // detached container, and nothing is attached or removed.
                                    if (content != null) {
                                        container.alpha = 0.0f
                                        content.addView(container)
                                    }
                                    owner.show(container)
                                    if (content != null) {
                                        content.removeView(container)
                                        container.alpha = 1.0f
                                    }
                                    return
                                }
                            }
                            owner.show(container)
                        }
                    }
                }
                else -> {
                    // Every kind outside 0 to 12 lands here. The listener is added before the
                    // replay, receives onAttached only when a snapshot exists, and always receives
                    // the current state.
                    owner as ListenerHub
                    val listener = payload as HubListener
                    owner.listeners.add(listener)
                    val snapshot: Snapshot? = owner.current
                    if (snapshot != null) {
                        listener.onAttached(snapshot.holder.value)
                    }
                    listener.onState(owner.state)
                }
            }
        }

        /**
         * The writer lock is taken before the connection lock. Other code that takes both in the
         * opposite order could deadlock with this method.
         */
        fun applySettings(newSettings: Settings) {
            owner as Connection
            var delta = 0.toLong()
            var updatedStreams: Array<Stream>? = null
            synchronized(owner.writer) {
                synchronized(owner) {
                    val previous: Int = owner.settings.getInitialWindowSize()
                    val settings = owner.settings
                    // Copies every value whose bit is set in the mask
                    for (i in 0 until 10) {
                        if (((1 shl i) and newSettings.mask) != 0) {
                            settings.set(i, (newSettings.values as IntArray)[i])
                        }
                    }
                    val current: Int = owner.settings.getInitialWindowSize()
                    // The window delta is current minus previous. For example, 65535 raised to
                    // 131072 gives 65537. A current value of -1 or an unchanged value leaves delta
                    // at zero and takes no stream snapshot.
                    if (current != -1 && current != previous) {
                        delta = (current - previous).toLong()
                        if (owner.streams.isNotEmpty()) {
                            updatedStreams = owner.streams.values.toTypedArray()
                        }
                    }
                }
                try {
                    // The acknowledgement is written while the writer lock is still held. A failed
                    // write closes the connection with the same codes that kind 1 uses for an
                    // IOException.
                    owner.writer.ackSettings(owner.settings)
                } catch (e: IOException) {
                    owner.close(2, 2, e)
                }
            }
            if (updatedStreams != null) {
                // The streams come from the snapshot and are updated outside the connection locks,
                // each under its own monitor. Waiters are woken only when the window grew.
                for (stream in updatedStreams!!) {
                    synchronized(stream) {
                        stream.window += delta
                        if (delta > 0) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
            val executor: ThreadPoolExecutor = Connection.executor
            // The thread name is built as "OkHttp ", then the connection name, then " settings".
            val threadName = Strings.concat(StringBuilder("OkHttp "), owner.name, " settings")
            executor.execute(
                    ActionRunnable(threadName, this, 0))
        }


    }
