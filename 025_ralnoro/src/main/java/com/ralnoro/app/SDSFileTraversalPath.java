/*
 * Moves a cursor through a local directory tree. push descends into a named child and saves the
 * previous directory on a parent stack, and pop restores it. Queries, stream opening and deletion
 * all act on the current file. The stack size is the depth below the base directory, and
 * getRelPath uses it to build a slash-separated path. delete removes the current entry, emptying
 * directories with an explicit stack instead of recursion.
 */
package com.ralnoro.app;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;

class SDSFileTraversalPath implements SDSDestTraversalPath {

	/* Stack of traversed directories. */
	private final List/*<File>*/ m_parents;
	/**
	 * Starts at the absolute base directory and changes only through push and pop.
	 */
	private File m_current;


	/**
	 * Constructs a <i>(dest)</i> traversal path for a given output directory <i>f</i>.
	 *
	 * @param f The export base directory.
	 */
	SDSFileTraversalPath(File f) {
		super();
		m_parents = new ArrayList();
		if (f == null)
			throw Util.illegalNull("f"); //$NON-NLS-1$
		m_current = f.getAbsoluteFile();
	}


	public void push(String name) {
		// Validation runs before the stack changes, so if it throws the cursor stays where it was.
		SDSImageServerConnection.validateSimpleName(name);
		m_parents.add(m_current);
		m_current = new File(this.m_current, name);
	}

	public void pop() throws EmptyStackException {
		int n = m_parents.size();
		// Calling pop at the base directory throws instead of moving above the base.
		if (n <= 0)
			throw new EmptyStackException();
		//else
		this.m_current = (File)m_parents.remove(n - 1);
	}

	public int relativeDepth() {
		return m_parents.size();
	}

	public String getPath() {
		return m_current.getPath();
	}

	File getPathFile() {
		return m_current;
	}

	public String getRelPath() {
		int n = m_parents.size();
		if (n <= 0)
			return "/"; //$NON-NLS-1$
		StringBuffer rc = new StringBuffer();
		// Index 0 is the base directory. For example, with base /out after push "a" and push "b",
		// the parents are [/out, /out/a] and the current file is /out/a/b, so the result is "a/b".
		// After only push "a" it is "a".
		for (int i = 1/*skip base dir*/; i < n; ++i) {
			if (rc.length() > 0) {
				rc.append('/');
			}
			rc.append(((File)m_parents.get(i)).getName());
		}
		if (rc.length() > 0) {
			rc.append('/');
		}
		rc.append(m_current.getName());
		return rc.toString();
	}

	public void close() {
		/* no-op */
	}

	public String[] list() {
		return m_current.list();
	}

	public boolean mkdirs() {
		return m_current.mkdirs();
	}

	public boolean isDirectory() {
		return m_current.isDirectory();
	}

	public boolean isFile() {
		return m_current.isFile();
	}

	public boolean exists() {
		return m_current.exists();
	}

	public long lastModified() {
		return m_current.lastModified();
	}

	public long length() {
		return m_current.length();
	}

	public InputStream openSource() throws IOException {
		return new FileInputStream(this.m_current);
	}


	public OutputStream openDest() throws IOException {
		return new FileOutputStream(this.m_current);
	}


	public void setLastModified(long millis) {
		this.m_current.setLastModified(millis);
	}

	public boolean delete() {
		if (!m_current.exists())
			return true;
		//else
		try {
			// A plain delete handles files and empty directories. Only non-empty directories reach
			// the walk below.
			m_current.delete();
		} catch (SecurityException e) {
		}
		if (!m_current.exists())
			return true;
		//else

		if (!m_current.isDirectory())
			return false; // Couldn't delete a plain file.

		// path is the stack of directories being emptied, and unprocessedNames holds each level's
		// pending subdirectories, at the same index.
		List path = new ArrayList();
		List unprocessedNames = new ArrayList();

		path.add(m_current);

		while (!path.isEmpty()) {
			int n = path.size();
			File dir = (File)path.get(n - 1);
			List unprocessed;
			// On the first visit to a directory, it is listed, its plain files are deleted at once
			// and its subdirectories are queued.
			if (unprocessedNames.size() < n) {
				File files[] = dir.listFiles();
				unprocessedNames.add(unprocessed = new ArrayList());
				// listFiles returns null on an I/O error, and that directory is then treated as
				// having no children.
				if (files != null) {
					for (int i = 0; i < files.length; ++i) {
						File f = files[i];
						if (f.isDirectory()) {
							unprocessed.add(f);
						} else {
							// trash normal file
							try { f.delete(); } catch (SecurityException e) {}
						}
					}
				}
			} else {
				unprocessed = (List)unprocessedNames.get(n - 1);
			}

			if (unprocessedNames.size() != n) {
				assert false;
				throw new IllegalStateException("path size " + n + ", but unprocessedNames.size() " + unprocessedNames.size()); //$NON-NLS-1$ //$NON-NLS-2$
			}

			// Once no subdirectories are pending, the directory is removed. Failures are ignored
			// here because the final exists check decides the result.
			if (unprocessed.isEmpty()) {
				// all children handled: remove the directory itself
				try { dir.delete(); } catch (SecurityException e) {}
				path.remove(n - 1); // pop, to next entry
				unprocessedNames.remove(n - 1); // pop its child list too
			} else {
				path.add(unprocessed.remove(unprocessed.size() - 1)); // push next child directory
			}

		} // ...while

		// Returns false if anything could not be removed.
		return !m_current.exists();
	}

	/**
	 * Loads a class by name, reporting a missing class as a {@link NoClassDefFoundError}.
	 */
	static Class classForName(String className) {
		// Turns a missing class into an unchecked NoClassDefFoundError that keeps the original
		// exception as its cause.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}

} // ...class SDSFileTraversalPath
