/*
 * Renders a template string into text by splitting it at marker characters into tokens, resolving
 * each marker token against a dictionary model and joining the results. tokenizeTemplate and
 * parseStringTokens cut the template into name tokens, parenthesised argument tokens and plain
 * text. processText runs parseToken on each token, drops tokens that resolve to null and caches
 * the joined text in submit_string. A token written as marker-name(first, second, format) yields
 * the first field when the name has a non-null value, the second when it does not, or text
 * formatted by a java.text.Format class named in the third. Changing the template, the marker, the
 * open or close character, or the model's contents re-renders the text and fires property changes.
 */
package com.ralnoro.util;

import com.ralnoro.Component;
import com.ralnoro.GlobalInfoTable;
import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.DictionaryInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.Format;
import java.util.Vector;

/**
 * Produces text from a template string by replacing marker-prefixed
 * names (by default <tt>%name</tt> or <tt>%name(...)</tt>) with values
 * looked up in an attached dictionary model. A doubled marker in the
 * output is reduced to a single marker.
 **/

public class Template extends Component implements StringDataInterface,
ContentsChangedListener {
   static final long serialVersionUID = -7640300770674352320L;
   /**
    * Prefix combined with keys such as template.pd.txt to look up localized descriptions.
    */
   static final String RB_KEY = "Template.";
   /**
    * Lists the single interface name a model must provide; getRequiredInterfaces hands out this
    * same array.
    */
   static String[] requiredInterfacesString = {
      "com.ralnoro.collection.StaticDictionaryInterface"
   };

   /**
    * Describes the bean's five properties with localized descriptions, and marks template as the
    * default input property and text as the default output property.
    */
   public static ExtendedBeanInfo
   getExtendedBeanInfo()
   {
      String[][][] propertyMetadata = {
         {{"Name", "template"},
          {"Description",
           RB.getStringResource(RB_KEY, "template.pd.txt")}
         },
         {{"Name", "text"},
          {"Description",
           RB.getStringResource(RB_KEY, "text.pd.txt")}
         },
         {{"Name", "marker"},
          {"Description",
           RB.getStringResource(RB_KEY, "marker.pd.txt")}
         },
         {{"Name", "open"},
          {"Description",
           RB.getStringResource(RB_KEY, "open.pd.txt")}
         },
         {{"Name", "close"},
          {"Description",
           RB.getStringResource(RB_KEY, "close.pd.txt")}
         },
      };

      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.defaultInputPropertyName = "template";
      ebi.defaultOutputPropertyName = "text";
      ebi.shortDescription =
         RB.getStringResource(RB_KEY, "description.txt");
      ebi.propertyMetadata = propertyMetadata;

      return ebi;
   }

   /**
    * Last rendered text; each new rendering is compared against it so property changes can report
    * the old value.
    */
   private String submit_string = "";
   private String template_string = "";
   private boolean formatException = false;

   /**
    * Tokens of the template; during processing each token is replaced
    * by its resolved value or removed.
    **/

   private StringCollection temp_string_array;
   /**
    * Set by initialize and setDefaultValues; refresh fires only after it is true.
    */
   public boolean hasInitialized = false;

   /*
      Starting defaults are %, (, and ).
   */

   private String vdelimiter = "%";
   /**
    * The open and close characters are serialized as chars, while their String forms below are
    * transient and rebuilt in readObject.
    */
   private char openc = '(';
   private char closec = ')';

   /**
    * Doubled marker that processText collapses to one marker; setMarker and readObject keep it in
    * step with vdelimiter.
    */
   private transient String ddelimiter = "%%";
   private transient String open = "(";
   private transient String close = ")";

   /**
    * Dictionary created by setDefaultValues().
    **/

   public Dictionary            dlist;

   /**
    * Loop index of processText, held as a field and reset at the start of each run.
    */
   private int npos;

   /**
    * The token collection is created here so the constructors that chain to this one can call
    * setters that run processText.
    */
   public Template() {
      initializeComponent();
      temp_string_array = new StringCollection();
   }

   public Template(String pattern)
   {
      this();
      setTemplate(pattern);
   }

   public Template(String pattern,
                   DictionaryInterface dictionary) throws IllegalArgumentException
   {
      this(pattern,
           dictionary,
           '%', '(', ')');
   }

   /**
    * Sets the marker, open and close characters before the template so the first tokenizing
    * already uses them, then attaches the dictionary last.
    */
   public Template(String pattern,
                   DictionaryInterface dictionary,
                   char marker,
                   char open,
                   char close)
   {
      this();
      setMarker(marker);
      setOpen(open);
      setClose(close);
      setTemplate(pattern);
      attachDictionary(dictionary);
   }

   /**
    * A null dictionary leaves the template without a model, so every marker token later resolves
    * to null and is dropped. A dictionary that is not a ModelInterface throws
    * IllegalArgumentException with a localized message naming this object's class.
    */
   private void attachDictionary(DictionaryInterface dictionary)
   {
      if (dictionary != null) {
         if (dictionary instanceof ModelInterface) {
            attachModel((ModelInterface) dictionary);
         } else {
            throw new IllegalArgumentException(
               Message.format(com.ralnoro.RB.getStringResource(
                                 "ViewInterfaceSupport.",
                                 "notModelInterface.ex.txt"),
                              getClass().getName()));
         }
      }
   }

   public Template(DictionaryInterface dictionary) throws IllegalArgumentException {
      this();
      attachDictionary(dictionary);
   }

   /**
    * Registers for content changes before delegating, so edits to the dictionary re-render the
    * text through contentsChanged.
    */
   public void attachModel(ModelInterface model) {
      if (model instanceof ContentsChangedSource) {
         ((ContentsChangedSource) model).addContentsChangedListener(
            this);
      }
      super.attachModel(model);
   }

   /**
    * Returns the superclass copy cast to Template; this method adds no copying of its own fields.
    */
   public Object clone() throws CloneNotSupportedException {
      Template newData = (Template) super.clone();

      return newData;
   }

   /**
    * Re-renders on every dictionary change and fires a text change carrying the previous and the
    * new text.
    */
   public void
   contentsChanged(ContentsChangedEvent evt)
   {
      String oldValue = submit_string;
      processText();
      firePropertyChange("text", oldValue, submit_string);
   }

   /**
    * Mirrors attachModel: it stops listening before the superclass detaches the model.
    */
   public void detachModel(ModelInterface model) {
      if (model instanceof ContentsChangedSource) {
         ((ContentsChangedSource) model).removeContentsChangedListener(this);
      }
      super.detachModel(model);
   }

   /**
    * Splits the argument list of a marker token into up to three fields by calling parseFields
    * repeatedly on the remainder, then strips quotes. Example: the text "x", "y" (quotes included)
    * splits into "x" and a space followed by "y". Quote stripping reduces these to x and y, and
    * the third field stays null.
    */
   private String[]
   findVarDelimiter(String nstring)
   {
      String[] subvar = {
         null, null,
         null
      };

      int[] cpos = Strings.positions(nstring, 0, -1, ',');

      // Without any comma the whole text is the first field. Otherwise at most three fields are
      // taken, and any text after the comma that ends the third field is discarded.
      if (cpos.length > 0) {
         for (int i = 0; i < 3; i++) {
            String[] temp = parseFields(nstring);

            switch (i) {
               case 0:
                  subvar[0] = temp[0];
                  break;
               case 1:
                  subvar[1] = temp[0];
                  break;
               case 2:
                  subvar[2] = temp[0];
                  break;
               default: {}
            }

            // No remainder means the last field was reached, so the later slots stay null.
            if (temp[1] == null) {
               break;
            }

            nstring = temp[1];

         }
      } else {
         subvar[0] = nstring;
      }

      for (int j = 0; j < 3; j++) {
         if (subvar[j] != null) {
            int[] hpos = Strings.positions(subvar[j],
                                           0, -1, '"');

            // A field holding two or more double quotes is cut to the text between its first and
            // last quote, dropping anything outside them. A field with a single quote is left as
            // is.
            if (hpos.length >= 2) {
               subvar[j] =
                  subvar[j].substring(hpos[0] + 1, hpos[hpos.length - 1]);
            }
         }
      }

      return subvar;
   }

   /**
    * Returns a new one-element Vector whose element is the shared static array, not a copy of it.
    */
   public Vector getRequiredInterfaces()
   {
      Vector<String[]> requiredInterfaces = new Vector<String[]>(1);
      requiredInterfaces.addElement(requiredInterfacesString);
      return requiredInterfaces;
   }

   public synchronized String getTemplate()
   {
      return template_string;
   }

   /**
    * Renders afresh on each call, so the result reflects the dictionary's current contents even
    * without change events.
    */
   public synchronized String getText()
   {
      processText();
      return submit_string;
   }

   /**
    * When no model is attached, this dereferences dlist without a null check, so dlist must be
    * assigned first, for example by setDefaultValues. dlist becomes the model only if it already
    * has entries.
    */
   public void initialize()
   {
      if (getModelInterface() == null) {
         if (dlist.count() > 0) {
            attachModel(dlist);
         }
         dlist.initialize();
      }
      // Passes null for both values, leaving listeners to re-read the text.
      firePropertyChange("text", null, null);
      hasInitialized = true;
   }

   /**
    * Splits off the first field of mstring at the earliest comma whose prefix, measured from the
    * start of mstring, does not contain exactly one double quote and has equal counts of open and
    * close strings. holder[0] receives the field, and holder[1] the text after the comma, or null
    * when the comma ends the string. Example: in a(b,c),d the prefix a(b is unbalanced, so that
    * comma is skipped and the result is a(b,c) and d.
    */
   private String[]
   parseFields(String mstring)
   {
      String cstring;   /* Text being delimited            */

      String[] holder = {
         null, null
      };

      int k = 0,
          j;

      int[]  qpos,
             cpos = Strings.positions(mstring, 0, -1, ",", false);

      if (cpos.length > 0) {
         for (j = 0; j < cpos.length; j++) {
            cstring = mstring.substring(k, cpos[j]);

            qpos = Strings.positions(cstring, 0, -1, '"');

            // A prefix with exactly one quote means the comma is inside a quoted string, so it is
            // skipped.
            if (qpos.length != 1) {
               if (cstring.length() > 0) {

                  int[] ppos5 = Strings.positions(cstring,
                                                  0, -1, open, false);

                  int[] ppos6 = Strings.positions(cstring,
                                                  0, -1, close, false);

                  if (ppos5.length == ppos6.length) {
                     holder[0] = mstring.substring(k, cpos[j]);

                     if (cpos[j] + 1 < mstring.length()) {
                        holder[1] = mstring.substring(cpos[j] + 1);
                     }
                     return holder;

                  } else {
                     // Unbalanced parentheses mean the comma is inside an argument; the whole
                     // string is kept as the fallback field while later commas are tried.
                     holder[0] = mstring;
                  }

               } else { /* Empty field before the comma */

                  // A leading comma yields an empty first field: holder[0] stays null and the
                  // remainder is returned as holder[1].
                  if (cpos[j] + 1 < mstring.length()) {
                     holder[1] = mstring.substring(cpos[j] + 1);
                     return holder;
                  }
               }
            }
         }
      } else {
         holder[0] = mstring;
      }

      // After a loop that split nothing, holder[0] is the whole string when some comma failed only
      // the parenthesis test, and null otherwise.
      return holder;
   }

   /**
    * Appends one or two tokens for a segment that begins at a marker or at the template start, and
    * returns true if it added anything. The character at index 0 is not examined. Scanning from
    * index 1 reads an identifier, and the segment is cut where the identifier ends, or after the
    * matching close when an open follows. Returning false tells the tokenizer to merge this
    * segment with the next one.
    */
   private boolean
   parseStringTokens(String fstring,
                     StringCollection strname)

   {
      boolean kvalue = false;

      {
         if (fstring.length() > 0) {
            boolean    flag = true;
            int[]      ppos1, ppos2;

            char c;

            // A lone marker, as found between the two halves of a doubled marker, becomes its own
            // token and passes through parseToken unchanged.
            if (fstring.equals(vdelimiter)) {
               strname.add(fstring);
               kvalue = true;
            } else {
               // Example: for %name, rest the loop stops at the comma and adds %name and , rest.
               // For %name alone it runs to the end, and the whole segment is added at the flag
               // check below.
               for (int i = 1; i < fstring.length(); i++) {
                  c = fstring.charAt(i);

                  if (((i == 1)
                       && (Character.isJavaIdentifierStart(c)))) {
                     flag = true;

                  } else if (((i > 1)
                              && (Character.isJavaIdentifierPart(c)))) {
                     flag = true;

                  } else {
                     // Any non-identifier character other than the open character ends the name.
                     // This path also splits plain text, whose pieces are rejoined unchanged
                     // later.
                     if (fstring.charAt(i) != openc) {
                        strname.add(fstring.substring(0, i));
                        strname.add(fstring.substring(i));
                        kvalue = true;
                        flag = false;
                        break;
                     }
                     flag = false;

                     // Opens and closes are counted over the whole segment, which may span several
                     // markers once earlier segments have been merged into it.
                     ppos1 = Strings.positions(fstring,
                                               0, -1, open, false);

                     ppos2 = Strings.positions(fstring,
                                               0, -1, close, false);

                     // With no close yet, the segment adds nothing and returns false, so the
                     // tokenizer extends it to the next marker. For %a(%b) the pieces %a( and %b
                     // are merged into the single token %a(%b).
                     if (!((ppos1.length == 0)
                           || (ppos2.length == 0))) {

                        // One open and one close: the token runs through the close, and anything
                        // after it becomes a second token.
                        if ((ppos1.length == 1)
                            && (ppos2.length == 1)) {

                           /* One Set Of Both */

                           strname.add(fstring.substring(0,
                                                         ppos2[ppos2.length - 1]) +
                                       close);

                           if ((ppos2[ppos2.length - 1] + 1)
                               <= (fstring.length()) - 1) {
                              strname.add(fstring.substring(
                                             ppos2[ppos2.length - 1] + 1));
                           }
                           kvalue = true;
                           break;

                        } else// This May Be More
                        if (ppos1.length > 1) {
                           // Several opens where the second comes after the first close, as in
                           // %a(x) (y): only the first parenthesised group belongs to the token.
                           if (ppos1[1] > ppos2[0]) {
                              strname.add(
                                 fstring.substring(0, ppos2[0]) +
                                 close);

                              if ((ppos2[0] + 1) <= (fstring.length()) - 1) {
                                 strname.add(fstring.substring(
                                                ppos2[0] + 1));
                              }
                              kvalue = true;
                              break;

                           } else// Balanced opens and closes
                           if (ppos1.length == ppos2.length) {
                              // Equal counts with nesting: the token ends at the last close. If
                              // the counts differ here, nothing is added and false is returned, so
                              // the segment merges with the next one.
                              strname.add(fstring.substring(0,
                                                            ppos2[ppos2.length - 1]) +
                                          close);

                              if ((ppos2[ppos2.length - 1] + 1)
                                  <= (fstring.length()) - 1) {
                                 strname.add(fstring.substring(ppos2[
                                                               ppos2.length -
                                                               1] + 1));
                              }
                              kvalue = true;
                              kvalue = true;
                           }
                           break;
                        } else // Just Look For First Ones
                        if (ppos1.length < ppos2.length) {
                           // A single open with several closes: the token is cut at the first
                           // close.
                           strname.add(fstring.substring(0, ppos2[0]) +
                                       close);

                           if ((ppos2[0] + 1) <= (fstring.length()) - 1) {
                              strname.add(fstring.substring(ppos2[0] + 1));
                           }
                           kvalue = true;
                        }
                     } // Above are fstring cases with parens..

                     // Every path through the parenthesis handling ends the scan here, and flag is
                     // false, so the whole segment is not added a second time.
                     break;
                  }
               }

               // Reached when every character after index 0 is an identifier character, or when
               // the segment is a single character.
               if (flag) {
                  strname.add(fstring);
                  kvalue = true;
               }
            }
         }

      }

      return kvalue;
   }

   /**
    * Resolves one token to its output text; a null result means the token is dropped. Text not
    * starting with the marker, and a lone marker, are returned unchanged. With no model, every
    * marker token resolves to null. Argument fields are tokenized and resolved recursively, so
    * they can hold further marker tokens.
    */
   private String parseToken(String pstring) {
      boolean var1Set = false;
      boolean var2Set = false;
      boolean var3Set = false;
      String resolvedString = null;
      String tstring = null;

      if (pstring.startsWith(vdelimiter)
          && (pstring.length() > 1)) {
         if (getModelInterface() == null) {
            return null;
         } else {
            int pos = pstring.indexOf(openc);

            // Plain %name gives the dictionary value's toString, or null when the dictionary is
            // empty, lacks the key or maps it to null.
            if (pos == -1) {
               String vstring = pstring.substring(1);
               if (((DictionaryInterface)
                    getModelInterface()).count() > 0
                   && ((DictionaryInterface) getModelInterface()).
                   containsKey(vstring)) {
                  Object tempobj =
                     ((DictionaryInterface)
                      getModelInterface()).get(vstring);
                  if (tempobj != null) {
                     resolvedString = tempobj.toString();
                  }
               }
            } else {
               // The name runs from after the marker to the first open character; its value, if
               // any, is kept in tstring for the choice below.
               String vstring = pstring.substring(1, pos);
               if (((DictionaryInterface)
                    getModelInterface()).count() > 0
                   && ((DictionaryInterface) getModelInterface()).
                   containsKey(vstring)) {
                  Object tempobj =
                     ((DictionaryInterface)
                      getModelInterface()).get(vstring);
                  if (tempobj != null) {
                     tstring = tempobj.toString();
                  }
               }
               String nstring = pstring.substring(pos + 1);
               int[] mpos = Strings.positions(nstring,
                                              0, -1, closec);
               // The argument text ends at the last close character, so nested groups stay inside
               // it. This step expects at least one close after the open.
               nstring = nstring.substring(0, mpos[mpos.length - 1]);
               nstring = nstring.trim();

               // Empty parentheses, as in %name(), behave like %name.
               if (nstring.length() == 0) {
                  resolvedString = tstring;
               } else {
                  String[] parts = findVarDelimiter(nstring);
                  String hold = "";
                  // Example: with a mapped to 5, %a(found %a, none) splits into found %a and none
                  // with a leading space. The first field tokenizes to found, a space and %a,
                  // which resolve to found 5.
                  if (parts[0] != null) {
                     var1Set = true;
                     StringCollection var_string_array =
                        new StringCollection();
                     tokenizeField(parts[0], var_string_array);
                     for (int i = 0; i < var_string_array.count(); i++) {
                        String out =
                           parseToken(var_string_array.getString(i));
                        if (out != null) {
                           hold += out;
                        }
                     }
                     parts[0] = hold;
                  }

                  if (parts[1] != null) {
                     var2Set = true;
                     StringCollection var_string_array =
                        new StringCollection();
                     tokenizeField(parts[1], var_string_array);
                     hold = "";
                     for (int i = 0; i < var_string_array.count(); i++) {
                        String out =
                           parseToken(var_string_array.getString(i));
                        if (out != null) {
                           hold += out;
                        }
                     }
                     parts[1] = hold;
                  }

                  if (parts[2] != null) {
                     var3Set = true;
                     StringCollection var_string_array =
                        new StringCollection();
                     tokenizeField(parts[2], var_string_array);
                     hold = "";
                     for (int i = 0; i < var_string_array.count(); i++) {
                        String out =
                           parseToken(var_string_array.getString(i));
                        if (out != null) {
                           hold += out;
                        }
                     }
                     parts[2] = hold;
                  }

                  // A third field names a class that is loaded and instantiated as a
                  // java.text.Format. It formats the name's value when present, and otherwise the
                  // resolved second field. A class that cannot be found, instantiated or accessed
                  // makes the token resolve to null.
                  if (parts[2] != null) {
                     try {
                        Format fd = (Format)
                           GlobalInfoTable.loadClass(parts[2]).newInstance();
                        String formatted;

                        if (tstring != null) {
                           formatted = fd.format(tstring);
                        } else {
                           formatted = fd.format(parts[1]);
                        }

                        resolvedString = formatted;

                     } catch (InstantiationException e) {
                        resolvedString = null;
                     } catch (IllegalAccessException e) {
                        resolvedString = null;
                     } catch (ClassNotFoundException e) {
                        resolvedString = null;
                     }
                  } else if (tstring == null) {
                     // With no value for the name, the resolved second field is used, and a
                     // missing second field drops the token. Continuing the example, an unmapped a
                     // gives none with its leading space kept, since only the whole argument text
                     // is trimmed.
                     if (parts[1] == null && var2Set == false) {
                        return null;
                     }
                     resolvedString = parts[1];
                  } else {
                     // When the name has a non-null value, the output is the resolved first field
                     // rather than the value itself, so the parentheses act as a present/absent
                     // choice.
                     if (parts[0] == null && var1Set == false) {
                        return null;
                     }
                     resolvedString = parts[0];
                  }
               }
            }
         }
      } else {
         resolvedString = pstring;
      }
      return resolvedString;
   }

   /**
    * Rebuilds the token list from the template, resolves every token and joins the results into
    * submit_string.
    */
   private void processText()
   {
      tokenizeTemplate();
      for (npos = 0; npos < temp_string_array.count(); npos++) {
         String pstring = temp_string_array.getString(npos);
         String tmp = parseToken(pstring);
         if (tmp != null) {
            temp_string_array.setString(npos, tmp);
         } else {
            temp_string_array.removeStringAt(npos);
            // After a token is removed, the index steps back so the token that moved into this
            // slot is not skipped.
            npos--;
         }
      }
      String tempString = "";
      for (int k = 0; k < temp_string_array.count(); k++) {
         tempString += temp_string_array.getString(k);
      }
      // submit_string is reassigned only when the joined text differs from it. The doubled-marker
      // collapse happens after this comparison, on the stored value.
      if (!tempString.equals(submit_string)) {
         submit_string = tempString;
         submit_string =
            Strings.replace(submit_string,
                            0, -1,
                            ddelimiter,
                            vdelimiter);
      }
   }

   /**
    *  Fires a text property change when a model is attached
    *      and the template has been initialized.
    **/

   public void refresh()
   {
      if (getModelInterface() != null && hasInitialized) {
         firePropertyChange("text", null, null);
      }
   }

   /**
    * Ignores the model argument and behaves like refresh().
    */
   public void refresh(ModelInterface model) {
      if (getModelInterface() != null && hasInitialized) {
         firePropertyChange("text", null, null);
      }
   }

   /**
    * Null is stored as the empty string. An unchanged template fires nothing. Otherwise a template
    * change is fired, then the text is re-rendered and a text change is fired with the previous
    * output.
    */
   public synchronized void setTemplate(String string_val)
   {
      if (string_val == null) {
         string_val = "";
      }

      if (!string_val.equals(template_string)) {
         String oldTemplate = getTemplate();
         template_string = string_val;
         firePropertyChange("template",
                            oldTemplate,
                            string_val);
         String oldValue = submit_string;
         processText();
         firePropertyChange("text",
                            oldValue,
                            submit_string);
      }
   }

   public void setText(String s) {
      /* Text is derived from the template; assignments are ignored */

      return;
   }

   /**
    * A marker equal to the current one returns at once without firing. The marker string and its
    * doubled form are replaced together, then the text is re-rendered. A text change is fired only
    * when Util.unequal reports that the output changed.
    */
   public synchronized void setMarker(char marker) {
      char oldMarker = getMarker();
      if (oldMarker == marker) {
         return;
      }

      vdelimiter = new String(new char[] {
                                 marker
                              });
      ddelimiter = vdelimiter + vdelimiter;

      String oldValue = submit_string;

      processText();
      firePropertyChange("marker",
                         new Character(oldMarker),
                         new Character(getMarker()));
      if (Util.unequal(oldValue, submit_string)) {
         firePropertyChange("text",
                            oldValue,
                            submit_string);
      }
   }

   public char getMarker() {
      return vdelimiter.charAt(0);
   }

   /**
    * Updates both the char and the String form of the close character, since different parsing
    * steps read each one, then re-renders and fires changes the way setMarker does.
    */
   public synchronized void setClose(char close) {
      char oldClose = getClose();
      if (oldClose == close) {
         return;
      }

      closec = close;
      this.close = new String(new char[] {
                                 close
                              });

      String oldValue = submit_string;
      if (open != null) {
         processText();
      }
      processText();
      firePropertyChange("close",
                         new Character(oldClose),
                         new Character(getClose()));
      if (Util.unequal(oldValue, submit_string)) {
         firePropertyChange("text",
                            oldValue,
                            submit_string);
      }
   }

   public char getClose() {
      return closec;
   }

   /**
    * Works like setClose, but re-renders only when the close string is non-null.
    */
   public synchronized void setOpen(char open) {
      char oldOpen = getOpen();
      if (oldOpen == open) {
         return;
      }

      openc = open;
      this.open = new String(new char[] {
                                open
                             });

      String oldValue = submit_string;
      if (close != null) {
         processText();
      }
      firePropertyChange("open",
                         new Character(oldOpen),
                         new Character(getOpen()));
      if (Util.unequal(oldValue, submit_string)) {
         firePropertyChange("text",
                            oldValue,
                            submit_string);
      }
   }

   public char getOpen() {
      return openc;
   }

   /**
    * Tokenizes one argument field the same way tokenizeTemplate handles the whole template,
    * appending to collname. A field without any marker is added as a single token.
    */
   private void tokenizeField(String strtemp,
                              StringCollection collname) {
      String fstring;
      int j,
          k = 0;
      int[] tpos = Strings.positions(strtemp, 0, -1,
                                     vdelimiter, false);
      if (tpos.length > 0) {
         for (j = 0; j < tpos.length; j++) {
            fstring = strtemp.substring(k, tpos[j]);

            // k advances only past segments that produced tokens, so rejected segments are re-read
            // together with the next one.
            if (parseStringTokens(fstring, collname)) {
               k = tpos[j];
            }
         }

         // The tail from the last accepted marker to the end is tokenized separately, since the
         // loop only covers text before each marker.
         fstring = strtemp.substring(k, strtemp.length());
         parseStringTokens(fstring, collname);
      } else {
         collname.add(strtemp);
      }
   }

   /**
    * Clears the token list first, so every render starts from the current template. Example: %a%b
    * has markers at 0 and 2. The empty segment before index 0 adds nothing, then %a is added and k
    * moves to 2, and the tail %b is added last.
    */
   private void tokenizeTemplate() {
      temp_string_array.removeAll();
      String fstring;
      int j,
          k = 0;

      int[] tpos = Strings.positions(template_string, 0, -1,
                                     vdelimiter, false);
      String tempstring = template_string;

      if (tpos.length > 0) {
         for (j = 0; j < tpos.length; j++) {
            fstring = tempstring.substring(k, tpos[j]);
            if (parseStringTokens(fstring,
                                  temp_string_array)) {
               k = tpos[j];
            }
         }
         fstring = tempstring.substring(k, tempstring.length());
         parseStringTokens(fstring,
                           temp_string_array);
      } else {
         temp_string_array.add(template_string);
      }
   }

   /**
    * defaultReadObject restores the template, the marker and the open and close chars; the
    * transient string forms are rebuilt from them.
    */
   private void readObject(ObjectInputStream stream)
   throws IOException, ClassNotFoundException
   {
      stream.defaultReadObject();

      char c = openc;
      openc = c;
      // A zero char falls back to the default open parenthesis, and the same rule applies to the
      // close character below.
      if (c == 0) {
         c = '(';
         openc = '(';
      }
      open = new String(new char[] {
                           c
                        });

      c = closec;
      closec = c;
      if (c == 0) {
         c = ')';
         closec = ')';
      }
      close = new String(new char[] {
                            c
                         });

      // The doubled marker is rebuilt from the restored marker so that processText collapses the
      // right sequence.
      ddelimiter = vdelimiter + vdelimiter;
   }

   /**
    * Creates a new dictionary in dlist, attaches it as the model when no
    * model is attached and it has entries, fires a text property change
    * and marks the template as initialized.
    **/

   public void setDefaultValues()
   {
      // Replaces any earlier dlist, so entries added to a previous dictionary are not carried
      // over.
      dlist = new Dictionary();
      if (getModelInterface() == null) {
         if (dlist.count() > 0) {
            attachModel(dlist);
         }
         dlist.initialize();
      }
      firePropertyChange("text", null, null);
      hasInitialized = true;
   }
}
