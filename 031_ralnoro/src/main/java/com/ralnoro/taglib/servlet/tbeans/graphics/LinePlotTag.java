/*
 * JSP tag for a line plot. doStartTag defaults the wrapped class to the HTML LinePlot.
 * applyAttributes applies the inherited graph style, color scheme and graphics attributes first,
 * then fetches the named model from the context and sets it as the plot's data model.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.html.LinePlot;

import javax.servlet.jsp.JspException;

/**
 * The base LinePlot tag 
 */
public class LinePlotTag extends AbstractBaseGraphTag
{
        public static final String RB_KEY = "LinePlotTag.";

        private LinePlot underlyingObject;

      /**
       * underlyingObject is cleared on every call, whatever the value of reset.
       */
      protected void initialize(boolean reset)
      {
            super.initialize(reset);
        underlyingObject = null;
      }

      protected void applyAttributes() throws JspException
      {
           try
           {           
                  super.applyAttributes();
                  LinePlot obj = (LinePlot) getWrappedObject();
                  String singlemodel = getModel();
             
                  // A null or empty model name skips the lookup, so the plot keeps its existing
                  // data model.
                  if(singlemodel != null && singlemodel.length() > 0)   
                  {
                    // The context object must be a LinePlotTableDataModel; another type throws
                    // ClassCastException, which becomes a JspException with its toString text.
                    LinePlotTableDataModel chartmodel  = (LinePlotTableDataModel)searchContext(singlemodel);
                    validate(chartmodel, singlemodel);     
                obj.setDataModel(chartmodel);     
             }
       }
           catch (Exception e)
           {
                throw new JspException(e.toString());
           }
   
        }

        public int doStartTag() throws JspException
        {
           if(getWrappedClassName() == null)
           {
              setWrappedClassName("com.ralnoro.servlet.tbeans.graphics.html.LinePlot");
           }
           return super.doStartTag();
        }

}
