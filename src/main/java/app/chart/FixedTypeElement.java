/*
 * Element whose type code is always 8.
 */
package app.chart;

public final class FixedTypeElement extends BaseElement {
   @Override
   public final int getTypeCode() {
      return 8;
   }
}
