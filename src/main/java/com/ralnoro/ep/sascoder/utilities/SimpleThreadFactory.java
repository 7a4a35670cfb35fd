package com.ralnoro.ep.sascoder.utilities;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes daemon threads named after a prefix and a running number ("Message-1", "Message-2"),
 * so the pools of a service can be told apart and do not keep the server from stopping.
 */
public class SimpleThreadFactory implements ThreadFactory {

	private final String m_Prefix;
	private final AtomicInteger m_Count = new AtomicInteger();

	public SimpleThreadFactory(String prefix) {
		m_Prefix = prefix;
	}

	public Thread newThread(Runnable r) {
		// incrementAndGet makes the numbers start at 1 and stay unique across concurrent callers.
		Thread t = new Thread(r, m_Prefix + "-" + m_Count.incrementAndGet());
		// Daemon threads do not keep the JVM from exiting.
		t.setDaemon(true);
		return t;
	}
}
