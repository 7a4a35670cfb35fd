package com.ralnoro.ep.sascoder.utilities.pool;

import java.util.EventObject;

/**
 * The pool an event happened in and the pooled object it concerns.
 */
public class PoolEventData extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * The pooled object is transient, so it is not serialized and reads back as null.
	 */
	private final transient IPoolable m_PooledObject;

	public PoolEventData(Pool pool, IPoolable pooledObject) {
		super(pool);
		m_PooledObject = pooledObject;
	}

	public Pool getPool() {
		// This cast holds because the constructor only accepts a Pool as the source.
		return (Pool) getSource();
	}

	public IPoolable getPooledObject() {
		return m_PooledObject;
	}
}
