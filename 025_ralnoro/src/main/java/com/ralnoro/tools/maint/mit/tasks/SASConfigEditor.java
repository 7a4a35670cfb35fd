/*
 * Applies one configured edit action to the sasv9.cfg configuration files of an installation and
 * can undo it from numbered backups. preExecute runs first: it resolves the nls directory and the
 * English template, chooses the platform and quote character, and checks the parameters for the
 * chosen action. execute then either builds a new language's file from the English template or
 * collects the existing config files and applies the action to each one through SASConfigFile.
 * Files backed up along the way are recorded in a map, and rollback later uses that map to restore
 * them. The instance fields carry the parameters and path state from one of these steps to the
 * next.
 */
package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.deployjni.Utilities;
import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.MITController;
import com.ralnoro.tools.maint.mit.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;

public class SASConfigEditor extends InstallationTask {
	protected Logger log = Logger.getLogger(getClass().getName());
	/**
	 * Set in preExecute and held statically, so every instance shares it; compared against UNX and
	 * WIN to choose the path syntax used in buildConfigForLang and execute.
	 */
	public static Integer platform;
	/**
	 * Character wrapped around path values added to array options: a double quote on WIN and a
	 * single quote on UNX, set together with platform.
	 */
	public static char quote;

	protected String _updateAction;
	protected String _langCode = "";
	protected String _langName = "";
	protected Boolean _langDBCS = false;
	protected String _dbcstype = "";
	protected Boolean _nlsUpdate = false;
	protected String _optionName = "";
	protected String _optionValue = "";
	protected String _newValue = "";
	protected String _optionPrefix = "";
	protected String _stringToChange;
	protected String _newString;
	protected String _configFile;
	/**
	 * Maps each original config file's absolute path to its numbered backup path; filled by
	 * backupConfigFile and read by rollback.
	 */
	protected HashMap<String,String> _backupConfigFile = new HashMap<String,String>();
	protected String _newArrayValue;
	/**
	 * Only AddArrayOption reads this: when true, the single new value is wrapped in the platform
	 * quote character.
	 */
	protected boolean _quoteValues = true;
	protected String _engConfigFile;
	protected String _nlsDir;
	protected String _langDirPath;
	/**
	 * Maps a path option name such as SASHELP to the subdirectory under a language directory that
	 * the option points to; filled in preExecute and walked by buildConfigForLang.
	 */
	protected HashMap<String,String> _pathOptionDirs = new HashMap<String, String>();
	/**
	 * Maps a language key to the absolute path of that language's config file; execute fills it
	 * and then applies the action to every entry.
	 */
	protected HashMap<String,String> _installedCfgFiles = new HashMap<String, String>();
	/**
	 * Holds the sasextN and sasroot option values read from each file, plus the *SASROOT*,
	 * *SASEXT* and *SASNLS* tokens mapped to the option reference replacePathRefs substitutes for
	 * them. The map is not cleared between files, so a token set by an earlier file stays in place
	 * when a later file lacks that option.
	 */
	protected HashMap<String,String> _sasExtPaths = new HashMap<String, String>();

	// Constants
	public static final String CONFIG_FILE_NAME = "sasv9.cfg";
	public static final String SAS_FOUNDATION_DIR = "SASFoundation";
	public static final String SAS_VERSION_DIR = "9.2";
	public static final String NLS_DIR = "nls";
	public static final Integer UNX = 0;
	public static final Integer WIN = 1;
	public static final String DIR_SASAUTOS = "sasmacro";
	public static final String DIR_SASHELP = "sashelp";
	public static final String DIR_MSG = "sasmsg";
	public static final String DIR_SAMPSIO = "sample";
	public static final String DIR_SAMPSRC = "sample";
	public static final String DIR_INSTALL = "test";
	public static final String DIR_PATH = "sasexe";
	public static final String DIR_MAPS = "maps";
	protected static final String LIST_ITEM_FIRST = "!SASCFG";
	protected static final String LIST_ITEM_SECOND = "nls_";
	protected static final String LIST_ITEM_THIRD = "dbcs";
	protected static final String LIST_ITEM_FOURTH = "base";
	protected static final String REF_SASROOT = "*SASROOT*";
	protected static final String REF_SASNLS = "*SASNLS*";
	protected static final String REF_SASEXT = "*SASEXT*";
	
	protected String[] _langList ;	// List of installed languages

	String _installDir = null;

	public String descriptionForLog () { return "SASConfigEditor"; }

	/**
	 * Validate parms
	 * 
	 * 1. Set paths and platform parameters
	 * 2. Validate values for UpdateAction parameter
	 *    Valid values:
	 *       1. AddNewLanguage
	 *       2. BackupCfgFiles
	 *       3. ReplaceText 
	 *       4. ReplaceOption
	 *       5. ReplaceArrayValue
	 *       6. AddOption
	 *       7. AddArrayOption
	 *       8. AddArrayValue
	 *       9. RemoveOption
	 *      10. RemoveArrayValue
	 * 3. Check required parms are defined and non-null for the action
	 */
	public void preExecute () throws Exception {

		File englishConfig = null;
		File newCfgFile = null;

		File nlsDir = null;


		// The install location and language list come from the shared controller and must be set
		// before execute reads getLangList.
		setInstallDir();

		// Set up the list of installed languages
		setLangList(MITController.defaultController().getSASController().getInstallLanguages(true));


		// SAMPSIO and SAMPSRC both map to the same "sample" subdirectory, so buildConfigForLang
		// adds the same directory to both options.
		getPathOptionDirs().put("SASAUTOS", DIR_SASAUTOS);
		getPathOptionDirs().put("SASHELP", DIR_SASHELP);
		getPathOptionDirs().put("MSG", DIR_MSG);
		getPathOptionDirs().put("SAMPSIO", DIR_SAMPSIO);
		getPathOptionDirs().put("SAMPSRC", DIR_SAMPSRC);
		getPathOptionDirs().put("INSTALL", DIR_INSTALL);
		getPathOptionDirs().put("PATH", DIR_PATH);

		// The nls directory is derived from the ProductHome property, and its canonical path is
		// kept so execute and rollback can rebuild per-language paths from it.
		englishConfig = new File(getController().getProperty("ProductHome"));
		englishConfig = new File(englishConfig, NLS_DIR);
		setNlsDir(englishConfig.getCanonicalPath());

		nlsDir = englishConfig;

		englishConfig	 = new File(englishConfig, "en");
		englishConfig = new File(englishConfig, CONFIG_FILE_NAME);
		// The English file at nls/en/sasv9.cfg is the template for every new language, so its
		// absence stops the task with error code 1 before any file is touched.
		if (!englishConfig.exists()){
			throw new InstallException(1, this, 
					getBundle().messageString("SASConfigEditor.MissingConfigFile", englishConfig.getPath()),
					"The configuration file " + englishConfig.getPath() + " was not found",
					null);
		}		
		setEngConfigFile(englishConfig.getAbsolutePath());

		// OS code 1 selects WIN; codes 6 and 8 match neither branch and leave the static platform
		// and quote as they already were.
		if (Utilities.getOS() == 1){
			platform = WIN;
			quote = '\"';
		}else if ( (Utilities.getOS() != 1) && (Utilities.getOS() != 6) && (Utilities.getOS() != 8))
		{
			platform = UNX;
			quote = '\'';
			// On UNX a general update that is not an NLS update targets only the default file
			// under SASHome, which execute selects through the language code "deflt".
			if (!isNlsUpdate() && !getUpdateAction().equalsIgnoreCase("AddNewLanguage")){
				setLangCode("deflt");
			}
		}

		// For every action, a missing required parameter is only logged; the method goes on and
		// does not throw.
		if (getUpdateAction().equalsIgnoreCase("AddNewLanguage")) {
			if ((!checkParameter(getLangName())) || (!checkParameter(getLangCode()))){
				log.info("Install.xml is missing a required parameter for " + getUpdateAction() + ".");
			}
			// Records nls/<langCode> as the language directory and nls/<langCode>/sasv9.cfg as the
			// target; an existing target is only logged here, and execute backs it up before
			// overwriting it.
			newCfgFile = new File(nlsDir.getAbsolutePath());
			newCfgFile = new File(newCfgFile, getLangCode());
			setLangDirPath(newCfgFile.getAbsolutePath());
			newCfgFile = new File(newCfgFile, CONFIG_FILE_NAME);

			if (newCfgFile.exists()){
				log.info("The configuration file " + newCfgFile.getAbsolutePath() + " already exists.");
			}
			setConfigFile(newCfgFile.getAbsolutePath());

			notifySetup(getBundle().messageString("SASConfigEditor.NewLang", getLangName()));
			notifySetup(getBundle().messageString("SASConfigEditor.NewFile", newCfgFile.getAbsolutePath()));
			log.debug("in SASConfigEditor preExecute - AddNewLanguage");
		}else {
			notifySetup(getBundle().messageString("SASConfigEditor.UpdateFiles"));
			log.debug("in SASConfigEditor preExecute - UpdateConfigOption");
			// BackupCfgFiles needs no parameters; each branch below checks the parameters its
			// matching branch in execute reads.
			if (getUpdateAction().equalsIgnoreCase("BackupCfgFiles")) {
				log.info("Backing up SAS Configuration files");
			}
			else if (getUpdateAction().equalsIgnoreCase("ReplaceText")){
				if ((!checkParameter(getStringToChange())) || (!checkParameter(getNewString()))){
					log.info("Install.xml is missing a required parameter for " + getUpdateAction() + ".");
				}
				log.info("Replacing text in config files");
			}
			else if (getUpdateAction().equalsIgnoreCase("ReplaceOption")){
				if ((!checkParameter(getOptionName())) || (!checkParameter(getNewValue()))){
					log.info("Install.xml is missing a required parameter for " + getUpdateAction() + ".");
				}
				log.info("Replacing an option in config files");
			}
			else if (getUpdateAction().equalsIgnoreCase("ReplaceArrayValue")){
				if ((!checkParameter(getOptionName())) || (!checkParameter(getOptionValue()))
						|| (!checkParameter(getNewValue()))){
					log.info("Install.xml is missing a required parameter for " + getUpdateAction() + ".");
				}
				log.info("Replacing a value in an option in config files");
			}
			else if (getUpdateAction().equalsIgnoreCase("AddOption")){
				if ((!checkParameter(getOptionName())) || (!checkParameter(getOptionPrefix()))){
					log.info("Install.xml is missing a required parameter for " + getUpdateAction() + ".");
				}
				log.info("Adding an option in config files");
			}
			else if (getUpdateAction().equalsIgnoreCase("AddArrayValue")){
				if ((!checkParameter(getOptionName())) || (!checkParameter(getNewValue()))){
					log.info("Install.xml is missing a required parameter for " + getUpdateAction() + ".");
				}
				log.info("Adding a value to an option in config files");
			}
			else if (getUpdateAction().equalsIgnoreCase("RemoveOption")){
				if (!checkParameter(getOptionName())){
					log.info("Install.xml is missing a required parameter for " + getUpdateAction() + ".");
				}
				log.info("Removing an option from config files");
			}
			else if (getUpdateAction().equalsIgnoreCase("RemoveArrayValue")){
				if ((!checkParameter(getOptionName())) || (!checkParameter(getOptionValue()))){
					log.info("Install.xml is missing a required parameter for " + getUpdateAction() + ".");
				}
				log.info("Removing a value from an option in config files");
			}
			else if (getUpdateAction().equalsIgnoreCase("AddArrayOption")){
				if ((!checkParameter(getOptionName())) || (!checkParameter(getOptionPrefix()))
						|| (!checkParameter(getNewValue()))){
					log.info("Install.xml is missing a required parameter for " + getUpdateAction() + ".");
				}
				log.info("Adding a new array option");
			}else{
				// Only an action name outside the accepted list stops the task here, with error
				// code 2; the comparison ignores case.
				throw new InstallException(2, this, 
						getBundle().messageString("SASConfigEditor.UnrecognizedUpdateAction", getUpdateAction()),
						"Unrecognized update action argument: " + getUpdateAction(),
						null);
			}
		}
	}

	public void postExecute () throws Exception {
		log.debug("in SASConfigEditor postExecute");
	}

	public void retry () throws InstallException {
		log.debug("in SASConfigEditor retry");
	}

	public void execute () {
		File srcFile = null;
		File tgtDir = null;
		File destFile = null;
		SASConfigFile newSASCfgFile = null;
		String listTag = "";

		log.debug("in SASConfigEditor execute");

		// A new language is handled apart from every other action: its file is a fresh copy of the
		// English template, not an edit of an installed file.
		if (getUpdateAction().equalsIgnoreCase("AddNewLanguage")){
			log.debug("in SASConfigEditor execute - AddNewLanguage");

			srcFile = new File(getEngConfigFile());
			destFile = new File(getNlsDir());
			destFile = new File(destFile, getLangCode());
			tgtDir = new File(destFile.getAbsolutePath());
			// mkdirs creates nls/<langCode> if needed, and the language directory path is set
			// again here because buildConfigForLang resolves its subdirectory checks against it.
			tgtDir.mkdirs();
			setLangDirPath(tgtDir.getAbsolutePath());
			destFile = new File(destFile, CONFIG_FILE_NAME);
			if (destFile.exists()){
				// Make a backup and re-use
				backupConfigFile(destFile.getAbsolutePath());
			}
				// Any failure in copying, parsing, editing or writing is printed and swallowed, so
				// the task carries on and does not report the error.
				try{
					copyFile(srcFile, destFile);
					newSASCfgFile = new SASConfigFile(destFile);
					// Change the options that must be changed to the new language
					log.debug("Calling buildConfigForLang");
					log.debug("_langCode = " + getLangCode() + " \n " + "_langName = " + getLangName() + " \n  "  + "newSASCfgFile = " + newSASCfgFile);
					buildConfigForLang(getLangCode(), getLangName(), newSASCfgFile);
					newSASCfgFile.writeConfigFile();
				} catch (Exception e) {		
					e.printStackTrace();
				}
		}else {
			// With the UNX default code, the one file edited is
			// SASHome/SASFoundation/9.2/sasv9.cfg, where SASHome is read from a system property;
			// otherwise each installed language whose nls/<lang>/sasv9.cfg exists is added.
			if ((platform == UNX) && (getLangCode().equalsIgnoreCase("deflt"))){
				File defaultConfig = new File(System.getProperty("SASHome"), SAS_FOUNDATION_DIR);
				defaultConfig = new File(defaultConfig, SAS_VERSION_DIR);
				defaultConfig = new File(defaultConfig, CONFIG_FILE_NAME);
				getInstalledCfgFiles().put("deflt", defaultConfig.getAbsolutePath());
			}else{
				for (String lang : getLangList()) {			
					File cfgfile = new File(getNlsDir());
					cfgfile = new File(cfgfile,lang);
					cfgfile = new File(cfgfile, CONFIG_FILE_NAME);
					if (cfgfile.exists()){
						getInstalledCfgFiles().put(lang, cfgfile.getAbsolutePath());
					}
				}
				if ((getLangCode() != "All") && (getLangCode() != "")){
					setLangCode("");
				}
			}
			// Apply the update action to each installed config file
			for(Iterator<String> it=getInstalledCfgFiles().keySet().iterator(); it.hasNext(); ) {
				// The current file path is also stored in the configFile field so backupConfigFile
				// and the log messages refer to it.
				String key = it.next();
				setConfigFile(getInstalledCfgFiles().get(key));
				destFile = new File(getConfigFile());

				try {
					newSASCfgFile = new SASConfigFile(destFile);
					boolean gotNLS = false;
					boolean gotEXT = false;
					Integer num = 0;
					String extFile="";
					// Scans sasext0, sasext1 and so on until the first missing index, so a gap
					// ends the scan: with sasext0 and sasext2 present, only sasext0 is read.
					// Setting num to -99 is what ends the loop.
					while (num >= 0) {
						extFile = "sasext";
						extFile = extFile.concat(num.toString());
						if (newSASCfgFile.optionExists(extFile)){
							String extPath = newSASCfgFile.getScalarOptionValue(extFile);
							getSasExtPaths().put(extFile, extPath);
							// A value ending in nls followed by a double quote marks the nls
							// extension; only the first such option becomes *SASNLS*, and the
							// first other one becomes *SASEXT*. For example, sasext0 = "...\nls"
							// maps *SASNLS* to !sasext0.
							if (extPath.toLowerCase().endsWith("nls\"")){
								if (!gotNLS){
									getSasExtPaths().put(REF_SASNLS, "!" + extFile);}
								gotNLS = true;
							}else{
								if (!gotEXT){
									getSasExtPaths().put(REF_SASEXT, "!" + extFile);}
								gotEXT = true;
							}
							num++;
						}else{
							num = -99;
						}
					}
					// *SASROOT* is mapped to !sasroot only when the file defines a sasroot option;
					// otherwise an earlier file's mapping, if any, is used.
					if (newSASCfgFile.optionExists("sasroot")){
						getSasExtPaths().put("sasroot", newSASCfgFile.getScalarOptionValue("sasroot"));
						getSasExtPaths().put(REF_SASROOT, "!sasroot");
					}
					if (getUpdateAction().equalsIgnoreCase("BackupCfgFiles")) {
						log.debug("Calling backupConfigFile. _configFile = " + getConfigFile());
						backupConfigFile(getConfigFile());
					} else if (getUpdateAction().equalsIgnoreCase("ReplaceText")) {
						log.info("Replacing a text string in config files");
						// ReplaceText edits the file only when no option name was given; the
						// replacement then runs over the whole file text.
						if (getOptionName().equals("")){
							newSASCfgFile.replaceAll(getStringToChange(), getNewString());
						}
					} else if (getUpdateAction().equalsIgnoreCase("ReplaceOption")) {
						log.info("Replacing an option in config files");
						String val = replacePathRefs(getNewValue());
						newSASCfgFile.replaceScalarOptionValue(getOptionName(), val);
					}else if (getUpdateAction().equalsIgnoreCase("ReplaceArrayValue")) {
						log.info("Replacing a value in an option in config files");
						String val = replacePathRefs(getOptionValue());
						// The old value is removed only if present, and the new one is added only
						// if absent, so running the action twice leaves a single copy.
						if (newSASCfgFile.arrayValueExists(getOptionName(), val)){
							newSASCfgFile.removeArrayOptionValue(getOptionName(), val);
						}
						String newVal = replacePathRefs(getNewValue());
						if (!newSASCfgFile.arrayValueExists(getOptionName(), newVal)){
							String pathToAdd = "";
							// JREOPTIONS holds unquoted entry items, while every other array
							// option holds quoted path items; the null argument gives the added
							// value no priority.
							if (getOptionName().equalsIgnoreCase("JREOPTIONS")){
								listTag = "entry";
								pathToAdd = newVal;
							}else{
								listTag = "path";
								pathToAdd = quote + newVal + quote;
							}
							newSASCfgFile.addArrayOptionValue(getOptionName(), listTag, null, pathToAdd);
						}					
					}else if (getUpdateAction().equalsIgnoreCase("AddOption")) {
						// An existing option is left as it is and not overwritten; only a missing
						// one is added.
						if (newSASCfgFile.optionExists(getOptionName())){
							log.info("Option " + getOptionName() + " already exists in the configuration file. "
									+ "Update not needed.");
						}else{
							log.info("Adding an option in config files");
							String newVal = replacePathRefs(getNewValue());
							// An empty new value selects the two-argument form, which adds the
							// option with no value, only its prefix.
							if (newVal.equals(""))
								newSASCfgFile.addScalarOption(getOptionName(), getOptionPrefix());
							else
								newSASCfgFile.addScalarOption(getOptionName(), newVal, getOptionPrefix());
						}
					}else if (getUpdateAction().equalsIgnoreCase("AddArrayOption")){
						if (newSASCfgFile.optionExists(getOptionName())){
							log.info("Option " + getOptionName() + " already exists in the configuration file. "
									+ "Update not needed.");
						}else{
							String newVal = replacePathRefs(getNewValue());
							log.debug("Creating Vector newArrayStuff for _optionName = " + getOptionName());
							Vector<String> newArray = new Vector<String>();
							// An empty new value creates the array option with no items.
							if (!newVal.equals("")){
								if (isQuoteValues()){
									newArray.add(quote+ newVal +quote);
								}
								else{
									newArray.add(newVal);
								}
							}
							if (getOptionName().equalsIgnoreCase("JREOPTIONS")){
								listTag = "entry";
							}else{
								listTag = "path";
							}
							newSASCfgFile.addArrayOption(getOptionName(), listTag, getOptionPrefix(), newArray);
						}
					}else if (getUpdateAction().equalsIgnoreCase("AddArrayValue")){
						log.info("Adding a value to an option in config files");
						String newVal = replacePathRefs(getNewValue());
						// The check uses the unquoted value while the value added below is quoted,
						// unless the option is JREOPTIONS.
						if (newSASCfgFile.arrayValueExists(getOptionName(), newVal)){
							log.info("Option value " + newVal + "  already exists in option "
									+ getOptionName() + ".  Update not needed.");
						}else{
							log.info("Adding a value to an option in config files");
							String pathToAdd = "";
							if (getOptionName().equalsIgnoreCase("JREOPTIONS")){
								listTag = "entry";
								pathToAdd = newVal;
							}else{
								listTag = "path";
								pathToAdd = quote + newVal + quote;
							}
							newSASCfgFile.addArrayOptionValue(getOptionName(), listTag, null , pathToAdd);
						}
					}else if (getUpdateAction().equalsIgnoreCase("RemoveOption")){
						log.info("Removing an option from config files");
						// RemoveOption and RemoveArrayValue act without checking first whether the
						// option or value is present.
						newSASCfgFile.removeOption(getOptionName());
					}else if (getUpdateAction().equalsIgnoreCase("RemoveArrayValue")){
						{
							String val = replacePathRefs(getOptionValue());
							newSASCfgFile.removeArrayOptionValue(getOptionName(), val);
						}
					}else{
						log.debug("Unrecognized _updateAction.  This should have been caught in preExecute");
					}
					// A backup leaves the parsed file unchanged, so only the other actions write
					// it back.
					if (!getUpdateAction().equalsIgnoreCase("BackupCfgFiles") )
						newSASCfgFile.writeConfigFile();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * Restores every recorded backup over its original, then clears nothing, so the backup map
	 * still holds the entries afterwards.
	 */
	public void rollback () {
		log.debug("in SASConfigEditor rollback");
		for(Iterator<String> it=getBackupConfigFile().keySet().iterator(); it.hasNext(); ) {
			String cfgKey = it.next();
			log.info("Restoring SAS configuration files with backups");
			File cfgFile = new File(cfgKey);
			File bkupFile= new File(getBackupConfigFile().get(cfgKey));
			// A restore is tried only when the backup and the original both exist and the original
			// can be written; otherwise the entry is skipped without a message.
			if (bkupFile.exists() && cfgFile.exists() && cfgFile.canWrite()){
				// The original is deleted before the move so that the backup can take its name; if
				// the delete fails, the entry is only logged and the backup stays where it is.
				if (cfgFile.delete()){
					// A failed move after a successful delete leaves no file at the original path
					// and stops the rollback with error code 1, so any later entries are not
					// restored.
					if (!Utils.moveFile(bkupFile, cfgFile)){
						throw new InstallException(1, this, 
								getBundle().messageString("SASConfigEditor.ConfigFileRestorationError", 
										cfgFile.getAbsolutePath(), bkupFile.getAbsolutePath()),
								"Failure restoring " + cfgKey + " from " + getBackupConfigFile().get(cfgKey) + " during rollback",
								null);
					}else{
						log.info("Rollback successfully restored " + cfgFile.getAbsolutePath());
					}
				}else{
					log.info("Rollback failed to delete " + cfgFile.getAbsolutePath() + " Backup file "
							+ bkupFile.getAbsolutePath() + " was not restored.");
				} 
			}
		}
		// A language file created by AddNewLanguage is not removed here; only an overwritten file
		// that was backed up is restored by the loop above.
		if (getUpdateAction().equalsIgnoreCase("AddNewLanguage")){
			File newCfgFile = new File(getNlsDir());
			newCfgFile = new File(newCfgFile, getLangCode());
			newCfgFile = new File(newCfgFile, CONFIG_FILE_NAME);
			if (newCfgFile.exists()){
				// The newly created file is left in place
			}
		}
	}

	public String getLangCode() {
		return _langCode;
	}

	public void setLangCode(String langCode) {
		_langCode = langCode;
	}

	public boolean isLangDBCS() {
		return _langDBCS;
	}

	public void setLangDBCS(String langDBCS) {
		// The Boolean(String) constructor yields true only for the text "true" in any case; null
		// or any other text gives false.
		this._langDBCS = new Boolean(langDBCS);
	}

	public String getDbcstype() {
		return _dbcstype;
	}

	public void setDbcstype(String typeDBCS) {
		this._dbcstype = typeDBCS;
	}

	
	public boolean isNlsUpdate() {
		return _nlsUpdate;
	}

	public void setNlsUpdate(boolean nlsUpdate) {
		this._nlsUpdate = nlsUpdate;
	}

	public String getLangName() {
		return _langName;
	}

	public void setLangName(String langName) {
		this._langName = langName;
	}

	public void setConfigFile(String configFile) {
		_configFile = configFile;
	}

	public String getConfigFile() {
		return _configFile;
	}

	protected void setBackupConfigFile(HashMap<String,String> backupConfigFile) {
		_backupConfigFile = backupConfigFile;
	}

	protected HashMap<String,String> getBackupConfigFile() {
		return _backupConfigFile;
	}

	public String getUpdateAction() {
		return _updateAction;
	}

	public void setUpdateAction(String updateAction) {
		this._updateAction = updateAction;
	}

	public String getOptionName() {
		return _optionName;
	}

	public void setOptionName(String optionName) {
		this._optionName = optionName;
	}

	public String getOptionValue() {
		return _optionValue;
	}

	public void setOptionValue(String value) {
		this._optionValue = value;
	}

	public String getNewValue() {
		return _newValue;
	}

	public void setNewValue(String value) {
		this._newValue = value;
	}

	public String getOptionPrefix() {
		return _optionPrefix;
	}

	public void setOptionPrefix(String prefix) {
		this._optionPrefix = prefix;
	}

	public String getNewArrayValue() {
		return _newArrayValue;
	}

	public void setNewArrayValue(String valueItem) {
		this._newArrayValue = valueItem;
	}

	public boolean isQuoteValues() {
		return _quoteValues;
	}

	public void setQuoteValues(boolean useQuotes) {
		this._quoteValues = useQuotes;
	}

	public String getStringToChange() {
		return _stringToChange;
	}

	public void setStringToChange(String valueString) {
		this._stringToChange = valueString;
	}
	public String getNewString() {
		return _newString;
	}

	public void setNewString(String substituteString) {
		this._newString = substituteString;
	}

	public String getEngConfigFile() {
		return _engConfigFile;
	}

	public void setEngConfigFile(String engCfgFile) {
		this._engConfigFile = engCfgFile;
	}

	public String getNlsDir() {
		return _nlsDir;
	}

	public void setNlsDir(String nlsDir) {
		this._nlsDir = nlsDir;
	}

	public String getLangDirPath() {
		return this._langDirPath;
	}

	public void setLangDirPath(String langDir) {
		this._langDirPath = langDir;
	}

	protected HashMap<String,String> getPathOptionDirs() {
		return _pathOptionDirs;
	}

	protected void setPathOptionDirs(HashMap<String,String> pathOptionDirs) {
		this._pathOptionDirs = pathOptionDirs;
	}

	protected HashMap<String,String> getSasExtPaths() {
		return _sasExtPaths;
	}

	protected void setSasExtPaths(HashMap<String,String> sasExtPaths) {
		this._sasExtPaths = sasExtPaths;
	}

	protected HashMap<String,String> getInstalledCfgFiles() {
		return _installedCfgFiles;
	}

	protected void setInstalledCfgFiles(HashMap<String,String> installedCfgFiles) {
		this._installedCfgFiles = installedCfgFiles;
	}

	protected String getInstallDir() {
		return _installDir;
	}

	protected void setInstallDir() {
		this._installDir = com.ralnoro.tools.maint.mit.MITController.defaultController().getSASController().
		getInstallLocation(true);
	}

	protected String getExtPath(String extKey) {
		return getSasExtPaths().get(extKey);
	}

	protected String[] getLangList() {
		return _langList;
	}

	protected void setLangList(String[] langlist) {
		this._langList = langlist;
	}

	
	/**
	 * Rewrites a copy of the English template so it points to the given language: the WIN and UNX
	 * branches each change the language-specific options and add the paths for DBCS or non-DBCS
	 * use. It relies on the language directory path and the path option map set earlier, and does
	 * nothing when platform is neither WIN nor UNX.
	 */
	protected void buildConfigForLang(String langCode, String langName, SASConfigFile cfgTemplate ){
		log.debug("In buildConfigForLang");
		
		Integer priority = 0;
		
		log.debug("in SASConfigEditor buildConfigForLang ");
		log.debug("   langCode = " + langCode);
		log.debug("   langName = " + langName);

		File langDirPath = new File(getLangDirPath());
		
		if (SASConfigEditor.platform == WIN)
		{ 
			log.debug("      Platform is WIN");
			// Check whether the extension used in sasv9.cfg is sasext0 or sasext1.  Default is sasroot.
			String sasext = cfgTemplate.getScalarOptionValue("sasext0");
			// The nls extension reference is the first of sasext0 or sasext1 whose value contains
			// \nls, and falls back to !sasroot when neither does.
			String nlsExtPath;
			if (sasext.contains("\\nls")){
				nlsExtPath = "!sasext0";
			} else {
				sasext = cfgTemplate.getScalarOptionValue("sasext1");
				if (sasext.contains("\\nls")){
					nlsExtPath = "!sasext1";
				} else {
					nlsExtPath = "!sasroot";
				}
			}

			// Every nls\en in the file text becomes nls\<langCode>; for "fr", nls\en\sasmsg
			// becomes nls\fr\sasmsg.
			cfgTemplate.replaceAll("nls\\en","nls\\" + langCode);

			// Language specific entries to change - SASHELP, LOCALE, DBCS, DBCSLANG
			// DBCS languages drop LOCALE and use the DBCS and DBCSLANG options instead
			if (isLangDBCS()){
				// The DBCS path below uses priority 2, placing it apart from the priority 0 and 1
				// values added in the loop.
				log.debug("New language is DBCS");
				// LOCALE is removed for DBCS languages, and DBCS plus DBCSLANG carry the language
				// instead.
				cfgTemplate.removeOption("LOCALE");
				cfgTemplate.addScalarOption("DBCS", "");
				cfgTemplate.addScalarOption("DBCSLANG", langName, "");
				priority = 2;
				cfgTemplate.addArrayOptionValue("PATH", "path", priority, "\"" +  "!sasroot\\dbcs\\sasexe" + "\"");
			} else {
				log.debug("New language is NOT DBCS");
				// A non-DBCS language keeps LOCALE and only its value changes to the language
				// name.
				cfgTemplate.replaceScalarOptionValue("LOCALE", langName);
			}

			// The map is a HashMap, so the options are visited in no fixed order; the priority
			// given to each value, not the visit order, sets where it goes.
			for (Iterator<?> it =getPathOptionDirs().keySet().iterator(); it.hasNext();)
			{
				String key = (String)it.next();
				String dirName = getPathOptionDirs().get(key);
				File dirPath = new File(langDirPath, dirName);
				// A path is added only when the language directory has that subdirectory. For
				// langCode "fr" and a sashelp subdirectory under nls/fr, SASHELP gains
				// "!sasext0\fr\sashelp" with priority 1 when sasext0 is the nls extension.
				if (dirPath.exists())
				{
					if (key.equalsIgnoreCase("sashelp"))
						priority = 1;
					else
						priority = 0;
					cfgTemplate.addArrayOptionValue(key, "path", priority,
							"\"" + nlsExtPath + "\\" + langCode + "\\" + dirName + "\"");
				} else {
					try {
						log.debug(key + " does NOT use path " + dirPath.getCanonicalPath());
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		else if (SASConfigEditor.platform == UNX){
			log.debug("Platform is UNX");

			log.debug("Calling removeOption");
			// On UNX the sashelp option is rebuilt rather than edited: the old one is removed and
			// a new array option is written.
			cfgTemplate.removeOption("sashelp");

			log.debug("Creating Vector newArrayStuff for newLangID = " + langCode );
			Vector<String> newArrayStuff = new Vector<String>();
			log.debug("Adding /sascfg to newArrayStuff");
			// Inserting at index 1 after the single sascfg item appends it, so for "de" the order
			// is '!SASROOT/nls/de/sascfg' then '!SASROOT/nls/de/sashelp'.
			newArrayStuff.add("'!SASROOT/nls/" + langCode + "/sascfg'");

			log.debug("Adding /sashelp to newArrayStuff");
			newArrayStuff.add(1,"'!SASROOT/nls/" + langCode + "/sashelp'");

			log.debug("Calling addArrayOption");
			cfgTemplate.addArrayOption("sashelp", "path", "", newArrayStuff);

			// Then add these options - DBCSLANG, DBCSTYPE DBCS and PATH with ./dbcs/sasexe entry
			if (isLangDBCS()){
				log.debug("New language is DBCS");
				// DBCS languages get the dbcs, dbcslang, dbcstype and a PATH to the dbcs
				// executables, with dbcstype taken from the DbcsType parameter.
				cfgTemplate.addScalarOption("dbcs","");
				cfgTemplate.addScalarOption("dbcslang", langName, "");
				cfgTemplate.addScalarOption("dbcstype", getDbcstype(), "");
				cfgTemplate.addScalarOption("path", "!SASROOT/dbcs/sasexe", "");
			} else {
				log.debug("New language is NOT DBCS");
				// A null priority adds the English sascfg directory without a set position, after
				// the language's own entries.
				priority = null;
				cfgTemplate.addArrayOptionValue("sashelp", "path", priority, "\'!SASROOT/nls/en/sascfg'");
				cfgTemplate.addScalarOption("locale", langName,"");

			}
		}
	}

	/**
	 * Keeps the live file at its path and keeps a copy under the first free numbered name, then
	 * records the pair for rollback. It returns false only when the file does not exist and true
	 * otherwise, even when no free name was found.
	 */
	protected boolean backupConfigFile(String srcCfgFile){
		log.debug("in SASConfigEditor backupConfigFile");
		File cfgFile = new File(srcCfgFile);
		String cfgPath = cfgFile.getParent();
		String cfgFileNameExt = cfgFile.getName();
		File backupFile;
		File backupFilePath = new File(cfgPath);
		if (!cfgFileNameExt.endsWith(".cfg")){
			log.info("Config file name not recognized");
		}
		// The last four characters are dropped on the assumption that the name ends in .cfg; a
		// name that does not is only logged and still loses its last four characters.
		String cfgFileName = cfgFileNameExt.substring(0, cfgFileNameExt.length() - 4);
		Integer extNum = 0;
		if (!cfgFile.exists()){
			return false;
		}
		// Use the first unused numbered backup name
		while (extNum < 1000){
			// Numbers are padded to three digits, so sasv9.cfg is backed up as sasv9.000, then
			// sasv9.001 if that exists, up to sasv9.999.
			if (extNum < 10){
				backupFile = new File(backupFilePath, cfgFileName + ".00" + extNum.toString() );
			}else if (extNum < 100){
				backupFile = new File(backupFilePath, cfgFileName + ".0" + extNum.toString() );
			}else{
				backupFile = new File(backupFilePath, cfgFileName + "." + extNum.toString() );
			}
			if (!backupFile.exists()){
				// Setting the counter past 1000 ends the search after the first free name is used.
				extNum = 1001;
				try {	
					// The original is moved to the backup name and then copied back, so the backup
					// holds the original bytes while a new copy sits at the original path.
					Utils.moveFile(cfgFile, backupFile);
					copyFile(backupFile, cfgFile);
					// A later backup of the same file replaces this entry, so rollback restores
					// the most recent backup.
					getBackupConfigFile().put(cfgFile.getAbsolutePath(), backupFile.getAbsolutePath());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else{

				extNum++;

			}
		}
		return true;
	}

	/**
	 * Copies a whole file by mapping the source read-only into memory and writing that buffer to a
	 * destination opened with FileOutputStream, which creates or truncates it. Both channels are
	 * closed in the finally block even when the copy fails.
	 */
	public static void copyFile(File source, File dest) throws IOException {
		FileChannel in = null;
		FileChannel out = null;
		try {
			in = new FileInputStream(source).getChannel();
			out = new FileOutputStream(dest).getChannel();

			long size = in.size();
			// The mapping covers the full size read just before, so bytes added to the source
			// later are not copied.
			MappedByteBuffer buf = in.map(FileChannel.MapMode.READ_ONLY, 0, size);

			out.write(buf);

		} finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
		}
	}

	/**
	 * Prints the config file's DOM to standard output as indented XML, using four spaces per
	 * indentation level.
	 */
	protected void showXMLdocument(SASConfigFile document)
	{
		BufferedOutputStream out=null;
		try
		{
			Transformer tr = TransformerFactory.newInstance().newTransformer();
			tr.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
			tr.setOutputProperty(javax.xml.transform.OutputKeys.METHOD, "xml");
			tr.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

			// send DOM to standard output
			out = new BufferedOutputStream( System.out);
			// Closing the buffered wrapper in the finally block also closes System.out.
			tr.transform(new DOMSource(document.getConfigDocument()),
					new StreamResult(out));
		}
		catch (Exception e) { e.printStackTrace(); }
		finally { try {out.close();} catch (IOException e) {e.printStackTrace();} }
	}

	protected String[] parseLangCodes(String langCodes){
		String[] langCodeArray = langCodes.split("\\b*");
		return langCodeArray;
	}

	/**
	 * Accepts a parameter only when it is non-null and not empty; a string of spaces still passes.
	 */
	protected Boolean checkParameter(String param){
		if (param != null){
			if (!param.equals("")){
				return true;
			}
		}
		return false;
	}

	/**
	 * Expands the *SASROOT*, *SASEXT* and *SASNLS* tokens, matched in any case, into the option
	 * references recorded while scanning the current file. Each token is replaced at every
	 * occurrence. For example, *SASNLS*\fr\sashelp becomes !sasext0\fr\sashelp when sasext0 held
	 * the nls path.
	 */
	protected String replacePathRefs(String source){
		String val = source;
		int pos;
		String root;
		// A token with no recorded mapping is left in the text as it is, and the loop ends at
		// once.
		while (val.toUpperCase().contains(REF_SASROOT)) {
			root = getSasExtPaths().get(REF_SASROOT);
			if (root != null){
				pos = val.toUpperCase().indexOf(REF_SASROOT);
				val = val.substring(0, pos )+ root + val.substring(pos + REF_SASROOT.length());
				// The loop stops when the replacement itself contains the token, since replacing
				// it again would never end.
				if (root.contains(REF_SASROOT)){
					break;
				}
			} else {
				break;
			}
		}
		// Tokens are expanded in a fixed order of root, extension, then nls, so a *SASNLS* brought
		// in by an earlier replacement is still expanded by the last loop.
		while (val.toUpperCase().contains(REF_SASEXT)){
			String ext = getSasExtPaths().get(REF_SASEXT);
			if (ext != null){
				pos = val.toUpperCase().indexOf(REF_SASEXT);
				val = val.substring(0, pos) + ext + val.substring(pos + REF_SASEXT.length());
				if (ext.contains(REF_SASEXT)){
					break;
				}
			} else {
				break;
			}
		}

		// The nls mapping exists only when a sasextN value ended in nls followed by a quote;
		// otherwise the token stays in the returned text.
		while (val.toUpperCase().contains(REF_SASNLS)){
			String nls = getSasExtPaths().get(REF_SASNLS);
			if (nls != null){
				pos = val.toUpperCase().indexOf(REF_SASNLS);
				val = val.substring(0, pos) + nls + val.substring(pos + REF_SASNLS.length());
				if (nls.contains(REF_SASNLS)){
					break;
				}
			} else {
				break;
			}
		}
		return val;
	}

}
