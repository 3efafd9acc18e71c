// Stand-in for the com.qq.e (GDT) ad SDK (not on Maven Central): loads answer "no ad" unless a test sets one; no network.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
