package app.chart;

/** A package's flavour: 0 transitional, 1 strict. */
public class PackageInfo {
    public int flavor;
}
