package com.ralnoro.iom.orb;

import java.io.IOException;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;

/**
	Key used for passing data between the associated {@link SelectableChannel}
	instance, its {@link SelectionHubActivation}, and the spoke 
	with which the channel is registered.
	
 * <dl>
 * <dt><b>Responsibility:</b>
 	<dd>Resembles the SelectionKey interface but adds other methods used 
 		in association with message data I/O.
  * <dt><b>Design Considerations:</b>
 	<dd>The public methods may only be used by the spoke thread
 		while it dispatches this key.
 * </dl>
 */
public class SelectionHubKey {
	
	private SelectableChannel channel;
	private int interestOps;
	private SelectionHandlerInterface handler;
	private ThreadPool threadPool;
	private Thread spokeThread;
	private SelectionHubActivation activation;
	private SelectionKey delegate;
	private IOException registrationException;
	private int restarts;

// ---------- constructor
	
	protected SelectionHubKey(SelectionHub hub, SelectableChannel channel,
			int initialInterestOps, SelectionHandlerInterface handler) {
		this.channel = channel;
		this.interestOps = initialInterestOps;
		this.handler = handler;
		// The pool is fetched at construction, so this key keeps it reachable even after the hub's
		// weak reference would let it go.
		this.threadPool = hub.getThreadPool();
	}

// ---------- java.nio.SelectionKey methods
	
	/**
	 	Cancels the key.
	 */
	public void cancel() {
		checkThread();
		synchronized (this) {
			// A second cancel() throws NullPointerException because the delegate is already null.
			delegate.cancel();
			delegate = null;
		}
	}

	/**
		Returns the registered channel for the key.  
	 */
	public SelectableChannel channel() {
		checkThread();
		return channel;
	}

	/**
		Returns the interest ops of the underlying key.
	 */
	public int interestOps() {
		checkThread();
		// Before registration the delegate is null, so these accessors throw NullPointerException.
		int ops = delegate.interestOps();
		return ops;
	}

	/**
		Sets the interest ops on this key and the underlying key.
	 */
	public void interestOps(int ops) {
		checkThread();
		synchronized (this) {
			interestOps = ops;
			// The stored ops are kept equal to the underlying key so that later re-registration
			// uses them.
			delegate.interestOps(ops);
		}
	}

	/**
		Tells whether the channel is ready to accept a connection.
	 */
	public boolean isAcceptable() {
		checkThread();
		boolean acceptable = delegate.isAcceptable();
		return acceptable;
	}

	/**
		Tells whether the channel has finished or failed its connection.
	 */
	public boolean isConnectable() {
		checkThread();
		boolean connectable = delegate.isConnectable();
		return connectable;
	}
	
	/**
		Tells whether the channel is ready for reading.
	 */
	public boolean isReadable() {
		checkThread();
		boolean readable = delegate.isReadable();
		return readable;
	}
	
	/**
		Tells whether the underlying key is valid.
	 */
	public boolean isValid() {
		checkThread();
		boolean valid = delegate.isValid();
		return valid;
	}
	
	/**
		Tells whether the channel is ready for writing.
	 */
	public boolean isWritable() {
		checkThread();
		boolean writable = delegate.isWritable();
		return writable;
	}

// ---------- object methods

	/**
		Schedules the work request in {@code task} to be
		executed.  
		@throws WorkException when work register was not successful
	 */
	public void executeDaemon(WorkInterface task) throws WorkException {
		checkThread();
		threadPool.executeDaemon(task);
	}

// ---------- protected (package) methods
	
	protected SelectableChannel getChannel() {
		return channel;
	}
	
	protected int getInterestOps() {
		return interestOps;
	}
	
	protected void setInterestOps(int ops) {
		interestOps = ops;
	}
	
	protected SelectionHandlerInterface getHandler() {
		return handler;
	}
	
	protected void setSpokeThread(Thread thread) {
		spokeThread = thread;
	}
	
	protected SelectionHubActivation getActivation() {
		return activation;
	}
	
	protected void setActivation(SelectionHubActivation act) {
		activation = act;
	}
	
	protected SelectionKey getDelegate() {
		return delegate;
	}
	
	protected void setDelegate(SelectionKey key) {
		delegate = key;
	}
	
	protected IOException getRegistrationException() {
		return registrationException;
	}
	
	protected void setRegistrationException(IOException ex) {
		registrationException = ex;
	}
	
	protected int getRestarts() {
		return restarts;
	}
	
	protected void addRestart() {
		restarts += 1;
	}
	
	protected void removeRestart() {
		// Called by activate() once for each restart it consumes.
		restarts -= 1;
	}

// ---------- private methods
	
	private void checkThread() {
		// only the spoke thread dispatching this key may use it
		if (! Thread.currentThread().equals(spokeThread)) {
			throw new SecurityException();
		}
	}
	

}
