package com.ralnoro.doc.servlet;

import com.ralnoro.doc.context.UserContextFactory;
import com.ralnoro.doc.model.LocaleCharsetHelper;
import com.ralnoro.doc.util.BodyExtractor;
import com.ralnoro.doc.util.BodyExtractorException;
import com.ralnoro.doc.util.DocFinder;
import com.ralnoro.doc.util.DocPath;
import com.ralnoro.doc.util.TopicNotFoundException;
import com.ralnoro.text.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet is used to retrieve the contents of the help topic requested in
 * the URL For example:
 * 
 * http://localhost:8080/help/advanced.sas.advtpch.index.html
 */
public class GetHelp extends HttpServlet
{

  /**
   * Prefix joined to each sub-key, e.g. "GetHelp." + "DOCLOC.not.configured".
   */
  public static final String RB_KEY = "GetHelp.";
  private BodyExtractor extractor;
  private String defaultJsWrapper;
  
  // There's magic in HttpServlet.init(ServletConfig), the no-arg
  // method is provided to make things easier.
  public void init()
      throws ServletException
  {
    try
    {
      extractor = new BodyExtractor();
    }
    catch (BodyExtractorException bee)
    {
      throw new ServletException(bee);
    }

    // Initialize DocFinder with the topicNotFound page
    ServletContext context = getServletContext();

    // Passed on as is, even when the parameter is absent and this is null.
    String topicNotFoundPage = context.getInitParameter("topicNotFoundPage");
    DocFinder.setTopicNotFoundPage(topicNotFoundPage);

    // Initialize DocFinder with the help center doc location
    String docloc = context.getInitParameter("DOCLOC");
    // DOCLOC is required; startup fails without it.
    if (docloc == null)
    {
      throw new ServletException(RB.getStringResource(RB_KEY, "DOCLOC.not.configured"));
    }
    // Decode the parameter value
    // (Under Tomcat, servlet init params are not already
    // decoded by the server.)
    try
    {
      // Decoding runs before the split on ';', so an encoded %3B also acts as a separator.
      docloc = URLDecoder.decode(docloc, "UTF-8");
    }
    catch (UnsupportedEncodingException uee)
    {
      // Ignore this because the javadoc for URLDecoder.decode()
      // specifies that if the supported encoding, UTF-8, isn't
      // supported, then the only safe thing to do is not to decode.
      // So, let's not decode, but complete the processing.
    }

    try
    {

      LinkedList urls = new LinkedList();

      // Empty entries are skipped, so "a;;b" yields two URLs.
      StringTokenizer st = new StringTokenizer(docloc, ";");
      while (st.hasMoreTokens())
      {
        String spec = st.nextToken();
        if (!spec.endsWith("/") && !spec.endsWith("\\"))
        {
          // translate back from the name of the directory to
          // the url since we must have a trailing slash on the
          // directory to ensure the web browser leaves us alone
          spec = new StringBuffer().append(spec).append("/").toString();
        }
        // One malformed entry fails the whole init; entries ending in a backslash are kept
        // unchanged.
        urls.add(new URL(spec));
      }

      URL[] doclocURLs = (URL[]) urls.toArray(new URL[0]);
      DocFinder.setDocumentationLocation(doclocURLs);
    }
    catch (MalformedURLException mue)
    {
      throw new ServletException(Message.format(
          RB.getStringResource(RB_KEY, "docloc.not.valid.txt"), docloc), mue);

    }

    // read in the default body-only javascript wrapper function
    try
    {
      // hardcode resource location in source code...
      InputStream in = getClass().getResourceAsStream("defaultBodyOnlyWrapper.js.config");
      // A missing resource leaves defaultJsWrapper null, which turns off the automatic wrapper in
      // doGet.
      if (in != null)
      {
        // Decoded with the platform default charset.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringWriter writer = new StringWriter();
        while (reader.ready())
        {
          writer.write(reader.readLine());
          // Every line gets '\n', so the result ends with a newline whatever the file ends with.
          writer.write('\n');
        }
        reader.close();
        writer.close();
        defaultJsWrapper = writer.toString();
      }

    }
    catch (IOException ioe)
    {
      throw new ServletException(RB.getStringResource(RB_KEY, "error.reading.default.js.txt"), ioe);
    }

  }

  // example usage of servlet
  // note: the part following "sas.help.adv.core/advtpch/index.html"
  // and
  // the request parameters are optional
  //
  // http://localhost:8080/SasHelpCenter/help/hlpdb/advanced.sas.advtpch.index.html?_hrefJsWrapper=getHelpStmt2&_bodyOnly=true&param1=something&param2=something+else

  protected void doGet(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException
  {

    URL doc;
    Locale locale = null;
    try
    {
      // If getLocale throws, locale stays null and the default topic is looked up with null.
      locale = getLocale(request); // may be null
      doc = DocFinder.findByFilename(locale, //
          request.getPathInfo());
    }
    catch (TopicNotFoundException tnfe)
    {
      System.err.println("TopicNotFoundException:" + tnfe.getMessage());
      // Topic could not be found, try default page
      try
      {
        doc = DocFinder.getDefaultTopic(locale);
      }
      catch (TopicNotFoundException tnfe2)
      {
        throw new ServletException(RB.getStringResource(RB_KEY, "topic.not.found.no.default.txt"),
            tnfe2);
      }
    }

    // Guessed from the file extension via the JVM file name map; an unknown extension gives null,
    // which sets no Content-Type and turns bodyOnly off.
    String contentType = URLConnection.getFileNameMap().getContentTypeFor(doc.getFile());
    String charset = LocaleCharsetHelper.getCharset(locale);

    if (contentType != null)
    {
      // append locale char encoding if is server text data
      if (contentType.startsWith("text"))
      {
        // e.g. "text/html" with charset UTF-8 becomes "text/html; charset=UTF-8".
        contentType = new StringBuffer().append(contentType).append("; charset=").append(charset)
            .toString();
      }
      response.setContentType(contentType);
    }
    
    // Determine whether the client desires the topic body only.
    // Conditionally remove the head element, script and styles.
    boolean bodyOnly = new Boolean(request.getParameter("_bodyOnly")).booleanValue()
        && contentType != null && (contentType.indexOf("text/html") != -1);
    BufferedOutputStream out = new BufferedOutputStream(response.getOutputStream());
    BufferedInputStream in = new BufferedInputStream(doc.openStream());
    try
    {
      if (bodyOnly)
      {

        // Construct the base URL for the story file from the scheme, host
        // and port of the request URL plus the directory part of the
        // request URI.
        // For example, having these values for the pieces of the request:
        // server name: localhost
        // port: 8080
        // context path: /SasHelpCenter
        // servlet path: /helpcenter/help/hlpdb
        // request URI: /SasHelpCenter/helpcenter/help/hlpdb/bi.lwr.qs.3.sub.3.html
        // the Base URL should be:
        // http://localhost:8080/SasHelpCenter/helpcenter/help/hlpdb/
        //
        // The path within the servlet should not be included in the
        // context of links in a help file. It has nothing to do with the
        // path of that file within the help system.

        StringBuffer requestURL = request.getRequestURL();

        // start before index 0 because getRequestURL() includes
        // the leading slashes of the URL ("http://")
        int thirdSlashIndex = -1;

        // Formulate the tri-slash approach:
        for (int i = 0; i < 3; i++)
        {
          thirdSlashIndex = requestURL.indexOf("/", thirdSlashIndex + 1);
        }

        // getRequestURI returns the path undecoded, so baseURL and filename keep any percent
        // escapes.
        String requestURI = request.getRequestURI();
        int lastSlashIndex = requestURI.lastIndexOf('/');

        String filename = requestURI.substring(lastSlashIndex + 1);

        // http://localhost:8080
        String baseURL = requestURL.substring(0, thirdSlashIndex);
        baseURL += requestURI.substring(0, lastSlashIndex + 1);

        String hrefJsWrapper = request.getParameter("_hrefJsWrapper");

        // Check for the case that wrappers are desired, but none
        // has been specified. Use the default automagically in this case.
        if ((hrefJsWrapper == null) && (defaultJsWrapper != null))
        {
          // The default script is written ahead of the extracted body, in the response charset,
          // and only when the request names no wrapper.
          out.write(defaultJsWrapper.getBytes(charset));
          hrefJsWrapper = "javascript:showHelp";
        }

        extractor.extract(in, out, charset, baseURL, filename,
            hrefJsWrapper);
      }
      else
      {
        // otherwise, just write the whole file to the client
        for (int abyte = in.read(); abyte != -1; abyte = in.read())
        {
          // Raw byte copy with no charset conversion, so non-text files pass unchanged.
          out.write(abyte);
        }
      }
    }
    catch (IOException ioe)
    {
      // Rethrown unchanged; the try exists so that finally closes both streams.
      throw ioe;
    }
    finally
    {
      try
      {
        // Close failures are swallowed so one failing close does not skip the other or replace the
        // original exception.
        in.close();
      }
      catch (IOException ioe)
      {
        // ignore
      }
      try
      {
        out.close();
      }
      catch (IOException ioe)
      {
        // ignore
      }
    }

  } // doGet()

  private Locale getLocale(HttpServletRequest request)
      throws TopicNotFoundException
  {

    // The locale in the path wins, then the session attribute, then the user context.
    DocPath docPath = DocFinder.parsePath(request.getPathInfo());
    Locale locale = docPath.getLocale();
    if (locale == null)
    {
      // getSession() creates a session if the request has none.
      locale = (Locale) request.getSession().getAttribute("com.ralnoro.doc.LOCALE");
      if (locale == null)
      {
        locale = UserContextFactory.create(request).getLocale();
      }

    }

    return locale;

  }

}
