/*
 * Builds the nodes of a lazily expanded library tree for a client session, one node plus its
 * children per call. getObjectFromPath splits a "~"-separated path and, by the number and content
 * of its parts, returns one of several nodes: the root, the list of servers, the librefs of a
 * workspace, the tables of a libref, or the columns of a table. Each branch looks up the
 * RestSession by id through SessionManager and reserves a workspace with connectReservedEx, with
 * or without a server name. It then asks LibrariesUtilities or the injected TablesService for the
 * data. The ids given to children are built so that expanding a child routes its path into the
 * next branch down.
 */
package com.ralnoro.ep.sascoder.service;

import com.ralnoro.ep.sascoder.rest.representations.Column;
import com.ralnoro.ep.sascoder.rest.representations.LibraryTreeObject;
import com.ralnoro.ep.sascoder.rest.representations.Libref;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.Table;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.LibrariesUtilities;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.IWorkspace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class LibrariesTreeService {
	
	/**
	 * Set only through setTablesService and null until then, so the table-list and column branches
	 * and deleteTable need it injected first.
	 */
	TablesService tablesService;

	/**
	 * Returns a flat list of library nodes whose name and id are both the libref name, with no uri
	 * or read-only flag. Any failure is printed and then rethrown, so the caller still sees it.
	 */
	public List<LibraryTreeObject> getLibList(String session ) throws Exception{
    	ArrayList<LibraryTreeObject> data = new ArrayList<LibraryTreeObject>(); 
		RestSession rs= null;
 		// The id is trimmed here but not in getObjectFromPath, and a null id fails at trim before
 		// the try block.
 		rs=SessionManager.getSessionManager().getSession(session.trim());
    	try{
    	IWorkspace sasSingleWs=rs.connectReservedEx();
    	Vector<Libref> libnames = LibrariesUtilities.getLibnames(sasSingleWs,true);
    	for(Iterator i = libnames.iterator(); i.hasNext(); ){
    		Libref l = (Libref) i.next();
    		LibraryTreeObject c = new LibraryTreeObject();
    		c.setName(l.getName());
    		c.setId(l.getName());
    		c.setData(l);
    		c.setIsLibrary(true);
    		data.add(c);
    	}
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw e;
    		}
    	return data;
	}
	
	/**
	 * Dispatch examples: "_root_" gives the root; "libraries" gives the librefs of the default
	 * workspace; "_root_~S1" gives the librefs on server S1; "S1~libraries~LIB" gives the tables
	 * of LIB on S1; "libraries~LIB~T" gives the columns of T; "S1~libraries~LIB~T" gives the
	 * columns on S1. Every other shape, including "libraries~LIB", falls through to the final
	 * branch and lists tables.
	 */
	public LibraryTreeObject getObjectFromPath(String sessionId, String path, String isMultipleWorkspace, String sortColumns, String password) throws Exception {
    	Vector<Libref> libnames = new Vector<Libref>();
    	String [] pathParts = path.split("~");
    	
    	boolean root = false;
    	LibraryTreeObject parentItem = null;
    	LibraryTreeObject returnItem = new LibraryTreeObject();
    	// The comparison ignores case, so "_ROOT_" also counts as the root.
    	if(path.equalsIgnoreCase("_root_")){
    		root = true;
    	}
    	
    	if(root){
    		
    		parentItem = new LibraryTreeObject();
    		parentItem.setName("TreeRoot");
    		parentItem.setId("_root_");
    		parentItem.setUri("_root_");
    		parentItem.setIsLibrary(true);
    		parentItem.setIsReadOnly(true);
    		
    		// The flag must be exactly "true", compared with case; anything else builds the
    		// single-workspace root.
    		if(isMultipleWorkspace.equals("true")){
    			// If multi
    			RestSession rs = SessionManager.getSessionManager().getSession(sessionId);
    			ArrayList<String> allServers = rs.getWorkspaceServerList();
    			try {
    				LibraryTreeObject serverNode = new LibraryTreeObject(); 
    				for (String s : allServers) {
    					serverNode = new LibraryTreeObject();
    					serverNode.setName(s);
    					// The id "_root_~" plus the server name splits into two parts led by
    					// "_root_", so expanding this node reaches the per-server libref branch.
    					serverNode.setId("_root_~"+s);
    					serverNode.setUri(s);
    					serverNode.setIsLibrary(true);
    					serverNode.setIsReadOnly(true);
    					serverNode.setType("workSpaceServerNode");
    					serverNode.setServerName(s);
    					parentItem.addChild(serverNode);
    				}
    				returnItem = parentItem;    				

    			} catch (Exception e) {
    				// Here an exception is only printed, not rethrown, so the caller gets the
    				// empty returnItem made at the start.
    				e.printStackTrace();
    	    			}
    		}else{
    			// If single workspace
    			// first level item is dummy "Libraries"
    			LibraryTreeObject mainLibraryObject = new LibraryTreeObject();
    			mainLibraryObject.setName("Libraries");
    			// The id "libraries" is the one-part path that later lists the librefs of the
    			// default workspace.
    			mainLibraryObject.setId("libraries");
    			mainLibraryObject.setIsLibrary(true);
    			parentItem.addChild(mainLibraryObject);
    			returnItem = parentItem;
    		}    		

    	} else {
    		if(pathParts.length == 1 && pathParts[0].equalsIgnoreCase("libraries")){
    			RestSession rs = SessionManager.getSessionManager().getSession(sessionId);
    			IWorkspace sasSingleWs=rs.connectReservedEx();
				LibraryTreeObject mainLibraryObject = new LibraryTreeObject();
				mainLibraryObject.setName("Libraries");
				mainLibraryObject.setId("libraries");
				mainLibraryObject.setIsLibrary(true);
    			
    				try{
    					libnames = LibrariesUtilities.getLibnames(sasSingleWs,true);
    					for(Iterator i = libnames.iterator(); i.hasNext(); ){
    						Libref l = (Libref) i.next();
    						LibraryTreeObject c = new LibraryTreeObject();
    						c.setName(l.getName());
    						// The id "libraries~NAME" has two parts that don't start with
    						// "_root_", so expanding it falls to the final branch, which lists the
    						// tables of NAME. The uri uses "/" instead.
    						c.setId("libraries~"+l.getName());
    						c.setUri("libraries/"+l.getName());
    						c.setData(l);
    						c.setIsLibrary(true);
    						c.setIsReadOnly(l.isReadOnly());
    						
    						mainLibraryObject.addChild(c);
    					}
    					returnItem = mainLibraryObject;
    				} catch (Exception e) {
    					e.printStackTrace();
    					throw e;
    					}
    		} else if (pathParts.length == 2 && pathParts[0].equalsIgnoreCase("_root_")){
	    		// retrieve the name of the server under process
	    		String serverName = pathParts[1];
	    		// build the concrete tree item for libraries
				LibraryTreeObject mainServerObject = new LibraryTreeObject();
		         mainServerObject.setName(serverName);
		         mainServerObject.setId("_root_~"+serverName);
		         mainServerObject.setUri(serverName);
		         mainServerObject.setIsLibrary(true);
		         mainServerObject.setIsReadOnly(true);
		         mainServerObject.setType("workSpaceServerNode");
		         mainServerObject.setServerName(serverName);
	    		
	    		RestSession rs = SessionManager.getSessionManager().getSession(sessionId);
	    		try{
	    			IWorkspace sasWs = rs.connectReservedEx(serverName);
	    			libnames = LibrariesUtilities.getLibnames(sasWs,true);
	    			for(Iterator i = libnames.iterator(); i.hasNext(); ){
	    				Libref l = (Libref) i.next();
	    				LibraryTreeObject c = new LibraryTreeObject();
	    				c.setName(l.getName());
	    				// The id has the form "SERVER~libraries~LIB", three parts not led by
	    				// "libraries", which routes expansion to the per-server table branch.
	    				c.setId(serverName+"~"+"libraries"+"~"+l.getName());
	    				c.setUri(serverName+"~"+"libraries"+"~"+l.getName());
	    				c.setServerName(serverName);
	    				c.setData(l);
	    				c.setIsLibrary(true);
	    				c.setIsReadOnly(l.isReadOnly());
	    				mainServerObject.addChild(c);
	    			}
	    				returnItem = mainServerObject;
	    			} catch (Exception e) {
	    				e.printStackTrace();
	    				throw e;
	    			}
	    	} else if (pathParts.length == 3 && !pathParts[0].equalsIgnoreCase("libraries")) {
				RestSession rs=SessionManager.getSessionManager().getSession(sessionId);
				String serverName = pathParts[0];
				String tableName = pathParts[2];
		    	try{
		    	IWorkspace sasWs = rs.connectReservedEx(serverName);
		    	Libref parent = new Libref(tableName);
		    	// pathParts[2] is the libref name, used both for UseLibref and for getTableList.
		    	ILibref libref = sasWs.DataService().UseLibref(tableName);
		    	parent.setConcats(LibrariesUtilities.getLibrefConcats(libref));
		    	// One read-only value, taken after the concats are set, is applied to every table
		    	// child.
		    	boolean readOnly=parent.isReadOnly();
		    	List<String> tableList = tablesService.getTableList(tableName, sasWs);
		    	returnItem.setName(tableName);
		    	returnItem.setId(tableName);
		    	returnItem.setServerName(serverName);
        		for(Iterator<String> tableIter = tableList.iterator(); tableIter.hasNext(); ){
        			String table = (String) tableIter.next();
        			LibraryTreeObject c = new LibraryTreeObject();
        			c.setName(table);
        			// Table ids get a fourth part, so expanding a table routes to the per-server
        			// column branch.
        			c.setId(path+"~"+table);
        			c.setUri(path+"/"+table);
        			c.setLibrary(returnItem.getName());
        			c.setTable(true);
        			c.setIsReadOnly(readOnly);
        			c.setServerName(serverName);

        			returnItem.addChild(c);
        		}
		    	}catch (Exception e) {
		    		e.printStackTrace();
		    		throw e;
		    		}
	    	} else if (pathParts.length == 3){
				RestSession rs = SessionManager.getSessionManager().getSession(sessionId);
				IWorkspace sasSingleWs=rs.connectReservedEx();
				Vector<LibraryTreeObject> children = new Vector<LibraryTreeObject>(); 
				// Only this branch passes the caller's password on to the metadata lookup.
				Table tableMetadata=tablesService.getTableMetadata(rs, pathParts[1], pathParts[2], sasSingleWs,"",password,"false",false);
				Column[] columns = tableMetadata.getColumns();
	    		for(int i=0; i<columns.length; i++) {
    				LibraryTreeObject c = new LibraryTreeObject();
    				c.setDesc(columns[i].getLabel());
    				c.setInformat(columns[i].getInformat());
    				c.setLength(columns[i].getLength());
    				c.setName(columns[i].getName());
    				c.setId(path+"~"+columns[i].getName());
    				c.setUri(path+"/"+columns[i].getName());
    				c.setIsLibrary(false);
    				c.setTable(false);
					c.setIsReadOnly(tableMetadata.isReadOnly());
					c.setLibrary("columns");
	    			c.setTableName(pathParts[2]);
	    			c.setType(columns[i].getType());
	    			c.setFormat(columns[i].getFormat());
    				children.add(c);
    			}
	    		// Sorting happens only when the flag is exactly "true" and uses the natural
	    		// ordering of LibraryTreeObject. The returned node carries only children, with no
	    		// name or id set.
	    		if(sortColumns.equals("true")) Collections.sort(children);
  			returnItem.setChildren(children);
    		} else if(pathParts.length == 4) {
        			RestSession rs=SessionManager.getSessionManager().getSession(sessionId);
        			String serverName = pathParts[0];
        			String libraryName = pathParts[2];
        			String tableName = pathParts[3];
        	    	try{
        		    	IWorkspace sasWs = rs.connectReservedEx(serverName);
    	    			// No password is passed here, and sortColumns is not applied to this
    	    			// branch.
    	    			Table tableMetadata=tablesService.getTableMetadata(rs, libraryName, tableName, sasWs,serverName,"","false",false);
    	    			Column[] columns = tableMetadata.getColumns();
    	        		for(int i=0; i<columns.length; i++) {
        					LibraryTreeObject c = new LibraryTreeObject();
        					c.setDesc(columns[i].getLabel());
        					c.setInformat(columns[i].getInformat());
        					c.setLength(columns[i].getLength());
        					c.setName(columns[i].getName());
        					c.setId(path+"~"+columns[i].getName());
        					c.setUri(path+"/"+columns[i].getName());
        					c.setIsLibrary(false);
        					c.setTable(false);
        					// Columns reached through a named server are always marked read-only,
        					// whatever the table reports.
        					c.setIsReadOnly(true);
        					c.setLibrary("columns");
        	    			c.setType(columns[i].getType());
        	    			c.setFormat(columns[i].getFormat());
        	    			c.setServerName(serverName);
        					returnItem.addChild(c);
        				}
        	    	}catch (Exception e) {
        	    		e.printStackTrace();
        	    		throw e;
        	    		}
	    	}	else {
     				// The fallback takes the last path part as the libref, so "libraries~LIB"
     				// lists LIB; any path of five or more parts lands here too.
     				RestSession rs=SessionManager.getSessionManager().getSession(sessionId);
    				IWorkspace sasSingleWs=rs.connectReservedEx();
    				try{
    					// The libref is fetched with its concatenations only to get the read-only
    					// flag shared by all its tables.
    					Libref parent = LibrariesUtilities.getLibnameWithConcats(sasSingleWs, pathParts[pathParts.length-1]);
    			    	boolean readOnly=parent.isReadOnly();
    			    	List<String> tableList = tablesService.getTableList(pathParts[pathParts.length-1],sasSingleWs);
    			    	returnItem.setName(pathParts[pathParts.length-1]);
    			    	returnItem.setId(pathParts[pathParts.length-1]);
    	        		for(Iterator<String> tableIter = tableList.iterator(); tableIter.hasNext(); ){
    	        			String tableName = (String) tableIter.next();
    	        			LibraryTreeObject c = new LibraryTreeObject();
    	        			c.setName(tableName);
    	        			// The id "libraries~LIB~T" has three parts led by "libraries", which
    	        			// routes expansion to the default-workspace column branch.
    	        			c.setId(path+"~"+tableName);
    	        			c.setUri(path+"/"+tableName);
    	        			c.setLibrary(returnItem.getName());

    	        			c.setTable(true);
    	        			c.setIsReadOnly(readOnly);
    	        			returnItem.addChild(c);
    	        		}
    				}catch (Exception e) {
    					e.printStackTrace();
    					throw e;
    					}
    		        		
 	    	}
    	}
		return returnItem;
    }
	
	/**
	 * Assigns a new libname from the node's name, path and options, passing an empty string as the
	 * third argument. It stores the resulting Libref as the node's data and returns the same node,
	 * now changed.
	 */
	public LibraryTreeObject createLibrary(IWorkspace sasWs, LibraryTreeObject tobj) throws Exception{
			Libref l = null;
			l = LibrariesUtilities.newLibname(sasWs, tobj.getName(),"",tobj.getPath(),tobj.getOptions());
			tobj.setData(l);
		return tobj;
	}	
	
	/**
	 * Passes the deassignment straight through, so any failure propagates to the caller.
	 */
	public void deassignLib(IWorkspace sasSingleWs, String libName)
              throws Exception {
    	LibrariesUtilities.deassignLibname(sasSingleWs,libName);
	}

	/**
	 * Delegates to tablesService, which must have been injected first; the password is passed
	 * along unchanged.
	 */
	public void deleteTable(IWorkspace sasSingleWs, String libname, String tableName, String tableType, String password)
			throws Exception {		
		tablesService.deleteTable(libname, tableName, tableType, sasSingleWs,password);
	}

	public TablesService getTablesService() {
		return tablesService;
	}

	public void setTablesService(TablesService tablesService) {
		this.tablesService = tablesService;
	}

	
}
