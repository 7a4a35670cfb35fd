package com.ralnoro.servlet.tbeans.webmddbview;

import com.ralnoro.idesupport.ExperimentalInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

/**
 * WebMDDBView displays multidimensional information in a web browser as an
 * expandable outline.  This version of the WebMDDBView can only work with MDDB
 * files produced from SAS.
 *
 * <p>
 * To use the WebMDDBView service, you must first set the FileName property.  You can
 * use the setFileName() helper methods if you want the path conversion taken care of
 * for you.  Otherwise you can specify the filename manually by calling the regular
 * setFileName() method.
 *
 * <p>
 * After the filename is set, the WebMDDBView can display data from the file on the
 * output writer.  Call the write(PrintWriter writer) method to display the outline
 * on the writer.
 *
 * <p>
 * If you want to respond to a click of the Minus, plus or detail links, call the command
 * processing method with the same parameters sent to the JSP page or servlet.  The
 * return code will identify which of the three possible operations you selected.  The
 * command processing method will automatically clear the output writer of the first
 * calling parameter.
 *
 */
public class WebMDDBView extends BaseTransformation implements ExperimentalInterface
{
  // reader to read information from the MDDB file
  private RandomAccessFile raf;
  // contains the beginning record to read in the file, can read the entire file.
  private int iStart;

  // contains the ending record to read in the file
  private int iEnd;
  // contains the beginning record to read in the file, can read the entire file.
  private int start;

 // contains the ending record to read in the file
  private int end;

 // record length of the MDDB file
  private int recLen;

 // file name
  private String fileName;

  // type of SAS report
  private String reportType;

  // lis of expanded rows and columns and their record numbers for both expands and details
  private Vector expands;

  // title of the expand report
  private String reportTitle;

  // title of the detail report
  private String detailTitle;

  // table headers for the expand and the detail section
  private String expandTableHeader;
  ByteArrayOutputStream byteArrayOS = null;

  private String detailTableHeader;

  // token used to mark that no command was done
  public final static int NULL_COMMAND = 0;

  // token used to mark that an expand command was selected
  public final static int EXPAND_COMMAND = 1;

  // token used to mark that a collapse command needs to be done
  public final static int COLLAPSE_COMMAND = 2;

  // token used to mark that a show_detail command wants to be done.
  public final static int SHOW_DETAIL_DATA_COMMAND = 4;

  public static final String RB_KEY = "WebMDDBView.";

  /**
   * Create the emptye WebMDDBView
   */
  public WebMDDBView() {
    this(Util.getName("mddbView"));
  }

  public WebMDDBView(String id) {
    setDescription ("WebMDDBView object");

    // hold the expand records an row and column position
    expands                  = new Vector();

    // set the id
    setId(id);
  }
  /**
   * Writes the contents of the MDDB file to the PrintWriter passed in.
   */
  public void write(PrintWriter writer) throws IOException
  {
    String s;

    if (raf == null)
      throw new IOException(RB.getStringResource(RB_KEY, "error.fileNotSet.txt",
                getLocale()));

    // The file header is parsed only when no range is set, either before any command or after a
    // request whose parameters were not numbers; otherwise start and end come from processCommand.
    if ( ((start == 0) && (end == 0)) || ((iStart == 0) && (iEnd == 0)) ) {
      int state = 1;
      byte [] buf = new byte[10];
      // The header is fixed-width text: start in bytes 0-9, end in bytes 10-19, record length in
      // bytes 24-33, each parsed as a decimal integer.
      raf.seek(0);
      // read the start
      raf.read(buf);
      s = new String(buf);
      try{
        iStart = Integer.parseInt(s);
      } catch (NumberFormatException nfe) {
        throw new IOException(nfe.getMessage());
      }

      start = iStart;

      // read the end if len adjust buffer
      raf.read(buf);
      s = new String(buf);
      try {
         iEnd = Integer.parseInt(s);
      } catch (NumberFormatException nfe) {
         throw new IOException(nfe.getMessage());
      }
      end = iEnd;

      // get the record length
      raf.seek(24);
      raf.read(buf);
      s = new String(buf);
      try {
         recLen = Integer.parseInt(s);
      } catch (NumberFormatException nfe) {
         throw new IOException(nfe.getMessage());
      }

      // A start record of 5 means four header records (expand header, detail header, report title,
      // detail title) follow the file header; 3 means only the expand header and report title.
      if (iStart == 5) {
         // read the expand header
         raf.seek(recLen+24);
         // Header text begins 24 bytes into each record, so only recLen-24 bytes are read; with
         // recLen 100, record 2 is read from byte 224 for 76 bytes.
         buf = new byte[recLen-24];
         raf.read(buf);
         expandTableHeader = new String(buf);
         // read the detail header
         raf.seek(recLen*2+24);

         raf.read(buf);
         detailTableHeader = new String(buf);

         // read the report title header
         raf.seek(recLen*3+24);
         raf.read(buf);
         reportTitle = new String(buf);
         // read the detail title
         raf.seek(recLen*4+24);
         raf.read(buf);
         detailTitle = new String(buf);
      }
      else if (iStart == 3) {
         // read the expand header
         raf.seek(recLen+24);
         buf = new byte[recLen-24];
         raf.read(buf);
         expandTableHeader = new String(buf);
         // read the report title header
         raf.seek(recLen*2+24);
         raf.read(buf);
         reportTitle = new String(buf);
      }

      // After a header read the outline always starts as an expand report, so detail records are
      // shown only through a command range.
      reportType = "E";
    }
    else {
      reportType = getRecordType(start);
    }

    // A range is rejected only when end is two or more below start; end equal to start-1 passes
    // and writes no records.
    if ((end - start + 1) < 0)
      throw new IOException(RB.getStringResource(RB_KEY, "error.invalidStartEnd.txt",
          getLocale()));

    StringBuffer buffer = new StringBuffer();

    // A report type other than "E" or "D" prints no title, table header or rows, only the empty
    // table tags.
    if (reportType.trim().equals("E")) writer.println(reportTitle);
    else if (reportType.trim().equals("D")) writer.println(detailTitle);

    String style = getStyle();
    String styleClass = getStyleClass();
    String customAttributes = getCustomAttributes();

    String tagEpilog=getTagEpilog();
    String tagProlog=getTagProlog();
    if(tagProlog != null){
       buffer.append(tagProlog);
    }
    buffer.append("<table border=1 ");

    if (style!=null) buffer.append(" style=\""+style+"\" ");
    if (styleClass!=null) buffer.append(" class=\""+styleClass+"\" ");
    if (customAttributes != null)
       buffer.append(customAttributes);

    buffer.append(">");
    writer.println(buffer.toString());

    if (reportType.trim().equals("E")) {
      writer.println(expandTableHeader);
      readBlock(raf,writer,iStart,iEnd);
    }
    else if (reportType.trim().equals("D")) {
      writer.println(detailTableHeader);
      readBlock(raf,writer,start,end);
    }

    writer.println("</table>");

    if (tagEpilog != null){
      writer.println(tagEpilog);
    }
  }

  /**
   * Returns the type of record (Expand or Data) for the line based upon the line number.
   */
  private String getRecordType(int recordNumber) throws IOException
  {
    // The four-byte record type sits 20 bytes into the record, just before the 24-byte offset at
    // which the record text is read.
    long pos =  ((long)recordNumber*recLen) + 20;
    raf.seek(pos);
    byte [] buf = new byte[4];
    raf.read(buf);
    return new String(buf);
  }

  /**
   * Writes the records from s to e to the Writer passed in, descending into
   * sections that have been expanded.
   */
  private void readBlock(RandomAccessFile raf, PrintWriter writer, int s, int e)
          throws IOException
  {
    long startPos, endPos;
    startPos = endPos = 0;

    int c = expands.size();
    long fileLength = raf.length();
    for (int rows = s; rows<=e; rows++) {
      // Record text spans from 24 bytes into the record to the last byte of that record; with
      // recLen 100, record 7 covers bytes 724 to 799.
      startPos = ((long)rows*recLen) +24;
      endPos   = ((long)(rows+1)*recLen) -1;
      // stop once the requested records lie beyond the end of the file
      if (startPos >= fileLength || endPos < startPos)
        break;
      raf.seek(startPos);

      // The buffer holds recLen-24 bytes, matching the header reads in write.
      byte [] buf = new byte[(int)(endPos-startPos)+1];
      raf.read(buf);

      String t = new String(buf);
      String leftToken = encodeURL(t,rows);
      writer.println(leftToken);

      if (reportType.trim().equals("E")) {
          location l;
        // Checks the list of expand records (rows or columns) to see whether
        // this line has been expanded.
        for (int i=0; i<c; i++) {
         l = (location)expands.get(i);

         // if the line has the beginning href and end href, go to that position and read
         if (t.indexOf(("?start="+l.start+"&end="+l.end).trim())>-1) {
            int h = t.indexOf("start=", t.indexOf(("?start="+l.start+"&end="+l.end).trim()));
            int m = t.indexOf("&end=",h);
            int l1 = t.indexOf("\">",m);
            String startToken= t.substring(h+6,m);
            String endToken= t.substring(m+5,l1);

            // now read block between the new start and end
            try {
                // A link whose range includes its own row would recurse without end, since nothing
                // guards against revisiting a record.
                readBlock(raf,writer,Integer.parseInt(startToken),Integer.parseInt(endToken));
            }
            catch (NumberFormatException nfe) {
              throw new IOException(nfe.getMessage());
            }
         }
        }
      }
    }
  }

  /**
   * Returns the filename that is stored in this WebMDDBView.
   */
  public String getFileName() {
    return fileName;
  }

  /**
   * Sets The filename to work with in this WebMDDBView.  The filename is opened using
   * the RandomAccessFile class. If the file cannot be opened or the Security
   * restriction prohibits the filename from being opened, an IOException is raised.
   */
  public void setFileName(String fileName) throws IOException {
    this.fileName = fileName;

    if (raf !=null) {
      raf.close();
    }

    try {
      raf = new RandomAccessFile(fileName,"r");
    }
    catch (FileNotFoundException fnf) {
      throw new IOException(fnf.getMessage());
    }
    catch (SecurityException se) {
      throw new IOException(se.getMessage());
    }
  }

  /**
   *  Helper version that takes filename, PageContext as arguments.
   */
  public void setFileName(String fileName, PageContext pageContext) throws IOException {
    // If the page has no servlet context the file name is left unchanged.
    ServletContext ctx = pageContext.getServletContext();
    if (ctx != null)
      setFileName(ctx.getRealPath(fileName));
  }

  /**
   *  Helper version that takes filename, ServletContext as arguments.
   */
  public void setFileName(String fileName,ServletContext ctx) throws IOException {
   setFileName(ctx.getRealPath(fileName));
  }

  /**
   *  Helper version that takes PageContext as argument.
   */
  public int processCommand(PageContext pageContext) throws IOException
  {
    HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    HttpServletResponse response=  (HttpServletResponse) pageContext.getResponse();
    // The JSP output buffer is cleared before the command runs, discarding anything the page has
    // written so far.
    pageContext.getOut().clearBuffer();
    return processCommand(request,response);
  }

  /**
   * Processes a command request in a generic manner.  The commands that are processed
   * include Plus, Minus and Detail commands.  The commands return a value representing
   * the operation you requested or not.
   * <p>
   * If you want to respond to a click of the Minus, plus or detail links, call the
   * command processing method with the same parameters sent to the JSP page or servlet
   *  The return code will identify which of the three possible operations you selected.
   * The command processing method will automatically clear the output writer of the
   * first calling parameter.
   *
   */
  public int processCommand(HttpServletRequest request, HttpServletResponse response) throws IOException
  {

    // set the request and response to the class variables, used by encodeURL.
    setRequest(request);
    setResponse(response);

    String startRow, endRow, recordNumber;
    startRow  = request.getParameter("start");
    endRow    = request.getParameter("end");
    recordNumber = request.getParameter("recnum");
    boolean found = false;

    try{
      // Missing or non-numeric start, end or recnum parameters fall through to the catch and
      // return NULL_COMMAND.
      start     = Integer.parseInt(startRow);
      end       = Integer.parseInt(endRow);
      int recnum= Integer.parseInt(recordNumber);

      // read the START and END position to obtain type of DATA
      reportType = getRecordType(start);

      if (reportType.trim().equals("E")) {
        location l;
        // checks the list of expand records to see whether this section is already expanded.
        int c = expands.size();
        int loc = -1;
        for (int i=0; i<c;i++) {
            l = (location)expands.get(i);
            if (l.equals(start,end)) {
              found = true;
              loc = i;
              break;
            }
        }

        // if it's found, then we want to remove the expand section AND ITS CHILDREN
        if (found) {
            // removeChildren recursively removes all expanded records that lie within
            // the record we remove.
            removeChildren((location)expands.remove(loc));
            return WebMDDBView.COLLAPSE_COMMAND;
        }

        // if it's not found, then add it to the list of expanded sections
        if (found == false) {
          expands.add(new location(start,end,recnum));
          return WebMDDBView.EXPAND_COMMAND;
        }

        return WebMDDBView.NULL_COMMAND;
      }
      return WebMDDBView.SHOW_DETAIL_DATA_COMMAND;
    }
    catch (NumberFormatException nfe) {
      // don't send an exception if its' not a number
      start = 0;
      end   = 0;
    }
    catch (IOException ioe) {
      // the record type could not be read
    }
    // Also reached when the record type cannot be read, with start and end kept from the request.
    return WebMDDBView.NULL_COMMAND;
  }

  /**
   * Each HREF value on the line gets "&recnum=" plus the row number and is passed through the
   * response's encodeURL; the match on HREF=" ignores case.
   */
  private String encodeURL(String line, int recnum) {
    String encodeLine = line;
    int h = line.toUpperCase().indexOf("HREF=\"");
    int m;
    while (h>-1) {
      m = line.indexOf("\"",h+6);
      // means we want to encode ALL occurances.
      if (m>-1) {
         String findThis = line.substring(h+6,m);
         String replaceWith= getResponse().encodeURL(findThis+"&recnum="+recnum);
         // The replace runs over the whole line, so an identical link value appearing twice is
         // rewritten everywhere in one pass.
         encodeLine=Strings.replace(encodeLine,0,-1,findThis,replaceWith);
      }
      else {
         // no closing quote, so no further links on this line
         break;
      }
      h = line.toUpperCase().indexOf("HREF=\"", m+1);
    }
    return (encodeLine);
  }

  /**
   * This deals with the potentially messy process of figuring out all of the child
   * nodes that belong to a parent.
   */
  private void removeChildren(location l) {
      location removeThis;

      // grab the start/end location
      int s,e;
      s = l.start;
      e = l.end;

      Vector v = new Vector();
      for (int i=0; i<expands.size(); i++) {
          removeThis = (location) expands.get(i);
          // The lower bound is the field start from the current request, not the parent's start s.
          if (((removeThis.recordNumber>=this.start)) && (removeThis.recordNumber<=e))
             v.add(removeThis);
      }
      for (int i=0; i<v.size(); i++) {
        expands.remove(v.get(i));
        removeChildren((location)v.get(i));
      }
  }

  /**
   * This is how we store the information about the different block areas to read
   * that correspond to the start and end of each expansion result pair that
   * we read from the MDDB file.
   */
  class location {
      /**
       * start and end give the record range shown under the expanded row; recordNumber is the row
       * that held the link.
       */
      public int start, end, recordNumber;
      public location(int s,int e, int r) {
         start        = s;
         end          = e;
         recordNumber = r;
      }

      /**
       * Compares only the range, so two locations with the same start and end but different record
       * numbers match.
       */
      public boolean equals(int s, int e) {
        if ((s==start) && (e==end)) return true;
        return false;
      }

      public String toString() {
        return "Location Object: Start="+start+" End="+end+" Record Number="+recordNumber;
      }
  }
}
