package com.ralnoro.framework.webapp.actions;

import com.ralnoro.framework.webapp.forms.WizardInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Base of the actions that make up the steps of a wizard. The request parameter named by the
 * mapping's {@code parameter} ({@code method} when the mapping has none) picks the public method
 * of the action, taking the mapping, form, request and response and returning the forward, to
 * run: {@code display} (also taken when none is given), {@code next}, {@code previous},
 * {@code goTo}, {@code cancel}, {@code finish} or one a step adds. Each of these runs the
 * matching {@code on...} hook, which the steps override, and then takes the mapping's forward of
 * the same name ({@code success} for display, the forward named by the {@code step} parameter
 * for goTo).
 * <p>
 * The steps of one wizard share a {@link WizardInterface}, made by {@link #createWizard} and
 * kept in the HTTP session under the name of the class that declares {@code createWizard}. It is
 * also put in the request under {@link #WIZARD} for the page's buttons. Cancel and finish
 * remove it, so the next run starts afresh.
 */
public abstract class WizardDispatchAction extends Action {

    /** Request attribute holding the current wizard. */
    public static final String WIZARD = "com.ralnoro.framework.webapp.wizard";

    /** Request parameter naming the forward goTo takes. */
    public static final String STEP_PARAMETER = "step";

    /** Makes the wizard the steps of this action share. */
    protected abstract WizardInterface createWizard(HttpServletRequest request);

    /** The wizard of the current run, made when the run starts. */
    protected WizardInterface getWizard(HttpServletRequest request) {
        // Creates a session when there is none, so the wizard can outlive this request and reach
        // the next step's request.
        HttpSession session = request.getSession(true);
        String key = getWizardKey();
        Object wizard = session.getAttribute(key);
        // The instanceof test also covers a missing attribute. An attribute of another type under
        // the same key is replaced by a fresh wizard.
        if (!(wizard instanceof WizardInterface)) {
            wizard = createWizard(request);
            session.setAttribute(key, wizard);
        }
        // Set on every call, not only when the wizard is made, so each request's page sees it even
        // when it came from the session.
        request.setAttribute(WIZARD, wizard);
        return (WizardInterface) wizard;
    }

    /** Ends the current run: the next request starts with a new wizard. */
    protected void removeWizard(HttpServletRequest request) {
        // Never creates a session just to remove from it. Without a session there is nothing to
        // end.
        HttpSession session = request.getSession(false);
        if (session != null) {
            session.removeAttribute(getWizardKey());
        }
    }

    /** Session key of the wizard: shared by every subclass of the class creating it. */
    private String getWizardKey() {
        // Walks from the runtime class up to the first class that declares createWizard itself.
        // Step actions extending one class that declares it therefore share the key
        // "com.ralnoro.framework.webapp.wizard." followed by that class's name. This base is not
        // checked, since it only declares createWizard abstractly.
        for (Class<?> c = getClass(); c != WizardDispatchAction.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("createWizard", HttpServletRequest.class);
                return WIZARD + "." + c.getName();
            } catch (NoSuchMethodException e) {
                // Declared higher up.
            }
        }
        // Reached when no class below this base declares createWizard; the key is then per runtime
        // class.
        return WIZARD + "." + getClass().getName();
    }

    /** Request parameter naming the method when the mapping names no parameter. */
    public static final String METHOD_PARAMETER = "method";

    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // A mapping without a parameter falls back to the "method" request parameter.
        String parameter = mapping.getParameter();
        String name = request.getParameter(parameter != null ? parameter : METHOD_PARAMETER);
        // A missing or empty name shows the step, as a first visit does.
        if (name == null || name.length() == 0) {
            return display(mapping, form, request, response);
        }
        Method method;
        try {
            // getMethod finds only public methods, inherited ones included, with exactly these
            // four parameter types.
            method = getClass().getMethod(name, ActionMapping.class, ActionForm.class,
                    HttpServletRequest.class, HttpServletResponse.class);
        } catch (NoSuchMethodException e) {
            method = null;
        }
        // Only the wizard's own step methods can be asked for, never execute itself.
        if (method == null || "execute".equals(name)
                || !ActionForward.class.equals(method.getReturnType())) {
            // An unknown or disallowed name fails the request with this exception; no forward is
            // taken.
            throw new IllegalArgumentException("No wizard method '" + name + "' in "
                    + getClass().getName());
        }
        try {
            return (ActionForward) method.invoke(this, mapping, form, request, response);
        } catch (InvocationTargetException e) {
            // Rethrows the step method's own exception in place of the reflection wrapper, so
            // callers see what the step threw.
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw (Error) cause;
        }
    }

    /** Shows this step. */
    public ActionForward display(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        WizardInterface wizard = getWizard(request);
        // Records the mapping's path as the current step, so the wizard's button states follow the
        // page being shown.
        wizard.setCurrentStep(mapping.getPath());
        onDisplay(mapping, form, request, response);
        return mapping.findForward("success");
    }

    public ActionForward next(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Called only to make the wizard when needed and put it in the request for the page.
        getWizard(request);
        onNext(mapping, form, request, response);
        return mapping.findForward("next");
    }

    public ActionForward previous(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        getWizard(request);
        onPrevious(mapping, form, request, response);
        return mapping.findForward("previous");
    }

    public ActionForward goTo(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        getWizard(request);
        onGoTo(mapping, form, request, response);
        return mapping.findForward(request.getParameter(STEP_PARAMETER));
    }

    public ActionForward cancel(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        getWizard(request);
        onCancel(mapping, form, request, response);
        // Removed after the hook, so onCancel still finds the wizard in the session.
        removeWizard(request);
        return mapping.findForward("cancel");
    }

    public ActionForward finish(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        WizardInterface wizard = getWizard(request);
        onFinish(mapping, form, request, response);
        // Marked finished only after onFinish has run. The request attribute keeps this finished
        // wizard for the page after it leaves the session.
        wizard.setFinished(true);
        removeWizard(request);
        return mapping.findForward("finish");
    }

    /**
     * The hooks do nothing by default; steps override the ones they need. The hooks declare no
     * checked exceptions.
     */
    protected void onDisplay(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
    }

    protected void onNext(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
    }

    protected void onPrevious(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
    }

    protected void onGoTo(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
    }

    protected void onCancel(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
    }

    protected void onFinish(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
    }
}
