/*
 * Contract for sending an adapter request and getting its response.
 */
package com.ralnoro.webapp.components.content.adapters;

public interface AdapterRequestDispatcher {

  public AdapterResponse dispatch(AdapterRequest adapterRequest);
}
