/*
 * Copies each installed file to every extra path listed in the comma-separated "altDests" value of
 * its EntryData, and undoes or restores those copies. For each path, the three active handlers
 * build a fresh EntryData. It copies backup, compareby, equate and version from the incoming
 * entry, sets isnew from whether the path exists, and links back to the incoming entry. Setup
 * sends notifications (restore notifications in undo mode), progress completion copies the file
 * (or restores in undo mode), and rollback completion restores. Each created entry is stored in
 * the shared static field before it is used, so an event that comes back carrying that same entry
 * is ignored.
 */
package com.ralnoro.tools.maint.mit.plugins;

import com.ralnoro.tools.maint.mit.InstallException;
import com.ralnoro.tools.maint.mit.listener.InstallationProgressListener;
import com.ralnoro.tools.maint.mit.listener.InstallationSetupListener;
import com.ralnoro.tools.maint.mit.listener.RollbackProgressListener;
import com.ralnoro.tools.maint.mit.tasks.EntryData;
import com.ralnoro.tools.maint.mit.tasks.InstallationTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

/**
 * Registered both as an installation plugin and as a listener for setup, progress and rollback
 * events; only the per-entry setup, progress-complete and rollback-complete callbacks do any work.
 */
public class AltDestinationCopier extends InstallationPlugin implements
		InstallationProgressListener, InstallationSetupListener,
		RollbackProgressListener {

	/**
	 * The last EntryData this plugin created and sent notifications for.
	 * A notification that arrives for this same EntryData is ignored, so the
	 * plugin does not react to its own notifications.
	 */
	public static EntryData lastNotifyingEntryData = null;

	/**
	 * Does nothing when "altDests" is null or empty, or when the incoming entry is the one this
	 * plugin created last. Otherwise it handles each listed path in order. Paths are split on ","
	 * without trimming, so "a.jar, b.jar" gives the second path a leading space.
	 */
	public void setupAction(String description, EntryData metaData) {
		//check if this plugin was already notified of an EntryData
        if(metaData == lastNotifyingEntryData) {
        	return;
        }
		String altDestStr = metaData.getValue("altDests");
    	if(altDestStr!=null && altDestStr.length()>0) {
    		String altDests[] = altDestStr.split(",");
    		// Guards against splits that leave nothing: for example "," splits to an empty array,
    		// because trailing empty strings are dropped, so the loop never runs.
    		if(altDests.length>0) {
    			for(int i=0;i<altDests.length;i++) {
    				File perDestinationFile = new File(altDests[i]);
    				EntryData perDestinationEntryData = new EntryData(perDestinationFile);
    				perDestinationEntryData.setValue("backup", metaData.getValue("backup"));
    				perDestinationEntryData.setValue("compareby", metaData.getValue("compareby"));
    				// isnew reflects the path as it is at setup time, before any copy has been
    				// made.
    				if(perDestinationFile.exists()) {
    					perDestinationEntryData.setValue("isnew", "false");
    				}
    				else {
    					perDestinationEntryData.setValue("isnew", "true");
    				}
    				perDestinationEntryData.setValue("equate", metaData.getValue("equate"));
    				perDestinationEntryData.setValue("version", metaData.getValue("version"));
   					perDestinationEntryData.setOriginalEntryData(metaData);
					// Recorded before any notification is sent, so a notification that comes back
					// into this plugin carrying this entry hits the identity check above and
					// returns.
					lastNotifyingEntryData = perDestinationEntryData;
					// In undo mode a restore is only announced. Otherwise notifications go out
					// only when runtimeActionRequired, given the path and the incoming entry's zip
					// entry, returns true.
					if(isUndo()) {
						perDestinationEntryData.notifyRestoreForTask(this);
					}
					else {
						ZipEntry zipEntry = metaData.getZipEntry();
						if(perDestinationEntryData.runtimeActionRequired(perDestinationFile, zipEntry, this)){
							perDestinationEntryData.sendNotificationsForTask(this);
						}
					}
    			}
    		}
    	}
	}

	/**
	 * Unlike the other two handlers, this one does not check isUndo. For every listed path it
	 * calls performRestoreForTask directly.
	 */
	public void rollbackProgressCompleteAction(String description,
			EntryData metaData) {

		//check if this plugin was already notified of an EntryData
        if(metaData == lastNotifyingEntryData) {
        	return;
        }

		//get alternate destination and see if I'm supposed to do something here
		String altDestStr = metaData.getValue("altDests");
    	if(altDestStr!=null && altDestStr.length()>0) {
    		String altDests[] = altDestStr.split(",");
    		if(altDests.length>0) {
    			for(int i=0;i<altDests.length;i++) {
    				EntryData perDestinationEntryData = new EntryData(new File(altDests[i]));
    				perDestinationEntryData.setValue("backup", metaData.getValue("backup"));
    				perDestinationEntryData.setValue("compareby", metaData.getValue("compareby"));
    				File perDestinationFile = new File(altDests[i]);
    				if(perDestinationFile.exists()) {
    					perDestinationEntryData.setValue("isnew", "false");
    				}
    				else {
    					perDestinationEntryData.setValue("isnew", "true");
    				}
    				perDestinationEntryData.setValue("equate", metaData.getValue("equate"));
    				perDestinationEntryData.setValue("version", metaData.getValue("version"));
   					perDestinationEntryData.setOriginalEntryData(metaData);
					lastNotifyingEntryData = perDestinationEntryData;
   					perDestinationEntryData.performRestoreForTask(this);
    			}
    		}
    	}
	}

	/**
	 * The action parameter is reassigned for each path, so each destination reports its own
	 * "Added" or "Changed" rather than the caller's value.
	 */
	public void progressCompleteAction(String action, EntryData metaData) {
		//check if this plugin was already notified of an EntryData
        if(metaData == lastNotifyingEntryData) {
        	return;
        }

    	String altDestStr = metaData.getValue("altDests");
    	if(altDestStr!=null && altDestStr.length()>0) {
    		String altDests[] = altDestStr.split(",");
    		if(altDests.length>0) {
    			for(int i=0;i<altDests.length;i++) {
    				EntryData perDestinationEntryData = new EntryData(new File(altDests[i]));
    				perDestinationEntryData.setValue("backup", metaData.getValue("backup"));
    				perDestinationEntryData.setValue("compareby", metaData.getValue("compareby"));
    				File perDestinationFile = new File(altDests[i]);
    				if(perDestinationFile.exists()) {
    					perDestinationEntryData.setValue("isnew", "false");
    				}
    				else {
    					perDestinationEntryData.setValue("isnew", "true");
    				}
    				perDestinationEntryData.setValue("equate", metaData.getValue("equate"));
    				perDestinationEntryData.setValue("version", metaData.getValue("version"));
   					perDestinationEntryData.setOriginalEntryData(metaData);
   					// Only copies made here are marked with alternate_copy, which sets them apart
   					// from the entries created in setup and rollback.
   					perDestinationEntryData.setValue("alternate_copy", "true");
   					lastNotifyingEntryData = perDestinationEntryData;
   					 if(isUndo()) {
						perDestinationEntryData.performRestoreForTask(this);
					}
					else {
						ZipEntry zipEntry = metaData.getZipEntry();
						if(perDestinationEntryData.runtimeActionRequired(perDestinationFile, zipEntry, this)){
							FileOutputStream deploymentDestinationStream = null;
							InputStream instFileStream = null;
							try {
								// The source of the copy is the incoming entry's destination file,
								// read as a stream and written to the alternate path.
								File instFile = metaData.getDestination();
								instFileStream = new FileInputStream(instFile);
								File deploymentDestination = null;
								// Example: if the path is missing the action becomes "Added", and
								// if it exists it becomes "Changed". This value is passed to both
								// the failure and the completion notifications.
								if(!perDestinationFile.exists()) {
									action = "Added";
								}
								else {
									action = "Changed";
								}
								deploymentDestination = new File(altDests[i]);
								//ensure that the directory exists if I'm writing a file.
								File newFileDir = deploymentDestination.getParentFile();
								// Missing parent directories are created first. If mkdirs fails,
								// an InstallException with code 1 is thrown; it is not an
								// IOException, so the catch below skips it, but the finally block
								// still runs.
								if (newFileDir != null && !newFileDir.isDirectory()){
									if (!newFileDir.mkdirs()) {
										throw new InstallException(1, this, getBundle().messageString("AltDestinationCopier.DirectoryCreationError",newFileDir.getAbsolutePath()), "Error creating directory:  " + newFileDir.getAbsolutePath(), null);
									}
								}
								// The backup is taken before the FileOutputStream is opened,
								// because opening the stream truncates any existing file at that
								// path.
								perDestinationEntryData.performBackupForTask(this);
								deploymentDestinationStream = new FileOutputStream(altDests[i]);
								streamDataWithNotifications(instFileStream, deploymentDestinationStream, false);
							} catch (IOException e) {
								notifyProgressFailure(action, perDestinationEntryData);
								throw new InstallException(0,this,getBundle().messageString("AltDestinationCopier.FileCopyFailure", metaData.getDestination(),altDests[i]),getEnBundle().messageString("AltDestinationCopier.FileCopyFailure", metaData.getDestination(),altDests[i]), e);
							}
							finally {
								// Closes the output stream before the input stream, then logs the
								// copy and reports completion with a byte count of 0.
								try {
									//close the streams that were opened
									if (deploymentDestinationStream != null) {
										deploymentDestinationStream.close();
									}
									if (instFileStream != null) {
										instFileStream.close();
									}
									log.info("Copied " + metaData.getDestination() + " to " + altDests[i]);
									notifyProgressComplete(action, perDestinationEntryData, 0L);
								} catch (IOException e) {
									throw new InstallException(0, this, getBundle().messageString("AltDestinationCopier.FileCopyFailure",metaData.getDestination(),altDests[i]),getEnBundle().messageString("AltDestinationCopier.FileCopyFailure",metaData.getDestination(),altDests[i]), e);
								}
							}
						}
					}
    			}
    		}
    	}
	}

	/**
	 * Unimplemented
	 */
	public void bytesMoved(long byteCount) {}

	/**
	 * Unimplemented
	 */
	public void installStartedAction() {}

	/**
	 * Unimplemented
	 */
	public void progressBeginningAction(String description, EntryData metaData) {}

	/**
	 * Unimplemented
	 */
	public void progressBeginningAction(String description) {}

	/**
	 * Unimplemented
	 */
	public void progressCompleteAction(String description) {}

	/**
	 * Unimplemented
	 */
	public void taskStartedAction(InstallationTask task) {}

	/**
	 * Unimplemented
	 */
	public void progressFailedAction(String description, EntryData metaData) {}

	/**
	 * Unimplemented
	 */
	public void setupAction(String description) {}

	@Override
	public String descriptionForLog() {
		// Returns the generic plugin label rather than a description of this class or its
		// destinations.
		return "InstallationPlugin";
	}

	/**
	 * Unimplemented
	 */
	@Override
	public void execute() throws InstallException {}

	/**
	 * Unimplemented
	 */
	@Override
	public void postExecute() throws Exception {}

	/**
	 * Unimplemented
	 */
	@Override
	public void retry() throws InstallException {}

	/**
	 * Unimplemented
	 */
	@Override
	public void rollback() throws InstallException {}


	/**
	 * These rollback callbacks do nothing; only the per-entry rollback completion above acts.
	 */
	public void allRollbackCompleteAction() {
	}


	public void rollbackBytesMoved(long byteCount) {
	}


	public void rollbackFailure(String description) {
	}


	public void rollbackProgressBeginningAction(String description,
			EntryData metaData) {
	}


	public void rollbackProgressBeginningAction(String description) {
	}


	public void rollbackProgressCompleteAction(String description) {
	}

}
