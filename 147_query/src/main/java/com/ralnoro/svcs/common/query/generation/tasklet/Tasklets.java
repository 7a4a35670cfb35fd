/*
 * Builds the Ds2Dto action objects that the wrapper helpers send to code generation. Both
 * factories first gather macro constants, environment settings and SAS options into a
 * JobSettingsDto. The libref variant then adds a Hadoop libref, a sasiola libref and a LASR create
 * action. The extract variant instead adds source and target tables, a filter and a column subset.
 * In both, the name is applied to the dto after it is built.
 */
package com.ralnoro.svcs.common.query.generation.tasklet;

import com.ralnoro.svcs.common.query.core.PredicateDto;
import com.ralnoro.svcs.common.query.model.ColumnDtoInterface;
import com.ralnoro.svcs.common.query.model.Ds2Dto;
import com.ralnoro.svcs.common.query.model.HadoopLibrefDto;
import com.ralnoro.svcs.common.query.model.JobSettingsDto;
import com.ralnoro.svcs.common.query.model.LasrActionDto;
import com.ralnoro.svcs.common.query.model.SasiolaLibrefDto;
import com.ralnoro.svcs.common.query.model.TableDto;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

public class Tasklets
{
   /**
    * Every argument is forwarded into a builder unchecked, except the two LASR values, which go
    * into Properties first.
    */
   public static  Ds2Dto newLibrefTasklet(String name,
                                            LinkedHashMap<String, String> jobMacroConstants,
                                            Properties jobSasOptions, 
                                            Properties jobEnvironmentSettings, 
                                            String hadoopLibref,
                                            Properties hadoopLibrefOptions,
                                            String hadoopConfigFilename,
                                            boolean useLocaleConfigFile,
                                            Properties hadoopConfigProperties,
                                            String lasrPerformanceNodes,
                                            String lasrCreatePath,
                                            String sasiolaLibref,
                                            Properties sasiolaLibrefOptions)
   {
   // Construct JobSettingsDto for the job
   JobSettingsDto jobSettings = 
   new JobSettingsDto.Builder()
   .sasMacros(jobMacroConstants)
   .hostEnvironmentVars(jobEnvironmentSettings)
   .sasOptions(jobSasOptions)
   .build();
   
   // Create a librefDto for use in the hadoop
   HadoopLibrefDto hadoopLib = 
         new HadoopLibrefDto.Builder(hadoopLibref)
                            .librefOptions(hadoopLibrefOptions)
                            .useLocalConfigFile(useLocaleConfigFile)
                            .configFilename(hadoopConfigFilename)
                            .configProperties(hadoopConfigProperties)
                            .build();
   
   // Properties rejects null values, so a null lasrPerformanceNodes or lasrCreatePath throws
   // NullPointerException here, before the dto is built.
   Properties lasrPerfOptions = new Properties();
   lasrPerfOptions.put("nodes", lasrPerformanceNodes);

   Properties lasrAddOptions = new Properties();
   // The create option is stored with an empty value, while path carries the given location; both
   // go to the LASR server options, and nodes goes to the performance options.
   lasrAddOptions.put("create", "");
   lasrAddOptions.put("path", lasrCreatePath);

   LasrActionDto lasrCreateDto = 
    new LasrActionDto
          .Builder()
          .serverOptions(lasrAddOptions)
          .perfOptions(lasrPerfOptions)
          .build();

   SasiolaLibrefDto sasiolaLib = 
         new SasiolaLibrefDto.Builder(sasiolaLibref)
         .librefOptions(sasiolaLibrefOptions)
         .build();

   Ds2Dto ds2Dto = new Ds2Dto.Builder()
      .jobSettings(jobSettings)
      .hadoopLibref(hadoopLib)
      .sasiolaLibref(sasiolaLib)
      .lasrCreate(lasrCreateDto)
      .build();
   ds2Dto.setName(name);
   return(ds2Dto);
   }

   public static  Ds2Dto newExtractTasklet(String name,
                                          LinkedHashMap<String, String> jobMacroConstants,
                                          Properties jobSasOptions, 
                                          Properties jobEnvironmentSettings, 
                                          List<ColumnDtoInterface> selectedColumns,
                                          PredicateDto filter,
                                          TableDto sourceTable,
                                          TableDto targetTable)
   {
   // Construct JobSettingsDto for the job
   JobSettingsDto jobSettings = 
   new JobSettingsDto.Builder()
   .sasMacros(jobMacroConstants)
   .hostEnvironmentVars(jobEnvironmentSettings)
   .sasOptions(jobSasOptions)
   .build();

   // The filter and column subset pass through unchanged, so the nulls chosen by the subset and
   // filter wrappers reach the dto as null.
   Ds2Dto ds2Dto = new Ds2Dto.Builder()
      .jobSettings(jobSettings)
      .inTable(sourceTable)
      .outTable(targetTable)
      .filter(filter)
      .subset(selectedColumns)
      .build();
   ds2Dto.setName(name);
   return(ds2Dto);
}
   
}
