/*
 * Maps parser token type numbers to the operator text of expression nodes; Expression uses
 * getTokenString to set a new node's text and to answer getOperator.
 */
package com.ralnoro.rpf.expr;

import com.ralnoro.rpf.expr.parser.ExpressionTokenTypes;

/**
 * Provides a mapping between token types and their string values.
 */
public class ExpressionTokens implements ExpressionTokenTypes {

	public static String getTokenString(final int type) {
		String tokenString = null;
		// Any type not listed here, including the primitive types of numbers, variables and
		// missing values, falls through and returns null.
		switch (type) {
		case 13:
			tokenString = "&&";
			break;
		case 12:
			tokenString = "||";
			break;
		case 14:
			tokenString = "!";
			break;
		case 4:
			tokenString = "==";
			break;
		case 5:
			tokenString = "<";
			break;
		case 6:
			tokenString = "<=";
			break;
		case 7:
			tokenString = ">";
			break;
		case 8:
			tokenString = ">=";
			break;
		case 9:
			tokenString = "!=";
			break;
		case 10:
			tokenString = "(";
			break;
		case 11:
			tokenString = ")";
			break;
		}
		return tokenString;
	}
}
