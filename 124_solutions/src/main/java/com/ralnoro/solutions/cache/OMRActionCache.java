package com.ralnoro.solutions.cache;

import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;
import com.ralnoro.solutions.directives.DirectivesInterface;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.information.metadata.BaseAssociationFilter;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.InitialContext;

/**
 * This class caches information about the supported OMR tracked actions.
 */
public class OMRActionCache implements DataCacheListener {
    // Constants for the OMR action metadata
    private final static String OMR_ACTIONS_PROP_READTABLE = "readtable";
    private final static String OMR_ACTIONS_PROP_WRITETABLE = "writetable";
    private final static String OMR_ACTIONS_PROP_LABELS = "labels";
    private final static String OMR_ACTIONS_PROP_CELLS = "cells";
    private final static String OMR_ACTIONS_PROP_ROLLUPS = "rollups";
    // The data cache; the action cache is reset when it is modified
    DataCacheInterface cdc;
    // The initialization params from the config file
    Properties initParams = null;
    // Logon parameters used to read the Action information from metadata
    String user;
    String password;
    String hostUser;
    String hostPassword;
    String domain;

    // A cache for the OMR Table action information, keyed by model name.
    // It is cleared when the data cache is modified.
    Map actionCache = Collections.synchronizedMap(new HashMap());

    // True when the logon was done by this class itself
    boolean localLogon = false;

    /**
     * The application configuration is looked up through JNDI, and this object registers as a
     * listener for "OMR" data cache changes. A lookup failure surfaces as an IOException.
     */
    public OMRActionCache(DataCacheInterface cdc) throws IOException {
        this.cdc = cdc;
        try {
            InitialContext ic = new InitialContext();
            initParams = (Properties) ic.lookup("sas/solutions/core/ApplicationConfiguration");
        } catch(Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }
        cdc.addDataCacheListener(this, "OMR");
    }

    /**
     * All five parameters are required; the first one missing aborts with an IOException. init
     * must run before readActions when the data cache has no authorized user.
     */
    public void init() throws IOException {
        try {
            // Save the parameters into instance variables
            user = getRequiredInitParam("metadata-userid");
            password = getRequiredInitParam("metadata-password");
            hostUser = getRequiredInitParam("omr-userid");
            hostPassword = getRequiredInitParam("omr-password");

            domain = getRequiredInitParam("metadata-domain");
        } catch(Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }
    }

    public void destroy() { }

    /**
     * Called when the data cache is modified
     */
    public synchronized void dataCacheModified(DataCacheModificationEvent event) {
        // Clearing the whole cache forces every model to be re-read on its next request.
        actionCache.clear();
    }

    /**
     * Logon to metadata
     */
    protected UserContextInterface logon() throws IOException {
        UserContextInterface uci = null;
        try {
            // Logon to metadata information services
            Object cdcUserData = cdc.getUserData();
            // An "authorized-user" entry in the data cache's user data is reused when present.
            // Only a logon made by this class itself is destroyed later.
            localLogon = false;
            if(cdcUserData instanceof Map) {
                uci = (UserContextInterface) ((Map) cdcUserData).get("authorized-user");
            }
            if(uci == null) {
                uci = SASServicesFactory.getUserService().newUser(user, password, domain);
                // localLogon is an instance field shared across calls and is reset on each
                // logon, so a reused "authorized-user" context is not destroyed.
                localLogon = true;
            }
            return uci;
        } catch(Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Logoff from metadata
     */
    protected void logoff(UserContextInterface uci) throws IOException {
        if(uci != null && localLogon) {
            uci.destroy();
        }
    }

    /**
     * Get the actions used in an Information Map
     * @return set of actions
     */
    public OMRAction[] getActions(String modelName) throws IOException {
        // The map is synchronized, so this first read, clear() and the locked block below share
        // the map's lock.
        OMRAction[] actions = (OMRAction[])actionCache.get(modelName);
        if(actions == null) {
            synchronized(actionCache) {
                actions = (OMRAction[])actionCache.get(modelName);
                if(actions == null) {
                    // Read the action information and cache it.
                    actions = readActions(modelName);
                    // A model with no actions caches an empty array. That prevents repeated
                    // searches until the next data cache change.
                    actionCache.put(modelName, actions);
                }
            }
        }
        return actions;
    }

    /**
     * Read the actions used in an Information Map
     * @return set of actions
     */
    protected OMRAction[] readActions(String modelName) throws IOException {
        ArrayList rvAL = new ArrayList();
        OMRAction[] actions;
        UserContextInterface uci = null;

        try {
            // Logon to metadata user services
            uci = logon();

            // Get the session context for the logged in user
            SessionContextInterface sci = uci.getSessionContext();

            // Get a reference to the information services
            InformationServiceInterface isi = SASServicesFactory.getInformationService();

            // for now hardcode the name of the group that is used to search
            // for OMR tracked actions
            BaseAssociationFilter bof = new BaseAssociationFilter();
            bof.setType("Group");
            // 512 is passed unchanged as the OMR flags for this search.
            bof.setOMRFlags(512);

            // Select the Actions group of the Financial Management Solutions component
            bof.setXMLSelect(
                "<XMLSelect search=\"Group[@Name="
                + "'Actions'][SoftwareComponents/SoftwareComponent[@Name="
                + "'Financial Management Solutions']]\"/>");

            // Perform the search for the action groups
            List groupList = isi.searchGroupName(uci, "Finance", bof);
            // If the named-group search finds nothing, a broader search is tried for any object
            // named 'Actions'.
            if (groupList.isEmpty()) {
                // The search didn't find any groups, try a different way
                bof.setXMLSelect("<XMLSelect search=\"*[@Name='Actions']\"/>");
                groupList = isi.search(uci, bof);
                if (groupList.isEmpty()) {
                    // The search again didn't find any groups, return nothing
                    return new OMRAction[0];
                }
            }

            // Get the properties out of the group and convert them to actions
            Iterator iter = ((Group) ((MetadataInterface) groupList.get(0)).getRepositoryEntity()).getProperties().iterator();
            // loop over the properties
            while(iter.hasNext()) {
                // Get the next action
                Property prop = (Property) iter.next();

                // Instance a storage location for the information
                OMRAction nextAction = new OMRAction();

                // Store the action name and the default action value. Generally
                // this is false
                nextAction.setActionName(prop.getName());
                nextAction.setActionDescription(prop.getDesc());
                nextAction.setDefaultValue(prop.getDefaultValue());

                // Add the information about the directive that is configured
                // for the action
                getDirectiveInfo(sci, uci, isi, nextAction, ((ServiceComponent) prop.getImplementors()
                                                   .get(0)).getName());

                // Using the primary property group that is associated with each
                // action it is possible to figure out where the action will
                // have an effect on the OMR table.
                // Loop over the properties within the primary property group,
                // these are all booleans which hold information about where the
                // column header will be decorated
                for(Iterator it3 = prop.getPrimaryPropertyGroup().getProperties().iterator(); it3.hasNext();) {
                    // Get the next primary property
                    Property pp = (Property) it3.next();

                    // Save the tracked location booleans into the OMR action
                    String propertyName = pp.getName();
                    if(propertyName.equalsIgnoreCase(OMR_ACTIONS_PROP_READTABLE)) {
                        // A null default value causes a NullPointerException here, which aborts
                        // the entire read.
                        nextAction.setOnReadTable(pp.getDefaultValue()
                                .equalsIgnoreCase("true")); // $NON-NLS-1$
                    } else if(propertyName.equalsIgnoreCase(OMR_ACTIONS_PROP_WRITETABLE)) {
                        nextAction.setOnWriteTable(pp.getDefaultValue()
                                .equalsIgnoreCase("true")); // $NON-NLS-1$
                    } else if(propertyName.equalsIgnoreCase(OMR_ACTIONS_PROP_LABELS)) {
                        nextAction.setOnLabels(pp.getDefaultValue()
                                .equalsIgnoreCase("true")); // $NON-NLS-1$
                    } else if(propertyName.equalsIgnoreCase(OMR_ACTIONS_PROP_CELLS)) {
                        nextAction.setOnCells(pp.getDefaultValue()
                                .equalsIgnoreCase("true")); // $NON-NLS-1$
                    } else if(propertyName.equalsIgnoreCase(OMR_ACTIONS_PROP_ROLLUPS)) {
                        nextAction.setOnRollups(pp.getDefaultValue()
                                .equalsIgnoreCase("true")); // $NON-NLS-1$
                    }
                }

                // Add the OMR action to the list
                rvAL.add(nextAction);
            }
        } catch(Exception e) {
            // Any failure discards all actions read so far; the original exception is kept as the
            // cause.
            throw (IOException) new IOException(e.getMessage()).initCause(e);
        } finally {
            // The logoff in the finally block also runs on the early empty return and on failure.
            logoff(uci);
        }

        // create the typed array
        actions = (OMRAction[]) rvAL.toArray(new OMRAction[rvAL.size()]);
        return actions;
    }

    /**
     * For the supplied action, add the information it needs.
     */
    protected void getDirectiveInfo(SessionContextInterface sci,
                                    UserContextInterface uci,
                                    InformationServiceInterface isi,
                                    OMRAction nextAction,
                                    String componentName) throws IOException {
        try {
            // get the directive
            DirectivesInterface directives = ObjectCacheFactory.getDirective("Financial Management Solutions",
                                                                             componentName);

            if(directives != null) {
                // Store the information about the directive into the OMR action
                String type = directives.getType();
                nextAction.setDirectiveType(type);

                // A null type from the directive causes a NullPointerException here.
                if(type.equalsIgnoreCase("url")) {
                    // this is a URL command, set the arguments and the url
                    nextAction.setDirectiveArgs(sci.getEntityKey());
                    Hashtable props = directives.getProperties();
                    nextAction.setDirective((String) props.get("Directive.uri"));
                    nextAction.setDirectiveApplicationName((String) props.get("Directive.app-name"));
                }
            }
        } catch(Exception e) {
            throw (IOException) new IOException(e.getMessage()).initCause(e);
        }
    }

    /**
     * Get an option from the properties.
     * @param name name of the init parameter to get
     * @return value of the parameter
     * @exception IOException if the parameter is missing
     */
    protected String getRequiredInitParam(String name) throws IOException {
        // A null return means the parameter is missing; an empty value is accepted as given.
        String retV = initParams.getProperty(name);
        if(retV == null) {
            throw new IOException(RB.formatString("OMRTableSynthesizer.missing.init-param.txt", // $NON-NLS-1$
                    name));
        }
        return retV;
    }
}
