package com.selrelor.tv.utils;

import android.util.Base64;

import com.selrelor.tv.commen.ConstantValue;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Encrypts the request parameters that the app sends: DES in ECB mode with PKCS5 padding, keyed
 * with the first 8 bytes (UTF-8) of ConstantValue.DES_KEY; the cipher text goes out as Base64
 * (standard alphabet, no line breaks). The server decrypts with the same key.
 */
public class DES {

    private DES() {
    }

    /**
     * Null in gives null out, and so does any failure, which is only printed. A key under 8 UTF-8
     * bytes makes DESKeySpec throw, so then every call returns null.
     */
    public static String DesEncrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            DESKeySpec keySpec = new DESKeySpec(ConstantValue.DES_KEY.getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
            // ECB keeps no state between calls, so equal texts always give equal Base64. NO_WRAP
            // keeps the result on one line.
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
