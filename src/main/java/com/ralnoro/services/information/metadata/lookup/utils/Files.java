package com.ralnoro.services.information.metadata.lookup.utils;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * Path helpers of the lookup service. A folder path of the earlier release names its repository
 * ("SBIP://RepositoryName/RootTree/Path"); in the current form it names the user's server, so that
 * old and new paths compare as text.
 */
public final class Files {

	private static final String SCHEME_SEPARATOR = "://";

	private Files() {
	}

	/**
	 * @return A copy of the path in the current form: on the user's server when its repository is
	 *         one of that server's (the path itself when it already names the server)
	 * @throws IllegalStateException when the server can't be asked
	 */
	public static PathUrl ensure92formatted(UserContextInterface user, PathUrl path) {
		try {
			// A server failure of either kind becomes unchecked, so callers need no throws clause.
			PathUrl result = PathUrl.newPathUrlFromExistingUrl(user.getAuthServer(), path);
			// The result may be the argument itself, so it is cloned to give the caller an object
			// of its own.
			return (PathUrl) result.clone();
		} catch (ServiceException e) {
			throw new IllegalStateException(e);
		} catch (RemoteException e) {
			throw new IllegalStateException(e);
		}
	}

	/** @see #ensure92formatted(UserContextInterface, PathUrl) */
	public static PathUrl ensure92formatted(UserContextInterface user, String path) {
		return ensure92formatted(user, new PathUrl(path));
	}

	/**
	 * @return The path with '/' for every backslash and no repeated '/' (but for the one after a
	 *         URL's scheme, as in "SBIP://")
	 */
	public static String resolveSlashes(String path) {
		if (null == path) {
			return null;
		}
		String prefix = "";
		String rest = path.replace('\\', '/');
		// The separator counts only after a scheme name, so a path that starts with "://" is
		// cleaned as a whole.
		int scheme = rest.indexOf(SCHEME_SEPARATOR);
		if (scheme > 0) {
			prefix = rest.substring(0, scheme + SCHEME_SEPARATOR.length());
			rest = rest.substring(prefix.length());
		}
		StringBuilder sb = new StringBuilder(prefix);
		for (int i = 0; i < rest.length(); i++) {
			char c = rest.charAt(i);
			if (c != '/' || sb.length() == prefix.length() || sb.charAt(sb.length() - 1) != '/') {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/** @return The two parts of a path joined by one '/'. */
	public static String concat(String base, String rest) {
		// A null or blank rest gives back the base untouched. Otherwise the base must not be null.
		if (Strings.isNull(rest)) {
			return base;
		}
		// Only one slash is taken off each side: concat("a/", "/b") is "a/b", but concat("a//",
		// "b") is "a//b".
		String head = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
		String tail = rest.startsWith("/") ? rest.substring(1) : rest;
		return head + "/" + tail;
	}
}
