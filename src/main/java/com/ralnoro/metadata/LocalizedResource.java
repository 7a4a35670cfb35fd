/*
 * Declares the deprecated LocalizedResource contract, a SecondaryType with a String Value, an int
 * IsURL flag and a String LocaleID, each with state accessors. The two String attributes also
 * report max lengths. One association, LocalizedObjects, links to LocalizedType through list,
 * single-object and boolean-overload getters and through list and single setters.
 */
package com.ralnoro.metadata;

/**
 * The LocalizedResource interface of the local metadata API, implemented by
 * com.ralnoro.metadata.impl.LocalizedResourceImpl.
 */
@Deprecated
public interface LocalizedResource extends SecondaryType {
    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getValue();

    public int getValueState();

    public int getValueMaxLength();

    /**
     * IsURL is typed int, not boolean, so it takes String setters like other int attributes and
     * has no max length.
     */
    public int getIsURL();

    public int getIsURLState();

    public String getLocaleID();

    public int getLocaleIDState();

    public int getLocaleIDMaxLength();

    public void setValue(String inValue);

    public void setValue(String inValue, int state);

    public void setValueState(int state);

    public void setIsURL(int inIsURL);

    public void setIsURL(int inIsURL, int state);

    public void setIsURL(String inIsURL);

    public void setIsURL(String inIsURL, int state);

    public void setIsURLState(int state);

    public void setLocaleID(String inLocaleID);

    public void setLocaleID(String inLocaleID, int state);

    public void setLocaleIDState(int state);

    public AssociationList getLocalizedObjects() throws MdException;

    public LocalizedType getLocalizedObject() throws MdException;

    public AssociationList getLocalizedObjects(boolean fGoToServer) throws MdException;

    public void setLocalizedObjects(AssociationList list);

    public void setLocalizedObjects(AssociationList list, int state);

    public void setLocalizedObject(LocalizedType inObject);
}
