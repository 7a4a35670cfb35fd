package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.SelectEntry;

/**
 * The concrete OpenGL BuildAction.
 *
 * @see ResetAction
 */
public class BuildAction extends ABuildAction {

    private boolean displayListCreate = true ;
    private long displayListName = 0;

    
    /**
     * Creates a BuildAction initialized with a ResetAction.
     * @param channel the graphics channel to render on
     */
    public BuildAction(Channel channel) {
        super(new ResetAction(channel), channel);
        getResetAction().setCompanionAction(this);
        
    }
    /**
     * Method to return the OpenGL graphics channel.
     * @return the graphics channel to be used in rendering.
     */
    public Channel getChannel() {
        return (Channel) getGraphicsContext();
    }

    /**
     * Render the Element.
     * @param element the Element to render.
     */
    public void apply(Element element) {

    	Channel channel = getChannel();
        // Each build starts from counter-clockwise front faces with capability 0 disabled,
        // whatever state earlier drawing left.
        channel.glFrontFace (0);
        channel.glDisable(0);
         
        super.apply(element);
    }
        
    public static BuildAction castBuildAction(ABuildAction buildAction){
        return (BuildAction)buildAction;
    }
    
    public void setDisplayListCreate(boolean onOrOff){
        this.displayListCreate = onOrOff;
    }
    
    public boolean isDisplayListCreationEnabled(){
        return this.displayListCreate;
    }
    
    public void setDisplayListName(long name){
    	this.displayListName = name;
    }
    
    public long getDisplayListName(){
    	return this.displayListName;
    }

    public void pushName(Element e){
        if (useNameStack) {
            // Names are pushed only when the name stack is in use, so picking costs nothing
            // otherwise.
            pushName(getChannel(),getValueIndex(),e);
        }
    }

    public void popName(Element e){
        if(useNameStack){
            popName(getChannel(),e);
        }
    }
    
    public static void pushName(Channel channel, int valueIndex, Element e){
        SelectEntry entry = e.buildSelectEntry(valueIndex);
        channel.glPushName(entry);
        
        // an extra name slot for elements that can have select details
        if (canHaveSelectDetails(e)) {
        	// The extra null slot must be matched by the second pop in popName, or the name stack
        	// is left unbalanced.
        	channel.glPushName(null);
        }                  
    }
    
    public static void popName(Channel channel, Element e){
        channel.glPopName();
        
        if (canHaveSelectDetails(e)) {
        	channel.glPopName();
        }
    }
  
    /**
     * Maps the fill and edge flags to a polygon mode: 4 fill and outline, 3 fill only,
     * 2 outline only, 5 neither.
     */
    public static int getGLFillStyle(boolean fillOn, boolean edgeOn) {
    
        // When neither fill nor edge is on, the default is 5.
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
