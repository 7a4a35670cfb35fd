package com.ralnoro.workspace;

/**
 * The workspace's own clipboard for objects copied or cut in its views; one buffer lives as
 * long as the workspace window and is dropped when it closes.
 */
public class PasteBuffer
{
	/**
	 * A new buffer starts empty.
	 */
	public PasteBuffer()
	{
	}
}
