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

	//签名用私钥
	private static final String key = "YOUR_RSA_PRIVATE_KEY";

	private static final String signkey = "YOUR_SIGN_KEY";

	/**
	 * 不进行验签的参数
	 */
	private static final String signexcept = "sign";

	public static String getSignByOrder (Map map) {

		StringBuilder sb = new StringBuilder();
		Iterator entries = map.entrySet().iterator();
		List<String> stringList = new ArrayList<>();
		while (entries.hasNext()) {
			Map.Entry entry = (Map.Entry) entries.next();
			String key = (String) entry.getKey();
			stringList.add(key);
		}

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
