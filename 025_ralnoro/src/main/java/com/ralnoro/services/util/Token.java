package com.ralnoro.services.util;

/**
 *  The token class.
 *
 */
public class Token {

  /**
   *  Parentheses are reserved symbols in this language used in
   *  groupings.
   */
  public static final int CLOSE_PAREN = 1;

  /**
   *  Parentheses are reserved symbols in this language used in
   *  groupings.
   */
  public static final int OPEN_PAREN = 5;

  /**
   *  Commas are reserved symbols within the language.
   */
  public static final int COMMA = 2;

  /**
   *  Comparison operators are reserved symbols within the language.
   */
  public static final int COMPARE_OPER = 3;

  /**
   *  Logical operators are reserved symbols within the language.
   */
  public static final int LOGICAL_OPER = 4;

  /**
   *  A value that indicates that the type of token is not known.
   */
  public static final int UNKNOWN = 0;

  /**
   *  A token is an identifier.
   */
  public static final int TOKEN = 6;

  /**
   * Token type codes run from 0 to 6 and do not follow textual order: OPEN_PAREN is 5 and
   * CLOSE_PAREN is 1.
   */
  private int _type = UNKNOWN;

  private String _token;

  /**
   *  Constructs a token.
   */
  public Token(String token, int type)
    throws IllegalArgumentException {
    // Every type except UNKNOWN is accepted, so no constructed token ever has type UNKNOWN. The
    // token text itself is not checked and may be null.
    switch (type) {
      case CLOSE_PAREN:
      case COMMA:
      case LOGICAL_OPER:
      case COMPARE_OPER:
      case OPEN_PAREN:
      case TOKEN:
        break;

      default:
        String msgId = "Token.invalidType.ex.txt";
        RuntimeException re;
        re = new IllegalArgumentException(RB.getStringResource(msgId));
        throw re;
    }
    _type = type;
    _token = token;
  }

  /**
   *  Gets the token's type.
   *
   *  @return int of one of the pre-defined token types.
   */
  public int getType() {
    return (_type);
  }

  /**
   *  Gets the token as a String.
   *
   *  @return String representing the token.
   */
  public String getToken() {
    return (_token);
  }
}
