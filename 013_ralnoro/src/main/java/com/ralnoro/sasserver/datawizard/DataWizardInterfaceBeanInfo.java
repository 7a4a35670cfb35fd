/*
 * Supplies JavaBeans introspection data for the DataWizardInterface type: a bean descriptor built
 * from a class loaded by name, and an extended bean info that marks a fixed list of properties as
 * expert and then folds in the data-set bean info from the parent class. The generated
 * InterfaceBeanInfo template subclasses this class and composites this getExtendedBeanInfo result
 * into its own, so the property list here reaches every generated per-data-set bean info.
 */
package com.ralnoro.sasserver.datawizard;

import com.ralnoro.sasserver.dataset.DataSetInterfaceBeanInfo;

/**
 *
 * A foundation BeanInfo for DataWizard
 * objects.
 *
**/
public class DataWizardInterfaceBeanInfo extends com.ralnoro.sasserver.dataset.DataSetInterfaceBeanInfo
{
   /**
    * Loads the interface class by name through GlobalInfoTable rather than through a class
    * literal. If the class cannot be found, the method returns null instead of throwing, so
    * callers must handle a missing descriptor; standard java.beans introspection then builds a
    * default descriptor.
    */
   public java.beans.BeanDescriptor getBeanDescriptor()
   {
      Class beanClass = null;
      try
      {
         beanClass =  com.ralnoro.GlobalInfoTable.loadClass(
                     "com.ralnoro.sasserver.datawizard.DataWizardInterface" );
      }
      catch  (ClassNotFoundException e)
      {
         return null;
      }

      java.beans.BeanDescriptor beanDescriptor =
                    new java.beans.BeanDescriptor( beanClass );
      // This short description is the text bean tools show for the type; generated subclasses
      // replace it with their own descriptor text.
      beanDescriptor.setShortDescription("SAS tabular data set");
      return beanDescriptor;
   }

   /**
    * Being static, this hides DataSetInterfaceBeanInfo.getExtendedBeanInfo rather than overriding
    * it. That is why the parent version is called through its class name below: an unqualified
    * call would recurse into this method without end.
    */
   public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo(){
      // Holds only the name of the first property, "class".
      String cc = "class";
      // Each entry describes one property as an array of key/value pairs, here a "Name" pair and
      // an "Expert" pair set to the string "true". All 41 entries carry the same flag, so adding a
      // property means appending another {{"Name", ...},{"Expert", "true"}} block. The trailing
      // comma after the last block is legal in a Java array initializer.
      String[][][] propertyMetadata =
      {
                  {{"Name", cc}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "columnLabelStylesSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "columnLabelsSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "columnsLabelSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "commitSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "componentDescription"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "contextClassPath"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "contextName"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "cursorValid"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "dataformEntry"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "dataSet"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "defaultIcon"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "deleteSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "displayedColumns"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "expandedIcon"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "expandedSelectedIcon"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "firstSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "insertSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "lastSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "modelInterface"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "nextSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "previousSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "requiredInterfaces"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "reuseSingleDelegate"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "rowLabelsSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "rowLabelStylesSupported"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "rowModified"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "selectedIcon"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "where"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "connection"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "indexColumn"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "levelColumn"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "textColumn"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "entry"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "rootText"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "source"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "columnInfoUsed"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "dataSetName"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "dataSetOptions"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "deferredInstantiation"}
                        ,{"Expert", "true"}
                  },
                  {{"Name", "modified"}
                        ,{"Expert", "true"}
                  },
      };

      com.ralnoro.beans.ExtendedBeanInfo ebi = new com.ralnoro.beans.ExtendedBeanInfo();
      // The default input and output property names both point at the same "dataSet" property,
      // which also appears in the expert list above.
      ebi.defaultInputPropertyName = "dataSet";
      ebi.defaultOutputPropertyName = "dataSet";
      ebi.propertyMetadata = propertyMetadata;

      // Fetches the parent's extended info and hands it to composite on the new object. The result
      // carries this class's defaults and metadata together with whatever the data-set level
      // supplies; how overlapping entries are settled is decided inside composite.
      com.ralnoro.beans.ExtendedBeanInfo dataset = DataSetInterfaceBeanInfo.getExtendedBeanInfo();
      ebi.composite(dataset);
      return ebi;

   }

}
