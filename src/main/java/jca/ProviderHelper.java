/*
 * A factory contract for JCA objects tied to one provider: each method takes an algorithm name and
 * returns a new signature, cipher, key factory, parameter, key agreement or digest object.
 * NoSuchProviderException lets an implementation report that its provider is absent.
 */
package jca;

import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

/** Creates JCA objects from one fixed provider. */
public interface ProviderHelper {
    Signature createSignature(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * Cipher also declares NoSuchPaddingException, because the transformation string can name a
     * padding.
     */
    Cipher createCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException;

    KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    KeyAgreement createKeyAgreement(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;

    /**
     * OperatorHelper calls this with the digest name from an algorithm id whenever it holds a
     * provider helper.
     */
    MessageDigest createDigest(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException;
}
