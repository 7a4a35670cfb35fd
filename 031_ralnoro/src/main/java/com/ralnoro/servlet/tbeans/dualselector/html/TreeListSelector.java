/*
 * Renders a selector whose source is a tree and whose target is shown as a list view, both on
 * `TreeView` components. `setSelectorDefaults` configures the two views from the selector's shared
 * settings and supplies resource-labelled placeholder models when none are set. `write` emits
 * includes, header, footer and a script that binds double-click on each side to generated move and
 * remove functions. The `get...` methods build the JavaScript call strings, each optionally
 * wrapped by configured pre and post triggers.
 */
package com.ralnoro.servlet.tbeans.dualselector.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.tree.TreeModel;

/**
 * TreeListSelector shows a <code>javax.swing.tree.TreeModel</code> as the source of selection and
 * the selected items in list form.
 */
public class TreeListSelector extends DualSelector {
    
    /**
     * Punctuation pieces used to assemble argument lists for the generated client calls.
     */
    private static String QUOTE_COMMA_QUOTE = "','";
    private static String COMMA = ",";
    private static String QUOTE_COMMA = "',";
    /**
     * Joined in front of resource keys such as "root.txt" when labelling placeholder nodes.
     */
    public final static String RB_KEY = "DualSelector.";
    public final static String DEFAULT_TEMPLATE_FILE_NAME = "TreeListSelector.html";
    private javax.swing.tree.TreeModel model;
    /**
     * May stay null; `setSelectorDefaults` then supplies a tree with only a "selection" root.
     */
    private javax.swing.tree.TreeModel targetModel;


    static {
        // Maps this class to the shared dual selector script, so `write` includes that file rather
        // than a tree-specific one.
        JavaScriptIncludeHandler.addMapping(TreeListSelector.class, "sas_dualselector.js");
    }

    /**
     * Generated id uses the "tlsel" prefix; the null model defers to the placeholder tree.
     */
    public TreeListSelector() {
        this(Util.getName("tlsel"), null);
    }

    public TreeListSelector(String id, TreeModel m) {
        this.setId(id);
        this.setModel(m);
        this.setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        this.type="DUALTREE";
        // Disabled by default, so the generated move and remove calls pass false for the
        // static-source argument unless a caller changes it.
        this.setStaticSourceAllowed(false);
        setDefaultComponentNames();
    }

    /**
     * Unlike the tree-to-tree selector, no script is written between header and footer; resources
     * are released on both branches.
     */
    public void write(PrintWriter out) throws IOException {
        if (isVisible()){

            JavaScriptIncludeHandler.writeIncludes(out,TreeListSelector.class,this.getRequest());

            this.writeSelectorHeader(out);

            this.writeSelectorFooter(out);

            // Suffix keeping the two generated function names apart from those of another selector
            // on the same page.
            long id=Util.getNumber();

            out.println("<script>" +
                    "\nfunction sas_DualSelector_moveToTarget"+id+"() {" +
                    this.getMoveToTarget() +
                    "\n}\n" +
                    this.getSourceComponentName() +".ondblclick = sas_DualSelector_moveToTarget" + id + ";\n" +
                    "function sas_DualSelector_removeFromTarget"+id+"() {" + this.getRemoveFromTarget() +
                    "\n}\n" +
                    this.getTargetComponentName() +".ondblclick = sas_DualSelector_removeFromTarget" + id + ";\n" +
                    "</script>");

            this.cleanUpResources();

        } else {
            this.cleanUpResources();
        }
    }    
    
    /**
     * Parent defaults must run first so both components exist before being cast and configured
     * here.
     */
    protected void setSelectorDefaults(){
        super.setSelectorDefaults();
        TreeView source=(TreeView) getSourceComponent();
        
        javax.swing.tree.TreeModel m=getModel();
        
        // Placeholder is a labelled root with one labelled child, so the source tree is never
        // empty.
        if (m == null){
            TreeNode root=new TreeNode("rootNode",RB.getStringResource(RB_KEY, "root.txt",getLocale()));
            TreeNode child= new TreeNode("child",RB.getStringResource(RB_KEY, "node.txt",getLocale()));
            root.add(child);
            m = (javax.swing.tree.TreeModel) new javax.swing.tree.DefaultTreeModel(root);
        }

        source.setModel(m);
        if (getMultipleSelections()){
            source.setSelectionMode(3);
        } else {
            source.setSelectionMode(1);
        }
        if (getImageLocation() != null){
            source.setImageLocation(getImageLocation());
        }      
        
        source.setRequest(getRequest());
        source.setResponse(getResponse());
        source.setLocale(getLocale());
        source.setNodeLoading(1);
        
        source.setStyleClassPrefix(getStyleClassPrefix());
        source.setJSType("DualList");        
        source.setModel(m);
        
        //set target model
        TreeView target=(TreeView) getTargetComponent();
        
        // This getter can return null, so the check below supplies an empty "selection" root in
        // that case.
        javax.swing.tree.TreeModel tm=getTargetModel();
        
        if (tm == null){
            TreeNode root=new TreeNode("selection",RB.getStringResource(RB_KEY, "root.txt",getLocale()));
            tm = (javax.swing.tree.TreeModel) new javax.swing.tree.DefaultTreeModel(root);
        }

        target.setModel(tm);
        if (getMultipleSelections()){
            target.setSelectionMode(3);
        } else {
            target.setSelectionMode(1);
        }
        target.setRequest(getRequest());
        target.setResponse(getResponse());
        target.setLocale(getLocale());

        if (getImageLocation() != null){
            target.setImageLocation(getImageLocation());
        }
        // The target is set to the list-view script type while the source keeps the dual-list
        // type, so selected items appear as a list.
        target.setJSType("ListView"); 
        target.setStyleClassPrefix(getStyleClassPrefix());
        // Hidden unconditionally, so only the selected entries under the root show in the list.
        target.setRootNodeVisible(false);
    }

    public javax.swing.tree.TreeModel getModel() {
        return model;
    }

    public void setModel(javax.swing.tree.TreeModel m) {
        this.model = m;
    }

    public javax.swing.tree.TreeModel getTargetModel() {
        return targetModel;
    }

    public void setTargetModel(javax.swing.tree.TreeModel m) {
        this.targetModel = m;
    }
    
    /**
     * Example with source "a", target "b", static false, duplicates false and maximum 3:
     * "moveToTarget('a','b',false,false,3);". A pre trigger wraps only that call in an if, and the
     * post trigger follows it unguarded.
     */
    protected String getMoveToTarget(){
        StringBuffer function=new StringBuffer();
        if (this.getPreTargetTrigger() != null){
            function.append("if (" + getPreTargetTrigger() + ") \n");
        }
        function.append("   moveToTarget('" + getSourceComponentName() + QUOTE_COMMA_QUOTE +
                getTargetComponentName() + QUOTE_COMMA + isStaticSourceAllowed() + 
                COMMA + isTargetDuplicateAllowed() + COMMA + getTargetMaximumCount() +
        ");");
        if (this.getPostTargetTrigger() != null){
            function.append(getPostTargetTrigger() + ";");
        }
        return function.toString();
    }  
    
    /**
     * Passes names and the static-source flag, then fixed arguments ending in 'listview'.
     */
    protected String getRemoveFromTarget(){
        StringBuffer function=new StringBuffer();
        if (this.getPreSourceTrigger() != null){
            function.append("if (" + getPreSourceTrigger() + ")  \n");
        }
        function.append("   removeFromTarget('" + getSourceComponentName() + QUOTE_COMMA_QUOTE +
                getTargetComponentName() + QUOTE_COMMA + isStaticSourceAllowed() + 
                ", true, true,'listview');");
        
        if (this.getPostSourceTrigger() != null){
            function.append(getPostSourceTrigger() + ";");
        }
        return function.toString();
    }
    
    /**
     * Remove-all variant: one fixed false argument before 'listview'.
     */
    protected String getRemoveAllFromTarget(){
        StringBuffer function=new StringBuffer();
        if (this.getPreSourceTrigger() != null){
            function.append("if (" + getPreSourceTrigger() + ") ");
        }
        function.append("   removeAllFromTarget('" + getSourceComponentName() + 
                QUOTE_COMMA_QUOTE + getTargetComponentName() 
                + QUOTE_COMMA + isStaticSourceAllowed() + ", false ,'listview');");
        
        if (this.getPostSourceTrigger() != null){
            function.append(getPostSourceTrigger() + ";");
        }
        return function.toString();

    }  
    
    /**
     * Carries the duplicate and maximum-count limits, like the single move.
     */
    protected String getMoveAllToTarget(){
        StringBuffer function=new StringBuffer();
        if (this.getPreTargetTrigger() != null){
            function.append("if (" + getPreTargetTrigger() + ") ");
        }
        function.append("   moveAllToTarget('" + getSourceComponentName() + 
                QUOTE_COMMA_QUOTE + getTargetComponentName() + QUOTE_COMMA  +
                isStaticSourceAllowed() + COMMA +
                isTargetDuplicateAllowed() + COMMA + getTargetMaximumCount() +
                ");");
        
        if (this.getPostTargetTrigger() != null){
            function.append(getPostTargetTrigger() + ";");
        }
        return function.toString();
    }
    
    /**
     * Acts on the target list only; the source tree is not reordered.
     */
    protected String getMoveItemsUp(){
        StringBuffer function=new StringBuffer();
        if (this.getPreUpTrigger() != null){
            function.append("if (" + getPreUpTrigger() + ") ");
        }
        function.append("moveItemsUp('" + this.getTargetComponentName() +
                "', 'listview');" );
        
        if (this.getPostUpTrigger() != null){
            function.append(getPostUpTrigger() + ";");
        }
        return function.toString();
    }
    
    /**
     * Mirror of the move-up builder, with its own down triggers.
     */
    protected String getMoveItemsDown(){
        StringBuffer function=new StringBuffer();
        if (this.getPreDownTrigger() != null){
            function.append("if (" + getPreDownTrigger() + ") ");
        }
        function.append("moveItemsDown('" + this.getTargetComponentName() + "', " +
                "'listview');" );
        
        if (this.getPostDownTrigger() != null){
            function.append(getPostDownTrigger() + ";");
        }
        return function.toString();
    }    
    
    /**
     * Uses the tree view's submit routine with the form's name and the target component name, so a
     * form object must be set.
     */
    protected String getSubmitAction(){
        return "sas_TreeView_submitSelection('" + getFormObject().getName() 
        + QUOTE_COMMA_QUOTE + getTargetComponentName() 
        + "')";
    }
    
    /**
     * Supplies the component type for both sides; the casts in `setSelectorDefaults` rely on it.
     */
    public BaseTransformation getDefaultComponent(){
        return new TreeView();
    }    
}
