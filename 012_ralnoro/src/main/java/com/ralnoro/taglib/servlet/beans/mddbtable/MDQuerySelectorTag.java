/*
 * Holds the attributes of a JSP tag for a query selector bean and copies them onto the wrapped
 * bean. doStartTag builds the bean class name from the render type when none was given, then hands
 * over to the base tag's setup. The three visibility flags are stored as Boolean so that null
 * means the page never set them. applyAttributes forwards only the attributes that were set, so
 * the bean keeps its own defaults for the rest.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;
import com.ralnoro.servlet.beans.mddbtable.html.MDQuerySelector;

import javax.servlet.jsp.JspException;

public class MDQuerySelectorTag extends BaseMDSelectorTag {
	
	private Boolean dbSelectorVisible;
	private Boolean rowColumnVisible;
	private Boolean measureStatVisible;
	private MetabaseListInterface metamdl;
	private String metabase;
	private String processFormAction;
	
	/**
	 * With recursive true the attribute values given on the page are cleared as well; metamdl is
	 * cleared on every call.
	 */
	protected void initialize(boolean recursive) {
		super.initialize(recursive);
		if (recursive) {
			dbSelectorVisible = null;
			rowColumnVisible = null;
			measureStatVisible = null;
			metabase = null;
			processFormAction = null;
		}
		metamdl = null;
	}
	
	public void setMetabase(String s) {
		metabase = s;
	}
	
	public String getMetabase() {
		return metabase;
	}
	
	public void setDataSelectorVisible(boolean b) {
		dbSelectorVisible = b? Boolean.TRUE : Boolean.FALSE;
	}
	
	public boolean isDataSelectorVisible() {
		if (dbSelectorVisible != null)
			return dbSelectorVisible.booleanValue(); 
		return false;
	}
	
	public void setRowColumnVisible(boolean b) {
		rowColumnVisible = b? Boolean.TRUE : Boolean.FALSE;
	}
	
	public boolean isRowColumnVisible() {
		if (rowColumnVisible != null)
			return rowColumnVisible.booleanValue(); 
		return false;
	}
	
	public void setMeasureStatVisible(boolean b) {
		measureStatVisible = b? Boolean.TRUE : Boolean.FALSE;
	}
	
	public boolean isMeasureStatVisible() {
		if (measureStatVisible != null)
			return measureStatVisible.booleanValue(); 
		return false;
	}
	
	public void setProcessFormAction(String s) {
		processFormAction = s;
	}
	
	public String getProcessFormAction() {
		return processFormAction;
	}
	
	/**
	 * For example, render type html gives
	 * com.ralnoro.servlet.beans.mddbtable.html.MDQuerySelector. An explicit class name takes
	 * precedence, and the tag body is never evaluated.
	 */
	public int doStartTag() throws javax.servlet.jsp.JspException {
		if (this.getWrappedClassName() == null) 
			setWrappedClassName("com.ralnoro.servlet.beans.mddbtable."+ getRenderType() +".MDQuerySelector");
		super.doStartTag();
		return SKIP_BODY;
	}
	
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		MDQuerySelector mdquery = (MDQuerySelector)this.getWrappedObject();
		
		// An empty metabase name counts as none. Otherwise the name is looked up with
		// searchContext and checked by validate before the result is handed to the bean.
		if (metabase != null && metabase.length() > 0) {
			MetabaseListInterface metamdl = (MetabaseListInterface) searchContext(metabase);
			validate(metamdl,metabase);
			mdquery.setMetabase(metamdl);
		}
		if (dbSelectorVisible != null)
			mdquery.setDataSelectorVisible(isDataSelectorVisible());
		if (isButtonsVisible())
			mdquery.setButtonsVisible(isButtonsVisible());
		if (rowColumnVisible != null)
			mdquery.setRowColumnVisible(isRowColumnVisible());
		if (measureStatVisible != null)
			mdquery.setMeasureStatVisible(isMeasureStatVisible());
		if (processFormAction != null)
			mdquery.setProcessFormAction(getProcessFormAction());
	}
}
