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
import com.ralnoro.workspace.WsRepositoryUtil;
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
    public static final String[] PERMISSION_NAMES = { "ReadMetadata", "WriteMetadata", "CheckInMetadata", "Read",
            "Write", "Administer", "Create", "Delete", "Execute", "WriteMemberMetadata", "Create Table", "Drop Table",
            "Alter Table", "Select", "Insert", "Update", "References" };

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

}
