package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.util.vtk.Formatter;
import com.ralnoro.graphics.util.vtk.Pipe;
import com.ralnoro.graphics.util.vtk.PropertyContainer;
import com.ralnoro.graphics.util.vtk.StringPipe;
import com.ralnoro.graphics.util.vtk.StringVector;
import com.ralnoro.graphics.util.vtk.VTKFormat;

/**
 * ValueMap is the base for pipes that map values and provide labels for them.
 */
public abstract class ValueMap extends PropertyContainer implements Pipe
{
    /**
     * A null format means the default formatter is in use, and isUserSetFormat reports false.
     */
    private VTKFormat format = null;
    private Formatter formatter = Formatter.defaultFormatter;
    private Pipe owner;

    /**
     *    Map the input to the chosen labels.
     */
    protected StringVector labelVector = new StringVector();
    public final StringPipe label = labelVector;

	public ValueMap()
	{
		super();
    	//Connect the property container for the vector
    	labelVector.setOwner(this);
	}

    public void setOwner(Pipe owner)
    {
        this.owner = owner;
    }

    /**
     * Get owner associated with this pipe
     *
     * @return owner
     */
    public Pipe getOwner()
    {
        return owner;
    }

    public com.ralnoro.graphics.util.vtk.Formatter getFormatter()
    {
    	return formatter;
    }

    public VTKFormat getFormat()
    {
        return format;
    }

    /**
     * Replacing the format builds a new Formatter right away, and null goes back to the default
     * formatter.
     */
    public void setFormat(VTKFormat format)
    {
        if(format == null){
           formatter = Formatter.defaultFormatter;
        }else{
        	formatter = new Formatter(format);
        }
        this.format = format;
    }

    protected boolean isUserSetFormat(){
		return format != null;
	}



}//end class ValueMap
