package com.ralnoro.framework.services.config.dao;

import com.ralnoro.framework.services.metadata.BaseAssociationFilter;
import com.ralnoro.framework.services.metadata.BrowseMetadataUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.PropertyInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Invokes metadata services: browseSearchProtocols/searchProtocols.
 */
public class PropertySetMetadataDAO implements PropertySetAdminInterface
{
  private static final Logger LOGGER = Logger.getLogger(PropertySetMetadataDAO.class);

  private static final String UNCHECKED = "unchecked";

  /**
   * The single "omi" protocol is the one list passed to every search and browse call in this
   * class.
   */
  private static final List<String> PROTOCOLS = Arrays.asList("omi");

  /**
   * Template that controls which attributes and associations come back: the set's SetProperties
   * and each Property's Name, PropertyName and DefaultValue, which are the only attributes read
   * below.
   */
  private static final String OMR_TEMPLATE = "<Templates><PropertySet><SetProperties /></PropertySet>"
      + "<Property Name=\"\" PropertyName=\"\" DefaultValue=\"\" /></Templates>";

  /**
   * Both collaborators are injected through setters and must be set before any lookup; nothing
   * here checks them for null.
   */
  private UserContextInterface _user;
  private InformationServiceInterface _informationService;

  /**
   * Injects user.
   * @param user the user to set
   */
  public void setUser(UserContextInterface user)
  {
    _user = user;
  }

  /**
   * Injects information service.
   * @param informationService the informationService to set
   */
  public void setInformationService(InformationServiceInterface informationService)
  {
    _informationService = informationService;
  }

  /**
   * Returns a boolean property value from the named property set.
   * @param propertySetName property set name
   * @param propertyName property name
   * @return <code>null</code> if no property value or property set was found, corresponding
   *     Boolean object, otherwise
   */
  @Override
  public Boolean getBooleanPropertyValue(final String propertySetName, final String propertyName)
  {
    // A null from the lookup stays null; any other text becomes true only when it equals "true",
    // ignoring case.
    String value = getPropertyValue(propertySetName, propertyName);

    return (null == value ? null : Boolean.valueOf(value));
  }

  /**
   * Returns a property value from the named property set.
   * @param propertySetName property set name
   * @param propertyName property name
   * @return <code>null</code> if no property value or property set was found, otherwise the property value
   */
  @Override
  public String getPropertyValue(final String propertySetName, final String propertyName)
  {
    String value = null;
    Exception exception = null;

    try // to retrieve the property from the property set
    {
      // The stored value comes back as the property's DefaultValue attribute, not as a separate
      // value field.
      List<BrowseMetadataInterface> objects = _informationService.browseSearchProtocols(_user,
          PROTOCOLS, newSearchFilter(propertySetName, propertyName));

      // When several properties match, only the first one is used.
      if (!objects.isEmpty()) // Hopefully only one; however
      {
        BrowseMetadataInterface property = objects.get(0);

        value = BrowseMetadataUtil.getAttribute(property, "DefaultValue");
      }
    }
    catch (RemoteException rte)
    {
      exception = rte;
    }
    catch (ServiceException se)
    {
      exception = se;
    }
    finally // Log exception, if any, not really expecting one
    {
      if (null != exception)
      {
        LOGGER.error("Received exception when retrieving property value; propertySetName=" + propertySetName
            + ", " + propertyName + '=' + propertyName,
            exception);
      }
    }

    return value;
  }

  /**
   * Updates the metadata property corresponding to the specified app property with its new value.
   * @param appProperty the property to update
   * @return <code>true</code> if <code>appProperty</code> was found and is up to date;
   *   <code>false</code>, otherwise
   */
  @Override
  public boolean updateProperty(final AppProperty appProperty)
  {
    boolean wasUpdated = false;
    Exception exception = null;
    String propertySetName = appProperty.getPropertySetName(),
        propertyName = appProperty.getName(),
        propertyValue = appProperty.getValue();

    try
    {
      // Uses searchProtocols rather than the browse form because the returned PropertyInterface
      // objects can be updated.
      List<PropertyInterface> props = _informationService.searchProtocols(_user, PROTOCOLS,
          newSearchFilter(propertySetName, propertyName));

      // A missing property is logged at info level and reported as false, not as an error.
      if (props.isEmpty())
        LOGGER.info("Property '" + propertyName + "' was not found in property set '"
            + propertySetName);
      else
      {
        PropertyInterface prop = props.get(0);

        // Only write when the stored value differs
        if (!Strings.equal(propertyValue, prop.getAttribute("DefaultValue"), false, false))
        {
          prop.setValue(propertyValue);
          prop.update();
        }

        wasUpdated = true;
      }
    }
    catch (RemoteException rte)
    {
      exception = rte;
    }
    catch (ServiceException se)
    {
      exception = se;
    }
    finally // Log exception, if any, not really expecting one
    {
      if (null != exception)
      {
        LOGGER.error("Unable to update property '" + propertyName + "' in property set '" + propertySetName
            + "'.",
            exception);
      }
    }

    return wasUpdated;
  }

  /**
   * Returns a map of the properties in the named property set.
   * @param propertySetName property set name
   * @return map of the properties in the named property set; never <code>null</code>
   */
  @Override
  @SuppressWarnings(UNCHECKED)
  public Map<String, String> getPropertyMap(final String propertySetName)
  {
    // Both stay null, so the owning-object clause is never added to the property set query.
    String applicationName = null, applicationClassID = null;
    Map<String, String> propertyMap = null;
    Exception exception = null;

    try // to retrieve all properties for the named property set
    {
      List<BrowseMetadataInterface> objects = _informationService.browseSearchProtocols(_user,
          PROTOCOLS, newPropertySetSearchFilter(propertySetName, applicationName, applicationClassID));

      if (!objects.isEmpty()) // Hopefully only one; only the first is read
      {
        BrowseMetadataInterface set = objects.get(0);
        List<BrowseMetadataInterface> properties = BrowseMetadataUtil.getAssociation(set, "SetProperties");

        // Sized to the number of associated properties; entries lacking both a name and a value
        // are skipped, so the map can end up smaller.
        propertyMap = new HashMap<String, String>(properties.size());

        for (BrowseMetadataInterface property : properties)
        {
          String name = BrowseMetadataUtil.getAttribute(property, "PropertyName");

          // PropertyName takes precedence; the metadata object name is used only when that
          // attribute is absent.
          if (null == name) // Fall back to the object name
            name = property.getName();

          String value = BrowseMetadataUtil.getAttribute(property, "DefaultValue");

          if (null != name && null != value)
            propertyMap.put(name, value);
        }
      }
    }
    catch (ServiceException se)
    {
      exception = se;
    }
    catch (RemoteException rte)
    {
      exception = rte;
    }
    finally // Log exception, if any, not really expecting one
    {
      if (null != exception)
        LOGGER.error(
            "Received exception when reading the property set '" + propertySetName + "'.", exception);
    }

    // An empty immutable map covers no match and failure alike, so callers never see null but also
    // cannot add to the result.
    if (null == propertyMap)
      propertyMap = Collections.emptyMap();

    return propertyMap;
  }

  /**
   * Returns an XMLSelect tag.  Use this string format for <i>search</i> filter XMLSelect queries:<dl>
   * <dt>propertySetName</dt><dd><i>aPropertySet</i></dd>
   * <dt>applicationName</dt><dd><i>anAppName</i></dd>
   * <dt>appClassID</dt><dd><i>anAppClassID</i></dd></dl>
   * <pre>
   * &lt;XMLSelect search=&quot;PropertySet[@PropertySetName='aPropertySet']&#91;OwningObject/SoftwareComponent&#91;@Name='anAppName' AND @ClassIdentifier='anAppClassID'&#93;&#93;&quot; /&gt;
   * </pre>
   *
   * Use this string format for <i>property</i> filter XMLSelect queries:<dl>
   * <dt>propertySetName</dt><dd><i>aPropertySet</i></dd>
   * <dt>propertyName</dt><dd><i>aProperty</i></dd>
   * <dt>applicationName</dt><dd><i>anAppName</i></dd>
   * <dt>appClassID</dt><dd><i>anAppClassID</i></dd></dl>
   * <pre>
   * &lt;XMLSelect search=&quot;Property[@PropertyName='aProperty'][AssociatedPropertySet/PropertySet[@PropertySetName='aPropertySet']&#91;OwningObject/SoftwareComponent&#91;@Name='anAppName' AND @ClassIdentifier='anAppClassID'&#93;&#93;&quot; /&gt;
   * </pre>
   * @param aPropertySetName the PropertySet property to filter on
   * @param applicationName optional filter property
   * @param applicationClassID optional filter property
   * @return an XMLSelect tag
   */
  private static String getXMLSelect(final String aPropertySetName, final String applicationName,
                                     final String applicationClassID)
  {
    StringBuilder buffer = new StringBuilder(250);

    // Names are inserted as they are, inside single quotes, so a name that contains a quote
    // changes the query.
    buffer.append("<XMLSelect search=\"PropertySet[@PropertySetName='").append(aPropertySetName).append("']");
    getXMLSelectOwningObject(buffer, applicationName, applicationClassID);
    buffer.append("\" />");

    return buffer.toString();
  }

  /**
   * Builds the Property-level query, which matches on PropertyName and on the owning set's
   * PropertySetName.
   */
  private static String getPropertyXMLSelect(final String propertySetName, final String propertyName)
  {
    StringBuilder buffer = new StringBuilder(250);

    buffer.append("<XMLSelect search=\"Property[@PropertyName='").append(propertyName)
        .append("'][AssociatedPropertySet/PropertySet[@PropertySetName='")
        .append(propertySetName)
        .append("']");
    // Always null here, so the owning-object clause is never emitted for property queries.
    String
        applicationName = null,
        applicationClassID = null;
    getXMLSelectOwningObject(buffer, applicationName, applicationClassID);
    buffer.append("\" />");

    return buffer.toString();
  }

  /**
   * Adds the filter string representation of <i>[OwningObject/SoftwareComponent[filter]]</i> to the specified buffer
   * if a specified filter property is not <code>null</code>.
   * @param buffer the buffer to which to add the optional filter
   * @param applicationName optional filter property
   * @param applicationClassID optional filter property
   */
  private static void getXMLSelectOwningObject(final StringBuilder buffer, final String applicationName,
                                               final String applicationClassID)
  {
    boolean hasAppName = null != applicationName, hasAppClassID = null != applicationClassID;

    // With both values null nothing is appended; with both present the result is, for example,
    // [OwningObject/SoftwareComponent[@Name='a' AND @ClassIdentifier='b']].
    if (hasAppName || hasAppClassID)
    {
      buffer.append("[OwningObject/SoftwareComponent[");

      if (hasAppName)
        buffer.append("@Name='").append(applicationName).append('\'');

      if (hasAppClassID)
      {
        if (hasAppName)
          buffer.append(" AND ");

        buffer.append("@ClassIdentifier='").append(applicationClassID).append('\'');
      }

      buffer.append("]]");
    }
  }

  @Override
  public int[] addProperties(final List<AppProperty> appProperties)
  {
    // Empty!
    return new int[0];
  }

  @Override
  public void addProperty(final AppProperty appProperty)
  {
    // Empty!
  }

  @Override
  public int[] updateProperties(final List<AppProperty> appProperties)
  {
    // A null list counts as empty and gives a zero-length result.
    int numItems = (null == appProperties ? 0 : appProperties.size());
    int[] rowUpdateCounts = new int[numItems];

    // Each slot is 1 when the property was found (whether or not it was written) and 0 otherwise,
    // in the style of batch update counts.
    for (int i = 0; i < numItems; i++)
      if (updateProperty(appProperties.get(i)))
        rowUpdateCounts[i] = 1;

    return rowUpdateCounts;
  }

  /**
   * Returns an search filter configured to retrieve the specified property.
   * @param propertySetName the property set name
   * @param propertyName the property name
   * @return a search filter configured to retrieve the property
   */
  private static Filter newSearchFilter(final String propertySetName, final String propertyName)
  {
    // The same template is used for both kinds of filter, so it has to cover the Property and the
    // PropertySet shapes.
    BaseAssociationFilter filter = new BaseAssociationFilter();

    filter.setType("Property");
    filter.setXMLSelect(getPropertyXMLSelect(propertySetName, propertyName));
    filter.setOMRTemplate(OMR_TEMPLATE);

    return filter;
  }

  /**
   * Returns a partially configured filter.
   * @param propertySetName the property set name
   * @param applicationName optional filter property
   * @param applicationClassID optional filter property
   * @return a filter with partially configured properties
   */
  @SuppressWarnings(UNCHECKED)
  private static Filter newPropertySetSearchFilter(final String propertySetName, final String applicationName,
                                                   final String applicationClassID)
  {
    BaseAssociationFilter filter = new BaseAssociationFilter();

    filter.setType("PropertySet");
    filter.setXMLSelect(getXMLSelect(propertySetName, applicationName, applicationClassID));
    filter.setOMRTemplate(OMR_TEMPLATE);

    return filter;
  }
}
