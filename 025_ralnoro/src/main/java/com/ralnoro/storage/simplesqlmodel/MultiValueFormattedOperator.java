/*
 * Turns a single-group operator into one that repeats it over many values. A fixed leading
 * operand, such as a column, is paired with each successive group of value operands. Each group is
 * formatted by the wrapped operator and put in parentheses, and the pieces are joined with the
 * combination keyword. The shared constants preset this for scalar comparisons (one value per
 * group) and date comparisons (two values per group), and are offered by name through
 * getOperatorMap and as labelled choice lists. The joined result may be negated as a whole, and
 * the counts and keyword pass through the XML persistence hooks.
 */
package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.util.ValueItem;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
	This class represents a operator who takes at least two operands. The first operand is considered to be a constant value or operand (an example would be the column name as a simple query generator whose column name is always the first value. the rest of the operands are built into groups of n pairs. After each group of operands, the combination keyword is added. At the end of all the operands, the definition of the constantOperand is added then all the operands groups are added then the closing parenthesis. For example, in oracle:
	( columnOperand like "%b%" and columnOperand like "%a%" ).
*/
public class MultiValueFormattedOperator 
	extends BaseOperator {

	/**
	 * Formats one group: it receives the constant operands followed by one group's values, and its
	 * output is then wrapped in parentheses.
	 */
	private OperatorInterface operator = null;
	/**
	 * Number of leading operands copied to the front of every group's operand list; every shared
	 * constant uses 1.
	 */
	private int constantInitialOperandCount = 1;
	/**
	 * Values taken per group: 1 for a plain comparison and 2 for the date operators, whose groups
	 * carry a start and an end value.
	 */
	private int operatorOperandCount = 1;
	/**
	 * Joining text placed only between groups, never before the first or after the last; it
	 * carries its own surrounding spaces.
	 */
	private String combination = " OR ";

	/**
	 * Equal, like and contains join with OR, so a match on any value qualifies, as in col = a OR
	 * col = b; ordering and not-equal operators join with AND, so every value must hold.
	 */
	public static final MultiValueFormattedOperator EQUAL_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.EQUAL_OPERATOR, 1, 1, " OR " );
	public static final MultiValueFormattedOperator LESS_THAN_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.LESS_THAN_OPERATOR, 1, 1, " AND " );
	public static final MultiValueFormattedOperator GREATER_THAN_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.GREATER_THAN_OPERATOR, 1, 1, " AND " );
	public static final MultiValueFormattedOperator LESS_THAN_EQUAL_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.LESS_THAN_EQUAL_OPERATOR, 1, 1, " AND " );
	public static final MultiValueFormattedOperator GREATER_THAN_EQUAL_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.GREATER_THAN_EQUAL_OPERATOR, 1, 1, " AND " );
	public static final MultiValueFormattedOperator NOT_EQUAL_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.NOT_EQUAL_OPERATOR, 1, 1, " AND " );
	public static final MultiValueFormattedOperator LIKE_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.LIKE_OPERATOR, 1, 1, " OR " );
	public static final MultiValueFormattedOperator CONTAINS_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.CONTAINS_OPERATOR, 1, 1, " OR " );

	/**
	 * Date variants take two values per group, which are passed with the column to between,
	 * not-between or start/end comparison operators; DATE_EQUAL joins with OR and the rest join
	 * with AND.
	 */
	public static final MultiValueFormattedOperator DATE_EQUAL_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.BETWEEN_OPERATOR, 1, 2, " OR " );
	public static final MultiValueFormattedOperator DATE_LESS_THAN_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.LESS_THAN_DATE_START_OPERATOR, 1, 2, " AND " );
	public static final MultiValueFormattedOperator DATE_GREATER_THAN_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.GREATER_THAN_DATE_END_OPERATOR, 1, 2, " AND " );
	public static final MultiValueFormattedOperator DATE_LESS_THAN_EQUAL_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.LESS_THAN_EQUAL_DATE_END_OPERATOR, 1, 2, " AND " );
	public static final MultiValueFormattedOperator DATE_GREATER_THAN_EQUAL_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.GREATER_THAN_EQUAL_DATE_START_OPERATOR, 1, 2, " AND " );
	public static final MultiValueFormattedOperator DATE_NOT_EQUAL_OPERATOR = new MultiValueFormattedOperator( FormattedOperator.NOT_BETWEEN_OPERATOR, 1, 2, " AND " );

	private static Map operatorMap = null;
	/**
	 * The map is built on the first call and cached, so every later call returns the same map
	 * object, and any change one caller makes is seen by all callers. Keys are the element name, a
	 * colon and an operator name.
	 */
	public static Map getOperatorMap() {
		if( operatorMap == null ) {
			Map map = new HashMap();
			map.put( "MultiValueFormattedOperator:Equal", EQUAL_OPERATOR );
			map.put( "MultiValueFormattedOperator:LessThan", LESS_THAN_OPERATOR );
			map.put( "MultiValueFormattedOperator:GreaterThan", GREATER_THAN_OPERATOR );
			map.put( "MultiValueFormattedOperator:LessThanEqual", LESS_THAN_EQUAL_OPERATOR );
			map.put( "MultiValueFormattedOperator:GreaterThanEqual", GREATER_THAN_EQUAL_OPERATOR );
			map.put( "MultiValueFormattedOperator:NotEqual", NOT_EQUAL_OPERATOR );
			map.put( "MultiValueFormattedOperator:Like", LIKE_OPERATOR );
			map.put( "MultiValueFormattedOperator:Contains", CONTAINS_OPERATOR );

			map.put( "MultiValueFormattedOperator:DateEqual", DATE_EQUAL_OPERATOR );
			map.put( "MultiValueFormattedOperator:DateLessThan", DATE_LESS_THAN_OPERATOR );
			map.put( "MultiValueFormattedOperator:DateGreaterThan", DATE_GREATER_THAN_OPERATOR );
			map.put( "MultiValueFormattedOperator:DateLessThanEqual", DATE_LESS_THAN_EQUAL_OPERATOR );
			map.put( "MultiValueFormattedOperator:DateGreaterThanEqual", DATE_GREATER_THAN_EQUAL_OPERATOR );
			map.put( "MultiValueFormattedOperator:DateNotEqual", DATE_NOT_EQUAL_OPERATOR );

			operatorMap = map;
		}
		return operatorMap;
	}
	
	/**
	 * Builds a fresh list on each call, pairing a fixed comparison symbol with each scalar
	 * constant in the order =, >, <, >=, <=, !=.
	 */
	public static List getNumericComparisonOperators() {
		List valueItemList = new ArrayList();

		//NOTE what the title is should not change, what the object is can change
		valueItemList.add( new ValueItem( "=", EQUAL_OPERATOR ) );
		valueItemList.add( new ValueItem( ">", GREATER_THAN_OPERATOR ) );
		valueItemList.add( new ValueItem( "<", LESS_THAN_OPERATOR ) );
		valueItemList.add( new ValueItem( ">=", GREATER_THAN_EQUAL_OPERATOR ) );
		valueItemList.add( new ValueItem( "<=", LESS_THAN_EQUAL_OPERATOR ) );
		valueItemList.add( new ValueItem( "!=", NOT_EQUAL_OPERATOR ) );
		
		return valueItemList;
	}
	
	/**
	 * Offers only contains, equal, like and not-equal, with no ordering comparisons; each label is
	 * the result of RB.getStringResource for its MVFO key, not a fixed symbol.
	 */
	public static List getCharComparisonOperators() {
		List valueItemList = new ArrayList();

		valueItemList.add( new ValueItem( RB.getStringResource( "MVFO.contains.txt" ), CONTAINS_OPERATOR ) );
		valueItemList.add( new ValueItem( RB.getStringResource( "MVFO.equal.txt" ), EQUAL_OPERATOR ) );
		valueItemList.add( new ValueItem( RB.getStringResource( "MVFO.like.txt" ), LIKE_OPERATOR ) );
		valueItemList.add( new ValueItem( RB.getStringResource( "MVFO.notequal.txt" ), NOT_EQUAL_OPERATOR ) );
		
		return valueItemList;
	}

	/**
	 * Uses the same symbols and order as the numeric list, but each one maps to a date operator
	 * that takes two values per group.
	 */
	public static List getDateComparisonOperators() {
		List valueItemList = new ArrayList();

		valueItemList.add( new ValueItem( "=", DATE_EQUAL_OPERATOR ) );
		valueItemList.add( new ValueItem( ">", DATE_GREATER_THAN_OPERATOR ) );
		valueItemList.add( new ValueItem( "<", DATE_LESS_THAN_OPERATOR ) );
		valueItemList.add( new ValueItem( ">=", DATE_GREATER_THAN_EQUAL_OPERATOR ) );
		valueItemList.add( new ValueItem( "<=", DATE_LESS_THAN_EQUAL_OPERATOR ) );
		valueItemList.add( new ValueItem( "!=", DATE_NOT_EQUAL_OPERATOR ) );
		
		return valueItemList;
	}

	/**
	 * Gives the same settings as EQUAL_OPERATOR. The consumeAttributes below restores the counts
	 * and the combination but never the wrapped operator, so that stays the equality operator.
	 */
	public MultiValueFormattedOperator( ) {
		super();
		this.operator = FormattedOperator.EQUAL_OPERATOR;
		this.constantInitialOperandCount = 1;
		this.operatorOperandCount = 1;
		this.combination = " OR ";
	}

	public MultiValueFormattedOperator( OperatorInterface operator, int constantInitialOperandCount, int operatorOperandCount, String combination ) {
		super();
		this.constantInitialOperandCount = constantInitialOperandCount;
		this.operator = operator;
		this.operatorOperandCount = operatorOperandCount;
		this.combination = combination;
	}

	/**
	 * Needs at least the constant operands plus one full group after expansion. The loop formats
	 * one group before it checks anything, so a shorter list makes subList throw
	 * IndexOutOfBoundsException. Operands left over after the last full group are not emitted.
	 */
	public String formatOperands( List operands, Map context ) {
		StringBuffer formattedOperands = new StringBuffer();
		String partialOutput = null;

		// Expand all operands over list data type
		operands = expandOperands( operands, context );

		// Checked on the expanded list before any group is formatted; the negation is then applied
		// once to the whole joined text, not to each group.
		boolean nottedOperandPresent = FormattedOperator.isNotFlagOperandInList( operands );
		int index = 1;
		boolean done = false;
		// Trace with operands [col, a, b, c], one value per group and OR: groups [col, a], [col,
		// b] and [col, c] give " ( x )  OR  ( y )  OR  ( z ) ", where x, y and z are the wrapped
		// operator's output.
		while( !done ) {
			// Reconstruct a list of the operands
			List partialOperands = new ArrayList();
			partialOperands.addAll( operands.subList( 0, constantInitialOperandCount ) );
			// Group values are read from position 1 onward, right after the single constant
			// operand that every shared constant is built with.
			partialOperands.addAll( operands.subList( index, index + operatorOperandCount ) );
			partialOutput = operator.formatOperands( partialOperands, context );
			formattedOperands.append( " ( " );
			formattedOperands.append( partialOutput );
			formattedOperands.append( " ) " );
			index += operatorOperandCount;

			// Stops once another full group would run past the end. With five operands and two
			// values per group, index goes 1, 3, 5, and 5 + 2 > 5 ends the loop after the groups
			// starting at 1 and 3.
			if ( index + operatorOperandCount > operands.size() ) {
				done = true;
			}
			// Adding the keyword only when another group follows keeps it from trailing the last
			// group.
			if ( !done ) {
				formattedOperands.append( combination );
			}
		}
		
		// Should any part of these operands be prefixed with the not flag, the output should be negated
		String output = formattedOperands.toString();
		if ( nottedOperandPresent ) {
			// The joined text is wrapped as an unquoted StringOperand, so NOT_OPERATOR receives it
			// as it is, without the quote doubling that a quoted StringOperand would apply.
			StringOperand toBeNottedOperand = new StringOperand( output, false );
			ArrayList toBeNottedOperands = new ArrayList( 1 );
			toBeNottedOperands.add( toBeNottedOperand );
			output = FormattedOperator.NOT_OPERATOR.formatOperands( toBeNottedOperands, context );
		}
		
		return output;
	}

	public String getCombination() {
		return combination;
	}
	public int getConstantInitialOperandCount() {
		return constantInitialOperandCount;
	}
	public OperatorInterface getOperator() {
		return operator;
	}
	public int getOperatorOperandCount() {
		return operatorOperandCount;
	}
	
	//Persistence methods
	public String getDefinitionElementName() {
		return "MultiValueFormattedOperator";
	}

	public void consumeAttributes( AttributesProvider provider ) {
		super.consumeAttributes( provider );
		// Both counts are read with 1 given as the fallback; combination gets no fallback here,
		// and the wrapped operator is not read at all.
		combination = provider.consumeAttr( "combination" );
		constantInitialOperandCount =
			provider.consumeIntAttr( "constantInitialOperandCount", 1 );
		operatorOperandCount =
			provider.consumeIntAttr( "operatorOperandCount", 1 );
		
		getLogger().debug( "Ran consumeAttributes()." );
	}
	
	protected void writeDefinition(
		Element element,
		PromptsWritingContext writingContext )
		throws BackingStoreException {
		super.writeDefinition( element, writingContext );
		// Combination is written only when it is non-null, while both counts are always written;
		// this method never writes the wrapped operator.
		if ( null != combination ) {
			XmlUtil.setAttr( element, "combination", getCombination() );
		}
		XmlUtil.setIntAttr( element, 
				"constantInitialOperandCount", 
				constantInitialOperandCount );
		
		XmlUtil.setIntAttr( 
				element, 
				"operatorOperandCount", 
				operatorOperandCount );
	}
}
