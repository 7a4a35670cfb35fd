/*
 * Integer codes for lexer token kinds, numbered consecutively from 256 (SPACE) to 270
 * (QUOTED_NAME). Each constant has a distinct value, so the codes can be compared directly or used
 * as switch cases.
 */
package MITI.expression.analyzer;

public class MIRFlexTokenType {
	public static final int SPACE = 256;
	public static final int NAME = 257;
	public static final int KEYWORD = 258;
	public static final int OPERATOR = 259;
	public static final int CONST_BOOLEAN = 260;
	public static final int CONST_DATE = 261;
	public static final int CONST_FLOAT = 262;
	public static final int CONST_INTEGER = 263;
	public static final int CONST_REAL = 264;
	public static final int CONST_STRING = 265;
	public static final int END_OF_STATEMENT = 266;
	public static final int COMMENT = 267;
	public static final int EXTRA_OPTION = 268;
	public static final int DATATYPE = 269;
	public static final int QUOTED_NAME = 270;
}
