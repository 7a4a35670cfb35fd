/*
 * Before each test, writes a small depot into a temporary folder and reads it back through
 * DeploymentData. The depot has an order file, a volume file and one product file list. The first
 * test looks up a product by order, product code and platform, then checks its maintenance
 * release, its file lists and its third-party level by version. The second test changes the depot
 * description through the order's extended data, writes it, and reloads the depot. It expects the
 * new description alongside the original one from the order file.
 */
package com.ralnoro.ssn;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.logging.Logger;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Reads a small depot (one order, one volume) through DeploymentData. */
public class DeploymentDataTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File root;

    @Before
    public void depot() throws Exception {
        Logging.log = Logger.getLogger("test");
        root = tmp.getRoot();
        // The order holds the base sku with sequence 7, a silent install command and levels by
        // version. It also holds a maintenance sku whose prodcode is lower case. The maintenance
        // element ties that sku to base 9.4 on wx6.
        write("order_data/09ABCD/order.xml",
            "<order id='09ABCD' mediatype='dvd'><description lang='en'>Basic</description><volser id='V1'/>"
            + "<spssku id='base94' prodcode='BASE' time='20130101000000' sequence='7'>"
            + "<displayname lang='en'>Base</displayname><displayver lang='en'>9.4</displayver>"
            + "<sku platform='wx6'><misc name='selectable'>standalone</misc>"
            + "<installtype type='silent'><misc name='cmd'>setup.exe</misc></installtype>"
            + "<query>1.6</query><level version='1.5'>2</level></sku></spssku>"
            + "<spssku id='base94m1' prodcode='base' maintenance='true'><displayver>9.4</displayver><sku platform='wx6'/></spssku>"
            + "<maintenance prodcode='base' version='9.4' platform='wx6'>base94m1</maintenance></order>");
        // The volume, number 2, gives each sku a product path and a data path; only base94 gets a
        // file list below.
        write("media_data/V1.xml",
            "<volser id='V1' volnum='2' type='dvd'><name lang='en'>Disk</name><order id='09ABCD'/>"
            + "<product spssku='base94' productpath='products/base94' datapath='product_data/base94'/>"
            + "<product spssku='base94m1' productpath='products/m1' datapath='product_data/m1'/></volser>");
        // Each line carries a data: or product: prefix, and getProductFiles later returns only the
        // product entry, without its prefix.
        write("product_data/base94/filelist.txt", "data:a.xml\nproduct:bin/setup.exe\n");
    }

    private void write(String path, String text) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        out.write(text);
        out.close();
    }

    @Test
    public void readsProductsMaintenanceAndFileLists() {
        DeploymentData data = new DeploymentData(root);
        data.loadOrders();
        // The lookup uses base while the sku's prodcode is BASE, so the product code is expected
        // to match regardless of case.
        ProductData base = data.getProduct("09ABCD", "base", "wx6");
        assertEquals("base94", base.getSpsSku());
        assertEquals("V1", base.getMediaCode());
        assertEquals(7002, base.getSequenceNum());
        // The install ref joins the product path with setup.exe, the cmd of the silent install
        // type.
        assertEquals("products/base94" + File.separator + "setup.exe", base.getInstallRef(false));
        assertNull(data.getProduct("09ABCD", "base", "lax"));
        ProductData[] maint = data.getMaintenance("09ABCD", "base", "wx6");
        assertEquals(1, maint.length);
        assertEquals("base94m1", maint[0].getSpsSku());
        SpsSkuData sps = data.getSpsSku("base94");
        assertArrayEquals(new String[] {"bin/setup.exe"}, sps.getProductFiles());
        assertTrue(sps.isFileListFound());
        assertFalse(data.getSpsSku("base94m1").isFileListFound());
        // Version 1.6 matches the query and gives the recommended level; 1.5 has a level element
        // of 2 and gives a warning; 1.4 matches neither and is invalid.
        assertEquals(ThirdParty.LEVEL_RECOMMENDED, sps.getLevelAsInt("1.6", "wx6"));
        assertEquals(ThirdParty.LEVEL_WARNING, sps.getLevelAsInt("1.5", "wx6"));
        assertEquals(ThirdParty.LEVEL_INVALID, sps.getLevelAsInt("1.4", "wx6"));
    }

    @Test
    public void depotDescriptionIsKeptInOrderFile() {
        DeploymentData data = new DeploymentData(root);
        data.loadOrders();
        ExtendedOrderData ext = data.getOrder("09ABCD").getExtendedData();
        ext.setDescription("Test depot");
        assertTrue(ext.write());
        DeploymentData again = new DeploymentData(root);
        again.loadOrders();
        assertEquals("Test depot", again.getOrder("09ABCD").getDescription("en"));
        assertEquals("Basic", again.getOrder("09ABCD").getOriginalDescription("en"));
    }
}
