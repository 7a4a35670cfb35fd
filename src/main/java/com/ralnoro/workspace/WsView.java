package com.ralnoro.workspace;

/**
 * A view of the workspace that is created from its class (WsViewFactory.showView) and shown in a
 * standard internal frame; the user data given at creation tells two views of the same class
 * apart.
 */
public interface WsView extends WsBaseView
{
	/** @param userData the data the view shows, or null */
	public void setUserData(Object userData);

	/** @return the data the view shows, or null */
	public Object getUserData();

	/**
	 * Attaches the view to the frame that shows it; called once.
	 *
	 * @param frm the frame
	 */
	public void setFrame(WAStandardInternalFrame frm);
}
