// Stand-in for the GDT (com.qq.e) ad SDK's video options; the stand-in keeps no settings.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
