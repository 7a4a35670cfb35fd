package com.ralnoro.svcs.security.user.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration items for the user service.
 */
public class UserServiceConfiguration {
  /**
   * Number of failed logon attempts allowed before lock-out.
   */
  private int logonFailedAttemptsAllowed;

  /**
   * Number of password changes before a password once used can be reused.
   */
  private int passwordCycle;

  /**
   * Minimum number of characters in a password.
   */
  private int passwordMinLength;

  /**
   * Maximum number of characters in a password.
   */
  private int passwordMaxLength;

  /**
   * Minimum number of uppercase letters in a password.
   */
  private int passwordMinUpperCase;

  /**
   * Minimum number of lowercase letters in a password.
   */
  private int passwordMinLowerCase;

  /**
   * Minimum number of numeric characters in a password.
   */
  private int passwordMinNumeric;

  /**
   * Minimum number of special characters in a password.
   */
  private int passwordMinSpecial;

  /**
   * Allow the user id in the password.
   */
  private boolean passwordAllowUserId = false;

  /**
   * Allow the display name in the password.
   */
  private boolean passwordAllowDisplayName = false;

  /**
   * Allow the first name in the password.
   */
  private boolean passwordAllowFirstName = false;

  /**
   * Allow the last name in the password.
   */
  private boolean passwordAllowLastName = false;

  /**
   * Length of time a password is valid for after being set.
   */
  private int passwordLife;

  /**
   * Disallowed characters in the password; every character of the string is disallowed.
   */
  private String passwordDisallowedCharacters;

  /**
   * List of passwordDisallowedCharacters, built from the String value.
   */
  private final List<Character> passwordDisallowedCharactersList = new ArrayList<Character>();

  /**
   * Every numeric setting defaults to 0 when unset. No range or min-not-above-max check is made
   * here.
   */
  public int getPasswordCycle() {
    return passwordCycle;
  }

  /**
   * Password usage cycle before a password can be reused.
   * 
   * @param passwordCycle
   */
  public void setPasswordCycle(int passwordCycle) {
    this.passwordCycle = passwordCycle;
  }

  public int getPasswordMinLength() {
    return passwordMinLength;
  }

  /**
   * Minimum length of the password in characters.
   * 
   * @param passwordMinLength
   */
  public void setPasswordMinLength(int passwordMinLength) {
    this.passwordMinLength = passwordMinLength;
  }

  public int getPasswordMaxLength() {
    return passwordMaxLength;
  }

  /**
   * Maximum length of the password in characters.
   * 
   * @param passwordMaxLength
   */
  public void setPasswordMaxLength(int passwordMaxLength) {
    this.passwordMaxLength = passwordMaxLength;
  }

  public int getPasswordMinUpperCase() {
    return passwordMinUpperCase;
  }

  /**
   * Minimum number of upper case letters in the password.
   * 
   * @param passwordMinUpperCase
   */
  public void setPasswordMinUpperCase(int passwordMinUpperCase) {
    this.passwordMinUpperCase = passwordMinUpperCase;
  }

  public int getPasswordMinLowerCase() {
    return passwordMinLowerCase;
  }

  /**
   * Minimum number of lower case letters in the password.
   * 
   * @param passwordMinLowerCase
   */
  public void setPasswordMinLowerCase(int passwordMinLowerCase) {
    this.passwordMinLowerCase = passwordMinLowerCase;
  }

  public int getPasswordMinNumeric() {
    return passwordMinNumeric;
  }

  /**
   * Minimum number of numeric characters in the password.
   * 
   * @param passwordMinNumeric
   */
  public void setPasswordMinNumeric(int passwordMinNumeric) {
    this.passwordMinNumeric = passwordMinNumeric;
  }

  public int getPasswordMinSpecial() {
    return passwordMinSpecial;
  }

  /**
   * Minimum number of the special characters in the password.
   * 
   * @param passwordMinSpecial
   */
  public void setPasswordMinSpecial(int passwordMinSpecial) {
    this.passwordMinSpecial = passwordMinSpecial;
  }

  public boolean isPasswordAllowUserId() {
    return passwordAllowUserId;
  }

  /**
   * Allow the use of the user's id in the password.
   * 
   * @param passwordAllowUserId Defaults to false
   */
  public void setPasswordAllowUserId(boolean passwordAllowUserId) {
    this.passwordAllowUserId = passwordAllowUserId;
  }

  public boolean isPasswordAllowDisplayName() {
    return passwordAllowDisplayName;
  }

  /**
   * Allow the use of the user's display name in the password.
   * 
   * @param passwordAllowDisplayName Defaults to false
   */
  public void setPasswordAllowDisplayName(boolean passwordAllowDisplayName) {
    this.passwordAllowDisplayName = passwordAllowDisplayName;
  }

  public boolean isPasswordAllowFirstName() {
    return passwordAllowFirstName;
  }

  /**
   * Allow the use of the user's first name in the password.
   * 
   * @param passwordAllowFirstName Defaults to false
   */
  public void setPasswordAllowFirstName(boolean passwordAllowFirstName) {
    this.passwordAllowFirstName = passwordAllowFirstName;
  }

  public boolean isPasswordAllowLastName() {
    return passwordAllowLastName;
  }

  /**
   * Allow the use of the user's last name in the password.
   * 
   * @param passwordAllowLastName Defaults to false
   */
  public void setPasswordAllowLastName(boolean passwordAllowLastName) {
    this.passwordAllowLastName = passwordAllowLastName;
  }

  /**
   * The unit of this time span is not defined in this class.
   */
  public int getPasswordLife() {
    return passwordLife;
  }

  /**
   * Password life is the length of time a password is valid for after being set.
   * 
   * @param passwordLife
   */
  public void setPasswordLife(int passwordLife) {
    this.passwordLife = passwordLife;
  }

  /**
   * The exact count at which lockout happens is decided by the caller of this value.
   */
  public int getLogonFailedAttemptsAllowed() {
    return logonFailedAttemptsAllowed;
  }

  /**
   * The number of failed logon attempts allowed after which the user is locked out.
   * 
   * @param logonFailedAttemptsAllowed
   */
  public void setLogonFailedAttemptsAllowed(int logonFailedAttemptsAllowed) {
    this.logonFailedAttemptsAllowed = logonFailedAttemptsAllowed;
  }

  public String getPasswordDisallowedCharacters() {
    return passwordDisallowedCharacters;
  }

  /**
   * Sets the disallowed characters and rebuilds the character list from them.
   */
  public void setPasswordDisallowedCharacters(String passwordDisallowedCharacters) {
    this.passwordDisallowedCharacters = passwordDisallowedCharacters;

    // The list is cleared before it is refilled, so a second call replaces the old set instead of
    // adding to it.
    passwordDisallowedCharactersList.clear();
    // A null string leaves the list empty, so no character is disallowed. For "&<" the list
    // becomes ['&', '<']; a repeated character is added twice.
    if (passwordDisallowedCharacters != null) {
      for (int i = 0; i < passwordDisallowedCharacters.length(); i++)
        passwordDisallowedCharactersList.add(passwordDisallowedCharacters.charAt(i));
    }
  }

  /**
   * Returns the live list, not a copy; changes made through it alter the rules but do not update
   * the string field.
   */
  public List<Character> getPasswordDisallowedCharactersList() {
    return this.passwordDisallowedCharactersList;
  }
}
