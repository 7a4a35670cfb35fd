/*
 * Builds a plain-text diagnostic report and uploads it over HTTP with Apache Commons HttpClient.
 * The report holds a timestamp, the tool version, one block of install records per product read
 * through RegistryAccess, and system and OS text from JNIUtils. CollectingInfo writes the report
 * to a timestamped file and returns its path. SendInfo(filename) reads that file into the shared
 * content field, then the private SendInfo makes up to three posting attempts. Each attempt sets
 * connectionCode, which getStatus and the retry loop read, so both fields are state shared across
 * calls on the same instance.
 */
package com.ralnoro.ssn;

import com.ralnoro.deploymntjni.JNIUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.NTCredentials;
import org.apache.commons.httpclient.auth.AuthPolicy;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;

public class PhoneHome {

    /**
     * line separator string -- for formating text
     */
    private final String separator = System.getProperty("line.separator");

    Timer timer;

    /**
     * Phone home threads
     */
    Thread connectionThread;

    /**
     * Connection status
     */
    private int connectionCode = 0;

    /**
     * Fixed endpoint; getLink returns it and the constructor copies it into fullURL, which is the
     * URL every attempt posts to.
     */
    private String fullURLPhoneHome = "http://support.example/ctx/ph/install";

    protected String fullURL = "";

    /**
     * Request body for each attempt; SendInfo(filename) appends the file's lines to it, while
     * SendInfoFromString replaces it outright.
     */
    String content = "";

    /**
     * 45 second timeout in milliseconds
     */
    protected int timeToWait = 0;

    PhoneHome() {
	fullURL = getLink();
	// 45 * 1000 = 45000 ms, used by Sendinfo_details as both the connection timeout and the socket
	// read timeout.
	timeToWait = 45 * 1000;
    }

    /**
     * Gets the URL to which this information should be processed
     */
    private String getLink() {
	return fullURLPhoneHome;
    }

    /**
     * Returns the full path of the written report, or null when the write fails, so callers must
     * check before passing it to SendInfo.
     */
    public String CollectingInfo(String home_loc, String temp_loc) {
	final String logName = "SDW_sysinfo_"; //$NON-NLS-1$

	// Add in the time-stamp
	SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss"); //$NON-NLS-1$
	// One Date is formatted for both the file name and the header line, so both carry the same
	// second.
	Date my_time = new Date();

	String buffer = null;
	String temp = null;
	FileWriter fout = null;

	// Name pattern is the prefix, then yyyyMMdd_HHmmss, then ".dat"; two calls within the same
	// second produce the same name, and the second write replaces the first file.
	String logFile = logName + formatter.format(my_time) + ".dat";  //$NON-NLS-1$
	

	buffer = "SAS Sysinfo Log: " + formatter.format(my_time) + separator + "SDW version: " + Utils.GetSDWVersion() +  separator; //$NON-NLS-1$
	buffer += separator;

	// Registry info
	if ((temp = getRegistryInfo()) != null)
	    buffer += temp + separator;

	// System info on the machine
	if ((temp = JNIUtils.GetSystemInfo()) != null)
	    buffer += temp + separator;
	
	// OS info on the machine
	buffer += JNIUtils.GetOsInfo() + separator;


	// home_loc is not read; only temp_loc decides where the report goes.
	String filename = Utils.joinPath(temp_loc, logFile);
	try {
	    fout = new FileWriter(filename);
	    fout.write(buffer);
	    fout.close();
	} catch (IOException e) {
	    Logging.log.severe("Error writing file: " + filename); //$NON-NLS-1$
	    return null;
	}

	return filename;
    }

    /**
     * Sends the system info file to the phonehome URL
     * 
     */
    public boolean SendInfo(String filename) {
	File lf = new File(filename);
	// A missing file returns false at once, with no attempt made and connectionCode left
	// unchanged.
	if (!lf.exists())
	    return false;

	// Read errors are logged and reset connectionCode, but the send below still runs with whatever
	// content already holds.
	try {
	    // Read in the file
	    BufferedReader in = new BufferedReader(new FileReader(lf));
	    String sLine = in.readLine();
	    while (sLine != null) {
		// Every line is re-terminated with '\n', whatever separator the file was written with.
		content += sLine + '\n';
		sLine = in.readLine();
	    }

	    in.close();
	} catch (FileNotFoundException e) {
	    Logging.log.severe("Failed to " + getClass().getName() //$NON-NLS-1$
		+ ": File Not Found: " + filename + ": " + e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	    connectionCode = 0;
	} catch (IOException e) {
	    Logging.log.severe("Failed to " + getClass().getName() //$NON-NLS-1$
		+ ": IO Exception for file: " + filename + ": " + e.getLocalizedMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	    connectionCode = 0;
	}

	return SendInfo();
    }

    /**
     * Sends a string containing all the informtation for phone home
     */
    public boolean SendInfoFromString(String stringContent) {
	content = stringContent;
	return SendInfo();
    }

    /**
     * Makes three attempts to send the content to the phone home server.
     * 
     * @return Success or failure
     */
    private boolean SendInfo() {
	// Make 3 attempts to connect and give up
	for (int retries = 1; retries <= 3; retries++) {
	    // Each attempt builds a fresh client and overwrites connectionCode; the loop stops at the
	    // first HTTP 200.
	    Sendinfo_details();
	    if (connectionCode == 200)
		return true;
	    else
		Logging.log.severe(getClass().getName() + " Failed: status=" //$NON-NLS-1$
		    + connectionCode + " attempt=" + retries); //$NON-NLS-1$
	}

	// After three failures the whole body is logged at severe level.
	Logging.log.severe(getClass().getName()
	    + " Tried 3 times, giving up. Data:\n" + content); //$NON-NLS-1$
	return false;
    }

    /**
     * Uses org.apache.commons.httpclient.HttpClient to connect to the
     * phone home server and POST the info and wait 45 seconds for a success.
     */
    private void Sendinfo_details() {
	// New client per attempt, so proxy settings and credentials are rebuilt from system properties
	// every time.
	HttpClient client = new HttpClient();
	PostMethod httppost = new PostMethod(fullURL);

	// Proxy is used only when http.proxySet is exactly "true"; the port defaults to 80, and a
	// non-numeric http.proxyPort makes parseInt throw here, outside the try below, so the
	// exception leaves this method.
	if ("true".equals(System.getProperty("http.proxySet"))) { //$NON-NLS-1$ //$NON-NLS-2$

	    String pHost = System.getProperty("http.proxyHost"); //$NON-NLS-1$
	    String pPort = System.getProperty("http.proxyPort", "80"); //$NON-NLS-1$ //$NON-NLS-2$
	    String pUserName = System.getProperty("http.proxyUser"); //$NON-NLS-1$
	    String pPassword = System.getProperty("http.proxyPassword"); //$NON-NLS-1$

	    HostConfiguration config = client.getHostConfiguration();
	    if (null == config) {
		config = new HostConfiguration();
	    }
	    config.setProxy(pHost, Integer.parseInt(pPort));
	    client.setHostConfiguration(config);

	    if (null != pUserName && !"".equals(pUserName) && null != pPassword) { //$NON-NLS-1$
		String domain = ""; //$NON-NLS-1$
		String username = pUserName;
		int domainIndex = pUserName.indexOf('\\');
		if (domainIndex > 0 && pUserName.length() > domainIndex + 1) {
		    domain = pUserName.substring(0, domainIndex);
		    username = pUserName.substring(domainIndex + 1);
		}

		// NTCredentials takes the local host name as the workstation; if that lookup fails, no
		// proxy credentials are set, but the request below still runs.
		try {
		    client
			.getState()
			.setProxyCredentials(
			    AuthScope.ANY,
			    new NTCredentials(username, pPassword, InetAddress
				.getLocalHost().getHostName(), domain));

		    // Preference order for proxy authentication schemes: NTLM, then Digest, then Basic,
		    // so the password is sent in Basic encoding only to a proxy that offers nothing else.
		    List authPrefs = new ArrayList(3);
		    authPrefs.add(AuthPolicy.NTLM);
		    authPrefs.add(AuthPolicy.DIGEST);
		    authPrefs.add(AuthPolicy.BASIC);
		    client.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY,
			authPrefs);
		} catch (UnknownHostException e) {
		    Logging.log.severe("Could not find hostname for this machine"); //$NON-NLS-1$
		    StringWriter sw = new StringWriter();
		    PrintWriter pw = new PrintWriter(sw);
		    e.printStackTrace(pw);
		    Logging.log.finer(sw.getBuffer().toString());
		}
	    }
	}

	try {
	    // The body is sent as the content string; HttpClient picks its default content type and
	    // charset for this constructor.
	    httppost.setRequestEntity(new StringRequestEntity(content));

	    // will wait for specified number of Milli Seconds to get connected
	    // to url
	    client.getHttpConnectionManager().getParams().setConnectionTimeout(
		timeToWait);
	    // Time Out
	    client.getParams().setSoTimeout(timeToWait);

	    // Any exception from building or executing the request falls to the catch, which sets
	    // connectionCode to 0 so the retry loop counts it as a failure.
	    client.executeMethod(httppost);
	    connectionCode = httppost.getStatusCode();

	    if (connectionCode == 200) {
		Logging.log.info("Successfully uploaded " //$NON-NLS-1$
		    + getClass().getName() + " data."); //$NON-NLS-1$
		Logging.log.finer(getClass().getName() + " Data:\n" + content); //$NON-NLS-1$
	    } else
		Logging.log.warning("Unexpected failure: " //$NON-NLS-1$
		    + httppost.getStatusLine().toString());

	} catch (Exception e) {
	    Logging.log.warning(e.getLocalizedMessage());
	    connectionCode = 0;
	} finally {
	    // Runs on success and failure alike, so each attempt gives its connection back before the
	    // next one starts.
	    httppost.releaseConnection();
	}
    }

    /**
     * Reports only the outcome of the most recent attempt.
     */
    public boolean getStatus() {
	if (connectionCode == 200)
	    return true;
	return false;
    }

    /**
     * Cancels timer and interrupts connectionThread; both fields must be set before this task
     * runs, or run throws a NullPointerException.
     */
    class RemindTask extends TimerTask {
	public void run() {
	    Logging.log.info("Time out!"); //$NON-NLS-1$
	    timer.cancel(); // Terminate the timer thread
	    connectionThread.interrupt();
	}
    }
    
    /**
     * Gathers one block per product from the install registry. Planned installs come first, then
     * prompted panels, then the JRE. If open fails, the result is empty. An exception part way
     * through leaves the blocks appended so far, and close always runs.
     */
    private String getRegistryInfo() {
	String buffer = ""; //$NON-NLS-1$

	String host = Utils.getOS_Suffix();

	RegistryAccess m_registryAccess = null;
	try {
	    m_registryAccess = new RegistryAccess(RegistryData
		.getDeployRegJar());
	    // Try to open the registry
	    if (m_registryAccess.open()) {
		String[] installProducts = Globals.g_planInstalls;
		if (null != installProducts) {
		    for (int i = 0; i < installProducts.length; i++) {
			ProductData installData = Globals.g_deploymentData
			    .getProduct(Globals.g_order, installProducts[i], host);
			// For this product code, a non-null Globals.g_sasinstallPlat replaces the OS suffix,
			// both when looking up the product data and when querying the registry.
			if (installProducts[i].equalsIgnoreCase("sasinstall")
			    && Globals.g_sasinstallPlat != null)
			    installData = Globals.g_deploymentData.getProduct(
				Globals.g_order, installProducts[i],
				Globals.g_sasinstallPlat);
			String product = installData.getProdCode();
			String version = installData.getProdVersion();
			if (product.equalsIgnoreCase("sasinstall")
			    && Globals.g_sasinstallPlat != null) {
			    buffer += getProductDetails(m_registryAccess, product,
				version, Globals.g_sasinstallPlat);
			} else {
			    buffer += getProductDetails(m_registryAccess, product,
				version, host);
			}
		    }
		}

		installProducts = Globals.g_promptedInstalls;
		if (null != installProducts) {
		    for (int i = 0; i < installProducts.length; i++) {
			// The cast assumes each prompted ID names a WizardPromptedIface panel; a
			// ClassCastException would reach the outer catch and skip every remaining block.
			WizardPromptedIface promptedPanel = (WizardPromptedIface) Globals.g_wizard
			    .getPanel(Globals.g_promptedInstalls[i]);

			String product = promptedPanel.getProductCode();
			// Prompted products are queried under the version key "default" rather than a concrete
			// version.
			String version = "default"; //$NON-NLS-1$
			buffer += getProductDetails(m_registryAccess, product,
			    version, host);
		    }
		}

		// The JRE block is added only when the JRE was prompted for and not added to the chain.
		if (Globals.g_jrePrompted && !Globals.g_addJREToChain) {
		    WizardPromptedIface jrePanel = (WizardPromptedIface) Globals.g_wizard
			.getPanel("jre"); //$NON-NLS-1$
		    if (null != jrePanel) {
			String product = jrePanel.getProductCode();
			String version = "default"; //$NON-NLS-1$
			buffer += getProductDetails(m_registryAccess, product,
			    version, host);
		    }
		}
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    Logging.log.info(e.getMessage());
	} finally {
	    if (m_registryAccess != null)
		m_registryAccess.close();
	}

	return buffer;
    }

    /**
     * Emits key=value lines, each ending in the platform separator, with one registry query per
     * field for the same product, version and host. A trailing blank line separates this block
     * from the next.
     */
    private String getProductDetails(RegistryAccess m_registryAccess,
	String product, String version, String host) {
	String buffer = ""; //$NON-NLS-1$

	buffer = "Product_Name=" + product + separator; //$NON-NLS-1$
	buffer += "Version=" + version + separator; //$NON-NLS-1$
	buffer += "Host=" + host + separator; //$NON-NLS-1$
	buffer += "InstallTime=" //$NON-NLS-1$
	    + m_registryAccess.getInstallTime(product, version, host)
	    + separator;
	buffer += "OrderNum=" //$NON-NLS-1$
	    + m_registryAccess.getInstallOrderNum(product, version, host)
	    + separator;
	buffer += "Setnumid=" //$NON-NLS-1$
	    + m_registryAccess.getInstallSetnumid(product, version, host)
	    + separator;
	buffer += "DisplayName=" //$NON-NLS-1$
	    + m_registryAccess.getInstallDisplayName(product, version, host)
	    + separator;
	buffer += "InstallLoc=" //$NON-NLS-1$
	    + m_registryAccess.getInstallLoc(product, version, host)
	    + separator;
	buffer += "InstallGUID=" //$NON-NLS-1$
	    + m_registryAccess.getInstallGUID(product, version, host)
	    + separator;
	buffer += "InstallStatus=" //$NON-NLS-1$
	    + m_registryAccess.getInstallStatus(product, version, host)
	    + separator;
	buffer += "ServicePack=" //$NON-NLS-1$
	    + m_registryAccess
		.getInstallServicePack(product, version, host)
	    + separator;
	buffer += separator;

	return buffer;
    }

}
