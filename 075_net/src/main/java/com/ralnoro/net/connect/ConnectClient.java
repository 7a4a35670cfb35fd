package com.ralnoro.net.connect;

import com.ralnoro.io.Encoder;
import com.ralnoro.io.EncoderInterface;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.sharenet.ShareNetConnection;
import com.ralnoro.net.sharenet.ShareNetException;
import com.ralnoro.net.sharenet.Tcpmsg;
import com.ralnoro.net.sharenet.Wqecon;
import com.ralnoro.net.sharenet.Wqefcb;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* An <CODE>ConnectClient</CODE> object provides methods for initiating
* a SAS/CONNECT session and sending SAS source code to be remotely
* executed, then retrieving the results, such as the SAS log and
* listing lines, downloaded files and a <CODE>Connection</CODE> object
* for the session.
**/
public class ConnectClient {

   //*
   //*
   //*  LINE TYPE CONSTANTS
   //*
   //*

   /**
    * Specifies a normal line of output.
    *
    * @see #getLogLines(String[],Integer[])
    **/
   public static final Integer LINE_TYPE_NORMAL    = new Integer(0);

   /**
    * Specifies a highlighted line of output.
    *
    * @see #getLogLines(String[],Integer[])
    **/
   public static final Integer LINE_TYPE_HILIGHTED = new Integer(1);

   /**
    * Specifies a source line of output.
    *
    * @see #getLogLines(String[],Integer[])
    **/
   public static final Integer LINE_TYPE_SOURCE    = new Integer(2);

   /**
    * Specifies a title line of output.
    *
    * @see #getLogLines(String[],Integer[])
    **/
   public static final Integer LINE_TYPE_TITLE     = new Integer(3);

   /**
    * Specifies a byline line of output.
    *
    * @see #getLogLines(String[],Integer[])
    **/
   public static final Integer LINE_TYPE_BYLINE    = new Integer(4);

   /**
    * Specifies a footnote line of output.
    *
    * @see #getLogLines(String[],Integer[])
    **/
   public static final Integer LINE_TYPE_FOOTNOTE  = new Integer(5);

   /**
    * Specifies an error message line of output.
    *
    * @see #getLogLines(String[],Integer[])
    **/
   public static final Integer LINE_TYPE_ERROR     = new Integer(6);

   /**
    * Specifies a warning message line of output.
    *
    * @see #getLogLines(String[],Integer[])
    **/
   public static final Integer LINE_TYPE_WARNING   = new Integer(7);

   /**
    * Specifies a note message line of output.
    *
    * @see #getLogLines(String[],Integer[])
    **/
   public static final Integer LINE_TYPE_NOTE      = new Integer(8);

   /**
    * Specifies a message line of output.
    *
    * @see #getLogLines(String[],Integer[])
    **/
   public static final Integer LINE_TYPE_MESSAGE   = new Integer(9);

   //*
   //*
   //*  CLASS VARIABLES
   //*
   //*

   /**
    * A string containing a data connectivity driver name.
    **/
   private static final String driverName = "SAS/CONNECT Driver for Java, Version 9.2 Production";
   /**
    * Length of a record header.
    **/
   static final int HDRLEN = 4;

   /**
    * Phase prep of execution of a SAS program.
    **/
   static final short XHR_UMTCASE_S_PREP  = 287;            //execution phase: prepare code
   /**
    * Phase full description of execution of a SAS program.
    **/
   static final short XHR_UMTCASE_S_DESC  = 288;            //execution phase: describe code
   /**
    * Phase code execution of a SAS program.
    **/
   static final short XHR_UMTCASE_S_FTCH  = 289;            //execution phase: execute code
   /**
    * Phase distribution of execution of a SAS program.
    **/
   static final short XHR_UMTCASE_S_DSTR    = 290;        //execution phase: distribute output
   /**
    * Phase session of execution of a SAS program.
    **/
   static final short XHR_UMTCASE_S_EXEC  = 291;            //execution phase: build/execute

   //*
   //*
   //*  OBJECT VARIABLES
   //*
   //*

   /**
    * The properties for the data connectivity RDBMS.
    **/
   Properties info = null;

   /**
    * A ShareNet connection object.
    **/
   Wqecon                      con = null;

   /**
    * A user sign on and password for the data connectivity RDBMS.
    **/
   private String                      userpass = new String("");


   /**
    * A file control block.
    **/
   protected Wqefcb            clientFcb = null;

   /**
    * True if there is a connected client session. False otherwise.
    **/
   protected boolean                   connected = false;

  /**
   * The reserved buffer size for the ShareNet buffer.
   **/
   short buffersize = 0x20;

   /**
    * True if the current operation should be aborted, False otherwise.
    **/
   protected boolean                   abort = false;                  //abort if true

   /**
    * Indicates a spanned record.
    **/
   boolean                             spanrec = false;

   /**
    * A vector of SAS log lines.
    **/
   Vector logLines = new Vector();

   /**
    * A parallel vector of types for each of the log lines.
    **/
   Vector logLineTypes = new Vector();

   /**
    * A vector of the listing lines.
    **/
   Vector listLines = new Vector();

   /**
    * The parallel vector of types for the listing lines.
    **/
   Vector listLineTypes = new Vector();

   /**
    * The edit lines.
    **/
   StringBuffer                        editLines = new StringBuffer();

   /**
    *   The remote connection.
    **/
   Connection                     sharenet = null;


   /**
    * The requester message communication mechanism for a session.
    **/
   Tcpmsg                              msg = null;

   /**
    * The lookup table for received records.
    **/
   Hashtable recordTable = new Hashtable();

   /**
    * The cached send buffer.
    **/
   Sendbuffer                          sbuf = new Sendbuffer();

   /**
    * The cached input buffer.
    **/
   Cbuf                                cbuf = new Cbuf();

  /**
  * A representation of a file, or an FDATA record stream.
  **/
  DownloadFile dnfile = null;

  /**
  * A place to hold DownloadFile objects for retrieval.
  **/
  Hashtable files = new Hashtable();

   /**
    * The master version.
    **/
   int                                 mver;

   /**
    * A 32-bit set of session options.
    **/
   int options = 0x80000000; // Compression on by default

   /**
    * True if there is a request cancel pending. False otherwise.
    **/
   boolean                             rcancel = false;

   /**
    * True if there is a submit operation pending. False otherwise.
    **/
   boolean                             submitting = false;

   /**
    * True to throw a ConnectLogException holding the SAS log after each rsubmit. False otherwise.
    **/
   boolean logException = false;

   /**
    * If logException == true, this string buffer holds the SAS log.
    **/
   StringBuffer exceptionLogLines = null;

   /**
    * A hash table to keep an eye on all extensions.
    **/
   Hashtable extensions = new Hashtable();

   /**
    * The name of the host connected to.
    **/
   String host=null;

   /**
    * The port number connected to.
    **/
   int port=0;

   private String messageIndex;

   private String textTransportFormat = null;

   // For debugging purposes
   private int debugLevel = 0;



   //*
   //*
   //*  UTILITY METHODS
   //*
   //*

   /**
    * Constructs a <CODE>ConnectClient</CODE> object.
    **/
   public ConnectClient() {
      con = new Wqecon(info);
   }

   /**
    * Constructs a <CODE>ConnectClient</CODE> object.
    *
    * @param info A set of named properties for the connection.
    **/
   public ConnectClient(Properties info) {
      this.info = info;
      con = new Wqecon(info);

      // The property may be a Boolean or a String. A String is read with Boolean's rules, so only
      // "true", in any case, turns it on.
      Boolean btemp = new Boolean(false);
      Object temp = info.get("logException");
      if (temp != null && !(temp instanceof Boolean)) {
         try {
            btemp = new Boolean((String) temp);
         } catch (Exception e) {}
      } else if (temp != null && temp instanceof Boolean) {
         btemp = (Boolean) temp;
      }
      if (btemp.booleanValue() == true) {
         logException = true;
      } else {
         logException = false;
      }

      String extClasses = info.getProperty("extensions");
      if (extClasses != null && extClasses.length() > 0) {
         StringTokenizer t = new StringTokenizer(extClasses, ",");
         while (t.hasMoreTokens()) {
            try {
               // Extensions named in the property that cannot be loaded are skipped without error.
               addExtension(t.nextToken());
            } catch (ConnectException e) {}
         }
      }

      String compressionPolicy = info.getProperty("compressionPolicy");
      if (compressionPolicy != null && compressionPolicy.equals("none")) {
         // Clearing the top bit turns off the compression flag that is set by default.
         options &= 0x7FFFFFFF; // Turn off compression
      }

      String connectClientDebugLevel = info.getProperty("connectClientDebugLevel");
      if (connectClientDebugLevel != null && connectClientDebugLevel.length() > 0) {
         try {
            debugLevel = Integer.parseInt(connectClientDebugLevel);
         } catch (NumberFormatException e) {}
      }
   }

   /**
    * Releases the object's resources immediately without waiting for
    * garbage collection.
    *
    * @throws Throwable an exception has occurred.
    **/
   protected void finalize() throws Throwable {
      try {
         disconnect();
      } catch (ConnectException sne) {
         // Already an exception.  How come we are finalizing?
      }
   }


   //*
   //*
   //*  CLIENT MANAGEMENT METHODS
   //*
   //*

   /**
   * Indicates whether a connection is open.
   *
   * @return Returns <code>true</code> if the connection is open.
   * @return Returns <code>false</code> if the connection is closed.
   **/
   public boolean isConnected() {
      return connected;
   }

   /**
    * Gets the name of this driver.
    *
    * @return The name of this driver.
    **/
   public String getDriverName() {
      return driverName;
   }

   /** This method returns the major version of SAS for the servel to which
   * this client is connected.
   *
   * @return An integer major version of SAS on the server.
   * 
   **/
   public int getMajorSasVersion() throws ConnectException {

      if (!this.isConnected()) {
         messageIndex = "Connect.C02.ex.txt";
         Object[] messageArg = { messageIndex };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: There is no live connection to a SAS server.", messageArg));
      }

      String serverVersion = con.getServerVersion();
      // The part before the first dot is parsed. If parsing fails the result is -1: "9.2" gives 9,
      // "abc" gives -1.
      int dotIndex = serverVersion.indexOf(".");
      if (dotIndex >= 0) {
         serverVersion = serverVersion.substring(0, dotIndex);
      }
      int majorVersion = -1;
      try {
         majorVersion = Integer.parseInt(serverVersion);
      } catch (NumberFormatException e) {}
      return majorVersion;


   }

   /** This method returns the minor version of SAS for the servel to which
   * this client is connected.
   *
   * @return An integer minor version of SAS on the server.
   * 
   **/
   public int getMinorSasVersion() throws ConnectException {

      if (!this.isConnected()) {
         messageIndex = "Connect.C03.ex.txt";
         Object[] messageArg = { messageIndex };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: There is no live connection to a SAS server.", messageArg));
      }

      String serverVersion = con.getServerVersion();

      int minorVersion = -1;

      // The text between the first and second dots is parsed. "9.2.1" gives 2, "9" gives 0, "9."
      // gives -1.
      int dotIndex1 = serverVersion.indexOf(".");
      if (dotIndex1 >= 0 && dotIndex1+1 < serverVersion.length()) {
         int dotIndex2 = serverVersion.indexOf(".", dotIndex1+1);
         if (dotIndex2 >= 0) {
            serverVersion = serverVersion.substring(dotIndex1+1, dotIndex2);
         } else {
            serverVersion = serverVersion.substring(dotIndex1+1);
         }
         try {
            minorVersion = Integer.parseInt(serverVersion);
         } catch (NumberFormatException e) {}
      } else {
         minorVersion = 0;
      }

      return minorVersion;


   }

   /**
    * Tells the client whether to automatically throw a ConnectLogException after each
    * rsubmit is executed.
    *
    * @param logException If <code>true</code>, a ConnectLogException is thrown after
    * the rsubmit if no error exception occurs (for example, ConnectException). If
    * <code>false</code>, no exception is thrown after the rsubmit.
    *
    * @see #rsubmit(String)
    **/
   public void setLogException(boolean logException) {
      this.logException = logException;
      if (info == null) {
         info = new Properties();
      }
      info.put("logException", String.valueOf(logException));
   }

   /**
    * Connects to the specified connect host and port.
    *
    * @param host The host name.
    * @param port The port number.
    *
    * @throws ConnectException An exception has occurred.
    **/
   public void connect(String host, int port) throws ConnectException {
      connectCommon(host, port, null, null);
   }

   /**
    * Connects to the specified socket.
    *
    * @param socket The socket to connect to.
    * @param cipher The cipher to use to decrypt or encrypt traffic
    * on the socket.
    *
    * @throws ConnectException An exception has occurred.
    **/
   protected void connect(Socket socket, CipherInterface cipher) throws ConnectException {
      connectCommon(null, 0, socket, cipher);
   }

   /**
    * Performs the actual connect operations for both host/port connections and
    * pre-connected sockets.
    *
    * @param host The host name.
    * @param port The port number.
    * @param socket The socket to connect to. If <code>null</code>, then
    * <code>host</code> and <code>port</code> are used.
    * @param cipher The cipher to use to decrypt or encrypt traffic
    * on the socket.
    *
    * @throws ConnectException An exception has occurred.
    **/
   private synchronized void connectCommon(String host, int port, Socket socket, CipherInterface cipher) throws ConnectException {

      // Saved for use by getSharenet
      this.host = host;
      this.port = port;

      Lsgcb lsgcb = null;

      // The control block carries the login segment out and uses cbuf for the reply, so the reply
      // is already in cbuf when open returns.
      clientFcb = new Wqefcb(2);
      clientFcb.setMinfoRsvd(buffersize);
      clientFcb.acc = 1;

      con.userpass = this.userpass;
      lsgcb = new Lsgcb();
      clientFcb.wmseg[0] = lsgcb;
      clientFcb.waseg[0] = cbuf;

      try {
         if (socket == null) {
            msg = con.open(host, port, clientFcb);
         } else {
            msg = con.open(socket, cipher, clientFcb);
         }
      } catch (ShareNetException se) {
         messageIndex = "Connect.C05.ex.txt";
         Object[] messageArg = { messageIndex, se.getMessage() };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }

      // Only a negative access code counts as a failure. Positive values are accepted like zero.
      if (clientFcb.acc != 0) {
         if (clientFcb.acc < 0) {
            messageIndex = "Connect.C06.ex.txt";
            Object[] messageArg = { messageIndex, String.valueOf(clientFcb.acc), new String(cbuf.buf, 0, cbuf.len) };
            throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: {1} {2}", messageArg));
         }
      }

      // connected must be set before the first records are read, because the version and option
      // handshake in them may need a live session.
      connected = true;
      textTransportFormat = con.getShareEncoding();
      getRecords();

      drain();

   }

   /**
    * Gets a supported <CODE>Connection</CODE> object associated with this
    * client.
    *
    * @return The <CODE>Connection</CODE> object.
    *
    * @throws ConnectException An exception has occurred.
    **/
   public synchronized Connection getSharenet() throws ConnectException {
      try {
         if (sharenet == null) {
            ShareNetRecord record = new ShareNetRecord(this);

            addRecords(record, true);
            drain();
            if (this.info == null) {
               this.info = new Properties();
            }
            this.info.put("SingleUser", new String("true"));
            sharenet = new ShareNetConnection(host, port, this.info, this.con);
         }
      } catch (SQLException se) {
         messageIndex = "Connect.C07.ex.txt";
         Object[] messageArg = { messageIndex, se.getMessage() };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }
      return sharenet;
   }

   /**
    * Submits SAS source code to the server for remote execution.
    *
    * @param     lines                 The SAS source code.
    * @exception ConnectLogException   If the rsubmit was executed with 
    * <code>logException</code> set to true.  The exception contains the 
    * results of running the rsubmit block.
    * @exception ConnectException      If an unexpected error occurs. 
    **/
   public synchronized void rsubmit(String lines) throws ConnectException, ConnectLogException {
      addEditLine(lines);
      addEditLine("\n");
      // Newlines are returned as tokens so that blank lines can be told apart from line ends. A
      // newline right after text only ends that line. A newline with no text before it becomes a
      // single blank line.
      StringTokenizer st = new StringTokenizer(lines, "\n", true);
      String token = null;
      String delim = " ;+-:#?\\({[)}]";
      String blank = " ";
      boolean eoln = false;
      byte[] buffer;
      boolean gotone = false;
      int tokenLen = 0;
      EncoderInterface encoder = null;

      if (exceptionLogLines != null) {
         exceptionLogLines.setLength(0);
      }

      try {
         encoder = Encoder.getInstance(textTransportFormat);
      } catch (UnsupportedEncodingException e) {
         messageIndex = "Connect.C116.ex.txt";
         Object[] messageArg = { messageIndex, textTransportFormat };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: Unsupported character encoding: {1}", messageArg));
      }
      try {
         while (st.hasMoreTokens()) {
            gotone = true;
            token = st.nextToken();
            int index = 0;
            if (token.charAt(0) == '\n') {
               if (eoln) {
                  eoln = false;
                  continue;
               } else {
                  token = blank;
               }
            } else {
               eoln = true;
            }
            do {
               tokenLen = token.length() - index;
               buffer = encoder.toByteArray(token, index, tokenLen);
               // Each edit record holds at most 256 encoded bytes. A longer line is cut at a
               // delimiter character, which starts the next piece, so no SAS token is split. The
               // size is measured after transcoding, where one character may take several bytes.
               if (buffer.length > 256) {
                  // Shorten the piece to end before a delimiter until it fits in 256 bytes
                  do {
                     // At most 256 characters are tried first, then the cut moves left until the
                     // next character is a delimiter. The cut point can never be the end of the
                     // line.
                     if (tokenLen > 256) {
                        tokenLen = 256;
                     }
                     while (tokenLen > 0 && (index + tokenLen >= token.length() || delim.indexOf(token.charAt(index + tokenLen)) == -1)) {
                        tokenLen--;
                     }
                     // No delimiter was found inside the limit, so the line cannot be split. The
                     // message shows the next 64 characters, and substring throws
                     // StringIndexOutOfBoundsException if fewer than 64 remain.
                     if (tokenLen == 0) {
                        messageIndex = "Connect.C08.ex.txt";
                        Object[] messageArg = { messageIndex, token.substring(index, index + 64) };
                        throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: Source line longer than 256 bytes after transcoding and attempts to split it: {1}...", messageArg));
                     }
                     buffer = encoder.toByteArray(token, index, tokenLen);
                  } while (buffer.length > 256);
               }
               EditResponseRecord edresponse = new EditResponseRecord(this);
               edresponse.add(buffer);
               addRecords(edresponse, true);
               index = index + tokenLen;                  // next character to be encoded
            } while (index < token.length());
         }
      } finally {
         Encoder.returnInstance(encoder);
      }
      // The end-of-submit record is sent only if some text was queued. An empty string sends
      // nothing and just checks the log exception.
      if (gotone) {
         EndRsubmitRecord endresponse = new EndRsubmitRecord(this);
         addRecords(endresponse, true);
         submitting = true;
         drain();
         submitting = false;
      }
      // exceptionLogLines is cleared at the start of each call, so this exception carries only the
      // log from this submit.
      if (exceptionLogLines != null && logException && exceptionLogLines.length() > 0) {
         messageIndex = "Connect.C09.ex.txt";
         Object[] messageArg = { messageIndex, exceptionLogLines.toString() };
         throw new ConnectLogException(ConnectLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }
      return;
   }

   /**
    * Cancels a request to SAS that is in progress.
    **/
   public void rcancel() {
      // A cancel is taken only while a drain for a submit is running. At other times it is
      // ignored.
      if (submitting) {
         rcancel = true;
      }
   }

   /**
    * Disconnects from the specified connect host and port.
    *
    * @throws ConnectException An exception has occurred.
    **/
   public synchronized void disconnect() throws ConnectException {

      // Marking the client disconnected before sending shutdown makes a second call, including the
      // one from finalize, return at once.
      if (!connected) { return; }
      connected = false;
      ShutDownRecord shutDownRecord = new ShutDownRecord(this);

      addRecords(shutDownRecord, true);
      drain();

      clientFcb = new Wqefcb();

      try {
         con.wqeclos(msg);
      } catch (ShareNetException se) {
         messageIndex = "Connect.C10.ex.txt";
         Object[] messageArg = { messageIndex, se.getMessage() };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }

   }

   /**
    * Gets all the lines from the SAS Log as a string with fully embedded
    * line terminators.
    *
    * @return The log string. Returns <code>""</code> if there are no log lines.
    *
    * @see #getLogLines(String[],Integer[])
    * @see #clearLogLines()
    * @see #getLogLineCount()
    **/
   public String getLogLines() {
      return vectorToString(logLines);
   }

   /**
    * Gets all the lines from the SAS Log along with a corresponding array of
    * the type of each of the lines. If a line is of a type that is different from
    * the one previous, a new line type should be specified for it's corresponding
    * text. Line termiantors need not be embedded.</p>
    *
    * <P>The parallel vectors together with the count of records fetched, allow
    * for data driven red blue display of SAS Log lines based on the type of the
    * line. There should be a one to one correspondence between the lines and
    * types.</P>
    *
    * @param lines A string array in which the Log lines will be returned.
    * @param types An Integer array in which the line types will be returned.
    *
    * @return The actual number of elements returned.
    *
    * @see #getLogLines()
    * @see #getLogLineCount()
    * @see #clearLogLines()
    **/
   public int getLogLines(String[] lines, Integer[] types) {
      return getLinesFromVector(lines, types, logLines, logLineTypes);
   }

   /**
    * Gets the rows from the SAS Log.
    *
    * @return The number of elements in the log data.
    *
    * @see #getLogLines()
    * @see #getLogLines(String[],Integer[])
    * @see #clearLogLines()
    **/
   public int getLogLineCount() {
      return logLines.size();
   }

   /**
    * Clears the SAS Log.
    *
    * @see #getLogLines()
    * @see #getLogLines(String[],Integer[])
    * @see #getLogLineCount()
    **/
   public void clearLogLines() {
      logLines.removeAllElements();
      logLineTypes.removeAllElements();
   }

   /**
    * Gets all the lines from the SAS listing output as a string with fully embedded
    * line terminators.
    *
    * @return The listing string. Returns <code>""</code> if there are no listing lines.
    *
    * @see #getListLines(String[],Integer[])
    * @see #clearListLines()
    * @see #getListLineCount()
    **/
   public String getListLines() {
      return vectorToString(listLines);
   }

   /**
    * Gets all the lines from the SAS listing output along with a corresponding array of
    * the type of each of the lines. If a line is of a type that is different from
    * the one previous, a new line type should be specified for it's corresponding
    * text. Line termiantors need not be embedded.</p>
    *
    * <P>The parallel vectors together with the count of records fetched, allow
    * for data driven red blue display of SAS listing lines based on the type of the
    * line. There should be a one to one correspondence between the lines and
    * types.</P>
    *
    * @param lines A string array in which the listing lines will be returned.
    * @param types An Integer array in which the line types will be returned.
    *
    * @return The actual number of elements returned.
    *
    * @see #getListLines()
    * @see #getListLineCount()
    * @see #clearListLines()
    **/
   public int getListLines(String[] lines, Integer[] types) {
      return getLinesFromVector(lines, types, listLines, listLineTypes);
   }

   /**
    * Gets the rows from the SAS listing output.
    *
    * @return The number of elements in the listing data.
    *
    * @see #getListLines()
    * @see #getListLines(String[],Integer[])
    * @see #clearListLines()
    **/
   public int getListLineCount() {
      return listLines.size();
   }

   /**
    * Clears the SAS listing output.
    *
    * @see #getListLines()
    * @see #getListLines(String[],Integer[])
    * @see #getListLineCount()
    **/
   public void clearListLines() {
      listLines.removeAllElements();
      listLineTypes.removeAllElements();
   }

   /**
    * Converts a vector to a string.
    *
    * @param vector The vector to convert.
    *
    * @return The newly-created string.
    **/
   private static String vectorToString(Vector vector) {
      StringBuffer buffer = new StringBuffer();
      int size = vector.size();
      for (int i = 0; i < size; i += 1) {
         buffer.append((String) vector.elementAt(i));
         buffer.append("\n");
      }
      return buffer.toString();
   }

   /**
    * Gets the lines from a vector.
    *
    * @param lines An array to be filled in from the vector.
    * @param types An array containing log line type parallel to <code>lines</code>.
    * @param lineVector The vector of lines to be copied.
    * @param typeVector The parallel vector of log line types.
    *
    * @return The number of lines copied, or <code>0</code> if
    * <code>lines</code> or <code>types</code> is <code>null</code>.
    **/
   private static int getLinesFromVector(String[] lines, Integer[] types, Vector lineVector, Vector typeVector) {
      if (lines == null || types == null) {
         return 0;
      }
      // At most as many lines are copied as fit in both arrays. The rest of the arrays is left
      // untouched.
      int size = Math.min(Math.min(lines.length, types.length), lineVector.size());
      for (int i = 0; i < size; i += 1) {
         lines[i] = (String) lineVector.elementAt(i);
         types[i] = (Integer) typeVector.elementAt(i);
      }
      return size;
   }

   /**
    * Gets the edit lines from the client.
    *
    * @return The string of text for all edit lines, separated with newline
    * characters.
    *
    * @see #clearEditLines()
    **/
   public String getEditLines() {
      return editLines.toString();
   }

   /**
    * Clears the edited lines.
    *
    * @see #getEditLines()
    **/
   public void clearEditLines() {
      editLines.setLength(0);
   }

  /**
  * Retrieves the downloaded file data from a FDATA record stream.
  *
  * @param name The file name under which the file is stored.
  *
  * @return A byte array containing the data that was downloaded.
  **/
  public byte[] getDownloadData(String name) throws ConnectException {
    DownloadFile dntemp = (DownloadFile) files.get(name);
    if (dntemp == null) {
      messageIndex = "Connect.C11.ex.txt";
      Object[] messageArg = { messageIndex };
      throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: Requested file not found.", messageArg));
    }
    return dntemp.getData();
  }

   /**
    * Adds a Connect extension.
    *
    * @param name The fully qualified class name of the extension.
    *
    * @exception ConnectException If the class does not implement ConnectClientExtension, or if there
    * is an instantiation error.
    **/
   public void addExtension(String name) throws ConnectException {
      addExtension(name, null);
   }

   /**
    * Adds a Connect extension.
    *
    * @param name The fully qualified class name of the extension.
    * @param cl The class loader used to load the class.
    *
    * @exception ConnectException If the class does not implement ConnectClientExtension, or if there
    * is an instantiation error.
    **/
   public void addExtension(String name, ClassLoader cl) throws ConnectException {
      try {
         Object testObject = extensions.get(name);
         // A name that is already registered is ignored, so each class has only one instance.
         if (testObject != null) {
            return;
         }
         Class xClass;
         if (cl != null) {
            xClass = Class.forName(name, true, cl);
         } else {
            xClass = Class.forName(name);
         }
         Object xObject = xClass.newInstance();
         if (xObject instanceof ConnectClientExtensionInterface) {
            // The extension is registered before setClient is called, so getExtension already
            // finds it from inside setClient.
            extensions.put(name, xObject);
            ((ConnectClientExtensionInterface) xObject).setClient(this);
         } else {
            messageIndex = "Connect.C12.ex.txt";
            Object[] messageArg = { messageIndex, name, "com.ralnoro.net.connect.ConnectClientExtensionInterface" };
            throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: Class {1} must implement {2}.", messageArg));
         }
      } catch (ClassNotFoundException cnfe) {
         messageIndex = "Connect.C13.ex.txt";
         Object[] messageArg = { messageIndex, name };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: Class {1} was not found.", messageArg));
      } catch (InstantiationException ie) {
         messageIndex = "Connect.C14.ex.txt";
         Object[] messageArg = { messageIndex, name };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: Class {1} could not be instantiated.", messageArg));
      } catch (IllegalAccessException iae) {
         messageIndex = "Connect.C15.ex.txt";
         Object[] messageArg = { messageIndex, name };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: Class {1} could not be accessed.", messageArg));
      }
   }

   /**
    * Retrieves an extension.
    *
    * @param name The class name of the extension to retrieve.
    *
    * @return The <CODE>Object</CODE> that is mapped to the class name. This object is
    * of class <CODE>com.ralnoro.net.connect.ConnectClientExtensionInterface</CODE>.
    *
    * @throws ConnectException If an error occurs.
    **/
   public Object getExtension(String name) throws ConnectException {
      Object testObject = extensions.get(name);
      if (testObject == null) {
         messageIndex = "Connect.C16.ex.txt";
         Object[] messageArg = { messageIndex, name };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: Extension {1} does not exist.", messageArg));
      }
      return testObject;
   }

   /**
    * Removes an extension.
    *
    * @param name The name of the extension to be removed.
    **/
   public void removeExtension(String name) {
      extensions.remove(name);
   }

   /**
    *
    * Returns the character encoding currently being used for handling
    * text (such as SAS code and SAS log lines).
    *
    * @return A Java text encoding string.
    **/
   public String getTextTransportFormat() {
      return textTransportFormat;
   }


   //*
   //*
   //*  I/O CONTROL METHODS
   //*
   //*

   /**
    * Reads and acts on records that are waiting. Returns when the input buffer
    * is exhausted, a part of a spanned record has been read, or the operation
    * is aborted or cancelled.
    *
    * @exception ConnectException If an error occurs while attempting to receive from the server.
    **/
   protected synchronized boolean getRecords() throws ConnectException {
      ConnectRecord record = null;
      int rec_len = 0;
      int rec_code = 0;
      int rec_type = 0;
      int trcode = 0;
      while (true) {
         // Get the next record, or reset the input buffer when done
         if (abort || rcancel || !cbuf.b_use || cbuf.b_pos >= cbuf.b_len) {
            cbuf.b_use = false;
            cbuf.b_len = 0;
            cbuf.b_pos = 0;
            if (!cbuf.b_use) { break; }
         }
         try {
            // Each record starts with a 4-byte header: an unsigned 2-byte length that includes the
            // header itself, then a 2-byte code word. A length of 10, for example, means 6 bytes
            // of payload.
            rec_len = cbuf.stream.readUnsignedShort();
            rec_len -= ConnectClient.HDRLEN;
            short temp =cbuf.stream.readShort();
            // The code word carries the record code in its low byte and the span type in its top
            // two bits. For 0x4005 the code is 5 and the type is 1, the first part of a spanned
            // record.
            trcode= ((int) temp & 0xFFFF);
            rec_code = (temp & 0x00FF);
            rec_type = (temp >> 14) & 0x0003;
         } catch (IOException e) {
            messageIndex = "Connect.C17.ex.txt";
            Object[] messageArg = { messageIndex, e.getMessage() };
            throw new ConnectException(-1, ConnectLocalizedError.getLocalizedError("{0}: {1}", messageArg));
         }
         // A header length below 4 gives a negative payload length and fails here. rec_code is
         // masked to 0..255, so the second test can never be true.
         if (rec_len < 0 || rec_code < 0) {
            // Malformed record header
            messageIndex = "Connect.C18.ex.txt";
            Object[] messageArg = { messageIndex };
            throw new ConnectException(-1, ConnectLocalizedError.getLocalizedError("{0}: Bad record received.", messageArg));
         }
         if (debugLevel > 0) {
            System.out.println("Received record type 0x" + Integer.toHexString(rec_code));
         }
         record = null;
         // Find the record in the extension table first
         Enumeration items = extensions.elements();
         // Extensions are asked first and can take over any code, including the standard ones
         // below. The first non-null answer wins, in Hashtable enumeration order.
         while (items.hasMoreElements() && record == null) {
            ConnectClientExtensionInterface ext = (ConnectClientExtensionInterface) items.nextElement();
            record = ext.getRecords(rec_code);
         }
         // If we have not found our record, check the standard ones.
         // Get the response record object, or create one if none exists.
         if (record == null) {
           switch (rec_code) {
            case 0: {  //pull first part of submit block in
               record = (ConnectRecord) recordTable.get("requestEditLines");
               if (record == null) {
                  record = new RqedRecord(this);
                  recordTable.put("requestEditLines", record);
               }
               break;
            }
            case 2:
            case 3: {
               record = (ConnectRecord) recordTable.get("responseLogLines");
               if (record == null) {
                  record = new LoglnRecord(this);
                  recordTable.put("responseLogLines", record);
               }
               break;
            }
           case 5: {
              record = (ConnectRecord) recordTable.get("datasetDefinition");
              if (record == null) {
                 record = new DdefRecord(this);
                 recordTable.put("datasetDefinition", record);
              }
              break;
          }
           case 11: {
              record = (ConnectRecord) recordTable.get("rqddef");
              if (record == null) {
                 record = new RqddefRecord(this);
                 recordTable.put("rqddef", record);
              }
              break;
           }
            case 17: {  //xchng version againts server
               record = (ConnectRecord) recordTable.get("responseVersion");
               if (record == null) {
                  record = new VersionRecord(this);
                  recordTable.put("responseVersion", record);
               }
               break;
            }
            case 21: {  //flush
               record = (ConnectRecord) recordTable.get("responseNullRecord");
               if (record == null) {
                  record = new NullRecord(this);
                  recordTable.put("responseNullRecord", record);
               }
               break;
            }
            case 22: {
               record = (ConnectRecord) recordTable.get("responseShutdown");
               if (record == null) {
                  record = new ShutdownResponseRecord(this);
                  recordTable.put("responseShutdown", record);
               }
               break;
            }
              //
              // Download records
              //
           case 32: {      //open file record
              record = (ConnectRecord) recordTable.get("fileOpen");
              if (record == null) {
                 record = new FopenRecord(this);
                 recordTable.put("fileOpen", record);
              }

              //
              // make sure the file data record exists as well
              //
              ConnectRecord frecord = (ConnectRecord) recordTable.get("fileData");
              if (frecord == null) {
                 frecord = new FdataRecord(this);
                 recordTable.put("fileData", frecord);
              }
              break;
           }
           case 38: {      //data file record
              record = (ConnectRecord) recordTable.get("fileData");
              if (record == null) {
                 messageIndex = "Connect.C19.ex.txt";
                 Object[] messageArg = { messageIndex };
                 throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: File download record received without a prior open file record.", messageArg));
              } else {
                 ((FdataRecord) record).setMaxlen(this.dnfile.getLrecl());
              }
              break;
           }
           case 39: {       //end of file record
              record = (ConnectRecord) recordTable.get("fileEOF");
              if (record == null) {
                 record = new FeofRecord(this);
                 recordTable.put("fileEOF", record);
              }
              break;
           }
           case 46: {
              record = (ConnectRecord) recordTable.get("sysrput");
              if (record == null) {
                 record = new SysrputRecord(this);
                 recordTable.put("sysrput", record);
              }
              break;
           }
           case 68: {
              record = (ConnectRecord) recordTable.get("responseSingleUserServer");
              if (record == null) {
                 record = new ServRecord(this);
                 recordTable.put("responseSingleUserServer", record);
              }
              break;
           }
           case 117: {
              record = (ConnectRecord) recordTable.get("sjrnum");
              if (record == null) {
                 record = new SjrnumRecord(this);
                 recordTable.put("sjrnum", record);
              }
              break;
           }
           // An unknown record has been found
           default: {
                 // Unknown codes are forced to whole-record handling so BadRecord is emptied and
                 // acted on at once, whatever span bits were set.
                 rec_type = 0;
                 record = (ConnectRecord) recordTable.get("bad");
                 if (record == null) {
                    record = new BadRecord(this);
                    recordTable.put("bad", record);
                 }
                 break;
              }
           }
         }
         // Advance past this record (header and data)
         cbuf.b_pos = ((cbuf.b_pos + rec_len) + ConnectClient.HDRLEN);
         // Types: 0 whole record, 1 first part, 2 middle part, 3 last part
         if (rec_type == 0 || rec_type == 1) {
            // State is reset only when a new record starts (type 0 or 1). Middle and last parts
            // append to what the first part left in the same shared record object.
            record.empty(trcode);
         }
         // Add the data from this record
         record.add(cbuf.stream, rec_len);
         // After a first or middle part, control returns at once. spanrec stays true, and the rest
         // of the record arrives in a later receive.
         if (rec_type == 1 || rec_type == 2) {
            spanrec = true;
            return abort;
         } else if (rec_type == 3) {
            spanrec = false;
         }
         if (rec_type == 3 || rec_type == 0) {
            // A record is acted on only once it is complete: a whole record, or the last part of a
            // spanned one.
            record.action();
         }
      }
      return abort;
   }

   /**
    * Works with the send buffer to add a record to be sent to the server.
    *
    * @param record The record to add. This record must implement the
    * <CODE>ConnectRecord</CODE> interface.
    * @param must Indicates whether the record must be added.
    *
    * @exception ConnectException If an error occurs while attempting to add the record to the
    * transmission queue.
    **/
   protected synchronized void addRecords(ConnectRecord record, boolean must) throws ConnectException {
      // A record left under "deferredRecord" is queued ahead of this one, so it keeps its place in
      // the send order. It is sent with must=false.
      ConnectRecord deferredRecord = (ConnectRecord) recordTable.get("deferredRecord");
      if (deferredRecord != null) {
         recordTable.remove("deferredRecord");
         addRecords(deferredRecord, false);
      }
      byte[] inbuffer = record.getBuffer();
      int code = record.getReccode();
      if (debugLevel > 0) {
         System.out.println("Add a record: code=0x" + Integer.toHexString(code));
      }
      boolean compressed = false;
      boolean entirerec = false;
      boolean firsttime = true;

      byte[] out_buf = null;
      int left = 0;
      int type = 0;
      int offset = 0;
      int tlen = 0;

      // The top bit of options turns compression on. It is cleared by compressionPolicy=none, or
      // by mergeOptions when the server does not grant it. A null result from compress means the
      // record is sent uncompressed.
      if (inbuffer != null && (options & 0x80000000) != 0) {
         out_buf = (byte[]) ConnectRecord.compress(inbuffer);
         if (out_buf != null) {
            compressed = true;
            inbuffer = out_buf;
         }
      }

      if (inbuffer != null) {
         tlen = inbuffer.length;
      }

      while (!entirerec) {
         left = sbuf.out_len - sbuf.out_used;
         // Each piece needs its own 4-byte header, so only out_len - out_used - 4 bytes of payload
         // fit in the current send buffer.
         left -= HDRLEN; //make room for 4 byte record header
         if (left >= tlen) {
            // Span types written here match the ones getRecords reads: 0 whole, 1 first, 2 middle,
            // 3 last.
            type = firsttime ? 0 : 3;  // whole record if no splitting required, else last part
            try {
               sbuf.OutRec(code, inbuffer, tlen, offset, type, compressed);
               entirerec = true;
            } catch (ShareNetException se) {
               messageIndex = "Connect.C20.ex.txt";
               Object[] messageArg = { messageIndex, se.getMessage() };
               throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: {1}", messageArg));
            }
         } else {
            // When even a header does not fit (left < 0), nothing is written. The buffer is
            // flushed and the loop tries again with the freed space.
            if (left >= 0) {
               type = firsttime ? 1 : 2;   // first part of a split buffer, else middle part
               try {
                  sbuf.OutRec(code, inbuffer, left, offset, type, compressed);
                  offset += left;
                  tlen -= left;
                  firsttime = false;
               } catch (ShareNetException se) {
                  messageIndex = "Connect.C21.ex.txt";
                  Object[] messageArg = { messageIndex, se.getMessage() };
                  throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: {1}", messageArg));
               }
            }
            // A full send buffer is flushed mid-record, so a large record goes out across several
            // sends. Records with codes 1 and 45 also wait for the whole exchange to finish before
            // the next piece goes out.
            flush();
            if (code == 1 || code == 45) {
               submitting = true;
               drain();
               submitting = false;
            }
         }
      }
      return;
   }

   /**
    * Sends pending records and processes the responses until nothing remains
    * to be sent or received, or the operation is aborted.
    *
    * @exception ConnectException If an error occurs while attempting to send to the server.
    **/
   protected synchronized boolean drain() throws ConnectException {
      // The loop continues while data is queued to send, input is still marked full, or a cancel
      // is pending. An abort stops it even with data left unsent.
      while (!abort && (sbuf.out_used > 0 || cbuf.in_full || rcancel)) {
         flush();
      }
      return abort;
   }

   /**
    * Works with the receive buffer to handle a returning set of records.
    *
    * @exception ConnectException If an error occurs while attempting to send to the server.
    **/
   protected synchronized boolean flush() throws ConnectException {
      ConnectRecord response = null;
      // A cancel throws away everything queued and sends a shutdown record with code 999 in its
      // place. rcancel is cleared first so the nested addRecords does not come back here.
      if (rcancel) {
         sbuf.reset();
         response = new ShutDownRecord(this, (short) 999);
         rcancel = false;
         addRecords(response, true);
      }
      // With nothing queued, an empty record is still sent so the server has something to echo
      // back, which lets pending responses be collected. Any exception on this path is swallowed.
      if (sbuf.out_used == 0) {
         // Add and send an empty record to be echoed
         response = new NullResponseRecord(this);
         addRecords(response, true);
         try {
            Wqefcb drainFcb = new Wqefcb(2);
            drainFcb.wmseg[0] = sbuf;
            drainFcb.acc = 0;
            send(drainFcb);
            if (!abort) {
               getRecords();
            }
         } catch (Exception e) {}
      } else {
         Wqefcb drainFcb = new Wqefcb(2);
         // Add seg for send, send, wait for data, and get records
         drainFcb.wmseg[0] = sbuf;
         drainFcb.acc = 0;
         if (debugLevel > 0) {
            System.out.println("Sending sendbuffer record");
         }
         send(drainFcb);
         // Records are still read after an abort when the input buffer is marked full, so data
         // already received is processed.
         if (!abort || cbuf.in_full) {
            getRecords();
         }
      }
      return abort;
   }

   /**
    * Works with the TCP layer to send all records to the server.
    *
    * @param fcb The file control block housing the flags, status, and data
    * buffers for this transmission.
    *
    * @exception ConnectException If an error occurs while attempting
    * to send a request to the server.
    **/
   protected synchronized void send(Wqefcb fcb) throws ConnectException {
      // The shared input buffer is always attached as the reply segment, so every send fills cbuf
      // for getRecords.
      fcb.waseg[0] = cbuf;
      fcb.utype = 0;
      fcb.acc = 0;
      try {
         con.wqesndm(fcb, msg);
      } catch (ShareNetException se) {
         messageIndex = "Connect.C22.ex.txt";
         Object[] messageArg = { messageIndex, se.getMessage() };
         throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: {1}", messageArg));
      }
   }

   /**
    * Adds an edit line to the list of edit lines.
    *
    * @param editline The string to append to the edit buffer.
    **/
   protected void addEditLine(String editline) {
      editLines.append(editline);
   }

  /**
  * Creates a DownloadFile stream in anticipation of receiving
  * downloaded records from the server.
  *
  * @param name The filename under which to store the file.
  * @param lrecl The record length.
  *
  * @exception ConnectException If another download file is pending.  Only a
  * single download file can be in progress at any one time.
  **/
  protected synchronized void createDownload(String name, int lrecl, boolean text) throws ConnectException {
     // Only one download can be in progress. It is released by checkDownloadRecno.
     if (this.dnfile != null) {
        messageIndex = "Connect.C23.ex.txt";
        Object[] messageArg = { messageIndex };
        throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: Parallel downloads not supported.", messageArg));
     } else {
        this.dnfile = new DownloadFile(name, lrecl, text);
     }
  }

  /**
  * Checks that the record number at the end of the file has the correct
  * value and if so, releases the file.
  *
  * @param recno The record count to be checked.
  *
  * @exception ConnectException If the number does not match the data already
  * counted for the file contents, or if no record stream marked as a file with
  * the specified name has been received.
  **/
  protected synchronized void checkDownloadRecno(int recno) throws ConnectException {
    if (this.dnfile == null) {
       messageIndex = "Connect.C24.ex.txt";
       Object[] messageArg = { messageIndex };
       throw new ConnectException(ConnectLocalizedError.getLocalizedError("{0}: No download in progress.", messageArg));
    } else {
       this.dnfile.checkRecno(recno);
    }
    // The file is stored under its name only after checkRecno returns. A later download with the
    // same name replaces it.
    this.files.put(this.dnfile.getName(), this.dnfile);
    this.dnfile = null;
  }


   //*
   //*
   //*  OPTIONS METHODS
   //*
   //*

   /**
    * Sets the master version for this connection.
    *
    * @param masterVersion The master version of this server.
    **/
   protected void setMver(int masterVersion) {
      this.mver = masterVersion;
   }

   /**
    * Returns the master version of this server.
    *
    * @return The master version of this server.
    **/
   protected int getMver() {
      return mver;
   }

   /**
    * Sets the encoding to be used for all text returned by the server (such as SAS log lines).
    *
    * @param s A Java character encoding string.
    **/
   protected void setTextTransportFormat(String s) {
      textTransportFormat = s;
   }

   /**
    * Merges a set of options.
    *
    * @param masterOptions The options negotiated.
    **/
   protected void mergeOptions(int masterOptions) {
      // The options the server does not grant are cleared. Then exactly one of 0x10000000 and
      // 0x20000000 is added: the first only when mver is at least 45 and the named extension is
      // loaded.
      options &= masterOptions;
      if (mver >= 45) {
         try {
            getExtension("com.ralnoro.net.connect.privapp.PrivilegedApplicationExtension");
            options |= 0x10000000;
         } catch (ConnectException e) {
            options |= 0x20000000;
         }
      } else {
         options |= 0x20000000;
      }


   }

   /**
    * Checks to see if the negotiations return the specified condition.
    *
    * @param optionFlag An integer containing a 1 in the bit position of the condition being tested.
    *
    * @return <code>true</code> if the specified option was turned on in negotiating with the server.
    * @return <code>false</code> otherwise.
    **/
   protected boolean checkOptions(int optionFlag) {
      if ((optionFlag & options) != 0) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Get the options flag.
    *
    * @return an integer containing the options flag.
    **/
   protected int getOptions() {
      return options;
   }

}
