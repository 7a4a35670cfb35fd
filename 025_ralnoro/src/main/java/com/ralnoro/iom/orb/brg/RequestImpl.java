package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.RequestBase;

/*
 * Implements the functionality required to send a request to
 * the server and get the reply from the server.
 */
public final class RequestImpl
    extends RequestBase
    {
    /*
     * Constructs a request using the given object as the operation target.
     */
    protected RequestImpl(Conversation conversation, org.omg.CORBA.Object object, String operation)
	{
	// The ORB is taken from the conversation, so the request always belongs to the same ORB as its
	// conversation.
	super(conversation.getORB(), object, operation);
	this.conversation = conversation;
	}

    /*
     * Invoke a request through the conversation's engine.
     */
    public void invoke()
	{
	Engine engine = conversation.getEngine();
	engine.sendRequest(conversation, this);
	}

    private Conversation conversation;
    }
