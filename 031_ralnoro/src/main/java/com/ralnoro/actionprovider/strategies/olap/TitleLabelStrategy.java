/*
 * Configures an action attached to a title label as a non-link whose Name is computed at
 * evaluation time and whose ShortDescription is a localized prompt. initializeActionAttributes
 * clears both values and then setLocaleDependentDefaultAttributes fills ShortDescription for the
 * locale. getActionStatus passes the superclass status through the OLAP util's
 * getDisabledIfMeasure.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;

import java.util.Locale;

public class TitleLabelStrategy extends BaseOLAPStrategy {
    static final String RB_KEY = "OLAPStrategy.";

    public TitleLabelStrategy()
    {
    }

    public TitleLabelStrategy(boolean isAutoReferush, OLAPActionUtil olapActionUtil)
    {
        super(isAutoReferush, olapActionUtil);
    }

    protected void initializeActionAttributes(BaseAction action, String applicationName, Locale locale)
    {
        super.initializeActionAttributes(action, applicationName, locale);
        // Name starts null because initialize registers it as dynamic, to be filled from
        // getTitleAreaValue.
        action.putValue("Name", null);
        action.putValue("ShortDescription", null);
        // ShortDescription is marked non-dynamic so it keeps the localized text put there by
        // setLocaleDependentDefaultAttributes.
        action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
        ((HttpAction)action).setLink(false);
    }

    public void setLocaleDependentDefaultAttributes(BaseAction action, String applicationName, Locale locale)
    {
        super.setLocaleDependentDefaultAttributes(action, applicationName, locale);
        action.putValue("ShortDescription", RB.getStringResource(RB_KEY, "clickForOptions.txt", locale));
    }

    public int getActionStatus(BaseAction action, ActionSupportFilter filter)
    {
        // The cast assumes the util object is an OLAPActionUtil; any other type throws
        // ClassCastException here.
        OLAPActionUtil olapActionUtil = (OLAPActionUtil)getUtilObject();
        int status = super.getActionStatus(action, filter);
        return olapActionUtil.getDisabledIfMeasure(filter, status);
    }

    protected void initialize()
    {
        super.initialize();
        addDynamicValueInfo("Name", "getTitleAreaValue", null);
    }
}
