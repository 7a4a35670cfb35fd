/*
 * Adds graph-level attributes to the graphics tag: a model name that subclasses read through
 * getModel, and the names of a predefined graph style and color scheme. applyAttributes converts
 * each name to its constant with valueOfJSPAttribute and applies it to the Graph held by the
 * wrapped BaseGraph. It then runs the graphics attribute copy in the superclass.
 */
package com.ralnoro.taglib.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

import javax.servlet.jsp.JspException;

/**
 * The base Graph tag
 */
public abstract class AbstractBaseGraphTag extends AbstractBaseGraphicsTag
{
    private Graph underlyingObject;
    private String model;
    private String color;
    private String graphStyle;
    private String colorScheme;
    private int defaultWidth;
    private int defaultHeight;

    protected void initialize(boolean reset)
    {
        super.initialize(reset);
        // Reset clears the model name and the style and scheme names.
        if(reset)
        {
            model = null;
            color = null;
            graphStyle = null;
            colorScheme = null;
        }
    }
    
    public void setModel(String model)
    {
        this.model = model;
    }
    
    public String getModel()
    {
        return model;
    }
    
    /**
     * Sets the name of the predefined graph style to apply to the graph.
     */
    public void setAppliedGraphStyleName( String graphStyle )
    {
        this.graphStyle = graphStyle;
    }
    
    public String getAppliedGraphStyleName()
    {
        return graphStyle;
    }
    
    /**
     * Sets the name of the predefined color scheme to apply to the graph.
     * @param colorScheme
     */
    public void setAppliedColorSchemeName( String colorScheme )
    {
        this.colorScheme = colorScheme;
    }
    
    public String getAppliedColorSchemeName()
    {
        return colorScheme;
    }
    
    protected void applyAttributes() throws JspException
    {
        BaseGraph obj = (BaseGraph)getWrappedObject(); 
        
        Graph theGraph = null;
        
        // A missing wrapped object leaves theGraph null, and both the style and the scheme are
        // then skipped.
        if ( obj != null ) theGraph = obj.getGraph();
        
        if ( graphStyle != null && theGraph != null ) 
        {
            try
            {
                int theStyle = GraphStyle.STYLE.valueOfJSPAttribute(graphStyle);
                theGraph.applyGraphStyle(new GraphStyle(theStyle));
            }
            catch ( IllegalArgumentException e )
            {
                // An unknown name prints the exception message and the name to standard output,
                // and the remaining attributes are still applied.
                System.out.println(e.getMessage()+ " - " + graphStyle);
            }
        }
        
        if ( colorScheme != null && theGraph != null )
        {
            try
            {
                int theScheme = ColorScheme.SCHEME.valueOfJSPAttribute(colorScheme);
                theGraph.applyColorScheme(new ColorScheme(theScheme));
            }
            catch ( IllegalArgumentException e )
            {
                System.out.println(e.getMessage() + " - " + colorScheme);
            }
        }
        
        // Runs after the style and scheme, so the common graphics attributes are copied last.
        super.applyAttributes();
        
        
    }

}
