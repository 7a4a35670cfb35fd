/*
 * Drives the filter's session and attribute listener methods with a proxy HttpSession and watches
 * which values reach RecordingDisposer. Each test calls init(null) first, and the assertions
 * depend on that call making RecordingDisposer the disposer for Tracked. The events follow a
 * session's life: sessionCreated, then attributeAdded or attributeReplaced, then sessionDestroyed.
 * Only the tracked value is disposed. The last test calls RemoteObjectDisposer.disposeSession
 * directly, with a list that mixes a value that has no disposer and one that has.
 */
package com.ralnoro.services.webapp.lifecycle;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;

import org.junit.Test;

/** Remote objects kept in a session are disposed of, by the disposer configured for their type, when replaced or when the session ends. */
public class ObjectTrackerFilterTest {

  /**
   * An empty type whose instances are the values the tests expect to be disposed.
   */
  public static class Tracked {
  }

  public static class RecordingDisposer implements Disposer {
    /**
     * Static so the tests can read what was disposed without reaching the disposer instance the
     * filter uses. Each test clears it before acting.
     */
    static final List<Object> DISPOSED = new ArrayList<Object>();

    public void dispose(Object obj, RemoteObjectDisposer disposerRegistry) {
      DISPOSED.add(obj);
    }
  }

  @Test
  public void disposesTrackedObjectsWhenSessionEnds() throws Exception {
    ObjectTrackerFilter filter = new ObjectTrackerFilter();
    filter.init(null);
    HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {HttpSession.class}, new InvocationHandler() {
          // The session answers getId with "s1" and null for every other call.
          public Object invoke(Object proxy, Method m, Object[] a) {
            return m.getName().equals("getId") ? "s1" : null;
          }
        });
    Tracked tracked = new Tracked();
    RecordingDisposer.DISPOSED.clear();

    filter.sessionCreated(new HttpSessionEvent(session));
    // A plain string attribute, which must not reach the disposer.
    filter.attributeAdded(new HttpSessionBindingEvent(session, "plain", "text"));
    filter.attributeAdded(new HttpSessionBindingEvent(session, "remote", tracked));
    filter.sessionDestroyed(new HttpSessionEvent(session));

    // Exactly one disposal: the tracked value, and not the string.
    assertEquals(1, RecordingDisposer.DISPOSED.size());
    assertEquals(tracked, RecordingDisposer.DISPOSED.get(0));
  }

  @Test
  public void disposesReplacedValueAndTracksTheNewOne() throws Exception {
    ObjectTrackerFilter filter = new ObjectTrackerFilter();
    filter.init(null);
    final Tracked first = new Tracked();
    final Tracked second = new Tracked();
    HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {HttpSession.class}, new InvocationHandler() {
          public Object invoke(Object proxy, Method m, Object[] a) {
            // getAttribute answers second, the value the session holds after the replacement.
            return m.getName().equals("getId") ? "s2" : m.getName().equals("getAttribute") ? second : null;
          }
        });
    RecordingDisposer.DISPOSED.clear();

    filter.sessionCreated(new HttpSessionEvent(session));
    filter.attributeAdded(new HttpSessionBindingEvent(session, "remote", first));
    // The event carries first as the old value: the filter disposes it and goes on tracking the
    // value it reads back from the session.
    filter.attributeReplaced(new HttpSessionBindingEvent(session, "remote", first));
    filter.sessionDestroyed(new HttpSessionEvent(session));

    // The order matters: first is disposed on replacement and second when the session ends.
    assertEquals(Arrays.<Object>asList(first, second), RecordingDisposer.DISPOSED);
  }

  /**
   * The timeout turns a disposeSession that stalls on a value without a disposer into a failure
   * instead of a hang.
   */
  @Test(timeout = 10000)
  public void sessionValueWithoutDisposerDoesNotStopTheOthers() throws Exception {
    new ObjectTrackerFilter().init(null);
    Tracked tracked = new Tracked();
    RecordingDisposer.DISPOSED.clear();

    // "text" has no disposer and comes first, so the tracked value after it must still be
    // disposed.
    RemoteObjectDisposer.getInstance().disposeSession(new ArrayList<Object>(Arrays.asList("text", tracked)));

    assertEquals(Arrays.<Object>asList(tracked), RecordingDisposer.DISPOSED);
  }
}
