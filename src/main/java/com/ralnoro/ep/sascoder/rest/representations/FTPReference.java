package com.ralnoro.ep.sascoder.rest.representations;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.nls.collator.SASStringComparator;

/**
 * A location on an FTP server the user keeps a shortcut to, or an entry found there: a file or
 * folder (with date and size), or a data set of a mainframe (with its allocation attributes; a
 * partitioned one, dsorg "PO", holds members and is shown as a folder). It carries the server,
 * path and the user's login (password and key as stored, encoded), and after a listing its
 * entries or the errors met.
 */
public class FTPReference {

	private String ftpRefName;
	private String ftpRefType;
	private String ftpHostName;
	private String ftpRefPath;
	private String ftpUserName;
	private String ftpUserPassword;
	private String ftpUserKey;
	private boolean isDirectory;
	private long modifiedDate;
	private String originalModifiedDateString;
	private long fileSize;
	private String volume;
	private String referred;
	private String ext;
	private String used;
	private String recfm;
	private String blksize;
	private String dsorg;
	/**
	 * Null until a listing sets it.
	 */
	private ArrayList<String> connectionErrors;
	/**
	 * Null until a listing sets it; a shortcut has no entries of its own.
	 */
	private ArrayList<FTPReference> ftpRefChildren;

	public FTPReference() {
	}

	/**
	 * Login fields are stored exactly as given; nothing is encoded or decoded here.
	 */
	public FTPReference(String name, String type, String host, String path, String user, String password, String key) {
		this.ftpRefName = name;
		this.ftpRefType = type;
		this.ftpHostName = host;
		this.ftpRefPath = path;
		this.ftpUserName = user;
		this.ftpUserPassword = password;
		this.ftpUserKey = key;
	}

	/** A file or folder found on the server. */
	public FTPReference(String name, String type, String host, String path, String user, String password, String key,
			boolean isDirectory, long modifiedDate, String originalModifiedDateString, long fileSize) {
		// The directory flag, date and size belong to listed entries. The shortcut constructor
		// leaves them false and 0.
		this(name, type, host, path, user, password, key);
		this.isDirectory = isDirectory;
		this.modifiedDate = modifiedDate;
		this.originalModifiedDateString = originalModifiedDateString;
		this.fileSize = fileSize;
	}

	/** A data set found on a mainframe, with its allocation attributes. */
	public FTPReference(String name, String type, String host, String path, String user, String password, String key,
			String volume, String referred, String ext, String used, String recfm, String blksize, String dsorg) {
		// The allocation attributes are kept as text, as the server listed them.
		this(name, type, host, path, user, password, key);
		this.volume = volume;
		this.referred = referred;
		this.ext = ext;
		this.used = used;
		this.recfm = recfm;
		this.blksize = blksize;
		// Goes through setDsorg so that a partitioned data set is marked as a folder.
		setDsorg(dsorg);
	}

	public String getFtpRefName() { return ftpRefName; }
	public void setFtpRefName(String ftpRefName) { this.ftpRefName = ftpRefName; }
	public String getFtpRefType() { return ftpRefType; }
	public void setFtpRefType(String ftpRefType) { this.ftpRefType = ftpRefType; }
	/** The server as "host:port". */
	public String getFtpHostName() { return ftpHostName; }
	public void setFtpHostName(String ftpHostName) { this.ftpHostName = ftpHostName; }
	public String getFtpRefPath() { return ftpRefPath; }
	public void setFtpRefPath(String ftpRefPath) { this.ftpRefPath = ftpRefPath; }
	public String getFtpUserName() { return ftpUserName; }
	public void setFtpUserName(String ftpUserName) { this.ftpUserName = ftpUserName; }
	public String getFtpUserPassword() { return ftpUserPassword; }
	public void setFtpUserPassword(String ftpUserPassword) { this.ftpUserPassword = ftpUserPassword; }
	public String getFtpUserKey() { return ftpUserKey; }
	public void setFtpUserKey(String ftpUserKey) { this.ftpUserKey = ftpUserKey; }
	public boolean getIsDirectory() { return isDirectory; }
	public void setIsDirectory(boolean isDirectory) { this.isDirectory = isDirectory; }
	public long getModifiedDate() { return modifiedDate; }
	public void setModifiedDate(long modifiedDate) { this.modifiedDate = modifiedDate; }
	public String getOriginalModifiedDateString() { return originalModifiedDateString; }
	public void setOriginalModifiedDateString(String s) { this.originalModifiedDateString = s; }
	public long getFileSize() { return fileSize; }
	public void setFileSize(long fileSize) { this.fileSize = fileSize; }
	public String getVolume() { return volume; }
	public String getReferred() { return referred; }
	public String getExt() { return ext; }
	public String getUsed() { return used; }
	public String getRecfm() { return recfm; }
	public String getBlksize() { return blksize; }
	public String getDsorg() { return dsorg; }

	/** Sets the data set organisation; a partitioned data set ("PO") is a folder of members. */
	public void setDsorg(String dsorg) {
		this.dsorg = dsorg;
		// Only ever sets the flag. A later non-PO or null value does not clear a true set earlier.
		if ("PO".equalsIgnoreCase(dsorg))
			this.isDirectory = true;
	}

	public ArrayList<String> getConnectionErrors() { return connectionErrors; }
	public void setConnectionErrors(ArrayList<String> connectionErrors) { this.connectionErrors = connectionErrors; }
	public ArrayList<FTPReference> getFTPRefChildren() { return ftpRefChildren; }
	public void setFTPRefChildren(ArrayList<FTPReference> children) { this.ftpRefChildren = children; }

	/**
	 * Orders entries as the file tree does: files before folders, then by name in the collation
	 * of the locale.
	 */
	public static Comparator<FTPReference> getComparator(Locale locale) {
		// The returned comparator makes one collator and shares it across all its compare calls.
		final SASStringComparator sc = SASCollatorFactory.createCollator(locale);
		return new Comparator<FTPReference>() {
			@Override
			public int compare(FTPReference r1, FTPReference r2) {
				// false orders before true, so files come ahead of folders.
				int value = Boolean.valueOf(r1.isDirectory).compareTo(r2.isDirectory);
				if (value != 0)
					return value;
				// Null names are compared as empty text, so the collator never receives null.
				return sc.compare(r1.ftpRefName == null ? "" : r1.ftpRefName, r2.ftpRefName == null ? "" : r2.ftpRefName);
			}
		};
	}
}
