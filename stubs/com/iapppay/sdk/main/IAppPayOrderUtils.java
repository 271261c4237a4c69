// Stand-in for the iapppay billing SDK: it never takes money. The order is its JSON and its RSA signature.
package com.iapppay.sdk.main;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

public final class IAppPayOrderUtils {
	private static final String SIGN = "&sign=";
	private final Map<String, Object> order = new LinkedHashMap<>();

	public void setAppid(String v) {
		order.put("appid", v);
	}

	public void setWaresid(int v) {
		order.put("waresid", v);
	}

	public void setCporderid(String v) {
		order.put("cporderid", v);
	}

	public void setAppuserid(String v) {
		order.put("appuserid", v);
	}

	public void setPrice(double v) {
		order.put("price", v);
	}

	public void setWaresname(String v) {
		order.put("waresname", v);
	}

	public void setCpprivateinfo(String v) {
		order.put("cpprivateinfo", v);
	}

	public void setNotifyurl(String v) {
		order.put("notifyurl", v);
	}

	public String getTransdata(String privateKey) throws Exception {
		String data = new JSONObject(order).toString();
		Signature s = Signature.getInstance("SHA256withRSA");
		s.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))));
		s.update(data.getBytes(StandardCharsets.UTF_8));
		return data + SIGN + Base64.getEncoder().encodeToString(s.sign());
	}

	public static boolean checkPayResult(String signvalue, String publicKey) {
		try {
			int i = signvalue.lastIndexOf(SIGN);
			Signature s = Signature.getInstance("SHA256withRSA");
			s.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
			s.update(signvalue.substring(0, i).getBytes(StandardCharsets.UTF_8));
			return s.verify(Base64.getDecoder().decode(signvalue.substring(i + SIGN.length())));
		} catch (Exception e) {
			return false;
		}
	}
}
