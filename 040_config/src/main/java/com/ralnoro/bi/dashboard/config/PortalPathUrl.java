package com.ralnoro.bi.dashboard.config;

import com.ralnoro.webapp.util.FullSearchFilter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.preferences.SASFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class PortalPathUrl extends PathUrl {

	private static final long serialVersionUID = -4054820795127904572L;

	private static final String PA_TREE = "Portal Application Tree";
	
	private static final String PORTAL_REPOSITORY = "Portal";

	private static final String PERM_TREE_TREE_TYPE = " Permissions Tree";
	
	private static final String FOLDER_TYPE = "Folder";
	
	/**
	 * Constructor - Converts the pathUrl string passed down into an internal
	 * representation.
	 * 
	 * @see com.ralnoro.services.information.metadata.PathUrl#PathUrl(java.lang.String) 
	 * 
	 * @param url  SBIP string
	 */
	public PortalPathUrl(String url) {
		super(url);
	}
	
	public PortalPathUrl(PathUrl context, String url){
		super(context,url);
	}

	/**
	 * Constructor - Converts the metadata interface passed down into an PortalPathUrl object.
	 * 
	 * @param mi
	 *            The MetadataInterface used to construct this PathUrl.
	 * @param pathUrlForMI	optimization
	 * @throws ServiceException 	
	 * @throws RemoteException 
	 * @throws MdException 
	 * @throws IllegalStateException 
	 */
	public PortalPathUrl(MetadataInterface mi, String pathUrlForMI) throws IllegalStateException, ServiceException, RemoteException, MdException {
		super(pathUrlForMI);
		convertToPortalPathUrl(mi);
	}
	

	/**
	 * Constructor - Converts the metadata interface passed down into an PortalPathUrl object.
	 * 
	 * @param mi
	 *            The MetadataInterface used to construct this PathUrl.
	 * @throws ServiceException 	
	 * @throws RemoteException 
	 * @throws MdException 
	 * @throws IllegalStateException 
	 */
	public PortalPathUrl(MetadataInterface mi)throws IllegalStateException, ServiceException, RemoteException, MdException {
		super(mi.getPathUrl().toString());
		convertToPortalPathUrl(mi);
	}
	
	/**
	 * 
	 * @return <code>true</code> if this is an SBIP whose contents are relative to
	 * 	the portal repository.
	 */
	public boolean isPortalPath(){
		return getRepository().equals(PORTAL_REPOSITORY);
	}
	
	/**
	 * 
	 * @param userContext
	 * @return	<code>true</code> if this is a path whose contents are relative to 
	 * 	a DAVRepository.
	 * @throws ServiceException	local services must be started if calling this method.
	 * @throws RemoteException
	 */
	public boolean isDAVPath(UserContextInterface userContext) throws ServiceException,RemoteException{
		boolean retval = false;
		
		if (!isPortalPath()) {
			InformationServiceInterface is = Metadata.getInformationService();
			
			ServerInterface server = is.getServerForPath(userContext, this);
			
			// Only when no server serves the path is the user's repository by that name checked
			// for DAV.
			if (server == null) {
				RepositoryInterface ri = userContext.getRepository(getRepository());
				
				if (ri != null) {
					retval = ri instanceof DAVRepositoryInterface;
				}
			}
		}
		
		return retval;
	}
	
	/**
	 * 
	 * @return		a string representation of this meta path that has been
	 * 	formatted for display.
	 */
	public String getLocationForDisplay(){
		String retval = null;
		
		String repos = getRepository();
		String rootTree = getRootTree();
		String path = getPath();
		
		// For a portal path the stored path begins with the Portal Application Tree name, so
		// skipping its length plus the slash leaves the part under it.
		if(repos.equals(PORTAL_REPOSITORY) && rootTree.equals(PA_TREE)){
			retval = path.substring(PA_TREE.length() + 1);
		}else{
			StringBuffer buffer = new StringBuffer();
			
			if((repos != null) && (repos.length() > 0)){
				buffer.append(repos);
			}
			
			if((rootTree != null) && (rootTree.length() > 0)){
				buffer.append("/").append(rootTree);
			}
			
			if((path != null) && (path.length() > 0)){
				buffer.append("/").append(path);
			}
			
			retval = buffer.toString();
		}
		
		return retval;
		
	}

	/**
	 * Returns the registered MetadataInterface object for this PathUrl.
	 * 
	 * @param userContext user context to use for logins if required
	 * @param permTreeSmart perm tree corresponding to location in this pathUrl
	 * 
	 * @return the metadata object that this pathUrl points to
	 * @throws MdException 
	 * @throws ServiceException 
	 * @throws RemoteException 
	 */
	public MetadataInterface getObjectByPath(UserContextInterface userContext, FolderInterface permTreeSmart) throws RemoteException, ServiceException, MdException {

		MetadataInterface retval = null;

		if (isPortalPath()) {

			if (permTreeSmart == null) {
				throw new IllegalStateException("No permissions tree found for PortalPathUrl: " + toString());
			}

			Tree permTree = (Tree) permTreeSmart.getRepositoryEntity();
			// getParentTree either returns permTree itself or throws RemoteException, so the null
			// check below never fires in practice.
			Tree parentTree = getParentTree(userContext, permTree);

			if (parentTree == null) {
				throw new IllegalStateException("No parent tree found for PortalPathUrl: " + toString());
			} else {
				String objType = getType();
				String objName = getName();

				// find the sub tree or member of the parent tree with the correct url
				String tailName = toString();

				// Everything from the first "(" on is dropped, so tailName is the path with the
				// type suffix cut off; a "(" inside a folder or group name would cut the path
				// early.
				if (tailName.indexOf("(") >= 0) {
					tailName = tailName.substring(0, tailName.indexOf("("));
				}

				// When the name equals the perm tree's own name, the perm tree itself is the
				// target rather than one of its children.
				if (!objName.equals(permTree.getName())) {
					// Getting the members and subTrees forces the complete contents of the parent tree to load.
					List childList = parentTree.getMembers();

					if (objType.equals(FOLDER_TYPE)) {
						childList = parentTree.getSubTrees();
					}

					for (Iterator itChildren = childList.iterator(); itChildren.hasNext();) {
						Object aChild = itChildren.next();

						MetadataInterface childSmart = SASFactory.getSmartObject(aChild, permTreeSmart.getRepository());

						if (childSmart.getType().equals(objType) && childSmart.getName().equals(objName)) {
							retval = childSmart;
							break;
						}

						// This is a second chance for a child whose name does not equal objName
						// but ends the path, as with nested subtrees.
						if (childSmart.getType().equals(objType) && tailName.endsWith(childSmart.getName())) {
							String tmpCheck = tailName.substring(0, tailName.length() - childSmart.getName().length());
							
							// A path deep enough is taken as a folder inside of a perm tree.
							
							//  /Users/BIAdmin/Subtree/Subtree
							
							int numSlash = 0;
							
							for(int i=0;i<tmpCheck.length(); i++){
								if(tmpCheck.charAt(i) == '/'){
									numSlash++;
								}
							}
							
							// Only matches whose leading part holds six or more slashes are taken,
							// so a name that merely ends the path is not accepted when the child
							// is shallower than a folder inside a perm tree.
							if(numSlash >= 6){
								retval = childSmart;
								break;
							}
						}
					}

				} else {
					// the perm tree itself is the contents
					retval = SASFactory.getSmartObject(permTree,permTreeSmart.getRepository());
				}
			}

		}

		// Any portal lookup that finds nothing, and every non-portal path, falls back to the
		// information service.
		if(retval == null){
			retval = findBaseWay(userContext);
		}

		return retval;

	}

	/**
	 * Returns the registered MetadataInterface object for this PathUrl.
	 * 
	 * @param userContext user context to use for logins if required
	 * 
	 * @return the metadata object that this pathUrl points to
	 * @throws MdException 
	 * @throws ServiceException 
	 * @throws RemoteException 
	 */
	public MetadataInterface getObjectByPath(UserContextInterface userContext) throws RemoteException, ServiceException, MdException {

		MetadataInterface retval = null;

		if (isPortalPath()) {

			FolderInterface permTreeSmart = getPermTreeForLocation(userContext);

			retval = getObjectByPath(userContext, permTreeSmart);
		}

		if(retval == null){
			retval = findBaseWay(userContext);
		}

		return retval;

	}

	/**
	 * Returns a smart permissions tree for this location.
	 * 
	 * @param userContext user context to use for logins if required
	 * 
	 * @return the perm tree object that this pathUrl is under
	 * @throws RemoteException
	 */
	public FolderInterface getPermTreeForLocation(UserContextInterface userContext) throws RemoteException {
		FolderInterface retval = null;

		if (isPortalPath()) {

			String location = toString();

			int portalAppTreeIndex = location.indexOf(PA_TREE);

			if (portalAppTreeIndex < 0) {
				throw new IllegalStateException("No Portal Application Tree found in PortalPathUrl: " + toString());
			}

			String permTreeName = null;

			// Should be on the form <PREFIX>/Portal Application Tree/Groups/<GROUPNAME>
			// or <PREFIX>/Portal Application Tree/GROUPNAME
			String rest = location.substring(portalAppTreeIndex + PA_TREE.length() + 1);

			if (rest.indexOf("/") >= 0) {
				// Something like GROUPNAME/...
				permTreeName = rest.substring(0, rest.indexOf("/"));
			} else if (rest.lastIndexOf("(") >= 0) {
				// Something like GROUPNAME(Person) which is the location of the perm tree itself
				permTreeName = rest.substring(0, rest.lastIndexOf("("));
			}

			// A remainder with neither "/" nor "(" leaves the name null and ends here.
			if (permTreeName == null) {
				throw new IllegalStateException("No permissions tree name found in PortalPathUrl: " + toString());
			}

			// Try to find the permTree so we can get access to its members
			String identityStr = getRootTree();// IdentityGroup|Person

			// The search picks a Tree with this name whose prototype has the identity type held in
			// the root tree slot, as set by convertToPortalPathUrl.
			String searchString = "@Name='" + permTreeName + "'][UsingPrototype/" + identityStr;
			String templateStr = "<Tree><SubTrees /><Members /><UsingPrototype /></Tree>";

			List results = FullSearchFilter.doSearchWithFullTemplate(userContext, searchString, templateStr, "Tree", true);
			// Only the first hit is used; with no hit the result is null and
			// getObjectByPath(userContext, null) throws IllegalStateException.
			if (results != null && results.size() > 0) {
				retval = (FolderInterface) results.get(0);
			}
		}

		return retval;
	}


	public static MetadataInterface getObjectByPath(UserContextInterface userContext, String pathUrlString) throws RemoteException, ServiceException, MdException {
		PortalPathUrl path = new PortalPathUrl(pathUrlString);

		return path.getObjectByPath(userContext);
	}

	public static FolderInterface getPermTreeForLocation(UserContextInterface userContext, String location) throws ServiceException, RemoteException {
		PortalPathUrl path = new PortalPathUrl(location);

		return path.getPermTreeForLocation(userContext);
	}

	/**
	 * Sets the type of servicesPathUrl from the specified metadata object.
	 * 
	 * @param mi
	 *            the MetadataInterface object
	 *            
	 * @throws  MdException
	 * @throws  RemoteException
	 */
	private void convertToPortalPathUrl(MetadataInterface mi) throws RemoteException, MdException{

		String pathString = this.getPath();

		// Check if it is located under the Portal Application Tree
		if (getRootTree().equals(PA_TREE)) {
			Tree permTree = getPermTree(mi);

			if(permTree != null){
				setRepository(PORTAL_REPOSITORY);

				Identity identity = (Identity) permTree.getUsingPrototype();

				if (identity == null) {
					throw new IllegalStateException("No identity associated with permissions tree named: " + permTree.getName());
				}

				String identityStr = "Person";

				if (identity instanceof IdentityGroup) {
					identityStr = "IdentityGroup";
				}

				// The old root tree is read before setRootTree replaces it, so it is kept as the
				// first part of the new path.
				String path = this.getRootTree();

				// A null path leaves the root tree name alone as the new path.
				if (pathString != null)
					path = path + "/" + pathString;

				// the root tree becomes part of the path; the identity type takes its place
				this.setRootTree(identityStr);
				this.setPath(path);
				
			}

		}
	}
	
	private Tree getPermTree(MetadataInterface mi) throws RemoteException, MdException {
		Tree retval = null;

		// A Root gives its containing trees; a Tree uses its parent trees instead, so the search
		// climbs the tree chain.
		Root obj = (Root) mi.getRepositoryEntity();

		List parents = obj.getTrees();

		if (obj instanceof Tree) {
			parents = ((Tree) obj).getParentTrees();
		}

		// The object is itself the perm tree when its tree type matches, and then it is returned
		// directly.
		if (mi.getRepositoryEntity() instanceof Tree && ((Tree) mi.getRepositoryEntity()).getTreeType().equals(PERM_TREE_TREE_TYPE)) {
			retval = (Tree) mi.getRepositoryEntity();
		} else {
			retval = getPermTree(parents);
		}

		return retval;
	}

	private Tree getPermTree(List parents) throws RemoteException, MdException{
		Tree retval = null;

		// Only the first parent is followed at each level; an empty list ends the climb with null.
		if (parents.size() > 0) {
			Tree parent = (Tree) parents.get(0);

			if (parent.getTreeType().equals(PERM_TREE_TREE_TYPE)) {
				retval = parent;
			} else {
				retval = getPermTree(parent.getParentTrees());
			}
		
		}

		return retval;
	}

	
	private MetadataInterface findBaseWay(UserContextInterface userContext) throws ServiceException, RemoteException{
		MetadataInterface retval = null;
		
		PathUrl pathUrl = new PathUrl(this.toString());
		
		InformationServiceInterface is = Metadata.getInformationService();
		
		retval = is.getObjectByPath(userContext, pathUrl);
		
		// Non-portal syntax that still points into the Portal Application Tree is resolved, but
		// this logs that the portal form would be faster.
		if(getRootTree().equals(PA_TREE)){
			System.out.println("The SBIP of " + this.toString() + " could be optimized by using a PortalPathURL syntax!");
		}
		
		return retval;
	}
	
	private Tree getParentTree(UserContextInterface userContext, Tree permTree) throws RemoteException, MdException, ServiceException {
		Tree retval = permTree;
		
		String pathUrlStr = this.toString();
		
		// move past the scheme portion
		String firstSectionOnward = pathUrlStr.substring(pathUrlStr.indexOf("//") + 2);

		// move past the next section
		String secondSectionOnward = firstSectionOnward.substring(firstSectionOnward.indexOf("/") + 1);

		// move past the next section
		String thirdSectionOnward = secondSectionOnward.substring(secondSectionOnward.indexOf("/") + 1);

		// move past the next section
		String myPermTreeName = thirdSectionOnward.substring(thirdSectionOnward.indexOf("/") + 1);
		
		// need to pull out the perm tree part of the name, then confirm that it matches the name of the perm tree 
		if (myPermTreeName.indexOf("/") >= 0) {
			// Something like /GROUPNAME
			myPermTreeName = myPermTreeName.substring(0, myPermTreeName.indexOf("/"));
		} else if (myPermTreeName.indexOf("(") >= 0) {
			// Something like GROUPNAME(Person) which is the location of the perm tree itself
			myPermTreeName = myPermTreeName.substring(0, myPermTreeName.indexOf("("));
		}
		
		// A name that differs from the given perm tree stops resolution with an exception.
		if(myPermTreeName.equals(permTree.getName())){
			retval = permTree;
		}else{
			throw new RemoteException("tried to resolve parent tree for sbip: " + this.toString() + " but was unable to do so");
		}
		
		return retval;
	}
}
