package com.ralnoro.workspace;

/**
 * A view shown in an internal frame of the workspace desktop. The frame keeps its view
 * (WAInternalFrame.getView), so the workspace can find a view already open for an object (by
 * its class and ID) and bring its frame to the front instead of opening another.
 */
public interface WsBaseView
{
	/** @return the frame showing the view, or null before the view is attached to one */
	public WAInternalFrame getFrame();

	/** @return the ID of what the view shows (e.g. the metadata object's FQID) */
	public String getID();

	/** Releases what the view holds; the view cannot be used afterwards. */
	public void dispose();
}
