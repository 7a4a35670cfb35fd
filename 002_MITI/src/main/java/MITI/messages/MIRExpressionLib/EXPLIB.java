/*
 * Defines the expression library's message catalogue. Each MessageLiteral constant pairs a code
 * built from EXPLIB_, a level letter and a four-digit sequence number with its text from
 * ExpressionLibLiterals and a MessageLevel. Callers refer to the constants directly, and prefix()
 * returns the group name. All of them are static finals built once at class load, so no call order
 * is needed.
 */
package MITI.messages.MIRExpressionLib;

import MITI.literals.ExpressionLibLiterals;
import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;

public class EXPLIB {

	/**
	 * Group name returned by prefix(). It differs from the EXPLIB tag written into each message
	 * code below.
	 */
	private static final String PREFIX = "ExpressionLib";

	public static String prefix() {
		return PREFIX;
	}

	/**
	 * The letter after EXPLIB_ matches the level argument: W for WARNING, D for DEBUG and E for
	 * ERROR. The digits run from 0001 to 0019 in declaration order, so each code is unique.
	 */
	public final static MessageLiteral WRN_EXPRESSION_PARSING_ERROR = new MessageLiteral("EXPLIB_W0001", ExpressionLibLiterals.WRN_EXPRESSION_PARSING_ERROR, MessageLevel.WARNING);
	public final static MessageLiteral DBG_EXPRESSION_PARSING_ERROR_DETAILED = new MessageLiteral("EXPLIB_D0002", ExpressionLibLiterals.DBG_EXPRESSION_PARSING_ERROR_DETAILED, MessageLevel.DEBUG);
	/**
	 * Only codes 0003 and 0004 use ERROR.
	 */
	public final static MessageLiteral ERR_INVALID_MAP = new MessageLiteral("EXPLIB_E0003", ExpressionLibLiterals.ERR_INVALID_MAP, MessageLevel.ERROR);
	public final static MessageLiteral FILE_NOT_FOUND = new MessageLiteral("EXPLIB_E0004", ExpressionLibLiterals.FILE_NOT_FOUND, MessageLevel.ERROR);
	/**
	 * Codes 0005 through 0016 are all DEBUG, even where the constant name has no DBG_ prefix.
	 */
	public final static MessageLiteral IMPL_NOT_FOUND = new MessageLiteral("EXPLIB_D0005", ExpressionLibLiterals.IMPL_NOT_FOUND, MessageLevel.DEBUG);
	public final static MessageLiteral FUNC_NOT_FOUND = new MessageLiteral("EXPLIB_D0006", ExpressionLibLiterals.FUNC_NOT_FOUND, MessageLevel.DEBUG);
	public final static MessageLiteral INVALID_TARGET = new MessageLiteral("EXPLIB_D0007", ExpressionLibLiterals.INVALID_TARGET, MessageLevel.DEBUG);
	public final static MessageLiteral CANNOT_BUILD_IMPLEMENTATION = new MessageLiteral("EXPLIB_D0008", ExpressionLibLiterals.CANNOT_BUILD_IMPLEMENTATION, MessageLevel.DEBUG);
	public final static MessageLiteral CANNOT_BUILD_FORMAT = new MessageLiteral("EXPLIB_D0009", ExpressionLibLiterals.CANNOT_BUILD_FORMAT, MessageLevel.DEBUG);
	public final static MessageLiteral NO_IMPLEMENTATION = new MessageLiteral("EXPLIB_D0010", ExpressionLibLiterals.NO_IMPLEMENTATION, MessageLevel.DEBUG);
	public final static MessageLiteral TARGET_IGNORED = new MessageLiteral("EXPLIB_D0011", ExpressionLibLiterals.TARGET_IGNORED, MessageLevel.DEBUG);
	public final static MessageLiteral RES_IGNORED = new MessageLiteral("EXPLIB_D0012", ExpressionLibLiterals.RES_IGNORED, MessageLevel.DEBUG);
	public final static MessageLiteral ARG_IGNORED = new MessageLiteral("EXPLIB_D0013", ExpressionLibLiterals.ARG_IGNORED, MessageLevel.DEBUG);
	public final static MessageLiteral MISSING_ARGC = new MessageLiteral("EXPLIB_D0014", ExpressionLibLiterals.MISSING_ARGC, MessageLevel.DEBUG);
	public final static MessageLiteral PREVIOUS_IMPLEMENTATION = new MessageLiteral("EXPLIB_D0015", ExpressionLibLiterals.PREVIOUS_IMPLEMENTATION, MessageLevel.DEBUG);
	public final static MessageLiteral PREVIOUS_FORMAT = new MessageLiteral("EXPLIB_D0016", ExpressionLibLiterals.PREVIOUS_FORMAT, MessageLevel.DEBUG);
	/**
	 * With 0001 and 0019, this is one of only three WARNING messages.
	 */
	public final static MessageLiteral WRN_CANNOT_FIND_SRC_CLASSIFIER = new MessageLiteral("EXPLIB_W0017", ExpressionLibLiterals.WRN_CANNOT_FIND_SRC_CLASSIFIER, MessageLevel.WARNING);
	public final static MessageLiteral DBG_CANNOT_FIND_SRC_OPERATION = new MessageLiteral("EXPLIB_D0018", ExpressionLibLiterals.DBG_CANNOT_FIND_SRC_OPERATION, MessageLevel.DEBUG);
	public final static MessageLiteral WRN_EXPRESSION_TREE_LOOP = new MessageLiteral("EXPLIB_W0019", ExpressionLibLiterals.WRN_EXPRESSION_TREE_LOOP, MessageLevel.WARNING);
}
