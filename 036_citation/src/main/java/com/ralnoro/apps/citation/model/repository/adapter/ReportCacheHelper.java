package com.ralnoro.apps.citation.model.repository.adapter;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UnrestrictedUser;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.report.repository.CacheInterface;
import com.ralnoro.report.repository.CacheItemInterface;
import com.ralnoro.report.repository.RepositoryException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * This class centralizes all information on how cached reports are identified 
 * and manages the lifecycle of cached reports. The terminology used in this class:
 * <ul>
 * <li>cacheUrl - CitationUrl with path element of form "SBIP:/.../ReportCacheName/CacheItemName(ReportCI)"</li>
 * <li>fileUrl  - CitationUrl with path element of form "SBIP:/.../ReportName(Report)"</li>
 * </ul>
 *  
 */
public class ReportCacheHelper {

   private ReportCacheHelper() { }
   
   /**
    * The name of the report cache that holds the snapshots of reports that were emailed.
    */
   public static final String EMAILED_CACHE_NAME = "Emailed";

   /** The max size of the cache that holds emailed report snapshots */
   public static final int EMAILED_CACHE_SIZE_MAX = PropertyHelper.getPropertyAsInt("wrs.numEmailSnapshotsMax", 50);

   /**
    * Copies the report specified by openReport to a new item of the emailed cache.
    * @param userSsm     session associated with user
    * @param openReport  report being emailed
    * @return            NOT NULL
    * @throws CitationRepositoryException on failure
    */
   public static CitationFileInterface doEmailSave(SessionScopeManager userSsm, OpenReport openReport) throws CitationRepositoryException {
      final Log log = getLog();
      CitationFileInterface rval_cachedReportFile;
      try {
         final WebReportInterface webReport = openReport.getWebReport();
         final CitationFileInterface mainReportFile = webReport.getCitationFileInterface();
         throwIfNull(mainReportFile, "CODE ERROR, Email use case requires report to be saved");
         final L10N l10n = L10N.getDefaultL10N();
         // A user without write access cannot create the cache. The copy is then written through
         // an unrestricted session, and the result is reopened in the user's session so the caller
         // gets a file bound to that user.
         if(mainReportFile.canWrite()) {
            rval_cachedReportFile = doEmailSaveInternal(mainReportFile, webReport);
            if(log.willLog(20000)) {
               final String msg = l10n.processFormat("wrs.reportCacheHelper.userSave.fmt.txt", rval_cachedReportFile.getCitationUrl());
               log.log(20000, msg);
            }
         }
         else {
            //Switch to a logged-on admin and copy the ROM to the cached report 
            SessionScopeManager adminSession = null;
            try {
               adminSession = new UnrestrictedUser().logonUnrestrictedUser();
               final CitationFileInterface adminMainReportFile = AdapterFactory.getFile(mainReportFile.getCitationUrl(), adminSession);
               final CitationFileInterface adminCachedReportFile = doEmailSaveInternal(adminMainReportFile, webReport);
               //Update the mainReportFile metadata snapshot to match the snapshot from a different session
               mainReportFile.refreshMetadata();
               //Switch back to the logged-on user to create a client session implementation of the report
               rval_cachedReportFile = AdapterFactory.getFile(adminCachedReportFile.getCitationUrl(), userSsm);
               if(log.willLog(20000)) {
                  final String msg = l10n.processFormat("wrs.reportCacheHelper.adminSave.fmt.txt", rval_cachedReportFile.getCitationUrl());
                  log.log(20000, msg);
               }
            }
            finally {
               // Runs on every path, including failures, so the unrestricted session is never left
               // logged on.
               if(adminSession != null) adminSession.logoff();
            }
         }
      }
      catch(CitationRepositoryException e) {
         // Repository exceptions are passed on unchanged. Only other exceptions are wrapped, so
         // their error code is kept.
         throw e;
      }
      catch(Exception e) {
         throw new CitationRepositoryException(2, e,
                "failed to copy report for email use: ");
      }
      //Insert copy of the cache URL into the history list
      userSsm.getReportHistory().updateHistory(101, rval_cachedReportFile.getCitationUrl());
      return rval_cachedReportFile;
   }
   
   private static CitationFileInterface doEmailSaveInternal(final CitationFileInterface mainReportFile, final WebReportInterface webReport)
         throws RepositoryException, CitationRepositoryException {
      final CitationFileInterface cachedReportFile = createEmailCacheFile(mainReportFile);
      // If the write reports failure, an exception is thrown. The cache item that was already
      // created is not removed.
      final boolean success = webReport.internalSpecialROMWrite(cachedReportFile.getOutputStream());
      if(!success) throw new CitationRepositoryException(2, "email copy failed: "+cachedReportFile);
      return cachedReportFile;
   }
   
   private static void throwIfNull(final Object nonNull, final String msg) {
      if(nonNull == null) throw new IllegalStateException(msg);
   }

   /**
    * Get the CitationUrl of the main report file managed by the RR.
    * @param cacheUrl
    * @return NOT NULL, a CitationUrl of the report file
    */
   public static CitationUrl toFileUrl(final CitationUrl cacheUrl) {
      CitationUrl rval;
      if(cacheUrl.isReportCache()) {
         try {
            final String[] urlComponents = cacheUrl.getComponents();
            final int lenDesired = urlComponents.length - 2; //drop the cache name and cache item name
            final StringBuilder temp = new StringBuilder(100);
            temp.append("SBIP:/");
            for(int i=0; i<lenDesired; i++) temp.append('/').append(urlComponents[i]);
            temp.append("(Report)");
            rval = new CitationUrl(temp.toString());
         }
         catch(CitationRepositoryException e) {
            //CitationURL for main file should always be valid
            throw new IllegalStateException("unexpected exception in toFileUrl()", e);
         }
      }
      else rval = new CitationUrl(cacheUrl);
      return rval;
   }
   
   /**
    * Get the CitationUrl of the RR report cache file 
    * @param fileUrl      fileUrl of the main report file, NOT NULL
    * @param cacheName    cacheName, NOT NULL
    * @param cacheItemName cacheItemName, NOT NULL
    * @return             NOT NULL, a CitationUrl of the report cache item
    */
   public static CitationUrl toCacheUrl(CitationUrl fileUrl, final String cacheName, final String cacheItemName) {
      // A cache URL passed in here is first reduced to its report URL, so the cache segments are
      // never appended twice.
      if(fileUrl.isReportCache()) { //in case the user provided a cache URL instead of a fileURL
         fileUrl = toFileUrl(fileUrl);
      }
      final StringBuilder url = new StringBuilder(100);
      url.append(fileUrl.toUrlStrWOPathUrlType());
      url.append('/').append(cacheName);
      url.append('/').append(cacheItemName);
      url.append('(').append("ReportCI").append(')');
      try {
         final CitationUrl rval = new CitationUrl(url.toString());
         return rval;
      }
      catch(CitationRepositoryException e) {
         //CitationURL for main file should always be valid
         throw new IllegalStateException("unexpected exception in CitationUrl()", e);
      }
   }
   
   /**
    * Create an emailed-report cache object for a report but 
    * limit the number of snapshot items to EMAILED_CACHE_SIZE_MAX.
    * @param mainFile  mainFile of already saved report
    * @return          NOT NULL
    * @throws CitationRepositoryException 
    * @throws RepositoryException 
    * @see ReportCacheHelper#createCacheFile
    * @see ReportCacheHelper#EMAILED_CACHE_NAME
    * @see ReportCacheHelper#EMAILED_CACHE_SIZE_MAX
    */
   public static CitationFileInterface createEmailCacheFile(final CitationFileInterface mainFile) 
      throws CitationRepositoryException, RepositoryException {
      final String timestampName = getCurrentTimestampStr();
      return createCacheFile(mainFile, EMAILED_CACHE_NAME, timestampName, EMAILED_CACHE_SIZE_MAX);
   }
      
   /**
    * Create an a cache object but do not limit the number of snapshot items.
    * A cache item will be created in which the byte[] can be stored.
    * @param mainFile  mainFile of already saved report
    * @param cacheName          name of the cache
    * @param cacheItemName  name of the cache item
    * @return          NOT NULL
    * @throws CitationRepositoryException on failure
    * @throws RepositoryException on catastrophic failure
    */
   public static CitationFileInterface createCacheFile(final CitationFileInterface mainFile, 
         final String cacheName, final String cacheItemName)  
      throws CitationRepositoryException, RepositoryException {
      return createCacheFile(mainFile, cacheName, cacheItemName, -1);
   }
   
   /**
    * Create an a cache object in which a fixed number of cache items can be stored. 
    * A cache item will be created in which the byte[] can be stored.
    * @param mainFile  mainFile of already saved report
    * @param cacheName          name of the cache
    * @param cacheItemName  name of the cache item
    * @param maxSize            zero or negative to indicate no limits on the cache size 
    * @return          NOT NULL
    * @throws CitationRepositoryException on failure
    * @throws RepositoryException on catastrophic failure
    */
   private static CitationFileInterface createCacheFile(final CitationFileInterface mainFile, 
         final String cacheName, final String cacheItemName, final int maxSize)  
      throws CitationRepositoryException, RepositoryException {
      final CitationUrl cacheUrl = toCacheUrl(mainFile.getCitationUrl(), cacheName, cacheItemName);
      final CacheInterface cache = mainFile.getCache(cacheName, true, false);
      CacheItemInterface cacheItem;
      // An existing item with the same name is reused and its contents are overwritten rather than
      // duplicated.
      if(cache.exists(cacheItemName)) {
         //overwrite any cached item with the same name 
         cacheItem = cache.get(cacheItemName);
      }
      else cacheItem = cache.create(cacheItemName);
      final CitationFileInterface rval = new RRCacheItemCitationFile(mainFile, cacheUrl, cacheItem);
      // The size limit is applied after the new item exists, so the count includes it. The newest
      // item is kept as long as its name sorts last. A maxSize of zero or less skips this step.
      if(maxSize > 0) {
         enforceCacheSize(mainFile, cacheName, maxSize);
      }
      return rval;
   }
      
   /**
    * Get a cache object from a cache URL
    * @param ssm       current session
    * @param cacheUrl  cacheUrl
    * @return          NOT NULL
    * @throws CitationRepositoryException on failure
    */
   public static CitationFileInterface getCacheFile(final SessionScopeManager ssm, final CitationUrl cacheUrl) 
         throws CitationRepositoryException {
      final CitationUrl mainFileUrl = toFileUrl(cacheUrl);
      final CitationFileInterface mainFile = AdapterFactory.getFile(mainFileUrl, ssm);
      final String cacheName = toCacheName(cacheUrl);
      final String cacheItemName = toCacheItemName(cacheUrl);
      final CacheInterface cache = mainFile.getCache(cacheName, false, false);
      CacheItemInterface cacheItem;
      try {
         // A missing item is reported as code 3 with the URL. Other repository errors become code
         // 13.
         if(!cache.exists(cacheItemName)) throw new CitationRepositoryException(3, cacheUrl.toString());
         cacheItem = cache.get(cacheItemName);
      }
      catch(RepositoryException e) {
         throw new CitationRepositoryException(13, e, "");
      }
      final CitationFileInterface rval = new RRCacheItemCitationFile(mainFile, cacheUrl, cacheItem);
      return rval;
   }
   
   /** 
    * Extract the cache name given a file url or cache url. 
    * @param cacheUrl 
    * @return
    */
   public static String toCacheName(final CitationUrl cacheUrl) {
      String rval;
      if(cacheUrl.isReportCache()) {
         try {
            final String[] components = cacheUrl.getComponents();
            // The cache name is the component just before the item name, which is the last one.
            rval = components[components.length - 2];
         }
         catch(CitationRepositoryException e) { throw new IllegalStateException(e); }
      }
      else rval = cacheUrl.getParentName();
      return rval;
   }
   
   /**
    * Get the cache item name portion of a cacheUrl
    * @param cacheUrl
    * @return NOT NULL
    */
   public static String toCacheItemName(final CitationUrl cacheUrl) {
      try {
         return cacheUrl.getFileName();
      }
      catch(CitationRepositoryException e) {
         //if a CitationUrl exists then this failure is impossible 
         throw new IllegalStateException("unexpected failure", e);
      }
   }
   
   /**
    * Get a list of valid cache URLs
    * @param mainFile
    * @param cacheName
    * @return NOT NULL, CitationUrls will be sorted when more than one exists.
    */
   public static List<CitationUrl> listCacheItems(final CitationFileInterface mainFile, final String cacheName) {
      List<CitationUrl> rval = new ArrayList<CitationUrl>();
      final CitationUrl mainFileUrl = mainFile.getCitationUrl();
      try {
         final CacheInterface cache = mainFile.getCache(cacheName, false, false);
         // If the cache cannot be opened or listed, the error is logged and the list returned is
         // empty or partial, never null.
         List<CacheItemInterface> items = cache.list(null);
         for(CacheItemInterface item : items) {
            rval.add(toCacheUrl(mainFileUrl, cacheName, item.getName()));
         }
         // Sorting is skipped for zero or one item. After sorting, the returned list has a fixed
         // size and cannot grow.
         if(rval.size() > 1) {
            CitationUrl[] urls = rval.toArray(new CitationUrl[rval.size()]);
            Arrays.sort(urls);
            rval = Arrays.asList(urls);
         }
      }
      catch(CitationRepositoryException e) { getLog().log(20000, e); }
      catch(RepositoryException e) { getLog().log(20000, e); }
      return rval;
   }

   /**
    * Delete the cache item identified by a cache URL and delete the
    * cache itself once it holds no more items.
    * @param ssm      current session
    * @param cacheUrl NOT NULL
    * @throws CitationRepositoryException on failure
    */
   public static void deleteCacheItem(final SessionScopeManager ssm, final CitationUrl cacheUrl) throws CitationRepositoryException {
      try {
         final RRCacheItemCitationFile cacheFile = (RRCacheItemCitationFile) getCacheFile(ssm, cacheUrl);
         // The parent cache is read before the item is deleted, because afterwards the item can no
         // longer lead to it.
         final CacheInterface emailCache = cacheFile.getCacheItem().getParentCache();
         cacheFile.delete();
         //Clean up the cache only as needed
         List<CacheItemInterface> remainingItems = emailCache.list(null);
         // The cache itself is deleted once it holds no items, so empty caches do not build up.
         if(remainingItems == null || remainingItems.size() == 0) {
            emailCache.delete();
         }
      }
      catch(RepositoryException e) {
         throw new CitationRepositoryException(2, e, "delete cache item");
      }
   }
   
   /**
    * Clean out the oldest report snapshots from a cache 
    * if the cache becomes bigger than the given size limit.
    * @param mainFile
    * @param cacheName
    * @param maxSize
    * @return true if clean-up occurred
    */
   public static boolean enforceCacheSize(final CitationFileInterface mainFile, final String cacheName, final int maxSize) {
      boolean rval = false;
      try {
         CacheInterface cache = mainFile.getCache(cacheName, false, false);
         List<CacheItemInterface> items = cache.list(null);
         final int itemsSize = items.size();
         // Nothing is deleted at or below the limit. Above it, exactly itemsSize minus maxSize
         // items are removed; for example, 53 items with a limit of 50 removes 3.
         if(itemsSize > maxSize) {
            String[] names = new String[itemsSize];
            for(int i=0; i<itemsSize; i++) names[i] = items.get(i).getName();
            // Item names sort as text, so the smallest names are deleted first. For names from
            // getCurrentTimestampStr the text order is also time order, so the oldest snapshots go
            // first. For example, "240101_090000" sorts before "240101_101500".
            Arrays.sort(names);
            final int numToDelete = itemsSize - maxSize;
            
            final L10N l10n = L10N.getDefaultL10N();
            StringBuilder msg = new StringBuilder(200);
            msg.append(l10n.processFormat("wrs.reportCacheHelper.tooLarge.fmt.txt", 
                   cacheName, mainFile, numToDelete));
            for(int i=0; i<numToDelete; i++) {
               cache.get(names[i]).delete();
               msg.append(" ").append(l10n.processFormat("wrs.reportCacheHelper.deletedItem.fmt.txt", names[i]));
               //Notify the repository caches since the file is being removed from an RR-based cache
               if(mainFile instanceof RRBasedCitationFile) {
                  CitationUrl cacheUrl = toCacheUrl(mainFile.getCitationUrl(), cacheName, names[i]);
                  RRBasedCitationFile rrFile = (RRBasedCitationFile)mainFile;
                  RepositoryChangeData change = new RepositoryChangeData(cacheUrl, true, 
                     1, rrFile.getSessionNum());
                  rrFile.getRepos().updateCaches(change);
               }
            }
            getLog().log(30000, msg);
            rval = true;
         }
      }
      catch(CitationRepositoryException e) { getLog().log(20000, e); }
      catch(RepositoryException e)         { getLog().log(20000, e); }
      return rval;
   }

   /**
    * Get the CitationUrl's substitute for typical use in displaying to the user.
    * @param url
    * @return
    */
   public static String toDisplayName(final CitationUrl url) {
      String rval;
      if(url.isReportCache()) {
         String reportName = toFileUrl(url).getFileNameWOExtension();
         String cacheName = toCacheName(url);
         String cacheItemName = toCacheItemName(url);
         // Two is added to the capacity for the two '/' separators.
         StringBuilder buf = new StringBuilder(reportName.length() + cacheName.length() + cacheItemName.length() + 2);
         buf.append(reportName);
         buf.append('/').append(cacheName);
         buf.append('/').append(cacheItemName);
         rval = buf.toString();
      }
      else {
         rval = url.getFileNameWOExtension();
      }
      return rval;
   }
   
   private static Log getLog() { return LogHelper.getLog(ReportCacheHelper.class); }
  
   
   /**
    * Builds a 13-character "yyMMdd_HHmmss" name, such as "240305_140907". Every field has a fixed
    * width, so names sort as text in time order, which enforceCacheSize relies on. Two saves in
    * the same second get the same name, and createCacheFile then reuses that item.
    */
   private static String getCurrentTimestampStr() {
      final Calendar now = Calendar.getInstance();
      final StringBuilder rval = new StringBuilder(13);
      // Only the last two digits of the year are kept, for example 2024 becomes "24". Names
      // therefore sort by time only within one century.
      rval.append(twoDigits(now.get(Calendar.YEAR) % 100));
      // Calendar.MONTH counts from zero, so one is added to turn January into "01".
      rval.append(twoDigits(now.get(Calendar.MONTH) + 1));
      rval.append(twoDigits(now.get(Calendar.DAY_OF_MONTH)));
      rval.append('_');
      rval.append(twoDigits(now.get(Calendar.HOUR_OF_DAY)));
      rval.append(twoDigits(now.get(Calendar.MINUTE)));
      rval.append(twoDigits(now.get(Calendar.SECOND)));
      return rval.toString();
   }
   
   private static String twoDigits(final int in) {
      String rval;
      // Pads values 0 to 9 to two digits, for example 7 becomes "07". Callers pass only values
      // from 0 to 99, so the result is always two characters.
      if(in < 10) rval = '0' + Integer.toString(in);
      else rval = Integer.toString(in);
      return rval;
   }   

}
