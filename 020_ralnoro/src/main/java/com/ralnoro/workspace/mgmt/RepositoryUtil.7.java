package com.ralnoro.workspace.mgmt;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.visuals.util.XMLUtility;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.visuals.NewReposWizard;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RepositoryUtil {

    private static WAdminResource bundle = WAdminResource.getBundle(NewReposWizard.class);
    private static WAdminResource bundle2 = WAdminResource.getBundle(RepositoryUtil.class);

    public static final String PERMISSION_NAMES[] = {
        "ReadMetadata",
        "WriteMetadata",
        "CheckInMetadata",
        "Read",
        "Write",
        "Administer",
        "Create",
        "Delete",
        "Execute",
		"WriteMemberMetadata",
        "Create Table",
        "Drop Table",
        "Alter Table",
        "Select",
        "Insert",
        "Update",
        "References"
    };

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
}
