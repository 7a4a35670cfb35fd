package com.ralnoro.tools.maint.mit.tasks;

import com.ralnoro.tools.maint.mit.InstallException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * The "updatechecksums" task: a product keeps a checksum list ("file") of its files, one
 * "checksum  path" line each, path relative to "directory"; after maintenance changed files the
 * list must give their new checksums. Each listed file that exists gets its checksum computed
 * again with "algorithm" (default MD5, hex); lines for missing files and other lines are kept as
 * they are. The former list is put back by a rollback.
 */
public class UpdateChecksums extends InstallationTask {

	protected String _file;
	protected String _directory;
	protected String _algorithm = "MD5";
	protected List<String> _original;

	public UpdateChecksums() {
	}

	static String checksum(File f, String algorithm) throws IOException, NoSuchAlgorithmException {
		// An unknown algorithm name throws NoSuchAlgorithmException, which execute reports as a
		// failure.
		MessageDigest md = MessageDigest.getInstance(algorithm);
		InputStream in = new FileInputStream(f);
		try {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				md.update(buf, 0, n);
		}
		finally {
			in.close();
		}
		StringBuffer sb = new StringBuffer();
		for (byte b : md.digest())
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		return sb.toString();
	}

	/** lines with the checksum of each listed file under directory computed again. */
	static List<String> update(List<String> lines, File directory, String algorithm) throws IOException, NoSuchAlgorithmException {
		List<String> out = new ArrayList<String>(lines.size());
		for (String line : lines) {
			// Splits at the first whitespace plus an optional "*" into at most two parts, so paths
			// may contain spaces: "0a1b  *lib/a.jar" gives "0a1b" and "lib/a.jar".
			String[] parts = line.trim().split("\\s+\\*?", 2);
			// Only lines whose first part is hex are rewritten; all other lines are kept verbatim.
			if (parts.length == 2 && parts[0].matches("[0-9a-fA-F]+")) {
				File f = new File(directory, parts[1]);
				if (f.isFile()) {
					// The rewritten line always has two spaces and no "*", whatever spacing the
					// line had before.
					out.add(checksum(f, algorithm) + "  " + parts[1]);
					continue;
				}
			}
			out.add(line);
		}
		return out;
	}

	@Override
	public void preExecute() throws Exception {
		super.preExecute();
		if (getFile() == null)
			throw new InstallException(2, this, getBundle().messageString("UpdateChecksums.MissingAttributes"),
					"updatechecksums needs a file", null);
		notifySetup(CHANGED_FILE, new EntryData(new File(getFile())), null);
	}

	@Override
	public void execute() throws InstallException {
		File list = new File(getFile());
		// Without "directory", paths are taken relative to the list's own folder.
		File dir = getDirectory() != null ? new File(getDirectory()) : list.getAbsoluteFile().getParentFile();
		EntryData data = new EntryData(list);
		Charset cs = Charset.forName("UTF-8");
		try {
			// The list must already exist; a missing list fails the task.
			List<String> lines = Files.readAllLines(list.toPath(), cs);
			// Keeps the text from the first run only, so a retry does not replace the original
			// with updated text.
			if (_original == null)
				_original = lines;
			Files.write(list.toPath(), update(lines, dir, getAlgorithm()), cs);
			notifyProgressComplete(CHANGED_FILE, data, list.length());
		}
		catch (Exception e) {
			notifyProgressFailure(CHANGED_FILE, data);
			throw new InstallException(1, this, getBundle().messageString("UpdateChecksums.Failure", getFile()),
					"Error updating the checksums in " + getFile(), e);
		}
	}

	@Override
	public void retry() throws InstallException {
		execute();
	}

	@Override
	public void rollback() throws InstallException {
		if (_original == null)
			return;
		File list = new File(getFile());
		try {
			Files.write(list.toPath(), _original, Charset.forName("UTF-8"));
		}
		catch (IOException e) {
			throw new InstallException(1, this, getBundle().messageString("UpdateChecksums.RollbackFailure", getFile()),
					"Error restoring " + getFile(), e);
		}
		// Cleared so a second rollback does nothing.
		_original = null;
		notifyRollbackProgressComplete(CHANGED_FILE, new EntryData(list), 0L);
	}

	@Override
	public void postExecute() throws Exception {
	}

	@Override
	public String descriptionForLog() {
		return "UpdateChecksums:\n\tfile:  " + getFile() + "\n\tdirectory:  " + getDirectory();
	}

	public String getFile() { return _file; }
	public void setFile(String file) { _file = file; }
	public String getDirectory() { return _directory; }
	public void setDirectory(String directory) { _directory = directory; }
	public String getAlgorithm() { return _algorithm; }
	public void setAlgorithm(String algorithm) { _algorithm = algorithm; }
}
