/*
 * Runs the install step for one deployment product. kitClickAction resolves the install file under
 * the startup location, fills command-line placeholders and dispatches by file name and product
 * code: a registry-derived .msi command, MITConnector for install.xml, executeSetup, the OEM kit
 * classes or archive extraction, then registers some successful installs. executeSetup goes
 * through execute to executeProcess, which runs the command directly or via a generated .com or
 * /bin/sh script whose return code is read back from a file; a KitMif status overrides it.
 * launchPDFViewer and launchWebBrowser pick a program from preferences, the registry, search lists
 * or a dialog and start it without waiting. State is shared through Globals and the static
 * mitConnector.
 */
package com.ralnoro.ssn;

import com.ralnoro.deploymntjni.JNIUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/** This class is responsible for executing the command line associated with a
    product referenced in the deployment data.
 */

public class KitAction {
  /*
  return code 0 = success
  return code -1 = action error
  return code -2 = action file not exist
  return code -3 = acrobat reader not found
  return code -4 = web browser not found
  return code -5 = action not valid for os
  return code -6 = os does not meet minimum requirements
  */
  /** Internal constant used by the file chooser for pdf files */
  public final static int PDF = 10;
  /** Internal constant used by the file chooser for choosing web browsers */
  public final static int BROWSER = 11;
  /** Internal return constant that indicates the OS may not meet minimum requirements */  
  public final static int NOT_OS_MEET_MIN_REQUIREMENTS = -6;
  /** Internal return constant that indicates this kit action is not valid on current operating system */
  public final static int ACTION_NOT_VALID_FOR_OS = -5;
  /** Internal return constant that indicates no web browser is available */  
  public final static int WEB_BROWSER_NOT_FOUND = -4;
  /** Internal return constant that indicates no acrobat reader is available */  
  public final static int ACROBAT_READER_NOT_FOUND = -3;
  /** Internal return constant that indicates the setup file for this kit action not found */
  public final static int ACTION_FILE_NOT_EXIST = -2;
  /** Internal return constant that indicates the kit action failed */  
  public final static int ACTION_ERROR = -1;
  /** Internal return constant that indicates the kit action was successful */
  public final static int ACTION_SUCCESS = 0;

  /**
   * Stays null until initializeMIT builds it; while it is null, install.xml actions return
   * ACTION_ERROR.
   */
  private static MITConnector mitConnector = null;

  /**
   * Supplies the localized error message and title shown when a viewer or browser command fails to
   * start.
   */
  private static SSNResource bundle = new SSNResource(KitAction.class);

  /**
   * Directories probed in this order by unixSearch; the first directory holding an existing entry
   * with the wanted name wins.
   */
  private final static String[] m_searchPath = { "/usr/local/Acrobat5/bin",
                                                 "/usr/local/netscape7",
                                                 "/usr/local/bin", "/usr/bin",
                                                 "/usr/dt/bin","/opt/firefox" };

  /**
   * Candidate program names tried in order by launchWebBrowser, first in m_searchPath and then in
   * every PATH directory.
   */
  private final static String[] browserName = { "netscape", "mozilla", "firefox", "opera" };

  /**
   * Candidate names tried in order by launchPDFViewer on its default branch; the first one
   * unixSearch finds becomes the dialog's suggested path.
   */
  private final static String[] pdfViewerName = { "acroread", "xpdf" };

  /**
   * Initializes the Maintenance Install Tool connector <code>MITConnector</code>, if not
   * already done, which is used to process install.xml products.
   */
  static public void initializeMIT()
  {
	  // The null check means a built connector is reused by later calls, while a failed attempt
	  // leaves the field null and is retried on the next call.
	  if (mitConnector == null)
	  {
		  // Any exception from the constructor is logged and swallowed, so callers never see the
		  // failure except through the null field.
		  try
		  {
			  mitConnector = new MITConnector();			  
		  }
		  catch(Exception e){
			  Logging.logStackTrace(e);
			  Logging.log.severe("Error inititializing the Maintenance Install Tool");
		  }           
	  }	  
  }
  
  /** Execute the command line associate with the specified product
   *  @param prodData product data
   *  @param startupLocation the location where setup.exe was launched
   *  @param srwProductList a list of products requiring a system requirements check
   *  @param interactive boolean to indicate to run OEM Installer with GUI
   *  @return status of the action
   */  
  public static int kitClickAction(ProductData prodData, String startupLocation,
                                   String srwProductList, boolean interactive) {
    // Starts as ACTION_NOT_VALID_FOR_OS and keeps that value when no branch below assigns a
    // status, for example a .msi file on an OS code other than 1, or a javaruntime archive whose
    // extension none of the archive cases match.
    int iStatus = ACTION_NOT_VALID_FOR_OS;
    // The install reference is resolved relative to startupLocation. lcName is the lower-cased
    // file name used by every extension test, so SETUP.EXE and setup.exe match alike;
    // Locale.ENGLISH keeps that lower-casing independent of the default locale.
    File targetFile = new File(startupLocation,
                               prodData.getInstallRef(interactive));
    String lcName = targetFile.getName().toLowerCase(Locale.ENGLISH);
    // cmdArgs is rewritten in stages (language list, general placeholders, product placeholders,
    // then appended options), and each stage works on the output of the one before.
    String cmdArgs = prodData.getInstallCmd(interactive);
    String spsSku = prodData.getSpsSku();
    String prodCode = prodData.getProdCode();
    String prodVer = prodData.getProdVersion();
    // command is only set when the install file is missing, to hold the absolute path that is
    // logged.
    String command = null;

    // Make sure the Maintenance Install Tool (MIT) connector (used for
    // processing install.xml files) is initialized
    initializeMIT();
    
    // The !LANGLIST handling here runs before argumentSubstitution: whatever this block replaces
    // is gone by then, and any !LANGLIST still present falls through to argumentSubstitution,
    // which fills in the user's selected languages instead.
    if(prodCode.equalsIgnoreCase("sasinstall") && Globals.g_sasHomeStatus.isClassicSASUpgrade())
    {
      // for Classic SAS Upgrades, pass no languages to the installer
      cmdArgs = Utils.stringReplaceAll(cmdArgs, "!LANGLIST", "");
    }
    else if (Globals.g_sasHomeStatus.updatesRequired() )
    {
      // preserve the languages previously installed for the matching product
      
      String langlist = null;
      // The required installs come from the global home status; only entries whose base alternate
      // SKU equals this product's SKU matter here.
      SASHomeStatus.UpdateEntity[] requiredInstalls =
          Globals.g_sasHomeStatus.getRequiredInstalls();
      
      // The loop ends at the first matching entry, because langlist then becomes non-null even
      // when that entry lists no languages.
      for (int i = 0; (langlist == null) && (i < requiredInstalls.length); i++)
      {
        if (spsSku.equals(requiredInstalls[i].getBaseAltSku()))
        {
          // pass along the existing languages as a comma separated list
          langlist = "";
          // Languages are joined with commas and no spaces: an entry holding en and de yields
          // en,de, and an empty array yields an empty string that still removes the placeholder.
          String[] languages = requiredInstalls[i].getExistingLanguages();
          for (int j = 0; j < languages.length; j++)
          {
            if (j == 0)
            {
              langlist += languages[j];
            }
            else
            {
              langlist += "," + languages[j];
            }
          }
          // Every !LANGLIST occurrence is replaced, not just the first.
          cmdArgs = Utils.stringReplaceAll(cmdArgs, "!LANGLIST", langlist);
        }
      }
    }
    
    // Substitute arguments from UI into command line
    cmdArgs = argumentSubstitution(cmdArgs, Language.gs_SelectedLanguage);
    
    // Substitute the PRODCODE argument
    if (cmdArgs.indexOf("!PRODCODE") > -1)
    	cmdArgs = Utils.stringReplaceAll(cmdArgs, "!PRODCODE", prodCode);
    
    // Substitute the PRODVER argument
    if (cmdArgs.indexOf("!PRODVER") > -1)
    	cmdArgs = Utils.stringReplaceAll(cmdArgs, "!PRODVER", prodData.getProdVersion());
    
    // Substitute the PRODCUSTVER argument
    if (cmdArgs.indexOf("!PRODCUSTVER") > -1)
    	cmdArgs = Utils.stringReplaceAll(cmdArgs, "!PRODCUSTVER", prodData.getProdCustVersion());
    
    // Substitute the PRODMAINT argument
    if (cmdArgs.indexOf("!PRODMAINT") > -1)
    	cmdArgs = Utils.stringReplaceAll(cmdArgs, "!PRODMAINT", prodData.getProdMaint());
    
    // Substitute the PRODSASREL argument
    if (cmdArgs.indexOf("!PRODSASREL") > -1)
    	cmdArgs = Utils.stringReplaceAll(cmdArgs, "!PRODSASREL", prodData.getProdSASRelease());
    
      // Only the sysreqwizard product receives the prodlist argument, wrapped in double quotes
      // together with its name.
      if (prodCode.equalsIgnoreCase("sysreqwizard")) {
          // srwProductList is inserted as given; a null value would appear as the text null inside
          // the quotes.
          cmdArgs = cmdArgs.concat(" \"prodlist:" + srwProductList + "\"");
          // in quiet mode, pass on any available credentials
          if (Globals.g_quietMode)
          {
            // In quiet mode the restart domain, user and password are each appended only when the
            // matching global is non-null.
            if (Globals.g_restartDomain != null)
            {
              cmdArgs = cmdArgs + " \"AutoDomain:" + Globals.g_restartDomain + "\"";
            }
            if (Globals.g_restartUserID != null)
            {
              cmdArgs = cmdArgs + " \"AutoID:" + Globals.g_restartUserID + "\"";
            }
            if (Globals.g_restartPassword != null)
            {
              String pwd = Globals.g_restartPassword;
              // For OS codes other than 1 and 6 the command ends up in a /bin/sh script, so
              // backslash, dollar sign and backtick are escaped for a double-quoted shell
              // argument; backslashes go first so the ones added afterwards are not doubled.
              // Example: a\b$ becomes a\\b\$.
              if (Utils.getOS() != 1 && Utils.getOS() != 6)
              {
                pwd = pwd.replace("\\", "\\\\").replace("$", "\\$").replace("`", "\\`");
              }
              cmdArgs = cmdArgs + " \"AutoPwd:" + pwd + "\"";
            }
          }          
      }
      
      // check to see if all languages are desired
      if (Globals.g_installAllLangs 
          && prodCode.equalsIgnoreCase("sasinstall") 
          && (Utils.getOS() == 1))
      {
        // -alllangs is added only for sasinstall on OS code 1 when g_installAllLangs is set.
        cmdArgs = cmdArgs + " -alllangs";
      }

      // A missing install file ends the action with ACTION_FILE_NOT_EXIST; the absolute path is
      // logged so the expected location can be checked.
      if (!targetFile.isFile()) {
          iStatus = ACTION_FILE_NOT_EXIST;
          command = targetFile.getAbsolutePath();
          Logging.log.info("File Not Found: " + command);
      }
      else {
            // launch the file
          String cmdFile = targetFile.getPath(); 
          // Dispatch order matters: .msi, install.xml and directly runnable files are tested
          // first, then sasinstall, then javaruntime archives, then generic archives, so a file
          // matching an earlier test never reaches a later one.
          if (lcName.endsWith(".msi"))
          {  
              if (Utils.getOS() != 1)
                  iStatus = ACTION_NOT_VALID_FOR_OS;
              else
              {

                  // The .msi handler is found in two registry steps: the default value of the .msi
                  // key names a class, and that class's shell\open\command default value holds the
                  // launch command. If either step yields null or empty, the status is
                  // NOT_OS_MEET_MIN_REQUIREMENTS.
                  String data = JNIUtils.getWindowsRegistryValue(
                               1,
                      ".msi", "");
                  if (data != null && !data.equals("")){
                      data = JNIUtils.getWindowsRegistryValue(
                                1,
                              Utils.joinPath(data, "shell\\open\\command"), "");
                  }
                  if (data == null || data.equals("")){
                    iStatus = NOT_OS_MEET_MIN_REQUIREMENTS;
                  } else {
                      // Quotes are stripped and the command split on %, which turns placeholders
                      // into separate tokens. For a value such as %SystemRoot%\x.exe /i %1 %*, the
                      // tokens are SystemRoot, \x.exe /i , 1 with a trailing space, and *.
                      String prod = data.replaceAll("\"","");
                      StringTokenizer tokens = new StringTokenizer(prod, "%", false);
                      String token = null;
                      String msiCmdLine = "";
                      String mysystemroot = null;
                      
                      // process the string and parse out the path of msiexec.exe
                      // replacing the system root
                      while (tokens.hasMoreTokens()) {
                          token = tokens.nextToken();
                          // The systemroot token is matched without regard to case and replaced by
                          // the systemroot value read from a different registry root (8).
                          if (token.equalsIgnoreCase("systemroot"))
                          {
                          mysystemroot = JNIUtils.getWindowsRegistryValue(8,
                              "software\\microsoft\\windows nt\\currentversion", "systemroot");
                          msiCmdLine = msiCmdLine.concat(mysystemroot);
                          }
                          else if (token.equals("1 "))
                          {
                              // The path placeholder must be exactly 1 followed by a space; a bare
                              // 1 without the space falls to the last case and is copied as text.
                              // The .msi path is inserted in double quotes.
                              msiCmdLine = msiCmdLine.concat("\"");
                              msiCmdLine = msiCmdLine.concat(targetFile.getPath());
                              msiCmdLine = msiCmdLine.concat("\"");
                          }
                          else if (token.equals("*"))
                          {
                              // The * token becomes the fully substituted cmdArgs, so the example
                              // above yields the system root, \x.exe /i, the quoted .msi path and
                              // the arguments.
                              msiCmdLine = msiCmdLine.concat(cmdArgs);
                          }
                          else
                          {
                              msiCmdLine = msiCmdLine.concat(token);
                          }
                      }
                      // The arguments are already embedded in msiCmdLine, so executeSetup receives
                      // an empty argument string.
                      iStatus = executeSetup(prodCode, msiCmdLine, "");
                  }
              }
          }          
          else if(lcName.endsWith("install.xml")) {
          	// install.xml files are handed to MITConnector.executeMIT with the substituted
          	// arguments, and its result becomes the status.
          	if (mitConnector != null)
          	{
          		// Process the install.xml file using the MIT connector
          		iStatus = mitConnector.executeMIT(cmdFile, cmdArgs);
          	}
          	else
          	{
          		iStatus = ACTION_ERROR;
          	}
          }
          else if (lcName.endsWith(".jar") || (lcName.endsWith(".exe")
                   && (Utils.getOS() != 6)) ||
                   lcName.endsWith(".sh") || lcName.endsWith(".bin") ||
                   lcName.endsWith("setup_linux") ||
                   lcName.endsWith("setup_aix_power") ||
                   lcName.endsWith("setup_hpux_11x") ||
                   lcName.endsWith("setup_solaris_sparc") ||
                   lcName.endsWith("setup_hpux_ia64") ||
                   lcName.endsWith("setup_linux_ia64"))
          {
              // Jar, shell, binary and setup_ files, plus .exe files except on OS code 6, run
              // through executeSetup, which waits for completion and returns the setup's return
              // code.
              iStatus = executeSetup(prodCode, cmdFile, cmdArgs);
              // After a javaruntime setup, a serverVM.zip beside the install file is unpacked into
              // g_jreHome; a failure there only logs a warning and leaves the setup's status in
              // place.
              if (prodCode.equalsIgnoreCase("javaruntime")) {
                  // extract the hotspot server vm if it is present
                  File serverVMZip = new File(targetFile.getParent(), "serverVM.zip");
                  if (serverVMZip.isFile()) {
                    try {
                      Unzip.getAll(serverVMZip, Globals.g_jreHome);
                      Logging.log.info("Hotspot Server VM extracted to: " + Globals.g_jreHome);
                    }
                    catch (Exception ex) {
                        Logging.log.warning("Error extracting the Hotspot Server VM: " + serverVMZip.toString());
                    }
                  }
              }
              
          }
          else if ("sasinstall".equalsIgnoreCase(prodCode) && Utils.getOS() != 8) {
            // sasinstall files of other types, on any OS code but 8, use the OEM kit classes when
            // interactive and report their getStatus().
            if(interactive)
            {
              if (Utils.getOS() == 6)
                iStatus = new KitVMSOEM(targetFile.getPath(), cmdArgs).getStatus();
              else
                iStatus = new KitUnixOEM(targetFile.getPath(), cmdArgs).getStatus();
            }
            else {
              // Non-interactive runs go through executeSetup; off OS code 6 the output is
              // redirected to /dev/null, since executeProcess writes the line into a /bin/sh
              // script where the redirection takes effect.
              if (Utils.getOS() == 6)
                iStatus = executeSetup(prodCode, cmdFile, cmdArgs);
              else
                iStatus = executeSetup(prodCode, cmdFile, cmdArgs + " 1>/dev/null 2>&1");
            }
          }
          else
          if (prodCode.equalsIgnoreCase("javaruntime")) {
            // javaruntime archives unpack into g_jreHome; .tar and .taz use the Utils extractors
            // and return their codes directly.
            Logging.log.info("Execute Command: " + targetFile.getPath());
            if (lcName.endsWith(".tar"))
              iStatus = Utils.extractTar(targetFile.getPath(),
                                         Globals.g_jreHome, null);
            else if (lcName.endsWith(".taz"))
              iStatus = Utils.extractTaz(targetFile.getPath(),
                                         Globals.g_jreHome, null);
            else if (lcName.endsWith(".zip") || lcName.endsWith(".tgz")) {
              try {
                // .zip and .tgz both go through Unzip.getAll, giving 0 on success and -1 on any
                // exception.
                Unzip.getAll(targetFile, Globals.g_jreHome);
                iStatus = 0;
              }
              catch (Exception ex) {
                iStatus = -1;
              }
            }
            Logging.log.info("Return Code: " + iStatus);
          }
          else {
            // Remaining archives unpack into the SASHome preference, which is an empty string when
            // unset.
            Logging.log.info("Extracting file: " + targetFile.getPath());
            if (lcName.endsWith(".tar"))
              iStatus = Utils.extractTar(targetFile.getPath(),
                                         Globals.g_wizardData.getPreference(
                  "SASHome", ""),
                                         null);
            else if (lcName.endsWith(".taz")) {
              iStatus = Utils.extractTaz(targetFile.getPath(),
                                         Globals.g_wizardData.getPreference(
                  "SASHome", ""),
                                         null);
            }
            else if (lcName.endsWith(".tar.gz")) {
                // create a temporary file to hold the uncompressed .tar
                File tempFile = null;
                try
                {
                    // A .tar.gz is first gunzipped into a temp file named after the archive with a
                    // .tar suffix; if the temp file cannot be created, both steps are skipped.
                    tempFile = File.createTempFile(targetFile.getName(), ".tar");
                }
                catch (IOException ex)
                {
                    Logging.log.severe("Could not create temporary file to process .tar.gz file: " + lcName);
                    Logging.logStackTrace(ex);
                }
                
                if (tempFile != null)
                {
                    // Only a zero result from uncompressGZIP goes on to the tar extraction.
                    int result = Utils.uncompressGZIP(targetFile.getPath(), tempFile.getPath());
                    if (result == 0)
                    {
                        // Start the extraction of main files into SAS_HOME
                        iStatus = Utils.extractTar(tempFile.getPath(),
                                               Globals.g_wizardData.getPreference("SASHome", ""), null);
                        
                        // Delete the uncompressed (.tar) temporary file unless we are debugging
                        if (!Globals.g_debug)
                        {
                            // The temporary tar is kept when g_debug is set so it can be
                            // inspected; a failed delete is logged and does not change the status.
                            if (!tempFile.delete()) 
                            {
                                Logging.log.severe("Unable to delete temporary file: " + tempFile.getPath());
                            }
                        }
                    }
                } 
            }
            else if (lcName.endsWith(".zip") || lcName.endsWith(".tgz")) {
              try {
                // The same SASHome value serves as both the extraction target and the prefix of
                // the registered install location.
                String sashome = Globals.g_wizardData.getPreference("SASHome", "");
                Unzip.getAll(targetFile, sashome);
                iStatus = 0;
                // After extraction the archive is searched for an entry named prodCode +
                // _install.xml (abc_install.xml for code abc); the returned path is joined to
                // SASHome and recorded as this product version's install location.
                String path = Unzip.getEntryPath(targetFile, 
                				                 prodCode + "_install.xml", 
                				                 sashome);
                if (path != null)
                {
                  RegistryAccess regAccess = null;
                  try
                  {
                    regAccess = new RegistryAccess(RegistryData.getDeployRegJar());
                    // Registry writes happen only when open() succeeds; an exception is only
                    // logged, so the status stays 0.
                    if (regAccess.open())
                    {
                      regAccess.setInstallLoc(prodCode, prodVer, sashome + File.separator + path);
                    }
                  }
                  catch (Exception e)
                  {
                    Logging.logStackTrace(e);
                  }
                  finally
                  {
                    if (regAccess != null)
                    {
                      // The finally block closes the accessor whenever it was created, even after
                      // an exception.
                      regAccess.close();
                    }
                  }
                }
              }
              catch (Exception ex) {
                iStatus = -1;
              }
            }
            Logging.log.info("Return Code: " + iStatus);
            
          }

          // Post-install bookkeeping runs only after a zero status.
          if (iStatus == 0) {

              if (prodCode.equalsIgnoreCase("javaruntime")) {
                  // A javaruntime install counts only if the java command from
                  // Utils.getJavaCommand exists afterwards; then g_jreHome is registered under
                  // version default with install status 0, otherwise the status becomes -1.
                  File javaExe = new File(Utils.getJavaCommand());
                  if (javaExe.isFile()) {
                      // record the JRE in the deployment registry
                      RegistryAccess regAccess = null;
                      try
                      {
                          regAccess = new RegistryAccess(RegistryData.getDeployRegJar());
                          if (regAccess.open())
                          {
                              regAccess.setInstallLoc(prodCode, "default", Globals.g_jreHome);
                              regAccess.setInstallStatus(prodCode, "default", "0");
                          }
                      }
                      catch (Exception e)
                      {
                          Logging.logStackTrace(e);
                      }
                      finally
                      {
                          if (regAccess != null)
                          {
                              regAccess.close();
                          }
                      }
                      // On OS code 6 the file modes across the JRE directory tree are also set.
                      if (Utils.getOS() == 6)
                        Utils.setFileModeOnDirectoryTree(new File(Globals.g_jreHome));
                  }
                  else {
                      iStatus = -1;
                      Logging.log.severe("Java Runtime Environment missing: " + javaExe.getAbsolutePath());
                  }

              }
              else if (prodCode.equalsIgnoreCase("dfintsvr") && Utils.getOS() == 1) {
                // For dfintsvr on OS code 1 the status drops to -1 and returns to 0 only when the
                // registry's WorkingPath for this version resolves to an existing parent
                // directory.
                iStatus = -1;
                String disWorkDir = null;
                // When Utils.getOS_Suffix() is wx6 the value is read with getWinRegValue32,
                // otherwise with getWindowsRegistryValue; the key path embeds prodVer.
                if ("wx6".equals(Utils.getOS_Suffix()))
                  disWorkDir = JNIUtils.getWinRegValue32(
                                8,
                                "SOFTWARE\\DataFlux Corporation\\dfPower Studio\\" +
                                prodVer +
                                "\\DIS Environment",
                                "WorkingPath");
                else
                disWorkDir = JNIUtils.getWindowsRegistryValue(
                              8,
                              "SOFTWARE\\DataFlux Corporation\\dfPower Studio\\" +
                              prodVer +
                              "\\DIS Environment",
                              "WorkingPath");
                if (disWorkDir != null) {
                  // The parent of WorkingPath is registered, not WorkingPath itself: a WorkingPath
                  // of a\b\work registers a\b.
                  File disDir = new File(disWorkDir).getParentFile();
                  if (disDir != null && disDir.isDirectory()) {
                    RegistryAccess regAccess = null;
                    try {
                      regAccess = new RegistryAccess(RegistryData.getDeployRegJar());
                      if (regAccess.open()){
                          regAccess.setInstallLoc(prodCode, prodVer, disDir.getAbsolutePath());
                          regAccess.setInstallStatus(prodCode, prodVer, "0");
                      }  
                    }
                    catch (Exception e) {
                      Logging.logStackTrace(e);
                    }
                    finally
                    {
                    	if (regAccess != null)
                    	{
                    		regAccess.close();
                    	}
                    }
                    // The status returns to 0 once the parent directory exists, even if the
                    // registry could not be opened or written.
                    iStatus = 0;
                  }
                }
              }

          }

      }
      // The status is one of the class constants or a raw code from a setup, extractor, OEM kit or
      // MITConnector.
      return iStatus;
  }

  /**
   * Executes a setup command for a product and waits for it to complete.
   * 
   * @param prodCode the product code for the product being installed
   * @param cmdFile the setup executable
   * @param cmdArgs the full command line arguments
   * @return the return code from <code>execute</code>
   */
    private static int executeSetup(String prodCode, String cmdFile, String cmdArgs) {
        // Always passes the product code and waits, so the result is the setup's own return code
        // or a KitMif override rather than a launch status.
        return execute(prodCode, cmdFile, cmdArgs, true);
    }

  /**
   * Executes the command argument.  This will call <code>execute</code> below, passing <code>null</code>
   *   as the product code.
   * 
   * @param cmdFile  the name of the command to execute
   * @param cmdArgs  the arguments to pass to the executable command
   * @param wait  whether or not to block while waiting for the command to complete execution
   * @return <code>ACTION_SUCCESS</code> when the command was started, else <code>ACTION_ERROR</code>
   */
  private static int execute(String cmdFile, String cmdArgs, boolean wait) {
	  // A null product code sends the call down the plain launch path of execute, which reports
	  // only whether the process could be started.
	  return execute(null, cmdFile, cmdArgs, wait);
  }
  
  /**
   * @param prodCode  the product code for the product being installed; may be null. When set,
   *   the command is run through <code>executeProcess</code>, and a setup.jar next to the
   *   executable is launched with the Java runtime instead
   * @param cmdFile  the name of the command to execute
   * @param cmdArgs  the arguments to pass to the executable command
   * @param wait  whether or not to block while waiting for the command to complete execution
   * @return the process return code when a product code is given; otherwise
   *   <code>ACTION_SUCCESS</code>, or <code>ACTION_ERROR</code> on failure
   */
  private static int execute(String prodCode, String cmdFile, String cmdArgs, boolean wait) {
	  // javaInstall becomes true only when a setup.jar sits beside a setup-like executable, and it
	  // switches the launch to the Java runtime.
	  boolean javaInstall = false;
	  String cmdLineArgs = cmdArgs;
      int returnCode = 0;

      // fullCmd is cmdFile plus a space and the arguments, or cmdFile alone when cmdArgs is null
      // or empty.
      String fullCmd = cmdFile;
      if (cmdArgs != null && cmdArgs.length() > 0) {
          fullCmd += " " + cmdArgs;
      }

      try {
          Process p = null;

          ExecuteCommandThread cmdThread = null;
          
          // A non-empty product code always takes this branch and returns from inside it; the wait
          // flag is not consulted here.
          if (prodCode != null  &&  !prodCode.equals("")) {
        	  String jar = "";
        	  File exe = new File(cmdFile);
        	  String exeName = exe.getName();
        	  String prodDir = exe.getParent();
        	  
        	  // product properties passed on to a Java setup
        	  String productCode = "";
        	  String productVersion = "";
        	  String productCustVersion = "";
        	  String productMaint = "";
        	  String productSASRelease = "";
        	  // Product properties are read again from the global deployment data by order and
        	  // code; when the product is missing they stay empty and the optional -sdw switches
        	  // below are left out.
        	  ProductData productData = Globals.g_deploymentData.getProduct(Globals.g_order, prodCode);
              if (productData !=  null) {
            	  productCode = productData.getProdCode();
            	  productVersion = productData.getProdVersion();
            	  productCustVersion = productData.getProdCustVersion();
            	  productMaint = productData.getProdMaint();
            	  productSASRelease = productData.getProdSASRelease();
              }            	  

              // The name tests are prefix checks (indexOf == 0), so setup_x or Setup.exe qualify;
              // prodDir is null when cmdFile has no parent directory.
              if (prodDir != null  &&
	              ( exeName.indexOf("setup.jar") == 0 ||
	                exeName.indexOf("setup.exe") == 0 ||
	                exeName.indexOf("Setup.exe") == 0 ||
	                exeName.indexOf("setup_") == 0 ||
	                exeName.indexOf("Setup_") == 0 ||
	                exeName.indexOf("JRESetup.exe") == 0 )) {
            	  // The jar is used only if a regular file named setup.jar exists in the
            	  // executable's directory.
            	  File jarFile = new File(prodDir, "setup.jar");
            	  if (jarFile.isFile()) {
            		  // a setup.jar next to the executable is run with the Java runtime
            		  javaInstall = true;
            		  jar = jarFile.getAbsolutePath();
                  }
              }
              if (javaInstall) {
				  // Every -silent in the arguments gains -G replaceNewerResponse=noToAll;
				  // replaceAll takes a regular expression, and this pattern matches the literal
				  // text.
				  if (cmdLineArgs.indexOf("-silent") > -1)
				  {
					  cmdLineArgs = cmdLineArgs.replaceAll("-silent", "-silent -G replaceNewerResponse=noToAll");
				  }
            	  String javaCmd = Utils.getJavaCommand();
                  File javaCmdFile = new File(javaCmd);
                  // A missing java executable is only logged; the command is still built and run.
                  if (!javaCmdFile.isFile()) {
                      Logging.log.severe("Java executable missing: " + javaCmd);
                  }
                  // build the new Setup.jar command
                  String javaCmdArgs = " -Xmx512M -Djava.ext.dirs= -cp \"" + jar +
                			              (Utils.getOS() == 1 ? "\";\"" : "\":\"") + 
                			              RegistryData.getDeployRegJar() + "\"" +
                			              " run";

				  // The classpath built above holds setup.jar and the deployment registry jar,
				  // joined with ; on OS code 1 and : elsewhere. Optional switches are added only
				  // when non-empty: productMaint m1 adds -sdwmaint "m1", an empty one adds
				  // nothing. SASHome is passed both as -sashome and -vpd.
				  javaCmdArgs += " " + cmdLineArgs +
            	                 " -sdwprod \"" + productCode + "\"" +
            	                 " -sdwver \"" + productVersion + "\"" +
            	                 (productCustVersion == null || productCustVersion.length() == 0 ? "" : " -sdwcustver \"" + productCustVersion + "\"") +
            	                 (productMaint == null || productMaint.length() == 0 ? "" : " -sdwmaint \"" + productMaint + "\"") +
            	                 (productSASRelease == null || productSASRelease.length() == 0 ? "" : " -sdwsasrel \"" + productSASRelease + "\"") +
            	                 " -jrehome " + "\"" + javaCmd + "\"" +
            	                 " -wizardlocale " + Language.gs_SelectedLanguage +
            	                 " -sashome " + "\"" + Globals.g_wizardData.getPreference("SASHome", "") + "\"" +
            	                 " -vpd " + "\"" + Globals.g_wizardData.getPreference("SASHome", "") + "\"";

                  // The Java path is quoted so a runtime directory containing spaces stays one
                  // word.
                  cmdThread = new ExecuteCommandThread("\"" + javaCmd + "\"" + javaCmdArgs);
                  
              } else {
            	  
            	  cmdThread = new ExecuteCommandThread(fullCmd);
            	  
              }
              
              // Any AutoPwd value is masked by filterPasswordsFromLog before logging.
              Logging.log.info("Execute Command: " + filterPasswordsFromLog(cmdThread.getCmd()));

              // The KitMif status is cleared before the run so that a status read afterwards can
              // only come from this setup.
              KitMif.clearMif();

              // The script and rc file names are fixed within g_tempLocation, so product setups
              // run one at a time share them.
              returnCode = executeProcess(cmdThread.getFullCmd(),
            		                      Globals.g_tempLocation + File.separator + "setupscript",
            		                      Globals.g_tempLocation + File.separator + ".setuplog");
              KitMif mif = new KitMif();
              // When the setup left a KitMif status, its return code replaces the process code.
              if (mif.getStatus() != null) {
                returnCode = mif.getStatusRC();
              }
              Logging.log.info("Return Code: " + returnCode);
              return returnCode;
          }
      	  // end extension of method for prodCode
          
          else if (Utils.getOS() == 6) {

              // Create the runit.com script file so we can run the ssn setup command on vms
              String vmsScriptName = Globals.g_tempLocation + File.separator + "runit.com";

              // Without a product code on OS code 6 the command is written into runit.com in the
              // temp location, and that script is what gets run.
              cmdThread = new ExecuteCommandThread(vmsScriptName);

              File scriptFile = new File(vmsScriptName);
              PrintStream out = new PrintStream(new FileOutputStream(scriptFile));
              out.println("$ set nover");
              out.println("$ set noon");
              out.println("$ set proc/parse=extend");

              String cmdprefix;
              // Targets whose name contains .com are invoked with $@, anything else with $.
              if (cmdFile.indexOf(".com") == -1) {
                  cmdprefix = "$ ";
              }
              else {
                  cmdprefix = "$@ ";
              }
              if (cmdThread.getParams() != null) {

                  out.println(cmdprefix + fullCmd + " " + cmdThread.getParams());
              }
              else {
                  out.println(cmdprefix + fullCmd);
              }
              out.close();
              Logging.log.info("Execute Command: " + filterPasswordsFromLog(cmdThread.getCmd()));

              // The script path is converted with Utils.unixToVMSPath before exec.
              p = Runtime.getRuntime().exec(Utils.unixToVMSPath(cmdThread.getCmd()));
          }
          else {
              cmdThread = new ExecuteCommandThread(fullCmd);
              Logging.log.info("Execute Command: " + filterPasswordsFromLog(cmdThread.getCmd()));
              // We have a "params" part of the exec in the command line so set it up
              if (cmdThread.getParams() != null) {
                  // Whether getParams is set decides between the one- and two-argument
                  // Runtime.exec calls.
                  p = Runtime.getRuntime().exec(cmdThread.getCmd(), cmdThread.getParams());
              }
              else {
                  p = Runtime.getRuntime().exec(cmdThread.getCmd());
              }
          }

          // When wait is set the exit value is only logged; this path returns ACTION_SUCCESS
          // whatever it is, and any exception, such as a failed start or an interruption, gives
          // ACTION_ERROR.
          if (wait) {
              p.waitFor();
              returnCode = p.exitValue();

              Logging.log.info("Return Code: " + returnCode);
          }
          return ACTION_SUCCESS;
      }
      catch (Exception e) {
          return ACTION_ERROR;
      }
  }

  /**
   * Masks the value of an "AutoPwd: argument for logging. The prefix is kept through the colon
   * (argPos + 10 spans the space, the quote and AutoPwd:), *** follows, then everything from the
   * next quote. Example: x "AutoPwd:abc" y becomes x "AutoPwd:***" y. Commands without the option
   * come back unchanged.
   */
  private static String filterPasswordsFromLog(String cmd) {
      String newCmd = null;
      
      // check for the AutoPwd option; if present, swap out the
      // password with "***"
      
      int argPos = cmd.indexOf(" \"AutoPwd:");
      if (argPos > 0) {
          newCmd = cmd.substring(0, argPos + 10);  // keep the option name
          newCmd = newCmd + "***";  // swap out passwords with placeholder
          // password is presumed to be enclosed in quote marks
          int lastQuotePos = cmd.indexOf("\"", argPos + 11);
          if (lastQuotePos > -1) {
              newCmd = newCmd + cmd.substring(lastQuotePos);
          }
      } else {
          newCmd = cmd;
      }
      
      return newCmd;
  }
  

  /**
   * Executes the specified <code>command</code>.
   * 
   * @param command  full command string; has both the executable and the applicable
   * command line arguments
   * @param script  on unix, the name of a script to be executed by the
   *   <code>/bin/sh</code> shell; on VMS, the base name of a <code>.com</code> file;
   *   not used on windows, where the command is executed directly
   * @param rcLog  the file where the script writes the return code
   * @return return code from execution attempt
   * @throws java.io.IOException
   * @throws java.lang.InterruptedException
   */
  public static int executeProcess( String command, String script, String rcLog )
                                    throws java.io.IOException, java.lang.InterruptedException {
      // -1 is returned when no return code could be read, for instance when the rc file is never
      // written or its first line is not an integer.
      int returnCode = -1;

      // Stderr is drained on a separate thread while stdout is read here, so the child cannot
      // stall on a full pipe; join waits for the stderr copy to end before the exit value is
      // taken.
      if ((Utils.getOS() == 1) ) {  // direct execution
            final Process p = Runtime.getRuntime().exec(command);
            Thread errDrain = new Thread() {
                public void run() {
                    readStream(p.getErrorStream());
                }
            };
            errDrain.start();
            readStream(p.getInputStream());
            p.waitFor();
            errDrain.join();
            returnCode = p.exitValue();
      }
      else if (Utils.getOS() == 6){

          // The script name is the given base name plus .com.
          String vmsScriptName = script + ".com";
          File scriptFile = new File(vmsScriptName);
          File rcFile = new File(rcLog);
          
          // The command is split at its first space into program and arguments; a command with no
          // space is refused with -1 before any script is written.
          int idx = command.indexOf(" ");
          if (idx == -1) {
              Logging.log.info("Unable to determine exe or com file to execute: " + command);
              return returnCode;
          }
          String sascmd2exec = Utils.unixToVMSPath(command.substring(0, idx));
          String exeArgs = command.substring(idx + 1);

          System.out.println("Script file is " + scriptFile.getAbsolutePath() );
          PrintStream out = new PrintStream(new FileOutputStream(scriptFile));
          out.println("$ set nover");
          out.println("$ set noon");
          out.println("$ set proc/parse=extend");
          // The generated script deletes an old rc file, defines the symbol sascmd for the
          // program, runs it, and writes 1 when $status signals failure and 0 otherwise, so this
          // branch yields 0, 1 or -1.
          out.println("$ rcfile = " + "\"" + Utils.unixToVMSPath(rcFile.getAbsolutePath()) + "\"");
          out.println("$ if f$search(rcfile) .nes. \"\" then delete/nolog 'rcfile';*");
          // In debug mode -trace is appended to the program arguments.
          if (Globals.g_debug) {
              exeArgs = exeArgs + " -trace ";
          }
          out.println("$ sascmd :== $" + sascmd2exec);
          out.println("$ sascmd " + exeArgs);
          out.println("$ if (.not. $status) ");
          out.println("$ then");
          out.println("$    rc = 1");
          out.println("$ else");
          out.println("$    rc = 0");
          out.println("$ endif");
          out.println("$ open/write fp 'rcfile");
          out.println("$ write fp \"\'\'rc'\"");
          out.println("$ close fp");
          out.close();

          try {
              System.out.println("Executing " + Utils.unixToVMSPath(scriptFile.getAbsolutePath()));
              
              Process p = Runtime.getRuntime().exec(Utils.unixToVMSPath(scriptFile.getAbsolutePath()));

              BufferedInputStream is = new BufferedInputStream(p.getInputStream());
              BufferedInputStream es = new BufferedInputStream(p.getErrorStream());

              // Stdout is read to its end before waitFor, and stderr only after the process has
              // finished.
              readStream(is);
              is.close();
              p.waitFor();
              readStream(es);
              es.close();
          }
          finally {
              // Cleanup runs in finally so the rc file is still read when reading output throws;
              // with g_debug set, the script and rc file stay on disk.
              if (scriptFile.isFile()  &&  !Globals.g_debug ) {
                  scriptFile.delete();
              }
              if (rcFile.isFile()) {
                  BufferedReader in = null;
                  try {
                      in = new BufferedReader(new FileReader(rcFile));
                      returnCode = Integer.parseInt(in.readLine());
                      in.close();
                      in= null;
                  }
                  catch (Exception e) {
                      Logging.logStackTrace(e);
                  }

                  if  ( !Globals.g_debug ) {
                      rcFile.delete();
                  }
              }
          }
      
      }
      
      else { // execute a shell script to run the command
          // A blank command is rejected with IllegalArgumentException before the script is
          // written.
          if (command.trim().length() == 0) {throw new IllegalArgumentException();}
          String commandString = command;

          File scriptFile = new File(script);
          File rcFile = new File(rcLog);

          //
          // build a small shell script to execute our command and
          // write its return code to the rc file
          //
          PrintStream out = new PrintStream(new FileOutputStream(scriptFile));
          // The script picks an echo program by path, deletes any old rc file, runs the command
          // line verbatim and writes $? to the rc file, so returnCode becomes the command's exit
          // status.
          out.println("#!/bin/sh");
          out.println("if [ -x /usr/bin/echo ]; then ");
          out.println("  echo=/usr/bin/echo");
          out.println("elif [ -x /bin/echo ] ; then ");
          out.println("  echo=/bin/echo");
          out.println("fi");
          out.println("if [ -f \"" + rcFile.getAbsolutePath() + "\" ]; then ");
          out.println("  rm -f \"" + rcFile.getAbsolutePath() + "\"");
          out.println("fi");
          // The command is pasted as shell text, so its quoting and escaping are interpreted by
          // /bin/sh.
          out.println(commandString);
          out.println("$echo $? >\"" + rcFile.getAbsolutePath() + "\"");
          out.close();

          try {

              // Create the file permissions to set the script to executable
              FileMode file = new FileMode(scriptFile);
              // 0755 is octal: read, write and execute for the owner, read and execute for group
              // and others; commit applies it.
              file.setPerm(0755);  // 0755 executable mode
              file.commit();

              // execute the script with sh
              final Process p = Runtime.getRuntime().exec("/bin/sh -c " + script);
              Thread errDrain = new Thread() {
                  public void run() {
                      readStream(p.getErrorStream());
                  }
              };
              // The same drain pattern as the direct branch; the exit value of sh itself is
              // ignored in favour of the rc file.
              errDrain.start();
              readStream(p.getInputStream());
              p.waitFor();
              errDrain.join();

          }
          finally {
              if (scriptFile.isFile()  &&  !Globals.g_debug ) {
                  scriptFile.delete();
              }
              if (rcFile.isFile()) {
                  BufferedReader in = null;
                  try {
                      in = new BufferedReader(new FileReader(rcFile));
                      // Only the first line of the rc file is parsed; a parse failure is logged
                      // and returnCode stays -1.
                      returnCode = Integer.parseInt(in.readLine());
                      in.close();
                      in= null;
                  }
                  catch (Exception e) {
                      Logging.logStackTrace(e);
                  }

                  if  ( !Globals.g_debug ) {
                      rcFile.delete();
                  }
              }
          }
      }

      return returnCode;
  }

  /** Launch the PDF Viewer to view particular pdf file
   * @param targetFile file to be opened
   * @return status of the action
   */  
  public static int launchPDFViewer(File targetFile) {
      // OS code 8 returns 0 without opening anything.
      if (Utils.getOS() == 8) return 0;
      if (Utils.getOS() == 1) {
          String data = null;
          String data1 = null;

          // A viewer saved in preferences is used only when SavePDFViewer is true; otherwise, or
          // when the saved value is empty, the registry is consulted.
          if (Globals.g_wizardData.getPreference("SavePDFViewer", false)){
              data = Globals.g_wizardData.getPreference("PDFViewer", "");
          }

          if (data == null || data.length() == 0 || data.equals("")) {

              // The .pdf default value names a class. If that class has a CurVer value, the
              // command comes from CurVer's shell\open\command, falling back to
              // shell\read\command; otherwise the same two keys are read under the class itself.
              data = JNIUtils.getWindowsRegistryValue(
                         1,
                ".pdf", "");
              if (data != null && !data.equals("")){

                  data1 = JNIUtils.getWindowsRegistryValue(
                                 1,
                      Utils.joinPath(data, "CurVer"), "");
                  if (data1 != null && !data1.equals("")){
                  data = JNIUtils.getWindowsRegistryValue(
                               1,
                          Utils.joinPath(data1, "shell\\open\\command"), "");
                  if (data == null || data.equals("")){
                      data = JNIUtils.getWindowsRegistryValue(
                                    1,
                                  Utils.joinPath(data1, "shell\\read\\command"), "");
                  }
              }
              else {
                  // Without CurVer, the open command is tried first and the read command second,
                  // and the result replaces data.
                  data1 = JNIUtils.getWindowsRegistryValue(
                                1,
                        Utils.joinPath(data, "shell\\open\\command"), "");
                  if (data1 == null || data1.equals("")){
                      data1 = JNIUtils.getWindowsRegistryValue(
                               1,
                            Utils.joinPath(data, "shell\\read\\command"), "");
                        }                
                        data = data1;
                    }
              }
          }
          // The registry command is run through buildCommandEx, which puts the quoted file path in
          // place of each quoted "%1", or appends it when there is none. The launch is not awaited
          // and its result is ignored.
          if (data == null || data.equals("")) {
            // No command from preferences or registry means no viewer, reported as
            // ACROBAT_READER_NOT_FOUND.
            return ACROBAT_READER_NOT_FOUND;
          } else {
              execute(buildCommandEx(data,targetFile.toString()), "", false);   // pdf viewer
              return ACTION_SUCCESS;
          }
      }
      else if (Utils.getOS() == 6) {

          // The viewer is a script under g_setupLocation, given the file path as its only
          // argument.
          String vmsPDFViewer = Globals.g_setupLocation + "/xpdf/xpdf.com";
          String command = vmsPDFViewer + " " + targetFile.toString();
          int status = execute(command.trim(), "", false);  // pdf viewer
          status = KitAction.ACTION_SUCCESS;
          if (status == -1) {
              CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(),
                                           bundle.getString("KitAction.ErrorMessage.txt") +
                                           System.getProperty("line.separator") +
                                           command,
                                           bundle.getString("Common.Error.txt"),
                                           JOptionPane.ERROR_MESSAGE);
          }
          return status;
      }
      else { // Unix is the default

          // The saved PDFViewer preference is reused only when SavePDFViewer is true and the path
          // is non-empty; otherwise the viewer names are searched and the user confirms or edits
          // the choice.
          String unixPDFViewer = Globals.g_wizardData.getPreference("PDFViewer", "");
          if (!Globals.g_wizardData.getPreference("SavePDFViewer", false)  ||
                  (unixPDFViewer == null) || (unixPDFViewer.length() == 0)) {

              // The loop stops at the first name unixSearch finds; if none is found the dialog
              // starts with a null suggestion.
              for(int i=0;i<pdfViewerName.length;i++) {
                  unixPDFViewer = unixSearch(pdfViewerName[i]);
                  if (unixPDFViewer != null) break;
              }

              SelectProgramDialog programDialog = new
                          SelectProgramDialog(Globals.g_wizard.getFrame(),
                                              KitAction.PDF, unixPDFViewer, true);

              // Any button other than 1 returns ACTION_SUCCESS without launching anything.
              if (programDialog.buttonClicked() != 1) {
                  return KitAction.ACTION_SUCCESS;
              }

              // On button 1 the chosen path is stored, and SavePDFViewer records whether it should
              // be reused next time.
              unixPDFViewer = programDialog.getPath();
              Globals.g_wizardData.setPreference("SavePDFViewer",
                                                 programDialog.preservePath());
              Globals.g_wizardData.setPreference("PDFViewer", unixPDFViewer);
          }

          // Viewer and file path are joined with one space, with no quoting around either.
          String command = unixPDFViewer + " " + targetFile.toString();
          int status = execute(command.trim(), "", false);   // pdf viewer
          status = KitAction.ACTION_SUCCESS;
          if (status == -1) {
                  CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(),
                                               bundle.getString("KitAction.ErrorMessage.txt") +
                                               System.getProperty("line.separator") +
                                               command,
                                               bundle.getString("Common.Error.txt"),
                                               JOptionPane.ERROR_MESSAGE);
              }
          return status;
      }

  }

  /** Launch the web browser to view particular web page
   * @param webPage   url of a web page
   * @return status of the action
   */  
  public static int launchWebBrowser(URL webPage) {
      // A null URL returns -1; OS code 8 returns 0 without launching.
      int status = -1;
      if (webPage == null) return status;
      if (Utils.getOS() == 8) return 0;
      // On OS code 9 FileManager.openURL is loaded by reflection and called statically with the
      // URL text. If that throws, the error is logged and control falls through to the default
      // branch below, since 9 is neither 1 nor 6.
      if (Utils.getOS() == 9)
      {
          try {
              Class fileMgr = Class.forName("com.apple.eio.FileManager");
              Method openURL = fileMgr.getDeclaredMethod("openURL",
                  new Class[] {String.class});
              openURL.invoke(null, new Object[] {webPage.toExternalForm()});
              return 0;
          } catch (Exception e) {
            Logging.log.severe("Exception attempting to launch browser on mac.");
              Logging.logStackTrace(e);
          }
      }
      if (Utils.getOS() == 1) {
          // buildCommand finds no %1 in this handler string, so the URL is appended after a space;
          // with URL u the command ends in FileProtocolHandler u.
          String data = "rundll32 url.dll,FileProtocolHandler";
          status = execute(buildCommand(data, webPage.toString()),
                           "", false);   // Web Browser
      }
      else if (Utils.getOS() == 6) {
          String vmsWebBrowser = new String(Globals.g_wizardData.getPreference(
              "WebBrowser", ""));
          // A saved WebBrowser preference is used only when SaveBrowser is true and the value is
          // non-empty; otherwise a fixed default path is offered in SelectProgramDialog.
          if (!Globals.g_wizardData.getPreference("SaveBrowser", false) ||
              (vmsWebBrowser == null) || (vmsWebBrowser.length() == 0)) {
              /*------------HARDCODED LOCATION AT THIS POINT, PERHAPS JREHOME WILL BE BETTER-----------*/
              vmsWebBrowser = "sys$common:[cswb]mozilla.com";
              SelectProgramDialog programDialog = new
                  SelectProgramDialog(Globals.g_wizard.getFrame(), KitAction.
                                      BROWSER, vmsWebBrowser, true);
              // Any button other than 1 returns ACTION_SUCCESS without launching.
              if (programDialog.buttonClicked() != 1) {
                  return KitAction.ACTION_SUCCESS;
              }

              vmsWebBrowser = programDialog.getPath();
              Globals.g_wizardData.setPreference("SaveBrowser",
                      programDialog.preservePath());
              Globals.g_wizardData.setPreference("WebBrowser", vmsWebBrowser);

          }
          // This branch wraps the URL in double quotes, while the default branch instead encodes
          // its spaces.
          String command =
              Utils.unixToVMSPath(vmsWebBrowser) + " \"" + 
                  webPage.toString() + "\"";
          status = execute(command.trim(), "", false);  // launch web browser

          // A failed launch clears SaveBrowser, so the next call prompts for a browser again, and
          // shows the command in an error dialog.
          if (status == -1) {
              Globals.g_wizardData.setPreference("SaveBrowser", false);
              CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(),
                                           bundle.getString("KitAction.ErrorMessage.txt") +
                                           System.getProperty("line.separator") +
                                           command,
                                           bundle.getString("Common.Error.txt"),
                                           JOptionPane.ERROR_MESSAGE);
          }

      }
      else { // Unix is the default


          String unixWebBrowser = new String(Globals.g_wizardData.getPreference(
              "WebBrowser", ""));
          if (!Globals.g_wizardData.getPreference("SaveBrowser", false) ||
              (unixWebBrowser == null) || (unixWebBrowser.length() == 0)) {

            // An empty preference is turned into null, because the search loop below runs only
            // while the value is null.
            if (unixWebBrowser.length() == 0) unixWebBrowser = null;
                  // If the browser preference is not set, search the pre-specified directories
              int i=0;
              // Names are tried in browserName order and the first hit in m_searchPath ends the
              // loop.
              while((i<KitAction.browserName.length) && (unixWebBrowser==null)) {
                  unixWebBrowser = unixSearch(KitAction.browserName[i++]);
              }
              if (unixWebBrowser != null) {
                  Logging.log.info("Found web browser by searching pre-specified directories: " + unixWebBrowser);
              }
              else {
                  Logging.log.finer("No joy finding a web browser in the pre-specified directories");
              }

              // If nothing found in those directories, search the entire PATH
              if (unixWebBrowser == null) {
                
                  // Each name is prefixed with a space, giving " a b" for names a and b, ready to
                  // splice into the shell loop.
                  String allBrowserNames = "";
                  for (int count = 0; count < KitAction.browserName.length; count++) {
                      allBrowserNames += " " + KitAction.browserName[count];
                  }
                  try {
                      RuntimeExecutor r = new RuntimeExecutor(10000L);
                      // The shell turns PATH's colons into spaces and, through eval, tests every
                      // name in every directory, printing each executable entry that is not a
                      // directory. Output is ordered by name first, then by PATH order.
                      String[] browserPaths = r.execute( new String[]{ "/bin/sh", "-c",
                          "paths=`echo $PATH | tr ':' ' '` ;eval \"for i in " +
                          allBrowserNames + " ; do " +
                          "for j in $paths ; do " +
                          "if [ -x \\\"\\$j/\\$i\\\" -a ! -d \\\"\\$j/\\$i\\\" ] ; " +
                          "then echo \\\"\\$j/\\$i\\\"; " +
                          "fi; done; done\"" } );

                      Logging.log.finer("Full list of web browsers returned: " + Arrays.deepToString(browserPaths));
    
                      // The first returned path that exists is taken; later matches are ignored.
                      for (int i1 = 0; i1 < browserPaths.length; i1++) {
                          File checkBrowserPath = new File(browserPaths[i1]);
                          if (checkBrowserPath != null &&
                              checkBrowserPath.exists()) {
                              unixWebBrowser = browserPaths[i1];
                              break;
                          }
                      }
                      if (unixWebBrowser != null) {
                          Logging.log.info("Found web browser by searching PATH: " + unixWebBrowser);
                      }
                      else {
                          Logging.log.finer("No joy finding a web browser in the PATH");
                      }
    
                  }
                  catch (Exception e) {
                      // A failure of the PATH search is logged, and the dialog below still opens
                      // with a null suggestion.
                      Logging.log.severe("Got a Runtime exception while trying to find browser by searching PATH with 'which': " + e.getMessage());
                      Logging.logStackTrace(e);
                  }
              }

              // Whatever was found, possibly null, is offered as the default in
              // SelectProgramDialog; any button other than 1 returns ACTION_SUCCESS without
              // launching.
              SelectProgramDialog programDialog = new
                  SelectProgramDialog(Globals.g_wizard.getFrame(), KitAction.
                                      BROWSER, unixWebBrowser, true);
              if (programDialog.buttonClicked() != 1) {
                  return KitAction.ACTION_SUCCESS;
              }

              unixWebBrowser = programDialog.getPath();
              Globals.g_wizardData.setPreference("SaveBrowser",
                      programDialog.preservePath());
              // The chosen path is stored, and SaveBrowser records whether it skips the search
              // next time.
              Globals.g_wizardData.setPreference("WebBrowser", unixWebBrowser);

          }
          else {
              Logging.log.info("Using web browser defined in preferences: " + unixWebBrowser);
          }
          // Spaces in the URL become %20 so the URL stays one word on the command line.
          String command =
              unixWebBrowser + " " +
              Utils.stringReplaceAll(webPage.toString(), " ", "%20");
          // execute without a product code returns ACTION_ERROR only when the process cannot be
          // started, which is what the -1 check below catches.
          status = execute(command.trim(), "", false);   // Web Browser

          if (status == -1) {
                  Globals.g_wizardData.setPreference("SaveBrowser", false);
                  CustMsgBox.showMessageDialog(Globals.g_wizard.getFrame(),
                                               bundle.getString("KitAction.ErrorMessage.txt") +
                                               System.getProperty("line.separator") +
                                               command,
                                               bundle.getString("Common.Error.txt"),
                                               JOptionPane.ERROR_MESSAGE);
          }
      }

      return status;
  
  }



  /** Search unix search path to find for particular file
   * @param program command name
   * @return path of the program command
   */ 
  private static String unixSearch(String program) {
      // Tries each m_searchPath directory in order and returns the first existing path, or null
      // when none has it. Example: for name x with /usr/local/bin/x present and the earlier
      // entries absent, the result is /usr/local/bin/x. exists() also accepts directories.
      File test = new File(m_searchPath[0], program);
      int i = 1;
      while ((i<KitAction.m_searchPath.length) && (test!=null) && (!test.exists()))
          test = new File(KitAction.m_searchPath[i++], program);
      if (!test.exists()) return null;
      return test.toString();
  }


  /** Build the executable command line
   * @param appData   partial executable program command line
   * @param doc url of a web page
   */  
  private static String buildCommand(String appData, String doc) {
      // Puts doc in place of every %1 in appData, or appends it after a space when there is none:
      // app %1 with f gives app f, and app with f also gives app f.
      if (appData.indexOf("%1",0) < 0) {
          return (appData + " " + doc);
      }
      else {
          return Utils.stringReplaceAll(appData,"%1",doc);
      }
  }

  /**
   * Handles commands using the quoted form "%1". Splitting with limit -1 keeps trailing empty
   * pieces, and the quoted doc goes back between every pair: app "%1" -x with f.pdf gives app
   * "f.pdf" -x. With no quoted %1, the doc is quoted and passed to buildCommand, which replaces a
   * bare %1 or appends it.
   */
  private static String buildCommandEx(String appData, String doc) {
  // Add support for command lines that use the quoted, quoted replacement
    String[] temp_str = appData.split("\"%1\"", -1);
    if (temp_str.length == 1) {
        return buildCommand(appData, "\"" + doc + "\"");
    }
    String temp = "";
    for (int i =0; i < temp_str.length;i++) {
        temp = temp.concat(temp_str[i]);
        if (i < temp_str.length - 1) {
            temp = temp.concat("\"");
            temp = temp.concat(doc);
            temp = temp.concat("\"");
        }
    }

    return temp;
    
  }



  /**
   * Replaces !NAME tokens in inText with values from Globals, preferences, system properties and
   * lang, returning the result. Each block runs only when its token is present and replaces every
   * occurrence; %22 becomes a double quote first, and !INSTALLPROP(name) tokens are handled last.
   */
  public static String argumentSubstitution(String inText, String lang) {
  	
    String linkText = inText;	  	
    String subText = "";
    	  	
    if (linkText.indexOf("%22") > -1) {
      subText = "\"";
      linkText = Utils.stringReplaceAll(linkText, "%22", subText);
    }

    // A null order number yields an empty string.
    if (linkText.indexOf("!ORDERNUMBER") > -1) {
    	if (Globals.g_order == null)
          subText = "";
        else
          subText = Globals.g_order;
      linkText = Utils.stringReplaceAll(linkText, "!ORDERNUMBER", subText);
      
    }
    
    // !ORDERDATADIR is the order directory joined with the order number, or empty without
    // deployment data.
    if (linkText.indexOf("!ORDERDATADIR") > -1) {
    	if (Globals.g_deploymentData == null)
          subText = "";
        else
            subText = Utils.joinPath(Globals.g_deploymentData.getOrderDir(), Globals.g_order);
      linkText = Utils.stringReplaceAll(linkText, "!ORDERDATADIR", subText);
      
    }

    // !PLAN and !NOTPLAN are opposite booleans: with a plan set they become true and false,
    // without one false and true.
    if (linkText.indexOf("!PLAN") > -1) {
      if (Globals.g_plan == null)
        subText = "false";
      else
        subText = "true";
      
      linkText = Utils.stringReplaceAll(linkText, "!PLAN", subText);
    }

    if (linkText.indexOf("!NOTPLAN") > -1) {
      if (Globals.g_plan == null)
        subText = "true";
      else
        subText = "false";
      
      linkText = Utils.stringReplaceAll(linkText, "!NOTPLAN", subText);
    }

    if (linkText.indexOf("!MACHINE") > -1) {
      // The machine name is empty when either the machine or its name is null.
      if(Globals.g_machine == null || Globals.g_machine.getName() == null)
          subText = "";
      else
          subText = Globals.g_machine.getName();
      linkText = Utils.stringReplaceAll(linkText, "!MACHINE", subText);
    }

    if (linkText.indexOf("!PROJDIR") > -1) {
      if (Globals.g_plan == null)
          subText = "";
      else
          subText = Globals.g_plan.getDirectory();
      linkText = Utils.stringReplaceAll(linkText, "!PROJDIR", subText);
    }
    
    // !VMDIR points at bin/java under the running JVM's java.home, not at g_jreHome.
    if (linkText.indexOf("!VMDIR") > -1) {
      String jre = System.getProperty("java.home");
      String jcmd = Utils.joinPath(jre, "bin", "java");
      if (jcmd == null)
          subText = "";
      else
          subText = jcmd;
      linkText = Utils.stringReplaceAll(linkText, "!VMDIR", subText);
    }

    // Maps lang to a fixed -l switch; codes not listed, such as ar or iw, give an empty string,
    // and em and es share one switch.
    if (linkText.indexOf("!ISPROLANG") > -1) {
    if (lang.equals("cs"))
        subText = "-l0005";
    else if (lang.equals("da"))
        subText = "-l0006";
    else if (lang.equals("de"))
        subText = "-l0007";
    else if (lang.equals("el"))
        subText = "-l0008";
    else if (lang.equals("en"))
        subText = "-l0009";
    else if (lang.equals("em"))
        subText = "-l000a";
    else if (lang.equals("es"))
        subText = "-l000a";
    else if (lang.equals("fi"))
        subText = "-l000b";
    else if (lang.equals("hu"))
        subText = "-l000e";
    else if (lang.equals("it"))
        subText = "-l0010";
    else if (lang.equals("ja"))
        subText = "-l0011";
    else if (lang.equals("ko"))
        subText = "-l0012";
    else if (lang.equals("nl"))
        subText = "-l0013";
    else if (lang.equals("no"))
        subText = "-l0014";
    else if (lang.equals("pl"))
        subText = "-l0015";
    else if (lang.equals("ru"))
        subText = "-l0019";
    else if (lang.equals("sk"))
        subText = "-l001b";
    else if (lang.equals("sv"))
        subText = "-l001d";
    else if (lang.equals("th"))
        subText = "-l001e";
    else if (lang.equals("tr"))
        subText = "-l001f";
    else if (lang.equals("sl"))
        subText = "-l0024";
    else if (lang.equals("zt"))
        subText = "-l0404";
    else if (lang.equals("fr"))
        subText = "-l040c";
    else if (lang.equals("zh"))
        subText = "-l0804";
    else if (lang.equals("pt"))
        subText = "-l0816";
    else if (lang.equals("fc"))
        subText = "-l0c0c";
    else
        subText = "";

        linkText = Utils.stringReplaceAll(linkText, "!ISPROLANG", subText);
    }

    // A second, independent table with its own switch values; it also covers ar and iw. Unlisted
    // codes again give an empty string.
    if (linkText.indexOf("!ISDEVLANG") > -1) {
    if (lang.equals("ar"))
        subText = "-l1025";
    else if (lang.equals("cs"))
        subText = "-l1029";
    else if (lang.equals("da"))
        subText = "-l1030";
    else if (lang.equals("de"))
        subText = "-l1031";
    else if (lang.equals("el"))
        subText = "-l1032";
    else if (lang.equals("en"))
        subText = "-l1033";
    else if (lang.equals("em"))
        subText = "-l1034";
    else if (lang.equals("es"))
        subText = "-l1034";
    else if (lang.equals("fi"))
        subText = "-l1035";
    else if (lang.equals("hu"))
        subText = "-l1038";
    else if (lang.equals("it"))
        subText = "-l1040";
    else if (lang.equals("iw"))
        subText = "-l1037";
    else if (lang.equals("ja"))
        subText = "-l1041";
    else if (lang.equals("ko"))
        subText = "-l1042";
    else if (lang.equals("nl"))
        subText = "-l1043";
    else if (lang.equals("no"))
        subText = "-l1044";
    else if (lang.equals("pl"))
        subText = "-l1045";
    else if (lang.equals("ru"))
        subText = "-l1049";
    else if (lang.equals("sk"))
        subText = "-l1051";
    else if (lang.equals("sv"))
        subText = "-l1053";
    else if (lang.equals("th"))
        subText = "-l1054";
    else if (lang.equals("tr"))
        subText = "-l1055";
    else if (lang.equals("sl"))
        subText = "-l1060";
    else if (lang.equals("zt"))
        subText = "-l1028";
    else if (lang.equals("fr"))
        subText = "-l1036";
    else if (lang.equals("zh"))
        subText = "-l2052";
    else if (lang.equals("pt"))
        subText = "-l2070";
    else if (lang.equals("fc"))
        subText = "-l3084";
    else
        subText = "";

          linkText = Utils.stringReplaceAll(linkText, "!ISDEVLANG", subText);
      }

      // !SID, !JMPSID and !SPDSSID take absolute file paths from the matching global SID objects,
      // which must be set whenever the token appears.
      if (linkText.indexOf("!SID") > -1) {
          subText = Globals.g_sid.getFormattedSIDFile().getAbsolutePath();
          linkText = Utils.stringReplaceAll(linkText, "!SID", subText);
      }

      if (linkText.indexOf("!JMPSID") > -1) {
          subText = Globals.g_jmpSID.getSIDFile().getAbsolutePath();
          linkText = Utils.stringReplaceAll(linkText, "!JMPSID", subText);
      }
      
      if (linkText.indexOf("!SPDSSID") > -1) {
          subText = Globals.g_spdsSID.getSIDFile().getAbsolutePath();
          linkText = Utils.stringReplaceAll(linkText, "!SPDSSID", subText);
      }

      // Deployment Registry File
      if (linkText.indexOf("!DEPLOYMNTREG") > -1) {
        // A null deployment registry jar becomes an empty string.
        subText = RegistryData.getDeployRegJar();
        if (subText == null) subText = "";
        linkText = Utils.stringReplaceAll(linkText, "!DEPLOYMNTREG", subText);
      }

    // JREHOME (kit location value)
    if (linkText.indexOf("!JREHOME") > -1) {
        if (Globals.g_jreHome != null) {
          linkText = Utils.stringReplaceAll(linkText, "!JREHOME", Globals.g_jreHome);

        }
        else
          linkText = Utils.stringReplaceAll(linkText, "!JREHOME", "");
    }

    // current disk location
    if (linkText.indexOf("!MEDIAROOT") > -1) {
    	// !MEDIAROOT is replaced by the current disk location as is.
    	linkText = Utils.stringReplaceAll(linkText, "!MEDIAROOT", Globals.g_currentDiskLocation);
    }
    
    // Wizard Executable path
    if (linkText.indexOf("!SSNEXE") > -1) {
        // !SSNEXE is setup.exe joined to the startup location.
        subText = Utils.joinPath(Globals.g_startupLocation, "setup.exe");
        linkText = Utils.stringReplaceAll(linkText, "!SSNEXE", subText);
    }
    
    // Deployment Wizard Product Key
    if (linkText.indexOf("!SSNKEY") > -1) {
        // !SSNKEY takes the sdwstartup product's volume data path for its SKU, appends
        // /product.xml and makes it absolute under g_startupLocation.
        ProductData product = Globals.g_deploymentData.getProduct(Globals.g_order, "sdwstartup");
        subText = new File(Globals.g_startupLocation, Globals.g_deploymentData.getVolser(
            product.getMediaCode()).getDataPath(product.getSpsSku()) + "/product.xml").getAbsolutePath();
        linkText = Utils.stringReplaceAll(linkText, "!SSNKEY", subText);
    }

    // Deployment Wizard label
    if (linkText.indexOf("!SSNLABEL") > -1) {
        subText = "SAS Deployment Wizard";
        linkText = Utils.stringReplaceAll(linkText, "!SSNLABEL", subText);
    }

    // !CMDLINEFILE writes g_commandLine into the first free cmdfileN.tmp (N from 0 to 999) in
    // java.io.tmpdir, under section Options, key LaunchCmdLine. Example: with cmdfile0.tmp and
    // cmdfile1.tmp present, cmdfile2.tmp is used.
    if (linkText.indexOf("!CMDLINEFILE") > -1) {

        File tempDir = new File(System.getProperty("java.io.tmpdir"));

        int count = 0;
        int i = 0;

        File newFile = new File(tempDir, "cmdfile" + Integer.toString(count) + ".tmp");
        while (i < 999 && newFile.exists()) {
            count++;
            newFile = new File(tempDir, "cmdfile" + Integer.toString(count) + ".tmp");
            i++;
        }

        if (!newFile.exists()) {
            try {
                PropsParser cmdFile = new PropsParser(true);
                cmdFile.setINIValue("Options", "LaunchCmdLine", Globals.g_commandLine); 
                            cmdFile.save(newFile.toString(), true); 
            }
            catch (Exception e) {
                Logging.log.warning("Could not create command line file for the System Requirements Wizard:" + newFile.getAbsolutePath());
            }

            // The path is substituted only if the save really produced the file.
            if (newFile.exists()) {
                linkText = Utils.stringReplaceAll(linkText, "!CMDLINEFILE", newFile.getAbsolutePath());
            }
        }

        // Any token still present, because no free name was found or the save failed, is removed.
        linkText = Utils.stringReplaceAll(linkText, "!CMDLINEFILE", "");
    }

    // SAS HOME
    if (linkText.indexOf("!SASHOME") > -1) {
        subText = Globals.g_wizardData.getPreference("SASHome", "");
        linkText = Utils.stringReplaceAll(linkText, "!SASHOME", subText);
    }

    // SAS HOME with escaped backslashes
    if (linkText.indexOf("!CONFIGWIZ_SASHOME") > -1) {
        subText = Globals.g_wizardData.getPreference("SASHome", "");
        // Backslashes are doubled for this variant: a\b becomes a\\b.
        subText = Utils.stringReplaceAll(subText, "\\", "\\\\" );                
        linkText = Utils.stringReplaceAll(linkText, "!CONFIGWIZ_SASHOME", subText);
    }

    // !WINSYSDRIVE is filled only on OS code 1, with empty for a null drive, and removed
    // elsewhere.
    if (linkText.indexOf("!WINSYSDRIVE") > -1) {
        if (Utils.getOS() == 1) {
            subText = Globals.g_windowsSystemDrive;
            if (subText == null) subText = "";
            linkText = Utils.stringReplaceAll(linkText, "!WINSYSDRIVE", subText);
        }
        else {
            linkText = Utils.stringReplaceAll(linkText, "!WINSYSDRIVE", "");
        }
    }

    // SAW target directory
    if (linkText.indexOf("!SAWTARGET") > -1) {
        // The sasinstall product is looked up with g_sasinstallPlat when set; its product path
        // under g_ssdDestDir becomes !SAWTARGET.
        ProductData sasData = null;

        if(Globals.g_sasinstallPlat != null)
        {
            sasData = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall",
                                                          Globals.g_sasinstallPlat);
        }
        else
        {
            sasData = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall");
        }

        subText = new File(Globals.g_ssdDestDir, Globals.g_deploymentData.getVolser(
            sasData.getMediaCode()).getProductPath(sasData.getSpsSku())).getAbsolutePath();
        linkText = Utils.stringReplaceAll(linkText, "!SAWTARGET", subText);
    }

    // SAW type
    if (linkText.indexOf("!SAWTYPE") > -1) {
        // g_ssdType 1 gives client; any other value gives personal.
        if (Globals.g_ssdType == 1) {
            subText = "client";
        }
        else {
            subText = "personal";
        }
        linkText = Utils.stringReplaceAll(linkText, "!SAWTYPE", subText);
    }

    // SAW filter file
    if (linkText.indexOf("!SAWFILTER") > -1) {
        // The filter and install list files are fixed names in the temp location; only their paths
        // are substituted here.
        subText = new File(Globals.g_tempLocation, "sawfilter.txt").getAbsolutePath();
        linkText = Utils.stringReplaceAll(linkText, "!SAWFILTER", subText);
    }

    // SAW install file
    if (linkText.indexOf("!SAWINSTALL") > -1) {
        subText = new File(Globals.g_tempLocation, "sawinstall.txt").getAbsolutePath();
        linkText = Utils.stringReplaceAll(linkText, "!SAWINSTALL", subText);
    }

    // JRE Silent File for w64 media
    if (linkText.indexOf("!JRESILENTFILE_W64") > -1) {
        // The response file is created on first use and reused afterwards.
        subText = getW64JRESilentFile();
        linkText = Utils.stringReplaceAll(linkText, "!JRESILENTFILE_W64", subText);
    }

    // Two byte locale string
    if (linkText.indexOf("!LOCALE2BYTES") > -1) {
        // The two-letter code comes from the JVM default locale, not from lang.
        subText = Utils.localeTwoLangCode(Locale.getDefault());
        linkText = Utils.stringReplaceAll(linkText, "!LOCALE2BYTES", subText);
    }
    
    //  alternate SKU for SASinstall
    if(linkText.indexOf("!SASALTSKU") > -1)
    {
        // The SKU comes from the same sasinstall lookup rule as !SAWTARGET.
        if(Globals.g_sasinstallPlat != null)
        {
            subText = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall",
                                                          Globals.g_sasinstallPlat).getSpsSku();
        }
        else
        {
            subText = Globals.g_deploymentData.getProduct(Globals.g_order, "sasinstall").getSpsSku();
        }
        
        linkText = Utils.stringReplaceAll(linkText, "!SASALTSKU", subText);
    }

    // SDW temp location
    if(linkText.indexOf("!SDWTEMPDIR")>-1)
    {
      subText = Globals.g_tempLocation;
      linkText = Utils.stringReplaceAll(linkText,"!SDWTEMPDIR",subText);
    }


    // Selected languages stay comma-separated on OS code 1 and become space-separated elsewhere:
    // en,de becomes en de.
    if (linkText.indexOf("!LANGLIST") > -1) {
        subText = Globals.g_selectedLanguages;
        if (Utils.getOS() != 1) {
            subText = Utils.stringReplaceAll(Globals.g_selectedLanguages, ",", " ");
        }
        linkText = Utils.stringReplaceAll(linkText, "!LANGLIST", subText);
    }

    // is this a Classic SAS upgrade?
    if (linkText.indexOf("!SASUPGRADE") > -1) {
        // -upgrade is inserted only for a classic upgrade, otherwise the token disappears.
        if(Globals.g_sasHomeStatus.isClassicSASUpgrade()) {
            subText = "-upgrade";
        } else {
            subText = "";
        }
        linkText = Utils.stringReplaceAll(linkText, "!SASUPGRADE", subText);
    }

    // prompt for sasinstall unless installing silently without
    // the SAS prompt option
    if (linkText.indexOf("!SASPROMPT") > -1) {
        // -prompt is given unless the install is silent and g_sasPrompt is off.
        if(Globals.g_installSilently 
                            && !Globals.g_sasPrompt) {
            subText = "";
        } else {
            subText = "-prompt";
        }
        linkText = Utils.stringReplaceAll(linkText, "!SASPROMPT", subText);
    }

    // allow reboot after product install is complete?
    if (linkText.indexOf("!NOREBOOT") > -1) {
        // -noreboot is inserted only when g_noreboot is set.
        if(Globals.g_noreboot) {
            subText = "-noreboot";
        } else {
            subText = "";
        }
        linkText = Utils.stringReplaceAll(linkText, "!NOREBOOT", subText);
    }
    
    // Substitute install property values
    int argPos = linkText.indexOf("!INSTALLPROP(");
    int namePos = 0;
    // Each !INSTALLPROP(name) is replaced at every occurrence by that install property, or empty
    // without install data. Example: !INSTALLPROP(dir) with property dir set to /x becomes /x.
    while (argPos > -1) {
        namePos = argPos + "!INSTALLPROP(".length();
        // A token needs a closing parenthesis after the name; without one, indexOf returns -1 and
        // substring throws.
        String name = linkText.substring(namePos, linkText.indexOf(")", namePos));
        if (Globals.g_installData != null) {
            subText = Globals.g_installData.getProperty(name, "");
        }
        else {
            subText = "";
        }
        linkText = Utils.stringReplaceAll(linkText, "!INSTALLPROP(" + name + ")", subText);
        // The search resumes one character past the last match, so tokens created by a substituted
        // value at or after that point are also processed.
        argPos = linkText.indexOf("!INSTALLPROP(", argPos+1); 
    }
    

    return linkText;
  }



    /**
     * Gets the JRE silent file name for windows x64 media
     * @return String name of JRE silent file name
     */
    private static String getW64JRESilentFile() {
        // The file path is fixed within the temp location; when it already exists as a regular
        // file it is returned unchanged, even if g_jreHome has changed since it was written.
        String silentJREFile = Utils.joinPath(Globals.g_tempLocation, "silentjre_w64.xml");
        PrintStream out;
        try {
            File silentFile = new File(silentJREFile);
           
            if(!silentFile.exists()) {
                out = new PrintStream(new FileOutputStream(silentFile));
                out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
                out.println("<domain-template-descriptor>");
                out.println("   <input-fields>");
                // USER_INSTALL_DIR receives g_jreHome written directly into the attribute value.
                out.println("      <data-value name=\"USER_INSTALL_DIR\" value=\"" + Globals.g_jreHome + "\" />");
                out.println("   </input-fields>");                
                out.println("</domain-template-descriptor>");
                out.close();
                
                Logging.log.fine("Silent JRE response file created: " + silentJREFile);
            }
            else {
                // A path that exists but is not a regular file, such as a directory, gives an
                // empty result, as does any exception while writing.
                if (!silentFile.isFile()) {
                    Logging.log.severe("Error creating silent JRE response file: " + silentJREFile);
                    silentJREFile = "";
                }
                
            }
        }
        catch (Exception e) {
            Logging.log.severe("Error creating silent JRE response file: " + silentJREFile);
            silentJREFile = "";
        }
        return silentJREFile;
    }
    
  /**
   * Copies a stream to System.err in chunks of up to 2048 bytes until read reports end of stream,
   * decoding each chunk with the default charset; an IOException is logged and ends the copy.
   */
  private static void readStream(InputStream s) { 
        byte[] data = new byte[2048];
        String blah = null;
        try {
            int i = 0;
            while ((i=s.read(data)) > 0){
                blah = new String(data,0,i);
                System.err.print(blah);
            }
        }
        catch (IOException ioe)
        {
             Logging.logStackTrace(ioe);
        }
    }  
}
