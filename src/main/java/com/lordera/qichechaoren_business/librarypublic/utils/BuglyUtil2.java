/*
 * Wraps the Bugly crash-report SDK: user id, WebView JavaScript monitoring and caught exceptions
 * go straight through, while request and response logs are formatted, prefixed with the current
 * user id, AES-encrypted and Base64-encoded before being written as Bugly error logs. logRequest
 * and logResponse build a text and hand it to logBuglyError, which encrypts it with the key read
 * once at class load. encryptAes decodes the hex key with hexToBytes and zero-fills the text to
 * whole 16-byte blocks.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ResourceBundle;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * com.tencent.bugly 第三方库封装
 */
public class BuglyUtil2 {
    private static final String LOG_TAG = "BUGLY_LOG";
    //AES加密的密钥: the build's setting bugly_aes_key (32 hex digits), a JVM setting as the server
    // address is (the tests' surefire configuration gives it), else the same key that the build
    // writes into bugly.properties beside this class (on a device)
    private static final String AES_KEY_HEX = System.getProperty("bugly_aes_key",
            ResourceBundle.getBundle("com.lordera.qichechaoren_business.librarypublic.utils.bugly").getString("bugly_aes_key"));

    public static void setJsMonitor( WebView webView, boolean isJsMonitor ){
        CrashReport.setJavascriptMonitor( webView, isJsMonitor );
    }

    public static void setUserId( String userId ){
        // Null or empty ids are sent as an empty string.
        CrashReport.setUserId( TextUtils.isEmpty( userId ) ? "" : userId );
    }

    /**
     * 上报异常错误
     *
     * @param t 异常
     */
    public static void reportException( Throwable t ){
        CrashReport.postCatchedException( t );
    }

    /**
     * 统一记录接口错误信息
     */
    public static void logBuglyError( String content ){
        // The user id leads each line; because this prefix is never empty, encryptAes never gets
        // empty content from here.
        StringBuilder sb = new StringBuilder( String.valueOf( UserSession.getUserId() ) );
        sb.append( " ;   Msg = " );
        if( !TextUtils.isEmpty( content ) ){
            sb.append( content );
        }
        // Only the encrypted Base64 text reaches the Bugly log.
        BuglyLog.e( LOG_TAG, encryptAes( AES_KEY_HEX, sb.toString() ) );
    }

    /**
     * 记录接口请求参数日志
     *
     * @param apiName 接口名称
     * @param request 接口请求参数内容
     */
    public static void logRequest( String apiName, String request ){
        StringBuilder sb = new StringBuilder();
        sb.append( "   Name = " );
        if ( !TextUtils.isEmpty( apiName ) ){
            sb.append( apiName );
        }
        sb.append( " ;   request = " );
        if ( !TextUtils.isEmpty( request ) ){
            sb.append( request );
        }
        logBuglyError( sb.toString() );
    }

    /**
     * 记录接口响应数据日志
     *
     * @param apiName      接口名称
     * @param responseBean 接口响应数据内容
     */
    public static void logResponse( String apiName, Object responseBean ){
        StringBuilder sb = new StringBuilder();
        sb.append( "   Name = " );
        if ( !TextUtils.isEmpty( apiName ) ){
            sb.append( apiName );
        }
        sb.append( " ;   response = " );
        if ( responseBean != null ){
            // Responses are serialized to JSON; a null response leaves the field blank.
            sb.append( GsonUtils.toJson( responseBean ) );
        }
        logBuglyError( sb.toString() );
    }

    /**
     * AES加密
     *
     * @param sKey 密钥
     * @param content 待加密内容
     */
    public static String encryptAes( String sKey, String content ) {
        // An empty key or empty content is rejected before any crypto work.
        if ( TextUtils.isEmpty( sKey ) ) {
            throw new IllegalArgumentException( "密钥不可为空" );
        }
        if ( TextUtils.isEmpty( content ) ) {
            throw new IllegalArgumentException( "原始字符串不可为空" );
        }
        // 32 hex digits give a 16-byte AES-128 key; a length AES does not accept ends as
        // InvalidKeyException below.
        byte[] raw = hexToBytes( sKey );
        SecretKeySpec skeySpec = new SecretKeySpec( raw, "AES" );
        String encryptText = "";
        try {
            // NoPadding needs input in whole 16-byte blocks, which the step below arranges.
            Cipher cipher = Cipher.getInstance( "AES/ECB/NoPadding" );
            cipher.init( Cipher.ENCRYPT_MODE, skeySpec );
            byte[] text = content.trim().getBytes( "UTF-8" );
            // Zero bytes fill the text up to the next multiple of 16, e.g. 20 bytes become
            // (20/16+1)*16 = 32, while exactly 16 or 32 bytes stay as they are; content is trimmed
            // first, so outer whitespace is not encrypted.
            if ( text.length % 16 != 0 ) {
                byte[] orignalBytes = text;
                text = new byte[(orignalBytes.length / 16 + 1) * 16];
                System.arraycopy( orignalBytes, 0, text, 0, orignalBytes.length );
            }
            byte[] encrypted = cipher.doFinal( text );
            // NO_WRAP keeps the Base64 output on one line.
            encryptText = new String( Base64.encode( encrypted, Base64.NO_WRAP ) );
        } catch ( NoSuchAlgorithmException | NoSuchPaddingException
                | BadPaddingException | UnsupportedEncodingException e ) {
            // These errors are printed and the method returns an empty string.
            e.printStackTrace();
        } catch ( InvalidKeyException e ) {
            // Key and block-size problems are rethrown as IllegalArgumentException, so callers
            // meet them as runtime errors.
            throw new IllegalArgumentException( sKey + " 是非法的," + e.getMessage() );
        } catch ( IllegalBlockSizeException e ) {
            throw new IllegalArgumentException( "加密失败 '" + content + "'," + e.getMessage() );
        }
        return encryptText;
    }

    /**
     * 密钥转换为字节数组
     *
     * @param hexString 16进制的字符(0-9or a-f之间)
     */
    public static byte[] hexToBytes( String hexString ) {
        if ( TextUtils.isEmpty( hexString ) ) {
            throw new IllegalArgumentException( "16进制的字符串不能为空" );
        }
        hexString = hexString.toLowerCase();
        // Two hex digits make one byte; an odd length drops the last digit because the division
        // rounds down.
        byte[] byteArray = new byte[hexString.length() / 2];
        int j = 0;
        for ( int i = 0; i < byteArray.length; i++ ) {
            byte high = ( byte ) ( Character.digit( hexString.charAt( j ), 16 ) & 0xff );
            byte low = ( byte ) ( Character.digit( hexString.charAt( j + 1 ), 16 ) & 0xff );
            // The high digit is shifted left four bits and ORed with the low one, e.g. "1f" gives
            // 0x1F = 31 and "ab" gives 0xAB, stored as byte -85.
            byteArray[i] = ( byte ) ( high << 4 | low );
            j += 2;
        }
        return byteArray;
    }
}
