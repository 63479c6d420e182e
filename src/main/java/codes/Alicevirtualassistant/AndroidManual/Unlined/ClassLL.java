package codes.Alicevirtualassistant.AndroidManual.Unlined;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES helper for the app's own hidden strings. The key is the SHA-256 of the key text followed by the
 * salt text. This build carries no decoder: decryptOrNull always answers null.
 */
public class ClassLL {
    private final SecretKeySpec secretKey;
    private final IvParameterSpec iv;

    private ClassLL(SecretKeySpec secretKey, IvParameterSpec iv) {
        this.secretKey = secretKey;
        this.iv = iv;
    }

    public static ClassLL getDefault(String key, String salt, byte[] iv) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(key.getBytes(StandardCharsets.UTF_8));
            byte[] hash = digest.digest(salt.getBytes(StandardCharsets.UTF_8));
            return new ClassLL(new SecretKeySpec(hash, "AES"), new IvParameterSpec(iv));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    byte[] encrypt(String text) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The Base64 text of the encrypted UTF-8 bytes, or null on failure. */
    public String encryptOrNull(String text) {
        try {
            return Base64.encodeToString(encrypt(text), Base64.NO_WRAP);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    /** This build carries no decoder. */
    public String decryptOrNull(String encrypted) {
        return null;
    }
}
