// Stand-in for the outside com.meldevel crypto library, not the library itself: AES-GCM under a
// fixed key, the random 12-byte IV written before the ciphertext, all as Base64.
package com.meldevel.util.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionService
{
    private static final SecretKeySpec KEY =
        new SecretKeySpec("gateway-passgen!".getBytes(StandardCharsets.US_ASCII), "AES");

    public String encrypt(String text) throws Exception
    {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, KEY);
        byte[] out = Arrays.copyOf(cipher.getIV(), 12 + cipher.getOutputSize(plain.length));
        cipher.doFinal(plain, 0, plain.length, out, 12);
        return Base64.getEncoder().encodeToString(out);
    }

    public String decrypt(String text) throws Exception
    {
        byte[] in = Base64.getDecoder().decode(text);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, KEY, new GCMParameterSpec(128, in, 0, 12));
        return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
    }
}
