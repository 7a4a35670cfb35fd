package com.ralnoro.tools.webappconfig.util;

import com.ralnoro.app.VersionSpec;

import java.io.File;

import org.apache.tools.ant.Task;

/**
 * The messages of the web application configuration tasks, for their logs and exceptions. Each
 * message begins with the name of the task that reports it (when there is one) and names the
 * files, objects and values it is about.
 */
public final class ErrorHandling
{
   private ErrorHandling()
   {
   }

   /**
    * Puts the arguments into the text at {0}, {1}, ... and the task's name in front.
    */
   static String format(Task task, String text, Object[] args)
   {
      StringBuffer sb = new StringBuffer();
      if (task != null)
      {
         String name = task.getTaskName();
         // Without a task name, the class's simple name is used: the greedy pattern removes
         // everything up to the last '.', so "com.x.tasks.CopyTask" gives "CopyTask". A null task
         // gives no prefix at all.
         sb.append('[').append(name != null ? name : task.getClass().getName().replaceAll(".*\\.", "")).append("] ");
      }
      int i = 0;
      while (i < text.length())
      {
         char c = text.charAt(i);
         int close = c == '{' ? text.indexOf('}', i) : -1;
         if (close > i)
         {
            int index = Integer.parseInt(text.substring(i + 1, close));
            sb.append(args[index]);
            i = close + 1;
         }
         else
         {
            sb.append(c);
            i++;
         }
      }
      return sb.toString();
   }

   /**
    * A versioned jar's version as messages show it: "version" and the version, or "any version".
    */
   public static String getVersionSpecDescription(VersionSpec version)
   {
      // A null version means any version. Otherwise the message shows the version's toString, e.g.
      // "version 2.1".
      return version == null ? "any version" : "version " + version;
   }

   public static String generateAccountDocpartFragmentAuthDomain(Task task, String arg0, String arg1)
   {
      return format(task, "Account docpart fragment auth domain: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateAccountDocpartFragmentLogin(Task task, String arg0, String arg1)
   {
      return format(task, "Account docpart fragment login: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateAccountDocpartLoginList(Task task, String arg0, String arg1)
   {
      return format(task, "Account docpart login list: {0}, {1}.", new Object[] {arg0, arg1});
   }

   /**
    * The messages built from an empty argument array must contain no "{n}", or format fails with
    * an index error.
    */
   public static String generateAccountLoginListSummary(Task task)
   {
      return format(task, "Account login list summary.", new Object[] {});
   }

   public static String generateAdminAccountSummary(Task task, String arg0, String arg1, String arg2)
   {
      return format(task, "Admin account summary: {0}, {1}, {2}.", new Object[] {arg0, arg1, arg2});
   }

   public static String generateAdminUserNotInMetadata(Task task, String arg0)
   {
      return format(task, "Admin user not in metadata: {0}.", new Object[] {arg0});
   }

   public static String generateAdminUserNotUnrestricted(Task task, String arg0)
   {
      return format(task, "Admin user not unrestricted: {0}.", new Object[] {arg0});
   }

   public static String generateAppendingToLogFileInfoMessage(Task task, String arg0)
   {
      return format(task, "Appending to existing log file {0}.", new Object[] {arg0});
   }

   public static String generateAssignedClientConnection(Task task, String arg0, String arg1)
   {
      return format(task, "Assigned client connection: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateAssignedConnectionPort(Task task, String arg0, String arg1)
   {
      return format(task, "Assigned connection port: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateAssignedGroupMember(Task task, String arg0, String arg1)
   {
      return format(task, "Assigned group member: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateAssignedServerHost(Task task, String arg0, String arg1)
   {
      return format(task, "Assigned server host: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateAssignedServerPort(Task task, String arg0, String arg1)
   {
      return format(task, "Assigned server port: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateBackupRestoreCleanUp(Task task)
   {
      return format(task, "Backup restore clean up.", new Object[] {});
   }

   public static String generateCandidatePersonError(Task task, String arg0, String arg1)
   {
      return format(task, "Candidate person error: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateCannotAccessPropertiesErrorMessage(Task task)
   {
      return format(task, "Cannot access properties error.", new Object[] {});
   }

   public static String generateCannotAccessSASMetadataServerErrorMessage(Task task, String arg0, String arg1)
   {
      // The two arguments are shown as host and port separated by ':', e.g. ("meta01", "8561")
      // gives "meta01:8561".
      return format(task, "Cannot access the metadata server {0}:{1}.", new Object[] {arg0, arg1});
   }

   public static String generateCannotAccessVJRErrorMessage(Task task)
   {
      return format(task, "Cannot access versioned jar repository error.", new Object[] {});
   }

   /**
    * The entry is an Object and is shown through its toString.
    */
   public static String generateCannotAddEntryErrorMessage(Task task, Object arg0)
   {
      return format(task, "Cannot add entry {0} to the web application archive.", new Object[] {arg0});
   }

   public static String generateCannotConnectToSASMetadataServerErrorMessage(Task task, String arg0, String arg1)
   {
      return format(task, "Cannot connect to the metadata server {0}:{1}.", new Object[] {arg0, arg1});
   }

   /**
    * Both Files are shown as their paths, e.g. "Cannot copy file a/x.xml to b/x.xml.".
    */
   public static String generateCannotCopyFileErrorMessage(Task task, File arg0, File arg1)
   {
      return format(task, "Cannot copy file {0} to {1}.", new Object[] {arg0, arg1});
   }

   public static String generateCannotCreateDirectoryErrorMessage(Task task, File arg0)
   {
      return format(task, "Cannot create directory {0}.", new Object[] {arg0});
   }

   public static String generateCannotCreateLogFileErrorMessage(Task task, String arg0)
   {
      return format(task, "Cannot create log file {0}.", new Object[] {arg0});
   }

   public static String generateCannotDeleteFileErrorMessage(Task task, String arg0)
   {
      return format(task, "Cannot delete file {0}.", new Object[] {arg0});
   }

   public static String generateCannotExpandPropertyErrorMessage(Task task, String arg0)
   {
      return format(task, "Cannot expand property error: {0}.", new Object[] {arg0});
   }

   public static String generateCannotFindContentInVJRErrorMessage(Task task)
   {
      return format(task, "Cannot find content in versioned jar repository error.", new Object[] {});
   }

   public static String generateCannotFindRepositoryErrorMessage(Task task, String arg0)
   {
      return format(task, "Cannot find repository {0}.", new Object[] {arg0});
   }

   public static String generateCannotFindSASMasterConfigurationErrorMessage(Task task, String arg0)
   {
      return format(task, "Cannot find master configuration error: {0}.", new Object[] {arg0});
   }

   public static String generateCannotGetListOfAvailableRepositoriesErrorMessage(Task task)
   {
      return format(task, "Cannot get list of available repositories error.", new Object[] {});
   }

   /**
    * Takes an Object, so callers can pass either a path String or a File; both show as the path.
    */
   public static String generateCannotOpenFileErrorMessage(Task task, Object arg0)
   {
      return format(task, "Cannot open file {0}.", new Object[] {arg0});
   }

   public static String generateCannotProcessExpansionErrorMessage(Task task, String arg0)
   {
      return format(task, "Cannot process expansion error: {0}.", new Object[] {arg0});
   }

   public static String generateCannotProcessExpansionsErrorMessage(Task task, String arg0)
   {
      return format(task, "Cannot process expansions error: {0}.", new Object[] {arg0});
   }

   public static String generateCannotProcessPasswordRuleErrorMessage(Task task)
   {
      return format(task, "Cannot process password rule error.", new Object[] {});
   }

   public static String generateCannotProcessScriptErrorMessage(Task task, String arg0)
   {
      return format(task, "Cannot process script error: {0}.", new Object[] {arg0});
   }

   public static String generateCannotProcessSubstitutionsErrorMessage(Task task, String arg0, String arg1)
   {
      return format(task, "Cannot process substitutions error: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateCannotReadFileErrorMessage(Task task, Object arg0)
   {
      return format(task, "Cannot read file {0}.", new Object[] {arg0});
   }

   public static String generateCannotRenameFileErrorMessage(Task task, String arg0, String arg1)
   {
      return format(task, "Cannot rename file {0} to {1}.", new Object[] {arg0, arg1});
   }

   public static String generateCannotReusePropertySourceListId(Task task, String arg0)
   {
      return format(task, "Cannot reuse property source list id: {0}.", new Object[] {arg0});
   }

   public static String generateCannotValidatePasswordErrorMessage(Task task, String arg0, String arg1, String arg2, Object arg3)
   {
      return format(task, "Cannot validate password error: {0}, {1}, {2}, {3}.", new Object[] {arg0, arg1, arg2, arg3});
   }

   public static String generateCannotValidatePasswordReasonText(Task task, String arg0, String arg1)
   {
      return format(task, "Cannot validate password reason text: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateCannotWriteToFileErrorMessage(Task task, File arg0)
   {
      return format(task, "Cannot write to file {0}.", new Object[] {arg0});
   }

   public static String generateCannotWriteToLogFileErrorMessage(Task task, String arg0)
   {
      return format(task, "Cannot write to log file {0}.", new Object[] {arg0});
   }

   public static String generateCleanupServerDefinitions(Task task)
   {
      return format(task, "Cleanup server definitions.", new Object[] {});
   }

   public static String generateClientConnectionWarning(Task task, String arg0, String arg1)
   {
      return format(task, "Client connection warning: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateConnectionPortWarning(Task task, String arg0, String arg1)
   {
      return format(task, "Connection port warning: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateCopyingDirectoryInfoMessage(Task task, File arg0, File arg1)
   {
      return format(task, "Copying directory {0} to {1}.", new Object[] {arg0, arg1});
   }

   public static String generateDemoAccountSummary(Task task, String arg0, String arg1, String arg2)
   {
      return format(task, "Demo account summary: {0}, {1}, {2}.", new Object[] {arg0, arg1, arg2});
   }

   public static String generateDeprecatedAttributeWarningMessage(Task task, String arg0, String arg1)
   {
      return format(task, "Deprecated attribute warning: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateDidNotFindStringErrorMessage(Task task, String arg0, String arg1)
   {
      // The searched text is shown in double quotes, e.g. ("root", "web.xml") gives: Did not find
      // "root" in web.xml.
      return format(task, "Did not find \"{0}\" in {1}.", new Object[] {arg0, arg1});
   }

   public static String generateDirectoryIsNotADirectoryErrorMessage(Task task, File arg0)
   {
      return format(task, "{0} is not a directory.", new Object[] {arg0});
   }

   public static String generateDirectoryNumberMismatchErrorMessage(Task task, String arg0, String arg1)
   {
      return format(task, "The number of directories in {0} and {1} differ.", new Object[] {arg0, arg1});
   }

   public static String generateDuplicateLoginError(Task task, String arg0, String arg1)
   {
      return format(task, "Duplicate login error: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateDuplicateMemberWarning(Task task, String arg0, String arg1)
   {
      return format(task, "{0} is already listed in {1}.", new Object[] {arg0, arg1});
   }

   /**
    * The entry is an Object such as a position, e.g. (Integer 2, "files") gives: Entry 2 of
    * parameter "files" is empty.
    */
   public static String generateEmptyParameterErrorMessage(Task task, Object arg0, String arg1)
   {
      return format(task, "Entry {0} of parameter \"{1}\" is empty.", new Object[] {arg0, arg1});
   }

   public static String generateExecutingRuntimeProcessInfoMessage(Task task, String arg0)
   {
      // The command line is appended as is, with no closing period.
      return format(task, "Running: {0}", new Object[] {arg0});
   }

   public static String generateExistingGroupMember(Task task, String arg0, String arg1)
   {
      return format(task, "Existing group member: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateFileNotFoundMessage(Task task, String arg0)
   {
      return format(task, "File not found: {0}.", new Object[] {arg0});
   }

   public static String generateFileNumberMismatchErrorMessage(Task task, String arg0, String arg1)
   {
      return format(task, "The number of files in {0} and {1} differ.", new Object[] {arg0, arg1});
   }

   public static String generateFoundExcludedStringErrorMessage(Task task, String arg0, String arg1)
   {
      return format(task, "Found the excluded text \"{0}\" in {1}.", new Object[] {arg0, arg1});
   }

   public static String generateGenericErrorMessage(Task task)
   {
      return format(task, "An unexpected error occurred.", new Object[] {});
   }

   public static String generateGetRepositoriesErrorMessage(Task task)
   {
      return format(task, "Get repositories error.", new Object[] {});
   }

   public static String generateGroupMemberAssignment(Task task)
   {
      return format(task, "Group member assignment.", new Object[] {});
   }

   public static String generateGroupMemberWarning(Task task, String arg0, String arg1)
   {
      return format(task, "Group member warning: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateIOExceptionErrorMessage(Task task, String arg0)
   {
      return format(task, "An I/O error occurred while processing {0}.", new Object[] {arg0});
   }

   public static String generateIOMServerConnectionErrorMessage(Task task)
   {
      return format(task, "IOM server connection error.", new Object[] {});
   }

   public static String generateIgnoringWarFileInfoMEssage(Task task)
   {
      return format(task, "Ignoring the web application archive being written.", new Object[] {});
   }

   public static String generateImbalancedDelimitersErrorMessage(Task task, String arg0, String arg1)
   {
      // For example, ("${a", "app.properties") gives: Unbalanced delimiters in "${a" of
      // app.properties.
      return format(task, "Unbalanced delimiters in \"{0}\" of {1}.", new Object[] {arg0, arg1});
   }

   public static String generateIncompatibleJarErrorMessage(Task task, File arg0)
   {
      return format(task, "{0} is not compatible with this application server.", new Object[] {arg0});
   }

   public static String generateInternalAccountCreatedInformation(Task task, String arg0)
   {
      return format(task, "Internal account {0} was created.", new Object[] {arg0});
   }

   public static String generateInternalAccountDeletedInformation(Task task, String arg0)
   {
      return format(task, "Internal account {0} was deleted.", new Object[] {arg0});
   }

   public static String generateInvalidParameterValueErrorMessage(Task task, String arg0, String arg1)
   {
      return format(task, "Parameter \"{0}\" has an invalid value: {1}.", new Object[] {arg0, arg1});
   }

   public static String generateLoadingVersionedJarFileInfoMessage(Task task, File arg0)
   {
      return format(task, "Loading {0} from the versioned jar repository.", new Object[] {arg0});
   }

   public static String generateLoadingVersionedJarInfoMessage(Task task, String arg0, Object arg1)
   {
      // The second argument is an Object, usually from getVersionSpecDescription, e.g.
      // ("core.jar", "any version") gives "Loading core.jar any version from the versioned jar
      // repository.".
      return format(task, "Loading {0} {1} from the versioned jar repository.", new Object[] {arg0, arg1});
   }

   public static String generateLoginAddedError(Task task, String arg0, String arg1)
   {
      return format(task, "Login {0} could not be added for {1}.", new Object[] {arg0, arg1});
   }

   public static String generateLoginAddedInformation(Task task, String arg0, String arg1)
   {
      return format(task, "Login {0} was added for {1}.", new Object[] {arg0, arg1});
   }

   public static String generateLoginDeletedError(Task task, String arg0, String arg1)
   {
      return format(task, "Login {0} could not be deleted for {1}.", new Object[] {arg0, arg1});
   }

   public static String generateLoginDeletedInformation(Task task, String arg0, String arg1)
   {
      return format(task, "Login {0} was deleted for {1}.", new Object[] {arg0, arg1});
   }

   public static String generateLoginUpdatedError(Task task, String arg0, String arg1)
   {
      return format(task, "Login {0} could not be updated for {1}.", new Object[] {arg0, arg1});
   }

   public static String generateLoginUpdatedInformation(Task task, String arg0, String arg1)
   {
      return format(task, "Login {0} was updated for {1}.", new Object[] {arg0, arg1});
   }

   public static String generateMetadataObjectDeleted(Task task, String arg0, String arg1, String arg2)
   {
      // For example, ("Property", "Title", "A1") gives "Deleted Property Title (A1).".
      return format(task, "Deleted {0} {1} ({2}).", new Object[] {arg0, arg1, arg2});
   }

   public static String generateMetadataServerCloseConnectionInfoMessage(Task task)
   {
      return format(task, "Closing the connection to the metadata server.", new Object[] {});
   }

   public static String generateMetadataServerConnectionErrorMessage(Task task)
   {
      return format(task, "Cannot connect to the metadata server.", new Object[] {});
   }

   public static String generateMetadataServerConnectionInfoMessage(Task task, String arg0, String arg1, String arg2)
   {
      return format(task, "Connecting to the metadata server {0}:{1} as {2}.", new Object[] {arg0, arg1, arg2});
   }

   public static String generateMetadataServerMigrationErrorMessage(Task task)
   {
      return format(task, "Metadata server migration error.", new Object[] {});
   }

   public static String generateMetadataServerMigrationInfoMessage(Task task)
   {
      return format(task, "Metadata server migration info.", new Object[] {});
   }

   public static String generateMetadataServerMigrationWarningMessage(Task task)
   {
      return format(task, "Metadata server migration warning.", new Object[] {});
   }

   public static String generateMetadataServerVersionInfoMessage(Task task, int arg0)
   {
      // The int is boxed because format takes Objects, e.g. 3 gives "Metadata server version: 3.".
      return format(task, "Metadata server version: {0}.", new Object[] {Integer.valueOf(arg0)});
   }

   public static String generateMetadataServerWorkspaceErrorMessage(Task task)
   {
      return format(task, "Metadata server workspace error.", new Object[] {});
   }

   public static String generateMetadataServerWorkspaceInfoMessage(Task task)
   {
      return format(task, "Metadata server workspace info.", new Object[] {});
   }

   public static String generateMigrateServerDefinition(Task task)
   {
      return format(task, "Migrate server definition.", new Object[] {});
   }

   public static String generateMigrationExceptionDisclaimer(Task task)
   {
      return format(task, "No further details are available; see the migration log.", new Object[] {});
   }

   public static String generateMigrationGenericException(Task task)
   {
      return format(task, "An unexpected error occurred during migration.", new Object[] {});
   }

   public static String generateMigrationMdException(Task task)
   {
      return format(task, "A metadata error occurred during migration.", new Object[] {});
   }

   public static String generateMigrationQueryException(Task task)
   {
      return format(task, "A metadata query failed during migration.", new Object[] {});
   }

   public static String generateMigrationRemoteException(Task task)
   {
      return format(task, "A communication error with the metadata server occurred during migration.", new Object[] {});
   }

   public static String generateMisconfiguredPropertySourceReferenceErrorMessage(Task task)
   {
      return format(task, "Misconfigured property source reference error.", new Object[] {});
   }

   public static String generateMissingBaseErrorMessage(Task task)
   {
      return format(task, "Missing base error.", new Object[] {});
   }

   public static String generateMissingParameterErrorMessage(Task task, String arg0)
   {
      // The name is shown in double quotes exactly as the task looks it up, so case and spelling
      // match the build file attribute.
      return format(task, "The required parameter \"{0}\" is missing.", new Object[] {arg0});
   }

   public static String generateMissingPortIDErrorMessage(Task task)
   {
      return format(task, "Missing port id error.", new Object[] {});
   }

   public static String generateMissingPropertiesErrorMessage(Task task, String arg0)
   {
      return format(task, "Required properties are missing: {0}.", new Object[] {arg0});
   }

   public static String generateMissingServerNameErrorMessage(Task task)
   {
      return format(task, "Missing server name error.", new Object[] {});
   }

   public static String generateMultipleConfigurationPropertyGroupsDetectedErrorMessage(Task task)
   {
      return format(task, "Multiple configuration property groups detected error.", new Object[] {});
   }

   public static String generateMultiplePersonError(Task task, String arg0)
   {
      return format(task, "Multiple person error: {0}.", new Object[] {arg0});
   }

   public static String generateNoChangesMadeToFileMessage(Task task, String arg0)
   {
      return format(task, "No changes were made to {0}.", new Object[] {arg0});
   }

   public static String generateNoFilesFoundMatchingPatternWarning(Task task, String arg0)
   {
      return format(task, "No files match the pattern {0}.", new Object[] {arg0});
   }

   public static String generateNoPasswordsChangedInfoMessage(Task task)
   {
      return format(task, "No passwords changed info.", new Object[] {});
   }

   public static String generateNoPasswordsFoundInFileErrorMessage(Task task, String arg0)
   {
      return format(task, "No passwords found in file error: {0}.", new Object[] {arg0});
   }

   public static String generateNoPropertiesFilesDefinedErrorMessage(Task task)
   {
      return format(task, "No properties files are defined.", new Object[] {});
   }

   public static String generateOMRServerConnectionErrorMessage(Task task)
   {
      return format(task, "Metadata server connection error.", new Object[] {});
   }

   public static String generateOrphanContextWarning(Task task, String arg0, String arg1, String arg2)
   {
      return format(task, "Orphan context warning: {0}, {1}, {2}.", new Object[] {arg0, arg1, arg2});
   }

   public static String generateParentObjectChanged(Task task, String arg0, String arg1, String arg2, String arg3)
   {
      return format(task, "Parent object changed: {0}, {1}, {2}, {3}.", new Object[] {arg0, arg1, arg2, arg3});
   }

   public static String generatePasswordChangedMessage(Task task, String arg0, String arg1)
   {
      return format(task, "The password of {0} was changed in {1}.", new Object[] {arg0, arg1});
   }

   public static String generatePasswordDefinitionNotFoundInFile(Task task, Object arg0, String arg1)
   {
      return format(task, "Password definition not found in file: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generatePasswordListingHeader(Task task)
   {
      return format(task, "Password listing header.", new Object[] {});
   }

   public static String generatePercentCompleteInfoMessage(Task task, int arg0)
   {
      // For example, 40 gives "40% complete.".
      return format(task, "{0}% complete.", new Object[] {Integer.valueOf(arg0)});
   }

   public static String generatePersonAlreadyUpdated(Task task, String arg0)
   {
      return format(task, "Person already updated: {0}.", new Object[] {arg0});
   }

   public static String generatePersonUpdateUnnecessary(Task task, String arg0)
   {
      return format(task, "Person update unnecessary: {0}.", new Object[] {arg0});
   }

   public static String generatePersonUpdatedError(Task task, String arg0)
   {
      return format(task, "Person updated error: {0}.", new Object[] {arg0});
   }

   public static String generatePersonUpdatedInformation(Task task, String arg0)
   {
      return format(task, "Person updated information: {0}.", new Object[] {arg0});
   }

   public static String generateProcessingDirectoryInfoMessage(Task task, File arg0)
   {
      return format(task, "Processing directory {0}.", new Object[] {arg0});
   }

   public static String generateProcessingFileInfoMessage(Task task, String arg0)
   {
      return format(task, "Processing file {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryDelete(Task task, String arg0)
   {
      return format(task, "Project repository delete: {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryDeleteExcept(Task task, String arg0)
   {
      return format(task, "Project repository delete exception: {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryGroup(Task task, String arg0, String arg1)
   {
      return format(task, "Project repository group: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateProjectRepositoryNoOwner(Task task, String arg0)
   {
      return format(task, "Project repository no owner: {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryOwner(Task task, String arg0, String arg1)
   {
      return format(task, "Project repository owner: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateProjectRepositoryOwnerXcpt(Task task, String arg0)
   {
      return format(task, "Project repository owner exception: {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryReinit(Task task, String arg0)
   {
      return format(task, "Project repository reinit: {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryReinitExcept(Task task, String arg0)
   {
      return format(task, "Project repository reinit exception: {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryUnlock(Task task, String arg0)
   {
      return format(task, "Project repository unlock: {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryUnlockMdXcpt(Task task, String arg0)
   {
      return format(task, "Project repository unlock metadata exception: {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryUnlockRmXcpt(Task task, String arg0)
   {
      return format(task, "Project repository unlock remote exception: {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryUpgrade(Task task, String arg0)
   {
      return format(task, "Project repository upgrade: {0}.", new Object[] {arg0});
   }

   public static String generateProjectRepositoryUpgradeXcpt(Task task, String arg0)
   {
      return format(task, "Project repository upgrade exception: {0}.", new Object[] {arg0});
   }

   public static String generatePropertyIsNotDirectory(Task task, String arg0, String arg1)
   {
      return format(task, "Property is not directory: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generatePropertySetMessage(Task task, String arg0, String arg1)
   {
      return format(task, "Property {0} set to {1}.", new Object[] {arg0, arg1});
   }

   public static String generatePropertyUndefinedErrorMessage(Task task, String arg0)
   {
      return format(task, "The property {0} is not defined.", new Object[] {arg0});
   }

   public static String generateReadFileMembers(Task task, String arg0)
   {
      return format(task, "Reading the entries of {0}.", new Object[] {arg0});
   }

   public static String generateRepositoryDeleteErrorMessage(Task task, String arg0)
   {
      return format(task, "Repository delete error: {0}.", new Object[] {arg0});
   }

   public static String generateRepositoryDeleteInformMessage(Task task, String arg0)
   {
      return format(task, "Repository delete inform: {0}.", new Object[] {arg0});
   }

   public static String generateRepositoryLocationErrorMessage(Task task, String arg0)
   {
      return format(task, "The repository location {0} does not exist.", new Object[] {arg0});
   }

   public static String generateRepositoryLocationInfoMessage(Task task, String arg0)
   {
      return format(task, "Repository location: {0}.", new Object[] {arg0});
   }

   public static String generateRepositoryManagerMigrationInfoMessage(Task task)
   {
      return format(task, "Repository manager migration info.", new Object[] {});
   }

   public static String generateRepositoryManagerOnlineInfoMessage(Task task)
   {
      return format(task, "Repository manager online info.", new Object[] {});
   }

   public static String generateRepositoryManagerVersionInfoMessage(Task task, int arg0)
   {
      return format(task, "Repository manager version: {0}.", new Object[] {Integer.valueOf(arg0)});
   }

   public static String generateRepositoryPathErrorMessage(Task task, String arg0, String arg1)
   {
      return format(task, "Repository path error: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateRepositoryPathMigrationInfoMessage(Task task, String arg0, String arg1)
   {
      return format(task, "Repository path migration info: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateRepositoryPathsUpdatedInfoMessage(Task task)
   {
      return format(task, "Repository paths updated info.", new Object[] {});
   }

   public static String generateRposMgrMigrationMdXcptErrorMessage(Task task)
   {
      return format(task, "Repository manager migration metadata exception error.", new Object[] {});
   }

   public static String generateRposMgrMigrationRemoteXcptErrorMessage(Task task)
   {
      return format(task, "Repository manager migration remote exception error.", new Object[] {});
   }

   public static String generateRposMgrPathErrorMessage(Task task)
   {
      return format(task, "The repository manager directory does not exist.", new Object[] {});
   }

   public static String generateRuntimeProcessExecutionErrorMessage(Task task, String arg0)
   {
      return format(task, "The process could not be run: {0}.", new Object[] {arg0});
   }

   public static String generateRuntimeProcessIndexRangeXcptErrorMessage(Task task)
   {
      return format(task, "Runtime process index range exception error.", new Object[] {});
   }

   public static String generateRuntimeProcessInterruptXcptErrorMessage(Task task)
   {
      return format(task, "Runtime process interrupt exception error.", new Object[] {});
   }

   public static String generateRuntimeProcessLogExceptionMessage(Task task)
   {
      return format(task, "Runtime process log exception.", new Object[] {});
   }

   public static String generateRuntimeProcessNullPointerXcptErrorMessage(Task task)
   {
      return format(task, "Runtime process null pointer exception error.", new Object[] {});
   }

   public static String generateRuntimeProcessSecurityXcptErrorMessage(Task task)
   {
      return format(task, "Runtime process security exception error.", new Object[] {});
   }

   public static String generateSecurityExtractUTF8WarningMessage(Task task)
   {
      return format(task, "Security extract UTF-8 warning.", new Object[] {});
   }

   public static String generateSecurityExtractWarningMessage(Task task)
   {
      return format(task, "Security extract warning.", new Object[] {});
   }

   public static String generateServerComponentReplacement(Task task, String arg0, String arg1, String arg2, String arg3)
   {
      return format(task, "Server component replacement: {0}, {1}, {2}, {3}.", new Object[] {arg0, arg1, arg2, arg3});
   }

   public static String generateServerControlMdXcptErrorMessage(Task task)
   {
      return format(task, "Server control metadata exception error.", new Object[] {});
   }

   public static String generateServerControlRemoteXcptErrorMessage(Task task)
   {
      return format(task, "Server control remote exception error.", new Object[] {});
   }

   public static String generateServerDefinitionWarning(Task task, String arg0)
   {
      return format(task, "Server definition warning: {0}.", new Object[] {arg0});
   }

   public static String generateServerHostWarning(Task task, String arg0, String arg1)
   {
      return format(task, "Server host warning: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateServerPortWarning(Task task, String arg0, String arg1)
   {
      return format(task, "Server port warning: {0}, {1}.", new Object[] {arg0, arg1});
   }

   public static String generateStrippingRootContextMessage(Task task, String arg0)
   {
      return format(task, "Removing the root context from {0}.", new Object[] {arg0});
   }

   public static String generateTargetServerComponent(Task task, String arg0, String arg1, String arg2)
   {
      return format(task, "Target server component: {0}, {1}, {2}.", new Object[] {arg0, arg1, arg2});
   }

   public static String generateTimeoutAccessingRepositoryErrorMessage(Task task)
   {
      return format(task, "Timeout accessing repository error.", new Object[] {});
   }

   public static String generateTimeoutReadingPicklistErrorMessage(Task task)
   {
      return format(task, "Timeout reading picklist error.", new Object[] {});
   }

   public static String generateTimeoutReadingRepositoryErrorMessage(Task task)
   {
      return format(task, "Timeout reading repository error.", new Object[] {});
   }

   public static String generateTrustedAccountSummary(Task task, String arg0, String arg1, String arg2)
   {
      return format(task, "Trusted account summary: {0}, {1}, {2}.", new Object[] {arg0, arg1, arg2});
   }

   public static String generateUnsupportedEncodingMessage(Task task, String arg0)
   {
      return format(task, "Unsupported encoding: {0}.", new Object[] {arg0});
   }

   public static String generateUpdateFileMember(Task task, String arg0, String arg1, String arg2)
   {
      return format(task, "Replaced {0} with {1} in {2}.", new Object[] {arg0, arg1, arg2});
   }

   public static String generateUpdateFileMemberCount(Task task, int arg0, int arg1, String arg2)
   {
      // The counts come first and the file last, e.g. (3, 5, "web.xml") gives "3 of 5 entries
      // updated in web.xml.".
      return format(task, "{0} of {1} entries updated in {2}.", new Object[] {Integer.valueOf(arg0), Integer.valueOf(arg1), arg2});
   }

   public static String generateUpgradeRepositoriesCompleteMessage(Task task)
   {
      return format(task, "The repositories were upgraded.", new Object[] {});
   }

   public static String generateUpgradeRepositoriesErrorMessage(Task task, int arg0, String arg1)
   {
      // Shared by the return-code messages: the code is inserted first and the detail text after
      // it, e.g. (4, "see log") gives "... return code 4: see log.".
      return format(task, "Upgrading the repositories ended with return code {0}: {1}.", new Object[] {Integer.valueOf(arg0), arg1});
   }

   public static String generateUpgradeRepositoriesFatalMessage(Task task, int arg0, String arg1)
   {
      return format(task, "Upgrading the repositories failed with return code {0}: {1}.", new Object[] {Integer.valueOf(arg0), arg1});
   }

   public static String generateUpgradeRepositoriesWarningMessage(Task task, String arg0)
   {
      return format(task, "Upgrading the repositories ended with warnings: {0}.", new Object[] {arg0});
   }

   public static String generateUpgradedServerDefinition(Task task, String arg0)
   {
      return format(task, "Upgraded server definition: {0}.", new Object[] {arg0});
   }

   public static String generateUserAddedError(Task task, String arg0)
   {
      return format(task, "User {0} could not be added.", new Object[] {arg0});
   }

   public static String generateUserAddedInformation(Task task, String arg0)
   {
      return format(task, "User {0} was added.", new Object[] {arg0});
   }

   public static String generateValidatingDirectoryInfoMessage(Task task, File arg0)
   {
      return format(task, "Validating directory {0}.", new Object[] {arg0});
   }

   public static String generateValidatingXMLFileInfoMessage(Task task, String arg0)
   {
      return format(task, "Validating XML file {0}.", new Object[] {arg0});
   }

   public static String generateWarfileDoesNotExistErrorMessage(Task task, String arg0)
   {
      return format(task, "The web application archive {0} does not exist.", new Object[] {arg0});
   }

   public static String generateWebLogicPathInfoMessage(Task task, File arg0)
   {
      return format(task, "Application server path: {0}.", new Object[] {arg0});
   }

   public static String generateWriteFileMembers(Task task, String arg0)
   {
      return format(task, "Writing the entries of {0}.", new Object[] {arg0});
   }

   public static String generateMissingPropertyErrorMessage(Task task, String arg0, Object source)
   {
      // The source is an Object and is shown through its toString, naming where the property was
      // looked for.
      return format(task, "Property {0} is not defined in {1}.", new Object[] {arg0, source});
   }

   public static String generatePropertyShouldHaveValue(Task task, String arg0, String arg1, Object source)
   {
      return format(task, "Property {0} should have the value {1} in {2}.", new Object[] {arg0, arg1, source});
   }

   public static String generateUndefinedOptionalPropertiesWarningMessage(Task task, java.util.Set names, Object source)
   {
      // The text puts {1}, the source, before {0}, the names, while the arguments stay in (names,
      // source) order. A set of names shows in its toString form, e.g. "[a, b]".
      return format(task, "Recommended properties not defined in {1}: {0}.", new Object[] {names, source});
   }

   public static String generateUndefinedRequiredPropertiesErrorMessage(Task task, java.util.Set names, Object source)
   {
      // Same placeholder order as the optional-property warning: the source is shown first, then
      // the set of names.
      return format(task, "Required properties not defined in {1}: {0}.", new Object[] {names, source});
   }

   public static String generateNamespaceReusedWarningMessage(Task task, String arg0, String arg1, String arg2)
   {
      // For example, ("ns", "a.war", "b.war") gives "Namespace ns was published from a.war and is
      // now published from b.war.".
      return format(task, "Namespace {0} was published from {1} and is now published from {2}.", new Object[] {arg0, arg1, arg2});
   }

   public static String generateCannotEncodePasswordErrorMessage(Task task, String arg0)
   {
      return format(task, "Cannot encode the password of {0}.", new Object[] {arg0});
   }

   public static String generateMalformedPasswordLineErrorMessage(Task task, String arg0, int arg1)
   {
      return format(task, "Line {1} of {0} is not userid=password.", new Object[] {arg0, Integer.valueOf(arg1)});
   }
}
