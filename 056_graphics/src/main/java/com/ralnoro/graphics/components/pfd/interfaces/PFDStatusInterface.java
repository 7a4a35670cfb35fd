package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDStatus;

import javax.swing.event.HyperlinkListener;

/**
 * This interface defines the methods necessary to support status icon and display.
 *
 */
public interface PFDStatusInterface {

    /// STATUS CATEGORIES

    /**
     * This status indicates that no action is recommended at this time.
     */
    public static final int STATUS_NORMAL = 0;

    /**
     * This status indicates that a warning condition exists, but that
     * the node can often still do its processing.
     */
    public static final int STATUS_WARNING = 1;

    /**
     * This status indicates that an error exists, and the node cannot do
     * its processing until the error is corrected.
     */
    public static final int STATUS_ERROR = 2;

    /**
     * This status indicates that the node is currently processing its data.
     */
    public static final int STATUS_PROCESSING = 3;

    /**
     * This status indicates that the node is incomplete because it is lacking
     * some prerequisite to perform its function. For example, a node to
     * join tables might be missing match variables.
     */
    public static final int STATUS_INCOMPLETE = 4;

    /**
     * This status indicates that the node has completed its work successfully.
     */
    public static final int STATUS_COMPLETE = 5;

    /**
     * This status indicates that the node has validation errors.
     */
    public static final int STATUS_INVALID = 6;

    /**
     * This constant represents the filename of the icon to use when the
     * status of the parent node is STATUS_WARNING.
     */
    public static final String ICON_WARNING = "MessageWarning_16.gif";

    /**
     * This constant represents the filename of the icon to use when the
     * status of the parent node is STATUS_ERROR.
     */
    public static final String ICON_ERROR = "MessageError_16.gif";

    /**
     * This constant represents the filename of the icon to use when the
     * status of the parent node is STATUS_PROCESSING.
     */
    public static final String ICON_PROCESSING = "Progress.gif";

    /**
     * This constant represents the filename of the icon to use when the
     * status of the parent node is STATUS_INCOMPLETE.
     */
    public static final String ICON_INCOMPLETE = "MessageIncomplete_16.gif";

    /**
     * This constant represents the filename of the icon to use when the
     * status of the parent node is STATUS_COMPLETE.
     */
    public static final String ICON_COMPLETE = "MessageComplete_16.gif";

    /**
     * This constant represents the filename of the icon to use when the
     * status of the parent node is STATUS_INVALID.
     */
    public static final String ICON_INVALID = "MessageInvalid_16.gif";

    /**
     * This method sets the status of the node to represent some status
     * message to the user.
     *
     * @param type This value is one of the STATUS_ constants.
     */
    public void setStatus( int type );

    /**
     * This method sets the status of the node to represent some status
     * message to the user.
     *
     * @param type This value is one of the STATUS_ constants.
     * @param toolTipMsg This is a short string used to describe the message
     *     briefly, as with a toolTip. For many messages, this may be all that
     *     is required.
     */
    public void setStatus( int type, String toolTipMsg );

    /**
     * This method sets the status of the node to represent some status
     * message to the user.
     *
     * @param type This value is one of the STATUS_ constants.
     * @param toolTipMsg This is a short string used to describe the message
     *     briefly, as with a toolTip. For many messages, this may be all that
     *     is required.
     * @param msg This is the nominal text description to display for the
     *     message, as in a dialog box or popup window.
     * @param hrefStr The hyperlink text for the message.
     * @param listener The listener notified when the hyperlink is activated.
     */
    public void setStatus( int type, String toolTipMsg, String msg,
                           String hrefStr, HyperlinkListener listener );

    /**
     * This method sets the status of the node from the given PFDStatus object.
     *
     * @param status This value is the object that holds the status to be displayed.
     */
    public void setStatus( PFDStatus status );

    /**
     * This method gets the CURRENT status type of the node.
     *
     * @return the current status, one of the STATUS_ constants.
     * @see #setStatus(PFDStatus)
     */
    public int getStatus();

    /**
     * This method gets the PFDStatus object that indicates the CURRENT
     * status of the node.
     *
     * @return the current status PFDStatus object
     * @see #setStatus(PFDStatus)
     */
    public PFDStatus getStatusObject();

}
