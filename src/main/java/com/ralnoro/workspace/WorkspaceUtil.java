package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Window placement and small helpers shared by the workspace dialogs.
 */
public class WorkspaceUtil
{
	private WorkspaceUtil()
	{
	}

	/**
	 * The usable screen area (without task bars), or the whole screen when headless.
	 */
	private static Rectangle getScreenBounds()
	{
		// getMaximumWindowBounds throws HeadlessException when headless, so a fixed 1024 by 768
		// area is used instead.
		if (GraphicsEnvironment.isHeadless())
			return new Rectangle(0, 0, 1024, 768);
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
	}

	/**
	 * Centers the window on the screen.
	 */
	public static void center(Window window)
	{
		Rectangle rcScreen = getScreenBounds();
		Dimension size = window.getSize();
		// Math.max(0, ...) pins a window larger than the screen to the top-left corner. For
		// example, a screen 1024 wide and a window 1200 wide gives (1024 - 1200) / 2 = -88, which
		// becomes 0.
		window.setLocation(rcScreen.x + Math.max(0, (rcScreen.width - size.width) / 2),
			rcScreen.y + Math.max(0, (rcScreen.height - size.height) / 2));
	}

	/**
	 * Centers the window horizontally and places it a fourth of the way down the free vertical
	 * space, where a connection dialog or wizard is expected.
	 */
	public static void centerFourth(Window window)
	{
		Rectangle rcScreen = getScreenBounds();
		Dimension size = window.getSize();
		// For y, a screen 768 high and a window 368 high gives (768 - 368) / 4 = 100.
		window.setLocation(rcScreen.x + Math.max(0, (rcScreen.width - size.width) / 2),
			rcScreen.y + Math.max(0, (rcScreen.height - size.height) / 4));
	}

	/**
	 * Centers the window over a component (on the screen when the component is null or not
	 * showing), keeping it on the screen.
	 */
	public static void centerOver(Window window, Component cmp)
	{
		// getLocationOnScreen throws IllegalComponentStateException for a component that isn't
		// showing, so the screen is used instead.
		if (cmp == null || !cmp.isShowing())
		{
			center(window);
			return;
		}
		Point ptOrigin = cmp.getLocationOnScreen();
		Dimension sizeCmp = cmp.getSize();
		Dimension size = window.getSize();
		int x = ptOrigin.x + (sizeCmp.width - size.width) / 2;
		int y = ptOrigin.y + (sizeCmp.height - size.height) / 2;
		Rectangle rcScreen = getScreenBounds();
		// Math.min keeps the right edge on the screen and Math.max then wins, so a window wider
		// than the screen starts at the left edge. y works the same way.
		x = Math.max(rcScreen.x, Math.min(x, rcScreen.x + rcScreen.width - size.width));
		y = Math.max(rcScreen.y, Math.min(y, rcScreen.y + rcScreen.height - size.height));
		window.setLocation(x, y);
	}

	/**
	 * The frame holding the component (the component itself when it is a frame), or the
	 * shared frame Swing uses for dialogs without an owner.
	 */
	public static Frame getParentFrame(Component cmp)
	{
		if (cmp instanceof Frame)
			return (Frame) cmp;
		Window window = cmp == null ? null : SwingUtilities.getWindowAncestor(cmp);
		// The nearest window may be a dialog, so the owners are walked up to the first frame.
		while (window != null && !(window instanceof Frame))
			window = window.getOwner();
		if (window != null)
			return (Frame) window;
		// JOptionPane.getRootFrame throws HeadlessException when headless, hence null there.
		return GraphicsEnvironment.isHeadless() ? null : JOptionPane.getRootFrame();
	}

	/**
	 * Pauses the current thread; an interrupt ends the pause early and is kept for the caller.
	 */
	public static void sleep(long lMilliseconds)
	{
		try
		{
			Thread.sleep(lMilliseconds);
		}
		catch (InterruptedException e)
		{
			// Catching the exception clears the interrupt flag, so it is set again for code
			// further up.
			Thread.currentThread().interrupt();
		}
	}
}
