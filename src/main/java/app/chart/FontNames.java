package app.chart;

public final class FontNames {

    private FontNames() {
    }

    public static StringCodec of(String name) {
        return StringCodec.of(name);
    }
}
