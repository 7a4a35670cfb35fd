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

/**
 * Helper methods that look up, check and upgrade security objects (access control templates,
 * roles, groups and inheritance rules) in a metadata repository.
 */
public class RepositoryUtil {
  public static final String[] PERMISSION_NAMES = { "ReadMetadata", "WriteMetadata", "CheckInMetadata", "Read", "Write", "Administer", "Create", "Delete", "Execute", "WriteMemberMetadata", "Create Table", "Drop Table", "Alter Table", "Select", "Insert", "Update", "References"};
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
    reposid2match = "A0000001" + reposid2match;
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
}
