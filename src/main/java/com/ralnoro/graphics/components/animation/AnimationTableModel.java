package com.ralnoro.graphics.components.animation;

import com.ralnoro.graphics.components.ClassificationVariable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * A chart table whose rows are shown frame by frame.
 */
public class AnimationTableModel extends AbstractTableModel {


    private final TableModel model;
    private ClassificationVariable keyFrameVariable;
    /**
     * The constructor fires no event, as no listener can be registered yet.
     */
    private ClassificationVariable identificationVariable;

    /**
     * The rows of model to be shown frame by frame: keyFrameVariable's values are the frames,
     * identificationVariable's values tell which element a row belongs to across the frames.
     */
    public AnimationTableModel(TableModel model, ClassificationVariable keyFrameVariable, ClassificationVariable identificationVariable) {
        this.model = model;
        this.keyFrameVariable = keyFrameVariable;
        this.identificationVariable = identificationVariable;
    }

    public ClassificationVariable getKeyFrameVariable() {
        return keyFrameVariable;
    }

    public void setKeyFrameVariable(ClassificationVariable v) {
        keyFrameVariable = v;
        // Listeners are told the whole structure changed, so views rebuild; counts and values
        // still come from model.
        fireTableStructureChanged();
    }

    public ClassificationVariable getIdentificationVariable() {
        return identificationVariable;
    }

    public void setIdentificationVariable(ClassificationVariable v) {
        identificationVariable = v;
        fireTableStructureChanged();
    }

    /**
     * Rows, columns and values always come from model as they are now; model's own events are not
     * relayed to this model's listeners.
     */
    public int getRowCount() {
        return model.getRowCount();
    }

    public int getColumnCount() {
        return model.getColumnCount();
    }

    public String getColumnName(int col) {
        return model.getColumnName(col);
    }

    public Class getColumnClass(int col) {
        return model.getColumnClass(col);
    }

    public Object getValueAt(int row, int col) {
        return model.getValueAt(row, col);
    }
}
