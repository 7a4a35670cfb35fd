package com.ralnoro.graphics.sg.interfaces;

import java.awt.Color;

/**
 * A container that is also an editable element and owns the wall settings.
 */
public interface SGOverlayContainer extends OverlayContainerInterface, SGEditableElement {    
    
    /**
     * x and y are screen pixel coordinates.
     */
    public boolean isDataArea(int x, int y);


    /**                           
    * Returns whether currently this plot has a wall.
    *
    */
    public boolean isWallEnabled();
    
    
    /**                       
    * Returns a <code>boolean</code> indicating whether the background wall is visible.
    *
    * @return <code>boolean</code> indicating wall-visibility           
    *
    * @see #setWallOn
    */
    public boolean isWallOn();


    /**
    * Returns a <code>boolean</code> indicating whether the background wall border is visible.
    *
    * @return <code>boolean</code> indicating wall-border-visibility            
    *
    * @see #setWallBorderOn
    * @see #setWallOn
    */
    public boolean isWallBorderOn();


    /** 
    * Sets whether the background wall is visible.
    */
    public void setWallOn( boolean wOn );

    /** 
    * Sets whether the background wall border is visible.
    */
    public void setWallBorderOn( boolean wBOn );

    /**
    * Sets background wall color to a <code>Color</code>.
    */
    public void setWallColor( Color color );


   /**
    * Returns the <code>Color</code> of the background wall within the plot.
    *                
    * @return <code>Color</code> of the background wall
    *
    * @see #setWallColor
    * 
    */
    public Color getWallColor();  
    
    
    /**
    * Returns the default <code>Color</code> of the background wall within the current plot.
    *                
    * @return default <code>Color</code> of the background wall
    *
    * @see #setWallColor
    * 
    */
    public Color getDefaultWallColor();                                                   
    
    
    /**
    * Returns the default <code>Color</code> of the fill within the current plot.
    *                
    * @return <code>Color</code> of the fill area of the plot
    * 
    */
    public Color getDefaultFillColor();


}
