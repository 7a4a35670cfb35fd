package com.ralnoro.tools.webappconfig.password;

import com.ralnoro.tools.webappconfig.util.ErrorHandling;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import org.apache.tools.ant.Task;

/**
 * A new password for a user ID, to be written wherever the password rules find that user's
 * password.
 */
public class ChangeRequest {

	/**
	 * Both fields may be null: the no-argument constructor leaves them to the setters.
	 */
	private String _userID;
	private String _password;

	public ChangeRequest() {
	}

	public ChangeRequest(String userID, String password) {
		_userID = userID;
		_password = password;
	}

	public String getUserID() {
		return _userID;
	}

	public void setUserID(String userID) {
		_userID = userID;
	}

	public String getPassword() {
		return _password;
	}

	public void setPassword(String password) {
		_password = password;
	}

	/**
	 * @return the password in the encoded form the configuration files hold (the "sas001"
	 *         encoding, as the metadata model writes passwords); a password given
	 *         already encoded ("{" encoding "}" ...) is returned as it is
	 * @throws WebAppConfigException when the request has no password or it can't be encoded
	 */
	public String getEncryptedPassword(Task task) throws WebAppConfigException {
		// A missing password is reported as a parameter error before any encoding is tried.
		if (_password == null) {
			throw new WebAppConfigException(ErrorHandling.generateMissingParameterErrorMessage(task, "password"));
		}
		// A value counts as already encoded only when '}' comes after at least one character:
		// "{x}abc" is kept, while "{}abc" is encoded anew.
		if (_password.startsWith("{") && _password.indexOf('}') > 1) {
			return _password;
		}
		try {
			return SasPasswordString.encode(SasPasswordString.SAS001_ENCODING, _password);
		} catch (SasPasswordEncodingException e) {
			throw new WebAppConfigException(ErrorHandling.generateCannotEncodePasswordErrorMessage(task, _userID), e);
		}
	}
}
