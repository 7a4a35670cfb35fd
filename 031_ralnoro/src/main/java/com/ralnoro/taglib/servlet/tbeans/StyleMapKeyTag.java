package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * StyleMapKeyTag stores a {@link com.ralnoro.servlet.tbeans.StyleInfo} object
 * under its key in the style map of a parent component that implements
 * com.ralnoro.servlet.tbeans.ComplexStyleInterface. Attributes not given on the
 * tag are taken from the StyleInfo already stored under that key.
 */
public class StyleMapKeyTag extends com.ralnoro.taglib.servlet.tbeans.StyleInfoTag {

    //////////////////////
    // Local data
    //////////////////////
    private String key;

    /////////////////////////////////////////////////////////////////////////
    // Support methods
    /////////////////////////////////////////////////////////////////////////

    /**
     * Initialize local data to null.
     *
     * @param  reset If true, the key will be initialized to null as well.
     */
    protected void initialize(boolean reset) {
        // Key is cleared only on a full reset, like the inherited attributes.
        super.initialize(reset);
        if (reset) {
            key = null;
        }
    }

    /////////////////////////////////////////////////////////////////////////
    // Attribute Accessors
    /////////////////////////////////////////////////////////////////////////
    /**
     * Returns the key attribute
     *
     * @return key defined for this style info tag
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the style map key for this object
     *
     * @param key value of this object
     */
    public void setKey(String key) {
        this.key = key;
    }

    /////////////////////////////////////////////////////////////////////////
    // public methods
    /////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////
    //    METHOD --- doStartTag
    ////////////////////////////////////////////////////////
    public int doStartTag() throws JspException {

        return (super.doStartTag());
    }

    /**
     * Apply the attributes to the StyleInfo wrapped object.
     *
     * @throws javax.servlet.jsp.JspException
     */
    protected void applyAttributes() throws JspException {

        // pass on to super
        super.applyAttributes();


        // get the parent object
        Tag parent = getParent();

        if (parent != null && parent instanceof BaseBodyTag) {
            Object parentObject = ((BaseBodyTag) parent).getWrappedObject();

            if (parentObject instanceof ComplexStyleInterface) {
                try {
                    Map map = ((ComplexStyleInterface) parentObject).getStyleMap();

                    // An attribute left off the tag is filled in from the StyleInfo already stored
                    // under the key, so a tag can override just one of classid and style.
                    if (classid == null) {
                        // Keys are upper-cased on lookup and store alike, so "header" and "HEADER"
                        // refer to the same entry.
                        StyleInfo info = (StyleInfo) map.get(key.toUpperCase());

                        if (info != null) {
                            styleInfoObj.setClassid(info.getClassid());
                        }
                    }


                    if (style == null) {
                        StyleInfo info = (StyleInfo) map.get(key.toUpperCase());

                        if (info != null) {
                            styleInfoObj.setStyle(info.getStyle());
                        }
                    }
                    // Replaces any previous entry for this key with this tag's StyleInfo. A null
                    // key or a null style map throws, and the exception is silently dropped below,
                    // leaving the map unchanged.
                    map.put(key.toUpperCase(), styleInfoObj);
                } catch (Exception e) {
                    // exceptions are ignored
                }
            }
        }
    }
}
