package app.chart;

/**
 * The RTF control word just read: its keyword (with backslash) and numeric parameter; token()
 * is the token read last, that keyword.
 */
public class TokenReader {

    protected Object token;

    private final String keyword;

    private final int parameter;

    public TokenReader(String keyword, int parameter) {
        this.keyword = keyword;
        this.parameter = parameter;
        this.token = keyword;
    }

    public Object token() {
        return token;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getParameter() {
        return parameter;
    }
}
