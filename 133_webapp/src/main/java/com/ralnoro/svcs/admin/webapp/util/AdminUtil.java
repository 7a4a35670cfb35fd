/*
 * Gives the admin pages static helpers: one turns a Properties set into a sorted two-column table,
 * one collects checkbox values from a request, and three quiesce, resume or query the session
 * service. The two instance setters store the services facade and the metadata user in static
 * fields. The quiesce, resume and isQuiesced methods read those fields, so the setters must run
 * first or those calls fail with a NullPointerException. Those three methods are synchronized on
 * the class, so each one's state check and the change after it do not interleave with another of
 * them in this JVM.
 */
package com.ralnoro.svcs.admin.webapp.util;

import com.ralnoro.framework.commons.SASFrameworkException;
import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.webapp.servlet.WebappServicesFacadeInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

public class AdminUtil
{
    private static final Logger logger = Logger.getLogger(AdminUtil.class);
    /**
     * Both fields are static, so every instance and every static call shares them, and the last
     * value set wins.
     */
    private static WebappServicesFacadeInterface services = null;
    private static UserContextInterface metadataUser = null;
    public void setServicesFacade(WebappServicesFacadeInterface services)
    {
        AdminUtil.services = services;
    }

    public void setMetadataUser(UserContextInterface metadataUser)
    {
        AdminUtil.metadataUser = metadataUser;
    }

    /**
     * Builds columns Name and Value with one row per String key, in ascending key order. For
     * example, {b=2, a=1} gives row 0 = a, 1 and row 1 = b, 2.
     */
    public static TableModel propertiesToTableModel(Properties props)
    {

        //the column names.
        String[] columnNames =
        { "Name", "Value" };
        // Rows are sized to the full entry count, but entries with non-String keys are skipped, so
        // each one leaves a row of null cells at the end.
        int listSize = props.size();
        DefaultTableModel table = new DefaultTableModel(columnNames, listSize);

        // The TreeMap copy puts the keys in their natural order before rows are filled.
        TreeMap sorted = new TreeMap(props);
        Iterator iter = sorted.keySet().iterator();

        int i = 0;
        while (iter.hasNext())
        {
            Object key = iter.next();
            Object value = sorted.get(key);
            if ((key instanceof String))
            {
                table.setValueAt(key, i, 0);
                table.setValueAt(value, i, 1);
                i++;
            }
        }
        return table;
    }

    /***********************************************************************//**
	    \method <tt> getCheckedItems(HttpServletRequest) </tt>
	    \desc   Utility function to determine which checkboxes have been
	       	    clicked on the screen.
	    \return The values of the checkbox parameters in the request
	************************************************************************* **/
    public static List<String> getCheckedItems(HttpServletRequest request)
    {
        // The list is empty when no parameter name starts with the checkbox prefix.
        List<String> items = new ArrayList<String>();


        // Get all the parameters
        Enumeration enumItems = request.getParameterNames();

        // Iterate through the parameter list...
        while (enumItems.hasMoreElements())
        {
            // Read the key..
            String currentElement = (String) enumItems.nextElement();

            // is this a checkbox?..
            if (currentElement.startsWith("sas.multiCheckbox"))
            {
				// yes, collect its value...
				String value = request.getParameter(currentElement);
				// getParameter returns only the first value when a parameter name repeats, so one
				// value is taken for each matching name.
				items.add(value);
            }
        }
        return items;
    }

    /**
     * Throws IllegalStateException if the service is already quiesced, before asking it to
     * quiesce. Remote, quiesce and service errors are wrapped in SASServicesException.
     */
    public synchronized static void quiesce() throws SASServicesException, IllegalStateException  {
        try {
            SessionServiceInterface ssi = services.getSessionService();
            if (ssi.isQuiesced())
                throw new IllegalStateException();
            ssi.quiesce(metadataUser);
            logger.info("SAS Web Administration has quiesced the session service.");
        } catch ( RemoteException ioe) {
            throw new SASServicesException(ioe);
        }catch (QuiesceException qe) {
            throw new SASServicesException(qe);
        }catch ( ServiceException se) {
            throw new SASServicesException(se);
        }
    }
    
    /**
     * Works like quiesce in reverse: it throws IllegalStateException if the service is not
     * quiesced, and it also wraps SASFrameworkException.
     */
    public synchronized static void resume() throws SASServicesException, IllegalStateException  {
        try {
        	SessionServiceInterface ssi = services.getSessionService();
        	if (!ssi.isQuiesced())
        		throw new IllegalStateException();
        	ssi.resume(metadataUser);
            logger.info("SAS Web Administration has resumed the session service.");
        } catch ( SASFrameworkException ioe) {
            throw new SASServicesException(ioe);
        } catch ( RemoteException ioe) {
            throw new SASServicesException(ioe);
        }catch (QuiesceException qe) {
            throw new SASServicesException(qe);
        }catch ( ServiceException se) {
            throw new SASServicesException(se);
        }
    }
    
    /**
     * Returns false instead of throwing when the session service raises a framework or remote
     * error, so callers cannot tell that failure from a service that is running.
     */
    public synchronized static boolean isQuiesced() {
    	try {
        	SessionServiceInterface ssi = services.getSessionService();
        	return ssi.isQuiesced();
    	} catch ( SASFrameworkException ioe) {
            return false;
        } catch ( RemoteException ioe) {
            return false;
        }
    }
}
