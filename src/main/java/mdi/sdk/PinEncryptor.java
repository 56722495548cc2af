package mdi.sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * Encrypts a card PIN secret for the server with the app's RSA public key (OAEP, SHA-256).
 */
public final class PinEncryptor {

  /**
   * The app's public key, X.509 encoded in Base64.
   */
  private static final String PUBLIC_KEY =
      "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAzxH9vzDXowrA3jwqBCLOhft3OcCtjPMv"
      + "db8njJCNsmK8eaiGUEIAvwtL+PC+WCFDMSpHL08MtYS98ojrnFKs7MqRRmS0nD9WbYHUvv+hVM+p"
      + "7tFylqLBn79iGjqxi0PeOb8GHvAW7e4aJvUCV6KvimlRELKnxUtF++oqGtXghvKnv/oZNSYQOnOg"
      + "e6S5SjZZqE3po0aDA+9kJ0InmscbDRkCrvP8Drmwof60aLRplz+FfIk5wGOGD/Lrc8502alqbyoG"
      + "G+tBTEr73s+Pb3SG0o/5+HNepQvu3wWhsKefPGTcJgXR0o/qP/393rEJwhoA2716XCX7OOSpEvIg"
      + "Pvq7lQIDAQAB";

  private PinEncryptor() {}

  /**
   * Returns the cipher text in Base64, on one line.
   */
  public static String encrypt(String secret) throws GeneralSecurityException {
    // The key is parsed on every call; a malformed key string throws here.
    PublicKey key =
        KeyFactory.getInstance("RSA")
            .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
    // The spec below sets SHA-256 for MGF1 too, where many providers would default it to SHA-1;
    // the server must decrypt with the same parameters.
    Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
    cipher.init(
        Cipher.ENCRYPT_MODE,
        key,
        new OAEPParameterSpec(
            "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
    // OAEP with SHA-256 takes at most k - 66 bytes for a k-byte key, for example 190 for a
    // 256-byte key, and longer input throws. The cipher text differs on every call.
    byte[] encrypted = cipher.doFinal(secret.getBytes(StandardCharsets.UTF_8));
    return Base64.encodeToString(encrypted, Base64.NO_WRAP);
  }
}
