/*
 * Wraps the auth SDK's PhoneNumberAuthHelper in a singleton whose state init fills in: the
 * context, the UI type and the helper itself. Control runs through init first. Its
 * CheckEnvListener records in envAvailable whether the environment check passed. Then login either
 * answers "-1" at once or builds the auth page and asks for a token through LoginTokenListener.
 * Each listener holds the Flutter result of the call that created it and answers it with a string
 * code or the token.
 */
package com.evnelor.sms_plugin

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import io.flutter.plugin.common.MethodChannel

/**
 * The object keeps a Context in a static field; SmsPlugin passes it the application context.
 */
@SuppressLint("StaticFieldLeak")
object SmsUtils {
    private lateinit var mCheckListener: TokenResultListener
    private lateinit var mTokenResultListener: TokenResultListener
    private lateinit var mContext: Context
    private lateinit var mUiType: String
    private lateinit var mUIConfig: AuthSessionFactory
    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
    /**
     * Starts true, so a login that comes before any failed check still asks for a token; only
     * CheckEnvListener changes it.
     */
    private var envAvailable = true

    // 请求获取登录Token
    private fun getLoginToken(
        timeOut: Int,
        result: MethodChannel.Result,
        privacyUrl: String?,
        userUrl: String?,
    ) {
        // Rebuilt on every login, so the page uses that call's privacy and user links; the lambda
        // answers this call's result with "-1" if AuthSessionFactory invokes it.
        mUIConfig =
            AuthSessionFactory.create(mContext, mPhoneNumberAuthHelper, privacyUrl, userUrl) {
                result.success("-1")
            }
        mUIConfig.configAuthPage(mUiType)

        // The listener is swapped in before getLoginToken, so token callbacks reach this login's
        // result and not the one held by CheckEnvListener.
        mTokenResultListener = LoginTokenListener(result)
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener)
        // login passes 5000 as timeOut.
        mPhoneNumberAuthHelper.getLoginToken(mContext, timeOut)
    }

    // 一键登录
    fun login(
        result: MethodChannel.Result,
        privacyUrl: String?,
        userUrl: String?,
    ) {
        if (envAvailable) { // 当前网络环境支持认证
            getLoginToken(5000, result, privacyUrl, userUrl)
        } else {  // 当前网络环境不支持认证
            result.success("-1")
            Log.e("SmsUtils==>", "checkEnvAvailable：false")
            // Detaching the listener stops any earlier LoginTokenListener from receiving further
            // callbacks.
            mPhoneNumberAuthHelper.setAuthListener(null)
        }
    }

    // 关闭登录界面
    fun closeLoginPage() {
        mPhoneNumberAuthHelper.quitLoginPage()
    }


    // 检测是否支持认证并初始化
    fun init(key: String?, uiType: String?, context: Context, result: MethodChannel.Result) {
        if (uiType == null) {
            // A null uiType becomes empty, so configAuthPage always receives a non-null string.
            mUiType = ""
        } else {
            mUiType = uiType
        }
        mContext = context
        // A new CheckEnvListener per init ties the check's answer, "1", "0" or "-1", to this init
        // call's result.
        mCheckListener = CheckEnvListener(result)
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, mCheckListener)
        mPhoneNumberAuthHelper.reporter.setLoggerEnable(true) // 允许打印日志
        mPhoneNumberAuthHelper.setAuthSDKInfo(key) // 设置SDK密钥
        mPhoneNumberAuthHelper.checkEnvAvailable(2) // 检测是否支持认证
    }

    // 获取登录Token的回调
    class LoginTokenListener(private val result: MethodChannel.Result) : TokenResultListener {
        /**
         * Answers "-1" first, then hides the loading view, closes the page and detaches the
         * listener, so no further callback reaches this result.
         */
        override fun onTokenFailed(s: String) {
            Log.e("SmsUtils==>", "获取token失败：$s")
            result.success("-1")
            mPhoneNumberAuthHelper.hideLoginLoading()
            try {
                TokenRet.fromJson(s)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mPhoneNumberAuthHelper.quitLoginPage() // 关闭授权页
            mPhoneNumberAuthHelper.setAuthListener(null)
        }

        /**
         * Only code 600000 answers the result, with the token; 600001 only logs, and any other
         * code leaves the result unanswered by this call.
         */
        override fun onTokenSuccess(s: String) {
            try {
                val tokenRet = TokenRet.fromJson(s)
                // 拉起授权页成功
                if ("600001" == tokenRet.code) {
                    Log.i("SmsUtils==>", "唤起授权页成功：$s")
                }
                // 获取token成功
                if ("600000" == tokenRet.code) {
                    Log.i("SmsUtils==>", "获取token成功：${tokenRet.code}")
                    mPhoneNumberAuthHelper.hideLoginLoading() // 回调token成功后隐藏loading框
                    result.success(tokenRet.token)
                    mPhoneNumberAuthHelper.setAuthListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A JSON parse failure answers "-1".
                result.success("-1")
            }
        }

    }

    // 检查环境支持回调
    class CheckEnvListener(private val result: MethodChannel.Result): TokenResultListener {
        override fun onTokenFailed(s: String) {
            // After a failed check, every later login answers "-1" without requesting a token,
            // until a check returns 600024.
            envAvailable = false
            Log.e("SmsUtils==>", "checkEnvAvailable：$s")
            result.success("0")
        }

        override fun onTokenSuccess(s: String) {
            try {
                Log.i("SmsUtils==>", "checkEnvAvailable：$s")
                val tokenRet = TokenRet.fromJson(s)
                // Only code 600024 sets envAvailable back to true and answers "1"; other codes
                // answer "-1" and leave the flag as it was.
                if ("600024" == tokenRet.code) {
                    envAvailable = true
                    result.success("1")
                } else {
                    result.success("-1")
                }
            } catch (e: Exception) {
                result.success("-1")
                Log.i("SmsUtils==>", "Exception：$e")
                e.printStackTrace()
            }
        }

    }

}
