/*
 * Contract for resources that support versioning, checkout and checkin. It offers state queries,
 * state-changing operations that can fail with authorization, conflict or bad-request errors, and
 * the list of versions that VersionTreeReport turns into version-tree responses.
 */
package com.ralnoro.svcs.content.webdav.impl.http;

import com.dalririx.http.Resource;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.NotAuthorizedException;

import java.util.List;

/**
 * A Resource that supports versioning, checkout and checkin.
 */
public interface VersionableResource extends Resource {
	boolean isVersioned();

	boolean isCheckedOut();

	boolean isCheckedOutByCurrentUser();
	
	String getCheckoutToken();
	
	String getCheckinToken();

	void enableVersioning() throws NotAuthorizedException, ConflictException, BadRequestException;

	void disableVersioning() throws NotAuthorizedException, ConflictException, BadRequestException;

	void checkout() throws NotAuthorizedException, ConflictException, BadRequestException;
	
	void uncheckout() throws NotAuthorizedException, ConflictException, BadRequestException;

	void checkin() throws NotAuthorizedException, ConflictException, BadRequestException;
	
	List<VersionInfo> getVersionInfos();	
}
