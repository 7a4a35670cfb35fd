package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

import java.util.Locale;

import javax.swing.Action;

// This class provides basic strategy behavior
// subclasses customize
public class BaseEmptyLabelStrategy extends BaseOLAPStrategy {
    public BaseEmptyLabelStrategy() {
    }

    public BaseEmptyLabelStrategy(boolean isSwing, OLAPActionUtil util) {
        // With a link turned off, these actions render only a label and are never clickable.
        super(isSwing, util);
    }

    // package name used for retrieving string resources
    static final String RB_KEY = "OLAPStrategy.";

    // Setup the attributes for this action
    protected void initializeActionAttributes(BaseAction action, String actionName,
                                              Locale parameterLocale) {
        super.initializeActionAttributes(action, actionName, parameterLocale);

        // Name parameter is optional
        // We purposely set this to &nbsp; so the label is rendered empty
        action.putValue(Action.NAME, "&nbsp;");
        // NAME is kept fixed so that a dynamic lookup does not replace the blank label.
        action.getAttributeDescriptor(Action.NAME).
            setSupplementalProperty("DYNAMIC",
                                    Boolean.FALSE);

        // No url template or href is needed, so just turn off link
        ((HttpAction)action).setLink(false);
    }
}
