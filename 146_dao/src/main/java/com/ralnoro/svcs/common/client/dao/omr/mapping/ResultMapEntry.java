/*
 * Pairs one attribute mapping rule with the value read or written for it.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

public class ResultMapEntry
{
	public AttributeMapping mapping;
	public Object value;
	
	/**
	 * Prints name=value(argType), for example name=Sales(String).
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append(mapping.getAttributeName());
		buf.append("=");
		buf.append(value.toString());
		buf.append("(");
		buf.append(mapping.getArgType());
		buf.append(")");
		
		return buf.toString();
	}
}
