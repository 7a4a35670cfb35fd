package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.resources.GraphResources;

import javax.swing.ImageIcon;

/**
 * Holds the icon resources that are used by the DialRenderer class to create a modern-looking KPI
 * chart.  The indicator and segment will change colors based on the assigned segmented range
 * color model.  The getter and setter methods in this class are provided so that a KPI chart creator
 * in a Universe interface can use custom skin assets and set them within the DialSkinModel used by 
 * the KPI Chart graph template. 
 */

public class DialSkinModel
{
    /**
     * Getters return whatever was last stored, and null is possible for any asset.
     */
    private ImageIcon borderIcon = null;
    private ImageIcon segmentEffectsIcon = null;
    private ImageIcon tintedLayerIcon = null;
    private ImageIcon tintedLayerEffectsIcon = null;
    /**
     * The two shadow icons are not loaded by the constructor and stay null until
     * setIndicatorShadowIcon or setTargetIndicatorShadowIcon is called.
     */
    private ImageIcon indicatorShadowIcon = null;
    private ImageIcon indicatorIcon = null;
    private ImageIcon targetIndicatorShadowIcon = null;
    private ImageIcon targetIndicatorIcon = null;
    
    /**
     * Creates a DialSkinModel with icon assets loaded from the graph resources.
     * The shadow icons are left unset.
     */
    public DialSkinModel()
    {
        // All dial assets come from one resource folder. A missing file leaves its field as
        // whatever GraphResources returns for it.
        borderIcon = GraphResources.getImageIcon( "skin/modern/dial/Border.png" );
        segmentEffectsIcon = GraphResources.getImageIcon( "skin/modern/dial/PieEffects.png" );
        tintedLayerIcon = GraphResources.getImageIcon( "skin/modern/dial/TintedLayer.png" );
        tintedLayerEffectsIcon = GraphResources.getImageIcon( "skin/modern/dial/TintedLayerEffects.png" );
        indicatorIcon = GraphResources.getImageIcon( "skin/modern/dial/Indicator.png" );
        targetIndicatorIcon = GraphResources.getImageIcon( "skin/modern/dial/Target.png" );
    }

    /**
     * Gets the Border icon
     */
    public ImageIcon getBorderIcon()
    {
        return borderIcon;
    }

    /**
     * Sets the Border icon value
     * 
     * @param newBorderIcon - an ImageIcon with which to set the border icon asset
     */
    public void setBorderIcon( ImageIcon newBorderIcon ) throws IllegalArgumentException
    {
        // Setters store the argument without validation, including null, despite the declared
        // exception.
        borderIcon = newBorderIcon;
    }

    /**
     * Gets the Indicator icon
     */
    public ImageIcon getIndicatorIcon()
    {
        return indicatorIcon;
    }

    /**
     * Sets the Indicator icon value
     * 
     * @param newIndicatorIcon - an ImageIcon with which to set the indicator icon asset
     */
    public void setIndicatorIcon( ImageIcon newIndicatorIcon ) throws IllegalArgumentException
    {
        indicatorIcon = newIndicatorIcon;
    }

    /**
     * Gets the Indicator Shadow icon
     */
    public ImageIcon getIndicatorShadowIcon()
    {
        return indicatorShadowIcon;
    }

    /**
     * Sets the Indicator Shadow icon value
     * 
     * @param newIndicatorShadowIcon - an ImageIcon with which to set the indicator shadow icon asset
     */
    public void setIndicatorShadowIcon( ImageIcon newIndicatorShadowIcon )
    {
        indicatorShadowIcon = newIndicatorShadowIcon;
    }

    /**
     * Gets the Segment Effects icon
     */
    public ImageIcon getSegmentEffectsIcon()
    {
        return segmentEffectsIcon;
    }

    /**
     * Sets the Segment Effects icon value
     * 
     * @param newSegmentEffectsIcon - an ImageIcon with which to set the segment effects icon asset
     */
    public void setSegmentEffectsIcon( ImageIcon newSegmentEffectsIcon ) throws IllegalArgumentException
    {
        segmentEffectsIcon = newSegmentEffectsIcon;
    }

    /**
     * Gets the Target Indicator icon
     */
    public ImageIcon getTargetIndicatorIcon()
    {
        return targetIndicatorIcon;
    }

    /**
     * Sets the Target Indicator icon value
     * 
     * @param newTargetIndicatorIcon - an ImageIcon with which to set the Target Indicator icon asset
     */
    public void setTargetIndicatorIcon( ImageIcon newTargetIndicatorIcon ) throws IllegalArgumentException
    {
        targetIndicatorIcon = newTargetIndicatorIcon;
    }

    /**
     * Gets the Target Indicator Shadow icon
     */
    public ImageIcon getTargetIndicatorShadowIcon()
    {
        return targetIndicatorShadowIcon;
    }

    /**
     * Sets the Target Indicator Shadow icon value
     * 
     * @param newTargetIndicatorShadowIcon - an ImageIcon with which to set the Target Indicator Shadow icon asset
     */
    public void setTargetIndicatorShadowIcon( ImageIcon newTargetIndicatorShadowIcon )
    {
        targetIndicatorShadowIcon = newTargetIndicatorShadowIcon;
    }

    /**
     * Gets the Tinted Layer Effects icon
     */
    public ImageIcon getTintedLayerEffectsIcon()
    {
        return tintedLayerEffectsIcon;
    }

    /**
     * Sets the Tinted Layer Effects icon value
     * 
     * @param newTintedLayerEffectsIcon - an ImageIcon with which to set the Tinted Layer Effects icon asset
     */
    public void setTintedLayerEffectsIcon( ImageIcon newTintedLayerEffectsIcon ) throws IllegalArgumentException
    {
        tintedLayerEffectsIcon = newTintedLayerEffectsIcon;
    }

    /**
     * Gets the Tinted Layer icon
     */
    public ImageIcon getTintedLayerIcon()
    {
        return tintedLayerIcon;
    }

    /**
     * Sets the Tinted Layer icon value
     * 
     * @param newTintedLayerIcon - an ImageIcon with which to set the Tinted Layer icon asset
     */
    public void setTintedLayerIcon( ImageIcon newTintedLayerIcon )
    {
        tintedLayerIcon = newTintedLayerIcon;
    }

}
