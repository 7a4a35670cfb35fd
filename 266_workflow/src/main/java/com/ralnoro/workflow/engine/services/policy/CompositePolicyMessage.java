/*
 * Serializable batch of policy event and execute messages kept in insertion order in one list; the
 * add overloads take those two types, while messages and getMessageList both expose that same
 * list.
 */
package com.ralnoro.workflow.engine.services.policy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CompositePolicyMessage implements Serializable {

	/**
	 * Used for serialization 
	 */
	private static final long serialVersionUID = 1L;
	protected List messageList = new ArrayList();

	public void add( PolicyEventMessage message )
	{
		this.messageList.add( message );
	}
	public void add( PolicyExecuteMessage message ) 
	{
		this.messageList.add( message );
	}
	
	public Iterator messages() 
	{
		return this.messageList.iterator(); 
	}
	
	/**
	 * Returns the field itself, so changes made by callers alter this message's contents.
	 */
	public List getMessageList() 
	{
		return this.messageList;
	}
	
}
