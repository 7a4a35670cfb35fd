/*
 * Keeps a user's per-operation folder preferences for choosing and saving reports, held as two
 * inner histories: index 0 is the choose-report history and index 1 the save-report history. A new
 * instance is filled with defaults taken from properties, while a stored one is rebuilt from an
 * XML element, and getXmlWritableElement writes the same positional layout back. Callers pass
 * OPERATION_CHOOSE_REPORT or OPERATION_SAVE_REPORT, which getOpHistory maps to the array slot.
 * Each history resolves its report folder from a preference code, falling back to the legacy
 * shared directory. Mutators set the dirty flag so the caller knows the XML needs saving, and a
 * static site-wide save URL is read once from a property.
 */
package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.model.pfs.LogHelper;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.PathHelper;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.sgml.ElementInterface;
import com.ralnoro.apps.citation.util.sgml.WritableXMLElement;

import java.util.List;

/**
 * A history of user settings for the current Site/User.
 * Initially this is just used for allowed parts of URL navigation, such as
 * remembering the last directory.
 */
public class UserHistory
{
  public static final String MY_XML_ELEMENT_NAME = "UserHistory";

   private static final String OP_HISTORY_ELEMENT_NAME = "OpHistory";

   private static final String HIST_NAME_ELEMENT_NAME = "name";
   private static final String HIST_CURRENT_FOLDER_URL_ELEMENT_NAME = "currentFolderUrl";
   private static final String HIST_PREF_DIR_URL_ELEMENT_NAME = "prefDirUrl";
   private static final String HIST_PREF_DIR_CODE_ELEMENT_NAME = "prefDirCode";

   public static final int OPERATION_CHOOSE_REPORT = 100;
   public static final int OPERATION_SAVE_REPORT = 101;

   /** pref to use a specific directory */
   public static final String PREF_SPECIFIC_DIR = "shared";
   /** pref to indicate will use site-wide default directory */
   public static final String PREF_SITE_DEFAULT_DIR = "siteDefaultDir";
   /** legacy last directory pref, mapped to a current code when read */
   private static final String PREF_LAST_DIR_LEGACY = "lastDir";
   /**
    * Current last-directory code; the legacy code "lastDir" is turned into this value, or into the
    * site default for the save history, when read.
    */
   public static final String PREF_LAST_DIR = "lastDir2";

   /**
    * Default code for the choose history; an override URL, if set, becomes that history's
    * preferred directory regardless of the code.
    */
   private static final String READ_DIR_PREF = PropertyHelper.getProperty(
        "com.ralnoro.apps.citation.util.userhistory.readDir", PREF_LAST_DIR);
   private static final String READ_DIR_PREF_URL_OVERRIDE = PropertyHelper.getProperty(
        "com.ralnoro.apps.citation.util.userhistory.readDir.overrideUrl", null);

   /**
    * The write default is the legacy code, so by default the save history switches to the
    * site-wide folder whenever one is configured and to the last directory otherwise.
    */
   private static final String WRITE_DIR_PREF = PropertyHelper.getProperty(
        "com.ralnoro.apps.citation.util.userhistory.writeDir",PREF_LAST_DIR_LEGACY);
   private static final String WRITE_DIR_PREF_URL_OVERRIDE = PropertyHelper.getProperty(
        "com.ralnoro.apps.citation.util.userhistory.writeDir.overrideUrl", null);

   /**
    * Holds null, the %MY_FOLDER% marker, or a URL string that parsed as a CitationUrl;
    * getSiteWideSaveDirUrl resolves the marker per session.
    */
   private static String SITE_WIDE_SAVE_DIR_URL;
   private static final String SITE_WIDE_SAVE_DIR_FLAG_FOR_MY_FOLDER = "%MY_FOLDER%";
   static
   {
      String candidate = PropertyHelper.getProperty("wrs.siteWideDefaultSaveDirUrl", null);
      reinitSiteWideSaveDirUrl(candidate);
   }
   /**
    * Validates a candidate site-wide save URL: the marker is kept with its configured text
    * replaced by the constant, a string that fails CitationUrl construction is logged and dropped
    * to null, and null stays null.
    */
   private static void reinitSiteWideSaveDirUrl(String candidate)
   {
      if (candidate != null)
      {
         Log log = LogHelper.getLogWOSession(UserHistory.class);
         log.log(20000, "Site defines default save folder: ", candidate);
         if (candidate.equalsIgnoreCase(SITE_WIDE_SAVE_DIR_FLAG_FOR_MY_FOLDER))            // '%MY_FOLDER%'
         {
            log.log(20000, "...special handling so site default will be the individual user's My Folder.");
            candidate = SITE_WIDE_SAVE_DIR_FLAG_FOR_MY_FOLDER;
         }
         else
         {
            try
            {
               new CitationUrl(candidate);            // dummy instance creation to test only
            }
            catch (Exception e)
            {
               log.log(30000, "error with site default save folder (",candidate,"), candidate will NOT be used. ","Note the special value (",SITE_WIDE_SAVE_DIR_FLAG_FOR_MY_FOLDER,") is a possible value to specify.",e);
               candidate = null;
            }
         }
      }
      SITE_WIDE_SAVE_DIR_URL = candidate;
   }
   public static boolean isSiteWideSaveDirInUse()
   {
      return SITE_WIDE_SAVE_DIR_URL != null;
   }
   /**
    * For the marker, returns the session's My Folder URL string, or null when the path helper has
    * none; otherwise returns the stored URL string, which may be null.
    */
   static String getSiteWideSaveDirUrl(SessionScopeManager ssm)
   {
      String rval;
      if (SITE_WIDE_SAVE_DIR_FLAG_FOR_MY_FOLDER.equals(SITE_WIDE_SAVE_DIR_URL))
      {
         CitationUrl myUrl = ssm.getPathHelper().getMyFolder();
         rval = (myUrl == null) ? null : myUrl.toUrlStr();
      }
      else
      {
         rval = SITE_WIDE_SAVE_DIR_URL;
      }
      return rval;
   }

   // allow unit test to override this too
   static void unitTestOverrideSiteWideSaveDirUrl(String newUrl)
   {
      reinitSiteWideSaveDirUrl(newUrl);
   }

   private transient SessionScopeManager _session;

   /**
    * Defaults come from properties; see the package constructor.
    */
   public static UserHistory createDefault(SessionScopeManager session)
   {
      UserHistory rval = new UserHistory(session);
      return rval;
   }

   /*package*/UserHistory(SessionScopeManager session)
   {
      // establishDefaults marks the object dirty, and the flag is then cleared, so a freshly built
      // default history is not counted as a change.
      _session = session;
      establishDefaults();
      _dirty = false;
      getLog().log(20000, "Defaults established: ", this);
   }

   /**
    * Rebuilds from stored XML by position: the first OpHistory child fills the choose slot and the
    * second the save slot, matching the write order of getXmlWritableElement. A slot with no
    * matching child stays null.
    */
   public UserHistory(SessionScopeManager session, ElementInterface userHistoryTop)
   {
      _session = session;
      _dirty = false;
      _overrideFolderUrl = null;

      List opHistories = userHistoryTop.getChildElements(OP_HISTORY_ELEMENT_NAME);
      OperationHistory opHist1 = null;
      OperationHistory opHist2 = null;
      if (opHistories.size() > 0)
      {
          opHist1 = new OperationHistory((ElementInterface) opHistories.get(0));
      }
      if (opHistories.size() > 1)
      {
         opHist2 = new OperationHistory((ElementInterface) opHistories.get(1));
      }
      _operationHistories = new OperationHistory[2];
      _operationHistories[0] = opHist1;
      _operationHistories[1] = opHist2;
   }

   private OperationHistory[] _operationHistories;
   private boolean _dirty;

   private transient CitationUrl _overrideFolderUrl;

   public boolean isDirty()
   {
      return _dirty;
   }

   public void setDirty(boolean dirty)
   {
      _dirty = dirty;
   }

   /**
    * The choose history gets READ_DIR_PREF and the save history WRITE_DIR_PREF, each with a
    * directory from calcSubDirRpt. Then the save history's current folder is seeded from a URL
    * built on the legacy shared directory plus the name "placeholder", since noteUserReportAction
    * stores the parent of the URL it is given.
    */
   private void establishDefaults()
   {
      _operationHistories = new OperationHistory[2];
      _operationHistories[0] = new OperationHistory(CHOOSE_REPORT_NAME);
      _operationHistories[1] = new OperationHistory(SAVE_REPORT_NAME);

      CitationUrl subDirRpt = calcSubDirRpt(READ_DIR_PREF, READ_DIR_PREF_URL_OVERRIDE);

      _operationHistories[0].setPreferredDirCodeAndDir(READ_DIR_PREF, subDirRpt);
      subDirRpt = calcSubDirRpt(WRITE_DIR_PREF, WRITE_DIR_PREF_URL_OVERRIDE);
      _operationHistories[1].setPreferredDirCodeAndDir(WRITE_DIR_PREF, subDirRpt);

      // start the save history from the legacy shared directory
      try
      {
         // A failure here only loses the seeded current folder; it is logged and the remaining
         // defaults stay in place.
         _operationHistories[1].noteUserReportAction(new CitationUrl(
             getPathHelper().getWRSLegacySharedDir(true), "placeholder"));
      }
      catch (Exception e)
      {
         getLog().log(30000,
                 _session.getL10N().processFormat("wrs.util.unexpectedExcSettingDefaults.fmt.txt", e));
      }

      setDirty(true);
   }

   /**
    * An override URL, if non-empty, wins. Otherwise the "shared" code maps to the legacy shared
    * directory, and every other code gets no directory. Any exception, such as a malformed
    * override URL, is logged and yields null.
    */
   private CitationUrl calcSubDirRpt(String rootPref, String dirOverrideUrl)
   {
      CitationUrl rval = null;
      try
      {
         CitationUrl rootDir;
         if (CommonUtils.isNotEmpty(dirOverrideUrl))
         {
            rootDir = new CitationUrl(dirOverrideUrl);
         }
         else if (rootPref.equals(PREF_SPECIFIC_DIR))
         {
            rootDir = getPathHelper().getWRSLegacySharedDir(true);
         }
         else
         {
            rootDir = null;
         }

         rval = rootDir;
      }
      catch (Exception e)
      {
         getLog().log(20000, "Exception establishing defaults, continuing: ", e);
      }

      return rval;
   }

   /**
    * Rejects codes other than the four known ones with IllegalArgumentException, and rejects an
    * unknown operation number through getOpHistory before anything is stored.
    */
   public void setPreferredDirCodeAndDir(int chooseOrSaveOperation, Object dirPreference, CitationUrl actualDirOrNull)
      throws IllegalArgumentException
   {
      OperationHistory histObj = getOpHistory(chooseOrSaveOperation);
      histObj.setPreferredDirCodeAndDir(dirPreference, actualDirOrNull);

      setDirty(true);
   }

   public Object getPreferredDirCode(int chooseOrSaveOperation)
      throws IllegalArgumentException
   {
      return getOpHistory(chooseOrSaveOperation).getPreferredDirCode();
   }

   public CitationUrl getPreferredDir(int chooseOrSaveOperation)
      throws IllegalArgumentException
   {
      return getOpHistory(chooseOrSaveOperation).getPreferredDir();
   }

   /**
    * A pending one-shot override is returned and cleared, so only the first call after
    * setReportFolderOverride sees it. A non-null result is marked as a folder in place with
    * setTypeFolder.
    */
   public CitationUrl getReportFolder(int chooseOrSaveOperation)
      throws IllegalArgumentException
   {
      CitationUrl rval;
      if (_overrideFolderUrl != null)
      {
         rval = _overrideFolderUrl;
         _overrideFolderUrl = null;
      }
      else
      {
         rval = getOpHistory(chooseOrSaveOperation).getReportFolder();
      }

      if (rval != null)
         rval.setTypeFolder();
      return rval;
   }

   /**
    * trick to override folder just once, for the next getReportFolder call
    */
   public void setReportFolderOverride(CitationUrl overrideFolderUrl)
   {
      _overrideFolderUrl = overrideFolderUrl;
   }

   /**
    * Records the parent of reportUrl as the current folder for that operation; report-cache URLs
    * are ignored by the inner history.
    */
   protected void noteUserReportAction(int chooseOrSaveOperation, CitationUrl reportUrl)
      throws IllegalArgumentException
   {
      getOpHistory(chooseOrSaveOperation).noteUserReportAction(reportUrl);

      setDirty(true);
   }

   public String toString()
   {
     return "UserHistory:\n\t" +  getOpHistory(OPERATION_CHOOSE_REPORT)+
         "\n\t"+getOpHistory(OPERATION_SAVE_REPORT);
   }

   /**
    * Writes the histories in array order, choose then save, which is the order the XML constructor
    * reads them back in.
    */
   public WritableXMLElement getXmlWritableElement()
   {
      WritableXMLElement top = new WritableXMLElement(MY_XML_ELEMENT_NAME);
      for (int i = 0; i < _operationHistories.length; i++)
      {
         WritableXMLElement histElem = _operationHistories[i].getXmlWritableElement();
         top.addChildElement(histElem);
      }
      return top;
   }
   private SessionScopeManager getSessionScopeManager()
   {
      return _session;
   }
   private PathHelper getPathHelper()
   {
      return getSessionScopeManager().getPathHelper();
   }
   /**
    * Falls back to the session-less log when no session is set; _session is transient, so it is
    * not restored by Java serialization.
    */
   private Log getLog()
   {
      return (getSessionScopeManager() == null)
         ? SessionScopeManager.getLogWOSession(this)
         : getSessionScopeManager().getLog(this);
   }
   /**
    * Maps 100 to slot 0 and 101 to slot 1; any other number, such as 102, throws
    * IllegalArgumentException.
    */
   private OperationHistory getOpHistory(int chooseOrSaveOperation)
      throws IllegalArgumentException
   {
      OperationHistory rval;
      switch (chooseOrSaveOperation)
      {
         case OPERATION_CHOOSE_REPORT:
            rval = _operationHistories[0];
            break;
   
         case OPERATION_SAVE_REPORT:
            rval = _operationHistories[1];
            break;
   
         default:
            throw new IllegalArgumentException("Illegal parameter (" +
               chooseOrSaveOperation + ") expected one of (" +
               OPERATION_CHOOSE_REPORT + ", or " + OPERATION_SAVE_REPORT + ")");
      }
      return rval;
   }

   private class OperationHistory
   {
      OperationHistory(String name)
      {
         _name = name;
      }
      /**
       * Each child element is read at most once, taking its first occurrence. Missing elements
       * leave the field defaults, for example _prefDirCode stays "lastDir2", and URL text that
       * does not parse becomes null through toUrl.
       */
      OperationHistory(ElementInterface top)
      {
         ElementInterface name = getOne(top.getChildElements(HIST_NAME_ELEMENT_NAME));
         ElementInterface currentFolderUrl = getOne(top.getChildElements(HIST_CURRENT_FOLDER_URL_ELEMENT_NAME));
         ElementInterface prefDirUrl = getOne(top.getChildElements(HIST_PREF_DIR_URL_ELEMENT_NAME));
         ElementInterface prefDirCode = getOne(top.getChildElements(HIST_PREF_DIR_CODE_ELEMENT_NAME));

         if (name != null)
         {
            _name =  name.getValue();
         }
         if (currentFolderUrl != null)
         {
            _currentFolder = toUrl(currentFolderUrl);
         }
         if (prefDirUrl != null)
         {
            _prefDirUrl = toUrl(prefDirUrl);
         }
         if (prefDirCode != null)
         {
            _prefDirCode = prefDirCode.getValue();
         }
      }
      /**
       * Name and preference code are always written; the two URLs only when set. The raw stored
       * code is written, not the filtered one, so a legacy "lastDir" is kept on disk.
       */
      WritableXMLElement getXmlWritableElement()
      {
         WritableXMLElement top = new WritableXMLElement(OP_HISTORY_ELEMENT_NAME);
         WritableXMLElement name = new WritableXMLElement(HIST_NAME_ELEMENT_NAME);
         name.setValue(_name);
         top.addChildElement(name);
         if (_currentFolder != null)
         {
            WritableXMLElement currentFolderUrl =
                new WritableXMLElement(HIST_CURRENT_FOLDER_URL_ELEMENT_NAME);
            currentFolderUrl.setValue(_currentFolder.toUrlStr());
            top.addChildElement(currentFolderUrl);
         }
         if (_prefDirUrl != null)
         {
         WritableXMLElement prefDirUrl =
            new WritableXMLElement(HIST_PREF_DIR_URL_ELEMENT_NAME);
         prefDirUrl.setValue(_prefDirUrl.toUrlStr());
         top.addChildElement(prefDirUrl);
         }

         WritableXMLElement prefDirCode =
            new WritableXMLElement(HIST_PREF_DIR_CODE_ELEMENT_NAME);
         prefDirCode.setValue(_prefDirCode);
         top.addChildElement(prefDirCode);
         return top;
      }

      private ElementInterface getOne(List elements)
      {
         ElementInterface rval = null;
         if (elements.size() > 0)
         {
            rval = (ElementInterface) elements.get(0);
         }
         return rval;
      }

      private CitationUrl toUrl(ElementInterface elem)
      {
         CitationUrl rval;
         try
         {
            rval = new CitationUrl(elem.getValue());
         }
         catch (CitationRepositoryException e)
         {
            rval = null;
         }
         return rval;
      }

      private String _name;

      private CitationUrl _currentFolder = null;
      private CitationUrl _prefDirUrl = null;
      private String _prefDirCode = PREF_LAST_DIR;

      /**
       * Example: a stored "lastDir" with a site-wide URL configured gives "siteDefaultDir" for the
       * save history but "lastDir2" for the choose history; with no site-wide URL both get
       * "lastDir2". Other codes pass through unchanged.
       */
      private String filterPossibleLegacyDirCode(String dirCode)
      {
         String rval = dirCode;
         if (PREF_LAST_DIR_LEGACY.equals(dirCode))
         {
            if (isSiteWideSaveDirInUse() && SAVE_REPORT_NAME.equals(_name))
            {
               rval = PREF_SITE_DEFAULT_DIR;
            }
            else
            {
               rval = PREF_LAST_DIR;
            }
         }
         return rval;
      }
      String getPreferredDirCode()
      {
         return filterPossibleLegacyDirCode(_prefDirCode);
      }
      CitationUrl getPreferredDir()
      {
         return _prefDirUrl;
      }
      /**
       * Codes select the current folder, the preferred directory or the site-wide URL; an unknown
       * code, or any of these being null, ends at the legacy shared directory.
       */
      CitationUrl getReportFolder()
      {
         CitationUrl rval = null;
         String prefCode = getPreferredDirCode();
         if (PREF_LAST_DIR.equals(prefCode))
         {
            rval = _currentFolder;
         }
         else if (PREF_SPECIFIC_DIR.equals(prefCode))
         {
            rval = getPreferredDir();
         }
         else if (PREF_SITE_DEFAULT_DIR.equals(prefCode))
         {
            try
            {
               // With the %MY_FOLDER% marker this resolves to the session's My Folder, which may
               // be null and then falls through to the shared directory.
               String candidate = getSiteWideSaveDirUrl(getSessionScopeManager());
               if (candidate != null)
               {
                  rval = new CitationUrl(candidate);
               }
            }
            catch (CitationRepositoryException e)
            {
               // shouldn't happen since the property is validated when read,
               // but just in case.
               getLog().log(30000, "unexpected error interpreting site save URL (",SITE_WIDE_SAVE_DIR_URL,")",e);
            }
         }
         if (rval == null)
         {
            rval = getPathHelper().getWRSLegacySharedDir(true);
          }
         return rval;
      }
      /**
       * Exceptions, including a null reportUrl, are logged through the session's localized message
       * and leave the current folder unchanged.
       */
      void noteUserReportAction(CitationUrl reportUrl)
      {
         try
         {
            // Report-cache URLs do not move the remembered folder, so browsing the cache does not
            // replace the user's last real directory.
            if (!reportUrl.isReportCache())
            {
               _currentFolder = (reportUrl).getParent();
            }
          }
         catch (Exception e)
         {
            getLog().log(30000, _session.getL10N().processFormat("wrs.util.unexpectedCouldNotUpdateHistory.fmt.txt",e));
         }
      }
      /**
       * The check uses equals on the passed object against the four code strings. The site-default
       * code is kept only for the save history; on the choose history it is stored as "lastDir2"
       * while the given directory is still stored.
       */
      void setPreferredDirCodeAndDir(Object prefDirCode, CitationUrl actualDirOrNull)
      {
         if (!(prefDirCode.equals(PREF_LAST_DIR) || prefDirCode.equals(PREF_SPECIFIC_DIR)
            || prefDirCode.equals(PREF_SITE_DEFAULT_DIR) || prefDirCode.equals(PREF_LAST_DIR_LEGACY)))
         {
              throw new IllegalArgumentException(
                  "user preference must be one of: '"+PREF_LAST_DIR+
                  "', or '" + PREF_SPECIFIC_DIR +
                  "', or '" + PREF_SITE_DEFAULT_DIR +
                  "', or '" + PREF_LAST_DIR_LEGACY +"'.");
         }
         _prefDirCode = (String) prefDirCode;
         _prefDirUrl = actualDirOrNull;

         if (_prefDirCode.equals(PREF_SITE_DEFAULT_DIR) && CHOOSE_REPORT_NAME.equals(_name))
         {
            _prefDirCode = PREF_LAST_DIR;           // supported for save only
         }
      }
      /**
       * Any runtime exception from resolving the report folder, for example a missing path helper,
       * is returned as text instead of thrown.
       */
      public String toString()
      {
         try
         {
            String reportFolder = getReportFolder().toString();
            return "OperationHistory for " + _name + " dir preference (" + getPreferredDirCode() + "), reportFolder (" + reportFolder + ").";
         }
         catch (RuntimeException e)
         {
            return e.toString();
         }
      }
   }

   /**
    * These names, including the quotes, are the ones written to XML and compared in the legacy and
    * site-default rules.
    */
   private static final String CHOOSE_REPORT_NAME = "'choose report'";
   private static final String SAVE_REPORT_NAME = "'save report'";

}
