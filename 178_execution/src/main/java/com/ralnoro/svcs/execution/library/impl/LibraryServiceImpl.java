/*
 * Serves SAS library listings and member contents for a session. Each call that takes a Session
 * first re-fetches it from SessionService by identifier, rejects an unknown one with
 * ObjectNotFoundException, turns it into a SASSession through SASSessionHelper and delegates the
 * SAS work to a private SASLibraryHelper. getEntityPaths and getMemberPath turn a library path and
 * member name into candidate file paths. getContents looks these up in the current user's
 * workspace, and getContentsAsStream hands them to the helper for streaming. The workspace service
 * reaches the helper only through its setter.
 */
package com.ralnoro.svcs.execution.library.impl;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.WorkspaceFile;
import com.ralnoro.svcs.content.workspace.client.WorkspaceNode;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceItemNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLifecycleService;
import com.ralnoro.svcs.execution.client.InvalidSasSessionException;
import com.ralnoro.svcs.execution.library.client.CatalogEntity;
import com.ralnoro.svcs.execution.library.client.LibraryDescriptor;
import com.ralnoro.svcs.execution.library.client.LibraryEntity;
import com.ralnoro.svcs.execution.library.client.LibraryService;
import com.ralnoro.svcs.execution.library.server.LibraryServerService;
import com.ralnoro.svcs.execution.server.SASSession;
import com.ralnoro.svcs.execution.server.SASSessionHelper;
import com.ralnoro.svcs.execution.session.client.ConnectionException;
import com.ralnoro.svcs.execution.session.client.Session;
import com.ralnoro.svcs.execution.session.client.SessionService;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.user.client.UserResourceService;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.Assert;

public class LibraryServiceImpl implements LibraryService, LibraryServerService {

    private static final Log logger = LogFactory.getLog(LibraryServiceImpl.class);
	private SASSessionHelper sasSessionHelper;
    /**
     * Built here rather than injected; its workspace service is supplied by
     * setWorkspaceLifecycleService.
     */
    private final SASLibraryHelper libraryHelper = new SASLibraryHelper();
    private WorkspaceLifecycleService workspaceLifecycleService;
    private UserResourceService userResourceService;

    /**
     * File extensions appended by getMemberPath for dataset and catalog members; other member
     * types get none.
     */
    private static final String SAS_DATASET_EXTENSION = ".sas7bdat";
    private static final String SAS_CATALOG_EXTENSION = ".sas7bcat";
    private static final String PATH_SEPARATOR_CHARACTER = "/";

    public void setSasSessionHelper(SASSessionHelper sasSessionHelper) {
        this.sasSessionHelper = sasSessionHelper;
    }

    private SessionService sessionService;

    public void setSessionService(SessionService sessionService) {
        this.sessionService = sessionService;
    }
    
    public void setWorkspaceLifecycleService(WorkspaceLifecycleService workspaceLifecycleService) {
        this.workspaceLifecycleService = workspaceLifecycleService;
        // Keeps the helper on the same workspace service as this class; this setter is the only
        // place the helper receives it.
        libraryHelper.setWorkspaceLifecycleService(workspaceLifecycleService);
    }

    public void setUserResourceService(UserResourceService userResourceService) {
        this.userResourceService = userResourceService;
    }

    public List<String> getLibraryNames(Session session) throws InvalidSasSessionException, ConnectionException, ObjectNotFoundException {
        Assert.notNull(session, "Session required to get its libraries");
        Session s = sessionService.getSession(session.getIdentifier());
        if (s == null) {
            throw new ObjectNotFoundException("Specified SAS session does not exist");
        }
        List<String> librefNames = libraryHelper.getLibraryNames(sasSessionHelper.getSASSession(s));
        return librefNames;
    }

    public List<LibraryDescriptor> getLibraries(Session session) throws InvalidSasSessionException, ConnectionException, ObjectNotFoundException {
        Assert.notNull(session, "Session required to get its libraries");
        Session s = sessionService.getSession(session.getIdentifier());
        if (s == null) {
            throw new ObjectNotFoundException("Specified SAS session does not exist");
        }
        List<LibraryDescriptor> libraries = new ArrayList<>();
        // One SASSession is obtained up front and reused for the name listing and for every
        // per-library lookup, giving one descriptor per libref in listing order.
        SASSession sasSession = sasSessionHelper.getSASSession(s);
        List<String> librefNames = libraryHelper.getLibraryNames(sasSession);
        for (String libref : librefNames) {
            LibraryDescriptor lib = libraryHelper.getLibraryInfo(s, sasSession, libref);
            libraries.add(lib);
        }
        return libraries;
    }

    public LibraryDescriptor getLibrary(Session session, String librefName) throws InvalidSasSessionException, ConnectionException, ObjectNotFoundException {
        Assert.notNull(librefName, "Library required to get its members");
        // Unlike the two methods above, only the libref is asserted non-null here.
        Session s = sessionService.getSession(session.getIdentifier());
        if (s == null) {
            throw new ObjectNotFoundException("Specified SAS session does not exist");
        }
        LibraryDescriptor lib = libraryHelper.getLibraryInfo(s, sasSessionHelper.getSASSession(s), librefName);
        return lib;
    }

    @Override
    public List<LibraryEntity> getLibraryContents(LibraryDescriptor libraryDescriptor) throws InvalidSasSessionException, ConnectionException {
        Assert.notNull(libraryDescriptor, "Library required to get its members");

        List<LibraryEntity> members = new ArrayList<>();
        // Uses the session stored in the descriptor directly, without re-checking it against
        // SessionService.
        SASSession sasSession = sasSessionHelper.getSASSession(libraryDescriptor.getSession());
        members = libraryHelper.getMembers(sasSession, libraryDescriptor);
        return members;
    }

    public List<CatalogEntity> getCatalogContents(LibraryEntity catalog) throws InvalidSasSessionException, ConnectionException {
        Assert.notNull(catalog, "Catalog required to get its contents"); 
        String memType= catalog.getMemType(); 
        // The member type must equal CATALOG exactly, case included; any other type raises
        // IllegalArgumentException before a SAS session is obtained.
        if(!memType.equals("CATALOG") ) {
            throw new IllegalArgumentException("Error getting catalog entries, invalid argument typoe specified:"+memType);
        }
        List<CatalogEntity> entities = new ArrayList<>();
        SASSession sasSession = this.sasSessionHelper.getSASSession(catalog.getLibrary().getSession());
        entities = libraryHelper.getCatalogEntries(sasSession, catalog);
        return entities;
    }

    public WorkspaceFile getContents(LibraryEntity entity) throws ObjectNotFoundException {
        Assert.notNull(entity);
        // Resolves against the workspace of the user bound to the current security context, not
        // against the library's SAS session.
        Workspace workspace = userResourceService.getUserWorkspace(ServerSecurityContext.getCurrentUser());
        WorkspaceFile wsFile = null;
        WorkspaceNode wsNode;
        // For an in-workspace member with a null library path this list is empty, so the loop
        // finds nothing and ObjectNotFoundException follows.
        List<String> entityPaths = getEntityPaths(entity.getPath(),entity.getName(), entity.getType());
        if (entity.isInWorkspace()) {
            // Use the first candidate path that resolves in the user's workspace.
            for (String path : entityPaths) {
                try {
                    wsNode = workspaceLifecycleService.getByAbsolutePath(workspace, path);
                    // Only a file node is accepted; a folder at the path leaves wsFile null.
                    if (WorkspaceFile.class.isAssignableFrom(wsNode.getClass())) {
                        wsFile = (WorkspaceFile) wsNode;
                    }
                } catch (WorkspaceItemNotFoundException e) {
                    continue;
                }
                // Stops at the first path that resolves, even to a non-file node, so later
                // candidates are not tried once one exists. For example, with candidates
                // /a/cars.sas7bdat and /b/cars.sas7bdat, a missing first path continues to the
                // second, and a file there is returned.
                break;
            }
            if(wsFile == null){
                throw new ObjectNotFoundException("Member does not exist in the specified workspace library or is of type that is not supported");
            }
        } else{
            throw new IllegalArgumentException("Specified library member is not assigned to the user's workspace"); 
        }
        
        return wsFile;
    }

    @Override
    public void getContentsAsStream(Session session, String librefName,String memberName, OutputStream os) throws InvalidSasSessionException, ConnectionException, ObjectNotFoundException, IOException {
        Assert.notNull(session,"session required to get library member");
        Session s = sessionService.getSession(session.getIdentifier());
        if(s!=null){
            SASSession sasSession = sasSessionHelper.getSASSession(s);
            LibraryDescriptor  libraryDescriptor = libraryHelper.getLibraryInfo(s, sasSession, librefName);
            // The member name is upper-cased before lookup, so cars and Cars find the same member.
            LibraryEntity entity = libraryHelper.getMember(sasSession, libraryDescriptor, memberName.toUpperCase());
            // Only members outside the workspace are streamed; for a workspace member nothing is
            // written to os and the method returns normally.
            if( !entity.isInWorkspace() ){ 
                try{
                    List<String>entityPaths = getEntityPaths(entity.getPath(),entity.getName(), entity.getType());
                    // Passes every candidate path to the helper together with the caller's stream.
                    libraryHelper.getContentsAsStream(sasSession, entityPaths, os);
                } catch(IOException e){
                    // Read failures are logged and rethrown to the caller.
                    logger.error("IOException while trying to read contents of library member ="+librefName+"."+memberName+" . Reason ="+e.getMessage());
                    throw e;
                }
            }

        } else{
            throw new ObjectNotFoundException("Specified SAS session does not exist");
        }
        
    }
    
    /**
     * Depending on the library path, could return multiple possible paths
     * for this member.
     * @param pathValue
     * @param memberName
     * @param memberType
     * @return
     */
    private List<String> getEntityPaths(String pathValue,String memberName,LibraryEntity.EntityType memberType){
        List<String> rval = new ArrayList<>();
        String parentPath = "";
        // A null path yields an empty list.
        if(pathValue != null) {
            parentPath = pathValue.trim();
            // A space is taken as the sign of a multi-path list; a value without one is used whole
            // as the single candidate.
            int index = parentPath.indexOf(" ");
            if (index != -1) {
                // parent path is enclosed in quotes, parentheses - remove them.
                StringTokenizer tok = new StringTokenizer(parentPath,"()\'\" \"");
                while (tok.hasMoreTokens()) {
                    String memberPath = getMemberPath(tok.nextToken(), memberName, memberType);
                    rval.add(memberPath);
                }
            }
            else {
                rval.add(getMemberPath(parentPath,memberName,memberType));
            }
        }
        return rval;
    }
    /**
     * Builds the member path for the item from its library path
     * @param libPath
     * @param memberName
     * @param memberType
     * @return blank string if member path could not be constructed
     */
    private String getMemberPath(String libPath, String memberName, LibraryEntity.EntityType memberType){
        String rval ="";
        // An empty library path yields an empty string rather than a bare /member path.
        if(!libPath.isEmpty()){
            // The member name is lower-cased and trimmed, then joined with a slash: library path
            // /data/a and name Cars followed by a space give /data/a/cars.
            rval = libPath+PATH_SEPARATOR_CHARACTER+memberName.toLowerCase().trim(); 
            // Only DATASET and CATALOG get an extension; any other type keeps the bare name.
            if(memberType==LibraryEntity.EntityType.DATASET){
                rval = rval+SAS_DATASET_EXTENSION;
            } else if(memberType ==LibraryEntity.EntityType.CATALOG){
                rval = rval+SAS_CATALOG_EXTENSION;
            }
        }
        return rval; 
    }
}
