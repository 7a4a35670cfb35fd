/*
 * Token type constants with the same names and values as ExpressionEvaluatorTokenTypes and
 * ExpressionSerializerTokenTypes. Each value indexes the matching entry in
 * ExpressionSerializer._tokenNames, so for example RPAREN = 11 is "RPAREN" at index 11.
 */
package com.ralnoro.rpf.expr.parser;

public interface ExpressionTokenTypes {
	/**
	 * The numbering skips 0 and 2, matching the "<0>" and "<2>" placeholders in the name table.
	 * Keeping the three interfaces in step means a code from one still names the same token in the
	 * others.
	 */
	public final static int EOF = 1;
	public final static int NULL_TREE_LOOKAHEAD = 3;
	public final static int EQ = 4;
	public final static int LT = 5;
	public final static int LE = 6;
	public final static int GT = 7;
	public final static int GE = 8;
	public final static int NE = 9;
	public final static int LPAREN = 10;
	public final static int RPAREN = 11;
	public final static int OR = 12;
	public final static int AND = 13;
	public final static int NOT = 14;
	public final static int NUMBER = 15;
	public final static int MISSING = 16;
	public final static int FORMAT = 17;
	public final static int VARIABLE = 18;
	public final static int LEVEL_NAME = 19;
	public final static int DOT = 20;
	public final static int STRING = 21;
	public final static int WS = 22;
	public final static int DASH = 23;
	public final static int SIMPLE_NUMBER = 24;
	public final static int EXPONENT = 25;
	public final static int ESC = 26;
	public final static int HEX_DIGIT = 27;
	public final static int SPACE = 28;
	public final static int LBRACKET = 29;
	public final static int RBRACKET = 30;
	public final static int DIGIT = 31;
	public final static int DOLLAR = 32;
	public final static int LETTER = 33;
	public final static int QUOTE = 34;
}
