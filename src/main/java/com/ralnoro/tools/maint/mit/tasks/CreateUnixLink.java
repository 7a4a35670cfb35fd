/*
 * Makes, replaces or removes a symbolic link and keeps what rollback needs to undo it. preExecute
 * checks the attributes and reports the planned change, execute (only on UNIX) saves and deletes
 * an existing link and, unless uninstalling, creates the new one, and rollback deletes a link this
 * task made and recreates the one it replaced. _previousTarget and _created are the state execute
 * hands to rollback.
 */
package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The "unixLink" task: makes "link" a symbolic link to "target" (on UNIX hosts). A link already
 * there is replaced and put back by a rollback; anything else at that path fails the task. In an
 * uninstall the link is removed.
 */
public class CreateUnixLink extends InstallationTask {

	protected String _target;
	protected String _link;
	/** The target of the link that was there before, or null. */
	protected Path _previousTarget;
	/**
	 * Set only after createSymbolicLink succeeds, so rollback never deletes a link this task did
	 * not make.
	 */
	protected boolean _created = false;

	public CreateUnixLink() {
	}

	protected Path link() {
		return Paths.get(getLink());
	}

	@Override
	public void preExecute() throws Exception {
		super.preExecute();
		// An uninstall needs only the link, an install the target too; severity 2 rolls the
		// installation back and fails it.
		if (getLink() == null || (!isUndo() && getTarget() == null))
			throw new InstallException(2, this, getBundle().messageString("CreateUnixLink.MissingAttributes"),
					"unixLink needs a target and a link", null);
		EntryData data = new EntryData(new File(getLink()));
		// NOFOLLOW_LINKS makes a dangling link count as existing; following it would report a link
		// whose target is gone as absent.
		boolean exists = Files.exists(link(), LinkOption.NOFOLLOW_LINKS);
		notifySetup(isUndo() ? REMOVED_FILE : (exists ? CHANGED_FILE : ADDED_FILE), data, "link to " + getTarget());
	}

	@Override
	public void execute() throws InstallException {
		if (!TaskHelper.isUnix()) {
			log.info("Skipping link " + getLink() + ": not a UNIX host");
			return;
		}
		Path link = link();
		EntryData data = new EntryData(new File(getLink()));
		try {
			if (Files.isSymbolicLink(link)) {
				// The stored target is kept as written, relative or absolute, so rollback
				// recreates it unchanged.
				_previousTarget = Files.readSymbolicLink(link);
				Files.delete(link);
			}
			else if (Files.exists(link, LinkOption.NOFOLLOW_LINKS)) {
				throw new InstallException(1, this, getBundle().messageString("CreateUnixLink.NotALink", getLink()),
						getLink() + " exists and is not a symbolic link", null);
			}
			// In an uninstall the old link stays deleted and _previousTarget stays set, so a
			// rollback recreates it.
			if (isUndo()) {
				notifyProgressComplete(REMOVED_FILE, data, 0L);
				return;
			}
			Files.createSymbolicLink(link, Paths.get(getTarget()));
			_created = true;
			notifyProgressComplete(_previousTarget == null ? ADDED_FILE : CHANGED_FILE, data, 0L);
		}
		catch (IOException e) {
			notifyProgressFailure(ADDED_FILE, data);
			throw new InstallException(1, this, getBundle().messageString("CreateUnixLink.Failure", getLink(), getTarget()),
					"Error linking " + getLink() + " to " + getTarget(), e);
		}
	}

	@Override
	public void retry() throws InstallException {
		execute();
	}

	/** Removes the link made and puts back the one it replaced. */
	@Override
	public void rollback() throws InstallException {
		Path link = link();
		EntryData data = new EntryData(new File(getLink()));
		try {
			if (_created && Files.isSymbolicLink(link))
				Files.delete(link);
			// The previous link is recreated only when the path is free: after an uninstall,
			// _created is false, the path is empty and the old link comes back.
			if (_previousTarget != null && !Files.exists(link, LinkOption.NOFOLLOW_LINKS))
				Files.createSymbolicLink(link, _previousTarget);
			notifyRollbackProgressComplete(_previousTarget == null ? REMOVED_FILE : CHANGED_FILE, data, 0L);
		}
		catch (IOException e) {
			throw new InstallException(1, this, getBundle().messageString("CreateUnixLink.RollbackFailure", getLink()),
					"Error restoring link " + getLink(), e);
		}
		// Reset so a second rollback does not delete a link this task no longer owns.
		_created = false;
	}

	@Override
	public void postExecute() throws Exception {
	}

	@Override
	public String descriptionForLog() {
		return "CreateUnixLink:\n\tlink:  " + getLink() + "\n\ttarget:  " + getTarget();
	}

	public String getTarget() { return _target; }
	public void setTarget(String target) { _target = target; }
	public String getLink() { return _link; }
	public void setLink(String link) { _link = link; }
}
