package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.ABox;
import com.ralnoro.graphics.util.vtk.ACircle;
import com.ralnoro.graphics.util.vtk.AComposite;
import com.ralnoro.graphics.util.vtk.ACone;
import com.ralnoro.graphics.util.vtk.ACylinder;
import com.ralnoro.graphics.util.vtk.AGanttBox;
import com.ralnoro.graphics.util.vtk.AGrid;
import com.ralnoro.graphics.util.vtk.ALabel;
import com.ralnoro.graphics.util.vtk.ALegend;
import com.ralnoro.graphics.util.vtk.ALineConnector;
import com.ralnoro.graphics.util.vtk.ALineSegment;
import com.ralnoro.graphics.util.vtk.AMap;
import com.ralnoro.graphics.util.vtk.ANetworkRoot;
import com.ralnoro.graphics.util.vtk.ARectangle;
import com.ralnoro.graphics.util.vtk.ASphere;
import com.ralnoro.graphics.util.vtk.ASplineConnector;
import com.ralnoro.graphics.util.vtk.ASwitch;
import com.ralnoro.graphics.util.vtk.ATriangle;
import com.ralnoro.graphics.util.vtk.ATriangleConnector;
import com.ralnoro.graphics.util.vtk.ATukeyBox;
import com.ralnoro.graphics.util.vtk.AWedge;
import com.ralnoro.graphics.util.vtk.AWedge3D;
import com.ralnoro.graphics.util.vtk.jxd.ComplexGanttBox;
import com.ralnoro.graphics.util.vtk.jxd.PolarAxis;
import com.ralnoro.graphics.util.vtk.jxd.RectangularAxis;

import java.awt.Font;
import java.util.Enumeration;

/**
 * Factory for VTK scene nodes, with text measuring for layout.
 */
public interface VTKVisualizationGraphicsInterface extends VisualizationGraphicsInterface {


    //
    // MODE
    //

    // mode constants
    public static final int PERSPECTIVE = 0;
    /**
     * PERSPECTIVE (0) and ORTHOGRAPHIC (1) are the values accepted by setDisplayMode.
     */
    public static final int ORTHOGRAPHIC = 1;

    /**
     * Sets the way in which 3D nodes are mapped to the 2D surface.
     * The {@link #PERSPECTIVE perspective} mode renders objects from a vantage point using the
     * rules of perspective drawing.
     * The {@link #ORTHOGRAPHIC orthographic} mode renders objects using the rules
     * of 1st and 3rd angle projection (top, front, left, right, bottom, back).
     *
     * @param displayMode the display mode.
     * @see #getDisplayMode
     */
    public void setDisplayMode(int displayMode);


    /**
     * Gets the way in which 3D nodes are mapped to the 2D surface.
     *
     * @return the display mode.
     * @see #setDisplayMode
     */
    public int getDisplayMode();


    /**
     * Makes a parent/child hierarchy out of the id-node pairs enumerated from
     * the given enumeration, starting at the specified root.
     *
     * @param rootID the ID of the root object (eg. "Root").
     * @param idNodeMap enumerates id-node pairs.
     */
    public void makeHierarchyList(Object rootID, Enumeration idNodeMap);


    //
    // VTK VisualizationComponent management
    //

    public ANetworkRoot newNetworkRoot();

    public AComposite newComposite();

    public ABox newBox();

    public ACircle newCircle();

    public ACone newCone();

    public ACylinder newCylinder();

    public AGanttBox newGanttBox();

    public ComplexGanttBox newComplexGanttBox();

    public AGrid newGrid();

    public ALabel newLabel();
    /**
     * Same as newLabel() but sets the label text when the node is created.
     */
    public ALabel newLabel(java.lang.String label);

    public ALegend newLegend();

    public ALineConnector newLineConnector();

    public ALineSegment newLineSegment();

    public PolarAxis newPolarAxis();

    public RectangularAxis newRectangularAxis();

    public ARectangle newRectangle();

    public ASphere newSphere();

    public ASplineConnector newSplineConnector();

    public ATriangle newTriangle();

    public ATukeyBox newTukeyBox();

    public ATriangleConnector newTriangleConnector();

    public AWedge newWedge();

    public AWedge3D newWedge3D();

    public AMap newMap();

    /**
     * Each new* method returns a fresh node of the named type for the scene hierarchy.
     */
    public ASwitch newSwitch();

    /**
     * Gets the height of characters rendered with the given font.
     *
     * @param font the font.
     * @return the height of characters.
     */
    public double getTextHeight(Font font);


    /**
     * Gets the width of the given text rendered with the given font.
     *
     * @param font the font of the rendered text.
     * @param text the content of the rendered text.
     * @return the width of the string.
     */
    public double getStringWidth(Font font, String text);
}
