package com.ralnoro.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 *  JSP architecture requires an Extra Info class which determines information
 *  about a custom tag. This file has scriptable variables associated with the custom
 *  tags used in the tag library. This base class is used for all custom tags in
 *  this library.
 */
public class BaseTagExtraInfo
        extends TagExtraInfo
{
    /**
     * Tag parameter for instantiating a new object.
     */
    public static final String INSTANTIATE = "instantiate";

    /**
     * Tag parameter for the object's reference.
     */
    public static final String REF = "ref";

    /**
     * The defined Java Bean.
     */
    public static final String OBJECT = "object";

    /**
     * Defines the scripting variables associated with a custom tag.
     *
     * @return <code>VariableInfo</code> the variable information.
     * @see VariableInfo
     */
    public VariableInfo[] getVariableInfo(TagData data)
    {
        // A scripting variable is declared only for a non-empty id. It matches the attribute that
        // setVariableWithinScope stores under that id.
        if ( data.getId() != null && data.getId().length() > 0 )
        {
            // Declared as a new variable, visible from the start tag to the end of the page, with
            // the type java.lang.Object.
            return new VariableInfo[]
            {
                new VariableInfo(
                        data.getId(),
                        "java.lang.Object",
                        true, VariableInfo.AT_BEGIN)
            };
        }
        else return new VariableInfo[0];
    }
}
