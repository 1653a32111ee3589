/*
 * Declares what an encoder implements: writing a string or a byte array to an output stream,
 * either of which may throw IOException, and reporting an integer type that HandlerRegistry uses
 * as its lookup key.
 */
package app.encode

import android.content.Context
import java.io.IOException
import java.io.OutputStream

interface Encoder {

    @Throws(IOException::class)
    fun encodeString(
        context: Context,
        input: String,
        output: OutputStream,
        arg1: Int,
        arg2: Int,
        arg3: Int,
        arg4: Int,
        arg5: Boolean,
        arg6: Int,
        arg7: Int
    )

    @Throws(IOException::class)
    fun encodeBytes(
        context: Context,
        input: ByteArray,
        output: OutputStream,
        arg1: Int,
        arg2: Int,
        arg3: Int,
        arg4: Int,
        arg5: Boolean,
        arg6: Int
    )

    fun getType(): Int
}
