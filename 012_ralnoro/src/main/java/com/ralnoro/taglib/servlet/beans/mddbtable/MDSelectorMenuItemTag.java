/*
 * Builds a menu item that opens one kind of multidimensional-table selector and adds it to the
 * menu of the enclosing menu tag. doStartTag checks the parent tag and keeps its Menu before the
 * base tag's setup runs. applyAttributes resolves the selector, metabase and model names through
 * searchContext and maps selectorType to an integer code. doEndTag adds the configured item to the
 * saved menu. parentMenu and the item bean are shared between these calls, so the start tag must
 * run before the end tag.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;
import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.servlet.beans.mddbtable.html.MDSelectorMenuItem;
import com.ralnoro.taglib.servlet.beans.MenuTag;
import com.ralnoro.taglib.servlet.beans.SelectorMenuItemTag;

import javax.servlet.jsp.JspException;

public class MDSelectorMenuItemTag extends SelectorMenuItemTag {
    /**
     * Prefix for this tag's resource-bundle keys, passed to RB to fetch localized messages.
     */
    private final static String RB_KEY = "MDSelectorMenuItemTag.";
  
	private String metabase;
	private String model;
	private String selectorType;
	private com.ralnoro.servlet.beans.mddbtable.html.MDSelectorMenuItem MDSelectorMenuItem;
	private Menu parentMenu;
	private MetabaseListInterface mbase;
	private MultidimensionalTableV3Interface mdl;

	/**
	 * Page attributes are reset only when upward is true. The resolved objects and the parent menu
	 * are reset every time, so each use of the tag resolves them again.
	 */
	protected void initialize(boolean upward) {
		super.initialize(upward);
		if (upward) {
	  	   metabase = null;
	  	   model = null;
	  	   selectorType = null;
		}
		MDSelectorMenuItem = null;
		parentMenu = null;
		mbase = null;
		mdl = null;
	}
	
    public void setMetabase(String s) {
        metabase = s;
    }
    
    public String getMetabase() {
        return metabase;
    }
    
    public void setModel(String s) {
        model = s;
    }
    
    public String getModel() {
        return model;
    }
      
    /**
     * @param selectorType acceptable values are:
     * QUERY_SELECTOR                                          
     * SORT_SELECTOR                                       
     * TOTALS_SELECTOR                                     
     * SUBSET_SELECTOR                                     
     * FINDER                                              
     * MEASURE_STAT_SELECTOR 
     * ROW_COLUMN_SELECTOR                                            
     * TOP_BOTTOM_SELECTOR   
     */
    public void setSelectorType(String selectorType) {
      this.selectorType = selectorType;
    }
    
    public String getSelectorType() {
      return this.selectorType;
    }
    
    public int doStartTag() throws javax.servlet.jsp.JspException {
      try {
        // The item can only sit inside a menu tag. Any other parent raises an
        // IllegalStateException with a localized message, which the catch turns into a
        // JspException.
        if (!(getParent() instanceof MenuTag)) {
          throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", this.getLocale()));
        }
        parentMenu = (Menu) ((MenuTag)getParent()).getWrappedObject();
      } 
      catch (Exception e) {
        throw new javax.servlet.jsp.JspException(e.toString());
      }
                
      // With no explicit class, the bean class is built from the render type; for example html
      // gives com.ralnoro.servlet.beans.mddbtable.html.MDSelectorMenuItem.
      if (this.getWrappedClassName() == null) {
        setWrappedClassName("com.ralnoro.servlet.beans.mddbtable."+ getRenderType() +".MDSelectorMenuItem");       
      }
      super.doStartTag();
      return SKIP_BODY;
    }

    protected void applyAttributes() throws javax.servlet.jsp.JspException {
        super.applyAttributes();  
        MDSelectorMenuItem = (com.ralnoro.servlet.beans.mddbtable.html.MDSelectorMenuItem) getWrappedObject();
        // A non-empty selector name replaces any selector object already set. The name must
        // resolve through searchContext, which validate then checks.
        if (getSelector() != null && getSelector().length() > 0) {
          setSelectorObject((
            BaseTransformation) searchContext(getSelector()));
          validate(getSelectorObject(), getSelector());
        } 

        if (getSelectorObject() != null) {
          MDSelectorMenuItem.setSelector(getSelectorObject());
        }
        
        if (getActiveSelector() != null) {
          MDSelectorMenuItem.setActiveSelector(getActiveSelector());
        }       
                
        if (metabase != null && metabase.length() > 0) {
            mbase = (MetabaseListInterface) searchContext(metabase);
            validate(mbase, metabase);
        }
        
        if (model != null && model.length() > 0) {
            mdl = (MultidimensionalTableV3Interface) searchContext(model);
            validate(mdl, model);
        }
        
        // Metabase and model reach the bean only when they were resolved; empty names are skipped
        // just like null ones.
        if(mbase != null)
          MDSelectorMenuItem.setMetabase(mbase);
        
        if(mdl != null)
          MDSelectorMenuItem.setModel(mdl);
        
        // Matching ignores case and assigns codes 1 to 8 in the order the javadoc lists them. For
        // example, sort_selector gives 2, and an unknown name throws IllegalArgumentException.
        if (selectorType != null) {
          if (selectorType.equalsIgnoreCase("QUERY_SELECTOR")) {
    	    MDSelectorMenuItem.setSelectorType(1);
          } else if (selectorType.equalsIgnoreCase("SORT_SELECTOR")) {
        	MDSelectorMenuItem.setSelectorType(2);
          } else if (selectorType.equalsIgnoreCase("TOTALS_SELECTOR")) {
        	MDSelectorMenuItem.setSelectorType(3);
          } else if (selectorType.equalsIgnoreCase("SUBSET_SELECTOR")) {
        	MDSelectorMenuItem.setSelectorType(4);
          } else if (selectorType.equalsIgnoreCase("FINDER")) {
        	MDSelectorMenuItem.setSelectorType(5);
          } else if (selectorType.equalsIgnoreCase("MEASURE_STAT_SELECTOR")) {
        	MDSelectorMenuItem.setSelectorType(6);
          } else if (selectorType.equalsIgnoreCase("ROW_COLUMN_SELECTOR")) {
        	MDSelectorMenuItem.setSelectorType(7);
          } else if (selectorType.equalsIgnoreCase("TOP_BOTTOM_SELECTOR")) {
        	MDSelectorMenuItem.setSelectorType(8);
          } else {
        	throw new IllegalArgumentException("selectorType not valid");
          }
        }
    }
    
    /**
     * Relies on applyAttributes having set the item bean. When no parent menu was saved, nothing
     * is added.
     */
    public int doEndTag() throws javax.servlet.jsp.JspException {
      try {
        // Both messages are written to the servlet context log.
        pageContext.getServletContext().log("DO END TAG");
        if (parentMenu != null) {
          // Add it to the parent menu
          pageContext.getServletContext().log("MDSelectorMenuItem added to menu");
          parentMenu.add(MDSelectorMenuItem);
        }
      } catch (java.lang.Exception e) {
         // errors while writing or adding are ignored
      }
        // The rest of the page is evaluated whether or not adding the item succeeded.
        return EVAL_PAGE;
    }
}
