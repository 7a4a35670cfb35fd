package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDLink;
import com.ralnoro.graphics.components.pfd.PFDPort;

/**
 * <code>PFDLinkValidator</code> is an interface used to validate a link.
 *
 * <br><br>
 * <b>Syntax</b>
 * <code>public boolean validateLink( PFDLink link, PFDPort fromPort, PFDPort toPort )</code><br><br>
 *
 * <b>Parameters</b><br>
 * <table border=0 cellspacing=3 cellpadding=0 summary="">
 *  <tr>
 *   <th align="left" valign="top" width="20%">
 *    <p>link</p></th>
 *   <td valign="top" width="80%">
 *    <p>The <code>PFDLink</code> which is being validated.</p></td></tr>
 *
 *   <tr>
 *   <th align="left" valign="top" width="20%">
 *    <p>fromPort</p></th>
 *   <td valign="top" width="80%">
 *    <p>The <code>PFDPort</code> from which the link originates.</p></td></tr>
 *
 *   <tr>
 *   <th align="left" valign="top" width="20%">
 *    <p>toPort</p></th>
 *   <td valign="top" width="80%">
 *    <p>The <code>PFDPort</code> to which the link connects.</p></td></tr>
 * </table>
 *
 * <br>
 * <b>Returns</b>
 * <p>
 * <code>boolean</code> which returns <code>true</code> if a valid link connection
 * is made based on the specified parameters.
 * <p>
 *
 */

public interface PFDLinkValidator {

    /**
     * Status codes for validating a link. STATUS_VALID is 0, every failure is positive, and custom
     * failures use 100 so that new built-in codes can be added below it.
     */
    public static final int STATUS_UNDEFINED                       = -1;

    public static final int STATUS_VALID                           = 0;
    public static final int STATUS_INVALID_LINK_TYPE               = 1;
    public static final int STATUS_INVALID_PORT_TYPE               = 2;
    public static final int STATUS_INVALID_NODE_TYPE               = 3;
    public static final int STATUS_INVALID_SELF_LINK               = 4;
    public static final int STATUS_INVALID_TO_PORT                 = 5;
    public static final int STATUS_INVALID_FROM_PORT               = 6;
    public static final int STATUS_INVALID_INTERACTIVE_TO_PORT     = 7;
    public static final int STATUS_INVALID_INTERACTIVE_FROM_PORT   = 8;
    public static final int STATUS_PORT_FULL                       = 9;
    public static final int STATUS_SOME_INVALID_GROUP_LINKS        = 10;
    public static final int STATUS_INVALID_GROUP_LINKS             = 11;
    public static final int STATUS_INVALID_REDIRECT_TO_GROUP       = 12;
    public static final int STATUS_INVALID_REDIRECT_FROM_GROUP     = 13;
    public static final int STATUS_CUSTOM_VALIDATION_FAILED        = 100;


    /**
     * Returns true when a link from outport to inport is allowed.
     */
    public boolean validateLink( PFDLink curlink, PFDPort outport, PFDPort inport );

    /**
     * Get the invalid link message.
     * @return String
     */
    public String getInvalidLinkMessage( PFDLink link, PFDAbstractNode node1, PFDPort port1, PFDAbstractNode node2, PFDPort port2 );

}
