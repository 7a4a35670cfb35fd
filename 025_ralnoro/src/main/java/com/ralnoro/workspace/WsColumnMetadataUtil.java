package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.information.metadata.OMRColumn;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Icon;

/**
 * This class provides a utility library for column metadata discrepancies between the metadata layer and the views in the
 * user interface.
 */
public class WsColumnMetadataUtil
{
   /**
    * This must be initialized before every static field that reads from the bundle. Static
    * initializers run in textual order, so moving it lower would fail class loading.
    */
   private static WAdminResource bundle = WAdminResource.getBundle(WsColumnMetadataUtil.class);
   
   protected static final String g_sViewCharacterType = bundle.getString("WsColumnMetadataUtil.Character.txt");
   protected static final String g_sViewNumericType = bundle.getString("WsColumnMetadataUtil.Numeric.txt");
   protected static final String g_sDataCharacterType = "C";
   protected static final String g_sDataNumericType = "N";
   
   /**
    * NONE must stay above the default arrays. Otherwise it would still be null when they are
    * built, and each array would start with null.
    */
   public static final String NONE = bundle.getString("Common.None.txt");
   
   /** Defines 'Character' column type for the metadata column. Use with getColumnTypeIcon */
   static final int TYPE_CHARACTER = 0;
   /** Defines 'Numeric' column type for the metadata column. Use with getColumnTypeIcon */
   static final int TYPE_NUMERIC = 1;
   
   /**
    * The first entry is always NONE, followed by the choices for character formats.
    */
   private static final String[] g_saDefaultCharacterFormats = {
      NONE, "$.", "$ascii.", "$bidi.", "$binary.", "$char.", "$ebcdic.", "$hex.", "$kanji.", "$kanjix.", "$msgcase.", 
      "$octal.", "$quote.", "$reverj.", "$revers.", "$ucs2b.", "$ucs2l.", "$ucs2x.", "$upcase.", "$utf8x.", "$varying."
   };

   private static final String[] g_saDefaultCharacterInformats = {
      NONE, "$.", "$ascii.", "$binary.", "$char.", "$charzb.", "$ebcdic.", "$hex.", "$kanji.", "$kanjix.", "$octal.", 
      "$phex.", "$quote.", "$reverj.", "$revers.", "$ucs2b.", "$ucs2l.", "$ucs2x.", "$upcase.", "$utf8x.", "$varying."
   };

   private static final String[] g_saDefaultNumericFormats = {
      NONE, "Best.", "Binary.", "Comma.", "Commax.", "d.", "date.", "dateampm.", "Datetime.", "day.", "ddmmyy.", 
      "Dollar.", "dollarx.", "downame.", "dtdate.", "dtmonyy.", "dtwkdatx.", "dtyear.", "dtyyqc.", "e.", "eurdfdd.",    
      "eurdfde.", "eurdfdn.", "eurdfdt.", "eurdfdwn.", "eurdfmn.", "eurdfmy.", "eurdfwdx.", "eurdfwkx.", "eurfrats.", "eurfrbef.",
      "eurfrchf.", "eurfrczk.", "eurfrdem.", "eurfrdkk.", "eurfresp.", "eurfrfim.", "eurfrfrf.", "eurfrgbp.", "eurfrgrd.", "eurfrhuf.", 
      "eurfriep.", "eurfritl.", "eurfrluf.", "eurfrnlg.", "eurfrnok.", "eurfrplz.", "eurfrpte.", "eurfrrol.", "eurfrrur.", "eurfrsek.", 
      "eurfrsit.", "eurfrtrl.", "eurfryud.", "euro.", "eurox.", "eurtoats.", "eurtobef.", "eurtochf.", "eurtoczk.", "eurtodem.",
      "eurtodkk.", "eurtoesp.", "eurtofim.", "eurtofrf.", "eurtogbp.", "eurtogrd.", "eurtohuf.", "eurtoiep.", "eurtoitl.", "eurtoluf.", 
      "eurtonlg.", "eurtonok.", "eurtoplz.", "eurtopte.", "eurtorol.", "eurtorur.", "eurtosek.", "eurtosit.", "eurtotrl.", "eurtoyud.",
      "float.", "fract.", "hhmm.", "hour.", "ib.", "ibr.", "ieee.", "julday.", "julian.", "minguo.",
      "mmss.", "mmyy.", "monname.", "month.", "monyy.", "negparen.", "nengo.", "nldate.", "nldatemn.", "nldatew.",
      "nldatewn.", "nldatm.", "nldatmap.", "nldatmtm.", "nldatmw.", "nltime.", "nltimap.", "numx.", "pd.", "pdjulg.", 
      "pdjuli.", "Percent.", "pib.", "pibr.", "pk.", "pvalue.", "qtr.", "qtrr.", "rb.", "roman.", 
      "s370fib.", "s370fibu.", "s370fpd.", "s370fpdu.", "s370fpib.", "s370frb.", "s370fzd.", "s370fzdl.", "s370fzds.", "s370fzdt.", 
      "s370fzdu.", "s370off.", "ssn.", "time.", "timeampm.", "tod.", "vaxrb.", "weekdate.", "weekdatx.", "weekday.", 
      "worddate.", "worddatx.", "wordf.", "words.", "year.", "yen.", "yymm.", "yymmdd.", "yymon.", "yyq.", "yyqr.", "z.", "zd."
   };
   
   private static final String[] g_saDefaultNumericInformats = {
      NONE, "Binary.", "bits.", "Bz.", "cb.", "Comma.", "Commax.", "Datetime.", "date.", "ddmmyy.", "e.",
      "eurdfde.", "eurdfdt.", "eurdfmy.", "euro.", "eurox.", "float.", "hex.", "ibr.", "ib.", "ieee.", 
      "jdateymd.", "jnengo.", "julian.", "minguo.", "mmddyy.", "monyy.", "msec.", "nengo.", "nldate.", "nldatm.", 
      "nltime.", "nltimap.", "numx.", "octal.", "pd.", "pdjulg.", "pdjuli.", "pdtime.", "Percent.", "pib.",  
      "pibr.", "pk.", "punch.", "rb.", "rmfdur.", "rmfstamp.", "row.", "s370ff.", "s370fib.", "s370fibu.", 
      "s370fpd.", "s370fpdu.", "s370fpib.", "s370frb.", "s370fzd.", "s370fzdl.", "s370fzds.", "s370fzdt.", "s370fzdu.", "shrstamp.", 
      "stimer.", "time.", "todstamp.", "tu.", "vaxrb.", "yen.", "yymmdd.", "yymmn.", "yyq.", "zd.", 
      "zdb.", "zdv."
   };
   
   
   /** The character column type icon. */
   protected static final Icon g_iconCharacter = bundle.getImageIcon("WsColumnMetadataUtil.Character.image");
   /** The numeric column type icon. */
   protected static final Icon g_iconNumeric = bundle.getImageIcon("WsColumnMetadataUtil.Numeric.image");
   /**
    * Empty constructor. Private to prevent instantiation.
    */
   private WsColumnMetadataUtil()
   {
      
   }
   /**
    * Returns the character type data string.
    * 
    * @return The character type string
    */
   public static String getDataCharacterType()
   {
      return g_sDataCharacterType;
   }
   /**
    * Returns the numeric type data string.
    * 
    * @return The numeric type string
    */
   public static String getDataNumericType()
   {
      return g_sDataNumericType;
   }
   /**
    * Returns the character type view string.
    * 
    * @return The character type string
    */
   public static String getViewCharacterType()
   {
      return g_sViewCharacterType;
   }
   /**
    * Returns the numeric type view string.
    * 
    * @return The numeric type string
    */
   public static String getViewNumericType()
   {
      return g_sViewNumericType;
   }
   /**
    * Returns an array containing the legal view types.
    * 
    * @return The view types.
    */
   public static String[] getViewTypes()
   {
      // Index 0 is always the character view type and index 1 the numeric one. A new array is
      // built on each call.
      String[] saTypes = new String[2];
      saTypes[0] = g_sViewCharacterType;
      saTypes[1] = g_sViewNumericType;
      return saTypes;
   }
   /**
    * Returns whether the specified column has a type of character. Takes data layer type.
    * 
    * @param sType The type
    * @return true if the column type is character, false if it is numeric
    */
   public static boolean isColumnTypeCharacter(String sType)
   {
      // Throws if sType is null. Any value other than "C" counts as not character.
      return (sType.equals(g_sDataCharacterType));
   }
   /**
    * Returns whether the specified column has a type of character. Takes data layer type.
    * 
    * @param oColumn The column.
    * @return true if the column type is character, false if it is numeric
    */
   public static boolean isColumnTypeCharacter(Column oColumn)
   {
      try
      {
         return isColumnTypeCharacter(oColumn.getSASColumnType());
      }
      catch(RemoteException ex)
      {
         // After a remote failure both isColumnTypeCharacter and isColumnTypeNumeric return false,
         // so the column reads as neither type.
         Workspace.handleRemoteException(ex);
         return false;
      }
   }
   /**
    * Returns whether the specified column has a type of character. Takes view layer type.
    * 
    * @param sType The type
    * @return true if the column type is character, false if it is numeric
    */
   public static boolean isColumnViewTypeCharacter(String sType)
   {
      return (sType.equals(g_sViewCharacterType));
   }
   /**
    * Sets the specified column type to character.
    * 
    * @param oColumn The column
    */
   public static void setColumnTypeToCharacter(Column oColumn)
   {
      try
      { 
         oColumn.setSASColumnType(getDataCharacterType());
      }
      catch(RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
      }
   }
   /**
    * Returns whether the specified column has a type of numeric. Takes data layer type.
    * 
    * @param sType The type.
    * @return true if the column type is numeric, false if it is character
    */
   public static boolean isColumnTypeNumeric(String sType)
   {
      return (sType.equals(g_sDataNumericType));
   }
   /**
    * Returns whether the specified column has a type of numeric. Takes data layer type.
    * 
    * @param oColumn The column.
    * @return true if the column type is numeric, false if it is character
    */
   public static boolean isColumnTypeNumeric(Column oColumn)
   {
      try
      {
         return isColumnTypeNumeric(oColumn.getSASColumnType());
      }
      catch(RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
         return false;
      }
   }
   /**
    * Returns whether the specified column has a type of numeric. Takes view layer type.
    * 
    * @param sType The type.
    * @return true if the column type is numeric, false if it is character
    */
   public static boolean isColumnViewTypeNumeric(String sType)
   {
      return (sType.equals(g_sViewNumericType));
   }
   /** 
    * Sets the specified column type to numeric.
    * 
    * @param oColumn The column
    */
   public static void setColumnTypeToNumeric(Column oColumn)
   {
      try
      {
         oColumn.setSASColumnType(getDataNumericType());
      }
      catch(RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
      }
   }
   /**
    * Converts a data type to a string for use in the view layer
    * 
    * @param sDataType The data layer type.
    * @return The type string for display in the Explorer view.
    */
   public static String convertColumnTypeToView(String sDataType)
   {
      // Any value other than "C", including null, maps to the numeric view type.
      return (g_sDataCharacterType.equals(sDataType) ?
         getViewCharacterType() :
         getViewNumericType());
   }
   /**
    * Converts a view type to a string for use in the data layer
    * 
    * @param sViewType The view layer type
    * @return The data layer type string.
    */
   public static String convertColumnTypeToData(String sViewType)
   {
      // Any value other than the character view string, including null, maps to "N".
      return (g_sViewCharacterType.equals(sViewType) ?
         getDataCharacterType() :
         getDataNumericType());
   }
   /**
    * Updates the type of the specified column.
    * 
    * @param oColumn The column
    * @param sViewType The new type. Takes view layer type.
    */
   public static void updateType(Column oColumn, String sViewType)
   {
      try
      {
         String sDataType = (g_sViewCharacterType.equals(sViewType) ?
            getDataCharacterType() :
            getDataNumericType());

         // The remote set is only made when the stored type differs from the new one.
         if(!oColumn.getSASColumnType().equals(sDataType))
         {
            oColumn.setSASColumnType(sDataType);
         }
      }
      catch(RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
      }
   }
   /**
    * Returns the icon associated with a column of the type.
    * 
    * @param sType The type.
    * @return The global icon associated with that type, for use in explorer trees
    * and tables. Takes view layer type.
    */
   public static Icon getColumnViewTypeIcon(String sType)
   {
      // Numeric is the default: any view type other than the character one gets the numeric icon.
      Icon icon = g_iconNumeric;
      if(sType.equals(g_sViewCharacterType))
      {
         icon = g_iconCharacter;
      }
      return icon;
   }
   /**
    * Returns the icon associated with a column of the type.
    * 
    * @param sType The type.
    * @return The global icon associated with that type, for use in explorer trees
    * and tables. Takes data layer type.
    */
   public static Icon getColumnTypeIcon(String sType)
   {
      Icon icon = g_iconNumeric;
      if(isColumnTypeCharacter(sType))
      {
         icon = g_iconCharacter;
      }
      return icon;
   }
   /**
    * Returns the icon associated with the column.
    * 
    * @param oColumn The column.
    * @return The global icon associated with that type, for use in explorer trees and tables.
    */
   public static Icon getColumnTypeIcon(Column oColumn)
   {
      try
      {
         return getColumnTypeIcon(oColumn.getSASColumnType());
      }
      catch(RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
         // Callers get null rather than an icon when the remote read fails.
         return null;
      }
   }
   /**
    * Returns the type string associated with a column of the type.
    * 
    * @param sType The type. Takes data type.
    * @return The type string of that type, for use in explorer trees
    * and tables. Returns view layer type.
    */
   public static String getColumnViewTypeString(String sType)
   {
      return (isColumnTypeCharacter(sType) ? g_sViewCharacterType : g_sViewNumericType);
   }
   /**
    * Returns the type string associated with the column.
    * 
    * @param oColumn The column.
    * @return The type string associated with that type. Returns view layer type.
    */
   public static String getColumnViewTypeString(Column oColumn)
   {
      try
      {
         return getColumnViewTypeString(oColumn.getSASColumnType());
      }
      catch(RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
         // On a remote failure this returns "", which matches neither view type.
         return "";
      }
   }   
   /**
    * Gets the default character formats. 
    * 
    * @return The default character formats.
    */
   public static String[] getDefaultCharacterFormats()
   {
      // Returns the shared static array, not a copy. Any change a caller makes is seen by every
      // later caller.
      return g_saDefaultCharacterFormats;
   }
   /**
    * Gets the default character informats. 
    * 
    * @return The default character informats.
    */
   public static String[] getDefaultCharacterInformats()
   {
      return g_saDefaultCharacterInformats;
   }
   /**
    * Gets the default numeric formats. 
    * 
    * @return The default numeric formats.
    */
   public static String[] getDefaultNumericFormats()
   {
      return g_saDefaultNumericFormats;
   }
   /**
    * Gets the default numeric informats. 
    * 
    * @return The default numeric informats.
    */
   public static String[] getDefaultNumericInformats()
   {
      return g_saDefaultNumericInformats;
   }
   /**
    * Creates a copy of an existing metadata column in a new metadata repository.
    *
    * @param oOldColumn The existing metadata column to make a copy of.
    * @param store The store of the metadata repository to create the column.
    * @param sReposId The repository ID of the metadata repository.
    * @return The new metadata column, or null on error.
    */
   public static Column createMetadataColumnCopy(Column oOldColumn, MdObjectStore store, String sReposId)
   {
      Column oNewColumn = null;
      try
      {
         // The new column and each copied TextStore and Extension are created in the given store
         // and repository. If any call fails, the method returns null instead of a partly built
         // column.
         oNewColumn = (Column)Workspace.getMdFactory().createComplexMetadataObject(store, 
          oOldColumn.getName(), "Column", sReposId);
         oNewColumn.setPublicType("Column");
         oNewColumn.setUsageVersion(OMRColumn.CURRENT_VERSION.encode());
         oNewColumn.setColumnName(oOldColumn.getColumnName());
         oNewColumn.setColumnLength(oOldColumn.getColumnLength());
         oNewColumn.setColumnType(oOldColumn.getColumnType());
         oNewColumn.setSASColumnName(oOldColumn.getSASColumnName());
         oNewColumn.setSASColumnLength(oOldColumn.getSASColumnLength());
         oNewColumn.setSASColumnType(oOldColumn.getSASColumnType());
         oNewColumn.setIsDiscrete(oOldColumn.getIsDiscrete());
         oNewColumn.setIsNullable(oOldColumn.getIsNullable());
         oNewColumn.setSASFormat(oOldColumn.getSASFormat());
         oNewColumn.setSASInformat(oOldColumn.getSASInformat());
         oNewColumn.setSortOrder(oOldColumn.getSortOrder());
         oNewColumn.setSummaryRole(oOldColumn.getSummaryRole());
         oNewColumn.setDesc(oOldColumn.getDesc());
         
         // Deep copy the PrivateNote
         if(oOldColumn.getNotes().size() > 0)
         {
            TextStore oOldPrivateNote = (TextStore)oOldColumn.getNotes().get(0);
            TextStore oNewPrivateNote = (TextStore)Workspace.getMdFactory().createComplexMetadataObject(store, 
             oOldPrivateNote.getName(), "TextStore", sReposId);
            oNewPrivateNote.setStoredText(oOldPrivateNote.getStoredText());
            oNewColumn.getNotes().add(oNewPrivateNote);
         }
         
         // Deep copy the extensions
         if(oOldColumn.getExtensions().size() > 0)
         {
            List lOldExtensions = oOldColumn.getExtensions();
            // The list from the old column is read in place. The new objects are added only to the
            // new column's list, so the loop bound does not change.
            for(int i = 0; i < oOldColumn.getExtensions().size(); i++)
            {
               Extension oOldExtension = (Extension)lOldExtensions.get(i);
               Extension oNewExtension = (Extension)Workspace.getMdFactory().createComplexMetadataObject(store, 
                oOldExtension.getName(), "Extension", sReposId); 
               oNewExtension.setDesc(oOldExtension.getDesc());
               oNewExtension.setValue(oOldExtension.getValue());
               oNewColumn.getExtensions().add(oNewExtension);
            }
         }
         
         // Shallow copy just the original document links from the existing column
         if(oOldColumn.getDocuments().size() > 0)
         {
            List lExistingDocuments = oOldColumn.getDocuments();
            for(int i = 0; i < lExistingDocuments.size(); i++)
            {
               oNewColumn.getDocuments().add(lExistingDocuments.get(i));
            }
         }
      }
      catch (MdException ex)
      {
         MessageUtil.displayMetadataExceptionMessage(ex, "Reading");
         oNewColumn = null;
      }
      catch (RemoteException ex)
      {
         Workspace.handleRemoteException(ex);
         oNewColumn = null;
      }
      return oNewColumn;
   }
   
   public static boolean isFormatNameValid(Column oColumn)
   {
      try {
         // Checks the column's stored format against its own SAS column type. Formats use the
         // larger length limits.
         return isFmtNameValid(oColumn.getSASFormat(), true, oColumn.getSASColumnType());
      } catch (RemoteException ex) {
         Workspace.handleRemoteException(ex);
         return false;
      }
   }
   
   public static boolean isFormatNameValid(Column oColumn, String formatName)
   {
      try {
         return isFmtNameValid(formatName, true, oColumn.getSASColumnType());
      } catch (RemoteException ex) {
         Workspace.handleRemoteException(ex);
         return false;
      }
   }
   
   public static boolean isFormatNameValid(String formatName, String sType)
   {
      return isFmtNameValid(formatName, true, sType);
   }
   
   public static boolean isInformatNameValid(Column oColumn)
   {
      try {
         // Informats use limits one shorter than formats, for both character and numeric columns.
         return isFmtNameValid(oColumn.getSASInformat(), false, oColumn.getSASColumnType());
      } catch (RemoteException ex) {
         Workspace.handleRemoteException(ex);
         return false;
      }
   }
   
   public static boolean isInformatNameValid(Column oColumn, String informatName)
   {
      try {
         return isFmtNameValid(informatName, false, oColumn.getSASColumnType());
      } catch (RemoteException ex) {
         Workspace.handleRemoteException(ex);
         return false;
      }
   }
   
   public static boolean isInformatNameValid(String informatName, String sType)
   {
      return isFmtNameValid(informatName, false, sType);
   }
   
   /**
    * A name is valid exactly when normalizing it changes nothing. A null name is never valid,
    * because the normalized "" is compared with null. An empty name is valid.
    */
   public static boolean isFmtNameValid(String name, boolean isFormat, String columnType)
   {
      String newName = makeValidFmtName(name, isFormat, columnType);
      return newName.equals(name);
   }
   
   public static String makeValidFormatName(Column oColumn)
   {
      try {
         return makeValidFmtName(oColumn.getSASFormat(), true, oColumn.getSASColumnType());
      } catch (RemoteException ex) {
         Workspace.handleRemoteException(ex);
         // On a remote failure the make-valid wrappers return "". This is the same value an empty
         // name normalizes to.
         return "";
      }
   }
   
   public static String makeValidFormatName(Column oColumn, String formatName)
   {
      try {
         return makeValidFmtName(formatName, true, oColumn.getSASColumnType());
      } catch (RemoteException ex) {
         Workspace.handleRemoteException(ex);
         return "";
      }
   }
   
   public static String makeValidInformatName(Column oColumn)
   {
      try {
         return makeValidFmtName(oColumn.getSASInformat(), false, oColumn.getSASColumnType());
      } catch (RemoteException ex) {
         Workspace.handleRemoteException(ex);
         return "";
      }
   }
   
   public static String makeValidInformatName(Column oColumn, String informatName)
   {
      try {
         return makeValidFmtName(informatName, false, oColumn.getSASColumnType());
      } catch (RemoteException ex) {
         Workspace.handleRemoteException(ex);
         return "";
      }
   }
   
   /**
    * Returns a normalized format or informat name for the given data-layer type ("C" or "N"). A
    * null or empty name gives "".
    */
   public static String makeValidFmtName(String name, boolean isFormat, String columnType)
   {   
      String strippedName = name;
      String nums = "";
      int dotIndex;
      
      if (name == null || name.length() == 0) {
         return "";
      }
      
      // Character names are rebuilt from scratch: every '$' and every '.' is removed, then one
      // leading '$' and one trailing '.' are added. For example "char8" and "$char8." both become
      // "$char8.". Digits after an inner dot are not kept apart, so "$char8.2" becomes "$char82.".
      if (columnType.equals(g_sDataCharacterType)) {         
         // strip off leading $ and trailing . if they start there anyway            
          strippedName = strippedName.replaceAll("[$]", "");
          strippedName = strippedName.replaceAll("[.]", "");
          
          // make it a valid format/informat
          int maxLength = 31;
          if (!isFormat) {
             maxLength = 30;
          }
          if (strippedName.length() > maxLength) {
             name = "$" + strippedName.substring(0, maxLength) + ".";
          } else {
             name = "$" + strippedName + ".";
          }          
         
      } else if (columnType.equals(g_sDataNumericType)) { 
         
         // make sure it doesn't start with $, which would make it character         
         if (name.trim().startsWith("$")) {
            name = name.replaceFirst("[$]", "");
         }
         
         // strip off leading ., as this is most definitely numeric
         dotIndex = name.indexOf(".");
         if (dotIndex == 0) {
            name = name.replaceAll("[.]", "");
         }
         
         // we know this isn't a character column, so get the numberfiers and ignore them,
         // while saving the dot and all the numbers (if any)
         strippedName = name;
         nums = "";
         
         // This scans from the end for a "name + width + '.' + decimals" tail. For example,
         // "best12.2" scans "2", then the dot (which must follow a digit), then "1" and "2", and
         // stops at 't'. That gives strippedName "best" and nums "12.2". If a non-digit is met
         // before the dot, nums is cleared and the whole name is kept as the body.
         if (dotIndex > 0 && dotIndex != name.length() - 1) {
            
            boolean foundDot = false;
            boolean allNumbers = true;
            for (int i = name.length() - 1; i >= 0; i--) {
               char c = name.charAt(i);
               
               // case: 1.999.
               if (i != dotIndex || foundDot) { // normal number case, the dot doesn't matter        
                  if (!Character.isDigit(c)) {
                     if (!foundDot) {
                        allNumbers = false;
                     }
                     break;
                  }                  
               // case: 1.999                        
               } else { // dot case, the dot does matter
                  // Safe to index i - 1 here, because this branch is only reached when dotIndex >
                  // 0.
                  char p = name.charAt(i - 1); // previous char
                  if (!Character.isDigit(p)) {
                     allNumbers = false;
                     break;
                  } else {
                     foundDot = true;
                  }
               }
               
               strippedName = strippedName.substring(0, i);
               nums = String.valueOf(c) + nums;
            }
            
            if (!allNumbers) {
               nums = "";
            }
         } else { // case: 1.
            strippedName = strippedName.replaceAll("[.]", "");            
            nums = ".";
         }
         
         // make it a valid format/informat
         int maxLength = 32;
         if (!isFormat) {
            maxLength = 31;
         }
         if (strippedName.length() > maxLength) {
            name = strippedName.substring(0, maxLength) + nums;
         } else {
            name = strippedName + nums;
         }         
      }
      
      return name;
   }
   
   /**
    * Returns the icon associated with a column of the type.
    * 
    * @param sType The type. 
    * @return The global icon associated with that type, for use in explorer trees
    * and tables.
    */
   public static Icon getColumnTypeIcon(int sType)
   {
      // Only TYPE_CHARACTER selects the character icon. Every other int, not just TYPE_NUMERIC,
      // gets the numeric one.
      Icon icon = g_iconNumeric;
      if(sType == TYPE_CHARACTER)
      {
         icon = g_iconCharacter;
      }
      return icon;
   }
}
