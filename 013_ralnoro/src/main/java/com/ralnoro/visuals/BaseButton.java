/*
 * An abstract AWT button container. It turns a button model's state into repaints and re-fired
 * events, shows a data item as text through an optional transform, and can size itself to its
 * content. Mouse and key input goes to buttonListener, which drives buttonModel. The model's
 * action, item and property events come back through actionPerformed, itemStateChanged and
 * propertyChange, and are passed on with this button as the source. Item and text are kept in step
 * by setItem, setText and refreshItem, which use the updateItem and updateText flags to stop each
 * other recursing. setDefaultValues or readObject must run first, because they install the model,
 * the listener and currentInsets that most methods dereference.
 */
package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.awt.ActionSource;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.lang.ObjectDataInterface;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public abstract class BaseButton extends CompositeContainer
    implements ActionSource, ItemSelectable, ActionListener, ItemListener, FocusListener, StringDataInterface, Alignment, ResizeToFitInterface, PublicClonable {

    static final long serialVersionUID = 6606768798127461921L;

    /**
     * Key prefix passed to RB.getStringResource when getExtendedBeanInfo looks up property
     * descriptions.
     */
    public static final String RB_KEY = "BaseButton.";

    /**
     * Values for textPosition: getContentSize puts text beside the icon for LEFT and RIGHT, stacks
     * them for TOP and BOTTOM, and overlaps them for any other value.
     */
    public static final int TOP = 4;
    public static final int BOTTOM = 8;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;

    /**
     * Icons are compared by reference in their setters; buttonModelRollover reads them to decide
     * whether a rollover change needs a repaint.
     */
    protected IconInterface defaultIcon;
    protected IconInterface disabledIcon;
    protected IconInterface pressedIcon;
    protected IconInterface rolloverIcon;
    protected IconInterface selectedIcon;
    /**
     * Data object whose display form becomes text; this button listens to it for property changes
     * while it is set.
     */
    protected Object item;

    /**
     * Written only by setActionCommand; getActionCommand reads the model's command, not this
     * field.
     */
    protected String actionCommand;
    protected String text;
    protected int textPosition;
    /**
     * Space between icon and text used by getContentSize; setDefaultValues sets it to 5.
     */
    protected int gap;
    protected int focusGap;

    /**
     * Insets set by the user; getInsets raises each side to the border's inset when the border is
     * painted.
     */
    protected Insets currentInsets;

    /**
     * Optional conversion applied to item before toString produces text; if it throws, the raw
     * item is used.
     */
    protected TransformInterface displayTransform;

    /**
     * setDefaultValues sets the four alignments to 256, and readObject restores that value when a
     * field reads back as 0.
     */
    protected int verticalAlignment;
    protected int horizontalAlignment;
    protected int verticalTextAlignment;
    protected int horizontalTextAlignment;

    protected boolean resizeToFit;
    protected boolean focusPainted;
    protected boolean borderPainted;
    /**
     * Kept by focusGained and focusLost so that focus-related setters repaint only while the focus
     * indicator can show.
     */
    protected boolean hasFocus; //boolean flag for focusPainted

    /**
     * Receives this button's mouse, motion and key events and holds a reference to the current
     * button model.
     */
    protected ButtonListenerInterface buttonListener;
    protected ButtonModelInterface buttonModel;

    /**
     * Re-entrancy guards that are true only during setText and setItem, so they are transient and
     * start false after deserialization.
     */
    protected transient boolean updateText;
    protected transient boolean updateItem;
    /**
     * AWTEventMulticaster chains, null when empty; writeObject and readObject carry them as keyed
     * entries.
     */
    protected transient ActionListener actionListenerList;
    protected transient ItemListener itemListenerList;

    static String[] requiredInterfacesString = new String[]
    {
        "com.ralnoro.lang.ObjectDataInterface",
    };

    /**
     * Each propertyMetadata entry is one property's list of key-value pairs, with the name pair
     * first; text is the default property for both input and output.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata =
        {
            {{"Name", "displayTransform"}, {"Short description", RB.getStringResource(RB_KEY, "displayTransform.pd.txt")}, {"Expert", "true"}},
            {{"Name", "text"}, {"Short description", RB.getStringResource(RB_KEY, "buttonText.pd.txt")}},
            {{"Name", "borderPainted"}, {"Expert", "true"}},
            {{"Name", "buttonListener"}, {"Hidden", "true"}},
            {{"Name", "buttonModel"}, {"Hidden", "true"}},
            {{"Name", "defaultIcon"}, {"Property editor class", "com.ralnoro.visuals.IconInterfaceEditor"}},
            {{"Name", "pressedIcon"}, {"Property editor class", "com.ralnoro.visuals.IconInterfaceEditor"}},
            {{"Name", "disabledIcon"}, {"Property editor class", "com.ralnoro.visuals.IconInterfaceEditor"}},
            {{"Name", "selectedIcon"}, {"Property editor class", "com.ralnoro.visuals.IconInterfaceEditor"}},
            {{"Name", "rolloverIcon"}, {"Property editor class", "com.ralnoro.visuals.IconInterfaceEditor"}},
            {{"Name", "focusGap"}, {"Expert", "true"}},
            {{"Name", "focusPainted"}, {"Expert", "true"}},
            {{"Name", "horizontalAlignment"}, {"Property editor class", "com.ralnoro.beans.editors._HorizontalAlignmentEditor"}},
            {{"Name", "horizontalTextAlignment"}, {"Property editor class", "com.ralnoro.beans.editors._HorizontalAlignmentEditor"}},
            {{"Name", "textPosition"}, {"Property editor class", "com.ralnoro.beans.editors._SideOrientationEditor"}},
            {{"Name", "verticalAlignment"}, {"Property editor class", "com.ralnoro.beans.editors._VerticalAlignmentEditor"}},
            {{"Name", "verticalTextAlignment"}, {"Property editor class", "com.ralnoro.beans.editors._VerticalAlignmentEditor"}},
            {{"Name", "keyAccelerator"}, {"Expert", "true"}},
        };
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "text";
        ebi.defaultOutputPropertyName = "text";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /**
     * Only events from the current model are passed on, rebuilt with this button as source and
     * getActionCommand as the command, so listeners never see the model itself.
     */
    public void actionPerformed(ActionEvent event) {
        if( (event.getSource() == buttonModel) ) {
            processActionEvent( new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()) );
        }
    }

    /**
     * AWTEventMulticaster.add returns the other argument when one is null, so adding null leaves
     * the chain unchanged.
     */
    public void addActionListener(ActionListener listener) {
        actionListenerList = AWTEventMulticaster.add(actionListenerList, listener);
    }

    public void addItemListener(ItemListener listener) {
        itemListenerList = AWTEventMulticaster.add(itemListenerList, listener);
    }

    /**
     * resizeToFit does nothing until isDisplayable is true, so it runs again here after the peer
     * exists to apply the preferred size.
     */
    public void addNotify() {
        super.addNotify();
        resizeToFit();
    }

    /**
     * Hooks that propertyChange calls for each model property; subclasses can override them, and
     * the disabled hook does nothing here.
     */
    protected void buttonModelArmed(ButtonModelInterface btnModel) {
        if(!btnModel.isDisabled()) {
            repaint();
        }
    }

    protected void buttonModelDisabled(ButtonModelInterface btnModel) {
    }

    protected void buttonModelPressed(ButtonModelInterface btnModel) {
        if(!btnModel.isDisabled()) {
            repaint();
        }
    }

    /**
     * Repaints only when not disabled, both default and rollover icons exist, the model is not
     * selected while a selected icon is set, and it is not pressed while a pressed icon is set;
     * for example, a selected model with a selected icon gives no repaint.
     */
    protected void buttonModelRollover(ButtonModelInterface btnModel) {
        if(btnModel.isDisabled() ||
           getDefaultIcon() == null || getRolloverIcon() == null ||
           (btnModel.isSelected() && getSelectedIcon() != null) ||
           (btnModel.isPressed() && getPressedIcon() != null)) {
        } else {
            repaint();
        }
    }

    protected void buttonModelSelected(ButtonModelInterface btnModel) {
        repaint();
    }

    /**
     * super.clone yields a copy that shares listeners, model and button listener with this one.
     * The clone is given its own DefaultButtonModel and DefaultButtonListener, and this button's
     * own registrations are removed and later restored around that work.
     */
    public Object clone() throws CloneNotSupportedException {
        BaseButton clone = (BaseButton) super.clone();
        // Saved before the removals below, because removing a chain from itself sets the field to
        // null.
        ActionListener oldAL = this.actionListenerList;
        ItemListener oldIL = this.itemListenerList;
        this.removeKeyListener(this.buttonListener);
        this.removeMouseListener(this.buttonListener);
        this.removeActionListener(this.actionListenerList);
        this.removeItemListener(this.itemListenerList);
        this.removeFocusListener(this);

        ButtonModelInterface oldBM = this.buttonModel;

        clone.removeKeyListener(this.buttonListener);
        clone.removeMouseListener(this.buttonListener);
        clone.removeActionListener(this.actionListenerList);
        clone.removeFocusListener(this);
        clone.removeItemListener(this.itemListenerList);
        // Clearing first detaches the clone from the shared model before the fresh model is set.
        clone.setButtonModel(null);
        clone.setButtonModel(new DefaultButtonModel());
        // setButtonListener on the clone unhooks the shared old listener by setting its model to
        // null.
        clone.setButtonListener(new DefaultButtonListener(clone.buttonModel));

        clone.addActionListener(clone.actionListenerList);
        clone.addItemListener(clone.itemListenerList);
        clone.addFocusListener(clone);

        // Points this button's listener back at its own model, since the clone's setButtonListener
        // had just cleared it.
        this.buttonListener.setButtonModel(oldBM);
        this.addKeyListener(this.buttonListener);
        this.addMouseListener(this.buttonListener);
        this.addActionListener(oldAL);
        this.addItemListener(oldIL);
        this.addFocusListener(this);

        return clone;
    }


    /**
     * Repaints only when focus painting is on, because that is the only case where focus changes
     * what is drawn.
     */
    public void focusGained(FocusEvent evt) {
        hasFocus = true;
        if(isFocusPainted()) {
            repaint();
        }
    }

    public void focusLost(FocusEvent evt) {
        hasFocus = false;
        if(isFocusPainted()) {
            repaint();
        }
    }

    /**
      * The model's getActionCommand is the action command string of the event.
      * getText() is there *only* as a default, in case the action command is
      * missing.
     */
    public String getActionCommand() {
        // Requires a model; with a null model this throws NullPointerException.
        String actionCmd = getButtonModel().getActionCommand();

        if (actionCmd == null) {
            return getText();
        }
        return actionCmd;
    }

    public ButtonListenerInterface getButtonListener() {
        return buttonListener;
    }

    public ButtonModelInterface getButtonModel() {
        return buttonModel;
    }

    /**
     * Combines text and icon sizes according to textPosition. For example, with text 40x12, icon
     * 16x16 and gap 5: RIGHT gives 61x16, TOP gives 40x33, and any other position gives 40x16.
     */
    protected Dimension getContentSize(Dimension textSize, Dimension iconSize) {
        Dimension contentSize = new Dimension(0,0);
        int iconTextGap = getIconTextGap();

        // The gap counts only when both text and icon have area, so text alone of 40x12 with
        // position RIGHT gives 40x12.
        if(textSize.width == 0 || textSize.height == 0 || iconSize.width == 0 || iconSize.height == 0) {
            iconTextGap = 0;
        }

        switch(getTextPosition())
        {
            case LEFT:
            case RIGHT:
                if (textSize.height > iconSize.height) {
                    contentSize.height = textSize.height;
                } else {
                    contentSize.height = iconSize.height;
                }
                contentSize.width = textSize.width + iconTextGap + iconSize.width;
            break;

            case TOP:
            case BOTTOM:
                if (textSize.width > iconSize.width) {
                    contentSize.width = textSize.width;
                } else {
                    contentSize.width = iconSize.width;
                }
                contentSize.height = iconSize.height + iconTextGap + textSize.height;
            break;

            default:
                //Assume text side is center
                if (textSize.height > iconSize.height) {
                    contentSize.height = textSize.height;
                } else {
                    contentSize.height = iconSize.height;
                }

                if (textSize.width > iconSize.width) {
                    contentSize.width = textSize.width;
                } else {
                    contentSize.width = iconSize.width;
                }
            break;
         }

        return contentSize;
    }

    public IconInterface getDefaultIcon() {
        return defaultIcon;
    }

    public IconInterface getDisabledIcon() {
        return disabledIcon;
    }

    public TransformInterface getDisplayTransform() {
        return displayTransform;
    }

    public int getFocusGap() {
        return focusGap;
    }

    public int getIconTextGap() {
        return gap;
    }

    /**
     * Needs currentInsets and getBorder to be non-null. The stored insets are cloned so callers
     * can change the result freely; for example, a stored top of 2 with a border top of 3 gives 3.
     */
    public Insets getInsets() {
        Insets borderInsets = getBorder().getInsets(this);
        Insets insets = (Insets) currentInsets.clone();

        if(isBorderPainted()) {
            if(insets.top < borderInsets.top) {
                insets.top = borderInsets.top;
            }
            if(insets.bottom < borderInsets.bottom) {
                insets.bottom = borderInsets.bottom;
            }
            if(insets.right < borderInsets.right) {
                insets.right = borderInsets.right;
            }
            if(insets.left < borderInsets.left) {
                insets.left = borderInsets.left;
            }
        }

        return insets;
    }

    public Object getItem() {
        return item;
    }

    public String getText() {
        return text;
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public int getHorizontalTextAlignment() {
        return horizontalTextAlignment;
    }

    /**
     * The accelerator lives in the button model, and this button only reads it from there.
     */
    public char getKeyAccelerator() {
        return getButtonModel().getKeyAccelerator();
    }

    /**
     * Preferred size is reported as the minimum size.
     */
    public Dimension computePreferredSize() {
        return getMinimumSize();
    }

    public IconInterface getPressedIcon() {
        return pressedIcon;
    }

    /**
     * The vector holds one element, the whole String array, not its strings.
     */
    public Vector getRequiredInterfaces() {
        Vector requiredInterfaces = new Vector(1);
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }

    public IconInterface getRolloverIcon() {
        return rolloverIcon;
    }

    public IconInterface getSelectedIcon() {
        return selectedIcon;
    }

    /**
     * Follows ItemSelectable: null when not selected, otherwise a one-element array holding item,
     * which may itself be null.
     */
    public Object[] getSelectedObjects() {
        if(getButtonModel().isSelected()) {
            Object[] items = new Object[1];
            items[0] = getItem();
            return items;
        }

        return null;
    }

    public int getTextPosition() {
        return textPosition;
    }

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public int getVerticalTextAlignment() {
        return verticalTextAlignment;
    }

    public boolean isBorderPainted() {
        return borderPainted;
    }

    public boolean isFocusPainted() {
        return focusPainted;
    }

    public boolean isFocusTraversable() {
        return true;
    }

    public boolean isResizeToFit() {
        return resizeToFit;
    }

    public boolean isSelected() {
        return getButtonModel().isSelected();
    }

    /**
     * Rebuilt with this button as both source and item, keeping the model's SELECTED or DESELECTED
     * state change.
     */
    public void itemStateChanged(ItemEvent event) {
        if(event.getSource() == getButtonModel()) {
            processItemEvent( new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, this, event.getStateChange()) );
        }
    }

    /**
     * ActionEvent and ItemEvent instances that arrive through the AWT queue go to this button's
     * own chains; all other events go to the superclass.
     */
    protected void processEvent(AWTEvent e) {
        if(e instanceof ActionEvent) {
            processActionEvent((ActionEvent) e);
        } else if (e instanceof ItemEvent) {
            processItemEvent((ItemEvent) e);
        } else {
            super.processEvent(e);
        }
    }

    protected void processActionEvent(ActionEvent e) {
        if (actionListenerList != null) {
            actionListenerList.actionPerformed(e);
        }
    }

    protected void processItemEvent(ItemEvent e) {
        if (itemListenerList != null) {
            itemListenerList.itemStateChanged(e);
        }
    }

    /**
     * Sources are checked in order, and only the first match is handled: item, then the button
     * model (by property name), then displayTransform, then a data model. If one object is both
     * item and displayTransform, only the item branch runs.
     */
    public void propertyChange(PropertyChangeEvent event) {
        super.propertyChange(event);

        Object eSource = event.getSource();
        String name = event.getPropertyName();
        ButtonModelInterface currentButtonModel = getButtonModel();
        ModelInterface model = getModelInterface();

        if(eSource == item) {
            // refreshItem rebuilds text from the changed item; the null old value lets the event
            // fire even though the reference is unchanged.
            refreshItem(item);
            firePropertyChange("item", null, item);
        } else if(eSource == currentButtonModel && name != null) {
            if(name.equals("disabled")) {
                boolean enabled = !currentButtonModel.isDisabled();
                // super.setEnabled is used because this class's setEnabled writes back into the
                // model, which would start the cycle again.
                super.setEnabled(enabled);
                buttonModelDisabled(currentButtonModel);
            } else if(name.equals("selected")) {
                buttonModelSelected(currentButtonModel);
                // The model's selected change is fired again with this button as source.
                ComponentInterfaceSupport.firePropertyChange(this, "selected",
                                          event.getOldValue(), event.getNewValue());
            } else if(name.equals("pressed")) {
                buttonModelPressed(currentButtonModel);
            } else if(name.equals("armed")) {
                buttonModelArmed(currentButtonModel);
            } else if(name.equals("rollover")) {
                buttonModelRollover(currentButtonModel);
            }
        } else if(eSource == displayTransform) {
            firePropertyChange("displayTransform", null, displayTransform);
            refreshItem(item);
        } else if( eSource == model && model != null && model instanceof ObjectDataInterface ) {
            // Only models that implement ObjectDataInterface feed the item.
            setItem( ((ObjectDataInterface)model).getObjectData() );
        }
    }

    /**
     * After the default fields, reads key and value pairs until the null key that writeObject
     * appends. Keys are interned so == can match the literals. An unknown key's value is still
     * read so the stream stays aligned.
     */
    private void readObject(ObjectInputStream stream) throws ClassNotFoundException, IOException
    {
        stream.defaultReadObject();

        Object keyOrNull;
        while(null != (keyOrNull = stream.readObject())) {
            String key = ((String) keyOrNull).intern();
            if ("actionL" == key) {
                addActionListener((ActionListener) (stream.readObject()));
            } else if ("itemL" == key) {
                addItemListener((ItemListener) (stream.readObject()));
            } else {
                stream.readObject();
            }
        }

        // Registers again with the restored model so that its property changes reach
        // propertyChange.
        if (buttonModel != null) Util.addPropertyChangeListener(buttonModel, this);

        //If the displayed form of the item does not match the text,
        //reset the item to the text.
        Object displayItem = item;
        // Text is the saved form, so an item whose display form differs is replaced by the text;
        // for example, item 5 with no transform and text "five" gives item "five". A failing
        // transform compares the raw item.
        if (displayTransform != null) try {
            displayItem = displayTransform.transform(item);
        } catch( TransformException te ) {
        }
        if (displayItem != null) {
            String displayText = displayItem.toString();
            if (displayText != null && !displayText.equals(text)) {
                item = text;
            }
        }

        if (item != null) Util.addPropertyChangeListener(item, this);
        if (displayTransform !=null) Util.addPropertyChangeListener(displayTransform, this);

        // Removing before adding keeps the key listener from being registered twice.
        if(buttonListener != null) {
            removeKeyListener(buttonListener);
            addKeyListener(buttonListener);
        }

        // A value of 0 is replaced with 256, the default that setDefaultValues uses.
        if(horizontalAlignment == 0) {
            horizontalAlignment = 256;
        }
        if(horizontalTextAlignment == 0) {
            horizontalTextAlignment = 256;
        }

        if(verticalAlignment == 0) {
            verticalAlignment = 256;
        }
        if(verticalTextAlignment == 0) {
            verticalTextAlignment = 256;
        }

        // Derived as the superclass insets minus the border insets, so that getInsets then reports
        // at least the border's insets on each side.
        if(currentInsets == null) {
            Insets superInsets = super.getInsets();
            Insets borderInsets = getBorder().getInsets(this);

            currentInsets = new Insets(0,0,0,0);
            currentInsets.top = superInsets.top - borderInsets.top;
            currentInsets.bottom = superInsets.bottom - borderInsets.bottom;
            currentInsets.left = superInsets.left - borderInsets.left;
            currentInsets.right = superInsets.right - borderInsets.right;
        }
    }

    /**
     * Stops listening to the model before the superclass detaches it.
     */
    public void detachModel(ModelInterface model) {
        if (model != null) {
            Util.removePropertyChangeListener(model, this);
        }
        super.detachModel(model);
    }

    /**
     * Null models and models that do not implement ObjectDataInterface are ignored; for the rest,
     * this button listens to the model and pulls its object data into item.
     */
    public void refresh(ModelInterface model) {
        if( model != null ) {
            if( model instanceof ObjectDataInterface ) {
                Util.addPropertyChangeListener(model, this);
                setItem( ((ObjectDataInterface)model).getObjectData() );
            }
        }
    }

    /**
     * Returns at once while setText is running, because setText calls setItem, which calls this
     * method; without the guard, the text just set would be overwritten by item.toString(). A
     * transform failure falls back to the untransformed item.
     */
    protected void refreshItem(Object newItem) {
        if(updateText) return;

        Object displayItem = newItem;

        if(displayTransform != null) try {
            displayItem = displayTransform.transform(displayItem);
        } catch( TransformException te ) {
        }

        if(displayItem == null) {
            // A null item, or a transform result of null, clears the text to null.
            setText(null);
        } else {
            setText(displayItem.toString());
        }
        resizeToFit();
        repaint();
    }

    public void removeActionListener(ActionListener listener) {
        actionListenerList = AWTEventMulticaster.remove(actionListenerList, listener);
    }

    public void removeItemListener(ItemListener listener) {
        itemListenerList = AWTEventMulticaster.remove(itemListenerList, listener);
    }

    /**
     * Only acts when the flag is set and a peer exists; it takes its size from getPreferredSize.
     */
    public void resizeToFit() {
        if( isResizeToFit() && isDisplayable() ) {
            setSize( getPreferredSize() );
        }
    }

    /**
     * Sets the action command for this button.
     * @param cmd the action command for this button
     */
    public void setActionCommand(String cmd) {
        // Compares with the model's command, not the field. A null old command always updates and
        // fires, even when cmd is also null.
        String oldCmd = getButtonModel().getActionCommand();

        if ((oldCmd == null || com.ralnoro.util.Util.unequal(oldCmd, cmd))) {
            getButtonModel().setActionCommand(cmd);
            actionCommand = cmd;
            firePropertyChange("actionCommand", oldCmd, cmd);
        }
    }

    public void setBorderPainted(boolean paint) {
        if( borderPainted != paint ) {
            this.borderPainted = paint;
            repaint();
        }
    }

    /**
     * With resizeToFit on, the position is kept but the given width and height are replaced by the
     * preferred size.
     */
    public void setBounds(int x, int y, int width, int height) {
        if( !isResizeToFit() ) {
            super.setBounds( x, y, width, height);
        } else {
            Dimension pSize = getPreferredSize();
            super.setBounds( x, y, pSize.width, pSize.height);
        }
    }

    /**
     * A null argument is ignored, so the listener can be replaced but not removed. The old
     * listener is unlinked from the model and from mouse, motion and key events before the new one
     * is bound to the current model.
     */
    public void setButtonListener(ButtonListenerInterface btnListener) {
        if(btnListener != null && btnListener != buttonListener) {
            ButtonListenerInterface oldBtnListener = buttonListener;

            if(oldBtnListener != null) {
                oldBtnListener.setButtonModel(null);
                removeMouseListener(oldBtnListener);
                removeMouseMotionListener(oldBtnListener);
                removeKeyListener(oldBtnListener);
            }

            buttonListener = btnListener;
            buttonListener.setButtonModel(getButtonModel());
            addMouseListener(buttonListener);
            addMouseMotionListener(buttonListener);
            addKeyListener(buttonListener);

            firePropertyChange("buttonListener", oldBtnListener, buttonListener);
        }
    }

    /**
     * Sets the model that this button represents.
     * @param model  the new <code>ButtonModelInterface</code>
     */
    public void setButtonModel(ButtonModelInterface model) {
        // The field is assigned before the old model is detached. With null, the button listener
        // keeps its previous model reference.
        if(getButtonModel() != model) {
            ButtonModelInterface oldButtonModel = getButtonModel();
            buttonModel = model;

            if (oldButtonModel != null) {
                oldButtonModel.removeActionListener(this);
                oldButtonModel.removeItemListener(this);
                Util.removePropertyChangeListener(oldButtonModel, this);
            }
            if (buttonModel != null) {
                if(buttonListener != null) {
                    buttonListener.setButtonModel(buttonModel);
                }

                buttonModel.addActionListener(this);
                buttonModel.addItemListener(this);
                Util.addPropertyChangeListener(buttonModel, this);
            }

            firePropertyChange("buttonModel", oldButtonModel, buttonModel);
        }
    }

    /**
     * Resizes before repainting so the repaint uses the new bounds when resizeToFit is on.
     */
    public void setDefaultIcon(IconInterface defaultImg) {

        if( defaultIcon != defaultImg ) {
            IconInterface oldDefaultIcon = defaultIcon;
            defaultIcon = defaultImg;

            resizeToFit();
            repaint();
            firePropertyChange("defaultIcon", oldDefaultIcon, defaultIcon);
        }
    }

    /**
     * The model is created before the listener because DefaultButtonListener is built from
     * getButtonModel(). The focus listener added here is what keeps hasFocus up to date.
     */
    public void setDefaultValues() {
        super.setDefaultValues();
        setIDEDnDDropBarrier(false);
        setIDEDnDDropTarget(false);

        verticalAlignment = 256;
        horizontalAlignment = 256;
        verticalTextAlignment = 256;
        horizontalTextAlignment = 256;
        textPosition = BOTTOM;
        gap = 5;
        focusGap = 1;
        currentInsets = new Insets(0,0,0,0);
        borderPainted = true;
        focusPainted = true;

        addFocusListener(this);
        setButtonModel(new DefaultButtonModel());
        setButtonListener(new DefaultButtonListener(getButtonModel()));
    }

    /**
     * Resizes always, but repaints only when the model reports disabled; the pressed, rollover and
     * selected icon setters follow the same pattern with their own model state.
     */
    public void setDisabledIcon(IconInterface disabledImg) {
        if (disabledIcon != disabledImg) {
            IconInterface oldDisabledIcon = disabledIcon;
            disabledIcon = disabledImg;

            resizeToFit();
            if ( getButtonModel().isDisabled() ) {
                repaint();
            }
            firePropertyChange("disabledIcon", oldDisabledIcon, disabledIcon);
        }
    }

    /**
     * Moves property-change listening from the old transform to the new one, then refreshItem
     * rebuilds the text through it.
     */
    public void setDisplayTransform(TransformInterface transform) {

        if (transform != displayTransform) {
            TransformInterface oldTransform = displayTransform;
            displayTransform = transform;

            if(oldTransform != null) {
                Util.removePropertyChangeListener(oldTransform, this);
            }
            if(displayTransform != null) {
                Util.addPropertyChangeListener(displayTransform, this);
            }

            refreshItem( getItem() );
            firePropertyChange("displayTransform", oldTransform, displayTransform);
        }
    }

    /**
     * Only the model is changed; the component's own enabled state follows when propertyChange
     * receives the model's "disabled" change.
     */
    public void setEnabled(boolean enabled) {
        getButtonModel().setDisabled(!enabled);
    }

    public void setFocusGap(int newGap) {
        if( focusGap != newGap ) {
            int oldGap = focusGap;
            focusGap = newGap;

            // A repaint is needed only while the focus indicator is shown.
            if(isFocusPainted() && hasFocus) {
                repaint();
            }

            firePropertyChange("focusGap", new Integer(oldGap), new Integer(focusGap));
        }
    }

    public void setFocusPainted(boolean paint) {
        if( focusPainted != paint ) {
            focusPainted = paint;

            if (hasFocus) {
                repaint();
            }
            // The old value is the negation of the new one, since this point is reached only on a
            // real change.
            firePropertyChange("focusPainted", new Boolean(!focusPainted), new Boolean(focusPainted));
        }
    }

    /**
     * A null previous font counts as a change and triggers a resize.
     */
    public void setFont(Font f) {
        Font oldFont = getFont();
        super.setFont(f);

        if(oldFont == null || !oldFont.equals(f)) {
            resizeToFit();
        }
    }

    public void setIconTextGap(int newGap) {
        if(newGap != gap) {
            int oldGap = gap;
            gap = newGap;

            resizeToFit();
            repaint();
            firePropertyChange("iconTextGap", new Integer(oldGap), new Integer(gap));
        }
    }

    /**
     * Horizontal alignment setters resize and repaint, while the vertical ones further down only
     * repaint.
     */
    public void setHorizontalAlignment(int horizontalAlign) {
        if( horizontalAlignment != horizontalAlign )
        {
            int oldHorizontalAlign = horizontalAlignment;
            horizontalAlignment = horizontalAlign;

            resizeToFit();
            repaint();
            firePropertyChange("horizontalAlignment", new Integer(oldHorizontalAlign), new Integer(horizontalAlignment));
        }

    }

    public void setHorizontalTextAlignment(int hTextAlign) {
        if( horizontalTextAlignment != hTextAlign )
        {
            int oldHorizontalTextAlign = horizontalTextAlignment;
            horizontalTextAlignment = hTextAlign;

            resizeToFit();
            repaint();
            firePropertyChange("horizontalTextAlignment", new Integer(oldHorizontalTextAlign), new Integer(horizontalTextAlignment));
        }
    }

    /**
     * The new Insets object is stored by reference, so later changes to the caller's object affect
     * this button; the old value is cloned for the event.
     */
    public void setInsets( Insets insets ) {
        if( com.ralnoro.util.Util.unequal(insets, currentInsets) ) {
            Insets oldInsets = (Insets) currentInsets.clone();
            currentInsets = insets;
            firePropertyChange("insets", oldInsets, currentInsets);
        }
    }

    /**
     * The guard keeps the reentrant call from setText from replacing item. For example,
     * setItem(42) sets updateItem, refreshItem calls setText("42"), whose setItem("42") returns at
     * once, so item stays 42 and text becomes "42". The finally block clears the flag even if a
     * listener throws.
     */
    public void setItem(Object newItem) {
        if(updateItem) return;
        if( item != newItem ) {
            try {
                updateItem = true;
                Object oldItem = item;
                item = newItem;
                if(oldItem != null) {
                    Util.removePropertyChangeListener(oldItem, this);
                }
                if(item != null) {
                    Util.addPropertyChangeListener(item, this);
                }

                refreshItem(item);
                firePropertyChange("item", oldItem, item);
            } finally {
                updateItem = false;
            }
        }
    }

    public void setKeyAccelerator(char key) {
        // Reads and writes the accelerator through the model, so a null model throws here.
        if( getKeyAccelerator() != key ) {
            char oldKey = getButtonModel().getKeyAccelerator();
            getButtonModel().setKeyAccelerator(key);
            firePropertyChange("keyAccelerator", new Character(oldKey), new Character(key));
        }
    }

    public void setPressedIcon(IconInterface pressedImg) {
        if (pressedIcon != pressedImg) {
            IconInterface oldPressedIcon = pressedIcon;
            pressedIcon = pressedImg;

            resizeToFit();
            if ( getButtonModel().isPressed() ) {
                repaint();
            }
            firePropertyChange("pressedIcon", oldPressedIcon, pressedIcon);
        }
    }

    /**
     * Turning the flag on resizes at once; turning it off leaves the current size.
     */
    public void setResizeToFit(boolean resize) {
        if( resizeToFit != resize ) {
            resizeToFit = resize;

            resizeToFit();
            firePropertyChange("resizeToFit", new Boolean(!resizeToFit), new Boolean(resizeToFit));
        }
    }

    public void setRolloverIcon(IconInterface rolloverImg) {
        if (rolloverIcon != rolloverImg) {
            IconInterface oldRolloverIcon = rolloverIcon;
            rolloverIcon = rolloverImg;

            resizeToFit();
            if ( getButtonModel().isRollover() ) {
                repaint();
            }
            firePropertyChange("rolloverIcon", oldRolloverIcon, rolloverIcon);
        }
    }

    /**
     * The model's "selected" change then reaches propertyChange, which repaints and fires the
     * event again.
     */
    public void setSelected(boolean selected) {
        if( isSelected() != selected ) {
            getButtonModel().setSelected(selected);
        }
    }

    public void setSelectedIcon(IconInterface selectedImg) {
        if (selectedIcon != selectedImg) {
            IconInterface oldSelectedIcon = selectedIcon;
            selectedIcon = selectedImg;

            resizeToFit();
            if ( getButtonModel().isSelected() ) {
                repaint();
            }
            firePropertyChange("selectedIcon", oldSelectedIcon, selectedIcon);
        }
    }

    /**
     * Compares by reference, so an equal but distinct string still runs the update. setItem copies
     * the text into item unless setItem is already running; for example, setText("Ok") called
     * directly makes item "Ok".
     */
    public void setText(String txt) {
        String oldText = getText();
        if(txt != oldText) {
            try {
                updateText = true;

                text = txt;
                setItem(text);
                resizeToFit();
                repaint();
                firePropertyChange("text", oldText, text);
            } finally {
                updateText = false;
            }
        }
    }

    /**
     * Resizes because getContentSize lays out differently for each position.
     */
    public void setTextPosition(int position) {
        if( textPosition != position ) {
            int oldTextPosition = textPosition;
            textPosition = position;

            resizeToFit();
            repaint();
            firePropertyChange("textPosition", new Integer(oldTextPosition), new Integer(textPosition));
        }
    }

    /**
     * Only repaints, with no resize, unlike the horizontal setters.
     */
    public void setVerticalAlignment(int verticalAlign) {
        if( verticalAlignment != verticalAlign )
        {
            int oldVerticalAlign = verticalAlignment;
            verticalAlignment = verticalAlign;

            repaint();
            firePropertyChange("verticalAlignment", new Integer(oldVerticalAlign), new Integer(verticalAlignment));
        }
    }

    public void setVerticalTextAlignment(int vTextAlign) {
        if( verticalTextAlignment != vTextAlign )
        {
            int oldVerticalTextAlign = verticalTextAlignment;
            verticalTextAlignment = vTextAlign;

            repaint();
            firePropertyChange("verticalTextAlignment", new Integer(oldVerticalTextAlign), new Integer(verticalTextAlignment));
        }
    }

    /**
     * Each listener chain is written under its key by AWTEventMulticaster2.save. The trailing null
     * is the terminator that the loop in readObject stops on.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        stream.defaultWriteObject();

        AWTEventMulticaster2.save(stream, "actionL", actionListenerList);
        AWTEventMulticaster2.save(stream, "itemL", itemListenerList);
        stream.writeObject(null);
    }

}
