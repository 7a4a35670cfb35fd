package com.ralnoro.graphics.components.pfd.styles;

import com.ralnoro.graphics.styles.ContextNames;

/**
 * This interface defines the context names for the all PFD element styles.
 *
 */
public interface PFDContextNames extends ContextNames {


    /*-----------------------------------------------------------------------*/
    /* Node styles                                                           */
    /*-----------------------------------------------------------------------*/

    /** The name of the context for Node Style 1 */
    static final public String NODE_STYLE_1 = "NodeStyle1";

    /** The name of the context for Node Style 2 */
    static final public String NODE_STYLE_2 = "NodeStyle2";

    /** The name of the context for Node Style 3 */
    static final public String NODE_STYLE_3 = "NodeStyle3";

    /** The name of the context for Node Style 4 */
    static final public String NODE_STYLE_4 = "NodeStyle4";

    /** The name of the context for Node Style Control */
    static final public String NODE_STYLE_CONTROL = "NodeStyleControl";

    /** The name of the context for Node Style Job */
    static final public String NODE_STYLE_JOB = "NodeStyleJob";

    /** The name of the context for Node Style WorkTable */
    static final public String NODE_STYLE_WORK_TABLE = "NodeStyleWorkTable";

    /** The name of the context for Node Style Group */
    static final public String NODE_STYLE_GROUP = "NodeStyleGroup";

    /*-----------------------------------------------------------------------*/
    /* Highlighting                                                          */
    /*-----------------------------------------------------------------------*/

    /** The name of the context for Highlighting */
    static final public String HIGHLIGHT = "Highlight";

    /*-----------------------------------------------------------------------*/
    /* Statuses                                                              */
    /*-----------------------------------------------------------------------*/

    /** The name of the context for Normal status */
    static final public String STATUS_NORMAL = "StatusNormal";

    /** The name of the context for Warning status */
    static final public String STATUS_WARNING = "StatusWarning";

    /** The name of the context for Error status */
    static final public String STATUS_ERROR = "StatusError";

    /** The name of the context for Processing status */
    static final public String STATUS_PROCESSING = "StatusProcessing";

    /** The name of the context for Incomplete status */
    static final public String STATUS_INCOMPLETE = "StatusIncomplete";

    /** The name of the context for Complete status */
    static final public String STATUS_COMPLETE = "StatusComplete";

    /** The name of the context for Invalid status */
    static final public String STATUS_INVALID = "StatusInvalid";

    /*-----------------------------------------------------------------------*/
    /* Progress                                                              */
    /*-----------------------------------------------------------------------*/

    /** The name of the context for progress bars */
    static final public String PROGRESS_BAR = "ProgressBar";

    /*-----------------------------------------------------------------------*/
    /* Note styles                                                           */
    /*-----------------------------------------------------------------------*/

    /** The name of the context for yellow Note style */
    static final public String NOTE_STYLE_YELLOW = "NoteStyleYellow";

    /** The name of the context for blue Note style */
    static final public String NOTE_STYLE_BLUE = "NoteStyleBlue";

    /** The name of the context for pink Note style */
    static final public String NOTE_STYLE_PINK = "NoteStylePink";

    /*-----------------------------------------------------------------------*/
    /* Message styles                                                        */
    /*-----------------------------------------------------------------------*/

    /** The name of the context for Message style */
    static final public String MESSAGE_STYLE = "MessageStyle";

    /*-----------------------------------------------------------------------*/
    /* Group Window Style                                                    */
    /*-----------------------------------------------------------------------*/

    /** The name of the context for Group window style */
    static final public String GROUP_WINDOW_STYLE = "GroupWindowStyle";

    /*-----------------------------------------------------------------------*/
    /* Group styles                                                          */
    /*-----------------------------------------------------------------------*/

    /** The name of the context for Group style */
    static final public String GROUP_STYLE = "GroupStyle";

}
