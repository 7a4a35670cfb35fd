package com.ralnoro.swing.models.remotefileselector.cubeservice;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.OlapSchema;
import com.ralnoro.iquery.metadata.physical.SASOlapServer;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.event.SwingPropertyChangeSupport;

/**
 * This class implements the Model portion of the CubeServiceRemoteFileSelector.
 * The getFiles method, called with a blank string at the top level, returns all the
 * OLAP servers found in the user's metadata repositories.  Called with a server path,
 * it returns the cubes of that server's first schema.
 */
public class CubeServiceModel implements RemoteFileServiceModelInterface 
{
	/**
	 * Stores the logger associated with this class
	 */
    private CommonLoggerInterface log = null;    
	
	/**
	 * Store a PropertyChangeSupport object to be notified when certain properties of this class change
	 */
	private SwingPropertyChangeSupport spcs;

	/**
	 * Store the locale
	 */
	private Locale locale;

	/**
	 * The resource key prefix of this class
	 */
	final public static String RB_KEY = "CubeServiceModel.";
	
	/**
	 * The current session context
	 */
	private SessionContextInterface sessionContext;
	
	/**
	 * Stores a  intelligent query service
	 */
	private IntelligentQueryMetadataServiceInterface service;
	
	/**
	 * List of filter values
	 */
	private java.util.List filterValues = null;	

	/**
	 * Constructor
	 * 
	 * @param session is a the SessionContext to be used for this FileSelector (SessionContext is required in the constructor
	 */
	public CubeServiceModel(SessionContextInterface session, IntelligentQueryMetadataServiceInterface service, Locale locale)
	{
		//logger
		log = LoggerRepository.getLogger(this.getClass().getName(), new ServicesLogFactory(session));  
		this.locale = locale;
		this.sessionContext = session;
		this.service = service;
		spcs = new SwingPropertyChangeSupport(this);
	}
	
	/** 
	 * Adds a property change listener to this model
	 *
	 * @param listener is the PropertyChangeListener to add to this model
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		spcs.addPropertyChangeListener(listener);
	}
	
	/**
	 * Removes a property change listener from this model
	 *
	 * @param listener is a PropertyChangeListener to remove from this model
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		spcs.removePropertyChangeListener(listener);
	}
		/**
	 * Gets all files in the stated <i>path</i> as a java.util.List of remote file metadata objects
	 * that implement the FileMetadataInterface
	 * 
	 * @param path the path to be used when retrieving the list of files
	 * @return java.util.List of files that exist in the specified pathway
	 */
	public java.util.List getFiles(String path) throws IllegalArgumentException 
	{
	    //the list of files this method will return
		java.util.List allFileList = new java.util.ArrayList();
		
		//the images this method will use
		String folderImage = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("RemoteFileSelector.", "folderImage.image", getLocale());
		String fileImage = com.ralnoro.swing.visuals.remotefileselector.RB.getStringResource("RemoteFileSelector.", "fileImage.image", getLocale());
		
		try {
			//add all the servers
			if (path == null || path.equals("")) {
				// Top level: one drillable folder entry per distinct server label, each built with
				// the blank or null path passed in.
				java.util.List servers = getOlapServers();
				for (int i = 0; i < servers.size(); i++) {
					CubeFileMetadata metadataNode = new CubeFileMetadata(
				 			((SASOlapServer)servers.get(i)).getLabel(),
				 			
				 			folderImage,
				 			true,
				 			path);
				 			
					allFileList.add(metadataNode);
				}
			}
			
			//add the cubes for a given server
			else {
				// Only the last path segment is used as the server label, so "a/b/Server" and
				// "Server" select the same server.
				SASOlapServer server = getSASOlapServerByName(getServerPath(path));
				if (server != null && !server.getOlapSchemas().isEmpty()) {
					// Only the first schema is listed; a server with no schemas lists no cubes.
					OlapSchema schema = (OlapSchema)server.getOlapSchemas().get(0);
					java.util.List cubes = schema.getCubes();
					// Cubes are leaf entries, so they are not drillable and use the file image.
					for (int i = 0; i < cubes.size(); i++) {
				 		CubeFileMetadata metadataNode = new CubeFileMetadata(	
				 			((Cube)cubes.get(i)).getLabel(),
				 			fileImage,
				 			false,
				 			path);
							 			
						allFileList.add(metadataNode);
					}
				}	
			}
		
			
		}catch(IllegalArgumentException ie){
		    // Any of these failures is logged and the entries gathered so far are returned, so a
		    // caller may get a partial or empty list with no exception.
		    log.error("Exception", ie);
		}
		catch(MetadataException e){
		    log.error("Exception", e);
		}
		catch(RemoteException e){
		    log.error("Exception", e);
		}
		catch(IllegalStateException e){
		    log.error("Exception", e);
		}
		
		return allFileList;
	}

	/**
 	 * Separates a file name from its directory path
	 * Replaces calls to the java.io.File.getParent to function.
	 * This method returns the last element of the path as the first
	 * element of the String[] and the directory path as the second element
	 */
	public String[] splitDirectoryPathAndFileName(String path){
		String shortName = null;
		String returnedPath = null;
		String[] stringArray = new String[2];
	  	
	  	// Splits at the last "/": "srv/cube" gives {"cube", "srv"}; "cube" gives {"cube", ""};
	  	// "srv/" gives {"", "srv"}. A null path throws NullPointerException.
	  	int index = path.lastIndexOf("/");
	  		if(index!= -1){
	  			//take the substring from the last index of to the end
	  			shortName = path.substring(index + 1);
	  			
	  			//take the substring from the beginning to the last index of to get the path
	  			returnedPath = path.substring(0, index);

	  		}else{
	  			//just return the name as the file name
	  			shortName = path;

	  			//set the path to blank, there is no valid path
	  			returnedPath = "";

	  		}
	  		
	  		//set the first element of the array to the shortName
	  		stringArray[0] = shortName;
	  		
	  		//set the second element of the array to the full path (without the name)
	  		stringArray[1] = returnedPath;
	  		
	  	return stringArray;
	}

	
	public String getServerPath(String path) {
		// Returns the text after the last "/": "root/Server" gives "Server"; a path ending in "/"
		// gives "".
		int index = path.lastIndexOf("/");
		
  		if (index != -1) {
  			//take the substring from the last index of to the end
  			return path.substring(index + 1);
  		}
  		else {
  			return path;
  		}
	}
  		
	
	/**
	 * Combines a directory path and file name into a full directory path  for a child file
	 */
	public String combineDirectoryPathAndFileName(String path, String name){
		String fullName = null;

		// Only one trailing "/" is removed, so "a//" becomes "a/" and the branch below joins
		// without adding another slash.
		if(path.endsWith("/")){
			//remove the last "/" on the path
			int index = path.lastIndexOf("/");
			path = path.substring(0, index);
		}
		
		// Examples: ("", "x") gives "x"; ("a/", "x") and ("a", "x") both give "a/x".
		if(path.equals("")){
			//if the path is blank return the name as the full name
			fullName = name;

		}else{
			if(path.endsWith("/")){
	  			fullName = path + name;
	  			
			}else{
	  			fullName = path + "/" + name;
				
			}
		}

	   	return fullName;
	}
	
	/**
	 * Gets the label of the top level
	 * 
	 * @return String the label for the top level
	 */
	public String getTopLevelName()
	{
		// Resolved through this package's RB, unlike the image keys, which come from the visuals
		// package bundle.
		String top = RB.getStringResource(RB_KEY, "topLevelName.txt", getLocale());
		return top;
	}
	
	/**
	 * Gets the full path of a file in the current path
	 */
	public String getFullyQualifiedPath(String currentPath, String fileName) {
		return combineDirectoryPathAndFileName(currentPath, fileName);
	}
	
	/**
	 * Gets the directory part of the path from the file metadata
	 * @param path the path to be used to return a directory for
	 */
	public String getDirectoryPath(String path)
	{
		// Paths here already name the directory, so the value is returned unchanged.
		return path;
	}
	
	/**
	 * Sets the list of filter values
	 */
	public void setFilterValues(java.util.List filterValues) {
		// The list is stored by reference; getFiles does not read it.
		this.filterValues  = filterValues;
	}

	public java.util.List getFilterValues() {
		return filterValues;
	}			
	
	//-------------------------------------------------------------------------
	// Specific Olap Server helper methods
	//-------------------------------------------------------------------------
	
	
	static  Class sasOlapServerClass;
	/**
	 * Given an olap server name, return it's metadata object
	 * 
	 * @param serverName Name of OLAP server to return
	 * @return SASOlapServer that matches name
	 * @exception MetadataException if some error finding the server
	 * @exception RemoteException if the communications layer errored
	 * @exception IllegalStateException if the user is not logged on
	 */
	private SASOlapServer getSASOlapServerByName (String serverName) throws MetadataException, RemoteException, IllegalStateException
	{
		// Matches on the label with equals; the first match wins and null means no server has that
		// label.
		SASOlapServer result = null;
		
		//get list of OLAPServers
		java.util.List servers = getOlapServers();
		
		//loop to find the right one
		for (int i=0; i < servers.size(); i++) {
			SASOlapServer s = (SASOlapServer)servers.get(i);
			
			// A server with a null label throws NullPointerException here.
			if (s.getLabel().equals(serverName)) {
				result = s;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Get the list of OLAP servers from the metadata based on a current log on
	 * @param repositoryName Name of repository to be looking for OLAP servers inside
	 * @return List of SASOlapServers
	 * @exception MetadataException if some error coming from the metadata service
	 * @exception RemoteException if the communications layer errored
	 * @exception IllegalStateException if the user is not logged on
	 */
	private java.util.List getOlapServers(String repositoryName) throws MetadataException, RemoteException, IllegalStateException
	{
		java.util.List types = new LinkedList();
		// The class object is loaded once and cached in a static field; concurrent first calls may
		// both load it, with the same result.
		types.add((sasOlapServerClass == null) ? (sasOlapServerClass=loadClass("com.ralnoro.iquery.metadata.physical.SASOlapServer")):sasOlapServerClass);
		
		java.util.List serversForRepos = service.getSoftwareServers(sessionContext, repositoryName, types);
		
		return serversForRepos;
	}
	
	/**
	 * Get the list of OLAP servers from the metadata based on a current log on
	 *
	 * @return List of SASOlapServers
	 * @exception MetadataException some error happened within the metadata service
	 * @exception RemoteException the conversation layer encountered a problem
	 * @exception IllegalStateException if the user is not logged in
	 */
	private java.util.List getOlapServers() throws MetadataException, RemoteException, IllegalStateException
	{
		java.util.List servers= new ArrayList();
		java.util.List serverLabels= new ArrayList();

		//retrieve repositories
	    java.util.List repositories = sessionContext.getUserContext().getRepositories();
	    if (repositories != null){
        	//loop through the repositories and look at the OMI repositories
       		java.util.Iterator iter = repositories.iterator();
       		while(iter.hasNext()){
            	RepositoryInterface repository = (RepositoryInterface)iter.next();

            	// Only OMI repositories with a non-empty name are searched; other repository types
            	// are skipped.
            	if( repository instanceof OMIRepositoryInterface ) {
            	    String reposName = ((RepositoryInterface)repository).getISName();

            	    if(reposName != null && reposName.length() > 0){
            	 		java.util.List serversForRepos = getOlapServers(reposName);
            	 		
            	 		Iterator iterator = serversForRepos.iterator();
            	 		while (iterator.hasNext()) {
            	 			SASOlapServer server  = (SASOlapServer)iterator.next();
            	 			
            	 			//if the server does not exist in the list of servers add it to the list
            	 			if (!serverLabels.contains(server.getLabel())){
            	 				servers.add(server);
            	 				serverLabels.add(server.getLabel());
            	 			}
            	 		}
            	 	}
            	}
       		}
	    }
		
    	return servers;
     }
 	
	
	/**
	 * Gets the locale
	 */
	public Locale getLocale() {
		return locale;
	}
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	
	 /**
	  * Helper method: load a class with the same error handling code
	  * @param className
	  * @return 
	  */
	 static  Class loadClass(String className) {
	 			try {
					return Class.forName(className);
				} catch (ClassNotFoundException e) {
				 	// The checked ClassNotFoundException is turned into an Error with the original
				 	// as its cause, so callers need no throws clause.
				 	throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
				}
		}
	 
	}
