/*
 * Makes a general repository entry for a stored alert e-mail template from its id and the public
 * type that DashboardUtil gives for ALERTEMAILTEMPLATE.
 */
package com.ralnoro.bi.dashboard.metadata;

import com.ralnoro.report.repository.OMRGeneralEntry;
import com.ralnoro.report.repository.OMRID;

/**
 * The instantiator of stored alert e-mail templates.
 */
public class OMRAlertEmailTemplateWrapperEntry extends OMRGeneralEntry
{
    public OMRAlertEmailTemplateWrapperEntry(OMRID omrid)
    {
        super(omrid, DashboardUtil.getPublicType(DashboardUtil.TYPE_KEY.ALERTEMAILTEMPLATE));
    }
}
