package com.ralnoro.apps.citation.controller.action.report.filter.section;

import com.ralnoro.apps.citation.controller.action.CitationAction;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.filterrank.section.CustomFilterFormInterface;
import com.ralnoro.apps.citation.view.beans.filterrank.section.FilterManagerForm;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Base for the custom filter dialog handlers. Opening and closing are shared here, and only
 * applying the dialog is left to subclasses.
 */
public abstract class AbstractCustomFilterActionHandler
{
    /**
     * Construct an instance of AbstractCustomFilterActionHandler.
     */
    AbstractCustomFilterActionHandler()
    {
    }

    /**
     * Returns the forward name to display the Filter Dialog.
     *
     * @param mapping The ActionMapping used to select this instance.
     * @param errors The errors encountered while executing this action method.
     * @param request The HTTP request being processed.
     * @param listRequestCode This is a list request code.
     * @return The forward name to display the Filter Dialog.
     */
    public ActionForward processOpenDialog(ActionMapping mapping, ActionErrors errors, HttpServletRequest request, int listRequestCode)
    {
        SessionScopeManager sessionManager = SessionScopeManager.getSessionScopeManager(request);
        Log logger = sessionManager.getLog(this);

        HttpSession session = request.getSession();
        FilterManagerForm filterManagerForm = (FilterManagerForm) session.getAttribute("filterManagerForm");

        // A negative list request code means a new filter is being created. Zero or above selects
        // an existing filter by that index, so -1 creates and 0 edits the first filter.
        if (listRequestCode > -1)
        {
            logger.log(20000, "Filter # ", listRequestCode, " is selected");
        }
        else
        {
            logger.log(20000, "Filter is being created");
        }

        CustomFilterFormInterface customFilterForm;

        if (listRequestCode > -1)
        {
            // The form processor adds to errors when the selected filter cannot be prepared for
            // editing. That case is checked just below.
            customFilterForm = filterManagerForm.getFormProcessor().getEditCustomFilterForm(filterManagerForm, listRequestCode, errors);
        }
        else
        {
            customFilterForm = filterManagerForm.getFormProcessor().getNewCustomFilterForm(filterManagerForm, errors);
        }

        if (!errors.isEmpty())
        {
            // The form could not be prepared, so no dialog is shown.
            return null;
        }

        // The form is stored under the mapping's name so the dialog JSP and the later close
        // request find the same instance in the session.
        session.setAttribute(mapping.getName(), customFilterForm);
        logger.log(20000, customFilterForm);
        return mapping.getInputForward();
    }

    /**
     * Returns the forward name to render the generating dialog.
     *
     * @param customFilterForm The custom filter editing form.
     * @param mapping The ActionMapping used to select this instance.
     * @param errors The errors encountered while executing this action method.
     * @param request The HTTP request being processed.
     * @param response The HTTP response being created.
     * @exception java.io.IOException if an input/output error occurs
     */
    public abstract ActionForward processApplyDialog(CustomFilterFormInterface customFilterForm, ActionMapping mapping, ActionErrors errors, HttpServletRequest request, HttpServletResponse response)
        throws IOException;



    /**
     * Returns the forward name to cancel the Filter Dialog.
     *
     * @param customFilterForm The custom filter editing form.
     * @param mapping The ActionMapping used to select this instance.
     * @param errors The errors encountered while executing this action method.
     * @param request The HTTP request being processed.
     * @param listRequestCode This is a list request code.
     * @return The forward name to cancel the Filter Dialog.
     */
    public ActionForward processCloseDialog(CustomFilterFormInterface customFilterForm, ActionMapping mapping, ActionErrors errors, HttpServletRequest request, int listRequestCode)
    {
        HttpSession session = request.getSession();
        ActionForward actionForward = mapping.getInputForward();
        // Validation errors return to the dialog before any filter is registered or updated, so an
        // invalid form never changes the filter manager.
        ActionErrors formErrors = customFilterForm.validate(mapping, request);

        if (!formErrors.isEmpty())
        {
            errors.add(formErrors);
            return actionForward;
        }

        FilterManagerForm filterManagerForm = customFilterForm.getFilterManagerForm();

        if (customFilterForm.isCreateFilter())
        {
            // formErrors is empty at this point and collects any failures from registering or
            // updating. It is tested again just below.
            filterManagerForm.getFormProcessor().registerNewCustomFilter(filterManagerForm, customFilterForm, formErrors);
        }
        else
        {
            filterManagerForm.getFormProcessor().updateEditedFilter(filterManagerForm, customFilterForm, formErrors);
        }

        if (formErrors.isEmpty())
        {
            // The form is removed from the session only on success, so after a failure the user
            // can correct it in the still-open dialog.
            session.removeAttribute(mapping.getName());
            request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", CitationAction.RC_SUCCESS);
        }
        else
        {
            errors.add(formErrors);
            request.setAttribute("com.ralnoro.apps.citation.controller.action.CitationAction.RESULT_CODE_KEY", CitationAction.RC_FAILURE);
        }

        return actionForward;
    }
}
