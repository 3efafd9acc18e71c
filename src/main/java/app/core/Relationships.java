package app.core;

import java.util.HashMap;

/** A part's relationships by id. */
public class Relationships {
    public final HashMap<String, Relationship> byId = new HashMap<>();
}
