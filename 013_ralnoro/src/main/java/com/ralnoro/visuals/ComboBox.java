package com.ralnoro.visuals;

import com.ralnoro.Component;
import com.ralnoro.ModelInterface;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.TextField;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.OrderedListCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
A ComboBox is a component that displays a combination of a one 
line text field and a drop down, scrollable list of choices. 
It takes a model implementing <code>StaticOrderedCollectionInterface</code> 
to display the list of choices.
<p>
It is shown most often as a field and an adjacent arrow button that on click
pops up a list of choices from which to choose. The user also has the
option to type in a value that may or may not be in the list of choices.
<p>
The ComboBox has a default model, <code>defaultModel</code> which 
initially is populated from the property <i>initialItems</i>. 
If the <i>model</i> (as in <code>attachModel</code>) is set, then 
the choices from the <i>model</i> are shown, not the model from 
<code>defaultModel</code> or <i>initialItems</i>. If the <i>model</i> 
is removed with <code>detachModel()</code>, then <code>defaultModel</code> 
is reattached. 
<p>
The ComboBox supports display, input and output transforms. The input
transform is applied to values passed to <code>selectedItem</code> and
<code>replaceItem</code>. The output transform is applied to text added
to the list when addTextToList is set, and to the selected element
returned by <code>getSelectedObjects</code>.
  */


public class ComboBox
	extends CompositePanel
	implements StringDataInterface,
	           ContentsChangedListener,
	           ResizeToFitInterface,
	           ItemSelectable,
	           ViewDefaultModelInterface      {


public boolean textOverride = false;

public transient int oldSelectedIndex = -1;

/**
 * The registered item listeners
 */
public transient ItemListener itemListener;

/**
 * The registered key listeners
 */
public transient KeyListener keyListener;

/**
 * A wrapped list box of items
 */
private ListBox lb1;

/**
 * A wrapped text field
 */
private ComboText ctf1;

/**
 * A wrapped text field
 */
private TextField tf1;

/**
 * A wrapped push button
 */
private PushButton pb1;

/**
 * A wrapped combo button
 */
private ComboButton cb1;

/**
 * A wrapped window 
 */
private Window wn1;

/**
 * Whether typed text is matched against the entries of the list.
 */
private boolean 	matchedEntry = false;


/**
 * The ComboStyle describing the style of combo. These are three
 * possible combo styles.
 */
private int 		comboStyle = -1;



/**
 * The text fields columns
 */
private int 		tf1Columns= 12;

/**
 * Flag indicating if entry should be automatically added to the list
 */
private boolean 	addToList = false;

/**
 * Indicates if initialize has been called
 */
private boolean     hasInitialized = false;

/**
 * Indicates that we should set 0 elements string data to null
 */
private boolean     setTextToNull  = false;

/**
 * The default model
 */
private OrderedCollection defaultModel;

/**
 * Previous text field columns, kept when upgrading an older
 * serialized combo box.
 */
private int prevColumns=0;

/**
 * An optional transform to display, can be used for display only
 */
private TransformInterface displayTransform;

/**
 * An optional transform to apply the input value
 */
private TransformInterface inputTransform;

/**
 * An optional transform to apply the output value
 */
private TransformInterface outputTransform;

/**
 * The resizeToFit flag. When true, resizes the combo box 
 * to fit item
 */
private boolean 	resizeToFit = false;

/**
 * Allow this object to be individually dragged.
 */
private boolean 	allowDragging=true;

/**
 * Set when the layout of the combo is being changed.
 */
private boolean 	changingStyles = false;

/**
 * Allow the ability to turn off the resizing of this component
 */
private boolean resizing = true;

private boolean doSuper = false;

/**
 * Flag indicating whether an older serialized combo box has been upgraded
 */
private boolean upgraded=false;

/**
 * Flag indicating whether requestFocus passes the focus on to the text field
 */
private boolean autoHighlight = false;

/**
 * The text currently showing in the combobox
 */
private String comboBoxText = null;

/**
 * Flag indicating that we are executing readObject.
 * <p>attachModel uses this
 */
private transient boolean executingReadObject;

/**
 * Class version for serialization
 */
private int serialVersion;

public transient OrderedListCollection excludedKeys;

protected ComboBoxFocusHandler focusHandler = new ComboBoxFocusHandler();

static final long serialVersionUID = 875974139161177426L;

public static final String RB_KEY = "ComboBox.";

// Here is a list of required interfaces that this object is trying to be compatible with
private static String [] requiredInterfacesString =         {

        "com.ralnoro.collection.StaticOrderedCollectionInterface"

};

/**
    * ComboBox style flag
 */
public static final int DROPDOWN = 0;

/**
 * ComboBox style flag
 */

public static final int SIMPLE = 1;

/**
 * ComboBox style flag
 */

public static final int DROPDOWNLIST = 2;

static int defaultWidth = 124;

static int defaultHeight = 23;


static Class imageViewClass;

/**
 * Returns the default width of the Visual used when added to the page
 *
 *      @return the default width
 */
public  static int getDefaultWidth()
    {
        return defaultWidth;
    }

/**
 * Sets the default width of the Visual used when added to the page
 *
 *      @param newDefaultWidth The new default width
 */
public static synchronized void setDefaultWidth( int newDefaultWidth) {

        defaultWidth = newDefaultWidth;

        }

/**
 * Returns the default height of the Visual used when added to the page
 *
 *      @return the default height
 */
public  static int getDefaultHeight()
    {
        return defaultHeight;
    }

/**
 * Sets the default height of the Visual used when added to the page
 *
 *      @param newDefaultHeight The new default height
 */
public static synchronized void setDefaultHeight( int newDefaultHeight)    {

    defaultHeight = newDefaultHeight;

}
    
/**
 * Return the extended BeanInfo for ComboBox
 */
public static ExtendedBeanInfo getExtendedBeanInfo() {
    // Per-property bean metadata: each row is a list of {key, value} pairs, and the first pair
    // always names the property.
    String propertyMetadata[][][] = {
	{ {   "Name"         , "addTextToList" },
	  {   "Description"  ,   RB.getStringResource(RB_KEY,"addTextToList.pd.txt") } } ,   
	{ {   "Name"         , "autoHighlight" },
	  {   "Description"  ,   RB.getStringResource(RB_KEY,"autoHighlight.pd.txt") } } ,   
	{ {   "Name"         , "displayTransform" },
	  {   "Description"  ,   RB.getStringResource("displayTransform.pd.txt") },
	  {   "Expert"       , "true" } } ,
	{ {   "Name"         , "errorHandler" },
	  {   "Hidden"       , "true" } } ,
	{ {   "Name"         , "initialItems" },
	  {   "Description"  ,   RB.getStringResource("initialItems.pd.txt") } } ,   
	{ {   "Name"         , "inputTransform" },
	  {   "Description"  ,   RB.getStringResource("inputTransform.pd.txt") }, { "Expert"       , "true" } } ,   
	{ {   "Name"         , "matchedEntry" },
	  {   "Description"  ,   RB.getStringResource(RB_KEY,"matchedEntry.pd.txt") } } ,   
	{ {   "Name"         , "outputTransform" },
	  {   "Description"  ,   RB.getStringResource("outputTransform.pd.txt") }, { "Expert"       , "true" } } ,   
	{ {   "Name"         , "resizeToFit" },
	  {   "Description"  ,   com.ralnoro.util.Util.getCommonStringResource("resizeToFit.spd.txt") } } ,   
	{ {   "Name"         , "selectedItem" },
	  {   "Description"  ,   RB.getStringResource("selectedItem.pd.txt") },
	  {   "Property editor class", "com.ralnoro.beans.editors._SelectedItemEditor" }
	},   
	{ {   "Name"         , "selectedIndex" },
	  {   "Description"  ,   RB.getStringResource("selectedIndex.pd.txt") } } ,   
	{ {   "Name"         , "selectedObjects" },
	  {   "Expert"       ,   "true" } } ,
	{ {   "Name"         , "style" },
	  {   "Description"  ,   RB.getStringResource(RB_KEY,"style.pd.txt") },
	  {   "Property editor class", "com.ralnoro.beans.editors.ComboBoxStyleEditor" }
	},   
	{ {   "Name"         , "text" },
	  {   "Description"  ,   RB.getStringResource(RB_KEY,"text.pd.txt") } } ,   
	{ {   "Name"         , "validator" },
	  {   "Hidden"       , "true" } } ,
	{ {   "Name"         , "defaultWidth" },
	  {   "Default value",   "124" },
	  {   "Description"  ,   com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt") } } ,	
	{ {   "Name"         , "defaultHeight" },
	  {   "Default value",   "23" },
	  {   "Description"  ,   com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt") } }	
    };
    
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    // Both the default input and the default output property are "text", so wiring tools bind to
    // the typed value rather than to the selected index.
    ebi.defaultInputPropertyName = "text";
    ebi.defaultOutputPropertyName = "text";
    ebi.propertyMetadata = propertyMetadata;
    ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
    
    return ebi;
}
/**
* Default constructor.
*/
    public ComboBox()  {

    super();


    // The focus handler is shared by every child and needs references to each of them, so the
    // references are set as the children are created.
    focusHandler.combo = this;

    // Setup the listbox
    lb1 = new ComboList();
    focusHandler.lb1 = lb1;
    lb1.initialize();
    lb1.setMultipleMode(false);
    lb1.setDisplayTransform(getDisplayTransform());
    lb1.setKeyboardSelectable(true);

    // Setup the combo button
    cb1 = newComboButton();
    focusHandler.cb1 = cb1;
    cb1.initialize();
    // The arrow button reports clicks through the focus handler, which shows or hides the
    // drop-down list.
    cb1.addActionListener(focusHandler);

    tf1Columns = 12;

    // Setup the text field
    ctf1 = new ComboText();
    focusHandler.ctf1 = ctf1;
    ctf1.initialize();
    ctf1.setColumns(tf1Columns);
    ctf1.setResizeToFit(false);
    ctf1.addActionListener(focusHandler);
    ctf1.addKeyListener(focusHandler); 
    ctf1.addFocusListener(focusHandler); 
    ctf1.addMouseListener(focusHandler);

    // The linker is created only for its side effect of tying typed prefixes in ctf1 to the list
    // selection. The result is not kept.
    new ComboBoxPrefixLinker( lb1, ctf1) ;
    lb1.addFocusListener(focusHandler);
    lb1.addMouseListener(focusHandler);
    lb1.addKeyListener(focusHandler);

	// initializeComponent must run before setStyle, because the style change lays out ctf1 and cb1
	// and sizes the panel.
	initializeComponent();
    // Since comboStyle starts at -1, this call always goes through the change branch. It makes the
    // text field editable and fires a style event.
    setStyle(DROPDOWN);
	// layoutDropCombo is called here explicitly because setStyle lays out the drop-down form only
	// when the old style was SIMPLE, and -1 is not SIMPLE.
	layoutDropCombo();

	// Enables key events on the panel itself, so that keys arriving at the combo are processed
	// even when no AWT key listener is registered.
	enableEvents(java.awt.AWTEvent.KEY_EVENT_MASK);
}


/**
	This method overrides CompositePanel and simply absorbs the request.
	ComboBox is a specialized container, and is not allowed to have independent components added.
*/
public void add( com.ralnoro.Component comp) {}
/**
 * Like add(Component), this absorbs the request so that no foreign children can be added.
 */
public void add( String name, com.ralnoro.Component comp) {}
public void add( com.ralnoro.Component comp, int index) {}

/**
	This method overrides CompositePanel and simply absorbs the request.
	ComboBox is a specialized container, and is not allowed to have independent components added.
*/
public void add( com.ralnoro.Component comp, Object constraints) {}
/**
 * Absorbs the request like the other add overloads. The layout code uses super.add to place the
 * combo's own children.
 */
public void add( com.ralnoro.Component comp, Object constraints, int index) {}

/**
	This method overrides CompositePanel and simply absorbs the request.
	ComboBox is a specialized container, and is not allowed to have independent components added.
*/
public void addImpl( Component comp, Object constraints, int index) {}

/**
 * Adds an item to the list.
 * @param item The item to add to the choice list.
 */
public void addItem(Object item) {

        lb1.add(item);

    // Check if we need to set the text value
    if ((getText() == null) || (getText().length() == 0)) {
        // An empty field means nothing is selected yet, so the first item becomes the selection
        // and the text.
        setSelectedText();
        }
    }

/**
 * Adds an item to the list.
 * @param item The item to add to the choice list.
 */
public void addItem(Object item, int index) {

    lb1.add(item, index);
    // Inserting at an index can shift the list box selection, so the cached index is resynced
    // here. The other add methods do not resync it.
    oldSelectedIndex = lb1.getSelectedIndex();
    // Check if we need to set the text value
    if ((getText() == null) || (getText().length() == 0)) {
        setSelectedText();
        }
    }

/**
 * Adds an array of items to the choice list.
 * @param items The values to add to the choice list.
 */
public void add(Object[] items) {

        lb1.add(items);

    // Check if we need to set the text value
    if ((getText() == null) || (getText().length() == 0)) {
        setSelectedText();
        }
    }

/**
 * Adds an enumeration of items to the choice list.
 * @param items The enumeration of values to add to the choice list.
 */
public void add(Enumeration items) {

        lb1.addItems(items);

    // Check if we need to set the text value
    if ((getText() == null) || (getText().length() == 0)) {
        setSelectedText();
        }
    }

/**
 * Adds the specified item listener to receive item events from this component.
 * If listener l is null, no exception is thrown and no action is performed.
 * <p>Refer to  AWT Threading Issues for details on AWT's threading model    *
 * @param l the item listener
 */
public void addItemListener(ItemListener l) {
        // The multicaster folds listeners into a chain. Adding null leaves the chain unchanged.
        itemListener = AWTEventMulticaster.add(itemListener, l);
    }

/**
 * Adds the specified key listener to receive key events from this component.
 * If l is null, no exception is thrown and no action is performed.
 * <p>Refer to  AWT Threading Issues for details on AWT's threading model
 * @param l the key listener.
 * @see #removeKeyListener
 * @see java.awt.event.KeyEvent
 * @see java.awt.event.KeyListener
 */
public void addKeyListener(KeyListener l) {

        keyListener = AWTEventMulticaster.add(keyListener, l);
    }

/**
 * Notify this object that it has been added to a container.
 */
public void addNotify() {
	super.addNotify();
	// A box upgraded from an older stream is resized once, using the columns it recovered, and
	// then the flag is cleared so this happens only on the first addNotify.
	if (upgraded) {
	    setSize(computePreferredSize());
	    upgraded = false;
	}
	else if (isResizeToFit()) {
	    setSize(computePreferredSize());
	}
    }

/**
 * Attaches a model to this combo box.
 * @param m the model interface
 */
public void attachModel(ModelInterface m) {

        // The superclass records m as the current model before the listener registration and the
        // list box hand-off below.
        super.attachModel(m);

        // Make sure the model can be called
        if (m instanceof ContentsChangedSource) {
            ((ContentsChangedSource)m).addContentsChangedListener(this);
            }

        // Set to the list box as well
        if (lb1 != null) {

            // Save the selected item
            String textFieldText = getText();
            // The old text, index and objects are captured before the model swap so that property
            // change events can report the values from before the swap.
            String oldSelItem = textFieldText;
            int oldSelected = oldSelectedIndex;
            Object[] oldSelObjects = getSelectedObjects();

            // Attach the model to the box
            ModelInterface modelInterface = lb1.getModelInterface();
            if (modelInterface != null) {
               // The previous model is detached from the list box first, so the list never shows
               // entries from two models.
               lb1.detachModel(modelInterface);
            }
            lb1.attachModel(m);

            // Remove the contents change listener
            if (m instanceof ContentsChangedSource) {
                ((ContentsChangedSource)m).removeContentsChangedListener(lb1);
            }

            // Resize to fit the contents
            // Do not resize for the defaultModel
            if ((m != defaultModel) && (isResizeToFit())) {
                // While resizing is true, setBounds accepts any size, so the preferred size passed
                // in here gets applied.
                resizing = true;
                setSize(computePreferredSize());
                validate();
                resizing = false;
                }
            // Set selected item
            if (m instanceof StaticOrderedCollectionInterface) {
                 StaticOrderedCollectionInterface collection = (StaticOrderedCollectionInterface) m;
                 if (collection.count() > 0) {

                     // match the item only on executingReadObject
                     // and the text is not null or zero length.
                     boolean foundEntry = false;
                     // Restoring the text is attempted only right after deserialization and only
                     // for non-empty text. Otherwise the first item is selected. The first equal
                     // entry wins; for example, text "b" in [a, b, b] selects index 1.
                     if( com.ralnoro.util.Util.unequal( textFieldText, "")
                        && executingReadObject){
                       // find the entry in the model.
                       for (int i=0; i < collection.count(); i++) {
                          Object item = collection.get(i);
                          if (!foundEntry  && com.ralnoro.util.Util.equal( textFieldText, item.toString() )) {
                             lb1.setSelectedIndex( i );
                             oldSelectedIndex = i;
                             comboBoxText = textFieldText;
                             foundEntry = true;
                          }
                       }
                    }
                    if( ! foundEntry){
                         setSelectedText();
                     }
                 }
                 else {
                       // An empty model clears the selection and the text.
                       setSelectedIndex( -1 );
                       comboBoxText = null;
                       oldSelectedIndex = -1;
                 }
               } // instance StaticOrdere
             else {
                setText(null);
             }

             // set flag so we know not to match the item during the next attachModel call.
             executingReadObject = false;

             // Fire property changes
             firePropertyChange("selectedIndex",
                     new Integer(oldSelected),
                     new Integer(oldSelectedIndex));
             firePropertyChange("selectedItem",
                     oldSelItem,
                     comboBoxText);
             firePropertyChange("selectedObjects",
                     oldSelObjects,
                     getSelectedObjects());
             firePropertyChange("text",
                     oldSelItem,
                     comboBoxText);
             
            }
    }

/**
  * Calculates the popup window height based on the number of items in the combo box
  * @return the height of the popup window.
  */
protected int calculateWindowHeight() {

    // The 4 pixels of padding are added whatever the number of items, so an empty list still gets
    // a small window.
    int heightAdjustmentFactor = 4;

    if (getFont() != null) {

        FontMetrics fontmetrics = getFontMetrics(getFont());
        int count = lb1.getItemCount();
        // At most 8 rows are shown. For example, with a font height of 15 and 20 items, the height
        // is 120 + 4 = 124.
        int calculatedHeight = fontmetrics.getHeight() * (count > 8 ? 8 : count);
                    
        if(isResizeToFit())
        {    
            return (calculatedHeight + heightAdjustmentFactor);
        }

        // The extra 17 pixels make room for a horizontal scrollbar when some item is wider than
        // the combo.
        int listBoxScrollbarheight = 17;

        int maxwidth = -1;
        java.util.Enumeration elements = null;

        ModelInterface model = this.getModelInterface();
        // This cast assumes the attached model is a StaticOrderedCollectionInterface, which is the
        // required interface.
        elements = ((StaticOrderedCollectionInterface) model).getItems();
        
        while(elements.hasMoreElements()) {             

            Object t = elements.nextElement();
            Object item = null;
            String temp = null;

            if (displayTransform != null) {                                                                         
                try {
                    item = displayTransform.transform(t); 
                    if (item == null) {
                        throw new NullPointerException(RB.getStringResource("NullPointerException.ex.txt"));
                    }
                    temp = item.toString();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                        
            } else {
                if (t == null) {
                    throw new NullPointerException(RB.getStringResource("NullPointerException.ex.txt"));
                }
                temp = t.toString();                        
            }
                
            maxwidth = Math.max(maxwidth, fontmetrics.stringWidth(temp));

        }
        if (maxwidth > getSize().width) {
            return (calculatedHeight + heightAdjustmentFactor + listBoxScrollbarheight);
        }
        else {
            return (calculatedHeight + heightAdjustmentFactor);
        }
    }
    // Without a font there are no metrics, so only the padding is returned.
    return heightAdjustmentFactor;
     
}
    
/**
 * Returns the preferred size, which is the minimum size.
 * @return the preferred size
 */

public Dimension computePreferredSize() {
	// The preferred size is defined as the minimum size, so sizing rules need to be changed in one
	// place only.
	return getMinimumSize();

}

/**
 * Called when list has changed.
 Refreshes the list box, if possible
 */
public void contentsChanged(ContentsChangedEvent evt) {

    // Resize the combo to fit the contents
    if (isResizeToFit()) {
            resizing = true;
            setSize(computePreferredSize());
            validate();
            resizing = false;
        }

    // Store the old stuff
    String item = ctf1.getText();
    boolean hadItem = false;
    int listCount = lb1.getItemCount();
    for (int i=0; i < listCount; i++) {
        String listItem = lb1.getItem(i);
        if (com.ralnoro.util.Util.equal(listItem, item)) {
            hadItem = true;
            break;
            }
        }
    int oldIndex= getSelectedIndex();
    String oldItem = getSelectedItem();
    Object[] oldSelObjects = getSelectedObjects();

    // Refresh the list
    refresh();


    // A change without collection details makes the earlier selection unreliable, so the text is
    // cleared.
    if (!(evt instanceof CollectionChangedInfo)) {
        ctf1.setText(null);
        comboBoxText = null;
        }
    else {


        // Handle the change differently
        CollectionChangedInfo nevt = (CollectionChangedInfo)evt;

        int selIndex =  getSelectedIndex();

        if (nevt.howChanged == com.ralnoro.collection.HowChanged.ADDED) {
            // An insertion at or before the selected index moves the selected item down by one.
            // For example, with the selection at 3 and an insertion at 2, the selection becomes 4.
            if ((nevt.whatChanged != null) && (selIndex >= nevt.start)) {
                setSelectedIndex(selIndex + 1);
                }
            }
        else if ((nevt.howChanged == com.ralnoro.collection.HowChanged.REMOVED) ||
                (nevt.howChanged == com.ralnoro.collection.HowChanged.REPLACED)) {


            Object inputItem = ctf1.getText();
            if (inputTransform != null) {
                try {
                    // The typed text is passed through the input transform before the contains
                    // test, so that it matches the model's stored form.
                    inputItem = inputTransform.transform(inputItem);
                    }
                catch (TransformException transformException) {
                    System.out.println(transformException);
                    }
                }
            
            ModelInterface model = this.getModelInterface();
            boolean hasItem = ((OrderedCollectionInterface)model).contains(inputItem);
            // The text is cleared only when it matched an item before the change and no longer
            // matches one.
            if (hadItem && !hasItem) {
                setText(null);
            }

            // Remove some items, adjust the selected index as necessary
            if (nevt.howChanged == com.ralnoro.collection.HowChanged.REMOVED) {

                if (nevt.whatChanged != null) {
                    // Removing an item before the selected one moves the selection up by one.
                    // Removing the selected item itself leaves the index unchanged.
                    if (selIndex > nevt.start) {
                        setSelectedIndex(selIndex - 1);
                        }
                    }
                // Removal from the start without item details: clear the selection
                else if (nevt.start == 0) {
                    comboBoxText = null;
                    oldSelectedIndex = -1;
                    if (oldIndex != -1) {
                        firePropertyChange("selectedIndex",
                                new Integer(oldIndex),
                                new Integer(-1));
                        firePropertyChange("selectedItem",
                                    oldItem,
                                    null);
                        firePropertyChange("selectedObjects",
                                    oldSelObjects,
                                    new Object[0]);
                        firePropertyChange("text",
                                    oldItem,
                                    null);
                    }
                }
            }

        }
        // An emptied list cannot keep a selected index.
        int currCount = lb1.getItemCount();
        if (currCount == 0) {
            oldSelectedIndex = -1;
        }
    }

    // Check if we need to set the text field value
    if ((getText() == null) || (getText().length() == 0)) {
        setSelectedText();
        }

    }

/**
 * Fire select for text and image item changes
 * @param changed    Which item was changed
 * @param selItem    The selected item
 * @param selected   Set to 0 or 1
 */
protected void createItemEvent(int changed, String selItem, int selected) {
        // The selected string is the item passed with the event. selected is an ItemEvent state
        // constant.
        ItemEvent e = new ItemEvent(this, changed, selItem, selected);

        if (itemListener != null) {
        itemListener.itemStateChanged(e);
        }
        }

/**
 * Fire a key event
 * @param id The id of the event
 * @param when The timestamp
 * @param modifiers The modifiers
 * @param keyCode The keyCode of event
 * @param keyChar The keyChar of event
 */
protected void createKeyEvent(int id,
                              long when,
                              int modifiers,
                              int keyCode,
                              char keyChar) {

        KeyEvent e = new KeyEvent(this, id, when, modifiers, keyCode, keyChar);

        if (keyListener != null) {
                // A key event is sent only to the listener method that matches its id. Other ids
                // are dropped.
                if (id == e.KEY_PRESSED) {
                        keyListener.keyPressed(e);
                        }
                else if (id == e.KEY_RELEASED) {
                        keyListener.keyReleased(e);
                        }
                else if (id == e.KEY_TYPED) {
                        keyListener.keyTyped(e);
                        }
                }
        }

/**
 * Detaches a model from this combo box.
 * The new model will be the default model.
 * @param model the model interface
 */
public void detachModel(ModelInterface model) {

        if (lb1 != null) {
            lb1.detachModel(model);
        }

        // Empty the defaultModel
        if (defaultModel != null) {
            // The default model is emptied before it is re-attached, so that no stale items show
            // up once the custom model is gone.
            if (defaultModel.count() > 0) {
                defaultModel.removeAll();
            }
        }

        // Detach the Model
        super.detachModel(model);

        // Re-attach the defaultModel
        ModelInterface modelInterface = getModelInterface();
        // When the superclass leaves no model, the default model is attached again, so the combo
        // is never left without one.
        if (modelInterface == null) {
            setModelInterface(defaultModel);
        }
    }

/**
 * Show the drop down list in a separate window
 */
public void displayList() {

    // The popup window is built lazily, because it needs an owning Frame, and that exists only
    // once the combo is in a window hierarchy.
    if (null == wn1) {
        layoutWindow();
        }
    
    Point p = getLocationOnScreen();
    Insets ins = getInsets();

    int padt = ins.top;
    int padb = ins.bottom;
    int padl = ins.left;
    int padr = ins.right;
    
    // Correct the Location with the Inset
    int ylocation = p.y + computePreferredSize().height+ padt;
    wn1.setBounds(p.x + padl, ylocation, 
        getSize().width- padr - padl, calculateWindowHeight() - padb);

    wn1.setVisible(true);
    lb1.setVisible(true); 
    
    // Focus moves to the list so that the keyboard can navigate the choices at once.
    lb1.requestFocus();

    }

/**
 * Get the display transform
 */
public TransformInterface getDisplayTransform() {
    return displayTransform;
    }

/**
 * Returns the items to be displayed when the component is first loaded into
 * the client.
 *
 * @return A String array containing the default items.
 */
public String[] getInitialItems() {

    // This always reads the default model, even while a custom model is attached.
    String returnValue[] = new String[defaultModel.count()];
    TransformInterface displayTransform = getDisplayTransform();

    int i=0;
    java.util.Enumeration e = defaultModel.getItems();
    while (e.hasMoreElements()) {
        Object item = e.nextElement();
        if (displayTransform != null) {
            try {
                item = displayTransform.transform(item);
                // A transformed value that is not a String is converted with toString, so that the
                // cast below holds.
                if (!(item instanceof String)) item = item.toString();
            } catch (TransformException transformException) {
                System.out.println(transformException); 
            }
        }
        returnValue[i++] = (String) item;
    }
    return returnValue;

}

/**
 * Get the input transform
 */
public TransformInterface getInputTransform() {
    return inputTransform;
    }


/**
 * Gets the minimum size of the container. This returns the size fitting
 * the items if the combo box is resizeToFit, and the default size
 * otherwise.
 * @return the minimum size
 */

public Dimension getMinimumSize() {

    /***********************************************************************
    The pupose of this code is to rationalize the width of the combo.
    In order to display the list nicely, we look at the item widths and
    increase the containers width if necessary so that the drop down list
    shown is large enough to display all items without having to display
    horizontal scroll bars.
    ************************************************************************/
    java.util.Enumeration elements = null;

    ModelInterface model = this.getModelInterface();
    if ((model != null) && (isResizeToFit())) {
        // The content-based size is computed only for resize-to-fit with a model. In all other
        // cases the default width and height are used.
        int itemCount = ((StaticOrderedCollectionInterface)model).count();
        int maxwidth = -1;
        if ((itemCount > 0 ) && (getFont() != null)) {
            elements = ((StaticOrderedCollectionInterface)model).getItems();
            FontMetrics fontmetrics = getFontMetrics(getFont());

            int lbwidth = lb1.getMinimumSize().width;
            while(elements.hasMoreElements()) {
                Object t = elements.nextElement();
                Object item = null;
                String temp = null;
                if (displayTransform != null) {
                    try {
                        item = displayTransform.transform(t); 
                        if (item == null) {
                            throw new NullPointerException(RB.getStringResource("NullPointerException.ex.txt"));
                        }
                        temp = item.toString();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                else {
                    if (t == null) {
                        throw new NullPointerException(RB.getStringResource("NullPointerException.ex.txt"));
                    }
                    temp = t.toString();                        
                }
                maxwidth = Math.max(maxwidth, fontmetrics.stringWidth(temp));
            }
            // Grows the column count until the field is wider than both the widest item plus
            // padding and the list box. The loop stops early if one more column no longer changes
            // the width.
            boolean doLoop = true;
            int testSize = 0;

            int j = 1;
            int padding = 9; // amt to add that makes it fit nicely
            while(doLoop) {

                Dimension testd = ctf1.getPreferredSize(j);

                if (comboStyle == ComboBox.SIMPLE) {
                    // The SIMPLE style uses wider padding, 30 pixels instead of 9, because the
                    // list box sits below the field rather than beside a button.
                    padding = 30;
                    }


                if ((testd.width > (maxwidth + padding)) &&
                    (testd.width > lbwidth)) {

                        doLoop = false;
                        tf1Columns = j;
                        break;
                    }
                else {
                    if (testSize == testd.width ) {
                        break; // gone far enough
                        }
                    else {
                        testSize = testd.width;
                        }
                    }
                j++;
                }
            }
        // An upgraded box keeps its old width, one column narrower than recorded, in place of the
        // computed column count.
        if (upgraded && prevColumns > 0) {
            tf1Columns = prevColumns - 1;
            }

        java.awt.Dimension d = ctf1.getPreferredSize(tf1Columns);
        java.awt.Insets ins = getInsets();
        int padw = ins.left + ins.right;
        int padh = ins.top + ins.bottom;

        // If style is simple, much size is bigger by the height of a list
        // box to display.
        if (comboStyle == ComboBox.SIMPLE) {
            // The SIMPLE height adds the list box below the field.
            java.awt.Dimension d1 = lb1.getPreferredSize();
            return (new Dimension(d.width + padw,
                        d.height + d1.height + padh));
            }
        else {
            // If style is drop combo, must be wide enough for drop button
            java.awt.Dimension d2 = cb1.getPreferredSize();
            // The drop-down width adds the arrow button beside the field.
            return (new Dimension(d.width + d2.width + padw,
                d.height + padh ));
            }
        }
    return(new Dimension(getDefaultWidth(), getDefaultHeight()));
    }



/**
 * Get the output transform
 */
public TransformInterface getOutputTransform() {
    return outputTransform;
    }

/**
 * Returns the interfaces which must be supported by all models attached
 * to this visual.
 *
 * <p>This implementation of getRequiredInterfaces always returns a Vector of length
 * one containing the array with the name of StaticOrderedCollectionInterface.
 */
public Vector getRequiredInterfaces() {
    // The vector holds one element, and that element is the whole array of interface names, not
    // the separate names.
    Vector requiredInterfaces = new Vector(1);
        requiredInterfaces.addElement(
        ComboBox.requiredInterfacesString);
    return requiredInterfaces;
}

/**
 * Gets the  index selected by the listbox and it is display in the field.
 * @return the selected index
 */
public int getSelectedIndex() {
    // The cached index is returned, not the list box's live selection. All selection paths keep
    // the two in step.
    return oldSelectedIndex;
}


/**
 * Gets the  item selected by the combo.
 * @return the selected item
 */
public String getSelectedItem() {
        return(lb1.getSelectedItem());
    }

/**
 * Get the selected items
 * @return the selected objects
 */
public Object[] getSelectedObjects() {
        int selIndex = getSelectedIndex();
        ModelInterface model = getModelInterface();
        if ((model != null) &&
        (((StaticOrderedCollectionInterface) model).count() > 0 )) {
            if (selIndex !=-1) {
                int count = ((StaticOrderedCollectionInterface) model).count();
                if (selIndex >= count) {
                    // An index past the end yields an empty array rather than an exception.
                    return new Object[0];
                    }
                else {
                    Object[] items = new Object[1];
                    if (outputTransform != null) {
                        try {
                            Object temp = ((StaticOrderedCollectionInterface) model).get(selIndex);
                            items[0] = outputTransform.transform(temp);
                        }
                        catch (TransformException e) {
                        }
                        }
                    else {
                        items[0] = ((StaticOrderedCollectionInterface) model).get(selIndex);
                        }
                    return items;
                    }
                }

            }
        return new Object[0];
    }

/**
 * Returns the style of combo box :
 * <p>DROPDOWN
 * <br>DROPDOWNLIST
 * <br>SIMPLE
 * <p>The default value is DROPDOWN
 * @return An integer representing the style of this Dropdown Combo Box.
 */
public int getStyle() {
        return(comboStyle);
        }

/**
 * Returns the text labeling the widget.
 * @return A string representing the label displayed
 * in this Dropdown Combo Box.
 */
public String getText() {
        return(ctf1.getText());
        }

/**
 * Hides the drop down list
 */
public void hideList() {
	if (null != wn1) {
		wn1.setVisible(false);
		lb1.setVisible(false);
		}
	}

/**
 * Initializes the combo box
 */
public void initialize() {
    // Initial text is null
    setTextToNull = false;
    hasInitialized = true;
    
}

private void initializeExcludedKeys() {

        // These keys carry no text. Presumably the prefix-matching code reads this set so it can
        // skip them.
        excludedKeys.add(new Integer(KeyEvent.VK_BACK_SPACE)); // Back-space
        excludedKeys.add(new Integer(KeyEvent.VK_TAB)); // TAB
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_ALT)); // ALT 
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_CAPS_LOCK)); // Caps lock
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_CONTROL)); // CTRL 
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_META)); // Meta
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_SHIFT)); // SHIFT
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F1)); // F1
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F2)); // F2
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F3)); // F3
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F4)); // F4
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F5)); // F5
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F6)); // F6
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F7)); // F7
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F8)); // F8
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F9)); // F9
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F10)); // F10
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F11)); // F11
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_F12)); // F12
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_PRINTSCREEN)); // Print Screen
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_SCROLL_LOCK)); // Scroll lock
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_PAUSE)); // Pause
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_DELETE)); // Delete
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_INSERT)); // Insert
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_PAGE_DOWN)); // Page Down
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_PAGE_UP)); // Page Up
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_LEFT)); // Left
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_RIGHT)); // Right
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_END)); // End
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_HOME)); // home
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_ACCEPT)); // Accept
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_NUM_LOCK)); // Num Lock
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_CANCEL)); // cancel
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_CLEAR)); // Clear
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_CONVERT)); // Convert
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_FINAL)); // Final
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_HELP)); // Help
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_KANA)); // Kana
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_KANJI)); // Kanji
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_MODECHANGE)); // Mode change
        excludedKeys.add(new Integer(java.awt.event.KeyEvent.VK_NONCONVERT)); // Nonconvert

}

/**
 * Returns the addToList flag
 * @return A boolean
 */
public boolean isAddTextToList() {
        return(addToList);
        }

/**
        @return A boolean.
 */
public boolean isAutoHighlight() {
    
    return autoHighlight;
        }

/**
 *
 * Is the default model attached?
 *
 * @return true of the default model (defaultModel) is the same as the current model
 */
public boolean isDefaultModelAttached() {

    return defaultModel == getModelInterface();
    }

/**
 * Is the matched entry flag set?
 * @return A boolean
 */
public boolean isMatchedEntry() {
        return(matchedEntry);
        }

/**
 * Returns if the resizeToFit flag is set
 */
public boolean isResizeToFit() {
    return resizeToFit;
    }

/**
 * Layout the combo fields and label as a dropped down combo box
 */
private void layoutDropCombo()
    {
    changingStyles = true;
    // super.removeAll is used because this class's removeAll absorbs the request. It clears the
    // old children before the new layout.
    super.removeAll();

    AutoSizingGridLayout gbl = new AutoSizingGridLayout(1 /* rows  */,
                2 /*cols*/,
                0 /* left/right gutter*/,
                0 /* top/bottom gutter*/,
                true /* unused */,
                false /* tabular */,
                true  /* scale */);


    this.setLayout(gbl);

    // This sets the second of the two columns to be the one that gets any
    // remaining space on resize. Column numbers are 0-based, so this is a
    // 1 statement to make the second column remainder.
    gbl.setRemainderColumn(1);


    super.add(ctf1);
    super.add(cb1);

    // During the re-layout, resizing is set so that setBounds accepts the new size. Afterwards it
    // is reset only when resizeToFit is on.
    resizing = true;
    setSize(computePreferredSize());
    validate();
    repaint();
    if(resizeToFit){
    	resizing = false;
    }
    }

/**
 * Layout the combo fields and label as a simple combo box
 */
private void layoutSimpleCombo()
    {
    changingStyles = true;

    super.removeAll();
    // The SIMPLE style shows the list inline, so the drop-down window is hidden.
    if (null != wn1) {
        wn1.setVisible(false);
    }
    // Layout the combo fields and label

    AutoSizingGridLayout gbl = new AutoSizingGridLayout(2 /* rows  */,
                1 /*cols*/,
                0 /* left/right gutter*/,
                1 /*top/bottom gutter*/,
                true /* unused */,
                false /* tabular */,
                true  /* scale */);


    this.setLayout(gbl);

    super.add(ctf1);
    super.add(lb1);

    resizing = true;
    setSize(computePreferredSize());
    validate();
	if(resizeToFit){
	       	resizing = false;
	}
    }

/**
 * Lays out the window for the list view.
 */
void layoutWindow() {

    java.awt.Component root = this;

    // The popup window needs an owning Frame, so the code walks up the parents until it finds one.
    while (root.getParent() != null) {

        root = root.getParent();

        // Walk up the parents to the Frame that owns the popup window
        if ( root instanceof Frame ) {

            Frame fr1 =  (Frame)root;

            if (null == wn1) {

            wn1 = new Window(fr1);
            focusHandler.wn1 = wn1;
            wn1.add(lb1);
            wn1.pack();

                }
             // The listeners are added each time a Frame is found, even when the window already
             // exists, so repeated calls register the handler again.
             wn1.addWindowListener(focusHandler);
             wn1.addMouseListener(focusHandler);
             wn1.addFocusListener(focusHandler);
            // Once a frame is found our work is over.
            break;
            }
        }
    }

protected ComboButton newComboButton() {
    // The ImageView class is loaded once and cached in a static field.
    return new ComboButton(null, new ImageView( imageViewClass != null ? imageViewClass :
                                                (imageViewClass = loadClass("com.ralnoro.visuals.ImageView")),
                                                "res/ComboArrow.gif"));
}

/**
 * Use the combo's model
 */
public void refresh() {
        ModelInterface model = this.getModelInterface();
        refresh(model);
        }

/**
 * Refresh the models which come attached into this combo box.
 * This function can only be called on models whose contents
 * have changed
 * @param m the model reference
 */
public void refresh(ModelInterface m) {

        if (lb1 != null) {
            lb1.refresh(m);
        }

    }

/**
	This method overrides CompositePanel and simply absorbs the request.
	ComboBox is a specialized container, and is not allowed to have independent components added.
*/
public void remove( Component comp) {}

/**
	This method overrides CompositePanel and simply absorbs the request.
	ComboBox is a specialized container, and is not allowed to have independent components added.
*/
public void remove( int index) {}

/**
	This method overrides CompositePanel and simply absorbs the request.
	ComboBox is a specialized container, and is not allowed to have independent components added.
*/
public void removeAll() {}

/**
 * Removes all items from the item list.
 */
public void removeAllItems() {

    ModelInterface model = getModelInterface();
    if (model != null && model instanceof OrderedCollectionInterface) {
        ((OrderedCollectionInterface) model).removeAll();
    }

}

/**
 * Removes an item from the choice list.
 * @param item The string value to remove from the list.
 */
public void removeItem(String item) {

        lb1.remove(item);

    // The list box selection may have changed because of the removal, so the cached index and the
    // text are resynced to it.
    int currIndex = lb1.getSelectedIndex();
    setSelectedIndex(currIndex);

    }

/**
 * Removes an item from the choice list.
 * @param item The value to remove from the list.
 */
public void removeItem(Object item)
    throws TransformException {
        lb1.remove(item);
    }

/**
 * Removes an item from the choice list.
 * @param index The index into the choice list to remove the item.
 */
public void removeItem(int index) {
        lb1.remove(index);
    }

/**
 * Removes the specified item listener so that it no longer receives
 * item events from this component. This method performs no function,
 * nor does it throw an exception, if the listener specified by the
 * argument was not previously added to this component.
 * Or if the relay argument is null, or                         *
 * <p>Refer to  AWT Threading Issues for details on AWT's threading model    *
 * @param relay The item listener
 */
public void removeItemListener(ItemListener relay) {
        itemListener = AWTEventMulticaster.remove(itemListener, relay);
    }

/**
 * Removes the specified key listener so that it no longer listens
 * to key events from this component.
 * This method performs no function, nor does it throw an exception,
 * if the listener specified by the l argument was not previously
 * added to this component.
 * Or, if l is null, no exception is thrown and no action is performed.
 * <p>Refer to AWT Threading Issues for details on AWT's threading model
 *
 * @param l the key listener
 * @see #addKeyListener
 * @see java.awt.event.KeyEvent
 * @see java.awt.event.KeyListener
 */
public void removeKeyListener(KeyListener l) {

        keyListener = AWTEventMulticaster.remove(keyListener, l);
    }

/***
 * Asks the Component to grab focus determined by the setting of the 
 * autoHighlight property. Because your program must cooperate with the
 * native window system, any mechanism that explicitly delivers input
 * focus to your component is necessarily platform-dependent.
 * We strongly recommend relying on the native windowing system to
 * implicitly pass input focus to/from top-level windows and to use
 * requestFocus only for its intended purpose - delivering focus to
 * subcomponents within the focused window.
 */
public void requestFocus() {
    
    super.requestFocus();
    
    // Focus goes on to the text field only when autoHighlight is set and the field can be edited.
    if ( isAutoHighlight() && getStyle() != DROPDOWNLIST  )
        ctf1.requestFocus();
    }

/**
 * Replaces an item from the choice list.
 * @param newvalue The new value to replace in the list.
 * @param index The index into the choice list to replace the item.
 */
public void replaceItem(Object newvalue, int index)
    throws TransformException {

	Object inputItem = newvalue;
	if (inputTransform != null) {
	    try {
		inputItem = inputTransform.transform(newvalue);
	    } catch (TransformException e) {
	    }
	}
	ModelInterface model = this.getModelInterface();
	if( model != null && model instanceof OrderedCollectionInterface ) {
	    ((OrderedCollectionInterface) model).set(index , inputItem);
	}
}

/**
 * Sets the add to list flag
 * @param state A boolean
 */
public void setAddTextToList(boolean state) {

    if (isAddTextToList() != state) {
        addToList = state;

        // This fires only on a real change, so the old value is always the opposite of state.
        firePropertyChange("addTextToList", (state) ? Boolean.FALSE:Boolean.TRUE,
                (state) ? Boolean.TRUE:Boolean.FALSE);
        }
    }

/**
 * Sets the autoHighlight property
 * @param value A boolean
 */
public void setAutoHighlight(boolean value) {
    
    if (value != autoHighlight) {
        autoHighlight = value;
        firePropertyChange("autoHighlight", (value) ? Boolean.FALSE:Boolean.TRUE,
                (value) ? Boolean.TRUE:Boolean.FALSE);

    }
}
    
/**
 * Sets the background color of the surface.
 * @param c The color
 */
public void setBackgroundColor(java.awt.Color c) {

        super.setBackgroundColor(c);
        if (lb1 != null) {
            lb1.setBackgroundColor(c);
        }
        if (ctf1 != null) {
            ctf1.setBackgroundColor(c);
        }
    }

/**
 * Request that this object be resized.
 *
 * @param x the x position
 * @param y the y position
 * @param width the width
 * @param height the height
 */
public void setBounds(int x,
           int y,
           int width,
           int height) {

    Point currentPos = getLocation();
    int currentWidth = getSize().width;
    // A move with an unchanged width is applied directly
    if (((currentPos.x == x) && (currentPos.y == y)) || (currentWidth != width)) {
        if (resizing) {
            super.setBounds(x, y, width, height);
            validate();
        } else {
            Dimension prefSize = computePreferredSize();
            if ((width == prefSize.width) && (height == prefSize.height)) {
                 super.setBounds(x, y, width, height);
            }
        }
    } else {
        super.setBounds(x, y, width, height);
    }   
}

/**
 * Set the display transform
 */
public void setDisplayTransform(TransformInterface transform) {

    TransformInterface oldTransform = getDisplayTransform();
    if (transform != oldTransform) {

        displayTransform = transform;

        // Set in the listbox
        if (lb1 != null) {
            lb1.setDisplayTransform(transform);
        }

        firePropertyChange("displayTransform", oldTransform, transform);

    }

}

/**
 * Set the enabled state
 */
public void setEnabled(boolean value) {

        if (lb1 != null) {
            lb1.setEnabled(value);
        }
        if (ctf1 != null) {
            ctf1.setEnabled(value);
        }
        if (pb1 != null) {
            pb1.setEnabled(value);
        }
        super.setEnabled(value);
    }

/**
 * Set the font of the widget.
 * @param f The font object.
 */
public void setFont(java.awt.Font f) {
        if (lb1 != null) {
            lb1.setFont(f);
        }
        if (ctf1 != null) {
            ctf1.setFont(f);
        }
        super.setFont(f);
        
        if (isResizeToFit()) {
            resizing = true;
            setSize(computePreferredSize());
            validate();
            resizing = false;
            }
        
    }

/**
 * Sets the foreground color of the surface.
 * @param c The color
 */
public void setForegroundColor(java.awt.Color c) {

        if (lb1 != null) {
            lb1.setForegroundColor(c);
        }
        if (ctf1 != null) {
            ctf1.setForegroundColor(c);
        }
        super.setForegroundColor(c);
    }

/**
 * Sets the foreground color of the surface or the surface if foregroundcolor is not defined
 * @param c  color value
 */
public void setForeground(Color c) {
      super.setForeground(c);

      if(lb1!=null){lb1.setForegroundColor(c);}

      if(ctf1!=null){ctf1.setForegroundColor(c);}

      }

/**
 * Set the input transform
 * @param transform the transform
 */
public void setInputTransform(TransformInterface transform) {

    TransformInterface oldTransform = getInputTransform();
    if (transform != oldTransform) {
        inputTransform = transform;
        firePropertyChange("inputTransform", oldTransform, transform);

    }

}

/**
 * Set the output transform
 * @param transform the transform
 */
public void setOutputTransform(TransformInterface transform) {

    TransformInterface oldTransform = getOutputTransform();
    if (transform != oldTransform) {
        outputTransform = transform;
        firePropertyChange("outputTransform", oldTransform, transform);

    }

}

/**
 * Set the default values for beans instantiation, or after
 * removal from canvas
 */
public void setDefaultValues() {

    super.setDefaultValues();
    setIDEDnDDropTarget(false);
    // Each default set-up builds a fresh default model and attaches it. serialVersion 1 marks the
    // listener-stream format that readObject expects.
    defaultModel = new OrderedCollection();
    defaultModel.initialize();
    attachModel(defaultModel);
    serialVersion = 1;
    excludedKeys = new OrderedListCollection();
    initializeExcludedKeys();
	}

/**
 * Sets the initial items
 * @param items A String array of items
 */
public void setInitialItems(String items[]) {

    int i=0;

    String oldItems[] = getInitialItems();

    // Common the items
    if (items == null) items = new String[0];
    com.ralnoro.collection.StringCollection curItems, newItems;
    curItems = new com.ralnoro.collection.StringCollection(oldItems);
    newItems = new com.ralnoro.collection.StringCollection(items);

    // Check for a change of initial items
    if (com.ralnoro.util.Util.equal(curItems, newItems)) {
        return;
    }

    // Detach the current model if it is not the defaultModel
    ModelInterface model = getModelInterface();
    if (model == null || model != defaultModel) {
        detachModel(model);
    }

    // Remove the items in the default collection
    defaultModel.removeAll();

    // Add in the new items
    java.util.Enumeration eitems = newItems.getItems();
    // This adds the items through lb1, which now shows the default model, since any custom model
    // was detached above.
    add(eitems);

    // Resize the combo to fit the contents
    if (resizeToFit) {
        resizing = true;
        setSize(computePreferredSize());
        validate();
        resizing = false;
    }
    
    // Fire property change
    firePropertyChange("initialItems", oldItems, items);

    setSelectedText();
}

/**
 * Sets the matchedEntry flag
 * @param state A boolean
 */
public void setMatchedEntry(boolean state) {

        if (isMatchedEntry() != state) {
            matchedEntry = state;
            // Keyboard selection and keystroke updates follow matchedEntry together, so typing and
            // list navigation stay consistent.
            lb1.setKeyboardSelectable(state);
            ctf1.setKeystrokeUpdate(state);


        firePropertyChange("matchedEntry", (state) ? Boolean.FALSE:Boolean.TRUE,
                                           (state) ? Boolean.TRUE:Boolean.FALSE);
        }
    }


    /**
 * Sets the resizeToFit flag. The combo box shrinks and grows to
 * fit the items property value.
 */
public void setResizeToFit (boolean value) {
    if (value != resizeToFit) {
       resizeToFit = value;

        // Resize the combo to fit the contents
        ModelInterface model = this.getModelInterface();
        if ( (model != null) && (resizeToFit) ) {
                if (((StaticOrderedCollectionInterface) model).count() > 0) {
                setSize(computePreferredSize());
                validate();
                }
        }
        // With resizeToFit on, outside setBounds calls are limited to the preferred size. With it
        // off, any size is accepted.
        if (resizeToFit) {
                resizing = false;
                }
            else {
                resizing = true;
                }
        firePropertyChange("resizeToFit", (value) ? Boolean.FALSE:Boolean.TRUE,
                (value) ? Boolean.TRUE:Boolean.FALSE);
    }
}

/**
 * Changes the selection to correspond to the index.
 * @param index AN integer representing the index.
 */
public void setSelectedIndex(int index) {

    // Short cut to set This
    if (index != getSelectedIndex()) {

        Integer oldIndex = new Integer(getSelectedIndex());

        // Is the index the number of items
        Object selectedObject = null;
        ModelInterface modelInterface = getModelInterface();
        if (modelInterface instanceof StaticOrderedCollectionInterface) {
            StaticOrderedCollectionInterface collection = (StaticOrderedCollectionInterface) modelInterface;
            // Index -1 or an empty model leaves the selected object null, which clears the
            // selection below.
            if ((collection.count() > 0) && (index != -1)) {
                selectedObject = collection.get(index);
            }
        }

        // Store the old stuff
        String oldText = getText();
        Object[] oldSelObjects = getSelectedObjects();

        // Set the field
        if (selectedObject != null) {
            ctf1.setText(selectedObject.toString());
            comboBoxText = selectedObject.toString();
            lb1.setSelectedIndex(index);
            oldSelectedIndex = index;
        }
        else {
            ctf1.setText(null);
            comboBoxText = null;
            if (lb1.getSelectedIndex() != -1) {
                lb1.setSelectedIndex(-1);
            }
            oldSelectedIndex = -1;
        }

        firePropertyChange( "selectedIndex",
                    oldIndex,
                    new Integer(index));
        firePropertyChange("selectedItem",
                    oldText,
                    getText());
        firePropertyChange("selectedObjects",
                    oldSelObjects,
                    getSelectedObjects());
        firePropertyChange("text",
                    oldText,
                    getText());

    }

}

/**
 * Short cut method for setSelectedItem
 * @param text The item to select
 */
public void selectedItem(Object text)
    throws TransformException {

        ModelInterface model = this.getModelInterface();
        if ((model != null) &&
        (model instanceof StaticOrderedCollectionInterface )) {
            Object inputItem = text;
            if (inputTransform != null) {
                try {
                    inputItem = inputTransform.transform(text);
                    }
                catch (TransformException e) {
                    }
                }

            // Setup the old values
            Integer oldSelected = new Integer(getSelectedIndex());
            String oldSelItem = getSelectedItem();
            Object[] oldSelObjects = getSelectedObjects();

            boolean found_item = false;
            // If selected item not null, check for same as previous
            if (inputItem != null) {
                // return if same value
                if (com.ralnoro.util.Util.equal(oldSelItem, inputItem))
                    return;
                int itemCount =
                        ((StaticOrderedCollectionInterface)model).count();

                for(int i =0; i < itemCount ; i++ ) {
                    // The comparison is against the raw model objects, after the input transform,
                    // not against the displayed strings.
                    if(
                        com.ralnoro.util.Util.equal(inputItem,
                        ((StaticOrderedCollectionInterface)model).get(i))) {

                        ctf1.setText(inputItem.toString());
                        comboBoxText = inputItem.toString();
                        lb1.select(i);
                        oldSelectedIndex = i;
                        found_item = true;
                        break;
                    }
                } //for

            } // if inputItem !=null
            else {
                // Selected item is null. Clear selected values
                ctf1.setText(null);
                comboBoxText = null;
                lb1.select(-1);
                oldSelectedIndex = -1;
            }

            // If item not found, reset text field to empty string
            if (!found_item) setText(null);

            if (!anyPropertyChangeListeners()) return;

            // Events are fired only for a successful match, or for a clearing of a previous
            // selection.
            if (found_item || ((inputItem == null) && (oldSelItem != null))) {
                firePropertyChange("selectedItem", oldSelItem, inputItem);
                firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
                firePropertyChange("text", oldSelItem, inputItem);

                // Fire an index change if necessary
                Integer newSelected = new Integer(lb1.getSelectedIndex());
                if (com.ralnoro.util.Util.unequal(oldSelected, newSelected)) {
                    firePropertyChange("selectedIndex", oldSelected, newSelected);
                    }
            }
        }
    }

/**
 * Changes the selection to correspond to the {@code text} argument.
 * The method works the same wether you are using the DropdownCombo or not.
 * @param text item that the method is to match
 */
public void setSelectedItem(String text) {

        // Handle the case when this has an input transform
        try {
            // With an input transform set, the work is handed to selectedItem, which matches on
            // model objects. A transform failure falls through to matching on strings.
            if (inputTransform != null) {
                Object temp = text;
                selectedItem(temp);
                return;
                }
            }
        catch(TransformException e) {
            }

        // Setup the old values
        Integer oldSelected = new Integer(getSelectedIndex());
        String oldSelItem = getSelectedItem();
        Object[] oldSelObjects = getSelectedObjects();

        boolean found_item = false;
        // If selected item not null, check for same as previous
        if (text != null) {
            // return if same value
            if (com.ralnoro.util.Util.equal(oldSelItem, text))
                return;
            // Is the text in the list?
            for(int i =0; i < lb1.getItemCount() ; i++ ) {
                // The match is against the displayed item strings of the list box.
                if(com.ralnoro.util.Util.equal(lb1.getItem(i), text)) {
                    ctf1.setText(text);
                    comboBoxText = text;
                    lb1.select(i);
                    oldSelectedIndex = i;
                    found_item = true;
                    break;
                }
            }
        }
        else {
            // Selected item is null. Clear selected values
            ctf1.setText(null);
            comboBoxText = null;
            lb1.select(-1);
            oldSelectedIndex = -1;
        }

        // If item not found, reset text field to empty string
        if (!found_item) setText(null);

        if (!anyPropertyChangeListeners()) return;

        if (found_item || ((text == null) && (oldSelItem != null))) {
            firePropertyChange("selectedItem", oldSelItem, text);
            firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
            firePropertyChange("text", oldSelItem, text);

            // Fire an index change if necessary
            Integer newSelected = new Integer(lb1.getSelectedIndex());
            if (com.ralnoro.util.Util.unequal(oldSelected, newSelected)) {
                firePropertyChange("selectedIndex", oldSelected, newSelected);
                }

        }


}

/**
 * Selects the first item of the model, or clears the text when
 * there is no item.
 */
private void setSelectedText() {

    // Store the old values
    String oldSelItem = comboBoxText;
    int oldSelected = oldSelectedIndex;
    Object[] oldSelObjects = getSelectedObjects();

    // Is the defaulted text valid?
    ModelInterface modelInterface = getModelInterface();

    if (modelInterface instanceof StaticOrderedCollectionInterface) {
        StaticOrderedCollectionInterface collection = (StaticOrderedCollectionInterface) modelInterface;
        if (collection.count() > 0) {
            // The first item is shown through the display transform, so the text matches what the
            // list shows.
            Object selectedObject = collection.get(0);
            if (getDisplayTransform() != null) {
                try {
                    selectedObject = getDisplayTransform().transform(selectedObject);
                }
                catch (TransformException transformException) {
                    System.out.println(transformException); 
                }
            }
            ctf1.setText(selectedObject.toString());
            comboBoxText = selectedObject.toString();
            lb1.setSelectedIndex(0);
            oldSelectedIndex = 0;
        }
        else {
            ctf1.setText(null);
            comboBoxText = null;
            oldSelectedIndex = -1;
            lb1.deselectAll();
        }
    }
    else {
        ctf1.setText(null);
        comboBoxText = null;
        oldSelectedIndex = -1;
    }


    if (anyPropertyChangeListeners()) {
        // Events fire only when the index moved. If the text changed but the index stayed 0, no
        // event is sent.
        if (oldSelectedIndex != oldSelected) {
            firePropertyChange("selectedIndex", new Integer(oldSelected), new Integer(oldSelectedIndex));
            firePropertyChange("selectedItem", oldSelItem, comboBoxText);
            firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
            firePropertyChange("text", oldSelItem, comboBoxText);
        }
    }
}



/**
 * Sets the style of the combo box
 * <p>DROPDOWN
 * <br>DROPDOWNLIST
 * <br>SIMPLE
 * @param cstyle A ComboStyle indicating, the style of the
 *                        combo box.
 */

public void setStyle(int cstyle) {

	if(getStyle() != cstyle)	{
		int oldStyle = getStyle();

		comboStyle = cstyle;
		if (comboStyle == SIMPLE) {
			layoutSimpleCombo();
			}
		else {
			if (comboStyle == DROPDOWNLIST) {
				// DROPDOWNLIST allows choosing from the list only, so typing is turned off.
				ctf1.setEditable(false);
			}
			else {
				ctf1.setEditable(true);
			}
			// The drop-down layout is rebuilt only when leaving SIMPLE. Switching between DROPDOWN
			// and DROPDOWNLIST keeps the current children.
			if (oldStyle == SIMPLE) {
				layoutDropCombo();
			}
		}
		if(!anyPropertyChangeListeners()) return;

		firePropertyChange("style", new Integer(oldStyle), new Integer(cstyle));

		}
	}

   /**
    * Sets the text of the combo box
    * @param text The new text of the combo box
     */
public void setText(String text) {

        if (text == null) {
            // A null before initialize records that the initial text was null. It is then stored
            // as an empty string.
            if( !hasInitialized) {
                // The initial text is null
                setTextToNull = true;
            }
            text = "";
        }

        // Only act on a changed text, unless textOverride is set
        if ((getText() == null) ||
            (com.ralnoro.util.Util.unequal(getText(), text)) ||
            (textOverride)) {

            // Check if this is a valid choice or a new entry
            int oldIndex = getSelectedIndex();
            String oldText = comboBoxText;
            Object[] oldSelObjects = getSelectedObjects();

            boolean isThere = false;
            int i = -1;

            ModelInterface modelInterface = getModelInterface();

            int count = lb1.getItemCount();
            if (count > 0) {   
                for (i=0; i < count; i++) {
                    String item = lb1.getItem(i);
                    if (com.ralnoro.util.Util.equal(text, item)) {
                        isThere = true;
                        break;
                        }
                    }
                }

                ctf1.setText(text);
                if (isThere) {
                    lb1.setSelectedIndex(i);
                    oldSelectedIndex = i;
                }
                else {
                    int currIndex = lb1.getSelectedIndex();
                    if ( currIndex != -1) {
                        lb1.deselect(currIndex);
                        oldSelectedIndex = -1;
                    }
                }
                // Add a new text to the list, applying the output transform if any
                if (isAddTextToList() && text.length() != 0 && !isThere && comboStyle != DROPDOWNLIST) {
                        // New text is trimmed, passed through the output transform, appended at
                        // the end and selected. For example, " x " becomes "x" at index count-1.
                        Object newItem = text.trim();
                        if (getOutputTransform() != null) {
                            try {
                                newItem = getOutputTransform().transform(newItem);
                            } catch (TransformException transformException) {
                                System.out.println(transformException);
                            }
                        }
                        if (modelInterface instanceof OrderedCollectionInterface) {
                            OrderedCollectionInterface collection = (OrderedCollectionInterface) modelInterface;
                            collection.add(newItem);
                            lb1.setSelectedIndex(collection.count() - 1);
                            oldSelectedIndex = lb1.getSelectedIndex();                             
                        }
                    }

            // Events fire only when the text actually differs from comboBoxText.
            if (comboBoxText == null || com.ralnoro.util.Util.unequal(comboBoxText, text)) {
                comboBoxText = text;
                if (anyPropertyChangeListeners()) {
                    firePropertyChange("selectedIndex", new Integer(oldIndex), new Integer(getSelectedIndex()));
                    firePropertyChange("selectedItem", oldText, text);
                    firePropertyChange("selectedObjects", oldSelObjects, getSelectedObjects());
                    firePropertyChange("text", oldText, text);
                    }
                }
            }
        }

/**
   * Writes the default fields followed by the item listeners,
   * terminated by a null key.
*/
private void writeObject(ObjectOutputStream s) throws IOException {
    s.defaultWriteObject();

    // Each listener is written as a key and value pair. The null written afterwards ends the list,
    // and readObject reads up to it.
    AWTEventMulticaster2.save(s, "itemL", itemListener);

    s.writeObject(null);
}

/**
   * Restores the combo box when this class is de-serialized
   */

private void readObject(ObjectInputStream s)
  throws IOException, ClassNotFoundException
{
    s.defaultReadObject();

    // Only streams with serialVersion 1 or above carry the key and value list. Older streams are not
    // read past the default fields.
    if (serialVersion >= 1) {
        Object keyOrNull;
        while(null != (keyOrNull = s.readObject())) {
            String key = ((String)keyOrNull).intern();

            // Comparing with == works because the key was interned just above.
            if ("itemL" == key)
                addItemListener((ItemListener)(s.readObject()));
            else // skip value for unrecognized key
                s.readObject();
        }
    }

  // Upgrade an older serialized combo box at runtime
  Image img = Resources.getImage("ComboArrow");

  // Older streams hold a PushButton and a TextField. These are replaced here by the current
  // ComboButton and ComboText, with the listeners wired again.
  if (pb1 != null) {
      pb1.removeActionListener(focusHandler);
      remove(pb1);
      pb1 = null;
      cb1 = new ComboButton(null, new ImageView(img));
      focusHandler.cb1 = cb1;
      cb1.initialize();
      cb1.addActionListener(focusHandler);
    }
    // Switch in new text field
    if (tf1 != null) {
            // Save this property
        prevColumns = tf1Columns;
        tf1.removeActionListener(focusHandler);
        tf1.removeKeyListener(focusHandler);
        remove(tf1);
        tf1 = null;
        ctf1 = new ComboText();
        focusHandler.ctf1 = ctf1;
        ctf1.initialize();
        ctf1.setColumns(12);
        ctf1.setResizeToFit(false);
        ctf1.addActionListener(focusHandler);
        ctf1.addKeyListener(focusHandler);

        new ComboBoxPrefixLinker( lb1, ctf1) ;
        lb1.addMouseListener(focusHandler);
        // Make sure we don't sit on the default size
        upgraded = true;
        
        }

  cb1.setDefaultIcon(new ImageView(img));

  validate();

  // Init the previously selected index
  oldSelectedIndex = lb1.getSelectedIndex();
  
  // The listener is removed before it is added, so the handler is registered exactly once no
  // matter what the stream restored.
  lb1.removeKeyListener(focusHandler);
  lb1.addKeyListener(focusHandler);
  
  ctf1.removeMouseListener(focusHandler);
  ctf1.addMouseListener(focusHandler);
  
  // If missing the excludedKeys List, create and populate it
  if (excludedKeys == null) {
        excludedKeys = new OrderedListCollection();
        initializeExcludedKeys();
  }
  
  // Set flag so we know to only match the item during an attachModel if this flag
  // is true.
  executingReadObject = true;
}

static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        // A missing class is reported as an Error, with the original exception kept as the cause.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
    }

}
