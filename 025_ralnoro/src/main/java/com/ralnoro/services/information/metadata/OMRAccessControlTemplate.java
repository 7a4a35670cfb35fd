package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.AccessControlTemplateImpl;
import com.ralnoro.metadata.remote.impl.AccessControlTemplateImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Iterator;

/**
 * Metadata API.
 */

public class OMRAccessControlTemplate extends Metadata implements AccessControlTemplateInterface {

    private static final long serialVersionUID = 1L;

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
     * This constructor creates an extension for a <tt>AccessControlTemplate</tt> metadata object.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAccessControlTemplate()
    throws RemoteException {
        // The class object is cached in a static field on first use, so later instances skip the
        // reflective lookup. The check-then-assign is unsynchronized; a race only resolves the
        // same class twice.
        super(thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAccessControlTemplate")) :
                thisClass
        );
    }

    /**
     * This constructor creates an extension for an existing
     * <tt>AccessControlTemplate</tt> metadata object.
     * @param actemplate the metadata object to be extended
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAccessControlTemplate(AccessControlTemplate actemplate)
    throws RemoteException {
        super(actemplate, thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAccessControlTemplate")) :
                thisClass
        );
        // Unlike the no-argument constructor, this one wraps an existing server object, so its
        // stored usage version must be checked against the supported range.
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**     
     * This constructor creates an extension for an existing
     * <tt>AccessControlTemplate</tt> metadata implementation object.
     * @param actemplate the implementation of the <tt>AccessControlTemplate</tt> object
     *           to be extended
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAccessControlTemplate(AccessControlTemplateImpl actemplate)
    throws RemoteException {
        super(actemplate, thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAccessControlTemplate")) :
                thisClass
        );
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }

    /**
     * This constructor creates an extension for an existing
     * <tt>AccessControlTemplate</tt> metadata RMI stub.
     * @param actemplate the RMI stub for the <tt>AccessControlTemplate</tt> object
     *                  to be extended
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAccessControlTemplate(AccessControlTemplateImpl_Stub actemplate)
    throws RemoteException {
        super(actemplate, thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAccessControlTemplate")) :
                thisClass
        );
        setCompatibility(OLDEST_VERSION, CURRENT_VERSION);
    }
    
    /**
     * This constructor creates an extension for a new <tt>AccessControlTemplate</tt>
     * metadata object.
     * @param rep the repository for the new metadata object
     * @param name the name of the new metadata object
     * @param parent the parent of the new metadata object
     * @throws IllegalArgumentException when one or more null parameters are passed
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public OMRAccessControlTemplate(RepositoryInterface rep, String name, FolderInterface parent)
    throws RemoteException {
        super(thisClass == null ?
                (thisClass = classForName("com.ralnoro.services.information.metadata.OMRAccessControlTemplate")) :
                thisClass
        );
        // Only a missing repository or name is rejected. A null parent is allowed and just means
        // no folder link is made.
        if (rep == null || name == null) {
            throw new IllegalArgumentException();
        }
        
        AccessControlTemplate act = null;
        OMIRepositoryInterface omiRepos = null;
        try {
            // Only an OMI-backed repository can create server metadata. Any other
            // RepositoryInterface is reported as an IllegalArgumentException with a localized
            // message rather than a ClassCastException.
            omiRepos = (OMIRepositoryInterface)rep;
            act = null;
        } catch (java.lang.ClassCastException cce) {
            throw new IllegalArgumentException(RB.getStringResource("Metadata.wrongrepos.ex.txt"));
        }
        
        try {
            // The server object is created before any state on this wrapper is set, so a
            // ServiceException here leaves the wrapper without a repository object.
            act = (AccessControlTemplate)omiRepos.createMetadata(name, "AccessControlTemplate");
            // New objects are stamped with the current usage version, which is why both
            // compatibility flags can be set true directly instead of calling setCompatibility.
            act.setUsageVersion(CURRENT_VERSION.encode());
            act.setPublicType("ACT");
            _isCompatible = true;
            _isReadCompatible = true;
        } catch (com.ralnoro.services.ServiceException sex) {
            String msg = sex.getMessage();
            throw new IllegalArgumentException(msg);
        }
        // Flag value 2 marks the repository object as newly created by this wrapper, as opposed to
        // wrapped from an existing object.
        _repositoryObject = act;
        _repositoryFlag = 2;
        setRepository(rep);
        if (parent != null) {
            try {
                // Adding to the parent happens last so the folder receives a fully initialized
                // wrapper. A failure here is ignored, and the object stays created but unfiled.
                parent.addItem(this);
            } catch (ServiceException ex) {
            }
        }
    }
    
    /**
     * Returns the access control entries contained by this <tt>AccessControlTemplate</tt>.
     * @return the list of access control entries
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public java.util.List getAccessControlItems()
    throws com.ralnoro.services.ServiceException, RemoteException {
        // None of the accessors in this class check the compatibility flags or call checkPulse,
        // unlike the other metadata classes.
        AccessControlTemplate act = (AccessControlTemplate)_repositoryObject;
        java.util.List results = null;
        try {
            java.util.List actlist = act.getAccessControlItems();
            if (actlist.size() == 0) {
                // An empty server list returns the shared immutable empty list, so callers must
                // not add to the result in that case. A non-empty result is a new mutable list.
                return Collections.EMPTY_LIST;
            } else {
                results = new java.util.ArrayList(actlist.size());
                Iterator it = actlist.iterator();
                Object oi = null;
                while (it.hasNext()) {
                    oi = it.next();
                    // Use this to extend ACI metadata.
                    results.add(_repository.factoryProcess(oi));
                }
            }
        } catch (MdException ex) {
            // The MdException is kept as the cause so server details survive the conversion.
            throw new ServiceException(ex,ex.getMessage());
        }
        return results;
    }
    
    /**
     * Returns the objects associated with this <tt>AccessControlTemplate</tt>.
     * @return the list of objects
     * @exception com.ralnoro.services.ServiceException encapsulating MdException
     * @exception RemoteException including AutheticationException, AuthorizationException
     */
    public java.util.List getObjects()
    throws com.ralnoro.services.ServiceException, RemoteException {
        AccessControlTemplate act = (AccessControlTemplate)_repositoryObject;
        java.util.List results = null;
        try {
            java.util.List actobj = act.getObjects();
            if (actobj.size() == 0) {
                return Collections.EMPTY_LIST;
            } else {
                results = new java.util.ArrayList(actobj.size());
                Iterator it = actobj.iterator();
                Object obj;
                while (it.hasNext()) {
                    obj = it.next();
                    results.add(_repository.factoryProcess(obj));
                } // end while
            } // end else
        } catch (MdException ex) {
            throw new ServiceException(ex,ex.getMessage());
        }
        return results;
    }
    
    /**
     * Returns the use of the <tt>AccessControlTemplate</tt> object.
     * @return the use
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, MdException, AuthorizationException
     */
    public String getUse()
    throws com.ralnoro.services.ServiceException, RemoteException {
        AccessControlTemplate act = (AccessControlTemplate)_repositoryObject;
        String use = act.getUse();
        return use;
    }

    /**
     *
     * Sets the <tt>AccessControlTemplate</tt> feature use to
     * the specified value.
     * @param use the use
     * @exception ServiceException if a Metadata Server error occurs.
     * @exception RemoteException including AutheticationException, MdException, AuthorizationException
     */
    public void setUse(String use) 
    throws com.ralnoro.services.ServiceException, RemoteException {
        AccessControlTemplate act = (AccessControlTemplate)_repositoryObject;
        act.setUse(use);
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            // A missing class here means the deployment is broken, not that input was bad, so it
            // is raised as an Error with the original exception attached as its cause.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }
}
