package com.ralnoro.services.publish;

/** 
  * Interface ChannelTransportInterface
*/
public interface   ChannelTransportInterface   extends  com.ralnoro.services.publish.TransportInterface    
{
    /** 
     * Sets a <code>ChannelInterface</code> instance for this object.
     * @param value A <code>ChannelInterface</code> instance for this object.
     * 
     */
    public void setChannel(com.ralnoro.services.information.metadata.ChannelInterface value);



    /** 
     * Gets the <code>ChannelInterface</code> instance for this object.
     * @return The <code>ChannelInterface</code> instance for this object.
     * 
     */
    public com.ralnoro.services.information.metadata.ChannelInterface getChannel();
}
