package com.ralnoro.bi.dashboard.alert;

/**
 * A subscriber found in the metadata (a person or an identity group), with the plain copy that
 * is handed to clients.
 */
public class SubscriberExt extends Subscriber
{
    private static final long serialVersionUID = 1L;

    /**
     * Every overridden setter also writes here, so getDTO needs no copying. A new setter on
     * Subscriber must be overridden here too, or the copy falls behind.
     */
    private final Subscriber dto = new Subscriber();

    public void setName(String name)
    {
        super.setName(name);
        dto.setName(name);
    }

    public void setDisplayName(String displayName)
    {
        super.setDisplayName(displayName);
        dto.setDisplayName(displayName);
    }

    public void setDescription(String description)
    {
        super.setDescription(description);
        dto.setDescription(description);
    }

    public void setGroup(boolean group)
    {
        super.setGroup(group);
        dto.setGroup(group);
    }

    /** The plain subscriber sent to clients; it follows this subscriber's setters. */
    public Subscriber getDTO()
    {
        // The same object every time; changes made through it do not reach this subscriber.
        return dto;
    }
}
