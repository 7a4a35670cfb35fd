/*
 * Holds one Transferable and tells observers whenever a different one is set, passing the new
 * value as the notification argument. The channel and folder getters read that same held value and
 * return it only when it is of the requested type, otherwise null.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.services.plugins.publish.channel.ChannelTransferable;
import com.ralnoro.services.plugins.publish.channel.FolderTransferable;

import java.awt.datatransfer.Transferable;
import java.util.Observable;

public class TransferableObservable extends Observable 
{
    private Transferable _transferable;

    /************************
     * TransferableObservable.setTransferable
     * Sets the transferable and notifies observers if it changed
     */
    public void setTransferable( Transferable transfer )
    {
        boolean changed=false;
        // A change is any move between values that are not equal by equals, checked from whichever
        // side is non-null; setting null over null, or an equal object again, notifies no one.
        if ( _transferable != null && !_transferable.equals(transfer) ||
        	transfer != null && !transfer.equals(_transferable))
            changed = true;            

        // We want to set the transferable for both channels and folders
        _transferable = transfer;
            
        if ( changed )
        {
            // Observable.notifyObservers does nothing unless the changed flag is set first.
            setChanged();
            notifyObservers(transfer);
        }
    }

    /************************
     * TransferableObservable.getChannelTransferable
     * Returns the transferable if a ChannelTransferable
     */
    public final ChannelTransferable getChannelTransferable()
    {
        ChannelTransferable rc=null;
        Transferable transfer = _transferable;
        try
        {
        	if ( transfer != null ) {
        		// A held value of another type makes this cast fail, and the catch turns that into
        		// a null result.
        		rc = (ChannelTransferable)transfer;
        	}
        }
        catch ( ClassCastException ex )
        {
            rc=null;
        }
        return rc;
    }


    /************************
     * TransferableObservable.getFolderTransferable
     * Returns the transferable if a FolderTransferable
     * 
     */
    public final FolderTransferable getFolderTransferable()
    {
        FolderTransferable rc=null;
        Transferable transfer = _transferable;
        try
        {
        	if ( transfer != null ) {
        		rc = (FolderTransferable)_transferable;
        	}
        }
        catch ( ClassCastException ex )
        {
            rc = null;
        }
        return rc;
    }
}
