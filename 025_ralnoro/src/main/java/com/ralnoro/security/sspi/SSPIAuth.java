/*
 * Wraps native security-package calls that build client authentication tokens. The constructor
 * picks a security package (Negotiate when none is given), loads the native library once per
 * class, derives a service principal name for Kerberos or Negotiate when none is supplied, and
 * asks native code for the maximum message size. GenClientContext is then called with an input
 * token and an output buffer, passing the two handle arrays the instance owns;
 * deleteSecurityContext and freeCredentialsHandle later pass those same arrays. Static helpers
 * turn package names and comma-separated package lists into their canonical spelling.
 */
package com.ralnoro.security.sspi;

import java.net.InetAddress;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class SSPIAuth {

	public static final String SECURITY_PACKAGE_KERBEROS = "Kerberos";
	public static final String SECURITY_PACKAGE_NTLM = "NTLM";
	public static final String SECURITY_PACKAGE_NEGOTIATE = "Negotiate";
	public static final String SECURITY_PACKAGE_DEFAULT = SECURITY_PACKAGE_NEGOTIATE;
	public static final String SECURITY_PACKAGE_LIST_DEFAULT = SECURITY_PACKAGE_KERBEROS + "," + SECURITY_PACKAGE_NTLM;

	public static final String PROPERTYNAME_LIBRARY_NAME = "com.ralnoro.security.sspi.library.name";

	/**
	 * Tried in this order after any name given by the PROPERTYNAME_LIBRARY_NAME property; the
	 * first one that loads wins.
	 */
	private static final String[] libraryNameArr = { "sspiauth", "sspiauth_w32", "sspiauth_w64", "sspiauth_wx6"};

	private static final String SERVICE_CLASS_SAS = "SAS";
	private static final String libPathPropName = "java.library.path";
	/**
	 * Compiled lazily by getListDelim under the class lock.
	 */
	private static Pattern listDelim;
	/**
	 * Read and set only inside loadNativeLibrary under the class lock, so a successful load
	 * happens at most once per class.
	 */
	private static boolean libraryLoaded = false;

	private String securityPackage;
	private String securityPackageList;
	private String servicePrincipalName;
	private String machineName;			// SPN host name
	private int port;					// SPN service port #
	private int maxMessage;
	/**
	 * Two-element arrays created by the public constructors; the same arrays go to every
	 * n_GenClientContext call and to the cleanup calls.
	 */
	private long[] hcTxt;
	private long[] hCred;
	private boolean pfDone;
	private boolean bKerb;
	private boolean bNego;

	private native static String n_CreateServicePrincipalName(String service, String host, int port);
	private native static int n_QueryMaxMessageSize(String securityPackage);
	private native static void n_DeleteSecurityContext(long[] hcTxt);
	private native static void n_FreeCredentialsHandle(long[] hCred);
	private native static int n_GenClientContext(Object self, String securityPackage, String securityPackageList, String servicePrincipalName,
		byte[] bSrv, byte[] bCli, long[] pHc, long[] pHt) throws SSPIAuthException;

	public SSPIAuth(String sp, String spl, String spn, String machine, int port) {
		String msg = "SSPIAuth.<init>(" + sp + "," + spl + "," + spn + "," + machine + "," + Integer.toString(port) + ")";
		logMessageFine(msg);
		this.hcTxt = new long[2];
		this.hCred = new long[2];
		if (sp == null) {
			this.securityPackage = SECURITY_PACKAGE_DEFAULT;
		} else {
			this.securityPackage = sp;
		}
		this.securityPackageList = spl;
		this.servicePrincipalName = spn;
		this.machineName = machine;
		this.port = port;
		// Must run before the native calls below; if no library loads, the UnsatisfiedLinkError
		// escapes the constructor.
		loadNativeLibrary();
		bNego = this.securityPackage.equals(SECURITY_PACKAGE_NEGOTIATE);
		bKerb = this.securityPackage.equals(SECURITY_PACKAGE_KERBEROS);
		// Only Kerberos and Negotiate get a derived SPN; for NTLM or any other package, spn and
		// spl are kept as passed, possibly null.
		if (bKerb || bNego) {
			if (this.servicePrincipalName == null) {
				servicePrincipalName = CreateServicePrincipalName();
			}
			// A list passed with Negotiate is kept as is and is not normalized here.
			if (bNego && (this.securityPackageList == null)) {
				this.securityPackageList = SECURITY_PACKAGE_LIST_DEFAULT;
			}
		}
		this.maxMessage = n_QueryMaxMessageSize(this.securityPackage);
		this.pfDone = false;
	}

	public SSPIAuth(String sp, String spn, String machine, int port) {
		this(sp, null, spn, machine, port);
	}

	/**
	 * For subclasses that make their tokens in Java (JGSSAuth): takes the SPN as given and loads no
	 * native library.
	 */
	protected SSPIAuth(String spn) {
		// Every other field keeps its default: null package, list and handle arrays, and a max
		// message size of zero.
		this.servicePrincipalName = spn;
	}

	/**
	 * Example: machine db1 resolving to db1.corp with port 8591 gives
	 * n_CreateServicePrincipalName("SAS", "db1.corp", 8591).
	 */
	private String CreateServicePrincipalName() {
		String hostName = getHostName(machineName);
		return n_CreateServicePrincipalName(SERVICE_CLASS_SAS, hostName, port);
	}

	/**
	 * Resolves the name to an address and back, so a short name or IP literal may come back fully
	 * qualified; any failure falls back to the name as given.
	 */
	private String getHostName(String machineName) {
		try {
			InetAddress inetAddr = InetAddress.getByName(machineName);
			logMessageFine("machineName " + machineName + " resolved to IP address " + inetAddr);
			String hostName = inetAddr.getHostName();
			logMessageFine("IP address " + inetAddr + " resolved to " + hostName);
			return hostName;
		} catch (Throwable t) {
			logMessageFine("machineName resolution failed " + t);
			return machineName;
		}
	}

	public String GetServicePricipalName() {
		return this.servicePrincipalName;
	}
	public int GetMaxMessageSize() {
		return this.maxMessage;
	}
	
	public void SetSecurityPackageList(String spl) {
		this.securityPackageList = spl;
	}

	public boolean AmIDone() {
		return this.pfDone;
	}

	/**
	 * Returns the native status code unchanged; in goes to the native bSrv parameter, out to bCli,
	 * and this object is passed as self.
	 */
	public int GenClientContext(byte[] in, byte[] out) {
		int ss;
		ss = n_GenClientContext(this, this.securityPackage, this.securityPackageList, this.servicePrincipalName, in, out, this.hCred, this.hcTxt);
		return ss;
	}

	public void deleteSecurityContext() {
		n_DeleteSecurityContext(this.hcTxt);
	}

	public void freeCredentialsHandle() {
		n_FreeCredentialsHandle(this.hCred);
	}

	/**
	 * Case-insensitive match to the canonical spelling, e.g. negotiate becomes Negotiate; unknown
	 * names and null come back unchanged.
	 */
	public static String normalizeSecurityPackage(String sp) {
		if (SECURITY_PACKAGE_NEGOTIATE.equalsIgnoreCase(sp)) {
			return SECURITY_PACKAGE_NEGOTIATE;
		} else if (SECURITY_PACKAGE_KERBEROS.equalsIgnoreCase(sp)) {
			return SECURITY_PACKAGE_KERBEROS;
		} else if (SECURITY_PACKAGE_NTLM.equalsIgnoreCase(sp)) {
			return SECURITY_PACKAGE_NTLM;
		}
		return sp;
	}

	/**
	 * spl must be non-null. Runs of commas with surrounding blanks count as one separator and
	 * empty entries are skipped, so " kerberos , ,ntlm " becomes Kerberos,NTLM and ",," becomes an
	 * empty string.
	 */
	public static String normalizeSecurityPackageList(String spl) {
		Pattern delim = getListDelim();
		String[] spArr = delim.split(spl);
		int splL = spl.length();
		StringBuffer buf = new StringBuffer(splL);
		for (int i = 0; i < spArr.length; i++) {
			String rawSP = spArr[i].trim();
			if (rawSP == null || rawSP.length() <= 0) {
				continue;
			}
			String nrmSP = SSPIAuth.normalizeSecurityPackage(rawSP);
			buf.append(nrmSP).append(",");
		}
		int bufL = buf.length();
		// drop the trailing separator, if any entry was appended
		if (bufL > 0) {
			buf.setLength(bufL-1);
		}
		String nrm = buf.toString();
		return nrm;
	}

	private static void logMessageFine(String msg) {
		logMessageFine(msg, null);
	}

	/**
	 * Looks up the package-named logger on each call and writes only when FINE is enabled; callers
	 * still build their message strings beforehand.
	 */
	private static void logMessageFine(String msg, Throwable ex) {
		String loggerName = SSPIAuth.class.getPackage().getName();
		Logger logger = Logger.getLogger(loggerName);
		if (logger.isLoggable(Level.FINE)) {
			if (ex == null) {
				logger.fine(msg);
			} else {
				logger.log(Level.FINE, msg, ex);
			}
		}
	}

	/**
	 * Matches one or more commas, each with optional whitespace on both sides, as a single
	 * separator.
	 */
	private static synchronized Pattern getListDelim() {
		if (listDelim == null) {
			listDelim = Pattern.compile("([\\s]*,[\\s]*)+");
		}
		return listDelim;
	}

	/**
	 * Load the native library 
	 *   1) use -Dcom.sas.security.sspi.library.name to load that library
	 *   2) else load any library in libraryNameArr that corresponds to the platform
	 * Throws the first UnsatisfiedLinkError if none of these work.
	 * Synchronized so that concurrent callers do not race on libraryLoaded.
	 */
	private synchronized static void loadNativeLibrary() {
		// Constructors after the first successful load return here at once.
		if (libraryLoaded) return;
		// Check for property override for library in use "com.ralnoro.security.sspi.library.name"
		PrivilegedAction action = new PrivilegedAction() {
			public Object run() {
				String libPath;
				try {
					libPath = System.getProperty(libPathPropName);
					logMessageFine(libPathPropName + "=" + libPath);
				} catch (SecurityException se) {
					// no interface to work with SecurityManager, proceed blindly
				}
				String name = null;
				try {
					name = System.getProperty(PROPERTYNAME_LIBRARY_NAME);
					logMessageFine(PROPERTYNAME_LIBRARY_NAME + "=" + name);
				} catch (SecurityException se) {
					String msg = "ignoring system property " + PROPERTYNAME_LIBRARY_NAME + " due to security exception";
					// no interface to work with SecurityManager, proceed blindly
					logMessageFine(msg, se);
				}
				return name;
			}
		};
		String overrideName = (String) AccessController.doPrivileged(action);
		// array containing target library for load
		String[][] nameArr = (overrideName != null)
			? new String[][] { new String[] {overrideName}, libraryNameArr }
			: new String[][] { libraryNameArr };
		UnsatisfiedLinkError firstULE = null;
		// Example: override x fails, sspiauth fails, sspiauth_w32 loads; the method returns with
		// libraryLoaded true and both errors only logged.
		for (int i = 0; i < nameArr.length; i++) {
			for (int j = 0; j < nameArr[i].length; j++) {
				String name = nameArr[i][j];
				try {
					System.loadLibrary(name);
					logMessageFine("loaded " + name);
					libraryLoaded = true;
					return;		// we are done
				} catch (UnsatisfiedLinkError ule) {
					// Keeping the first error means that, with an override set, the thrown error
					// is the override's, not the last name's.
					if (firstULE == null) {
						firstULE = ule;
					}
					logMessageFine("could not load " + name + ": " + ule.getMessage());
				}
			}
		}
		// Reached only when every name failed; libraryLoaded stays false, so the next constructor
		// tries all names again.
		throw firstULE;	// last ditch effort failed, we fail
	} // end loadNativeLibrary
}
