/*
 * Lists the job execution service's server names for the JES configuration page, first reloading
 * the service when the mapping's parameter equals "reconfigure". The names go into a request
 * attribute, a second attribute selects the JSP, and the "success" forward is returned.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.svcs.jobexecution.client.JobExecutionServiceInterface;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class JESConfigAction extends Action {

    public String attribute;
    public String actionId;

    public static final String JES_SERVER_CONTEXTS = "JES_SERVER_CONTEXTS";
    public static final String JES_SERVER_RECONFIGURE = "reconfigure";

    /**
     * Null until the setter runs, so the setter must be called before execute.
     */
    private JobExecutionServiceInterface jobExecutionService;

    public void setJobExecutionService(JobExecutionServiceInterface jobExecutionService) {
        this.jobExecutionService = jobExecutionService;
    }

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
    	
        // reload the service first when the mapping asks for it
        if (JES_SERVER_RECONFIGURE.equals(mapping.getParameter())) {
            jobExecutionService.reload();
        }

        // Read after any reload, so the list reflects the reloaded configuration.
        List<String> jesServerContexts = jobExecutionService.getServerNames();

        request.setAttribute(JES_SERVER_CONTEXTS, jesServerContexts);

        request.setAttribute("com.ralnoro.web.content_file", "/jesconfig.jsp");
        return mapping.findForward("success");
    }

}
