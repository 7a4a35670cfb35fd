package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.html.RadioBoxList;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

/**
 <code>RadioBoxListTag</code> is the concrete <code>Input</code> <code>Tag</code>
 that represents a <code>RadioBoxListTag</code> Tag

 */
public class RadioBoxListTag extends BaseFormElementBodyTag {

    private static final String RB_KEY = "RadioBoxListTag.";
    
    private RadioBoxList radioBoxList;
    private ListModel modelObject;
    private ListModel descriptionModelObject;

    private ListModel mdl;
    private ListModel descmdl;
    private ListModel selModel;

    private ListModel selItemsMdl;
    private String model;
    private String descriptionmodel;
    private String selectedindexes;
    private String selectedItems;
    private String selectedItemsModel;

    private Integer size;
    private Boolean validateSelection;
    private Enumeration bodyStrings;
    private String preSelectNodeFuncName;
    private String postSelectNodeFuncName;

    /**
     * Only attribute fields depend on includeAttributes. The per-use models and the enumeration
     * are always reset.
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);

        if (includeAttributes) {
            modelObject = null;
            descriptionModelObject = null;

            model = null;
            descriptionmodel = null;

            selectedindexes = null;
            selectedItems = null;
            selItemsMdl = null;
            selectedItemsModel = null;
            size = null;
            selModel = null;
            validateSelection = null;
            preSelectNodeFuncName = null;
            postSelectNodeFuncName = null;
        }

        radioBoxList = null;
        mdl = null;
        descmdl = null;
        bodyStrings = null;
    }

    /**
     * Sets the id of the list model that is looked up in the context.
     * Strings in the tag body are added to this model as nodes.
     *
     * @param model id of the list model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Returns the id of the list model.
     * @see #setModel
     */
    public String getModel() {
        return model;
    }

    /**
     * Returns the id of the description model.
     * @see #setDescriptionModel
     */
    public String getDescriptionModel() {
        return this.descriptionmodel;
    }

    /**
     * Sets the id of the description model that is looked up in the context.
     * If the description model is empty, the list model is used in its place.
     * @param descriptionmodel id of the description model
     * @see #getModel
     */
    public void  setDescriptionModel(String descriptionmodel)  {
        this.descriptionmodel = descriptionmodel;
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

	public String getPreSelectNodeFunctionName() {
		return preSelectNodeFuncName;
	}

	public void setPreSelectNodeFunctionName(String preSelectFunctionName) {
		this.preSelectNodeFuncName = preSelectFunctionName;
	}

	public String getPostSelectNodeFunctionName() {
		return this.postSelectNodeFuncName;
	}

	public void setPostSelectNodeFunctionName(String postSelectFunctionName) {
		this.postSelectNodeFuncName = postSelectFunctionName;
	}

	/**
	 * The wrapped class package depends on getRenderType(), so the render type selects which
	 * RadioBoxList implementation is loaded.
	 */
	public int doStartTag() throws JspException {
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.servlet.tbeans.form."
                + getRenderType()
                + ".RadioBoxList");

        return super.doStartTag();
    }

    /**
     * Any exception here is rethrown as a JspException carrying only its text.
     */
    protected void applyAttributes() throws JspException {
        try {
            super.applyAttributes();
            radioBoxList = (RadioBoxList) getWrappedObject();

            //------------------------------------------------------------------
            // Apply model if present
            //------------------------------------------------------------------
            mdl = modelObject;
            // Neither ...ModelObject field is assigned in this class, so both models normally come
            // from the context lookups.
            descmdl = descriptionModelObject;
            if ( mdl == null && (model != null && model.length() > 0) ) {
                mdl = (ListModel)searchContext(getModel());
                validate(mdl, getModel());
            }

            if (descmdl == null && (descriptionmodel != null && descriptionmodel.length() > 0) ) {
                descmdl = (ListModel)searchContext(getDescriptionModel());
                validate(descmdl, descriptionmodel);
            }


            if (validateSelection != null)
                radioBoxList.setValidateSelection(getValidateSelection());

            if (size != null) {
                radioBoxList.setSize(getSize());
            }
            // An empty function name is treated as unset, so the bean's own value is kept.
            if (preSelectNodeFuncName != null && preSelectNodeFuncName.length() > 0)
            	radioBoxList.setPreSelectNodeFunctionName(getPreSelectNodeFunctionName());
             
            if (postSelectNodeFuncName != null && postSelectNodeFuncName.length() > 0)
            	radioBoxList.setPostSelectNodeFunctionName(getPostSelectNodeFunctionName());
            
        } 
        catch (Exception e) {
            // if anything throws, then the element itself hasn't been successfully set up
            // and it isn't possible to continue
            throw new JspException(e.toString());
        }
    }

    /**
     * Models fall back to the list's own models or to fresh empty ones. This makes the size check
     * on descmdl below safe from null.
     */
    public int doEndTag() throws JspException {
        try {
            if (getApplyAttributes()) {
                //------------------------------------------------------------------
                // Apply models if present, otherwise acquire them from the radio box list
                //------------------------------------------------------------------
                if (mdl == null) {
                    if (radioBoxList.getModel() != null )
                        mdl = radioBoxList.getModel();
                    else
                       mdl = new DefaultListModel();
                 }

                 // The description model is resolved separately, so it may end up being the list's
                 // model even when the display model came from the context.
                 if (descmdl == null) {
                     if (radioBoxList.getDescriptionModel() != null )
                        descmdl = radioBoxList.getDescriptionModel();
                    else
                        descmdl = new DefaultListModel();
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
                radioBoxList.setModel(mdl);
                // if descriptionmodel is empty set equal to displayed model
                if (descmdl.getSize() <= 0)
                    descmdl = mdl;
                radioBoxList.setDescriptionModel(descmdl);


                // Now set selections
                // set selected indexes
                if (selectedindexes != null && selectedindexes.length() > 0) {
                    // Space-separated integers, e.g. "1 3" selects indexes 1 and 3. A non-numeric
                    // token aborts with a JspException.
                    StringTokenizer tk = new StringTokenizer(selectedindexes.trim(), " ",false);
                    int count = tk.countTokens();

                    int indexes[] = new int[count];
                    for (int i = 0; i < count; i++) {
                        indexes[i] = Integer.parseInt(tk.nextToken() );
                    }

                    //Apply the new list of indexes
                    radioBoxList.setSelectedIndexes(indexes);
                }


                // set selected items using selItemsModel
                if (selectedItemsModel != null && selectedItemsModel.length() > 0 ){

                    selItemsMdl = (ListModel)searchContext(getSelectedItemsModel());
                    validate(selItemsMdl, getSelectedItemsModel());
                    radioBoxList.setSelectedItems(selItemsMdl);
                }
                else if (selectedItems != null && selectedItems.length() > 0) {
                    selItemsMdl = (DefaultListModel)Class.forName("javax.swing.DefaultListModel").newInstance();

                    // Items split on commas without trimming. A value made only of commas makes
                    // the first nextToken throw NoSuchElementException.
                    StringTokenizer st = new StringTokenizer(selectedItems,",");
                    String token = st.nextToken();
                   ((DefaultListModel)selItemsMdl).addElement(token);
                    while (st.hasMoreTokens()){
                        token = st.nextToken();
                        ((DefaultListModel)selItemsMdl).addElement(token);
                    }
                    radioBoxList.setSelectedItems(selItemsMdl);
                }
            }

            super.doEndTag();
            return Tag.EVAL_PAGE;
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }
}
