package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.services.storedprocess.MetadataConstants;
import com.ralnoro.services.util.Names;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A parameter that contains the name of a data set in the form [libname.]memname.
 * <p>
 * Whether the data table is a source or a target is described by
 * {@link DataSourceOrTarget}.
 */
@SASScope( "ALL" )
@BinaryCompatibilityOnly
public class DataTable extends DataSourceOrTarget implements LocalizableProperties, Serializable
{
   /**
    * Creates a DataTable with null property list values that can be configured through
    * setter methods.
    */
   public DataTable() {
   }
   
   /**
    * Reads a DataTable from its XML element; a null metadata server skips resolving the template
    * table.
    */
   @SASScope
   public DataTable( ServerInterface metadataServerInterface,
         Element element, boolean isSourceType )
         throws RemoteException, MetadataConstants.MCException {
      setSource(isSourceType);
      _parameterName = element.getAttribute( "Name" );
      if (metadataServerInterface!=null) {
         String absolutePath = element.getAttribute( "TemplateTableLocation" );
         // Runs before readXML, so the template table is resolved from the attribute even if
         // readXML fails later.
         setTemplateTableFromAbsolutePath( metadataServerInterface, absolutePath );
      }
      readXML( element );
   }
   
   /**
    * Returns the parameter name that refers to this parameter's value
    * from inside the stored process.
    */
   public String getParameterName() {
      return _parameterName;
   }
   
   /**
    * Returns the template {@link PhysicalTableInterface PhysicalTable}.
    * <p>
    * Returns null if no PhysicalTable was specified.
    * @throws ServiceException  if the {@link PhysicalTableInterface PhysicalTable} 
    *         named in the XML of this parameter could not be retrieved.
    */
   public PhysicalTableInterface getTemplateTable() throws ServiceException {
      // A lookup failure from construction is kept and thrown here rather than in the constructor,
      // so the parameter can still be built and edited.
      if (_exceptionConstructingTemplateTable != null)
         throw _exceptionConstructingTemplateTable;
      return _templateTable;
   }
   
   /**
    * Specifies the {@link PhysicalTableInterface PhysicalTable} to use as the
    * template.
    * <p>
    * The absolute path of the PhysicalTable is stored in the XML of this DataTable
    * parameter.
    * 
    * @param pt   the template table, or null to clear it.
    * 
    * @throws ServiceException if the path of the table cannot be retrieved. 
    * 
    * @throws RemoteException if the path of the table cannot be retrieved. 
    */
   public void setTemplateTable( PhysicalTableInterface pt )
         throws IllegalStateException, ServiceException, RemoteException {
      // Clearing with null also drops the stored path, so writeXML omits the location attribute.
      if (pt==null)
         _templateTablePath = null;
      else
         _templateTablePath = pt.getPathUrl().getAbsolutePath();
      _templateTable = pt;
      // An explicit setting replaces any earlier lookup failure.
      _exceptionConstructingTemplateTable = null;
   }

   private void setTemplateTableFromAbsolutePath(ServerInterface metadataServerInterface, String absolutePath)
         throws RemoteException  {
      // Reset first so a failed or empty lookup never leaves an earlier table in place.
      _templateTable = null;
      // A missing or empty location attribute means no template table and no error.
      if (absolutePath==null || absolutePath.length()==0) {
         _exceptionConstructingTemplateTable = null;
         return;
      }
      try {
         PathUrl pathUrl = PathUrl.newPathUrlFromAbsolutePath(metadataServerInterface, absolutePath);
         _templateTable = (PhysicalTableInterface)
               metadataServerInterface.getObjectByPath(pathUrl);
         // The path is kept even when the lookup returns null; writeXML still only writes it when
         // a table was found.
         _templateTablePath = absolutePath;
         if (_templateTable==null) {
            _exceptionConstructingTemplateTable = new ServiceException( 
                  Message.format(RB.getStringResource("DT.NoTab.fmt.txt"), absolutePath));
         }
      } catch (ServiceException se) {
         // Only the message of the original exception is kept in the new one.
         _exceptionConstructingTemplateTable = new ServiceException(
               Message.format( 
                     RB.getStringResource("DT.NoTabExcp.fmt.txt"),
                     absolutePath, se.getMessage() ) );
      }
   }

   /**
    * Specifies the parameter name used within the stored process code.  This must
    * be a valid SAS token.
    */
   public void setParameterName(String s) {
      _parameterName = s;
   }

   /* see parent class */
   @Override
   public void validate() throws ServiceException {
      String parameterName = getParameterName();
      if (parameterName==null || parameterName.length()==0)
         throw new ServiceException( RB.getStringResource("DT.noName.ex.txt") );
      try {
         // The prefix is prepended only to check the name as a SAS variable name; the stored name
         // is not changed.
         String arbitraryPrefix = (isSource()) ? "_Source_" : "_Target_";
         parameterName = arbitraryPrefix + parameterName;
         Names.validateSASVariableName(parameterName, true);
      } catch (Exception e) {
         throw new ServiceException(Message.format(
               RB.getResources(), "DT.badName.ex.fmt.txt", e.getMessage()));
      }
   }

   /* see parent class */
   @Override
   public void writeXML(Document document, Element element) {
      element.setAttribute( "Type", "DataTable" );
      element.setAttribute( "Name", getParameterName() );
      // The location is written only for a resolved table, so an unresolved path from the XML is
      // not written back.
      if (_templateTable != null)
         element.setAttribute( "TemplateTableLocation", _templateTablePath );
      super.writeXML(document, element);
   }
   
   /* javadoc same as on interface */
   @SASScope
   public PropertyList getLocalizableProperties() {
      PropertyList retVal = new PropertyList();
      retVal.addProperty("Label", getLabel() );
      retVal.addProperty("Description", getDescription() );
      return retVal;
   }
      
   /* javadoc same as on interface */
   @SASScope
   public void setLocalizableProperties(PropertyMap propertyMap) {
      // A null map changes nothing; only keys present in the map are updated.
      if (propertyMap==null)
         return;
      // _element must already be set, for example by readXML, or this throws.
      Document document = _element.getOwnerDocument();
      
      if (propertyMap.containsProperty("Label")) {
         // Label and Description elements are created once under a shared Culture element and then
         // only have their text replaced.
         if (_labelElement==null) {
            ensureCultureExists();
            _labelElement = document.createElement("Label");
            _cultureElement.appendChild(_labelElement);
         }
         _labelElement.setTextContent(
               propertyMap.getProperty("Label"));
      }
      if (propertyMap.containsProperty("Description")) {
         if (_descElement==null) {
            ensureCultureExists();
            _descElement = document.createElement("Description");
            _cultureElement.appendChild(_descElement);
         }
         _descElement.setTextContent(
               propertyMap.getProperty("Description"));
      }
   }
   
   /**
    * Creates the Culture element at most once, appended to the end of this parameter's element.
    */
   private void ensureCultureExists() {
      if (_cultureElement!=null)
         return;
      Document document = _element.getOwnerDocument();
      _cultureElement = document.createElement("Culture");
      _element.appendChild(_cultureElement);
   }
   
   private PhysicalTableInterface _templateTable;
   private String _templateTablePath;
   private ServiceException _exceptionConstructingTemplateTable;
   private String _parameterName;
   
   private static final long serialVersionUID = -1592688346236618708L;
}
