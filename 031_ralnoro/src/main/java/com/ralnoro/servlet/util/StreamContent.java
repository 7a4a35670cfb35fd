package com.ralnoro.servlet.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Produces a URL string that can be used to retrieve the
 * contents of the stream associated with this object.
 */
public class StreamContent {

    /** The incoming HTTP request stored for access to configuration and session information. */
    private HttpServletRequest request;

    /** The outgoing HTTP response. */
    private HttpServletResponse response;

    /** A unique ID to use when generating the URL for accessing a stream. */
    private String contentKey;

    /** The type of content to write to the HTTP response. */
    private String contentType;

    /** The value of the Content-Disposition header. */
    private String contentDisposition;

    /** A byte array of data to write to the response. */
    private byte[] contentBytes;

    /** Flag determining whether the bytes for the content should be removed after writing to the servlet's response. */
    private boolean disposeContents;

    /** Flag determining whether the bytes from the content stream should be ignored and not written. */
    private boolean noop;

    /** Flag determining whether the content length should be sent with the content. */
    private boolean persistence;

    /** the name of the servlet that is configured. */
    private String servletMapping;


    /**
     * Initializes the request and response objects for this stream content
     * object to use in serving the contents of a stream.
     *
     * @param request current (incoming HTTP request)
     * @param response current (outgoing HTTP response)
     */
    public StreamContent(HttpServletRequest request,
                         HttpServletResponse response)
    {
        super();

        setRequest(request);
        setResponse(response);

        // Defaults: stored content is removed after one serve, content is served, and the length
        // is sent.
        this.disposeContents = true;
        this.noop = false;
        this.persistence = true;
        this.servletMapping = "/StreamContentServlet";
    }


    /**
     * Sets the incoming HTTP request object in use.
     *
     * @param request current (incoming) HTTP request
     */
    public void setRequest(HttpServletRequest request)
    {
        this.request = request;
    }


    /**
     * Gets the incoming HTTP request object in use.
     *
     * @return currently set (incoming) HTTP request
     */
    public HttpServletRequest getRequest()
    {
        return this.request;
    }


    /**
     * Sets the outgoing HTTP response object in use.
     *
     * @param response current (out going) HTTP response
     */
    public void setResponse(HttpServletResponse response)
    {
        this.response = response;
    }


    /**
     * Gets the outgoing HTTP response object in use.
     *
     * @return currently set (out going) HTTP response
     */
    public HttpServletResponse getResponse()
    {
        return this.response;
    }


    /**
     * Sets a unique ID used to generate URL for accessing stream.
     *
     * @param contentKey unique ID used to generate URL
     */
    public void setContentKey(String contentKey)
    {
        this.contentKey = contentKey;
    }


    /**
     * Retrieves the unique ID used to generate URL for accessing stream.
     *
     * @return unique ID used to generate URL
     */
    public String getContentKey()
    {
        return this.contentKey;
    }


    /**
     * Sets the type of content to write to the response.
     *
     * @param contentType type of content to write to response
     */
    public void setContentType(String contentType)
    {
        this.contentType = contentType;
    }


    /**
     * Gets the type of content to write to the response.
     *
     * @return type of content to write to response
     */
    public String getContentType()
    {
        return this.contentType;
    }


    /**
     * Sets the value to use for the Content-Disposition header.
     *
     * @param contentDisposition value to use for the Content-Disposition header
     */
    public void setContentDisposition(String contentDisposition)
    {
        this.contentDisposition = contentDisposition;
    }


    /**
     * Gets the Content-Disposition header value.
     *
     * @return the Content-Disposition header value
     */
    public String getContentDisposition()
    {
        return this.contentDisposition;
    }



    /**
     * Sets byte content to write to the response stream.
     *
     * @param contentBytes byte content to write to the response stream
     */
    public void setContentBytes(byte[] contentBytes)
    {
        this.contentBytes = contentBytes;
    }


    /**
     * Gets byte content to write to the response stream.
     *
     * @return byte content to write to the response stream
     */
    public byte[] getContentBytes()
    {
        return this.contentBytes;
    }


    /**
     * Sets the servlet mapping to use as the context that will service the
     * content.
     *
     * @param servletMapping configured servlet context path
     */
    public void setServletMapping(String servletMapping) {
        this.servletMapping = servletMapping;
    }


    /**
     * Gets the servlet mapping to use as the context that will service the
     * content.
     *
     * @return configured servlet context path
     */
    public String getServletMapping() {
        return this.servletMapping;
    }


    /**
     * Sets flag determining whether bytes for stream should be ignored.
     *
     * @param ignore flag determining whether bytes for stream should be ignored
     */
    public void setNoop(boolean ignore)
    {
        this.noop = ignore;
    }


    /**
     * Gets flag determining whether bytes for stream should be ignored.
     *
     * @return flag determining whether bytes for stream should be ignored
     */
    public boolean isNoop()
    {
        return this.noop;
    }


    /**
     * Sets flag determining whether the content length is sent with the stream.
     *
     * @param persistence flag determining whether the content length is sent with the stream.
     */
    public void setPersistence(boolean persistence)
    {
        this.persistence = persistence;
    }


    /**
     * Gets flag determining whether the content length is sent with the stream.
     *
     * @return flag determining whether the content length is sent with the stream.
     */
    public boolean isPersistence()
    {
        return this.persistence;
    }


    /**
     * Produces a fully qualified URL that the HTTP response can use.
     *
     * @return fully qualified URL that the HTTP response can use
     */
    public String getAbsoluteURL()
    {
        StringBuffer url = new StringBuffer("");

        url.append(this.request.getScheme());

        url.append("://");
        url.append(this.request.getServerName());

        url.append(":");
        url.append(this.request.getServerPort());

        // getURL(true) also stores the content attributes as a side effect, the same as calling it
        // directly.
        url.append(getURL(true));

        return url.toString();
    }


    /**
     * Generates a URL that can be used by an HTML page to access the
     * stream content.  When accessed (via a client application), the
     * contents of the stream content will be rendered as needed.
     * Calling this method is the same as calling
     * {@link #getURL getURL(true)}.
     *
     * @return URL used to access the content
     */
    public String getURL()
    {
        return getURL(true);
    }


    /**
     * Generates a URL that can be used by an HTML page to access the
     * stream content.  When accessed (via a client application), the
     * contents of the stream content will be rendered as needed.
     *
     * @param relative flag determining whether the current context path
     *                 is prepended to the generated path
     *
     * @return URL used to access the content
     */
    public String getURL(boolean relative)
    {
        StringBuffer url = new StringBuffer("");

        // If requested, prepend the application's context path
        if (relative) {
            url.append(this.request.getContextPath());
        }

        // servletMapping is appended as it stands, so it must begin with "/" and match the
        // deployment mapping of StreamContentServlet.
        url.append(getServletMapping());

        // If nothing is to be served, return a URL that tells the servlet
        // to do nothing; no content is stored in this case.

        if (isNoop()) {

          // No attributes are stored on this path, and the servlet returns before reading any.
          url.append("?NOOP=true");

          return url.toString();

        }

        String contentKey = getContentKey();
        String disposeContent = (isDisposeContents() ? "true" : "false");

        boolean parameterFound = false;

        // If there is a key associated with the servlet to use to pull
        // out and access the data, append it to the query string
        if (contentKey != null && ! contentKey.equals("")) {
            url.append("?");
            url.append(StreamContentServlet.CONTENT_KEY);
            url.append("=");
            // The key is appended without URL encoding, so it should contain only characters that
            // are valid in a query string.
            url.append(contentKey);

            parameterFound = true;
        }

        // Only a false persistence is passed on to the servlet,
        // since true is its default.

        if (! isPersistence()) {

          if (parameterFound) {

            // Picks "&" or "?" so the query stays valid with or without a key. For example,
            // "/ctx/StreamContentServlet?CONTENT_KEY=k1&PERSISTENCE=false".
            url.append("&");

          } else {

              url.append("?");

          }

            url.append(StreamContentServlet.PERSISTENCE);
            url.append("=false");

        }

        // Store the content objects in the session or in the request.
        // This depends on whether a content key is in use.

        if (contentKey != null) {

            // Each attribute name is the shared prefix plus the key, so several contents can sit
            // in one session side by side. This call creates a session if none exists yet.
            this.request.getSession().setAttribute(
                    StreamContentServlet.CONTENT_TYPE + contentKey,
                    getContentType());

            this.request.getSession().setAttribute(
                    StreamContentServlet.CONTENT_DISPOSITION + contentKey,
                    getContentDisposition());

            this.request.getSession().setAttribute(
                StreamContentServlet.CONTENT_BYTES + contentKey,
                getContentBytes());

            this.request.getSession().setAttribute(
                StreamContentServlet.DISPOSE_CONTENTS + contentKey,
                disposeContent);

        } else {

            // Without a key, the content lives only in this request, so it can be served only
            // within the same request, for example through a forward or include, and not by a
            // later browser request.
            this.request.setAttribute(
                StreamContentServlet.CONTENT_TYPE,
                getContentType());

            this.request.setAttribute(
                StreamContentServlet.CONTENT_DISPOSITION,
                getContentDisposition());

            this.request.setAttribute(
                    StreamContentServlet.CONTENT_BYTES,
                    getContentBytes());

            this.request.setAttribute(
                    StreamContentServlet.DISPOSE_CONTENTS,
                    disposeContent);

        }


        return url.toString();
    }


    /**
     * Sets flag determining whether the content bytes should be removed
     * after the servlet writes them to its output stream.
     *
     * @param disposeContent flag specifying whether the bytes for the input stream should be removed
     */
    public void setDisposeContent(boolean disposeContent)
    {
        this.disposeContents = disposeContent;
    }


    /**
     * Get flag determining whether the content bytes should be removed
     * after the servlet writes them to its output stream.
     *
     * @return disposeContent flag specifying whether the bytes for the input stream should be removed
     */
    public boolean isDisposeContents()
    {
        return this.disposeContents;
    }

}
