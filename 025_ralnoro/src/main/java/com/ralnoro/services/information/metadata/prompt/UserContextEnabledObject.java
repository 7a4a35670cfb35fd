/*
 * Lets an object report and accept the user context it works under.
 */
package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.user.UserContextInterface;

public interface UserContextEnabledObject {

	public abstract UserContextInterface getUserContext() ;
	public abstract void setUserContext( UserContextInterface userContext ) ;
}
