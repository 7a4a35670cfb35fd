package com.ralnoro.svcs.content.mapper.server;

import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * Message keys for file upload and download status. Each constant must match a key in the
 * package's "messages" bundle, or lookups fail with NoSuchMessageException.
 */
public class FileHandlerMessages
  extends ResourceBundleMessageSource
{

  /**
   * Prefixes show severity (info, warn, error), so renaming a key means editing the bundle files
   * for every locale as well.
   */
  public final static String FILE_HANDLER_UPLOAD = "FileHandler.upload.status";
  public final static String UPLOAD_FILE_CREATED = "info.fileCreated";
  public final static String UPLOAD_FILE_REPLACED = "info.fileReplaced";
  public final static String UPLOAD_FILE_SKIPPED_OVERWRITE = "warn.fileSkippedOverwrite";
  public final static String UPLOAD_FILE_VERSIONED = "info.fileVersioned";
  public final static String UPLOAD_DIR_CREATED = "info.directoryCreated";
  public final static String UPLOAD_DIR_EXISTS = "warn.directoryExists";
  public final static String UPLOAD_FILE_ENABLE_VERSIONING_ERROR =
    "warn.enableVersioning";
  public final static String UPLOAD_CHECK_IN = "error.fileCheckIn";
  public final static String UPLOAD_CHECKED_OUT = "error.fileCheckedOut";
  public final static String UPLOAD_CHECK_OUT = "error.fileCheckOut";
  public final static String UPLOAD_LOCKED_EXISTING = "error.fileLockedExisting";
  public final static String UPLOAD_STATE_EXISTING = "error.fileStateExisting";
  public final static String UPLOAD_FOLDER_STATE = "error.folderState";
  public final static String UPLOAD_FILE_DIR_NAME_CLASH = "error.fileDirectoryNameClash";
  public final static String UPLOAD_DIR_FILE_NAME_CLASH = "error.directoryFileNameClash";
  public final static String UPLOAD_ACCESS_DENIED_PERMISSION = "error.permissionRequired";
  public final static String UPLOAD_ACCESS_DENIED_PRIVILEGE = "error.privilegeRequired";
  public final static String UPLOAD_BAD_LOCATION = "error.badLocation";
  public final static String UPLOAD_ZIP_ERROR = "error.zipError";
  public final static String UPLOAD_NAME_VALIDATION_ERROR = "error.nameValidation";
  public final static String UPLOAD_BAD_URI = "error.badUri";
  public final static String UPLOAD_UNEXPECTED_UNFOUND_RESOURCE =
    "error.unfoundResource";
  public final static String UPLOAD_UNEXPECTED_ERROR = "error.unexpectedError";
  public final static String FILE_HANDLER_DOWNLOAD = "FileHandler.download.status";

  /**
   * The base name is derived from the package, so the bundle files must move with this class if it
   * changes packages.
   */
  public FileHandlerMessages() {
    // Set the base name of the messages bundle (the "messages" file in this package):
    setBasename(FileHandlerMessages.class.getPackage().getName() + ".messages");
  } /* public FileHandlerMessages() */

  /*
   * Returns a MessageSourceAccessor that can be used to look up the messages
   * in the "messages" bundle of this package, using the keys defined as
   * constants in this class.
   * 
   * @return MessageSourceAccessor for the messages bundle
   */
  public static MessageSourceAccessor getAccessor() {

    // Builds a new message source, and so a new bundle lookup, on every call, so callers that
    // resolve many messages should keep the accessor. The accessor resolves against the caller's
    // current locale unless one is passed explicitly.
    return( new MessageSourceAccessor( new FileHandlerMessages() ) );

  } /*
     * public static MessageSourceAccessor getAccessor()
     */

} /*
   * public class FileHandlerMessages extends ResourceBundleMessageSource
   */
