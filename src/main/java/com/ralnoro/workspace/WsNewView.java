package com.ralnoro.workspace;

/**
 * A view that creates a new object: made by the view class's static
 * createInstance(String id, String type, String name), shown once its frame is on the desktop,
 * and saved when its frame is closed with saving asked for.
 */
public interface WsNewView extends WsBaseView
{
	/** Shows the view's frame. */
	public void show();

	/**
	 * Saves what the view created.
	 *
	 * @return true if it was saved
	 */
	public boolean save();
}
