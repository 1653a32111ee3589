/*
 * Gives an overridable way to attach a suppressed exception, with Throwable.addSuppressed looked
 * up once by reflection in a holder object, plus access to the default random source.
 */
package app.util

import java.lang.reflect.Method
import kotlin.random.Random

open class Suppressor {

    // Falls back to a reflective call when Throwable.addSuppressed cannot be called directly.
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method = MethodCache.addSuppressedMethod
        // When the runtime's Throwable has no such method, the call does nothing and the exception
        // is not recorded.
        if (method != null) {
            method.invoke(cause, exception)
        }
    }

    fun getRandom(): Random {
        return Random.Default
    }

    private object MethodCache {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.find {
            it.name == "addSuppressed" &&
            it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.find {
            it.name == "getSuppressed"
        }
    }
}
