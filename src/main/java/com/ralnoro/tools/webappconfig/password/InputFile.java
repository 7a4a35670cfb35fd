package com.ralnoro.tools.webappconfig.password;

import com.ralnoro.tools.webappconfig.util.CommonUtils;
import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.Task;

/**
 * A file of password changes: one "userid=password" a line (the user ID ends at the first '=');
 * blank lines and lines starting with '#' are skipped.
 */
public class InputFile {

	private final String _fileName;

	public InputFile(String fileName) {
		_fileName = fileName;
	}

	/**
	 * @return the file's change requests, in the file's order
	 * @throws WebAppConfigException when the file can't be read or a line is not "userid=password"
	 */
	public List getChangeRequests(Task task) throws WebAppConfigException {
		List requests = new ArrayList();
		BufferedReader in = null;
		try {
			in = CommonUtils.getUTF8Reader(task, _fileName);
			// Counts every line, skipped ones too, so messages name the file's real line.
			int lineNumber = 0;
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				lineNumber++;
				String trimmed = line.trim();
				if (trimmed.length() == 0 || trimmed.charAt(0) == '#') {
					continue;
				}
				int at = trimmed.indexOf('=');
				// No '=' (-1) or nothing before it (0) fails the whole file, and none of its
				// requests are returned.
				if (at <= 0) {
					throw new WebAppConfigException(
						ErrorHandling.generateMalformedPasswordLineErrorMessage(task, _fileName, lineNumber));
				}
				// Only the first '=' splits: "alice=a=b" gives user "alice" and password "a=b".
				// The password may be empty.
				requests.add(new ChangeRequest(trimmed.substring(0, at).trim(), trimmed.substring(at + 1).trim()));
			}
		} catch (FileNotFoundException e) {
			throw new WebAppConfigException(ErrorHandling.generateCannotOpenFileErrorMessage(task, _fileName), e);
		} catch (IOException e) {
			throw new WebAppConfigException(ErrorHandling.generateCannotReadFileErrorMessage(task, _fileName), e);
		} finally {
			// Runs on success and failure alike; in is still null here when opening failed.
			CommonUtils.closeReader(in);
		}
		return requests;
	}
}
