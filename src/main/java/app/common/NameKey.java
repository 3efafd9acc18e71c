/*
 * A key wrapping a font name, where equality ignores letter case. hashCode lowercases with the
 * root locale so that equal keys hash alike. A null name equals only another null name and hashes
 * to 0.
 */
package app.common;

import java.util.Locale;

/** A font name key; names compare without regard to letter case. */
public final class NameKey {
    public final String name;

    public NameKey(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NameKey && areEqual(this, (NameKey) o);
    }

    public static boolean areEqual(NameKey a, NameKey b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.name == null ? b.name == null : a.name.equalsIgnoreCase(b.name);
    }
}
