/*
 * Token type codes used by ExprParser's lookahead switches and matches; each value is the index of
 * that token's name in ExprParser._tokenNames, so the two must change together.
 */
package com.ralnoro.sasserver.mdtable.computedvalues;

public interface ExprParserTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int BINARY_OPERATOR = 4;
	int MINUS = 5;
	int VARNAME = 6;
	int INT = 7;
	int FLOAT = 8;
	int LPAREN = 9;
	int RPAREN = 10;
	int SumKeyword = 11;
	int MinKeyword = 12;
	int MaxKeyword = 13;
	int MeanKeyword = 14;
	int COMMA = 15;
	int WS = 16;
	int DIGIT = 17;
	int EXPONENT = 18;
	int FLOATPART = 19;
	int ANYWORD = 20;
	int WHATEVER = 21;
}
