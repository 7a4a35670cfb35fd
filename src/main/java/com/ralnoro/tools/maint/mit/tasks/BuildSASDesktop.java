package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

/**
 * The "buildsasdesktop" task: after maintenance changed the desktop application's files, its
 * desktop is built again by the program the build file names ("command", "args", "dir", as for
 * "execute"). Like the registry rebuild (RebuildSASregistry), a failed build is logged and does
 * not stop the installation: the desktop can be rebuilt later. Nothing is rolled back.
 */
public class BuildSASDesktop extends ExecuteExternalApplication {

	public BuildSASDesktop() {
	}

	@Override
	public void execute() throws InstallException {
		// A missing command is not a failure; the task then does nothing.
		if (getCommand() == null) {
			log.info("No desktop build program given; desktop not rebuilt");
			return;
		}
		try {
			super.execute();
		}
		catch (InstallException e) {
			// Only an InstallException is caught and logged; any other exception still leaves the
			// task.
			log.error("The desktop could not be rebuilt:  " + e.getLogMessage(), e.getCause());
		}
	}

	@Override
	public String descriptionForLog() {
		return "BuildSASDesktop:\n\tcommand:  " + getCommand() + "\n\targs:  " + getArgs();
	}
}
