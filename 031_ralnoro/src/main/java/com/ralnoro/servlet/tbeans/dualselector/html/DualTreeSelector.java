/*
 * Renders a pair of tree views as a dual selector: a source tree the user picks from and a target
 * tree that collects the picks, each on a `TreeView`. Before rendering, `setSelectorDefaults`
 * copies request, response, locale, image location, style prefix and selection mode onto both
 * views, using a placeholder tree when no model was given. `write` then emits the script includes,
 * the inherited header and footer, and a script block. That block binds double-click on each tree
 * to generated functions, built by the `get...` string methods, which call client-side move and
 * remove routines.
 */
package com.ralnoro.servlet.tbeans.dualselector.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

public class DualTreeSelector extends DualSelector {
    
    /**
     * Separator pieces joined between the quoted component names and the unquoted boolean and
     * count arguments of the generated script calls.
     */
    private static String QUOTE_COMMA_QUOTE = "','";
    private static String COMMA = ",";
    private static String QUOTE_COMMA = "',";
    /**
     * Prefix joined to each resource key, so "root.txt" is looked up as "DualSelector.root.txt".
     */
    public final static String RB_KEY = "DualSelector.";
    public final static String DEFAULT_TEMPLATE_FILE_NAME = "DualTreeSelector.html";
    /**
     * Source tree model; left null, it is replaced at render time by a two-node placeholder built
     * from resources.
     */
    private javax.swing.tree.TreeModel model;
    private javax.swing.tree.TreeModel targetModel;
    /**
     * Node name passed to `sas_TreeView_basicFindNode` in the page script; when set, the target
     * root is also hidden.
     */
    private String targetNode;

    static {

        // Registers the script for this class once, at class load, so `writeIncludes` in `write`
        // can find it by class.
        JavaScriptIncludeHandler.addMapping(DualTreeSelector.class, "sas_DualTreeSelector.js");
    }

    /**
     * Gets an id from `Util.getName` with the "dtsel" prefix and leaves the model null, so the
     * placeholder tree is used unless `setModel` is called.
     */
    public DualTreeSelector() {
        this(Util.getName("dtsel"), null);
    }

    public DualTreeSelector(String id, javax.swing.tree.TreeModel m) {

        this.setId(id);
        this.setModel(m);
        this.setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
        this.type="DUALTREE";
        // Runs after the id is set, since the component names it assigns may depend on it.
        setDefaultComponentNames();
    }

    /**
     * Calls the parent defaults first, so the source and target components exist before they are
     * cast to `TreeView` and configured.
     */
    protected void setSelectorDefaults(){
        super.setSelectorDefaults();
        TreeView source=(TreeView) getSourceComponent();
        
        javax.swing.tree.TreeModel m=getModel();
        
        // Fallback is a root with one child, both labelled from the locale's resources, so an
        // unconfigured selector still renders a tree.
        if (m == null){
            TreeNode root=new TreeNode("rootNode",RB.getStringResource(RB_KEY, "root.txt",getLocale()));
            TreeNode child= new TreeNode("child",RB.getStringResource(RB_KEY, "node.txt",getLocale()));
            root.add(child);
            m = (javax.swing.tree.TreeModel) new javax.swing.tree.DefaultTreeModel(root);
        }

        source.setModel(m);
        // Both trees share one selection setting: one mode code when multiple selections are
        // allowed, another when they are not.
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
        // Only the source tree gets this node-loading setting; the target tree keeps its own
        // default.
        source.setNodeLoading(1);
        
        source.setStyleClassPrefix(getStyleClassPrefix());
        source.setJSType("DualList");        
        source.setModel(m);
        
        //set target model
        TreeView target=(TreeView) getTargetComponent();
        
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
        target.setJSType("DualList"); 
        target.setStyleClassPrefix(getStyleClassPrefix());
        // Hiding the root means the target node the script finds becomes the visible top of the
        // selection tree.
        if (getTargetNode() != null){
            target.setRootNodeVisible(false);
        }
    }

    /**
     * Always ends with `cleanUpResources`, visible or not. Rendering order: includes, header,
     * optional target-node script, footer, then the double-click bindings.
     */
    public void write(PrintWriter out) throws IOException {
        if (isVisible()){

            JavaScriptIncludeHandler.writeIncludes(out,DualTreeSelector.class,this.getRequest());

            this.writeSelectorHeader(out);

            if (getTargetNode() != null){
                out.println("<script>");
                // The target node name goes straight into a double-quoted script string, so a name
                // containing a double quote would break the emitted script.
                out.println(this.getTargetComponentName() + ".targetNode = sas_TreeView_basicFindNode(\"" + this.getTargetNode()+"\");");
                out.println("</script>");
            }

            this.writeSelectorFooter(out);

            // This number is appended to both generated function names, so two selectors on one
            // page get distinct functions as long as their numbers differ.
            long id=Util.getNumber();

            out.println("<script>" +
                    "\nfunction sas_DualTreeSelector_moveToTarget"+id+"() {" +
                    this.getMoveToTarget() +
                    "\n}\n" +
                    this.getSourceComponentName() +".ondblclick = sas_DualTreeSelector_moveToTarget" + id + ";\n" +
                    "function sas_DualTreeSelector_removeFromTarget"+id+"() {" + this.getRemoveFromTarget() +
                    "\n}\n" +
                    this.getTargetComponentName() +".ondblclick = sas_DualTreeSelector_removeFromTarget"+ id+";\n" +
            "</script>");

            this.cleanUpResources();

        } else {
            this.cleanUpResources();
        }
    }

    public void setModel(javax.swing.tree.TreeModel m) {
        this.model = m;
    }

    public javax.swing.tree.TreeModel getModel() {
        return model;
    }

    /**
     * Never returns null. On the first call it builds a "selection" root and also hides the root
     * of the target `TreeView`, so calling this getter changes the target view.
     */
    public javax.swing.tree.TreeModel getTargetModel() {
        if (targetModel == null){
            TreeNode root=new TreeNode("selection",RB.getStringResource(RB_KEY, "root.txt",getLocale()));
            targetModel = (javax.swing.tree.TreeModel) new javax.swing.tree.DefaultTreeModel(root);
            TreeView target=(TreeView) getTargetComponent();
            target.setRootNodeVisible(false);
        }
        return targetModel;
    }

    public void setTargetModel(javax.swing.tree.TreeModel m) {
        this.targetModel = m;
    }
    
    /**
     * With source "src", target "tgt", static false, duplicates true and maximum 5, this yields
     * "moveToTarget('src','tgt',false,true,5);". A pre trigger "ok()" prefixes "if (ok()) ", which
     * guards only that one call.
     */
    protected String getMoveToTarget(){
        StringBuffer function=new StringBuffer();
        if (this.getPreTargetTrigger() != null){
            function.append("if (" + getPreTargetTrigger() + ") \n");
        }
        function.append("   moveToTarget('" + getSourceComponentName() + QUOTE_COMMA_QUOTE +
                getTargetComponentName() + QUOTE_COMMA + isStaticSourceAllowed() + 
                COMMA + isTargetDuplicateAllowed() + COMMA + getTargetMaximumCount() + ");");
        // The post trigger is appended after the guarded statement, so it runs even when the pre
        // trigger is false.
        if (this.getPostTargetTrigger() != null){
            function.append(getPostTargetTrigger() + ";");
        }
        return function.toString();
    }  
    
    protected String getRemoveFromTarget(){
        StringBuffer function=new StringBuffer();
        if (this.getPreSourceTrigger() != null){
            function.append("if (" + getPreSourceTrigger() + ")  \n");
        }
        // The last three arguments are fixed literals, so unlike the move calls this one ignores
        // the duplicate and maximum settings.
        function.append("   removeFromTarget('" + getSourceComponentName() + QUOTE_COMMA_QUOTE +
                getTargetComponentName() + QUOTE_COMMA + isStaticSourceAllowed() + 
                ", true, true,'listview');");
        
        if (this.getPostSourceTrigger() != null){
            function.append(getPostSourceTrigger() + ";");
        }
        return function.toString();
    }
    
    /**
     * Same shape as the single remove, but passes one fixed boolean before 'listview' instead of
     * two.
     */
    protected String getRemoveAllFromTarget(){
        StringBuffer function=new StringBuffer();
        if (this.getPreSourceTrigger() != null){
            function.append("if (" + getPreSourceTrigger() + ") ");
        }
        function.append("   removeAllFromTarget('" + getSourceComponentName() + 
                QUOTE_COMMA_QUOTE + getTargetComponentName() + QUOTE_COMMA +
                isStaticSourceAllowed() + ", false ,'listview');");
        
        if (this.getPostSourceTrigger() != null){
            function.append(getPostSourceTrigger() + ";");
        }
        return function.toString();

    }  
    
    /**
     * Builds the same argument list as the single move, with duplicates and maximum count, for the
     * move-everything call.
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
     * Takes only the target name, because reordering touches only the target list.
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
     * Needs a form object with a name. The client routine gets the form name and the target
     * component name.
     */
    protected String getSubmitAction(){
        return "sas_DualTreeSelector_submitSelection('" + getFormObject().getName() 
        + QUOTE_COMMA_QUOTE + getTargetComponentName() 
        + "')";
    }
    
    /**
     * Each side of the selector is a `TreeView`; `setSelectorDefaults` casts both components to
     * this type.
     */
    public BaseTransformation getDefaultComponent(){
        return new TreeView();
    }

    public String getTargetNode() {
        return targetNode;
    }


    public void setTargetNode(String targetNode) {
        this.targetNode = targetNode;
    }
}
