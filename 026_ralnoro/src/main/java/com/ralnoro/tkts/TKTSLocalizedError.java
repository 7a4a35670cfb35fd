/*
 * Builds SQLException and SQLWarning objects. Their text comes from the com.ralnoro.tkts.Resources
 * bundle, with the key itself as a fallback when the bundle lacks an entry, and their states and
 * vendor codes come from the table server's diagnostic records. The diagnostic fetch is chosen by
 * the runtime type of the handle passed in: a statement or connection wrapper, or for some helpers
 * an IEnvironment. A failed fetch is swallowed and only leaves the records unfilled. Every
 * throwLocalizedException overload ends by throwing, while createLocalizedWarning and getDiagRecs
 * return their result.
 */
package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.IEnvironment;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.tkts.logger.TSLogger;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TKTSLocalizedError{

   /**
    * Loaded once at class initialisation and shared by every helper.
    */
   static ResourceBundle myResources = ResourceBundle.getBundle("com.ralnoro.tkts.Resources");

   /**
    * With no arguments the text is returned as given, with no bundle lookup. Otherwise null
    * entries are replaced by empty strings in the caller's own array before formatting.
    */
   public static String getLocalizedError(String defaultString, Object[] args)
   {
         if (args==null || args.length==0)
            return defaultString;
         for (int i=0;i<args.length;i++)
         {
           if (args[i]==null)
              args[i] = "";
         }
         String message = getString(defaultString);
         // Example: a bundle entry "Column {0} failed" with args {"X"} yields "Column X failed".
         return MessageFormat.format(message, args);
    }

    /**
     * Returns the bundle text for the key, or the key itself when the bundle has no such entry.
     */
    public static String getString(String messageString) {
      String message = null;
      try {
         message = myResources.getString(messageString);
      }
      catch(MissingResourceException e) {
         message = messageString;
      }
      return message;
    }


     /**
      * Shortest form: with no arguments, cause or diagnostic handle, the message is the formatted
      * bundle text alone.
      */
     public static void throwLocalizedException(String vc, TSLogger logger) throws SQLException 
	 {
 	   throwLocalizedException(vc, (Object[]) null, (Exception)null, null, logger); 
 	 }

    public static void throwLocalizedException(String vc, Object[] args, TSLogger logger) throws SQLException 
	 {
 	  throwLocalizedException(vc, args, (Exception)null, null, logger); 
 	 }

    public static void throwLocalizedException(String vc, Object[] args, Exception next, TSLogger logger) throws SQLException 
	 {
 	  throwLocalizedException(vc, args, next, null, logger); 
 	 }

     /**
      * Builds "<bundle text> <emsg>" with SQLState state, or HY000 when state is null. logger must
      * be non-null here, since it is called without a check.
      */
     public static void throwLocalizedException(String vc, String emsg, String state, TSLogger logger) throws SQLException 
 	 {
     String message = getString(vc);
     StringBuffer doh = new StringBuffer();
     doh.append(message);
     doh.append(" ");
     if (emsg != null)
        doh.append(emsg);
     SQLException se = null;
     if (state != null)
        se = new SQLException(doh.toString(),state);
     else
        se = new SQLException(doh.toString(),"HY000");
     logger.error(doh.toString());
     throw se;
   }

     /**
      * Main builder: it collects diagnostics from wrapperObject, formats the bundle text, and then
      * picks either a diagnostic-based exception chain or a plain message.
      */
     public static void throwLocalizedException(String vc, Object[] args, Exception next, Object wrapperObject, TSLogger logger) throws SQLException 
 	 {
         int[] recNumbers=new int[0];
         StringSeqHolder sqlStates = new StringSeqHolder(); 
         LongSeqHolder nativeErrors = new LongSeqHolder();
         StringSeqHolder messageTexts = new StringSeqHolder();
         LongSeqHolder status = new LongSeqHolder();
         if (wrapperObject != null)
         {
           try
           {
             // Only these three handle types trigger a fetch. Any exception from the fetch, or a
             // wrapper of another type, leaves the holders as they were.
             if (wrapperObject instanceof StatementWrapper )
                ((StatementWrapper)wrapperObject).GetDiagRecs(recNumbers,sqlStates,nativeErrors,messageTexts,status);
             else if (wrapperObject instanceof ConnectionWrapper )
                 ((ConnectionWrapper)wrapperObject).GetDiagRecs(recNumbers,sqlStates,nativeErrors,messageTexts,status);
             else if (wrapperObject instanceof IEnvironment)
             {
                 ((IEnvironment)wrapperObject).GetDiagRecs(recNumbers,sqlStates,nativeErrors,messageTexts,status);
             }
           }
           catch (Exception e)
           {
           }
         }
         String message = null;
         try
         {
                message = myResources.getString(vc);
         }
         catch(MissingResourceException mre) 
         {
                   message = vc;
         }
         StringBuffer doh = new StringBuffer();
         String msg = null;
         // Placeholder {0} is filled from args when they are present, otherwise from the message
         // of a cause that is not an SQLException, otherwise with an empty string. Example: the
         // text "Bind failed: {0}" with an IOException "disk" gives "Bind failed: disk".
         if (args != null && args.length > 0)
         {
             msg = MessageFormat.format(message, args);
             doh.append(msg);
         }
         else if (next != null && !(next instanceof SQLException))
         {
              msg = MessageFormat.format(message,next.getMessage());
              doh.append(msg);
         }
         else
         {
              msg = MessageFormat.format(message,"");
              doh.append(msg);
         }
         doh.append(" ");
         SQLException exception = null;
         // When the wrapper produced diagnostic texts, the exception is built from them alone and
         // the formatted text is dropped.
         if (wrapperObject != null && messageTexts.value != null && messageTexts.value.length > 0)
            exception = putTogetherExceptions(messageTexts,nativeErrors,sqlStates);
         else
            exception = new SQLException(doh.toString()); 

         // A cause that is an SQLException is chained after the new exception rather than merged
         // into its text.
         if (next != null && next instanceof SQLException)
            exception.setNextException((SQLException) next);
         if (logger != null)
            logger.error(exception.getMessage());
         throw exception;
 	 }

    /**
     * Unlike the throw helpers, the warning keeps the formatted text, the cause's message (or its
     * toString when it has no message) and every diagnostic text, each followed by ". ". Example:
     * cause "io" with records "a" and "b" gives "<text> io a. b. ".
     */
    public static SQLWarning createLocalizedWarning(String vc, Object[] args, Exception next, Object objWrapper, TSLogger logger) 
 	 {
         int[] recNumbers=new int[0];
         StringSeqHolder sqlStates = new StringSeqHolder(); 
         LongSeqHolder nativeErrors = new LongSeqHolder();
         StringSeqHolder messageTexts = new StringSeqHolder();
         LongSeqHolder status = new LongSeqHolder();

         try
         {
           // A null objWrapper matches none of these checks, so no fetch is made.
           if (objWrapper instanceof IEnvironment)
                ((IEnvironment)objWrapper).GetDiagRecs(recNumbers,sqlStates,nativeErrors,messageTexts,status);
           else if (objWrapper instanceof StatementWrapper )
                ((StatementWrapper)objWrapper).GetDiagRecs(recNumbers,sqlStates,nativeErrors,messageTexts,status);
           else if (objWrapper instanceof ConnectionWrapper )
                 ((ConnectionWrapper)objWrapper).GetDiagRecs(recNumbers,sqlStates,nativeErrors,messageTexts,status);
         }
         catch (Exception f)
         {
         }
         String message = getString(vc);
         StringBuffer doh = new StringBuffer();
         String msg = null;
         if (args != null && args.length > 0)
         {
             msg = MessageFormat.format(message, args);
             doh.append(msg);
         }
         else
         {
              msg = MessageFormat.format(message,"");
              doh.append(msg);
         }
         doh.append(" ");
         SQLWarning se = null;
         if (next !=null)
         {
             if (next.getMessage() != null)
                doh.append(next.getMessage());
             else
                doh.append(next.toString());
         }
         doh.append(" ");
         if (messageTexts.value != null && messageTexts.value.length > 0)
         {
            for (int i=0;i<messageTexts.value.length;i++)
            {
               doh.append(messageTexts.value[i] + ". ");
            }
         }
        // SQLState and vendor code come from the first diagnostic record. With no states the
        // warning has neither, and with states but no vendor codes it has only the state.
        if (sqlStates == null || sqlStates.value == null || sqlStates.value.length < 1)
            se = new SQLWarning(doh.toString());
        else if (nativeErrors == null || nativeErrors.value == null || nativeErrors.value.length < 1)
            se = new SQLWarning(doh.toString(),sqlStates.value[0]);
        else
            se = new SQLWarning(doh.toString(),sqlStates.value[0],nativeErrors.value[0]);
         if (next !=null && next instanceof SQLException)
            se.setNextException((SQLException) next);
         if (logger != null)
            logger.warn(se.getMessage());
         return se;
 	 }

  /**
   * Turns the parallel diagnostic arrays into one chain: record 0 heads it, and each later record
   * is appended with setNextException. The loop runs to the length of sqlStates, so messageTexts
   * and nativeErrors must be at least as long. Example: three records give a head and two chained
   * exceptions.
   */
  private static SQLException putTogetherExceptions(StringSeqHolder messageTexts, LongSeqHolder nativeErrors, StringSeqHolder sqlStates) 
  {
     SQLException se = null;
     int x = 0;
     StringBuffer sz  = new StringBuffer();
     sz.append(messageTexts.value[x]);
     se = new SQLException(sz.toString(),sqlStates.value[x],nativeErrors.value[x]);
     for (x = 1; x < sqlStates.value.length ; x++)
     {
         SQLException ex = new SQLException(messageTexts.value[x],sqlStates.value[x],nativeErrors.value[x]);
         se.setNextException(ex);
     }
     return se;
  }

 /**
  * Returns the diagnostics of a statement or connection wrapper as a warning chain in record
  * order, or null when no states were returned.
  */
 public static SQLWarning getDiagRecs(Object shandle) 
 {
         int[] recNumbers=new int[0];
         StringSeqHolder sqlStates = new StringSeqHolder();
         LongSeqHolder nativeErrors = new LongSeqHolder();
         StringSeqHolder messageTexts = new StringSeqHolder();
         LongSeqHolder status = new LongSeqHolder();
        try
        {
           if (shandle instanceof StatementWrapper )
              ((StatementWrapper)shandle).GetDiagRecs(recNumbers, sqlStates,nativeErrors,messageTexts,status); 
          else if (shandle instanceof ConnectionWrapper)
              ((ConnectionWrapper)shandle).GetDiagRecs(recNumbers, sqlStates, nativeErrors,messageTexts,status);
        }
        catch(Exception f)
        {
        }
        if (sqlStates.value.length > 0)
        {
          int x = sqlStates.value.length;
          SQLWarning root = new SQLWarning(messageTexts.value[0],sqlStates.value[0],nativeErrors.value[0]);
          for (int i=1;i<x;i++)
          {
            root.setNextWarning(new SQLWarning(messageTexts.value[i], sqlStates.value[i],
                nativeErrors.value[i]));
          }
          return root;
        }
        return null;
 }

}
