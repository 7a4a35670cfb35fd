package com.ralnoro.iom.SASEvents;

/**
 * Operations implemented by a servant of IDataServiceMemEvents and called through its stub.
 */
public interface IDataServiceMemEventsOperations
{
	/**
	 * Every callback carries both the library name and the member name.
	 */
	void MemberCreate(String libraryName, String memberName);
	void MemberDelete(String libraryName, String memberName);
	void MemberReplace(String libraryName, String memberName);
	void MemberRename(String libraryName, String memberName);
} // interface IDataServiceMemEventsOperations
