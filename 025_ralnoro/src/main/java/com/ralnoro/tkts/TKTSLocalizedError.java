/*
 * Turns message keys into text from the com.ralnoro.tkts.Resources bundle, then builds
 * SQLException or SQLWarning objects from that text and from any diagnostic records that a
 * statement, connection or environment wrapper reports. A key that is missing from the bundle is
 * used as the message pattern itself, so callers may pass literal text. Every throw overload
 * except the emsg/state variant passes its work to the five-argument overload; the emsg/state
 * variant builds its exception directly. Diagnostic records come back from GetDiagRecs through
 * holder objects and are read from their value arrays. Chains keep record order because
 * setNextException and setNextWarning add to the end of the chain.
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

public class TKTSLocalizedError {
   /**
    * Loaded once when the class initializes; if the bundle cannot be found, getBundle throws and
    * class initialization fails.
    */
   static ResourceBundle myResources = ResourceBundle.getBundle("com.ralnoro.tkts.Resources");

   /**
    * With no arguments the key is returned as given and is not looked up, so a bundle entry is
    * used only when at least one argument is passed.
    */
   public static String getLocalizedError(String defaultString, Object [] args) {
	   if(args == null  || args.length == 0) return defaultString;
	   // Null arguments are replaced with empty strings in the caller's own array, so
	   // MessageFormat renders nothing for them instead of the word null.
	   for (int i=0; i<args.length; i++) if (args[i]==null) args[i] = "";
	   String message = getString (defaultString);
	   return MessageFormat.format(message, args);
   }

   /**
    * Falls back to the key itself when the bundle has no entry, so a non-null key never yields a
    * null result.
    */
   public static String getString(String messageString) {
	   String message = null;
	   try {
		   message = myResources.getString(messageString);
	   } catch (MissingResourceException mre) {
		   message = messageString;
	   }
	   return message;
   }
   
   public static void throwLocalizedException(String vc, TSLogger logger) throws SQLException {
	   throwLocalizedException(vc, (Object [])null, (Exception)null, null, logger);
   }

   public static void throwLocalizedException(String vc, Object [] args, TSLogger logger) throws SQLException {
	   throwLocalizedException(vc, args, (Exception)null, null, logger);
   }

   public static void throwLocalizedException(String vc, Object[] args, Exception next, TSLogger logger) throws SQLException {
      throwLocalizedException(vc, args, next, null, logger);
   }

   /**
    * The message is the looked-up text, a space, then emsg when it is present; e.g. "Connect
    * failed" with emsg "timeout" gives "Connect failed timeout", and with emsg null gives "Connect
    * failed " with a trailing space. A null state defaults to SQLSTATE HY000, the general-error
    * class. No MessageFormat pass is made, so braces in the text stay literal.
    */
   public static void throwLocalizedException(String vc, String emsg, String state, TSLogger logger) throws SQLException {
      String message = getString(vc);
      StringBuffer doh = new StringBuffer();
      doh.append(message).append(" ");
      if (emsg != null) {
    	  doh.append(emsg);
      }
      
      SQLException se = null;
      if(state != null) {
    	  se = new SQLException(doh.toString(), state);
      } else {
    	  se = new SQLException(doh.toString(), "HY000");
      }  
      logger.error(doh.toString());
      throw se;		
}

   
   public static void throwLocalizedException(String vc, Object[] args, Exception next, Object wrapperObject, TSLogger logger) throws SQLException {
	      int [] recNumbers = new int [0];
	      StringSeqHolder sqlStates = new StringSeqHolder();
	      LongSeqHolder nativeErrors = new LongSeqHolder();
	      StringSeqHolder messageTexts = new StringSeqHolder();
	      LongSeqHolder status = new LongSeqHolder();

      // Diagnostic records are pulled from the wrapper first; any failure there is swallowed, so
      // the localized exception is still thrown.
      if (wrapperObject != null) {
         try {
            if (wrapperObject instanceof StatementWrapper) {
               ((StatementWrapper)wrapperObject).GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
            } else if (wrapperObject instanceof ConnectionWrapper) {
               ((ConnectionWrapper)wrapperObject).GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
            } else if (wrapperObject instanceof IEnvironment) {
               ((IEnvironment)wrapperObject).GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
            }
         }
         catch (Exception e) {
         }
      }
      String message = null;
      try {
      	message = myResources.getString(vc);
      } catch (MissingResourceException mre){
      	message = vc;
      }
      StringBuffer doh = new StringBuffer();
      String msg = null;
      // The {0} placeholder is filled, in order of preference, by the caller's args, else by the
      // message of a next exception that is not an SQLException, else by an empty string. A next
      // SQLException is never put into the text; it is chained instead.
      if (args != null && args.length > 0) {
    	  msg = MessageFormat.format(message, args);
    	  doh.append(msg);
      } else if (next != null && !(next instanceof SQLException)) {
    	  msg = MessageFormat.format(message, next.getMessage());
    	  doh.append(msg);
      } else {
    	  msg = MessageFormat.format(message, "");
    	  doh.append(msg);
      }
      doh.append(" ");
      SQLException se = null;
      // When the wrapper reported message texts, the records take over the whole exception: the
      // first record becomes the thrown exception and the rest are chained after it, and the text
      // built above is not part of it.
      if (wrapperObject != null && messageTexts.value != null && messageTexts.value.length > 0) {
          se = putTogetherExceptions(messageTexts, nativeErrors, sqlStates);
      } else {
    	  se = new SQLException(doh.toString());
      } 
      // Chained after any diagnostic records, because setNextException adds to the end of the
      // chain.
      if (next != null && next instanceof SQLException) se.setNextException((SQLException)next);
      if (logger != null) {
    	  logger.error(se.getMessage());
      }
      throw se;
   }


   /**
    * Unlike the throw path, this always merges every source into one message: the formatted key
    * text, the next exception's message (or its toString when the message is null), then each
    * diagnostic text followed by ". ". E.g. "Open failed", next message "timeout" and records A
    * and B give "Open failed timeout A. B. ".
    */
   public static SQLWarning createLocalizedWarning(String vc, Object[] args, Exception next, Object objWrapper, TSLogger logger) {
	      int [] recNumbers = new int [0];
	      StringSeqHolder sqlStates = new StringSeqHolder();
	      LongSeqHolder nativeErrors = new LongSeqHolder();
	      StringSeqHolder messageTexts = new StringSeqHolder();
	      LongSeqHolder status = new LongSeqHolder();
	      try {
	      	if (objWrapper instanceof IEnvironment) {
	      		((IEnvironment)objWrapper).GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
	      	} else if (objWrapper instanceof StatementWrapper) {
	      		((StatementWrapper)objWrapper).GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
	      	} else if (objWrapper instanceof ConnectionWrapper) {
	      		((ConnectionWrapper)objWrapper).GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
	      	}
	      } catch (Exception e) {
	      }
	      String message = getString(vc);
	      StringBuffer doh = new StringBuffer();
	      String msg = null;
	      if (args != null && args.length > 0) {
	    	  msg = MessageFormat.format(message, args);
	    	  doh.append(msg);
	      } else {
	    	  msg = MessageFormat.format(message, "");
	    	  doh.append(msg);
	      }
	      doh.append(" ");
	      SQLWarning se = null;
	      if (next != null) {
	    	  if (next.getMessage() != null)
	    		  doh.append(next.getMessage());
	    	  else 
	    		  doh.append(next.toString());
	      }
	      doh.append(" ");
	      if (messageTexts.value != null && messageTexts.value.length > 0) {
	    	   for (int i = 0; i < messageTexts.value.length; i++) {
	    		   doh.append(messageTexts.value[i]).append(". ");
	    	   }
	      } 
	      // SQLState and vendor code come from the first diagnostic record only; with no records
	      // the warning has no SQLState and vendor code 0.
	      if (sqlStates == null  || sqlStates.value == null  || sqlStates.value.length < 1) {
	    	  se = new SQLWarning(doh.toString());
	      } else {
	    	  if (nativeErrors == null  || nativeErrors.value == null || nativeErrors.value.length < 1) {
	    		  se = new SQLWarning(doh.toString(), sqlStates.value[0]);
	    	  } else {
	    		  se = new SQLWarning(doh.toString(), sqlStates.value[0], nativeErrors.value[0]);
	    	  }
	      }
	      
	      if (next != null && next instanceof SQLException) se.setNextException((SQLException)next);
	      if (logger != null) {
	    	  logger.warn(se.getMessage());
	      }
		return se;
	}   
   
     
   
   /**
    * The loop runs over sqlStates but indexes all three arrays in step, so messageTexts and
    * nativeErrors must be at least as long as sqlStates; the caller has already checked that
    * messageTexts is not empty.
    */
   private static SQLException putTogetherExceptions(StringSeqHolder messageTexts, LongSeqHolder nativeErrors, StringSeqHolder sqlStates) {
	   SQLException se = null;
	   int x = 0;
	   StringBuffer sz = new StringBuffer();
	   sz.append(messageTexts.value[x]);
	   se = new SQLException(sz.toString(), sqlStates.value[x], nativeErrors.value[x]);

       for(x = 1; x < sqlStates.value.length; x++) {
   	      SQLException ex = new SQLException(messageTexts.value[x], sqlStates.value[x], nativeErrors.value[x]);
   	      se.setNextException(ex);  
       }
       return se;
}

/**
 * Collects the diagnostic records of a statement or connection into a warning chain in record
 * order, or returns null when there are none or the fetch fails; other handle types are not
 * queried.
 */
public static SQLWarning getDiagRecs(Object  shandle) {
       int [] recNumbers = new int [0];
       StringSeqHolder sqlStates = new StringSeqHolder();
       LongSeqHolder nativeErrors = new LongSeqHolder();
       StringSeqHolder messageTexts = new StringSeqHolder();
       LongSeqHolder status = new LongSeqHolder();
       try {
             if (shandle instanceof StatementWrapper) {
                 ((StatementWrapper)shandle).GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);	    		   
             } else if (shandle instanceof ConnectionWrapper) {
                 ((ConnectionWrapper)shandle).GetDiagRecs(recNumbers, sqlStates, nativeErrors, messageTexts, status);
             }
       } catch (Exception e) {
       }
       if (sqlStates.value != null && sqlStates.value.length > 0) {
    	   int x = sqlStates.value.length;
    	   SQLWarning root = new SQLWarning(messageTexts.value[0], sqlStates.value[0], nativeErrors.value[0]);
    	   for (int i = 1; i < x; i++) {
    		   root.setNextWarning(new SQLWarning(messageTexts.value[i], sqlStates.value[i], nativeErrors.value[i]));
    	   }
    	   return root;
       }
       return null;
}
   
}
