/*
 * Registers a method channel named sms_plugin and routes each incoming Flutter call, by method
 * name, to SmsUtils or MyActivity. The application context captured on attach goes to SmsUtils at
 * init and is used to launch MyActivity. smsInit must run before smsLogin or smsClosePage, because
 * those reach SmsUtils state that only init sets. Results are either answered at once or handed
 * on, to be answered later by SDK callbacks or by the activity being destroyed.
 */
package com.evnelor.sms_plugin

import android.content.Context
import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class SmsPlugin: FlutterPlugin, MethodChannel.MethodCallHandler {
  private lateinit var channel : MethodChannel
  private lateinit var mContext : Context
  private var logTag = "SmsPlugin===="

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "sms_plugin")
    channel.setMethodCallHandler(this)
    // The application context is kept rather than an activity. Starting an activity from it is why
    // MyActivity.launch adds FLAG_ACTIVITY_NEW_TASK.
    mContext = flutterPluginBinding.applicationContext
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  /**
   * Each branch answers the result, directly or later through a callback.
   */
  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    when (call.method) {
      "getPlatformVersion" -> result.success("Android ${Build.VERSION.RELEASE}")
      "smsClosePage" -> {
        SmsUtils.closeLoginPage()
        result.success(null)
      }
      "smsLogin" -> {
        // A missing privacyUrl or userUrl argument arrives as null and is passed on unchanged.
        startLogin(result,
          call.argument("privacyUrl"),
          call.argument("userUrl"))
      }
      "smsInit" -> {
        val key :String? = call.argument("key")
        val uiType :String? = call.argument("uiType")
        // Without a key nothing is initialised, and the call is answered with an error.
        if (key!=null) {
          initSdk(result,key,uiType)
        } else {
          result.error("ERROR", "key= ", null)
        }
      }
      "callNewActivity"->{
        MyActivity.launch(mContext,result)
      }
      else -> result.notImplemented()
    }
  }

  private fun initSdk(result: MethodChannel.Result, key:String?, uiType : String?) {
    SmsUtils.init(key, uiType,mContext,result)
  }

  private fun startLogin(result: MethodChannel.Result, privacyUrl : String?, userUrl : String?) {
      SmsUtils.login(result,privacyUrl,userUrl)
  }

}
