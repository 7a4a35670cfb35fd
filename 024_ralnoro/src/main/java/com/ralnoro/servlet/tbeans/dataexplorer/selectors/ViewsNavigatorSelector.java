/*
 * Renders a bookmark navigator panel for a visual data explorer as HTML: a label, an image, a tree
 * listing the bookmarks of the explorer's active data exploration, and buttons bound to save,
 * save-as and manage-views actions. The constructor builds the child components and default
 * styles. setVisualDataExplorer must then supply the explorer before write, which reads it for the
 * tree, the image location and the active bookmark. During write each bookmark node gets its URL
 * from a GO_TO_SELECTED_ACTION action. The markup is wrapped in a form whose target is the iframe
 * name and followed by script that constructs the client-side object. Actions are looked up
 * through filters that carry the explorer's data model, the explorer and this selector as
 * attributes.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.html.VisualDataExplorer;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.Image;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.models.TreeNodeInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.tree.DefaultTreeModel;

public class ViewsNavigatorSelector extends SelectorPanel implements ViewsNavigatorSelectorKeysInterface, ViewsNavigatorSelectorStyleKeysInterface {
	static {
		// Registers the include alias under the same key that write passes to
		// JavaScriptIncludeHandler.writeIncludes, so the two strings must stay identical.
		com.ralnoro.servlet.util.JavaScriptIncludeHandler.addAlias(ViewsNavigatorSelector.class,"VISUALDATAEXPLORERVIEWSNAVIGATORSELECTOR");
	}
	
	/**
	 * Stays null when no session is known at construction; setupLogger fills it on first need and
	 * afterwards returns the cached instance.
	 */
	private CommonLoggerInterface log = null;
    protected static final String RB_KEY = "ViewsNavigatorSelector.";
    private VisualDataExplorer vde;
    protected ResultSetMetadataInterface resultSetMetadata;
    protected int columnCount;
    protected OLAPDataSetInterface mi;
    private TreeView treeView;
    protected Form remoteScriptForm;
    protected String remoteScriptURL;
    private Form formObject;
    private String iframeName;
    /**
     * Set only by setVisualDataExplorer; while null, write builds the image path by plain string
     * concatenation instead of asking the manager.
     */
    private ComponentPropertyManager cpm = null;

    public static final String DEFAULT_TEMPLATE_FILE_NAME = "VisualDataExplorerViewsNavigatorSelector.html";
    public static final String DEFAULT_VIEWS_NAVIGATOR_SELECTOR_NAME = "_vns_panel";

    private static final String VIEWS_NAVIGATOR_SELECTOR_SUPPORT = "VIEWS_NAVIGATOR_SELECTOR_SUPPORT";

    /**
     * The default URL for the remote script.
     */

    public static final String DEFAULT_REMOTE_SCRIPT_URL = "VisualDataExplorerServlet";

    /**
     * Shared by every instance and filled once under the class lock, then installed as the
     * fallback map behind each instance's own style map.
     */
    private static final HashMap defaultStyleMap = new HashMap();

	private final static ImmutableStyleInfo panelLabelStyle = new ImmutableStyleInfo("visualDataExplorerPanelLabel");
	private final static ImmutableStyleInfo treeNavigatorStyle = new ImmutableStyleInfo("visualDataExplorerViewsNavigatorTree");
	private final static ImmutableStyleInfo treeTextStyle = new ImmutableStyleInfo("treeText visualDataExplorerViewsNavigatorTreeText");
	private final static ImmutableStyleInfo treeSelectedStyle = new ImmutableStyleInfo("treeSelected visualDataExplorerViewsNavigatorTreeSelected");

	private synchronized static void setupDefaultStyleMap() {
		// The size check makes repeated calls from later constructors a no-op, so the two entries
		// are put only once.
		if (defaultStyleMap.size() == 0) {
			defaultStyleMap.put(VIEWSNAVIGATORSELECTOR_TREE, treeNavigatorStyle);
			defaultStyleMap.put("VISUALDATAEXPLORER_PANEL_LABEL_STYLE", panelLabelStyle);
		}
	}
    
	/**
	 * Creates a ViewsNavigatorSelector with no associated DataSelection.
	 */
	public ViewsNavigatorSelector() {
		this(null);
	}
	
	/**
	 * Creates a ViewsNavigatorSelector.
	 *
	 * @param dataSelection The DataSelection whose session is used for logging; may be
	 *				     <code>null</code>.
	 */
	public ViewsNavigatorSelector(DataSelection dataSelection) {
		// Without a selection no logger is created here; the first later call to setupLogger
		// decides which factory is used.
		if(null != dataSelection) {
			log = setupLogger(dataSelection.getSession());
		}
		// The shared defaults must exist before they are attached; the cast assumes the inherited
		// style map is a MapWithDefaults.
		setupDefaultStyleMap();
		((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);

		setId(Util.getName(DEFAULT_VIEWS_NAVIGATOR_SELECTOR_NAME));
		setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
		remoteScriptURL = null;
		// remoteScriptURL was just reset to null, so getRemoteScriptURL lazily fills it from the
		// default and the request context path before the form action is taken.
		initRemoteScriptForm();
		setActionSupportType(VIEWS_NAVIGATOR_SELECTOR_SUPPORT);
		
		// The tree is configured once here; write later only replaces its model, so these display
		// settings persist across renders.
		treeView = new TreeView();
		treeView.setRootNodeVisible(false);
		treeView.setId("viewsNavigatorTree");
		treeView.setImageVisible(false);
		treeView.setUsePlusMinus(false);
		treeView.setLineStyle(4);
        
		treeView.getStyleMap().put("TREEVIEW_TEXT", treeTextStyle);
		treeView.getStyleMap().put("TREEVIEW_SELECTED", treeSelectedStyle);
		treeView.setSelectionMode(0);

		treeView.setNodeRendererFunctionName("sas_TreeView_HTMLNodeRenderer");

        setComponent(VIEWS_NAVIGATOR_TREE, treeView);
        setComponent(VIEWS_NAVIGATOR_LABEL, new Label());
        
        Image img = new Image();
        img.setUseAsFormElement(false);
        setComponent(VIEWS_NAVIGATOR_IMAGE, img);

        Button saveViewButton = new Button();
        saveViewButton.setId("saveBookmarkButton"); 
        saveViewButton.setWidthPercentage(100);
        saveViewButton.setButtonType(4);
        // The third argument binds the button to a named action. GO_TO_SELECTED gets no binding,
        // because its URLs are applied per tree node in write.
        setComponent(VIEWS_NAVIGATOR_SAVE_VIEW_BUTTON, saveViewButton, "SAVE_VIEW_ACTION");

        Button goToSelectedButton = new Button();
        goToSelectedButton.setWidthPercentage(100);
        goToSelectedButton.setId("goToSelectedButton"); 
        setComponent(VIEWS_NAVIGATOR_GO_TO_SELECTED_BUTTON, goToSelectedButton);
        
        Button saveViewAsButton = new Button();
        saveViewAsButton.setWidthPercentage(100);
        saveViewAsButton.setId("saveBookmarkAsButton"); 
        saveViewAsButton.setButtonType(4);
        setComponent(VIEWS_NAVIGATOR_SAVE_VIEW_AS_BUTTON, saveViewAsButton, "SAVE_VIEW_AS_SELECTOR_ACTION");
        
        Button manageViewsButton = new Button();
        manageViewsButton.setWidthPercentage(100);
        manageViewsButton.setId("manageBookmarksButton"); 
        manageViewsButton.setButtonType(4);
        setComponent(VIEWS_NAVIGATOR_MANAGE_VIEWS_BUTTON, manageViewsButton, "MANAGE_VIEWS_SELECTOR_ACTION");

	}
	

    /**
     * Initializes the remote script form.
     */
	
    private void initRemoteScriptForm() {
        remoteScriptForm = new Form();
        remoteScriptForm.setAction(getRemoteScriptURL());
    }

    /**
     * Initializes the remote script URL if it is not set yet.
     * @return an empty string
     */
     
    public String getRemoteScriptURL() {
        // With a context path of "/app" the field becomes "/appVisualDataExplorerServlet". With no
        // request it keeps the bare default. The method still returns an empty string in every
        // case.
        if(remoteScriptURL == null) {
            remoteScriptURL = DEFAULT_REMOTE_SCRIPT_URL;
            if(getRequest() != null) {
                String contextPath = getRequest().getContextPath();
                if(contextPath != null) {
                   remoteScriptURL = contextPath + DEFAULT_REMOTE_SCRIPT_URL;
                }
            }
        }
        return "";
    }

    /**
     * Sets the remote script URL.
     * @param value the remote script URL.
     */
     
    public void setRemoteScriptURL(String value) {
        if(value != remoteScriptURL) {
            Object oldValue = remoteScriptURL;
            remoteScriptURL = value;
                firePropertyChange("remoteScriptURL", oldValue, value);
        }
    }
    
    /**
     * @return  the form object; the default form object is created if none
     * has been set.
     */
    public Form getFormObject() {
	// The form is built once from the request and response current at the first call and is reused
	// on later calls, even if the request changes.
	if(formObject== null) {
		formObject= getDefaultFormObject();
	}
        return formObject;
    }

    /**
     * @return  a form object constructed using this component's
     * associated request and response.
     * @see #getFormObject()
     */
    public Form getDefaultFormObject() {
        return BaseUtil.getDefaultFormObject(this, getRequest(), getResponse());
    }

    public void setIframeName(String name) {
	iframeName= name;
    }
    
    public String getIframeName() {
	return iframeName;
   } 
    
	/** 
	 * Resets this object's data.
	 */
	public void reset() {
		// Re-reads the tree from the component map, so a tree replaced through setComponent is the
		// one whose model gets cleared.
		treeView= (TreeView)getComponent(VIEWS_NAVIGATOR_TREE);
		if (treeView != null) {
			treeView.setModel(null);
		} 
	}

	protected void setFilterAttributes(ActionSupportFilter filter) {
		try {
			// getVisualDataExplorer is dereferenced directly, so setVisualDataExplorer must have
			// been called before any filter is built.
			filter.setAttribute("model", getVisualDataExplorer().getDataModel());
			filter.setAttribute("viewsNavigatorSelector", this);
			filter.setAttribute("visualDataExplorerBookmarkingInterface", getVisualDataExplorer());
		} catch (AttributeSetException ase) {
			// setupLogger assigns the field itself and returns the cached logger if one exists, so
			// log is non-null before it is used below.
			log = setupLogger(null);
			if (log.isErrorEnabled())
				log.error("Exception", ase);
		}
	}

    /**
     * Returns the actions for the given filter, or <code>null</code> if the filter is <code>null</code>.
     */
     
    public ActionList  getActions(ActionSupportFilter filter) {
        // Stamps this component's id on the filter as its viewer id before delegating; a null
        // filter yields null rather than an exception.
        if(filter != null) {        
            filter.setViewerId(getId());  
            return getActionProvider().getActions(filter);
        }
        return null;
    }

	protected ActionSupportFilter getDefaultFilter(String supportType, String filterArea) {
		ActionSupportFilter defaultFilter = new ActionSupportFilter(supportType, filterArea, this, false);
		defaultFilter.setPoolingOn(true);
		return defaultFilter;
	}

    protected ActionSupportFilter getActionFilter(String actionType){    
        // Every filter from this class uses the selector's support type and the button area, then
        // gets the explorer and selector attributes attached.
        ActionSupportFilter filter = getDefaultFilter(getActionSupportType(), "VIEWS_NAVIGATOR_BUTTON_AREA");
        setFilterAttributes(filter);
        return filter;
    }




    /**
     * Writes out the template file for this component.
     *
     * @param  out the <code>PrintWriter</code> to
     * write this <code>HTMLComponentInterface</code>'s HTML data to.
     *
     * @exception IOException when an I/O error occurs.
     */

    public void write(PrintWriter out) throws IOException {
        // A hidden panel writes nothing but still releases its resources, as the normal path does
        // at the end.
        if (!isVisible()) {
            cleanUpResources();
            return;
        }
        // Reuses the existing template dictionary if one is present, so earlier entries survive
        // and only the selector id is added or overwritten.
        java.util.HashMap dict = getTemplateDictionary();
        if (null == dict) {
        	dict = new java.util.HashMap(5);
        }
        // The div id is the explorer id, then this component's id, then "_DIV"; for ids "X" and
        // "Y" it is "XY_DIV".
        dict.put("VIEWS_NAVIGATOR_SELECTOR_ID",new StringBuffer().append(getVisualDataExplorer().getId()).append(getId()).append("_DIV").toString());
        setTemplateDictionary(dict);
        JavaScriptIncludeHandler.writeIncludes(out, "VISUALDATAEXPLORERVIEWSNAVIGATORSELECTOR", getRequest());
        Label label = (Label)getComponent(VIEWS_NAVIGATOR_LABEL);
        label.setText(RB.getStringResource(RB_KEY, "viewsNavigatorLabel.txt", getLocale()));
        
        Image img = (Image)getComponent(VIEWS_NAVIGATOR_IMAGE);
        // cpm is set together with vde, so the fallback branch covers an explorer set without
        // going through setVisualDataExplorer's manager lookup.
        if(null == cpm) {
        	img.setImage(new StringBuffer().append(getVisualDataExplorer().getImageLocation()).append("Bookmarks.gif").toString());
        } else {
	        img.setImage(cpm.getImageURI("Bookmarks",vde.getImageLocation()));
        }

        treeView   = (TreeView)getComponent(VIEWS_NAVIGATOR_TREE);
        DefaultTreeModel treeModel = null;
        // With no active exploration the root is an empty node, which sends control to the
        // placeholder branch below.
        DataExplorationInterface dei = vde.getActiveDataExploration();
        com.ralnoro.servlet.tbeans.models.TreeNode root = null;
        if(dei != null) {
        		root = (com.ralnoro.servlet.tbeans.models.TreeNode) com.ralnoro.dataexplorer.Util.getTreeNodeForDataExploration(dei, getLocale(),cpm,vde.getImageLocation());
        } else {// no active data exploration: use an empty root
        	root = new com.ralnoro.servlet.tbeans.models.TreeNode("");
        }
        // Only the root's direct children are processed; nodes deeper in the tree get no URL,
        // target or tooltip here.
        Enumeration children = root.children();
        if(children.hasMoreElements()) {
    	   // One filter is built for the whole loop; nodeId and nodeType are overwritten on each
    	   // pass before the action is fetched.
    	   ActionSupportFilter supportFilter = getActionFilter("GO_TO_SELECTED_ACTION");
    	   String bookmarkToolTip = RB.getStringResource(RB_KEY, "goToBookmark.fmt.txt", getLocale());
    	   String bookmarkToolTipWithDescription = RB.getStringResource(RB_KEY, "goToBookmarkWithDescription.fmt.txt", getLocale());
           while(children.hasMoreElements()) {
           	   com.ralnoro.servlet.tbeans.models.TreeNode node = (com.ralnoro.servlet.tbeans.models.TreeNode)children.nextElement();
               try {
                   supportFilter.setAttribute("nodeId", node.getName());
                   supportFilter.setAttribute("nodeType", node.getNodeType());
               } catch (com.ralnoro.entities.AttributeSetException e) {
                   setupLogger(null);
                   if (log.isErrorEnabled())
                       log.error("Exception", e);
               }

           	   // Each action taken from the provider is handed back with returnAction at the end
           	   // of the same pass.
           	   com.ralnoro.actionprovider.HttpAction ha = (com.ralnoro.actionprovider.HttpAction) getActionProvider().getAction("GO_TO_SELECTED_ACTION", supportFilter);
               node.setURL(new StringBuffer().append(ha.getAttribute("URL")).append("").toString());
               node.setTarget("_self");
               // also set the tooltip here
               BookmarkInterface bk = (BookmarkInterface)node.getUserObject();
               if(bk != null) {
               	node.setText(bk.getName());
 		           	// A description counts only if it is non-blank after trimming, so a
 		           	// description of "   " falls back to the name-only tooltip.
 		           	if(bk.getDescription() != null && bk.getDescription().trim().length() > 0)
 		           		node.setTitle(Message.format(bookmarkToolTipWithDescription,bk.getName(),bk.getDescription()));
 		           	else
 	           			node.setTitle(Message.format(bookmarkToolTip,bk.getName()));
               }
               getActionProvider().returnAction(ha);
           }
        } else {
        	// When there are no bookmarks, a single localized placeholder node with special
        	// characters replaced is shown instead of an empty tree.
        	String name = RB.getStringResource(RB_KEY, "noSavedBookmarks.txt", getLocale());
        	com.ralnoro.servlet.tbeans.models.TreeNode node = new com.ralnoro.servlet.tbeans.models.TreeNode(com.ralnoro.servlet.util.BaseUtil.replaceSpecialCharacters(name,4));
         	root.add(node);
        }
        treeModel = new DefaultTreeModel(root);
        treeView.setModel(treeModel);
		

		// The active bookmark is found by its id across the whole model, and its text is wrapped
		// in <b> tags to mark it as current.
		BookmarkInterface activeBookmark = vde.getActiveBookmark();
		if (activeBookmark != null && activeBookmark.getId() != null) {
			TreeNodeInterface node = TreeView.findNode(activeBookmark.getId(), (TreeNodeInterface) treeModel.getRoot());
			if (node != null)
				node.setText(new StringBuffer().append("<b>").append(node.getNodeText()).append("</b>").toString());
		}

        // The form's name and id are both this component's id plus "_FORM", and it posts to the
        // remote script form's action inside the configured iframe.
        Form selectorForm= getFormObject();
        selectorForm.setName(new StringBuffer().append(getId()).append("_FORM").toString());
        selectorForm.setId(new StringBuffer().append(getId()).append("_FORM").toString());
        selectorForm.setAction(remoteScriptForm.getAction());
        selectorForm.setTarget(getIframeName());

        // The order matters here: form header and hidden inputs first, then the template body,
        // then the footer that closes the form, then the construction script.
        writeSelectorForm(out, selectorForm);
        
        out.println(applyTemplate(this));
		
        selectorForm.writeFooter(out);
        
        out.println(getConstructionJavaScript()); 
		
        cleanUpResources();
    }

	/**
	 * Emits script that assigns a global JavaScript variable named after this component's id, so
	 * the id must be a valid script identifier.
	 */
	protected String getConstructionJavaScript() {
		String name= getId();
		StringBuffer js = new StringBuffer("<script type=\"text/javascript\"><!--\n");
		HttpActionProvider ap = getActionProvider();
		// Without an action provider the prefix passed to the client object is empty.
		String apPrefix = ((ap != null) ? ap.getParameterPrefix() : "");
		js.append(name).append(" = new sas_VisualDataExplorerViewsNavigatorSelector('").append(name).append("', '").append(apPrefix).append("');\n");
		// Tells the tree's client object which selector variable to target, using the same name as
		// the variable assigned above.
		js.append(treeView.getId()).append(".targetdisName=\"").append(name).append("\";\n");
		
		js.append("\n--></script>\n");
		return js.toString();
	}

/**
 * Writes the form header and hidden inputs only; callers must write the body and then the form
 * footer themselves.
 */
protected void writeSelectorForm(PrintWriter out, Form form) throws IOException  {
		String apPrefix = "";
		form.setRequest(getRequest());
		form.setResponse(getResponse());

		form.setLocale(getRequestLocale());
		form.writeHeader(out);
		StringBuffer sb = new StringBuffer(200);

		HttpActionProvider ap = getActionProvider();
		if (ap != null) {
			apPrefix = ap.getParameterPrefix();
			sb.append(new StringBuffer().append("<input type=\"hidden\" name=\"ACTIONPROVIDERNAME\" value=\"").append(ap.getName()).append("\" />\n").toString());  
			sb.append(new StringBuffer().append("<input type=\"hidden\" name=\"APNAME\" value=\"").append(ap.getName()).append("\" />\n").toString());  
		}
		// With a provider prefix "p_" this produces fields named "p_mode" with value "process" and
		// an empty "p_nodeId".
		sb.append(new StringBuffer().append("<input type=\"hidden\" name=\"").append(apPrefix).append("mode\" value=\"process\" />\n").toString());
		sb.append("<input type=\"hidden\" name=\"METHOD_PARAMETER\" value=\"\" />\n");
		sb.append(new StringBuffer().append("<input type=\"hidden\" name=\"").append("sas_charEncoding").append("\" value=\"").append(BaseUtil.getOutputCharacterEncoding(getRequest())).append("\" />\n").toString());
		sb.append(new StringBuffer().append("<input type=\"hidden\" name=\"").append(apPrefix).append("nodeId\" value=\"\" />\n").toString());

		out.println(sb.toString());
	}

	/**
	 * Moves the action's properties to the component; for a selector action on a button,
	 * the button opens the external selector window.
	 */
	protected void moveActionAttributesToComponent(HttpAction action, Object component) {
		super.moveActionAttributesToComponent(action, component);

		// Only selector actions with a URL on button components get a popup handler. The selector
		// key plus a generated number appears to form the window name passed to the script call.
		String url = (String) action.getValue("URL");
		if (url != null && component instanceof BaseButton && action instanceof com.ralnoro.actionprovider.SelectorAction) {
			com.ralnoro.actionprovider.SelectorAction sa = (com.ralnoro.actionprovider.SelectorAction) action;
			((BaseButton) component).setOnClick(new StringBuffer().append("javascript:void(SelectorMenuBar_openExternalSelector('").append(url).append("','").append(sa.getSelectorWidth()).append("','").append(sa.getSelectorHeight()).append("','").append(sa.getSelectorKey()).append(Util.getNumber()).append("','true'))").toString());
			((Button) component).setURL("javascript: void 0;");
		}

		// Buttons lose their text label and show a tooltip instead, taken first from AlternateText
		// and then from the enabled or disabled short description.
		if (component instanceof BaseButton) {
			((BaseButton) component).setLabel(null);
            String alternateText = (String) action.getValue("AlternateText");
            if (alternateText == null) {
			// Tool tips come from the action's short description
			alternateText = ((action.isEnabled()) ? (String) action.getValue("ShortDescription") : (String) action.getValue("ShortDisabledDescription"));
            	// An empty title is set rather than leaving null when none of the three values is
            	// present.
            	if(alternateText == null) 
            		alternateText = "";
            }
			((BaseButton) component).setTitle(alternateText);
		}
	}

	public void setModel(Object model) {
	}

	/**
	 * Sets the VisualDataExplorer object that will be used to retrieve the data model or 
	 * <code>null</code> if none are available at this time.
	 * @param vde the reference to the VisualDataExplorer
	 */
	public void setVisualDataExplorer(VisualDataExplorer vde) {
		// Assigning null clears the explorer but leaves the logger and property manager from the
		// previous explorer in place.
		this.vde = vde;
		if(null != vde) {
			setupLogger(vde.getSessionContext());
			cpm = ComponentPropertyManager.getInstance(vde.getRequest());
		}
	}

	/**
	 * Returns the VisualDataExplorer object used for this selector.
	 * @return The associated VisualDataExplorer or <code>null</code> if none
	 *         is set.
	 */
	public VisualDataExplorer getVisualDataExplorer() {
		return vde;
	}
	
	/**
	 * The first logger created is kept for the object's lifetime, so a later call with a different
	 * session context has no effect.
	 */
	private CommonLoggerInterface setupLogger(SessionContextInterface sci) {
		if(null != log) {
			return log;
		}
		// A null context builds the factory without a session; otherwise the factory is tied to
		// that session context.
		if(null == sci) {
			log = LoggerRepository.getLogger(this.getClass().getName(),new ServicesLogFactory());
		} else {
			log = LoggerRepository.getLogger(this.getClass().getName(),new ServicesLogFactory(sci));
		}
		return log;
	}
	
}
