/*
 * Checks two small value types and SystemFontProvider, whose font scanner is chosen from the
 * global OsInfo.type.
 */
package app.chart.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chart.ColorPicker;
import app.chart.FixedTypeElement;
import app.chart.SystemFontProvider;
import app.core.OsInfo;
import graphics.Points;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;

public class SmallPartsTest {
    @Test
    public void colorPickerPacksZThenX() {
        // The third float becomes x and the first becomes y.
        long packed = new ColorPicker().pickColor(1.5f, 2, 3.25f, 99L);
        assertEquals(3.25f, Points.x(packed), 0f);
        assertEquals(1.5f, Points.y(packed), 0f);
        assertEquals(8, new FixedTypeElement().getTypeCode());
    }

    @Test
    public void systemFontsFromTheScannerTheOsSelects() {
        // OsInfo.type is static, so it is saved and restored in finally, and the log handler is
        // removed there too, keeping other tests unaffected.
        int saved = OsInfo.type;
        DrawingLog log = DrawingLog.start();
        try {
            SystemFontProvider provider = new SystemFontProvider();
            assertEquals(0, provider.getPriority());
            OsInfo.type = 1;
            // Type 1 may list no fonts at all, but every file it does list has a TrueType or
            // OpenType extension.
            ArrayList<?> fonts = provider.listFonts();
            for (Object f : fonts) {
                String name = ((File) f).getName().toLowerCase();
                assertTrue(name, name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".ttc"));
            }
            // Only on a machine without /system/fonts does type 0 return an empty list and log the
            // missing-folder error.
            if (!new File("/system/fonts").isDirectory()) {
                OsInfo.type = 0;
                assertTrue(provider.listFonts().isEmpty());
                assertTrue(log.contains("Error loading font from system folder: Font folder not found"));
            }
        } finally {
            OsInfo.type = saved;
            log.stop();
        }
    }
}
