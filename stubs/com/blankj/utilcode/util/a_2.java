// Stand-in for the utility library's toast helper task (not on Maven Central).
package com.blankj.utilcode.util;

/** Kind 1 cancels the last toast shown. */
public class a_2 implements Runnable {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && ToastUtils.sWeakToast != null) {
            ToastUtils.AbsToast last = ToastUtils.sWeakToast.get();
            if (last != null) {
                last.mToast.cancel();
                if (last instanceof ToastUtils.WindowManagerToast) {
                    ((ToastUtils.WindowManagerToast) last).cancel();
                }
            }
            ToastUtils.sWeakToast = null;
        }
    }
}
