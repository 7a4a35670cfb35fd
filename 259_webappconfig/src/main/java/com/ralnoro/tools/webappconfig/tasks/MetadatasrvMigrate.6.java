package com.ralnoro.tools.webappconfig.tasks;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.util.Strings;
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
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.Project;

public class MetadatasrvMigrate extends TaskImpl {

	/**
	 * admin &amp; trusted users objects
	 */
	
	private static File adminUsersFile = null;
	
	private static String adminUsersPath = null;
	
	private static String sourceSasVersion = null;
	
	private static String targetOsType = null;
	
	private static String fileEncoding = null;

	private static String sasEncoding = null;
	
	private static Project project;

	private static Repository foundationRepository = null;
	
	private static String administratorGroupId = "";
	
	private static String administratorGroupName = "";
	
	private static String unrestrictedGroupId = "";
	
	private static String unrestrictedGroupName = "";
	
	private static boolean sdwDebugMode = false;
	
	/**
	 * @param host String
	 * @return String
	 */
	
	private static String convertToIPAddress( String host) {
		
		//
		//  Convert the SAS login host short name to an IP address.
		//
		
		String ipHostAddress = null;
		
		// Returns null when host is null, empty or cannot be resolved; "localhost" in any case
		// resolves to this machine's own address instead of the loopback name.
		try {
			
			if (!isEmpty(host)) {
				
				boolean islocalHost = Strings.equal(host, "localhost", false, true);
				InetAddress address;
				
				if (islocalHost) {
					
					address = InetAddress.getLocalHost();
					
				}
				else {
					
					address = InetAddress.getByName(host);
					
				}
				
				ipHostAddress = address.getHostAddress();
				
			}
			
		} catch (UnknownHostException unknownHost) {
			
			//  An unresolvable host yields null.
			ipHostAddress = null;
			
		}
		
		return ipHostAddress;
		
	}	
	
	/**
	 * @param str String
	 * @return boolean
	 */
	
	public static boolean isEmpty(String str) {
		
		boolean isEmpty = false;
		
		// Null and zero length both count as empty; whitespace-only strings do not.
		if (str == null) {
			
			isEmpty = true;
			
		}
		else if (str.length() <= 0) {
			
			isEmpty = true;
			
		}
		
		return isEmpty;
		
	}
	
	/**
	 * @param task MetadatasrvMigrate
	 * @return int
	 */
	
	private static int assignAdminUsersMembership(MetadatasrvMigrate task) {
		
		//
		//  Create missing admin users group assignments.  All listed admin users
		//  must be members of the SASAdministrators group.  All admin users marked
		//  as unrestricted (leading '*') must also be members of the
		//  META: Unrestricted Users Role group.
		//
		
		int rc = 0;
		
		// The admin users file is the metadata config directory joined with the configured file
		// name; if the file is missing the method does nothing and returns 0.
		adminUsersPath = project.getProperty("metadatasrv.config.dir") + File.separator + 
				         project.getProperty("iomsrv.metadatasrv.adminusers.file.name");
        adminUsersFile = new File(adminUsersPath);
        
        if (adminUsersFile.exists()) {
        	
        	List objectList = null;
            
            String adminUsersRecord = "";
            String logMessage = null;
    		String repositoryId = foundationRepository.getFQID();

            /**
             * Get the admin and unrestricted group ids &amp; display names
             */
            
            String xmlSelect = "<XMLSELECT search=\"IdentityGroup[@Name='META: Unrestricted Users Role' OR @Name='SASAdministrators']\"/>";
            String xmlTemplate = "<TEMPLATES><IdentityGroup DisplayName=\"\" Id=\"\" Name=\"\"/></TEMPLATES>";
            String xmlOptions = xmlSelect + xmlTemplate;
            objectList = getMetadataAttributes(task,"IdentityGroup",repositoryId,xmlOptions);
            
            // Any group not named SASAdministrators is taken as the unrestricted role, since the
            // select returns only those two names. If one is not found, its id and name stay at
            // their last value, empty by default.
            for (int i = 0; i < objectList.size(); i++) {
        		
        		Map identityGroupMap = (Map) objectList.get(i);
        		String identityGroupName = (String) identityGroupMap.get("Name");
        		
        		if (identityGroupName.equals("SASAdministrators")) {
        			
        			administratorGroupId = (String) identityGroupMap.get("Id");
        			administratorGroupName = (String) identityGroupMap.get("DisplayName");
        			
        		}
        		else {
        			
        			unrestrictedGroupId = (String) identityGroupMap.get("Id");
        			unrestrictedGroupName = (String) identityGroupMap.get("DisplayName");
        			
        		}
        		
        	}
        
            try {
            	
    			/**
    			 * Read the file and assign the group memberships of each admin user.
    			 */
            	
    			BufferedInputStream adminBufferedInputStream = new BufferedInputStream(new FileInputStream(adminUsersFile));

    			// On mvs or zos the file is read with the SAS session encoding; every other target
    			// uses the platform default charset, so the same rule must hold when the file is
    			// written back.
    			InputStreamReader adminInputStreamReader = (!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ? 
    				                                                                                    new InputStreamReader(adminBufferedInputStream) : 
    				                                                                                    new InputStreamReader(adminBufferedInputStream,sasEncoding);
    				
    			String adminEncoding = adminInputStreamReader.getEncoding();
    			if (sdwDebugMode) task.log("TRACE:  File encoding = "+ fileEncoding +
    					           ((!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ?
    					           "" : ".  SAS Session encoding = "+ sasEncoding) +
    					           ".  getEncoding() = "+ adminEncoding);    			
            	
            	BufferedReader adminUsersReader = new BufferedReader(adminInputStreamReader);

            	task.log(ErrorHandling.generateGroupMemberAssignment(task),Project.MSG_INFO);
            	
            	while ((adminUsersRecord = adminUsersReader.readLine()) !=  null) {
            		
            		adminUsersRecord = adminUsersRecord.trim();
                    
            		// Lines starting with ";" are comments. A line of only "*" leaves an empty
            		// userid and is skipped.
            		if (!(adminUsersRecord.startsWith(";"))) {
            	
            			boolean unrestrictedUserFlag = adminUsersRecord.startsWith("*") ? true : false;
                		// A leading "*" marks an unrestricted user and is stripped before the
                		// userid is used; "*abc" gives "abc" with the flag set.
                		String administratorUserId = adminUsersRecord.substring(unrestrictedUserFlag ? 1 : 0, adminUsersRecord.length());
                		
                		if (administratorUserId.length() > 0) {
                			
                			// rc holds only the result of the last user processed, so an earlier
                			// failed assignment is hidden if a later one succeeds.
                			rc = assignAdminUserRoles(task,administratorUserId,unrestrictedUserFlag);
                			
                		}

            		}
                
            	}
            	
                if (adminUsersReader != null) {
                	
                	try {
                		
                		adminUsersReader.close();
                		
                	} catch (java.io.	IOException ignored) {
                		
                	}
                	
                }
                
    		}
    		catch (FileNotFoundException fnfx) {
    			
    			logMessage = fnfx.getLocalizedMessage();
    			
    			if (logMessage == null) {
    				
    				logMessage = ErrorHandling.generateFileNotFoundMessage(task, adminUsersFile.getAbsolutePath());
    				
    			}
    			
    			task.log(logMessage,Project.MSG_WARN);
    			rc = 1;
    			
    		} 
    		catch (IOException iox) {
    			
    			logMessage = iox.getLocalizedMessage();
    			
    			if (logMessage == null) {
    				
    				logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, adminUsersFile.getAbsolutePath());
    				
    			}
    			
    			task.log(logMessage,Project.MSG_WARN);
    			rc = 1;
    			
    		}
            
        }
        
        return rc;
        
	}
	
	/**
	 * @param task MetadatasrvMigrate
	 * @param adminUser String
	 * @param unrestrictedUserFlag boolean
	 * @return int
	 */
	
	private static int assignAdminUserRoles(MetadatasrvMigrate task, String adminUser, boolean unrestrictedUserFlag) {
		
		int rc = 0;
		
		String idDomain = null;
		String idUserId = null;
		
		// A userid holding the platform file separator is split as domain + separator + user;
		// otherwise "user@domain" is split at the first '@'; otherwise it has no domain.
		int idseparator = adminUser.indexOf(File.separatorChar);
		int idseparator2 = adminUser.indexOf('@');
		
		if (idseparator != -1) {
			
			idDomain = adminUser.substring(0,idseparator);
			idUserId = adminUser.substring(idseparator+1,adminUser.length());

		}
		else if (idseparator2 != -1) {
			
			idDomain = adminUser.substring(idseparator2+1,adminUser.length());
			idUserId = adminUser.substring(0,idseparator2);
			
		}
		else {
			
			idDomain = null;
			idUserId = adminUser;
			
		}
		
		String repositoryId = foundationRepository.getFQID();
        
		// With a domain, both login forms are searched, "domain<sep>user" and "user@domain", so
		// either spelling in metadata matches.
		String xmlSelect = "<XMLSELECT search=\"Person[Logins/Login["+
		                   (idDomain == null ?
		                   "@UserID='"+ adminUser +"'" :
		                   "@UserID='"+ idDomain +File.separatorChar+ idUserId +"' OR "+
		                   "@UserID='"+ idUserId +"@"+ idDomain +"'") +"]]\"/>";
		String xmlTemplate = "<TEMPLATES><Person DisplayName=\"\" Id=\"\" Name=\"\"><Logins/></Person><Login UserID=\"\"/></TEMPLATES>";
		String xmlOptions = xmlSelect + xmlTemplate;
		List externList = getMetadataAttributes(task,"Person",repositoryId,xmlOptions);
		
		xmlSelect = "<XMLSELECT search=\"Person[InternalLoginInfo/InternalLogin]\"/>";
		xmlTemplate = "<TEMPLATES><Person DisplayName=\"\" Id=\"\" Name=\"\"/></TEMPLATES>";
		xmlOptions = xmlSelect + xmlTemplate;
		List internList = getMetadataAttributes(task,"Person",repositoryId,xmlOptions);
		
		// The Person is taken from the external search only when exactly one login matches.
		// Otherwise the first Person with an internal login is used, which does not depend on
		// adminUser.
		if (((externList.size() == 1) || (internList.size() > 0))) {
			
			//
			//  Only one external identities exist for an admin user record or
			//  an internal identity exists.
			//
			
			Map personMap = externList.size() == 1 ? (Map) externList.get(0) : (Map) internList.get(0);
    		String adminPersonId = (String) personMap.get("Id");
    		// Sources starting with "9.1.3" report the Person Name; later sources report the
    		// DisplayName.
    		String adminPersonName = sourceSasVersion.startsWith("9.1.3") ? 
    				                 (String) personMap.get("Name") : (String) personMap.get("DisplayName");

			/**
			 * Check for existing IdentityGroup membership (administrators).
			 */
			
			xmlSelect = "<XMLSELECT search=\"Person[@Id='"+ adminPersonId +"']["+
                        "IdentityGroups/IdentityGroup[@Id='"+ administratorGroupId +"']]\"/>";
			xmlTemplate = "<TEMPLATES><Person Id=\"\"><IdentityGroups/></Person><IdentityGroup Id=\"\"/></TEMPLATES>";
			xmlOptions = xmlSelect + xmlTemplate;
            List testList = getMetadataAttributes(task,"Person",repositoryId,xmlOptions);

            // The membership is added only when the Person is not already in the group, so
            // rerunning the task does not add it twice.
            if (testList.size() == 0) {
            	
            	String updateIdentityGroupsXML = "<Person Id='"+ adminPersonId +"'>"+
            			                         "<IdentityGroups>"+
            			                         "<IdentityGroup ObjRef='"+ administratorGroupId +"'/>"+
            	                                 "</IdentityGroups></Person>";
            	rc = updateMetadataAssociations(task,updateIdentityGroupsXML);
            	
            	if (rc == 0) {
            		
            		task.log(ErrorHandling.generateAssignedGroupMember(task,adminPersonName,administratorGroupName),Project.MSG_INFO);
            		
            	}
            	else {
            		
            		task.log(ErrorHandling.generateGroupMemberWarning(task,adminPersonName,administratorGroupName),Project.MSG_INFO);
            		
            	}
            	
            }
            else {
            	
            	task.log(ErrorHandling.generateExistingGroupMember(task,adminPersonName,administratorGroupName),Project.MSG_INFO);
            
            }
			
            /**
			 * Check for existing IdentityGroup membership (unrestricted users).
			 */

            if (unrestrictedUserFlag) {
            	
            	xmlSelect = "<XMLSELECT search=\"Person[@Id='"+ adminPersonId +"']["+
					        "IdentityGroups/IdentityGroup[@Id='"+ unrestrictedGroupId +"']]\"/>";
            	// xmlTemplate still holds the Person/IdentityGroups template set for the
            	// administrator check, so the same attributes are returned here.
            	xmlOptions = xmlSelect + xmlTemplate;
            	testList = getMetadataAttributes(task,"Person",repositoryId,xmlOptions);

            	if (testList.size() == 0) {

            		/**
            		 * The admin user does not belong to the unrestricted users role.  
            		 */
            		
            		String updateIdentityGroupsXML = "<Person Id='"+ adminPersonId +"'>"+
                                                     "<IdentityGroups>"+
                                                     "<IdentityGroup ObjRef='"+ unrestrictedGroupId +"'/>"+
                                                     "</IdentityGroups></Person>";
            		
            		// rc is overwritten by the unrestricted-role update, so an earlier failure for
            		// the administrators group is not kept in the return value.
            		rc = updateMetadataAssociations(task,updateIdentityGroupsXML);

                	if (rc == 0) {
                		
                		task.log(ErrorHandling.generateAssignedGroupMember(task,adminPersonName,unrestrictedGroupName),Project.MSG_INFO);
                    	
                	}
                	else {
                		
                		task.log(ErrorHandling.generateGroupMemberWarning(task,adminPersonName,unrestrictedGroupName),Project.MSG_INFO);
                    	
                	}
            		
            	}
            	else {
            		
            		/**
            		 * The admin user already belongs to the unrestricted users role.  Just log
            		 * this as an existing group member for this user.
            		 */
            		
            		task.log(ErrorHandling.generateExistingGroupMember(task,adminPersonName,unrestrictedGroupName),Project.MSG_INFO);
            		
            	}
            	
            }
            else {
            	
            	task.log(ErrorHandling.generateAdminUserNotUnrestricted(task,adminPersonName),Project.MSG_INFO);            	
            	
            }
            
		}
		else {
			
			task.log(ErrorHandling.generateAdminUserNotInMetadata(task,adminUser),Project.MSG_INFO);
			
		}
		
		return rc;
		
	}
	
	/**
	 * @param task MetadatasrvMigrate
	 * @param atFileName String
	 * @return int
	 */
	
	private static int upgradeAdminAndTrustedUsersFiles(MetadatasrvMigrate task, String atFileName) {
		
		//
		//  Update the admin or trusted users file named atFileName in the metadata
		//  server config directory.  The old userids will be replaced with the new userids.
		//
		
		int rc = 0;
		
		int recordCount = 0;
		int updateCount = 0;
		int commentCount = 1;
		
		String atFilePath = project.getProperty("metadatasrv.config.dir");
		
		String sasAdministratorUser913 = project.getProperty("metadatasrv.old.admin.login.userid");
		String sasAdministratorUser92 = project.getProperty("oma.person.admin.login.userid");
 		String sasTrustedUser913 = project.getProperty("metadatasrv.old.trustusr.login.userid");
 		String sasTrustedUser92 = project.getProperty("oma.person.trustusr.login.userid");
 		String sasDemoUser913 = project.getProperty("metadatasrv.old.demo.login.userid");
 		String sasDemoUser92 = project.getProperty("oma.person.demo.login.userid");		
		
 		String fqFileName = atFilePath + File.separator + atFileName;
 		
 		File adminTrustedUsersFile = new File(fqFileName);
		
		if (adminTrustedUsersFile.exists()) {
        	
            String atUsersRecord = "";
            String logMessage = null;
            
    		// A LinkedHashMap keeps insertion order, so comments and users are written back in the
    		// order they were read. Keys are userids mapped to "*" or "restricted", or generated
    		// "commentN" keys mapped to the whole comment line.
    		Map atUsersMap = new LinkedHashMap();
    		String atUsersId = null;
    		
            try {
            	
            	/**
            	*  Read the users from the file.  Check for blank lines.
   				*/
            	
            	BufferedInputStream atBufferedInputStream = new BufferedInputStream(new FileInputStream(adminTrustedUsersFile));

       			InputStreamReader atInputStreamReader = ((!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ? 
				                                                                                    new InputStreamReader(atBufferedInputStream) : 
				                                                                                    new InputStreamReader(atBufferedInputStream,sasEncoding));
				
       			String getEncoding = atInputStreamReader.getEncoding();
       			if (sdwDebugMode) task.log("TRACE:  File encoding = "+ fileEncoding +
       					                   ((!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ?
       					                   "" : ".  SAS Session encoding = "+ sasEncoding) +
       					                   ".  getEncoding() = "+ getEncoding);
       			
        		BufferedReader atUsersReader = new BufferedReader(atInputStreamReader);

        		task.log(ErrorHandling.generateReadFileMembers(task,atFileName),Project.MSG_INFO);

        		while ((atUsersRecord = atUsersReader.readLine()) !=  null) {
        			
        			atUsersRecord = atUsersRecord.trim();
        			
        			// Only lines starting with ";" after trimming are comments. Blank lines fall
        			// into the user branch, give an empty userid and are dropped, so they are not
        			// written back.
        			if (!(atUsersRecord.startsWith(";"))) {
        			
        				boolean unresUserFlag = atUsersRecord.startsWith("*") ? true : false;
        				
        				atUsersId = atUsersRecord.substring(unresUserFlag ? 1 : 0,atUsersRecord.length());

        				if (atUsersId.length() > 0) {

        					// recordCount counts non-comment lines with a non-empty userid,
        					// duplicates included, so it can be larger than the number of lines
        					// written back.
        					recordCount++;
        					
        					if (atUsersId.equalsIgnoreCase(sasAdministratorUser913)) {

        						/**
        						 * The old administrator userid is replaced with the new one.
        						 */
        						
        						if (isUniqueEntry(atUsersMap,sasAdministratorUser92)) {
        							
        							atUsersMap.put(sasAdministratorUser92,(unresUserFlag ? "*" : "restricted"));
        							
        							// updateCount counts only real renames. When the old and new
        							// userids differ only in case, the entry is still mapped to
        							// the new id but no update is counted.
        							if (!atUsersId.equals(sasAdministratorUser92)) {
        								
        								task.log(ErrorHandling.generateUpdateFileMember(task,atUsersId,sasAdministratorUser92,atFileName),Project.MSG_INFO);
        								
        								updateCount++;
        								
        							}
        							
        						}
        						else {
        							
        							// For a duplicate entry the unrestricted flag can only be
        							// raised, never cleared: "*" wins over "restricted" whatever
        							// the line order, and the entry keeps its first position.
        							if (unresUserFlag) {
        								
        								atUsersMap.put(sasAdministratorUser92,"*");
        								
        							}
        							
        							task.log(ErrorHandling.generateDuplicateMemberWarning(task,sasAdministratorUser92,atFileName),Project.MSG_WARN);

        						}
        						
        					} 	
        					else if (atUsersId.equalsIgnoreCase(sasTrustedUser913)) {

        						/**
        						 * The old trusted userid is replaced with the new one.
        						 */
        						
        						if (isUniqueEntry(atUsersMap,sasTrustedUser92)) {
        							
        							atUsersMap.put(sasTrustedUser92,(unresUserFlag ? "*" : "restricted"));
        							
        							if (!atUsersId.equals(sasTrustedUser92)) {
        								
        								task.log(ErrorHandling.generateUpdateFileMember(task,atUsersId,sasTrustedUser92,atFileName),Project.MSG_INFO);
        								
        								updateCount++;
        								
        							}
        							
        						}
        						else {
        							
        							if (unresUserFlag) {
        								
        								atUsersMap.put(sasTrustedUser92,"*");
        								
        							}
        							
        							task.log(ErrorHandling.generateDuplicateMemberWarning(task,sasTrustedUser92,atFileName),Project.MSG_WARN);

        						}
        						
        					}
        					else if (atUsersId.equalsIgnoreCase(sasDemoUser913)) {

        						/**
        						 * The old demo userid is replaced with the new one.
        						 */     			
        						
        						if (isUniqueEntry(atUsersMap,sasDemoUser92)) {
        							
        							atUsersMap.put(sasDemoUser92,(unresUserFlag ? "*" : "restricted"));
        							
        							if (!atUsersId.equals(sasDemoUser92)) {
        								
        								task.log(ErrorHandling.generateUpdateFileMember(task,atUsersId,sasDemoUser92,atFileName),Project.MSG_INFO);
        								
        								updateCount++;
        								
        							}
        							
        						}
        						else {
        							
        							if (unresUserFlag) {
        								
        								atUsersMap.put(sasDemoUser92,"*");
        								
        							}
        							
        							task.log(ErrorHandling.generateDuplicateMemberWarning(task,sasDemoUser92,atFileName),Project.MSG_WARN);

        						}
        						
        					} 					
        					else if (targetOsType.equalsIgnoreCase("win")) {

            					/**
    							*  Windows target: the userid may be updated for the target platform.
    							*/        						
        						
        						String updatedUsersRecord = updateUserRecord(atUsersId);

        						if (updatedUsersRecord != null) {

        							if (isUniqueEntry(atUsersMap,updatedUsersRecord)) {
        								
        								atUsersMap.put(updatedUsersRecord,(unresUserFlag ? "*" : "restricted"));

        								// This compare ignores case, unlike the three fixed-user
        								// branches above, which compare case-sensitively.
        								if (!atUsersId.equalsIgnoreCase(updatedUsersRecord)) {

        									task.log(ErrorHandling.generateUpdateFileMember(task,atUsersId,updatedUsersRecord,atFileName),Project.MSG_INFO);

        									updateCount++;

        								}

        							}
        							else {
        								
        								if (unresUserFlag) {
        									
        									atUsersMap.put(updatedUsersRecord,"*");
        									
        								}
        								
        								task.log(ErrorHandling.generateDuplicateMemberWarning(task,updatedUsersRecord,atFileName),Project.MSG_WARN);

        							}

        						}
        						else {

        							/**
    	    						*  No updated userid; the entry is kept as it is.
    	    						*/

        							if (isUniqueEntry(atUsersMap,atUsersId)) {
        								
        								atUsersMap.put(atUsersId,(unresUserFlag ? "*" : "restricted"));
        								
        							}
        							else {
        								
        								if (unresUserFlag) {
        									
        									atUsersMap.put(atUsersId,"*");
        									
        								}
        								
        								task.log(ErrorHandling.generateDuplicateMemberWarning(task,atUsersId,atFileName),Project.MSG_WARN);

        							}
        							
        						}
        					
        					} 
        					else {

        						/**
        						*  Other target platforms: entries are kept as they are.
        						*/
        						
        						if (isUniqueEntry(atUsersMap,atUsersId)) {
        							
        							atUsersMap.put(atUsersId,(unresUserFlag ? "*" : "restricted"));
        							
        						}
        						else {
        							
        							if (unresUserFlag) {
        								
        								atUsersMap.put(atUsersId,"*");
        								
        							}
        							
        							task.log(ErrorHandling.generateDuplicateMemberWarning(task,atUsersId,atFileName),Project.MSG_WARN);

        						}
        						
        					}
        					
        				}
        				
        			}
        			else {
        				
        				// Comment keys count up from 1 ("comment1", "comment2", ...) so each
        				// comment line gets its own key and none overwrites another. The output
        				// loop tells them apart from userids only by the "comment" prefix.
        				String commentKey = "comment"+ commentCount;
        				atUsersMap.put(commentKey,atUsersRecord);
        				commentCount++;

        			}
        			
        		}
        		
                if (atUsersReader != null) {
                	
                	try {
                		
                		atUsersReader.close();
                		
                	} catch (java.io. IOException ignored) {
                		
                	}
                	
                }
        		
                /**
                *  Initialize the buffered output writer.
                */
                
                BufferedOutputStream atBufferedOutputStream = new BufferedOutputStream(new FileOutputStream(adminTrustedUsersFile));

                // The writer picks its charset by the same mvs/zos rule as the reader, so a file
                // read in the SAS session encoding is written back in that encoding.
                BufferedWriter atUsersWriter = new BufferedWriter( ((!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ?
						                                           new OutputStreamWriter(atBufferedOutputStream) : 
						                                           new OutputStreamWriter(atBufferedOutputStream,sasEncoding)));
                
                if (sdwDebugMode) task.log("TRACE:  File encoding = "+ fileEncoding +
                		                   ((!targetOsType.equalsIgnoreCase("mvs")) && (!targetOsType.equalsIgnoreCase("zos")) ?
        					               "" : ".  SAS Session encoding = "+ sasEncoding));
        				
                /**
                 * Write the users and comments back to the file.
                 */
	
                task.log(ErrorHandling.generateWriteFileMembers(task,atFileName),Project.MSG_INFO);
                
                // The update count message appears only when at least one userid was renamed.
                if (updateCount > 0) task.log(ErrorHandling.generateUpdateFileMemberCount(task,updateCount,recordCount,atFileName),Project.MSG_INFO);
                
                for (Iterator iter = atUsersMap.keySet().iterator(); iter.hasNext();) {
                	
            		String idKey = (String) iter.next();
            		String auEntry = null;
            		
            		// A userid that itself starts with "comment" would be taken for a comment here
            		// and written without its "*" prefix.
            		if (idKey.startsWith("comment")) {
            			
            			auEntry = (String) atUsersMap.get(idKey);
            			
            		} else {
            			
            			String unrestrictedValue = (String) atUsersMap.get(idKey);
            			
            			if (unrestrictedValue.equalsIgnoreCase("*")) {
            				
            				auEntry = unrestrictedValue + idKey;
            				
            			} else {
            				
            				auEntry = idKey;
            				
            			}
            			
            		}
            		
                    atUsersWriter.write(auEntry);
                    atUsersWriter.newLine();
                
        		}
                
                if (atUsersWriter != null) {
                	
                	try {
                		
                		atUsersWriter.close();
                		
                	} catch (java.io. IOException ignored) {
                		
                	}
                	
                }
            
            }
    		catch (FileNotFoundException fnfx) {
    			
    			logMessage = fnfx.getLocalizedMessage();
    			
    			if (logMessage == null) {
    				
    				logMessage = ErrorHandling.generateFileNotFoundMessage(task,adminTrustedUsersFile.getAbsolutePath());
    				
    			}
    			
    			task.log(logMessage,Project.MSG_WARN);
    			rc = 1;
    			
    		} 
    		catch (IOException iox) {
    			
    			logMessage = iox.getLocalizedMessage();
    			
    			if (logMessage == null) {
    				
    				logMessage = ErrorHandling.generateIOExceptionErrorMessage(task,adminTrustedUsersFile.getAbsolutePath());
    				
    			}
    			
    			task.log(logMessage,Project.MSG_WARN);
    			rc = 1;
    			
    		}
        	
        }
		
		return rc;
		
	}

}
