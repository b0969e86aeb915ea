/*
 * Stands in for Tink's AndroidKeystoreAesGcm: AES-GCM with a key from the Android Keystore (12-byte IV first).
 */
package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class KeystoreAead {
    public static final Object LOCK = new Object();
    private static final int IV_SIZE = 12;
    private static final int TAG_BITS = 128;

    public SecretKey secretKey;

    /**
     * Both arguments are ignored and secretKey must be set before use, unlike Tink, whose
     * constructor loads the key from the Android Keystore by its alias.
     */
    public KeystoreAead(int kind, boolean unused) {
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        cipher.updateAAD(associatedData);
        byte[] iv = cipher.getIV();
        byte[] body = cipher.doFinal(plaintext);
        byte[] result = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(body, 0, result, iv.length, body.length);
        return result;
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < IV_SIZE + TAG_BITS / 8) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(TAG_BITS, ciphertext, 0, IV_SIZE));
        cipher.updateAAD(associatedData);
        return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
    }
}
