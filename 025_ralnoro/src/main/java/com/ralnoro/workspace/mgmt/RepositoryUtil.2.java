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
import com.ralnoro.workspace.WsRepositoryUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class RepositoryUtil {

/**
* Static utility method to upgrade the BIP tree structure
* for BI Platform.
* @param m_Factory MdFactory object
* @param repos the Repository of interest
* @throws Exception
*/
public static void upgradeBIPTree(MdFactory m_Factory, Repository repos)
                            throws Exception {
  String strReposId = repos.getFQID();
  MdObjectStore store = m_Factory.createObjectStore();
  boolean bUsersFolderCreated = false;
  boolean bSystemFolderCreated = false;

  //Attempt to retrieve the SoftwareTrees
  //for the foundation software component.
  String strSelect = "<XMLSelect search=\"*[@ClassIdentifier = '" +
        "E5F27790-2149-11D6-8828-AA0004006D06" + "']\"/>";
  String strTemplate = "<Templates><SoftwareComponent Name=\"\"><" +
        "SoftwareTrees/></SoftwareComponent></Templates>";
  String strOptions = strTemplate + strSelect;
  int flags = 396;

  List comps = m_Factory.getOMIUtil()
     .getMetadataObjectsSubset(store, strReposId,
     "SoftwareComponent",
         flags, strOptions, false);
  SoftwareComponent sc = null;
  //If the SoftwareComponent exists, validate and/or create the
  //tree structure.
  if (comps.size() == 1) {
    sc = (SoftwareComponent)comps.get(0);
    // Copied into a Vector so the loop works on a snapshot of the component's trees.
    Vector trees = new Vector(sc.getSoftwareTrees());
    ArrayList TreeNamesList = new ArrayList();

    Tree IntTechTree = null;
    Tree UsersTree = null;
    Tree SystemTree = null;
    //Iterate through the software tag's tree children
    //to gather the names of all nodes.
    for (int i=0;i < trees.size();i++) {
      Tree tree = (Tree)trees.get(i);
      TreeNamesList.add(tree.getName());
      // Names are matched case-insensitively here. The later contains() checks for the users
      // folder, "Products" and "Shared Data" are case-sensitive.
      if (tree.getName().equalsIgnoreCase("Integration Technologies")) {
        IntTechTree = tree;
      }
      if (tree.getName().equalsIgnoreCase("System")) {
        SystemTree = tree;
      }
    }//end of for loop on software tag's tree children

    //Now verify presence of node names and create them
    //if not present

    //Check for default User Folder name
    String usersFolder = bundle.getString("Common.DefaultFolderPolicy.txt");
    // The users folder name comes from the resource bundle, so it follows the localized text.
    if (!TreeNamesList.contains(usersFolder)) {
      String userDesc = m_Factory.getOMIUtil().cleanStringForXML(
          bundle2.getString("RepositoryUtil.UserFolder.Description.txt"));
      // The users folder is a root node of tree type "System". Its reference is kept for the
      // security step below.
      UsersTree = createRootTreeNode(m_Factory,store, strReposId,
         usersFolder,userDesc, "System", sc);
      bUsersFolderCreated = true;
    }

    //Check for Products node
    if (!TreeNamesList.contains("Products")) {
      String prodDesc = m_Factory.getOMIUtil().cleanStringForXML(
          bundle2.getString("RepositoryUtil.ProductFolder.Description.txt"));
      createRootTreeNode(m_Factory,store, strReposId, "Products",
             prodDesc, null, sc);
    }

    //Check for Shared Data node
    if (!TreeNamesList.contains("Shared Data")) {
      String sharedDesc = m_Factory.getOMIUtil().cleanStringForXML(
         bundle2.getString("RepositoryUtil.SharedDataFolder.Description.txt"));
      createRootTreeNode(m_Factory,store, strReposId, "Shared Data",
             sharedDesc, null, sc);
    }

    //Check for System Node
    if (SystemTree == null) {
      String systemDesc = m_Factory.getOMIUtil().cleanStringForXML(
         bundle2.getString("RepositoryUtil.SystemFolder.Description.txt"));
      SystemTree = createRootTreeNode(m_Factory,store,
            strReposId, "System", systemDesc, "System", sc);
      bSystemFolderCreated = true;

      //Create group of system sub node trees
      String adminDesc = m_Factory.getOMIUtil().cleanStringForXML(
        bundle2.getString("RepositoryUtil.AdministrationFolder.Description.txt"));
      createSystemNodeSubTrees(m_Factory,store, strReposId,
             "Administration", adminDesc, SystemTree);
      String appsDesc = m_Factory.getOMIUtil().cleanStringForXML(
           bundle2.getString("RepositoryUtil.ApplicationsFolder.Description.txt"));
      createSystemNodeSubTrees(m_Factory,store,strReposId,
             "Applications", appsDesc, SystemTree);
      String typesDesc = m_Factory.getOMIUtil().cleanStringForXML(
         bundle2.getString("RepositoryUtil.TypesFolder.Description.txt"));
      createSystemNodeSubTrees(m_Factory,store, strReposId,
             "Types", typesDesc, SystemTree);
      String servDesc = m_Factory.getOMIUtil().cleanStringForXML(
         bundle2.getString("RepositoryUtil.ServicesFolder.Description.txt"));
      createSystemNodeSubTrees(m_Factory,store, strReposId,
             "Services", servDesc, SystemTree);

      if (IntTechTree != null) {
        //Hook it up
        reparentIntTechTree(IntTechTree, SystemTree);
      }
      else {
        String pubsDesc =  m_Factory.getOMIUtil().cleanStringForXML(
          bundle2.getString("RepositoryUtil.PublishingFolder.Description.txt"));
        Tree PubsTree = createSystemNodeSubTrees(m_Factory,store, strReposId,
             "Publishing", pubsDesc, SystemTree);
         String channelsDesc = m_Factory.getOMIUtil().cleanStringForXML(
           bundle2.getString("RepositoryUtil.ChannelsFolder.Description.txt"));
         createSystemNodeSubTrees(m_Factory,store, strReposId,
             "Channels", channelsDesc, PubsTree);
        String subsDesc =  m_Factory.getOMIUtil().cleanStringForXML(
          bundle2.getString("RepositoryUtil.SubscribersFolder.Description.txt"));
        Tree SubsTree = createSystemNodeSubTrees(m_Factory,store, strReposId,
             "Subscribers", subsDesc, PubsTree);
        String contentsubsDesc = m_Factory.getOMIUtil().cleanStringForXML(
            bundle2.getString("RepositoryUtil.ContentsFolder.Description.txt"));
        createSystemNodeSubTrees(m_Factory,store, strReposId,
             "Content Subscribers", contentsubsDesc, SubsTree);
        String eventsubsDesc =  m_Factory.getOMIUtil().cleanStringForXML(
            bundle2.getString("RepositoryUtil.EventsFolder.Description.txt"));
        createSystemNodeSubTrees(m_Factory,store,strReposId,
             "Event Subscribers", eventsubsDesc, SubsTree);
      }
    }//end of system tree does not exist
    //else check for Application and Sub nodes
    else {
      // An existing System node gets only its missing subfolders. Matching is case-insensitive,
      // and existing security is not changed.
      Vector SystemSubTrees =  new Vector(SystemTree.getSubTrees());
      int subTreeCount = SystemSubTrees.size();
      Tree tree;
      //Flags and pointers for detecting missing system subtrees
      boolean administrationFound = false;
      boolean applicationsFound = false;
      boolean typesFound = false;
      boolean pubsFound = false;
      boolean servicesFound = false;
      Tree pubsTree = null;
      for (int a=0;a < subTreeCount;a++) {
        tree = ((Tree)SystemSubTrees.get(a));
        //Check for Administration
        if (tree.getName().equalsIgnoreCase("Administration")) {
          administrationFound = true;
        }
        //Check for Applications
        if (tree.getName().equalsIgnoreCase("Applications")) {
          applicationsFound = true;
        }
        //Check for Types
        if (tree.getName().equalsIgnoreCase("Types")) {
          typesFound = true;
        }
        //Check for Services
        if (tree.getName().equalsIgnoreCase("Services")) {
          servicesFound = true;
        }
        //Check for Publishing
        if (tree.getName().equalsIgnoreCase("Publishing")){
          pubsFound = true;
          pubsTree = tree;
        }
      }//end of check for system's subnodes

      //Now create any system subnodes missing
      //Does not re-apply security.
      if (!administrationFound) {
          //Create Administration subfolder
          String adminDesc = m_Factory.getOMIUtil().cleanStringForXML(
            bundle2.getString("RepositoryUtil.AdministrationFolder.Description.txt"));
          createSystemNodeSubTrees(m_Factory,store, strReposId,
             "Administration", adminDesc, SystemTree);
      }
      if (!applicationsFound) {
            //Create Applications subfolder
            String appsDesc = m_Factory.getOMIUtil().cleanStringForXML(
                  bundle2.getString("RepositoryUtil.ApplicationsFolder.Description.txt"));
            createSystemNodeSubTrees(m_Factory,store,strReposId,
                 "Applications", appsDesc, SystemTree);
      }
      if (!typesFound) {
            //Create Types subfolder
            String typesDesc = m_Factory.getOMIUtil().cleanStringForXML(
                  bundle2.getString("RepositoryUtil.TypesFolder.Description.txt"));
            createSystemNodeSubTrees(m_Factory,store, strReposId,
                 "Types", typesDesc, SystemTree);
      }
      //Explicitly check for Services subfolder
      if (!servicesFound) {
            //Create Services subfolder
            String servDesc = m_Factory.getOMIUtil().cleanStringForXML(
                  bundle2.getString("RepositoryUtil.ServicesFolder.Description.txt"));
            createSystemNodeSubTrees(m_Factory,store, strReposId,
                 "Services", servDesc, SystemTree);
      }
      //Check Publishing here
      if (!pubsFound) {

        //Otherwise reparent Integration Technologies if existent
        if (IntTechTree != null) {
          //Hook it up
          reparentIntTechTree(IntTechTree, SystemTree);
        }
        else {
          String pubsDesc =  m_Factory.getOMIUtil().cleanStringForXML(
              bundle2.getString("RepositoryUtil.PublishingFolder.Description.txt"));
          Tree PubsTree = createSystemNodeSubTrees(m_Factory,store, strReposId,
               "Publishing", pubsDesc, SystemTree);
             String channelsDesc = m_Factory.getOMIUtil().cleanStringForXML(
               bundle2.getString("RepositoryUtil.ChannelsFolder.Description.txt"));
             createSystemNodeSubTrees(m_Factory,store, strReposId,
                 "Channels", channelsDesc, PubsTree);
            String subsDesc =  m_Factory.getOMIUtil().cleanStringForXML(
              bundle2.getString("RepositoryUtil.SubscribersFolder.Description.txt"));
            Tree SubsTree = createSystemNodeSubTrees(m_Factory,store, strReposId,
                 "Subscribers", subsDesc, PubsTree);
            String contentsubsDesc = m_Factory.getOMIUtil().cleanStringForXML(
                bundle2.getString("RepositoryUtil.ContentsFolder.Description.txt"));
            createSystemNodeSubTrees(m_Factory,store, strReposId,
                 "Content Subscribers", contentsubsDesc, SubsTree);
            String eventsubsDesc =  m_Factory.getOMIUtil().cleanStringForXML(
                bundle2.getString("RepositoryUtil.EventsFolder.Description.txt"));
            createSystemNodeSubTrees(m_Factory,store, strReposId,
                         "Event Subscribers", eventsubsDesc, SubsTree);
        }
      }//end of if not pubsFound
      //Check to see if integration tech folder exists
      //and needs migration.
      else {
        if (IntTechTree != null) {
          //First remove Publishing subnodes
          List deleteList = new ArrayList();
          // Publishing already exists and Integration Technologies is present. The existing
          // Publishing subtree, its descendants and all their members are deleted so the
          // reparented tree can take its name.
          removeTreeNodesandMembers(pubsTree, deleteList);
          // Deletion happens before the reparent, so two nodes named "Publishing" never sit under
          // System together.
          m_Factory.deleteMetadataObjects(deleteList);
          //Hook it up
          reparentIntTechTree(IntTechTree, SystemTree);
        }
      }

    }//end of else system tree's present

    // Save updates
    store.updatedMetadataAll();

    // If User node or system node newly created, make it private
    if (bUsersFolderCreated || bSystemFolderCreated) {
       // Each row denies the PUBLIC identity group one permission: WriteMetadata or
       // CheckInMetadata.
       String[][] PublicDenials = {
                   {"IdentityGroup", "PUBLIC",
                   "D", "WriteMetadata", ""},
                   {"IdentityGroup", "PUBLIC",
                   "D", "CheckInMetadata", ""}
     };
        // Grab connection resources
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        // Without the security admin interface, the denials cannot be applied. This throws after
        // the tree updates have already been saved.
        if (iSecAdmin == null) {
       throw new MdException(bundle2.getString(
        "RepositoryUtil.ISecurityAdmin.Connection.Error8.txt"));
        }

     // Set security on user's folder
        if (bUsersFolderCreated){
        String strResourceId = "OMSOBJ:Tree/" + UsersTree.getFQID();
         iSecAdmin.SetAuthorizationsOnObj("", strResourceId,
             0, PublicDenials);
        }
        if (bSystemFolderCreated){
        String strResourceId = "OMSOBJ:Tree/" + SystemTree.getFQID();
         iSecAdmin.SetAuthorizationsOnObj("", strResourceId,
             0, PublicDenials);
        }
      }  // end if User folder created

      // The store is disposed only on the path where the component was found.
      store.dispose(); //Done
  }//end of if SoftwareComponent == 1

}//end of upgradeBIPTree method

  /**
   * Static utility method to create a new root tree node.
   * @param m_Factory MdFactory object
   * @param store MdObjectStore object
   * @param strReposId Repository ID
   * @param nodeName Tree's name
   * @param desc Tree's description
   * @param treeType String for treeType or null
   * @throws Exception
   */
  private static Tree createRootTreeNode(MdFactory m_Factory,
     MdObjectStore store,String strReposId,
     String nodeName, String desc, String treeType,
     SoftwareComponent parentSC)
                                 throws Exception {
    //Create Tree object
    Tree newTree = (Tree)m_Factory.createComplexMetadataObject(store, (MdStore) null,
                    nodeName, "Tree", strReposId.substring(9,17));
    if (desc != null) {
      newTree.setDesc(desc);
    }
    if (treeType == null) {
      // When no type is given, the node defaults to "BIP Folder".
      newTree.setTreeType("BIP Folder");
    }
    else {
      newTree.setTreeType(treeType);
    }
    newTree.setPublicType("Folder");
    newTree.setUsageVersion("1000000.0");
    // A root node is one linked directly to the software component, not to a parent tree.
    newTree.getSoftwareComponents().add(parentSC);
    //Return new Tree Object
    return newTree;
    }

  /**
   * Static utility method to create a system subfolder node.
   * @param m_Factory MdFactory object
   * @param store MdObjectStore object
   * @param strReposId Repository ID
   * @param nodeName Tree's name
   * @param parentTree Tree's parent Tree object
   * @throws Exception
   */
  private static Tree createSystemNodeSubTrees(
      MdFactory m_Factory,MdObjectStore store,
      String strReposId, String nodeName,
      String desc, Tree parentTree)
      throws Exception {
        //Create Tree object
        Tree subTree = (Tree)m_Factory.createComplexMetadataObject(store, (MdStore) null,
         nodeName, "Tree", strReposId.substring(9,17));
        if (desc != null) {
          subTree.setDesc(desc);
        }
        subTree.setTreeType("BIP Folder");
        subTree.setPublicType("Folder");
        subTree.setUsageVersion("1000000.0");
       //Place child in parent's linked tree collection
       subTree.getParentTrees().add(parentTree);
       //Return new Tree Object
       return subTree;
    }

    /**
     * Static utility method to remove a tree's nodes and members
     * for re-parenting purposes.
     * @param treeNode Tree object
     * @param deleteList List of objects to delete
     * @throws Exception
     */
    private static void removeTreeNodesandMembers(Tree treeNode, List deleteList) throws Exception {
       //Get this tree's subtrees
       List subTrees = treeNode.getSubTrees();
       //Get this tree's members
       List members = treeNode.getMembers();
       //Gather member collection into objects to be deleted
       if (members.size() > 0) {
         deleteList.addAll(members);
       }
       //Recurse subnodes
       for (int x=0;x < subTrees.size(); x++) {
          Tree tree = (Tree)subTrees.get(x);
          //Call method recursively
          removeTreeNodesandMembers(tree, deleteList);
       }
       //When done, add tree node to delete list
       deleteList.add(treeNode);
    }

    /**
     * Utility method for re-parenting an existing Ints. Tech.
     * tree under the system tree called Publishing.
     * @param IntTechTree Tree
     * @param parentTree Tree
     */
    private static void reparentIntTechTree(Tree IntTechTree, Tree parentTree) throws Exception {
            boolean reparented = false;
            Tree tree;
            //Copy the subtrees
            Vector IntTechsubTrees = new Vector(IntTechTree.getSubTrees());
            int subTreeCount = IntTechsubTrees.size();
            //Make sure it is the Publish/Subscribe tree
            //and not something else.
            for (int j=0;j < subTreeCount; j++) {
                tree = ((Tree)IntTechsubTrees.get(j));
                //If it's the pubsubtree, verify for Archiving=subnode
               if (tree.getName().equalsIgnoreCase("Publish-Subscribe")){
                 Tree pubSubtree;
                  //Copy the subtrees
                  Vector publishsubTrees = new Vector(tree.getSubTrees());
                  int pubsubTreeCount = publishsubTrees.size();
                   //Iterate to determine presence of archiving
                  for (int k=0;k < pubsubTreeCount; k++) {
                    pubSubtree = ((Tree)publishsubTrees.get(k));
                   //If archiving does not contain members/subtrees, then delete it
                   if (pubSubtree.getName().equalsIgnoreCase("Archiving")) {
                       if(pubSubtree.getMembers().size() == 0 &&
                          pubSubtree.getSubTrees().size() == 0) {
                          pubSubtree.delete();
                       }
                       // Ends the inner loop after the first "Archiving" match. It is deleted only
                       // when it has neither members nor subtrees, so no content is lost.
                       k = pubsubTreeCount;
                    }
                  }//end of for statement
                //If found, then rename it to Publishing
                tree.setName("Publishing");
                //then hook it up to the parent tree
                //Clear its current collection of parent trees
                tree.getParentTrees().removeAllElements();
                //Add the parent mapping
                tree.getParentTrees().add(parentTree);
                reparented = true;
                //One subtree fewer remains under Integration Technologies
                subTreeCount--;
                // Only the first "Publish-Subscribe" match is moved. After the decrement, j is set
                // to the new count and j++ takes it past the bound. Example: with 3 subtrees, the
                // count drops to 2 and j becomes 2, then 3, and the loop exits.
                j = subTreeCount;
               }//end of if Publish/Subscribe is Ints. Folder Child
            }//end of for loop -- end of Ints. Tech. folder child determination
            if (reparented) {
              //If no subtrees or members, then delete the
              //Integration Technologies Tree
                if (subTreeCount == 0 &&  IntTechTree.getMembers().size() == 0) {
                  IntTechTree.delete();
                }
            }//end of reparented subTrees
    }

    //-------------------------Custom Repository root folders ----------------------------

   /**
   * Static utility method to upgrade/create the BIP tree structure
   * for BI Platform.
   * @param m_Factory MdFactory object
   * @param repos the Repository of interest
   * @throws Exception
   */
  public static void upgradeCustomBIPTree(MdFactory m_Factory,
     Repository repos) throws Exception {
    String strReposId = repos.getFQID();
    MdObjectStore store = m_Factory.createObjectStore();

    // Determine if top node exists
    if ( !WsRepositoryUtil.BIPTreeExists(m_Factory, strReposId)) {
      // Create new root node
      createBIPTreeCustom(m_Factory, repos);
      return;
    }

    String strSelect = "<XMLSelect search=\"*[@ClassIdentifier = '" +
        "E5F27790-2149-11D6-8828-AA0004006D06" + "']\"/>";
    String strTemplate = "<Templates><SoftwareComponent Name=\"\"><" +
        "SoftwareTrees/></SoftwareComponent></Templates>";
    String strOptions = strTemplate + strSelect;
    int flags = 396;

    List comps = m_Factory.getOMIUtil().getMetadataObjectsSubset(
        store, strReposId, "SoftwareComponent",flags,
        strOptions, false);

    SoftwareComponent sc = null;

    //If the SoftwareComponent exists, validate and/or create the
    //tree structure.
    if (comps.size() == 1) {

      String reposName = null;
      Tree reposTree = null;

      sc = (SoftwareComponent)comps.get(0);
      Vector trees = new Vector(sc.getSoftwareTrees());

      // Get name of this repository
      reposName = repos.getName();

      // Does root node exist for this repository
      for (int i=0; i < trees.size(); i++) {
         Tree tree = (Tree)trees.get(i);
         if (tree.getName().equalsIgnoreCase(reposName)) {
            // Exists
            reposTree = tree;
            break;
         }
      }

      // If needed, create the node for this repository
      if (reposTree == null) {
         // Create the root node for this repository
         String reposFolderDesc = m_Factory.getOMIUtil().cleanStringForXML(
              bundle2.formatString("RepositoryUtil.CustomReposFolder.Description.txt", reposName));

         // The repository root is created with an explicit "BIP Folder" type.
         reposTree = createRootTreeNode(m_Factory, store, strReposId,
             reposName, reposFolderDesc,"BIP Folder", sc);
      }

      // If root folder now exists by name reference the foundation root
      if (reposTree != null) {

         //Attach the foundation software component to the reposTree
         String strFoundationOptions = "<XMLSelect search=\"*[@ClassIdentifier = '" +
             "E5F27790-2149-11D6-8828-AA0004006D06" + "']\"/>";

         //Retrieve the foundation repository's identifier
         String foundationReposId = getFoundationRepositoryId(m_Factory);
         //Call OMIUtil to retrieve the 1 software component object
         List softComps = m_Factory.getOMIUtil().getMetadataObjectsSubset(
             store, foundationReposId,"SoftwareComponent",
             128, strFoundationOptions, false);

         //If it exists, then hook it back to the tree
         SoftwareComponent foundationSC = null;

         // Without exactly one foundation component, the method returns before the reparent loop
         // and the save. Any new root node is left unsaved.
         if (softComps.size() == 1) {
            foundationSC = (SoftwareComponent)softComps.get(0);
            reposTree.getSoftwareComponents().add(foundationSC);
         } else {
            //The foundation software component is not available.
            return;
         }
     }

      // For all trees, except the to be treeRoot,
      //remove the software component references
      for (int i=0;i < trees.size();i++) {
           Tree tree = (Tree)trees.get(i);

           // Every other root tree loses its software component links and is placed under the
           // repository root. The repository root keeps its root status.
           if ( !tree.getName().equalsIgnoreCase(reposName)) {
               //Remove the software component reference for this tree
               tree.getSoftwareComponents().removeAllElements();

               //Add the parent mapping
               tree.getParentTrees().add(reposTree);
            }
       }

       // Save updates
       store.updatedMetadataAll();
       // Disposed only after a successful save on this path.
       store.dispose(); //Done

    }  // comps.size() == 1
  }  //upgradeCustomBIPTree method
}
