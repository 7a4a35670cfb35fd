package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Subclass of Template used for template files in a URL location.
 *
 */
@SASScope
public class URLTemplate extends Template {
    private URL _url;

    /**
     * Creates a URLTemplate object that can access the template file located at the specified URL.
     * 
     * @param url the URL pointing to the template
     * @throws ServiceException if the URL is invalid
     */
    public URLTemplate(String url) throws ServiceException
    {
        // The superclass keeps the raw string as the path, so getPath() returns the text the
        // caller passed even when it is not a valid URL.
        super(url);
        try {
            // A malformed string fails here, before a URLTemplate instance is returned.
            _url = new URL(url);
        }
        catch(MalformedURLException e) {
            // The MalformedURLException is not chained, so its detail is lost and only the
            // resource message survives.
            throw new ServiceException(RB.getStringResource("URLTemplate.invalidURL.ex.txt"));
        }
    }
    
    /**
     * Creates a URLTemplate object that can access the template file located at the specified URL.
     * 
     * @param url the URL pointing to the template
     */
    public URLTemplate(URL url)
    {
        // A null url throws NullPointerException here, before _url is assigned.
        super(url.toString());
        
        _url = url;
    }

    /**
     * Returns the template's path
     */
    public String getPath()
    {
        return super.getPath();
    }
    
    /**
     * Returns the resolved template result. Merge variables are resolved with their 
     * corresponding values.
     * 
     * @throws ServiceException if the template cannot be read
     */
    public String getResult() throws ServiceException
    {
        String templateStr = null;

        try {
            // A new connection and stream are opened on every call, so each getResult() reads the
            // template again.
            InputStream is = _url.openStream();
            
            templateStr = AlertUtil.resolveTemplate(is, this);
        }
        catch(IOException ioe) {
            // Both the template path and the IOException text go into the message, so the failing
            // location can be seen.
            throw new ServiceException(Message.format(RB.getResources(), "Common.IOExceptionReadingTemplate.ex.fmt.txt",
                getPath(), ioe.getMessage()));
        }       
        return templateStr;
    }     
}
