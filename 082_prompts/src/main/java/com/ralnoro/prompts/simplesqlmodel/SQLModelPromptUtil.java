package com.ralnoro.prompts.simplesqlmodel;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.definitions.DateDefinitionInterface;
import com.ralnoro.prompts.definitions.DateRangeDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.TextDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.storage.simplesqlmodel.BooleanOperand;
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

/**
 *	Class to be used to implement any sqlmodel specific prompting functionality
 *
 */
public class SQLModelPromptUtil {

    private static TimeZone gmtTimeZone;

    static {
        // GMT zone kept for date handling; it is set once when the class loads.
        gmtTimeZone = TimeZone.getTimeZone("GMT");
    }

    /**
     *	Creates a List of <code>ValueOperandInterface</code> based on the datatype
     *  of the promptValue Object passed in.
     * @param operandList the list to add to; a new list is created if this is null
     * @param promptValue the prompt value to convert
     * @param promptDefinition the definition the prompt value belongs to
     * @return the populated operand list
     */
    public static List createOperandsFromPromptValue(List operandList, Object promptValue, PromptDefinitionInterface promptDefinition) {
        //used to track whether or not to add the NOT flag for other special value
        boolean addNottedOperand = false;
        if (operandList == null) {
            operandList = new ArrayList();
        }
        if (promptValue instanceof String) {
            operandList.add(new StringOperand((String) promptValue));
        }
        else if (promptValue instanceof String[]) {
            // Two-element arrays are ranges: element 0 is the start and element 1 the end. Shorter
            // arrays throw ArrayIndexOutOfBoundsException and any extra elements are ignored.
            operandList.add(new StringOperand(((String[])(String[]) promptValue)[0]));
            operandList.add(new StringOperand(((String[])(String[]) promptValue)[1]));
        }
        else if (promptValue instanceof Boolean) {
            operandList.add(new BooleanOperand(((Boolean) promptValue).booleanValue()));
        }
        else if (promptValue instanceof Boolean[]) {
            operandList.add(new BooleanOperand(((Boolean[])(Boolean[]) promptValue)[0].booleanValue()));
            operandList.add(new BooleanOperand(((Boolean[])(Boolean[]) promptValue)[1].booleanValue()));
        }
        else if (promptValue instanceof Integer) {
            operandList.add(new IntegerOperand(((Integer) promptValue).intValue()));
        }
        else if (promptValue instanceof Integer[]) {
            operandList.add(new IntegerOperand(((Integer[])(Integer[]) promptValue)[0].intValue()));
            operandList.add(new IntegerOperand(((Integer[])(Integer[]) promptValue)[1].intValue()));
        }
        else if (promptValue instanceof Double) {
            operandList.add(new DoubleOperand(((Double) promptValue).doubleValue()));
        }
        else if (promptValue instanceof Double[]) {
            operandList.add(new DoubleOperand(((Double[])(Double[]) promptValue)[0].doubleValue()));
            operandList.add(new DoubleOperand(((Double[])(Double[]) promptValue)[1].doubleValue()));
        }
        else if (promptValue instanceof DatePeriod) {
            // DatePeriod is tested before Date because it is cast to Date here, which suggests it
            // is a Date subtype; in createDateOperands it expands to a start and end pair.
            operandList = SQLModelPromptUtil.createDateOperands(operandList, (Date) promptValue, promptDefinition);
        }
        else if (promptValue instanceof Timestamp) {
            operandList.add(new TimestampOperand((Date) promptValue));
        }
        else if (promptValue instanceof Time) {
            operandList.add(new TimeOperand((Date) promptValue));
        }
        else if (promptValue instanceof Date) {
            // A single Date becomes two equal operands, so it can fill both ends of a range, as
            // between d and d.
            operandList = SQLModelPromptUtil.createDateOperands(operandList, (Date) promptValue, promptDefinition);
        }
        else if (promptValue instanceof Date[] || promptValue instanceof Time[] || promptValue instanceof Timestamp[]) {
            List tempOperandList = new ArrayList(4);
            // Each end value gives one or two operands. Taking the first operand of the start and
            // the last of the end yields exactly one start and one end; a Date start d1 and end d2
            // give [d1,d1,d2,d2], which reduces to d1 and d2.
            tempOperandList = createDateOperands(tempOperandList, ((Date[])(Date[]) promptValue)[0], promptDefinition);
            tempOperandList = createDateOperands(tempOperandList, ((Date[])(Date[]) promptValue)[1], promptDefinition);
            //first operand of the start value and last operand of the end value
            operandList.add(tempOperandList.get(0));
            operandList.add(tempOperandList.get(tempOperandList.size() - 1));

        }
        else if (promptValue instanceof List) {
            List promptValueList = (List) promptValue;
            int n = promptValueList.size();
            for (int i = 0; i < n; i++) {
                // Lists are flattened recursively into the same list, so nested lists give one
                // flat run of operands.
                createOperandsFromPromptValue(operandList, promptValueList.get(i), promptDefinition);
            }
        }
        else if (promptValue instanceof MissingValues) {
            //If this missing value is for a date definition
            //then we need to create the date type filler operands
            if (promptDefinition instanceof DateDefinitionInterface ||
                    promptDefinition instanceof DateRangeDefinitionInterface) {
                // Date prompts get a missing value twice, keeping the start and end pair shape the
                // date operators expect.
                createDateOperands(operandList, promptValue, promptDefinition);
            }
            else {
                operandList.add(new SpecialValueOperand(promptValue));
            }

        }
        else if(promptValue instanceof SpecialValues) {
            // ALL over a static provider expands to every listed value, plus a missing value
            // operand when the definition supports missing values: blank for text, dot otherwise.
            if( promptValue.equals(SpecialValues.ALL) && promptDefinition instanceof ValueProviderDefinitionInterface
                    && ((ValueProviderDefinitionInterface)promptDefinition).getValueProvider() instanceof StaticValueProvider) {
                    StaticValueProvider staticVP = (StaticValueProvider)((ValueProviderDefinitionInterface)promptDefinition).getValueProvider();
                    try {
                        List valueItems = (List)staticVP.getValues( Locale.US );
                        Iterator valueItemsIterator = valueItems.iterator();
                        while (valueItemsIterator.hasNext()) {
                            ValueItem item = (ValueItem) valueItemsIterator.next();
                            createOperandsFromPromptValue(operandList,item.getValue(),promptDefinition);
                        }
                    } catch (ValueProviderException e) {
                        // A provider failure is only printed and expansion goes on with the
                        // operands gathered so far.
                        e.printStackTrace();
                    }
                    //add a missing value operand if this prompt def supports missing values
                    if( promptDefinition instanceof SupportedSpecialValuesInterface ) {
                        SupportedSpecialValuesInterface svDefinition = (SupportedSpecialValuesInterface)promptDefinition;
                            SupportedSpecialValues supportedSpecialValues = svDefinition.getSupportedSpecialValues();
                            if( supportedSpecialValues != null && supportedSpecialValues.isMissingValuesSupported() ) {
                                if( promptDefinition instanceof TextDefinitionInterface ) {
                                    operandList.add(new SpecialValueOperand(MissingValues._BLANK_));
                                }
                                else {
                                    operandList.add(new SpecialValueOperand(MissingValues.Dot));
                                }
                            }
                        }
            }
            else if( promptValue.equals(SpecialValues.OTHER) && promptDefinition instanceof ValueProviderDefinitionInterface
                    && ((ValueProviderDefinitionInterface)promptDefinition).getValueProvider() instanceof StaticValueProvider) {
                    // OTHER expands to all listed values and then appends the NOT flag, so the
                    // filter matches values outside the list.
                    addNottedOperand = true;
                    StaticValueProvider staticVP = (StaticValueProvider)((ValueProviderDefinitionInterface)promptDefinition).getValueProvider();
                    try {
                        List valueItems = (List)staticVP.getValues( Locale.US );
                        Iterator valueItemsIterator = valueItems.iterator();
                        while (valueItemsIterator.hasNext()) {
                            ValueItem item = (ValueItem) valueItemsIterator.next();
                            createOperandsFromPromptValue(operandList,item.getValue(),promptDefinition);
                        }
                    } catch (ValueProviderException e) {
                        e.printStackTrace();
                    }
            }
            else {
                operandList.add(new SpecialValueOperand(promptValue));
            }
        }
        else if (promptValue instanceof DataSourceInterface
                || promptValue instanceof DataSourceColumnInterface) {
            operandList.add(new ObjectValueOperand(promptValue));
        }

        else {
            // Unsupported types, including null, stop conversion with an exception naming the
            // value.
            throw new IllegalStateException("Unable to convert operand data type for expression : " + promptValue);
        }

        if( addNottedOperand ) {
            // The flag is added after every expanded value, so it is always the last operand.
            operandList.add(FormattedOperator.NOT_FLAG_OPERAND);
        }
        return operandList;
    }

    /**
     *	Helper method for creating multiple date specific Operands
     *  for different datetypes for use when creating
     *  the List of Operands to return from
     *  {@link SQLModelPromptUtil#createOperandsFromPromptValue(List, Object, PromptDefinitionInterface)}
     * @param operandList
     * @param promptValue (this can be a DatePeriod, Timestamp, Time, MissingValues or Date)
     * @param promptDefinition
     * @return a populated operandList ready for returning from calling
     *  {@link SQLModelPromptUtil#createOperandsFromPromptValue(List, Object, PromptDefinitionInterface)}
     */
    private static List createDateOperands(List operandList, Object promptValue, PromptDefinitionInterface promptDefinition) {
        if (operandList == null) {
            operandList = new ArrayList();
        }
        if (promptValue instanceof DatePeriod) {
            DatePeriod dp = (DatePeriod) promptValue;
            DateTypes periodType = dp.getPeriodType();
            Date start = dp.getStartOfPeriod();
            Date end = dp.getEndOfPeriod();
            // The period type picks the operand class; any type other than timestamp, time, hour
            // or minute is treated as a date.
            if (periodType == DateTypes.TIMESTAMP) {
                operandList.add(new TimestampOperand(start));
                operandList.add(new TimestampOperand(end));
            }
            else if ((periodType == DateTypes.TIME) ||
                    (periodType == DateTypes.HOUR) ||
                    (periodType == DateTypes.MINUTE)) {

                operandList.add(new TimeOperand(start));
                operandList.add(new TimeOperand(end));
            }
            else {
                operandList.add(new DateOperand(start));
                operandList.add(new DateOperand(end));
            }

        }
        else if (promptValue instanceof Timestamp) {
            operandList.add(new TimestampOperand((Date) promptValue));
        }
        else if (promptValue instanceof Time) {
            operandList.add(new TimeOperand((Date) promptValue));
        }
        else if (promptValue instanceof MissingValues) {
            operandList.add(new SpecialValueOperand(promptValue));
            operandList.add(new SpecialValueOperand(promptValue));
        }
        else {//default to just creating a date operand
            operandList.add(new DateOperand((Date) promptValue));
            operandList.add(new DateOperand((Date) promptValue));
        }

        return operandList;
    }

    /**
     *	Returns a List of {@link PromptDefinitionInterface}
     *  that are required to prompt for, for this Select
     *  statement.
     *
     * @param selectStatement the statement to search
     * @param dependentPrompts the list to add to; a new list is created if this is null
     * @return the list of discovered prompt definitions
     */
    public static List getDependentPrompts(SelectStatement selectStatement, List dependentPrompts) {
        if (dependentPrompts == null) {
            dependentPrompts = new ArrayList();
        }
        List columns = selectStatement.getColumns();
        getDependentPrompts(columns, dependentPrompts);
        // Assumes the where clause is never null. A null condition adds nothing, since it matches
        // neither branch of getDependentPrompt.
        OperandInterface whereOperand = selectStatement.getWhereClause().getCondition();
        getDependentPrompt(whereOperand, dependentPrompts);
        return dependentPrompts;
    }

    private static void getDependentPrompt(OperandInterface operand, List dependentPrompts) {
        if (operand instanceof Expression) {
            getDependentPrompts((Expression) operand, dependentPrompts);
        }
        else if (operand instanceof PromptValueOperand) {
            // Duplicates are kept: a prompt used twice is listed twice.
            dependentPrompts.add(((PromptValueOperand) operand).getPromptDefinition());
        }
    }

    /**
     *	Searches the passed in operands and adds
     *  all {@link PromptDefinitionInterface} exposed by them, including those in
     *  nested Expressions, that are contained in PromptValueOperands
     *
     * @param operands List of the operands to find prompts for.
     * @param dependentPrompts the list to add discovered prompts to.
     */
    private static void getDependentPrompts(List operands, List dependentPrompts) {
        int n = operands.size();
        for (int i = 0; i < n; i++) {
            OperandInterface operand = (OperandInterface) operands.get(i);
            getDependentPrompt(operand, dependentPrompts);
        }
    }

    private static void getDependentPrompts(Expression expression, List dependentPrompts) {
        List operands = expression.getOperands();
        getDependentPrompts(operands, dependentPrompts);
    }


}
