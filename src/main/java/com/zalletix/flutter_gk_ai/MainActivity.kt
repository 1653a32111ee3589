/*
 * Hosts the Flutter UI and answers Dart calls on one method channel: it returns a channel value
 * from app meta-data, turns a latitude and longitude into a province-level area name, and opens a
 * URL in WebActivity. Location lookups run on a background thread and reply on the UI thread, so
 * that result is sent after the handler returns. The channel is registered when the engine is
 * configured, and MobSDK is initialized in onCreate.
 */
package com.zalletix.flutter_gk_ai

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import com.mob.MobSDK
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import java.util.Locale

class MainActivity: FlutterActivity() {

    private fun setupChannel(flutterEngine: FlutterEngine) {
        // The Dart side must use this same channel name for its calls to reach the handler.
        val channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "CHANNEL_LIB")
        channel.setMethodCallHandler({ call, result ->
            handleMethodCall(this, call, result)
        })
    }

    private fun handleMethodCall(activity: MainActivity, methodCall: MethodCall, result: MethodChannel.Result) {
        if (methodCall.method == "getUmengChannel") {
            val umengChannel = MyApplication.getMetaDataFromApp("UMENG_CHANNEL", activity)
            // An empty value counts as missing and is reported to Dart as an error with code
            // ERROR.
            if (umengChannel.isNotEmpty()) {
                result.success(umengChannel)
            } else {
                result.error("ERROR", "result= ", null)
            }
        } else if (methodCall.method == "getProvinceName") {
            // Both coordinates must arrive as doubles under these keys; a missing map or key makes
            // the cast throw before any lookup starts.
            val map = methodCall.arguments() as Map<String, Any?>?
            val latitude = map?.get("latitude") as Double
            val longitude = map?.get("longitude") as Double
            // The result is answered later, after the lookup thread, not within this handler.
            activity.startProvinceLookup(latitude, longitude, result)
        } else if (methodCall.method == "toWeb") {
            val map = methodCall.arguments() as Map<String, Any?>?
            val url = map?.get("url") as String
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            // Success is sent as soon as the activity is started, not when the page loads.
            result.success(null)
        } else {
            result.notImplemented()
        }
    }

    private fun geocodeLocation(lat: Double, lng: Double): List<Address>? {
        return try {
            val geocoder = Geocoder(application, Locale.getDefault())
            // Asks for at most one address; any failure is printed and yields null, which the
            // caller treats like an empty result.
            geocoder.getFromLocation(lat, lng, 1)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Geocoding blocks, so it runs on a separate thread.
    private fun startProvinceLookup(lat: Double, lng: Double, result: MethodChannel.Result) {
        Thread {
            resolveProvinceName(this, lat, lng, result)
        }.start()
    }

    private fun resolveProvinceName(
        activity: MainActivity,
        lat: Double,
        lng: Double,
        result: MethodChannel.Result,
    ) {
        val list = activity.geocodeLocation(lat, lng)
        // A failed lookup and a lookup with no address both reply with an empty string rather than
        // an error.
        if (!list.isNullOrEmpty()) {
            val name = list[0].adminArea
            // The engine takes replies on the main thread only.
            activity.runOnUiThread { result.success(name) }
        } else {
            activity.runOnUiThread { result.success("") }
        }
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        setupChannel(flutterEngine)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobSDK.init(this, MyApplication.mobAppKey, MyApplication.mobAppSecret)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
