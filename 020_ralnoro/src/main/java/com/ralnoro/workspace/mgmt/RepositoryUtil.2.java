package com.ralnoro.workspace.mgmt;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.visuals.NewReposWizard;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class RepositoryUtil {

	private static WAdminResource bundle = WAdminResource.getBundle(NewReposWizard.class);
	private static WAdminResource bundle2 = WAdminResource.getBundle(com.ralnoro.workspace.mgmt.RepositoryUtil.class);

	/* upgradeBIPTree
	 * 		Makes sure the repository has the BIP folder hierarchy. Missing root folders
	 *		(users folder, Products, Shared Data, System) are created, as are missing
	 *		System sub-folders:
	 *
	 *    Administration
	 *    Applications
	 *    Types
	 *    Services
	 *    Publishing
	 *      Channels
	 *      Subscribers
	 *        Content Subscribers
	 *        Event Subscribers
	 *
	 *		An existing Integration Technologies tree has its Publish-Subscribe subtree
	 *		moved under System as Publishing.
	 */
	public static void upgradeBIPTree(MdFactory m_Factory, Repository repos) throws Exception
	{

		String strReposId = repos.getFQID();
		MdObjectStore store = m_Factory.createObjectStore();

		boolean bUsersFolderCreated = false;
		boolean bSystemFolderCreated = false;
		String strSelect = "<XMLSelect search=\"*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']\"/>"; 
		String strTemplate = "<Templates><SoftwareComponent Name=\"\"><SoftwareTrees/></SoftwareComponent></Templates>"; 
		String strOptions = strTemplate+strSelect;
		int flags = 396; 
		List comps = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "SoftwareComponent", flags, strOptions, false);

		SoftwareComponent sc = null;
		// Continues only when exactly one SoftwareComponent matches. With zero or several matches
		// the method does nothing and does not dispose the store.
		if (comps.size() == 1) 
		{
			sc = (SoftwareComponent) comps.get(0);

			// Get the software tree objects. 
			Vector trees = new Vector(sc.getSoftwareTrees());
			ArrayList TreeNamesList = new ArrayList();
			Tree IntTechTree = null;
			Tree UsersTree = null;
			Tree SystemTree = null;
			for (int i=0; i < trees.size(); i++)
			{
				Tree tree = (Tree) trees.get(i);
				TreeNamesList.add(tree.getName());
				// Names are compared without regard to case here, but the root-folder checks below
				// use contains, which is case-sensitive. A folder such as "products" would
				// therefore not be found and "Products" would be created alongside it.
				if(tree.getName().equalsIgnoreCase("Integration Technologies"))
					IntTechTree = tree;
				if(tree.getName().equalsIgnoreCase("System"))
					SystemTree = tree;
			}

			//Need to see if there is a User folder existing at the Root. 
			String usersFolder = bundle.getString("Common.DefaultFolderPolicy.txt");
			//Create the "USER" folder
			if(!TreeNamesList.contains(usersFolder))
			{
				String userDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.UserFolder.Description.txt"));
				// The users folder and System are given tree type "System". Products and Shared
				// Data get the default "BIP Folder".
				UsersTree = createRootTreeNode(m_Factory, store, strReposId, usersFolder, userDesc, "System", sc);
				bUsersFolderCreated = true;
			}

			//Create the "Products" folder
			if(!TreeNamesList.contains("Products"))
			{
				String prodDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ProductFolder.Description.txt"));
				createRootTreeNode(m_Factory, store, strReposId, "Products", prodDesc, null, sc);
			}

			//Create the "Shared Data" folder
			if(!TreeNamesList.contains("Shared Data"))
			{
				String sharedDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SharedDataFolder.Description.txt"));
				createRootTreeNode(m_Factory, store, strReposId, "Shared Data", sharedDesc, null, sc);
			}

			//Check to see if there is a System Tree That exists. 
			if(SystemTree == null){
				// Create the System node and its sub-folders
				String systemDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SystemFolder.Description.txt"));
				SystemTree = createRootTreeNode(m_Factory, store, strReposId, "System", systemDesc, "System", sc);
				bSystemFolderCreated = true;

				String adminDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.AdministrationFolder.Description.txt"));
				createSystemNodeSubTrees(m_Factory, store, strReposId, "Administration", adminDesc, SystemTree);
				String appsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ApplicationsFolder.Description.txt"));
				createSystemNodeSubTrees(m_Factory, store, strReposId, "Applications", appsDesc, SystemTree);
				String typesDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.TypesFolder.Description.txt"));
				createSystemNodeSubTrees(m_Factory, store, strReposId, "Types", typesDesc, SystemTree);
				String servDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ServicesFolder.Description.txt"));
				createSystemNodeSubTrees(m_Factory, store, strReposId, "Services", servDesc, SystemTree);
				// If Integration Technologies exists, its Publish-Subscribe subtree becomes
				// Publishing. In that case Channels and Subscribers are not created here.
				if(IntTechTree != null)
					reparentIntTechTree(IntTechTree, SystemTree);
				else
				{
					String pubsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.PublishingFolder.Description.txt"));
					Tree PubsTree = createSystemNodeSubTrees(m_Factory, store, strReposId, "Publishing", pubsDesc, SystemTree);
					String channelsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ChannelsFolder.Description.txt"));
					createSystemNodeSubTrees(m_Factory, store, strReposId, "Channels", channelsDesc, PubsTree);
					String subsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SubscribersFolder.Description.txt"));
					Tree SubsTree = createSystemNodeSubTrees(m_Factory, store, strReposId, "Subscribers", subsDesc, PubsTree);
					String contentsubsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ContentsFolder.Description.txt"));
					createSystemNodeSubTrees(m_Factory, store, strReposId, "Content Subscribers", contentsubsDesc, SubsTree);
					String eventsubsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.EventsFolder.Description.txt"));
					createSystemNodeSubTrees(m_Factory, store, strReposId, "Event Subscribers", eventsubsDesc, SubsTree);
				}
			}
			else {
				// The System tree exists, so check that it has the expected sub-folders.
				Vector SystemSubTrees = new Vector(SystemTree.getSubTrees());
				int subTreeCount = SystemSubTrees.size();
				boolean administrationFound = false;
				boolean applicationsFound = false;
				boolean typesFound = false;
				boolean pubsFound = false;
				boolean servicesFound = false;
				Tree pubsTree = null;
				for(int idx=0; idx < subTreeCount; idx++){
					Tree tree = (Tree)SystemSubTrees.get(idx);
					if(tree.getName().equalsIgnoreCase("Administration")){
						administrationFound = true;
					}
					else if(tree.getName().equalsIgnoreCase("Applications")){
						applicationsFound = true;
					}
					else if(tree.getName().equalsIgnoreCase("Types")){
						typesFound = true;
					}
					else if(tree.getName().equalsIgnoreCase("Services")){
						servicesFound = true;
					}
					else if(tree.getName().equalsIgnoreCase("Publishing")){
						pubsFound = true;
						pubsTree = tree;
					}
				}

				if(!administrationFound){
					String adminDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.AdministrationFolder.Description.txt"));
					createSystemNodeSubTrees(m_Factory, store, strReposId, "Administration", adminDesc, SystemTree);
				}
				if(!applicationsFound){
					String appsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ApplicationsFolder.Description.txt"));
					createSystemNodeSubTrees(m_Factory, store, strReposId, "Applications", appsDesc, SystemTree);
				}
				if(!typesFound){
					String typesDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.TypesFolder.Description.txt"));
					createSystemNodeSubTrees(m_Factory, store, strReposId, "Types", typesDesc, SystemTree);
				}
				if(!servicesFound){
					String servDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ServicesFolder.Description.txt"));
					createSystemNodeSubTrees(m_Factory, store, strReposId, "Services", servDesc, SystemTree);
				}
				if(!pubsFound){
					if(IntTechTree != null)
						reparentIntTechTree(IntTechTree, SystemTree);
					else
					{
						String pubsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.PublishingFolder.Description.txt"));
						Tree PubsTree = createSystemNodeSubTrees(m_Factory, store, strReposId, "Publishing", pubsDesc, SystemTree);
						String channelsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ChannelsFolder.Description.txt"));
						createSystemNodeSubTrees(m_Factory, store, strReposId, "Channels", channelsDesc, PubsTree);
						String subsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SubscribersFolder.Description.txt"));
						Tree SubsTree = createSystemNodeSubTrees(m_Factory, store, strReposId, "Subscribers", subsDesc, PubsTree);
						String contentsubsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ContentsFolder.Description.txt"));
						createSystemNodeSubTrees(m_Factory, store, strReposId, "Content Subscribers", contentsubsDesc, SubsTree);
						String eventsubsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.EventsFolder.Description.txt"));
						createSystemNodeSubTrees(m_Factory, store, strReposId, "Event Subscribers", eventsubsDesc, SubsTree);
					}
				}
				else {
					// If Publishing exists and there is no Integration Technologies tree, nothing
					// is changed.
					if(IntTechTree != null){
						// Replace the existing Publishing tree with the one from Integration Technologies
						List deleteList = new ArrayList();
						// Collects members and subtrees depth-first, children before their
						// parents, so the delete list places each tree after everything inside it.
						removeTreeNodesandMembers(pubsTree, deleteList);
						// The old Publishing tree is deleted before Integration Technologies is
						// moved in, so System never holds two Publishing folders.
						m_Factory.deleteMetadataObjects(deleteList);
						reparentIntTechTree(IntTechTree, SystemTree);
					}
				}
			}		

			// Commits every tree created or moved above in one update. The security calls below
			// need the committed FQIDs of the new trees.
			store.updatedMetadataAll();

			// Authorizations are set only on folders created in this run; existing users and
			// System folders keep their current permissions.
			if (bUsersFolderCreated || bSystemFolderCreated)
			{
				// Deny PUBLIC write and check-in on the newly created folders.
				String[][] PublicDenials = 
				{
						{"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
						{"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""}
				};

				IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

				// narrow returns null when the connection does not support security
				// administration; that case is reported as an MdException.
				ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
				if (iSecAdmin == null)
					throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error8.txt"));

				if (bUsersFolderCreated)
				{
					// UsersTree is non-null here because bUsersFolderCreated is set only in the
					// same branch that assigns it.
					String strResourceId = "OMSOBJ:" + "Tree" + "/" + UsersTree.getFQID();
					iSecAdmin.SetAuthorizationsOnObj("", strResourceId, 0, PublicDenials);
				}

				if (bSystemFolderCreated)
				{
					String strResourceId = "OMSOBJ:" + "Tree" + "/" + SystemTree.getFQID();
					iSecAdmin.SetAuthorizationsOnObj("", strResourceId, 0, PublicDenials);
				}
			}	
			store.dispose();
		}
	}
	private static Tree createRootTreeNode(MdFactory m_Factory, MdObjectStore store, String strReposId, String nodeName, String desc,  String treeType, SoftwareComponent parentSC) 
		throws Exception{
		// The repository ID's characters 9 through 16 (substring(9,17)) are passed as the object's
		// repository prefix; this throws StringIndexOutOfBoundsException if the FQID is shorter
		// than 17 characters.
		Tree newTree = (Tree) m_Factory.createComplexMetadataObject(store, (MdStore) null, nodeName, "Tree", strReposId.substring(9,17));
		if(desc!=null)
			newTree.setDesc(desc);
		// A null treeType means "BIP Folder".
		if(treeType == null)
			newTree.setTreeType("BIP Folder");		
		else {
			newTree.setTreeType(treeType);
		}
		newTree.setPublicType("Folder");
		newTree.setUsageVersion("1000000.0");
		// Attaching the software component makes this a root tree of the repository; sub-folders
		// attach to a parent tree instead.
		newTree.getSoftwareComponents().add(parentSC);
		return newTree;
	}

	private static Tree createSystemNodeSubTrees(MdFactory m_Factory, MdObjectStore store, String strReposId, String nodeName, String desc,  Tree parentTree) 
		throws Exception{
		// Uses the same substring(9,17) of the repository FQID as createRootTreeNode, so
		// sub-folders are created in the same repository as their parent.
		Tree subTree = (Tree) m_Factory.createComplexMetadataObject(store, (MdStore) null, nodeName, "Tree", strReposId.substring(9,17));
		if(desc!=null)
			subTree.setDesc(desc);
		subTree.setTreeType("BIP Folder");
		subTree.setPublicType("Folder");
		subTree.setUsageVersion("1000000.0");
		// Links the new folder to parentTree. Because of this, parentTree must already exist, so
		// Publishing is created before Channels, and Subscribers before its own children.
		subTree.getParentTrees().add(parentTree);
		return subTree;
	}

	private static void removeTreeNodesandMembers(Tree treeNode, List deleteList) throws Exception{

		List subTrees = treeNode.getSubTrees();
		List members = treeNode.getMembers();
		if(members.size() > 0 )
			deleteList.addAll(members);
		for(int x=0; x < subTrees.size(); x++){
			Tree tree = (Tree)subTrees.get(x);
			removeTreeNodesandMembers(tree, deleteList);
		}
		// The node itself is added last, after all of its descendants.
		deleteList.add(treeNode);

	}

	private static void reparentIntTechTree(Tree IntTechTree, Tree parentTree) throws Exception{
		boolean reparented = false;
		// Move the Publish-Subscribe subtree of Integration Technologies under parentTree, renamed to Publishing.
		// An empty Archiving subtree in it is deleted.
		Vector IntTechsubTrees = new Vector(IntTechTree.getSubTrees());
		int subTreeCount = IntTechsubTrees.size();
		for(int j=0; j < subTreeCount; j++){
			Tree tree = (Tree)IntTechsubTrees.get(j);
			if(tree.getName().equalsIgnoreCase("Publish-Subscribe")){
				//Delete the Archiving tree in there if it is empty
				Vector publishsubTrees = new Vector(tree.getSubTrees());
				int pubsubTreeCount = publishsubTrees.size();
				for(int k=0; k < pubsubTreeCount; k++){
					Tree pubSubtree = (Tree)publishsubTrees.get(k);
					if(pubSubtree.getName().equalsIgnoreCase("Archiving")){
						if((pubSubtree.getMembers().size() == 0 ) && (pubSubtree.getSubTrees().size() == 0))
							pubSubtree.delete();
						// Only the first subtree named Archiving is considered. A non-empty one is
						// left in place and moves along with its parent.
						break;
					}
				}
				// Now reparent the tree.
				tree.setName("Publishing");
				// Clears the old parents before adding the new one, so the tree hangs only under
				// parentTree and not under both.
				tree.getParentTrees().removeAllElements();
				tree.getParentTrees().add(parentTree);				
				reparented = true; 
				// Subtracts the moved Publish-Subscribe tree from the count, so a zero here means
				// it was the only child of Integration Technologies. The count comes from the
				// snapshot taken before the Archiving delete, which does not change it.
				subTreeCount--;
				break;
			}
		}
		// If there are no members and no subTrees left after relocating the Publish-Subscribe node, remove Integration Technologies.
		if(reparented && (subTreeCount == 0)){
			if(IntTechTree.getMembers().size() == 0 ){
				IntTechTree.delete();
			}
		}

	}
	
	/*
	 * upgradeCustomBIPTree()
	 * Creates the BIP tree of a custom repository if it has none. Otherwise makes sure there is a
	 * root tree named after the repository, adds the foundation repository's software component
	 * to it, and moves all other trees of the repository's software component under it.
	 */
	
	public static void upgradeCustomBIPTree(MdFactory m_Factory, Repository repos) throws Exception
	{
		String strReposId = repos.getFQID();
		MdObjectStore store = m_Factory.createObjectStore();
		// A repository with no BIP tree gets a full custom tree, and the method stops there. The
		// store created above is never used on this path.
		if (!WsRepositoryUtil.BIPTreeExists(m_Factory, strReposId))
		{
			createBIPTreeCustom(m_Factory, repos);
			return;
		}
		
		String strSelect = "<XMLSelect search=\"*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']\"/>"; 
		String strTemplate = "<Templates><SoftwareComponent Name=\"\"><SoftwareTrees/></SoftwareComponent></Templates>"; 
		String strOptions = strTemplate+strSelect;
		int flags = 396; 
		List comps = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "SoftwareComponent", flags, strOptions, false);

		SoftwareComponent sc = null;
		if (comps.size() == 1) 
		{
			sc = (SoftwareComponent) comps.get(0);


			// Get the software tree objects. 
			Vector trees = new Vector(sc.getSoftwareTrees());
			String reposName = repos.getName();
			Tree reposTree = null;
			for (int i=0; i < trees.size(); i++)
			{
				Tree tree = (Tree) trees.get(i);
				// Only the first tree whose name matches the repository name, ignoring case, is
				// taken as the repository root.
				if(tree.getName().equalsIgnoreCase(reposName)){
					reposTree = tree;
					break;
				}
			}

			// Re-create the root tree named after the repository if it is missing
			if(reposTree == null)
			{
				String reposFolderDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.formatString("RepositoryUtil.CustomReposFolder.Description.txt", reposName));
				reposTree= createRootTreeNode(m_Factory, store, strReposId, reposName, reposFolderDesc, "BIP Folder", sc);
			}

			// reposTree is always non-null at this point, because it was either found or created
			// just above.
			if(reposTree != null)
			{
				// Add the foundation repository's SoftwareComponent to the root tree.
				String strFoundationOptions = "<XMLSelect search=\"*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']\"/>"; 
				String foundationReposId = getFoundationRepositoryId(m_Factory);
				List softComps = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, foundationReposId, "SoftwareComponent", 128, strFoundationOptions, false);
				SoftwareComponent foundationSC = null;
				// If the foundation repository does not have exactly one SoftwareComponent, the
				// method returns. Nothing is committed in that case, including a root tree that
				// was just created, and the store is not disposed.
				if (softComps.size() == 1) 
					foundationSC =  (SoftwareComponent) softComps.get(0);
				else
					return;
				reposTree.getSoftwareComponents().add(foundationSC);
			}
			
			for (int i=0; i < trees.size(); i++)
			{
				Tree tree = (Tree) trees.get(i);
				// Every other root tree loses its software component links and is placed under the
				// repository root tree. This uses the list captured before the root was created,
				// so a newly created root is never made a child of itself.
				if(!tree.getName().equalsIgnoreCase(reposName)){
					tree.getSoftwareComponents().removeAllElements();
					tree.getParentTrees().add(reposTree);
				}
					
			}		
			// Commits the new root tree, the foundation component link and the reparenting in a
			// single update.
			store.updatedMetadataAll();
			store.dispose();
		}
	}

}
