/*
 * Maps deployment records onto key paths in the MACHINE registry through the inherited setValue,
 * getValue, enumKey, deleteKey and deleteValue calls. COMMON holds machine-wide values.
 * INSTALL/host/product/version holds per-install values, and its maintenance sub-key holds
 * numbered entries. CONFIG holds one ConfigurationNNN sub-key per directory. Each public accessor
 * hands a fixed value name to a private helper, which checks the arguments, builds the key path
 * and then reads or writes. Every overload without a host argument reads the host from the
 * "default.host" property, so the short and long forms reach the same records. Maintenance slots
 * are numbered from 1 with no gaps, and removal only from the top keeps them that way.
 */
package com.ralnoro.deploymntreg;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Deployment registry access built on top of {@link Registry}.
 * Stores common, install, maintenance and configuration properties
 * under the COMMON, INSTALL and CONFIG keys of the machine registry.
 */
public class DeployAPI extends Registry {
	// Sub Key String
	private static final String COMMON              = "COMMON";
	/**
	 * Root of the per-install tree; paths are built host first, as
	 * INSTALL/target_host/product/version, so all versions of a product on one host are sibling
	 * keys.
	 */
	private static final String INSTALL             = "INSTALL";
	/**
	 * Root key whose ConfigurationNNN sub-keys each describe one registered configuration
	 * directory.
	 */
	private static final String CONFIG              = "CONFIG";
	/**
	 * Name prefix of config sections; it is matched with a three-digit suffix, so Configuration007
	 * counts as a section while Configuration7 or any other sub-key under CONFIG is ignored.
	 */
	private static final String CONFIG_SECTION      = "Configuration";
	// Sub Value String
	private static final String SASHOME             = "sashome";
	private static final String INSTALL_USER        = "install_user";

	/**
	 * Used both as an install's location value and as the directory stored in a config section,
	 * where it is also the value getConfigSection matches to find that section.
	 */
	private static final String LOCATION            = "location";
	private static final String DISPLAYNAME         = "displayname";
	private static final String FAMILY              = "family";

	/**
	 * Holds one space-separated list of lowercase language codes, kept by addInstallLanguage and
	 * removeInstallLanguage.
	 */
	private static final String LANGUAGES           = "languages";

	private static final String KEYFILE             = "keyfile";
	private static final String LOGFILE             = "logfile";
	private static final String GUID                = "guid";

	/**
	 * The status value and the two message values below can be written together by the
	 * six-argument setInstallStatus.
	 */
	private static final String STATUS              = "status";
	private static final String STATUS_DLGMSG       = "status_dlgmsg";
	private static final String STATUS_LOGMSG       = "status_logmsg";

	private static final String SERVICE_PACK        = "sp";
	private static final String LAST_PORT_DATE      = "last_port_date";
	/**
	 * Stored as the text "true" or "false"; any other stored text reads back as false.
	 */
	private static final String VJR_CONSUMER        = "vjr_consumer";

	/**
	 * Value name shared by install keys and config sections.
	 */
	private static final String ORDER               = "order";
	private static final String SETNUMID            = "setnumid";
	private static final String PLAN                = "plan";
	private static final String PROPERTIES          = "properties";

	/**
	 * Written by updateInstallTime as local time in the pattern yyyy-MM-dd HH:mm:ss.
	 */
	private static final String TIMESTAMP           = "timestamp";

	/**
	 * Value inside each numbered maintenance slot holding the maintenance version text; a slot
	 * without it counts as free in getMaintIndex.
	 */
	private static final String MAINT_ID            = "id";
	/**
	 * Value on the maintenance key holding the highest used slot number; getMaintVersions reads it
	 * as the slot count.
	 */
	private static final String LAST_MAINT          = "lastmaint";
	/**
	 * Holds a slot number, not version text; getMaintLevel follows it to the slot's id.
	 */
	private static final String MAINT_LEVEL         = "maintlevel";
	private static final String UNINSTALL_LOC       = "uninstall_loc";

	/* SUBROUTINES */

	// Set and get a property under the COMMON key
	private static boolean setCommonProperty( String property,
		                                      String value ) {
		// The property name must be non-empty, but the value is only null-checked, so an empty
		// string can be stored; rejected input returns false without touching the registry.
		boolean retVal = false;

		if( property != null && property.length() > 0
		 && value != null ) {
			retVal = setValue(MACHINE, COMMON, property, value);
		}

		return retVal;
	}
	/**
	 * A null or empty name returns null without a registry read.
	 */
	private static String getCommonProperty( String property ) {
		String retVal = null;

		if( property != null && property.length() > 0) {
			retVal = getValue(MACHINE, COMMON, property);
		}

		return retVal;
	}

	/* 
	 * Set and get a property of an install
	 * product: product name
	 * version: version name
	 * target_host: the hostname of the target install computer
	 * property: name of the value under the INSTALL/target_host/product/version key
	 * value: value to store
	 */
	private static boolean setInstallProperty( String product,
		                                       String version,
		                                       String target_host,
		                                       String property,
		                                       String value ) {
		// Every path part must be non-empty, because a null part would be concatenated as the text
		// "null" and an empty one would leave an empty segment in the key path; the value may be
		// empty.
		boolean retVal = false;

		if( product     != null && product.length   () > 0
		 && version     != null && version.length   () > 0
		 && target_host != null && target_host.length() > 0
		 && property    != null && property.length  () > 0
		 && value       != null ) {
			// Example: product "prod", version "v1", host "h1" writes to key INSTALL/h1/prod/v1.
			retVal = setValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version, property, value);
		}

		return retVal;
	}
	private static String getInstallProperty( String product,
		                                      String version,
		                                      String target_host,
		                                      String property ) {
		// Same checks as the setter except that there is no value; any empty part gives null.
		String retVal = null;

		if( product     != null && product.length   () > 0
		 && version     != null && version.length   () > 0
		 && target_host != null && target_host.length() > 0
		 && property    != null && property.length  () > 0) {
			retVal = getValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version, property);
		}

		return retVal;
	}

	/* 
	 * Set and get a property of a maintenance entry
	 */
	private static boolean setMaintProperty( String product,
		                                     String version,
		                                     String target_host,
		                                     String maint_version,
		                                     String property,
		                                     String value ) {
		// Writing passes create=true, so the first write for an unknown maint_version takes the
		// next free slot; if no slot can be obtained, nothing is written and false is returned.
		boolean retVal = false;

		if( product       != null && product.length      () > 0
		 && version       != null && version.length      () > 0
		 && target_host   != null && target_host.length  () > 0
		 && maint_version != null && maint_version.length() > 0
		 && property      != null && property.length     () > 0
		 && value         != null ) {
			// Example: host "h1", product "prod", version "v1" gives root
			// INSTALL/h1/prod/v1/maintenance, and the section is that root plus "/" and the slot
			// number.
			String maintSection = getMaintSection(INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", maint_version, true);
			if(maintSection != null)
				retVal = setValue(MACHINE, maintSection, property, value);
		}

		return retVal;
	}
	private static String getMaintProperty( String product,
		                                    String version,
		                                    String target_host,
		                                    String maint_version,
		                                    String property ) {
		String retVal = null;

		if( product       != null && product.length      () > 0
		 && version       != null && version.length      () > 0
		 && target_host   != null && target_host.length  () > 0
		 && maint_version != null && maint_version.length() > 0
		 && property      != null && property.length     () > 0 ) {
			// Reading passes create=false, so a lookup never allocates a slot; an unregistered
			// maint_version gives null.
			String maintSection = getMaintSection(INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", maint_version, false);
			if(maintSection != null)
				retVal = getValue(MACHINE, maintSection, property);
		}

		return retVal;
	}

	// get/create the maintenance version index sub-key name  
	private static String getMaintIndex( String rootName, String maint_version, boolean create) {
		// Walks slots 1, 2, 3, ... reading each slot's id until it finds maint_version or a slot
		// with no id. Example: slots 1="a" and 2="b"; looking up "c" with create writes "c" into
		// slot 3 and sets lastmaint to 3, while without create it returns null.
		String maintIndex = null;

		if(rootName != null && maint_version != null && maint_version.length() > 0) {
			// The i > 0 condition is how the non-create branch stops the loop: i is set to -1, the
			// increment makes it 0, and the test fails.
			for(int i = 1; i > 0 && maintIndex == null; i++) {
				String currentVersion = getValue(MACHINE, rootName + "/" + i, MAINT_ID);
				if(currentVersion == null) {
					if(create) {
						maintIndex = i + "";
						// lastmaint is moved to the new slot only after its id has been written;
						// because removal only takes the top slot, the first free slot is one past
						// the last used one.
						if( setValue(MACHINE,  rootName + "/" + maintIndex, MAINT_ID, maint_version) )
							setValue(MACHINE, rootName, LAST_MAINT, maintIndex);
						else 
							maintIndex = null;
					} else {
						i = -1;
					}
				} else if( maint_version.equals( currentVersion ) ) {
					// A matching id returns its existing slot, so repeated writes for the same
					// maintenance version reuse the same sub-key.
					maintIndex = i+"";
				}
			}
		}

		return maintIndex;
	}

	// Get/create the key path of the maintenance index sub-key
	private static String getMaintSection( String rootName, String maint_version, boolean create ) {
		// Joins the root and the slot number, for example root .../maintenance and index "2" give
		// .../maintenance/2; a missing index gives null.
		String maintSection = null;

		String maintIndex = getMaintIndex( rootName, maint_version, create ); //get the maintenance_version's index
		if( maintIndex != null)
			maintSection = rootName+"/"+maintIndex;
		return maintSection;
	}

	/* 
	 * Set and get a property of a configuration directory
	 */
	private static boolean setConfigProperty( String config_directory,
		                                      String property,
		                                      String value ) {
		// Writing passes create=true, so the first write for a new directory creates a
		// ConfigurationNNN section whose location is that directory.
		boolean retVal = false;

		if( config_directory != null && config_directory.length() > 0
		 && property         != null && property.length        () > 0 
		 && value            != null ) {
			String configSection = getConfigSection(CONFIG, config_directory, true);
			if( configSection != null)
				retVal = setValue(MACHINE, configSection, property, value);
		}

		return retVal;
	}
	private static String getConfigProperty( String config_directory,
		                                     String property ) {
		String retVal = null;

		if( config_directory != null && config_directory.length() > 0
		 && property         != null && property.length        () > 0) {
			// Reading passes create=false, so an unregistered directory gives null and no section
			// is created.
			String configSection = getConfigSection(CONFIG, config_directory, false);
			if(configSection != null)
				retVal = getValue(MACHINE, configSection, property);
		}

		return retVal;
	}

	// get/create the main CONFIG key sub Configuration### sub-key name by given the config_directory 
	private static String getConfigSection( String rootName, String config_directory, boolean create ) {
		// Finds the section whose stored location equals config_directory, comparing java.io.File
		// pathnames rather than raw strings and without resolving them, so a relative and an
		// absolute spelling of one directory are different keys. With create set, it also collects
		// the numbers already in use so it can allocate a new one.
		String configSection = null;

		if( rootName != null && config_directory != null && config_directory.length() > 0 ) {
			String[] keys = enumKey( MACHINE, rootName ); // retrieve the list of the subkeys of the root key
			if( keys != null) {
				File directories = new File(config_directory);
				// Group 1 captures the three digits, for example "Configuration012" yields "012",
				// which becomes Integer 12 below.
				Pattern pattern = Pattern.compile("^"+CONFIG_SECTION+"(\\d{3})$");
				// Numbers of sections belonging to other directories; it is filled only when
				// create is set.
				Hashtable numHash = new Hashtable();
				Matcher matcher;
				// The loop stops at the first section whose location matches.
				for(int i = 0; configSection == null && i < keys.length; i++) {
					matcher = pattern.matcher(keys[i]); // Parse the matching numid 
					if(matcher.find()) {
						// check the existing key for given config_directory
						if( directories.equals(new File(getValue(MACHINE, rootName+"/"+keys[i], LOCATION)) ) ) {
							configSection = rootName+"/"+keys[i];
						} else if( create ) {
							numHash.put( Integer.valueOf(matcher.group(1)), "");
						}
					}
				}
				// This allocation runs only when no section matched, because the loop checks
				// configSection; numbers 1 to 999 are tried from the lowest up. Example: with
				// Configuration001 and Configuration003 present, the new section is
				// Configuration002.
				if( create ) {
					// use the first free Configuration### number
					for(int i = 1; configSection == null && i < 1000; i++) {
						if(!numHash.containsKey(new Integer(i))) {
							// DecimalFormat("000") pads to three digits, so 2 becomes "002" and
							// the new name matches the section pattern.
							configSection = rootName + "/" + CONFIG_SECTION + new DecimalFormat("000").format(i);
							// A section comes into being by writing its location; if that write
							// fails, the name is dropped and the loop tries the next free number.
							if( !setValue(MACHINE, configSection, LOCATION, config_directory ) )
								configSection = null;
						}
					}
				}
			}
		}

		return configSection;
	}

	/* COMMON key Section */
	// Set and get the properties stored under the COMMON key
	public static boolean setSASHome( String location ) {
		// A null location is rejected and an empty one is stored.
		return setCommonProperty(SASHOME, location);
	}
	public static String getSASHome() {
		return getCommonProperty(SASHOME);
	}
	public static boolean setInstallUser( String install_user ) {
		return setCommonProperty(INSTALL_USER, install_user);
	}
	public static String getInstallUser() {
		return getCommonProperty(INSTALL_USER);
	}

	/* INSTALL key Section */
	// Set and get the properties of installed products
	public static boolean updateInstallTime( String product, String version, String target_host ) {
		// SimpleDateFormat here uses the JVM's default time zone and locale; HH gives a 24-hour
		// clock.
		return setInstallProperty(product, version, target_host, TIMESTAMP, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
	}
	public static boolean updateInstallTime( String product, String version) {
		// The host comes from getProperty(openRegistryRoot, "default.host", "default"); every
		// host-less overload in this class uses the same expression, so their records share one
		// host key.
		return updateInstallTime( product, version, getProperty(openRegistryRoot, "default.host", "default") );
	}
	public static String getInstallTime( String product, String version, String target_host ) {
		return getInstallProperty(product, version, target_host, TIMESTAMP);
	}
	public static String getInstallTime( String product, String version) {
		return getInstallTime( product, version, getProperty(openRegistryRoot, "default.host", "default") );
	}

	public static boolean setInstallOrderNum( String product, String version, String target_host, String od) {
		return setInstallProperty(product, version, target_host, ORDER, od);
	}
	public static boolean setInstallOrderNum( String product, String version, String od) {
		return setInstallOrderNum(product, version, getProperty(openRegistryRoot, "default.host", "default"), od);
	}
	public static String getInstallOrderNum( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, ORDER);
	}
	public static String getInstallOrderNum( String product, String version) {
		return getInstallOrderNum(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallSetnumid( String product, String version, String target_host, String setnumid) {
		return setInstallProperty(product, version, target_host, SETNUMID, setnumid);
	}
	public static boolean setInstallSetnumid( String product, String version, String setnumid) {
		return setInstallSetnumid(product, version, getProperty(openRegistryRoot, "default.host", "default"), setnumid);
	}
	public static String getInstallSetnumid( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, SETNUMID);
	}
	public static String getInstallSetnumid( String product, String version) {
		return getInstallSetnumid(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean addInstallLanguage( String product, String version, String target_host, String lang_add ) {
		// Splits the stored list on whitespace and compares each token to lang_add ignoring case;
		// a missing language is appended in lowercase. Example: stored "en de" plus "FR" becomes
		// "en de fr", while adding "DE" writes nothing and returns false. A null lang_add also
		// returns false.
		boolean retVal = false;

		if(lang_add != null) {	
			String languages = getInstallProperty(product, version, target_host, LANGUAGES);
			boolean languageExists = false;
			// An absent list is treated as empty, so the first language is stored without a
			// leading space.
			if( languages == null) languages = "";
			else {
				String token = null;
				StringTokenizer tokens = new StringTokenizer(languages); //Parse languages into an array of separate language tokens
				while ( !languageExists && tokens.hasMoreTokens() ) {
					token = tokens.nextToken();
					if (lang_add.equalsIgnoreCase(token)) {
						languageExists = true; // Check if the language exists in the list
					}
				}
			}
			if(!languageExists) {
				if(languages.length() == 0) {
					// Lowercasing with Locale.ENGLISH keeps the stored codes the same whatever the
					// default locale is.
					retVal = setInstallProperty(product, version, target_host, LANGUAGES, lang_add.toLowerCase(Locale.ENGLISH));
				} else {
					retVal = setInstallProperty(product, version, target_host, LANGUAGES, languages+" "+lang_add.toLowerCase(Locale.ENGLISH));
				}
			}
		}

		return retVal;
	}
	public static boolean addInstallLanguage( String product, String version, String lang_add ) {
		return addInstallLanguage(product, version, getProperty(openRegistryRoot, "default.host", "default"), lang_add);
	}
	public static boolean removeInstallLanguage( String product, String version, String target_host, String lang_remove ) {
		// Rebuilds the list without every token equal to lang_remove ignoring case, single-space
		// separated, and writes it only if a match was found. Example: "en fr de" minus "FR"
		// becomes "en de". An absent list, an absent language or a null argument returns false.
		boolean retVal = false;
		String languages = getInstallProperty(product, version, target_host, LANGUAGES);

		if (lang_remove != null && languages != null) {
			boolean languageExists = false;
			String token = null;
			StringTokenizer tokens = new StringTokenizer(languages);
			// The same variable now collects the kept tokens; the tokenizer already holds the
			// original text.
			languages = "";
			while (tokens.hasMoreTokens()) { //Parse language tokens, look for language being removed
				token = tokens.nextToken();
				if (lang_remove.equalsIgnoreCase(token)) {
					languageExists = true; // Flag language found but not added to languages string
				} else { // Add all but language being removed to languages string
					if ( languages.length() == 0 ) { // If first language don't add preceding spaces
						languages = token;
					} else { //Add white space preceding the language
						languages = languages+" "+token;
					}//END if first language, else append
				}//END if language found
			}//END of language tokens

			if (languageExists) {
				// Removing the last language stores an empty string rather than deleting the
				// value; getInstallLanguages then returns an empty array.
				retVal = setInstallProperty(product, version, target_host, LANGUAGES, languages);
			}//END if language flagged
		}

		return retVal;
	}

	public static boolean removeInstallLanguage( String product, String version, String lang_remove ) {
		return removeInstallLanguage(product, version, getProperty(openRegistryRoot, "default.host", "default"), lang_remove);
	}

	public static String[] getInstallLanguages( String product, String version, String target_host ) {
		// Returns an empty array, never null, when no list is stored.
		String[] retVal = new String[0];
		String languages = getInstallProperty(product, version, target_host, LANGUAGES);

		if (languages != null) {
			StringTokenizer tokens = new StringTokenizer(languages);
			// The array is sized from countTokens, so the loop takes exactly that many tokens.
			retVal = new String[ tokens.countTokens() ];
			for(int i = 0; i < retVal.length; i++) {
				retVal[i] = tokens.nextToken();
			}//END of language tokens
		}//END if languages exist

		return retVal;
	}
	public static String[] getInstallLanguages( String product, String version ) {
		return getInstallLanguages(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallDisplayName( String product, String version, String target_host, String name) {
		return setInstallProperty(product, version, target_host, DISPLAYNAME, name);
	}
	public static boolean setInstallDisplayName( String product, String version, String name) {
		return setInstallDisplayName(product, version, getProperty(openRegistryRoot, "default.host", "default"), name);
	}
	public static String getInstallDisplayName( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, DISPLAYNAME);
	}
	public static String getInstallDisplayName( String product, String version) {
		return getInstallDisplayName(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallFamily( String product, String version, String target_host, String name) {
		return setInstallProperty(product, version, target_host, FAMILY, name);
	}
	public static boolean setInstallFamily( String product, String version, String name) {
		return setInstallFamily(product, version, getProperty(openRegistryRoot, "default.host", "default"), name);
	}
	public static String getInstallFamily( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, FAMILY);
	}
	public static String getInstallFamily( String product, String version) {
		return getInstallFamily(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallLoc( String product, String version, String target_host, String location) {
		return setInstallProperty(product, version, target_host, LOCATION, location);
	}
	public static boolean setInstallLoc( String product, String version, String location) {
		return setInstallLoc(product, version, getProperty(openRegistryRoot, "default.host", "default"), location);
	}
	public static String getInstallLoc( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, LOCATION);
	}
	public static String getInstallLoc( String product, String version) {
		return getInstallLoc(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallKeyFile( String product, String version, String target_host, String file) {
		return setInstallProperty(product, version, target_host, KEYFILE, file);
	}
	public static boolean setInstallKeyFile( String product, String version, String file) {
		return setInstallKeyFile(product, version, getProperty(openRegistryRoot, "default.host", "default"), file);
	}
	public static String getInstallKeyFile( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, KEYFILE);
	}
	public static String getInstallKeyFile( String product, String version) {
		return getInstallKeyFile(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallLogFile( String product, String version, String target_host, String file) {
		return setInstallProperty(product, version, target_host, LOGFILE, file);
	}
	public static boolean setInstallLogFile( String product, String version, String file) {
		return setInstallLogFile(product, version, getProperty(openRegistryRoot, "default.host", "default"), file);
	}
	public static String getInstallLogFile( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, LOGFILE);
	}
	public static String getInstallLogFile( String product, String version) {
		return getInstallLogFile(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallGUID( String product, String version, String target_host, String uuid) {
		return setInstallProperty(product, version, target_host, GUID, uuid);
	}
	public static boolean setInstallGUID( String product, String version, String uuid) {
		return setInstallGUID(product, version, getProperty(openRegistryRoot, "default.host", "default"), uuid);
	}
	public static String getInstallGUID( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, GUID);
	}
	public static String getInstallGUID( String product, String version) {
		return getInstallGUID(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallStatus( String product, String version, String target_host, String status) {
		return setInstallProperty(product, version, target_host, STATUS, status);
	}
	public static boolean setInstallStatus( String product, String version, String status) {
		return setInstallStatus(product, version, getProperty(openRegistryRoot, "default.host", "default"), status);
	}
	/**
	 * The &= operator does not short-circuit, so all three writes are attempted even if an earlier
	 * one fails; the result is true only if all succeed, and a null message fails just its own
	 * write.
	 */
	public static boolean setInstallStatus( String product, String version, String target_host, String status, String status_dlgmsg, String status_logmsg ) {
		boolean retVal = true;
		retVal &= setInstallStatus(product, version, target_host, status);
		retVal &= setInstallProperty(product, version, target_host, STATUS_DLGMSG, status_dlgmsg);
		retVal &= setInstallProperty(product, version, target_host, STATUS_LOGMSG, status_logmsg);
		return retVal;
	}
	public static boolean setInstallStatus( String product, String version, String status, String status_dlgmsg, String status_logmsg ) {
		return setInstallStatus(product, version, getProperty(openRegistryRoot, "default.host", "default"), status, status_dlgmsg, status_logmsg);
	}
	public static String getInstallStatus( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, STATUS);
	}
	public static String getInstallStatus( String product, String version) {
		return getInstallStatus(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}
	public static String getInstallStatusDlgMsg( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, STATUS_DLGMSG);
	}
	public static String getInstallStatusDlgMsg( String product, String version) {
		return getInstallStatusDlgMsg(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}
	public static String getInstallStatusLogMsg( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, STATUS_LOGMSG);
	}
	public static String getInstallStatusLogMsg( String product, String version) {
		return getInstallStatusLogMsg(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallLastPortDate( String product, String version, String target_host, String date) {
		return setInstallProperty(product, version, target_host, LAST_PORT_DATE, date);
	}
	public static boolean setInstallLastPortDate( String product, String version, String date) {
		return setInstallLastPortDate(product, version, getProperty(openRegistryRoot, "default.host", "default"), date);
	}
	public static String getInstallLastPortDate( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, LAST_PORT_DATE);
	}
	public static String getInstallLastPortDate( String product, String version) {
		return getInstallLastPortDate(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallServicePack( String product, String version, String target_host, String service_pack) {
		return setInstallProperty(product, version, target_host, SERVICE_PACK, service_pack);
	}
	public static boolean setInstallServicePack( String product, String version, String service_pack) {
		return setInstallServicePack(product, version, getProperty(openRegistryRoot, "default.host", "default"), service_pack);
	}
	public static String getInstallServicePack( String product, String version, String target_host) {
		return getInstallProperty(product, version, target_host, SERVICE_PACK);
	}
	public static String getInstallServicePack( String product, String version) {
		return getInstallServicePack(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	public static boolean setInstallVJRConsumer( String product, String version, String target_host, Boolean consumer) {
		// consumer must not be null, since booleanValue is called on it.
		return setInstallProperty(product, version, target_host, VJR_CONSUMER, consumer.booleanValue() ? "true" : "false");
	}
	public static boolean setInstallVJRConsumer( String product, String version, Boolean consumer) {
		return setInstallVJRConsumer(product, version, getProperty(openRegistryRoot, "default.host", "default"), consumer);
	}
	/**
	 * Accepts "true" or "false" in any case; any other text, null included, writes nothing and
	 * returns false.
	 */
	public static boolean setInstallVJRConsumer( String product, String version, String target_host, String is_consumer) {
		boolean retVal = true;
		if( "true".equalsIgnoreCase(is_consumer) ) {
			retVal = setInstallVJRConsumer(product, version, target_host, Boolean.TRUE );
		} else if ( "false".equalsIgnoreCase(is_consumer) ) {
			retVal = setInstallVJRConsumer(product, version, target_host, Boolean.FALSE);
		} else retVal = false;
		return retVal;
	}
	public static boolean setInstallVJRConsumer( String product, String version, String consumer) {
		return setInstallVJRConsumer(product, version, getProperty(openRegistryRoot, "default.host", "default"), consumer);
	}
	public static boolean getInstallVJRConsumer( String product, String version, String target_host) {
		// Returns false both when the value is absent and when it holds anything other than "true"
		// in some case.
		return "true".equalsIgnoreCase(getInstallProperty(product, version, target_host, VJR_CONSUMER));
	}
	public static boolean getInstallVJRConsumer( String product, String version) {
		return getInstallVJRConsumer(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	// remove INSTALL/target_host/product/version, and the product key once it is empty
	public static boolean removeInstall( String product, String version, String target_host) {
		// Deletes the version key, then deletes the product key too if it has no sub-keys and no
		// values left; the host key is never deleted. These path parts are not checked the way the
		// setters check them.
		boolean retVal = false;

		retVal = deleteKey(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version);
		if ( retVal && enumKey(MACHINE, INSTALL+"/"+target_host+"/"+product).length == 0
			       && enumValue(MACHINE, INSTALL+"/"+target_host+"/"+product).length == 0 ) {
			retVal = deleteKey(MACHINE, INSTALL+"/"+target_host+"/"+product);
		}
		return retVal;
	}
	public static boolean removeInstall( String product, String version) {
		return removeInstall(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	// to retrieve the list of the install hosts/products/versions 
	public static String[] getInstallHosts() {
		// Returns the host names, one per sub-key of INSTALL.
		return enumKey(MACHINE, INSTALL); // Retrieve the subkeys of the INSTALL key
	}
	public static String[] getInstallCodes( String target_host) {
		return enumKey( MACHINE, INSTALL+"/"+target_host);
	}
	public static String[] getInstallCodes() {
		return getInstallCodes(getProperty(openRegistryRoot, "default.host", "default"));
	}
	public static String[] getInstallVersions( String product, String target_host) {
		return enumKey( MACHINE, INSTALL+"/"+target_host+"/"+product);
	}
	public static String[] getInstallVersions( String product) {
		return getInstallVersions(product, getProperty(openRegistryRoot, "default.host", "default"));
	}

	/* MAINTENANCE key Section */
	public static boolean setMaintLevel( String product, String version, String target_host, String maint_version) {
		// maint_version must already own a slot, since create=false here, so it has to be
		// registered first, for example through setMaintDisplayName. The slot number is stored,
		// not the version: version "b" in slot 2 stores "2".
		boolean retVal = false;

		if( product       != null && product.length      () > 0
		 && version       != null && version.length      () > 0
		 && target_host   != null && target_host.length  () > 0
		 && maint_version != null ) {
			String maintIndex = getMaintIndex( INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", maint_version, false );
			if( maintIndex != null ) {
				retVal = setValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", MAINT_LEVEL, maintIndex);
			}
		}

		return retVal;
	}
	public static boolean setMaintLevel( String product, String version, String maint_version) {
		return setMaintLevel(product, version, getProperty(openRegistryRoot, "default.host", "default"), maint_version);
	}
	public static String getMaintLevel( String product, String version, String target_host) {
		// Two reads: maintlevel gives a slot number, and that slot's id gives the version text;
		// either missing gives null.
		String maintLevel = null;
		String maintIndex = getValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", MAINT_LEVEL);
		if( maintIndex != null ) {
			maintLevel = getValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance/"+maintIndex, MAINT_ID);
		}
		return maintLevel;
	}
	public static String getMaintLevel( String product, String version) {
		return getMaintLevel(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}	

	public static boolean setMaintUninstallLoc( String product, String version, String target_host, String maint_version, String uninstall_loc ) {
		return setMaintProperty(product, version, target_host, maint_version, UNINSTALL_LOC, uninstall_loc);
	}
	public static boolean setMaintUninstallLoc( String product, String version, String maint_version, String uninstall_loc ) {
		return setMaintUninstallLoc(product, version, getProperty(openRegistryRoot, "default.host", "default"), maint_version, uninstall_loc);
	}
	public static String getMaintUninstallLoc( String product, String version, String target_host, String maint_version ) {
		return getMaintProperty(product, version, target_host, maint_version, UNINSTALL_LOC);
	}
	public static String getMaintUninstallLoc( String product, String version, String maint_version ) {
		return getMaintUninstallLoc(product, version, getProperty(openRegistryRoot, "default.host", "default"), maint_version);
	}

	public static boolean setMaintDisplayName( String product, String version, String target_host, String maint_version, String displayname ){
		return setMaintProperty(product, version, target_host, maint_version, DISPLAYNAME, displayname);
	}
	public static boolean setMaintDisplayName( String product, String version, String maint_version, String displayname ){
		return setMaintDisplayName(product, version, getProperty(openRegistryRoot, "default.host", "default"), maint_version, displayname);
	}
	public static String getMaintDisplayName( String product, String version, String target_host, String maint_version ) {
		return getMaintProperty(product, version, target_host, maint_version, DISPLAYNAME);
	}
	public static String getMaintDisplayName( String product, String version, String maint_version ) {
		return getMaintDisplayName(product, version, getProperty(openRegistryRoot, "default.host", "default"), maint_version);
	}

	public static String getMaintLastApplied( String product, String version, String target_host) {
		// Follows lastmaint to its slot and returns that slot's id, so the result is the version
		// in the highest used slot.
		String lastMaint = null;
		String maintIndex = getValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", LAST_MAINT);
		if(maintIndex != null) {
			lastMaint = getValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance/"+maintIndex, MAINT_ID);
		}
		return lastMaint;
	}
	public static String getMaintLastApplied( String product, String version) {
		return getMaintLastApplied(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	// only the last applied maintenance can be removed
	public static boolean removeMaint( String product, String version, String target_host, String maint_version ) {
		// Only the version in the top slot may be removed, which keeps slots contiguous for
		// getMaintVersions. The steps are: delete the slot, lower lastmaint, clear maintlevel if
		// it named this version, then drop the maintenance key if it is empty. Example: slots 1 to
		// 3 with lastmaint 3 end with slots 1 to 2 and lastmaint 2.
		boolean retVal = false;

		if( maint_version != null && maint_version.equals(getMaintLastApplied(product, version, target_host))) {
			String maintIndex = getMaintIndex( INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", maint_version, false);
			String maintSection = getMaintSection( INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", maint_version, false);
			// The level is read before the slot is deleted, because afterwards its id is gone and
			// the lookup would give null.
			String maintLevel = getMaintLevel( product, version, target_host);
			if( maintIndex != null && maintSection != null && deleteKey (MACHINE, maintSection) ) {
				// Example: "3" becomes "2"; removing slot "1" gives "0", which is handled by
				// deleting lastmaint instead of storing 0.
				maintIndex = (Integer.parseInt(maintIndex)-1)+"";
				if( maintIndex.equals("0")) {
					retVal = deleteValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", LAST_MAINT);
				} else {
					retVal = setValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", LAST_MAINT, maintIndex);
				}

				// The level is compared as version text, so maintlevel is cleared only when it
				// pointed at the removed version.
				if( retVal && maintLevel != null && maintLevel.equals(maint_version)) {
					retVal = deleteValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", MAINT_LEVEL);
				}
			}

			// The empty maintenance key is deleted only after the earlier steps succeeded.
			if( retVal
			 && enumKey(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance").length == 0
			 && enumValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance").length == 0) {
				retVal = deleteKey(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance");
			}
		}

		return retVal;
	}
	public static boolean removeMaint( String product, String version, String maint_version ) {
		return removeMaint(product, version, getProperty(openRegistryRoot, "default.host", "default"), maint_version);
	}

	public static String[] getMaintVersions( String product, String version, String target_host ) {
		// Reads lastmaint as a count and collects the ids of slots 1 to count in order. Example:
		// lastmaint "2" gives {id of slot 1, id of slot 2}. Missing lastmaint or an empty argument
		// gives an empty array.
		String[] retVal = new String[0];

		if( product     != null && product.length    () > 0
		 && version     != null && version.length    () > 0
		 && target_host != null && target_host.length() > 0 ) {
			String lastMaint = getValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance", LAST_MAINT);
			if(lastMaint != null) {
				int count = Integer.parseInt(lastMaint);
				retVal = new String[count];
				for(int i = 1; i <= count; i++) {
					retVal[i-1] = getValue(MACHINE, INSTALL+"/"+target_host+"/"+product+"/"+version+"/maintenance/"+i, MAINT_ID);
				}
			}
		}

		return retVal;
	}
	public static String[] getMaintVersions( String product, String version ) {
		return getMaintVersions(product, version, getProperty(openRegistryRoot, "default.host", "default"));
	}

	/* CONFIGURATION key Section */
	// Set and get the properties of configuration directories
	public static boolean setConfigLoc( String config_directory, String location ) {
		// Changes the location stored for a directory. An unregistered directory is accepted only
		// when location is the same path, which creates its section. A registered directory has
		// its stored location overwritten, and later lookups then use the new path. Example: with
		// "/a" registered, setConfigLoc("/a", "/b") leaves getConfigLoc("/a") null and
		// getConfigLoc("/b") "/b". A target already registered, including the directory itself,
		// returns false.
		boolean retVal = false;

		if( config_directory != null
		 && location         != null
		 && (getConfigLoc(config_directory) != null || new File(config_directory).equals(new File(location)) ) // directory already registered, or registered at its own location
		 && getConfigLoc(location) == null ) { // new location not registered yet
			retVal = setConfigProperty(config_directory, LOCATION, location);
		}

		return retVal;
	}
	public static String getConfigLoc( String config_directory ) {
		// Because sections are found by this same value, a non-null result is the stored spelling
		// of a path equal to config_directory.
		return getConfigProperty(config_directory, LOCATION);
	}

	public static boolean setConfigOrderNum( String config_directory, String od ) {
		return setConfigProperty(config_directory, ORDER, od);
	}
	public static String getConfigOrderNum( String config_directory ) {
		return getConfigProperty(config_directory, ORDER);
	}

	public static boolean setConfigPlanFile( String config_directory, String plan ) {
		return setConfigProperty(config_directory, PLAN, plan);
	}
	public static String getConfigPlanFile( String config_directory ) {
		return getConfigProperty(config_directory, PLAN);
	}

	public static boolean setConfigPropFile( String config_directory, String properties ) {
		return setConfigProperty(config_directory, PROPERTIES, properties);
	}
	public static String getConfigPropFile( String config_directory ) {
		return getConfigProperty(config_directory, PROPERTIES);
	}

	public static boolean removeConfig( String config_directory ) {
		boolean is_removed = false;

		if( config_directory != null && config_directory.length() > 0 ) {
			// Deletes the whole section; its number becomes free again for the lowest-free
			// allocation in getConfigSection.
			String configSection = getConfigSection(CONFIG, config_directory, false);
			if( configSection != null ) {
				is_removed = deleteKey(MACHINE, configSection);
			}
		}

		return is_removed;
	}

	public static String[] getConfigLocs() {
		// Collects the stored location of each section name matching the pattern, in enumKey
		// order, and gives an empty array when there are no keys. With the ^ and $ anchors,
		// matches() here selects the same names as find() in getConfigSection.
		Vector directories = new Vector();
		String[] keys = enumKey(MACHINE, CONFIG);
		if(keys != null) {
			Pattern pattern = Pattern.compile("^"+CONFIG_SECTION+"(\\d{3})$");
			for(int i = 0; i < keys.length; i++) {
				if( pattern.matcher( keys[i] ).matches() ) {
			    	directories.add( getValue(MACHINE, CONFIG+"/"+keys[i], LOCATION) );
			    }
		    }
		}
		return (String[]) directories.toArray(new String[0]);
	}
}
