/*
 * Body tag base that sets presentation attributes on a BaseTransformation bean and has that bean
 * write the output. doStartTag gives the bean the page's request and response and chooses whether
 * the body is buffered. applyAttributes copies prolog, epilog, style, style class, custom
 * attributes and a name onto the bean. doEndTag makes the bean write to the page's writer when
 * render is true.
 */
package com.ralnoro.taglib;

import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.util.ClientInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

public class BaseTransformationBodyTag extends BaseBodyTag
{
    private String epilog;
    private String name;
    private String prolog;
    private String renderType;
    private String style;
    private String styleClass;
    private String customAttributes;
    private boolean render = true;

    public void setCustomAttributes(String s)
    {
        customAttributes = s;
    }

    public void setEpilog(String s)
    {
        epilog = s;
    }

    public void setName(String s)
    {
        name = s;
    }

    public void setProlog(String s)
    {
        prolog = s;
    }

    /**
     * @see com.ralnoro.servlet.beans.BaseTransformation#setRender(boolean)
     */
    public void setRender(boolean render)
    {
        this.render = render;
    }

    public void setRenderType(String s)
    {
        renderType = s;
    }

    public void setStyle(String s)
    {
        style = s;
    }

    public void setStyleClass(String s)
    {
        styleClass = s;
    }

    public String getCustomAttributes()
    {
        return customAttributes;
    }

    public String getEpilog()
    {
        return epilog;
    }

    public String getName()
    {
        return name;
    }

    public String getProlog()
    {
        return prolog;
    }

    /**
     * @see com.ralnoro.servlet.beans.BaseTransformation#getRender()
     */
    public boolean getRender()
    {
        return render;
    }

    /**
     * An explicit render type is returned unchanged. Otherwise the ClientInfo is read from the
     * tag's scope under "_ClientInfo". When it is absent, a new one is built from the request and
     * stored in session scope.
     */
    public String getRenderType()
    {
        if (renderType != null)
            return renderType;
        else
        {
            ClientInfo cinfo = (ClientInfo)pageContext.getAttribute("_ClientInfo", getTagScope());
            if ( cinfo == null )
            {
                cinfo = new com.ralnoro.servlet.util.ClientInfo((HttpServletRequest)pageContext.getRequest());
                pageContext.setAttribute("_ClientInfo",cinfo,pageContext.SESSION_SCOPE);
            }
            String rv;
            // UP and WML are tested first, so a client that matches both WML and HDML gets "wml".
            // A client that matches none of the three checks gets "html".
            if ( cinfo.isUP() || cinfo.isWML() )
                rv = "wml";
            else
                if ( cinfo.isHDML() )
                    rv = "hdml";
                else
                    rv = "html";
            return rv;
        }
    }

    /**
     * @see com.ralnoro.servlet.beans.BaseTransformation#getStyle()
     */
    public String getStyle()
    {
        return style;
    }

    /**
     * @see com.ralnoro.servlet.beans.BaseTransformation#getStyleClass()
     */
    public String getStyleClass()
    {
        return styleClass;
    }

    /**
     * A full reset clears every string attribute and sets render back to true, the same as its
     * initial value.
     */
    protected void initialize(boolean full)
    {
        super.initialize(full);

        if (full)
        {
            epilog = null;
            name = null;
            prolog = null;
            renderType = null;
            style = null;
            styleClass = null;
            customAttributes = null;
            render = true;
        }
    }

    protected void applyAttributes() throws JspException
    {
        final BaseTransformation baseTag = (BaseTransformation)getWrappedObject();

        // These four are set even when null. customAttributes is set only when non-null, so
        // otherwise the bean keeps its own value.
        baseTag.setTagProlog(getProlog());
        baseTag.setTagEpilog(getEpilog());
        baseTag.setStyle(getStyle());
        baseTag.setStyleClass(getStyleClass());


        if (customAttributes != null)
            baseTag.setCustomAttributes(customAttributes);

        // A non-empty name takes precedence over the tag id, and an empty name falls back to the
        // id. If both are null or empty, setName is never called.
        if (getName() != null && getName().length() > 0)
            baseTag.setName(getName());
        else if(getId() != null && getId().length() > 0)
             baseTag.setName(getId());
    }

    public int doStartTag() throws JspException
    {
        // The return value of super.doStartTag() is discarded. The body handling is decided below.
        super.doStartTag();
        
        // pass request and response to the wrapped bean
        ((BaseTransformation)getWrappedObject()).setRequest((HttpServletRequest)pageContext.getRequest());
        ((BaseTransformation)getWrappedObject()).setResponse((HttpServletResponse)pageContext.getResponse());

        // The body is buffered only when getApplyAttributes() is true; otherwise it is skipped.
        if (getApplyAttributes())
            return BodyTag.EVAL_BODY_BUFFERED;
        else
            return SKIP_BODY;
    }

    public int doEndTag() throws JspException
    {
        if (getRender())
        {
            try
            {
               ((BaseTransformation)getWrappedObject()).write(pageContext.getOut());
            }
            catch (Exception e)
            {
                // The full stack trace appears only on System.err, because the JspException
                // carries just the message.
                e.printStackTrace(System.err);
                throw new JspException(e.getMessage());
            }           
        }
        
        return EVAL_PAGE;
    }

}
