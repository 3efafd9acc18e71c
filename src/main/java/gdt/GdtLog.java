package gdt;

import adn.AdnUtils;

/** Debug log of the GDT adapters. */
public class GdtLog {
    public static void d(String msg) {
        AdnUtils.log(msg);
    }
}
