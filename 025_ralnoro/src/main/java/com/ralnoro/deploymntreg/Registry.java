/*
 * Maps three sections (machine, all users, current user) onto key paths inside one XML registry
 * kept by Database, and journals every change. open locks and loads the registry, migrates version
 * 1 to 2 and refuses any other version. close writes changes back. A properties file sits beside
 * the registry. When no root is given, its folder is the parent of the directory or jar the class
 * was loaded from. The registry root, journal file and loaded properties are shared static state:
 * open sets them and close clears them.
 */
package com.ralnoro.deploymntreg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.net.URL;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class Registry {
  /**
   * checkKey compares these with equals, so any Integer equal to 0, 1 or 2 selects a section.
   */
  protected static final Integer MACHINE = Integer.valueOf(0);
  protected static final Integer USERS = Integer.valueOf(1);
  protected static final Integer CURRENTUSER = Integer.valueOf(2);

  /**
   * A new registry is created with version "2", and open accepts no other version once migration
   * has run.
   */
  private static final int REGISTRY_VERSION = 2;
  private final static String ROOT = "Registry";
  private final static String MACHINE_LABEL = "Machine";
  private final static String USERS_LABEL = "Users";
  private final static String registryFile = "registry.xml";
  private final static String journalFile = "registry.jnl";
  private final static String lockFile = "registry.lck";
  private final static String propertyFile = "registry.properties";
	/**
	 * Set by open and cleared by a successful close; migration reads its default.host property
	 * from this root.
	 */
	protected static String openRegistryRoot = null;
	private static File journal = null;
	/**
	 * Loaded only once per run, so later calls that pass a different root still read and change
	 * the first set loaded.
	 */
	private static Properties properties;

	/**
	 * Appends a timestamp, SUCCESS or FAILURE, and the entry. Write errors are swallowed, so
	 * logging never changes an operation's result; before open, journal is null and the entry is
	 * dropped.
	 */
	private static void logAction(boolean success, String logEntry) {
	  if (logEntry != null) {
		  try {
		  	FileWriter writer = new FileWriter(journal, true);
		  	writer.write(MessageFormat.format("{0} ({1}): {2}\n", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), ((success) ? "SUCCESS" : "FAILURE"), logEntry));
		  	writer.close();
		  } catch (Exception e) {
		}
	  }
	}

	/**
	 * Builds space-separated pairs in a fixed order, skipping null fields; action createKey with
	 * key Machine/A gives action="createKey" key="Machine/A". If all four are null, nothing is
	 * written.
	 */
	private static void logAction(boolean success, String action, String key, String value, String name) {
		String logEntry = null;

		if (action != null)
			logEntry = ((logEntry == null) ? "" : logEntry + " ")+MessageFormat.format("{0}=\"{1}\"", "action", action);
		if (key != null)
			logEntry = ((logEntry == null) ? "" : logEntry + " ")+MessageFormat.format("{0}=\"{1}\"", "key", key);
		if (value != null)
			logEntry = ((logEntry == null) ? "" : logEntry + " ")+MessageFormat.format("{0}=\"{1}\"", "value", value);
		if (name != null)
			logEntry = ((logEntry == null) ? "" : logEntry + " ")+MessageFormat.format("{0}=\"{1}\"", "name", name);

		logAction(success, logEntry);
	}

	/**
	 * CURRENTUSER adds the user.name system property, so key Apps becomes Users/<user.name>/Apps.
	 * An unknown section gives null, and the mutating methods below then skip both the change and
	 * the log.
	 */
	private static String checkKey(Integer section, String key) {
		String retVal = null;

		if (section.equals(MACHINE))
			retVal = MACHINE_LABEL+"/"+key;

		else if (section.equals(USERS))
			retVal = USERS_LABEL+"/"+key;

		else if (section.equals(CURRENTUSER))
			retVal = USERS_LABEL+"/"+System.getProperty("user.name")+"/"+key;

		return retVal;
	}

	/**
	 * The URL is decoded so escaped characters such as %20 match the real path. A missing or
	 * unreadable file leaves the properties empty but non-null, so it is not retried.
	 */
	private static void initProperties(String registryRoot) {
		if (properties == null) {
			properties = new Properties();

			if (registryRoot == null) {
				URL url = Registry.class.getProtectionDomain().getCodeSource().getLocation();

				if (url != null) {
					try {
				  	registryRoot = new File(java.net.URLDecoder.decode(url.getFile(), "UTF-8")).getParent();
					} catch (Exception e) {
					}
				}
			}

			if (registryRoot != null) {
			  File file = new File(registryRoot, propertyFile);

		  	if (file.isFile()) {
				  FileInputStream inputStream = null;
				  try {
				  	inputStream = new FileInputStream(file);
				  	properties.load(inputStream);
				  } catch (Exception e) {
				  } finally {
					  if (inputStream != null) {
						  try {
						  	inputStream.close();
						  } catch (Exception e) {
						  }
					  }
				  }
			  }
		  }
		}
	}

	/**
	 * Rewrites the whole file from the in-memory properties. Nothing is written if they were never
	 * loaded or no root can be found, and errors are ignored.
	 */
	private static void saveProperties(String registryRoot) {
		if (registryRoot == null) {
		  URL url = Registry.class.getProtectionDomain().getCodeSource().getLocation();

		  if (url != null) {
				try {
			  	registryRoot = new File(java.net.URLDecoder.decode(url.getFile(), "UTF-8")).getParent();
				} catch (Exception e) {
				}
		  }
		}

		if (properties != null && registryRoot != null) {
		  File file = new File(registryRoot, propertyFile);
		  FileOutputStream outputStream = null;
		  try {
		  	outputStream = new FileOutputStream(file);
		  	properties.store(outputStream, null);
		  } catch (Exception e) {
		  } finally {
			  if (outputStream != null) {
				  try {
				  	outputStream.close();
				  } catch (Exception e) {
				  }
			  }
		  }
		}
	}

  private static boolean close(boolean write) {
    boolean retVal = false;

    // Root and journal are cleared only if Database reports a successful close.
    if (Database.close(write)) {
      Registry.openRegistryRoot = null;
      Registry.journal = null;
      retVal = true;
    }

    return retVal;
  }

  /**
   * "1.0" is read as 1. A missing, non-numeric or unreadable version gives -1, which open then
   * rejects.
   */
  private static int getRegistryVersion() {
  	int retVal = -1;

  	String version = Database.getVersion();
  	if ("1.0".equals(version))
  		version = "1";

  	try {
  		retVal = Integer.parseInt(version);
  	} catch (Exception e) {
  	}

  	return retVal;
  }

  private static boolean migrateOneToTwo() {
  	boolean retVal = false;

  	if (getRegistryVersion() == 1) {
  		// Database.moveKey removes the source first and then creates the target path. So
  		// Machine/INSTALL is rebuilt with a child named after default.host (by default
  		// Machine/INSTALL/default), and the old INSTALL element replaces that child under the new
  		// name.
  		retVal = Database.moveKey(MACHINE_LABEL+"/INSTALL", MACHINE_LABEL+"/INSTALL/"+getProperty(openRegistryRoot, "default.host", "default"));
  		
  		if (retVal)
  			Database.setVersion("2");
  	}
  	
    // Logging
    logAction(retVal, "Registry migrated from version 1 to version 2");
          
  	return retVal;
  }

  public static boolean open() {
    boolean retVal = false;
    
    URL url = Registry.class.getProtectionDomain().getCodeSource().getLocation();

  	if (url != null) {
			try {
		  	retVal = open(new File(java.net.URLDecoder.decode(url.getFile(), "UTF-8")).getParent());
			} catch (Exception e) {
			}
  	}

  	return retVal;
  }

  public static boolean open(String registryRoot) {
  	boolean retVal = false;

  	// Database.open returns false if a registry is already open, so a second open fails without
  	// changing the current root.
  	if (registryRoot != null && Database.open(ROOT, String.valueOf(REGISTRY_VERSION), registryRoot+File.separator+registryFile, registryRoot+File.separator+lockFile)) {
  		openRegistryRoot = registryRoot;
  		journal = new File(registryRoot, journalFile);
  		retVal = true;
  	}

  	if (retVal) {
  		// Properties are loaded before migration because migration reads default.host.
  		initProperties(registryRoot);

  		switch (getRegistryVersion()) {
  			case 1:
  				if (retVal)
  					retVal = migrateOneToTwo();
  		}

  		// A failed migration, or any version other than 2, closes without writing, so the file on
  		// disk is left as it was.
  		if (!retVal || getRegistryVersion() != REGISTRY_VERSION) {
  			retVal = false;
  			Registry.close(false);
  		}
  	}

  	return retVal;
  }

  public static boolean close() {
    return Registry.close(true);
  }

  /**
   * The properties file is rewritten on every call.
   */
  public static void setProperty(String registryRoot, String key, String value) {
  	initProperties(registryRoot);
  	properties.setProperty(key, value);
  	saveProperties(registryRoot);
  }

  public static String getProperty(String registryRoot, String key, String defaultValue) {
  	initProperties(registryRoot);
  	return properties.getProperty(key, defaultValue);
  }

  public static String getProperty(String registryRoot, String key) {
  	return getProperty(registryRoot, key, null);
  }

   protected static boolean createKey(Integer section, String key) {
    boolean retVal = false;
    String fullKey = checkKey(section, key);

    if (fullKey != null) {
      // Database.createKey succeeds only while the registry is open and writable; the journal
      // records the attempt either way.
      retVal = Database.createKey(checkKey(section, key));
      logAction(retVal, "createKey", fullKey, null, null);
    }

    return retVal;
  }

  protected static boolean deleteKey(Integer section, String key) {
    boolean retVal = false;
    String fullKey = checkKey(section, key);

    if (fullKey != null) {
      retVal = Database.deleteKey(checkKey(section, key));
      logAction(retVal, "deleteKey", fullKey, null, null);
    }

    return retVal;
  }

  protected static boolean setValue(Integer section, String key, String name, String data) {
    boolean retVal = false;
    String fullKey = checkKey(section, key);

    if (fullKey != null) {
      // Database.setValue creates missing keys along the path and replaces an existing value of
      // the same name.
      retVal = Database.setValue(fullKey, name, data);
      logAction(retVal, "setValue", fullKey, name, data);
    }

    return retVal;
  }

  protected static boolean deleteValue(Integer section, String key, String name) {
    boolean retVal = false;
    String fullKey = checkKey(section, key);

    if (fullKey != null) {
      retVal = Database.deleteValue(checkKey(section, key), name);
      logAction(retVal, "deleteValue", fullKey, name, null);
    }

    return retVal;
  }

  protected static String getValue(Integer section, String key, String name) {
    // Reads are not journaled.
    return Database.getValue(checkKey(section, key), name);
  }

  protected static String[] enumKey(Integer section, String key) {
    return Database.enumKey(checkKey(section, key));
  }

  protected static String[] enumValue(Integer section, String key) {
    return Database.enumValue(checkKey(section, key));
  }
}
