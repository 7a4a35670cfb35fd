package com.ralnoro.workspace.mgmt;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.SecurityRuleScheme;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RepositoryUtil {
    // Security permission names
    public static final String [] PERMISSION_NAMES  = {"ReadMetadata", "WriteMetadata", "CheckInMetadata", "Read", "Write", "Administer", "Create", "Delete", "Execute", "WriteMemberMetadata", "Create Table", "Drop Table", "Alter Table", "Select", "Insert", "Update", "References"};

    private static WAdminResource bundle2 = WAdminResource.getBundle(RepositoryUtil.class);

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

    // Returns "A0000001" followed by the repository id prefix when all default permissions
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
        // The result is "A0000001" directly followed by the 8-character prefix, with no separator,
        // e.g. "A0000001" + "A5XYZ123." gives "A0000001A5XYZ123.".
        reposid2match = "A0000001" + reposid2match;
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



}
