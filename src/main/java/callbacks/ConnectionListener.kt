/*
 * Base for connection callbacks: onConnect is an optional empty hook, and subclasses must
 * implement onEvent.
 */
package callbacks

abstract class ConnectionListener {
    open fun onConnect(connection: Connection) {
    }

    abstract fun onEvent(event: Stream)

    companion object {
        @JvmField
        val DEFAULT: DefaultConnectionListener = DefaultConnectionListener()
    }
}
