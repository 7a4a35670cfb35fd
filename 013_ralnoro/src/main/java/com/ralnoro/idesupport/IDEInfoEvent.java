package com.ralnoro.idesupport;

import java.util.EventObject;

/**
 * IDEInfoEvent
 * IDEInfoEvent contains information relating a display name to one of the following;
 *   Real class name
 *   Component instance
 *   Interface class
 *   Help name
 *   Property
 *   Dynamic design time registration
 * 
 */
public class IDEInfoEvent extends EventObject {
    static final long serialVersionUID = -6927552276876486618L;   
    
    //The component that fired the event or the class name of a new component to be added
    private java.lang.Object compOrData;
    //The name of the class represented by the compOrData object
    private java.lang.String className;
    //The type of this event
    private int type;
    //The interface associated with this event
    private java.lang.Class interfaceClass;
    //Property name being set
    private String property;
    // Resource key name
    private String resourceKey;
    // Resource bundle path
    private String resourceBundle;
    private Object src;
    private Object dest;

    private String srcProperty;
    private String destProperty;
    
    // TypeS of events
    //    indicates a drop of a new Component
    public static final int TYPE_COMP         = 0;

    //    indicates a drop of a new Interface or 
    //         indicates that a class that should be registered should be handled with its interfaces.
    //         all of this is done in an invokeEventManager call.
    //         a class is dropped and so it's interfaces must be considered.
    public static final int TYPE_PROCESS      = 1;

    //    indicates the deletion of a Component
    public static final int TYPE_DELCOMP      = 2;

    //    indicate request for help
    public static final int TYPE_HELP         = 3;

    //    indicate a resource is being set
    public static final int TYPE_RESOURCE     = 4;

    //    indicates a link between two properties
    public static final int TYPE_PROPERTY     = 5;

    //    indicates the beginning of a delete action
    public static final int TYPE_BEGINDELCOMP = 6;

    //    indicates the ending of a delete action
    public static final int TYPE_ENDDELCOMP   = 7;

    //    drop effect to be used
    private int dropEffect;

    /**
    * Constructs an IDEInfoEvent object.
    *
    * @param Type Type of event this is.
    * @param source	The object on which the Event initially occurred.
    * @param data The data associated with the event
    * @param name The name associated with the event
    * @exception IllegalArgumentException if 	source is null
    */
    public IDEInfoEvent (int Type,java.lang.Object source,java.lang.Object data,java.lang.String name) {
        super (source);
        type = Type;
        // On this early return compOrData and className stay null and dropEffect stays 0, not -1.
        if (type == TYPE_COMP && data == null) {
            System.out.println("data must be specified if Event is of type TYPE_COMP");
            return;
        }
        // A null data leaves compOrData at its default of null.
        if (data != null) {
            compOrData = data;
        }
        className = name;
        // -1 marks that no drop effect was given; the five-argument constructor stores the
        // caller's value.
        dropEffect = -1;
    }

    public IDEInfoEvent(int Type,java.lang.Object source,java.lang.Object data,java.lang.String name, int dropEffect) {
        super(source);
        type = Type;
        // The early return leaves dropEffect at 0 instead of the value passed in.
        if (type == TYPE_COMP && data == null) {
            System.out.println("data must be specified if Event is of type TYPE_COMP");
            return;
        }
        
        if (data != null) {
            compOrData = data;
        }
        
        className = name;
        this.dropEffect = dropEffect;
    }
    /**
    * Constructs an IDEInfoEvent object.
    *
    * @param Type Type of event this is.
    * @param source	The object on which the Event initially occurred.
    * @param property Property name being set.
    * @param entry Resource key.
    * @param bundle Resource name. Full path.
    */
    public IDEInfoEvent(int Type,java.lang.Object source,java.lang.String property, 
                        java.lang.String entry, java.lang.String bundle) {
        super (source);
        // A mismatched Type only prints a message, and the type is forced to TYPE_RESOURCE anyway.
        if (Type != TYPE_RESOURCE) {
            System.out.println("Wrong form of IDEInfoEvent used");
        }
        type = TYPE_RESOURCE;
        this.property = property;
        resourceKey = entry;
        resourceBundle = bundle;
        
	}

    /**
    * Constructs an IDEInfoEvent object to link a property on a component to a component.  Call in
    * the form:
    *       framename.invokeEventManager("ide://linkProperties?src=yesno2&srcProperty=selected&dest=label2&destProperty=text")
    *
    * @param Type Type of event this is.
    * @param frame      The obect on which the Event initially originally occurred (this, really). Needed for invokeEventManager
    *                   used at design time to make sure Event Handlers aren't called at design time. 
    * @param source     Source of link.
    * @param srcProperty Static property from souce to be linked.
    * @param dest  Object to which source has a link (Binding)
    * @param destProperty Property name on dest. to listen to.
    */
    public IDEInfoEvent(int Type, Object frame, Object source, String srcProperty, Object dest, String destProperty) {
        super(frame);
        // A mismatched Type only prints a message, and the given Type is kept, unlike the resource
        // constructor.
        if (Type != TYPE_PROPERTY) {
            System.out.println("Wrong form of IDEInfoEvent used");
        }
        // The source passed to super is the frame. The link source is kept separately in src.
        type = Type;
        src = source;
        this.dest = dest;
        this.srcProperty = srcProperty;
        this.destProperty = destProperty;
	}

    /**
    * Constructs an IDEInfoEvent object to notify that the beginning or end of a component delete 
    * action. 
    * Call in the form:
    *       framename.invokeEventManager("ide://beginComponentDelete")
    *       framename.invokeEventManager("ide://endComponentDelete")
    *
    * @param Type Should be TYPE_BEGINDELCOMP or TYPE_ENDDELCOMP.
    * @param frame      The obect on which the Event initially originally occurred (this, really). 
    *                   Needed for invokeEventManager used at design time to make sure Event Handlers 
    *                   aren't called at design time. 
    */
    public IDEInfoEvent(int Type, Object frame) {
        super(frame);
        // Other types are only reported and are stored unchanged.
        if (Type != TYPE_BEGINDELCOMP && Type != TYPE_ENDDELCOMP) {
            System.out.println("Wrong form of IDEInfoEvent used.");
        }
        type = Type;
        
	}
    
    /**
     * For events built with the resource, property-link or delete-bracket constructors this
     * returns 0, because only the constructors with data set it.
     */
    public int getDropEffect() {
        return dropEffect;
    }

    /**
    * Retrieves the name of the property being set.
    *
    * @return String property name
    */
    public java.lang.String getProperty() {
        return property;
	}

    /**
    * Retrieves the Resource key of the event.
    *
    * @return String Resource key of the event
    */
    public java.lang.String getResourceKey() {
        return resourceKey;
	}

    /**
    * Retrieves the Resource bundle path of the event.
    *
    * @return String path of the resource bundle
    */
    public java.lang.String getResourceBundle() {
        return resourceBundle;
	}

    /**
    * Retrieves the component interface associated with this event.
    *
    * @return Class representing the interface associated with this event or null
    */
    public java.lang.Class getInterface() {
        return interfaceClass;
	}

    /**
    * Sets the component interface within the Event.
    *
    * @param iClass The class of the interface associated with this event.
    */
    public void setInterface(java.lang.Class iClass) {
        interfaceClass = iClass;
	}

    /**
    * Retrieves the contents of the event. This is used primarily for TYPE_COMP.
    *
    * @return Object that is associated with the event.
    */
    public java.lang.Object getNewComponentData() {
        return compOrData;
	}

    /**
    * Retrieves the contents of the event.  This is used primarily for TYPE_COMP.
    *
    * @return Object that is associated with the event.
    */
    public java.lang.Object getNewComponent() {
        // Returns the same object as getNewComponentData.
        return compOrData;
	}

    /**
    * Retrieves the name associated with the event. If it is used with a help Type event, it will return
    * the help key that can be used with the HelpBroker.
    *
    * @return String name of the event.
    */
    public java.lang.String getClassName() {
        return className;
	}

    /**
    * Retrieves the name associated with the event.
    *
    * @return String name of the event.
    */
    public java.lang.String getHelpName() {
        // The help name and the class name share one field.
        return className;
	}


    /**
    * Retrieves the Type of event this is.
    *
    * @return int indicating which value is associated with this object's type.
    */
    public int getType() {
        return type;
	}

    /**
    * Gets the source of a property link.
    *
    * @return Object reference to the source of the link
    */
    public java.lang.Object getSrc() {
        return src;
	}
    
   /**
    * Gets the destination of a property link.
    *
    * @return Object reference to the receiver of the link.
    */
    public java.lang.Object getDest() {
        return dest;
    }
    
   /**
    * Gets the property on the source of a property link.
    *
    * @return String name of the source property
    */
    public String getSrcProperty() {
        return srcProperty;
    }
    
   /**
    * Gets the property on the destination of a property link.
    *
    * @return String name of the destination property
    */
    public String getDestProperty() {
        return destProperty;
    }    
    
    
        
    /**
     * Lists only the type, data, class name and interface. Resource and link fields are left out.
     */
    public String toString() {
        String it = super.toString() + "[" + type;
        if (null != compOrData) {
            it = it + " " + compOrData;
        }
       	
        if (null != className) {
            it = it + " " + className;
        }
   	
        if (null != interfaceClass) {
            it = it + " " + interfaceClass.getName();
        }
        it = it + "]";
        return (it);
    }
}
