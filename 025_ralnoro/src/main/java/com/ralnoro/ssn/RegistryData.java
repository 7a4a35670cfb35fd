package com.ralnoro.ssn;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.JarFile;

public class RegistryData {

	public static final String DEPLOY_REGISTRY_JAR = "sas.tools.deploymntreg.jar";
	private static File deployRegPath = null;
	private static File deployRegJar = null;
	
	public static String getDeployRegJar() {
		String location = null;
		if (deployRegJar != null)
			location = deployRegJar.getAbsolutePath();
		return location;
	}
	
	/**
	 * Returns false only for a null SAS Home, and leaves any earlier paths in place in that case.
	 */
	public static boolean setRegistry(String sasHomePath) {
		boolean valid = false;
	
		if (sasHomePath != null) {
			// Only records the target paths; nothing on disk is checked or created until
			// installRegistry runs.
			deployRegPath = new File(sasHomePath, "deploymntreg");
			deployRegJar = new File(deployRegPath, DEPLOY_REGISTRY_JAR);
		 	valid = true;
		}
		return valid;
	}
	
	/**
	 * Copies the bundled registry jar into SAS Home when it is missing, older, or lacks DeployAPI
	 * methods. Returns false if the paths are unset, the directory cannot be made, versions cannot
	 * be compared, or the copy fails.
	 */
	public static boolean installRegistry() {
		boolean valid = false, copyFile = false;
		
		// Get the source file and verify that the paths and target file are set
		if (deployRegPath != null && deployRegJar != null) {
			
			valid = true;
			// The source jar is always taken from the deploymntreg folder under the setup
			// location, while the target lives under SAS Home.
			String sourceDeployRegJar = Utils.joinPath(Globals.g_setupLocation, "deploymntreg");
			sourceDeployRegJar = Utils.joinPath(sourceDeployRegJar, DEPLOY_REGISTRY_JAR);
			
			// Does the registry directory exist? If not, then try to create it
			if (deployRegPath.isDirectory() || deployRegPath.mkdirs()) {
				
				// Does the deployment registry jar exist? If not, then copy it over. 
				// If so, then make sure the file has a higher version than the existing file
				// If it is lower version or can't get the version info, then copy over the source file
				if (deployRegJar.isDirectory()) {
					// A directory at the jar path cannot be overwritten by a file copy, so the
					// install fails without logging.
					valid = false;
				} else if (deployRegJar.isFile()) {
					
					// Try to get the source and target manifest data
					JarFile sourceJarFile = null;
					JarFile targetJarFile = null;
					SASManifest sourceManifest = null;
					SASManifest targetManifest = null;
					// Either manifest stays null if a jar cannot be opened or read, and the check
					// below then treats the versions as not comparable. Both jars are closed in
					// finally whether or not reading succeeded.
					try {
						sourceJarFile = new JarFile(sourceDeployRegJar); 
						targetJarFile = new JarFile(deployRegJar); 
						sourceManifest = new SASManifest(sourceJarFile.getManifest());
						targetManifest = new SASManifest(targetJarFile.getManifest());
					} catch(Exception ex) {
					} finally {
						if (targetJarFile != null) {
							// A failed close marks the whole install as invalid, so no copy is
							// attempted afterward.
							try { targetJarFile.close(); } catch (IOException ioe) { valid = false; }
						}
						if (sourceJarFile != null) {
							try { sourceJarFile.close(); } catch (IOException ioe) { valid = false; }
						}
					}
					
					// If it got the manifest without an error, then compare the versions
					if (valid && sourceManifest != null && targetManifest != null) {
						
						// If the target has a version and the source, then compare the versions
						// Otherwise, check that the target API has every method of the source API
						if (!targetManifest.hasSASVersion() || !sourceManifest.hasSASVersion()) {
							
							// Used only when either manifest lacks a SAS version. If either jar
							// cannot be opened or DeployAPI cannot be loaded, the outer catch
							// swallows it and nothing is copied.
							URLClassLoader sourceUcl = null;
							URLClassLoader ucl = null;
							try {
								Class targetAPI = null;

								// The source jar's DeployAPI is loaded only to list its public
								// methods; the target jar is loaded in a separate loader so each
								// class comes from its own jar rather than a shared parent.
								sourceUcl = URLClassLoader.newInstance(new URL[] { new File(sourceDeployRegJar).toURL() });
								Method[] sourceMethods = Class.forName("com.ralnoro.deploymntreg.DeployAPI", true, sourceUcl).getMethods();
								ucl = URLClassLoader.newInstance(new URL[] { deployRegJar.toURL() });
								targetAPI = Class.forName("com.ralnoro.deploymntreg.DeployAPI", true, ucl);

								try {
									// The first source method missing from the target throws
									// NoSuchMethodException, which stops the loop and marks the
									// target for replacement. If every method is found, the
									// existing jar is kept.
									for (int i=0; i<sourceMethods.length; i++)
										targetAPI.getMethod(sourceMethods[i].getName(), sourceMethods[i].getParameterTypes());
								} catch (Exception cfe) {
									copyFile = true;
								}
							} catch (Exception e) {
							} finally {
								if (ucl != null)
									try { ucl.close(); } catch (IOException ioe) { }
								if (sourceUcl != null)
									try { sourceUcl.close(); } catch (IOException ioe) { }
							}
						} else if (sourceManifest.compareTo(targetManifest) > 0) {
							// Source file is a higher version - copy it over
							copyFile = true;
						}
					} else {
						// Can't compare versions - err on the side of caution and don't copy it over
						valid = false;
						Logging.log.info("Error initializing the deployment registry - Unable to get manifest version data");
					}
				} else {
					// Deployment Registry does not exist yet - copy it over
					copyFile = true;
				}
			} else {
				valid = false;
				Logging.log.info("Error initializing the deployment registry - could not create: " + deployRegPath);
			}
			
			// Copy the file over if necessary
			if (valid && copyFile) {
				
				// Copy over the deployment registry
				if (Utils.copyFile(sourceDeployRegJar, deployRegJar.getAbsolutePath()) == 0) {
					
					// Successful update of the registry
					Logging.log.info("Successfully updated the deployment registry: " + deployRegJar.getAbsolutePath());
			    
					// Make sure there is a default host if the registry file was just copied over
					RegistryAccess regAccess = null;
					// The default host is filled in only when absent, so an existing registry's
					// setting is never overwritten. Failures here are ignored and do not change
					// the result.
					try {
						regAccess = new RegistryAccess(deployRegJar);
						if (regAccess.getProperty("default.host") == null)
							regAccess.setProperty("default.host", Utils.getOS_Suffix());
					} catch (Exception e) { }
				} else {
					// Couldn't copy over deployment registry
					valid = false;
					Logging.log.info("Error initializing the deployment registry - could not copy: " + sourceDeployRegJar);
				}
			}
			
			// Also make sure that the viewregistry tool file is available
			copyViewRegFile();
		} else {
			valid = false;
			Logging.log.info("Error initializing the deployment registry - SAS Home has not been set");
		}
		
		return valid;
	}
	
	// Method to copy over the viewregistry tool file
	private static boolean copyViewRegFile() {
		boolean valid = true;
		boolean copyFile = false;
		String copyJar = "sas.tools.viewregistry.jar";
		File targetJar = new File(RegistryData.deployRegPath, copyJar);
		String sourceJar = Utils.joinPath(Globals.g_setupLocation, "deploymntreg");
		sourceJar = Utils.joinPath(sourceJar, "sas.tools.viewregistry.jar");
		File sourceFile = new File(sourceJar);
		if (!sourceFile.isFile()) {
			// Just skip this one if the file does not exist
			// It's not required.
			Logging.log.info("Source file does not exist " + sourceJar);
			return true;
		}

		// Does the viewregistry jar exist? If not, then copy it over. 
		// If so, then only copy it over if the source file has a higher version than the existing file
		if (targetJar.isDirectory()) {
			valid = false;
		} else if (targetJar.isFile()) {
			
			// Try to get the source and target manifest data
			JarFile sourceJarFile = null;
			JarFile targetJarFile = null;
			SASManifest sourceManifest = null;
			SASManifest targetManifest = null;
			try {
				sourceJarFile = new JarFile(sourceJar); 
				targetJarFile = new JarFile(targetJar); 
				sourceManifest = new SASManifest(sourceJarFile.getManifest());
				targetManifest = new SASManifest(targetJarFile.getManifest());
			} catch(Exception ex) {
			} finally {
				if (targetJarFile != null) {
					try { targetJarFile.close(); } catch (IOException ioe) { valid = false; }
				}
				if (sourceJarFile != null) {
					try { sourceJarFile.close(); } catch (IOException ioe) { valid = false; }
				}
			}
			
			// If it got the manifest without an error, then compare the versions
			if (valid && sourceManifest != null && targetManifest != null) {
				
				// Compare the versions
				if (targetManifest.hasSASVersion()) {
					if (sourceManifest.hasSASVersion()) {
						if (sourceManifest.compareTo(targetManifest) > 0) {
							// Source file is a higher version - copy it over
							copyFile = true;
						}
					}
				}
			} else {
				// Can't compare versions - err on the side of caution and don't copy it over
				valid = false;
				Logging.log.info("Error - Unable to get manifest version data: sas.tools.viewregistry.jar");
			}
		} else {
			// The viewregistry tool file does not exist yet - copy it over
			copyFile = true;
		}
		
		if (valid && copyFile) {	
			// Copy over the viewregistry tool file
			if (Utils.copyFile(sourceJar, targetJar.getAbsolutePath()) == 0) {
				
				// Successful update of the registry files
				Logging.log.info("Successfully updated the deployment registry files: " + targetJar.getAbsolutePath());
		    
			} else {
				// Couldn't copy over the viewregistry tool file
				valid = false;
				Logging.log.info("Error initializing the deployment registry - could not copy: " + sourceJar);
			}
		}
	
		return valid;
	}

	/**
	 * The installRegistry result is ignored, so a failed install still leads to opening whatever
	 * jar is at the target path. Only open and close failures make the result false; the caught
	 * exceptions are logged but leave it true.
	 */
	public static boolean saveRegistryData() {
		boolean valid = true;
		
		// Make sure the deployment registry is installed
		installRegistry();
		
		RegistryAccess regAccess = null;
		
		try {
			regAccess = new RegistryAccess(deployRegJar);
			if (!regAccess.open()) {
				valid = false;
				Logging.log.info("Error opening the deployment registry: " + deployRegJar);
			} else {
				
				// Write out the SAS Home if it is not already set
				if (regAccess.getSASHome() == null)
					regAccess.setSASHome(Globals.g_wizardData.getPreference("SASHome", (String) null));
					
				// Clear out the java versions, since there is currently no way to differentiate between an installer-based JRE and a web-deployed JRE
				if (Globals.g_jreNeeded) {
					
					// Every recorded JRE version is removed before the chain JRE is written back
					// under the version "default".
					String jreVersions[] = regAccess.getInstallVersions("javaruntime");
					for (int j=0; j<jreVersions.length; j++)
						regAccess.removeInstall("javaruntime", jreVersions[j]);

					// Write out the chain JRE if the global flag was not set to add the JRE to the chain
					if (!Globals.g_addJREToChain) {

						WizardPromptedIface jrePanel = (WizardPromptedIface)Globals.g_wizard.getPanel("jre");
						if (jrePanel != null && jrePanel.getLocation() != null) {
							String prodCode = jrePanel.getProductCode();
							String prodVersion = "default";
							regAccess.setInstallOrderNum(prodCode, prodVersion, Globals.g_order);
							regAccess.setInstallDisplayName(prodCode, prodVersion, jrePanel.getProductName());
							regAccess.setInstallLoc(prodCode, prodVersion, jrePanel.getLocation());
						}
					}

				}
				
				// Write out the 3rd party installs to the deployment registry
				WizardPromptedIface promptedPanel = null;
				String prodVersion = null;
				if (Globals.g_promptedInstalls != null) {
					for (int i=0; i<Globals.g_promptedInstalls.length; i++) {
						// Each prompted install first loses all of its recorded versions and is
						// then written once under "default". Every entry gets the same order
						// number taken from Globals.g_order.
						promptedPanel = (WizardPromptedIface)Globals.g_wizard.getPanel(Globals.g_promptedInstalls[i]);
						String prodCode = promptedPanel.getProductCode();
						
						// Remove any other product version information for this product - may be previous versions
						String thirdPartyVersions[] = regAccess.getInstallVersions(prodCode);
						for (int j=0; j<thirdPartyVersions.length; j++)
							regAccess.removeInstall(prodCode, thirdPartyVersions[j]);
						
						prodVersion = "default";

						regAccess.setInstallOrderNum(prodCode, prodVersion, Globals.g_order);
						regAccess.setInstallDisplayName(prodCode, prodVersion, promptedPanel.getProductName());
						regAccess.setInstallLoc(prodCode, prodVersion, promptedPanel.getLocation());
					}
				}
			
				// Write out the configuration to the deployment registry
				String sasConfigDirName = Globals.g_configData.getProperty("config.home.dir", (String)null);
				if (sasConfigDirName != null) {
					// The config directory name is passed as both arguments.
					regAccess.setConfigLoc(sasConfigDirName, sasConfigDirName);
				}
			
			}
		} catch(FileNotFoundException fnfe) {
			Logging.log.info("Error initializing the deployment registry - could not find: " + deployRegJar);
		} catch(IOException ioe) {
			Logging.log.info("Error initializing the deployment registry - could not read: " + deployRegJar);
		} catch(ClassNotFoundException cnfe) {
			Logging.log.info("Error initializing the deployment registry - could not load class: " + deployRegJar);
		} finally {	
			// Close runs even after a failed open, and a failed close makes the result false.
			if (regAccess != null && !regAccess.close()) {
				valid = false;
				Logging.log.info("Error closing the deployment registry: " + deployRegJar);
			}
		}
		
		return valid;
	}
	
	/**
	 * Each accessor opens and closes the registry on every call. A null deployRegJar, a failed
	 * open or any exception yields false, and the exception message is only logged.
	 */
	public static boolean setInstallLoc(String prodCode, String prodVersion, String hostCode, String prodLoc) {
		boolean valid = false;
		
		if (deployRegJar != null) {
			RegistryAccess regAccess = null;
			try {
				regAccess = new RegistryAccess(deployRegJar);
				if (regAccess.open()) {
					valid = regAccess.setInstallLoc(prodCode, prodVersion, hostCode, prodLoc);
				}
			} catch(Exception e) {
				Logging.log.info(e.getMessage());
			} finally {
				if (regAccess != null)
					regAccess.close();
			}
		}
	
		return valid;
	}
	
	public static boolean setInstallLoc(String prodCode, String prodVersion, String prodLoc) {
		boolean valid = false;
		
		if (deployRegJar != null) {
			RegistryAccess regAccess = null;
			try {
				regAccess = new RegistryAccess(deployRegJar);
				if (regAccess.open()) {
					valid = regAccess.setInstallLoc(prodCode, prodVersion, prodLoc);
				}
			} catch(Exception e) {
				Logging.log.info(e.getMessage());
			} finally {
				if (regAccess != null)
					regAccess.close();
			}
		}
	
		return valid;
	}
	
	/**
	 * Returns null when the paths are unset, the registry cannot be opened, or the lookup fails.
	 */
	public static String getInstallLoc(String prodCode, String prodVersion, String hostCode) {
		String installLoc = null;
		
		if (deployRegJar != null) {
			RegistryAccess regAccess = null;
			try {
				regAccess = new RegistryAccess(deployRegJar);
				if (regAccess.open()) {
					installLoc = regAccess.getInstallLoc(prodCode, prodVersion, hostCode);
				}
			} catch(Exception e) {
				Logging.log.info(e.getMessage());
			} finally {
				if (regAccess != null)
					regAccess.close();
			}
		}
	
		return installLoc;
	}
	
	public static String getInstallLoc(String prodCode, String prodVersion) {
		String installLoc = null;
		
		if (deployRegJar != null) {
			RegistryAccess regAccess = null;
			try {
				regAccess = new RegistryAccess(deployRegJar);
				if (regAccess.open()) {
					installLoc = regAccess.getInstallLoc(prodCode, prodVersion);
				}
			} catch(Exception e) {
				Logging.log.info(e.getMessage());
			} finally {
				if (regAccess != null)
					regAccess.close();
			}
		}
	
		return installLoc;
	}
	
	/**
	 * A product counts as installed only when the recorded location still exists as a directory. A
	 * stale entry pointing to a removed folder returns false.
	 */
	public static boolean isProductInstalled(String prodCode, String prodVersion) {
		
		boolean installed = false;
		String location = RegistryData.getInstallLoc(prodCode, prodVersion);
		
		if (location != null && (new File(location)).isDirectory())
			installed = true;
		
		return installed;
	}

}
