/*
 * A CTMOption tagged with the type name "combobox", whose rendered option puts optional width and
 * required attributes between the inherited start and end blocks.
 */
package com.ralnoro.ep.sascoder.ctm.meta;

public class ComboBox extends CTMOption
{
    public ComboBox()
    {
        super();
        typeName = "combobox";
    }

    public String renderOption()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append(renderStartBlock());

        if(width!=null)
        {
            buffer.append("width=\"" + width + "\" ");
        }

        // The attribute is written only when required is true, so it always appears as
        // required="true" and never as "false".
        if(required)
        {
            buffer.append("required=\"" + required + "\" ");
        }

        buffer.append(renderEndBlock());

        return buffer.toString();
    };
}
