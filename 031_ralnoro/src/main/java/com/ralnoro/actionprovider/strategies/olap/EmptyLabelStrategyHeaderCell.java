/*
 * Gives a header-cell action, whose empty non-link label comes from BaseEmptyLabelStrategy, its
 * status. The inherited status goes to the strategy's OLAPActionUtil, and the value that
 * getDisabledIfNotEmptyElementLabel returns is the final status.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

public class EmptyLabelStrategyHeaderCell extends BaseEmptyLabelStrategy {
    public EmptyLabelStrategyHeaderCell() {
    }

    public EmptyLabelStrategyHeaderCell(boolean isSwing, OLAPActionUtil util) {
        super(isSwing, util);
    }

    // package name used for retrieving string resources
    static final String RB_KEY = "OLAPStrategy.";

    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        // The util object must be an OLAPActionUtil, or this cast throws ClassCastException.
        OLAPActionUtil currentUtil = (OLAPActionUtil)getUtilObject();
        int parentReturn = super.getActionStatus(action, filter);
        return currentUtil.getDisabledIfNotEmptyElementLabel(filter, parentReturn);
    }
}
