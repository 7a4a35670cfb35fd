/*
 * Type-safe set of action placements: the private constructor allows only the three constants
 * LEFT, RIGHT and REPLACEMENT, and toString returns each constant's label.
 */
package com.ralnoro.servlet.tbeans.tableview.rpf;

public class ActionLocation
{
    public static final ActionLocation LEFT = new ActionLocation("LEFT");
    public static final ActionLocation RIGHT = new ActionLocation("RIGHT");
    public static final ActionLocation REPLACEMENT = new ActionLocation("REPLACEMENT");

    String location_;

    private ActionLocation(String loc){
        location_ = loc;
    }

    public String toString(){
        return location_;
    }
}
