/*
 * Builds MetadataTreeObject nodes for browsing a metadata repository as the current user, and
 * assigns a library found in that repository inside a workspace session. Methods without a
 * UserContextInterface argument take the user from the session returned by Util.getCurrentSession.
 * They then ask that user's auth server for the root folder, the home folder, or an object
 * resolved from an absolute path. Child lists keep only objects whose type is Folder,
 * StoredProcess or Library, and every node path is the object's absolute path with each '/'
 * replaced by '~'.
 */
package com.ralnoro.ep.sascoder.bip;

import com.ralnoro.ep.sascoder.rest.representations.MetadataTreeObject;
import com.ralnoro.ep.sascoder.session.RemoteSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.Util;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.metadata.SASLibraryInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BIPTreeService {


    /**
     * Returns the direct subfolders of the current user's home folder, looked up with
     * UserFolderType.HOMEFOLDER; the list is returned as the server gives it, without type
     * filtering or conversion to tree nodes.
     */
    public List getBIPTreeObjectsOld(String metadataId) throws Exception{

        RemoteSession rs=Util.getCurrentSession();

        UserContextInterface user = rs.DirectoryService.getUserContext();

		rs.DirectoryService.getLocale();

		ServerInterface server = user.getAuthServer();

		FolderInterface homeFolder = server.getHomeFolder(null, UserFolderType.HOMEFOLDER, null, false);

		homeFolder.getItems();

		List<MetadataInterface> folders = homeFolder.getSubfolders();

		return folders;


	}

    /**
     * Returns the root folder's SAS folders for the given user, or null when the auth server
     * reports no root folder, so callers must handle a null list.
     */
    public List getBIPRoot(UserContextInterface user) throws Exception{

        ServerInterface server = user.getAuthServer();
		RootFolderInterface rootFolder = server.getRootFolder();

        List folders=null;
		if (rootFolder!=null){
			folders = rootFolder.getSASFolders();
		}

		return folders;


	}

    /**
     * Builds a synthetic top node named "SAS Folders" with id and path "_root_" and type "root";
     * its children are the user's home folder first, then the filtered top-level objects under the
     * repository root, each without children of its own.
     */
    public MetadataTreeObject getBIPRoot() throws Exception{

        RemoteSession rs=Util.getCurrentSession();        
        UserContextInterface user = rs.DirectoryService.getUserContext();

        ServerInterface server = user.getAuthServer();
		RootFolderInterface rootFolder = server.getRootFolder();

        List folders=null;
		if (rootFolder!=null){
			folders = rootFolder.getSASFolders();
		}

		FolderInterface homeFolder = server.getHomeFolder(null, null, null, true);         

        MetadataTreeObject rootNode = new MetadataTreeObject();
        rootNode.setName("SAS Folders");
        rootNode.setId("_root_");

		rootNode.setPath("_root_");
		rootNode.setType("root");
        String mungePath=null;

        // The home node is added whether or not a root folder exists, so a returned root node has
        // at least one child.
        List<MetadataTreeObject> nodes = new ArrayList<MetadataTreeObject>();
        //add home node first
        MetadataTreeObject home=new MetadataTreeObject();
        home.setName(homeFolder.getName());
        home.setId(homeFolder.getReposId());
        home.setMetdataId(homeFolder.getReposId());
        // Example: a home folder at /Users/a/My Folder gets the path ~Users~a~My Folder.
        home.setPath(homeFolder.getPathUrl().getAbsolutePath().replace('/', '~'));
        home.setType(homeFolder.getType());
        nodes.add(home);

		// If the root folder was null, folders is still null here and only the home node is
		// added.
		Iterator i = folders != null ? folders.iterator() : new ArrayList().iterator();
		while (i.hasNext()) {
			MetadataInterface f = (MetadataInterface) i.next();
            // Types are compared ignoring case, so "folder" passes as well as "Folder"; any other
            // type, such as a table, is left out of the tree.
            if (f.getType().equalsIgnoreCase("Folder") || 
                f.getType().equalsIgnoreCase("StoredProcess") || 
                f.getType().equalsIgnoreCase("Library")) {//only list folders, stored processes and libraries

                MetadataTreeObject childNode = new MetadataTreeObject();
                childNode.setName(f.getName());
                childNode.setMetdataId(f.getReposId());
                childNode.setId(f.getReposId());

                mungePath=f.getPathUrl().getAbsolutePath().replace('/', '~');
                childNode.setPath(mungePath);

                childNode.setType(f.getType());
                if(f.getType().equalsIgnoreCase("Library")){
                	System.out.println("library");
                }

                nodes.add(childNode);
            }
		}
       
        rootNode.setChildren(nodes);

        return rootNode;
	}

    /**
     * Resolves path as an absolute metadata path and returns a node for that object; when the
     * object is a PublicObjectContainerInterface, its filtered children become the node's
     * children, one level deep.
     */
    public MetadataTreeObject getBIPTreeObjects(String path) throws Exception{
        RemoteSession rs=Util.getCurrentSession();      
        UserContextInterface user = rs.DirectoryService.getUserContext();
        ServerInterface server = user.getAuthServer();

        PathUrl metadataPath = PathUrl.newPathUrlFromAbsolutePath(server, path);
        MetadataInterface folder = server.getObjectByPath(metadataPath);

        String mungePath=null;

        // Stays null for objects that are not containers, so such a node carries null children,
        // while an empty container gets an empty list.
        List<MetadataTreeObject> nodes=null;
        if (folder instanceof PublicObjectContainerInterface) {
        	nodes = new ArrayList<MetadataTreeObject>();
            List children = ((PublicObjectContainerInterface)folder).getChildren();
            Iterator i = children.iterator();
            while (i.hasNext()) {
                MetadataInterface metaObj = (MetadataInterface) i.next();
                //only include folders, stored processes and Libraries -- no tables, for now
                if (metaObj.getType().equalsIgnoreCase("Folder") || 
                	metaObj.getType().equalsIgnoreCase("StoredProcess") || 
                	metaObj.getType().equalsIgnoreCase("Library")) {
                    MetadataTreeObject childNode = new MetadataTreeObject();
                    childNode.setName(metaObj.getName());
                    childNode.setMetdataId(metaObj.getReposId());
                    childNode.setId(metaObj.getReposId());
                	childNode.setType(metaObj.getType());
                    mungePath=metaObj.getPathUrl().getAbsolutePath().replace('/', '~');
                    childNode.setPath(mungePath);

                    if(metaObj.getType().equalsIgnoreCase("Library")){
                    	System.out.println("library");
                    }

                    nodes.add(childNode);
                } 
            } 
        } 

        MetadataTreeObject node = new MetadataTreeObject();
        node.setId(folder.getReposId());
        node.setMetdataId(folder.getReposId());
        node.setName(folder.getName());
        mungePath=folder.getPathUrl().getAbsolutePath().replace('/', '~');
        node.setPath(mungePath);

        node.setChildren(nodes);
        node.setType(folder.getType());

        return node;

	}	

    /**
     * Returns the raw, unfiltered children of the folder at path for the given user; the cast
     * throws ClassCastException when the path resolves to an object that is not a Folder.
     */
    public List getBIPTreeObjects(UserContextInterface user, String path) throws Exception{
        ServerInterface server = user.getAuthServer();

        PathUrl metadataPath = PathUrl.newPathUrlFromAbsolutePath(server, path);
		Folder folder = (Folder) server.getObjectByPath(metadataPath);

        return folder.getChildren();

	}

    //second parameter identifies the session the library is assigned in
    public void assignLibref(String path, String uuid) throws Exception{
        // Looks up the object at path and assigns it as a libref in the workspace of the session
        // registered under uuid; any object that is not a SASLibraryInterface ends in the
        // exception below.
        RemoteSession rs=Util.getCurrentSession();        
        UserContextInterface user = rs.DirectoryService.getUserContext();
        ServerInterface server = user.getAuthServer();

        PathUrl metadataPath = PathUrl.newPathUrlFromAbsolutePath(server, path);
        MetadataInterface obj = server.getObjectByPath(metadataPath);
        IWorkspace ws=null;

        if (obj instanceof SASLibraryInterface){
            SASLibraryInterface lib=(SASLibraryInterface)obj;
            // The map's Name, Engine, Path and Options entries become the four arguments passed to
            // AssignLibref; the generated libname statement is only printed.
            Map assMap=lib.generateLibrefMap(null, true, true, false, null); 
            String libnameStmt =lib.generateLibref();   

            System.out.println("*****************************************");
            System.out.println(libnameStmt);
            System.out.println("*****************************************");

            System.out.println("now what?");

            assMap.keySet();

            // The library is assigned in the workspace of the session found under uuid, not in a
            // new session.
            ws = SessionManager.getSessionManager().getSession(uuid).connectReservedEx();

            try{
                //assign the library right now
                ws.DataService().AssignLibref((String)assMap.get("Name"), (String)assMap.get("Engine"), (String)assMap.get("Path"), (String)assMap.get("Options"));
            }catch(Exception e){
                // The stack trace is printed and the same exception rethrown, so the caller still
                // receives the assignment failure.
                e.printStackTrace();
                throw e;
            }

        }else{
            throw new Exception("Error assigning library.");          
        }
    }


}
