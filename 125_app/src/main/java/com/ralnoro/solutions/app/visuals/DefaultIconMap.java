package com.ralnoro.solutions.app.visuals;

import com.ralnoro.net.ResourceLocatorInterface;
import com.ralnoro.solutions.app.App;
import com.ralnoro.solutions.app.AppView;
import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.i18n.ResourceLocator;
import com.ralnoro.solutions.app.util.LayeredImageResourceLocator;
import com.ralnoro.swing.visuals.ImageIconResource;
import com.ralnoro.swing.visuals.util.IconMap;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.swing.Icon;

/**
 * The default implementation of IconMap for our Swing applications.
 */
public class DefaultIconMap implements IconMap {
	private static Logger log = Logger.getLogger( DefaultIconMap.class.getName() );
	/**
	 * Fallback image name; if it cannot be loaded either, getIcon throws instead of recursing
	 * forever.
	 */
	private String MISSING_IMAGE = "FileMissing.gif";
	private App _app;
	private AppView _appView;
	/**
	 * Keyed by the name passed in, not the resolved resource; failed lookups are not cached, so
	 * they are retried on every call.
	 */
	private HashMap _iconCache = new HashMap();

    private ResourceLocatorInterface _imageResourceLocator;
	private ResourceBundle _rb;

	/**
	 * This constructor leaves _app null, so getAppView would throw until an App is set.
	 */
	public DefaultIconMap( ResourceBundle rb ) {
        _rb = rb;
	}

	/**
	 * Constructor.
	 *
	 * @param app - the App associated with this IconMap.
	 * @param rb - the resource bundle used to look up image names.
	 */
	public DefaultIconMap( App app, ResourceBundle rb ){
        this( rb );
		_app = app;
	}

	/**
	 * Another constructor.
	 *
	 * @param appView - an AppView that will be used to obtain the App associated with this IconMap.
	 * @param rb - the resource bundle used to look up image names.
	 */
	public DefaultIconMap( AppView appView, ResourceBundle rb ){
		this( appView.getApp(), rb );
	}

	/**
	 * Returns the AppView of the App for this IconMap.
	 * @return AppView - the App's AppView.
	 */
	public AppView getAppView(){
		return _app.getAppView();
	}

	/**
	 * Returns the ResourceBundle associated with this IconMap.
	 * @return ResourceBundle - the ResourceBundle associated with this IconMap.
	 */
	public ResourceBundle getResourceBundle(){
		return _rb;
	}



	/**
	 * Returns the icon for the image name that you provide.
	 * @param imageName - the name of the image (with appropriate file suffix) or a resource key naming it;
	 *        if null is passed in, null is returned; if no image can be found for imageName,
	 *        then the default "File missing" image is returned.
	 * @exception IllegalArgumentException - if no image with imageName is found and imageName is this.MISSING_IMAGE.
	 * @return Icon - the wrapped image or null if the imageName is null;
	 */
	public Icon getIcon(String imageName){

		if ( imageName == null ){
			return null;
		}

		// Cache hits skip all bundle and locator lookups.
		if ( _iconCache.containsKey( imageName ) ) {
			return (Icon) _iconCache.get( imageName );
		}

        String resource = imageName;

        // first check the local resource bundle
        ResourceBundle resBundle = getResourceBundle();
        if ( resBundle != null ) {
            try {
                // This call may throw a MissingResourceException if it is not found
                resource = resBundle.getString( imageName );
            } catch ( MissingResourceException ex ) {
                resource = imageName;
            }
        }


		// Reference comparison on purpose: resource is the same object as imageName only when the
		// local bundle had no entry, so the package bundle is tried next.
		if (imageName == resource ) {
            // imageName was not found in the local resource bundle, so check package
            try {
                // This call may throw a MissingResourceException if it is not found
                resource = RB.getString( imageName );
            } catch ( MissingResourceException ex ) {
                resource = imageName;
            }
        }

        ResourceLocatorInterface rli = getResourceLocator();
        // The locator is shared and mutated for each lookup, so getIcon calls must not interleave.
        rli.setResourceName( resource );

        ImageIconResource iconResource = new ImageIconResource( rli );
        // load the image to check that the resource exists
        Image img = iconResource.getImage();

        if ( img == null ) {
            String msg = null;

            // The message names both the key and what it resolved to when a bundle mapping was
            // used.
            if ( imageName != resource ) {
                msg = RB.getString("InvalidIconNameFromResource.ex.txt");
                msg = MessageFormat.format( msg, imageName, resource );
            } else {
                msg = RB.getString("InvalidIconName.ex.txt");
                msg = MessageFormat.format( msg, resource );
            }
            // Guards recursion: the missing image itself failing to load is fatal.
            if (MISSING_IMAGE.equals(imageName)) {
                throw new IllegalArgumentException( msg );
            }

            log.warning(msg);
            // Returns the missing-file icon, which is cached under its own name after the first
            // successful load.
            return getIcon(MISSING_IMAGE);
        }

        _iconCache.put( imageName, iconResource );

        return iconResource;
	}


	/**
	 * If the argument obj is actually a String naming an image in the App, this method delegates at once
	 * this to the corresponding String-named class method.
	 * @param obj - if this is String naming an image in the App, then that image is returned.
	 * @return Icon - a reference to an image or null (if obj is not a String).
	 */
	public Icon getObjectIcon(Object obj){
		if (obj instanceof String){
			return getIcon((String) obj);
		}
		return null;
	}

	/**
	 * Tests whether the incoming icon is the missing image.
	 * @param icon - the image that is tested for identity with the missing image.
	 * @return boolean - true if the image is the same as the missing image.
	 */
	public final boolean isMissingIcon(Icon icon){
		// Identity comparison works because the missing icon is cached, so the same instance comes
		// back; icon must not be null or equals throws.
		Icon missingIcon = getIcon(MISSING_IMAGE);
		if (icon == missingIcon){
			return true;
		}
		return icon.equals(missingIcon);
	}

	/**
	 * Override this method if you wish to obtain a subclass of ResourceLocatorInterface for the resource locating
	 * parts of this IconMap.
	 * @return ResourceLocatorInterface - the interface to one of many possible ResourceLocators.
	 */
	protected ResourceLocatorInterface newResourceLocator(){
        LayeredImageResourceLocator lrl = new LayeredImageResourceLocator();
        // Images are resolved through the package's ResourceLocator instance; subclasses may
        // override to add layers.
        lrl.add( ResourceLocator.INSTANCE );
        return lrl;
	}

	/**
	 * Returns the interface to one of many possible ResourceLocator classes. It is created on first use
	 * by newResourceLocator().
	 * @return ResourceLocatorInterface - the interface to an ImageResourceLocator.
	 */
	public ResourceLocatorInterface getResourceLocator(){
		if (_imageResourceLocator == null){
			_imageResourceLocator = newResourceLocator();
		}
		return _imageResourceLocator;
	}
}
