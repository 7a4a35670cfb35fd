/*
 * A JSP tag that builds a TableView and configures it from its tag attributes. doStartTag picks
 * TableView as the wrapped class when none is given, and marks the tag with a composite key when
 * it sits inside a TableViewCompositeTag. applyAttributes pushes the attributes onto the wrapped
 * TableView: column auto-creation, a table model found by name, a URL template and a header
 * renderer. Any failure is rethrown as a JspException. doEndTag skips the inherited end processing
 * when the parent is a composite transformation tag.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.ColumnHeaderAreaRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.util.SimpleTemplate;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.swing.table.TableModel;

/**
 * TableViewTag
 *
 */
public class TableViewTag extends AbstractBaseTableViewTag
{

    /**
     * Name passed to searchContext in applyModel; a null or empty value leaves the TableView's
     * model unchanged.
     */
    private String model = null;
    /**
     * Boxed so that null means the attribute was never set, which leaves the TableView's own
     * setting alone; the getter reports false for null.
     */
    private Boolean autoCreateColumnsFromModel  = null;
    private String urlTemplate;
    private ColumnHeaderAreaRenderer columnHeaderAreaRenderer = null;

    /**
     * Method initialize
     *
     *
     */
    protected void initialize(boolean prepareForReuse)
    {
        super.initialize(prepareForReuse);
        // Attribute fields are cleared only for reuse, so a fresh tag keeps whatever the setters
        // stored.
        if (prepareForReuse)
        {
            model  = null;

            autoCreateColumnsFromModel = null;
            urlTemplate = null;
        }
    }
    /**
     * Method setURLTemplate
     *
     *
     * @param urlTemplate
     *
     */
    public void setURLTemplate(String urlTemplate)
    {
        this.urlTemplate  = urlTemplate;
    }
    /**
     * Method getURLTemplate
     *
     *
     * @return String
     *
     */
    public String getURLTemplate()
    {
        return urlTemplate;
    }
    /**
     * Method setAutoCreateColumnsFromModel
     *
     *
     * @param b
     *
     */
    public void setAutoCreateColumnsFromModel(boolean b)
    {
        // Stores the shared Boolean constants, so any non-null value marks the attribute as given.
        autoCreateColumnsFromModel = (b ? Boolean.TRUE
                                      : Boolean.FALSE);
    }
    /**
     * Method isAutoCreateColumnsFromModel
     *
     *
     * @return boolean
     *
     */
    public boolean isAutoCreateColumnsFromModel()
    {
        return autoCreateColumnsFromModel != null
               ? autoCreateColumnsFromModel.booleanValue()
               : false;
    }

    /**
     * Method setModel
     *
     *
     * @param s
     *
     */
    public void setModel(String s)
    {
        this.model  = s;
    }
    /**
     * Method getModel
     *
     *
     * @return String
     *
     */
    public String getModel()
    {
        return model;
    }
    /**
     * Method setColumnHeaderAreaRendererObject
     *
     *
     * @param r
     *
     */
    public void setColumnHeaderAreaRendererObject(ColumnHeaderAreaRenderer r)
    {
        this.columnHeaderAreaRenderer  = r;
    }

    /**
     * Method getColumnHeaderAreaRendererObject
     *
     *
     * @return ColumnHeaderAreaRenderer
     *
     */
    public ColumnHeaderAreaRenderer getColumnHeaderAreaRendererObject()
    {
        return columnHeaderAreaRenderer;
    }

    /**
     * Method applyAttributes
     *
     *
     * @throws JspException
     *
     */
    protected void applyAttributes() throws JspException
    {
        try
        {
            super.applyAttributes();
            // The cast depends on the wrapped class being TableView, which doStartTag supplies by
            // default; another class makes it throw, and the catch below reports that.
            TableView tv = (TableView)getWrappedObject();
            if (autoCreateColumnsFromModel != null)
            {
                boolean b = autoCreateColumnsFromModel.booleanValue();
                tv.setAutoCreateColumnsFromModel(b);
                // When auto-creation is switched off, every column already in the column model is
                // removed, leaving the table with none.
                if ( !b )
                {
                    TableColumnModel itsColumnModel = tv.getColumnModel();
                    // Walks from the last index down, so each removal never shifts a column not
                    // yet visited; with 3 columns it removes index 2, then 1, then 0.
                    for (int i = itsColumnModel.getColumnCount() - 1; i >= 0;
                          i--)
                    {
                        itsColumnModel
                        .removeColumn(itsColumnModel.getColumn(i));
                    }
                }
            }
            // An empty name is treated the same as an absent one.
            if ((model != null) && (model.length() > 0))
            {
                applyModel(tv);
            }
            if ((urlTemplate != null) && (urlTemplate.length() > 0))
            {
                // The raw string is wrapped in a SimpleTemplate before it is handed to the view.
                tv.setURLTemplate(new SimpleTemplate(urlTemplate));
            }
            if (columnHeaderAreaRenderer != null)
            {
                tv.setColumnHeaderAreaRenderer(columnHeaderAreaRenderer);
            }
        }
        catch (Exception ex)
        {
            // Every exception, including a failed cast or an IllegalArgumentException from
            // applyModel, becomes a JspException carrying only the original's toString text.
            throw new JspException(ex.toString());
        }
    }
    /**
     * Method applyModel
     *
     *
     * @param tv
     *
     * @throws IllegalArgumentException
     *
     */
    protected void applyModel(TableView tv) throws IllegalArgumentException
    {
        // The object found under the model name must be a TableModel, or the cast throws before
        // validate runs.
        TableModel m = (TableModel)(searchContext(model));
        validate(m, model);
        tv.setModel(m);
    }
    /**
     * Method doStartTag
     *
     *
     * @return int
     *
     * @throws JspException
     *
     */
    public int doStartTag() throws JspException
    {
        // The default class and the composite key are set only when no wrapped class name was
        // given, so an explicit class name also means no composite key.
        if (getWrappedClassName() == null) {
            setWrappedClassName(
                    TableView.class.getName());
            Tag parent = getParent();
            if( parent!=null && parent instanceof TableViewCompositeTag ) setCompositeComponentKey("TABLEVIEW_TABLEDATA");
        }
        try {
            return super.doStartTag();
        }
        catch (Exception ex)
        {
            throw new JspException(ex.toString());
        }
    }
    /**
     * Method doEndTag
     *
     * Skips the default end tag processing when nested in a composite
     * transformation tag.
     *
     *
     * @return int
     *
     * @throws JspException
     *
     */
    public int doEndTag() throws JspException
    {
        Tag parent = getParent();
        // Under either composite transformation parent, the method returns EVAL_PAGE directly and
        // the inherited doEndTag never runs.
        if ((parent != null)
              && ((parent instanceof BaseActionCompositeTransformationBodyTag)
                  ||
                  (parent instanceof
                   BaseCompositeTransformationBodyTag)))
        {
            return EVAL_PAGE;
        }
        else
        {
            return super.doEndTag();
        }
    }// end doend

}// end tableviewtag
