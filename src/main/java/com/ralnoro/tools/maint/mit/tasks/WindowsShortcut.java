/*
 * A Windows-only installation task that creates a Start-menu shortcut through ShortcutAPI when
 * installing, and deletes it when undoing or rolling back. Each step is reported to the
 * installer's notifications with an entry that carries the shortcut's file, when one can be found,
 * and its folder and name. preExecute checks the attributes and announces the planned change, and
 * execute does the work. The _created flag links execute to rollback.
 */
package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.deployjni.shortcut.ShortcutAPI;
import com.ralnoro.tools.deployjni.shortcut.ShortcutException;
import com.ralnoro.tools.maint.mit.InstallException;

import java.io.File;

/**
 * The "winshortcut" task: makes a Start-menu shortcut on a Windows host through the shortcut
 * library: "folder" (the menu folder), "name" (what the menu shows), "target" (the program),
 * "arguments", "startIn" (its working folder), "icon", "allUsers" (true for every user). An
 * uninstall, and a rollback, deletes it (with "removeFolders" true, also the folders it leaves
 * empty).
 */
public class WindowsShortcut extends InstallationTask {

	protected String _folder;
	protected String _name;
	protected String _target;
	protected String _arguments = "";
	protected String _startIn = "";
	protected String _icon = "";
	protected String _allUsers = "true";
	protected String _removeFolders = "false";
	/**
	 * Set only after createShortcut returns. A failed create, an undo run or a skipped non-Windows
	 * run leaves it false, so rollback then deletes nothing.
	 */
	protected boolean _created = false;

	public WindowsShortcut() {
	}

	protected boolean forAllUsers() {
		// Any value other than "true" in any letter case, null included, means the shortcut is
		// made for the current user only.
		return "true".equalsIgnoreCase(getAllUsers());
	}

	protected EntryData entry() {
		String location = null;
		try {
			// The API can throw here, for example for a folder it cannot resolve; the entry is
			// then built without a file rather than failing the notification.
			location = ShortcutAPI.shortcutLocation(getFolder(), forAllUsers(), getName());
		}
		catch (ShortcutException e) {
			log.warn("No location for shortcut " + getName() + ": " + e.getMessage());
		}
		EntryData data = location != null ? new EntryData(new File(location)) : new EntryData();
		// With folder "Tools" and name "Editor", the entry name is "Tools\Editor".
		data.setValue("name", getFolder() + "\\" + getName());
		return data;
	}

	@Override
	public void preExecute() throws Exception {
		super.preExecute();
		// An undo only deletes, which needs no target, so only the name is required; an install
		// needs both the name and the target.
		if (getName() == null || (!isUndo() && getTarget() == null))
			throw new InstallException(2, this, getBundle().messageString("WindowsShortcut.MissingAttributes"),
					"winshortcut needs a name and a target", null);
		// On other hosts nothing is announced, which matches execute skipping the work there.
		if (TaskHelper.getOS() == TaskHelper.OS_WINDOWS)
			notifySetup(isUndo() ? REMOVED_FILE : ADDED_FILE, entry(), null);
	}

	protected void delete() {
		try {
			// Parent folders are removed only when removeFolders equals "true", ignoring case.
			ShortcutAPI.deleteShortcut(getFolder(), getName(), "true".equalsIgnoreCase(getRemoveFolders()));
		}
		catch (ShortcutException e) {
			throw new InstallException(1, this, getBundle().messageString("WindowsShortcut.DeleteFailure", getName()),
					"Error deleting shortcut " + getName(), e);
		}
	}

	@Override
	public void execute() throws InstallException {
		if (TaskHelper.getOS() != TaskHelper.OS_WINDOWS) {
			log.info("Skipping Windows shortcut " + getName() + ": not a Windows host");
			return;
		}
		if (isUndo()) {
			delete();
			notifyProgressComplete(REMOVED_FILE, entry(), 0L);
			return;
		}
		try {
			ShortcutAPI.createShortcut(getFolder(), forAllUsers(), getName(), getTarget(), getArguments(),
					getStartIn(), getIcon());
		}
		catch (ShortcutException e) {
			// The failure is reported before the exception is thrown, so listeners see the failed
			// entry even though the task then stops.
			notifyProgressFailure(ADDED_FILE, entry());
			throw new InstallException(1, this, getBundle().messageString("WindowsShortcut.CreateFailure", getName()),
					"Error creating shortcut " + getName() + " to " + getTarget(), e);
		}
		_created = true;
		notifyProgressComplete(ADDED_FILE, entry(), 0L);
	}

	@Override
	public void retry() throws InstallException {
		// A retry repeats the whole execute, including the host check and the choice between undo
		// and create.
		execute();
	}

	@Override
	public void rollback() throws InstallException {
		if (!_created)
			return;
		delete();
		_created = false;
		// This uses the rollback notification, not notifyProgressComplete, so the removal is
		// reported as part of the rollback.
		notifyRollbackProgressComplete(REMOVED_FILE, entry(), 0L);
	}

	@Override
	public void postExecute() throws Exception {
	}

	@Override
	public String descriptionForLog() {
		return "WindowsShortcut:\n\tfolder:  " + getFolder() + "\n\tname:  " + getName() + "\n\ttarget:  " + getTarget();
	}

	public String getFolder() { return _folder; }
	public void setFolder(String folder) { _folder = folder; }
	public String getName() { return _name; }
	public void setName(String name) { _name = name; }
	public String getTarget() { return _target; }
	public void setTarget(String target) { _target = target; }
	public String getArguments() { return _arguments; }
	public void setArguments(String arguments) { _arguments = arguments; }
	public String getStartIn() { return _startIn; }
	public void setStartIn(String startIn) { _startIn = startIn; }
	public String getIcon() { return _icon; }
	public void setIcon(String icon) { _icon = icon; }
	public String getAllUsers() { return _allUsers; }
	public void setAllUsers(String allUsers) { _allUsers = allUsers; }
	public String getRemoveFolders() { return _removeFolders; }
	public void setRemoveFolders(String removeFolders) { _removeFolders = removeFolders; }
}
