/*
 * Handles the resume request: it resumes logons through AdminUtil, reports success or failure in
 * the page messages, and forwards to the success mapping with the system management page as
 * content.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

 public class ResumeAction extends Action  {

	private final Logger logger = Logger.getLogger(ResumeAction.class);
	
	/**
	 * Resumes the system and returns to the System Management page.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Messages msg = VisualsHelper.getMessages(request);

		try {
			AdminUtil.resume();
			
			/* Remove the session attribute */
			HttpSession session = request.getSession();
			// Removed only after resume returns without throwing.
			session.removeAttribute("sas_solutions_sessions_quiesced");
			logger.info("System successfully resumed after quiesce");
			msg.addInfo(RB.getString("ResumeAction.resumed.txt", FrameworkHelper.getUserLocale(request)));
		} catch (IllegalStateException ise) {
			msg.addError(RB.getString("ResumeAction.error.txt", FrameworkHelper.getUserLocale(request)));
			logger.error("Resume of quiesced system failed; msg='" + ise.getMessage() + "'");
		}
		// Reached on both paths, so the page shown is the same whether resume worked or not.
		request.setAttribute("com.ralnoro.web.content_file", "/systemmanagement.jsp");
		// Go to System Management after processing.
		return (mapping.findForward("success"));
	}
}
