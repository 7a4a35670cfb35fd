/*
 * Supplies the cached list of content-type authorized actions to the data synthesizer framework.
 * readAll takes the authorized user context from the map returned by getUserData and first tries
 * an object stored under the key "securityactions". Only when that object is not a List does it
 * call loadAuthorizedActions and store the new result for later calls. loadAuthorizedActions
 * accepts a null table name or "ContentTypeAuthorizedActions", finds the ContentTypes tree of the
 * Solutions Common software component with a metadata search, and returns that tree's authorized
 * actions.
 */
package com.ralnoro.solutions.security;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cdc.BaseDataSynthesizer;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.information.metadata.BaseAssociationFilter;
import com.ralnoro.solutions.services.information.metadata.ContentTypesInterface;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;
import com.ralnoro.solutions.util.DeveloperUtility;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SecurityActionSynthesizer extends BaseDataSynthesizer {
    // Constants
    private final static String contentTypeTableName = "ContentTypeAuthorizedActions";

    public static final String RB_KEY = "SecurityAuthorization.";

    public static final String USER = "U";

    public static final String ROLE = "R";

    // Work arrays - Set Up as class level work areas
    private Map cacheMap = null;
    /**
     * Logging context checked by isDebugEnabled and passed to debug, so the debug output of both
     * methods is switched on under this one name.
     */
    private String loggingContext = "com.ralnoro.solutions.securityActions";
    
    /**
     * Reads all the data that needs to be cached
     */
    public List readAll(String tableName) throws IOException {
    	try {
    		// The flag is read once per call and gates each debug message, so the message strings
    		// are built only when debugging is on.
    		boolean debug = SASServicesFactory.isDebugEnabled(loggingContext);
            if (debug) {SASServicesFactory.debug("in readAll of SecurityActionsSynthesizer.", loggingContext);}
            // get the authorized user
            cacheMap = (Map) getUserData();
            // The user context is kept in the user data map under "authorized-user" and is handed
            // unchanged to the metadata search in loadAuthorizedActions.
            UserContextInterface userContext =
                (UserContextInterface) cacheMap.get("authorized-user");
    		if (debug) {SASServicesFactory.debug("UserContext is " + userContext, loggingContext);}
            List results = null;
            
            // Try to reuse previously stored results
            String key = "securityactions";
            // Any stored object that is not a List, null included, counts as a miss and forces a
            // fresh load from metadata.
            Object tempResults = DeveloperUtility.readObject(key);
            if (tempResults instanceof List) {
                results = (List) tempResults;
            }
            if (results == null) {
                // load results the hard way and then store them
                results = loadAuthorizedActions(tableName, userContext);
        		// Storing under the same key lets later readAll calls skip the metadata search.
        		DeveloperUtility.writeObject(key, results);
            }
            return results;
        } catch (SecurityActionException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * 
     * @param name - The name of the table to load, or null
     * @param userContext - The user context used for the metadata search
     * @return the authorized actions of the content types tree
     * @throws SecurityActionException
     */
    private List 
    loadAuthorizedActions(String name, UserContextInterface userContext) throws SecurityActionException {
		boolean debug = SASServicesFactory.isDebugEnabled(loggingContext);
		if (debug) {SASServicesFactory.debug("\nGoing to build the Security Actions lookup table.", loggingContext);}
		
        // check if there is a new name passed?
        if (name != null && !name.equals(contentTypeTableName)) {
            // A non-null name other than "ContentTypeAuthorizedActions" is rejected before any
            // metadata is read, while null takes the default table.
            throw new SecurityActionException(RB.formatString("SecurityAuthorization.no.component.txt",
				 	name,
                    contentTypeTableName));
        }

        // verify data source
        try {
            // connect to metadata
            BaseAssociationFilter filter = new BaseAssociationFilter();
            filter.setType("Tree");
            // Selects trees named ContentTypes that are linked to a SoftwareComponent named
            // Solutions Common.
            filter.setXMLSelect("<XMLSelect search=\"Tree[@Name='ContentTypes']" +
            						"[SoftwareComponents/SoftwareComponent[@Name='Solutions Common']]\"/>");
            List listResults = MetadataUtil.find(userContext, filter);
            Iterator it = listResults.iterator();
            // Only the first match is used and any further trees are ignored; an empty result is
            // reported as an error.
            if (it.hasNext()) {
                ContentTypesInterface tree = (ContentTypesInterface) it.next();
                return tree.getAuthorizedActions();
            } else {
                throw new SecurityActionException("No content types tree found in the OMR repository.");
            }
            
        } catch (ServiceException e) {
			e.printStackTrace();
			// Service errors report the component name, while remote and factory errors report a
			// connection failure; each is printed before it is rewrapped.
			throw new SecurityActionException(RB.formatString("SecurityAuthorization.no.component.txt",
					"Solutions Common"), e);
        } catch (RemoteException e) {
			e.printStackTrace();
            throw new SecurityActionException(RB.getString("SecurityAuthorization.cannot.connect.txt"), e);
        } catch (SASServicesException e) {
			e.printStackTrace();
            throw new SecurityActionException(RB.getString("SecurityAuthorization.cannot.connect.txt"), e);
        }
    }

    public Map read(String tableName, Object key) throws IOException {
        // Every keyed read ends in an IOException, so data is available only through readAll.
        throw new IOException("Read method needs to be written");
    }
    
}
