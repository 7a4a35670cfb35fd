/*
 * Acts as the delegate for connection point object references on one conversation. It answers is_a
 * only for the connection point repository id and never reports the object as gone. The requests
 * it builds carry the conversation, so they are sent through that conversation's engine. It also
 * keeps the parent delegate and the event ID for callers.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.DelegateRemote;

public final class ConnectionPointDelegateImpl
    extends DelegateRemote
{

    private Conversation conversation;
    private DelegateImpl parent;
    private String eventID;

    protected ConnectionPointDelegateImpl(Conversation conversation, DelegateImpl parent, String eventID) {
        super(conversation.getORB());
        this.conversation = conversation;
        this.parent = parent;
        this.eventID = eventID;
    }

    public boolean is_a(org.omg.CORBA.Object obj, String repository_id) {
        String cpReposID =
            com.ralnoro.iom.SASIOMDefs.ConnectionPointHelper.id();
        // The comparison ignores case.
        return cpReposID.equalsIgnoreCase(repository_id);
    }

    public boolean non_existent(org.omg.CORBA.Object obj) {
        return false;
    }

    public org.omg.CORBA.Request request(org.omg.CORBA.Object obj, String operation) {
        ConnectionPointRequestImpl request =
            new ConnectionPointRequestImpl(this.conversation, obj, operation);
        return request;
    }

    protected DelegateImpl getParent() {
        return this.parent;
    }

    protected String getEventID() {
        return this.eventID;
    }

}
