package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;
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

/**
 * A hyperlink is a location plus a label that can hold text per locale. Equality compares both,
 * and toString and parseString share the " :: " form.
 */
@SASScope
public class Hyperlink implements HyperlinkInterface, Serializable {

  private static final long serialVersionUID = 7145264839777715784L;

  private static final String SEPARATOR = " :: "; //NOI18N

  private String location;
  /**
   * The label is transient because LocalizableString is not written by default serialization.
   * writeObject and readObject carry only its first locale and text by hand.
   */
  private transient LocalizableString label = new LocalizableString();

  public Hyperlink() {
    init();

  }

  public Hyperlink(String hyperlink, Locale locale) {
    init();
    parseString(hyperlink, locale);
  }

  public Hyperlink(String location, String label, Locale locale) {
    init();

    this.setLinkLocation(location);
    this.setLinkLabel(label, locale);
  }

  /**
   * Both parseString and readObject call this, so it also clears any previous label and location
   * before new values are set.
   */
  private void init() {
    this.label = new LocalizableString();
    this.location = null;
  }

  /**
   * {@inheritDoc }
   */

  public String getLinkLocation() {
    return this.location;
  }

  /**
   * Set the link URL
   * @param location The link location
   */
  public void setLinkLocation(String location) {
    this.location = location;
  }

  /**
   * {@inheritDoc }
   */
  public String getLinkLabel(Locale locale) {
    return this.label.getText(locale);
  }

  /**
   * Get a copy of the link label.  Subsequent changes to the copy
   * are not reflected in the object (unless the returned object is set on the object
   * using {@link #setLinkLabel(com.ralnoro.util.LocalizableString) setLinkLabel(LocalizableString)}.
   *
   * @return A copy of the hyperlink label
   */
  public LocalizableString getLinkLabel() {
    try {
      // A copy is returned so callers cannot change this label through the result. If cloning
      // fails the result is null, which callers must handle.
      return (LocalizableString)this.label.clone();
    } catch (CloneNotSupportedException cnse) {
      cnse.printStackTrace();
      return null;
    }
  }

  /**
   * Set the link label; the passed object itself becomes the
   * internal label of this hyperlink.
   * @param label The label to be set
   */
  public void setLinkLabel(LocalizableString label) {
    ValidateArg.notNull(label, "label"); //$NON-NLS-1$
    this.label = label;
  }

  public void setLinkLabel(String label, Locale locale) {
    this.label.setText(label, locale);
  }

  /**
   * hashCode uses only the location, so equal hyperlinks hash alike in hash-based collections.
   */
  @Override
  public int hashCode() {
    return this.location == null ? 0 : Strings.removeWhitespace(this.location).hashCode();
  }

  @Override
  public boolean equals(Object otherItem) {
    boolean result = false;
    if (otherItem instanceof HyperlinkInterface) {
      HyperlinkInterface otherLink = ((HyperlinkInterface)otherItem);
      // Strings.equal(..., true, false) is used here and in the other models for every location
      // and name comparison, so keep them consistent.
      result = Strings.equal(this.getLinkLocation(), otherLink.getLinkLocation(), true, false);
      if(!result ) {
        return result;
      }

      // This compares label copies, so two links with the same location but text in different
      // locales are not equal.
      result = Util.equal( this.getLinkLabel(), otherLink.getLinkLabel());
      if( !result ) {
        return result;
      }
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuffer result = new StringBuffer();
    result.append(this.getLinkLocation());

    result.append(SEPARATOR);

    // A null location appends as "null". Parsing that string back gives the text "null" as the
    // location.
    result.append(this.getLinkLabel());

    return result.toString();
  }

  /**
   * Parse the string into the hyperlink.
   * 
   * @param hyperlink The hyperlink to parse
   * @param locale The locale of the label 
   */
  public void parseString(String hyperlink, Locale locale) {
    if (hyperlink == null) {
      return;
    }

    String trimmed = hyperlink.trim();
    // String.split takes a regex. The separator has no metacharacters, so it splits on the literal
    // " :: ". Text after a second separator is dropped.
    String[] parts = trimmed.split(SEPARATOR);
    // split always returns at least one element, so this never throws. For an empty string,
    // parts[0] is "".
    if (parts.length < 1) {
      throw new IllegalStateException("Invalid hyperlink: " + hyperlink); //$NON-NLS-1$
    }
    // A null input returns earlier and leaves the current state alone. Any other input replaces
    // both fields.
    init();

    this.setLinkLocation(parts[0]);

    if (parts.length > 1) {
      this.setLinkLabel(parts[1], locale);
    }
  }

  /**
   * Write the hyperlink to the object output stream.  The label is written
   * by hand as its first locale followed by the text for that locale.
   * 
   * @param out The object output stream
   * @throws IOException
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    out.writeObject(this.location);

    String labelToWrite = null;
    Locale labelLocale = null;

    List<Locale> labelLocales = this.label.getLocales();
    // Only the first locale survives a round trip, so a label with several translations comes back
    // with one.
    if (!labelLocales.isEmpty()) {
      labelLocale = labelLocales.get(0);
      labelToWrite = this.label.getText(labelLocale);
    }
    out.writeObject(labelLocale);
    out.writeObject(labelToWrite);
  }

  /**
   * Read the hyperlink from the object input stream.
   * 
   * @param in The object input stream
   * @throws IOException
   * @throws ClassNotFoundException
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    init();

    in.defaultReadObject();
    this.location = (String)in.readObject();

    Locale labelLocale = (Locale)in.readObject();
    String labelToRead = (String)in.readObject();

    // If either the locale or the text is null, the label stays empty after reading.
    if (null != labelLocale && null != labelToRead) {
      this.label.setText(labelToRead, labelLocale);
    }
  }

}
