package com.ralnoro.graphics.data.where;

/**
 * This class is used by the Parser to store information related to operators.
 */

public class Operator {
	public static final int RESULT_NONE = 0;
	public static final int RESULT_BOOLEAN = 1;
	public static final int RESULT_NUMERIC = 2;
	public static final int RESULT_STRING = 3;

	public static final int ID_AND = 0;
	/**
	 * Ids are consecutive from ID_AND; inserting one shifts every later id.
	 */
	public static final int ID_MULTIPLICATION = ID_AND + 1;
	public static final int ID_EXPONTENTIATION = ID_MULTIPLICATION + 1;
	public static final int ID_ADDITION = ID_EXPONTENTIATION + 1;
	public static final int ID_SUBTRACTION = ID_ADDITION + 1;
	public static final int ID_DIVISION = ID_SUBTRACTION + 1;
	public static final int ID_LT = ID_DIVISION + 1;
	public static final int ID_LE = ID_LT + 1;
	public static final int ID_MAXIMUM = ID_LE + 1;
	public static final int ID_EQUALS = ID_MAXIMUM + 1;
	public static final int ID_GT = ID_EQUALS + 1;
	public static final int ID_MINIMUM = ID_GT + 1;
	public static final int ID_GE = ID_MINIMUM + 1;
	public static final int ID_NE = ID_GE + 1;
	public static final int ID_OR = ID_NE + 1;
	public static final int ID_LEFT_PAREN = ID_OR + 1;
	public static final int ID_CONTAINS = ID_LEFT_PAREN + 1;
	public static final int ID_NOT_CONTAINS = ID_CONTAINS + 1;
	/**
	 * A marker separating operators from function ids; ID_ABS is the first function.
	 */
	public static final int ID_FIRST_FUNC_ID = ID_NOT_CONTAINS + 1;
	public static final int ID_ABS = ID_FIRST_FUNC_ID + 1;
	/**
	 * Defined from ID_EQUALS, so it has the same value as ID_GT and does not follow ID_ABS like
	 * the other function ids.
	 */
	public static final int ID_COS = ID_EQUALS + 1;
	public static final int ID_EXP = ID_ABS + 1;
	public static final int ID_LOG = ID_EXP + 1;
	public static final int ID_LOG10 = ID_LOG + 1;
	public static final int ID_SIN = ID_LOG10 + 1;
	public static final int ID_SQRT = ID_SIN + 1;
	public static final int ID_TAN = ID_SQRT + 1;
	public static final int ID_UNARY_MINUS = ID_TAN + 1;

	/**
	 * True means the operator associates to the left.
	 */
	public boolean assoc; // does operator associate to the left (false = right)
	public int enumId; // enumerator for operator
	/**
	 * Higher priority binds more tightly in the infix-to-postfix conversion.
	 */
	public int priority; // the priority for this operator
	/**
	 * One of the RESULT_ constants.
	 */
	public int resultType; // the result data type (boolean, numeric, string)
	public String symbol; // the string representing the operator

	/**
	 * Constructor for the <code>Operator</code> class for internal use only.
	 * @param lrAssoc is the associatively left to right
	 * @param id the enumerated id for the operator
	 * @param prior the operator priority
	 * @param result the result data type
	 * @param sym the string representing the operator
	 */
	Operator(boolean lrAssoc, int id, int prior, int result, String sym) {
		this.assoc = lrAssoc;
		this.enumId = id;
		this.priority = prior;
		this.resultType = result;
		this.symbol = sym;
	}
}
