package app.chart;

/**
 * A story body: the type-2 container.
 */
public class StoryBody extends Container {
}
