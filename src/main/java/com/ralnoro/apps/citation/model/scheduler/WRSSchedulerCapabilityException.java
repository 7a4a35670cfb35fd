package com.ralnoro.apps.citation.model.scheduler;

/**
 * The user lacks the capability for the scheduling operation asked for (scheduling at all,
 * scheduling reports of others, distributing). Besides the localized message it keeps the
 * resource key the message was made from.
 */
public class WRSSchedulerCapabilityException extends WRSSchedulerException
{
    static final long serialVersionUID = 1L;

    private final String _resourceBundleKey;

    public WRSSchedulerCapabilityException(String message, String resourceBundleKey)
    {
        super(message);
        _resourceBundleKey = resourceBundleKey;
    }

    @Override
    public String toString()
    {
        // The resource key shows only here, appended in brackets after the usual class-and-message
        // text.
        return super.toString() + " [" + _resourceBundleKey + "]";
    }
}
