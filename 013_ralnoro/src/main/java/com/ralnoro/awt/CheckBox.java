/*
 * Shows an AWT checkbox whose checked state lives in a boolean model. A user click reaches
 * processItemEvent, which writes the new state into the model and fires "selected" and "state".
 * setState only writes the model. A model "booleanData" change comes back through propertyChange
 * to refresh, which moves the visible state with super.setState so nothing is written back.
 * setDefaultValues creates and attaches a private BooleanData model, and detachModel re-attaches
 * it whenever no model is left. With resizeToFit on, the size is recomputed from the label's font
 * metrics when the peer is added or the font, label or flag changes.
 */
package com.ralnoro.awt;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.lang.BooleanData;
import com.ralnoro.lang.BooleanDataInterface;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.ResizeToFitInterface;

import java.awt.AWTEvent;
import java.awt.CheckboxGroup;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import java.util.ResourceBundle;
import java.util.Vector;

public class CheckBox
extends CheckBoxVisualComponent
implements StringDataInterface,
           PublicClonable,
           ResizeToFitInterface,
           ViewDefaultModelInterface
{
    /** @serial include */
    static final long serialVersionUID = -6359374720823241553L;
    
    /**
     * Prefix joined to every key this class looks up through RB.getStringResource.
     */
    public static final String RB_KEY = "CheckBox.";
    
    /**
     * getRequiredInterfaces returns this whole array as the single element of its Vector.
     */
    private static String[] requiredInterfacesString = {"com.ralnoro.lang.BooleanDataInterface"};

    /**
     * Shared by every CheckBox instance and matches the "Default value" of 124 declared in
     * getExtendedBeanInfo.
     */
    static int defaultWidth = 124;

    /**
     * Shared by every CheckBox instance and matches the "Default value" of 23 declared in
     * getExtendedBeanInfo.
     */
    static int defaultHeight = 23;

    public static int getDefaultWidth() {
        return defaultWidth;
    }

    public static synchronized void setDefaultWidth(int newDefaultWidth) {
        defaultWidth = newDefaultWidth;
    }

    public static int getDefaultHeight() {
        return defaultHeight;
    }

    public static synchronized void setDefaultHeight(int newDefaultHeight) {
        defaultHeight = newDefaultHeight;
    }

    // instance state
    private boolean superSetState = false;
    private boolean resizeToFit = false;
    private BooleanData defaultModel;


    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // Each entry is a list of key/value pairs for one property, the pair "Name" always first.
        String[][][] propertyMetadata = {
            {{"Name", "border"}, {"Hidden", "true"}},
            {{"Name", "checkboxGroup"}, {"Description", RB.getStringResource(RB_KEY, "checkboxGroup.pd.txt")}, {"Expert", "true"}},
            {{"Name", "defaultModelAttached"}, {"Description", Util.getCommonStringResource("defaultModelAttached.pd.txt")}, {"Expert", "true"}},
            {{"Name", "label"}, {"Hidden", "true"}},
            {{"Name", "resizeToFit"}, {"Description", Util.getCommonStringResource("resizeToFit.pd.txt")}},
            {{"Name", "selected"}, {"Description", RB.getStringResource(RB_KEY, "selected.pd.txt")}},
            {{"Name", "selectedObjects"}, {"Expert", "true"}},
            {{"Name", "state"}, {"Hidden", "true"}},
            {{"Name", "text"}, {"Description", RB.getStringResource(RB_KEY, "text.pd.txt")}},
            {{"Name", "transparent"}, {"Hidden", "true"}},
            {{"Name", "defaultWidth"}, {"Default value", "124"}, {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt")}},
            {{"Name", "defaultHeight"}, {"Default value", "23"}, {"Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt")}},
            };
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // "selected" is both the default input and the default output property.
        ebi.defaultInputPropertyName = "selected";
        ebi.defaultOutputPropertyName = "selected";
        ebi.propertyMetadata = propertyMetadata;
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
        return ebi;
    }


    public CheckBox() {
        initializeComponent();

        // special init calls for design mode
        if (isDesignTime()) {
            // At design time the checkbox gets placeholder text from the resource bundle.
            setText(RB.getStringResource(RB_KEY, "constructor.txt"));
        }
    } // end of constructor ()


    public
    CheckBox(String text) {
        super(text);
        initializeComponent();
    } // end of constructor (String)


    public
    CheckBox(ResourceBundle bundle, String textID) {
        // If textID is not in the bundle, getString throws MissingResourceException before the
        // component is set up.
        super(bundle.getString(textID));
        initializeComponent();
    } // end of constructor (ResourceBundle, String)


    public
    CheckBox(String text, boolean state) {
        super(text, state);
        initializeComponent();
        // setState writes the model only when getState() differs from state at this point.
        setState(state);
    } // end of constructor (String, boolean)


    public
    CheckBox(String text, boolean state, CheckboxGroup group) {
        super(text, state, group);
        initializeComponent();
        setState(state);
    }
    
    public void addNotify() {
        super.addNotify();
        checkForResizing();
    }

    public void attachModel(ModelInterface model) {
        super.attachModel(model);
        // Registering as a listener is what lets model "booleanData" changes reach propertyChange
        // and then refresh.
        com.ralnoro.beans.Util.addPropertyChangeListener(model, this);
    }

    private void checkForResizing() {
        if (isResizeToFit()) {
            setSize(getPreferredSize());
        }
    }

    public Object clone()
    throws CloneNotSupportedException {
        try {
            // Requires a public no-argument constructor; the new instance runs its own
            // initialization before any values are copied.
            CheckBox clone = (CheckBox) getClass().newInstance();

            ComponentInterfaceSupport.clone(this, clone);
            VisualInterfaceSupport.clone(this, clone);
            clone.setCheckboxGroup(getCheckboxGroup());
            clone.setText(getLabel());
            clone.setResizeToFit(isResizeToFit());
            // The checked state is copied through setSelected, so it goes to whatever model the
            // new instance has.
            clone.setSelected(getState());

            // attach cloned default model to clone only if the original default model is attached to original.
            if (defaultModel != null && getModelInterface() == defaultModel) {
                BooleanData clonedModel = (BooleanData) defaultModel.clone();
                clone.setModelInterface(clonedModel);
                clone.defaultModel = clonedModel;
            }
            clone.initialize();
            return clone;
        } catch (Exception e) {
                // Every failure, checked or not, turns into CloneNotSupportedException carrying
                // only the message.
                throw new CloneNotSupportedException(e.getMessage());
        }
    }

    public Dimension computePreferredSize() {
        // Without a font or with empty text, the size computed by the support class is used.
        if (getFont() == null || getText().length() <= 0) {
            return super.computePreferredSize();
        }
        FontMetrics fontmetrics = getFontMetrics(getFont());
        // Example: a label 60 pixels wide with ascent 12 and descent 3 gives 90 by 25.
        int textwidth = fontmetrics.stringWidth(getLabel()) + 30;
        int textheight = fontmetrics.getAscent() + fontmetrics.getDescent() + 10;
        return new Dimension(textwidth, textheight);
    }

    public void detachModel(ModelInterface model) {
        super.detachModel(model);
        com.ralnoro.beans.Util.removePropertyChangeListener(model, this);

        // Uses defaultModel from setDefaultValues; if no model is attached afterwards, the default
        // model is cleared to false and attached again.
        ModelInterface modelInterface = getModelInterface();
        if (modelInterface == null) {
            defaultModel.setBooleanData(false);
            setModelInterface(defaultModel);
        }
    }

    public java.util.Vector getRequiredInterfaces() {
        Vector requiredInterfaces = new Vector(1);
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }

    public String getText() {
        return getLabel();
    }

    /**
     * Compares references, so this is also true when there is no default model and no model
     * attached.
     */
    public boolean isDefaultModelAttached() {
        return defaultModel == getModelInterface();
    }

    public boolean isResizeToFit() {
        return resizeToFit;
    }

    public boolean isSelected() {
        return getState();
    }

    protected void processItemEvent(ItemEvent e) {
        // By now AWT has already flipped the checkbox, so getState() is the new value and the old
        // value is its negation.
        super.processItemEvent(e);
        boolean state = getState();
        ModelInterface model = getModelInterface();
        if (model != null) {
            ((BooleanDataInterface) model).setBooleanData(state);
        }
        firePropertyChange("selected", state ? Boolean.FALSE : Boolean.TRUE, state ? Boolean.TRUE : Boolean.FALSE);
        firePropertyChange("state", state ? Boolean.FALSE : Boolean.TRUE, state ? Boolean.TRUE : Boolean.FALSE);
    }

    public void propertyChange(PropertyChangeEvent event) {
        super.propertyChange(event);
        // Ignores events from any source other than the attached model and any property except
        // "booleanData".
        if (event.getSource() != getModelInterface() || !Util.equal(event.getPropertyName(), "booleanData"))
        	return;
        refresh();
    }

    public void refresh() {
        ModelInterface model = getModelInterface();
        if (model != null) {
        	boolean oldState = getState();
        	boolean state = ((BooleanDataInterface) model).getBooleanData();
	        if (oldState != state) {
	        	// super.setState changes only the AWT checkbox; this class's setState would write
	        	// the value back into the model.
	        	super.setState(state);
	            firePropertyChange("selected", state ? Boolean.FALSE : Boolean.TRUE, state ? Boolean.TRUE : Boolean.FALSE);
	            firePropertyChange("state", state ? Boolean.FALSE : Boolean.TRUE, state ? Boolean.TRUE : Boolean.FALSE);
	        }
        }
    }

    public void refresh(ModelInterface model) {
        // With no model, the checkbox is cleared through setSelected(false).
        if (model == null)
            setSelected(false);
        else
            refresh();
    }

    public void setCheckboxGroup(CheckboxGroup g) {
        CheckboxGroup oldGroup = getCheckboxGroup();
        // The event fires only when the group really changes.
        if (Util.unequal(oldGroup, g)) {
            super.setCheckboxGroup(g);
            firePropertyChange("checkboxGroup", oldGroup, g);
        }
    }

    public void setDefaultValues() {
        super.setDefaultValues();
        // create a local model
        defaultModel = new BooleanData();
        defaultModel.initialize();
        attachModel(defaultModel);
        defaultModel.setBooleanData(getState());
        // enable listening for item events
        enableEvents(AWTEvent.ITEM_EVENT_MASK);
    }

    public void setFont(java.awt.Font font) {
        super.setFont(font);
        checkForResizing();
    }

    /**
     * Sets the label; the same value is exposed as the
     * text property.
     * @param text
     */
    public void setLabel(String text) {
        // The old label is read before super.setLabel replaces it, so the events carry the right
        // old value.
        if (Util.unequal(getLabel(), text)) {
            String oldLabel = getLabel();
            super.setLabel(text);
            // Resizing happens whether or not anyone is listening.
            checkForResizing();
            // nothing to fire when no listeners are registered
            if (!anyPropertyChangeListeners())
            	return;
            firePropertyChange("text", oldLabel, text);
        	firePropertyChange("label", oldLabel, text);
        }
    }
    
    public void setResizeToFit(boolean resizeToFit) {
        if (this.resizeToFit != resizeToFit) {
        	this.resizeToFit = resizeToFit;
            checkForResizing();
            // nothing to fire when no listeners are registered
            if (!anyPropertyChangeListeners())
            	return;
            // The old value is the negation of the new one, which is correct because this branch
            // runs only on a real change.
            firePropertyChange("resizeToFit", resizeToFit ? Boolean.FALSE : Boolean.TRUE, resizeToFit ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    public void setSelected(boolean state) {
        setState(state);
    }

    public void setState(boolean state) {
        ModelInterface model = getModelInterface();
        // If the state is unchanged or no model is attached, nothing happens.
        if (getState() != state) {
            if (model != null) {
                ((BooleanDataInterface) model).setBooleanData(state);
            }
        }
    }

    public void setText(String text) {
        // "text" and "label" are one value; setLabel fires both events.
        setLabel(text);
    }
}
