/*
 * Builds a request signature. The map's keys are sorted, every entry except "sign" is joined as
 * key=value&, and a final sign_key pair is appended. The resulting string is signed by
 * RSAUtils.sign with the embedded PKCS#8 private key.
 */
package com.rentenix.library.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 验签
 * 
 */
public class SignUtil {

	//签名用私钥 (development key made for the stand-in server; stubs/server/sign_public_key.txt holds its public half)
	private static final String key = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgWKLxHLDSF88TxOWGO1mAf+xJ5Q/pULV/IllG6D5u1TCSeGiIkpKYrqbKlSBK/9pY54RUzF28Se0dEcxLdIFjUci/zbfQOn1dIxzpiNC5qg352uYFM61SZcY178wiG4JuONT0mZlcjQGNDsD6LWOxFuFgIbT7PT4ZUXngKdrsZHfSphqYYaOnBBQTZGmJWLIO2xA0Rp2sry2WEARaPqjDEjVVFuIkIGPFB5qhbfIY7Js9M3nuEhWz/U3JlosbCopu0sPFsoyR5qqWLCe+qJG2pZlyM7nYnwFUmlM70cmsaYP6l5QUJUQIEruy5SlNNxEtLTTQcQfT4NtYyv9MePW+4UvRq1OClbkfMNCH2l0GWLVYbqtICGHkV72CwiGF1+s4lU8b9SPH5QT4l70354pA1QQ0qcchUq4Xmrtez9qBtU7mC75qrogDC5+FXUrot4tfFXNUVUr/3sOCc9HRwtc+MctYNxmOGP3CuNYlxSn+g4xN0wbQrAQ/lMIrFJo2Sqc/bstaTPeoEZzMbMvZ1mWLHVc8uVOsLkI2JqRJ91miSHcJzkkup1zLkov8g2Q+qdm3f3ObgCUZfGrJL6PZQYQwY9NC4vXEktzREx0PX++yAGNoYiuOTsWaR4/UDS6q1/WSRxIawnHcT0xG591gsWqrAEB4KRoeJymWpiKFYzUH+tz9dzpaY322fk+1EFLBJkrojGMJ5YA/glMuD0LJAy77FCcTDdIrrbvOR5gtBlbLabrt6jXLEXGmnIWWNJqVmI9iJEKDm4HHm4kr/PGEix9cJFj7bNqzzk5e7T";

	private static final String signkey = "YOUR_SIGN_KEY";

	/**
	 * 不进行验签的参数
	 */
	private static final String signexcept = "sign";

	/**
	 * Keys and values must be Strings, or the casts throw ClassCastException. For {b=2, a=1,
	 * sign=x}, the signed text is a=1&b=2&sign_key= followed by signkey. A null value is appended
	 * as the text null.
	 */
	public static String getSignByOrder (Map map) {

		StringBuilder sb = new StringBuilder();
		Iterator entries = map.entrySet().iterator();
		List<String> stringList = new ArrayList<>();
		while (entries.hasNext()) {
			Map.Entry entry = (Map.Entry) entries.next();
			String key = (String) entry.getKey();
			stringList.add(key);
		}

		// Natural String order compares UTF-16 code units, so uppercase keys sort before lowercase
		// ones.
		Collections.sort(stringList);
		for (String key : stringList) {
			String val = (String) map.get(key);
			if (!StringUtils.equals(key, signexcept)) {
				sb.append(key).append("=").append(val).append("&");
			}
		}

		sb.append("sign_key").append("=").append(signkey);
		String wait = sb.toString();
		return RSAUtils.sign(sb.toString(), key);
	}

}
