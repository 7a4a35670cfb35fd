/*
 * Declares the accessor contract of a Group subtype with five attributes and the XMLMapTables
 * association. Each attribute pairs a value getter with a state getter, and its setters take the
 * value alone or with a state. The two string attributes, MapVersion and ValidationPath, also
 * report a maximum length.
 */
package com.ralnoro.metadata;

public interface SXLEMap extends Group {

    /**
     * Attribute names as strings, one for each accessor group declared below.
     */
    public static final String ATTRIBUTE_ISINSTITUTESUPPLIED_NAME = "IsInstituteSupplied";
    public static final String ATTRIBUTE_MAPVERSION_NAME = "MapVersion";
    public static final String ATTRIBUTE_VALIDATION_NAME = "Validation";
    public static final String ATTRIBUTE_VALIDATIONSOURCE_NAME = "ValidationSource";
    public static final String ATTRIBUTE_VALIDATIONPATH_NAME = "ValidationPath";

    public static final String ASSOCIATION_XMLMAPTABLES_NAME = "XMLMapTables";

    void initializeRequiredObjects();

    void initializePredObjects();

    int getIsInstituteSupplied();

    int getIsInstituteSuppliedState();

    String getMapVersion();

    int getMapVersionState();

    int getMapVersionMaxLength();

    int getValidation();

    int getValidationState();

    int getValidationSource();

    int getValidationSourceState();

    String getValidationPath();

    int getValidationPathState();

    int getValidationPathMaxLength();

    /**
     * Only the association getters declare MdException; the overload takes a recursive flag whose
     * effect rests with the implementing class.
     */
    AssociationList getXMLMapTables() throws MdException;

    AssociationList getXMLMapTables(boolean recursive) throws MdException;

    void setIsInstituteSupplied(int value);

    void setIsInstituteSupplied(int value, int state);

    /**
     * IsInstituteSupplied, Validation and ValidationSource each accept their value as int or
     * String, with or without a state.
     */
    void setIsInstituteSupplied(String value);

    void setIsInstituteSupplied(String value, int state);

    void setIsInstituteSuppliedState(int state);

    void setMapVersion(String value);

    void setMapVersion(String value, int state);

    void setMapVersionState(int state);

    void setValidation(int value);

    void setValidation(int value, int state);

    void setValidation(String value);

    void setValidation(String value, int state);

    void setValidationState(int state);

    void setValidationSource(int value);

    void setValidationSource(int value, int state);

    void setValidationSource(String value);

    void setValidationSource(String value, int state);

    void setValidationSourceState(int state);

    void setValidationPath(String value);

    void setValidationPath(String value, int state);

    void setValidationPathState(int state);

    /**
     * The association is replaced as a whole AssociationList, optionally with a state.
     */
    void setXMLMapTables(AssociationList value);

    void setXMLMapTables(AssociationList value, int state);

}
