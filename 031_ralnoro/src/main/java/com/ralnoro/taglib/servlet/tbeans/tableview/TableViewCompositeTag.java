/*
 * JSP tag that builds a TableViewComposite, by default. It binds a TableModel to it, looking the
 * model up by the name given in the model attribute. doStartTag fills in the default class name,
 * and applyAttributes resolves the model after the base class applies its own attributes.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;

import javax.servlet.jsp.JspException;
import javax.swing.table.TableModel;

/**
 * @sas-method				wrappedClassName = com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite
 */
public class TableViewCompositeTag extends BaseActionCompositeTransformationBodyTag {

	
	/**
	 * Holds the name used to find the table model in the page context, not the model object
	 * itself.
	 */
	private String		    model;
	
	
	
	protected void initialize(boolean heavyweight) {
		super.initialize(heavyweight);
		
		if (heavyweight) {
			model = null;
		}
	}
	
	
	
	public void setModel(String val) {
		model = val;
	}
	public String getModel() {
		return model;
	}
	
	
	
	/**
	 * A null or empty name leaves the composite's model untouched. Otherwise any lookup failure,
	 * failed TableModel cast or validate failure is rethrown as a JspException carrying only the
	 * toString text.
	 */
	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();
			
			TableViewComposite tvc = (TableViewComposite)getWrappedObject();
			
			// Look up the model in the context by its name
			if (model != null && model.length() > 0) {
				Object obj = searchContext(model);
				TableModel tm = (TableModel)obj;
				
				validate(tm, model);
				
				tvc.setModel(tm);
			}
			
		}
		catch (Exception ex) {
			throw new JspException(ex.toString());
		}		
	}
	
	/**
	 * The default class name applies only when the JSP did not set one.
	 */
	public int doStartTag() throws JspException {
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite");
		}
		try {
			return super.doStartTag();    // defined by BaseBodyTag
		}
		catch (Exception ex) {
			throw new JspException(ex.toString());
		}
	}

}
