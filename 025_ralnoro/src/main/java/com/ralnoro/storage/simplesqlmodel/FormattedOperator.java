package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * This is a SQL operator.
 * The format string is a MessageFormat pattern.
 * This class is also used to identify common operators.
 */
public class FormattedOperator extends BaseOperator {
	
	/** Flag that an expression should be notted. */
	public static final OperandInterface NOT_FLAG_OPERAND = 
		new StringOperand("Expression should be notted");
	
	//These are operators represented as java strings
	
	/** The format string for the 'BETWEEN' operator. */
	public static final FormattedOperator BETWEEN_OPERATOR = //inclusive
		new FormattedOperator("{0} BETWEEN {1} AND {2}", 3, 3);
	
	/** The format string for the 'NOT BETWEEN' operator. */
	public static final FormattedOperator NOT_BETWEEN_OPERATOR = 
		new FormattedOperator("NOT( {0} BETWEEN {1} AND {2} )", 3, 3);
	
	/** The format string for the 'BETWEEN' operator exclusive. */
	public static final FormattedOperator BETWEEN_OPERATOR_EXCLUSIVE = 
		new FormattedOperator("(({0} > {1}) AND ({0} < {2}))", 3, 3);
	
	/** The format string for the 'NOT BETWEEN' operator inclusive. */
	public static final FormattedOperator NOT_BETWEEN_OPERATOR_INCLUSIVE = 
		new FormattedOperator("(({0} <= {1}) OR ({0} >= {2}))", 3, 3);
	
	/** The format string for the 'IsNull' operator. */
	public static final FormattedOperator IS_NULL_OPERATOR = new FormattedOperator("{0} IS NULL", 1, 1);

	/** The format string for the 'AND' operator. */
	public static final FormattedOperator AND_OPERATOR = new FormattedOperator("(({0}) AND ({1}))", 2, 2);
	
	/** The format string for the 'OR' operator. */
	public static final FormattedOperator OR_OPERATOR = new FormattedOperator("(({0}) OR ({1}))", 2, 2);
	
	/** The format string for the '=' operator. */
	public static final FormattedOperator EQUAL_OPERATOR = 
		new FormattedOperator("{0} = {1}", 2, 2, "{0} is null", null);
	
	/** The format string for the '<' operator. */
	public static final FormattedOperator LESS_THAN_OPERATOR = new FormattedOperator("{0} < {1}", 2, 2);
	
	/** The format string for the '>' operator. */
	public static final FormattedOperator GREATER_THAN_OPERATOR = new FormattedOperator("{0} > {1}", 2, 2);
	
	/** The format string for the '<=' operator. */
	public static final FormattedOperator LESS_THAN_EQUAL_OPERATOR = new FormattedOperator("{0} <= {1}", 2, 2);
	
	/** The format string for the '>=' operator. */
	public static final FormattedOperator GREATER_THAN_EQUAL_OPERATOR = new FormattedOperator("{0} >= {1}", 2, 2);
	
	/** The format string for the '<>' operator. */
	public static final FormattedOperator NOT_EQUAL_OPERATOR = new FormattedOperator("{0} <> {1}", 2, 2);

	/** The format string for the 'LIKE' operator. */
	public static final FormattedOperator LIKE_OPERATOR =  
		new FormattedOperator("{0} LIKE {1}", 2, 2, "{0} is null", null);

	/** The format string for the 'CONTAINS' operator. */
	public static final FormattedOperator CONTAINS_OPERATOR = 
		new FormattedOperator("{0} CONTAINS {1}", 2, 2, "{0} is null", null);
	
    /** The format string for the '<' operator datestart. */
    public static final FormattedOperator LESS_THAN_DATE_START_OPERATOR = 
        new FormattedOperator("{0} < {1}", 3, 3);

    /** The format string for the '>=' operator datestart. */
    public static final FormattedOperator GREATER_THAN_EQUAL_DATE_START_OPERATOR = 
        new FormattedOperator("{0} >= {1}", 3, 3);
    
    /** The format string for the '<=' operator dateend. */
    public static final FormattedOperator LESS_THAN_EQUAL_DATE_END_OPERATOR = 
        new FormattedOperator("{0} <= {2}", 3, 3);

    /** The format string for the '>' operator dateend. */
    public static final FormattedOperator GREATER_THAN_DATE_END_OPERATOR = 
        new FormattedOperator("{0} > {2}", 3, 3);
    
	//unary operators
	/** The format string for the 'NOT' operator. */
	public static final FormattedOperator NOT_OPERATOR = new FormattedOperator("NOT({0})", 1, 1);

	/** The format string for the 'ANY' operator. */
	public static final FormattedOperator ANY_OPERATOR = new FormattedOperator("ANY {0}", 1, 1);

	/** The format string for the 'ALL' operator. */
	public static final FormattedOperator ALL_OPERATOR = new FormattedOperator("ALL {0}", 1, 1);

	/** The format string for the 'SOME' operator. */
	public static final FormattedOperator SOME_OPERATOR = new FormattedOperator("SOME {0}", 1, 1);

	//method calls
	/** The format string for the 'IN' operator. */
	public static final FormattedOperator IN_OPERATOR = new FormattedOperator("{0} IN ({1})", 1, -1, ", ");

	/** The format string for the 'AVG' operator. */
	public static final FormattedOperator AVG_OPERATOR = new FormattedOperator("AVG({0})", 1, 1);
	
	/** The format string for the SAS "PUT" operator.  This has 2 operands.  The first operand is the column in question;
	 * the second operand is the format to be used. */
	public static final FormattedOperator PUT_OPERATOR = new FormattedOperator("PUT({0}, {1})", 2, 2);
	
	/** The format string for uppercasing */
	public static final FormattedOperator UPCASE_OPERATOR = new FormattedOperator("UPCASE ({0})", 1, 1);
	 
	/** The format string for trimming */
    public static final FormattedOperator TRIM_OPERATOR = new FormattedOperator("TRIM ({0})", 1, 1);
	
	/** map of each operator type such as "All" and a corresponding value such as ALL_OPERATOR. (name, operator) */
	private static Map operatorMap = null;
	
	/**
	 * Return the static operatorMap.  Create it if it doesn't yet exist.
	 * @return operatorMap.
	 */
	public static Map getOperatorMap() {
		// The lazy initialization is not synchronized. Concurrent first calls may each build a
		// map, but each map is only published once it is complete, and their contents are the
		// same.
		if (operatorMap == null) {
			Map map = new HashMap();
			map.put("All", ALL_OPERATOR);
			map.put("And", AND_OPERATOR);
			map.put("Any", ANY_OPERATOR);
			map.put("AVG", AVG_OPERATOR);
			map.put("Between", BETWEEN_OPERATOR);
			map.put("NotBetween", NOT_BETWEEN_OPERATOR_INCLUSIVE);
			map.put("BetweenExclusive", BETWEEN_OPERATOR_EXCLUSIVE);
			map.put("NotBetweenExclusive", NOT_BETWEEN_OPERATOR);
			map.put("Contains", CONTAINS_OPERATOR);
			map.put("Equal", EQUAL_OPERATOR);
			map.put("GreaterThan", GREATER_THAN_OPERATOR);
			map.put("GreaterThanEqual", GREATER_THAN_EQUAL_OPERATOR);
			map.put("GreaterThanDateEnd", GREATER_THAN_DATE_END_OPERATOR);
			map.put("GreaterThanEqualDateStart", GREATER_THAN_EQUAL_DATE_START_OPERATOR);
			map.put("In", IN_OPERATOR);
			map.put("IsNull", IS_NULL_OPERATOR);
			map.put("LessThan", LESS_THAN_OPERATOR);
			map.put("LessThanEqual", LESS_THAN_EQUAL_OPERATOR);
			map.put("LessThanDateStart", LESS_THAN_DATE_START_OPERATOR);
			map.put("LessThanEqualDateEnd", LESS_THAN_EQUAL_DATE_END_OPERATOR);
			map.put("Like", LIKE_OPERATOR);
			map.put("NotEqual", NOT_EQUAL_OPERATOR);
			map.put("Or", OR_OPERATOR);
			map.put("Put", PUT_OPERATOR);
			map.put("Some", SOME_OPERATOR);
			map.put("UPCASE", UPCASE_OPERATOR);
			map.put("TRIM", TRIM_OPERATOR);
			operatorMap = map;
		}
		return operatorMap;
	}

	/**
	 * Return a list of FormattedOperators that correspond to the numeric comparison 
	 * operators that are available in our GUI.
	 * @return list containing value items for numeric comparison operators.
	 */
	public static List getNumericComparisonOperators() {
		List valueItemList = new ArrayList();
		valueItemList.add(new ValueItem("=", EQUAL_OPERATOR));
		valueItemList.add(new ValueItem(">", GREATER_THAN_OPERATOR));
		valueItemList.add(new ValueItem("<", LESS_THAN_OPERATOR));
		valueItemList.add(new ValueItem(">=", GREATER_THAN_EQUAL_OPERATOR));
		valueItemList.add(new ValueItem("<=", LESS_THAN_EQUAL_OPERATOR));
		valueItemList.add(new ValueItem("!=", NOT_EQUAL_OPERATOR));
		return valueItemList;
	}

	/**
	 * Return a list of FormattedOperators that correspond to the char comparison 
	 * operators that are available in our GUI.
	 * @return list of value items containing char comparison operators.
	 */
	public static List getCharComparisonOperators() {
		List valueItemList = new ArrayList();
		valueItemList.add(new ValueItem("Contains", CONTAINS_OPERATOR));
		valueItemList.add(new ValueItem("Equal", EQUAL_OPERATOR));
		valueItemList.add(new ValueItem("Like", LIKE_OPERATOR));
		valueItemList.add(new ValueItem("Not Equal", NOT_EQUAL_OPERATOR));
		return valueItemList;
	}

	/**
	 * Return a list of FormattedOperators that correspond to the range operators
	 * that are available in our GUI.
	 * @return list of value items of range operators. 
	 */
	public static List getRangeOperators() {
		List valueItemList = new ArrayList();
		valueItemList.add(new ValueItem("Between (inclusive)", BETWEEN_OPERATOR));
		valueItemList.add(new ValueItem("Not between (inclusive)", NOT_BETWEEN_OPERATOR_INCLUSIVE));
		valueItemList.add(new ValueItem("Between (exclusive)", BETWEEN_OPERATOR_EXCLUSIVE));
		valueItemList.add(new ValueItem("Not between (exclusive)", NOT_BETWEEN_OPERATOR));
		return valueItemList;
	}

	/**
	 * Return a list of FormattedOperators that correspond to the inclusive range operators
	 * that are available in our GUI for IQ.
	 * @return list of value items containing range operators.
	 */
	public static List getIQSupportedRangeOperators() {
		List valueItemList = new ArrayList();
		valueItemList.add(new ValueItem("Between (inclusive)", BETWEEN_OPERATOR));
		valueItemList.add(new ValueItem("Not between (inclusive)", NOT_BETWEEN_OPERATOR_INCLUSIVE));
		return valueItemList;
	}

	//Fields
	private String format; //SQL format
	private int fixedOperandCount;
	private int maxOperandCount;
	private String separator; //the separator for variable length operands
	private String continuingOperator;

	private String charMissingFormat;
	private String numericMissingFormat;


	/**
	 * Create an empty operator.
	 *
	 */
	public FormattedOperator() {
		super();
	}
	
	/**
	 * 
	 * @param format  the format string for this operator,
	 * using array indices for operands.  Example:  {0} BETWEEN {1} AND {2}
	 * @param fixedOperandCount  the number of operands in the format string
	 * @param maxOperandCount  the maximum number of operands that 
	 * this operator can take if the operator
	 * has a fixed number of operands or -1 if the 
	 * operator takes a variable number of operands
	 * @param separator string that goes between the operands for a variable-size 
	 * operand operator
	 */
	public FormattedOperator(String format, int fixedOperandCount, int maxOperandCount, String separator) {
		super();
		this.format = format;
		this.fixedOperandCount = fixedOperandCount;
		this.maxOperandCount = maxOperandCount;
		this.separator = separator;
	}
	/**
	 * 
	 * @param format  the format string for this operator,
	 * using array indices for operands.  Example:  {0} BETWEEN {1} AND {2}
	 * @param fixedOperandCount  the number of operands in the format string
	 * @param maxOperandCount  the maximum number of operands that 
	 * this operator can take if the operator
	 * has a fixed number of operands or -1 if the 
	 * operator takes a variable number of operands
	 */
	public FormattedOperator(String format, int fixedOperandCount, int maxOperandCount) {
		this(format, fixedOperandCount, maxOperandCount, null);
	}
	
	/**
	 * Constructor to allow special format to use when a missing char or numeric value 
	 * is present.
	 * @param format string.
	 * @param fixedOperandCount
	 * @param maxOperandCount
	 * @param charMissingFormat format used when a missing char value is present
	 * @param numericMissingFormat format used when a missing numeric value is present
	 */
	public FormattedOperator(String format, int fixedOperandCount, int maxOperandCount
			, String charMissingFormat, String numericMissingFormat) {
		// Operators built with missing-value formats never have a separator, so they are meant for
		// a fixed number of operands.
		this(format, fixedOperandCount, maxOperandCount, null);
		this.charMissingFormat = charMissingFormat;
		this.numericMissingFormat = numericMissingFormat;
	}
	
	
	/** {@inheritDoc} */
	public String getFormat() {
		return format;
	}
	
	/**
	 * @return the format string when we have a missing char operand.
	 */
	public String getCharMissingValueFormat() {
		// A null override falls back to the normal format, so a missing value then renders exactly
		// like any other value.
		if (charMissingFormat != null) {
			return charMissingFormat;
		}
		return getFormat();
	}
	
	/**
	 * @return the format string when we have a missing numeric operand.
	 */
	public String getNumericMissingValueFormat() {
		if (numericMissingFormat != null) {
			return numericMissingFormat;
		}
		return getFormat();
	}

	/**
	 * This is abstracted away in case operator knows how to handle an arbitrary number of operands.
	 * 
	 * @return the maximum number of operands for this operator (or -1 if there is no limit)
	 */
	public int getMaxOperandCount() {
		return maxOperandCount;
	}
	
	/**
	 * @return the number of operands in the format string
	 */
	public int getFixedOperandCount() {
		return fixedOperandCount;
	}
	
	/**
	 * Format all of the operands with the operator and return a string
	 * to represent the formatted operator.
	 * 
	 * @param operands (List of OperandInterface objects) to be formatted
	 * @return a formatted string
	 */
	public String formatOperands(List operands, Map context) {
		ValidateArg.notNull(operands, "operands");
        ValidateArg.notNull(context, "context");
        operands = expandOperands(operands, context);
		// The count check runs on the expanded list, so expansion can supply operands that the raw
		// list lacks.
		if (getFixedOperandCount() > operands.size()) {
			throw new IllegalStateException("Too few operands.  Expecting " + fixedOperandCount);
		}

		//check for catch all operands
		if (isAllOperandInList(operands)) return "1";
		
		//check for other operands; if found just return
		if (isOtherOperandInList(operands)) return "0";
		
		// This point is reached only when no ALL or OTHER value is present; ALL gives the
		// always-true "1" and wins over OTHER, which gives "0". The missing-value test uses
		// identity with _BLANK_, so an equal but distinct value does not trigger it.
		boolean missingCharOperandPresent = isMissingValueOperandInList(operands);
		//if found remove it and  flag it for surrounding with NOT
        boolean nottedOperandPresent = isNotFlagOperandInList(operands);
		
		
		// The NOT-flag check above also removes the marker from the list, so it must run before
		// the operands are indexed and formatted.
		int operandCount = getMaxOperandCount();
		
		if (operandCount == -1) {
			// For IN (fixed 1, max -1) the array has 2 slots: {0} gets the column, and {1} gets
			// all remaining operands joined into one string.
			operandCount = getFixedOperandCount()+1; //+1 is for combined variable operands
		}
		// For fixed operators the array size is the maximum, e.g. 3 for BETWEEN, even when the
		// format uses fewer placeholders, as the date-start operators do.
		Object[] formattedOperands = new Object[operandCount];
		
		//Format fixed operands first
		for (int i = 0, n = fixedOperandCount; i < n; i++) {
			// The fixed operands are always the first ones in the list, so the placeholders follow
			// list order.
			OperandInterface operand = (OperandInterface) operands.get(i);
			formattedOperands[i] = operand.getOperandAsString(context);
		}
		
		//Then format variable operands
		if (getMaxOperandCount() == -1) { //display a variable number of operands
			StringBuffer variableOperandString = new StringBuffer();
			
			// Example: for operands (col, 1, 2, 3), IN renders "col IN (1, 2, 3)". The separator
			// goes only between values, never after the last one.
			for (int i = getFixedOperandCount(), n = operands.size(); i < n; i++) {
				OperandInterface operand = (OperandInterface) operands.get(i);
	
				variableOperandString.append(operand.getOperandAsString(context));
				if (i < n - 1) {
					variableOperandString.append(separator);
				}
				
			}
			formattedOperands[operandCount-1] = variableOperandString.toString();
		}
		
		String output;
		if (missingCharOperandPresent) {
			// With EQUAL, a _BLANK_ operand turns "{0} = {1}" into "{0} is null", so the value
			// placeholder is ignored.
			output = MessageFormat.format(getCharMissingValueFormat(), formattedOperands);
		} else {
			output = MessageFormat.format(getFormat(), formattedOperands);
		}
        
		if (nottedOperandPresent) {			
			//add a NOT before the final string;
			StringOperand toBeNottedOperand = new StringOperand(output, false);
			ArrayList toBeNottedOperands = new ArrayList(1);
			toBeNottedOperands.add(toBeNottedOperand);
    		// The finished text is wrapped as one operand, e.g. "x = 1" becomes "NOT(x = 1)". Any
    		// comparison inside has already been applied at this point.
    		output = NOT_OPERATOR.formatOperands( toBeNottedOperands, context);
		}
		
		return output;
	}
	
    /**
	 * @return Returns the separator.
	 */
	public final String getSeparator() {
		return separator;
	}

	/**
	 * Values are compared by identity with SpecialValues.ALL, so only that exact instance matches.
	 */
	static boolean isAllOperandInList(List operands) {
		for (int i = 0, n = operands.size(); i < n; i++) {
			OperandInterface operand = (OperandInterface) operands.get(i);
			if (operand instanceof ValueOperandInterface) {
				Object value = ((ValueOperandInterface) operand).getValue();
				if (value == SpecialValues.ALL) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Values are compared by identity with SpecialValues.OTHER.
	 */
	static boolean isOtherOperandInList(List operands) {
		for (int i = 0, n = operands.size(); i < n; i++) {
			OperandInterface operand = (OperandInterface) operands.get(i);
			if (operand instanceof ValueOperandInterface) {
				Object value = ((ValueOperandInterface) operand).getValue();
				if (value == SpecialValues.OTHER) {
					return true;
				}
			}
		}
		return false;
	}
    /**
     * Values are compared by identity with MissingValues._BLANK_.
     */
    static boolean isMissingValueOperandInList(List operands) {
        for (int i = 0, n = operands.size(); i < n; i++) {
            OperandInterface operand = (OperandInterface) operands.get(i);
            if (operand instanceof ValueOperandInterface) {
                Object value = ((ValueOperandInterface) operand).getValue();
                if (value == MissingValues._BLANK_) {
                    return true;
                }
            }
        }
        return false;
    }
	static boolean isNotFlagOperandInList(List operands) {
		for (int i = 0, n = operands.size(); i < n; i++) {
			OperandInterface operand = (OperandInterface) operands.get(i);
			if (operand == NOT_FLAG_OPERAND) {
				// This mutates the list it is given and removes only the first marker found. A
				// second marker would stay in the list and be formatted as an operand.
				operands.remove(i);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Element name used to identify the definition of this object in an
	 * XML persistence file.
	 * 
	 * @return "FormattedOperator"
	 */
    public String getDefinitionElementName() {
		return "FormattedOperator";
	}
	/**
	 * Retrieve persisted attributes.
	 */
    public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
        this.format = provider.consumeAttr("format");
        this.separator = provider.consumeAttr("separator");
        // When the attribute is absent, the default -1 also makes maxOperandCount mean "variable
        // count".
        this.fixedOperandCount = provider.consumeIntAttr("fixedOperandCount", -1);
        this.maxOperandCount = provider.consumeIntAttr("maxOperandCount", -1);
        //optional attribute
        this.charMissingFormat = provider.consumeAttr("charMisingValueFormat");
        this.getLogger().debug("Ran consumeAttributes().");
    }
    /**
	 * Write attributes used by this concrete class.
	 * @param element top level element.
	 * @param writingContext context to use during the write.
	 * @throws BackingStoreException if writing the definition fails.
	 */
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) 
	throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		if (null != this.getFormat()) {
			XmlUtil.setAttr(element, "format", this.getFormat());
		}
		if (null != this.separator) {
		    XmlUtil.setAttr(element, "separator", this.separator);
		}
		
		XmlUtil.setIntAttr(element, "fixedOperandCount", this.getFixedOperandCount());
		XmlUtil.setIntAttr(element, "maxOperandCount", this.getMaxOperandCount());
		if (null != this.charMissingFormat) {
		    // Because the field is non-null here, the getter returns the field itself and not the
		    // fallback format.
		    XmlUtil.setAttr(element, "charMisingValueFormat", this.getCharMissingValueFormat());
		}
	}
}
