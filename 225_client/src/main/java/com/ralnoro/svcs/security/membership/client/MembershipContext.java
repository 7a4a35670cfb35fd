package com.ralnoro.svcs.security.membership.client;

import com.ralnoro.svcs.common.client.Identifiable;

/**
 * The client representation of a membership context, which
 * refers to the set of members in an entity.
 */
public interface MembershipContext extends Identifiable
{
  // no methods
}
