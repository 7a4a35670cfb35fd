package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Vector;

/**
 * The "execute" task: runs a program of the host ("command") with its arguments ("args",
 * whitespace separated, double quotes keep an argument together) in a working folder ("dir",
 * optional), logging what it prints. An exit code other than 0 fails the task unless
 * "ignoreExitCode" is true. In an uninstall, "undoCommand" (with "undoArgs") is run instead when
 * given; otherwise nothing is run.
 */
public class ExecuteExternalApplication extends InstallationTask {

	protected String _command;
	protected String _args;
	protected String _dir;
	/**
	 * Exit codes count unless this is set to "true" in any case; null counts as false.
	 */
	protected String _ignoreExitCode = "false";
	protected String _undoCommand;
	protected String _undoArgs;

	public ExecuteExternalApplication() {
	}

	/** command followed by args split on whitespace outside double quotes, quotes removed. */
	static Vector<String> commandLine(String command, String args) {
		Vector<String> line = new Vector<String>();
		line.add(command);
		// Null or blank args gives the command alone.
		if (args != null && args.trim().length() > 0) {
			// Splits only on whitespace followed by an even number of quotes, that is, whitespace
			// outside quotes. Example: -a "b c" d gives -a, "b c", d.
			for (String arg : Arrays.asList(args.trim().split("\\s+(?=(?:[^\"]*\"[^\"]*\")*(?![^\"]*\"))"))) {
				// Removes just one leading and one trailing quote, so "b c" becomes b c and quotes
				// inside an argument stay.
				arg = arg.replaceFirst("^\"", "");
				arg = arg.replaceFirst("\"$", "");
				line.add(arg);
			}
		}
		return line;
	}

	/** Runs the command line, logging its output; its exit code. */
	protected int run(Vector<String> line) throws IOException, InterruptedException {
		ProcessBuilder pb = new ProcessBuilder(line);
		if (getDir() != null)
			pb.directory(new File(getDir()));
		// Error output is merged so one reader drains everything; a child writing to a full,
		// unread pipe would block and waitFor would never return.
		pb.redirectErrorStream(true);
		log.info("exec-ing process with the following params:  " + line);
		Process process = pb.start();
		BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
		try {
			String s;
			// Reads until the process closes its output, and only then waits for it.
			while ((s = out.readLine()) != null)
				log.info(s);
		}
		finally {
			out.close();
		}
		return process.waitFor();
	}

	@Override
	public void preExecute() throws Exception {
		super.preExecute();
		// In an uninstall only the undo command counts; without one nothing is announced.
		String command = isUndo() ? getUndoCommand() : getCommand();
		if (command != null)
			notifySetup(getEnBundle().messageString("ExecuteExternalApplication.Setup", command), "run " + command);
	}

	@Override
	public void execute() throws InstallException {
		String command = isUndo() ? getUndoCommand() : getCommand();
		String args = isUndo() ? getUndoArgs() : getArgs();
		if (command == null) {
			// A missing command fails only an install; an uninstall without undoCommand does
			// nothing.
			if (!isUndo())
				throw new InstallException(2, this, getBundle().messageString("ExecuteExternalApplication.MissingCommand"),
						"execute needs a command", null);
			return;
		}
		int rc;
		try {
			rc = run(commandLine(command, args));
		}
		catch (Exception e) {
			throw new InstallException(1, this, getBundle().messageString("ExecuteExternalApplication.Failure", command),
					"Running " + command + " failed", e);
		}
		log.info(command + " ended with exit code " + rc);
		if (rc != 0 && !"true".equalsIgnoreCase(getIgnoreExitCode()))
			throw new InstallException(1, this, getBundle().messageString("ExecuteExternalApplication.ExitCode", command, new Integer(rc)),
					command + " ended with exit code " + rc, null);
	}

	@Override
	public void retry() throws InstallException {
		log.info("Retrying " + getCommand());
		// Runs the whole command again; it gets no memory of the failed run.
		execute();
	}

	/** What a program did cannot be taken back; only the undo command of an uninstall does that. */
	@Override
	public void rollback() throws InstallException {
		log.info("Nothing to roll back for " + getCommand());
	}

	@Override
	public void postExecute() throws Exception {
	}

	@Override
	public String descriptionForLog() {
		return "ExecuteExternalApplication:\n\tcommand:  " + getCommand() + "\n\targs:  " + getArgs() + "\n\tdir:  " + getDir();
	}

	public String getCommand() { return _command; }
	public void setCommand(String command) { _command = command; }
	public String getArgs() { return _args; }
	public void setArgs(String args) { _args = args; }
	public String getDir() { return _dir; }
	public void setDir(String dir) { _dir = dir; }
	public String getIgnoreExitCode() { return _ignoreExitCode; }
	public void setIgnoreExitCode(String ignoreExitCode) { _ignoreExitCode = ignoreExitCode; }
	public String getUndoCommand() { return _undoCommand; }
	public void setUndoCommand(String undoCommand) { _undoCommand = undoCommand; }
	public String getUndoArgs() { return _undoArgs; }
	public void setUndoArgs(String undoArgs) { _undoArgs = undoArgs; }
}
