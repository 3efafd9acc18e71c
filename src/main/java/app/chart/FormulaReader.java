package app.chart;

import app.core.IndexCache;
import app.core.ValueRef;
import java.util.function.ToIntFunction;

/**
 * Evaluates value references and caches their results.
 */
public class FormulaReader {

    public Object cache = new IndexCache();

    public final ToIntFunction<ValueRef> evaluator;

    public FormulaReader(ToIntFunction<ValueRef> evaluator) {
        this.evaluator = evaluator;
    }

    /**
     * Evaluates the reference and caches the result.
     */
    public int resolve(ValueRef ref, Object context) {
        int result = evaluator.applyAsInt(ref);
        ((IndexCache) cache).results.put(ref, result);
        return result;
    }
}
