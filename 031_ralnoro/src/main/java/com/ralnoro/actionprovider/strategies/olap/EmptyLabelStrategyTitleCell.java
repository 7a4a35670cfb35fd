/*
 * Gives a title-cell action, whose empty non-link label comes from BaseEmptyLabelStrategy, its
 * status. The inherited status goes to the strategy's OLAPActionUtil, and the value that
 * getDisabledIfNotMeasure returns is the final status.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

public class EmptyLabelStrategyTitleCell extends BaseEmptyLabelStrategy {
    public EmptyLabelStrategyTitleCell() {
    }

    public EmptyLabelStrategyTitleCell(boolean isSwing, OLAPActionUtil util) {
        super(isSwing, util);
    }

    // package name used for retrieving string resources
    static final String RB_KEY = "OLAPStrategy.";

    public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
        OLAPActionUtil currentUtil = (OLAPActionUtil)getUtilObject();
        // The inherited status is passed in, not OR-ed here, so whatever getDisabledIfNotMeasure
        // returns is the whole result.
        int parentReturn = super.getActionStatus(action, filter);
        return currentUtil.getDisabledIfNotMeasure(filter, parentReturn);
    }
}
