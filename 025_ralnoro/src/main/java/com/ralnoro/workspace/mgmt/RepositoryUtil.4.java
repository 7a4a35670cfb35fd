package com.ralnoro.workspace.mgmt;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.workspace.WsRepositoryUtil;
import java.util.List;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility methods for the creation of metadata identities
 *
 */

public class RepositoryUtil {

  /**
   * The order is a contract. Entry i names the permission whose state is in permissionCodes[i]
   * from checkDefaultPermissions, and createDefaultPermissions reads only the first maxperms
   * entries. New names must go at the end, or lower repository formats will get the wrong
   * permissions.
   */
  public static final String[] PERMISSION_NAMES =
    {"ReadMetadata","WriteMetadata","CheckInMetadata",
     "Read", "Write", "Administer", "Create", "Delete",
     "Execute", "WriteMemberMetadata", "Create Table", "Drop Table",
     "Alter Table", "Select", "Insert", "Update", "References"};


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
}
