package com.ralnoro.graphics.components.pfd;

/** A control link between two ports.
 */
public class PFDControlLink extends PFDLink
{
	private static final long serialVersionUID = -7059133700085709363L;

	/** 
     * Constructs a "Control" PFDLink that is not connected to any port.
     */
    public PFDControlLink() {
        this(null,null);
    }
    
    /** 
     * Constructs a real "Control" PFDLink from the the port "from" to the 
     * port "to".
     * @param from the port the link goes from [in]
     * @param to   the port the link goes to   [in]
     */
    public PFDControlLink(PFDPort from, PFDPort to) {
       
         // The true flag marks this link as a control link, unlike a plain PFDLink.
         super(from,to, true);
     }
    
}
