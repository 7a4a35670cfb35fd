package com.ralnoro.visuals;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.ModelInterface;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.awt.ContainerInterface;
import com.ralnoro.awt.VisualInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.HowChanged;
import com.ralnoro.collection.InvalidElementTypeException;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.EnumerationTransform;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This is a composite container class that has several, mutually-exclusive radio 
 * buttons. Associated with the set of radio buttons is a {@link com.ralnoro.visuals.SelectionGroup} 
 * that keeps track of the RadioButton objects and holds the current selected item.
 * <p>
 * For more detailed information about CompositeContainer and other classes extended by
 * the RadioBox, see the javadoc for {@link com.ralnoro.visuals.CompositeContainer}.
 * @see com.ralnoro.visuals.CompositeContainer
 * @see com.ralnoro.visuals.SelectionGroup
 */
public class RadioBox extends CompositeContainer implements PropertyChangeListener, 
                                                            ItemSelectable, ItemListener,
                                                            ContentsChangedListener,
                                                            ViewDefaultModelInterface,
                                                            StringDataInterface
{
    
    static final long serialVersionUID = 5693952005539402541L;
    
    /** The default SelectionGroup class name. */
    public static final String defaultSelectionGroupClass = 
        "com.ralnoro.visuals.SelectionGroup";
        
    /** The default RadioButton class name. */
    public static final String defaultRadioButtonClass = 
        "com.ralnoro.visuals.RadioButton"; 
    
    private static String[] requiredInterfacesString = {"com.ralnoro.collection.StaticOrderedCollectionInterface"};
    
    static final String RB_KEY = "RadioBox.";

    /** 
     * Set until initialize() has run; lets initialize() add placeholder
     * items to an empty default model at design time.
     */
    protected transient boolean noPrevAdd;
    
    private transient Object prevSelectedItem;       // previous selected item
    private transient int prevSelectedIndex;         // index of what was previous seledted item
  
    private transient Class radioButtonClass;  // the class instantiated for each radio button
    private transient String selectedItem;           // optional - has selected radio button
    private String radioButtonClassName;
  
    private SelectionGroupInterface radioGroup;                  // to hold the selected radio button
    private OrderedCollection defaultModel;          // model used when no other model is attached
    private TransformInterface outputTransform;      // temp refs to detect transform PropChg 
    private TransformInterface inputTransform;
    private TransformInterface displayTransform;

    private transient ActionListener actionListener;
    private transient ItemListener itemListener;
  
    //Used to prevent double-hits and sync widget with model.
    private transient boolean viewerInvoked;
    private transient boolean modelInvoked;
 
  private static int defaultHeight = 46;
  private static int defaultWidth = 124;
  
  /**
   * Returns the extended bean information for this bean.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    String propertyMetadata [][][] = {
        {{"Name","deselectable"},{"Short description",RB.getStringResource(RB_KEY,"deselectableSD.pd.txt")},
        {"Description",RB.getStringResource(RB_KEY,"deselectable.pd.txt")}},
        {{"Name","displayTransform"},{"Short description",RB.getStringResource(RB_KEY,"displayTransformSD.pd.txt")},
        {"Description",RB.getStringResource(RB_KEY,"displayTransform.pd.txt")},{"Expert","true"}},
        {{"Name","initialItems"},{"Short description",RB.getStringResource(RB_KEY,"initialItems.pd.txt")},
        {"Description",RB.getStringResource(RB_KEY,"initialItems.pd.txt")}},
        {{"Name","inputTransform"},{"Short description",RB.getStringResource(RB_KEY,"inputTransformSD.pd.txt")},
        {"Description",RB.getStringResource(RB_KEY,"inputTransform.pd.txt")},{"Expert","true"}},
        {{"Name","layout"},{"Short description",RB.getStringResource(RB_KEY,"layoutSD.pd.txt")},
        {"Description",RB.getStringResource(RB_KEY,"layout.pd.txt")},{"Hidden","false"}},
        {{"Name","outputTransform"},{"Short description",RB.getStringResource(RB_KEY,"outputTransformSD.pd.txt")},
        {"Description",RB.getStringResource(RB_KEY,"outputTransform.pd.txt")},{"Expert","true"}},
        {{"Name","radioButtonClass"},{"Short description",RB.getStringResource(RB_KEY,"radioButtonClass.pd.txt")},
        {"Description",RB.getStringResource(RB_KEY,"radioButtonClass.pd.txt")},{"Expert","true"}},
        {{"Name","selectionGroup"},{"Short description",RB.getStringResource(RB_KEY,"selectionGroup.pd.txt")},
        {"Description",RB.getStringResource(RB_KEY,"selectionGroup.pd.txt")},{"Hidden","true"}},
        {{"Name","selectedIndex"},{"Short description",RB.getStringResource(RB_KEY,"selectedIndex.pd.txt")},
        {"Description",RB.getStringResource(RB_KEY,"selectedIndex.pd.txt")}},
        {{"Name","selectedItem"},{"Short description",RB.getStringResource(RB_KEY,"selectedItem.pd.txt")},
        {"Description",RB.getStringResource(RB_KEY,"selectedItem.pd.txt")}}

      };

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "selectedItem";
    ebi.defaultOutputPropertyName = "selectedItem";
    ebi.shortDescription = RB.getStringResource(RB_KEY,"shortDescription.txt");
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

    /**
     * Gets the default height.
     * @return  the default height of the RadioBox.
     */
    public static int getDefaultHeight() {
        return RadioBox.defaultHeight;
    }

    /**
     * Gets the default width.
     * @return  the default width of the RadioBox.
     */
    public static int getDefaultWidth() {
        return RadioBox.defaultWidth;
    }

    /**
     * Sets the default height.
     * @param newHeight the new default height for the RadioBox.
     */
    public static synchronized void setDefaultHeight(int newHeight) {
        RadioBox.defaultHeight = newHeight;
    }

    /**
     * Sets the default width.
     * @param newWidth the new default width for the RadioBox.
     */
    public static synchronized void setDefaultWidth(int newWidth) {
        RadioBox.defaultWidth = newWidth;
    }

    /** Adds the item at the end of the RadioBox. 
     *  If no model is attached, a radio button is added directly; otherwise the
     *  item is passed through the input transform and added to the attached model.
     *  @param item the item to be added.
     *  @see com.ralnoro.visuals.RadioButton.
    */    
    public void addItem(Object item)
    {
        addItem(item, getComponentCount());
    }
    
    /**
     * Adds the specified item to the RadioBox at the
     * specified position. If no model is attached, a radio button is added
     * directly; otherwise the item is passed through the input transform and
     * added to the attached model.
     * @param item the item to be added
     * @param index specifies the position at which to add the item
     */

    public void addItem(Object item, int index)
    {    
        // With no model, the button is created directly. With a model, only the model is updated,
        // and the button appears through contentsChanged. Any other model type is ignored
        // silently.
        ModelInterface model = getModelInterface();
        
        if (model == null) {
            addModelItem(item, index);
        }
        else if (model instanceof OrderedCollectionInterface) {
                
            Object itemData = (Object)(item);
            if (inputTransform != null) {
                try {
                    itemData = inputTransform.transform(itemData);
                } 
                catch (com.ralnoro.util.transforms.TransformException te) {
                    System.out.println (RB.getStringResource(
                        RadioBox.RB_KEY, "transformAddItem.ex.txt"
                    ));
                }
            }
            ((OrderedCollectionInterface)model).add(itemData, index);
        }
    } // addItem


    /**
     * Add a visual representation of the item to be added to without affecting the model
     * collection. This method is used when the model has changed and the view must follow it.
     * @param item the item to be added
     * @param index specifies the position at which to add the item
     */
    protected synchronized void addModelItem(Object item, int index){
        // Builds a button for an item that is already in the model, or for a box with no model.
        // The button class is loaded lazily from radioButtonClassName. If the class cannot be
        // loaded or instantiated, a message is printed and no button is added.
        SelectableInterface radioBtn;
        
        try {
            if (radioButtonClass == null) {
                radioButtonClass = GlobalInfoTable.loadClass(radioButtonClassName);
            }
            radioBtn = (SelectableInterface)radioButtonClass.newInstance();
            if ( radioBtn instanceof Component )  {
                radioBtn.setItem(item);
                // keep addImpl() from writing the item back into the model
                modelInvoked = true;
                
                add((Component)radioBtn, index);
                
                validate();
                repaint();
            }
         }
         catch (ClassNotFoundException classNotFoundException) {
            Util.println(RB.getStringResource(RB_KEY, "classNotFound.add.ex.txt"));
         }
         catch (InstantiationException classInstantiationException) {
            Util.println(RB.getStringResource(RB_KEY, "classNotFound.add.ex.txt"));
         }
         catch (IllegalAccessException classIllegalAccessException) {
            Util.println(RB.getStringResource(RB_KEY, "classNotFound.add.ex.txt"));
         }
    }

    public void addActionListener(ActionListener listener) {
        actionListener =
            AWTEventMulticaster.add(actionListener, listener);
    }
    
    /**
     * Adds a SelectableInterface child; any other component type throws
     * InvalidElementTypeException. Unless modelInvoked is set (the call came from the model side),
     * the child's item is first written into an attached OrderedCollectionInterface model. If
     * there is no such model, or the item is null, the method returns early and the component is
     * never added.
     */
    protected synchronized void addImpl(Component comp, Object constraints, int index) {
        if (comp instanceof SelectableInterface){
            try {

                // When a child is added directly (for example by an IDE), the model is updated
                // first and viewerInvoked is set. The contentsChanged event that the model fires
                // back is then ignored and does not create a second button.
                if (modelInvoked == false) {
                    Object compItem = ((SelectableInterface)comp).getItem();
                    
                    ModelInterface model = getModelInterface();
                    if (model == null || !(model instanceof OrderedCollectionInterface) || compItem == null) {
                        return;
                    }
                    
                    viewerInvoked = true;
                    try {
                        if (index == -1) {    
                            ((OrderedCollectionInterface)model).add(compItem);
                        }
                        else {
                            ((OrderedCollectionInterface)model).add(compItem, index);
                        }
                    }
                    catch (ClassCastException e) {
                        System.out.println(Message.format(RB_KEY, "classCastException.addImpl.ex.txt", compItem, model));
                        return;
                    }
                }
                
                comp.setBackground(this.getBackground());
                comp.setForeground(this.getForeground());
                super.addImpl(comp, constraints, index);
                if (comp instanceof ContainerInterface) {
                  ((ContainerInterface)comp).setIDEDnDDropTarget(false);
                }
                // The group must get the button at the same position as the container does, so
                // that index i refers to the same button in both.
                if (index == -1) {
                    radioGroup.add((SelectableInterface)comp);
                }
                else {
                    radioGroup.add((SelectableInterface)comp, index);
                }
                ((SelectableInterface)comp).setDisplayTransform(displayTransform);
                com.ralnoro.beans.Util.addPropertyChangeListener(comp, this);
            }
            finally {
                modelInvoked = false;
            }
        }
        else {
            throw new InvalidElementTypeException();
        }
    }
    
    public void addItemListener(ItemListener l) {
        itemListener =
            AWTEventMulticaster.add(itemListener, l);
    }

    /** This is called by model objects when an event occurs. 
      * @param evt ContentsChangedEvent
      * @see com.ralnoro.collection.OrderedCollection
    */
    public void contentsChanged(ContentsChangedEvent evt){
        // Keeps the buttons in step with the attached model. Events from other sources are
        // ignored. Events caused by this view (viewerInvoked) only refresh layout and properties,
        // so the change is not applied twice.
        OrderedCollectionInterface eSource;
        
        try{
            eSource = (OrderedCollectionInterface) evt.getSource();
            ModelInterface modelInterface = getModelInterface();
            
            if (eSource != modelInterface) return;
            if (modelInterface != null && !viewerInvoked) {
                
                OrderedCollectionInterface model = (OrderedCollectionInterface) modelInterface;
                
                // A plain event carries no range, so the whole list is resynchronised. Existing
                // buttons take the model items by position. Surplus buttons are removed and
                // missing ones are appended. With 3 buttons and 5 items, 3 are updated and 2 are
                // appended; with 5 buttons and 3 items, buttons at index 3 are removed twice.
                if (!(evt instanceof CollectionChangedInfo)) {
                    int modelCount = model.count();
                    int componentCount = radioGroup.count();
                    
                    int i = 0; 
                    Enumeration groupE = radioGroup.getItems();
                    Enumeration modelE = model.getItems();
                    
                    while (i < modelCount || i < componentCount) {
                        
                        // Update contents
                        if (i < componentCount && i < modelCount){
                            modelInvoked = true;
                            SelectableInterface sel = (SelectableInterface)groupE.nextElement();
                            Object item = (Object)modelE.nextElement();
                            sel.setItem(item);
                            i++;
                        } 
                        else if (i < componentCount && i >= modelCount){
                            modelInvoked = true;
                            this.remove(i);
                            componentCount = radioGroup.count();
                        } 
                        else if (i >= componentCount && i < modelCount){
                            addModelItem((Object) modelE.nextElement(), -1);
                            i++;
                        } 
                        else {
                            i++;
                        }
                    }
                } 
                else{
                    CollectionChangedInfo evtInfo = (CollectionChangedInfo) evt;
                    
                    if (evtInfo.howChanged == HowChanged.ADDED){
                        if (evtInfo.whatChanged != null) {
                            Object dItem = (Object)evtInfo.whatChanged;
                            addModelItem(dItem, evtInfo.start) ;
                            
                        } 
                        else {
                            Enumeration modelE = (Enumeration)model.getItems(evtInfo.start, evtInfo.end);
                            int location = evtInfo.start;
                            
                            Object dItem;
                            while (modelE.hasMoreElements()) {
                                dItem = (Object)modelE.nextElement();
                                addModelItem(dItem, location++);
                            }
                        }
                    } 
                    else if (evtInfo.howChanged == HowChanged.REMOVED) {
                        modelInvoked = true;
                        // When the model is empty, everything is cleared in one step instead of
                        // removing index by index.
                        if (model.count() == 0) {
                            removeAll();
                        }
                        else {
                            // Removes from the highest index down, so earlier removals do not
                            // shift the indices still to be removed. modelInvoked is set again on
                            // each pass because remove() clears it.
                            for (int i = evtInfo.end-1; i>= evtInfo.start; i--) {
                                modelInvoked = true;
                                remove(i);
                            }
                        }
                    } 
                    else if (evtInfo.howChanged == HowChanged.REPLACED) {                    
                        modelInvoked = true;
                        Object obj = model.get(evtInfo.start);
                        ((SelectableInterface)radioGroup.get(evtInfo.start)).setItem(obj);
                    }                  
                }
            }
            
            // Fires with an empty name and null values as a generic notification that the contents
            // changed.
            firePropertyChange ("",null, null);
            
            this.invalidate();
            this.validate();    
        }
        finally{
            modelInvoked = false;
            viewerInvoked = false;
        }
    }

    /** 
     * Detaches the given model. If no model remains attached, the default model
     * is attached again, and this object stops listening for content changes of
     * the detached model.
     * @param model ModelInterface
     * @see com.ralnoro.ModelInterface
     * @see com.ralnoro.collection.OrderedCollection
    */
    public void detachModel(ModelInterface model) {
        // If no model is left after the parent detaches this one, the default model is reattached,
        // so the box always has a model afterwards.
        super.detachModel(model);
        
        ModelInterface modelInterface = getModelInterface();
        if (modelInterface == null) {
            setModelInterface(defaultModel);
        }
        
        if (model instanceof ContentsChangedSource) {
            ((ContentsChangedSource)model).removeContentsChangedListener(this);
        }
    }
   
    /**
     * When a component is dragged over this RadioBox, it is accepted as a drop
     * if its class implements SelectableInterface.
     * @param point - the point in space
     * @param representation - representation of the data to be dropped
     * @param keyState
     * @param data
     * @return  int - a drag operation value
     */
    public int dragOver(Point point, int representation, int keyState, java.util.Vector data)
    {
      // Only representation 4 is checked here, by loading the dragged class name from the first
      // data element. This box is made the drop site only for SelectableInterface classes.
      if (representation != 4) {
        return super.dragOver(point, representation, keyState, data);
      }
      try {
        Class selectNFC = GlobalInfoTable.loadClass("com.ralnoro.visuals.SelectableInterface");
        String n = (String)data.elementAt(0);
        Class newComponent = GlobalInfoTable.loadClass(n);
        if (selectNFC.isAssignableFrom(newComponent)) {
          com.ralnoro.graphics.ElasticComponentList.setDropSite(this);
          return 2;
        }
      }
      catch (ClassNotFoundException classNotFoundException) {
          Util.println(RB.getStringResource(
              RadioBox.RB_KEY, "classNotFound.dragOver.ex.txt"
          ));
      }
      com.ralnoro.graphics.ElasticComponentList.setDropSite(null);
      return 4;
    } // dragOver

    public TransformInterface getDisplayTransform()
    {
        return displayTransform;
    }
    
    /** getInputTransform returns a Transform object. See class Transform for details.
     *  @see com.ralnoro.util.transforms.StringFormatTransform
    */
    public TransformInterface getInputTransform(){
        return inputTransform;
    }

    /** getInitialItems returns a string array of the items in the default model,
     *  passed through the output transform.
    */
    public String[] getInitialItems(){
        int i = 0;
        int modelCount =  defaultModel.count();    
    
        // The array is sized from the model count, which assumes the transformed enumeration
        // yields exactly that many elements.
        String [] items = new String[modelCount];
        Enumeration modelE = defaultModel.getItems();
        
        EnumerationTransform initialItemsE = new EnumerationTransform(modelE, outputTransform);
        
        while (initialItemsE.hasMoreElements()) {
            items[i++] = initialItemsE.nextElement().toString();
        }
        
        return items;
    }


    /** This method sets the items of the default model and detaches any other
     *  attached model.
     *  @param String []
    */    
    public synchronized void setInitialItems(String [] items){
        // Overwrites the default model in place. Each shared position is set, extra model items
        // are removed, and new ones are appended. Items pass through the input transform,
        // including null for positions past the end of the array. For 2 items and a model of 4,
        // positions 0 and 1 are set and position 2 is removed twice.
        int i = 0;
        int modelCount =  defaultModel.count();
        Object itemData = null;    
        
        if (items != null){
            int itemsCount = items.length;
        
            while (i < itemsCount || i < modelCount) {
                itemData = null;
            
                if (i < itemsCount){ 
                    itemData = (Object) items[i];
                }

                if (inputTransform != null) {
                    try{
                        itemData = inputTransform.transform(itemData);
                    }
                    catch (com.ralnoro.util.transforms.TransformException te){
                        System.out.println (RB.getStringResource(
                            RadioBox.RB_KEY, "transform.setInitialItems.ex.txt"
                        ));
                    }
                }
            
                if (i < modelCount ) {
                    if (i < itemsCount){
                        defaultModel.set(i, itemData);
                    }
                    else{
                        // Always removes at itemsCount, because each removal shifts the next
                        // surplus item down into that slot.
                        defaultModel.removeAt(itemsCount);
                    }
                    i++;
                }
                else {
                    defaultModel.add(itemData, i++);
                }
            }
        }
        else{
            String [] itemsNull = items;
        }
       
        // Detaching any other model makes detachModel fall back to the default model.
        ModelInterface modelInterface = getModelInterface();
        if (modelInterface == null || modelInterface != defaultModel) {
            detachModel(modelInterface);
        }
        
        firePropertyChange("initialItems", null, items);
    }
    
    public Object getItem(int index) {
        return radioGroup.getItem(index);
    }
    
    /** getOutputTransform returns a Transform object. See class Transform for details.
     *  @see com.ralnoro.util.transforms.StringFormatTransform
    */
    public TransformInterface getOutputTransform() {
        return outputTransform;
    }
    
    /** Returns the current RadioButton Class for this.
     *  @see com.ralnoro.visuals.RadioButton
    */
    public Class getRadioButtonClass() {
        return radioButtonClass;
    }

  // Returns the interfaces required to be implemented by the model
    public Vector getRequiredInterfaces() {
        Vector requiredInterfaces = new Vector(1);
        // Returns a one-element vector whose element is the whole String array.
        requiredInterfaces.addElement(RadioBox.requiredInterfacesString);
        return requiredInterfaces;
    }
    
    /** This returns the out-of-sight object that keeps track of the RadioButtons
     *  and holds the current selected item.
     *  @see com.ralnoro.visuals.SelectionGroup
    */
    public SelectionGroupInterface getSelectionGroup() {
        return radioGroup;
    }
    
    /**
     * Returns the selected index for this RadioBox
     * @return selected index for this RadioBox in the Collection
     */
    public int getSelectedIndex() {
        return radioGroup.getSelectedIndex();
    }
    
    public Object getSelectedItem() {
        return radioGroup.getSelectedItem();
    }
    
    public Object[] getSelectedObjects() {
        return radioGroup.getSelectedObjects();
    }

    /**
     * Returns the selected item as a string, or null if nothing is selected.
     */
    public String getText() {
        Object textObject = getSelectedItem();
        if (textObject == null) {
            return null;
        }
        return textObject.toString();
    }

    public boolean isDefaultModelAttached() {
        return defaultModel == getModelInterface();
    }

    public boolean isDeselectable() {
        return radioGroup.isDeselectable();
    }

    /**
     * Reads the key/value pairs written by writeObject up to the null terminator, and skips values
     * whose keys it does not recognise. Transient state is rebuilt: the flags are reset, listeners
     * on the group and transforms are added again, and the button class is reloaded by name.
     */
    private void readObject(java.io.ObjectInputStream s)
    throws ClassNotFoundException, java.io.IOException {
        s.defaultReadObject();
        Object keyOrNull;
        while (null != (keyOrNull = s.readObject())) {
            String key = ((String)keyOrNull).intern();
            
            // Identity comparison works here because the key has been interned and the literals
            // are interned constants.
            if ("actionL" == key) {
                addActionListener((ActionListener)((ActionListener)s.readObject()));
            } 
            else if ("itemL" == key) {
                addItemListener((ItemListener)((ItemListener)s.readObject()));
            } 
            else { // skip value for unrecognized key
                s.readObject();
            }
        }
        
        noPrevAdd = false;
        viewerInvoked = false;
        modelInvoked = false;
    
       // Reset Listeners...
        if (radioGroup != null) {
            com.ralnoro.beans.Util.addPropertyChangeListener(radioGroup, this);
        }
        if (displayTransform != null) {
            com.ralnoro.beans.Util.addPropertyChangeListener(displayTransform, this);
        }
        if (inputTransform != null) {
            com.ralnoro.beans.Util.addPropertyChangeListener(inputTransform, this);
        }
        if (outputTransform != null) {
            com.ralnoro.beans.Util.addPropertyChangeListener(outputTransform, this);
        }
        
        //Set IDE flags...
        setIDEDnDDropBarrier(true);
        setIDEDnDDropTarget(false);
        
        //Reset the radiobutton class.
        try {
            radioButtonClass = GlobalInfoTable.loadClass(radioButtonClassName);
        }
        catch (ClassNotFoundException classNotFoundException) {
            System.out.println(RB.getStringResource(RadioBox.RB_KEY, "classNotFound.radioButtonClass.ex.txt"));
        }
    }
        
    /**
     * Starts listening to the model, then makes the buttons match it, using the same positional
     * merge as contentsChanged.
     */
    public void refresh(ModelInterface model){

    if (model != null ){
      try{
        
      if (model instanceof OrderedCollectionInterface) {
               ((OrderedCollectionInterface)model).addContentsChangedListener(this);
            }
            
            // This cast assumes the model implements StaticOrderedCollectionInterface, the
            // interface reported by getRequiredInterfaces.
            int modelCount = ((StaticOrderedCollectionInterface)model).count();
            int componentCount = radioGroup.count();
            
            int i = 0; 

            Enumeration groupE = radioGroup.getItems();
            Enumeration modelE = ((StaticOrderedCollectionInterface)model).getItems();
            
            while (i < modelCount || i < componentCount) {
            if (i < componentCount && i < modelCount){
            modelInvoked = true;
             SelectableInterface sel = (SelectableInterface)groupE.nextElement();
             Object item = (Object)modelE.nextElement();
              sel.setItem(item);
              i++;
               }
             else if (i < componentCount && i >= modelCount){
             modelInvoked = true;
             this.remove(i);
             componentCount = radioGroup.count();
                  }
             else if (i >= componentCount && i < modelCount){
             addModelItem(modelE.nextElement(), -1);
              i++;
                  }
              else {
              i++;
                  }
        }
    } finally{
     modelInvoked = false;
     viewerInvoked = false;
     }
   }
 }

    /**
     * When there is no model, or the call comes from the model side, the button is removed from
     * both the group and the container. Otherwise only the model is changed, and the button goes
     * away through contentsChanged.
     */
    public synchronized void remove(int index)
    {
        try {
            ModelInterface model = getModelInterface();
            
            if (model == null || modelInvoked == true) {
                radioGroup.removeAt(index);
                super.remove(index);
                validate();
            }
            else {
                if (model instanceof OrderedCollectionInterface) {
                    viewerInvoked = true;
                    ((OrderedCollectionInterface)model).removeAt(index);
                }
            }
        }
        finally {
            modelInvoked = false;
        }
    }

    public synchronized void removeItem(Object item)
    {
        ModelInterface model = getModelInterface();
    
        if (model == null) {
            // If the item is not found, the index passed on comes from the group; what that value
            // is for a missing item depends on getItemIndex.
            int index = radioGroup.getItemIndex(item);
            remove(index);
        }
        else if (model instanceof OrderedCollectionInterface) {

            Object itemData = (Object)(item);
            if (inputTransform != null) {
                try {
                    itemData = inputTransform.transform(itemData);
                }
                catch (com.ralnoro.util.transforms.TransformException te) {
                    System.out.println (RB.getStringResource(
                        RadioBox.RB_KEY, "transform.removeItem.ex.txt"
                    ));
                }    
            }
            ((OrderedCollectionInterface)model).remove(itemData);
        }
    }


    public void removeActionListener(ActionListener listener) {
        actionListener =
            AWTEventMulticaster.remove(actionListener, listener);
    }
    
    /**
     * Follows the same routing as remove(int): the view is cleared directly only when there is no
     * model or the call comes from the model side.
     */
    public synchronized void removeAll()
    {
        try {
            ModelInterface model = getModelInterface();
            if (model == null || modelInvoked == true) {
                radioGroup.removeAll();
                super.removeAll();
                validate();
            }
            else {
                if (model instanceof OrderedCollectionInterface) {
                    viewerInvoked = true;
                    ((OrderedCollectionInterface)model).removeAll();
                }                
            }
        }
        finally {
            modelInvoked = false;
        }
    }
    
    public void removeItemListener(ItemListener l) {
        itemListener =
            AWTEventMulticaster.remove(itemListener, l);
    }
    
    /**
     * Works like remove(int). With no model, or from the model side, the existing button's item is
     * changed in place; otherwise the transformed item is set into the model at index.
     */
    public synchronized void replaceItem(Object newItem, int index) {
        ModelInterface model = getModelInterface();
        
        if (model == null || modelInvoked == true) {
            SelectableInterface radioBtn  = (SelectableInterface)radioGroup.get(index);
            radioBtn.setItem(newItem);
            
            this.validate();
        }
        else {
            if (model instanceof OrderedCollectionInterface) {
                Object itemData = newItem;
           
                if (inputTransform != null) {
                    try {
                        itemData = inputTransform.transform(itemData);
                    }
                    catch (com.ralnoro.util.transforms.TransformException te) {
                        System.out.println (RB.getStringResource(
                            RadioBox.RB_KEY, "transform.replaceItem.ex.txt"
                        ));
                    }
                }
                ((OrderedCollectionInterface)model).set(index, itemData);
            }
        }
    }
    
    public void setBackground(Color c){
        // Compared by reference, so an equal but distinct Color still triggers an update. The
        // colour is pushed to every button in the group.
        if (c != this.getBackground()) {
            Color oldColor = this.getBackground();
            super.setBackground(c);
            
            Enumeration e = radioGroup.getItems();
            while (e.hasMoreElements()) {
                Object comp = e.nextElement();
                ((Component)comp).setBackground(c);
            }
            
            firePropertyChange("background", oldColor, c);
        }
    }
    
    // Propagate the enabled state to all subcomponents.
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        com.ralnoro.awt.util.Util.setEnabledOnContainer(this, enabled);
    }

    public void setForeground(Color c) {
        if (c != this.getForeground()) {
            Color oldColor = this.getForeground();
            super.setForeground(c);
            
            Enumeration e = radioGroup.getItems();
            while (e.hasMoreElements()) {
                Object comp = e.nextElement();
                ((Component)comp).setForeground(c);
            }

            firePropertyChange("foreground", oldColor, c);
        }
    }
  
  /** 
   * Override initialize() to add placeholder items in the default model for
   * design time viewing.
  */
    public void initialize() {
        super.initialize();
        Message msg1, msg2;
    
        boolean isDesignTime = isDesignTime();
        // Placeholder items are added only at design time, on the first initialize, and only when
        // the default model is attached and empty.
        if (isDesignTime && (noPrevAdd == true)) {
            ModelInterface modelInterface = getModelInterface();
            if (modelInterface == defaultModel) {
                if (defaultModel.count() == 0) {
                    msg1 = new Message(RB.getResources(), 
                                        RB_KEY + "defaultLabel.txt",
                                        new Integer(1));
                    
                    msg2 = new Message(RB.getResources(), 
                                        RB_KEY + "defaultLabel.txt",
                                        new Integer(2));
                    
                    defaultModel.add(msg1.toString());
                    defaultModel.add(msg2.toString());
                }
            }
        }
        noPrevAdd = false;
    }


    /** This listens for radio button selection changes. If the event comes from
      * the radioGroup it is passed on to any registered item listeners.
      * @param e ItemEvent
      */
    public void itemStateChanged(ItemEvent e) {
        
        // Only selections from the group are forwarded; deselections and events from other sources
        // are dropped. Each selection produces an ItemEvent and then an ActionEvent whose command
        // is the item's text, or null.
        if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() == radioGroup) {
            Object item = e.getItem();
            processEvent(
                new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, e.getStateChange())
            );
            
            if (item != null) {
                processEvent(
                    new ActionEvent(this, ActionEvent.ACTION_PERFORMED, item.toString())
                );
            }
            else {
                processEvent(
                    new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null)
                );
            }
        }
    }
        
    /**
     * Action and item events go only to this box's own listeners and do not reach the superclass.
     */
    protected  void processEvent(AWTEvent e) {
        if (e instanceof ActionEvent) {
            processActionEvent((ActionEvent) e);
            return;
        }
        if ( e instanceof ItemEvent ) {
            processItemEvent((ItemEvent) e);
            return;
        }
        super.processEvent(e);
    }
  
    protected void processActionEvent(ActionEvent e) {
        if (actionListener != null) {
            actionListener.actionPerformed(e);
        }
    }

    protected void processItemEvent(ItemEvent e) {
        if (itemListener != null) {
            itemListener.itemStateChanged(e);
        }
    }

    /**
     *  For java.beans.PropertyChangeListener. Forwards selection and transform
     *  changes, and writes item changes of child radio buttons into the model.
     *  @param event PropertyChangeEvent
     */
    public void propertyChange(PropertyChangeEvent event) {
        super.propertyChange(event);
    
        Object eSource = event.getSource();
        String propName = event.getPropertyName();
  
        if (eSource == radioGroup) {
            // Selection properties of the group are re-fired as properties of this box. A
            // "selectionGroup" change is fired for any group change.
            if (propName != null && propName.equals("selectedIndex") == true) {
                firePropertyChange("selectedIndex", event.getOldValue(), event.getNewValue());
            }
            else if (propName != null && propName.equals("selectedItem") == true) {
                firePropertyChange("selectedItem", event.getOldValue(), event.getNewValue());
            }

            firePropertyChange("selectionGroup", null, radioGroup);
        }
        else if(eSource == displayTransform) {
            firePropertyChange("displayTransform", null, displayTransform);
        }
        else if (eSource == inputTransform) {
            firePropertyChange("inputTransform", null, inputTransform);
        }
        else if(eSource == outputTransform) {
            firePropertyChange("outputTransform", null, outputTransform);
        }
        // see if this is a component added to the RadioBox by the IDE and if so, see if the 
        // model has the changed item that corresponds to the selected button
        else if((modelInvoked == false) && 
                 (eSource instanceof SelectableInterface && eSource instanceof Component && ((Component)eSource).getParent() == this)
                  && (propName != null && propName.equals("item") == true)) { 
            ModelInterface modelInterface = getModelInterface();
            if (modelInterface != null) {
                Object oldItem = event.getOldValue();
                Object newItem = event.getNewValue();

                int index = ((StaticOrderedCollectionInterface)modelInterface).getIndex(oldItem, 0);

                if( index >= 0 && modelInterface instanceof OrderedCollectionInterface) {
                    viewerInvoked = true;
                    ((OrderedCollectionInterface)modelInterface).set(index, newItem);
                }
            }
        }
    } // propertyChange
 
    /**
     * Creates the selection group before the flags, transforms and listeners that depend on it. If
     * the group class cannot be created, radioGroup stays null and the later calls on it fail. The
     * default model is attached last.
     */
    public void setDefaultValues() {
        super.setDefaultValues();

        // Create the default selection group.
        SelectionGroupInterface selectionGroup;
        try {
            Class selectionGroupClass = GlobalInfoTable.loadClass(defaultSelectionGroupClass);
            selectionGroup = (SelectionGroupInterface)selectionGroupClass.newInstance();  // to hold the selected radio button
            this.radioGroup = selectionGroup;
        }
        catch (ClassNotFoundException classNotFoundException) {
            Util.println(RB.getStringResource(
                RadioBox.RB_KEY, "classNotFound.setDefaultValues.ex.txt"
            ));
        }
        catch (InstantiationException classInstantiationException) {
            Util.println(RB.getStringResource(
                RadioBox.RB_KEY, "classNotFound.setDefaultValues.ex.txt"
            ));
        }
        catch (IllegalAccessException classIllegalAccessException) {
            Util.println(RB.getStringResource(
                RadioBox.RB_KEY, "classNotFound.setDefaultValues.ex.txt"
            ));
        }

        // Allows initialize() to add placeholder items.
        this.noPrevAdd = true;
        this.viewerInvoked = false;
        this.modelInvoked = false;

        this.inputTransform = null;
        this.outputTransform = null;
        this.displayTransform = null;
        this.setIDEDnDDropBarrier(true);
        this.setIDEDnDDropTarget(false);
        this.radioButtonClassName=defaultRadioButtonClass;
        
        this.radioGroup.addItemListener(this);
        this.radioGroup.setDisplayTransform(displayTransform);
        this.radioGroup.setInputTransform(inputTransform);
        this.radioGroup.setOutputTransform(outputTransform);
        this.radioGroup.addPropertyChangeListener(this);
        super.setLayout(new RowColumnLayout());

        defaultModel = new OrderedCollection();
        defaultModel.initialize();
        this.setModelInterface(defaultModel);
    }

    /** Sets the RadioBox's deselectable property.
     * @param state boolean - true means the selected RadioButton can be deselected
     * @see com.ralnoro.visuals.SelectionGroup
    */
    public void setDeselectable(boolean state) {
        if (isDeselectable() != state) {
            radioGroup.setDeselectable(state);
            
            firePropertyChange("deselectable", new Boolean(!state), new Boolean(state));
        }
    }
    
    /**
     * Listening moves from the old transform to the new one, so property changes are heard only
     * from the current transform. The transform is also passed on to the group.
     */
    public void setDisplayTransform(TransformInterface transform) {
        if (transform != displayTransform) {
            TransformInterface oldTransform = this.displayTransform;
            this.displayTransform = transform;
            
            if (oldTransform != null) {
                com.ralnoro.beans.Util.removePropertyChangeListener(oldTransform, this);
            }
            if (this.displayTransform != null) {
                com.ralnoro.beans.Util.addPropertyChangeListener(this.displayTransform, this);
            }
            this.radioGroup.setDisplayTransform(this.displayTransform);
            
            firePropertyChange("displayTransform", oldTransform, transform);
        }
    }
    
    /** Sets the input string transform for strings contained in the RadioBox's radio buttons.
    */
    public void setInputTransform(TransformInterface transform) {
        if (transform != inputTransform) {
            TransformInterface oldTransform = inputTransform;
            this.inputTransform = transform;
            
            if (oldTransform != null) {
                com.ralnoro.beans.Util.removePropertyChangeListener(oldTransform, this);
            }
            if (this.inputTransform != null) {
                com.ralnoro.beans.Util.addPropertyChangeListener(this.inputTransform, this);
            }
            this.radioGroup.setInputTransform(this.inputTransform);
        
            firePropertyChange("inputTransform", oldTransform, transform);
        }
    }

    /** This sets the output string transform for strings in the RadioBox's radio buttons.
    */
    public void setOutputTransform(TransformInterface transform) {
        if (transform != outputTransform) {
            TransformInterface oldTransform = outputTransform;
            this.outputTransform = transform;
            
            if (oldTransform != null) {
                com.ralnoro.beans.Util.removePropertyChangeListener(oldTransform,this);
            }        
            if (this.outputTransform != null) {
                com.ralnoro.beans.Util.addPropertyChangeListener(this.outputTransform, this);
            }

            this.radioGroup.setOutputTransform(this.outputTransform);
            firePropertyChange("outputTransform", oldTransform, transform);
        }
    }
  
  // Sets the RadioButton Class for this, default is com.ralnoro.visuals.RadioButton
    public void setRadioButtonClass(Class rClass) {
        // Accepted only if it is a Component that implements SelectableInterface; otherwise the
        // call changes nothing and fires nothing.
        if (rClass != null && rClass != radioButtonClass) {
            Class oldRadioButtonClass = radioButtonClass;
            
            try {
                Class selectableInterfaceClass = GlobalInfoTable.loadClass("com.ralnoro.visuals.SelectableInterface");
                Class componentClass = Component.class;

                if (componentClass.isAssignableFrom(rClass)) {
                    if (selectableInterfaceClass.isAssignableFrom(rClass)) {
                        radioButtonClass = rClass;                    
                        radioButtonClassName = radioButtonClass.getName();
                    }
                    else {
                        return;
                    }
                }
                else {
                    return;
                }
            }
            catch (ClassNotFoundException classNotFoundException) {
                System.out.println(
                    RB.getStringResource(RadioBox.RB_KEY, "classNotFound.setRadioButtonClass.ex.txt")
                );
                return;
            }
            
            firePropertyChange("radioButtonClass",oldRadioButtonClass,radioButtonClass);
        }
    }
    
    /**
     * Replaces the selection group in the RadioBox.
     * @param selectionGroup the SelectionGroupInterface to use internally.
     */
    public synchronized void setSelectionGroup(SelectionGroupInterface selectionGroup) {
        SelectionGroupInterface oldSelectionGroup;
        SelectableInterface radioBtn;
        
        if (radioGroup != selectionGroup) {
            oldSelectionGroup = this.radioGroup;
            
            if (oldSelectionGroup != null) {
                com.ralnoro.beans.Util.removePropertyChangeListener(oldSelectionGroup, this);
            }
            
            // The new group receives the current transforms and all existing buttons. They are
            // taken from the old group in reverse index order, by component count, since each add
            // removes the button from the old group; each is inserted at the same place, so the
            // new group keeps their index order.
            selectionGroup.setDisplayTransform(this.displayTransform);
            selectionGroup.setInputTransform(this.inputTransform);
            selectionGroup.setOutputTransform(this.outputTransform);

            int count = getComponentCount();
            int first = selectionGroup.count();
            for (int i = count-1; i >= 0; i--) {
                radioBtn = (SelectableInterface)radioGroup.get(i);
                selectionGroup.add(radioBtn, first);
            }
            
            this.radioGroup = selectionGroup;
            if (radioGroup != null) {
                radioGroup.addItemListener(this);
                com.ralnoro.beans.Util.addPropertyChangeListener(radioGroup, this);
            }
            
            firePropertyChange("selectionGroup", oldSelectionGroup, radioGroup);
        }
    }
    
      /**
     * Sets the selected index for this RadioBox
     * @param selectedIndex - this index of the selected item in this RadioBox
     */
    public void setSelectedIndex(int selectedIndex) {
        radioGroup.setSelectedIndex(selectedIndex);
    }

  /**
   * Sets the selected object for this RadioBox, by setting the selected object in the internal
   * SelectionGroup.
   * @param selectedItem - selected object of this RadioBox
   */
    public void setSelectedItem(Object selectedItem) {
        radioGroup.setSelectedItem(selectedItem);
    }
  
 /**
  * Selects the item given by the text; same as {@link #setSelectedItem(java.lang.Object) }.
  */
  public void setText(String txt) {
    setSelectedItem(txt);
  }

    /**
     * Listeners are saved as keyed pairs after the default fields and ended with a null;
     * readObject depends on this layout.
     */
    private void writeObject(java.io.ObjectOutputStream s)
    throws java.io.IOException {
        s.defaultWriteObject();
        
        AWTEventMulticaster2.save(s, "actionL", actionListener);
        AWTEventMulticaster2.save(s, "itemL", itemListener);

        s.writeObject(null);
    }


    /**
     * Turn on and off transparent mode for the RadioBox and all of its radio buttons.
     *
     * @param t true to turn on transparent mode, false to turn off.
     * @see #isTransparent
     */
    public void setTransparent(boolean t) {
        if (t != isTransparent()) {
            boolean oldT = isTransparent();
            super.setTransparent(t);
            if (radioGroup != null) {
                Enumeration e = radioGroup.getItems();
                while (e.hasMoreElements()) {
                    Object comp = e.nextElement();
                    ((VisualInterface)comp).setTransparent(t);
                }
            }
            firePropertyChange("transparent", new Boolean(oldT), new Boolean(t));
        }
    }
  
} // RadioBox
