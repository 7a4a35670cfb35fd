package com.ralnoro.tools.maint.mit;

import com.ralnoro.tools.deployjni.JNIUtils;
import com.ralnoro.tools.deployjni.saswin.SASWinAPI;
import com.ralnoro.tools.deployjni.winregistry.WinRegAPI;
import com.ralnoro.tools.maint.mit.tasks.TaskHelper;
import com.ralnoro.tools.maint.mit.view.SSNResource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathVariableResolver;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@SuppressWarnings("nls")
public class SASController {
	public static String JNI_LIB_BASE;

	static {
		if (System.getProperty("sharedLibs") != null)
			JNI_LIB_BASE = System.getProperty("sharedLibs");
		else {
			try {
				// The code-source location is URL-encoded, for example spaces appear as %20, so it
				// is decoded before being used as a path. The JNI libraries are looked up in the
				// directory that holds this class's jar, unless the sharedLibs property overrides
				// it.
				JNI_LIB_BASE = new File(URLDecoder.decode(SASController.class.getProtectionDomain().getCodeSource().getLocation().getFile(), "UTF-8")).getParentFile().getAbsolutePath();
			} catch (UnsupportedEncodingException e) {
				// This fallback uses the platform default decoding and is reached only if UTF-8 is
				// reported as unsupported.
				JNI_LIB_BASE = new File(URLDecoder.decode(SASController.class.getProtectionDomain().getCodeSource().getLocation().getFile())).getParentFile().getAbsolutePath();
			}
		}
	}

	private SSNResource _bundle;
	private SSNResource _enBundle;

	private RegistryAccess _access;
	protected static Logger log = Logger.getLogger("com.ralnoro.tools.maint.mit.SASController");
	protected MITController _controller;

	private Set<String> _langsForProduct = new HashSet<String>();

	public static String UNINSTALL_XML = "uninstall.xml";

	// set when the IgnoreDeploymentRegistry system property is "true"
	protected boolean _mvsWithNoDeploymentRegistry = false;
	private boolean _updatingMVAWinClient = false;

	public SASController() {
		setBundle(new SSNResource(SASController.class));
		setEnBundle(SSNResource.EnglishResource(SASController.class));

		if ("true".equalsIgnoreCase(System.getProperty("IgnoreDeploymentRegistry")))
			_mvsWithNoDeploymentRegistry = true;
	}

	/**
	 * Instantiates a new SASController.
	 * 
	 * @param controller
	 *            the controller
	 */
	public SASController(MITController controller) {
		this();

		setController(controller);

		String jarLocation = new File(System.getProperty("SASHome"), "deploymntreg").getAbsolutePath();
		File jarFile = new File(jarLocation, "sas.tools.deploymntreg.jar");

		// Without a deployment registry, _access stays null. Every path that touches the registry
		// checks _mvsWithNoDeploymentRegistry first.
		if (_mvsWithNoDeploymentRegistry)
			return;
		
		try {
			setAccess(new RegistryAccess(jarFile));
		} catch (Exception e) {
			// The message is built twice, once localized and once in English, from the same key
			// and the same jar path.
			throw new InstallException(1, null, getBundle().messageString("SASController.DeploymentRegistryLoadFailure", jarFile.getAbsolutePath()), getEnBundle().messageString("SASController.DeploymentRegistryLoadFailure", jarFile.getAbsolutePath()), e);
		}
	}

	/**
	 * Checks the SAS Home parameter specified and verifies that it exists,
	 * reporting an improper configuration to the view otherwise. Then checks
	 * whether the current user is the same as the user that last installed to
	 * this SAS Home.
	 */
	public void initialize() {
		if (_mvsWithNoDeploymentRegistry)
			return;

		String sasHome = null;
		// When the view call succeeds, execution continues with sasHome still null, and the user
		// check still runs.
		if (System.getProperty("SASHome") == null) {
			log.error("No SASHome parameter specified upon startup.  Aborting.");

			try {
				getController().getView().improperConfiguration(this.getBundle().messageString("MITController.WrongSASHome", ""), null);
			} catch (Exception e) {
				log.error("Problem calling improperConfiguration on view", e);
				System.exit(-3);
			}
		} else {
			sasHome = System.getProperty("SASHome");
			// A trailing separator is appended so that the logged value always ends in one.
			if (!sasHome.endsWith(File.separator))
				sasHome += File.separator;

			if (!new File(sasHome).exists()) {
				log.error("The SASHome parameter given (" + sasHome + ") does not exist" + ".  Aborting.");

				try {
					getController().getView().improperConfiguration(this.getBundle().messageString("MITController.WrongSASHome", sasHome), null);
				} catch (Exception e) {
					log.error("Problem calling improperConfiguration on view", e);
					System.exit(-3);
				}
			}
		}
		log.info("Current SAS Home: " + sasHome);

		isValidUserID(true);
	}

	/**
	 * Returns the install location for the product.
	 * 
	 * @param twelveByte
	 * @param version
	 * 
	 * @return a String containing the install location, or null if the product
	 *         does not exist.
	 */
	public String getProductHome(String twelveByte, String version) {
		// The registry is opened and closed around this lookup, and the Host property is used as
		// the host.
		return getProductInstallLocation(true, twelveByte, version, getController().getProperty("Host"));
	}

	/**
	 * This method is invoked before a buildfile is executed. It sets the common
	 * properties (JAVAEXE, JREHOME, WINSYSDIR, SHAREDFILES) and checks the
	 * deployment registry for the required product version, language and
	 * maintenance level.
	 * 
	 * @param buildFileIndex
	 *            the index of the item to be pre-executed
	 * @return true - if the buildfile pre-execution succeeds false - if not
	 * @throws Exception
	 *             if there are any problems with the above items
	 */
	public boolean preExecute(int buildFileIndex) throws Exception {
		boolean retval = true;

		if (getController().getLogPath() == null)
			getController().setLogPath(MITController.defaultLogPath());

		log.info("initializing common properties:  SHAREDFILES, WINSYSDIR, JREHOME");
		String sasswFile = Utils.joinPath(System.getProperty("SASHome"), "sassw.config");
		File configFile = new File(sasswFile);
		PropsParser configINIFile = new PropsParser(true);
		String section = "properties";
		StringBuffer sasMvsVer = new StringBuffer("\"");
		try {
			// The value read from JREHOME is stored as JAVAEXE, and JREHOME is derived from it
			// further down.
			configINIFile.load(configFile, null);

			getController().setProperty("JAVAEXE", configINIFile.getINIValue(section, "JREHOME", (String) null));
		} catch (Exception e) {
			log.error("sassw.config not found in SASHome:  " + e);
		}
		// When sassw.config is missing or has no JREHOME entry, this falls back to the running
		// JVM, trying bin/java first and then bin/java.exe.
		if (getController().getProperty("JAVAEXE") == null) {
			File javaBin = new File(System.getProperty("java.home"), "bin");
			File javaFile = new File(javaBin, "java");
			if (!javaFile.exists())
				javaFile = new File(javaBin, "java.exe");
			getController().setProperty("JAVAEXE", javaFile.getAbsolutePath());
		}
		log.info("set JAVAEXE property to " + getController().getProperty("JAVAEXE"));

		if (getController().getProperty("JAVAEXE") != null) {

			// JAVAEXE is taken to be <jre>/bin/java, so its grandparent directory is used as
			// JREHOME. A bare file name with no two parent directories would make getParentFile
			// return null here.
			File jreHome = new File(getController().getProperty("JAVAEXE")).getParentFile().getParentFile();

			getController().setProperty("JREHOME", jreHome.getAbsolutePath());
			System.setProperty("JREHOME", jreHome.getAbsolutePath());

			log.info("set JREHOME property to " + getController().getProperty("JREHOME"));
		} else {
			log.info("unable to set JREHOME property because JAVAEXE not availalbe from sassw.config");
		}
		if (TaskHelper.getOS() == 1) {
			if (!JNIUtils.libraryLoaded(JNI_LIB_BASE, SASWinAPI.libNames)) {
				String missingLib = JNIUtils.getJniLib(SASWinAPI.libNames);
				throw new InstallException(1, null, getBundle().messageString("MITController.MissingJNILib", missingLib), "Unable to load library:  " + missingLib, null);
			}
			getController().setProperty("WINSYSDIR", SASWinAPI.getSystemDirectory());
			log.info("set WINSYSDIR property to " + getController().getProperty("WINSYSDIR"));

			String sasSharedFilesLoc = getWinRegKeyValueForTargetedHost(8, "SOFTWARE\\SAS Institute Inc.\\Common Data\\Shared Files", "", getController().getProperty("Host"));

			getController().setProperty("SHAREDFILES", sasSharedFilesLoc);
			log.info("set SHAREDFILES property to " + getController().getProperty("SHAREDFILES"));
		}

		log.info("Product code: " + getController().getProperty("12ByteCode").toLowerCase());
		log.info("Platform: " + getController().getProperty("Host"));
		log.info("Target language: " + getController().getProperty("ProductLanguage"));
		log.info("Required installed product version: " + getController().getProperty("RequiredProductVersion"));
		// For a hotfix, the required maintenance level must match exactly; for full maintenance,
		// it is a minimum. hasRequiredMaintenanceLevel implements this.
		log.info("Required minimal installed maintenance version: " + getController().getProperty("RequiredMaintVersion") + " (Note for a hotfix minimal is not sufficient, " + "the required maintnenace must be exact)");

		if (getController().getProperty("HotFixVersion") != null && !getController().getProperty("HotFixVersion").equals(""))
			log.info("Hotfix version to apply: " + getController().getProperty("HotFixVersion"));
		else if (getController().getProperty("MaintVersion").equals("") == false)
			log.info("Maintenance version to apply: " + getController().getProperty("MaintVersion"));

		// With no deployment registry, or when registry updates are written by script, none of the
		// version, language or maintenance checks run, and neither does the MVA client detection.
		// retval then stays true.
		if (_mvsWithNoDeploymentRegistry || getController().isRegistryUpdateByScript()) {
		} else {
			if (getController().getProperty("12ByteCode") == null) {
				log.error("No 12ByteCode parameter specified upon startup.  Aborting.");
				getController().getView().improperConfiguration(getBundle().messageString("MITController.Missing12Byte"), null);
				retval = false;
			} else if (getController().isProductVersionCheckingBypassed()) {
				log.info("Version Checking Bypassed... Skipping product deployment registry checks");
			} else {
				String installLocation = null;
				try {
					// All of the checks below pass false for needToOpenRegistry because they share
					// this single open. The finally block closes the registry even when a check
					// throws.
					getAccess().open();

					installLocation = getInstallLocation(false);
					loadInstalledLangsForProduct(false);
					// Uninstall mode only needs the install location and the language list. The
					// prerequisite checks are skipped there.
					if (!MITController.uninstall_mode) {
						if (!hasRequiredProductVersion(false)) {
							// Each failing check records its own message under the same index, so
							// a later failure overwrites an earlier one. Each failure also sets
							// retval to false without stopping the other checks.
							getController().getInvalidBuildFileIndices().put(buildFileIndex, getBundle().messageString("SASController.MissingProductVersion"));
							log.info("skipping processing of " + getController().getBuildFiles().get(buildFileIndex) + " because the required product version is not installed");
							retval = false;
						}

						if (getController().isLanguageCheckSkipped()) {
							log.info("Language checking skipped with -skiplanguagecheck");
						} else if (!isLangForProductInstalled(getController().getProperty("ProductLanguage"))) {
							getController().getInvalidBuildFileIndices().put(buildFileIndex, getBundle().messageString("SASController.LanguageNotInstalled", getBundle().messageString("Common.LangCode" + getController().getProperty("ProductLanguage").toUpperCase() + ".txt")) + "<br>");
							log.info("skipping processing of " + getController().getBuildFiles().get(buildFileIndex) + " because the target language is not installed");
							retval = false;
						}

						if (getController().isMaintenanceVersionCheckingSkipped()) {
							log.info("Version checking skipped with -skipversioncheck");
						} else {
							// A RequiredMaintVersion of null or "0" means no prerequisite
							// maintenance, so the level check is skipped.
							if (getController().getProperty("RequiredMaintVersion") != null && !getController().getProperty("RequiredMaintVersion").equals("0") && !hasRequiredMaintenanceLevel(false)) {
								getController().getInvalidBuildFileIndices().put(buildFileIndex, getBundle().messageString("MITController.MissingRequiredMaintenance", getController().getProperty("RequiredMaintVersion")));
								log.info("skipping processing of " + getController().getBuildFiles().get(buildFileIndex) + " because the target maintenance level is not installed");
								retval = false;
							}

							if (maintenanceAlreadyExists(false)) {
								getController().getInvalidBuildFileIndices().put(buildFileIndex, getBundle().messageString("MITController.InstallationUnnecessary"));
								log.info("skipping processing of " + getController().getBuildFiles().get(buildFileIndex) + " because this maintenance package has already been applied");
								retval = false;
							}

							if (moreRecentMaintenanceExists(false)) {
								getController().getInvalidBuildFileIndices().put(buildFileIndex, getBundle().messageString("MITController.NewerInstallExists"));
								log.info("skipping processing of " + getController().getBuildFiles().get(buildFileIndex) + " because a more recent maintenance level is installed for the target product");
								retval = false;
							}
						}
					}
				} finally {
					getAccess().close();
				}
				// A product that is not registered gets ProductHome as an empty string rather than
				// null. checkForMVAWinClient calls toLowerCase on this value.
				if (installLocation != null)
					getController().setProperty("ProductHome", installLocation);
				else
					getController().setProperty("ProductHome", "");
			}

			if (TaskHelper.getOS() == 1) {
				String clientRoot = checkForMVAWinClient();

				if (isMVAWinClient())
					log.info("Installing to a MVA Windows client: " + clientRoot);
				else {
					if (getController().isMVAWinClientServer())
						log.info("Installing to a MVA Windows client server");
				}
			}

		}

		return retval;
	}

	/**
	 * Checks the Windows registry to see if MVA Windows Client
	 * 
	 * @return the string
	 */
	protected String checkForMVAWinClient() {
		String clientRoot = "";

		String sasinstallGlobalsKey = "SOFTWARE\\SAS Institute Inc.\\The SAS System\\9.2\\Setup\\Globals";

		// check to see quickly if it is not a client server

		if (getController().isMVAWinClientServer()) {
			_updatingMVAWinClient = false;
			return clientRoot;
		}

		// The client-root lookup is attempted only for win/wx6 hosts whose ProductHome contains
		// "sasfoundation", compared case-insensitively. This method reads ProductHome, so
		// preExecute sets that property first. A missing Host or ProductHome property throws
		// NullPointerException here.
		if ((getController().getProperty("Host").equalsIgnoreCase("win") || getController().getProperty("Host").equalsIgnoreCase("wx6")) && getController().getProperty("ProductHome").toLowerCase().contains("sasfoundation")) {
			clientRoot = getWinRegKeyValueForTargetedHost(8, sasinstallGlobalsKey, "szClientRoot", getController().getProperty("Host"));

			// The client flag is set only on a non-empty value and is never cleared on this path.
			// A null or empty registry value leaves the flag as it was.
			if (clientRoot != null && !clientRoot.equals(""))
				_updatingMVAWinClient = true;
		}

		return clientRoot;
	}

	/**
	 * This is meaningful only after checkForMVAWinClient has run, which preExecute does on OS 1.
	 */
	public boolean isMVAWinClient() {
		return _updatingMVAWinClient;
	}

	/**
	 * Get the Windows registry value for the targeted host
	 * 
	 * @param regHive
	 *            The registry hive to access
	 * @param regKey
	 *            the registry key to access
	 * @param regName
	 *            the specific value to read from the key
	 * @param host
	 *            the host we are deploying to (invoked arch)
	 * @return the String value of the registry key pointed to
	 */
	public String getWinRegKeyValueForTargetedHost(int regHive, String regKey, String regName, String host) {
		String value = null;

		if (!JNIUtils.libraryLoaded(JNI_LIB_BASE, WinRegAPI.libNames)) {
			String missingLib = JNIUtils.getJniLib(SASWinAPI.libNames);
			throw new InstallException(1, null, getBundle().messageString("MITController.MissingJNILib", missingLib), "Unable to load library:  " + missingLib, null);
		}

		// if it is w64 we are on a 64-bit invocation of a tool
		// and if it is wx6 we are on a 32-bit invocation on an x64 machine
		if ((TaskHelper.getOS_Suffix().equals("wx6") || TaskHelper.getOS_Suffix().equals("w64")) && host.equalsIgnoreCase("win")) {
			value = WinRegAPI.getWinRegValue32(regHive, regKey, regName);
		} else {
			value = WinRegAPI.getWindowsRegistryValue(regHive, regKey, regName);
		}

		return value;
	}

	/**
	 * Returns the install location registered for the product.
	 * 
	 * @return a String containing the install location, or null if the product
	 *         does not exist.
	 */
	public String getProductInstallLocation(boolean needToOpenRegistry, String twelveByte, String version, String host) {
		// When needToOpenRegistry is false, the caller must already have the registry open, and
		// the registry is also left open afterwards.
		if (needToOpenRegistry)
			getAccess().open();
		try {
			String installLocation = null;
			installLocation = getAccess().getInstallLoc(twelveByte, version, host);
			// When getOS() returns 6, the registered location is converted with VMSToUnixPath
			// before it is returned.
			if (TaskHelper.getOS() == 6) {
				installLocation = Utils.VMSToUnixPath(installLocation);
			}
			return installLocation;
		} finally {
			if (needToOpenRegistry)
				getAccess().close();
		}
	}

	/**
	 * Returns the install location registered for the product.
	 * 
	 * @return a String containing the install location, or null if the product
	 *         does not exist.
	 */
	public String getInstallLocation(boolean needToOpenRegistry) {
		return getProductInstallLocation(needToOpenRegistry, getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"));
	}

	/*
	 * @param needToOpenRegistry
	 * @param productCode
	 * @param requiredProductVersion
	 * @param host
	 * @return the install location registered for the given product
	 */
	public String getInstallLocation(boolean needToOpenRegistry, String productCode, String requiredProductVersion, String host) {
		if (needToOpenRegistry)
			getAccess().open();
		try {
			String installLocation = null;
			installLocation = getAccess().getInstallLoc(productCode, requiredProductVersion, host);
			if (TaskHelper.getOS() == 6) {
				installLocation = Utils.VMSToUnixPath(installLocation);
			}
			return installLocation;
		} finally {
			if (needToOpenRegistry)
				getAccess().close();
		}
	}

	/*
	 * @param hotfixID the ID of the hotfix to uninstall
	 * @param twelveByte the product code
	 * @param version the product version
	 * @param host the host, or null for any host
	 * @return the given hotfix and every maintenance entry listed after it,
	 *         counted past the current maintenance level
	 */
	public Vector<String> getRemovableHotfixes(String hotfixID, String twelveByte, String version, String host) {
		Vector<String> retval = new Vector<String>();

		Vector<String> allMaints = null;
		String maintLevel = null;
		if (host == null) {
			// A null host uses the lookups that take no host argument.
			allMaints = new Vector<String>(Arrays.asList(getAccess().getMaintVersions(twelveByte.toLowerCase(), version)));
			maintLevel = getAccess().getMaintLevel(twelveByte.toLowerCase(), version);
		} else {
			allMaints = new Vector<String>(Arrays.asList(getAccess().getMaintVersions(twelveByte.toLowerCase(), version, host)));
			maintLevel = getAccess().getMaintLevel(twelveByte.toLowerCase(), version, host);
		}

		boolean currentMaintReached = false;
		boolean currentHotfixReached = false;

		// The walk starts at the entry equal to the current maintenance level, and that entry is
		// skipped. From there, nothing is collected until hotfixID appears, and then hotfixID and
		// every later entry are added in order. Given [m1, hf1, hf2, hf3] with level m1 and
		// hotfixID hf2, the result is [hf2, hf3]. If the level or the hotfix is never found, the
		// result is empty.
		for (String maint : allMaints) {
			// Once currentMaintReached is set, it stays true, so every later entry passes this
			// test whatever its value.
			if (maint.equals(maintLevel) || currentMaintReached) {
				if (currentMaintReached == false) {
					currentMaintReached = true;
				} else if (maint.equals(hotfixID) || currentHotfixReached) {
					if (currentHotfixReached == false) {
						currentHotfixReached = true;
						retval.add(hotfixID);
					} else {
						retval.add(maint);
					}
				}
			}
		}

		return retval;
	}

	/**
	 * Return the location of the uninstall metadata.
	 * 
	 * @return the uninstall metadata
	 */
	public File getUninstallXML() {
		return new File(new File(System.getProperty("SASHome"), "InstallMisc"), UNINSTALL_XML);
	}

	/**
	 * Look up the uninstall command recorded for a hotfix.
	 * 
	 * @param hotfixID
	 *            the hotfixID to get the uninstall a string for
	 * @return the uninstall command recorded for the hotfix, or null if none
	 *         is recorded
	 */
	public String uninstallStringForHotfix(final String hotfixID) throws Exception {
		File uninstallData = getUninstallXML();
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		// DOCTYPE declarations are rejected, so a document that contains one fails to parse and
		// the exception reaches the caller.
		builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder builder = builderFactory.newDocumentBuilder();
		Document document = null;

		// A missing uninstall.xml means there is no recorded command, and null is returned.
		if (uninstallData.isFile()) {
			document = builder.parse(uninstallData);
		} else {
			// we cannot get an uninstall string from a nonexistent document
			return null;
		}

		// use XPath to find the first hotfix element with an id attribute
		// matching hotfixID
		String xpathString = "//hotfix[@id=$hotfixID]";
		XPathFactory factory = XPathFactory.newInstance();
		XPath xPath = factory.newXPath();
		// The value is bound as an XPath variable rather than spliced into the expression, so
		// quotes inside hotfixID cannot change the query. The resolver returns hotfixID for any
		// variable name.
		xPath.setXPathVariableResolver(new XPathVariableResolver() {
			public Object resolveVariable(QName variableName) {
				return String.valueOf(hotfixID);
			}
		});
		Element target = (Element) xPath.evaluate(xpathString, document, XPathConstants.NODE);

		if (target == null) {
			return null;
		} else {
			// This is the text of the first matching hotfix element in document order, including
			// the text of any child elements.
			return target.getTextContent();
		}
	}

	/**
	 * Test to see if the required product version (the version that the build
	 * file was created for) is installed.
	 * 
	 * @return true if the product is installed
	 */
	public boolean hasRequiredProductVersion(boolean needToOpenRegistry) {
		String installLocation = getInstallLocation(needToOpenRegistry);
		if (installLocation != null) {
			log.info("Product install location: " + installLocation);
			log.info("Required product version is installed");
			return true;
		} else {
			log.info("Required product version " + getController().getProperty("RequiredProductVersion") + " is not installed");
			return false;
		}
	}

	/**
	 * Test to see if the required maintenance level (the maintenance level that
	 * the build file expects to find) is installed.
	 * 
	 * @return true if the product maintenance level matches the required
	 *         maintenance level
	 */
	public boolean hasRequiredMaintenanceLevel(boolean needToOpenRegistry) {
		if (needToOpenRegistry)
			getAccess().open();
		String actualMaintLevel = null;
		try {
			actualMaintLevel = getAccess().getMaintLevel(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"));
		} finally {
			if (needToOpenRegistry)
				getAccess().close();
		}
		if (actualMaintLevel == null) {
			log.info("Installed maintenance version is not defined");
			return false;
		} else {
			log.info("Installed maintenance version: " + actualMaintLevel);
			// When a MaintVersion other than the required one is given, any
			// installed level at or above the required one is accepted
			if (getController().getProperty("MaintVersion") == null || getController().getProperty("MaintVersion").equals(getController().getProperty("RequiredMaintVersion"))) {
				return actualMaintLevel.equals(getController().getProperty("RequiredMaintVersion"));
			} else {
				// For example, installed "3" with required "2" passes here. The exact-match branch
				// above would reject it.
				Integer maintLevelAsInt = new Integer(actualMaintLevel);
				return (maintLevelAsInt.intValue() >= (new Integer(getController().getProperty("RequiredMaintVersion"))).intValue());
			}
		}
	}

	/**
	 * This method is called by the MIT in order to ensure that the maintenance
	 * that is being applied is not already installed.
	 * 
	 * @return true if the maintenance level with the specified maintenance
	 *         version is present
	 */
	public boolean maintenanceAlreadyExists(boolean needToOpenRegistry) {
		String maintVersionString = null;
		String maintDisplayName = null;

		// A full maintenance package is looked up by MaintVersion, and everything else by
		// HotFixVersion. This matches the key that postExecute later writes.
		if (getController().getProperty("MaintVersion") != null && !getController().getProperty("MaintVersion").equals(getController().getProperty("RequiredMaintVersion")))
			maintVersionString = getController().getProperty("MaintVersion");
		else
			maintVersionString = getController().getProperty("HotFixVersion");

		if (needToOpenRegistry)
			getAccess().open();
		try {
			maintDisplayName = getAccess().getMaintDisplayName(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"), maintVersionString);
			// The finally block still logs the found name and closes the registry when the lookup
			// throws. In that case maintDisplayName is still null, so nothing is logged.
			return (maintDisplayName != null);
		} finally {
			if (maintDisplayName != null)
				log.info("Maintenance " + maintDisplayName + " is already installed");
			if (needToOpenRegistry)
				getAccess().close();
		}
	}

	/**
	 * This method make sure that we are not about to apply a maintenance level
	 * that is older than the currently installed maintenance level.
	 * 
	 * @return true if a more recent maintenance level/number has already been
	 *         installed.
	 */
	public boolean moreRecentMaintenanceExists(boolean needToOpenRegistry) {
		// only a full maintenance package is compared against the installed
		// maintenance level
		if (getController().getProperty("MaintVersion") != null && !getController().getProperty("MaintVersion").equals(getController().getProperty("RequiredMaintVersion"))) {
			// The registry is read here without calling open, so the caller must already have it
			// open. preExecute calls this inside its open/close block.
			String currentMaintLevel = getAccess().getMaintLevel(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"));

			// The comparison is strictly greater, so reapplying the installed level returns false
			// here. maintenanceAlreadyExists catches that case instead. A null installed level
			// counts as not newer.
			return ((currentMaintLevel != null) && (new Integer(currentMaintLevel)).intValue() > (new Integer(getController().getProperty("MaintVersion"))).intValue());
		}

		return false;
	}

	/**
	 * @param needToOpenRegistry
	 * 
	 * @return The maintenance level of the currently installed product.
	 */
	public String getMaintLevel(boolean needToOpenRegistry) {
		if (needToOpenRegistry)
			getAccess().open();
		try {
			return getAccess().getMaintLevel(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"));
		} finally {
			if (needToOpenRegistry)
				getAccess().close();
		}
	}

	/**
	 * This method return all of the languages installed for the current
	 * product.
	 * 
	 * @return the string[] containing the language info
	 */
	public String[] getInstallLanguages(boolean needToOpenRegistry) {
		if (needToOpenRegistry)
			getAccess().open();
		try {
			return getAccess().getInstallLanguages(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"));
		} finally {
			if (needToOpenRegistry)
				getAccess().close();
		}
	}

	/**
	 * Load installed langs for product.
	 */
	protected void loadInstalledLangsForProduct(boolean needToOpenRegistry) {
		// Languages are accumulated into a set across calls and never removed, so duplicates
		// collapse.
		_langsForProduct.addAll(Arrays.asList(getInstallLanguages(needToOpenRegistry)));
	}

	/**
	 * Get installed langs for product.
	 * 
	 * @return the installedLangsForProduct
	 */
	public Set<String> getInstalledLangsForProduct() {
		return _langsForProduct;
	}

	/**
	 * This method checks the deployment registry to ensure that the given
	 * language is installed.
	 * 
	 * @param lang
	 *            the language code
	 * @return true if the language code is "xx", or if no languages from the
	 *         deployment registry are found, or if the given language is found
	 *         among the installed languages.
	 */
	public boolean isLangForProductInstalled(String lang) {
		// "xx" marks a package for any language, and it is matched case-insensitively. A build
		// file without a language is treated the same way.
		if (lang == null || lang.equalsIgnoreCase("xx")) {
			log.info("Language code is xx indicating the update is for any or all languages");
			return true;
		}

		// An empty language list is treated as "all installed", so the check passes when the
		// registry records no languages.
		if (getInstalledLangsForProduct().isEmpty()) {
			log.info("List of installed languages not present");
			return true;
		}
		log.info("List of installed languages: " + getInstalledLangsForProduct().toString());
		if (getInstalledLangsForProduct().contains(lang)) {
			log.info("Required product language is installed");
			return true;
		}
		log.warn("Required product language is not installed");
		return false;
	}

	public void postExecute() throws Exception {
		if (_mvsWithNoDeploymentRegistry) {
			log.info("no deployment registry to update... returning");
			return;
		}
		String maintDisplayName = getController().getProperty("maintDisplayName");

		String maintVersionString = null;

		// Initialize maintLevelSetNeeded to false, we only need to set level in
		// the case of full maintenance installation
		boolean maintLevelSetNeeded = false;

		// A maintDisplayName property supplied by the caller is kept as the display name, while
		// maintVersionString and the level flag are still derived here.
		if (getController().getProperty("MaintVersion") != null && !getController().getProperty("MaintVersion").equals(getController().getProperty("RequiredMaintVersion"))) {
			maintVersionString = getController().getProperty("MaintVersion");
			// For example, RequiredProductVersion 9.2 with MaintVersion 3 produces the name
			// 9.2_M3.
			if (maintDisplayName == null)
				maintDisplayName = getController().getProperty("RequiredProductVersion") + "_M" + maintVersionString;
			maintLevelSetNeeded = true;
		} else {
			maintVersionString = getController().getProperty("HotFixVersion");
			if (maintDisplayName == null)
				maintDisplayName = "Hotfix " + maintVersionString;
		}

		// In script mode, the same calls are appended as execute elements to DepRegUpdateData.xml,
		// in the same order as the direct calls below. An existing file keeps its earlier entries.
		if (getController().isRegistryUpdateByScript()) {
			File registryData = new File(new File(System.getProperty("SASHome"), "InstallMisc"), "DepRegUpdateData.xml");

			log.info("writing registry update instructions to " + registryData.getAbsolutePath() + " rather than updating the registry programmatically");

			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = builderFactory.newDocumentBuilder();
			Document document = null;
			Element deploymentRegistry = null;

			if (registryData.isFile()) {
				document = builder.parse(registryData);
				deploymentRegistry = document.getDocumentElement();
			} else {
				document = builder.newDocument();
				deploymentRegistry = document.createElement("deploymentRegistry");
				document.appendChild(deploymentRegistry);
			}

			Element execute = document.createElement("execute");
			execute.setAttribute("method", "setMaintDisplayName");
			execute.setAttribute("param1", getController().getProperty("12ByteCode").toLowerCase());
			execute.setAttribute("param2", getController().getProperty("RequiredProductVersion"));
			execute.setAttribute("param3", getController().getProperty("Host"));
			execute.setAttribute("param4", maintVersionString);
			execute.setAttribute("param5", maintDisplayName);
			deploymentRegistry.appendChild(execute);

			if (maintLevelSetNeeded) {
				execute = document.createElement("execute");
				execute.setAttribute("method", "setMaintLevel");
				execute.setAttribute("param1", getController().getProperty("12ByteCode").toLowerCase());
				execute.setAttribute("param2", getController().getProperty("RequiredProductVersion"));
				execute.setAttribute("param3", getController().getProperty("Host"));
				execute.setAttribute("param4", getController().getProperty("MaintVersion"));
				deploymentRegistry.appendChild(execute);
			}

			// A language is added only when the check was skipped and the product already lists
			// some languages. An empty list stays empty, which keeps isLangForProductInstalled
			// treating every language as installed.
			if (getController().isLanguageCheckSkipped()) {
				if (!getInstalledLangsForProduct().isEmpty()) {
					execute = document.createElement("execute");
					execute.setAttribute("method", "addInstallLanguage");
					execute.setAttribute("param1", getController().getProperty("12ByteCode").toLowerCase());
					execute.setAttribute("param2", getController().getProperty("RequiredProductVersion"));
					execute.setAttribute("param3", getController().getProperty("Host"));
					execute.setAttribute("param4", getController().getProperty("ProductLanguage"));
					deploymentRegistry.appendChild(execute);
				}
			}

			// Install status 0 and the log path are written only for full maintenance.
			// recordInstallFailure writes -16 for the same entry.
			if (!getController().isHotfix()) {
				execute = document.createElement("execute");
				execute.setAttribute("method", "setInstallStatus");
				execute.setAttribute("param1", getController().getProperty("12ByteCode").toLowerCase());
				execute.setAttribute("param2", getController().getProperty("RequiredProductVersion"));
				execute.setAttribute("param3", getController().getProperty("Host"));
				execute.setAttribute("param4", "0");
				execute.setAttribute("param5", "");
				execute.setAttribute("param6", "");
				deploymentRegistry.appendChild(execute);

				execute = document.createElement("execute");
				execute.setAttribute("method", "setInstallLogFile");
				execute.setAttribute("param1", getController().getProperty("12ByteCode").toLowerCase());
				execute.setAttribute("param2", getController().getProperty("RequiredProductVersion"));
				execute.setAttribute("param3", getController().getProperty("Host"));
				execute.setAttribute("param4", getController().getLogPath());
				deploymentRegistry.appendChild(execute);
			}

			OutputStream os = null;

			try {
				Transformer tr = TransformerFactory.newInstance().newTransformer();
				tr.setOutputProperty(OutputKeys.INDENT, "yes");
				tr.setOutputProperty(OutputKeys.METHOD, "xml");
				tr.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

				os = new FileOutputStream(registryData);

				// send DOM to file
				tr.transform(new DOMSource(document), new StreamResult(os));
			} catch (Exception e) {
				throw new InstallException(1, null, getBundle().messageString("SASController.FileCreationFailure", registryData.getAbsolutePath()), getEnBundle().messageString("SASController.FileCreationFailure", registryData.getAbsolutePath()), e);
			} finally {
				try {
					if (os != null)
						os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			log.info("Wrote deployment registry update instructions:  " + registryData.getAbsolutePath());
		} else {
			try {
				getAccess().open();
				// Uninstall mode removes the maintenance entry keyed by maintVersionString. It
				// skips the display-name, level, uninstall-location and language updates, while
				// the status update below still runs.
				if (MITController.uninstall_mode) {
					getAccess().removeMaint(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"), maintVersionString);
					log.info("removed maintenance entry with the following values from the deployment registry:\n" + "\t12 Byte=>" + getController().getProperty("12ByteCode") + "\n\tProduct Version=>" + getController().getProperty("RequiredProductVersion") + "\n\tHost=>" + getController().getProperty("Host") + "\n\tMaintenance Version=>" + maintVersionString);
				} else {
					getAccess().setMaintDisplayName(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"), maintVersionString, maintDisplayName);
					log.info("set maintenance display name to " + maintDisplayName + " for entry with the following " + "values from the deployment registry:\n\t" + "12 Byte=>" + getController().getProperty("12ByteCode") + "\n\tProduct Version=>" + getController().getProperty("RequiredProductVersion") + "\n\tHost=>" + getController().getProperty("Host") + "\n\tMaintenance Version=>" + maintVersionString);

					if (maintLevelSetNeeded) {
						getAccess().setMaintLevel(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"), getController().getProperty("MaintVersion"));
						log.info("set maintenance level to " + getController().getProperty("MaintVersion") + " for entry with the following " + "values from the deployment registry:\n\t" + "12 Byte=>" + getController().getProperty("12ByteCode") + "\n\tProduct Version=>" + getController().getProperty("RequiredProductVersion") + "\n\tHost=>" + getController().getProperty("Host"));
					}

					if (getController().getProperty("BackupRoot") != null) {
						getAccess().setMaintUninstallLoc(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"), maintVersionString, getController().getProperty("BackupRoot"));
						log.info("set maintenance uninstall location to " + getController().getProperty("BackupRoot") + " for entry with the following " + "values from the deployment registry:\n\t" + "\n\t12 Byte=>" + getController().getProperty("12ByteCode") + "\n\tProduct Version=>" + getController().getProperty("RequiredProductVersion") + "\n\tHost=>" + getController().getProperty("Host") + "\n\tMaintenance Version=>" + maintVersionString);
					}

					if (getController().isLanguageCheckSkipped()) {
						if (!getInstalledLangsForProduct().isEmpty()) {
							getAccess().addInstallLanguage(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"), getController().getProperty("ProductLanguage"));
						}
					}
				}
				if (!getController().isHotfix()) {
					getAccess().setInstallStatus(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"), "0", "", "");
					getAccess().setInstallLogFile(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"), getController().getLogPath());
				}
			} finally {
				getAccess().close();
			}
		}

		// Uninstall metadata is written only when a backup location was created. A missing
		// CreateBackupLoc property throws NullPointerException here.
		if (!getController().getProperty("CreateBackupLoc").equals("true")) {
			// we haven't done any backup to write uninstall metadata about
			return;
		}
		File uninstallData = new File(new File(System.getProperty("SASHome"), "InstallMisc"), UNINSTALL_XML);
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder builder = builderFactory.newDocumentBuilder();
		Document document = null;
		Element products = null;
		if (uninstallData.isFile()) {
			document = builder.parse(uninstallData);
			NodeList propertyNodes = document.getElementsByTagName("productsbyhost");
			// Only the first productsbyhost element is used. If the file has none, products is
			// null, and outside uninstall mode the getElementsByTagName call below throws.
			products = (Element) propertyNodes.item(0);
		} else if (!MITController.uninstall_mode) {
			document = builder.newDocument();
			products = document.createElement("productsbyhost");
			document.appendChild(products);
		}

		// In uninstall mode no element is ever created. Each level that is not found ends the
		// method without writing the file.
		if (MITController.uninstall_mode && products == null)
			// nothing to uninstall
			return;

		Element element = null;
		Element parentToUpdate = null;

		// find host entry in uninstall.xml data

		String host = getController().getProperty("Host");

		NodeList hostList = products.getElementsByTagName("host");
		Element hostNode = null;

		if (hostList.getLength() > 0) {
			// If several elements match, the last one wins, because the loop keeps overwriting the
			// match.
			for (int i = 0; i < hostList.getLength(); i++) {
				element = (Element) hostList.item(i);

				if (element.getAttribute("id").equals(host))
					hostNode = element;
			}
		}

		if (hostNode == null && !MITController.uninstall_mode) {
			hostNode = document.createElement("host");
			hostNode.setAttribute("id", host);
			products.appendChild(hostNode);

			log.info("added product entry for " + host + " to " + uninstallData.getAbsolutePath());
		}

		if (MITController.uninstall_mode && hostNode == null)
			// nothing to uninstall
			return;

		// find product entry in uninstall.xml data
		String twelveByte = getController().getProperty("12ByteCode");
		NodeList productList = hostNode.getElementsByTagName("product");
		Element productNode = null;

		if (productList.getLength() > 0) {
			for (int i = 0; i < productList.getLength(); i++) {
				element = (Element) productList.item(i);

				if (element.getAttribute("twelveByte").equals(twelveByte))
					productNode = element;
			}
		}

		if (productNode == null && !MITController.uninstall_mode) {
			productNode = document.createElement("product");
			productNode.setAttribute("twelveByte", twelveByte);
			hostNode.appendChild(productNode);

			log.info("added product entry for " + twelveByte + " to " + uninstallData.getAbsolutePath());
		}

		if (MITController.uninstall_mode && productNode == null)
			// nothing to uninstall
			return;

		// find version entry in uninstall.xml data
		String requiredVersion = getController().getProperty("RequiredProductVersion");
		// getElementsByTagName searches all descendants, not only direct children.
		NodeList versionList = productNode.getElementsByTagName("version");
		Element versionNode = null;

		if (versionList.getLength() > 0) {
			for (int i = 0; i < versionList.getLength(); i++) {
				element = (Element) versionList.item(i);

				if (element.getAttribute("id").equals(requiredVersion))
					versionNode = element;
			}
		}

		if (versionNode == null && !MITController.uninstall_mode) {
			versionNode = document.createElement("version");
			versionNode.setAttribute("id", requiredVersion);
			productNode.appendChild(versionNode);

			log.info("added version entry for " + twelveByte + " -> " + requiredVersion + " to " + uninstallData.getAbsolutePath());
		}

		if (MITController.uninstall_mode && versionNode == null)
			// nothing to uninstall
			return;

		// find maintenance level entry in uninstall.xml data
		String requiredMaintVersion = getController().getProperty("RequiredMaintVersion");
		String maintVersion = getController().getProperty("MaintVersion");
		String hotfixVersion;

		if (getController().isHotfix()) {
			// update hotfix list with new hotfix entry
			NodeList maintList = productNode.getElementsByTagName("maintenance");
			Element maintNode = null;

			if (maintList.getLength() > 0) {
				for (int i = 0; i < maintList.getLength(); i++) {
					element = (Element) maintList.item(i);

					if (element.getAttribute("id").equals(requiredMaintVersion))
						maintNode = element;
				}
			}

			if (maintNode == null && !MITController.uninstall_mode) {
				maintNode = document.createElement("maintenance");
				maintNode.setAttribute("id", requiredMaintVersion);
				versionNode.appendChild(maintNode);

				log.info("added maintenance entry for " + twelveByte + " -> " + requiredVersion + " -> " + requiredMaintVersion + " to " + uninstallData.getAbsolutePath());
			}

			if (MITController.uninstall_mode && maintNode == null)
				// nothing to uninstall
				return;

			// find hotfix entry in uninstall.xml data
			hotfixVersion = getController().getProperty("HotFixVersion");

			NodeList hotfixList = maintNode.getElementsByTagName("hotfix");
			if (hotfixList.getLength() > 0) {
				for (int i = 0; i < hotfixList.getLength(); i++) {
					element = (Element) hotfixList.item(i);

					// Removing a child shrinks this live NodeList, so the element after a removed
					// one is skipped. An older entry for the same hotfix is removed before the new
					// one is added, which keeps one entry per id.
					if (element.getAttribute("id").equals(hotfixVersion)) {
						maintNode.removeChild(element);
						log.info("removed hotfix entry for " + twelveByte + " -> " + requiredVersion + " -> " + requiredMaintVersion + " -> " + hotfixVersion + " from " + uninstallData.getAbsolutePath());
					}
				}
			}

			// Uninstall mode stops once the old entry is removed, so no rollback command is added.
			if (MITController.uninstall_mode) {
				serializeUninstallMetadata(document, uninstallData);

				return;
			}

			parentToUpdate = document.createElement("hotfix");
			parentToUpdate.setAttribute("id", hotfixVersion);
			maintNode.appendChild(parentToUpdate);

			log.info("added hotfix entry for " + twelveByte + " -> " + requiredVersion + " -> " + requiredMaintVersion + " -> " + hotfixVersion + " to " + uninstallData.getAbsolutePath());
		} else {
			// remove or add the maintenance entry in the maintenance list
			if (MITController.uninstall_mode) {
				NodeList maintList = versionNode.getElementsByTagName("maintenance");
				if (maintList.getLength() > 0) {
					for (int i = 0; i < maintList.getLength(); i++) {
						element = (Element) maintList.item(i);

						// Full maintenance entries are keyed by the version attribute, unlike
						// hotfix and maintenance-parent entries, which use id. If no entry
						// matches, nothing is written.
						if (element.getAttribute("version").equals(maintVersion)) {
							versionNode.removeChild(element);
							serializeUninstallMetadata(document, uninstallData);

							log.info("removed maintenance entry for " + twelveByte + " -> " + requiredVersion + " -> " + maintVersion + " in " + uninstallData.getAbsolutePath());

							return;
						}
					}
				}
				// nothing to uninstall
				return;
			} else {
				// A new maintenance entry is appended without looking for an existing one with the
				// same version.
				parentToUpdate = document.createElement("maintenance");
				parentToUpdate.setAttribute("version", maintVersion);
				versionNode.appendChild(parentToUpdate);

				log.info("added maintenance entry for " + twelveByte + " -> " + requiredVersion + " -> " + maintVersion + " to " + uninstallData.getAbsolutePath());
			}
		}

		// now update rollback entry within new hotfix/maintenance node
		Element uninstallNode = document.createElement("rollback");

		// This builds a command of the form "java" -jar "...mit.jar" -sashome "..."
		// -file|-chainFile "..." -packageDir "..." -view ..., which replays the package from its
		// backup in the Swing view.
		StringBuffer uninstallString = new StringBuffer("\"");
		uninstallString.append(getController().getProperty("JAVAEXE") + "\" ");

		File jarDir = new File(System.getProperty("SASHome"), "InstallMisc");
		jarDir = new File(jarDir, "MIT");

		File jarFile = new File(jarDir, "sas.tools.maint.mit.jar");

		File buildFile = null;
		File chainFile = null;
		File metadataDir = null;

		// Without a chain file the build file lives in the metadata backup
		// directory; otherwise the chain file lives in BackupRoot/Metadata.
		if (getController().getChainFile() == null) {
			// The build file is recorded by name only, under the metadata backup directory.
			metadataDir = new File(getController().metadataBackupDirectory());
			buildFile = new File(metadataDir, getController().getBuildFile().getName());
		} else {
			metadataDir = new File(getController().getProperty("BackupRoot"), "Metadata");
			chainFile = new File(metadataDir, getController().getChainFile().getName());
		}

		String sashomePath = System.getProperty("SASHome");
		String packageDirPath = metadataDir.getAbsolutePath();

		// Strip a trailing backslash so it does not escape the closing quote
		// of the quoted path.
		if (sashomePath.endsWith("\\"))
			sashomePath = sashomePath.substring(0, sashomePath.length() - 1);
		if (packageDirPath.endsWith("\\"))
			packageDirPath = packageDirPath.substring(0, packageDirPath.length() - 1);

		uninstallString.append("-jar \"" + jarFile.getAbsolutePath() + "\" -sashome \"" + sashomePath);

		if (buildFile != null)
			uninstallString.append("\" -file \"" + buildFile.getAbsolutePath());
		else
			uninstallString.append("\" -chainFile \"" + chainFile.getAbsolutePath());

		uninstallString.append("\" -packageDir \"" + packageDirPath + "\" " + "-view com.ralnoro.tools.maint.mit.view.SwingView");

		log.info("added uninstall string (" + uninstallString + ") for " + parentToUpdate.getNodeName() + " to " + uninstallData.getAbsolutePath());

		uninstallNode.setTextContent(uninstallString.toString());
		parentToUpdate.appendChild(uninstallNode);

		serializeUninstallMetadata(document, uninstallData);
	}

	/**
	 * Save a DOM structure to disk
	 * 
	 * @param document
	 *            the DOM tree to be serialized to disk
	 * @param output
	 *            the file to save the DOM tree to
	 */
	public void serializeUninstallMetadata(Document document, File output) {
		OutputStream out = null;

		try {
			Transformer tr = TransformerFactory.newInstance().newTransformer();
			tr.setOutputProperty(OutputKeys.INDENT, "yes");
			tr.setOutputProperty(OutputKeys.METHOD, "xml");
			tr.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

			out = new FileOutputStream(output);

			// send DOM to file
			tr.transform(new DOMSource(document), new StreamResult(out));
		} catch (Exception e) {
			// A write failure is reported to the view and not thrown, so the caller continues. The
			// success line below is still logged.
			getController().getView().applicationFailure(e);
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		log.info("Wrote updated uninstall metadata:  " + output.getAbsolutePath());
	}

	/**
	 * This method records installation failure in the deployment registry.
	 */
	public void recordInstallFailure() {
		// Hotfixes never set install status, matching postExecute.
		if (getController().isHotfix())
			return;

		try {
			getAccess().open();

			// Status -16 records a failed install, and 0 records success in postExecute.
			getAccess().setInstallStatus(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"), "-16", "", "");
			getAccess().setInstallLogFile(getController().getProperty("12ByteCode").toLowerCase(), getController().getProperty("RequiredProductVersion"), getController().getProperty("Host"), getController().getLogPath());
		} finally {
			getAccess().close();
		}
	}

	/**
	 * <code>getBundle</code>
	 * 
	 * @return a <code>SSNResource</code> value
	 */
	protected SSNResource getBundle() {
		return _bundle;
	}

	/**
	 * <code>setBundle</code>
	 * 
	 * @param bundle
	 *            a <code>SSNResource</code> value
	 */
	protected void setBundle(SSNResource bundle) {
		_bundle = bundle;
	}

	/**
	 * <code>getAccess</code>
	 * 
	 * @return a <code>RegistryAccess</code> value
	 */
	public RegistryAccess getAccess() {
		return _access;
	}

	/**
	 * <code>setAccess</code>
	 * 
	 * @param access
	 *            a <code>RegistryAccess</code> value
	 */
	protected void setAccess(RegistryAccess access) {
		_access = access;
	}

	/**
	 * <code>getController</code>
	 * 
	 * @return a <code>MITController</code> value
	 */
	protected MITController getController() {
		return _controller;
	}

	/**
	 * <code>setController</code>
	 * 
	 * @param controller
	 *            a <code>MITController</code> value
	 */
	protected void setController(MITController controller) {
		_controller = controller;
	}

	/** Access to the English bundle. */
	public SSNResource getEnBundle() {
		return _enBundle;
	}

	/** Set the English bundle. */
	public void setEnBundle(SSNResource enBundle) {
		_enBundle = enBundle;
	}

	/**
	 * This method is used for issuing a warning when the person installing the
	 * product is different from the person who last installed to this
	 * SASHome. It is important that users employ a consistent login ID when
	 * installing to the same SASHome directory.
	 */

	@SuppressWarnings("nls")
	private boolean isValidUserID(boolean needToOpenRegistry) {
		if (_mvsWithNoDeploymentRegistry)
			return true;
		boolean valid = true;
		String user = null;
		String lastUser = null;

		// On OS 1 the user is qualified with the domain as DOMAIN\name, and it is compared as a
		// string with the user recorded in the registry.
		if (TaskHelper.getOS() == 1)
			user = Utils.getUserDomain() + "\\" + System.getProperty("user.name");
		else
			user = System.getProperty("user.name");

		if (needToOpenRegistry)
			getAccess().open();
		log.info("Current install user is " + user);
		try {
			lastUser = getAccess().getInstallUser();
			log.info("Last install user is " + lastUser);

			// When either user is unknown, the check passes.
			if (user != null && lastUser != null && !user.equals(lastUser)) {

				// On OS 1 and OS 6 a different user only produces a warning. On other systems it
				// fails the check unless skipUserChk is set.
				if (TaskHelper.getOS() == 1 || TaskHelper.getOS() == 6) {
					log.warn("The current user (" + user + ") is not the same user (" + lastUser + ") that last installed to this SAS Home location.");
				} else {
					if (MITController.skipUserChk == false) {
						valid = false;
						log.error("The current user (" + user + ") is not the same user that last installed to this SAS Home location. The user that last installed was: " + lastUser + ". It is important to perform all SAS 9.2 deployment tasks on UNIX using the same user in order to retain " + "appropriate ownership and permissions of files. The install is aborting.");
						try {
							getController().getView().improperConfiguration(getBundle().messageString("MITController.IncorrectSASUser", user, lastUser), null);
						} catch (Exception e) {
							log.error("Problem calling improperConfiguration on view", e);
							// The process exits only when the view itself cannot report the
							// problem.
							System.exit(-3);
						}
					} else {
						log.warn("User selected to ignore the warning (-skipusercheck/-skipadmincheck): The current user (" + user + ") is not the same user (" + lastUser + ") that last installed to this SAS Home location.");
					}
				}
			}
		} finally {
			if (needToOpenRegistry)
				getAccess().close();
		}
		return valid;
	}
}
