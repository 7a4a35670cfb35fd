package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.xmlpersist.IntegratedReadingContext;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.xml.sax.SAXException;

/**
 * Reading context that resolves prompt objects from metadata using a user
 * context and delegates all other calls to an internal reading context.
 */                             
final class ServicesEnabledReadingContext implements PromptsReadingContext {

    /**
     * This Objects generally delegates to the base implementation.
     */                 
    private PromptsReadingContext internalContext = null;

    /**
     * Resource bundle key prefix.
     */
    private static final String RB_KEY = "ServicesEnabledReadingContext.";
  
    /** 
     * User context to use when resolving persistence objects.
     */
    private UserContextInterface userContext = null;
    private PromptsLogFactory factory = null;
    private CommonLoggerInterface logger = null;
    private ServerInterface server = null;

    /**
     * Creates a reading context that resolves prompts for the given user.
     * @param userContext The user context to use for all prompt resolution.
     */
    ServicesEnabledReadingContext(UserContextInterface userContext) {
        // sets up the logger factory, logger and server from the user context
        setUserContext(userContext);
        // setUserContext must run first because it creates the logger factory passed here.
        internalContext = PersistenceFactory.newReadingContext(factory);

        Map optionsMap = new HashMap();
        // The user context is published under "USER_CONTEXT" so that prompt resolution can find
        // it.
        optionsMap.put("USER_CONTEXT", userContext);
        internalContext.setOptionsMap(optionsMap);
    }

    /**
     * Creates an instance of a persistence object for an SBIP URL.
     * @param type The persisted type, either "Prompt" or "PromptGroup".
     * @param sbipUrl URL of the persisted metadata object.
     * @return PersistenceInterface This interface must be cast to a sub-interface.
     * @throws BackingStoreException
     */
    public PersistenceInterface getObjectFromMetadata(String type, 
            String sbipUrl) throws BackingStoreException {

        ValidateArg.notNull(type, "type");
        ValidateArg.notNull(sbipUrl, "sbipUrl");

        // Checked separately so the message comes from the resource bundle.
        ValidateArg.notNull(userContext, RB.getStringResource(RB_KEY + "noUsercontext.log"));

        PersistenceInterface retVal = null;

        PathUrl pathUrl = null;
        logger.debug("getObjectFromMetadata() for", sbipUrl);
        try {
            String temp = sbipUrl.toUpperCase();
            if (temp.startsWith("SBIP://")) {
                pathUrl = new PathUrl(sbipUrl);
            }
            else {
                pathUrl = PathUrl.newPathUrlFromAbsolutePath(server,
                        PersistHelper.parseSBIPUrl(sbipUrl));
            }
            if (null != pathUrl) {
                logger.debug("Searching with this URL:", pathUrl.toString());

                // Types other than "Prompt" and "PromptGroup" leave retVal null, which ends in the
                // not-found exception below.
                if ("Prompt".equals(type)) {
                    retVal = PromptsPersistUtil.getDefinitionFromFolder(pathUrl, userContext);
                }
                else if ("PromptGroup".equals(type)) {
                    retVal = PromptsPersistUtil.getGroupFromFolder(pathUrl, userContext);
                }

            }
        }
        catch (ServiceException e) {
            throw new BackingStoreException(e);
        }
        catch (RemoteException e) {
            throw new BackingStoreException(e);
        }

        // A null result or a null path both end in a BackingStoreException, never a null return.
        if (null != retVal && null != pathUrl) {
            logger.debug("Returning a persistence object for:", pathUrl.toString());
            return retVal;
        }

        MessageFormat mf = new MessageFormat(RB
                .getStringResource(RB_KEY + "notFound.fmt.log"));
        String msg = mf.format(new Object[] {sbipUrl});
        throw new BackingStoreException(msg);
    }

    /**
     * Sets the user context and, if not yet set, the logger and server.
     * @param userContext The user context to use for resolving prompts in
     * the context of a "current" authorized user.
     */
    public void setUserContext(UserContextInterface userContext) {
        ValidateArg.notNull(userContext, "userContext");

        this.userContext = userContext;
        // The logger and server are set only once. Later calls replace only the user context, so
        // they keep the first user's logger and server.
        if (null == logger) {
            try {
                factory = new PromptsLogFactory(userContext.getSessionContext());
            }
            catch (RemoteException e) {
                // Falls back to a factory with no session when the session cannot be read.
                factory = new PromptsLogFactory();
            }
            logger = LoggerRepository.getLogger(this.getClass().getName(), factory);
        }

        if (null == server) {
            try {
                server = userContext.getAuthServer();
            }
            catch (ServiceException e) {
                // On failure, server stays null and the error is only logged. Absolute-path
                // lookups then receive a null server.
                logger.error(e.getMessage(), e);
            }
            catch (RemoteException e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    /**
     * Methods from IntegratedReadingContext that must be delegated.
     */
    public PersistenceInterface getObjectForUsedObjectElement(
            final String objectClassName,
            final String persistenceID) throws SAXException {

        return internalContext.getObjectForUsedObjectElement(objectClassName,
                persistenceID);
    }

    /**
     * Methods from IntegratedReadingContext that must be delegated.
     */
    public PersistenceInterface getObjectForNewObjectElement(
            final String persistenceID,
            final String classNameAttr) throws SAXException {

        return internalContext.getObjectForNewObjectElement(persistenceID, classNameAttr);
    }

    /**
     * Methods from IntegratedReadingContext that must be delegated.
     */
    public Object getObject(String persistenceID, Class type) {
        return internalContext.getObject(persistenceID, type);
    }

    /**
     * Sets the options map, adding the user context if it is not present.
     * @param optionsMap
     */
    public void setOptionsMap(Map optionsMap) {
        ValidateArg.notNull(optionsMap, "arg0");

        // Changes the caller's map. An existing "USER_CONTEXT" entry is kept, not overwritten.
        if (!optionsMap.containsKey("USER_CONTEXT")) {
            optionsMap.put("USER_CONTEXT", userContext);
        }

        internalContext.setOptionsMap(optionsMap);
    }

    /**
     * Returns the options map of the internal reading context.
     * @return optionsMap
     */
    public Map getOptionsMap() {
        return internalContext.getOptionsMap();
    }

    /**
     * Methods from IntegratedReadingContext that must be delegated.
     */
    public void notePersistenceIDOfModelBeingRead(PersistenceInterface model,
            String persistenceID) {
        internalContext.notePersistenceIDOfModelBeingRead(model, persistenceID);
    }

    /**
     * Methods from IntegratedReadingContext that must be delegated.
     */
    public Object getObject(String persistenceID) {
        return internalContext.getObject(persistenceID);
    }

    /**
     * Methods from IntegratedReadingContext that must be delegated.
     */
    public void setReadingContext(IntegratedReadingContext foreignContext) {
        internalContext.setReadingContext(foreignContext);
    }

    /**
     * Methods from IntegratedReadingContext that must be delegated.
     */
    public IntegratedReadingContext getReadingContext() {
        return internalContext.getReadingContext();
    }
    /**
     * Methods from IntegratedReadingContext that must be delegated.
     */
    public PersistenceInterface getModel() {
        return internalContext.getModel();
    }

    /**
     * Methods from IntegratedReadingContext that must be delegated.
     */
    public String modifySbipURL(String sbipUrl) {
        return internalContext.modifySbipURL(sbipUrl);
    }

    /**
     * Diagnostic methods, delegated to the internal reading context.
     */
    public void addMissingResource(Object element, Object resourceName) {
        internalContext.addMissingResource(element, resourceName);

    }

    public Map getMissingResources() {
        return internalContext.getMissingResources();
    }

    public void addUnknownAttribute(Object element, Object attr) {
        internalContext.addUnknownAttribute(element, attr);
    }

    public Map getUnknownAttributes() {
        return internalContext.getUnknownAttributes();
    }

    public void addUnknownElement(Object element) {
        internalContext.addUnknownElement(element);
    }

    public List getUnknownElements() {
        return internalContext.getUnknownElements();
    }

    /**
     * @return Returns the Server.
     */
    public Object getServer() {
        return this.server;
    }

    /**
     * @param server The Server to set.
     */
    public void setServer(Object server) {
        // A null server also fails the instanceof test and is rejected.
        if (server instanceof ServerInterface) {
            this.server = (ServerInterface)server;
        }
        else {
            throw new IllegalArgumentException("Parameter must be instance of com.ralnoro.services.information.ServerInterface");
        }
    }

    /**
     * Destroys the internal reading context and drops the user context and server.
     */
    public void destroy() {
        internalContext.destroy();
        this.userContext = null;
        this.server = null;
    }
}
