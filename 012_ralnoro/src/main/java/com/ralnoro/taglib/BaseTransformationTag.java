/*
 * Tag base that sets presentation attributes on a BaseTransformation bean and has that bean write
 * the output. doStartTag gives the bean the page's request and response and always skips the body.
 * applyAttributes copies prolog, epilog, style, style class, custom attributes and a name onto the
 * bean. doEndTag makes the bean write to the page's writer when render is true.
 */
package com.ralnoro.taglib;

import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.util.ClientInfo;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class BaseTransformationTag extends BaseTag
{
    /**
     * This is the attribute name getRenderType uses to look up and store the ClientInfo. The three
     * strings that follow are the only values it derives itself.
     */
    public static final String DEFAULT_CLIENT_INFO_INSTANCE = "_ClientInfo";
    public static final String HTML = "html";
    public static final String HDML = "hdml";
    public static final String WML = "wml";
    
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

    public boolean getRender()
    {
        return render;
    }

    /**
     * Returns the render type set on this tag.  If none is set, the client
     * information of the request decides between WML, HDML and HTML.
     */

    public String getRenderType()
    {
        if (renderType != null)
            return renderType;
        else
        {
            // The lookup uses the tag's scope, but a newly built ClientInfo is always stored in
            // session scope.
            ClientInfo cinfo = (ClientInfo)pageContext.getAttribute(DEFAULT_CLIENT_INFO_INSTANCE, getTagScope());
            if ( cinfo == null )
            {
                cinfo = new com.ralnoro.servlet.util.ClientInfo((HttpServletRequest)pageContext.getRequest());
                pageContext.setAttribute(DEFAULT_CLIENT_INFO_INSTANCE,cinfo,PageContext.SESSION_SCOPE);
            }
            String rv;
            // UP and WML are tested before HDML. A client that matches both WML and HDML therefore
            // gets WML, and one that matches none of them gets HTML.
            if ( cinfo.isUP() || cinfo.isWML() )
                rv = WML;
            else
                if ( cinfo.isHDML() )
                    rv = HDML;
                else
                    rv = HTML;
            return rv;
        }
    }

    public String getStyle()
    {
        return style;
    }

    public String getStyleClass()
    {
        return styleClass;
    }

    /**
     * A full reset clears all string attributes and sets render back to true, the same as its
     * declared initial value.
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

        // A non-empty name wins over the tag id, and an empty name falls back to the id. If both
        // are null or empty, the bean's name is left unchanged.
        if (getName() != null && getName().length() > 0)
            baseTag.setName(getName());
        else if(getId() != null && getId().length() > 0)
             baseTag.setName(getId());
    }
        
    public int doStartTag() throws JspException
    {
        // The return value of super.doStartTag() is ignored. This method always returns SKIP_BODY.
        super.doStartTag();

        // pass HttpServletRequest and HttpServletResponse to the wrapped bean
        ((BaseTransformation)getWrappedObject()).setRequest((HttpServletRequest)pageContext.getRequest());
        ((BaseTransformation)getWrappedObject()).setResponse((HttpServletResponse)pageContext.getResponse());
        
        // Body content is never evaluated by this tag; all output comes from the bean in doEndTag.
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
                // The stack trace is printed to System.err because the thrown JspException carries
                // only the message.
                e.printStackTrace(System.err);
                throw new JspException(e.getMessage());
            }
        }

        // The rest of the page is always evaluated, even when render is false and nothing was
        // written.
        return EVAL_PAGE;
    }

}
