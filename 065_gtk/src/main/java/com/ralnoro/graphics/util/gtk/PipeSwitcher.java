/*
 * Delegates to an optional owner pipe and a connection pipe supplied by subclasses. Initialisation
 * and reset go to the owner first, then to the connection. The owner's formatter takes precedence
 * over the connection's, and the default formatter is used when neither is available.
 */
package com.ralnoro.graphics.util.gtk;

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

	public Pipe getOwner() {
		return owner;
	}

	public void init(AInitAction initAction) {
		if(owner != null) {
			// The value count is saved around the owner's init, so the count left behind is the
			// one set by the connection pipe.
			initAction.pushValueCount();
			owner.init(initAction);
			initAction.popValueCount();
		}
		// init and reset assume getConnectionPipe returns non-null.
		getConnectionPipe().init(initAction);
	}

	public void reset(AResetAction resetAction) {
		if(owner != null) 
			owner.reset(resetAction);

		getConnectionPipe().reset(resetAction);
	}

	public Formatter getFormatter() {
		if (owner != null)
			return owner.getFormatter();
		else
			if (getConnectionPipe() != null)
				return getConnectionPipe().getFormatter();
		return Formatter.defaultFormatter;
	}

	protected static void verifyConnection(Pipe p) {
		if (p == null) {
			throw new RuntimeException("Can't connect to a null pipe.");
		}
	}
}
