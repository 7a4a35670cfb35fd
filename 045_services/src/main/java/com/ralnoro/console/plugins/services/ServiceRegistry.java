package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.Strings;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;

/**
 * The <code>ServiceRegistry</code> class is a worker class used to control
 * a single <code>DeployedComponent</code> that is a registry.
 * 
 */
public final class ServiceRegistry extends Element {

    /**
     * Interface name that marks a DeployedComponent as a naming service in isNamingService. The
     * match is exact and case-sensitive against each ServiceType's interface name.
     */
    public static final String SERVICE_TYPE = "java.rmi.registry.Registry";
    
    //  The metadata ID of the DeployedComponent.
    private final String _metadataId;

    /**
     * Creates a new instance of <code>ServiceRegistry</code> backed by a newly
     * created DeployedComponent with a TCP/IP connection.
     * 
     * The metadata object underlying the returned entity is NOT persisted.
     * The caller must persist the entity at the appropriate time.
     * @param metadataId            The metadata ID of the underlying metadata 
     *                              object.
     * @param associatedTree        An association (without persisting it) of a
     *                              SoftwareTree with the underlying metadata
     *                              object.
     * @param objectStore           The ObjectStore in which the underlying 
     *                              metadata object is managed.
     * @exception                   IllegalArgumentException is thrown if any 
     *                              error occurs during construction.  The
     *                              cause is the exception that was thrown while
     *                              creating the backing metadata object.
     */    
    public ServiceRegistry( String          metadataId,
                            com.ralnoro.metadata.remote.Tree     associatedTree,
                            MdObjectStore   objectStore )
                            throws IllegalArgumentException {
        // The element stays null until setElement at the end of the try block. objectStore reaches
        // the superclass before the null checks below run.
        super(null, objectStore);
        
        if (null == metadataId ) {
            throw new IllegalArgumentException("A metadata ID must be specifeid." );
        }

        if (null == associatedTree) {
            throw new IllegalArgumentException(RB.getStringResource("ServiceRegistry.specifyTree.ex.txt"));
        }

        if (null == objectStore) {
            throw new IllegalArgumentException();
        }
       
        try {
            // The full ID is kept as the context returned by getContext. The substring needs at
            // least 9 characters, or it throws StringIndexOutOfBoundsException, which the catches
            // below do not wrap. For example, a 20-character ID leaves its last 11 characters as
            // the new object's ID.
            _metadataId = metadataId;
            
            //  Remove the prefix to uniquely identify the registry.
            String theRegistryMetadataId = metadataId.substring(9);
            
            // The DeployedComponent is only created in objectStore. Nothing is written to the
            // repository until persist is called.
            DeployedComponent dc = (DeployedComponent)Workspace.getMdFactory().
                                        createComplexMetadataObject(objectStore,      
                                        null,
                                        "",
                                        "DeployedComponent",
                                        theRegistryMetadataId, 
                                        null );
            
            // Both of these steps need dc. setElement comes last, so the instance only holds an
            // element when the tree and the connection were attached without an exception.
            associateTree(dc, associatedTree);
            setTCPIPConnection(dc);
            setElement(dc);
        } catch (MdException mdException) {
            throw new IllegalArgumentException(mdException);
        } catch (RemoteException remoteException) {
            throw new IllegalArgumentException(remoteException);
        }
    }
    

    /**
     * Creates a <code>ServiceRegistry</code> wrapping the given
     * DeployedComponent.
     * @param metadataId       The metadata id of the DeployedComponent.
     * @param objectStore      The MdObjectStore in which the Service resides.
     * @param dc               The backing DeployedComponent.
     */
    public ServiceRegistry(String metadataId, MdObjectStore objectStore, DeployedComponent dc) {

        super(dc, objectStore);

        _metadataId = metadataId;
        
    }


    /**
     * Does nothing if either argument is null. The tree is looked up by FQID in this instance's
     * store, so the store's own copy is added rather than the caller's object. If the store has no
     * such tree, nothing is added.
     */
    private void associateTree( DeployedComponent dc,
                                com.ralnoro.metadata.remote.Tree     softwareTree )
                                throws MdException    {
        
        if( null != softwareTree && null != dc ) {
            try {
                MdObjectStore mdObjectStore = getMdObjectStore();

                //  Get the software tree from the store.
                com.ralnoro.metadata.remote.Tree localSoftwareTree = 
                    (com.ralnoro.metadata.remote.Tree)mdObjectStore.getObject(softwareTree.getFQID());
                
                //  If the software tree was found, add it to the collection.
                if (null != localSoftwareTree) {
                    dc.getTrees().add(localSoftwareTree);
                }
            } catch( RemoteException re ) {
                throw new MdException(re);
            }
        }
    }
    

    /**
     * Returns the specified icon from the specified icon image.
     * @param size      The size of the icon.
     * @param overlay   Whether the returned icon is to be overlayed.
     * @return          The icon.
     */
    public static Icon getIcon( int size, boolean overlay ) {

        // With overlay set, the icon comes from Util.getNewIcon. Otherwise it comes from the
        // Resources image cache. Both use the same file name and size.
        final String fileName = getIconFileName();
        return overlay ? Util.getNewIcon(fileName, size) : Resources.getImageIcon(fileName, size);
        
    }


    /**
     * Returns the icon file name.
     * @return The icon file name.
     */
    public static String getIconFileName() {
        
        return RB.getStringResource("NamingRegistry.image");
        
    }


    /**
     * Returns the DeployedComponent managed by this ServiceRegistry instance.
     * @return The DeployedComponent or null.
     */
    public DeployedComponent getDeployedComponent() {
        // Returns null whenever the element is not a DeployedComponent, including while it is
        // still null.
        DeployedComponent dc = null;
        Root root = getElement();
        if (root instanceof DeployedComponent) {
            dc = (DeployedComponent)root;
        }
        
        return dc;
    }


    /**
     * Returns whether the given DeployedComponent is a Naming Service.
     * @param deployedComponent     The DeployedComponent in question.
     * @return true if the DeployedComponent is a Naming Service, else false.
     * @exception   MdException is thrown if any error occurs while checking
     *              the given DeployedComponent.
     */
    public static boolean isNamingService(final DeployedComponent deployedComponent) throws MdException {
        // A null argument yields false. The loop stops at the first matching service type.
        boolean isNamingService = false;
        
        if (null != deployedComponent) {
            try {
                ServiceType serviceType = null;
                for (Iterator iter = deployedComponent.getServiceTypes().iterator(); iter.hasNext(); ) {
                    serviceType = (ServiceType)iter.next();
                    if (SERVICE_TYPE.equals(serviceType.getInterfaceName())) {
                        isNamingService = true;
                        break;
                    }
                }
            } catch (RemoteException re) {
                throw new MdException(re);
            }
        }

        return isNamingService;
    }
    

    /**
     * Sets the underlying DeployedComponent for this <code>ServiceRegistry</code>
     * instance.
     * @param deployedComponent        The DeployedComponent.
     */
    public void setDeployedComponent(final DeployedComponent deployedComponent) {
        setElement(deployedComponent);
    }
    

    /**
     * Gets the underlying <code>Prototype</code> for this ServiceRegistry.
     * @return The Prototype.
     * @exception   MdException is thrown if any error occurs while locating the
     *              Prototype.
     */
    public Prototype getPrototype() throws MdException, RemoteException {
        return (Prototype)getDeployedComponent().getUsingPrototype();
    }


    /**
     * Returns the context of this <code>ServiceRegistry</code>.
     * @return  The context or null.
     */
    public String getContext() {
        // This is the unshortened metadata ID, including the first 9 characters that the creating
        // constructor drops.
        return _metadataId;
    }
    
    

    /**
     * Assigns the TCP/IP connection to be used by the ServiceRegistry.
     *
     * @param dc            The DeployedComponent to which the TCPIPConnection is
     *                      to be assigned.
     * @exception           MdException is thrown if any error occurs while setting
     *                      the TCPIP connection.
     */
    private void setTCPIPConnection(DeployedComponent dc) throws MdException {

        // Needs dc's FQID, and the FQID must have at least 8 characters for the substring below.
        if (null == dc) {
            throw new IllegalArgumentException("A non-null DeployedComponent must be specified.");
        }

        try {
            //  Get the associated store.
            MdObjectStore objectStore = (MdObjectStore)dc.getObjectStore();
        
            //  Get the metadata ID of the service.
            String serviceMdId = dc.getFQID();
            
            // The connection is created with the first 8 characters of the
            // service's metadata ID.
            TCPIPConnection tcpConn = (TCPIPConnection)Workspace.getMdFactory().
                                          createComplexMetadataObject( objectStore,      
                                                                      null,
                                                                      "",
                                                                      "TCPIPConnection",
                                                                      serviceMdId.substring(0, 8), 
                                                                      null );
            // The connection is tied to dc as its source and is created in dc's own store. It is
            // not persisted here.
            tcpConn.setApplicationProtocol("RMI");
            tcpConn.setSource(dc);        
        } catch (RemoteException remoteException) {
            throw new MdException(remoteException);
        }
    }


    /**
     * Persists the underlying DeployedComponent in the repository.
     */
    public void persist() {
        // The order matters. dc is written first, then this instance is rebound to the owning
        // store's copy of dc and to that store, and the owning store is updated. The rebinding
        // only happens when the owning store is an MdObjectStore. Errors are displayed, not
        // thrown.
        try {
            DeployedComponent dc = getDeployedComponent();
            if (null != dc) {
                dc.updateMetadataAll();
            
                //  Reset the underlying DeployedComponent.
                MdObjectStore mdObjectStore = getMdObjectStore();
            
                if (null != mdObjectStore) {
                    //  Get the owning store.
                    MdStore mdStore = mdObjectStore.getOwningStore();
                    if (mdStore instanceof MdObjectStore) {
                        setElement((Root)((MdObjectStore)mdStore).getObject(dc.getFQID()));
                        setMdObjectStore((MdObjectStore) mdStore);
                        mdStore.updatedMetadataAll();
                    }
                }
            }
        } catch (MdException mdException) {
            MessageUtil.displayMessage( mdException.getLocalizedMessage(), 0 );
        } catch (RemoteException remoteException) {
            MessageUtil.displayRemoteExceptionMessage(remoteException);
        }
    }


    /**
     * Looks for Naming Services managed by the specified DeployedComponent.
     * @param dc    DeployedComponent that is a service.
     * @return a Set of DeployedComponents
     */
    static public Set getNamingServices(final DeployedComponent dc) {
        // Every public lookup starts a fresh set, and the private overloads add to that same set
        // as they recurse.
        return getDeployedComponents(new HashSet(5), dc, true);  
    }


    /**
     * Looks for Naming Services managed by the specified SoftwareComponent.
     * @param softwareComponent    The SoftwareComponent managing a Service.
     * @return The Set of DeployedComponents.
     */    
    static public
    Set getNamingServicesForDeployment( final com.ralnoro.metadata.remote.SoftwareComponent softwareComponent ) {
        return getDeployedComponents(new HashSet(5), softwareComponent, true);
    }


    /**
     * Looks for Naming Services managed by the specified Tree.
     * @param tree          The Tree that manages the Naming Service(s).
     * @return Set of DeployedComponents that are Services.
     */
    static public Set getNamingServices(final com.ralnoro.metadata.remote.Tree tree) {
        return getDeployedComponents( new HashSet(5),
                                      tree,
                                      true );
    }


    /**
     * Looks for Services managed by the specified SoftwareComponent.
     * @param softwareComponent    The SoftwareComponent managing a Service.
     * @return The Set of DeployedComponents.
     */    
    static public
    Set getServicesForDeployment(final com.ralnoro.metadata.remote.SoftwareComponent softwareComponent) {
        return getDeployedComponents(new HashSet(5), softwareComponent, false);
    }
    
    
    /**
     * Looks for Services managed by the specified DeployedComponent.
     * @param dc    DeployedComponent that is a service.
     * @return a Set of DeployedComponents
     */
    static public Set getServices(final DeployedComponent dc) {

        return getDeployedComponents(new HashSet(10), dc, false);
    }


    /**
     * Looks for Services managed by the specified DeployedComponent.
     * @param depComps              Use these components as a basis for the 
     *                              returned components; use <code>null</code>
     *                              to indicate an empty starting base.
     * @param dc                    The DeployedComponent whose services
     *                              are to be identified; must not be
     *                              <code>null</code>.
     * @param getRegistriesFlag     Look for Naming Services managed by
     *                              the tree only (<code>true</code>), or
     *                              Services (<code>false</code>).  
     * @return The <code>Set</code> of retrieved services.
     */
    static private Set getDeployedComponents( final Set depComps,
                                              final DeployedComponent dc,
                                              boolean getRegistriesFlag ) {

        // First walks up from dc's trees to collect the SoftwareComponents above it. Then it walks
        // down every software tree of each one, collecting matching DeployedComponents. A given
        // depComps is filled and returned as the same object. On a metadata or remote error, the
        // message is shown and the partial set is returned.
        if( null == dc ) {
            throw new IllegalArgumentException(RB.getStringResource( "ServiceRegistry.specifyServiceComponent.ex.txt") );
        }
        
        Set returnSet = null == depComps ? new HashSet(5) : depComps;
        try {
            final Set deployments = getServiceDeployments(dc);
            com.ralnoro.metadata.remote.SoftwareComponent sc = null;
            for( Iterator iter = deployments.iterator(); iter.hasNext(); ) {
                sc = (com.ralnoro.metadata.remote.SoftwareComponent) iter.next();
                            
                // Get all the trees managed by this sc.
                for (Iterator iterator = sc.getSoftwareTrees().iterator(); iterator.hasNext(); ) {
                        
                    // Append any Names Services that are in those trees.
                    returnSet = getDeployedComponents(returnSet, (com.ralnoro.metadata.remote.Tree)iterator.next(), getRegistriesFlag);
                }
            }
        } catch( MdException me ) {
            MessageUtil.displayMessage( me.getLocalizedMessage(), 0 );
        } catch( RemoteException re ) {
            MessageUtil.displayRemoteExceptionMessage(re);
        }
            
        return returnSet;
    }


    /**
     * Looks for Naming Services managed by the specified SoftwareComponent.
     * @param namingServices        The Naming Services found so far (can be
     *                              <code>null</code>); add the newly found
     *                              Naming Services to this starting point.
     * @param softwareComponent     The SoftwareComponent whose Naming Services
     *                              are to be identified; must not be
     *                              <code>null</code>.
     * @param getRegistriesFlag     Look for Naming Services (<code>true</code>)
     *                              or Services (<code>false</code>).
     * @return a <code>Set</code> of retrieved Naming Services.
     */
    private static Set getDeployedComponents( final Set namingServices,
                                              final com.ralnoro.metadata.remote.SoftwareComponent softwareComponent,
                                              final boolean getRegistriesFlag )
    {
        if( null == softwareComponent ) {
            throw new IllegalArgumentException(RB.getStringResource("ServiceRegistry.specifySoftwareComponent.ex.txt"));
        }
        
        // A null start set is replaced by a new empty set. Otherwise the caller's set is filled in
        // place and returned. Errors are shown, and the set found so far is returned.
        Set set = null == namingServices ? new HashSet(0) : namingServices;
        try {
            // Get all the trees managed by the sc.
            for( Iterator iter = softwareComponent.getSoftwareTrees().iterator(); iter.hasNext(); ) {
            
                // Append any Naming Service in those trees.
                set = getDeployedComponents(set, (com.ralnoro.metadata.remote.Tree)iter.next(), getRegistriesFlag);
            }
        } catch (MdException me) {
            MessageUtil.displayMessage(me.getLocalizedMessage(), 0);
        } catch (RemoteException re) {
            MessageUtil.displayRemoteExceptionMessage(re);
        }

        return set;
    }
    

    /* 
     * Looks for Naming Services managed by the specified Tree.
     * 
     * The returned Set of DeployedComponents can be empty.
     *
     * @param namingServices    Services found so far; <code>null</code> is
     *                          interpreted as an empty starting set; newly
     *                          found registries are added to this starting
     *                          set.
     * @param tree              Tree whose Naming Services are to be
     *                          located; must not be <code>null</code>.
     * @return the set of services found thus far.
     */
    private static Set
        getDeployedComponents(  Set namingServices, 
                                com.ralnoro.metadata.remote.Tree tree,
                                boolean getRegistriesOnlyFlag ) {

        if( null == tree ) {
            throw new IllegalArgumentException(RB.getStringResource("ServiceRegistry.specifyTree.ex.txt"));
        }

        // Depth-first: this tree's members come first, then each subtree. Because the result is a
        // HashSet, a component reachable through several trees appears once.
        Set set = null == namingServices ? new HashSet(0) : namingServices;
        try {

            // Get contained DeployedComponents.
            DeployedComponent dc = null;
            Object obj = null;
            for( Iterator i = tree.getMembers().iterator(); i.hasNext(); ) {
                obj = i.next();
                    
                if( obj instanceof DeployedComponent ) {
                    dc = (DeployedComponent)obj;
                    // The flag chooses between naming services only and anything Service.isService
                    // accepts. Members that are not DeployedComponents are skipped.
                    if( getRegistriesOnlyFlag ) { 
                        if( isNamingService( dc ) ) {
                            set.add( dc );                 
                        }
                    } else if( Service.isService(dc)) {
                        set.add( dc );
                    }
                }                   
            }
                
            // Get all subTrees.
            for( Iterator iter = tree.getSubTrees().iterator(); iter.hasNext(); ) {
                set = getDeployedComponents( set, (com.ralnoro.metadata.remote.Tree)iter.next(), getRegistriesOnlyFlag );
            }
                
        } catch( MdException me ) {
            MessageUtil.displayMessage( me.getLocalizedMessage(), 0 );
        } catch( RemoteException re ) {
            MessageUtil.displayRemoteExceptionMessage(re);
        }

        return set;
    }

    
    /**
     * Finds all the SoftwareComponents representing the given deployed
     * component. 
     * 
     * @param dc    The deployed component to locate.
     * @return A <code>Set</code> of SoftwareComponents.
     */
    public static Set getServiceDeployments( final DeployedComponent dc ) {

        return getServiceDeployments(new HashSet(5), dc);
    }
    
    
    /**
     * Finds all the SoftwareComponents representing the given deployed
     * component in all trees above the given DeployedComponent.
     * 
     * @param scs   The set of SoftwareComponents found so far.
     * @param dc    The DeployedComponent to locate.
     * @return A <code>Set</code> of SoftwareComponents.
     */
    private static Set getServiceDeployments( Set scs, final DeployedComponent dc ) {
        
        // The given set is filled in place and returned. If a tree entry is not a Tree, the
        // ClassCastException is displayed and the remaining trees are not visited.
        if( null == dc ) {
            throw new IllegalArgumentException(RB.getStringResource("ServiceRegistry.specifyDeployedComponent.ex.txt"));
        }
        try {
            Iterator iter = dc.getTrees().iterator();
            while(iter.hasNext()) {
                getServiceDeployments(scs, (com.ralnoro.metadata.remote.Tree)iter.next());
            }        
        } catch (ClassCastException cce) {
            MessageUtil.displayMessage(cce.getLocalizedMessage(), 0);
        } catch( MdException me ) {
            MessageUtil.displayMessage(me.getLocalizedMessage(), 0);
        } catch (RemoteException re) {
            MessageUtil.displayRemoteExceptionMessage(re);
        }
            
        return scs;
    }


    /**
     * Finds all the SoftwareComponents representing the given deployed
     * component in all trees above the given DeployedComponent.
     * 
     * @param softwareComponents    The set of SoftwareComponents found so far.
     * @param tree                  The Tree to locate.
     * @return A <code>Set</code> of SoftwareComponents.
     */
    private static Set getServiceDeployments(Set softwareComponents, final com.ralnoro.metadata.remote.Tree tree ) {
        
        if( null == tree ) {
            throw new IllegalArgumentException(RB.getStringResource("ServiceRegistry.specifyTree.ex.txt"));
        }
            
        try {
            // The parent is visited before this tree, so the recursion reaches the root first and
            // adds the ancestors' components before this tree's.
            com.ralnoro.metadata.remote.Tree parentTree = tree.getParentTree();
            if( null != parentTree ) {
                getServiceDeployments( softwareComponents, parentTree );
            }
                
            Object obj = null;
            final String scClassIdentifier = "ABC1234567890";
            com.ralnoro.metadata.remote.SoftwareComponent sc = null;

            for( Iterator i = tree.getSoftwareComponents().iterator(); i.hasNext(); ) {
                obj = i.next();
                    
                // Every entry is assumed to be a SoftwareComponent. Any other type throws
                // ClassCastException, which this method does not catch.
                sc = (com.ralnoro.metadata.remote.SoftwareComponent)obj;

                // At most one component per tree is added, because the loop stops at the first
                // match.
                if( Strings.equal( scClassIdentifier, sc.getClassIdentifier(), false, false ) ) {
                    softwareComponents.add(obj);
                    break;
                }
            }
         } catch (MdException me) {
            MessageUtil.displayMessage(me.getLocalizedMessage(), 0);
        } catch (RemoteException re) {
            MessageUtil.displayRemoteExceptionMessage(re);
        }
        
        return softwareComponents;
    }


    /**
     * Counts the Naming Services that are underneath
     * the given SoftwareComponent.  
     * This method will result in a retrieval back to the metadata server,
     * so callers should place this method inside of a worker thread.
     * @param sc    SoftwareComponent to check for descendant Naming Services.
     * @return The number of RMI registries found.
     * @exception   MdException is thrown if any error occurs in the
     *              metadata layer.
     */
    static int
    getRMIRegistryCount( final com.ralnoro.metadata.remote.SoftwareComponent sc ) throws MdException
    {
        // A server query for DeployedComponents with the given class identifier whose trees belong
        // to sc. Its result is returned as the count. RemoteException is rethrown wrapped in
        // MdException.
        int returnCount = 0;
        try {
            final MdOMIUtil omi = Workspace.getMdFactory().getOMIUtil();
            returnCount = omi.doesObjectExist( omi.getReposIdFromMetadataObject( sc ),
                                               "DeployedComponent",
                                               "<XMLSelect search=\"*[@ClassIdentifier='ABC1313131313']" +
                                               "[Trees/*/SoftwareComponents/*[@Id='"+sc.getFQID()+"']]" +
                                               "\"/>" );
        } catch( RemoteException re ) {
            throw new MdException(re);
        }

        return returnCount;
    }
}
