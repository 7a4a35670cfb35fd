package com.ralnoro;

import java.io.Serializable;

/**
 * Maintains runtime information that is needed by the ViewInterfaceSupport 
 * class.
 *
 * Think carefully before changing this class.  Although it is public, its 
 * purpose is not to be used by developers directly.
 */
public class ViewInterfaceSupportInfo implements Serializable, PublicClonable {
    
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable; changing it makes
     * existing serialized data fail to load.
     */
    static final long serialVersionUID = 2393282894398626677L;

    public ModelInterface modelInterface;
    
    public Object clone() {
        ViewInterfaceSupportInfo clone = null;
        try
        {
            // The copy shares the same modelInterface reference. If super.clone throws, null is
            // returned.
            clone = (ViewInterfaceSupportInfo)super.clone();
        } 
        catch(CloneNotSupportedException cnse)
        {
        }
        return(clone);
    }
    
}
