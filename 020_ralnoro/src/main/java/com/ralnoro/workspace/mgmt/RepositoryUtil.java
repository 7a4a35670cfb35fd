package com.ralnoro.workspace.mgmt;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.metadata.remote.Group;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.visuals.NewReposWizard;
import java.util.List;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.Repository;
import java.util.ArrayList;
import java.util.Vector;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.services.util.Names;
import com.ralnoro.workspace.Workspace;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.SecurityRuleScheme;
import com.ralnoro.visuals.util.XMLUtility;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS;
import com.ralnoro.metadata.remote.Prototype;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.services.information.publicobject.PublicTypeUtility;
import com.ralnoro.workspace.MessageUtil;
import java.io.StringWriter;
import javax.swing.SwingUtilities;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import org.omg.CORBA.BooleanHolder;

/**
 * Repository utilities: permission constants and resource bundles, plus routines
 * that manage change-management groups, build the BIP folder tree, and apply
 * public access denials to it.
 */
public class RepositoryUtil
{

    // 1 - Grant permission on the Operation
    // 2 - Deny permission on the Operation
    // 3 - Both grant and deny
    public final static int     GRANT                                   = 1;
    public final static int     DENY                                    = 2;
    public final static int     GRANTandDENY                            = 3;

    // These constants (that is, positional offset strings and numbers) indicate
    // the array position and name of the default repository permissions
    // they're sorted in positional order.
    public final static String[]PERMISSION_NAMES =
                                {
     "ReadMetadata","WriteMetadata","CheckInMetadata","Read","Write","Administer","Create","Delete","Execute","WriteMemberMetadata","Create Table","Drop Table","Alter Table","Select","Insert","Update","References"
                                };
    public final static int     READ_METADATA_POS                       =  0;
    public final static int     WRITE_METADATA_POS                      =  1;
    public final static int     CHECKIN_METADATA_POS                    =  2;
    public final static int     READ_POS                                =  3;
    public final static int     WRITE_POS                               =  4;
    public final static int     ADMINISTER_POS                          =  5;
    public final static int     CREATE_POS                              =  6;
    public final static int     DELETE_POS                              =  7;
    
    public final static int     EXECUTE_POS                             =  8;
    public final static int     WRITE_MEMBER_METADATA_POS               =  9;
    public final static int     CREATE_TABLE_POS                        = 10;
    public final static int     DROP_TABLE_POS                          = 11;
    
    public final static int     ALTER_TABLE_POS                         = 12;
    public final static int     SELECT_POS                              = 13;
    public final static int     INSERT_POS                              = 14;
    public final static int     UPDATE_POS                              = 15;
    public final static int     REFERENCES_POS                          = 16;
    /**
     * Count of entries in PERMISSION_NAMES; each *_POS value above must stay equal to its name's
     * index there, from 0 up to 16, so 17 in all.
     */
    public final static int     MAX_NUM_DEFAULT_PERMISSIONS             = (REFERENCES_POS + 1);
    public final static int     NONE                                    = 0;

    public final static String  USER_FOLDER_SEPARATOR                   = "/";
    /**
     * Pairs of release number and how many of the default permissions it knows: 9200 uses all 17,
     * while 9130 and 9120 use only the first 8, up to Delete.
     */
    public final static int[][] NUM_PERMISSIONS_FOR_RELEASE             = {
    {
        9200, 17
    },
    {
        9130, 8
    },
    {
        9120, 8
    }
    };
    /**
     * Release and fixpack are kept as strings, not as numbers like the release table above.
     */
    public final static String  CURRENT_RELEASE                         = "9.3.0";
    public final static String  CURRENT_FIXPACK                         = "23";

    protected final static String REPOSITORY_MANAGER_ID                 = "A0000001.A0000001";

    // BIP Service classid: "E5F27790-2149-11D6-8828-AA0004006D06"
    public final static String  BIPSERVICE_CLASSID                      = "E5F27790-2149-11D6-8828-AA0004006D06";

    private static WAdminResource       bundle                                  = WAdminResource.getBundle(NewReposWizard.class);
    private static WAdminResource       bundle2                                 = WAdminResource.getBundle(RepositoryUtil.class);

    /**
     * Adds the ChangeManagement group to the repository unless it is already change-managed;
     * returns 0 without any server call in that case, otherwise the return code of AddMetadata.
     */
    public static int setChangeManaged(MdFactory m_Factory, String strReposId) throws Exception
    {
        int rc = 0;
        // Get the connection
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

        StringBuffer inXMLBuffer = new StringBuffer("<Group Name=\"ChangeManagement\"/>");
        // check to see previous change management status
        if(WsRepositoryUtil.isChangeManagedRepository(m_Factory, strReposId))
            return rc;

        try
        {
            StringHolder outXML = new StringHolder();
            String inXML = inXMLBuffer.toString();
            // The flag value and "SAS" namespace are the same as those passed to DeleteMetadata in
            // removeChangeManaged.
            rc = omiConnection.AddMetadata(inXML, strReposId, outXML, "SAS", 268435456, "");
        }
        catch(Exception e)
        {
            // Rethrown unchanged, so callers see the original exception from the server call.
            throw e;
        }
        return rc;
    }

    /**
     * Deletes the ChangeManagement group; returns true when there is no such group or the delete
     * succeeds, false when DeleteMetadata returns nonzero. The object store is disposed on every
     * return path, but not when a call throws.
     */
    public static boolean removeChangeManaged(MdFactory m_Factory, String strReposId) throws Exception
    {
        // first get the actual Group
        MdObjectStore store = m_Factory.createObjectStore();
        String strSelect = "<XMLSELECT Search=\"@Name='ChangeManagement'\"/>";
        int flags = 392;
        List groupList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Group", flags, strSelect, false);
        if(groupList == null || groupList.size() == 0)
        {
            store.dispose();
            return true;
        }
        // Store this change managed group
        Group grp = (Group) groupList.get(0);

        String inXML = "";

        // The group is identified by its fully qualified id so the delete targets the object found
        // in this repository.
        inXML = "<Group ID=\"" + grp.getFQID() + "\" />";

        // Get the connection
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

        StringHolder outXML = new StringHolder();

        int rc = omiConnection.DeleteMetadata(inXML, outXML,"SAS",268435456,"");
        if(rc != 0)
        {
            store.dispose();
            return false;
        }
        store.dispose();
        return true;
    }

    /**
     * @param m_Factory
     *            the open connection to create the SAS folders
     * @param strReposId
     *            the repository to create the folders in
     * @throws Exception
     */
    public static void createBIPTree(MdFactory m_Factory, String strReposId) throws Exception
    {
        // nothing to do if the BIP tree already exists in the repository
        if(WsRepositoryUtil.BIPTreeExists(m_Factory, strReposId))
            return;

        String userFolder = bundle.getString("Common.DefaultFolderPolicy.txt");
        // Descriptions are cleaned for XML because they are placed inside attribute values; the
        // user folder name is not cleaned, so it must not contain quote or markup characters.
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
        // The nesting built below is: BIP Service holds Products, Shared Data, the user folder and
        // System; System holds Administration, Applications, Types, Services and Publishing;
        // Publishing holds Channels and Subscribers; Subscribers holds Content Subscribers and
        // Event Subscribers. Every append must keep its closing tag in step with this nesting.
        inXMLBuffer.append("<SoftwareComponent Name=\"BIP Service\" Desc=\"" + scDesc + "\" ClassIdentifier=\"" + RepositoryUtil.BIPSERVICE_CLASSID
                + "\" IsLicensed=\"0\" Major=\"9\" Minor=\"2\" ProductName=\"SAS\" Platform=\"Java\" PublicType=\"RootFolder\" UsageVersion=\"1000000.0\" >");
        inXMLBuffer.append("<SoftwareTrees>");
        inXMLBuffer.append("<Tree Name=\"Products\" Desc=\"" + prodDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/> ");
        inXMLBuffer.append("<Tree Name=\"Shared Data\" Desc=\"" + sharedDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>");
        inXMLBuffer.append("<Tree Name=\"" + userFolder + "\" Desc=\"" + userDesc + "\" TreeType=\"System\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>");
        inXMLBuffer.append("<Tree Name=\"System\" Desc=\"" + systemDesc + "\" TreeType=\"System\" PublicType=\"Folder\" UsageVersion=\"1000000.0\">");
        inXMLBuffer.append("<SubTrees>");
        inXMLBuffer.append("<Tree Name=\"Administration\" Desc=\"" + adminDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>");
        inXMLBuffer.append("<Tree Name=\"Applications\" Desc=\"" + appsDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>");
        inXMLBuffer.append("<Tree Name=\"Types\" Desc=\"" + typesDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>");
        inXMLBuffer.append("<Tree Name=\"Services\" Desc=\"" + servDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>");
        inXMLBuffer.append("<Tree Name=\"Publishing\" Desc=\"" + pubsDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\">");
        inXMLBuffer.append("<SubTrees>");
        inXMLBuffer.append("<Tree Name=\"Channels\" Desc=\"" + channelsDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>");
        inXMLBuffer.append("<Tree Name=\"Subscribers\" Desc=\"" + subsDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\">");
        inXMLBuffer.append("<SubTrees>");
        inXMLBuffer.append("<Tree Name=\"Content Subscribers\" Desc=\"" + contentsubsDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>");
        inXMLBuffer.append("<Tree Name=\"Event Subscribers\" Desc=\"" + eventsubsDesc + "\" TreeType=\"BIP Folder\" PublicType=\"Folder\" UsageVersion=\"1000000.0\"/>");
        inXMLBuffer.append("</SubTrees>");
        inXMLBuffer.append("</Tree>");
        inXMLBuffer.append("</SubTrees>");
        inXMLBuffer.append("</Tree>");
        inXMLBuffer.append("</SubTrees>");
        inXMLBuffer.append("</Tree>");
        inXMLBuffer.append("</SoftwareTrees>");
        inXMLBuffer.append("</SoftwareComponent>");
        String inXML = inXMLBuffer.toString();
        StringHolder outXML = new StringHolder();
        // add the metadata to the repository named after the '.' of the id
        m_Factory.getOMIUtil().addMetadata(inXML, strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length()), outXML, 268435456);
        // Wrap the outXML so that it can be parsed as XML (put root
        // tags)
        String outXMLString = "<dummy>" + outXML.value + "</dummy>";
        Document mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);

        // When the reply cannot be parsed the tree stays created but no PUBLIC denials are
        // applied.
        if(mainDoc != null)
        {
            // PUBLIC:D deny to write metadata and check in metadata
            String[][] PublicDenials = new String[][]
                    {
                    {
                        "IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""
                    },
                    {
                        "IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""
                    }
                    };

            // Get the connection
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            // Cast to the ISecurityAdmin type

            ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
            // Denials need the security interface; when the narrow yields null the method stops
            // here with the folders already added.
            if(iSecAdmin == null)
                throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error8.txt"));

            Element replyRoot = mainDoc.getDocumentElement();
            NodeList nodeList = replyRoot.getElementsByTagName("Tree");
            for(int i = 0; i < nodeList.getLength(); ++i)
            {
                Node currentNode = nodeList.item(i);
                NamedNodeMap nodeMap = currentNode.getAttributes();
                // A Tree element without a Name attribute makes getNamedItem return null and this
                // line throw, stopping the remaining denials.
                String strName = nodeMap.getNamedItem("Name").getNodeValue();
                // Only the user folder and the System tree get the denials directly; names are
                // compared to the same localized string used when the tree was built, so the two
                // must come from the same bundle key.
                if(strName.equals(userFolder) || strName.equals("System"))
                {
                    // The id read here comes from the parsed reply, so this lookup only works
                    // after the add above has returned the new objects with their Id attributes.
                    String strResourceId = "OMSOBJ:Tree/" + nodeMap.getNamedItem("Id").getNodeValue();
                    iSecAdmin.SetAuthorizationsOnObj("", strResourceId, 0, PublicDenials);
                }
            }
            // finally, apply the PUBLIC denials on the BIP Service
            // SoftwareComponent
            NodeList nodeList2 = replyRoot.getElementsByTagName("SoftwareComponent");
            // Takes the first SoftwareComponent in the reply; if the reply holds none, item(0)
            // returns null and the attribute read below throws.
            Node currentNode = nodeList2.item(0);
            NamedNodeMap nodeMap = currentNode.getAttributes();
            String strName = nodeMap.getNamedItem("Name").getNodeValue();
            // The denials go on the component only when its name matches the one set in the XML
            // above.
            if(strName.equals("BIP Service"))
            {
                String strResourceId = "OMSOBJ:SoftwareComponent/" + nodeMap.getNamedItem("Id").getNodeValue();
                iSecAdmin.SetAuthorizationsOnObj("", strResourceId, 0, PublicDenials);
            }
        }
    }

   
   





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


					
	
	/**
	 * Creates a new BIP Tree (root folder) for the new custom repository that
	 * references the BIP Service of the foundation repository.
	 * Also creates the default System folder for the custom repository.
	 * 
	 * Takes the following XML as a template and substitutes the relevant values
	 * <SoftwareComponent Name="BIP Service" Desc="BIP Service"
	 *                 ClassIdentifier="E5F27790-2149-11D6-8828-AA0004006D06" 
	 *                 IsLicensed="0" Major="9" Minor="2" ProductName="SAS" 
	 *                 Platform="Java" PublicType="RootFolder" UsageVersion="1000000.0" >
     *         <SoftwareTrees>
     *             <Tree Name="QCust02" Desc="QCust02" TreeType="BIP Folder"
     *                   PublicType="Folder" UsageVersion="1000000.0">
     *                 <SoftwareComponents>
     *                     <SoftwareComponent Objref="A5001L3L.AA0002T" />
     *                 </SoftwareComponents>
     *                 <SubTrees>
     *                     <Tree Name="System" Desc ="System" TreeType="System"
     *                           PublicType="Folder" UsageVersion="1000000.0"/>
     *                 </SubTrees>
     *             </Tree>
     *         </SoftwareTrees>
     *  	</SoftwareComponent>
	               
	 * @param m_Factory - MdFactory Instance
	 * @param repos - the repository for which to create the BIP Tree
	 * @throws Exception is thrown for various error situations, usually general
	 * errors from other calls.
	 */
	public static void createBIPTreeCustom(MdFactory m_Factory, Repository repos) throws Exception {

        // local variables
        String strReposId = repos.getFQID();
        String strReposName = repos.getName(); // Original name for desc
        // The display name is mapped to a valid metadata object name for the folder; the raw name
        // is kept for the description.
        String reposFolderName = Names.mapNameToOMRObjectName(strReposName);
        
        // Returns early so a second call does not add a second BIP tree for the same repository.
        if(WsRepositoryUtil.BIPTreeExists(m_Factory, strReposId)) {
        	// new repository is already connected to bip
        	return;
        }
        
        // Get foundation repository BIP Service for Objref
        String bipServiceId = getFoundationRepositoryBIPService(m_Factory);

        // A custom repository tree must reference the foundation BIP Service through Objref, so
        // there is nothing to link to without it.
        if (bipServiceId == null) {
            // Throw an exception, since we cannot assume that there is 
            // a foundation repository.
        	throw new Exception(bundle2.getString("RepositoryUtil.FoundationBIPServiceId.NotFound.Error.txt"));                	
        }

        // Creation process:  Call AddMetadata
        // Remove invalid entities from strings
        String scCustomDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.BIPServiceCustom.Description.txt"));
        // Description text comes from a resource bundle and the repository name, so it is cleaned
        // before being placed inside an XML attribute.
        String reposFolderDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.formatString("RepositoryUtil.CustomReposFolder.Description.txt",strReposName));
        String systemDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SystemFolder.Description.txt"));

        // OMR MetadataTypes
        final String OMR_TREE = "Tree";
        final String OMR_SOFTWARE_COMPONENT = "SoftwareComponent";
        // OMR Attributes
        final String OMR_ATTR_NAME = "Name";
        final String OMR_ATTR_DESC = "Desc";
        final String OMR_ATTR_PUBLIC_TYPE = "PublicType";
        final String OMR_ATTR_TREE_TYPE = "TreeType";
        final String OMR_ATTR_USAGE_VERSION = "UsageVersion";
        final String OMR_ATTR_OBJREF = "Objref";

        // Populate an xml string snippet and execute
        StringBuilder inXMLBuffer = new StringBuilder(750);
        // The ClassIdentifier marks the BIP Service component; the lookup queries in this class
        // search for the same value to find root folders.
        inXMLBuffer.append("<"+OMR_SOFTWARE_COMPONENT+" "+OMR_ATTR_NAME+"=\"BIP Service\" "+OMR_ATTR_DESC+"=\"" + scCustomDesc + "\" ClassIdentifier=\"E5F27790-2149-11D6-8828-AA0004006D06\" IsLicensed=\"0\" Major=\"9\" Minor=\"2\" ProductName=\"SAS\" Platform=\"Java\" "+OMR_ATTR_PUBLIC_TYPE+"=\"RootFolder\" "+OMR_ATTR_USAGE_VERSION+"=\"1000000.0\" >");
        inXMLBuffer.append("<SoftwareTrees>");
        inXMLBuffer.append("<"+OMR_TREE+" "+OMR_ATTR_NAME+"=\"" + reposFolderName + "\" "+OMR_ATTR_DESC+"=\"" + reposFolderDesc + "\" "+OMR_ATTR_TREE_TYPE+"=\"BIP Folder\" "+OMR_ATTR_PUBLIC_TYPE+"=\"Folder\" "+OMR_ATTR_USAGE_VERSION+"=\"1000000.0\">");
        inXMLBuffer.append("<SoftwareComponents>");
        inXMLBuffer.append("<SoftwareComponent "+OMR_ATTR_OBJREF+"=\"" + bipServiceId + "\" />");
        inXMLBuffer.append("</SoftwareComponents>");
        inXMLBuffer.append("<SubTrees>");
        inXMLBuffer.append("<"+OMR_TREE+" "+OMR_ATTR_NAME+"=\"System\" "+OMR_ATTR_DESC+"=\"" + systemDesc + "\" "+OMR_ATTR_TREE_TYPE+"=\"System\" "+OMR_ATTR_PUBLIC_TYPE+"=\"Folder\" "+OMR_ATTR_USAGE_VERSION+"=\"1000000.0\"/>");
        inXMLBuffer.append("</SubTrees>");
        inXMLBuffer.append("</"+OMR_TREE+">");
        inXMLBuffer.append("</SoftwareTrees>");
	    inXMLBuffer.append("</"+OMR_SOFTWARE_COMPONENT+">");
        String inXML  = inXMLBuffer.toString();
        
        try {            
            StringHolder outXML = new StringHolder();
            // Only the part of the repository id after the first '.' is passed to AddMetadata; if
            // there is no '.', indexOf returns -1 and the whole id is used.
            m_Factory.getOMIUtil().addMetadata(inXML, strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length()), outXML, 268435456);

            // The reply holds the added objects without a single root element,
            // so wrap it into a dummy element and parse it as a DOM
            String outXMLString = "<dummy>"+outXML.value+"</dummy>";
            Document mainDoc = null;
            mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
   
            if ( mainDoc != null) {
	    	    
                // Deny PUBLIC write and check-in on the new root-level metadata
    			final String[][] PublicDenials = {
    				{"IdentityGroup",      "PUBLIC",           "D",    "WriteMetadata", ""},
    				{"IdentityGroup",      "PUBLIC",           "D",    "CheckInMetadata", ""}};
    				
    			// Add ACT to new BIP tree for "SAS Administrator" permissions
    			// Get access to Security Administration interface
                IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
    			ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
    			if (iSecAdmin == null) {
    				throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error8.txt"));
    			}

                
                Element replyRoot = mainDoc.getDocumentElement();         
                NodeList nodeList = replyRoot.getElementsByTagName(OMR_SOFTWARE_COMPONENT);
                // The reply is expected to hold the new SoftwareComponent first; an empty reply
                // gives a null node and a NullPointerException on the next line.
                Node currentNode = nodeList.item(0);
                NamedNodeMap nodeMap = currentNode.getAttributes();
                String strName = nodeMap.getNamedItem("Name").getNodeValue();
                // Permissions are only written when the first returned component is the BIP
                // Service just added; otherwise the tree stays as created, with no ACT or denials.
                if(strName.equals("BIP Service")){
                    
                    String strResourceId = "OMSOBJ:"+ OMR_SOFTWARE_COMPONENT +"/" + nodeMap.getNamedItem("Id").getNodeValue();
                    String strFoundationId = getFoundationRepositoryId(m_Factory);
                    // Same trimming as for the repository id: everything after the first '.' is
                    // the short foundation id used to look up the ACT. A null foundation id throws
                    // NullPointerException here.
                    String shortFoundationId = strFoundationId.substring(strFoundationId.indexOf('.') +1, strFoundationId.length());
                    final String strAdminACT = "OMSOBJ:AccessControlTemplate/" +
                        getActId(iSecAdmin, bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans"), shortFoundationId);
                    
                    // Apply Admin ACT to the new BIP service, apply denials, then
                    //   apply the Creator permissions.
                    
                    // Start the transaction and write the permissions
                    StringHolder shTransContext = new StringHolder();
                    // All authorizations below run in one transaction context on the new root
                    // component; EndTransactionContext with flag 1 commits them together. An
                    // exception before it leaves the context unended.
                    iSecAdmin.BeginTransactionContext(strResourceId, 0, shTransContext);
                    // The admin ACT is applied before the PUBLIC denials and the creator grants,
                    // in the order stated above.
                    iSecAdmin.ApplyACTToObj(shTransContext.value, "", 0, strAdminACT);
                    iSecAdmin.SetAuthorizationsOnObj(shTransContext.value, "", 0, PublicDenials);
                     
                    // Now set permissions for the current user (who is the "creator")
                    ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);
                    // The creator grant is skipped when the connected identity is the PUBLIC group
                    // or has an unrestricted user class, since PUBLIC was just denied write and
                    // unrestricted users need no explicit grant.
                    if ( !((connUserInfo.m_Name.equalsIgnoreCase("Public") == true ) && (connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup") == true)) &&
                            !connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED") ){
                        final String[][] CreatorAuths = {
                            {connUserInfo.m_Type, connUserInfo.m_Name, "G", "ReadMetadata", ""},
                            {connUserInfo.m_Type, connUserInfo.m_Name, "G", "WriteMetadata", ""}};
                        iSecAdmin.SetAuthorizationsOnObj(shTransContext.value, "", 0, CreatorAuths);                    
                    }
                    iSecAdmin.EndTransactionContext(shTransContext.value, strResourceId, 1);
                }
            }          
        } catch (Exception e) {
           	throw e;
        }
	}
	/**
	 * Creates the default System folder in the specified freshly created repository
	 * @param factory - MdFactory Instance
	 * @param repos - the repository for which to create the system folder.
	 * @throws MdException
	 * @throws RemoteException
	 */      
	public static void createSystemFolder(final MdFactory factory,
			                               final Repository repos)
			                      throws MdException, RemoteException {
		Tree systemFolder = null;

		MdObjectStore store = factory.createObjectStore(null, 
		   		                                       "RepositoryUtil#createSystemFolder");
		try {
		    String reposType = repos.getType();
		    
		    // Repository type decides where the System folder goes: directly under the root
		    // component for the foundation, under the repository's own nested folder for custom.
		    // Other types get nothing.
		    if ("FOUNDATION".equalsIgnoreCase(reposType)) {
		        // Foundation repository: the System folder sits directly on the root folder
		        SoftwareComponent sc = getBIPTreeObject(factory, repos.getFQID());
					
		        if (sc == null) {
		        	throw new MdException(bundle2.formatString("RepositoryUtil.NoRootFolder.fmt.txt", repos.getName()));
		        }
					
		        // Attempt to find a System folder already on the root folder.
		        // If it is there just exit.
		        systemFolder = getTopLevelFolder(sc, "System");
					
		        if (systemFolder == null) {
                    // Characters 9 to 16 of the fully qualified repository id are passed as the
                    // repository part of the new object's id; a shorter id throws
                    // StringIndexOutOfBoundsException.
                    String reposID = repos.getFQID().substring(9, 17);
					
			        systemFolder = (Tree) factory.createComplexMetadataObject(store, null,
				                                                              "System",
                                                                              "Tree", reposID);
			        systemFolder.setTreeType("System");
			        systemFolder.setPublicType("Folder");
		        	systemFolder.setUsageVersion("1000000.0");

                    String sysFolderDesc = bundle2.getString("RepositoryUtil.SystemFolder.Description.txt");
                    // Remove invalid entities from strings
                    sysFolderDesc = factory.getOMIUtil().cleanStringForXML(sysFolderDesc);                 
				    systemFolder.setDesc(sysFolderDesc);
				        
				    // Linking to the root component makes this a top-level folder; the custom
				    // branch links to a parent tree instead.
				    systemFolder.getSoftwareComponents().add(sc);
				    systemFolder.updateMetadataAll();
		        }

		        return;
		    } else if ("CUSTOM".equalsIgnoreCase(reposType)) {
                // The BILineage repository gets no System folder
                String BILINEAGE_REPOS_NAME = "BILineage";
                // A repository named and described "BILineage" gets no System folder; both fields
                // must match, ignoring case.
                if ((BILINEAGE_REPOS_NAME.equalsIgnoreCase(repos.getName()) == true) && 
                    (BILINEAGE_REPOS_NAME.equalsIgnoreCase(repos.getDesc()) == true)) {
                    return;
                }           
		        SoftwareComponent sc = getBIPTreeObject(factory, repos.getFQID());
					
		        if (sc == null) {
		        	throw new MdException(bundle2.formatString("RepositoryUtil.NoRootFolder.fmt.txt", repos.getName()));
		        }			        
		        
		        String reposFolderName = Names.mapNameToOMRObjectName(repos.getName());
		        // Attempt to find a System folder already on the nested repository folder.
		        // If it is there just exit.
    	        Tree reposFolder = getTopLevelFolder(sc, reposFolderName);
    	        if (reposFolder == null) {
                    throw new MdException(bundle2.formatString("RepositoryUtil.NoRootFolder.fmt.txt", repos.getName()));
                }
		        systemFolder = getFolder(reposFolder, "System");
					
		        if (systemFolder == null) {
                    // Same id slice as for the foundation case, so the new folder is created in
                    // this repository.
                    String reposID = repos.getFQID().substring(9, 17);
					
			        systemFolder = (Tree) factory.createComplexMetadataObject(store, null,
				                                                          "System",
                                                                          "Tree", reposID);
			        systemFolder.setTreeType("System");
			        systemFolder.setPublicType("Folder");
		        	systemFolder.setUsageVersion("1000000.0");
                    String sysFolderDesc = bundle2.getString("RepositoryUtil.SystemFolder.Description.txt");
                    // Remove invalid entities from strings
                    sysFolderDesc = factory.getOMIUtil().cleanStringForXML(sysFolderDesc);                    
				    systemFolder.setDesc(sysFolderDesc);
				        
				    systemFolder.getParentTrees().add(reposFolder);
				    systemFolder.updateMetadataAll();
		        }
		    }		    
		    
		} finally {
			// The store is disposed on every path, including the early returns and thrown
			// exceptions above.
			store.dispose();
		}
	}
	
    /**
     * Retrieves a specific folder, given a parent tree and folder name
     * @param parentTree - parent folder
     * @param folderName - name of subfolder to look for
     * @return Null if there is no match. Otherwise, returns the Tree object.  
     * @throws MdException - general metadata exceptions
     * @throws RemoteException - communication failure
     */
    private static Tree getFolder(final Tree parentTree, final String folderName)
                   throws MdException, RemoteException {
    	    	      	
    	final List folders = parentTree.getSubTrees();
        Iterator iter = folders.iterator();
    	
    	while (iter.hasNext()) {
    		Tree tree = (Tree) iter.next();
    		
    		// Only subtrees whose PublicType is "Folder" match; a same-named tree of another
    		// public type is ignored. Returns the first match.
    		if (folderName.equals(tree.getName()) &&
    		    "Folder".equals(tree.getPublicType())) {
    			
    			return tree;
    		}
    	}
    	
    	return null;
    }	

    /**
     * Given a software component object in a repository retrieves a specific folder, given a parent tree and folder name
     * @param rootFolder - parent folder
     * @param folderName - name of subfolder to look for
     * @return Null if there is no match. Otherwise, returns the Tree object.  
     * @throws MdException - general metadata exceptions
     * @throws RemoteException - communication failure
     */
    private static Tree getTopLevelFolder(final SoftwareComponent rootFolder, 
                                          final String folderName)
                   throws MdException, RemoteException {
    	    	      	
    	final List folders = rootFolder.getSoftwareTrees();
        Iterator iter = folders.iterator();
    	
    	while (iter.hasNext()) {
    		Tree tree = (Tree) iter.next();
    		
    		if (folderName.equals(tree.getName()) &&
    		    "Folder".equals(tree.getPublicType())) {
    			
    			return tree;
    		}
    	}
    	
    	return null;
    }	    

	
	/**
	 * Sets the permissions on the Channels folder (System/Publishing/Channels)
	 * of the foundation BIP tree directly.
	 * @param m_Factory - MdFactory Instance
	 * @param repos - the repository for which to upgrade the channels folder
	 * @return false if the Channels folder has not been found, true otherwise
	 * @throws Exception
	 */
	public static boolean setChannelsFolderPermissioninBIPTree(MdFactory m_Factory, Repository repos)
	                throws Exception {

	    Tree channelsFolder = null;
	    String strReposId = repos.getFQID();
	    
	    if(repos.getType().equalsIgnoreCase("FOUNDATION"))
	    {
	        MdObjectStore store = m_Factory.createObjectStore();
	        
	        // Finds the folder named Channels whose parent is Publishing, whose parent is System,
	        // which hangs on the BIP Service root component.
	        String sXMLSelect = "<XMLSELECT search=\"*[@Name='Channels'][ParentTree/*[@Name='Publishing']/ParentTree/*[@Name='System']/SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";
	        String sOptions = sXMLSelect;
	        int flags = 392;
	        List treeList = null;
	        treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
	        
	        // Returns false before any permission is set when the Channels folder is missing; the
	        // store is not disposed on this path.
	        if(treeList == null || treeList.size() <= 0)
	        	return false;
	        channelsFolder = (Tree)treeList.get(0);
	        
	        if(channelsFolder != null)
	        {
	            // Grant the SASUSERS group Write permission on the Channels folder
    			
    			// Get access to Security Administration interface
                IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
    			ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
    			if (iSecAdmin == null) {
    				throw new MdException(
    					       bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error6.txt"));
    			}

		        final String[][] SASUsersAuthOnUpgradeRecords = 
    		            {
    		                {"IdentityGroup", "SASUSERS", "G", "Write", ""}
    	            };
    	        
    	        String strTreeObjID = "OMSOBJ:" + "Tree"  + "/" + channelsFolder.getFQID();
                // Called with an empty transaction context and the object id passed directly, so
                // the grant is written without a BeginTransactionContext.
                iSecAdmin.SetAuthorizationsOnObj("", strTreeObjID, 0, SASUsersAuthOnUpgradeRecords);	    
	        }
	        store.dispose();
	    }

	    // Non-foundation repositories return true without changing anything.
	    return true;
	}

    /**
     * Sets the TreeType "System" on the System folder and on the users folder
     * of the foundation BIP tree.
     * @param m_Factory - MdFactory Instance
     * @param repos     - Repository Instance
     * @return true if both folders have been found, false otherwise
     * @throws Exception
     */
    public static boolean updateTreeTypesinBIPTree(MdFactory m_Factory, Repository repos) throws Exception {
        Tree systemFolder = null;
        Tree usersFolder = null;
        String strReposId = repos.getFQID();
        
        if(repos.getType().equalsIgnoreCase("FOUNDATION"))
        {
            MdObjectStore store = m_Factory.createObjectStore();
            
            String sXMLSelect = "<XMLSELECT search=\"*[@Name='System'][SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";
            String sOptions = sXMLSelect;
            int flags = 392;
            List treeList = null;
            treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
            
            if(treeList != null && treeList.size() > 0)
                systemFolder = (Tree)treeList.get(0);
            if(systemFolder != null)
                systemFolder.setTreeType("System");
       
            //also set users folder treeType System
            String usersFoldername = bundle.getString("Common.DefaultFolderPolicy.txt");
            // The users folder name comes from a resource bundle and is put unescaped inside
            // single quotes in the search; a name containing a quote breaks the query.
            sXMLSelect = "<XMLSELECT search=\"*[@Name='" + usersFoldername + "'][SoftwareComponents/*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']]\" />";
            sOptions = sXMLSelect;
            flags = 392;
            treeList = null;
            treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Tree", flags, sOptions, false);
            
            if(treeList != null && treeList.size() > 0)
                usersFolder = (Tree)treeList.get(0);
            if(usersFolder != null)
                usersFolder.setTreeType("System");

            
            // Update contained objects (folders)
            store.updatedMetadataAll();
                    
            store.dispose();
        }
        
        // Returns true only when both folders were found; a missing folder is skipped, not
        // created.
        if ( systemFolder != null && usersFolder != null )
            return true;
        
        return false;
    }
    
    /**
     * Returns the id of the BIPService from the foundation repository
     * @param m_Factory - MdFactory Instance
     * @return the id of the BIPService, or null if there is no foundation repository
     */
    public static String getFoundationRepositoryBIPService(MdFactory m_Factory)
            throws MdException, 
                   RemoteException {
        
        String FoundationReposId = null;
        String bipServiceID = null;
        
        m_Factory.getConnection().getCMRHandle();
        try
        {
            FoundationReposId = getFoundationRepositoryId(m_Factory);

            if (FoundationReposId == null) {                
                return null;
            }            
      
            bipServiceID = getBIPTreeId(m_Factory, FoundationReposId);
            return bipServiceID;
            
        }
        catch (MdException e) {
            throw e;
        }
        catch (RemoteException re) {
            throw re;
        }
    }
	
	/**
	 * Returns the Tree object that represents the nested folder for a given
	 * repository. Returns null, if the associated repository folder has not
	 * been found.
	 * @param store          - MdStore object for use by OMI calls
	 * @param repositoryName - the name of the repository folder
	 * @param reposId        - the id of the repository
	 * @return Tree
	 * @throws RemoteException
	 * @throws MdException
	 */	
	public static Tree getRepositoryFolder(final MdStore store, 
			                               final String repositoryName,
			                               final String reposId)
			                 throws RemoteException, MdException {
		
		Tree repositoryTree = null;
		
		MdFactory factory = Workspace.getMdFactory();		
        String select = "<XMLSelect search=\"Tree[@Name = '" + repositoryName + "'][SoftwareComponents/SoftwareComponent[@Id='" + getBIPTreeId(factory, reposId) + "']]\" />";
        String template = "<Templates><Tree><SoftwareComponents/></Tree></Templates>";
        
        String options = select + template;
        int flags = 396;
        List trees = factory.getOMIUtil().getMetadataObjectsSubset(store, reposId, "Tree", flags, options, false);
        
        // Takes the first matching tree; a repository with several same-named folders under its
        // BIP Service returns an arbitrary one.
        if (trees.size() > 0) {
            repositoryTree = (Tree) trees.get(0);
        }
		
		return repositoryTree;
	}
	
    public static Tree getRepositoryFolder(final MdObjectStore store, 
            final String strReposId) 
            throws RemoteException, MdException {
        
        Tree repositoryTree = null;
        SoftwareComponent sc = null;
        
        MdFactory factory = Workspace.getMdFactory();
        
        String strSelect = "<XMLSelect search=\"*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']\"/>";
        String strTemplate = "<Templates><SoftwareComponent Name=\"\"><SoftwareTrees/></SoftwareComponent></Templates>";
        String strOptions = strTemplate + strSelect;
        int flags = 396;        
        
        List comps = factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "SoftwareComponent", flags, strOptions, false);
        if (comps.size() > 0) {
            sc = (SoftwareComponent) comps.get(0);

            Vector trees = new Vector(sc.getSoftwareTrees());
            
            if (trees.size() > 0) {
                // Assume first folder in collection is the Repository folder
                repositoryTree = (Tree) trees.get(0);
            }
            return repositoryTree;
        }        
        return null;
    }
	    
    
	/**
	 * Updates the SoftwareComponents association for the custom repository folder
	 * if the custom repository has an associated foundation repository.
	 * @param m_Factory     - MdFactory Instance
	 * @param strReposId    - the string id of the new repository
	 * @throws Exception    Thrown on metadata errors
	 */
	public static void updateCustomRepositoryFolderSoftwareComponentAssociations(MdFactory m_Factory, String strReposId) throws Exception {
		MdObjectStore store = m_Factory.createObjectStore();
		Tree reposFolder = getRepositoryFolder(store, strReposId);

		if (reposFolder == null) {
			return;
		}
		
		List scList = reposFolder.getSoftwareComponents();
		SoftwareComponent oldSC = null;
		Iterator iter = scList.iterator();
		
		while (iter.hasNext()) {
			SoftwareComponent scObject = (SoftwareComponent) iter.next();
			
			// Compares the first 8 characters of the component's id with characters 9 to 16 of the
			// repository id; a component whose id prefix differs is taken as the old foundation
			// link and dropped. Only the first such component is removed.
			if (! scObject.getFQID().substring(0, 8).equalsIgnoreCase(strReposId.substring(9, 17))) {
				oldSC = scObject;
				break;
			}
		}
		
		if (oldSC != null) {// found old SC, remove from nested folder
			reposFolder.getSoftwareComponents().remove(oldSC);
		}

		// Get foundation repository SC
		String FoundationReposId = getFoundationRepositoryId(m_Factory);				
		// Without a foundation repository the old link is still removed and the folder is saved
		// with no foundation component.
		if (FoundationReposId != null) {		    
			SoftwareComponent foundationSC = getBIPTreeObject(m_Factory, FoundationReposId);

            // Associate the foundation BIP service with the repository folder
			reposFolder.getSoftwareComponents().add(foundationSC);
		}
		
		reposFolder.updateMetadataAll();
		store.dispose();
	}

 	
	/**
	 * Returns the id of the foundation repository.
	 * @param m_Factory   - MdFactory Instance
	 * @return String     - String Id of the foundation repository, or null if there is none
	 * @throws RemoteException
	 * @throws MdException
	 */
    private static String getFoundationRepositoryId(MdFactory m_Factory)
            throws MdException, 
                   RemoteException {
	    String FoundationReposId = null;
        CMetadata FoundationObj;
		try
		{		    
		    // Use the API to get the foundation repository
		    FoundationObj = m_Factory.getOMIUtil().getFoundationRepository();
		    if( FoundationObj == null)
		    {		        
		        return null;
		    }
		    FoundationReposId = FoundationObj.getId();

			return FoundationReposId;
			
	 	}
		catch (MdException e) {
			throw e;
		}
		catch (RemoteException re) {
			throw re;
		}
	}


	
    /**
     * Associate the authenticated user with the current project repository
     * @param m_Factory - MdFactory Instance
     * @param strReposId    - the string id of the new repository
     * @param owner         - identity object of the owner
     * @return String       - string id for the project owner association
     * @throws Exception    - thrown on general errors 
     */
	public static String associateIdentityToProjectRepos(MdFactory m_Factory, String strReposId, Identity owner) throws Exception {
	    
	    String newId = null;	    
	    m_Factory.getConnection().getCMRHandle();	    	    	
	    Person per;

	    MdObjectStore store = m_Factory.createObjectStore();
        per = getProjectOwnerbyId(m_Factory, store, owner.getFQID());
	    if( per != null)
        {
            // Create an Extension holding the repository id on the owner
    	    Extension ext = (Extension)m_Factory.createComplexMetadataObject(store,
    	                                                              "ProjectRepository",
    	                               								      "Extension",
    																      per.getFQID().substring(0,8));
    	    // The extension's value stores the repository id; findProjectRepositoryExtensions
    	    // looks extensions up by this name and value.
    	    ext.setValue(strReposId);
            per.getExtensions().add(ext);
            per.updateMetadataAll();
            newId = ext.getFQID();

        }
		return newId;
	}

     public static Person getProjectOwnerbyId(MdFactory m_Factory, MdObjectStore store, String ownerId)
             throws MdException, 
                    RemoteException {

         Person projPerson = null;
	    int flags = 260;
	    String strTemplate = "<Templates><Person><Extensions/></Person></Templates>";

         projPerson = (Person) m_Factory.getOMIUtil().getMetadataAllDepths(store, "Person", ownerId, null, null, strTemplate, flags);
         if (projPerson != null) {
             return projPerson;
         } 

         return null;
     }

	/**
	 * Determine the owner for a BIP project repository - for now assume that there is only
	 * one associated identity and that this is the project owner.
	 * @param m_Factory     - MdFactory Instance
	 * @param strReposId    - the string id of the new repository
	 * @param extensionList - the project repository extensions
	 * @return Identity     - the Identity Object of the project owner
	 * @throws Exception    - thrown on general errors 
	 */
    public static Identity determineProjectOwner(MdFactory m_Factory, String strReposId, List extensionList) throws Exception {
        Identity ident = null;
        Extension ext = null;

        if ( extensionList == null )
        {
            // repository does not have a project owner
            return ident;
        }

        if ( extensionList.size() > 0) {
            // Takes the first extension as the project owner; after
            // findProjectRepositoryExtensions that is the most recently created one.
            ext = (Extension)extensionList.get(0);
            ident = (Identity)ext.getOwningObject();
        } 

        return ident;
    }
    
    
    /**
     * Find project repository extensions in metadata.
     * @param m_Factory     - MdFactory Instance
     * @param strReposId    - the string id of the new repository
     * @return the extensions, newest first, or null if there are none
     */
    public static List findProjectRepositoryExtensions(MdFactory m_Factory,
                                                       String strReposId)
            throws Exception {
        String options = null;
        int flags;

        List extensionList = new Vector(0);
        // Use the default store
        options = "<XMLSELECT search=\"@Name='ProjectRepository' AND @Value ='"
                + strReposId + "'\"/>";
        flags = 335544712;

        extensionList = retrieveObjects(m_Factory,
                                        m_Factory.getStore(),
                                        RepositoryUtil.getFoundationRepositoryId(m_Factory),
                                        "Extension",
                                        flags,
                                        options);

        if (extensionList != null) {
            if (extensionList.size() == 0) {
                // An empty result is turned into null, so callers test for null only.
                extensionList = null;
            } else if (extensionList.size() > 1) {
                Collections.sort(extensionList, new extComparator());
            }
        }

        return extensionList;
    }

    private static class extComparator implements Comparator {
        public int compare(Object obj1, Object obj2) {
            try {
                Extension ext1 = (Extension) obj1;
                Extension ext2 = (Extension) obj2;
                String strDate1 = ext1.getMetadataCreated();
                String strDate2 = ext2.getMetadataCreated();
                // An empty creation stamp makes this return -1 in either argument order, which
                // breaks the comparator contract and can make the sort order unpredictable.
                if (strDate1.length() < 1 || strDate2.length() < 1) {
                    return -1;
                }

                // Creation stamps are compared as numbers, so "10" sorts after "9".
                Double dDate1 = new Double(strDate1);
                Double dDate2 = new Double(strDate2);

                // Sort the list descending.
                return dDate2.compareTo(dDate1);

            } catch (RemoteException ex) {
                Workspace.handleRemoteException(ex);
            }

            return -1;
        }
    }

    
    /**
     * Delete project repository extensions in metadata.
     * Only a failure on the first extension is thrown.
     * @param m_Factory     - MdFactory Instance
     * @param extensionList - extensions to delete
     */
    public static boolean deleteProjectRepositoryExtensions(MdFactory m_Factory, List extensionList) throws Exception {

        Extension ext = null;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        for (int index = 0; index < extensionList.size(); index++) {
            ext = (Extension) extensionList.get(index);
            try {
                StringHolder outXML = new StringHolder();
                String inXML = "";
                inXML = "<Extension ID=\"" + ext.getFQID() + "\"></Extension>";
                omiConnection.DeleteMetadata(inXML, outXML, "SAS", 268435456, "");
            } catch (Exception e) {
                // Failures after the first extension are swallowed and the loop carries on, so
                // true only means the first delete succeeded.
                if (index == 0) {
                    throw e;
                }
            }
        }
        return true;
    }





  /**
   * Verify the default repository identities (IdentityGroups) exist for the 
   * specified repository object id and create them if they do not.
   *
   * @param m_Factory the md factory used to initiate the call
   * @param strReposId the repository object id to verify
   * @return 0 if the identities already existed or were added successfully
   * @throws Exception if an error occurs while verifying or creating the identites
   */
  public static int createDefaultIdentityGroups(com.ralnoro.metadata.remote.MdFactory m_Factory, String strReposId) throws Exception
  {
    int rc = 0;
    String outXMLString;
    Document mainDoc;
    Element replyRoot;
    Node currentNode;
    int i, j;

    String inXML = null;  
    // These flag bits come from the metadata server interface and decide what
    // getMetadataObjectsSubset returns; the policy methods use a different value.
    int flags = 268435840;  

    // check for identity groups
    MdObjectStore store = m_Factory.createObjectStore();
    // The search names must match the literal names tested in the loop below. A group named in one
    // place and not the other is either never counted as found or fetched for nothing.
    String options = "<XMLSELECT search=\"@Name = 'SASUSERS' OR @Name = 'PUBLIC' OR @Name = 'SASAdministrators' OR @Name = 'META: Unrestricted Users Role' OR @Name = 'META: User and Group Administrators Role' OR @Name = 'META: Operators Role' OR @Name = 'SAS System Services' OR @Name = 'SAS Administrators' \"/>";
    List identityGroups = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "IdentityGroup", 
        flags, options, false);
    boolean foundSASUSERS = false;
    boolean foundPUBLIC = false;
    boolean foundSASADMIN = false;
    boolean foundAltSASADMIN = false;
    boolean foundUNRESTRICTEDUSERS = false;
    boolean foundUSERADMINISTRATORS = false;
    boolean foundOPERATORS = false;
    boolean foundSASSystemServices =false;

    for (i=0; i < identityGroups.size(); i++)
    {
      com.ralnoro.metadata.remote.IdentityGroup group = (com.ralnoro.metadata.remote.IdentityGroup)identityGroups.get(i);
      if (group.getName().equals("SASUSERS"))
        foundSASUSERS = true;
      else if (group.getName().equals("PUBLIC"))
        foundPUBLIC = true;
      else if (group.getName().equals("SASAdministrators"))
        foundSASADMIN = true;
      else if (group.getName().equals("META: Unrestricted Users Role"))
        foundUNRESTRICTEDUSERS = true;
      else if (group.getName().equals("META: User and Group Administrators Role"))
        foundUSERADMINISTRATORS = true;
      else if (group.getName().equals("META: Operators Role"))
        foundOPERATORS = true;
      else if (group.getName().equals("SAS System Services"))
        foundSASSystemServices = true;
      else if (group.getName().equals("SAS Administrators"))
        foundAltSASADMIN = true;

    }
    // The store is released once the found flags are set; the group objects are not used after
    // this.
    store.dispose();

    // foundAltSASADMIN is left out of this test, so a repository holding "SAS Administrators" but
    // not "SASAdministrators" still goes on to the create step. That step skips the administrators
    // group when the alternate name exists, but it still fixes the role associations.
    if (foundSASUSERS && foundPUBLIC && foundSASADMIN && 
       foundUNRESTRICTEDUSERS && foundUSERADMINISTRATORS && foundOPERATORS && foundSASSystemServices)
    {
      return rc; //everything already exists
    }

    // create identity groups
    StringBuffer inXMLBuffer = new StringBuffer();
    String cleanDesc;
    if (!foundSASUSERS)
    {
      // Descriptions come from the resource bundle and are escaped for XML before they go into an
      // attribute, because localized text may contain quotes or ampersands.
      cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SASUSERS.Description.txt"));
      inXMLBuffer.append(
            "<IdentityGroup Name=\"SASUSERS\" Desc=\"" + cleanDesc + "\" PublicType=\"UserGroup\" UsageVersion=\"1000000.0\" />");
    }
    if (!foundPUBLIC)
    {
      cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.PUBLIC.Description.txt"));
      inXMLBuffer.append(
          "<IdentityGroup Name=\"PUBLIC\" Desc=\"" + cleanDesc + "\" PublicType=\"UserGroup\" UsageVersion=\"1000000.0\" />");
    }
    // The administrators group is created only when neither the "SASAdministrators" nor the "SAS
    // Administrators" name was found.
    if (!foundSASADMIN && !foundAltSASADMIN)
    {
      String cleanName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SASAdministrators.DisplayName.txt"));
      cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SASAdministrators.Description.txt"));
      inXMLBuffer.append(
        "<IdentityGroup Name=\"SASAdministrators\" DisplayName=\"" + cleanName + "\" Desc=\"" + cleanDesc + "\" PublicType=\"UserGroup\" UsageVersion=\"1000000.0\" />");
    }
    if (!foundUNRESTRICTEDUSERS)
    {
      String cleanName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.UnrestrictedUsersRole.DisplayName.txt"));
      cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.UnrestrictedUsersRole.Description.txt"));
      inXMLBuffer.append(
        "<IdentityGroup Name=\"META: Unrestricted Users Role\" GroupType=\"ROLE\" DisplayName=\"" + cleanName + "\" Desc=\"" + cleanDesc + "\" PublicType=\"Role\" UsageVersion=\"1000000.0\" />");
    }
    if (!foundUSERADMINISTRATORS)
    {
      String cleanName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.UserAdministratorsRole.DisplayName.txt"));
      cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.UserAdministratorsRole.Description.txt"));
      inXMLBuffer.append(
        "<IdentityGroup Name=\"META: User and Group Administrators Role\" GroupType=\"ROLE\" DisplayName=\"" + cleanName + "\" Desc=\"" + cleanDesc + "\" PublicType=\"Role\" UsageVersion=\"1000000.0\" />");
    }
    if (!foundOPERATORS)
    {
      String cleanName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.OperatorsRole.DisplayName.txt"));
      cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.OperatorsRole.Description.txt"));
      inXMLBuffer.append(
        "<IdentityGroup Name=\"META: Operators Role\" GroupType=\"ROLE\" DisplayName=\"" + cleanName + "\" Desc=\"" + cleanDesc + "\" PublicType=\"Role\" UsageVersion=\"1000000.0\" />");

    }
    if (!foundSASSystemServices)
    {
      String cleanName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SASSystemServices.DisplayName.txt"));
      cleanDesc = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SASSystemServices.Description.txt"));
      inXMLBuffer.append(
        "<IdentityGroup Name=\"SAS System Services\" DisplayName=\"" + cleanName + "\" Desc=\"" + cleanDesc + "\" PublicType=\"UserGroup\" UsageVersion=\"1000000.0\" />");
    }
    inXML = inXMLBuffer.toString();
    StringHolder outXML = new StringHolder();
    // addMetadata receives only the part of strReposId after the first '.', e.g.
    // "A0000001.A5XYZ123" becomes "A5XYZ123"; with no '.', indexOf gives -1 and the whole id is
    // passed.
    rc = m_Factory.getOMIUtil().addMetadata(inXML, strReposId.substring(strReposId.indexOf('.')+1,strReposId.length()), outXML,
        268435456);

    if (rc == 0)  // success!
    {
      // Update the associations of the administrators group with the default roles.
      if (foundSASADMIN)
      {
        upgradeSASAdminGroupRoleAssociations(m_Factory, strReposId, false);
      }
      else
        upgradeSASAdminGroupRoleAssociations(m_Factory, strReposId, foundAltSASADMIN);

      // deny WriteMetadata and CheckInMetadata to PUBLIC on each newly created group
      outXMLString = "<dummy>" + outXML.value + "</dummy>" ;
      mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
      if (mainDoc != null)
      {
        replyRoot = mainDoc.getDocumentElement();
        NodeList nodeList = replyRoot.getElementsByTagName("IdentityGroup");
        String strResourceId;
        // Each row is one authorization to set on a new group: identity type, identity name, "D"
        // for deny, and the permission name. Only the groups returned in this add reply get these
        // denials, never groups that already existed.
        String[][] PublicDenials = {{"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
                        {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""}};
        IOMI  omiConnection = m_Factory.getConnection().getCMRHandle();
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        // narrow returns null when the connection does not support ISecurityAdmin. Stopping here
        // leaves the groups already added without their PUBLIC denials.
        if (iSecAdmin == null)
        {
          throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error8.txt"));  // could not create a connection to the security server
        }

        for (j = 0; j < nodeList.getLength(); j++) 
        {
          currentNode = nodeList.item(j);
          NamedNodeMap nodeMap = currentNode.getAttributes();
          // Every IdentityGroup element in the reply is expected to carry an Id attribute; if one
          // lacks it, getNamedItem returns null and this line throws.
          strResourceId = "OMSOBJ:IdentityGroup/" + nodeMap.getNamedItem("Id").getNodeValue();

          iSecAdmin.SetAuthorizationsOnObj("", strResourceId, 0, PublicDenials);
        }
      }
    }
    return rc;
  }

  /**
   * Verify the default repository permissions exist for the 
   * specified repository object id and create them if they do not.
   *
   * @param m_Factory the md factory used to initiate the call
   * @param strReposId the repository object id to verify
   * @return 0 if the permissions already existed or were added successfully
   * @throws Exception if an error occurs while verifying or creating the permissions.
   */
  public static int createDefaultPermissions(com.ralnoro.metadata.remote.MdFactory m_Factory, String strReposId) throws Exception
  {
    int rc = 0;
    IOMI    omiConnection;

    omiConnection = m_Factory.getConnection().getCMRHandle();
    int serverversion = m_Factory.getConnection().getPlatformVersion();
    // Determine the repository version.
    int rposFormat = com.ralnoro.workspace.mgmt.RepositoryUtil.getRepositoryFormatVersion(m_Factory, strReposId);
    // Determine the proper maximum.
    int maxperms = com.ralnoro.workspace.mgmt.RepositoryUtil.getMaxPermissionsForRepository(serverversion, rposFormat);

    int[] permissionCodes = com.ralnoro.workspace.mgmt.RepositoryUtil.checkDefaultPermissions(m_Factory, strReposId, 0);

    // create any missing permissions
    StringBuffer inXMLBuffer = new StringBuffer();
    // maxperms limits the loop to the first entries of PERMISSION_NAMES, so the
    // checkDefaultPermissions array must hold at least maxperms codes in the same order.
    for (int i=0; i < maxperms; i++)
    {
      // Bit 1 of each code marks an existing GRANT permission and bit 2 an existing DENY one. A
      // code of 1 therefore adds only the DENY entry, and 3 adds nothing.
      if ((permissionCodes[i] & 1) == 0)  // grant permission does not exist
        inXMLBuffer.append("<Permission Name=\"" + PERMISSION_NAMES[i] + "\" Type = \"GRANT\"/>");
      if ((permissionCodes[i] & 2) == 0)  // deny permission does not exist
        inXMLBuffer.append("<Permission Name=\"" + PERMISSION_NAMES[i] + "\" Type = \"DENY\"/>");
    }
    // With nothing missing, no call is made and rc stays 0.
    if (inXMLBuffer.length() != 0)  // there are permissions to create
    {
      // Unlike the other methods, this call passes the full strReposId unchanged to AddMetadata.
      rc = omiConnection.AddMetadata(inXMLBuffer.toString(), strReposId, new StringHolder(), "SAS",
          268435456, "");
    }
    return rc;
  }

  /**
   * Verify the default repository policies exist for the 
   * specified repository object id and create them if they do not.
   *
   * @param m_Factory the md factory used to initiate the call
   * @param strReposId the repository object id to verify
   * @return 0 if the policies already existed or were added successfully
   * @throws Exception if an error occurs while verifying or creating the policies
   */
  public static int createDefaultPolicies(com.ralnoro.metadata.remote.MdFactory m_Factory, String strReposId) throws Exception
  {
    int rc = 0;

    // The returned handle is never used.
    m_Factory.getConnection().getCMRHandle();

 // check for policies
    String inXML = null;  
    int flags = 268435848;  
    
    String repType= WsRepositoryUtil.getRepositoryType(m_Factory,strReposId);
    // only create policies for repository format 6 and later
    int rposFormat = com.ralnoro.workspace.mgmt.RepositoryUtil.getRepositoryFormatVersion(m_Factory, strReposId);    
    
    // Formats below 6 skip policy creation and return 0, the same as success.
    if (rposFormat >= 6)
    {             
      
    MdObjectStore store = m_Factory.createObjectStore();
    String options = "<XMLSELECT search=\"@PropertyName='Store User Definitions' OR @PropertyName='Path to Users Root Folder'\"/>";
    List policiesList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Property", 
        flags, options, false);
    boolean foundStoreUsers = false;
    boolean foundPathtoRoot = false;

    for (int i=0; i < policiesList.size(); i++)
    {
      Property policy = (Property)policiesList.get(i);
      if (policy.getPropertyName().equals("Store User Definitions"))
        foundStoreUsers = true;
      else if (policy.getPropertyName().equals("Path to Users Root Folder"))
        foundPathtoRoot = true;
    }
    store.dispose();

    if (foundStoreUsers && foundPathtoRoot)  
    {
      return rc; // everything already exists
    }

    //only create default policies if bip tree exists    
    String bipserviceID=getBIPTreeId(m_Factory,strReposId);
     if (bipserviceID==null)
     {
        // 8 tells the caller the policies were not created because no BIP tree was found. The
        // upgrade method returns 1 in the same case.
        return 8;     
     }
   


    // create policies
    StringBuffer inXMLBuffer = new StringBuffer();
    String propName=null;
    String defaultValue=null;
    String pSetName=null;
    
    pSetName=m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.DefaultPolicySet.Name.txt"));
    // One PropertySet holds only the policies found missing, so a repository that has one of the
    // two policies gets a new set containing the other.
    inXMLBuffer.append("<PropertySet Name=\"" + pSetName + "\" PropertySetName=\"Metadata Repository Policies\">");     
    inXMLBuffer.append("<SetProperties>");   

        
     if (!foundStoreUsers)
     {
       propName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.DefaultStorePolicy.Name.txt"));
       
       // A Foundation repository stores user definitions by default; every other type does not.
       if ( repType.equalsIgnoreCase("Foundation") ==true )
       {          
        inXMLBuffer.append(
            "<Property Name=\"" + propName + "\" PropertyName=\"Store User Definitions\" DefaultValue=\"Y\"/>" );
       }
       else
       { 
        inXMLBuffer.append(
           "<Property Name=\"" + propName + "\" PropertyName=\"Store User Definitions\" DefaultValue=\"N\"/>" );
       }
     }
      if (!foundPathtoRoot)
      {
       propName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.DefaultPathPolicy.Name.txt"));
       // The default root folder path is "/" followed by a localized folder name, so the stored
       // value depends on the locale of the bundle.
       defaultValue= m_Factory.getOMIUtil().cleanStringForXML("/"+bundle.getString("Common.DefaultFolderPolicy.txt"));

         inXMLBuffer.append(
         "<Property Name=\"" + propName + "\" PropertyName=\"Path to Users Root Folder\" DefaultValue=\"" + defaultValue + "\"/>" );
      }


    inXMLBuffer.append("</SetProperties>");
    inXMLBuffer.append("<OwningObject>");
    // The new property set is owned by the BIP tree software component. This is why bipserviceID
    // must be non-null before any XML is built.
    inXMLBuffer.append("<SoftwareComponent Objref=\""+bipserviceID+"\"/>"); 
    inXMLBuffer.append("</OwningObject>");
    inXMLBuffer.append("</PropertySet>");  
    
    inXML = inXMLBuffer.toString();
    StringHolder outXML = new StringHolder();
    rc = m_Factory.getOMIUtil().addMetadata(inXML, strReposId.substring(strReposId.indexOf('.')+1,strReposId.length()), outXML,
       268435456);
       
    return rc;
    }
    else    return rc;    
  }

  /**
   * Verify the default repository policies exist for the 
   * specified repository object id and create them if they do not,
   * taking existing person identities into account.
   *
   * @param m_Factory the md factory used to initiate the call
   * @param strReposId the repository object id to verify
   * @return 0 if the policies already existed or were added successfully
   * @throws Exception if an error occurs while verifying or creating the policies
   */
  public static int upgradeToDefaultPolicies(com.ralnoro.metadata.remote.MdFactory m_Factory, String strReposId) throws Exception
  {
    int rc = 0;

 // check for policies
    String inXML = null;  
    int flags = 268435848;  
    m_Factory.getConnection().getCMRHandle();
    String repType= WsRepositoryUtil.getRepositoryType(m_Factory,strReposId);
    // only create policies for repository format 6 and later
    int rposFormat = com.ralnoro.workspace.mgmt.RepositoryUtil.getRepositoryFormatVersion(m_Factory, strReposId);    
    
    if (rposFormat >= 6)
    {             
      
    MdObjectStore store = m_Factory.createObjectStore();
    String options = "<XMLSELECT search=\"@PropertyName='Store User Definitions' OR @PropertyName='Path to Users Root Folder'\"/>";
    List policiesList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Property", 
        flags, options, false);
    boolean foundStoreUsers = false;
    boolean foundPathtoRoot = false;

    for (int i=0; i < policiesList.size(); i++)
    {
      Property policy = (Property)policiesList.get(i);
      if (policy.getPropertyName().equals("Store User Definitions"))
        foundStoreUsers = true;
      else if (policy.getPropertyName().equals("Path to Users Root Folder"))
        foundPathtoRoot = true;
    }
    store.dispose();

    if (foundStoreUsers && foundPathtoRoot)  
    {
      return rc; // everything already exists
    }

    //only create default policies if bip tree exists    
    String bipserviceID=getBIPTreeId(m_Factory,strReposId);
     if (bipserviceID==null)
     {
        return 1;     
     }
    // Only checked for non-Foundation repositories: if Person objects already exist, "Store User
    // Definitions" defaults to Y so existing users keep being stored.
    boolean personsExist=doPersonIdentitiesExist(m_Factory,strReposId);   


    // create policies
    StringBuffer inXMLBuffer = new StringBuffer();
    String propName=null;
    String defaultValue=null;
    String pSetName=null;
    
    pSetName=m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.DefaultPolicySet.Name.txt"));
    inXMLBuffer.append("<PropertySet Name=\"" + pSetName + "\" PropertySetName=\"Metadata Repository Policies\">");     
    inXMLBuffer.append("<SetProperties>");   

        
     if (!foundStoreUsers)
     {
       propName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.DefaultStorePolicy.Name.txt"));
       //a Foundation repository defaults to Y; any other type defaults to Y
       //only when person identities already exist, otherwise N
       if ( repType.equalsIgnoreCase("FOUNDATION") ==true )
       {          
        inXMLBuffer.append(
            "<Property Name=\"" + propName + "\" PropertyName=\"Store User Definitions\" DefaultValue=\"Y\"/>" );
       }
      else if (personsExist==true)
        {
          inXMLBuffer.append(
           "<Property Name=\"" + propName + "\" PropertyName=\"Store User Definitions\" DefaultValue=\"Y\"/>" );

        }
        else
        { 
          inXMLBuffer.append(
           "<Property Name=\"" + propName + "\" PropertyName=\"Store User Definitions\" DefaultValue=\"N\"/>" );
        }
     }
      if (!foundPathtoRoot)
      {
       propName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.DefaultPathPolicy.Name.txt"));
       defaultValue= m_Factory.getOMIUtil().cleanStringForXML("/"+bundle.getString("Common.DefaultFolderPolicy.txt"));

         inXMLBuffer.append(
         "<Property Name=\"" + propName + "\" PropertyName=\"Path to Users Root Folder\" DefaultValue=\"" + defaultValue + "\"/>" );
      }


    inXMLBuffer.append("</SetProperties>");
    inXMLBuffer.append("<OwningObject>");
    inXMLBuffer.append("<SoftwareComponent Objref=\""+bipserviceID+"\"/>"); 
    inXMLBuffer.append("</OwningObject>");
    inXMLBuffer.append("</PropertySet>");  
    
    inXML = inXMLBuffer.toString();
    StringHolder outXML = new StringHolder();
    rc = m_Factory.getOMIUtil().addMetadata(inXML, strReposId.substring(strReposId.indexOf('.')+1,strReposId.length()), outXML,
       268435456);
       
    return rc;
    }
    else    return rc;    
  }

  /**
   * Check whether any Person objects exist in the given repository.
   */
  public static boolean doPersonIdentitiesExist(com.ralnoro.metadata.remote.MdFactory m_Factory, String strReposId) throws Exception
  {
    String type = "Person";
    // A null options argument counts every Person object in the repository.
    int objCount = m_Factory.getOMIUtil().doesObjectExist(strReposId, type, null);
    if (objCount > 0)
      return true;
    else
      return false;
  }

  /**
   * Get the Name of the repostiory base object for the given repostory id.
   *
   * @param m_Factory the md factory used to initiate the call
   * @param strReposId the repository id to query
   * @return string  the repository name associated  with the repostory base object id
   * @throws Exception if an error occurs while getting the name.
   */
  public static String getNameForReposId(com.ralnoro.metadata.remote.MdFactory m_Factory, String strReposId) throws Exception
  {
    String strName = null;
    int flags = 384;
    IOMI    omiConnection;

    Document mainDoc;

    omiConnection = m_Factory.getConnection().getCMRHandle();

    String type = "REPOSITORYBASE";
    // strReposId is put into the search unescaped, so an id containing a single quote breaks the
    // query.
    String options = "<XMLSELECT search = \"@Id = '" + strReposId + "'\"/>";
    try 
    {
      StringHolder outXML = new StringHolder();
      // The query runs in the repository manager repository "A0000001.A0000001", where the
      // repository base objects live, not in the given repository.
      omiConnection.GetMetadataObjects("A0000001.A0000001", type, outXML, "REPOS", flags, options);

      String outXMLString = outXML.value;

      mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
      if (mainDoc != null)
      {
        Node firstNode = mainDoc.getFirstChild();
        NodeList nodeList = firstNode.getChildNodes();
  
        // If several objects match, the last one wins; if none match, null is returned.
        for (int j = 0; j < nodeList.getLength(); j++) 
        {
          Node currentNode = nodeList.item(j);
          NamedNodeMap nodeMap = currentNode.getAttributes();
          // Every child of the root must have a Name attribute, or this throws; whitespace text
          // nodes have no attributes and would also throw here.
          strName = nodeMap.getNamedItem("Name").getNodeValue();
        }
      }
    }
    catch (Exception e) {throw e;}
    return strName;
  }

  /**
   * Get the Id of the repostiory base object for the given repostory name.
   *
   * @param m_Factory the md factory used to initiate the call
   * @param strReposName the repository name to query
   * @return string  the repository base object id associated  with the repostory name
   * @throws Exception if an error occurs while getting the id.
   */
  public static String getReposIdForName(com.ralnoro.metadata.remote.MdFactory m_Factory, String strReposName) throws Exception
  {
    String strID = null;
    int flags = 384;
    IOMI    omiConnection;

    Document mainDoc;

    omiConnection = m_Factory.getConnection().getCMRHandle();;
    String type = "REPOSITORYBASE";
    // strReposName is put into the search unescaped, so a name containing a single quote breaks
    // the query.
    String options = "<XMLSELECT search = \"@Name = '" + strReposName + "'\"/>";
    try 
    {
      StringHolder outXML = new StringHolder();
      omiConnection.GetMetadataObjects("A0000001.A0000001", type, outXML, "REPOS", flags, options);

      String outXMLString = outXML.value;

      mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
      if (mainDoc != null)
      {
        Node firstNode = mainDoc.getFirstChild();
        NodeList nodeList = firstNode.getChildNodes();
  
        for (int j = 0; j < nodeList.getLength(); j++) 
        {
          Node currentNode = nodeList.item(j);
          NamedNodeMap nodeMap = currentNode.getAttributes();
          // Every child of the root must have an Id attribute, or this throws.
          strID = nodeMap.getNamedItem("Id").getNodeValue();
        }
      }
    }
    catch (Exception e) {throw e;}
    return strID;
  }

  /**
   * Check whether there is already a Default Repository ACT.
   */
  public static boolean defaultRepositoryACTExists(com.ralnoro.metadata.remote.MdFactory m_Factory,String strReposId) throws Exception
  {
    String type = "AccessControlTemplate";
    // A repository ACT is recognised by its Use attribute being 'REPOS', not by its name.
    String options = "<XMLSELECT search=\"@Use='REPOS'\"/>";
    int objCount = m_Factory.getOMIUtil().doesObjectExist(strReposId, type, options);
    if (objCount > 0)
      return true;
    else
      return false;
  }
  
  /**
   * Check whether there is an ACT with the given name.
   */
  public static boolean doesNamedACTExist(com.ralnoro.metadata.remote.MdFactory m_Factory,String strReposId, String actName) throws Exception
  {
    String type = "AccessControlTemplate";
    // actName is put into the search unescaped, so a name with a single quote breaks the query.
    // Trailing spaces around the name inside the quotes would also change the match.
    String options = "<XMLSELECT search=\"@Name = '"+actName+"' \"/>";
    
    int objCount = m_Factory.getOMIUtil().doesObjectExist(strReposId, type, options);
    if (objCount > 0)
      return true;
    else
      return false;
  }

    // Security permission names


    //**************************************************
    // BIP tree software component
    public static SoftwareComponent getBIPTreeObject(MdFactory m_Factory, String strReposId) throws MdException {
	List scObjects = null;
        String type = "SoftwareComponent";
	// Select the software component by its class identifier
        String options = "<XMLSELECT search=\"@ClassIdentifier='E5F27790-2149-11D6-8828-AA0004006D06'\"/>";
        int flags = 268435840;

	try{
	    scObjects = retrieveObjects(m_Factory, m_Factory.getStore(), strReposId, type, flags, options);
	}
	catch (Exception e){
		throw new MdException(e);
	}
	// Only the first matching component is returned; null when none match.
	if (scObjects != null && scObjects.size() > 0) {
		return (SoftwareComponent) scObjects.get(0);
	}
    	return null;
    }

    public static String getBIPTreeId(MdFactory m_Factory, String strReposId) {
        String strID = null;
        String type = "SoftwareComponent";
        String options = "<XMLSELECT search=\"@ClassIdentifier='E5F27790-2149-11D6-8828-AA0004006D06'\"/>";
        int flags = 268435840;
        try {
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            StringHolder outXML = new StringHolder();
            omiConnection.GetMetadataObjects(strReposId, type, outXML, "SAS", flags, options);
            String outXMLString = outXML.value;
            Document mainDoc = m_Factory.getOMIUtil().parseXML(outXMLString);
            if (mainDoc != null) {
                Node firstNode = mainDoc.getFirstChild();
                NodeList nodeList = firstNode.getChildNodes();
                // the Id of the last returned object wins
                for (int i = 0; i < nodeList.getLength(); i++) {
                    Node currentNode = nodeList.item(i);
                    NamedNodeMap nodeMap = currentNode.getAttributes();
                    // An object without an Id attribute throws here and the whole lookup ends in
                    // the catch with whatever Id was already set.
                    strID = nodeMap.getNamedItem("Id").getNodeValue();
                }
            }
        } catch (Exception e) {
            try {
                m_Factory.getUtil().printOutputln(e.getMessage());
            } catch (RemoteException re) {
                // message could not be printed
            }
        }
        return strID;
    }

    // Returns "A0000001." followed by the repository id prefix when all default permissions
    // exist in one repository, otherwise null
    public static String defaultPermissionsExist(MdFactory m_Factory, String strReposId) throws Exception {
        List permissions = new Vector(0);
        int flags = 268435840;
        int serverversion = m_Factory.getConnection().getPlatformVersion();
        int rposFormat = getRepositoryFormatVersion(m_Factory, strReposId);
        // Only the first maxperms entries of PERMISSION_NAMES are searched and required, so the
        // array order decides which names belong to older server or repository versions.
        int maxperms = getMaxPermissionsForRepository(serverversion, rposFormat);
        String options = "<XMLSELECT search=\"";
        // Builds one OR search, e.g. for two names: <XMLSELECT search=" @Name='ReadMetadata' OR
        // @Name='WriteMetadata'"/>.
        for (int i = 0; i < maxperms; i++) {
            if (i > 0) {
                options = options.concat(" OR");
            }
            options = options.concat(" @Name='");
            options = options.concat(PERMISSION_NAMES[i]);
            options = options.concat("'");
        }
        options = options.concat("\"/>");
        MdObjectStore store = m_Factory.createObjectStore();
        permissions = retrieveObjects(m_Factory, store, strReposId, "Permission", flags, options);
        String reposid2match = "";
        boolean[] permsfound = new boolean[maxperms];
        for (int i = 0; i < maxperms; i++) {
            permsfound[i] = false;
        }
        // A Permission with a name outside the first maxperms entries marks nothing and is not
        // checked against the prefix.
        for (int i = 0; i < permissions.size(); i++) {
            Permission perm = (Permission) permissions.get(i);
            for (int j = 0; j < maxperms; j++) {
                if (perm.getName().equals(PERMISSION_NAMES[j])) {
                    permsfound[j] = true;
                    if (i == 0) {
                        // The first matched permission fixes the 8-character repository prefix;
                        // any later match from a different prefix means the set is split across
                        // repositories, so null is returned.
                        reposid2match = perm.getFQID().substring(0, 8);
                    } else if (!reposid2match.equals(perm.getFQID().substring(0, 8))) {
                        store.dispose();
                        return null;
                    }
                }
            }
        }
        // Every required name must be found at least once; one missing name returns null even when
        // all others share a prefix.
        for (int i = 0; i < maxperms; i++) {
            if (!permsfound[i]) {
                store.dispose();
                return null;
            }
        }
        // The result is "A0000001." followed by the 8-character prefix, e.g. "A0000001.A5XYZ123".
        reposid2match = "A0000001." + reposid2match;
        store.dispose();
        return reposid2match;
    }

    public static String getRepositoryVersionString(MdFactory m_Factory, String strReposId) throws Exception {
        // Servers below platform version 9200 are reported as repository version "5" without any
        // security call.
        if (m_Factory.getConnection().getPlatformVersion() < 9200) {
            return "5";
        }
        ISecurity iSecurity = null;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        if (omiConnection != null) {
            VariableArray2dOfStringHolder vaTmpOut = new VariableArray2dOfStringHolder();
            try {
                iSecurity = m_Factory.getConnection().MakeISecurityConnection(omiConnection);
                // The security call takes the id without its leading "A0000001."-style part; an id
                // with no '.' is passed whole, since indexOf returns -1.
                iSecurity.GetAuthorizations("getRepositoryModel", "", strReposId.substring(strReposId.indexOf('.') + 1), "", vaTmpOut);
            } catch (Exception e) {
                throw e;
            } finally {
                try {
                    // iSecurity is still null here if MakeISecurityConnection threw; the resulting
                    // exception is swallowed so the original one propagates.
                    iSecurity._release();
                    iSecurity = null;
                } catch (Exception error) {
                    // ignore release failures
                }
            }
            // Only the first cell of the returned array is used; an empty result would throw
            // rather than return.
            return vaTmpOut.value[0][0];
        }
        // An empty string, not null, means there was no metadata connection.
        return "";
    }

    // Collects the groups and persons of the repository
    public static Vector getIdentityObjects(MdObjectStore store, MdFactory m_Factory, String strReposId) throws Exception {
        int flags = 272;
        Vector items = new Vector();
        List identityObjects = new Vector(0);
        try {
            identityObjects = retrieveObjects(m_Factory, store, strReposId, "Identity", flags, "");
            for (int i = 0; i < identityObjects.size(); i++) {
                // Only groups and persons are kept; other Identity subtypes returned by the query
                // are dropped.
                if (identityObjects.get(i) instanceof IdentityGroup || identityObjects.get(i) instanceof Person) {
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
     * A null connection falls back to the workspace's own metadata handle.
     */
    public static boolean repositoryExistsOnServer(IOMI omiConnection, String strReposId) {
        //check to see if the server actually has a repository with the strReposId on it
        if (omiConnection == null) {
            omiConnection = Workspace.getWorkspace().getCMRHandle();
        }
        StringHolder outXML = new StringHolder();
        String options = "<XMLSELECT search=\"@ID='" + strReposId + "'\"/>";
        try {
            omiConnection.GetMetadataObjects("A0000001.A0000001", "RepositoryBase", outXML, "REPOS", 128, options);
            String outXMLString = outXML.value.toString();
            // Any reply other than an empty <Objects/> list, compared case-insensitively, counts
            // as the repository being present.
            if (!outXMLString.equalsIgnoreCase("<Objects/>")) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Workspace.getDefaultLogger().error("Result of find repository:" + e.getMessage());
            return false;
        }
    }

    public static boolean repositoryExistsOnServer(MdFactory m_Factory, String strReposId) {
        //check to see if the server actually has a repository with the strReposId on it
        boolean doesexist = false;
        try {
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            if (omiConnection == null) {
                omiConnection = Workspace.getWorkspace().getCMRHandle();
            }
            StringHolder outXML = new StringHolder();
            String options = "<XMLSELECT search=\"@ID='" + strReposId + "'\"/>";
            omiConnection.GetMetadataObjects("A0000001.A0000001", "RepositoryBase", outXML, "REPOS", 128, options);
            String outXMLString = outXML.value.toString();
            if (!outXMLString.equalsIgnoreCase("<Objects/>")) {
                doesexist = true;
            }
        } catch (Exception e) {
            try {
                m_Factory.getUtil().printOutputln("Result of find repository:" + e.getMessage());
			} catch (RemoteException re) {
				// message could not be printed
			}
		}
        return doesexist;
    }

    //**************************************************
    //   ***Inheritance
    //*****************************************************
    public static int createDefaultInheritanceRules(MdFactory m_Factory, String strReposId) throws Exception {
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        String ruleReposID;
        //first check if the rules exist
        ruleReposID = defaultInheritanceRulesExist(m_Factory, strReposId);

        //the rules exist on the calling repository so we are good to go!
        if ((ruleReposID != null) && (ruleReposID.equals(strReposId))) {
            return 0;
        }

        int rc = 0;
        URL url = XMLUtility.urlFromFile("com/ralnoro/workspace/visuals/res/PhysicalRules.xml");
        InputStream inputStream = null;
        inputStream = url.openStream();

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        String strContents = "";
        String strBuffer = null;
        while (true) {
            strBuffer = reader.readLine();
            if (strBuffer == null)
                break;
            // Lines are joined without their line breaks, so the XML resource must not depend on
            // newlines between tokens.
            strContents += strBuffer;
        }
        StringHolder outXML = new StringHolder();
        String inXML = strContents;
        // The return code of AddMetadata is passed back unchanged to the caller.
        rc = omiConnection.AddMetadata(inXML, strReposId, outXML, "SAS", 268435456, "");
        return rc;
    }
    
    /**
     * Unlike createDefaultInheritanceRules this adds the rules unconditionally, even if a Physical
     * scheme already exists.
     */
    public static int upgradeDefaultInheritanceRules(MdFactory m_Factory, String strReposId) throws Exception {
        int rc = 0;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

        URL url = XMLUtility.urlFromFile("com/ralnoro/workspace/visuals/res/PhysicalRules.xml");
        InputStream inputStream = null;
        inputStream = url.openStream();

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        String strContents = new String();
        String strBuffer = null;
        while (true) {
            strBuffer = reader.readLine();
            if (strBuffer == null)
                break;
            strContents += strBuffer;
        }
        StringHolder outXML = new StringHolder();

        String inXML = strContents;
        rc = omiConnection.AddMetadata(inXML, strReposId, outXML, "SAS", 268435456, "");
        return rc;
    }

    /**
     * Returns "A0000001." plus the repository id of the first scheme named Physical, or null when
     * none is found.
     */
    public static String defaultInheritanceRulesExist(MdFactory m_Factory, String strReposId) throws Exception {
        //This ***only*** checks the calling repository
        String rulesRepos = null;  //RepositoryID on which rules are found
        List rulesSchemeList = new Vector(0);
        SecurityRuleScheme scheme = null;
        String options = "<XMLSELECT search=\"@Name='Physical'\"/>";
        int flags = 268435840;
        MdObjectStore store = m_Factory.createObjectStore();
        rulesSchemeList = retrieveObjects(m_Factory, store, strReposId, "SecurityRuleScheme", flags, options);
        if ((rulesSchemeList == null) || (rulesSchemeList.size() == 0)) {
            store.dispose();
            return null;
        }
        for (int i = 0; i < rulesSchemeList.size(); i++) {
            scheme = (SecurityRuleScheme) rulesSchemeList.get(i);
            // The name is compared case-insensitively, so any casing of "Physical" in the results
            // counts.
            if (scheme.getName().equalsIgnoreCase("Physical")) {
                //found the scheme
                rulesRepos = "A0000001." + scheme.getRepositoryID();
                break;
            }
        }
        store.dispose();
        return rulesRepos;
    }

    /**
     * Returns the first scheme whose name matches Physical ignoring case, using the factory's
     * shared store rather than a disposable one.
     */
    public static SecurityRuleScheme findDefaultInheritanceRule(MdFactory m_Factory, String strReposId) throws Exception {
        SecurityRuleScheme scheme = null;
        boolean found = false;
        List rulesSchemeList = new Vector(0);
        String options = new String("<XMLSELECT search=\"@Name='Physical'\"/>");
        int flags = 268435840;
        rulesSchemeList = retrieveObjects(m_Factory, m_Factory.getStore(), strReposId, "SecurityRuleScheme", flags, options);
        if ((rulesSchemeList == null) || (rulesSchemeList.size() == 0)) {
            return null;
        }
        for (int i = 0; i < rulesSchemeList.size(); i++) {
            scheme = (SecurityRuleScheme) rulesSchemeList.get(i);
            if (scheme.getName().equalsIgnoreCase("Physical")) {
                //found the scheme
                found = true;
                break;
            }
        }
        if (found) {
            return scheme;
        }
        return null;
    }

    public static boolean deleteInheritanceRules(MdFactory m_Factory, String strReposId, SecurityRuleScheme scheme) throws Exception {
        StringHolder outXML = new StringHolder();
        String inXML = new String("");
        inXML = "<SecurityRuleScheme ID=" + "\"" + scheme.getFQID() + "\"></SecurityRuleScheme>";
        int flags = 268435456;
        try {
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            int rc = omiConnection.DeleteMetadata(inXML, outXML, "SAS", flags, "");
            // Only a return code of 0 counts as deleted; any other code gives false instead of an
            // exception.
            if (rc == 0) { //success
                return true;
            }
            return false;
        } catch (Exception e) {
            throw e;
        }
    }
    
    public static void upgradeSecurityDisplayNamesAndDescriptions(MdFactory m_Factory, Repository repos) throws Exception {
    	try {
    		upgradeACTDescriptions(m_Factory, repos);
    	}
    	catch (Exception e) {
    		throw e;
    	}
    
    	// On a foundation repository -- also update the roles and groups
    	if (repos.getType().equalsIgnoreCase("FOUNDATION")) {
      	  // Step 1: update display names and descriptions of the roles
    	  try {
    	    upgradeRoleAttributes(m_Factory, repos);
    	  }
          catch (Exception e) {
    		throw e;
    	  }
    	  // Step 2: update the group descriptions
          try {
    	    upgradeGroupDescriptions(m_Factory, repos);
    	  }
          catch (Exception e) {
    		throw e;
    	  }
    	}
    }

    public static void upgradeACTDescriptions(MdFactory m_Factory, Repository repos) throws Exception {
      IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
      String strReposId = repos.getFQID();
      String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());

      // ***ACT Descriptions
      //  * default ACT
      //  * private user folder ACT
      //  * SAS Admin Settings ACT
	
      String defaultACTname = bundle2.getString("RepositoryUtil.DefaultACT.Name.txt");
      String defaultACTdesc = bundle2.getString("RepositoryUtil.DefaultACT.Desc.fmt.txt");
      String [][] DefaultACTAttributes = new String[][] {
				{"DESC", defaultACTdesc}
      			};
      
      String privateUFACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");
      String privateUFACTdesc = bundle2.getString("RepositoryUtil.privatefolderACT.Desc.fmt.txt");
      String [][] privateACTAttributes = new String[][] {
				{"DESC", privateUFACTdesc}
      			};
      
      String sasAdminSettingsACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");	
      String sasAdminSettingsACTdesc = bundle2.getString("RepositoryUtil.SASAdminACT.Desc.fmt.txt");
      String [][] sasAdminSettingsACTAttributes = new String[][] {
				{"DESC", sasAdminSettingsACTdesc}
      			};
      
      
      ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
      if (iSecAdmin == null) {
        throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt"));
	  }
      
      // Only foundation repositories have the private folder and admin settings templates looked
      // up; for others their ids stay empty and are skipped.
      String defaultActId = getActId(iSecAdmin, defaultACTname,  shortReposId);      
      String privateActId = "";
      String sasAdminActId = "";
      if (repos.getType().equalsIgnoreCase("FOUNDATION")){
    	privateActId = getActId(iSecAdmin, privateUFACTname,  shortReposId);
      	sasAdminActId = getActId(iSecAdmin, sasAdminSettingsACTname,  shortReposId); 
      }
      
      try {
        // An empty id means the template was not found and its update is skipped.
        if(defaultActId.length() > 0)
        	updateACTAttributes(iSecAdmin, defaultActId, DefaultACTAttributes);
        	
        if (repos.getType().equalsIgnoreCase("FOUNDATION")){	
		    if(privateActId.length() > 0)
		    	updateACTAttributes(iSecAdmin, privateActId, privateACTAttributes);
			    
		    if(sasAdminActId.length() > 0)
			    updateACTAttributes(iSecAdmin, sasAdminActId, sasAdminSettingsACTAttributes);
      	}
      } catch (Exception e) {
        // Any update failure is rethrown as a plain Exception carrying only the original message.
        throw new Exception(bundle2.formatString("RepositoryUtil.UpdateACTattributes.Exception.txt", e.getMessage()));
      }
	}
	
    private static void updateACTAttributes(ISecurityAdmin iSecAdmin, String actId, String[][] attributes) throws Exception {

	  try {
		//call setAccessControlTemplateAttribs
		String strACTObj = "OMSOBJ:AccessControlTemplate/" + actId;
		iSecAdmin.SetAccessControlTemplateAttribs("", strACTObj, attributes);
	  }
	  catch (Exception e){
	    throw e;
	  }
    }

    public static void upgradeRoleAttributes(MdFactory m_Factory, Repository repos) throws Exception {
	  MdObjectStore store = m_Factory.createObjectStore();
	  int flags = 268435840;
    
	  // Find and update three roles
	  String options = "<XMLSELECT search=\"@Name = 'META: Unrestricted Users Role' OR @Name = 'META: User and Group Administrators Role' OR @Name = 'META: Operators Role' \"/>";
	  List identityRoles = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, repos.getFQID(), "IdentityGroup", flags, options, false);
    
      // Roles are matched by exact name; any other group the search returns is left unchanged.
      for (int i = 0; i < identityRoles.size(); i++) {
  	    IdentityGroup role = (IdentityGroup) identityRoles.get(i);
  	    if (role.getName().equals("META: Unrestricted Users Role")){
		  role.setDisplayName(bundle2.getString("RepositoryUtil.UnrestrictedUsersRole.DisplayName.txt"));   
	  	  role.setDesc(bundle2.getString("RepositoryUtil.UnrestrictedUsersRole.Description.txt"));   
        }
  	    else if (role.getName().equals("META: User and Group Administrators Role")){
		  role.setDisplayName(bundle2.getString("RepositoryUtil.UserAdministratorsRole.DisplayName.txt"));   
	  	  role.setDesc(bundle2.getString("RepositoryUtil.UserAdministratorsRole.Description.txt")); 
		}
  	    else if (role.getName().equals("META: Operators Role")){
		  role.setDisplayName(bundle2.getString("RepositoryUtil.OperatorsRole.DisplayName.txt"));   
	  	  role.setDesc(bundle2.getString("RepositoryUtil.OperatorsRole.Description.txt")); 
		}
	}
    // All role changes are written in one update before the store is disposed.
    store.updatedMetadataAll(); 
    store.dispose();
	return; 
  }
    
  // Find the default system group and add user and group administrators and operators as a member of the group
  public static void upgradeSASAdminGroupRoleAssociations(MdFactory m_Factory, String strReposId, boolean fixGroupName) throws Exception {
  int flags = 268435840;
   
  MdObjectStore store = m_Factory.createObjectStore();
  String options = "";
  // fixGroupName chooses which spelling of the administrators group is searched: with a space when
  // it is to be renamed, without otherwise.
  if (fixGroupName)
    options = "<XMLSELECT search=\"@Name = 'SAS Administrators' OR @Name = 'META: User and Group Administrators Role' OR @Name = 'META: Operators Role' \"/>";
  else   
	options = "<XMLSELECT search=\"@Name = 'SASAdministrators' OR @Name = 'META: User and Group Administrators Role' OR @Name = 'META: Operators Role' \"/>";
	  
  IdentityGroup adminsGrp = null;
  IdentityGroup opRole = null;
  IdentityGroup userAdmRole = null;
  List identityGroups = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "IdentityGroup", flags, options, false);
  for (int i = 0; i < identityGroups.size(); i++) {
    IdentityGroup group = (IdentityGroup)identityGroups.get(i);
	if ( (group.getName().equals("SASAdministrators")) || (group.getName().equals("SAS Administrators")))
      adminsGrp= group;
 	else if (group.getName().equals("META: User and Group Administrators Role"))
 	  userAdmRole = group;
 	else if (group.getName().equals("META: Operators Role"))
 	  opRole = group;
  }
			
  // All three groups must exist; the store is disposed before the exception so it is not left
  // open.
  if ((adminsGrp == null) || (userAdmRole == null) || (opRole == null)) {
    store.dispose();
    throw new Exception(bundle2.getString("RepositoryUtil.UpgradeSASAdminRoleAssociations.NotFound.Exception.txt"));
  }
			
  // If we have all three, let's use object update services to update the group object
  String updateMeta = "";
  if (fixGroupName){
    // Display name is taken from the resource bundle
    String cleanName = m_Factory.getOMIUtil().cleanStringForXML(bundle2.getString("RepositoryUtil.SASAdministrators.DisplayName.txt"));
  	// When fixing the name, the group is renamed to "SASAdministrators" and its display name set
  	// from the bundle, escaped for XML.
  	String fixedAdminsGrp= "<IdentityGroup Id=" + "\"" + adminsGrp.getFQID() +  "\" Name=\"SASAdministrators\" DisplayName=\"" + cleanName + "\" PublicType=\"UserGroup\" UsageVersion=\"1000000.0\" >";
  	// Function="Append" adds both roles as members without removing existing ones.
  	updateMeta =  fixedAdminsGrp +
    			"   <IdentityGroups Function=\"Append\">" +
    			"      <IdentityGroup ObjRef=\"" + userAdmRole.getFQID() + "\" />" +
    			"      <IdentityGroup ObjRef=\"" + opRole.getFQID() + "\" />" +
    			"   </IdentityGroups> " +
    	  		"</IdentityGroup>"; 
  }
  else {
	updateMeta =  "<IdentityGroup Id=" + "\"" + adminsGrp.getFQID() + "\" >" +
				  "   <IdentityGroups Function=\"Append\">" +
	              "      <IdentityGroup ObjRef=\"" + userAdmRole.getFQID() + "\" />" +
				  "      <IdentityGroup ObjRef=\"" + opRole.getFQID() + "\" />" +
		          "   </IdentityGroups> "+
			      "</IdentityGroup>"; 
  }		     
		
  // The store can be disposed before the update because only the FQID strings collected from it
  // are used afterwards.
  store.dispose();

  StringHolder outXML2 = new StringHolder();
  m_Factory.getOMIUtil().updateMetadata(updateMeta, outXML2, 268435456);
  return;
}





    /**
     * Resets the descriptions of the four standard identity groups in the repository from the
     * resource bundle.
     */
    public static void upgradeGroupDescriptions(MdFactory m_Factory, Repository repos) throws Exception
    {
        int nflags;
        MdObjectStore metadataObjStore = null;
            metadataObjStore = m_Factory.createObjectStore();
            List identityGroupList = null;
            // Fixed flag value passed unchanged to the subset query.
            nflags = 268435840;

            IdentityGroup curGroup = null;

                // Only these four group names are selected; the loop below sets a description for
                // each name it matches and leaves any other returned group unchanged.
                String Query = "<XMLSELECT search=\"@Name = 'SASUSERS' OR @Name = 'PUBLIC' OR @Name = 'SASAdministrators' OR @Name = 'SAS System Services' \"/>";
                identityGroupList = m_Factory.getOMIUtil().getMetadataObjectsSubset(metadataObjStore, repos.getFQID(), "IdentityGroup", nflags, Query,false);

            for (int i = 0; i < identityGroupList.size(); i++)
            {
                curGroup = (IdentityGroup)identityGroupList.get(i);
                String groupName = curGroup.getName();
                if(groupName.equals("SASUSERS"))
                    curGroup.setDesc(bundle2.getString("RepositoryUtil.SASUSERS.Description.txt"));
                else if(groupName.equals("PUBLIC"))
                    curGroup.setDesc(bundle2.getString("RepositoryUtil.PUBLIC.Description.txt"));
                else if(groupName.equals("SASAdministrators"))
                    curGroup.setDesc(bundle2.getString("RepositoryUtil.SASAdministrators.Description.txt"));
                else if(groupName.equals("SAS System Services"))
                    curGroup.setDesc(bundle2.getString("RepositoryUtil.SASSystemServices.Description.txt"));
            }

            // All description changes are written in one call after the loop, so either none or
            // all of them are sent together.
            metadataObjStore.updatedMetadataAll();

        // The object store is disposed only on the success path; an exception from the query or
        // update leaves it undisposed.
        metadataObjStore.dispose();
    }

    /**
     * Applies the administrator grants to the repository's default ACT, falling back to the old
     * "DefaultACT" name and renaming it when needed. Throws when neither name is found.
     */
    public static boolean upgradeRepositoryACT(MdFactory m_Factory, Repository repos) throws Exception
    {
        boolean fixACTname = false;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        String defaultACTname = bundle2.getString("RepositoryUtil.DefaultACT.Name.txt");
        String strReposId = repos.getFQID();
        // The repository id is fully qualified as "<prefix>.<id>"; everything after the first dot
        // is kept. For "A0000001.B1234567" this gives "B1234567". With no dot, indexOf returns -1
        // and the whole string is kept.
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());

        String[][] DefaultAuths = new String[][]
        {
            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "Administer", ""},
        };

        String[][] DefaultACTNameAttribute = new String[][]
        {
            {"NAME", defaultACTname}
        };

        //***Need to instantiate the ISecurityAdmin object connection for the necessary requests to the SecurityAdmin CORBA object
        //***or finding the ACT information and updating.
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        // The narrow yields null when the connection does not support the security admin
        // interface, and nothing below can work without it.
        if(iSecAdmin == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt")); //$NON-NLS-1$

        String defaultActId = getdefaultActId(iSecAdmin, shortReposId);
        // An empty id means the lookup under the current default name found nothing, so the ACT is
        // looked up again under the literal name "DefaultACT". If found that way, its NAME is
        // rewritten afterwards to the current default name.
        if(defaultActId.equalsIgnoreCase(""))
        {
            defaultActId = getActId(iSecAdmin, "DefaultACT", shortReposId);
            if(defaultActId.equalsIgnoreCase("")) //If the DefaultACT with new name and old was not found, throw an exeption.
                throw new Exception(bundle2.getString("RepositoryUtil.defaultACTQuery.Error.txt"));
            else
                fixACTname = true;
        }

        //Use the returned Default Repository ACT id to perform the updates required.
        try
        {
            String strDefaultACT = "OMSOBJ:AccessControlTemplate/" + defaultActId; //$NON-NLS-1$
            //Project repositories are skipped here.
            if(!repos.getType().equalsIgnoreCase("Project"))
                iSecAdmin.SetAuthorizationsOnObj("", strDefaultACT, 4, DefaultAuths); //$NON-NLS-1$
            // Runs after the authorization update, so if setting authorizations fails the name is
            // left unchanged.
            if(fixACTname)
                updateACTAttributes(iSecAdmin, defaultActId, DefaultACTNameAttribute);

            return true;
        }
        catch(Exception e)
        {
            // Any failure from the security calls is rewrapped with only its message, so the
            // original exception type and stack are not carried to the caller.
            throw new Exception(bundle2.formatString("RepositoryUtil.UpdateDefaultACT.Exception.txt", e.getMessage()));
        }
    }

    /**
     * Reapplies the administrator and system services grants to the named SAS administrators ACT.
     * Returns false when that ACT is absent.
     */
    public static boolean upgradeSASAdminACT(MdFactory m_Factory, String strReposId) throws Exception
    {
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        String SASAdminACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());

        String[][] DefaultAuths = new String[][]
        {
            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "Administer", ""},
            {"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
        };

        //***Need to instantiate the ISecurityAdmin object connection for the necessary requests to the SecurityAdmin CORBA object
        //***or finding the ACT information and updating.
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        if(iSecAdmin == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt")); //$NON-NLS-1$

        String SASAdminActId = getActId(iSecAdmin, SASAdminACTname, shortReposId);
        // A missing ACT is not an error here: false tells the caller there was nothing to upgrade,
        // while a failed update throws.
        if(SASAdminActId.equalsIgnoreCase(""))
            return false;

        //Use the returned SAS Administrators ACT id to perform the updates required.
        try
        {
            String strSASAdminACT = "OMSOBJ:AccessControlTemplate/" + SASAdminActId; //$NON-NLS-1$
            iSecAdmin.SetAuthorizationsOnObj("", strSASAdminACT, 4, DefaultAuths); //$NON-NLS-1$

            return true;
        }
        catch(Exception e)
        {
            throw new Exception(bundle2.formatString("RepositoryUtil.UpdateSASAdminsACT.Exception.txt", e.getMessage()));
        }
    }

    /**
     * Reapplies the private user folder grants: PUBLIC is denied metadata access while
     * administrators and system services are granted it.
     */
    public static boolean upgradePrivateUserFolderACT(MdFactory m_Factory, String strReposId) throws Exception
    {
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        String privatefolderACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());

        String[][] DefaultAuths = new String[][]
        {
            {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},

            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
            {"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
        };

        //***Need to instantiate the ISecurityAdmin object connection for the necessary requests to the SecurityAdmin CORBA object
        //***or finding the ACT information and updating.
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        if(iSecAdmin == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt")); //$NON-NLS-1$

        String privateFolderActId = getActId(iSecAdmin, privatefolderACTname, shortReposId);
        // As with the administrator ACT, false means the private folder ACT does not exist in this
        // repository; only a failed update throws.
        if(privateFolderActId.equalsIgnoreCase(""))
            return false;

        //Use the returned private user folder ACT id to perform the updates required.
        try
        {
            String strprivateFolderACT = "OMSOBJ:AccessControlTemplate/" + privateFolderActId; //$NON-NLS-1$
            iSecAdmin.SetAuthorizationsOnObj("", strprivateFolderACT, 4, DefaultAuths); //$NON-NLS-1$

            return true;
        }
        catch(Exception e)
        {
            throw new Exception(bundle2.formatString("RepositoryUtil.UpdatePrivateFolderACT.Exception.txt", e.getMessage()));
        }
    }

    /* Creates the default repository ACT based on the repository type. Foundation repositories
     *  also get the additional named ACTs. Returns false when nothing had to be created.
     */
    public static boolean createRepositoryACTs(MdFactory m_Factory, Repository repos) throws Exception
    {
        String strReposId = repos.getFQID();
        String reposType = repos.getType();
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());
        m_Factory.getOMIUtil().cleanStringForXML(repos.getName());

        //begin now the repository based ACT criteria creation,
        String defaultACTname = bundle2.getString("RepositoryUtil.DefaultACT.Name.txt");
        String defaultACTdesc = bundle2.getString("RepositoryUtil.DefaultACT.Desc.fmt.txt");

        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        StringHolder tCtxt = new StringHolder();
        ISecurityAdmin iSecAdmin;

        String[][] DefaultACTAttributes = new String[][]
        {
            {"NAME", defaultACTname},
            {"USE", "REPOS"},
            {"DESC", defaultACTdesc},
        };

        //Authorizations for Foundation repositories.
        String[][] DefaultFoundationAuths = new String[][]
        {
            {"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "WriteMemberMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "Administer", ""},

            {"IdentityGroup", "PUBLIC", "D", "Read", ""},
            {"IdentityGroup", "PUBLIC", "D", "Write", ""},
            {"IdentityGroup", "PUBLIC", "D", "Create", ""},
            {"IdentityGroup", "PUBLIC", "D", "Delete", ""},
            {"IdentityGroup", "PUBLIC", "D", "Execute", ""},
            {"IdentityGroup", "PUBLIC", "D", "Create Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Drop Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Alter Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Select", ""},
            {"IdentityGroup", "PUBLIC", "D", "Insert", ""},
            {"IdentityGroup", "PUBLIC", "D", "Update", ""},
            {"IdentityGroup", "PUBLIC", "D", "References", ""},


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

        //Authorizations for Custom repositories.
        String[][] DefaultCustomAuths = new String[][]
        {
            {"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "WriteMemberMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "Administer", ""},

            {"IdentityGroup", "PUBLIC", "D", "Read", ""},
            {"IdentityGroup", "PUBLIC", "D", "Write", ""},
            {"IdentityGroup", "PUBLIC", "D", "Create", ""},
            {"IdentityGroup", "PUBLIC", "D", "Delete", ""},
            {"IdentityGroup", "PUBLIC", "D", "Execute", ""},
            {"IdentityGroup", "PUBLIC", "D", "Create Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Drop Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Alter Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Select", ""},
            {"IdentityGroup", "PUBLIC", "D", "Insert", ""},
            {"IdentityGroup", "PUBLIC", "D", "Update", ""},
            {"IdentityGroup", "PUBLIC", "D", "References", ""},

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

        //***Need to instantiate the ISecurityAdmin object connection for the necessary requests to the SecurityAdmin CORBA object
        //***for creations and updates.
        iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        if(iSecAdmin == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error4.txt")); //$NON-NLS-1$

        // Non-Foundation repositories get only the default ACT, and the method returns false
        // without changes when one already exists.
        if(!reposType.equalsIgnoreCase("Foundation")) {
            if(defaultRepositoryACTExists(m_Factory, strReposId))
                return false;

            //Perform an ISecurityAdmin creation thru OMI.
            try
            {
                // The transaction context id is written into tCtxt by this call; every create and
                // authorization call below must pass tCtxt.value so they land in the same
                // transaction, and nothing is committed until EndTransactionContext.
                iSecAdmin.BeginTransactionContext("", (short)0, tCtxt); //Initiate the security administration transaction
                try {
                    iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + shortReposId, DefaultACTAttributes); //$NON-NLS-1$
                }
                catch (SECAD_ACT_ALREADY_EXISTS se) {
                    //if we get here then the DefaultACT <name> is already in use
                    //  add NEW to the name to create another one
                    DefaultACTAttributes[0][1] = defaultACTname + "NEW"; //$NON-NLS-1$
                    // The retry reuses the same open transaction context, and overwrites the NAME
                    // entry in DefaultACTAttributes in place, so the array no longer holds the
                    // plain default name after this point. If the suffixed name also exists, the
                    // second call throws out to the outer catch and the transaction is not ended
                    // here.
                    iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + shortReposId, DefaultACTAttributes); //$NON-NLS-1$
                }

                //Custom repositories get the default custom authorizations,
                //Project repositories get the authorizations built for the project.
                if(reposType.equalsIgnoreCase("Custom"))
                    iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultCustomAuths); //$NON-NLS-1$
                else if (reposType.equalsIgnoreCase("Project")) {

                    // Built outside the security transaction from the metadata factory, so a
                    // failure here still surfaces through the Project creation message in the
                    // outer catch.
                    String [][] DefaultProjectAuths = buildDefaultProjectACTEntries(m_Factory,strReposId);

                    iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultProjectAuths); //$NON-NLS-1$
                }

                //initialize the user connection so we can get the infrmation to set authorizations for the Repository Creator
                ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);

                //Grant the creator read and write access, unless the connected identity is the PUBLIC group
                //or an unrestricted user.
                if ((!connUserInfo.m_Name.equalsIgnoreCase("Public") || !connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup")) //$NON-NLS-1$ //$NON-NLS-2$
                && !connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED")) //$NON-NLS-1$
                {
                    String[][] CreatorAuths = new String[][]
                    {
                        {connUserInfo.m_Type, connUserInfo.m_Name, "G", "ReadMetadata", ""},
                        {connUserInfo.m_Type, connUserInfo.m_Name, "G", "WriteMetadata", ""},
                    };
                    // Creator entries are sent with a different mode value than the group entries,
                    // and only after the type-specific authorizations are set, so they are added
                    // to the same ACT within the open transaction.
                    iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 0, CreatorAuths); //$NON-NLS-1$
                }

                iSecAdmin.EndTransactionContext(tCtxt.value, "", 1); // $NON-NLS-1$
            }
            catch(Exception e)
            {
                // Every failure in the non-Foundation branch, including a Project failure, is
                // reported with either the Custom or the Project message depending only on the
                // repository type.
                if(reposType.equalsIgnoreCase("Custom"))
                    throw new Exception(bundle2.formatString("RepositoryUtil.CustomACT.Creation.Exception.txt", e.getMessage()));
                else
                    throw new Exception(bundle2.formatString("RepositoryUtil.ProjectACT.Creation.Exception.txt", e.getMessage()));
            }
        } else {
            // For Foundation repositories the named ACTs are checked and added first, each in its
            // own transaction, so they may already be committed even if creating the default ACT
            // below fails.
            boolean addedACTs = addAdditionalFoundationRepositoryACTs(m_Factory, repos, iSecAdmin);
            boolean createdDefaultACT = false;
            // Unlike the non-Foundation path there is no retry under another name here; a name
            // clash ends up in the catch and is reported as a Foundation creation failure.
            if(!defaultRepositoryACTExists(m_Factory, strReposId)) {
                try
                {
                    iSecAdmin.BeginTransactionContext("", (short)0, tCtxt); //Initiate the security administration transaction
                    iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + shortReposId, DefaultACTAttributes); //$NON-NLS-1$
                    iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultFoundationAuths); //$NON-NLS-1$
                    iSecAdmin.EndTransactionContext(tCtxt.value, "", 1); // $NON-NLS-1$
                    createdDefaultACT = true;
                } catch (Exception e) {
                    throw new Exception(bundle2.formatString("RepositoryUtil.FoundationACT.Creation.Exception.txt", e.getMessage()));
                }
            }
            // Returns false only when neither the default ACT nor any named ACT had to be created.
            if(!createdDefaultACT && !addedACTs)
                return false;
        }


        return true;
    }

    /**
     * Create some additional Foundation ACTs if and only if this specific repository does not currently have some of the same name.
     *
     * @param m_Factory
     * @param repos
     * @param iSecAdmin
     * @return true if at least one ACT was created
     * @throws Exception
     *             - any exceptions encountered
     */
    @SuppressWarnings("nls")
    public static boolean addAdditionalFoundationRepositoryACTs(MdFactory m_Factory, Repository repos, ISecurityAdmin iSecAdmin) throws Exception {

        boolean addedACT = false;
        String strReposId = repos.getFQID();
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());

        String SASAdminACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
        String SASAdminACTdesc = bundle2.getString("RepositoryUtil.SASAdminACT.Desc.fmt.txt");

        String privatefolderACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");
        String privatefolderACTdesc = bundle2.getString("RepositoryUtil.privatefolderACT.Desc.fmt.txt");

        String [][] SASAdminACTAttributes = new String[][]
        {
            {"NAME", SASAdminACTname},
            {"USE", ""},
            {"DESC", SASAdminACTdesc},
        };

        String[][] SASAdminGroupAuths = new String[][]
        {
            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "Administer", ""},

            {"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
        };

        String[][] PrivateFolderACTAttributes = new String[][]
        {
            {"NAME", privatefolderACTname},
            {"USE", ""},
            {"DESC", privatefolderACTdesc},
        };

        String[][] PrivateFolderGroupAuths = new String[][]
        {
            {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},

            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},

            {"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
        };

        // Called with a non-Foundation repository this does nothing and returns false.
        if(repos.getType().equalsIgnoreCase("Foundation"))
        {
            //Initiate the security administration transaction information and initialize any objects necessary.
            StringHolder tCtxt = new StringHolder();
                if(iSecAdmin == null)
                    throw new MdException (bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error2.txt")); //$NON-NLS-1$

                // Each named ACT is created in its own transaction, so the administrator ACT stays
                // committed even if the private folder ACT later fails.
                if (!doesNamedACTExist(m_Factory, strReposId, SASAdminACTname)) { // Only create it if it does not already exist!
                    //Perform SASOMI ISecurityAdmin creation methods thru OMI.
                    try {
                        //Set up and perform the create of the Named ACTs
                        iSecAdmin.BeginTransactionContext("", (short)0, tCtxt); //Initiate the security administration transaction
                        iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + shortReposId, SASAdminACTAttributes); //$NON-NLS-1$
                        iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, SASAdminGroupAuths); //$NON-NLS-1$
                        iSecAdmin.EndTransactionContext(tCtxt.value, "", 1); // $NON-NLS-1$
                        addedACT = true;
                    } catch (Exception e) {
                        throw new MdException(bundle2.formatString("RepositoryUtil.SASAdminSettingsACT.Creation.Exception.txt", e.getMessage())); //$NON-NLS-1$
                    }
                }

                if(!doesNamedACTExist(m_Factory, strReposId, privatefolderACTname)) {
                    try {
                        //in this current context then, create the privateFolderACT and set authorizations on it.
                        iSecAdmin.BeginTransactionContext("", (short)0, tCtxt); //Initiate the security administration transaction
                        iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + shortReposId, PrivateFolderACTAttributes); //$NON-NLS-1$
                        iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, PrivateFolderGroupAuths); //$NON-NLS-1$
                        iSecAdmin.EndTransactionContext(tCtxt.value, "", 1); // $NON-NLS-1$
                        addedACT = true;
                    } catch (Exception e) {
                        throw new MdException(bundle2.formatString("RepositoryUtil.PrivateUserFolderACT.Creation.Exception.txt", e.getMessage())); //$NON-NLS-1$
                    }
                }
        }
        return addedACT;
    }

    /**
     * Add the additional named ACTs to the indicated repository.
     *
     * @param m_Factory - the connection to the  metadata repository -
     * @param repos - the repository in question
     * @return true if at least one of the additional ACTs was created, false if they all already existed and it was not necessary
     * @throws Exception if a problem is encountered
     */
    public static boolean addAdditionalFoundationRepositoryACTs(MdFactory m_Factory, Repository repos) throws Exception {
        // Convenience overload that gets the security admin interface from the factory's
        // connection, then delegates to the method above.
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(m_Factory.getConnection().getCMRHandle());
        if(iSecAdmin == null)
            throw new MdException (bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error2.txt")); //$NON-NLS-1$
        return addAdditionalFoundationRepositoryACTs(m_Factory,repos,iSecAdmin);
    }




    public static void applyAdminACT(MdFactory m_Factory, Repository repos) throws Exception {
	// Apply the SAS Administrators Access Control Template to the repository's security objects
        
        String strReposId = repos.getFQID();
        // Keeps the text after the first dot, so "A0000001.A5XYZ" becomes "A5XYZ"; with no dot,
        // indexOf gives -1 and the whole id is kept.
        String shortReposId = strReposId.substring(strReposId.indexOf('.')+1, strReposId.length());
        String reposType = repos.getType();
        StringHolder tCtxt = new StringHolder();
        
        String SASAdminACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
        String privatefolderACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");

        String PublicAuthOnACT[][] = {
        	{ "IdentityGroup", "PUBLIC", "D", "WriteMetadata", "" } // deny public write access on the ACT
        };
                
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow (omiConnection);
          
        if (iSecAdmin == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error.txt"));

        if (reposType.equalsIgnoreCase("Foundation")) {
            try {
                String actId = getActId (iSecAdmin, SASAdminACTname, shortReposId);
                String strSASAdminACT = "";
                // getActId returns the same "" literal when no template matches, which is what
                // this reference comparison checks; if it stays empty, the calls below pass an
                // empty ACT id.
                if (actId != "")
                    strSASAdminACT = "OMSOBJ:AccessControlTemplate/" + actId;

                //limit scope of ObjectStore  
                String privatefolderActId = getActId (iSecAdmin, privatefolderACTname, shortReposId);
                String strPrivateFolderACT = "";
                if (privatefolderActId != "")
                    strPrivateFolderACT = "OMSOBJ:AccessControlTemplate/" + privatefolderActId;

                MdObjectStore store = m_Factory.createObjectStore();
                // The same flag value is used for every IdentityGroup and Permission lookup in
                // this class.
                int flags = 268435840;
                String options = "<XMLSELECT search=\""+
                        "@Name = 'SASUSERS' OR "+
                        "@Name = 'PUBLIC' OR "+
                        "@Name = 'SASAdministrators' OR "+
                        "@Name = 'META: Unrestricted Users Role' OR "+
                        "@Name = 'META: User and Group Administrators Role' OR "+
                        "@Name = 'META: Operators Role' OR "+
                        "@Name = 'SAS System Services' "+
                        "\"/>";

                // Any of the seven names that is missing leaves its variable null, and that group
                // is then skipped further down.
                List identityGroups = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "IdentityGroup", flags, options, false);

                String strSASUSERS = null;
                String strPUBLIC = null;
                String strSASADMIN = null;
                String strUNRESTRICTEDUSERS = null;
                String strUSERADMINISTRATORS = null;
                String strOPERATORS = null;
                String strSASSystemServices = null;
                for (int i = 0; i < identityGroups.size(); i++) {
                    IdentityGroup group = (IdentityGroup)identityGroups.get(i);
                    if (group.getName().equals("SASUSERS"))
                        strSASUSERS = "OMSOBJ:IdentityGroup/" + group.getFQID(); // metadata id
                    else if (group.getName().equals("PUBLIC"))
                        strPUBLIC = "OMSOBJ:IdentityGroup/" + group.getFQID(); // metadata id
                    else if (group.getName().equals("SASAdministrators"))
                        strSASADMIN = "OMSOBJ:IdentityGroup/" + group.getFQID(); // metadata id
                    else if (group.getName().equals("META: Unrestricted Users Role"))
                        strUNRESTRICTEDUSERS = "OMSOBJ:IdentityGroup/" + group.getFQID(); // metadata id
                    else if (group.getName().equals("META: User and Group Administrators Role"))
                        strUSERADMINISTRATORS = "OMSOBJ:IdentityGroup/" + group.getFQID(); // metadata id
                    else if (group.getName().equals("META: Operators Role"))
                        strOPERATORS = "OMSOBJ:IdentityGroup/" + group.getFQID(); // metadata id
                    else if (group.getName().equals("SAS System Services"))
                        strSASSystemServices = "OMSOBJ:IdentityGroup/" + group.getFQID(); // metadata id
                }
                store.dispose();
                
                // Now lets get the default ACT for the given repository
                String defaultActId = getdefaultActId (iSecAdmin,shortReposId);
                String strDefaultACT = "";
                if(defaultActId.length() >0) {
                    strDefaultACT = "OMSOBJ:AccessControlTemplate/" + defaultActId;
                }

                // ********* Here we apply access control templates accordingly 
                iSecAdmin.ApplyACTToObj("", strPrivateFolderACT, 0, strSASAdminACT);
                iSecAdmin.SetAuthorizationsOnObj("", strPrivateFolderACT, 0, PublicAuthOnACT);
                 
                String bipServiceID = getBIPTreeId (m_Factory, strReposId);

                // A repository with no BIP service skips both the service and its tree updates.
                if (bipServiceID != null) {
                    String strBIPService = "OMSOBJ:SoftwareComponent/" + bipServiceID;
                    iSecAdmin.ApplyACTToObj("", strBIPService, 0, strSASAdminACT);

                    String usersFolder = bundle.getString("Common.DefaultFolderPolicy.txt");
                    //limit scope of ObjectStore  
                    store = m_Factory.createObjectStore();
                    SoftwareComponent sc = (SoftwareComponent)m_Factory.createComplexMetadataObject(store, "BIP Service", "SoftwareComponent", bipServiceID);
                    List Trees = sc.getSoftwareTrees();
                    for (int i=0; i<Trees.size(); i++) {
                        Tree tree = (Tree)Trees.get(i);
                        // Only the trees named by the default folder policy text or "System" get
                        // the administrators ACT; other trees keep their current settings.
                        if (tree.getName().equals(usersFolder) || 
                                tree.getName().equals("System")) {
                            String strResourceId = "OMSOBJ:Tree/" + tree.getFQID();
                            iSecAdmin.ApplyACTToObj("", strResourceId, 0, strSASAdminACT);
                        }
                    }
                    store.dispose();
                }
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

                // The administrators ACT is applied to itself and then denies public write, so
                // only holders of that ACT can change it.
                iSecAdmin.ApplyACTToObj("", strSASAdminACT, 0, strSASAdminACT);

                iSecAdmin.SetAuthorizationsOnObj("", strSASAdminACT, 0, PublicAuthOnACT);

                // Now here we apply PUBLIC DenyWrite
                iSecAdmin.BeginTransactionContext(strDefaultACT, 0, tCtxt);
                // The transaction is opened on the default ACT itself, so the empty object id in
                // this call and the next one refers to that ACT; the deny entry is set before the
                // administrators ACT is applied.
                iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 0, PublicAuthOnACT); // Apply DenyWriteOn to default ACT
                iSecAdmin.ApplyACTToObj(tCtxt.value, "", 0, strSASAdminACT); // Apply SAS Administrators ACT to Default ACT
                iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);

            }
            catch (Exception e) {
               throw new Exception(bundle2.formatString("RepositoryUtil.ApplyAdminACT.Foundation.Exception.txt", e.getMessage()));
            }
        }
        else {
            // the SAS Administrators ACT is looked up in the foundation repository
            try {
                String strFoundationReposId = getFoundationRepositoryId(m_Factory);
                // This runs before the null check below, so a null foundation id throws here and
                // is reported through the catch.
                String shortFoundationReposId = strFoundationReposId.substring(strFoundationReposId.indexOf('.')+1, strFoundationReposId.length());

                if (strFoundationReposId != null) {
                    String actId = getActId (iSecAdmin, SASAdminACTname, shortFoundationReposId);
                    String strSASAdminACT = "OMSOBJ:AccessControlTemplate/" + actId;
                 
                    // default ACT of this repository
                    String defaultActId = getdefaultActId (iSecAdmin,shortReposId);    
                    String strDefaultACT = "OMSOBJ:AccessControlTemplate/" + defaultActId;                
    
                    // Now here we apply PUBLIC DenyWrite,  as well as SAS Administrators ACT
                    iSecAdmin.BeginTransactionContext(strDefaultACT, 0, tCtxt);
                    // the authorizations of a project repository's default ACT are left unchanged
                    if (!repos.getType().equalsIgnoreCase("Project"))
                        iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 0, PublicAuthOnACT); // Apply DenyWriteOn to default ACT
                    // Applied after the authorizations so the default ACT ends up protected by the
                    // administrators ACT; EndTransactionContext with 1 then commits both changes
                    // together.
                    iSecAdmin.ApplyACTToObj(tCtxt.value, "", 0, strSASAdminACT); // Apply SAS Administrators ACT to Default ACT - DO it last
                    iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);

                    // apply this ACT to the BIP service of this repository
                    if (!repos.getType().equalsIgnoreCase("Project")) {
                        // If getBIPTreeId returns null, the id becomes
                        // "OMSOBJ:SoftwareComponent/null".
                        String strBIPResId = "OMSOBJ:SoftwareComponent/" + getBIPTreeId(m_Factory, repos.getFQID());
                        iSecAdmin.ApplyACTToObj("",  strBIPResId, 0, strSASAdminACT);
                    }
                }
            }
            catch (Exception e) {
                throw new Exception(bundle2.formatString("RepositoryUtil.ApplyAdminACT.Exception.txt", e.getMessage()));
            }
        }
    }   

    private static String getActId(ISecurityAdmin iSecAdmin, String name, String repositoryID) throws Exception {
        String actId = "";
        VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
        int flags = 0;
        try {
	        iSecAdmin.GetAccessControlTemplateList ("", "REPOSID:" + repositoryID, flags, actList);
        } catch (Exception e) {
            throw new Exception(bundle2.formatString("RepositoryUtil.ACTQuery.Exception.txt", e.getMessage()));
        }
        
	// Each row of the template list holds the id in column 1 and the name in column 2; the first
	// match by exact name wins.
	for (int i=0; i < actList.value.length; i++) {
	    if (actList.value[i][2].equals (name)) {
	        actId = actList.value[i][1].toString();
                break;
	    }
        }
        return actId;
    }
    
    private static String getdefaultActId(ISecurityAdmin iSecAdmin ,String repositoryID) throws Exception {
        // returns the short ID of the repository's default access control template,
        // the entry whose qualifier is REPOS
        String actId = "";
        VariableArray2dOfStringHolder actList = new VariableArray2dOfStringHolder();
        int flags = 0;
        try {
	        iSecAdmin.GetAccessControlTemplateList ("", "REPOSID:" + repositoryID, flags, actList);
        } catch (Exception e) {
            throw new Exception(bundle2.formatString("RepositoryUtil.ACTQuery.Exception.txt", e.getMessage()));
        }
        
        for (int i=0; i < actList.value.length; i++) {
	        // Column 4 is the qualifier; the first row qualified REPOS (any case) is taken as the
	        // default, and "" is returned if none is.
	        if (actList.value[i][4].equalsIgnoreCase("REPOS")) {
	            actId = actList.value[i][1].toString();
                    break;
                }
        }
        return actId;
    }

    /**
     * This method returns null when the repository has no group named "PUBLIC".
     * 
     * @param m_Factory
     * @param strReposId
     * @return an IdentityGroup object representing the public group in a repository.
     */
    public static IdentityGroup getPublicGroup(MdFactory m_Factory, String strReposId)  throws MdException, RemoteException {
        List identityGroups = null;                   
        String publicIdentityOptions = "<XMLSELECT search=\"@Name = 'PUBLIC'\"/>";
        IdentityGroup pubGroup = null;
        int flags = 268435840;

        try {
            identityGroups = retrieveObjects(m_Factory, m_Factory.getStore(), strReposId, "IdentityGroup", flags, publicIdentityOptions);
        } catch (Exception e) {
            throw new MdException(e);
        }
        
        // With several PUBLIC groups, the first one returned is used.
        if(identityGroups != null && identityGroups.size()>0)
            pubGroup = (IdentityGroup)identityGroups.get(0);
        
        return pubGroup;
    }
    
    public static Permission getPermission(MdFactory m_Factory, String strReposId, String name, String type)  throws MdException, RemoteException {
        List permissions = null;                   
        // The name and type are put into the search unescaped, so a quote in either changes the
        // query.
        String permissionOptions = "<XMLSELECT search=\"@Name = '" + name + "' AND @Type ='" + type + "'\"/>";
        Permission thePermission = null;
        int flags = 268435840;

        try {
            permissions = retrieveObjects(m_Factory, m_Factory.getStore(), strReposId, "Permission", flags, permissionOptions);
        } catch (Exception e) {
            throw new MdException(e);
        }
        
        // Only the first matching permission is returned.
        if(permissions != null && permissions.size()>0)
            thePermission = (Permission)permissions.get(0);
        
        return thePermission;
    }

    /**
     * Builds the authorization rows for a project's default ACT: type, name, G or D, permission,
     * and an empty last field.
     */
    private static String[][] buildDefaultProjectACTEntries(MdFactory m_Factory, String strReposId) throws MdException, RemoteException {
        // In this default ACT, Public is denied read and write access

        // Obtain connection
        m_Factory.getConnection().getCMRHandle();
       
        IdentityGroup publicGroup = getPublicGroup(m_Factory, strReposId);
        
        Identity owner = WsRepositoryUtil.getRepositoryOwner(m_Factory, strReposId);        
        // A project without an owner cannot get an ACT.
        if (owner == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ProjectACT.Exception.txt"));

        // don't allow Public become the owner
        if (publicGroup != null && owner.getFQID().equals(publicGroup.getFQID()))
            throw new MdException(bundle2.getString("RepositoryUtil.BuildDefaultProjectACTEntries.PublicOwner.Error.txt"));

        // The owner's type decides which identity type goes into the owner rows.
        boolean isOwnerGroup = owner instanceof IdentityGroup ? true : false;
       
        // identity connected to the metadata server
        ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);
        
        // check if user is a User and Group administrator(unrestricted user)
        if (!connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED") && 
            (connUserInfo.m_Name.equalsIgnoreCase("Public"))&&(connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup")) ) {
            
            // detected public identity connected to metadata server, cannot create ACT
            throw new MdException(bundle2.getString("RepositoryUtil.BuildDefaultProjectACTEntries.PublicCreator.Error.txt"));   
        }
        
        
        // These are the actual ACL entries that get applied to the default ACT.
        String strOwnerType = null;
        if ( isOwnerGroup )
            strOwnerType = new String( "IdentityGroup" );
        else
            strOwnerType = new String( "Person" );
        

        
        
        // a restricted connected user other than the owner also gets read and write access
        if ( (!connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED")) &&
               ((!connUserInfo.m_Type.equalsIgnoreCase(strOwnerType)) || (!connUserInfo.m_Name.equalsIgnoreCase(owner.getName()))) ) {
                
                // The connected user also gets read and write access so it can still reach the
                // project it is creating.
                String DefaultProjectAuths[][] = { 
                    { "IdentityGroup", "PUBLIC", "D", "WriteMetadata", "" },
                    { "IdentityGroup", "PUBLIC", "D", "ReadMetadata", "" },
                    { strOwnerType, owner.getName(), "G", "WriteMetadata", "" },
                    { strOwnerType, owner.getName(), "G", "ReadMetadata", "" },
                    { connUserInfo.m_Type, connUserInfo.m_Name, "G", "ReadMetadata", "" },
                    { connUserInfo.m_Type, connUserInfo.m_Name, "G", "WriteMetadata", "" }
                };
                
                return DefaultProjectAuths; 
        }
        
        String DefaultProjectAuths[][] = { 
            { "IdentityGroup", "PUBLIC", "D", "WriteMetadata", "" },
            { "IdentityGroup", "PUBLIC", "D", "ReadMetadata", "" },
            { strOwnerType, owner.getName(), "G", "WriteMetadata", "" },
            { strOwnerType, owner.getName(), "G", "ReadMetadata", "" },
        };
        
        return DefaultProjectAuths;
    }

    /**
     * Collects the permissions found in the repository
     * @param m_Factory
     * @param strReposId
     * @return one code per entry of PERMISSION_NAMES: bit 1 set for GRANT, bit 2 set for DENY
     * @throws java.lang.Exception
     */
    public static int[] checkDefaultPermissions(MdFactory m_Factory, String strReposId, int reposDependenciesType) throws Exception {
        // The caller's dependency flags are ORed into the fixed retrieval flags.
        int flags = 0x10000108 | reposDependenciesType;

        int serverversion = m_Factory.getConnection().getPlatformVersion();
        int rposFormat = getRepositoryFormatVersion(m_Factory, strReposId);
        // Only the first maxperms names are checked, so newer names are ignored on older servers
        // or repository formats; maxperms must not be larger than PERMISSION_NAMES.length.
        int maxperms = getMaxPermissionsForRepository(serverversion,rposFormat);
        int[] permissionCodes = new int[PERMISSION_NAMES.length];
        // Every code starts at 0, meaning no grant or deny was found for that name.
        for(int i=0;i<PERMISSION_NAMES.length;permissionCodes[i++] = 0);

        MdObjectStore store = m_Factory.createObjectStore();

        // go get our permissions subset
        List permissions = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId,
                "Permission", flags, "", false);

        // now do our search for the set
        for (int i=0; i<permissions.size(); i++) {
            Permission perm = (Permission)permissions.get(i);

            for(int j=0;j<maxperms;j++){
                if (perm.getName().equals(PERMISSION_NAMES[j])) {
                    // When both a GRANT and a DENY with the same name exist, the code becomes 3.
                    if (perm.getType().equalsIgnoreCase("GRANT"))
                        permissionCodes[j] = permissionCodes[j] | 1;
                    else if (perm.getType().equalsIgnoreCase("DENY"))
                        permissionCodes[j] = permissionCodes[j] | 2;
                }
            }

        }
        store.dispose();
        return permissionCodes;
    }

    // return true if Entity Property Types group already exists
    public static boolean entityPropertyTypesExists(MdFactory m_Factory, String strReposId) throws Exception {  
        List resultList = null;
        String strSelect = "<XMLSELECT search=\"Group[@Name='Entity Property Types']\"/>";
        String strTemplate = "<Templates><Group><Members/></Group></Templates>";
        String strOptions = strTemplate + strSelect;
        // 396 is 256 + 128 + 8, and 8 is the template flag that uses the Templates part of
        // strOptions.
        int flags = 396;
        MdObjectStore store = m_Factory.createObjectStore();
        resultList = retrieveObjects(m_Factory, store, strReposId, "Group", flags, strOptions);
        if (resultList == null || resultList.size()==0){
            store.dispose();
            return false;
        }
        else {
            // already created once.
            store.dispose();
          return true;
        }
    }

    public static void createEntityPropertyTypes(MdFactory m_Factory, String strReposId) throws Exception {
        // if entity properties exist already, then do nothing
        if (entityPropertyTypesExists(m_Factory, strReposId)) return;

        // the entity property doesn't exist, add it to the repository
        String inXML = bundle.getString("NewReposWizard.EntityPropertyType.template.notrans");
        StringHolder outXML = new StringHolder();

        // addMetadata takes the short id after the first dot, like applyAdminACT does.
        m_Factory.getOMIUtil().addMetadata(inXML,
                strReposId.substring(strReposId.indexOf('.')+1, strReposId.length()), outXML,
                268435456);
    }

    /**
     * Checks for the existence of a transformation step 2 prototype
     * @return the ID of the repository that contains the transformation prototype, prefixed
     * with "A0000001.", or null if there is none
     */
    public static String transformationPrototypesExist(MdFactory m_Factory, String strReposId) throws Exception {
        List tpList = new Vector<Object>(0);
        String strSelect = "<XMLSELECT Search=\"@MetadataType='TransformationStep2'\"/>";
        String strTemplate = "<TEMPLATES><Prototype Id=\"\"><Properties/><Extensions/></Prototype>" +
                                "<Property Id=\"\"><StoredConfiguration/></Property>" +
                                "<StoredConfiguration Id=\"\"><StoredText/></StoredConfiguration></TEMPLATES>";
        String strOptions = strTemplate + strSelect;
        int flags = 396;
        MdObjectStore store = m_Factory.createObjectStore();
        tpList = retrieveObjects(m_Factory, store, strReposId, "Prototype", flags, strOptions);
        if (tpList != null && tpList.size() > 0) {
            // Only the first prototype found is used; its repository id gets the fixed "A0000001."
            // prefix.
            String repId = "A0000001." + ((Prototype)tpList.get(0)).getRepositoryID();
            store.dispose();
            return repId;
        }
        else {
            store.dispose();
            return null;
        }
    }

public static void addTypeDictionaryDefinitions(MdFactory m_Factory, String strReposId, ArrayList errorList, boolean uiEnabled) throws Exception {

        // Throws an exception if any type dictionary entry fails to load
        boolean problem = false;

        // Obtain connection
        m_Factory.getConnection().getCMRHandle();

        // get repository type
        String strReposType = WsRepositoryUtil.getRepositoryType(m_Factory, strReposId);
        // Only foundation repositories are loaded; other types return without doing anything.
        if(!(strReposType.equalsIgnoreCase("FOUNDATION")))
            return;

        Map fileMap = getTypeDefList(m_Factory);
        // A null list is replaced locally, so the caller never sees the errors collected here.
        if (errorList == null) errorList = new ArrayList();
        Set keys = fileMap.keySet();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String typeName = (String)iterator.next();
            String fileName = (String)fileMap.get(typeName);
            // The first entry with no file name stops the loop, and since HashMap order is not
            // defined, which entries still get loaded can vary.
            if (fileName == null || fileName.equalsIgnoreCase(""))
                break;
            boolean loadedEntry = loadDictionaryEntries(m_Factory, fileName, strReposId, typeName, errorList, uiEnabled);
            // Keeps going after a failed entry so every error is collected before one exception is
            // thrown.
            if (!loadedEntry) problem = true;
        }

        if (problem)
            throw new Exception(bundle2.getString("RepositoryUtil.AddTypeDictionary.Error.txt"));
    }

    /**
     * reads the index file and builds a list of the files corresponding to the type name to be read
     *
     * @return Map returns a map with a File name for each entity type in the type definition dictionary.
     */
    private static Map getTypeDefList(MdFactory m_Factory) throws IOException, MdException {
        Map fileList = null;
        String indexFile = bundle2.getString("RepositoryUtil.TypeDictionaryIndexFile.notrans");
        fileList = new HashMap();
        URL url = XMLUtility.urlFromFile(indexFile);
        Document doc = m_Factory.getOMIUtil().parseXML(url);

        Element docRoot = doc.getDocumentElement();
        NodeList typeDefNodeList = docRoot.getElementsByTagName("TypeDef");
        for (int i=0; i<typeDefNodeList.getLength(); i++) {
            Element typeDef = (Element)typeDefNodeList.item(i);
            // A repeated TypeName keeps only the last FileName; a missing FileName attribute gives
            // "".
            fileList.put(typeDef.getAttribute("TypeName"), typeDef.getAttribute("FileName"));
        }
        return fileList;
    }


	/*****************************************************************************
	 * loadDictionaryEntries 
	 * Loads a Type Definition into the repository 
	 * from a file that is shipped with the tool
	 * @param m_Factory
	 * @param strFileName  name of file with type definitions
	 * @param strReposId
	 * @return false if the file could not be read or the definition could not be written
	 */
	public static boolean loadDictionaryEntries(MdFactory m_Factory, String strFileName, String strReposId, String typeName, ArrayList errorList, boolean uiEnabled)
	{
		// Lines are joined with no separator, since readLine drops the line ends; the file's
		// markup must not depend on newlines between tokens.
		String strContents = "";

		try
		{
		   
		   // The stream and reader are never closed, on success or on failure.
		   URL url = XMLUtility.urlFromFile(strFileName);
		   InputStream inputStream = null;
		   inputStream = url.openStream();
		   BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

		   String strBuffer = null;
		   while ((strBuffer = reader.readLine()) != null)
		   {
		      strContents += strBuffer;
		   }
		}
		catch (IOException exc)
		{			
			if(uiEnabled)
			{
				MessageUtil.displayMessage(bundle2.formatString("RepositoryUtil.TypeDictionaryTemplate.fileerror.txt", strFileName, exc.getMessage()), 64);
			}
			else
			{
				try {
					String errorMsg = bundle2.formatString("RepositoryUtil.TypeDictionaryTemplate.fileerror.txt", strFileName, exc.getMessage());
					m_Factory.getUtil().printOutputln(errorMsg);
					errorList.add(errorMsg);
				} catch (RemoteException re) {}	
			}
			return false;
		}

		MdObjectStore store = null;

		try
		{
			int reposIndex  = strContents.lastIndexOf("_ReposID_");
			// Replaces only the last "_ReposID_" placeholder with the repository id; the 9 skipped
			// is that marker's length. If the marker is absent, lastIndexOf gives -1 and
			// substring(0, -1) throws, which the outer catch reports as a failure.
			String strPrototypeXML = strContents.substring(0, reposIndex) + strReposId + strContents.substring(reposIndex + 9);

			String strMetadataType = null;
			Document doc = m_Factory.getOMIUtil().parseXML(strPrototypeXML);
			
			TypeDefinition typeDef = null;
			store = m_Factory.createObjectStore();		
			try
			{	
				typeDef = findTypeDictionaryTemplate(m_Factory, store, strReposId, typeName, errorList);
			}
			catch (MdException exc)
			{
				final MdException finalExc = exc;
				if(uiEnabled)
				{
					// The dialog is posted to the Swing event thread, so finalExc has to be a
					// final copy for the anonymous Runnable to read it.
					SwingUtilities.invokeLater(new Runnable()
					{
				  		public void run()
				  		{
				  			MessageUtil.displayMetadataExceptionMessage(finalExc, "Accessing");
				  		}
					});
				}
				else
				{
					try {						
						m_Factory.getUtil().printOutputln(exc.getMessage());
						errorList.add(exc.getMessage());
					} catch (RemoteException re) {}	
				}
				// A lookup failure returns true rather than false, so a caller looping over
				// several dictionary files carries on with the rest; the error goes only to the
				// dialog or to errorList.
				return true;
			}
			catch (RemoteException ex)
			{				
				errorList.add(ex.getMessage());
				return true;	//Return true to allow processing of other entries to continue
			}

			if (typeDef != null)	//Then an entry is being replaced
			{
				double metadataVersion = typeDef.getDefinitionVersion();
				double fileVersion = metadataVersion;
				NodeList typeDefNodeList = doc.getElementsByTagName("TypeDefinition"); //$NON-NLS-1$
				if (typeDefNodeList == null || typeDefNodeList.getLength() == 0)
				{
					if(uiEnabled)
					{
						MessageUtil.displayMessage(bundle2.formatString("RepositoryUtil.TypeDefinition.MissingTag.Error.txt", strFileName), 64);
					}
					else
					{
						try {
							String errorMsg = bundle2.formatString("RepositoryUtil.TypeDefinition.MissingTag.Error.txt", strFileName);
							m_Factory.getUtil().printOutputln(errorMsg);
							errorList.add(errorMsg);
						} catch (RemoteException re) {}
					}
					return false;
				}
				Node typeDefNode = typeDefNodeList.item(0);
				NamedNodeMap attrs = typeDefNode.getAttributes();
				Node verNode = attrs.getNamedItem("DefinitionVersion"); //$NON-NLS-1$
				if (verNode != null)
				{
					String fileStringVer = verNode.getNodeValue();
					Double definitionVersion = Double.valueOf(fileStringVer);
					fileVersion = definitionVersion.doubleValue();
				}
				// A definition already in the repository with a higher DefinitionVersion than the
				// file's is kept, and this counts as success. With no DefinitionVersion attribute
				// in the file, fileVersion stays equal to the repository version, so the entry is
				// replaced.
				if (metadataVersion > fileVersion)
					return true;
				// before modifying the definition, delete the old type definition
				deleteTypeDefinition(m_Factory, typeDef);
			}

			//-----------Localized name and description of the type-----------//
			String localizedName = PublicTypeUtility.getLocalizedName(typeName);
			if (localizedName == null) localizedName = typeName;
			String localizedDesc = PublicTypeUtility.getLocalizedDescription(typeName);
			if (localizedDesc == null) localizedDesc = ""; //$NON-NLS-1$
			//-----------------------------------------------------------------//			
			
			try
			{
				// The file is parsed again here because the replace branch may not have run. Only
				// the first TypeDefinition element gets the localized Name and Desc. If that
				// element or either attribute is missing, item(0) or getNamedItem gives null and
				// the setTextContent call throws, which the outer catch reports.
				NodeList typeDefNodeList = doc.getElementsByTagName("TypeDefinition"); //$NON-NLS-1$
				if (typeDefNodeList != null)
				{
					Node typeDefNode = typeDefNodeList.item(0);
					NamedNodeMap attrs = typeDefNode.getAttributes();
					Node nameNode = attrs.getNamedItem("Name"); //$NON-NLS-1$
					nameNode.setTextContent(localizedName);
					Node descNode = attrs.getNamedItem("Desc"); //$NON-NLS-1$
					descNode.setTextContent(localizedDesc);
				}
				DOMSource source = new DOMSource(doc);
				StringWriter stringWriter = new StringWriter();
				StreamResult result = new StreamResult(stringWriter);
				// The edited DOM is serialized back to text, because DoRequest takes the request
				// as an XML string.
				TransformerFactory factory = TransformerFactory.newInstance();
				Transformer transformer = factory.newTransformer();
				transformer.transform(source, result);
				strPrototypeXML = stringWriter.toString();
				m_Factory.getOMIUtil().DoRequest(strPrototypeXML, false);
			}
			catch (MdException exc)
			{
				if(uiEnabled)
				{
					MessageUtil.displayMetadataExceptionMessage(exc, "Writing");
					exc.printStackTrace();
				}
				else
				{
					try {
						m_Factory.getUtil().printOutputln(exc.getMessage());
						errorList.add(exc.getMessage());
					} catch (RemoteException re) {}	
				}
				return false;
			}
			catch (RemoteException re)
			{				
				errorList.add(re.getMessage());
				return false;
			}

			//-----------Add the BIP Service "Types" folder tree to the trees----//
			// of the type definition
			MdObjectStore newStore = m_Factory.createObjectStore();
			try
			{
				String strSelect = "<XMLSELECT search=\"" + "@TypeName='" + typeName+"'" + "\" />";
				int flags = 392;
				// get typedefinition metadata object from repository
				List typeList = retrieveObjects(m_Factory, newStore, strReposId, "TypeDefinition", flags, strSelect);

				TypeDefinition dictionaryType = null;
				if (typeList != null && typeList.size() > 0)
				{
					dictionaryType = (TypeDefinition) typeList.get(0);
				}
				// get parent tree metadata object from repository
				String sXMLSelect = "<XMLSELECT search=\"" + "*[@Name='Types' AND @TreeType=\'BIP Folder\']" 
					+ "[ParentTree/Tree[@Name=\'System\' AND @TreeType=\'System\']/SoftwareComponents/*[@Name=\'BIP Service\']]\" />";

				String sOptions = sXMLSelect;
				int flags2 = 392;

				List treeList = m_Factory.getOMIUtil().getMetadataObjectsSubset(newStore, strReposId, "Tree", flags2, sOptions, false);
				// The type is linked only when both the new TypeDefinition and the "Types" folder
				// under the BIP Service system tree are found. If either is missing, the load
				// still returns true with no link made.
				if (treeList.size() > 0)
				{
					if (dictionaryType != null)
					{
						dictionaryType.getTrees().add(treeList.get(0));
						// Only the first matching tree is added, and the whole object is written
						// back with updateMetadataAll.
						dictionaryType.updateMetadataAll();
					}
				}
			}
			finally
			{
				newStore.dispose();
			}
			
			return true;
		}
		catch (Exception exc)
		{
			if(uiEnabled)
			{
				MessageUtil.displayMessage(exc.getMessage());
				exc.printStackTrace();
			}
			else
			{
				try {
					m_Factory.getUtil().printOutputln(exc.getMessage());
					errorList.add(exc.getMessage());
				} catch (RemoteException re) {}	
			}
			return false;
		}
		finally
		{
			// store is still null if the failure came before createObjectStore, so the null check
			// keeps the finally from hiding the original error.
			if (store != null)
			{
				try
				{
					store.dispose();
				}
				catch (RemoteException e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/*************************************************************************
	 * findTypeDictionaryTemplate
	 * Sees if a type definition with the type name given by typeName already
	 * exists in the repository.
	 * @param m_Factory
	 * @param store      MdObjectStore for retrieval
	 * @param strReposId ID of the repository
	 * @param typeName   Name of TypeDefinition to look for
	 * @return           TypeDefinition pointer or null if non exists
	 * @exception MdException
	 * @exception RemoteException
	 */
	private static TypeDefinition findTypeDictionaryTemplate(MdFactory m_Factory, MdObjectStore store, String strReposId, String typeName, ArrayList errorList) throws MdException, RemoteException
	{
		TypeDefinition typeDef = null;

		//------------build a xmlselect and retrieve the type definition----------//
		String strSelect = "<XMLSELECT search=\"" + "@TypeName='" + typeName+"'" + "\" />";
		int flags = 392;
		List typeList = retrieveObjects(m_Factory, store, strReposId, "TypeDefinition", flags, strSelect);

		if (typeList != null && typeList.size() > 0)
		{
			//Just assume they want to use this one
			typeDef = (TypeDefinition) typeList.get(0);
		}
		return typeDef;
	}

	/*************************************************************************/
	private static boolean deleteTypeDefinition(MdFactory m_Factory, TypeDefinition typedef) throws MdException, RemoteException {

		// If getTypeDefList throws an IOException, knownTypesList stays null and the containsKey
		// call below throws a NullPointerException.
		Map knownTypesList = null;
		try {
			knownTypesList = getTypeDefList(m_Factory);
		} catch (IOException e) {
		} 

		if (typedef != null){
			String typeName = typedef.getTypeName();
			// Only type names listed by getTypeDefList are deleted; any other existing definition
			// is kept, and loading it then adds a second copy.
			if (knownTypesList.containsKey(typeName)){
				String strTemplate = bundle2.getString("RepositoryUtil.TypeDefinition.Template.notrans");  //$NON-NLS-1$
				m_Factory.deletePublicObject( typedef, strTemplate );
			}
		}

		return true;
	}

	/*****************************************************************************
	 * deleteTypeDefinitions 
	 * Deletes the set of Type Definitions defined in the definition file
	 * from the repository 
	 * @param m_Factory
	 * @return boolean indication of success/failure
	 */
	public static boolean deleteTypeDefinitions(MdFactory m_Factory, Repository repos) throws MdException, RemoteException {

		List m_typesList = null;			
		Map knownTypesList = null;
		try {
			knownTypesList = getTypeDefList(m_Factory);
		} catch (IOException e) {
			return false;
		}

		String reposId = repos.getFQID();
		if (reposId != null){
			try 
			{
				m_typesList = populateTypeDefinitionsList( m_Factory, reposId );
			} catch (MdException exc) {
				throw new MdException(bundle2.formatString("RepositoryUtil.PopulateTemplateList.error.txt", exc.getLocalizedMessage()));  //$NON-NLS-1$
			} catch (RemoteException re) {
				throw new MdException(bundle2.formatString("RepositoryUtil.PopulateTemplateList.error.txt", re.getLocalizedMessage()));  //$NON-NLS-1$
			}

			// An empty list means success, because there is nothing to delete. The null check
			// cannot match, since populateTypeDefinitionsList never returns null.
			if (m_typesList == null)
				return false;
			if (m_typesList.isEmpty())
				return true;
			for (int index = 0; index < m_typesList.size(); index++)
			{
				TypeDefinition item = (TypeDefinition) m_typesList.get(index);
				if(item != null) 
				{
					String typeName = item.getTypeName();
					if (knownTypesList.containsKey(typeName)){
						String strTemplate = bundle2.getString("RepositoryUtil.TypeDefinition.Template.notrans");  //$NON-NLS-1$
						m_Factory.deletePublicObject( item, strTemplate );
					}
					else if (typeName.equals("IdentityGroup") || typeName.equals("Person") || typeName.equals("AuthDomain") ){ //$NON-NLS-1$
						String strTemplate = bundle2.getString("RepositoryUtil.TypeDefinition.Template.notrans");  //$NON-NLS-1$
						m_Factory.deletePublicObject( item, strTemplate );
					}
				}				
			}
			return true;
		}
		return false;
	}

	//------------------------- populateTypeDefinitionsList -------------------------//
	public static List populateTypeDefinitionsList( MdFactory m_Factory, String reposId ) throws MdException, RemoteException
	{
		List typesList = null;

		//----Get the list of all the type definition objects in the repository----//
		String strType = "TypeDefinition";  //$NON-NLS-1$
		int flags = 264;

		// The object store made here is passed straight in and never disposed by this method.
		typesList = m_Factory.getOMIUtil().getMetadataObjectsSubset(m_Factory.createObjectStore(), reposId, strType, flags, "", false); //$NON-NLS-1$
		// A null result becomes an empty Vector, so callers only need to test isEmpty.
		if (typesList == null)
			typesList = new Vector();

		return typesList;
	}
	
	/*****************************************************************************
	 * getCurrentRepositoryUpgradeLevel
	 *  
	 * A repository upgrade level is kept in the TextStore objects with the role
	 * "UpgradeLevel" attached to the group named RepositoryUpgrades.  If these
	 * are not found, then the upgrade level is "default".  ("0" for FIXPACK, "9.1" for the release)
	 * 
	 * @param m_Factory
	 * @param strReposId  ID of the repository to search
	 * @param identifier  "FIXPACK" to get the fixpack, otherwise the release is returned
	 * @return String - current repository update level
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static String getCurrentRepositoryUpgradeLevel(MdFactory m_Factory, String strReposId, String identifier) throws MdException, RemoteException
	{
		String firstrelease="9.1";
		String firstfixpack="0";
		List resultList = null;

		//--------- Use tag group to search for objects based on certain criteria----//
		//--------- This is the same type of procedure as the xmlsearch-------------//
		MdObjectStore store = m_Factory.createObjectStore();
		String template = "<Templates><TextStore Name=\"\" StoredText=\"\" TextRole=\"\"><Objects><Group Name=\"\" /></Objects></TextStore></Templates>"; //$NON-NLS-1$ 
		String select   = "<XMLSELECT search=\"TextStore[@TextRole=\'UpgradeLevel\'][Objects/Group[@Name=\'RepositoryUpgrades\']]\"/>"; //$NON-NLS-1$
		String strOptions = template + select;
		int flags = 388;
		try 
		{
		   resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "TextStore", flags, strOptions, false); //$NON-NLS-1$
		} 
		catch (MdException e){
			store.dispose();
			throw e;
		}
		catch (RemoteException re){
			store.dispose();
			throw re;
		} 

		// No records means the defaults, fixpack "0" and release "9.1". resultList is assumed to
		// be non-null here.
		if (resultList.size() == 0){
			store.dispose();
			//return default if the record doesn't exist
			if (identifier.equalsIgnoreCase("FIXPACK"))
				return firstfixpack;
			else
				return firstrelease;			
		}

		String fixPack=firstfixpack;
		String level  =firstrelease;

		for (int i =0;i<resultList.size();i++)
		{
			//------------retrieve the objects from the list------------//
			TextStore ts = (TextStore) resultList.get(i);
			// This marker record shares the UpgradeLevel role but is not a release record, so it
			// is skipped.
			if (ts.getName().equalsIgnoreCase("AdminMetadata Conversion"))		//$NON-NLS-1$
				continue;
			String reposfixPack    = ts.getStoredText();
			String reposlevel   = ts.getName();
			// StoredText must be a decimal integer, or Integer.valueOf throws
			// NumberFormatException. For example, records "9.1"/"2" and "9.2"/"1" give release
			// "9.1" with fixpack "2".
			Integer reposfixPackInt  = Integer.valueOf(reposfixPack);

			/* If we have a higher fixpack, then use that level. */ 
			/* This is the multi-source scenario.  We can use the level of the highest fixpack. */ 
			if (reposfixPackInt.compareTo(Integer.valueOf(fixPack)) >= 0){
				fixPack = reposfixPack;
				level   = reposlevel;
			}
		}

		store.dispose();
		
		if (identifier.equalsIgnoreCase("FIXPACK"))
			return fixPack;
		else
			return level;			
	}
	/*****************************************************************************
	 * getUpgradeGroupRecord
	 *  
	 * The repository upgrade database is housed in a group named RepositoryUpgrades.
	 * This method retrieves the object and its notes or null if it does not exist. 
	 * @param m_Factory
	 * @param Repository to use for storing/retrieving Group used for update records
	 * @return Group  -   Group at the root of the Upgrade database
	 */
	public static Group getUpgradeGroupRecord(MdFactory m_Factory, MdObjectStore store, String strReposId) throws Exception 
	{
		List resultList = null;

		String template = "<Templates><Group><Notes><TextStore Name=\"\" StoredText=\"\" TextRole=\"\" /></Notes></Group></Templates>"; //$NON-NLS-1$ 
		String select   = "<XMLSELECT search=\"Group[@Name=\'RepositoryUpgrades\'][Notes/TextStore[@TextRole=\'UpgradeLevel\' OR @TextRole=\'Marker\']]\"/>"; //$NON-NLS-1$
		String strOptions = template + select;
		int flags = 388;

		resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "Group", flags, strOptions, false); //$NON-NLS-1$
		// Only the first RepositoryUpgrades group that has an UpgradeLevel or Marker note is
		// returned.
		if (resultList == null || resultList.size() == 0)
		{
			return null;
		}

		Group grp = (Group) resultList.get(0);

		return grp;
	}
	
	/*****************************************************************************
	 * getRepositoryDetailsProperty
	 *  
	 * The presence of a property named RepositoryDetails is supposed to be the 
	 * definitive indicator as to whether the repository has been initialized.  
	 *  
	 * @param m_Factory
	 * @param Repository to use for storing/retrieving Group used for update records
	 * @return the RepositoryDetails property, or null if it does not exist
	 */	
	public static Property getRepositoryDetailsProperty(MdFactory m_Factory, MdObjectStore store, String strReposId) throws Exception 
	{
		List resultList = null;
		
		String template = "<Templates><Property Name=\"\" DefaultValue=\"\"><AssociatedObject><Group Name=\"\" /></AssociatedObject></Property></Templates>"; //$NON-NLS-1$ 
		String select   = "<XMLSELECT search=\"Property[@Name=\'RepositoryDetails\'][AssociatedObject/Group[@Name=\'RepositoryUpgrades\']]\"/>";
		String strOptions = template + select;
		int flags = 388;
		
		resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset( store, strReposId, "Property", flags, strOptions, false);
		if (resultList == null || resultList.size() ==0)
		{
			return null;
		}
		Property prop = (Property) resultList.get(0);
		
		return prop;				
	}

	/*****************************************************************************
	 * createUpdateRecord
	 * AdminMetadata objects are versioned, and a record of the metadata changes
	 * is kept to assist during the upgrade process.  This method creates records 
	 * of the upgrades.
	 * @param m_Factory
	 * @param repos    Repository to use for storing/retrieving Group used for update records
	 * @param release  release recorded as the name of the upgrade record
	 * @param fixpack  fixpack recorded as the stored text of the upgrade record
	 * @throws Exception
	 */
	public static void createUpdateRecord( MdFactory m_Factory, Repository repos, String release, String fixpack )  throws Exception 
	{
		try 
		{
			IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
			//----------Group in which all the records are created---------//
			String reposId       = repos.getFQID();
			
			// Don't try to make the marker if we don't need to.
			if (needsUpgradeRecord(m_Factory,reposId,release,fixpack)){

				MdObjectStore store     = m_Factory.createObjectStore();
				// Each row is type, identity, G or D, permission, and a final empty field: PUBLIC
				// is granted ReadMetadata and denied WriteMetadata.
				String[][] PublicAuthOnUpgradeRecords = {
						{"IdentityGroup","PUBLIC","G","ReadMetadata",""},
						{"IdentityGroup","PUBLIC","D","WriteMetadata",""}
				};

				Group grp=null;
				String grpId=null;
				grp = getUpgradeGroupRecord(m_Factory,store,reposId);
				if (grp != null) {
					// Characters 9 to 16 of the FQID are passed as the short repository id; the
					// FQID must be at least 17 characters long.
					TextStore ts = (TextStore) m_Factory.createComplexMetadataObject(store, release, "TextStore", reposId.substring(9,17) );	 //$NON-NLS-1$
					ts.setStoredText(fixpack);
					ts.setTextRole("UpgradeLevel"); //$NON-NLS-1$
				    grp.getNotes().add(ts);

				    Property prop = null;
				    prop = getRepositoryDetailsProperty(m_Factory,store, reposId);
				    if (prop == null)
				    {
				    	String propName = "RepositoryDetails";
				    	String propRole = "initialization";
				    	String propDesc = bundle2.getString("RepositoryUtil.RepositoryDetailsProperty.description.txt");
						String defaultValue = repos.getType() + ":" + repos.getName();
						prop = (Property) m_Factory.createComplexMetadataObject(store,  propName, "Property",  reposId.substring(9,17));//$NON-NLS-1$
						prop.setPropertyName(propName);
						prop.setPropertyRole(propRole);
						prop.setDesc(propDesc);
						prop.setDefaultValue(defaultValue); 
						grp.getProperties().add(prop);				    	
				    }
				    grpId = grp.getFQID();
				    grp.updateMetadataAll();
				}
				else
				{
					// When no group exists, the group, its first note and the RepositoryDetails
					// property are all created in one AddMetadata call. The values are placed in
					// the XML without escaping, so a quote or ampersand in release, fixpack or the
					// repository name breaks the request.
					StringHolder outXML = new StringHolder();
				    String propName = "RepositoryDetails";
				    String propRole = "initialization";
				    String propDesc = bundle2.getString("RepositoryUtil.RepositoryDetailsProperty.description.txt");
					String defaultValue = repos.getType() + ":" + repos.getName();
					StringBuffer inXMLBuffer = new StringBuffer();
					inXMLBuffer.append("<Group Name=\"RepositoryUpgrades\">");
					inXMLBuffer.append("<Notes>");
					inXMLBuffer.append("<TextStore Name=\"" + release + "\" StoredText=\""+ fixpack + "\" TextRole=\"UpgradeLevel\"/>");
					inXMLBuffer.append("</Notes>");
					inXMLBuffer.append("<Properties>");
					inXMLBuffer.append("<Property Name=\"" + propName + "\" PropertyName=\"" + propName + "\" PropertyRole=\"" + propRole + "\" Desc=\""+ propDesc + "\" DefaultValue=\"" + defaultValue + "\"/>");
					inXMLBuffer.append("</Properties>");
					inXMLBuffer.append("</Group>");
					String inXML = inXMLBuffer.toString();
					
					omiConnection.AddMetadata(inXML, reposId, outXML, "SAS", 268435456, "");	
					String outXMLString = outXML.value;
					Document mainDoc = m_Factory.getOMIUtil().parseXML( outXMLString );
					if (mainDoc != null)
					{
						Node firstNode = mainDoc.getFirstChild();
						NamedNodeMap  firstNodeMap  = firstNode.getAttributes();
						// The new group's Id is read from the first element of the returned XML.
						// It is needed to target the authorizations below.
						grpId = firstNodeMap.getNamedItem("Id").getNodeValue(); //$NON-NLS-1$
					}					
				}

				// Add the group authorizations
				if (grpId != null)
				{
					// Use the security administration API to construct object authorizations
					ISecurityAdmin iSecAdmin = null;
					iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
					if(iSecAdmin == null)
						throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error5.txt")); //$NON-NLS-1$

					String strFoundationId = getFoundationRepositoryId(m_Factory);
					// Keeps the part of the foundation id after the first '.'. If there is no dot,
					// indexOf gives -1 and the whole id is kept.
					String shortFoundationId = strFoundationId.substring(strFoundationId.indexOf('.')+1, strFoundationId.length());
					String strAdminACT = "OMSOBJ:AccessControlTemplate/" + getActId(iSecAdmin, bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans"), shortFoundationId); //$NON-NLS-1$
					String strGRPObjID = "OMSOBJ:Group/" + grpId; //$NON-NLS-1$
					//-------creating an transactional context-------------//
					StringHolder shTransContext = new StringHolder();
					// The ACT and the PUBLIC authorizations are applied within one transaction
					// context on the group, which is ended with flag 1.
					iSecAdmin.BeginTransactionContext(strGRPObjID, 0, shTransContext);
					//--------------Apply the SAS Administrator ACT--------------//
					iSecAdmin.ApplyACTToObj(shTransContext.value, "", 0 , strAdminACT);
					// authorizations are applied
					iSecAdmin.SetAuthorizationsOnObj("", strGRPObjID, 0, PublicAuthOnUpgradeRecords);
					iSecAdmin.EndTransactionContext(shTransContext.value, strGRPObjID, 1);
				}
				// The store is not disposed if any step above throws.
				store.dispose();
			}
		}
		catch (Exception e){
			throw e;
		} 
	}

	private static boolean needsUpgradeRecord(MdFactory m_Factory, String strReposId, String release, String fixpack) throws Exception 
	{
		List resultList = null;
		
		String fixPack = null;
		String currentlevel  = null;
		Integer reposfixPackInt = null;
		// fixpack must parse as an integer, or the check fails with NumberFormatException before
		// any query runs.
		Integer   usedFixPack   = Integer.valueOf(fixpack); 

		// The return value is unused; the call only fetches the connection handle.
		m_Factory.getConnection().getCMRHandle();
		
		//--------- Use tag group to search for objects based on certain criteria----//
		//--------- This is the same type of procedure as the xmlsearch-------------//
		MdObjectStore store = m_Factory.createObjectStore();
		String template = "<Templates><TextStore Name=\"\" StoredText=\"\" TextRole=\"\"><Objects><Group Name=\"\" /></Objects></TextStore></Templates>"; //$NON-NLS-1$ 
		String select   = "<XMLSELECT search=\"TextStore[@Name=\'" + release + "\' AND @TextRole=\'UpgradeLevel\'][Objects/Group[@Name=\'RepositoryUpgrades\']]\"/>"; //$NON-NLS-1$
		String strOptions = template + select;
		int flags = 388;
		try {
			resultList = m_Factory.getOMIUtil().getMetadataObjectsSubset(store, strReposId, "TextStore", flags, strOptions, false); //$NON-NLS-1$
		} catch (MdException e) {
			store.dispose();
			throw e;
		}
		catch (RemoteException re){
			store.dispose();
			throw re;
		} 

		if (resultList.size() == 0){
			store.dispose();
			return true;
		}

		for (int i =0;i<resultList.size();i++)
		{
			//------------retrieve the objects from the list------------//
			TextStore ts = (TextStore) resultList.get(i);
			fixPack    = ts.getStoredText();
			currentlevel   = ts.getName();
			reposfixPackInt  = Integer.valueOf(fixPack);
			// The query already filters on Name equal to release, so this test repeats that
			// filter. A single entry at a higher or equal fixpack is enough to skip the record;
			// for example, a stored "3" with a requested "2" needs no record.
			if ( currentlevel.equals(release) )
			{
				/* The current repository version is the same as (or greater than) the one we're asking about. */
				if (reposfixPackInt.compareTo(usedFixPack) >= 0){
					store.dispose();
					return false;
				}
			}
		}
		store.dispose();
		return true;
	}




    public static String getUpgradeReleaseBasedonServerVersion(
            MdFactory m_Factory, String reposId) throws Exception
    {
        try
        {
            int platformVer = m_Factory.getConnection().getPlatformVersion();
            int formatVer = getRepositoryFormatVersion(m_Factory, reposId);
            // Only a 9200+ platform with a repository format of at least 6 gets the newer release.
            // Every other combination, including a new platform with an old format, gets 9.1.3.
            if (platformVer >= 9200)
            {
                if (formatVer >= 6)
                {
                    return "9.3.0";
                }
                else
                {
                    return "9.1.3";
                }
            }
            else
            {
                return "9.1.3";
            }
        }
        catch (java.lang.Exception e)
        {
            throw e;
        }
    }

    public static String getUpgradeFixpackBasedonServerVersion(
            MdFactory m_Factory, String reposId) throws Exception
    {
        try
        {
            int platformVer = m_Factory.getConnection().getPlatformVersion();
            int formatVer = getRepositoryFormatVersion(m_Factory, reposId);
            // This must pair with getUpgradeReleaseBasedonServerVersion: "23" goes with "9.3.0"
            // and "5" goes with "9.1.3". Change both methods together.
            if (platformVer >= 9200)
            {
                if (formatVer >= 6)
                {
                    return "23";
                }
                else
                {
                    return "5";
                }
            }
            else
            {
                return "5";
            }
        }
        catch (java.lang.Exception e)
        {
            throw e;
        }
    }

    public static int getRepositoryFormatVersion(MdFactory m_Factory,
            String strReposId) throws Exception
    {
        int repVersion = 0;
        try
        {
            String sRepFormatVer = getRepositoryVersionString(m_Factory,
                    strReposId);
            // A non-numeric version string throws NumberFormatException, which reaches the caller.
            // In that case no default of 0 is returned.
            repVersion = Integer.valueOf(sRepFormatVer).intValue();
        }
        catch (java.lang.Exception e)
        {
            throw e;
        }
        return repVersion;
    }


    public static int getMaxPermissionsForRepository(int platver, int rposFormat)
            throws Exception
    {
        // Repositories still in a pre-6 format on a 9200+ platform are treated as 9130, so they
        // get the older limit. For example, platver 9200 with format 5 gives 8, and platver 9200
        // with format 6 gives 17.
        if (platver >= 9200 && rposFormat < 6)
        {
            // fake out with the prior SCE version if not upgraded
            // rpos format yet.
            platver = 9130;
        }
        // The table is ordered newest first, so the first row whose release is at or below platver
        // wins. Keep new releases at the top, or an older row will match first.
        for (int i = 0; i < NUM_PERMISSIONS_FOR_RELEASE.length; i++)
        {
            if (platver >= NUM_PERMISSIONS_FOR_RELEASE[i][0])
            {
                return NUM_PERMISSIONS_FOR_RELEASE[i][1];
            }
        }
        // A platver below every row (for example 9100) falls back to the oldest release's limit,
        // 8.
        return NUM_PERMISSIONS_FOR_RELEASE[NUM_PERMISSIONS_FOR_RELEASE.length - 1][1];
    }

    public static String getRepositoryType(MdFactory m_Factory,
            String strReposId)
    {
        String repType = "";
        try
        {
            // The result of getCMRHandle is not used. Only a RemoteException here or in the type
            // lookup leads to the empty-string result.
            m_Factory.getConnection().getCMRHandle();
            repType = WsRepositoryUtil.getRepositoryType(m_Factory, strReposId);
        }
        catch (java.rmi.RemoteException re)
        {
            try
            {
                m_Factory.getUtil().printStackTrace(re);
            }
            catch (RemoteException re2)
            {
            }
        }
        // On a RemoteException this returns "", so callers cannot tell an error apart from an
        // empty type.
        return repType;
    }

    private static java.util.List retrieveObjects(MdFactory m_Factory,
            MdStore objectStore, String strReposId, String strMetadataType,
            int xmlFlags, String xmlOptions) throws MdException
    {
        int flags = xmlFlags;
        List objectList = null;
        Vector dependencies;
        try
        {
            // Get repository dependencies
            m_Factory.getConnection().getCMRHandle();
            dependencies = WsRepositoryUtil.getRepositoryDependencies(
                    m_Factory, strReposId);
            // With no dependencies, results come from this repository plus at most one other
            // FOUNDATION repository. The break stops after the first match, so any further
            // foundation repositories are never read.
            if (dependencies.size() <= 0)
            {
                objectList = m_Factory.getOMIUtil().getMetadataObjectsSubset(
                        objectStore, strReposId, strMetadataType, flags,
                        xmlOptions, false);
                // Add the objects of the first other Foundation repository
                Repository[] repositories = Repository.getRepositories(m_Factory);
                for (int i = 0; i < repositories.length; i++)
                {
                    Repository repository = (Repository) repositories[i];
                    if (repository.getType().equalsIgnoreCase("FOUNDATION")
                            && !repository.getFQID().equalsIgnoreCase(
                                    strReposId))
                    {
                        List subList = m_Factory.getOMIUtil()
                                .getMetadataObjectsSubset(
                                        objectStore,
                                        repository.getFQID(),
                                        strMetadataType,
                                        flags,
                                        xmlOptions,
                                        false);

                        // If the first query returned null, the sublist becomes the whole result.
                        // Otherwise the sublist is appended to the first list.
                        if (objectList != null)
                        {
                            objectList.addAll(subList);
                            break;
                        }
                        else
                        {
                            objectList = subList;
                            break;
                        }
                    }
                }
            }
            else
            // Get objects from all dependent repositories
            {
                // This sets the bit on the local copy only, and only in the dependency branch. The
                // no-dependency queries above use the flags exactly as passed.
                flags |= 0x2000;
                objectList = m_Factory.getOMIUtil()
                        .getMetadataObjectsSubset(objectStore, strReposId,
                                strMetadataType, flags, xmlOptions, false);
            }
        }

        catch (Exception e)
        {
            // Every failure, including remote ones, reaches the caller as an MdException.
            throw new MdException(e);
        }
        return objectList;
    }

    /*
     * This method validates the repository name against the existing repository names and also against the 
     * SoftwareTree names to make sure this name is unique and currently does not exists. Return true if 
     * repository name is valid.
     */
    public static boolean validateRepositoryName(MdFactory m_Factory,
            String strReposName, String strReposType)
    {
        CMetadata FoundationObj = null;
        String FoundationReposId = null;
        try
        {
            try
            {
                Repository[] repositories = Repository.getRepositories(m_Factory);
                for (int i = 0; i < repositories.length; i++)
                {
                    Repository repository = (Repository) repositories[i];
                    // The name must differ case-insensitively, so "Foundation" and "FOUNDATION"
                    // count as the same name.
                    if (strReposName.equalsIgnoreCase(repository.getName()))
                    {
                        return false;
                    }
                }
                // When no repositories exist yet, the name is accepted without looking up the
                // foundation repository or its software trees.
                if (repositories == null || repositories.length == 0)
                {
                    return true;
                }
                FoundationObj = m_Factory.getOMIUtil().getFoundationRepository();
            }
            catch (Exception exc)
            {
                exc.printStackTrace();
                return false;
            }
            if (FoundationObj == null)
                return false;
            FoundationReposId = FoundationObj.getId();
            // PROJECT repositories are checked only against repository names. Other types must
            // also not match a SoftwareTree name in the foundation repository.
            if (strReposType.equalsIgnoreCase("PROJECT"))
            {
                return true;
            }
            MdObjectStore newStore = m_Factory.createObjectStore();
            try
            {
                // Options String to retrieve SoftwareTree info
                String strSelect = "<XMLSelect search=\"*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']\"/>";
                String strTemplate = "<Templates><SoftwareComponent Name=\"\"><SoftwareTrees/></SoftwareComponent></Templates>";
                String strOptions = strTemplate + strSelect;
                int flags = 396;
                List comps = m_Factory.getOMIUtil().getMetadataObjectsSubset(
                        newStore, FoundationReposId, "SoftwareComponent",
                        flags, strOptions, false);
                SoftwareComponent sc = null;
                // Exactly one matching SoftwareComponent is required. Zero or several makes the
                // name invalid.
                if (comps.size() != 1)
                    return false;
                sc = (SoftwareComponent) comps.get(0);
                Vector trees = new Vector(sc.getSoftwareTrees());
                if (trees != null && trees.size() > 0)
                {
                    for (int j = 0; j < trees.size(); j++)
                    {
                        Tree tr = (Tree) trees.get(j);
                        if (strReposName.equalsIgnoreCase(tr.getName()))
                        {
                            // The store is disposed before each return that follows a successful
                            // query, including the error paths below.
                            newStore.dispose();
                            return false;
                        }
                    }

                }
            }
            catch (MdException exc)
            {
                exc.printStackTrace();
                newStore.dispose();
                return false;
            }
            catch (RemoteException re)
            {
                newStore.dispose();
                return false;
            }
            newStore.dispose();
            return true;
        }
        catch (RemoteException ex)
        {
            return false;
        }
    }

    /*
       * This method should be called if the connected user is not authorized to
       * administrate the Default repository ACT. This method finds ISecurityAdmin from the repository connection and
       * removes the authorizations for the connected user on the Default ACT for this repository.
    */
    public static void removeConnectedIdentityFromRepositoryACT(MdFactory m_Factory, String strReposId)
            throws Exception
    {
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

        // String variable to store short Repository Id
        String shortReposId = strReposId
                .substring(strReposId.indexOf('.') + 1, strReposId.length());

        // Get ISecurityAdmin connection from the repository
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper
                .narrow(omiConnection);
        if (iSecAdmin == null)
        {
            throw new MdException(
                    bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error7.txt")); //$NON-NLS-1$
        }
        // Get default ACT for this repository
        String defaultActId = getdefaultActId(iSecAdmin, shortReposId);
        // An empty id means no default ACT was found. The method stops here, before any
        // authorization is changed.
        if (defaultActId.equalsIgnoreCase(""))
        {
            throw new MdException(bundle2
                    .getString("RepositoryUtil.defaultACTQuery.Error.txt")); //$NON-NLS-1$
        }

        Identity owner = WsRepositoryUtil.getRepositoryOwner(m_Factory,
                strReposId);
        if (owner == null)
        {
            throw new MdException(bundle2
                    .getString("RepositoryUtil.ProjectACT.Exception.txt")); //$NON-NLS-1$
        }
        String strOwnerType = "";
        if (owner instanceof IdentityGroup)
            strOwnerType = "IdentityGroup";
        else if (owner instanceof Person)
            strOwnerType = "Person";

        ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(
                m_Factory);
        // The Public group, unrestricted users and the repository owner keep their ACT access, and
        // the method returns without changing anything. Only other identities reach
        // SetAuthorizationsOnObj.
        if (connUserInfo.m_Name.equalsIgnoreCase("Public")
                && connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup"))
            return;

        // This match is case-insensitive, unlike the case-sensitive "Unrestricted" checks in the
        // other methods.
        if (connUserInfo.m_UserClass.toUpperCase()
                .contains("UNRESTRICTED") != false)
            return;

        // The owner is recognized only when both the type and the name match. A Person and an
        // IdentityGroup with the same name are not treated as the owner.
        if (strOwnerType.equalsIgnoreCase(connUserInfo.m_Type)
                && owner.getName().equalsIgnoreCase(connUserInfo.m_Name))
            return;

        try
        {
            String strDefaultACT = "OMSOBJ:AccessControlTemplate/"
                    + defaultActId;

            // There is one row for the connected identity, in the order type, name, "R", then two
            // empty fields.
            String[][] ConnUserAuths = new String[1][5];
            ConnUserAuths[0][0] = connUserInfo.m_Type;
            ConnUserAuths[0][1] = connUserInfo.m_Name;
            ConnUserAuths[0][2] = "R";
            ConnUserAuths[0][3] = "";
            ConnUserAuths[0][4] = "";

            iSecAdmin.SetAuthorizationsOnObj("", strDefaultACT, 4,
                    ConnUserAuths);
        }
        catch (Exception e)
        {
            // Throw exception to caller.
            throw new Exception(
                    bundle2.formatString(
                            "RepositoryUtil.RemoveConnectedUserFromACT.Exception.txt",
                            e.getMessage()));
        }

    }

    //    to be used to populate Connected User info  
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
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            iSecurity = ISecurity_1_1Helper.narrow(omiConnection);

            if (iSecurity == null)
            {
                throw new MdException(
                        bundle2.getString("RepositoryUtil.ISecurity.Connection.Error.txt")); //$NON-NLS-1$
            }

            VariableArray2dOfStringHolder vaTmpOut = new VariableArray2dOfStringHolder();

            // This asks GetInfo to also report the source of unrestricted status. The reply fills
            // m_UnrestrictedSource.
            String[][] options =
            { 
                { "ReturnUnrestrictedSource" }, 
                { "" } };

            try
            {
                iSecurity.GetInfo("GetIdentityInfo", "", options, vaTmpOut);
            }
            catch (java.lang.Exception e)
            {
                throw new MdException(bundle2
                        .formatString(
                                "RepositoryUtil.ISecurity.GetInfo.Error.txt",
                                e.getMessage())); //$NON-NLS-1$
            }
            finally
            {
                // The ISecurity handle is released even when GetInfo fails. Errors during release
                // are swallowed so they do not replace the GetInfo error.
                try
                {
                    iSecurity._release();
                    iSecurity = null;
                }
                catch (java.lang.Exception error)
                {
                }
            }

            // Keywords match case-insensitively, and unknown keywords are ignored. A keyword that
            // is repeated overwrites the earlier value.
            for (int i = 0; i < vaTmpOut.value.length; i++)
            {
                String strKeyword = vaTmpOut.value[i][0];
                String strValue = vaTmpOut.value[i][1];
                if (strKeyword.equalsIgnoreCase("UserClass"))
                    m_UserClass = new String(strValue);
                else if (strKeyword.equalsIgnoreCase("AuthenticatedUserid"))
                    m_UserId = new String(strValue);
                else if (strKeyword.equalsIgnoreCase("IdentityName"))
                    m_Name = new String(strValue);
                else if (strKeyword.equalsIgnoreCase("IdentityType"))
                    m_Type = new String(strValue);
                else if (strKeyword.equalsIgnoreCase("IdentityObjectID"))
                    m_ObjectID = new String(strValue);
                else if (strKeyword.equalsIgnoreCase("UnrestrictedSource"))
                    m_UnrestrictedSource = new String(strValue);
            }
        }
    }

    /*
     * This method checks the authorizations for the connected user on specified identity.
     * So using the ISecurity.IsAuthorized() method with WriteMetadta permission.
     * Any Unrestricted user is ok.  Also if identity is self, then no need to check further.
     * Returns true if authorized on this identity.
     */
    public static boolean isConnectedUserAuthorizedOnIdentity(
            MdFactory m_Factory, Identity ident) throws Exception
    {
        ConnectedIdentityInfo connUserInfo = null;

        // First get Connected User information
        try
        {
            connUserInfo = new ConnectedIdentityInfo(m_Factory);
        }
        catch (java.lang.Exception e)
        {
            throw new Exception(
                    bundle.getString("RepositoryUtil.UnableToDetermineAdminPermission.Error.txt")); //$NON-NLS-1$
        }

        // Check Unrestricted user first
        if (connUserInfo.m_UserClass.indexOf("Unrestricted") != -1)
            return true;

        // The connected user is always authorized on its own identity.
        String connectedUserID = connUserInfo.m_ObjectID;
        // These cheap checks run before an ISecurity handle is obtained, so no handle is acquired
        // for unrestricted users or for the user's own identity.
        if (connectedUserID.equalsIgnoreCase(ident.getFQID()))
            return true;

        // Second, get ISecurity from repository
        ISecurity_1_1 iSecurity = null;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        iSecurity = ISecurity_1_1Helper.narrow(omiConnection);
        if (iSecurity == null)
        {
            throw new MdException(bundle.getString("RepositoryUtil.ISecurity.Connection.Error.txt")); //$NON-NLS-1$
        }
        /** Third get authorization information **/
        String resource;
        // Any identity that is not an IdentityGroup is addressed as a Person resource.
        if (ident instanceof IdentityGroup)
        {
            resource = "OMSOBJ:IdentityGroup/" + ident.getFQID();
        }
        else
        {
            resource = "OMSOBJ:Person/" + ident.getFQID();
        }

        // Permission Condition Out, Holder Class
        StringHolder permissionCondition = new StringHolder();
        BooleanHolder authorized = new BooleanHolder();
        try
        {
            iSecurity.IsAuthorized("", resource, "WriteMetadata",
                    permissionCondition, authorized);
        }

        catch (java.lang.Exception e)
        {
            throw new MdException(bundle.formatString(
                    "RepositoryUtil.ISecurity.IsAuthorized.Error.txt",
                    e.getMessage())); //$NON-NLS-1$
        }
        finally
        {
            // The handle is released on both the success and the failure paths. Release errors are
            // ignored.
            try
            {
                iSecurity._release();
                iSecurity = null;
            }
            catch (java.lang.Exception error)
            {
            }
        }
        return authorized.value;
    }

    /*
     * This method calls the ISecurity.GetInfo("GetIdentityInfo","","","",out) and checks the attribute "UserClass" who has the value of "Unrestricted"
     * for Unrestricted users. So return true if the user is an Unrestricted user, an Administrator or an Operator.
     */
    public static boolean isConnectedUserAuthorizedforRepositoryAction(
            MdFactory m_Factory) throws Exception
    {
        ConnectedIdentityInfo connUserInfo = null;

        // First get Connected User information
        try
        {
            connUserInfo = new ConnectedIdentityInfo(m_Factory);
        }
        catch (java.lang.Exception e)
        {
            throw new Exception(
                    bundle.getString("RepositoryUtil.UnableToDetermineAdminPermission.Error.txt")); //$NON-NLS-1$
        }

        // Check Unrestricted user first
        if (connUserInfo.m_UserClass.indexOf("Unrestricted") != -1)
            return true;
        else if (connUserInfo.m_Name.equalsIgnoreCase("Public")
                && connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup"))
        {
            throw new Exception(
                    bundle2.getString("RepositoryUtil.PublicUserNotAuthorized.Error.txt")); //$NON-NLS-1$
        }
        // Check for Administrator or Operator role
        else if (connUserInfo.m_UserClass.indexOf("Administrator") != -1
                || connUserInfo.m_UserClass.indexOf("Operator") != -1)
            return true;
        else
            return false;
    }

    /*
     * This method checks to see if connected user is authorized on Foundation repository BIP service.
     */
    public static boolean isConnectedUserAuthorizedOnBIPService(
            MdFactory m_Factory) throws Exception
    {
        String strBipService = getFoundationRepositoryBIPService(m_Factory);
        // This method returns true or throws. It never returns false, so callers must catch the
        // exception to detect a missing or unauthorized service.
        if (strBipService == null)
        {
            throw new Exception(
                    bundle2.getString("RepositoryUtil.FoundationBIPServiceId.NotFound.Error.txt"));
        }
        String strResource = "OMSOBJ:SoftwareComponent/" + strBipService;

        ISecurity_1_1 iSec = ISecurity_1_1Helper
                .narrow(m_Factory.getConnection().getCMRHandle());
        StringHolder permCond = new StringHolder();
        BooleanHolder authorized = new BooleanHolder();

        iSec.IsAuthorized("", strResource, "WriteMetadata", permCond,
                authorized);
        // Lacking WriteMetadata on the service is reported as an exception.
        if (!authorized.value)
        {
            throw new Exception(
                    bundle2.getString("RepositoryUtil.UserNotAuthorizedToBIPService.Error.txt"));
        }
        return true;
    }

    /*
     * This method determines if the logged-in user is a member of the SASAdministrators group.
     */
    public static boolean isConnectedUserASASAdministratorsGroupMember(
            MdFactory m_Factory) throws Exception
    {
        boolean isAdmin = false;
        ISecurity iSecurity = null;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        // A null connection gives false rather than an error.
        if (omiConnection != null)
        {
            VariableArray2dOfStringHolder vaTmpOut = new VariableArray2dOfStringHolder();
            try
            {
                iSecurity = m_Factory.getConnection()
                        .MakeISecurityConnection(omiConnection);
                iSecurity.GetAuthorizations("getIdentityDrivenPropertyValues",
                        "", "SAS.IdentityGroups", "", vaTmpOut);
            }
            catch (java.lang.Exception e)
            {
                throw e;
            }
            finally
            {
                try
                {
                    iSecurity._release();
                    iSecurity = null;
                }
                catch (java.lang.Exception error)
                {
                }
            }

            // Each returned row is expected to hold the group name in column 2. The match is exact
            // but ignores case, so only "SASAdministrators" counts, not names that merely contain
            // it.
            for (int i = 0; i < vaTmpOut.value.length; i++)
            {
                String strGroupName = vaTmpOut.value[i][2];
                if (strGroupName.equalsIgnoreCase("SASAdministrators"))
                {
                    isAdmin = true;
                    break;
                }
            }
            return isAdmin;
        }
        else
            return isAdmin;
    }

}
