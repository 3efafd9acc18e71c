package graphics;

/** One drawing layer: a stroke and a fill on a surface, kept in memory. */
public class Layer {
    public Stroke stroke;
    public Paint fill;
    public final Surface surface = new Surface();
}
