package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.services.config.dao.ServiceURLDAO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Deactivates the servers selected by the user by removing their servlet contexts.
 */
public class DeactivateServerAction extends Action {

    private ServiceURLDAO serviceUrlDao;
    
    public DeactivateServerAction() {
        super();
    }
        
    public void setServiceUrlDao(ServiceURLDAO serviceUrlDao) {
        this.serviceUrlDao = serviceUrlDao;
    }
    
    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        HttpSession session = request.getSession();
        String cmd = request.getParameter("command");
        
        // No "command" parameter means getParameter returns null and this call throws
        // NullPointerException.
        if ( cmd.equals("cancel") ) {
            
            session.removeAttribute("_sas_admin_deactivate_servers_list");
            return mapping.findForward("success");
        }
        
        // if we got this far, the user confirmed; remove the servlet context
        // of each selected server
        List<String> serversToDeactivate = (List<String>) session.getAttribute("_sas_admin_deactivate_servers_list");
        
        // Reached only after confirmation; the session may no longer hold the list, as after an
        // earlier cancel or a repeated submit, in which case there is nothing to deactivate.
        if (serversToDeactivate != null) {
            for (String server : serversToDeactivate) {
                this.serviceUrlDao.deleteServletContext(server);
            }
        }
        
        // clean up and return
        session.removeAttribute("_sas_admin_deactivate_servers_list");
        
        return mapping.findForward("success");
    }

}
