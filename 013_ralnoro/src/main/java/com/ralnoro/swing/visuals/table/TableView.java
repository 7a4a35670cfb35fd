/*
 * Binds one static table model to the view and derives typed references to it from the optional
 * interfaces it implements. setModel always detaches any current model first: it clears the
 * current element, the selection, the listeners and the derived references. It then attaches the
 * new model, caches each capability, and falls back to built-in label providers when labels are
 * absent or unsupported. The default model is a separate property that drives model while model is
 * unset or still equal to the old default. Here refresh only flushes the contents-changed queue.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.beans.Util;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.swing.models.ViewDefaultModel;
import com.ralnoro.table.ColumnLabelInterface;
import com.ralnoro.table.FormattedDataInterface;
import com.ralnoro.table.RowLabelInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticFormattedDataInterface;
import com.ralnoro.table.StaticRowLabelInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.StaticTableStyleInterface;
import com.ralnoro.table.StaticTableTypeInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TableInterface;

/**
 * Provides a view of a static table.
 **/
public class TableView extends BaseTableView implements ViewDefaultModel
{

    /**
     * Counts as attached when model holds this same reference; changing it moves model along only
     * in that case or when model is null.
     */
    protected StaticTableInterface m_defaultModel;
    // The model for this table bean.
    protected StaticTableInterface m_model;

    public TableView()
    {
        // default implementation is ok
    }

    public void initialize()
    {
        // The base class is initialised before the default is attached, so the attach path runs on
        // an initialised view.
        super.initialize();
        // Attach the default model if no model has been set yet
        if (getModel() == null && getDefaultModel() != null)
        {
            setModel(getDefaultModel());
        }
    }

    public boolean isDefaultModelAttached()
    {
        // Compares references, so two null fields also report true.
        return (getDefaultModel() == getModel());
    }

    public StaticTableInterface getDefaultModel()
    {
        return m_defaultModel;
    }

    public void setDefaultModel(StaticTableInterface newValue)
    {
        // Re-setting the same reference returns without an event or any re-attach.
        if (newValue == m_defaultModel)
        {
            return;
        }

        StaticTableInterface oldValue = m_defaultModel;
        m_defaultModel = newValue;
        // The event fires before model changes, so listeners see the new default while model still
        // holds the previous one.
        firePropertyChange("defaultModel", oldValue, newValue);
        StaticTableInterface model = getModel();
        // Example: model A and default A, then setDefaultModel(B) moves model to B. With model C
        // and default A, model stays C.
        if (model == oldValue || model == null) // model property is slave to
        // default model
        {
            setModel(m_defaultModel);
        }
    }

    // Reflect any requested changes in the table's contents.
    public final void refresh()
    {
        // Passes the current model, which may be null.
        refresh(getModel()); // call the real method
    }

    /**
     * Reflect any requested changes in the table's contents.
     *
     * @param model the StaticTableInterface to refresh from.
     */
    public synchronized void refresh(StaticTableInterface model)
    {
        // flush the contentsChangedQueue - contents of table will change
        refreshContentsChangedQueue();
    }

    /**
     * Returns the model for this table bean.
     *
     * @return the StaticTableInterface model.
     **/
    public StaticTableInterface getModel()
    {
        return m_model;
    }

    /**
     * Sets the model for this table bean.
     *
     * @param model StaticTableInterface model to set.
     **/
    public synchronized void setModel(StaticTableInterface model)
    {
        StaticTableInterface oldModel = getModel();
        // The same reference returns early, with no event and no refresh.
        if (oldModel == model)
        {
            return;
        }
        if (model == null)
        {
            // Table data is wiped while the old model's listeners are still registered.
            refresh((StaticTableInterface) null); // wipe out all table data
            if (oldModel instanceof ContentsChangedSource)
            {
                ((ContentsChangedSource) oldModel).removeContentsChangedListener(this);
            }
            if (oldModel != null)
            {
                // Undoes the registration made when this model was attached.
                Util.removePropertyChangeListener(oldModel, this);
            }
            boolean oldValue = false;
            // The flag is raised only while the current element and selection are cleared.
            try
            {
                // set the flag temporarily while the current element and
                // selection are cleared
                oldValue = setFlag(1048576, true);

                setCurrentElement();
                unselect();
            }
            finally
            {
                // setFlag returns the previous value, which is restored even if clearing throws.
                setFlag(1048576, oldValue);
            }
            // Every derived reference is cleared so none keeps pointing at the detached model.
            m_model = null;
            m_staticTableModel = null;
            m_tableModel = null;
            m_staticColumnLabelModel = null;
            m_columnLabelModel = null;
            m_staticRowLabelModel = null;
            m_rowLabelModel = null;
            m_staticFormattedDataModel = null;
            m_formattedDataModel = null;
            m_staticTableStyleModel = null;
            m_staticTableTypeModel = null;
        }
        else
        {
            // Any current model, including an attached default, is detached through the null
            // branch first. For A to B, listeners get a model event A to null from the inner call,
            // then A to B from this call.
            if (isDefaultModelAttached() && getDefaultModel() != null)
            {
                setModel(null);
            }

            if (getModel() != null)
            {
                setModel(null);
            }
            // Runs before m_model is assigned, so it works from the argument, not getModel().
            refresh(model); // configure TableView for model contents
            m_model = model;
            m_staticTableModel = model;
            if (model instanceof TableInterface)
            {
                m_tableModel = (TableInterface) model;
            }
            if (model instanceof StaticColumnLabelInterface)
            {
                m_staticColumnLabelModel = (StaticColumnLabelInterface) model;
                try
                {
                    // A model may implement the label interface yet report labels unsupported; it
                    // then gets the fallback provider below.
                    if (!m_staticColumnLabelModel.isColumnLabelsSupported())
                    {
                        m_staticColumnLabelModel = null;
                    }
                    else if (model instanceof ColumnLabelInterface)
                    {
                        m_columnLabelModel = (ColumnLabelInterface) model;
                    }
                }
                catch (TableException ex)
                {
                    // A failure while querying support is printed and treated as unsupported.
                    ex.printStackTrace();
                    m_staticColumnLabelModel = null;
                }
            }
            if (m_staticColumnLabelModel == null)
            {
                // Leaves the column label model non-null after any attach.
                m_staticColumnLabelModel = new CharacterColumnLabels();
            }

            if (model instanceof StaticRowLabelInterface)
            {
                m_staticRowLabelModel = (StaticRowLabelInterface) model;
                try
                {
                    if (!m_staticRowLabelModel.isRowLabelsSupported())
                    {
                        m_staticRowLabelModel = null;
                    }
                    else if (model instanceof RowLabelInterface)
                    {
                        m_rowLabelModel = (RowLabelInterface) model;
                    }
                }
                catch (TableException ex)
                {
                    ex.printStackTrace();
                    m_staticRowLabelModel = null;
                }
            }
            if (m_staticRowLabelModel == null)
            {
                // Same fallback rule for row labels.
                m_staticRowLabelModel = new NumericRowLabels();
            }
            if (model instanceof StaticFormattedDataInterface)
            {
                m_staticFormattedDataModel = (StaticFormattedDataInterface) model;
                if (model instanceof FormattedDataInterface) // may be a static FormattedDataInterface
                {
                    m_formattedDataModel = (FormattedDataInterface) model;
                }
            }
            if (model instanceof StaticTableTypeInterface)
            {
                m_staticTableTypeModel = (StaticTableTypeInterface) model;
            }
            if (model instanceof StaticTableStyleInterface)
            {
                m_staticTableStyleModel = (StaticTableStyleInterface) model;
            }
            // Listeners are added only after every derived field is set, so callbacks see a
            // configured view.
            if (model instanceof ContentsChangedSource)
            {
                ((ContentsChangedSource) model).addContentsChangedListener(this);
            }
            Util.addPropertyChangeListener(model, this);
        }
        // The new value is m_model, which is null after a detach.
        firePropertyChange("model", oldModel, m_model);
        refresh();

    }

    protected void cloneModelIndependentState(BaseTableView clone, double horizontalScale, double verticalScale)
            throws CloneNotSupportedException
    {
        ((TableView) clone).setModel(getModel());

        // The clone's model is set to this view's model reference before the base class copies the
        // rest of the state.
        super.cloneModelIndependentState(clone, horizontalScale, verticalScale);
    }
}
