package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.orb.CP_IDConverter;
import com.ralnoro.iom.orb.DelegateRemote;

import org.omg.CORBA.Request;

/**
 * Implementation of the <code>org.omg.CORBA.portable.Delegate</code>
 * class customized for use by the Bridge architecture. <br>
 * <br>
 * <b>Is_a Method:</b> The <code>ListenerDelegateImpl</code> class is optimized
 * to avoid going remote on an is_a request. <br>
 * <br>
 * <b>Non_existent Method:</b> Always returns <code>false</code>. Used in
 * conjunction with the <code>is_a()</code> method so as to avoid going remote
 * on the "_non_existent" method invocation when performing the
 * <code>narrow()</code> operation at the client-side. <br>
 * <br>
 * <b>Request Method:</b> The <code>ListenerDelegateImpl</code> class uses the
 * <code>RequestImpl</code> class to create requests.<br>
 * <br>
 * <p> <hr> <br> <br>
 */

public class ListenerDelegateImpl extends DelegateRemote
{

	/**
	 * <b>Constructor</b> for <code>ListenerDelegateImpl</code>.
	 */
	protected ListenerDelegateImpl(Conversation conversation, CP_ID cpid, int id)
	{
		super(conversation.getORB());
		this.conversation = conversation;
		this.cpid = cpid;
		sourceID = id;
	}

	/**
	 * <b>Is_a Method</b>. Checks the remote interface's class name against the
	 * supplied ID.
	 * 
	 * @param obj
	 *            This <code>org.omg.CORBA.Object</code> object.
	 * @param repository_id
	 *            A <code>String</code> containing the <code>RepositoryID</code>
	 *            of the class we wish to compare against.
	 * @return A <code>boolean</code> with the result of the comparison.
	 */
	public boolean is_a(org.omg.CORBA.Object obj, String repository_id)
	{
		// The check is done locally by comparing CP_IDs. It makes no remote call, so it returns
		// only whether the ID equals this object's own class ID, not whether it names a base
		// interface.
		CP_ID thatCPID = CP_IDConverter.stringToCP_ID(repository_id);
		boolean same = CP_IDConverter.equals(this.cpid, thatCPID);
		return (same);
	}

	/**
	 * <b>Non_existent Method</b>. Always returns <code>false</code>. Used in
	 * conjunction with the is_a() method so as to avoid going remote on the
	 * "_non_existent" method invocation when performing the narrow() operation
	 * at the client-side.
	 * 
	 * @param obj
	 *            This <code>org.omg.CORBA.Object</code> object.
	 * @return A <code>boolean</code> with the result of <code>false</code>.
	 */
	public boolean non_existent(org.omg.CORBA.Object obj)
	{
		// This is hard-coded so that narrow() never has to call the peer; an object that has gone
		// away is not detected here.
		return (false);
	}

	/**
	 * <b>Request Method.</b> Creates a request instance to the supplied
	 * operation.
	 * 
	 * @param obj
	 *            This <code>org.omg.CORBA.Object</code> object.
	 * @param operation
	 *            The name of the method to be invoked.
	 * @return The <code>RequestImpl</code> request.
	 */
	public Request request(org.omg.CORBA.Object obj, String operation)
	{
		return (new RequestImpl(conversation, obj, operation));
	}

	/**
	 * Getter method for the class identifier.
	 * 
	 * @return CP_ID The <code>CP_ID</code>
	 */
	protected CP_ID getCP_ID()
	{
		return (cpid);
	}

	/**
	 * Getter method for the <code>ListenerDelegateImpl</code>SourceID.
	 * 
	 * @return int The <code>ListenerDelegateImpl</code>SourceID.
	 */
	protected int getSourceID()
	{
		return (sourceID);
	}

	/**
	 * The handle is separate from sourceID, is set after construction and defaults to 0 until
	 * then.
	 */
	protected void setHandle(int handle)
	{
		this.handle = handle;
	}
	
	protected int getHandle()
	{
		return(handle);
	}
	
	private Conversation conversation;
	private CP_ID cpid;
	private int sourceID;
	private int handle;
}
