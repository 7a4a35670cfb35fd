/*
 * Wraps a user context's principal set and its public and private credential sets in a new,
 * writable Subject. Any failure while reading them or while building the Subject becomes a
 * ServiceException with a localized message.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import javax.security.auth.Subject;

/**
 * Builds a Subject from a user context's principals and credentials.
 */
public class GetSubject
{
public static Subject getSubject(UserContextInterface user) throws ServiceException
{
	try {
		return new Subject(false, user.getPrincipals(), user.getPublicCredentials(), user.getPrivateCredentials());
	}
	catch (Exception ex) {
		throw new ServiceException(ex, RB.getStringResource("GetSubject.geterror.msg.txt"));
	}
}

}
