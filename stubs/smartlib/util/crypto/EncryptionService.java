// Stand-in for the outside smartlib crypto library, not the library itself: ChaCha20-Poly1305
// under a fixed key, the random 12-byte nonce written before the ciphertext, all as Base64.
package smartlib.util.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionService
{
    private static final SecretKeySpec KEY = new SecretKeySpec(
        "smartlib-gateway-password-key-32".getBytes(StandardCharsets.US_ASCII), "ChaCha20");

    public String encrypt(String text) throws Exception
    {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.ENCRYPT_MODE, KEY);
        byte[] out = Arrays.copyOf(cipher.getIV(), 12 + cipher.getOutputSize(plain.length));
        cipher.doFinal(plain, 0, plain.length, out, 12);
        return Base64.getEncoder().encodeToString(out);
    }

    public String decrypt(String text) throws Exception
    {
        byte[] in = Base64.getDecoder().decode(text);
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(in, 0, 12));
        return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
    }
}
