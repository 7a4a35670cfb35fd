package com.ralnoro.svcs.formvr.client;

import com.ralnoro.storage.vr.dto.ColumnValueItem;
import com.ralnoro.storage.vr.dto.MetadataTreeNode;
import com.ralnoro.svcs.formvr.client.types.GetValuesAsListParameters;
import com.ralnoro.svcs.formvr.client.types.GetValuesAsTreeParameters;

import java.util.List;

/**
 * This interface defines the operations available in the ValueRetriever
 * web service.
 * 
 */
public interface ValueRetrieverServiceInterface {

  /**
   * Returns the values selected by the given parameters.
   * 
   * @param getValuesAsList
   * 
   * 
   * @return response
   * @throws ValueRetrieverExceptionHolder
   */
  public Object getValues(GetValuesAsListParameters getValuesAsList) throws ValueRetrieverExceptionHolder;

  /**
   * Returns the values selected by the given parameters as a list of
   * column value items.
   * 
   * @param getValuesAsList
   * 
   * 
   * @return response
   * @throws ValueRetrieverExceptionHolder
   */
  public List<ColumnValueItem> getValuesAsList(GetValuesAsListParameters getValuesAsList) throws ValueRetrieverExceptionHolder;

  /**
   * Returns the values selected by the given parameters as a list of
   * metadata tree nodes.
   * 
   * @param getValuesAsTree
   * 
   * 
   * @return response
   * @throws ValueRetrieverExceptionHolder
   */
  public List<MetadataTreeNode> getValuesAsTree(GetValuesAsTreeParameters getValuesAsTree) throws ValueRetrieverExceptionHolder;

  /**
   * Closes the resources used by the value retriever service.
   * 
   * @throws ValueRetrieverExceptionHolder
   */
  public void close() throws ValueRetrieverExceptionHolder;

  /**
   * Initializes the resources used by the value retriever service.
   * 
   * @throws ValueRetrieverExceptionHolder
   */
  public void init() throws ValueRetrieverExceptionHolder;
}
