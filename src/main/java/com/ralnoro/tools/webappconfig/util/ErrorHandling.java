/*
 * Builds the text of log and exception messages for Ant tasks. Each public method pairs one fixed
 * template with an Object array of its own parameters and passes both to format. format puts the
 * reporting task's name in brackets at the front and replaces every {n} with the string form of
 * the nth array element. No state is shared between calls: each call builds a new buffer, so the
 * methods can be called in any order. A template's placeholders must match its array. Every index
 * used must exist, and a template with no placeholders gets an empty array.
 */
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
   /**
    * Private and empty, so no instance can be made. Together with the final class, this leaves the
    * static methods as the only way to use the class.
    */
   private ErrorHandling()
   {
   }

   /**
    * Puts the arguments into the text at {0}, {1}, ... and the task's name in front.
    */
   static String format(Task task, String text, Object[] args)
   {
      // The task prefix and the expanded template are collected here, in that order, and the
      // finished text is returned at the end.
      StringBuffer sb = new StringBuffer();
      // A null task is allowed: the message then starts directly with the expanded template and
      // has no bracketed prefix.
      if (task != null)
      {
         // getTaskName may yield null, for example for a task built outside a build file, so the
         // next line falls back to the class name.
         String name = task.getTaskName();
         // The greedy pattern removes everything up to and including the last dot, which leaves
         // the simple class name. For example "org.example.tasks.CopyTask" becomes "CopyTask", and
         // a nested "a.b.Outer$Inner" becomes "Outer$Inner". A name with no dot is kept whole. The
         // prefix always ends in one space, e.g. "[copy] ".
         sb.append('[').append(name != null ? name : task.getClass().getName().replaceAll(".*\\.", "")).append("] ");
      }
      // i is the position of the next character to scan. Each pass advances it either by one
      // character or past a whole placeholder, so the loop always ends.
      int i = 0;
      while (i < text.length())
      {
         char c = text.charAt(i);
         // The search for a closing brace starts at the '{' itself, so a found '}' always lies
         // after i. close is -1 when c is not '{' or when no '}' follows anywhere in the rest of
         // the text.
         int close = c == '{' ? text.indexOf('}', i) : -1;
         // Only a '{' with some later '}' counts as a placeholder. A '{' with no '}' after it, and
         // any '}' met on its own, fall to the else branch and are copied unchanged.
         if (close > i)
         {
            // Everything between the brace and the first following '}' must parse as a decimal
            // int. Text such as "{name}" or "{ 0}" throws NumberFormatException, and there is no
            // escape for a literal brace pair. Any brace pair added to a template must therefore
            // hold a plain index.
            int index = Integer.parseInt(text.substring(i + 1, close));
            // The index must lie within args, or ArrayIndexOutOfBoundsException is thrown. A null
            // element appears as "null", and any other element appears through its toString.
            // Indexes may repeat or come in any order, so "{1} of {0}" with {"a", "b"} gives "b of
            // a".
            sb.append(args[index]);
            // Resumes after the '}', so the digits of the placeholder are never copied into the
            // output.
            i = close + 1;
         }
         else
         {
            // Any other character, including a brace that did not form a placeholder, is copied as
            // is.
            sb.append(c);
            i++;
         }
      }
      // Trace: a task named "copy", the text "Cannot copy file {0} to {1}." and the array {x, y}
      // give "[copy] Cannot copy file x to y.".
      return sb.toString();
   }

   /**
    * A versioned jar's version as messages show it: "version" and the version, or "any version".
    */
   public static String getVersionSpecDescription(VersionSpec version)
   {
      // A null spec gives "any version". Otherwise the spec is joined to "version " through its
      // toString, so the text after the space is whatever VersionSpec prints.
      return version == null ? "any version" : "version " + version;
   }

   public static String generateAccountDocpartFragmentAuthDomain(Task task, String domainLabel, String authDomainName)
   {
      // The two values appear in parameter order, label first, then the auth domain name.
      return format(task, "Account docpart fragment auth domain: {0}, {1}.", new Object[] {domainLabel, authDomainName});
   }

   public static String generateAccountDocpartFragmentLogin(Task task, String loginLabel, String userId)
   {
      return format(task, "Account docpart fragment login: {0}, {1}.", new Object[] {loginLabel, userId});
   }

   public static String generateAccountDocpartLoginList(Task task, String userId, String authDomainName)
   {
      // Here the user id comes before the auth domain name, unlike in the fragment messages above,
      // where the label comes first.
      return format(task, "Account docpart login list: {0}, {1}.", new Object[] {userId, authDomainName});
   }

   public static String generateAccountLoginListSummary(Task task)
   {
      // Passes an empty array. This works only because the template has no placeholder: adding
      // "{0}" without also adding an argument would make format throw
      // ArrayIndexOutOfBoundsException.
      return format(task, "Account login list summary.", new Object[] {});
   }

   public static String generateAdminAccountSummary(Task task, String displayName, String userId, String authDomainName)
   {
      // Three values fill {0} to {2} in parameter order: display name, user id, auth domain name.
      // The other account summaries below use the same layout.
      return format(task, "Admin account summary: {0}, {1}, {2}.", new Object[] {displayName, userId, authDomainName});
   }

   public static String generateAdminUserNotInMetadata(Task task, String userId)
   {
      return format(task, "Admin user not in metadata: {0}.", new Object[] {userId});
   }

   public static String generateAdminUserNotUnrestricted(Task task, String personName)
   {
      return format(task, "Admin user not unrestricted: {0}.", new Object[] {personName});
   }

   public static String generateAppendingToLogFileInfoMessage(Task task, String logFileName)
   {
      // The file name is inserted as given, with no quoting, so a name containing spaces reads
      // straight into the sentence.
      return format(task, "Appending to existing log file {0}.", new Object[] {logFileName});
   }

   public static String generateAssignedClientConnection(Task task, String clientConnectionName, String serverName)
   {
      return format(task, "Assigned client connection: {0}, {1}.", new Object[] {clientConnectionName, serverName});
   }

   public static String generateAssignedConnectionPort(Task task, String serverPort, String clientConnectionName)
   {
      // The port is a String, so it is printed exactly as passed, with no number formatting.
      return format(task, "Assigned connection port: {0}, {1}.", new Object[] {serverPort, clientConnectionName});
   }

   public static String generateAssignedGroupMember(Task task, String personName, String groupName)
   {
      return format(task, "Assigned group member: {0}, {1}.", new Object[] {personName, groupName});
   }

   public static String generateAssignedServerHost(Task task, String serverHost, String serverName)
   {
      return format(task, "Assigned server host: {0}, {1}.", new Object[] {serverHost, serverName});
   }

   public static String generateAssignedServerPort(Task task, String serverPort, String serverName)
   {
      return format(task, "Assigned server port: {0}, {1}.", new Object[] {serverPort, serverName});
   }

   public static String generateBackupRestoreCleanUp(Task task)
   {
      // Takes no values beyond the optional task prefix. The array is empty to match the template,
      // which has no placeholder.
      return format(task, "Backup restore clean up.", new Object[] {});
   }

   public static String generateCandidatePersonError(Task task, String displayName, String personName)
   {
      return format(task, "Candidate person error: {0}, {1}.", new Object[] {displayName, personName});
   }

   public static String generateCannotAccessPropertiesErrorMessage(Task task)
   {
      // Fixed text. Only the prefix changes with the task, and no detail of the failing properties
      // is included.
      return format(task, "Cannot access properties error.", new Object[] {});
   }

   public static String generateCannotAccessSASMetadataServerErrorMessage(Task task, String serverHost, String serverPort)
   {
      // Host and port are joined by a colon in the template, so the host "h" and the port "1234"
      // read as "h:1234".
      return format(task, "Cannot access the metadata server {0}:{1}.", new Object[] {serverHost, serverPort});
   }

   public static String generateCannotAccessVJRErrorMessage(Task task)
   {
      return format(task, "Cannot access versioned jar repository error.", new Object[] {});
   }

   public static String generateCannotAddEntryErrorMessage(Task task, Object entry)
   {
      // entry is typed Object and appears through its toString, or as "null" when absent.
      return format(task, "Cannot add entry {0} to the web application archive.", new Object[] {entry});
   }

   public static String generateCannotConnectToSASMetadataServerErrorMessage(Task task, String serverHost, String serverPort)
   {
      return format(task, "Cannot connect to the metadata server {0}:{1}.", new Object[] {serverHost, serverPort});
   }

   public static String generateCannotCopyFileErrorMessage(Task task, File source, File target)
   {
      // Both File values appear through File.toString, which gives each path as it was given,
      // relative or absolute.
      return format(task, "Cannot copy file {0} to {1}.", new Object[] {source, target});
   }

   public static String generateCannotCreateDirectoryErrorMessage(Task task, File directory)
   {
      // A null directory would show as "null" rather than fail, because format appends the element
      // without calling it directly.
      return format(task, "Cannot create directory {0}.", new Object[] {directory});
   }

   public static String generateCannotCreateLogFileErrorMessage(Task task, String logFileName)
   {
      return format(task, "Cannot create log file {0}.", new Object[] {logFileName});
   }

   public static String generateCannotDeleteFileErrorMessage(Task task, String fileName)
   {
      return format(task, "Cannot delete file {0}.", new Object[] {fileName});
   }

   public static String generateCannotExpandPropertyErrorMessage(Task task, String propertyName)
   {
      // The property name follows the colon unquoted, so an empty name leaves the message ending
      // in ": .".
      return format(task, "Cannot expand property error: {0}.", new Object[] {propertyName});
   }

   public static String generateCannotFindContentInVJRErrorMessage(Task task)
   {
      return format(task, "Cannot find content in versioned jar repository error.", new Object[] {});
   }

   public static String generateCannotFindRepositoryErrorMessage(Task task, String repositoryName)
   {
      return format(task, "Cannot find repository {0}.", new Object[] {repositoryName});
   }

   public static String generateCannotFindSASMasterConfigurationErrorMessage(Task task, String repositoryName)
   {
      // Although the method speaks of a master configuration, the single value it prints is the
      // repository name passed in.
      return format(task, "Cannot find master configuration error: {0}.", new Object[] {repositoryName});
   }

   public static String generateCannotGetListOfAvailableRepositoriesErrorMessage(Task task)
   {
      return format(task, "Cannot get list of available repositories error.", new Object[] {});
   }

   public static String generateCannotOpenFileErrorMessage(Task task, Object file)
   {
      // file is typed Object so that a caller can pass either a File or a name; either way its
      // toString is printed.
      return format(task, "Cannot open file {0}.", new Object[] {file});
   }

   public static String generateCannotProcessExpansionErrorMessage(Task task, String expansionText)
   {
      return format(task, "Cannot process expansion error: {0}.", new Object[] {expansionText});
   }

   public static String generateCannotProcessExpansionsErrorMessage(Task task, String fileName)
   {
      return format(task, "Cannot process expansions error: {0}.", new Object[] {fileName});
   }

   public static String generateCannotProcessPasswordRuleErrorMessage(Task task)
   {
      return format(task, "Cannot process password rule error.", new Object[] {});
   }

   public static String generateCannotProcessScriptErrorMessage(Task task, String scriptName)
   {
      return format(task, "Cannot process script error: {0}.", new Object[] {scriptName});
   }

   public static String generateCannotProcessSubstitutionsErrorMessage(Task task, String inputFileName, String outputFileName)
   {
      // Input file first, output file second, matching {0} and {1}.
      return format(task, "Cannot process substitutions error: {0}, {1}.", new Object[] {inputFileName, outputFileName});
   }

   public static String generateCannotReadFileErrorMessage(Task task, Object file)
   {
      // Like the open-file message, this takes any Object and prints its string form.
      return format(task, "Cannot read file {0}.", new Object[] {file});
   }

   public static String generateCannotRenameFileErrorMessage(Task task, String fileName, String newFileName)
   {
      // The old name fills {0} and the new name fills {1}, giving "Cannot rename file a to b.".
      return format(task, "Cannot rename file {0} to {1}.", new Object[] {fileName, newFileName});
   }

   public static String generateCannotReusePropertySourceListId(Task task, String listId)
   {
      return format(task, "Cannot reuse property source list id: {0}.", new Object[] {listId});
   }

   public static String generateCannotValidatePasswordErrorMessage(Task task, String userId, String serverName, String serverPort, Object reason)
   {
      // Four values fill {0} to {3}. The last one is an Object, so a reason built elsewhere, such
      // as a Throwable or another message string, is printed through its toString.
      return format(task, "Cannot validate password error: {0}, {1}, {2}, {3}.", new Object[] {userId, serverName, serverPort, reason});
   }

   public static String generateCannotValidatePasswordReasonText(Task task, String errorType, String errorMessage)
   {
      // The error type precedes the error message, separated by a comma.
      return format(task, "Cannot validate password reason text: {0}, {1}.", new Object[] {errorType, errorMessage});
   }

   public static String generateCannotWriteToFileErrorMessage(Task task, File file)
   {
      return format(task, "Cannot write to file {0}.", new Object[] {file});
   }

   public static String generateCannotWriteToLogFileErrorMessage(Task task, String logFileName)
   {
      // The log file name is a String here, while the related file messages above take File
      // objects.
      return format(task, "Cannot write to log file {0}.", new Object[] {logFileName});
   }

   public static String generateCleanupServerDefinitions(Task task)
   {
      return format(task, "Cleanup server definitions.", new Object[] {});
   }

   public static String generateClientConnectionWarning(Task task, String clientConnectionName, String serverName)
   {
      // The client connection name comes first and the server name second, the same order as in
      // the assigned-client-connection message.
      return format(task, "Client connection warning: {0}, {1}.", new Object[] {clientConnectionName, serverName});
   }

   public static String generateConnectionPortWarning(Task task, String serverPort, String clientConnectionName)
   {
      // Port first, then the client connection name, the same order as in
      // generateAssignedConnectionPort.
      return format(task, "Connection port warning: {0}, {1}.", new Object[] {serverPort, clientConnectionName});
   }

   public static String generateCopyingDirectoryInfoMessage(Task task, File sourceDirectory, File destinationDirectory)
   {
      // Source directory fills {0} and destination fills {1}, both printed as File paths.
      return format(task, "Copying directory {0} to {1}.", new Object[] {sourceDirectory, destinationDirectory});
   }

   public static String generateDemoAccountSummary(Task task, String displayName, String userId, String authDomainName)
   {
      return format(task, "Demo account summary: {0}, {1}, {2}.", new Object[] {displayName, userId, authDomainName});
   }

   public static String generateDeprecatedAttributeWarningMessage(Task task, String preferredAttribute, String deprecatedAttribute)
   {
      // The preferred attribute is printed before the deprecated one, so callers must pass them in
      // that order for the message to read correctly.
      return format(task, "Deprecated attribute warning: {0}, {1}.", new Object[] {preferredAttribute, deprecatedAttribute});
   }

   public static String generateDidNotFindStringErrorMessage(Task task, String requiredText, String fileName)
   {
      // The escaped quotes surround the searched text, so leading or trailing spaces in it stay
      // visible in the message.
      return format(task, "Did not find \"{0}\" in {1}.", new Object[] {requiredText, fileName});
   }

   public static String generateDirectoryIsNotADirectoryErrorMessage(Task task, File directory)
   {
      // The template starts with the placeholder, so when task is non-null the output starts
      // "[name] " followed directly by the path.
      return format(task, "{0} is not a directory.", new Object[] {directory});
   }

   public static String generateDirectoryNumberMismatchErrorMessage(Task task, String sourceDirectories, String destinationDirectories)
   {
      // Both arguments are Strings holding whole lists. The message prints them as passed and does
      // no counting itself.
      return format(task, "The number of directories in {0} and {1} differ.", new Object[] {sourceDirectories, destinationDirectories});
   }

   public static String generateDuplicateLoginError(Task task, String displayName, String userId)
   {
      return format(task, "Duplicate login error: {0}, {1}.", new Object[] {displayName, userId});
   }

   public static String generateDuplicateMemberWarning(Task task, String userId, String fileName)
   {
      // The user id fills {0} and the file name fills {1}, e.g. "bob is already listed in
      // users.txt.".
      return format(task, "{0} is already listed in {1}.", new Object[] {userId, fileName});
   }

   public static String generateEmptyParameterErrorMessage(Task task, Object entryNumber, String parameterValue)
   {
      // entryNumber is an Object, so an Integer or a String prints the same way. The parameter's
      // value, not its name, is shown in quotes.
      return format(task, "Entry {0} of parameter \"{1}\" is empty.", new Object[] {entryNumber, parameterValue});
   }

   public static String generateExecutingRuntimeProcessInfoMessage(Task task, String commandLine)
   {
      // Unlike most templates, this one has no closing period, so the command line is the last
      // text of the message, exactly as given.
      return format(task, "Running: {0}", new Object[] {commandLine});
   }

   public static String generateExistingGroupMember(Task task, String personName, String groupName)
   {
      return format(task, "Existing group member: {0}, {1}.", new Object[] {personName, groupName});
   }

   public static String generateFileNotFoundMessage(Task task, String filePath)
   {
      return format(task, "File not found: {0}.", new Object[] {filePath});
   }

   public static String generateFileNumberMismatchErrorMessage(Task task, String sourceFiles, String destinationFiles)
   {
      // Counterpart of the directory mismatch message for file lists, using the same value order.
      return format(task, "The number of files in {0} and {1} differ.", new Object[] {sourceFiles, destinationFiles});
   }

   public static String generateFoundExcludedStringErrorMessage(Task task, String excludedText, String fileName)
   {
      // Quotes work as in the did-not-find message, keeping the edges of the excluded text
      // visible.
      return format(task, "Found the excluded text \"{0}\" in {1}.", new Object[] {excludedText, fileName});
   }

   public static String generateGenericErrorMessage(Task task)
   {
      // Carries no detail. Callers must add any cause themselves, for example through the
      // exception they build around it.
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

   public static String generateGroupMemberWarning(Task task, String personName, String groupName)
   {
      return format(task, "Group member warning: {0}, {1}.", new Object[] {personName, groupName});
   }

   public static String generateIOExceptionErrorMessage(Task task, String resourceName)
   {
      // resourceName is a String, so a caller holding a File must convert it before calling.
      return format(task, "An I/O error occurred while processing {0}.", new Object[] {resourceName});
   }

   public static String generateIOMServerConnectionErrorMessage(Task task)
   {
      return format(task, "IOM server connection error.", new Object[] {});
   }

   public static String generateIgnoringWarFileInfoMEssage(Task task)
   {
      // Takes no values, so the archive being written is not named in the message.
      return format(task, "Ignoring the web application archive being written.", new Object[] {});
   }

   public static String generateImbalancedDelimitersErrorMessage(Task task, String line, String fileName)
   {
      // The offending line is quoted as {0}, followed by the file name as {1}.
      return format(task, "Unbalanced delimiters in \"{0}\" of {1}.", new Object[] {line, fileName});
   }

   public static String generateIncompatibleJarErrorMessage(Task task, File jar)
   {
      // The jar appears through File.toString at the start of the sentence.
      return format(task, "{0} is not compatible with this application server.", new Object[] {jar});
   }

   public static String generateInternalAccountCreatedInformation(Task task, String displayName)
   {
      return format(task, "Internal account {0} was created.", new Object[] {displayName});
   }

   public static String generateInternalAccountDeletedInformation(Task task, String displayName)
   {
      return format(task, "Internal account {0} was deleted.", new Object[] {displayName});
   }

   public static String generateInvalidParameterValueErrorMessage(Task task, String parameterName, String value)
   {
      // The parameter name is quoted and the value is not, so an empty value leaves the message
      // ending in ": .".
      return format(task, "Parameter \"{0}\" has an invalid value: {1}.", new Object[] {parameterName, value});
   }

   public static String generateLoadingVersionedJarFileInfoMessage(Task task, File file)
   {
      return format(task, "Loading {0} from the versioned jar repository.", new Object[] {file});
   }

   public static String generateLoadingVersionedJarInfoMessage(Task task, String pluginName, Object pluginVersion)
   {
      // pluginVersion is an Object and is printed through its toString; for a VersionSpec that is
      // its own text, not the getVersionSpecDescription wording.
      return format(task, "Loading {0} {1} from the versioned jar repository.", new Object[] {pluginName, pluginVersion});
   }

   public static String generateLoginAddedError(Task task, String displayName, String userId)
   {
      // The display name fills {0} and the user id fills {1}. The added, deleted and updated
      // messages that follow share this order.
      return format(task, "Login {0} could not be added for {1}.", new Object[] {displayName, userId});
   }

   public static String generateLoginAddedInformation(Task task, String displayName, String userId)
   {
      return format(task, "Login {0} was added for {1}.", new Object[] {displayName, userId});
   }

   public static String generateLoginDeletedError(Task task, String displayName, String userId)
   {
      return format(task, "Login {0} could not be deleted for {1}.", new Object[] {displayName, userId});
   }

   public static String generateLoginDeletedInformation(Task task, String displayName, String userId)
   {
      return format(task, "Login {0} was deleted for {1}.", new Object[] {displayName, userId});
   }

   public static String generateLoginUpdatedError(Task task, String displayName, String userId)
   {
      return format(task, "Login {0} could not be updated for {1}.", new Object[] {displayName, userId});
   }

   public static String generateLoginUpdatedInformation(Task task, String displayName, String userId)
   {
      return format(task, "Login {0} was updated for {1}.", new Object[] {displayName, userId});
   }

   public static String generateMetadataObjectDeleted(Task task, String objectType, String objectName, String objectId)
   {
      // Type, name and id fill {0} to {2}, with the id in parentheses, e.g. "Deleted Person alice
      // (A1).".
      return format(task, "Deleted {0} {1} ({2}).", new Object[] {objectType, objectName, objectId});
   }

   public static String generateMetadataServerCloseConnectionInfoMessage(Task task)
   {
      return format(task, "Closing the connection to the metadata server.", new Object[] {});
   }

   public static String generateMetadataServerConnectionErrorMessage(Task task)
   {
      return format(task, "Cannot connect to the metadata server.", new Object[] {});
   }

   public static String generateMetadataServerConnectionInfoMessage(Task task, String serverHost, String serverPort, String userId)
   {
      // Host and port are joined by a colon as in the access and connect errors, and the user id
      // follows "as".
      return format(task, "Connecting to the metadata server {0}:{1} as {2}.", new Object[] {serverHost, serverPort, userId});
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

   public static String generateMetadataServerVersionInfoMessage(Task task, int modelVersion)
   {
      // The int is boxed because args is an Object array. A model version of 9 gives "Metadata
      // server version: 9.".
      return format(task, "Metadata server version: {0}.", new Object[] {Integer.valueOf(modelVersion)});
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
      // Fixed text with no values; only the task prefix varies.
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

   public static String generateMissingParameterErrorMessage(Task task, String parameterName)
   {
      // The parameter name is shown in quotes. A null name would show as "null" inside those
      // quotes.
      return format(task, "The required parameter \"{0}\" is missing.", new Object[] {parameterName});
   }

   public static String generateMissingPortIDErrorMessage(Task task)
   {
      return format(task, "Missing port id error.", new Object[] {});
   }

   public static String generateMissingPropertiesErrorMessage(Task task, String refId)
   {
      // refId fills the single placeholder after the colon.
      return format(task, "Required properties are missing: {0}.", new Object[] {refId});
   }

   public static String generateMissingServerNameErrorMessage(Task task)
   {
      return format(task, "Missing server name error.", new Object[] {});
   }

   public static String generateMultipleConfigurationPropertyGroupsDetectedErrorMessage(Task task)
   {
      return format(task, "Multiple configuration property groups detected error.", new Object[] {});
   }

   public static String generateMultiplePersonError(Task task, String displayName)
   {
      // Only the display name is printed, so persons that share it cannot be told apart from this
      // message alone.
      return format(task, "Multiple person error: {0}.", new Object[] {displayName});
   }

   public static String generateNoChangesMadeToFileMessage(Task task, String fileName)
   {
      return format(task, "No changes were made to {0}.", new Object[] {fileName});
   }

   public static String generateNoFilesFoundMatchingPatternWarning(Task task, String filePattern)
   {
      return format(task, "No files match the pattern {0}.", new Object[] {filePattern});
   }

   public static String generateNoPasswordsChangedInfoMessage(Task task)
   {
      return format(task, "No passwords changed info.", new Object[] {});
   }

   public static String generateNoPasswordsFoundInFileErrorMessage(Task task, String filePath)
   {
      return format(task, "No passwords found in file error: {0}.", new Object[] {filePath});
   }

   public static String generateNoPropertiesFilesDefinedErrorMessage(Task task)
   {
      return format(task, "No properties files are defined.", new Object[] {});
   }

   public static String generateOMRServerConnectionErrorMessage(Task task)
   {
      return format(task, "Metadata server connection error.", new Object[] {});
   }

   public static String generateOrphanContextWarning(Task task, String objectType, String contextName, String contextId)
   {
      // Three values, object type, context name and context id, fill {0} to {2} in that order.
      return format(task, "Orphan context warning: {0}, {1}, {2}.", new Object[] {objectType, contextName, contextId});
   }

   public static String generateParentObjectChanged(Task task, String objectType, String objectName, String objectId, String newParentName)
   {
      // Four values: the object's type, name and id, and then the name of the new parent.
      return format(task, "Parent object changed: {0}, {1}, {2}, {3}.", new Object[] {objectType, objectName, objectId, newParentName});
   }

   public static String generatePasswordChangedMessage(Task task, String userId, String fileName)
   {
      // The user id fills {0} and the file name {1}; the password itself is never an argument.
      return format(task, "The password of {0} was changed in {1}.", new Object[] {userId, fileName});
   }

   public static String generatePasswordDefinitionNotFoundInFile(Task task, Object pattern, String filePath)
   {
      // pattern is an Object and appears through its toString, followed by the file path.
      return format(task, "Password definition not found in file: {0}, {1}.", new Object[] {pattern, filePath});
   }

   public static String generatePasswordListingHeader(Task task)
   {
      return format(task, "Password listing header.", new Object[] {});
   }

   public static String generatePercentCompleteInfoMessage(Task task, int percentage)
   {
      // The int is boxed and printed without a range check, so 50 gives "50% complete." and 150
      // gives "150% complete.".
      return format(task, "{0}% complete.", new Object[] {Integer.valueOf(percentage)});
   }

   public static String generatePersonAlreadyUpdated(Task task, String displayName)
   {
      return format(task, "Person already updated: {0}.", new Object[] {displayName});
   }

   public static String generatePersonUpdateUnnecessary(Task task, String displayName)
   {
      return format(task, "Person update unnecessary: {0}.", new Object[] {displayName});
   }

   public static String generatePersonUpdatedError(Task task, String displayName)
   {
      return format(task, "Person updated error: {0}.", new Object[] {displayName});
   }

   public static String generatePersonUpdatedInformation(Task task, String displayName)
   {
      return format(task, "Person updated information: {0}.", new Object[] {displayName});
   }

   public static String generateProcessingDirectoryInfoMessage(Task task, File directory)
   {
      // The directory appears through File.toString, as in the other directory messages.
      return format(task, "Processing directory {0}.", new Object[] {directory});
   }

   public static String generateProcessingFileInfoMessage(Task task, String fileName)
   {
      return format(task, "Processing file {0}.", new Object[] {fileName});
   }

   public static String generateProjectRepositoryDelete(Task task, String repositoryName)
   {
      return format(task, "Project repository delete: {0}.", new Object[] {repositoryName});
   }

   public static String generateProjectRepositoryDeleteExcept(Task task, String repositoryName)
   {
      // Prints only the repository name; no exception detail is passed to this method.
      return format(task, "Project repository delete exception: {0}.", new Object[] {repositoryName});
   }

   public static String generateProjectRepositoryGroup(Task task, String repositoryName, String groupName)
   {
      return format(task, "Project repository group: {0}, {1}.", new Object[] {repositoryName, groupName});
   }

   public static String generateProjectRepositoryNoOwner(Task task, String repositoryName)
   {
      return format(task, "Project repository no owner: {0}.", new Object[] {repositoryName});
   }

   public static String generateProjectRepositoryOwner(Task task, String repositoryName, String ownerName)
   {
      // Repository name first, then the owner's name.
      return format(task, "Project repository owner: {0}, {1}.", new Object[] {repositoryName, ownerName});
   }

   public static String generateProjectRepositoryOwnerXcpt(Task task, String repositoryName)
   {
      return format(task, "Project repository owner exception: {0}.", new Object[] {repositoryName});
   }

   public static String generateProjectRepositoryReinit(Task task, String repositoryName)
   {
      return format(task, "Project repository reinit: {0}.", new Object[] {repositoryName});
   }

   public static String generateProjectRepositoryReinitExcept(Task task, String repositoryName)
   {
      return format(task, "Project repository reinit exception: {0}.", new Object[] {repositoryName});
   }

   public static String generateProjectRepositoryUnlock(Task task, String repositoryName)
   {
      return format(task, "Project repository unlock: {0}.", new Object[] {repositoryName});
   }

   public static String generateProjectRepositoryUnlockMdXcpt(Task task, String repositoryName)
   {
      // Shares its layout with the other project repository messages: one repository name after a
      // colon.
      return format(task, "Project repository unlock metadata exception: {0}.", new Object[] {repositoryName});
   }

   public static String generateProjectRepositoryUnlockRmXcpt(Task task, String repositoryName)
   {
      return format(task, "Project repository unlock remote exception: {0}.", new Object[] {repositoryName});
   }

   public static String generateProjectRepositoryUpgrade(Task task, String repositoryName)
   {
      return format(task, "Project repository upgrade: {0}.", new Object[] {repositoryName});
   }

   public static String generateProjectRepositoryUpgradeXcpt(Task task, String repositoryName)
   {
      return format(task, "Project repository upgrade exception: {0}.", new Object[] {repositoryName});
   }

   public static String generatePropertyIsNotDirectory(Task task, String propertyValue, String propertyName)
   {
      // The value is printed before the property's name, the reverse of generatePropertySetMessage
      // below.
      return format(task, "Property is not directory: {0}, {1}.", new Object[] {propertyValue, propertyName});
   }

   public static String generatePropertySetMessage(Task task, String propertyName, String value)
   {
      // Name then value, e.g. "Property a set to b.".
      return format(task, "Property {0} set to {1}.", new Object[] {propertyName, value});
   }

   public static String generatePropertyUndefinedErrorMessage(Task task, String propertyName)
   {
      return format(task, "The property {0} is not defined.", new Object[] {propertyName});
   }

   public static String generateReadFileMembers(Task task, String fileName)
   {
      return format(task, "Reading the entries of {0}.", new Object[] {fileName});
   }

   public static String generateRepositoryDeleteErrorMessage(Task task, String repositoryName)
   {
      return format(task, "Repository delete error: {0}.", new Object[] {repositoryName});
   }

   public static String generateRepositoryDeleteInformMessage(Task task, String repositoryName)
   {
      return format(task, "Repository delete inform: {0}.", new Object[] {repositoryName});
   }

   public static String generateRepositoryLocationErrorMessage(Task task, String locationPath)
   {
      // The path is inserted as given, without checking whether it exists.
      return format(task, "The repository location {0} does not exist.", new Object[] {locationPath});
   }

   public static String generateRepositoryLocationInfoMessage(Task task, String locationPath)
   {
      return format(task, "Repository location: {0}.", new Object[] {locationPath});
   }

   public static String generateRepositoryManagerMigrationInfoMessage(Task task)
   {
      return format(task, "Repository manager migration info.", new Object[] {});
   }

   public static String generateRepositoryManagerOnlineInfoMessage(Task task)
   {
      return format(task, "Repository manager online info.", new Object[] {});
   }

   public static String generateRepositoryManagerVersionInfoMessage(Task task, int modelVersion)
   {
      // Boxed like the metadata server version, so 3 gives "Repository manager version: 3.".
      return format(task, "Repository manager version: {0}.", new Object[] {Integer.valueOf(modelVersion)});
   }

   public static String generateRepositoryPathErrorMessage(Task task, String repositoryName, String repositoryPath)
   {
      // Repository name first, then the path, as in the path migration message below.
      return format(task, "Repository path error: {0}, {1}.", new Object[] {repositoryName, repositoryPath});
   }

   public static String generateRepositoryPathMigrationInfoMessage(Task task, String repositoryName, String repositoryPath)
   {
      return format(task, "Repository path migration info: {0}, {1}.", new Object[] {repositoryName, repositoryPath});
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

   public static String generateRuntimeProcessExecutionErrorMessage(Task task, String command)
   {
      // The command fills the single placeholder just before the final period.
      return format(task, "The process could not be run: {0}.", new Object[] {command});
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

   public static String generateServerComponentReplacement(Task task, String objectType, String oldComponentName, String oldComponentId, String componentName)
   {
      // Four values: object type, old component name, old component id and new component name.
      return format(task, "Server component replacement: {0}, {1}, {2}, {3}.", new Object[] {objectType, oldComponentName, oldComponentId, componentName});
   }

   public static String generateServerControlMdXcptErrorMessage(Task task)
   {
      return format(task, "Server control metadata exception error.", new Object[] {});
   }

   public static String generateServerControlRemoteXcptErrorMessage(Task task)
   {
      return format(task, "Server control remote exception error.", new Object[] {});
   }

   public static String generateServerDefinitionWarning(Task task, String serverName)
   {
      return format(task, "Server definition warning: {0}.", new Object[] {serverName});
   }

   public static String generateServerHostWarning(Task task, String serverHost, String serverName)
   {
      return format(task, "Server host warning: {0}, {1}.", new Object[] {serverHost, serverName});
   }

   public static String generateServerPortWarning(Task task, String serverPort, String serverName)
   {
      return format(task, "Server port warning: {0}, {1}.", new Object[] {serverPort, serverName});
   }

   public static String generateStrippingRootContextMessage(Task task, String fileName)
   {
      // The file name is the only value.
      return format(task, "Removing the root context from {0}.", new Object[] {fileName});
   }

   public static String generateTargetServerComponent(Task task, String objectType, String componentName, String componentId)
   {
      // Type, name and id fill {0} to {2}.
      return format(task, "Target server component: {0}, {1}, {2}.", new Object[] {objectType, componentName, componentId});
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

   public static String generateTrustedAccountSummary(Task task, String displayName, String userId, String authDomainName)
   {
      return format(task, "Trusted account summary: {0}, {1}, {2}.", new Object[] {displayName, userId, authDomainName});
   }

   public static String generateUnsupportedEncodingMessage(Task task, String encodedFilePath)
   {
      // Despite the encoding wording, the one value printed is the file path passed in.
      return format(task, "Unsupported encoding: {0}.", new Object[] {encodedFilePath});
   }

   public static String generateUpdateFileMember(Task task, String oldUserId, String newUserId, String fileName)
   {
      // Old id, new id and file name fill {0} to {2}, e.g. "Replaced a with b in f.".
      return format(task, "Replaced {0} with {1} in {2}.", new Object[] {oldUserId, newUserId, fileName});
   }

   public static String generateUpdateFileMemberCount(Task task, int updateCount, int entryCount, String fileName)
   {
      // Both counts are boxed, and neither is checked against the other: 3 and 10 with "f" give "3
      // of 10 entries updated in f.".
      return format(task, "{0} of {1} entries updated in {2}.", new Object[] {Integer.valueOf(updateCount), Integer.valueOf(entryCount), fileName});
   }

   public static String generateUpgradeRepositoriesCompleteMessage(Task task)
   {
      return format(task, "The repositories were upgraded.", new Object[] {});
   }

   public static String generateUpgradeRepositoriesErrorMessage(Task task, int returnCode, String logPath)
   {
      // The return code is boxed, and the log path follows the colon.
      return format(task, "Upgrading the repositories ended with return code {0}: {1}.", new Object[] {Integer.valueOf(returnCode), logPath});
   }

   public static String generateUpgradeRepositoriesFatalMessage(Task task, int returnCode, String logPath)
   {
      // Same values as the previous message; only the verb differs, "failed" instead of "ended".
      return format(task, "Upgrading the repositories failed with return code {0}: {1}.", new Object[] {Integer.valueOf(returnCode), logPath});
   }

   public static String generateUpgradeRepositoriesWarningMessage(Task task, String logPath)
   {
      // Only the log path is printed, with no return code.
      return format(task, "Upgrading the repositories ended with warnings: {0}.", new Object[] {logPath});
   }

   public static String generateUpgradedServerDefinition(Task task, String serverName)
   {
      return format(task, "Upgraded server definition: {0}.", new Object[] {serverName});
   }

   public static String generateUserAddedError(Task task, String displayName)
   {
      return format(task, "User {0} could not be added.", new Object[] {displayName});
   }

   public static String generateUserAddedInformation(Task task, String displayName)
   {
      return format(task, "User {0} was added.", new Object[] {displayName});
   }

   public static String generateValidatingDirectoryInfoMessage(Task task, File directory)
   {
      // Prints the directory as a File path, like the processing message.
      return format(task, "Validating directory {0}.", new Object[] {directory});
   }

   public static String generateValidatingXMLFileInfoMessage(Task task, String fileName)
   {
      return format(task, "Validating XML file {0}.", new Object[] {fileName});
   }

   public static String generateWarfileDoesNotExistErrorMessage(Task task, String warFileName)
   {
      return format(task, "The web application archive {0} does not exist.", new Object[] {warFileName});
   }

   public static String generateWebLogicPathInfoMessage(Task task, File directory)
   {
      // The directory appears through File.toString after the colon.
      return format(task, "Application server path: {0}.", new Object[] {directory});
   }

   public static String generateWriteFileMembers(Task task, String fileName)
   {
      return format(task, "Writing the entries of {0}.", new Object[] {fileName});
   }

   public static String generateMissingPropertyErrorMessage(Task task, String propertyName, Object source)
   {
      // source is an Object, so a File, a name or any other holder of properties is printed
      // through its toString.
      return format(task, "Property {0} is not defined in {1}.", new Object[] {propertyName, source});
   }

   public static String generatePropertyShouldHaveValue(Task task, String propertyName, String existingValue, Object source)
   {
      return format(task, "Property {0} should have the value {1} in {2}.", new Object[] {propertyName, existingValue, source});
   }

   public static String generateUndefinedOptionalPropertiesWarningMessage(Task task, java.util.Set names, Object source)
   {
      // The template places {1} before {0}, so source is printed first and the set of names last.
      // The raw Set is printed through its toString, which for the standard sets reads like "[a,
      // b]".
      return format(task, "Recommended properties not defined in {1}: {0}.", new Object[] {names, source});
   }

   public static String generateUndefinedRequiredPropertiesErrorMessage(Task task, java.util.Set names, Object source)
   {
      // Same ordering as the optional-properties warning: source first, then the set of names.
      return format(task, "Required properties not defined in {1}: {0}.", new Object[] {names, source});
   }

   public static String generateNamespaceReusedWarningMessage(Task task, String namespace, String previousDefinition, String definition)
   {
      // Namespace, previous definition and new definition fill {0} to {2} in parameter order.
      return format(task, "Namespace {0} was published from {1} and is now published from {2}.", new Object[] {namespace, previousDefinition, definition});
   }

   public static String generateCannotEncodePasswordErrorMessage(Task task, String userId)
   {
      // Only the user id is passed; the password is never part of this message.
      return format(task, "Cannot encode the password of {0}.", new Object[] {userId});
   }

   public static String generateMalformedPasswordLineErrorMessage(Task task, String fileName, int lineNumber)
   {
      return format(task, "Line {1} of {0} is not userid=password.", new Object[] {fileName, Integer.valueOf(lineNumber)});
   }
}
