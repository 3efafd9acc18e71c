package app.core;

import java.util.ArrayList;

/** A source of font files. */
public interface FontSource {
    ArrayList listFonts();

    int getPriority();
}
