package com.ralnoro.iom.SASEvents;

/**
 * Operations implemented by a servant of ILibrefEvents and called through its stub.
 */
public interface ILibrefEventsOperations
{
	/**
	 * Unlike IDataServiceMemEvents, these callbacks carry only the member name, with no library
	 * name.
	 */
	void MemberCreate(String memberName);
	void MemberDelete(String memberName);
	void MemberRename(String memberName);
	void MemberReplace(String memberName);
} // interface ILibrefEventsOperations
