// Stand-in for the com.qq.e (GDT) ad SDK (not on Maven Central): loads answer "no ad" unless a test sets one; no network.
package com.qq.e.ads.nativ;

public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
