package app.chart;

/** An image: its name and its bytes. */
public class ImageData {
    public String name;
    public byte[] data;
}
