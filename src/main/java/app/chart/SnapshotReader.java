package app.chart;

public final class SnapshotReader {
    /** The image a we:snapshot element embeds (r:embed); null when it names none. */
    public static ImageData read(PartReader part) {
        XmlCursor cursor = part.top();
        String relId = cursor.attribute("embed", null);
        byte[] data = part.readRelated(relId);
        if (data == null) {
            return null;
        }
        ImageData image = new ImageData();
        image.name = cursor.context.relationships.byId.get(relId).target;
        image.data = data;
        return image;
    }
}
