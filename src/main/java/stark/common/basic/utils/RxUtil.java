package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Runs work off the main thread and hands its result back on the main thread. */
public class RxUtil {
    private static final String TAG = "RxUtil";

    public interface Callback<T> {
        /** Runs on a background thread; emits the result through the emitter. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread with each emitted result. */
        void accept(T result);
    }

    public static <T> Disposable create(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Scheduler mainThread = Schedulers.from(main::post);
        return Observable.<T>create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(callback::accept, error -> Log.e(TAG, "background work failed", error));
    }
}
