/*
 * Bridges the client application name holder to the context interface, so ContextInformation can
 * snapshot, restore and clear the name together with the security context under the holder's class
 * name.
 */
package com.ralnoro.svcs.context;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;

class ClientApplicationInformation implements ContextInformationInterface {
    /*
     *  (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.context.ContextInformationInterface#getKey()
     */
    @Override
    public String getKey() {
        // This is the same key string the client remoting processor uses for its invocation
        // attribute.
        return ClientApplicationNameHolder.class.getName();
    }

    /*
     *  (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.context.ContextInformationInterface# getContextInformation()
     */
    @Override
    public Object getContextInformation() {
        return ClientApplicationNameHolder.get();
    }

    /*
     *  (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.context.ContextInformationInterface#
     * setContextInformation (java.lang.Object)
     */
    @Override
    public void setContextInformation(Object o) {
        // Null fails this check as well, so a restored entry with a null value throws here,
        // although capture never stores nulls.
        if (!(o instanceof String)) {
            throw new IllegalArgumentException(
                    "o must be instanceof String for this implementation...");
        }
        ClientApplicationNameHolder.set((String)o);
    }

    /*
     *  (non-Javadoc)
     * 
     * @see com.ralnoro.svcs.context.ContextInformationInterface#
     * clearContextInformation()
     */
    @Override
    public void clearContextInformation() {
        ClientApplicationNameHolder.clear();
    }

}
