/*
 * Checks a proposed password against limits read from the user service configuration and throws on
 * the first rule it breaks, so a caller learns of one failure at a time. Checks run in a fixed
 * order: length on the trimmed value, printable ASCII on the raw value, then one pass that counts
 * upper case, lower case, digit and other characters while rejecting configured disallowed
 * characters, then the minimum counts, and last case-insensitive searches for the user ID and
 * names. A limit of zero or less, or an allow flag set to true, skips that check. A fixed list of
 * rule texts is kept alongside for display and is not built from the configured values.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.exception.UserPasswordValidationException;
import com.ralnoro.svcs.security.user.server.PasswordValidator;
import com.ralnoro.svcs.security.user.server.UserServiceConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class PasswordValidatorImpl implements PasswordValidator {

	// A logger for this class
	private static final Log log = LogFactory.getLog(PasswordValidatorImpl.class);

	// The password configuration we are validating
	private UserServiceConfiguration userServiceConfiguration;

	// The list of password rules
	private static List<String> passwordRules;

	static {

		// Prepare a simple, unchanging list of password rules as strings.
		passwordRules = new ArrayList<String>();
		// These texts are constants, so with a configured minimum length of 8 the list still reads
		// 6.
		passwordRules.add("Password must contain printable ASCII characters only");
		passwordRules.add("Password must be at least 6 characters");
		passwordRules.add("Password must be no longer than 20 characters");
		passwordRules.add("Password must contain at least 1 upper case character");
		passwordRules.add("Password must contain at least 1 lower case character");
		passwordRules.add("Password must contain at least 1 numeric character");
		passwordRules.add("Password must contain at least 1 special character");
		passwordRules.add("Password must NOT repeat any of your 5 previous passwords");
		passwordRules.add("Password must NOT contain your user ID");
		passwordRules.add("Password must NOT contain your display name");
		passwordRules.add("Password must NOT contain your first name");
		passwordRules.add("Password must NOT contain your last name");
		passwordRules.add("Password must NOT contain single or double quote characters");
	}

	/**
	 * REQUIRED: Sets the user service configuration this validator should use for it's configuration.
	 * 
	 * @param userServiceConfiguration the configuration implementation of how users are created/updated
	 */
	@Required
	public void setUserServiceConfiguration(UserServiceConfiguration userServiceConfiguration) {
		this.userServiceConfiguration = userServiceConfiguration;
	}

	@Override
	public void validate(User user, String newPassword) throws UserPasswordValidationException {

		// Read once so the level is not queried again for every rule.
		boolean debug = log.isDebugEnabled();

		if (debug) {
			log.debug("Validating password for -> " + user.getUserId());
		}

		// Trimming means outer spaces count toward neither length nor character counts; for
		// example "  Abc12!  " is measured as 6 characters.
		String password = newPassword;

		// We need to do this or an exception is raised if this is null and we call trim
		if (password != null) {
			password = password.trim();
		}

		// Check the minimum password length
		if (this.userServiceConfiguration.getPasswordMinLength() > 0) {
			if (debug) {
				log.debug("  Validating minimum password length -> "
						+ this.userServiceConfiguration.getPasswordMinLength());
			}

			// A null password is rejected here only while a minimum length is configured.
			if (password == null || password.length() < this.userServiceConfiguration.getPasswordMinLength()) {
				throw new UserPasswordValidationException(user.getUserId(), "Password must be at least "
						+ this.userServiceConfiguration.getPasswordMinLength() + " characters");
			}
		}

		// Check the maximum password length
		if (this.userServiceConfiguration.getPasswordMaxLength() > 0) {
			if (debug) {
				log.debug("  Validating maximum password length -> "
						+ this.userServiceConfiguration.getPasswordMaxLength());
			}

			// Uses the trimmed length; with a maximum of 20, a 20-character password passes and a
			// 21-character one fails.
			if (password.length() > this.userServiceConfiguration.getPasswordMaxLength()) {
				throw new UserPasswordValidationException(user.getUserId(), "Password must be no longer than "
						+ this.userServiceConfiguration.getPasswordMaxLength() + " characters");
			}
		}

		// Check the characters are printable ASCII
		if (debug) {
			log.debug("  Validating password characters");
		}
		// Runs on the untrimmed input; printable ASCII means characters 32 to 126, so a tab or an
		// accented letter fails here, and a null input also fails.
		if (!StringUtils.isAsciiPrintable(newPassword)) {
			throw new UserPasswordValidationException(user.getUserId(),
					"Password must contain printable ASCII characters only");
		}

		// Iterate back through the password and count the different types of characters for complexity check
		int upperCount = 0;
		int lowerCount = 0;
		int numericCount = 0;
		int specialCount = 0;
		// Each character lands in exactly one bucket, tested in the order upper, lower, digit,
		// disallowed, special; for example "Ab1!x" gives upper 1, lower 2, numeric 1, special 1,
		// and an inner space counts as special.
		for (int i = 0; i < password.length(); i++) {
			char charKey = password.charAt(i);
			if (Character.isUpperCase(charKey)) {
				upperCount++;
			} else if (Character.isLowerCase(charKey)) {
				lowerCount++;
			} else if (Character.isDigit(charKey)) {
				numericCount++;
			} else if (this.userServiceConfiguration.getPasswordDisallowedCharactersList().contains(charKey)) {
				// Characters configured as disallowed are rejected outright
				throw new UserPasswordValidationException(user.getUserId(),
						"Password must NOT contain single or double quote characters");
			} else {
				specialCount++;
			}

		}

		// Check the minimum upper case characters
		if (this.userServiceConfiguration.getPasswordMinUpperCase() > 0) {
			if (debug) {
				log.debug("  Validating minimum password uppercase characters -> "
						+ this.userServiceConfiguration.getPasswordMinUpperCase());
			}
			// Minimums are compared only after the whole pass, so a disallowed character is
			// reported before any count, and the first failing minimum in the order upper, lower,
			// numeric, special is the one thrown.
			if (upperCount < this.userServiceConfiguration.getPasswordMinUpperCase()) {
				throw new UserPasswordValidationException(user.getUserId(), "Password must contain at least "
						+ this.userServiceConfiguration.getPasswordMinUpperCase() + " upper case character(s)");

			}
		}

		// Check the minimum lower case characters
		if (this.userServiceConfiguration.getPasswordMinLowerCase() > 0) {
			if (debug) {
				log.debug("  Validating minimum password lowercase characters -> "
						+ this.userServiceConfiguration.getPasswordMinLowerCase());
			}
			if (lowerCount < this.userServiceConfiguration.getPasswordMinLowerCase()) {
				throw new UserPasswordValidationException(user.getUserId(), "Password must contain at least "
						+ this.userServiceConfiguration.getPasswordMinLowerCase() + " lower case character(s)");

			}
		}

		// Check the minimum numeric characters
		if (this.userServiceConfiguration.getPasswordMinNumeric() > 0) {
			if (debug) {
				log.debug("  Validating minimum password numeric characters -> "
						+ this.userServiceConfiguration.getPasswordMinNumeric());
			}
			if (numericCount < this.userServiceConfiguration.getPasswordMinNumeric()) {
				throw new UserPasswordValidationException(user.getUserId(), "Password must contain at least "
						+ this.userServiceConfiguration.getPasswordMinNumeric() + " numeric character(s)");

			}
		}

		// Check the minimum special characters
		if (this.userServiceConfiguration.getPasswordMinSpecial() > 0) {
			if (debug) {
				log.debug("  Validating minimum password special characters -> "
						+ this.userServiceConfiguration.getPasswordMinSpecial());
			}
			if (specialCount < this.userServiceConfiguration.getPasswordMinSpecial()) {
				throw new UserPasswordValidationException(user.getUserId(), "Password must contain at least "
						+ this.userServiceConfiguration.getPasswordMinSpecial() + " special character(s)");

			}
		}

		// Set the password to lower case for the case-insensitive checks below
		password = password.toLowerCase();

		// Check the user ID
		if (!this.userServiceConfiguration.isPasswordAllowUserId()) {
			if (debug) {
				log.debug("  Validating password does not contain user ID");
			}
			// Both sides are lower-cased, so user ID jsmith also matches JSmith9!; the user ID
			// must be non-null here, whereas null or empty names below are skipped.
			if (password.indexOf(user.getUserId().toLowerCase()) > -1) {
				throw new UserPasswordValidationException(user.getUserId(), "Password must NOT contain your User ID");

			}
		}

		// Check the first name
		if (!this.userServiceConfiguration.isPasswordAllowFirstName()) {
			if (debug) {
				log.debug("Validating password does not contain first name");
			}
			// Empty names are skipped because indexOf of an empty string returns 0 and would
			// reject every password.
			if (user.getFirstName() != null) {
				if (!user.getFirstName().equals("")) {
					if (password.indexOf(user.getFirstName().toLowerCase()) > -1) {
						throw new UserPasswordValidationException(user.getUserId(),
								"Password must NOT contain your first name");

					}
				}
			}
		}

		// Check the last name
		if (!this.userServiceConfiguration.isPasswordAllowLastName()) {
			if (debug) {
				log.debug("Validating password does not contain last name");
			}
			// Same containment test as for the first name, against the lower-cased last name.
			if (user.getLastName() != null) {
				if (!user.getLastName().equals("")) {
					if (password.indexOf(user.getLastName().toLowerCase()) > -1) {
						throw new UserPasswordValidationException(user.getUserId(),
								"Password must NOT contain your last name");

					}
				}
			}
		}

		// Check the display name
		if (!this.userServiceConfiguration.isPasswordAllowDisplayName()) {
			if (debug) {
				log.debug("Validating password does not contain display name");
			}
			// Last check; a password reaching the end of this block passes validation.
			if (user.getDisplayName() != null) {
				if (!user.getDisplayName().equals("")) {
					if (password.indexOf(user.getDisplayName().toLowerCase()) > -1) {
						throw new UserPasswordValidationException(user.getUserId(),
								"Password must NOT contain your display name");

					}
				}
			}
		}
	}

	@Override
	public List<String> getPasswordRules() {
		// Returns the shared static list itself, the same instance for every validator.
		return PasswordValidatorImpl.passwordRules;
	}
}
