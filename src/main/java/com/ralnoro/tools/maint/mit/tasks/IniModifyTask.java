/*
 * Sets or removes one key in one section of an INI-style text file, as an install step that can be
 * undone. preExecute checks the attributes and reports the file as changed or added. execute reads
 * the lines once into _original and writes the result of modify, and retry repeats execute from
 * those saved lines. rollback writes _original back or deletes a file the task created. modify
 * works only on lists and touches no file.
 */
package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The "iniModify" task: sets "key" to "value" in section "section" of the INI file "file",
 * adding the section or key when missing (section and key names match without regard to case).
 * A "value" not given removes the key. The file's former text is kept, so a rollback puts it back.
 */
public class IniModifyTask extends InstallationTask {

	protected String _file;
	protected String _section;
	protected String _key;
	protected String _value;
	/** The file's lines before the change (none if it did not exist); null if nothing was changed yet. */
	protected List<String> _original;
	/**
	 * Whether the file existed at the first read; rollback uses it to choose between rewriting and
	 * deleting the file.
	 */
	protected boolean _existed;
	/**
	 * Set before the write, so a failed write is still undone by rollback, and a retry does not
	 * re-read a half-written file.
	 */
	protected boolean _changed = false;

	public IniModifyTask() {
	}

	/** lines with key set to value (removed when value is null) in section. */
	static List<String> modify(List<String> lines, String section, String key, String value) {
		// Works on a copy, so the caller's list (the saved _original) stays intact for rollback.
		List<String> out = new ArrayList<String>(lines);
		int start = -1;
		int end = out.size();
		// start is the first header whose name matches; end is the next header after it, or the
		// list size. Only the first matching section is used.
		for (int i = 0; i < out.size(); i++) {
			String t = out.get(i).trim();
			if (t.startsWith("[") && t.endsWith("]")) {
				if (start >= 0) {
					end = i;
					break;
				}
				// Names are trimmed and compared without case, so "[ Paths ]" matches "paths".
				if (t.substring(1, t.length() - 1).trim().equalsIgnoreCase(section))
					start = i;
			}
		}
		// When value is null this builds "key=null", but the line is only written when value is
		// not null.
		String line = key + "=" + value;
		// A missing section is appended with the key at the end of the file; removing a key from a
		// missing section changes nothing.
		if (start < 0) {
			if (value != null) {
				out.add("[" + section + "]");
				out.add(line);
			}
			return out;
		}
		for (int i = start + 1; i < end; i++) {
			String t = out.get(i).trim();
			int eq = t.indexOf('=');
			// Lines starting with ";" are skipped, and eq > 0 rules out a line starting with "=".
			// Only the first matching key is replaced or removed, and the new line drops the old
			// spacing.
			if (eq > 0 && !t.startsWith(";") && t.substring(0, eq).trim().equalsIgnoreCase(key)) {
				if (value == null)
					out.remove(i);
				else
					out.set(i, line);
				return out;
			}
		}
		if (value != null) {
			// The key goes before the section's trailing blank lines, so the blank line before the
			// next header stays: for "[A]", "x=1", "", "[B]", end is 3 and the line is inserted at
			// 2.
			int at = end;
			while (at > start + 1 && out.get(at - 1).trim().length() == 0)
				at--;
			out.add(at, line);
		}
		return out;
	}

	@Override
	public void preExecute() throws Exception {
		super.preExecute();
		// The value may be null, which means the key is removed.
		if (getFile() == null || getSection() == null || getKey() == null)
			throw new InstallException(2, this, getBundle().messageString("IniModifyTask.MissingAttributes"),
					"iniModify needs a file, a section and a key", null);
		File file = new File(getFile());
		EntryData data = new EntryData(file);
		// Existence is checked here only for the report; execute checks it again.
		notifySetup(file.exists() ? CHANGED_FILE : ADDED_FILE, data, "[" + getSection() + "] " + getKey());
	}

	@Override
	public void execute() throws InstallException {
		File file = new File(getFile());
		EntryData data = new EntryData(file);
		// The same default charset is used for reading, writing and rollback. Files.write ends
		// every line with the platform separator, so line endings take the platform's form.
		Charset cs = Charset.defaultCharset();
		try {
			// Only the first execute reads the file; a retry reuses the lines saved then.
			if (!_changed) {
				_existed = file.exists();
				_original = _existed ? Files.readAllLines(file.toPath(), cs) : new ArrayList<String>();
			}
			List<String> lines = _original;
			_changed = true;
			Files.write(file.toPath(), modify(lines, getSection(), getKey(), getValue()), cs);
			// The length is read after the write, so it is the new size.
			notifyProgressComplete(_existed ? CHANGED_FILE : ADDED_FILE, data, file.length());
		}
		catch (IOException e) {
			notifyProgressFailure(CHANGED_FILE, data);
			throw new InstallException(1, this, getBundle().messageString("IniModifyTask.Failure", getFile()),
					"Error modifying " + getFile(), e);
		}
	}

	@Override
	public void retry() throws InstallException {
		execute();
	}

	/** Puts back the file's former text, or removes the file if the task made it. */
	@Override
	public void rollback() throws InstallException {
		// Nothing to undo when execute never reached the write.
		if (!_changed)
			return;
		File file = new File(getFile());
		try {
			if (_existed)
				Files.write(file.toPath(), _original, Charset.defaultCharset());
			else
				Files.deleteIfExists(file.toPath());
		}
		catch (IOException e) {
			throw new InstallException(1, this, getBundle().messageString("IniModifyTask.RollbackFailure", getFile()),
					"Error restoring " + getFile(), e);
		}
		// Cleared only after a successful restore, so a second rollback does nothing, while a
		// failed one can be tried again.
		_changed = false;
		notifyRollbackProgressComplete(_existed ? CHANGED_FILE : REMOVED_FILE, new EntryData(file), 0L);
	}

	@Override
	public void postExecute() throws Exception {
	}

	@Override
	public String descriptionForLog() {
		return "IniModifyTask:\n\tfile:  " + getFile() + "\n\tsection:  " + getSection() + "\n\tkey:  " + getKey() + "\n\tvalue:  " + getValue();
	}

	public String getFile() { return _file; }
	public void setFile(String file) { _file = file; }
	public String getSection() { return _section; }
	public void setSection(String section) { _section = section; }
	public String getKey() { return _key; }
	public void setKey(String key) { _key = key; }
	public String getValue() { return _value; }
	public void setValue(String value) { _value = value; }
}
