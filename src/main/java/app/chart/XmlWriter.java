/*
 * Builds XML text in out and keeps a stack of open element names. A start tag is left unclosed, so
 * that the next write or end can choose between '>' and a self-closing '/>'. Calls must nest,
 * because each endElement pops the name pushed by the matching startElement.
 */
package app.chart;

import java.util.ArrayDeque;

/** Writes XML text into a buffer. */
public class XmlWriter {
    public final StringBuilder out = new StringBuilder();
    private final ArrayDeque<String> open = new ArrayDeque<>();
    private boolean tagOpen;

    public void startElement(String name) {
        closeTag();
        out.append('<').append(name);
        open.push(name);
        tagOpen = true;
    }

    public void writePoint(PathPoint point) {
        closeTag();
        out.append("<a:pt x=\"").append(escape(point.x)).append("\" y=\"").append(escape(point.y)).append("\"/>");
    }

    /** An element with no content is closed as "/>" unless full is true. */
    public void endElement(boolean full) {
        String name = open.pop();
        // Example: startElement("a") followed by endElement(false) gives <a/>, while
        // endElement(true) gives <a></a>.
        if (tagOpen && !full) {
            out.append("/>");
        } else {
            closeTag();
            out.append("</").append(name).append('>');
        }
        tagOpen = false;
    }

    private void closeTag() {
        if (tagOpen) {
            out.append('>');
            tagOpen = false;
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
