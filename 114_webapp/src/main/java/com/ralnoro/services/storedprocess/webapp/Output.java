/*
 * Handles all output for one stored process servlet request. It opens either a character writer or
 * a raw byte stream on the response only when first needed, and tracks whether anything was
 * written and whether the servlet runs inside an include. On that basis it renders error and
 * message pages, debug lines, hex dumps, logs, environment listings and metadata listings. Most
 * writing methods call setTextContent when no writer exists, which sets content type and headers
 * before outWriter opens the stream, so headers can only change before the first write. Theme,
 * profile and locale lookups are kept in fields and session attributes that banner pages read. The
 * forwarding methods dispatch only while no text writer is open, and wrapup ends the request by
 * flushing, closing, destroying execution objects and invalidating the session on the logoff bit.
 */
package com.ralnoro.services.storedprocess.webapp;

import com.ralnoro.common.components.SpringComponentFacade;
import com.ralnoro.framework.themes.client.BrowserType;
import com.ralnoro.framework.themes.client.MediaType;
import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.framework.themes.client.ThemeServiceInterface;
import com.ralnoro.framework.webapp.helpers.ClientHelper;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportInterface;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.Execution2Interface;
import com.ralnoro.services.storedprocess.SASServerException;
import com.ralnoro.services.storedprocess.StoredProcess2Interface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessFilter;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessOptions;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.servlet.tbeans.html.Banner;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.Components;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.webapp.components.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.omg.CORBA.UNKNOWN;

// SAS STP Output Handler

class Output {
  /**
   * Opened on first use by outWriter, usually through setTextContent; null means no text has gone
   * out yet, which several methods test to decide whether headers can still be set or a forward is
   * still possible.
   */
  PrintWriter outText      = null;                        // Output writer
  /**
   * Set only by outDataStream; while non-null, sendData and outDataWrite push bytes straight
   * through instead of decoding them to text.
   */
  OutputStream outData     = null;                        // Output data stream
  HttpServletRequest request;                             // Servlet request object
  HttpServletResponse response;                           // Servlet response object
  ServletConfig servConfig;                               // Servlet Configuration Object
  HttpSession session;                                    // Servlet session object
  String inputEncoding     = "utf-8";                     // Input (client) encoding
  /**
   * When null, content types are sent without a charset and the writer uses the platform default
   * encoding.
   */
  String outputEncoding    = null;                        // Output (server) encoding
  String title             = "SASStoredProcess";          // Display title
  /**
   * When set, getURI returns this instead of the request URI.
   */
  String baseurl           = null;                        // Request URL
  String ajaxurl           = null;                        // Ajax request URL
  Locale locale;                                          // Locale
  String domain            = null;                        // Authentication domain
  String target            = null;                        // Target stored process
  String runbutton         = null;                        // Reference to run button for disabling
  String panel             = null;                        // Ajax refresh panel
  String bipSessionKey     = null;                        // BI SessionKey
  SASProfileInterface profile = null;                     // SAS Profile object
  Theme theme              = null;                        // SAS Theme object
  /**
   * Once true, httpError and httpMessage append their text instead of emitting a full page,
   * because the page has already begun.
   */
  boolean wrote            = false;                       // True if any output written
  boolean xml              = false;                       // True if writing XML
  int debug;                                              // Debug flags
  long startTime;                                         // Time at beginning of processing
  /**
   * Set in the constructor from the include attribute and also forced true when the response
   * stream was already taken; when true, headers, closing tags and close() are skipped.
   */
  boolean included         = false;                       // True if servlet is being included
  String docType           = null;                        // Document type declaration
  Logger logger;                                          // Logger context
  String loggingContext;                                  // Logging context
  /**
   * Read in parallel with backDescrs and backLabels by setupBanner: index 0 feeds the banner back
   * link and index 1 the breadcrumb.
   */
  List<String> backUrls    = null;                            // Back links
  List<String> backDescrs  = null;                            // Back link descriptions
  List<String> backLabels  = null;                            // Back link labels
  /**
   * When true, wrapup leaves the stored process object alive instead of destroying it.
   */
  boolean spstored         = false;                       // True if application state stored 

  final int BYTESPERLINE   = 16;                          // For dumping binary data
  /**
   * Running byte count across dump calls, so a buffer split over several calls continues the same
   * line; endDump resets it to zero.
   */
  int count                = 0;                           // For dumping binary data
  /**
   * Three characters per byte (two hex digits and a space) plus one spare, so 16 bytes need 49
   * characters.
   */
  char[] dumpBuffer        = new char[3*BYTESPERLINE+1];  // For dumping binary data
  char[] textBuffer        = new char[BYTESPERLINE];      // For dumping binary data

  // Constructor method
  Output(HttpServletRequest req, HttpServletResponse resp, ServletConfig scfg, HttpSession insession, Locale loc) {
    // Keeps the servlet objects for the whole request; the locale may later be replaced by
    // getLocale.
    this.request   = req;
    this.response  = resp;
    this.servConfig  = scfg;
    this.session   = insession;
    this.locale    = loc;

    // Determine if this servlet is being included or called directly
    if (request.getAttribute("javax.servlet.include.request_uri") != null) // then we're included
      included = true;
    // This XHTML doctype opens the themed error and message pages.
    this.docType = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">";
  }

  // Set up the output content/mime type
  void setContent(String encoding) {
    // Only records the encoding; it takes effect the next time setTextContent, setXMLContent or
    // outWriter runs, so it must be set before the first write.
    this.outputEncoding = encoding;
  }

  // Set the page title
  void setTitle(String intitle) {
    // A null title makes write, writeln and printDebug fall back to the default page title.
    this.title = intitle;
  }

  //----------------------------------------------------------
  // Write text data
  //----------------------------------------------------------
  void write(String message) {
    // Opens the writer with an HTML preamble on first use, titled by the current title or the
    // default name when title is null.
    if (outText == null)
      setTextContent((title != null) ? title : "SASStoredProcess");
    // Flushing after every message sends the text to the client at once instead of waiting for the
    // buffer to fill.
    outText.print(message);
    outText.flush();
    wrote = true;
  }

  //----------------------------------------------------------
  // Write text data and new-line
  //----------------------------------------------------------
  void writeln(String message) {
    // Same first-use setup as write; println then adds the platform line separator.
    if (outText == null)
      setTextContent((title != null) ? title : "SASStoredProcess");
    outText.println(message);
    outText.flush();
    wrote = true;
  }


  //-----------------------------------------------------------
  // Write raw data, if character data, convert to text
  //-----------------------------------------------------------

  void sendData(byte buffer[], int offset, int len, String encoding) throws IOException, UnsupportedEncodingException {
    // A raw stream takes precedence: bytes pass through untouched and the encoding argument is not
    // used.
    if (outData != null) {              // if we have the raw stream, send it through
      outData.write(buffer,offset,len);
      outData.flush();
    }
    else {                            // else write it as text
      // With no writer yet, setTextContent(null) sets headers and opens the writer without any
      // HTML preamble; the bytes are then decoded with the given encoding, or with the platform
      // default when encoding is null.
      if (outText == null)
        setTextContent(null);         // set up to write text
      // Convert byte array to a String
      if (encoding != null)
        outText.print(new String(buffer, offset, len, encoding));
      else
        outText.print(new String(buffer, offset, len));
      outText.flush();
    }
    // Marks output as written even for a zero-length buffer.
    wrote = true;
  }

  // Close any open output writers
  void close() {
    // Errors while closing are swallowed so cleanup never throws; closing the response streams
    // ends the response, which is why wrapup skips this when included.
    try {
      if (outText != null) {
        outText.flush();
        outText.close();
      }
      if (outData != null) {
        outData.flush();
        outData.close();
      }
    }
    catch (Exception e) {
    }
  }

  //----------------------------------------------------------
  // Cleans up and wraps-up processing
  //----------------------------------------------------------
  void wrapup(long action, Execution2Interface spExecution, StoredProcess2Interface storedProcess) {
    // Output is flushed first so the client receives it even if waiting on the execution blocks or
    // fails, and the execution is waited on before being destroyed. Any exception in these steps
    // is ignored, and the invalidate check below sits outside the try so it still runs: logoff
    // passes 0x200000 and the session is invalidated, while responseJSP passes 0 and keeps it.
    try {
      flush();
      if (!included)
        close();
      // Destroy any resource we created and should not be used again
      if (spExecution != null) {
        spExecution.waitForCompletion();
        spExecution.destroy();
      }
      // A stored process kept in application state (spstored) survives for a later request.
      if (storedProcess != null && !spstored)
        storedProcess.destroy();
      // displayPackage stores a session context under this name; only when none is present is the
      // session handed to Misc.purgeSession.
      if (session.getAttribute("com.ralnoro.services.session.SessionContextInterface") == null)
        Misc.purgeSession(session);
    }
    catch (Exception ignore) {
    }
    // If we are not calling again, invalidate the session.
    if ((action & 0x200000L) != 0) // explicit or implicit logoff
      session.invalidate();
  }

  // Flushes output buffers
  void flush() {
    // Unlike close, leaves the streams open; does nothing when neither stream was opened.
    try {
      if (outText != null)
        outText.flush();
      if (outData != null) {
        outData.flush();
      }
    }
    catch (Exception ignore) {
    }
  }

  //----------------------------------------------------------
  // Output HTTP error message - plain old HTML error message
  //----------------------------------------------------------
  void httpError(UserContextInterface userContext, String intitle, String message, int code, String script) {
    // The error code header is added before the writer commits headers, since header changes after
    // the response is committed have no effect.
    response.addHeader("X-SAS-STP-ERROR", String.valueOf(code));
    // A null title here sets headers and opens the writer without a preamble, leaving room for the
    // full error page below.
    if (outText == null) {
      title = intitle;
      setTextContent(null);
    }
    // If headers already written or servlet is included. write message and exit
    if (wrote || included) {
      // Once a page has begun or the output is included, only the raw message is appended, so no
      // second html head is nested into the page.
      writeln(message);
      outText.flush();
      wrote = true;
    }
    else {
      // The theme decides the layout; it is null only when even the theme service lookup failed.
      getTheme(userContext);
      // No theme, so do it the old-fashioned way
      if (theme == null) {
        writeln("<html>");
        if (intitle != null)
          writeln("<title>"+intitle+"</title>");
        writeln("<body bgcolor=\"#FFFFFF\" text=\"#000000\" link=\"#0000FF\" vlink=\"#800080\" alink=\"#FF0000\" >");
        writeln(message);
      }
      else {
        // Splits a message shaped like "<h1>Title</h1>detail" into header and reason: for "<h1>Not
        // found</h1>No such program", endh1 is 13, header becomes "Not found" and reason "No such
        // program". A message without a leading "<h1>" or without "</h1>" stays whole as the
        // header and reason stays null.
        String header = message;
        String reason = null;
        if (message.startsWith("<h1>")) {
          // Have we got header and message?
          int endh1 = message.indexOf("</h1>");
          if (endh1 > 3) {
            header = message.substring(4, endh1);
            reason = message.substring(endh1+5);// extending to next line (reason for error to follow error-message)
          }
        }
        // The theme image directory prefixes the background tile, the colored bar and the error
        // icon.
        String imagePath  = theme.getFullPath("IMAGE");
        // Localized text used as alt and title of the error icon.
        String errstr = Misc.getMessage("Error.txt", locale);
        writeln(docType+"\n"+"<!-- Copyright(C) 2002-2011, Example Software Inc. All Rights Reserved -->");
        writeln("<html><head>");
        if (intitle != null)
          writeln("<title>"+intitle+"</title>");

        // Display theme based error
        writeln(getStyle(userContext));
        writeln("<style type=\"text/css\">");
        writeln("BODY { background-image:      url("+imagePath+"LogonArtTile.gif);");
        writeln("       background-repeat:     repeat-y;");
        writeln("       background-attachment: scroll;");
        writeln("       background-position:   left top;");
        writeln("       margin-top:            15px;");
        writeln("       margin-left:           168px;");
        writeln("}");

        writeln(".coloredbar { position: absolute;");
        writeln("              top:      70px;");
        writeln("              left:     70px;");
        writeln("}");
        writeln("</style>");
        // An optional caller-supplied script is placed in the head before it closes.
        if (script != null)
          writeln(script);
        writeln("</head>");
        writeln("<body>");        
        writeln("<img class=\"coloredbar\" src=\""+imagePath+"SASColoredBarsTransparent.gif\" alt=\"\" title=\"\" />");
        writeln("<div class=\"solutionsErrorTitle\">");
        writeln("<img src=\""+imagePath+"MessageError24.gif\" "
            +"border=\"0\" height=\"24\" width=\"24\" alt=\""+errstr+"\" "
            +"title=\""+errstr+"\" align=\"absmiddle\" />");
        writeln(header);
        writeln("</div>");
        writeln("<div class=\"solutionsSmallItem\">");
        writeln("<img src=\""+imagePath+"spacer.gif\" height=\"10\" alt=\"\" title=\"\" /><br />");
        // A reason exists only when the h1 split above succeeded.
        if (reason != null)
          writeln(reason);
        writeln("</div>");
      }
      // The page is left open without closing body or html tags; callers such as logoff and
      // displayList append their own closing tags when not included.
      outText.flush();
      wrote = true;
    }
  }

  //----------------------------------------------------------
  // Output HTTP message
  //----------------------------------------------------------
  void httpMessage(UserContextInterface userContext, String intitle, String message) {
    // Same first-use writer setup as httpError, but no error code header is added.
    if (outText == null) {
      title = intitle;
      setTextContent(null);
    }
    // The theme is looked up here even when only the raw message will be appended, unlike
    // httpError which looks it up only for a full page.
    getTheme(userContext);
    if (wrote || included) {
      writeln(message);
      outText.flush();
      wrote = true;
    }
    else {
      // No theme, do it the hard way
      if (theme == null) {
        writeln("<html>");
        if (intitle != null)
          writeln("<title>"+intitle+"</title>");
        writeln("<body bgcolor=\"#FFFFFF\" text=\"#000000\" link=\"#0000FF\" vlink=\"#800080\" alink=\"#FF0000\" >");
        writeln(message);
      }
      else {
        String imagePath = theme.getFullPath("IMAGE");
        writeln(docType+"\n"+"<!-- Copyright(C) 2002-2011, Example Software Inc. All Rights Reserved -->");
        writeln("<html><head>");
        if (intitle != null)
          writeln("<title>"+intitle+"</title>");
        writeln(getStyle(userContext));
        writeln("<style type=\"text/css\">");
        writeln("BODY { background-image:      url("+imagePath+"LogonArtTile.gif);");
        writeln("       background-repeat:     repeat-y;");
        writeln("       background-attachment: scroll;");
        writeln("       background-position:   left top;");
        writeln("       margin-top:            15px;");
        writeln("       margin-left:           168px;");
        writeln("     }");

        writeln(".coloredbar { position: absolute;");
        writeln("              top:      70px;");
        writeln("              left:     70px;");
        writeln("            }");
        writeln("</style>");
        writeln("</head>");

        writeln("<body>");        
        writeln("<img class=\"coloredbar\" src=\""+imagePath+"SASColoredBarsTransparent.gif\" alt=\"\" title=\"\" />");
        // The message is shown as an h2 in a block shifted 54 px down from its normal position; a
        // null message leaves the block empty.
        writeln("<div class=\"solutionsSmallItem\" style=\"position:relative; top:54px;\">");
        if (message != null)
          writeln("<h2>"+message+"</h2>");
        writeln("</div>");
      }
      // As in httpError, the page stays open for the caller to finish.
      outText.flush();
      wrote = true;
    }
  }

  // Output XML message
  void xmlMessage(String message) {
    // Expects setXMLContent to have opened the writer already; otherwise writeln would open an
    // HTML writer with an HTML preamble in front of the XML.
    writeln("<message><text>");
    writeln(Misc.removeTags(message));
    writeln("</text></message>");
    outText.flush();
    wrote = true;
  }

  // Set up the output content/mime type, initiating writing of HTTP headers
  void setTextContent(String intitle) {
    try {
      // In include mode the including servlet owns the headers, so content type, cache and URL
      // headers are skipped.
      if (!included) {
        // Set the content types just in case this is the initial call
        if (outputEncoding != null)
          response.setContentType("text/html; charset="+outputEncoding);
        else
          response.setContentType("text/html");
        response.setHeader("Cache-Control", "no-cache, no-store");
        // The request URL header is sent unless the ReturnLocation init parameter equals "false"
        // in any letter case; a missing parameter still sends it.
        String returnLoc = Misc.getInitParam(session,"ReturnLocation");
        if (returnLoc == null || !returnLoc.equalsIgnoreCase("false"))
          response.addHeader("X-SAS-STP-URL", request.getRequestURL().toString());
      }
      // outWriter may switch included to true when the stream was already taken, which also
      // suppresses the preamble below.
      outWriter(null);
      if (!included) {
        // Only a non-null title writes the HTML preamble; setTextContent(null) merely prepares
        // headers and writer.
        if (intitle != null) {
          writeln("<html>");
          writeln("<title>"+intitle+"</title>");
          writeln("<body bgcolor=\"#FFFFFF\" text=\"#000000\" link=\"#0000FF\" vlink=\"#800080\" alink=\"#FF0000\">");
          outText.println("<div STYLE=\"text-align:left\" />");
          outText.flush();
          wrote = true;
        }
      }
    }
    catch (Exception e) {
      // Failures are reported on standard output and otherwise ignored.
      System.out.println("StoredProcessServlet - Error setting text context\n");
      e.printStackTrace(System.out);
    }
  }


  // Set up the output content/mime type, initiating writing of HTTP headers
  void setXMLContent() {
    // Unlike setTextContent, this ignores include mode and always sets the XML content type before
    // opening the writer.
    try {
      if (outputEncoding != null)
        response.setContentType("application/xml; charset="+outputEncoding);
      else
        response.setContentType("application/xml");
      response.setHeader("Cache-Control", "no-cache, no-store");
      outWriter(null);
      // The prolog declares outputEncoding, or utf-8 when none is set.
      writeln("<?xml version=\"1.0\" encoding=\"" +
          (outputEncoding == null ? "utf-8" : outputEncoding) +
      "\"?>");
      outText.flush();
      wrote = true;
      xml = true;
    }
    catch (Exception e) {
      System.out.println("StoredProcessServlet - Error setting xml context\n");
      e.printStackTrace(System.out);
    }
  }


  // Set up the output text writer, using input charset if specified
  void outWriter(String charset) throws IOException {
    try {
      // Charset choice goes explicit argument, then outputEncoding, then the platform default of
      // OutputStreamWriter; every call in this class passes null.
      if (charset != null)
        outText = new PrintWriter(
            new BufferedWriter(new OutputStreamWriter(response.getOutputStream(),
                charset)));
      else if (outputEncoding != null)
        outText = new PrintWriter(
            new BufferedWriter(new OutputStreamWriter(response.getOutputStream(),
                outputEncoding)));
      else
        outText = new PrintWriter(
            new BufferedWriter(new OutputStreamWriter(response.getOutputStream())));
    }
    catch (IllegalStateException e) {
      // If stream already open, we must be inside dispatchRequest or include
      outText = response.getWriter();
      // getOutputStream throws IllegalStateException when getWriter was already used on this
      // response, as inside an include or after a dispatch; the existing writer is reused and
      // include mode is assumed, so headers and page framing are skipped from then on.
      included = true;
    }
  }


  // Get data output stream

  void outDataStream() throws IOException {
    try {
      // Opens the raw stream that sendData and outDataWrite prefer; this fails only if getWriter
      // was already called on the response.
      outData = response.getOutputStream();
    }
    catch (IllegalStateException e) {
      // If stream already open, we must be inside dispatchRequest or include, so can't write
      outData = null;
      // Without a raw stream, data falls back to text writing and include mode is assumed.
      included = true;
    }
  }


  // Write data to output writer
  void outDataWrite(byte[] buffer, int start, int n) throws IOException {
    // Unlike sendData, the raw branch does not flush, leaving buffering to the stream until flush
    // or close.
    if (outData != null) {              // if we have the raw stream, send it through
      outData.write(buffer,start,n);
    } else {                            // else it's not allowed
      // The fallback decodes with the platform default charset and goes through write, which
      // flushes and may open the HTML writer first.
      String line = new String(buffer,start,n);
      write(line);                      // write it as text anyway and hope for the best
    }
    wrote = true;
  }

  //----------------------------------------------------------
  // Print debug message
  //----------------------------------------------------------
  void printDebug(String message) {
    if (outText == null)
      setTextContent((title != null) ? title : "SASStoredProcess");
    // Debug bit 2 adds seconds elapsed since startTime, which the caller must set: 1234 ms elapsed
    // prints "&gt;&gt;&gt; 1.234 message" with the "##0.000" pattern.
    if ((this.debug & 2) != 0) {
      DecimalFormat form = new DecimalFormat("##0.000");
      Double diff = new Double( (new Date().getTime() - startTime)/1000.);
      writeln("<br />"+"&gt;&gt;&gt; "+form.format(diff)+" "+message+"<br />");
    }
    else
      writeln("<br />"+"&gt;&gt;&gt; "+message+"<br />");
    outText.flush();
    wrote = true;
  }

  //----------------------------------------------------------
  // Print stack trace
  //----------------------------------------------------------
  void printTrace(Throwable e) {
    // Does not open a writer, so a trace requested before any output is dropped; a null throwable
    // is ignored.
    if (this.outText != null && e != null) {
      writeln("<pre>");
      // The stack trace goes straight into the writer between pre tags so its line breaks are
      // kept.
      e.printStackTrace(outText);
      writeln("</pre>");
      wrote = true;
    }
  }

  //----------------------------------------------------------
  // Output file, no changes
  //----------------------------------------------------------
  int fileWrite(String name) throws FileNotFoundException, IOException {
    String input;
    int lineCount = 0;
    // FileReader decodes with the platform default charset; lines are copied one by one, so their
    // terminators become println's separator.
    BufferedReader in = new BufferedReader(new FileReader(name));
    if (in != null) {
      // Write the page content
      if (outText == null)
        setTextContent(null);
      while((input = in.readLine()) != null) {
        writeln(input);
        lineCount++;
      }
      in.close();
      wrote = true;
    }
    // The count of lines copied; an empty file returns 0.
    return lineCount;
  }

  //----------------------------------------------------------
  // Get the most recent error message
  //----------------------------------------------------------
  String getError(Throwable e) {
    // Walks to the deepest cause and returns its localized message: for A caused by B caused by C
    // it returns C's message. Null input returns null, and a root cause with no message also
    // yields null.
    Throwable c = e;
    Throwable r = c;
    if (c == null)
      return null;
    while ((r = r.getCause()) != null)
      c = r;
    return c.getLocalizedMessage();
  }

  //----------------------------------------------------------
  // Get all SAS log messages
  //----------------------------------------------------------
  String getSASError(Throwable e) {
    // Gathers messages along the cause chain, outermost first, each prefixed by a line break,
    // skipping the server exception type and CORBA UNKNOWN wrappers and any message equal to the
    // last one kept. Messages "x", "x", "y" give "<br />x<br />y"; with nothing kept the result is
    // the empty string, never null.
    Throwable t = e;
    String  message  = "";                  // Error message
    String  last     = "";                  // previous error message
    String  next     = "";                  // next error message
    if (t != null)
      do {
        if (!(t instanceof SASServerException) && !(t instanceof UNKNOWN)) {
          next = t.getLocalizedMessage();
          if (next != null) {
            if (!next.equals(last))
              message = message.concat("<br />"+next);
            last = next;
          }
        }
      } while ((t = t.getCause()) != null);
    return message;
  }

  //----------------------------------------------------------
  // HTML-escape a string
  //----------------------------------------------------------
  String htmlEncode(String instr) {
    // Null passes through as null. The two arrays pair each special character with the text at the
    // same index: ampersand, angle brackets and double quote become entities, and carriage return
    // and line feed each become a space; single quotes are not touched.
    if (instr == null)
      return null;
    else {
      final char[] specialChars = {'&','<','>','\"','\r','\n'};
      final String[] escapeSequences = {"&amp;","&lt;","&gt;","&quot;"," "," "};
      return Strings.replace(instr, specialChars, escapeSequences);
    }
  }

  //----------------------------------------------------------
  // Escape a string for use inside a single-quoted JavaScript literal
  //----------------------------------------------------------
  private String jsStringEncode(String instr) {
    // Puts a backslash before each backslash and single quote so the text can sit in a
    // single-quoted literal: it's becomes it\'s. Other characters, newlines included, are copied
    // unchanged; null returns null.
    if (instr == null)
      return null;
    StringBuffer sb = new StringBuffer(instr.length());
    for (int i = 0; i < instr.length(); i++) {
      char c = instr.charAt(i);
      if (c == '\\' || c == '\'')
        sb.append('\\');
      sb.append(c);
    }
    return sb.toString();
  }

  //----------------------------------------------------------
  // Get Map of headers passed to the servlet
  //----------------------------------------------------------
  Map getHeaders() {
    // Keeps one value per header name; getHeader gives the first value, so later values of a
    // repeated header are not kept.
    Map headers = new HashMap();
    String next;
    String val;
    Enumeration hnames = request.getHeaderNames();
    while (hnames.hasMoreElements()) {
      next = (String) hnames.nextElement();
      val = request.getHeader(next);
      headers.put(next, val);
    }
    return headers;
  }

  //----------------------------------------------------------
  // Get the servlet URI, using real or faked URL if defined
  //----------------------------------------------------------
  String getURI() {
    // Precedence is a configured baseurl, then the request URI, then in include mode the include
    // request_uri attribute, which names the included resource rather than the outer page.
    if (baseurl != null) {
      int ques = baseurl.indexOf("?");
      if (ques < 0)
        return baseurl;
      else
        return baseurl.substring(0,ques)+baseurl.substring(ques);
    }
    else if (!included)
      return request.getRequestURI();
    else
      return (String)request.getAttribute("javax.servlet.include.request_uri");
  }

  //----------------------------------------------------------
  // Get the servlet context path, using real or faked URL if defined
  //----------------------------------------------------------
  String getContextPath() {
    // In include mode the include attribute gives the context path of the included resource.
    if (!included)
      return request.getContextPath();
    else
      return (String)request.getAttribute("javax.servlet.include.context_path");
  }

  //----------------------------------------------------------
  // Get the SASProfile object
  //----------------------------------------------------------
  SASProfileInterface getProfile(UserContextInterface userContext) {
    // Computed once per Output: the first non-null result is kept in profile and returned on later
    // calls, even for another userContext. The named sub-profile of the user profile is stored
    // under two session attribute names; any exception, such as a failed cast, leaves profile as
    // it was and is ignored.
    try {
      if (profile == null && userContext != null) {
        ProfileInterface pi = userContext.getProfile();
        if (pi != null) {
          pi = pi.getProfile("SAS");
          if (pi != null)
            profile = (SASProfileInterface)pi;
        }
        if (profile != null) {
          session.setAttribute("sasidpProfile_s",profile);
          session.setAttribute("sp_profile",profile);
        }
      }
    }
    catch (Exception e) {
    }
    return profile;
  }

  //----------------------------------------------------------
  // Get the user's locale
  //----------------------------------------------------------
  Locale getLocale(UserContextInterface userContext) {
    // Starts from the browser's request locale and replaces it with the user context locale when
    // one is given. It overwrites the locale field, so later localized messages use it, and
    // publishes it as Banner_Locale.
    locale = request.getLocale();
    try {
      if (userContext != null)
        locale = userContext.getLocale();
    }
    catch(Exception e) {
    }
    session.setAttribute("Banner_Locale", locale);
    return locale;
  }

  //----------------------------------------------------------
  // Get the user's theme
  //----------------------------------------------------------
  Theme getTheme(UserContextInterface userContext) {
    // Lookup order is request attribute, then the session's Banner_Theme, then the "default" theme
    // from the theme service, which is kept on the request only. A theme found on the request is
    // copied into the session. Exceptions are ignored and leave whatever was found so far, so a
    // null result makes callers render plain HTML.
    theme = (Theme)request.getAttribute("sas.framework.themeobject");
    try {
      if (theme == null) {
        if (session != null)
          theme = (Theme)session.getAttribute("Banner_Theme");
        if (theme == null) {
          ThemeServiceInterface themeService = null;
          themeService = SpringComponentFacade.getInstance().getThemeService();
          theme = themeService.getTheme("default");
          request.setAttribute("sas.framework.themeobject", theme);
        }
      }
      else {
        if (session != null)
          session.setAttribute("Banner_Theme", theme);
      }
    }
    catch (Exception e) {
    }
    return theme;
  }

  //----------------------------------------------------------
  // Get a SASLogon Banner (if theme has been found)
  //----------------------------------------------------------

  Banner getBanner(UserContextInterface userContext, String title)
  throws IOException {
    // Are we using a Banner?
    getTheme(userContext);
    // No theme returns null so callers fall back to plain output; the banner uses the current
    // locale field without a fresh lookup.
    if (theme != null) {
      Banner banner = new Banner();
      banner.setRequest(request);
      banner.setLocale(locale);
      banner.setTitle(title);
      return banner;
    }
    else
      return null;
  }

  //------------------------------------------------------------
  // Set up banner context attributes for use in JSP invocation
  //------------------------------------------------------------
  void setupBanner(String title) {
    // Publishes banner settings as session attributes for the banner JSP: title, first back link,
    // a breadcrumb for the second back link, timeout and logoff URLs, and the timeout in seconds.
    List labels = backLabels;
    List descs = backDescrs;
    List links = backUrls;
    // With a null user context this still fills the request or session theme that the banner JSP
    // reads.
    getTheme(null);
    // Construct title
    if (title != null)
      session.setAttribute("Banner_Title", title);
    // Find back links
    String backlink = null;
    // Back links are used only when at least one URL exists; missing label or description lists
    // leave their breadcrumb parts as empty strings.
    if (links != null && links.size() > 0) {
      String bclabel = "";
      String bcdesc = "";
      String bclink = "";
      if (labels != null) {
        // Index 0 of each list feeds the plain back link.
        session.setAttribute("Banner_BackLinkLabel", (String)labels.get(0));
        if (labels.size() > 1)
          bclabel = (String)labels.get(1);
      }
      if (descs != null) {
        session.setAttribute("Banner_BackLinkDescription", (String)descs.get(0));
        if (descs.size() > 1)
          bcdesc = (String)descs.get(1);
      }
      // Exceptions here are swallowed, leaving whichever attributes were already set.
      try {
        if (links != null) {
          backlink = (String)links.get(0);
          session.setAttribute("Banner_BackLinkURL", backlink);
          if (links.size() > 1)
            bclink = (String)links.get(1);
        }
        // A breadcrumb is built only when a second URL exists: links [a, b] give
        // Banner_BackLinkURL a and a breadcrumb that clears the frame to b.
        if (!bclink.equals("")) {
          String backlink1 = bclink;
          // The URL is escaped for JavaScript first and then for HTML, because the browser decodes
          // the attribute's entities before running the script.
          session.setAttribute("Banner_BreadCrumb2", "<a href=\"javascript: clearFrame('"+htmlEncode(jsStringEncode(backlink1))+"')\"  title=\""+htmlEncode(bcdesc)+"\">"+htmlEncode(bclabel)+"</a>");
        }
      }
      catch (Exception e) {
      }
    }
    // Timeout URL
    String url = request.getRequestURL().toString();
    int end = url.indexOf(request.getContextPath());
    if (end > 0)
      url = url.substring(0, end);
    url = url+"/SASLogon/TimedOut.do?_locale="+locale;
    // The application name is added only when the servlet has one configured.
    if (StoredProcessServlet.SP_ApplicationName != null)
      url += "&_sasapp="+StoredProcessServlet.SP_ApplicationName;
    session.setAttribute("Banner_TimeoutURL", url);
    session.setAttribute("Banner_LogoffURL", getURI()+"?_action=logoff");
    // -- Get the session expiration (timeout) interval, allowing 1 second for page to build
    int seconds = session.getMaxInactiveInterval()-1;
    // One second less than the session's maximum inactive interval, so 1800 gives "1799"; a
    // negative interval, meaning no timeout, stays negative.
    session.setAttribute("Banner_Timeout", String.valueOf(seconds));
  }

  //----------------------------------------------------------
  // Display a SASLogon Banner using a JSP forward.
  // Assumes Banner JSP exists in /jsp directory of web application
  //----------------------------------------------------------
  void getBannerJSP(UserContextInterface userContext, String title) {
    // The JSP include is used only before any text output, while headers can still be set; once
    // text exists, the theme styles, context menu flag and component setup are written directly
    // and the head is closed.
    if (outText == null) {
      try {
        response.setContentType("text/html; charset="+outputEncoding);
        response.setHeader("Cache-Control", "no-cache, no-store");
        getTheme(userContext);
        setupBanner(title);
        // The include renders the banner's top matter into the response; getWriter then supplies
        // the writer for all later text so it follows the banner.
        RequestDispatcher dispatcher = request.getRequestDispatcher("/jsp/banner.jsp?_top_matter=true");
        dispatcher.include(request, response);
        outText = response.getWriter();
      }
      catch (Exception e) {
        // Failures are printed and the writer may stay null, so later writes open it the usual
        // way.
        e.printStackTrace();
      }
    }
    else {
      writeln(getStyle(userContext));
      enableRMB();
      Components.init(outText, this.request);
      writeln("</head><body>");
    }
  }

  // Get Styles
  String getStyle(UserContextInterface userContext) {

    // Get SAS Theme or write normal HTML if not found
    String css = "";
    // Returns link tags only for the theme's screen stylesheets whose URL contains one of the
    // three name fragments tested; with no theme it returns the empty string, never null.
    getTheme(userContext);
    if (theme != null) {
      // Stylesheets are chosen for the client's browser type as reported by the request.
      BrowserType browserType = ClientHelper.getBrowserType(request);
      Collection coll = theme.getStyleSheets(MediaType.SCREEN, browserType.getKey());
      Iterator it = coll.iterator();
      while (it.hasNext()) {
        String style = (String)it.next();
        if (style.indexOf("sasComponents") >= 0 || style.indexOf("sasStyle") >= 0 || style.indexOf("custom") >= 0)
          css += "<link type=\"text/css\" href=\""+style+"\" rel=\"stylesheet\" />\n";
      }
    }
    return css;
  }

  //----------------------------------------------------------
  // Enable Right Mouse Button special menu
  //----------------------------------------------------------
  void enableRMB() {
    // The CDATA markers inside script comments keep the page well-formed XHTML while the browser
    // still runs the assignment.
    writeln("<script type=\"text/javascript\">/*<![CDATA[*/\n  var enableContextMenu = true;\n/*]]>*/</script>\n");
  }

  //----------------------------------------------------------
  // Call appropriate JSP for response
  //----------------------------------------------------------
  boolean responseJSP(UserContextInterface userContext, String name, Execution2Interface spExecution, StoredProcess2Interface storedProcess) {
    RequestDispatcher rd;
    try {
      String url = name;
      // A name "results" becomes "results.jsp"; a name that already ends with .jsp is left alone.
      if (!url.endsWith(".jsp"))
        url += ".jsp";
      // Check if JSP exists. If not, revert to direct output
      if (servConfig.getServletContext().getResource(url) == null)
        return false;
      else if (outText != null) {
        // The JSP exists but text already went out, so a forward is impossible; a debug line names
        // the JSP and false tells the caller to keep writing directly.
        printDebug(Message.format(Misc.getMessage("Debug.JSP.txt", locale), htmlEncode(url)));
        return false;
      }
      else {
        // The servlet URI is put on both request and session for the JSP to read.
        request.setAttribute("SASStoredProcessURI", getURI());
        session.setAttribute("SASStoredProcessURI", getURI());
        getTheme(userContext);
        // The JSP is reached with _action=prejsp in its query string.
        url += "?_action=prejsp";
        rd = request.getRequestDispatcher(url);
        if (rd != null && outText == null) {
          // wrapup(0) runs before the forward: it flushes and, when not included, closes any raw
          // stream, destroys the execution objects and keeps the session. true is returned only
          // after a successful forward; any exception yields false.
          wrapup(0L, spExecution, storedProcess);
          rd.forward(request, response);
          return true;
        }
      }
    }
    catch (Exception ignore) {
    }
    return false;
  }

  //----------------------------------------------------------
  // User logoff action
  //----------------------------------------------------------
  void logoff(UserContextInterface userContext, Execution2Interface spExecution, StoredProcess2Interface storedProcess, boolean trace) {
    RequestDispatcher rd;
    // Target is the Logoff servlet path with the current locale and, when configured, the
    // application name: locale en_US gives "/Logoff?_locale=en_US".
    String url = "/Logoff?_locale="+locale;
    if (StoredProcessServlet.SP_ApplicationName != null)
      url += "&_sasapp="+StoredProcessServlet.SP_ApplicationName;
    // Output has already begun, so no forward is possible: a debug line shows the target, the
    // session is purged, and wrapup with the logoff bit invalidates it.
    if (outText != null) {
      printDebug(Message.format(Misc.getMessage("Debug.Forward.txt", locale), htmlEncode(url)));
      Misc.purgeSession(session);
      wrapup(0x200000L, spExecution, storedProcess);
    }
    else {
      try {
        rd = request.getRequestDispatcher(url);
        // A null dispatcher returns at once and leaves the session untouched.
        if (rd == null)
          return;
        // The session is purged before the forward hands control to the logoff page.
        Misc.purgeSession(session);
        rd.forward(request, response);
      }
      catch (Exception e) {
        // A failed forward renders error page code -101, adds a trace when tracing or on a
        // NullPointerException, closes the page when not included, then purges and invalidates as
        // in the branch above.
        httpError(userContext, Misc.getMessage("SPError.txt", locale), Message.format(Misc.getMessage("LogoffError.txt", locale), getError(e)), -101, null);
        if (trace || e instanceof NullPointerException)
          printTrace(e);
        if (!included)
          writeln("</body></html>");
        Misc.purgeSession(session);
        wrapup(0x200000L, spExecution, storedProcess);
      }
    }
  }

  /**
   * Writes the session timeout script into the page, built from the same timeout URL and seconds
   * rule as setupBanner; any failure writes nothing.
   */
  void setTimeout() {
    try {
      int seconds = session.getMaxInactiveInterval()-1;
      String url = request.getRequestURL().toString();
      int end = url.indexOf(request.getContextPath());
      if (end > 0)
        url = url.substring(0, end);
      url = url+"/SASLogon/TimedOut.do?_locale="+locale;
      if (StoredProcessServlet.SP_ApplicationName != null)
        url += "&_sasapp="+StoredProcessServlet.SP_ApplicationName;

      String script = BaseUtil.getTimeoutScript(request, url, seconds, null, false, false, true, true).toString();
      if (script != null)
        writeln(script);
    }
    catch (Exception e) {
    }
  }

  //----------------------------------------------------------
  // Get the user's password from the user context
  //----------------------------------------------------------
  String getPassword() {
    // Reads the credential of the identity for the current domain field from the remote user
    // context stored in the session; returns null when either is missing or on any exception.
    try {
      UserContextInterface remoteUserContext = (UserContextInterface)session.getAttribute("sasRemote.UserContext_s");
      if (remoteUserContext == null)
        return null;
      UserIdentityInterface uif = remoteUserContext.getIdentityByDomain(domain);
      if (uif == null)
        return null;
      return (String)uif.getCredential();
    }
    catch (Exception e) {
      return null;
    }
  }

  //----------------------------------------------------------
  // Display XML results of environment
  //----------------------------------------------------------
  void EnvironXML(Properties preset, UserContextInterface userContext) {
    // Initialize writer
    if (outText == null)
      setXMLContent();

    writeln("<environment>");
    // Init parameters come from a sorted map in the session, so they are listed in key order.
    TreeMap initParams = (TreeMap)session.getAttribute("sp_initParams");
    if (initParams != null && initParams.size() > 0) {
      Iterator it = initParams.keySet().iterator();
      String key = null;
      String val;
      String lower;
      while (it.hasNext()) {
        key = it.next().toString();
        val = (String)initParams.get(key);
        lower = key.toLowerCase();
        // Values are masked when the key contains "password" or starts with "_nolog_", ignoring
        // letter case, except for the allowencodedpassword key itself; a key LDAPPassword shows
        // XXXXXX.
        if ((lower.indexOf("password") >= 0 || lower.startsWith("_nolog_")) && !(lower.equals("allowencodedpassword")))
          val="XXXXXX";
        // Keys are written as they are while values go through htmlEncode; a null value prints the
        // word null.
        writeln("<param name=\""+key+"\" value=\""+htmlEncode(val)+"\" />");
      }
    }

    // List all the request values seen by the servlet
    writeln("<param name=\"servlet.auth.type\" value=\""+request.getAuthType()+"\" />");
    // The request values use the same servlet.* names that expandSymbol resolves; some go through
    // htmlEncode and others are written raw.
    writeln("<param name=\"servlet.character.encoding\" value=\""+request.getCharacterEncoding()+"\" />");
    writeln("<param name=\"servlet.content.length\" value=\""+request.getContentLength()+"\" />");
    writeln("<param name=\"servlet.content.type\" value=\""+request.getContentType()+"\" />");
    writeln("<param name=\"servlet.context.path\" value=\""+htmlEncode(request.getContextPath())+"\" />");
    writeln("<param name=\"servlet.cookies\" value=\""+htmlEncode(request.getHeader("Cookie"))+"\" />");
    writeln("<param name=\"servlet.default.locale\" value=\""+Locale.getDefault()+"\" />");
    writeln("<param name=\"servlet.docroot\" value=\""+htmlEncode(servConfig.getServletContext().getRealPath("/"))+"\" />");

    // Include attributes are listed only in include mode, where the container sets them.
    if (included) {
      writeln("<param name=\"servlet.include.request.uri\" value=\""+htmlEncode((String)request.getAttribute("javax.servlet.include.request_uri"))+"\" />");
      writeln("<param name=\"servlet.include.context.path\" value=\""+htmlEncode((String)request.getAttribute("javax.servlet.include.context_path"))+"\" />");
      writeln("<param name=\"servlet.include.path\" value=\""+htmlEncode((String)request.getAttribute("javax.servlet.include.servlet_path"))+"\" />");
      writeln("<param name=\"servlet.include.path.info\" value=\""+htmlEncode((String)request.getAttribute("javax.servlet.include.path_info"))+"\" />");
      writeln("<param name=\"servlet.include.query.string\" value=\""+htmlEncode((String)request.getAttribute("javax.servlet.include.query_string"))+"\" />");
    }

    writeln("<param name=\"servlet.jsessionid\" value=\""+session.getId()+"\" />");
    writeln("<param name=\"servlet.load.date\" value=\""+StoredProcessServlet.SP_LoadDate.toString()+"\" />");
    // getLocale also updates the locale field and the Banner_Locale session attribute as it
    // reports the value.
    writeln("<param name=\"servlet.locale\" value=\""+getLocale(userContext)+"\" />");
    writeln("<param name=\"servlet.method\" value=\""+request.getMethod()+"\" />");
    writeln("<param name=\"servlet.name\" value=\""+servConfig.getServletName()+"\" />");
    writeln("<param name=\"servlet.path\" value=\""+htmlEncode(request.getServletPath())+"\" />");
    writeln("<param name=\"servlet.path.info\" value=\""+htmlEncode(request.getPathInfo())+"\" />");
    writeln("<param name=\"servlet.path.translated\" value=\""+htmlEncode(request.getPathTranslated())+"\" />");
    writeln("<param name=\"servlet.saspfs_sessionid\" value=\""+((bipSessionKey != null) ? htmlEncode(bipSessionKey) : "null")+"\" />");
    writeln("<param name=\"servlet.principal\" value=\""+htmlEncode((request.getUserPrincipal() == null) ? "null" : request.getUserPrincipal().getName())+"\" />");
    writeln("<param name=\"servlet.protocol\" value=\""+request.getProtocol()+"\" />");
    writeln("<param name=\"servlet.query.string\" value=\""+htmlEncode(request.getQueryString())+"\" />");
    writeln("<param name=\"servlet.remote.addr\" value=\""+request.getRemoteAddr()+"\" />");
    writeln("<param name=\"servlet.remote.host\" value=\""+request.getRemoteHost()+"\" />");
    writeln("<param name=\"servlet.remote.user\" value=\""+htmlEncode(request.getRemoteUser())+"\" />");
    writeln("<param name=\"servlet.request.inputencoding\" value=\""+request.getCharacterEncoding()+"\" />");
    writeln("<param name=\"servlet.request.locale\" value=\""+request.getLocale()+"\" />");
    writeln("<param name=\"servlet.request.uri\" value=\""+htmlEncode(request.getRequestURI())+"\" />");
    writeln("<param name=\"servlet.request.url\" value=\""+((request.getRequestURL() != null) ?
        htmlEncode(request.getRequestURL().toString()) : "null")+"\" />");
    writeln("<param name=\"servlet.response.outputencoding\" value=\""+response.getCharacterEncoding()+"\" />");
    writeln("<param name=\"servlet.root\" value=\""+htmlEncode(servConfig.getServletContext().getRealPath(""))+"\" />");
    writeln("<param name=\"servlet.scheme\" value=\""+request.getScheme()+"\" />");
    writeln("<param name=\"servlet.secure\" value=\""+request.isSecure()+"\" />");
    writeln("<param name=\"servlet.server.name\" value=\""+htmlEncode(request.getServerName())+"\" />");
    writeln("<param name=\"servlet.server.port\" value=\""+request.getServerPort()+"\" />");
    writeln("<param name=\"servlet.server.software\" value=\""+servConfig.getServletContext().getServerInfo()+"\" />");
    writeln("<param name=\"servlet.uri\" value=\""+htmlEncode(getURI())+"\" />");
    writeln("<param name=\"servlet.user.name\" value=\""+htmlEncode((String)session.getAttribute("sp_username"))+"\" />");
    // Reports only whether a password exists, never its value.
    writeln("<param name=\"servlet.user.password:\" value=\""+((getPassword() != null) ? "XXXXXX" : "null")+"\" />");
    writeln("<param name=\"servlet.version\" value=\"Version 9.4 (Build 520)\" />");

    // List all the other system values
    try {
      // System properties are copied into a TreeMap so they print sorted by name.
      Map sysTree = new TreeMap();
      String next;
      String value;
      Properties sysProp = System.getProperties();
      Enumeration sysParams = sysProp.propertyNames();
      while (sysParams.hasMoreElements()) {
        next = (String)sysParams.nextElement();
        value = sysProp.getProperty(next);
        sysTree.put(next, value);
      }
      Iterator it = sysTree.keySet().iterator();
      String key = null;
      while (it.hasNext()) {
        key = it.next().toString();
        value = (String)sysTree.get(key);
        writeln("<param name=\""+key+"\" value=\""+htmlEncode(value)+"\" />");
      }
    }
    catch (Exception e) {
    }
    writeln("</environment>");
    // No closing flush of streams beyond this; the XML writer stays open for the caller.
    flush();
  }

  //----------------------------------------------------------
  // Display servlet environment
  //----------------------------------------------------------
  void displayEnviron(Properties preset, UserContextInterface userContext) {
    String next;

    // Opens the HTML writer with an "Environment" preamble when nothing was written yet.
    if (outText == null)
      setTextContent("Environment");
    writeln("<h2>Stored Process Web Application Version 9.4 (Build 520)</h2>");
    TreeMap initParams = (TreeMap)session.getAttribute("sp_initParams");
    if (initParams != null && initParams.size() > 0) {
      // List all init parameters used by this web application
      writeln("Init Parameters: <pre>");
      Iterator it = initParams.keySet().iterator();
      String key = null;
      String val;
      String lower;
      while (it.hasNext()) {
        key = it.next().toString();
        val = (String)initParams.get(key);
        lower = key.toLowerCase();
        // Same masking rule as the XML listing, including the allowencodedpassword exception.
        if ((lower.indexOf("password") >= 0 || lower.startsWith("_nolog_")) && !(lower.equals("allowencodedpassword")))
          val="XXXXXX";
        writeln(key+" = "+htmlEncode(val));
      }
      writeln("</pre>");
    }

    // List all the parameters received by the servlet
    Enumeration params = request.getParameterNames();
    // Input parameter masking has no allowencodedpassword exception and covers every value of a
    // multi-valued parameter; values are joined by commas, so a=1&a=2 prints "a = 1,2".
    if (params.hasMoreElements()) {
      writeln("<br />Input Parameters:<pre>");
      while (params.hasMoreElements()) {
        String paramName = (String) params.nextElement();
        String lower = paramName.toLowerCase();
        String paramValues[] = request.getParameterValues(paramName);
        outText.print(htmlEncode(paramName)+" = ");
        for (int i = 0; i < paramValues.length; i++) {
          if (i > 0)
            outText.print(',');
          String val = paramValues[i];
          if (lower.indexOf("password") >= 0 || lower.startsWith("_nolog_"))
            val="XXXXXX";
          outText.print(htmlEncode(val));
        }
        writeln("");
      }
      writeln("</pre>");
    }

    params = preset.propertyNames();
    if (params.hasMoreElements()) {
      // List all preset configuration parameters
      writeln("<br />Config Parameters:<pre>");
      while (params.hasMoreElements()) {
        next = (String)params.nextElement();
        // Config key masking is case-sensitive and also hides keys containing _ldap_bindpw.
        boolean mask = next.startsWith("_nolog_") || next.indexOf("password") >= 0 || next.indexOf("_ldap_bindpw") >= 0;
        if (mask)
          writeln(next+" = XXXXXX");
        else
          writeln(next+" = "+htmlEncode(preset.getProperty(next)));
      }
      writeln("</pre>");
    }

    // List all the HTTP header parameters received by the servlet
    writeln("<br />HTTP Header:<pre>");
    // Header values are escaped, header names are not.
    Enumeration headers = request.getHeaderNames();
    while (headers.hasMoreElements())
    {
      String headerName = (String) headers.nextElement();
      String headerValue = request.getHeader(headerName);
      writeln(headerName + ": " + htmlEncode(headerValue));
    }
    writeln("</pre>");

    // List all the other request parameters received by the servlet
    writeln("Request Values:<pre>");
    writeln("servlet.auth.type: "+request.getAuthType());
    writeln("servlet.character.encoding: "+request.getCharacterEncoding());
    writeln("servlet.content.length: "+request.getContentLength());
    writeln("servlet.content.type: "+request.getContentType());
    writeln("servlet.context.path: "+htmlEncode(request.getContextPath()));
    writeln("servlet.cookies: "+htmlEncode(request.getHeader("Cookie")));
    writeln("servlet.default.locale: "+Locale.getDefault());
    writeln("servlet.docroot: "+htmlEncode(servConfig.getServletContext().getRealPath("/")));

    // Include attributes are listed only in include mode, matching the XML listing.
    if (included) {
      writeln("servlet.include.request.uri: "+htmlEncode((String)request.getAttribute("javax.servlet.include.request_uri")));
      writeln("servlet.include.context.path: "+htmlEncode((String)request.getAttribute("javax.servlet.include.context_path")));
      writeln("servlet.include.path: "+htmlEncode((String)request.getAttribute("javax.servlet.include.servlet_path")));
      writeln("servlet.include.path.info: "+htmlEncode((String)request.getAttribute("javax.servlet.include.path_info")));
      writeln("servlet.include.query.string: "+htmlEncode((String)request.getAttribute("javax.servlet.include.query_string")));
    }

    writeln("servlet.jsessionid: "+session.getId());
    writeln("servlet.load.date: "+StoredProcessServlet.SP_LoadDate.toString());
    writeln("servlet.locale: "+getLocale(userContext));
    writeln("servlet.method: "+request.getMethod());
    writeln("servlet.name: "+servConfig.getServletName());
    writeln("servlet.path: "+htmlEncode(request.getServletPath()));
    writeln("servlet.path.info: "+htmlEncode(request.getPathInfo()));
    writeln("servlet.path.translated: "+htmlEncode(request.getPathTranslated()));
    writeln("servlet.saspfs_sessionid: "+((bipSessionKey != null) ? htmlEncode(bipSessionKey) : "null"));
    writeln("servlet.principal: "+htmlEncode((request.getUserPrincipal() == null) ? "null" : request.getUserPrincipal().getName()));
    writeln("servlet.protocol: "+request.getProtocol());
    writeln("servlet.query.string: "+htmlEncode(request.getQueryString()));
    writeln("servlet.remote.addr: "+request.getRemoteAddr());
    writeln("servlet.remote.host: "+request.getRemoteHost());
    writeln("servlet.remote.user: "+htmlEncode(request.getRemoteUser()));
    writeln("servlet.request.inputencoding: "+request.getCharacterEncoding());
    writeln("servlet.request.locale: "+request.getLocale());
    writeln("servlet.request.uri: "+htmlEncode(request.getRequestURI()));
    writeln("servlet.request.url: "+((request.getRequestURL() != null) ? htmlEncode(request.getRequestURL().toString()) : "null"));
    writeln("servlet.response.outputencoding: "+response.getCharacterEncoding());
    writeln("servlet.root: "+htmlEncode(servConfig.getServletContext().getRealPath("")));
    writeln("servlet.scheme: "+request.getScheme());
    writeln("servlet.secure: "+request.isSecure());
    writeln("servlet.server.name: "+htmlEncode(request.getServerName()));
    writeln("servlet.server.port: "+request.getServerPort());
    writeln("servlet.server.software: "+servConfig.getServletContext().getServerInfo());
    writeln("servlet.uri: "+htmlEncode(getURI()));
    writeln("servlet.user.name: "+htmlEncode((String)session.getAttribute("sp_username")));
    writeln("servlet.user.password: "+((getPassword() != null) ? "XXXXXX" : "null"));
    writeln("servlet.version: Version 9.4 (Build 520)");
    writeln("</pre>");

    // List all the other system values
    writeln("<br />System Values:<pre>");
    try {
      Map sysTree = new TreeMap();
      String value;
      Properties sysProp = System.getProperties();
      Enumeration sysParams = sysProp.propertyNames();
      while (sysParams.hasMoreElements()) {
        next = (String)sysParams.nextElement();
        value = sysProp.getProperty(next);
        sysTree.put(next, value);
      }
      Iterator it = sysTree.keySet().iterator();
      String key = null;
      while (it.hasNext()) {
        key = it.next().toString();
        value = (String)sysTree.get(key);
        writeln(key+": "+htmlEncode(value));
      }
    }
    catch (Exception e) {
    }
    writeln("</pre>");
    // The page is closed only when not included, since the including page owns its closing tags.
    if (!included)
      writeln("</body></html>");

    flush();
  }

  //----------------------------------------------------------
  // Expand symbolic parameter/attribute name
  //----------------------------------------------------------
  String expandSymbol(String symbol, UserContextInterface userContext) {
    // Resolves names starting with "servlet." against the request, session and servlet context,
    // the same names displayEnviron lists; any other name, or a servlet name with no match, falls
    // back to a Java system property and then null.
    if (symbol == null)
      return null;

    // The prefix is eight characters, so "servlet.locale" gives pname "locale"; the bare
    // "servlet." is too short and goes straight to the system property lookup.
    if (symbol.length() > 8 && symbol.substring(0,8).equals("servlet.")) {
      String pname = symbol.substring(8).trim();
      // Request object values
      if (pname.equals("auth.type"))
        return request.getAuthType();
      if (pname.equals("character.encoding"))
        return request.getCharacterEncoding();
      if (pname.equals("content.length"))
        return Integer.toString(request.getContentLength());
      if (pname.equals("content.type"))
        return request.getContentType();
      if (pname.equals("context.path"))
        return request.getContextPath();
      if (pname.equals("cookies"))
        return request.getHeader("Cookie");
      if (pname.equals("default.locale"))
        return Locale.getDefault().toString();
      if (pname.equals("docroot"))
        return servConfig.getServletContext().getRealPath("/");
      // Index 15 is the length of "servlet.header.", so "servlet.header.Accept" looks up the
      // Accept header; the name is cut from the untrimmed symbol.
      if (pname.startsWith("header.") && symbol.length() > 15)
        return request.getHeader(symbol.substring(15));
      // Rebuilds a header block: the protocol line, then one "name: value" line per header, each
      // ended by CRLF.
      if (pname.equals("header")) {
        StringBuffer sb;
        Enumeration headers = request.getHeaderNames();
        sb = new StringBuffer(request.getProtocol()+"\r\n");
        String headerName = null;
        while (headers.hasMoreElements()) {
          headerName = (String) headers.nextElement();
          sb.append(headerName);
          sb.append(": ");
          sb.append(request.getHeader(headerName));
          sb.append("\r\n");
        }
        return sb.toString();
      }
      if (pname.equals("include.request.uri"))
        return (String)request.getAttribute("javax.servlet.include.request_uri");
      if (pname.equals("include.context.path"))
        return (String)request.getAttribute("javax.servlet.include.context_path");
      if (pname.equals("include.path"))
        return (String)request.getAttribute("javax.servlet.include.servlet_path");
      if (pname.equals("include.path.info"))
        return (String)request.getAttribute("javax.servlet.include.path_info");
      if (pname.equals("include.query.string"))
        return (String)request.getAttribute("javax.servlet.include.query_string");
      if (pname.equals("jsessionid"))
        return session.getId();
      if (pname.equals("load.date"))
        return StoredProcessServlet.SP_LoadDate.toString();
      if (pname.equals("locale"))
        return getLocale(userContext).toString();
      if (pname.equals("method"))
        return request.getMethod();
      if (pname.equals("name"))
        return servConfig.getServletName();
      if (pname.equals("path"))
        return request.getServletPath();
      if (pname.equals("path.info"))
        return request.getPathInfo();
      if (pname.equals("path.translated"))
        return request.getPathTranslated();
      if (pname.equals("saspfs_sessionid"))
        return bipSessionKey;
      if (pname.equals("principal"))
        return (request.getUserPrincipal() == null) ? null : request.getUserPrincipal().getName();
      if (pname.equals("protocol"))
        return request.getProtocol();
      if (pname.equals("query.string"))
        return request.getQueryString();
      if (pname.equals("remote.addr"))
        return request.getRemoteAddr();
      if (pname.equals("remote.host"))
        return request.getRemoteHost();
      if (pname.equals("remote.user"))
        return request.getRemoteUser();
      if (pname.equals("request.inputencoding"))
        return request.getCharacterEncoding();
      if (pname.equals("request.locale"))
        return request.getLocale().toString();
      if (pname.equals("request.uri"))
        return request.getRequestURI();
      if (pname.equals("request.url"))
        return request.getRequestURL().toString();
      if (pname.equals("response.outputencoding"))
        return response.getCharacterEncoding();
      if (pname.equals("root"))
        return servConfig.getServletContext().getRealPath("");
      if (pname.equals("scheme"))
        return request.getScheme();
      if (pname.equals("secure"))
        return request.isSecure() ? "true" : "false";
      if (pname.equals("server.name"))
        return request.getServerName();
      if (pname.equals("server.port"))
        return Integer.toString(request.getServerPort());
      if (pname.equals("server.software"))
        return servConfig.getServletContext().getServerInfo();
      if (pname.equals("uri"))
        return getURI();
      // user.name returns the session user only when one is set; otherwise it continues to the
      // version test and the system property lookup and may end as null.
      if (pname.equals("user.name") && session != null) {
        if ((String)session.getAttribute("sp_username") != null)
          return (String)session.getAttribute("sp_username");
      }
      else if (pname.equals("user.password"))
        return getPassword();
      if (pname.equals("version"))
        return "Version 9.4 (Build 520)";
    }
    
    // If attribute is Java System property
    String temp;
    // Non-servlet names land here: "java.version" returns that system property.
    if ((temp = System.getProperty(symbol)) != null)
      return temp;

    return null;
  }

  //----------------------------------------------------------
  // Dump binary data as hex to text area
  //----------------------------------------------------------
  void dump(byte[] buffer, int blen) {
    // Writes a classic hex dump, 16 bytes per line, with a hex column and a text column framed by
    // asterisks.
    final char[] HEX = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
    if (outText == null)
      setTextContent("SASStoredProcess");
    int index = 0;
    while (index < blen) {
      // The column comes from the running count, so successive calls continue a partial line: with
      // count 20 the next byte lands in column 4 of the second line.
      int offset = count % BYTESPERLINE;
      int c = (int)buffer[index] & 0xff;
      // At a line start both buffers are blanked and the hex offset is printed zero-padded to ten
      // digits: count 32 prints "0000000020".
      if (offset == 0) {
        Arrays.fill(dumpBuffer, ' ');
        Arrays.fill(textBuffer, ' ');
        String hnum = Integer.toHexString(count);
        String pad = "0000000000";
        outText.print(pad.substring(0,10-hnum.length())+hnum+"  ");
      }
      // Each byte fills two of its three hex slots: in column 4, byte 0x4A sets dumpBuffer[12] to
      // '4' and dumpBuffer[13] to 'A', and slot 14 stays a space.
      dumpBuffer[offset*3] = HEX[c>>4];
      dumpBuffer[offset*3 + 1] = HEX[c&0xf];
      // Control characters show as a dot; other values 0 to 255 print as the matching Latin-1
      // character.
      if (Character.isISOControl((char)c))
        textBuffer[offset] = '.';
      else
        textBuffer[offset] = (char)c;
      // A full line prints the hex column, then the text column between asterisks with angle
      // brackets escaped for HTML.
      if (offset == BYTESPERLINE-1) {
        outText.print(new String(dumpBuffer)+"*");
        for (int i = 0; i <= offset; i++) {
          if (textBuffer[i] == '<')
            outText.print("&lt;");
          else if (textBuffer[i] == '>')
            outText.print("&gt;");
          else
            outText.print(textBuffer[i]);
        }
        writeln("*");
      }
      index++;
      count++;
    }
    outText.flush();
  }

  // Finish dump
  void endDump() {
    // Prints the trailing partial line; the hex buffer keeps blanks in unused slots so the text
    // column stays aligned. After 20 bytes, 4 text characters are printed. It needs the writer
    // that dump opened, and resetting count lets the next dump start at offset 0.
    if (count % BYTESPERLINE != 0) {
      outText.print(new String(dumpBuffer)+"*");
      for (int i = 0; i < count % BYTESPERLINE; i++) {
        if (textBuffer[i] == '<')
          outText.print("&lt;");
        else if (textBuffer[i] == '>')
          outText.print("&gt;");
        else
          outText.print(textBuffer[i]);
      }
      writeln("*");
    }
    count = 0;
    outText.flush();
  }

  //----------------------------------------------------------
  // Display SAS Log
  //----------------------------------------------------------
  void displayLog(String log, boolean button) {
    if (this.outText == null)
      setTextContent("SAS Log");
    // With a button, the log sits in a hidden div that an inline script toggles, swapping the
    // button label between the localized show and hide texts; without one, a non-null log is
    // printed openly after a rule, and a null log writes nothing.
    if (button) {
      writeln("<script type=\"text/javascript\">/*<![CDATA[*/");
      writeln("function SAS_toggleLog() {");
      writeln("  var button, content, SASLogDisplay;");
      writeln("  button        = document.getElementById(\"SASLogbutton\");");
      writeln("  content       = document.getElementById(\"SASLog\");");
      writeln("  SASLogDisplay = content.style.display;");
      writeln("  if (SASLogDisplay == \"none\") {");
      writeln("    content.style.display = \"inline\";");
      writeln("    button.value=\""+Misc.getMessage("HideLog.txt", locale)+"\";");
      writeln("  }");
      writeln("  else {");
      writeln("    content.style.display = \"none\";");
      writeln("    button.value=\""+Misc.getMessage("ShowLog.txt", locale)+"\";");
      writeln("  }");
      writeln("}");
      writeln("/*]]>*/</script>");
      writeln("<form>");
      writeln("  <input id=\"SASLogbutton\" class=\"button\" type=\"button\" onclick=\"SAS_toggleLog();\" value=\""+Misc.getMessage("ShowLog.txt", locale)+"\" />");
      writeln("</form>");
      writeln("<div id=\"SASLog\" style=\"display:none; text-align:left;\">");
      if (log != null) {
        // A null log still gets the toggle button and an empty div.
        writeln(Misc.getMessage("Log.txt", locale));
        writeln(log);
      }
      writeln("</div><!-- SASLOG -->");
    }
    else if (log != null) {
      writeln("</u><div style=\"text-align:left\">");
      writeln("<hr />" + Misc.getMessage("Log.txt", locale));
      writeln(log);
      writeln("</div>");
    }
    // Flushes but leaves the page open for the caller.
    flush();
  }

  //----------------------------------------------------------
  // Display Stored Process Metadata
  //----------------------------------------------------------
  void displaySP(MetadataInterface metadata, int type) throws RemoteException {
    if (metadata != null) {
      StoredProcess2Interface storedProcess = null;
      StoredProcessInterface spmetadata = null;

      // Type 1 treats the metadata as a stored process and builds a service object to read its
      // source directory and file; type 2 treats it as a report and prints its saved-output limit;
      // other types print only name and description.
      if (type == 1) { // Stored Process
        try {
          spmetadata = (StoredProcessInterface) metadata;
          StoredProcessOptions spOptions = new StoredProcessOptions();
          storedProcess = (StoredProcess2Interface) spmetadata.newServiceObject(spOptions);
        }
        catch (Exception ignore) {
        }
      }

      // Display the target name and metadata
      writeln("<pre>");
      if (metadata.getName() != null)
        writeln(Message.format(Misc.getMessage("Debug.Name.txt", locale), htmlEncode(metadata.getName())));
      if (type == 1) {
        if (storedProcess.getDirectory() != null)
          writeln(Message.format(Misc.getMessage("Debug.Directory.txt", locale), htmlEncode(storedProcess.getDirectory())));
        if (storedProcess.getFileName() != null)
          writeln(Message.format(Misc.getMessage("Debug.FileName.txt", locale), htmlEncode(storedProcess.getFileName())));
      }
      else if (type == 2) { // Stored process report
        try {
          StoredProcessReportInterface spr = (StoredProcessReportInterface) metadata;
          // The limit is boxed so Message.format can place it in the localized text; a failed cast
          // skips the line.
          writeln(Message.format(Misc.getMessage("Debug.Versions.txt", locale), Integer.valueOf(spr.getMaximumSavedOutput())));
        }
        catch (Exception ignore) {
        }
      }
      if (metadata.getDescription() != null)
        writeln(Message.format(Misc.getMessage("Debug.Description.txt", locale), htmlEncode(metadata.getDescription())));
      writeln("</pre>");
      flush();
    }
  }

  //----------------------------------------------------------
  // Display list of available stored processes
  //----------------------------------------------------------
  void displayList(UserContextInterface userContext, String program) {
    String desc;
    String dir;
    String date;
    String file;
    String name;
    String path;
    String servType;
    int num = 0;
    // Debug bit 0x800 turns on stack traces when the search fails.
    boolean trace = (debug & 0x800) != 0;
    StoredProcess2Interface storedProcess = null;
    StoredProcessInterface metadata = null;
    Object o;

    // Initialize writer
    if (outText == null)
      setTextContent("SASStoredProcess");

    writeln("<h2>" + Misc.getMessage("List.txt", locale) + "</h2>");
    try {
      // Searches the user's authentication server with a stored process filter; the flags and
      // template are passed to the metadata query as given.
      ServerInterface infoServer = userContext.getAuthServer();
      // Define the contents of the OMRTEMPLATE
      String template = "<Templates><ClassifierMap><Trees/></ClassifierMap><Tree><ParentTree/></Tree></Templates>";
      // Specify the metadata search parameters
      FilterInterface filter = new StoredProcessFilter();
      filter.setOMRFlags(8192);
      filter.setOMRTemplate(template);
      // Issue the metadata search
      Iterator it = infoServer.search(filter).iterator();
      while (it.hasNext()) {
        o = it.next();
        // Reset for each result so a failed item never reuses the previous item's service object.
        storedProcess = null;
        // Check if the target is a Stored Process
        if (o instanceof StoredProcessInterface) {
          metadata = (StoredProcessInterface) o;
          try {
            // Get stored process context
            storedProcess = (StoredProcess2Interface) metadata.newServiceObject();
            if (storedProcess != null) {
              // num counts only items whose service object was created, and decides whether the
              // none-found note appears.
              num++;
              // Write out name, path and description
              writeln("<br /><br /><table border=\"0\" cellpadding=\"1\">");
              writeln("<thead valign=top><b>"+htmlEncode(storedProcess.getName())+"</b>");
              writeln("<tr><th align=left>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
              PathUrl url = metadata.getPathUrl();
              if (url != null) {
                path = Misc.trimPath(url.toString());
                writeln("<tr><td><td align=left>"+Misc.getMessage("MetadataPath.txt", locale)+"<td align=left>"+htmlEncode(path));
              }

              if ((dir = storedProcess.getDirectory()) != null) {
                writeln("<tr><td><td align=left>"+Misc.getMessage("Directory.txt", locale)+"<td align=left>"+htmlEncode(dir));
              }
              if ((file = storedProcess.getFileName()) != null) {
                writeln("<tr><td><td align=left>"+Misc.getMessage("FileName.txt", locale)+"<td align=left>"+htmlEncode(file));
              }
              // Server type 2 is labeled Workspace Server and every other value Stored Process
              // Server.
              if (storedProcess.getServerType() == 2)
                servType = "Workspace Server";
              else
                servType = "Stored Process Server";
              writeln("<tr><td><td align=left>"+Misc.getMessage("ServerType.txt", locale)+"<td align=left>"+servType);
              if (metadata!=null) {
                date = metadata.getCreateDate().toString();
                writeln("<tr><td><td align=left>"+Misc.getMessage("CreateDate.txt", locale)+"<td align=left>"+date);
              }
              if ((desc = storedProcess.getDescription()) != null)
                writeln("<tr><td><td align=left>"+Misc.getMessage("Description.txt", locale)+"<td align=left>"+htmlEncode(desc));
            }
          }
          catch (ClassCastException e) {
            // A ClassCastException reports the item's name with a blank reason; any other error
            // adds the root-cause message from getError.
            name = (metadata != null) ? metadata.getName() : " ";
            writeln(Message.format(Misc.getMessage("Metadata.txt", locale), name, " "));
          }
          catch (Exception e) {
            name = (metadata != null) ? metadata.getName() : " ";
            writeln(Message.format(Misc.getMessage("Metadata.txt", locale), name, getError(e)));
          }
        }
        // A closing table tag is written for every search result, skipped or failed ones included,
        // and output is flushed per item so the list reaches the client as it grows.
        writeln("</table>");
        flush();
      }
    }
    catch (Exception e) {
      // A failed search shows error page code -102 naming the program, closes page and output when
      // not included, and returns before the none-found note.
      httpError(userContext, Misc.getMessage("SPError.txt", locale), Message.format(Misc.getMessage("NotFound.txt", locale), program != null ? program : " ", getError(e)), -102, null);
      if (trace)
        printTrace(e);
      if (!included)
        writeln("</body></html>");
      if (!included)
        close();
      return;
    }
    // If no Stored Processes found, say so.
    if (num == 0)
      writeln("<br />"+Misc.getMessage("NoneFound.txt", locale));
    // The page is closed only when not included.
    if (!included)
      writeln("</body></html>");
    flush();
  }


  // Display result package
  void displayPackage(ResultPackageInterface resultPackage, SessionContextInterface sessionContext) throws ServletException, IOException {
    // Debug bit 0x800 adds a debug line before the package is handed to the viewer.
    boolean trace = (debug & 0x800) != 0;
    if (trace)
      printDebug(Misc.getMessage("Debug.ResultPackage.txt", locale));
    // The package is stored in the session under its own entity key, and the viewer URL carries
    // that key URL-encoded as UTF-8, so a key "a b" travels as "a+b".
    String entityKey = resultPackage.getEntityKey();
    String encodedEntityKey = URLEncoder.encode(entityKey, "UTF-8");
    session.setAttribute(entityKey, resultPackage);
    // Storing the session context here also makes wrapup skip purging the session.
    session.setAttribute("com.ralnoro.services.session.SessionContextInterface", sessionContext);
    String viewer = "/packageviewer?saspfs_request_entitykey="+encodedEntityKey;
    sessionContext.setAttribute("com.ralnoro.bip.locale",locale);
    // The dispatcher comes from the servlet context, so the viewer path is resolved from the web
    // application root.
    RequestDispatcher rd = StoredProcessServlet.SP_ServletConfig.getServletContext().getRequestDispatcher(viewer);
    // Debug bit 0x80 suppresses the forward entirely; otherwise it forwards while nothing has been
    // written, or prints the viewer URL as a debug line once output has begun.
    if ((debug & 0x80) == 0) {
      if (outText == null)
        rd.forward(request, response);
      else
        printDebug(Message.format(Misc.getMessage("Debug.Viewer.txt", locale), viewer));
    }
  }
}
