/*
 * Resolves a citation URL for a cube or table into the matching physical metadata object through a
 * chain of lookups. Each entry point first gets the repository object from MapOnTheFlyServices. It
 * reads that object's name, its parent schema or library name, and the name of the first server
 * context attached to the parent. It then looks for a software server whose label equals that
 * server name, then for a schema or library on that server with the matching label, and finally
 * for the cube or table with the matching label. All methods are static and keep no state between
 * calls.
 */
package com.ralnoro.apps.citation.model.iq;

import com.ralnoro.apps.citation.model.repository.MapOnTheFlyServices;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.OlapSchema;
import com.ralnoro.iquery.metadata.physical.OlapServer;
import com.ralnoro.iquery.metadata.physical.SASLibrary;
import com.ralnoro.iquery.metadata.physical.SASOlapServer;
import com.ralnoro.iquery.metadata.physical.SASWorkspaceServer;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.information.metadata.SASLibraryInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.information.metadata.olap.CubeInterface;
import com.ralnoro.services.information.metadata.olap.OLAPSchemaInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * PhysicalResourceLoader provides some straightforward physical server-related
 * lookups for cubes and tables.
 */
public final class PhysicalResourceLoader {

	/**
	 * Resolves the cube by matching labels at three levels: the OLAP server by server-context
	 * name, the schema by schema name, then the cube by getCubeWithLabel. It returns null when no
	 * schema matches.
	 */
	static Cube getCube(final CitationUrl cubeUrl,
			final SessionScopeManager sessionManager)
			throws CitationRepositoryException {
		Cube result = null;

		try {
			MapOnTheFlyServices motfServices = MapOnTheFlyServices
					.getServices(sessionManager);
			// Stays null unless the schema's repository entity is an OLAPSchema with a
			// ServerContext among its deployed components. getOlapServer compares with
			// label.equals, and equals returns false for a null argument, so a null name matches
			// no server.
			String serverName = null;

			CubeInterface cube = motfServices.getCubeFromUrl(cubeUrl);

			OLAPSchemaInterface schema = cube.getOLAPSchema();
			String cubeName = cube.getName();

			String schemaName = schema.getName();
			CMetadata repositoryEntity = (CMetadata) schema
					.getRepositoryEntity();

			// Only the first ServerContext in the deployed-components list is used, because the
			// loop breaks on it and any later contexts are never examined.
			if (repositoryEntity instanceof OLAPSchema) {
				OLAPSchema olapSchema = (OLAPSchema) repositoryEntity;
				List serverContexts = olapSchema.getDeployedComponents();
				Iterator serverContextsIter = serverContexts.iterator();
				while (serverContextsIter.hasNext()) {
					Object obj = serverContextsIter.next();
					if (obj instanceof ServerContext) {
						ServerContext serverContext = (ServerContext) obj;
						serverName = serverContext.getName();
						break;
					}
				}
			}

			OlapServer olapServer = getOlapServer(serverName, sessionManager);
			OlapSchema olapSchema = getOLAPSchema(schemaName, olapServer);
			// A missing schema gives a null result rather than an exception, so callers must check
			// for null.
			if (olapSchema == null)
				result = null;
			else
				result = olapSchema.getCubeWithLabel(cubeName);
		} catch (Exception e) {
			// Every exception raised along the chain is wrapped with code 1 and the cause's
			// message, so callers only have to handle CitationRepositoryException.
			throw new CitationRepositoryException(1, e, e.getMessage());
		}

		return result;
	}

	/**
	 * Follows the same chain as getCube, but for tables. It takes the server name from the
	 * library's servers list, finds a workspace server, then the library by label, then the table
	 * by a case-insensitive label.
	 */
	static Table getTable(final CitationUrl tableUrl,
			final SessionScopeManager sessionManager)
			throws CitationRepositoryException {
		Table result = null;

		try {
			MapOnTheFlyServices motfServices = MapOnTheFlyServices
					.getServices(sessionManager);
			String serverName = null;

			PhysicalTableInterface table = motfServices.getTableFromUrl(tableUrl);

			String tableName = table.getName();
			SASLibraryInterface library = table.getLibrary();

			String libraryName = library.getName();
			// As in getCube, the first ServerContextInterface in this list decides which server is
			// searched, and a null serverName matches no server label.
			List serverContexts = library.getServers();
			Iterator serverContextsIter = serverContexts.iterator();
			while (serverContextsIter.hasNext()) {
				Object obj = serverContextsIter.next();
				if (obj instanceof ServerContextInterface) {
					ServerContextInterface serverContext = (ServerContextInterface) obj;
					serverName = serverContext.getName();
					break;
				}
			}

			SASWorkspaceServer olapServer = getDataSetServer(serverName,
					sessionManager);
			SASLibrary aSASLibrary = getLibrary(libraryName, olapServer);
			if (aSASLibrary == null)
				result = null;
			else
				result = getTableWithLabel(aSASLibrary, tableName);
		} catch (Exception e) {
			throw new CitationRepositoryException(1, e, e.getMessage());
		}

		return result;
	}

	/**
	 * Returns null at once, without querying the library, for a null library or a null or empty
	 * label. Otherwise it returns the first accessible table whose label equals the requested one
	 * ignoring case; for example "Sales" matches a table labelled "SALES".
	 */
	private static Table getTableWithLabel(final SASLibrary lib,
			final String tableLabel) throws MetadataException {
		if (lib == null)
			return null;
		if (tableLabel == null)
			return null;
		if (tableLabel.length() == 0)
			return null;
		Table result = null;
		List<Table> accessibleTables = lib.getAccessibleTables();
		for (Table table : accessibleTables) {
			if (table.getLabel().equalsIgnoreCase(tableLabel)) {
				result = table;
				break;
			}
		}
		return result;
	}

	/**
	 * Builds a one-element type list so that getSoftwareServers returns only SASWorkspaceServer
	 * entries. The query runs once for each OMR repository in the user's repository list. The
	 * first server whose label exactly equals serverName, case included, is returned.
	 */
	@SuppressWarnings("unchecked")
	private static SASWorkspaceServer getDataSetServer(final String serverName,
			final SessionScopeManager sessionManager)
			throws MetadataException, RemoteException {
		SASWorkspaceServer dataSetServer = null;
		List types = new LinkedList();
		types.add(SASWorkspaceServer.class);
		List repositories = sessionManager.getSessionContext().getUserContext()
				.getRepositories();
		if (repositories != null) {
			Iterator iter = repositories.iterator();
			while (iter.hasNext()) {
				RepositoryInterface repository = (RepositoryInterface) iter
						.next();
				if (repository instanceof OMIRepositoryInterface) {
					List servers = IntelligentQueryMetadataServiceFactory
							.newService().getSoftwareServers(
									sessionManager.getSessionContext(), types);
					for (int i = 0; i < servers.size(); i++) {
						dataSetServer = (SASWorkspaceServer) servers.get(i);
						String label = dataSetServer.getLabel();
						if (label.equals(serverName))
							return dataSetServer;
					}
				}
			}
		}
		// Reached when the repository list is null, holds no OMIRepositoryInterface, or no server
		// label matched; dataSetServer may still hold the last server examined, but null is
		// returned.
		return null;
	}

	/**
	 * Mirrors getDataSetServer with SASOlapServer as the only requested type. It returns the first
	 * OLAP server whose label exactly equals serverName, or null.
	 */
	@SuppressWarnings("unchecked")
	private static OlapServer getOlapServer(final String serverName,
			final SessionScopeManager sessionManager)
			throws MetadataException, RemoteException {
		List types = new LinkedList();
		types.add(SASOlapServer.class);
		List repositories = sessionManager.getSessionContext().getUserContext()
				.getRepositories();
		if (repositories != null) {
			Iterator iter = repositories.iterator();
			while (iter.hasNext()) {
				RepositoryInterface repository = (RepositoryInterface) iter
						.next();
				if (repository instanceof OMIRepositoryInterface) {
					List servers = IntelligentQueryMetadataServiceFactory
							.newService().getSoftwareServers(
									sessionManager.getSessionContext(), types);
					for (int i = 0; i < servers.size(); i++) {
						OlapServer olapServer = (SASOlapServer) servers.get(i);
						String label = olapServer.getLabel();
						if (label.equals(serverName))
							return olapServer;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Scans the server's schemas in list order and returns the first whose label matches according
	 * to CommonUtils.equalsConsiderNull. A null schema list gives null.
	 */
	private static OlapSchema getOLAPSchema(final String schamaName,
			final OlapServer olapserver) throws MetadataException {
		List olapSchemas = olapserver.getOlapSchemas();
		if (olapSchemas != null) {
			Iterator iter = olapSchemas.iterator();
			while (iter.hasNext()) {
				OlapSchema schema = (OlapSchema) iter.next();
				if (CommonUtils.equalsConsiderNull(schamaName,
						schema.getLabel()))
					return schema;
			}
		}
		return null;
	}

	/**
	 * Scans the workspace server's libraries in list order and returns the first whose label
	 * matches libraryName via CommonUtils.equalsConsiderNull. It returns null when the list is
	 * null or nothing matches.
	 */
	private static SASLibrary getLibrary(final String libraryName,
			final SASWorkspaceServer dataSetServer) throws MetadataException {
		List sasLibraries = dataSetServer.getSasLibraries();
		if (sasLibraries != null) {
			Iterator iter = sasLibraries.iterator();
			while (iter.hasNext()) {
				SASLibrary lib = (SASLibrary) iter.next();
				String libName = lib.getLabel();
				if (CommonUtils.equalsConsiderNull(libraryName, libName))
					return lib;
			}
		}
		return null;
	}
}
