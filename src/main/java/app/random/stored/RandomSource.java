package app.random.stored;

import java.util.Random;

/** A source of {@link Random} instances. */
public abstract class RandomSource {
    public abstract Random getRandom();
}
