package com.ralnoro.iom.SASEvents;

/**
 * Operations implemented by a servant of IODSEvents and called through its stub.
 */
public interface IODSEventsOperations
{
	/**
	 * The int ids recur across callbacks: HierarchyClose and DirectoryClose take the hierID and
	 * dirID that Hierarchy and Directory received.
	 */
	void Hierarchy(int hierID, String name);
	void HierarchyClose(int hierID);
	void Directory(int hierID, int dirID, int parentID, String name, String type);
	void DirectoryClose(int hierID, int dirID);
	void HTMLFileOpen(int fileID, String fileName, String url);
	void HTMLAnchor(int fileID, int hierID, int dirID, String href, String label);
	void HTMLFileClose(int fileID, String fileName, String url);
	void Output(int hierID, int dirID, String name, String label, String type);
	void HTMLText(String text);
	void HTMLMark(String text);
} // interface IODSEventsOperations
