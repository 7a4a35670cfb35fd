/*
 * Collects SQL keyword strings, grouped by the inline comments under the MIR node kinds they
 * label, so callers compare node names against shared constants instead of literals.
 */
package MITI.expression.util;

public class ExpressionNodeNames {

	// Statement nodes (Intermediate elements)
	public static final String SELECT = "SELECT";
	public static final String FROM = "FROM";
	public static final String VIEW = "VIEW";
	public static final String AS = "AS";
	/**
	 * Same text as the ANY_OBJECT marker that ReferenceTraversal keeps privately; the two are
	 * separate constants, so changing one does not change the other.
	 */
	public static final String STAR = "*"; // TODO Check if this is really a naming convention in the MIR
	public static final String WHERE = "WHERE";
	/**
	 * Multi-word keywords such as this one, ORDER_BY and EXPAND_ON hold exactly one space, so an
	 * exact string comparison fails on any other spacing.
	 */
	public static final String GROUP_BY = "GROUP BY";
	public static final String HAVING = "HAVING";
	public static final String ORDER_BY = "ORDER BY";
	public static final String PROCEDURE = "PROCEDURE";
	public static final String WITH = "WITH";
	//MIRQueryNode
	public static final String UPDATE = "UPDATE";
	public static final String INSERT = "INSERT";
	public static final String DELETE = "DELETE";
	public static final String CREATE = "CREATE";
	public static final String INTO = "INTO";
	public static final String SET = "SET";
	//MIROperatorNode
	public static final String EQUAL = "=";
	public static final String IN = "IN";
	public static final String FOR = "FOR";
	//MIROperationNode
	public static final String TABLE = "TABLE";
	public static final String FUNCTION = "FUNCTION";
	public static final String CAST = "CAST";
	public static final String DECLARE = "DECLARE";

	// MIROperatorNode
	public static final String DESC = "DESC";
	/**
	 * This second MIROperatorNode group continues the operator keywords listed after EQUAL above.
	 */
	public static final String EXCEPT = "EXCEPT";
	public static final String INTERSECT = "INTERSECT";
	public static final String FETCH = "FETCH";
	public static final String MERGE = "MERGE";
	public static final String USING = "USING";
	public static final String OUTPUT = "OUTPUT";
	public static final String RETURN = "RETURN";
	public static final String EXPAND_ON = "EXPAND ON";
	public static final String PARTITION = "PARTITION";
	public static final String OVER = "OVER";
	public static final String RENAME = "RENAME";
	public static final String LOCATION = "LOCATION";
	public static final String RECORD = "RECORD";
	public static final String REMOVE = "REMOVE";

}
