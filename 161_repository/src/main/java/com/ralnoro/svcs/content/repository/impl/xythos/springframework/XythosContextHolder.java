package com.ralnoro.svcs.content.repository.impl.xythos.springframework;

import com.xythos.security.api.Context;

import org.springframework.transaction.support.ResourceHolderSupport;

/**
 * Resource holder exposing a Xythos Context to transaction synchronization.
 */
public class XythosContextHolder extends ResourceHolderSupport {

	/** The held Xythos Context */
	private Context context;

	/** A flag which is set to true when the DB connection is part of a transaction */
	private boolean transactionActive = false;


	/**
	 * The transaction flag starts false; only the two-argument constructor or setTransactionActive
	 * sets it.
	 */
	public XythosContextHolder(Context context) {
		this.context = context;
	}

	public XythosContextHolder(Context context, boolean transactionActive) {
		this(context);
		this.transactionActive = transactionActive;
	}


	/**
	 * Does this holder contain a context (this is useful for lazy checking)?
	 * @return true if this holder contains a context
	 */
	protected boolean hasContext() {
		return (this.context != null);
	}

	/**
	 * Set the transaction active flag, which indicates that the DB Connection
	 * is part of a transaction.
	 * @param transactionActive
	 */
	protected void setTransactionActive(boolean transactionActive) {
		this.transactionActive = transactionActive;
	}

	/**
	 * Is the DB connection part of a transaction?
	 * @return true if the DB connection is part of a transaction.
	 */
	protected boolean isTransactionActive() {
		return this.transactionActive;
	}

	/**
	 * Set the context for this transaction synchronized resource.
	 * @param context Xythos Context
	 */
	protected void setContext(Context context) {
		// Whatever the old value, the field ends up equal to the argument, null included.
		if (this.context!= null) {
			this.context= null;
		}
		if (context != null) {
			this.context = context;
		}
		else {
			this.context = null;
		}
	}

	/**
	 * Return the context for this transaction synchronized resource.
	 * @return Xythos Context
	 */
	public Context getContext() {
		return this.context;
	}

	/*
	 * @see org.springframework.transaction.support.ResourceHolderSupport#released()
	 * Drops the context once the holder is no longer open.
	 */
	@Override
    public void released() {
		super.released();
		// isOpen is false once every requested reference has been released, so the Context is
		// dropped only after the last user lets go; getContext then returns null and doGetContext
		// creates a new Context.
		if (!isOpen() && this.context != null) {
			this.context = null;
		}
	}

	/*
	 * @see org.springframework.transaction.support.ResourceHolderSupport#clear() 
	 */
	@Override
	public void clear() {
		super.clear();
		// The Context is kept by clear; only the transaction flag and the base class state are
		// reset.
		this.transactionActive = false;
	}
}
