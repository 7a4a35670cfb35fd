/*
 * Puts a tray icon with open-browser and stop-server items on the system tray, and opens a browser
 * at the server's URL with the session token attached. A one-count latch links the stop item to
 * waitForShutdownSignal: the caller blocks in the wait until the stop item counts the latch down.
 * The static launchBrowser also serves callers that have only a URL and token, not a server
 * object.
 */
package com.ralnoro.webone.singleuser;

import java.awt.AWTException;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class UserInterface
{
	// the server
	private WebServer _server;
	
	// shutdown signal
	private CountDownLatch _shutDownSignal;
	
	public UserInterface(WebServer server)
	{
		// Created before the tray check so waitForShutdownSignal has a latch to await even when
		// the constructor returns early.
		_shutDownSignal = new CountDownLatch(1);
		
		// initialize _server
		_server = server;
		
		// make sure the system supports a system tray
		if( !SystemTray.isSupported() )
		{
			// Without tray support, no look and feel, menu or listeners are set up; only the
			// server and latch are stored.
			return;
		}
		
		setupLookAndFeel();
		
		// Load the resource bundle.
		ResourceBundle resources = ResourceBundle.getBundle("com.ralnoro.webone.singleuser.PropertyBundle");
	
		// retrieve localized strings from the property bundle
		String openBrowser = resources.getString("OpenBrowserMenuText.txt");
		String stopServer = resources.getString("StopServerMenuText.txt");
		// The format receives the version string and the server URL as its two arguments, in that
		// order.
		String tooltip = String.format(resources.getString("TrayToolTipFormatted.txt"), Version.VersionString, server.getUrl());
		
		PopupMenu popup = new PopupMenu();

		final TrayIcon trayIcon = new TrayIcon(createImage("server.gif"), tooltip);
		final SystemTray tray = SystemTray.getSystemTray();
		
		MenuItem openItem = new MenuItem(openBrowser);
		MenuItem exitItem = new MenuItem(stopServer);
		
		// Add components to pop-up menu
		popup.add(openItem);
		popup.add(exitItem);
		
		trayIcon.setPopupMenu(popup);

		try
		{
			// If adding fails, the trace is printed and setup continues, so the listeners are
			// still wired to an icon that is not shown.
			tray.add(trayIcon);
		}
		catch (AWTException ex)
		{
			ex.printStackTrace();
		}

		openItem.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					try
					{
						// Null means no file is passed, so only the token is appended to the URL.
						launchBrowser(null);
					}
					catch( Exception ex )
					{
						JOptionPane.showMessageDialog(null, ex.getLocalizedMessage());
					}
				}
			}
		);
		
		exitItem.addActionListener
		(
			new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// hide the tray icon
					tray.remove(trayIcon);
					
					// signal the shutdown
					try
					{
						// Counting down the one-count latch releases the thread blocked in
						// waitForShutdownSignal.
						_shutDownSignal.countDown();
					}
					catch( Exception ex )
					{
						JOptionPane.showMessageDialog(null, ex.getLocalizedMessage());
					}
				}
			}
		);
	}
	
	private void setupLookAndFeel()
	{
		try
		{
			// A failure leaves the default look and feel for the dialogs.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch (Exception ex)
		{
			// ignore any exceptions
		}		
	}

	private static Image createImage(String path)
    {
        URL imageURL = UserInterface.class.getResource(path);
        Image image = null;
        if( null != imageURL )
        {
        	image = (new ImageIcon(imageURL)).getImage();
        }

        return image;
    }
	
	public void launchBrowser(String fileToOpen)
	{
		launchBrowser(_server.getUrl(), _server.getUuid(), fileToOpen);
	}
	
	public static void launchBrowser(String url, String uuid, String fileToOpen)
	{
		try
		{
			// The token is encoded twice, so "a b" becomes "a+b" and then "a%2Bb"; the second pass
			// encodes the percent signs and plus signs from the first.
			url += "?sutoken=" + URLEncoder.encode(URLEncoder.encode(uuid, "UTF-8"), "UTF-8");
			if( null != fileToOpen )
			{
				// Spaces are made %20 between passes, so "my file" becomes "my+file", then
				// "my%20file", then "my%2520file".
				url += "&openfile=" + URLEncoder.encode((URLEncoder.encode(fileToOpen, "UTF-8")).replace("+", "%20"), "UTF-8");
			}
			
			// check for alternate browser path
			String browserPath = Options.getInstance().getProperty(Options.BrowserPath);
			
			// launch the browser
			boolean needToLaunchBrowser = true;
			// A browserpath setting runs that program with the URL as its only argument; if
			// starting it fails, the default desktop browser is used instead.
			if( null != browserPath )
			{
				try
				{
					Runtime.getRuntime().exec(new String[]{browserPath, url});
					needToLaunchBrowser = false;
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
			if( needToLaunchBrowser )
			{
				Desktop.getDesktop().browse(new URI(url));
			}
		}
		catch (Exception ex)
		{
			// Any failure, such as an encoding error or an invalid URI, is shown in a dialog
			// instead of being thrown.
			JOptionPane.showMessageDialog(null, ex.getLocalizedMessage());
		}
	}
	
	public void waitForShutdownSignal()
	{
		try
		{
			// Blocks until the stop item counts the latch down; an interruption prints the trace
			// and returns early, so the caller continues as if signalled.
			_shutDownSignal.await();
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}
}
