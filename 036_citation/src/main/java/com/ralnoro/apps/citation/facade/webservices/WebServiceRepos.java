/*
 * Exposes the citation repository as a web service, covering logon, folder and file creation,
 * report metadata, file download, associated files kept in a report's cache set, and asynchronous
 * report downloads. Nearly every public operation first calls checkLogonStatus and returns early
 * on a non-OK status. It then does its work inside a try block, and toStatusUnexpected turns any
 * exception into a numbered Status that is wrapped in a Holder together with any result. State is
 * shared through the singleton and through two per-session objects: an AssociatedFilesInfo and a
 * DownloadMgr. Associated files must be sent with addAssociatedFile calls and then
 * commitAssociatedFiles for the same report and association. Downloads are started with
 * downloadWithDataBegin and then polled with downloadWithDataPickup using the returned task id.
 */
package com.ralnoro.apps.citation.facade.webservices;

import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationDirectoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.PathHelper;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.user.CitationLogonException;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.FileCleanup;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.Time;
import com.ralnoro.report.render.offline.EmbeddedDataGeneratorConfiguration;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.CacheSetInterface;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton: the private constructor and the eager _instance field leave instance() as the only
 * way to get an object. All per-user state lives in the session objects, not in fields, apart from
 * the folder counter and the cached log.
 */
class WebServiceRepos implements WebServiceReposInterface {

   private static final String STANDARD_EG_ASSOCIATION_PREFIX = "EG_Cache";
   /**
    * When true, getInfoLogLevel returns WARN instead of INFO, so every entry and progress message
    * is logged at warning level.
    */
   private static final boolean LOG_AS_WARN = PropertyHelper.getPropertyAsBool("wrs.webservice.logAsWarn", false); 
   /**
    * With the defaults below, a synchronous download polls at most 12 times for 300 seconds each,
    * so it can wait up to 12 * 300 = 3600 seconds after the begin call.
    */
   private static final int NUM_PICKUP_INTERVALS = PropertyHelper.getPropertyAsInt("wrs.webservice.numPickupIntervals", 12); 
   private static final int PICKUP_INTERVAL_SEC = PropertyHelper.getPropertyAsInt("wrs.webservice.pickupIntervalSec", 5*60); 
   /**
    * Read on every downloadWithDataSynchronous call. When true, that method throws instead of
    * returning a status.
    */
   private static boolean ABORT_NEW_SYNCHRONOUS_METHOD = PropertyHelper.getPropertyAsBool("wrs.webservice.abortNewSynchronousMethod", false); 
   private static final boolean PREFER_PREGENERATED_REPORT = PropertyHelper.getPropertyAsBool("wrs.webservice.preferPregeneratedReport", true);
   // whether older AMO clients prefer a pregenerated report
   private static final boolean PREFER_PREGENERATED_REPORT_OLD_AMO = PropertyHelper.getPropertyAsBool("wrs.webservice.preferPregeneratedReportOldAMO", false);
   /**
    * Returned, autoboxed, by getShouldLogoffAfterRender; this class does not read it anywhere
    * else.
    */
   private static final boolean SHOULD_LOGOFF_AFTER_RENDER = PropertyHelper.getPropertyAsBool("wrs.webservice.shouldLogoffAfterRender", true);
   
   private static final WebServiceRepos _instance = new WebServiceRepos();

   static WebServiceRepos instance() {
      return _instance;
   }

   // counter for naming associated file temporary folders
   //
   // note - not synchronized, so collisions are possible
   private int _nextAssocFolderNum = 1;
   
   private Log _log;
   
   private WebServiceRepos() {
   
   }
   
   /**
    * Returns the first configured logon domain, or null when the domain list is empty.
    */
   public String getAuthenticationDomain() {
      String rval = null;
      List domains = PFSFactory.getHelper().getLogonDomain();
      if ( ! domains.isEmpty() ) {
         rval = (String) domains.get(0);
      }      
      return rval;
   }
   
   /**
    * Delegates with an empty servlet URL.
    */
   public Status logon(final UserCredential credential) {
      return logon(credential, "");
   }
   
   /**
    * @param servletHttpUrl URL to this servlet or "" if unknown
    */
   public Status logon(final UserCredential credential, String servletHttpUrl) {
      getLog().log(getInfoLogLevel(), "Enter logon(", credential, ", ", servletHttpUrl, ")");
      return logonNow(credential, servletHttpUrl);
   }

   /**
    * Looks up the session for the credential and writes its id back into the credential, so the
    * caller's credential and the returned OK status both carry it. The servlet URL is kept in the
    * session's web-service data. If the lookup throws before the id is known, sessionId is still
    * "", and toStatusUnexpected then falls back to the credential's own session id.
    */
   private Status logonNow(final UserCredential credential,
         final String servletHttpUrl) {
      String sessionId = "";
      Status status ;
      try {
         SessionScopeManager session = getSession(credential);
         sessionId = SessionManager.getSessionId(session);
         credential.setSessionId(sessionId);
         WebServicesAssocData.fetch(session).setServletHttpUrl(servletHttpUrl);
       
         status = toStatusOK(sessionId);
      } catch (Exception e) {
         status = toStatusUnexpected(credential, sessionId, e);
      }
      return status;
   }  
   
   /**
    * Unlike logonNow, this only locates an existing session. It returns code 17 with the
    * credential's session id when no session exists or the session is not logged on, and code 0
    * with the session's id otherwise. Every operation except logon, logoff and getKeyUrls calls it
    * first and returns its status unchanged when that status is not OK.
    */
   private Status checkLogonStatus(final UserCredential credential) {
      String sessionId = "";
      Status status ;
      try {
            SessionScopeManager session = SessionManager.instance().locateSession(credential);
            if (session==null || ! (session.isLoggedOn() ) ) {
            	status = new Status(credential.getSessionId(), 17, null);
            }
            else {      
                sessionId = SessionManager.getSessionId(session);
                status = toStatusOK(sessionId);
            }
      } catch (Exception e) {
         status = toStatusUnexpected(credential, sessionId, e);
      }
      return status;
   }

   /**
    * Logs the request and hands the credential to SessionManager; no status is returned.
    */
   public void logoff(UserCredential credential) {
      getLog().log(getInfoLogLevel(), "user requested logoff-", credential);
      SessionManager.instance().logoffSession(credential);
   }

   /**
    * The user name is ignored. The URL comes from the metadata-write session of
    * MultiSessionManager rather than from a user session, and no logon check is made. The "shared"
    * key is added only when the legacy shared directory resolves to a non-null URL; otherwise the
    * list is returned empty with an OK status.
    */
   public HolderUrlsStatus getKeyUrls(String userName_ignored) {
      KeyUrlList urls = new KeyUrlList();
      Status status;
      try {
         getLog().log( getInfoLogLevel(), "Enter getKeyUrls(", userName_ignored, ")" );
         SessionScopeManager admin = getAdmin();
         PathHelper helper = new PathHelper(admin);
         CitationUrl sharedReportsUrl = helper.getWRSLegacySharedDir(false);
         if ( sharedReportsUrl != null ) {
            urls.addUrl("shared", sharedReportsUrl.toUrlStr() ); 
         }         
         // On failure the status is built with a null credential, so it carries a null session id.
         status = toStatusOK("");
      } catch (Exception e) {
         status = toStatusUnexpected(null, null, e);
      }
      HolderUrlsStatus rval = new HolderUrlsStatus(status, urls);
      return rval;
   }

   public String getStandardAssociationPrefix() {
      return STANDARD_EG_ASSOCIATION_PREFIX;
   }

   /**
    * Requires create-report permission and passes true to getDirectory, where getFolder passes
    * false. The returned URL is the repository's CitationUrl for the folder, not the string the
    * caller gave.
    */
   public HolderUrlStatus createFolder(final UserCredential credential, 
         final String folderUrl) {
      getLog().log( getInfoLogLevel(), "Enter createFolder(", folderUrl, ")" );
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
         return new HolderUrlStatus( status, null);
      }
      CitationUrl citationFolderUrl = null;
      try {
         SessionScopeManager session = getSession(credential);
         // Throws CitationRepositoryException with reason 10 when permission is missing.
         // toStatusUnexpected maps reason 10 to 12, and then to 16 because the session lacks the
         // permission.
         verifyCreateReportPermission(session);
         CitationRepositoryInterface repos = AdapterFactory.getRepository(session);
         CitationDirectoryInterface folder = repos.getDirectory(folderUrl,true);
         citationFolderUrl = folder.getCitationUrl();
      } catch (Exception e) {
         status = toStatusUnexpected(credential, null, e);      
      }
      HolderUrlStatus rval = new HolderUrlStatus(status, citationFolderUrl);
      return rval;
   }

   /**
    * @param options bit 1 set means an existing file is overwritten
    */
   public HolderUrlStatus createFile(final UserCredential credential, 
         final String folderUrl, final String fileName, 
         final int options,
         final Attachment mainContent) {
      getLog().log( getInfoLogLevel(), "Enter createFile(", folderUrl, ", ", fileName, ")" );
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
         return new HolderUrlStatus( status, null);
      }
      CitationUrl fileUrl = null;
      try {
         SessionScopeManager session = getSession(credential);
         verifyCreateReportPermission(session);
         CitationDirectoryInterface folder = getFolder(session, folderUrl);
         // Only bit 1 is tested: options 3 gives overwrite = true, options 2 gives false.
         boolean overwrite = ((options & 1) == 1);
         CitationFileInterface file = folder.createFile(fileName,overwrite);
         // The URL is captured before the upload. If copying the content throws, the holder still
         // carries this URL alongside the error status.
         fileUrl = file.getCitationUrl();
         uploadAttachment(mainContent,file.getOutputStream());
      } catch (Exception e) {
         status = toStatusUnexpected(credential, null, e);      
      }
      HolderUrlStatus rval = new HolderUrlStatus(status, fileUrl);
      return rval;
   }

   /**
    * Reading metadata needs only a logged-on session; no create-report permission is checked,
    * unlike setFileMetadata.
    */
   public HolderMetadataStatus getFileMetadata(final UserCredential credential, 
         final String fileUrl ) {
      getLog().log( getInfoLogLevel(), "Enter getMetadata(", fileUrl, ")" );
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
         return new HolderMetadataStatus( status, null);
      }
      FileMetadata metadata = null;
      try {
         SessionScopeManager session = getSession(credential);
         CitationRepositoryInterface repos = AdapterFactory.getRepository(session);
         CitationFileInterface reposFile = repos.getFile(fileUrl);
         ReportDescription desc = reposFile.getReportDescription();
         metadata = new FileMetadata(desc.getDescription(), desc.getKeywordsCSV(), desc.isReadOnly());
      } catch (Exception e) {
         status = toStatusUnexpected(credential, null, e);      
      }
      HolderMetadataStatus rval = new HolderMetadataStatus(status, metadata);
      return rval;
   }

   public Status setFileMetadata(final UserCredential credential, 
         final String fileUrl, final FileMetadata metadata) {
      getLog().log( getInfoLogLevel(), "Enter setMetadata(", fileUrl, "), ", metadata );
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
         return status;
      }
      try {
    	 // The session is fetched only for the permission check; getFileInternal looks it up again
    	 // for the file.
    	 SessionScopeManager session = getSession(credential);
         verifyCreateReportPermission(session);
         CitationFileInterface reposFile = getFileInternal(credential, fileUrl);
         // Read-modify-write: all three fields of the stored description are replaced from the
         // request, and only then is the whole description written back.
         ReportDescription rd = reposFile.getReportDescription();
         rd.setReadOnly(metadata.isReadOnly());
         rd.setDescription(metadata.getDescription());
         rd.setKeywords(metadata.getKeywordsCSV());
         reposFile.updateMetadata(rd);
      } catch (Exception e) {
         status = toStatusUnexpected(credential, null, e);      
      }
      return status;
   }


   /**
    * Needs only a logged-on session. The attachment wraps the repository's input stream without
    * reading it, so the stream is consumed when the caller reads the attachment.
    */
   public HolderAttachmentStatus getFile(final UserCredential credential, 
         final String fileUrl ) {
      getLog().log( getInfoLogLevel(), "Enter getFile(", fileUrl, ")" );
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
         return new HolderAttachmentStatus(status, null);
      }
      Attachment results = null;
      try 
      {
         CitationFileInterface reposFile = getFileInternal(credential, fileUrl);
         results = new Attachment(reposFile.getInputStream());
      } catch (Exception e) {
         status = toStatusUnexpected(credential, null, e);      
      }
      HolderAttachmentStatus rval = new HolderAttachmentStatus(status, results);
      return rval;
   }
   
   // **** helper **** 
   
   private void uploadAttachment(Attachment mainContent,
         OutputStream outputStream) throws IOException {
      // Copies the whole attachment stream into the repository file and closes the output stream.
      CommonUtils.copyAndCloseOutput(mainContent.getIn(), outputStream);
   }

   /**
    * The raw URL string is resolved against the session into a CitationUrl before the repository
    * deletes it. Create-report permission is required.
    */
   public Status delete(final UserCredential credential, String url) {
      getLog().log( getInfoLogLevel(), "Enter delete(", url, ")" );
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
         return status;
      }
      SessionScopeManager session = null;
      try 
      {
         session = getSession(credential);
         verifyCreateReportPermission(session);
         CitationUrl urlToDelete = new CitationUrl(session, url);
         CitationRepositoryInterface repos = AdapterFactory.getRepository(session);
         repos.delete(urlToDelete);
      } catch (Exception e) {
         status = toStatusUnexpected(credential, null, e);
      }
      return status;
   }

   private void verifyCreateReportPermission(SessionScopeManager session)
		   throws CitationRepositoryException {
	   // A null session counts as missing permission. Reason code 10 is later mapped by
	   // toStatusUnexpected to 12, or to 16 when the session lacks the permission.
	   if ( session==null || ! isCreateReportAllowed(session)) {
		   throw new CitationRepositoryException(10, "Need 'WRS Create Report' permission");
	   }		   
   }

   private boolean isCreateReportAllowed(SessionScopeManager session) {
	  return session.getCapabilities().isCreateReportAllowed();
   }
   
   /**
    * @param fileUrl report file relative to EG root or fully qualified
    */
   public Status addAssociatedFile(final UserCredential credential, final String fileUrl, final String associationName, final String associatedFileName, final Attachment content) {
      getLog().log( getInfoLogLevel(), "Enter addAssociatedFile(", fileUrl, ", ", associationName, ", ", associatedFileName, ")" );
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
          return status;
       }      
       try {
    	   SessionScopeManager session = getSession(credential);
    	   verifyCreateReportPermission(session);
    	   AssociatedFilesInfo associated = associatedFilesSetup(session, fileUrl, associationName);
           // only the last name part is used so the file stays inside the temporary folder
           File associatedFile = new File(associated._tmpFolder, new File(associatedFileName).getName());
           OutputStream out = new FileOutputStream(associatedFile);
           CommonUtils.copyAndCloseOutput(content.getIn(), out);
       }
       catch (Exception e) {
           status = toStatusUnexpected(credential, null, e);
        }
       return status;
   }

   /**
    * @param fileUrl report file relative to EG root or fully qualified
    */
   public Status commitAssociatedFiles(UserCredential credential, String fileUrl,
         String associationName) {
      getLog().log( getInfoLogLevel(), "Enter addAssociatedFile(", fileUrl, ", ", associationName, ")" );
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
          return status;
       }      
       try {
    	   SessionScopeManager session = getSession(credential);
    	   verifyCreateReportPermission(session);
           AssociatedFilesInfo associated = associatedFilesSetup(session, fileUrl, associationName);
           // Each staged file becomes one cache item with the same file name.
           File[] pendingUpload = associated._tmpFolder.listFiles();
           Log log = session.getLog(this);
           if (log.willLog(getInfoLogLevel())) {
              log.log(getInfoLogLevel(), "Preparing to upload to cache(", associationName, "), report(", fileUrl, ").");
              log.log(Log.DEBUG, "Files to upload are: ", pendingUpload);
           }
           // Uses the CitationUrl stored at setup, not the string passed to this call; setup has
           // already checked that the two match.
           CacheSetInterface cacheSet = getCacheSet(session, associated._fileUrl);
           if ( cacheSet.exists(associationName) ) {
              // an existing cache is deleted and created again
              String msg = L10N.getL10N(session).processFormat("wrs.facade.WebServiceRepos.deleteCacheSetWarn.fmt.txt", associationName, fileUrl);
              log.log(Log.WARN, msg); 
              cacheSet.get(associationName).delete();
           }
           // The cache is created fresh after any old one is deleted, so items from an earlier
           // commit never mix with this upload.
           CacheInterface cache = cacheSet.create(associationName, false);
           // All item writes happen between the start and end of the create transaction.
           cache.createTransactionStart();
           for ( int i=0; i<pendingUpload.length; ++i ) {
              File file = pendingUpload[i];
              String fname = file.getName();
              CacheItemInterface cacheItem = cache.create(fname);
              CommonUtils.copyAndCloseOutput( new FileInputStream( file ), cacheItem.getOutputStream() );      
           }
           cache.createTransactionEnd();
           // Cleanup and clearing happen only after the transaction ends. If anything above
           // throws, the session keeps its staged folder, so a retry with the same report and
           // association commits the same files.
           FileCleanup.getInstance().deleteSoon(associated._tmpFolder);
           // Clearing the session info makes the next addAssociatedFile start a new temporary
           // folder.
           session.setWebServiceAssocFileInfo(null);
           log.log(Log.DEBUG, "Upload completed");
       }
       catch (Exception e) {
           status = toStatusUnexpected(credential, null, e);
        }
       return status;
   }

   /**
    * Returns only the item names, copied into a new list. No create permission is needed to read.
    */
   public HolderListStatus getAssociatedFileList(UserCredential credential,
         String fileUrl, String associationName) {
      getLog().log( getInfoLogLevel(), "Enter getAssociatedFileList(", fileUrl, ", ", associationName, ")" );
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
          return new HolderListStatus(status, null);
      }      
      List cacheItemNames = null;
      try {
         SessionScopeManager session = getSession(credential);
         CitationUrl url = new CitationUrl(session, fileUrl);
         CacheSetInterface cacheSet = getCacheSet(session, url);
         CacheInterface cache = cacheSet.get(associationName);
         // The names are copied one by one from the cache items into a list sized to match.
         List cacheItems = cache.list(null);
         cacheItemNames = new ArrayList(cacheItems.size());
         Iterator iter = cacheItems.iterator();
         while (iter.hasNext()) {
            CacheItemInterface cacheItem = (CacheItemInterface) iter.next();
            cacheItemNames.add(cacheItem.getName());
         }
      }
      catch (Exception e) {
         status = toStatusUnexpected(credential, null, e);
      }
      return new HolderListStatus(status, cacheItemNames);
   }

   /**
    * Returns a stream over one cache item; the stream is not read here.
    */
   public HolderAttachmentStatus getAssociatedFile(UserCredential credential,
         String fileUrl, String associationName, 
         String associatedFileName) {
      getLog().log( getInfoLogLevel(), "Enter getAssociatedFile(", fileUrl, ", ", associationName, ", ", associatedFileName, ")" );
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
          return new HolderAttachmentStatus(status, null);
      }      
      Attachment attachment = null;
      try {
         SessionScopeManager session = getSession(credential);
         CitationUrl url = new CitationUrl(session, fileUrl);
         CacheSetInterface cacheSet = getCacheSet(session, url);
         CacheInterface cache = cacheSet.get(associationName);
         CacheItemInterface cacheItem = cache.get(associatedFileName);
         InputStream in = cacheItem.getInputStream();
         attachment = new Attachment(in);
      }
      catch (Exception e) {
         status = toStatusUnexpected(credential, null, e);
      }
      return new HolderAttachmentStatus(status, attachment);
   }
   
   // **** helper ****
   
   private CacheSetInterface getCacheSet(SessionScopeManager session, CitationUrl url)
   throws CitationRepositoryException, RepositoryException 
   {
      CitationRepositoryInterface repos = AdapterFactory.getRepository(session);
      CitationFileInterface file = repos.getFile(url);      
      CacheSetInterface cacheSet = file.getImpl().getCacheSetInterface();
      return cacheSet;
   }

   // for cached files from web services
   
   private static class AssociatedFilesInfo {

      // support isolation of the report file any one service interface user 
      // trying to write associated files to multiple reports     
      CitationUrl _fileUrl; 
      // support isolation of the associated files on one report from another
      // for the same user
      String _associationName; 
      // temporary folder for the uploaded files
      File _tmpFolder;
      
      public AssociatedFilesInfo( final CitationUrl fileUrl,
                                  final String associationName,
                                  final File tmpFolder) {
         _fileUrl= fileUrl;
         _associationName = associationName;
         _tmpFolder = tmpFolder;
      }            
   }
   
   /**
    * On the first call for a session, the report must be writable, otherwise it throws reason 10,
    * which maps to status 12 or 16. A temporary folder named from the association and the counter
    * is then created, for example "img" with counter 1 gives "img1", and stored in the session.
    * Later calls reuse that record only when both the report URL and the association name match.
    */
   private AssociatedFilesInfo associatedFilesSetup(SessionScopeManager session, 
                                                    String fileUrl, 
                                                    String associationName)         
   throws CitationRepositoryException, IOException 
   {
      AssociatedFilesInfo associated = (AssociatedFilesInfo) session.getWebServiceAssocFileInfo();
      if ( associated == null ) {
         CitationUrl url = new CitationUrl(session, fileUrl);
         CitationRepositoryInterface repos = AdapterFactory.getRepository(session);
         CitationFileInterface file = repos.getFile(url);    
         if ( ! file.canWrite() ) {
            throw new CitationRepositoryException(10, fileUrl);
         }
         File tmpFolder = FileCleanup.getInstance().newTemporaryFolder(session, 0, associationName + _nextAssocFolderNum++, true);      
         associated = new AssociatedFilesInfo(url, associationName, tmpFolder);
         session.setWebServiceAssocFileInfo(associated);
      }
      else {
         // On a mismatch the error is logged and the record dropped. The recursive call then sees
         // null and builds a new record, so the recursion goes only one level deep. The files
         // staged under the old record are not uploaded.
         if ( ! associated._fileUrl.equalsMe(fileUrl) || 
              ! associated._associationName.equals(associationName) ) {
            String msg = L10N.getL10N(session).processFormat("wrs.facade.WebServiceRepos.associatedFileUploadError.fmt.txt", associated);
            session.getLog(this).log(Log.ERROR, msg);
            session.setWebServiceAssocFileInfo(null);
            // try it again
            associated = associatedFilesSetup(session, fileUrl, associationName);
         }
      }    
      return associated;
   }
   
   // **** synchronous report execution ****
   
   public HolderDownloadStatus downloadWithDataSynchronous(UserCredential credential, String fileUrl, String promptData, boolean preferPregenerated) {
      return downloadWithDataSynchronous(credential, fileUrl, promptData, preferPregenerated, EmbeddedDataGeneratorConfiguration.DownloadClientType.AMO);
   }


   public HolderDownloadStatus downloadWithDataSynchronous(UserCredential credential, String fileUrl, String promptData, boolean preferPregenerated, EmbeddedDataGeneratorConfiguration.DownloadClientType downloadClientType) {
      DownloadWithDataParams params = new DownloadWithDataParams(credential, fileUrl, promptData, preferPregenerated, downloadClientType); 
      return downloadWithDataSynchronous(params);
   }

   /**
    * Starts the download, then polls while the status is 100 and polls remain. With the defaults,
    * a report that is still pending after 12 pickups of 300 s is returned with status 100 and its
    * task id, so the caller can keep polling. The abort check comes before beginOperation, so no
    * unmatched endOperation can occur.
    */
   public HolderDownloadStatus downloadWithDataSynchronous(DownloadWithDataParams params) {

      Time renderTime = new Time("report render time");

      UserCredential credential = params.getCredential();
      Log log = SessionManager.instance().locateLog(credential, this);

      if ( ABORT_NEW_SYNCHRONOUS_METHOD ) {
         IllegalStateException ise = new IllegalStateException("configuration rejects new method downloadReportSynchronously(), use older API");
         log.log(Log.DEBUG, ise);
         throw ise; 
      }
      
      // The finally block makes sure endOperation runs even when begin, a pickup or the tracker
      // throws.
      SessionManager.instance().beginOperation(credential);
      HolderDownloadStatus rval;
      try {
         rval = downloadWithDataBegin(params); 
         
         String fileUrl = params.getFileUrl();
         // status code 100: render result still pending
         for ( int i=0;
               rval.getStatus().getStatusCode() == 100 && 
                  i<NUM_PICKUP_INTERVALS;
               ++i ) {
            // Each pickup reuses the task id from the previous result.
            rval = downloadWithDataPickup(credential, rval.getTaskId(), PICKUP_INTERVAL_SEC );
            if (log.willLog(getInfoLogLevel())) {
               // Reports "continuing to wait" only when still pending and another round remains.
               // With 12 rounds, at i = 11 the test (i+1) < 12 fails, so it says "will return".
               String continueToWait = (rval.getStatus().getStatusCode() == 100) && (i+1)<NUM_PICKUP_INTERVALS 
                     ? "continuing to wait" : "will return"; 
               log.log(getInfoLogLevel(), "report download (", fileUrl, ") ", continueToWait, " status ", rval.getStatus() );
            }
         }
         
         renderTime.end();
         // Records every outcome, including results that are still pending, with the elapsed
         // render time.
         AmoDownloadTracker.instance().downloadCompletes(fileUrl, rval, renderTime.elapsed(), log);
         log.log(Log.DEBUG, renderTime, "[", rval, "]");
      } finally {
         SessionManager.instance().endOperation(credential);
      }
      return rval;
   }

   // **** asynchronous report execution ****
   
   public HolderDownloadStatus downloadWithDataBegin(UserCredential credential, String fileUrl, String promptData, boolean preferPregenerated) {
      // Defaults the client type to AMO.
      DownloadWithDataParams params = new DownloadWithDataParams(credential, fileUrl, promptData, preferPregenerated, EmbeddedDataGeneratorConfiguration.DownloadClientType.AMO);
      return downloadWithDataBegin(params);
   }

   /**
    * After the logon check, the per-session DownloadMgr starts the work. The returned task id is
    * the claim ticket that downloadWithDataPickup expects.
    */
   public HolderDownloadStatus downloadWithDataBegin(DownloadWithDataParams params) {
      Log log = getLog();
      log.log( getInfoLogLevel(), "Enter downloadWithDataBegin(", params, ")");
      UserCredential credential = params.getCredential();
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
         return new HolderDownloadStatus( status, null);
      }
      SessionScopeManager session;
      try {
         session = getSession(credential);
      } catch (CitationLogonException e) {
         return new HolderDownloadStatus( toStatusUnexpected(credential, "", e), null );
      }
      DownloadMgr downloadMgr = getDownloadMgr(session);
      HolderDownloadStatus rval;
      try {
         rval = downloadMgr.beginDownload(params);
      } catch (Exception e) {
         status = toStatusUnexpected(credential, "", e);
         rval = new HolderDownloadStatus( status, null);
      }
      log.log( getInfoLogLevel(), "DEBUG - --> downloadWithDataBegin() Returning (", rval , ")");
      return rval;
   }

   /**
    * Creates one DownloadMgr per session on first use and stores it in the session. Begin and
    * pickup calls for the same session therefore reach the same manager, which is what lets a
    * pickup find a task begun earlier.
    */
   private DownloadMgr getDownloadMgr(SessionScopeManager session) {
      DownloadMgr rval = (DownloadMgr) session.getWebServicesDownloadMgr();
      if ( rval == null ) {
         rval = new DownloadMgr(session);
         session.setWebServicesDownloadMgr(rval);
      }
      return rval;
   }
   
   /**
    * Waits at most maxWaitSec for the task named by the claim ticket, through the same session's
    * DownloadMgr.
    */
   public HolderDownloadStatus downloadWithDataPickup(UserCredential credential, final String claimTicket, int maxWaitSec) {
      Log log = getLog();
      log.log( getInfoLogLevel(), "Enter downloadWithDataPickup(", credential, "), ", claimTicket , "), ", maxWaitSec, ")");
      Status status = checkLogonStatus(credential);
      if ( ! status.isOk() ) {
         return new HolderDownloadStatus( status, null);
      }
      SessionScopeManager session;
      try {
         session = getSession(credential);
      } catch (CitationLogonException e) {
         return new HolderDownloadStatus( toStatusUnexpected(credential, "", e), null );
      }
      DownloadMgr downloadMgr = getDownloadMgr(session);
      HolderDownloadStatus rval;
      try {
         rval = downloadMgr.waitForResult(credential, claimTicket, maxWaitSec);
      } catch (Exception e) {
         status = toStatusUnexpected(credential, "", e);
         rval = new HolderDownloadStatus( status, null);
      }
      log.log( getInfoLogLevel(), "DEBUG - <-- downloadWithDataPickup() Returning (", rval , ")");
      return rval;
   }
   
   /**
    * Configured preference for a pregenerated report.
    */
   public boolean getPreferPregeneratedReport() {
      return PREFER_PREGENERATED_REPORT;
   }
/* configured preference for a pregenerated report with older AMO clients */
   public boolean getPreferPregeneratedReportOldAmo() {
       return PREFER_PREGENERATED_REPORT_OLD_AMO;
    }

/* whether the session is logged off after a render */
    public Boolean getShouldLogoffAfterRender() {
        return SHOULD_LOGOFF_AFTER_RENDER;
    }
   // **** transform ****

   Status toStatusOK(String updatedSessionId) {
      Status rval = new Status(updatedSessionId, 0, null);
      return rval;
   }

   /**
    * Maps exceptions to status codes: CitationLogonException gives 11. CitationRepositoryException
    * gives 12 for reason 10 (16 when the session resolves and lacks create permission), 14 for
    * reason 4, 15 for reason 3, and 13 otherwise. RepositoryNotFoundException gives 15, other
    * RepositoryException 13, and anything else 10.
    */
   Status toStatusUnexpected(UserCredential credential, String sessionId, Exception e) {
      int statusCode;
      if ( e instanceof CitationLogonException) {
         statusCode = 11;
      }
      else if ( e instanceof CitationRepositoryException) {
         CitationRepositoryException cre = (CitationRepositoryException) e;
         if ( cre.getReasonCode() == 10) {
            statusCode = 12;
            // Any failure while refining code 12 into 16 is swallowed, so building the status
            // itself never throws.
            try {
            	SessionScopeManager session = getSession(credential);
            	if ( session != null && ! isCreateReportAllowed(session)) {
            		statusCode = 16;
            	}
            }
            catch (Exception ex) {
            	// ignore - just from computing this status extra information
            }
         }
         else if ( cre.getReasonCode() == 4 ) {
            statusCode = 14;
         }
         else if ( cre.getReasonCode() == 3 ) {
            statusCode = 15;
         }
         else {
            statusCode = 13;
         }
      }
      else if ( e instanceof RepositoryException ) {
          if ( e instanceof RepositoryNotFoundException ) {
              statusCode = 15;
          } else {
              statusCode = 13;
          }
      }
      else {
         statusCode = 10;
      }
      // The exception's toString becomes the error text, and the exception itself is attached to
      // the status.
      String errorStr = e.toString();
      // When no session id was passed, the credential's is used, and a null credential gives a
      // null id.
      if ( CommonUtils.isEmpty(sessionId) ) {
         sessionId = getSessionId(credential);
      }
      Status rval = new Status(sessionId, statusCode, errorStr);
      rval.setException(e);
      Log log = getLog();
      // The status is always logged as a warning, while the full exception goes to the info-level
      // log.
      log.log(Log.WARN, rval);
      log.log(getInfoLogLevel(), rval.getException());
      return rval;
   }

   // **** helper ****
   
   private SessionScopeManager getSession(UserCredential credential) throws CitationLogonException {
      SessionScopeManager rval = SessionManager.instance().getSession(credential);
      return rval;
   }
   
   /**
    * Null-safe: a null credential yields a null id instead of throwing.
    */
   private String getSessionId(UserCredential credential) {
      return credential==null ? null : credential.getSessionId();
   }
   
   private SessionScopeManager getAdmin() throws CitationLogonException {
      return MultiSessionManager.instance().getSessionForMetadataWrite();
   }

   private CitationDirectoryInterface getFolder(SessionScopeManager session, String folderUrl) throws CitationRepositoryException {
      CitationRepositoryInterface repos = AdapterFactory.getRepository(session);
      CitationDirectoryInterface folder = repos.getDirectory(folderUrl,false);
      return folder;
   }
   
   private CitationFileInterface getFileInternal(UserCredential credential, final String fileUrl) throws CitationLogonException, CitationRepositoryException {
      SessionScopeManager session = getSession(credential);
      CitationRepositoryInterface repos = AdapterFactory.getRepository(session);
      CitationFileInterface reposFile = repos.getFile(fileUrl);
      return reposFile;
   }
   
   /**
    * Created on first use from the session-less log factory and reused after that.
    */
   private Log getLog() {
      if ( _log == null ) {
         _log = SessionScopeManager.getLogWOSession(this);
      }
      return _log;
   }
   
   private int getInfoLogLevel() {
      return LOG_AS_WARN ? Log.WARN : Log.INFO;
   }

}
