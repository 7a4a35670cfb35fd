/*
 * Builds Swing Action objects for a single PFDView on request, keyed by the strings in
 * PFDActionConstants, and caches each one so repeated lookups of a key return the same instance.
 * getAction checks the cache first and falls back to createAction, a chain of equals tests that
 * constructs the matching action class around the factory's view; setAction lets a caller place or
 * replace an entry by hand. Because one instance is shared per key, every button or menu item
 * bound to it shares its enabled and selected state.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.Action;

public class PFDActionFactory
{
    // Field declarations
    //
    private PFDView view;
    /**
     * Cache from key string to Action; Hashtable rejects null keys and values, which is why
     * getAction and setAction both refuse nulls before touching it.
     */
    private Hashtable actionTable;

    //
    // Public interface
    //
    
    public PFDActionFactory(PFDView v) {
        // The view may be null; in that case getAction returns null for every key.
        this.view = v;
        this.actionTable = new Hashtable();
    }
    
    /**
     * Returns the cached action for the key, creating and caching it on first use; yields null for
     * a null key, a factory without a view, or a key createAction does not know.
     */
    public Action getAction(String actionString) {
        // Refusing a null view here also means createAction never builds an action around null,
        // which matters because the grid-style constructors call getGridType on the view.
        if ( actionString == null || view == null || actionTable == null )
            return null;
        
        // Do we have an action for this actionString?
        Action value = (Action) actionTable.get(actionString);
        
        // If not, create one
        if ( value == null ) {
            
            value = createAction(actionString);

            // Only a non-null result is cached, so an unknown key runs through the whole
            // createAction chain again on every call.
            if ( value != null ) {
                actionTable.put(actionString, value);
            }  
            
        }
        
        return value;
    }
    
    /**
     * Stores the action under the key, replacing any cached or created one, so later getAction
     * calls return it; returns false without change if the key or action is null. It works even
     * when the factory has no view, though getAction still returns null in that case.
     */
    public boolean setAction(String actionString, Action action) {

        if ( actionString == null || action == null || actionTable == null )
            return false;
        
        actionTable.put(actionString, action);
        
        return true;
    }
    
    /**
     * Tests the key against each known constant in turn and returns a fresh action for the first
     * match, each built on the factory's view except the no-op zoom entry; the order of the tests
     * does not change the result since the keys are distinct.
     */
    private Action createAction(String actionString) {

        if ( actionString == null )
            return null;
        
        // select mode
        //
        else if (actionString.equals(PFDActionConstants.ACTION_MODE_SELECT)) {
            return new PFDSelectModeAction(view);
        }
        
        // pan mode
        //
        else if (actionString.equals(PFDActionConstants.ACTION_MODE_PAN)) {
            return new PFDPanModeAction(view);
        }
        
        // zoom mode
        //
        else if (actionString.equals(PFDActionConstants.ACTION_MODE_ZOOM)) {
            return new PFDZoomModeAction(view);
        }
        
        // zoom out
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_DECREASE)) {
            return new PFDZoomDecreaseAction(view);
        }
        
        // zoom in
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_INCREASE)) {
            return new PFDZoomIncreaseAction(view);    
        }
        
        // run layout
        //
        else if (actionString.equals(PFDActionConstants.ACTION_RUN_LAYOUT)) {
            return new PFDRunLayoutAction(view);    
        }
        
        // layout right
        //
        else if (actionString.equals(PFDActionConstants.ACTION_LAYOUT_RIGHT)) {
            return new PFDLayoutRightAction(view);        
        }
        
        // layout left
        //
        else if (actionString.equals(PFDActionConstants.ACTION_LAYOUT_LEFT)) {
            return new PFDLayoutLeftAction(view);        
        }
        
        // layout up
        //
        else if (actionString.equals(PFDActionConstants.ACTION_LAYOUT_UP)) {
            return new PFDLayoutUpAction(view);        
        }
        
        // layout down
        //
        else if (actionString.equals(PFDActionConstants.ACTION_LAYOUT_DOWN)) {
            return new PFDLayoutDownAction(view);        
        }
        
        // toggle overview
        //
        else if (actionString.equals(PFDActionConstants.ACTION_TOGGLE_OVERVIEW)) {
            return new PFDToggleOverviewAction(view);        
        }
        
        // toggle grid
        //
        else if (actionString.equals(PFDActionConstants.ACTION_TOGGLE_GRID)) {
            return new PFDToggleGridAction(view);        
        }
        
        // toggle snap to grid
        //
        else if (actionString.equals(PFDActionConstants.ACTION_TOGGLE_SNAP_TO_GRID)) {
            return new PFDToggleSnapToGridAction(view);        
        }
        
        // solid grid style
        //
        else if (actionString.equals(PFDActionConstants.ACTION_GRID_STYLE_SOLID)) {
            return new PFDGridStyleSolidAction(view);         
        }

        // dotted grid style
        //
        else if (actionString.equals(PFDActionConstants.ACTION_GRID_STYLE_DOT)) {
            return new PFDGridStyleDotAction(view);         
        }
        
        // zoom 10
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_10)) {
            // Each fixed zoom key maps to a scale factor of its percentage over 100, so
            // ACTION_ZOOM_10 becomes 0.1 and ACTION_ZOOM_150 becomes 1.5.
            return new PFDZoomCustomScaleAction(view, .1);          
        }
        
        // zoom 25
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_25)) {
            return new PFDZoomCustomScaleAction(view, .25);          
        }
        
        // zoom 50
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_50)) {
            return new PFDZoomCustomScaleAction(view, .5);          
        }
        
        // zoom 75
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_75)) {
            return new PFDZoomCustomScaleAction(view, .75);          
        }
        
        // zoom 100
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_100)) {
            return new PFDZoomCustomScaleAction(view, 1.0);          
        }
        
        // zoom 150
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_150)) {
            return new PFDZoomCustomScaleAction(view, 1.5);          
        }
                
        // zoom 200
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_200)) {
            return new PFDZoomCustomScaleAction(view, 2.0);          
        }
        
        // zoom NO SELECTION, does nothing
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_NO_SELECTION)) {
            
            // The no-selection entry is an anonymous subclass with an empty actionPerformed,
            // created through the no-argument constructor and so holding no view.
            return new PFDAbstractAction() {
                public void actionPerformed(ActionEvent e) {}
            };
        }
        
        // zoom fit
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_FIT)) {
            return new PFDZoomFitAction(view);           
        }
        
        // zoom fit width
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_FIT_WIDTH)) {
            return new PFDZoomFitWidthAction(view);           
        }

        // zoom fit height
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ZOOM_FIT_HEIGHT)) {
            return new PFDZoomFitHeightAction(view);           
        }

        // add note
        //
        else if (actionString.equals(PFDActionConstants.ACTION_ADD_NOTE)) {
            return new PFDAddNoteAction(view);    
        }                 
                 
        // toggle toolbar
        //
        else if (actionString.equals(PFDActionConstants.ACTION_TOGGLE_TOOLBAR)) {
            return new PFDToggleToolbarAction(view);                        
        }
        
        // create group
        //
        else if (actionString.equals(PFDActionConstants.ACTION_CREATE_GROUP)) {
            return new PFDCreateGroupAction(view);                        
        }
      
        // cut
        //
        else if (actionString.equals(PFDActionConstants.ACTION_CUT)) {
            return new PFDCutAction(view);                                
        }

        // copy
        //
        else if (actionString.equals(PFDActionConstants.ACTION_COPY)) {
            return new PFDCopyAction(view);            
        }
        
        // paste
        //
        else if (actionString.equals(PFDActionConstants.ACTION_PASTE)) {
            return new PFDPasteAction(view);            
        }
        
        // delete
        //
        else if (actionString.equals(PFDActionConstants.ACTION_DELETE)) {
            return new PFDDeleteAction(view);            
        }
        
        // save as image
        //
        else if (actionString.equals(PFDActionConstants.ACTION_SAVE_AS_IMAGE)) {
            return new PFDSaveAsImageAction(view);            
        }

        // print
        //
        else if (actionString.equals(PFDActionConstants.ACTION_PRINT)) {
            return new PFDPrintAction(view);            
        }
        
        // page setup
        //
        else if (actionString.equals(PFDActionConstants.ACTION_PAGE_SETUP)) {
            return new PFDPageSetupAction(view);            
        }
        
        // toggle page boundaries
        //
        else if (actionString.equals(PFDActionConstants.ACTION_TOGGLE_PAGE_BOUNDARIES)) {
            return new PFDTogglePageBoundariesAction(view);            
        }
        
        // No branch matched, as for ACTION_UNGROUP, ACTION_OPEN_NOTE or any string outside the
        // constants; getAction then caches nothing and returns null.
        return null;
    }
}
