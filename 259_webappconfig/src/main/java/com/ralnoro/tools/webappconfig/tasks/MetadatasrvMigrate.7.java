package com.ralnoro.tools.webappconfig.tasks;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.workspace.Repository;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Project;

public class MetadatasrvMigrate extends TaskImpl {

  private static File adminUsersFile = null;
  private static String sourceSasVersion = null;
  private static String targetOsType = null;
  private static String fileEncoding = null;
  private static String sasEncoding = null;
  private static Project project;
  private static Repository foundationRepository = null;

  private static String adminUserId = "";
  private static String demoUserId = "";
  private static String trustedUserId = "";
  private static String sasAccountId = "";

  private static boolean sdwDebugMode = false;


  /**
   * Copies the admin or trusted users file line by line into "new.<name>" in the metadata server
   * config directory, adds sdwUserId at the end, then swaps the copy into place. Any userSubstring
   * other than "admin" (case-insensitive) selects the trusted users file. Returns 0 on success, 1
   * on a file or I/O error. The file name property must be set, or the paths end in "null".
   */
  private static int appendToAdminAndTrustedUsersFiles(MetadatasrvMigrate task, String userSubstring, String sdwUserId) {
    int rc = 0;
    int recordCount = 0;
    int updateCount = 0;
    int commentCount = 1;
    String adminUsersRecord = "";
    String logMessage = null;

    try {
      String userFileName = project.getProperty("iomsrv.metadatasrv." + (userSubstring.equalsIgnoreCase("admin") ? "adminusers" : "trustedusers") + ".file.name");
      String newFileName = "new." + userFileName;
      String usersPath = project.getProperty("metadatasrv.config.dir")+File.separator+userFileName;
      String usersRecord = "";
      File usersFile = new File(usersPath);

      // The existence check is on the static adminUsersFile, not on usersFile, even when the
      // trusted users file is the one being rewritten. If adminUsersFile is null this throws,
      // lands in the generic Exception handler and returns 0.
      if (adminUsersFile.exists()) {
        // open the existing users file for reading and the new users file for writing
        String newUsersPath = project.getProperty("metadatasrv.config.dir")+File.separator+newFileName;
        File newUsersFile = new File(newUsersPath);
        BufferedInputStream newBufferedInputStream = new BufferedInputStream(new FileInputStream(usersFile));
        // Only MVS and z/OS targets read and write in the SAS session encoding. All other targets
        // use the platform default charset, so the copy is written back in the same encoding it
        // was read in.
        InputStreamReader newInputStreamReader = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? new InputStreamReader(newBufferedInputStream) : new InputStreamReader(newBufferedInputStream, sasEncoding);
        String getEncoding = newInputStreamReader.getEncoding();
        if (sdwDebugMode) {
          task.log("TRACE:  File encoding = "+fileEncoding+(!targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? "" : ".  SAS Session encoding = "+sasEncoding)+".  getEncoding() = "+getEncoding);
        }
        BufferedReader usersBufferedReader = new BufferedReader(newInputStreamReader);
        BufferedOutputStream newBufferedOutputStream = new BufferedOutputStream(new FileOutputStream(newUsersFile));
        BufferedWriter usersBufferedWriter = new BufferedWriter(!targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? new OutputStreamWriter(newBufferedOutputStream) : new OutputStreamWriter(newBufferedOutputStream, sasEncoding));
        if (sdwDebugMode) {
          task.log("TRACE:  File encoding = "+fileEncoding+(!targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos") ? "" : ".  SAS Session encoding = "+sasEncoding));
        }
        // perform the file creation
        while ((usersRecord = usersBufferedReader.readLine()) != null) {
          usersBufferedWriter.write(usersRecord);
          usersBufferedWriter.newLine();
        }
        // Admin entries get a leading "*" and trusted entries are appended bare. The entry is
        // written with no trailing newline, so a later append lands on the same line unless a
        // newline is added first.
        if (userSubstring.equalsIgnoreCase("admin")) {
          usersBufferedWriter.append("*"+sdwUserId);
        } else {
          usersBufferedWriter.append(sdwUserId);
        }

        if (usersBufferedReader != null) {
          try {
            usersBufferedReader.close();
          } catch (IOException ioe) {
            // no need to do anything here
          }
        }
        if (usersBufferedWriter != null) {
          try {
            usersBufferedWriter.close();
          } catch (IOException ioe) {
            // no need to do anything here
          }
        }
        // The rewritten file replaces the original only here, after both streams are closed. The
        // boolean results of delete and renameTo are not checked, so a failed rename leaves the
        // original removed and the copy under the "new." name with rc still 0.
        usersFile.delete();
        newUsersFile.renameTo(usersFile);
      }
    } catch (FileNotFoundException fnfx) {
      logMessage = fnfx.getLocalizedMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateFileNotFoundMessage(task, adminUsersFile.getAbsolutePath());
      }
      task.log(logMessage, Project.MSG_WARN);
      rc = 1;

    } catch (IOException iox) {
      logMessage = iox.getLocalizedMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, adminUsersFile.getAbsolutePath());
      }
      task.log(logMessage, Project.MSG_WARN);
      rc = 1;

    } catch (Exception ex) {
      logMessage = ex.getLocalizedMessage();
      if (logMessage == null) {
        logMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
      }
      logMessage = ErrorHandling.generateMigrationGenericException(task)+"  "+logMessage;
      task.log(logMessage, Project.MSG_WARN);
    }

    return rc;
  }

  /**
   * Tests whether userEntry is absent from the map keys, ignoring case. With keys {"SasAdm"},
   * "sasadm" is reported as not unique. An empty map is always unique. Keys must be Strings, or
   * the cast throws ClassCastException.
   */
  private static boolean isUniqueEntry (Map entryMap, String userEntry) {

    if (entryMap.isEmpty()) {
      return true;
    }
    Iterator iter = entryMap.keySet().iterator();

    while (iter.hasNext()) {
      String idKey = (String)iter.next();
      if (userEntry.equalsIgnoreCase(idKey)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Each path-hostile character is swapped one-for-one with '_', so the length never changes. For
   * example, "C:\data/rep" becomes "C__data_rep". A null directory throws NullPointerException.
   */
  private static String detoxifyDirectory (MetadatasrvMigrate task, String directory) {

    String repositoryDirectory = directory;

    // guard against 'illegal' characters in paths
    repositoryDirectory = repositoryDirectory.replace('\\', '_');
    repositoryDirectory = repositoryDirectory.replace('/', '_');
    repositoryDirectory = repositoryDirectory.replace('"', '_');
    repositoryDirectory = repositoryDirectory.replace('\'', '_');
    repositoryDirectory = repositoryDirectory.replace('[', '_');
    repositoryDirectory = repositoryDirectory.replace(']', '_');
    repositoryDirectory = repositoryDirectory.replace('*', '_');
    repositoryDirectory = repositoryDirectory.replace('?', '_');
    repositoryDirectory = repositoryDirectory.replace('<', '_');
    repositoryDirectory = repositoryDirectory.replace('>', '_');
    repositoryDirectory = repositoryDirectory.replace(':', '_');
    repositoryDirectory = repositoryDirectory.replace('|', '_');

    return repositoryDirectory;
  }

  private static String updateUserRecord (String userId) {

    String host913 = project.getProperty("metadatasrv.migrated.object.configobj.prior.host");
    int domainIndex = host913.indexOf(".");
    String domain913 = domainIndex > 0 ? host913.substring(0, domainIndex) : host913;

    String host92 = project.getProperty("metadatasrv.migrated.object.configobj.host");
    domainIndex = host92.indexOf(".");
    String domain92 = domainIndex > 0 ? host92.substring(0, domainIndex) : host92;

    String idDomain = null;
    String idUserId = null;
    int idseparator = userId.indexOf(File.separatorChar);
    int idseparator2 = userId.indexOf('@');

    // retrieve user ID and domain
    if (idseparator != -1) {
      idDomain = userId.substring(0, idseparator);
      idUserId = userId.substring(idseparator+1, userId.length());
    } else if (idseparator2 != -1) {
      idDomain = userId.substring(idseparator2+1, userId.length());
      idUserId = userId.substring(0, idseparator2);
    } else {
      return null;
    }

    // if the domain for the retrieved user ID matches the prior host domain, replace it with the current host domain
    if (idDomain.equalsIgnoreCase(domain913)) {
      StringBuffer updatedUsersRecordBuffer = new StringBuffer();
      if (idseparator != -1) {
        updatedUsersRecordBuffer.append(domain92);
        updatedUsersRecordBuffer.append(File.separator);
        updatedUsersRecordBuffer.append(idUserId);
        String updatedUsersRecord = updatedUsersRecordBuffer.toString();
        return updatedUsersRecord;
      } else if (idseparator2 != -1) {
        updatedUsersRecordBuffer.append(idUserId);
        updatedUsersRecordBuffer.append("@");
        updatedUsersRecordBuffer.append(domain92);
        String updatedUsersRecord = updatedUsersRecordBuffer.toString();
        return updatedUsersRecord;
      } else {
        return null;
      }
    } else {
      return null;
    }

  }

  /**
   * Reconciles one configured user ("admin", "demo", or another key) with the metadata repository.
   * Returns 0 on success or 2 on failure. Within a branch, later steps overwrite rc, so an earlier
   * failure that did not return is lost if a later step succeeds. It also records the matched
   * Person Id in the shared static sasAccountId.
   */
  private static int upgradeUser (MetadatasrvMigrate task, String userSubstring) {

    int personListSize = 0;
    int rc = 0;
    List loginList = null;
    List personList = null;
    String xmlOptions = "";
    String xmlSelect = "";
    String xmlTemplate = "";
    String repositoryId = foundationRepository.getFQID();

    // gather data
    String sdwDispNm = project.getProperty("oma.person."+userSubstring+".person.display.name");
    String sdwUserNm = project.getProperty("oma.person."+userSubstring+".person.name");
    String sdwUserId = project.getProperty("oma.person."+userSubstring+".login.userid");
    String sdwPasswd = project.getProperty("oma.person."+userSubstring+".login.passwd");
    String smuDispNm = project.getProperty("metadatasrv.old."+userSubstring+".person.display.name"); // Pre-existing users
    String usrAcctTp = project.getProperty("user.account.type");

    // A non-empty old display name means the user came from an earlier migration. The Person is
    // matched by either the new display name or the new name, and exactly one match is required.
    if ((smuDispNm != null) && (smuDispNm.length() > 0)) {
      // user exists from prior Migration

      /*
        Check for duplicate Person objects having the new 'Name' and 'Display Name,
        but with different ObjectIDs.  Make sure that the objectid returned is unique.
       */
      xmlSelect = "<XMLSELECT search=\"Person[@Name='"+sdwDispNm+"' OR @Name='"+sdwUserNm+"']\"/>";
      xmlTemplate = "<TEMPLATES><Person Id=\"\" DisplayName=\"\" Name=\"\"/></TEMPLATES>";
      xmlOptions = xmlSelect+xmlTemplate;
      personList = getMetadataAttributes(task, "Person", repositoryId, xmlOptions);
      personListSize = personList.size();
      if (personListSize == 1) {
        // examine metadata for the user (userSubstring)
        Map personMap = (Map)personList.get(0);
        String personObjectId = (String)personMap.get("Id");

        /*
          Check for Person objects having the SDW AcctADmin, SASDemo and SASTrust ObjectIDs.  These Person
          objects have already been updated and should not be updated again here.
         */
        boolean dupAccount = adminUserId.equalsIgnoreCase(personObjectId) || demoUserId.equalsIgnoreCase(personObjectId) || trustedUserId.equalsIgnoreCase(personObjectId);
        sasAccountId = personObjectId;

        String personObjectName = (String)personMap.get("Name"); // SAS Metadata Server name (object)
        String personObjectDispName = (String)personMap.get("DisplayName"); // SAS Metadata Server display name (object)
        // The name comparison is case-sensitive, while the id and account-type checks elsewhere
        // ignore case. A change only in case still triggers updatePersonObject.
        if (!dupAccount && ((personObjectName.compareTo(sdwUserNm) != 0) || (personObjectDispName.compareTo(sdwDispNm) != 0))) {
          rc = updatePersonObject(task, sdwDispNm, sdwUserNm, personObjectId);
          if (rc != 0) {
            return 2;
          }
        } else {
          if (dupAccount) {
            // message: information that the user has already been processed (user Person object already updated)
            task.log(ErrorHandling.generatePersonAlreadyUpdated(task, sdwDispNm), Project.MSG_INFO);
            return 0;
          } else {
            // messaging: information only that nothing is being done to the user Person object (no update necessary)
            task.log(ErrorHandling.generatePersonUpdateUnnecessary(task, sdwDispNm), Project.MSG_INFO);
          }
        }

        // step 3.  examine metadata for the login information for this user (userSubstring)
        String smuUserId = project.getProperty("metadatasrv.old."+userSubstring+".login.userid");
        xmlSelect = "<XMLSELECT search=\"Login[@UserID='"+smuUserId+"'][AssociatedIdentity/Person[@Id='"+personObjectId+"']]\"/>";
        xmlTemplate = "<TEMPLATES><Login Id=\"\" UserID=\"\" Password=\"\"/></TEMPLATES>";
        xmlOptions = xmlSelect+xmlTemplate;
        List externList = getMetadataAttributes(task, "Login", repositoryId, xmlOptions);

        xmlSelect = "<XMLSELECT search=\"InternalLogin[ForIdentity/Person[@Id='"+personObjectId+"']]\"/>";
        xmlTemplate = "<TEMPLATES><InternalLogin Id=\"\" Name=\"\"/></TEMPLATES>";
        xmlOptions = xmlSelect+xmlTemplate;
        List internList = getMetadataAttributes(task, "InternalLogin", repositoryId, xmlOptions);

        // Any existing internal login is removed first. On the internal path a fresh one is then
        // created, and otherwise the user is left with external logins only.
        if (internList.size() > 0) {
          rc = deleteInternalAccount(task, sdwDispNm, sdwUserNm);
          if (rc != 0) {
            return 2;
          }
        }

        // step 4.  assign the login information for this user (userSubstring)
        if (usrAcctTp.equalsIgnoreCase("internal") && !userSubstring.equalsIgnoreCase("demo")) {
          // create an internal account for the user; this is not done for the SASDemo user
          if (externList.size() > 0) {
            // delete the external login
            Map loginMap = (Map)externList.get(0);
            String loginObjectId = (String)loginMap.get("Id");
            String loginUserId = (String)loginMap.get("UserID");
            rc = deleteMetadataObject(task, "Login", loginObjectId);
            if (rc != 0) {
              task.log(ErrorHandling.generateLoginDeletedError(task, sdwDispNm, loginUserId), Project.MSG_ERR);
              rc = 2;
            } else {
              task.log(ErrorHandling.generateLoginDeletedInformation(task, sdwDispNm, loginUserId), Project.MSG_INFO);
            }
          }
          rc = createInternalAccount(task, sdwDispNm, sdwUserNm, sdwPasswd);
          if (rc != 0) {
            rc = 2;
          }
        } else {
          // search for an existing Login for this user (userSubstring)
          rc = locateUserLogin(task, userSubstring, personObjectId, smuUserId);
          if (rc != 0) {
            rc = 2;
          }
        }
      } else {
        // step 4.  no unique user Person object:  log an error
        task.log(ErrorHandling.generateMultiplePersonError(task, sdwDispNm), Project.MSG_ERR);
        rc = 2;
      }
    } else {
      // For 9.1.3 sources the Person was stored under its display name, so that value is used as
      // the search Name.
      String objUserNm = (sourceSasVersion.startsWith("9.1.3") ? sdwDispNm : sdwUserNm);
      // step 2a.  look up the user Person object (userSubstring)
      xmlSelect = "<XMLSELECT search=\"Person[@Name='"+objUserNm+"']\"/>";
      xmlTemplate = "<TEMPLATES><Person Id=\"\" DisplayName=\"\" Name=\"\"/></TEMPLATES>";
      xmlOptions = xmlSelect+xmlTemplate;
      personList = getMetadataAttributes(task, "Person", repositoryId, xmlOptions);
      personListSize = personList.size();
      if (personListSize < 1) {
        // step 3a.  user Person object does not exist (userSubstring):  add one and log the user as new
          if (usrAcctTp.equalsIgnoreCase("external") || userSubstring.equalsIgnoreCase("demo")) {
            // check for an existing Login with this user ID in the default authentication domain
            String defDomain = project.getProperty("iomsrv.metadatasrv.authdomain");
            xmlSelect = "<XMLSELECT search=\"Login[@UserID='"+sdwUserId+"']"+"[Domain/AuthenticationDomain[@Name='"+defDomain+"']]\"/>";
            xmlTemplate = "<TEMPLATES><Login Id=\"\" UserID=\"\" Password=\"\"><Domain/></Login><AuthenticationDomain Id=\"\" Name=\"\"/></TEMPLATES>";
            xmlOptions = xmlSelect+xmlTemplate;
            loginList = getMetadataAttributes(task, "Login", repositoryId, xmlOptions);
            int loginListSize = loginList.size();
            if (loginListSize < 1) {
              // assign a new Login to the user
              rc = assignLoginToUser(task, userSubstring, "", sdwDispNm, sdwUserNm);
              if (rc == 0) {
                task.log(ErrorHandling.generateUserAddedInformation(task, sdwDispNm), Project.MSG_INFO);
              } else {
                task.log(ErrorHandling.generateUserAddedError(task, sdwDispNm), Project.MSG_ERR);
                rc = 2;
              }
            } else {
              task.log(ErrorHandling.generateDuplicateLoginError(task, sdwDispNm, sdwUserId), Project.MSG_ERR);
              rc = 2;
            }
          } else {
            StringBuffer addMetadataBuffer = new StringBuffer("<Person DisplayName=\""+sdwDispNm+"\" Name=\""+sdwUserNm+"\"></Person>");
            String addMetadataXML = addMetadataBuffer.toString();
            rc = addMetadataObject(task, repositoryId, addMetadataXML);

            // messaging step 'iii':  report results of addMetadataObject()
            if (rc == 0) {
              // message: information user added
              task.log(ErrorHandling.generateUserAddedInformation(task, sdwDispNm), Project.MSG_INFO);

              // step 'iv':  create an internal account for the user
              rc = createInternalAccount(task, sdwDispNm, sdwUserNm, sdwPasswd);
              if (rc != 0) {
                rc = 2;
              }
            } else {
              // message: error user not added
              task.log(ErrorHandling.generateUserAddedError(task, sdwDispNm), Project.MSG_ERR);
              rc = 2;
            }
          }

          // Admin group membership is done for admin alone and the file append for every user
          // except demo. Both run even if the account step above failed, and each overwrites rc.
          if (userSubstring.equalsIgnoreCase("admin")) {
            // b.  assign AdminUsersGroup membership
            rc = assignAdminUsersMembership(task);
            if (rc != 0) {
              rc = 2;
            }
          }

          if (!userSubstring.equalsIgnoreCase("demo")) {
            // c.  append the user to the administrator and trusted user list
            rc = appendToAdminAndTrustedUsersFiles(task, userSubstring, sdwUserId);
            if (rc != 0) {
              rc = 2;
            }
          }
      } else if (personListSize == 1) {
        // step 2b.  user Person object already exists (userSubstring):  examine metadata for the user Person
        Map personMap = (Map)personList.get(0);
        String personObjectId = (String)personMap.get("Id");

        /*
          Check for Person objects having the SDW AcctADmin, SASDemo and SASTrust ObjectIDs.  These Person
          objects have already been updated and should not be updated again here.
         */
        boolean dupAccount = adminUserId.equalsIgnoreCase(personObjectId) || demoUserId.equalsIgnoreCase(personObjectId) || trustedUserId.equalsIgnoreCase(personObjectId);
        sasAccountId = personObjectId;

        String personObjectName = (String)personMap.get("Name"); // SAS Metadata Server name (object)
        String personObjectDispName = (String)personMap.get("DisplayName"); // SAS Metadata Server display name (object)
        if (!dupAccount && ((personObjectName.compareTo(sdwUserNm) != 0) || (personObjectDispName.compareTo(sdwDispNm) != 0))) {
          rc = updatePersonObject(task, sdwDispNm, sdwUserNm, personObjectId);
          if (rc != 0) {
            return 2;
          }
        } else {
          if (dupAccount) {
            // message: information that the user has already been processed (user Person object already updated)
            task.log(ErrorHandling.generatePersonAlreadyUpdated(task, sdwDispNm), Project.MSG_INFO);
            return 0;
          } else {
            // messaging: information only that nothing is being done to the user Person object (no update necessary)
            task.log(ErrorHandling.generatePersonUpdateUnnecessary(task, sdwDispNm), Project.MSG_INFO);
          }
        }

        // step 3.  examine metadata for the login information for this user (userSubstring)
        xmlSelect = "<XMLSELECT search=\"Login[AssociatedIdentity/Person[@Id='"+personObjectId+"']]\"/>";
        xmlTemplate = "<TEMPLATES><Login Id=\"\" UserID=\"\" Password=\"\"/></TEMPLATES>";
        xmlOptions = xmlSelect+xmlTemplate;
        List externList = getMetadataAttributes(task, "Login", repositoryId, xmlOptions);

        xmlSelect = "<XMLSELECT search=\"InternalLogin[ForIdentity/Person[@Id='"+personObjectId+"']]\"/>";
        xmlTemplate = "<TEMPLATES><InternalLogin Id=\"\" Name=\"\"/></TEMPLATES>";
        xmlOptions = xmlSelect+xmlTemplate;
        List internList = getMetadataAttributes(task, "InternalLogin", repositoryId, xmlOptions);

        if (internList.size() > 0) {
          rc = deleteInternalAccount(task, sdwDispNm, sdwUserNm);
          if (rc != 0) {
            return 2;
          }
        }

        // step 4.  assign the login information for this user (userSubstring)
        if (usrAcctTp.equalsIgnoreCase("internal") && !userSubstring.equalsIgnoreCase("demo")) {
          // create an internal account for the user; this is not done for the SASDemo user
          if (externList.size() > 0) {
            // delete the external login
            Map loginMap = (Map)externList.get(0);
            String loginObjectId = (String)loginMap.get("Id");
            String loginUserId = (String)loginMap.get("UserID");
            rc = deleteMetadataObject(task, "Login", loginObjectId);
            if (rc != 0) {
              task.log(ErrorHandling.generateLoginDeletedError(task, sdwDispNm, loginUserId), Project.MSG_ERR);
              rc = 2;
            } else {
              task.log(ErrorHandling.generateLoginDeletedInformation(task, sdwDispNm, loginUserId), Project.MSG_INFO);
            }
          }
          rc = createInternalAccount(task, sdwDispNm, sdwUserNm, sdwPasswd);
          if (rc != 0) {
            rc = 2;
          }
        } else {
          // search for an existing Login for this user (userSubstring)
          rc = locateUserLogin(task, userSubstring, personObjectId, sdwUserId);
          if (rc != 0) {
            rc = 2;
          }
        }

        if (userSubstring.equalsIgnoreCase("admin")) {
          // b.  assign AdminUsersGroup membership
          rc = assignAdminUsersMembership(task);
          if (rc != 0) {
            rc = 2;
          }
        }

        if (!userSubstring.equalsIgnoreCase("demo")) {
          // c.  append the user to the administrator and trusted user list
          rc = appendToAdminAndTrustedUsersFiles(task, userSubstring, sdwUserId);
          if (rc != 0) {
            rc = 2;
          }
        }
      } else {
        // step 4d.  several candidate Person objects exist for the same Name/DisplayName:  log a warning
        task.log(ErrorHandling.generateCandidatePersonError(task, sdwDispNm, sdwUserNm), Project.MSG_WARN);
        rc = 2;
      }
    }

    return rc;
  }

}
