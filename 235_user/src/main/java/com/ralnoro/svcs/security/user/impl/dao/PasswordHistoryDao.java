/*
 * Declares reading and replacing the list of stored passwords for one user id.
 */
package com.ralnoro.svcs.security.user.impl.dao;

import com.ralnoro.svcs.security.user.impl.Password;

import java.util.List;

public interface PasswordHistoryDao {
	List<Password> get(String userId);

	void set(String userId, List<Password> passwords);
}
