package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.HierarchyInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MdTo2dTable;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.mddbtable.commands.MDStreamContentCommand;
import com.ralnoro.servlet.beans.mddbtable.commands.MDTableCommand;
import com.ralnoro.servlet.beans.mddbtable.commands.MDTableCommandInterface;
import com.ralnoro.servlet.util.CommandProcessorInterface;
import com.ralnoro.servlet.util.CommandProcessorViewInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
* Abstract class form which all multi-dimensional based graphics should extend.
*/
public abstract class BaseMDGraphics
    extends BaseGraphics implements ContentsChangedListener, CommandProcessorViewInterface {

    // The following constants represent the different variable types
    protected static final int CATEGORY = 1; 
    protected static final int SERIES = 2; 
    protected static final int GROUP = 3; 
    protected static final int SUBGROUP = 4; 
    protected static final int OVERLAY1 = 5; 
    protected static final int OVERLAY2 = 6; 
    protected static final int OVERLAY3 = 7; 
    protected static final int X = 8; 
    protected static final int Y = 9; 
    protected static final int Z = 10;
    protected static final int RESPONSE = 11;
    protected static final int RESPONSECOLOR = 12;
    protected static final int RESPONSEWEIGHT = 13;
    protected static final int RESPONSEHEIGHT = 14;
    protected static final int COLUMN = 15;
    protected static final int OVERLAY4 = 16; 

    // The following constants represent the variable type
    protected static final int DEPVARIABLE = 1;
    protected static final int INDEPVARIABLE = 2;

    static final String RB_KEY = "BaseMDGraphics.";

    protected MdTo2dTable twoDimensionalDataModel;

    private static String requiredInterfacesString[] = {
        "com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface"  // Required Model Interface
    };

    private String imageLocation = "";

    protected CommandProcessorInterface commandProcessor;

// The model used for working with the MdTable
    protected com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface mi;

/** The the constructor
 * @param parent the parent object.
 */
    public BaseMDGraphics(Object parent) {
        super(parent);
    }

/** Returns the TwoDTransformedModelInterface from the MdTable. The TwoDTransformedModelInterface
 * holds data in a row and column format.
 * @return the TwoDTransformedModelInterface
 */
    public MdTo2dTable getTwoDimensionalDataModel() {
        // Without a model there is no table to transform, so callers must handle a null result.
        if(mi == null)
            return null;
        // The wrapper is built once per model, with total rows hidden, and then refreshed on every call so
        // it reflects the current model state.
        if ( twoDimensionalDataModel == null ) {
            twoDimensionalDataModel = new MdTo2dTable();
            twoDimensionalDataModel.setTotalRowsHidden( true );
            twoDimensionalDataModel.setModelInterface( mi );
        }
        twoDimensionalDataModel.refresh();
        return twoDimensionalDataModel;
    }

// override to allow specifying additional interfaces
    public Vector getRequiredInterfaces() {
        Vector v = new Vector();
        v.addElement(requiredInterfacesString);

        return v;
    }

/** Handles property change event.
 * @param pce the property change event
 */
    public void propertyChange(PropertyChangeEvent pce) {
        super.propertyChange(pce);

        if(pce == null) return;

        String nm = pce.getPropertyName();
        if(nm == null) return;

        if(nm.equals("modelInterface")) {
            // A model change resets twoDimensionalDataModel to null
            // NEED to handle freezing
            if(mi != null) {
                // Listeners are removed from the old model before switching, so events from a
                // replaced model no longer reach this view.
                mi.removePropertyChangeListener(this);
                mi.removeContentsChangedListener(this);
            }

            mi = (MultidimensionalTableV3Interface)pce.getNewValue();
            twoDimensionalDataModel = null;

            if(mi != null) {
                mi.addPropertyChangeListener(this);
                // NEED contentschanged(ContentsChangedEvent) to unset flag...
                mi.addContentsChangedListener(this);
            }
        }
    }

// ContentsChangedListener
/** Handle the contents changed event.
 * @param cce the contents changed event
 */
    public void contentsChanged( ContentsChangedEvent cce ) {
        if ( cce == null ) return;
        // Only events raised by the current model are handled, and only when a command processor
        // is set.
        if ( cce.getSource() == mi && commandProcessor != null) {
            MDTableCommandInterface cmd = (MDTableCommandInterface)commandProcessor.getLastExecutedCommand();
            long mask;
            if (cmd != null)
                mask = cmd.getMask();
        }
    }

/** Write image into the directory specified by the result destination.
* @param out the PrintWriter.
*/
  public void write(PrintWriter out) throws IOException {

      // make sure we have a valid multi-dim interface
      if ( mi == null )
          throw new IOException(RB.getStringResource(RB_KEY,"nomodel.txt", getLocale()));
    }

/** Gets the image location.
* @return the image location.
*/
    public String getImageLocation() {
        return imageLocation;
    }

/** Sets the image location.
* @param imageLocation the image location.
*/
    public void setImageLocation( String imageLocation ) {
        this.imageLocation = imageLocation;
    }

/** Gets the levels at the input dimension.
* @param dim the requested dimension
* @return the levels at the input dimension.
*/
    protected LevelInterface[] getLevels( int dim ) throws TableException {
        if(mi == null)
            return null;
        LevelInterface[] levels = null;

// Get the correct dimension
        AxisInterface axis =  mi.getAxis( dim );
        if ( axis != null ) {
           DimensionInterface[] dims = null;
// Assumes 1 hierarchy per dimension
            int dimCount = axis.getDimensionCount();
            if ( dimCount > 0 ) {
                dims = axis.getDimensions( 0, dimCount );
            }

            int lvlCount = 0;
            if ( dims != null ) {
                // Per-dimension level counts are kept so that the second pass can size each
                // getLevels request. Levels from every dimension on the axis are flattened in
                // dimension order.
                int[] lvlCnts = new int[dimCount];
                for ( int i = 0; i < dims.length; i ++ ) {
                    int lvlCnt = dims[i].getLevelCount();
                    lvlCount += lvlCnt;
                    lvlCnts[i] = lvlCnt;
                }

                if ( lvlCount > 0 ) {
                    levels = new LevelInterface[lvlCount];
                    int counter = 0;
                    for ( int j = 0; j < lvlCnts.length; j++ ) {
                        LevelInterface[] lvls =
                            dims[j].getLevels( 0, lvlCnts[j] );
                        if ( lvls != null )
                            for ( int k = 0; k < lvls.length; k++ ) {
                                // The array is sized from the reported counts. If a dimension
                                // returns fewer levels, the trailing slots stay null; if it
                                // returns more, the write here overruns the array.
                                levels[counter] = lvls[k];
                                counter ++;
                            }
                    }
                }
            }
        }

        return levels;
    }

/** Does the command exist?
* @param commands the list of commands
* @return if the command exists in the list.
*/
    protected boolean commandExists( Command[] commands, String cmd ) {
        for ( int i = 0; i < commands.length; i++ ) {
            if ( commands[i].getText().trim().toUpperCase().equals( cmd.trim().toUpperCase() ) )
                return true;
        }
        return false;

    }

/** Get the name of the next or previous level in the passed in axis.
* @param axis the axis to check
* @param levelName the level next to the level to retrieve
* @param position the direction to check
* @return the next or previous name
*/
    private String getHierarchyInfo( AxisInterface axis, String levelName, String position ) {
        // The flag is set when the level is found but the position is neither NEXT nor PREVIOUS;
        // the search then stops and the method returns null.
        boolean innerBreakFlag = false;

        try {
            DimensionInterface[] dims = axis.getDimensions( 0, axis.getDimensionCount() );
            if ( dims != null ) {
                // for each dimension
                for ( int d = 0; d < dims.length; d++ ) {

                    HierarchyInterface[] hiers = dims[d].getHierarchies( 0, dims[d].getHierarchyCount() );
                    if ( hiers != null ) {

                        // for each hierarchy
                        for ( int h = 0; h < hiers.length; h++ ) {

                            LevelInterface[] lvls = hiers[h].getLevels( 0, hiers[h].getLevelCount() );
                            if (lvls != null) {

                                // for each level
                                for ( int l = 0; l < lvls.length; l++ ) {

                                    String name = lvls[l].getName();
                                    String label = lvls[l].getLabel();

                                    // Only the first level whose name matches counts, and
                                    // neighbours are looked for in the same hierarchy only. The
                                    // last level has no NEXT and the first has no PREVIOUS, so
                                    // both return null.
                                    if ( levelName.equals( name ) ) {
                                        if ( position.toUpperCase().equals( "NEXT" ) ) {
                                            if ( (l + 1) < lvls.length )
                                                return lvls[l+1].getName();
                                            else
                                                return null;
                                        }

                                        else if ( position.toUpperCase().equals( "PREVIOUS" ) ){
                                            if ( (l - 1) >= 0 )
                                                return lvls[l-1].getName();
                                            else
                                                return null;
                                       } else {
                                           innerBreakFlag = true;
                                           break;
                                       }
                                    }

                                    if (innerBreakFlag) {
                                        break;
                                   }

                                } // end for each level
                            } // end if level in hierarchy
                            if (innerBreakFlag) {
                                break;
                           }

                        } // end for each hierarchy in dimension
                    } // end if hierarchy in dimension

                    if (innerBreakFlag) {
                        return null;
                   }

                } // end for each dimension
            } // end if dimension in axis
        }

        catch( TableException te ) {
            te.printStackTrace();
        }
        return null;

    }

/** Get is the level currently drilled?
* @param level the level
* @return the level info
*/
    protected boolean isDrilled( LevelInterface level ) {
        if(mi == null)
            return false;
        Dictionary subsetInfo = null;

        // This assumes that no command changes the axis, and
        // no command changes interfaces after the interface has
        // been retrieved accelerates cell retrieval by avoiding
        //  multiple RMI calls
        AxisInterface levelAxis = null;

        levelAxis = level.getDimension().getAxis();
        String prevLevel = null;

        try {
            DimensionInterface levelDimension = level.getDimension();
            int levelCount = levelDimension.getLevelCount();

// Assumes only one hierarchy allowed per dimension
            if ( levelCount > 1 ) {
                LevelInterface[] chklvls = levelDimension.getLevels( 0, levelCount );
                if ( !(level.getName().equals( chklvls[0].getName() )) )
                    return false;
            }


            if ( levelAxis != null )
                prevLevel = getHierarchyInfo( levelAxis, level.getName(), "PREVIOUS" );

            // With no previous level in the hierarchy, nothing above this level can have been
            // drilled.
            if ( prevLevel == null )
                return false;

            int counter = 0;
            subsetInfo = mi.getAllLevels( );

            if ( subsetInfo != null ) {
                Enumeration e = subsetInfo.getItems();
                while ( e.hasMoreElements() ) {
                    Level lvl = (Level)e.nextElement();
                    if ( lvl != null )
                        if ( lvl.getName().equals( prevLevel ) ) {
                            Object[] o = lvl.getDrillSubset();
                            if ( o != null ) {
                                for ( int i = 0; i < o.length; i++ )
                                    if ( o[i] != null )
                                        return true;
                            }
                        }
                }
            }
            else
                return false;
        }

        catch( TableException te ) {
            te.printStackTrace();
        }
        return false;
    }

/** Is the level drillable?
* @param level the level
* @return the level is drillable info
*/
    protected boolean isDrillable( LevelInterface level ) {
        if(mi == null)
            return false;
        Dictionary subsetInfo = null;

        // This assumes that no command changes the axis, and
        // no command changes interfaces after the interface has
        // been retrieved accelerates cell retrieval by avoiding
        //  multiple RMI calls
        AxisInterface levelAxis = null;

        levelAxis = level.getDimension().getAxis();

        String nextLevel = null;

        try {
            if ( levelAxis != null )
                nextLevel = getHierarchyInfo( levelAxis, level.getName(), "NEXT" );

            // A missing next level, or one of the reserved _STATS_ and _ANLSYS_ levels, cannot be
            // drilled to.
            if ( (nextLevel == null) ||
                 ( nextLevel.equals( "_STATS_" ) ) ||
                 ( nextLevel.equals( "_ANLSYS_" ) )
               )
                return false;
            else
                return true;
        }

        catch( TableException te ) {
            te.printStackTrace();
            }
        return false;
    }

/** Get the drill command for an mdt graph.
* @param assocList the list of associative values necessary to perform the command
* @return the drill command for an mdt graph.
*/
    public String getGraphDrillCommand( AssociationList assocList ) {

        // Note: Only support row for graphic drill down

        // The first key is the level label.
        String lvlLabel = (String)assocList.getKey(0);
        String lvlValue = (String)assocList.get(lvlLabel);

        MDTableCommand mdCmd = null;
        AxisLabelInterface label = null;

        LevelInterface drillLevel = null;
        int l = 0;
        boolean foundLevel = false;
        try {
            // Assumes only one axis allowed per dimension
            LevelInterface[] rowLevels = getLevels( 1 );

            // Row levels and the row axis are both read from axis 1; the level index l found below
            // is used as the label position on that axis, so the two must describe the same axis.
            AxisInterface rowAxis =  mi.getAxis( 1 );


            // A null rowLevels array, for instance when the model has no row dimensions, raises a
            // NullPointerException here that the TableException handler does not catch.
            for ( int i = 0; i < rowLevels.length; i++ ) {
                if ( rowLevels[i].getLabel().equals( lvlLabel ) ) {
                    foundLevel = true;
                    drillLevel = rowLevels[i];
                    l = i;
                    break;
                }
            }

            if ( !foundLevel )
                return null;

            if ( !(isDrillable( drillLevel ) ) )
                return null;



            int count = 0;
            int max = 0;
            // The loop jumps from one label span to the next: after each pass b becomes the last
            // label's maximum coordinate plus one, so each distinct outer label is tested once.
            // For example, spans covering 0..2 and 3..5 are checked at b = 0 and then at b = 3.
            for	( int b = 0; b < rowAxis.getMagnitude(); b = max, b++ ) {
                count ++;
                AxisLabelInterface[] labels = rowAxis.getLabels( b );

                // If the matched level lies deeper than the labels at this coordinate, there is no
                // label to drill on and the command is abandoned.
                if ( l >= labels.length )
                    return null;


                AxisLabelInterface lbl = labels[l];

                max = lbl.getMaximumCoordinate();

                // The trimmed and untrimmed forms are both accepted, so a label that carries
                // padding still matches the value posted back from the graph.
                if ( (lbl.getLabel().trim().equals(lvlValue)) ||
                     (lbl.getLabel().equals(lvlValue))
                    ) {
                    label = lbl;
                    break;
                }
            }

        if (label != null)
        {
            // drill to detail command
            mdCmd = new MDTableCommand( 256L, label );
            if (commandProcessor != null)
                commandProcessor.addStoredCommand(this, mdCmd);
        }

    }catch(com.ralnoro.table.TableException e ) {
        return null;
    }

    if (mdCmd != null)
        return mdCmd.getName();
    else
        return null;
}

/**
* Determine if the graph specified with the label is drillable.
* @param lvlLabel the label to the graph
* @return true if the graph specified with the label is drillable.
*/
    public boolean isGraphDrillable( String lvlLabel ) {
        LevelInterface drillLevel = null;
        boolean foundLevel = false;
        try {

            // Assumes only one axis allowed per dimension
            LevelInterface[] rowLevels = getLevels( 1 );

            for ( int i = 0; i < rowLevels.length; i++ ) {
                if ( rowLevels[i].getLabel().equals( lvlLabel ) ) {
                    foundLevel = true;
                    drillLevel = rowLevels[i];
                    break;
                }
            }
        }
        catch( Exception e ) {}

        if ( !foundLevel )
            return false;

        if ( !(isDrillable( drillLevel ) ) )
            return false;

        return true;

    }

/** Getthe command processor assocaited with this item.
* @return the command processor assocaited with this item.
*/
    public CommandProcessorInterface getCommandProcessor() {
        return commandProcessor;
    }

/** Set the comamnd processor assocaited with this object.
* @param cmdProcessor the command processor
*/
    public void setCommandProcessor(CommandProcessorInterface cmdProcessor) {
        commandProcessor = cmdProcessor;
        // Registering as a viewer makes the processor aware of this view; a null processor raises
        // a NullPointerException here.
        cmdProcessor.addViewer( this );
    }


/** Get a tag used to burn the image.
* @return a tag used to burn the image.
*/
    protected String getContentStreamTag() {
        // Execute the command
        MDStreamContentCommand streamCmd = new MDStreamContentCommand( this, "image/gif" );
        // A name is returned even when there is no processor to store the command, so the tag then
        // refers to a command that is never registered.
        if ( commandProcessor != null )
            commandProcessor.addStoredCommand( this, streamCmd );
        return streamCmd.getName();
    }

/** Is the input index in the axis and expanded?
* @param axisIndex the axis index (row, column, page)
* @param index the index
* @return if the input index in the axis and expanded.
*/
    protected boolean isExpandedIndex( int axisIndex, int index ) {

        try {
            AxisInterface axis =  mi.getAxis( axisIndex );
            if ( axis == null )
                return false;

            DimensionInterface[] dims = axis.getDimensions( 0, axis.getDimensionCount() );
            if ( dims == null )
                return false;

            // This returns true only when the index is greater than the number of dimensions on
            // the axis; an index equal to the count returns false.
            if ( index > dims.length ) {
                return true;
            }
        }

        catch ( TableException te ) {
            te.printStackTrace();
        }
        return false;
    }

/** Is the input level in the axis and expanded?
* @param level the level
* @return if the input level in the axis and expanded.
*/
    protected int isExpanded( LevelInterface level ) {

        int levelCount = 0;
        DimensionInterface levelDimension = level.getDimension();
        try {
            levelCount = levelDimension.getLevelCount();
        }
        catch( TableException te ) {
            te.printStackTrace();
        }

        // Assumes only one hierarchy allowed per dimension
        if ( levelCount > 1 )
           return levelCount;

        return 0;

    }

/** Get the hierarchy at the input index at the passed in axis.
* @param axis the axis to check
* @param index the index
* @return the hierarchy at the input index at the passed in axis.
*/
    protected LevelInterface[] getHierarchy( AxisInterface axis, int index ) {
    LevelInterface[] lvls = null;
        try {
            DimensionInterface[] dims = axis.getDimensions( 0, axis.getDimensionCount() );
            if ( dims == null )
                return null;

            if ( index >= dims.length )
                return null;

            // Assume only one hierarchy per dimension!!!
            HierarchyInterface[] hiers = dims[index].getHierarchies( 0, dims[index].getHierarchyCount() );
            if ( hiers == null )
                return null;

            // Only the first hierarchy is used. An empty hierarchies array raises an
            // ArrayIndexOutOfBoundsException here.
            lvls = hiers[0].getLevels( 0, hiers[0].getLevelCount() );

        }
        catch( TableException te ) {
            te.printStackTrace();
        }
        return lvls;
    }

/** Get the variable label.
* @param type the type of label requested
* @return the variable label.
*/
    protected String getVariableLabel( int type ) {
        if ( type == CATEGORY )
            return RB.getStringResource( RB_KEY, "category.txt", getLocale() );
        else if ( type == SERIES )
            return RB.getStringResource( RB_KEY, "series.txt", getLocale() );
        else if ( type == GROUP )
            return RB.getStringResource( RB_KEY, "group.txt", getLocale() );
        else if ( type == SUBGROUP )
            return RB.getStringResource( RB_KEY, "subgroup.txt", getLocale() );
        else if ( type == OVERLAY1 )
            return RB.getStringResource( RB_KEY, "overlay1.txt", getLocale() );
        else if ( type == OVERLAY2 )
            return RB.getStringResource( RB_KEY, "overlay2.txt", getLocale() );
        else if ( type == OVERLAY3 )
            return RB.getStringResource( RB_KEY, "overlay3.txt", getLocale() );
        else if ( type == X )
            return RB.getStringResource( RB_KEY, "x.txt", getLocale() );
        else if ( type == Y )
            return RB.getStringResource( RB_KEY, "y.txt", getLocale() );
        else if ( type == Z )
            return RB.getStringResource( RB_KEY, "z.txt", getLocale() );
        else if ( type == RESPONSE )
            return RB.getStringResource( RB_KEY, "response.txt", getLocale() );
        else if ( type == RESPONSECOLOR )
            return RB.getStringResource( RB_KEY, "responsecolor.txt", getLocale() );
        else if ( type == RESPONSEWEIGHT )
            return RB.getStringResource( RB_KEY, "response.txt", getLocale() );
        else if ( type == RESPONSEHEIGHT )
            return RB.getStringResource( RB_KEY, "responseheight.txt", getLocale() );
        else if ( type == OVERLAY4 )
            return RB.getStringResource( RB_KEY, "response.txt", getLocale() );
        else
            return null;
    }

/** Get the variable type.
* @param type the type of variable
* @return the variable type.
*/
    protected int getVariableType( int type ) {
        // Anything not listed below, including unknown type codes, is treated as a dependent
        // variable.
        int value = DEPVARIABLE;
        switch (type) {
        case CATEGORY: case SERIES: case GROUP:
        case SUBGROUP : case X : case Z:
            value = INDEPVARIABLE;
            break;
        }

        return value;

    }

/** Get the hotspot from the input blob.
* @param hs array containing the blob list
* @param vType the type of variable
* @return the hotspot from the input blob.
*/
    protected Blob getHotspot( Blob[] hs, int vType ) {
        int blobId;
        int overlayIndex = 0;
        if ( hs == null )
            return null;

        // map the variable type to the blob value id
        if ( vType == CATEGORY ) {
            blobId = 1;
        }
        else if ( vType == GROUP ) {
            blobId = 2;
        }
        else if ( vType == SUBGROUP ) {
            blobId = 3;
        }
        else if ( vType == SERIES ) {
            blobId = 4;
        }
        else if ( vType == RESPONSE ) {
            blobId = 5;
        }
        else if ( vType == RESPONSECOLOR ) {
            blobId = 6;
        }
        else if ( vType == RESPONSEWEIGHT ) {
            blobId = 7;
        }
        else if ( vType == OVERLAY1 ) {
            overlayIndex = 1;
            blobId = 5;
        }
        else if ( vType == OVERLAY2 ) {
            overlayIndex = 2;
            blobId = 5;
        }
        else
            return null;

        Blob b = null;

        // Overlays come through as a series of responses; the n-th
        // response blob is taken for overlay n
        int responseIndex = 1;
        for ( int i = 0; i < hs.length; i++ ) {
            b = hs[i];

            if (b == null)
                continue;

            int valueCount = b.getValueCount();
            if ( valueCount > 0 ) {
                int j;
                for ( j = 0; j < b.getValueCount(); j++ ) {
                    if ((overlayIndex > 0) &&
                        ( (b.getValueIDAt(j) == 5) ))
                    {
                        if ( responseIndex == overlayIndex ) {
                            return b;
                        }
                        responseIndex ++;
                    }
                    else if (b.getValueIDAt(j) == blobId)
                        return b;
                }

            }
        }
        return null;
    }

/** Write an image at the input x-y coordinates.
* @param xy array containing x-y coordinate arrays
*/
    protected void setSelectionImage( int[][] xy ) {
        Graphics graphics = getGraphicsContext();
        if (graphics == null)
            return;
        if ( xy == null )
            return;

        for ( int i = 0; i < xy.length; i++ ) {
            // Set the default image
            int[] x = {
                0, 10, 5
            };
            int[] y = {
                5, 5, 10
            };
            Polygon p = new Polygon( x, y, 3 );
            // A coordinate of (0, 0) is treated as "no position", and nothing is drawn for it.
            if (xy[i][0] == 0 && xy[i][1] == 0)
            {}
            else
            {
                    // The triangle, 10 wide and 5 high, is shifted right by 5 and up by 5 from the
                    // given point.
                    p.translate(xy[i][0] + 5, xy[i][1] - 5);
                    graphics.setColor(new java.awt.Color(64, 128, 255));
                    graphics.fillPolygon(p);
                    graphics.setColor(Color.black);
                    graphics.drawPolygon( p );
            }
        }
    }
}
