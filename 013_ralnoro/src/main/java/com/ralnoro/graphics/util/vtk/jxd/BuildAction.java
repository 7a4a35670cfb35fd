package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.Element;
import com.ralnoro.graphics.util.vtk.SelectEntry;

public class BuildAction extends ABuildAction {
    /**
     * Turns on/off display list creation.
     */
    private boolean displayListCreate = true;

    /**
     * Name of this display list, should it be needed.
     */
    private long displayListName;

    public BuildAction(Channel aChannel) {
        super(new ResetAction(aChannel), aChannel);
        // The reset action is linked back to this build action so the two can operate as a pair.
        getResetAction().setCompanionAction(this);
    }

    public Channel getChannel() {
        return (Channel) getGraphicsContext();
    }

    @Override
    public void apply(Element element) {
        Channel channel = getChannel();
        // Front-face and enable state are reset before every element traversal so each build
        // starts from the same render state.
        channel.glFrontFace(0);
        channel.glDisable(0);
        super.apply(element);
    }

    /**
     * Casts the argument into a com.ralnoro.graphics.util.vtk.jxd.BuildAction, the
     * underlying implementation of the abstract class.
     * 
     * @param anABuildAction
     *            A com.ralnoro.graphics.util.vtk.ABuildAction to be be cast.
     * 
     * @return
     *         A com.ralnoro.graphics.util.vtk.jxd.BuildAction.
     */
    public static BuildAction castBuildAction(ABuildAction anABuildAction) {
        // Throws ClassCastException if the action belongs to another rendering backend.
        return (BuildAction) anABuildAction;
    }

    /**
     * Enables or disables the creation of display lists.
     * 
     * @param onOrOff
     *            True if display lists should eventually be created.
     *            False if the graphic hierarchy should be explicitly traversed when
     *            rendering.
     */
    public void setDisplayListCreate(boolean onOrOff) {
        displayListCreate = onOrOff;
    }

    /**
     * Tells whether display list creation is enabled.
     * 
     * @return
     *         True if display lists should be created.
     */
    public boolean isDisplayListCreationEnabled() {
        return displayListCreate;
    }

    /**
     * Sets the name of the display list.
     * 
     * @param name
     *            The name of the display list for this graphic.
     */
    public void setDisplayListName(long name) {
        displayListName = name;
    }

    /**
     * Gets the name of the display list.
     * 
     * @return
     *         The name of the display list for this graphic.
     */
    public long getDisplayListName() {
        return displayListName;
    }

    /**
     * Gives the identifying element to the currently executing OpenGL select call.
     * 
     * @param e
     *            The element to be pushed onto the select stack.
     */
    public void pushName(Element e) {
        pushName(getChannel(), getValueIndex(), e);
    }

    /**
     * Pops the identifying element off of the currently executing OpenGL select call.
     * 
     * @param e
     *            The element to be popped from the select stack.
     */
    public void popName(Element e) {
        popName(getChannel(), e);
    }

    /**
     * Gives the identifying element to the currently executing OpenGL select call.
     * 
     * @param channel
     *            The channel.
     * @param valueIndex
     *            The value index.
     * @param e
     *            The element to be pushed onto the select stack.
     */
    public static void pushName(Channel channel, int valueIndex, Element e) {
        SelectEntry entry = e.buildSelectEntry(valueIndex);
        // The element's select entry is pushed for the current observation index, so picking can
        // resolve the exact value.
        channel.glPushName(entry);
        //
        // Push an additional name for select details, where the element can have them.
        if (canHaveSelectDetails(e)) {
            // A null placeholder reserves a second stack slot that select details can fill later;
            // popName must apply the same canHaveSelectDetails test so pushes and pops stay
            // balanced.
            channel.glPushName(null);
        }
    }

    /**
     * Pops the identifying element off of the currently executing OpenGL select call.
     * 
     * @param channel
     *            The channel.
     * @param e
     *            The element to be popped from the select stack.
     */
    public static void popName(Channel channel, Element e) {
        // This mirrors pushName in reverse order, popping the entry after any detail slot is
        // removed.
        channel.glPopName();
        // Pop the additional name for select details, where the element can have them.
        if (canHaveSelectDetails(e)) {
            channel.glPopName();
        }
    }

    public static int getJXDFillStyle(boolean fillOn, boolean edgeOn) {
        // Mapping: fill with edges gives 4, fill only gives 3, edges only gives 2, and neither
        // gives 5.
        int result = 5;
        if (fillOn) {
            if (edgeOn) {
                result = 4;
            } else {
                result = 3;
            }
        } else {
            if (edgeOn) {
                result = 2;
            }
        }
        return result;
    }
}
