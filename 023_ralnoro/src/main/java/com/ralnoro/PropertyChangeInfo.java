package com.ralnoro;

/**
 * Contains the information needed in performing property change
 * notifications.  This is a support element
 * only and may be ignored in your application.
 */
public class PropertyChangeInfo implements PublicClonable {
    public ComponentInterface component;
    public String property;

    public Object clone() {
        PropertyChangeInfo clone = null;
        try
        {
            // Object.clone copies fields shallowly, so component and property are shared with the
            // copy. If super.clone throws, null is returned.
            clone = (PropertyChangeInfo)super.clone();
        } 
        catch(CloneNotSupportedException cnse)
        {
        }
        return(clone);
    }

}
