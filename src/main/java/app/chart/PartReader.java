package app.chart;

import app.core.PackageContext;
import app.core.Relationship;
import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.Map;

/**
 * Reads the parts of an OPC package (a zip of XML parts with _rels/*.rels relationship parts)
 * around one worksheet part. Opened parts form a stack; each open is paired with a close.
 */
public class PartReader {
    public Worksheet worksheet;
    private final Map<String, byte[]> parts;
    private final String partName;
    private final PackageInfo info = new PackageInfo();
    private final ArrayDeque<XmlCursor> open = new ArrayDeque<>();

    /** parts by name without the leading slash, e.g. "xl/worksheets/sheet1.xml". */
    public PartReader(Map<String, byte[]> parts, String partName, Worksheet worksheet) {
        this.parts = parts;
        this.partName = partName;
        this.worksheet = worksheet;
    }

    public PackageInfo packageInfo() {
        return info;
    }

    /**
     * Opens the first part that the given part (null: the part read now) relates to with relType;
     * null when there is none.
     */
    public XmlCursor openRelated(Object source, String relType) {
        String from = source != null ? (String) source : currentPart();
        for (Relationship r : readRelationships(from).relationships.byId.values()) {
            if (relType.equals(r.type) && !r.external) {
                return push(resolve(from, r.target));
            }
        }
        return null;
    }

    /** Opens the part that the part read now names by relId. */
    public XmlCursor openPart(String relId) {
        XmlCursor top = open.peek();
        Relationship r = top.context.relationships.byId.get(relId);
        if (r == null) {
            throw new IllegalArgumentException("No relationship " + relId + " in " + top.context.partName);
        }
        return push(resolve(top.context.partName, r.target));
    }

    public void closePart() {
        open.pop();
    }

    /** Skips the element the innermost open part is on. */
    public void skipElement() {
        open.peek().skip();
    }

    /** The reader of the innermost open part. */
    public XmlCursor top() {
        return open.peek();
    }

    /** The bytes of the part that the part read now names by relId; null when there is none. */
    public byte[] readRelated(String relId) {
        XmlCursor top = open.peek();
        Relationship r = relId == null ? null : top.context.relationships.byId.get(relId);
        return r == null || r.external ? null : parts.get(resolve(top.context.partName, r.target));
    }

    private String currentPart() {
        return open.isEmpty() ? partName : open.peek().context.partName;
    }

    private XmlCursor push(String name) {
        byte[] data = parts.get(name);
        if (data == null) {
            throw new IllegalStateException("Missing part: " + name);
        }
        PackageContext context = readRelationships(name);
        XmlCursor cursor = new XmlCursor(new ByteArrayInputStream(data), context);
        open.push(cursor);
        return cursor;
    }

    private PackageContext readRelationships(String name) {
        PackageContext context = new PackageContext();
        context.partName = name;
        int slash = name.lastIndexOf('/');
        byte[] rels = parts.get(name.substring(0, slash + 1) + "_rels/" + name.substring(slash + 1) + ".rels");
        if (rels != null) {
            xml.XmlReader in = new xml.XmlReader(new ByteArrayInputStream(rels));
            while (in.nextChild(0, "Relationships")) {
                Relationship r = new Relationship();
                r.id = in.attribute("Id", null);
                r.type = in.attribute("Type", null);
                r.target = in.attribute("Target", null);
                r.external = "External".equals(in.attribute("TargetMode", null));
                context.relationships.byId.put(r.id, r);
            }
        }
        return context;
    }

    /** A target relative to the source part's folder ("/" starts from the package root). */
    static String resolve(String source, String target) {
        if (target.startsWith("/")) {
            return target.substring(1);
        }
        ArrayDeque<String> path = new ArrayDeque<>();
        String[] folder = source.split("/");
        for (int i = 0; i < folder.length - 1; i++) {
            path.addLast(folder[i]);
        }
        for (String step : target.split("/")) {
            if (step.equals("..")) {
                path.pollLast();
            } else if (!step.equals(".") && !step.isEmpty()) {
                path.addLast(step);
            }
        }
        return String.join("/", path);
    }
}
