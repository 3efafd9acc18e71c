package holders;

import java.util.Random;

/** A per-thread slot whose first value in each thread depends on its kind. */
public class RandomStorage extends ThreadLocal<Object> {
    private final int kind;

    public RandomStorage(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 2) {
            return new Random();
        }
        throw new IllegalStateException("Unknown storage kind " + kind);
    }
}
