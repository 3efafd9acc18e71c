package pdfsecurity;

import java.util.HashMap;

/**
 * Security handler classes by handler name. A HashMap, so looking up a null name gives null.
 * It starts empty.
 */
public class HandlerRegistry {
    public static final HandlerRegistry INSTANCE = new HandlerRegistry();

    public final HashMap<String, Class<?>> handlers = new HashMap<>();
}
