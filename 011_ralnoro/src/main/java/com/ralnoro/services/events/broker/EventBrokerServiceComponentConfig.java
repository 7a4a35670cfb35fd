/*
 * Exports an event broker service component's metadata as XML, merges such XML into another
 * component, and removes one configuration's use of shared metadata. Export copies the component's
 * store twice, clears links that must not travel in the work copy, and navigates the copy so that
 * related objects fill the output store. It then rewrites ids into "$" aliases and serialises the
 * output store under the resource document's root element. Merge loads a document into a scratch
 * store and rewrites its ids to the target repository. Each incoming Event and transport
 * PropertySet is then rejected as a conflict, recorded as a consumer of an identical existing
 * object, or copied in as new. "Consumer" properties whose value is the configuration name link
 * merge to removeConsumer, which deletes objects only this configuration uses and otherwise
 * removes just its own property.
 */
package com.ralnoro.services.events.broker;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.MergePolicy;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.transform.OutputKeys;

import org.apache.logging.log4j.LogManager;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Extends the common service configuration base class. The DOM hooks it must implement (appendDOM,
 * getConfig, both mergeConfiguration overloads) return null or do nothing here. The real work goes
 * through the metadata-store methods getServiceComponentConfiguration, mergeConfig and
 * removeConsumer, which all act on a ServiceComponent passed in by the caller.
 */
@SASScope
public class EventBrokerServiceComponentConfig extends AbstractServiceComponentConfig {
    /**
     * Oldest and current usage versions are both built from 0 and 0, so the compatibility range
     * handed to setUsageVersionCompatibility in the constructor has the same lower and upper
     * bound.
     */
    private static final UsageVersion USAGEVERSION_OLDEST = new UsageVersion(
            0,
            0);

    private static final UsageVersion USAGEVERSION_CURRENT = new UsageVersion(
            0,
            0);

    /**
     * Property name that marks a consumer-tracking Property, whose default value holds a
     * configuration name. Both duplicate checks skip properties with this name at the Event or
     * PropertySet level. trackConsumer looks for a Property with this name and a matching value
     * before adding one. removeConsumer reads these properties to tell whether other
     * configurations still depend on an object.
     */
    private static final String CONSUMER_PROPERTY_NAME = "Consumer";

    /**
     * Passed as the object name when trackConsumer creates a tracking Property; lookups never use
     * it, they match on CONSUMER_PROPERTY_NAME and the default value instead.
     */
    private static final String CONSUMER_PROPERTY_DISPLAY_NAME = "Consumer tracking name";

    /**
     * Template fragment for deleting a transport: the PropertySet with its Properties and
     * OwningObject associations, plus a TCPIPConnection Source element. removeConsumer puts it
     * inside a Templates element together with the Property and Root fragments before passing it
     * to deleteMetadataObjects.
     */
    private static final String TRANSPORT_DELETION_TEMPLATE = 
        "<PropertySet>" + 
        "   <Properties/>" + 
        "   <OwningObject/>" + 
        "</PropertySet>" + 
        "<TCPIPConnection>" + 
        "   <Source search=\"@ProductName^='Foundation Services'\"/>" +
        "</TCPIPConnection>";

    /**
     * Template fragment for deleting an Event together with the chain it triggers: activities with
     * their targets and steps, steps with their transformations, and transformations with their
     * sources and targets. This is the same graph that copyEvent copies and getConfiguration
     * navigates.
     */
    private static final String EVENT_DELETION_TEMPLATE = 
        "<Event>" + 
        "   <Properties/>" + 
        "   <TriggeredTransforms/>" + 
        "</Event>" + 
        "<TransformationActivity>" + 
        "   <TransformationTargets/>" + 
        "   <Steps/>" + 
        "</TransformationActivity>" + 
        "<TransformationStep>" + 
        "   <Transformations/>" + 
        "</TransformationStep>" + 
        "<Transformation>" + 
        "   <TransformationSources/>" + 
        "   <TransformationTargets/>" + 
        "</Transformation>";

    /**
     * Property with its OwningType. It goes into all three templates removeConsumer builds, so a
     * property's type is covered wherever a property is deleted.
     */
    private static final String PROPERTY_DELETION_TEMPLATE = 
        "<Property>" + 
        "   <OwningType/>" + 
        "</Property>";

    /**
     * Root-level fragment listing Properties. It is appended last to each of the three templates
     * in removeConsumer.
     */
    private static final String ROOT_DELETION_TEMPLATE = 
        "<Root>" + 
        "   <Properties/>" + 
        "</Root>";

  
    public EventBrokerServiceComponentConfig() {
   
        super(EventBrokerServiceInitializer.getXMLDocument(), true);
        
        setUsageVersionCompatibility(USAGEVERSION_OLDEST, USAGEVERSION_CURRENT); 
    }

    
    /**
     * Creates the XML string for creating all of the necessary objects in a
     * structure for creating the specified service component.
     * 
     * @param serviceComponent
     *            the service component
     * 
     * @return an XML string for creating the service component and associated
     *         objects
     * 
     * @throws ServiceException
     *             if the XML stream cannot be created
     */ 
    public final String getServiceComponentConfiguration(
        final ServiceComponent serviceComponent) throws ServiceException 
    {
        // getConfiguration returns the XML of the output store with every id already rewritten
        // into "$" alias form. If a metadata or remote call fails, it has already thrown
        // ServiceException, so nothing below runs and no merged document is produced.
        String configuration = getConfiguration(serviceComponent);

        // the metadata within objectstore configuration document is appended below an 
        // <ObjectRoot> Element.
        configuration = "<ObjectRoot>" + configuration + "</ObjectRoot>";

        // convert config string to Document
        Document configDocument = 
            XMLUtil.convertStringToDocument(configuration);

        // get Document from resource
        Document rootDocument = getDocument();

        // append the element node from the objectstore document below the
        // <ObjectRoot> element.
        Element rootElement = rootDocument.getDocumentElement();

        // Because of the wrapper, the children of configDocument's document element are exactly
        // the top-level nodes the store emitted, including any whitespace text nodes between them,
        // and all of these are imported.
        Element configElement = configDocument.getDocumentElement();

        // childNodes is a live list owned by configDocument. importNode copies each node instead
        // of moving it, so the list keeps its length and the len captured here stays correct for
        // the whole loop.
        NodeList childNodes = configElement.getChildNodes();

        int len = childNodes.getLength();

        // The nodes are appended after the existing children of the resource document's root
        // element, in the same order the store wrote them.
        for (int i = 0; i < len; i++) {
            Node node = childNodes.item(i);
            // A DOM node cannot be appended to a document other than its owner (appendChild raises
            // WRONG_DOCUMENT_ERR). A deep importNode is therefore needed to copy the node and its
            // whole subtree into rootDocument first.
            Node importedNode = rootDocument.importNode(node, true);
            rootElement.appendChild(importedNode);
        }

        // convert merged Document to String
        Properties outputFormatProperties = new Properties();
        // These are standard javax.xml.transform output keys: UTF-8 encoding and indented output
        // for the merged document.
        outputFormatProperties.put(OutputKeys.ENCODING, "UTF-8");
        outputFormatProperties.put(OutputKeys.INDENT, "yes");

        configuration = 
            XMLUtil.convertNodeToString(rootDocument, outputFormatProperties);

        // The returned string is the whole resource document, with the exported metadata as extra
        // children of its document element.
        return configuration;
    }

    /**
     * Builds store XML for the component's registered events and the transports of its first
     * init-process transformation. Two copies are used. workStore, copied from the component's
     * store, is where associations that must not be exported are cleared. outStore is created from
     * workStore and receives the objects reached by the navigation below. No update call is made
     * on any store here, and both copies are disposed in the finally block.
     */
    private String getConfiguration(ServiceComponent serviceComponent)
        throws ServiceException 
    {
        String configuration = "";
        // Both stores start as null so that the finally block can pass them to disposeStore even
        // when a factory call fails before one of them exists.
        MdObjectStore workStore = null;
        MdObjectStore outStore = null;
        
        try {
            // create a copy of the metadata object store
            MdObjectStore curStore =
                (MdObjectStore) serviceComponent.getObjectStore();

            MdFactory mdFactory = curStore.getFactory();
            // The order matters: outStore is created from workStore, so links cleared in workStore
            // are already gone when the same objects are fetched into outStore by FQID.
            workStore = mdFactory.createObjectStore(curStore);
            outStore = mdFactory.createObjectStore(workStore);
        
            // get the event metadata
            Iterator eventIter = serviceComponent.getRegisteredEvents().iterator();
        
            // One pass per registered event. If the component has no registered events, only the
            // init-process transports further down reach the output store.
            while (eventIter.hasNext()) {
                // get the event in the workstore (working store)
                Event event = (Event) eventIter.next();
                // The event from the iterator belongs to the component's own store. Fetching it
                // again by FQID gives the work-store instance, so the clear on the next line does
                // not touch the component's store.
                event = (Event) workStore.getObject(event.getFQID());
            
                // navigate to the ServiceComponents or DeploymentTargets that broker this event
                // these pointers cannot be pointer in a template
                event.getEventBrokers().clear();
            
                // get the event in the outStore (output store)
                // this objectstore will contain all relevant metadata
                event = (Event) outStore.getObject(event.getFQID());
            
                // process Properties associated with the event
                Iterator propertyIter = event.getProperties().iterator();
            
                // The result of getOwningType is discarded. The call is kept for its navigation,
                // which is how each Property's PropertyType reaches outStore along with the
                // Property. The same pattern repeats in every inner loop below.
                while (propertyIter.hasNext()) {
                    Property property = (Property) propertyIter.next();
                    // get metadata owned by the property        
                    property.getOwningType();
                }
            
                // process TransformationActivities triggered by the event
                Iterator transformationActivityIter = event.getTriggeredTransforms().iterator();
            
                // For each activity the event triggers, the walk covers its properties, its
                // TextStore targets with their properties, and its steps down to their
                // transformations.
                while (transformationActivityIter.hasNext()) {
                    TransformationActivity transformationActivity = 
                        (TransformationActivity) transformationActivityIter.next();
                
                    // get properties associated with the transformation activity.
                    propertyIter = transformationActivity.getProperties().iterator();
                
                    while (propertyIter.hasNext()) {
                        Property property = (Property) propertyIter.next();
                        // get metadata owned by the property
                        property.getOwningType();
                    }
                
                    // get TextStores associated with the TransformationActivity
                    Iterator textStoreIter = 
                        transformationActivity.getTransformationTargets().iterator();
                
                    // The activity's TextStore targets and each one's properties are navigated so
                    // they are included in the export.
                    while (textStoreIter.hasNext()) {
                        TextStore textStore = (TextStore) textStoreIter.next();
                        // get properties associated with the textStore
                        propertyIter = textStore.getProperties().iterator();
                    
                        while (propertyIter.hasNext()) {
                            Property property = (Property) propertyIter.next();
                            // get metadata owned by the property
                            property.getOwningType();
                        }
                    }   
                
                    // get the steps in this activity
                    Iterator stepIter = transformationActivity.getSteps().iterator();
                
                    // Each step of the activity is walked in the order getSteps returns them.
                    while (stepIter.hasNext()) {
                        TransformationStep step = (TransformationStep) stepIter.next();
                    
                        // get the transformations for this step
                        Iterator transformationsIter = step.getTransformations().iterator();
                    
                        // Only the first transformation of each step is navigated. copyEvent and
                        // isDuplicateEvent also look only at the first one, so export, comparison
                        // and copy all treat steps the same way.
                        if (transformationsIter.hasNext()) {
                            Transformation transformation = (Transformation) transformationsIter.next();
                        
                            // get deployedComponents associated with this step
                            // these pointers cannot persist
                            transformation.getComputeLocations().iterator();
                        
                            // get properties associated with the Transformation
                            propertyIter = transformation.getProperties().iterator();
                        
                            while (propertyIter.hasNext()) {
                                Property property = (Property) propertyIter.next();
                                // get metadata owned by the property
                                property.getOwningType();
                            }
                        
                            // get TextStores associated with the transformation
                            // TextStore sources
                            textStoreIter = transformation.getTransformationSources().iterator();
                        
                            // Source TextStores and their properties; the target loop below does
                            // the same for the transformation's targets.
                            while (textStoreIter.hasNext()) {
                                TextStore textStore = (TextStore) textStoreIter.next();
                                // get properties associated with the textStore
                                propertyIter = textStore.getProperties().iterator();
                                while (propertyIter.hasNext()) {
                                    Property property = (Property) propertyIter.next();
                                    // get metadata owned by the property
                                    property.getOwningType();
                                }
                            }
                        
                            // get TextStores associated with the transformation
                            // TextStore targets
                            textStoreIter = transformation.getTransformationTargets().iterator();
                            // Target TextStores and their properties, matching the source loop
                            // above and the graph that copyEvent copies.
                            while (textStoreIter.hasNext()) {
                                TextStore textStore = (TextStore) textStoreIter.next();
                                // get properties associated with the textStore
                                propertyIter = textStore.getProperties().iterator();
                                while (propertyIter.hasNext()) {
                                    Property property = (Property) propertyIter.next();
                                    // get metadata owned by the property
                                    property.getOwningType();
                                }
                            }
                        }
                    }   
                }
            }
            // get the service component in the work store
            ServiceComponent workServiceComponent = 
                (ServiceComponent) workStore.getObject(serviceComponent.getFQID());

            // navigate to metadata owned by the deployedComponent
            // these pointers cannot persist
            workServiceComponent.getSourceConnections().clear();
            // these pointers cannot persist
            workServiceComponent.getProviderConnections().clear();
            // this metadata cannot persist
            workServiceComponent.getDataPackages().clear();
            
            // get initProcess transform
            Iterator transformIter = serviceComponent.getInitProcesses().iterator();
            
            // Only the first init-process transformation is used. A component with none exports
            // its events and no transports.
            if (transformIter.hasNext()) {
                Transformation transformation = (Transformation) transformIter.next();
                
                // get the properySet source connections
                Iterator transformationSourceIter = 
                    transformation.getTransformationSources().iterator();
    
                // Each TransformationSource is cast to PropertySet. A source of another type would
                // fail this cast with ClassCastException, which is not converted by the catch
                // blocks below.
                while (transformationSourceIter.hasNext()) {
                    PropertySet propertySet = (PropertySet) transformationSourceIter.next();
                    
                    // The RMI role is compared case-sensitively here, while the transport roles
                    // below ignore case. The continue skips both the work-store clearing and the
                    // output-store navigation, so this loop pulls nothing from an RMI set into
                    // outStore.
                    if ("RMI".equals(propertySet.getSetRole())) {
                        // the RMI PropertySet is left unchanged
                        continue;
                    } 
                    
                    // get the PropertySet in the work store
                    propertySet = (PropertySet) workStore.getObject(propertySet.getFQID());
                    
                    // this relationship should not propagate to other repositories
                    // with a template
                    propertySet.getSourceTransformations().clear();
                    
                    // get the propertySet source owningObject
                    Root owningObject = propertySet.getOwningObject();
                                
                    // Only Directory and TCPIPConnection owners have links cleared. A set with any
                    // other owner type, or no owner, goes straight to output-store navigation.
                    if (owningObject instanceof Directory) {
                        Directory dir = (Directory) owningObject;
                        // navigate to the pointers that cannot persist
                        dir.getDeployedComponents().clear();
                    } else if (owningObject instanceof TCPIPConnection) {
                        TCPIPConnection connection = (TCPIPConnection) owningObject;
                        String transportType = propertySet.getSetRole();
        
                        // The transport role picks which side of the connection is cleared. For
                        // example, "http" or "IOM" clears the sources, while "jms", "MQJMS", "JMQ"
                        // or "mail" clears the providers. Any other role leaves the connection
                        // unchanged.
                        if ("HTTP".equalsIgnoreCase(transportType) || 
                            "IOM".equalsIgnoreCase(transportType)) 
                        {
                            // navigate to the pointers that cannot persist
                            connection.getSources().clear();
                        } else if ("JMS".equalsIgnoreCase(transportType) || 
                            "MQJMS".equalsIgnoreCase(transportType) || 
                            "JMQ".equalsIgnoreCase(transportType) 
                            || "Mail".equalsIgnoreCase(transportType)) 
                        {
                            // navigate to the pointers that cannot persist
                            connection.getProviders().clear();
                        }
                    }
                    
                    // get the PropertySet in the output store
                    propertySet = (PropertySet) outStore.getObject(propertySet.getFQID());
    
                    // process Properties associated with the propertySet
                    Iterator propertyIter = propertySet.getProperties().iterator();
                    
                    // The set's properties and their PropertyTypes are navigated in the
                    // output-store instance so they are included in the export.
                    while (propertyIter.hasNext()) {
                        Property property = (Property) propertyIter.next();
                        // get metadata owned by the property        
                        property.getOwningType();
                    }
                        
                    // The owner is read again from the output-store instance so that the following
                    // navigation takes place in outStore, not workStore.
                    owningObject = propertySet.getOwningObject();
                            
                    if (owningObject instanceof TCPIPConnection) {
                        TCPIPConnection connection = (TCPIPConnection) owningObject;
                        String transportType = propertySet.getSetRole();
    
                        // For the JMS family and Mail, only providers were cleared, so the sources
                        // are still present and are navigated into the export. HTTP and IOM
                        // sources were cleared and are not navigated.
                        if ("JMS".equalsIgnoreCase(transportType) || 
                            "MQJMS".equalsIgnoreCase(transportType) || 
                            "JMQ".equalsIgnoreCase(transportType) || 
                            "Mail".equalsIgnoreCase(transportType)) 
                        {
                            // navigate to the connection sources
                            connection.getSources();
                        }
                    }
                }
            }
    
            // Aliasing has to come before createXMLforStore so that the serialised ids are
            // aliases. mergeConfig later passes such documents to changeIdsToMatchRepos, which
            // swaps the 9-character "$" prefix for the target repository id.
            changeIdsToAliases(outStore);
            configuration = outStore.createXMLforStore();
        } catch (MdException e) {
            // Both catch blocks use the same message key and chain the original exception as the
            // cause.
            throw new ServiceException(
                e,
                RB.getStringResource(
                    "EventBrokerServiceComponentConfig.getConfiguration.mdException.ex.txt"));
        } catch (RemoteException e) {
            throw new ServiceException(
                e,
                RB.getStringResource(
                    "EventBrokerServiceComponentConfig.getConfiguration.mdException.ex.txt"));
        } finally {
            // The stores are disposed in reverse order of creation. disposeStore only logs a
            // RemoteException, so the second call still runs and any exception from the try block
            // is not replaced.
            disposeStore(outStore);
            disposeStore(workStore);
        }
        
        return configuration;
    }


    /**
     * Disposal helper for finally blocks. It accepts null for a store that was never created and
     * logs a RemoteException instead of rethrowing it.
     */
    private final static void disposeStore(final MdStore mdStore) {
        if (mdStore != null) {
            try {
                mdStore.dispose();
            } catch (RemoteException e) {
                LogManager.getLogger(EventBrokerServiceComponentConfig.class).error(e);
            }
        }
    }


    /**
     * Rekeys every object in the store into alias form: "$", then the first 8 characters of the
     * id, then everything after the 9th character. Example: id "ABCDEFGH.IJKLMNOP" becomes
     * "$ABCDEFGHIJKLMNOP". Any id shorter than 9 characters makes substring throw
     * StringIndexOutOfBoundsException, which is not converted into MdException.
     */
    private void changeIdsToAliases(
        final MdObjectStore mdObjectStore)
        throws MdException
    {
        try
        {
            Map map = mdObjectStore.getDetailObjectMap();
        
            // copy for safe iteration 
            List list = new ArrayList(map.values());
            Iterator iter = list.iterator();
            CMetadata cMetadata = null; 
            String id = null;
            String newId = null;         
            
            while (iter.hasNext())
            {
                cMetadata = (CMetadata)iter.next(); 
                
                id = cMetadata.getId(); 

                // prefix with "$" and drop the character after the first 8
                newId = 
                    MessageFormat.format("{0}{1}{2}", "$", id.substring(0, 8),
                        id.substring(9, id.length())); 
                    
                // Each object is rekeyed once, from its original id to the alias, because the list
                // snapshot holds the objects as they were before any key changed.
                mdObjectStore.changeHashKey(id, newId);
            }
        }
        catch (RemoteException e)
        {
            // The RemoteException is wrapped in MdException so that callers handle one checked
            // type; getConfiguration then turns it into ServiceException.
            throw new MdException(e);
        }
    }

    
    /**
     * Merges an exported document into serviceComponent's repository. If either argument is null,
     * IllegalArgumentException is thrown before any store is created. Same-named objects must be
     * identical or the merge stops with ServiceException. Identical objects gain a consumer entry,
     * and new ones are linked to the component and copied into a work copy of its store. The
     * component's store is updated only at the end and only if something changed.
     */
    public final void mergeConfig(
        final ServiceComponent serviceComponent,
        final Document serviceConfiguration)
      throws ServiceException
    {
        if ((serviceComponent == null) || (serviceConfiguration == null))
        {
            throw new IllegalArgumentException(); 
        }
        
        MdObjectStore inputStore = null;
        MdObjectStore workStore = null; 

        Exception exception = null;
        
        try
        {
            // Validation runs before any store is created, so rejected input leaves nothing for
            // the finally block to dispose.
            validateServiceComponent(serviceComponent);
            validateServiceConfiguration(serviceConfiguration);
            
            // create a copy of the metadata object store
            MdObjectStore curStore =
                (MdObjectStore)serviceComponent.getObjectStore();                    
            
            MdFactory mdFactory = curStore.getFactory();   
            // workStore, a copy of the component's store, receives new events and transports.
            // inputStore starts empty and receives the parsed document.
            workStore = mdFactory.createObjectStore(curStore);     

            inputStore = mdFactory.createObjectStore();
            
            MdOMIUtil mdOMIUtil = mdFactory.getOMIUtil();
            
            mdOMIUtil.populateStoreFromString(
                inputStore, 
                serviceConfiguration, 
                1, 
                true);
            
            // the repository id is the first 8 characters of the FQID
            String reposId = serviceComponent.getFQID().substring(0, 8);            
            // The rewrite must come before the lookups below. They search inputStore with the
            // target component's FQID and its transformation's FQID, and only ids rewritten to
            // this repository can match them. Example: reposId "R0000001" turns
            // "$ABCDEFGHIJKLMNOP" into "R0000001.IJKLMNOP".
            changeIdsToMatchRepos(inputStore, reposId);
            
            // The snapshot is taken after rekeying, so newMetadata holds the rewritten objects.
            // Both scanning passes below go over this same list.
            Map map = inputStore.getDetailObjectMap();
        
            // copy for safe iteration 
            List newMetadata = new ArrayList(map.values());

            // These flags decide what is saved at the end. A new event or transport needs the work
            // store saved. Any of the three flags needs the component's store saved.
            boolean bAddedConsumer = false;
            boolean bAddedNewEvent = false;
            
            // Get the registered events for the current ServiceComponent            
            List existingEvents = serviceComponent.getRegisteredEvents();
            
            // This is the input-store object carrying the target component's FQID. New events list
            // it as a broker, and new transports attach it to their Directory or connection.
            ServiceComponent inputServiceComponent = 
                (ServiceComponent)mdOMIUtil.getMetadataAllDepths(inputStore, 
                    "ServiceComponent", serviceComponent.getFQID(), 
                    new ArrayList(0), new ArrayList(0), null, 
                    0);    
                    
            Iterator metadataIter = newMetadata.iterator();        
            CMetadata cMetadata = null;                                                                                                                                    
            Event newEvent = null; 
            Event existingEvent = null;
            
            // First pass: only Event objects are handled. PropertySets are left for the second
            // pass, after the init-process transformation has been looked up.
            while (metadataIter.hasNext()) {
                cMetadata = (CMetadata)metadataIter.next(); 

                String type = cMetadata.getCMetadataType();
                
                // Look for an Event and see if it already exists by name.
                if ("Event".equals(type)) {
                    newEvent = (Event)cMetadata;
                
                    String name = newEvent.getName();
                    boolean bDuplicate = false;

                    // Look for a duplicate Event.
                    Iterator eventIter = existingEvents.iterator();
                    
                    while (eventIter.hasNext()) {
                        existingEvent = (Event)eventIter.next();
                        
                        // Names are compared case-sensitively. The first existing event with the
                        // same name decides the outcome and the search then breaks. A name match
                        // that is not structurally identical throws a conflict before anything has
                        // been saved.
                        if (existingEvent.getName().equals(name)) {
                            bDuplicate = isDuplicateEvent(existingEvent, newEvent);
                        
                            if (!bDuplicate) {
                                // Throw an exception that there is an event conflict.
                                String msg = MessageFormat.format(RB.getStringResource("EventBrokerServiceComponentConfig.mergeConfig.event.conflict.ex.fmt.txt"), name);
                                
                                throw new ServiceException(msg);
                            } else {
                                // Add the configuration consumer EventBrokerService
                                // for tracking identical Event metadata used by more
                                // than just this.
                                bAddedConsumer |= trackConsumer(existingEvent, getConfigName());
                            }
        
                            break;
                        }
                    }

                    // Reached only when no existing event has the same name, since a same-name
                    // mismatch has already thrown. trackConsumer runs before copyEvent, so the new
                    // tracking Property is already in the event's property list when copyEvent
                    // walks it.
                    if (!bDuplicate) {
                        // Add configurerConsumer EventBrokerService
                        bAddedConsumer = trackConsumer(newEvent, getConfigName());
                        
                        // Add the inputServiceComponent to eventBrokers list.
                        newEvent.getEventBrokers().add(inputServiceComponent);
                        
                        // Copy the Event and the metadata it references into the work store.
                        copyEvent(inputStore, workStore, newEvent);
    
                        // Marks that workStore now holds new metadata and must be saved before the
                        // component's store.
                        bAddedNewEvent = true;
                    }
                }
            }
            
            // Get the TransformationSource PropertySets and iterate
            // them to look for any duplicates
            boolean bAddedNewTransport = false;
            List existingTransports = null;
            Transformation inputTransformation = null;

            // Get initProcess transform
            Iterator transformIter = serviceComponent.getInitProcesses().iterator();
        
            // Only the first init-process transformation is used. Its source list comes from the
            // component's store, and its input-store instance is the one new transports are linked
            // to.
            if (transformIter.hasNext()) {
                Transformation transformation = (Transformation) transformIter.next();
                      
                // Get the List of PropertySets for the TransformationSources
                existingTransports = transformation.getTransformationSources();

                // Get the Transform in the input store so we can add
                // the new PropertySet into its Sources.
                inputTransformation = (Transformation)mdOMIUtil.getMetadataAllDepths(inputStore, 
                    "Transformation", transformation.getFQID(), 
                    new ArrayList(0), new ArrayList(0), null, 
                    0);
            }
            
            // existingTransports is still null when the component has no init-process
            // transformation. The ServiceException thrown here is not caught by the MdException
            // and RemoteException handlers. It propagates after the finally block disposes both
            // stores, and at that point no store has been saved.
            if (existingTransports == null) {
                // No initProcess transformation was found.
                String msg = MessageFormat.format(RB.getStringResource("EventBrokerServiceComponentConfig.mergeConfig.missingAssociation.ex.fmt.txt"), serviceComponent.getName());

                throw new ServiceException(msg);
            }
            
            metadataIter = newMetadata.iterator();        
            PropertySet newTransport = null;
            
            // Second pass over the same snapshot, now handling PropertySet objects as transports.
            while (metadataIter.hasNext()) {
                cMetadata = (CMetadata)metadataIter.next(); 

                String type = cMetadata.getCMetadataType();
                
                // Look for PropertySet and see if it already exists by name.
                if ("PropertySet".equals(type)) {
                    newTransport = (PropertySet)cMetadata;
                
                    String name = newTransport.getName();
                
                    boolean bDuplicate = false;

                    // Look for a duplicate PropertySet.
                    Iterator transportIter = existingTransports.iterator();
                    
                    while (transportIter.hasNext()) {
                        PropertySet existingTransport = (PropertySet)transportIter.next();
                        
                        // Same rule as for events: the first same-named existing transport
                        // decides. Identical means a consumer entry is added, different means a
                        // conflict exception, and the search then breaks.
                        if (existingTransport.getName().equals(name)) {
                            bDuplicate = isDuplicateTransport(existingTransport, newTransport);
                        
                            if (!bDuplicate) {
                                // Throw an exception that there is a transport conflict.
                                String msg = MessageFormat.format(RB.getStringResource("EventBrokerServiceComponentConfig.mergeConfig.transport.conflict.ex.fmt.txt"), name);
                                
                                throw new ServiceException(msg);
                            } else {
                                // Add the configuration consumer EventBrokerService
                                // for tracking identical PropertySet metadata used by more
                                // than just this.
                                bAddedConsumer |= trackConsumer(existingTransport, getConfigName());
                            }
        
                            break;
                        }
                    }

                    // New transport. Its consumer is recorded, the input transformation is added
                    // as its source transformation, the component is attached according to the
                    // owner type, and then everything is copied. Doing the copy last means
                    // copyTransport sees the tracking Property and the new connection sources.
                    if (!bDuplicate) {
                        // Add configurerConsumer EventBrokerService
                        bAddedConsumer = trackConsumer(newTransport, getConfigName());
                        
                        // Add the inputTransformation to the source transformations list
                        newTransport.getSourceTransformations().add(inputTransformation);
                        
                        // Update the associations depending on the type of connection.
                        Root owningObject = newTransport.getOwningObject();
                                
                        // The attachment reverses what getConfiguration clears on export.
                        // Directory owners get the component as a deployed component. HTTP/IOM
                        // connections get it as a source. JMS, MQJMS, JMQ and Mail connections get
                        // it as a provider, and other roles get nothing.
                        if (owningObject instanceof Directory) {
                            // Associate the inputServiceComponent with the new Directory.
                            Directory dir = (Directory) owningObject;
                            dir.getDeployedComponents().add(inputServiceComponent);
                        } else if (owningObject instanceof TCPIPConnection) {
                            TCPIPConnection connection = (TCPIPConnection) owningObject;
                            String transportType = newTransport.getSetRole();
        
                            // Roles are compared ignoring case here, so "iom" and "IOM" both take
                            // the sources branch.
                            if ("HTTP".equalsIgnoreCase(transportType) || 
                                "IOM".equalsIgnoreCase(transportType)) 
                            {
                                // Associate the inputServiceComponent as a source of the connection.
                                connection.getSources().add(inputServiceComponent);
                            } else if ("JMS".equalsIgnoreCase(transportType) || 
                                "MQJMS".equalsIgnoreCase(transportType) || 
                                "JMQ".equalsIgnoreCase(transportType) 
                                || "Mail".equalsIgnoreCase(transportType)) 
                            {
                                // Associate the inputServiceComponent as a provider of the connection.
                                connection.getProviders().add(inputServiceComponent);
                            }
                        }

                        // Copy the PropertySet and the metadata it references into the work store.
                        copyTransport(inputStore, workStore, newTransport);
    
                        // Marks that workStore must be saved before the component's store.
                        bAddedNewTransport = true;
                    }
                }
            }

            // Nothing is saved when all three flags are false. Consumer-only changes were made on
            // objects of the component's own store, so saving curStore alone covers them.
            // workStore is saved first whenever it received new metadata.
            if (bAddedNewEvent || bAddedNewTransport || bAddedConsumer) {
                //---------------------------------------------------
                // Update the real object store with the work store.
                if (bAddedNewEvent || bAddedNewTransport) {
                    workStore.updatedMetadataAll();
                }

                //---------------------------------------------------
                // Save out the real object store which has all new 
                // metadata hooked up correctly.
                curStore.updatedMetadataAll();
            }
        } catch (MdException e) {
            // Metadata and remote failures are held here and rethrown from the finally block once
            // both stores are disposed.
            exception = e;
        } catch (RemoteException e) {
            exception = e;
        } finally {
            disposeStore(inputStore);
            disposeStore(workStore);
            
            // Only MdException and RemoteException set this variable. Conflict ServiceExceptions
            // and runtime exceptions leave it null and propagate unchanged after disposal.
            if (exception != null) {
                throw new ServiceException(
                    exception,
                    RB.getStringResource(
                        "EventBrokerServiceComponentConfig.mergeConfig.mdException.ex.txt"));
            }            
        }
    }


    /**
     * Rekeys every object in the store by replacing the first 9 characters of its id with reposId
     * and ".". Example: with reposId "R0000001", id "$ABCDEFGHIJKLMNOP" becomes
     * "R0000001.IJKLMNOP". Any id shorter than 9 characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private void changeIdsToMatchRepos(final MdObjectStore mdObjectStore, final String reposId) throws MdException {
        try
        {
            Map map = mdObjectStore.getDetailObjectMap();
        
            // copy for safe iteration 
            List list = new ArrayList(map.values());
            Iterator iter = list.iterator();
            CMetadata cMetadata = null; 
            String id = null;
            String newId = null;         
            
            while (iter.hasNext())
            {
                cMetadata = (CMetadata)iter.next(); 
                
                id = cMetadata.getId(); 

                // replace the first 9 characters with the repository id and "."
                newId = MessageFormat.format("{0}{1}{2}", reposId,".",
                        id.substring(9, id.length())); 
                    
                // Because of the snapshot, each object is rekeyed from its original id exactly
                // once.
                mdObjectStore.changeHashKey(id, newId);
            }
        }
        catch (RemoteException e)
        {
            // Wrapped so that mergeConfig's MdException handler receives remote failures from this
            // step.
            throw new MdException(e);
        }
    }
    
    /**
     * Returns true only if event2 matches event1 in description, in event1's non-Consumer
     * properties, and in the whole tree of triggered activities, steps, first transformations,
     * compute locations, properties and TextStores. Child objects are paired by name, not by
     * position. Descriptions and default values are compared by calling equals on event1's side,
     * so those must be non-null there. RemoteException is rethrown as MdException.
     */
    private boolean isDuplicateEvent(Event event1, Event event2) throws MdException {
        boolean bDuplicate = true;
        
        try
        {
            // Check the description.
            String desc1 = event1.getDesc();
            String desc2 = event2.getDesc();
        
            // A description mismatch skips every further check and returns false.
            if (!desc1.equals(desc2)) {
                bDuplicate = false;
            } else {
                // Check the Properties.
                List props1 = event1.getProperties();
                List props2 = event2.getProperties();
            
                Iterator propsIter1 = props1.iterator();
                Property property1 = null;
                Property property2 = null;
                boolean bFound = false;
                
                // The check runs one way with no size comparison, so differing numbers of Consumer
                // entries do not matter. Example: {Consumer=A, Priority=1} against {Priority=1,
                // Consumer=B, Consumer=C} skips Consumer, finds Priority with equal value, and
                // stays a duplicate. The loop stops at the first mismatch because bDuplicate is
                // part of its condition.
                while (propsIter1.hasNext() && bDuplicate) {
                    property1 = (Property)propsIter1.next();
                    
                    // Only compare properties that are not consumers.
                    if (property1.getPropertyName().equals(CONSUMER_PROPERTY_NAME)) {
                        continue;
                    }
                    
                    bFound = false;
                    
                    Iterator propsIter2 = props2.iterator();
                    
                    while (propsIter2.hasNext()) {
                        property2 = (Property)propsIter2.next();
                        
                        if (property1.getPropertyName().equals(property2.getPropertyName())) {
                            bFound = true;
                        
                            if (!property1.getDefaultValue().equals(property2.getDefaultValue())) {
                                bDuplicate = false;
                            }
                            
                            break;
                        }
                    }
                    
                    if (!bFound) {
                        bDuplicate = false;
                    }
                }
            
                if (bDuplicate) {
                    // Check the TransformationActivities.
                    List flows1 = event1.getTriggeredTransforms();
                    List flows2 = event2.getTriggeredTransforms();
                    
                    // Activity lists must be the same size. Each activity of event1 is then paired
                    // with the first same-named activity of event2, and that pairing alone
                    // decides, because of the break after the match.
                    if (flows1.size() != flows2.size()) {
                        bDuplicate = false;
                    } else {
                        Iterator flowsIter1 = flows1.iterator();
                        TransformationActivity flow1 = null;
                        TransformationActivity flow2 = null;
                        bFound = false;
                        
                        while (flowsIter1.hasNext() && bDuplicate) {
                            flow1 = (TransformationActivity)flowsIter1.next();
                            bFound = false;
                            
                            Iterator flowsIter2 = flows2.iterator();
                            
                            while (flowsIter2.hasNext()) {
                                flow2 = (TransformationActivity)flowsIter2.next();
                                
                                if (flow1.getName().equals(flow2.getName())) {
                                    bFound = true;
                                    
                                    // At the activity level, properties are compared with a size
                                    // check and Consumer entries are not skipped. Every property
                                    // of flow1 needs a same-named property in flow2 with an equal
                                    // default value.
                                    if (!flow1.getDesc().equals(flow2.getDesc())) {
                                        bDuplicate = false;
                                    } else {
                                        // Check the Properties.
                                        props1 = flow1.getProperties();
                                        props2 = flow2.getProperties();
                                        
                                        if (props1.size() != props2.size()) {
                                            bDuplicate = false;
                                            
                                        } else {
                                            propsIter1 = props1.iterator();
                                            property1 = null;
                                            property2 = null;
                                            
                                            while (propsIter1.hasNext() && bDuplicate) {
                                                property1 = (Property)propsIter1.next();
                                                
                                                bFound = false;
                                                
                                                Iterator propsIter2 = props2.iterator();
                                                
                                                while (propsIter2.hasNext()) {
                                                    property2 = (Property)propsIter2.next();
                                                    
                                                    if (property1.getPropertyName().equals(property2.getPropertyName())) {
                                                        bFound = true;
                                                    
                                                        if (!property1.getDefaultValue().equals(property2.getDefaultValue())) {
                                                            bDuplicate = false;
                                                        }
                                                        
                                                        break;
                                                    }
                                                }
                                                
                                                if (!bFound) {
                                                    bDuplicate = false;
                                                }
                                            }
                                        }
                                        
                                        if (bDuplicate) {
                                            // Check the TransformationSteps.
                                            List steps1 = flow1.getSteps();
                                            List steps2 = flow2.getSteps();
                                            
                                            // Steps follow the same pattern as activities: equal
                                            // counts, pairing by name, then an equal description.
                                            if (steps1.size() != steps2.size()) {
                                                bDuplicate = false;
                                            } else {
                                                Iterator stepsIter1 = steps1.iterator();
                                                TransformationStep step1 = null;
                                                TransformationStep step2 = null;

                                                while (stepsIter1.hasNext() && bDuplicate) {
                                                    step1 = (TransformationStep)stepsIter1.next();
                                                    bFound = false;
                                                    
                                                    Iterator stepsIter2 = steps2.iterator();                                                

                                                    while (stepsIter2.hasNext()) {
                                                        step2 = (TransformationStep)stepsIter2.next();
                                                        
                                                        if (step1.getName().equals(step2.getName())) {
                                                            bFound = true;
                                                    
                                                            if (!step1.getDesc().equals(step2.getDesc())) {
                                                                bDuplicate = false;
                                                            } else {
                                                                List transformations1 = step1.getTransformations();
                                                                List transformations2 = step2.getTransformations();
                                                                
                                                                // Transformation lists must be the same size, but
                                                                // only the first transformation of each step is
                                                                // compared, matching what export and copy handle.
                                                                if (transformations1.size() != transformations2.size()) {
                                                                    bDuplicate = false;
                                                                } else {
                                                                    Transformation transformation1 = null;
                                                                    Transformation transformation2 = null;
                                                                    
                                                                    if (transformations1.size() > 0) {
                                                                        transformation1 = (Transformation)transformations1.get(0);
                                                                        transformation2 = (Transformation)transformations2.get(0);
                                                                        
                                                                        List locations1 = transformation1.getComputeLocations();
                                                                        List locations2 = transformation2.getComputeLocations();
                                                                        
                                                                        // Compute locations must have equal counts, and when
                                                                        // there are any, only the first location's class
                                                                        // identifier is compared. Two empty lists pass this
                                                                        // check.
                                                                        if (locations1.size() != locations2.size()) {
                                                                            bDuplicate = false;
                                                                        } else if (locations1.size() > 0) {
                                                                            DeployedComponent location1 = (DeployedComponent)locations1.get(0);
                                                                            DeployedComponent location2 = (DeployedComponent)locations2.get(0);
                                                                        
                                                                            if (!location1.getClassIdentifier().equals(location2.getClassIdentifier())) {
                                                                                bDuplicate = false;
                                                                            }
                                                                        }
                                                                        
                                                                        // Transformation properties need equal counts and a
                                                                        // same-named partner with an equal default value for
                                                                        // each.
                                                                        if (bDuplicate) {
                                                                            // Check the Transformation Properties.
                                                                            props1 = transformation1.getProperties();
                                                                            props2 = transformation2.getProperties();
                                                                            
                                                                            if (props1.size() != props2.size()) {
                                                                                bDuplicate = false;
                                                                            } else {
                                                                                propsIter1 = props1.iterator();
                                                                                property1 = null;
                                                                                property2 = null;
                                                                                
                                                                                while (propsIter1.hasNext() && bDuplicate) {
                                                                                    property1 = (Property)propsIter1.next();
                                                                                    
                                                                                    bFound = false;
                                                                                    
                                                                                    Iterator propsIter2 = props2.iterator();
                                                                                    
                                                                                    while (propsIter2.hasNext()) {
                                                                                        property2 = (Property)propsIter2.next();
                                                                                        
                                                                                        if (property1.getPropertyName().equals(property2.getPropertyName())) {
                                                                                            bFound = true;
                                                                                        
                                                                                            if (!property1.getDefaultValue().equals(property2.getDefaultValue())) {
                                                                                                bDuplicate = false;
                                                                                            }
                                                                                            
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                    
                                                                                    if (!bFound) {
                                                                                        bDuplicate = false;
                                                                                    }
                                                                                }
                                                                            }                                                    
                                                                        }
                                                                        
                                                                        // Source matching differs from the levels above. The
                                                                        // inner loop keeps searching past a same-named
                                                                        // TextStore that fails on description or properties,
                                                                        // so any TextStore in sources2 with an equal name,
                                                                        // description and matching properties satisfies
                                                                        // msg1.
                                                                        if (bDuplicate) {
                                                                            // Check the Transformation source messages.
                                                                            List sources1 = transformation1.getTransformationSources();
                                                                            List sources2 = transformation2.getTransformationSources();
                                                                            
                                                                            if (sources1.size() != sources2.size()) {
                                                                                bDuplicate = false;
                                                                            } else {
                                                                                Iterator sourcesIter1 = sources1.iterator();
                                                                                TextStore msg1 = null;
                                                                                TextStore msg2 = null;
                                                                                // Starts false. With empty source lists the loop
                                                                                // never runs and bFound stays false, but the target
                                                                                // block below resets it before the step-level check
                                                                                // reads it.
                                                                                bFound = false;
                                                                                
                                                                                while (sourcesIter1.hasNext() && bDuplicate) {
                                                                                    msg1 = (TextStore)sourcesIter1.next();
                                                                                    
                                                                                    bFound = false;
                                                                                    
                                                                                    Iterator sourcesIter2 = sources2.iterator();
                                                
                                                                                    while (sourcesIter2.hasNext() && !bFound) {
                                                                                        msg2 = (TextStore)sourcesIter2.next();
                                                                                    
                                                                                        if (msg1.getName().equals(msg2.getName())) {
                                                                                            if (msg1.getDesc().equals(msg2.getDesc())) {
                                                                                                props1 = msg1.getProperties();
                                                                                                props2 = msg2.getProperties();
                                                                        
                                                                                                if (props1.size() == props2.size()) {
                                                                                                    // Properties must be the same for the TextStore to be identical
                                                                                                    bFound = true;
                                                                                                    propsIter1 = props1.iterator();
                                                                                                    property1 = null;
                                                                                                    property2 = null;
                                                                                                    
                                                                                                    // Here bFound is the running result for one
                                                                                                    // TextStore candidate, and bFound2 records whether
                                                                                                    // the current property has a same-named partner. A
                                                                                                    // missing partner or a different default value
                                                                                                    // rejects the candidate.
                                                                                                    while (propsIter1.hasNext() && bFound) {
                                                                                                        property1 = (Property)propsIter1.next();
                                                                                                        boolean bFound2 = false;
                                                                                    
                                                                                                        Iterator propsIter2 = props2.iterator();
                                                                                    
                                                                                                        while (propsIter2.hasNext()) {
                                                                                                            property2 = (Property)propsIter2.next();
                                                                                    
                                                                                                            if (property1.getPropertyName().equals(property2.getPropertyName())) {
                                                                                                                bFound2 = true;
                                                                                    
                                                                                                                if (!property1.getDefaultValue().equals(property2.getDefaultValue())) {
                                                                                                                    bFound = false;
                                                                                                                }
                                                                                                                break;
                                                                                                            }
                                                                                                        }
                                                                             
                                                                                                        if (!bFound2) {
                                                                                                            bFound = false;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }                                                                                                                                                                                           
                                                                                    }
                                                                                    
                                                                                    if (!bFound) {
                                                                                        bDuplicate = false;
                                                                                    }
                                                                                }
                                                                            }                                                    
                                                                        }
                                                                        
                                                                        // Targets follow the same rules as sources. The
                                                                        // variables are named sources1 and sources2 but hold
                                                                        // the target lists.
                                                                        if (bDuplicate) {
                                                                            // Check the Transformation target messages.
                                                                            List sources1 = transformation1.getTransformationTargets();
                                                                            List sources2 = transformation2.getTransformationTargets();
                                                                            
                                                                            if (sources1.size() != sources2.size()) {
                                                                                bDuplicate = false;
                                                                            } else {
                                                                                Iterator sourcesIter1 = sources1.iterator();
                                                                                TextStore msg1 = null;
                                                                                TextStore msg2 = null;
                                                                                // Starting at true means empty target lists leave
                                                                                // bFound true for the step-level check. Example: two
                                                                                // transformations with zero sources and zero targets
                                                                                // leave false after the source block, this line sets
                                                                                // true, the loop is skipped, and the step still
                                                                                // counts as found.
                                                                                bFound = true;
                                                                                
                                                                                while (sourcesIter1.hasNext() && bDuplicate) {
                                                                                    msg1 = (TextStore)sourcesIter1.next();
                                                                                    
                                                                                    bFound = false;
                                                                                    
                                                                                    Iterator sourcesIter2 = sources2.iterator();
                                                
                                                                                    while (sourcesIter2.hasNext() && !bFound) {
                                                                                        msg2 = (TextStore)sourcesIter2.next();
                                                                                    
                                                                                        if (msg1.getName().equals(msg2.getName())) {
                                                                                            if (msg1.getDesc().equals(msg2.getDesc())) {
                                                                                                props1 = msg1.getProperties();
                                                                                                props2 = msg2.getProperties();
                                                                        
                                                                                                if (props1.size() == props2.size()) {
                                                                                                    // Properties must be the same for the TextStore to be identical
                                                                                                    bFound = true;
                                                                                                    propsIter1 = props1.iterator();
                                                                                                    property1 = null;
                                                                                                    property2 = null;
                                                                                                    
                                                                                                    while (propsIter1.hasNext() && bFound) {
                                                                                                        property1 = (Property)propsIter1.next();
                                                                                                        boolean bFound2 = false;
                                                                                    
                                                                                                        Iterator propsIter2 = props2.iterator();
                                                                                    
                                                                                                        while (propsIter2.hasNext()) {
                                                                                                            property2 = (Property)propsIter2.next();
                                                                                    
                                                                                                            if (property1.getPropertyName().equals(property2.getPropertyName())) {
                                                                                                                bFound2 = true;
                                                                                    
                                                                                                                if (!property1.getDefaultValue().equals(property2.getDefaultValue())) {
                                                                                                                    bFound = false;
                                                                                                                }
                                                                                                                break;
                                                                                                            }
                                                                                                        }
                                                                             
                                                                                                        if (!bFound2) {
                                                                                                            bFound = false;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }                                                                                                                                                                                           
                                                                                    }
                                                                                    
                                                                                    if (!bFound) {
                                                                                        bDuplicate = false;
                                                                                    }
                                                                                }
                                                                            }                                                    
                                                                        }                                                                
                                                                    }
                                                                }
                                                            }
                                                            
                                                            // After the first same-named step the search ends,
                                                            // whatever the outcome of the nested checks.
                                                            break;
                                                        }
                                                    }
                                                    
                                                    // bFound is shared by every nesting level, so the
                                                    // value left by the transformation checks feeds this
                                                    // test. Changing how an inner level sets it changes
                                                    // the outcome of the outer levels.
                                                    if (!bFound) {
                                                        bDuplicate = false;
                                                    }                                                    
                                                }
                                            }
                                        }
                                    }
                                    
                                    break;
                                }
                            }
                            
                            // An activity of event1 with no same-named activity in event2 makes
                            // the events different.
                            if (!bFound) {
                                bDuplicate = false;
                            }
                        }
                    }
                }
            }  
        }
        catch (RemoteException e)
        {
            // Remote failures are passed to mergeConfig as MdException.
            throw new MdException(e);
        }         
        
        return bDuplicate;
    }


    /**
     * Copies an event and the graph it reaches from inStore into outStore by FQID. The graph
     * covers properties with their types, triggered activities, activity targets, steps, the first
     * transformation of each step, that transformation's first compute location, its properties,
     * and its source and target TextStores. propertyType.getFQID() needs every Property to have an
     * owning type, which holds for properties made by trackConsumer because it sets one.
     */
    private void copyEvent(
        MdObjectStore inStore, 
        MdObjectStore outStore, 
        Event event) 
     throws MdException
    {
        try
        {
            // Add the event to the work store.
            MdStoreUtil.copyMetaObject(inStore, outStore, event.getFQID());

            // process Properties associated with the event
            Iterator propertyIter = event.getProperties().iterator();
        
            // Each Property is copied together with its PropertyType. The tracking Property added
            // by trackConsumer before this call is copied here too.
            while (propertyIter.hasNext()) {
                Property property = (Property) propertyIter.next();
                // get metadata owned by the property   
                PropertyType propertyType = property.getOwningType(); 
                // add to outStore 
                MdStoreUtil.copyMetaObject(inStore, outStore, property.getFQID());
                MdStoreUtil.copyMetaObject(inStore, outStore, propertyType.getFQID());
            }
        
            // process TransformationActivities triggered by the event
            Iterator transformationActivityIter = event.getTriggeredTransforms().iterator();
        
            while (transformationActivityIter.hasNext()) {
                TransformationActivity transformationActivity = 
                    (TransformationActivity) transformationActivityIter.next();

                // The activity itself is copied before its properties, targets and steps.
                MdStoreUtil.copyMetaObject(inStore, outStore, transformationActivity.getFQID());
            
                // get properties associated with the transformation activity.
                propertyIter = transformationActivity.getProperties().iterator();
            
                while (propertyIter.hasNext()) {
                    Property property = (Property) propertyIter.next();
                    // get metadata owned by the property
                    PropertyType propertyType = property.getOwningType(); 
                    // add to outStore 
                    MdStoreUtil.copyMetaObject(inStore, outStore, property.getFQID());
                    MdStoreUtil.copyMetaObject(inStore, outStore, propertyType.getFQID());
                }
            
                // get TextStores associated with the TransformationActivity
                Iterator textStoreIter = 
                    transformationActivity.getTransformationTargets().iterator();
            
                while (textStoreIter.hasNext()) {
                    TextStore textStore = (TextStore) textStoreIter.next();
                    
                    // add to outStore 
                    MdStoreUtil.copyMetaObject(inStore, outStore, textStore.getFQID());
                
                    // get properties associated with the textStore
                    propertyIter = textStore.getProperties().iterator();
                
                    while (propertyIter.hasNext()) {
                        Property property = (Property) propertyIter.next();
                        // get metadata owned by the property
                        PropertyType propertyType = property.getOwningType(); 
                        // add to outStore 
                        MdStoreUtil.copyMetaObject(inStore, outStore, property.getFQID());
                        MdStoreUtil.copyMetaObject(inStore, outStore, propertyType.getFQID());
                    }
                }   
            
                // get the steps in this activity
                Iterator stepIter = transformationActivity.getSteps().iterator();
            
                while (stepIter.hasNext()) {
                    TransformationStep step = (TransformationStep) stepIter.next();
                    
                    // add to outStore 
                    MdStoreUtil.copyMetaObject(inStore, outStore, step.getFQID());
                
                    // get the transformations for this step
                    Iterator transformationsIter = step.getTransformations().iterator();
                
                    // Only the first transformation of a step is copied, matching the navigation
                    // in getConfiguration and the comparison in isDuplicateEvent.
                    if (transformationsIter.hasNext()) {
                        Transformation transformation = (Transformation) transformationsIter.next();
                        
                        // add to outStore
                        MdStoreUtil.copyMetaObject(inStore, outStore, transformation.getFQID());
                    
                        // get deployedComponents associated with this step
                        Iterator computeLocationsIter = transformation.getComputeLocations().iterator();
                    
                        // Only the first compute location is copied. Any further
                        // DeployedComponents on the transformation are not.
                        if (computeLocationsIter.hasNext()) 
                        {
                            DeployedComponent dc = (DeployedComponent) computeLocationsIter.next();

                            // add to outStore
                            MdStoreUtil.copyMetaObject(inStore, outStore, dc.getFQID());
                        }
                    
                        // get properties associated with the Transformation
                        propertyIter = transformation.getProperties().iterator();
                    
                        while (propertyIter.hasNext()) {
                            Property property = (Property) propertyIter.next();
                            // get metadata owned by the property
                            PropertyType propertyType = property.getOwningType(); 
                            // add to outStore 
                            MdStoreUtil.copyMetaObject(inStore, outStore, property.getFQID());
                            MdStoreUtil.copyMetaObject(inStore, outStore, propertyType.getFQID());
                        }
                    
                        // get TextStores associated with the transformation
                        // TextStore sources
                        textStoreIter = transformation.getTransformationSources().iterator();
                    
                        // Source TextStores and their property/type pairs are copied the same way
                        // as the target TextStores below.
                        while (textStoreIter.hasNext()) {
                            TextStore textStore = (TextStore) textStoreIter.next();
                            
                            // add to outStore 
                            MdStoreUtil.copyMetaObject(inStore, outStore, textStore.getFQID());
                        
                            // get properties associated with the textStore
                            propertyIter = textStore.getProperties().iterator();
                            
                            while (propertyIter.hasNext()) {
                                Property property = (Property) propertyIter.next();
                                // get metadata owned by the property
                                PropertyType propertyType = property.getOwningType(); 
                                // add to outStore 
                                MdStoreUtil.copyMetaObject(inStore, outStore, property.getFQID());
                                MdStoreUtil.copyMetaObject(inStore, outStore, propertyType.getFQID());
                            }
                        }
                    
                        // get TextStores associated with the transformation
                        // TextStore targets
                        textStoreIter = transformation.getTransformationTargets().iterator();
                        while (textStoreIter.hasNext()) {
                            TextStore textStore = (TextStore) textStoreIter.next();
                            
                            // add to outStore 
                            MdStoreUtil.copyMetaObject(inStore, outStore, textStore.getFQID());
                        
                            // get properties associated with the textStore
                            propertyIter = textStore.getProperties().iterator();
                            
                            while (propertyIter.hasNext()) 
                            {
                                Property property = (Property) propertyIter.next();
                                // get metadata owned by the property
                                PropertyType propertyType = property.getOwningType(); 
                                // add to outStore 
                                MdStoreUtil.copyMetaObject(inStore, outStore, property.getFQID());
                                MdStoreUtil.copyMetaObject(inStore, outStore, propertyType.getFQID());
                            }
                        }
                    }
                }   
            }
        }
        catch (RemoteException e)
        {
            throw new MdException(e);
        }
    }
    
    
    /**
     * Returns true when both PropertySets have the same role, every non-Consumer property of
     * transport1 has a same-named partner in transport2 with an equal default value, and the
     * owners match by type and key attributes. Only transport1's properties are checked against
     * transport2. RemoteException is rethrown as MdException.
     */
    private boolean isDuplicateTransport(PropertySet transport1, PropertySet transport2) throws MdException {
        boolean bDuplicate = true;
            
        try
        {
            // Compare transport types.
            String type1 = transport1.getSetRole();
            String type2 = transport2.getSetRole();
        
            // Roles are compared case-sensitively here, although mergeConfig ignores case when
            // dispatching, so "JMS" and "jms" are not duplicates.
            if (!type1.equals(type2)) {
                bDuplicate = false;
            } else {
                // Compare the Properties.
                List props1 = transport1.getProperties();
                List props2 = transport2.getProperties();
            
                Iterator propsIter1 = props1.iterator();
                Property property1 = null;
                Property property2 = null;
                boolean bFound = false;
                
                // The property check stops at the first mismatch. Consumer entries are skipped, so
                // different consumer lists do not affect the result.
                while (propsIter1.hasNext() && bDuplicate) {
                    property1 = (Property)propsIter1.next();
                    
                    // Only compare properties that are not consumers.
                    if (property1.getPropertyName().equals(CONSUMER_PROPERTY_NAME)) {
                        continue;
                    }
                    
                    bFound = false;
                    
                    Iterator propsIter2 = props2.iterator();
                    
                    while (propsIter2.hasNext()) {
                        property2 = (Property)propsIter2.next();
                        
                        if (property1.getPropertyName().equals(property2.getPropertyName())) {
                            bFound = true;
                        
                            if (!property1.getDefaultValue().equals(property2.getDefaultValue())) {
                                bDuplicate = false;
                            }
                            
                            break;
                        }
                    }
                    
                    if (!bFound) {
                        bDuplicate = false;
                    }
                }                
                
                // Compare the owning objects of the transports.
                Root owningObject1 = transport1.getOwningObject();
                Root owningObject2 = transport2.getOwningObject();
                
                // A missing owner counts as type "". Two owner-less sets therefore compare equal
                // here, and only their role and properties decide. The owner comparison runs even
                // after a property mismatch, but it can only clear the flag, never set it.
                type1 = "";
                type2 = "";
                
                if (owningObject1 != null) {
                    type1 = owningObject1.getCMetadataType();
                }
                
                if (owningObject2 != null) {
                    type2 = owningObject2.getCMetadataType();
                }
                
                if (!type1.equals(type2)) {
                    bDuplicate = false;
                } else if (type1.equals("TCPIPConnection")) {
                    TCPIPConnection connection1 = (TCPIPConnection) owningObject1;
                    TCPIPConnection connection2 = (TCPIPConnection) owningObject2;
                    
                    // Compare host name
                    if (!connection1.getHostName().equals(connection2.getHostName())) {
                        bDuplicate = false;
                    // Compare port number
                    } else if (connection1.getPort() != connection2.getPort()) {
                        bDuplicate = false;
                    }
                } else if (type1.equals("Directory")) {
                    Directory dir1 = (Directory) owningObject1;
                    Directory dir2 = (Directory) owningObject2;
                    
                    // Compare directory name
                    if (!dir1.getDirectoryName().equals(dir2.getDirectoryName())) {
                        bDuplicate = false;
                    }
                }
            }
        } catch (RemoteException e) {
            throw new MdException(e);
        }        
        
        return bDuplicate;
    }    


    /**
     * Copies a new transport into outStore by FQID: the PropertySet, each Property with its
     * PropertyType, and the owning object. For a TCPIPConnection owner it also copies sources that
     * report isNewObject. The owner must be non-null because its FQID is read unconditionally.
     */
    private void copyTransport(
        MdObjectStore inStore, 
        MdObjectStore outStore, 
        PropertySet transport) 
      throws MdException
    {
        try
        {
            // Add the transport to the outStore (work store).
            MdStoreUtil.copyMetaObject(inStore, outStore, transport.getFQID());        
        
            // process Properties associated with the transport
            Iterator propertyIter = transport.getProperties().iterator();
        
            while (propertyIter.hasNext()) {
                Property property = (Property) propertyIter.next();
                // get metadata owned by the property   
                PropertyType propertyType = property.getOwningType(); 
                // add to outStore 
                MdStoreUtil.copyMetaObject(inStore, outStore, property.getFQID());
                MdStoreUtil.copyMetaObject(inStore, outStore, propertyType.getFQID());
            }
        
            // Get the owningObject Root in the input store.
            Root owningObject = transport.getOwningObject();
        
            // Copy the owning object into the outStore.
            MdStoreUtil.copyMetaObject(inStore, outStore, owningObject.getFQID());
            
            // In mergeConfig, the input component has already been added as a source of HTTP/IOM
            // connections before this call. Only sources are considered here, not providers.
            if (owningObject instanceof TCPIPConnection) {
                TCPIPConnection connection = (TCPIPConnection) owningObject;
                
                // copy the new sources of the connection
                Iterator sourcesIter = connection.getSources().iterator();
                
                while (sourcesIter.hasNext()) 
                {
                    Root source = (Root) sourcesIter.next();
                    
                    // Sources that do not report themselves as new objects are not copied.
                    if (source.isNewObject()) 
                    {
                        // Use outStore which should be the work store.
                        MdStoreUtil.copyMetaObject(inStore, outStore, source.getFQID());
                    }
                }
            }
        }
        catch (RemoteException e)
        {
            throw new MdException(e);
        }        
    }

    
    
    /**
     * This method returns the fully qualified class name of the service factory
     * implementation.
     * 
     * @return the class name of the service factory implementation
     */
    protected final String getServiceFactoryClassName() 
    {
        // The class literal keeps the returned name in step with the factory class if it is
        // renamed or moved.
        return EventBrokerServiceFactory.class.getName();    
    }

    /**
     * No additional validation is performed for this configuration.
     * 
     * @param serviceConfiguration
     *            the service configuration
     * 
     * @throws ServiceException
     *             if errors are found in the configuration
     */    
    protected final void validateServiceConfigurationCustom(
        final Document serviceConfiguration) throws ServiceException 
    {
    }

    /**
     * Not used by this configuration.
     * 
     * @param document
     *            the document to modify
     * @param serviceConfig
     *            the configuration object
     * 
     * @return null
     * 
     * @throws ServiceConfigurationException
     *             if the newConfig does not represent a valid configuration
     * @throws IllegalArgumentException
     *             if any argument is invalid
     */
    protected final DocumentFragment appendDOM(
        final Document document, 
        final AbstractServiceComponentConfig serviceConfig) 
        throws ServiceConfigurationException,           IllegalArgumentException 
    {
        return null;
    }


    /**
     * Not used by this configuration.
     * 
     * @param document
     *            the DOM Document for the appending the document fragment
     * 
     * @return null
     * 
     * @throws ServiceConfigurationException
     *             if newConfig does not represent a valid configuration
     * @throws IllegalArgumentException
     *             if any argument is invalid
     */
    protected final DocumentFragment appendDOM(final Document document)
        throws ServiceConfigurationException, IllegalArgumentException
    {
        return null;
    }


    /**
     * Not used by this configuration.
     * 
     * @param serviceConfigDocument
     *            an XML document containing the service configuration
     * 
     * @return null
     * 
     * @throws ServiceConfigurationException
     *             if the configuration is incorrect
     * 
     * @throws IllegalArgumentException
     *             if serviceConfigDocument is null
     */
    protected final AbstractServiceComponentConfig getConfig(
        final Document serviceConfigDocument)
        throws ServiceConfigurationException, IllegalArgumentException 
    {
        return null;
    }


    /**
     * Not used by this configuration; does nothing.
     * 
     * @param currentConfig
     *            the current configuration
     * @param newConfig
     *            the new configuration to merge in
     * 
     * @throws ServiceConfigurationException
     *             if any argument does not represent a valid configuration
     * @throws IllegalArgumentException
     *             if any argument is null
     */
    protected final void mergeConfiguration(
        final AbstractServiceComponentConfig currentConfig,
        final AbstractServiceComponentConfig newConfig) 
       throws ServiceConfigurationException, IllegalArgumentException
    {
      
    }

    /**
     * Not used by this configuration; does nothing.
     * 
     * @param currentConfig
     *            the current configuration
     * @param newConfig
     *            the new configuration to merge in
     * @param mergePolicy
     *            the configuration merge policy to use when merging
     * 
     * @throws ServiceConfigurationException
     *             if any argument does not represent a valid configuration
     */
    protected final void mergeConfiguration(
        final AbstractServiceComponentConfig currentConfig,
        final AbstractServiceComponentConfig newConfig,
        final MergePolicy mergePolicy) 
        throws ServiceConfigurationException 
    {
    }


    /**
     * Makes sure an Event or PropertySet has one Consumer property whose value is consumerName.
     * Returns true only when it adds one. It returns false for a null or empty name, for other
     * metadata types, or when the entry already exists. The Property and its PropertyType are
     * created in the object's own store and repository: the component's store for existing
     * objects, the input store for new ones, which copyEvent and copyTransport then copy.
     */
    private boolean trackConsumer(CMetadata cMetadata, String consumerName) throws RemoteException, MdException {
        boolean addConsumer = false;
        
        // An empty or null configuration name tracks nothing and returns false.
        if ((consumerName != null) && (consumerName.length() > 0)) {
            List propertiesList = null;
            String type = cMetadata.getCMetadataType();
    
            // Get the associated list of Properties for an Event or 
            // PropertySet.
            if ("Event".equals(type)) {
                Event event = (Event) cMetadata;
                propertiesList = event.getProperties();
            } else if ("PropertySet".equals(type)) {
                PropertySet propertySet = (PropertySet) cMetadata;
                propertiesList = propertySet.getProperties();
            }
    
            // propertiesList stays null for any type other than Event and PropertySet, so those
            // are left unchanged.
            if (propertiesList != null) {
                // Look for a consumer Property with the name of the configuration consumer.
                boolean isTracked = false;
                Iterator propertiesIter = propertiesList.iterator();
                
                while (propertiesIter.hasNext()) {
                    Property property = (Property) propertiesIter.next();
    
                    // A match needs both the Consumer name and this configuration's value. An
                    // entry Consumer=B does not count as tracked for A, so A gets its own entry,
                    // and removeConsumer counts these entries per configuration.
                    if (CONSUMER_PROPERTY_NAME.equals(property.getPropertyName())
                        && consumerName.equals(property.getDefaultValue())) {
                        isTracked = true;
                        break;
                    }
                }
    
                if (!isTracked) {
                    // Add the consumer.                    
                    MdObjectStore mdObjectStore = 
                        (MdObjectStore)cMetadata.getObjectStore();
    
                    // Create the consumer Property tracking object.
                    Property property = (Property) mdObjectStore.getFactory().createComplexMetadataObject(mdObjectStore, CONSUMER_PROPERTY_DISPLAY_NAME, "Property", cMetadata.getRepositoryID());
    
                    // Set the Property name and default value
                    property.setPropertyName(CONSUMER_PROPERTY_NAME);
                    property.setDefaultValue(consumerName);
                    property.setDesc("Used by EventBrokerService to track consumer usage.");
    
                    // Setup the PropertyType of the Property.                    
                    PropertyType propertyType = (PropertyType) mdObjectStore.getFactory().createComplexMetadataObject(mdObjectStore, null, "String", "PropertyType", cMetadata.getRepositoryID());
    
                    // Setup the PropertyType SQL type.
                    propertyType.setSQLType(Types.VARCHAR);
    
                    // The owning type is set before the Property joins the list, so copyEvent and
                    // copyTransport always find a non-null PropertyType for it.
                    property.setOwningType(propertyType);
    
                    // Add the property to the current List 
                    propertiesList.add(property);
                    
                    // Signals mergeConfig that the object's store now holds an unsaved change.
                    addConsumer = true;
                }            
            }            
        }

        return addConsumer;         
    }    


    /**
     * Reverses mergeConfig for the current configuration name, working directly on the component's
     * own store. Nothing happens when the name is null or empty. Each removal is saved with
     * updatedMetadataAll and deleted separately, so a failure partway through leaves earlier
     * removals saved and deleted.
     */
    public void removeConsumer(final ServiceComponent serviceComponent) throws ServiceException {
        String consumerName = getConfigName();
        
        if ((consumerName != null) && (consumerName.length() > 0)) {
            Exception ex = null;
            
            try {
                // Get the objectstore
                MdObjectStore objectStore = (MdObjectStore)serviceComponent.getObjectStore();
                MdFactory mdFactory = objectStore.getFactory();
                
                // Build the deletion templates.
                StringBuffer propertyDeletionTemplate = new StringBuffer();
                
                // Three templates are built. The property-only one deletes a lone tracking
                // Property, and the transport and event ones add their own fragments in front of
                // the Property and Root fragments.
                propertyDeletionTemplate.append("<Templates>");
                propertyDeletionTemplate.append(PROPERTY_DELETION_TEMPLATE);
                propertyDeletionTemplate.append(ROOT_DELETION_TEMPLATE);
                propertyDeletionTemplate.append("</Templates>");
                
                StringBuffer transportDeletionTemplate = new StringBuffer();
                
                transportDeletionTemplate.append("<Templates>");
                transportDeletionTemplate.append(TRANSPORT_DELETION_TEMPLATE);
                transportDeletionTemplate.append(PROPERTY_DELETION_TEMPLATE);
                transportDeletionTemplate.append(ROOT_DELETION_TEMPLATE);
                transportDeletionTemplate.append("</Templates>");
    
                StringBuffer eventDeletionTemplate = new StringBuffer();
                
                eventDeletionTemplate.append("<Templates>");
                eventDeletionTemplate.append(EVENT_DELETION_TEMPLATE);
                eventDeletionTemplate.append(PROPERTY_DELETION_TEMPLATE);
                eventDeletionTemplate.append(ROOT_DELETION_TEMPLATE);
                eventDeletionTemplate.append("</Templates>");
    
                List deletionList = new ArrayList();
                
                // Get the registered events
                Iterator eventsIter = serviceComponent.getRegisteredEvents().iterator();
                
                // Each registered event is sorted into one of three cases: not used by this
                // configuration, shared with other consumers, or used only by this configuration.
                while (eventsIter.hasNext()) {
                    Event event = (Event)eventsIter.next();
                    
                    Property consumerProperty = null;
                    boolean isOtherConsumerDependent = false;
                    
                    // Find the Consumer property.  If the current configuration 
                    // is the only consumer, then add the Event to the deletion
                    // list.
                    Iterator propertiesIter = event.getProperties().iterator();
                    
                    // The scan has no break, so every Consumer entry is seen. Example: Consumer=A
                    // and Consumer=B with A being removed sets consumerProperty to A's entry and
                    // marks another dependent, so only A's entry is removed. If A appears twice,
                    // the last one found is the one removed.
                    while (propertiesIter.hasNext()) {
                        Property property = (Property)propertiesIter.next();
    
                        if (CONSUMER_PROPERTY_NAME.equals(property.getPropertyName())) {
                            // Determine if this configuration uses the Event.
                            if (consumerName.equals(property.getDefaultValue())) {
                                consumerProperty = property;
                            } else {
                                isOtherConsumerDependent = true;
                            }                        
                        }
                    }
    
                    // Events with no entry for this configuration are left untouched, even if they
                    // have no Consumer properties at all.
                    if (consumerProperty != null) {
                        if (isOtherConsumerDependent) {
                            // The event is also used by other consumers, so only
                            // this configuration's consumer Property is removed.
                            event.getProperties().remove(consumerProperty);
                            
                            // Save changes.
                            objectStore.updatedMetadataAll();
                            
                            // Delete the consumer Property by itself since it is not associated
                            // with any other metadata any more.
                            mdFactory.deleteMetadataObjects(consumerProperty, 
                                propertyDeletionTemplate.toString());
                        } else {
                            // This event is associated by just this configuration.
                            // Add it to the deletion list.
                            deletionList.add(event);
                        }
                    }
                }
              
                // Delete the Events by singular deletion.
                Iterator eventDeletionIter = deletionList.iterator();
                
                // Deletion waits until the scan has finished, because removing from
                // registeredEvents while iterating over it would disturb that iterator. Each
                // association is removed and saved before the event is deleted.
                while (eventDeletionIter.hasNext()) {
                    Event event = (Event)eventDeletionIter.next();
                    
                    // Remove the association before deletion.
                    serviceComponent.getRegisteredEvents().remove(event);
                    
                    // Save changes.
                    objectStore.updatedMetadataAll();
                    
                    // Delete the event
                    mdFactory.deleteMetadataObjects(event, eventDeletionTemplate.toString());
                }
              
                // Process the initProcess Transformation in order to
                // get TransformationSources associated.
                Iterator transformIter = serviceComponent.getInitProcesses().iterator();
                
                // Only the first init-process transformation is examined for transports, matching
                // mergeConfig.
                if (transformIter.hasNext()) {
                    Transformation transformation = (Transformation) transformIter.next();
                    // Get the List of PropertySets for the TransformationSources
                    List transports = transformation.getTransformationSources();
                    
                    // The deletion list is reused for transports after being cleared, so events
                    // handled above are not deleted twice.
                    if (transports != null) {
                        // Clear deletion list.
                        deletionList.clear();
    
                        // Iterate the transports.
                        Iterator transportsIter = transports.iterator();
                        
                        // Transports are classified with the same Consumer-entry rules as events.
                        while (transportsIter.hasNext()) {
                            PropertySet transport = (PropertySet)transportsIter.next();
                            
                            Property consumerProperty = null;
                            boolean isOtherConsumerDependent = false;
                            
                            // Find the Consumer property.  If the current configuration 
                            // is the only consumer, then add the transport to the deletion
                            // list.
                            Iterator propertiesIter = transport.getProperties().iterator();
                            
                            while (propertiesIter.hasNext()) {
                                Property property = (Property)propertiesIter.next();
    
                                if (CONSUMER_PROPERTY_NAME.equals(property.getPropertyName())) {
                                    // Determine if this configuration uses the transport.
                                    if (consumerName.equals(property.getDefaultValue())) {
                                        consumerProperty = property;
                                    } else {
                                        isOtherConsumerDependent = true;
                                    }                        
                                }
                            }
    
                            // A transport with only this configuration's entry is queued for
                            // deletion. One with other consumers loses just this configuration's
                            // Property.
                            if (consumerProperty != null) {
                                if (isOtherConsumerDependent) {
                                    // The transport is also used by other consumers, so only
                                    // this configuration's consumer Property is removed.
                                    transport.getProperties().remove(consumerProperty);
                                    
                                    // Save changes.
                                    objectStore.updatedMetadataAll();
                                    
                                    // Delete the consumer Property by itself since it is not associated
                                    // with any other metadata any more.
                                    mdFactory.deleteMetadataObjects(consumerProperty, 
                                        propertyDeletionTemplate.toString());
                                } else {
                                    // This transport is associated by just this configuration.
                                    // Add it to the deletion list.
                                    deletionList.add(transport);
                                }
                            }
                        }
                        
                        // Delete the TransformationSources by singular deletion.
                        Iterator deletionIter = deletionList.iterator();
                        
                        // Each transport is removed from the transformation's sources and the
                        // change saved before the PropertySet is deleted with the transport
                        // template.
                        while (deletionIter.hasNext()) {
                            PropertySet transport = (PropertySet)deletionIter.next();
                            
                            // Remove the association before deletion.
                            transformation.getTransformationSources().remove(transport);
                            
                            // Save changes.
                            objectStore.updatedMetadataAll();
                            
                            // Delete the transport
                            mdFactory.deleteMetadataObjects(transport, transportDeletionTemplate.toString());
                        }
                    }
                }
            } catch (RemoteException e) {
                ex = e;
            } catch (MdException e) {
                ex = e;
            }
            
            // Both exception types are wrapped in ServiceException. No temporary store was created
            // in this method, so there is nothing to dispose.
            if (ex != null) {
                throw new ServiceException(ex);
            }            
        }
    }
}
