package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

import java.io.File;

/**
 * The "clearVjrCache" task: after maintenance replaced jars of the versioned jar repository, the
 * cache the repository's launcher keeps of its plug-ins is out of date and must be dropped, so
 * the next start builds it again. "jar" names the launcher jar (in the repository's eclipse
 * "plugins" folder); the cache is the "org.eclipse.osgi" folder of the "configuration" folder
 * beside "plugins". A missing launcher or cache is nothing to clear. The task runs without a
 * controller too (AssembleMVSJobcode.clearVJRCache). Nothing is rolled back: the cache is
 * rebuilt on demand.
 */
public class ClearVJRCacheTask extends InstallationTask {

	protected String _jar;

	public ClearVJRCacheTask() {
	}

	/** The cache folder that belongs to the launcher jar, or null when there is none. */
	public File cacheDirectory() {
		if (getJar() == null)
			return null;
		// Example: the jar eclipse/plugins/launcher.jar gives the cache
		// eclipse/configuration/org.eclipse.osgi.
		File plugins = new File(getJar()).getAbsoluteFile().getParentFile();
		// A jar at or next to the file system root has no folder above "plugins".
		if (plugins == null || plugins.getParentFile() == null)
			return null;
		return new File(new File(plugins.getParentFile(), "configuration"), "org.eclipse.osgi");
	}

	/**
	 * Depth first, because a folder can be deleted only once it is empty. It stops at the first
	 * entry it cannot delete and leaves the rest in place.
	 */
	private static boolean delete(File f) {
		// Null for a plain file, which is then deleted directly.
		File[] children = f.listFiles();
		if (children != null)
			for (int i = 0; i < children.length; i++)
				if (!delete(children[i]))
					return false;
		return f.delete();
	}

	@Override
	public void execute() throws InstallException {
		if (getJar() == null || !new File(getJar()).exists()) {
			log.info("Launcher jar " + getJar() + " not found; no cache to clear");
			return;
		}
		File cache = cacheDirectory();
		if (cache == null || !cache.exists()) {
			log.info("No jar repository cache at " + cache);
			return;
		}
		// Severity 0: the installation may carry on past this failure unless the task's failure
		// action is "rollbackAndFail".
		if (!delete(cache))
			throw new InstallException(0, this, getBundle().messageString("ClearVJRCacheTask.Failure", cache),
					"Could not clear the jar repository cache " + cache, null);
		log.info("Cleared the jar repository cache " + cache);
	}

	@Override
	public void retry() throws InstallException {
		execute();
	}

	@Override
	public void rollback() throws InstallException {
	}

	@Override
	public void postExecute() throws Exception {
	}

	@Override
	public String descriptionForLog() {
		return "ClearVJRCacheTask:\n\tjar:  " + getJar();
	}

	public String getJar() { return _jar; }
	public void setJar(String jar) { _jar = jar; }
}
