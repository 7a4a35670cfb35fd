/*
 * Declares a client contract for resolving identities into Identifiable objects or descriptors,
 * one at a time or as sets, and for listing the children of a Referenceable parent.
 */
package com.ralnoro.svcs.lookup.client;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;

import java.util.Set;

public abstract interface LookupService
{
  public abstract Identifiable lookupDescriptor( Identifiable identifiable )
    throws ObjectNotFoundException;

  public abstract Identifiable lookupObject( ObjectIdentity identity )
    throws ObjectNotFoundException;

  public abstract Identifiable lookupObjectDescriptor( ObjectIdentity identity )
    throws ObjectNotFoundException;

  /**
   * Unlike the single-identity lookups, the set variants declare no checked
   * ObjectNotFoundException.
   */
  public abstract Set<Identifiable> lookupObjects( Set<? extends ObjectIdentity> identities );

  public abstract Set<Identifiable> lookupObjectDescriptors( Set<? extends ObjectIdentity> identities );

  /**
   * The wildcard return type lets implementations return a set of any Referenceable subtype.
   */
  public abstract Set<? extends Referenceable> lookupChildren( Referenceable parent )
    throws ObjectNotFoundException;

  public abstract Set<? extends Referenceable> lookupChildDescriptors( Referenceable parent )
    throws ObjectNotFoundException;
}
