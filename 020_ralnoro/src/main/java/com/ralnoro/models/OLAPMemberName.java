/*
 * Holds an OLAP member's identity: a data source, a unique name and a label that keeps text per
 * locale. Equality compares those three in that order, and hashCode sums their hashes. The label
 * is transient, so writeObject stores it by hand as one locale and its text, and readObject
 * rebuilds it. Only the first locale that the label lists survives a round trip.
 */
package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.util.LocalizableString;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.ValidateArg;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;

@SASScope
public class OLAPMemberName implements OLAPMemberNameInterface, Serializable {

  private DataSourceInterface dataSource;
  private String uniqueName;
  /**
   * Transient, so default serialization skips it. Deserialization runs neither constructors nor
   * field initializers, so readObject must call init() before it touches the label.
   */
  private transient LocalizableString label;

  private static final long serialVersionUID = 1809189366350498490L;

  public OLAPMemberName() {
    init();

  }

  public OLAPMemberName(DataSourceInterface dataSource,
    String uniqueName, String label, Locale locale) {
    init();
    this.setDataSource(dataSource);
    this.setUniqueName(uniqueName);
    this.setLabel(label, locale);
  }

  private void init() {
    this.label = new LocalizableString();
  }



//-----  Setters & Getters -----
  public DataSourceInterface getDataSource() {
    return dataSource;
  }

  public void setDataSource(DataSourceInterface dataSource) {
    this.dataSource = dataSource;
  }

  public String getUniqueName() {
    return uniqueName;
  }

  public void setUniqueName(String uniqueName) {
    this.uniqueName = uniqueName;
  }

  public String getLabel(Locale locale) {
    return label.getText(locale);
  }

  /**
   * Get a copy of the label.  Subsequent changes to the copy
   * are not reflected in the object (unless the returned object is set on the object
   * using {@link #setLabel(com.ralnoro.util.LocalizableString) setLabel(LocalizableString)}.
   *
   * @return A copy of the label
   */
  public LocalizableString getLabel() {
    try {
      // Returns a clone so callers cannot change the internal label. If cloning fails it returns
      // null, which hashCode then skips.
      return (LocalizableString) this.label.clone();
    } catch (CloneNotSupportedException cnse) {
      cnse.printStackTrace();
      return null;
    }
  }

  /**
   * Set the label; the passed object itself becomes the
   * internal label of this object.
   * @param label The label to be set
   */
  public void setLabel(LocalizableString label) {
    ValidateArg.notNull(label, "label"); //$NON-NLS-1$
    this.label = label;
  }

  public void setLabel(String label, Locale locale) {
    // The text is set on the existing label object, so a LocalizableString passed earlier to
    // setLabel also sees this change.
    ValidateArg.notNull(locale, "locale"); //$NON-NLS-1$
    this.label.setText(label, locale);
  }

  @Override
  public boolean equals(Object otherItem) {

    if (otherItem instanceof OLAPMemberNameInterface) {
      OLAPMemberNameInterface other = ((OLAPMemberNameInterface) otherItem);

      //data source
      if (!Util.equal(this.getDataSource(), other.getDataSource())) {
        return false;
      }

      //unique name
      if( !Strings.equal( this.getUniqueName(), other.getUniqueName(), true, false)) {
        return false;
      }

      //label
      if (!Util.equal(this.getLabel(), other.getLabel())) {
        return false;
      }

      return true;
    }

    return false;
  }


  @Override
  public String toString() {
    return getUniqueName();
  }

  @Override
  public int hashCode() {
    int result = 0;

    // Each getLabel() call makes a new clone, so this test and the next line clone the label
    // twice. Null parts add nothing, so an empty instance hashes to 0.
    if( getLabel() != null ) {
      result += getLabel().hashCode();
    }

    if( getUniqueName() != null ) {
      result += getUniqueName().hashCode();
    }

    if( getDataSource() != null ) {
      result += getDataSource().hashCode();
    }

    return result;
  }


  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeObject(this.dataSource);
    out.writeObject(this.uniqueName);
    String labelToWrite = null;
    Locale labelLocale = null;

    List<Locale> labelLocales = this.label.getLocales();
    // With no locales, null is written for both the locale and the text, and readObject then
    // leaves the label empty. With locales [en, fr], only en and its text are written.
    if (!labelLocales.isEmpty()) {
      labelLocale = labelLocales.get(0);
      labelToWrite = this.label.getText(labelLocale);
    }
    out.writeObject(labelLocale);
    out.writeObject(labelToWrite);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Must run before anything else, because the label is null after default deserialization.
    init();
    in.defaultReadObject();
    // Reads must follow the write order exactly: data source, unique name, locale, then text.
    this.dataSource = (DataSourceInterface) in.readObject();
    this.uniqueName = (String) in.readObject();

    Locale labelLocale = (Locale) in.readObject();
    String labelToRead = (String) in.readObject();

    if (null != labelLocale && null != labelToRead) {
      this.label.setText(labelToRead, labelLocale);
    }
  }
}
