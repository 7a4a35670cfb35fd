package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.impl.AssociationPropertyImpl;
import com.ralnoro.metadata.remote.impl.AssociationPropertyImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * Metadata API class for the building block "association property".
 */

public class OMRAssociationProperty extends OMRPrototypeProperty implements AssociationPropertyInterface {

    private static final long serialVersionUID = 768501294510979087L;

    /**
     * The oldest usage version supported by this class.
     */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);

    /**
     * The current usage version of this class.
     */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

    // Class object for this type, resolved lazily
    static Class thisClass;

    /**
     * This constructor should be called if you are subclassing
     * <tt>OMRAssociationProperty</tt>.
     * @param metadataClass the class for the metadata item that is being
     *           introduced
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    protected OMRAssociationProperty(Class metadataClass)
    throws RemoteException {
        super(metadataClass);
    }

    /**
     * This constructor creates an extension for a <tt>AssociationProperty</tt>
     * metadata object.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAssociationProperty()
    throws RemoteException {
        // The no-argument constructor does not call setCompatibility, unlike the other public wrap
        // constructors. Its flags remain whatever the superclass sets.
        this(thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAssociationProperty")) :
                thisClass
        );
    }
    
    /**
     * This constructor should be called if you are subclassing
     * <tt>OMRAssociationProperty</tt>.
     * @param unknownPro the metadata object to be extended
     * @param metadataClass the class for the metadata item that is being
     *           introduced
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    protected OMRAssociationProperty(AssociationProperty unknownPro, Class metadataClass)
    throws RemoteException {
        super(unknownPro, metadataClass);
    }

    /**
     * This constructor creates an extension for an existing
     * <tt>AssociationProperty</tt> metadata object.
     * @param unknownPro the metadata object to be extended
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAssociationProperty(AssociationProperty unknownPro)
    throws RemoteException {
        this(unknownPro, thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAssociationProperty")) :
                thisClass
        );
        // Wrapped existing objects have their stored usage version checked against the range from
        // 0.0 to 1.0.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * This constructor should be called if you are subclassing
     * <tt>OMRAssociationProperty</tt>.
     * @param unknownPro the metadata implementation object to be extended
     * @param metadataClass the class for the metadata item that is being
     *           introduced
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    protected OMRAssociationProperty(AssociationPropertyImpl unknownPro, Class metadataClass)
    throws RemoteException {
        super(unknownPro, metadataClass);
    }

    /**
     * This constructor creates an extension for an existing
     * <tt>AssociationProperty</tt> metadata implementation object.
     * @param unknownPro the implementation of the <tt>AssociationProperty</tt> object
     *           to be extended
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAssociationProperty(AssociationPropertyImpl unknownPro)
    throws RemoteException {
        this(unknownPro, thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAssociationProperty")) :
                thisClass
        );
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * This constructor should be called if you are subclassing
     * <tt>OMRAssociationProperty</tt>.
     * @param unknownPro the metadata stub to be extended
     * @param metadataClass the class for the metadata item that is being
     *           introduced
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    protected OMRAssociationProperty(AssociationPropertyImpl_Stub unknownPro,
            Class metadataClass)
    throws RemoteException {
        super(unknownPro, metadataClass);
    }

    /**
     * This constructor creates an extension for an existing
     * <tt>AssociationProperty</tt> metadata RMI stub.
     * @param unknownPro the RMI stub for the <tt>AssociationProperty</tt> object
     *           to be extended
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAssociationProperty(AssociationPropertyImpl_Stub unknownPro)
    throws RemoteException {
        // The stub constructor skips setCompatibility, unlike the object and implementation
        // constructors. Compatibility then depends on the superclass defaults.
        this(unknownPro, thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAssociationProperty")) :
                thisClass
        );
    }
    
    /**
     * This constructor creates an extension for a new <tt>AssociationProperty</tt>
     * metadata object.
     * @param rep the repository for the new metadata object
     * @param name the name of the new metadata object
     * @param parent the parent of the new metadata object
     * @throws IllegalArgumentException when one or more null parameters are passed
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAssociationProperty(RepositoryInterface rep, String name, FolderInterface parent)
    throws RemoteException {
        this(thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAssociationProperty")) :
                thisClass
        );
        // Only rep and name are required. Later failures, including a wrong repository type, are
        // logged and then thrown.
        if (rep == null || name == null)
            throw new IllegalArgumentException();
        
        try {
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface)rep;
            AssociationProperty ap = (AssociationProperty)omirepository.createMetadata(name, "AssociationProperty");
            // The new object is stamped with CURRENT_VERSION before the wrapper marks itself fully
            // compatible, keeping the stored version and the flags consistent.
            ap.setUsageVersion(CURRENT_VERSION.encode());
            _isCompatible = true;
            _isReadCompatible = true;
            _repositoryObject = ap;
            // Flag value 2 is set only on the creation path. It is never set by the wrap
            // constructors.
            _repositoryFlag = 2;
            setRepository(rep);
            if (parent != null) {
                try {
                    // A failure to file under the parent is ignored, so the property may exist
                    // without a folder link.
                    parent.addItem(this);
                } catch (Exception ex) {
                }
            }
        } catch (Throwable ex) {
            // Failures are logged at level 30000 and then rethrown, so no wrapper without a
            // repository object reaches the caller.
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRAssociationProperty", ex);
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            if (ex instanceof Error)
                throw (Error)ex;
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Returns the metadata type name of this object.
     */
    public String getType()
    throws RemoteException {
        return "AssociationProperty";
    }
    
    /**
     * Returns the metadata type name for which this association applies.
     * @return the metadata type
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public String getMetadataType()
    throws ServiceException, RemoteException {
        // Every getter checks read compatibility and then checkPulse before touching the server
        // object, and every setter checks write compatibility first. New accessors should follow
        // the same order.
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AssociationProperty ap = (AssociationProperty)_repositoryObject;
        return ap.getMetadataType();
    }

    /**
     * Sets the metadata type name for which this association applies.
     * @param metadataType the metadata type
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public void setMetadataType(String metadataType)
    throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AssociationProperty ap = (AssociationProperty)_repositoryObject;
        ap.setMetadataType(metadataType);
        return;
    }

    /**
     * Returns the association name (the relationship type introduced by creating this metadata object).
     * @return the association name
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public String getAssociationName()
    throws ServiceException, RemoteException {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AssociationProperty ap = (AssociationProperty)_repositoryObject;
        return ap.getAssociationName();
    }

    /**
     * Sets the association name (the relationship type introduced by creating this metadata object).
     * @param associationName the association name
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public void setAssociationName(String associationName)
    throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AssociationProperty ap = (AssociationProperty)_repositoryObject;
        ap.setAssociationName(associationName);
        return;
    }

    /**
     * Returns the name of the reciprocal association property name for the metadata type indicated by (getMetadataType).
     * @return the partner name
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public String getPartnerName()
    throws ServiceException, RemoteException {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AssociationProperty ap = (AssociationProperty)_repositoryObject;
        return ap.getPartnerName();
    }

    /**
     * Sets the name of the reciprocal association property name for the metadata type indicated by (getMetadataType).
     * @param partnerName the partner name
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public void setPartnerName(String partnerName)
    throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AssociationProperty ap = (AssociationProperty)_repositoryObject;
        ap.setPartnerName(partnerName);
        return;
    }

    /**
     * Returns the minimum multiplicity of the relationship type introduced by this metadata object.
     * @return the minimum multiplicity
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public int getMinimum()
    throws ServiceException, RemoteException {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AssociationProperty ap = (AssociationProperty)_repositoryObject;
        // Minimum and maximum are passed to and from the server unchanged. No range check, and no
        // check that the minimum is at most the maximum, is made here.
        return ap.getMinimum();
    }

    /**
     * Sets the minimum multiplicity of the relationship type introduced by this metadata object.
     * @param minimum the minimum multiplicity
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public void setMinimum(int minimum)
    throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AssociationProperty ap = (AssociationProperty)_repositoryObject;
        ap.setMinimum(minimum);
        return;
    }

    /**
     * Returns the maximum multiplicity of the relationship type introduced by this metadata object.
     * @return the maximum multiplicity
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public int getMaximum()
    throws ServiceException, RemoteException {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AssociationProperty ap = (AssociationProperty)_repositoryObject;
        return ap.getMaximum();
    }

    /**
     * Sets the maximum multiplicity of the relationship type introduced by this metadata object.
     * @param maximum the maximum multiplicity
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public void setMaximum(int maximum)
    throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AssociationProperty ap = (AssociationProperty)_repositoryObject;
        ap.setMaximum(maximum);
        return;
    }
    
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            // The missing class is rethrown as an Error carrying the original cause, since the
            // class names are fixed in the code and cannot come from bad input.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }

}
