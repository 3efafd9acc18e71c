/*
 * A unified-ad function that keeps BoundFunction's view binding unchanged.
 */
package app.ads2;

public class BaseUnifiedFunction extends BoundFunction {
}
