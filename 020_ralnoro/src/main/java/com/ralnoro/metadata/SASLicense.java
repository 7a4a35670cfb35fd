/*
 * Deprecated interface extending PrimaryType for a license record. It declares a double
 * Expiration, an int ProductCode, and six string attributes: CPU model name, model number and
 * serial number, language code, language, and product name. It also declares a single-valued
 * LicensedComponent association typed to DeployedComponent. Every attribute has a value getter and
 * a state getter (string ones also a max-length getter), setters with and without a state, and a
 * state-only setter.
 */
package com.ralnoro.metadata;

@Deprecated
public interface SASLicense extends PrimaryType {
  /**
   * CPUModelNumber and CPUSerialNumber are declared as strings rather than numbers, so they carry
   * max-length getters, whereas ProductCode is an int and has none.
   */
  public static final String ATTRIBUTE_EXPIRATION_NAME = "Expiration";
  public static final String ATTRIBUTE_CPUMODELNAME_NAME = "CPUModelName";
  public static final String ATTRIBUTE_CPUMODELNUMBER_NAME = "CPUModelNumber";
  public static final String ATTRIBUTE_CPUSERIALNUMBER_NAME = "CPUSerialNumber";
  public static final String ATTRIBUTE_LANGUAGECODE_NAME = "LanguageCode";
  public static final String ATTRIBUTE_LANGUAGE_NAME = "Language";
  public static final String ATTRIBUTE_PRODUCTCODE_NAME = "ProductCode";
  public static final String ATTRIBUTE_PRODUCTNAME_NAME = "ProductName";
  public static final String ASSOCIATION_LICENSEDCOMPONENT_NAME = "LicensedComponent";
  
  public abstract void initializeRequiredObjects(); 
  public abstract void initializePredObjects(); 
  /**
   * Expiration is held as a double, with a state getter but no max-length getter, and its setters
   * accept either a double or a String.
   */
  public abstract double getExpiration(); 
  public abstract int getExpirationState(); 
  public abstract String getCPUModelName(); 
  public abstract int getCPUModelNameState(); 
  public abstract int getCPUModelNameMaxLength(); 
  public abstract String getCPUModelNumber(); 
  public abstract int getCPUModelNumberState(); 
  public abstract int getCPUModelNumberMaxLength(); 
  public abstract String getCPUSerialNumber(); 
  public abstract int getCPUSerialNumberState(); 
  public abstract int getCPUSerialNumberMaxLength(); 
  public abstract String getLanguageCode(); 
  public abstract int getLanguageCodeState(); 
  public abstract int getLanguageCodeMaxLength(); 
  public abstract String getLanguage(); 
  public abstract int getLanguageState(); 
  public abstract int getLanguageMaxLength(); 
  /**
   * ProductCode and ProductName are separate attributes. The code is an int that can be set from
   * an int or a String, and the name is a string with its own max-length getter.
   */
  public abstract int getProductCode(); 
  public abstract int getProductCodeState(); 
  public abstract String getProductName(); 
  public abstract int getProductNameState(); 
  public abstract int getProductNameMaxLength(); 
  /**
   * The list getter and its resolve overload declare MdException. getLicensedComponent narrows the
   * association to one DeployedComponent and has no resolve overload.
   */
  public abstract AssociationList getLicensedComponents() throws MdException; 
  public abstract DeployedComponent getLicensedComponent() throws MdException; 
  public abstract AssociationList getLicensedComponents(boolean resolve) throws MdException; 
  public abstract void setExpiration(double expiration); 
  public abstract void setExpiration(double expiration, int state); 
  /**
   * These are the text forms of the expiration. No checked exception is declared, so the caller
   * gets no compile-time signal when the text cannot be read as a number.
   */
  public abstract void setExpiration(String expiration); 
  public abstract void setExpiration(String expiration, int state); 
  public abstract void setExpirationState(int state); 
  public abstract void setCPUModelName(String cpuModelName); 
  public abstract void setCPUModelName(String cpuModelName, int state); 
  public abstract void setCPUModelNameState(int state); 
  public abstract void setCPUModelNumber(String cpuModelNumber); 
  public abstract void setCPUModelNumber(String cpuModelNumber, int state); 
  public abstract void setCPUModelNumberState(int state); 
  public abstract void setCPUSerialNumber(String cPUSerialNumber); 
  public abstract void setCPUSerialNumber(String cPUSerialNumber, int state); 
  public abstract void setCPUSerialNumberState(int state); 
  public abstract void setLanguageCode(String languageCode); 
  public abstract void setLanguageCode(String languageCode, int state); 
  public abstract void setLanguageCodeState(int state); 
  public abstract void setLanguage(String language); 
  public abstract void setLanguage(String language, int state); 
  public abstract void setLanguageState(int state); 
  public abstract void setProductCode(int productCode); 
  public abstract void setProductCode(int productCode, int state); 
  /**
   * ProductCode can likewise be set from a String, with the same lack of a declared exception for
   * text that is not a whole number.
   */
  public abstract void setProductCode(String productCode); 
  public abstract void setProductCode(String productCode, int state); 
  public abstract void setProductCodeState(int state); 
  public abstract void setProductName(String productName); 
  public abstract void setProductName(String productName, int state); 
  public abstract void setProductNameState(int state); 
  /**
   * LicensedComponent has list setters with and without a state, plus a singular setter that takes
   * one DeployedComponent without a state argument.
   */
  public abstract void setLicensedComponents(AssociationList licensedComponents); 
  public abstract void setLicensedComponents(AssociationList licensedComponents, int state); 
  public abstract void setLicensedComponent(DeployedComponent licensedComponent); 
}
