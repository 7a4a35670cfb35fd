package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Variable;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers that replace object names in a SAS expression with [n] markers and restore them
 * later; n is the index into the parallel object/name lists built below.
 */
public class ExpressionParser {
  private static WAdminResource bundle = WAdminResource
      .getBundle(ExpressionParser.class);

  /**
   * Shared by every caller; read only when a PhysicalTable's library is a SASLibrary and the
   * qualified name is wanted.
   */
  private static ServerContext s_Server = null;

  private ExpressionParser() {
  }

  /**
   * Use this method to tokenize a SAS expression, converting referenced
   * objects to a token of the form [n] where n is an id. A substitution
   * Variable is created in the Transformation argument for each referenced
   * object.
   * 
   * @param expressionText
   *          a SAS expression containing references to the sourceObjects
   * @param sourceObjects
   *          a list of objects referenced in the expressionText
   * @param transform
   *          the Transformation in which to create substitution variables
   *          associated to the sourceObjects
   * @param quoteNames
   *          indicates if object names are written as quoted name literals
   * @param caseSensitive
   *          indicates if comparison/substitution should be case sensitive
   * @return a String with the sourceObjects tokenized
   * @throws MdException
   * @throws RemoteException
   */

  public static String tokenizeString(String expressionText, List sourceObjects,
    AbstractTransformation transform,
    boolean quoteNames,
    boolean caseSensitive)
    throws MdException, RemoteException
  {
    return tokenizeString(expressionText, sourceObjects,
        transform, quoteNames, caseSensitive, false);
  }
  public static String tokenizeString(String expressionText, List sourceObjects,
    AbstractTransformation transform,
    boolean quoteNames,
    boolean caseSensitive,
    boolean outputNLiteral)

      throws MdException, RemoteException {

    // if we have no sourceObjects there is nothing to substitute
    if (sourceObjects == null) {
      return expressionText;
    }
    List objectList = new ArrayList();
    List objectNames = new ArrayList();

    // Each object adds its full name, and also its short name when that differs, so one object can
    // take two consecutive indexes; the Variable creation below relies on this adjacency to tell
    // "short name" from "long name".
    ListIterator objIter = sourceObjects.listIterator();
    while (objIter.hasNext()) {
      Root object = (Root) objIter.next();
      String fullName = getObjectName(object, quoteNames, true,
          outputNLiteral);
      objectList.add(object);
      objectNames.add(fullName);
      String shortName = getObjectName(object, quoteNames, false,
          outputNLiteral);
      if (!fullName.equals(shortName)) {
        objectList.add(object);
        objectNames.add(shortName);
      }
    }

    String tokenizedExpr = tokenizeString(expressionText, objectList,
        objectNames, transform, caseSensitive, outputNLiteral);

    return tokenizedExpr;

  }

  /**
   * Use this method to tokenize a SAS expression, converting referenced
   * objects to a token of the form [n] where n is an id. Each referenced
   * object is added to the usedObjects list.
   * 
   * @param expressionText
   *          a SAS expression containing references to the sourceObjects
   * @param sourceObjects
   *          a list of objects referenced in the expressionText
   * @param usedObjects
   *          a list of objects used
   * @param quoteNames
   *          indicates if object names are written as quoted name literals
   * @param caseSensitive
   *          indicates if comparison/substitution should be case sensitive
   * @return a String with the sourceObjects tokenized
   * @throws MdException
   * @throws RemoteException
   */
  public static String tokenizeString(String expressionText, List sourceObjects,
    List usedObjects, boolean quoteNames,
    boolean caseSensitive)
    throws MdException, RemoteException {
   return tokenizeString(expressionText, sourceObjects,
    usedObjects, quoteNames,
    caseSensitive, false);
  }

  public static String tokenizeString(String expressionText, List sourceObjects,
          List usedObjects, boolean quoteNames,
          boolean caseSensitive, boolean outputNLiteral) throws MdException, RemoteException {
      return tokenizeString(expressionText, sourceObjects, usedObjects,
              quoteNames, caseSensitive, outputNLiteral, false);
  }

  public static String tokenizeString(String expressionText, List sourceObjects,
          List usedObjects, boolean quoteNames,
          boolean caseSensitive, boolean outputNLiteral,
          boolean updateSourceObjects) throws MdException, RemoteException {

      // if we have no sourceObjects there is nothing to substitute
      if (sourceObjects == null) {
          return expressionText;
      }
      List objectList = new ArrayList();
      List objectNames = new ArrayList();
      ListIterator objIter = sourceObjects.listIterator();
      while (objIter.hasNext()) {
          Root object = (Root) objIter.next();
          String fullName = getObjectName(object, quoteNames, true, outputNLiteral);
          objectList.add(object);
          objectNames.add(fullName);
          String shortName = getObjectName(object, quoteNames, false, outputNLiteral);
          if (!fullName.equals(shortName)) {
              objectList.add(object);
              objectNames.add(shortName);
          }
      }

      // With updateSourceObjects the caller's list is replaced by the expanded list, so its
      // indexes line up with the [n] markers in the result.
      if (updateSourceObjects) {
          sourceObjects.clear();
          sourceObjects.addAll(objectList);
      }

      String tokenizedExpr = tokenizeString(expressionText, objectList,
              objectNames, usedObjects, caseSensitive, outputNLiteral);

      return tokenizedExpr;

  }
  /**
   * Tokenizes the expression using the given names and records a
   * substitution Variable in the Transformation for each name used.
   */
  public static String tokenizeString(String expressionText, List objects,
    List text, AbstractTransformation transform,
    boolean caseSensitive)
      throws MdException, RemoteException {
   return tokenizeString( expressionText, objects, text, transform, caseSensitive, false);
  }

  public static String tokenizeString(String expressionText, List objects,
    List text, AbstractTransformation transform,
    boolean caseSensitive, boolean outputNLiteral) throws MdException,
       RemoteException{

    String currString = expressionText;

    String tokenizedExpr = "";

    // if we have no objects there is nothing to substitute
    if (objects == null || text == null || transform == null) {
      return currString;
    }

    List usedObjects = new ArrayList();

    // Only the first min entries take part; extra objects or names beyond the shorter list are
    // ignored.
    int min = Math.min(objects.size(), text.size());

    //initialize usedObjects to false
    for (int i = 0; i < min; i++) {
      usedObjects.add(Boolean.valueOf(false));
    }

    // Name literals are recognized with a double quote when outputNLiteral is set, otherwise with
    // a single quote.
    tokenizedExpr = tokenizeString( currString, text, usedObjects, caseSensitive, outputNLiteral?'"':'\'');

    /*----------
     * at this point we have a expressionText tokenized with each object
     * referenced by the string [n] where n is an id pointing to the object
     * that matches the name of the substitution variable
     *---------*/

    // remove any previous variables
    if (transform.getSubstitutionVariables().size()>0) {
      MdObjectStore store = (MdObjectStore)transform.getObjectStore();
      store.removeObjectsFromStore( transform.getSubstitutionVariables() );
    }

    // create substitution variables for each item now tokenized
    for (int i = 0; i < min; i++) {
      if (((Boolean) usedObjects.get(i)).booleanValue()) {
        Variable sub = (Variable) Workspace.getMdFactory()
            .createComplexMetadataObject(
                (MdObjectStore) transform.getObjectStore(), null,
                "var", "Variable",
                transform.getRepositoryID(), null);

        (sub.getAssociatedObjects()).add(objects.get(i));
        sub.setName("[" + i + "] - " + objects.get(i).toString());
        sub.setMarker("[" + i + "]");

        // Relies on the object list built by the expanding overloads: a repeat of the previous
        // object is its short-name entry, e.g. index 1 for a table whose full name sits at index
        // 0.
        if ((i > 0) && (objects.get(i) == objects.get(i - 1))) {
          sub.setValueType("short name");
        } else {
          sub.setValueType("long name");
        }

        sub.getOwningTransformations().add(transform);

      }
    }

    return tokenizedExpr;
  }

  public static String tokenizeString(String expressionText, List objects,
    List text, List usedObjects,
    boolean caseSensitive, boolean outputNLiteral)
      throws MdException, RemoteException {

    String currString = expressionText;
    String tokenizedExpr = "";

    // if we have no objects there is nothing to substitute
    if (objects == null || text == null) {
      return currString;
    }

    List used = new ArrayList();

    int min = Math.min(objects.size(), text.size());

    //initialize usedObjects to false
    for (int i = 0; i < min; i++) {
      used.add(Boolean.valueOf(false));
    }

    // The shared worker fills used in place; only objects whose flag became true are appended to
    // the caller's usedObjects.
    tokenizedExpr = tokenizeString(currString, text, used, caseSensitive,
        outputNLiteral ? '"' : '\'');

    for (int i = 0; i < min; i++) {
      if (((Boolean) used.get(i)).booleanValue()) {
        usedObjects.add(objects.get(i));
      }
    }

    return tokenizedExpr;
  }

  /**
   * Replaces text in a string with specified tokens.
   * 
   * @param expressionText
   *          the text to update with tokens
   * @param text
   *          the text specified as replacement values to token number
   *          corresponding to index
   * @param used
   *          a list to update with tokens which were used
   * @param caseSensitive
   *          indicates if replacements should be case sensitive
   * @return the tokenized text
   * @throws MdException
   * @throws RemoteException
   */
  public static String tokenizeString(String expressionText, List text, List used,
    boolean caseSensitive) throws MdException, RemoteException {
    return tokenizeString(expressionText, text, used, caseSensitive,'\'');
  }

  /**
   * Replaces text in a string with specified tokens.
   * 
   * @param expressionText
   *          the text to update with tokens
   * @param text
   *          the text specified as replacement values to token number
   *          corresponding to index
   * @param used
   *          a list to update with tokens which were used
   * @param caseSensitive
   *          indicates if replacements should be case sensitive
   * @return the tokenized text
   * @throws MdException
   * @throws RemoteException
   */
  public static String tokenizeString(String expressionText, List text, List used,
    boolean caseSensitive, char nLiteralOpenQuote) throws MdException, RemoteException {
    return tokenizeString(expressionText, text, used, caseSensitive,nLiteralOpenQuote,true);
  }

  /**
   * Replaces text in a string with specified tokens.
   * 
   * @param expressionText
   *          the text to update with tokens
   * @param text
   *          the text specified as replacement values to token number
   *          corresponding to index
   * @param used
   *          a list to update with tokens which were used
   * @param caseSensitive
   *          indicates if replacements should be case sensitive
   * @return the tokenized text
   * @throws MdException
   * @throws RemoteException
   */
  public static String tokenizeString(String expressionText, List text, List used,
    boolean caseSensitive, char nLiteralOpenQuote, boolean addNLiteral) throws MdException, RemoteException {

    // Scans the text into tokens: plain text and name literals can be substituted, while ordinary
    // quoted strings are kept unchanged. Matching then runs only inside substitutable tokens.
    if( expressionText == null ) {
	return null;
    }
    
    if (text == null || used == null) {
      return expressionText;
    }
    List tokens = new ArrayList();

    int tptr = 0, sptr = 0;
    int stage = NONE;
    char currchar;

    while (sptr < expressionText.length()) {
      currchar = expressionText.charAt(sptr++);
      switch (stage) {
      case NONE:
        if (currchar == '\'') {
          stage = QUOTE1;
        } else if (currchar == '"') {
          stage = QUOTE2;
        } else {
          stage = TEXT;
        }
        break;
      case TEXT:
        if (currchar == '\'') {
          tokens
              .add(new Token(true, expressionText.substring(tptr, sptr - 1)));
          tptr = sptr - 1;
          stage = QUOTE1;
        } else if (currchar == '"') {
          tokens
              .add(new Token(true, expressionText.substring(tptr, sptr - 1)));
          tptr = sptr - 1;
          stage = QUOTE2;
        }
        break;
      case QUOTE1:
        if (currchar == '\'') {
          // A closing quote of the name-literal kind followed by n (e.g. 'my col'n) makes a
          // substitutable token that includes the n; without addNLiteral every string in that
          // quote kind is substitutable.
          if (nLiteralOpenQuote == currchar) {
            if (((expressionText.length() > sptr)
                && expressionText.charAt(sptr) == 'n') || !addNLiteral) {
              if (addNLiteral) {
                sptr++;
              }
              tokens.add(new Token(true, expressionText.substring(tptr, sptr)));
            } else {
              tokens
                  .add(new Token(false, expressionText.substring(tptr, sptr)));
            }
          } else {
            tokens.add(new Token(false, expressionText.substring(tptr, sptr)));
          }
          tptr = sptr;
          stage = NONE;
        }
        break;
      case QUOTE2:
        if (currchar == '"') {
          if (nLiteralOpenQuote == currchar) {
            if (((expressionText.length() > sptr)
                    && expressionText.charAt(sptr) == 'n') || !addNLiteral) {
              if (addNLiteral) {
                sptr++;
              }
              tokens.add(new Token(true, expressionText.substring(tptr, sptr)));
            } else {
              tokens
                      .add(new Token(false, expressionText.substring(tptr, sptr)));
            }
          } else {
            tokens.add(new Token(false, expressionText.substring(tptr, sptr)));
          }
          tptr = sptr;
          stage = NONE;
        }
        break;
      }
    }
    // Pick up the last token

    if (stage != NONE) {
      // Text left over at the end, including an unclosed quote, is treated as substitutable.
      tokens.add(new Token(true, expressionText.substring(tptr, sptr)));
    }

    // If we have consecutive tokens that CAN be substituted, lump them together
    for (int i = 0; i < tokens.size() - 1; i++) {
      Token t1 = (Token) tokens.get(i);
      Token t2 = (Token) tokens.get(i + 1);
      if (t1.canSubstitute() && t2.canSubstitute()) {
        t1.addString(t2.getText());
        tokens.remove(i + 1);
        i--;
      }
    }

    for (int j = 0; j < tokens.size(); j++) {
      Token tok = (Token) tokens.get(j);
      if (tok.canSubstitute()) {
        int lowObject = 0;
        int lowIndex = 0;
        String lowName = "";
        String tokText = tok.getText();
        String tokTextCompare = tokText;
        boolean matchFound = true;
        int min = Math.min(text.size(), used.size());
        // Each pass replaces the earliest match, picking the longest name on a tie, and repeats
        // until nothing matches; already inserted [n] markers do not match names again only when
        // no name occurs in them.
        while (matchFound) {
          matchFound = false;
          lowIndex = tokText.length();
          if (!caseSensitive){
            tokTextCompare = tokText.toLowerCase();
          } else {
            tokTextCompare = tokText;
          }
          for (int k = 0; k < min; k++) {
            String name = (String) text.get(k);
            if (!caseSensitive) {
              name = name.toLowerCase();
            }
            int index = indexOfStandalone(tokText, tokTextCompare, name);
            if (index >= 0 && name.length()>0) {
              Pattern p =
                  Pattern.compile("([\'\"]).*?" +
                                  Pattern.quote(name) +".*?\\1");
              Matcher m = p.matcher(tokTextCompare);
              if( !m.find() ) {
                int prevChar = index - 1;
                // Setting index past lowIndex rejects the match: a name preceded by an identifier
                // character, & or a quote is part of a longer word, a macro variable or a literal.
                if( index > 0 && ( Character.isJavaIdentifierPart(tokText.charAt(prevChar)) ||
                    tokText.charAt(prevChar) == '&' ||
                    tokText.charAt(prevChar) == '\"' ||
                    tokText.charAt(prevChar) == '\'' ) ) {
                  index = lowIndex + 1;
                }
                int nextChar = index + name.length();
                // A name followed by an identifier character, or by ( or . after blanks, is a
                // longer word, a function call or a qualifier and is rejected.
                if( nextChar < tokText.length() && ( Character.isJavaIdentifierPart(tokText.charAt(nextChar)) ||
                    getNextNonBlankChar(tokText, nextChar) == '(' ||
                    getNextNonBlankChar(tokText, nextChar) == '.') ) {
                  index = lowIndex + 1;
                }
                if (index < lowIndex
                  || // found low index
                  (index == lowIndex && name.length() > lowName.length()) //overlapping...
                                                                          // pick
                                                                          // longer
                                                                          // match
                ) {
                  lowIndex = index;
                  lowName = name;
                  lowObject = k;
                  matchFound = true;
                }
              }
            }
          }
          if (matchFound) {
            Boolean temp = (Boolean) used.get(lowObject);
            if (!temp.booleanValue()) {
              used.set(lowObject, Boolean.TRUE);
            }
            // Only one occurrence is replaced per pass; e.g. "a+a" with name a at index 0 becomes
            // "[0]+a", then "[0]+[0]" on the next pass.
            tokText = tokText.substring(0, lowIndex) + "[" + lowObject + "]"
                    + tokText.substring(lowIndex + lowName.length());
          }
        }
        tok.foundMatch(tokText);
      }
    }

    String retValue = "";
    for (int i = 0; i < tokens.size(); i++) {
      retValue += ((Token) tokens.get(i)).getText();
    }

    return retValue;

  }

  /**
         * Returns the next non-blank character in the input string starting from the 'start' index.
         * If no valid character is found then a blank space ' ' is returned.
         */
  private static char getNextNonBlankChar(String text, int start) {
      char nextChar = ' ';
      char c ;
      // The last character of text is never examined, so a trailing ( or . alone returns a blank.
      for( int i = start; i < text.length() - 1; i++ ) {
          c = text.charAt(i);
              if( c != ' ' ) {
                  nextChar = c;
                  break;
              }
      }
      return nextChar;
  }

  /**
   * Returns the index of the first occurrence of name in tokTextCompare that is not part of a
   * longer word, a macro variable, a literal, a function call or a qualifier. If there is no such
   * occurrence, the first occurrence (or -1) is returned.
   */
  private static int indexOfStandalone(String tokText, String tokTextCompare, String name) {
      int first = tokTextCompare.indexOf(name);
      int index = first;
      while (index >= 0 && name.length() > 0) {
          int prevChar = index - 1;
          int nextChar = index + name.length();
          boolean rejected = ( index > 0 && ( Character.isJavaIdentifierPart(tokText.charAt(prevChar)) ||
              tokText.charAt(prevChar) == '&' ||
              tokText.charAt(prevChar) == '\"' ||
              tokText.charAt(prevChar) == '\'' ) ) ||
              ( nextChar < tokText.length() && ( Character.isJavaIdentifierPart(tokText.charAt(nextChar)) ||
              getNextNonBlankChar(tokText, nextChar) == '(' ||
              getNextNonBlankChar(tokText, nextChar) == '.') );
          if (!rejected) {
              return index;
          }
          index = tokTextCompare.indexOf(name, index + 1);
      }
      return first;
  }

  /**
   * Use this method to detokenize a SAS expression, converting tokens to their
   * referenced names. The token is of the form [n] where n is an id matching
   * the marker value of a substitution Variable object in the
   * AssociationList. The substitution Variable determines what the tokens
   * value will eventually be replaced with.
   * 
   * @param tokenizedString
   *          a string of SAS expression text with tokens
   * @param transform
   *          the Transformation containing the substitution Variable objects
   * @param quoteNames
   *          indicates if object names are written as quoted name literals
   * @return a String with the sourceObjects detokenized
   * @throws MdException
   * @throws RemoteException
   */
  public static String detokenizeString(String tokenizedString,
    AbstractTransformation transform,
    boolean quoteNames)
      throws MdException, RemoteException {
      return detokenizeString(tokenizedString, transform, quoteNames, false);
  }

  public static String detokenizeString(String tokenizedString,
          AbstractTransformation transform,
          boolean quoteNames, boolean outputNLiteral)throws MdException,
    		             RemoteException{

      // Only variables with an associated object produce a value, and markers are paired with
      // values by position in the two lists.
      if (transform == null) {
          return tokenizedString;
      }
      List tokenValues = new ArrayList();
      List tokenids = new ArrayList();
      AssociationList list = transform
              .getSubstitutionVariables();
      ListIterator iter = list.listIterator();
      while (iter.hasNext()) {
          Variable tmp = (Variable) iter.next();
          Root obj = tmp.getAssociatedObject();
          if (obj != null) {
              String type = tmp.getValueType();

              // The stored value type decides whether the short or the qualified name is restored,
              // matching how it was recorded during tokenization.
              if (type.equals("short name")) {
                  tokenValues.add(getObjectName(obj, quoteNames, false, outputNLiteral));
              } else {
                  tokenValues.add(getObjectName(obj, quoteNames, true, outputNLiteral));
              }

              tokenids.add(tmp.getMarker());
          }
      }

      String detokenizedExpr = detokenizeString(tokenizedString, tokenids,
              tokenValues);

      return detokenizedExpr;

  }
  /**
   * Replaces each token in the expression with the value at the same
   * position as its id in tokenids.
   */
  public static String detokenizeString(String tokenizedExpr, List tokenids,
    List tokenValues)
      throws MdException, RemoteException {

    String currString = tokenizedExpr;

    // if we have no tokens there is nothing to substitute
    if (tokenids == null || tokenValues == null) {
      return currString;
    }

    int tptr = 0, sptr = 0;

    int stage = NONE;
    char currchar;

    List tokens = new ArrayList();
    while (sptr < currString.length()) {
      currchar = currString.charAt(sptr++);
      switch (stage) {
      case NONE:
        // Only double-quoted strings are protected here; single quotes are scanned as text, so [n]
        // inside them is still replaced.
        if (currchar == '\"') {
          stage = QUOTE2;
        } else if (currchar == '[') {
          stage = VARIABLE;
        } else {
          stage = TEXT;
        }
        break;
      case TEXT:
        if (currchar == '\"') {
          stage = QUOTE2;
        } else if (currchar == '[') {
          sptr--;
          tokens.add(new Token(false, currString.substring(tptr, sptr)));
          tptr = sptr;
          stage = VARIABLE;
        }
        break;
      case QUOTE2:
        if (currchar == '\"') {
          tokens.add(new Token(false, currString.substring(tptr, sptr)));
          tptr = sptr;
          stage = NONE;
        }
        break;
      case VARIABLE:
        if (currchar == ']') {
          tokens.add(new Token(true, currString.substring(tptr, sptr)));
          tptr = sptr;
          stage = NONE;
        }
        break;
      }
    }
    // Pick up the last token

    if (stage != NONE) {
      tokens.add(new Token(true, currString.substring(tptr, sptr)));
    }

    ListIterator nameIter = tokenValues.listIterator();
    ListIterator idIter = tokenids.listIterator();
    // Every token equal to a marker such as "[2]" takes its value; unmatched extra ids or values
    // are ignored.
    while (nameIter.hasNext() && idIter.hasNext()) {
      String name = (String) nameIter.next();
      String id = (String) idIter.next();
      for (int i = 0; i < tokens.size(); i++) {
        Token tok = (Token) tokens.get(i);
        if (tok.canSubstitute() && tok.getText().equals(id)) {
          tok.foundMatch(name);
        }
      }
    }

    // Replace any token left without a value by the missing-token text
    // (the last token is left as it is).
    for (int i = 0; i < tokens.size() - 1; i++) {
      Token tok = (Token) tokens.get(i);
      if (tok.canSubstitute()) {
        tok.foundMatch(bundle.getString("ExpressionParser.MissingToken"));
      }
    }

    String retValue = "";
    for (int i = 0; i < tokens.size(); i++) {
      retValue += ((Token) tokens.get(i)).getText();
    }

    return retValue;

  }

  /**
   * Returns the constructed SAS expression name for the SAS object.
   * 
   * @param object
   *          the object to use for name
   * @param quoteNames
   *          indicates if names are written as quoted name literals
   * @param qualifiedName
   *          Determines whether or not to return the fully qualified name of
   *          applicable objects
   * @param outputNLiteral
   *          indicates if double quotes are used for name literals
   * @return a valid SAS expression name for the object
   * @throws MdException
   * @throws RemoteException
   */
  private static String getObjectName(Root object, boolean quoteNames
          , boolean qualifiedName, boolean outputNLiteral)
    throws MdException, RemoteException {

    String retValue = "";
    String litStringID = "\'";

    if (outputNLiteral) {
      litStringID = "\"";
    }

    // For a PhysicalTable the prefix is the library's libref; a table with no library is qualified
    // as WORK.
    if (object instanceof PhysicalTable) {
      PhysicalTable table = (PhysicalTable) object;
      if (qualifiedName) {
        RelationalSchema library = table.getTablePackage();
        if (library instanceof SASLibrary) {
          SASLibrary tempLib = LibraryUtil
              .getClientLibrary((SASLibrary) library, s_Server);
          retValue = tempLib.getLibref() + ".";
        }
        if (library instanceof DatabaseSchema) {
          AssociationList packages = ((DatabaseSchema) library)
            .getUsedByPackages();
          if (packages.size() > 0) {
            // Takes the first SASLibrary that uses this database schema; the cast assumes that is
            // the stored element type.
            SASLibrary slib = (SASLibrary) packages.get(0);
            if (quoteNames) {
              retValue = litStringID + slib.getLibref() + litStringID + "n" + ".";
            } else {
              retValue = slib.getLibref() + ".";
            }
          }
        } else {
          if (library == null) {
            retValue = "WORK.";
          }
        }
      }
      if (quoteNames) {
        retValue = retValue + litStringID + table.getSASTableName() + litStringID + "n";
      } else {
        retValue = retValue + table.getSASTableName();
      }
    } else if (object instanceof ExternalTable) {
        // External tables always get the WORK. prefix, whatever qualifiedName is.
        retValue = "WORK.";
      if (quoteNames) {
        retValue = retValue + litStringID + object.getName() + litStringID + "n";
      } else {
        retValue = retValue + object.getName();
      }
    } else if (object instanceof Column) {
      Column col = (Column) object;
      // A Column is qualified with its table name only, not a libref, e.g. tab.col or
      // 'tab'n.'col'n.
      if (qualifiedName && col.getTable() instanceof PhysicalTable) {
        if (quoteNames) {
          retValue = litStringID + ((PhysicalTable) col.getTable()).getSASTableName()
            + litStringID + "n.";
        } else {
          retValue = ((PhysicalTable) col.getTable()).getSASTableName() + ".";
        }
      } else if (qualifiedName && col.getTable() instanceof ExternalTable) {
        if (quoteNames) {
          retValue = litStringID + col.getTable().getName() + litStringID + "n.";
        } else {
          retValue = col.getTable().getName() + ".";
        }
      }
    
      if (quoteNames) {
        retValue = retValue + litStringID + col.getSASColumnName() + litStringID + "n";
      } else {
        retValue = retValue + col.getSASColumnName();
      }
    } else {
      if (object != null) {
        retValue = object.getName();
      }
    }

    return retValue;
  }

  /**
   * Set's the server context to use in getting data
   */
  public static void setServer(ServerContext iServer) {
    s_Server = iServer;
  }

  // token parsing stages
  private static final int NONE = 0;

  private static final int TEXT = 1;

  private static final int QUOTE1 = 2;

  private static final int QUOTE2 = 3;

  private static final int VARIABLE = 4;

}
