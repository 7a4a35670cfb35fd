package com.ralnoro.models;

import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/**
 * This is the mutable version of the annotated value interface.
 *
 */
@SASScope
public interface MutableAnnotatedValueInterface extends AnnotatedValueInterface {

  /**
   * Sets the data value
   *
   * @param value The annotated value
   * @param locale The locale of the value
   */
  public void setValue(Object value, Locale locale);

  /**
   * Sets the annotation value, if this object already has an annotation value of the same
   * unique name, it will replace the existing one
   *
   * @param annotationUniqueName The annotation unique name
   * @param annotationValue The annotation value
   * @param locale The locale of the annotation value
   */
  public void setAnnotationValue(String annotationUniqueName, Object annotationValue, Locale locale);

  /**
   * Clear the value of the given annotation.
   *
   * @param annotationUniqueName The unique name of the annotation to be cleared
   */
  public void clearAnnotationValue(String annotationUniqueName);

}
