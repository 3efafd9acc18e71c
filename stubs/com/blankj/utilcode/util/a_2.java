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
        if (kind == 1 && U_2.c != null) {
            P last = U_2.c.get();
            if (last != null) {
                last.a.cancel();
                if (last instanceof S_2) {
                    ((S_2) last).a();
                }
            }
            U_2.c = null;
        }
    }
}
