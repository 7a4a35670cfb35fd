package com.ralnoro.services.plugins.publish;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.Comparator;

public final class MetadataNameComparator implements Comparator
{
    /**
     * Internal collator that can be used for different locales for sorting.
     */
    private Comparator _comparator = SASCollatorFactory.createCollator();

    /**
     * Compares two metadata objects by name.
     */

    public int compare(Object object1, Object object2)
    {
        // The initial 1 is returned only if the comparison does not run; a remote failure throws
        // instead.
        int value = 1;
        try
        {
	        // Both arguments must be MetadataInterface, or the casts throw ClassCastException.
	        // Names are ordered by a locale-aware collator, not by plain string order.
	        value = _comparator.compare( ((MetadataInterface)object1).getName(), ((MetadataInterface)object2).getName() );
        }
        catch (RemoteException ex)
        {
        	// A remote failure while reading a name is turned into an unchecked exception, which
        	// aborts any sort in progress.
        	throw new IllegalArgumentException(ex);
        }
        
        return value;
    }

}
