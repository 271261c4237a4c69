package com.belsanex.cn.ganga.offline.aibei.stub;

import java.math.BigDecimal;

/**
 * Wraps a BigDecimal in a package-visible, reassignable field.
 */
public final class Amount {
	BigDecimal amount;

	Amount(BigDecimal paramBigDecimal) {
		this.amount = paramBigDecimal;
	}
}
