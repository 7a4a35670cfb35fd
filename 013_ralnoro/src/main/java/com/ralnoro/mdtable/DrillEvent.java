package com.ralnoro.mdtable;

import java.util.EventObject;

/** 
 * An event indicating that a member was drilled on and the table or data source should update.
 */
public class DrillEvent extends EventObject
{
    /**
     * Not documented separately from DOWN. All five values pass the range check.
     */
    public static final int DRILLDOWN = 1;
    /** A drilldown operation. */
    public static final int DOWN = 2;
    /** A drillup operation. */
    public static final int UP = 3;
    /** A drillleft operation. */
    public static final int LEFT = 4;
    /** A drillright operation. */
    public static final int RIGHT = 5;

    /**
     * The range check relies on the type constants being consecutive from DRILLDOWN to RIGHT.
     */
    private static final int MIN_TYPE = DRILLDOWN;
    private static final int MAX_TYPE = RIGHT;

    /** One of <code>DRILLDOWN</code>, <code>DOWN</code>, <code>UP</code>, <code>LEFT</code> or
     * <code>RIGHT</code>, this indicates the type and direction of the drill operation represented
     * by this event.
     */
    public final int type;
    /** The member from which to drill away. */
    public final MemberInterface fromMember;
    /** The member to which to drill. */
    public final MemberInterface toMember;

    /** 
     * Creates a DrillEvent.
     * @param	source		The source of the event.
     * @param	type		One of <code>DRILLDOWN</code>, <code>DOWN</code>, <code>UP</code>,
     * 						<code>LEFT</code> or <code>RIGHT</code>.
     * @param	fromMember	The member from which to drill away.
     * @param	toMember	The member to which to drill.
     */
    public DrillEvent(Object source, int type, MemberInterface fromMember, MemberInterface toMember)
    {
        super(source);

        this.type = type;
        this.fromMember = fromMember;
        this.toMember = toMember;

        // Only type is checked, so fromMember and toMember may be null.
        if ((type < MIN_TYPE)||(type > MAX_TYPE))
            throw new IllegalArgumentException();
    }
}
