package com.ralnoro.servlet.beans.mdtable;

/**
 * A command a multidimensional table bean puts on its page: its name (sent
 * back by the browser), its type (the action, such as a drill or a scroll),
 * the axis it acts on, and whether it is active (can be carried out now).
 * Subclasses add what the action needs, such as the axis label drilled on.
 */
public class MDCommand implements Cloneable {

    protected String name;

    protected String type;

    protected String axis;

    /**
     * A new command is active until set otherwise.
     */
    protected boolean active = true;

    public MDCommand() {
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getAxis() {
        return axis;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Object clone() {
        try {
            // A shallow copy: fields holding objects in subclasses are shared with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since this class implements Cloneable.
            throw new InternalError(e.toString());
        }
    }
}
