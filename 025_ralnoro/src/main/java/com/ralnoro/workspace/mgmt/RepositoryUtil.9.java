package com.ralnoro.workspace.mgmt;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsRepositoryUtil;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Static helper routines for repository metadata and security queries.
 * 
 * @see Repository
 */

public class RepositoryUtil
{
    // Array of release versions and the corresponding maximum
    // number of permissions.
    public static final int[][] NUM_PERMISSIONS_FOR_RELEASE =
    {
        { 9200, 17 },
        { 9130, 8 },
        { 9120, 8 },
    // kept in descending order of release.
    };

    /**
     * Orders Extension objects by their metadata creation value, newest first. Both arguments must
     * be Extension, or a ClassCastException is thrown.
     */
    private static class extComparator implements Comparator
    {

        /*
         * (non-Javadoc)
         * 
         * @see java.util.Comparator#compare(java.lang.Object,
         *      java.lang.Object)
         */
        public int compare(Object obj1, Object obj2)
        {
            try
            {
                Extension ext1 = (Extension) obj1;
                Extension ext2 = (Extension) obj2;
                String strDate1 = ext1.getMetadataCreated();
                String strDate2 = ext2.getMetadataCreated();
                // An empty creation date on either side sorts the first argument ahead, without
                // comparing values; this breaks symmetry, so ordering with empty dates depends on
                // the order of calls.
                if ((strDate1.length() < 1) || (strDate2.length() < 1))
                    return (-1);

                // Creation values are parsed as decimal numbers; a non-numeric value throws
                // NumberFormatException, which is not caught here.
                Double dDate1 = new Double(strDate1);
                Double dDate2 = new Double(strDate2);
                // The arguments are swapped so newer (larger) creation values sort first, giving
                // descending order by creation time.
                return (dDate2.compareTo(dDate1));
            } catch (RemoteException ex)
            {
                Workspace.handleRemoteException(ex);
                return (-1);
            }
        }
    }

    /**
     * Gets the Repository format version
     * 
     * @param m_Factory
     * @param strReposId
     * @return the repository format version as a number
     * @throws Exception
     */
    public static int getRepositoryFormatVersion(MdFactory m_Factory,
            String strReposId) throws Exception
    {
        int repVersion = 0;
        try
        {
            String sRepFormatVer = RepositoryUtil.getRepositoryVersionString(
                    m_Factory, strReposId);
            // A version string that is not a plain integer throws NumberFormatException, which
            // propagates to the caller.
            repVersion = Integer.valueOf(sRepFormatVer);
        } catch (Exception e)
        {
            throw e;
        }
        return repVersion;
    }

    /**
     * Returns the largest permission count usable for a server release and repository format. A
     * format below 6 caps any 9200+ server at the 9.1.3 count; a release below every table entry
     * gets the last row's count.
     */
    public static int getMaxPermissionsForRepository(int platver, int rposFormat)
            throws Exception
    {
        // A 9.2 metadata server used against a repository with a format
        // older than 9.2 is limited to the 9.1.3 permissions.
        if (platver >= 9200 && rposFormat < 6)
        {
            // Forcing 9130 makes the table lookup below return the 9.1.3 count (8) instead of 17,
            // even when the server reports 9200 or later.
            platver = 9130;
        }

        for (int i = 0; i < NUM_PERMISSIONS_FOR_RELEASE.length; i++)
        {
            // The table is scanned top down, so the first row whose release is at or below platver
            // wins; this relies on the descending order. Example: platver 9150 skips 9200 and
            // matches 9130, giving 8.
            if (platver >= NUM_PERMISSIONS_FOR_RELEASE[i][0])
            {
                return NUM_PERMISSIONS_FOR_RELEASE[i][1];
            }
        }
        // Older servers get the configuration of the oldest release.
        return NUM_PERMISSIONS_FOR_RELEASE[NUM_PERMISSIONS_FOR_RELEASE.length - 1][1];
    }

    /**
     * Find the Repository Type of any object in a repository.
     * 
     * @param m_Factory
     * @param strReposId FQID of an object in the repository
     * @return type
     */
    public static String getRepositoryType(MdFactory m_Factory,
            String strReposId)
    {
        String repType = "";
        try
        {
            // Called for its side effect of obtaining a valid connection handle; the result is not
            // used.
            m_Factory.getConnection().getCMRHandle();
            repType = WsRepositoryUtil.getRepositoryType(m_Factory, strReposId);
        } catch (RemoteException re)
        {
            try
            {
                m_Factory.getUtil().printStackTrace(re);
            } catch (RemoteException re2)
            {
            }
        }
        // Returns an empty string when the lookup fails with a RemoteException.
        return repType;
    }

    /**
     * Returns the objects of the given type from a repository. A repository with no dependencies
     * also gets the objects of one other FOUNDATION repository appended.
     */
    private static List retrieveObjects(MdFactory m_Factory,
            MdStore objectStore, String strReposId, String strMetadataType,
            int xmlFlags, String xmlOptions) throws Exception
    {

        int flags = xmlFlags;
        List objectList = null;
        try
        {
            // getConnection just to get a valid handle
            m_Factory.getConnection().getCMRHandle();

            Vector dependencies = WsRepositoryUtil.getRepositoryDependencies(
                    m_Factory, strReposId);

            // Queries with dependencies set the 0x2000 flag on the copy only, leaving xmlFlags
            // unchanged for the caller.
            if (dependencies.size() > 0)
            {
                // CASE 1: The repository has dependencies, so a single query
                // against it with the dependent-object hint is enough.
                flags |= 0x2000;

                objectList = m_Factory.getOMIUtil()
                        .getMetadataObjectsSubset(objectStore, strReposId,
                                strMetadataType, flags, xmlOptions, false);
            } else
            {
                // CASE 2: No dependencies: query this repository, then add
                // the objects of the first other FOUNDATION repository.
                objectList = m_Factory.getOMIUtil()
                        .getMetadataObjectsSubset(objectStore, strReposId,
                                strMetadataType, flags, xmlOptions, false);
                Repository repositories[] = Repository.getRepositories(m_Factory);
                // Only the first FOUNDATION repository whose FQID differs from strReposId is
                // merged; the break stops after one.
                for (int i = 0; i < repositories.length; i++)
                {
                    Repository repository = repositories[i];
                    if (repository.getType().equalsIgnoreCase("FOUNDATION")
                            && !repository.getFQID().equalsIgnoreCase(
                                    strReposId))
                    {
                        List foundationRepObjectList = m_Factory.getOMIUtil()
                                .getMetadataObjectsSubset(objectStore,
                                        repository.getFQID(), strMetadataType,
                                        flags, xmlOptions, false);
                        // The first query can return null, so the foundation list replaces it
                        // instead of being appended.
                        if (objectList != null)
                        {
                            objectList.addAll(foundationRepObjectList);
                        } else
                        {
                            objectList = foundationRepObjectList;
                        }
                        break;
                    }
                }
            }
        } catch (Exception e)
        {
            // Every failure, including checked ones from the queries, is rethrown wrapped in
            // MdException.
            throw new MdException(e);
        }

        return objectList;
    }

    /**
     * Returns true only when the name matches, ignoring case, no existing repository and, except
     * for PROJECT repositories, no software tree of the foundation repository. Any lookup failure
     * gives false.
     */
    public static boolean validateRepositoryName(MdFactory m_Factory,
            String strReposName, String strReposType)
    {
        try
        {
            CMetadata FoundationObj = null;
            String FoundationReposId = null;

            try
            {
                Repository[] repositories = Repository
                        .getRepositories(m_Factory);

                for (int i = 0; i < repositories.length; i++)
                {
                    Repository repository = repositories[i];
                    if (strReposName.equalsIgnoreCase(repository.getName()))
                    {
                        // Duplicate repository name found
                        return false;
                    }

                } // end for

                // Reached only when no name matched; with no repositories there is nothing further
                // to check against.
                if (repositories == null || repositories.length == 0)
                    return true;

                FoundationObj = m_Factory.getOMIUtil().getFoundationRepository();
            } catch (Exception exc)
            {
                exc.printStackTrace();
                return false;
            }

            boolean sawit = false;
            // Without a foundation repository the tree names cannot be checked, so the name is
            // rejected.
            if (FoundationObj != null)
                FoundationReposId = FoundationObj.getId();
            else
                return false;

            // PROJECT repositories are not checked against the software
            // tree names.

            if (strReposType.equalsIgnoreCase("PROJECT"))
                return true;

            // First get the SoftwareComponent with ClassIdentifier
            // E5F27790-2149-11D6-8828-AA0004006D06
            // which refers to all the softwaretrees
            // Check with each tree to see if the name conflicts. If it does
            // then return false;
            // Get MDstore from Factory
            MdObjectStore newStore = m_Factory.createObjectStore();

            // Get Software Component
            try
            {
                String strSelect = "<XMLSelect "
                        + "search=\"*[@ClassIdentifier = 'E5F27790-2149-11D6-8828-AA0004006D06']\"/>";
                String strTemplate = "<Templates>"
                        + "<SoftwareComponent Name=\"\">"
                        + "<SoftwareTrees/>" // List of Trees
                        + "</SoftwareComponent>" + "</Templates>";

                String strOptions = strTemplate + strSelect;

                int flags = 396;

                List comps = m_Factory.getOMIUtil().getMetadataObjectsSubset(
                        newStore, FoundationReposId,
                        "SoftwareComponent",
                        flags,
                        strOptions, sawit);

                SoftwareComponent sc = null;
                // Exactly one matching SoftwareComponent is expected; zero or several reject the
                // name.
                if (comps.size() != 1)
                {
                    // Every exit after creating the store disposes it, so each return path calls
                    // dispose first.
                    newStore.dispose();
                    return false; // Something bad has happened
                } else
                {
                    // Got the SoftwareComponent, so get the list of
                    // trees and check if the name duplicates any one of them
                    // If so return false.
                    sc = (SoftwareComponent) comps.get(0);

                    Vector trees = new Vector(sc.getSoftwareTrees());
                    if (trees != null && trees.size() > 0)
                    {
                        for (int j = 0; j < trees.size(); j++)
                        {
                            Tree tr = (Tree) trees.get(j);
                            if (strReposName.equalsIgnoreCase(tr.getName()))
                            {
                                // Duplicate tree name found
                                newStore.dispose();
                                return false;
                            }
                        }
                    }
                }
            } catch (MdException exc)
            {
                exc.printStackTrace();
                newStore.dispose();
                return false;
            } catch (RemoteException exc)
            {
                newStore.dispose();
                return false;
            }

            newStore.dispose();

        } catch (RemoteException ex)
        {
            return false;
        }

        return true;

    }

    /**
     * Returns true when no UpgradeLevel record for this release exists with a fix pack at or above
     * the given one. A non-numeric fixpack or stored text throws NumberFormatException.
     */
    private static boolean needsUpgradeRecord(MdFactory m_Factory,
            String strReposId, String release, String fixpack) throws Exception
    {
        List resultList = null;
        Integer usedFixPack = Integer.valueOf(fixpack);
        // getConnection just to get a valid handle
        m_Factory.getConnection().getCMRHandle();
        MdObjectStore store = m_Factory.createObjectStore();

        String template = "<Templates>" +
            "<TextStore Name=\"\" StoredText=\"\" TextRole=\"\">" +
            "<Objects>" +
            "<Group Name=\"\" />" +
            "</Objects>" +
            "</TextStore>" +
            "</Templates>";

        String select = "<XMLSELECT search=\"TextStore[@Name=\'" +
            release + "\' AND @TextRole=\'UpgradeLevel\']" +
            "[Objects/Group[@Name=\'RepositoryUpgrades\']]\"/>";

        String strOptions = template + select;
        int flags = 388;

        try
        {
            resultList = m_Factory.getOMIUtil()
                    .getMetadataObjectsSubset(store,
                            strReposId, "TextStore", flags, strOptions, false);
        } catch (MdException e)
        {
            store.dispose();
            throw e;
        } catch (RemoteException re)
        {
            store.dispose();
            throw re;
        }

        // No matching record means the upgrade has never been recorded for this release.
        if (resultList.size() == 0)
        {
            store.dispose();
            return true;
        }
        for (int i = 0; i < resultList.size(); i++)
        {
            TextStore ts = (TextStore) resultList.get(i);
            String fixPack = ts.getStoredText();
            String currentlevel = ts.getName();
            Integer fixPackAsInt = Integer.valueOf(fixPack);
            if (currentlevel.equals(release))
            {
                // A stored fix pack equal to or newer than the requested one means the record is
                // already current. Example: stored 18, requested 5 gives false.
                if (fixPackAsInt.compareTo(usedFixPack) >= 0)
                {
                    store.dispose();
                    return false;
                }
            }
        }

        store.dispose();
        return true;
    }

    /**
     * @param m_Factory MdFactory object used to connect to the repository.
     * @param reposId ID of the repository being validated.
     * @return the release to upgrade to.
     */
    public static String getUpgradeReleaseBasedonServerVersion(
                MdFactory m_Factory,  String reposId) throws Exception
    {
        try
        {
            int platformVer = m_Factory.getConnection().getPlatformVersion();
            int formatVer = getRepositoryFormatVersion(m_Factory, reposId);
            // Servers before 9200 always get 9.1.3; a 9200+ server gets 9.2.0 only with repository
            // format 6 or above, matching the permission rule above.
            if (platformVer < 9200)
            {
                return "9.1.3";
            }
            else if (formatVer >= 6)
            {
                return "9.2.0";
            }
            else
            {
                return "9.1.3";
            }
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * @param m_Factory MdFactory object used to connect to the repository.
     * @param reposId ID of the repository being validated.
     * @return the server Fixpack to upgrade Eg: 5, 18
     */
    public static String getUpgradeFixpackBasedonServerVersion(
                MdFactory m_Factory,  String reposId) throws Exception
    {
        try
        {
            int platformVer = m_Factory.getConnection().getPlatformVersion();
            int formatVer = getRepositoryFormatVersion(m_Factory, reposId);
            // Pairs with the release choice: 9.1.3 goes with fix pack 5 and 9.2.0 with fix pack
            // 18, under the same platform and format tests.
            if (platformVer < 9200)
            {
                return "5";
            }
            else if (formatVer >= 6)
            {
                return "18";
            }
            else
            {
                return "5";
            }
        }
        catch (Exception e)
        {
                throw e;
        }
    }

    public static void removeConnectedIdentityFromRepositoryACT(MdFactory m_Factory, String strReposId)
        throws Exception
    {
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        // Keeps the part after the first period; an id without a period has indexOf -1, so the
        // whole id is kept.
        String shortReposId = strReposId.substring(strReposId
                .indexOf('.') + 1, strReposId.length());
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        if (iSecAdmin == null)
        {
            //Could not acquire ISecurityAdmin connection. Throwing exception...
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error7.txt"));
        }
        String defaultActId = RepositoryUtil.getdefaultActId(iSecAdmin,
                shortReposId);
        // An empty id means no default ACT was found for the repository.
        if (defaultActId.equalsIgnoreCase(""))
        {
            throw new MdException(bundle2.getString("RepositoryUtil.defaultACTQuery.Error.txt"));
        }
        Identity owner = WsRepositoryUtil.getRepositoryOwner(m_Factory, strReposId);
        if (owner == null)
        {
            throw new MdException(bundle2.getString("RepositoryUtil.ProjectACT.Exception.txt"));
        }
        String strOwnerType = "";
        if (owner instanceof IdentityGroup)
            strOwnerType = "IdentityGroup";
        else if (owner instanceof Person)
            strOwnerType = "Person";

        ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);
        //Unless the connected identity is the PUBLIC group, unrestricted,
        //or the owner of the repository, remove it from the repository ACT
        if ( !(connUserInfo.m_Name.equalsIgnoreCase("Public") &&
               connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup")) &&
             !(connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED")) ) {
            if ( strOwnerType.equalsIgnoreCase(connUserInfo.m_Type) &&
                 owner.getName().equalsIgnoreCase(connUserInfo.m_Name) ){
                //Connected identity owns this repository, no need to remove
            }
            else{
                //OK so at this point we know that we need to remove the connected identity
                //from the repository default ACT. Continue...
                try
                {
                    String strDefaultACT = "OMSOBJ:AccessControlTemplate/" + defaultActId;

                    //Remove the connected identity's entry from the default ACT.
                    String[][] ConnUserAuths =
                        { { connUserInfo.m_Type, connUserInfo.m_Name, "R", "", "" }};
                    // The "R" entry and mode 4 remove the connected identity's authorization row
                    // from the default ACT.
                    iSecAdmin.SetAuthorizationsOnObj("", strDefaultACT, 4, ConnUserAuths );

                }
                catch (Exception e)
                {
                    throw new Exception(bundle2.formatString("RepositoryUtil.RemoveConnectedUserFromACT.Exception.txt", e.getMessage()));
                }
            }
        }
    }

    /**
     * Identity details of the connected user, filled from the keyword/value pairs returned by
     * GetIdentityInfo. Fields whose keyword is absent stay null.
     */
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

            // getConnection just to get a valid handle
            IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
            iSecurity = ISecurity_1_1Helper.narrow(omiConnection);
            if (iSecurity == null)
            {
                //Could not acquire ISecurity connection. Throwing exception...
                throw new MdException(bundle2.getString("RepositoryUtil.ISecurity.Connection.Error.txt"));
            }
            VariableArray2dOfStringHolder vaTmpOut = new VariableArray2dOfStringHolder();
            // Indicate that we want the unrestricted source returned in output
            String[][] options = { {"ReturnUnrestrictedSource"}, {""} };

            try
            {
                iSecurity.GetInfo("GetIdentityInfo", "", options, vaTmpOut);
            }
            catch (Exception e)
            {
                throw new MdException(bundle2.formatString("RepositoryUtil.ISecurity.GetInfo.Error.txt", e.getMessage()));
            } finally
            {
                // The ISecurity handle is released whether or not GetInfo succeeded; release
                // errors are ignored.
                try
                {
                    iSecurity._release();
                    iSecurity = null;
                } catch (Exception e)
                {
                } // do nothing
            }
            for (int i = 0; i < vaTmpOut.value.length; i++)
            {
                String strKeyword = (vaTmpOut.value)[i][0];
                String strValue = (vaTmpOut.value)[i][1];

                // Keywords are matched ignoring case; unknown keywords are skipped.
                if (strKeyword.equalsIgnoreCase("UserClass"))
                {
                    m_UserClass = new String(strValue);
                } else if (strKeyword.equalsIgnoreCase("AuthenticatedUserid"))
                {
                    m_UserId = new String(strValue);
                } else if (strKeyword.equalsIgnoreCase("IdentityName"))
                {
                    m_Name = new String(strValue);
                } else if (strKeyword.equalsIgnoreCase("IdentityType"))
                {
                    m_Type = new String(strValue);
                } else if (strKeyword.equalsIgnoreCase("IdentityObjectID"))
                {
                    m_ObjectID = new String(strValue);
                }else if( strKeyword.equalsIgnoreCase("UnrestrictedSource"))
                {
                    m_UnrestrictedSource = new String(strValue);
                }
            }
        }
    }

    public static boolean isConnectedUserAuthorizedOnIdentity(MdFactory m_Factory, Identity ident)
        throws Exception
    {
        ConnectedIdentityInfo connUserInfo = null;
        try
        {
            connUserInfo = new ConnectedIdentityInfo(m_Factory);
        }
        catch (Exception e)
        {
            throw new Exception(bundle.getString("RepositoryUtil.UnableToDetermineAdminPermission.Error.txt"));
        }
        //if the connected user is unrestricted return true
        if(connUserInfo.m_UserClass.indexOf("Unrestricted") != -1) {
            return true;
        }
        //If the connected user is the same, return true
        if(connUserInfo.m_ObjectID.equalsIgnoreCase(ident.getFQID())) {
            return true;
        }
        //At this point, we still do not know whether the connected user has authorization
        //on the identity specified, check this
        ISecurity_1_1 iSecurity = null;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        iSecurity = ISecurity_1_1Helper.narrow(omiConnection);
        if (iSecurity == null)
        {
            //Could not acquire ISecurity connection. Throwing exception...
            throw new MdException(bundle.getString("RepositoryUtil.ISecurity.Connection.Error.txt"));
        }
        String resource = null;
        // Any identity that is not an IdentityGroup is addressed as a Person resource.
        if(ident instanceof IdentityGroup)
            resource = "OMSOBJ:IdentityGroup/" + ident.getFQID();
        else
            resource = "OMSOBJ:Person/" + ident.getFQID();

        //check WriteMetadata permission on the identity
        StringHolder permissionCondition = new StringHolder();
        BooleanHolder authorized = new BooleanHolder();
        try
        {
            // Authorization here means WriteMetadata permission on the identity object.
            iSecurity.IsAuthorized("", resource, "WriteMetadata", permissionCondition, authorized);
        }
        catch (Exception e)
        {
            throw new MdException(bundle.formatString("RepositoryUtil.ISecurity.IsAuthorized.Error.txt", e.getMessage()));
        }
        finally
        {
            try
            {
                iSecurity._release();
                iSecurity = null;
            }
            catch (Exception error)
            {
            }
        }
        return authorized.value;
    }

    public static boolean isConnectedUserAuthorizedforRepositoryAction(MdFactory m_Factory)
        throws Exception
    {
        ConnectedIdentityInfo connUserInfo = null;
        try
        {
            connUserInfo = new ConnectedIdentityInfo(m_Factory);
        }
        catch (Exception e)
        {
            throw new Exception(bundle.getString("RepositoryUtil.UnableToDetermineAdminPermission.Error.txt"));
        }
        //Public users by default do not have permissions on repositories
        if(connUserInfo.m_UserClass.indexOf("Unrestricted") != -1) return true;
        if(connUserInfo.m_Name.equalsIgnoreCase("Public") &&
           connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup") ) {
            // The PUBLIC group is rejected with an exception, not a false result, so callers can
            // report it.
            throw new Exception(bundle2.getString("RepositoryUtil.PublicUserNotAuthorized.Error.txt"));
        }
        // Administrator or Operator anywhere in the user class string is enough.
        if (connUserInfo.m_UserClass.indexOf("Administrator") != -1 ||
            connUserInfo.m_UserClass.indexOf("Operator") != -1)
            return true;
        return false;
    }

    public static boolean isConnectedUserAuthorizedOnBIPService(MdFactory m_Factory)
        throws Exception
    {
        String strBipService = getFoundationRepositoryBIPService(m_Factory);

        // A missing BIP service id and a denied WriteMetadata permission both throw; this method
        // only returns true.
        if ( strBipService != null ) {
            String strResource = "OMSOBJ:SoftwareComponent/"+strBipService;
            ISecurity_1_1 iSec =
                ISecurity_1_1Helper.narrow(m_Factory.getConnection().getCMRHandle());
            StringHolder permCond = new StringHolder();
            BooleanHolder authorized = new BooleanHolder();
            iSec.IsAuthorized("",strResource,"WriteMetadata",permCond,authorized);
            if(!authorized.value){
                throw new Exception(bundle2.getString("RepositoryUtil.UserNotAuthorizedToBIPService.Error.txt"));
            }
        } else {
            throw new Exception(bundle2.getString("RepositoryUtil.FoundationBIPServiceId.NotFound.Error.txt"));
        }

        return true;
    }
    
    public static boolean isConnectedUserASASAdministratorsGroupMember(MdFactory m_Factory)
    throws Exception
	{
		boolean isAdmin	= false;
		ISecurity iSecurity = null;
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
		// With no connection handle the method reports false without querying.
		if (omiConnection != null) {
			VariableArray2dOfStringHolder vaTmpOut = new VariableArray2dOfStringHolder();
			try {
				iSecurity = m_Factory.getConnection()
						.MakeISecurityConnection(omiConnection);
				
                // Each returned row holds a group name in column 2, scanned below for
                // SASAdministrators.
                iSecurity.GetAuthorizations("getIdentityDrivenPropertyValues", "", "SAS.IdentityGroups", "", vaTmpOut);
			} catch (Exception e) {
				throw e;
			} finally {
				// The ISecurity handle is released even when the query fails; release errors are
				// ignored.
				try {
					iSecurity._release();
					iSecurity = null;
				} catch (Exception e) {
				}
			}
			for (int i = 0; i < vaTmpOut.value.length; i++) {
				String strGroupName = (vaTmpOut.value)[i][2];

				if (strGroupName.equalsIgnoreCase("SASAdministrators")) {
					isAdmin = true; // the user is a member of the
					// SASAdministrators group
					break;
				}
			}
			return isAdmin;
		}
		return isAdmin;
	}
}
