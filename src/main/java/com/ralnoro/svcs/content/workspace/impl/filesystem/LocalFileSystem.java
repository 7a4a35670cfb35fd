package com.ralnoro.svcs.content.workspace.impl.filesystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.nio.file.attribute.UserPrincipal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The folder tree on the server's disk that holds the workspaces. Every path given is relative to
 * the root folder and starts with '/', for instance "/users/bob/project/a.txt".
 */
public class LocalFileSystem {

	private static final Log log = LogFactory.getLog(LocalFileSystem.class);

	/** Attempts made by the deletes with retries. */
	private static final int DELETE_ATTEMPTS = 5;

	/** Pause between two attempts, in milliseconds. */
	private static final long DELETE_WAIT = 200;

	private String rootPath;

	/**
	 * @return the absolute path of the root folder
	 */
	public String getRootPath() {
		return rootPath;
	}

	/**
	 * @param rootPath the root folder; a trailing separator is dropped
	 */
	public void setRootPath(String rootPath) {
		String p = new File(rootPath).getAbsolutePath();
		// Drops one trailing separator so that getFile can append a path starting with '/' without
		// doubling it; a one-character root such as "/" is kept.
		this.rootPath = p.endsWith(File.separator) && p.length() > 1 ? p.substring(0, p.length() - 1) : p;
	}

	/**
	 * @return the file at the path under the root
	 */
	public File getFile(String path) {
		// Plain concatenation: rootPath must be set and path must start with '/'. With root
		// "/srv/ws", "/users/a.txt" gives "/srv/ws/users/a.txt".
		return new File(rootPath + path);
	}

	public boolean exists(String path) {
		return getFile(path).exists();
	}

	public boolean isFile(String path) {
		return getFile(path).isFile();
	}

	public boolean isFolder(String path) {
		return getFile(path).isDirectory();
	}

	/**
	 * @return the file's size in bytes
	 */
	public long length(String path) {
		return getFile(path).length();
	}

	/**
	 * @return when the file was last changed, in milliseconds since 1970
	 */
	public long lastModified(String path) {
		return getFile(path).lastModified();
	}

	public void setLastModified(String path, long time) {
		if (!getFile(path).setLastModified(time)) {
			log.warn("Unable to set last modified time of " + path);
		}
	}

	/**
	 * Creates the folder and any missing folders above it.
	 *
	 * @throws IllegalStateException when the folder cannot be created
	 */
	public void createFolder(String path) {
		File f = getFile(path);
		if (!f.isDirectory() && !f.mkdirs()) {
			throw new IllegalStateException("Unable to create folder " + path);
		}
	}

	/**
	 * Copies a file, or a folder with everything in it.
	 */
	public void copy(String srcPath, String destPath) {
		File src = getFile(srcPath);
		File dest = getFile(destPath);
		try {
			if (src.isDirectory()) {
				// true keeps each file's last-modified time on the copy.
				FileUtils.copyDirectory(src, dest, true);
			} else {
				FileUtils.copyFile(src, dest, true);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Unable to copy " + srcPath + " to " + destPath, e);
		}
	}

	/**
	 * Moves (or renames) a file or folder.
	 */
	public void move(String srcPath, String destPath) {
		File src = getFile(srcPath);
		File dest = getFile(destPath);
		// A rename is tried first; when it fails, for instance across file systems, FileUtils
		// copies and then deletes the source.
		if (!src.renameTo(dest)) {
			try {
				if (src.isDirectory()) {
					FileUtils.moveDirectory(src, dest);
				} else {
					FileUtils.moveFile(src, dest);
				}
			} catch (IOException e) {
				throw new IllegalStateException("Unable to move " + srcPath + " to " + destPath, e);
			}
		}
	}

	public void deleteFile(String path) {
		// delete also returns false for a file that is already gone, so only a file still present
		// counts as a failure; deleting a missing file succeeds.
		if (!getFile(path).delete() && exists(path)) {
			throw new IllegalStateException("Unable to delete file " + path);
		}
	}

	/**
	 * Deletes the folder with everything in it.
	 */
	public void deleteFolder(String path) {
		try {
			// FileUtils returns quietly when the folder does not exist.
			FileUtils.deleteDirectory(getFile(path));
		} catch (IOException e) {
			throw new IllegalStateException("Unable to delete folder " + path, e);
		}
	}

	/**
	 * Like {@link #deleteFile}, but tries again a few times, for a file another process still has
	 * open.
	 */
	public void deleteFileWithRetries(String path) {
		// With 5 attempts and 200 ms pauses, a file that stays locked is tried 5 times over about
		// 800 ms before the last exception is rethrown.
		for (int attempt = 1;; attempt++) {
			try {
				deleteFile(path);
				return;
			} catch (IllegalStateException e) {
				if (attempt >= DELETE_ATTEMPTS) {
					throw e;
				}
				pause();
			}
		}
	}

	/**
	 * Like {@link #deleteFolder}, but tries again a few times.
	 */
	public void deleteFolderWithRetries(String path) {
		for (int attempt = 1;; attempt++) {
			try {
				deleteFolder(path);
				return;
			} catch (IllegalStateException e) {
				if (attempt >= DELETE_ATTEMPTS) {
					throw e;
				}
				pause();
			}
		}
	}

	/**
	 * @throws UncheckedIOException when the file cannot be opened
	 */
	public InputStream getInputStream(String path) {
		try {
			return new FileInputStream(getFile(path));
		} catch (IOException e) {
			throw new UncheckedIOException("Unable to open " + path, e);
		}
	}

	/**
	 * Opens the file for writing from its start, creating it (and its folder) if needed.
	 */
	public OutputStream getOutputStream(String path) throws IOException {
		File f = getFile(path);
		File parent = f.getParentFile();
		// parent is null only for a path without a folder part; an existing folder is left alone.
		if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
			throw new IOException("Unable to create folder " + parent);
		}
		// An existing file is truncated; the caller must close the stream.
		return new FileOutputStream(f);
	}

	/**
	 * @return the paths (from the root) of the files and folders in the folder, and, when recurse
	 *         is set, of everything below them; folders come before their contents
	 */
	public List<String> list(String path, boolean recurse) {
		List<String> ret = new ArrayList<String>();
		doList(path, recurse, ret);
		return ret;
	}

	/**
	 * @return the names of the folders in the folder
	 */
	public List<String> listFolders(String path) {
		List<String> ret = new ArrayList<String>();
		// listFiles gives null when the path is no folder or cannot be read; the result is then
		// empty.
		File[] children = getFile(path).listFiles();
		if (children != null) {
			// listFiles returns no set order; sorting keeps results the same across runs.
			Arrays.sort(children);
			for (File c : children) {
				if (c.isDirectory()) {
					ret.add(c.getName());
				}
			}
		}
		return ret;
	}

	/**
	 * Makes the folder the given user's own: only the owner may read, write and enter it. Where
	 * the file system supports owners, the user is made its owner.
	 */
	public void setUserFolderPermissions(String path, String user) {
		Path p = getFile(path).toPath();
		doSetPermissions(p, "rwx------");
		try {
			UserPrincipal owner = FileSystems.getDefault().getUserPrincipalLookupService().lookupPrincipalByName(user);
			Files.setOwner(p, owner);
		} catch (IOException e) {
			log.debug("Folder " + path + " keeps its owner, user " + user + " cannot own it: " + e.getMessage());
		} catch (UnsupportedOperationException e) {
			log.debug("File system has no owners: " + path);
		}
	}

	/**
	 * Opens the folder holding transient workspaces to every user, who create their workspaces in
	 * it.
	 */
	public void setTransientFolderPermissions(String path) {
		doSetPermissions(getFile(path).toPath(), "rwxrwxrwx");
	}

	private void doSetPermissions(Path p, String permissions) {
		try {
			Set<PosixFilePermission> perms = PosixFilePermissions.fromString(permissions);
			Files.setPosixFilePermissions(p, perms);
		} catch (UnsupportedOperationException e) {
			File f = p.toFile();
			// Without POSIX permissions only owner-only or everyone can be expressed: a string
			// ending in "rwx" grants read, write and execute to all, any other to the owner.
			boolean all = permissions.endsWith("rwx");
			f.setReadable(true, !all);
			f.setWritable(true, !all);
			f.setExecutable(true, !all);
		} catch (IOException e) {
			log.warn("Unable to set permissions " + permissions + " on " + p + ": " + e.getMessage());
		}
	}

	private void doList(String path, boolean recurse, List<String> ret) {
		File[] children = getFile(path).listFiles();
		if (children == null) {
			return;
		}
		Arrays.sort(children);
		// "/" stays "/", so its children come out as "/a" and not "//a".
		String prefix = path.endsWith("/") ? path : path + "/";
		for (File c : children) {
			String childPath = prefix + c.getName();
			// Adding a folder before descending puts folders before their contents.
			ret.add(childPath);
			if (recurse && c.isDirectory()) {
				doList(childPath, true, ret);
			}
		}
	}

	private static void pause() {
		try {
			Thread.sleep(DELETE_WAIT);
		} catch (InterruptedException e) {
			// Keeps the interrupt flag set; later sleeps then throw at once, so the remaining
			// attempts run without waiting.
			Thread.currentThread().interrupt();
		}
	}
}
