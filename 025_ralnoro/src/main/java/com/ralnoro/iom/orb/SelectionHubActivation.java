package com.ralnoro.iom.orb;

/**
	The activation object returned by the SelectionHub.  This
	class allows for the ability to register the channel with the
	selector of the {@link SelectionHub} spoke as well as
	the ability to update the interest operations for the channel.
<p>
	<dl>
 * <dt><b>Responsibility:</b>
 	<dd>Provides user code with an interface 
 		for registering channels;  updating their interest
 		ops, and releasing the underlying key.
 		Refer to {@link #register()}, 
 		{@link #updateInterestOps(int)} and {@link #deactivate()}.
 * <dt><b>Design Considerations:&nbsp;</b>
	<dd>Public methods are synchronized on the activation.
 * </dl>
*/
public class SelectionHubActivation {
	
	private SelectionHub.Spoke spoke;
	private SelectionHubKey key;
	/**
	 * Work passed to executeWork() runs as daemon work on the spoke's pool.
	 */
	private ThreadPool threadPool;
	private boolean deactivated;

// ---------- protected (package) constructor:
	
	protected SelectionHubActivation(SelectionHub.Spoke spoke, SelectionHubKey key,
			ThreadPool threadPool) {
		this.spoke = spoke;
		this.key = key;
		this.threadPool = threadPool;
	}

// ---------- channel registration methods
	
	/**
		Asks the spoke to register the channel with its selector.
	 */
	public synchronized void register() {
		checkState();
		spoke.register(this);
	}

	/**
		Sets new interest ops for the channel.
	 */
	public synchronized void updateInterestOps(int interestOps) {
		checkState();
		spoke.update(this, interestOps);
	}
	
// ---------- object methods

	/**
		Schedules the work request in {@code task} to be
		executed.  
		@throws WorkException when work register was not successful
	 */
	public synchronized void executeWork(WorkInterface task) throws WorkException {
		checkState();
		threadPool.executeDaemon(task);
	}
	
	/**
		Asks the spoke to deactivate this activation.
	 */
	public synchronized void deactivate() {
		// Repeated calls have no effect; the spoke is asked only once.
		if (deactivated) {
			return;
		}
		spoke.deactivate(this);
		deactivated = true;
	}

// ---------- package (protected) methods

	protected SelectionHubKey getKey() {
		return key;
	}

// ---------- private methods
	
	private void checkState() {
		if (deactivated) {
			throw new IllegalStateException();
		}
	}


}
