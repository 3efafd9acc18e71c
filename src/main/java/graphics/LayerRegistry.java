package graphics;

import java.util.ArrayList;

/** In-memory stand-in for the renderer's layer list: records the layers registered with it. */
public class LayerRegistry {
    public final ArrayList<Layer> layers = new ArrayList<>();

    public void register(Layer layer) {
        layers.add(layer);
    }
}
