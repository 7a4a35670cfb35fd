package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.actions.WizardDispatchAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * An action that uses the built in Struts validation mechanism,
 * but delegates it's wizard work to the wizard dispatch action.
 * 
 *
 */
public abstract class ValidatingWizardDispatchAction extends WizardDispatchAction {
    
    /**
     * Whether form validation should be performed on next.  Default is false.
     * @return
     */
    protected boolean validateFormOnNext() {
        return false;
    }
    
    /**
     * Whether form validation should be performed on finish.  Default is false.
     * @return
     */
    protected boolean validateOnFinish() {
        // Nothing in this class calls this flag or validateFinish, so finishing does not validate
        // here.
        return false;
    }
    
    /**
     * Dispatches to the struts form validate method.
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    protected ActionErrors validateNext(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        // This method can be overridden for custom validation.
        // By default, delegate to Struts validation.
        if(null != form) {
            return form.validate(mapping, request);
        }
        // A null result means there are no errors, and next treats it that way.
        return null;
    }
    
    /**
     * Dispatches to the struts form validate method.
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    protected ActionErrors validateFinish(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        // This method can be overridden for custom validation.
        // By default, delegate to Struts validation.
        if(null != form) {
            return form.validate(mapping, request);
        }
        return null;
    }

    /**
     * Performs on-next validation.
     */
    @Override
    public ActionForward next(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Validation only runs when a subclass enables it. Otherwise next goes straight to the
        // wizard with no check.
        if(validateFormOnNext()) {
            ActionErrors errors = validateNext(mapping, form, request, response);
            // When the errors are null or empty the step goes ahead. Any errors are stored under
            // the standard Struts error key and the same step is shown again instead of advancing.
            if(null != errors && errors.size() > 0) {
                request.setAttribute("org.apache.struts.action.ERROR", errors);
                return display(mapping, form, request, response);
            }
        }
        return super.next(mapping, form, request, response);
    }
    
    /**
     * Starting the wizard first runs onStart, which by default cancels any earlier run, and then
     * shows the first step.
     */
    public ActionForward start(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        onStart(mapping, form, request, response);
        return display(mapping, form, request, response);
    }
    
    /**
     * Defines the behavior when the wizard is being started.
     * 
     * @param mapping The action mapping used to select this action.
     * @param form The form bean associated with this action (may be null).
     * @param request The servlet request we are processing.
     * @param response The servlet response we are creating.
     * @throws Exception If an exception occurs.
     */
    public void onStart(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Cancelling at start clears whatever state a wizard left half-done, which includes the
        // onCancel form reset that subclasses add.
        cancel(mapping, form, request, response);
    }
}
