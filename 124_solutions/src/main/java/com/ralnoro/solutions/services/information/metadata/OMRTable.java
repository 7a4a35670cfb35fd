package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.solutions.i18n.RB;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A representation of a metadata table definition.
 */
public class OMRTable
    extends Metadata
    implements TableInterface {

    private static final String RB_KEY = "OMRTable.";

    //***
    //* Constructors
    //****

    /**
     * Construct unintialized OMRTable
     */
    public OMRTable() throws RemoteException, ServiceException {
	super();
    }

    /**
     * Construct intialized object
     */  
    public OMRTable(Object repositoryObject) throws RemoteException, ServiceException {

	//Call super class
	super(repositoryObject);
    }

    //****
    //* Model methods
    //****

    /**
     * Get display name
     * @return metadata name of the table
     */
    public String getDisplayName() throws RemoteException, ServiceException {

	return getName();
    }

    /**
     * Get metadata attribute - physical table name
     * @return metadata attribute - physical table name
     */
    public String getPhysicalName() throws RemoteException, ServiceException {

	// Result is libref, a dot, then the table name; an empty libref yields a name starting with
	// the dot, such as ".SALES".
	String libref = getLibref();
	String tableName = getTableObject().getTableName();
	String physicalName = libref + "." + tableName;

	return physicalName;
    }

    public String getType() throws RemoteException {

	return "PhysicalTable";
    }

    /**
     * Get table package
     * @return RelationalSchema object upon which this table is defined
     *
     * TODO - This could be weak, this is assuming
     * that this table is always defined in a small
     * variety of objects (RelationalSchema,Library).
     * I'm not chasing users or usingPackages in this code
     * starting point is *this* table definition
     */
    public MetadataInterface getTablePackage() throws RemoteException, ServiceException {

	PhysicalTable physicalTable = (PhysicalTable) _repositoryObject;
	MetadataInterface packageEntity = null;

	try {
	    // The package is read as a RelationalSchema; libraries are expected to be returned through
	    // this same association.
	    RelationalSchema relationalSchema = physicalTable.getTablePackage();
	    Factory factory = Factory.getInstance();
	    packageEntity = (MetadataInterface) factory.process(relationalSchema);
	    // Types the factory does not recognise are wrapped as plain Metadata so callers always get
	    // an object with the repository set.
	    if (packageEntity == null)
		packageEntity = new Metadata(relationalSchema);

	    //Set repository
	    packageEntity.setRepository(_repository);


	} catch (MdException e) {
	    throw new ServiceException(e,"");
	}

	return packageEntity;
    }

    /**
     * Get server host
     * @return server host
     */
    public String getServerHost() throws RemoteException, ServiceException {

	int traverseCount = 0;  //how many levels deep to search thru servers
	String serverHost = "";
        // Casts the package to RelationalSchemaInterface; a package the factory wraps as anything
        // else fails here.
        RelationalSchemaInterface tablePackage = (RelationalSchemaInterface) getTablePackage();
	List dServer = (List)tablePackage.getDeployedComponents();
	ServerInterface server = (ServerInterface) dServer.get(0);
	serverHost = server.getHost();
	// An empty host means this server only groups others, so the first child server is tried, up
	// to five levels down. Each level takes the first server in the list; an empty list throws.
	while ("".equals(serverHost) && traverseCount < 5) {
	    List servers = (List) server.getServers();
	    //next level down
	    server = (ServerInterface) servers.get(0);
	    serverHost = server.getHost();
	    traverseCount++;
	}
	return serverHost;
    }

    /**
     * Get server port
     * @return server port
     */
    public String getServerPort() throws RemoteException, ServiceException {

	int traverseCount = 0;  //how many levels deep to search thru servers
	int serverPort = -1;
        RelationalSchemaInterface tablePackage = (RelationalSchemaInterface) getTablePackage();
	List dServer = (List)tablePackage.getDeployedComponents();
	ServerInterface server = (ServerInterface) dServer.get(0);
	serverPort = server.getTcpPort();
	// Same descent as getServerHost, with -1 marking an unset port; if no level has a port, "-1"
	// is returned as the string.
	while (serverPort == -1 && traverseCount < 5) {
	    List servers = (List) server.getServers();
	    //next level down
	    server = (ServerInterface) servers.get(0);
	    serverPort = server.getTcpPort();
	    traverseCount++;
	}
	String port = String.valueOf(serverPort);
	return port;
    }

    public String getLibref() throws RemoteException, ServiceException {

	String librefString = "";

	//Want to check is Library, or Schema
	MetadataInterface md = getTablePackage();
	// A SAS library carries its own libref; otherwise the libref is found through schema, deployed
	// server, its first client connection and that connection's first library.
	if (md instanceof OMRSASLibrary)
	    librefString = ((OMRSASLibrary) md).getLibref();
	else {
	    Root root = (Root) md.getRepositoryEntity();
	    if (root instanceof DatabaseSchema) {

		DatabaseSchema schema = (DatabaseSchema) root;

		try {
		    AssociationList components = schema.getDeployedComponents();
		    if (!components.isEmpty()) {
			ServerComponent component = (ServerComponent) components.firstElement();
			AssociationList connections = component.getSourceConnections();
			if (!connections.isEmpty()) {
			    Connection connection = (Connection) connections.firstElement();
			    if (connection instanceof SASClientConnection) {
				AssociationList libraries = ((SASClientConnection) connection).getLibraries();
				if (!libraries.isEmpty())
				    librefString = ((SASLibrary) libraries.firstElement()).getLibref();
			    }
			}

		    }
		} catch (MdException e) {
		}
	    }
	}
	return librefString;
    }

    /**
     * Get library physical path
     * @return library physical path
     */
    public String getPhysicalLibrary() throws RemoteException, ServiceException  {

    DirectoryInterface usingPackage = null;

    RelationalSchemaInterface tablePackage = (RelationalSchemaInterface) getTablePackage();
    List usingPackages = (List) tablePackage.getUsingPackages();

    // Only the first using package is read and it must be a directory; an empty list throws.
    usingPackage = (DirectoryInterface) usingPackages.get(0);

    String physicalPath = usingPackage.getFilePath();
    return physicalPath;
    }

    /**
     * Get table name
     * @return table name
     */
    public String getTableName() throws RemoteException, ServiceException {

	return getTableObject().getSASTableName();
    }

    /**
     * Get table describing columns
     * @return table describing columns
     */
    public java.util.List getColumns() throws RemoteException, ServiceException {

	//attribute object types will just be cast to MetadataInterface/Metadata

	List columnAttributes = new ArrayList();
	AssociationList columns;
	try
	{
	    columns = getTableObject().getColumns();
	}
	catch(MdException e)
	{
	    throw new ServiceException(e,RB.getString("OMRTable.metadata.columns.txt"));
	}


	//Instantiate
	Factory factory = Factory.getInstance();
	// Each column goes through the factory, with a plain Metadata fallback, and gets this table's
	// repository so it can be queried further.
	for (int i=0; i < columns.size(); i++)
        {
	    Object obj = columns.get(i);
	    MetadataInterface md = (MetadataInterface) factory.process(obj);
	    if (md == null)
		md = new Metadata(obj);

	    md.setRepository(_repository);

	    columnAttributes.add(md);
        }

        return columnAttributes;
    }

    /**
     * Utility method to get properly cast object
     * @return properly cast object
     */
    private PhysicalTable getTableObject() throws RemoteException {

	return (PhysicalTable) getRepositoryEntity();
    }


}
