/*
 * Picks a color by packing z and then x into one long; y and d are ignored.
 */
package app.chart;

import app.core.PackedFloats;

public final class ColorPicker extends ColorPickerBase {
    @Override
    public final long pickColor(float x, float y, float z, long d) {
        return PackedFloats.pack(z, x);
    }
}
