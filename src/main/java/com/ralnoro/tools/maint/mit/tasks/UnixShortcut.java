package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The "unixshortcut" task: a desktop menu entry on a UNIX host, the file "name".desktop in
 * "folder" (a desktop entry: Type Application, Name, Exec "target" "arguments", Path "startIn",
 * Icon "icon"). A file already there is replaced and put back by a rollback; an uninstall removes
 * the entry.
 */
public class UnixShortcut extends InstallationTask {

	protected String _folder;
	protected String _name;
	protected String _target;
	protected String _arguments;
	protected String _startIn;
	protected String _icon;
	protected List<String> _previous;
	protected boolean _written = false;

	public UnixShortcut() {
	}

	protected File file() {
		return new File(getFolder(), getName() + ".desktop");
	}

	/** The desktop entry's lines. */
	List<String> desktopEntry() {
		List<String> lines = new ArrayList<String>();
		lines.add("[Desktop Entry]");
		lines.add("Type=Application");
		lines.add("Name=" + getName());
		// A target containing a space is quoted so Exec keeps it as one word; arguments are
		// appended exactly as given.
		String exec = getTarget().indexOf(' ') >= 0 ? "\"" + getTarget() + "\"" : getTarget();
		lines.add("Exec=" + exec + (getArguments() != null && getArguments().length() > 0 ? " " + getArguments() : ""));
		if (getStartIn() != null && getStartIn().length() > 0)
			lines.add("Path=" + getStartIn());
		if (getIcon() != null && getIcon().length() > 0)
			lines.add("Icon=" + getIcon());
		lines.add("Terminal=false");
		return lines;
	}

	@Override
	public void preExecute() throws Exception {
		super.preExecute();
		// An uninstall only removes the file, so it needs no target.
		if (getFolder() == null || getName() == null || (!isUndo() && getTarget() == null))
			throw new InstallException(2, this, getBundle().messageString("UnixShortcut.MissingAttributes"),
					"unixshortcut needs a folder, a name and a target", null);
		notifySetup(isUndo() ? REMOVED_FILE : (file().exists() ? CHANGED_FILE : ADDED_FILE), new EntryData(file()), null);
	}

	@Override
	public void execute() throws InstallException {
		// On other hosts nothing is written and _written stays false, so rollback does nothing
		// either.
		if (!TaskHelper.isUnix()) {
			log.info("Skipping desktop entry " + getName() + ": not a UNIX host");
			return;
		}
		File f = file();
		EntryData data = new EntryData(f);
		Charset cs = Charset.forName("UTF-8");
		try {
			// The earlier file is read only before the task first writes, so a retry does not keep
			// the task's own entry as the previous one.
			if (!_written && f.exists())
				_previous = Files.readAllLines(f.toPath(), cs);
			if (isUndo()) {
				Files.deleteIfExists(f.toPath());
				// Marked written so a rollback of the removal writes the earlier lines back.
				_written = true;
				notifyProgressComplete(REMOVED_FILE, data, 0L);
				return;
			}
			// Decided before writing, because afterwards the file always exists.
			String action = f.exists() ? CHANGED_FILE : ADDED_FILE;
			if (!f.getAbsoluteFile().getParentFile().isDirectory())
				f.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(f.toPath(), desktopEntry(), cs);
			// Sets the executable flag for everyone, not only the owner; its result is not
			// checked.
			f.setExecutable(true, false);
			_written = true;
			notifyProgressComplete(action, data, f.length());
		}
		catch (IOException e) {
			notifyProgressFailure(ADDED_FILE, data);
			throw new InstallException(1, this, getBundle().messageString("UnixShortcut.Failure", f),
					"Error writing desktop entry " + f, e);
		}
	}

	@Override
	public void retry() throws InstallException {
		execute();
	}

	@Override
	public void rollback() throws InstallException {
		if (!_written)
			return;
		File f = file();
		try {
			// No earlier file means the task created it, so rollback deletes it.
			if (_previous != null)
				Files.write(f.toPath(), _previous, Charset.forName("UTF-8"));
			else
				Files.deleteIfExists(f.toPath());
		}
		catch (IOException e) {
			throw new InstallException(1, this, getBundle().messageString("UnixShortcut.RollbackFailure", f),
					"Error restoring desktop entry " + f, e);
		}
		_written = false;
		notifyRollbackProgressComplete(_previous != null ? CHANGED_FILE : REMOVED_FILE, new EntryData(f), 0L);
	}

	@Override
	public void postExecute() throws Exception {
	}

	@Override
	public String descriptionForLog() {
		return "UnixShortcut:\n\tfolder:  " + getFolder() + "\n\tname:  " + getName() + "\n\ttarget:  " + getTarget();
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
}
