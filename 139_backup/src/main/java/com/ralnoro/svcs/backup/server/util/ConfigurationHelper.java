/*
 * Sets up a backup server workspace from one Properties object held in cProperties. configure()
 * first builds an Ant build file in memory whose default target creates the workspace, vault,
 * result, log and drop-zone directories, and runs it through BackupServerUtil.runANTProject. It
 * then writes launcher scripts into the workspace directory, choosing batch or shell form from the
 * OS family. Last, it stores every property into BackupServer.ini there. The directories are made
 * before anything is written into them, and any failure along the way comes back to the caller as
 * one BackupServerException carrying the Ant error code.
 */
package com.ralnoro.svcs.backup.server.util;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.server.BackupServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ConfigurationHelper {

	private Logger logger = Logger.getLogger(ConfigurationHelper.class);
	// Data Members
	private Properties cProperties = null;

	/**
	 * OS_FAMILY.valueOf maps the family string by exact, case-sensitive constant name, so the
	 * string from OSUtils must spell one of these six names.
	 */
	public enum OS_FAMILY {
		Undefined, Windows, Unix, MVS, ZOS, VMS
	};

	/**
	 * ConfigurationHelper constructor
	 * 
	 * @param prop
	 */
	public ConfigurationHelper(final Properties prop) {
		// The reference is kept as given, and every later step reads it. CreateIniFile stores
		// whatever entries it holds when configure runs.
		cProperties = prop;
	}
	
	public void configure() throws BackupServerException {

		//Call ANT
		String antProjectFile = createANTProject();
		if (!"".equals(antProjectFile)) {
			try {
				// Ant must run first: both script writers and CreateIniFile open files inside the
				// workspace directory that the mkDirs target creates.
				BackupServerUtil.runANTProject(antProjectFile);
				CreateExexutable();
				CreateIniFile();
			} catch (Exception exception) {
				// This also catches BackupServerException from the script writers and the
				// IOException from CreateIniFile. They are wrapped again, so callers see the Ant
				// error code whichever step failed.
				throw new BackupServerException(exception,
						BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_RUNNING_ANT
								.getErrorCode());
			}
		}

	}

	/**
	 * Escapes a value for use inside an XML attribute.
	 */
	private static String escapeXmlAttribute(final String value) {
		// String.valueOf turns a missing (null) property into the text "null" instead of throwing.
		// & is replaced first so the entities added by the later replaces are not escaped twice.
		// For example a<b&c gives a&lt;b&amp;c. Single quotes are left alone because every
		// attribute built here is in double quotes.
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * This method creates an ant xml which will be executed by the ant task
	 * runner within the Backup server
	 * 
	 * @return - String containing build.xml contents
	 */
	private String createANTProject() {

		StringBuilder projectFile = new StringBuilder();

		// Add encoding info
		String startEncode = "<?xml version=\"1.0\"?>";

		// ANT parts definition
		String projectFilePrePart = "<project name=\"ConfigureBackup\" default=\"configure\">";
		// configure is the project's default target, which runANTProject executes. It hands off to
		// mkDirs through antcall and passes on references with inheritrefs.
		String projectFileConfigTargetPart = "<target name=\"configure\">"
				+ "<antcall target=\"mkDirs\" inheritrefs=\"true\"/>"
				+ "</target>";
		// Creates five directories: workspace, vault, result, log and drop zone. The workspace key
		// is written as a literal that matches BackupServerConstants.BACKUP_CONFIG_BASE.
		String ConfigTargetMkdirPart = "<target name=\"mkDirs\" description=\"This will create directories\">"
				+ "<mkdir dir=\""
				+ escapeXmlAttribute(cProperties
						.getProperty("backupserver.workspace.dir"))
				+ "\"/>"
				+ "<mkdir dir=\""
				+ escapeXmlAttribute(cProperties
						.getProperty(BackupServerConstants.BACKUP_VAULT_BASE))
				+ "\"/>"
				+ "<mkdir dir=\""
				+ escapeXmlAttribute(cProperties
						.getProperty(BackupServerConstants.BACKUP_RESULT_BASE))
				+ "\"/>" 
				+ "<mkdir dir=\""
				+ escapeXmlAttribute(cProperties
						.getProperty(BackupServerConstants.BACKUP_LOG_BASE))
				+ "\"/>"
				+ "<mkdir dir=\""
				+ escapeXmlAttribute(cProperties
						.getProperty(BackupServerConstants.BACKUP_DROP_ZONE))
				+ "\"/>"
				+ "</target>";
		String projectFilePostPart = "</project>";

		// Create project file
		projectFile.append(startEncode);
		// The append order sets the document structure: XML declaration, project start tag, the
		// two targets, then the closing tag.
		projectFile.append(projectFilePrePart);
		projectFile.append(projectFileConfigTargetPart);
		projectFile.append(ConfigTargetMkdirPart);
		projectFile.append(projectFilePostPart);
		return projectFile.toString();
	}

	/**
	 * This method creates the default BackupServer executable.
	 * 
	 * @throws BackupServerException
	 */
	private void CreateExexutable() throws BackupServerException {
		String extension = null;
		String exeExtension = null;
		final String FAMILY = OSUtils.getOS_Family();
		// An unknown family string makes valueOf throw IllegalArgumentException. That happens
		// outside any catch here and ends up wrapped by configure.
		final OS_FAMILY osfamily = OS_FAMILY.valueOf(FAMILY);
		switch (osfamily) {
		case Undefined:
			// Undefined only logs: no scripts are written, and configure still goes on to write
			// the ini file.
			logger.info(RB
					.getStringResource("ConfigurationHelper.os.not.found.txt"));
			break;
		// Windows gets a .bat wrapper that calls BackupServer.exe. Unix calls BackupServer with no
		// extension. VMS, MVS and ZOS get an .sh wrapper that calls BackupServer.rexx.
		case Windows:extension = ".bat";
			exeExtension = ".exe";
			CreateExe_winfamily(extension, exeExtension);
			CreateJCR_winFamily(extension);
			break;
		case Unix:
			extension = ".sh";
			exeExtension = "";
			CreateExe_nonwinfamily(extension, exeExtension);
			CreateJCR_nonwinFamily(extension);
			break;
		case VMS:
			extension = ".sh";
			exeExtension = ".rexx";
			CreateExe_nonwinfamily(extension, exeExtension);
			CreateJCR_nonwinFamily(extension);
			break;
		case MVS:
			extension = ".sh";
			exeExtension = ".rexx";
			CreateExe_nonwinfamily(extension, exeExtension);
			CreateJCR_nonwinFamily(extension);
			break;
		case ZOS:
			extension = ".sh";
			exeExtension = ".rexx";
			CreateExe_nonwinfamily(extension, exeExtension);
			CreateJCR_nonwinFamily(extension);
			break;
		default:
			logger.info(RB
					.getStringResource("ConfigurationHelper.os.not.found.txt"));
			break;
		}
	}

	/**
	 * This method creates the default JCRCopyRepository shell script.
	 * 
	 * @param extension
	 * @throws BackupServerException
	 */
	private void CreateJCR_nonwinFamily(final String extension) throws BackupServerException {
		// For example, a workspace of /w with extension .sh gives /w/JCRCopyRepository.sh.
		final String path = cProperties
				.getProperty("backupserver.workspace.dir") + File.separator + "JCRCopyRepository" +  extension;
		final String jndiName= cProperties.getProperty(BackupServerConstants.BACKUP_CONFIG_SCS_JNDI_NAME);
		final String jdbcUrl= cProperties.getProperty(BackupServerConstants.BACKUP_CONFIG_SCS_JDBC_URL);
		final String jdbcDriver= cProperties.getProperty(BackupServerConstants.BACKUP_CONFIG_SCS_JDBC_DRIVER);
		// The script is written only when all three SCS properties are set. If any one is missing,
		// it logs a message and returns without an error.
		if(jndiName!=null && jdbcUrl != null && jdbcDriver != null){
		final File file = new File(path);
		FileWriter fstream = null;
		BufferedWriter out = null;
		try {
			// FileWriter opens without append, so an existing script is replaced on every run.
			fstream = new FileWriter(file);
			out = new BufferedWriter(fstream);
			out.write("#!/bin/sh");
			out.newLine();
			out.write("# JCRCopyRepository.sh");
			out.newLine();
			// Sources level_env.sh from the parent of the directory that holds the generated
			// script.
			out.write(". `dirname $0`/../level_env.sh");
			out.newLine();
			out.write("LAUNCHERJAR=$SASVJR_HOME"+File.separator+"eclipse"+File.separator+"plugins"+File.separator+"sas.launcher.jar");
			out.newLine();
			out.write("UTILITIESDIR=$LEVEL_ROOT"+File.separator+"Backup");
			out.newLine();
			out.write("PICKLISTS=$SAS_HOME"+File.separator+"SASPlatformObjectFramework"+File.separator+"9.4"+File.separator+"picklists"+File.separator+"sas.svcs.admin.backup.batch.picklist");
			out.newLine();
			out.write("DRIVER=$LEVEL_ROOT"+File.separator+"Web"+File.separator+"Scripts"+File.separator+"AppServer"+File.separator+"jdbc"+File.separator+"postgresql-9.1-901.jdbc4.jar");
			out.newLine();
			out.write("CLASSPATH=$UTILITIESDIR:$LAUNCHERJAR");
			out.newLine();
			out.write("$JAVA_JRE_COMMAND ");
			out.write("-classpath $CLASSPATH ");
			out.write("-Djava.system.class.loader=com.ralnoro.app.AppClassLoader ");
			out.write("-Dsas.app.launch.config=$PICKLISTS ");
			out.write("-Dsas.app.repository.path=$SASVJR_REPOSITORYPATH ");
			out.write("-Dsas.app.class.path=$UTILITIESDIR:$DRIVER ");
			out.write("-Djava.security.auth.login.config=../Web"+File.separator+"Common"+File.separator+"login.config ");
			out.write("-Xmx256m ");
			// The JNDI name, URL and driver values are copied into the command line as-is, without
			// quoting.
			out.write("-Dscs.jndi.jndiName="+jndiName+" ");
			out.write("-Dscs.jndi.jdbcUrl="+jdbcUrl+" ");
			out.write("-Dscs.jndi.driver="+jdbcDriver+" ");
			// The script's third and fourth arguments become the user and password. Its first two
			// are passed on to the class.
			out.write("-Dscs.jndi.user=$3 ");
			out.write("-Dscs.jndi.pwd=$4 ");
			out.write("com.ralnoro.contentserver.core.JCRCopyRepository $1 $2 ");
			out.newLine();
			out.write("exit 0");
			out.newLine();
		} catch (IOException ioexception) {
			// The exception code here is the enum constant's ordinal position, not the
			// getErrorCode() value used elsewhere.
			throw new BackupServerException(ioexception,
					BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR
							.ordinal());
		}finally {
			if (fstream != null) {
				try {
					// Closing the BufferedWriter flushes its buffer, so chmod runs only after the
					// file is complete. exec starts chmod without waiting for it, and an
					// IOException from exec is ignored.
					out.close();
					fstream.close();
					if (file != null && file.exists()) {
						final String[] command = { "/bin/chmod", "755", file.getAbsolutePath() };
						Runtime.getRuntime().exec(command);
					}
				} catch (IOException e) { /* Do nothing */
				}
			}
		}
		}else{
			logger.info(RB.getStringResource("ConfigurationHelper.os.bat.not.created.txt"));
		}
	}

	/**
	 * This is the batch form of CreateJCR_nonwinFamily, with the same guard and path rule. Unlike
	 * the shell form, it runs no chmod.
	 */
	private void CreateJCR_winFamily(final String extension) throws BackupServerException {
		final String path = cProperties
				.getProperty("backupserver.workspace.dir") + File.separator + "JCRCopyRepository" +  extension;
		final String jndiName= cProperties.getProperty(BackupServerConstants.BACKUP_CONFIG_SCS_JNDI_NAME);
		final String jdbcUrl= cProperties.getProperty(BackupServerConstants.BACKUP_CONFIG_SCS_JDBC_URL);
		final String jdbcDriver= cProperties.getProperty(BackupServerConstants.BACKUP_CONFIG_SCS_JDBC_DRIVER);
		if(jndiName!=null && jdbcUrl != null && jdbcDriver != null){
		final File file = new File(path);
		FileWriter fstream = null;
		BufferedWriter out = null;
		try {
			fstream = new FileWriter(file);
			out = new BufferedWriter(fstream);
			out.write("@ECHO off");
			out.newLine();
			out.write("setlocal");
			out.newLine();
			// %~dp0 expands to the batch file's own directory, so level_env.bat is loaded from its
			// parent.
			out.write("call \"%~dp0.."+File.separator+"level_env.bat\"");
			out.newLine();
			out.write("set LAUNCHERJAR=%SASVJR_HOME%"+File.separator+"eclipse"+File.separator+"plugins"+File.separator+"sas.launcher.jar");
			out.newLine();
			out.write("set UTILITIESDIR=%LEVEL_ROOT%"+File.separator+"Backup");
			out.newLine();
			out.write("set PICKLISTS=%SAS_HOME%"+File.separator+"SASPlatformObjectFramework"+File.separator+"9.4"+File.separator+"picklists"+File.separator+"sas.svcs.admin.backup.batch.picklist");
			out.newLine();
			out.write("set DRIVER=%LEVEL_ROOT%"+File.separator+"Web"+File.separator+"Scripts"+File.separator+"AppServer"+File.separator+"jdbc"+File.separator+"postgresql-9.1-901.jdbc4.jar");
			out.newLine();
			out.write("set CLASSPATH=%UTILITIESDIR%;%LAUNCHERJAR%");
			out.newLine();
			
			out.write("\"%JAVA_JRE_COMMAND%\"");
			out.write(" -classpath \"%CLASSPATH%\"");
			out.write(" -Djava.system.class.loader=com.ralnoro.app.AppClassLoader");
			out.write(" -Dsas.app.launch.config=\"%PICKLISTS%\"");
			out.write(" -Dsas.app.repository.path=\"%SASVJR_REPOSITORYPATH%\"");
			out.write(" -Dsas.app.class.path=\"%UTILITIESDIR%;%DRIVER%\"");
			out.write(" -Djava.security.auth.login.config=%LEVEL_ROOT%"+File.separator+"Web"+File.separator+"Common"+File.separator+"login.config");
			out.write(" -Xmx256m");
			out.write(" -Dscs.jndi.jndiName="+jndiName);
			out.write(" -Dscs.jndi.jdbcUrl="+jdbcUrl);
			out.write(" -Dscs.jndi.driver="+jdbcDriver);
			out.write(" -Dscs.jndi.user=%3");
			out.write(" -Dscs.jndi.pwd=%4");
			out.write(" com.ralnoro.contentserver.core.JCRCopyRepository %1 %2");
			out.newLine();
			out.write("endlocal");
			out.newLine();
			// When the second argument is exit, the batch exits with Java's ERRORLEVEL. This last
			// line is written without a newline.
			out.write("if [%2] EQU [exit] exit %ERRORLEVEL%");
		} catch (IOException ioexception) {
			throw new BackupServerException(ioexception,
					BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR
							.ordinal());
		}finally {
			if (fstream != null) {
				try {
					out.close();
					fstream.close();
				} catch (IOException e) { /* Do nothing */
				}
			}
		}
		}else{
			logger.info(RB.getStringResource("ConfigurationHelper.os.bat.not.created.txt"));
		}
	}
	
	/**
	 * This method creates the default BackupServer batch file.
	 * 
	 * @param extension
	 * @param exeExtension
	 * @throws BackupServerException
	 */
	private void CreateExe_winfamily(final String extension,
			final String exeExtension) throws BackupServerException {
	
		// BackupServer.bat goes in the workspace directory.
		final String path = cProperties
				.getProperty("backupserver.workspace.dir")
					+ File.separator +"BackupServer"+ extension;
		final File file = new File(path);
		FileWriter fstream = null;
		BufferedWriter out = null;

		try {
			fstream = new FileWriter(file);
			out = new BufferedWriter(fstream);
			out.write("@ECHO off");
			out.newLine();
			// Switches to the script's own directory before the call.
			out.write("cd %~dp0");
			out.newLine();
						

			// The backupserver.install.dir value is read with a literal key. %* forwards every
			// argument to the executable.
			out.write("call \""
					+ cProperties
							.getProperty("backupserver.install.dir")
							+ File.separator + "BackupServer" + exeExtension + "\""
					+ " %*");
			
		} catch (IOException ioexception) {
			throw new BackupServerException(ioexception,
					BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_CREATING_WINEXE
							.getErrorCode());
		} finally {
			if (fstream != null) {
				try {
					out.close();
					fstream.close();
				} catch (IOException e) { /* Do nothing */
				}
			}
		}
	}

	/**
	 * This method creates the default BackupServer executable.
	 * 
	 * @param extension
	 * @param exeExtension
	 * @throws BackupServerException
	 */
	private void CreateExe_nonwinfamily(String extension,
			final String exeExtension) throws BackupServerException {
		// Writes BackupServer plus the extension in the workspace directory. It is made executable
		// with chmod 755 in the finally block, as the JCR shell script is.
		final String path = cProperties
				.getProperty("backupserver.workspace.dir")
					+ File.separator +"BackupServer"+ extension;
		final File file = new File(path);
		FileWriter fstream = null;
		BufferedWriter out = null;

		try {
			fstream = new FileWriter(file);
			out = new BufferedWriter(fstream);
			out.write("#!/bin/sh -p");
			out.newLine();
			out.write("cd `dirname $0`");
			out.newLine();
			// "$@" forwards each argument with its quoting kept.
			out.write(cProperties
					.getProperty("backupserver.install.dir")
					+ File.separator + "BackupServer" + exeExtension + " \"$@\"");
			out.newLine();
			// The exit status is saved first, because the cd that follows would overwrite $?.
			out.write("rc=$?");
			out.newLine();
			out.write("cd `dirname $0`");
			out.newLine();
			out.write("exit $rc");
			out.newLine();
			
		} catch (IOException ioexception) {
			throw new BackupServerException(ioexception,
					BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_CREATING_NONWINEXE
							.getErrorCode());
		} finally {
			if (fstream != null) {
				try {
					out.close();
					fstream.close();
					if (file != null && file.exists()) {
						final String[] command = { "/bin/chmod", "755", file.getAbsolutePath() };
						Runtime.getRuntime().exec(command);
					}
				} catch (IOException e) { /* Do nothing */
				}
			}
		}
	}

	/**
	 * This method create workspace ini file.
	 * 
	 * @throws IOException
	 */
	private void CreateIniFile() throws IOException {

		// The path uses a literal "/". java.io.File also accepts this on Windows.
		final String path = cProperties
				.getProperty("backupserver.workspace.dir")
				+ "/" + BackupServerConstants.BACKUP_INI_FILE;

		final FileOutputStream propsStream = new FileOutputStream(
				new File(path));

		// Properties.store writes the comment line, a timestamp comment, then every entry in
		// escaped key=value form.
		cProperties.store(propsStream, "Backupserver initial configuration");

		propsStream.close();
	}
}
