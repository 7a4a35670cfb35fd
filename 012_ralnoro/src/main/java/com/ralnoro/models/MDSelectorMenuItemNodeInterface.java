/*
 * Contract for a selector menu item whose selector is chosen by type code and built from a table
 * model, with an optional metabase and a servlet request as extra inputs.
 */
package com.ralnoro.models;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;

import javax.servlet.http.HttpServletRequest;

public interface MDSelectorMenuItemNodeInterface 
  extends SelectorMenuItemNodeInterface 
{
  public void setSelectorType(int selector);
  public void setModel(MultidimensionalTableV3Interface multidim);
  public MultidimensionalTableV3Interface getModel();
  public void setMetabase(MetabaseListInterface metabase);
  public MetabaseListInterface getMetabase();
  public void setRequest(HttpServletRequest request);
  public HttpServletRequest getRequest();
}
