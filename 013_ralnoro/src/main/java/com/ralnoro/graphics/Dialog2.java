package com.ralnoro.graphics;

import com.ralnoro.awt.Dialog;

import java.awt.Frame;

/**
 * An extension to the com.ralnoro.awt.Dialog class.
 * 
 * @see		com.ralnoro.awt.Dialog
 */
public class Dialog2 extends Dialog
{
    /**
     * Kept fixed so serialized instances stay compatible.
     */
    static final long serialVersionUID = -1218415429793844317L;
    
    /**
     * Only forwards each constructor to the com.ralnoro.awt.Dialog constructor with the same
     * arguments.
     */
    public Dialog2( Frame frameOwner )
    {
        super( frameOwner );
    }
    
    public Dialog2( Frame frameOwner, String str, boolean bModal )
    {
        super( frameOwner, str, bModal );
    }
    
    public Dialog2( Frame frameOwner, String str )
    {
        super( frameOwner, str );
    }
}
