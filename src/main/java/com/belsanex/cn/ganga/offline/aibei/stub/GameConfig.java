/*
 * Holds the parsed channel settings; the constructor sets empty strings, zero and an empty list,
 * so a fresh config holds no nulls.
 */
package com.belsanex.cn.ganga.offline.aibei.stub;

import java.util.ArrayList;
import java.util.List;

public final class GameConfig {
	 public String publicKey;
	 public String appId;
	 public String privateKey;
	 public int gameId;
	 public List<Product> products;
	 
	public GameConfig() {
		publicKey = "";
		appId = "";
		privateKey = "";
		gameId = 0;
		products = new ArrayList<>();
	
	}
}
