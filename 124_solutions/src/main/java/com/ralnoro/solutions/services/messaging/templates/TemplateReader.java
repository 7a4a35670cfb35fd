/*
 * Fetches a template from the repository through an authenticated TemplateAccess. readFile
 * downloads the named template into a local File and returns it. readContent asks
 * RepositoryAccessDelegate for the content at the language path and returns it as text. Both need
 * authenticate to have run first and take the repository folder from buildPath.
 */
package com.ralnoro.solutions.services.messaging.templates;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ContentDTO;
import com.ralnoro.solutions.services.client.ContentID;
import com.ralnoro.solutions.services.client.FileUploadClient;
import com.ralnoro.solutions.services.client.RepositoryAccessDelegate;
import com.ralnoro.solutions.services.client.ServiceClientException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.File;

public class TemplateReader extends TemplateAccess
{
    public File readFile ()
                     throws ServiceClientException
    {
        SecurityDTO userDTO = getSecurityDTO ();
        if (userDTO == null)
        {
            throw new ServiceClientException ("User must authenticate.");
        }

        String templateName = getTemplateName ();

        if (templateName == null)
        {
            throw new ServiceClientException ("Template name must be set.");
        }

        String format = getFormat ();

        // Format is required and, when the name does not end with it, is appended after a dot:
        // 'welcome' with 'html' becomes 'welcome.html', while 'welcome.html' is kept.
        if (format != null)
        {
            if (templateName.endsWith (format) == false)
            {
                StringBuffer tn = new StringBuffer (templateName);
                tn.append (".");
                tn.append (format);

                templateName = tn.toString ();
            }
        }
        else
        {
            throw new ServiceClientException ("Format must be set.");
        }

        File file = null;
        ContentDTO content = new ContentDTO ();
        String fileLocation = getFileLocation ();

        // if the target directory is not specified create in default directory.
        if (fileLocation == null)
        {
            StringBuffer defaultLocation = new StringBuffer (TemplateConstants.DEFAULT_FILE_LOCATION);
            defaultLocation.append (File.separator);
            defaultLocation.append (templateName);

            fileLocation = defaultLocation.toString ();
        }
        else if (fileLocation.endsWith (templateName) == false)
        {
            // A given location is taken as a folder unless it already ends with the template name,
            // e.g. '/tmp' becomes '/tmp/welcome.html' where the separator is '/', while
            // '/tmp/welcome.html' is kept.
            StringBuffer location = new StringBuffer (fileLocation);
            location.append (File.separator);
            location.append (templateName);

            fileLocation = location.toString ();
        }

        file = new File (fileLocation);
        content.setName (file.getName ());
        content.setId (new ContentID (new Integer (1)));
        // buildPath throws when no language is set, so no download is attempted without one; the
        // format also serves as the doc type.
        content.setPath (buildPath ());
        content.setType ("template");
        content.setDocType (getFormat ());
        content.setContents (file);
        content.setFileName (file.getName ());

        try
        {
            FileUploadClient.downloadFileEJB (userDTO, content);
        }
        catch (ServiceClientException e)
        {
            SASServicesFactory.logException(e);
            throw e;
        }

        // The returned File is the same local target handed to downloadFileEJB inside the content.
        return file;
    }

    /**
     * No template name goes into this request: the lookup uses only the path from buildPath, the
     * PLAIN_TEXT type and the format. The result is toString() of the contents on the DTO the
     * delegate returns.
     */
    public String readContent ()
                       throws ServiceClientException
    {
        SecurityDTO userDTO = getSecurityDTO ();

        if (userDTO == null)
        {
            throw new ServiceClientException ("User must authenticate.");
        }

        RepositoryAccessDelegate delegate = new RepositoryAccessDelegate ();
        ContentDTO content = new ContentDTO ();
        content.setName (null);
        content.setPath (buildPath ());
        content.setType ("PLAIN_TEXT");
        content.setDocType (getFormat ());

        try
        {
            content = delegate.getContent (getSecurityDTO (), content);
        }
        catch (ServiceClientException e)
        {
            SASServicesFactory.logException(e);
            throw e;
        }

        return content.getContents ().toString ();
    }
}
