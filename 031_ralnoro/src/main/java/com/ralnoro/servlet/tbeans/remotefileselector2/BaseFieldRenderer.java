package com.ralnoro.servlet.tbeans.remotefileselector2;

import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.util.Util;

/**
 * Base class for all the renderers of field labels.
 *
 */
public  abstract class BaseFieldRenderer
extends DefaultTableCellRenderer 
{
	private String arrayName;
	private String name;
	private boolean visibility = false;
	private boolean fieldRenderable; 

	public BaseFieldRenderer()
	{
		// Each renderer starts with a generated unique name, which getArrayName() uses unless an
		// array name is set.
		setName(Util.getName("BaseDescriptionRowRenderer"));
		setFieldRenderable(true);
	}

	/**
	 * Sets the name for this renderer.
	 * @param aName the name for this renderer.
	 */
	public void setName(String aName)
	{
		name = aName;
	}

	/**
	 * Retrieve the name for this renderer.
	 * @return String the name for this renderer.
	 */
	public String getName()
	{
		return name;
	}
	/**
     * Sets the visibility for this renderer.
     * @param b the visibility for this renderer.
     */
    public void setVisible(boolean b)
    {
		visibility = b;
    }

    /**
     * Retrieves the visibility for this renderer.
     * @return boolean the visibility for this renderer.
     */
	public boolean isVisible()
	{
        return visibility;
	}
	
	public void setFieldRenderable(boolean b)
	{
		fieldRenderable = b;
	}
	
	public boolean isFieldRenderable()
	{
		return fieldRenderable;
	}

	/**
	 * Sets the javascript array name where details labels of this renderer
	 * label are stored.
	 * @param ajavascriptName the javascript array name.
	 */
	public void setArrayName(String ajavascriptName)
	{
		arrayName = ajavascriptName;
	}
	/**
	 * The default is computed once and kept; for a name "R1" it becomes "R1_DescriptionRows".
	 * Renaming the renderer afterwards does not change it.
	 */
	public String getArrayName()
	{
		if(arrayName == null)
		{
			StringBuffer sb = new StringBuffer();
			sb.append(getName());
			sb.append("_DescriptionRows");
			arrayName = sb.toString();
		}
		return arrayName;
	}

}
