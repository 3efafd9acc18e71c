package app.chart;

import java.util.ArrayList;

/**
 * Names by index; an index without a name gives "".
 */
public class NameList {

    public final ArrayList<String> names = new ArrayList<>();

    public String get(int index) {
        return index >= 0 && index < names.size() && names.get(index) != null ? names.get(index) : "";
    }
}
