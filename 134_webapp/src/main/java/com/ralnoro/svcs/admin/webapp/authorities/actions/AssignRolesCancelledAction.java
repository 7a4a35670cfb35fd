/*
 * Adds a localized warning title and a warning message, read from the bundle under the
 * "AssignRolesCancelled." keys in the user's locale, to the request's messages object. It then
 * forwards through the mapping's "success" entry.
 */
package com.ralnoro.svcs.admin.webapp.authorities.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.StrutsHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.svcs.admin.webapp.i18n.RB;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AssignRolesCancelledAction extends Action {

    /**
     * Joined with "warning.title.txt" and "warning.msg.txt" to form the two bundle keys that this
     * action reads.
     */
    private static final String RB_KEY = "AssignRolesCancelled.";

    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        
        Locale locale = FrameworkHelper.getUserLocale(request);
        Messages messages = VisualsHelper.getMessages(request);
        
        // The title is set on the messages object and the text is added as a warning entry; both
        // use the locale found above.
        messages.setWarningTitle(RB.getString(RB_KEY + "warning.title.txt", locale));
        messages.addWarning(RB.getString(RB_KEY + "warning.msg.txt", locale));
        
        return StrutsHelper.forward(mapping, "success");
    }

}
