/*
 * Supplies installed font lists with priority 0, using the primary scan when OsInfo.type is 0 and
 * the secondary scan otherwise. Any exception from a scan is logged with its message and an empty
 * list is returned instead.
 */
package app.chart;

import java.util.ArrayList;
import app.core.FontLister;
import app.core.FontSource;
import app.core.OsInfo;
import app.core.Util;

public final class SystemFontProvider implements FontSource {

    @Override
    public ArrayList listFonts() {
        try {
            boolean visual = OsInfo.type == 0;
            if (visual)
                return FontLister.scanPrimary();
            else
                return FontLister.scanSecondary();
        } catch (Exception e) {

            Util.log("Error loading font from system folder: {0}",
                    e.getMessage());
        }
        return new ArrayList();
    }

    @Override
    public int getPriority()
    {
        return 0;
    }
}
