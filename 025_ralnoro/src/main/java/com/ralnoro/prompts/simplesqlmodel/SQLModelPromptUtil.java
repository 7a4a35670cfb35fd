/*
 * Converts a prompt value into the flat list of SQL-model operands that replaces a
 * PromptValueOperand, and walks a select statement to collect the prompt definitions it depends
 * on. createOperandsFromPromptValue dispatches on the runtime type of the value. It recurses into
 * the shared list for lists and for the values of a static value provider, and hands dates and
 * date periods to createDateOperands. That helper emits a start and end pair for periods, plain
 * dates and missing values, so one date D becomes an interval from D to D. Two-element arrays give
 * range bounds. getDependentPrompts collects definitions from the column list and the where
 * condition, descending into nested expressions.
 */
package com.ralnoro.prompts.simplesqlmodel;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.storage.simplesqlmodel.DateOperand;
import com.ralnoro.storage.simplesqlmodel.DoubleOperand;
import com.ralnoro.storage.simplesqlmodel.Expression;
import com.ralnoro.storage.simplesqlmodel.FormattedOperator;
import com.ralnoro.storage.simplesqlmodel.IntegerOperand;
import com.ralnoro.storage.simplesqlmodel.OperandInterface;
import com.ralnoro.storage.simplesqlmodel.SelectStatement;
import com.ralnoro.storage.simplesqlmodel.SpecialValueOperand;
import com.ralnoro.storage.simplesqlmodel.StringOperand;
import com.ralnoro.storage.simplesqlmodel.TimeOperand;
import com.ralnoro.storage.simplesqlmodel.TimestampOperand;
import com.ralnoro.storage.valueprovider.StaticValueProvider;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SQLModelPromptUtil {

	private static TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");

	/**
	 * Appends to operandList, creating it when null, and returns it. Recursive calls ignore the
	 * return value because they add to the same list. A null or unsupported value reaches the
	 * final else and throws IllegalStateException.
	 */
	public static List createOperandsFromPromptValue(List operandList, Object promptValue, PromptDefinitionInterface promptDefinition) {
		boolean addNottedOperand = false;
		if (operandList == null){
			operandList = new ArrayList();
		}
		if (promptValue instanceof String){
			operandList.add(new StringOperand((String)promptValue));
		}
		else if (promptValue instanceof String[]){
			// Arrays are read as ranges and only elements 0 and 1 are used: {"A","M"} gives two
			// string operands, extra elements are ignored, and a shorter array throws
			// ArrayIndexOutOfBoundsException.
			operandList.add(new StringOperand(((String[])promptValue)[0]));
			operandList.add(new StringOperand(((String[])promptValue)[1]));
		}
		else if (promptValue instanceof Integer) {
			operandList.add(new IntegerOperand(((Integer)promptValue).intValue()));
		}
		else if (promptValue instanceof Integer[]) {
			operandList.add(new IntegerOperand(((Integer[])promptValue)[0].intValue()));
			operandList.add(new IntegerOperand(((Integer[])promptValue)[1].intValue()));
		}
		else if (promptValue instanceof Double) {
			operandList.add(new DoubleOperand(((Double)promptValue).doubleValue()));
		}
		else if (promptValue instanceof Double[]) {
			operandList.add(new DoubleOperand(((Double[])promptValue)[0].doubleValue()));
			operandList.add(new DoubleOperand(((Double[])promptValue)[1].doubleValue()));
		}
		else if (promptValue instanceof DatePeriod) {
			// Tested ahead of the plain Date branch; createDateOperands checks the DatePeriod type
			// again and emits the period's start and end.
			operandList = createDateOperands(operandList, (Date)promptValue,promptDefinition);
		}
		else if (promptValue instanceof Timestamp) {
			// Timestamp and Time extend java.util.Date, so they must be tested before the Date
			// branch; here they give a single operand, not a pair.
			operandList.add(new TimestampOperand((Date)promptValue));
		}
		else if (promptValue instanceof Time) {
			operandList.add(new TimeOperand((Date)promptValue));
		}
		else if (promptValue instanceof Date) {
			// A plain date goes through createDateOperands and so becomes two equal DateOperands.
			operandList = createDateOperands(operandList, (Date)promptValue,promptDefinition);
		}
		else if ((promptValue instanceof Date[])
		       ||(promptValue instanceof Time[])
		       ||(promptValue instanceof Timestamp[])) {
		   // Both ends are converted into a temporary list and only its first and last entries are
		   // kept. A timestamp pair yields two operands directly, while a plain-date pair yields
		   // four (start, start, end, end) and is cut back to [start, end].
		   List tempOperandList = new ArrayList(4);
           //The following method checks for type
		   tempOperandList =createDateOperands(tempOperandList, ((Date[])promptValue)[0],promptDefinition);
           tempOperandList =createDateOperands(tempOperandList, ((Date[])promptValue)[1],promptDefinition);
           operandList.add(tempOperandList.get(0));
           operandList.add(tempOperandList.get(tempOperandList.size() - 1));
		}
		else if (promptValue instanceof List) {
				// Each element recurses into the same list, so nested lists flatten in order;
				// ["A", 5] gives a string operand followed by an integer operand.
				List promptValueList = (List) promptValue;
				int n = promptValueList.size();
				for (int i = 0; i < n; i++) {
				//The proper types should be generated by this method
					createOperandsFromPromptValue(operandList, promptValueList.get(i),promptDefinition);
				}
		}
		else if (promptValue instanceof MissingValues){
			// Date prompts get a pair of special-value operands for a missing value, so both ends
			// of a date comparison are filled; other prompt types get one.
			if(   (promptDefinition instanceof DateDefinitionInterface)
			   || (promptDefinition instanceof DateRangeDefinitionInterface)){
                      createDateOperands(operandList, promptValue,promptDefinition);
			 }
			 else{
				       //for numeric and text (char) types
					   operandList.add(new SpecialValueOperand(promptValue));
			 }
		}
		else if (promptValue instanceof SpecialValues) {
			// ALL with a static provider expands to every provider value, read in the US locale
			// and converted recursively. If the definition supports missing values, a blank (text)
			// or dot (other types) missing-value operand is then appended. With any other
			// provider, ALL stays a single SpecialValueOperand.
			if((promptValue.equals(SpecialValues.ALL)) && (promptDefinition instanceof ValueProviderDefinitionInterface) &&
					((ValueProviderDefinitionInterface)promptDefinition).getValueProvider() instanceof StaticValueProvider) {
				StaticValueProvider staticVP = (StaticValueProvider)((ValueProviderDefinitionInterface)promptDefinition).getValueProvider();
				try {
					List valueItems = (List) staticVP.getValues(Locale.US);
					Iterator valueItemsIterator = valueItems.iterator();
					while(valueItemsIterator.hasNext()) {
						ValueItem item = (ValueItem) valueItemsIterator.next();
						createOperandsFromPromptValue(operandList,item.getValue(),promptDefinition);
					}
				} catch (ValueProviderException e) {
					// When the values cannot be read, the expansion fails instead of returning
					// an incomplete list of operands.
					throw new IllegalStateException("Unable to read static values for expression : " + promptValue, e);
				}					
				if(promptDefinition instanceof SupportedSpecialValuesInterface){
					SupportedSpecialValuesInterface svDefinition = (SupportedSpecialValuesInterface)promptDefinition;
					SupportedSpecialValues supportedSpecialValues = svDefinition.getSupportedSpecialValues();
					if(supportedSpecialValues!=null && supportedSpecialValues.isMissingValuesSupported()){
					     if(promptDefinition instanceof TextDefinitionInterface){
						     operandList.add(new SpecialValueOperand(MissingValues._BLANK_));
					     }
					     else{
					         operandList.add(new SpecialValueOperand(MissingValues.Dot));								
					     }
					}
				}
			}	
			else if((promptValue.equals(SpecialValues.OTHER)) && (promptDefinition instanceof ValueProviderDefinitionInterface) &&
					((ValueProviderDefinitionInterface)promptDefinition).getValueProvider() instanceof StaticValueProvider) {
				// OTHER expands like ALL but sets the flag that appends NOT_FLAG_OPERAND after all
				// values; static values X and Y give [X, Y, NOT flag]. The flag is local, so the
				// recursive calls for each item never add it.
				addNottedOperand = true;
				StaticValueProvider staticVP = (StaticValueProvider)((ValueProviderDefinitionInterface)promptDefinition).getValueProvider();
				try {
					List valueItems = (List) staticVP.getValues(Locale.US);
					Iterator valueItemsIterator = valueItems.iterator();
					while(valueItemsIterator.hasNext()) {
						ValueItem item = (ValueItem) valueItemsIterator.next();
						createOperandsFromPromptValue(operandList,item.getValue(),promptDefinition);
					}
				} catch (ValueProviderException e) {
					throw new IllegalStateException("Unable to read static values for expression : " + promptValue, e);
				}					
			}
			else{
				 // Any other special value, or ALL or OTHER without a static provider, becomes one
				 // SpecialValueOperand.
				 operandList.add(new SpecialValueOperand(promptValue));
			}
		}
		else {
			throw new IllegalStateException("Unable to convert operand data type for expression : " + promptValue);
		}
		if (addNottedOperand) {
			operandList.add(FormattedOperator.NOT_FLAG_OPERAND);
		}
		return operandList;
	}

/**
 * Takes Object rather than Date so MissingValues can pass through; it appends to and returns the
 * given list, creating one when null.
 */
private static List createDateOperands(List operandList, Object promptValue ,PromptDefinitionInterface promptDefinition){
    if (operandList == null){
		operandList = new ArrayList();
	}

	if (promptValue instanceof DatePeriod) {
		//the period's type decides between timestamp, time and date operands
		DatePeriod dp = (DatePeriod)promptValue;
		DateTypes periodType = dp.getPeriodType();
		Date start = dp.getStartOfPeriod();
		Date end = dp.getEndOfPeriod();
		// The period type picks the operand class: TIMESTAMP gives timestamp operands, TIME, HOUR
		// and MINUTE give time operands, and every other type gives date operands.
		if(periodType == DateTypes.TIMESTAMP){
		    //treat as ts interval
		    operandList.add(new TimestampOperand(start));
		    operandList.add(new TimestampOperand(end));
	    }
	    else if( (periodType == DateTypes.TIME)
	           ||(periodType == DateTypes.HOUR)
	           || (periodType == DateTypes.MINUTE) ){
		    //treat as time interval
		    operandList.add(new TimeOperand(start));
		    operandList.add(new TimeOperand(end));
	    }
	    else{
			//treat the dateperiod as date interval by default
	     operandList.add(new DateOperand(start));
		 operandList.add(new DateOperand(end));
	    }
	}
	else if (promptValue instanceof Timestamp) {
		// Timestamp and Time add a single operand, unlike the paired branches.
		operandList.add(new TimestampOperand((Date)promptValue));
	}
	else if (promptValue instanceof Time) {
		operandList.add(new TimeOperand((Date)promptValue));
	}
	else if (promptValue instanceof MissingValues) {
		//for date and daterange the missingvalues are valid
		operandList.add(new SpecialValueOperand(promptValue));
		// Added twice so both bounds of a date range carry the missing value.
		operandList.add(new SpecialValueOperand(promptValue));
	}
	else {
	  // Any remaining value is cast to Date, so a non-Date object throws ClassCastException.
	  operandList.add(new DateOperand((Date)promptValue));
	  operandList.add(new DateOperand((Date)promptValue));
	}
 return operandList;
}

	/**
	 * Appends to dependentPrompts, creating it when null, and returns it. Only the columns and the
	 * where condition are scanned, so getWhereClause must not return null. A prompt referenced
	 * twice is added twice.
	 */
	public static List getDependentPrompts(SelectStatement selectStatement, List dependentPrompts){
		if (dependentPrompts == null) {
			dependentPrompts = new ArrayList();
		}

		List columns = selectStatement.getColumns();
		getDependentPrompts(columns, dependentPrompts);
		OperandInterface whereOperand = selectStatement.getWhereClause().getCondition();
		getDependentPrompt(whereOperand, dependentPrompts);
		return dependentPrompts;
	}

	/**
	 * Only Expression and PromptValueOperand contribute, and other operand kinds are skipped.
	 * Expressions recurse through their operands, so prompts nested at any depth are found.
	 */
	private static void getDependentPrompt(OperandInterface operand, List dependentPrompts) {
		if (operand instanceof Expression) {
			getDependentPrompts((Expression)operand, dependentPrompts);
		}
		else if (operand instanceof PromptValueOperand) {
		   dependentPrompts.add(((PromptValueOperand)operand).getPromptDefinition());
		}
	}

	private static void getDependentPrompts(List operands, List dependentPrompts) {
		int n = operands.size();
		for (int i = 0; i < n; i++) {
			OperandInterface operand = (OperandInterface)operands.get(i);
			getDependentPrompt(operand, dependentPrompts);
		}
	}

	private static void getDependentPrompts(Expression expression, List dependentPrompts) {
		List operands = expression.getOperands();
		getDependentPrompts(operands, dependentPrompts);
	}

}//SQLModelPromptUtil
