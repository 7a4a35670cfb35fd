/*
 * Declares persistence operations for users keyed by user id. It covers creating, updating and
 * deleting records, changing the password along with its change date, locking with a reason and
 * unlocking, and recording successful and unsuccessful logins. It also covers looking up full
 * users or descriptors by identifier, by user id or in bulk.
 */
package com.ralnoro.svcs.security.user.impl.dao;

import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.UserDescriptor;

import java.util.Date;
import java.util.List;

public interface UserDao {
	User create(User user);

	User update(User user);

	void updatePassword(String userId, String password, Date changed);

	void delete(String userId);

	void lock(String userId, String reason, Date locked);

	void unlock(String userId);

	boolean exists(String userId);

	User findByIdentifier(String identifier);

	User findByUserId(String userId);

	List<User> findAll();

	List<User> findActive();

	List<User> findActivateDeactivate(long current);

	UserDescriptor findDescriptorByIdentifier(String identifier);

	UserDescriptor findDescriptorByUserId(String userId);

	List<UserDescriptor> findAllDescriptors();

	List<UserDescriptor> findDescriptorsByActive(boolean active);

	void successfulLogin(String userId);

	void unsuccessfulLogin(String userId);
}
