package crypto;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lordera.qichechaoren_business.librarypublic.InitManager;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values of the device-id cache: AES/CBC with PKCS5 padding, a random IV put before
 * the cipher text, all as Base64. The key is this install's own: 32 random bytes made on first
 * use and kept in the app's private preferences (so it never appears in the code).
 */
public final class CryptoUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String KEY_FILE = "crypto_key";
    private static final String KEY_NAME = "key";
    private static final int IV_LENGTH = 16;

    private CryptoUtil() {
    }

    /**
     * This install's key (Base64). Throws IllegalStateException before the Application is set up.
     */
    public static synchronized String getKey() {
        Application app = InitManager.getApplication();
        if (app == null) {
            throw new IllegalStateException("no application yet");
        }
        SharedPreferences prefs = app.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE);
        String key = prefs.getString(KEY_NAME, null);
        if (key == null) {
            byte[] raw = new byte[32];
            new SecureRandom().nextBytes(raw);
            key = Base64.encodeToString(raw, Base64.NO_WRAP);
            prefs.edit().putString(KEY_NAME, key).commit();
        }
        return key;
    }

    public static String encrypt(String key, String plainText) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes(UTF_8));
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String cipherText) throws Exception {
        byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
        if (in.length <= IV_LENGTH) {
            throw new IllegalArgumentException("cipher text too short");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key),
                new IvParameterSpec(Arrays.copyOfRange(in, 0, IV_LENGTH)));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), UTF_8);
    }

    /**
     * The AES-256 key: SHA-256 of the key text.
     */
    private static SecretKeySpec secretKey(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
