/*
 * Signs three parameters and checks the result against a string built by hand, using the public
 * key read from a file; it then shows that a changed value fails, that insertion order does not
 * matter and that a sign entry is left out.
 */
package com.rentenix.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rentenix.library.utils.RSAUtils;
import com.rentenix.library.utils.SignUtil;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The request signature every call carries, checked with the public half the stand-in server keeps. */
public class SignUtilTest {

    @Test
    public void signsSortedParametersWithoutSignAndVerifiesWithPublicKey() throws Exception {
        // The path is relative to the working directory the tests run in.
        String publicKey = new String(Files.readAllBytes(Paths.get("stubs/server/sign_public_key.txt"))).trim();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", "13800000000");
        map.put("acctNo", "abc");
        map.put("token", "t1");
        String sign = SignUtil.getSignByOrder(map);

        // The signed text: keys in alphabetical order, key=value pairs joined by &, with sign_key
        // last.
        String content = "acctNo=abc&mobile=13800000000&token=t1&sign_key=YOUR_SIGN_KEY";
        assertTrue(RSAUtils.verifyByPubKey(content, sign, publicKey));
        assertFalse(RSAUtils.verifyByPubKey(content.replace("abc", "abd"), sign, publicKey));

        Map<String, String> reversed = new HashMap<>();
        reversed.put("token", "t1");
        reversed.put("acctNo", "abc");
        reversed.put("mobile", "13800000000");
        assertEquals(sign, SignUtil.getSignByOrder(reversed));
        reversed.put("sign", sign);
        assertEquals(sign, SignUtil.getSignByOrder(reversed));
    }
}
