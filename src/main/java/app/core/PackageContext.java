package app.core;

/** The package part a reader reads: its name and its relationships. */
public class PackageContext {
    public String partName;
    public final Relationships relationships = new Relationships();
}
