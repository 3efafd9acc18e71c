/*
 * Returns the Random held in its own RandomStorage field, casting the stored value on every call.
 */
package app.random.stored

import holders.RandomStorage
import java.util.Random

class StoredRandomSource : RandomSource() {
    @JvmField
    val storage = RandomStorage(2)

    override fun getRandom(): Random {
        return storage.get() as Random
    }
}
