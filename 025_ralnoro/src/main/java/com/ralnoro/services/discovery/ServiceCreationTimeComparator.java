package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Comparator;

/** Compares services based on the time the service was created, so that the
 * most recently created service is ordered first.
 */
final class ServiceCreationTimeComparator implements Comparator, Serializable {
	private static final long serialVersionUID = 3014480561756661085L;

	/** Compares two services according to the time they were created. */
    public int compare(Object service1, Object service2) {
        // evaluate the arguments
        int value = 0;
        // Objects that are not both RemoteServiceInterface instances compare as equal, so mixed or
        // null inputs keep their relative order in a stable sort.
        if (service1 instanceof RemoteServiceInterface && service2 instanceof RemoteServiceInterface) {
            RemoteServiceInterface svc1 = (RemoteServiceInterface)service1;
            RemoteServiceInterface svc2 = (RemoteServiceInterface)service2;
            // a creation time that cannot be read counts as 0
            long creationTimeSvc1 = 0;
            try {
                creationTimeSvc1 = svc1.getCreationTime();
            } catch (RemoteException e) {
                // A service whose creation time cannot be read sorts after every service with a
                // positive creation time.
                creationTimeSvc1 = 0;
            }
            long creationTimeSvc2 = 0;
            try {
                creationTimeSvc2 = svc2.getCreationTime();
            } catch (RemoteException e) {
                creationTimeSvc2 = 0;
            }

            // comparison: later creation time sorts first
            // NOTE: The longs are compared directly rather than subtracted and
            //       cast to int, so no precision is lost.
            if (creationTimeSvc1 < creationTimeSvc2) {
                // Returning 1 when the first service is older reverses natural order, so the
                // newest service comes first.
                value = 1;
            } else if (creationTimeSvc1 > creationTimeSvc2) {
                value = -1;
            }
        }

        return value;
    }
}
