package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.services.config.dao.ServiceURL;
import com.ralnoro.framework.services.config.dao.ServiceURLDAO;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Action to build the content for the maintenance panels.
 * Generates a list of all servers found in the registered service URLs
 * and presents them in a simple table.</p>
 */
public class MaintenanceAction extends Action {
	
	// our logger
	private static final Logger logger = Logger.getLogger(MaintenanceAction.class);

    /* instanced */
    private ServiceURLDAO serviceUrlDao;
    
    public MaintenanceAction() {
        super();
    }
    
    public void setServiceUrlDao(ServiceURLDAO serviceUrlDao) {
    	this.serviceUrlDao = serviceUrlDao;
    }
    
	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response)
	throws Exception {
		
		// get the list of servers from the DAO and render
		TableModel serverTable = getServerTable();
		
		request.setAttribute("_sas_admin_active_server_list", serverTable);
		request.setAttribute("com.ralnoro.web.content_file", "/maintenance.jsp");
		
		return mapping.findForward("success");
	}
	
	
	/**
	 * Generate a table of server information, if any, using the service URL DAO.
	 * @return <code>TableModel</code> containing rows of server information
	 */
	private TableModel getServerTable() {
		
        List<ServiceURL> urlList = serviceUrlDao.getAllServiceURLs();
        
        // parse all the URLs to extract the servers
        SortedSet<String> servers = new TreeSet<String>();
        
        for (ServiceURL url : urlList) {
        	
        	String urlString = url.getURL();
        	
        	if (null != urlString) {
	        	String[] split = urlString.split("/");
	        	
	        	if (split.length > 2) {
	        		
	        		// The TreeSet removes duplicate servers and sorts them, so each host:port
	        		// appears once, in string order.
	        		servers.add(split[2]);
	        		
	        	} else {
	        		
	        		logger.warn("Invalid service URL found: " + urlString);
	        	}
        	}
        }
		
		// column headings
		String[] columnNames = {"Hostname", "Port"};
        // The table is sized to the number of distinct servers before each host:port is checked.
        DefaultTableModel table = new DefaultTableModel(columnNames, servers.size());
		
    	int row = 0;
        
        for (String server : servers) {
        	
        	String[] split = server.split(":");
        	
        	if (split.length != 2) {
        		
        		logger.warn("Invalid host/port combination: " + server);
        		// skip the bad entry; unused rows are trimmed after the loop
        		continue;
        	}
        	
        	table.setValueAt(split[0], row, 0);
        	table.setValueAt(split[1], row, 1);
        	
        	row++;
        }
        
        table.setRowCount(row);
        
        return table;
	}

}
