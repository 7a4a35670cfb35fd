package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.HttpOLAPActionUtil;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

import java.util.Locale;

/**
 * This is the default strategy for all application managed OLAP
 * elements that represent a header cell.
 * The <code>BaseAction</code> that uses this strategy will 
 * be enabled based on validation of the area type. 
 * It provides standard values for all the possible 
 * attributes of an action based on the <code>ActionSupportFilter</code> 
 * object.
 * This strategy finds all attributes that are supplied dynamically
 * from information in the <code>ActionSupportFilter</code>.
 */
public class DefaultHeaderStrategy extends BaseOLAPModelStrategy {

    public static final String TUPLE_ELEMENT = "tupleElement";
    public static final String TUPLE_ELEMENTS = "tupleElements";
    public static final String AXIS = "axis";
    public static final String IS_MEASURE = "isMeasure";
    public static final String TUPLE_ELEMENT_INDEX = "tupleElementIndex";
    public static final String TUPLE_INDEX = "tupleIndex";
    public static final String AXIS_INDEX = "axisIndex";
    public static final String ROW_TUPLES = "rowTuples";
    public static final String COLUMN_TUPLES = "columnTuples";
    public static final String TUPLE_LABEL = "tupleLabel";
    public static final String AREA_VALUE = "areaValue";
    public static final String ROW_INDEX = "rowIndex";
    public static final String COLUMN_INDEX = "columnIndex";

    /**
     * static instance of a OLAPActionUtil subclass
     */
    private static OLAPActionUtil defaultUtil = new HttpOLAPActionUtil();

    /**
     * Create the default strategy based on the <code>defaultUtil</code>.
     */
    public DefaultHeaderStrategy() {
        // Default instances run in HTTP mode and share one static util object.
        this(false, defaultUtil);
    }

    /**
     * Provide a custom <code>OLAPActionUtil</code> with a DefaultHeaderStrategy.
     * @param isSwing true if this action was created for a swing implementation.
     * @param util The <code>OLAPActionUtil</code> that may customize validation of the 
     * <code>ActionSupportFilter</code>.
     */
    public DefaultHeaderStrategy(boolean isSwing, OLAPActionUtil util) {
        super(isSwing, util);
    }

    /**
     * Subclasses should override this method if they add attributes
     * Setup dynamic attriutes for the specified action.
     * @param action The action that contains the strategy.
     */
    protected void initializeActionAttributes(BaseAction action,
                                              String actionName,
                                              Locale parameterLocale) {
        super.initializeActionAttributes(action, actionName, parameterLocale);
        // turn off some dynamic attributes
        if (isSwing()) {
            action.putValue(TUPLE_ELEMENT, null);
        } else {
            action.putValue(TUPLE_ELEMENT_INDEX, null);
            // Tuple element, tuple and axis indexes are numeric strings and are sent without
            // encoding.
            action.getAttributeDescriptor(TUPLE_ELEMENT_INDEX).setSupplementalProperty(
                "ENCODE",
                Boolean.FALSE);
            action.putValue(TUPLE_INDEX, null);
            action.getAttributeDescriptor(TUPLE_INDEX).setSupplementalProperty(
                "ENCODE",
                Boolean.FALSE);
            action.putValue(AXIS_INDEX, null);
            action.getAttributeDescriptor(AXIS_INDEX).setSupplementalProperty(
                "ENCODE",
                Boolean.FALSE);
        }
    }

    /**
     * Initializes dynamic values for attributes on this action. 
     */
    protected void initialize() {
        // call super
        super.initialize();

        // initialize attributes
        addDynamicValueInfo(AXIS, null, null);
        // AXIS, TUPLE_ELEMENT and IS_MEASURE are dynamic in both modes; the keys after the branch
        // depend on the mode.
        addDynamicValueInfo(TUPLE_ELEMENT, null, null);
        addDynamicValueInfo(IS_MEASURE, null, null);
        if (isSwing()) {
            addDynamicValueInfo(TUPLE_ELEMENTS, null, null);
        } else {  // HTTP:
            addDynamicValueInfo(ROW_TUPLES, null, null);
            addDynamicValueInfo(COLUMN_TUPLES, null, null);
            addDynamicValueInfo(TUPLE_ELEMENT_INDEX, "getStringTupleElementIndex", null);
            addDynamicValueInfo(TUPLE_INDEX, "getStringTupleIndex", null);
            // The axis index here is found from the tuple element, whereas the title strategy
            // finds it from the axis.
            addDynamicValueInfo(AXIS_INDEX, "getStringAxisIndexFromTupleElement", null);
            addDynamicValueInfo(TUPLE_LABEL, "getTupleElementLabel", null);
            addDynamicValueInfo(AREA_VALUE, "getHeaderAreaValue", null);
            // both rowIndex and columnIndex may need to be overridden
            addDynamicValueInfo(ROW_INDEX, "getStringRowIndex", null);
            addDynamicValueInfo(COLUMN_INDEX, "getStringColumnIndex", null);
        }
    }

    /**
     * This will be called when the <code>OLAPAction</code> is targeted for 
     * header cell action. The action status will be disabled as appropriate 
     * based on the <code>ActionSupportFilter</code> object.
     * @param action The <code>OLAPAction</code> that uses this strategy.
     * @param filter The <code>ActionSupportFilter</code> object that has 
     *               all the state information available.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        // OR keeps every disable bit from both checks, so the header area check can only add bits
        // and never clear them.
        return super.getActionStatus(action, filter) |
            HttpOLAPActionUtil.validateHeaderArea(filter);
    }
}
