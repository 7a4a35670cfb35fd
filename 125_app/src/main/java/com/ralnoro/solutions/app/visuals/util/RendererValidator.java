package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.util.ValidationInterface;

import java.util.Collection;
import java.util.HashSet;

class RendererValidator implements ValidationInterface
{
  private Collection _collection;
  private ValidationInterface _validator;
  
  /** @return a collection of objects that are not valid. */
  public final Collection getInvalidCollection()
  {
    if (_collection == null)
    {
      // Create default HashSet of invalid collection
      _collection = new HashSet();
    }
    return _collection;
  }
  
  /** @return a ValidationInterface which isValid() is used. */
  public final ValidationInterface getValidator()
  {
    return _validator;
  }

  /** Sets the ValidationInterface whose isValid() is used. */
  public void setValidator(ValidationInterface validator)
  {
    _validator = validator;
  }
          
  /*
   * ValidationInterface
   */
  /** 
   * @return false if object param is in the invalid collection or is 
   *               not isValid() according to the set ValidationInterface.
   * @return true, otherwise. 
   */
  public boolean isValid(Object obj)
  {
    ValidationInterface validator = getValidator();
    if (validator != null)
    {
      // When a validator is set, the invalid collection is not consulted at all.
      return validator.isValid(obj);
    }
    else
    {
      Collection collection = getInvalidCollection();
      if (collection != null && collection.contains(obj))
      {
        return false;
      }
    }
    return true;
  }

}
