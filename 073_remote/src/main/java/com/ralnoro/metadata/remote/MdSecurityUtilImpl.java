/*
 * Answers permission and count questions for metadata objects through a security connection taken
 * from the factory's connection. Permission checks build an "OMSOBJ:" resource string from a type
 * and id and pass it to IsAuthorized. Count queries wrap an XML select in a GetMetadataObjects
 * request with count flags, send it through GetAuthorizations, and read the count from the first
 * row of the returned table. Each call opens its own security connection and closes it in a
 * finally block. In a remote environment the constructor exports the instance for RMI and dispose
 * unexports it; dispose also clears the factory that every method uses, so it must be the last
 * call.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Implements MdSecurityUtil for the SAS thick client
 */
@SASScope
public class MdSecurityUtilImpl implements MdSecurityUtil
{
    /**
     * A ResourceBundle for accessing localized strings. The name of this
     * property file is derived from the name of this class.
     */
    protected static MetadataResource bundle =
        new MetadataResource(MdSecurityUtilImpl.class);

    /**
     * Permission names passed to IsAuthorized; folder checks use the member-write permission
     * rather than plain write.
     */
    private static final String PERMISSION_WRITEMETADATA = "WriteMetadata";
    private static final String PERMISSION_WRITEMEMBERMETADATA = "WriteMemberMetadata";
    private static final String PERMISSION_READMETADATA = "ReadMetadata";

    /**
     * Supplies the server connection and the remote-environment flag; dispose sets it to null.
     */
    private MdFactory _factory = null;

    public MdSecurityUtilImpl(MdFactory factory) throws RemoteException
    {
        _factory = factory;

        if (_factory.isRemoteEnvironment())
        {
            // Exporting makes this object reachable by RMI callers; dispose unexports it only if
            // the factory still reports a remote environment.
            UnicastRemoteObject.exportObject(this);
        }
    }

    public void dispose() throws RemoteException
    {
        if (_factory.isRemoteEnvironment())
        {
            try
            {
                // Passing true forces the unexport even if remote calls are still in progress.
                UnicastRemoteObject.unexportObject(this, true);
            }
            catch (NoSuchObjectException nsoe)
            {
                // ignore, the object was already unexported
            }
        }
        // Any later call fails on the null factory.
        _factory = null;
    }


    public boolean isReadAuthorized(String metadataType, String metadataID)
        throws MdException, RemoteException
    {
        return isAuthorized(PERMISSION_READMETADATA, metadataID, metadataType);
    }


    public boolean isWriteAuthorized(String metadataType, String metadataID)
        throws MdException, RemoteException
    {
        return isAuthorized(PERMISSION_WRITEMETADATA, metadataID, metadataType);
    }


    public boolean isFolderWriteAuthorized(String folderID)
        throws MdException, RemoteException
    {
        // Folders are checked as the "Tree" type, so folder id F becomes resource "OMSOBJ:Tree/F".
        return isAuthorized(PERMISSION_WRITEMEMBERMETADATA, folderID, "Tree");
    }


    private boolean isAuthorized(String permissionType, String objectID,
                                 String metadataType)
        throws MdException, RemoteException
    {
        ISecurity isec = null;

        // For example, type T and id X give "OMSOBJ:T/X".
        String resource = "OMSOBJ:" + metadataType + "/" + objectID;
        StringHolder permissionCondition = new StringHolder();
        BooleanHolder authorized = new BooleanHolder();

        try
        {
            isec = _factory.getConnection().MakeISecurityConnection();
            if (isec == null)
            {
                throw new MdException(bundle.getString("MdSecurityUtilImpl.InvalidConnection.txt"));
            }

            // The answer comes back through the authorized holder; the condition holder is filled
            // but not read.
            isec.IsAuthorized("", resource, permissionType,
                              permissionCondition, authorized);

            return authorized.value;

        }
        catch (Exception e)
        {
            // Every failure, including the null-connection exception thrown above, is rethrown
            // wrapped in an MdException.
            throw new MdException(e);
        }
        finally
        {
            if (isec != null)
            {
                // Runs on success and on failure so no security connection stays open; it is
                // skipped when no connection was made.
                _factory.getConnection().closeISecurityConnection(isec);
            }
        }
    }

    /**
     * Get the number of associations of a certain type, for which the indicated
     * object is a source or target object.  (Checking for association existance
     * completely -ignoring- authorization constraints.)
     */
    public int getAssociationCountForObject(CMetadata meta, String associationName)
        throws MdException, RemoteException
    {
        // get the type
        String type = meta.getCMetadataType();

        // create the select string
        StringBuffer sb = new StringBuffer();
        // Builds a select for the one object with this id plus a template asking only for the
        // named association. For example, id X, type T and association A give <XMLSelect
        // search="*[@Id='X']"/><Templates><T><A/></T></Templates>.
        sb.append("<XMLSelect search=\"*[@Id='");
        sb.append(meta.getId());
        sb.append("']\"/>");
        sb.append("<Templates><");
        sb.append(meta.getCMetadataType());
        sb.append("><");
        sb.append(associationName);
        sb.append("/></");
        sb.append(meta.getCMetadataType());
        sb.append("></Templates>");

        // This value goes into the Reposid element; the association name is passed as the
        // permission argument of the count request.
        String reposId = "A0000001."+meta.getRepositoryID();

        // flags for the GetAuthorizations request
        int flags = 388;


        // fire the client connection and see what happens
        int count = getCountNoSecurity(reposId, sb.toString(), type,
                                       associationName, flags);

        // return result
        return(count);
    }



    public int getCountNoSecurity(String reposID, String xmlSelect,
                             String metadataType)
        throws MdException, RemoteException
    {
        // The overloads chain with defaults: flags 0 here, then an empty permission string.
        return getCountNoSecurity(reposID, xmlSelect, metadataType, 0);
    }

    public int getCountNoSecurity(String reposID, String xmlSelect,
                             String metadataType, int flags)
        throws MdException, RemoteException
    {
        return getCountNoSecurity(reposID, xmlSelect, metadataType, "", flags);
    }

    private int getCountNoSecurity(String reposID, String xmlSelect,
                             String metadataType, String permission, int flags)
        throws MdException, RemoteException
    {
        ISecurity isec = null;
        VariableArray2dOfStringHolder result =
            new VariableArray2dOfStringHolder();

        // always add the flags required for a count request
        flags |= 0x100;
        // Both bits are ORed into whatever the caller passed, so flags 0 becomes 384, while 388
        // stays 388 because it already holds them.
        flags |= 0x80;

        StringBuffer buffer = new StringBuffer();

        // Values are inserted as given, with the caller's select text placed inside the options
        // element.
        buffer.append("<GetMetadataObjects>");
        buffer.append("  <Reposid>" + reposID + "</Reposid>");
        buffer.append("  <Type>" + metadataType + "</Type>");
        buffer.append("  <Objects/>");
        buffer.append("  <NS>SAS</NS>");
        buffer.append("  <Flags>" + flags + "</Flags>");
        buffer.append("  <options>");
        buffer.append(xmlSelect);
        buffer.append("  </options>");
        buffer.append("</GetMetadataObjects>");

        try
        {
            isec = _factory.getConnection().MakeISecurityConnection();
            if (isec == null)
            {
                throw new MdException(bundle.getString("MdSecurityUtilImpl.InvalidConnection.txt"));
            }

            // The returned table arrives through the result holder and is read after the
            // connection is closed.
            isec.GetAuthorizations("getCountNoSecurity", "", buffer.toString(),
                                   permission, result);

        }
        catch (Exception t)
        {
            throw new MdException(t);
        }
        finally
        {
            if (isec != null)
            {
                _factory.getConnection().closeISecurityConnection(isec);
            }
        }

        if (result != null)
        {
            // The count is read from row 0, column 1. Because this runs outside the try block, an
            // empty table or a non-numeric cell raises an unchecked exception rather than an
            // MdException.
            String string = result.value[0][1];
            int count = Integer.parseInt(string);
            return (count);
        }
        else
        {
            return(0);
        }
    }

}
