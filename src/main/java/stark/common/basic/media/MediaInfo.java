package stark.common.basic.media;

import java.io.Serializable;

/** A media file found on the device's storage. */
public class MediaInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String path;
    private final String name;
    private final long size;
    private final long dateModified;

    public MediaInfo(String path, String name, long size, long dateModified) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.dateModified = dateModified;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getDateModified() {
        return dateModified;
    }
}
