/*
 * Command-line and programmatic client that moves single template files between the local disk and
 * the DAV repository. getFile and putFile each check their inputs and work out the DAV folder from
 * an explicit path or from the file name. They can add a language subfolder, then fill a
 * ContentDTO that FileUploadClient downloads into or uploads from. main parses flags and
 * authenticates through SecurityManagementDelegate to get the SecurityDTO both transfer methods
 * require, then runs the chosen action.
 */
package com.ralnoro.solutions.services.messaging.templates;

import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.client.ClientException;
import com.ralnoro.solutions.security.client.SecurityManagementDelegate;
import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.services.client.ContentDTO;
import com.ralnoro.solutions.services.client.ContentID;
import com.ralnoro.solutions.services.client.FileUploadClient;
import com.ralnoro.solutions.services.client.ServiceClientException;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Locale;

/**
 * <p>Description: Classes to manage DAV Files - Upload / Download</p>
 */
public class DAVFileIO {
  /**
   * Separator used both to split repository paths and to join the local destination directory with
   * the file name.
   */
  public static final String DAV_SEP = "/";

  private static final String BASE_FOLDER = "sas/templates";

  /**
   * Downloads a file from the DAV repository into a local destination directory.
   */
  public void getFile(SecurityDTO userDTO, String fileName,
                      String davPath, String localDestinationDir, Locale locale)
      throws ServiceClientException {
    // A null or empty name is refused first, and a missing SecurityDTO next, so no request is
    // built without an authenticated user.
    if (fileName == null || fileName.length() == 0) {
      throw new ServiceClientException("No file name specified");
    }

    if (userDTO == null) {
      throw new ServiceClientException("Null security DTO.");
    }

    File localFile = null;
    ContentDTO content = new ContentDTO();
    // The id is 1 on every request; the name and path set below are what vary from call to call.
    content.setId(new ContentID(new Integer(1)));
    String filePath = fileName;
    String tempDavPath = davPath;

    // With no DAV path given, fileName is split at its last "/". For "a/b/c", this gives the local
    // name "c" and the DAV path "a/b".
    if (davPath == null || davPath.trim().length() == 0) {
      // find the file name and the path
      int index = -1;

      index = fileName.lastIndexOf(DAV_SEP);

      if (index < 0) {
        throw new ServiceClientException("No dav path is specified for file upload");
      }

      filePath = fileName.substring(index + DAV_SEP.length());
      tempDavPath = fileName.substring(0, index);
    }

    // A locale adds its language as a last folder, so DAV path 'a/b' with a French locale becomes
    // 'a/b/fr'; country and variant play no part.
    if (locale != null) {
      tempDavPath += DAV_SEP + locale.getLanguage();
    }

    // A blank destination becomes an empty string, so the local target is '/' plus the file name,
    // e.g. '/c'; main passes '.' by default, giving './c'.
    if (localDestinationDir == null || localDestinationDir.trim().length() == 0) {
      localDestinationDir = "";
    }

    localFile = new File(localDestinationDir + DAV_SEP + filePath);

    content.setName(filePath);
    content.setPath(tempDavPath);
    content.setType("template");
    content.setDocType("file");
    // The contents field carries the local target File rather than data; name and file name are
    // both the bare file name.
    content.setContents(localFile);
    content.setFileName(filePath);

    try {
      FileUploadClient.downloadFile(userDTO, content);
    } catch (ServiceClientException e) {
      throw e;
    }
  }

  /**
   * Uploads an existing local file into a DAV folder; the same name and DTO checks as getFile
   * apply, and a locale again adds its language folder.
   */
  public void putFile(SecurityDTO userDTO, String fileLocalName, String davPath, Locale locale)
      throws ServiceClientException {
    if (fileLocalName == null || fileLocalName.length() == 0) {
      throw new ServiceClientException("No file name specified");
    }

    if (userDTO == null) {
      throw new ServiceClientException("Null security DTO.");
    }

    File file = null;
    ContentDTO content = new ContentDTO();

    content.setId(new ContentID(new Integer(1)));

    // Without a DAV path the name must contain '/', or the upload is refused.
    if (davPath == null || davPath.trim().length() == 0) {
      // find the file name and the path
      int index = -1;

      index = fileLocalName.lastIndexOf(DAV_SEP);

      if (index < 0) {
        throw new ServiceClientException("No dav path is specified for file upload");
      }

      davPath = fileLocalName.substring(index + DAV_SEP.length());
    }

    if (locale != null) {
      davPath += DAV_SEP + locale.getLanguage();
    }

    file = new File(fileLocalName);

    // Existence is checked after the path is worked out, so a missing DAV path is reported before
    // a missing local file.
    if (!file.exists()) {
      throw new ServiceClientException("File " + fileLocalName + " doesn't exist!");
    }

    // Name and file name come from File.getName(), so '/tmp/x/welcome.html' is stored as
    // 'welcome.html' under davPath.
    content.setName(file.getName());
    content.setPath(davPath);
    content.setType("template");
    content.setDocType("file");
    content.setContents(file);
    content.setFileName(file.getName());

    try {
      FileUploadClient.uploadFile(userDTO, content);
    } catch (ServiceClientException e) {
      throw e;
    }
  }

  /**
   * Turns each of the three failure types of the security call into ServiceClientException, so
   * callers handle a single exception type.
   */
  private SecurityDTO authenticate(String userName, String password, String domain)
                            throws ServiceClientException {
    try {
      return (new SecurityManagementDelegate()).authenticate(userName, password, domain);
    } catch (ServerException se) {
      throw new ServiceClientException(se);
    } catch (RemoteException re) {
      throw new ServiceClientException(re);
    } catch (ClientException ce) {
      throw new ServiceClientException(ce);
    }
  }

  /**
   * Used by main when -h is given; failures are mapped the same way as in the three-argument form.
   */
  private SecurityDTO authenticate(String userName, String password, String domain, String securityHost)
                            throws ServiceClientException {
    try {
      return (new SecurityManagementDelegate()).authenticate(userName, password, domain);
    } catch (ServerException se) {
      throw new ServiceClientException(se);
    } catch (RemoteException re) {
      throw new ServiceClientException(re);
    } catch (ClientException ce) {
      throw new ServiceClientException(ce);
    }
  }

  /**
   * With no arguments the usage text is printed and the process exits with -1.
   */
  public static void main(String[] argv) {
    if (argv.length == 0) {
      System.out.println("Usage: java com.ralnoro.solutions.services.messaging.templates.DAVFileIO "
                         + "-u username -p password -d domain -action upload|download -f 'file' [-davpath davpath]"
                         + " [-dest local_dest] [-locale lang] [-h securityhost:port]");
      System.exit( -1);
    }

    String userName = null;
    String password = null;
    String loginDomain = null;
    String davPath = null;
    String destinationPath = ".";
    String langName = null;
    String actionName = null;
    String file = null;
    int i = 0;
    String securityHost = null;
    // Each flag reads the following argument as its value, and a flag in last position exits with
    // its own code from -2 to -10. Repeated flags keep the last value, and unrecognised arguments
    // are passed over.
    for (i = 0; i < argv.length; i++) {
      if ("-f".equalsIgnoreCase(argv[i])) {
        if (i >= (argv.length - 1)) {
          System.err.println("No file specified");
          System.exit( -2);
        }

        file = argv[i + 1];
      }

      if ("-u".equalsIgnoreCase(argv[i])) {
        if (i >= (argv.length - 1)) {
          System.err.println("No user name specified");
          System.exit( -3);
        }

        userName = argv[i + 1];
      }

      if ("-p".equalsIgnoreCase(argv[i])) {
        if (i >= (argv.length - 1)) {
          System.err.println("No password specified");
          System.exit( -4);
        }

        password = argv[i + 1];
      }

      if ("-d".equalsIgnoreCase(argv[i])) {
        if (i >= (argv.length - 1)) {
          System.err.println("No login domain specified");
          System.exit( -5);
        }

        loginDomain = argv[i + 1];
      }

      if ("-davpath".equalsIgnoreCase(argv[i])) {
        if (i >= (argv.length - 1)) {
          System.err.println("No DAV path specified");
          System.exit( -6);
        }

        davPath = argv[i + 1];
      }

      if ("-dest".equalsIgnoreCase(argv[i])) {
        if (i >= (argv.length - 1)) {
          System.err.println("No destination specified for getting file");
          System.exit( -7);
        }

        destinationPath = argv[i + 1];
      }

      if ("-locale".equalsIgnoreCase(argv[i])) {
        if (i >= (argv.length - 1)) {
          System.err.println("No locale specified");
          System.exit( -8);
        }

        langName = argv[i + 1];
      }

      if ("-h".equalsIgnoreCase(argv[i])) {
        if (i >= (argv.length - 1)) {
          System.err.println("No security host name specified");
          System.exit( -9);
        }

        securityHost = argv[i + 1];
      }

      if ("-action".equalsIgnoreCase(argv[i])) {
        if (i >= (argv.length - 1)) {
          System.err.println("No action specified");
          System.exit( -10);
        }

        actionName = argv[i + 1];
      }
    }

    // A missing -action ends the run with -10, the same code as an -action flag given with no
    // value.
    if (actionName == null) {
      System.out.println("option -action upload|download is required");
      System.exit( -10);
    } else if ("upload".equalsIgnoreCase(actionName) != true &&
               "download".equalsIgnoreCase(actionName) != true) {
      System.out.println("valid values for option -action is upload or download");
    }

    DAVFileIO davFileIO = new DAVFileIO();

    try {
      SecurityDTO securityDTO = null;
      if (securityHost != null) {
        securityDTO = davFileIO.authenticate(userName, password, loginDomain, "t3://" + securityHost);
      } else {
        securityDTO = davFileIO.authenticate(userName, password, loginDomain);
      }

      Locale locale = null;
      if (langName != null) {
        // Only a language goes into the Locale, which is the only part getFile and putFile read.
        locale = new Locale(langName);
      }

      // 'upload' in any case runs putFile; otherwise getFile writes into destinationPath, which is
      // '.' unless -dest was given.
      if ("upload".equalsIgnoreCase(actionName) == true) {
        davFileIO.putFile(securityDTO, file, davPath, locale);
      } else {
        davFileIO.getFile(securityDTO, file, davPath, destinationPath, locale);
      }
    } catch (ServiceClientException e) {
      // The failure is printed, and the run still goes on to exit status 0.
      e.printStackTrace();
    }

    System.exit(0);
  }
}
