package com.ralnoro.graphics.components.pfd.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.table.TableModel;

/** 
 * This class extends 'JTable' by adding painting of the empty rows background
 * area, user-specified column background colors, changing tab key focus
 * negotiation, and overriding 'getScrollableTracksViewportHeight'.
 */
public class PFDTable extends JTable {
    

    /**
     * Key into both the input map and the action map; the two entries must match for Tab to reach
     * TabKeyAction.
     */
    private static final String ACTION_KEY_TAB = "PFDTable.actionKeyTab";
    private Color[] columnColors = null;

    
    /** 
     * Default constructor.
     */
    public PFDTable () {
        super();
        
        // Tab with no modifiers is bound only for WHEN_FOCUSED, so it moves focus out of the table
        // instead of moving between cells.
        getInputMap( JComponent.WHEN_FOCUSED ).put( KeyStroke.getKeyStroke( KeyEvent.VK_TAB, 0 ), ACTION_KEY_TAB );
        getActionMap().put( ACTION_KEY_TAB, new TabKeyAction() );
        
    }

    
    /**
     * @see JTable#setModel(TableModel)
     */
    public void setModel ( TableModel dataModel ) {
        // The color array is rebuilt from the new column count, so any colors set earlier are
        // dropped on every model change.
        super.setModel( dataModel );
        
        int numColumns = getColumnCount();
        if ( numColumns > 0 ) {
            columnColors = new Color[numColumns];
        } else {
            // With zero columns the array is null, so setColumnBackground then fails on
            // columnColors.length.
            columnColors = null;
        }
        
    }
    
    
    /**
     * Set the background color of the table associated with the specified column index.
     * This method updates the column background color array directly.  The colors
     * are used when painting the table.  If you wish to change the color of a table
     * via a TableCellRender, see {@link JTable#setDefaultRenderer}.
     * 
     * @param color            the new background color of the column.
     * @param columnIndex      the model index of the column.
     * @exception IllegalArgumentException if the 'color' argument is null or the
     *            specified column index is less than zero, or is greater than or
     *            equal to the number of columns in the model's column model associated
     *            with the table.
     */
    public void setColumnBackground ( Color color, 
                                      int columnIndex ) {
        
        // Index is checked against the array sized at setModel time; before any model is set the
        // array is null.
        if ( color != null &&
             columnIndex >= 0 &&
             columnIndex < columnColors.length ) {
            columnColors[columnIndex] = color;
        } else {
            throw new IllegalArgumentException();
        }
        
    }
    
    
    /**
     * Returns false to indicate that the height of the viewport does not determine
     * the height of the table, unless the preferred height of the layout component
     * is smaller than the height of the viewport.
     * 
     * @see javax.swing.Scrollable#getScrollableTracksViewportHeight() 
     */
    public boolean getScrollableTracksViewportHeight () {
        
        Container viewport = getParent();
        
        // Outside a viewport the table never stretches to fill height.
        if ( !( viewport instanceof JViewport ) ) {
            return false;
        }
        
        // True only when rows are shorter than the viewport, so the table fills it and the empty
        // area below the rows gets painted.
        return ( getPreferredSize().height < viewport.getHeight() );
        
    }
    

    /**
     * @see JComponent#paint(Graphics)
     */
    public void paint ( Graphics g ) {
        
        super.paint( g );
        
        paintEmptyRows( g );
        
    }
    
    
    /**
     * This method paints the area of the table below the rows with the
     * column background colors and the grid lines.
     */
    protected void paintEmptyRows ( Graphics g ) {
        
        int rowCount = getRowCount();
        Rectangle clip = g.getClipBounds();
        Rectangle bounds = getBounds();
        
        // Assumes a uniform row height; for example 5 rows of 16 pixels start the empty area at y
        // = 80.
        int startY = rowCount * rowHeight;
        int endY = ( bounds.y + bounds.height );
        // Painting stops at the clip bottom, so only the area being repainted is filled.
        endY = Math.min( endY, ( clip.y + clip.height ) );
        
        if ( startY < endY ) {
            int colXValue = bounds.x;
        
            // Both bounds are needed because the column count can differ from the array length set
            // in setModel.
            for ( int i = 0; 
                  i < getColumnCount() && columnColors != null && i < columnColors.length; 
                  i++ ) {
                Color columnColor = columnColors[i];
                int colWidth = getColumnModel().getColumn( i ).getWidth();
                
                if ( columnColor != null ) { 
                    g.setColor( columnColor );
                    // Width and height are shortened by one pixel to leave room for the grid lines
                    // drawn afterwards.
                    g.fillRect( colXValue, 
                                startY, 
                                colWidth - 1, 
                                endY - startY - 1 );
                }
                // Advances by the column width even when no color is set, so later columns keep
                // their x position.
                colXValue += colWidth;
            }
            
            g.setColor( getGridColor() );
            
            if ( showVerticalLines ) {
                for ( int i = 0; i < getColumnCount(); i++ ) {
                    // Row 0 gives the column x positions; with no rows it still returns column
                    // bounds.
                    Rectangle cellBounds = getCellRect( 0, i, true );
                    g.drawLine( (int)cellBounds.getX() + (int)cellBounds.getWidth() - 1, 
                                startY, 
                                (int)cellBounds.getX() + (int)cellBounds.getWidth() - 1, 
                                endY );
                }
            }
            
            if ( showHorizontalLines ) {
                
                // The first line is drawn at startY + rowHeight - 1, matching where JTable draws
                // the bottom edge of each row.
                for ( int y = startY + rowHeight - 1; 
                      y < endY; 
                      y += rowHeight ) {
                    g.drawLine( (int)clip.getX(), 
                                y, 
                                (int)(clip.getX() + clip.getWidth()), 
                                y );
                }
            }
        }
        
    }

    
    private class TabKeyAction extends AbstractAction {
        
        public void actionPerformed ( ActionEvent e ) {
            // The source is the table the key was pressed in, which the binding in the constructor
            // guarantees.
            JTable table = (JTable)e.getSource();
            Container container = table.getFocusCycleRootAncestor();
            
            if ( container != null ) {
                FocusTraversalPolicy policy = container.getFocusTraversalPolicy();

                if ( policy != null ) {
                    // Each null check ends the action silently, leaving focus where it was.
                    Component nextComponent = policy.getComponentAfter( container, table );

                    if ( nextComponent != null ) {
                        nextComponent.requestFocusInWindow();
                    }
                }
            }
        }
    }

    
}
