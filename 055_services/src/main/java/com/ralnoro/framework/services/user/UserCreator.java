package com.ralnoro.framework.services.user;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;

import org.apache.log4j.Logger;

/**
 * Creates the user for the shared services instance.
 * 
 * @deprecated Use UserCreatorFactoryBean instead.
 */
@Deprecated
public class UserCreator {

	private static final Logger LOGGER = Logger.getLogger(UserCreator.class);

	private UserServiceInterface userService;

	private String userid;
	private String password;
	private String domain;

	private UserContextInterface user;

	/**
	 * Constructor.
	 */
	public UserCreator() {
		LOGGER
				.warn("### Use of UserCreator is deprecated. Please use UserCreatorFactoryBean instead. ###");
	}

	/**
	 * Sets the UserServiceInterface to use in creating the UserContext.
	 * 
	 * @param u
	 *            An instance of UserServiceInterface.
	 */
	public void setUserService(UserServiceInterface u) {
		userService = u;
	}

	/**
	 * Sets the domain for the userid.
	 * 
	 * @param d
	 *            A String containing the domain.
	 */
	public void setDomain(String d) {
		domain = d;
	}

	/**
	 * Sets the userid to use in creating the UserContext.
	 * 
	 * @param u
	 *            A String containing the userid.
	 */
	public void setUserid(String u) {
		userid = u;
	}

	/**
	 * Sets the password to use in creating the UserContext.
	 * 
	 * @param p
	 *            The password for the userid.
	 */
	public void setPassword(String p) {
		password = p;
	}

	/**
	 * Destroys the user created by this object.
	 */
	public void destroy() {
		try {
			// Without the null check, calling destroy before getUser would throw; the "destroyed"
			// message is logged either way.
			if (null != user) {
				user.destroy();
			}
			if (LOGGER.isInfoEnabled()) {
				LOGGER.info("User " + userid + " destroyed.");
			}
		} catch (Exception e) {
			// The exception is neither logged nor rethrown, so shutdown continues.
			LOGGER.error("An error occurred destroying user, " + userid
					+ ". The Platform Services VM should be restarted.");
		}
	}

	/**
	 * Gets the UserContext, creating it on first use.
	 * 
	 * @return An instance of UserContextInterface.
	 */
	public UserContextInterface getUser() {
		// Lazy creation without synchronization, so concurrent first calls may each create a user
		// and only the last one is kept.
		if (null == user) {
			createUser();
		}
		return user;
	}

	private void createUser() {
		// Userid, password and domain must all be non-empty; each missing one gets its own
		// message, checked in that order.
		if (null != userid && 0 != userid.length()) {
			if (null != password && 0 != password.length()) {
				if (null != domain && 0 != domain.length()) {
					try {
						if (LOGGER.isInfoEnabled()) {
							// The password is masked so it never reaches the log.
							LOGGER.info("Creating user with id: " + userid
									+ " password: ****** domain: " + domain);
						}
						user = userService.newUser(userid, password, domain);
					} catch (Exception e) {
						LOGGER.error(e.getMessage(), e);
						// The cause is logged just above but not chained to this exception.
						throw new RuntimeException("Unable to initialize user.");
					}
				} else {
					throw new RuntimeException("No domain specified.");
				}
			} else {
				throw new RuntimeException("No password specified.");
			}
		} else {
			throw new RuntimeException("No userid specified.");
		}
	}
}
