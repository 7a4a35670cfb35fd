package com.ralnoro.iom.SAS;

/**
 * Operations of a fileref: its name, its members, opening it as a text or binary stream, and deleting its file.
 */
public interface IFilerefOperations
{
	/**
	 * Parent and FilerefName travel as the attribute reads _get_Parent and _get_FilerefName.
	 */
	IFileService Parent();
	String FilerefName();
	/**
	 * The new fileref is the return value; assignedName is an out parameter filled through its
	 * holder.
	 */
	IFileref AssignMember(String name, String member, String device, String options, org.omg.CORBA.StringHolder assignedName) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * All lists come back through the holders; the method returns nothing.
	 */
	void ListMembers(boolean[] fieldInclusionMask, com.ralnoro.iom.SASIOMDefs.StringSeqHolder names, com.ralnoro.iom.SASIOMDefs.LongSeqHolder sizes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder typeNames, com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder modTimes) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	ITextStream OpenTextStream(StreamOpenMode mode, int maxLineLength) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IBinaryStream OpenBinaryStream(StreamOpenMode mode) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IBinaryStream OpenTranscodedBinaryStream(StreamOpenMode mode, String streamEncoding, String callerEncoding) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void DeleteFile() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IFilerefOperations
