/*
 * Holds a chart component as a Graph and exposes its sizes, titles, footnotes, styles and display
 * policy to page beans. The constructor prepares the component for offscreen rendering and sets
 * its default size limits. BaseGraphics.paint later reads those limits to choose the image size,
 * calls prepareToPaint, and paints the component into a buffered image. Typed subclasses recover
 * the concrete chart from graphObj, while this class works only through the Graph interface.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.NoteModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.RepaintManager;

public abstract class BaseGraph extends BaseGraphics
{
  /**
   * Points to the same object as graphObj: this field is typed for the Graph calls here, and
   * graphObj stays an Object so subclasses can cast it to their own chart type.
   */
  private Graph graph;
  protected Object graphObj;
  /**
   * Tooltips default to on; the flag is only stored here and is never passed to the Graph.
   */
  private boolean toolTipEnabled = true;
  private boolean resizable;
  
  public BaseGraph ( Object graphObj )
  {
    super(graphObj);
    graph = (Graph) graphObj;
    this.graphObj = graphObj;

    // Auto-repaint is turned off so that painting happens only when BaseGraphics.paint calls
    // paintAll.
    graph.setAutoRepaintEnabled( false );
     
    // Images are rendered by calling paintAll on the component directly.
    RepaintManager.currentManager(graph).setDoubleBufferingEnabled(false);
    
    // Called before the size limits are set, so the Graph receives this policy ahead of any
    // subclass configuration.
    setDisplayPolicy(10000);

    // Set a minimum and maximum size
    graph.setMinimumSize( new Dimension(400,300) );
    // When width or height is -1, BaseGraphics.paint clamps the preferred size to these limits.
    // For example, a preferred width of 300 becomes 400, and a preferred height of 1000 becomes
    // 900.
    graph.setMaximumSize( new Dimension(900,900) );
  }
  
  public Graph getGraph()
  {
    return graph;
  }
  
  /**
   * Reads a static default from Graph, not this component's current width; getHeight in
   * BaseGraphics gives the live value.
   */
  public int getDefaultWidth()
  {
    return Graph.getDefaultWidth();
  }

  public int getDefaultHeight()
  {
    return Graph.getDefaultHeight();
  }

  public boolean isMiniumSizeSet()
  {
    return graph.isMinimumSizeSet();
  }
  
  public void setMinimumSize(Dimension dim)
  {
    graph.setMinimumSize(dim);
  }

  public Dimension getMinimumSize()
  {
    return graph.getMinimumSize();
  }

  public boolean isMaximumSizeSet()
  {
    return graph.isMaximumSizeSet();
  }
  
  public void setMaximumSize(Dimension dim)
  {
    graph.setMaximumSize(dim);
  }

  public Dimension getMaximumSize()
  {
    return graph.getMaximumSize();
  }

  public void setBackground(Color color)
  {
    graph.setBackground(color);
  }

  public Color getBackground()
  {
    return graph.getBackground();
  }


  /**
   * Draws straight onto the caller's Graphics, skipping the sizing and buffered image that
   * BaseGraphics.paint() sets up.
   */
  public void paint(Graphics g)
  {
    graph.paint(g);
  }


  public final void setDisplayPolicy(int policy) throws IllegalArgumentException {
    
    graph.setDisplayPolicy( policy );
  }

  public final int getDisplayPolicy() {
    
    return graph.getDisplayPolicy();
  }

  public final void setTitle(NoteModel model, int index) throws IllegalArgumentException {
    
    graph.setTitle( model, index );
  }

  public final NoteModel getTitle(int index) throws IllegalArgumentException {
    
    return graph.getTitle( index );
  }

  public final void setTitle1(NoteModel model) throws IllegalArgumentException {
    
    graph.setTitle1( model );
  }

  public final NoteModel getTitle1() {
    
    return graph.getTitle1( );
  }

  public final void setTitle2(NoteModel model) throws IllegalArgumentException {
    
    graph.setTitle2( model );
  }

  public final NoteModel getTitle2() {
    
    return graph.getTitle2( );
  }

  public final void setTitle3(NoteModel model) throws IllegalArgumentException {
    
    graph.setTitle3( model );
  }

  public final NoteModel getTitle3() {
    
    return graph.getTitle3( );
  }

  /**
   * Overrides the empty hook in BaseGraphics; paint() calls it after setBounds and before
   * paintAll, so the Graph prepares its layout at the final image size.
   */
  public void prepareToPaint() {
    graph.prepareToPaint( );
  }

  public final void setTitle4(NoteModel model) throws IllegalArgumentException {
    
    graph.setTitle4( model );
  }

  /**
   * Reads title 4 through the indexed getter rather than a dedicated accessor, so any index check
   * in getTitle applies here.
   */
  public final NoteModel getTitle4() {
    
    return graph.getTitle( 4 );
  }

  public final void setFootnote(NoteModel model, int index) throws IllegalArgumentException {
    
    graph.setFootnote( model, index );
  }

  public final NoteModel getFootnote(int index) throws IllegalArgumentException {
    
    return graph.getFootnote( index );
  }

  public final void setFootnote1(NoteModel model) throws IllegalArgumentException {
    
    graph.setFootnote1( model );
  }

  public final NoteModel getFootnote1() {
    
    return graph.getFootnote1( );
  }

  public final void setFootnote2(NoteModel model) throws IllegalArgumentException {
    
    graph.setFootnote2( model );
  }

  public final NoteModel getFootnote2() {
    
    return graph.getFootnote2( );
  }

  /**
   * Chart subclasses override this and the colour-scheme method below to call their typed
   * component, which is the same object.
   */
  public void applyGraphStyle(GraphStyle graphStyle) {
    graph.applyGraphStyle( graphStyle );
  }

  public void applyColorScheme(ColorScheme scheme) {
    graph.applyColorScheme( scheme );
  }

  /**
   * Only stored on this bean; nothing in this class reads it.
   */
  public boolean isToolTipEnabled()
  {
    return toolTipEnabled;
  }

  public void setToolTipEnabled(boolean toolTipEnabled)
  {
    this.toolTipEnabled = toolTipEnabled;
  }

  /**
   * Whether the page lets the user resize the chart; a resizable chart writes its resizing script.
   */
  public boolean isResizable()
  {
    return resizable;
  }

  public void setResizable(boolean resizable)
  {
    this.resizable = resizable;
  }
  
  
}
