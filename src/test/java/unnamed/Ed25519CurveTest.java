/*
 * Checks Ed25519Curve.verifySignature against signatures made by the JDK's Ed25519 provider. It
 * must accept the genuine signature and reject one with a single flipped bit or a payload that
 * differs in one character.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import org.junit.Test;

public class Ed25519CurveTest {
    @Test
    public void refusesAWrongSignature() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        byte[] encoded = pair.getPublic().getEncoded();
        // The JDK's encoded public key is an X.509 structure that ends in the raw 32-byte key,
        // which is the form verifySignature takes.
        byte[] publicKey = Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
        byte[] payload = "{\"tier\":\"pro\",\"device\":\"d1\"}".getBytes(StandardCharsets.UTF_8);
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(pair.getPrivate());
        signer.update(payload);
        byte[] signature = signer.sign();

        assertTrue(Ed25519Curve.verifySignature(signature, payload, publicKey));
        byte[] wrong = signature.clone();
        wrong[5] ^= 1;
        assertFalse(Ed25519Curve.verifySignature(wrong, payload, publicKey));
        byte[] otherPayload = "{\"tier\":\"pro\",\"device\":\"d2\"}".getBytes(StandardCharsets.UTF_8);
        assertFalse(Ed25519Curve.verifySignature(signature, otherPayload, publicKey));
    }
}
