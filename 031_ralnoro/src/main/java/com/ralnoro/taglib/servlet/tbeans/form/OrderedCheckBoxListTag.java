package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.html.OrderedCheckBoxList;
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
 * JSP tag that wraps an OrderedCheckBoxList, always the HTML class unless a wrapped class name is
 * set. It has no description model, and each body line becomes a JavaScriptNode item.
 */
public class OrderedCheckBoxListTag extends BaseTransformationBodyTag {
    private static final String RB_KEY="OrderedCheckBoxListTag.";
    private OrderedCheckBoxList checkBoxList;
    
    private ListModel modelObject;
    private ListModel mdl;
    private ListModel selModel;
    private ListModel selItemsMdl;
    private String model;
    private String selectedindexes;
    private String selectedItems;
    private String selectedItemsModel;
    
    private Integer size;
    private Boolean multiple;
    private Boolean validateSelection;
    
    private Enumeration  bodyStrings;
    
    /**
     * Attribute values are reset only when includeAttributes is true; the wrapped bean, the
     * working model and the body enumeration are always reset.
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        if (includeAttributes){
            this.modelObject=null;
            this.model=null;
            this.selectedindexes=null;
            this.selectedItems=null;
            this.selItemsMdl=null;
            this.selectedItemsModel=null;
            this.size=null;
            this.multiple=null;
            this.validateSelection=null;
            this.selModel=null;
        }
        this.checkBoxList=null;
        this.mdl=null;
        this.bodyStrings=null;
    }
    
    /**
     * Sets the name of the model to use with this transformation bean.
     */
    public void setModel(String model){
        this.model=model;
    }
    
    /**
     * Returns the name of the model for this transformation bean.
     */
    public String getModel(){        
        return this.model;
    }
    
    /**
     * Determines if multiple selections are allowed.
     */
    public void setMultipleSelections(boolean multiple){
        this.multiple=new Boolean(multiple);
    }
    
    /**
     * Returns whether this component accepts multiple selections.
     */
    public boolean getMultipleSelections(){
        if ( this.multiple != null){
            return this.multiple.booleanValue();
        } else {
            return(false);
        }
    }
    
    /**
     * Sets whether selections are validated.
     */
    public void setValidateSelection(boolean validateSelection){
        this.validateSelection=new Boolean(validateSelection);
    }
    
    /**
     * Returns whether selections are validated.
     */
    public boolean getValidateSelection(){
        if ( this.validateSelection != null){
            return this.validateSelection.booleanValue();
        } else {
            return(false);
        }
    }
    
    /**
     * Sets the size of the list.
     */
    public void setSize(int size){
        this.size=new Integer(size);
    }
    
    /**
     * Returns the size of the list.
     */
    public int getSize(){
        // Throws NullPointerException if setSize was never called; applyAttributes checks the
        // field before calling it.
        return(this.size.intValue());
    }
    
    /**
     * Sets the selected indexes. This should be a space-delimited list of index integers into the underlying model.
     */
    public void setSelectedIndexes(String selectedindexes){
        this.selectedindexes=selectedindexes;
    }
    
    /**
     * Returns the selected indexes for this bean.
     */
    public String getSelectedIndexes(){
        return(this.selectedindexes);
    }
    
    /**
     * Sets the selected items. This is a comma-delimited list of the items which we would like to see selected.
     */
    public void setSelectedItems(String selectedItems){
        this.selectedItems=selectedItems;
    }
    
    /**
     * Returns the set of selected items.
     */
    public String getSelectedItems(){
        return(this.selectedItems);
    }
    
    /**
     * Sets the name of the selected items model. This is a ListModel whose members represent the items which should
     * be selected in the list model.
     */
    public void setSelectedItemsModel(String selectedItemsModel){
        this.selectedItemsModel=selectedItemsModel;
    }
    
    /**
     * Returns the selected items model string.
     */
    public String getSelectedItemsModel(){
        return(this.selectedItemsModel);
    }
    
     /**
     * This method is called when the JSP engine encounters the start tag, 
     * after the attributes are processed.
     */
    public int doStartTag() throws JspException{
        
        if (this.getWrappedClassName()==null) {
            this.setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.OrderedCheckBoxList");
        }
        return super.doStartTag();
    }    
    
    
    /**
     * Applies the attributes to the wrapped object.
     */
    protected void applyAttributes() throws JspException{
        
        try{
            
            super.applyAttributes();
            
            this.checkBoxList=(OrderedCheckBoxList) getWrappedObject();
            
            // A model object takes precedence over the model name; the name is looked up only when
            // no object is set.
            this.mdl=modelObject;
            
            if ( this.mdl==null && this.model != null && this.model.length() >0){
                this.mdl=(ListModel) this.searchContext(getModel());
                this.validate(this.mdl,getModel());
            }
            
            // Only attributes that were set are applied, so unset ones keep the bean's defaults.
            if (this.multiple != null) {
                this.checkBoxList.setMultipleSelections(this.getMultipleSelections());
            }
                     
            if (this.validateSelection != null) {
                this.checkBoxList.setValidateSelection(this.getValidateSelection());
            }           
            if (this.size != null) {
                this.checkBoxList.setSize(this.getSize());
            }
            
        } catch(Exception e){
            throw new JspException(e.toString());
        }
        
    }
    
    /**
     * This method is called when the JSP engine encounters the end tag.
     * It fills the model from the body content and applies the selections.
     */
    public int doEndTag() throws JspException{
        try {
            if ( this.getApplyAttributes() == true){
                // Without a given model, body items append to the list's current model, or to a
                // new DefaultListModel if there is none.
                if ( this.mdl==null){
                    if (this.checkBoxList.getModel() != null){
                        this.mdl=this.checkBoxList.getModel();
                    } else {
                        this.mdl=new DefaultListModel();
                    } 
                }     
                
                this.bodyStrings=this.getBodyStrings();
                if ( this.bodyStrings != null && this.bodyStrings.hasMoreElements()){
                    while (this.bodyStrings.hasMoreElements()){
                        JavaScriptNode node=new JavaScriptNode();
                        node.setText(this.bodyStrings.nextElement().toString());
                        // Only a DefaultListModel or a MutableComboBoxModel can take body items;
                        // any other type throws an exception, which becomes a JspException.
                        if ( this.mdl instanceof DefaultListModel){
                            ((DefaultListModel) this.mdl).addElement(node);
                        } else if (this.mdl instanceof MutableComboBoxModel) {
                            ((MutableComboBoxModel) this.mdl).addElement(node);
                        } else {
                            throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"modelWarning.txt",this.getLocale()));
                        }
                    }
                }
                
                // The model is set before the selections, because the indexes and items are
                // resolved against it.
                this.checkBoxList.setModel(this.mdl);             
                if ( this.selectedindexes != null && this.selectedindexes.length()>0){
                    // Indexes are space-separated, such as "0 4", which gives {0, 4}.
                    StringTokenizer tk=new StringTokenizer(this.selectedindexes.trim()," ",false);
                    int count=tk.countTokens();
                    int[] indexes=new int [count];
                    for (int i=0; i<count;i++){
                        indexes[i]=Integer.parseInt(tk.nextToken());
                    }
                    this.checkBoxList.setSelectedIndexes(indexes);
                }
                
                // A named selected-items model takes precedence over the comma-separated
                // selectedItems.
                if ( this.selectedItemsModel != null && this.selectedItemsModel.length() > 0){
                    this.selItemsMdl=(ListModel) this.searchContext(getSelectedItemsModel());
                    this.validate(this.selItemsMdl,getSelectedItemsModel());
                    this.checkBoxList.setSelectedItems(this.selItemsMdl);
                } else if ( this.selectedItems != null && this.selectedItems.length() > 0){
                    this.selItemsMdl=(DefaultListModel) Class.forName("javax.swing.DefaultListModel").newInstance();
                    StringTokenizer st=new StringTokenizer(this.selectedItems,",");
                    // A value with no tokens, such as ",", throws NoSuchElementException. Tokens
                    // keep any surrounding spaces.
                    String token=st.nextToken();
                    ((DefaultListModel) this.selItemsMdl).addElement(token);
                    while (st.hasMoreTokens()){
                        token=st.nextToken();
                        ((DefaultListModel) this.selItemsMdl).addElement(token);
                    }
                    this.checkBoxList.setSelectedItems(this.selItemsMdl);
                }
            }
            super.doEndTag();
            return Tag.EVAL_PAGE;
        }catch (Exception e){
            throw new JspException(e.toString());
        }
    }
    
}
