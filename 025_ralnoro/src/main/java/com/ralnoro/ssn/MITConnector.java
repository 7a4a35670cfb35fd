/*
 * Copies the MIT product out of the order's depot into the temp area, loads its controller class
 * from the copied jar, and runs it in-process through reflection, reporting the outcome as an int.
 * The constructor loads the class once per JVM. On z/OS it also builds one controller instance and
 * passes it install properties gathered from Globals. executeMIT then drives either that instance
 * or a fresh constructor call, and postProcess works only when the instance exists. During each
 * call, a temporary security manager turns MIT's System.exit into a SecurityException, so the
 * process keeps running and the exit code is kept in mitReturnCode.
 */
package com.ralnoro.ssn;

import com.ralnoro.util.SasPasswordString;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.Permission;
import java.util.Locale;
import java.util.Properties;

public class MITConnector {

	/**
	 * Static, so the first successful construction loads the class and later instances reuse it
	 * without copying again.
	 */
	private static Class mitControllerClass;

	/**
	 * Set only on z/OS; while it is null, executeMIT takes the constructor path and postProcess
	 * returns -1.
	 */
	private static Object mitController;

	private int mitReturnCode;

	public MITConnector() throws Exception {

		if (mitControllerClass == null) {
			// The two lookups differ only in the boolean: the first result is the directory to
			// copy from, the second a name resolved under g_tempLocation.
			String mitSource =
				Globals.g_deploymentData.getProductDir(
					Globals.g_order,
					Globals.PRODCODE_MIT,
					false);
			String mitTarget =
				Globals.g_deploymentData.getProductDir(
					Globals.g_order,
					Globals.PRODCODE_MIT,
					true);

			if (mitSource != null && mitTarget != null) {
				File sourceDir = new File(mitSource);
				File targetDir = new File(Globals.g_tempLocation, mitTarget);

				// Only a 0 result from copyFile goes on to load the jar; a failed lookup or copy
				// leaves the class unloaded and falls through to the throw at the end.
				if (Utils.copyFile(sourceDir.getAbsolutePath(), targetDir.getAbsolutePath()) == 0) {
					URL[] jarURL = { new File(targetDir, "sas.tools.maint.mit.jar").toURL() };
					RuntimeClassLoader loader = new RuntimeClassLoader(jarURL);

					mitControllerClass = loader.loadClass("com.ralnoro.tools.maint.mit.MITController");

					// z/OS
					if (Utils.getOS() == 8) {
						Constructor cons = mitControllerClass.getConstructor();
						mitController = cons.newInstance();

						Properties mvsProperties = new Properties();

						String[] mvsPropertyKeys = { "ssd.dir",
							"order.encoding",
							"order.cntlebc.file",
							"zos.job.submit",
							"zos.entry.point",
							"zos.high.level.qualifier",
							"zos.host.logon.host",
							"zos.host.logon.password",
							"zos.host.logon.user",
							"zos.install.action",
							"zos.job.cards.job1",
							"zos.job.cards.job2",
							"zos.job.cards.job3",
							"zos.job.cards.job4",
							"zos.job.cards.job5",
							"zos.job.diskunit",
							"zos.job.intrdr",
							"zos.job.sysout",
							"zos.job.tmpuni",
							"zos.job.voldisk",
							"zos.job.workspc",
							"zos.sashome",
							"zos.sms.dc",
							"zos.sms.mc",
							"zos.sms.sc",
							"zos.sms" };

						// Each key gets its value from one source: ssd.dir from g_startupLocation,
						// order.encoding from the order, order.cntlebc.file from a directory scan,
						// zos.sashome from a g_wizardData preference, and every other key from
						// g_installData under the same name.
						for (int i = 0; i < mvsPropertyKeys.length; i++) {

							String key = mvsPropertyKeys[i];
							String value;

							if ("ssd.dir".equals(key)) {
								value = Globals.g_startupLocation;
							}

							else if ("order.encoding".equals(key)) {
								value = Globals.g_deploymentData.getOrder(Globals.g_order).getEncoding();
							}

							else if ("order.cntlebc.file".equals(key)) {
								value = null;
								ProductData prodData =
									Globals.g_deploymentData.getProduct(
										Globals.g_order,
										Globals.PRODCODE_SASINSTALL,
										"mvs");
								if (prodData != null) {
									FilenameFilter filter = new FilenameFilter() {
										public boolean accept(File dir, String name) {
											// Lower-casing with Locale.ENGLISH makes JOB.EBC match
											// as well, whatever the default locale is.
											return name.toLowerCase(Locale.ENGLISH).endsWith(".ebc");
										}
									};
									File[] files =
										new File(Globals.g_deploymentData.getOrderDir() + "/" + Globals.g_order, prodData.getSpsSku())
											.listFiles(filter);

									// Set only when exactly one .ebc file is found; none, several,
									// or a missing directory (listFiles returns null) all leave
									// the value null.
									if (files != null && files.length == 1 && files[0].isFile())
										value = files[0].getAbsolutePath();
								}
							}

							else if ("zos.sashome".equals(key)) {
								value = Globals.g_wizardData.getPreference("SASHome", (String) null);
							}

							else {
								value = Globals.g_installData.getProperty(key, (String) null);
							}

							if ("zos.host.logon.password".equals(key) && value != null) {
								try {
									// If decoding fails, the password is dropped rather than
									// passed on in encoded form.
									value = SasPasswordString.decode(value);
								} catch (Exception e) {
									value = null;
									Logging.logStackTrace(e);
								}
							}

							else if ("zos.install.action".equals(key) && value != null) {
								// Only the first character is kept, e.g. install becomes i.
								value = value.substring(0, 1);
							}

							// Properties extends Hashtable, which rejects null values, so keys
							// without a value are skipped instead of stored.
							if (value != null)
								mvsProperties.setProperty(key, value);
						}

						// The null target means setInstallProperties is called as a static method
						// of the loaded class.
						mitControllerClass.getMethod("setInstallProperties", new Class[] { Properties.class }).invoke(null, new Object[] { mvsProperties });
					}
				}
			}
		}

		if (mitControllerClass == null)
			throw new Exception();
	}

	public int executeMIT(String installXML, String installArgs) {
		return executeMIT(installXML, installArgs, Globals.g_wizardData.getPreference("SASHome", ""));
	}

	public int executeMIT(String installXML, String installArgs, String sasHome) {
		SecurityManager originalManager = System.getSecurityManager();

		try {

			// Each path is wrapped in double quotes so that spaces inside it survive the split
			// below.
			installArgs +=
				" -silent -skipversioncheck -skiplanguagecheck -view com.ralnoro.tools.maint.mit.view.HeadlessView -file "
					+ "\""
					+ installXML
					+ "\""
					+ " -packageDir "
					+ "\""
					+ new File(installXML).getParent()
					+ "\""
					+ " -sashome "
					+ "\""
					+ sasHome
					+ "\"";

			Logging.log.info("MIT Parameters: " + installArgs);

			// Split on whitespace that lies outside double-quoted sections
			String[] args = installArgs.split("\\s+(?=(?:[^\"]*\"[^\"]*\")*(?![^\"]*\"))");

			// Example: -file "/tmp/my dir/a.xml" splits into two tokens, and this loop strips the
			// outer quotes so MIT receives /tmp/my dir/a.xml.
			for (int i = 0; i < args.length; i++) {
				args[i] = args[i].replaceFirst("^\"", "");
				args[i] = args[i].replaceFirst("\"$", "");
			}

			Class[] argTypes = new Class[] { args.getClass() };

			try {
				// The manager is installed only around the MIT call; the outer finally restores
				// the previous one even if MIT throws.
				System.setSecurityManager(new ExitHandlingSecurityManager());

				if (mitController != null) {
					Method m = mitController.getClass().getMethod("setupInstallationForArgs", new Class[] { String[].class });
					m.invoke(mitController, new Object[] { args });

					m = mitController.getClass().getMethod("runInstallation", null);
					Integer retVal = (Integer) m.invoke(mitController, null);
					Logging.log.info("Return Code: " + retVal.intValue());
					return retVal.intValue();
				} else {
					Constructor cons = mitControllerClass.getConstructor(argTypes);
					// Reset before the run so an exit code left by an earlier call is not mistaken
					// for this one's. The constructor performs the whole install, and any non-zero
					// exit code is reported as -1 rather than passed through.
					mitReturnCode = 0;
					cons.newInstance(new Object[] { args });
					if (mitReturnCode != 0)
						return -1;
					return 0;
				}

			} catch (InvocationTargetException e) {

				// An exit with code 0 arrives here as the SecurityException thrown by checkExit
				// and counts as success; a non-zero exit or any other failure is logged and
				// returns -1.
				if (e.getCause() instanceof SecurityException && mitReturnCode == 0) {
					return 0;
				}

				Logging.logStackTrace(e.getCause());
				return -1;
			} catch (Exception f) {

				Logging.logStackTrace(f.getCause() != null ? f.getCause() : f);
				return -1;
			}

		} finally {
			System.setSecurityManager(originalManager);
		}
	}

	public int postProcess() {
		if (mitController != null) {
			SecurityManager originalManager = System.getSecurityManager();
			try {
				System.setSecurityManager(new ExitHandlingSecurityManager());

				Method m = mitController.getClass().getMethod("postProcess", null);
				Integer retVal = (Integer) m.invoke(mitController, null);
				Logging.log.info("Return Code: " + retVal.intValue());
				return retVal.intValue();
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof SecurityException && mitReturnCode == 0) {
					return 0;
				}
				Logging.logStackTrace(e.getCause());
				return -1;
			} catch (Exception f) {

				Logging.logStackTrace(f.getCause() != null ? f.getCause() : f);
				return -1;
			} finally {
				System.setSecurityManager(originalManager);
			}
		}

		return -1;
	}

	// Turns System.exit calls from MIT into a SecurityException, recording the exit code
	private class ExitHandlingSecurityManager extends SecurityManager {
		/**
		 * Because this is an inner class, the assignment below writes the enclosing connector's
		 * mitReturnCode, which the catch blocks then read.
		 */
		public void checkExit(int status) {
			Logging.log.info("Return Code: " + status);

			mitReturnCode = status;
			throw new SecurityException();
		}

		/**
		 * Left empty so that every other permission is granted and only exiting is blocked while
		 * this manager is installed.
		 */
		public void checkPermission(Permission perm) {
		}
	}
}
