package graphics;

/** One drawing layer: a stroke and a fill on a surface (in-memory stand-in for the renderer's layer). */
public class Layer {
    public Stroke stroke;
    public Paint fill;
    public final Surface surface = new Surface();
}
