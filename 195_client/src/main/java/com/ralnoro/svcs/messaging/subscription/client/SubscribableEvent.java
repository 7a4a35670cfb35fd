package com.ralnoro.svcs.messaging.subscription.client;

import com.ralnoro.svcs.event.server.Event;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Describes an event class that can be subscribed to for an object type.
 * 
 * 
 */
public class SubscribableEvent implements Serializable {

    private static final long serialVersionUID = 0x0001L;

    private String eventClass;
    private boolean canCascade;
    private String objectType;
    private boolean nodeSpecific;
    /*
     * cascadeOnly will be true if we can't subscribe directly to the event, but can be notified of it for its child/children objects - if an object has a
     * current subscription.
     */
    private boolean cascadeOnly;

    /**
     * Default constructor.
     */
    public SubscribableEvent() {
        super();
    }

    public SubscribableEvent(Class<? extends Event<?>> eventClass, String objectType) {
        // Only the simple class name is kept, so event classes with the same simple name in
        // different packages compare equal here.
        this.eventClass = eventClass.getSimpleName();
        this.objectType = objectType;
    }

    /**
     * The three flags default to false when the two-argument constructor is used.
     */
    public SubscribableEvent(Class<? extends Event<?>> eventClass, String objectType, boolean canCascade, boolean nodeSpecific, boolean cascadeOnly) {
        this.eventClass = eventClass.getSimpleName();
        this.objectType = objectType;
        this.canCascade = canCascade;
        this.nodeSpecific = nodeSpecific;
        this.cascadeOnly = cascadeOnly;
    }

    /**
     * @return Returns the eventClass.
     */
    public String getEventClass() {
        return eventClass;
    }

    /**
     * @param eventClass The eventClass to set.
     */
    public void setEventClass(String eventClass) {
        this.eventClass = eventClass;
    }

    /**
     * @return Returns the canCascade.
     */
    public boolean isCanCascade() {
        return canCascade;
    }

    /**
     * @param canCascade The canCascade to set.
     */
    public void setCanCascade(boolean canCascade) {
        this.canCascade = canCascade;
    }

    /**
     * @return Returns the objectType.
     */
    public String getObjectType() {
        return objectType;
    }

    /**
     * @param objectType The objectType to set.
     */
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * @return Returns the nodeSpecific.
     */
    public boolean isNodeSpecific() {
        return nodeSpecific;
    }

    /**
     * @param nodeSpecific The nodeSpecific to set.
     */
    public void setNodeSpecific(boolean nodeSpecific) {
        this.nodeSpecific = nodeSpecific;
    }

    /**
     * @return the cascadeOnly
     */
    public boolean isCascadeOnly() {
        return cascadeOnly;
    }

    /**
     * @param cascadeOnly the cascadeOnly to set
     */
    public void setCascadeOnly(boolean cascadeOnly) {
        this.cascadeOnly = cascadeOnly;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes only eventClass, matching equals; objectType and the flags are ignored, so two
        // instances for different object types collide and compare equal.
        final int prime = 31;
        int result = 1;
        result = prime * result + (eventClass == null ? 0 : eventClass.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null){
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance is never equal to a
        // plain SubscribableEvent.
        if (getClass() != obj.getClass()){
            return false;
        }
        SubscribableEvent other = (SubscribableEvent) obj;
        // Two instances with null eventClass are equal to each other, whatever their other fields
        // hold.
        if (eventClass == null) {
            if (other.eventClass != null){
                return false;
            }
        } else if (!eventClass.equals(other.eventClass)){
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        // Includes Object's default identity string, so two equal instances still print
        // differently.
        sb.appendSuper(super.toString());

        sb.append("eventClass", eventClass);
        sb.append("objectType", objectType);
        sb.append("canCascade", canCascade);
        sb.append("nodeSpecific", nodeSpecific);
        sb.append("cascadeOnly", cascadeOnly);

        return sb.toString();
    }

}
