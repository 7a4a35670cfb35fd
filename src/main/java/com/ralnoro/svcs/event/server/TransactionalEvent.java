package com.ralnoro.svcs.event.server;

/**
 * A pair of events for one change made in a transaction: the pre-commit event is delivered at once,
 * inside the transaction, and the post-commit event only once the transaction has committed.
 * The pre-commit event is also this event's source.
 *
 * @param <T> type of the pre-commit event
 */
public class TransactionalEvent<T extends Event<?>> extends Event<T> {
	private static final long serialVersionUID = 1L;

	private final Event<?> postCommitEvent;

	/**
	 * @param preCommitEvent event delivered inside the transaction
	 * @param postCommitEvent event delivered after the commit
	 */
	public TransactionalEvent(T preCommitEvent, Event<?> postCommitEvent) {
		// The pre-commit event is kept as the source, so getPreCommitEvent needs no field of its
		// own.
		super(preCommitEvent);
		// Not checked for null; toString then prints postCommit=null.
		this.postCommitEvent = postCommitEvent;
	}

	public T getPreCommitEvent() {
		return getSource();
	}

	public Event<?> getPostCommitEvent() {
		return postCommitEvent;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[preCommit=" + getSource() + ", postCommit=" + postCommitEvent + "]";
	}
}
