/*
 * Static factories for Order: the order methods reject an operand without text through Spring's
 * Assert before building it, while ascending and descending fix the direction and pass the operand
 * through unchecked.
 */
package com.ralnoro.svcs.search.client.query;

import org.springframework.util.Assert;

public class Orders {

	public static Order order(String operand, boolean ascending) {
		Assert.hasText(operand);
		return new Order(operand, ascending);
	}

	public static Order order(String operand, boolean ascending, boolean caseSensitive) {
		Assert.hasText(operand);
		return new Order(operand, ascending, caseSensitive);
	}

	/**
	 * Case sensitivity keeps Order's default of true.
	 */
	public static Order ascending(String operand) {
		return new Order(operand, true);
	}

	public static Order ascending(String operand, boolean caseSensitive) {
		return new Order(operand, true, caseSensitive);
	}

	public static Order descending(String operand) {
		return new Order(operand, false);
	}

	public static Order descending(String operand, boolean caseSensitive) {
		return new Order(operand, false, caseSensitive);
	}
}
