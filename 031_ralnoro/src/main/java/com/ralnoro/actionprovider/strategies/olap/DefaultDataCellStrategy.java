package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.HttpOLAPActionUtil;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

import java.util.Locale;

/**
 * This is the default strategy for all application managed OLAP
 * elements that represent a data cell.
 * The <code>BaseAction</code> that uses this strategy will 
 * be enabled based on validation of the area type. 
 * It provides standard values for all the possible 
 * attributes of an action based on the <code>ActionSupportFilter</code> 
 * object.
 * This strategy finds all attributes that are supplied dynamically
 * from information in the <code>ActionSupportFilter</code>.
 */
public class DefaultDataCellStrategy extends BaseOLAPModelStrategy {

    public static final String TUPLE_ELEMENT = "tupleElement";
    public static final String CELL_ORDINAL = "cellOrdinal";
    public static final String TUPLE_ELEMENTS = "tupleElements";
    public static final String COLUMN_AXIS = "columnAxis";
    public static final String ROW_AXIS = "rowAxis";
    public static final String ROW_TUPLES = "rowTuples";
    public static final String COLUMN_TUPLES = "columnTuples";
    public static final String ROW_INDEX = "rowIndex";
    public static final String COLUMN_INDEX = "columnIndex";
    public static final String DATA_VALUE = "dataValue";


    /**
     * static instance of a OLAPActionUtil subclass
     */
    private static OLAPActionUtil defaultUtil = new HttpOLAPActionUtil();

    /**
     * Create the default strategy based on the <code>defaultUtil</code>.
     */
    public DefaultDataCellStrategy() {
        // Every default-constructed instance shares one static HttpOLAPActionUtil and runs in HTTP
        // mode, not Swing mode.
        this(false, defaultUtil);
    }

    /**
     * Provide a custom <code>OLAPActionUtil</code> with a DefaultDataCellStrategy.
     * @param isSwing true if this action was created for a swing implementation.
     * @param util The <code>OLAPActionUtil</code> that may customize validation of the 
     * <code>ActionSupportFilter</code>.
     */
    public DefaultDataCellStrategy(boolean isSwing, OLAPActionUtil util) {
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
            // In Swing mode only the tuple element is cleared; the HTTP keys below are not set at
            // all.
            action.putValue(TUPLE_ELEMENT, null);
        } else {
            action.putValue(ROW_TUPLES, null);
            // Row and column tuples travel with the action but are hidden from the visible
            // attribute list.
            action.getAttributeDescriptor(ROW_TUPLES).setVisible(false);
            action.putValue(COLUMN_TUPLES, null);
            action.getAttributeDescriptor(COLUMN_TUPLES).setVisible(false);
            action.putValue(ROW_INDEX, null);
            // Index values are plain numeric strings, so no URL encoding is applied to them.
            action.getAttributeDescriptor(ROW_INDEX).setSupplementalProperty(
                "ENCODE",
                Boolean.FALSE);
            action.putValue(COLUMN_INDEX, null);
            action.getAttributeDescriptor(COLUMN_INDEX).setSupplementalProperty(
                "ENCODE",
                Boolean.FALSE);
            // The data value is cleared here and then filled per cell;
            // ShowDetailDataStrategyDataCell reads its NAME from this key.
            action.putValue(DATA_VALUE, null);
        }
    }

    /**
     * Initializes dynamic values for attributes on this action. 
     */
    protected void initialize() {
        // call super
        super.initialize();

        // initialize attributes
        addDynamicValueInfo(ROW_AXIS, null, null);
        addDynamicValueInfo(COLUMN_AXIS, null, null);
        // The set of dynamic keys depends on the mode: Swing passes tuple objects, while HTTP
        // passes strings that are built by named methods.
        if (isSwing()) {
            addDynamicValueInfo(TUPLE_ELEMENT, null, null);
            addDynamicValueInfo(CELL_ORDINAL, null, null);
            addDynamicValueInfo(TUPLE_ELEMENTS, null, null);
            } else {  // HTTP:
            addDynamicValueInfo(ROW_TUPLES, null, null);
            addDynamicValueInfo(COLUMN_TUPLES, null, null);
            // both rowIndex and columnIndex may need to be overridden
            addDynamicValueInfo(ROW_INDEX, "getStringRowIndex", null);
            addDynamicValueInfo(COLUMN_INDEX, "getStringColumnIndex", null);
        }
    }

    /**
     * This will be called when the <code>OLAPAction</code> is targeted for 
     * data cell action. The action status will be disabled as appropriate 
     * based on the <code>ActionSupportFilter</code> object.
     * @param action The data cell <code>OLAPAction</code> that uses this strategy.
     * @param filter The <code>ActionSupportFilter</code> object that has all the 
     * state information available.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        // The result is a bitwise OR, so a disable bit set by either the parent or the area check
        // stays set.
        return super.getActionStatus(action, filter) |
            HttpOLAPActionUtil.validateDataCellArea(filter);
    }
}
