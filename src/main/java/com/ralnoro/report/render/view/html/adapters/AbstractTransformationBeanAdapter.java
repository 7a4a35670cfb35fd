package com.ralnoro.report.render.view.html.adapters;

import java.io.IOException;
import java.io.Writer;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.servlet.tbeans.BaseTransformation;

/**
 * An adapter that renders its element through a transformation bean (a table or graph
 * component). Until the bean is set, the element is written as an empty placeholder with its name.
 */
public abstract class AbstractTransformationBeanAdapter implements VisualAdapterInterface
{
    private final String _adapterId;
    private final ViewElement _viewElement;
    private final ReportSession _reportSession;
    private BaseTransformation _transformationBean;

    protected AbstractTransformationBeanAdapter(String adapterId, ViewElement viewElement,
                                                ReportSession reportSession)
    {
        // The id is written into the page and the element is read on every write, so neither may
        // be null. The session may be.
        if (adapterId == null || viewElement == null)
        {
            throw new IllegalArgumentException("An adapter needs an id and an element");
        }
        _adapterId = adapterId;
        _viewElement = viewElement;
        _reportSession = reportSession;
    }

    public String getAdapterId()
    {
        return _adapterId;
    }

    public ViewElement getViewElement()
    {
        return _viewElement;
    }

    public ReportSession getReportSession()
    {
        return _reportSession;
    }

    public BaseTransformation getTransformationBean()
    {
        return _transformationBean;
    }

    public void setTransformationBean(BaseTransformation transformationBean)
    {
        _transformationBean = transformationBean;
    }

    /** @return the CSS class of the element's box */
    protected abstract String getStyleClass();

    /**
     * Writes a div with the adapter's id holding the bean's markup, or the element's name when
     * there is no bean.
     */
    public void write(HtmlRenderingContext context) throws IOException
    {
        final Writer out = context.getWriter();
        out.write("<div id=\"");
        out.write(HtmlUtil.escape(_adapterId));
        out.write("\" class=\"");
        // Written without escaping, so subclasses must return a ready class name with no quotes or
        // markup.
        out.write(getStyleClass());
        final String styleName = _viewElement.getStyleName();
        // An empty style name adds nothing, so no trailing space is left in the class attribute.
        if (styleName != null && styleName.length() != 0)
        {
            out.write(' ');
            out.write(HtmlUtil.escape(styleName));
        }
        out.write("\">");
        // A bean replaces writeContent entirely. The placeholder name is written only while no
        // bean is set.
        if (_transformationBean != null)
        {
            _transformationBean.write(out);
        }
        else
        {
            writeContent(out);
        }
        out.write("</div>");
    }

    /** Writes the element's own content when there is no bean; by default its name. */
    protected void writeContent(Writer out) throws IOException
    {
        // The cast needs the view element to be a ReportElement. Subclasses that keep this default
        // must be built on one, or writing the placeholder throws ClassCastException.
        final String name = ((ReportElement) _viewElement).getName();
        if (name != null)
        {
            out.write(HtmlUtil.escape(name));
        }
    }
}
