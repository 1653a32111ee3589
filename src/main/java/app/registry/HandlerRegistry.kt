/*
 * Keeps one process-wide map from each registered encoder's type to that encoder; getHandler
 * returns null for an unregistered type.
 */
package app.registry

import android.util.SparseArray
import app.encode.Encoder

object HandlerRegistry {

    private val handlers = SparseArray<Encoder>()

    fun getHandler(type: Int): Encoder? {
        return handlers[type]
    }

    fun register(handler: Encoder) {
        handlers.append(handler.getType(), handler)
    }
}
