package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.net.URL;

/**
 * A TemplateFactory is used to create instances of specific types of template classes.
 * There are getter methods for each supported template type, each of which calls the
 * constructor with a String to identify the source of the template.
 *
 */
@SASScope(value = "ALL")
@BinaryCompatibilityOnly
public class TemplateFactory {
    /**
     * A TemplateFactory includes a getter method for each type of template.
     */
    public TemplateFactory()
    {
    }

    /**
     * Creates a TemplateInterface instance for a template on the file system.
     * Access to the template requires either a fully-qualified path to the template
     * or a path relative to the current directory.
     * 
     * @param path the path to the template file
     * @return the created TemplateInterface instance
     */
    public static TemplateInterface getFileTemplate(String path) {
        // Only the path string is kept here, and no check is made that the file exists, so a bad
        // path shows up later when the template is read.
        Template fti = new Template(path);
        return fti;
    }

    /**
     * Creates a TemplateInterface instance for a template stored in the SAS Content Server.
     * 
     * @param path the path to the template file in the SAS Content Server; 
     *             the path is relative to the DAVROOT, e.g., 
     *             /Templates/myTemplates/template.txt
     * @param user the name of the user with the necessary authority to access the SAS Content Server
     * @param password the password for the user
     * @return the created TemplateInterface instance
     * @throws ServiceException if a connection to the SAS Content Server cannot be made
     */
    public static TemplateInterface getDAVTemplate(String path, String user, String password) throws ServiceException {
        // Unlike the URL overload, this one declares ServiceException, which can come from
        // building the DAVTemplate with a String path.
        DAVTemplate dti = new DAVTemplate(path, user, password);
        return dti;
    }

    /**
     * Creates a TemplateInterface instance for a template stored in the SAS Content Server.
     * 
     * @param url the URL in the SAS Content Server, e.g., 
     *            DavResource davRootRes = session.getDAVRoot().resolveDAVPath("/Templates").resolveDAVPath("myTemplates/template.txt");
     *            String davRelURL = new StringBuilder(_session.getDAVURLPrefix()).append(",/Templates/myTemplates/template.txt").toString();
     *            URL davOrigURL = new URL(davRelURL);
     * @param user the name of the user with the necessary authority to access the SAS Content Server
     * @param password the password for the user
     * @return the created TemplateInterface instance
     */
    public static TemplateInterface getDAVTemplate(URL url, String user, String password) {
        // The URL is passed through as given, so whatever it points at is resolved later, when the
        // template is read.
        DAVTemplate dti = new DAVTemplate(url, user, password);
        return dti;
    }

    /**
     * Creates a TemplateInterface instance for a template file accessible by the specified URL.
     * 
     * @param path the URL pointing to the template
     * @return the created TemplateInterface instance
     * @throws ServiceException if the specified String is not a valid URL
     */
    public static TemplateInterface getURLTemplate(String path) throws ServiceException {
        // A malformed URL string fails here with ServiceException instead of failing when the
        // template is read.
        URLTemplate uti = new URLTemplate(path);
        return uti;
    }
    
    /**
     * Creates a TemplateInterface instance for a template file accessible by the specified URL.
     * 
     * @param url the URL pointing to the template
     * @return the created TemplateInterface instance
     */
    public static TemplateInterface getURLTemplate(URL url) {
        // The URL is already parsed, so this overload throws no checked exception.
        URLTemplate uti = new URLTemplate(url);
        return uti;
    }
}
