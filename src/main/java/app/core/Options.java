package app.core;

/**
 * Options of a comparison.
 */
public class Options {
}
