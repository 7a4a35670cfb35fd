/*
 * Principal context that can scope groups, adding no members of its own.
 */
package com.ralnoro.svcs.security.group.client;

import com.ralnoro.svcs.security.principal.client.PrincipalContext;

public interface GroupContext extends PrincipalContext
{

}
