/*
 * Encrypts and decrypts text and files with AES, using a key string padded with "0" characters up
 * to 32 characters. encrypt and decrypt use ECB mode with the fixed secretKey and exchange
 * ciphertext as Base64 without line breaks. encryptFile and decryptFile take the key as a
 * parameter and use CBC with an IV built in initFileAESCipher. Every method catches its
 * exceptions, logs them through handleException and returns null rather than throwing.
 */
package com.zalvibex.studentapp.utils;

import android.util.Base64;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密算法
 */
public class AES {
    private final static String TAG = "AES --> ";

    /**
     * Key for encrypt and decrypt; getSecretKey pads it before use.
     */
    private static final String secretKey = "YOUR_SECRET_KEY"; // 密钥
    private static final String DEFAULT_VALUE = "0";
    private static final String KEY_ALGORITHM = "AES";
    /**
     * Transformation for string encryption only; the file methods build their own CBC cipher in
     * initFileAESCipher.
     */
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";// 算法/模式/填充

    /**
     * Target key length in characters; once it is UTF-8 encoded, 32 ASCII characters give a
     * 256-bit AES key.
     */
    public static final int SECRET_KEY_LENGTH = 32;
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * 加密
     */
    public static String encrypt(String content) {
        try {
            SecretKeySpec secretKeySpec = getSecretKey(secretKey);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            // Text is UTF-8 encoded, and PKCS5 padding rounds the ciphertext up to whole 16-byte
            // blocks, so a 5-byte input gives 16 bytes before Base64.
            byte[] encrypted = cipher.doFinal(content.getBytes(CHARSET_UTF8));
            return base64Encode(encrypted);
        } catch (Exception e) {
            handleException(e);
            return null;
        }
    }

    /**
     * 解密
     */
    public static String decrypt(String enStr) {
        try {
            // Expects the NO_WRAP Base64 that encrypt produces; bad padding or the wrong key
            // throws, and the method then returns null.
            byte[] content = base64Decode(enStr);
            SecretKeySpec secretKeySpec = getSecretKey(secretKey);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] result = cipher.doFinal(content);

            return new String(result, CHARSET_UTF8);
        } catch (Exception e) {
            handleException(e);
            return null;
        }
    }

    /**
     * 获取密钥
     * AES加密要求密钥的长度必须是16、24或32个字节，因此需要特殊处理，对其进行填充
     */
    public static SecretKeySpec getSecretKey(String key) {
        // For example, a 3-character key gets 29 "0" characters appended, giving 32 characters and
        // so 32 bytes of key.
        String password = toMakeKey(key, SECRET_KEY_LENGTH, DEFAULT_VALUE);
        return new SecretKeySpec(password.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
    }

    /**
     * AES加密要求密钥的长度必须是16、24或32个字节，因此需要特殊处理，对其进行填充
     */
    private static String toMakeKey(String key, int length, String type) {
        StringBuilder key_res = new StringBuilder();
        key_res.append(key);

        int key_length = key.length();
        // A key of 32 or more characters is kept unchanged, so its UTF-8 byte length alone decides
        // whether Cipher.init accepts it.
        if (key_length < length) {
            for (int i = 0; i < length - key_length; i++) {
                key_res.append(type);
            }
        }
        return key_res.toString();
    }

    /**
     * base64解码
     */
    public static byte[] base64Decode(String base64EncodedString) {
        // NO_WRAP means no line breaks are expected, matching base64Encode.
        return Base64.decode(base64EncodedString, Base64.NO_WRAP);
    }

    /**
     * base64编码
     */
    public static String base64Encode(byte[] b) {
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }

    private static void handleException(Exception e) {
        e.printStackTrace();
        Log.e(TAG, TAG + e);
    }

    /**
     * 文件加密
     *
     * @param plainFile        加密文件
     * @param encryptedFileDir 加密文件存放路径
     * @param encryptedFileName 加密文件名字
     * @param key               密钥
     * @return 加密后文件
     */
    public static File encryptFile(File plainFile, String encryptedFileDir, String encryptedFileName, String key) {
        FileOutputStream fos = null;
        CipherInputStream cis = null;
        try {
            File encryptedFile = new File(encryptedFileDir, encryptedFileName);
            fos = new FileOutputStream(encryptedFile);
            Cipher cipher = initFileAESCipher(key,  Cipher.ENCRYPT_MODE);
            cis = new CipherInputStream(new FileInputStream(plainFile), cipher);
            int b;
            // 2048-byte buffer (1024 << 1); the CipherInputStream encrypts the plain file as it is
            // read.
            byte[] d = new byte[1024 << 1];
            while ((b = cis.read(d)) != -1) {
                fos.write(d, 0, b);
                fos.flush();
            }
            // Closing the cipher stream also closes the wrapped FileInputStream; the finally block
            // closes both streams again through closeStream.
            cis.close();
            closeStream(fos);
            return encryptedFile;
        } catch (Exception e) {
            handleException(e);
            return null;
        } finally {
            // Runs on both the success and error paths, so the streams are released even when an
            // exception makes the method return null.
            closeStream(cis);
            closeStream(fos);
        }

    }

    /**
     * 文件解密
     *
     * @param encryptedFile 解密文件
     * @param decryptedFileDir 解密文件存放路径
     * @param decryptedFileName 解密文件的名字
     * @param key               密钥
     * @return 解密后文件
     */
    public static File decryptFile(File encryptedFile, String decryptedFileDir, String decryptedFileName, String key) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        CipherOutputStream cos = null;
        try {
            File decryptedFile = new File(decryptedFileDir, decryptedFileName);
            Cipher cipher = initFileAESCipher(key,   Cipher.DECRYPT_MODE);
            fis = new FileInputStream(encryptedFile);
            fos = new FileOutputStream(decryptedFile);
            // Data read from the encrypted file is decrypted as it is written through this stream
            // into the output file.
            cos = new CipherOutputStream(fos, cipher);
            byte[] d = new byte[1024 << 1];

            int count;
            while ((count = fis.read(d)) >= 0) {
                cos.write(d, 0, count);
                cos.flush();
            }
            // Closing finishes the cipher, which writes the last block with its padding removed,
            // and closes fos; it must come before the file is returned.
            cos.close();
            closeStream(fis);
            return decryptedFile;
        } catch (Exception e) {
            handleException(e);
            return null;
        } finally {
            closeStream(fis);
            closeStream(cos);
            closeStream(fos);
        }
    }

    private static Cipher initFileAESCipher(String key, int opmode) {
        try {
            SecretKeySpec secretKeySpec = getSecretKey(key);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is a new byte array one cipher block long (16 bytes for AES), built the same
            // way in both modes, so a file encrypted here can be decrypted by decryptFile with the
            // same key.
            IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
            //初始化cipher
            cipher.init(opmode, secretKeySpec, iv);
            return cipher;
        } catch (Exception e) {
            handleException(e);
            return null;
        }
    }

    /**
     * A null stream is ignored, and a failure while closing is only logged, so the finally blocks
     * can call this on every stream.
     */
    private static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                handleException(e);
            }
        }

    }
}
