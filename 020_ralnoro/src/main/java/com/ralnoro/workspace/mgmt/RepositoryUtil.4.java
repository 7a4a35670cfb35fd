package com.ralnoro.workspace.mgmt;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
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

public class RepositoryUtil {

  /**
   * The index of each name is the permission index used by createDefaultPermissions. The list is
   * cut to the number of permissions the server and repository format allow, so new names go at
   * the end.
   */
  public final static String[] PERMISSION_NAMES = { "ReadMetadata",
                "WriteMetadata", "CheckInMetadata",
                 "Read", "Write","Administer","Create","Delete","Execute",
                 "WriteMemberMetadata",
                 "Create Table", "Drop Table", "Alter Table",
                 "Select", "Insert", "Update", "References" 
	};

  private static   WAdminResource bundle  = WAdminResource
  .getBundle(NewReposWizard.class);
  private static   WAdminResource bundle2  = WAdminResource
  .getBundle(RepositoryUtil.class);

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
}
