/*
 * Checks that ServiceNotificationBroadcaster keeps notifying when an observer registers another
 * observer during a notification. Observers are proxies that count handleServiceEvent calls in a
 * shared counter, and the first one adds a third observer each time it is notified. The counts
 * show who was reached in each round.
 */
package com.ralnoro.services.mgmt;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ServiceNotificationBroadcasterTest {

    @Test
    public void anObserverAddedDuringNotificationDoesNotBreakIt() throws Exception {
        final ServiceNotificationBroadcaster broadcaster = new ServiceNotificationBroadcaster();
        final AtomicInteger calls = new AtomicInteger();
        final ServiceRemoteObserverInterface late = observer(calls, null);
        // The first observer adds late on every event; late only counts.
        broadcaster.addServiceObserver(observer(calls, () -> broadcaster.addServiceObserver(late)));
        broadcaster.addServiceObserver(observer(calls, null));

        // The first round reaches the two registered observers, so calls is 2, while late is added
        // during it.
        broadcaster.notifyServiceObservers(event());
        assertEquals(2, calls.get());
        // The second round reaches all three, so 2 + 3 = 5.
        broadcaster.notifyServiceObservers(event());
        assertEquals(5, calls.get());
    }

    private static ServiceRemoteObserverInterface observer(final AtomicInteger calls, final Runnable onEvent) {
        return (ServiceRemoteObserverInterface) Proxy.newProxyInstance(ServiceRemoteObserverInterface.class.getClassLoader(),
            new Class<?>[] { ServiceRemoteObserverInterface.class }, (proxy, method, args) -> {
                if ("handleServiceEvent".equals(method.getName())) {
                    calls.incrementAndGet();
                    if (onEvent != null) {
                        onEvent.run();
                    }
                    return null;
                }
                // equals and hashCode use identity, so each proxy is a distinct observer.
                if ("equals".equals(method.getName())) {
                    return proxy == args[0];
                }
                return "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : null;
            });
    }

    private static ServiceEvent event() {
        return new ServiceEvent("state", "service-1", "changed", null);
    }
}
