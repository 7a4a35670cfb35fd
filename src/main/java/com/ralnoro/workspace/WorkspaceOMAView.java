package com.ralnoro.workspace;

/**
 * A view of a metadata object shown as a group of property tabs in a property frame
 * (WsViewFactory.attachViewToFrame): the metadata is set first, then {@link #createView()} builds
 * the tabs, then the view is attached to the frame. Subclasses override createView, call this
 * one first, and build their own tabs for {@link #m_metadata}.
 */
public class WorkspaceOMAView extends WsOMAView
{
	public WorkspaceOMAView()
	{
		super();
	}

	/**
	 * Builds the tabs of the view. This one gives the tabs of the registered authorization
	 * plug-ins for the metadata object, when advanced tabs are to be shown.
	 *
	 * @return the group of tabs to show
	 */
	public WAPropertyTabGroup createView()
	{
		WAPropertyTabGroup tabs = new WAPropertyTabGroup();
		// With no metadata the group comes back empty, never null, so a subclass's createView can
		// always add its own tabs to it.
		if (m_metadata != null && getShouldShowAdvancedTabs())
			addAuthorizationTab(tabs, m_metadata);
		return tabs;
	}

	/**
	 * @return the property frame the view is attached to
	 */
	public WAPropertyFrame getPropertyFrame()
	{
		// The view must be attached to a WAPropertyFrame. Any other frame class throws
		// ClassCastException here, and a null frame casts to null.
		return (WAPropertyFrame) m_frame;
	}
}
