package com.ralnoro.graphics.components.pfd;

import java.util.EventObject;

/**
 *  PFDModelEvent represents the change event that occurred on an
 *  instance variable or primitive in the PFDModel
 */
public class PFDModelEvent extends EventObject
{
  /*
   *  PFDModelEvent type constants
   */
  public static final int LAYER_ADDED = 0;
  /**
   * Event type codes. A listener tells events apart by comparing getType() with these values, so
   * existing numbers must stay as they are.
   */
  public static final int LAYER_REMOVED = 1;
  public static final int LAYER_REMOVED_ALL = 2;
  public static final int LAYER_CHANGED = 3;
  public static final int PRIMITIVE_ADDED = 4;
  public static final int PRIMITIVE_REMOVED = 5;
  public static final int PRIMITIVE_REMOVED_ALL = 6;
  public static final int PRIMITIVE_CHANGED = 7;
  public static final int PRIMITIVE_ORDER_CHANGED = 8;
  public static final int MODIFIABLE_CHANGED = 9;
  public static final int MODEL_SIZE_CHANGED = 10;
  public static final int PENDING_PRIMITIVE_REMOVAL = 11;
  public static final int MODEL_STYLE_CHANGED = 12;
  public static final int GROUP_PRIMITIVE_ADDED = 13;
  public static final int GROUP_PRIMITIVE_REMOVED = 14;
  public static final int PRIMITIVE_RESIZED = 15;

  /*
   *  PFDModelEvent instance variable
   */
  private int type;             // the event type constant identifying this event
  private String property;      // String representing the name of the property changed
  /**
   * The primitive field is null for model-wide events such as layer or size changes.
   */
  private PFDPrimitive primitive;  // primitive which has changed or null if not primitive specific
  private Object obj;           // property new value or null if not applicable

  /**
   *  Constructs a new PFDModelEvent with the given parameters
   *
   *  @param source the PFDModel that generated this event
   *  @param type   the event type constant for this event
   *  @param property the name of the property that changed or null if not applicable
   *  @param prim   the primitive that changed or null if not primitive specific
   *  @param obj   new state of property or null if not applicable
   */
  public PFDModelEvent(PFDModel source, int type, String property, PFDPrimitive prim, Object obj)
  {
    // EventObject stores the model as the source and rejects a null source with
    // IllegalArgumentException.
    super(source);
    this.type = type;
    this.property = property;
    this.primitive = prim;
    this.obj = obj;
  }

  /**
   *  Returns this event types
   *
   *  @return the event type
   */
  public int getType()
  {
    return type;
  }

  /**
   *  Returns the properties name
   *
   *  @return the properties name
   */
  public String getProperty()
  {
    return property;
  }

  /**
   *  Returns the primitive that changed
   *
   *  @return the primitive that changed
   */
  public PFDPrimitive getPrimitive()
  {
    return primitive;
  }

  /**
   *  Gets the value of this property
   * @return the new value for this property
   */
  public Object getObject()
  {
    return obj;
  }
}
