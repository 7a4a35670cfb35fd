/*
 * Renders an HTML editor for a list of values: a list box plus add, update, delete and delete-all
 * buttons, laid out by a template and driven by a client-side sas_ListEditor script object. The
 * getDefault* factory methods supply the list and buttons. Button labels and confirmation messages
 * come from resource entries under RB_KEY for the bean's locale. At write time each control gets a
 * JavaScript handler that calls the script object's pre* check, then an optional pre-trigger, then
 * the action, then an optional post-trigger. The template output is followed by a SCRIPT block
 * that creates the object under the bean's id. Style lookups use a per-instance map that falls
 * back to one static default map.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseListEditor;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.tbeans.form.BaseListBox;
import com.ralnoro.servlet.tbeans.form.html.ListBox;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Bean representing an editor for a List of value items.

 * The content of a ListEditor consists of a select (list box) to display
 * the values in the list together with
 * buttons for adding, updating, deleting and deleting all values.
 * The select is named [id]_List.
 * <P>
 * Styles:
 * <BR><I>ListEditorContainer</I>
 * <BR><I>ListEditorListContainer</I>
 * <BR><I>ListEditorButtonContainer</I>
 * <BR><I>ListEditorAddButtonContainer</I>
 * <BR><I>ListEditorUpdateButtonContainer</I>
 * <BR><I>ListEditorDeleteButtonContainer</I>
 * <BR><I>ListEditorDeleteAllButtonContainer</I>
 */
public class ListEditor extends BaseListEditor implements ListEditorStyleKeysInterface {
	/**
	 * Resource key prefix; the label lookups pass it as a separate prefix, while the
	 * confirm-message lookups join it to the key, giving for example
	 * "ListEditor.DefaultConfirmDeleteMessage.txt".
	 */
	public static final String RB_KEY = "ListEditor." ;
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "ListEditor.html";

	/**
	 * Built lazily by getDefaultStyleMap and then shared as the fallback behind every instance's
	 * componentStyleMap.
	 */
	private static HashMap defaultStyleMap;
	private MapWithDefaults componentStyleMap;

	/**
	 * Null means the default message for the current locale is used; see getConfirmDeleteMessage.
	 */
	protected String confirmDeleteMsg = null ;
	protected String confirmDelAllMsg = null ;

    static {
        // Registers sas_ListEditor.js for this class so write can emit its include through
        // JavaScriptIncludeHandler.writeIncludes.
        JavaScriptIncludeHandler.addMapping(com.ralnoro.servlet.tbeans.html.ListEditor.class,"sas_ListEditor.js");
    }

/**
* ListEditor constructor creates the bean with a
* system-generated identification.
*/
	public ListEditor() {
		// Util.getName("le") supplies the generated identification.
		this(Util.getName("le"));
	}
/**
* ListEditor constructor creates the bean and sets
* the identification.
* @param id Identification.
*/
	public ListEditor(String id) {
		super(id);
		setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

		// Each ListEditor instance has its own style map, backed by the shared default styles.
		componentStyleMap = new MapWithDefaults(com.ralnoro.servlet.tbeans.html.ListEditor.getDefaultStyleMap());
	}

	protected void setLocaleDependentProperties(Locale locale)
	{
		// The superclass runs first, then the four button labels are reloaded for the new locale.
		super.setLocaleDependentProperties(locale) ;
		_setLocaleDependentProperties(locale) ;
	}

	/**
	 * Each component fetched by its LISTEDITOR_* key is cast to BaseButton, so a component of
	 * another type under one of these keys throws ClassCastException.
	 */
	private void _setLocaleDependentProperties(Locale locale)
	{
    	((BaseButton)getComponent("LISTEDITOR_ADD_BUTTON")).setLabel(getDefaultAddButtonLabel(locale));
    	((BaseButton)getComponent("LISTEDITOR_UPDATE_BUTTON")).setLabel(getDefaultUpdateButtonLabel(locale));
    	((BaseButton)getComponent("LISTEDITOR_DELETE_BUTTON")).setLabel(getDefaultDeleteButtonLabel(locale));
    	((BaseButton)getComponent("LISTEDITOR_DELETEALL_BUTTON")).setLabel(getDefaultDeleteAllButtonLabel(locale));
	}

    private static Map getDefaultStyleMap(){
        // Filled on the first call only; every later call returns the same map instance.
        if (defaultStyleMap==null) {
                defaultStyleMap = new HashMap();
                StyleInfo si_ListEditorContainer = new StyleInfo("ListEditorContainer");
                StyleInfo si_ListEditorList = new StyleInfo("ListEditorListContainer");
                StyleInfo si_ListEditorContainerButton = new StyleInfo("ListEditorButtonContainer");
                StyleInfo si_ListEditorAddButton = new StyleInfo("ListEditorAddButtonContainer");
                StyleInfo si_ListEditorUpdateButton = new StyleInfo("ListEditorUpdateButtonContainer");
                StyleInfo si_ListEditorDeleteButton = new StyleInfo("ListEditorDeleteButtonContainer");
                StyleInfo si_ListEditorDeleteAllButton = new StyleInfo("ListEditorDeleteAllButtonContainer");
                // Each container key maps to a StyleInfo built from one of the style names listed
                // in the class comment.
                defaultStyleMap.put("LISTEDITOR_CONTAINER",si_ListEditorContainer);
                defaultStyleMap.put("LISTEDITOR_LIST_CONTAINER", si_ListEditorList);
                defaultStyleMap.put("LISTEDITOR_BUTTON_CONTAINER",si_ListEditorContainerButton);
                defaultStyleMap.put("LISTEDITOR_ADD_BUTTON_CONTAINER",si_ListEditorAddButton);
                defaultStyleMap.put("LISTEDITOR_UPDATE_BUTTON_CONTAINER",si_ListEditorUpdateButton);
                defaultStyleMap.put("LISTEDITOR_DELETE_BUTTON_CONTAINER",si_ListEditorDeleteButton);
                defaultStyleMap.put("LISTEDITOR_DELETEALL_BUTTON_CONTAINER",si_ListEditorDeleteAllButton);
        }
        return defaultStyleMap;

    }

	public Map getStyleMap(){
		return componentStyleMap ;
	}

	/**
	 * For an editor with id "le1" the list gets name and id "le1_List", size 6 and class id
	 * "selectorList".
	 */
	public BaseListBox getDefaultListComponent(){
		ListBox lb = new ListBox();
		lb.setName(getId()+"_List");
		lb.setId(lb.getName());
		lb.setSize(6);
		StyleInfo si = new StyleInfo();
		si.setClassid("selectorList");
		lb.setStyleInfo(si);
		return lb;
	}

	public com.ralnoro.servlet.tbeans.BaseButton getDefaultAddButton(){
		// The id is the editor id plus a suffix, for example "le1_Add"; the other three default
		// buttons differ only in suffix and label.
		com.ralnoro.servlet.tbeans.html.Button b=new com.ralnoro.servlet.tbeans.html.Button();
		b.setId(getId()+"_Add") ;
		b.setLabel(getDefaultAddButtonLabel(getLocale())) ;
		b.setButtonType(3) ;
		b.setWrap(false) ;
		b.setWidthPercentage(100) ;
		return b ;
	}

	public com.ralnoro.servlet.tbeans.BaseButton getDefaultUpdateButton(){
		com.ralnoro.servlet.tbeans.html.Button b=new com.ralnoro.servlet.tbeans.html.Button();
		b.setId(getId()+"_Update") ;
		b.setLabel(getDefaultUpdateButtonLabel(getLocale())) ;
		b.setButtonType(3) ;
		b.setWrap(false) ;
		b.setWidthPercentage(100) ;
		return b ;
	}

	public com.ralnoro.servlet.tbeans.BaseButton getDefaultDeleteButton(){
		com.ralnoro.servlet.tbeans.html.Button b=new com.ralnoro.servlet.tbeans.html.Button();
		b.setId(getId()+"_Delete") ;
		b.setLabel(getDefaultDeleteButtonLabel(getLocale())) ;
		b.setButtonType(3) ;
		b.setWrap(false) ;
		b.setWidthPercentage(100) ;
		return b ;
	}

	public com.ralnoro.servlet.tbeans.BaseButton getDefaultDeleteAllButton(){
		com.ralnoro.servlet.tbeans.html.Button b=new com.ralnoro.servlet.tbeans.html.Button();
		b.setId(getId()+"_DelAll") ;
		b.setLabel(getDefaultDeleteAllButtonLabel(getLocale())) ;
		b.setButtonType(3) ;
		b.setWrap(false) ;
		b.setWidthPercentage(100) ;
		return b ;
	}

	/**
	 * The locale is a parameter so that _setLocaleDependentProperties can pass the new locale
	 * rather than the current one.
	 */
	private String getDefaultAddButtonLabel(Locale locale) {
		return RB.getStringResource(RB_KEY, "AddButtonLabel.txt", locale) ;
	}

	private String getDefaultUpdateButtonLabel(Locale locale) {
		return RB.getStringResource(RB_KEY, "UpdateButtonLabel.txt", locale) ;
	}

	private String getDefaultDeleteButtonLabel(Locale locale) {
		return RB.getStringResource(RB_KEY, "DeleteButtonLabel.txt", locale) ;
	}

	private String getDefaultDeleteAllButtonLabel(Locale locale) {
		return RB.getStringResource(RB_KEY, "DeleteAllButtonLabel.txt", locale) ;
	}

	/**
	 * Keeps the list name tied to the id: setId("orders") renames the list to "orders_List", but
	 * the list's own id is left unchanged.
	 */
	public void setId(String id) {
		super.setId(id);
		getListComponent().setName(id + "_List");
	}

	public void setName(String name) {
		// The name is stored as the id, so setName and setId have the same effect on this bean.
		super.setId(name);
		getListComponent().setName(name + "_List");
	}

	/**
	 * With id "le1", pre-trigger "check()" and post-trigger "done()" this yields "if
	 * (le1.preSelect( )) { if (check())  le1.select( ); }\ndone();". The post-trigger sits outside
	 * the braces, so it runs even when a check fails.
	 */
	protected String getListComponentOnChange() {
		StringBuffer oc = new StringBuffer();
	
		oc.append("if ("+getJavaScriptName()+".preSelect( )) { ");
		
		if (getPreSelectTrigger() != null) {
			oc.append("if (" + getPreSelectTrigger() + ") ");
		}
		oc.append(" " + getJavaScriptName() + ".select( );");

		oc.append(" }") ;

		if (null != getPostSelectTrigger()) {
			oc.append("\n");
			oc.append(getPostSelectTrigger() + ";");
		}
	
		return oc.toString();
	}

	/**
	 * Same shape as the list handler: preAdd guard, optional pre-trigger, add, then an
	 * unconditional post-trigger.
	 */
	protected String getAddButtonOnClick() {
		StringBuffer oc = new StringBuffer();
	
		oc.append("if ( "+getJavaScriptName()+".preAdd( ) ) { ");

		if (null != getPreAddTrigger()) {
			oc.append("if (" + getPreAddTrigger() + ") ");
		}
		oc.append(" " + getJavaScriptName() + ".add( );");

		oc.append(" }") ;

		if (null != getPostAddTrigger()) {
			oc.append("\n");
			oc.append(getPostAddTrigger() + ";");
		}
	
		return oc.toString();
	}

	/**
	 * The preUpdate guard and optional pre-trigger wrap update; the post-trigger follows outside
	 * the block.
	 */
	protected String getUpdateButtonOnClick() {
		StringBuffer oc = new StringBuffer();
	
		oc.append("if ("+getJavaScriptName()+".preUpdate( )) { ");
		
		if (null != getPreUpdateTrigger()) {
			oc.append("if (" + getPreUpdateTrigger() + ") ");
		}
		oc.append(" " + getJavaScriptName() + ".update( );");

		oc.append(" }") ;

		if (null != getPostUpdateTrigger()) {
			oc.append("\n");
			oc.append(getPostUpdateTrigger() + ";");
		}
	
		return oc.toString();
	}

	/**
	 * Wraps remove the same way; the confirm delete message set in getJavaScript is available to
	 * the script object.
	 */
	protected String getDeleteButtonOnClick() {
		StringBuffer oc = new StringBuffer();
	
		oc.append("if ( "+getJavaScriptName()+".preRemove( )) { ");

		if (null != getPreDeleteTrigger()) {
			oc.append("if (" + getPreDeleteTrigger() + ") ");
		}

		oc.append(" " + getJavaScriptName() + ".remove( );");
	
		oc.append(" }") ;

		if (null != getPostDeleteTrigger()) {
			oc.append("\n");
			oc.append(getPostDeleteTrigger() + ";");
		}
	
		return oc.toString();
	}

	/**
	 * Wraps removeAll the same way, with the delete-all guard and triggers.
	 */
	protected String getDeleteAllButtonOnClick(){
		StringBuffer oc = new StringBuffer();
		
		oc.append("if ( "+getJavaScriptName()+".preRemoveAll( )) { ");

		if (null != getPreDeleteAllTrigger()) {
			oc.append("if (" +getPreDeleteAllTrigger() + ") ");
		}

		oc.append("  " + getJavaScriptName() + ".removeAll( );" );
				
		oc.append(" }") ;
	
		if (null != getPostDeleteAllTrigger()) {
			oc.append("\n") ;
			oc.append(getPostDeleteAllTrigger() + ";") ;
		}
	
		return oc.toString();
	}

	/**
	 * The key is RB_KEY joined with the resource name, looked up for the bean's current locale.
	 */
	public String getDefaultConfirmDeleteMessage() {
		return RB.getStringResource(RB_KEY+"DefaultConfirmDeleteMessage.txt", getLocale());
	}

	public String getDefaultConfirmDeleteAllMessage() {
		return RB.getStringResource(RB_KEY+"DefaultConfirmDeleteAllMessage.txt", getLocale());
	}

	/**
	 * Returns the explicit message if one was set, otherwise the bundle default.
	 */
	public String getConfirmDeleteMessage() {
		if(confirmDeleteMsg == null) {
			return getDefaultConfirmDeleteMessage();
		}
		return confirmDeleteMsg;
	}
	public String getConfirmDeleteAllMessage() {
		if(confirmDelAllMsg == null) {
			return getDefaultConfirmDeleteAllMessage();
		}
		return confirmDelAllMsg;
	}

	/**
	 * Passing null restores the locale default.
	 */
	public void setConfirmDeleteMessage(String message) {
		confirmDeleteMsg = message;
	}

	public void setConfirmDeleteAllMessage(String message) {
		confirmDelAllMsg = message;
	}

	/**
	 * An invisible editor writes nothing but still releases its resources.
	 */
	public void write(PrintWriter writer) throws IOException {
		if (!isVisible()) {
			cleanUpResources();
			return;
		}
		super.write(writer);

		String prolog = getTagProlog();
		if(prolog != null) {
			writer.write(prolog);
		}
        JavaScriptIncludeHandler.writeIncludes(writer,com.ralnoro.servlet.tbeans.html.ListEditor.class,getRequest());
		// Handlers are built here, just before the template is written, so triggers set any time
		// before write are included.
		getListComponent().setOnChange(getListComponentOnChange());
		getAddButton().setOnClick(getAddButtonOnClick());
		getUpdateButton().setOnClick(getUpdateButtonOnClick());
		getDeleteButton().setOnClick(getDeleteButtonOnClick());
		getDeleteAllButton().setOnClick(getDeleteAllButtonOnClick());
		// The template renders with the handlers already attached to the list and buttons.
		TemplateSupport.writeTemplate(this, null, writer);
		writer.println();
		// The SCRIPT block comes after the template markup and before the epilog.
		String js = getJavaScript() ;
		if (js!=null) {
			writer.write(js);
		}

		String epilog = getTagEpilog();
		if(epilog != null) {
			writer.write(epilog);
		}

		// Resources are released on both the visible and the invisible path.
		cleanUpResources();
      
	}

	/**
	 * The id is used as a bare JavaScript variable name, so an id that is not a valid identifier,
	 * such as "my-list", gives broken script.
	 */
	protected String getJavaScriptName() {
		return getId();
	}

    /**
     * For id "le1" the output starts "<SCRIPT>le1 = new sas_ListEditor('le1');" and then sets
     * confirmDeleteMsg and confirmDeleteAllMsg.
     */
    protected String getJavaScript() {
		StringBuffer js = new StringBuffer();
		js.append("<SCRIPT>");
		js.append(getJavaScriptName());
		js.append(" = new sas_ListEditor('"+getJavaScriptName()+"');\n");
		// The getter is called rather than the field, so the bundle default applies when no
		// message was set; a null result leaves out the assignment.
		String confirmDeleteMsg = getConfirmDeleteMessage();
		if(confirmDeleteMsg != null) {
			js.append(getJavaScriptName());
			js.append(".confirmDeleteMsg="+Strings.quote(confirmDeleteMsg)+";\n");
		}
		String confirmDeleteAllMsg = getConfirmDeleteAllMessage();
		if(confirmDeleteAllMsg != null) {
			js.append(getJavaScriptName());
			js.append(".confirmDeleteAllMsg="+Strings.quote(confirmDeleteAllMsg)+";\n");
		}
		js.append("</SCRIPT>\n");
        return js.toString();
    }

	/**
	 * Only delegates to the superclass.
	 */
	public void setRequest(HttpServletRequest request){
		super.setRequest(request) ;
	}
}
