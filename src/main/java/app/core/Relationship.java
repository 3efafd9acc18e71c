package app.core;

/** One entry of a package part's relationships. */
public class Relationship {
    public String id;
    public String type;
    public String target;
    public boolean external;
}
