package com.ralnoro.graphics.util.gtk.render.kpi;

import com.ralnoro.graphics.util.gtk.render.RendererUtil;

import java.awt.Color;
import java.awt.Image;
import java.lang.ref.SoftReference;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * Holds information concerning images which can be cached for reuse one KPI Chart.  
 * KPI chart rendering can be time consuming, especially if there are complex 
 * segmented range color models in place.  Since the border and segments layers are 
 * expensive, or impossible, to recreate, this class caches them for reuse. 
 * <P> 
 * The proper way to use this class is as follows: <br>Create an instance of this 
 * class along with an instance of the KPIChartSegmentedRangeColorModel, 
 * KPIChartType, and Skin Type.  Set these three into the KPIChartCache.  Then pass 
 * the same instance of the KPIChartCache in with subsequent rendering passes so that
 * the renderers can access the already-drawn layers.</P>
 */

public class KPIChartCache
{
    /**
     * This is a raw map from String keys to SoftReference values, with one exception: SCALED_CACHE
     * maps to a nested HashMap that holds scaled layers the same way.
     */
    HashMap imageCache = new HashMap();

    RendererUtil.Skin skinType;

    RendererUtil.KPIChartType kpiChartType;

    KPIChartCustomSkinModel customSkinModel = null;

    KPIChartSegmentedRangeColorModel rangeModel = null;

    /**
     * The field starts at -1, so the first real orientation always counts as a change and clears
     * the cache.
     */
    int orientation = -1;

    /**
     * The field starts at -1.0, so the first call to setScaleFactor always creates or clears the
     * scaled cache.
     */
    double scaleFactor = -1.0;

    // Key names used for the cached layers.
    public static final String TINTED_IMAGE = "tintedImage_";

    public static final String COLORED_SEGMENTS_IMAGE = "coloredSegmentsImage_";

    public static final String COLORED_SEGMENTS = "coloredSegments";

    public static final String SCALED_CACHE = "scaledCache";

    public static final String BACK_LAYER = "backLayer_";

    public static final String RANGE_LABELS = "rangeLabels_";

    public static final String INDICATOR = "indicator_";

    public static final String INDICATOR_CAP = "indicatorCap_";

    public static final String INDICATOR_SHADOW = "indicatorShadow_";

    public static final String INDICATOR_COMPOSITE = "indicatorComposite_";

    public static final String TARGET = "target_";

    public static final String TARGET_SHADOW = "targetShadow_";

    public static final String VALUE_HUB = "valueHub_";

    public static final String EFFECTS = "effects_";

    public static final String BORDER = "border_";
    
    // Speedometer chart without labels
    public final static int KPICHART_TYPE_SPEEDOMETER_FULL_NOLABEL = -1;

    /**
     * Sets the scale factor in the KPIChartCache, which is basically the plot area width
     * over the image cache area width.
     */
    public void setScaleFactor( double scaleFactor )
    {
        // The check uses exact double equality, so any tiny difference in a computed factor dumps
        // all scaled layers.
        if ( scaleFactor == this.scaleFactor )
            return;

        // If the image cache has been built already, but the scale factor has changed,
        // dump the cache, as it is at the wrong scale.
        HashMap scaledCache = (HashMap) imageCache.get( SCALED_CACHE );
        // The scaled cache may be missing here if clearCache has never run. Only scaled layers are
        // dropped; unscaled layers stay valid.
        if ( scaledCache == null )
        {
            scaledCache = new HashMap();
            imageCache.put( SCALED_CACHE, scaledCache );
        }
        else
        {
            scaledCache.clear();
        }

        this.scaleFactor = scaleFactor;
    }

    /**
     * Sets the SegmentedRangeColorModel object into the KPIChartCache to determine if the
     * cache is still valid for an incoming rendering pass. 
     */
    public void setRangeModel( KPIChartSegmentedRangeColorModel rangeModel )
    {
        // Throws NullPointerException for a null argument. The check relies on the range model's
        // equals to decide whether the cached layers still match.
        if ( rangeModel.equals( this.rangeModel ) )
            return;
        clearCache();
        
        if (this.rangeModel == null ) 
        {
            // The cache keeps its own model, built from the first argument, and later copies into
            // it with apply. Changes the caller later makes to its object therefore do not
            // silently count as a match.
            this.rangeModel = new KPIChartSegmentedRangeColorModel( rangeModel.getSegmentedRange(), rangeModel.isBoundaryInHigherSegment(), null, null );
        }
        this.rangeModel.apply( rangeModel );
    }

    /**
     * Sets the orientation in the KPIChartCache to determine if the
     * cache is still valid for an incoming rendering pass. 
     */
    public void setOrientation( int orientation )
    {
        if ( orientation == this.orientation )
            return;
        clearCache();
        this.orientation = orientation;
    }

    /**
     * Sets the KPIChartType in the KPIChartCache to determine if the
     * cache is still valid for an incoming rendering pass. 
     */
    public void setKPIChartType( RendererUtil.KPIChartType newType, boolean isVisible )
    {
    	// With labels hidden, a full speedometer is treated as a distinct type, so layers cached
    	// with labels are not reused without them.
    	if ( newType == RendererUtil.KPIChartType.SPEEDOMETER_FULL && !isVisible)
    	{
    		newType = RendererUtil.KPIChartType.SPEEDOMETER_FULL_NOLABEL;
    	}
    	
        if ( kpiChartType == newType )
            return;
        clearCache();
        kpiChartType = newType;
    }

    /**
     * Sets the SkinType of the KPIChart in the KPIChartCache to determine if the
     * cache is still valid for an incoming rendering pass. 
     */
    public void setSkinType( RendererUtil.Skin newType )
    {
        if ( skinType == newType )
            return;
        clearCache();
        skinType = newType;

    }

    /**
     * Clears the image cache, forcing redraw on index, border, value hub, etc. during
     * the next rendering pass.
     */
    public void clearCache()
    {
        imageCache.clear();
        // The scaled sub-cache is recreated right away, because the scaled add and get methods
        // cast and use it without a null check.
        imageCache.put( SCALED_CACHE, new HashMap() );
    }

    /**
     * Sets the custom skin model into the KPIChartCache to determine if the
     * cache is still valid for an incoming rendering pass. 
     */
    public void setCustomSkinModel( KPIChartCustomSkinModel model )
    {
        // Throws NullPointerException for a null model. The new model is stored by reference, so
        // later changes to it go unnoticed.
        if ( model.equals( customSkinModel ) )
            return;
        clearCache();
        customSkinModel = model;
    }

    /**
     * Adds the image for the colored segments (a.k.a. "the background") to the cache.
     */
    public void addSegmentsArea( Object segments, KPIChartSegmentedRangeColorModel rangeModel )
    {
        // A new range model drops every cached layer but does not update the stored model. The
        // stored model changes only through setRangeModel, so until then the matching get returns
        // null for what was just added.
        if ( !rangeModel.equals( this.rangeModel ) )
            clearCache();
        // Held softly, the segments may be reclaimed under memory pressure, so getSegmentsArea can
        // return null even after an add.
        SoftReference segmentsToBeAdded = new SoftReference( segments );
        imageCache.put( COLORED_SEGMENTS, segmentsToBeAdded );
    }

    /**
     * Gets the thing which represents the visual segments of the KPIChart,
     * (but is not the text of a label).  If the rangeModel is different than the
     * current one, or no segments area is cached, this function returns null,
     * indicating that you have to draw the segments area.
     * 
     * @param rangeModel
     * @return the cached segments area, or null
     */
    public Object getSegmentsArea( KPIChartSegmentedRangeColorModel rangeModel )
    {
        // Throws NullPointerException for a null rangeModel. A null result means the layer must be
        // redrawn, whether from a model mismatch or a reclaimed reference.
        if ( !rangeModel.equals( this.rangeModel ) )
            return null;
        Object segments = getObject( imageCache, COLORED_SEGMENTS );
        return segments;
    }

    /**
     * Adds an ImageIcon to the cache.  This is used in KPI charts for their icons,
     * since ImageIcon objects are immutable and can be freely placed in a cache
     * and then reused.
     * @param image - The image to store
     * @param name - a string key by which to refer to this image during future retrieval.
     * @param color - The color of the image. Since this may be tinted, the color is considered 
     *                part of the key by which to retrieve the image.
     */
    public void addImageIcon( ImageIcon image, String name, Color color )
    {
        // The key is the name followed by Color.toString(), for example TINTED_IMAGE +
        // "java.awt.Color[r=255,g=0,b=0]". A null color throws NullPointerException. Icons are not
        // tied to the range model.
        String keyName = name + color.toString();

        imageCache.put( keyName, new SoftReference( image ) );
    }

    /**
     * Gets an ImageIcon asset from the cache.
     * @param name - a string key by which to refer to this image during retrieval.
     * @param color - The color of the image. Since this may be tinted, the color is considered 
     *                part of the key by which to retrieve the image.
     */
    public ImageIcon getImageIcon( String name, Color color )
    {
        Object image = getObject( imageCache, name + color.toString() );
        return (ImageIcon) image;

    }

    /**
     * Adds an image layer to the cache.  These images may be scaled appropriately
     * to the KPIChart size by the renderers.
     * @param image - The image to store
     * @param name - a string key by which to refer to this image during future retrieval.
     * @param rangeModel - The KPIChartSegmentedRangeColorModel object. An image's validity is
     *                     dependent on if the sgment colors or scaling it as changed.
     * @param selectedIndex - The index of the currently selected segment.  Some images can be 
     *                     transparent up to the selected segment index. An image's validity is 
     *                     dependent on if the transparency level changed.
     */
    public void addImage( Image image, String name, KPIChartSegmentedRangeColorModel rangeModel, int selectedIndex )
    {
        if ( !rangeModel.equals( this.rangeModel ) )
            clearCache();
        // The key appends the index to the name, for example BORDER with index 2 gives "border_2".
        // Names without a trailing separator can collide, as "a1"+"2" and "a"+"12" both give
        // "a12".
        String lookupKey = name + selectedIndex;
        imageCache.put( lookupKey, new SoftReference( image ) );
    }

    /**
     * Gets an image layer from the cache.  These images may be scaled appropriately
     * to the KPIChart size.
     * @param name - a string key by which to refer to this image during retrieval.
     * @param rangeModel - The KPIChartSegmentedRangeColorModel object. An image's validity is
     *                     dependent on if the sgment colors or scaling it as changed.
     * @param selectedIndex - The index of the currently selected segment.  Some images can be 
     *                     transparent up to the selected segment index. An image's validity is 
     *                     dependent on if the transparency level changed.
     */
    public Image getImage( String name, KPIChartSegmentedRangeColorModel rangeModel, int selectedIndex )
    {
        if ( !rangeModel.equals( this.rangeModel ) )
            return null;
        String lookupKey = name + selectedIndex;
        return (Image) getObject( imageCache, lookupKey );
    }

    /**
     * Adds an image layer to the cache.  These images may be scaled appropriately
     * to the KPIChart size by the renderers.
     * @param image - The image to store
     * @param name - a string key by which to refer to this image during future retrieval.
     * @param rangeModel - The KPIChartSegmentedRangeColorModel object. An image's validity is
     *                     dependent on if the sgment colors or scaling it as changed.
     */
    public void addImage( Image image, String name, KPIChartSegmentedRangeColorModel rangeModel )
    {
        if ( !rangeModel.equals( this.rangeModel ) )
            clearCache();
        String lookupKey = name;
        imageCache.put( lookupKey, new SoftReference( image ) );
    }

    /**
     * Gets an image layer from the cache.  These images may be scaled appropriately
     * to the KPIChart size.
     * @param name - a string key by which to refer to this image during retrieval.
     * @param rangeModel - The KPIChartSegmentedRangeColorModel object. An image's validity is
     *                     dependent on if the sgment colors or scaling it as changed.
     */
    public Image getImage( String name, KPIChartSegmentedRangeColorModel rangeModel )
    {
        if ( !rangeModel.equals( this.rangeModel ) )
            return null;
        String lookupKey = name;
        return (Image) getObject( imageCache, lookupKey );
    }

    /**
     * Gets a scaled image layer from the cache.
     * @param name - a string key by which to refer to the image during retrieval.
     * @param scaleFactor - The scaling factor by which the image was originally scaled. 
     * @param rangeModel - The KPIChartSegmentedRangeColorModel object. An image's validity is
     *                     dependent on if the sgment colors or scaling it as changed.
     * @param selectedIndex - The index of the currently selected segment.  Some images can be 
     *                     transparent up to the selected segment index. An image's validity is 
     *                     dependent on if the transparency level changed.
     */
    public Image getScaledImage( String name, double scaleFactor, KPIChartSegmentedRangeColorModel rangeModel,
	    int selectedIndex )
    {
        // Both this cache's scale factor and the range model must match; otherwise null is
        // returned.
        HashMap scaledCache = (HashMap) imageCache.get( SCALED_CACHE );
        if ( !rangeModel.equals( this.rangeModel ) )
            return null;
        // The check uses exact double equality against the factor last set with setScaleFactor, so
        // a layer added under another factor is still found if the factor argument matches the
        // current one.
        if ( scaleFactor == this.scaleFactor )
            return (Image) getObject( scaledCache, name + selectedIndex );
        return null;
    }

    /**
     * Adds a scaled image layer to the cache.
     * @param name - a string key by which to refer to the image during retrieval.
     * @param scaleFactor - The scaling factor by which the image was originally scaled. 
     * @param rangeModel - The KPIChartSegmentedRangeColorModel object. An image's validity is
     *                     dependent on if the sgment colors or scaling it as changed.
     * @param selectedIndex - The index of the currently selected segment.  Some images can be 
     *                     transparent up to the selected segment index. An image's validity is 
     *                     dependent on if the transparency level changed.
     */
    public void addScaledImage( Image image, String name, double scaleFactor,
	    KPIChartSegmentedRangeColorModel rangeModel, int selectedIndex )
    {
        if ( !rangeModel.equals( this.rangeModel ) )
            clearCache();
        
        String lookupKey = name + selectedIndex;
        // The layer is stored whatever factor is passed. Validity comes only from setScaleFactor
        // clearing the scaled cache when the factor changes.
        HashMap scaledCache = (HashMap) imageCache.get( SCALED_CACHE );
        
        scaledCache.put( lookupKey, new SoftReference( image ) );
    }

    /**
     * Gets a scaled image layer from the cache.  The range model is not checked.
     * @param name - a string key by which to refer to the image during retrieval.
     * @param scaleFactor - The scaling factor by which the image was originally scaled. 
     */
    public Image getScaledImage( String name, double scaleFactor, KPIChartSegmentedRangeColorModel rangeModel )
    {
        HashMap scaledCache = (HashMap) imageCache.get( SCALED_CACHE );

        // The rangeModel argument is ignored here, so a layer built under another range model can
        // be returned until a range change clears the cache.
        if ( scaleFactor == this.scaleFactor )
            return (Image) getObject( scaledCache, name );
        return null;
    }

    /**
     * Adds a scaled image layer to the cache.  
     * @param name - a string key by which to refer to the image during retrieval.
     * @param scaleFactor - The scaling factor by which the image was originally scaled. 
     */
    public void addScaledImage( Image image, String name, double scaleFactor, KPIChartSegmentedRangeColorModel rangeModel )
    {
        if ( !rangeModel.equals( this.rangeModel ) )
            clearCache();
        
        HashMap scaledCache = (HashMap) imageCache.get( SCALED_CACHE );
        scaledCache.put( name, new SoftReference( image ) );
    }

    /**
     * Gets a scaled image layer from the cache without checking the range model.
     * @param name - a string key by which to refer to the image during retrieval.
     * @param scaleFactor - The scaling factor by which the image was originally scaled. 
     * @param selectedIndex - The index of the currently selected segment.  Some images can be 
     *                     transparent up to the selected segment index. An image's validity is 
     *                     dependent on if the transparency level changed.
     */
    public Image getScaledImage( String name, double scaleFactor, int selectedIndex )
    {
        HashMap scaledCache = (HashMap) imageCache.get( SCALED_CACHE );
        if ( scaleFactor == this.scaleFactor )
            return (Image) getObject( scaledCache, name + selectedIndex );
        return null;
    }

    /**
     * Adds a scaled image layer to the cache without checking the range model.
     * @param name - a string key by which to refer to the image during retrieval.
     * @param scaleFactor - The scaling factor by which the image was originally scaled. 
     * @param selectedIndex - The index of the currently selected segment.  Some images can be 
     *                     transparent up to the selected segment index. An image's validity is 
     *                     dependent on if the transparency level changed.
     */
    public void addScaledImage( Image image, String name, double scaleFactor, int selectedIndex )
    {
        // Nothing is checked here, so the caller must make sure the layer matches the current
        // range model and scale factor.
        HashMap scaledCache = (HashMap) imageCache.get( SCALED_CACHE );
        String lookupKey = name + selectedIndex;
        scaledCache.put( lookupKey, new SoftReference( image ) );
    }

    /**
     * A convenience function for retrieving an object from the cache.
     * @param map - The cache.
     * @param key - a string key by which to refer to the object during retrieval.
     */
    private Object getObject( HashMap map, Object key )
    {
        // A missing key and a reclaimed soft reference both give null. A value that is not a
        // SoftReference would throw ClassCastException, so SCALED_CACHE must not be looked up
        // through this method.
        SoftReference refToImage = (SoftReference) map.get( key );
        return refToImage == null ? null : refToImage.get();
    }

}
