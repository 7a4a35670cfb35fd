package com.ralnoro.util.validators;

import java.util.ArrayList;
import java.util.List;

/** Allows multiple validators to act on the same data
 *  The validators are kept in a list.
 *
 *  Note that only the first failed validator's message is stored for the getValidationMessage() method.
 */
public class CompositeValidator extends Validator {

 // Unused; the validators are held in the list below
 protected ValidationInterface validator1, validator2;
 // a list of the validators in this instance
 protected List validators;

 /** Constructors.
  * The validators will fire left to right in order
  */
 public CompositeValidator () {
  super();
  validators = new ArrayList();
 }

 public CompositeValidator (ValidationInterface v1) {
  super();
  validators = new ArrayList();
  validators.add(v1);
 }
 public CompositeValidator (ValidationInterface v1, ValidationInterface v2) {
  super();
  validators = new ArrayList();
  validators.add(v1);
  validators.add(v2);
 }
 /**
  * The list is kept by reference, not copied, so later changes made through either reference are
  * seen by both.
  */
 public CompositeValidator (List validators) {
  super();
  this.validators = validators;
 }
 public void addValidator(ValidationInterface validator) {
  validators.add(validator);
 }
 public boolean removeValidator(ValidationInterface validator) {
  return validators.remove(validator);
 }
 public void removeValidatorAtIndex(int index) {
  validators.remove(index);
 }
 /**
  * Validators run in list order and stop at the first failure, whose message and code are copied
  * here. An empty list always passes, with a null message and an empty code.
  */
 public boolean validateValue (Object obj, Object value) {
  this.setValidationMessage(null);
  this.setValidationMessageCode("");
  int l = validators.size();
  for(int i=0;i<l;i++) {
   ValidationInterface curV = (ValidationInterface)validators.get(i);
   if(curV.validateValue(obj, value)) continue;
   this.setValidationMessage(curV.getValidationMessage());
   this.setValidationMessageCode(curV.getValidationMessageCode());
   return false;
  }
  return true;
 }
 /**
  * Each validator's output feeds the next, so order matters: a validator that trims should come
  * before one that expects trimmed input.
  */
 public Object normalizeValue(Object obj, Object value) {
  int l = validators.size();
  for(int i=0;i<l;i++) {
   ValidationInterface curV = (ValidationInterface)validators.get(i);
   value = curV.normalizeValue(obj, value);
  }
  return value;
 }
 public ValidationInterface getValidatorAtIndex(int index) {
  // Out-of-range indexes return null here, unlike getSecondValidator, which uses the list directly
  // and throws when fewer than two validators are held.
  if(index<0 || index>=validators.size()) return null;
  ValidationInterface curV = (ValidationInterface)validators.get(index);
  return curV;
 }
 public void insertValidatorAtIndex(int index, ValidationInterface validator) {
  validators.add(index,validator);
 }
 public List getValidators() {
  return this.validators;
 }
 public void setValidators(List validators) {
  this.validators = validators;
 }

 public ValidationInterface getFirstValidator() { return getValidatorAtIndex(0); }
 public void setFirstValidator(ValidationInterface validator) {
  // Replaces rather than inserts, so the list must already hold at least one validator.
  validators.set(0,validator);
 }
 public ValidationInterface getSecondValidator() { return (ValidationInterface)validators.get(1); }
 public void setSecondValidator(ValidationInterface validator) {
  validators.set(1,validator);
 }

}
