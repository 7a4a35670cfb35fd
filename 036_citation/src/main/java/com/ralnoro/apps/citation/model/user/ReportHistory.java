package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryChangeData;
import com.ralnoro.apps.citation.model.repository.adapter.RepositoryChangeInterface;
import com.ralnoro.apps.citation.model.repository.cache.SharedReposCache;
import com.ralnoro.apps.citation.util.Formatter;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.sgml.ElementInterface;
import com.ralnoro.apps.citation.util.sgml.WritableXMLElement;
import com.ralnoro.apps.citation.util.thread.ThreadPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This module keeps track of the last N (where N=6 by default, but we do keep 
 * a history of MAX_SIZE_DEFAULT names) reports that a user has opened.
 * Deleted or renamed reports are removed from or renamed in the history.
 */

public class ReportHistory implements RepositoryChangeInterface
{
   // The number of reports we would like to display.
   public static final int REPORT_HISTORY_DISPLAY_SIZE = PropertyHelper.getPropertyAsInt("wrs.reportHistoryDisplaySize", 6);
   // The maximum number we'll keep for possible later display or for counting in  
   // order to display them in a more friendly fashion.
   private static final int MAX_SIZE_DEFAULT = Math.max(16, REPORT_HISTORY_DISPLAY_SIZE);
   
   // Parameters to updateHistory().
   public static final int READ = 100;
   /**
    * Any other value passed to updateHistory is rejected with an IllegalArgumentException.
    */
   public static final int WRITE = 101;
   
   public static final String MY_XML_ELEMENT_NAME = "ReportHistory";

   /**
    * Element names of the persisted XML; the XML constructor reads the same names, so changing one
    * loses saved histories.
    */
   private static final String REPORT_HIST_LIST = "reportHistoryList";
   private static final String NON_REPORT_HIST_LIST = "nonReportHistoryList";
   private static final String MOST_RECENT_URL = "mostRecentUrl";
   private static final String MAX_SIZE = "maxSize";
   private static final String URLS = "urls";
   private static final String URL = "url";
      
   //
   // Private intance variables.
   //
   
   // Needed for capability checks, logging and the background warmup after a rename.
   private transient SessionScopeManager _session;   
   
   // The most recently used reports.
   private History _reportHistory;
   
   // The most recently used informationMaps and stored processes (i.e. non-reports here.)
   private History _nonReportAsReportHistory;

   /**
    * Only a READ of a report sets this; writes and non-report types never do. Null means no most
    * recent item.
    */
   private CitationUrl _mostRecent;

   /**
    * Set on every change and left for callers to reset through setDirty once the state has been
    * saved.
    */
   private boolean _dirty;
   
   //
   // Construction methods.
   //
   
   /**
    * Create default (fresh) ReportHistory in the given context.
    * Does not call the Log.
    */
   public static ReportHistory createDefault (SessionScopeManager session)
   {
      ReportHistory rval = new ReportHistory(session);
      return rval;
   }
   
   public ReportHistory (SessionScopeManager session)
   {
      // Keeps at least 16 entries even though only REPORT_HISTORY_DISPLAY_SIZE are shown, e.g. 16
      // kept and 6 shown by default.
      this(session, MAX_SIZE_DEFAULT);
   }
   
   ReportHistory (SessionScopeManager session, int maxSize)
   {
      _session = session;
      _reportHistory = new History(maxSize);
      _nonReportAsReportHistory = new History(maxSize);
   }

   //
   // XML en-constructor.
   //
   
   /**
    * Restores a ReportHistory object from its XML element.
    */
   public ReportHistory (SessionScopeManager session, ElementInterface reportHistoryTop)
   {
      // A missing or unreadable element never fails the restore: each helper falls back to null,
      // and History treats null as an empty list of default size.
      _session = session;
      _dirty = false;
      
      _mostRecent = xmlToSingleUrl(reportHistoryTop, MOST_RECENT_URL);
      
      ElementInterface reportHistElements = xmlToSingleElement(reportHistoryTop, REPORT_HIST_LIST);
      _reportHistory = new History(reportHistElements);
      
      ElementInterface nonReportHistElements = xmlToSingleElement(reportHistoryTop, NON_REPORT_HIST_LIST);
      _nonReportAsReportHistory = new History(nonReportHistElements);
   }


   //
   // Public getters.
   //

   public synchronized CitationUrl getMostRecent ()
   {
      getLog().log(10000, "getMostRecent() -> ", _mostRecent);
      return _mostRecent;
   }

   /**
    * If the user has now open-as-report-ed and deleted the most recent thing,
    * the most recent thing shouldn't auto-magically open when you return to the
    * portal. This method clears the most recent item if it is the given url.
    */
   public synchronized void clearMostRecent (CitationUrl url)
   {
      // Only clears when the given url is the current most recent one; a null url changes nothing.
      if ( (url != null) && url.equals(_mostRecent))
      {
         _mostRecent = null;
         _dirty = true;
      }
   }
   
   public CitationUrl[] getReportHistory ()
   {
      return getReportHistory(REPORT_HISTORY_DISPLAY_SIZE);
   }
   
   /**
    *
    * @param   maxLength If this value is not positive, we'll fallback to the
    *                     properties value REPORT_HISTORY_DISPLAY_SIZE.
    */
   public synchronized CitationUrl[] getReportHistory (int maxLength)
      throws IllegalArgumentException
   {
      // Zero or negative lengths fall back to the display size, e.g. getReportHistory(0) returns
      // at most 6 entries by default.
      if (maxLength <= 0)
      {
         maxLength = REPORT_HISTORY_DISPLAY_SIZE; 
      }
      CitationUrl[] rval = _reportHistory.getHistory(maxLength);
      return rval;
   }
   
   public synchronized CitationUrl[] getReportHistoryOtherTypes (int maxLength)
   {
      if (maxLength <= 0)
      {
         maxLength = REPORT_HISTORY_DISPLAY_SIZE; 
      }
      CitationUrl[] rval = _nonReportAsReportHistory.getHistory(maxLength);
      return rval;
   }
   
   //
   // Primary 'action' methods.
   //
   
   /**
    * Keep track of maps you've looked at: sort of like 'read' reports.
    * 
    * @see updateHistory
    * @return True if the update caused this to change notably; false otherwise
    */
   public synchronized boolean updateInfoMapHistory (CitationUrl urlOfMap)
   {
      boolean rval = updateHistory(READ, urlOfMap);
      return rval;
   }
   
   /**
    * Keep track of which reports you've opened and/or created.
    * Maintains separate lists in order to keep things like information maps
    * and stored processes out of the reports portion.
    *
    * @param readOrWrite (as defined in the constants section of this file)
    *                    whether this is a 'read' or a 'write' operation. The
    *                    read updates the mostRecent item, the write does not.
    * If a report is already in the history list, it is first removed and then
    * re-inserted into the list at the beginning.  If the history list is full,
    * the least recently visited report will fall off the back of the list.
    * @throws IllegalArgumentException on bug in caller
    * @return True if the update caused this to change notably; false otherwise
    */
   public synchronized boolean updateHistory (int readOrWrite, CitationUrl urlOfReport)
      throws IllegalArgumentException
   {
      boolean rval;
      // Validated before anything changes, so a bad value leaves the history untouched.
      if ( (readOrWrite != READ) && (readOrWrite != WRITE))
      {
         IllegalArgumentException e = new IllegalArgumentException("BUG: " +
               "parameter 'readOrWrite' has illegal value (" + readOrWrite + ").");
         this.getLog().log(30000, e );
         throw e;
      }
      
      // Information maps and stored processes go to their own list and never become the most
      // recent item.
      if (isNonReportType(urlOfReport))
      {
         // Capabilities enforce security here.
         if (   ( urlOfReport.isInformationMap() && 
                  !_session.getCapabilities().isDirectAccessToInformationMapAllowed())
             || ( urlOfReport.isStoredProcess() && 
                  !_session.getCapabilities().isOpenAsReportStoredProcessAllowed()))
         {
            // fail quietly... *DO NOT* add to history.
            rval = false;
         } 
         else 
         { 
            rval = _nonReportAsReportHistory.updateHistory(urlOfReport);
         }
      }
      else
      {
         rval = _reportHistory.updateHistory(urlOfReport);
         if (readOrWrite == READ)
         {
            _mostRecent = urlOfReport;
         }
      }

      // Runs for every call, even when the capability check refused to record the url.
      getUserHistory().noteUserReportAction(readOrWrite, urlOfReport);

      getLog().log(10000, "updateHistory(", 
            (readOrWrite == READ) ? "read" : "write", ", ", urlOfReport, ") -> ", rval ? "true" : "false");

      // Only a change in order or content marks the object dirty; re-reading the url already at
      // the head does not.
      if (rval)
      {
         setDirty(true);
         // toString isn't strictly thread-safe, but it's sufficiently close for debugging.
         getLog().log(10000, this);
      }
      return rval;
   }

   /**
    * Decides whether the url is something other than a report (e.g. an
    * information map or a stored process).
    */
   private boolean isNonReportType (CitationUrl urlOfReport)
   {
      boolean rval;
      try
      {
         // A url whose file name cannot be read falls back to the information map or stored
         // process flags.
         String fname = urlOfReport.getFileName();
         
         // Report-caches count as reports.
         rval = ! ReportDescription.isSRX(fname) 
                  && ! urlOfReport.isReportCache();
      }
      catch (Exception e)
      {
         // fall-back code: can't get filename: hope and pray that the
         // object is not-a-report (is a map or a stored process.)
         rval = urlOfReport.isInformationMap() || urlOfReport.isStoredProcess();
      }
      return rval;
   }
   
   /**
    * Removes the designated report title from this users list of most
    * recently used reports.
    * 
    * @throws IllegalArgumentException on bug in caller
    */
   public synchronized void removeFromHistory (CitationUrl urlOfReport)
      throws IllegalArgumentException
   {
      removeFromHistory(urlOfReport, true);
   }
   
   /**
    * Removes the designated report title from this users list of most
    * recently used reports.
    * 
    * @throws IllegalArgumentException on bug in caller
    */
   private void removeFromHistory (CitationUrl urlOfReport, boolean isNotFolder)
      throws IllegalArgumentException
   {
      if (isNotFolder)
      {
         // Short-circuits: the non-report list is only searched when the url was not in the report
         // list.
         boolean removed = (null != _reportHistory.remove(urlOfReport)) ||
                           (null != _nonReportAsReportHistory.remove(urlOfReport));

         getLog().log(10000, "removeFromHistory(", urlOfReport, ") was in history -> ", removed ? "true" : "false");

         if (removed)
         {
            setDirty(true);
            // A removed item must not be reopened later as the most recent one.
            clearMostRecent(urlOfReport);
         }
      } 
      else 
      {
         // Type is a folder (directory). Remove all descendants of it.
         removeChildrenFromHistory(urlOfReport);
      } 
   }

   private void removeChildrenFromHistory (CitationUrl folderUrl)
   {
      // We need both histories, because we have NO idea what kind of stuff is in
      // the kids of this folder.
      boolean changed = _reportHistory.removeChildrenFromHistory(folderUrl)
            | _nonReportAsReportHistory.removeChildrenFromHistory(folderUrl);
      if (changed)
      {
         setDirty(true);
      }
   }
   
   private void renameInHistory (RepositoryChangeData change)
   {
      CitationUrl dest = change.getMoveDestUrl();
      // Only files with a move destination are renamed; folders and moves without a destination
      // are treated as removals.
      if (change.isFile() && (dest != null))
      {
         CitationUrl src = change.getUrl();
         // Only the report list is renamed; a non-report url in the other list keeps its old url.
         if (_reportHistory.contains(src))
         {
            setDirty(true);
            _reportHistory.renameInHistory(src, dest);
            // Do this to facilitate fresh openAsReport metadata.
            SharedReposCache.instance().remove(src);
            
            // Now, as a performance enhancement, warm it up in the background.
            ThreadPool.instance().executeAsynchronously(new PostLogonWarmup(_session));
         }
      }
      else
      {
         removeFromHistory(change.getUrl(), change.isFile());
      }
   }
   
   public synchronized void updateCache (RepositoryChangeData change)
   {
      switch (change.getChangeCode())
      {
         // Codes 0 and 4 leave the history as it is, 2 and 3 rename, and every other code removes
         // the url or, for a folder, all of its descendants.
         case 0:
         case 4:
            // Ignored.
            break;
            
         case 2:
         case 3:
            renameInHistory(change);
            break;
            
         default:
            // Can't really tell the difference between removed and moved, so just
            // do the sledge-hammer.
            removeFromHistory(change.getUrl(), change.isFile());
            break;
      }
   }

   /**
    * The class ignores time events.
    */
   public final void noticeTimeEvent (RepositoryChangeData event)
   {
      // This class ignores time events.
   }   

   //
   // Persistence methods.
   //
   
   @Override
   public String toString ()
   {
      StringBuilder rval = new StringBuilder(500);
      rval.append("ReportHistory:\n").append(_reportHistory).append("\n");
      rval.append("  'non'reports as reports:\n").append(_nonReportAsReportHistory).append("\n");
      return rval.toString();
   }
   
   /**
    * Builds the XML element representing this object.
    */
   public WritableXMLElement getXmlWritableElement ()
   {
      WritableXMLElement top = new WritableXMLElement(MY_XML_ELEMENT_NAME);
      // The most recent element is written only when set; reading it back yields null when absent.
      if (_mostRecent != null)
      {
         WritableXMLElement url = new WritableXMLElement(MOST_RECENT_URL);
         url.setValue(_mostRecent.toUrlStr());
         top.addChildElement(url);
      }
   
      WritableXMLElement reportHistListElem = _reportHistory.getXmlWritableElement(REPORT_HIST_LIST);
      top.addChildElement(reportHistListElem);
      WritableXMLElement nonReportHistListElem = _nonReportAsReportHistory.getXmlWritableElement(NON_REPORT_HIST_LIST);
      top.addChildElement(nonReportHistListElem);
      return top;
   }
   
   /**
    *
    * @param   top existing element whose children are searched.
    * 
    * @return the integer value of the first child element with the given
    *         name, or 0 if there is none or it can't be read.
    */
   private static int xmlToInt (ElementInterface top, String elemName)
   {
      int rval;
      try
      {
         List elements = top.getChildElements(elemName);
         if (elements.isEmpty())
         {
            rval = 0;
         }
         else
         {
            ElementInterface element = (ElementInterface)elements.get(0);
            rval = Integer.parseInt(element.getValue());
         }
      }
      catch (RuntimeException e)
      {
         SessionScopeManager.getLogWOSession(ReportHistory.class).log(30000,
               elemName, e);
         // A missing or unparseable value yields 0, which History turns into MAX_SIZE_DEFAULT.
         rval = 0; // Default: if it didn't work, despite this severe error, keep making "progress"
      }  
      return rval;
   }

   /**
    *
    * @param   top existing element whose children are searched.
    * 
    * @return the url held by the first child element with the given name,
    *         or null if there is none or it can't be read.
    */
   private static CitationUrl xmlToSingleUrl (ElementInterface top, String elemName)
   {
      CitationUrl rval;
      try
      {
         List elements = top.getChildElements(elemName);
         if (elements.isEmpty())
         {
            rval = null;
         }
         else
         {
            ElementInterface element = (ElementInterface)elements.get(0);
            rval = new CitationUrl(element.getValue());
         }
      }
      catch (Exception e)
      {
         SessionScopeManager.getLogWOSession(ReportHistory.class).log(30000,
               elemName, e);
         rval = null; // Default: if it didn't work, despite this severe error, keep making "progress"
      }  
      return rval;
   }

   /**
    *
    * @param   top existing element whose children are searched.
    * 
    * @return the first child element with the given name, or null.
    */
   private static ElementInterface xmlToSingleElement (ElementInterface top, String elemName)
   {
      ElementInterface rval;
      try
      {
         List elements = top.getChildElements(elemName);
         if (elements.isEmpty())
         {
            rval = null;
         }
         else
         {
            ElementInterface element = (ElementInterface)elements.get(0);
            rval = element;
         }
      }
      catch (Exception e)
      {
         SessionScopeManager.getLogWOSession(ReportHistory.class).log(30000,
               elemName, e);
         rval = null; // Default: if it didn't work, despite this severe error, keep making "progress"
      }  
      return rval;
   }

   /**
    * Never returns null: an absent element or a runtime failure gives an empty list, and a single
    * unreadable url is skipped without dropping the rest.
    */
   private static List xmlToURLs (ElementInterface top, String elemName)
   {
      List rval = null;
      try
      {
         List urlsElements = top.getChildElements(elemName);
         if (urlsElements.isEmpty())
         {
            rval = Collections.EMPTY_LIST;
         }
         else 
         {
            ElementInterface urlsElement = (ElementInterface)urlsElements.get(0);
            List urls = urlsElement.getChildElements(URL);
            rval = new ArrayList(urls.size());
            Iterator iter = urls.iterator();
            while (iter.hasNext())
            {
               ElementInterface urlElement = (ElementInterface)iter.next();
               try
               {
                  CitationUrl url = new CitationUrl(urlElement.getValue());
                  rval.add(url);
               }
               catch (Exception e) 
               {
                  // Skip any URLs we can't convert.
               }
            }
         }
      }
      catch (RuntimeException e)
      {
         SessionScopeManager.getLogWOSession(ReportHistory.class).log(30000, e);
      }
      
      if (rval == null)
      {
         rval = Collections.EMPTY_LIST;
      }
      return rval;
   }

   public synchronized void clear ()
   {
      _reportHistory.clear();
      _nonReportAsReportHistory.clear();
      _mostRecent = null;
      setDirty(true);
   }

   //
   // Inner class.
   //
   
   /**
    * A bounded most-recently-used list of urls.
    * This class is not thread-safe and may only be accessed by holding a 
    * lock to the outer class.
    */
   private class History
   {
      private int _maxSize;
      
      private LinkedList _data = new LinkedList();
      
      History (int maxSize)
      {
         _maxSize = maxSize;
      }

      History (ElementInterface top)
      {
         if (top == null)
         {
            _maxSize = MAX_SIZE_DEFAULT;
         }
         else
         {
            // A stored size of zero or less, or one that cannot be read, falls back to
            // MAX_SIZE_DEFAULT.
            _maxSize = xmlToInt(top, MAX_SIZE);
            if (_maxSize <= 0)
            {
               _maxSize = MAX_SIZE_DEFAULT;
            }
            // URLS
            List urls = xmlToURLs(top, URLS);
            Iterator iter = urls.iterator();
            while (iter.hasNext())
            {
               CitationUrl url = (CitationUrl)iter.next();
               // Restored urls are not trimmed to _maxSize here; the next updateHistory trims
               // them.
               _data.add(new Holder(url));
            }
         }
      }

      public WritableXMLElement getXmlWritableElement (String elementName)
      {
         WritableXMLElement element = new WritableXMLElement(elementName);
         
         WritableXMLElement max = new WritableXMLElement(MAX_SIZE);
         max.setValue(String.valueOf(_maxSize));
         element.addChildElement(max);
         
         WritableXMLElement urlList = getXmlWritableElement(URLS, _data);
         element.addChildElement(urlList);
         
         return element;
      }

      private WritableXMLElement getXmlWritableElement (String elemName, LinkedList urls)
      {
         WritableXMLElement element = new WritableXMLElement(elemName);
         Iterator iter = urls.iterator();
         while (iter.hasNext())
         {
            Holder holder = (Holder)iter.next();
            CitationUrl url = holder.getUrl();
            WritableXMLElement urlElem = new WritableXMLElement(URL);
            urlElem.setValue(url.toUrlStr());
            element.addChildElement(urlElem);
         }
         return element;
      }
      
      void clear ()
      {
         _data.clear();
      }
      
      //
      // History management methods
      //
      
      boolean updateHistory (CitationUrl urlOfReport)
      {
         boolean rval;
         // Adding the url that is already first is a no-op and reports no change.
         if (_data.isEmpty() || !((Holder)_data.getFirst()).matches(urlOfReport))
         {
            rval = true;
            
            // An existing entry is moved rather than duplicated, so every url appears at most
            // once.
            Holder holder = remove(urlOfReport);
            if (holder == null)
            {
               holder = new Holder(urlOfReport);
            }
            // Put it at that head of the list.
            _data.addFirst(holder);
            // Drops the oldest entries; with _maxSize 16 and 16 entries, adding a new url evicts
            // the last one.
            while (_data.size() > _maxSize)
            {
               _data.removeLast();
            }
         }
         else
         {
            rval = false;
         }
         return rval;
      }
      
      Holder remove (CitationUrl urlOfReport)
      {
         Iterator iter = _data.iterator();
         while (iter.hasNext())
         {
            Holder holder = (Holder)iter.next();
            if (holder.matches(urlOfReport))
            {
               iter.remove();
               return holder;
            }
         }
         // not found.
         return null;
      }

      boolean removeChildrenFromHistory (CitationUrl folderUrl)
      {
         boolean rval = false;
         try
         {
            Iterator iter = _data.iterator();
            while (iter.hasNext())
            {
               CitationUrl hist = ((Holder)iter.next()).getUrl();
               if (hist.isDescendentOf(folderUrl))
               {
                  iter.remove();
                  rval = true;
               }
            }
         }
         catch (RuntimeException e)
         {
            // Entries removed before the exception stay removed and the result reports no change.
            getLog().log(30000, "CODE BUG: Ignoring unexpected runtime exception: ", e);
         }
         
         return rval;
      }
      
      boolean contains (CitationUrl urlOfReport)
      {
         boolean rval = false;
         Iterator iter = _data.iterator();
         while (iter.hasNext() && !rval)
         {
            Holder holder = (Holder)iter.next();
            if (holder.matches(urlOfReport))
            {
               rval = true;
            }
         }
         return rval;
      }
      
      /**
       * Replaces the url of the first entry matching src with dest.
       */
      boolean renameInHistory (CitationUrl src, CitationUrl dest)
      {
         boolean rval = false;
         Iterator iter = _data.iterator();
         while (iter.hasNext() && !rval)
         {
            Holder nextHolder = (Holder)iter.next();
            if (nextHolder.matches(src))
            {
               nextHolder.setUrl(dest);
               rval = true;
            } 
         }
         return rval;
      }
      
      CitationUrl[] getHistory (int maxSize)
      {
         // Returns at most maxSize urls, most recent first; an empty history gives an empty array,
         // never null.
         int size = Math.min(maxSize, _data.size());

         CitationUrl[] rval = new CitationUrl[size];
         Iterator iter = _data.iterator();
         for (int i = 0; (i < size) && iter.hasNext(); i++)
         {
            Holder h = (Holder)iter.next();
            rval[i] = h.getUrl();
         }
         
         return rval;
      }
      
      List getRawHistory ()
      {
         return _data;
      }
      
      @Override
      public String toString ()
      {
         return Formatter.toString(getHistory(MAX_SIZE_DEFAULT), "    ");
      }
   }
   
   private static class Holder
   {
      CitationUrl _url;
      
      Holder (CitationUrl url)
      {
         _url = url;
      }
      
      void setUrl (CitationUrl url)
      {
         _url = url;
      }
      
      CitationUrl getUrl ()
      {
         return _url;
      }
      
      boolean matches (CitationUrl candidate)
      {
         // Entries never hold a null url, since every Holder is built from a url that was already
         // matched or parsed.
         return _url.equals(candidate);
      }
      
      @Override
      public String toString ()
      {
         return _url.toString();
      }
   }

   private Log getLog ()
   {
      return _session.getLog(this);
   }

   private UserHistory getUserHistory ()
   {
      return _session.getUserHistory();
   }

   public synchronized boolean isDirty ()
   {
      return _dirty;
   }
   
   /**
    * Not synchronized, unlike isDirty.
    */
   public void setDirty (boolean dirty)
   {
      _dirty = dirty;
   }

   public void validateAllHistory ()
   {
      // Only the report list is looked up; the non-report list is not checked.
      CitationUrl[] combined = getReportHistory(MAX_SIZE_DEFAULT);
      List urlsToCheck = new ArrayList(combined.length);
      urlsToCheck.addAll(Arrays.asList(combined));
      
      Iterator iter = urlsToCheck.iterator();
      while (iter.hasNext())
      {
         try
         {
            CitationUrl url = (CitationUrl)iter.next();
            AdapterFactory.getRepository(_session).getFile(url);
         }
         catch (CitationRepositoryException e)
         {
            // Only the lookup matters here; failures are ignored.
         }
      }
   }
}
