/*
 * Serves a GET or POST by taking the "url" request parameter, decoding it with SasPasswordString,
 * and, for stored-process style URLs that carry a query string, appending SSO and login-credential
 * parameters taken from the caller's dashboard context. It then opens that URL, reads the whole
 * body into memory, Base64-encodes it and writes the text back as text/plain. Any failure is
 * logged and, if the response is not yet committed, turned into a 403 for SecurityException or a
 * 500 for anything else.
 */
package com.ralnoro.bi.dashboard.util;

import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import flex.messaging.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that fetches an image from an encoded URL and returns it Base64-encoded.
 */
public class ImageRetriever extends HttpServlet 
{
    private static final long serialVersionUID = 1L;
    private static Logger logger = Logger.getLogger(ImageRetriever.class);

    /**
     * Every Throwable is caught below, so no exception reaches the container and errors surface
     * only through sendError.
     */
    public void doGet(HttpServletRequest req, HttpServletResponse resp) 
    {
        try 
        {
            String urlString = req.getParameter("url");

            // only encoded destination URLs are accepted
            if (SasPasswordString.isEncoded(urlString)) 
            {
                try 
                {
                    urlString = SasPasswordString.decode(urlString);
                } 
                catch (SasPasswordEncodingException pee) 
                {
                    pee.printStackTrace();
                    // This ServletException is caught by the outer handler and becomes a 500.
                    throw new ServletException("Error attempting to decode ImageRetriever destination url.");
                }
                resp.setContentType("text/plain");
                ServletOutputStream out = resp.getOutputStream();

                DashboardContext ctx = DashboardServices.getInstance().getDashboardContext(req);
                logger.debug("[Image Retriever] received URL: " + urlString);
                // Parameters are appended with "&", so a "?" must already be present; "…/SBIP?x=1"
                // becomes "…/SBIP?x=1&" followed by the SSO and credential strings, while a URL
                // already ending in "&" gets no second separator.
                if (urlString != null && urlString.length() > 0 && (urlString.indexOf("?") != -1)
                        && (urlString.indexOf("SBIP") != -1 || urlString.indexOf("SASStoredProcess") >= 0)) 
                {
                    String ssoStr = DashboardUtil.getSsoParamString(ctx);
                    String credStr = DashboardUtil.getLoginCredentials(ctx);

                    urlString = urlString.endsWith("&") ? urlString : urlString + "&";
                    urlString = urlString + ssoStr + credStr;
                    logger.debug("[Image Retriever] added SSO and credential parameters to URL");
                }
                URL url = new URL(urlString);
                URLConnection connection = url.openConnection();
                InputStream is = connection.getInputStream();

                BufferedInputStream in = new BufferedInputStream(is);
                // The 64000-byte capacity only presizes the buffer; larger bodies grow it, and the
                // full body is held in memory before encoding.
                ByteArrayOutputStream outputBytes = new ByteArrayOutputStream(64000);
                byte[] buffer = new byte[1024];
                int bytesRead;
                while (true) 
                {
                    // read returns -1 at end of stream, otherwise up to 1024 bytes, and only that
                    // many are copied.
                    bytesRead = in.read(buffer);
                    if (bytesRead < 0) 
                    {
                        break;
                    }
                    outputBytes.write(buffer, 0, bytesRead);
                }
                in.close();


                logger.debug("[Image Retriever] Bytes read: " + outputBytes.size());
                
                // Base64 gives 4 characters per 3 input bytes, so a 3000-byte image drains to a
                // 4000-character string.
                Base64.Encoder encoder = new Base64.Encoder(outputBytes.size());
                encoder.encode(outputBytes.toByteArray());
                String encoded = encoder.drain();
                
                logger.debug("[Image Retriever] Encoded image length: " + encoded.length());    

                outputBytes.close();

                // Writing and flushing commits the response, after which a later failure can no
                // longer change the status.
                out.write(encoded.getBytes());
                out.flush();
                out.close();
            }
            else 
            {
                System.out.println("You are attempting to use ImageRetriever with an unencoded destination URL.  This is considered a security hole and is not allowed.");
                throw new SecurityException("You are attempting to use CrossDomainProxyServlet with an unencoded destination URL.  This is considered a security hole and is not allowed.");
            }
        } 
        catch (Throwable t) 
        {
            logger.error("[Image Retriever] ", t);
            // sendError cannot be used on a committed response; its own IOException is only logged
            // at debug level.
            if (!resp.isCommitted())
            {
                try
                {
                    resp.sendError(t instanceof SecurityException ? HttpServletResponse.SC_FORBIDDEN
                            : HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                }
                catch (IOException ioe)
                {
                    logger.debug("[Image Retriever] ", ioe);
                }
            }
        }
    }
    /**
     * Post requests are treated exactly same as GET requests.
     */
    public void doPost(HttpServletRequest req, HttpServletResponse resp) 
    {
        // POST shares all of doGet's behaviour, including the encoded "url" parameter requirement.
        this.doGet(req, resp);
    }

}
