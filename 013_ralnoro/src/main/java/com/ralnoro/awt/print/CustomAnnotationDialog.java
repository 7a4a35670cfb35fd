/*
 * A modal dialog for editing annotation text laid out as a grid of rows, each with a left, center
 * and right part, with per-part font and color. The constructor builds an instruction label, a
 * toolbar, a table view and OK/Cancel buttons. When a model is attached, attachModel clones it
 * into mAnnotation and makes the dialog itself the table's data source. From then on, getCell and
 * setCell read and write that clone, mapping table columns 1, 2 and 3 to the alignment codes 1,
 * 256 and 2. Toolbar buttons insert placeholder text at the caret of the current cell, or apply a
 * color or font to the selected cells. After the dialog closes, callers read getSelectedButton and
 * getAnnotationInterface.
 */
package com.ralnoro.awt.print;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.Pair;
import com.ralnoro.measures.Length;
import com.ralnoro.table.CellStyle;
import com.ralnoro.table.ColumnStyle;
import com.ralnoro.table.DataCell;
import com.ralnoro.table.FontStyle;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TableInterface;
import com.ralnoro.table.TableView;
import com.ralnoro.table.TextCell;
import com.ralnoro.text.Message;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.ColorDialog;
import com.ralnoro.visuals.FontDialog;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.LabelView;
import com.ralnoro.visuals.Resources;
import com.ralnoro.visuals.Toolbar;
import com.ralnoro.visuals.ToolbarButton;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.IllegalComponentStateException;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.Enumeration;

/**
 * One object plays four roles: the dialog window, the table's data model (TableInterface), the
 * source of its column labels, and the click handler for the fixed text-insertion buttons.
 */
class CustomAnnotationDialog extends Dialog implements TableInterface, StaticColumnLabelInterface, ActionListener {

    /**
     * Key prefix passed together with a suffix such as "Instructions.txt" or
     * "ColumnLabel.Left.txt" when loading this dialog's strings.
     */
    public static final String RB_KEY = "CustomAnnotationDialog.";

    /**
     * Results reported by getSelectedButton: OK is set whenever the dialog is shown and on the OK
     * button, Cancel on the Cancel button or on closing the window.
     */
    public static final int BUTTON_OK = 1;
    public static final int BUTTON_CANCEL = 64;

    /**
     * Fixed grid size reported to the table; the three columns stand for left, center and right
     * alignment.
     */
    protected static final int NUM_ROWS = 4;
    protected static final int NUM_COLUMNS = 3;

    protected TableView mTableView;
    protected Toolbar mToolbar;

    protected int mSelectedButton;

    /**
     * Pairs of (ToolbarButton, transform) added by addCustomToolbarButtons; null until the first
     * such call, and each call appends to it.
     */
    protected OrderedCollection mCustomButtons;
    /**
     * Transform of the last custom button clicked; actionPerformed clears it when a fixed
     * insertion button is used.
     */
    protected TransformInterface mCurrentTransform;
    /**
     * Working copy cloned from the attached model; all edits land here rather than in the model
     * object, and it is null while detached.
     */
    protected AnnotationInterface mAnnotation;
    /**
     * With a null model the table has no data source until a model is attached later.
     */
    public CustomAnnotationDialog(Frame parent) {
        this(parent, null);
    }

    public CustomAnnotationDialog(Frame parent, ModelInterface model) {
        super(parent, "", true);

        setLayout(new BorderLayout(0, 10));
        Panel panel = new Panel(new BorderLayout(0, 6));
        LabelView label = new LabelView(RB.getStringResource(RB_KEY, "Instructions.txt"));
        label.initialize();
        label.setSize(new Dimension(500, 150));
        label.setFont(new Font("Dialog", Font.PLAIN, 12));
        label.setWordWrap(true);
        label.setResizeToFit(true);
        panel.add("North", label);

        // create the toolbar
        mToolbar = new Toolbar(1);

        // create and define the color button
        Image btnImg = Resources.getImage(CustomAnnotationDialog.class, "res/Color.gif");
        // Color button: the selected color is applied both to the cells' styles and to the
        // matching row and alignment in mAnnotation.
        ToolbarButton btn = new ToolbarButton(new ImageView(btnImg));
        mToolbar.add(btn);
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // commit changes to the table
                mTableView.commitModifiedCells();

                // display a color dialog
                Frame parentFrame = Util.getParentFrame(CustomAnnotationDialog.this);
                ColorDialog d = new ColorDialog(parentFrame, true, false);
                d.pack();
                // Centering can throw if the parent is not on screen; the exception is swallowed
                // so the color dialog still opens in its default position.
                try { Util.centerOver(d, parentFrame); } catch(IllegalComponentStateException ex) { }
                // Pre-selects the effective foreground color of the current cell so the dialog
                // starts from what the user sees.
                d.setSelectedColor((Color)mTableView.getCurrentElement().getEffectiveStylePropertyValue("foregroundColor", null));
                d.setVisible(true);
                d.dispose();

                // Only a selection result of 1 applies the color; any other result leaves the
                // cells and the annotation unchanged.
                switch(d.getSelectedButton()) {
                    case 1:
                        Color color = d.getSelectedColor();
                        // Modifiy the appearance of the selected table cells
                        Enumeration enumer = mTableView.getSelectedCells();
                        while(enumer.hasMoreElements()) {
                            DataCell cell = (DataCell)enumer.nextElement();
                            setCellColor(cell, color);
                            // Each cell's column is turned into an alignment code; for example, a
                            // cell at row 2, column 3 stores the color under row 2, alignment 2.
                            mAnnotation.setForeground(color, cell.getRow().getIndex(), getAlignment(cell.getColumn().getIndex()));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // create and define the font button
        btnImg = Resources.getImage(CustomAnnotationDialog.class, "res/Font.gif");
        btn = new ToolbarButton(new ImageView(btnImg));
        mToolbar.add(btn);
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // commit changes to the table
                mTableView.commitModifiedCells();

                // display a font dialog
                Frame parentFrame = Util.getParentFrame(CustomAnnotationDialog.this);
                FontDialog d = new FontDialog(parentFrame, true);
                d.pack();
                try { Util.centerOver(d, parentFrame); } catch(IllegalComponentStateException ex) { }

                FontStyle bag = new FontStyle();
                // Fills bag with the current cell's effective font style so the font dialog opens
                // on the font now in use.
                mTableView.getCurrentElement().getEffectiveStylePropertyBag("fontStyle", bag, false);
                d.setSelectedFont(bag.getFont());

                d.setVisible(true);
                d.dispose();

                switch(d.getSelectedButton()) {
                    case 1:
                        // A single FontStyle is built and handed to every selected cell in the
                        // loop below.
                        FontStyle fontStyle = new FontStyle();
                        Font font = d.getSelectedFont();
                        fontStyle.setFont(font);
                        // Modifiy the appearance of the selected table cells
                        Enumeration enumer = mTableView.getSelectedCells();
                        while(enumer.hasMoreElements()) {
                            DataCell cell = (DataCell)enumer.nextElement();
                            setCellFont(cell, fontStyle);
                            mAnnotation.setFont(font, cell.getRow().getIndex(), getAlignment(cell.getColumn().getIndex()));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mToolbar.add(4);

        // Each button's name holds the literal text it inserts, such as "{date}". Clicks go to
        // this dialog's actionPerformed.
        addToolbarButton("res/Date.gif", "{date}");
        addToolbarButton("res/Time.gif", "{time}");
        addToolbarButton("res/PageNumbers.gif", "{page}");
        mToolbar.add(4);

        panel.add("Center", mToolbar);

        // The table must exist before setModelInterface runs below, because attachModel configures
        // mTableView.
        mTableView = new TableView();
        mTableView.initialize();
        mTableView.setColumnsConformed(true);
        mTableView.getDefaultColumnStyle().setSize(new Length("1 px"));
        mTableView.getDefaultCellStyle().setActivationLevel(3); //Edit only when current
        panel.add("South", mTableView);
        add("Center", panel);

        panel = new Panel(new BorderLayout());
        Panel buttonPanel = new Panel(new GridLayout(1, 2, 6, 0));

        // OK button
        Button button;
        buttonPanel.add(button = new Button(Message.format(RB.getStringResource("okButton.txt"), "  ", "  ")));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                getAnnotationInterface();
                setVisible(false);
                // Committing after the dialog is hidden writes any pending cell edit into
                // mAnnotation through setCell.
                mSelectedButton = BUTTON_OK;
                mTableView.commitModifiedCells();
            }
        });

        // cancel button
        buttonPanel.add(button = new Button(Message.format(RB.getStringResource("cancelButton.txt"), "  ", "  ")));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Cancel does not roll back mAnnotation; callers tell the outcome apart by
                // getSelectedButton.
                setVisible(false);
                mSelectedButton = BUTTON_CANCEL;
            }
        });
        panel.add("East", buttonPanel);

        add("South", panel);

        // attach model
        setModelInterface(model);

        setResizable(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing the window counts as Cancel.
                mSelectedButton = BUTTON_CANCEL;
                dispose();
            }
        });
    }

    /**
     * The model must implement AnnotationInterface, or the cast below fails. Edits go to the
     * clone, leaving the model object untouched until the caller takes getAnnotationInterface.
     */
    public synchronized void attachModel(ModelInterface model) {
        super.attachModel(model);
        if(model != null) {
            // clone our annotation interface
            mAnnotation = (AnnotationInterface)((AnnotationInterface)model).clone();
            // attach our data to the table
            mTableView.setModelInterface(this);
            // Make cells active when they become the current element
            mTableView.getDefaultCellStyle().set("activatedOnCurrent", Boolean.TRUE);
            // apply some table formatting for our left, center and right justifications
            CellStyle cellStyle = new CellStyle();
            // 256 is the center alignment code, matching getAlignment(2); column 1 keeps the
            // default justification.
            cellStyle.setHorizontalJustification(256);
            ColumnStyle columnStyle = new ColumnStyle();
            columnStyle.setDefaultCellStyle(cellStyle);
            mTableView.getColumn(2).setStyle(columnStyle);
            cellStyle = new CellStyle();
            // 2 is the right alignment code, matching getAlignment(3).
            cellStyle.setHorizontalJustification(2);
            columnStyle = new ColumnStyle();
            columnStyle.setDefaultCellStyle(cellStyle);
            mTableView.getColumn(3).setStyle(columnStyle);
            // apply any specified font and color attributes
            FontStyle fontStyle = new FontStyle();
            // Walks every stored line and every column and applies only the fonts and colors that
            // are non-null, so unset parts keep the table defaults.
            for(int i=1; i<=mAnnotation.getLineCount(); i++) {
                for(int j=1; j<=NUM_COLUMNS; j++) {
                    Font f = mAnnotation.getFont(i, getAlignment(j));
                    if(f != null) {
                        fontStyle.setFont(f);
                        setCellFont(mTableView.getRow(i).getCell(j), fontStyle);
                    }
                    Color c = mAnnotation.getForeground(i, getAlignment(j));
                    if(c != null) {
                        setCellColor(mTableView.getRow(i).getCell(j), c);
                    }
                }
            }
            // make the first cell current
            DataCell cell = mTableView.getRow(1).getCell(1);
            // A vetoed change is ignored; the cell is still selected below, giving the color and
            // font buttons a target.
            try { mTableView.setCurrentElement(cell); } catch(PropertyVetoException e) { }
            mTableView.select(cell, cell, false);
        }
    }

    public synchronized void detachModel(ModelInterface model) {
        // Clears the working copy and unbinds the table so it stops calling getCell and setCell on
        // a null annotation.
        super.detachModel(model);
        mAnnotation = null;
        mTableView.setModelInterface(null);
    }

    /**
     * Override so we make room for our border.
     */
    public java.awt.Insets getInsets() {
        // Adds an 8-pixel margin on every side of whatever the superclass reports.
        Insets insets = super.getInsets();
        insets.top += 8;
        insets.bottom += 8;
        insets.left += 8;
        insets.right += 8;
        return insets;
    }

    /**
     * Override, so we can give our table view the focus.
     */
    public void setVisible(boolean visible) {
        if(visible) {
            // Each time the dialog is shown, the result starts at OK; only Cancel or closing the
            // window changes it to Cancel.
            mSelectedButton = BUTTON_OK;
            mTableView.requestFocus();
            // send a focus-lost event to the view of the current cell
            try {
                // Assumes the current cell's view is a TextCell. A TableException is ignored, and
                // the dialog is then shown without the synthetic focus event.
                TextCell cell = (TextCell)((DataCell)mTableView.getCurrentElement()).getView();
                cell.processFocusEvent(new FocusEvent(mTableView, FocusEvent.FOCUS_LOST));
            } catch(TableException e) { }
        }

        super.setVisible(visible);
    }

    /**
     * Each element supplies the text a button inserts (stored as the button name), an icon, and a
     * formatter. A click looks the button up in mCustomButtons, remembers its formatter as
     * mCurrentTransform, inserts the name, and registers the formatter with mAnnotation under that
     * name.
     */
    protected void addCustomToolbarButtons(OrderedCollection elements) {
        int count = elements.count();

        for(int i=0; i<count; i++) {
            ToolbarButton btn = new ToolbarButton();
            AnnotationToolbarElement elem = (AnnotationToolbarElement)elements.get(i);

            mToolbar.add(btn);
            btn.setName(elem.mText);
            btn.setDefaultIcon(elem.mIcon);
            btn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int count = mCustomButtons.count();
                    for(int i=0; i<count; i++) {
                        Pair pair = (Pair)mCustomButtons.get(i);
                        // Matches by object identity, so the lookup finds the exact button that
                        // fired the event.
                        if(pair.getFirst() == (ToolbarButton)e.getSource()) {
                            mCurrentTransform = (TransformInterface)pair.getSecond();
                            break;
                        }
                    }
                    insertText(((ToolbarButton)e.getSource()).getName());

                    // Register the transform for this custom text element with the annotation
                    if(mAnnotation != null && mCurrentTransform != null) {
                        mAnnotation.addTransformInterface(((ToolbarButton)e.getSource()).getName(), mCurrentTransform);
                    }
                }
            });

            // keep track of the buttons we add
            if(mCustomButtons == null) {
                mCustomButtons = new OrderedCollection();
            }

            mCustomButtons.add(new Pair(btn, elem.mFormatter));
        }
        mToolbar.validate();
    }

    /**
     * Takes every recorded custom button off the toolbar and revalidates it. Does nothing if none
     * were ever added.
     */
    protected void removeCustomToolbarButtons() {
        if(mCustomButtons != null) {
            int count = mCustomButtons.count();
            for(int i=0; i<count; i++) {
                mToolbar.remove((ToolbarButton)((Pair)mCustomButtons.get(i)).getFirst());
            }
            mToolbar.validate();
        }
    }

    /**
     * Maps column 1 to 1 and column 2 to 256; any other index, including 3, maps to 2.
     */
    protected int getAlignment(int columnIndex) {
        return columnIndex == 1 ? 1 : columnIndex == 2 ? 256 : 2;
    }

    /**
     * Shares one listener (this dialog) for all such buttons, which tells them apart only by the
     * button name.
     */
    protected void addToolbarButton(String imageName, String text) {
        // create a toolbar button that inserts the given text
        Image btnImg = Resources.getImage(CustomAnnotationDialog.class, imageName);
        ToolbarButton btn = new ToolbarButton(new ImageView(btnImg));
        mToolbar.add(btn);
        btn.setName(text);
        btn.addActionListener(this);
    }

    protected void setCellColor(DataCell cell, Color color) {
        // Reuses the cell's existing style when there is one, so a color change keeps a font set
        // earlier, and the reverse in setCellFont.
        CellStyle style = (CellStyle)cell.getStyle();

        if(style == null) {
            style = new CellStyle();
        }
        style.setForegroundColor(color);
        cell.setStyle(style);
        cell.refresh(1);
    }

    protected void setCellFont(DataCell cell, FontStyle fontStyle) {
        CellStyle style = (CellStyle)cell.getStyle();

        if(style == null) {
            style = new CellStyle();
        }
        style.setFontStyle(fontStyle);
        cell.setStyle(style);
        cell.refresh(1);
    }

    public void actionPerformed(ActionEvent e) {
        // Clears any transform left by a custom button, then returns focus to the table so typing
        // can continue.
        mCurrentTransform = null;
        insertText(((ToolbarButton)e.getSource()).getName());
        mTableView.requestFocus();
    }

    protected void insertText(String text) {
        try {
            TextCell cell = (TextCell)((DataCell)mTableView.getCurrentElement()).getView();
            StringBuffer buf = new StringBuffer(cell.getText());
            int caretPosition = cell.getCaretPosition();
            // A caret of -1 means the cell has no caret, so the text is appended. Otherwise it is
            // inserted; for example, "Page " with caret 5 and text "{page}" becomes "Page {page}".
            if(caretPosition == -1) {
                // If no focus, just append the text to the buffer
                buf.append(text);
            } else {
                buf.insert(caretPosition, text);
            }
            cell.setText(buf.toString());
            cell.getCell().repaint();
            // Committing pushes the new text into mAnnotation through setCell. A TableException
            // leaves the text unchanged.
            mTableView.commitModifiedCells();
        } catch(TableException ex) { }
    }

    /**
     * maxCount is ignored; the grid size is fixed.
     */
    public int countColumns(int maxCount) throws TableException {
        return getColumnCount();
    }

    public int countRows(int maxCount) throws TableException {
        return getRowCount();
    }

    public Object getCell(int rowIndex, int columnIndex) throws TableException {
        // Same mapping as getAlignment. A part with no stored message shows as an empty string
        // rather than null.
        int align = columnIndex == 1 ? 1 : columnIndex == 2 ? 256 : 2;
        String s = mAnnotation.getMessage(rowIndex, align);
        return (s == null) ? "" : s;
    }

    public Object[][] getCells(int startRowIndex, int startColumnIndex, int rowCount, int columnCount) throws TableException {
        // Bulk access is not offered; the table is expected to use single-cell calls, in line with
        // the isMultiple...Supported methods returning false.
        throw new TableException("method getCells() not supported");
    }

    public Class getCellClass(int rowIndex, int columnIndex) throws TableException {
        try {
            // Every cell is reported as String, which matches the String cast in setCell.
            return Class.forName("java.lang.String");
        } catch(ClassNotFoundException e) {
            throw new TableException(e.getMessage());
        }
    }

    public Class[][] getCellClasses(int startRowIndex, int startColumnIndex, int rowCount, int columnCount) throws TableException {
        throw new TableException("method getCellClasses() not supported");
    }

    public Object[] getColumn(int index) throws TableException {
        throw new TableException("method getColumn() not supported");
    }

    public int getColumnCount() throws TableException {
        return NUM_COLUMNS;
    }

    public Object[] getRow(int index) throws TableException {
        throw new TableException("method getRow() not supported");
    }

    public int getRowCount() throws TableException {
        return NUM_ROWS;
    }

    public boolean isCellsModifiable() {
        return true;
    }

    public boolean isMultipleRowUpdateSupported() {
        return false;
    }

    public boolean isMultipleColumnUpdateSupported() {
        return false;
    }

    public void setCell(int rowIndex, int columnIndex, Object value) {
        // Writes to the working copy under the row and the column's alignment code; the value must
        // be a String.
        mAnnotation.setMessage((String)value, rowIndex, getAlignment(columnIndex));
    }

    public void setCells(int startRowIndex, int startColumnIndex, int rowCount, int colCount, Object[][] values) throws TableException {
        throw new TableException("method setCells() not supported");
    }

    public void setColumn(int index, Object[] values) throws TableException {
        throw new TableException("method setColumn() not supported");
    }

    public void setRow(int index, Object[] values) throws TableException {
        throw new TableException("method setRow() not supported");
    }

    public Object getColumnLabel(int index) {
        String label;

        // Any index other than 1 or 2 gets the Right label.
        switch(index) {
            case 1:
                label = RB.getStringResource(RB_KEY, "ColumnLabel.Left.txt");
                break;
            case 2:
                label = RB.getStringResource(RB_KEY, "ColumnLabel.Center.txt");
                break;
            default:
                label = RB.getStringResource(RB_KEY, "ColumnLabel.Right.txt");
                break;
        }
        return label;
    }

    public Object[] getColumnLabels(int startIndex, int count) throws TableException {
        throw new TableException("method getColumnLabels() not supported");
    }

    /**
     * Column labels are supplied one at a time through getColumnLabel, not in bulk.
     */
    public boolean isColumnsLabelSupported() {
        return false;
    }

    public boolean isColumnLabelsSupported() {
        return true;
    }

    /**
     * Returns the edited clone, not the attached model; null after detachModel.
     */
    public AnnotationInterface getAnnotationInterface() {
        return mAnnotation;
    }

    public int getSelectedButton() {
        return mSelectedButton;
    }

    public static void main(String argv[]) {
        // Demo: fills three parts using the alignment codes directly (1 left, 2 right, 256
        // center), shows the dialog modally, then exits once it closes.
        Annotation annotation = new Annotation();
        annotation.setMessage("Example Corporation", 1, 1);
        annotation.setMessage("{date}", 1, 2);
        annotation.setMessage("My Document Title", 2, 256);
        java.awt.Dialog d = new CustomAnnotationDialog(new Frame(), annotation);
        d.pack();
        d.setTitle(RB.getStringResource(RB_KEY, "Title.Header.txt"));
        d.setVisible(true);
        System.exit(0);
    }
    
}
