package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

import java.util.Locale;

import javax.swing.Action;

public class ShowDetailDataStrategyDataCell extends BaseDetailDataStrategy {
    public ShowDetailDataStrategyDataCell() {
    }

    public ShowDetailDataStrategyDataCell(boolean isSwing, OLAPActionUtil util) {
        super(isSwing, util);
    }

    // package name used for retrieving string resources
    static final String RB_KEY = "OLAPStrategy.";

    // Setup the attributes for this action
    protected void initializeActionAttributes(BaseAction action,
                                              String actionName,
                                              Locale parameterLocale) {
        super.initializeActionAttributes(action, actionName, parameterLocale);

        // Name parameter is optional
        // We purposely set this to null so that we can set it dynamically
        action.putValue(Action.NAME, null);
    }

    // initialize the dynamic attributes for this action
    protected void initialize() {
        // call super
        super.initialize();

        // initialize attributes
        // Name takes its value from the dataValue attribute
        addDynamicValueInfo(Action.NAME, null, "dataValue");
    }
}
