package com.ralnoro.servlet.tbeans;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.util.MapWithDefaults;

import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This implements the default behavior of a composite (i.e. containing
 * transformations within transformations) transformation
 */
public abstract class BaseCompositeTransformation extends BaseTransformation
	implements CompositeComponentInterface, ComplexStyleInterface,
	HttpActionProviderInterface
{
	CompositeSupport compositeSupport;
	MapWithDefaults styleMap = new StyleMap();

	private HttpActionProvider actionProvider;
	private boolean flushEnabled;

	public BaseCompositeTransformation()
	{
		super();
		this.compositeSupport = new CompositeSupport();
		// Flushing is on by default, so write sends queued viewer commands unless
		// setFlushEnabled(false) is called.
		setFlushEnabled(true);
	}

	/**
	 * This is the accessor for the component to be retrieved.
	 * @return the Transformation the transformation identified by the key
	 * @param name String identifier for the component
	 */
	public TransformationInterface getComponent(String name)
	{
		return compositeSupport.getComponent(name);
	}

	/**
	 * This is the mutator for the compents identified by String keys.
	 * @return TransformationInterface the Transformation stored and identified by the key
	 * @param name String identifier for the component
	 * @param component Transformation to store and identify by
	 * the key
	 */
	public TransformationInterface setComponent(String name,
	TransformationInterface component)
	{
		return compositeSupport.setComponent(name, component);
	}

	public TransformationInterface removeComponent(String name)
	{
		return compositeSupport.removeComponent(name);
	}

	/**
	 * This is the accessor for the stylename identified style info
	 * @param String style String identifier for the style
	 * @returns StyleInfo the StyleInfo data structure corresponding to the stylename key
	 */
	public StyleInfo getStyleInfo(String name, String style)
	throws NullPointerException
	{
		return compositeSupport.getStyleInfo(name, style, this);
	}

	/**
	 * This is the mutator for the stylename identified style info
	 * @param String style String identifier for the style
	 * @param StyleInfo style the StyleInfo to associate with the stylename key
	 */
	public void setStyleInfo(String name, String style, StyleInfo styleInfo)
	throws NullPointerException
	{
		compositeSupport.setStyleInfo(name, style, styleInfo, this);
	}

	/**
	 * This is the accessor for the Map containing component references by name
	 * @return Map the Map of components of this object identified by ComponenetID
	 */
	public Map getComponents()
	{
		return compositeSupport.getComponents();
	}

	public Map getVisibleComponents()
	{
		return compositeSupport.getVisibleComponents();
	}

	public void setRequest(HttpServletRequest aRequest)
	{
		super.setRequest(aRequest);
		// The request, response and locale are set on this object first and then pushed to the
		// children through compositeSupport, so the whole tree shares them.
		compositeSupport.setRequest(aRequest, this);
	}

	public void setResponse(HttpServletResponse aResponse)
	{
		super.setResponse(aResponse);
		compositeSupport.setResponse(aResponse, this);
	}

	public void setLocale(Locale aLocale)
	{
		super.setLocale(aLocale);
		compositeSupport.setLocale(aLocale, this);
	}

	/**
	 * This is the accessor for the style map.
	 * @return Map the style map of this transformation
	 */
	public Map getStyleMap()
	{
		return styleMap;
	}

	/**
	 * This is the accessor for the template. This is a template defining the grid that holds
	 * the components.  Each tag in this template should hold a component name identified in
	 * the HashMap.
	 */
	public String getTemplate()
	{
		return compositeSupport.getTemplate();
	}

	/**
	 * This is the mutator for the template. This is a template defining the grid that holds
	 * the components.  Each tag in this template should hold a component name identified in
	 * the HashMap.
	 */
	public void setTemplate(String aTemplate)
	{
		compositeSupport.setTemplate(aTemplate);
	}

	public void setTemplateFileName(String aTemplateFileName)
	{
		compositeSupport.setTemplateFileName(aTemplateFileName);
	}

	public String getTemplateFileName()
	{
		return compositeSupport.getTemplateFileName();
	}

	public void setTemplate(File file)
	{
		compositeSupport.setTemplate(file);
	}

	/**
	 * This is the accessor for the HashMap containing tag names and their respective header and
	 * footer.
	 */
	public HashMap getTemplateDictionary()
	{
		return compositeSupport.getTemplateDictionary();
	}

	/**
	 * This is the mutator for the HashMap containing tag names and their respective header and
	 * footer.
	 */
	public void setTemplateDictionary(HashMap tagDictionary)
	{
		compositeSupport.setTemplateDictionary(tagDictionary);
	}

	/**
	 * This is the default template of this transformation.
	 * @return String the default template in String format
	 */
	public String getDefaultTemplate()
	{
		return CompositeSupport.getDefaultTemplate(this);
	}

	/*
	 * This is the apply template methods.  This is the method that will rebuild the template String
	 * based on the values of this transformation.
	 */
	public String applyTemplate(BaseTransformation composite, String template)
	{
		return CompositeSupport.applyTemplate(composite, template);
	}

	/*
	 * This is the method that will write the template built from the values of this
	 * transformation to the given writer, followed by a line separator.
	 */
	public void writeTemplate(BaseTransformation composite, String template, PrintWriter out)
	{
		CompositeSupport.writeTemplate(composite, template, out);
		// A line separator always follows the written template.
		out.println();
	}

	/*
	 * This is the apply template methods.  This is the method that will rebuild the template String
	 * based on the values of this transformation, using no explicit template.
	 */
	public String applyTemplate(BaseTransformation composite)
	{
		// A null template lets CompositeSupport choose its own template.
		return CompositeSupport.applyTemplate(composite, null);
	}

	public void setTemplateLocation(String aLocation)
	{
		compositeSupport.setTemplateLocation(aLocation);
	}

	public String getTemplateLocation()
	{
		// The location is resolved against the current request, so it may differ per request when
		// no explicit location is set.
		return compositeSupport.getTemplateLocation(getRequest());
	}
	
	/**
	 * This is an override method that informs this transformation and all of
	 * its components that they should clean up their resources.
	 */
	public void setCleanUpResourcesOn(boolean aFlag)
	{
		super.setCleanUpResourcesOn(aFlag);
		compositeSupport.setCleanUpResourcesOn(aFlag, this);
	}
	
	// This override informs this transformation's children to change their parent identifiers.
	public void setId(String id)
	{
		Map theComponents = getComponents();
		String parentId = getId();

		// If you have your id set before the setting of your components.
		if((theComponents != null) && (parentId != null))
		{
			Iterator theKeys = theComponents.keySet().iterator();
			
			while(theKeys.hasNext())
			{
				Object aComponentId = theKeys.next();
				
				BaseTransformation aChild = (BaseTransformation)theComponents.get(aComponentId);
				
				// Skips an entry that is this composite itself, such as a body registered under
				// its own key, so its id is set once by super.setId below and not renamed as a
				// child.
				if( aChild == this ) continue;
				
				String childId = aChild.getId(); //"A_1234__g1"
				
				// Children are renamed only when their id starts with the old parent id. For
				// example, parent "A_1234_" with child "A_1234__g1" becomes "C_2345" + "_g1" when
				// the new id is "C_2345".
				if(childId != null && childId.startsWith(parentId) == true )
				{
					
					int size = parentId.length();

					// We take the id of the parent and replace it with the new
					// id.  We then do the same to the components name and id if applicable.
					String newId = id + childId.substring(size); //newId = "C_2345"+"g1";

					aChild.setId(newId);
					
					if(aChild instanceof BaseFormElement)
					{
						BaseFormElement formElement = (BaseFormElement)aChild;
						String theName = formElement.getName();
						
						// The name is swapped only when it carries the old parent prefix, so a
						// name set by hand stays as it is. A null name fails here.
						if(theName.startsWith(parentId)==true)
						{
							((BaseFormElement)aChild).setName(id+theName.substring(size));
						}
					}
					else if(aChild instanceof Form)
					{
						Form form = (Form)aChild;
						String theName = form.getName();
												
						if(theName.startsWith(parentId)==true)
						{
							form.setName(id+theName.substring(size));
						}						
					}
					else if(aChild instanceof FormViewInterface )
					{
						FormViewInterface formTree = (FormViewInterface)aChild;
						Form form = formTree.getFormObject();

						// For a form view the prefix to swap is the child's old full id, so the
						// form's id and name move from the child's old id to its new id, not from
						// the parent's.
						size = childId.length();
						
						String theFormId = form.getId();
						if(theFormId.startsWith(childId)==true)
						{
							form.setId(newId+theFormId.substring(size));
						}						
						
						String theFormName = form.getName();
						if(theFormName.startsWith(childId)==true)
						{
							form.setName(newId+theFormName.substring(size));
						}						
					}
				}
			}
		}
		
		// The parent id is updated last because the loop above reads the old id through getId to
		// find each child's prefix.
		super.setId(id);
	}

	public void setActionProvider(HttpActionProvider anActionProvider)
	{
		this.actionProvider = anActionProvider;
		// Kept locally and also given to the components, so getActionProvider returns what was set
		// here.
		compositeSupport.setActionProvider(anActionProvider, this);
	}

	public HttpActionProvider getActionProvider()
	{
		return this.actionProvider;
	}

	public void propertyChange(PropertyChangeEvent evt)
	{
	}

	/**
	 * Writes no markup itself. It only flushes viewer commands, and only when an action provider
	 * is set and flushing is enabled.
	 */
	public void write(PrintWriter out)
	throws IOException
	{
		HttpActionProvider anActionProvider = getActionProvider();
		if(anActionProvider != null && isFlushEnabled())
		{
			anActionProvider.flushViewerCommands(this);
		}
	}

	/**
	 * @return the flushEnabled
	 */
	public boolean isFlushEnabled()
	{
		return flushEnabled;
	}

	/**
	 * @param aFlushEnabled the flushEnabled to set
	 */
	public void setFlushEnabled(boolean aFlushEnabled)
	{
		flushEnabled = aFlushEnabled;
	}
}
