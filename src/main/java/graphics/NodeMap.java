/*
 * Stores nodes by int key; put replaces any node already under that key.
 */
package graphics;

import java.util.HashMap;

/**
 * Nodes by int key.
 */
public class NodeMap {

    private final HashMap<Integer, Object> map = new HashMap<>();

    public void put(int key, Object node) {
        map.put(key, node);
    }
}
