/*
 * Supplies values that selector actions ask for: the URI a request came from, localized names and
 * descriptions for the simple calculated item selector, and a status bit that disables actions on
 * measures. Each method reads attributes and the viewer from the ActionSupportFilter it is given.
 * The names and descriptions are chosen by whether the filter's "model" attribute is OLAP data or
 * not, and are looked up under the RB_KEY prefix in the filter's locale.
 */
package com.ralnoro.actionprovider.util.dataselector;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionStatusKeysInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.actionprovider.support.olaptableview.OLAPTableViewAreaInterface;
import com.ralnoro.actionprovider.util.olap.OLAPDynamicValueKeys;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class SelectorActionUtil
    implements OLAPTableViewAreaInterface, OLAPDynamicValueKeys, ActionStatusKeysInterface
{
	/**
	 * No style map is offered for any key or type.
	 */
	public Map getNewStyleMap(String key, Class returnType)
	{
		return null;
	}
		
	/**
	 * Returns null when the viewer is not a BaseTransformation or has no request. Otherwise it
	 * returns the request URI, which is replaced by the action provider's controller URL when the
	 * viewer supplies a provider and that provider has a non-null URL.
	 */
	public String getReferringURI(ActionSupportFilter filter)
	{
		ActionProviderViewInterface viewer = filter.getViewer();
		
		if (!(viewer instanceof BaseTransformation))
			return null;
		
		HttpServletRequest request = ((BaseTransformation)viewer).getRequest();
		
		if (request == null)
			return null;
			
		String requestURI = request.getRequestURI();	
		
		if (viewer instanceof HttpActionProviderInterface)
		{
			HttpActionProvider actionProvider = ((HttpActionProviderInterface)viewer).getActionProvider();
			
			if (actionProvider != null && actionProvider.getControllerURL() != null)
				requestURI = actionProvider.getControllerURL();
		}
			
		return requestURI;
	}		
		
	/**
	 * Any model that is not OLAPDataSetInterface, null included, gets the relational text.
	 */
	public String getSimpleCalculatedItemSelectorName(ActionSupportFilter filter)
	{
		Object model = filter.getAttribute("model");
		
		boolean isOlapData = false;
		
		if (model instanceof OLAPDataSetInterface)
			isOlapData = true;
	
		if (isOlapData)
			return RB.getStringResource(RB_KEY, "olapSimpleCalculatedItemActionName.txt", filter.getLocale());
		else
			return RB.getStringResource(RB_KEY, "relationalSimpleCalculatedItemActionName.txt", filter.getLocale());
	}
	
	public String getSimpleCalculatedItemSelectorDescription(ActionSupportFilter filter)
	{
		Object model = filter.getAttribute("model");
		
		boolean isOlapData = false;
		
		if (model instanceof OLAPDataSetInterface)
			isOlapData = true;
	
		if (isOlapData)
			return RB.getStringResource(RB_KEY, "olapSimpleCalculatedItemActionShortDescription.txt", filter.getLocale());
		else
			return RB.getStringResource(RB_KEY, "relationalSimpleCalculatedItemActionShortDescription.txt", filter.getLocale());
	}
	
	/**
	 * Expects "isMeasure" to be set to a Boolean. For example, with a tuple depth of 3 and an
	 * element index of 1, 3 - 1 = 2 differs from 1, so an input of 1 with label "Sales" returns 5.
	 * At index 2 the element is last and the value comes back unchanged.
	 */
	public int getDisabledIfMeasureAndNotLastElement(ActionSupportFilter filter, int value)
	{					  
		if (((Boolean)filter.getAttribute("isMeasure")).booleanValue() == true)
		{
			TupleElementInterface element = (TupleElementInterface)filter.getAttribute("tupleElement");
			
			if (element != null)
			{
				try
				{		
					// A blank or whitespace-only label never sets the bit. If an OLAPException is
					// thrown before the OR, the value is returned as passed in.
					int labelLength = element.getLabel().trim().length();
							
					// Measure that is not the last element of its tuple: set the disabled status bit
					if (element.getTuple().getTupleDepth() - 1 != element.getTupleElementIndex() && labelLength > 0)
						value |= 4;						
				}
				catch(OLAPException e)
				{}																				
			}			
		}			
		
		return value;								
	}							
		
	final static String RB_KEY = "SelectorDynamicValuesUtil."; // Resource file Prefix
}
