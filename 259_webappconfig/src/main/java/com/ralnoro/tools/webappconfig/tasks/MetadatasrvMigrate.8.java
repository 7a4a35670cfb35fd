package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.workspace.Repository;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Project;

public class MetadatasrvMigrate extends TaskImpl {

    private static String     sourceSasVersion         = null;

    private static Project    project                  = null;
    private static Repository foundationRepository     = null;
    private static MdOMRConnection metadataWorkspace  = null;
    private static String     errorMessage             = null;
    private static String     exceptionMessage         = null;

 /**
 *  Add internal account
 *
 * @param     task - Task object for logging messages
 * @param     displayName - User account display name
 * @param     userName    - User account name
 * @param     password    - User account password
 * @return    return code -  0=successful; 2=error
 */
private static int createInternalAccount(MetadatasrvMigrate task, String displayName, String userName, String password)
{
	int rc = 0;
	String logMessage = null;

	try {
		ISecurity_1_1 isecurityConnection;

		// A fresh ISecurity_1_1 connection is requested from the shared metadata connection on
		// every call, so metadataWorkspace must already be set and connected before this runs.
		isecurityConnection = metadataWorkspace.MakeISecurityConnection();

		// The password is set before the login options, so the options are applied to an internal
		// account that already exists.
		isecurityConnection.SetInternalPassword( userName, password );
		// Internal login options for the new account
		isecurityConnection.SetInternalLoginUserOptions( userName
		                                                ,false
		                                                ,false
		                                                ,true
		                                                ,true
		                                                ,0
		                                                ,true
		                                                ,false
		                                                ,false
		                                                ,0L
		                                                );

		task.log( ErrorHandling.generateInternalAccountCreatedInformation(task,displayName), Project.MSG_INFO );
	}
	catch (GenericError ge) {
		// Unlike the other handlers, a GenericError without a message is logged as null, with no
		// disclaimer and no prefix.
		logMessage = ge.getLocalizedMessage();
		task.log( logMessage, Project.MSG_ERR );
		rc = 2;
    }
	catch (MdException mx) {
		// exceptionMessage is a static field shared by every method, so it keeps the last failure
		// text across calls and is not thread-confined.
		exceptionMessage = mx.getLocalizedMessage();
		if (exceptionMessage == null) {
			// Put together a generic exception disclaimer.
			exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
	    }
		logMessage = ErrorHandling.generateMigrationMdException(task) + "  " + exceptionMessage;
		task.log( logMessage, Project.MSG_ERR );
		rc = 2;
    }
	catch (RemoteException rx) {
		exceptionMessage = rx.getLocalizedMessage();
		if (exceptionMessage == null) {
			// Put together a generic exception disclaimer.
			exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
	    }
	    logMessage = ErrorHandling.generateMigrationRemoteException(task) + "  " + exceptionMessage;
		task.log( logMessage, Project.MSG_ERR );
		rc = 2;
    }
	return(rc);
}

 /**
 *  Delete internal account
 *
 * @param     task - Task object for logging messages
 * @param     displayName - User account display name
 * @param     userName    - User account name
 * @return    return code -  0=successful; 2=error
 */
private static int deleteInternalAccount(MetadatasrvMigrate task, String displayName, String userName)
{
	int rc = 0;
	String logMessage = null;

	try {
		ISecurity_1_1 isecurityConnection;

		isecurityConnection = metadataWorkspace.MakeISecurityConnection();

		// Only the internal login is removed, by user name. The Person and any external Logins
		// stay in place.
		isecurityConnection.DeleteInternalLogin( userName );

		task.log( ErrorHandling.generateInternalAccountDeletedInformation(task,displayName), Project.MSG_INFO );
	}
	catch (GenericError ge) {
		exceptionMessage = ge.getLocalizedMessage();
		if (exceptionMessage == null) {
			// Put together a generic exception disclaimer.
			exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
        }
		errorMessage = ErrorHandling.generateGenericErrorMessage(task) + "  " + exceptionMessage;
		task.log( errorMessage, Project.MSG_ERR );
		rc = 2;
    }
	catch (MdException mx) {
		exceptionMessage = mx.getLocalizedMessage();
		if (exceptionMessage == null) {
			// Put together a generic exception disclaimer.
			exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
	    }
		logMessage = ErrorHandling.generateMigrationMdException(task) + "  " + exceptionMessage;
		task.log( logMessage, Project.MSG_ERR );
		rc = 2;
    }
	catch (RemoteException rx) {
		exceptionMessage = rx.getLocalizedMessage();
		if (exceptionMessage == null) {
			// Put together a generic exception disclaimer.
			exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
	    }
	    logMessage = ErrorHandling.generateMigrationRemoteException(task) + "  " + exceptionMessage;
		task.log( logMessage, Project.MSG_ERR );
		rc = 2;
    }
	return(rc);
}

    /**
    *  Handle SAS User attributes to locate User's Login metadata object
    *  - Updates the UserID of the Person's Login in the default authentication domain,
    *    or assigns a new Login to the Person when none is found.
    *
    * @param     task - Task object for logging messages
    * @param     userSubstring - Person name substring
    * @param     personObjectId - Person object Id
    * @param     theUserId - (real) User ID value
    * @return    return code: 0===successful; 2===error
    */

    private static int locateUserLogin(MetadatasrvMigrate task, String userSubstring, String personObjectId, String theUserId) {

        int rc = 0;
        String xmlOptions = "";
        String xmlSelect = "";
        String xmlTemplate = "";
        String repositoryId = foundationRepository.getFQID();
        // These values come from Ant project properties; a missing key gives null, which is then
        // spliced into the search text as the literal "null".
        String theDispNm = project.getProperty("oma.person." + userSubstring + ".person.display.name");
        String theUserNm = project.getProperty("oma.person." + userSubstring + ".person.name");
        String sdwUserId = project.getProperty("oma.person." + userSubstring + ".login.userid");
        String defDomain = project.getProperty("iomsrv.metadatasrv.authdomain");

        // Without a configured display name, take the names from the Person object;
        // SAS 9.1.3 sources use fixed user names.
        if (theDispNm == null || theDispNm.length() <= 0) {

            // NOTE:  Search Person by object Id
            xmlSelect = "<XMLSELECT search=" + "\"Person[@Id=" + "'" + personObjectId + "'" + "]" + "\"/>";
            // Empty-valued attributes in a TEMPLATES element name the fields to return for each
            // match; the result maps are then keyed by these names, so "Name" and "DisplayName"
            // read below must stay listed here.
            xmlTemplate = "<TEMPLATES><Person DisplayName=" + '"' + '"' + " Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;
            List personList = getMetadataAttributes( task, "Person", repositoryId, xmlOptions );
            if (personList.size() == 1) {
                Map personMap = (Map)personList.get(0);
                // Both names stay unchanged when the search does not find exactly one Person, so
                // the Login assigned further down may carry null display and user names.
                theDispNm = (sourceSasVersion.startsWith("9.1.3")) ? (String)personMap.get("Name") : (String)personMap.get("DisplayName");
                // For a 9.1.3 source the Person Name serves as the display name and the user name
                // comes from a fixed mapping: "admin" gives sasadm, "demo" gives sasdemo, and any
                // other substring gives sastrust.
                theUserNm = (sourceSasVersion.startsWith("9.1.3")) ?
                    ((userSubstring.equalsIgnoreCase("admin")) ? "sasadm" : ((userSubstring.equalsIgnoreCase("demo")) ? "sasdemo" : "sastrust")) : (String)personMap.get("Name");
            }
        }

        // NOTE:  XML Metadata Search Query
        xmlSelect = "<XMLSELECT search=" + "\"Login" + (!theUserId.contentEquals("") ? "[@UserID=" + "'" + theUserId + "'" + "]" : "")
            + "[AssociatedIdentity/Person[@Id=" + "'" + personObjectId + "'" + "]]" + "[Domain/AuthenticationDomain[@Name=" + "'" + defDomain + "'" + "]]" + "\"/>";
        // The nested Domain element makes each Login map carry a "Domain" list of
        // AuthenticationDomain maps, which the Login summary below reads to get the domain Name.
        xmlTemplate = "<TEMPLATES><Login Id=" + '"' + '"' + " UserID=" + '"' + '"' + " Password=" + '"' + '"' + "><Domain/></Login><AuthenticationDomain Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
        xmlOptions = xmlSelect + xmlTemplate;
        List loginList = getMetadataAttributes( task, "Login", repositoryId, xmlOptions );

        String loginObjectId = "";
        // Only an exact single match is updated in place; zero matches, or several ambiguous ones,
        // fall through to creating and associating a new Login.
        if (loginList.size() == 1) {
            Map loginMap = (Map)loginList.get(0);
            loginObjectId = (String)loginMap.get("Id");

            // UserID Attribute
            rc = updateLoginObject( task, !userSubstring.equalsIgnoreCase("demo"), sdwUserId, "", theDispNm, loginObjectId );
            if (rc != 0) {
                rc = 2;
            }
        }
        else {
            // A null personObjectId is never passed here, so the new Login is always associated by
            // ObjRef and assignLoginToUser logs no update message for it.
            rc = assignLoginToUser(task, userSubstring, personObjectId, theDispNm, theUserNm);
        }
        return( rc );
    }

    /**
    *  Handle SAS User metadata objects
    *  - Summarizes the account's Logins and stores the instruction details as project properties.
    *
    * @param     task - Task object for logging messages
    * @param     userSubstring - Person name substring
    * @return    return code: 0===successful; 2===error
    */

    private static int summarizeSasUserAccountLogins(MetadatasrvMigrate task, String userSubstring) {

        int rc = 0;
        String docpartMessage = "";
        String loginAuthDomainMessage = "";
        String xmlOptions = "";
        String xmlSelect = "";
        String xmlTemplate = "";
        String userAccountType = project.getProperty("user.account.type");     // internal, external
        String localizedDocpartFragmentLogin = project.getProperty("instructions_metadatasrv_details_login.txt");
        String localizedDocpartFragmentDomain = project.getProperty("instructions_metadatasrv_details_auth_domain.txt");
        String repositoryId = foundationRepository.getFQID();

        String sdwDispNm = project.getProperty("oma.person." + userSubstring + ".person.display.name");
        String extDispNm = (sdwDispNm != null && sdwDispNm.length() > 0) ? sdwDispNm :
            project.getProperty("oma.person." + userSubstring + ((userAccountType.equalsIgnoreCase("external")) ? ".person.display.name.external" : ".person.display.name.internal") );

        String sdwUserNm = project.getProperty("oma.person." + userSubstring + ".person.name");
        String extUserNm = (sdwUserNm != null && sdwUserNm.length() > 0) ? sdwUserNm :
            project.getProperty("oma.person." + userSubstring + ".person.name.external");

        String sdwUserId = project.getProperty("oma.person." + userSubstring + ".login.userid");
        // For internal accounts other than demo the domain is left empty, so the external Login
        // search below matches only Logins whose domain Name is empty, and the summary carries no
        // domain fragment.
        String defDomain = (userAccountType.equalsIgnoreCase("external") || userSubstring.equalsIgnoreCase("demo")) ? project.getProperty("iomsrv.metadatasrv.authdomain") : "";

        // NOTE:  Search from Person Name
        xmlSelect = "<XMLSELECT search=" + "\"Person[@Name=" + "'" + extUserNm + "'" + "]" + "\"/>";
        xmlTemplate = "<TEMPLATES><Person Id=" + '"' + '"' + " DisplayName=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
        xmlOptions = xmlSelect + xmlTemplate;
        List personList = getMetadataAttributes( task, "Person", repositoryId, xmlOptions );
        if (personList.size() == 1) {
            Map personMap = (Map)personList.get(0);
            String personObjectId = (String)personMap.get("Id");

            // NOTE:  Get existing External Logins for Person
            xmlSelect = "<XMLSELECT search=" + "\"Login" + "[@UserID=" + "'" + sdwUserId + "'" + "]"
                    + "[AssociatedIdentity/Person[@Id=" + "'" + personObjectId + "'" + "]]"
                    + "[Domain/AuthenticationDomain[@Name=" + "'" + defDomain + "'" + "]]" + "\"/>";
            xmlTemplate = "<TEMPLATES><Login Id=" + '"' + '"' + " UserID=" + '"' + '"' + " Password=" + '"' + '"' + "><Domain/></Login><AuthenticationDomain Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;
            List externList = getMetadataAttributes( task, "Login", repositoryId, xmlOptions );

            // NOTE:  Get existing Internal Logins for Person
            xmlSelect = "<XMLSELECT search=" + "\"InternalLogin[ForIdentity/Person[@Id=" + "'" + personObjectId + "'" + "]]" + "\"/>";
            xmlTemplate = "<TEMPLATES><InternalLogin Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
            xmlOptions = xmlSelect + xmlTemplate;
            List internList = getMetadataAttributes( task, "InternalLogin", repositoryId, xmlOptions );

            // Report the account when it has one matching external Login or any internal Login
            if (externList.size() == 1 || internList.size() > 0) {
                task.log( ((userSubstring.equalsIgnoreCase("admin")) ?
                           ErrorHandling.generateAdminAccountSummary(task, extDispNm, sdwUserId, defDomain) :
                          (userSubstring.equalsIgnoreCase("demo")) ?
                           ErrorHandling.generateDemoAccountSummary(task, extDispNm, sdwUserId, defDomain) :
                           ErrorHandling.generateTrustedAccountSummary(task, extDispNm, sdwUserId, defDomain)
                         ), Project.MSG_INFO );

                Map loginMap = (externList.size() == 1) ? (Map)externList.get(0) : (Map)internList.get(0);
                String loginObjectId = (String)loginMap.get("Id");

               // NOTE:  List all Logins of the Person
                xmlSelect = "<XMLSELECT search=" + "\"Login[AssociatedIdentity/Person[@Id=" + "'" + personObjectId + "'" + "]]\"/>";
                xmlTemplate = "<TEMPLATES><Login Id=" + '"' + '"' + " UserID=" + '"' + '"' + " Password=" + '"' + '"' + "><Domain/></Login><AuthenticationDomain Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
                xmlOptions = xmlSelect + xmlTemplate;
                List docpartList = getMetadataAttributes( task, "Login", repositoryId, xmlOptions );
                for (int i=0; i<docpartList.size(); i++) {
                    Map docpartMap = (Map)docpartList.get(i);
                    String docpartLoginObjectId = (String)docpartMap.get("Id");

                    // NOTE:  Skip the Login already reported
                    if (!(loginObjectId.length() > 0 && loginObjectId.equalsIgnoreCase(docpartLoginObjectId))) {
                        String loginUserId = (String)docpartMap.get("UserID");
                        String authDomainName = "";
                        List domainList = (List)docpartMap.get("Domain");
                        if (domainList != null && domainList.size() > 0) {
                            Map domainMap = (Map)domainList.get(0);
                            authDomainName = (String)domainMap.get("Name");
                        }
                        // The list header is opened and logged only once, before the first Login
                        // that is not skipped, so a Person with no other Logins gets an empty
                        // loginlist property.
                        if (docpartMessage.length() == 0) {
                            docpartMessage = "<ol> ${line.separator}";
                            task.log( ErrorHandling.generateAccountLoginListSummary(task), Project.MSG_INFO );
                        }

                        loginAuthDomainMessage = ErrorHandling.generateAccountDocpartFragmentLogin(task, localizedDocpartFragmentLogin, loginUserId);
                        // Both checks test the same thing, that the name is not empty. A domain
                        // Name missing from the map would throw here, because a null is never
                        // replaced by "".
                        if (authDomainName.length() > 0 && !authDomainName.equalsIgnoreCase("")) {
                            loginAuthDomainMessage += ErrorHandling.generateAccountDocpartFragmentAuthDomain(task, localizedDocpartFragmentDomain, authDomainName);
                        }
                        docpartMessage += "<li>" + loginAuthDomainMessage + "</li> ${line.separator}";

                        loginAuthDomainMessage = ErrorHandling.generateAccountDocpartLoginList(task, loginUserId, authDomainName);
                        task.log( loginAuthDomainMessage, Project.MSG_INFO );
                    }
                }
            }
        }
        // These three properties are set even when no single Person was found, holding the
        // configured names and an empty loginlist.
        String propertyName = "metadatasrv.instructions.details." + userSubstring + ".name";
        project.setProperty( propertyName, extDispNm );

        loginAuthDomainMessage = ErrorHandling.generateAccountDocpartFragmentLogin(task, localizedDocpartFragmentLogin, sdwUserId);
        if (defDomain.length() > 0 && !defDomain.equalsIgnoreCase("")) {
            loginAuthDomainMessage += ErrorHandling.generateAccountDocpartFragmentAuthDomain(task, localizedDocpartFragmentDomain, defDomain);
        }
        propertyName = "metadatasrv.instructions.details." + userSubstring + ".sdwlogin";
        project.setProperty( propertyName, loginAuthDomainMessage );

        // The closing tags pair with the "<ol>" opened in the loop and also end an enclosing list
        // item that this method never opens. An empty message stays empty.
        docpartMessage += (((docpartMessage.length() > 0)) ?  "</ol></li> ${line.separator}" : "");
        propertyName = "metadatasrv.instructions.details." + userSubstring + ".loginlist";
        project.setProperty( propertyName, docpartMessage );

        return( rc );
    }

 /**
 *  Add a Login object in the default authentication domain
 *
 * @param     task - Task object for logging messages
 * @param     displayName - Login Name  (do not add quotes)
 * @param     userId - UserID Name  (typically, the login user id) (do not add quotes)
 * @return    return code -  0=successful; 2=error
 */

    private static int addLoginObject(MetadatasrvMigrate task, String displayName, String userId) {

        int rc = 0;
        String repositoryId = foundationRepository.getFQID();
        String defDomain = project.getProperty("iomsrv.metadatasrv.authdomain");

        // NOTE:  XML Metadata Search Query
        String xmlSelect = "<XMLSELECT search=" + "\"AuthenticationDomain[@Name=" + "'" + defDomain + "'" + "]\"/>";
        String xmlTemplate = "<TEMPLATES><AuthenticationDomain Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
        String xmlOptions = xmlSelect + xmlTemplate;
        List domainList = getMetadataAttributes( task, "AuthenticationDomain", repositoryId, xmlOptions );
        String domainAttribute;
        // The closing quote of the attribute value is added with the Login XML below
        if (domainList.size() == 1) {
            Map domainMap = (Map)domainList.get(0);
            String domainObjectId = (String)domainMap.get("Id");
            domainAttribute = "ObjRef=" + "'" + domainObjectId;
        }
        else {
            domainAttribute = "Name=" + "'" + defDomain;
        }

        // NOTE:  Login Object with its authentication domain
        String addMetadataXML = "<Login Name='Login."
        + displayName + "' UserId='"
        + userId + "'>"
        + "<Domain>"
        + "<AuthenticationDomain " + domainAttribute + "'/>"
        + "</Domain>"
        + "</Login>";
        // The new Login is not yet tied to a Person; assignLoginToUser makes that association in a
        // second step.
        rc = addMetadataObject( task, repositoryId, addMetadataXML );
        if (rc != 0) {
            task.log( ErrorHandling.generateLoginAddedError(task,displayName,userId), Project.MSG_ERR );
            rc = 2;
        }
        else {
            task.log( ErrorHandling.generateLoginAddedInformation(task,displayName,userId), Project.MSG_INFO );
        }
        return( rc );
    }

    /**
    *  Assign a new Login to a Person
    *
    * @param     task - Task object for logging messages
    * @param     userSubstring - Person name substring
    * @param     personObjectId - Person object Id (may be empty)
    * @param     displayName - Login Name  (do not add quotes)
    * @param     objectName - Person Name used when no Person object Id is given (do not add quotes)
    * @return    return code -  0=successful; 2=error
    */
    private static int assignLoginToUser(MetadatasrvMigrate task, String userSubstring, String personObjectId, String displayName, String objectName) {
        int rc = 0;
        String sdwUserId = project.getProperty("oma.person." + userSubstring + ".login.userid");
        // The Login is created first and then looked up again by UserID and domain to get its
        // server-assigned Id for the association update.
        rc = addLoginObject(task, displayName, sdwUserId);
        if (rc == 0) {
            String repositoryId = foundationRepository.getFQID();
            String defDomain = project.getProperty("iomsrv.metadatasrv.authdomain");

            // NOTE:  XML Metadata Search Query
            String xmlSelect = "<XMLSELECT search=" + "\"Login" + "[@UserID=" + "'" + sdwUserId + "'" + "]"
                + "[Domain/AuthenticationDomain[@Name=" + "'" + defDomain + "'" + "]]" + "\"/>";
            String xmlTemplate = "<TEMPLATES><Login Id=" + '"' + '"' + " UserID=" + '"' + '"' + " Password=" + '"' + '"' + "><Domain/></Login><AuthenticationDomain Id=" + '"' + '"' + " Name=" + '"' + '"' + "/></TEMPLATES>";
            String xmlOptions = xmlSelect + xmlTemplate;
            List loginList = getMetadataAttributes( task, "Login", repositoryId, xmlOptions );
            // If the new Login cannot be found again as a single match, rc stays 0 even though no
            // Person was associated.
            if (loginList.size() == 1) {
                Map loginMap = (Map)loginList.get(0);
                String loginObjectId = (String)loginMap.get("Id");

                // NOTE:  Update Login User reference (by object Id, else by DisplayName and Name)
                String updateLoginXML = "<Login Id='" + loginObjectId + "'>"
                + "<AssociatedIdentity>"
                + ((personObjectId != null && personObjectId.length() > 0) ? "<Person ObjRef='" + personObjectId + "'/>" : "<Person DisplayName='" + displayName + "' Name='" + objectName +  "'/>")
                + "</AssociatedIdentity>"
                + "</Login>";
                rc = updateMetadataAssociations( task, updateLoginXML );
                // The outcome is logged only when no Person Id was given; with an Id the caller
                // gets just the return code.
                if (personObjectId == null || personObjectId.length() <= 0) {
                   if (rc != 0) {
                       task.log( ErrorHandling.generateLoginUpdatedError(task,displayName,sdwUserId), Project.MSG_ERR );
                   }
                   else {
                       task.log( ErrorHandling.generateLoginUpdatedInformation(task,displayName,sdwUserId), Project.MSG_INFO );
                   }
                }
                if (rc != 0) {
                    rc = 2;
                }
            }
        }
        else {
            task.log( ErrorHandling.generateLoginAddedError(task,displayName,sdwUserId), Project.MSG_ERR );
            rc = 2;
        }
        return( rc );
    }

    /**
    *  Reset the UserID of a Login object
    *
    * @param     task - Task object for logging messages
    * @param     setPasswordFlag - not used
    * @param     userId - Login User ID
    * @param     password - not used
    * @param     displayName - Person's DisplayName/Login Name
    * @param     loginObjectId - Login Object Id
    * @return    return code -  0=successful; 2=error
    */

    private static int updateLoginObject(MetadatasrvMigrate task, boolean setPasswordFlag, String userId, String password, String displayName, String loginObjectId) {
        int rc = 0;
        List nameList = new ArrayList();
        List valueList = new ArrayList();
        String logMessage = null;

        // Only the UserID attribute is rewritten; the password and setPasswordFlag arguments have
        // no effect.
        nameList.add("UserID");
        valueList.add(userId);
        rc = updateMetadataAttributes( task, "Login", loginObjectId, nameList, valueList );
        if (rc != 0) {
            task.log( ErrorHandling.generateLoginUpdatedError(task,displayName,userId), Project.MSG_ERR );
            rc = 2;
        }
        else {
            task.log( ErrorHandling.generateLoginUpdatedInformation(task,displayName,userId), Project.MSG_INFO );
        }
        return( rc );
    }
}
