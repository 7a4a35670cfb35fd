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
}
