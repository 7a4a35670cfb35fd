package com.ralnoro.svcs.validation.server;

import com.ralnoro.svcs.validation.client.ValidationErrors;
import com.ralnoro.svcs.validation.client.ValidationException;
import com.ralnoro.svcs.validation.client.ValidationService;

/**
 * The checks the services make on what they are given, each throwing a
 * {@link ValidationException} that says what is wrong.
 */
public final class ValidationUtils {

	/** Length bounds callers pass to the string checks. */
	public static final int LENGTH_0 = 0;

	public static final int LENGTH_1024 = 1024;

	/** Longest repository item name accepted. */
	private static final int MAX_REPOSITORY_NAME = 255;

	/** Longest repository path accepted. */
	private static final int MAX_REPOSITORY_PATH = 4096;

	private ValidationUtils() {
	}

	/**
	 * Checks the object's constraints with the validation service.
	 *
	 * @throws ValidationException listing the broken constraints, if any
	 */
	public static void validate(ValidationService validationService, Object o) {
		// A null result from the service is taken as valid, like an empty one.
		ValidationErrors errors = validationService.validate(o);
		if (errors != null && !errors.getValidationErrors().isEmpty()) {
			// A null object is named "object" in the message. Otherwise the class's simple name is
			// used.
			throw new ValidationException("Invalid " + (o == null ? "object" : o.getClass().getSimpleName()) + ":",
					errors);
		}
	}

	/**
	 * Checks a one-line text: present if required, between min and max characters, and without
	 * control characters (line breaks and tabs included).
	 *
	 * @param name what the value is, for the message
	 */
	public static void validateString(String name, String value, int min, int max, boolean required) {
		doValidateText(name, value, min, max, required, false);
	}

	/**
	 * Like {@link #validateString} but line breaks and tabs are allowed.
	 */
	public static void validateMultiLineString(String name, String value, int min, int max, boolean required) {
		doValidateText(name, value, min, max, required, true);
	}

	/**
	 * Checks an object's name: required, one line, at most max characters.
	 */
	public static void validateName(String value, int max) {
		// Min 1 and required reject a null or empty name. A name of only spaces still passes here,
		// unlike a repository name.
		doValidateText("name", value, 1, max, true, false);
	}

	/**
	 * Checks an object's description: optional, may span lines, at most max characters.
	 */
	public static void validateDescription(String value, int max) {
		// Null or empty is accepted.
		doValidateText("description", value, 0, max, false, true);
	}

	/**
	 * Checks the name of a repository item, which may not start with '.' (such names are kept for
	 * the system's own items).
	 */
	public static void validateRepositoryName(String name) {
		validateRepositoryName(name, false);
	}

	/**
	 * Checks the name of a repository item: one path segment (no '/' or '\'), not "." or "..",
	 * without control characters, at most 255 characters.
	 *
	 * @param isSystem true for an item the system creates for itself, whose name may start with '.'
	 */
	public static void validateRepositoryName(String name, boolean isSystem) {
		// The text checks run first. They guarantee below that name is not null, not empty, one
		// line and at most 255 chars.
		doValidateText("repository name", name, 1, MAX_REPOSITORY_NAME, true, false);
		// A name like "   " passes the length check but is rejected here.
		if (name.trim().length() == 0) {
			throw new ValidationException("Repository name cannot be blank");
		}
		if (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0) {
			throw new ValidationException("Repository name cannot contain '/' or '\\': " + name);
		}
		// For system items this is the only check that rejects "." and "..", since the leading '.'
		// rule is skipped for them.
		if (".".equals(name) || "..".equals(name)) {
			throw new ValidationException("Repository name cannot be '.' or '..'");
		}
		if (!isSystem && name.startsWith(".")) {
			throw new ValidationException("Repository name cannot start with '.': " + name);
		}
	}

	/**
	 * Checks an absolute repository path: starts with '/', does not end with '/' (but for the root
	 * "/"), has no empty, "." or ".." segment and no control characters.
	 */
	public static void validateRepositoryPath(String path) {
		// This guarantees path is not null, at most 4096 chars and has no control characters.
		doValidateText("repository path", path, 1, MAX_REPOSITORY_PATH, true, false);
		if (!path.startsWith("/")) {
			throw new ValidationException("Path must start with a leading '/': " + path);
		}
		// The root is the only path allowed to end with '/'.
		if ("/".equals(path)) {
			return;
		}
		if (path.endsWith("/")) {
			throw new ValidationException("Path cannot end with trailing '/': " + path);
		}
		// Limit -1 keeps empty strings between slashes. For example, "/a//b" yields the segment ""
		// and "/a/../b" yields "..", and both are rejected.
		for (String segment : path.substring(1).split("/", -1)) {
			if (segment.length() == 0) {
				throw new ValidationException("Path cannot contain an empty segment: " + path);
			}
			if (".".equals(segment) || "..".equals(segment)) {
				throw new ValidationException("Path must not refer to the current or a parent folder: " + path);
			}
		}
	}

	private static void doValidateText(String name, String value, int min, int max, boolean required,
			boolean multiLine) {
		// Null and empty are treated alike. They are accepted only when not required and min is 0;
		// min above 0 rejects them even when not required.
		if (value == null || value.length() == 0) {
			if (required || min > 0) {
				throw new ValidationException("A value is required for " + name);
			}
			return;
		}
		// Lengths count UTF-16 chars, so a character outside the BMP counts as two.
		if (value.length() < min) {
			throw new ValidationException("The " + name + " must be at least " + min + " characters: " + value);
		}
		if (value.length() > max) {
			// The value is left out of this message since it is over the limit.
			throw new ValidationException("The " + name + " must be " + max + " characters or less");
		}
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			boolean allowed = multiLine && (c == '\n' || c == '\r' || c == '\t');
			// isISOControl covers 0x00-0x1F and 0x7F-0x9F. In one-line mode tab, LF and CR are
			// rejected too; the message gives the code, such as #10 for a line feed.
			if (Character.isISOControl(c) && !allowed) {
				throw new ValidationException("The " + name + " cannot contain the control character #" + (int) c);
			}
		}
	}
}
