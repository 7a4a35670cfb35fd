/*
 * Callback for session creation and destruction, each identified only by session id.
 */
package com.ralnoro.midtier.components.events;

public interface SessionListener {

	void sessionCreated(String sessionId);

	void sessionDestroyed(String sessionId);
}
