package com.ralnoro.svcs.admin.webapp.util;

import com.ralnoro.framework.commons.SASFrameworkException;
import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.admin.webapp.authorities.forms.FormAuthority;
import com.ralnoro.svcs.admin.webapp.authorities.forms.SelectedRolesForm;
import com.ralnoro.svcs.authorization.client.Role;
import com.ralnoro.svcs.authorization.client.RoleService;
import com.ralnoro.svcs.webapp.servlet.WebappServicesFacadeInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

/**
 * Class with static utility methods.
 * 
 *
 */
public class AdminUtil
{
    /**
     * Static fields are filled in by instance setters, so the static methods below fail with a
     * NullPointerException until a configured instance has been created.
     */
    private static final Logger logger = Logger.getLogger(AdminUtil.class);
    private static WebappServicesFacadeInterface services;
    private static UserContextInterface metadataUser;
    
    /**
     * @param services  WebappServicesFacadeInterface.
     */
    public void setServicesFacade(WebappServicesFacadeInterface services)
    {
        AdminUtil.services = services;
    }
  
    /**
     * @param metadataUser UserContextInterface.
     */
    public void setMetadataUser(UserContextInterface metadataUser)
    {
        AdminUtil.metadataUser = metadataUser;
    }


/**
 * Converts a Properties file (key/value pairs) into a 2-column Swing Table Model.
 * @param props Properties object with key value pairs.
 * @return A TableModel (from javax.swing.table) with the key/value pairs.
 */
public static TableModel propertiesToTableModel(Properties props){
	
    final String[] columnNames = {"Name", "Value"};
    // Update the Table model
    final int listSize = props.size();
    // Rows are preallocated for every property. Entries with non-String keys are skipped, which
    // leaves empty rows at the end of the table.
    final DefaultTableModel table = new DefaultTableModel(columnNames, listSize);
    // Tree Map needed for sorting of Properties entries
    final Map<Object,Object> sorted = new TreeMap<Object,Object>(props);
    int i = 0;
    for( Map.Entry<Object, Object> entry : sorted.entrySet() ) {
            // Only interested in values that have key as strings
            if(entry.getKey() instanceof String) {
                table.setValueAt(entry.getKey(), i, 0);
                table.setValueAt(entry.getValue(), i, 1);
                i++;
            }
    }
    
    return table;
}

/**
 * Utility Method to traverse the request object and return any parameter that begins with the String
 * "sas.multiCheckbox" (which is the naming convention used in the .tld files to denote such parameters).
 * The values from all matching parameters are concatenated together into a List of Strings.
 *
 * @param request  HttpServletRequest object from which parameters are extracted. 
 *
 * @return List of Strings containing the values of checked parameters.
 */

public static List<String> getCheckedItems(HttpServletRequest request) {
    final List<String> items = new ArrayList<String>();

    // Traverse the parameter list in the request and find parameters that start with
    // the prefix of "sas.multiCheckbox". These are the ones created from the custom tags.
    final Enumeration<?> enumItems = request.getParameterNames();
    while (enumItems.hasMoreElements()) {
        final String currentElement = (String)enumItems.nextElement();
        // Each matching parameter contributes only its first value. The order follows the
        // request's parameter-name enumeration.
        if (currentElement.startsWith("sas.multiCheckbox") ) {
            final String value = request.getParameter(currentElement);
            items.add(value);
        }
    }

    return items;
}

   /**
    * The check and the quiesce are synchronized against resume and isQuiesced within this JVM
    * only. Quiescing an already quiesced service throws IllegalStateException.
    */
   public static synchronized void quiesce( ) throws SASServicesException, IllegalStateException {
		try {
			SessionServiceInterface ssi = services.getSessionService();
			if( ssi.isQuiesced() ) {
				throw new IllegalStateException();
			}
			ssi.quiesce(metadataUser);
			logger.info("SAS Web Administration has quiesced the session service.");
		} catch( SASFrameworkException ioe ) {
			throw new SASServicesException(ioe);
		} catch( RemoteException ioe ) {
			throw new SASServicesException(ioe);
		} catch( QuiesceException qe ) {
			throw new SASServicesException(qe);
		} catch( ServiceException se ) {
			throw new SASServicesException(se);
		}
	}

	/**
	 * Resuming a service that is not quiesced throws IllegalStateException. Service errors are
	 * wrapped in SASServicesException.
	 */
	public static synchronized void resume( ) throws SASServicesException, IllegalStateException {
		try {

			SessionServiceInterface ssi = services.getSessionService();
			if( !ssi.isQuiesced() ) {
				throw new IllegalStateException();
			}
			ssi.resume(metadataUser);
			logger.info("SAS Web Administration has resumed the session service.");
		} catch( SASFrameworkException ioe ) {
			throw new SASServicesException(ioe);
		} catch( RemoteException ioe ) {
			throw new SASServicesException(ioe);
		} catch( QuiesceException qe ) {
			throw new SASServicesException(qe);
		} catch( ServiceException se ) {
			throw new SASServicesException(se);
		}
	}

	/**
	 * A lookup or remote failure reports the service as not quiesced rather than raising an error.
	 */
	public static synchronized boolean isQuiesced( ) {
		try {
			SessionServiceInterface ssi = services.getSessionService();
			return ssi.isQuiesced();
		} catch( SASFrameworkException ioe ) {
			return false;
		} catch( RemoteException ioe ) {
			return false;
		}
	}
 
	/**
	 * Replaces the form's available roles with every role, each labelled for the request's locale.
	 */
	public static void addAllRoles(RoleService roleService, SelectedRolesForm form, HttpServletRequest request) {
	    final SelectedRolesForm rolesForm = form;
	    final Set<Role> roles = roleService.getAllRoles();
	    final List<FormAuthority> formRoles = new ArrayList<FormAuthority>(roles.size());
	    final Locale locale = FrameworkHelper.getUserLocale(request);
	    for (Role role : roles) {
	    	FormAuthority formRole = new FormAuthority(role, locale);
	    	formRoles.add(formRole);
	    }
	    rolesForm.setAvailableRoles(formRoles);
	}
	
}
