package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MessageQueueInterface;

import java.rmi.RemoteException;

/**
 * Holds either a <code>MessageQueueInterface</code> proxy or a queue URI.
 */

public final class QueueTransferObject {

    /** Message Queue */
    private MessageQueueInterface _messageQueue;

    /** URI for the queue.  */
    private String _queueURI;

    /**
     * Creates a new QueueTransferObject.
     */

    public QueueTransferObject() {
        super();
    }

    /**
     * Constructs a new queue transfer object for the specified message queue.
     * 
     * @param messageQueue the message queue to perform transfer behavior for.
     */

    public QueueTransferObject(
            final MessageQueueInterface messageQueue) {
        super();
        _messageQueue = messageQueue;
    }

    /**
     * Constructs a new queue transfer object for the specified message queue.
     * 
     * @param queueURI the message queue URI to perform transfer behavior for.
     */

    public QueueTransferObject(
            final String queueURI) {
        super();
        _queueURI = queueURI;
    }

    /**
     * Returns the message queue being managed.
     *
     * @return the message queue being managed.
     */

    public MessageQueueInterface getMessageQueue() {
        return _messageQueue;
    }

    /**
     * Assigns the message queue being managed.
     *
     * @param messageQueue the message queue being managed.
     */

    public void setMessageQueue(
            final MessageQueueInterface messageQueue) {
        _messageQueue = messageQueue;
    }

    /**
     * Returns the queue URI for the managed queue.
     */

    public String getQueueURI()
        throws ServiceException {
        String queueURI = null;

        try {
            // A queue proxy, when set, takes precedence over the stored URI. With neither set, the
            // result is null.
            queueURI =
                (_messageQueue == null) ? _queueURI : 
                    _messageQueue.getQueueURI();
        } catch (RemoteException e) {
            throw new ServiceException(e, 
                RB.getStringResource("QTO.getQueueURI.ex.txt"));
        }

        return queueURI;
    }
}
