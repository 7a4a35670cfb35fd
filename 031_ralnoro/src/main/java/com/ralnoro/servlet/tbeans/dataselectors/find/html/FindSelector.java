/*
 * Builds a find dialog: a selector container wrapping a FindSelectorPanel, with an OK button
 * labelled as "find next" and a cancel button labelled as "close". The constructor gives the panel
 * the container's action provider, selector model and form object, and disables form handling on
 * both. At render time, write builds JavaScript onClick handlers for both buttons, then lets the
 * superclass write the markup.
 */
package com.ralnoro.servlet.tbeans.dataselectors.find.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

public class FindSelector extends AbstractSelectorContainer {
  protected FindSelectorPanel dataSelectorPanel;

  public FindSelector() {
    this(null);
  }

  public FindSelector(String id) {
    super();
    // A null id is replaced by a name generated from the "fSel" prefix.
    setId ( id == null ? Util.getName( "fSel" ) : id );

    // The panel id is derived from the container id; for example, "x" gives "x_panel", which write
    // later uses as the JavaScript object name.
    dataSelectorPanel = new FindSelectorPanel(getId() + "_panel");

    HttpActionProvider ap = getActionProvider();
    dataSelectorPanel.setActionProvider(ap);
    dataSelectorPanel.setSelectorModel(getSelectorModel());
    dataSelectorPanel.setFormObject(getFormObject());
    dataSelectorPanel.setFormEnabled(false);

    setDataSelectorPanel(dataSelectorPanel);
    setFormEnabled(false);
    setSelectorButtonIds(getId());

    // The constructor calls the private helper directly; the overridable method below calls it
    // too, after the superclass's version.
    _setLocaleDependentProperties( getLocale() );
  }

  public static final String RB_KEY = "FindSelector.";

  protected void setLocaleDependentProperties( Locale locale ) {
    super.setLocaleDependentProperties( locale );
    _setLocaleDependentProperties( locale );
  }

  private void _setLocaleDependentProperties( Locale locale ) {
    getDataSelectorPanel().setLocale( locale );
    // the cancel button acts as the close button here
    ((BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON")).setLabel( RB.getStringResource( RB_KEY, "findNext.txt", locale ) );
    ((BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON")).setLabel( RB.getStringResource( RB_KEY, "close.txt", locale ) );
  }


  public void write(PrintWriter out) throws IOException {
    // override cancel and ok buttons in order to access properties set after constructor called
    // setup ok button's onClick
    StringBuffer onClick = new StringBuffer( dataSelectorPanel.getId() );
    // With form "f", command id 7, provider "ap" and prefix "p_", this yields
    // x_panel.commitAction( 'f', '?CMDID=7&APNAME=ap&p_mode=PROCESS&REFRESH_VIEWER=Y', 'p_' );
    onClick.append(".commitAction( '");
    onClick.append(getFormObject().getName());
    onClick.append("', '");

      // submit url
    onClick.append ("?CMDID=");
    onClick.append (getCommandId ());
    onClick.append ("&APNAME=");
    onClick.append (getActionProvider().getName());
    onClick.append ("&");
    onClick.append (getActionProvider().getParameterPrefix());
    onClick.append ("mode=");
    onClick.append ("PROCESS");
    onClick.append ("&REFRESH_VIEWER=Y");
    onClick.append ("', '");
      // end submit url

    onClick.append (getActionProvider().getParameterPrefix());
    onClick.append ("' );");
    ((BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON")).setOnClick( onClick.toString() );

    // setup cancel button's onClick
    onClick = new StringBuffer( dataSelectorPanel.getId() );
    // The cancel handler has the same shape, but it calls cancelAction, sends mode CANCEL and
    // omits REFRESH_VIEWER.
    onClick.append( ".cancelAction( '" );
       onClick.append(getFormObject().getName());
    onClick.append("', '");

      // submit url
    onClick.append ("?CMDID=");
    onClick.append (getCommandId ());
    onClick.append ("&APNAME=");
    onClick.append (getActionProvider().getName());
    onClick.append ("&");
    onClick.append (getActionProvider().getParameterPrefix());
    onClick.append ("mode=");
    onClick.append ("CANCEL");
    onClick.append ("', '");
      // end submit url

    onClick.append (getActionProvider().getParameterPrefix());
    onClick.append ("' );");
    ((BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON")).setOnClick( onClick.toString() );

    // write containing panel
    super.write(out);
  }
}
