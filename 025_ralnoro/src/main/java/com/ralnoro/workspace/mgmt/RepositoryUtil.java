package com.ralnoro.workspace.mgmt;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.SecurityRuleScheme;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.visuals.NewReposWizard;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.swing.SwingUtilities;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Repository helpers: permission constants, the change-management group
 * and the BIP service folder tree in a metadata repository.
 */
public class RepositoryUtil {
    
    // Constants for granting / denying / removing metadata permissions
    public static final int GRANT        = 1;
    public static final int DENY         = 2;
    /**
     * GRANTandDENY has the value GRANT + DENY, so it can be read as both bits set.
     */
    public static final int GRANTandDENY = 3;

    /**
     * The order of these names must match the *_POS indexes below. For example,
     * PERMISSION_NAMES[SELECT_POS] is "Select".
     */
    public static final String[] PERMISSION_NAMES = {"ReadMetadata", "WriteMetadata", "CheckInMetadata",
                                                     "Read", "Write", "Administer", "Create", "Delete",
                                                     "Execute", "WriteMemberMetadata",
                                                     "Create Table", "Drop Table", "Alter Table", "Select",
                                                     "Insert", "Update", "References"};
    
    public static final int READ_METADATA_POS     = 0;
    public static final int WRITE_METADATA_POS    = 1;
    public static final int CHECKIN_METADATA_POS  = 2;
    public static final int READ_POS              = 3;
    public static final int WRITE_POS             = 4;
    public static final int ADMINISTER_POS        = 5;
    public static final int CREATE_POS            = 6;
    public static final int DELETE_POS            = 7;
    public static final int EXECUTE_POS           = 8;
    public static final int WRITE_MEMBER_METADATA_POS  = 9;
    public static final int CREATE_TABLE_POS      = 10;
    public static final int DROP_TABLE_POS        = 11;
    public static final int ALTER_TABLE_POS       = 12;
    public static final int SELECT_POS            = 13;
    public static final int INSERT_POS            = 14;
    public static final int UPDATE_POS            = 15;
    public static final int REFERENCES_POS        = 16;
    /**
     * This value equals the length of PERMISSION_NAMES. Adding a permission means updating the
     * array, the indexes and this count together.
     */
    public static final int MAX_NUM_DEFAULT_PERMISSIONS = 17;
    
    public static final int NONE = 0;
    
    public static final String USER_FOLDER_SEPARATOR = "/";
    // Number of default permissions to be created for each release
    public static final int[][] NUM_PERMISSIONS_FOR_RELEASE = {{9200, 17}, {9130, 8}, {9120, 8}};
    public static final String CURRENT_RELEASE = "9.2.0";
    public static final String CURRENT_FIXPACK = "18";
    
    // Repository ID of the repository manager
    protected static final String REPOSITORY_MANAGER_ID = "A0000001.A0000001";
    
    // Class ID for Tree Software Component
    public static final String BIPSERVICE_CLASSID = "E5F27790-2149-11D6-8828-AA0004006D06";
    
    // Resource bundles
    private static WAdminResource bundle = WAdminResource.getBundle(NewReposWizard.class);
    private static WAdminResource bundle2 = WAdminResource.getBundle(RepositoryUtil.class);
                
    /**
     * Set change managed on a repository
     * @param m_Factory      repository factory
     * @param strReposId     object ID of the repository
     */
    public static int setChangeManaged(MdFactory m_Factory, String strReposId)
        throws Exception
    {
        int rc = 0;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        StringBuffer inXMLBuffer = new StringBuffer("<Group Name=\"ChangeManagement\"/>");

        // See if we already have change management
        if(WsRepositoryUtil.isChangeManagedRepository(m_Factory, strReposId))
            return rc;
                    
        try {
        
            // create the change managed user group by creating a Group named "ChangeManagement"
            StringHolder outXML = new StringHolder();
            String inXML = inXMLBuffer.toString();
            // The group is created in the repository given by strReposId. The return code from
            // AddMetadata is passed straight back to the caller.
            rc = omiConnection.AddMetadata(inXML,
                                           strReposId,
                                           outXML,
                                           "SAS",
                                           268435456,
                                           "");
            
        } catch (Exception e) {
            // Exceptions are rethrown unchanged, so callers see the original OMI failure.
            throw e;
        }
        return rc;
    }
    
    /**
     * Remove change-managed properties from a repository
     * @param m_Factory      repository factory
     * @param strReposId     object ID of the repository
     */
    public static boolean removeChangeManaged(MdFactory m_Factory, String strReposId)
        throws Exception
    {
        boolean rc = true;
        MdObjectStore store = m_Factory.createObjectStore();

        String strSelect = "<XMLSELECT Search=\"@Name='ChangeManagement'\"/>";
        int flags = 392;
        List groupList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store,
                                                                         strReposId,
                                                                         "Group", flags,
                                                                         strSelect, false);
        // A null or empty result means there is no ChangeManagement group, which counts as already
        // removed. The method then returns true after disposing the store.
        if(groupList == null || groupList.size() == 0) {
            // no change managed group exists already, we must not have any properties set
            store.dispose();
            return rc;
        }
        
        // Delete that group
        Group grp = (Group) groupList.get(0);
        String inXML = "";
        inXML = new StringBuffer().append("<Group ID=\"").append(grp.getFQID()).append("\" />").toString();
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        StringHolder outXML = new StringHolder();
        int logicalReturnCode = omiConnection.DeleteMetadata(inXML,
                                                            outXML,
                                                            "SAS",
                                                            268435456,
                                                            "");
        // Any nonzero return code from DeleteMetadata is reported as false and is not thrown.
        if (logicalReturnCode != 0) {
            rc = false;
        } else {
            rc = true;
        }       
        
        // The store is disposed on both return paths. If getMetadataObjectsSubset or
        // DeleteMetadata throws, this line is skipped.
        store.dispose();
        return rc;
    }
    
    /**
     * Create the BIP tree for a repository
     * @param m_Factory      repository factory
     * @param strReposId     object ID of the repository
     */
    public static void createBIPTree(MdFactory m_Factory, String strReposId)
        throws Exception
    {
        // See if the tree already exists
        if(WsRepositoryUtil.BIPTreeExists(m_Factory, strReposId))
            return;
            
        String userFolder = bundle.getString("Common.DefaultFolderPolicy.txt");
        // Localized descriptions go through cleanStringForXML because they are placed inside XML
        // attribute values.
        String scDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.BIPService.Description.txt"));
        String prodDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ProductFolder.Description.txt"));
        String sharedDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SharedDataFolder.Description.txt"));
        String userDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.UserFolder.Description.txt"));
        String systemDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SystemFolder.Description.txt"));
        String adminDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.AdministrationFolder.Description.txt"));
        String appsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ApplicationsFolder.Description.txt"));
        String typesDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.TypesFolder.Description.txt"));
        String servDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ServicesFolder.Description.txt"));
        String pubsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.PublishingFolder.Description.txt"));
        String channelsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ChannelsFolder.Description.txt"));
        String subsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SubscribersFolder.Description.txt"));
        String contentsubsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.ContentsFolder.Description.txt"));
        String eventsubsDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.EventsFolder.Description.txt"));

        StringBuffer inXMLBuffer = new StringBuffer();              
        
        // Create the software component and tree
        inXMLBuffer.append(new StringBuffer().append("<SoftwareComponent Name=\"BIP Service\" Desc=\"").append(scDesc).append("\" ClassIdentifier=\"E5F27790-2149-11D6-8828-AA0004006D06\" IsLicensed=\"0\" Major=\"9\" Minor=\"2\" ProductName=\"SAS\" Platform=\"Java\" PublicType=\"RootFolder\" UsageVersion=\"1000000.0\" >").toString());
        inXMLBuffer.append("<SoftwareTrees>");
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Products\" Desc=\"").append(prodDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/> ").toString());
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Shared Data\" Desc=\"").append(sharedDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>").toString());
        // The user folder's name comes from a resource bundle, so it varies with locale.
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"").append(userFolder).append("\" Desc=\"").append(userDesc).append("\" TreeType=\"System\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>").toString());
        
        // System Folder
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"System\" Desc=\"").append(systemDesc).append("\" TreeType=\"System\" PublicType=\"Folder\" UsageVersion=\"1000000.0\">").toString());
        inXMLBuffer.append("<SubTrees>");
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Administration\" Desc=\"").append(adminDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>").toString());
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Applications\" Desc=\"").append(appsDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>").toString());
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Types\" Desc=\"").append(typesDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>").toString());
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Services\" Desc=\"").append(servDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>").toString());
        
        // Publishing subfolders: channels and subscribers (content, event)
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Publishing\" Desc=\"").append(pubsDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\">").toString());
        // Each <SubTrees> opened here must be closed in reverse order further down. The three
        // pairs of closing tags that follow close Subscribers, Publishing and System, in that
        // order.
        inXMLBuffer.append("<SubTrees>");
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Channels\" Desc=\"").append(channelsDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>").toString());
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Subscribers\" Desc=\"").append(subsDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\">").toString());
        inXMLBuffer.append("<SubTrees>");
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Content Subscribers\" Desc=\"").append(contentsubsDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>").toString());
        inXMLBuffer.append(new StringBuffer().append("<Tree Name=\"Event Subscribers\" Desc=\"").append(eventsubsDesc).append("\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>").toString());
        inXMLBuffer.append("</SubTrees>");
        inXMLBuffer.append("</Tree>");
        inXMLBuffer.append("</SubTrees>");
        inXMLBuffer.append("</Tree>");

        inXMLBuffer.append("</SubTrees>");
        inXMLBuffer.append("</Tree>");
        inXMLBuffer.append("</SoftwareTrees>");
        inXMLBuffer.append("</SoftwareComponent>");
        
        // Get the input XML
        String inXML = inXMLBuffer.toString();
        
        // Call OMI to create the metadata
        StringHolder outXML = new StringHolder();
        // The repository ID is split at the first '.', and only the part after it is passed on.
        // For example, "A0000001.A5XYZ123" is sent as "A5XYZ123". An ID with no '.' gives indexOf
        // of -1, so the whole string is sent.
        m_Factory.getOMIUtil().addMetadata(inXML,
                                           strReposId.substring(strReposId.indexOf('.')+1, strReposId.length()),
                                           outXML,
                                           268435456);


        // Parse the output XML and deny PUBLIC write access to the user folder, the system folder and the component
        String outXMLString = new StringBuffer().append("<dummy>").append(outXML.value).append("</dummy>").toString();
        Document mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
        // If the reply can't be parsed, the tree stays created but no denials are applied.
        if (mainDoc != null) {
        
            // Denial matrix that denies PUBLIC write and check-in on these objects
            String[][] PublicDenials = {{"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
                                        {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""}
                                       };
            
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
            // A null narrow result means the connection has no security-admin interface. Creation
            // has already happened by this point, so the tree exists but is unprotected.
            if (iSecAdmin == null)
                throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error8.txt"));
        
            // Get the ID of the User folder and System folder
            Element replyRoot = mainDoc.getDocumentElement();

            // getElementsByTagName searches all descendants, so nested trees such as "Channels"
            // also appear in this list. They are skipped because of the name test below.
            NodeList nodeList = replyRoot.getElementsByTagName("Tree");
            for (int i = 0; i < nodeList.getLength(); i++) {
                // Get this element
                Node currentNode = nodeList.item(i);

                // Get the required node attributes
                NamedNodeMap nodeMap = currentNode.getAttributes();
    
                // Get the value for the Name attribute
                String strName = nodeMap.getNamedItem("Name").getNodeValue();
                // Only the user folder and the System folder get the PUBLIC denials. The user
                // folder is matched by its localized name, so this test must use the same bundle
                // string that named the tree when it was built.
                if (strName.equals(userFolder) || strName.equals("System")) {
    
                    // Get the object ID
                    String strResourceId = new StringBuffer().append("OMSOBJ:Tree/").append(nodeMap.getNamedItem("Id").getNodeValue()).toString();

                    // Set the authorizations that deny PUBLIC on this object
                    iSecAdmin.SetAuthorizationsOnObj("",
                                                     strResourceId,
                                                     0,
                                                     PublicDenials);
                }
            }
    
            NodeList nodeList2 = replyRoot.getElementsByTagName("SoftwareComponent");
    
            // Only the first SoftwareComponent in the reply is checked. If the reply has none,
            // item(0) returns null and the next line throws.
            Node currentNode = nodeList2.item(0);

            // Get the required node attributes
            NamedNodeMap nodeMap = currentNode.getAttributes();
    
            // Get the value for the Name attribute
            String strName = nodeMap.getNamedItem("Name").getNodeValue();
            // The name must match the Name attribute written into the XML above. If either is
            // renamed alone, the component keeps PUBLIC write access.
            if (strName.equals("BIP Service")) {
    
                // Get the object ID
                String strResourceId = new StringBuffer().append("OMSOBJ:SoftwareComponent/").append(nodeMap.getNamedItem("Id").getNodeValue()).toString();

                // Set the authorizations that deny PUBLIC on this object
                iSecAdmin.SetAuthorizationsOnObj("",
                                                 strResourceId,
                                                 0,
                                                 PublicDenials);
            }
        }   
    }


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
  }

   // Sorts extensions by creation date, newest first
   private static class extComparator implements Comparator {
        public int compare(Object obj1, Object obj2){
                try {
                Extension ext1 = (Extension)obj1;
                Extension ext2 = (Extension)obj2;
                String strDate1 = ext1.getMetadataCreated();
                String strDate2 = ext2.getMetadataCreated();
                // An empty creation date on either side always returns -1, so the ordering is not
                // symmetric for such entries; a non-numeric non-empty date makes new Double throw
                // NumberFormatException, which is not caught here.
                if (strDate1.length() < 1 || strDate2.length() < 1)
                    return -1;
                Double dDate1 = new Double(strDate1);
                Double dDate2 = new Double(strDate2);
                // Arguments are swapped so larger (later) dates sort first: 2.0 against 1.0
                // returns -1, placing the 2.0 extension ahead.
                return (dDate2.compareTo(dDate1));
                }
                catch (RemoteException ex) {
                    Workspace.handleRemoteException (ex);
     		        return -1;
                }
      }
   }

/**
 *
 * Create a Custom Tree Folder  named <Repository Name> in BIPTree
 * @param m_Factory  the mdfactory used to connect to a Repository
 * @param repos  the repository the folder is created for
 *
 * @return nothing  -  if already exists, nothing is done
 *
 */


public static void createBIPTreeCustom(MdFactory m_Factory, Repository repos)
                    throws Exception
 {

    String strReposId = repos.getFQID();
    String strReposName = repos.getName();

        // Nothing to do if the folder already exists.
        if (WsRepositoryUtil.BIPTreeExists(m_Factory, strReposId)) 
            return;

        // first get BIPService Tree Folder's Id from Foundation Repository.
        String bipServiceId = getFoundationRepositoryBIPService(m_Factory);

        if (bipServiceId == null)
        {
            throw new Exception(bundle2.getString("RepositoryUtil.FoundationBIPServiceId.NotFound.Error.txt"));
        }



// Every text placed into an XML attribute value below is escaped first, so repository names with
// quotes or angle brackets do not break the request.
String scCustomDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.BIPServiceCustom.Description.txt"));
String reposFolderDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.formatString("RepositoryUtil.CustomReposFolder.Description.txt", strReposName));
String reposFolderName = m_Factory.getOMIUtil().cleanStringForXML(strReposName);

StringBuffer inXMLBuffer = new StringBuffer();

inXMLBuffer.append("<SoftwareComponent " +
        "Name=\"BIP Service\" " +

        "Desc=\"" + scCustomDesc + "\" " +
        "ClassIdentifier=\"E5F27790-2149-11D6-8828-AA0004006D06\" " +
        "IsLicensed=\"0\" " +
        "Major=\"9\" " +
        "Minor=\"2\" " +
        "ProductName=\"SAS\" " +
        "Platform=\"Java\" " +
        "PublicType=\"RootFolder\" " +
        "UsageVersion=\"1000000.0\" " +
        ">");

inXMLBuffer.append("<SoftwareTrees>");
            inXMLBuffer.append("<Tree " +
                "Name=\"" + reposFolderName + "\" " +
                "Desc=\"" + reposFolderDesc + "\" " +
                "TreeType=\"BIP Folder\" " +
                "PublicType=\"Folder\" " +
                "UsageVersion=\"1000000.0\"" +
                ">");

inXMLBuffer.append("<SoftwareComponents>");
  // Links the new folder to the foundation repository's BIP service component by reference rather
  // than creating a copy.
  inXMLBuffer.append("<SoftwareComponent Objref=\"" + bipServiceId + "\" />");
inXMLBuffer.append("</SoftwareComponents>");

            inXMLBuffer.append("</Tree>");
inXMLBuffer.append("</SoftwareTrees>");
inXMLBuffer.append("</SoftwareComponent>");


String inXML = inXMLBuffer.toString();

     try
      {
         StringHolder outXML = new StringHolder();

         // Add the tree metadata;.
         m_Factory.getOMIUtil().addMetadata(inXML, strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length()),outXML,268435456);

         // Wrap the addMetadata output so it parses as a single document
         String outXMLString = "<dummy>" + outXML.value + "</dummy>";
         Document mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);

         if (mainDoc != null)
         {
          String[][] PublicDenials = {
		      // Public Denials
		      {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
              {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},
          };

          IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

          // Try to get ISecurityAdmin from the connection
          ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
          if (iSecAdmin == null)
             throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error8.txt")); 

	         Element replyRoot = mainDoc.getDocumentElement();
             
             NodeList nodeList = replyRoot.getElementsByTagName("SoftwareComponent");

             // should be only one, but just in case we have more than one, just grab the first one;
             Node currentNode = nodeList.item(0);
             NamedNodeMap nodeMap = currentNode.getAttributes();
             String strName =  nodeMap.getNamedItem("Name").getNodeValue();
             // The ACL steps run only when the returned component carries the name written above;
             // otherwise the folder is left with default authorizations and no error is raised.
             if (strName.equals("BIP Service")) 
             {
              String strResourceId = "OMSOBJ:SoftwareComponent/" + nodeMap.getNamedItem("Id").getNodeValue();

              String strFoundationId = getFoundationRepositoryId(m_Factory);
              // Strips the prefix up to the first dot, as for the repository id passed to
              // addMetadata.
              String shortFoundationId = strFoundationId.substring(strFoundationId.indexOf('.') + 1, strFoundationId.length());              
              String strAdminACT = "OMSOBJ:AccessControlTemplate/" + getActId(iSecAdmin, bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans"), shortFoundationId);
        
		       StringHolder shTransContext = new StringHolder();

               // copy and apply -SAS adminstrators ACEs on Folder
               iSecAdmin.BeginTransactionContext(strResourceId, 0, shTransContext);
   	           iSecAdmin.ApplyACTToObj(shTransContext.value, "", 0, strAdminACT);


	          // Now we must set the Public group denial rules on the Root Tree folder.
		       iSecAdmin.SetAuthorizationsOnObj(shTransContext.value, "", 0, PublicDenials);


                // If current user is unrestricted, then don't add them to the ACL
                ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);
                // The creator gets explicit grants unless connected as the PUBLIC group or holding
                // an unrestricted user class, since the PUBLIC denials above would otherwise lock
                // the creator out of writing the folder.
                if (!(connUserInfo.m_Name.equalsIgnoreCase("Public") && connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup")) &&
                    !connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED"))
                { 
                    String[][] CreatorAuths = {
                             // User saved this object so they should have ReadMetadata and WriteMetadata
                             {connUserInfo.m_Type, connUserInfo.m_Name, "G", "ReadMetadata", ""},
                             {connUserInfo.m_Type, connUserInfo.m_Name, "G", "WriteMetadata", ""},
                     };
                     // Apply Modifier ACEs
		             iSecAdmin.SetAuthorizationsOnObj(shTransContext.value, "", 0, CreatorAuths);
                }
		        // Commits the template, denials and creator grants together on the new root
		        // folder.
		        iSecAdmin.EndTransactionContext(shTransContext.value, strResourceId, 1);

             }  // end if strName

         }
      }
    catch(Exception e)
    {
        // throw the exception again, to caller handles it.
        throw e;
    }

}

/**
 *
 * Grants SASUSERS Write permission on the Channels folder of the foundation BIP tree.
 *
 * @return false if the Channels folder was not found, true otherwise
 *
 */
public static boolean setChannelsFolderPermissioninBIPTree(MdFactory m_Factory, Repository repos) throws Exception
{     
         Tree channelsFolder = null;
         String strReposId = repos.getFQID();
         
         // Only the foundation repository has the Channels folder; other repository types report
         // success without changes.
         if (!repos.getType().equalsIgnoreCase("FOUNDATION")) 
                return true;         

		 MdObjectStore store = m_Factory.createObjectStore();
		
		 // find the Channels folder under System/Publishing
		 String sXMLSelect = "<XMLSELECT search=\"*[@Name='Channels'][ParentTree/*[@Name='Publishing']/ParentTree/*[@Name='System']/SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";

         String sOptions = sXMLSelect;
		 int flags = 392; 
		 List treeList = null;    
  		 treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
		 // An empty result returns before dispose, so the store is not released on this path.
		 if (treeList == null || treeList.size() <= 0)
                return false;

         channelsFolder  = (Tree)treeList.get(0);

         if (channelsFolder != null)
         {
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

            // Try to get ISecurityAdmin from the connection
            ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);

            if (iSecAdmin == null)
             throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error6.txt")); 

            String SASUsersAuthOnUpgradeRecords[][] = {                        
                         {"IdentityGroup", "SASUSERS", "G", "Write", ""},
            };
            String strTreeObjID = "OMSOBJ:Tree/" + channelsFolder.getFQID();
  		        			
             
            // Apply the grant on the Channels folder.
		    iSecAdmin.SetAuthorizationsOnObj("", strTreeObjID, 0, SASUsersAuthOnUpgradeRecords);
			
         }
	  
         store.dispose();

         return true;
}

/**
 *
 * Sets the tree type of the main System BIP folder & users base folder
 * to System
 *
 * @return true if both folders were found, false otherwise
 *
 */
public static boolean updateTreeTypesinBIPTree(MdFactory m_Factory, Repository repos) throws Exception
{     
         Tree systemFolder = null;
         Tree usersFolder = null;         
         String strReposId = repos.getFQID();
         
         if (!repos.getType().equalsIgnoreCase("FOUNDATION")) 
                return false;         

		 MdObjectStore store = m_Factory.createObjectStore();
		
		 // find the System folder
		 String sXMLSelect = "<XMLSELECT search=\"*[@Name='System'][SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";

         String sOptions = sXMLSelect;
		 int flags = 392; 
		 List treeList = null;    
  		 treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
		 // A missing folder does not stop the update; the other folder is still changed and saved,
		 // and false is returned afterwards.
		 if (treeList != null && treeList.size() > 0)
         {
                systemFolder  = (Tree)treeList.get(0);
         }     

         if (systemFolder != null)
         {
              systemFolder.setTreeType("System");
         }
         
         // Now set the tree type of the Users base folder to System. Its name comes from
         // Common.DefaultFolderPolicy.txt
         String  usersFoldername = bundle.getString("Common.DefaultFolderPolicy.txt");
         // The folder name is inserted into the search unescaped, so a name containing a single
         // quote would change the XPath expression.
         sXMLSelect = "<XMLSELECT search=\"*[@Name='" + usersFoldername + "'][SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";

         sOptions = sXMLSelect;
		 flags = 392; 
		 treeList = null;    
  		 treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
		 if (treeList != null && treeList.size() > 0)
         {
                usersFolder  = (Tree)treeList.get(0);
         }     

         if (usersFolder != null)
         {
            usersFolder.setTreeType("System"); 
         }        

         // Both tree type changes are written in one save through the shared store.
         store.updatedMetadataAll();

         store.dispose();

         if (systemFolder == null || usersFolder == null) 
            return false;

return true;
}


public static String getFoundationRepositoryBIPService(MdFactory m_Factory) throws MdException, RemoteException

{
         String FoundationReposId = null;
         String bipServiceID = null;

         m_Factory.getConnection().getCMRHandle();

         try
         {

        // Use OMIUtil to get the reposId
        FoundationReposId = getFoundationRepositoryId(m_Factory);

        if (FoundationReposId==null)
           return null;

        bipServiceID = getBIPTreeId(m_Factory, FoundationReposId);

        return bipServiceID;
        }
         catch (MdException e)
        {
           throw e;
        }
         catch (RemoteException re)
        {
           throw re;
        }


}

/** Finds the tree folder with the given name that belongs to the repository's BIP service component.
 *
 */
 public static Tree getRepositoryFolder(MdStore store, String repositoryName, String reposId)
	throws RemoteException, MdException {

     Tree repositoryTree = null;
     
     MdFactory factory = Workspace.getMdFactory();
     // repositoryName is also inserted unescaped into the search expression.
     String select = "<XMLSelect search=\"Tree[@Name = '" + repositoryName +
		"'][SoftwareComponents/SoftwareComponent[@Id='" + getBIPTreeId(factory, reposId) + "']]\" />";
  	 String template = "<Templates><Tree><SoftwareComponents/></Tree></Templates>";
	 String options = select + template;
	 int flags = 396;

	 List trees = factory.getOMIUtil().getMetadataObjectsSubset(store, reposId,
		"Tree", flags, options, false);
	 // Throws NullPointerException if getMetadataObjectsSubset returns null, as the checks in
	 // other methods allow for.
	 if (trees.size() > 0) 
            repositoryTree = (Tree)trees.get(0);
		
		return repositoryTree;

    }

	public static Tree getRepositoryFolder(MdObjectStore store, String strReposId)
		throws RemoteException, MdException {
	 Tree repositoryTree = null;
	 SoftwareComponent sc = null;
	 MdFactory factory = Workspace.getMdFactory();

	 String strSelect = "<XMLSelect search=\"*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']\"/>";
	 String strTemplate = "<Templates><SoftwareComponent Name=\"\"><SoftwareTrees/></SoftwareComponent></Templates>";
	 String strOptions = strTemplate + strSelect;
	 int flags = 396;
	 List comps = factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId,
		"SoftwareComponent", flags, strOptions, false);
	 // Only the first matching component and its first software tree are used; any others are
	 // ignored.
	 if (comps.size() > 0) {
		sc = (SoftwareComponent)comps.get(0);
		Vector trees = new Vector(sc.getSoftwareTrees());
	 if (trees.size() > 0) 
             repositoryTree = (Tree)trees.get(0);
		
		return repositoryTree;
	 }

	 return null;
	}

        
       // Removes the first software component association of the custom tree folder that does not belong to
        // this repository, and adds the foundation repository's BIP service component.
        public static void updateCustomRepositoryFolderSoftwareComponentAssociations(MdFactory m_Factory, String strReposId)
                throws Exception
        {
                 MdObjectStore store = m_Factory.createObjectStore();
                Tree reposFolder = getRepositoryFolder(store, strReposId);	
                
                if (reposFolder == null)
                    return;
                
                List scList = reposFolder.getSoftwareComponents();
                SoftwareComponent oldSC = null;

                Iterator iter = scList.iterator();
                while(iter.hasNext())
                {
                    SoftwareComponent scObject = (SoftwareComponent)iter.next();
                    // The FQID's first 8 characters are compared with characters 9 to 16 of
                    // strReposId, so strReposId must be at least 17 characters long or substring
                    // throws; only the first non-matching component is removed.
                    if (!scObject.getFQID().substring(0,8).equalsIgnoreCase(strReposId.substring(9,17)))
                    {
                        oldSC = scObject;
                        break;
                    }
                }

                if (oldSC != null)
                {
                    // Removal goes through a freshly fetched list; it takes effect only if
                    // getSoftwareComponents returns the same live list each time.
                    reposFolder.getSoftwareComponents().remove(oldSC);
                }

                // Make sure we add new foundation reference
                String FoundationReposId = getFoundationRepositoryId(m_Factory);                
                if (FoundationReposId!=null)
                {
                    SoftwareComponent foundationSC = getBIPTreeObject(m_Factory, FoundationReposId);
                    // The foundation component is added even when it was already associated, so
                    // repeated calls can leave a duplicate entry.
                    reposFolder.getSoftwareComponents().add(foundationSC);
                }

                reposFolder.updateMetadataAll();
                // The store is disposed only after a successful save; an exception leaves it open.
                store.dispose();
        }

    private static String getFoundationRepositoryId(MdFactory m_Factory) throws MdException, RemoteException
{
         String FoundationReposId = null;

        try
         {
        // Use OMIUtil to get the reposId
        CMetadata FoundationObj = m_Factory.getOMIUtil().getFoundationRepository();
        if (FoundationObj==null)
           return null;

        FoundationReposId = FoundationObj.getId();

        return FoundationReposId;
        }
         catch (MdException e)
        {
           throw e;
        }
         catch (RemoteException re)
        {
           throw re;
        }


}


/**
 * Call this method to associate a project repository to an owner Identity (Person,Group)
 * @param m_Factory the mdfactory used to connect to a Repository
 * @param strReposId the id of the project repository
 * @param owner the Identity (Person, Group) that will be associated as the owner of the created Extension
 *
 * @return the id of the created extension, or null if the owner was not found.
 * or  exception is thrown
 *
 */

    public static String associateIdentityToProjectRepos(MdFactory m_Factory, String strReposId, Identity owner) throws Exception
    {

    	String newId = null;
	m_Factory.getConnection().getCMRHandle();
        MdObjectStore store = m_Factory.createObjectStore();

        Person per = getProjectOwnerbyId(m_Factory, store, owner.getFQID());
	if (per != null) {
	   // The new Extension is created in the Person's repository, taken from the first 8
	   // characters of the Person's FQID.
	   Extension ext = (Extension)m_Factory.createComplexMetadataObject(store, "ProjectRepository", "Extension", per.getFQID().substring(0,8));
           ext.setValue(strReposId);
	   per.getExtensions().add(ext);
	   per.updateMetadataAll();
           // Returns null when the owner Person is not found, and no store dispose happens on any
           // path.
           newId = ext.getFQID();
	}

	return newId;

    }

    // Retrieve the Person with its Extensions using getMetadataAllDepths
    public static Person getProjectOwnerbyId(MdFactory m_Factory, MdObjectStore store, String ownerId) 
		throws MdException, RemoteException{

            Person projPerson = null;
	    int flags = 260;
	    String strTemplate = "<Templates><Person><Extensions/></Person></Templates>";
	    projPerson = (Person)m_Factory.getOMIUtil().getMetadataAllDepths(store, "Person", ownerId, null, null, strTemplate, flags);

	    if (projPerson != null) {
		    return projPerson;
	    }
	    else return null;
	}

   public static Identity determineProjectOwner(MdFactory m_Factory, String strReposId, List extensionList)
                throws Exception
    {
    Identity ident = null;
    if (extensionList == null) return ident;
    // The list is expected to be sorted newest first, so the owner of the newest extension is
    // chosen.
    if (extensionList.size() > 0) {
        Extension ext = (Extension)extensionList.get(0);
        ident = (Identity)ext.getOwningObject();
	 }
      return ident;
    }

   public static List findProjectRepositoryExtensions(MdFactory m_Factory, String strReposId)
                    throws Exception

 {
        List extensionList = new Vector(0);
	String options = "<XMLSELECT search=\"@Name='ProjectRepository' AND @Value ='" + strReposId + "'\"/>";

	int flags =  335544712;
	// Extensions are looked up only in the foundation repository; a null foundation id is passed
	// through unchanged.
	extensionList = retrieveObjects(m_Factory, m_Factory.getStore(), getFoundationRepositoryId(m_Factory), "Extension", flags, options);

	// An empty result yields null rather than an empty list, so callers must check for null.
	if (extensionList != null && extensionList.size() != 0) {
		if (extensionList.size() > 1) 
 		   Collections.sort(extensionList, new extComparator());
                return extensionList;
	}

        return null;
 }


// Deletes all the extensions in extensionList; only a failure on the one at index 0 is thrown

public static boolean deleteProjectRepositoryExtensions(MdFactory m_Factory, List extensionList)
                    throws Exception

 {
    Extension ext = null;
    IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

    int index = 0;
    // Failures after the first are swallowed so the remaining extensions are still attempted; with
    // the list sorted newest first, index 0 is the newest extension.
    for (index=0; index<extensionList.size(); index++)
    {
       ext = (Extension)extensionList.get(index);

       try {
	     StringHolder outXML = new StringHolder();
	     String inXML = "";
   	     inXML = "<Extension ID=\"" + ext.getFQID() + "\"></Extension>";
             // A null list throws NullPointerException at size(); true is returned whenever no
             // exception escapes.
             omiConnection.DeleteMetadata(inXML, outXML, "SAS", 0x10000000, "");
	}
	catch (Exception e) { if (index==0) throw e;}
    }  // for
    return true;
 }


  /**
   * Creates the default identity groups for a repository.
   * 
   * @param m_Factory an instance of the factory class.
   * @param strReposId the repository id where the creation of the default identity groups will be performed.
   * 
   * @return if <code>rc = 0</code> indicates default identity groups were created, or they already existed and therefore nothing happened.
   * 
   * @throws Exception if an error occurred while trying to create default identity groups for the repository.
   */
  
  public static int createDefaultIdentityGroups (MdFactory m_Factory, String strReposId) throws Exception {
	    int rc = 0;
	    String inXML = null;
	  	int flags = 268435840; 
	  	// Check which of the default identity groups and roles already exist.
	  	MdObjectStore store = m_Factory.createObjectStore();

	  	// The search covers the standard admin group name and the alternate "SAS Administrators",
	  	// so both spellings are detected.
	  	String options = "<XMLSELECT search=\"@Name = 'SASUSERS' OR @Name = 'PUBLIC' OR @Name = 'SASAdministrators' OR " +
	  			"@Name = 'META: Unrestricted Users Role' OR @Name = 'META: User and Group Administrators Role' OR @Name = 'META: Operators Role' " +
	  			"OR @Name = 'SAS System Services' OR @Name = 'SAS Administrators' "+
	  			"\"/>";
	        List identityGroups = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "IdentityGroup", flags, options, false);
	        boolean foundSASUSERS = false;
	        boolean foundPUBLIC = false;
	        boolean foundSASADMIN = false;
	        boolean foundAltSASADMIN = false;
	        boolean foundUNRESTRICTEDUSERS = false;
	        boolean foundUSERADMINISTRATORS = false;
	        boolean foundOPERATORS = false;
	        boolean foundSASSystemServices = false;

	        // The list holds only groups that match the search names. Any name matched by none of
	        // the branches is ignored.
	        for (int i = 0; i < identityGroups.size(); i++) {
	            IdentityGroup group = (IdentityGroup)identityGroups.get(i);

	            if (group.getName().equals("SASUSERS")) {
	                foundSASUSERS = true;
	            } else if (group.getName().equals("PUBLIC")) {
	                foundPUBLIC = true;
	            } else if (group.getName().equals("SASAdministrators")) {
	                foundSASADMIN = true;
	            } else if (group.getName().equals("META: Unrestricted Users Role")) {
	            	foundUNRESTRICTEDUSERS = true;
	            } else if (group.getName().equals("META: User and Group Administrators Role")) {
	            	foundUSERADMINISTRATORS = true;
	            } else if (group.getName().equals("META: Operators Role")) {
	            	foundOPERATORS = true;
	            } else if (group.getName().equals("SAS System Services")) {
	            	foundSASSystemServices = true;
	            } else if (group.getName().equals("SAS Administrators")) {
	                foundAltSASADMIN = true;
	            }
	        }
	        
	        // The store is disposed once the names are read. Only the boolean flags are used after
	        // this point.
	        store.dispose();

	        // All groups already exist - don't perform the add 
	        if (foundSASUSERS && foundPUBLIC && foundSASADMIN && foundUNRESTRICTEDUSERS && foundUSERADMINISTRATORS && foundOPERATORS && foundSASSystemServices) {
	            return rc;
	        }

	  	
	  	    // Several top-level IdentityGroup elements are concatenated here and sent in one add
	  	    // call, one element for each group that was not found.
	  	    StringBuffer inXMLBuffer = new StringBuffer();
	        if (!foundSASUSERS) {
	        	// Text from the resource bundle is cleaned before it goes into an attribute. A
	        	// quote or angle bracket in a translated string would otherwise break the XML.
	        	String cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.SASUSERS.Description.txt"));
		        inXMLBuffer.append(
		        	"<IdentityGroup Name=\"SASUSERS\" " +
		                    "Desc=\""+ cleanDesc + "\" " +
		                    "PublicType=\"UserGroup\" UsageVersion=\"1000000.0\" " + 
		            "/>");
	        }
	        if (!foundPUBLIC) {
	        	String cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(
	        		bundle2.getString("RepositoryUtil.PUBLIC.Description.txt"));
		        inXMLBuffer.append(
		        	"<IdentityGroup Name=\"PUBLIC\" " +
		        		"Desc=\""+ cleanDesc + "\" " +
		        		"PublicType=\"UserGroup\" UsageVersion=\"1000000.0\" " + 
		            "/>");
	        }
	        // Either spelling of the administrators group counts as present. This keeps a
	        // repository that uses "SAS Administrators" from getting a second admin group.
	        if (!foundSASADMIN && !foundAltSASADMIN) {
	        	String cleanName = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.SASAdministrators.DisplayName.txt"));
	            String cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.SASAdministrators.Description.txt"));
		        inXMLBuffer.append(
		        	"<IdentityGroup Name=\"SASAdministrators\" " +
		        		"DisplayName=\""+ cleanName + "\" " +
		        		"Desc=\""+ cleanDesc + "\" " +
		        		"PublicType=\"UserGroup\" UsageVersion=\"1000000.0\" " + 
		            "/>");
	        }
	        
	        if (!foundUNRESTRICTEDUSERS) {
	        	String cleanName = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.UnrestrictedUsersRole.DisplayName.txt"));
	            String cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.UnrestrictedUsersRole.Description.txt"));
	            inXMLBuffer.append(
	        		"<IdentityGroup Name=\"META: Unrestricted Users Role\" GroupType=\"ROLE\" " +
	        			"DisplayName=\""+ cleanName + "\" " +
	        			"Desc=\""+ cleanDesc + "\" " +
	        			"PublicType=\"Role\" UsageVersion=\"1000000.0\" " +
	        		"/>");
	        }
	        
	        if (!foundUSERADMINISTRATORS) {
	        	String cleanName = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.UserAdministratorsRole.DisplayName.txt"));
	            String cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.UserAdministratorsRole.Description.txt"));
	            inXMLBuffer.append(
	        		"<IdentityGroup Name=\"META: User and Group Administrators Role\" GroupType=\"ROLE\" " +
	        			"DisplayName=\""+ cleanName + "\" " +
	        			"Desc=\""+ cleanDesc + "\" " +
	        			"PublicType=\"Role\" UsageVersion=\"1000000.0\" " +
	        		"/>");
	        }
	        
	        if (!foundOPERATORS) {
	        	String cleanName = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.OperatorsRole.DisplayName.txt"));
	            String cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.OperatorsRole.Description.txt"));
	            inXMLBuffer.append(
	        		"<IdentityGroup Name=\"META: Operators Role\" GroupType=\"ROLE\" " +
	        			"DisplayName=\""+ cleanName + "\" " +
	        			"Desc=\""+ cleanDesc + "\" " +
	        			"PublicType=\"Role\" UsageVersion=\"1000000.0\" " +
	        		"/>");
	        }
	        
	        if (!foundSASSystemServices) {
	        	String cleanName = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.SASSystemServices.DisplayName.txt"));
	            String cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(
	                    bundle2.getString("RepositoryUtil.SASSystemServices.Description.txt"));
		        inXMLBuffer.append(
		        	"<IdentityGroup Name=\"SAS System Services\" " +
		        		"DisplayName=\""+ cleanName + "\" " +
		        		"Desc=\""+ cleanDesc + "\" " +
		        		"PublicType=\"UserGroup\" UsageVersion=\"1000000.0\" " + 
		            "/>");
	        }
	        
	        inXML = inXMLBuffer.toString();
  			StringHolder outXML = new StringHolder();
  			// The add gets only the part of the id after the first dot, so "A0000001.A5ABCDEF"
  			// becomes "A5ABCDEF". Without a dot, indexOf returns -1 and the whole string is
  			// passed.
  			rc = m_Factory.getOMIUtil().addMetadata(inXML,strReposId.substring(strReposId.indexOf('.')+1,
  					strReposId.length()),
                    outXML,268435456);
  			// Upgrade the administrators group role associations, then deny
  			// PUBLIC write and check-in access on the newly added groups.
  			if (rc == 0) {
  				// There are three cases. If SASAdministrators exists, the standard name is used.
  				// If only the alternate exists, true selects the alternate name. If the group was
  				// just added, false is passed.
  				if (foundSASADMIN) { // SASAdministrators group already existed
  					upgradeSASAdminGroupRoleAssociations(m_Factory, strReposId,false);
  				} else { // Use alternate name for SASAdministrators group
  					upgradeSASAdminGroupRoleAssociations(m_Factory, strReposId,foundAltSASADMIN);
  				}
  				// The add reply can hold several sibling IdentityGroup elements. Wrapping them in
  				// one root element lets the reply parse as a single XML document.
  				String outXMLString = 
  					"<dummy>" + outXML.value + "</dummy>";
 	
  				Document mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
  				if (mainDoc != null)
		  		{
		  			Element replyRoot = mainDoc.getDocumentElement();
		  			NodeList nodeList = replyRoot.getElementsByTagName("IdentityGroup");
		  			// Each row is object type, identity type, identity name, "D" for deny,
		  			// permission name and a trailing empty field. PUBLIC is denied WriteMetadata
		  			// and CheckInMetadata on each group just added.
		  			String[][] PublicDenials = {
	  		  	    {"IdentityGroup",
		  		   "PUBLIC",
		  		   "D",
	  		   	   "WriteMetadata",
	  		   	   ""},
	  		   	  {"IdentityGroup",
	  		   	  "PUBLIC",
	  		   	  "D",
	  		   	  "CheckInMetadata",
	  		   	  ""}
	  		   	  };

		  			// The security admin interface is narrowed from the same connection. If it is
		  			// null, the method throws after the groups were already added, so the denials
		  			// are never applied to them.
		  			IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
	                ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
	                if (iSecAdmin == null) {
	                	throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error8.txt"));
	                }
		     		// Only groups returned by this add are visited. Groups that already existed
		     		// keep their current authorizations.
		     		for (int i = 0; i < nodeList.getLength(); i++)
		  		  	{
		  				Node currentNode = nodeList.item(i);
		  				NamedNodeMap nodeMap = currentNode.getAttributes();
	
		  					// Each returned group must carry an Id attribute. The resource id
		  					// takes the form "OMSOBJ:IdentityGroup/" followed by that Id.
		  					String strResourceId = "OMSOBJ:IdentityGroup/" + nodeMap.getNamedItem ("Id").getNodeValue();	
		 					iSecAdmin.SetAuthorizationsOnObj("",strResourceId,0,PublicDenials);
	            }
  				} 
  			}
  			
  			return rc;
    }
    

    /**
     * Creates the default permissions for a repository.
     * 
     * @param m_Factory an instance of the factory class.
     * @param strReposId the repository id where the creation of default permissions will be performed.
     * 
     * @return <code>rc = 0</code> indicates that all default permissions were created, or they already existed and nothing happened.
     * 
     * @throws Exception if an error occurred while trying to create default permissions for the repository.
     */
    public static int createDefaultPermissions(MdFactory m_Factory, String strReposId) throws Exception {
    	int rc = 0;
    	IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        int serverversion = m_Factory.getConnection().getPlatformVersion();
        int rposFormat = getRepositoryFormatVersion(m_Factory,strReposId);
        int maxperms = getMaxPermissionsForRepository(serverversion,rposFormat);
        
        int[] permissionCodes = checkDefaultPermissions(m_Factory,strReposId,0);
        
        StringBuffer inXMLBuffer = new StringBuffer();
    	// This loop indexes both permissionCodes and PERMISSION_NAMES up to maxperms, so maxperms
    	// must not exceed the length of either array.
    	for (int i=0; i<maxperms;i++){
    		// Bit 1 of a permission code means the GRANT form already exists. Only a missing GRANT
    		// is appended, so rerunning this method adds nothing twice.
    		if ((permissionCodes[i] & 1) == 0){
				inXMLBuffer.append("<Permission Name=\"" + PERMISSION_NAMES[i]
				                   + "\"" + " Type = \"" + "GRANT" + "\"/>");	
    		}
    		
    		// Bit 2 means the DENY form already exists. A code of 3 appends nothing for that name,
    		// and a code of 0 appends both GRANT and DENY.
    		if ((permissionCodes[i] & 2) == 0){
                inXMLBuffer.append("<Permission Name=\"" + PERMISSION_NAMES[i]
                                   + "\"" + " Type = \"" + "DENY" + "\"/>"); 			
    		}
    	}

    	// AddMetadata is sent only when some permission is missing. This call passes the full
    	// strReposId, while the other adds in this class pass the part after the dot.
    	if (inXMLBuffer.length() != 0){
    		rc = omiConnection.AddMetadata(inXMLBuffer.toString(), strReposId, new StringHolder(), "SAS", 268435456, "");     		
    	}
    	return rc;
    }
    
    
    
    /**
     * Creates the default policies for a repository to control the storage of user identity definitions and path to a 
     * user's root folder where content is stored in the default metadata path.
     *
     * @param m_Factory an instance of the factory class.
     * @param strReposId the repository id where the creation of the default policies will be performed.
     * 
     * @return if <code>rc = 0</code> indicates the default policies were created, or they already existed and therefore nothing happened.
     *  For version 6 repositories, if <code>rc = 8</code> indicates that a default metadata path policy can not be created without a 
 	 *  Software Component object (and a custom repository must not be used) that will be the owner of this policy.
     *
     * @throws Exception if an error occurred while trying to create default policies for the repository.
     */
               
    public static int createDefaultPolicies(MdFactory m_Factory, String strReposId) throws Exception {
    	
  	  	int rc = 0; // rc = 0 , operation completed OK.
  	    m_Factory.getConnection().getCMRHandle();
  	    String inXML = null;
  	    
  	  	int flags = 268435848; 
  		String repType = WsRepositoryUtil.getRepositoryType(m_Factory, strReposId);

  	  	// Repositories with format below 6 get no policies, and the method returns 0.
  	  	if (RepositoryUtil.getRepositoryFormatVersion(m_Factory, strReposId) >= 6) {  // only for repository format version 6 and later

  	  		MdObjectStore store = m_Factory.createObjectStore();

  	  		String options = "<XMLSELECT search=\"@PropertyName='Store User Definitions' OR @PropertyName='Path to Users Root Folder'\"/>";
  	  		List policiesList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Property", flags, options, false);
  	  		boolean foundStoreUsers = false;
  	  		boolean foundPathtoRoot = false;

  	  		for (int i = 0; i < policiesList.size(); i++) {
  	  			Property policy = (Property)policiesList.get(i);

  	  			if (policy.getPropertyName().equals("Store User Definitions")) {
  	  				foundStoreUsers = true;

  	  			} else if (policy.getPropertyName().equals("Path to Users Root Folder")) {
  	  				foundPathtoRoot = true;
  	  			}
  	  		}

  	  		store.dispose();

  	  		// Both policies already exist so do nothing
  	  		if (foundStoreUsers && foundPathtoRoot) {
  	  			return rc;
  	  		}
  	  		
  	  		
  	  		// The policy set must be owned by the software component this id refers to. A null id
  	  		// means the repository has no such tree.
  	  		String bipserviceID = getBIPTreeId (m_Factory,strReposId); //bip service id
  	        //When there is no BIPtree in the custom repository ( a repos, that is not a foundation repos.), 
  	  		//we will not create the new policy for it. instead we will send back a specific return code to inform that it failed!
  	  		if (bipserviceID==null){
                  // This returns 8 here, while upgradeToDefaultPolicies returns 1 in the same
                  // case. Callers must check the code that matches the method they called.
                  return 8;
  	  		 }

  	  		StringBuffer inXMLBuffer = new StringBuffer();
  	  		String pSetName = m_Factory.getOMIUtil().cleanStringForXML
		    (bundle2.getString("RepositoryUtil.DefaultPolicySet.Name.txt"));
		    
  	  		// The PropertySet holds only the missing properties. At least one is always missing
  	  		// here, because the case where both exist returned earlier.
  	  		inXMLBuffer.append("<PropertySet Name=\"" + pSetName + "\" " +
  	  				"PropertySetName=\"Metadata Repository Policies\"" + ">");
  	  		inXMLBuffer.append("<SetProperties>");

  	  		if (!foundStoreUsers) {
  	  			String propName = m_Factory.getOMIUtil().cleanStringForXML
			    (bundle2.getString("RepositoryUtil.DefaultStorePolicy.Name.txt"));
			    // The repository type is compared ignoring case. Foundation repositories default
			    // to storing user definitions, and all others default to N.
			    if (repType.equalsIgnoreCase("Foundation")){
  	  			inXMLBuffer.append(
  	  					"<Property Name=\"" + propName + "\" " +
  	  							"PropertyName=\"Store User Definitions\" " +
  	  							"DefaultValue=\"Y\"" + "/>");
			    } else {
  	  			//Default value for Store User Definitions should be N for custom repos. 
  	  			inXMLBuffer.append(
  	  					"<Property Name=\"" + propName + "\" " +
  	  							"PropertyName=\"Store User Definitions\" " +
  	  							"DefaultValue=\"N\"" + "/>");
  	  		    } 
  	  		}


  	  		if (!foundPathtoRoot) {
  	  			String propName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.DefaultPathPolicy.Name.txt"));
  	  			// A slash is put before the bundle folder name so the default value is an absolute
  	  			// path. The joined string is cleaned before it goes into XML.
  	  			String defaultValue = m_Factory.getOMIUtil().cleanStringForXML("/" + bundle.getString("Common.DefaultFolderPolicy.txt"));
  	  			inXMLBuffer.append(
  	  					"<Property Name=\"" + propName + "\" " +
  	  							"PropertyName=\"Path to Users Root Folder\" " +
  	  							"DefaultValue=\"" + defaultValue + "\"" +
  	  					"/>");
  	  		}

  	  		
  	  		//Set Owning Object as the BIPtree service
  	        inXMLBuffer.append("</SetProperties>");
  	        // OwningObject has to follow SetProperties inside the PropertySet. The component is
  	        // referenced by Objref, so it is linked, not created.
  	        inXMLBuffer.append("<OwningObject>");
  	        inXMLBuffer.append("<SoftwareComponent Objref=\"" + bipserviceID + "\"/>");
  	        inXMLBuffer.append("</OwningObject>");
  	        inXMLBuffer.append("</PropertySet>");

  	        inXML = inXMLBuffer.toString();
  	        StringHolder outXML = new StringHolder();
  	        //Save Policies in correct repos. i.e. custom repos.
  	        rc = m_Factory.getOMIUtil().addMetadata(inXML,strReposId.substring(strReposId.indexOf('.')+1, 
  	        		strReposId.length()), 
  	        		outXML,268435456);
  	  	}
  	  	return rc;
    }
    
    
    /**
     * Upgrades to the default policies for a repository to control the storage of user identity definitions and path to a 
     * user's root folder where content is stored in the default metadata path. This method adds the default policy set
     * object to an existing repository that does not have it yet.
     *
     * @param m_Factory an instance of the factory class.
     * @param strReposId the repository id where the creation of the default policies will be performed.
     * 
     * @return if <code>rc = 0</code> indicates the default policies were created, or they already existed and therefore nothing happened.
     *  For version 6 repositories, if <code>rc = 1</code> indicates that a default metadata path policy can not be created without a 
 	 *  Software Component object (and a custom repository must not be used) that will be the owner of this policy.
     *
     * @throws Exception if an error occurred while trying to create default policies for the repository.
     */
               
    public static int upgradeToDefaultPolicies(MdFactory m_Factory, String strReposId) throws Exception {
    	
  	  	int rc = 0; // rc = 0 , operation completed OK.
  	  	String inXML = null;
  	    
  	  	int flags = 268435848;
  	    m_Factory.getConnection().getCMRHandle();
		String repType = WsRepositoryUtil.getRepositoryType(m_Factory, strReposId);

  	  	
  	  	if (RepositoryUtil.getRepositoryFormatVersion(m_Factory, strReposId) >= 6) {  // only for repository format version 6 and later

  	  		MdObjectStore store = m_Factory.createObjectStore();

  	  		String options = "<XMLSELECT search=\"@PropertyName='Store User Definitions' OR @PropertyName='Path to Users Root Folder'\"/>";
  	  		List policiesList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Property", flags, options, false);
  	  		boolean foundStoreUsers = false;
  	  		boolean foundPathtoRoot = false;

  	  		for (int i = 0; i < policiesList.size(); i++) {
  	  			Property policy = (Property)policiesList.get(i);

  	  			if (policy.getPropertyName().equals("Store User Definitions")) {
  	  				foundStoreUsers = true;

  	  			} else if (policy.getPropertyName().equals("Path to Users Root Folder")) {
  	  				foundPathtoRoot = true;
  	  			}
  	  		}

  	  		store.dispose();

  	  		// Both policies already exist so do nothing
  	  		if (foundStoreUsers && foundPathtoRoot) {
  	  			return rc;
  	  		}  	  		
  	  		
  	  		String bipserviceID = getBIPTreeId (m_Factory,strReposId); //bip service id
  	        //When there is no BIPtree in the custom repository ( a repos that is not a foundation repos.), 
  	  		//we will not create the new policy for it. if we did the add pmd statement will fail.
  	  		if (bipserviceID==null){
                  // Upgrades report a missing owner with 1, not the 8 used by
                  // createDefaultPolicies.
                  return 1;
  	  		 }

  	  		// Person identities are checked before any XML is built. A non-foundation repository
  	  		// that already holds Person objects keeps storing user definitions (Y), so existing
  	  		// identities stay consistent with the policy.
  	  		boolean personsExist = doPersonIdentitiesExist (m_Factory,strReposId);
  	  		
  	  		StringBuffer inXMLBuffer = new StringBuffer();
			String pSetName = m_Factory.getOMIUtil().cleanStringForXML
			       (bundle2.getString("RepositoryUtil.DefaultPolicySet.Name.txt"));

  	  		
  	  		inXMLBuffer.append("<PropertySet Name=\"" + pSetName + "\" " +
  	  				"PropertySetName=\"Metadata Repository Policies\"" + ">");
  	  		inXMLBuffer.append("<SetProperties>");

  	  		if (!foundStoreUsers) {
  	  			String propName = m_Factory.getOMIUtil().cleanStringForXML
			       (bundle2.getString("RepositoryUtil.DefaultStorePolicy.Name.txt"));
			    // This comparison also ignores case, so "FOUNDATION" matches the "Foundation" used
			    // in createDefaultPolicies.
			    if (repType.equalsIgnoreCase("FOUNDATION")){
  	  			inXMLBuffer.append(
  	  					"<Property Name=\"" + propName + "\" " +
  	  						"PropertyName=\"Store User Definitions\" " +
  	  						"DefaultValue=\"Y\"" + "/>");
			    } else{
			   	  if (personsExist){
	  	  			inXMLBuffer.append(
	  	  					"<Property Name=\"" + propName + "\" " +
	  	  						"PropertyName=\"Store User Definitions\" " +
	  	  						"DefaultValue=\"Y\"" + "/>");	
			      } else {
	  	  			inXMLBuffer.append(
	  	  					"<Property Name=\"" + propName + "\" " +
	  	  						"PropertyName=\"Store User Definitions\" " +
	  	  						"DefaultValue=\"N\"" + "/>");			    	  
			       } 
			    }
  	  		}


  	  		if (!foundPathtoRoot) {
  	  			String propName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.DefaultPathPolicy.Name.txt"));
  	  			String defaultValue =  m_Factory.getOMIUtil().cleanStringForXML("/" + bundle.getString("Common.DefaultFolderPolicy.txt"));
  	  			inXMLBuffer.append(
  	  					"<Property Name=\"" + propName + "\" " +
  	  							"PropertyName=\"Path to Users Root Folder\" " +
  	  							"DefaultValue=\"" + defaultValue + "\"" +
  	  					"/>");
  	  		}

  	        //Set Owning Object as the BIPtree service
  	        inXMLBuffer.append("</SetProperties>");
  	        inXMLBuffer.append("<OwningObject>");
  	        inXMLBuffer.append("<SoftwareComponent Objref=\"" + bipserviceID + "\"/>");
  	        inXMLBuffer.append("</OwningObject>");
  	        inXMLBuffer.append("</PropertySet>");

  	        inXML = inXMLBuffer.toString();

  	        StringHolder outXML = new StringHolder();
  	        //Save Policies in correct repos. i.e. custom repos.
		  		rc = m_Factory.getOMIUtil().addMetadata(inXML,strReposId.substring(strReposId.indexOf('.')+1,
												strReposId.length()),
												outXML,268435456);
  	  	
  	  	}
  	  	return rc;
    }
   
    /**
     * Determines if Person identities are present in the current repository.
     * 
     * @param m_Factory an instance of the factory class.
     * @param strReposId the foundation repository id to query for identity instances.
     * 
     * @return <code>true</code> if Person identities are present in the current repository,
     * otherwise <code>false</code>.
     */
    public static boolean doPersonIdentitiesExist(MdFactory m_Factory,String strReposId)  throws Exception {
    	
    	String type = "Person";
    	int objCount = m_Factory.getOMIUtil().doesObjectExist(strReposId,type,null);
    	// Any positive count means true. A count of zero or less is reported as no Person
    	// identities.
    	if (objCount > 0) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    /**
     * Retrieves the name for an existing repository id, and returns <code>null</code> otherwise.
     * 
     * @param m_Factory an instance of the factory class.
     * @param strReposId the repositary id to retrieve the name from.
     * 
     * @return the repository name.
     */
    public static String getNameForReposId(MdFactory m_Factory, String strReposId) throws Exception 
    {
        String strName = null;
        int flags = 384;        
        
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        String type = "REPOSITORYBASE";
        // The id is put into the search string as given. An id containing a single quote would
        // change the query.
        String options = "<XMLSELECT search = \"@Id = '" + strReposId +"'\"/>";
        
        try {
            StringHolder outXML = new StringHolder();
            // Repository objects are always listed from the fixed repository id
            // "A0000001.A0000001", whichever repository is being looked up.
            omiConnection.GetMetadataObjects("A0000001.A0000001", type, outXML, "REPOS", flags, options);
            String outXMLString = outXML.value;
            Document mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
            
            if (mainDoc != null) 
            {
                // The first child of the reply is taken as the list container, and each of its
                // children is expected to have attributes.
                Node    firstNode    = mainDoc.getFirstChild();
                NodeList nodeList     = firstNode.getChildNodes();
            
                for (int i1 = 0; i1 < nodeList.getLength(); i1++) {
                    Node currentNode = nodeList.item(i1);
                    NamedNodeMap nodeMap = currentNode.getAttributes();
                    // If several objects match, the last one wins. If none match, null is
                    // returned.
                    strName = nodeMap.getNamedItem ("Name").getNodeValue();
                }
            } 
        } catch (Exception e) {
            throw e;
        }        
        return strName;
    }
    
    /**
     * Retrieves the repository ID for a existing repository name otherwise return null.
     * 
     * @param m_Factory an instance of the factory class.
     * @param strReposName the repository name to retrieve the id from.
     * 
     * @return the repository id.
     */
    public static String getReposIdForName(MdFactory m_Factory, String strReposName) throws Exception 
    {
        String strID = null;
        int flags = 384;
        
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        String type = "REPOSITORYBASE";
        // The name is inserted into the search string as given, so a name containing a single
        // quote would change the query.
        String options = "<XMLSELECT search = \"@Name = '" + strReposName +"'\"/>";
        
        try {
            StringHolder outXML = new StringHolder();
            omiConnection.GetMetadataObjects("A0000001.A0000001", type, outXML, "REPOS", flags, options);
            String outXMLString = outXML.value;
            Document mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
            if (mainDoc != null){
                Node    firstNode    = mainDoc.getFirstChild();
                NodeList nodeList     = firstNode.getChildNodes();
            
                for (int i1 = 0; i1 < nodeList.getLength(); i1++) {
                    Node currentNode = nodeList.item(i1);
                    NamedNodeMap nodeMap = currentNode.getAttributes();
                    // The last match wins, and null is returned when no repository has this name.
                    strID = nodeMap.getNamedItem ("Id").getNodeValue();
                }
            }
        } catch (Exception e) {
            throw e;
        }      
        return strID;
    }
        
    /**
     * Determines if a default repository access control template (ACT, which governs access to all members and objects of a repository)
     * is present in the current repository.
     * 
     * @param m_Factory an instance of the factory class.
     * @param strReposId the repository id to query for instances of the default repository ACT.
     * 
     * @return <code>true</code> if the default repository ACT is present in the current repository,
     * otherwise <code>false</code>.
     */
    public static boolean defaultRepositoryACTExists(MdFactory m_Factory,String strReposId)  throws Exception {
    	String type = "AccessControlTemplate";
    	// Only templates whose Use attribute is REPOS count as the repository-wide default.
    	String options = "<XMLSELECT search=\"@Use='REPOS'\"/>";
    	int objCount = m_Factory.getOMIUtil().doesObjectExist(strReposId,type,options);
    	// Any positive count means the default template exists.
    	if (objCount > 0) {
    		return true;
    	} else {
    		return false;
    	}
    }
  /**
   * Indicate if a named ACT exists
   *
   * @param m_Factory
   * @param strReposId - repository to search
   * @param actName - Name of the ACT
   *
   * @return Indicate if ACT with that name exists (true/false).
   * @throws Exception
   */
  public static boolean doesNamedACTExist(MdFactory m_Factory, String strReposId, String actName)
      throws Exception {
    String type = "AccessControlTemplate";
    String options = "<XMLSELECT search=\"@Name = \'" + actName + "\' \"/>";

    int objCount = m_Factory.getOMIUtil().doesObjectExist(strReposId, type, options);
    if (objCount > 0) return true;
    else return false;
  }

  /**
   * Return the first BIPTree SoftwareComponet Object in the provided repository
   * Note: a search is performed each time an object is requested since users could
   * update a SoftwareComponent's ClassIdentifier even though you shouldn't.
   *
   * @param m_Factory
   * @param strReposId - repository to search
   * @return a BIP tree, or null if no SoftwareComponent is found
   * @throws MdException if the retrieval fails
   */
  public static SoftwareComponent getBIPTreeObject(MdFactory m_Factory, String strReposId) throws MdException {
    List scObjects = null;

    // The search matches on a fixed ClassIdentifier rather than a name, so renaming the component
    // does not hide it; the same string is used in getBIPTreeId and the two must stay equal.
    String options = "<XMLSELECT search=\"@ClassIdentifier=\'E5F27790-2149-11D6-8828-AA0004006D06\'\"/>";
    int flags = 268435840;

    try {
      scObjects = retrieveObjects(
          m_Factory,
          m_Factory.getStore(), 
          strReposId,
          "SoftwareComponent",
          flags,
          options);
    } catch (Exception e) {
      throw new MdException(e);
    }
    if (scObjects != null && scObjects.size() > 0) {
      return (SoftwareComponent) scObjects.get(0);
    } else {
      return null;
    }
  }

  /**
   * Method that retrieves the ID of the BIP tree.
   * --This method is a light alternative for getBIPTreeObject() when only the ID is needed.
   *
   * @param strReposId Specifies the repository id in which to search.
   * @return Repository ID of the BIP tree. Null is returned if the BIP tree doesn't exist in the specified repository.
   */
  public static String getBIPTreeId(MdFactory m_Factory, String strReposId) {
    String strID = null;

    String type = "SoftwareComponent";
    String outXMLString = null;
    Document mainDoc = null;
    Node firstNode = null;
    NodeList nodeList = null;
    Node currentNode = null;
    NamedNodeMap nodeMap = null;
    String options = "<XMLSELECT search=\"@ClassIdentifier=\'E5F27790-2149-11D6-8828-AA0004006D06\'\"/>";
    int flags = 268435840;
    try {
      IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
      StringHolder outXML = new StringHolder();
      omiConnection.GetMetadataObjects(strReposId, type, outXML, "SAS", flags, options);
      outXMLString = outXML.value;

      mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
      if (mainDoc != null) {
        //We shoud only find one BIPTree Software Component object in the
        //main document; the last one found wins
        firstNode = mainDoc.getFirstChild();
        nodeList = firstNode.getChildNodes();
        // Every returned object overwrites strID, so when several objects match, the last one's Id
        // is the one returned.
        for (int i = 0; i < nodeList.getLength(); i++) {
          //Extract data for each returned object
          currentNode = nodeList.item(i);
          nodeMap = currentNode.getAttributes();
          // getNamedItem returns null when an object lacks an Id attribute; the
          // NullPointerException that follows lands in the catch below and the method returns the
          // Id found so far.
          strID = nodeMap.getNamedItem("Id").getNodeValue();
        }
      }
    } catch (Exception e) {
        try {
            m_Factory.getUtil().printOutputln(e.getMessage());
        } catch (RemoteException re) {
        }
    }
    return strID;
  }

  /**
   * Check to see if the permission objects necessary for the creation of new secured items
   * have been created in a given metadata repository.  We assume they are there if one
   * of each type are present.
   *
   * @param m_Factory - Metadata Factory
   * @param strReposId - The Repository ID to search.
   *
   * @return String representing the repository id where the permissions are stored.  NULL
   * if the permissions were not found.
   */
  public static String defaultPermissionsExist(MdFactory m_Factory, String strReposId)
      throws Exception {
    List permissions = new Vector(0);
    int flags = 268435840;
    
    int serverversion = m_Factory.getConnection().getPlatformVersion();
    int rposFormat = getRepositoryFormatVersion(m_Factory, strReposId);
    int maxperms = getMaxPermissionsForRepository(serverversion, rposFormat);
    
    //Search for each of the first maxperms permission names
    String options = "<XMLSELECT search=\"";
    // Builds one OR search over the first maxperms names, e.g. maxperms 3 gives:
    // @Name='ReadMetadata' OR @Name='WriteMetadata' OR @Name='CheckInMetadata'. maxperms must not
    // exceed PERMISSION_NAMES.length or this loop throws.
    for (int i = 0; i < maxperms; i++) {
      if (i > 0)
        options = options.concat(" OR");
      options = options.concat(" @Name='");
      options = options.concat(PERMISSION_NAMES[i]);
      options = options.concat("'");
    }
    options = options.concat("\"/>");
    
    MdObjectStore store = m_Factory.createObjectStore();
    permissions =
        retrieveObjects(
            m_Factory,
            store,
            strReposId,
            "Permission",
            flags,
            options);
    
    //Now, iterate across the list of objects returned.  Check that each of the
    //maxperms names was matched and that all matches share one repository.
    //If so, return the repositoryID part of their Fully Qualified ID's.
    String reposid2match = "";
    boolean[] permsfound = new boolean[maxperms];
    for (int i = 0; i < maxperms; i++) {
      permsfound[i] = false;
    }
    
    for (int i = 0; i < permissions.size(); i++) {
      Permission perm = (Permission) permissions.get(i);
      for (int j = 0; j < maxperms; j++) {
        if (perm.getName().equals(PERMISSION_NAMES[j])) {
          permsfound[j] = true;
          // Matches with i > 0 are compared against reposid2match even if object 0 matched no
          // name, in which case it is still "" and any later match returns null.
          if (i == 0) {
            // The first eight characters of an FQID are taken as the repository part, so this
            // assumes every FQID is at least eight characters long. The reference is taken only
            // from the object at index 0, which every later match is compared against.
            reposid2match = perm.getFQID().substring(0, 8);
          } else {
            if (!reposid2match.equals(perm.getFQID().substring(0, 8))) {
              store.dispose();
              return null;
            }
          }
        }
      }
    }
    
    // Each of the maxperms names must be seen at least once; duplicates do no harm, but a single
    // missing name makes the whole check fail.
    for (int i = 0; i < maxperms; i++) {
      if (!permsfound[i]) {
        store.dispose();
        return null;
      }
    }
    
    //We have what we need...
    reposid2match = "A0000001." + reposid2match;
    store.dispose();
    
    return reposid2match;
  }

  /**
	   * Retrieve the repository version as string.
	   *
	   * @param m_Factory 
	   * @param strReposId - repository to get version for.
	   *
	   * @return repository version ("5" for platform versions before 9.2, "" if there is no CMR handle)
	   * @throws Exception
	   */
	public static String getRepositoryVersionString(MdFactory m_Factory, String strReposId) throws Exception {
	
	    //"getAuthorizations" returns the repository model vesion number in the first row.
	    if (m_Factory.getConnection().getPlatformVersion() < 9200) return "5";
	
	    ISecurity iSecurity = null;
	
	    //Connect to the CMR server
	    IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
	
	    if (omiConnection != null) {
	      VariableArray2dOfStringHolder vaTmpOut = new VariableArray2dOfStringHolder();
	
	      try {
	        iSecurity = m_Factory.getConnection().MakeISecurityConnection(omiConnection);
	
	        // The server takes the short id here, so everything up to and including the first dot
	        // is stripped; "A0000001.A5000000" becomes "A5000000", and an id with no dot passes
	        // through whole.
	        iSecurity.GetAuthorizations(
	            "getRepositoryModel",
	            "",
	            strReposId.substring(strReposId.indexOf('.') + 1),
	            "",
	            vaTmpOut);
	      }
	      catch (Exception e) {
	        throw e;
	      } finally {
	        // Release always runs, even after a failure, so the connection is freed; if
	        // MakeISecurityConnection itself threw, iSecurity is null and the resulting error is
	        // swallowed.
	        try {
	        	iSecurity._release();
	        	iSecurity = null;
	        } catch (Exception error) {
	          // do nothing if _release() fails
	        }
	      }
	
	      // The model version is taken from the first row and column; an empty result makes this
	      // index throw.
	      return vaTmpOut.value[0][0];
	    }
	    else return "";
	  }

	  /**
	   * Method that retrieves all identity objects from a repository.
	   *
	   * @param store    MdObjectStore for holding retrieved _store.
	   * @param m_Factory 
	   * @param strReposId - repository to get identities from
	   *
	   * @return Vector of Identity object as well of the repository ID it was retrieved from.
	   * @throws Exception
	   */
	  public static Vector getIdentityObjects(MdObjectStore store, MdFactory m_Factory, String strReposId)
	      throws Exception {
	
	    //Object selection is done on the Metadata Type needed
	    int flags = 272;
	
	    Vector items = new Vector();
	    List identityObjects = new Vector(0);
	
	    try {
	      identityObjects =
	          retrieveObjects(
	              m_Factory,
	              store,
	              strReposId,
	              "Identity",
	              flags,
	              "");
	      for (int i = 0; i < identityObjects.size(); i++) {
	        // Only groups and persons are kept; any other Identity subtype returned by the search
	        // is skipped.
	        if (identityObjects.get(i) instanceof IdentityGroup
	            || identityObjects.get(i) instanceof Person) {
	          Identity idObj = (Identity) identityObjects.get(i);
	          items.add(new IdentityReposPair(idObj, strReposId));
	        }
	      }
	      return items;
	    } catch (Exception e) {
	      throw e;
	    }
	  }

	  /**
		   * Does a meta repository exist
		   *
		   * @param omiConnection
		   * @param strReposId
		   *
		   * @return true if the metadata repository strReposId exists
		   */
		  public static boolean repositoryExistsOnServer(IOMI omiConnection, String strReposId) {
			  // Starts as true: any response other than an exact "<Objects/>" counts as existing,
			  // and any exception counts as missing.
			  boolean bExists = true;

		    if (omiConnection == null) {
		      // A null connection falls back to the workspace's CMR handle; if that is also null,
		      // the call below throws and the method returns false.
		      omiConnection = Workspace.getWorkspace().getCMRHandle();
		    }
		    String strXMLResponse;
		    StringHolder outXML = new StringHolder();

		    // strReposId is placed in the search without escaping, so a quote in it breaks the
		    // XMLSELECT.
		    String options = "<XMLSELECT search=\"@ID='" + strReposId + "'\"/>";
		    try {

		      omiConnection.GetMetadataObjects(
		          "A0000001.A0000001",
		          "RepositoryBase",
		          outXML,
		          "REPOS",
		          128,
		          options);
		      strXMLResponse = outXML.value.toString();

		      // The compare is exact apart from case, so whitespace or any other form of an empty
		      // result would be reported as existing.
		      if (strXMLResponse.equalsIgnoreCase("<Objects/>"))
		          bExists = false;
		    } catch (Exception e) {
		    	Workspace.getDefaultLogger().error("Result of find repository:" +e.getMessage());
		    	bExists = false;
		    }

		    return bExists;
		  }

		  /**
		   * Checks, on the server, whether the meta repository exists.
		   * 
		   * @param m_Factory
		   * @param strReposId
		   * 		is the so-called fully qualified repository id, i.e. "A0000012.A5000000"
		   * 
		   * @return
		   * 		true if the metadata repository strReposId exists
		   */
		  public static boolean repositoryExistsOnServer(MdFactory m_Factory, String strReposId) {
			  boolean result = true;
			  try {
			    	IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
			        if (omiConnection == null) {
			          omiConnection = Workspace.getWorkspace().getCMRHandle();
			        }
			        String strXMLResponse;
			        StringHolder outXML = new StringHolder();

			        String options = "<XMLSELECT search=\"@ID='" + strReposId + "'\"/>";
		
		
		              omiConnection.GetMetadataObjects(
		                  "A0000001.A0000001",
		                  "RepositoryBase",
		                  outXML,
		                  "REPOS",
		                  128,
		                  options);
		              strXMLResponse = outXML.value.toString();
		      
		              if (strXMLResponse.equalsIgnoreCase("<Objects/>")) 
		              	result = false;
		      
			  }catch (Exception e) {
				  try {
					m_Factory.getUtil().printOutputln("Result of find repository:" + e.getMessage());
				  } catch (RemoteException re) {
				  }
				result = false;
			  }
			  
			  return result;
		  }

	  /**
	   * Adds the "physical" inheritance rules to a repository unless that repository
	   * already holds them.
	   *
	   * @return the return code of the add, or 0 if the rules already exist
	   */
	  public static int createDefaultInheritanceRules(MdFactory m_Factory, String strReposId)
	      throws Exception {
	    IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

	    // first check to see if physical rules exist
	    String ruleReposID = defaultInheritanceRulesExist(m_Factory, strReposId);

	    // Rules found in another repository, or not found at all, still lead to an add here; only
	    // rules held in this very repository count as already present.
	    if (ruleReposID != null && ruleReposID.equals(strReposId)) {
	      return 0; // already exist
	    }

	    int rc = 0;
	    URL url = XMLUtility.urlFromFile("com/ralnoro/workspace/visuals/res/PhysicalRules.xml");
	    InputStream inputStream = null;
	    inputStream = url.openStream();
	    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
	    String strBuffer;
	    String strContents = "";
	    // readLine drops line breaks, so the resource lines are joined with no separator. The
	    // stream is never closed in this method.
	    while (true) {
	      strBuffer = reader.readLine();
	      if (strBuffer == null)
	        break;
	      strContents += strBuffer;
	    }
	    StringHolder outXML = new StringHolder();
	    String inXML = strContents;
	    rc =
	        omiConnection.AddMetadata(
	            inXML,
	            strReposId,
	            outXML,
	            "SAS",
	            268435456,
	            "");
	    return rc;
	  }

	  /**
	   * Create / upgrade "physical" rules
	   */
	  public static int upgradeDefaultInheritanceRules(MdFactory m_Factory, String strReposId)
	      throws Exception {
	    int rc = 0;
	    IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

	    URL url = XMLUtility.urlFromFile("com/ralnoro/workspace/visuals/res/PhysicalRules.xml");
	    // Same load and add as createDefaultInheritanceRules, but without the existence check, so
	    // it runs whether or not the rules are already present.
	    InputStream inputStream = null;
	    inputStream = url.openStream();
	    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
	    String strBuffer;
	    String strContents = new String();
	    while (true) {
	      strBuffer = reader.readLine();
	      if (strBuffer == null)
	        break;
	      strContents += strBuffer;
	    }
	    StringHolder outXML = new StringHolder();
	    String inXML = strContents;
	    rc =
	        omiConnection.AddMetadata(
	            inXML,
	            strReposId,
	            outXML,
	            "SAS",
	            268435456,
	            "");
	    return rc;
	  }

	  /**
	   * Check to see if default inheritance rules exist in a given metadata repository.
	   *
	   * @param strReposId
	   * @return the repository id holding the rules, or null if they were not found
	   * @throws Exception
	   */
	  public static String defaultInheritanceRulesExist(MdFactory m_Factory, String strReposId)
	      throws Exception {
	    String rulesRepos = null;
	    List rulesSchemeList = new Vector(0);

	    String options = "<XMLSELECT search=\"@Name=\'Physical\'\"/>";
	    
	    int flags = 268435840;
	    MdObjectStore store = m_Factory.createObjectStore();
	    rulesSchemeList =
	        retrieveObjects(
	            m_Factory,
	            store,
	            strReposId,
	            "SecurityRuleScheme",
	            flags,
	            options);

	    if (rulesSchemeList == null || rulesSchemeList.size() == 0) {
	      // rules scheme does not exist
	      store.dispose();
	      return null;
	    }
	    for (int i = 0; i < rulesSchemeList.size(); i++) {
	      SecurityRuleScheme scheme = (SecurityRuleScheme) rulesSchemeList.get(i);
	      // The search already matches on Name, but this case-insensitive recheck decides which
	      // scheme counts; only the first match is used.
	      if (scheme.getName().equalsIgnoreCase("Physical")) {
	        // default rule exist.
	        rulesRepos = "A0000001." + scheme.getRepositoryID();
	        break;
	      }
	    }
	    store.dispose();
	    return rulesRepos;
	  }

	  public static SecurityRuleScheme findDefaultInheritanceRule(MdFactory m_Factory, String strReposId)
	      throws Exception {
	    SecurityRuleScheme scheme = null;
	    boolean found = false;

	    List rulesSchemeList = new Vector(0);
	    String options = new String("<XMLSELECT search=\"@Name=\'Physical\'\"/>");
	    int flags = 268435840;
	    rulesSchemeList =
	        retrieveObjects(
	            m_Factory,
	            m_Factory.getStore(),
	            strReposId,
	            "SecurityRuleScheme",
	            flags,
	            options);

	    if (rulesSchemeList == null || rulesSchemeList.size() == 0) {
	      // rules scheme does not exist
	      return null;
	    }

	    for (int i = 0; i < rulesSchemeList.size(); i++) {
	      scheme = (SecurityRuleScheme) rulesSchemeList.get(i);
	      if (scheme.getName().equalsIgnoreCase("Physical")) {
	        // default rule exist.
	        found = true;
	        break;
	      }
	    }

	    // The found flag is needed because scheme keeps the last element inspected even when none
	    // matched.
	    if (found) {
	      return scheme;
	    } else {
	      return null;
	    }
	  }

	  /**
	   * Delete a Security Rule Scheme object
	   */
	  public static boolean deleteInheritanceRules(
	      MdFactory m_Factory, 
	      String strReposId,
	      SecurityRuleScheme scheme)
	      throws Exception {
	    StringHolder outXML = new StringHolder();
	    String inXML = new String("");

	    inXML =
	        "<SecurityRuleScheme ID=\"" + scheme.getFQID() + "\"></SecurityRuleScheme>";

	    int flags = 268435456;

	    try {
	    	IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
	    	int rc = omiConnection.DeleteMetadata(inXML, outXML, "SAS", flags, "");
	    	// Only a return code of 0 counts as success; a failure in the call itself propagates
	    	// rather than returning false.
	    	if(rc == 0)
	    		return true;
	    	else
	    		return false;
	    }catch (Exception e) {
	      throw e;
	    }

	  }

	  /**
	   * Updates security local policy displayname and descriptions in a repository
	   * <p/>
	   *
	   * @throws Exception
	   */
	  public static void upgradeSecurityDisplayNamesAndDescriptions(MdFactory m_Factory, Repository repos)
	      throws Exception {
	    try {
	      upgradeACTDescriptions(m_Factory, repos);
	    } catch (Exception e) {
	      throw e;
	    }

	    // Roles and groups are only updated for FOUNDATION repositories; ACT descriptions are
	    // updated for every repository type.
	    if (repos.getType().equalsIgnoreCase("FOUNDATION")) {
		    try {
		      upgradeRoleAttributes(m_Factory, repos);
		    } catch (Exception e) {
		      throw e;
		    }

		    //Now, upgrade the group name/descriptions
		    try {
		      upgradeGroupDescriptions(m_Factory, repos);
		    } catch (Exception e) {
		      throw e;
		    }
	    }
	  }

	  /**
	   * Upgrade the description of the Repository ACTs
	   */
	  public static void upgradeACTDescriptions(MdFactory m_Factory, Repository repos)
	      throws Exception {
	    IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
	    String strReposId = repos.getFQID();
	    String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());

	    String defaultACTname = bundle2.getString("RepositoryUtil.DefaultACT.Name.txt");
	    String defaultACTdesc = bundle2.getString("RepositoryUtil.DefaultACT.Desc.fmt.txt");
	    String[][] DefaultACTAttributes = { { "DESC", defaultACTdesc}};

	    String privateUFACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");
	    String privateUFACTdesc = bundle2.getString("RepositoryUtil.privatefolderACT.Desc.fmt.txt");
	    String[][] privateACTAttributes = { { "DESC", privateUFACTdesc}};

	    String sasAdminSettingsACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
	    String sasAdminSettingsACTdesc = bundle2.getString("RepositoryUtil.SASAdminACT.Desc.fmt.txt");
	    String[][] sasAdminSettingsACTAttributes = { { "DESC", sasAdminSettingsACTdesc}};

	    ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
	    if (iSecAdmin == null) {
	      throw new MdException(
	          bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt"));
	    }

	    String defaultActId = getActId(iSecAdmin, defaultACTname, shortReposId);
	    // The empty string means "not looked up", so the length checks below skip the update for
	    // non-FOUNDATION repositories and for ACTs getActId did not find.
	    String privateActId = "";
	    String sasAdminActId = "";
	    if (repos.getType().equalsIgnoreCase("FOUNDATION")) {
	    	privateActId = getActId(iSecAdmin, privateUFACTname, shortReposId);
	    	sasAdminActId = getActId(iSecAdmin, sasAdminSettingsACTname, shortReposId);
	    	}
	    try {
	      if (defaultActId.length() > 0) {
	        updateACTAttributes(iSecAdmin, defaultActId, DefaultACTAttributes);
	      }
	      if (repos.getType().equalsIgnoreCase("FOUNDATION")) {
	    	  if (privateActId.length() > 0) {
	    		  updateACTAttributes(iSecAdmin, privateActId, privateACTAttributes);
	    	  }
	    	  if (sasAdminActId.length() > 0) {
	    		  updateACTAttributes(iSecAdmin, sasAdminActId, sasAdminSettingsACTAttributes);
	    	  }
	      }
	    } catch (Exception e) {
	      // Any update failure is rethrown as a plain Exception carrying only the message, so the
	      // original exception type is lost.
	      throw new Exception(
	          bundle2.formatString("RepositoryUtil.UpdateACTattributes.Exception.txt", e.getMessage()));
	    }
	  }
	  private static void updateACTAttributes(ISecurityAdmin iSecAdmin, String actId, String[][] attributes) throws Exception 
	  {
		   // The ACT is addressed as an OMSOBJ reference built from its id.
		   try { String strACTObj = "OMSOBJ:AccessControlTemplate/" + actId;
		         iSecAdmin.SetAccessControlTemplateAttribs("", strACTObj, attributes);}
		   catch (Exception e) { throw e; }
	  }

	   
	  /**
	   * Upgrades/ensures the IdentityGroups (representing the core SAS RolesGroups) have reasonable DisplayNames & Description
	   * fields from the resource bundle.
	   * This is a way to modify the names to be something SAS users would be accustomed to rather than "META: blah"
	   *
	   * @param m_Factory
	   * @param repos          - repository holding the roles
	   */
	  public static void upgradeRoleAttributes(MdFactory m_Factory, Repository repos)
	      throws Exception {
	    MdObjectStore store = m_Factory.createObjectStore();
	    int flags = 268435840;
	    String options =
	        "<XMLSELECT search=\"@Name = \'META: Unrestricted Users Role\' OR @Name = \'META: User and Group Administrators Role\' OR @Name = \'META: Operators Role\' \"/>";

	    //Get IdentityGroup objects from the input repository
	    List identityRoles =
	        m_Factory
	            .getOMIUtil()
	            .getMetadataObjectsSubset(store, repos.getFQID(), "IdentityGroup", flags, options, false);

	    for (int i = 0; i < identityRoles.size(); i++) {
	      //Iterate across role identity groups.  If the role is one of the core roles originally shipped with
	      //the core SAS products, then re-set descriptions/names.
	      IdentityGroup role = (IdentityGroup) identityRoles.get(i);

	      // Names are compared exactly, while the server search may match differently, so only
	      // exact matches get the bundle text.
	      if (role.getName().equals("META: Unrestricted Users Role")) {
	        role.setDisplayName(bundle2.getString("RepositoryUtil.UnrestrictedUsersRole.DisplayName.txt"));
	        role.setDesc(bundle2.getString("RepositoryUtil.UnrestrictedUsersRole.Description.txt"));
	      } else if (role.getName().equals("META: User and Group Administrators Role")) {
	        role.setDisplayName(
	            bundle2.getString("RepositoryUtil.UserAdministratorsRole.DisplayName.txt"));
	        role.setDesc(bundle2.getString("RepositoryUtil.UserAdministratorsRole.Description.txt"));
	      } else if (role.getName().equals("META: Operators Role")) {
	        role.setDisplayName(bundle2.getString("RepositoryUtil.OperatorsRole.DisplayName.txt"));
	        role.setDesc(bundle2.getString("RepositoryUtil.OperatorsRole.Description.txt"));
	      }
	    }
	    // Changes are made on the local objects and only written to the server here, in one call,
	    // before the store is freed.
	    store.updatedMetadataAll();
	    store.dispose();
	  }

	  public static void upgradeSASAdminGroupRoleAssociations(
	      MdFactory m_Factory,
	      String strReposId,
	      boolean fixGroupName)
	      throws Exception {
	    int flags = 268435840;
	    MdObjectStore store = m_Factory.createObjectStore();
	    String options = "";
	    // fixGroupName picks which spelling of the administrators group to search for; with it
	    // set, the update below also renames the group to "SASAdministrators".
	    if (fixGroupName) {
	      options =
	          "<XMLSELECT search=\"@Name = \'SAS Administrators\' OR @Name = \'META: User and Group Administrators Role\' OR @Name = \'META: Operators Role\' \"/>";
	    } else {
	      options =
	          "<XMLSELECT search=\"@Name = \'SASAdministrators\' OR @Name = \'META: User and Group Administrators Role\' OR @Name = \'META: Operators Role\' \"/>";
	    }

	    //Get IdentityGroup objects from the input repository
	    IdentityGroup adminsGrp = null;
	    IdentityGroup opRole = null;
	    IdentityGroup userAdmRole = null;
	    List identityGroups =
	        m_Factory
	            .getOMIUtil()
	            .getMetadataObjectsSubset(
	                store,
	                strReposId,
	                "IdentityGroup",
	                flags,
	                options,
	                false);
	    // look for SASAdministrators and the two roles
	    for (int i = 0; i < identityGroups.size(); i++) {
	      IdentityGroup group = (IdentityGroup) identityGroups.get(i);
	      // Either spelling is accepted here, whichever the search returned.
	      if (group.getName().equals("SASAdministrators")
	          || group.getName().equals("SAS Administrators")) {
	        adminsGrp = group;
	      } else if (group.getName().equals("META: User and Group Administrators Role")) {
	        userAdmRole = group;
	      } else if (group.getName().equals("META: Operators Role")) {
	        opRole = group;
	      } //if group.name
	    } //for i
	    // All three groups must be present, otherwise nothing is changed.
	    if (adminsGrp == null || userAdmRole == null || opRole == null) {
	      store.dispose();
	      throw new Exception(
	          bundle2.getString(
	              "RepositoryUtil.UpgradeSASAdminRoleAssociations.NotFound.Exception.txt"));
	    }
	// try to update the object
	    String updateMeta = "";
	    if (fixGroupName) {
	      String cleanName =
	          m_Factory
	              .getOMIUtil()
	              .cleanStringForXML(bundle2.getString("RepositoryUtil.SASAdministrators.DisplayName.txt"));
	      String fixedAdminsGrp =
	          "<IdentityGroup Id=\"" + adminsGrp.getFQID() + "\" Name=\"SASAdministrators\" DisplayName=\""
	              + cleanName
	              + "\" PublicType=\"UserGroup\" UsageVersion=\"1000000.0\" >";

	      updateMeta =
	          fixedAdminsGrp
	              + "   <IdentityGroups Function=\"Append\">"
	              + "      <IdentityGroup ObjRef=\""
	              + userAdmRole.getFQID()
	              + "\" />"
	              + "      <IdentityGroup ObjRef=\""
	              + opRole.getFQID()
	              + "\" />"
	              + "   </IdentityGroups> "
	              + "</IdentityGroup>";
	    } else {
	      updateMeta =
	          "<IdentityGroup Id=\"" + adminsGrp.getFQID() + "\" >"
	              + "   <IdentityGroups Function=\"Append\">"
	              + "      <IdentityGroup ObjRef=\""
	              + userAdmRole.getFQID()
	              + "\" />"
	              + "      <IdentityGroup ObjRef=\""
	              + opRole.getFQID()
	              + "\" />"
	              + "   </IdentityGroups> "
	              + "</IdentityGroup>";
	    }
	    // Only FQIDs are needed from here on, and they were already copied into updateMeta, so the
	    // store can be freed before the update.
	    store.dispose();

	    StringHolder outXML2 = new StringHolder();
	    m_Factory.getOMIUtil().updateMetadata(updateMeta, outXML2, 268435456);
	  }
	
	/**
	 * Updates the groups SASUSERS, PUBLIC, SASAdministrators and SAS System Services so their description has the default 
	 * description as set by this application. Groups are identified by their 'Name' attribute.
	 * @param m_Factory a MdFactory to get the OMIUtil as needed.
	 * @param repos the repository object
	 * @throws Exception
	 */
	public static void upgradeGroupDescriptions(MdFactory m_Factory,  Repository repos ) throws Exception {
		// The repository is addressed by its full FQID here, while the ACT methods below use only
		// the part after the first dot.
		String strReposId = repos.getFQID();
		// Descriptions set on the group objects are held in this store until updatedMetadataAll
		// writes them all in one call.
		MdObjectStore mdObjSt = m_Factory.createObjectStore();//connect to default
		int flags = 268435840;
		String subsetSpec = "<XMLSELECT search=\"@Name = 'SASUSERS' OR @Name = 'PUBLIC' OR @Name = 'SASAdministrators' OR @Name = 'SAS System Services' \"/>";
		
		// Only IdentityGroup objects whose Name is one of the four groups in subsetSpec are
		// returned; an empty list leaves nothing to update.
		List SASUSERS = m_Factory.getOMIUtil().getMetadataObjectsSubset(mdObjSt,
				strReposId, "IdentityGroup",
				flags, subsetSpec, false);
		
		for (int i=0; i< SASUSERS.size(); i++) {
			IdentityGroup theGroup = (IdentityGroup) SASUSERS.get(i);
			String groupName = theGroup.getName();
			// Name matching here is exact and case-sensitive, so a returned group spelled
			// differently keeps its current description.
			if (groupName.equals("SASUSERS")) {
				theGroup.setDesc(bundle2.getString("RepositoryUtil.SASUSERS.Description.txt"));
			}
			else if (groupName.equals("PUBLIC")) {	
				theGroup.setDesc(bundle2.getString("RepositoryUtil.PUBLIC.Description.txt"));
			}
			else if (groupName.equals("SASAdministrators")) {	
				theGroup.setDesc(bundle2.getString("RepositoryUtil.SASAdministrators.Description.txt"));
			}
			else if (groupName.equals("SAS System Services")) {	
				theGroup.setDesc(bundle2.getString("RepositoryUtil.SASSystemServices.Description.txt"));
			}
		}
		//update the groups with SASUSERS, PUBLIC, SASAdministrators and SAS System Services description attributes 
		mdObjSt.updatedMetadataAll();
		//clean up the connection to the object store
		mdObjSt.dispose();
	}
	
	
	/**
	 * Repository upgrade which changes the Read, Write, CheckIn and Administer authorizations associated 
	 * with the repository's default ACT to give SASAdministrators explicit Direct authorizations thereby 
	 * ensuring SASAdministrators will always be able to update, read and assign authorizations for this 
	 * default ACT. Project repositories keep their authorizations. If no default ACT is found for the repository ID, 
	 * it tries to find the ACT with the name 'DefaultACT' and renames it to the default ACT name.
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param repos the repository object
	 * @throws Exception.  Exceptions include: No default ACT was found.
	 */
	public static boolean upgradeRepositoryACT(MdFactory m_Factory, Repository repos) throws Exception {
		// Set only when the ACT was found under the old name 'DefaultACT', so the rename runs only
		// in that case.
		boolean fixACTname = false;
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
		String defaultACTname = bundle2.getString("RepositoryUtil.DefaultACT.Name.txt");
		String strReposId = repos.getFQID();
		// Keeps the text after the first '.', e.g. "A0000001.A5ABCDEF" gives "A5ABCDEF"; with no
		// dot, indexOf gives -1 and the whole ID is kept.
		String ReposId = strReposId.substring(strReposId.indexOf('.')+1,strReposId.length());
		
		//assign admin group (SASAdministrators) ALLOW (Direct) ReadMetadata, WriteMetadata, CheckInMetadata and Administer authorizations 
		String[][] DefaultAuths = { 
			{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "Administer", ""}
			};		
		
		//reset the default ACT name
		String[][] DefaultACTNameAttribute = {{"NAME", (String) defaultACTname}}; 
		
		//get an ISecurityAdmin interface from OMIConnection 
		ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
		// A null from narrow means the connection offers no ISecurityAdmin, and every ACT call
		// below depends on it.
		if (iSecAdmin == null){
			throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt"));
		}
		// An empty string, not null, marks "not found" here and in getActId.
		String defaultActId = RepositoryUtil.getdefaultActId(iSecAdmin,ReposId);
		//if no default ACT was found for the repository, search for the ACT named DefaultACT
		if (defaultActId.equalsIgnoreCase("")){
			defaultActId = getActId(iSecAdmin,"DefaultACT",ReposId) ;  
			// Both lookups came back empty, so the upgrade fails rather than creating an ACT.
			if (defaultActId.equalsIgnoreCase("")){
				throw new Exception(bundle2.getString("RepositoryUtil.defaultACTQuery.Error.txt"));
			} else {
				//the ACT still has the old name, rename it below
				fixACTname= true;
			}
		}
		// Any failure in the update or the rename is rethrown as a plain Exception whose message
		// carries the original one.
		try {
			String strDefaultACT = "OMSOBJ:AccessControlTemplate/" + defaultActId;
			//update the repository specific defaultACT current Authorizations by adding the SAS Administrators in a direct manner.
			if (!repos.getType().equalsIgnoreCase("Project"))
				iSecAdmin.SetAuthorizationsOnObj("", strDefaultACT, 4, DefaultAuths);
			if (fixACTname){
				updateACTAttributes(iSecAdmin, defaultActId, DefaultACTNameAttribute);
			}
		} catch (Exception e){
			throw new Exception (bundle2.formatString("RepositoryUtil.UpdateDefaultACT.Exception.txt", e.getMessage()));
		}
		
		// Always true when it returns; every failure path throws instead.
		return true;
	}
	
	/**
	 * Repository upgrade which updates the authorizations of the SAS Administrator Settings ACT.
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param strReposId the ID of the repository
	 * @return false if the SAS Administrator Settings ACT was not found, true otherwise.
	 * @throws Exception.  Exceptions include: Unable to update the ACT.
	 */
	public static boolean upgradeSASAdminACT(MdFactory m_Factory, String strReposId) throws Exception{
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
		String SASAdminACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
		// Same split as elsewhere: the ACT lookup expects the ID without the part before the first
		// dot.
		String ReposId = strReposId.substring(strReposId.indexOf('.')+1,strReposId.length());
		String DefaultAuths[][] = {
			{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "Administer", ""},
			{"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""}
		};
		//get an ISecurityAdmin interface from OMIConnection 
		ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
		if (iSecAdmin == null){
			throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt"));
		}
		// The ACT is looked up by its name from the bundle, so a renamed ACT is treated as
		// missing.
		String SASAdminActId = RepositoryUtil.getActId(iSecAdmin,SASAdminACTname,ReposId);  
		// A missing ACT is not an error; the caller gets false and nothing is changed.
		if (SASAdminActId.equalsIgnoreCase("")){
			//no such ACT, nothing to update
			return false;
		}
		try {
			String strSASAdminACT = "OMSOBJ:AccessControlTemplate/" + SASAdminActId;
			// The whole list is sent in one call: four SASAdministrators grants plus ReadMetadata
			// for SAS System Services.
			iSecAdmin.SetAuthorizationsOnObj("", strSASAdminACT, 4, DefaultAuths);
		} catch (Exception e){
			throw new Exception (bundle2.formatString("RepositoryUtil.UpdateSASAdminsACT.Exception.txt", e.getMessage()));
		}
		return true;
	}
	
	/**
	 * Repository upgrade which updates the authorizations of the Private User Folder ACT.
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param strReposId the ID of the repository
	 * @return false if the Private User Folder ACT was not found, true otherwise.
	 * @throws Exception.  Exceptions include: Unable to update the ACT.
	 */
	public static boolean upgradePrivateUserFolderACT(MdFactory m_Factory, String strReposId) throws Exception{
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

		String privatefolderACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");
		String ReposId = strReposId.substring(strReposId.indexOf('.')+1,strReposId.length());		
		// PUBLIC is denied ("D") the three metadata rights, while SASAdministrators and SAS System
		// Services are granted ("G") theirs.
		String DefaultAuths[][] = {
			{"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
			{"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
			{"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
			{"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""}
		};
		//get an ISecurityAdmin interface from OMIConnection 
		ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
		if (iSecAdmin == null){
			throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt"));
		}
		String privateFolderActId = RepositoryUtil.getActId(iSecAdmin,privatefolderACTname,ReposId);  
		// A missing ACT is not an error; the caller gets false and nothing is changed.
		if (privateFolderActId.equalsIgnoreCase("")){
			//no such ACT, nothing to update
			return false;
		}
		try {
			String strprivateFolderACT = "OMSOBJ:AccessControlTemplate/" + privateFolderActId;
			iSecAdmin.SetAuthorizationsOnObj("", strprivateFolderACT, 4, DefaultAuths);
		} catch (Exception e){
			throw new Exception (bundle2.formatString("RepositoryUtil.UpdatePrivateFolderACT.Exception.txt", e.getMessage()));
		}
	
		return true;
	}
	  
	/**
	 * Creates the default ACT of a repository if it doesn't exist yet. For Foundation repositories
	 * the additional Foundation ACTs are created as well.
	 * 
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param repos the Repository object
	 * @return false if no ACT was created, true otherwise.
	 * @throws Exception.  Exceptions include: Unable to create new ACT.
	 * 
	 */
	public static boolean createRepositoryACTs(MdFactory m_Factory, Repository repos) throws Exception{
		String strReposId = repos.getFQID();
		String reposType = repos.getType();
		String ReposId = strReposId.substring(strReposId.indexOf('.')+1,strReposId.length());
		// The return value is not kept, so this call has no effect on the names used below.
		m_Factory.getOMIUtil().cleanStringForXML(repos.getName());

		String defaultACTname = bundle2.getString("RepositoryUtil.DefaultACT.Name.txt"); //default ACT name
		String defaultACTdesc = bundle2.getString("RepositoryUtil.DefaultACT.Desc.fmt.txt"); //default ACT desc
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
		StringHolder tCtxt = new StringHolder();
		// Row 0 must stay the NAME entry, because the name-clash retry below overwrites
		// DefaultACTAttributes[0][1].
		String[][] DefaultACTAttributes = { 
			{"NAME", defaultACTname},
			{"USE", "REPOS"},
			{"DESC", defaultACTdesc}
		};
		//This auth list is for Foundation repositories
		String DefaultFoundationAuths[][] = {
				{"IdentityGroup","PUBLIC","D","ReadMetadata",""},
				{"IdentityGroup","PUBLIC","D","WriteMetadata",""},
				{"IdentityGroup","PUBLIC","D","CheckInMetadata",""},
				{"IdentityGroup","PUBLIC","D","WriteMemberMetadata",""},
				{"IdentityGroup","PUBLIC","D","Administer",""},
				
				{"IdentityGroup","PUBLIC","D","Read",""},
				{"IdentityGroup","PUBLIC","D","Write",""},
				{"IdentityGroup","PUBLIC","D","Create",""},
				{"IdentityGroup","PUBLIC","D","Delete",""},
				{"IdentityGroup","PUBLIC","D","Execute",""},
				{"IdentityGroup","PUBLIC","D","Create Table",""},
				{"IdentityGroup","PUBLIC","D","Drop Table",""},
				{"IdentityGroup","PUBLIC","D","Alter Table",""},
				{"IdentityGroup","PUBLIC","D","Select",""},
				{"IdentityGroup","PUBLIC","D","Insert",""},
				{"IdentityGroup","PUBLIC","D","Update",""},
				{"IdentityGroup","PUBLIC","D","References",""},
				
				{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
				{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
				{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
				{"IdentityGroup", "SASAdministrators", "G", "Administer", ""},
				{"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
				{"IdentityGroup", "SAS System Services", "G", "WriteMetadata", ""},
				{"IdentityGroup", "SASUSERS", "G", "ReadMetadata", ""},
				{"IdentityGroup", "SASUSERS", "G", "WriteMetadata", ""},
				{"IdentityGroup", "SASUSERS", "G", "CheckInMetadata", ""},
			};
		
		//This auth list is for Custom repositories
		String DefaultCustomAuths[][] = {
				{"IdentityGroup","PUBLIC","D","ReadMetadata",""},
				{"IdentityGroup","PUBLIC","D","WriteMetadata",""},
				{"IdentityGroup","PUBLIC","D","CheckInMetadata",""},
				{"IdentityGroup","PUBLIC","D","WriteMemberMetadata",""},
				{"IdentityGroup","PUBLIC","D","Administer",""},
				
				{"IdentityGroup","PUBLIC","D","Read",""},
				{"IdentityGroup","PUBLIC","D","Write",""},
				{"IdentityGroup","PUBLIC","D","Create",""},
				{"IdentityGroup","PUBLIC","D","Delete",""},
				{"IdentityGroup","PUBLIC","D","Execute",""},
				{"IdentityGroup","PUBLIC","D","Create Table",""},
				{"IdentityGroup","PUBLIC","D","Drop Table",""},
				{"IdentityGroup","PUBLIC","D","Alter Table",""},
				{"IdentityGroup","PUBLIC","D","Select",""},
				{"IdentityGroup","PUBLIC","D","Insert",""},
				{"IdentityGroup","PUBLIC","D","Update",""},
				{"IdentityGroup","PUBLIC","D","References",""},
				
				{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
				{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
				{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
				{"IdentityGroup", "SASAdministrators", "G", "Administer", ""},
				{"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
				{"IdentityGroup", "SAS System Services", "G", "WriteMetadata", ""},
				{"IdentityGroup", "SASUSERS", "G", "ReadMetadata", ""},
				{"IdentityGroup", "SASUSERS", "G", "WriteMetadata", ""},
				{"IdentityGroup", "SASUSERS", "G", "CheckInMetadata", ""},
			};

		//get an ISecurityAdmin interface from OMIConnection 
		ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
		
		if (iSecAdmin == null){
			throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error4.txt"));
		}
		// Every type other than Foundation takes this branch, and it exits early when the default
		// ACT already exists.
		if (!reposType.equalsIgnoreCase("Foundation")){
			if (RepositoryUtil.defaultRepositoryACTExists(m_Factory, strReposId))
				return false; //exit if the default act already exists
			try {
				// The create, the authorizations and the creator grants all share this transaction
				// context, so tCtxt.value must be passed to each call.
				iSecAdmin.BeginTransactionContext("", 0, tCtxt); //begin transaction context
				try {
					// If the name is taken, one retry is made in the same transaction with "NEW"
					// appended, e.g. a bundle name "Default ACT" becomes "Default ACTNEW"; a
					// second clash goes to the outer catch.
					iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + ReposId, DefaultACTAttributes); //create the ACT with attributes
					//test for ACT already exists exception
				} catch (SECAD_ACT_ALREADY_EXISTS se){
					//catch ACT already exists exception
					//retry with a different ACT name
					DefaultACTAttributes[0][1] = (String) (defaultACTname + "NEW");
					iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + ReposId, DefaultACTAttributes); //create the ACT with attributes
				}
				
				// Only Custom and Project types get a group authorization list; any other
				// non-Foundation type gets the ACT with creator grants only.
				if (reposType.equalsIgnoreCase("Custom")) {
					//for Custom repositories
					//empty string as a 2nd parameter to create the association with the repository
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultCustomAuths);
				} else if (reposType.equalsIgnoreCase("Project")) {
					//for Project repositories the authorization list is built from the repository
					String DefaultProjectAuths[][] = buildDefaultProjectACTEntries(m_Factory, strReposId);
					//passing an empty string as a second parameter to create the association with the repository
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultProjectAuths);
				}
				//get the connected identity.  If it is not PUBLIC, give it ReadMetadata and WriteMetadata Authorization.
				ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);
				// if not public and is not an unrestricted user...
				if (!(connUserInfo.m_Name.equalsIgnoreCase("Public") && connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup")) && 
						(connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED") == false)) {
					String CreatorAuths[][] = { 
						{connUserInfo.m_Type, connUserInfo.m_Name, "G", "ReadMetadata", ""},
						{connUserInfo.m_Type, connUserInfo.m_Name, "G", "WriteMetadata", ""},
						};
					// This call passes 0 where the group lists pass 4, so the creator entries are
					// applied differently from the group lists.
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "",  0, CreatorAuths);
				}
				//end the transaction context
				iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);
			} catch (Exception e){
				//catch all exception
				if (reposType.equalsIgnoreCase("Custom")) {
					// Any failure inside the transaction, including the second name clash, is
					// rethrown with a message chosen by type; every type except Custom gets the
					// Project message.
					throw new Exception (bundle2.formatString("RepositoryUtil.CustomACT.Creation.Exception.txt", e.getMessage()));
				} else {
					throw new Exception (bundle2.formatString("RepositoryUtil.ProjectACT.Creation.Exception.txt", e.getMessage()));
				}
			}
		} else { //Foundation repository: add the additional ACTs and the default ACT
			// The extra Foundation ACTs are handled first, so they are created even when the
			// default ACT already exists.
			boolean addedACTs = addAdditionalFoundationRepositoryACTs(m_Factory, repos, iSecAdmin);
			boolean createdDefaultACT = false;
			if (!RepositoryUtil.defaultRepositoryACTExists(m_Factory, strReposId)) {
				try {
					// Here an existing ACT name is not retried; SECAD_ACT_ALREADY_EXISTS falls
					// into the catch and fails the call.
					iSecAdmin.BeginTransactionContext("", 0, tCtxt); //begin transaction context
					//don't catch the already exists exception
					iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + ReposId, DefaultACTAttributes); //create the ACT with attributes
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultFoundationAuths);
					//end the transaction context
					iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);
					createdDefaultACT = true;
				} catch (Exception e){
					throw new Exception (bundle2.formatString("RepositoryUtil.FoundationACT.Creation.Exception.txt", e.getMessage()));
				}
			}
			// False only when neither the extra ACTs nor the default ACT were created in this
			// call.
			if (!createdDefaultACT && !addedACTs){
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Creates the SAS Administrator Settings ACT and the Private User Folder ACT of a Foundation
	 * repository, provided they don't already exist.
	 * 
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param repos the Repository object
	 * @param iSecAdmin the security admin interface used to create the ACTs
	 * @return true if any of the ACTs was added.
	 * @throws Exception.  Exceptions include: Unable to create new ACT.
	 * 
	 */
	public static boolean addAdditionalFoundationRepositoryACTs(MdFactory m_Factory, Repository repos, ISecurityAdmin iSecAdmin) throws Exception{
		//if true, tells caller if any of the two ACTs were added
		boolean addedACT = false;
		String strReposId = repos.getFQID();
		// Same split as elsewhere: the text after the first '.' is used for the "REPOSID:"
		// reference.
		String ReposId = strReposId.substring(strReposId.indexOf('.')+1,strReposId.length());
		String SASAdminACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
		String SASAdminACTdesc = bundle2.getString("RepositoryUtil.SASAdminACT.Desc.fmt.txt");
		String privatefolderACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");
		String privatefolderACTdesc = bundle2.getString("RepositoryUtil.privatefolderACT.Desc.fmt.txt");

		// "USE" is left empty, unlike the default ACT, which uses "REPOS".
		String SASAdminACTAttributes[][] = { 
				{"NAME", SASAdminACTname},
				{"USE", ""},
				{"DESC", SASAdminACTdesc}
			};
			String SASAdminGroupAuths[][] = {
				{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""}, //Group = SASAdministrators, Read, Write, Administer, CheckInMetadata
				{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
				{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
				{"IdentityGroup", "SASAdministrators", "G", "Administer", ""},
				{"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""}
			};
			
			String PrivateFolderACTAttributes[][] = { 
				{"NAME", privatefolderACTname},
				{"USE", ""},
				{"DESC", privatefolderACTdesc}
			};
			// PUBLIC is denied ("D") the three metadata rights and SASAdministrators get no
			// Administer right, unlike the SAS Administrator Settings ACT.
			String PrivateFolderGroupAuths[][] = {		
					{"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},  //Group = Public denied WriteMetadata, ReadMetadata, CheckInMetadata
					{"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
					{"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},
					
					{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
					{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
					{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
					
					{"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""}
			};
		
		 // For any type other than Foundation nothing is created and false is returned.
		 if (repos.getType().equalsIgnoreCase("Foundation")) {
			 // One holder serves both transactions; each BeginTransactionContext call overwrites
			 // tCtxt.value.
			 StringHolder tCtxt = new StringHolder();

			 if (iSecAdmin == null){
				 throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error2.txt"));
			 }
			 // Existence is checked by name before each create, so a repeat call adds only the ACT
			 // that is still missing.
			 if (!doesNamedACTExist(m_Factory,strReposId,SASAdminACTname)){
				 try {
					iSecAdmin.BeginTransactionContext("", 0, tCtxt); //begin transaction context
					iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + ReposId, SASAdminACTAttributes); //create the ACT with attributes
					//assign ACT mdobj group auths per entry in the SASAdminGroupAuths array
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, SASAdminGroupAuths);
					//end the transaction context
					iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);
					// Set only after the transaction has ended, so a failed create never reports
					// success.
					addedACT = true;
				} catch (Exception e) {
					// A failure stops the method, so the Private User Folder ACT is not attempted
					// after the first ACT fails.
					throw new MdException (bundle2.formatString("RepositoryUtil.SASAdminSettingsACT.Creation.Exception.txt", e.getMessage()));
				}
			 }
			 
			 // Runs even when the first ACT already existed; each ACT is checked on its own.
			 if (!doesNamedACTExist(m_Factory,strReposId,privatefolderACTname)){
				 try {
					iSecAdmin.BeginTransactionContext("", 0, tCtxt); //begin transaction context
					iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + ReposId, PrivateFolderACTAttributes); //create the ACT with attributes
					//assign ACT mdobj group auths per entry in the PrivateFolderGroupAuths array
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, PrivateFolderGroupAuths);
					//end the transaction context
					iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);
					// Set only after the transaction has ended, so a failed create never reports
					// success.
					addedACT = true;
				} catch (Exception e) {
					throw new MdException (bundle2.formatString("RepositoryUtil.PrivateUserFolderACT.Creation.Exception.txt", e.getMessage()));
				}
			 }
		 }
		 
		 // True if at least one of the two ACTs was created in this call.
		 return addedACT;
	}
	
	/**
	 * Repository create that creates additional ACTs provided they don't already exist for this repository.
	 * This method gets its own security admin interface and is meant to add ACTs to already existing repositories.
	 * 
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param repos the Repository object
	 * @throws Exception 
	 */
	public static boolean addAdditionalFoundationRepositoryACTs(MdFactory m_Factory, Repository repos) throws Exception{
		//get an ISecurityAdmin interface from OMIConnection 
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
		// A null from narrow means the connection offers no ISecurityAdmin, and every ACT call
		// depends on it.
		ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
		if (iSecAdmin == null){
			throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error2.txt"));
		}
		// Delegates to the three-argument overload with its own interface; the same
		// Foundation-only and existence rules apply.
		return addAdditionalFoundationRepositoryACTs(m_Factory, repos, iSecAdmin);
	}

    public static void applyAdminACT(MdFactory m_Factory, Repository repos) throws Exception {
        String strReposId = repos.getFQID();
        // The short repository ID is the part after the first '.'; for "A0000001.A5XYZ" it is
        // "A5XYZ". With no '.', indexOf gives -1 and the whole ID is kept.
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());
        String reposType = repos.getType();
        String strResourceId = null;
        StringHolder tCtxt = new StringHolder();

        String SASAdminACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
        String privatefolderACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");

        String strSASAdminACT = "";
        String strPrivateFolderACT = "";
        String strDefaultACT = "";
        String strSASUSERS = null;
        String strPUBLIC = null;
        String strSASADMIN = null;
        String strUNRESTRICTEDUSERS = null;
        String strUSERADMINISTRATORS = null;
        String strOPERATORS = null;
        String strSASSystemServices = null;
        String strBIPService = null;

        // Each entry holds identity type, identity name, D (deny) or G (grant), permission name,
        // and a trailing empty field. This one denies WriteMetadata to PUBLIC on whatever object
        // it is applied to.
        String[][] PublicAuthOnACT = { { "IdentityGroup", "PUBLIC", "D", "WriteMetadata", "" } };

        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);

        if (iSecAdmin == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error.txt"));

        if (reposType.equalsIgnoreCase("Foundation")) {
            try {
                // get the ACT IDS
                String actId = getActId(iSecAdmin, SASAdminACTname, shortReposId);
                // This compares string references, not contents. getActId returns the literal ""
                // when no template matches, and that is the case this test is meant to catch.
                strSASAdminACT = (actId != "") ? "OMSOBJ:AccessControlTemplate/" + actId : "";
                String privatefolderActId = getActId(iSecAdmin, privatefolderACTname, shortReposId);
                strPrivateFolderACT = (privatefolderActId != "") ? "OMSOBJ:AccessControlTemplate/" + privatefolderActId
                        : "";

                // get the objects for Authorizations
                MdObjectStore store = m_Factory.createObjectStore();
                String options = "<XMLSELECT search=\"" + "@Name = 'SASUSERS' " + "OR @Name = 'PUBLIC' "
                        + "OR @Name = 'SASAdministrators' " + "OR @Name = 'META: Unrestricted Users Role' "
                        + "OR @Name = 'META: User and Group Administrators Role' " + "OR @Name = 'META: Operators Role' "
                        + "OR @Name = 'SAS System Services' " + "\"/>";
                // The flags value 268435840 is passed unchanged to the metadata query;
                // getPublicGroup and getPermission use the same value.
                int flags = 268435840;
                List identityGroups = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId,
                        "IdentityGroup", flags, options, false);
                for (int i = 0; i < identityGroups.size(); i++) {
                    IdentityGroup group = (IdentityGroup) identityGroups.get(i);
                    if (group.getName().equals("SASUSERS"))
                        strSASUSERS = "OMSOBJ:IdentityGroup/" + group.getFQID();
                    else if (group.getName().equals("PUBLIC"))
                        strPUBLIC = "OMSOBJ:IdentityGroup/" + group.getFQID();
                    else if (group.getName().equals("SASAdministrators"))
                        strSASADMIN = "OMSOBJ:IdentityGroup/" + group.getFQID();
                    else if (group.getName().equals("META: Unrestricted Users Role"))
                        strUNRESTRICTEDUSERS = "OMSOBJ:IdentityGroup/" + group.getFQID();
                    else if (group.getName().equals("META: User and Group Administrators Role"))
                        strUSERADMINISTRATORS = "OMSOBJ:IdentityGroup/" + group.getFQID();
                    else if (group.getName().equals("META: Operators Role"))
                        strOPERATORS = "OMSOBJ:IdentityGroup/" + group.getFQID();
                    else if (group.getName().equals("SAS System Services"))
                        strSASSystemServices = "OMSOBJ:IdentityGroup/" + group.getFQID();
                }
                store.dispose();

                actId = getdefaultActId(iSecAdmin, shortReposId);
                strDefaultACT = (actId.length() > 0) ? "OMSOBJ:AccessControlTemplate/" + actId : "";

                // Apply Authorizations on Private Folder ACT
                iSecAdmin.ApplyACTToObj("", strPrivateFolderACT, 0, strSASAdminACT);
                iSecAdmin.SetAuthorizationsOnObj("", strPrivateFolderACT, 0, PublicAuthOnACT);

                // Apply Authorizations on BIP Service
                String bipServiceID = getBIPTreeId(m_Factory, strReposId);
                // A repository without a BIP Service is allowed; the service and its trees are
                // then skipped.
                if (bipServiceID != null) {
                    strBIPService = "OMSOBJ:SoftwareComponent/" + bipServiceID;
                    iSecAdmin.ApplyACTToObj("", strBIPService, 0, strSASAdminACT);

                    // also apply authorizations to the Users and System trees
                    // underneath the BIP Service
                    String usersFolder = bundle.getString("Common.DefaultFolderPolicy.txt");
                    store = m_Factory.createObjectStore();
                    SoftwareComponent sc = (SoftwareComponent) m_Factory.createComplexMetadataObject(store, "BIP Service",
                            "SoftwareComponent", bipServiceID);
                    List Trees = sc.getSoftwareTrees();
                    for (int i = 0; i < Trees.size(); i++) {
                        Tree tree = (Tree) Trees.get(i);
                        // Only the users folder named in the bundle and the "System" tree get the
                        // admin template; other trees under the BIP Service keep their own access
                        // controls.
                        if (tree.getName().equals(usersFolder) || tree.getName().equals("System")) {
                            strResourceId = "OMSOBJ:Tree/" + tree.getFQID();
                            iSecAdmin.ApplyACTToObj("", strResourceId, 0, strSASAdminACT);
                        }

                    }
                    store.dispose();

                }

                // Apply authorizations on Users Groups
                if (strSASUSERS != null)
                    iSecAdmin.ApplyACTToObj("", strSASUSERS, 0, strSASAdminACT);
                if (strPUBLIC != null)
                    iSecAdmin.ApplyACTToObj("", strPUBLIC, 0, strSASAdminACT);
                if (strSASADMIN != null)
                    iSecAdmin.ApplyACTToObj("", strSASADMIN, 0, strSASAdminACT);
                if (strUNRESTRICTEDUSERS != null)
                    iSecAdmin.ApplyACTToObj("", strUNRESTRICTEDUSERS, 0, strSASAdminACT);
                if (strUSERADMINISTRATORS != null)
                    iSecAdmin.ApplyACTToObj("", strUSERADMINISTRATORS, 0, strSASAdminACT);
                if (strOPERATORS != null)
                    iSecAdmin.ApplyACTToObj("", strOPERATORS, 0, strSASAdminACT);
                if (strSASSystemServices != null)
                    iSecAdmin.ApplyACTToObj("", strSASSystemServices, 0, strSASAdminACT);

                // Apply Authorizations for the ACT on itself
                iSecAdmin.ApplyACTToObj("", strSASAdminACT, 0, strSASAdminACT);
                iSecAdmin.SetAuthorizationsOnObj("", strSASAdminACT, 0, PublicAuthOnACT);

                // Apply Authorizations on the Default ACT
                iSecAdmin.BeginTransactionContext(strDefaultACT, 0, tCtxt);
                iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 0, PublicAuthOnACT);
                iSecAdmin.ApplyACTToObj(tCtxt.value, "", 0, strSASAdminACT);
                iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);
            } catch (Exception e) {
                throw new Exception(
                        bundle2.formatString("RepositoryUtil.ApplyAdminACT.Foundation.Exception.txt", e.getMessage()));
            }
        } else {
            try {
                // first, get the Foundation repository ID
                // and use it to get the SASAdministrator ACT
                String strFoundationReposId = getFoundationRepositoryId(m_Factory);
                // This substring runs before the null check below, so a null foundation ID fails
                // here and is reported through the catch block.
                String shortFoundationReposId = strFoundationReposId.substring(strFoundationReposId.indexOf('.') + 1,
                        strFoundationReposId.length());
                if (strFoundationReposId != null) {
                    String actId = getActId(iSecAdmin, SASAdminACTname, shortFoundationReposId);
                    strSASAdminACT = "OMSOBJ:AccessControlTemplate/" + actId;

                    // get the default ACT ID, and use it to apply the
                    // SASAdminACT to it.
                    actId = getdefaultActId(iSecAdmin, shortReposId);
                    strDefaultACT = "OMSOBJ:AccessControlTemplate/" + actId;
                    iSecAdmin.BeginTransactionContext(strDefaultACT, 0, tCtxt);
                    // don't allow Public to write to the repository unless it is
                    // a project repository
                    if (!repos.getType().equalsIgnoreCase("Project"))
                        iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 0, PublicAuthOnACT);
                    iSecAdmin.ApplyACTToObj(tCtxt.value, "", 0, strSASAdminACT);
                    iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);

                    // apply the SASAdminACT to the BIP Service of this
                    // repository
                    if (!repos.getType().equalsIgnoreCase("Project")) {
                        // If getBIPTreeId returns null, the string concatenation gives the text
                        // "null" as the object ID.
                        String strBIPResId = "OMSOBJ:SoftwareComponent/" + getBIPTreeId(m_Factory, repos.getFQID());
                        iSecAdmin.ApplyACTToObj("", strBIPResId, 0, strSASAdminACT);
                    }

                }
            } catch (Exception e) {
                throw new Exception(bundle2.formatString("RepositoryUtil.ApplyAdminACT.Exception.txt", e.getMessage()));
            }
        }
    }

    /**
     * Returns the ID of the first template in the repository whose name matches exactly. The list
     * row holds the ID in column 1 and the name in column 2. Returns "" if there is no match.
     */
    private static String getActId(ISecurityAdmin iSecAdmin, String name, String repositoryID) throws Exception {
        String actId = "";
        int flags = 0;
        VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();

        try {
            iSecAdmin.GetAccessControlTemplateList("", "REPOSID:" + repositoryID, flags, actList);
        } catch (Exception e) {
            throw new Exception(bundle2.formatString("RepositoryUtil.ACTQuery.Exception.txt", e.getMessage()));
        }

        for (int i = 0; i < actList.value.length; i++) {
            if (actList.value[i][2].equals(name)) {
                actId = actList.value[i][1].toString();
                break;
            }
        }
        return actId;
    }

    /**
     * The repository default template is the first row whose column 4 equals "REPOS", ignoring
     * case. Returns "" if no row matches.
     */
    private static String getdefaultActId(ISecurityAdmin iSecAdmin, String repositoryID) throws Exception {
        String actId = "";
        VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();

        try {
            iSecAdmin.GetAccessControlTemplateList("", "REPOSID:" + repositoryID, 0, actList);
        } catch (Exception e) {
            throw new Exception(bundle2.formatString("RepositoryUtil.ACTQuery.Exception.txt", e.getMessage()));
        }

        for (int i = 0; i < actList.value.length; i++) {
            if (actList.value[i][4].equalsIgnoreCase("REPOS")) {
                actId = actList.value[i][1].toString();
                break;
            }
        }
        return actId;
    }

    /**
     * Returns the first group named PUBLIC from the factory's shared store, or null if there is
     * none.
     */
    public static IdentityGroup getPublicGroup(MdFactory m_Factory, String strReposId) throws MdException,
            RemoteException {
        List identityGroups = null;
        String publicIdentityOptions = "<XMLSELECT search=\"@Name = 'PUBLIC'\"/>";
        int flags = 268435840;

        try {
            identityGroups = retrieveObjects(m_Factory, m_Factory.getStore(), strReposId, "IdentityGroup", flags,
                    publicIdentityOptions);
        } catch (Exception e) {
            throw new MdException(e);
        }

        if (identityGroups != null && identityGroups.size() > 0)
            return (IdentityGroup) identityGroups.get(0);
        else
            return null;
    }

    public static Permission getPermission(MdFactory m_Factory, String strReposId, String name, String type)
            throws MdException, RemoteException {
        List permissions = null;

        // The name and type are placed into the search expression without escaping, so a quote in
        // either one changes the query.
        String permissionOptions = "<XMLSELECT search=\"@Name = '" + name + "' AND @Type ='" + type + "'\"/>";
        int flags = 268435840;

        try {
            permissions = retrieveObjects(m_Factory, m_Factory.getStore(), strReposId, "Permission", flags,
                    permissionOptions);
        } catch (Exception e) {
            throw new MdException(e);
        }

        if (permissions != null && permissions.size() > 0)
            return (Permission) permissions.get(0);
        else
            return null;
    }

    /**
     * Builds the default authorization rows for a project template. Both PUBLIC read and write are
     * denied, and the owner is granted both. A connected user who is neither unrestricted nor the
     * owner is granted both as well.
     */
    private static String[][] buildDefaultProjectACTEntries(MdFactory m_Factory, String strReposId) throws MdException,
            RemoteException {
        m_Factory.getConnection().getCMRHandle();
        IdentityGroup publicGroup = getPublicGroup(m_Factory, strReposId);

        Identity owner = WsRepositoryUtil.getRepositoryOwner(m_Factory, strReposId);

        if (owner == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ProjectACT.Exception.txt"));

        // If no PUBLIC group is found, publicGroup is null and this line throws a
        // NullPointerException.
        if (owner.getFQID().equals(publicGroup.getFQID()))
            throw new MdException(
                    bundle2.getString("RepositoryUtil.BuildDefaultProjectACTEntries.PublicOwner.Error.txt"));

        boolean isOwnerGroup = (owner instanceof IdentityGroup) ? true : false;
        ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);

        // Users who are not unrestricted may not create a project while connected as the PUBLIC
        // group.
        if (!connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED")) {
            if (connUserInfo.m_Name.equalsIgnoreCase("Public")
                    && connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup"))
                throw new MdException(
                        bundle2.getString("RepositoryUtil.BuildDefaultProjectACTEntries.PublicCreator.Error.txt"));
        }
        String strOwnerType = null;
        if (isOwnerGroup)
            strOwnerType = new String("IdentityGroup");
        else
            strOwnerType = new String("Person");

        // generate default entries for the project template ACT
        if (connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED")
                || (connUserInfo.m_Type.equalsIgnoreCase(strOwnerType) && connUserInfo.m_Name
                        .equalsIgnoreCase(owner.getName()))) {
            String[][] DefaultProjectAuths = { { "IdentityGroup", "PUBLIC", "D", "WriteMetadata", "" },
                    { "IdentityGroup", "PUBLIC", "D", "ReadMetadata", "" },
                    { strOwnerType, owner.getName(), "G", "WriteMetadata", "" },
                    { strOwnerType, owner.getName(), "G", "ReadMetadata", "" }

            };
            return DefaultProjectAuths;
        } else {
            // the connected identity is neither unrestricted nor the owner,
            // so it is granted access as well
            String[][] DefaultProjectAuths = { { "IdentityGroup", "PUBLIC", "D", "WriteMetadata", "" },
                    { "IdentityGroup", "PUBLIC", "D", "ReadMetadata", "" },
                    { strOwnerType, owner.getName(), "G", "WriteMetadata", "" },
                    { strOwnerType, owner.getName(), "G", "ReadMetadata", "" },
                    { connUserInfo.m_Type, connUserInfo.m_Name, "G", "ReadMetadata", "" },
                    { connUserInfo.m_Type, connUserInfo.m_Name, "G", "WriteMetadata", "" } };
            return DefaultProjectAuths;
        }
    }

    /**
     * Returns one code per entry in PERMISSION_NAMES: 0 means not found, 1 means granted, 2 means
     * denied, and 3 means both a grant and a deny were found. Only the first maxperms names are
     * checked; the rest stay 0.
     */
    public static int[] checkDefaultPermissions(MdFactory m_Factory, String strReposId, int reposDependenciesType)
            throws Exception {
        // The caller's dependency flags are ORed onto the base query flags 0x10000108.
        int flags = 0x10000108 | reposDependenciesType;
        int serverversion = m_Factory.getConnection().getPlatformVersion();
        int rposFormat = getRepositoryFormatVersion(m_Factory, strReposId);
        // This bounds the inner loop below, so it must not exceed PERMISSION_NAMES.length.
        int maxperms = getMaxPermissionsForRepository(serverversion, rposFormat);
        // iterate through the permissions and check which are granted/denied
        int[] permissionCodes = new int[PERMISSION_NAMES.length];
        int i = 0;
        while (i < PERMISSION_NAMES.length) {
            permissionCodes[i++] = 0;
        }
        MdObjectStore store = m_Factory.createObjectStore();
        List permissions = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Permission", flags, "",
                false);
        for (int permIndex = 0; permIndex < permissions.size(); permIndex++) {
            Permission perm = (Permission) permissions.get(permIndex);
            for (int j = 0; j < maxperms; j++) {
                if (perm.getName().equals(PERMISSION_NAMES[j])) {
                    if (perm.getType().equalsIgnoreCase("GRANT"))
                        permissionCodes[j] |= 1;
                    else if (perm.getType().equalsIgnoreCase("DENY"))
                        permissionCodes[j] |= 2;
                }
            }
        }
        store.dispose();
        return permissionCodes;
    }

    public static boolean entityPropertyTypesExists(MdFactory m_Factory, String strReposId) throws Exception {
        List resultList = null;
        String strSelect = "<XMLSELECT search=\"Group[@Name='Entity Property Types']\"/>";
        String strTemplate = "<Templates><Group><Members/></Group></Templates>";
        String strOptions = strTemplate + strSelect;
        int flags = 396;
        MdObjectStore store = m_Factory.createObjectStore();
        resultList = retrieveObjects(m_Factory, store, strReposId, "Group", flags, strOptions);

        if (resultList == null || resultList.size() == 0) {
            store.dispose();
            return false;
        } else {
            store.dispose();
            return true;
        }
    }

    /**
     * Does nothing if the group already exists, so repeated calls add nothing more. The add call
     * gets the short repository ID.
     */
    public static void createEntityPropertyTypes(MdFactory m_Factory, String strReposId) throws Exception {
        if (entityPropertyTypesExists(m_Factory, strReposId))
            return;
        String inXML = bundle.getString("NewReposWizard.EntityPropertyType.template.notrans");
        StringHolder outXML = new StringHolder();
        m_Factory.getOMIUtil().addMetadata(inXML,
                strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length()), outXML, 268435456);
    }

    /**
     * Returns "A0000001." plus the repository ID of the first TransformationStep2 prototype found,
     * or null if there is none.
     */
    public static String transformationPrototypesExist(MdFactory m_Factory, String strReposId) throws Exception {
        List tpList = new Vector(0);
        String strSelect = "<XMLSELECT Search=\"@MetadataType='TransformationStep2'\"/>";
        String strTemplate = "<TEMPLATES><Prototype Id=\"\"><Properties/><Extensions/></Prototype><Property Id=\"\"><StoredConfiguration/></Property><StoredConfiguration Id=\"\"><StoredText/></StoredConfiguration></TEMPLATES>";
        String strOptions = strTemplate + strSelect;
        int flags = 396;
        MdObjectStore store = m_Factory.createObjectStore();
        tpList = retrieveObjects(m_Factory, store, strReposId, "Prototype", flags, strOptions);
        if (tpList != null && tpList.size() > 0) {
            // The repository ID is read before dispose, because the object belongs to this store.
            String repId = "A0000001." + ((Prototype) tpList.get(0)).getRepositoryID();
            // free the store once the repository ID has been read
            store.dispose();
            return repId;
        }
        store.dispose();
        return null;
    }

    /**
     * Only Foundation repositories get type dictionaries; for any other type this method returns
     * at once. If the caller passes null for errorList, a local list is used and the errors are
     * lost to the caller.
     */
    public static void addTypeDictionaryDefinitions(MdFactory m_Factory, String strReposId, ArrayList errorList,
            boolean uiEnabled) throws Exception {
        boolean problem = false;

        // currently only add type dictionary to Foundation repository
        m_Factory.getConnection().getCMRHandle();
        String strReposType = WsRepositoryUtil.getRepositoryType(m_Factory, strReposId);
        if (!strReposType.equalsIgnoreCase("FOUNDATION"))
            return;

        Map fileMap = getTypeDefList(m_Factory);

        if (errorList == null) {
            errorList = new ArrayList();
        }
        Set keys = fileMap.keySet();
        Iterator iterator = keys.iterator();

        while (iterator.hasNext()) {
            String typeName = (String) iterator.next();
            String fileName = (String) fileMap.get(typeName);

            // An empty file name stops the whole loop, not just this entry. Because HashMap order
            // is not fixed, which types still get loaded before the stop can vary.
            if (fileName == null || fileName.equalsIgnoreCase(""))
                break;
            boolean loadedEntry = loadDictionaryEntries(m_Factory, fileName, strReposId, typeName, errorList, uiEnabled);
            if (!loadedEntry)
                problem = true;
        }

        // The method throws only after trying every loadable entry, so one failure does not block
        // the others.
        if (problem) {
            throw new Exception(bundle2.getString("RepositoryUtil.AddTypeDictionary.Error.txt"));
        }
    }

    /**
     * Maps each TypeDef's TypeName to its FileName. A missing attribute reads as "". If two
     * entries share a TypeName, the later one wins.
     */
    private static Map getTypeDefList(MdFactory m_Factory) throws IOException, MdException {
        String indexFile = bundle2.getString("RepositoryUtil.TypeDictionaryIndexFile.notrans");
        Map fileList = new HashMap();
        URL url = XMLUtility.urlFromFile(indexFile);
        Document doc = m_Factory.getOMIUtil().parseXML(url);

        Element docRoot = doc.getDocumentElement();
        NodeList typeDefNodeList = docRoot.getElementsByTagName("TypeDef");

        for (int i = 0; i < typeDefNodeList.getLength(); i++) {
            Element typeDef = (Element) typeDefNodeList.item(i);
            fileList.put(typeDef.getAttribute("TypeName"), typeDef.getAttribute("FileName"));
        }
        return fileList;
    }

    public static boolean loadDictionaryEntries(MdFactory m_Factory, String strFileName,
            String strReposId, String searchName, ArrayList errorList, boolean uiEnabled) {
        // The lines are joined with no separator, so any line breaks in the file are lost; the
        // template must not depend on them.
        String strContents = "";
        try {
            URL url = XMLUtility.urlFromFile(strFileName);
            InputStream inputStream = null;
            inputStream = url.openStream();
            BufferedReader reader = new BufferedReader (new InputStreamReader(inputStream, "UTF-8"));
            String strBuffer = null;
            while ((strBuffer = reader.readLine()) != null) {
                // Each pass copies the whole accumulated string, so the cost grows with the square
                // of the file size.
                strContents = new StringBuffer().append(strContents).append(strBuffer).toString();
            }
        } catch (IOException exc) {
            if (uiEnabled == true) {
                MessageUtil.displayMessage(
                        bundle2.formatString("RepositoryUtil.TypeDictionaryTemplate.fileerror.txt", strFileName, exc.getMessage()),
                        64);
            }
            else {
                try {
                    String errorMsg = bundle2.formatString("RepositoryUtil.TypeDictionaryTemplate.fileerror.txt", strFileName, exc.getMessage());
                    m_Factory.getUtil().printOutputln(errorMsg);
                    errorList.add(errorMsg);
                }
                catch (RemoteException re) {
                }

            }
            // A read failure is reported once, either in a dialog or in the printed output and
            // errorList, and nothing is sent to the server.
            return false;
        }
        try {
            // The last "_ReposID_" marker is replaced by strReposId; the 9 added below is the
            // marker's length. If the marker is missing, lastIndexOf gives -1 and substring
            // throws, which the outer catch turns into a false return.
            int reposIndex = strContents.lastIndexOf("_ReposID_");
            String strPrototypeXML = new StringBuffer().append(strContents.substring(0, reposIndex)).append(strReposId).append(strContents.substring(reposIndex + 9)).toString();
            String strMetadataType = null;
            Document doc = m_Factory.getOMIUtil().parseXML(strPrototypeXML);
            try {
                // An existing TypeDefinition with this TypeName stops the load before anything is
                // written, and counts as success. A failed lookup also reports a duplicate, so an
                // error there never leads to a second write.
                boolean bDuplicateTemplate = _duplicateDictionaryTypeFound(m_Factory, strReposId, searchName, errorList, uiEnabled);
                if (bDuplicateTemplate == true) {
                    return true;    // treat this situation as if success
                }

                String localizedName =
                    bundle2.getString(
                            new StringBuffer().append(searchName).append(".Name.txt").toString() );
                String localizedDesc =
                    bundle2.getString(
                            new StringBuffer().append(searchName).append(".Desc.txt").toString() );

                NodeList typeDefNodeList = doc.getElementsByTagName("TypeDefinition");
                // getElementsByTagName never returns null, so this test always passes; a template
                // without a TypeDefinition element gives a null item(0), and the resulting
                // exception ends in the outer catch.
                if (typeDefNodeList != null) {
                    Node typeDefNode = typeDefNodeList.item(0);
                    NamedNodeMap attrs = typeDefNode.getAttributes();
                    Node nameNode = attrs.getNamedItem("Name");
                    // The Name and Desc attributes must exist in the template, or getNamedItem
                    // returns null and this throws.
                    nameNode.setTextContent(localizedName);
                    Node descNode = attrs.getNamedItem("Desc");
                    descNode.setTextContent(localizedDesc);
                }

                // The edited DOM is serialized back to text because DoRequest takes the request as
                // a string.
                DOMSource source = new DOMSource(doc);
                StringWriter stringWriter = new StringWriter();
                StreamResult result = new StreamResult(stringWriter);
                TransformerFactory factory = TransformerFactory.newInstance();
                Transformer transformer = factory.newTransformer();
                transformer.transform(source, result);
                strPrototypeXML = stringWriter.toString();

                m_Factory.getOMIUtil().DoRequest(strPrototypeXML, false);

            } catch(MdException exc) {
                if (uiEnabled == true) {
                    MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
                    exc.printStackTrace();
                    return false;
                }
                else {
                    try {
                        m_Factory.getUtil().printOutputln(exc.getMessage());
                        errorList.add(exc.getMessage());
                        return false;
                    }
                    catch (RemoteException re) {
                        return false;
                    }
                }
            }
            catch (RemoteException re) {
                errorList.add(re.getMessage());
                return false;
            }

            // Add the new instance to the Types folder of BIP Service
            MdObjectStore newStore = m_Factory.createObjectStore();
            try {
                // The search is built by plain concatenation, so a quote in searchName changes the
                // XMLSELECT expression; the same name also selects the localized Name and Desc
                // keys above.
                String strSelect = "<XMLSELECT search=\"@TypeName='"+searchName+"'\" />";
                final int flags = 392;
                List typeList = null;
                typeList = retrieveObjects(m_Factory, newStore, strReposId, "TypeDefinition", flags, strSelect);
                TypeDefinition dictionaryType = null;
                if (typeList != null && typeList.size() > 0) {
                    dictionaryType = (TypeDefinition)typeList.get(0);
                }

                // Find the Types folder for BIP Service
                String sXMLSelect = "<XMLSELECT search=\"*[@Name='Types' AND @TreeType='BIP Folder']"
                    + "[ParentTree/Tree[@Name='System' AND @TreeType='System']/SoftwareComponents/*[@Name='BIP Service']]\" />";
                final String sOptions = sXMLSelect;
                final int flags2 = 392;
                List treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(newStore, strReposId, "Tree", flags2, sOptions, false);
                if (treeList.size() > 0 && dictionaryType != null) {
                    dictionaryType.getTrees().add(treeList.get(0));
                    dictionaryType.updateMetadataAll();
                }
            } finally {
                // The store is disposed whether or not the lookup or update succeeds.
                newStore.dispose();
            }
        } catch (Exception exc) {
            // With the UI enabled the error is only printed to the stack trace, and errorList
            // stays untouched.
            if (uiEnabled == true) {
                exc.printStackTrace();
            }
            else {
                try {
                    m_Factory.getUtil().printOutputln(exc.getMessage());
                    errorList.add(exc.getMessage());
                }
                catch (RemoteException re) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true when the type exists, and also on any lookup failure, so callers treat errors
     * as "already present". Each error path disposes the store itself.
     */
    protected static boolean _duplicateDictionaryTypeFound(MdFactory m_Factory, String strReposId, String typeName, ArrayList errorList, boolean uiEnabled) {
        try {
            boolean foundDuplicate = false;
            MdObjectStore store = m_Factory.createObjectStore();
            try {
                String strSelect = "<XMLSELECT search=\"@TypeName='"+typeName+"'\" />";
                final int flags = 392;
                List typeList = retrieveObjects(m_Factory, store, strReposId, "TypeDefinition", flags, strSelect);
                if (typeList == null || typeList.size() == 0) {
                    foundDuplicate = false;
                }
                else {
                    foundDuplicate = true;
                }
                store.dispose();
                if (!foundDuplicate) {
                    return false;
                }
                return true;
            } catch (MdException exc) {
                // The exception is copied into a local for the Runnable; the dialog is shown later
                // on the event thread, so this method returns before the user sees it.
                MdException finalExc = exc;
                if (uiEnabled == true) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            MessageUtil.displayMetadataExceptionMessage(finalExc, "Accessing");
                        }
                    });
                }
                else {
                    try {
                        m_Factory.getUtil().printOutputln(exc.getMessage());
                        errorList.add(exc.getMessage());
                    }
                    catch (RemoteException re) {
                    }
                }
                store.dispose();
                return true;
            } catch (Exception e) {
                if (uiEnabled == true) {
                    if (e.getMessage() != null) {
                        Workspace.getDefaultLogger().error(e.getMessage());
                    }
                    else {
                        Workspace.getDefaultLogger().error(e);
                    }
                }
                else {
                    try {
                        m_Factory.getUtil().printOutputln(e.getMessage());
                        errorList.add(e.getMessage());
                    }
                    catch (RemoteException re) {
                    }
                }
                store.dispose();
                return true;
            }
        }
        catch (RemoteException ex) {
                errorList.add(ex.getMessage());
                return true;
        }
    }

    /**
     * Deletes only the TypeDefinitions whose TypeName is in the known list from getTypeDefList,
     * plus IdentityGroup, Person and AuthDomain. A null repository id or a failure reading the
     * known list returns false; an empty repository returns true.
     */
    public static boolean deleteTypeDefinitions(MdFactory m_Factory, Repository repos)
            throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        List m_typesList = null;
        Map knownTypesList = null;
        try {
            knownTypesList = RepositoryUtil.getTypeDefList(m_Factory);

        } catch (IOException e) {
            return false;

        }

        String reposId = repos.getFQID();
        if (reposId != null) {
            try {
                m_typesList = populateTypeDefinitionsList(m_Factory, reposId);
            } catch (MdException exc) {
                // Lookup failures are rethrown as MdException with a localized message, so the
                // caller sees one exception type.
                throw new MdException(bundle2.formatString("RepositoryUtil.PopulateTemplateList.error.txt", exc.getLocalizedMessage()));
            } catch (RemoteException re) {
                throw new MdException(bundle2.formatString("RepositoryUtil.PopulateTemplateList.error.txt", re.getLocalizedMessage()));
            }

            if (m_typesList == null) {
                return false;
            }

            if (m_typesList.isEmpty() == true) {
                return true;
            }

            TypeDefinition item = null;
            for (int index = 0; index < m_typesList.size(); index++) {
                item = (TypeDefinition) m_typesList.get(index);
                if (item != null) {
                    String typeName = item.getTypeName();
                    if (knownTypesList.containsKey(typeName)) {
                        String strTemplate = bundle2.getString("RepositoryUtil.TypeDefinition.Template.notrans");
                        m_Factory.deletePublicObject(item, strTemplate);
                    }
                    else if (typeName.equals("IdentityGroup") ||
                            typeName.equals("Person") ||
                            typeName.equals("AuthDomain")) {
                        String strTemplate = bundle2.getString("RepositoryUtil.TypeDefinition.Template.notrans");
                        m_Factory.deletePublicObject(item, strTemplate);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Never returns null, so callers can tell an empty repository from a failure by other means.
     * The object store created here is never disposed.
     */
    private static List populateTypeDefinitionsList(MdFactory m_Factory, String reposId) throws MdException, RemoteException {
        List typesList = null;

        String strType = "TypeDefinition";
        final int flags = 264;
        typesList = m_Factory.getOMIUtil().getMetadataObjectsSubset(m_Factory.createObjectStore(), reposId, strType, flags, "", false);
        if (typesList == null) {
            typesList = new Vector();
        }
        return (typesList);
    }

    /**
     * Foundation repositories are inserted in front of all others while keeping their relative
     * order. For example, with repositories A(custom), F1(foundation), B(custom), F2(foundation)
     * the list becomes F1, F2, A, B.
     */
    public static List getUpgradeableRepositories (MdFactory m_Factory)
    throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {

        ArrayList upgradeList = new ArrayList(0);
        try {
            int numFoundations = 0;
            m_Factory.getConnection().getCMRHandle();
            Repository[]  lRepos = Repository.getRepositories(m_Factory);

            for (int i = 0 ; i < lRepos.length; i++) {

                Repository iRepos =lRepos[i];
                String strReposId = iRepos.getFQID();

                boolean upgradeRepos = false;
                // Platform 9200 or later with repository format 6 or later uses the 9.2 check;
                // every other combination uses the release and fixpack record check.
                if (m_Factory.getConnection().getPlatformVersion() >= 9200 &&
                		getRepositoryFormatVersion(m_Factory, strReposId) >= 6) {
                    upgradeRepos = needsUpgrade(m_Factory, strReposId);
                }
                else {
                    String release = getUpgradeReleaseBasedonServerVersion (m_Factory, strReposId);
                    String fixpack = getUpgradeFixpackBasedonServerVersion (m_Factory, strReposId);
                    upgradeRepos = needsUpgradeRecord(m_Factory, strReposId, release, fixpack);
                }

                if (upgradeRepos) {
                    // foundation repositories go to the front of the list
                    if (iRepos.getType().equalsIgnoreCase("FOUNDATION")){
                        upgradeList.add(numFoundations,lRepos[i]);
                        numFoundations++;
                    }
                    else
                        upgradeList.add(lRepos[i]);
                }
            }
        } catch (Exception e) {
            // Any failure, including the checked ones, is wrapped in MdException, so one bad
            // repository aborts the whole list.
            throw new MdException(e);
        }
        return upgradeList;

    }

    // method when on a 9.2 platform
    public static boolean needsUpgrade( MdFactory m_Factory, String strReposId) throws Exception {
        List resultList = null;
        // A 9.2.0 record with a fixpack of 18 or more means no upgrade is needed; for example
        // StoredText "17" still needs one and "18" does not.
        Integer currentFixPack = Integer.valueOf("18");

        m_Factory.getConnection().getCMRHandle();
        MdObjectStore store = m_Factory.createObjectStore();
        String template =
                "<Templates><TextStore Name=\"\" StoredText=\"\" TextRole=\"\"><Objects><Group Name=\"\" /></Objects></TextStore></Templates>";
        String select = "<XMLSELECT search=\"TextStore[@Name='9.2.0' AND @TextRole='UpgradeLevel'][Objects/Group[@Name='RepositoryUpgrades']]\"/>";
        String strOptions = new StringBuffer().append(template).append(select).toString();
        final int flags = 388;
        try {
            resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "TextStore", flags, strOptions, false);
        }
        catch(MdException e) {
            store.dispose();
            throw e;
        }
        catch (RemoteException re) {
            store.dispose();
            throw re;
        }

        // Having no 9.2.0 UpgradeLevel record at all means the repository needs an upgrade.
        if (resultList.size() == 0) {
            store.dispose();        // record not found, return true
            return true;
        }

        for (int i = 0; i < resultList.size(); i++) {
            TextStore ts = (TextStore)resultList.get(i);
            String fixPack = ts.getStoredText();
            String currentlevel = ts.getName();
            // StoredText must be a decimal integer, or valueOf throws NumberFormatException to the
            // caller without disposing the store.
            Integer fixPackAsInt = Integer.valueOf(fixPack);
            if ((currentlevel.equals("9.2.0")) && (fixPackAsInt.compareTo(currentFixPack) >= 0)){
                store.dispose();        // match found, return false
                return false;
            }
        }
        store.dispose();        // no match found, return true
        return true;
    }

    /**
     * identifier "FIXPACK" (case ignored) returns the fixpack; any other value returns the
     * release. With no records the result is "0" or "9.1".
     */
    public static String getCurrentRepositoryUpgradeLevel( MdFactory m_Factory, String strReposId, String identifier) throws com.ralnoro.metadata.remote.MdException, java.rmi.RemoteException {
        String firstrelease = "9.1";  // this level does not have a fixpack number
        String firstfixpack = "0";   // use this 0 for a fixpack number if no upgrade documented
        List resultList = null;

        String fixPack = firstfixpack ;
        String level = firstrelease;

        MdObjectStore store = m_Factory.createObjectStore();
        String template =
                "<Templates><TextStore Name=\"\" StoredText=\"\" TextRole=\"\"><Objects><Group Name=\"\" /></Objects></TextStore></Templates>";
        String select = "<XMLSELECT search=\"TextStore[@TextRole='UpgradeLevel'][Objects/Group[@Name='RepositoryUpgrades']]\"/>";
        String strOptions = new StringBuffer().append(template).append(select).toString();
        final int flags = 388;
        try {
            resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "TextStore", flags, strOptions, false);
        }
        catch(MdException e) {
            store.dispose();
            throw e;
        }
        catch (RemoteException re) {
            store.dispose();
            throw re;
        }

        if (resultList.size() == 0) {
            store.dispose();        // record not found, return the first level
            if (identifier.equalsIgnoreCase("FIXPACK")){
                return firstfixpack;
            }
            else {  // else return "RELEASE"
                return firstrelease;
            }
        }

        for (int i = 0; i < resultList.size(); i++) {

            TextStore ts = (TextStore)resultList.get(i);
            // The conversion record shares the UpgradeLevel role but holds no fixpack number, so
            // parsing it would fail.
            if ((ts.getName()).equalsIgnoreCase("AdminMetadata Conversion")) {
            	  continue; //skip the conversion record
            }

            String reposfixPack = ts.getStoredText();
            String reposlevel = ts.getName();

            Integer reposfixPackInt = Integer.valueOf(reposfixPack);

            // Because of >=, the last record with the highest fixpack wins. For example, records
            // (9.1.3,"3") and (9.2,"3") give level 9.2 with fixpack 3. Release names themselves
            // are never compared.
            if (reposfixPackInt.compareTo(Integer.valueOf(fixPack)) >= 0) {
            	fixPack = reposfixPack;
                level = reposlevel;
            }
       }

        store.dispose();
        if (identifier.equalsIgnoreCase("FIXPACK")){
            return fixPack;
        }
        else {  // else return "RELEASE"
            return level;
        }
    }

    /**
     * Retrieves the repository upgrade record, the group named "RepositoryUpgrades"
     * whose notes hold the upgrade level text stores.
     *
     * @param     m_Factory
     * @param     store
     * @param     strReposId
     * @return    the first matching group, or null if none is found
     * @exception Exception
     */
    public static Group getUpgradeGroupRecord( MdFactory m_Factory, MdObjectStore store, String strReposId ) throws Exception{
        List resultList = null;
        Group grp = null;

        String template =
         "<Templates><Group><Notes><TextStore Name=\"\" StoredText=\"\" TextRole=\"\" /></Notes></Group></Templates>";
        String select = "<XMLSELECT search=\"Group[@Name='RepositoryUpgrades'][Notes/TextStore[@TextRole='UpgradeLevel' OR @TextRole='Marker']]\"/>";
        String strOptions = new StringBuffer().append(template).append(select).toString();
        final int flags = 388;
        resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Group", flags, strOptions, false);
        if (resultList == null || resultList.size() == 0) {
            return null;
        }
        grp = (Group)resultList.get(0);
        return grp;
    }

    /**
     * Retrieves the RepositoryDetails property of the repository upgrade record,
     * if it exists.
     *
     * @param     m_Factory
     * @param     store
     * @param     strReposId
     * @return    the first matching property, or null if none is found
     * @exception Exception
     */
    public static Property getRepositoryDetailsProperty( MdFactory m_Factory, MdObjectStore store, String strReposId ) throws Exception{
        List resultList = null;
        Property prop   = null;

        String template =
                 "<Templates><Property Name=\"\" DefaultValue=\"\"><AssociatedObject><Group Name=\"\" /></AssociatedObject></Property></Templates>";
        String select = "<XMLSELECT search=\"Property[@Name='RepositoryDetails'][AssociatedObject/Group[@Name='RepositoryUpgrades']]\"/>";
        String strOptions = new StringBuffer().append(template).append(select).toString();
        final int flags = 388;
        resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Property", flags, strOptions, false);
        if (resultList == null || resultList.size() == 0) {
            return null;
        }
        prop = (Property)resultList.get(0);
        return prop;
    }

    /**
     * Creates or extends the upgrade record of the given repository when it still
     * needs one for the given release and fixpack. An existing "RepositoryUpgrades"
     * group gets a new upgrade level text store and, if missing, the RepositoryDetails
     * property; otherwise the group is added. PUBLIC is granted ReadMetadata and
     * denied WriteMetadata on the record.
     *
     * @param     m_Factory
     * @param     repos
     * @param     release
     * @param     fixpack
     * @exception Exception
     */
    public static void createUpdateRecord(MdFactory m_Factory, Repository repos, String release, String fixpack ) throws Exception{
        try {
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            String reposId = repos.getFQID();

            // Nothing is written when a matching record already exists, so calling this twice for
            // the same release and fixpack adds no second TextStore.
            if (needsUpgradeRecord(m_Factory, reposId, release, fixpack)) {

                MdObjectStore store = m_Factory.createObjectStore();
                Group grp           = null;

                ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);

                // Check if the security was intialised properly.
                if (iSecAdmin == null) {
                    // Without a security admin interface the record could not be protected, so it
                    // is not created.
                    throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error5.txt"));
                }

                // Grant PUBLIC read and deny PUBLIC write on the upgrade record
                String PublicAuthOnUpgradeRecords[][] =
                       {
                          {"IdentityGroup", "PUBLIC", "G", "ReadMetadata", ""}  ,
                          {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""}
                       };

                grp = getUpgradeGroupRecord(m_Factory, store, reposId);

                // if group record already exists, then just add the new TextStore to the group.Notes vector.
                if (grp != null) {
                    // create a textstore
                    TextStore ts = (TextStore)m_Factory.createComplexMetadataObject(store,
                                                                                    release,
                                                                                    "TextStore",
                                                                                    reposId.substring(9,17) // first 8 characters of new repository id
                                                                                   );
                    ts.setStoredText(fixpack);          // fixpack level
                    ts.setTextRole("UpgradeLevel");     // TextRole="UpgradeLevel"

                    // Add the text store to the note vector.
                    grp.getNotes().add(ts);

                    // now get RepositoryDetails Proeprty
                    Property prop = null;
                    prop = getRepositoryDetailsProperty(m_Factory, store, reposId);
                    if (prop == null) {
                        // Create the RepositoryDetails Property
                        String propName = "RepositoryDetails";
                        String propRole = "initialization";
                        String propDesc = bundle2.getString( "RepositoryUtil.RepositoryDetailsProperty.description.txt");
                        String defaultValue = new StringBuffer().append(repos.getType()).append(":").append(repos.getName()).toString();

                        // create the property
                        prop = (Property)m_Factory.createComplexMetadataObject(store,
                                                                               propName,                 // Name="RepositoryDetails"
                                                                               "Property",
                                                                               reposId.substring(9,17) // first 8 characters of new repository id
                                                                              );
                        prop.setPropertyName(propName);             // PropertyName="RepositoryDetails"
                        prop.setPropertyRole(propRole);             // PropertyRole="initialization"
                        prop.setDesc(propDesc);
                        prop.setDefaultValue(defaultValue);         // DefaultValue="type:name"

                        grp.getProperties().add(prop);
                    }

                    // do update
                    grp.updateMetadataAll();

                    // set the permissions for the upgrade record
                    String strGRPObjID = new StringBuffer().append("OMSOBJ:Group/").append(grp.getFQID()).toString();
                    // The same PUBLIC grant and deny are applied on both paths, so existing and
                    // new records end up with equal access.
                    iSecAdmin.SetAuthorizationsOnObj("", strGRPObjID, 0, PublicAuthOnUpgradeRecords);
                }
                // else create a group with a note store attached
                else {
                    StringHolder outXML 	= new StringHolder();

                    // create properties record to identify the repository
                    String propName = "RepositoryDetails";
                    String propRole = "initialization";
                    String propDesc = bundle2.getString( "RepositoryUtil.RepositoryDetailsProperty.description.txt");
                    String defaultValue = new StringBuffer().append(repos.getType()).append(":").append(repos.getName()).toString();

                    // build XML to add repositoryUpgrades group to repository

                    StringBuffer inXMLBuffer = new StringBuffer();
                    inXMLBuffer.append("<Group Name=\"RepositoryUpgrades\">");
                    inXMLBuffer.append("<Notes>");
                    // release and fixpack are inserted without escaping, unlike the repository
                    // name below, so they must not contain quotes, '<' or '&'.
                    inXMLBuffer.append(
                            new StringBuffer().
                                    append("<TextStore Name=\"").
                                    append(release).
                                    append("\" StoredText=\"").
                                    append (fixpack).
                                    append("\" TextRole=\"UpgradeLevel\"/>").
                                    toString());
                    inXMLBuffer.append("</Notes>");
                    inXMLBuffer.append("<Properties>");
                    inXMLBuffer.append(
                            new StringBuffer().
                                    append("<Property Name=\"").
                                    append(propName).
                                    append("\" PropertyName=\"").
                                    append(propName).
                                    append("\" PropertyRole=\"").
                                    append(propRole).
                                    append("\" Desc=\"").
                                    append(propDesc).
                                    append("\" DefaultValue=\"").
                                    // escape the repository name for the XML attribute
                                    append(defaultValue.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")).
                                    append("\"/>").
                                    toString());

                    inXMLBuffer.append("</Properties>");
                    inXMLBuffer.append("</Group>");

                    String inXML = inXMLBuffer.toString();
                    String outXMLString = "";

                    // The flag value is passed unchanged to AddMetadata; the returned XML carries
                    // the new group's Id.
                    omiConnection.AddMetadata(inXML, reposId,
                            outXML, "SAS", 268435456, "");

                    outXMLString = outXML.value;

                    Document mainDoc  = m_Factory.getOMIUtil().parseXML(outXMLString);

                    String grpId	  = null;

                    if (mainDoc != null) {
                        // The first child of the response is taken to be the new Group element; a
                        // missing Id attribute throws NullPointerException, and the new group is
                        // then left without the PUBLIC permissions.
                        Node firstNode    = mainDoc.getFirstChild();
                        NamedNodeMap  firstNodeMap           = firstNode.getAttributes();
                        grpId					= firstNodeMap.getNamedItem("Id").getNodeValue();
                        String strGRPObjID = new StringBuffer().append("OMSOBJ:Group/").append(grpId).toString();
                        iSecAdmin.SetAuthorizationsOnObj("", strGRPObjID, 0, PublicAuthOnUpgradeRecords);
                    }
                }
                // free store
                store.dispose();
            }
        }catch(Exception e) {
            throw e;
        }
    }

    /**
     * Gets the Repository format version
     * 
     * @param m_Factory
     * @param strReposId
     * @return the repository format version as a number
     * @throws Exception
     */
    public static int getRepositoryFormatVersion(MdFactory m_Factory,
            String strReposId) throws Exception
    {
        int repVersion = 0;
        try
        {
            String sRepFormatVer = RepositoryUtil.getRepositoryVersionString(
                    m_Factory, strReposId);
            // A version string that is not a plain integer throws NumberFormatException, which
            // propagates to the caller.
            repVersion = Integer.valueOf(sRepFormatVer);
        } catch (Exception e)
        {
            throw e;
        }
        return repVersion;
    }

    /**
     * Returns the largest permission count usable for a server release and repository format. A
     * format below 6 caps any 9200+ server at the 9.1.3 count; a release below every table entry
     * gets the last row's count.
     */
    public static int getMaxPermissionsForRepository(int platver, int rposFormat)
            throws Exception
    {
        // A 9.2 metadata server used against a repository with a format
        // older than 9.2 is limited to the 9.1.3 permissions.
        if (platver >= 9200 && rposFormat < 6)
        {
            // Forcing 9130 makes the table lookup below return the 9.1.3 count (8) instead of 17,
            // even when the server reports 9200 or later.
            platver = 9130;
        }

        for (int i = 0; i < NUM_PERMISSIONS_FOR_RELEASE.length; i++)
        {
            // The table is scanned top down, so the first row whose release is at or below platver
            // wins; this relies on the descending order. Example: platver 9150 skips 9200 and
            // matches 9130, giving 8.
            if (platver >= NUM_PERMISSIONS_FOR_RELEASE[i][0])
            {
                return NUM_PERMISSIONS_FOR_RELEASE[i][1];
            }
        }
        // Older servers get the configuration of the oldest release.
        return NUM_PERMISSIONS_FOR_RELEASE[NUM_PERMISSIONS_FOR_RELEASE.length - 1][1];
    }

    /**
     * Find the Repository Type of any object in a repository.
     * 
     * @param m_Factory
     * @param strReposId FQID of an object in the repository
     * @return type
     */
    public static String getRepositoryType(MdFactory m_Factory,
            String strReposId)
    {
        String repType = "";
        try
        {
            // Called for its side effect of obtaining a valid connection handle; the result is not
            // used.
            m_Factory.getConnection().getCMRHandle();
            repType = WsRepositoryUtil.getRepositoryType(m_Factory, strReposId);
        } catch (RemoteException re)
        {
            try
            {
                m_Factory.getUtil().printStackTrace(re);
            } catch (RemoteException re2)
            {
            }
        }
        // Returns an empty string when the lookup fails with a RemoteException.
        return repType;
    }

    /**
     * Returns the objects of the given type from a repository. A repository with no dependencies
     * also gets the objects of one other FOUNDATION repository appended.
     */
    private static List retrieveObjects(MdFactory m_Factory,
            MdStore objectStore, String strReposId, String strMetadataType,
            int xmlFlags, String xmlOptions) throws Exception
    {

        int flags = xmlFlags;
        List objectList = null;
        try
        {
            // getConnection just to get a valid handle
            m_Factory.getConnection().getCMRHandle();

            Vector dependencies = WsRepositoryUtil.getRepositoryDependencies(
                    m_Factory, strReposId);

            // Queries with dependencies set the 0x2000 flag on the copy only, leaving xmlFlags
            // unchanged for the caller.
            if (dependencies.size() > 0)
            {
                // CASE 1: The repository has dependencies, so a single query
                // against it with the dependent-object hint is enough.
                flags |= 0x2000;

                objectList = m_Factory.getOMIUtil()
                        .getMetadataObjectsSubset(objectStore, strReposId,
                                strMetadataType, flags, xmlOptions, false);
            } else
            {
                // CASE 2: No dependencies: query this repository, then add
                // the objects of the first other FOUNDATION repository.
                objectList = m_Factory.getOMIUtil()
                        .getMetadataObjectsSubset(objectStore, strReposId,
                                strMetadataType, flags, xmlOptions, false);
                Repository repositories[] = Repository.getRepositories(m_Factory);
                // Only the first FOUNDATION repository whose FQID differs from strReposId is
                // merged; the break stops after one.
                for (int i = 0; i < repositories.length; i++)
                {
                    Repository repository = repositories[i];
                    if (repository.getType().equalsIgnoreCase("FOUNDATION")
                            && !repository.getFQID().equalsIgnoreCase(
                                    strReposId))
                    {
                        List foundationRepObjectList = m_Factory.getOMIUtil()
                                .getMetadataObjectsSubset(objectStore,
                                        repository.getFQID(), strMetadataType,
                                        flags, xmlOptions, false);
                        // The first query can return null, so the foundation list replaces it
                        // instead of being appended.
                        if (objectList != null)
                        {
                            objectList.addAll(foundationRepObjectList);
                        } else
                        {
                            objectList = foundationRepObjectList;
                        }
                        break;
                    }
                }
            }
        } catch (Exception e)
        {
            // Every failure, including checked ones from the queries, is rethrown wrapped in
            // MdException.
            throw new MdException(e);
        }

        return objectList;
    }

    /**
     * Returns true only when the name matches, ignoring case, no existing repository and, except
     * for PROJECT repositories, no software tree of the foundation repository. Any lookup failure
     * gives false.
     */
    public static boolean validateRepositoryName(MdFactory m_Factory,
            String strReposName, String strReposType)
    {
        try
        {
            CMetadata FoundationObj = null;
            String FoundationReposId = null;

            try
            {
                Repository[] repositories = Repository
                        .getRepositories(m_Factory);

                for (int i = 0; i < repositories.length; i++)
                {
                    Repository repository = repositories[i];
                    if (strReposName.equalsIgnoreCase(repository.getName()))
                    {
                        // Duplicate repository name found
                        return false;
                    }

                } // end for

                // Reached only when no name matched; with no repositories there is nothing further
                // to check against.
                if (repositories == null || repositories.length == 0)
                    return true;

                FoundationObj = m_Factory.getOMIUtil().getFoundationRepository();
            } catch (Exception exc)
            {
                exc.printStackTrace();
                return false;
            }

            boolean sawit = false;
            // Without a foundation repository the tree names cannot be checked, so the name is
            // rejected.
            if (FoundationObj != null)
                FoundationReposId = FoundationObj.getId();
            else
                return false;

            // PROJECT repositories are not checked against the software
            // tree names.

            if (strReposType.equalsIgnoreCase("PROJECT"))
                return true;

            // First get the SoftwareComponent with ClassIdentifier
            // E5F27790-2149-11D6-8828-AA0004006D06
            // which refers to all the softwaretrees
            // Check with each tree to see if the name conflicts. If it does
            // then return false;
            // Get MDstore from Factory
            MdObjectStore newStore = m_Factory.createObjectStore();

            // Get Software Component
            try
            {
                String strSelect = "<XMLSelect "
                        + "search=\"*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']\"/>";
                String strTemplate = "<Templates>"
                        + "<SoftwareComponent Name=\"\">"
                        + "<SoftwareTrees/>" // List of Trees
                        + "</SoftwareComponent>" + "</Templates>";

                String strOptions = strTemplate + strSelect;

                int flags = 396;

                List comps = m_Factory.getOMIUtil().getMetadataObjectsSubset(
                        newStore, FoundationReposId,
                        "SoftwareComponent",
                        flags,
                        strOptions, sawit);

                SoftwareComponent sc = null;
                // Exactly one matching SoftwareComponent is expected; zero or several reject the
                // name.
                if (comps.size() != 1)
                {
                    // Every exit after creating the store disposes it, so each return path calls
                    // dispose first.
                    newStore.dispose();
                    return false; // Something bad has happened
                } else
                {
                    // Got the SoftwareComponent, so get the list of
                    // trees and check if the name duplicates any one of them
                    // If so return false.
                    sc = (SoftwareComponent) comps.get(0);

                    Vector trees = new Vector(sc.getSoftwareTrees());
                    if (trees != null && trees.size() > 0)
                    {
                        for (int j = 0; j < trees.size(); j++)
                        {
                            Tree tr = (Tree) trees.get(j);
                            if (strReposName.equalsIgnoreCase(tr.getName()))
                            {
                                // Duplicate tree name found
                                newStore.dispose();
                                return false;
                            }
                        }
                    }
                }
            } catch (MdException exc)
            {
                exc.printStackTrace();
                newStore.dispose();
                return false;
            } catch (RemoteException exc)
            {
                newStore.dispose();
                return false;
            }

            newStore.dispose();

        } catch (RemoteException ex)
        {
            return false;
        }

        return true;

    }

    /**
     * Returns true when no UpgradeLevel record for this release exists with a fix pack at or above
     * the given one. A non-numeric fixpack or stored text throws NumberFormatException.
     */
    private static boolean needsUpgradeRecord(MdFactory m_Factory,
            String strReposId, String release, String fixpack) throws Exception
    {
        List resultList = null;
        Integer usedFixPack = Integer.valueOf(fixpack);
        // getConnection just to get a valid handle
        m_Factory.getConnection().getCMRHandle();
        MdObjectStore store = m_Factory.createObjectStore();

        String template = "<Templates>" +
            "<TextStore Name=\"\" StoredText=\"\" TextRole=\"\">" +
            "<Objects>" +
            "<Group Name=\"\" />" +
            "</Objects>" +
            "</TextStore>" +
            "</Templates>";

        String select = "<XMLSELECT search=\"TextStore[@Name=\'" +
            release + "\' AND @TextRole=\'UpgradeLevel\']" +
            "[Objects/Group[@Name=\'RepositoryUpgrades\']]\"/>";

        String strOptions = template + select;
        int flags = 388;

        try
        {
            resultList = m_Factory.getOMIUtil()
                    .getMetadataObjectsSubset(store,
                            strReposId, "TextStore", flags, strOptions, false);
        } catch (MdException e)
        {
            store.dispose();
            throw e;
        } catch (RemoteException re)
        {
            store.dispose();
            throw re;
        }

        // No matching record means the upgrade has never been recorded for this release.
        if (resultList.size() == 0)
        {
            store.dispose();
            return true;
        }
        for (int i = 0; i < resultList.size(); i++)
        {
            TextStore ts = (TextStore) resultList.get(i);
            String fixPack = ts.getStoredText();
            String currentlevel = ts.getName();
            Integer fixPackAsInt = Integer.valueOf(fixPack);
            if (currentlevel.equals(release))
            {
                // A stored fix pack equal to or newer than the requested one means the record is
                // already current. Example: stored 18, requested 5 gives false.
                if (fixPackAsInt.compareTo(usedFixPack) >= 0)
                {
                    store.dispose();
                    return false;
                }
            }
        }

        store.dispose();
        return true;
    }

    /**
     * @param m_Factory MdFactory object used to connect to the repository.
     * @param reposId ID of the repository being validated.
     * @return the release to upgrade to.
     */
    public static String getUpgradeReleaseBasedonServerVersion(
                MdFactory m_Factory,  String reposId) throws Exception
    {
        try
        {
            int platformVer = m_Factory.getConnection().getPlatformVersion();
            int formatVer = getRepositoryFormatVersion(m_Factory, reposId);
            // Servers before 9200 always get 9.1.3; a 9200+ server gets 9.2.0 only with repository
            // format 6 or above, matching the permission rule above.
            if (platformVer < 9200)
            {
                return "9.1.3";
            }
            else if (formatVer >= 6)
            {
                return "9.2.0";
            }
            else
            {
                return "9.1.3";
            }
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * @param m_Factory MdFactory object used to connect to the repository.
     * @param reposId ID of the repository being validated.
     * @return the server Fixpack to upgrade Eg: 5, 18
     */
    public static String getUpgradeFixpackBasedonServerVersion(
                MdFactory m_Factory,  String reposId) throws Exception
    {
        try
        {
            int platformVer = m_Factory.getConnection().getPlatformVersion();
            int formatVer = getRepositoryFormatVersion(m_Factory, reposId);
            // Pairs with the release choice: 9.1.3 goes with fix pack 5 and 9.2.0 with fix pack
            // 18, under the same platform and format tests.
            if (platformVer < 9200)
            {
                return "5";
            }
            else if (formatVer >= 6)
            {
                return "18";
            }
            else
            {
                return "5";
            }
        }
        catch (Exception e)
        {
                throw e;
        }
    }

    public static void removeConnectedIdentityFromRepositoryACT(MdFactory m_Factory, String strReposId)
        throws Exception
    {
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        // Keeps the part after the first period; an id without a period has indexOf -1, so the
        // whole id is kept.
        String shortReposId = strReposId.substring(strReposId
                .indexOf('.') + 1, strReposId.length());
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        if (iSecAdmin == null)
        {
            //Could not acquire ISecurityAdmin connection. Throwing exception...
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error7.txt"));
        }
        String defaultActId = RepositoryUtil.getdefaultActId(iSecAdmin,
                shortReposId);
        // An empty id means no default ACT was found for the repository.
        if (defaultActId.equalsIgnoreCase(""))
        {
            throw new MdException(bundle2.getString("RepositoryUtil.defaultACTQuery.Error.txt"));
        }
        Identity owner = WsRepositoryUtil.getRepositoryOwner(m_Factory, strReposId);
        if (owner == null)
        {
            throw new MdException(bundle2.getString("RepositoryUtil.ProjectACT.Exception.txt"));
        }
        String strOwnerType = "";
        if (owner instanceof IdentityGroup)
            strOwnerType = "IdentityGroup";
        else if (owner instanceof Person)
            strOwnerType = "Person";

        ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);
        //Unless the connected identity is the PUBLIC group, unrestricted,
        //or the owner of the repository, remove it from the repository ACT
        if ( !(connUserInfo.m_Name.equalsIgnoreCase("Public") &&
               connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup")) &&
             !(connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED")) ) {
            if ( strOwnerType.equalsIgnoreCase(connUserInfo.m_Type) &&
                 owner.getName().equalsIgnoreCase(connUserInfo.m_Name) ){
                //Connected identity owns this repository, no need to remove
            }
            else{
                //OK so at this point we know that we need to remove the connected identity
                //from the repository default ACT. Continue...
                try
                {
                    String strDefaultACT = "OMSOBJ:AccessControlTemplate/" + defaultActId;

                    //Remove the connected identity's entry from the default ACT.
                    String[][] ConnUserAuths =
                        { { connUserInfo.m_Type, connUserInfo.m_Name, "R", "", "" }};
                    // The "R" entry and mode 4 remove the connected identity's authorization row
                    // from the default ACT.
                    iSecAdmin.SetAuthorizationsOnObj("", strDefaultACT, 4, ConnUserAuths );

                }
                catch (Exception e)
                {
                    throw new Exception(bundle2.formatString("RepositoryUtil.RemoveConnectedUserFromACT.Exception.txt", e.getMessage()));
                }
            }
        }
    }

    /**
     * Identity details of the connected user, filled from the keyword/value pairs returned by
     * GetIdentityInfo. Fields whose keyword is absent stay null.
     */
    public static class ConnectedIdentityInfo
    {
        public String m_Name;
        public String m_Type;
        public String m_UserClass;
        public String m_UserId;
        public String m_ObjectID;
        public String m_UnrestrictedSource = null;

        public ConnectedIdentityInfo(MdFactory m_Factory)
                throws MdException, RemoteException
        {
            ISecurity_1_1 iSecurity = null;

            // getConnection just to get a valid handle
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            iSecurity = ISecurity_1_1Helper.narrow(omiConnection);
            if (iSecurity == null)
            {
                //Could not acquire ISecurity connection. Throwing exception...
                throw new MdException(bundle2.getString("RepositoryUtil.ISecurity.Connection.Error.txt"));
            }
            VariableArray2dOfStringHolder vaTmpOut = new VariableArray2dOfStringHolder();
            // Indicate that we want the unrestricted source returned in output
            String[][] options = { {"ReturnUnrestrictedSource"}, {""} };

            try
            {
                iSecurity.GetInfo("GetIdentityInfo", "", options, vaTmpOut);
            }
            catch (Exception e)
            {
                throw new MdException(bundle2.formatString("RepositoryUtil.ISecurity.GetInfo.Error.txt", e.getMessage()));
            } finally
            {
                // The ISecurity handle is released whether or not GetInfo succeeded; release
                // errors are ignored.
                try
                {
                    iSecurity._release();
                    iSecurity = null;
                } catch (Exception e)
                {
                } // do nothing
            }
            for (int i = 0; i < vaTmpOut.value.length; i++)
            {
                String strKeyword = (vaTmpOut.value)[i][0];
                String strValue = (vaTmpOut.value)[i][1];

                // Keywords are matched ignoring case; unknown keywords are skipped.
                if (strKeyword.equalsIgnoreCase("UserClass"))
                {
                    m_UserClass = new String(strValue);
                } else if (strKeyword.equalsIgnoreCase("AuthenticatedUserid"))
                {
                    m_UserId = new String(strValue);
                } else if (strKeyword.equalsIgnoreCase("IdentityName"))
                {
                    m_Name = new String(strValue);
                } else if (strKeyword.equalsIgnoreCase("IdentityType"))
                {
                    m_Type = new String(strValue);
                } else if (strKeyword.equalsIgnoreCase("IdentityObjectID"))
                {
                    m_ObjectID = new String(strValue);
                }else if( strKeyword.equalsIgnoreCase("UnrestrictedSource"))
                {
                    m_UnrestrictedSource = new String(strValue);
                }
            }
        }
    }

    public static boolean isConnectedUserAuthorizedOnIdentity(MdFactory m_Factory, Identity ident)
        throws Exception
    {
        ConnectedIdentityInfo connUserInfo = null;
        try
        {
            connUserInfo = new ConnectedIdentityInfo(m_Factory);
        }
        catch (Exception e)
        {
            throw new Exception(bundle.getString("RepositoryUtil.UnableToDetermineAdminPermission.Error.txt"));
        }
        //if the connected user is unrestricted return true
        if(connUserInfo.m_UserClass.indexOf("Unrestricted") != -1) {
            return true;
        }
        //If the connected user is the same, return true
        if(connUserInfo.m_ObjectID.equalsIgnoreCase(ident.getFQID())) {
            return true;
        }
        //At this point, we still do not know whether the connected user has authorization
        //on the identity specified, check this
        ISecurity_1_1 iSecurity = null;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        iSecurity = ISecurity_1_1Helper.narrow(omiConnection);
        if (iSecurity == null)
        {
            //Could not acquire ISecurity connection. Throwing exception...
            throw new MdException(bundle.getString("RepositoryUtil.ISecurity.Connection.Error.txt"));
        }
        String resource = null;
        // Any identity that is not an IdentityGroup is addressed as a Person resource.
        if(ident instanceof IdentityGroup)
            resource = "OMSOBJ:IdentityGroup/" + ident.getFQID();
        else
            resource = "OMSOBJ:Person/" + ident.getFQID();

        //check WriteMetadata permission on the identity
        StringHolder permissionCondition = new StringHolder();
        BooleanHolder authorized = new BooleanHolder();
        try
        {
            // Authorization here means WriteMetadata permission on the identity object.
            iSecurity.IsAuthorized("", resource, "WriteMetadata", permissionCondition, authorized);
        }
        catch (Exception e)
        {
            throw new MdException(bundle.formatString("RepositoryUtil.ISecurity.IsAuthorized.Error.txt", e.getMessage()));
        }
        finally
        {
            try
            {
                iSecurity._release();
                iSecurity = null;
            }
            catch (Exception error)
            {
            }
        }
        return authorized.value;
    }

    public static boolean isConnectedUserAuthorizedforRepositoryAction(MdFactory m_Factory)
        throws Exception
    {
        ConnectedIdentityInfo connUserInfo = null;
        try
        {
            connUserInfo = new ConnectedIdentityInfo(m_Factory);
        }
        catch (Exception e)
        {
            throw new Exception(bundle.getString("RepositoryUtil.UnableToDetermineAdminPermission.Error.txt"));
        }
        //Public users by default do not have permissions on repositories
        if(connUserInfo.m_UserClass.indexOf("Unrestricted") != -1) return true;
        if(connUserInfo.m_Name.equalsIgnoreCase("Public") &&
           connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup") ) {
            // The PUBLIC group is rejected with an exception, not a false result, so callers can
            // report it.
            throw new Exception(bundle2.getString("RepositoryUtil.PublicUserNotAuthorized.Error.txt"));
        }
        // Administrator or Operator anywhere in the user class string is enough.
        if (connUserInfo.m_UserClass.indexOf("Administrator") != -1 ||
            connUserInfo.m_UserClass.indexOf("Operator") != -1)
            return true;
        return false;
    }

    public static boolean isConnectedUserAuthorizedOnBIPService(MdFactory m_Factory)
        throws Exception
    {
        String strBipService = getFoundationRepositoryBIPService(m_Factory);

        // A missing BIP service id and a denied WriteMetadata permission both throw; this method
        // only returns true.
        if ( strBipService != null ) {
            String strResource = "OMSOBJ:SoftwareComponent/"+strBipService;
            ISecurity_1_1 iSec =
                ISecurity_1_1Helper.narrow(m_Factory.getConnection().getCMRHandle());
            StringHolder permCond = new StringHolder();
            BooleanHolder authorized = new BooleanHolder();
            iSec.IsAuthorized("",strResource,"WriteMetadata",permCond,authorized);
            if(!authorized.value){
                throw new Exception(bundle2.getString("RepositoryUtil.UserNotAuthorizedToBIPService.Error.txt"));
            }
        } else {
            throw new Exception(bundle2.getString("RepositoryUtil.FoundationBIPServiceId.NotFound.Error.txt"));
        }

        return true;
    }
    
    public static boolean isConnectedUserASASAdministratorsGroupMember(MdFactory m_Factory)
    throws Exception
	{
		boolean isAdmin	= false;
		ISecurity iSecurity = null;
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
		// With no connection handle the method reports false without querying.
		if (omiConnection != null) {
			VariableArray2dOfStringHolder vaTmpOut = new VariableArray2dOfStringHolder();
			try {
				iSecurity = m_Factory.getConnection()
						.MakeISecurityConnection(omiConnection);
				
                // Each returned row holds a group name in column 2, scanned below for
                // SASAdministrators.
                iSecurity.GetAuthorizations("getIdentityDrivenPropertyValues", "", "SAS.IdentityGroups", "", vaTmpOut);
			} catch (Exception e) {
				throw e;
			} finally {
				// The ISecurity handle is released even when the query fails; release errors are
				// ignored.
				try {
					iSecurity._release();
					iSecurity = null;
				} catch (Exception e) {
				}
			}
			for (int i = 0; i < vaTmpOut.value.length; i++) {
				String strGroupName = (vaTmpOut.value)[i][2];

				if (strGroupName.equalsIgnoreCase("SASAdministrators")) {
					isAdmin = true; // the user is a member of the
					// SASAdministrators group
					break;
				}
			}
			return isAdmin;
		}
		return isAdmin;
	}
}
