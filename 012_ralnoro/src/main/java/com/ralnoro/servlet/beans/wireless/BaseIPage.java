package com.ralnoro.servlet.beans.wireless;

import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.util.ClientInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  IPage is a common abstract class for document
 *  transformation and rendering for WML, HDML and HTML browsers.
 *  The IPage object is derived from the BaseTransformation class.
 **/
abstract public class BaseIPage extends BaseTransformation implements iPageInterface
{

   /**
    *<p> The value of this constant is set to 1.</p>
    *<p>It indicates that the UP.Browser is being used to access the site.</p>
    **/
   public static final int WML_UP_BROWSER = 1;

   /**
    *<p> The value of this constant is set to 2.</p>
    *<p>It indicates that a WML-compliant browser is being used to access the site,
    *other than UP.Browser.</p>
    **/
   public static final int WML_OTHER_BROWSER = 2;

   /**
    *<p> The value of this constant is set to 3.</p>
    *<p>It indicates that an HDML-compliant browser is being used to access the site.
    *</p>
    **/
   public static final int HDML_BROWSER = 3;

   /**
    *<p> The value of this constant is set to 4.</p>
    *<p>It indicates that an HTML-compliant browser is being used to access the site.
    *</p>
    **/
   public static final int HTML_BROWSER = 4;

   /**
    * Defaults to HTML until setRequest inspects the client. The header, footer, content type and
    * escaping all branch on this value.
    */
   private int browserType = HTML_BROWSER;
   // This variable is to track the type of browser
   // so that we can generate HTMLand WML tags based
   // on the browser
   // Initialize it to HTML browser as default

   /**
    *<p> WML content type.</p>
    **/
   public static final String WML_CONTENT_TYPE = "text/vnd.wap.wml";

   /**
    *<p> HDML content type.</p>
    **/
   public static final String HDML_CONTENT_TYPE = "text/x-hdml";

   /**
    *<p> HTML content type.</p>
    **/
   public static final String HTML_CONTENT_TYPE = "text/html";


   /**
    *<p> Segment marker written before the component name in the
    *string output of the component.</p>
    **/

   public static final String MARKER_START="<#";

   /**
    *<p> Segment marker written after the component name in the
    *string output of the component.</p>
    **/
   public static final String MARKER_END="/#>";

   /**
    *<p> This variable is used to generate an XML header for
    *the WML document.</p>
    **/

   public static final String WML_PROLOG =
      "<?xml version=\"1.0\"?>\n"
      + "<!DOCTYPE wml PUBLIC \"-//WAPFORUM//DTD WML 1.1//EN\" \"http://www.wapforum.org/DTD/wml_1.1.xml\">\n";

   /**
    * Escaped in place once, by writeHeader or writeBase. setTitle supplies a new unescaped value.
    */
   private String title;

   // Whether the current title and name have already been escaped in place.
   private boolean titleResolved;
   private boolean nameResolved;

   /**
    *<p> This variable is used to generate the document type header for
    *HTML documents.</p>
    **/
   public static final String HTML_PROLOG =
      "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">\n";

   /**
    *  Constructor for the IPage object
    **/
   public BaseIPage()
   {
      super();

      // The default prolog is HTML. setRequest replaces it once the client type is known.
      setTagProlog(HTML_PROLOG);
      // Default is HTML document.
   }

   /**
    * A null value throws NullPointerException. Spaces and tabs become underscores. For example,
    * "my page" becomes "my_page".
    */
   public void setName(String value)
   {
      //Set the Name of the transformation
      //Remove any whitespace in the name.
      super.setName(value.replace(' ', '_').replace('\t', '_'));
      nameResolved = false;
   }



   /**
    * @return int - the type of browser the markup is generated for
    **/
   public int getBrowserType()
   {
      return(browserType);
   }


   /**
   *
   * Sets the HttpServletRequest object associated with a
   * data component.
   * Many data objects need access to the request in order to determine the content
   * that should be returned to the client browser. This method sets the request for
   * the data component.
   *
   * @param request Request for the data object.
   **/
   public void setRequest(HttpServletRequest request)
   {
      // Sets both the browser type and the prolog. It must run before setResponse and before any
      // write, because those read the browser type.
      super.setRequest(request);

      String txtProlog;

      // WML is tested before HDML, so a client reporting both is treated as WML.
      ClientInfo clientInfo = new ClientInfo(request);

      if (clientInfo.isWML())
      {
         txtProlog = WML_PROLOG;

         if (clientInfo.isUP())
         {
            // UP Browser
            browserType = WML_UP_BROWSER;
         }
         else
         {
            // WML Compliant Browser, but not UP Browser
            browserType = WML_OTHER_BROWSER;
         }
      }
      else if (clientInfo.isHDML())
      {
         // HDML documents get no prolog. The <hdml> element in writeHeader starts the document.
         txtProlog = "";
         browserType = HDML_BROWSER;
      }
      else // HTML Browser
      {
         txtProlog = HTML_PROLOG;
         browserType = HTML_BROWSER;
      }

      // Replaces any prolog set earlier, including the one set in the constructor.
      this.setTagProlog(txtProlog);
   }


   /**
   * Sets the HTTP response associated with a data object.
   * Occasionally a data object needs to use an HTTP response object. This method
   * provides the data object with the response object.
   * @param response The response to be associated with this execution.
   **/
   public void setResponse(HttpServletResponse response)
   {
      // Picks the content type from the browser type. This is only correct when setRequest has
      // already been called.
      super.setResponse(response);

      if ((getBrowserType() == WML_UP_BROWSER) || (getBrowserType() == WML_OTHER_BROWSER))
      {
         response.setContentType(WML_CONTENT_TYPE);
      }
      else if (getBrowserType() == HDML_BROWSER)
      {
         response.setContentType(HDML_CONTENT_TYPE);
      }
      else
      {
         response.setContentType(HTML_CONTENT_TYPE);
      }

   }


   /**
    *<p> Replaces every occurrence of the new line sequence with a line break tag.</p>
    *<p>For HTML segments, the &lt;br&gt; tag is used.
    *For WML segments, the &lt;br/&gt; tag is used.</p>
    * @return String - the text with the product specific tag for inserting a line
    * break (a new line)
    **/
   public String resolveNewLine(String htmlCharacters, String flashSpecialCharacter)
   {

      // Each match is replaced, and then the text after it is handled recursively. For example,
      // "a|b|c" with "|" on HTML gives "a<br>b<br>c".
      int foundPos = -1;
      String specialCharacters = htmlCharacters;
      String replaceChars;

      if ((getBrowserType() == WML_UP_BROWSER) || (getBrowserType() == WML_OTHER_BROWSER))
         replaceChars = "<br/>";
      else
         replaceChars = "<br>";

      // An empty marker matches at position 0 every time, so the recursion never ends. Null
      // arguments throw NullPointerException.
      foundPos = specialCharacters.indexOf(flashSpecialCharacter);

      if (foundPos != -1)
      {
         String txtLeft = specialCharacters.substring(0, foundPos);
         String txtRight = specialCharacters.substring(foundPos + flashSpecialCharacter.length());

         txtRight = resolveNewLine(txtRight, flashSpecialCharacter);

         specialCharacters = txtLeft + replaceChars + txtRight;
      }

      return specialCharacters;
   }

   /**
   * Calls writeBase(java.io.PrintWriter).
   **/
   public void writeBase(Writer out) throws IOException
   {
      writeBase(new PrintWriter(out));
   }

   /**
    * Resolves special characters in the title and the name.
    * @param out PrintWriter: The layout buffer to be output to a web client.
    * @exception java.io.IOException - If an IO error is encountered.
    **/
   public void writeBase(PrintWriter out) throws IOException
   {

      // Resolve the title
      resolveTitle();

      // Resolve the name.
      if (getName() != null && !nameResolved)
      {
         setName(resolveSpecialCharacters(getName()));
         nameResolved = true;
      }

   }


   /**
    * Calls write(java.io.PrintWriter).
    * @param out OutputStream: The layout buffer to be output to a web client.
    * @exception IOException - If an IO error is encountered.
    **/
   public void writeBase(OutputStream out) throws IOException
   {
      // Calls write, which produces the whole document: header, body, base and footer.
      PrintWriter pOut = new PrintWriter(out);
      this.write(pOut);
      pOut.flush();
   }

   /**
    * @param out Writer: The layout buffer to be output to a web client.
    * @exception IOException - If an IO error is encountered.
    **/
   public void writeHeader(Writer out) throws IOException
   {
      writeHeader(new PrintWriter(out));
   }


   /**
    *<p> The writeHeader() method writes the header for the document ,
    *if there is one, to the output stream.</p>
    **/
   public void writeHeader(PrintWriter out) throws IOException
   {

      // Write out the prolog information
      String prolog = this.getTagProlog();

      // The prolog is written before the root element, because an XML or DOCTYPE declaration must
      // come first.
      if (prolog != null)
         out.write(prolog);


      // Need to setup the header and initial segments
      // for Wireless documents

      if ((getBrowserType() == WML_UP_BROWSER) || (getBrowserType() == WML_OTHER_BROWSER))
      {
         out.write("<wml>\n");

      }
      else if (getBrowserType() == HDML_BROWSER)
      {
         out.write("<hdml version=\"3.0\" public=\"true\">\n");
      }
      else
      {
         // Start the HTML document
         out.write("<html>\n");
         out.write("<head>\n");

         // Specify the document title
         if (getTitle() != null)
         {
            resolveTitle();
            out.write("<title>\n");
            out.write(getTitle());
            out.write("</title>\n");
         }

         // Without a request no Palm check is made, and the head gets no meta tag.
         HttpServletRequest request = getRequest();
         if (request != null) {
         	   ClientInfo clientInfo = new ClientInfo(request);

 			if (clientInfo.isPalmVII()) {
 		 		out.write("<meta name=\"palmcomputingplatform\" content=\"true\">");
 			}
         }

         out.write("</head>\n");

         // Specify the beginning of the body section
         out.write("<body>\n");
      }
   }


   /**
    * Writes only the header, through writeHeader(PrintWriter).
    */
   public void writeHeader(OutputStream out) throws IOException
   {
      PrintWriter pOut = new PrintWriter(out);
      this.writeHeader(pOut);
      pOut.flush();
   }


   public void writeFooter(Writer out) throws IOException
   {
      writeFooter(new PrintWriter(out));
   }

   /**
    * @param out PrintWriter: The layout buffer to be output to a web client.
    * @exception IOException - If an IO error is encountered.
    **/
   public void writeFooter(PrintWriter out) throws IOException
   {
      // Closes the root element that writeHeader opened for the same browser type.
      if ((getBrowserType() == WML_UP_BROWSER) || (getBrowserType() == WML_OTHER_BROWSER))
      {
         out.write("</wml>\n");
      }
      else if (getBrowserType() == HDML_BROWSER)
      {
         out.write("</hdml>\n");
      }
      else
      {
         out.write("\n</body>\n");
         out.write("</html>\n");
      }


      // Write out the epilog information
      String epilog = this.getTagEpilog();

      // The epilog is written after the closing root tag.
      if (epilog != null)
         out.write(epilog);

   }



   /**
    * @param out OutputStream: The layout buffer to be output to a web client.
    * @exception IOException - If an IO error is encountered.
    **/
   public void writeFooter(OutputStream out) throws IOException
   {
      // Writes only the footer.
      PrintWriter pOut = new PrintWriter(out);
      this.writeFooter(pOut);
      pOut.flush();
   }


   public void write(PrintWriter out)
   throws IOException
   {
      //HEADER - Write out the header prolog information,
      // and initial HTML or WML code.

      writeHeader(out);

      // Call any components body segments

       super.write(out);

      //Write the body of this document
      //i.e. Call writeBase

       writeBase(out);

      //FOOTER

      writeFooter(out);

   }


   /**
    * Converts the component to a string and outputs the string.
    **/
   public String toString()
   {
      // At design time the superclass string is returned, and no document body is produced.
      if (isDesignTime())
      {
         return super.toString();
      }

      //Write out the body into the output stream
      //and name it with the segment name.

      StringWriter out = new StringWriter();

      //Write the context of the document to the out stream
      try
      {
         // The Writer overload wraps the output in a PrintWriter that is never flushed. What
         // reaches the StringWriter here depends on that wrapper.
         this.writeBase(out);
      }
      catch (Exception e)
      {
         //we are only to write the string

         out.write("ERROR: " + e.getMessage() + "\n");

      }

      // Name the context currently in the string buffer
      // using the component name
      // and the segment markers.

      String markerName= this.getName();
      // When a name is set, the output is prefixed with "<#name/#>" so that the segment can be
      // found by its name.
      if (markerName != null)
      {
         return
            MARKER_START + markerName
               + MARKER_END + out.toString();
      }
      else
         return out.toString();
   }


   /**
    * Sets the title of the document
    **/
   public void setTitle(String value)
   {
      title = value;
      titleResolved = false;
   }


   /**
    * Escapes the title in place, once per value set.
    **/
   private void resolveTitle()
   {
      if (getTitle() != null && !titleResolved)
      {
         setTitle(resolveSpecialCharacters(getTitle()));
         titleResolved = true;
      }
   }


   /**
    * Gets the title of the document.
    **/
   public String getTitle()
   {
      return title;
   }


   /** Resolve any reserved HTML characters.
    *  So that the output does not get translated into HTML markup
    *  due to any characters in the standardized HTML extended Ascii character set.
    **/
   public String resolveSpecialCharacters(String htmlCharacters)
   {
      // '&' is handled first, so the ampersands inside the "&lt;", "&gt;" and "&quot;" produced by
      // later steps are not escaped again.
      String specialCharacters = htmlCharacters;

      specialCharacters = resolveSpecialCharacters(specialCharacters, '&');
      specialCharacters = resolveSpecialCharacters(specialCharacters, '$');
      specialCharacters = resolveSpecialCharacters(specialCharacters, '<');
      specialCharacters = resolveSpecialCharacters(specialCharacters, '>');
      specialCharacters = resolveSpecialCharacters(specialCharacters, '\'');
      specialCharacters = resolveSpecialCharacters(specialCharacters, '\"');

      return specialCharacters;
   }



   /** Resolve any reserved HTML characters.
    *  So that the output does not get translated into HTML markup
    *  due to any characters in the standardized HTML extended Ascii character set.
    **/
   public String resolveSpecialCharacters(String htmlCharacters, char specialCharacter)
   {
      int foundPos = -1;
      String txtLeft, txtRight;
      String specialCharacters = htmlCharacters;


      switch (specialCharacter)
      {
         // For non-HTML clients only. A following "nbsp;" is kept, so "&nbsp;" survives while
         // "a&b" becomes "a&amp;b".
         case '&':  // not for HTML clients

            if (getBrowserType() != HTML_BROWSER)
            {

               foundPos = specialCharacters.indexOf("&");

               if (foundPos != -1)
               {
                  txtLeft = specialCharacters.substring(0, foundPos);
                  txtRight = specialCharacters.substring(foundPos + 1);

                  //Check to see if this is an HTML codepage sequence
                  //we don't want to necessarily overwrite the HTML
                  //code. So check then do something else.

                  if (txtRight.indexOf("nbsp;") != 0)
                  {
                     //if we are here then the sequence is not
                     //HTML, so replace it.

                     txtRight = resolveSpecialCharacters(txtRight, '&');

                     specialCharacters = txtLeft + "&amp;" + txtRight;
                  }
                  else
                  {
                     // keep the &nbsp; sequence, but resolve the rest
                     specialCharacters = txtLeft + "&" + resolveSpecialCharacters(txtRight, '&');
                  }
               }//if (foundPos != -1)
            }

            break;


         // '$' is doubled for WML ("$$") and becomes "&dol;" for HDML. HTML output is left
         // unchanged.
         case '$': // not for HTML clients

            if (getBrowserType() != HTML_BROWSER)
            {
               foundPos = specialCharacters.indexOf("$");

               if (foundPos != -1)
               {
                  txtLeft = specialCharacters.substring(0, foundPos);
                  txtRight = specialCharacters.substring(foundPos + 1);

                  txtRight = resolveSpecialCharacters(txtRight, '$');

                  if ((getBrowserType() == WML_UP_BROWSER)
                     || (getBrowserType() == WML_OTHER_BROWSER))
                     specialCharacters = txtLeft + "$$" + txtRight;
                  else if (getBrowserType() == HDML_BROWSER)
                     specialCharacters = txtLeft + "&dol;" + txtRight;
               }
            }

            break;


         // '<' and '>' are escaped for every browser type, HTML included.
         case '<':

            foundPos = specialCharacters.indexOf("<");

            if (foundPos != -1)
            {
               txtLeft = specialCharacters.substring(0, foundPos);
               txtRight = specialCharacters.substring(foundPos + 1);

               txtRight = resolveSpecialCharacters(txtRight, '<');

               specialCharacters = txtLeft + "&lt;" + txtRight;
            }

            break;


         case '>':

            foundPos = specialCharacters.indexOf(">");

            if (foundPos != -1)
            {
               txtLeft = specialCharacters.substring(0, foundPos);
               txtRight = specialCharacters.substring(foundPos + 1);

               txtRight = resolveSpecialCharacters(txtRight, '>');

               specialCharacters = txtLeft + "&gt;" + txtRight;
            }

            break;


         // The apostrophe becomes "&apos;" only for WML. There is no break, so control falls into
         // the double-quote case.
         case '\'':
            foundPos = specialCharacters.indexOf("\'");

            if ((getBrowserType() == WML_UP_BROWSER)
               || (getBrowserType() == WML_OTHER_BROWSER))
            {

               if (foundPos != -1)
               {
                  txtLeft = specialCharacters.substring(0, foundPos);
                  txtRight = specialCharacters.substring(foundPos + 1);

                  txtRight = resolveSpecialCharacters(txtRight, '\'');

                  specialCharacters = txtLeft + "&apos;" + txtRight;
               }
            }

            // falls through: double quotes are resolved as well


         case '\"':

            foundPos = specialCharacters.indexOf("\"");

            // Double quotes become "&quot;" for WML and HDML only. The text is unchanged for HTML.
            if (getBrowserType() != HTML_BROWSER) // do not replace quotes for HTML clients
            {
               if (foundPos != -1)
               {
                  txtLeft = specialCharacters.substring(0, foundPos);
                  txtRight = specialCharacters.substring(foundPos + 1);

                  txtRight = resolveSpecialCharacters(txtRight, '\"');

                  specialCharacters = txtLeft + "&quot;" + txtRight;
               }
            }

            break;


      } //end switch (specialCharacter)

      return specialCharacters;

   }


}
