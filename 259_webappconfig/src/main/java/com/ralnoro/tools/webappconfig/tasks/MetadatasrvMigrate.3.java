package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.mgmt.RepositoryUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Helpers that run the upgrade as a child process and re-initialize project repositories. They
 * share static state (factory, log path, OS type, repository list and last messages), so calls are
 * not independent and are not thread safe.
 */
public class MetadatasrvMigrate extends TaskImpl
{

	private static MdFactory mdFactory = null;
	private static String processLogPath = null;
	private static String targetOsType = null;
	private static Repository[] repositoryArray = null;

	private static String errorMessage = null;
	private static String exceptionMessage = null;

	/**
	 * Runs one command given as a single string and logs its output. Returns 0 on success, 1 for
	 * warnings or errors reported by the Java post step, and 2 for fatal failures or an unknown
	 * processType. targetOsType must be set first, or the reader setup throws and the call ends
	 * with 2.
	 */
	private static int executeRuntimeProcessString(MetadatasrvMigrate task, String sasCommand,
			int processType)
	{
		int rc = 0;
		int msgLevel = 2;
		BufferedInputStream bis = null;
		BufferedInputStream bes = null;
		BufferedReader bir = null;
		BufferedReader ber = null;
		InputStreamReader bisr = null;
		InputStreamReader besr = null;
		String objectName = "";
		String commandLine = sasCommand;
	    task.log(ErrorHandling.generateExecutingRuntimeProcessInfoMessage(task, commandLine), 2);
		try
		{
			Runtime runtime = Runtime.getRuntime();
			Process process = runtime.exec(sasCommand);
			bis = new BufferedInputStream(process.getInputStream());
			// On "mvs" or "zos" targets the child writes EBCDIC, so its output is decoded as
			// IBM-1047. Every other target uses the platform default charset.
			bisr = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos")
					? new InputStreamReader(bis) : new InputStreamReader(bis, "IBM-1047");
			bir = new BufferedReader(bisr);

			bes = new BufferedInputStream(process.getErrorStream());
			besr = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos")
					? new InputStreamReader(bes) : new InputStreamReader(bes, "IBM-1047");
			ber = new BufferedReader(besr);

			// Only Java processes (type 1) have standard output drained before waitFor. For type 2
			// neither stream is read until the child exits, so a child that fills a pipe buffer
			// can block waitFor.
			if (processType == 1)
			{
				// For non-SAS target processes, continuously read from the
				// standard output stream.
				String standardOutputRecord = null;
				objectName = bir.toString();
				standardOutputRecord = bir.readLine();
				while (standardOutputRecord != null)
				{
					task.log("[UpgradeMetadataServer] " + standardOutputRecord
							+ System.getProperty("line.separator"), msgLevel);
					standardOutputRecord = bir.readLine();
				}
			}
			// A post-process result of 2 returns at once. The stream dumps below are then skipped,
			// and the finally block still closes the readers.
			int processCode = process.waitFor();
			switch (processType)
			{
				case 1:// Java process
				{
					rc = javaPostProcess(task, processCode);
					if (rc == 2)
					{
						return 2;
					}
					break;
				}
				case 2:// SAS process
				{
					rc = sasPostProcess(task, processCode, commandLine);
					if (rc == 2)
					{
						return 2;
					}
					break;
				}
				default:
				{
					return 2;
				}
			}
			// available() is checked on the raw stream, not on the reader. Bytes already pulled
			// into the reader's buffer by the loop above are not counted here.
			if (bis.available() > 0)
			{
				StringBuffer outbuffer = new StringBuffer();
				objectName = bir.toString();
				int inchar = bir.read();
				while (inchar != -1)
				{
					outbuffer.append((char) inchar);
					inchar = bir.read();
				}
				task.log(outbuffer.toString(), msgLevel);
			}
			if (bes.available() > 0)
			{
				StringBuffer outbuffer = new StringBuffer();
				objectName = ber.toString();
				int inchar = ber.read();
				while (inchar != -1)
				{
					outbuffer.append((char) inchar);
					inchar = ber.read();
				}
				// Text on standard error is logged at level 0 on most targets but only at level 1
				// on mvs/zos.
				msgLevel = !targetOsType.equalsIgnoreCase("mvs") && !targetOsType.equalsIgnoreCase("zos")
						? 0 : 1;
				task.log(outbuffer.toString(), msgLevel);
			}
		}
		catch (IOException iox)
		{
			String logMessage = iox.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, objectName);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		catch (InterruptedException ntx)
		{
			String logMessage = ntx.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateRuntimeProcessInterruptXcptErrorMessage(task);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		catch (Exception e)
		{
			String logMessage = e.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateRuntimeProcessLogExceptionMessage(task);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		finally
		{
			if (ber != null)
			{
				try
				{
					ber.close();
				}
				catch (IOException iox)
				{
				}
			}
			if (bir != null)
			{
				try
				{
					bir.close();
				}
				catch (IOException iox)
				{
				}
			}
		}
		return rc;
	}

	/**
	 * Same as the string variant, but the command is passed as an argv array, so no whitespace
	 * splitting happens. Output is decoded with the default charset on every OS.
	 */
	private static int executeRuntimeProcessTokens(MetadatasrvMigrate task,
			String[] sasCommand, int processType)
	{
		int rc = 0;
		int i = 0;
		int kount = 0;
		BufferedInputStream bis = null;
		BufferedInputStream bes = null;
		String objectName = "";
		// Each argument goes on its own line so the log shows token boundaries, e.g.
		// {"sas","-sysin","x.sas"} becomes "sas\n -sysin\n x.sas\n".
		String commandLine = sasCommand[0] + "\n";
		// Simple method to step through and display the command line
		// arguments for the SAS command.
		for (i = 1, kount = sasCommand.length; i < kount; i++)
		{
			commandLine += " " + sasCommand[i] + "\n";
		}
		task.log(ErrorHandling.generateExecutingRuntimeProcessInfoMessage(task, commandLine), 2);
		try
		{
			Runtime runtime = Runtime.getRuntime();
			Process process = runtime.exec(sasCommand);
			bis = new BufferedInputStream(process.getInputStream());
			bes = new BufferedInputStream(process.getErrorStream());
			if (processType == 1)
			{
				// For non-SAS target processes, continuously read from the
				// standard output stream.
				String standardOutputRecord = null;
				// This reader wraps the process stream directly, not bis. Bytes it buffers never
				// reach bis, so the later bis dump only sees data this reader left behind.
				BufferedReader brd = new BufferedReader(new InputStreamReader(process.getInputStream()));
				objectName = brd.toString();
				standardOutputRecord = brd.readLine();
				while (standardOutputRecord != null)
				{
					task.log("[UpgradeMetadataServer] " + standardOutputRecord
							+ System.getProperty("line.separator"), 2);
					standardOutputRecord = brd.readLine();
				}
			}
			int processCode = process.waitFor();
			switch (processType)
			{
				case 1:// Java process
				{
					rc = javaPostProcess(task, processCode);
					if (rc == 2)
					{
						return 2;
					}
					break;
				}
				case 2:// SAS process
				{
					rc = sasPostProcess(task, processCode, commandLine);
					if (rc == 2)
					{
						return 2;
					}
					break;
				}
				default:
				{
					return 2;
				}
			}
			if (bis.available() > 0)
			{
				StringBuffer outbuffer = new StringBuffer();
				objectName = bis.toString();
				// These bytes are cast straight to char with no charset decoding, so this is only
				// correct for single-byte ASCII-compatible output.
				int inchar = bis.read();
				while (inchar != -1)
				{
					outbuffer.append((char) inchar);
					inchar = bis.read();
				}
				task.log(outbuffer.toString(), 2);
			}
			if (bes.available() > 0)
			{
				StringBuffer outbuffer = new StringBuffer();
				objectName = bes.toString();
				int inchar = bes.read();
				while (inchar != -1)
				{
					outbuffer.append((char) inchar);
					inchar = bes.read();
				}
				task.log(outbuffer.toString(), 0);
			}
		}
		catch (IOException iox)
		{
			String logMessage = iox.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateIOExceptionErrorMessage(task,
						objectName);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		catch (IndexOutOfBoundsException ndx)
		{
			task.log(ErrorHandling.generateRuntimeProcessIndexRangeXcptErrorMessage(task), 0);
			rc = 2;
		}
		catch (InterruptedException ntx)
		{
			String logMessage = ntx.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateRuntimeProcessInterruptXcptErrorMessage(task);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		catch (NullPointerException npx)
		{
			// Unlike the other handlers, this one leaves rc unchanged, so a NullPointerException
			// can still return 0.
			task.log(ErrorHandling.generateRuntimeProcessNullPointerXcptErrorMessage(task), 0);
		}
		catch (SecurityException sex)
		{
			exceptionMessage = sex.getLocalizedMessage();
			if (exceptionMessage == null)
			{
				exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
			}
			String logMessage = ErrorHandling
					.generateRuntimeProcessSecurityXcptErrorMessage(task)
					+ "  "
					+ exceptionMessage;
			task.log(logMessage, 0);
			rc = 2;
		}
		catch (Exception e)
		{
			String logMessage = e.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateRuntimeProcessLogExceptionMessage(task);
			}
			task.log(logMessage, 0);
			rc = 2;
		}
		finally
		{
			if (bes != null)
			{
				try
				{
					bes.close();
				}
				catch (IOException iox)
				{
				}
			}
			if (bis != null)
			{
				try
				{
					bis.close();
				}
				catch (IOException iox)
				{
				}
			}
		}
		return rc;
	}

	/**
	 * Translates the upgrade program's exit code: 0 maps to 0, 4 and 8 map to 1, and anything else
	 * is fatal and maps to 2. When processLogPath is a directory, it is first replaced with the
	 * path of the first file whose lowercase name starts with "upgrademetadata". That change
	 * persists in the static field for later calls.
	 */
	private static int javaPostProcess(MetadatasrvMigrate task, int returnCodeValue)
	{
		int rc = 0;
		File[] logFiles = null;

		// Generate the correct path to the "UpgradeMetadataServer" program log.
		File processLogFile = new File(processLogPath);
		if (processLogFile.exists() && processLogFile.isDirectory())
		{
			// List all files in the logs directory.
			logFiles = processLogFile.listFiles();
			// Identify the UpgradeMetadataServer log file.
			for (int i = 0; i < logFiles.length; i++)
			{
				String fileName = logFiles[i].getName().toLowerCase();
				if (fileName.startsWith("upgrademetadata"))
				{
					// Once it is found, assign its absolute path to the
					// process log path.
					processLogPath = logFiles[i].getAbsolutePath();
					break;
				}
			}
		}

		// Issue messages according to return code value
		switch (returnCodeValue)
		{
			case 0: // Completed
			{
				task.log(ErrorHandling.generateUpgradeRepositoriesCompleteMessage(task), 2);
				rc = 0;
				break;
			}
			case 4: // Warnings
			{
				task.log(ErrorHandling.generateUpgradeRepositoriesWarningMessage(task,
						processLogPath), 1);

				rc = 1;
				break;
			}
			case 8: // Errors
			{
				task.log(ErrorHandling.generateUpgradeRepositoriesErrorMessage(task,
						returnCodeValue, processLogPath), 0);
				rc = 1;
				break;
			}
			default:
			{
				errorMessage = ErrorHandling.generateUpgradeRepositoriesFatalMessage(task,
						returnCodeValue, processLogPath);
				task.log(errorMessage, 0);
				rc = 2;
				break;
			}
		}
		return rc;
	}

	/**
	 * A nonzero exit is fatal. On exit 0, processLogPath is read as a file and echoed one line at
	 * a time at level 4. Any trailing text without a final newline is not logged. The reader is
	 * not closed here.
	 */
	private static int sasPostProcess(MetadatasrvMigrate task,
			int returnCodeValue, String command)
	{
		if (returnCodeValue != 0)
		{
			task.log(ErrorHandling.generateRuntimeProcessExecutionErrorMessage(task, command), 0);
			return 2;
		}
		try
		{
			File processLogFile = new File(processLogPath);
			FileReader processLogReader = new FileReader(processLogFile);
			StringBuffer buffer = new StringBuffer();
			int inchar = processLogReader.read();
			while (inchar != -1)
			{
				buffer.append((char) inchar);
				if ((char) inchar == '\n')
				{
					task.log(buffer.toString(), 4);
					buffer.setLength(0);
				}
				inchar = processLogReader.read();
			}
		}
		catch (IOException iox)
		{
			String logMessage = iox.getLocalizedMessage();
			if (logMessage == null)
			{
				logMessage = ErrorHandling.generateIOExceptionErrorMessage(task, processLogPath);
			}
			task.log(logMessage, 0);
			return 2;
		}
		return 0; // Normal return
	}

	/**
	 * For each PROJECT repository, tries to undo logical checkouts, then deletes and re-creates it
	 * as a project repository owned by a single user. A project whose owner is a group, or that
	 * has no extension records, is only deleted, with flag 32. A failure in one repository sets rc
	 * to 2 but does not stop the loop, so later repositories are still processed.
	 */
	private static int reinitializeProjectRepositories(MetadatasrvMigrate task)
	{
		int rc = 0;
		boolean invalidOwner = false;
		boolean nonexistentOwner = false;
		Identity ownerIdentity = null;
		List extensionList = null;
		repositoryArray = null;
		try
		{
			repositoryArray = Repository.getRepositories(mdFactory);
		}
		catch (Exception e)
		{
			errorMessage = e.getLocalizedMessage();
			if (errorMessage == null)
			{
				errorMessage = ErrorHandling.generateGetRepositoriesErrorMessage(task);
			}
			// When the repository list cannot be read, the message is only stored in errorMessage
			// and is not logged here.
			return 2;
		}
		if (repositoryArray != null)
		{
			int i = 0;
			int repcount = repositoryArray.length;
			Repository repository = null;
			String logMessage = null;
			for (i = 0; i < repcount; i++)
			{
				repository = repositoryArray[i];
				if (repository.getType().equalsIgnoreCase("PROJECT"))
				{
					invalidOwner = false;
					nonexistentOwner = false;
					ownerIdentity = null;
					extensionList = null;
					logMessage = null;
					// This request is built for every project but sent only when the owner is a
					// single identity. Flags 1 is passed unchanged to UndoCheckoutLogical.
					StringBuffer inXMLBuffer = new StringBuffer("<UndoCheckoutLogical>");
					inXMLBuffer.append("  <Metadata/>");
					inXMLBuffer.append("  <ProjectReposId>" + repository.getFQID()
						+ "</ProjectReposId>");
					inXMLBuffer.append("  <Ns>SAS</Ns>");
					inXMLBuffer.append("  <Flags>1</Flags>");
					inXMLBuffer.append("  <Options/>");
					inXMLBuffer.append("</UndoCheckoutLogical>");
					boolean changeManaged = repository.getIsChangeManaged();
					int accessMode = repository.getExtendedAccess();
					String repositoryId = repository.getFQID();
					String repositoryName = repository.getName();
					try
					{
						extensionList = RepositoryUtil.findProjectRepositoryExtensions(mdFactory,
								repositoryId);
						if (extensionList != null && extensionList.size() > 0)
						{
							ownerIdentity = RepositoryUtil.determineProjectOwner(mdFactory,
									repositoryId, extensionList);
							// Groups cannot own a re-initialized project, so a group owner sends
							// the repository down the delete-only path.
							invalidOwner = ownerIdentity instanceof IdentityGroup;
							logMessage = invalidOwner ? ErrorHandling
									.generateProjectRepositoryGroup(task, repositoryName,
											ownerIdentity.getName()) : ErrorHandling
									.generateProjectRepositoryOwner(task, repositoryName,
											ownerIdentity.getName());
							task.log(logMessage, 2);
						}
						else
						{
							task.log(ErrorHandling.generateProjectRepositoryNoOwner(task,
									repositoryName), 2);
							// If the lookup above threw, neither flag is set and ownerIdentity is
							// still null. The unlock and reinit steps below then still run, and
							// associateIdentityToProjectRepos receives null.
							nonexistentOwner = true;
						}
					}
					catch (Exception ex)
					{
						logMessage = ex.getLocalizedMessage();
						if (logMessage == null)
						{
							logMessage = ErrorHandling.generateProjectRepositoryOwnerXcpt(task,
									repositoryName);
						}
						task.log(logMessage, 0);
						rc = 2;
					}
					try
					{
						if (!nonexistentOwner && !invalidOwner)
						{
							task.log(ErrorHandling.generateProjectRepositoryUnlock(task,
									repositoryName), 2);
							mdFactory.getOMIUtil().DoRequest(inXMLBuffer.toString());
						}
					}
					catch (MdException mx)
					{
						exceptionMessage = mx.getLocalizedMessage();
						if (exceptionMessage == null)
						{
							exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
						}
						logMessage = ErrorHandling.generateProjectRepositoryUnlockMdXcpt(task,
								repositoryName)
								+ "  " + exceptionMessage;
						task.log(logMessage, 0);
						rc = 2;
					}
					catch (RemoteException rx)
					{
						exceptionMessage = rx.getLocalizedMessage();
						if (exceptionMessage == null)
						{
							exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
						}
						logMessage = ErrorHandling.generateProjectRepositoryUnlockRmXcpt(task,
								repositoryName)
								+ "  " + exceptionMessage;
						task.log(logMessage, 0);
						rc = 2;
					}
					try
					{
						if (!nonexistentOwner && !invalidOwner)
						{
							task.log(ErrorHandling.generateProjectRepositoryReinit(task,
									repositoryName), 2);
							// Flag 2097152 is used on the reinitialize path and flag 32 on the
							// delete-only path. The upgrade steps below apply only after a
							// reinitialize.
							repository.deleteRepository(repositoryName, repositoryId,
									2097152);
						}
						else
						{
							task.log(ErrorHandling.generateProjectRepositoryDelete(task,
									repositoryName), 2);
							repository.deleteRepository(repositoryName, repositoryId,
									32);
						}
					}
					catch (Exception ex)
					{
						logMessage = ex.getLocalizedMessage();
						if (logMessage == null)
						{
							logMessage = (!nonexistentOwner && !invalidOwner) ? ErrorHandling
									.generateProjectRepositoryReinitExcept(task, repositoryName)
									: ErrorHandling.generateProjectRepositoryDeleteExcept(task,
											repositoryName);
						}
						task.log(logMessage, 0);
						rc = 2;
					}
					if (!nonexistentOwner && !invalidOwner)
					{
						try
						{
							task.log(ErrorHandling.generateProjectRepositoryUpgrade(task,
									repositoryName), 2);
							// Order matters here: ACTs are created and the admin ACT applied
							// before the update record, and the connected identity is removed
							// before the owner is associated. The extension records are removed
							// last, once they are no longer needed to find the owner.
							RepositoryUtil.createRepositoryACTs(mdFactory, repository);
							RepositoryUtil.applyAdminACT(mdFactory, repository);
							String upgradeRelease = RepositoryUtil.getUpgradeReleaseBasedonServerVersion(mdFactory, repositoryId);
							String upgradeFixPack = RepositoryUtil.getUpgradeFixpackBasedonServerVersion(mdFactory, repositoryId);
							RepositoryUtil.createUpdateRecord(mdFactory, repository, upgradeRelease, upgradeFixPack);
							RepositoryUtil.removeConnectedIdentityFromRepositoryACT(mdFactory, repositoryId);
							RepositoryUtil.associateIdentityToProjectRepos(mdFactory, repositoryId, ownerIdentity);
							if (extensionList != null && extensionList.size() > 0)
							{
								RepositoryUtil.deleteProjectRepositoryExtensions(mdFactory, extensionList);
							}
						}
						catch (Exception ex)
						{
							exceptionMessage = ex.getLocalizedMessage();
							if (exceptionMessage == null)
							{
								exceptionMessage = ErrorHandling.generateMigrationExceptionDisclaimer(task);
							}
							logMessage = ErrorHandling.generateProjectRepositoryUpgradeXcpt(task,
									repositoryName)
									+ "  " + exceptionMessage;
							rc = 2;
							task.log(logMessage, 0);
						}
						// The change-management flag and access mode captured before deletion are
						// restored even if an upgrade step failed. This happens only on the
						// reinitialize path.
						repository.setIsChangeManaged(changeManaged);
						repository.setExtendedAccess(accessMode);
					}
				}
			}
		}
		return rc;
	}
}
