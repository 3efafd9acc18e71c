/*
 * Anything that can report its name through getName.
 */
package app.common;

public interface QualifiedName {
    String getName();
}
