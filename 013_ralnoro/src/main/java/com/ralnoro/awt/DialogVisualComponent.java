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
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.visuals.BorderInterface;
import com.ralnoro.visuals.MultipleValueEventSourceInterface;
import com.ralnoro.visuals.PainterInterface;

import java.awt.Dimension;
import java.awt.Graphics;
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
Interface to support the development of visual components that subclass
java.awt.Dialog and that can serve as views to model objects.  
All such components must present a graphical interface and must support
the ability to show data objects.<p>

The following example shows the development of an awt.Dialog
view component that serves as a textual view of an instance
of com.ralnoro.util.dataobject.EmployeeData. Instances of the
component will actually render themselves in a manner that shows
the lastName followed by a comma and the firstName.
The code for the class might look something like this:<p>
<pre>
import java.awt.*;
import com.ralnoro.lang.*;
import com.ralnoro.awt.*;
      
public class EmployeeNameContainerView extends DialogVisualComponent{
  private EmployeeDataContainer modelView;
  private Label nameLabel;
      
  public EmployeeNameContainerView(Frame owner){
    super(owner,"Employee Name View");
    setLayout(new BoxLayout(BoxLayout.Y_AXIS));
    nameLabel=new Label();
    nameLabel.setAlignment(Label.CENTER);
    add(nameLabel);
  }
   
  public void refresh(ModelInterface model){
    EmployeeData data = null; 
    EmployeeDataContainer container=(EmployeeDataContainer)model;
    if(container!=null){
      data=(EmployeeData)container.getActiveData();
    }
    if(data==null){
      nameLabel.setText("");
    }
    else{
      nameLabel.setText(data.getLastName()+","+data.getFirstName());
    }
  }
  
  public void attachModel(ModelInterface model){
    modelView=(EmployeeDataContainer)model;
    modelView.addSingleValueListeners(this);
  }
   
  public void detachModel(ModelInterface model){
    ((EmployeeDataContainer)model).removeSingleValueListeners(this);
    modelView=null;
  }
}    
</pre><p>

In this example, we have provided an implementation for the two methods
<code>attachModel</code> and <code>detachModel</code> to take care of attachment to and detachment from 
an instance of the model object to view.  Note that the view container
is registering itself as a single value event listener to the container in which it
knows the active data is managed.  However, it might be the case that your view is
expecting a data object as its view rather than a container.  This can be achieved
by simply adding a SingleValueChangerBean in between your view and the container.
Following the above example, that process would go something like this:<p>
<pre>
public class EmployeeDataDeckBean extends EmployeeDataIntrinsicBean{
  private EmployeeDataDeck containerView;
  private EmployeeDataChanger dataEmitter;
  private EmployeeDataView view;
  
  public EmployeeDataDeckBean(Frame owner){
    super(new EmployeeDataDeck());
    dataEmitter=new EmployeeDataChanger();
    view=new EmployeeDataView(owner);
    dataEmitter.addFixedSingleValueListeners(view);
  }
  
  public ViewInterface getView(){
    return view;
  }
  
  protected void addDataViewListeners(ViewInterface containerView){
    EmployeeDataContainer container=(EmployeeDataContainer)containerView;
    container.removeSingleValueListeners(view);
    container.addSingleValueListeners(dataEmitter);
  }
  
  protected void removeDataViewListeners(ViewInterface containerView){
    EmployeeDataContainer container=(EmployeeDataContainer)containerView;
    container.removeSingleValueListeners(dataEmitter);
    container.addSingleValueListeners(view);
  }
  
  protected void setDataView(ViewInterface containerView){
    containerView.setModelInterface(dataEmitter);
    view.setModelInterface(dataEmitter);
    dataEmitter.setModelInterface((EmployeeDataContainer)containerView);
  }
  
  protected ViewInterface getDataView(){
    return containerView;
  }
}    
</pre>
In this new bean we now have both the container view paradigm and a single instance paradigm.
<i>getDataView()</i> gives you a view where you can show your data in the context of a container 
while getView() provides you with a view that will present a single instance of data.  The
user can choose which view to use.
</p>
*/
public abstract class DialogVisualComponent extends java.awt.Dialog implements ComponentInterface, VisualInterface, MultipleValueEventSourceInterface{
  /**
   * Fixed so serialized dialogs stay readable while it is unchanged; a different value makes Java
   * serialization reject existing streams with InvalidClassException.
   */
  static final long serialVersionUID = 1612279496811617574L;

  /**
  * DialogVisualComponent constructor comment.
  

  * @param parent java.awt.Frame  */
  public DialogVisualComponent(java.awt.Frame parent) {
    // No support info object is created here; each is created later by its getter, so a new dialog
    // starts with null support fields.
    super(parent);
  }

  /**
  * DialogVisualComponent constructor comment.
  

  * @param parent java.awt.Frame
   * @param title java.lang.String
   * @param modal boolean  */
  public DialogVisualComponent(java.awt.Frame parent, String title, boolean modal) {
    super(parent, title, modal);
  }

  /**
  * DialogVisualComponent constructor comment.
  

  * @param parent java.awt.Frame
   * @param title java.lang.String  */
  public DialogVisualComponent(java.awt.Frame parent, String title) {
    super(parent, title);
  }
  
  /**
   * Returns an instance of {@link com.ralnoro.beans.ExtendedBeanInfo
   * }
   * that describes this bean.
   * <p>
   * This information enables builder tools to offer a simple way of displaying and editing
   * the bean's properties, methods, and events.
   * <p>
   *
   * @return   The "ExtendedBeanInfo" for this class.
   * @see      com.ralnoro.beans.ExtendedBeanInfo
   */
  public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
    // Static, so a subclass can hide it but not override it; this returns whatever
    // VisualInterfaceSupport builds, with nothing specific to dialogs.
    return VisualInterfaceSupport.getExtendedBeanInfo();
  }
  
  /**
  Clones this visual component.  The model must support PublicClonable in order for the
  view to support this interface.  The clone includes a cloning of all object data and
  all properties and their values.
  

  * @return java.lang.Object
   * @exception java.lang.CloneNotSupportedException The exception description.  */
  public Object clone() throws java.lang.CloneNotSupportedException{
    // The Dialog copy comes first, then component state, then visual state; the model check below
    // runs only on the fully copied clone.
    Object clone=super.clone();
    ComponentInterfaceSupport.clone(this,(ComponentInterface)clone);
    VisualInterfaceSupport.clone(this,(VisualInterface)clone);
    // A clone without a model is returned as is. When there is one, that model's attachView must
    // return true, otherwise the clone is refused with CloneNotSupportedException and the caller
    // gets no object.
    if(((ViewInterface)clone).getModelInterface()!=null){
      if(((ViewInterface)clone).getModelInterface().attachView()==false){
        throw new CloneNotSupportedException(com.ralnoro.RB.getStringResource("ComponentInterface.cloneFailedOnAttachView.ex.txt"));
      }
    }
    return clone;
  }
  
  /*
  This default implementation does nothing.  Users of your view components should add
  code to this method if there is something that your view depends on that should be
  sent back to them so they can tailor the model for your view.  For instance, if your
  view needs EmployeeData objects and not just the default java.lang.Object generic data
  objects sent by the model, use this method to inform your EmployeeDataContainer model
  that you need this anytime you receive a new model.
  


   */
  ViewInterfaceSupportInfo m_ViewInterfaceSupportInfo=null;
  
  /**
   * Empty by default, so attaching a model asks nothing extra of it; override this when the view
   * needs the model tailored, as the comment above describes.
   */
  public void trapInterfaceEvents(ModelInterface model){
  }
  
  /**
   * Also empty; it is the hook for undoing whatever an override of trapInterfaceEvents set up on
   * the model.
   */
  public void removeInterfaceTraps(ModelInterface model){
  }
/**
Returns a vector of ModelInterface class types required
by this view component in order to successfully attach
a model to this view.  This information is used by 
specializations of ModelInterfaceXXXBean to determine
how to constrain the types of models each view can attach.


@return java.util.Vector 
 */
  public Vector getRequiredInterfaces(){
    // Delegates to ViewInterfaceSupport with this dialog as the view; the other view methods below
    // follow the same pattern.
    return ViewInterfaceSupport.getRequiredInterfaces(this);
  }
  
/**
Sets the required interface for a particular ViewInterface 
component.  This method can be overriden if you need to
override the way in which required interfaces are set
on a particular ViewInterface.<p>

This method assumes that the vector passed in is a vector
of String objects that signify class names (or interface
names).  These classes (or interfaces) are then loaded into
a private array of classes that forms the contract for the
required interfaces of all models that are to be attached to
the component.  


@param np_required_interfaces A vector of String objects that represent the class names of interfaces required by the component.
 */
  public void setRequiredInterfaces(Vector np_required_interfaces){
    ViewInterfaceSupport.setRequiredInterfaces(this,np_required_interfaces);
  }

/**
Direct a ComponentInterface view to attach itself to the
model.  This gives the view an opportunity to add itself
as a listener, etc.  Typically, the ViewInterface needs
direct access to the specific model to attach.  Note that
the model may be stored within the ViewInterface itself, in
which case the code might look like this:<p>
<pre>
public void attachModel(ModelInterface ni_model){
  modelView=(MyModelObjectClass)ni_model;
  modelView.addSingleValueListener(this);
}
</pre><p>

where modelview is a member variable of the ViewInterface.


@param ni_model com.ralnoro.ModelInterface The ModelInterface to attach.
 */
  public void attachModel(ModelInterface ni_model){
  
    // Subclasses that keep a typed model reference override this, as in the example above; the
    // default leaves listener registration to ViewInterfaceSupport.
    ViewInterfaceSupport.attachModel(this,ni_model);
  }  

/**
Direct a ComponentInterface view to detach itself from the
model.  This gives the view an opportunity to remove itself
as a listener, etc.  Typically, the ViewInterface needs
direct access to the specific model to detach.  Note that
the model may be stored within the ViewInterface itself, in
which case the code might look like this:<p>
<pre>
public void detachModel(ModelInterface ni_model){
  ((MyModelObjectClass)ni_model).removeSingleValueListener(this);
  modelView=null;
}
</pre><p>

where modelview is a member variable of the ViewInterface.


@param ni_model com.ralnoro.ModelInterface  */
  public void detachModel(ModelInterface ni_model){
    ViewInterfaceSupport.detachModel(this,ni_model);
  }  
/**
Direct a ComponentInterface view to refresh itself.  
The method passes you an instance of the ModelInterface from 
which you can retrieve your current view of data.  You
may cast this appropriately if you're not sure that it is
really your model object.  You can also detect the case of
a null ModelInterface.  This can happen if a model is being
removed or no model has been attached yet.


@param ni_model com.ralnoro.ModelInterface  */
  public void refresh(ModelInterface ni_model){
    // Overrides must test ni_model for null before casting, as the refresh example in the class
    // comment does.
    ViewInterfaceSupport.refresh(this,ni_model);
  }

/**
Checks for the modelview and determines whether the
modelview than is being set to it has the necessary interfaces
to be consumed by this view.


@param ni_model com.ralnoro.ModelInterface









@return boolean 
 */
  public boolean supportsRequiredInterfaces(ModelInterface ni_model){
    return ViewInterfaceSupport.supportsRequiredInterfaces(this,ni_model);
  }
  
/**
Returns the model interface for this view.


@return com.ralnoro.ModelInterface 
 */
  public ModelInterface getModelInterface(){
    return ViewInterfaceSupport.getModelInterface(this);
  }

/**
Sets the model interface for this view.


@param newModel com.ralnoro.ModelInterface  */
  public synchronized void setModelInterface(ModelInterface newModel){
    // Synchronized on this dialog, so two model swaps on the same view cannot interleave;
    // getModelInterface, attachModel and detachModel are not synchronized and can run alongside
    // one.
    ViewInterfaceSupport.setModelInterface(this,newModel);
  }
  
/**
Accesses the support info structure for ViewInterface
methods.


@return ViewInterfaceSupportInfo 
 */
  public ViewInterfaceSupportInfo getViewInterfaceSupportInfo(){
    // Never returns null, because the info is created on first use. Passing null to
    // setViewInterfaceSupportInfo drops the stored state, and the next call here starts with a
    // fresh, empty info.
    if(m_ViewInterfaceSupportInfo==null){
      m_ViewInterfaceSupportInfo=new ViewInterfaceSupportInfo();
    }
    return m_ViewInterfaceSupportInfo;
  }

  
  public void setViewInterfaceSupportInfo(ViewInterfaceSupportInfo vISI){
    m_ViewInterfaceSupportInfo=vISI;
  }
  
  
  
  
  
  
  
  
  
  
  
/**
Attaches a view.  By default, this invokes <i>attachModel()</i>(ModelInterface), 
passing in the model object returned by <i>getModelInterface()</i>.<p>

The following example shows how this default implementation of attachView() works.
The class is a ModelInterface that can attach a SinglePrecisionDValueInterface View.
<pre>
  The following must be supported:
      
      public void attachModel(ModelInterface modelInterface){
        SinglePrecisionDValue modelValue=(SinglePrecisionDValue)modelInterface;
        if(modelValue!=null){
          modelValue.attachModel(this);
        }
      }
   
   The following template is useful to you in enabling the user of your view 
   to pick a ModelInterface to attach to your view.
   
  public boolean supportsRequiredInterfaces(ModelInterface ni_model){
    Object model=(Object)ni_model;
  
    if(
         model instanceof SinglePrecisionDValueInterface){
      return true;
    }  
    return false;
  }
   
</pre><p>  

If your view attaches a different model than the one stored as returned by
<i>getModelInterface()</i>, you should override this method.


@return boolean 
 */
  public boolean attachView(){
    // Handled by the model-side support with this dialog in the model role; clone treats a false
    // return from a model's attachView as failure.
    return ModelInterfaceSupport.attachView(this);
  }
  
/**
Unattaches a view.  By default, this invokes detachModel(ModelInteface m_model).
This method is called when the ModelInteface is not going to be attached to this
ViewInteface and is being called to restore the state of the ViewInteface object. 
If your view sets a different model than the one stored as returned by
<i>getModelInterface()</i>, you should override this method.

 */
  public void detachView(){
    // Takes no model argument, so an override must find the model itself, usually through
    // getModelInterface.
    ModelInterfaceSupport.detachView(this);
  }


  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  
  


  /**
   * Stays null until getLinkInfo first creates it or setLinkInfo installs one.
   */
  LinkPropertiesInfo linkInfo = null;

  public void addLink(String propertyName, ComponentInterface linkedComponent, String linkedProperty) {
    // Every link method delegates to LinkPropertiesInterfaceSupport, passing this dialog as the
    // source component of the link.
    LinkPropertiesInterfaceSupport.addLink(this,propertyName,linkedComponent,linkedProperty);
  }

  public void removeLink(String propertyName, ComponentInterface linkedComponent, String linkedProperty) {
    LinkPropertiesInterfaceSupport.removeLink(this,propertyName,linkedComponent,linkedProperty);
  }

  public void removeAllLinks(){
    LinkPropertiesInterfaceSupport.removeAllLinks(this);
  }
  
  public PropertyLinkInfo [] queryLinks(String propertyName){
    return LinkPropertiesInterfaceSupport.queryLinks(this,propertyName);
  }

  public PropertyLinkInfo [] queryLinks(){
    return LinkPropertiesInterfaceSupport.queryLinks(this);
  }
  
  public boolean isLinked(String propertyName, ComponentInterface linkedComponent, String linkedProperty) {
    return LinkPropertiesInterfaceSupport.isLinked(this,propertyName,linkedComponent,linkedProperty);
  }

  /**
  Determines information about the linked properties
  


   */
  
  public LinkPropertiesInfo getLinkInfo(){
    // Both levels are filled in on every call, so an info installed through setLinkInfo with a
    // null list is also repaired here. Callers can add to m_LinkInfoList without null checks.
    if(linkInfo==null){
      linkInfo=new LinkPropertiesInfo();
    }
    if(linkInfo.m_LinkInfoList==null){
      linkInfo.m_LinkInfoList=new Vector();
    }
    return linkInfo;
  }
  
  
  public void setLinkInfo(LinkPropertiesInfo newInfo){
    linkInfo=newInfo;
  }


  public void addPropertyChangeListener(PropertyChangeListener l) {
    ComponentInterfaceSupport.addPropertyChangeListener(this,l);
  }


  public void removePropertyChangeListener(PropertyChangeListener l) {
    ComponentInterfaceSupport.removePropertyChangeListener(this,l);
  }


  public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    ComponentInterfaceSupport.firePropertyChange(this,propertyName,oldValue,newValue);
  }

  public void firePropertyChange(PropertyChangeEvent propertyChangeEvent) {
    ComponentInterfaceSupport.firePropertyChange(this,propertyChangeEvent);
  }

  public void propertyChange(PropertyChangeEvent e){
    // Only com.ralnoro.beans.PropertyChangeEvent instances are forwarded; a plain java.beans event is
    // dropped with no effect and no error.
    if((Object)e instanceof com.ralnoro.beans.PropertyChangeEvent){
      PropertyChangeListenerSupport.propertyChange(this,(com.ralnoro.beans.PropertyChangeEvent)(Object)e);
    }  
  }
  ComponentInterfaceSupportInfo m_ComponentInterfaceSupportInfo=null;

  /**
  Accessor method for the component description
  


   */
  
  public String getComponentDescription(){
    return ComponentInterfaceSupport.getComponentDescription(this);
  }

  /**
  Initializes the Component Description Name.
  


   * @param newName java.lang.String  */
  
  public void setComponentDescription(String newName){
    ComponentInterfaceSupport.setComponentDescription(this,newName);
  }

  /**
  Abstracts a method for checking for design time support
  


   * @return boolean  */
  
  public boolean isDesignTime(){
    return ComponentInterfaceSupport.isDesignTime(this);
  }

  
  /*
  This default implementation dumps the component with a call to a static method
  located in ComponentInterfaceSupport.
  


   */
  
  public void dumpComponent(){
    ComponentInterfaceSupport.dumpComponent(this);
  }
  
  
  private static PropertyChangeSupport changes = null;

  public void addVetoableChangeListener(VetoableChangeListener l) {
    ComponentInterfaceSupport.addVetoableChangeListener(this,l);
  }

  public void removeVetoableChangeListener(VetoableChangeListener l) {
    ComponentInterfaceSupport.removeVetoableChangeListener(this,l);
  }

  public void fireVetoableChange(String propertyName, Object oldValue, Object newValue) throws PropertyVetoException {
    // With no vetoable listeners registered, nothing is fired, so no PropertyVetoException can
    // arise and the change always proceeds.
    if(ComponentInterfaceSupport.anyVetoableChangeListeners(this)){
      ComponentInterfaceSupport.fireVetoableChange(this,propertyName,oldValue,newValue);
    }
  }

  /**
  Determines if anyone is listening.
  


   * @return boolean  */
  public boolean anyPropertyChangeListeners(){
    return ComponentInterfaceSupport.anyPropertyChangeListeners(this);
  }


  public void initialize(){
    ComponentInterfaceSupport.initialize(this);
  }


  /**
  Initializes the component before it is used.
  


   */
  
  public void initializeComponent(){
    ComponentInterfaceSupport.initializeComponent(this);
  }
  

  public void setDefaultValues(){
    // This dialog is passed in each role the support method takes; every VisualInterfaceSupport
    // call below follows the same pattern.
    VisualInterfaceSupport.setDefaultValues(this,this,this);
  }
  
  /**
   * Java serialization calls this private hook when a dialog is read back. Component support state
   * is restored before visual state, and both read from the same stream s.
   */
  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException, NotActiveException, InvalidObjectException{
    ComponentInterfaceSupport.readObject(this,s);
    VisualInterfaceSupport.readObject(this,this,this,s);
  }
  
  public void validateObject(){
    ComponentInterfaceSupport.validateObject(this);
  }

  public ComponentInterfaceSupportInfo getComponentSupportInfo(boolean create){
    // Unlike the other support info getters, this creates the info only when create is true. With
    // create false it can return null, which lets callers test for existing state without
    // allocating it.
    if(m_ComponentInterfaceSupportInfo==null && create){
      m_ComponentInterfaceSupportInfo=new ComponentInterfaceSupportInfo();
    } 
    return m_ComponentInterfaceSupportInfo;
  }
  
  public void setComponentSupportInfo(ComponentInterfaceSupportInfo csi){
    m_ComponentInterfaceSupportInfo=csi;
  }

  // Implement the following 3 Methods if your class supports MultipleValueEventSourceInterface

  public boolean supportsListenerInterface(Class listener_interface){
    return MultipleValueEventSourceInterfaceSupport.supportsListenerInterface(this,listener_interface);
  }

  /*
  Returns the lower level event method associated with the given upper level
  listener method.
   * @param upper_method java.lang.reflect.Method  */
  public Method getEventMethod(Method upper_method){
    return MultipleValueEventSourceInterfaceSupport.getEventMethod(this,upper_method);
  }


  /*
  Returns the event values associated with the given listener method.
   * @param a_Method java.lang.reflect.Method 
   * @return java.lang.String []  */
  public String [] getEventValues(Method a_Method){
    return MultipleValueEventSourceInterfaceSupport.getEventValues(this,a_Method);
  }



  VisualInterfaceSupportInfo visualInterfaceSupportInfo = null;

  /**
  Returns the preferred size of this component.
  


   * @return computePreferredSize()  */
  public Dimension computePreferredSize(){
    return VisualInterfaceSupport.computePreferredSize(this,this,this);
  }

  /**
  Returns the userSetPreferred of this component.
  


   * @return preferredSize  */
  public Dimension getPreferredSize(){
    return VisualInterfaceSupport.getPreferredSize(this,this,this);
  }
  
  /**
  Sets the preferred size of this component.  This setting is used in getPreferredSize() and
  by the layout manager.
  


   * @param preferredSize awt.Dimension  */
  public void setPreferredSize(Dimension preferredSize){
    VisualInterfaceSupport.setPreferredSize(this,this,this,preferredSize);
  }
  
  public PainterInterface getPrePainter(){
    return VisualInterfaceSupport.getPrePainter(this,this,this);
  }
    
  public void setPrePainter(PainterInterface painter){
    VisualInterfaceSupport.setPrePainter(this,this,this,painter);
  }
    
  public void setBounds(int x, int y, int width, int height){
    // In the standard AWT, Component.setSize and setLocation end in setBounds, so overriding it
    // routes moves and resizes through VisualInterfaceSupport; superSetBounds reaches the Dialog
    // behaviour directly.
    VisualInterfaceSupport.setBounds(this,this,this,x,y,width,height);
  }
  
  public java.awt.Color getForegroundColor(){
    return VisualInterfaceSupport.getForegroundColor(this,this,this);
  }
  
  public void setForegroundColor(java.awt.Color c){
    VisualInterfaceSupport.setForegroundColor(this,this,this,c);
  }
  
  public java.awt.Color getBackgroundColor(){
    return VisualInterfaceSupport.getBackgroundColor(this,this,this);
  }
  
  public void setBackgroundColor(java.awt.Color c){
    VisualInterfaceSupport.setBackgroundColor(this,this,this,c);
  }
  
  public java.awt.Font getFont(){
    return VisualInterfaceSupport.getFont(this,this,this);
  }
  
  public void setFont(java.awt.Font f){
    VisualInterfaceSupport.setFont(this,this,this,f);
  }
  
  /**
   * Overrides Component.getWidth, so any AWT code that asks this dialog for its width also goes
   * through the support class; getHeight below works the same way.
   */
  public int getWidth(){
    return VisualInterfaceSupport.getWidth(this,this,this);
  }
  
  public void setWidth(int width){
    VisualInterfaceSupport.setWidth(this,this,this,width);
  }
  
  public int getHeight(){
    return VisualInterfaceSupport.getHeight(this,this,this);
  }
  
  public void setHeight(int height){
    VisualInterfaceSupport.setHeight(this,this,this,height);
  }

  public int getHorizontalPosition(){
    return VisualInterfaceSupport.getHorizontalPosition(this,this,this);
  }
  
  public void setHorizontalPosition(int posX){
    VisualInterfaceSupport.setHorizontalPosition(this,this,this,posX);
  }

  public int getVerticalPosition(){
    return VisualInterfaceSupport.getVerticalPosition(this,this,this);
  }
  
  public void setVerticalPosition(int posY){
    VisualInterfaceSupport.setVerticalPosition(this,this,this,posY);
  }
  
  public BorderInterface getBorder(){
    return VisualInterfaceSupport.getBorder(this,this,this);
  }
  
  public void setBorder(BorderInterface newBorder){
    VisualInterfaceSupport.setBorder(this,this,this,newBorder);
  }
  
  public boolean isEnabled(){
    return VisualInterfaceSupport.isEnabled(this,this,this);
  }

  public void setEnabled(boolean enabled){
    VisualInterfaceSupport.setEnabled(this,this,this,enabled);
  }
  
  public boolean isTransparent(){
    return VisualInterfaceSupport.isTransparent(this,this,this);
  }
  
  public void setTransparent(boolean transparent){
    VisualInterfaceSupport.setTransparent(this,this,this,transparent);
  }

  public boolean isFocus(){
    return VisualInterfaceSupport.isFocus(this,this,this);
  }

  public void setFocus(boolean focus){
    VisualInterfaceSupport.setFocus(this,this,this,focus);
  }

  public boolean isVisible(){
    return VisualInterfaceSupport.isVisible(this,this,this);
  }
  
  public void setVisible(boolean visible){
    // Dialog.setVisible(true) on a modal dialog blocks until the dialog is hidden, so whichever
    // path reaches it blocks the caller; superSetVisible is the direct route there.
    VisualInterfaceSupport.setVisible(this,this,this,visible);
  }

  /*
  Returns the minimum size of this component.
  


   * @return java.awt.Dimension  */
  public Dimension getMinimumSize(){
    return VisualInterfaceSupport.getMinimumSize(this,this,this);
  }
  
  
  public VisualInterfaceSupportInfo getVisualInterfaceSupportInfo(){
    // The same lazy rule applies as for the view support info: this never returns null, and a null
    // set through the setter is replaced by a fresh info on the next call.
    if(visualInterfaceSupportInfo==null){
      visualInterfaceSupportInfo=new VisualInterfaceSupportInfo();
    } 
    return visualInterfaceSupportInfo;
  }
    
  public void setVisualInterfaceSupportInfo(VisualInterfaceSupportInfo visinfo){
    visualInterfaceSupportInfo=visinfo;
  }
  
  
  /**
  Abstracts components that are lightweight (no heavyweight) for
  transparency.
  


   * @param g java.awt.Graphics  */
  public void update(Graphics g){
    // AWT calls update for repaint requests and paint for exposure, and both go to the support
    // class; superUpdate and superPaint are the direct routes to the Dialog drawing.
    VisualInterfaceSupport.update(this,this,this,g);
  }

  /**
  Abstracts components that are lightweight (no heavyweight) for
  transparency.
  


   * @param g java.awt.Graphics  */
  public void paint(Graphics g){
    VisualInterfaceSupport.paint(this,this,this,g);
  }

  /**
  Call this to call the super lightweights preferred size
  


   * @return java.awt.Dimension  */

  
  public final Dimension superGetPreferredSize(){
    // The super methods bypass this class's overrides and reach java.awt.Dialog directly; calling
    // the overridden method instead would route back into VisualInterfaceSupport.
    return super.getPreferredSize();
  }

  
  /**
  Call this to call the super lightweights paint
  


   * @param g java.awt.Graphics  */
  
  public final void superPaint(Graphics g){
    super.paint(g);
  }
  
  /**
  Call this to access superclass update(g) method
  


   * @param g java.awt.Graphics  */
  public final void superUpdate(Graphics g){
    super.update(g);
  }
  
  
  public final void superSetBounds(int x, int y, int width, int height){
    super.setBounds(x,y,width,height);
  }  
  
  
  /**
  Convenience method to access super class min size
  


   * @return java.awt.Dimension  */
  public final Dimension superGetMinimumSize(){
    return super.getMinimumSize();
  }

  /**
  Call this to directly access the visible flag.
  

  * @return boolean  */
  
  
  public final boolean superIsVisible(){
    return super.isVisible();
  }  
  
  /**
  Call this to directly set the visible flag.
  

  * @param visible boolean  */
  
  public final void superSetVisible(boolean visible){
    super.setVisible(visible);
  }  

  /**
  Call this to access the enabled state of the super class
  


  * @return boolean  */
  
  public final boolean superIsEnabled(){
    return super.isEnabled();
  }  
  
  /**
  Call this to set the enabled state of the super class
  


  * @param enabled boolean  */
  
  public void superSetEnabled(boolean enabled){
    // Not final, unlike superIsEnabled, so a subclass may override it.
    super.setEnabled(enabled);
  }  



  /**
  Call this to access the font of the super class
  


  * @return java.awt.Font  */
  
  public final java.awt.Font superGetFont(){
    return super.getFont();
  }  
  
  /**
  Call this to set the font of the super class
  


  * @param fnt java.awt.Font  */
  
  public void superSetFont(java.awt.Font fnt){
    // Not final, unlike superGetFont, so a subclass may override it.
    super.setFont(fnt);
  }  
  

}
