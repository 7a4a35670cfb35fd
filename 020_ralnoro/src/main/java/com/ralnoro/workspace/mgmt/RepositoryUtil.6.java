package com.ralnoro.workspace.mgmt;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.ISecurityAdminHelper;
import com.ralnoro.meta.SASOMI.ISecurityAdminPackage.SECAD_ACT_ALREADY_EXISTS;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WAdminResource;
import java.util.List;
import org.omg.CORBA.StringHolder;

public class RepositoryUtil {
    private static WAdminResource bundle2 = WAdminResource.getBundle(RepositoryUtil.class);

    /**
     * Resets the descriptions of the four standard identity groups in the repository from the
     * resource bundle.
     */
    public static void upgradeGroupDescriptions(MdFactory m_Factory, Repository repos) throws Exception
    {
        int nflags;
        MdObjectStore metadataObjStore = null;
            metadataObjStore = m_Factory.createObjectStore();
            List identityGroupList = null;
            // Fixed flag value passed unchanged to the subset query.
            nflags = 268435840;

            IdentityGroup curGroup = null;

                // Only these four group names are selected; the loop below sets a description for
                // each name it matches and leaves any other returned group unchanged.
                String Query = "<XMLSELECT search=\"@Name = 'SASUSERS' OR @Name = 'PUBLIC' OR @Name = 'SASAdministrators' OR @Name = 'SAS System Services' \"/>";
                identityGroupList = m_Factory.getOMIUtil().getMetadataObjectsSubset(metadataObjStore, repos.getFQID(), "IdentityGroup", nflags, Query,false);

            for (int i = 0; i < identityGroupList.size(); i++)
            {
                curGroup = (IdentityGroup)identityGroupList.get(i);
                String groupName = curGroup.getName();
                if(groupName.equals("SASUSERS"))
                    curGroup.setDesc(bundle2.getString("RepositoryUtil.SASUSERS.Description.txt"));
                else if(groupName.equals("PUBLIC"))
                    curGroup.setDesc(bundle2.getString("RepositoryUtil.PUBLIC.Description.txt"));
                else if(groupName.equals("SASAdministrators"))
                    curGroup.setDesc(bundle2.getString("RepositoryUtil.SASAdministrators.Description.txt"));
                else if(groupName.equals("SAS System Services"))
                    curGroup.setDesc(bundle2.getString("RepositoryUtil.SASSystemServices.Description.txt"));
            }

            // All description changes are written in one call after the loop, so either none or
            // all of them are sent together.
            metadataObjStore.updatedMetadataAll();

        // The object store is disposed only on the success path; an exception from the query or
        // update leaves it undisposed.
        metadataObjStore.dispose();
    }

    /**
     * Applies the administrator grants to the repository's default ACT, falling back to the old
     * "DefaultACT" name and renaming it when needed. Throws when neither name is found.
     */
    public static boolean upgradeRepositoryACT(MdFactory m_Factory, Repository repos) throws Exception
    {
        boolean fixACTname = false;
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        String defaultACTname = bundle2.getString("RepositoryUtil.DefaultACT.Name.txt");
        String strReposId = repos.getFQID();
        // The repository id is fully qualified as "<prefix>.<id>"; everything after the first dot
        // is kept. For "A0000001.B1234567" this gives "B1234567". With no dot, indexOf returns -1
        // and the whole string is kept.
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());

        String[][] DefaultAuths = new String[][]
        {
            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "Administer", ""},
        };

        String[][] DefaultACTNameAttribute = new String[][]
        {
            {"NAME", defaultACTname}
        };

        //***Need to instantiate the ISecurityAdmin object connection for the necessary requests to the SecurityAdmin CORBA object
        //***or finding the ACT information and updating.
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        // The narrow yields null when the connection does not support the security admin
        // interface, and nothing below can work without it.
        if(iSecAdmin == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt")); //$NON-NLS-1$

        String defaultActId = getdefaultActId(iSecAdmin, shortReposId);
        // An empty id means the lookup under the current default name found nothing, so the ACT is
        // looked up again under the literal name "DefaultACT". If found that way, its NAME is
        // rewritten afterwards to the current default name.
        if(defaultActId.equalsIgnoreCase(""))
        {
            defaultActId = getActId(iSecAdmin, "DefaultACT", shortReposId);
            if(defaultActId.equalsIgnoreCase("")) //If the DefaultACT with new name and old was not found, throw an exeption.
                throw new Exception(bundle2.getString("RepositoryUtil.defaultACTQuery.Error.txt"));
            else
                fixACTname = true;
        }

        //Use the returned Default Repository ACT id to perform the updates required.
        try
        {
            String strDefaultACT = "OMSOBJ:AccessControlTemplate/" + defaultActId; //$NON-NLS-1$
            //Project repositories are skipped here.
            if(!repos.getType().equalsIgnoreCase("Project"))
                iSecAdmin.SetAuthorizationsOnObj("", strDefaultACT, 4, DefaultAuths); //$NON-NLS-1$
            // Runs after the authorization update, so if setting authorizations fails the name is
            // left unchanged.
            if(fixACTname)
                updateACTAttributes(iSecAdmin, defaultActId, DefaultACTNameAttribute);

            return true;
        }
        catch(Exception e)
        {
            // Any failure from the security calls is rewrapped with only its message, so the
            // original exception type and stack are not carried to the caller.
            throw new Exception(bundle2.formatString("RepositoryUtil.UpdateDefaultACT.Exception.txt", e.getMessage()));
        }
    }

    /**
     * Reapplies the administrator and system services grants to the named SAS administrators ACT.
     * Returns false when that ACT is absent.
     */
    public static boolean upgradeSASAdminACT(MdFactory m_Factory, String strReposId) throws Exception
    {
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        String SASAdminACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());

        String[][] DefaultAuths = new String[][]
        {
            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "Administer", ""},
            {"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
        };

        //***Need to instantiate the ISecurityAdmin object connection for the necessary requests to the SecurityAdmin CORBA object
        //***or finding the ACT information and updating.
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        if(iSecAdmin == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt")); //$NON-NLS-1$

        String SASAdminActId = getActId(iSecAdmin, SASAdminACTname, shortReposId);
        // A missing ACT is not an error here: false tells the caller there was nothing to upgrade,
        // while a failed update throws.
        if(SASAdminActId.equalsIgnoreCase(""))
            return false;

        //Use the returned SAS Administrators ACT id to perform the updates required.
        try
        {
            String strSASAdminACT = "OMSOBJ:AccessControlTemplate/" + SASAdminActId; //$NON-NLS-1$
            iSecAdmin.SetAuthorizationsOnObj("", strSASAdminACT, 4, DefaultAuths); //$NON-NLS-1$

            return true;
        }
        catch(Exception e)
        {
            throw new Exception(bundle2.formatString("RepositoryUtil.UpdateSASAdminsACT.Exception.txt", e.getMessage()));
        }
    }

    /**
     * Reapplies the private user folder grants: PUBLIC is denied metadata access while
     * administrators and system services are granted it.
     */
    public static boolean upgradePrivateUserFolderACT(MdFactory m_Factory, String strReposId) throws Exception
    {
        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        String privatefolderACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());

        String[][] DefaultAuths = new String[][]
        {
            {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},

            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
            {"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
        };

        //***Need to instantiate the ISecurityAdmin object connection for the necessary requests to the SecurityAdmin CORBA object
        //***or finding the ACT information and updating.
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        if(iSecAdmin == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt")); //$NON-NLS-1$

        String privateFolderActId = getActId(iSecAdmin, privatefolderACTname, shortReposId);
        // As with the administrator ACT, false means the private folder ACT does not exist in this
        // repository; only a failed update throws.
        if(privateFolderActId.equalsIgnoreCase(""))
            return false;

        //Use the returned private user folder ACT id to perform the updates required.
        try
        {
            String strprivateFolderACT = "OMSOBJ:AccessControlTemplate/" + privateFolderActId; //$NON-NLS-1$
            iSecAdmin.SetAuthorizationsOnObj("", strprivateFolderACT, 4, DefaultAuths); //$NON-NLS-1$

            return true;
        }
        catch(Exception e)
        {
            throw new Exception(bundle2.formatString("RepositoryUtil.UpdatePrivateFolderACT.Exception.txt", e.getMessage()));
        }
    }

    /* Creates the default repository ACT based on the repository type. Foundation repositories
     *  also get the additional named ACTs. Returns false when nothing had to be created.
     */
    public static boolean createRepositoryACTs(MdFactory m_Factory, Repository repos) throws Exception
    {
        String strReposId = repos.getFQID();
        String reposType = repos.getType();
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());
        m_Factory.getOMIUtil().cleanStringForXML(repos.getName());

        //begin now the repository based ACT criteria creation,
        String defaultACTname = bundle2.getString("RepositoryUtil.DefaultACT.Name.txt");
        String defaultACTdesc = bundle2.getString("RepositoryUtil.DefaultACT.Desc.fmt.txt");

        IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
        StringHolder tCtxt = new StringHolder();
        ISecurityAdmin iSecAdmin;

        String[][] DefaultACTAttributes = new String[][]
        {
            {"NAME", defaultACTname},
            {"USE", "REPOS"},
            {"DESC", defaultACTdesc},
        };

        //Authorizations for Foundation repositories.
        String[][] DefaultFoundationAuths = new String[][]
        {
            {"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "WriteMemberMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "Administer", ""},

            {"IdentityGroup", "PUBLIC", "D", "Read", ""},
            {"IdentityGroup", "PUBLIC", "D", "Write", ""},
            {"IdentityGroup", "PUBLIC", "D", "Create", ""},
            {"IdentityGroup", "PUBLIC", "D", "Delete", ""},
            {"IdentityGroup", "PUBLIC", "D", "Execute", ""},
            {"IdentityGroup", "PUBLIC", "D", "Create Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Drop Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Alter Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Select", ""},
            {"IdentityGroup", "PUBLIC", "D", "Insert", ""},
            {"IdentityGroup", "PUBLIC", "D", "Update", ""},
            {"IdentityGroup", "PUBLIC", "D", "References", ""},


            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "Administer", ""},

            {"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SAS System Services", "G", "WriteMetadata", ""},

            {"IdentityGroup", "SASUSERS", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASUSERS", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASUSERS", "G", "CheckInMetadata", ""},
        };

        //Authorizations for Custom repositories.
        String[][] DefaultCustomAuths = new String[][]
        {
            {"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "WriteMemberMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "Administer", ""},

            {"IdentityGroup", "PUBLIC", "D", "Read", ""},
            {"IdentityGroup", "PUBLIC", "D", "Write", ""},
            {"IdentityGroup", "PUBLIC", "D", "Create", ""},
            {"IdentityGroup", "PUBLIC", "D", "Delete", ""},
            {"IdentityGroup", "PUBLIC", "D", "Execute", ""},
            {"IdentityGroup", "PUBLIC", "D", "Create Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Drop Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Alter Table", ""},
            {"IdentityGroup", "PUBLIC", "D", "Select", ""},
            {"IdentityGroup", "PUBLIC", "D", "Insert", ""},
            {"IdentityGroup", "PUBLIC", "D", "Update", ""},
            {"IdentityGroup", "PUBLIC", "D", "References", ""},

            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "Administer", ""},

            {"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SAS System Services", "G", "WriteMetadata", ""},

            {"IdentityGroup", "SASUSERS", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASUSERS", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASUSERS", "G", "CheckInMetadata", ""},
        };

        //***Need to instantiate the ISecurityAdmin object connection for the necessary requests to the SecurityAdmin CORBA object
        //***for creations and updates.
        iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
        if(iSecAdmin == null)
            throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error4.txt")); //$NON-NLS-1$

        // Non-Foundation repositories get only the default ACT, and the method returns false
        // without changes when one already exists.
        if(!reposType.equalsIgnoreCase("Foundation")) {
            if(defaultRepositoryACTExists(m_Factory, strReposId))
                return false;

            //Perform an ISecurityAdmin creation thru OMI.
            try
            {
                // The transaction context id is written into tCtxt by this call; every create and
                // authorization call below must pass tCtxt.value so they land in the same
                // transaction, and nothing is committed until EndTransactionContext.
                iSecAdmin.BeginTransactionContext("", (short)0, tCtxt); //Initiate the security administration transaction
                try {
                    iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + shortReposId, DefaultACTAttributes); //$NON-NLS-1$
                }
                catch (SECAD_ACT_ALREADY_EXISTS se) {
                    //if we get here then the DefaultACT <name> is already in use
                    //  add NEW to the name to create another one
                    DefaultACTAttributes[0][1] = defaultACTname + "NEW"; //$NON-NLS-1$
                    // The retry reuses the same open transaction context, and overwrites the NAME
                    // entry in DefaultACTAttributes in place, so the array no longer holds the
                    // plain default name after this point. If the suffixed name also exists, the
                    // second call throws out to the outer catch and the transaction is not ended
                    // here.
                    iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + shortReposId, DefaultACTAttributes); //$NON-NLS-1$
                }

                //Custom repositories get the default custom authorizations,
                //Project repositories get the authorizations built for the project.
                if(reposType.equalsIgnoreCase("Custom"))
                    iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultCustomAuths); //$NON-NLS-1$
                else if (reposType.equalsIgnoreCase("Project")) {

                    // Built outside the security transaction from the metadata factory, so a
                    // failure here still surfaces through the Project creation message in the
                    // outer catch.
                    String [][] DefaultProjectAuths = buildDefaultProjectACTEntries(m_Factory,strReposId);

                    iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultProjectAuths); //$NON-NLS-1$
                }

                //initialize the user connection so we can get the infrmation to set authorizations for the Repository Creator
                ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);

                //Grant the creator read and write access, unless the connected identity is the PUBLIC group
                //or an unrestricted user.
                if ((!connUserInfo.m_Name.equalsIgnoreCase("Public") || !connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup")) //$NON-NLS-1$ //$NON-NLS-2$
                && !connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED")) //$NON-NLS-1$
                {
                    String[][] CreatorAuths = new String[][]
                    {
                        {connUserInfo.m_Type, connUserInfo.m_Name, "G", "ReadMetadata", ""},
                        {connUserInfo.m_Type, connUserInfo.m_Name, "G", "WriteMetadata", ""},
                    };
                    // Creator entries are sent with a different mode value than the group entries,
                    // and only after the type-specific authorizations are set, so they are added
                    // to the same ACT within the open transaction.
                    iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 0, CreatorAuths); //$NON-NLS-1$
                }

                iSecAdmin.EndTransactionContext(tCtxt.value, "", 1); // $NON-NLS-1$
            }
            catch(Exception e)
            {
                // Every failure in the non-Foundation branch, including a Project failure, is
                // reported with either the Custom or the Project message depending only on the
                // repository type.
                if(reposType.equalsIgnoreCase("Custom"))
                    throw new Exception(bundle2.formatString("RepositoryUtil.CustomACT.Creation.Exception.txt", e.getMessage()));
                else
                    throw new Exception(bundle2.formatString("RepositoryUtil.ProjectACT.Creation.Exception.txt", e.getMessage()));
            }
        } else {
            // For Foundation repositories the named ACTs are checked and added first, each in its
            // own transaction, so they may already be committed even if creating the default ACT
            // below fails.
            boolean addedACTs = addAdditionalFoundationRepositoryACTs(m_Factory, repos, iSecAdmin);
            boolean createdDefaultACT = false;
            // Unlike the non-Foundation path there is no retry under another name here; a name
            // clash ends up in the catch and is reported as a Foundation creation failure.
            if(!defaultRepositoryACTExists(m_Factory, strReposId)) {
                try
                {
                    iSecAdmin.BeginTransactionContext("", (short)0, tCtxt); //Initiate the security administration transaction
                    iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + shortReposId, DefaultACTAttributes); //$NON-NLS-1$
                    iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultFoundationAuths); //$NON-NLS-1$
                    iSecAdmin.EndTransactionContext(tCtxt.value, "", 1); // $NON-NLS-1$
                    createdDefaultACT = true;
                } catch (Exception e) {
                    throw new Exception(bundle2.formatString("RepositoryUtil.FoundationACT.Creation.Exception.txt", e.getMessage()));
                }
            }
            // Returns false only when neither the default ACT nor any named ACT had to be created.
            if(!createdDefaultACT && !addedACTs)
                return false;
        }


        return true;
    }

    /**
     * Create some additional Foundation ACTs if and only if this specific repository does not currently have some of the same name.
     *
     * @param m_Factory
     * @param repos
     * @param iSecAdmin
     * @return true if at least one ACT was created
     * @throws Exception
     *             - any exceptions encountered
     */
    @SuppressWarnings("nls")
    public static boolean addAdditionalFoundationRepositoryACTs(MdFactory m_Factory, Repository repos, ISecurityAdmin iSecAdmin) throws Exception {

        boolean addedACT = false;
        String strReposId = repos.getFQID();
        String shortReposId = strReposId.substring(strReposId.indexOf('.') + 1, strReposId.length());

        String SASAdminACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
        String SASAdminACTdesc = bundle2.getString("RepositoryUtil.SASAdminACT.Desc.fmt.txt");

        String privatefolderACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");
        String privatefolderACTdesc = bundle2.getString("RepositoryUtil.privatefolderACT.Desc.fmt.txt");

        String [][] SASAdminACTAttributes = new String[][]
        {
            {"NAME", SASAdminACTname},
            {"USE", ""},
            {"DESC", SASAdminACTdesc},
        };

        String[][] SASAdminGroupAuths = new String[][]
        {
            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "Administer", ""},

            {"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
        };

        String[][] PrivateFolderACTAttributes = new String[][]
        {
            {"NAME", privatefolderACTname},
            {"USE", ""},
            {"DESC", privatefolderACTdesc},
        };

        String[][] PrivateFolderGroupAuths = new String[][]
        {
            {"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
            {"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},

            {"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
            {"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},

            {"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""},
        };

        // Called with a non-Foundation repository this does nothing and returns false.
        if(repos.getType().equalsIgnoreCase("Foundation"))
        {
            //Initiate the security administration transaction information and initialize any objects necessary.
            StringHolder tCtxt = new StringHolder();
                if(iSecAdmin == null)
                    throw new MdException (bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error2.txt")); //$NON-NLS-1$

                // Each named ACT is created in its own transaction, so the administrator ACT stays
                // committed even if the private folder ACT later fails.
                if (!doesNamedACTExist(m_Factory, strReposId, SASAdminACTname)) { // Only create it if it does not already exist!
                    //Perform SASOMI ISecurityAdmin creation methods thru OMI.
                    try {
                        //Set up and perform the create of the Named ACTs
                        iSecAdmin.BeginTransactionContext("", (short)0, tCtxt); //Initiate the security administration transaction
                        iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + shortReposId, SASAdminACTAttributes); //$NON-NLS-1$
                        iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, SASAdminGroupAuths); //$NON-NLS-1$
                        iSecAdmin.EndTransactionContext(tCtxt.value, "", 1); // $NON-NLS-1$
                        addedACT = true;
                    } catch (Exception e) {
                        throw new MdException(bundle2.formatString("RepositoryUtil.SASAdminSettingsACT.Creation.Exception.txt", e.getMessage())); //$NON-NLS-1$
                    }
                }

                if(!doesNamedACTExist(m_Factory, strReposId, privatefolderACTname)) {
                    try {
                        //in this current context then, create the privateFolderACT and set authorizations on it.
                        iSecAdmin.BeginTransactionContext("", (short)0, tCtxt); //Initiate the security administration transaction
                        iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + shortReposId, PrivateFolderACTAttributes); //$NON-NLS-1$
                        iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, PrivateFolderGroupAuths); //$NON-NLS-1$
                        iSecAdmin.EndTransactionContext(tCtxt.value, "", 1); // $NON-NLS-1$
                        addedACT = true;
                    } catch (Exception e) {
                        throw new MdException(bundle2.formatString("RepositoryUtil.PrivateUserFolderACT.Creation.Exception.txt", e.getMessage())); //$NON-NLS-1$
                    }
                }
        }
        return addedACT;
    }

    /**
     * Add the additional named ACTs to the indicated repository.
     *
     * @param m_Factory - the connection to the  metadata repository -
     * @param repos - the repository in question
     * @return true if at least one of the additional ACTs was created, false if they all already existed and it was not necessary
     * @throws Exception if a problem is encountered
     */
    public static boolean addAdditionalFoundationRepositoryACTs(MdFactory m_Factory, Repository repos) throws Exception {
        // Convenience overload that gets the security admin interface from the factory's
        // connection, then delegates to the method above.
        ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(m_Factory.getConnection().getCMRHandle());
        if(iSecAdmin == null)
            throw new MdException (bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error2.txt")); //$NON-NLS-1$
        return addAdditionalFoundationRepositoryACTs(m_Factory,repos,iSecAdmin);
    }
}
