package app.chart;

import java.util.HashMap;

/**
 * Property values by int key. A key without its own value reads its default: one given with
 * putDefault, else the default format of a Defaultable set.
 */
public class PropertySet extends EqualityHelper implements Cloneable {

    private HashMap<Integer, Object> values = new HashMap<>();

    private HashMap<Integer, Object> defaults;

    public StyleLink link;

    @Override
    public Object get(int key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        if (defaults != null && defaults.containsKey(key)) {
            return defaults.get(key);
        }
        EqualityHelper format = this instanceof Defaultable ? ((Defaultable) this).getDefaultFormat() : null;
        return format == null || format == this ? null : format.get(key);
    }

    public Object lookup(int key) {
        return get(key);
    }

    /**
     * Level 0 reads this set, level 1 treats the revision marks (12 to 15) as unset, level 2 reads
     * the linked earlier formatting when there is one. Without useDefaults only own values count.
     */
    public Object lookup(int key, int level, boolean useDefaults) {
        PropertySet source = level == 2 && link != null ? link.style : this;
        if (level == 1 && key >= 12 && key <= 15) {
            return null;
        }
        return useDefaults ? source.get(key) : source.getOwn(key);
    }

    /**
     * True when this set holds its own value for key.
     */
    @Override
    public boolean contains(int key) {
        return values.containsKey(key);
    }

    /**
     * True when this set holds a value or its own default for key.
     */
    public boolean isDefined(int key) {
        return values.containsKey(key) || (defaults != null && defaults.containsKey(key));
    }

    public Object getOwn(int key) {
        return values.get(key);
    }

    public void set(int key, Object value) {
        values.put(key, value);
    }

    public void put(int key, Object value) {
        set(key, value);
    }

    public void remove(int key) {
        values.remove(key);
    }

    public void putDefault(int key, Object value) {
        if (defaults == null) {
            defaults = new HashMap<>();
        }
        defaults.put(key, value);
    }

    /**
     * Removes the keys of a group.
     */
    public void resetGroup(int group, int[] keys) {
        for (int key : keys) {
            remove(key);
        }
    }

    /**
     * Sets key to value when keep, else removes key.
     */
    public void setOrClear(boolean keep, Object value, int key) {
        if (keep) {
            set(key, value);
        } else {
            remove(key);
        }
    }

    public void putFlag(boolean keep, boolean value, int key) {
        setOrClear(keep, value, key);
    }

    public void setMathFlag(boolean keep, boolean value, int key) {
        setOrClear(keep, value, key);
    }

    /**
     * Math script (720); 0, the default, is not stored.
     */
    public void setMathScript(int script) {
        setOrClear(script != 0, script, 720);
    }

    /**
     * Math style (730); 2, the default, is not stored.
     */
    public void setMathStyle(int style) {
        setOrClear(style != 2, style, 730);
    }

    public StyleLink getLink() {
        return link;
    }

    public boolean isMutable() {
        return true;
    }

    public int getKindCode() {
        return 0;
    }

    /**
     * A copy of the same class with its own value maps.
     */
    @SuppressWarnings("unchecked")
    public Object copy() {
        try {
            PropertySet copy = (PropertySet) clone();
            copy.values = new HashMap<>(values);
            copy.defaults = defaults == null ? null : new HashMap<>(defaults);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void clear() {
        values.clear();
    }

    /**
     * Restores the key's default: the own value is removed, so get falls back to the default.
     */
    public void restoreDefault(int key) {
        remove(key);
    }

    /**
     * Hash of the values under keys; sets that PropertyMap.equalOn finds equal hash the same.
     */
    public int hashOn(int[] keys) {
        int hash = 17;
        for (int key : keys) {
            hash = hash * 31 + java.util.Objects.hashCode(get(key));
        }
        return hash;
    }
}
