package databinding;

import java.util.HashMap;

/** Names of the data binding BR ids: only BR._all (0), since the layouts declare no variables. */
public class BrIdNames {
    public static final HashMap<Integer, String> names = new HashMap<>();

    static {
        names.put(0, "_all");
    }
}
