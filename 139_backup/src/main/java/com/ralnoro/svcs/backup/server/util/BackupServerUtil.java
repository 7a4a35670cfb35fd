package com.ralnoro.svcs.backup.server.util;

import com.ralnoro.svcs.backup.client.BackupServerException;
import com.ralnoro.svcs.backup.server.BackupServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * Backup server specific utility functions
 */
public class BackupServerUtil {

	/**
	 * This method finds size of a directory/file
	 * @param path - to the file
	 * @return size in bytes
	 */
	public static long getDirectorySize(final File path) {
		// A missing path gives 0, and so does an unreadable directory, because listFiles returns
		// null for it. Subdirectories are summed recursively, so a symbolic link loop would
		// recurse without end.
		long dirSize = 0;
		if (path.exists()) {
			if (path.isDirectory()) {
				File[] fileList = path.listFiles();
				if (fileList != null) {
					for (int i = 0; i < fileList.length; i++) {
						if (fileList[i].isDirectory()) {
							dirSize += getDirectorySize(fileList[i]);
						} else {
							dirSize += fileList[i].length();
						}
					}
				}
			} else {
				dirSize = path.length();
			}
		}
		return dirSize;
	}
	
	public static void writeFile(final File file, final String content) throws IOException {

		BufferedWriter writer = null;

		try {
			// The writer is in append mode, so calling this twice on the same file joins both
			// contents. One line separator always follows the content.
			writer = new BufferedWriter(new FileWriter(file, true));
			writer.append(content);
			writer.newLine();
		} catch (FileNotFoundException exception) {
			// The FileNotFoundException is replaced by a bare IOException with no message or
			// cause. An IOException thrown by append or newLine passes through unchanged.
			throw new IOException();
		} finally {
			try {
				if (writer != null) {
					writer.close();
				}
			} catch (IOException exce) {
			}
		}
	}

	/**
	 * Gets the specified attribute values for a collection.
	 * 
	 * @param ts
	 *            Collection of T entity.
	 * @param attrib
	 *            name of the attribute to retrieve
	 * @param attribClass
	 *            attribute's java class type
	 * @return List of attribute values
	 */
	@SuppressWarnings("unchecked")
	public static <T, E> List<E> getCollection(final Collection<T> ts,
			final String attrib, final Class<E> attribClass) {

		// A null collection gives an immutable empty list, so callers must not add to it. Any
		// other input gives a new mutable list.
		List<E> returnValues = Collections.emptyList();
		if (null != ts) {
			returnValues = new ArrayList<E>();

			// Actual logic to get attribute value.
			for (T t : ts) {
				try {
					// Here we used naming convention 'get' + attribute name.
					Method getter;
					try {
						getter = t.getClass().getDeclaredMethod("get" + attrib);
					} catch (NoSuchMethodException notDeclared) {
						getter = t.getClass().getMethod("get" + attrib);
					}
					E e = (E) getter.invoke(t);

					// If value present add to retVal.
					returnValues.add(e);
				} catch (NoSuchMethodException exception) {
					throw new IllegalArgumentException("No getter get" + attrib
							+ " on " + t.getClass().getName(), exception);
				} catch (InvocationTargetException exception) {
					throw new IllegalStateException("Getter get" + attrib
							+ " failed on " + t.getClass().getName(),
							exception.getCause());
				} catch (IllegalAccessException exception) {
					throw new IllegalArgumentException("Getter get" + attrib
							+ " not accessible on " + t.getClass().getName(),
							exception);
				}
			}
		}
		return returnValues;
	}

	/**
	 * Returns a comma separated values of list elements
	 * 
	 * @param list
	 * @return
	 */
	public static <T> String toString(final List<T> list) {

		StringBuilder retValue = new StringBuilder();
		if (null != list && list.size() > 0) {
			for (T t : list) {
				// A null element throws NullPointerException here. Elements are joined with no
				// escaping, so a value that itself contains a comma cannot be split back apart.
				retValue.append(t.toString()).append(",");
			}
			// Remove the trailing ','.
			return retValue.toString().substring(0, retValue.length() - 1);
		}
		return "";
	}
	
    public static String makeSHA1Hash(final String input) throws NoSuchAlgorithmException{
    	
    	if(input == null){
    		return null;
    	}
    	MessageDigest md = MessageDigest.getInstance("SHA1");
        md.reset();
        // getBytes uses the platform default charset, so non-ASCII input can hash differently on
        // different hosts.
        byte[] buffer = input.getBytes();
        md.update(buffer);
        byte[] digest = md.digest();

        String hexStr = "";
        for (int i = 0; i < digest.length; i++) {
        	// Adding 0x100 forces three hex digits, and the leading 1 is then dropped. Each byte
        	// becomes exactly two digits: 0x0a gives 0x10a, "10a", then "0a". The result is always
        	// 40 lowercase characters.
        	hexStr += Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1);
        }
        return hexStr;
    }
    
	public static void runANTProject(final String antProject) throws Exception {
    	
    	File f=null;
    	try{
    		final File tempFolder = new File(".", "Backuptemp");
    		// The system temp directory is tried first. Only if that fails is ./Backuptemp created
    		// under the working directory and used instead.
    		try {
    			// The suffix has no dot, so files are named like Build123xml. Ant is given this
    			// file directly, so the name does not matter.
    			f = File.createTempFile("Build", "xml");
    		} catch (Exception e) {
    			tempFolder.mkdirs();
    			f = File.createTempFile("Build", "xml", tempFolder);
    		}

			if (f == null) {
				throw new BackupServerException(
						BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_RUNNING_ANT
								.getErrorCode());
			}

			// Set Operation Mode to DELETE_ON_EXIT
			f.deleteOnExit();
			// Adding Ant Project to file
			writeFile(f, antProject);
    	}catch(IOException exception){
			throw new BackupServerException(exception,
					BackupServer.ReturnCode.COMMAND_INTERNAL_ERROR_RUNNING_ANT
							.getErrorCode());
		}

		// Preparing to use Ant API for self-driven mode
		Project p = new Project();
		// The ant.file property and the ant.projectHelper reference are what the Ant command line
		// would set. Build files that use ${ant.file} or <import> resolve paths from them.
		p.setUserProperty("ant.file", f.getAbsolutePath());
		// Initialize the project
		p.init();

		// Now get the Project Helper class to parse the Buildfile
		ProjectHelper helper = ProjectHelper.getProjectHelper();
		p.addReference("ant.projectHelper", helper);
		helper.parse(p, f);
		// Only the default target runs. Any exception thrown by the build passes straight to the
		// caller.
		p.executeTarget(p.getDefaultTarget());
	}

	public static File presentAndAccessible(final String filePath)
			throws BackupServerException {
		return presentAndAccessible(filePath,
				BackupServer.ReturnCode.FILE_NOT_PRESENT);
	}

	public static File presentAndAccessible(final String filePath,
			final BackupServer.ReturnCode code) throws BackupServerException {

		if (filePath == null) {
			// A null path throws a BackupServerException with no code, not the given code.
			throw new BackupServerException();
		}
		final File file = new File(filePath);
		// The file must exist and be readable, and a directory passes too. The File is returned so
		// the caller does not have to build it again.
		if (file.exists() && file.canRead()) {
			return file;
		} else {
			throw new BackupServerException(code.getErrorCode());
		}
	}

	public static File ifNotExistsCreate(final String fileName) {

		File file = null;
		if (fileName != null) {
			file = new File(fileName);
            // mkdir creates only the last path element and its result is ignored. The returned
            // File may therefore not exist if the parent is missing.
            if (!file.exists())
                file.mkdir();
        }
		return file;
	}

	public static Properties loadProperties(final File file) {

		final Properties properties = new Properties();
		try {
			// A null file or any read error gives an empty Properties object, not an exception.
			// The input stream is never closed here.
			if (file != null)
				properties.load(new FileInputStream(file));
		} catch (IOException exception) {/* Do nothing. */
		}
		return properties;
	}
	
	/**
	 * Verifies whether the Object is empty or not.
	 * @param object Object to be verified for empty.
	 * @return true if the Object is empty.
	 */
	public static boolean isEmpty(Object object) {

		boolean isEmpty = false;

		if (object == null) {//checks for null
			isEmpty = true;
		} else if (object instanceof String && ((String) object).length() <= 0) {//checks for Empty strings
			isEmpty = true;
		} else if (object instanceof Collection && ((Collection<?>) object).size() <= 0) {//checks for Empty collection
			isEmpty = true;
		} else if (object instanceof Map && ((Map<?, ?>) object).size() <= 0) {//checks for empty maps
			isEmpty = true;
		} else if (object.getClass().isArray() && ((Object[]) object).length <= 0) { // checks for simple array of objects
			isEmpty = true;
		}
		return isEmpty;
	}
}
