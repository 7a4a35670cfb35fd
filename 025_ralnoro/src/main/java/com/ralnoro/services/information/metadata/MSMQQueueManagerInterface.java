package com.ralnoro.services.information.metadata;

/**
 * Queue manager for MSMQ message queues.
 */
public interface MSMQQueueManagerInterface extends QueueManagerInterface
{
}
