/*
 * Spring before-advice that stops any advised call with a SecurityException unless the injected
 * adminChecker's isAdmin() returns true.
 */
package com.ralnoro.svcs.common.client.dao.jcr;

import java.lang.reflect.Method;

import org.springframework.aop.MethodBeforeAdvice;
import org.springframework.beans.factory.annotation.Autowired;

public class IsAdminAdvice implements MethodBeforeAdvice {
	private AdminChecker adminChecker;

	@Autowired
	public void setAdminChecker(AdminChecker adminChecker) {
		this.adminChecker = adminChecker;
	}

	public void before(Method method, Object[] args, Object target) throws Throwable {
		// Throwing here means the target method is never invoked.
		if (!adminChecker.isAdmin())
			throw new SecurityException("User is missing a required role.");
	}

}
