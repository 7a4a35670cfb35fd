package com.ralnoro.swing.models;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.beans.PropertyChangeSupport;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.HowChanged;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.util.IndexedGetInterface;
import com.ralnoro.util.transforms.DisplayTransformInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractListModel;

/**
 * A View Adapter for a Model that implements <code>IndexedGetInterface</code>.
 * <p> 
 * This class adapts the <code>IndexedGetInterface</code> model into a model
 * that can be used by the Swing UI component <code>JList</code>.
 * <p>
 * This view adapter class can be configured to use the OrderedCollection as the
 * default model and to provide a nonNullDisplayTransform value.
 *
 * @see com.ralnoro.util.IndexedGetInterface
 * @see com.ralnoro.swing.models.ViewDefaultModel
 * @see javax.swing.ListModel
 */
 
public class ListModelAdapter extends AbstractListModel 
    implements ContentsChangedListener, PropertyChangeSource, 
    ViewDefaultModel, DisplayTransformInterface {

  /**
   * Returns the Class Bean customizer to use for the Beans
   * AdapterEditor framework.
   *
   * @return The ExtendedBeanInfo that defines the bind values for this bean.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    // One property entry, a name pair plus an editor class pair, so that the "model" property is
    // edited by an instance editor.
    String[][][] pmds = {
      {{"Name","model"},
       {"Property editor class","com.ralnoro.beans.editors._InstanceEditor"}
      }
    };

    com.ralnoro.beans.ExtendedBeanInfo ebi = new com.ralnoro.beans.ExtendedBeanInfo();

    // The same "model" property serves as both the default input and the default output when beans
    // are bound.
    ebi.defaultInputPropertyName = "model";
    ebi.defaultOutputPropertyName = "model";
    ebi.propertyMetadata = pmds;

    return ebi;
  }

  /**
   * Model adapted by this view adapter.
   */
  protected IndexedGetInterface model;
 
  /**
   * Display transform used by this model.
   */
  protected TransformInterface displayTransform;

  /**
   * The default model used flag.
   */
  protected boolean defaultModelAttached;

  /**
   * The property change support for this bean.
   */
  protected PropertyChangeSupport propertyChangeSupport;
 

  /**
   * Constructs a new list model adapter which does not bind to a model.
   *
   * An internal default model is created and used by this adapter.
   *
   */
  public ListModelAdapter() {
    super();
    // Passing null makes setModel create and attach an OrderedCollection, so the model is never
    // null after construction.
    setModel(null);
  }

  /**
   * Constructs a new list model adapter which binds to the <code>model</code>
   * provided in the constructor.
   *
   * @param model A model implementing IndexedGetInterface for this adapter to wrap.
   */
  public ListModelAdapter( IndexedGetInterface model ) {
    super();
    setModel(model);
  }


 /**
  * Adds a <code>PropertyChangeListener</code> to the listener list.
  * The listener is registered for all properties.
  * The same listener object may be added more than once, and will be called
  * as many times as it is added.
  * If <code>listener</code> is null, no exception is thrown and no action
  * is taken.
  *
  * @param listener The PropertyChangeListener to be added.
  */
  public void addPropertyChangeListener( PropertyChangeListener listener ) {
    // Support is created lazily; until a listener is added, every firePropertyChange call is a
    // no-op.
    if( propertyChangeSupport == null ) {
      propertyChangeSupport = new PropertyChangeSupport(this);
    }
    
    propertyChangeSupport.addPropertyChangeListener(listener);
  }

 /**
  * Removes a PropertyChangeListener from the listener list.
  * This removes a PropertyChangeListener that was registered for all properties.
  * If <code>listener</code> was added more than once to the same event source,
  * it will be notified one less time after being removed.
  * If <code>listener</code> is null, or was never added, no exception is
  * thrown and no action is taken.
  *
  * @param listener The PropertyChangeListener to be removed.
  */
  public void removePropertyChangeListener( PropertyChangeListener listener ) {
    if( propertyChangeSupport != null ) {
      propertyChangeSupport.removePropertyChangeListener(listener);
    }
  }

  /**
   * Reports a property change event.
   *
   * @param event The property change event.
   */
  protected void firePropertyChange(PropertyChangeEvent event) {
    if( propertyChangeSupport != null ) {
      propertyChangeSupport.processPropertyChange(event);
    }
  }
 
  /**
   * Reports a property change event.
   *
   * @param property The property extending this event.
   * @param oldValue The old value of the property.
   * @param newValue The new value of the property.
   */
  protected void firePropertyChange(String property, Object oldValue, Object newValue) {
    if( propertyChangeSupport != null ) {
      propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
    }
  }

  /**
   * Returns a new default model used by this view.
   *
   * Creates a new default model.
   *
   * @return The new default model created.
   */
  protected IndexedGetInterface newDefaultModel() {
    // This sets the flag as a side effect, so the flag becomes true before setModel has stored the
    // new model.
    setDefaultModelAttached(true);
    return new OrderedCollection();
  }

  /**
   * Indicates the adapter is using the default model.
   *
   * The default model is detached when the default model is replaced by the user.
   *
   * @return A boolean indication if the default model is currently used.
   */
  public boolean isDefaultModelAttached() {
    return defaultModelAttached;
  }

  /**
   * Sets the flag indicating the model adapted is the default model created by this view.
   *
   * @param useModel If true then the default model is being used by this view; otherwise the model was provided.
   */
  protected void setDefaultModelAttached( boolean useModel ) {
    if( useModel != defaultModelAttached ) {
      defaultModelAttached = useModel;
      // The old value is just the negation of the new one, which holds because the guard above
      // ensures the flag flipped.
      firePropertyChange("defaultModelAttached", new Boolean(!defaultModelAttached), 
                                                 new Boolean( defaultModelAttached));
    }
  }

  /**
   * Gets the model bound by this view adapter.
   *
   * @return The model bound by this view adapter.
   */
  public IndexedGetInterface getModel() {
    return model;
  }

  /**
   * Sets the model bound by this view.
   *
   * A null model sets the default internal model for this view.
   *
   * @param newModel The new model referenced by this view.
   */
  public void setModel( IndexedGetInterface newModel ) {
    boolean useModel = false;
    // This is taken before any change so the model property event can report the previous model.
    Object oldModel = model;

    // A null model is never stored; it is replaced by a fresh default model and marked as
    // attached.
    if ( newModel == null ) {
      useModel = true;
      newModel = newDefaultModel();
    }

    // Reassigning the same model does nothing: no listener churn and no events.
    if( model != newModel ) {
      // The adapter unhooks from the old model first so that it stops receiving its change events.
      if( model instanceof ContentsChangedSource ) {
        ((ContentsChangedSource)model).removeContentsChangedListener(this);
      }

      model = newModel;

      if( model instanceof ContentsChangedSource ) {
        ((ContentsChangedSource)model).addContentsChangedListener(this);
      }
      
      // Only a caller-supplied model clears the default flag; the default path already set it in
      // newDefaultModel.
      if( !useModel ) {
        setDefaultModelAttached(false);
      }
      
      // Model Change Event
      fireContentsChanged(this, -1, -1);

      // The event object is built directly so that oldModel, taken before the default model was
      // created, is reported.
      firePropertyChange(new PropertyChangeEvent(this, "model", oldModel, model));
    }
  }
  
  /**
   * Gets the display transform used by this model.
   *
   * @return The display transform used by this model.
   */
  public TransformInterface getDisplayTransform() {
    return displayTransform;
  }

  /**
   * Sets the transformer used to apply a transform function to 
   * Objects in the model.
   *
   * @param newDisplayTransform A new transformer for this view.
   */
  public void setDisplayTransform( TransformInterface newDisplayTransform ) {
      
    // The check is by identity, so setting the same transform again fires no events.
    if( displayTransform != newDisplayTransform ) {
      TransformInterface oldDisplayTransform = displayTransform;
      displayTransform = newDisplayTransform;
      // Model Change Event
      fireContentsChanged(this, -1, -1);
      firePropertyChange("displayTransform", oldDisplayTransform, displayTransform);
    }
  }

  /**
   * Returns the element at specified position in the list.
   *
   * @param index The position element to return.
   * @return The element at the index in the collection.
   */
   public Object getElementAt(int index) {
     // An index outside the model's range is not checked here; whatever get does with it reaches
     // the caller.
     Object element = getModel().get(index);

     try {
      if( getDisplayTransform() != null ) {
        element = getDisplayTransform().transform(element);
      }
     } 
     catch( TransformException te ) {
      // When a transform fails, the untransformed element is returned, so the list still shows
      // something.
      te.printStackTrace();
     }

     return element;
   }

  /**
   * Return the size of this model.
   *
   * @return The length of this model.
   */
   public int getSize() {
      // The model is never null after construction, because setModel replaces null with a default.
      return getModel().count();
   }
 
   /**
    * Handle contents changed events by forwarding the events to the registered list data listeners.
    *
    * @param event The contents changed event object.
    */
   public void contentsChanged(ContentsChangedEvent event) {
      if (event instanceof CollectionChangedInfo) {
         CollectionChangedInfo info = (CollectionChangedInfo) event;
         // The collection's end is exclusive, while Swing intervals are inclusive. For example,
         // start 2 and end 5 becomes 2 to 4.
         int end = (info.end - 1);
         // An empty range (end below 0) or any other kind of change falls through to a
         // contents-changed event.
         if ((info.howChanged == HowChanged.ADDED) && (end >= 0)) {
            fireIntervalAdded(this, info.start, end);
         }
         else if ((info.howChanged == HowChanged.REMOVED) && (end >= 0)) {
            fireIntervalRemoved(this, info.start, end);
         }
         else {
            fireContentsChanged(this, info.start, end);
         }
      }
      else {
         // The source of this change event is unknown
         fireContentsChanged(this, -1, -1);
      }
   }
}
