/*
 * Shared holders: the single run content reader and one annotation reader instance.
 */
package app.chart;

public final class RunReaders {

    public static final RunContentReader runReader = RunContentReader.INSTANCE;

    public static final AnnotationReader annotationReader = new AnnotationReader();
}
