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

   
   


}
