/*
 * Base for delegates of remote objects. It keeps the object references added to it in a hash set,
 * where equal entries collapse into one, and stores an origin map for subclasses.
 */
package com.ralnoro.iom.orb;

import java.util.HashSet;
import java.util.logging.Logger;

public abstract class DelegateRemote extends DelegateBase
{
	protected DelegateRemote(ORBBase orb)
	{
    super(orb);
	}

	public void addReference(Object ref)
	{
		_refSet.add(ref);
	}

	public void removeAllReferences()
	{
		_refSet.clear();
	}

	public java.util.Set getAllReferences()
	{
		// This is a read-only view of the live set, so later adds and clears show through it.
		java.util.Set roRefSet = java.util.Collections.unmodifiableSet(_refSet);
		return roRefSet;
	}

	public void setLogger(Logger logger)
	{
	}

	public Logger getLogger()
	{
	  return null;
	}

	public void setLoggerFactory(LoggerFactory factory)
	{
	}

	public String getNormUserName() {
		throw new org.omg.CORBA.NO_IMPLEMENT();
	}

	public String getNormDomain() {
		throw new org.omg.CORBA.NO_IMPLEMENT();
	}

	protected void setOrigin(java.util.Map origin)
	{
		_origin = origin;
	}
	protected java.util.Map getOrigin()
	{
		return _origin;
	}

	private java.util.Set _refSet = new HashSet();
	private java.util.Map _origin;
}
