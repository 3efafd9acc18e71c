/*
 * Reads keywords of a level-override group into currentList, which must be set before any keyword
 * arrives.
 */
package app.chart;

/**
 * Reads a \lfolevel group into the current list instance.
 */
public class ListNumberHandler extends ControlHandler {

    public static final util.KeywordTable KEYWORDS = new util.KeywordTable(new String[]{"\\levelstartat"});

    public ListInstance currentList;

    public ListNumberHandler(ParseContext context, int kind) {
        super(context, kind);
    }

    @Override
    public void handleKeyword(TokenReader token) {
        // Index 0 is \levelstartat, the table's only entry; every other keyword goes to the
        // unknown-keyword path.
        if (KEYWORDS.indexOf(token.getKeyword()) == 0) {
            currentList.startAt = token.getParameter();
        } else {
            handleUnknownKeyword(token);
        }
    }
}
