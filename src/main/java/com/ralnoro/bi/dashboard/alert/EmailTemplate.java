package com.ralnoro.bi.dashboard.alert;

import com.ralnoro.bi.dashboard.common.PersistedDashboardFrameworkEntity;

/**
 * A stored alert e-mail template; it is kept in the e-mail template store under its name.
 */
public class EmailTemplate extends PersistedDashboardFrameworkEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * Nothing to set up here; a template has no fields of its own.
     */
    public EmailTemplate()
    {
    }
}
