package com.ralnoro.awt;

import com.ralnoro.ComponentInterface;
import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ComponentInterfaceSupportInfo;
import com.ralnoro.LinkPropertiesInfo;
import com.ralnoro.LinkPropertiesInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.ModelInterfaceSupport;
import com.ralnoro.MultipleValueEventSourceInterfaceSupport;
import com.ralnoro.PropertyChangeListenerSupport;
import com.ralnoro.PropertyLinkInfo;
import com.ralnoro.ViewInterface;
import com.ralnoro.ViewInterfaceSupport;
import com.ralnoro.ViewInterfaceSupportInfo;
import com.ralnoro.awt.print.PrintException;
import com.ralnoro.awt.print.PrintableInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * CanvasVisualComponent is simply a java.awt.Canvas
 * that implements VisualInterface.  VisualInterfaceSupport
 * provides the required methods for super-class visual
 * behavior.<p/>
 * 
 * To create a canvas visual component, make your canvas
 * extend from CanvasVisualComponent instead of java.awt.Canvas.
 */
public abstract class CanvasVisualComponent extends java.awt.Canvas
   implements ComponentInterface, VisualInterface,
              MultipleValueEventSourceInterface,
              PrintableInterface
{
   static final long serialVersionUID = -6363994357789638476L;

   /**
    * getExtendedBeanInfo is provided to allow BeanInfo
    * classes to know all the properties that should
    * be exposed.
    */
   public static ExtendedBeanInfo getExtendedBeanInfo()
   {
      // This method is static, so BeanInfo classes can call it without creating an instance.
      return VisualInterfaceSupport.getExtendedBeanInfo();
   }
   
   /**
    * clone general requirement of JavaBeans specification --
    * all beans must support java.lang.Cloneable interface.<p/>
    *
    * The cloned object is attached to its model, if it has one.
    */
   public Object clone ( )
      throws CloneNotSupportedException
   {
      // Object.clone makes a shallow copy, so the support-info fields still point at the
      // original's objects. The support clone calls that follow are what separate the clone's
      // state from the original's.
      Object clone = super.clone();

      // Let the interface helper classes do their clone magic.
      // Visual Component support.
      ComponentInterfaceSupport.clone( this, (ComponentInterface) clone );
      // This runs after the component support clone, so the visual state is cloned onto an object
      // whose component state is already set up.
      VisualInterfaceSupport.clone( this, (VisualInterface) clone );

      // now that the data interface protocol members have been cloned,
      // we need to determine when the cloned object needs to be attached
      // to a model.
      if ( ((ViewInterface) clone).getModelInterface() != null &&
           !((ViewInterface) clone).getModelInterface().attachView() )
      {
         // A clone that has a model but cannot attach to it is not returned. The caller gets a
         // CloneNotSupportedException instead of a view that is left detached.
         throw new CloneNotSupportedException( com.ralnoro.RB.getStringResource(
                                               "ComponentInterface.cloneFailedOnAttachView.ex.txt" ) );
      }

      // The returned clone has already been attached to its model, if it has one.
      return clone;
   }


   //-------------------------------------------------------------------------
   //
   // START -- VIEW INTERFACE
   //
   //-------------------------------------------------------------------------
   ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo = null;

   //--------------------------------------------------------------------------
   // implementation of ViewInterface
   //
   // NOTE: Component writers should not need to override these methods

   /**
    * Hook for containing any necessary calls for you to
    * hook up to the model, as in some PropertyChangeListener.
    * Does nothing by default.
    */
   public void trapInterfaceEvents ( ModelInterface modelif )
   {
      // Either hook up to your own events, or use this feature to listen to
      // model interface events here.
   }

   public void removeInterfaceTraps ( ModelInterface modelif )
   {
      // Remove what you added in the hookup
   }

   public Vector getRequiredInterfaces ( )
   {
      return ViewInterfaceSupport.getRequiredInterfaces( this );
   }

   /**
    * Just sets the interfaces because you will
    * most likely not need to override this.
    */
   public void setRequiredInterfaces ( Vector interfaces )
   {
      ViewInterfaceSupport.setRequiredInterfaces( this, interfaces );
   }

   public void attachModel ( ModelInterface modelif )
   {
      ViewInterfaceSupport.attachModel( this, modelif );
   }

   public void detachModel ( ModelInterface modelif )
   {
      ViewInterfaceSupport.detachModel( this, modelif );
   }

   public void refresh ( ModelInterface model )
   {
      ViewInterfaceSupport.refresh( this, model );
   }

   /**
    * Returns whether the model supports the required interfaces
    * of this view.
    */
   public boolean supportsRequiredInterfaces ( ModelInterface data )
   {
      return ViewInterfaceSupport.supportsRequiredInterfaces( this, data );
   }


   /**
    * Returns the ModelInterface type that the View is connected to.
    */
   public ModelInterface getModelInterface ( )
   {
      return ViewInterfaceSupport.getModelInterface( this );
   }

   /**
    * Directly sets the ModelInterface type that the View is connected to.
    */
   synchronized public void setModelInterface ( ModelInterface modelif )
   {
      ViewInterfaceSupport.setModelInterface( this, modelif );
   }

   /**
    * Properties which need to be saved via the Serializable
    * methodology of JavaBeans must be accessible from some
    * public Get method.  <p/>
    *
    * It's polymorphic, works for derived classes also.<p/>
    */
   public ViewInterfaceSupportInfo getViewInterfaceSupportInfo ( )
   {
      // The info object is created lazily, so this getter never returns null. A null passed to the
      // setter is replaced by a fresh empty info on the next get.
      if ( m_ViewInterfaceSupportInfo == null )
         m_ViewInterfaceSupportInfo = new ViewInterfaceSupportInfo();

      return m_ViewInterfaceSupportInfo;
   }

   /**
    * Sets the ViewInterfaceSupportInfo used for tracking
    * the state of the component.
    */
   public void setViewInterfaceSupportInfo ( ViewInterfaceSupportInfo comsupinfo )
   {
      m_ViewInterfaceSupportInfo = comsupinfo;
   }


   //--------------------------------------------------------------------------
   // implementation of ModelInterface
   //
   // NOTE: Component writers should not need to override these methods

   public boolean attachView ( )
   {
      return ModelInterfaceSupport.attachView( this );
   }

   public void detachView ( )
   {
      ModelInterfaceSupport.detachView( this );
   }

   //
   //-------------------------------------------------------------------------
   //
   // END -- VIEW INTERFACE
   //
   //-------------------------------------------------------------------------


   //-------------------------------------------------------------------------
   //
   // START -- COMPONENT INTERFACE
   //
   //-------------------------------------------------------------------------
   LinkPropertiesInfo linkInfo = null;
   ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo;
   /**
    * This field is static, so any value in it would be shared by every instance of every subclass.
    */
   private static PropertyChangeSupport changes;

   /**
    * Add a link between this property, and the property specified in the
    * linked component.
    *
    * NOTE: Components should not need to override this method.
    */
   public void addLink ( String property, ComponentInterface linked_component, String linkedProperty )
   {
      LinkPropertiesInterfaceSupport.addLink( this, property, linked_component, linkedProperty );
   }

   /**
    * Removes an already present link between property and linked_property for
    * the specified component.
    *
    * NOTE: Components should not need to override this method.
    */
   public void removeLink ( String property, ComponentInterface linked_component, String linkedProperty )
   {
      LinkPropertiesInterfaceSupport.removeLink( this, property, linked_component, linkedProperty );
   }

   /**
    * Removes all links of this component.
    */
   public void removeAllLinks ( )
   {
      LinkPropertiesInterfaceSupport.removeAllLinks( this );
   }

   //-------------------------------------------------------------------------

   /**
    * Used by containers (or enclosed components) to get information on the
    * linked properties.
    */
   public PropertyLinkInfo[] queryLinks ( String property )
   {
      return LinkPropertiesInterfaceSupport.queryLinks( this, property );
   }

   public PropertyLinkInfo[] queryLinks ( )
   {
      return LinkPropertiesInterfaceSupport.queryLinks( this );
   }

   //-------------------------------------------------------------------------

   /**
    * Returns whether 'property' of this component is linked to
    * 'linkedProperty' of the given component.
    */
   public boolean isLinked ( String property, ComponentInterface component, String linkedProperty )
   {
      return LinkPropertiesInterfaceSupport.isLinked( this, property, component, linkedProperty );
   }

   /**
    * Property method for getting the LinkPropertiesInfo.
    * Properties which need to be saved via the Serializable
    * methodology of JavaBeans must be accessible from some
    * public Get method.
    * It's polymorphic, works for derived classes also.<p/>
    */
   public LinkPropertiesInfo getLinkInfo()
   {
      // Both the info object and its list are created on demand, so callers can use the link list
      // without checking for null. A LinkPropertiesInfo installed through setLinkInfo with a null
      // list is filled in here as well.
      if (linkInfo==null)
         linkInfo = new LinkPropertiesInfo();
      if ( linkInfo.m_LinkInfoList == null )
         linkInfo.m_LinkInfoList = new Vector<>();
      return linkInfo;
   }

   /**
    * Sets the LinkPropertiesInfo used for tracking
    * the state of the component.
    */
   public void setLinkInfo(LinkPropertiesInfo lpi)
   {
      linkInfo = lpi;
   }

   /**
    * Adds a listener that will be called whenever a property is changed.
    */
   public void addPropertyChangeListener(PropertyChangeListener p)
   {
      ComponentInterfaceSupport.addPropertyChangeListener( this, p );
   }

   /**
    * Removes a PropertyChangeListener.
    */
   public void removePropertyChangeListener(PropertyChangeListener p)
   {
      ComponentInterfaceSupport.removePropertyChangeListener( this, p );
   }

   /**
    * Public method simply calls into the PropertyChangeSupport
    * mechanism.  Doesn't provide any exception handling or protection
    * at this level.  To see implementation you must view the
    * source of com.ralnoro.ComponentInterfaceSupport.firePropertyChange
    */
   public void firePropertyChange ( String propertyName, Object oldValue, Object newValue )
   {
      ComponentInterfaceSupport.firePropertyChange( this, propertyName, oldValue, newValue );
   }

   /**
    * Public method simply calls into the PropertyChangeSupport
    * mechanism.  Doesn't provide any exception handling or protection
    * at this level.  To see implementation you must view the
    * source of com.ralnoro.ComponentInterfaceSupport.firePropertyChange
    */
   public void firePropertyChange ( PropertyChangeEvent pce )
   {
      ComponentInterfaceSupport.firePropertyChange( this, pce );
   }

   /**
    * Notified of incoming property change events.  Only
    * com.ralnoro.beans.PropertyChangeEvent instances are handled.
    */
   public void propertyChange ( PropertyChangeEvent pce )
   {
      // Plain java.beans events are ignored without any notice. Only the com.ralnoro subclass is
      // passed on to the listener support.
      if ( pce instanceof com.ralnoro.beans.PropertyChangeEvent )
         PropertyChangeListenerSupport.propertyChange( this, (com.ralnoro.beans.PropertyChangeEvent) pce );
   }


   /**
    * Returns the component description.
    */
   public String getComponentDescription ( )
   {
      return ComponentInterfaceSupport.getComponentDescription( this );
   }


   /**
    * setComponentDescription sets the component description.
    * If you override, then be sure to report the new description
    * with a call to super.setComponentDescription(desc).  If you
    * don't call super.setComponentDescription(desc), then you should
    * override getComponentDescription() to handle the new
    * description using your own means.<p/>
    *
    * Method is meant to be overridden on an as-needed basis.
    */
   public void setComponentDescription ( String description )
   {
      ComponentInterfaceSupport.setComponentDescription( this, description );
   }


   /**
    * Returns whether the component is in design time.
    */
   public boolean isDesignTime ( )
   {
      return ComponentInterfaceSupport.isDesignTime( this );
   }


   /**
    * dumpComponent() dumps information about this instance.
    */
   public void dumpComponent ( )
   {
      ComponentInterfaceSupport.dumpComponent( this );
   }

   /**
    * Adds a VetoableChangeListener to the component.
    */
   public void addVetoableChangeListener ( VetoableChangeListener vcl )
   {
      ComponentInterfaceSupport.addVetoableChangeListener( this, vcl );
   }

   /**
    * Removes a registered VetoableChangeListener as a notification
    * when property values are about to change
    */
   public void removeVetoableChangeListener ( VetoableChangeListener vcl )
   {
      ComponentInterfaceSupport.removeVetoableChangeListener( this, vcl );
   }

   /**
    * Fire a vetoable property change.
    * @param propertyName the name of the property, may be null.
    * @param oldValue the old value, may be null.
    * @param newValue the new value, may be null.
    */
   public void fireVetoableChange ( String propertyName, Object oldValue, Object newValue )
      throws PropertyVetoException
   {
      // Only fire when there are vetoable change listeners.
      if ( ComponentInterfaceSupport.anyVetoableChangeListeners( this ) )
         ComponentInterfaceSupport.fireVetoableChange( this, propertyName, oldValue, newValue );
   }

   //-------------------------------------------------------------------------
   /**
    * Returns whether there are any property change listeners,
    * so callers can avoid needless event traffic.
    */
   public boolean anyPropertyChangeListeners ( )
   {
      return ComponentInterfaceSupport.anyPropertyChangeListeners( this );
   }


   //-------------------------------------------------------------------------
   /**
    * Initializes the component through ComponentInterfaceSupport.
    */
   public void initialize ( )
   {
      ComponentInterfaceSupport.initialize( this );
   }

   //-------------------------------------------------------------------------
   /**
    * Initializes the component through ComponentInterfaceSupport.
    */
   public void initializeComponent ( )
   {
      ComponentInterfaceSupport.initializeComponent( this );
      
   } // initializeComponent


   //-------------------------------------------------------------------------
   /**
    * Sets the default visual values through VisualInterfaceSupport.
    */
   public void setDefaultValues ( )
   {
      VisualInterfaceSupport.setDefaultValues( this, this, this );
      
   } // setDefaultValues


   //-------------------------------------------------------------------------
   /**
    * Called by the JVM during deserialization.
    */
   private void readObject ( ObjectInputStream ois )
      throws IOException, ClassNotFoundException, NotActiveException,
             InvalidObjectException
   {
      // Component state is restored before visual state. The visual restore reads from the same
      // stream, so the two calls must stay in this order to match the layout written on
      // serialization.
      ComponentInterfaceSupport.readObject( this, ois );
      // The component is passed in three roles, matching the other VisualInterfaceSupport calls in
      // this class.
      VisualInterfaceSupport.readObject( this, this, this, ois );
   } // readObject

   //-------------------------------------------------------------------------
   /**
    * Invokes ComponentInterfaceSupport.validateObject.
    */
   public void validateObject ( )
   {
      ComponentInterfaceSupport.validateObject( this );
      
   } // validateObject

   //-------------------------------------------------------------------------
   /**
    * If createIfNecessary is true, then the method will see to it that
    * a new ComponentInterfaceSupportInfo object is assigned to the
    * property to ensure second attempts return a non-null value.<p/>
    *
    * If createIfNecessary is false, then the return value may be null.<p/>
    */
   public ComponentInterfaceSupportInfo getComponentSupportInfo ( boolean createIfNecessary )
   {
      // With createIfNecessary set to false, this returns null until some caller asks for creation
      // or the setter assigns a value.
      if ( m_ComponentInterfaceSupportInfo == null && createIfNecessary )
         m_ComponentInterfaceSupportInfo = new ComponentInterfaceSupportInfo();

      return m_ComponentInterfaceSupportInfo;
   }

   /**
    * Sets the ComponentInterfaceSupportInfo used for tracking
    * the state of the component.
    */
   public void setComponentSupportInfo ( ComponentInterfaceSupportInfo comsupinfo )
   {
      m_ComponentInterfaceSupportInfo = comsupinfo;
   }

   //-------------------------------------------------------------------------
   /**
    * Returns whether the given listener interface is supported.
    */
   public boolean supportsListenerInterface ( Class listenerInterface )
   {
      return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface( this, listenerInterface );
   }

   public Method getEventMethod ( Method listenerMethod )
   {
      return MultipleValueEventSourceInterfaceSupport.getEventMethod( this, listenerMethod );
   }

   /**
    * Returns the event values for the given listener method.
    */
   public String[] getEventValues ( Method listenerMethod )
   {
      return MultipleValueEventSourceInterfaceSupport.getEventValues( this, listenerMethod );
   }

   //
   //-------------------------------------------------------------------------
   //
   // END -- COMPONENT INTERFACE
   //
   //-------------------------------------------------------------------------


   //-------------------------------------------------------------------------
   //
   // START- VISUAL INTERFACE
   //
   //-------------------------------------------------------------------------

   VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;

   /**
    * Called when the canvas component is asked to compute
    * its preferred size.
    */
   public Dimension computePreferredSize ( )
   {
      return VisualInterfaceSupport.computePreferredSize( this, this, this );
   }


   /**
    * Returns the preferred size through VisualInterfaceSupport.
    */
   public Dimension getPreferredSize ( )
   {
      return VisualInterfaceSupport.getPreferredSize( this, this, this );
   }

   /**
    * Sets the preferred size through VisualInterfaceSupport.
    */
   public void setPreferredSize ( Dimension preferredSize )
   {
      VisualInterfaceSupport.setPreferredSize( this, this, this, preferredSize );
   } // setPreferredSize


   /**
    * Returns the painter used before painting the component.
    */
   public PainterInterface getPrePainter ( )
   {
      return VisualInterfaceSupport.getPrePainter( this, this, this );
   }

   /**
    * Sets the painter used before painting the component.
    */
   public void setPrePainter ( PainterInterface prepainter )
   {
      VisualInterfaceSupport.setPrePainter( this, this, this, prepainter );
   }


   /**
    * Overridden to forward onto VisualInterfaceSupport.
    */
   public void setBounds ( int x, int y, int width, int height )
   {
      // Bounds changes pass through VisualInterfaceSupport. superSetBounds is the only path that
      // goes straight to AWT.
      VisualInterfaceSupport.setBounds( this, this, this, x, y, width, height );
   }


   /**
    * Returns the foreground color.
    */
   public java.awt.Color getForegroundColor ( )
   {
      return VisualInterfaceSupport.getForegroundColor( this, this, this );
      
   } // getForegroundColor


   /**
    * Sets the foreground color.
    */
   public void setForegroundColor ( java.awt.Color fg )
   {
      VisualInterfaceSupport.setForegroundColor( this, this, this, fg );
   }


   /**
    * Returns the background color.
    */
   public java.awt.Color getBackgroundColor ( )
   {
      return VisualInterfaceSupport.getBackgroundColor( this, this, this );
      
   } // getBackgroundColor


   /**
    * Sets the background color.
    */
   public void setBackgroundColor ( java.awt.Color bg )
   {
      VisualInterfaceSupport.setBackgroundColor( this, this, this, bg );
      
   } // setBackgroundColor


   /**
    * Returns the Font of this component.
    */
   public java.awt.Font getFont ( )
   {
      return VisualInterfaceSupport.getFont( this, this, this );
      
   } // getFont


   /**
    * Updates the font for the control.
    */
   public void setFont ( java.awt.Font font )
   {
      VisualInterfaceSupport.setFont( this, this, this, font );
   }


   /**
    * Returns the current width for the component.
    */
   public int getWidth ( )
   {
      // This overrides Component.getWidth, so the width reported comes from VisualInterfaceSupport
      // rather than directly from the AWT bounds.
      return VisualInterfaceSupport.getWidth( this, this, this );
   }


   /**
    * Updates the width for the control.
    */
   public void setWidth ( int width )
   {
      VisualInterfaceSupport.setWidth( this, this, this, width );
   }


   /**
    * Returns the current height for the component.
    */
   public int getHeight ( )
   {
      // This overrides Component.getHeight, so the height reported comes from
      // VisualInterfaceSupport rather than directly from the AWT bounds.
      return VisualInterfaceSupport.getHeight( this, this, this );
      
   } // getHeight


   /**
    * Updates the height for the control.
    */
   public void setHeight ( int height )
   {
      VisualInterfaceSupport.setHeight( this, this, this, height );
   }


   /**
    * Returns the horizontal x position of this component.
    *
    * Forwards onto VisualInterfaceSupport.getHorizontalPosition
    */
   public int getHorizontalPosition ( )
   {
      return VisualInterfaceSupport.getHorizontalPosition( this, this, this );
   }

   /**
    * Sets the horizontal x position of this component.
    *
    * Forwards onto VisualInterfaceSupport.setHorizontalPosition
    */
   public void setHorizontalPosition ( int pos )
   {
      VisualInterfaceSupport.setHorizontalPosition( this, this, this, pos );
   }

   /**
    * Returns the vertical y position of this component.
    *
    * Forwards onto VisualInterfaceSupport.getVerticalPosition
    */
   public int getVerticalPosition ( )
   {
      return VisualInterfaceSupport.getVerticalPosition( this, this, this );
   }

   /**
    * Sets the vertical y position of this component.
    *
    * Forwards onto VisualInterfaceSupport.setVerticalPosition
    */
   public void setVerticalPosition ( int pos )
   {
      VisualInterfaceSupport.setVerticalPosition( this, this, this, pos );
   }

   /**
    * Returns the border used by this component, if any.
    */
   public BorderInterface getBorder ( )
   {
      return VisualInterfaceSupport.getBorder( this, this, this );
   }

   /**
    * Updates the border for the control.
    */
   public void setBorder ( BorderInterface border )
   {
      VisualInterfaceSupport.setBorder( this, this, this, border );
   }

   /**
    * Returns the sensitive state of the component.
    */
   public boolean isEnabled ( )
   {
      return VisualInterfaceSupport.isEnabled( this, this, this );
      
   } // isenabled


   /**
    * Toggles the enabled status of the control.
    */
   public void setEnabled ( boolean enabled )
   {
      VisualInterfaceSupport.setEnabled( this, this, this, enabled );
   }


   /**
    * Returns whether this component is transparent.
    */
   public boolean isTransparent ( )
   {
      return VisualInterfaceSupport.isTransparent( this, this, this );
   }

   /**
    * Toggles the transparent status of the control.
    */
   public void setTransparent ( boolean isTransparent )
   {
      VisualInterfaceSupport.setTransparent( this, this, this, isTransparent );
   }


   /**
    * Returns whether this component has the focus.
    */
   public boolean isFocus ( )
   {
      return VisualInterfaceSupport.isFocus( this, this, this );
      
   } // isFocus


   public void setFocus ( boolean focus )
   {
      VisualInterfaceSupport.setFocus( this, this, this, focus );
      
   } // setFocus


   /**
    * Returns the visibility state of the component.
    */
   public boolean isVisible ( )
   {
      return VisualInterfaceSupport.isVisible( this, this, this );
      
   } // isVisible


   /**
    * Updates the visibility of the component.
    */
   public void setVisible ( boolean visible )
   {
      VisualInterfaceSupport.setVisible( this, this, this, visible );
      
   } // setVisible


   /**
    * Dimensions for minimum size required for this component.
    */
   public Dimension getMinimumSize ( )
   {
      return VisualInterfaceSupport.getMinimumSize( this, this, this );
      
   } // getMinimumSize


   /**
    * Property method for getting the visual support data block.
    * Properties which need to be saved via the Serializable
    * methodology of JavaBeans must be accessible from some
    * public Get method.
    * It's polymorphic, works for derived classes also.<p/>
    */
   public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo ( )
   {
      // The info object is created lazily, so this getter never returns null, even after the
      // setter has been given null.
      if ( visualInterfaceSupportInfo == null )
         visualInterfaceSupportInfo = new VisualInterfaceSupportInfo();

      return visualInterfaceSupportInfo;
   }

   /**
    * Sets the VisualInterfaceSupportInfo used for tracking
    * the state of the component.
    */
   public void setVisualInterfaceSupportInfo ( VisualInterfaceSupportInfo vis )
   {
      visualInterfaceSupportInfo = vis;
   }


   /**
    * Updates the component through VisualInterfaceSupport.
    */
   public void update ( Graphics g )
   {
      VisualInterfaceSupport.update( this, this, this, g );
   }


   /**
    * Paints the component through VisualInterfaceSupport.
    * superPaint() gives access to the superclass painting.
    */
   public void paint ( Graphics g )
   {
      // Painting is delegated to VisualInterfaceSupport. The plain Canvas painting is reached only
      // through superPaint.
      VisualInterfaceSupport.paint( this, this, this, g );
   }


   /**
    * The following methods give access to the superclass
    * implementations of the overridden methods.
    */
   final public Dimension superGetPreferredSize ( )
   {
      // The super* methods reach the java.awt.Canvas behavior that this class overrides.
      // VisualInterfaceSupport receives this object, so these methods let it fall back to the
      // plain AWT behavior.
      return super.getPreferredSize();
   }

   final public void superPaint( Graphics g )
   {
      super.paint( g );
   }

   final public void superUpdate( Graphics g )
   {
      super.update( g );
   }

   final public void superSetBounds (int x, int y, int width, int height)
   {
      super.setBounds( x, y, width, height );
   }

   final public Dimension superGetMinimumSize ( )
   {
      return super.getMinimumSize();
   }

   final public boolean superIsVisible()
   {
      return super.isVisible();
   }

   final public void superSetVisible( boolean b )
   {
      super.setVisible( b );
   }

   final public boolean superIsEnabled()
   {
      return super.isEnabled();
   }

   /**
    * Unlike most of its neighbors, this method is not final, so a subclass can override it.
    */
   public void superSetEnabled( boolean b )
   {
      super.setEnabled( b );
   }

   final public java.awt.Font superGetFont()
   {
      return super.getFont();
   }

   /**
    * This method is not final either, so a subclass can override it.
    */
   public void superSetFont( java.awt.Font font )
   {
      super.setFont( font );
   }



   //
   //-------------------------------------------------------------------------
   //
   // START -- PRINTABLE INTERFACE
   //
   //-------------------------------------------------------------------------

   /**
     * Prints the given page by temporarily resizing the component
     * to the page size and printing it.  The original size is
     * restored afterwards.
     * @throws IndexOutOfBoundsException if the page does not exist
     */
   public synchronized void print( Graphics g, int pageIndex, int pageWidth, int pageHeight )
      throws PrintException
   {
      // Only page 1 exists by default, so any other index is rejected before the component is
      // touched. Subclasses that override pageExists to allow more pages change what this guard
      // accepts.
      if ( !pageExists( pageIndex ) )
         throw new IndexOutOfBoundsException();

      // The current size is captured before resizing so the finally block can put it back. The
      // Dimension is taken before setSize is called, so later resizing cannot alter it.
      Dimension size = getSize();

      try
      {
         // The component is laid out at the page size for the duration of the print. print(g) then
         // renders at that size, not at the on-screen size.
         setSize ( pageWidth, pageHeight );
         print ( g );
      }
      finally
      {
         // This runs even when print(g) throws, so a failed print never leaves the component stuck
         // at the page size.
         setSize ( size );
      }
   }

   /**
    * This is a default implementation that will do nothing. Implementers should override it in such a way as to prepare
    * for printing.
    */
   public void printInitialize(Graphics g) throws PrintException
   {
   }

   /**
    * This is a default implementation that will do nothing. Implementers should override it in such a way as to clean
    * up any resources allocated in printInitialize().
    */
   public void printFinalize()
   {
   }

   /**
    * Determines if a given page number exists. Simply checks if pageIndex is 1.
    * @param pageIndex the page to be tested for existence
    * @return whether or not pageIndex is a page that exists; true if pageIndex is 1, false otherwise
    */
   public boolean pageExists(int pageIndex)
   {
      // Pages are numbered from 1 here, not 0. Page 0 does not exist, and neither does any page
      // above 1.
      return pageIndex==1;
   }

   /**
    * Returns a Rectangle with the given page width and height, regardless of the page.
    * @return the bounds of the page
    */
   public Rectangle getPageBounds(Graphics g, int pageIndex, int pageWidth, int pageHeight)
   {
      // The bounds always start at the origin (0,0) and ignore pageIndex and g. For example,
      // pageWidth 600 and pageHeight 800 give a rectangle of x=0, y=0, width 600, height 800.
      return new Rectangle(pageWidth, pageHeight);
   }

   /**
    * Returns null; there is no print options panel.
    */
   public java.awt.Panel getPrintOptionsPanel()
   {
      // A null return means callers must handle the case where there is no options panel.
      return null;
   }

   //
   //-------------------------------------------------------------------------
   //
   // END -- PRINTABLE INTERFACE
   //
   //-------------------------------------------------------------------------

}
