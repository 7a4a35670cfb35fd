/*
 * Builds one option for a list box, choice box, radio group or dual list selector from JSP tag
 * attributes. doStartTag defaults the wrapped bean class to Item. applyAttributes copies each
 * attribute that was set onto that Item. doEndTag finds the enclosing tag's bean and appends this
 * entry to its models, creating DefaultListModel or DefaultComboBoxModel instances when the parent
 * has none. The parent and model fields hold per-use state between those calls and are cleared on
 * every initialize, while attribute fields are cleared only on a full reset.
 */
package com.ralnoro.taglib.servlet.tbeans.models;

import com.ralnoro.servlet.tbeans.dualselector.html.DualListSelector;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.ListBox;
import com.ralnoro.servlet.tbeans.form.html.Radio;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.taglib.BaseTag;
import com.ralnoro.taglib.servlet.tbeans.dualselector.DualListSelectorTag;
import com.ralnoro.taglib.servlet.tbeans.form.ChoiceBoxTag;
import com.ralnoro.taglib.servlet.tbeans.form.ListBoxTag;
import com.ralnoro.taglib.servlet.tbeans.form.RadioTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * corresponds to item class
 */
public class ItemTag extends BaseTag {

    public static final String RB_KEY = "ItemTag.";
    /**
     * The Item built from this tag's attributes; applyAttributes assigns it, and doEndTag adds it
     * to list, choice and radio models and reads its text for description models.
     */
    private Item item;
    private ListBox listbox;
    /**
     * Beans of the enclosing tag, looked up by tag type in doEndTag; only one branch there uses
     * them, with the dual selector checked first, then list box, choice box and radio.
     */
    private ListBox parentListbox;
    private ChoiceBox  choicebox;
    private ChoiceBox  parentChoicebox;
    private Radio radiobox;
    private Radio parentRadiobox;
    private DualListSelector dualselector;
    private DualListSelector parentDualSelector;
    private String value;
    private String description;
    private  String text;
    private String onBlur;
    private String onChange;
    private String onClick;
    private String onFocus;
    private String onMouseOut;
    private String onMouseOver;
    private String onMouseDown;
    private String onMouseUp;
    private String onKeyDown;
    private String onKeyUp;
    private String onKeyPress;
    /**
     * Boxed so that null means the attribute was never given; isSelected treats null as false, and
     * applyAttributes then leaves the item's selection alone.
     */
    private Boolean selected;
    /**
     * List models taken from the parent or created in doEndTag: mdl and dmdl hold values or items
     * and their descriptions, while mdl2 and dmdl2 hold the dual selector's target side or the
     * list box's selected items.
     */
    private ListModel mdl;
    private ListModel mdl2;
    private ListModel dmdl;
    private ListModel dmdl2;
    /**
     * Combo box item and description models, used only when the parent is a ChoiceBoxTag.
     */
    private ComboBoxModel cmdl;
    private ComboBoxModel cdmdl;

    /**
     * With reset true, every attribute is also cleared; the item, parent beans and models are
     * cleared on each call so none of them carry over when the tag instance is used again.
     */
    protected void initialize(boolean reset) {
        super.initialize(reset);
        if (reset) {
            this.value = null;
            this.description = null;
            this.text = null;
            this.selected = null;
            this.onBlur = null;
            this.onChange = null;
            this.onClick = null;
            this.onFocus = null;
            this.onMouseOut = null;
            this.onMouseOver = null;
            this.onMouseDown = null;
            this.onMouseUp = null;
            this.onKeyDown = null;
            this.onKeyUp  = null;
            this.onKeyPress = null;
        }
        this.item = null;
        this.listbox = null;
        this.parentListbox = null;
        this.choicebox = null;
        this.parentChoicebox = null;
        this.radiobox = null;
        this.parentRadiobox = null;
        this.dualselector = null;
        this.parentDualSelector = null;
        this.mdl = null;
        this.mdl2 = null;
        this.dmdl = null;
        this.dmdl2 = null;
        this.cmdl = null;
        this.cdmdl = null;
    }

    public void setValue (String value) {
        this.value = value;
	}

	public String getValue () {
		return this.value;
	}

    public void setDescription (String description) {
        this.description = description;
	}

	public String getDescription () {
		return this.description;
	}

	public void setText (String text) {
        this.text = text;
	}

	public String getText () {
		return this.text;
	}

    /**
     * Stores a boxed value so that isSelected and applyAttributes can tell an explicit false from
     * an absent attribute.
     */
    public void setSelected (boolean selectedFlag) {
        this.selected = new Boolean(selectedFlag);
	}

	public boolean isSelected () {
        if (this.selected != null)
            return this.selected.booleanValue();
        else
            return false;
	}
    public void setOnBlur (String onBlur) {
        this.onBlur = onBlur;
	}

	public String getOnBlur () {
		return this.onBlur;
	}

    public void setOnChange (String onChange) {
        this.onChange = onChange;
	}

	public String getOnChange () {
		return this.onChange;
	}

    public void setOnClick (String onClick) {
        this.onClick = onClick;
	}

	public String getOnClick () {
		return this.onClick;
	}

    public void setOnFocus (String onFocus) {
        this.onFocus = onFocus;
	}

	public String getOnFocus () {
		return this.onFocus;
	}

    public void setOnMouseOut (String onMouseOut) {
        this.onMouseOut = onMouseOut;
	}

	public String getOnMouseOut () {
		return this.onMouseOut;
	}

    public void setOnMouseOver (String onMouseOver) {
        this.onMouseOver = onMouseOver;
	}

	public String getOnMouseOver () {
		return this.onMouseOver;
	}

    public void setOnMouseDown (String onMouseDown) {
        this.onMouseDown = onMouseDown;
	}

	public String getOnMouseDown () {
		return this.onMouseDown;
	}

    public void setOnMouseUp (String onMouseUp) {
        this.onMouseUp = onMouseUp;
	}

	public String getOnMouseUp () {
		return this.onMouseUp;
	}

    public void setOnKeyDown (String onKeyDown) {
        this.onKeyDown = onKeyDown;
	}

	public String getOnKeyDown () {
		return this.onKeyDown;
	}

    public void setOnKeyPress (String onKeyPress) {
        this.onKeyPress = onKeyPress;
	}

	public String getOnKeyPress () {
		return this.onKeyPress;
	}

    public void setOnKeyUp (String onKeyUp) {
        this.onKeyUp = onKeyUp;
	}

	public String getOnKeyUp () {
		return this.onKeyUp;
	}

    /**
	 * Handle the start of this subordinate tag.  If no wrapped className has
	 * been set, this will default to the className used by this class.
     * <p>
	 * @exception JspException if an error occurs
	 */
	public int doStartTag() throws JspException
	{
        // Only the default is filled in; a class name already given to the tag is kept.
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.tbeans.models.Item");
        }
        return super.doStartTag();
    }

    /**
	 * Gets the wrapped instance and sets its properties.
     * <p>
	 * @exception JspException if an error occurs
	 */
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();

        // Kept in a field because doEndTag adds this same Item to the parent's models.
        item = (Item)getWrappedObject();

        // Each attribute is copied only when set, so unset ones leave the Item's own values in
        // place.
        if (this.value != null)
            item.setValue(this.value);
        if (this.description != null)
            item.setText(this.description);
        // Both description and text go to setText; text is applied second, so when both are given
        // text wins, e.g. description "A" and text "B" leave the item text as "B".
        if (this.text != null)
            item.setText(this.text);
        if (this.onBlur != null)
            item.setOnBlur(this.onBlur);
        if (this.onChange != null)
            item.setOnChange(this.onChange);
        if (this.onClick != null)
            item.setOnClick(this.onClick);
        if (this.onFocus != null)
            item.setOnFocus(this.onFocus);
        if (this.onMouseOut != null)
            item.setOnMouseOut(this.onMouseOut);
        if (this.onMouseOver != null)
            item.setOnMouseOver(this.onMouseOver);
        if (this.onMouseDown != null)
            item.setOnMouseDown(this.onMouseDown);
        if (this.onMouseUp != null)
            item.setOnMouseUp(this.onMouseUp);
        if (this.onKeyDown != null)
            item.setOnKeyDown(this.onKeyDown);
        if (this.onKeyUp != null)
            item.setOnKeyUp(this.onKeyUp);
        if (this.onKeyPress != null)
            item.setOnKeyPress(this.onKeyPress);
        if (this.selected != null)
            item.setSelected(this.selected.booleanValue());
	}
    /**
	 * Gets the item instance in (parent)listbox or choicebox, attaches to this listbox or choicebox's model
     * <p>
	 * @exception JspException if an error occurs
	 */
	public int doEndTag () throws JspException {
		// Any failure in this block is rethrown as a JspException carrying only its toString text.
		// This includes a ClassCastException when a parent model is not a DefaultListModel or
		// DefaultComboBoxModel.
		try {
            // Each check reads the parent bean for one tag type; only the field matching the
            // parent's class gets set, and the others stay null from initialize.
            if (getParent() instanceof ListBoxTag)
                parentListbox = (ListBox)((com.ralnoro.taglib.servlet.tbeans.form.ListBoxTag)getParent()).getWrappedObject();
            if (getParent() instanceof ChoiceBoxTag)
                parentChoicebox = (ChoiceBox)((com.ralnoro.taglib.servlet.tbeans.form.ChoiceBoxTag)getParent()).getWrappedObject();
            if (getParent() instanceof RadioTag)
                parentRadiobox = (Radio)((com.ralnoro.taglib.servlet.tbeans.form.RadioTag)getParent()).getWrappedObject();
            if (getParent() instanceof DualListSelectorTag)
                parentDualSelector = (DualListSelector)((com.ralnoro.taglib.servlet.tbeans.dualselector.DualListSelectorTag)getParent()).getWrappedObject();
            // The dual selector receives the raw value and description strings rather than the
            // Item. Models the parent already has are extended, and fresh DefaultListModel
            // instances are made only for the missing ones.
            if (parentDualSelector != null) {
                DualListSelectorTag parent = (DualListSelectorTag)getParent();
                if (mdl == null) mdl = parentDualSelector.getModel();
                if (mdl2 == null) mdl2 = parentDualSelector.getTargetModel();
                if (dmdl == null) dmdl = parentDualSelector.getDescriptionModel();
                if (dmdl2 == null) dmdl2 = parentDualSelector.getTargetDescriptionModel();
                if (mdl == null) mdl = (DefaultListModel)(Class
                                                   .forName("javax.swing.DefaultListModel")
                                                   .newInstance());
                if (mdl2 == null) mdl2 = (DefaultListModel)(Class
                                                     .forName("javax.swing.DefaultListModel")
                                                     .newInstance());
                if (dmdl == null) dmdl = (DefaultListModel)(Class
                                                     .forName("javax.swing.DefaultListModel")
                                                     .newInstance());
                if (dmdl2 == null) dmdl2 = (DefaultListModel)(Class
                                                       .forName("javax.swing.DefaultListModel")
                                                       .newInstance());
                // Unselected entries go to the source side and selected ones to the target side; a
                // null value or description skips only that model, so the value and description
                // models can differ in length.
                if (!isSelected()) {
                    if (this.getValue() != null) {
                        ((DefaultListModel)mdl).addElement(this.getValue());
                        // The model is set back on the parent because it may be a new instance
                        // that the parent did not hold before.
                        parentDualSelector.setModel(mdl);
                    }
                    if (this.getDescription() != null) {
                        ((DefaultListModel)dmdl).addElement(this.getDescription());
                        parentDualSelector.setDescriptionModel(dmdl);
                    }
                } else {
                    if (this.getValue() != null) {
                        ((DefaultListModel)mdl2).addElement(this.getValue());
                        parentDualSelector.setTargetModel(mdl2);
                    }
                    if (this.getDescription() != null) {
                        ((DefaultListModel)dmdl2).addElement(this.getDescription());
                        parentDualSelector.setTargetDescriptionModel(dmdl2);
                    }
                }
            } else if (parentListbox != null) {
                // Here mdl2 is the list box's selected-items model, not a target list.
                if (mdl == null) mdl = parentListbox.getModel();
                if (dmdl == null) dmdl = parentListbox.getDescriptionModel();
                if (mdl2 == null) mdl2 = parentListbox.getSelectedItems();
                if (mdl == null) mdl = (DefaultListModel)(Class
                                                   .forName("javax.swing.DefaultListModel")
                                                   .newInstance());
                if (mdl2 == null) mdl2 = (DefaultListModel)(Class
                                                     .forName("javax.swing.DefaultListModel")
                                                     .newInstance());
                if (dmdl == null) dmdl = (DefaultListModel)(Class
                                                     .forName("javax.swing.DefaultListModel")
                                                     .newInstance());
                ((DefaultListModel)mdl).addElement(this.item);
                parentListbox.setModel(mdl);
                // The description model is extended only when it already has entries, so a parent
                // without descriptions, or a freshly created empty model, never gets one from this
                // tag; e.g. size 0 means nothing is added, while size 2 gets a third entry.
                if (dmdl.getSize() > 0) {
                    ((DefaultListModel)dmdl).addElement(this.item.getText());
                    parentListbox.setDescriptionModel(dmdl);
                }
                // Selected items are appended to the selected-items model as well as to the main
                // model.
                if (isSelected()) {
                    ((DefaultListModel)mdl2).addElement(this.item);
                    parentListbox.setSelectedItems(mdl2);
                }
            } else if (parentChoicebox != null) {
                // Follows the list box pattern, but with combo box models and no selected-items
                // model.
                if (cmdl == null) cmdl = parentChoicebox.getModel();
                if (cdmdl == null) cdmdl = parentChoicebox.getDescriptionModel();
                if (cmdl == null) cmdl = (DefaultComboBoxModel)(Class
                                                         .forName("javax.swing.DefaultComboBoxModel")
                                                         .newInstance());
                if (cdmdl == null) cdmdl = (DefaultComboBoxModel)(Class
                                                           .forName("javax.swing.DefaultComboBoxModel")
                                                           .newInstance());
                ((DefaultComboBoxModel)cmdl).addElement(this.item);
                parentChoicebox.setModel(cmdl);
                if (cdmdl.getSize() > 0) {
                    ((DefaultComboBoxModel)cdmdl).addElement(this.item.getText());
                    parentChoicebox.setDescriptionModel(cdmdl);
                }
                // The selection is passed as the item's text, not as the Item object added to the
                // model.
                if (isSelected())
                    parentChoicebox.setSelectedItem(this.item.getText());
            } else if (parentRadiobox != null) {
                // Radio parents follow the list box pattern without a selected-items model.
                if (mdl == null) mdl = parentRadiobox.getModel();
                if (dmdl == null) dmdl = parentRadiobox.getDescriptionModel();
                if (mdl == null) mdl = (DefaultListModel)(Class
                                                   .forName("javax.swing.DefaultListModel")
                                                   .newInstance());
                if (dmdl == null) dmdl = (DefaultListModel)(Class
                                                     .forName("javax.swing.DefaultListModel")
                                                     .newInstance());
                ((DefaultListModel)mdl).addElement(this.item);
                parentRadiobox.setModel(mdl);
                if (dmdl.getSize() > 0) {
                    ((DefaultListModel)dmdl).addElement(this.item.getText());
                    parentRadiobox.setDescriptionModel(dmdl);
                }
                if (isSelected())
                    parentRadiobox.setSelectedItem(this.item.getText());
            }
            // EVAL_PAGE lets the rest of the page run after this item has been added.
            return Tag.EVAL_PAGE;		
		} catch (Exception e) {
			throw new JspException(e.toString());
		}

	}
}
