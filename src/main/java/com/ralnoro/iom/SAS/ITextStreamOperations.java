package com.ralnoro.iom.SAS;

/**
 * Operations of a text stream on a file: reading and writing text and lines, its line separator and truncation length, and closing it.
 */
public interface ITextStreamOperations
{
	org.omg.CORBA.Object Container();
	String Separator();
	void Separator(String Separator);
	/**
	 * Read-only: there is no setter.
	 */
	int TruncationLength();
	/**
	 * Besides GenericError, Read can fail with LineTruncated or ContainsNull, and each reaches the
	 * client as its own exception.
	 */
	String Read(int numChars) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.ITextStreamPackage.LineTruncated, com.ralnoro.iom.SAS.ITextStreamPackage.ContainsNull;
	/**
	 * lineLengths and lines are out holders that the implementation fills.
	 */
	void ReadLines(int numLines, com.ralnoro.iom.SASIOMDefs.LongSeqHolder lineLengths, com.ralnoro.iom.SASIOMDefs.StringSeqHolder lines) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Write(String text) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void WriteLines(String[] lines, com.ralnoro.iom.SASIOMDefs.LongSeqHolder truncatedLines) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void Close() throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface ITextStreamOperations
