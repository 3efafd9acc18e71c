package app.chart;

/**
 * Decides whether an element may go into the section of a context. sectionTypes is a mask of
 * section types; 0 allows every section.
 */
public class Matcher {

    public int sectionTypes;

    public boolean matches(PropertyValue context, Element element) {
        return sectionTypes == 0 || context.section == null || (sectionTypes & context.section.getType()) != 0;
    }
}
