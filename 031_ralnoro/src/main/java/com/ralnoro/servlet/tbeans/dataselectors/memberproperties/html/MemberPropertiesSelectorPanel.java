/*
 * Builds a server-side HTML panel where a user moves member properties from a source tree to a
 * target tree. The panel also holds an options label and two check boxes. The constructor
 * registers these child components and sets their locale text, and setSelectorModel passes the
 * panel's locale to the model. On each write, populateDualTreeSelector rebuilds both trees by
 * converting the model's available and chosen NodeInfo lists recursively into TreeNodes; then the
 * template is written and a script block creates the client-side jsPanelClass object.
 * cleanUpResources detaches both tree roots at the end of write, so the trees are rebuilt on every
 * render.
 */
package com.ralnoro.servlet.tbeans.dataselectors.memberproperties.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.commands.CancelInterface;
import com.ralnoro.dataselectors.memberproperties.MemberPropertiesSelectorInterface;
import com.ralnoro.dataselectors.memberproperties.NodeInfo;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.html.SelectorPanel;
import com.ralnoro.servlet.tbeans.dualselector.html.DualTreeSelector;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.models.TreeNode;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.tree.DefaultTreeModel;

/**
 * Gets its style key constants from the style keys interface. Its cancel implementation does
 * nothing.
 */
public class MemberPropertiesSelectorPanel extends SelectorPanel implements CancelInterface, 
                                                                            MemberPropertiesSelectorKeysInterface,
                                                                            MemberPropertiesSelectorStyleKeysInterface {

    /**
     * Prefix for every resource lookup and for the template name. For example, "sourceLabel.txt"
     * is looked up as "MemberPropertiesSelectorPanel.sourceLabel.txt", and the default template
     * file becomes "MemberPropertiesSelectorPanel.html".
     */
    public static final String RB_KEY = "MemberPropertiesSelectorPanel.";
    public static final String DEFAULT_TEMPLATE_FILE_NAME = RB_KEY + "html";

    /**
     * Set on the dual selector in place of its own template, so the dual selector's layout comes
     * from this file.
     */
    public static final String DUAL_TREE_SELECTOR_TEMPLATE_FILE_NAME = "MemberPropertiesDualTreeSelector.html";

    /**
     * These names go into the page as strings. The two trigger constants include "()" because they
     * are passed as call expressions, while the two select-node names are bare function names
     * given to the tree views.
     */
    protected static final String JAVASCRIPT_PANEL_CLASS              = "jsPanelClass.";
    protected static final String JAVASCRIPT_ADD_FUNCTION             = JAVASCRIPT_PANEL_CLASS + "add()";
    protected static final String JAVASCRIPT_SELECT_NODE_FUNCTION     = "sas_MemberPropertiesSelectorPanel_selectNode";
    protected static final String JAVASCRIPT_SELECT_TARGET_NODE_FUNCTION = "sas_MemberPropertiesSelectorPanel_selectNodeTarget";
    protected static final String JAVASCRIPT_POST_SOURCE_TRIGGER_FUNCTION = "sas_MemberPropertiesSelectorPanel_postSourceTrigger()";
    protected static final String JAVASCRIPT_POST_TARGET_TRIGGER_FUNCTION = "sas_MemberPropertiesSelectorPanel_postTargetTrigger()";

    /**
     * Static and shared by every instance. It is filled once in the static block and only read
     * afterwards, by the component factories and setupTemplateDictionary.
     */
    private static final Map defaultStyleMap;

    static {
        // Registers script files under a class or a string key, so that the writeIncludes calls in
        // write can emit each one by that same key.
        JavaScriptIncludeHandler.addMapping( MemberPropertiesSelectorPanel.class, "sas_MemberPropertiesSelectorPanel.js" );
        JavaScriptIncludeHandler.addMapping( "FastClick", "sas_FastClickProtection.js" );
        JavaScriptIncludeHandler.addMapping( "FastClickCustom", "sas_FastClickProtection_CustomFunctions.js" );


        // Holds the nine default styles, one for each key in the style keys interface.
        defaultStyleMap = new HashMap( 8, (float)1 );
        defaultStyleMap.put( MPS_SOURCE_TITLE_STYLE,
                             new StyleInfo( "selectorLabel mps_SourceTitle" ) );
        defaultStyleMap.put( MPS_TARGET_TITLE_STYLE,
                             new StyleInfo( "selectorLabel mps_TargetTitle" ) );
        defaultStyleMap.put( MPS_OPTIONS_LABEL_STYLE,
                             new StyleInfo ( "selectorLabel mps_OptionsLabel" ) );
        defaultStyleMap.put( MPS_LABEL_TD_STYLE,
                             new StyleInfo ( "mps_LabelsCheckBoxTD" ) );
        defaultStyleMap.put( MPS_LABELS_CHECKBOX_STYLE,
                             new StyleInfo ( "mps_LabelsCheckBox" ) );
        defaultStyleMap.put( MPS_LABELS_CHECKBOX_LABEL_STYLE,
                             new StyleInfo ( "mps_LabelsCheckBoxLabel" ) );
        defaultStyleMap.put( MPS_CAPTION_TD_STYLE,
                             new StyleInfo ( "mps_CaptionsCheckBoxTD" ) );
        defaultStyleMap.put( MPS_CAPTIONS_CHECKBOX_STYLE,
                             new StyleInfo ( "mps_CaptionsCheckBox" ) );
        defaultStyleMap.put( MPS_CAPTIONS_CHECKBOX_LABEL_STYLE,
                             new StyleInfo ( "mps_CaptionsCheckBoxLabel" ) );

    }

    /**
     * Constructor for MemberPropertiesSelectorPanel   
     */
    public MemberPropertiesSelectorPanel() {
        // A generated name is used when no id is given.
        this( Util.getName("mpSel_panel") ); 
    }


    /**
     * Constructor for MemberPropertiesSelectorPanel   
     * @param id  the id string
     */
    public MemberPropertiesSelectorPanel( String id ) {

        // The id must be set before addComponents, because every child id is built from getId().
        setId( id );            
        setTemplateFileName( DEFAULT_TEMPLATE_FILE_NAME );

        // Components must exist before the locale step below, which looks them up by key. The cast
        // on the next line requires getStyleMap to return a MapWithDefaults.
        addComponents();

        ((MapWithDefaults)getStyleMap()).setDefaultMap( defaultStyleMap );

        // The constructor calls the private method directly instead of the overridable one.
        _setLocaleDependentProperties( getLocale() );
    }

    /**
     * On a locale change, re-applies the child texts and the model locale after the base class has
     * handled its own properties.
     */
    protected void setLocaleDependentProperties( Locale loc ) {
        super.setLocaleDependentProperties( loc );
        _setLocaleDependentProperties( loc );
    }

    private void _setLocaleDependentProperties( Locale loc ) {

        // source and target labels
        DualTreeSelector dualSelector = (DualTreeSelector)getComponent( "MPS_DUAL_SELECTOR" );
        // Each lookup is null-checked, so a subclass that overrides addComponents and leaves out a
        // component does not break the locale update.
        if ( dualSelector != null ) {
            dualSelector.getSourceLabel().setText( RB.getStringResource( RB_KEY, "sourceLabel.txt", loc ) );
            dualSelector.getTargetLabel().setText( RB.getStringResource( RB_KEY, "targetLabel.txt", loc ) );
        }


        BaseLabel optionsLabel = (BaseLabel)getComponent( "MPS_OPTIONS_LABEL" );
        if ( optionsLabel != null ) {
            optionsLabel.setText( RB.getStringResource( RB_KEY, "optionsText.txt", loc ) );
        }


        CheckBox labelsCheckBox = (CheckBox)getComponent( "MPS_LABELS_CHECKBOX" );
        if ( labelsCheckBox != null ) {
            labelsCheckBox.setText( RB.getStringResource( RB_KEY, "propertyLabels.txt", loc ) );
        }

        CheckBox captionsCheckBox = (CheckBox)getComponent( "MPS_CAPTIONS_CHECKBOX" );
        if ( captionsCheckBox != null ) {
            captionsCheckBox.setText( RB.getStringResource( RB_KEY, "propertyCaptions.txt", loc ) );
        }
 
        // The selector model also gets the new locale, but only when it implements the member
        // properties interface.
        Object selectorModel = getSelectorModel();
        if ((null != selectorModel) && (selectorModel instanceof MemberPropertiesSelectorInterface)) {
            ((MemberPropertiesSelectorInterface)selectorModel).setLocale(loc);
        }
    }

    /**
     * Sets the underlying supplier selector model 
     * @param model The underlying supplier selector model
     */
    public void setSelectorModel( Object model ) {
        // The base class stores the model first. The model is then given the panel's current
        // locale, so its text matches the labels.
        super.setSelectorModel( model );

        if ( (model != null) &&
             (model instanceof MemberPropertiesSelectorInterface) ) {
            ((MemberPropertiesSelectorInterface)model).setLocale( getLocale() );
        }
    }

    /**
     * Called to write control's HTML output to a PrintWriter
     * 
     * @param out the PrintWriter to which the output is to be written
     */
    public void write( PrintWriter out ) {

        // An invisible panel writes nothing, but it still releases the tree roots, as the visible
        // path does.
        if ( !isVisible() ) {
            cleanUpResources();
            return;   
        }
    
        // If writing the script includes fails, the stack trace is printed and rendering
        // continues.
        try {
            JavaScriptIncludeHandler.writeIncludes( out, MemberPropertiesSelectorPanel.class, getRequest() );
            JavaScriptIncludeHandler.writeIncludes( out, Form.class, getRequest() );
            JavaScriptIncludeHandler.writeIncludes( out, "FastClickCustom", getRequest() );
            JavaScriptIncludeHandler.writeIncludes( out, "FastClick", getRequest() );

        } 
        catch (IOException ioe) {
            ioe.printStackTrace();
        }


        // The form gets this panel's request, response and locale before any of the panel's output
        // is written.
        Form form = getFormObject();
        form.setRequest( getRequest() );
        form.setResponse( getResponse() );
        form.setLocale( getLocale() );  

        // Order matters here: setComponentValues fills the trees from the model before
        // writeTemplate renders them. The header and footer wrap the hidden fields and the
        // template. Any IOException is printed and the script block below is still written.
        try {
            writeSelectorPanelHeader(out);
            writeActionProviderFields(out);
            setComponentValues();
            setupTemplateDictionary();
            writeTemplate( this, null, out );
            writeSelectorPanelFooter(out);
        } 
        catch (IOException ioe) {
            ioe.printStackTrace();
        }

        // initialize the client-side panel object
        out.println("<SCRIPT LANGUAGE='JavaScript'>");
        // The client object is built with the panel id, and init runs before parameterPrefix and
        // formName are assigned on it.
        out.print("\tvar jsPanelClass = new sas_MemberPropertiesSelectorPanel('" + getId() + "');");
        out.println();
        out.println("\tjsPanelClass.init();");

        HttpActionProvider actionProvider = getActionProvider();
        if ( actionProvider != null ) {
            out.print("\tjsPanelClass.parameterPrefix = '" + actionProvider.getParameterPrefix() + "';");
            out.println();
        }

        Form formObject = getFormObject();
        if ( formObject != null ) {
            out.print( "\tjsPanelClass.formName = '" + formObject.getName() + "';");
            out.println();      
        }
        
        // The typeof guard keeps the script from calling the fast-click manager unless a function
        // by that name is defined. Over HTTPS it is passed a no-op servlet URL; otherwise it gets
        // no argument.
        out.print(" if ( sas_FastClick_createFastClickManager != null && typeof sas_FastClick_createFastClickManager == 'function' )");
        out.print(" { ");
        if ( getRequest().isSecure() )
            out.print(" sas_FastClick_createFastClickManager('\\StreamContentServlet?NOOP=true');"); 
        else
            out.print(" sas_FastClick_createFastClickManager();"); 
        out.print(" } ");
        
        out.println("</SCRIPT>");

        // Releases the tree roots that were built for this render.
        cleanUpResources();

        return;
    }

    /**
     * Writes hidden fields only when an action provider is present. The provider name is escaped,
     * and CMDID is left empty when there is no command id. The mode field is named with the
     * provider prefix: a prefix of "ap_" gives "ap_mode" with the value COMMIT.
     */
    protected void writeActionProviderFields( PrintWriter out ) {

        HttpActionProvider actionProvider = getActionProvider();
        if ( actionProvider != null ) {
            out.print("<input type=hidden id=\"APNAME\" name=\"APNAME\" value=\"");
            out.print( BaseUtil.escapeSpecialCharacters( actionProvider.getName() ) );
            out.println("\">");

            out.print("<input type=hidden id =\"CMDID\" name=\"CMDID\" value=\"");
            if ( getCommandId() != null ) {
                out.print( getCommandId() );
            }
            out.println("\">");

            out.print("<input type=hidden id=\"" + actionProvider.getParameterPrefix());
            out.print("mode\" name=\"" + actionProvider.getParameterPrefix() + "mode\" value=\"COMMIT\">");
            out.println();
            
        }
    }

    /**
     * Creates the dictionary if there is none yet. The cast requires any existing dictionary to be
     * a HashMap.
     */
    protected void setupTemplateDictionary() {
        HashMap templateDictionary = (HashMap)getTemplateDictionary();
        if ( templateDictionary == null ) {
            templateDictionary = new HashMap();
            setTemplateDictionary( templateDictionary );
        }

        // The two TD class ids come from the static defaults, not from this panel's style map, so
        // a per-instance style change for these keys does not reach the template.
        templateDictionary.put( MPS_LABEL_TD_STYLE,
                                ((StyleInfo)defaultStyleMap.get( MPS_LABEL_TD_STYLE )).getClassid());
        templateDictionary.put( MPS_CAPTION_TD_STYLE,
                                ((StyleInfo)defaultStyleMap.get( MPS_CAPTION_TD_STYLE )).getClassid());
    }


    /**
     * These keys are used by every getComponent lookup in this class. The default template places
     * the dual selector through the %MPS_DUAL_SELECTOR placeholder.
     */
    protected void addComponents() {
        setComponent( "MPS_DUAL_SELECTOR", newDualTreeSelectorInstance() );
        setComponent( "MPS_OPTIONS_LABEL", newOptionsLabelInstance() );
        setComponent( "MPS_LABELS_CHECKBOX", newLabelsCheckBoxInstance() );
        setComponent( "MPS_CAPTIONS_CHECKBOX", newCaptionsCheckBoxInstance() );
    }

    protected Label newOptionsLabelInstance() {
        Label optionsLabel = new Label();

        // Child ids are built from the panel id; for example, panel "mp1" gives
        // "mp1_optionsLabel".
        optionsLabel.setId( getId() + "_" + "optionsLabel" );
        optionsLabel.setStyleInfo( (StyleInfo)defaultStyleMap.get( MPS_OPTIONS_LABEL_STYLE ) );
        optionsLabel.setText( RB.getStringResource( RB_KEY, "optionsText.txt", getLocale()) );

        return optionsLabel; 
    }

    protected CheckBox newLabelsCheckBoxInstance() {
        CheckBox labelsCheckBox = new CheckBox();

        labelsCheckBox.setId( getId() + "_" + "labelsCheckBox" );
        labelsCheckBox.setText( RB.getStringResource( RB_KEY, "propertyLabels.txt", getLocale()) );
        // The labels option starts checked, while the captions option below starts unchecked and
        // disabled.
        labelsCheckBox.setSelected( true );

		// Applies the panel's default styles through the check box's own CHECKBOX_BOX and
		// CHECKBOX_LABEL style keys.
		Map styleMap = labelsCheckBox.getStyleMap();
		styleMap.put ("CHECKBOX_BOX", defaultStyleMap.get( MPS_LABELS_CHECKBOX_STYLE ));
		styleMap.put ("CHECKBOX_LABEL", defaultStyleMap.get( MPS_LABELS_CHECKBOX_LABEL_STYLE ));

        return labelsCheckBox;  
    }

    protected CheckBox newCaptionsCheckBoxInstance() {
        CheckBox captionsCheckBox = new CheckBox();

        captionsCheckBox.setId( getId() + "_" + "captionsCheckBox" );
        captionsCheckBox.setText( RB.getStringResource( RB_KEY, "propertyCaptions.txt", getLocale()) );
        captionsCheckBox.setSelected( false );
        captionsCheckBox.setEnabled( false );

		Map styleMap = captionsCheckBox.getStyleMap();
		styleMap.put ("CHECKBOX_BOX", defaultStyleMap.get( MPS_CAPTIONS_CHECKBOX_STYLE ));
		styleMap.put ("CHECKBOX_LABEL", defaultStyleMap.get( MPS_CAPTIONS_CHECKBOX_LABEL_STYLE ));

        return captionsCheckBox; 
    }

    /**
     * Sets up a dual selector with no submit button, no duplicates in the target, multiple
     * selection, and client triggers that run after a move in either direction.
     */
    protected DualTreeSelector newDualTreeSelectorInstance() {
 
        String selectorId = getId() + "_" + "dualSelector";
        DualTreeSelector dualSelector = new DualTreeSelector( selectorId, null );

        dualSelector.setSubmitButtonVisible( false );
        dualSelector.setTargetDuplicateAllowed( false );
        dualSelector.setStaticSourceAllowed( true );
        dualSelector.setTemplateFileName( DUAL_TREE_SELECTOR_TEMPLATE_FILE_NAME );
        dualSelector.setMultipleSelections( true );
        dualSelector.setPostSourceTrigger( JAVASCRIPT_POST_SOURCE_TRIGGER_FUNCTION );
        dualSelector.setPostTargetTrigger( JAVASCRIPT_POST_TARGET_TRIGGER_FUNCTION );

		Map styleMap = dualSelector.getStyleMap();
		styleMap.put ("DUALSELECTOR_SOURCE_LABEL_AREA", defaultStyleMap.get( MPS_SOURCE_TITLE_STYLE ));
		styleMap.put ("DUALSELECTOR_TARGET_LABEL_AREA", defaultStyleMap.get( MPS_TARGET_TITLE_STYLE ));

        // set src tree
        TreeView sourceTree = (TreeView)dualSelector.getComponent( "DUALSELECTOR_SOURCE" );
        // The root is the synthetic node built in populateDualTreeSelector, so it is hidden, and
        // only property subtrees are shown.
        sourceTree.setRootNodeVisible( false );
        sourceTree.setImageVisible( false );
        sourceTree.setPostSelectNodeFunctionName( JAVASCRIPT_SELECT_NODE_FUNCTION );

        // set target tree
        TreeView targetTree = (TreeView)dualSelector.getComponent( "DUALSELECTOR_TARGET" );
        targetTree.setRootNodeVisible( false );
        targetTree.setImageVisible( false );
        targetTree.setPostSelectNodeFunctionName( JAVASCRIPT_SELECT_TARGET_NODE_FUNCTION );

        return dualSelector; 
    }

    protected void setComponentValues() {

        populateDualTreeSelector();
    }

    /**
     * Rebuilds both trees from the selector model each time it is called. When there is no dual
     * selector it does nothing.
     */
    protected void populateDualTreeSelector() {

        DualTreeSelector dualTreeSelector = (DualTreeSelector)getComponent( "MPS_DUAL_SELECTOR" );
        if ( dualTreeSelector == null ) {
            return;
        }

        // A fresh synthetic root replaces the old one, which drops the nodes from the previous
        // render.
        TreeNode root = new TreeNode( "rootNodeId", "rootNode", "rootNodeValue" );
        DefaultTreeModel sourceModel = (DefaultTreeModel)dualTreeSelector.getModel();
        if ( sourceModel == null ) {
            // With asksAllowsChildren set to true, whether a node is a leaf follows its
            // allowsChildren flag, which is copied from NodeInfo.
            sourceModel = new DefaultTreeModel( root, true );
        }
        else {
            sourceModel.setRoot( root );
        }

        MemberPropertiesSelectorInterface selectorModel = (MemberPropertiesSelectorInterface)getSelectorModel();
        // With no model, the source tree is left with only the empty root, and the target tree is
        // not touched.
        if ( selectorModel == null ) {
            dualTreeSelector.setModel( sourceModel );
            return;
        }

        // Each entry must be a NodeInfo, because of the cast in the loop below.
        List sourceProps = selectorModel.getAvailableProperties();
        if ( sourceProps == null ) {
            dualTreeSelector.setModel( sourceModel );
            return;
        }

        int     sourcePropsSize = sourceProps.size();

        for ( int i = 0; i < sourcePropsSize; i++ ) {
            root.add( getDimensionSubTree( (NodeInfo)sourceProps.get( i ) ) );
        }

        dualTreeSelector.setModel( sourceModel );

        // The target tree is built the same way, from the model's chosen properties.
        root = new TreeNode( "rootNodeId", "rootNode", "rootNodeValue" );
        DefaultTreeModel targetModel = (DefaultTreeModel)dualTreeSelector.getTargetModel();
        if ( targetModel == null ) {
            targetModel = new DefaultTreeModel( root, true );
        }
        else {
            targetModel.setRoot( root );
        }

        List targetProps = selectorModel.getProperties();
        // When getProperties returns null, a newly created target model is not attached. An
        // existing target model was already given the empty root above, so its tree shows nothing.
        if ( targetProps == null ) { 
            dualTreeSelector.setModel( sourceModel );
            return;
        }

        int     targetPropsSize = targetProps.size();

        for ( int i = 0; i < targetPropsSize; i++ ) {
            root.add( getDimensionSubTree( (NodeInfo)targetProps.get( i ) ) );
        }

        dualTreeSelector.setTargetModel( targetModel );
    }

    /**
     * Converts one top-level NodeInfo and then attaches its whole descendant tree.
     */
    private TreeNode getDimensionSubTree( NodeInfo dimensionNode ) {
        TreeNode tnode = transformNodeInfoToTreeNode( dimensionNode );

        addChildrenToNode( tnode, dimensionNode.getChildren() );

        return tnode;
    }

    /**
     * Builds the tree depth-first: each child's subtree is complete before the child is added to
     * its parent. A null parent or a null child list ends that branch.
     */
    private void addChildrenToNode( TreeNode tnodeParent, 
                                    List children ) {

        if ( tnodeParent == null || children == null ) {
            return;
        }

        int size = children.size();
        for ( int i = 0; i < size; i++ ) {

            NodeInfo childNodeInfo = (NodeInfo)children.get( i );

            TreeNode tnodeChild = transformNodeInfoToTreeNode( childNodeInfo );

            addChildrenToNode( tnodeChild, childNodeInfo.getChildren() );

            tnodeParent.add( tnodeChild );
            
        }
   
            
    }

    /**
     * Returns null for a null NodeInfo.
     */
    private TreeNode transformNodeInfoToTreeNode( NodeInfo ninfo ) {
        if ( ninfo == null ) {
            return null;
        }

        // The node value is the unique name, falling back to the display text. For example, text
        // "Size" with no unique name gives the value "Size".
        String nodeValue = ((ninfo.getUniqueName() != null) ? ninfo.getUniqueName() : ninfo.getText());

        // The node id is Util.getNumber() as a string, not anything taken from the NodeInfo.
        TreeNode newNode = new TreeNode( String.valueOf( Util.getNumber() ),
                                         ninfo.getText(),
                                         nodeValue );

        newNode.setAllowsChildren( ninfo.isAllowsChildren() );
        newNode.setExpanded( ninfo.isExpanded() );

        return newNode;
    }

    /**
     * Nothing to undo: the panel keeps no state that cancel must roll back.
     */
    public void cancel () {
    }


    /**
     * Places only the dual selector, in one centered row. The options label and the check boxes do
     * not appear in this template.
     */
    public String getDefaultTemplate() {
        return "<table border=\"0\">"
        + "   <tbody>"
        + "      <tr> <!-- Dual Selector Row -->"
        + "         <td colspan=\"1\" align=\"center\" width=\"100%\">"
        + "            %MPS_DUAL_SELECTOR"
        + "         </td>"
        + "      </tr>"
        + "   </tbody>"
        + "</table>";
    }

    /**
     * Sets both tree roots to null after the base cleanup. populateDualTreeSelector installs new
     * roots on the next write, so nothing is lost between renders.
     */
    public void cleanUpResources() {
        super.cleanUpResources();

        DualTreeSelector dualTreeSelector = (DualTreeSelector)getComponent( "MPS_DUAL_SELECTOR" );
        if ( dualTreeSelector != null ) {
            DefaultTreeModel sourceModel = (DefaultTreeModel)dualTreeSelector.getModel();
            if ( sourceModel != null )
                sourceModel.setRoot( null );

            DefaultTreeModel targetModel = (DefaultTreeModel)dualTreeSelector.getTargetModel();
            if ( targetModel != null )
                targetModel.setRoot( null );
        }

    }


}
