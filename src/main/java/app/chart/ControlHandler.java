package app.chart;

/**
 * Handles the control words of one RTF group kind. The RTF reader opens a group (startGroup),
 * passes its keywords (handleKeyword), asks for handlers of nested groups (createChild) and
 * closes it (finishGroup).
 */
public abstract class ControlHandler {

    public final ParseContext context;

    public final int kind;

    /**
     * The group being read.
     */
    public ControlGroup group;

    public ControlHandler(ParseContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public ControlGroup getGroup() {
        return group;
    }

    public void startGroup(TokenReader token) {
    }

    public void handleKeyword(TokenReader token) {
        handleUnknownKeyword(token);
    }

    /**
     * Unknown keywords are ignored; they are counted in the context.
     */
    public void handleUnknownKeyword(TokenReader token) {
        context.unknownKeywords++;
    }

    public ControlHandler createChild(ControlToken token) {
        return null;
    }

    public void finishGroup() {
    }
}
