/*
 * Attaches a suppressed exception to a cause, calling Throwable.addSuppressed directly on SDK
 * level 19 or higher, or when no SDK level can be read, and otherwise using the reflective path in
 * Suppressor.
 */
package app.compat

import app.util.Suppressor

open class ApiSuppressor : Suppressor() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (SdkVersion.isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private object SdkVersion {

        // Android SDK level read reflectively; null when not running on Android.
        @JvmField
        val sdkInt: Int? = run {
            try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val field = buildClass.getField("SDK_INT")
                val value = field.get(null) as? Int
                if (value != null && value > 0) value else null
            } catch (_: Throwable) {
                null
            }
        }

        fun isAtLeastSdk(requiredLevel: Int): Boolean {
            val sdk = sdkInt
            // A missing level counts as new enough, so outside Android every request passes.
            return sdk == null || sdk >= requiredLevel
        }
    }
}
