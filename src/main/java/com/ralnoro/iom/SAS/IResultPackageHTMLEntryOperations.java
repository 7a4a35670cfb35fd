/*
 * Declares the calls a client makes on an HTML output set. Frame, contents and page each have an
 * Included flag, an encoding, a URL and an Open call that takes a mode and an encoding and returns
 * an IBinaryStream; body items and companions are listed into two string sequences and opened by
 * an int index.
 */
package com.ralnoro.iom.SAS;

/**
 * The operations of IResultPackageHTMLEntry (an HTML output set of a result package (frame, contents, page, body items and companion files)) that the program calls.
 */
public interface IResultPackageHTMLEntryOperations
{
	boolean FrameIncluded();
	String FrameEncoding();
	String FrameURL();
	boolean ContentsIncluded();
	String ContentsEncoding();
	String ContentsURL();
	boolean PageIncluded();
	String PageEncoding();
	String PageURL();
	void GetNameValuePairs(com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder nameValuePairs) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	/**
	 * urls and encodings are out parameters: the caller passes holders and reads their value
	 * fields once the call returns.
	 */
	void ListBodyItems(com.ralnoro.iom.SASIOMDefs.StringSeqHolder urls, com.ralnoro.iom.SASIOMDefs.StringSeqHolder encodings) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	void ListCompanions(com.ralnoro.iom.SASIOMDefs.StringSeqHolder urls, com.ralnoro.iom.SASIOMDefs.StringSeqHolder encodings) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IBinaryStream OpenFrame(StreamOpenMode mode, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IBinaryStream OpenContents(StreamOpenMode mode, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IBinaryStream OpenPage(StreamOpenMode mode, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IBinaryStream OpenBodyItem(int index, StreamOpenMode mode, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError;
	IBinaryStream OpenCompanion(int index, StreamOpenMode mode, String encoding) throws com.ralnoro.iom.SASIOMDefs.GenericError;
} // interface IResultPackageHTMLEntryOperations
