package com.ralnoro.apps.citation.view.beans.reportmanagement;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;

import org.apache.struts.action.ActionForm;

/**
 * Form bean of the report management pages, kept in the user's HTTP session for the length of the session.
 */
public class ReportManagementForm extends ActionForm
{
    /**
     * Transient: this field is not written out when the session is serialized, so after the
     * session is restored it is null until set again.
     */
    private transient SessionScopeManager _sessionScopeManager;

    public SessionScopeManager getSessionScopeManager()
    {
        return _sessionScopeManager;
    }

    public void setSessionScopeManager(SessionScopeManager sessionScopeManager)
    {
        _sessionScopeManager = sessionScopeManager;
    }
}
