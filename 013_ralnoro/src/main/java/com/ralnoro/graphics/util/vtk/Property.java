/*
 * A base Pipe that passes reset, init and getFormatter to whatever pipe a subclass returns from
 * getPipe, doing nothing or using the default formatter when none is connected. It can belong to a
 * PropertyContainer, which setModified notifies.
 */
package com.ralnoro.graphics.util.vtk;

public abstract class Property implements Pipe {
    private PropertyContainer container;
    
    public Property() {
        this.container = null;
    }
    
    /**
     * When initByContainer is true, the container registers this property, so aContainer must then
     * be non-null. Otherwise it is only kept for setModified.
     */
    public Property(final PropertyContainer aContainer, final boolean initByContainer) {
        container = aContainer;
        if(initByContainer) {
            container.addProperty(this);
        }
    }

    public boolean isConnected() {
        return getPipe()!=null;
    }
    
    public abstract void disconnect();
    
    protected void setModified() {
       if(container!=null) {
           container.setModified();
       }
    }
    
    protected abstract Pipe getPipe();
    
    public void reset(AResetAction resetAction) {
        final Pipe pipe = getPipe();
        if(pipe!=null) {
            pipe.reset(resetAction);
        }
    }

    public void init(AInitAction initAction) {
        final Pipe pipe = getPipe();
        if(pipe!=null) {
            pipe.init(initAction);
        }
    }
   
    public Formatter getFormatter() {
        final Pipe pipe = getPipe();
        if(pipe!=null) {
            return pipe.getFormatter();
        }
        return Formatter.defaultFormatter;
    }
}
