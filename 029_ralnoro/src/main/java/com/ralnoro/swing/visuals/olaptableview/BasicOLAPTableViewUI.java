/*
 * Swing UI delegate for OLAPTableView that keeps the base table-view UI and then replaces its
 * navigation and paging bindings with OLAP-aware actions. installUI stores the component as an
 * OLAPTableView before delegating, and installKeyboardActions lets the superclass fill the action
 * map first so the puts that follow overwrite matching keys. Left and right scrolling bindings are
 * chosen from the component orientation at install time.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.swing.visuals.tableview.BasicTableViewUI;

import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Adds OLAP-specific key bindings to BasicTableViewUI
 */
@SASScope( "ALL" )
public class BasicOLAPTableViewUI extends BasicTableViewUI
{

    public BasicOLAPTableViewUI()
    {
        super();
    }

    /**
     * Set by installUI; installKeyboardActions reads it, so installUI must run first or the action
     * map lookup fails on null.
     */
    protected OLAPTableView table;

    public static ComponentUI createUI( JComponent c )
    {
        return new BasicOLAPTableViewUI();
    }

    /**
     * Accepts only OLAPTableView components; any other JComponent fails the cast with
     * ClassCastException before the base UI is installed.
     */
    public void installUI( JComponent c )
    {
        // Assigned before super.installUI so the field is already set if that call reaches
        // installKeyboardActions, which reads it.
        table = ( OLAPTableView ) c;

        super.installUI( c );
    }

    protected void installKeyboardActions()
    {
        // Superclass bindings go in first; each put below replaces the entry for an existing key,
        // while keys not named here keep the base actions.
        super.installKeyboardActions();

        ActionMap map = table.getActionMap();

        // using OLAPNavigationalAction
        map.put( "selectNextColumn", new OLAPNavigationalAction( 1, 0, false, false, false ) );
        // The two integers follow the key names: (1, 0) for next column, (-1, 0) for previous
        // column, (0, 1) and (0, -1) for next and previous row.
        map.put( "selectPreviousColumn",
                 new OLAPNavigationalAction( -1, 0, false, false, false ) );
        map.put( "selectNextRow", new OLAPNavigationalAction( 0, 1, false, false, false ) );
        map.put( "selectPreviousRow",
                 new OLAPNavigationalAction( 0, -1, false, false, false ) );

        // The fourth argument is true only for the ExtendSelection keys.
        map.put( "selectNextColumnExtendSelection",
                 new OLAPNavigationalAction( 1, 0, false, true, false ) );
        map.put( "selectPreviousColumnExtendSelection",
                 new OLAPNavigationalAction( -1, 0, false, true, false ) );

        map.put( "selectNextRowExtendSelection",
                 new OLAPNavigationalAction( 0, 1, false, true, false ) );
        map.put( "selectPreviousRowExtendSelection",
                 new OLAPNavigationalAction( 0, -1, false, true, false ) );

        // using OLAPPagingAction
        map.put( "scrollUpChangeSelection", new OLAPPagingAction( false, false, true, false ) );
        // Across these paging bindings the first boolean is true only for ExtendSelection keys,
        // the second for Down, Last and (left-to-right) Right keys, the third for row-wise Up,
        // Down and Row keys, and the fourth for First and Last keys.
        map.put( "scrollDownChangeSelection", new OLAPPagingAction( false, true, true, false ) );

        map.put( "selectFirstColumn", new OLAPPagingAction( false, false, false, true ) );
        map.put( "selectLastColumn", new OLAPPagingAction( false, true, false, true ) );

        map.put( "scrollUpExtendSelection", new OLAPPagingAction( true, false, true, false ) );
        map.put( "scrollDownExtendSelection", new OLAPPagingAction( true, true, true, false ) );

        map.put( "selectFirstColumnExtendSelection",
                 new OLAPPagingAction( true, false, false, true ) );
        map.put( "selectLastColumnExtendSelection",
                 new OLAPPagingAction( true, true, false, true ) );

        map.put( "selectFirstRow", new OLAPPagingAction( false, false, true, true ) );
        map.put( "selectLastRow", new OLAPPagingAction( false, true, true, true ) );

        map.put( "selectFirstRowExtendSelection", new OLAPPagingAction( true, false, true, true ) );
        map.put( "selectLastRowExtendSelection", new OLAPPagingAction( true, true, true, true ) );

        // using OLAPNavigationalAction for cell selection mode
        map.put( "selectNextColumnCell", new OLAPNavigationalAction( 1, 0, true, false, true ) );
        // Cell-mode keys are the only bindings whose third and fifth arguments are true.
        map.put( "selectPreviousColumnCell",
                 new OLAPNavigationalAction( -1, 0, true, false, true ) );
        map.put( "selectNextRowCell", new OLAPNavigationalAction( 0, 1, true, false, true ) );
        map.put( "selectPreviousRowCell", new OLAPNavigationalAction( 0, -1, true, false, true ) );

        // using OLAPPagingAction for scrolling for Left/Right
        if ( table.getComponentOrientation().isLeftToRight() )
        {
            // In left-to-right layout, Right takes the second boolean true, matching Down and Last
            // above.
            map.put( "scrollLeftChangeSelection", new OLAPPagingAction( false, false, false, false ) );
            map.put( "scrollRightChangeSelection", new OLAPPagingAction( false, true, false, false ) );

            map.put( "scrollLeftExtendSelection", new OLAPPagingAction( true, false, false, false ) );
            map.put( "scrollRightExtendSelection", new OLAPPagingAction( true, true, false, false ) );
        }
        else
        {
            // Right-to-left layout swaps the second boolean, so Left moves the same way Right does
            // in left-to-right layout; a later orientation change does not rebind these.
            map.put( "scrollLeftChangeSelection", new OLAPPagingAction( false, true, false, false ) );
            map.put( "scrollRightChangeSelection", new OLAPPagingAction( false, false, false, false ) );

            map.put( "scrollLeftExtendSelection", new OLAPPagingAction( true, true, false, false ) );
            map.put( "scrollRightExtendSelection", new OLAPPagingAction( true, false, false, false ) );
        }
    }
}
