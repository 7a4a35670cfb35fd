package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.CarriageControl2;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessContext2Package.LineType2;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.Serializable;

/**
 * A class that encapsulates the SAS log returned by the
 * execution of a stored process.  A SAS log is a set of
 * lines of text (log records), each of which has an associated
 * "type" (e.g. error, warning, etc.) and carriage control value.
 * This class contains the following three portions of 
 * the SAS log:
 * <ul>
 * <li>"lines" (the actual log data, as an array of strings)</li>
 * <li>"line types" (indicating whether each line is a normal text, 
 *    note, warning, etc., as an array of integers)</li>
 * <li>"carriage controls" (indicating the carriage control flag
 *    for each line, as an array of integers)</li>
 * </ul>
 * <p>
 * Additionally, this class includes two other pieces of information:
 * <ul>
 * <li>the number of lines requested</li>
 * <li>the number of lines that are available to be returned</li>
 * </ul>
 * <p>
 * The SAS log line types can be interpreted using the
 * LINE_TYPE_* constants defined in this class.
 * The log carriage control values can be interpreted
 * using the CARRIAGE_CONTROL_* constants defined 
 * in this class.
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class SASLog implements Serializable
{
   /**
    * Fixed so instances serialized by other builds of this class still deserialize.
    */
   private static final long serialVersionUID = 288783646645260028L;
   
   /** Normal SAS log line */
   public static final int LINE_TYPE_NORMAL = 0;
   /** Highlighted line in SAS log */
   public static final int LINE_TYPE_HIGHLIGHTED = 1;
   /** Source line in SAS log */
   public static final int LINE_TYPE_SOURCE = 2;
   /** By line in SAS log */
   public static final int LINE_TYPE_BYLINE = 4;
   /** Title line in SAS log */
   public static final int LINE_TYPE_TITLE = 3;
   /** Footnote line in SAS log */
   public static final int LINE_TYPE_FOOTNOTE = 5;
   /** Error message in SAS log */
   public static final int LINE_TYPE_ERROR = 6;
   /** Warning message in SAS log */
   public static final int LINE_TYPE_WARNING = 7;
   /** Informational note in SAS log */
   public static final int LINE_TYPE_NOTE = 8;
   /** Other message in SAS log */
   public static final int LINE_TYPE_MESSAGE = 9;
   
   /** The SAS log rows are normal rows */
   public static final int CARRIAGE_CONTROL_NORMAL = 0;
   /** The SAS log rows have carriage control characters to start on a new page */
   public static final int CARRIAGE_CONTROL_NEWPAGE = 1;
   /** The SAS log rows have carriage control characters to be overprinted */ 
   public static final int CARRIAGE_CONTROL_OVERPRINT = 2;
   /** The SAS log rows have carriage control characters to skip one line */
   public static final int CARRIAGE_CONTROL_SKIPLINE = 3;
   /** The SAS log rows have carriage control characters to skip two lines */
   public static final int CARRIAGE_CONTROL_SKIPTWOLINES = 4;
   
   /**
    * Shared empty defaults so the getters never return null before setValues; they are never
    * written into, so sharing them is harmless.
    */
   private static int[] EMPTY_INT_ARRAY = new int[0];
   private static String[] EMPTY_STRING_ARRAY = new String[0];
   
   private int _linesRequested;
   private int _linesAvailable = 0;
   // Parallel arrays holding one entry per log line.
   private String[] _lines = EMPTY_STRING_ARRAY;
   private int[] _lineTypes = EMPTY_INT_ARRAY;
   private int[] _carriageControls = EMPTY_INT_ARRAY;

   /**
    * Only the requested count is set; until setValues runs, the arrays are empty and zero lines
    * are available.
    */
   SASLog(int linesRequested)
   {
      _linesRequested = linesRequested;
   }

   /**
    * Returns the number of lines of the SAS log requested.  
    * @return the number of lines of SAS log requested
    */
   public int getLinesRequested()
   {
      return _linesRequested;
   }

   /**
    * Returns the number of lines of the SAS log available to 
    * be returned.  This may be a subset of the SAS log, as requested.
   * @return the number of lines of the available SAS log
    */
   public int getLinesAvailable()
   {
      return _linesAvailable;
   }

   /**
    * Returns all SAS log lines available for display.  
    * The array of SAS log line types describes each returned line.
    * @return the array of SAS log lines available for display
    */
   public String[] getLines()
   {
      return _lines;
   }

   /**
    * Returns the array of SAS log line types associated with the SAS log.
    * It may be zero-length if no lines are available for display.
    * @return the array of SAS log line types  
    */
   public int[] getLineTypes()
   {
      return _lineTypes;
   }
   
   /**
    * Returns the array of SAS log line carriage controls.
    * @return the array of SAS log line carriage controls
    */
   public int[] getCarriageControls()
   {
      return _carriageControls;
   }
  
   /*
    * Sets the values of this class.
    */
   void setValues(String[] lines, LineType[] ltArr, CarriageControl[] ccArr, LoggerInterface logger)
   {
      int count = lines.length;
      
      // The three arrays must line up one entry per line; a length mismatch throws before any
      // field changes, so the object keeps its earlier values.
      if ( count != ltArr.length )
      {
         // The message carries both lengths, for example "12 11" for 12 lines and 11 types.
         String text = count + " " + ltArr.length;
         String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
         logMessageAndThrowIllegalStateException(msg, logger);
      }
      if ( count != ccArr.length )
      {
         String text = count + " " + ccArr.length;
         String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
         logMessageAndThrowIllegalStateException(msg, logger);
      }
      // The line array is stored as given, not copied, and getLines returns that same reference.
      _linesAvailable = count;
      _lines = lines;
     
      // Built in a new array and assigned only when complete, so a failure in the loop leaves the
      // earlier types in place; the lines and count are already replaced by then.
      int[] lineTypeArray = new int[count];
      for ( int i = 0; i < count; i++)
      {
         int temp;
         switch ( ltArr[i].value() )
         {
            case 0:
               temp = SASLog.LINE_TYPE_NORMAL;
               break;
            case 1:
               temp = SASLog.LINE_TYPE_HIGHLIGHTED;
               break; 
            case 2:
               temp = SASLog.LINE_TYPE_SOURCE;
               break;
            case 3:
               temp = SASLog.LINE_TYPE_TITLE;
               break;
            case 4:
               temp = SASLog.LINE_TYPE_BYLINE;
               break;
            case 5:
               temp = SASLog.LINE_TYPE_FOOTNOTE;
               break;
            case 6:
               temp = SASLog.LINE_TYPE_ERROR;
               break;
            case 7:
               temp = SASLog.LINE_TYPE_WARNING;
               break;
            case 8:
               temp = SASLog.LINE_TYPE_NOTE;
               break;
            case 9:
               temp = SASLog.LINE_TYPE_MESSAGE;
               break;
            // An unknown server code is logged and treated as a normal line rather than failing
            // the whole log.
            default:
               temp = SASLog.LINE_TYPE_NORMAL;
               String text = "Unsupported line type: " + ltArr[i].value();
               String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
               logError(msg, logger);
               break;
         }
         lineTypeArray[i] = temp;
      }
      _lineTypes = lineTypeArray;
      
      int[] carriageControlArray = new int[count];
      for ( int i = 0; i < count; i++)
      {
         int temp;
         switch ( ccArr[i].value() )
         {
            case 0:
               temp = SASLog.CARRIAGE_CONTROL_NORMAL;
               break;
            case 1:
               temp = SASLog.CARRIAGE_CONTROL_NEWPAGE;
               break;
            case 2:
               temp = SASLog.CARRIAGE_CONTROL_OVERPRINT;
               break;
            case 3:
               temp = SASLog.CARRIAGE_CONTROL_SKIPLINE;
               break;
            case 4:
               temp = SASLog.CARRIAGE_CONTROL_SKIPTWOLINES;
               break;
            // An unknown carriage control code is logged and treated as normal so the remaining
            // lines are still returned.
            default:
               temp = SASLog.CARRIAGE_CONTROL_NORMAL;
               String text = "Unsupported carriage control type: " + ccArr[i].value();
               String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
               logError(msg, logger);
               break;
         }
         carriageControlArray[i] = temp;
      }
      _carriageControls = carriageControlArray;
   }
   
   /*
    * Sets the values of this class.
    */
   void setValues(String[] lines, LineType2[] ltArr, CarriageControl2[] ccArr, LoggerInterface logger)
   {
      int count = lines.length;
      
      // As above, a length mismatch throws before any field changes.
      if ( count != ltArr.length )
      {
         String text = count + " " + ltArr.length;
         String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
         logMessageAndThrowIllegalStateException(msg, logger);
      }
      if ( count != ccArr.length )
      {
         String text = count + " " + ccArr.length;
         String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
         logMessageAndThrowIllegalStateException(msg, logger);
      }
      _linesAvailable = count;
      _lines = lines;
     
      int[] lineTypeArray = new int[count];
      for ( int i = 0; i < count; i++)
      {
         int temp;
         switch ( ltArr[i].value() )
         {
            case 0:
               temp = SASLog.LINE_TYPE_NORMAL;
               break;
            case 1:
               temp = SASLog.LINE_TYPE_HIGHLIGHTED;
               break; 
            case 2:
               temp = SASLog.LINE_TYPE_SOURCE;
               break;
            case 3:
               temp = SASLog.LINE_TYPE_TITLE;
               break;
            case 4:
               temp = SASLog.LINE_TYPE_BYLINE;
               break;
            case 5:
               temp = SASLog.LINE_TYPE_FOOTNOTE;
               break;
            case 6:
               temp = SASLog.LINE_TYPE_ERROR;
               break;
            case 7:
               temp = SASLog.LINE_TYPE_WARNING;
               break;
            case 8:
               temp = SASLog.LINE_TYPE_NOTE;
               break;
            case 9:
               temp = SASLog.LINE_TYPE_MESSAGE;
               break;
            // Unknown codes fall back to a normal line and are logged.
            default:
               temp = SASLog.LINE_TYPE_NORMAL;
               String text = "Unsupported line type: " + ltArr[i].value();
               String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
               logError(msg, logger);
               break;
         }
         lineTypeArray[i] = temp;
      }
      _lineTypes = lineTypeArray;
      
      int[] carriageControlArray = new int[count];
      for ( int i = 0; i < count; i++)
      {
         int temp;
         switch ( ccArr[i].value() )
         {
            case 0:
               temp = SASLog.CARRIAGE_CONTROL_NORMAL;
               break;
            case 1:
               temp = SASLog.CARRIAGE_CONTROL_NEWPAGE;
               break;
            case 2:
               temp = SASLog.CARRIAGE_CONTROL_OVERPRINT;
               break;
            case 3:
               temp = SASLog.CARRIAGE_CONTROL_SKIPLINE;
               break;
            case 4:
               temp = SASLog.CARRIAGE_CONTROL_SKIPTWOLINES;
               break;
            // Unknown codes fall back to normal carriage control and are logged.
            default:
               temp = SASLog.CARRIAGE_CONTROL_NORMAL;
               String text = "Unsupported carriage control type: " + ccArr[i].value();
               String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", text);
               logError(msg, logger);
               break;
         }
         carriageControlArray[i] = temp;
      }
      _carriageControls = carriageControlArray;
   }

   private void logError(String message, LoggerInterface logger)
   {
       // A null logger is allowed; the error is then dropped silently.
       if (logger != null)
       {
           logger.error(message);
       }
   }
   
   /**
    * Logs when a logger is given, then always throws, so callers never continue past it.
    */
   private void logMessageAndThrowIllegalStateException(String message, LoggerInterface logger)
   {
       if (logger != null)
       {
           logger.error(message);
       }

       throw new IllegalStateException(message);
   }  
}
