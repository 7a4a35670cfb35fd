package com.ralnoro.workspace.mgmt;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsRepositoryUtil;
import com.ralnoro.workspace.mgmt.visuals.NewReposWizard;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class RepositoryUtil 
{
    private static WAdminResource bundle = WAdminResource
            .getBundle(NewReposWizard.class);

    private static WAdminResource bundle2 = WAdminResource
            .getBundle(RepositoryUtil.class);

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

    // Maximum number of ACT permissions per platform release, newest first.
    public static final int[][] NUM_PERMISSIONS_FOR_RELEASE =
    { 
            {9200, 17}, 
            {9130, 8}, {9120, 8}, };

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
