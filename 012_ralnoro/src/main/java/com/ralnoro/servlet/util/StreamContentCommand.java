package com.ralnoro.servlet.util;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Command used to cause the ContentServlet to retrieve a byte array
 * stream defined by the GetStreamInterface interface and write it
 * back to the servlet client begin the servlet request. This can be used for
 * jpeg images that are returned to the client as binary objects
 * as part of the servlet response.
 *
 */
public class StreamContentCommand implements CommandProcessorCommandInterface
{
    String name;
    private static long commandCount = 0;
    private static String commandPrefix = "STR";
    private GetStreamInterface gsi;

    /**
     * Default forward target, used unless the three-argument constructor or setContentServletURL
     * changes it.
     */
    private String contentServletURL = "/servlet/com.ralnoro.servlet.util.ContentServlet";
    private String contentType;
    private Object target;

    static final String RB_KEY = "StreamContentCommand.";
    Locale locale;
    HttpServletRequest request;
    HttpServletResponse response;
    String contentDisposition=null;
    //----------------------------------------------------------
    /**
     * Default constructor that is used to initialize state for
     * this command.
     */
    public StreamContentCommand()
    {
        // Each instance gets a fresh name from a shared static counter, so names stay unique
        // across all instances in the JVM.
        name = getNextCommandName();
    }
    /**
     * Construct the class with a GetStreamInterface
     *
     * @param GetStreamInterface object for this class.
     */
    public StreamContentCommand(GetStreamInterface gsi)
    {
        name = getNextCommandName();
        this.gsi = gsi;
    }
    /**
     * Construct the class with a GetStreamInterface
     *
     * @param GetStreamInterface object for this class.
     * @param String representing the content type.
     */
    public StreamContentCommand(GetStreamInterface gsi, String contentType)
    {
        name = getNextCommandName();
        this.gsi = gsi;
        this.contentType = contentType;
    }
    /**
     * Construct the class with a GetStreamInterface
     *
     * @param GetStreamInterface object for this class.
     * @param String representing the content type.
     * @param String URL for the streaming servlet.
     */
    public StreamContentCommand(GetStreamInterface gsi, String contentType, String servletURL)
    {
        name = getNextCommandName();
        this.gsi = gsi;
        this.contentType = contentType;
        this.contentServletURL = servletURL;
    }
    //----------------------------------------------------------
    /**
     * Get the name of this command.
     *
     * @return String name of this command.
     */
    public String getName()
    {
        return this.name;
    }
    //----------------------------------------------------------
    /**
     * Set the name of this command.
     *
     * @param String name of this command.
     */
    public void setName(String name)
    {
        this.name = name;
    }
    /**
     * Get the stream interface to use for this command.
     *
     * @return GetStreamInterface.
     */
    public GetStreamInterface getStreamInterface()
    {
       return this.gsi;
    }
    //----------------------------------------------------------
    /**
     * Perform the action to set the content type as an attribute in the
     * current request.
     *
     * @param Object context that is a javax.servlet.jsp.PageContext
     *        or javax.servlet.http.HttpServletResponse.
     */
    public void performAction(Object context) throws IOException
    {
        if (context instanceof PageContext)
        {
            PageContext pc = (PageContext)context;
            try
            {
                //
                // Get the image bytes from the passed in GetStreamInterface
                //
                byte[] bytes = gsi.getByteStream();
                if (bytes != null)
                {
                    ServletRequest request = pc.getRequest();
                    // These request attributes are what the forwarded content servlet receives;
                    // the attribute names must match what that servlet reads.
                    request.setAttribute("type", getContentType());
                    request.setAttribute("contentBytes", bytes);
                    if (this.getContentDisposition() != null)
                        request.setAttribute("contentDisposition",getContentDisposition());
                    //
                    // Clear the buffer and clear any altered data
                    //
                    JspWriter out = pc.getOut();
                    // Discards anything the page has already buffered. Otherwise page text would
                    // be mixed into the binary response before the forward.
                    out.clearBuffer();
                    //
                    // Forward to the content servlet
                    //
                    pc.forward(this.getContentServletURL());
                    out.flush();
                }
            }
            catch (IOException ioe)
            {
                // Only the message is carried over; the original exception and its stack trace are
                // lost.
                throw new IOException(ioe.getMessage());
            }
            catch (ServletException se)
            {
                throw new IOException(se.getMessage());
            }
        }
        else if (context instanceof HttpServletResponse)
        {
            // This branch writes to the response passed in as the context object.
            HttpServletResponse resp = (HttpServletResponse)context;
            byte[] bytes = gsi.getByteStream();
            // When the stream returns null, no response is written in either branch and no error
            // is raised.
            if (bytes != null)
            {
                resp.setContentType(this.getContentType());
                // The header is set even when no disposition was given; the value passed is then
                // null.
                resp.setHeader("Content-Disposition",this.getContentDisposition());
                ServletOutputStream out = resp.getOutputStream();
                out.write(bytes,0,bytes.length);
                out.flush();
                out.close();
            }
            
        }
        else
            throw new IOException("Unable to execute performAction for the StreamContentCommand.");
    }
    //----------------------------------------------------------
    /**
     * Get the next command name.
     *
     * @return String command name.
     */
    public static synchronized String getNextCommandName()
    {
        ++commandCount;
        // When the counter reaches Long.MAX_VALUE it restarts at 0 and the prefix grows by "_".
        // This keeps "STR" followed by a number unique after the wrap.
        if (commandCount == Long.MAX_VALUE)
        {
           commandCount = 0;
           commandPrefix += "_";
        }
        return commandPrefix + commandCount;
    }
    //----------------------------------------------------------
    /**
     * Get the servlet URL to use with the RequestDispatcher.
     *
     * @return String servlet URL.
     */
    public String getContentServletURL()
    {
        return this.contentServletURL;
    }
    /**
     * Set the servlet URL to use with the RequestDispatcher.
     *
     * @param String servlet URL.
     */
    public void setContentServletURL(String url)
    {
        this.contentServletURL = url;
    }
    /**
     * Get the content type for this class
     *
     * @return String content type.
     */
    public String getContentType()
    {
        return this.contentType;
    }
    /**
     * Set the content type for this class
     *
     * @param String Image content type.
     */
    public void setContentType(String contentType)
    {
        this.contentType = contentType;
    }
    /**
     * The GetStreamCommand does not have a target other than the
     * request object passed into the performAction method.
     *
     * @return Object always returns null.
     */
    public Object getTarget()
    {
        // The getter always returns null, and setTarget ignores its argument, even though a target
        // field exists.
        return null;
    }
    /**
     * The GetStreamCommand can not have a target.
     *
     * @param Object object.
     */
    public void setTarget(Object o)
    {}
    /**
     * The GetStreamCommand is always executable.
     *
     * @return boolean always true.
     */
    public boolean isExecutable()
    {
        return true;
    }
    /**
     * The GetStreamCommand is not undoable.
     *
     * @return boolean always false.
     */
    public boolean isUndoable()
    {
        return false;
    }
    /**
     * The GetStreamCommand can never be undone.
     *
     */
    public void undo()
    {
    }
    /**
     * Return a clone of this command.
     *
     */
    public Object clone() throws CloneNotSupportedException
    {
        // The clone gets a new name and drops the locale, request, response and disposition. Those
        // must be set again on the copy.
        return new StreamContentCommand(this.gsi,this.contentType,this.contentServletURL);
    }
    /**
     * Perform the action to set the content type as an attribute in the
     * current request.
     *
     * @param Object context that is a javax.servlet.jsp.PageContext
     *        or javax.servlet.http.HttpServletResponse.
     */
    public void execute(Object context)
    {
        try
        {
            // IOExceptions are swallowed here, so callers of execute cannot tell whether anything
            // was written. Call performAction to see failures.
            performAction(context);
        }
        catch (IOException e)
        {}
    }
    /**
     *
     * @return String fixed display text of this command.
     */
    public String getText()
    {
        return "Stream Content Command";
    }
    /**
     * Set the text of this command; ignored.
     *
     * @param String command name.
     */
    public void setText(String text)
    {}
    /**
     * Set the locale for this class.
     *
     * @param Locale object for this object.
     */
    public void setLocale(Locale loc)
    {
        this.locale = loc;
    }
    /**
     * Get the locale for this class.
     *
     * @return Locale object for this object.
     */
    public Locale getLocale()
    {
        // Falls back first to the request's locale, then to the JVM default. An explicit setLocale
        // always wins.
        if (this.locale == null)
            if (this.request != null  && !this.getLocaleNotExist()){
                return this.request.getLocale();
            } else {
                return Locale.getDefault();
            }
        return this.locale;
    }

    private static Class httpServletRequestClass = null;

    /**
     * Return a flag indicating if the run time does not support getLocale.
     *
     * @return boolean true if it does not
     */
    private boolean getLocaleNotExist()
    {
        // The class is looked up once and cached in a static field. A lookup failure surfaces as
        // NoClassDefFoundError from classForName.
        Class servletRequestClass =
            httpServletRequestClass!=null?
            httpServletRequestClass:
            (httpServletRequestClass=classForName("javax.servlet.http.HttpServletRequest"));
        try
        {
            // Checks by reflection whether getLocale exists in the running servlet API. Any lookup
            // failure is treated as "missing".
            Method m =
               servletRequestClass.getMethod("getLocale",null);
           if (m == null)
               return true;
           else
               return false;
        }
        catch (Exception ex)
        {
            return true;
        }
    }
    /**
     * Set the request to use with this class.
     *
     * @param HttpServletRequest object for this class.
     */
    public void setRequest(HttpServletRequest request)
    {
        this.request = request;
    }
    /**
     * Get the request for this class.
     *
     * @return HttpServletRequest object for this class.
     */
    public HttpServletRequest getRequest()
    {
      return this.request;
    }

    /**
     * Get the response for this class.
     *
     * @return HttpServletResponse object for this class.
     */
    public HttpServletResponse getResponse()
    {
      return this.response;
    }

    /**
     * Set the response for this class.
     *
     * @param HttpServletResponse object for this class.
     */
    public void setResponse(HttpServletResponse resp)
    {
      this.response = resp;
    }
    
    public void setContentDisposition(String cd)
    {
        this.contentDisposition=cd;
    }
    
    public String getContentDisposition()
    {
        return this.contentDisposition;
    }
    
    
  static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException ex) {
          // Converts the checked exception to an Error while keeping the cause attached.
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
      }
  }
}
