package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.form.html.ChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.models.Item;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;

/**
 * The Util class provides helper functions.
 */
public class Util {

    public static final String SCRIPT_COLLECTION_KEY = "com.ralnoro.servlet.sas_JavaScript_Includes";
    
  
  /**
   * Get the ID (as a hex String) of an object.
   * 
   * @param obj The object whose ID is needed.
   * @return the ID of the object.
   */
  public static String getID(Object obj) {
    String id = null;
    if( obj != null ) {
      // The id is not unique: two distinct live objects can share an identity hash. It returns
      // null for a null object.
      id = Integer.toHexString( System.identityHashCode( obj ) );
    }
    return id;
  }
  
  
  /**
   * Index 0 holds codes and index 1 descriptions; a non-null desc adds an empty code paired with
   * desc, so both models keep the same length.
   */
  public static DefaultComboBoxModel[] getDefaultComboBoxModelPair(String desc) {
		DefaultComboBoxModel[] pair = new DefaultComboBoxModel[2];
		pair[0] = new DefaultComboBoxModel();
		pair[1] = new DefaultComboBoxModel();
		
		if (desc!=null) {
    pair[0].addElement("");
		pair[1].addElement(desc);
		}
		return pair;
  }
  
  public static DefaultListModel[] getDefaultListModelPair(String desc) {
		DefaultListModel[] pair = new DefaultListModel[2];
		pair[0] = new DefaultListModel();
		pair[1] = new DefaultListModel();
		 
		if (desc!=null) {
			pair[0].addElement("");
			pair[1].addElement(desc);
		}
		return pair;
  }

  public static DefaultListModel getDefaultListModel(String desc) {
		DefaultListModel model = new DefaultListModel();
    
		// The single Item pairs desc with an empty value.
		if (desc!=null)
			model.addElement(new Item(desc,""));
		return model;
  }

  public static DefaultComboBoxModel getDefaultComboBoxModel(String desc) {
		DefaultComboBoxModel model = new DefaultComboBoxModel();
		if (desc!=null)
			model.addElement(new Item(desc,""));
  	return model;
  }

  /**
   * This will output the given JavaScript includes into the PrintWriter indicated if they have not been
   * output before for the same request (similar includes are not multiple written)
   * 
   * @param writer PrintWriter to output the given JavaScript includes into
   * @param request HttpServletRequest, used to get the context path for the includes
   * @param jsPath String the path to where the javascript is located
   * @param javascripts String[] JavaScript includes to be output
   * @throws IOException
   */
  public static void writeJavaScriptIncludes( PrintWriter writer, HttpServletRequest request, String jsPath, String[] javascripts ) throws IOException {
    if( javascripts != null && writer != null ) {
      if( jsPath == null ) {
	      if( request != null ) {
	        // With no path given, scripts resolve from the web application root, e.g.
	        // "/app/sas_node.js".
	        jsPath = request.getContextPath() + "/";
	      } else {
	        jsPath = "";
	      }  
      }
      
      Object val = null;
      Vector scriptVec;
      
      // The written-script list is kept as a request attribute so it lasts across calls in one
      // request; without a request, dedup only covers this call.
      if( request != null ) {
        val = request.getAttribute( SCRIPT_COLLECTION_KEY );
        if( val == null ) {
          scriptVec = new Vector( );
          request.setAttribute( SCRIPT_COLLECTION_KEY, scriptVec  );
        } else {
          if( val instanceof Vector ) {
	          scriptVec = (Vector)val;
          } else {
            // A foreign value under the key is left in place, and the fresh list is not stored, so
            // dedup then covers only this call.
            scriptVec = new Vector( );
          }
        }
      } else {
        scriptVec = new Vector();
      }
      
      for (int i=0; i < javascripts.length; i++ ) {
        if( !scriptVec.contains( javascripts[i] ) ) {
          scriptVec.add( javascripts[i] );
          writer.println( "<script language=\"JavaScript\" src=\"" + jsPath + javascripts[i] + "\"> </script>" );
        }
      }
    }  
  }
  
  public static void writeLabel(PrintWriter writer, String text) throws IOException {
  	Label lLabel = new Label();
  	lLabel.setText( text );
  	lLabel.write(writer);
  }

  public static void writeTextEntry(PrintWriter writer, String name, int n, String text) throws IOException {
  	TextEntry lTextEntry = new TextEntry();
  	lTextEntry.setName(name);
  	lTextEntry.setSize( n );
  	// Size and maximum length are both n, so the box shows exactly as many characters as it
  	// accepts.
  	lTextEntry.setMaximumLength( n );  	
  	lTextEntry.setText( text );
  	lTextEntry.write(writer);
  }

  public static void writeCheckBox(PrintWriter writer, String name, String text, String value, boolean checked) throws IOException {
  	CheckBox lCheckBox = new CheckBox();
  	lCheckBox.setName( name );
  	lCheckBox.setSelected( checked );
  	lCheckBox.setValue( value );
  	lCheckBox.setText(text);
  	lCheckBox.write(writer);
  }

  public static void writeChoiceBox(PrintWriter writer,  String name, ComboBoxModel codeModel, ComboBoxModel descModel, int elem) throws IOException {
  	BaseChoiceBox lChoiceBox = new ChoiceBox();
  	lChoiceBox.setName( name );
  	lChoiceBox.setModel( codeModel );
  	lChoiceBox.setDescriptionModel( descModel );
  	lChoiceBox.setSelectedIndex( elem );
  	lChoiceBox.write(writer);
  }


}
