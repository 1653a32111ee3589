package com.evnelor.sms_plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.flutter.plugin.common.MethodChannel

class MyActivity : Activity() {

    companion object {
        /**
         * The pending Flutter calls are held here, one for each launch, so onDestroy can answer
         * them in turn.
         */
        val results = ArrayDeque<MethodChannel.Result>()

        fun launch(mContext: Context, result: MethodChannel.Result) {
            val intent = Intent(mContext, MyActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            results.addLast(result)
            mContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_layout)
    }

    override fun onDestroy() {
        // A call is answered only when a page is destroyed, so the Dart side waits until then.
        results.removeFirstOrNull()?.success("成功数据")
        super.onDestroy()
    }
}
