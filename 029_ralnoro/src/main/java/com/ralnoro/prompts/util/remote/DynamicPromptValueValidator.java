/*
 * Validates a prompt value more strictly than the base validator, using server lookups and the
 * definition's value provider. First it checks that a referenced input file, library, data source
 * or column exists, and rewraps any lookup failure as InvalidPromptValueException carrying the
 * failure message. Then, unless the definition allows free user values, it checks the value
 * against special values and the provider's values. List values are found by paging through the
 * provider in pages of searchRowCount rows (100 by default), stopping early at maxRowsToSearch.
 * OLAP member names go one by one to the provider's member validator. A null context skips the
 * server checks and lets dynamic lookups pass.
 */
package com.ralnoro.prompts.util.remote;

import com.ralnoro.MissingValues;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.models.FileLocationInterface;
import com.ralnoro.models.OLAPMemberNameInterface;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.models.datasources.DataSourceColumnInterface;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.prompts.DynamicPromptValueContextInterface;
import com.ralnoro.prompts.DynamicValueProviderInterface;
import com.ralnoro.prompts.InvalidPromptValueException;
import com.ralnoro.prompts.MemberValueValidatorInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.SimplePromptValueValidator;
import com.ralnoro.prompts.ValidationEntry;
import com.ralnoro.prompts.definitions.DataSourceColumnDefinitionInterface;
import com.ralnoro.prompts.definitions.DataSourceDefinitionInterface;
import com.ralnoro.prompts.definitions.FileSelectionInterface;
import com.ralnoro.prompts.definitions.OLAPMemberNameDefinitionInterface;
import com.ralnoro.prompts.definitions.OutputFileDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.definitions.SASLibraryDefinitionInterface;
import com.ralnoro.prompts.definitions.ValueProviderDefinitionInterface;
import com.ralnoro.prompts.valueprovider.dynamic.PromptDataProviderInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.UserContextEnabledObject;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.exception.ServerConnectionException;
import com.ralnoro.storage.valueprovider.AllowUserValuesInterface;
import com.ralnoro.storage.valueprovider.ValueProviderException;
import com.ralnoro.storage.valueprovider.ValueProviderInterface;
import com.ralnoro.storage.valueprovider.ValueType;
import com.ralnoro.swing.visuals.DataSourceUtil;
import com.ralnoro.util.SupportedSpecialValuesInterface;
import com.ralnoro.util.ValueItem;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DynamicPromptValueValidator extends SimplePromptValueValidator {
   private DynamicPromptValueContextInterface context;
   /**
    * -1 means no cap; otherwise paging stops once this many rows have been read, and values not
    * found by then make the list check fail.
    */
   private int maxRowsToSearch;
   /**
    * Page size for provider lookups; -1 selects the default of 100.
    */
   private int searchRowCount;

   public DynamicPromptValueValidator() {
      this(null, Locale.US);
   }

   public DynamicPromptValueValidator(DynamicPromptValueContextInterface context, Locale locale) {
      super(locale);
      this.context = context;
      this.maxRowsToSearch = -1;
      this.searchRowCount = -1;
   }

   public int getMaxRowsToSearch() {
      return this.maxRowsToSearch;
   }

   public void setMaxRowsToSearch(int maxRowsToSearch) {
      this.maxRowsToSearch = maxRowsToSearch;
   }

   public int getSearchRowCount() {
      return this.searchRowCount;
   }

   public void setSearchRowCount(int searchRowCount) {
      // -1 is the only negative accepted; for example -5 throws, while -1 restores the default
      // page size.
      if (searchRowCount < 0 && searchRowCount != -1) {
         throw new IllegalArgumentException();
      } else {
         this.searchRowCount = searchRowCount;
      }
   }

   public void validateValue(PromptDefinitionInterface definition, Object value) throws InvalidPromptValueException {
      // The base checks run first; the existence checks below are skipped when PromptUtil treats
      // the value as equal to null.
      super.validateValue(definition, value);
      if (!PromptUtil.isPromptValuesEqual(value, null)) {
         try {
            if (definition instanceof FileSelectionInterface) {
               // Output file definitions are skipped, so only input files must already exist.
               if (!(definition instanceof OutputFileDefinitionInterface) && this.context != null) {
                  DataProviderInterface dataprovider = this.context.getDataProvider();
                  if (dataprovider instanceof PromptDataProviderInterface) {
                     PromptDataProviderInterface pdp = (PromptDataProviderInterface)dataprovider;
                     // The value must be a FileLocationInterface; its server name selects the
                     // workspace searched for the file.
                     if (!DataSourceUtil.isExistingFile(pdp.getIWorkspace(((FileLocationInterface)value).getServerName()), ((FileLocationInterface)value).getFileLocation())) {
                        throw new InvalidPromptValueException(definition, value, this.locale, null);
                     }
                  }
               }
            } else if (definition instanceof SASLibraryDefinitionInterface) {
               if (this.context != null && this.context.getDataProvider() instanceof UserContextEnabledObject) {
                  UserContextInterface uc = ((UserContextEnabledObject)this.context.getDataProvider()).getUserContext();
                  if (DataSourceUtil.getSASLibrary(uc, ((SASLibraryLocationInterface)value).getSASLibraryLocation()) == null) {
                     throw new InvalidPromptValueException(definition, value, this.locale, null);
                  }
               }
            } else if (definition instanceof DataSourceDefinitionInterface) {
               if (this.context != null && this.context.getDataProvider() instanceof UserContextEnabledObject) {
                  UserContextInterface uc = ((UserContextEnabledObject)this.context.getDataProvider()).getUserContext();
                  if (DataSourceUtil.getDataSource(uc, ((DataSourceInterface)value).getDataSourceLocation()) == null) {
                     throw new InvalidPromptValueException(definition, value, this.locale, null);
                  }
               }
            } else if (definition instanceof DataSourceColumnDefinitionInterface && this.context != null && this.context.getDataProvider() instanceof PromptDataProviderInterface) {
               UserContextInterface uc = ((UserContextEnabledObject)this.context.getDataProvider()).getUserContext();
               // For a collection, each column is checked in turn and the first failing one
               // throws.
               if (value instanceof Collection) {
                  Collection col = (Collection)value;
                  Iterator iterator = col.iterator();

                  while(iterator.hasNext()) {
                     DataSourceColumnInterface dsc = (DataSourceColumnInterface)iterator.next();
                     this.validateDataSourceColumn(dsc, uc, (PromptDataProviderInterface)this.context.getDataProvider(), definition);
                  }
               } else {
                  this.validateDataSourceColumn((DataSourceColumnInterface)value, uc, (PromptDataProviderInterface)this.context.getDataProvider(), definition);
               }
            }
         } catch (ServiceException ex) {
            ArrayList errorList = new ArrayList(1);
            errorList.add(new ValidationEntry(0L, ex.getMessage()));
            throw new InvalidPromptValueException(definition, value, this.locale, errorList);
         } catch (RemoteException e) {
            ArrayList errorList = new ArrayList(1);
            errorList.add(new ValidationEntry(0L, e.getMessage()));
            throw new InvalidPromptValueException(definition, value, this.locale, errorList);
         } catch (IllegalArgumentException e) {
            ArrayList errorList = new ArrayList(1);
            errorList.add(new ValidationEntry(0L, e.getMessage()));
            throw new InvalidPromptValueException(definition, value, this.locale, errorList);
         } catch (ServerConnectionException e) {
            ArrayList errorList = new ArrayList(1);
            errorList.add(new ValidationEntry(0L, e.getMessage()));
            throw new InvalidPromptValueException(definition, value, this.locale, errorList);
         } catch (MetadataException e) {
            ArrayList errorList = new ArrayList(1);
            errorList.add(new ValidationEntry(0L, e.getMessage()));
            throw new InvalidPromptValueException(definition, value, this.locale, errorList);
         }
      }

      // The membership checks below apply only when the definition does not allow user-entered
      // values.
      if (!(definition instanceof AllowUserValuesInterface) || !((AllowUserValuesInterface)definition).isAllowUserValues()) {
         // A null value fails only when the prompt is required.
         if (value == null) {
            if (definition.isRequired()) {
               throw new InvalidPromptValueException(definition, value, this.locale, null);
            }
         } else {
            boolean specialValueSupported = true;
            if (definition instanceof SupportedSpecialValuesInterface) {
               // MissingValues entries are removed from a copy made on the first match, so the
               // caller's collection stays unchanged. For example, [MISSING, "a"] becomes ["a"]. A
               // lone MissingValues value is accepted at once.
               if (((SupportedSpecialValuesInterface)definition).getSupportedSpecialValues().isMissingValuesSupported()) {
                  Collection newValue;
                  if (value instanceof Collection) {
                     newValue = null;
                     Iterator iter = ((Collection)value).iterator();

                     while(iter.hasNext()) {
                        Object v1 = iter.next();
                        if (v1 instanceof MissingValues) {
                           if (newValue == null) {
                              newValue = new ArrayList();
                              newValue.addAll((Collection)value);
                           }

                           newValue.remove(v1);
                        }
                     }

                     if (newValue != null) {
                        value = newValue;
                     }
                  } else if (value instanceof MissingValues) {
                     return;
                  }
               }

               // A one-element collection is judged by its element, so ["x"] is checked like "x".
               if (value instanceof Collection && ((Collection)value).size() == 1) {
                  specialValueSupported = ((SupportedSpecialValuesInterface)definition).getSupportedSpecialValues().isValueSupported(((Collection)value).iterator().next());
                  if (specialValueSupported) {
                     return;
                  }
               } else {
                  specialValueSupported = ((SupportedSpecialValuesInterface)definition).getSupportedSpecialValues().isValueSupported(value);
                  if (specialValueSupported) {
                     return;
                  }
               }
            }

            // A null provider is rejected, and a provider that allows user values accepts
            // anything. Otherwise, OLAP definitions use the tree check and all others the paged
            // list check.
            if (definition instanceof ValueProviderDefinitionInterface) {
               ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)definition).getValueProvider();
               if (valueProvider == null) {
                  throw new InvalidPromptValueException(definition, value, this.locale, null);
               }

               if (valueProvider instanceof AllowUserValuesInterface && ((AllowUserValuesInterface)valueProvider).isAllowUserValues()) {
                  return;
               }

               if (definition instanceof OLAPMemberNameDefinitionInterface) {
                  if (!this.isValidTreeValue(definition, value)) {
                     throw new InvalidPromptValueException(definition, value, this.locale, null);
                  }
               } else if (!this.isValidListValue(definition, value)) {
                  throw new InvalidPromptValueException(definition, value, this.locale, null);
               }
            } else if (!specialValueSupported) {
               throw new InvalidPromptValueException(definition, value, this.locale, null);
            }

         }
      }
   }

   private void validateDataSourceColumn(DataSourceColumnInterface dsc, UserContextInterface uc, PromptDataProviderInterface pdp, PromptDefinitionInterface definition) throws InvalidPromptValueException, ServiceException, RemoteException, IllegalArgumentException, ServerConnectionException, MetadataException {
      // The column's data source must exist first; a column type of -1 is then rejected.
      if (DataSourceUtil.getDataSource(uc, dsc.getDataSource().getDataSourceLocation()) == null) {
         throw new InvalidPromptValueException(definition, dsc, this.locale, null);
      } else if (DataSourceUtil.getColumnType(uc, pdp, dsc.getDataSource(), dsc.getColumnName()) == -1L) {
         throw new InvalidPromptValueException(definition, dsc, this.locale, null);
      }
   }

   /**
    * Copies the value (or each element of a List) into a working list and removes each one found
    * in a page of provider rows. The value is valid only if the list is empty at the end. For
    * example, with a page size of 100 and 250 provider rows, pages start at 0, 100 and 200. The
    * third returns 50 rows, fewer than 100, so paging stops. With maxRowsToSearch 150, it instead
    * stops after the second page, at index 200.
    */
   public boolean isValidListValue(PromptDefinitionInterface definition, Object value) {
      List valueList = new ArrayList();
      if (value instanceof List) {
         // Only a List is expanded; other collections are treated as one value.
         valueList.addAll((List)value);
      } else {
         valueList.add(value);
      }

      ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)definition).getValueProvider();

      try {
         int count = 100;
         if (this.getSearchRowCount() != -1) {
            count = this.getSearchRowCount();
         }

         int index = 0;
         boolean done = false;

         while(!done) {
            List values = null;
            if (valueProvider instanceof DynamicValueProviderInterface) {
               // Without a context a dynamic provider cannot be queried, so the value is accepted.
               if (this.context == null) {
                  return true;
               }

               DynamicValueProviderInterface dynamicValueProvider = (DynamicValueProviderInterface)valueProvider;
               values = (List)dynamicValueProvider.getValues(this.locale, this.context, ValueType.LIST, index, count);
            } else {
               values = (List)valueProvider.getValues(this.locale, ValueType.LIST, index, count);
            }

            Iterator i = valueList.iterator();

            while(i.hasNext()) {
               Object singleValue = i.next();
               if (this.valueItemListContainsOneValue(definition.getPromptDataType(), values, singleValue)) {
                  i.remove();
               }
            }

            // index advances by the rows actually returned, giving the next page's start.
            index += values.size();
            if (values.size() < count || values.isEmpty()) {
               done = true;
            }

            if (this.getMaxRowsToSearch() != -1 && index >= this.getMaxRowsToSearch()) {
               done = true;
            }
         }
      } catch (ValueProviderException e) {
         return false;
      }

      return valueList.size() == 0;
   }

   /**
    * A collection is valid only if every element passes, so an empty collection is valid; the loop
    * returns false on the first failing element.
    */
   public boolean isValidTreeValue(PromptDefinitionInterface definition, Object value) {
      if (value instanceof Collection) {
         Collection col = (Collection)value;
         Iterator iterator = col.iterator();

         Object iv;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            iv = iterator.next();
         } while(this.isValidTreeIndividualValue(definition, iv));

         return false;
      } else {
         return this.isValidTreeIndividualValue(definition, value);
      }
   }

   /**
    * Only OLAP member names are accepted, and they are checked by unique name through a
    * MemberValueValidatorInterface provider. Any other provider rejects the value, a null context
    * accepts it, and a provider error rejects it.
    */
   private boolean isValidTreeIndividualValue(PromptDefinitionInterface definition, Object value) {
      if (!(value instanceof OLAPMemberNameInterface)) {
         return false;
      } else {
         String uniqueName = ((OLAPMemberNameInterface)value).getUniqueName();
         ValueProviderInterface valueProvider = ((ValueProviderDefinitionInterface)definition).getValueProvider();
         if (valueProvider != null && valueProvider instanceof MemberValueValidatorInterface) {
            if (this.context == null) {
               return true;
            } else {
               try {
                  return ((MemberValueValidatorInterface)valueProvider).isValid(uniqueName, this.context);
               } catch (ValueProviderException e) {
                  return false;
               }
            }
         } else {
            return false;
         }
      }
   }

   /**
    * A List value is contained only when every element is found, so an empty List gives true; any
    * other value is looked up directly.
    */
   private boolean valueItemListContains(DataTypeInterface dataType, List values, Object value) {
      if (value instanceof List) {
         List valueList = (List)value;
         Iterator i = valueList.iterator();

         Object singleValue;
         do {
            if (!i.hasNext()) {
               return true;
            }

            singleValue = i.next();
         } while(this.valueItemListContainsOneValue(dataType, values, singleValue));

         return false;
      } else {
         return this.valueItemListContainsOneValue(dataType, values, value);
      }
   }

   /**
    * Each ValueItem's value is coerced to the prompt's data type with this locale before
    * comparison, so matching uses the prompt's own representation. The first match returns true,
    * and an empty page gives false.
    */
   private boolean valueItemListContainsOneValue(DataTypeInterface dataType, List values, Object value) {
      Iterator valuesIterator = values.iterator();

      Object itemValue;
      do {
         if (!valuesIterator.hasNext()) {
            return false;
         }

         ValueItem item = (ValueItem)valuesIterator.next();
         itemValue = item.getValue();
         itemValue = dataType.coerceValue(itemValue, this.locale);
      } while(!PromptUtil.isPromptValuesEqual(itemValue, value, true));

      return true;
   }
}
