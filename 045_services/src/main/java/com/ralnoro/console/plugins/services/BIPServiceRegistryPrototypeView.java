package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.services.util.ServicePrototypes;
import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.PrototypeNotFoundException;

import java.awt.Container;
import java.awt.EventQueue;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Provides a prototype view for the service registry wizard. This class loads service prototypes
 * from the metadata repository and applies the selected prototype to a deployed component.
 */
public class BIPServiceRegistryPrototypeView extends AbstractPrototypeView {

    private static final long serialVersionUID = 3258126977268527414L;
    
    /** Flags passed to the OMI metadata query. */
    private static final int OMI_FLAGS = 67109260;
    
    /** Deployed component populated from the selected prototype. */
    private final transient DeployedComponent _deployedComponent;
    
    /**
     * Instantiates a prototype view for use in the service registry wizard.
     * 
     * @param cmpnt A non-<code>null</code> deployed component object or subclass thereof...
     * @param repositoryId The non-<code>null</code> string identifying the metadata repository...
     * @throws com.ralnoro.console.plugins.services.InitializationException Thrown if the <code>null</code> deployed
     *                                                                  component object is passed to
     *                                                                  this constructor.
     */
    public BIPServiceRegistryPrototypeView(final DeployedComponent cmpnt, final String repositoryId)
                                                                                  throws InitializationException {
        // The superclass receives the component before the null check below runs, so a null
        // component still reaches the superclass constructor first.
        super(repositoryId,
              cmpnt,
              RB.getStringResource("BIPServiceRegistryPrototypeView.title.txt"),
              RB.getStringResource("BIPServiceRegistryPrototypeView.prompt.txt"));
        
        // A null component is rejected here so that every later method can use _deployedComponent
        // without a null check.
        if (cmpnt != null) {
            _deployedComponent = cmpnt;
        } else {
            //Won't be able to save the set of service types collected in this view if a deployed
            //component hasn't been specified to hang everything under...
            throw new InitializationException(
                                   RB.getStringResource(
                                          "BIPServiceRegistryPrototypeView.nonNullDeployedComponentRequired.ex.txt"));
        }
    }
    
    /**
     * @see com.ralnoro.console.plugins.services.AbstractPrototypeView#processPrototype(com.ralnoro.metadata.remote.Prototype)
     */
    public void processPrototype(final Prototype prototype)
                              throws MdException {
        // RemoteException from the metadata calls is wrapped in MdException, so callers only
        // handle the declared MdException.
        try {
            // A null prototype leaves the component and the wizard data unchanged.
            if (prototype != null) {
                final Container container = getTopLevelAncestor();

                // Without an enclosing wizard dialog nothing is applied, and the component keeps
                // its previous service types and prototype.
                if (container instanceof WAWizardDialog) {
                    final WAWizardDialog parent = (WAWizardDialog) container;
                    
                    //Repopulate the root deployed component with attributes derived
                    //from the prototype...
                    _deployedComponent.getServiceTypes().clear();
                    // The lists are cleared before the new prototype is applied so that choosing
                    // another prototype replaces earlier results instead of adding to them.
                    _deployedComponent.getNamedServices().clear();
                    _deployedComponent.getSourceConnections().clear();
                    _deployedComponent.setUsingPrototype(prototype);
                    
                    // Attributes are applied before associations because the association step
                    // calls back into this view, which reads the component's FQID and object
                    // store.
                    PrototypeInitializer.initializeAttributesUsingPrototype(prototype,
                                                                            _deployedComponent);
                    
                    // This callback is expected to reach associateServiceTypes and
                    // associateSourceConnections, which fill the lists cleared above.
                    PrototypeInitializer.initializeAssociations(prototype,
                                                                this);
                    
                    // The wizard data is replaced only after the associations have been built, so
                    // that "ServiceTypes" holds the newly built list.
                    parent.replaceWizardData("ServiceTypes",
                                             _deployedComponent.getServiceTypes());
                    parent.replaceWizardData("PrototypeRoot",
                                             _deployedComponent);
                }
            }
        } catch(final RemoteException ex) {
            // The RemoteException is wrapped as the cause, so the remote failure remains visible
            // to the caller.
            throw new MdException(ex);
        }
    }
    
    /**
     * If a prototype that holds connection property values is specified, then a
     * connection is created, initialized from the prototype, and added
     * to the source connections property of this view's deployed component object.
     * 
     * @param prototype A possibly <code>null</code> prototype...
     * @throws com.ralnoro.console.plugins.services.InitializationException Thrown if
     *         an internal error occurs.
     */
    public final void associateSourceConnections(final Prototype prototype)
                                          throws InitializationException {
        try {
            // Either a null component or a null prototype makes this method do nothing.
            if (_deployedComponent != null && prototype != null) {
                final String type = prototype.getMetadataType();
                
                // Prototypes of any other metadata type are ignored here, so this method and
                // associateServiceTypes can both be offered every prototype.
                if ((type != null) && (type.equals("TCPIPConnection"))) {
                    final MdObjectStore mdos = (MdObjectStore) _deployedComponent.getObjectStore();
                    // The first 8 characters of the FQID are passed as the repository part of the
                    // new object, so the FQID must be at least 8 characters long or substring
                    // throws.
                    final String fqid = _deployedComponent.getFQID();

                     //Obtain a new TCPIPConnection in the deployed component's repository.
                    final TCPIPConnection connection =
                                (TCPIPConnection)
                                      Workspace.getMdFactory()
                                               .createComplexMetadataObject(mdos,
                                                                            null,
                                                                            "",
                                                                            "TCPIPConnection",
                                                                            fqid.substring(0,8),
                                                                            null);
                    // The new connection is created before it is validated. If it fails the check
                    // below, it is simply not attached to the component.
                    PrototypeInitializer.initializeAttributesUsingPrototype(prototype,
                                                                            connection);
                    
                    // The connection is kept only when protocol, host and port are set. A port of
                    // 0 passes this check, and only negative ports are rejected.
                    if (connection != null
                                && connection.getApplicationProtocol() != null
                                && connection.getHostName() != null
                                && connection.getPort() >= 0) {
                        // Connections are added without checking for an existing equal one, so
                        // processing the same prototype twice adds a second connection.
                        _deployedComponent.getSourceConnections().add(connection);
                        final Container container = getTopLevelAncestor();
                        
                        if (container instanceof WAWizardDialog) {
                            final WAWizardDialog wd = (WAWizardDialog) container;
                            
                            // The wizard data is refreshed only when a connection was actually
                            // added.
                            wd.replaceWizardData("SourceConnections",
                                                 _deployedComponent.getSourceConnections());
                        }
                    }
                }
            }
        } catch (final MdException ex) {
            // MdException and RemoteException are both reported to callers as
            // InitializationException.
            throw new InitializationException(ex);
        } catch (final RemoteException ex) {
            throw new InitializationException(ex);
        }
        
        return;
    }
    
    /**
     * If a prototype that holds service type values is specified, then a service
     * type is created, initialized from the prototype, and added
     * to the service types of this view's deployed component object.
     * 
     * @param prototype A possibly <code>null</code> prototype...
     * @throws IllegalArgumentException Thrown if the service type can't be created from the prototype.
     */
    public final void associateServiceTypes(final Prototype prototype)
                                     throws IllegalArgumentException {
        // The caught failure is kept here so that the finally block can show a message and then
        // throw.
        Exception e = null;
        
        try {
            final List serviceTypes = _deployedComponent.getServiceTypes();
            
            if (prototype != null) {
                // Unlike associateSourceConnections, a null metadata type is not guarded here, so
                // it causes a NullPointerException.
                final String type = prototype.getMetadataType();
                
                if (type.equals("ServiceType")) {
                    final String fqid = _deployedComponent.getFQID();
                    final MdObjectStore mdos =
                                (MdObjectStore) _deployedComponent.getObjectStore();
                    // The 8-character FQID prefix is used as the repository part, the same as for
                    // connections.
                    final ServiceType template =
                                    (ServiceType)
                                            Workspace.getMdFactory()
                                                     .createComplexMetadataObject(mdos,
                                                                                  null,
                                                                                  "",
                                                                                  "ServiceType",
                                                                                  fqid.substring(0,8),
                                                                                  null);
                    PrototypeInitializer.initializeAttributesUsingPrototype(prototype,
                                                                            template);
                    
                    AttributeProperty pp = null;
                    
                    //Copy the localized attributes of the prototype's 'Desc' property
                    //onto the service type...
                    final List mdlAttributes = template.getLocalizedAttributes();
                    // Only the first property named "Desc" is used, because the loop ends once its
                    // localized values have been copied.
                    final Iterator iter1 = prototype.getPrototypeProperties().iterator();
                    
                    while (iter1.hasNext()) {
                        pp = (AttributeProperty) iter1.next();
                        
                        // The Strings.equal flags select how "Desc" is compared; the match is on
                        // the name only.
                        if (Strings.equal("Desc", pp.getName(), false, false)) {
                            Property prop = null;
                            final Iterator iter2 = pp.getLocalizedAttributes().iterator();
                            
                            while (iter2.hasNext()) {
                                prop = (Property) iter2.next();
                                // Each localized value is copied into the component's store
                                // instead of being shared with the prototype.
                                prop = getCopyOfProperty(mdos, prop);
                                mdlAttributes.add(prop);
                            }
                            
                            break;
                        }
                    }
                    
                    // An incomplete service type is dropped silently, with no message. Only
                    // metadata exceptions reach the user.
                    if (   template.getClassIdentifier() != null
                            && template.getName() != null
                            && template.getDesc() != null
                            && template.getInterfaceName() != null) {
                        serviceTypes.add(template);
                    }
                }
            }
        } catch (final MdException ex) {
            e = ex;
        } catch (final RemoteException ex) {
            e = ex;
        } finally {
            // On failure the user sees a formatted message and the caller gets
            // IllegalArgumentException. A null exception message is replaced by an empty string
            // only for the dialog.
            if (e != null) {
                String message = e.getLocalizedMessage();
                
                if (message == null) message = "";
                
                MessageUtil.displayMessage(Message.format(RB.getResources(),
                                                          "BIPServiceRegistryPrototypeView.associateServiceTypes.ex.fmt.txt",
                                                          message),
                                                          0);
                throw new IllegalArgumentException(e.getLocalizedMessage());
            }
        }
    }
    
    /**
     * <p>If no prototypes are registered, then this generates a dialog that allows
     * the user to import prototypes into the metadata repository. If the user
     * declines, then this method throws a PrototypeNotFoundException.</p>
     * 
     * <p>Otherwise only the most recently updated version of each named prototype
     * is returned.</p>
     * 
     * <p>Prototypes are imported using the
     * com.ralnoro.console.plugins.services.util.ServicePrototypes
     * class.</p>
     * 
     * @return See <code>getPrototypes()</code> in
     *         <code>AbstractPrototypeView</code>.
     * @throws com.ralnoro.workspace.mgmt.visuals.PrototypeNotFoundException Thrown if
     *                                                                   prototypes can't be found.
     */
    protected List getPrototypes() throws PrototypeNotFoundException {
        List allPrototypes = null;
        Exception e = null;
        
        try {
            // The template lists the attributes and associations to fetch for each prototype.
            // XMLSELECT limits the results to prototypes whose ClassIdentifier property has the
            // given default value.
            final String filter =
                  "<TEMPLATES>"
                + "<Prototype Id=\"\" Name=\"\" Desc=\"\">"
                + "<Associations/>"
                + "<PrimaryPropertyGroup/>"
                + "<PrototypeProperties/>"
                + "<AssociatedPropertyGroup/>"
                + "<Properties/>"
                + "</Prototype>"
                + "<AssociationProperty Name=\"\" AssociationName=\"\" PartnerName=\"\" Minimum=\"\" Maximum=\"\" MetadataType=\"\" >"
                + "<AssociatedPrototype/>"
                + "</AssociationProperty>"
                + "<PropertyGroup Id=\"\" Desc=\"\" IsVisible=\"\" Name=\"\" >"
                + "<SubpropertyGroups/>"
                + "</PropertyGroup>"
                + "<AttributeProperty Id=\"\" Name=\"\" Desc=\"\" DefaultValue=\"\" IsExpert=\"\" IsLinked=\"\" IsRequired=\"\" IsUpdateable=\"\" IsVisible=\"\" PropertyName=\"\" PropertyRole=\"\" >"
                + "<OwningType/>"
                + "<AssociatedPropertyGroup/>"
                + "</AttributeProperty>"
                + "<Property Id=\"\" DefaultValue=\"\" Desc=\"\" IsExpert=\"\" IsLinked=\"\" IsRequired=\"\" IsUpdateable=\"\" IsVisible=\"\" Name=\"\" Nvalue=\"\" PropertyName=\"\" PropertyRole=\"\" >"
                + "<OwningType/>"
                + "<AssociatedPropertyGroup/>"
                + "</Property>"
                + "<PropertyType Id=\"\" Name=\"\" SQLType=\"\" >"
                + "<ElementType/>"
                + "<StoredConfiguration/>"
                + "</PropertyType>"
                + "<TextStore Id=\"\" Name=\"\" TextRole=\"\" TextType=\"\" StoredText=\"\" />"
                + "</TEMPLATES>"
                + "<XMLSELECT "
                + "search=\"*[PrototypeProperties/*[@PropertyName='ClassIdentifier' "
                          + "AND @DefaultValue='"
                          + "ABC1313131313" + "']]\"/>";
            // A separate object store, named after this class, holds the query results apart from
            // the component's own store.
            final MdStore mdos =
                 Workspace.getMdFactory()
                          .createObjectStore(_deployedComponent.getObjectStore(),
                                             getClass().getName());
            final String prototypeCategoryId = getRepositoryId();
            
            //Query the repository for the prototypes matching the templates and selection filter...
            allPrototypes = Workspace.getMdFactory()
                                     .getOMIUtil()
                                     .getMetadataObjectsSubset(mdos,
                                                               prototypeCategoryId,
                                                               "Prototype", //Metadata type...
                                                               OMI_FLAGS,
                                                               filter);
            // The query is assumed never to return null, because size() is called on the result
            // without a check.
            final int size = allPrototypes.size();
            
            //Multiple versions of a prototype may be registered; keep only
            //the most recent version of any given prototype...
            final Map map = new HashMap(size);
            
            // An empty result leads to the offer to import prototypes instead of deduplication.
            if (size > 0) {
                String prototypeName = null;
                Prototype proto = null;
                Prototype temp = null;
                // Update stamps are compared as numbers, so each getMetadataUpdated value must
                // parse as a double or a NumberFormatException is thrown.
                double temp1 = 0;
                double temp2 = 0;
                final Iterator iter = allPrototypes.iterator();
                
                while (iter.hasNext()) {
                    proto = (Prototype) iter.next();
                    prototypeName = proto.getName();
                    temp = (Prototype) map.get(prototypeName);
                    
                    if (temp == null) {
                        map.put(prototypeName, proto);
                    }
                    else {
                        //Get the date of metadata update for the current and candidate
                        //prototypes...
                        temp1 = Double.parseDouble(temp.getMetadataUpdated());
                        temp2 = Double.parseDouble(proto.getMetadataUpdated());
                        
                        // Ties keep the earlier entry. For example, stamps 1.5 and 2.0 keep 2.0,
                        // and 2.0 and 2.0 keep the first one seen.
                        if (temp2 > temp1) {
                            map.put(prototypeName, proto);
                        }
                    }
                }
                
                // HashMap order is not defined, so the returned prototypes come in no particular
                // order.
                allPrototypes = new ArrayList(map.values());
            }
            //If no prototypes are defined in the metadata repository then offer
            //to import them into the repository...
            else if (MessageUtil.displayMessage(RB.getStringResource(
                                                          "ServiceRegistryWizard.noPrototypeMsg.txt"),
                                                RB.getStringResource(
                                                          "ServiceRegistryWizard.noPrototypeTitle.txt"),
                                                2,
                                                2)
                                                        != 0) {
                // If the dialog returns anything other than 0, the import is declined and the view
                // reports that no prototypes were found.
                throw new PrototypeNotFoundException(
                                     RB.getStringResource("ServiceRegistryWizard.noPrototypeMsg.ex.txt"));
            } else {
                // The import finishes asynchronously. This method still returns the empty list,
                // and the callback refreshes the view when the import completes.
                ServicePrototypes.importPrototypes(prototypeCategoryId,
                                                   new Runnable() {
                                                           public void run() {
                                                               doDataExchange(false);
                                                           }
                                                 });
                // The notice is queued on the event thread so that it shows after the current call
                // has returned.
                EventQueue.invokeLater(new MessageUtilRunnable(
                                                       RB.getStringResource(
                                                                "BIPServiceRegistryPrototypeView.prototypesBeingLoadedTitle.txt"),
                                                       RB.getStringResource(
                                                                "BIPServiceRegistryPrototypeView.prototypesBeingLoadedMsg.txt"),
                                                       1));
            }
        } catch(final MdException ex) {
            e = ex;
        } catch (final RemoteException ex) {
            e = ex;
        } finally {
            if (e != null) {
                // Metadata failures are reported to callers as PrototypeNotFoundException, using
                // only the message text.
                throw new PrototypeNotFoundException(e.getLocalizedMessage());
            }
        }
        
        return allPrototypes;
    }
    

    /**
     * Runnable that displays a message when run, for use with <code>EventQueue.invokeLater()</code>.
     */
    private static final class MessageUtilRunnable implements Runnable {
        
        private final String _message;
        private final String _title;
        private final int _type;
        
        /**
         * Instantiates the receiver...
         * 
         * @param message String value stored as the message.
         * @param title String value stored as the title.
         * @param type Integer value used to specify the message type.
         */
        private MessageUtilRunnable(final String message, final String title, final int type) {
            _message = message;
            _title = title;
            _type = type;
        }

        /**
         * @see java.lang.Runnable#run()
         */
        public void run() {
            // The constructor takes the message first, but it is displayed here with the title
            // first, so the two arguments are swapped relative to the constructor.
            MessageUtil.displayMessage(_title, _message, _type);
        }
    }
}
