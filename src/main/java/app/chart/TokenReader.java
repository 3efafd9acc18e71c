package app.chart;

/**
 * The RTF control word just read: its keyword (with backslash) and numeric parameter.
 */
public class TokenReader {

    private final String keyword;

    private final int parameter;

    public TokenReader(String keyword, int parameter) {
        this.keyword = keyword;
        this.parameter = parameter;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getParameter() {
        return parameter;
    }
}
