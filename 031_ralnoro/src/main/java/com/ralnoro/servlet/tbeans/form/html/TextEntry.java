package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.BaseTextEntry;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Renders a text entry area.  The text appears in an editable field. An optional initial
 * text can be specified, which is cleared when the field first gets the focus.
 */
public class TextEntry extends BaseTextEntry implements StyleInterface {


/**
 * Default constructor
 */
public TextEntry(){
    // Hands the generated name to the one-argument constructor, which uses it as both name and id.
    this(Util.getName("TextEntry"));
}

/**
 * One parameter constructor  sets the name and the id
 * @param name name for the TextEntry control
 */
public TextEntry(String name){
    setName(name);
    setId(name);
}


/**
 *  two parameter constructor -- sets the name and text
 * @param name name for the TextEntry control
 * @param text text for the text box
 */
public TextEntry(String name, String text){
    setName(name);
    setId(name);
    setText(text);
}

/**
 * three parameter constructor -- sets the name and text and size of the textbox
 * @param name name for the TextEntry control
 * @param text text for the text box
 * @param size size of the text entry field in characters
 */
public TextEntry(String name, String text, int size) {
     setName(name);
     setId(name);
     setText(text);
     setSize(size);
}

public TextEntry(String name,String text,int size,
                 int maximumLength) {

     setName(name);
     setId(name);
     setText(text);
     setSize(size);
     setMaximumLength(maximumLength);
}


/**
 * Required write method for rendering the control
 * @param out HTML writer for writing the control
 * @exception IOException if an IO Exception occurs
 */
public void write(PrintWriter out) throws IOException{

// An invisible control writes nothing, but its resources are still released.
if(!isVisible())
{
 cleanUpResources();
 return;
}

String prologCode = getTagProlog();
if (prologCode != null){
    out.write(prologCode);
}


String inputText = getText();
String initialText = getInitialText();

out.print("<input type=\"text\"");
out.print(" id=\"");
out.print(getId());
out.print("\" name=\"");
out.print(getName());
out.print("\"");

   // Only double quotes are escaped before text goes into the quoted value attribute: He said "hi"
   // becomes He said &quot;hi&quot;.
   char[] targetChars = new char[1];
   targetChars[0] = '"';
   String[] replacementChars = new String[1];
   replacementChars[0] = "&quot;";

// Non-empty text takes the value attribute. The initial text is written only when the text is null
// or empty, so the two never both appear.
if (inputText != null && inputText.length() > 0){
   inputText = Strings.replace(inputText, targetChars, replacementChars);
   out.print(" value=" + "\"" + inputText + "\"");
}

// Add the initialText attribute with a null or "" text attribute
if (inputText == null || inputText.length() <= 0) {


if (inputText == null || inputText.length() <= 0){
    if (initialText != null && initialText.length() > 0){
        initialText = Strings.replace(initialText, targetChars, replacementChars);
        out.print(" value=" + "\"" + initialText + "\"");
    }
  }
}

// Zero or a negative number leaves out maxlength. The same rule applies to size.
if (getMaximumLength() > 0){
    out.print(" maxlength=\"" + getMaximumLength() + "\"");
}

if (getSize() > 0){
    out.print(" size=\"" + getSize() + "\"");
}

String selectText = getOnSelect();
if (selectText != null && selectText.length() > 0){
    out.print(" onSelect=\"" + selectText + "\"");
}

// Add the script to clear the initial text
if (inputText == null || inputText.length() <= 0) {
if (inputText == null || inputText.length() <= 0){
    if (initialText != null && initialText.length() > 0){
        out.print(" onFocus=\"defaultText();\"");
    }
  }
}

// write the HTML style attributes
super.write(out);

if (isReadOnly())
   out.print(" readOnly=\"READONLY\"");

if (!isEnabled())
	out.print(" disabled=\"DISABLED\"");

out.println(" />");

String epilogCode = getTagEpilog();
if (epilogCode != null){
    out.write(epilogCode);
}

// Add the script to clear the initial text
if (inputText == null || inputText.length() <= 0) {
if (inputText == null || inputText.length() <= 0){
    if (initialText != null && initialText.length() > 0){
        writeDefaultText(out);
    }
  }
}

cleanUpResources();
}


/**
 * Emits defaultText(), which on the first focus sets the field to a single space and sets
 * initialEntry to "no", so later focus leaves user input alone. Both names are page globals, so
 * every control written with initial text on the same page defines them again.
 */
public void writeDefaultText(PrintWriter out) throws IOException {

String tab = "   ";
String tabTab = tab + tab;
String tabTabTab = tabTab + tab;

out.println("<script language=\"JavaScript\">");
out.println("<!--");

out.println(tab + "initialEntry = \"yes\";");
out.println(tab + "function defaultText(){");
out.println(tabTab + "if (initialEntry == \"yes\") {");
out.println(tabTabTab +"var teObj = document.getElementById('" +getId() + "');");
out.println(tabTabTab +"teObj.value=\" \";");
out.println(tabTabTab +"initialEntry = \"no\";");
out.println(tabTab +"}");
out.println(tab + "}\n");

out.println("// -->");
out.println("</script>\n");
out.println("<noscript>This function is used to clear the initial text</noscript>\n");
}

}
