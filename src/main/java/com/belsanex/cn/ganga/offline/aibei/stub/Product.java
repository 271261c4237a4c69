/*
 * One configured pay point: its ids, the price and rate that pay multiplies, a name and private
 * info.
 */
package com.belsanex.cn.ganga.offline.aibei.stub;

public final class Product  {
	public int pointId;
	public int waresId;
    public int price;
    public int rate;
    public int chargeType;
	public String productName;
	public String cpPrivateInfo;
	
}
