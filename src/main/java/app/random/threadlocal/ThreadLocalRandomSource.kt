/*
 * Returns the calling thread's ThreadLocalRandom, so each thread uses its own generator.
 */
package app.random.threadlocal

import app.random.stored.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
