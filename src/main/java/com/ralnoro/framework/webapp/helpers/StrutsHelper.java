package com.ralnoro.framework.webapp.helpers;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Picks the forward an action returns.
 */
public final class StrutsHelper {

    /** The forward an action takes when it has nothing else to say. */
    public static final String SUCCESS = "success";

    /** Request parameter that may name the forward to take instead of {@link #SUCCESS}. */
    public static final String FORWARD_PARAMETER = "_forward";

    private StrutsHelper() {
    }

    /**
     * The mapping's forward of that name.
     *
     * @throws IllegalArgumentException if the mapping defines no such forward
     */
    public static ActionForward forward(ActionMapping mapping, String name) {
        // findForward gives null for a name the mapping does not define.
        ActionForward forward = mapping.findForward(name);
        // Failing here names the mapping path, which points at the missing forward in the
        // configuration.
        if (forward == null) {
            throw new IllegalArgumentException("No forward '" + name + "' in action mapping "
                    + mapping.getPath());
        }
        return forward;
    }

    /**
     * The forward the request names in its {@link #FORWARD_PARAMETER} parameter when the mapping
     * defines it, otherwise the {@link #SUCCESS} forward.
     */
    public static ActionForward forward(ActionMapping mapping, HttpServletRequest request) {
        String name = request.getParameter(FORWARD_PARAMETER);
        // A name the mapping does not define is ignored, so the parameter can only pick among this
        // mapping's forwards.
        if (name != null && mapping.findForward(name) != null) {
            return mapping.findForward(name);
        }
        // Throws when the mapping has no success forward either.
        return forward(mapping, SUCCESS);
    }
}
