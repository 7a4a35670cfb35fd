package com.ralnoro.services.session;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ConsumedResourceAdapter;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.deployment.Consumer;
import com.ralnoro.services.deployment.ConsumerResourceAssoc;
import com.ralnoro.services.deployment.ConsumerUsage;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * The SessionServiceInitObject class is used to configure the SessionService.
 * A SessionServiceInitObject may be created with the constructor 
 * which takes as a parameter a default user name to initialize the default 
 * UserContext object for the  SessionService.    Otherwise, explicitly 
 * set the default UserContext name with the setUserContextName() method before deploying 
 * the SessionService.
 * The SessionServiceInitObject can be used to specify a timeout period to indicate when 
 * inactive sessions should expire and be terminated.
 */
public final class SessionServiceInitObject extends AbstractServiceComponentConfig
{
    //----------------------------------------------------------------------
    //                              Members
    //----------------------------------------------------------------------

    private static final boolean         IS_CONFIGURATION_UPDATEABLE = true;
    private static final UsageVersion    USAGEVERSION_OLDEST         = new UsageVersion(0,0);
    private static final UsageVersion    USAGEVERSION_CURRENT        = new UsageVersion(0,0);

    private static final long MSEC_PER_MINUTE = 60000L;

    private String          _defaultUserContextName;
    private Long            _sessionContextTimeoutMsec;

    static Class sessionServiceFactoryClass;
    static Class sessionServiceInitObjectClass;

    //----------------------------------------------------------------------
    //                          Constructors
    //----------------------------------------------------------------------

    /**
     * Creates a SessionServiceInitObject with an empty default user name and no 
     * timeout.  The SessionServiceInitObject can be used to create 
     * a SessionService by using setUserContextName() to specify a default user to 
     * run the SessionService.
     */
    public SessionServiceInitObject()
    {
        super(SessionServiceInitializer.getXMLDocument(), IS_CONFIGURATION_UPDATEABLE);
        setUsageVersionCompatibility(USAGEVERSION_OLDEST, USAGEVERSION_CURRENT);
        // The two setters create the userContextName and sessionContextTimeout adapters.
        // mergeConfiguration and clearUndefinedResources assume both adapters exist.
        setSessionContextTimeout(null);
        setUserContextName(null);
    }

    /**
     * Delivers a SessionServiceInitObject to be used to deploy a SessionService.  
     *
     * @param configInputStream     An InputStream representing an XML document
     * @exception IllegalArgumentException if the document is NOT valid XML in the correct format.
     */
    public SessionServiceInitObject(InputStream configInputStream)
    	throws IllegalArgumentException
    {
        super(configInputStream, IS_CONFIGURATION_UPDATEABLE);
        setUsageVersionCompatibility(USAGEVERSION_OLDEST, USAGEVERSION_CURRENT);
        // These calls run after the superclass has read the stream, so they reset both values to
        // empty. The values from the stream are not kept here.
        setSessionContextTimeout(null);
        setUserContextName(null);
    }

    /**
     * Creates a SessionServiceInitObject with defaultUserName as the default name
     * of a default UserContext.
     *
     * @param defaultUser                  the name of a default user context to be used to run
     *                                     the SessionService
     *
     */
    public SessionServiceInitObject(String defaultUser)
    {
        // this() first creates both resource adapters with empty values. The call below then only
        // updates the name adapter's value.
        this();
        setUserContextName(defaultUser);
    }

    /**
     * Parses the input param and creates a SessionServiceInitObject.
     * 
     * @param document         Configuration document for a service component
     * @return SessionServiceInitObject
     * @exception ServiceException If the document is invalid XML or not in the correct format.
     */
    protected AbstractServiceComponentConfig createConfiguration(Document document)
        throws ServiceException
    {
        return SessionServiceInitializer.parse(document);
    }
    //----------------------------------------------------------------------
    //          Service Config Overrides
    //----------------------------------------------------------------------
    
    public String getConfirmDeleteUnusedResourcesMsg()
    {
        return (RB.getStringResource("SessionServiceInitObject.confirmRemovalUnusedResources.txt"));
    }

    public String getConfirmDeleteUnusedResourceMsg(ConsumedResourceInterface consumedResource )
    {
        String msg = null;
        int code = consumedResource.getResourceTypeCode();
        switch (code)
        {
            // Codes 0 and 1 are the type codes given to the userContextName and
            // sessionContextTimeout adapters. Any other code falls through to the superclass
            // message.
            case 0:
            {
                msg = RB.getStringResource("SessionServiceInitObject.confirmRemovalUnusedContext.txt");
                break;
            }
            case 1:
            {
                msg = RB.getStringResource("SessionServiceInitObject.confirmRemovalUnusedTimeout.txt");
                break;
            }
            default:
            {
                msg = super.getConfirmDeleteUnusedResourceMsg(consumedResource);
            }
        }
        return msg;
    }



    //----------------------------------------------------------------------
    //                      Own Methods
    //----------------------------------------------------------------------

    //----------------------------------------------------------------------
    //          User Context Members
    //----------------------------------------------------------------------
     /**
      *  Associate the name of a default UserContext object with this SessionServiceInitObject.
      *  This name can be used to search for any added default UserContext, 
      *  being stored as a DataObject, which may later be used to deploy 
      *  this service config object.
      * 
      * @param defaultUserContextName      Name of UserContext object added as a DataObject.
      * @return void
      */
    public void setUserContextName(String defaultUserContextName)
    {
        // Null becomes "" and other names are trimmed. An unset name is therefore stored as an
        // empty string, and isUserContextNameUndefined() treats "" and whitespace as undefined.
        String userContextName = (defaultUserContextName == null ? "" : defaultUserContextName.trim());
        String resourceID = "userContextName";
        ConsumedResourceAdapter cra = getConsumedResourceAdapter(resourceID);
        if (cra == null)
        {
            // Type code 0 must match the case in getConfirmDeleteUnusedResourceMsg that picks the
            // user context message.
            cra = new ConsumedResourceAdapter( resourceID, 
                                               userContextName, 
                                               "userContextName", 
                                               0,
                                               RB.getStringResource("SessionServiceInitObject.typeUserContext.txt"),
                                               true);
            addResourceAdapter(cra);
        }
        else
        {
            cra.setResourceValue(userContextName);
        }
        _defaultUserContextName = userContextName;
    }

    /**
     *  If the UserContext object is added as a DataObject, this method 
     *  retrieves the name of the default UserContext associated with this
     *  SessionServiceInitObject.  If a value other than null is returned, it
     *  can be used to search for the associated UserContext DataObject.
     * 
     * @return String
     */
    public String getUserContextName()
    {
        ConsumedResourceAdapter cra = getConsumedResourceAdapter("userContextName");
        return (cra == null ? null : cra.getResourceValue());
    }

    
    /**
     * Set the timeout period for the SessionService.  The timeout specifies 
     * how long an inactive SessionContext will exist before the session expires 
     * and is terminated.
     * 
     * @param   sessionContextTimeoutMsec the amount of inactive time in milliseconds 
     *                                before the session is dropped.
     */
    public void setSessionContextTimeout(Long sessionContextTimeoutMsec)
    {
        String resourceID = "sessionContextTimeout";
        ConsumedResourceAdapter cra = getConsumedResourceAdapter(resourceID);
        // Stored as whole minutes, rounded down: 90000 ms becomes "1" and 59999 ms becomes "0". A
        // null timeout is stored as an empty string. The field below keeps the exact milliseconds,
        // so the adapter value and getSessionContextTimeout() can differ.
        String timeoutMinutes = (sessionContextTimeoutMsec == null ? "" : Long.valueOf(sessionContextTimeoutMsec.longValue()/MSEC_PER_MINUTE).toString());
        if (cra == null)
        {
            // Type code 1 must match the case in getConfirmDeleteUnusedResourceMsg that picks the
            // timeout message.
            cra = new ConsumedResourceAdapter( resourceID, 
                                               timeoutMinutes, 
                                               "sessionContextTimeout", 
                                               1,
                                               RB.getStringResource("SessionServiceInitObject.typeSessionContextTimeout.txt"),
                                               true);
            addResourceAdapter(cra);
        }
        else
        {
            cra.setResourceValue(timeoutMinutes);
        }
        _sessionContextTimeoutMsec = sessionContextTimeoutMsec;
    }
    
    /**
     * Set the timeout period for the SessionService.  The timeout specifies 
     * how long an inactive SessionContext will exist before the session expires 
     * and is terminated.
     * 
     * @param   sessionContextTimeoutMinutes the amount of inactive time in minutes 
     *                                before the session is dropped.
     */
    public void setSessionContextTimeoutMinutes(Long sessionContextTimeoutMinutes)
    {
        // A null argument clears the timeout. Any non-null value below 1 is stored as -1 ms
        // through convertMinutesToMsec.
        setSessionContextTimeout(sessionContextTimeoutMinutes == null ? null : convertMinutesToMsec(sessionContextTimeoutMinutes));
    }

    /**
     * Converts a number of minutes to milliseconds.
     * 
     * @param minutes
     * @return The corresponding amount in milliseconds, or -1 if minutes is null or less than 1
     */
    public static Long convertMinutesToMsec(Long minutes)
    {
        Long result = null;
        // Null, zero and negative minutes all become -1 ms. So setSessionContextTimeoutMinutes(0L)
        // stores -1, not null, and the timeout counts as defined even though hasTimeout() says it
        // is not set.
        if (minutes == null || minutes.longValue() < 1)
        {
            result = new Long(-1);
        }
        else
        {
            // Nothing checks for overflow. Minutes above Long.MAX_VALUE / 60000 wrap around to a
            // wrong value.
            result = new Long(minutes.longValue() * MSEC_PER_MINUTE);
        }
        return result;
    }

    /**
     * Gets the timeout period in milliseconds for the SessionService.
     * 
     * @return the amount of inactive time in milliseconds before the session is dropped.
     */
    public Long getSessionContextTimeout()
    {
        return _sessionContextTimeoutMsec;
    }

    /**
     * Gets the timeout period in minutes for the SessionService.
     * 
     * @return the amount of inactive time in minutes before the session is dropped.
     */
    public Long getSessionContextTimeoutMinutes()
    {
        Long sessionContextTimeoutMinutes = null;
        Long sessionContextTimeoutMsec = getSessionContextTimeout();
        if (sessionContextTimeoutMsec != null)
        {
            // Integer division rounds down, so 90000 ms gives 1 minute. A stored -1 ms gives 0
            // minutes.
            sessionContextTimeoutMinutes = new Long(_sessionContextTimeoutMsec.longValue() / MSEC_PER_MINUTE);
        }
        return sessionContextTimeoutMinutes;
    }


    /* ============================================ */
    /* ****************** Validators ***************** */
    /* ============================================ */

    /**
     *  This is called by the validateServiceConfiguration() method after the basic validation has been performed.
     *  
     * @param document  DOM document 
     * @return void
     * @throws ServiceConfigurationException
     */
    protected void validateServiceConfigurationCustom(Document document)
    	throws ServiceConfigurationException
    {
        SessionServiceInitializer.parse(document);
        // throws an exception if invalid
    }

    /**
     * Checks that the document is present and that its root element is a SessionService element.
     * 
     * @param document
     * @throws ServiceConfigurationException
     */
    static void validate(Document document)
        throws ServiceConfigurationException
    {
        if ( document == null )
        {
            throw new ServiceConfigurationException(
                    RB.getStringResource("SessionServiceInitializer.invalidObject.ex.txt"));
        }
        Element docElement = document.getDocumentElement();
        // look at node name
        String docElementName = docElement.getNodeName();
        // The check uses the local node name, so a prefixed root element such as ns:SessionService
        // fails here.
        if ( !SessionServiceInitializer.XML_ELEMENT_SESSION_SERVICE.equals(docElementName) )
        {
            throw new ServiceConfigurationException(
                Message.format
                (
                    RB.getResources(), 
                    "SessionServiceInitObject.invalidConfigDocElement.ex.fmt.txt", 
                    SessionServiceInitializer.XML_ELEMENT_SESSION_SERVICE,
                    docElementName
                ));
        }
    }
    
    /**
     * Append xml representing the information stored in this object 
     * to the supplied document.
     * @param document A deployment document that represents this ServiceConfig object.
     */
    public DocumentFragment appendDOM(Document document) 
    {
        return appendDOM(document, this);
    }

    
    public static DocumentFragment appendDOM(Document document, SessionServiceInitObject serviceConfig) 
    {
        if (document == null)
        {
            // nothing to add
        }
        else
        {
            Element element = document.getDocumentElement();
            // Attributes are written only when the root element is a SessionService element;
            // otherwise the document is left as it is. Undefined values are left out, so no empty
            // attributes appear.
            if ((element != null) && Strings.equal(element.getNodeName(), SessionServiceInitializer.XML_ELEMENT_SESSION_SERVICE, false, false))
            {
                if (!serviceConfig.isUserContextNameUndefined())
                {
                    element.setAttribute(SessionServiceInitializer.XML_ATTRIBUTE_USER_CONTEXT, serviceConfig.getUserContextName().trim());
                }
                if (!serviceConfig.isSessionContextTimeoutUndefined())
                {
                    // The timeout is written in milliseconds, which is the unit parse reads back.
                    element.setAttribute(SessionServiceInitializer.XML_ATTRIBUTE_TIMEOUT, serviceConfig.getSessionContextTimeout().toString());
                }
            }
        }
        return null;    // attributes are set on the document element; no fragment is created
    }
    
    
    protected String getServiceFactoryClassName()
    {
        if (null == sessionServiceFactoryClass)
        {
            // The class is loaded lazily and cached in a static field. Concurrent first calls may
            // each load it, which gives the same result.
            sessionServiceFactoryClass = loadClass("com.ralnoro.services.session.SessionServiceFactory");
        }
        return sessionServiceFactoryClass.getName();
    }



    /**
     * Returns true if timeoutInMsec is not null and has a value greater than 0
     * @param timeoutInMsec Long
     * @return boolean
     */
    private static boolean hasTimeout(Long timeoutInMsec)
    {
        // Only a strictly positive value counts as a timeout. So null, 0 and the -1 from
        // convertMinutesToMsec all let a merge replace the current timeout without a replacing
        // policy.
        return (timeoutInMsec != null && timeoutInMsec.compareTo(new Long(0)) > 0);
    }

    /**
     * Removes the consumer from the consumer usage object.
     * If isRemoveResourceIfUnused is true, then also do the following:
     *  <ul><li>If after removing the consumer, the
     *  ConsumerUsage has no consumers for a resource, then reset
     *  that resource (the timeout to null, the user context name to empty)
     *  <li>Otherwise, leave the resource untouched (the consumer
     *  is no longer using it, but other consumers are using it).</ul>
     *
     * @param consumer                 The consumer that is removed.
     * @param isRemoveResourceIfUnused true to remove unused resources.
     * @return Consumer
     * @throws ServiceException
     */
    public Consumer removeConsumer(Consumer consumer, boolean isRemoveResourceIfUnused)
    	throws ServiceException
    {
        Consumer removedConsumer = super.removeConsumer(consumer, isRemoveResourceIfUnused);
        if (isRemoveResourceIfUnused)
        {
            ConsumerUsage consumerUsage = getConsumerUsage();

            // This only runs when unused resources are to be removed. A resource with no remaining
            // consumers is reset to its unset value: timeout null, name "".
            if (consumerUsage.getConsumersForResource("sessionContextTimeout", true).size() == 0)
            {
                setSessionContextTimeout(null);
            }
            if (consumerUsage.getConsumersForResource("userContextName", true).size() == 0)
            {
                setUserContextName(null);
            }
        }
        return removedConsumer;
    }

    /**
     * Updates the first configuration using information in the second one.
     * Throws a ServiceConfigurationException if, without a replacing merge policy,
     * any of the following conflicts exist:
     *  <ul><li>The current timeout value is set and is different from the new timeout value 
     *      <li>The user context name has been set and is different from the new user context name 
     *          </ul>
     * @param serviceComponentConfigThis   the config to update
     * @param serviceComponentConfigNew    the config to merge into the first one
     * @exception IllegalArgumentException if one of the parameters is null.
     * @exception ServiceConfigurationException if a parameter is not the correct object type
     *            or if one of the conflicts above exists.
     */
    protected void mergeConfiguration(AbstractServiceComponentConfig serviceComponentConfigThis, AbstractServiceComponentConfig serviceComponentConfigNew)
    	throws ServiceConfigurationException, IllegalArgumentException
    {
        mergeConfiguration(serviceComponentConfigThis, serviceComponentConfigNew, getDefaultMergePolicy());
    }
    protected void mergeConfiguration(AbstractServiceComponentConfig serviceComponentConfigThis, AbstractServiceComponentConfig serviceComponentConfigNew, MergePolicy mergePolicy)
    	throws ServiceConfigurationException, IllegalArgumentException
    {
        SessionServiceInitObject serviceConfig1 = null;
        SessionServiceInitObject serviceConfig2 = null;
        try
        {
            serviceConfig1 = (SessionServiceInitObject)serviceComponentConfigThis;
            serviceConfig2 = (SessionServiceInitObject)serviceComponentConfigNew;
        }
        catch (ClassCastException e)
        {
            throw new ServiceConfigurationException
            (
                e,
                Message.format
                (
                    RB.getResources(),
                    "SessionServiceInitObject.invalidConfig.ex.fmt.txt", 
                    (sessionServiceInitObjectClass == null ? sessionServiceInitObjectClass = loadClass("com.ralnoro.services.session.SessionServiceInitObject") : sessionServiceInitObjectClass).getName()
                )
            );
        }
        // A null policy falls back to the default policy. The static overload below rejects a null
        // policy.
        mergeConfiguration(serviceConfig1, serviceConfig2, mergePolicy == null ? getDefaultMergePolicy() : mergePolicy);
    }
    private static void mergeConfiguration(SessionServiceInitObject configThis, SessionServiceInitObject configNew, MergePolicy mergePolicy)
        throws ServiceConfigurationException, IllegalArgumentException
    {
        if (mergePolicy == null) 
            throw new IllegalArgumentException();
        if (configThis == null)
            throw new IllegalArgumentException();
        if (configNew == null)
            throw new IllegalArgumentException();
        boolean isUpdateName    = false;
        boolean isUpdateTimeout = false;
        
        // verify user context name property on this AND new are OK
        String configCurrentName = configThis.getUserContextName();
        String configNewName  = configNew.getUserContextName();
        // A blank or null new name never replaces the current name. A differing name replaces it
        // only under a replacing policy or when the current name is blank.
        if (configNewName != null && configNewName.length() > 0          // non-blank name in new config
            && !Strings.equal(configCurrentName,configNewName,false,false))        // different from this name
        {
            // check to see if it is OK to change the name associated with this config
            boolean isOKToChangeName = (mergePolicy.isOKToReplace() || configCurrentName == null || configCurrentName.length() == 0);
            if (!isOKToChangeName)
            {
                throw new ServiceConfigurationException
                (
                    Message.format
                    (
                        RB.getResources(), 
                        "SessionServiceInitObject.conflictUserContextName.ex.fmt.txt",
                        configCurrentName, configThis.getConfigName(), configNewName, configNew.getConfigName()
                    )
                );
            }
            // otherwise update this config to use the new name
            isUpdateName = true;
        }
        
        // verify timeout property on this and new are OK
        Long configCurrentTimeout = configThis.getSessionContextTimeout();
        Long configNewTimeout = configNew.getSessionContextTimeout();
        boolean isCurrentTimeoutUndefined;
        // A null new timeout never changes anything. A differing timeout replaces the current one
        // only under a replacing policy or when the current one is not positive.
        if (configNewTimeout != null && !configNewTimeout.equals(configCurrentTimeout))
        {
            isCurrentTimeoutUndefined = (!SessionServiceInitObject.hasTimeout(configCurrentTimeout));
            boolean isOKToChangeTimeout = (mergePolicy.isOKToReplace() || isCurrentTimeoutUndefined);
            if (!isOKToChangeTimeout)
            {
                throw new ServiceConfigurationException
                (
                    Message.format
                    (
                        RB.getResources(), 
                        "SessionServiceInitObject.conflictTimeout.ex.fmt.txt",
                        configCurrentTimeout, configThis.getConfigName(), configNewTimeout, configNew.getConfigName()
                    )
                );
            }
            // otherwise update this config to use the new timeout
            isUpdateTimeout = true;
        }
        // Both conflicts are checked before either value is written. So a rejected merge leaves
        // this config unchanged.
        if (isUpdateName)
        {
            configThis.setUserContextName(configNewName);
        }
        if (isUpdateTimeout)
        {
            configThis.setSessionContextTimeout(configNewTimeout);
        }

        // map for rationalizing consumer usage
        Map resourceIdMap = new HashMap(2);
        String resourceKey = "userContextName";
        resourceIdMap.put(configNew.getConsumedResourceAdapter(resourceKey).getResourceID(),
                          configThis.getConsumedResourceAdapter(resourceKey).getResourceID());
        resourceKey = "sessionContextTimeout";
        resourceIdMap.put(configNew.getConsumedResourceAdapter(resourceKey).getResourceID(),
                          configThis.getConsumedResourceAdapter(resourceKey).getResourceID());
        // update the consumer usage on this config
        configThis.getConsumerUsage().merge(configNew.getConsumerUsage(), resourceIdMap);
    }


    /**
     * Make the specified consumer into a consumer or producer. This method also does the following:
     *  <ul><li>If isConsumer is true, the consumer is marked as not consuming the resources that are undefined.</ul>
     * @param consumer the consumer
     * @param isConsumer true to make consumer into a consumer of resources, false to make consumer into a producer of resources.
     * @return the Consumer for the newly added consumer.
     */
    public Consumer addConsumer(Consumer consumer, boolean isConsumer)
    {
        Consumer addedConsumer = super.addConsumer(consumer, isConsumer);
        if (isConsumer)
        {
            clearUndefinedResources(consumer);
        }
        return addedConsumer;
    }

    /**
     * Make the specified consumer into a consumer or producer. This method also does the following:
     *  <ul><li>If isConsumer is true, the consumer is marked as not consuming the resources that are undefined.</ul>
     * @param consumer the consumer
     * @param isConsumer true to make consumer into a consumer of resources, false to make consumer into a producer of resources.
     */
    public void setIsConsumer(Consumer consumer, boolean isConsumer)
    {
        super.setIsConsumer(consumer, isConsumer);
        if (isConsumer)
        {
            clearUndefinedResources(consumer);
        }
    }

    /**
     * Clears undefined resources for the consumer by clearing ConsumerResourceAssoc info.
     * @param consumer
     */
    private void clearUndefinedResources(Consumer consumer)
    {
        if (consumer != null)
        {
            String consumerID = consumer.getID();
            ConsumerUsage consumerUsage = getConsumerUsage();

            ConsumerResourceAssoc consumerResourceAssoc = null;

            // Only resources that are currently undefined are unmarked. This call expects the
            // usage lookup to return an association for the consumer just added.
            if (isSessionContextTimeoutUndefined())
            {
                consumerResourceAssoc = consumerUsage.getConsumerResourceAssocsForConsumerAndResource(consumerID, "sessionContextTimeout");
                consumerResourceAssoc.setIsConsumer(false);
            }
            if (isUserContextNameUndefined())
            {
                consumerResourceAssoc = consumerUsage.getConsumerResourceAssocsForConsumerAndResource(consumerID, "userContextName");
                consumerResourceAssoc.setIsConsumer(false);
            }
        }
    }
    
    private boolean isSessionContextTimeoutUndefined()
    {
        return (getSessionContextTimeout() == null);
    }

    private boolean isUserContextNameUndefined()
    {
        String value = getUserContextName();
        return ((value == null) || (value.trim().length() == 0));
    }

    //----------------------------------------------------------------------
    //            Abstract methods 
    //----------------------------------------------------------------------

    protected AbstractServiceComponentConfig getConfig(Document serviceConfigDocument)
    	throws ServiceConfigurationException, IllegalArgumentException
    {
        return (serviceConfigDocument == null ? new SessionServiceInitObject() : SessionServiceInitializer.parse(serviceConfigDocument));
    }
    
    protected DocumentFragment appendDOM(Document document, AbstractServiceComponentConfig serviceConfig)
        throws ServiceConfigurationException, IllegalArgumentException
    {
        DocumentFragment documentFragment = null;
        try
        {
            documentFragment = appendDOM(document, (SessionServiceInitObject)serviceConfig);
        }
        catch (ClassCastException e)
        {
            throw new ServiceConfigurationException
            (
                e,
                RB.getStringResource("SessionServiceInitObject.appendDOM.ex.txt")
            );
        }
        return documentFragment;
    }

    //----------------------------------------------------------------------
    //                          Public Instance Methods
    //----------------------------------------------------------------------

    /**
     * Determine whether the parameter is equal to this object.
     * Overrides equals, inherited from Object.
     * Criteria for equality of two SessionServiceInitObject objects a,b:
     * <ol>
     *  <li>The default user context name of a is the same as the default user context name of b.
     *  <li>The timeout of a is the same as the timeout of b.
     */
    public boolean equals(Object o)
    {
        boolean isEqual = false;
        
        // Step 1: is this object same as the other one?
        if (this == o)
        {
            isEqual = true;
        }
        else
        {
            // Step 2: is this object same type as the other one?
            if (o ==null || o.getClass() != getClass())
            {
                // done, not the same
            }
            else
            {
                // Step 3: compare the user context names, then the timeouts
                //         (an unset timeout is compared as -1).
                SessionServiceInitObject ssio = (SessionServiceInitObject)o;
                isEqual = Strings.equal(_defaultUserContextName, ssio._defaultUserContextName, false, false);
                if (isEqual)
                {
                    Long timeoutMsecThis = getSessionContextTimeout();
                    Long timeoutMsecOther = ssio.getSessionContextTimeout();
                    // An unset timeout compares as -1, so null equals an explicit -1 ms. hashCode
                    // uses null as 0, so these two equal objects can hash differently.
                    long timeoutThis = (timeoutMsecThis == null ? -1 : timeoutMsecThis.longValue());
                    long timeoutOther = (timeoutMsecOther == null ? -1 : timeoutMsecOther.longValue());

                    isEqual = (timeoutThis == timeoutOther);
                }
            }
        }
        return isEqual;
    }
    
    /**
     * Gets the hash code for this object.
     * Overrides hashCode, inherited from Object.
     */
    public int hashCode()
    {
        int hashCode = 5;
        int primeNumber = this.getPrimeNumber();
        hashCode = primeNumber * hashCode + (_defaultUserContextName == null ? 0 : _defaultUserContextName.hashCode());
        hashCode = primeNumber * hashCode + (_sessionContextTimeoutMsec == null ? 0 : _sessionContextTimeoutMsec.hashCode());
        return hashCode;
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            // A missing class is rethrown as an Error, keeping the ClassNotFoundException as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
