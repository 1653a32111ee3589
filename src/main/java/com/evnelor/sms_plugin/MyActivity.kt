package com.evnelor.sms_plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.flutter.plugin.common.MethodChannel

class MyActivity : Activity() {

    companion object {
        /**
         * The pending Flutter call is held here so onDestroy can answer it; launching again before
         * the page closes replaces it.
         */
        lateinit var result: MethodChannel.Result

        fun launch(mContext: Context, result: MethodChannel.Result) {
            val intent = Intent(mContext, MyActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            MyActivity.result = result
            mContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_layout)
    }

    override fun onDestroy() {
        // The call is answered only when the page is destroyed, so the Dart side waits until then.
        result.success("成功数据")
        super.onDestroy()
    }
}
