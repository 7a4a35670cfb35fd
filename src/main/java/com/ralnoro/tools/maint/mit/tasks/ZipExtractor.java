/*
 * Extracts the files of a zip archive as an install step that can be undone. preExecute opens the
 * archive, skips directory entries and rejects any entry whose normalized path leaves the
 * destination. It keeps in _entries the EntryData that need action (all of them in undo mode) and
 * records the sizes of files to add or change. execute reopens the archive and writes each kept
 * entry, skipping those already in _done, so retry continues where a failure stopped. rollback
 * restores the entries in _done in reverse order.
 */
package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The "extract" task: puts the files of a zip archive of the package (attribute "zipfile",
 * relative to the package folder) under a destination folder ("destination"). Each file is an
 * EntryData: the set-up pass reports which files are added, changed and backed up (a file that
 * "compareby" finds up to date is left alone), the execution backs up and writes them, and a
 * rollback puts the backups back and removes the files added. "backup" (default true) says
 * whether changed files are backed up first.
 */
public class ZipExtractor extends InstallationTask {

	protected String _zipfile;
	protected String _destination;
	/**
	 * A string rather than a boolean; it is handed to each EntryData as it is.
	 */
	protected String _backup = "true";
	protected String _compareby = null;

	/** The entries the set-up pass found to act on, in archive order. */
	protected Vector<EntryData> _entries = new Vector<EntryData>();
	/** The entries written so far, for rollback. */
	protected Vector<EntryData> _done = new Vector<EntryData>();

	public ZipExtractor() {
	}

	protected File archive() {
		File zip = new File(getZipfile());
		// A relative archive path is resolved against the controller's package folder when there
		// is one; otherwise File resolves it against the working directory.
		if (!zip.isAbsolute() && getController() != null && getController().getPackageDir() != null)
			zip = new File(getController().getPackageDir(), getZipfile());
		return zip;
	}

	@Override
	public void preExecute() throws Exception {
		super.preExecute();
		// Both lists are reset, so a repeated preExecute starts empty.
		_entries = new Vector<EntryData>();
		_done = new Vector<EntryData>();
		if (getZipfile() == null || getDestination() == null) {
			throw new InstallException(2, this, getBundle().messageString("ZipExtractor.MissingAttributes"),
					"extract needs a zipfile and a destination", null);
		}
		ZipFile zip = new ZipFile(archive());
		try {
			Enumeration<? extends ZipEntry> e = zip.entries();
			while (e.hasMoreElements()) {
				ZipEntry zipEntry = e.nextElement();
				// Directory entries are skipped; execute creates parent folders when a file needs
				// them.
				if (zipEntry.isDirectory())
					continue;
				File dest = new File(getDestination(), zipEntry.getName());
				// Compares normalized absolute paths by name elements: entry "../x.txt" under
				// "/opt/app" becomes "/opt/x.txt" and fails the set-up, and "/opt/application"
				// does not count as lying under "/opt/app".
				if (!dest.toPath().toAbsolutePath().normalize().startsWith(new File(getDestination()).toPath().toAbsolutePath().normalize())) {
					throw new InstallException(1, this,
							getBundle().messageString("ZipExtractor.ExtractionFailure", getZipfile(), getDestination()),
							"Entry " + zipEntry.getName() + " lies outside " + getDestination(), null);
				}
				EntryData data = new EntryData(dest);
				data.setValue("type", EntryData.FILE);
				// ZipEntry.getSize returns -1 when the size is unknown, and that value is recorded
				// as it is.
				data.setValue("size", String.valueOf(zipEntry.getSize()));
				data.setValue("backup", getBackup());
				data.setValue("compareby", getCompareby());
				// Recorded during set-up, before anything is written.
				data.setValue("isnew", String.valueOf(!dest.exists()));
				data.setZipEntry(zipEntry);
				// In undo mode every file entry is kept for restore, with no comparison.
				if (isUndo()) {
					data.notifyRestoreForTask(this);
					_entries.add(data);
				}
				else if (data.runtimeActionRequired(dest, zipEntry, this)) {
					data.sendNotificationsForTask(this);
					_entries.add(data);
					if (data.isNew())
						getFilesToAdd().put(dest.getPath(), new Long(zipEntry.getSize()));
					else
						getFilesToChange().put(dest.getPath(), new Long(zipEntry.getSize()));
				}
			}
		}
		finally {
			zip.close();
		}
	}

	@Override
	public void execute() throws InstallException {
		// Undo mode only restores the entries and writes nothing.
		if (isUndo()) {
			for (EntryData data : _entries)
				data.performRestoreForTask(this);
			return;
		}
		ZipFile zip = null;
		try {
			zip = new ZipFile(archive());
			for (EntryData data : _entries) {
				// Skips entries already written, so a retry after a failure continues with the
				// rest.
				if (_done.contains(data))
					continue;
				String action = data.isNew() ? ADDED_FILE : CHANGED_FILE;
				notifyProgressStart(action, data);
				File dest = data.getDestination();
				// The absolute form gives a parent folder even for a bare relative name.
				File parent = dest.getAbsoluteFile().getParentFile();
				if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
					notifyProgressFailure(action, data);
					throw new InstallException(1, this,
							getBundle().messageString("ZipExtractor.DirectoryCreationError", parent),
							"Error creating directory:  " + parent, null);
				}
				// The backup comes before FileOutputStream opens the file, because opening it
				// empties the file.
				data.performBackupForTask(this);
				try {
					// The entry is looked up by name in the archive opened here; the ZipEntry was
					// kept from the set-up pass.
					InputStream in = zip.getInputStream(zip.getEntry(data.getZipEntry().getName()));
					OutputStream out = new FileOutputStream(dest);
					try {
						streamDataWithNotifications(in, out, false);
					}
					finally {
						in.close();
						out.close();
					}
				}
				catch (IOException e) {
					// A failed copy restores the entry before the error moves on, and the entry is
					// not added to _done.
					data.performRestoreForTask(this);
					throw e;
				}
				// getTime is -1 when unknown, so only a positive time is applied.
				if (data.getZipEntry().getTime() > 0)
					dest.setLastModified(data.getZipEntry().getTime());
				_done.add(data);
				notifyProgressComplete(action, data, 0L);
			}
		}
		catch (IOException e) {
			throw new InstallException(1, this,
					getBundle().messageString("ZipExtractor.ExtractionFailure", getZipfile(), getDestination()),
					"Error extracting " + getZipfile() + " to " + getDestination(), e);
		}
		finally {
			if (zip != null) {
				try {
					zip.close();
				}
				catch (IOException e) {
					log.warn("Could not close " + getZipfile());
				}
			}
		}
	}

	@Override
	public void retry() throws InstallException {
		log.info("Retrying extraction of " + getZipfile() + " to " + getDestination());
		execute();
	}

	/** Undoes the files written, the last first. */
	@Override
	public void rollback() throws InstallException {
		// The newest file is restored first; clearing the list afterwards makes a second rollback
		// do nothing.
		for (int i = _done.size() - 1; i >= 0; i--)
			_done.get(i).performRestoreForTask(this);
		_done.clear();
	}

	@Override
	public void postExecute() throws Exception {
		// Reports how many of the set-up entries were written; the count is lower when a retry
		// never finished.
		log.info(_done.size() + " of " + _entries.size() + " files of " + getZipfile() + " extracted to " + getDestination());
	}

	@Override
	public String descriptionForLog() {
		return "ZipExtractor:\n\tzipfile:  " + getZipfile() + "\n\tdestination:  " + getDestination();
	}

	public String getZipfile() {
		return _zipfile;
	}

	public void setZipfile(String zipfile) {
		_zipfile = zipfile;
	}

	public String getDestination() {
		return _destination;
	}

	public void setDestination(String destination) {
		_destination = destination;
	}

	public String getBackup() {
		return _backup;
	}

	public void setBackup(String backup) {
		_backup = backup;
	}

	public String getCompareby() {
		return _compareby;
	}

	public void setCompareby(String compareby) {
		_compareby = compareby;
	}
}
