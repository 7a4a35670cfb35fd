/*
 * Loads ImageIcons by resource-bundle key and keeps them in a static map keyed by path. All
 * constructors only set the static applet and message handler, which are shared by every instance;
 * getImageIcon is static and reports failures to whichever handler was set last. Sources are tried
 * in order: the map, the system class path under the bundle's image location, the Resources
 * search, and finally an icons package beside the system look-and-feel class. getApplet walks up a
 * component's parents to find the enclosing Applet.
 */
package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.imsmc.ApplicationResource;
import com.ralnoro.workspace.imsmc.model.MessageHandler;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

public class ImageHandler 
{
	protected static Applet m_applet;
	protected static MessageHandler m_messages;
	/**
	 * Created on the first getImageIcon call and filled only with icons that were found.
	 */
	protected static Hashtable m_imageCache;

	public ImageHandler()
	{
		super();
	}

	public ImageHandler(MessageHandler messagehandler)
	{
		super();
		ImageHandler.m_messages = messagehandler;
	}

	public ImageHandler(Applet applet, MessageHandler messagehandler)
	{
		ImageHandler.m_applet = applet;
		ImageHandler.m_messages = messagehandler;
	}

	public static ImageIcon getImageIcon( ApplicationResource rbundle,
			String strName )
	{
		ImageIcon returnValue = null;
		String strIconFileName = rbundle.getString( strName );
		Exception cacheException = null;
		// If the ImageLocation.notrans entry is "images/" and strName maps to "open.gif", the
		// lookup path is "images/open.gif".
		String strIconPath = new StringBuffer( ).append(
				rbundle.getString( "ImageLocation.notrans" ) ).append(
				strIconFileName ).toString( );

		// The first call only creates the map; later calls check it and return a hit at once.
		if ( m_imageCache == null )
		{
			m_imageCache = new Hashtable( );
		}
		else
		{
			returnValue = (ImageIcon) m_imageCache.get( strIconPath );
			if ( returnValue != null )
				return returnValue;
		}

		if ( returnValue != null )
		{
			m_imageCache.put( strIconPath, returnValue );
			return returnValue;
		}

		if ( returnValue == null )
		{
			try
			{
				// look the icon up on the system class path
				URL url = ClassLoader.getSystemResource( strIconPath );
				returnValue = new ImageIcon( url );
			}
			catch ( Exception e )
			{
				/*
				 * returnValue is null, will try other things
				 */
				cacheException = e;
			}
		}

		if ( returnValue == null )
		{
			try
			{
				//use the search capabilities of Resources 
				returnValue = Resources.getImageIcon( strIconFileName );
			}
			catch ( Exception e )
			{
				/*
				 * returnValue is null, will try other things
				 */
				cacheException = e;
			}
		}

		if ( returnValue == null )
		{
			try
			{
				// look in the icons package of the system look and feel
				strIconPath = UIManager.getSystemLookAndFeelClassName( );
				// For a look-and-feel class named a.b.C this keeps "a.b", appends ".icons." and
				// turns the dots into slashes to give "a/b/icons/". The bundle key strName, not
				// the file name, is then appended.
				strIconPath = strIconPath.substring( 0,
						strIconPath.lastIndexOf( '.' ) );
				strIconPath = new StringBuffer( ).append( strIconPath ).append(
						".icons." ).toString( );
				strIconPath = strIconPath.replace( '.', '/' );
				URL url = ClassLoader.getSystemResource( new StringBuffer( ).append(
						strIconPath ).append( strName ).toString( ) );
				returnValue = new ImageIcon( url );

			}
			catch ( Exception e )
			{
				// Any earlier exception is printed before it is replaced, so only the last one
				// reaches the message handler.
				if ( cacheException != null )
				{
					cacheException.printStackTrace( );
				}
				cacheException = e;
			}
		}

		// A failure is reported only when some step threw; if every source returned null without
		// throwing, the method returns null silently.
		if ( returnValue == null && cacheException != null )
		{
			System.out.println( new StringBuffer( "exception " ).append(
					cacheException ).toString( ) );
			if ( m_messages != null )
			{
				m_messages.addInternalError( rbundle.messageString("ImageHandler.loadImage.fmt.txt", strIconPath, cacheException.toString() ) ); //$NON-NLS-1$
			}

		}

		if ( returnValue != null )
		{
			// Stores the icon under the value strIconPath holds at this point.
			m_imageCache.put( strIconPath, returnValue );
		}

		return returnValue;
	}

	/**
	 * Starts at the component's parent, so the component itself is never checked; returns null if
	 * no ancestor is an Applet.
	 */
	public static Applet getApplet( Component component )
	{
		Container parent = component.getParent( );
		for ( ; parent != null && !( parent instanceof Applet ); parent = parent.getParent( ) )
		{
			;
		}

		return (Applet) parent;
	}
}
