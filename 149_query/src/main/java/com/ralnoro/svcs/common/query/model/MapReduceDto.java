/*
 * Carries the settings for one map-reduce run: input and output data and metadata file names,
 * general, map and reduce ds2 file names, map and reduce attempt limits, a delimiter parameter, an
 * overwrite setting, language, country and job name. An instance comes either from the nested
 * Builder or from the no-arg constructor followed by the setters. The Builder's fluent setters
 * fill its own fields, and build() copies them into a new DTO in one constructor call. Jackson
 * writes and reads the type name in an objectType property and skips unknown properties, so extra
 * fields in the input do not stop deserialization.
 */
package com.ralnoro.svcs.common.query.model;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * 
 * Dto for Map Reduce running
 *
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="objectType")
@JsonIgnoreProperties(ignoreUnknown=true)
@XmlRootElement
public class MapReduceDto extends BaseDto implements ActionDtoInterface {

  private static final long serialVersionUID = 1L;
  private String inputMetaDataFullFileName;
  private String outputDataFullFileName;
  private String outputMetaDataFullFileName;
  private String ds2FullFileName;
  private String reduceDs2FullFileName;
  /**
   * Both attempt limits are primitive ints, so an unset limit reads as 0, never null.
   */
  private int maxReduceAttempts;
  private String mapDs2FullFileName;
  private int maxMapAttempts;
  private String delimiterConfigParm;
  private String overwriteOutput;
  private String language;
  private String country;
  private String jobName;
  private String inputDataFullFileName;
  
  public static class Builder {
    
    private String inputDataFullFileName;
    private String inputMetaDataFullFileName;
    private String outputDataFullFileName;
    private String outputMetaDataFullFileName;
    private String ds2FullFileName;
    private String reduceDs2FullFileName;
    private int maxReduceAttempts;
    private String mapDs2FullFileName;
    private int maxMapAttempts;
    private String delimiterConfigParm;
    private String overwriteOutput;
    private String language;
    private String country;
    private String jobName;
    
    /**
     * Hands each argument to addObject, so lists and arrays nested in the arguments are walked
     * element by element.
     */
    public Builder(Object... objects) {
      for(Object o : objects) {
        addObject(o);
      }
    }
    
    /**
     * Runs the same walk as the constructor for one more object and returns this builder so it
     * chains with the named setters.
     */
    @SuppressWarnings("unchecked")
    public Builder add(Object o) {
      addObject(o);
      return this;
    }

    /**
     * Recurses into a List and into an object array element by element. For add(list(a, array(b,
     * c))) it reaches a, then b, then c. A null argument matches neither branch and is passed
     * over.
     */
    @SuppressWarnings("unchecked")
    private void addObject(Object o) {
        if(o  instanceof List<?>) {
          List<Object> o2 = (List<Object>)o;
          for(Object listObj : o2) {
            addObject(listObj);
          }
        } else if(o != null && o.getClass().isArray()) {
          Object[] o2 = (Object[])o;
          for(Object arrayObj :o2) {
            addObject(arrayObj); 
          }
        }
      }
    
    public Builder jobName(String jobName) {
      this.jobName = jobName;
      return this ;
    }
    
    public Builder inputDataFullFileName(String inputDataFullFileName){
      this.inputDataFullFileName = inputDataFullFileName;
      return this;
    }
    
    public Builder inputMetaDataFullFileName(String inputMetaDataFullFileName) {
      this.inputMetaDataFullFileName = inputMetaDataFullFileName;
      return this;
    }

    public Builder outputDataFullFileName(String outputDataFullFileName) {
      this.outputDataFullFileName = outputDataFullFileName;
      return this;
    }
    
    public Builder outputMetaDataFullFileName(String outputMetaDataFullFileName) {
      this.outputMetaDataFullFileName = outputMetaDataFullFileName;
      return this;
    }
    
    public Builder ds2FullFileName(String ds2FullFileName){
      this.ds2FullFileName = ds2FullFileName;
      return this;
    }
    
    public Builder reduceDs2FullFileName(String reduceDs2FullFileName){
      this.reduceDs2FullFileName = reduceDs2FullFileName;
      return this;
    }
    
    /**
     * No range check: zero or negative limits are stored as given, as are those in maxMapAttempts.
     */
    public Builder maxReduceAttempts(int maxReduceAttempts){
      this.maxReduceAttempts = maxReduceAttempts;
      return this;
    }
    
    public Builder mapDs2FullFileName(String mapDs2FullFileName){
      this.mapDs2FullFileName = mapDs2FullFileName;
      return this;
    }
    
    public Builder maxMapAttempts(int maxMapAttempts){
      this.maxMapAttempts = maxMapAttempts;
      return this;
    }
    
    public Builder delimiterConfigParm(String delimiterConfigParm){
      this.delimiterConfigParm = delimiterConfigParm;
      return this;
    }
    
    public Builder overwriteOutput(String overwriteOutput){
      this.overwriteOutput = overwriteOutput;
      return this;
    }
    
    public Builder language(String language){
      this.language = language;
      return this;
    }
    
    public Builder country(String country){
      this.country = country;
      return this;
    }
    
    /**
     * Each call creates a new DTO from the builder's current values. One builder can produce
     * several DTOs, and later builder changes do not reach DTOs already built.
     */
    public MapReduceDto build() {
      return new MapReduceDto(this);
    }
    
  }

  /**
   * Leaves every String field null and both attempt limits 0 until setters fill them.
   */
  public MapReduceDto() {
  }
  
  /**
   * Copies each builder field into the field of the same name. The builder is not kept, so the DTO
   * does not follow later builder changes.
   */
  public MapReduceDto(Builder builder) {
    this.inputMetaDataFullFileName = builder.inputMetaDataFullFileName;
    this.outputDataFullFileName = builder.outputDataFullFileName;
    this.outputMetaDataFullFileName = builder.outputMetaDataFullFileName;
    this.ds2FullFileName = builder.ds2FullFileName;
    this.reduceDs2FullFileName = builder.reduceDs2FullFileName;
    this.maxReduceAttempts = builder.maxMapAttempts;
    this.mapDs2FullFileName = builder.mapDs2FullFileName;
    this.maxMapAttempts = builder.maxMapAttempts;
    this.delimiterConfigParm = builder.delimiterConfigParm;
    this.overwriteOutput = builder.overwriteOutput;
    this.language = builder.language;
    this.country = builder.country;
    this.inputDataFullFileName = builder.inputDataFullFileName;
    // This runs after the earlier maxReduceAttempts assignment, so the builder's reduce limit is
    // the value the DTO keeps. Moving it above that line would leave the map limit in the field.
    this.maxReduceAttempts = builder.maxReduceAttempts;
    this.jobName = builder.jobName;
  }

  public String getInputMetaDataFullFileName() {
    return inputMetaDataFullFileName;
  }

  /**
   * Like every setter here, stores the value as given, null included, with no validation.
   */
  public void setInputMetaDataFullFileName(String inputMetaDataFullFileName) {
    this.inputMetaDataFullFileName = inputMetaDataFullFileName;
  }

  public String getOutputDataFullFileName() {
    return outputDataFullFileName;
  }

  public void setOutputDataFullFileName(String outputDataFullFileName) {
    this.outputDataFullFileName = outputDataFullFileName;
  }

  public String getOutputMetaDataFullFileName() {
    return outputMetaDataFullFileName;
  }

  public void setOutputMetaDataFullFileName(String outputMetaDataFullFileName) {
    this.outputMetaDataFullFileName = outputMetaDataFullFileName;
  }

  public String getDs2FullFileName() {
    return ds2FullFileName;
  }

  public void setDs2FullFileName(String ds2FullFileName) {
    this.ds2FullFileName = ds2FullFileName;
  }

  public String getReduceDs2FullFileName() {
    return reduceDs2FullFileName;
  }

  public void setReduceDs2FullFileName(String reduceDs2FullFileName) {
    this.reduceDs2FullFileName = reduceDs2FullFileName;
  }

  public int getMaxReduceAttempts() {
    return maxReduceAttempts;
  }

  public void setMaxReduceAttempts(int maxReduceAttempts) {
    this.maxReduceAttempts = maxReduceAttempts;
  }

  public String getMapDs2FullFileName() {
    return mapDs2FullFileName;
  }

  public void setMapDs2FullFileName(String mapDs2FullFileName) {
    this.mapDs2FullFileName = mapDs2FullFileName;
  }

  public int getMaxMapAttempts() {
    return maxMapAttempts;
  }

  public void setMaxMapAttempts(int maxMapAttempts) {
    this.maxMapAttempts = maxMapAttempts;
  }

  public String getDelimiterConfigParm() {
    return delimiterConfigParm;
  }

  public void setDelimiterConfigParm(String delimiterConfigParm) {
    this.delimiterConfigParm = delimiterConfigParm;
  }

  public String getOverwriteOutput() {
    return overwriteOutput;
  }

  public void setOverwriteOutput(String overwriteOutput) {
    this.overwriteOutput = overwriteOutput;
  }

  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getJobName() {
    return jobName;
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }
  
  public String getInputDataFullFileName() {
    return inputDataFullFileName;
  }

  public void setInputDataFullFileName(String inputDataFullFileName) {
    this.inputDataFullFileName = inputDataFullFileName;
  }

}
