/*
 * Packs one deferred action into a Runnable: kind picks the action, target is the object acted on
 * and payload is its argument, and run casts both to the types that action expects. The actions
 * cover ad SDK init and ad display, PDF page-part caching, task completion and execution, and
 * cache-directory scanning. They also cover camera opening, focus, parameters and errors, photo
 * preview and filter changes. A target or payload that does not match its case fails with a
 * ClassCastException when run. Every kind outside 0 to 12 takes the filter-change branch.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.hardware.Camera;
import android.view.View;

import app.cache.CacheStats;
import app.callback.MultiCallback;
import app.camera.CallbackHolder;
import app.camera.CameraOptions;
import app.camera.CameraException;
import app.camera.CameraHolder;
import app.camera.CameraLogger;
import app.dispatch.TaskDispatcher;
import app.engine.CallableTask;
import app.engine.CameraController;
import app.engine.CameraEngine;
import app.filter.FilterHolder;
import app.filter.FilterListener;
import app.gesture.FocusRequest;
import app.ksad.InterstitialHolder;
import app.listener.ListenerEntry;
import app.marker.ViewMap;
import app.options.CameraParams;
import app.pdf.PageCache;
import app.pdf.PdfViewHolder;
import app.preview.FilterHost;
import app.render.PagePart;
import app.tasks.Task;
import app.tasks.CompleteCallbackHolder;
import app.tasks.TaskListener;

import com.github.barteksc.pdfviewer.PDFView;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.filter.Filter;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.id.IdCameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class PostedJob implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PostedJob(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // 参数顺序与上一个构造方法相反
    public PostedJob(Object payload, Object target, int kind, boolean reversed) {
        // The boolean is never read; it only gives this overload a signature distinct from the
        // three-argument one.
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Focus-marker jobs always use kind 8; the FocusRequest argument is not stored, so only the
     * holder and point reach run.
     */
    public PostedJob(CameraHolder holder, PointF point, FocusRequest focusRequest) {
        this.kind = 8;
        this.target = holder;
        this.payload = point;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.payload;
                Context applicationContext = context.getApplicationContext();
                ((NativeAdWrapper) this.target).init(applicationContext);

                // Registration happens after init and uses the context as passed, not the
                // application context handed to init.
                ActivityUtils.register(context, PostedJob.class.getName());
                return;
            }
            case 1: {
                //渲染方法
                PDFView pdfView = ((PdfViewHolder) this.target).view;
                PagePart part = (PagePart) this.payload;

                // A view in state 2 moves to state 3 when a part arrives; any other state is left
                // as it is.
                if (pdfView.state == 2) {
                    pdfView.state = 3;
                }

                PageCache cache;
                // The thumbnail list is capped at 6 for adds made here. At size 6, the part at
                // index 0 is removed and its bitmap recycled, and the new part brings the size
                // back to 6.
                if (part.isThumbnail) {
                    cache = pdfView.cacheManager;
                    ArrayList items = (ArrayList) cache.items;
                    // Thumbnail adds lock the list itself while other parts lock cache.lock, so
                    // the two branches do not exclude each other.
                    synchronized (items) {
                        if (((ArrayList) cache.items).size() >= 6) {
                            ((PagePart) ((ArrayList) cache.items).remove(0)).bitmap.recycle();
                        }

                        ((ArrayList) cache.items).add(part);
                    }
                } else {
                    cache = pdfView.cacheManager;
                    // Non-thumbnail parts go to the priority queue; trimCache runs first under the
                    // same lock as the offer, so no other holder of cache.lock sees the queue
                    // between the two steps.
                    synchronized (cache.lock) {
                        cache.trimCache();
                        ((PriorityQueue) cache.queue).offer(part);
                    }
                }

                // A redraw is requested after either branch stores the part.
                pdfView.invalidate();
                return;
            }
            case 2: {
                //任务工具的结果监听处理
                CompleteCallbackHolder holder = (CompleteCallbackHolder) this.target;

                // The listener is read and called while holding holder.lock, so onComplete runs
                // under that lock; when no listener is set, the result is dropped.
                synchronized (holder.lock) {
                    TaskListener listener = (TaskListener) holder.listener;
                    if (listener != null) {
                        Task task = (Task) this.payload;
                        listener.onComplete(task);
                    }

                }
                return;
            }
            case 3: {
                //执行任务使用
                Task task = (Task) this.payload;

                // Success completes the task with a null result. Exceptions are stored as they
                // are, and any other Throwable, such as an Error, is wrapped in a
                // RuntimeException, so setError always gets an Exception.
                try {
                    ((CallableTask) this.target).call();
                    task.setResult(null);
                } catch (Exception e) {
                    task.setError(e);
                } catch (Throwable t) {
                    task.setError(new RuntimeException(t));
                }
                return;
            }
            case 4: {
                Activity activity = (Activity) this.payload;

                InterstitialHolder holder = (InterstitialHolder) this.target;
                // Nothing is shown while the ad is not loaded; sound is enabled exactly when the
                // holder is not muted.
                if (holder.ad != null) {

                    boolean muted = holder.isMuted();
                    KsVideoPlayConfig config = (new KsVideoPlayConfig.Builder())
                            .videoSoundEnable(!muted).build();
                    holder.ad.showInterstitialAd(activity, config);
                }
                return;
            }
            case 5: {
                //缓存工具相关
                com.blankj.utilcode.util.c filter = new com.blankj.utilcode.util.c();
                // listFiles returns null when the path is not a readable directory, and then the
                // stats are left unchanged.
                File[] files = ((File) this.payload).listFiles(filter);
                if (files != null) {
                    int count = 0;
                    long size = 0;
                    CacheStats stats = (CacheStats) this.target;
                    int length = files.length;

                    // Sizes and counts are summed locally and added to the shared atomics once,
                    // after the loop; for example, files of 100 and 250 bytes add 350 to totalSize
                    // and 2 to fileCount. Each file's last-modified time is also stored in
                    // fileTimes.
                    for (int index = 0; index < length; ++index) {
                        File file = files[index];
                        size = file.length() + size;
                        ++count;
                        ((Map) stats.fileTimes).put(file, file.lastModified());
                    }

                    ((AtomicLong) stats.totalSize).getAndAdd(size);
                    ((AtomicInteger) stats.fileCount).getAndAdd(count);
                }
                return;
            }
            case 6: {
                //拍照相关处理
                MultiCallback callback = ((CallbackHolder) this.target).callback;
                Bitmap bitmap = (Bitmap) this.payload;
                // Callback kind 4 is the preview screen, and every other kind is treated as the ID
                // camera screen.
                switch (callback.kind) {
                    case 4: {
                        Bitmap watermark = PicPreviewActivity.watermarkBitmap;
                        PicPreviewActivity previewActivity = (PicPreviewActivity) callback.target;

                        if (watermark == null) { //没有设置水印
                            ((ActivityCkPicPreviewBinding) previewActivity.mDataBinding).ckPreviewImage.setImageBitmap(bitmap);
                            // Without a watermark, the incoming bitmap itself becomes the shown
                            // result.
                            previewActivity.mRetBitmap = bitmap;
                        } else { //原图加上水印
                            // The watermark is drawn on a mutable ARGB_8888 copy because a Canvas
                            // needs a mutable bitmap, so the incoming bitmap is left untouched.
                            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            // With a 1000x800 photo, a left rate of 0.1 and a top rate of 0.25,
                            // the watermark's top-left corner lands at (100, 200).
                            Canvas canvas = new Canvas(bitmap);
                            float left = (float) bitmap.getWidth() * PicPreviewActivity.watermarkLeftRate; //按图片宽高比例计算水印的左边距与顶边距
                            float top = (float) bitmap.getHeight() * PicPreviewActivity.watermarkTopRate;
                            canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, left, top, null);
                            ((ActivityCkPicPreviewBinding) previewActivity.mDataBinding).ckPreviewImage.setImageBitmap(bitmap);
                            previewActivity.mRetBitmap = bitmap;
                        }
                        break;
                    }
                    default: {
                        // The ID screen hides the live camera and outline, shows the captured
                        // photo, keeps it as mCurBmp and swaps the shutter bar for the result bar.
                        IdCameraActivity idActivity = (IdCameraActivity) callback.target;

                        ((ActivityCkIdCameraBinding) idActivity.mDataBinding).ckIdCamera.setVisibility(View.GONE);
                        ((ActivityCkIdCameraBinding) idActivity.mDataBinding).ckIdPhoto.setVisibility(View.VISIBLE);
                        ((ActivityCkIdCameraBinding) idActivity.mDataBinding).ckIdOutline.setVisibility(View.INVISIBLE);
                        ((ActivityCkIdCameraBinding) idActivity.mDataBinding).ckIdPhoto.setImageBitmap(bitmap); //显示
                        idActivity.mCurBmp = bitmap;
                        ((ActivityCkIdCameraBinding) idActivity.mDataBinding).ckIdShutterBar.setVisibility(View.GONE);
                        ((ActivityCkIdCameraBinding) idActivity.mDataBinding).ckIdResultBar.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 7: {
                //相机已打开,通知各监听器
                Iterator iterator = ((CopyOnWriteArrayList) ((CameraView) ((CameraHolder) this.target).cameraView).mListeners).iterator();

                // The list is a CopyOnWriteArrayList, so the loop walks a snapshot, and listeners
                // added or removed meanwhile do not affect it.
                while (iterator.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) iterator.next();
                    // Entry kind 0 goes to CameraActivity's update method; every other kind goes
                    // to BaseCameraViewActivity.onCameraOpened with the same options.
                    switch (entry.kind) {
                        case 0:
                            ((CameraActivity) entry.target).updateOnCameraOpened((CameraOptions) this.payload);
                            break;
                        default:
                            ((BaseCameraViewActivity) entry.target).onCameraOpened((CameraOptions) this.payload);
                    }
                }

                return;
            }
            case 8: {
                //设置手指触摸点坐标位置(就是触摸聚焦的坐标点)
                CameraHolder holder = (CameraHolder) this.target;
                ViewMap viewMap = ((CameraView) holder.cameraView).mMarkerLayout;
                PointF[] points = new PointF[]{(PointF) this.payload};
                // The marker view is stored under key 1; if none is present, placement is skipped.
                View marker = (View) viewMap.views.get(1);
                if (marker != null) {
                    marker.clearAnimation();
                    PointF point = points[0];
                    // The marker is centred on the touch point, using integer half sizes and a
                    // truncated result; for example, point (300, 500) and an 81x60 marker give a
                    // translation of (260, 470).
                    float translationX = (float) ((int) (point.x - (float) (marker.getWidth() / 2)));
                    float translationY = (float) ((int) (point.y - (float) (marker.getHeight() / 2)));
                    marker.setTranslationX(translationX);
                    marker.setTranslationY(translationY);
                }

                Iterator iterator = ((CopyOnWriteArrayList) ((CameraView) holder.cameraView).mListeners).iterator();

                while (iterator.hasNext()) {
                    ((ListenerEntry) iterator.next()).getClass();
                }

                return;
            }
            case 9: {
                //应用相机参数
                CameraController controller = (CameraController) this.target;
                // Parameters are read, changed in place and written back only when applyParameters
                // reports a change, so an unchanged request skips setParameters.
                Camera.Parameters parameters = controller.camera.getParameters();
                boolean changed = controller.applyParameters(parameters, (CameraParams) this.payload);
                if (changed) {
                    controller.camera.setParameters(parameters);
                }
                return;
            }
            case 10: {
                CameraEngine engine = (CameraEngine) this.target;
                Throwable error = (Throwable) this.payload;
                // Anything that is not a CameraException destroys the engine with the true flag
                // and is then rethrown: RuntimeExceptions as they are, other throwables wrapped.
                if (!(error instanceof CameraException)) {
                    CameraLogger logger = CameraEngine.logger;
                    logger.log(3, "EXCEPTION:", "Unexpected error! Executing destroy(true).");
                    engine.destroy(0, true);
                    logger.log(3, "EXCEPTION:", "Unexpected error! Throwing.");
                    if (error instanceof RuntimeException) {
                        throw (RuntimeException) error;
                    }

                    throw new RuntimeException(error);
                }

                CameraException exception = (CameraException) error;
                int reason = exception.reason;
                // Reasons 1, 2 and 3 are treated as unrecoverable and destroy the engine with the
                // false flag first; every CameraException, whatever its reason, then reaches the
                // callback.
                if (reason == 1 || reason == 2 || reason == 3) {
                    CameraEngine.logger.log(3, "EXCEPTION:", "Got CameraException. Since it is unrecoverable, executing destroy(false).");
                    engine.destroy(0, false);
                }

                CameraEngine.logger.log(3, "EXCEPTION:", "Got CameraException. Dispatching to callback.");
                engine.callback.onError(exception);
                return;
            }
            case 11: {
                Activity activity = (Activity) this.payload;

                SplashAdHolder holder = (SplashAdHolder) this.target;
                // The splash ad shows only when it is loaded and the activity is not finishing.
                if (holder.ad != null && !activity.isFinishing()) {
                    holder.ad.show(activity);
                }
                return;
            }
            case 12:
                ((TaskDispatcher) this.payload).dispatch((Task) this.target);
                return;
            // Catch-all for every other kind: the filter is set on the preview host if one exists,
            // and the listeners are notified even when there is no host.
            default: {
                //更新滤镜并通知监听器
                FilterHolder holder = (FilterHolder) this.target;
                FilterHost host = holder.preview;
                Filter filter = (Filter) this.payload;
                if (host != null) {
                    host.filter = filter;
                }

                // The copy-on-write set is iterated as a snapshot, so a listener may unregister
                // inside onFilterChanged without disturbing this loop.
                Iterator iterator = ((CopyOnWriteArraySet) holder.listeners).iterator();

                while (iterator.hasNext()) {
                    FilterListener listener = (FilterListener) iterator.next();
                    listener.onFilterChanged(filter);
                }
            }
        }
    }
}
