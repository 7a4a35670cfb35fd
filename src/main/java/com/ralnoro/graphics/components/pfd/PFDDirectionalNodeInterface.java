package com.ralnoro.graphics.components.pfd;

/**
 * A node whose inputs and outputs follow the flow direction of its diagram.
 */
public interface PFDDirectionalNodeInterface {
    /**
     * These are the four values setFlowDirection expects. They are case-sensitive strings, not an
     * enum.
     */
    public static final String NODE_FLOW_DIRECTION_LEFT = "Left";
    public static final String NODE_FLOW_DIRECTION_RIGHT = "Right";
    public static final String NODE_FLOW_DIRECTION_UP = "Up";
    public static final String NODE_FLOW_DIRECTION_DOWN = "Down";

    /** One of "Left", "Right", "Up" or "Down". */
    public String getFlowDirection();

    public void setFlowDirection(String direction);
}
