package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.Util;

import org.junit.Test;

public class FileSelectorPanelTest {

    /** A cube's link keeps a name with an apostrophe inside its script string. */
    @Test
    public void cubeLinkEscapesAnApostropheInTheName() {
        FileSelectorPanel panel = new FileSelectorPanel(new FileSelector("sel1"));
        panel.mapRemoteFileSelector = new com.ralnoro.servlet.tbeans.remotefileselector2.html.RemoteFileSelector();
        panel.cubeRemoteFileSelector = new com.ralnoro.servlet.tbeans.remotefileselector.html.RemoteFileSelector();
        HttpActionProvider ap = new HttpActionProvider();
        panel.setActionProvider(ap);
        HttpAction action = (HttpAction) ap.getDefaultAction("REMOTE_FILE_SELECTOR_COMPOSITE_SUPPORT", "DATA_CELL_AREA", "SELECT_FILE_ACTION");
        action.putValue("path", "/Sales");
        action.putValue("fileName", "Bob's Cube");
        String url = Util.generateURL(action);
        assertTrue(url, url.endsWith(".fileSelected('/Sales' + '/' + 'Bob\\'s Cube'))"));
    }

    /** A panel made without a selector is built on a new one and shares its OK button. */
    @Test
    public void panelWithoutSelectorSharesTheOkButtonOfANewOne() {
        FileSelectorPanel panel = new FileSelectorPanel();
        assertSame(panel.getSelector().getComponent("SELECTORCONTAINER_OK_BUTTON"), panel.selectButton);
    }
}
