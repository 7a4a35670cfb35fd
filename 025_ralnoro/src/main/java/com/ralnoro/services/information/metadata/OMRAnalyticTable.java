package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AnalyticTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.RelationalTable;
import com.ralnoro.metadata.remote.impl.AnalyticTableImpl;
import com.ralnoro.metadata.remote.impl.AnalyticTableImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.VersionIncompatibleException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * Metadata API class for the analytic table.
 */

public class OMRAnalyticTable extends Metadata implements AnalyticTableInterface {

    private static final long serialVersionUID = 1953831888502681563L;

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
     * <tt>OMRAnalyticTable</tt>.
     * @param metadataClass the class for the metadata item that is being
     *           introduced
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    protected OMRAnalyticTable(Class metadataClass)
    throws RemoteException {
        super(metadataClass);
    }

    /**
     * This constructor creates an extension for an <tt>AnalyticTable</tt>
     * metadata object.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAnalyticTable()
    throws RemoteException {
        // Public constructors pass this class explicitly. Subclasses use the protected
        // constructors to register their own class instead.
        this(thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAnalyticTable")) :
                thisClass
        );
        // The compatibility range is checked after the superclass is built, so a subclass calling
        // the protected constructor must apply its own range.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * This constructor should be called if you are subclassing
     * <tt>OMRAnalyticTable</tt>.
     * @param atable the metadata object to be extended
     * @param metadataClass the class for the metadata item that is being
     *           introduced
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    protected OMRAnalyticTable(AnalyticTable atable, Class metadataClass)
    throws RemoteException {
        super(atable, metadataClass);
    }

    /**
     * This constructor creates an extension for an existing
     * <tt>AnalyticTable</tt> metadata object.
     * @param atable the metadata object to be extended
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAnalyticTable(AnalyticTable atable)
    throws RemoteException {
        this(atable, thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAnalyticTable")) :
                thisClass
        );
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * This constructor should be called if you are subclassing
     * <tt>OMRAnalyticTable</tt>.
     * @param atable the metadata implementation object to be extended
     * @param metadataClass the class for the metadata item that is being
     *           introduced
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    protected OMRAnalyticTable(AnalyticTableImpl atable, Class metadataClass)
    throws RemoteException {
        super(atable, metadataClass);
    }

    /**
     * This constructor creates an extension for an existing
     * <tt>AnalyticTable</tt> metadata implementation object.
     * @param atable the implementation of the <tt>AnalyticTable</tt> object to be
     *           extended
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAnalyticTable(AnalyticTableImpl atable)
    throws RemoteException {
        this(atable, thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAnalyticTable")) :
                thisClass
        );
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * This constructor should be called if you are subclassing
     * <tt>OMRAnalyticTable</tt>.
     * @param atable the metadata stub to be extended
     * @param metadataClass the class for the metadata item that is being
     *           introduced
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    protected OMRAnalyticTable(AnalyticTableImpl_Stub atable,
            Class metadataClass)
    throws RemoteException {
        super(atable, metadataClass);
    }

    /**
     * This constructor creates an extension for an existing
     * <tt>AnalyticTable</tt> metadata RMI stub.
     * @param atable the RMI stub for the <tt>AnalyticTable</tt> object to be
     *           extended
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAnalyticTable(AnalyticTableImpl_Stub atable)
    throws RemoteException {
        this(atable, thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAnalyticTable")) :
                thisClass
        );
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    /**
     * This constructor creates an extension for a new <tt>AnalyticTable</tt>
     * metadata object.
     * @param rep the repository for the new metadata object
     * @param name the name of the new metadata object
     * @param parent the parent of the new metadata object
     * @throws IllegalArgumentException when one or more null parameters are passed
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAnalyticTable(RepositoryInterface rep, String name, FolderInterface parent)
    throws RemoteException {
        this(thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAnalyticTable")) :
                thisClass
        );
        // A null rep or name throws, and every failure after this point is logged and rethrown, so
        // the constructor does not return a wrapper with no repository object.
        if (rep == null || name == null) {
            throw new IllegalArgumentException();
        }
        
        try {
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface)rep;
            AnalyticTable atable = (AnalyticTable)omirepository.createMetadata(name, "AnalyticTable");
            atable.setUsageVersion(CURRENT_VERSION.encode());
            // Compatibility is set true without checking because the object was just stamped with
            // CURRENT_VERSION.
            _isCompatible = true;
            _isReadCompatible = true;
            _repositoryObject = atable;
            _repositoryFlag = 2;
            setRepository(rep);
            if (parent != null) {
                try {
                    // Errors when filing under the parent are ignored so that a created table is
                    // not reported as a failure.
                    parent.addItem(this);
                } catch (Exception ex) {
                }
            }
        } catch (Throwable ex) {
            // Catching Throwable also covers the ClassCastException from a non-OMI repository; it
            // is logged and then rethrown to the caller.
            logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRAnalyticTable", ex);
            if (ex instanceof RemoteException) throw (RemoteException)ex;
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            if (ex instanceof Error) throw (Error)ex;
            throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Returns the metadata type name of this object.
     */
    public String getType()
    throws RemoteException {
        return "AnalyticTable";
    }
        
    /**
     * Returns the analytic table attributes of this object.
     * @return the analytic table attributes
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public AnalyticTableAttributes getAnalyticTableAttributes()
    throws ServiceException, RemoteException {
        // Reads need only read compatibility, while the setters below require full compatibility.
        // An object with a newer usage version may still be readable.
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());
        checkPulse(true);
        AnalyticTable at = (AnalyticTable)_repositoryObject;
        // The server stores the flag as an integer. Any nonzero value reads as true; for example,
        // 2 maps to true.
        boolean useExternalData = (at.getUseExternalData() == 0)?false:true;
        double samplingRate = at.getSamplingRate();
        String segment = at.getSegment();
        String analyticTableRole = at.getAnalyticTableRole();
        String analyticTableType = at.getAnalyticTableType();
        return new AnalyticTableAttributes(useExternalData, samplingRate, segment, analyticTableRole, analyticTableType);
    }

    /**
     * Sets the analytic table attributes of this object.
     * @param attributes the analytic table attributes
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public void setAnalyticTableAttributes(AnalyticTableAttributes attributes)
    throws ServiceException, RemoteException {
        if (!_isCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AnalyticTable at = (AnalyticTable)_repositoryObject;
        // Segment is read by the getter but not written here, so a get/set round trip leaves the
        // stored segment unchanged.
        at.setUseExternalData((attributes.isUseExternalData())?1:0);
        at.setSamplingRate(attributes.getSamplingRate());
        // The segment property is not written
        at.setAnalyticTableRole(attributes.getAnalyticTableRole());
        at.setAnalyticTableType(attributes.getAnalyticTableType());
    }
    
    /**
     * Returns the analytic training table.
     * @return the information object for the training table
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, MdException, AuthorizationException
     */
    public RelationalTableInterface getTrainingTable()
    throws ServiceException, RemoteException {
        if (!_isReadCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AnalyticTable at = (AnalyticTable)_repositoryObject;
        try {
            RelationalTable rt = at.getAnalyticTrainingTable();
            // A table with no training table returns null instead of throwing.
            if (rt == null) {
                return null;
            } else {
                RelationalTableInterface rti = (RelationalTableInterface)_repository.factoryProcess(rt);
                return rti;
            }
        } catch (MdException mdex) {
            throw new ServiceException(mdex,mdex.getMessage());
        }
    }

    /**
     * Sets the analytic training table.
     * @param relTable the training table, or <code>null</code> to clear it
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, MdException, AuthorizationException
     */
    public void setTrainingTable(RelationalTableInterface relTable)
    throws ServiceException, RemoteException {

        if (!_isCompatible)
            throw new VersionIncompatibleException(this.getClass().getName(), CURRENT_VERSION, this.getUsageVersion());

        checkPulse(true);
        AnalyticTable at = (AnalyticTable)_repositoryObject;

        if (relTable == null) 
        {
             at.setAnalyticTrainingTable(null);
        } else {
             // The wrapper is unwrapped to its server entity, so the argument must be backed by a
             // RelationalTable or the cast fails.
             RelationalTable rt = (RelationalTable)relTable.getRepositoryEntity();
             at.setAnalyticTrainingTable(rt);
        }
    }
    
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }

}
