package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.MITController;
import com.ralnoro.tools.maint.mit.Utils;
import com.ralnoro.tools.maint.mit.listener.InstallationProgressListener;
import com.ralnoro.tools.maint.mit.listener.InstallationSetupListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RebuildSASregistry extends InstallationTask implements InstallationProgressListener, InstallationSetupListener {
	//Check for registry file updates and add to sasregbld_en.sas
	//Check for language specific registry files and add to sasregbld__LANGUAGE_.sas (reg directory name)
	
	// SECTION Instance Variables
	private Vector<File> _sasRegDirs = new Vector<File>();
	private Vector<File> _sasRegFiles = new Vector<File>();		
	private Vector<String> _commonRegFiles = new Vector<String>();
	private Vector<String> _nlsRegFiles = new Vector<String>();
	private Vector<String> _baseXRegFiles = new Vector<String>();
	private Set<String> _baseSASXRegFiles = new HashSet<String>();
	private Vector<String> _importStatements = new Vector<String>();
	private String _tmpWorkArea = null;
	private Vector<JobFile> _sasJobs = new Vector<JobFile>();
	protected Logger log = Logger.getLogger(this.getClass().getName());
	private boolean _isRebuildRequired = false;
	//Lists of files that have been added or changed or removed
	protected Vector<EntryData> addedFiles = new Vector<EntryData>();
	protected Vector<EntryData> changedFiles = new Vector<EntryData>();
	protected Vector<EntryData> removedFiles = new Vector<EntryData>();
	
	private static final String CONFIG_FILE = "SASV9.CFG";
	private static final String REGISTRY_FILE = "regstry.sas7bitm";
	private static final String SASXREG_EXT = "sasxreg";
	private static final String INST_REG_LOC = "install/registry";
	private static final String INST_LOGS_LOC = "install/admin/logs";
	
	/**
	 * Create a new <code>RebuildSASregistry</code>.
	 */
	
	public RebuildSASregistry() {
		MITController.defaultController().addProgressListener(this);
		MITController.defaultController().addSetupListener(this);
	}
	
	/** 
	 * Return a description for logging.
	 */
		
	public String descriptionForLog() {
		return null;
	}
	
	/** 
	 * Rebuild the SAS registry (regstry.sas7bitm) when .sasxreg content was updated. 
	 */
	
	public void execute() {
		try {
			// Every step below runs only when a .sasxreg file was added, changed or removed.
			// Otherwise no job is written and no registry file is touched.
			if(isRegistryRebuildRequired()) {
				loadSASRegistryBaseBuildFile();
				// Base names from base_en.sasregord must be in _commonRegFiles before
				// createEnglishJob adds the remaining installed files, so the base files are
				// imported first and in sorted order.
				loadCommonWithBaseRegFiles();
				// This may overwrite language .sasxreg files with English copies, so it has to
				// finish before createNLSJobs reads the language directories.
				this.unixPreprocess();
				createEnglishJob();
				createNLSJobs();
				
				// Each job builds regstry.sas7bitm in the shared temp work area through the reglib
				// library. The file is then backed up and moved before the next job runs, so jobs
				// must stay sequential.
				for (JobFile sasJobFile : _sasJobs) {
					runRegistryBuild(sasJobFile.getSasJobName(), sasJobFile.getConfigFile(), sasJobFile.getLanguage());
					
					//Move to proper locations (baseroot/core/sashelp/regstry.sas7bitm or baseroot/nls/language/sascfg/regstry.sas7bitm)
					File tmpRegFile = new File(getTmpWorkArea(),REGISTRY_FILE);
					//Back up the existing registry file
					String backupPath = getController().getBackupDestination(sasJobFile.getRegistryFile().getAbsolutePath(), true);
					// The backup is taken right before the move that overwrites the registry file.
					// If the registry file does not exist yet, backupFile only logs and nothing is
					// copied.
					backupFile(sasJobFile.getRegistryFile(), backupPath);
									
					Utils.moveFile(tmpRegFile, sasJobFile.getRegistryFile());
				}
			}
			else {
				log.info("No updated SAS Registry content detected. Post install registry rebuild NOT required.");
			}
		}
		catch(Exception e) {
			// A failure here is printed and not rethrown, so a failed rebuild does not stop the
			// installation.
			e.printStackTrace();
		}
	}
	
	/** 
	 * Check if files added, changed, or removed are of .sasxreg type 
	 */

	public boolean isRegistryRebuildRequired() {
		// The lists are checked in the order changed, added, removed. The first name ending in
		// sasxreg returns true.
		String fileName = null;
		// OS 1 is Windows
		if (TaskHelper.getOS() == 1 || TaskHelper.isUnix()) {
			//Is post-install registry rebuild required?
			//1) Added, Changed, or Removed file list empty? 
			//2) If not empty are files of .sasxreg
			for (EntryData changedFile : changedFiles) {
				fileName = changedFile.getName();
				if (fileName.endsWith(SASXREG_EXT)) {
					log.info("Detected updated .sasxreg file:" + fileName + ". Post install registry rebuild required.");
					return true;
				}
			}
			
			for (EntryData addedFile : addedFiles) {
				fileName = addedFile.getName();
				if (fileName.endsWith(SASXREG_EXT)) {
					log.info("Detected updated .sasxreg file:" + fileName + ". Post install registry rebuild required.");
					return true;
				}
			}
			
			for (EntryData removedFile : removedFiles) {
				fileName = removedFile.getName();
				if (fileName.endsWith(SASXREG_EXT)) {
					log.info("Detected updated .sasxreg file:" + fileName + ". Post install registry rebuild required.");
					return true;
				}
			}	
		}
		else if (TaskHelper.getOS() == 6) {
			log.error("Error. RebuildSASregistry not yet supported on OS_OPENVMS.");
		}
		else if (TaskHelper.getOS() == 8) {
			log.error("Error. RebuildSASregistry not yet supported on OS_MVS.");
		}
		else {
			log.error("Error. Cannot determine the system type.");
		}

		// No .sasxreg entry was found, or the OS is not supported. The field starts false and is
		// not assigned anywhere in this class.
		return _isRebuildRequired;
	}
	
	/** 
	 * Create SAS Job to Rebuild English Registry 
	 */
	
	public void createEnglishJob() {
		try {
			String installedSASXRegPath = null;
			JobFile j = new JobFile();
			String sasRoot = getController().getProperty("ProductHome");
			String enRegFn = null;
			
			if (TaskHelper.getOS() == 1) {
				// On Windows (OS 1) the installed files are read from core\sasinst\registry. On
				// Unix they are read from install/registry/en.
				installedSASXRegPath = getController().getFS().append(getController().getProperty("ProductHome"), "core\\sasinst\\registry");
				enRegFn = sasRoot + File.separator + "core" + File.separator + "sashelp" + File.separator + REGISTRY_FILE;
			}
			else if (TaskHelper.isUnix()) {
				installedSASXRegPath = getController().getFS().append(getController().getProperty("ProductHome"), INST_REG_LOC + "/en");
				enRegFn = sasRoot + File.separator + "nls" + File.separator + "en" + File.separator + "sascfg" + File.separator + REGISTRY_FILE; 
			}
			
			File listSASXRegFiles = new File(installedSASXRegPath);
			setTmpWorkArea();
		    File TempArea = getTmpWorkArea();
		    String TempA = TempArea.getPath();
			
			File enJob = new File(TempA,"sasregbld_en.sas");
			File cfgFile = new File(sasRoot, CONFIG_FILE);
			File enRegFile = new File(enRegFn);
			
			// The setup lines point the SASUSER registry at a temporary library in the work area,
			// so PROC REGISTRY imports build a new regstry file there instead of changing a live
			// one.
			String sasJobSetup = "LIBNAME reglib \"" + TempA + "\"" + " ACCESS=TEMP;\n" + "PROC REGISTRY SETSASUSER='reglib.regstry'; RUN;\n\n";
			
			// Any job file left from an earlier run is removed before it is written again.
			if (enJob != null && enJob.exists()) {
				Utils.removeFile(enJob);
			}
			
			for (File SASXRegFile : listSASXRegFiles.listFiles()) {
				// isAlreadyInCommon lowercases the name because the base names are stored in
				// lowercase. The installed name is still added with its original case.
				if (!isAlreadyInCommon(SASXRegFile.getName())) {
					loadSASXRegToCommon(SASXRegFile.getName());
				}
			}
			
			// The setup statement must be the first entry written, because every import after it
			// depends on the reglib library.
			_importStatements.add(sasJobSetup);
			
			for (String commonFile : _commonRegFiles) {
				File commonFilePath = new File(installedSASXRegPath, commonFile);
				if (commonFilePath != null && commonFilePath.exists()) {
					if (TaskHelper.getOS() == 1) {
						// The Windows and Unix branches build the same statement.
						_importStatements.add("proc registry import=\"" + commonFilePath.getPath() + "\"; run;");
					}
					else {
						_importStatements.add("proc registry import=\"" + commonFilePath.getPath() + "\"; run;");
					}
				}
			}
			
			writeFile(enJob, _importStatements);
			
			j.setSasJobName(enJob);
			j.setConfigFile(cfgFile);
			j.setLanguage("en");
			j.setRegistryFile(enRegFile);
			_sasJobs.add(j);
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new InstallException(1,this,
		            this.getBundle().messageString("InstallationTask.RebuildSASregistry.createEnglishJob"), 
		            "Failure creating SAS Job to Rebuild English SAS Registry.", e);
		}
	}

	/** 
	 * Create SAS Jobs to Rebuild NLS-specific Registry
	 */
	
	public void createNLSJobs() {
		try {
			String installedSASXRegPath = null;
			String sasRoot = getController().getProperty("ProductHome");
			String nlsRegFn = null;
			String lang = null;
			
			setTmpWorkArea();
		    File TempArea = getTmpWorkArea();
		    String TempA = TempArea.getPath();
		    
		    String sasJobSetup = "LIBNAME reglib \"" + TempA + "\"" + " ACCESS=TEMP;\n" + "PROC REGISTRY SETSASUSER='reglib.regstry'; RUN;\n\n";
			
		    setSASregDirs();
		     
			for (File sasRegDir : _sasRegDirs) {
				// _importStatements and _nlsRegFiles are shared across languages. Clearing them
				// keeps one language's imports out of the next language's job.
				_importStatements.clear();
				_nlsRegFiles.clear();
				
				_importStatements.add(sasJobSetup);
				
				if (TaskHelper.getOS() == 1) {
					// The language is taken from the path. For example,
					// C:\SAS\nls\fr\sasinst\registry becomes \fr\sasinst\registry, then \fr\, and
					// finally fr.
					lang = sasRegDir.getPath().replaceAll("^.*nls","").replaceAll("sasinst.*$","").replaceAll("[^a-zA-Z0-9]", "");
					
					nlsRegFn = sasRoot + File.separator + "nls" + File.separator + lang + File.separator + "sashelp" + File.separator + REGISTRY_FILE;
					installedSASXRegPath = getController().getFS().append(getController().getProperty("ProductHome"), "core\\sasinst\\registry");
				}
				else if (TaskHelper.isUnix()) {
					lang = sasRegDir.getName();
					
					nlsRegFn = sasRoot + File.separator + "nls" + File.separator + lang + File.separator + "sascfg" + File.separator + REGISTRY_FILE;
					installedSASXRegPath = getController().getFS().append(getController().getProperty("ProductHome"), INST_REG_LOC + "/en");
				}
				
				File nlsRegFile = new File(nlsRegFn);
				String nlsJobString = "sasregbld_" + lang + ".sas";
				File nlsJob = new File(TempA, nlsJobString);
				// Each language job runs with the SASV9.CFG under nls/<lang>, not the root
				// configuration file.
				File nlsCfgFile = new File(sasRoot, "nls" + File.separator + lang + File.separator + CONFIG_FILE);
				
				if (nlsJob != null && nlsJob.exists()) {
					Utils.removeFile(nlsJob);
				}
				
				
				// Files are imported in the same order as the common list. A file in the language
				// directory is used ahead of the base copy with the same name.
				for (String commonFile : _commonRegFiles) {
					File commonFilePath = new File(installedSASXRegPath, commonFile);
					File nlsFilePath = new File(sasRegDir, commonFile);
					
					 if (nlsFilePath != null && nlsFilePath.exists()) {
						 if (!_nlsRegFiles.contains(commonFile)) {
							 _nlsRegFiles.add(commonFile);
						 }							
						_importStatements.add("proc registry import=\"" + nlsFilePath.getPath() + "\"; run;");
					}
					 //Will use a base version of common if nls version doesn't exists
					else if (commonFilePath != null && commonFilePath.exists()) {
						 if (!_nlsRegFiles.contains(commonFile)) {
							 _nlsRegFiles.add(commonFile);
						 }
						_importStatements.add("proc registry import=\"" + commonFilePath.getPath() + "\"; run;");
					}
				}
				
				//Add additional languages-specific files
				for (File nlslistoffiles : sasRegDir.listFiles()) {
					if (!_nlsRegFiles.contains(nlslistoffiles.getName())) {
						_nlsRegFiles.add(nlslistoffiles.getName());
						_importStatements.add("proc registry import=\"" + nlslistoffiles.getPath() + "\"; run;");
					}
				}
				
				//Write file
				writeFile(nlsJob, _importStatements);
				
				JobFile job = new JobFile();
				job.setSasJobName(nlsJob);
				job.setConfigFile(nlsCfgFile);
				job.setLanguage(lang);
				job.setRegistryFile(nlsRegFile);
				_sasJobs.add(job);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new InstallException(1,this,
		            this.getBundle().messageString("InstallationTask.RebuildSASregistry.createNLSJobs"), 
		            "Failure creating SAS Job to Rebuild NLS SAS Registry.", e);
		}
	}
	
	/** 
	 * Write SAS Job Files
	 */
	
	public void writeFile(File sasFile, Vector<String> statement) {
		try {
			FileWriter writer = new FileWriter(sasFile);
			
			//Write each import statement to file
			for (String importStatement : statement) {
				// Each statement goes on its own line, and one blank line closes the job.
				writer.write(importStatement + "\n");
			}
			
			writer.write("\n");
			writer.close();
		}
		catch(IOException e) {
			e.printStackTrace();
			throw new InstallException(1,this,
		            this.getBundle().messageString("InstallationTask.RebuildSASregistry.writeFile"), 
		            "Failure writing file " + sasFile + " during Rebuild SAS Registry.", e);
		}
	}
	
	public void unixPreprocess() throws Exception {
		String sasRoot = getController().getProperty("ProductHome");
		Vector<String> registryLangDir = new Vector<String>();
		Vector<File> tarLogFiles = new Vector<File>();
		Vector<String> enRegistryFiles = new Vector<String>();
		Vector<TarLogs> langRegLog = new Vector<TarLogs>();
		Vector<String> searchLine = new Vector<String>();
		
		//** Obtain list of tar log files
		//** Obtain sasxreg files associated with each language
		//** Obtain English level sasxreg files
		//** Compare nls files to English level files
		
		//** Logic embedded in loops
		if (TaskHelper.isUnix()) {
			try {
				File registryDir = new File(sasRoot, INST_REG_LOC);
				File tarLogDir = new File(sasRoot, INST_LOGS_LOC);
				
				// list() returns names only, so each is resolved against its directory before use.
				String[] langList = registryDir.list();
				String[] tarLogList = tarLogDir.list();
				
				for (String tLogs : tarLogList) {
					File logFile = new File(tarLogDir, tLogs);
					
					// Only regular files whose names begin with "tar" count as tar logs.
					if (tLogs.startsWith("tar") && logFile.isFile()) {
						tarLogFiles.add(logFile);
					}
				}
				
				for (String l : langList) {
					TarLogs t = new TarLogs();
					
					// tmp holds the work area and en holds the English files, so neither is
					// treated as a language.
					if (!l.equalsIgnoreCase("tmp") && !l.equalsIgnoreCase("en")) {
						t.setLanguage(l);
						
						// The same tar logs are searched again for every language. Only the
						// language filter below differs between languages.
						searchLine = grep(tarLogFiles, SASXREG_EXT);
						
						for (String line : searchLine) {
							String lang = "/" + l + "/";
							
							// The test looks for /<lang>/ as a path segment anywhere after the
							// first character of the line.
							if (line.indexOf(lang) > 0) {
								// Everything up to the last slash and from the first comma on is
								// removed. For example, "x ./install/registry/fr/a.sasxreg,120"
								// becomes a.sasxreg.
								String sasxreg = line.replaceAll("^.*/","").replaceAll(",.*$","");
								
								if (!t.getLogContent().contains(sasxreg)) {
									t.addLogContent(sasxreg);
								}
							}
						}
						
						langRegLog.add(t);
						
						log.info("Object Language: " + t.getLanguage());
						log.info("Object File Content: " + t.getLogContent().toString());
					}
				}
					
				File englishRegDir = new File(registryDir,"en");
					
				if (englishRegDir.isDirectory()) {
					for (File enRegFile : englishRegDir.listFiles()) {
						enRegistryFiles.add(enRegFile.getName());	
					}
				}
				else {
					log.error("Cannot find english registry directory " + englishRegDir.toString());
				}
				
				for (String enxreg : enRegistryFiles) {
					File enXregFile = new File(englishRegDir, enxreg);
					
					for (TarLogs item : langRegLog) {
						File nlsRegDir = new File(registryDir, item.getLanguage());
						File nlsRegFile = new File(nlsRegDir, enxreg);
						
						// A language file is replaced only when all three hold: the tar logs did
						// not ship it for this language, it exists on disk, and its MD5 differs
						// from the English file.
						if (!item.getLogContent().contains(enxreg)) {
							if (nlsRegFile != null && nlsRegFile.exists()) {
								if (!Utils.getMd5sum(enXregFile).equals(Utils.getMd5sum(nlsRegFile))) {
									//** Create a backup of the existing sasxreg file
									String backupPath = getController().getBackupDestination(nlsRegFile.getAbsolutePath(), true);
									// The language file is backed up before the English copy
									// overwrites it.
									backupFile(nlsRegFile, backupPath);
									
									//Copy English sasxreg over the language-specific file
									copyFile(enXregFile, nlsRegFile);
								}
							}
						}
					}
				}
			}
			catch(Exception e) {
				e.printStackTrace();
				throw new InstallException(1,this,
			            this.getBundle().messageString("InstallationTask.RebuildSASregistry.unixPreprocess"), 
			            "Failure during NLS pre-processing on Rebuild SAS Registry.", e);
			}
			finally {
				// These vectors are local, so clearing them only empties them when the method
				// ends, on both the success and the failure path.
				registryLangDir.clear();
				tarLogFiles.clear();
				enRegistryFiles.clear();
				langRegLog.clear();
				searchLine.clear();
			}
		}
	}
	
	
	/** 
	 * Class defining each SAS Job to Rebuild Registry Including:
	 * <li>SAS job File
	 * <li>Config File
	 * <li>Registry File
	 * <li>Language
	 */
	
	@SuppressWarnings("static-access")
	class JobFile {
		/**
		 * One job per registry: the SAS program, the configuration it runs with, the registry file
		 * it replaces, and its language code.
		 */
		File sasJobName = null;
		File configFile = null;
		File registryFile = null;
		
		String language = null;
		
		public String getLanguage() {
			return language;
		}
		public void setLanguage(String lang) {
			this.language = lang;
		}
		public File getConfigFile() {
			return configFile;
		}
		public void setConfigFile(File f) {
			this.configFile = f;
		}
		public File getSasJobName() {
			return sasJobName;
		}
		public void setRegistryFile(File r) {
			this.registryFile = r;
		}
		public File getRegistryFile() {
			return registryFile;
		}
		public void setSasJobName(File s) {
			this.sasJobName = s;
		}
	}
	
	/** 
	 * Class defining each tar logs including:
	 * <li>Language
	 * <li>File content
	 */
	
	@SuppressWarnings("static-access")
	class TarLogs {		
		/**
		 * Holds the .sasxreg names that the tar logs list under one language directory.
		 */
		String language = "";
		Vector<String> logContent = new Vector<String>();
		
		public String getLanguage() {
			return language;
		}
		public void setLanguage(String lang) {
			this.language = lang;
		}
		public void addLogContent(String str) {
			this.logContent.add(str);
		}
		public Vector<String> getLogContent() {
			return logContent;
		}
		public void setLogContent(Vector<String> cont) {
			this.logContent = cont;
		}	
	}
	
	/** 
	 * Postexecute step for installation tasks. 
	 */
	
	public void postExecute() throws Exception {
		// Intentional stub
	}
	
	/** 
	 * Method given control if installation task is retried. 
	 */
	
	public void retry() throws InstallException
	{
		//Intentional stub.
	}
	
	/** 
	 * Rollback the execute() method.  
	 */
	
	public void rollback() throws InstallException {
		// Intentional stub
	}
	
	/** 
	 * Preexecute step for installation tasks. 
	 */
	
	public void preExecute() throws Exception {
		// Intentional stub
	}
	
	/** 
	 * Set languages-specific SASREG directories.
	 */
	
	public void setSASregDirs() throws Exception {
		String nlsfoldername = null;
		String regfoldername = null;
		
		if (TaskHelper.getOS() == 1) {
			// Windows language directories are nls/<lang>/sasinst/registry and are added only if
			// that directory exists.
			nlsfoldername = getController().getFS().append(getController().getProperty("ProductHome"), "nls");
			File topNlsfolder = new File(nlsfoldername);
			File[] children = topNlsfolder.listFiles();
			for(File child:children) {
				if(child.isDirectory()) {
					String filename = child.getAbsolutePath();
					String testfolder = getController().getFS().append(filename, "sasinst\\registry");
					File testregdir = new File(testfolder);
					if(testregdir.isDirectory()) {
						_sasRegDirs.add(testregdir);
					}
				}
			}
		}
		else if (TaskHelper.isUnix()) {
			regfoldername = getController().getFS().append(getController().getProperty("ProductHome"), INST_REG_LOC);
			File topRegfolder = new File(regfoldername);
			File[] children = topRegfolder.listFiles();
			for (File child : children) {
				// Unix language directories are the subdirectories of install/registry other than
				// en and tmp.
				if (child.isDirectory() && !child.getName().equals("en") && !child.getName().equals("tmp")) {
					_sasRegDirs.add(child);
				}
			}
		}
	}
	
	/** 
	 * Bytes moved during installation task execution. 
	 */
	
	public void bytesMoved(long numBytes) {
		//Intentional stub
	}
	
	/** 
	 * Actions taken before installation starts. 
	 */
	
	public void installStartedAction() {
		// Intentional stub
	}
	
	/** 
	 * Actions taken when progress is beginning for a particular <code>EntryData</code>.
	 * @param action a <code>String</code> indicating the type of action.
	 * @param metadata a <code>EntryData</code> block containing information about the entry.
	 */
	
	public void progressBeginningAction(String action, EntryData metaData) {
		//Intentional stub
	}

	/** 
	 * Actions taken when progress is beginning for a particular <code>EntryData</code> (alternative method). 
	 * @param message a <code>String</code> with a description of the action.
	 */
	
	public void progressBeginningAction(String message) {
		//Intentional stub
	}
	
	/** 
	 * Actions taken when progress is complete for a particular <code>EntryData</code>.
	 * @param action a <code>String</code> indicating the type of action.
	 * @param metadata a <code>EntryData</code> block containing information about the entry.
	 */
	
	public void progressCompleteAction(String action, EntryData metaData) {
		// The action strings must match exactly. Any other action is ignored and cannot trigger a
		// rebuild.
		if(action.equals("Added")) {
			addedFiles.add(metaData);
		}
		else if(action.equals("Changed")) {
			changedFiles.add(metaData);
		}
		else if(action.equals("Removed")) {
			removedFiles.add(metaData);
		}
	}

	/** 
	 * Actions taken when progress is complete for a particular <code>EntryData</code> (alternative method). 
	 * @param message a <code>String</code> with a description of the action.
	 */
	
	public void progressCompleteAction(String message) {
		//Intentional stub
	}
	
	/** 
	 * Actions taken when progress for a particular <code>EntryData</code> has failed.
	 * @param action a <code>String</code> indicating the type of action.
	 * @param metadata a <code>EntryData</code> block containing information about the entry.
	 */
	
	public void progressFailedAction(String action, EntryData metaData) {
		// Intentional stub
	}
	
	/** 
	 * Actions taken when a task is started.
	 * @param task an <code>InstallationTask</code> object.
	 */
	
	public void taskStartedAction(InstallationTask task) {
		// Intentional stub
	}

	/** 
	 * Actions taken during setup for an <code>EntryData</code>.
	 * @param action a <code>String</code> indicating the type of action.
	 * @param metadata a <code>EntryData</code> block containing information about the entry.
	 */
	
	public void setupAction(String action, EntryData metaData) {
		// Only destinations whose names end in .sasxreg are recorded.
		if ((action.equals("Added") || action.equals("Changed") || action.equals("Removed")) && metaData.getDestination().getName().endsWith(".sasxreg")) {
			_sasRegFiles.add(metaData.getDestination());
		}
	}
	
	/** 
	 * Return a <code>File</code> representing the temporary work area.
	 * @return the temporary work area directory
	 */
	
	public File getTmpWorkArea() {
		//Make access to temp directory
		File tempWorkDir = new File(_tmpWorkArea);
		// mkdir creates only the last path level. If the parent is missing, the directory is not
		// created and the File is returned anyway.
		if (!tempWorkDir.isDirectory()) {
			try {
				tempWorkDir.mkdir();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return tempWorkDir;
	}
	
	/** 
	 * Set <code>File</code> representing the temporary work area.
	 */
	
	public void setTmpWorkArea() {
		// On any other OS _tmpWorkArea keeps its previous value, which is null before the first
		// call.
		if (TaskHelper.getOS() == 1) {
			_tmpWorkArea = getController().getFS().append(getController().getProperty("ProductHome"), "core\\sasinst\\temp\\_maintenance");
		}
		else if (TaskHelper.isUnix()) {
			_tmpWorkArea = getController().getFS().append(getController().getProperty("ProductHome"), INST_REG_LOC + "/tmp/_maintenance");
		}
	}
	
	/** 
	 * Method loads file containing .sasxreg ordering to proceed building SAS Registry dependencies.
	 */
	
	public void loadSASRegistryBaseBuildFile() throws Exception{
		String pathToSASXRegFileLists = null;
		
		if (TaskHelper.getOS() == 1) {
			pathToSASXRegFileLists = getController().getFS().append(getController().getProperty("ProductHome"), "core\\sasinst\\sasregord");
		}
		else if (TaskHelper.isUnix()) {
			pathToSASXRegFileLists = getController().getFS().append(getController().getProperty("ProductHome"), "install/sasregord");
		}
		/*
		 * base_en.sasregord should be the name for unix and windows systems.  
		 */
		File baseSASXRegFileList = new File(pathToSASXRegFileLists, "base_en.sasregord");
		
		if (baseSASXRegFileList.isFile()) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Disabling external general and parameter entities stops the order file from pulling
			// in outside content while it is parsed.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			Element root = factory.newDocumentBuilder().parse(baseSASXRegFileList).getDocumentElement();
			NodeList files = root.getChildNodes();
			Element file = null;
			
			if (files.getLength() > 0) {
				for (int i=0; i < files.getLength(); i++) {
					// Node type 1 is ELEMENT_NODE. Text and comment nodes between the entries are
					// skipped.
					if (files.item(i).getNodeType() == 1) {
						file = (Element)files.item(i);
						// Names are lowercased so the lookups in isBaseSASXRegFile and
						// isAlreadyInCommon match regardless of case.
						_baseSASXRegFiles.add(file.getAttribute("name").toLowerCase());
						_baseXRegFiles.add(file.getAttribute("name").toLowerCase());
					}
				}
			}
		}
		else {
			log.warn("Cannot find registry order file " + baseSASXRegFileList.toString());
		}
	}
	
	/** 
	 * Search for string within a file
	 * <li>Use within tar.log files to determine languages with release content
	 */
	
	public Vector<String> grep(Vector<File> file, String searchString) {
		Vector<String> grepOutput = new Vector<String>();
		
		for (File f:file) {
			try {
				FileReader searchFile = null;
				BufferedReader in = null;
				searchFile = new FileReader(f);
				in = new BufferedReader(searchFile);
				
				String line = "";
				
				// ready() reports whether buffered input is available without blocking, and the
				// loop stops when it returns false.
				while(in.ready()) {
					line = in.readLine();
					
					// A match at the very start of a line, index 0, is not counted.
					if (line != null && line.indexOf(searchString) > 0) {
						grepOutput.add(line);
					}
				}
				
				in.close();
				searchFile.close();
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		return grepOutput;
	}
	
	/** 
	 * Search Base SASXREG file list
	 */
	
	public boolean isBaseSASXRegFile(String file) {
		return _baseSASXRegFiles.contains(file.toLowerCase());
	}
	
	/** 
	 * Prior to rebuilding SAS Registry, does the file exist within the common array of registry files to rebuild
	 */
	
	public boolean isAlreadyInCommon(String fname) {
		return _commonRegFiles.contains(fname.toLowerCase());
	}
	
	/** 
	 * Load SASXREG file into common array of registry files to rebuild 
	 */
	
	private void loadSASXRegToCommon(String name) {
		_commonRegFiles.add(name);
	}
	
	/** 
	 * Load array of common with base registry files
	 */
	
	public void loadCommonWithBaseRegFiles() {
		Object[] ordered = _baseXRegFiles.toArray();
		
		//Alphabetical Order
		Arrays.sort(ordered);
		
		for (int i = 0; i < ordered.length; i++) {
			_commonRegFiles.add((String)ordered[i]);
		}
	}
	
	/** 
	 * Run the SAS Job to Rebuild Registry
	 */
	
	public void runRegistryBuild(File sasFile, File cfgFile, String lang) {
		String cfgOption = null;
	    String logFile = null;
	    String printFile = null;
	    String opts = null;
	    String options = null;
	    String command = null;
	    String sasRoot = null;
	    
	    if (TaskHelper.getOS() == 1) {
	    	cfgOption = "-config \"" + cfgFile + "\"";
	        logFile = "-log \"" + getTmpWorkArea() + File.separator + "rebuildSASReg.log" + "\"";
	        printFile = "-print \"" + getTmpWorkArea() + File.separator + "rebuildSASReg.lst" + "\"";
	        opts = "-setinit " + cfgOption + printFile + logFile + "-icon -nosplash -unbuflog -noautoexec -filesync HOST";
	        options = opts;
	        command = getController().getFS().append(getController().getProperty("ProductHome"),"sas.exe ") + "\"" 
	        		+ sasFile.toString() + "\"" + options;
	    }
	    else if (TaskHelper.isUnix()) {
	    	sasRoot = getController().getFS().append(getController().getProperty("ProductHome"));
	    	// On Unix the job gets its own sasuser, work and log locations inside the temp work
	    	// area, and options runs directly into the job path.
	    	options = "-nodms -noterminal -set sasroot " + sasRoot + " -sasuser " + getTmpWorkArea() + " -msg " + sasRoot + "/sasmsg"
	        		+ " -work " + getTmpWorkArea() + " -log " + getTmpWorkArea() + File.separator + "rebuildSASReg.log"
	        		+ " -filelocks none " + " -stdio -nonews -nodate "
	        		+ "-nostimer -ls 78 -filesync host "
	        		+ "-ps 60 -setinit -noautoexec ";
	        // The executable is chosen per language as bin/sas_<lang>, for example bin/sas_en.
	        command = sasRoot + "/bin/sas_" + lang + " " + options + sasFile.toString();
	    }
        
	    int retVal = 0;
	    
	    try {
            if (sasFile.isFile()) {
            	Process p = Runtime.getRuntime().exec(command);
            	
            	// This blocks until SAS exits. A nonzero exit code is only logged and does not
            	// stop the remaining jobs.
            	p.waitFor();
            	retVal = p.exitValue();
            	
            	if(retVal != 0) {
                    log.info("Error running registry job " + sasFile + ". Exit code: " + p.exitValue());
                }
                else {
                    log.info("SAS Regisgry rebuilt. Job " + sasFile + " exited successfully.");
                }
            }
            else {
                log.info("Could not find job file " + sasFile + ".");
            }
        }
        catch (Exception e) {
        	log.error("Error rebuilding SAS registry.");
            e.printStackTrace();
        }
	}

	public void setupAction(String string) {
	}
	
	/** 
	 * Create a backup of the registry file
	 * @param backupFname
	 * @param backupPath
	 */
	
	protected void backupFile(File backupFname, String backupPath) {
		//If backupFname exists, then a backup is performed.  Otherwise this is treated as an add and backup is trivial.		
	    File backupDest = new File(backupPath);
	    
	    if(backupFname != null && backupFname.exists()) {	    	
	        try {
	            this.getController().getFS().copyFile(backupFname, backupDest);
	        }
	        catch (IOException e) {
	        	throw new InstallException(
					1, 
					this,
					this.getBundle().messageString("InstallationTask.FileMoveError", backupFname, backupDest),
					"Failure moving " + backupFname + " to " + backupDest + " for backup purposes",
					e);
	        }   
	    }
	    else {
	    	log.info("File Not Found:" + backupFname + " so no backup performed.");
		}
	}
	
	/** 
	 * Copy From Source to Destination 
	 */
	
	public static void copyFile(File source, File dest) throws IOException {
		FileChannel in = null;
		FileChannel out = null;
			
		try {
			in = new FileInputStream(source).getChannel();
			out = new FileOutputStream(dest).getChannel();
			
			long size = in.size();
			// The whole source file is mapped read-only and written out in one call. The output
			// stream truncates dest first.
			MappedByteBuffer buf = in.map(FileChannel.MapMode.READ_ONLY, 0, size);
			out.write(buf);
		} 
		finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
		}
	}
}
