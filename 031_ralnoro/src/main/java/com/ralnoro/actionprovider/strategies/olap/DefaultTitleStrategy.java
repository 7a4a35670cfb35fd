package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.HttpOLAPActionUtil;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

import java.util.Locale;

/**
 * This is the default strategy for all application managed OLAP
 * elements that represent a row/column header axis level/measure label.
 * The <code>BaseAction</code> that uses this strategy will 
 * be enabled based on validation of the area type. 
 * It provides standard values for all the possible 
 * attributes of an action based on the <code>ActionSupportFilter</code> 
 * object.
 * This strategy finds all attributes that are supplied dynamically
 * from information in the <code>ActionSupportFilter</code>.
 */
public class DefaultTitleStrategy extends BaseOLAPModelStrategy {

    public static final String UNIQUE_LEVEL_NAME = "uniqueLevelName";
    public static final String AXIS_LABEL = "axisLabel";
    public static final String AXIS = "axis";
    public static final String IS_MEASURE = "isMeasure";
    public static final String LEVEL_LABEL = "levelLabel";
    public static final String AXIS_INDEX = "axisIndex";
    public static final String AREA_VALUE = "areaValue";

    /**
     * static instance of a OLAPActionUtil subclass
     */
    private static OLAPActionUtil defaultUtil = new HttpOLAPActionUtil();

    /**
     * Create the default strategy based on the <code>defaultUtil</code>.
     */
    public DefaultTitleStrategy() {
        // Default instances use HTTP mode and the shared static util.
        this(false, defaultUtil);
    }

    /**
     * Provide a custom <code>OLAPActionUtil</code> with a DefaultTitleStrategy.
     * @param isSwing true if this action was created for a swing implementation.
     * @param util The <code>OLAPActionUtil</code> that may customize 
     *             validation of the <code>ActionSupportFilter</code>.
     */
    public DefaultTitleStrategy(boolean isSwing, OLAPActionUtil util) {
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
        action.putValue(UNIQUE_LEVEL_NAME, null);
    }

    /**
     * Initializes dynamic values for attributes on this action. 
     */
    protected void initialize() {
        // call super
        super.initialize();

        // initialize attributes
        addDynamicValueInfo(UNIQUE_LEVEL_NAME, null, null);
        addDynamicValueInfo(LEVEL_LABEL, null, null);
        addDynamicValueInfo(IS_MEASURE, null, null);
        addDynamicValueInfo(AXIS, null, null);
        // Swing gets the axis label; HTTP gets a string axis index and an area value.
        if (isSwing()) {
            addDynamicValueInfo(AXIS_LABEL, null, null);
        } else { // HTTP:
            addDynamicValueInfo(AXIS_INDEX, "getStringAxisIndexFromAxis", null);
            addDynamicValueInfo(AREA_VALUE, "getTitleAreaValue", null);
        }
    }

    /**
     * This will be called when the <code>OLAPAction</code> is targeted for 
     * title cell action. The action status will be disabled as appropriate 
     * based on the <code>ActionSupportFilter</code> object.
     * @param action The data cell <code>OLAPAction</code> that uses this strategy.
     * @param filter The <code>ActionSupportFilter</code> object that has 
     *               all the state information available.
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        // The title area check is ORed onto the parent status.
        return super.getActionStatus(action, filter) |
            HttpOLAPActionUtil.validateTitleArea(filter);
    }
}
