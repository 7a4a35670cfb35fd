/*
 * Orders message queues by their queue URIs, comparing them with a collator; failures while
 * reading a URI come out as unchecked exceptions.
 */
package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MessageQueueInterface;

import java.rmi.RemoteException;
import java.util.Comparator;

/**
 * Facilitates the sort comparison of two message queues based on URI's.
 */

final class QueueURIComparator implements Comparator {
    /**
     * Locale-sensitive collator used to compare queue URIs.
     */

    private Comparator _comparator =
        SASCollatorFactory.createCollator();

    public int compare(
            final Object messageQueue1,
            final Object messageQueue2) {
        int compareResult = 0;
        try {
            // Each argument must be a MessageQueueInterface, or this cast throws
            // ClassCastException.
            final String queueURI1 =
                ((MessageQueueInterface)messageQueue1).getQueueURI();
            final String queueURI2 =
                ((MessageQueueInterface)messageQueue2).getQueueURI();

            // A null URI is compared as an empty string, so a queue with no URI compares equal to
            // one whose URI is "".
            compareResult =
                _comparator.compare(
                    (queueURI1 == null) ? "" : queueURI1,
                    (queueURI2 == null) ? "" : queueURI2);
        } catch (ServiceException e) {
            // Comparator.compare cannot throw checked exceptions, so the failure is wrapped and
            // ends any sort that is using this comparator.
            throw new IllegalArgumentException(e);
        } catch (RemoteException e) {
            throw new IllegalArgumentException(e);
        }

        return compareResult;
    }
}
