package graphics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Numbers {
    /** Rounds to the given number of decimals, half to even. */
    public static double round(double value, int digits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_EVEN).doubleValue();
    }
}
