/*
 * Installs or removes repository content listed in a properties file. install loads the file and
 * handles each entry in turn. Keys starting with '.folder' name a DAV folder, given as the value,
 * to create; every other key is a local file path whose value is the DAV folder to upload it into.
 * Uninstall removes only the file entries. main parses flags, authenticates to get the SecurityDTO
 * install needs, and exits with 1 if any step throws.
 */
package com.ralnoro.solutions.services.messaging.templates;

import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.client.ClientException;
import com.ralnoro.solutions.security.client.SecurityManagementDelegate;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ContentDTO;
import com.ralnoro.solutions.services.client.ContentID;
import com.ralnoro.solutions.services.client.FileUploadClient;
import com.ralnoro.solutions.services.client.RepositoryAccessDelegate;
import com.ralnoro.solutions.services.client.ServiceClientException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Installs the files and folders listed in a properties file in the DAV repository, or removes the files.
 */
public class InstallTemplates
{
    /**
     * Prefix that marks a properties key as a folder entry; because Properties keeps one value per
     * key, several folders need distinct keys such as '.folder1' and '.folder2'.
     */
    public static final String FOLDER = ".folder";


    /**
     * Works through every entry of the configuration and stops at the first
     * ServiceClientException, which is logged and rethrown; entries handled before it are not
     * undone here.
     */
    public void install (SecurityDTO userDTO, String templateConfigFile,
                         boolean uninstall)
                            throws ServiceClientException
    {
        if (templateConfigFile == null ||
            templateConfigFile.length() == 0)
        {
            throw new ServiceClientException ("No template configuration file specified");
        }

        if (userDTO == null)
        {
            throw new ServiceClientException ("Null security DTO.");
        }

        File file = null;
        boolean folder = false;
        Properties configProperties = new Properties ();

        try
        {
            // A read failure becomes a ServiceClientException whose message names the
            // configuration file.
            configProperties.load (new FileInputStream (templateConfigFile));
        }
        catch (IOException ie)
        {
            throw new ServiceClientException ("Error reading template configuration file \"" +
                                              templateConfigFile + "\".");
        }

        // Keys come back in the hash table's order, not in the order they appear in the file.
        Enumeration enumeration = configProperties.keys();
        String fileName = null;
        RepositoryAccessDelegate delegate = new RepositoryAccessDelegate ();

        while (enumeration.hasMoreElements())
        {
            fileName = (String)enumeration.nextElement();
            // The flag is set from the key prefix alone, so a local path that itself begins with
            // '.folder' is handled as a folder entry.
            if (fileName.startsWith (FOLDER) == true)
            {
                folder = true;
            }

            String davPath = configProperties.getProperty (fileName);

            file = null;
            ContentDTO content = null;

            // A folder entry carries only its path and the folder types; no id, name or local File
            // is set.
            if (folder == true)
            {
                content = new ContentDTO ();
                content.setPath (davPath);
                content.setType ("folder");
                content.setDocType ("folder");
            }
            else
            {
                // For a file entry the key is the local path, e.g. key 'tpl/welcome.html' with
                // value 'sas/templates/en' gives name 'welcome.html' under 'sas/templates/en'.
                file = new File (fileName);
                
                content = new ContentDTO ();
                content.setId (new ContentID(new Integer(1)));
                content.setName (file.getName ());
                content.setPath (davPath);
                content.setType ("template");
                content.setDocType ("file");
                content.setContents (file);
                content.setFileName (file.getName ());
            }

            try
            {
                // Uninstall removes the files, including file entries with an empty DAV path; the
                // folders stay, as other content may share them.
                if (uninstall == true)
                {
                    if (folder == false)
                    {
                        delegate.removeContent (userDTO, content);
                    }
                }
                else
                {
                    if (folder == true)
                    {
                        delegate.createFolderPath (userDTO, content);
                    }
                    else
                    {
                        // On install a file entry with a blank DAV path is passed over rather than
                        // uploaded; folder is already false here, so jumping past the reset below
                        // changes nothing.
                        if (davPath == null ||
                            davPath.trim ().length () == 0)
                        {
                            continue;
                        }

                        // A missing local file stops the whole run at this entry, after the
                        // entries before it have already been handled.
                        if (file.exists () != true)
                        {
                            throw new ServiceClientException ("File " + fileName + " doesn't exist!");
                        }
                        FileUploadClient.uploadFile (userDTO, content);
                    }
                }

                // Reset after each entry so that a folder key does not turn the next key into a
                // folder too; it runs only when the entry finished without an exception.
                folder = false;
            }
            catch (ServiceClientException e)
            {
                // Logged before rethrowing, so the failure is recorded as well as reaching the
                // caller, which in main only prints it.
                SASServicesFactory.logException(e);
                throw e;
            }
        }
    }

    /**
     * Wraps the security call, logging each of its three failure types before turning it into
     * ServiceClientException.
     */
    private SecurityDTO authenticate (String userName, String password,
                                      String domain)
                                          throws ServiceClientException
    {
        try
        {
            SecurityManagementDelegate securityManager = new SecurityManagementDelegate();
            SecurityDTO user = securityManager.authenticate(userName, password, domain);

            return user;
        }
        catch (ServerException se)
        {
            SASServicesFactory.logException(se);
            throw new ServiceClientException (se);
        }
        catch (RemoteException re)
        {
            SASServicesFactory.logException(re);
            throw new ServiceClientException (re);
        }
        catch (ClientException ce)
        {
            SASServicesFactory.logException(ce);
            throw new ServiceClientException (ce);
        }
    }

    /**
     * Used by main when -h is given; failures are logged and wrapped the same way as in the
     * three-argument form.
     */
    private SecurityDTO authenticate (String userName, String password,
                                      String domain, String securityHost)
                                          throws ServiceClientException
    {
        try
        {
            SecurityManagementDelegate securityManager = new SecurityManagementDelegate();
            SecurityDTO user = securityManager.authenticate(userName, password, domain);

            return user;
        }
        catch (ServerException se)
        {
            SASServicesFactory.logException(se);
            throw new ServiceClientException (se);
        }
        catch (RemoteException re)
        {
            SASServicesFactory.logException(re);
            throw new ServiceClientException (re);
        }
        catch (ClientException ce)
        {
            SASServicesFactory.logException(ce);
            throw new ServiceClientException (ce);
        }
    }

    /**
     * Without arguments, prints usage and exits with -1.
     */
    public static void main (String [] argv)
    {
        if (argv.length == 0)
        {
            System.out.println ("Usage: java InstallTemplates -t 'template-config-file' "
                                + "-u username -p password -d domain [-h securityhost:port] [-uninstall]");
            System.exit (-1);
        }

        String userName = null;
        String password = null;
        String loginDomain = null;
        String templateConfig = null;
        String securityHost = null;
        boolean uninstall = false;

        int i = 0;

        // Flags with a value read the next argument and exit with -2 to -6 when nothing follows;
        // -uninstall takes no value, and later repeats of a flag win.
        for (i = 0; i < argv.length; i++)
        {
            if ("-t".equalsIgnoreCase (argv[i]))
            {
                if (i >= argv.length - 1)
                {
                    System.err.println ("No template config file specified");
                    System.exit (-2);
                }

                templateConfig = argv [i+1];
            }

            if ("-u".equalsIgnoreCase (argv[i]))
            {
                if (i >= argv.length - 1)
                {
                    System.err.println ("No user name specified");
                    System.exit (-3);
                }

                userName = argv [i+1];
            }

            if ("-p".equalsIgnoreCase (argv[i]))
            {
                if (i >= argv.length - 1)
                {
                    System.err.println ("No password specified");
                    System.exit (-4);
                }

                password = argv [i+1];
            }

            if ("-d".equalsIgnoreCase (argv[i]))
            {
                if (i >= argv.length - 1)
                {
                    System.err.println ("No login domain specified");
                    System.exit (-5);
                }

                loginDomain = argv [i+1];
            }

            if ("-h".equalsIgnoreCase (argv[i]))
            {
                if (i >= argv.length - 1)
                {
                    System.err.println ("No security host name specified");
                    System.exit (-6);
                }

                securityHost = argv [i+1];
            }

            if ("-uninstall".equalsIgnoreCase (argv[i]))
            {
                uninstall = true;
            }
        }

        InstallTemplates installer =  new InstallTemplates ();
        
        try
        {
            SecurityDTO securityDTO = null;
            if (securityHost != null)
            {
                securityDTO = installer.authenticate (userName, password,
                                                   loginDomain,
                                                   "t3://" + securityHost);
            }
            else
            {
                securityDTO = installer.authenticate (userName, password,
                                                   loginDomain);
            }

            // install receives the DTO from authentication and refuses a null one before reading
            // the configuration.
            installer.install (securityDTO, templateConfig, uninstall);
        }
        catch (ServiceClientException e)
        {
            // Any failure, whether from authentication or from an entry, ends the run with status
            // 1; success exits with 0.
            e.printStackTrace ();
            System.exit (1);
        }

        System.exit (0);
    }
}
