/*
 * Serializable value object describing an ORB event: a tree node, rollover settings, two timeouts
 * and a command code. Instances are built only through the static makeEvent factory, which copies
 * each argument into the matching field, and are read through getters.
 */
package com.ralnoro.rmi;

import java.io.Serializable;

public class RocfORBEvent
implements Serializable
{
	protected RocfORBTreeInterface _tree;

	protected int _rolloverMax;

	protected int _rolloverType;

	protected int _connectionTimeout;

	protected int _clientTimeout;

	protected int _commandCode;

    public int getRolloverMax()
    {
        return _rolloverMax;
    }
    
    /**
     * 0 gives "Client major", 1 gives "Server major", and any other value gives an empty string.
     */
    public String getRolloverType()
	{
	    if (0 == _rolloverType)
		{
	        return "Client major";
	    }
	    else if (1 == _rolloverType)
		{
	        return "Server major";
	    }
	    else
		{
	        return "";
	    }
	}
	
	public int getTimeoutConnection()
	{
	    return _connectionTimeout;
	}
	
	public int getTimeoutClient()
	{
	    return _clientTimeout;
	}
	
	public int getCommandCode()
	{
	    return _commandCode;
	}
	
	public RocfORBTreeInterface getTree()
	{
	    return _tree;
	}

    /**
     * Copies each value into a new event field by field; the first parameter is not stored.
     */
    static RocfORBEvent makeEvent
        (
            RocfORB r,
            RocfORBTreeInterface tree,
            int rolloverMax, int rolloverType,
            int connectionTimeout, int clientTimeout,
            int commandCode
        )
    {
		RocfORBEvent event = new RocfORBEvent();

		event._tree = tree;
		event._rolloverMax = rolloverMax;
		event._rolloverType = rolloverType;
		event._connectionTimeout = connectionTimeout;
		event._clientTimeout = clientTimeout;
		event._commandCode = commandCode;

		return event;
    }
    
}
