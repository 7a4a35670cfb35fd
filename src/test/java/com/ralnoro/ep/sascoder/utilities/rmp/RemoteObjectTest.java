/*
 * Checks that a reply sent while an event is being delivered through a remote object reaches the
 * event's arguments, and does not leave the firing call waiting. Target exposes a public Event
 * named Changed, which subscribe finds by name. The target's callback replies on the same target
 * with new content.
 */
package com.ralnoro.ep.sascoder.utilities.rmp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ralnoro.ep.sascoder.directory.events.SASLanguageEventArgs;
import com.ralnoro.ep.sascoder.utilities.Event;

public class RemoteObjectTest {

	public static class Target extends RemoteObject {
		public Event Changed = new Event(SurrogateEventListener.class.getName());

		Target(IEventCallback callback) {
			super(callback);
		}

		@Override
		public String getKey() {
			return IID;
		}
	}

	/**
	 * The timeout turns a hang in fireEvent into a test failure.
	 */
	@Test(timeout = 10000)
	public void replyDuringTheCallReleasesTheEvent() throws Exception {
		// A one-element array lets the anonymous callback refer to the target before it has been
		// assigned.
		final Target[] target = new Target[1];
		target[0] = new Target(new IEventCallback() {
			public void call(Message msg) throws Exception {
				target[0].reply("Changed", new SASLanguageEventArgs("n", "answer"));
			}
		});
		target[0].subscribe("Changed", true);
		SASLanguageEventArgs args = new SASLanguageEventArgs("n", "question");
		target[0].Changed.fireEvent(args);
		// The reply's content is expected to have been copied into the very args object that was
		// fired.
		assertEquals("answer", args.Content);
	}
}
