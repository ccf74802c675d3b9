/*
 * Wraps three string transforms: DES encryption with Base64 output, its reverse, and a one-way MD5
 * digest in hex. Each method returns null both for null input and for any exception, so a null
 * result does not tell the two apart.
 */
package com.selrelor.cameraphotolibrary.Inner.util;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Encoding of the values kept in the module's SharedPreferences: DES for values read back, md5
 * for the user id. A null value stays null.
 */
public class CPLEncrypt {

    private static final String DES_KEY = "CPLInner";

    //DES 加密, 结果为 Base64
    public static String des(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] bytes = desCipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8"));
            // NO_WRAP gives a single line with no newline; attainDes decodes with the same flag,
            // so both must change together.
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //DES 解密
    public static String attainDes(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] bytes = desCipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //md5 小写十六进制
    public static String md5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff and %02x gives two digits per byte: -1 becomes ff, 5 becomes
                // 05, and the 16-byte digest becomes 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher desCipher(int mode) throws Exception {
        // DESKeySpec takes the first 8 bytes of the key text and throws if there are fewer. ECB
        // mode uses no IV, so equal input always encrypts to equal output.
        DESKeySpec keySpec = new DESKeySpec(DES_KEY.getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        return cipher;
    }
}
