package com.ralnoro.framework.services.config.dao;

import java.util.Date;

/**
 * Bean representation of a <b>service_url</b> row.
 */
public final class ServiceURL
{
  /**
   * Separator placed between the servlet context and the servlet by getURL.
   */
  private static final String URL_TOKEN = "/";

  /**
   * A primitive field, so an unsaved bean reports 0 as its ID.
   */
  private long _id;
  private String _service, _servletContext, _servlet, _context, _objectType;
  private Date _updatedDTTM;

  /**
   * Default constructor.
   */
  public ServiceURL()
  {
  }

  /**
   * Constructor initializing object's service, ... properties.
   * @param service the service value
   * @param servletContext the servletContext value
   * @param servlet the servlet value
   */
  public ServiceURL(final String service, final String servletContext, final String servlet)
  {
    setService(service);
    setServletContext(servletContext);
    setServlet(servlet);
  }

  /**
   * Constructor initializing object's service, ... properties.
   * @param service the service value
   * @param servletContext the servletContext value
   * @param servlet the servlet value
   * @param updatedDTTM the updatedDTTM value
   * @param context the configuration context
   */
  public ServiceURL(final String service, final String servletContext, final String servlet,
                    final Date updatedDTTM, final String context)
  {
    setService(service);
    setServletContext(servletContext);
    setServlet(servlet);
    setUpdatedDTTM(updatedDTTM);
    setContext(context);
  }

  /**
   * Constructor initializing object's service, ... properties.
   * @param id the identifier value
   * @param service the service value
   * @param servletContext the servletContext value
   * @param servlet the servlet value
   * @param updatedDTTM the updatedDTTM value
   * @param context the configuration context
   */
  public ServiceURL(final long id, final String service, final String servletContext, final String servlet,
                    final Date updatedDTTM, final String context)
  {
    setID(id);
    setService(service);
    setServletContext(servletContext);
    setServlet(servlet);
    setUpdatedDTTM(updatedDTTM);
    setContext(context);
  }

  /**
   * Constructor initializing object's property.
   * @param id the identifier value
   * @param service the service value
   * @param servletContext the servletContext value
   * @param servlet the servlet value
   * @param updatedDTTM the updatedDTTM value
   * @param context the configuration context
   * @param objectType the object type
   */
  public ServiceURL(final long id, final String service, final String servletContext, final String servlet,
                    final Date updatedDTTM, final String context, final String objectType)
  {
    setID(id);
    setService(service);
    setServletContext(servletContext);
    setServlet(servlet);
    setUpdatedDTTM(updatedDTTM);
    setContext(context);
    setObjectType(objectType);
  }

  /**
   * Returns the identifier of the <b>service_url</b> row corresponding to this bean.
   * @return the ID value
   */
  public long getID()
  {
    return _id;
  }

  /**
   * Sets the identifier of the <b>service_url</b> row corresponding to this bean.
   * @param id the ID value to set
   */
  public void setID(final long id)
  {
    _id = id;
  }

  /**
   * Returns the service URL context.
   * @return the context value
   */
  public String getContext()
  {
    return _context;
  }

  /**
   * Sets the service URL context.
   * @param context the context value to set
   */
  public void setContext(final String context)
  {
    _context = context;
  }

  /**
   * Returns the object type of service URL.
   * @return the objectType value
   */
  public String getObjectType()
  {
    return _objectType;
  }

  /**
   * Sets the object type of service URL.
   * @param objectType the objectType value to set
   */
  public void setObjectType(final String objectType)
  {
    _objectType = objectType;
  }

  /**
   * Returns the interface class corresponding to the service.
   * @return the service value
   */
  public String getService()
  {
    return _service;
  }

  /**
   * Sets the interface class corresponding to the service.
   * @param service the service value to set
   */
  public void setService(final String service)
  {
    _service = service;
  }

  /**
   * Returns the servlet context portion of the URL.
   * @return the servletContext value
   */
  public String getServletContext()
  {
    return _servletContext;
  }

  /**
   * Sets the servlet context portion of the URL.
   * @param servletContext the servletContext value to set
   */
  public void setServletContext(final String servletContext)
  {
    _servletContext = servletContext;
  }

  /**
   * Returns the destination servlet.
   * @return the servlet value
   */
  public String getServlet()
  {
    return _servlet;
  }

  /**
   * Sets the destination servlet.
   * @param servlet the servlet value to set
   */
  public void setServlet(final String servlet)
  {
    _servlet = servlet;
  }

  /**
   * Returns the timestamp indicating the last time service URL used, or <code>null</code> if unused.
   * @return the updatedDTTM value
   */
  public Date getUpdatedDTTM()
  {
    return _updatedDTTM;
  }

  /**
   * Sets the timestamp indicating the last time service URL used, or <code>null</code> if unused.
   * @param updatedDTTM the updatedDTTM value to set
   */
  public void setUpdatedDTTM(final Date updatedDTTM)
  {
    _updatedDTTM = updatedDTTM;
  }

  /**
   * Returns the actual service URL; this is the result of concatenating the servlet context and the servlet
   * with a single separating slash.
   * @return an empty string if servletContext was <code>null</code>, otherwise the concatenation of
   *   servletContext and servlet: <code>(servletContext + servlet)</code>
   */
  public String getURL()
  {
    // With a null servlet context the result is the empty string and the servlet is ignored.
    int size = (null == _servletContext ? 0 : _servletContext.length());

    StringBuilder sb = new StringBuilder(size);

    if (null != _servletContext)
    {
      sb.append(_servletContext);

      // Adds a slash only when neither side has one, so "/ctx" and "svl" give "/ctx/svl"; if both
      // sides have one, a double slash is kept. The servlet must not be null when the context is
      // set.
      if (!(_servletContext.endsWith(URL_TOKEN) || _servlet.startsWith(URL_TOKEN)))
        sb.append(URL_TOKEN);

      sb.append(_servlet);
    }

    return sb.toString();
  }

  /**
   * Returns a concatenation of <i>context</i>, <i>service</i>, and <i>objectType</i>,
   * or partial concatenation of <i>context</i> and <i>service</i>. Do not add <i>objectType</i>
   * if <i>service</i> starts with "com.ralnoro.svcs.content.streaming.spi.StreamSupportService-".
   * @return concatenation of <i>context</i>, <i>service</i>, and <i>objectType</i>
   */
  public String getContextServiceObjectType()
  {
    int sizeContext = (null == _context ? 0 : _context.length());
    int sizeService = (null == _service ? 0 : _service.length());
    // The +1 leaves room for the '-' separator.
    int sizeObjectType = (null == _objectType ? 0 : _objectType.length() + 1);
    int stringLength = sizeContext + sizeService + sizeObjectType;

    // A null context or service is appended as the text "null".
    StringBuilder sb = new StringBuilder(stringLength).append(_context)
        .append(_service);
    // For example, context "c", service "S" and object type "T" give "cS-T"; the service must not
    // be null when an object type is set.
    if (null != _objectType && !_service.startsWith("com.ralnoro.svcs.content.streaming.spi.StreamSupportService-"))
      sb.append('-').append(_objectType);

    return sb.toString();
  }

  /**
   * Returns a delimited string representation of the object's properties.
   * @return the object's property values
   */
  @Override
  public String toString()
  {
    int stringLength = 256;
    StringBuilder builder = new StringBuilder(stringLength).append(super.toString())
        .append("[service=").append(_service)
        .append("][servletContext=").append(_servletContext)
        .append("][servlet=").append(_servlet)
        .append("][updated=").append(_updatedDTTM)
        .append("][context=").append(_context)
        .append("][objectType=").append(_objectType)
        .append("][ID=").append(_id).append(']');

    return builder.toString();
  }
}
