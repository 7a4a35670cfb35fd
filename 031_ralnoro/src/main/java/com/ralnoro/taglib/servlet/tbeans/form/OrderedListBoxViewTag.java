/*
 * JSP body tag that sets up an OrderedListBoxView wrapped object from tag attributes and body
 * text. doStartTag picks the default wrapped class, and applyAttributes casts the wrapped object,
 * resolves the list model and copies only the attributes that were given. doEndTag then chooses
 * the final model, appends body strings to it as JavaScriptNode entries, installs it on the view
 * and applies any selections. doEndTag relies on listBoxView and mdl having been set by
 * applyAttributes first. initialize always clears that working state and clears attribute values
 * only when asked.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.html.OrderedListBoxView;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

/**
 <code>OrderedListBoxViewTag</code> is the concrete <code>Input</code> <code>Tag</code>
 that represents an <code>OrderedListBoxView</code> Tag

 */

public class OrderedListBoxViewTag  extends BaseTransformationBodyTag  {

    /**
     * Prefix combined with "modelWarning.txt" to look up the localized message for a model that
     * cannot take body entries.
     */
    private static final String RB_KEY = "OrderedListBoxViewTag.";
    
    private OrderedListBoxView listBoxView;
    private ListModel modelObject;
    /**
     * Model actually used for this tag use; it is settled in applyAttributes and may be replaced
     * in doEndTag.
     */
    private ListModel mdl;
    private ListModel selModel;


    private ListModel selItemsMdl;
    private String model;
    private String selectedindexes;
    private String selectedItems;
    private String selectedItemsModel;
    private String imageLocation;

    /**
     * Boxed so that null means the attribute was not given, and the view keeps its own value.
     */
    private Integer size;
    private Boolean multiple;
    private Boolean validateSelection;
    private Enumeration bodyStrings;

    /**
     * Primitive flag, so only a true value is ever pushed to the view.
     */
    private boolean imagesOnly = false;

    /**
     * With includeAttributes false, attribute values survive while the view, model and body
     * enumeration are still cleared, so a reused tag never holds the previous element.
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);

        if (includeAttributes) {
            modelObject = null;
            model = null;
            selectedindexes = null;
            selectedItems = null;
            selItemsMdl = null;
            selectedItemsModel = null;
            size = null;
            multiple = null;
            validateSelection = null;
            imageLocation = null;
            selModel = null;
        }

        listBoxView = null;
        mdl = null;
        bodyStrings = null;
    }

    // model attribute
    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }

    public void setMultipleSelections(boolean multiple) {
        this.multiple = new Boolean(multiple);
    }

    public boolean getMultipleSelections() {
        if (multiple != null)
            return multiple.booleanValue();
        return false;
    }

    public void setValidateSelection(boolean validateSelection) {
        this.validateSelection = new Boolean(validateSelection);
    }

    public boolean getValidateSelection() {
        if (validateSelection != null)
            return validateSelection.booleanValue();
        return false;
    }

    public void setSize(int size) {
        this.size = new Integer(size);
    }

    /**
     * Throws NullPointerException if setSize was never called; applyAttributes calls it only after
     * a null check.
     */
    public int getSize() {
        return size.intValue();
    }

    public void setSelectedIndexes(String selectedindexes) {
        this.selectedindexes = selectedindexes;
    }

    public String getSelectedIndexes() {
        return this.selectedindexes;
    }

    public void setSelectedItems(String selectedItems) {
        this.selectedItems = selectedItems;
    }

    public String getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItemsModel(String selectedItemsModel) {
        this.selectedItemsModel = selectedItemsModel;
    }

    public String getSelectedItemsModel() {
        return selectedItemsModel;
    }

    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }

    public String getImageLocation() {
        return imageLocation;
    }

    public void setImagesOnly(boolean value) {
        this.imagesOnly = value;
    }

    public boolean isImagesOnly() {
        return imagesOnly;
    }

    /**
     * A wrapped class name given by the page wins; otherwise the ordered list box view class is
     * used before base start processing.
     */
    public int doStartTag() throws JspException {
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.OrderedListBoxView");
        return super.doStartTag();
    }

    /**
     * Any exception in here is rethrown as a JspException carrying only its text.
     */
    protected void applyAttributes() throws JspException {
        try {
            super.applyAttributes();

            // A wrapped object of another type fails the cast here, and the catch below turns that
            // into a JspException.
            listBoxView = (OrderedListBoxView) getWrappedObject();

            //------------------------------------------------------------------
            // Apply model if present
            //------------------------------------------------------------------
            mdl = modelObject;
            // The context lookup runs only when no model object is held and the id is non-empty;
            // validate checks the looked-up model against that id.
            if ( mdl == null && (model != null && model.length() > 0) ) {
                mdl = (ListModel)searchContext(getModel());
                validate(mdl, getModel());
            }


            // Each property is pushed only when its attribute was set.
            if (multiple != null)
                listBoxView.setMultipleSelections(getMultipleSelections());

            if (validateSelection != null)
                listBoxView.setValidateSelection(getValidateSelection());

            if (size != null)
                listBoxView.setSize(getSize());

            if (imageLocation != null)
                listBoxView.setImageLocation(getImageLocation());
            
            // Passing the getter keeps this equal to setImagesOnly(true); false never reaches the
            // view.
            if (isImagesOnly())
                listBoxView.setImagesOnly(isImagesOnly());
            
            
        } 
        catch (Exception e) {
            // if anything throws, then the element itself hasn't been successfully set up
            // and it isn't possible to continue
            throw new JspException(e.toString());
        }
    }

    public int doEndTag() throws JspException {
        try {
            if (getApplyAttributes()) {
                //------------------------------------------------------------------
                // Apply model if present, otherwise acquire it from the list box
                //------------------------------------------------------------------
                if (mdl == null) {
                    // The fallback order is the context model, then the view's existing model,
                    // then a new empty DefaultListModel. The new model always accepts body
                    // entries.
                    if (listBoxView.getModel() != null ) {
                        mdl = listBoxView.getModel();
                    }
                    else {
                        mdl = new DefaultListModel();
                    }
                }

                //---------------------------------------------------------
                // Get any strings from the body, turn them into nodes, and
                // add them to the list.
                //
                // The model will swallow nodes only.  That is, all entries
                // in the model must be of type JavaScriptNode.  However, we want
                // to be able to add some string entries to a list as a convenience, so
                // we'll map these into nodes.
                // ----------------------------------------------------------
                bodyStrings = getBodyStrings();
                // Each body string becomes one node, in body order. A model that is neither
                // DefaultListModel nor MutableComboBoxModel raises IllegalArgumentException at the
                // first string, so no body entry is added.
                if ((bodyStrings != null) && (bodyStrings.hasMoreElements())) {

                    while (bodyStrings.hasMoreElements()) {
                        JavaScriptNode node = new JavaScriptNode();
                        node.setText(bodyStrings.nextElement().toString());
                        // check to ensure mutablecomboboxmodel is handled correctly
                        if (mdl instanceof DefaultListModel) {
                            ((DefaultListModel)mdl).addElement(node);
                        }
                        else if (mdl instanceof MutableComboBoxModel){
                            ((MutableComboBoxModel)mdl).addElement(node);
                        }
                        else  {
                            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,
                                "modelWarning.txt" , getLocale()));
                        }


                    }
                }

                //---------------------------------------------------------
                // Add the listModel to the ListBox
                // ----------------------------------------------------------
                listBoxView.setModel(mdl);

                // Now set selections
                // set selected indexes
                if (selectedindexes != null && selectedindexes.length() > 0) {
                    // Example: " 0 2 5 " trims to three tokens and gives [0, 2, 5]. Runs of spaces
                    // yield no empty tokens. A non-numeric token throws NumberFormatException,
                    // which ends as a JspException.
                    StringTokenizer tk = new StringTokenizer(selectedindexes.trim(), " ",false);
                    int count = tk.countTokens();

                    int indexes[] = new int[count];
                    for (int i = 0; i < count; i++) {
                        indexes[i] = Integer.parseInt(tk.nextToken() );
                    }

                    //Apply the new list of indexes
                    listBoxView.setSelectedIndexes(indexes);
                }

                // set selected items using selItemsModel
                if (selectedItemsModel != null && selectedItemsModel.length() > 0 ){
                    // A selected-items model id takes precedence; selectedItems is ignored
                    // whenever it is set.
                    selItemsMdl = (ListModel)searchContext(getSelectedItemsModel());
                    validate(selItemsMdl, getSelectedItemsModel());
                    listBoxView.setSelectedItems(selItemsMdl);
                }
                else if (selectedItems != null && selectedItems.length() > 0) {
                    // Example: "a,b,c" gives a model of the plain strings "a", "b" and "c", not
                    // nodes. Tokens are not trimmed, so "a, b" yields " b". A value made only of
                    // commas has no first token, and nextToken throws NoSuchElementException.
                    selItemsMdl = (DefaultListModel)Class.forName("javax.swing.DefaultListModel").newInstance();
                    StringTokenizer st = new StringTokenizer(selectedItems,",");
                    String token = st.nextToken();
                   ((DefaultListModel)selItemsMdl).addElement(token);
                    while (st.hasMoreTokens()){
                        token = st.nextToken();
                        ((DefaultListModel)selItemsMdl).addElement(token);
                    }
                    listBoxView.setSelectedItems(selItemsMdl);
                }
            }

            // The base result is discarded; the rest of the page is always evaluated.
            super.doEndTag();
            return Tag.EVAL_PAGE;
        } catch (Exception e) {
            // Only the exception text is kept; the original exception and its stack trace are
            // lost.
            throw new JspException(e.toString());
        }
    }
}
