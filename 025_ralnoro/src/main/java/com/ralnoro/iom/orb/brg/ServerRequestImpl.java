package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.DelegateBase;
import com.ralnoro.iom.orb.ServerRequestBase;
import com.ralnoro.iom.orb.WorkInterface;

import java.nio.ByteBuffer;

import org.omg.CORBA.NVList;
import org.omg.CORBA.portable.ObjectImpl;

public final class ServerRequestImpl
    extends ServerRequestBase
    implements WorkInterface
    {

    protected ServerRequestImpl(Conversation conversation, ObjectImpl target, String operation, InboundPacket request)
	{
	super(target);
	_conversation = conversation;
	_request = request;
	setOperation(operation);
	}

    /**
     * Dispatch runs through the engine, so the request can be run as a work item on another
     * thread.
     */
    public void run()
	{
	Engine engine = _conversation.getEngine();
	engine.invokeDispatch(_conversation, this);
	}

    public void release()
	{
	}

    protected void insertArguments(NVList args)
	{
	Engine engine = _conversation.getEngine();
	ObjectImpl target = getTarget();
	DelegateBase delegate = (DelegateBase) target._get_delegate();
	// The arguments are decoded from the map and payload buffers, so both buffers must be set
	// before this call.
	engine.insertDispatchArgs(_conversation, args, _mapBuf, _payBuf, delegate);
	}

    protected InboundPacket getRequest()
	{
	return _request;
	}

    protected ByteBuffer getMapBuf()
	{
	return _mapBuf;
	}

    protected ByteBuffer getPayBuf()
	{
	return _payBuf;
	}

    protected void setMapBuf(ByteBuffer buffer)
	{
	_mapBuf = buffer;
	}

    protected void setPayBuf(ByteBuffer buffer)
	{
	_payBuf = buffer;
	}

    protected void setOneWay(boolean oneWay)
	{
	_oneWay = oneWay;
	}

    protected boolean isOneWay()
	{
	return _oneWay;
	}

    /*
     * Reference to a Conversation object.
     */
    private Conversation _conversation;

    /*
     * The request to be executed.
     */
    private InboundPacket _request;

    /*
     * Buffer of meta data.
     */
    private ByteBuffer _mapBuf;

    /*
     * Buffer of data content.
     */
    private ByteBuffer _payBuf;

    /*
     * if oneWay is true, then the server request will not be replied to.
     * It is a oneway request.
     */
    private boolean _oneWay;
    }
