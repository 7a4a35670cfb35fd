/*
 * Abstract base for template access that keeps the lookup settings and the authenticated user.
 * Callers set language, locale, format, template name and file location, then call authenticate,
 * which stores the SecurityDTO that subclasses fetch through getSecurityDTO. buildPath turns
 * language and locale into the repository folder under TemplateConstants.BASE_DIR.
 */
package com.ralnoro.solutions.services.messaging.templates;

import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.client.ClientException;
import com.ralnoro.solutions.security.client.SecurityManagementDelegate;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ServiceClientException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.rmi.RemoteException;

public abstract class TemplateAccess
{
    private String format;
    private String language;
    /**
     * Plain string that buildPath appends as a path segment under the language.
     */
    private String locale;
    private String templateName;
    private SecurityDTO securityDTO;
    /**
     * Local target for TemplateReader.readFile, where null means the default location.
     */
    private String fileLocation;

    public String getFormat ()
    {
        return format;
    }

    public void setFormat (String format)
    {
        this.format = format;
    }

    public String getLanguage ()
    {
        return language;
    }

    public void setLanguage (String language)
    {
        this.language = language;
    }

    public String getLocale ()
    {
        return locale;
    }

    public void setLocale (String locale)
    {
        this.locale = locale;
    }

    public String getTemplateName ()
    {
        return templateName;
    }

    public void setTemplateName (String templateName)
    {
        this.templateName = templateName;
    }

    public String getFileLocation ()
    {
        return fileLocation;
    }

    public void setFileLocation (String location)
    {
        this.fileLocation = location;
    }

    /**
     * Stores the result in securityDTO, and subclass reads refuse to run until one of the
     * authenticate forms has succeeded. Each of the three failure types is logged and wrapped in
     * ServiceClientException, leaving any earlier DTO in place.
     */
    public void authenticate (String userName, String password,
                              String domain)
                                  throws ServiceClientException
    {
        try
        {
            SecurityManagementDelegate securityManager = new SecurityManagementDelegate();
            securityDTO = securityManager.authenticate (userName, password, domain);
        }
        catch (RemoteException re)
        {
            SASServicesFactory.logException(re);
            throw new ServiceClientException (re);
        }
        catch (ServerException se)
        {
            SASServicesFactory.logException(se);
            throw new ServiceClientException (se);
        }
        catch (ClientException ce)
        {
            SASServicesFactory.logException(ce);
            throw new ServiceClientException (ce);
        }
    }

    /**
     * Same storing and error handling as the three-argument form.
     */
    public void authenticate (String userName, String password,
                              String domain, String securityHost)
                                  throws ServiceClientException
    {
        try
        {
            SecurityManagementDelegate securityManager = new SecurityManagementDelegate();
            securityDTO = securityManager.authenticate (userName, password, domain);
        }
        catch (RemoteException re)
        {
            SASServicesFactory.logException(re);
            throw new ServiceClientException (re);
        }        
        catch (ServerException se)
        {
            SASServicesFactory.logException(se);
            throw new ServiceClientException (se);
        }
        catch (ClientException ce)
        {
            SASServicesFactory.logException(ce);
            throw new ServiceClientException (ce);
        }
    }

    protected SecurityDTO getSecurityDTO ()
    {
        return securityDTO;
    }

    /**
     * Builds BASE_DIR/language[/locale], e.g. language 'en' with locale 'US' gives
     * 'SES/templates/en/US', and 'en' alone gives 'SES/templates/en'. A locale counts only under a
     * language; a null language throws instead.
     */
    protected String buildPath ()
                     throws ServiceClientException
    {
        StringBuffer path = new StringBuffer (TemplateConstants.BASE_DIR);

        if (language != null)
        {
            path.append ("/");
            path.append (language);

            if (locale != null)
            {
                path.append ("/");
                path.append (locale);
            }
        }
        else
        {
            throw (new ServiceClientException ("Language must be set."));
        }

        return path.toString ();
    }
}
