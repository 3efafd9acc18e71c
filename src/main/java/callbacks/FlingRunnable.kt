/*
 * Does one of two jobs, chosen by mode. Mode 0 sends a ping with the stored x, y and the flag true
 * under a temporary thread name. Mode 1 advances a fling on a ZoomAttacher by one scroller step
 * per run.
 */
package callbacks

import android.content.Context
import android.widget.OverScroller

import app.ads2.DispatchTask
import zoom.ZoomAttacher

class FlingRunnable : Runnable {
    @JvmField
    val scroller: Any?
    @JvmField
    val owner: Any?
    @JvmField
    var mCurrentX: Int
    @JvmField
    var mCurrentY: Int
    @JvmField
    val mode: Int

    constructor(attacher: ZoomAttacher, context: Context) {
        mode = 1
        owner = attacher
        scroller = OverScroller(context)
        mCurrentX = 0
        mCurrentY = mCurrentX
    }

    constructor(
        threadName: String, task: DispatchTask, x: Int, y: Int
    ) {
        mode = 0
        scroller = threadName
        owner = task
        mCurrentX = x
        mCurrentY = y
    }

    override fun run() {
        if (mode == 0) {
            val oldName: String = Thread.currentThread().name
            val newName = scroller as String
            Thread.currentThread().name = newName
            try {
                val task: DispatchTask = owner as DispatchTask
                val connection: Connection = task.owner as Connection
                connection.writePing(mCurrentX, mCurrentY, true)
            } finally {
                // Restored in finally so the ping thread keeps its own name even if writePing
                // throws.
                Thread.currentThread().name = oldName
            }
        } else {
            val overScroller = scroller as OverScroller
            if (!overScroller.isFinished
                && overScroller.computeScrollOffset()) {

                val newX: Int = overScroller.currX
                val newY: Int = overScroller.currY
                val attacher = owner as ZoomAttacher
                // The image moves by the old position minus the new one: going from 100 to 140
                // translates x by -40. The runnable re-posts itself each animation frame until the
                // scroller finishes.
                attacher.suppMatrix.postTranslate((mCurrentX - newX).toFloat(), (mCurrentY - newY).toFloat())
                attacher.applyMatrix()

                mCurrentX = newX
                mCurrentY = newY

                attacher.imageView!!.postOnAnimation(this)
            }
        }
    }
}
