package com.ralnoro.tools.webappconfig.password;

import java.io.Serializable;
import java.util.Comparator;

import org.apache.tools.ant.Task;

/**
 * A user ID found with a password in a file by a password rule.
 */
public class PwTuple {

	/**
	 * Holds no state and is serializable, so this one instance serves every sort.
	 */
	private static final Comparator _COMPARATOR = new TupleComparator();

	private final String _userID;
	private final String _password;
	private final String _path;

	/**
	 * @param userID the user ID
	 * @param password the password as the file holds it
	 * @param path the file's path
	 */
	public PwTuple(String userID, String password, String path) {
		_userID = userID;
		_password = password;
		_path = path;
	}

	public String getUserID() {
		return _userID;
	}

	public String getPassword() {
		return _password;
	}

	public String getPath() {
		return _path;
	}

	/**
	 * @return the order of a listing: by user ID, then by file
	 */
	public static Comparator getComparator() {
		return _COMPARATOR;
	}

	/**
	 * @return the line of a listing: the user ID and the file it was found in (not the password)
	 */
	public String getRepresentation(Task task) {
		// The password is left out so a listing never shows it; the task is not used.
		return _userID + "\t" + _path;
	}

	private static final class TupleComparator implements Comparator, Serializable {
		private static final long serialVersionUID = 1L;

		public int compare(Object o1, Object o2) {
			PwTuple t1 = (PwTuple) o1;
			PwTuple t2 = (PwTuple) o2;
			// Compares case-sensitively; a null user ID or path in the first tuple, or a null
			// second value, throws.
			int result = t1._userID.compareTo(t2._userID);
			return result != 0 ? result : t1._path.compareTo(t2._path);
		}
	}
}
