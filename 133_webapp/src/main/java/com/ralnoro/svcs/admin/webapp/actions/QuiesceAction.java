package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.servlet.QuiesceControl;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This Action class handles requests to quiesce the system.
 *
 */
public class QuiesceAction extends Action
{
	/**
	 * Each action instance holds this logger; it is final so it is fixed at construction.
	 */
	private final Logger logger = Logger.getLogger(QuiesceAction.class);

	/**
	 * Quiesces the system.
	 * 
	 * <p>
	 * If no command was given or the user selected the cancel button,
	 * no quiescing is performed and the <code>cancel</code> forward is
	 * used. Otherwise the system is quiesced and the <code>success</code>
	 * forward is used; if quiescing fails, the system is resumed again.
	 * </p>
	 * 
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form <code>ActionForm</code> describing this request (if any)
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are creating.
	 * 
	 * @return The <code>success</code> forward, or <code>cancel</code>
	 * when the action was cancelled.
	 */
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
		throws Exception
	{
		String cmd = request.getParameter("command");
		Messages msg = VisualsHelper.getMessages(request);
		Locale userLocale = FrameworkHelper.getUserLocale(request);

		// A missing command counts as a cancel, so only an explicit non-cancel command can quiesce
		// the system.
		if (null == cmd || "cancel".equals(cmd))
		{
			// Blow right by, we are cancelling.
			msg.addWarning(
				RB.getString(
					"QuiesceAction.cancel.txt",
					userLocale));
			logger.debug("System quiesce action cancelled.");
			// The cancel path sets the same content page as success but uses the "cancel" forward.
			request.setAttribute("com.ralnoro.web.content_file",
			"/systemmanagement.jsp");
			return mapping.findForward("cancel");
		}

		try
		{
			//
			// Quiesce the server first
			//

			AdminUtil.quiesce();

			// there might be stale data here, so overwrite it
			HttpSession session = request.getSession();
			// A new control object replaces any one left in the session from an earlier quiesce.
			session.setAttribute("sas_solutions_sessions_quiesced",
								 new QuiesceControl());
			logger.info("System successfully quiesced.");

		}
		catch (IllegalStateException ise )
		{
			msg.addError(
				RB.getString(
					"QuiesceAction.error.txt",
					userLocale));
			logger.error("System quiesce failed; message='"
					+ ise.getMessage() + "'");

			//
			// The quiesce operation failed, so resume to allow new
			// login sessions again.
			//

			AdminUtil.resume();
			// remove this from the session
			HttpSession session = request.getSession();
			session.removeAttribute("sas_solutions_sessions_quiesced");
			msg.addInfo(RB.getString("ResumeAction.resumed.txt", userLocale));
		}

		request.setAttribute("com.ralnoro.web.content_file",
				 "/systemmanagement.jsp");
		return mapping.findForward("success");
	}
}
