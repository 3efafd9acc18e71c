package app.chart;

/**
 * Reads aml:annotation elements of Word 2003 XML.
 */
public class AnnotationReader {

    /**
     * Annotation types (4 insertion, 5 deletion, 7 comment) and the comment's content elements
     * (8 aml:content, 11 w:p).
     */
    public static final app.util.NameTable NAMES = new app.util.NameTable(new String[]{"Word.Bookmark.Start",
        "Word.Bookmark.End", "Word.Comment.Start", "Word.Comment.End", "Word.Insertion", "Word.Deletion",
        "Word.Formatting", "Word.Comment", "content", "author", "createdate", "p"});

    public final ContentReader contentReader = new ContentReader();

    public static Object createMark(AnnotationInfo info, int kind) {
        return new RevisionMark(kind, info.author, info.date);
    }

    /**
     * Reads a comment's paragraph: its text goes to the annotation.
     */
    public static class ContentReader {

        public void readContent(ReaderContext context, PropertySet props, AnnotationInfo info) {
            info.text.append(context.getReader().readText());
        }
    }
}
