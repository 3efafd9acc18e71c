package app.cache;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Running statistics of a disk cache: total size, file count, and each file's time. */
public class CacheStats {
    public final Map<File, Long> fileTimes = new ConcurrentHashMap<>();
    public final AtomicLong totalSize = new AtomicLong();
    public final AtomicInteger fileCount = new AtomicInteger();
}
