package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.resources.GraphResources;

import javax.swing.ImageIcon;

/**
 * Holds the icon resources that are used by the BulletChartRenderer class to create a
 * modern-looking KPI chart.  The bar segment and indicator colors will change based
 * on the assigned segmented range color model.  The KPI Chart creator in a Universe
 * interface will use this class to get access to custom skin assets and set them in 
 * the BulletSkinModel used by the KPI Chart graph template. 
 */

public class BulletSkinModel
{
    /**
     * The fields stay null until the constructor loads them. A resource that cannot be found, or a
     * null passed to a setter, leaves that asset null for the renderer.
     */
    private ImageIcon verticalBorderIcon = null;
    private ImageIcon verticalEffectsIcon = null;
    private ImageIcon verticalIndicatorIcon = null;
    private ImageIcon verticalTargetIndicatorIcon = null;
    private ImageIcon verticalShadowIcon = null;
    private ImageIcon verticalIndicatorCapIcon = null;
    
    private ImageIcon horizontalBorderIcon = null;
    private ImageIcon horizontalEffectsIcon = null;
    private ImageIcon horizontalIndicatorIcon = null;
    private ImageIcon horizontalTargetIndicatorIcon = null;
    private ImageIcon horizontalShadowIcon = null;
    private ImageIcon horizontalIndicatorCapIcon = null;

    /**
     * Creates a BulletSkinModel with icon assets loaded from the graph resources.
     */
    public BulletSkinModel()
    {
        // The bullet chart assets are loaded from the slider resource folders, with
        // bullet-specific indicator and target images. Horizontal and vertical sets use matching
        // file names in separate folders.
        horizontalBorderIcon = GraphResources.getImageIcon( "skin/modern/slider/horizontal/Border.png" );
        horizontalEffectsIcon = GraphResources.getImageIcon( "skin/modern/slider/horizontal/BarEffects.png" );
        horizontalIndicatorIcon = GraphResources.getImageIcon( "skin/modern/slider/horizontal/IndicatorBullet.png" );
        horizontalIndicatorCapIcon = GraphResources.getImageIcon( "skin/modern/slider/horizontal/IndicatorCapBullet.png" );
        horizontalTargetIndicatorIcon = GraphResources.getImageIcon( "skin/modern/slider/horizontal/TargetBullet.png" );
        horizontalShadowIcon = GraphResources.getImageIcon( "skin/modern/slider/horizontal/Shadow.png" );
        
        // The vertical set must stay parallel to the horizontal one, with the same six assets,
        // because getters exist for each orientation.
        verticalBorderIcon = GraphResources.getImageIcon( "skin/modern/slider/vertical/Border.png" );
        verticalEffectsIcon = GraphResources.getImageIcon( "skin/modern/slider/vertical/BarEffects.png" );
        verticalIndicatorIcon = GraphResources.getImageIcon( "skin/modern/slider/vertical/IndicatorBullet.png" );
        verticalIndicatorCapIcon = GraphResources.getImageIcon( "skin/modern/slider/vertical/IndicatorCapBullet.png" );
        verticalTargetIndicatorIcon = GraphResources.getImageIcon( "skin/modern/slider/vertical/TargetBullet.png" );
        verticalShadowIcon = GraphResources.getImageIcon( "skin/modern/slider/vertical/Shadow.png" );
    }
    
    /**
     * Gets the Border icon for hoizontal bullet chart
     */
    public ImageIcon getHorizontalBorderIcon()
    {
        return horizontalBorderIcon;
    }

    /**
     * Sets the Border icon value for horizontal bullet chart
     * 
     * @param newBorderIcon - an ImageIcon with which to set the border icon asset
     */
    public void setHorizontalBorderIcon( ImageIcon newBorderIcon ) throws IllegalArgumentException
    {
        // No argument check is done despite the declared exception, so null is stored as given;
        // the same holds for the other setters here.
        horizontalBorderIcon = newBorderIcon;
    }

    /**
     * Gets the Bar Effects icon for hoizontal bullet chart
     */
    public ImageIcon getHorizontalEffectsIcon()
    {
        return horizontalEffectsIcon;
    }

    /**
     * Sets the Bar Effects icon value for horizontal bullet chart
     * 
     * @param newEffectsIcon - an ImageIcon with which to set the bar effects icon asset
     */
    public void setHorizontalEffectsIcon( ImageIcon newEffectsIcon ) throws IllegalArgumentException
    {
        horizontalEffectsIcon = newEffectsIcon;
    }

    /**
     * Gets the Bar Indicator Cap icon for horizontal bullet chart
     */
    public ImageIcon getHorizontalIndicatorCapIcon()
    {
        return horizontalIndicatorCapIcon;
    }


    /**
     * Sets the Bar Indicator Cap icon value for horizontal bullet chart
     * 
     * @param newIndicatorCapIcon - an ImageIcon with which to set the indicator cap icon asset
     */
    public void setHorizontalIndicatorCapIcon( ImageIcon newIndicatorCapIcon )
    {
        horizontalIndicatorCapIcon = newIndicatorCapIcon;
    }

    /**
     * Gets the Bar Indicator icon for horizontal bullet chart
     */
    public ImageIcon getHorizontalIndicatorIcon()
    {
        return horizontalIndicatorIcon;
    }

    /**
     * Sets the Bar Indicator icon value for horizontal bullet chart
     * 
     * @param newIndicatorIcon - an ImageIcon with which to set the indicator icon asset
     */
    public void setHorizontalIndicatorIcon( ImageIcon newIndicatorIcon ) throws IllegalArgumentException
    {
        horizontalIndicatorIcon = newIndicatorIcon;
    }

    /**
     * Gets the Indicator Shadow icon for hoizontal bullet chart
     */
    public ImageIcon getHorizontalShadowIcon()
    {
        return horizontalShadowIcon;
    }

    /**
     * Sets the Indicator Shadow icon value for horizontal bullet chart
     * 
     * @param newShadowIcon - an ImageIcon with which to set the indicator shadow icon asset
     */
    public void setHorizontalShadowIcon( ImageIcon newShadowIcon ) throws IllegalArgumentException
    {
        horizontalShadowIcon = newShadowIcon;
    }

    /**
     * Gets the Target Indicator icon for hoizontal bullet chart
     */
    public ImageIcon getHorizontalTargetIndicatorIcon()
    {
        return horizontalTargetIndicatorIcon;
    }

    /**
     * Sets the Target Indicator icon value for horizontal bullet chart
     * 
     * @param newTargetIndicatorIcon - an ImageIcon with which to set the target indicator icon asset
     */
    public void setHorizontalTargetIndicatorIcon( ImageIcon newTargetIndicatorIcon ) throws IllegalArgumentException
    {
        horizontalTargetIndicatorIcon = newTargetIndicatorIcon;
    }

    /**
     * Gets the Border icon for vertical bullet chart
     */
    public ImageIcon getVerticalBorderIcon()
    {
        return verticalBorderIcon;
    }
    
    /**
     * Sets the Border icon value for vertical bullet chart
     * 
     * @param newBorderIcon - an ImageIcon with which to set the border icon asset
     */
    public void setVerticalBorderIcon( ImageIcon newBorderIcon ) throws IllegalArgumentException
    {
        verticalBorderIcon = newBorderIcon;
    }

    /**
     * Gets the Bar Effects icon for vertical bullet chart
     */
    public ImageIcon getVerticalEffectsIcon()
    {
        return verticalEffectsIcon;
    }

    /**
     * Sets the Bar Effects icon value for vertical bullet chart
     * 
     * @param newEffectsIcon - an ImageIcon with which to set the bar effects icon asset
     */
    public void setVerticalEffectsIcon( ImageIcon newEffectsIcon ) throws IllegalArgumentException
    {
        verticalEffectsIcon = newEffectsIcon;
    }

    /**
     * Gets the Bar Indicator Cap icon for vertical bullet chart
     */
    public ImageIcon getVerticalIndicatorCapIcon()
    {
        return verticalIndicatorCapIcon;
    }

    /**
     * Sets the Bar Indicator Cap icon value for vertical bullet chart
     * 
     * @param newIndicatorCapIcon - an ImageIcon with which to set the indicator cap icon asset
     */
    public void setVerticalIndicatorCapIcon( ImageIcon newIndicatorCapIcon )
    {
        verticalIndicatorCapIcon = newIndicatorCapIcon;
    }

    /**
     * Gets the Bar Indicator icon for vertical bullet chart
     */
    public ImageIcon getVerticalIndicatorIcon()
    {
        return verticalIndicatorIcon;
    }

    /**
     * Sets the Bar Indicator icon value for vertical bullet chart
     * 
     * @param newIndicatorIcon - an ImageIcon with which to set the indicator icon asset
     */
    public void setVerticalIndicatorIcon( ImageIcon newIndicatorIcon ) throws IllegalArgumentException
    {
        verticalIndicatorIcon = newIndicatorIcon;
    }

    /**
     * Gets the Indicator Shadow icon for vertical bullet chart
     */
    public ImageIcon getVerticalShadowIcon()
    {
        return verticalShadowIcon;
    }

    /**
     * Sets the Indicator Shadow icon value for vertical bullet chart
     * 
     * @param newShadowIcon - an ImageIcon with which to set the indicator shadow icon asset
     */
    public void setVerticalShadowIcon( ImageIcon newShadowIcon ) throws IllegalArgumentException
    {
        verticalShadowIcon = newShadowIcon;
    }

    /**
     * Gets the Target Indicator icon for vertical bullet chart
     */
    public ImageIcon getVerticalTargetIndicatorIcon()
    {
        return verticalTargetIndicatorIcon;
    }

    /**
     * Sets the Target Indicator icon value for vertical bullet chart
     * 
     * @param newTargetIndicatorIcon - an ImageIcon with which to set the target indicator icon asset
     */
    public void setVerticalTargetIndicatorIcon( ImageIcon newTargetIndicatorIcon ) throws IllegalArgumentException
    {
        verticalTargetIndicatorIcon = newTargetIndicatorIcon;
    }

}
