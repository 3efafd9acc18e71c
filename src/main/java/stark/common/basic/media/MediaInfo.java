/*
 * Holds one found file's path and display name, both fixed at construction, and is Serializable
 * with a fixed serialVersionUID.
 */
package stark.common.basic.media;

import java.io.Serializable;

/** A media file found on the device's storage. */
public class MediaInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String path;
    private final String name;

    public MediaInfo(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
