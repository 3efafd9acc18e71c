package graphics;

import java.util.ArrayList;

/** The layer list, kept in memory: records the layers registered with it. */
public class LayerRegistry {
    public final ArrayList<Layer> layers = new ArrayList<>();

    public void register(Layer layer) {
        layers.add(layer);
    }
}
