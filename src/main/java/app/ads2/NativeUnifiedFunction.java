/*
 * A unified native function that keeps BoundFunction's view binding unchanged.
 */
package app.ads2;

public class NativeUnifiedFunction extends BoundFunction {
}
