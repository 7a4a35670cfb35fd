/*
 * A JTree serves as the table cell renderer for one column. getTableCellRendererComponent records
 * the row, column and focus the table asks for and returns the tree itself. paint then shifts the
 * whole tree up by that row's offset so only the wanted row shows inside the cell. setBounds keeps
 * the tree as tall as the containing panel so every row is laid out, while its width follows the
 * column header. The table must call getTableCellRendererComponent before painting, since paint
 * reads the stored row, column and table.
 */
package com.ralnoro.solutions.app.visuals.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

/**
 * DefaultTreeTableCellRenderer renders the tree column of a tree table.
 */
public class DefaultTreeTableCellRenderer extends JTree implements TableCellRenderer {
    
    /**
     * Row last handed in by the table; paint shifts by it times the row height, e.g. row 3 with
     * 16-pixel rows moves the tree up 48 pixels.
     */
    private int _visibleRow;
    private int _visibleColumn;
    private Component _containingPanel; //The panel whose height the tree takes
    /**
     * Captured from the first table that requests a cell and never replaced by later calls.
     */
    private JTable _table;

    private boolean _hasFocus;
    private Border  _focusBorder;
   
    public DefaultTreeTableCellRenderer (Component containingPanel) {
        super();
        _containingPanel = containingPanel;
        setRootVisible(false);        
        setShowsRootHandles(true);

        // Read again in updateUI so a look-and-feel change also replaces the focus border.
        _focusBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
    }

    public DefaultTreeTableCellRenderer(Component containingPanel, TreeModel model) {
        this(containingPanel);
        setModel(model);
    }

    public void setBounds(int x, int y, int w, int h) {
        // The requested y and height are ignored: the tree sits at 0 and takes the panel's full
        // height, so the rows the paint shift reaches are laid out.
        if(_table != null && _visibleColumn != -1) {
            Rectangle colRect = _table.getTableHeader().getHeaderRect(_visibleColumn);
            w = colRect.width;
        }
        super.setBounds(x, 0, w, _containingPanel.getHeight());
    }

    public void paint(Graphics g) {
        // shift the whole tree up so that the rendered row lands in the cell
        g.translate(0, -_visibleRow * getRowHeight());
        super.paint(g);

        // The cell rect's y is that row's offset in the table, which cancels the translation when
        // tree and table row heights agree, so the border lands on the cell.
        if(_hasFocus) {
            Rectangle colRect = _table.getCellRect(_visibleRow, _visibleColumn, false);
            _focusBorder.paintBorder(this, g, colRect.x, colRect.y, colRect.width, colRect.height);
        }
    }
      
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if(this._table == null) 
            this._table = table;

        // Background follows the table's selection state so the tree cell matches the rest of its
        // row.
        if(isSelected) {
            setBackground(table.getSelectionBackground());
        }
        else {
            setBackground(table.getBackground());
        }
        
        _visibleRow = row;
        _visibleColumn = column;
        _hasFocus = hasFocus;
        
        return this;
    }

    public void updateUI() {
        super.updateUI();
        _focusBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
    }

    JTable getTable() {
        return this._table;
    }

    int getVisibleRow() {
        return this._visibleRow;
    }

    int getVisibleColumn() {
        return this._visibleColumn;
    }

    public TreeCellRenderer getClientCellRenderer() {
        TreeCellRenderer rend = getCellRenderer();
        // Unwraps RowRenderer so callers get back the renderer they installed, not the wrapper.
        if(rend instanceof RowRenderer) {
          rend = ((RowRenderer)rend).getDelegate();
        }
        return rend;
    }

    public void setCellRenderer(TreeCellRenderer renderer) {
        // Only JLabel renderers are wrapped and width-clipped; any other renderer is installed
        // unchanged.
        if(renderer instanceof JLabel) {
            renderer = new RowRenderer(renderer);
        }
        super.setCellRenderer(renderer);
    }

    class RowRenderer implements TreeCellRenderer {

        private TreeCellRenderer _renderer;
        private RowComponent     _rowComponent;

        public RowRenderer(TreeCellRenderer nodeRenderer) {
            super();
            this._rowComponent = new RowComponent(DefaultTreeTableCellRenderer.this);
            this._renderer = nodeRenderer;
        }

        public TreeCellRenderer getDelegate() {
            return this._renderer;
        }
       
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            // With no delegate, an empty label is drawn in place of the node.
            if(_renderer == null)
                return new JLabel();
            
            // pass the actual row index, not the visible row index
            _rowComponent.setRealComponent(
             getDelegate().getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus));

            return _rowComponent;
        }
    }

    class RowComponent extends JComponent {
        private DefaultTreeTableCellRenderer _tree;
        private Component _realComp;

        public RowComponent(DefaultTreeTableCellRenderer tree) {
            super();
            this._tree = tree;
            setLayout(new BorderLayout(0,0));
        }

        public void setRealComponent(Component comp) {
            // The delegate may hand back the same component each time; it is then kept as the
            // child rather than removed and added again.
            if(_realComp == comp)
                return;
            
            if(_realComp != null) {
                remove(_realComp);
            }
            _realComp = comp;
            if(_realComp != null)
                add(_realComp, BorderLayout.CENTER);
        }

        public void setBounds(int x, int y, int width, int height) {
            JTable table = _tree.getTable();
            int colIndex = _tree.getVisibleColumn();
            if(table != null && colIndex != -1) {
                Rectangle colBounds = table.getTableHeader().getHeaderRect(colIndex);
                // Example: header x 100 and width 150 give a right edge of 250; a node at x 200
                // that is 80 wide would end at 280, so width becomes 50.
                int max_width = colBounds.x + colBounds.width;
                int new_width = x + width;
                if(new_width > max_width) {
                    width = max_width - x;
                }

                // A node starting at or past the right edge would get zero or negative width; it
                // is set to 1 instead.
                if(width <= 0)
                    width = 1;
                }

            super.setBounds(x, y, width, height);
        }
    }
}
