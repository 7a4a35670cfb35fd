package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

import java.io.File;
import java.util.Vector;

/**
 * The "fileRegistration" task: registers Windows components ("files", a list separated by
 * commas or semicolons) with the system's regsvr32, silently; an uninstall, and a rollback,
 * unregisters them. On other hosts there is nothing to register.
 */
public class BatchRegister extends InstallationTask {

	protected String _files;
	/** The files registered so far, for rollback. */
	protected Vector<String> _registered = new Vector<String>();

	public BatchRegister() {
	}

	protected String[] files() {
		// Splits on commas or semicolons with the space around them: " a.dll ; b.dll" gives
		// [a.dll, b.dll]. An empty string gives one empty name, which the callers skip.
		return getFiles() == null ? new String[0] : getFiles().trim().split("\\s*[,;]\\s*");
	}

	/** regsvr32 silently, registering or with unregister not. */
	static Vector<String> commandLine(String file, boolean unregister) {
		Vector<String> line = new Vector<String>();
		line.add("regsvr32");
		line.add("/s");
		if (unregister)
			line.add("/u");
		line.add(file);
		return line;
	}

	protected void register(String file, boolean unregister) {
		Vector<String> line = commandLine(file, unregister);
		int rc;
		try {
			// regsvr32 is found on the PATH. Its output is merged into one stream, and that stream
			// is closed at once without being read.
			Process p = new ProcessBuilder(line).redirectErrorStream(true).start();
			p.getInputStream().close();
			rc = p.waitFor();
		}
		catch (Exception e) {
			throw new InstallException(1, this, getBundle().messageString("BatchRegister.Failure", file),
					"Error running " + line, e);
		}
		// A non-zero exit code fails the task even though the process ran.
		if (rc != 0)
			throw new InstallException(1, this, getBundle().messageString("BatchRegister.Failure", file),
					line + " ended with exit code " + rc, null);
		log.info((unregister ? "Unregistered " : "Registered ") + file);
	}

	@Override
	public void preExecute() throws Exception {
		super.preExecute();
		// Reset on each run, so a rollback takes back only what this run registered.
		_registered = new Vector<String>();
		for (String f : files())
			if (f.length() > 0)
				notifySetup(CHANGED_FILE, new EntryData(new File(f)), isUndo() ? "unregister" : "register");
	}

	@Override
	public void execute() throws InstallException {
		// On other hosts _registered stays empty, so rollback has nothing to take back.
		if (TaskHelper.getOS() != TaskHelper.OS_WINDOWS) {
			log.info("Skipping file registration: not a Windows host");
			return;
		}
		for (String f : files()) {
			// Files already done are skipped, so a retry after a failure starts with the file that
			// failed, and a name listed twice is registered once.
			if (f.length() == 0 || _registered.contains(f))
				continue;
			// In an uninstall the same loop unregisters.
			register(f, isUndo());
			_registered.add(f);
			notifyProgressComplete(CHANGED_FILE, new EntryData(new File(f)), 0L);
		}
	}

	@Override
	public void retry() throws InstallException {
		execute();
	}

	/** Takes back each registration made, the last first. */
	@Override
	public void rollback() throws InstallException {
		for (int i = _registered.size() - 1; i >= 0; i--) {
			// The opposite of what execute did: unregister after an install, register again after
			// an uninstall.
			register(_registered.get(i), !isUndo());
			notifyRollbackProgressComplete(CHANGED_FILE, new EntryData(new File(_registered.get(i))), 0L);
		}
		_registered.clear();
	}

	@Override
	public void postExecute() throws Exception {
	}

	@Override
	public String descriptionForLog() {
		return "BatchRegister:\n\tfiles:  " + getFiles();
	}

	public String getFiles() { return _files; }
	public void setFiles(String files) { _files = files; }
}
