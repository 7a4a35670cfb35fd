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
import java.util.List;
import org.omg.CORBA.StringHolder;

public class RepositoryUtil {
	
	/**
	 * Updates the groups SASUSERS, PUBLIC, SASAdministrators and SAS System Services so their description has the default 
	 * description as set by this application. Groups are identified by their 'Name' attribute.
	 * @param m_Factory a MdFactory to get the OMIUtil as needed.
	 * @param repos the repository object
	 * @throws Exception
	 */
	public static void upgradeGroupDescriptions(MdFactory m_Factory,  Repository repos ) throws Exception {
		// The repository is addressed by its full FQID here, while the ACT methods below use only
		// the part after the first dot.
		String strReposId = repos.getFQID();
		// Descriptions set on the group objects are held in this store until updatedMetadataAll
		// writes them all in one call.
		MdObjectStore mdObjSt = m_Factory.createObjectStore();//connect to default
		int flags = 268435840;
		String subsetSpec = "<XMLSELECT search=\"@Name = 'SASUSERS' OR @Name = 'PUBLIC' OR @Name = 'SASAdministrators' OR @Name = 'SAS System Services' \"/>";
		
		// Only IdentityGroup objects whose Name is one of the four groups in subsetSpec are
		// returned; an empty list leaves nothing to update.
		List SASUSERS = m_Factory.getOMIUtil().getMetadataObjectsSubset(mdObjSt,
				strReposId, "IdentityGroup",
				flags, subsetSpec, false);
		
		for (int i=0; i< SASUSERS.size(); i++) {
			IdentityGroup theGroup = (IdentityGroup) SASUSERS.get(i);
			String groupName = theGroup.getName();
			// Name matching here is exact and case-sensitive, so a returned group spelled
			// differently keeps its current description.
			if (groupName.equals("SASUSERS")) {
				theGroup.setDesc(bundle2.getString("RepositoryUtil.SASUSERS.Description.txt"));
			}
			else if (groupName.equals("PUBLIC")) {	
				theGroup.setDesc(bundle2.getString("RepositoryUtil.PUBLIC.Description.txt"));
			}
			else if (groupName.equals("SASAdministrators")) {	
				theGroup.setDesc(bundle2.getString("RepositoryUtil.SASAdministrators.Description.txt"));
			}
			else if (groupName.equals("SAS System Services")) {	
				theGroup.setDesc(bundle2.getString("RepositoryUtil.SASSystemServices.Description.txt"));
			}
		}
		//update the groups with SASUSERS, PUBLIC, SASAdministrators and SAS System Services description attributes 
		mdObjSt.updatedMetadataAll();
		//clean up the connection to the object store
		mdObjSt.dispose();
	}
	
	
	/**
	 * Repository upgrade which changes the Read, Write, CheckIn and Administer authorizations associated 
	 * with the repository's default ACT to give SASAdministrators explicit Direct authorizations thereby 
	 * ensuring SASAdministrators will always be able to update, read and assign authorizations for this 
	 * default ACT. Project repositories keep their authorizations. If no default ACT is found for the repository ID, 
	 * it tries to find the ACT with the name 'DefaultACT' and renames it to the default ACT name.
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param repos the repository object
	 * @throws Exception.  Exceptions include: No default ACT was found.
	 */
	public static boolean upgradeRepositoryACT(MdFactory m_Factory, Repository repos) throws Exception {
		// Set only when the ACT was found under the old name 'DefaultACT', so the rename runs only
		// in that case.
		boolean fixACTname = false;
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
		String defaultACTname = bundle2.getString("RepositoryUtil.DefaultACT.Name.txt");
		String strReposId = repos.getFQID();
		// Keeps the text after the first '.', e.g. "A0000001.A5ABCDEF" gives "A5ABCDEF"; with no
		// dot, indexOf gives -1 and the whole ID is kept.
		String ReposId = strReposId.substring(strReposId.indexOf('.')+1,strReposId.length());
		
		//assign admin group (SASAdministrators) ALLOW (Direct) ReadMetadata, WriteMetadata, CheckInMetadata and Administer authorizations 
		String[][] DefaultAuths = { 
			{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "Administer", ""}
			};		
		
		//reset the default ACT name
		String[][] DefaultACTNameAttribute = {{"NAME", (String) defaultACTname}}; 
		
		//get an ISecurityAdmin interface from OMIConnection 
		ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
		// A null from narrow means the connection offers no ISecurityAdmin, and every ACT call
		// below depends on it.
		if (iSecAdmin == null){
			throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt"));
		}
		// An empty string, not null, marks "not found" here and in getActId.
		String defaultActId = RepositoryUtil.getdefaultActId(iSecAdmin,ReposId);
		//if no default ACT was found for the repository, search for the ACT named DefaultACT
		if (defaultActId.equalsIgnoreCase("")){
			defaultActId = getActId(iSecAdmin,"DefaultACT",ReposId) ;  
			// Both lookups came back empty, so the upgrade fails rather than creating an ACT.
			if (defaultActId.equalsIgnoreCase("")){
				throw new Exception(bundle2.getString("RepositoryUtil.defaultACTQuery.Error.txt"));
			} else {
				//the ACT still has the old name, rename it below
				fixACTname= true;
			}
		}
		// Any failure in the update or the rename is rethrown as a plain Exception whose message
		// carries the original one.
		try {
			String strDefaultACT = "OMSOBJ:AccessControlTemplate/" + defaultActId;
			//update the repository specific defaultACT current Authorizations by adding the SAS Administrators in a direct manner.
			if (!repos.getType().equalsIgnoreCase("Project"))
				iSecAdmin.SetAuthorizationsOnObj("", strDefaultACT, 4, DefaultAuths);
			if (fixACTname){
				updateACTAttributes(iSecAdmin, defaultActId, DefaultACTNameAttribute);
			}
		} catch (Exception e){
			throw new Exception (bundle2.formatString("RepositoryUtil.UpdateDefaultACT.Exception.txt", e.getMessage()));
		}
		
		// Always true when it returns; every failure path throws instead.
		return true;
	}
	
	/**
	 * Repository upgrade which updates the authorizations of the SAS Administrator Settings ACT.
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param strReposId the ID of the repository
	 * @return false if the SAS Administrator Settings ACT was not found, true otherwise.
	 * @throws Exception.  Exceptions include: Unable to update the ACT.
	 */
	public static boolean upgradeSASAdminACT(MdFactory m_Factory, String strReposId) throws Exception{
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
		String SASAdminACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
		// Same split as elsewhere: the ACT lookup expects the ID without the part before the first
		// dot.
		String ReposId = strReposId.substring(strReposId.indexOf('.')+1,strReposId.length());
		String DefaultAuths[][] = {
			{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "Administer", ""},
			{"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""}
		};
		//get an ISecurityAdmin interface from OMIConnection 
		ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
		if (iSecAdmin == null){
			throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt"));
		}
		// The ACT is looked up by its name from the bundle, so a renamed ACT is treated as
		// missing.
		String SASAdminActId = RepositoryUtil.getActId(iSecAdmin,SASAdminACTname,ReposId);  
		// A missing ACT is not an error; the caller gets false and nothing is changed.
		if (SASAdminActId.equalsIgnoreCase("")){
			//no such ACT, nothing to update
			return false;
		}
		try {
			String strSASAdminACT = "OMSOBJ:AccessControlTemplate/" + SASAdminActId;
			// The whole list is sent in one call: four SASAdministrators grants plus ReadMetadata
			// for SAS System Services.
			iSecAdmin.SetAuthorizationsOnObj("", strSASAdminACT, 4, DefaultAuths);
		} catch (Exception e){
			throw new Exception (bundle2.formatString("RepositoryUtil.UpdateSASAdminsACT.Exception.txt", e.getMessage()));
		}
		return true;
	}
	
	/**
	 * Repository upgrade which updates the authorizations of the Private User Folder ACT.
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param strReposId the ID of the repository
	 * @return false if the Private User Folder ACT was not found, true otherwise.
	 * @throws Exception.  Exceptions include: Unable to update the ACT.
	 */
	public static boolean upgradePrivateUserFolderACT(MdFactory m_Factory, String strReposId) throws Exception{
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();

		String privatefolderACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");
		String ReposId = strReposId.substring(strReposId.indexOf('.')+1,strReposId.length());		
		// PUBLIC is denied ("D") the three metadata rights, while SASAdministrators and SAS System
		// Services are granted ("G") theirs.
		String DefaultAuths[][] = {
			{"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},
			{"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
			{"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
			{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
			{"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""}
		};
		//get an ISecurityAdmin interface from OMIConnection 
		ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
		if (iSecAdmin == null){
			throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error3.txt"));
		}
		String privateFolderActId = RepositoryUtil.getActId(iSecAdmin,privatefolderACTname,ReposId);  
		// A missing ACT is not an error; the caller gets false and nothing is changed.
		if (privateFolderActId.equalsIgnoreCase("")){
			//no such ACT, nothing to update
			return false;
		}
		try {
			String strprivateFolderACT = "OMSOBJ:AccessControlTemplate/" + privateFolderActId;
			iSecAdmin.SetAuthorizationsOnObj("", strprivateFolderACT, 4, DefaultAuths);
		} catch (Exception e){
			throw new Exception (bundle2.formatString("RepositoryUtil.UpdatePrivateFolderACT.Exception.txt", e.getMessage()));
		}
	
		return true;
	}
	  
	/**
	 * Creates the default ACT of a repository if it doesn't exist yet. For Foundation repositories
	 * the additional Foundation ACTs are created as well.
	 * 
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param repos the Repository object
	 * @return false if no ACT was created, true otherwise.
	 * @throws Exception.  Exceptions include: Unable to create new ACT.
	 * 
	 */
	public static boolean createRepositoryACTs(MdFactory m_Factory, Repository repos) throws Exception{
		String strReposId = repos.getFQID();
		String reposType = repos.getType();
		String ReposId = strReposId.substring(strReposId.indexOf('.')+1,strReposId.length());
		// The return value is not kept, so this call has no effect on the names used below.
		m_Factory.getOMIUtil().cleanStringForXML(repos.getName());

		String defaultACTname = bundle2.getString("RepositoryUtil.DefaultACT.Name.txt"); //default ACT name
		String defaultACTdesc = bundle2.getString("RepositoryUtil.DefaultACT.Desc.fmt.txt"); //default ACT desc
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
		StringHolder tCtxt = new StringHolder();
		// Row 0 must stay the NAME entry, because the name-clash retry below overwrites
		// DefaultACTAttributes[0][1].
		String[][] DefaultACTAttributes = { 
			{"NAME", defaultACTname},
			{"USE", "REPOS"},
			{"DESC", defaultACTdesc}
		};
		//This auth list is for Foundation repositories
		String DefaultFoundationAuths[][] = {
				{"IdentityGroup","PUBLIC","D","ReadMetadata",""},
				{"IdentityGroup","PUBLIC","D","WriteMetadata",""},
				{"IdentityGroup","PUBLIC","D","CheckInMetadata",""},
				{"IdentityGroup","PUBLIC","D","WriteMemberMetadata",""},
				{"IdentityGroup","PUBLIC","D","Administer",""},
				
				{"IdentityGroup","PUBLIC","D","Read",""},
				{"IdentityGroup","PUBLIC","D","Write",""},
				{"IdentityGroup","PUBLIC","D","Create",""},
				{"IdentityGroup","PUBLIC","D","Delete",""},
				{"IdentityGroup","PUBLIC","D","Execute",""},
				{"IdentityGroup","PUBLIC","D","Create Table",""},
				{"IdentityGroup","PUBLIC","D","Drop Table",""},
				{"IdentityGroup","PUBLIC","D","Alter Table",""},
				{"IdentityGroup","PUBLIC","D","Select",""},
				{"IdentityGroup","PUBLIC","D","Insert",""},
				{"IdentityGroup","PUBLIC","D","Update",""},
				{"IdentityGroup","PUBLIC","D","References",""},
				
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
		
		//This auth list is for Custom repositories
		String DefaultCustomAuths[][] = {
				{"IdentityGroup","PUBLIC","D","ReadMetadata",""},
				{"IdentityGroup","PUBLIC","D","WriteMetadata",""},
				{"IdentityGroup","PUBLIC","D","CheckInMetadata",""},
				{"IdentityGroup","PUBLIC","D","WriteMemberMetadata",""},
				{"IdentityGroup","PUBLIC","D","Administer",""},
				
				{"IdentityGroup","PUBLIC","D","Read",""},
				{"IdentityGroup","PUBLIC","D","Write",""},
				{"IdentityGroup","PUBLIC","D","Create",""},
				{"IdentityGroup","PUBLIC","D","Delete",""},
				{"IdentityGroup","PUBLIC","D","Execute",""},
				{"IdentityGroup","PUBLIC","D","Create Table",""},
				{"IdentityGroup","PUBLIC","D","Drop Table",""},
				{"IdentityGroup","PUBLIC","D","Alter Table",""},
				{"IdentityGroup","PUBLIC","D","Select",""},
				{"IdentityGroup","PUBLIC","D","Insert",""},
				{"IdentityGroup","PUBLIC","D","Update",""},
				{"IdentityGroup","PUBLIC","D","References",""},
				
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

		//get an ISecurityAdmin interface from OMIConnection 
		ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
		
		if (iSecAdmin == null){
			throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error4.txt"));
		}
		// Every type other than Foundation takes this branch, and it exits early when the default
		// ACT already exists.
		if (!reposType.equalsIgnoreCase("Foundation")){
			if (RepositoryUtil.defaultRepositoryACTExists(m_Factory, strReposId))
				return false; //exit if the default act already exists
			try {
				// The create, the authorizations and the creator grants all share this transaction
				// context, so tCtxt.value must be passed to each call.
				iSecAdmin.BeginTransactionContext("", 0, tCtxt); //begin transaction context
				try {
					// If the name is taken, one retry is made in the same transaction with "NEW"
					// appended, e.g. a bundle name "Default ACT" becomes "Default ACTNEW"; a
					// second clash goes to the outer catch.
					iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + ReposId, DefaultACTAttributes); //create the ACT with attributes
					//test for ACT already exists exception
				} catch (SECAD_ACT_ALREADY_EXISTS se){
					//catch ACT already exists exception
					//retry with a different ACT name
					DefaultACTAttributes[0][1] = (String) (defaultACTname + "NEW");
					iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + ReposId, DefaultACTAttributes); //create the ACT with attributes
				}
				
				// Only Custom and Project types get a group authorization list; any other
				// non-Foundation type gets the ACT with creator grants only.
				if (reposType.equalsIgnoreCase("Custom")) {
					//for Custom repositories
					//empty string as a 2nd parameter to create the association with the repository
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultCustomAuths);
				} else if (reposType.equalsIgnoreCase("Project")) {
					//for Project repositories the authorization list is built from the repository
					String DefaultProjectAuths[][] = buildDefaultProjectACTEntries(m_Factory, strReposId);
					//passing an empty string as a second parameter to create the association with the repository
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultProjectAuths);
				}
				//get the connected identity.  If it is not PUBLIC, give it ReadMetadata and WriteMetadata Authorization.
				ConnectedIdentityInfo connUserInfo = new ConnectedIdentityInfo(m_Factory);
				// if not public and is not an unrestricted user...
				if (!(connUserInfo.m_Name.equalsIgnoreCase("Public") && connUserInfo.m_Type.equalsIgnoreCase("IdentityGroup")) && 
						(connUserInfo.m_UserClass.toUpperCase().contains("UNRESTRICTED") == false)) {
					String CreatorAuths[][] = { 
						{connUserInfo.m_Type, connUserInfo.m_Name, "G", "ReadMetadata", ""},
						{connUserInfo.m_Type, connUserInfo.m_Name, "G", "WriteMetadata", ""},
						};
					// This call passes 0 where the group lists pass 4, so the creator entries are
					// applied differently from the group lists.
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "",  0, CreatorAuths);
				}
				//end the transaction context
				iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);
			} catch (Exception e){
				//catch all exception
				if (reposType.equalsIgnoreCase("Custom")) {
					// Any failure inside the transaction, including the second name clash, is
					// rethrown with a message chosen by type; every type except Custom gets the
					// Project message.
					throw new Exception (bundle2.formatString("RepositoryUtil.CustomACT.Creation.Exception.txt", e.getMessage()));
				} else {
					throw new Exception (bundle2.formatString("RepositoryUtil.ProjectACT.Creation.Exception.txt", e.getMessage()));
				}
			}
		} else { //Foundation repository: add the additional ACTs and the default ACT
			// The extra Foundation ACTs are handled first, so they are created even when the
			// default ACT already exists.
			boolean addedACTs = addAdditionalFoundationRepositoryACTs(m_Factory, repos, iSecAdmin);
			boolean createdDefaultACT = false;
			if (!RepositoryUtil.defaultRepositoryACTExists(m_Factory, strReposId)) {
				try {
					// Here an existing ACT name is not retried; SECAD_ACT_ALREADY_EXISTS falls
					// into the catch and fails the call.
					iSecAdmin.BeginTransactionContext("", 0, tCtxt); //begin transaction context
					//don't catch the already exists exception
					iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + ReposId, DefaultACTAttributes); //create the ACT with attributes
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, DefaultFoundationAuths);
					//end the transaction context
					iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);
					createdDefaultACT = true;
				} catch (Exception e){
					throw new Exception (bundle2.formatString("RepositoryUtil.FoundationACT.Creation.Exception.txt", e.getMessage()));
				}
			}
			// False only when neither the extra ACTs nor the default ACT were created in this
			// call.
			if (!createdDefaultACT && !addedACTs){
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Creates the SAS Administrator Settings ACT and the Private User Folder ACT of a Foundation
	 * repository, provided they don't already exist.
	 * 
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param repos the Repository object
	 * @param iSecAdmin the security admin interface used to create the ACTs
	 * @return true if any of the ACTs was added.
	 * @throws Exception.  Exceptions include: Unable to create new ACT.
	 * 
	 */
	public static boolean addAdditionalFoundationRepositoryACTs(MdFactory m_Factory, Repository repos, ISecurityAdmin iSecAdmin) throws Exception{
		//if true, tells caller if any of the two ACTs were added
		boolean addedACT = false;
		String strReposId = repos.getFQID();
		// Same split as elsewhere: the text after the first '.' is used for the "REPOSID:"
		// reference.
		String ReposId = strReposId.substring(strReposId.indexOf('.')+1,strReposId.length());
		String SASAdminACTname = bundle2.getString("RepositoryUtil.SASAdminACT.Name.notrans");
		String SASAdminACTdesc = bundle2.getString("RepositoryUtil.SASAdminACT.Desc.fmt.txt");
		String privatefolderACTname = bundle2.getString("RepositoryUtil.privatefolderACT.Name.notrans");
		String privatefolderACTdesc = bundle2.getString("RepositoryUtil.privatefolderACT.Desc.fmt.txt");

		// "USE" is left empty, unlike the default ACT, which uses "REPOS".
		String SASAdminACTAttributes[][] = { 
				{"NAME", SASAdminACTname},
				{"USE", ""},
				{"DESC", SASAdminACTdesc}
			};
			String SASAdminGroupAuths[][] = {
				{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""}, //Group = SASAdministrators, Read, Write, Administer, CheckInMetadata
				{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
				{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
				{"IdentityGroup", "SASAdministrators", "G", "Administer", ""},
				{"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""}
			};
			
			String PrivateFolderACTAttributes[][] = { 
				{"NAME", privatefolderACTname},
				{"USE", ""},
				{"DESC", privatefolderACTdesc}
			};
			// PUBLIC is denied ("D") the three metadata rights and SASAdministrators get no
			// Administer right, unlike the SAS Administrator Settings ACT.
			String PrivateFolderGroupAuths[][] = {		
					{"IdentityGroup", "PUBLIC", "D", "WriteMetadata", ""},  //Group = Public denied WriteMetadata, ReadMetadata, CheckInMetadata
					{"IdentityGroup", "PUBLIC", "D", "ReadMetadata", ""},
					{"IdentityGroup", "PUBLIC", "D", "CheckInMetadata", ""},
					
					{"IdentityGroup", "SASAdministrators", "G", "WriteMetadata", ""},
					{"IdentityGroup", "SASAdministrators", "G", "ReadMetadata", ""},
					{"IdentityGroup", "SASAdministrators", "G", "CheckInMetadata", ""},
					
					{"IdentityGroup", "SAS System Services", "G", "ReadMetadata", ""}
			};
		
		 // For any type other than Foundation nothing is created and false is returned.
		 if (repos.getType().equalsIgnoreCase("Foundation")) {
			 // One holder serves both transactions; each BeginTransactionContext call overwrites
			 // tCtxt.value.
			 StringHolder tCtxt = new StringHolder();

			 if (iSecAdmin == null){
				 throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error2.txt"));
			 }
			 // Existence is checked by name before each create, so a repeat call adds only the ACT
			 // that is still missing.
			 if (!doesNamedACTExist(m_Factory,strReposId,SASAdminACTname)){
				 try {
					iSecAdmin.BeginTransactionContext("", 0, tCtxt); //begin transaction context
					iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + ReposId, SASAdminACTAttributes); //create the ACT with attributes
					//assign ACT mdobj group auths per entry in the SASAdminGroupAuths array
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, SASAdminGroupAuths);
					//end the transaction context
					iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);
					// Set only after the transaction has ended, so a failed create never reports
					// success.
					addedACT = true;
				} catch (Exception e) {
					// A failure stops the method, so the Private User Folder ACT is not attempted
					// after the first ACT fails.
					throw new MdException (bundle2.formatString("RepositoryUtil.SASAdminSettingsACT.Creation.Exception.txt", e.getMessage()));
				}
			 }
			 
			 // Runs even when the first ACT already existed; each ACT is checked on its own.
			 if (!doesNamedACTExist(m_Factory,strReposId,privatefolderACTname)){
				 try {
					iSecAdmin.BeginTransactionContext("", 0, tCtxt); //begin transaction context
					iSecAdmin.CreateAccessControlTemplate(tCtxt.value, "REPOSID:" + ReposId, PrivateFolderACTAttributes); //create the ACT with attributes
					//assign ACT mdobj group auths per entry in the PrivateFolderGroupAuths array
					iSecAdmin.SetAuthorizationsOnObj(tCtxt.value, "", 4, PrivateFolderGroupAuths);
					//end the transaction context
					iSecAdmin.EndTransactionContext(tCtxt.value, "", 1);
					// Set only after the transaction has ended, so a failed create never reports
					// success.
					addedACT = true;
				} catch (Exception e) {
					throw new MdException (bundle2.formatString("RepositoryUtil.PrivateUserFolderACT.Creation.Exception.txt", e.getMessage()));
				}
			 }
		 }
		 
		 // True if at least one of the two ACTs was created in this call.
		 return addedACT;
	}
	
	/**
	 * Repository create that creates additional ACTs provided they don't already exist for this repository.
	 * This method gets its own security admin interface and is meant to add ACTs to already existing repositories.
	 * 
	 * @param m_Factory a MdFactory to get the OMICore interface as needed.
	 * @param repos the Repository object
	 * @throws Exception 
	 */
	public static boolean addAdditionalFoundationRepositoryACTs(MdFactory m_Factory, Repository repos) throws Exception{
		//get an ISecurityAdmin interface from OMIConnection 
		IOMI omiConnection = m_Factory.getConnection().getCMRHandle();
		// A null from narrow means the connection offers no ISecurityAdmin, and every ACT call
		// depends on it.
		ISecurityAdmin iSecAdmin = ISecurityAdminHelper.narrow(omiConnection);
		if (iSecAdmin == null){
			throw new MdException(bundle2.getString("RepositoryUtil.ISecurityAdmin.Connection.Error2.txt"));
		}
		// Delegates to the three-argument overload with its own interface; the same
		// Foundation-only and existence rules apply.
		return addAdditionalFoundationRepositoryACTs(m_Factory, repos, iSecAdmin);
	}
}
