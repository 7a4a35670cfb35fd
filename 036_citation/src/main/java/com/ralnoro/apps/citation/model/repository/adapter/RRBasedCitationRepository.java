/*
 * Adapts a report repository to the citation entry model, offering lookup, rename, copy, move and
 * delete of files and folders. Plain urls resolve through the report repository chosen by the
 * multi-repository manager, while stored-process urls go to a metadata-based operation on the
 * information-service repository. Found entries are kept in the entry cache inherited from
 * BaseRepository, and work that changes state runs inside synchronized blocks on getLock(). After
 * a successful rename, copy or move, a RepositoryChangeData is passed to updateCaches and the
 * action goes to the key user action log. The list variants run the single operations one by one,
 * collect failures into one multi-exception and throw it at the end together with the successes.
 */
package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.repository.browsemetadata.NameAndInfo;
import com.ralnoro.apps.citation.model.user.KeyUserActionLog;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.report.repository.CacheSetInterface;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryDuplicateNameException;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryNotFoundException;
import com.ralnoro.report.repository.UrlChangeCode;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

class RRBasedCitationRepository extends BaseRepository
{
   /** when set, home folder lookups go through the home folder helper first */
   private static final boolean HOME_FOLDER_PERFORMANCE_BOOST = PropertyHelper.getPropertyAsBool("wrs.repository.homeFolderPerformanceBoost", true);


   RRBasedCitationRepository(SessionScopeManager sessionManager, MultiReposMgr multiReposMgr)
      throws CitationRepositoryException
   {
      // The base repository is named after the server of the given session, so each instance is
      // bound to that session's server.
      super(Server.getServer(sessionManager).getServerName(), sessionManager);
   }




   @Override
   public String toString()
   {
      StringBuilder rval = new StringBuilder(200);
      rval.append ("WRS Repository for: ").append(getSessionManager());
      return rval.toString();
   }

   // ---------------------------------------------------------------------------------------------
   //    CitationRepositoryInterface implementation
   // ---------------------------------------------------------------------------------------------

   public CitationFileInterface getFile (CitationUrl url)
      throws CitationRepositoryException
   {
      // Validation and the cancellation check run before the lock is taken, so a cancelled request
      // fails at once instead of waiting behind other repository work.
      ensure92Url(url);
      throwIfCancelled("getFile");

      CitationFileInterface cfi;

      // Lookup and cache fill share one synchronized block, so two threads cannot both miss the
      // cache and register separate file objects for the same url.
      synchronized (getLock())
      {
         CitationFileInterface rval;

         try
         {
            // Report cache urls bypass the entry cache entirely and are resolved again by
            // ReportCacheHelper on every call.
            if (url.isReportCache())
            {
               rval = ReportCacheHelper.getCacheFile(getSessionManager(), url);
            }
            else
            {
               // first try to get the already-looked-up internal instance
               rval = getEntryCache().getFile(url);

               if (rval==null)
               {
                  // Only a file object that was built without throwing is stored in the cache, so
                  // a failed construction is tried again on the next call.
                  rval  = new RRBasedCitationFile(this, url, false);
                  getEntryCache().setEntry(url,rval);                  
               }
            }
         }
         catch (CitationRepositoryException e)
         {
            // Reason code 3 is the code getEntry uses when the report repository reports the entry
            // missing; only that code purges the local caches, and every other failure is rethrown
            // untouched.
            if (e.getReasonCode()==3)
            {
               // the file turned out to be missing on the server: drop it from the local caches
               RepositoryChangeData event =
                  new RepositoryChangeData( url, true, 1, getSessionNum());
               // The event is flagged local-only before it reaches updateCaches; the change events
               // raised by rename and move never set this flag.
               event.setLocalEventOnly(true);
               updateCaches(event);
            }
            // The original exception is rethrown after the purge, so the caller still sees the
            // failure.
            throw e;
            
         }

         cfi = rval;
      }

      return cfi;

   }

   public CitationFileInterface getFileIgnoreCache (CitationUrl url)
      throws CitationRepositoryException
   {
      ensure92Url(url);

      // remove it from our caches
      getEntryCache().remove(url);
      // The entry cache is cleared first, then the report repository is told the path was deleted
      // so that it drops its own copy; any failure of that refresh is swallowed, and only a
      // failure of the reload below reaches the caller.
      try {
          // attempt to flush the report repository caches
          getRealReportRepository(url).refreshPathUrl(url.toPathUrl(), UrlChangeCode.DELETE);
      } catch (Exception e) {
          // ignored, the file is read again below in any case
      }

      // With the entry cache cleared, getFile misses it, builds a new RRBasedCitationFile and
      // registers it again.
      return getFile(url);
   }

   public CitationFileInterface getFileLightImpl(CitationUrl url, String metadataKey)
      throws CitationRepositoryException
   {
      ensure92Url(url);
      // No cache is read or filled: every call builds a new MetadataLightCitationFile from the url
      // and the key.
      return new MetadataLightCitationFile(getSessionManager(), url, metadataKey);
   }


   /** Used by browse metadata machinery - returns a lightweight implementation
       of a CitationFileInterface, based on the given browse metadata. */
   public CitationFileInterface getFileLightImpl(NameAndInfo browseMetadata)
      throws CitationRepositoryException
   {
      return new MetadataLightCitationFile(getSessionManager(), browseMetadata);
   }

   
   
   public CitationFileInterface getFileLightImpl(String metadataKey)
      throws CitationRepositoryException
   {
      // The key is turned into a url through the shared UrlEntityKeyCache for this session; an
      // unknown key gives null and is reported with reason code 3, the code used for missing
      // entries in the rest of this class.
      CitationUrl url = UrlEntityKeyCache.instance().getUrlFromKey(getSessionManager(), metadataKey);
      if (url==null)
         throw new CitationRepositoryException( 3,
                                               "File for key: (" + metadataKey + ")");

      // The key is passed on as well, so the light file holds both the resolved url and the key it
      // came from.
      return getFileLightImpl(url, metadataKey);
      
   }

   public CitationUrl pathToCitationUrl (String path)
      throws CitationRepositoryException
   {
      // The path is only wrapped and nothing is looked up, so a path with no entry behind it still
      // yields a url.
      return new CitationUrl(getSessionManager(), path);
   }


   /** Returns the underlying report repository for the given entry,
       sidestepping our own caching machinery. */
   public Repository getRealReportRepository(CitationUrl targetEntry)
      throws CitationRepositoryException
   {
      // Different urls can map to different report repositories; the multi-repository manager
      // picks one from the target entry.
      return getMultiReposMgr().getReportRepository(targetEntry);

   }

   private MetadataBasedReposOperation getMetadataBasedImpl(CitationUrl targetUrl)
       throws CitationRepositoryException
   {  	
     // The manager is fetched here by session manager through the static lookup rather than
     // through getMultiReposMgr.
     OMIRepositoryInterface infoServiceRepos = MultiReposMgr.getMultiReposMgr(getSessionManager()).getInfoServiceRepository(targetUrl);
     return new MetadataBasedReposOperation (infoServiceRepos);
   }

   public CitationUrl rename(CitationUrl srcUrl, String newName)
      throws CitationRepositoryException
   {
      ensure92Url(srcUrl);

      getLog().log(20000, "RENAME of ", srcUrl, " to ", newName);
      getCreateDeleteLog().log(20000, "Rename ", srcUrl, " to ", newName);
      // Both checks run before the lock is taken, so a rename that clashes with a pending batch
      // save or an open report is refused before any repository work starts.
      Util.verifyNoBatchSaveConflicts(srcUrl);
      Util.checkForOpenReport(srcUrl);

      boolean isNotFolder;
      CitationUrl rval;

      synchronized (getLock())
      {
         try
         {
            // getEntry may answer from the entry cache; the cast needs the cached or newly built
            // entry to be an RRBasedCitationEntry.
            RRBasedCitationEntry entry = (RRBasedCitationEntry)getEntry(srcUrl);

            // if newName has file extension delete it
            // so the folder will have the correct url
            String newNameWOExtension = newName;
            String extension = srcUrl.getFileNameExtensionOnly();

            // Example: for a source named sales.srx with extension srx and newName Q1.srx,
            // lastIndexOf finds srx at index 3 and the minus one also drops the dot, so
            // newNameWOExtension becomes Q1. A newName that lacks the extension is used unchanged.
            if (!CommonUtils.isEmpty(extension) && newName.endsWith(extension))
              newNameWOExtension = newName.substring(0, newName.lastIndexOf(extension) - 1);

            EntryInterface srcEntry = entry.getImpl();
            // The parent is captured before the rename so that its lower-case name cache can be
            // flushed once the rename is done.
            CitationDirectoryInterface srcParent = entry.getParent();

            // verify no duplicate name
            checkMoveCopyRenameOperation(srcParent, newName, newNameWOExtension, true, srcUrl);

            // Stored-process urls are renamed through the metadata operation, which skips the
            // permission and folder-structure checks below, and they are always reported as
            // non-folders in the change event.
            if (srcUrl.isStoredProcess())
            {
            	isNotFolder = true;
               rval = getMetadataBasedImpl(srcUrl).rename(srcUrl, newName);
            }
            else
            {
               // Write permission is checked before anything changes, so a denied rename leaves
               // both the repository and the caches untouched.
               entry.verifyWritePermission();

               isNotFolder = entry.isFile();

               // Only folders get the extra structural check before renaming; files skip it.
               if (!isNotFolder && entry instanceof RRBasedCitationDirectory)
               {
                  ((RRBasedCitationDirectory)entry).verifyRenameMoveFolderStructurallyAllowed();
               }

               // The real entry is renamed first; if that throws, control jumps to the catch
               // blocks and the cached wrapper keeps its old name.
               srcEntry.renameTo(newName);
               entry.setName(newName);      // refresh our cache

               // A renamed file loses its emailed cache; see flushUnreachableCaches.
               flushUnreachableCaches(entry);

               // The new url keeps the old parent and takes newName as given, extension included.
               rval = new CitationUrl(srcUrl.getParent(), newName);
            }

            (( RRBasedCitationDirectory ) srcParent).flushEntryNamesLCCache();
         }
         catch (RepositoryDuplicateNameException e)
         {
            // A duplicate name reported by the repository becomes reason code 4, the same code
            // checkMoveCopyRenameOperation throws for an existing entry whose name matches without
            // regard to case.
            throw new CitationRepositoryException(4, e, "");
         }
         catch (RepositoryException re)
         {
            // Every other repository failure becomes reason code 2.
            throw new CitationRepositoryException(2, re, "unexpected failure in rename");
         }
      }

      // The change event is built after the lock is released and carries the old url plus the new
      // url and its folder, so updateCaches sees both locations.
      RepositoryChangeData change = new RepositoryChangeData(srcUrl,
                                          isNotFolder,
                                          2,
                                          getSessionNum());
      change.setMoveDestDirUrl(srcUrl.getParent());
      change.setMoveDestUrl(rval);
      updateCaches(change);

      // The operation code passed to the user action log differs per method here: 8 for rename, 7
      // for copy and 6 for move.
      KeyUserActionLog.instance().logReportOperation(getSessionManager(), srcUrl, rval, 8);

      return rval;
   }

   /** Same as copy(), but the caches of the source are not copied along. */
   public CitationUrl copyWithoutCache (CitationUrl srcUrl, ReportDescription destFileDesc)
      throws CitationRepositoryException
   {
      ensure92Url(srcUrl);

      // The destination comes from the description's own url, and the open-report check runs on
      // that destination rather than on the source.
      CitationUrl destUrl = new CitationUrl (destFileDesc.getUrl());
      ensure92Url(destUrl);
      // Try to get report from portal server before overwriting that report with a file based stored process.
      Util.checkForOpenReport(destUrl);

      // Unlike copy(srcUrl, ReportDescription), this passes the full destination url rather than
      // its parent folder, and it asks for the source caches to be left out.
      return _internalCopy (srcUrl, destUrl, destFileDesc, true);
   }

   /** Copies a file (folders are not supported).
       A copy onto the source or into its own folder gets a generated unique name.
       @param copyWithoutCache when true, the caches of the source are not copied
       @return the url of the copy */
   private CitationUrl _internalCopy (CitationUrl srcUrl, CitationUrl destUrl, ReportDescription destFileDescOrNull,
                                      boolean copyWithoutCache)
      throws CitationRepositoryException
   {
      ensure92Url(srcUrl);
      ensure92Url(destUrl);

      getLog().log(20000, "COPY of ", srcUrl, " to ", destUrl);
      getCreateDeleteLog().log(20000, "Copy ", srcUrl, " to ", destUrl);
      // Only the destination is checked for batch-save conflicts here.
      Util.verifyNoBatchSaveConflicts(destUrl);

      boolean srcIsNotFolder;
      CitationUrl rval;   // this is the return value, a CitationUrl of what was copied.

      synchronized (getLock())
      {
         // Example: for a source at /a/b/r.srx, a destination of /a/b or of /a/b/r.srx counts as
         // in place, and a new unique name inside /a/b is generated.
         if (isCopyInPlaceScenario(srcUrl, destUrl))
         {
            // copy in place scenario, a new CitationUrl is generated
            // and a copy will be made in the same folder.
            destUrl = calcCopyInPlaceDest(srcUrl);
         } else {
             // a missing destination is fine, it will be created below
             try {
                 // For any other destination that already exists as a folder, its entries are
                 // checked, without regard to case, for the source's file name; the folder
                 // collision check stays off because only files are copied.
                 CitationEntryInterface destEntry = getEntry(destUrl);
                 if (destEntry.isDirectory()) {
                    CitationDirectoryInterface destDir = ( CitationDirectoryInterface )destEntry;
                    checkMoveCopyRenameOperation(srcUrl, destDir, false);
                 }
             }
             catch (CitationRepositoryException cre) {
                 // Only reason code 3, the code getEntry uses when the repository has no such
                 // entry, is tolerated here; any other lookup failure aborts the copy.
                 if (cre.getReasonCode() != 3) {
                    throw cre;
                 }
             }
         }

         // Stored processes are copied through the metadata operation and skip the permission,
         // read-only and cache handling below.
         if (srcUrl.isStoredProcess())
         {
         	srcIsNotFolder = true;
            rval = getMetadataBasedImpl(srcUrl).copy(srcUrl, destUrl);
         }else
         {
            CitationEntryInterface  mySrcEntry;
            EntryInterface realSrcEntry; // the real implementation of the entry
            try
            {
               mySrcEntry = getEntry(srcUrl);
               realSrcEntry = mySrcEntry.getImpl();

               // copy is for files only
               if (mySrcEntry.isDirectory()) {
                 // Folders are refused with reason code 0 before anything is created at the
                 // destination.
                 throw new CitationRepositoryException(0, "copy is not implemented for folders");
               }
               else {
                  srcIsNotFolder = true;
               }

               // A given description replaces destUrl with its own url, and this also replaces any
               // in-place name computed above.
               if (destFileDescOrNull != null)
                  destUrl = new CitationUrl(destFileDescOrNull, getSessionManager());

               // get real instance of dest file or folder (which may not be created yet)
               CitationEntryInterface myDestEntry = null;
               EntryInterface realDestEntry = null;
               // A failed lookup leaves both destination variables null, which sends control to
               // the creation branch below.
               try
               {
                  myDestEntry = getEntry(destUrl);
                  realDestEntry = myDestEntry.getImpl();
               }
               catch (CitationRepositoryException e)
               {
                  // the destination does not exist yet, it is created below
               }


               CitationDirectoryInterface destDir;
               // Example: copying to /Shared/r2.srx when nothing exists there creates the entry
               // r2.srx in /Shared; the folder itself must already exist, because getDirectory is
               // called with create set to false.
               if (realDestEntry==null)
               {
                  String destFName = destUrl.getFileName();
                  CitationUrl destDirUrl = destUrl.getParent();
                  destDir = (getDirectory(destDirUrl, false));

                  DirectoryInterface realDestDir = (DirectoryInterface)destDir.getImpl();
                  realDestEntry = realDestDir.createEntry(destFName);
               }
               else if (myDestEntry.isDirectory())
               {
                  // An existing folder becomes the copy target itself; the file name is added to
                  // the result url further down.
                  destDir = (CitationDirectoryInterface)myDestEntry;
               }
               else
               {
                  // An existing file is copied onto, and the permission check then applies to its
                  // parent folder.
                  destDir = myDestEntry.getParent();
               }


               // Reason code 11 with a localized message is thrown when the folder does not allow
               // its contents to change; at this point the copy itself has not run yet.
               if (!destDir.canModifyFolderContents())
               {
                  String msg = getL10N().getString("wrs.model.repository.adapter.permissionDeniedFolder.txt");
                  throw new CitationRepositoryException(11, msg);
               }

               // Only copyWithoutCache passes true here; both copy overloads also copy the
               // source's caches.
               if (copyWithoutCache)
                  realSrcEntry.copyWithoutCaches(realDestEntry);
               else
                  realSrcEntry.copyTo(realDestEntry);

               // The result url is taken from where the repository actually placed the destination
               // entry, not from destUrl.
               CitationUrl realDestEntryUrl
                  = new CitationUrl(realDestEntry.getLocationUrl());


               // When the destination was a folder, the copy is named after the description's real
               // file name if one was given, and otherwise after the source's file name.
               if (realDestEntry.isDirectory())
               {
                  if (destFileDescOrNull==null)
                     rval = new CitationUrl(realDestEntryUrl, srcUrl.getFileName());
                  else
                     rval = new CitationUrl(realDestEntryUrl, destFileDescOrNull.getRealFileName());
               }
               else
               {
                  rval = realDestEntryUrl;
               }

               // getFile both loads the new file and registers it in the entry cache under the
               // result url.
               CitationFileInterface myDestFile = getFile(rval);

               // a read-only source yields a read-only copy, unless the given description says otherwise
               ReportDescription  srcDesc    = ((CitationFileInterface)mySrcEntry).getReportDescription();
               // Example: a read-only source copied with no description, or with a read-only one,
               // ends up read-only; if the copy's own description already says read-only,
               // setSecurity is called with 2, and otherwise the flag is written into its
               // metadata.
               if (srcDesc.isReadOnly() && (destFileDescOrNull == null || destFileDescOrNull.isReadOnly())) {
                   ReportDescription destDesc = myDestFile.getReportDescription();
                   if (destDesc.isReadOnly()) {
                       myDestFile.setSecurity(2);
                   } else {
                       destDesc.setReadOnly(true);
                       myDestFile.updateMetadata(destDesc);
                   }
               }

               // The caller's description is applied last, so its metadata overrides anything
               // written above.
               if (destFileDescOrNull!=null)
               {
                  myDestFile.updateMetadata(destFileDescOrNull);
               }

               // Any emailed cache present on the new file is removed.
               flushUnreachableCaches(myDestFile);
               
               // Only RRBasedCitationFile instances are told that they were just created.
               if ( myDestFile instanceof RRBasedCitationFile){
            	   ((RRBasedCitationFile) myDestFile).noteCreation();
               }

            }
            catch (RepositoryDuplicateNameException e)
            {
               // Exceptions are mapped the same way as in rename: reason code 4 for duplicate
               // names, reason code 2 for any other repository failure.
               throw new CitationRepositoryException(4, e, "");
            }
            catch (RepositoryException e)
            {
               throw new CitationRepositoryException(
                  2, e, "unexpected failure in copy");
            }
         }
      }

      // Copy raises change type 0 on the result url alone, while rename and move put the old url
      // first and add the new one.
      RepositoryChangeData change = new RepositoryChangeData(rval, srcIsNotFolder, 0, getSessionNum());
      updateCaches(change);

      KeyUserActionLog.instance().logReportOperation(getSessionManager(), srcUrl, rval, 7);
      return rval;
   }


   /** True when the copy would go into the source's own folder or onto the source itself. */
   private boolean isCopyInPlaceScenario (CitationUrl srcUrl, CitationUrl destUrl)
      throws CitationRepositoryException
   {
      // The source's parent folder or the source url itself counts as an in-place destination; any
      // other folder, including a subfolder of the parent, does not.
      return srcUrl.getParent().equals(destUrl) || srcUrl.equals(destUrl);
   }

   /** Figures out a unique file name for a copy within the source's own folder. */
   private CitationUrl calcCopyInPlaceDest (CitationUrl srcUrl)
      throws CitationRepositoryException
   {
      ensure92Url(srcUrl);

      CitationUrl parentUrl = srcUrl.getParent();
      CitationDirectoryInterface parentDir = getDirectory(parentUrl, false);

      // Only the names of the parent's files are collected; subfolders are not looked at.
      CitationFileInterface[] files = parentDir.getFiles();
      Set fileNames = new HashSet(files.length + 10);
      for (int fileI=0; fileI < files.length; fileI++)
         fileNames.add ( files[fileI].getCitationUrl().getFileName());

      String srcName = srcUrl.getFileNameWOExtension(); 
      String extension = srcUrl.getFileNameExtensionOnly();

      CitationUrl rval = null;

      L10N l10n = getL10N();

      // At most nine candidates are tried, for counter values 1 through 9: the first uses the
      // copyInPlace1 format with the source name alone, and the rest use the copyInPlace2 format
      // with the counter as well.
      for (int counter=1; counter < 10; counter++)
      {
         String candidateWOExtension;

         if (counter==1)
         {
            candidateWOExtension = l10n.processFormat("wrs.model.repository.adapter.copyInPlace1.fmt.txt", srcName);
         }
         else
         {
            candidateWOExtension= l10n.processFormat("wrs.model.repository.adapter.copyInPlace2.fmt.txt", counter, srcName);
         }

         // The name part is cut to 56 characters before the extension is added; for example, a
         // 60-character formatted name keeps its first 56 characters, and adding .srx gives 60.
         if (candidateWOExtension.length() > 56)
            candidateWOExtension = candidateWOExtension.substring(0, 56);

         StringBuilder buf = new StringBuilder(candidateWOExtension.length() + 4);
         buf.append(candidateWOExtension);
         
         // An empty extension adds no dot, so the candidate is just the name part.
         if (CommonUtils.isNotEmpty(extension))
            buf.append('.').append(extension);
         
         String candidate = buf.toString();

         // This test is exact and case-sensitive against the collected names, unlike the
         // case-insensitive check in checkMoveCopyRenameOperation.
         if (!fileNames.contains(candidate))
         {
            rval = new CitationUrl(parentUrl, candidate);
            break;
         }
      }

      // Once all nine candidates are taken, reason code 14 is thrown and nothing is copied.
      if (rval==null)
         throw new CitationRepositoryException(14,
                                 "Too many copies of (" + srcName + ")");

      return rval;

   }


   private void checkMoveCopyRenameOperation(
           CitationUrl      srcUrl
         , CitationDirectoryInterface
                            destDir
         , boolean          performFolderCollisionCheck) throws CitationRepositoryException
   {
      ensure92Url(srcUrl);
      // The check is delegated with the source's full file name and its name without extension.
      checkMoveCopyRenameOperation ( destDir, srcUrl.getFileName(), srcUrl.getFileNameWOExtension(), performFolderCollisionCheck, srcUrl);
   }

   private void checkMoveCopyRenameOperation
      (
        CitationDirectoryInterface
                            destDir
         , String           fullName
         , String           nameWOExtension
         , boolean          performFolderCollisionCheck
         , CitationUrl      srcUrl
      ) throws CitationRepositoryException
   {
      ensure92Url(srcUrl);

      // A null destination folder skips the name check. The match ignores case, so Report.srx
      // clashes with an existing report.srx and fails with reason code 4.
      if ((destDir != null) && destDir.entryExistsIngoreCase ( fullName ))
      {
         throw new CitationRepositoryException(4, "");
      }

      // Only rename passes true here; the source entry is then fetched and, if it is a folder,
      // checked for collisions in the destination by its name without extension.
      if (performFolderCollisionCheck)
      {
        CitationEntryInterface srcEntry = getEntry(srcUrl);
        if (srcEntry.isDirectory())
             RRBasedCitationDirectory.executeFolderCollisionCheck(destDir, nameWOExtension);
      }

   }

   public CitationUrl copy(CitationUrl srcUrl, CitationUrl destDirUrl)
      throws CitationRepositoryException
   {
      // Without a description, the copy keeps the source's file name, except when it lands in the
      // source's own folder, where calcCopyInPlaceDest picks the name.
      return _internalCopy (srcUrl, destDirUrl, null, false);
   }

   public CitationUrl copy(CitationUrl srcUrl, ReportDescription destFileDesc)
      throws CitationRepositoryException
   {
      ensure92Url(srcUrl);

      // The destination url is built from the description and the session here, whereas
      // copyWithoutCache builds it from the url held in the description.
      CitationUrl destUrl = new CitationUrl (destFileDesc, getSessionManager());

      // Try to get report from portal server before overwriting that report with a file based stored process.
      Util.checkForOpenReport(destUrl);

      // the copy goes into the folder of the described destination
      CitationUrl destDirUrl = destUrl.getParent();

      // Passing the parent folder means a description whose folder is the source's folder triggers
      // in-place naming, although _internalCopy then resets destUrl from the description.
      return _internalCopy (srcUrl, destDirUrl, destFileDesc, false);

   }


   /** Copies each url into the destination folder.
       Failures do not stop the remaining copies; they are thrown together at the end,
       along with the successes. */
   public List copy(List srcUrls, CitationUrl destDirUrl)
      throws CitationRepositoryException, CitationRepositoryMultiException
   {
      ensure92Url(destDirUrl);

      List resultingUrls = new ArrayList(srcUrls.size());

      CitationRepositoryMultiException failures = null;

      // The whole batch runs inside one synchronized block on getLock(), around the per-url
      // copies.
      synchronized (getLock())
      {
         CitationEntryInterface destEntry = getEntry(destDirUrl);

         // The destination must exist and be a folder; otherwise reason code 6 is thrown before
         // any copy runs, and no partial result is reported.
         if (!destEntry.isDirectory())
            throw new CitationRepositoryException(6, "expecting folder");

         Iterator srcUrlsI = srcUrls.iterator();
         while (srcUrlsI.hasNext())
         {
            CitationUrl srcUrl = (CitationUrl)srcUrlsI.next();
            ensure92Url(srcUrl);

            try
            {
               // Each url goes through copy(srcUrl, destDirUrl), so in-place naming is decided
               // separately for each url.
               CitationUrl newDestUrlFromMove = copy ( srcUrl, destDirUrl);
               resultingUrls.add ( newDestUrlFromMove );
            }
            catch (CitationRepositoryException e)
            {
               // The first failure creates the multi-exception and later ones are added to it,
               // each keyed by its source url.
               if (failures==null)
                  failures =  new CitationRepositoryMultiException ( srcUrl, e, "copy");
               else
                  failures.addException(srcUrl, e);
            }

         }
      }

      // The successes are attached before the throw, so callers can tell which copies finished
      // even though the call as a whole fails.
      if (failures!=null)
      {
         failures.setSuccesses(resultingUrls);
         getLog().log(20000, "PARTIAL? success: Successes [", resultingUrls, "] FAILURES [", failures, "].");

         throw failures;
      }
      else
         return resultingUrls;

   }

   public CitationUrl move(CitationUrl srcUrl, CitationUrl destDirUrl)
      throws CitationRepositoryException
   {
      ensure92Url(srcUrl);
      ensure92Url(destDirUrl);

      getLog().log(20000, "MOVE of ", srcUrl, " to ", destDirUrl);
      getCreateDeleteLog().log(20000, "Move ", srcUrl, " to ", destDirUrl);

      // The source is checked for batch-save conflicts and an open report, while the destination
      // folder is checked for batch-save conflicts only.
      Util.verifyNoBatchSaveConflicts(srcUrl);
      Util.checkForOpenReport(srcUrl);

      Util.verifyNoBatchSaveConflicts(destDirUrl);

      boolean isNotFolder;
      CitationUrl rval;

      try
      {
         // The destination folder must already exist, because create is false, and the cast needs
         // it to be an RRBasedCitationDirectory.
         RRBasedCitationDirectory wrsDestDir = (RRBasedCitationDirectory) getDirectory(destDirUrl, false);
         // The source's file name is checked, without regard to case, against the entries of the
         // destination folder.
         checkMoveCopyRenameOperation(srcUrl, wrsDestDir, false);

         // Stored processes are moved through the metadata operation and skip the permission
         // checks and cache updates below.
         if (srcUrl.isStoredProcess())
         {
         	isNotFolder = true;
            rval = getMetadataBasedImpl(srcUrl).move(srcUrl, destDirUrl);
         }
         else
         {
            RRBasedCitationEntry myEntry = (RRBasedCitationEntry)getEntry(srcUrl);
            if (myEntry.isDirectory())
            {
               throw new CitationRepositoryException(0, "move is not implemented for folders");
            }

            // Three permission checks come before any change: write on the entry itself, then
            // write-member on the source folder and on the destination folder.
            myEntry.verifyWritePermission();
            ((RRBasedCitationDirectory)myEntry.getParent()).verifyWriteMemberPermission();

            EntryInterface srcEntry = myEntry.getImpl();
            wrsDestDir.verifyWriteMemberPermission();
            DirectoryInterface destDir = (DirectoryInterface) wrsDestDir.getImpl();

            ((RRBasedCitationDirectory)myEntry.getParent()).flushEntryNamesLCCache();
            // The source folder's lower-case name cache is flushed before the move and the
            // destination folder's cache after it.
            srcEntry.moveTo(destDir);

            // The moved real entry is stored back and the parent link is pointed at the
            // destination, so the cached wrapper reflects its new place.
            myEntry.setRealEntry(srcEntry);// refresh the entry's location
            myEntry.setParent(wrsDestDir);
            flushUnreachableCaches(myEntry);

            isNotFolder = myEntry.isFile();

            // Example: /a/r.srx moved to /b gives /b/r.srx, since the file name is kept and only
            // the folder changes.
            rval = new CitationUrl(destDirUrl, srcUrl.getFileName());
            wrsDestDir.flushEntryNamesLCCache();
         }
      }
      catch (RepositoryDuplicateNameException e)
      {
         throw new CitationRepositoryException(4, e, "");
      }
      catch (RepositoryException e)
      {
         throw new CitationRepositoryException(2, e, "unexpected failure in move");
      }

      // The event carries change type 3 with the old url, and also the destination folder and the
      // new url.
      RepositoryChangeData change = new RepositoryChangeData(srcUrl,
                                          isNotFolder,
                                          3,
                                          getSessionNum());
      change.setMoveDestDirUrl(destDirUrl);
      change.setMoveDestUrl(rval);
      updateCaches(change);
      
      KeyUserActionLog.instance().logReportOperation(getSessionManager(), srcUrl, rval, 6);

      return rval;

   }


    public List move(List srcUrls, CitationUrl destDirUrl)
      throws CitationRepositoryException, CitationRepositoryMultiException
   {
      ensure92Url(destDirUrl);
      List resultingUrls = new ArrayList(srcUrls.size());
      
      CitationRepositoryMultiException failures = null;

      synchronized (getLock())
      {
         // As in the batch copy, the destination must be an existing folder, or reason code 6 is
         // thrown before any move.
         CitationEntryInterface destEntry = getEntry(destDirUrl);

         if (!destEntry.isDirectory())
            throw new CitationRepositoryException(6, "expecting folder");

         Iterator srcUrlsI = srcUrls.iterator();

         while (srcUrlsI.hasNext())
         {
            CitationUrl srcUrl = (CitationUrl)srcUrlsI.next();
            ensure92Url(srcUrl);

            try
            {
               // Each url goes through the single move, which runs its own checks; a failure is
               // recorded and the loop goes on with the next url.
               CitationUrl newDestUrlFromMove = move ( srcUrl, destDirUrl);
               resultingUrls.add ( newDestUrlFromMove );
            }
            catch (CitationRepositoryException e)
            {
               if (failures==null)
                  failures =  new CitationRepositoryMultiException ( srcUrl, e, "move");
               else
                  failures.addException(srcUrl, e);
            }
            
         }
      }

      // The successes are attached to the multi-exception before it is thrown, exactly as in the
      // batch copy.
      if (failures!=null)
      {
         failures.setSuccesses(resultingUrls);
         getLog().log(20000, "PARTIAL? success: Successes [", resultingUrls, "] FAILURES [", failures, "].");
         
         throw failures;
      }
      else
         return resultingUrls;

   }



   public void delete(CitationUrl url)
      throws CitationRepositoryException
   {
      ensure92Url(url);

      getLog().log(20000, "DELETE of ", url);
      getCreateDeleteLog().log(20000, "Move ", url);
      Util.verifyNoBatchSaveConflicts(url);

      // The open-report check runs for both stored processes and plain entries.
      Util.checkForOpenReport(url);

      if (url.isStoredProcess())
      {
         // Stored processes are deleted through the metadata operation, then the caches are
         // updated through getRepos() with the url, true and 1, without a RepositoryChangeData.
         getMetadataBasedImpl(url).delete(url);
         
         getRepos().updateCaches(url, true, 1);
      }
      else
      {

         CitationEntryInterface  entry = null;

         // Every lookup failure is swallowed here, so deleting an entry that cannot be resolved
         // returns normally and does nothing.
         try
         {
            entry = getEntry(url);
         }
         catch (CitationRepositoryException e)
         {
            // nothing found, so nothing to delete
         }


         // The parent's lower-case name cache is flushed before the entry deletes itself; the cast
         // needs the parent to be an RRBasedCitationDirectory.
         if (entry!=null)
         {
            ((RRBasedCitationDirectory)entry.getParent() )
                .flushEntryNamesLCCache();

            entry.delete();
         }
      }
   }


   /** Deletes each url. Failures do not stop the remaining deletes; they are thrown
       together at the end, along with the successes. */
   public List delete(List urls)
      throws CitationRepositoryException, CitationRepositoryMultiException
   {
      // A url is added to the result once delete returns normally, and that includes urls that did
      // not exist.
      List successfullyDeleted = new ArrayList(urls.size());

      CitationRepositoryMultiException failures = null;

      // The whole list is handled inside one synchronized block on getLock(), and the single
      // deletes run inside it.
      synchronized (getLock())
      {
         Iterator urlsI = urls.iterator();

         while (urlsI.hasNext())
         {
            CitationUrl url = (CitationUrl)urlsI.next();
            ensure92Url(url);

            try
            {
               delete ( url );
               successfullyDeleted.add(url);
            }
            catch (CitationRepositoryException e)
            {
               if (failures==null)
                  failures =  new CitationRepositoryMultiException ( url, e, "delete");
               else
                  failures.addException(url, e);
            }
            
         }
      }

      if (failures!=null)
      {
         failures.setSuccesses(successfullyDeleted);
         getLog().log(20000, "PARTIAL? success: Successes [", successfullyDeleted, "] FAILURES [", failures, "].");
         throw failures;
      }
      else
         return successfullyDeleted;
   }


   public CitationEntryInterface getEntry(CitationUrl url)
      throws CitationRepositoryException
   {
      ensure92Url(url);

      CitationEntryInterface rval;

      // 1. Try to get entry from the cache
      rval = getEntryCache().getEntry(url);   // note: Null result means no cache hit..

      // The cache is read without the lock, so a hit returns at once and only misses synchronize.
      if (rval!=null)
         return rval;                  // bye

      else
      synchronized (getLock())
      {
         try
         {
            // A url with at most one component is the server root and is handed to getDirectory,
            // which caches it.
            if (url.getComponents().length <= 1)
            {
               // 2. the server root is a directory
               rval = getDirectory(url, false);
               return rval;     // bye
            }
            else
            {
               // 3. Try getting the entry from the repository

               EntryInterface entry = askReposForEntry(url);

               if (entry.isDirectory())
               {
                  // Directories found here are wrapped but not stored in the entry cache by this
                  // method; only files are cached.
                  rval =  new RRBasedCitationDirectory(this, url, (DirectoryInterface) entry);
               }
               else
               {
                  rval =  new RRBasedCitationFile(getSessionManager(), entry);
                  getEntryCache().setEntry(url,rval);
               }

               return rval;     // bye
            }
         }
         catch (RepositoryNotFoundException e)
         {
            // RepositoryNotFoundException maps to reason code 3 with the url string, and
            // CitationRepositoryExceptions pass through unchanged.
            throw new CitationRepositoryException(3, e, url.toUrlStr());
         }
         catch (CitationRepositoryException e)
         {
            throw e;
         }
         catch (Exception e)
         {
            // Any other failure also becomes reason code 3; getDirectory maps such failures to
            // reason code 2 instead.
            throw new CitationRepositoryException(3, e, "Could not get entry from report repository: " + url);
         }
      }

   }

   public CitationDirectoryInterface getDirectory(CitationUrl url, boolean create)
      throws  CitationRepositoryException
   {
      ensure92Url(url);
      throwIfCancelled("getDirectory");

      // As in getEntry, a cache hit is returned without the lock, and the lookup uses the url as
      // it was passed in.
      CitationDirectoryInterface rval = getEntryCache().getDirectory(url);   // note: Null result means no cache hit..
      if (rval!=null)
         return rval;                  // bye

      // ensure its a dir url
      if ( !url.isFolder() )
      {
         // A url that is not typed as a folder is replaced by a new CitationUrl retyped as one,
         // and that folder url is then used for the lookup and the cache.
         url = new CitationUrl(url);
         url.setTypeFolder();
      }

      synchronized (getLock())
      {
          Log log=getLog();
          log.log(10000, " getDirectory(", url, ", ",(create?Boolean.TRUE:Boolean.FALSE),")");

         // 1. the server root
         if (url.getComponents().length <= 1)
         {
            // On a cache miss the root is a new RRBasedRootDirectory, cached under the
            // folder-typed url.
            rval = new RRBasedRootDirectory(getSessionManager(), this);
            getEntryCache().setEntry(url,rval);
            return rval;
         }

         // 2. go to the repository and try to find the folder, creating it if asked to.
         try
         {
            DirectoryInterface realDir = null;
            boolean created = false;
            try
            {
                // Any lookup failure leads to creation when create is true; otherwise the
                // exception is rethrown and mapped in the outer catch blocks.
                realDir = askReposForDirectory(url);
                log.log(10000, " SUCCESS: Found 'real' dir ", realDir);
            }
            catch (Exception e)
            {
               if (!create)
                  throw e;
               // Example: when /a/b/c is missing and /a/b is missing too, getDirectory(/a/b,
               // false) throws, so ensurePath builds both /a/b and /a/b/c; when /a/b exists, that
               // parent creates c itself.
               Repository realReportRepository = getRealReportRepository(url);
               try {
                  RRBasedCitationDirectory parentDir = (RRBasedCitationDirectory) getDirectory(url.getParent(),false);
                  realDir = ((DirectoryInterface)parentDir.getImpl()).createDirectory(url.getFileName());
               } catch(Exception e2) {
                  getLog().log(20000,"Attempting Dir create: ",url);
                  realDir = realReportRepository.ensurePath(url.toPathUrl());
               }
               created = true;
            }

            // The new wrapper is cached first, and noteCreation runs only for folders created
            // during this call.
            rval = new RRBasedCitationDirectory(this, url,realDir);

            getEntryCache().setEntry(url,rval);
            if (created)
               ((RRBasedCitationDirectory) rval).noteCreation();
            return rval;
         }
         catch (RepositoryNotFoundException e)
         {
            // RepositoryNotFoundException becomes reason code 3, CitationRepositoryExceptions pass
            // through, and any other failure becomes reason code 2.
            throw new CitationRepositoryException(3, e, "Could not get raw directory: " + url);
         }
         catch (CitationRepositoryException e)
         {
            throw e;
         }
         catch (Exception e)
         {
            throw new CitationRepositoryException(2, e, "Could not get raw directory: " + url);
         }
      }
   }

   /** Looks the entry up in the report repository, going through the home folder
       helper first when the url lies in the home folder area. */
   private EntryInterface askReposForEntry(CitationUrl url)
      throws CitationRepositoryException, RepositoryException
   {
      ensure92Url(url);

      EntryInterface rval = null;

      Repository realReportRepository = getRealReportRepository(url);
      // When the flag is false, or the url lies outside the home folder area, only the plain path
      // lookup at the end runs.
      boolean okToDoNewStuff = HOME_FOLDER_PERFORMANCE_BOOST;

      if (okToDoNewStuff)
      {
         HomeFolderHelper homeFolderHelper = getHomeFolderHelper();

         if (homeFolderHelper.isHomeFolderArea(url))
         {
            // An exact home-folder directory is returned as it is; otherwise the parent folder is
            // resolved through the helper and the child is fetched by its file name.
            rval = homeFolderHelper.getIfPreciseHomeFolderDir(realReportRepository, url);
            if (rval==null)
            {
               DirectoryInterface parent = homeFolderHelper
                                  .getMyFolderReposDirectory(realReportRepository, url.getParent());
               rval = parent.getEntry(url.getFileName());
            }
         }
      }

      // Reached when the flag is off, when the url is outside the home area, or when both helper
      // steps gave null.
      if (rval==null)
         rval = getRealReportRepository(url).getEntry(url.toPathUrl());

      return rval;

   }

   /** Looks the directory up in the report repository, going through the home folder
       helper first when the url lies in the home folder area. */
   private DirectoryInterface askReposForDirectory(CitationUrl url)
         throws CitationRepositoryException, RepositoryException
   {
      ensure92Url(url);
      DirectoryInterface rval = null;

      // The routing matches askReposForEntry, but for a home-area url the helper resolves the
      // folder in one step, and the path lookup runs only when it gives null.
      Repository realReportRepository = getRealReportRepository(url);
      boolean okToDoNewStuff = HOME_FOLDER_PERFORMANCE_BOOST;

      if (okToDoNewStuff)
      {
         HomeFolderHelper homeFolderHelper = getHomeFolderHelper();
         if (homeFolderHelper.isHomeFolderArea(url))
            rval = homeFolderHelper.getMyFolderReposDirectory(realReportRepository, url);
      }

      if (rval==null)
         rval = realReportRepository.getDirectory(url.toPathUrl());

      return rval;


   }

   /** Checks the repository's content mapping of the home folder and the top level folders. */
   public RepositoryHealthInfo getRepositoryHealthInfo()
   {
      Server server = Server.getServer(getSessionManager());

      boolean homeFolderHasContent = false;

      // A failure in this home folder part is logged at 40000, the highest level used in this
      // class, and leaves homeFolderHasContent false; it does not stop the top-folder check below.
      try
      {
         FolderInterface myFolderInterface =
                 server.getMyFolder(UserFolderType.MYFOLDER);

         CitationUrl url = new CitationUrl(myFolderInterface.getPathUrl());
         DirectoryInterface homeDirEntry = askReposForDirectory(url);

         // The home folder counts as having content only when its content location is not empty.
         String content = homeDirEntry.getContentLocation();

         if (CommonUtils.isNotEmpty(content))
            homeFolderHasContent = true;
      }
      catch (Exception e)
      {
         getLog().log(40000, "Major failure, cannot get home folder.  Repository content mapping needs to be checked.", e);
      }

      CitationUrl[] unmapped;
      try
      {
         CitationUrl[] topFolders = server.getTopLevelFolderUrls();
         List failedUrls = new ArrayList(0);

         // Each top-level folder is checked on its own: a folder whose lookup throws or whose
         // content location is empty is listed as unmapped, and the loop goes on.
         for (CitationUrl url : topFolders) {

            try {

               DirectoryInterface aTopFolder = askReposForDirectory(url);
               String content = aTopFolder.getContentLocation();

               if (CommonUtils.isEmpty(content)) {
                  failedUrls.add(url);
               }


            } catch (Exception e) {

               failedUrls.add(url);

               getLog().log(20000, e);

            }

         }

         // Example: with three top folders where one lookup throws and one has empty content,
         // unmapped holds those two urls; an empty array means every folder was mapped.
         unmapped = new CitationUrl[failedUrls.size()];
         unmapped = (CitationUrl[]) failedUrls.toArray(unmapped);
         
      }
      catch (Exception e)
      {
         // If the list of top-level folders cannot be obtained at all, unmapped is null, which
         // callers can tell apart from an empty array.
         unmapped = null;
      }

      return new RepositoryHealthInfo(homeFolderHasContent, unmapped);

   }

    /**
     * Read once at class load, defaulting to true; when it is false, flushUnreachableCaches does
     * nothing.
     */
    private static final boolean FLUSH_UNREACHABLE_CACHES = PropertyHelper.getPropertyAsBool("wrs.repository.flushUnreachableCaches", true);

   /** Deletes the e-mail cache of a file, which may no longer match the file's new location or content. */
   private void flushUnreachableCaches( CitationEntryInterface entry )
   {
      // Folders are skipped; only file entries have their cache set checked.
      if (FLUSH_UNREACHABLE_CACHES && entry.isFile())
      {
         try
         {
            CacheSetInterface cacheSet = entry.getImpl().getCacheSetInterface();

            // The cache is found by the name Emailed and deleted only if it exists, so its absence
            // is not an error.
            if (cacheSet.exists("Emailed"))
            {
               cacheSet.get("Emailed").delete();
            }
         }
         catch (Exception e)
         {
            // Any failure is logged at 30000 and swallowed, so a cleanup problem never fails the
            // rename, copy or move that called this method.
            getLog().log(30000, "Ignoring unexpected repository error cleaning email cache", e);
         }
      }

   }

}
