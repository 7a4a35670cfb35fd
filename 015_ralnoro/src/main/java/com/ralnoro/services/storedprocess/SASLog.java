package com.ralnoro.services.storedprocess;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.io.Serializable;

/**
 * The SASLog contains just the log lines that the execution of the stored process generated. Requesting execution of the stored process can return a limited number of log lines. The SASLog indicates the number of lines requested and the number of lines returned.
 */
public class SASLog implements Serializable {

   private static final long serialVersionUID = 288783646645260028L;

   /**
    * The line type of this line indicates text without any unique emphasis.
    */
   public static final int LINE_TYPE_NORMAL = 0;

   /**
    * The line type of this line indicates text should be highlighted.
    */
   public static final int LINE_TYPE_HIGHLIGHTED = 1;

   /**
    * The line type of this line indicates source code from a SAS program.
    */
   public static final int LINE_TYPE_SOURCE = 2;

   /**
    * The line type of this line indicates title text.
    */
   public static final int LINE_TYPE_TITLE = 3;

   /**
    * The line type of this line indicates byline text.
    */
   public static final int LINE_TYPE_BYLINE = 4;

   /**
    * The line type of this line indicates footnote text.
    */
   public static final int LINE_TYPE_FOOTNOTE = 5;

   /**
    * The line type of this line indicates error text.
    */
   public static final int LINE_TYPE_ERROR = 6;

   /**
    * The line type of this line indicates warning text.
    */
   public static final int LINE_TYPE_WARNING = 7;

   /**
    * The line type of this line indicates note text.
    */
   public static final int LINE_TYPE_NOTE = 8;

   /**
    * The line type of this line indicates message text.
    */
   public static final int LINE_TYPE_MESSAGE = 9;

   /**
    * The carriage control of this line is normal.
    */
   public static final int CARRIAGE_CONTROL_NORMAL = 0;

   /**
    * The carriage control of this line indicates all print for this line should be on a new page.
    */
   public static final int CARRIAGE_CONTROL_NEWPAGE = 1;

   /**
    * The carriage control of this line indicates all print for this line should overprint the previous line.
    */
   public static final int CARRIAGE_CONTROL_OVERPRINT = 2;

   /**
    * The carriage control of this line indicates print should skip a line.
    */
   public static final int CARRIAGE_CONTROL_SKIPLINE = 3;

   /**
    * The carriage control of this line indicates print should skip two lines.
    */
   public static final int CARRIAGE_CONTROL_SKIPTWOLINES = 4;

   private static int[] EMPTY_INT_ARRAY = new int[0];
   private static String[] EMPTY_STRING_ARRAY = new String[0];

   private int _linesRequested;
   private int _linesAvailable;

   private String[] _lines = EMPTY_STRING_ARRAY;

   // these values correspond to the above constant LINE_TYPE_ values
   private int[] _lineTypes = EMPTY_INT_ARRAY;

   // these values correspond to the above constant CARRIAGE_CONTROL_ values
   private int[] _carriageControls = EMPTY_INT_ARRAY;

   // hide constructor
   SASLog(int linesRequested)
   { _linesRequested = linesRequested; }

   /**
    * Returns the number of lines requested. If this attribute is different than the number returned, then some log lines were not returned.
    * @see #getLinesAvailable()
    */
   public int getLinesRequested()
   { return _linesRequested; }

   /**
    * Returns the number of lines returned.
    * @see #getLinesRequested()
    */
   public int getLinesAvailable()
   { return _linesAvailable; }

   /**
    * Returns the requested log lines.
    * @return Array of log lines; empty if no lines have been set
    */
   public String[] getLines()
   { return _lines; }

   /**
    * Returns the line types for the requested lines.
    * @return Array of line types. The size of this array will match the size of the array returned by <code>getLines</code>. Values within the array will be one of the <code>LINE_TYPE_</code> constants defined in this class.
    * @see #getLines()
    * @see #getCarriageControls()
    */
   public int[] getLineTypes()
   { return _lineTypes; }

   /**
    * Returns the carriage controls for the requested lines.
    * @return Array of carriage controls. The size of this array will match the size of the array returned by <code>getLines</code>. Values within the array will be one of the <code>CARRIAGE_CONTROL_</code> constants defined in this class.
    * @see #getLines()
    * @see #getLineTypes()
    */
   public int[] getCarriageControls()
   { return _carriageControls; }

   /**
    * Converts the server's line-type and carriage-control enums into this class's int constants.
    * All three arrays must be the same length, or an IllegalStateException is thrown before any
    * field changes. The lines array is stored without copying.
    */
   void setValues(String[] lines, LineType[] ltArr, CarriageControl[] ccArr, LoggerInterface logger) {
      int count = lines.length;
      if(count != ltArr.length) {
         // The message carries both lengths, for example "12 11".
         String text = count + " " + ltArr.length;
         String msg = Message.format(RB.getResources() ,
                                      "COM.incon.ex.fmt.txt" ,
                                      text
                                      );
         logMessageAndThrowIllegalStateException(msg, logger);
      }
      if(count != ccArr.length)  {
         String text = count + " " + ccArr.length;
         String msg = Message.format(RB.getResources() ,
                                      "COM.incon.ex.fmt.txt" ,
                                      text
                                      );
         logMessageAndThrowIllegalStateException(msg, logger);
      }

      _linesAvailable = count;
      _lines = lines;

      int temp;
      int[] lineTypeArray = new int[count];
      // The server codes 0 to 9 map one to one onto the LINE_TYPE_ constants. An unknown code is
      // logged and stored as LINE_TYPE_NORMAL rather than failing the whole log.
      for(int i=0; i<count; i++) {
         temp = ltArr[i].value();
         switch(temp) {
            case 0:
               temp = LINE_TYPE_NORMAL;
               break;
            case 1:
               temp = LINE_TYPE_HIGHLIGHTED;
               break;
            case 2:
               temp = LINE_TYPE_SOURCE;
               break;
            case 3:
               temp = LINE_TYPE_TITLE;
               break;
            case 4:
               temp = LINE_TYPE_BYLINE;
               break;
            case 5:
               temp = LINE_TYPE_FOOTNOTE;
               break;
            case 6:
               temp = LINE_TYPE_ERROR;
               break;
            case 7:
               temp = LINE_TYPE_WARNING;
               break;
            case 8:
               temp = LINE_TYPE_NOTE;
               break;
            case 9:
               temp = LINE_TYPE_MESSAGE;
               break;
            default:
               temp = LINE_TYPE_NORMAL;
               String text = "Unsupported line type: " + ltArr[i].value();
               String msg = Message.format(RB.getResources() ,
                                            "COM.incon.ex.fmt.txt" ,
                                            text
                                            );
               logError(msg, logger);
         }
         lineTypeArray[i] = temp;
      }
      _lineTypes = lineTypeArray;

      int[] carriageControlArray = new int[count];
      // The server codes 0 to 4 map onto the CARRIAGE_CONTROL_ constants. An unknown code is
      // logged and stored as CARRIAGE_CONTROL_NORMAL.
      for(int i=0; i<count; i++) {
         temp = ccArr[i].value();
         switch(temp) {
            case 0:
               temp = CARRIAGE_CONTROL_NORMAL;
               break;
            case 1:
               temp = CARRIAGE_CONTROL_NEWPAGE;
               break;
            case 2:
               temp = CARRIAGE_CONTROL_OVERPRINT;
               break;
            case 3:
               temp = CARRIAGE_CONTROL_SKIPLINE;
               break;
            case 4:
               temp = CARRIAGE_CONTROL_SKIPTWOLINES;
               break;
            default:
               temp = CARRIAGE_CONTROL_NORMAL;
               String text = "Unsupported carriage control type: " + ccArr[i].value();
               String msg = Message.format(RB.getResources() ,
                                            "COM.incon.ex.fmt.txt" ,
                                            text
                                            );
               logError(msg, logger);
         }
         carriageControlArray[i] = temp;
      }
      _carriageControls = carriageControlArray;
   }

   /**
    * Same conversion as the other overload, but for the stored process context package's enum
    * types. The two overloads must stay in step.
    */
   void setValues(String[] lines, com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.LineType[] ltArr, com.ralnoro.iom.SASStoredProcess.IStoredProcessContextPackage.CarriageControl[] ccArr, LoggerInterface logger) {
      int count = lines.length;
      if(count != ltArr.length) {
         String text = count + " " + ltArr.length;
         String msg = Message.format(RB.getResources() ,
                                      "COM.incon.ex.fmt.txt" ,
                                      text
                                      );
         logMessageAndThrowIllegalStateException(msg, logger);
      }
      if(count != ccArr.length)  {
         String text = count + " " + ccArr.length;
         String msg = Message.format(RB.getResources() ,
                                      "COM.incon.ex.fmt.txt" ,
                                      text
                                      );
         logMessageAndThrowIllegalStateException(msg, logger);
      }

      _linesAvailable = count;
      _lines = lines;

      int temp;
      int[] lineTypeArray = new int[count];
      for(int i=0; i<count; i++) {
         temp = ltArr[i].value();
         switch(temp) {
            case 0:
               temp = LINE_TYPE_NORMAL;
               break;
            case 1:
               temp = LINE_TYPE_HIGHLIGHTED;
               break;
            case 2:
               temp = LINE_TYPE_SOURCE;
               break;
            case 3:
               temp = LINE_TYPE_TITLE;
               break;
            case 4:
               temp = LINE_TYPE_BYLINE;
               break;
            case 5:
               temp = LINE_TYPE_FOOTNOTE;
               break;
            case 6:
               temp = LINE_TYPE_ERROR;
               break;
            case 7:
               temp = LINE_TYPE_WARNING;
               break;
            case 8:
               temp = LINE_TYPE_NOTE;
               break;
            case 9:
               temp = LINE_TYPE_MESSAGE;
               break;
            default:
               temp = LINE_TYPE_NORMAL;
               String text = "Unsupported line type: " + ltArr[i].value();
               String msg = Message.format(RB.getResources() ,
                                            "COM.incon.ex.fmt.txt" ,
                                            text
                                            );
               logError(msg, logger);
         }
         lineTypeArray[i] = temp;
      }
      _lineTypes = lineTypeArray;

      int[] carriageControlArray = new int[count];
      for(int i=0; i<count; i++) {
         temp = ccArr[i].value();
         switch(temp) {
            case 0:
               temp = CARRIAGE_CONTROL_NORMAL;
               break;
            case 1:
               temp = CARRIAGE_CONTROL_NEWPAGE;
               break;
            case 2:
               temp = CARRIAGE_CONTROL_OVERPRINT;
               break;
            case 3:
               temp = CARRIAGE_CONTROL_SKIPLINE;
               break;
            case 4:
               temp = CARRIAGE_CONTROL_SKIPTWOLINES;
               break;
            default:
               temp = CARRIAGE_CONTROL_NORMAL;
               String text = "Unsupported carriage control type: " + ccArr[i].value();
               String msg = Message.format(RB.getResources() ,
                                            "COM.incon.ex.fmt.txt" ,
                                            text
                                            );
               logError(msg, logger);
         }
         carriageControlArray[i] = temp;
      }
      _carriageControls = carriageControlArray;
   }

   /**
    * The logger may be null; in that case the error is silently dropped.
    */
   private void logError(String message, LoggerInterface logger) {
      if(logger != null) {
         logger.error(message);
      }
   }

   /**
    * Always throws, logging first only when a logger is present.
    */
   private void logMessageAndThrowIllegalStateException(String message, LoggerInterface logger) {
      if(logger != null) {
         logger.error(message);
      }
      throw new IllegalStateException(message);
   }
}
