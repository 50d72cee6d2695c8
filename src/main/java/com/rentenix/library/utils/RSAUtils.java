/*
 * Wraps the JDK RSA key, cipher and signature APIs in static string-in, string-out methods. Every
 * key, ciphertext and signature crosses the boundary as Base64 text read as UTF-8. generateKeyPair
 * emits the public key in X.509 form and the private key in PKCS#8 form, which are the formats
 * getPublicKey, getPrivateKey, sign and verifyByPubKey parse back. Each method rethrows any
 * failure as a RuntimeException with a short message, so callers handle no checked exceptions. The
 * class keeps no state, and the MD5 variants layer MD5Utils over sign.
 */
package com.rentenix.library.utils;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA算法
 * 
 */
public final class RSAUtils {

	/**
	 * Charset used both to turn input text into bytes and to turn Base64 output bytes back into
	 * strings.
	 */
	public static final String CHARSET = "UTF-8";
	/**
	 * Transformation used by encrypt and decrypt. With PKCS#1 v1.5 padding, a 1024-bit key takes
	 * at most 117 plaintext bytes in one doFinal call, and no chunking is done, so longer UTF-8
	 * content surfaces as the encrypt RuntimeException.
	 */
	public static final String RSA_ALGORITHM = "RSA/ECB/PKCS1Padding";

	/**
	 * These keys name the entries of the map that generateKeyPair returns.
	 */
	public static final String PUBLIC_KEY = "publicKey";
	public static final String PRIVATE_KEY = "privateKey";
	public static final String RSA_PUBLIC_KEY_MODULES = "modulus";

	public static final String RSA = "RSA";
	/**
	 * generateKeyPair passes the literal 1024, and sign and verifyByPubKey pass literal algorithm
	 * names, so editing these constants alone changes neither.
	 */
	public static final int RSA_KEY_SIZE = 1024;
	public static final String SHA1_WITH_RSA = "SHA1WithRSA";

	/**
	 * 获取密钥对
	 * 
	 * @return 密钥对
	 */
	public static Map<String, String> generateKeyPair() {
		try {
			SecureRandom random = new SecureRandom();
			KeyPairGenerator secureRandom = KeyPairGenerator.getInstance("RSA");
			secureRandom.initialize(1024, random);
			KeyPair keyPair = secureRandom.generateKeyPair();
			PublicKey publicKey = keyPair.getPublic();
			// An RSA public key's getEncoded() is the X.509 SubjectPublicKeyInfo form, which
			// getPublicKey parses back with X509EncodedKeySpec.
			String publicKeyString = new String(Base64Utils.encode(publicKey.getEncoded()), RSAUtils.CHARSET);

			PrivateKey privateKey = keyPair.getPrivate();
			// The private key encodes as PKCS#8, the form getPrivateKey and sign expect.
			String privateKeyString = new String(Base64Utils.encode(privateKey.getEncoded()), RSAUtils.CHARSET);

			Map<String, String> map = new HashMap<>();
			map.put(PUBLIC_KEY, publicKeyString);
			map.put(PRIVATE_KEY, privateKeyString);

			RSAPublicKey rsp = (RSAPublicKey) keyPair.getPublic();
			BigInteger bint = rsp.getModulus();
			// toByteArray is two's-complement, so a 1024-bit modulus with its top bit set yields
			// 129 bytes with a leading zero, and the Base64 under "modulus" carries that extra
			// byte.
			byte[] b = bint.toByteArray();
			byte[] deBase64Value = Base64Utils.encode(b);
			String modules = new String(deBase64Value, RSAUtils.CHARSET);
			map.put(RSA_PUBLIC_KEY_MODULES, modules);

			return map;
		}
		catch (Exception e) {
			throw new RuntimeException("RSA keypair generate error", e);
		}
	}

	/**
	 * 利用RSA算法加密
	 *
	 * @param content
	 *            加密文本
	 * @param rsaPublicKey
	 *            公钥
	 * @return 加密字符串
	 */
	public static String encrypt(String content, String rsaPublicKey) {
		try {
			PublicKey pubK = getPublicKey(rsaPublicKey);
			Cipher cp = Cipher.getInstance(RSA_ALGORITHM);
			cp.init(Cipher.ENCRYPT_MODE, pubK);
			// The UTF-8 byte length, not the character count, is what the 117-byte padding limit
			// applies to.
			byte[] contentBuffer = content.getBytes(CHARSET);

			// Ciphertext is the modulus length, 128 bytes for a 1024-bit key, before Base64. The
			// padding is randomized, so the same input gives a different string on each call.
			byte[] encoded = Base64Utils.encode(cp.doFinal(contentBuffer));
			return new String(encoded, CHARSET);
		}
		catch (Exception e) {
			throw new RuntimeException("RSA encrypt error", e);
		}
	}

	/**
	 * 利用RSA算法解密
	 *
	 * @param content
	 *            密文
	 * @param rsaPrivateKey
	 *            私钥
	 * @return 明文字符串
	 */
	public static String decrypt(String content, String rsaPrivateKey) {
		try {
			PrivateKey priK = getPrivateKey(rsaPrivateKey);
			Cipher cp = Cipher.getInstance(RSA_ALGORITHM);
			cp.init(Cipher.DECRYPT_MODE, priK);
			// The input must be Base64 text of the kind encrypt returns. The decoded bytes are
			// decrypted and the plaintext is read back as UTF-8.
			byte[] contentBuffer = Base64Utils.decode(content.getBytes(CHARSET));

			return new String(cp.doFinal(contentBuffer), CHARSET);
		}
		catch (Exception e) {
			throw new RuntimeException("RSA decrypt error", e);
		}
	}

	/**
	 * 得到公钥
	 *
	 * @param publicKey
	 *            密钥字符串（经过base64编码）
	 */
	public static PublicKey getPublicKey(String publicKey) {
		try {
			// Expects Base64 of an X.509-encoded key, as generateKeyPair produces under
			// PUBLIC_KEY.
			X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64Utils.decode(publicKey.getBytes(CHARSET)));

			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			PublicKey publicK = keyFactory.generatePublic(keySpec);
			return publicK;
		}
		catch (Exception e) {
			throw new RuntimeException("RSA get public key error", e);
		}
	}

	/**
	 * 得到私钥
	 *
	 * @param privateKey
	 *            密钥字符串（经过base64编码）
	 */
	public static PrivateKey getPrivateKey(String privateKey) {
		try {
			// Expects Base64 of a PKCS#8-encoded key, as generateKeyPair produces under
			// PRIVATE_KEY.
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Utils.decode(privateKey.getBytes(CHARSET)));

			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			PrivateKey privateK = keyFactory.generatePrivate(keySpec);
			return privateK;
		}
		catch (Exception e) {
			throw new RuntimeException("RSA get private key error", e);
		}
	}

	/**
	 * 利用RSA算法对字符串进行签名
	 * 
	 * @param content
	 *            待签名的字符串
	 * @param signKeyString
	 *            私钥
	 * @return 签名
	 */
	public static String sign(String content, String signKeyString) {
		try {
			PKCS8EncodedKeySpec encodedKeySpec = new PKCS8EncodedKeySpec(Base64Utils.decode(signKeyString.getBytes(CHARSET)));
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			PrivateKey privateKey = keyFactory.generatePrivate(encodedKeySpec);
			// PKCS#1 v1.5 signing is deterministic, so the same content and key always give the
			// same 128-byte signature for a 1024-bit key; verifyWithMD5 depends on this.
			Signature signature = Signature.getInstance("SHA1WithRSA");
			signature.initSign(privateKey);
			signature.update(content.getBytes(CHARSET));
			byte[] signed = signature.sign();
			return new String(Base64Utils.encode(signed), CHARSET);
		}
		catch (Exception e) {
			throw new RuntimeException("RSA private key sign error", e);
		}
	}

	/**
	 * 利用RSA算法对字符串签名后再进行MD5计算的结果
	 *
	 * @param content
	 *            待签名的字符串
	 * @param signKeyString
	 *            私钥
	 * @return 签名
	 */
	public static String signWithMD5(String content, String signKeyString) {
		// The MD5 is taken over the Base64 signature text, not over the raw signature bytes.
		String sign = sign(content, signKeyString);
		return MD5Utils.encode(sign);
	}

	/**
	 * 签名后做MD5，再与给定签名比对
	 *
	 * @param content
	 *            文本
	 * @param signature
	 *            待比对的签名
	 * @param signKeyString
	 *            私钥
	 * @return boolean
	 */
	public static boolean verifyWithMD5(String content, String signature, String signKeyString) {
		try {
			// The check re-signs with the private key and compares the MD5 strings exactly and
			// case-sensitively, so the given signature must match MD5Utils's output format. A null
			// signature gives false.
			String newSign = signWithMD5(content, signKeyString);
			return newSign.equals(signature) ? true : false;
		}
		catch (Exception e) {
			throw new RuntimeException("RSA private key verify error", e);
		}
	}

	/**
	 * 公钥验签
	 * 
	 * @param content
	 *            待验证的字符串
	 * @param assignature
	 *            签名
	 * @param verifyKeyString
	 *            公钥
	 * @return 验证结果
	 */
	public static boolean verifyByPubKey(String content, String assignature, String verifyKeyString) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			byte[] encodedKey = Base64Utils.decode(verifyKeyString.getBytes(CHARSET));
			PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
			Signature signatureChecker = Signature.getInstance("SHA1WithRSA");
			signatureChecker.initVerify(pubKey);
			signatureChecker.update(content.getBytes(CHARSET));
			// A mismatched signature returns false, while failures in parsing the key or the
			// signature are rethrown as RuntimeException rather than reported as false.
			return signatureChecker.verify(Base64Utils.decode(assignature.getBytes(CHARSET)));
		}
		catch (Exception e) {
			throw new RuntimeException("RSA public key verify error", e);
		}
	}

}
