package app.chart;

/** Reads tokens; token() is the one read last. */
public class TokenReader {
    protected Object token;

    public Object token() {
        return token;
    }
}
