package app.callback;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Bitmap cache capped at maxSize bytes, least recently used dropped first. */
public class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
