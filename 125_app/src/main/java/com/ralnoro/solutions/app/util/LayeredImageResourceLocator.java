package com.ralnoro.solutions.app.util;

import com.ralnoro.net.ResourceLocatorInterface;
import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.swing.visuals.ImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A layered resource locator that works well for images.
 * <ul>
 *	<li>By default it uses the <code>SASIconsResourceLocator</code>
 *    as its base. Locators added later are checked before it.</li>
 *	<li>A locator is only used if the image it references exists.
 *    If no locator can resolve the request, a
 *    <code>MalformedURLException</code> is thrown.</li>
 * </ul>
 *
 * @see #add(ResourceLocatorInterface)
 * @see #remove(ResourceLocatorInterface)
 * @see #getResourceLocators()
 * @see #setResourceName(String)
 * @see #getResource()
 * @see com.ralnoro.solutions.app.util.SASIconsResourceLocator
 */
public class LayeredImageResourceLocator
	implements ResourceLocatorInterface, Cloneable {
/**
 * The name of the resource referenced by this instance. It is set on
 * each resource locator in this instance when the resource is loaded.
 * @see #setResourceName
 * @see #getResourceName
 */
	String _resourceName ;
/**
 * The List of <code>ResourceLocatorInterface</code> instances that
 * this instance will use to resolve resource requests.
 * @see #getResourceLocators
 * @see #add
 * @see #remove
 */
	List _resLocators = new ArrayList() ;
/**
 * Create an instance of the layered resource locator that includes the
 * <code>SASIconsResourceLocator</code>.
 * @see #_resLocators
 */
	public LayeredImageResourceLocator() {
		this(true) ;
	}
/**
 * Create an instance of the layered resource locator, including the
 * <code>SASIconsResourceLocator</code> if requested.
 * @param isDefault Indicates whether the <code>SASIconsResourceLocator</code>
 * is included.
 * @see #_resLocators
 */
	public LayeredImageResourceLocator(boolean isDefault) {
		if(isDefault) // don't unnecessarily load the SASIconsResourceLocator
			_resLocators.add(SASIconsResourceLocator.INSTANCE) ;
	}
/**
 * Load a resource for this instance based on the current list of
 * <code>ResourceLocatorInterface</code> instances. This code will get
 * the resource name and iterate through the list of resource
 * locator instances, setting each instance's <code>resourceName</code>
 * property (the same resource name is used for each locator) and
 * returning the result of its <code>getResource</code> method for the
 * first locator whose image exists.
 * @throws MalformedURLException If no locator could resolve the resource.
 * @see #getResourceLocators
 * @see #getResourceName
 */
	public URL getResource() throws MalformedURLException {
		// Locators are tried from index 0, so the most recently added one wins over the default
		// base. A locator whose image does not exist, or whose getResource throws, is skipped. An
		// empty list goes straight to the exception.
		String resName = getResourceName() ;
		int cnt = _resLocators.size() ;
		for (int i = 0; i < cnt; i++) {
			ResourceLocatorInterface rli =
				(ResourceLocatorInterface)_resLocators.get(i) ;
			// The shared SASIconsResourceLocator.INSTANCE is updated here too, so its resource
			// name changes for every layered locator that holds it.
			rli.setResourceName(resName) ;
			if(ImageView.imageExists(rli))
				try {
					return rli.getResource() ;
				} catch(MalformedURLException ex) {}
		}
		String msg =
			RB.getString("UnableToLocateResource.ex.txt") ;
		// The resource name is passed as argument 0 of the message pattern. A null name is
		// formatted as "null".
		msg = MessageFormat.format(msg,resName) ;
		throw new MalformedURLException(msg) ;
	}
/**
 * Get the current value of the resourceName property.
 * @return The current value of the resourceName property.
 */
	public String getResourceName() {
		return _resourceName ;
	}
/**
 * Set the new value of the resourceName property. The same value is
 * set on each resource locator in the list when <code>getResource</code>
 * is invoked.
 * @param resourceName The new name of the resource for which the
 * next <code>getResource</code> will be invoked.
 * @see #getResource
 */
	public void setResourceName(String resourceName) {
		_resourceName = resourceName ;
	}
/**
 * Add a new <code>ResourceLocatorInterface</code> to the beginning of
 * the locator list.
 * @see #getResourceLocators
 */
	public void add(ResourceLocatorInterface resLocator) {
		// Inserting at index 0 gives the newest locator priority over all earlier ones, including
		// the default base.
		_resLocators.add(0,resLocator) ;
	}
/**
 * Remove a <code>ResourceLocatorInterface</code> instance from the
 * locator list.
 * @see #getResourceLocators
 */
	public void remove(ResourceLocatorInterface resLocator) {
		// Only the first equal entry is removed. A locator added twice stays in the list once. The
		// default base locator may be removed as well.
		_resLocators.remove(resLocator) ;
	}
/**
 * Get the List of <code>ResourceLocatorInterface</code> instances to
 * use when resolving resource requests. This List is unmodifiable.
 * <P>
 * New locators should be added using the <code>add</code> method.
 * @return The unmodifiable List instance used to resolve resource requests.
 * @see #setResourceName
 * @see #getResource
 * @see #add
 * @see #remove
 */
	public List getResourceLocators() {
		// This is a read-only view of the live list, so later add and remove calls show through
		// it.
		return Collections.unmodifiableList(_resLocators) ;
	}
/**
 * Create and return a duplicate of this instance. The
 * <code>super.clone</code> method is invoked to create a copy. If
 * cloning is not supported, a new instance is created instead. The
 * copy gets its own locator list containing the same locators.
 *
 * @return The cloned instance of this instance.
 */
	public Object clone() {
		LayeredImageResourceLocator locator ;
		try {
			locator = (LayeredImageResourceLocator)super.clone() ;
		} catch (CloneNotSupportedException ex) {
			locator = new LayeredImageResourceLocator() ;
		}
		// super.clone leaves both copies sharing one list, so a fresh list is built. The locator
		// objects themselves are shared between the copies.
		locator._resLocators = new ArrayList() ;
		int cnt = _resLocators.size() ;
		for (int i = 0; i < cnt; i++) {
			locator._resLocators.add(_resLocators.get(i)) ;
		}		
		return locator ;
	}
}
