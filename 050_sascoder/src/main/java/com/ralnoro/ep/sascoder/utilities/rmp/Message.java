package com.ralnoro.ep.sascoder.utilities.rmp;

/**
 * Marked for transfer so the whole message, including its typed payload, can be carried to the
 * remote end.
 */
@Remoting(Remoting.Level.TRANSFER)
public class Message {

    @Remoting(Remoting.Level.TRANSFER)
    // The message type
    public MessageType messageType; 
    @Remoting(Remoting.Level.TRANSFER)
    // Who sent the event
    public String Sender; 
    @Remoting(Remoting.Level.TRANSFER)
    // The name of event or method
    public String Reason; 
    /**
     * When true the sending side blocks until the remote end replies or the wait times out.
     */
    @Remoting(Remoting.Level.TRANSFER)
    public boolean WaitForReply; 
    @Remoting(Remoting.Level.TRANSFER)
    // The argument object used for the event
    public Object Payload; 

    public Message() {

    }

    // Constructor
    public Message(MessageType t) {

        messageType = t;
    }

    /**
     * Messages built from a sender and payload are always events; Reason and WaitForReply stay
     * unset here.
     */
    public Message(String sender, Object payload) {

        messageType = MessageType.Event;
        Sender = sender;
        Payload = payload;
    }

    public Message(MessageType t, String sender, Object payload, String reason) {

        messageType = t;
        Sender = sender;
        Payload = payload;
        Reason = reason;
    }
}
