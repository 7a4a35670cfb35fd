package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedSubstitutionException;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This class represents objects of type <tt>LogicalServer.Federation</tt>.
 * <p>It is built on top of the OMR LogicalServer interface.</p>
 */

@SASScope
public class OMRLogicalFederationServer extends OMRLogicalServer
{
    /** Oldest compatible version constant */
    public static final UsageVersion OLDEST_VERSION  = new UsageVersion (0, 0);

    /** Current version of this class */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion (1, 0);

    /**
     * Creates an empty instance.
     * @exception   RemoteException  If network problems occur.
     */
    public OMRLogicalFederationServer() throws RemoteException {    }

    /**
     * Wraps an existing LogicalServer metadata object.
     * @param logicalServer  A metadata object that corresponds to a public LogicalServer
     * @exception   RemoteException  If network problems occur.
     */
    public OMRLogicalFederationServer (LogicalServer logicalServer) throws RemoteException
    {
        // The wrapped object is handed to the superclass before the version range is set, so that
        // range is recorded for an instance that already wraps its metadata object.
        super(logicalServer);
        setCompatibility (OMRLogicalFederationServer.OLDEST_VERSION,
                OMRLogicalFederationServer.CURRENT_VERSION);
    }

    /**
     * Wraps an existing LogicalServer implementation object.
     * @param rmiObject  the LogicalServer object to wrap.
     * @exception   RemoteException  If network problems occur.
     */
    public OMRLogicalFederationServer(LogicalServerImpl rmiObject) throws RemoteException {
        // This takes the same path as the LogicalServer constructor, so every wrapping constructor
        // ends with the same compatibility range.
        super(rmiObject);
        setCompatibility (OMRLogicalFederationServer.OLDEST_VERSION,
                OMRLogicalFederationServer.CURRENT_VERSION);

    }
    /**
     * This wraps the RMI stub form of the object and sets the same version range as the other
     * wrapping constructors.
     */
    public OMRLogicalFederationServer(LogicalServerImpl_Stub rmiObject) throws RemoteException {
        super(rmiObject);
        setCompatibility (OMRLogicalFederationServer.OLDEST_VERSION,
                OMRLogicalFederationServer.CURRENT_VERSION);

    }


    /**
     * Creates a new logical server in the given repository.
     * <p>Here we set the ClassIdentifier and the PublicType, and call setCompatibility.</p>
     * @param repository  the repository in which the entity is created
     * @param name    the name of the entity given instance
     * @param folder  the Folder associated with the entity
     * @exception   RemoteException  If network problems occur.
     */
    public OMRLogicalFederationServer (RepositoryInterface repository, String name, FolderInterface folder)
            throws RemoteException
    {
        super(repository, name, folder);
        // The superclass constructor has already created the repository object, so it is cast back
        // to LogicalServer to set attributes it does not set itself.
        LogicalServer rmiObject = (LogicalServer) _repositoryObject;
        // The class identifier is stored exactly as written, and the compatibility range is set
        // only after both attributes are written.
        rmiObject.setClassIdentifier("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8");
        rmiObject.setPublicType("LogicalServer.Federation");
        setCompatibility(OMRLogicalFederationServer.OLDEST_VERSION,
                OMRLogicalFederationServer.CURRENT_VERSION);

    }

    /**
     * Gets the type of this object, in this case <tt>LogicalServer.Federation</tt>.
     * @return The type of this object.
     */
    public String getType() throws RemoteException {
        // This type string is fixed and does not depend on the PublicType written by the creating
        // constructor.
        return "LogicalServer.Federation";
    }
    // Substitution properties are taken from the first server component.
    public PropertyList getSubstitutionProperties()
            throws UnexpectedSubstitutionException
    {
        // This empty list is returned whenever either caught exception stops the lookup before the
        // assignment.
        PropertyList srvProperties = new PropertyList();
        try
        {
            List<ServerComponentInterface> servercomponent = this.getChildren();
            // Only the first child is used. An empty child list makes get(0) throw
            // IndexOutOfBoundsException, which neither catch clause handles, and a child that is
            // not an OMRServerComponent throws ClassCastException.
            OMRServerComponent srv = (OMRServerComponent) servercomponent.get(0);
            srvProperties = srv.getSubstitutionProperties();

        }
        catch (ServiceException e)
        {
            // Exceptions are printed and not thrown again, so callers get an empty list instead of
            // a failure.
            e.printStackTrace();
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        return srvProperties;
    }
    // Substitution properties are written to the first server component.
    public void setSubstitutionProperties(PropertyMap map)
            throws UnexpectedSubstitutionException
    {
        try
        {
            List<ServerComponentInterface> servercomponent = this.getChildren();
            // Writes go to the same first child the getter reads from, and an empty child list
            // throws here as well.
            OMRServerComponent srv = (OMRServerComponent) servercomponent.get(0);
            srv.setSubstitutionProperties(map);

        }
        catch (ServiceException e)
        {
            // Exceptions are printed and not thrown again, so a failed write returns normally and
            // the caller cannot tell it failed.
            e.printStackTrace();
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }

    }


}
