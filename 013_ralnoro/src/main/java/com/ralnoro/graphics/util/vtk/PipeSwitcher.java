package com.ralnoro.graphics.util.vtk;

/**
 *	This is a convenience class for passing init() and reset() calls to a
 *	pipe owner.  An owner is usually connected upstream from this class so
 *	that the value passed on by this class is partially dependent upon the
 *	pipe's owner.
 */
public abstract class PipeSwitcher implements Pipe {
	private Pipe owner;

	protected abstract Pipe getConnectionPipe();

	public PipeSwitcher() {
		owner = null;
	}

	public PipeSwitcher(Pipe owner) {
		this.owner = owner;
	}

	public void setOwner(Pipe owner) {
		this.owner = owner;
	}

	public Pipe getOwner() { return owner; }

	public void init(AInitAction initAction) {
		// The value count is saved around the owner's init so the owner's count does not replace
		// the connection's count, which is set afterward.
		if (owner != null) {
			initAction.pushValueCount();
			owner.init(initAction);
			initAction.popValueCount();
		}
		getConnectionPipe().init(initAction);
	}

	public void reset(AResetAction resetAction) {
		if (owner != null)
			owner.reset(resetAction);
		getConnectionPipe().reset(resetAction);
	}

	public Formatter getFormatter() {
		// An owner's formatter takes precedence over the connection's formatter.
		if (owner != null) {
			return owner.getFormatter();
		}
		
		// With no owner and no connection, the default formatter is used.
		if (getConnectionPipe() != null) {
			return getConnectionPipe().getFormatter();
		} 

		return Formatter.defaultFormatter;
	}

	protected static void verifyConnection(Pipe pipe) {
		if (pipe == null) throw new RuntimeException("Can't connect to a null pipe.");
	}
}
