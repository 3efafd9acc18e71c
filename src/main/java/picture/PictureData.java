/*
 * A mutable holder of a picture's raw bytes and its rotation value.
 */
package picture;

public class PictureData {
    public byte[] data;
    public int rotation;
}
