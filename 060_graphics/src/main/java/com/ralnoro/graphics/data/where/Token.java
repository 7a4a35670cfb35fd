package com.ralnoro.graphics.data.where;

/**
 * This class is used by the Parser to store information related to tokens.
 */
public class Token {
	public static final int TOKEN_BINARY = 1;
	public static final int TOKEN_CONST = 2;
	public static final int TOKEN_END_OF_EXPRESSION = 3;
	public static final int TOKEN_LEFT_PAREN = 4;
	public static final int TOKEN_NAME = 5;
	public static final int TOKEN_RIGHT_PAREN = 6;
	public static final int TOKEN_UNARY = 7;

	/**
	 * Holds an Operator ID_ value for operator tokens.
	 */
	public int id; // an id associated with the token (for operator)
	public int len; // the length, if name, of the token in the string
	/**
	 * One of the TOKEN_ constants.
	 */
	public int type; // the token type (e.g. binary operator, variable, etc)
	public Object value; // the value, if a constant (e.g. 1.23, "abc", 'xyz'x)
}
