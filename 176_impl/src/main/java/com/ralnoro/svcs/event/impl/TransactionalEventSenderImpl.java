/*
 * Routes an ordinary event straight to the synchronous sender; for a TransactionalEvent it sends
 * the pre-commit event at once and queues the post-commit event until the transaction commits. The
 * queue is a set bound to the current transaction, keyed by this class. The first transactional
 * event in a transaction creates it and registers this object as a synchronization. afterCommit
 * then sends the queued events asynchronously, and afterCompletion unbinds the set whether the
 * transaction committed or rolled back.
 */
package com.ralnoro.svcs.event.impl;

import com.ralnoro.svcs.event.server.AsynchronousEventSender;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.SynchronousEventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;

import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;

/**
 * Sends non-transactional events synchronously. For a {@link TransactionalEvent} the pre-commit event is sent synchronously and the post-commit event is
 * sent asynchronously after the transaction commits.
 * 
 */
public class TransactionalEventSenderImpl extends TransactionSynchronizationAdapter implements EventSender {

	private static final Log log = LogFactory.getLog(TransactionalEventSenderImpl.class.getName());

	private SynchronousEventSender synchronousEventSender;

	private AsynchronousEventSender asynchronousEventSender;

	/**
	 * Set the synchronous event publisher for synchronous events.
	 * 
	 * @param synchronousEventSender a synchronous event sender
	 */
	@Required
	public void setSynchronousEventSender(SynchronousEventSender synchronousEventSender) {
		this.synchronousEventSender = synchronousEventSender;
	}

	/**
	 * Set the asynchronous event publisher for asynchronous events.
	 * 
	 * @param asynchronousEventSender an asynchronous event sender
	 */
	@Required
	public void setAsynchronousEventSender(AsynchronousEventSender asynchronousEventSender) {
		this.asynchronousEventSender = asynchronousEventSender;
	}

	@SuppressWarnings("unchecked")
	public void send(Event<?> event) {
		Assert.notNull(event,"Event is required.");

		if (!(event instanceof TransactionalEvent)) {
			synchronousEventSender.send(event);
		} else {
			TransactionalEvent te = (TransactionalEvent) event;
			// The pre-commit event goes out before the transaction check, so it is published even
			// when the assertion below then fails.
			synchronousEventSender.send(te.getPreCommitEvent());
			// Fails with IllegalArgumentException when no transaction synchronization is active,
			// since nothing could flush the queue.
			Assert.isTrue(TransactionSynchronizationManager.isSynchronizationActive(), "Transaction must be running");
			Set<Event<?>> events = null;
			// The key is the class object, so every instance of this sender shares one queue per
			// transaction.
			Object o = TransactionSynchronizationManager.getResource(TransactionalEventSenderImpl.class);
			if (null == o) {
				if (log.isDebugEnabled()) {
					log.debug("Initializing event stack");
				}
				// LinkedHashSet keeps send order and drops an event equal to one already queued;
				// if A, B, A are sent, only A and B go out after commit.
				events = new LinkedHashSet<Event<?>>();
				TransactionSynchronizationManager.bindResource(TransactionalEventSenderImpl.class, events);
				// Registering only when the set is first created makes afterCommit and
				// afterCompletion run once per transaction.
				TransactionSynchronizationManager.registerSynchronization(this);
			} else {
				if (log.isDebugEnabled()) {
					log.debug("Reusing existing event stack");
				}
				events = (Set<Event<?>>) o;
			}
			Event<?> postEvent = ((TransactionalEvent) event).getPostCommitEvent();
			if (postEvent == null) {
				// The pre-commit event has already been sent; only the missing post-commit part is
				// logged and skipped.
				log.error("Event was marked as transactional but did not supply a post commit event: " + event);
			} else {
				events.add(postEvent);
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void afterCommit() {
		if (log.isDebugEnabled()) {
			log.debug("Commiting transactional event stack");
		}

		Set<Event<?>> events = null;
		Object o = TransactionSynchronizationManager.getResource(TransactionalEventSenderImpl.class);
		if (null == o) {
			// Reaching afterCommit with no set bound means the resource was removed or never bound
			// for this transaction.
			throw new IllegalStateException("Transactional event stack is null");
		} else if (o instanceof Set) {
			events = (Set<Event<?>>) o;
			for (Event<?> event : events) {
				log.debug("Sending posted event " + event);
				// Each queued event is handed to the executor in insertion order, so listener
				// failures cannot affect the already committed transaction.
				asynchronousEventSender.send(event);
			}
		} else {
			throw new IllegalStateException("Transactional event stack exists but is not expected type: " + Set.class);
		}
	}

	@Override
	public void afterCompletion(int status) {
		if (log.isDebugEnabled()) {
			log.debug("Resetting transactional event stack");
		}

		// Runs after commit or rollback; on rollback the queued post-commit events are discarded
		// unsent, and the status value is not used.
		TransactionSynchronizationManager.unbindResource(TransactionalEventSenderImpl.class);
	}

}
