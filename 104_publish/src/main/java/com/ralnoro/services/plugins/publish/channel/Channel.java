package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.metadata.ChannelFilter;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/*******************************************************
 * Channel is a utility class that contains UI and business logic for adding
 * a channel.  This includes an icon, a Filter, and a duplicate channel name check.
 * 
 */
final class Channel 
{ 
    /** Initial capacity of the query result list */
    private static final int NUM_CHANNELS_IN_FOLDER=25;
    
    /** 
     * Returns an icon for display
     * @param iconSize desired size in pixels
     * @param isOverlay true to get the icon with small + sign.
     */
    public static Icon getIcon(int iconSize, boolean isOverlay )
    {
    	String name = getIconName();
    	return isOverlay ? Util.getNewIcon(name, iconSize) : Resources.getImageIcon(name, iconSize);
    }

    /** 
     * Returns an icon name for display
     */
    public static String getIconName()
    {
    	String name = RB.getStringResource("Channel.image");
    	return name;
    }

    /**
     * Create a filter for querying a repository
     * To create a filter for a specific channel, call setName() with 
     * the desired channel name.
     */
    public static FilterInterface createFilter()
    {
    	// The filter starts with no name, so it matches all channels until setName is called.
    	FilterInterface filter = new ChannelFilter();
    	return filter;
    }
    
    /**
     *  Verify that the provided channel name is unique.
     *  
     *  @param name a non-null String, the new channel name to check.
     *  @param renameObject id of the channel being renamed, which is excluded from the check.
     *  @param folder A non-null FolderInterface to search
     *  @param warn True if a warning should be presented to the user.
     */
    static boolean isUniqueName(
    		String name, 
    		String renameObject, 
    		FolderInterface folder, 
    		boolean warn) throws IllegalArgumentException, ServiceException
    {
    	boolean rc=false;
		Exception ex = null;

		if ( folder == null )
		{
			String msg = RB.getStringResource("NewChannelAction.folderRequired.ex.txt");
			throw new IllegalArgumentException(msg);
		}
		
		// create filter used to find channels with this name in the selected folder
		try
		{ 
			// The renameObject id goes into the filter with relation code 11 so the channel being
			// renamed is left out of the duplicate check.
			FilterInterface filter = new ChannelFilter("Id", 11, renameObject);
			filter.setName(name);

			// Instantiate the worker task
			List buffer = new ArrayList(25);
			ChannelQueryWorker task = new ChannelQueryWorker(folder.getRepository(), folder, filter, buffer);

			// Run the worker 
			task.run();

			// In this scenario, if the array has something in it then we have a duplicate
			rc=buffer.size()==0;
		} catch (IllegalArgumentException e) {
			ex = e;
		} catch (RemoteException e) {
			ex = e;
		}
		finally
		{
			// Runs on the exception path too, so with warn set the user sees the invalid-name
			// warning before the ServiceException is thrown.
			if ( !rc && warn )
			{
				MessageUtil.displayMessage(RB.getStringResource("GeneralPropertyTab.invalidName.txt"), JOptionPane.WARNING_MESSAGE);
			}

			// Watch for exceptions
			if ( ex != null ) {
				rc = false;
				throw new ServiceException(ex);
			}
		}
    	
		return rc;
    }

}
