/*
 * Reads a template stored at a WebDAV location and returns its resolved text. getResult binds the
 * resource at getPath(), with the stored user and password or anonymously, reads its contents and
 * passes that stream and this template to AlertUtil.resolveTemplate. DAV, remote and I/O failures
 * are wrapped in a ServiceException that names the path and the cause.
 */
package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.rmi.RemoteException;

/**
 * Class representing a template on DAV.
 *
 */
@SASScope
class DAVTemplate
    extends URLTemplate
{
    
    /**
     * Credentials kept from construction and used on each getResult call; they take effect only as
     * a pair.
     */
    private String _user;
    private String _password;

    /**
     * Constructor 
     * 
     */
    DAVTemplate(String url, String user, String password) 
        throws ServiceException
    {
        super(url);
        _user = user;
        _password = password;
    }

    /**
     * Constructor
     * @param url
     */
    public DAVTemplate(URL url, String user, String password)
    {
        super(url);
        
        _user = user;
        _password = password;
    }

    @Override
    public String getResult()
        throws ServiceException
    {
        String templateStr = null;
        ResourceInterface ri = null;
        try
        {
            // Both values must be non-null and non-empty; for example, user "a" with an empty
            // password falls through to the anonymous bind below.
            if(_user != null && _password != null 
                    && _user.length()>0 && _password.length()>0)
            {
                ri = ResourceFactory
                    .bindResource(
                            getPath(),
                            _user,
                            _password);
            }
            else
            {
                ri = ResourceFactory.bindResource(getPath());                
            }
            
            // A null bind result is reported as a missing template, naming the path, rather than
            // failing later on a null resource.
            if ( ri != null )
            {
                InputStream is = ri.getContents();
                templateStr = AlertUtil.resolveTemplate(is, this);
            }
            else
            {
                throw new ServiceException(Message.format(RB.getResources(),
                        "DAVTemplate.noTemplate.ex.fmt.txt", getPath()));
            }
        }
        catch ( DAVException de )
        {
            // The three handlers build the same message from the path and the caught exception, so
            // callers see a single failure kind.
            throw new ServiceException(
                    Message.format(
                            RB.getResources(),
                            "Common.IOExceptionReadingTemplate.ex.fmt.txt",
                            getPath(),
                            de));
        }
        catch ( RemoteException re )
        {
            throw new ServiceException(
                    Message.format(
                            RB.getResources(),
                            "Common.IOExceptionReadingTemplate.ex.fmt.txt",
                            getPath(),
                            re));
        }
        catch ( IOException ioe )
        {
            throw new ServiceException(
                    Message.format(
                            RB.getResources(),
                            "Common.IOExceptionReadingTemplate.ex.fmt.txt",
                            getPath(),
                            ioe));
        }
        finally
        {
            // Close failures are ignored so they neither replace the returned text nor hide an
            // exception already thrown from the try block.
            try
            {
                if ( ri != null )ri.close();
            }
            catch ( DAVException de )
            {
                // no-op
            }
            catch ( RemoteException re )
            {
                // no-op
            }
        }
        return templateStr;
    }
}
