/*
 * A request for a connection point object that supports only synchronous invoke, which passes the
 * request and its conversation to that conversation's engine. Every one-way or deferred form
 * throws NO_IMPLEMENT.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.RequestBase;

public final class ConnectionPointRequestImpl
    extends RequestBase
{

    private Conversation conversation;

    protected ConnectionPointRequestImpl(Conversation conversation, org.omg.CORBA.Object object, String operation) {
        super(conversation.getORB(), object, operation);
        this.conversation = conversation;
    }

    public void invoke() {
        // The engine is read at call time, so it must be set on the conversation before invoke
        // runs.
        Engine engine = this.conversation.getEngine();
        engine.sendConnectionPointRequest(this.conversation, this);
    }

    public void send_oneway() {
        throw new org.omg.CORBA.NO_IMPLEMENT();
    }

    public void send_deferred() {
        throw new org.omg.CORBA.NO_IMPLEMENT();
    }

    public boolean poll_response() {
        throw new org.omg.CORBA.NO_IMPLEMENT();
    }

    public void get_response() throws org.omg.CORBA.WrongTransaction {
        throw new org.omg.CORBA.NO_IMPLEMENT();
    }

}
