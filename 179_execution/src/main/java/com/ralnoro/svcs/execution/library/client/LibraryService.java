package com.ralnoro.svcs.execution.library.client;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.client.Session;

import java.util.List;

/**
 * <p>Service interface containing methods to read SAS Application Server libraries
 * and the objects they contain.  This service does not alter or write any 
 * SAS Application Server content; it is strictly for reading.</p>
 *
 */
public interface LibraryService {
	
	/**
	 * Retrieves the library names.
	 * 
	 * @param session		The SAS session
	 * @return Returns a list of libraries that the credentials of the session can read
	 * @throws {@link InvalidSasSessionException} if the session provided is invalid
	 * @throws {@link ConnectionException} if there is an issue connecting to the SAS Application Server
	 * @throws {@link ObjectNotFoundException} if the server cannot complete the request
	 */
	public List<String> getLibraryNames(Session session) throws InvalidSasSessionException, ConnectionException, ObjectNotFoundException;
	
	/**
	 * Retrieves libraries information.
	 * 
	 * @param session		The SAS session
	 * @return Returns a list of libraries that the credentials of the session can read
	 * @throws {@link InvalidSasSessionException} if the session provided is invalid
	 * @throws {@link ConnectionException} if there is an issue connecting to the SAS Application Server
	 * @throws {@link ObjectNotFoundException} if the server cannot complete the request
	 */
	public List<LibraryDescriptor> getLibraries(Session session) throws InvalidSasSessionException, ConnectionException, ObjectNotFoundException;
	
	/**
	 * Retrieves the library information.
	 * 
	 * @param session		The SAS session
	 * @param name 			The name of the library
	 * @return Returns the descriptor of the named library.
	 * @throws {@link InvalidSasSessionException} if the session provided is invalid
	 * @throws {@link ConnectionException} if there is an issue connecting to the SAS Application Server
	 * @throws {@link ObjectNotFoundException} if the server cannot complete the request
	 */
	public LibraryDescriptor getLibrary(Session session, String name) throws InvalidSasSessionException, ConnectionException, ObjectNotFoundException;

	
	/**
	 * Retrieves the members of a library.
	 * 
	 * @param library 	The library to get a list of content for
	 * @return Returns a list of library entities within the named library and returns null if the library
	 * doesn't exist.
	 * @throws {@link InvalidSasSessionException} if the session provided is invalid
	 * @throws {@link ConnectionException} if there is an issue connecting to the SAS Application Server
	 */
	public List<LibraryEntity> getLibraryContents(LibraryDescriptor library) throws InvalidSasSessionException, ConnectionException;
	
	/**
	 * Retrieves the members of a Catalog.
	 * 
	 * @param catalog	The Catalog Entity
	 * @return A List of CatalogEntities which represents the entries within the catalog.
	 * @throws {@link InvalidSasSessionException} if the session provided is invalid
	 * @throws {@link ConnectionException} if there is an issue connecting to the SAS Application Server
	 */
	public List<CatalogEntity> getCatalogContents(LibraryEntity catalog) throws InvalidSasSessionException, ConnectionException;
	
	/**
	 * <p>Returns the contents of the given {@link LibraryEntity} (similar to 
	 * Content Repository) as a single-entry workspace file (similar to WorkspaceFile).</p>
	 *
	 * <p>If the Library Entity Type is DATA_SET then the WorkspaceContainerDescriptor will be provided as the header on comma separated stream
	 * 
	 * @param libraryEntity the {@link LibraryEntity} whose contents are returned.
	 * @return The contents of the Library Entity as a single-entry workspace file
	 * @throws ObjectNotFoundException
	 */
	public WorkspaceFile getContents(LibraryEntity libraryEntity) throws ObjectNotFoundException;
}
