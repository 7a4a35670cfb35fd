package MITI.EtlBridgeLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import MITI.EtlBridgeLib.parameterProcessor.MIRParameterFinder;
import MITI.sdk.*;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.log.MIRLogger;

/** The ETL design-tree bridge: a design's runtime built, its reader's SQL turned into lineage. */
public class DesignTreeProcessorTest {

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void buildsRuntimeWithLineageFromSql() throws Exception {
    // Builds repository "repo", holding folder F with store DB and design Job.
    MIRDirectoryStructureModel ds = new MIRDirectoryStructureModel();
    ds.setName("repo");
    MIRFolder folder = new MIRFolder();
    folder.setName("F");
    ds.addFolderContent(folder);
    MIRStoreContent store = new MIRStoreContent();
    store.setName("DB");
    folder.addFolderContent(store);
    MIRStoreModel storeModel = new MIRStoreModel();
    storeModel.setName("DB");
    storeModel.setSystemType("ORACLE");
    storeModel.addMetadataOrigin(new MIRMetadataOrigin());
    MIRDiDesignContent design = new MIRDiDesignContent();
    design.setName("Job");
    design.setExecutable(true);
    folder.addFolderContent(design);
    // The connection ties the design to the store. The reader names it at 616.
    MIRConnection connection = new MIRConnection();
    connection.setName("DB");
    connection.addClientContent(design);
    connection.addSupplierStoreContent(store);
    MIRDiModel job = new MIRDiModel();
    job.setName("Job");
    job.addMetadataOrigin(new MIRMetadataOrigin());
    MIRReaderTransformation reader = new MIRReaderTransformation();
    reader.setName("R");
    // Same name as the connection above.
    reader.setConnectionName("DB");
    job.addTransformation(reader);
    MIRClassifierMap query = new MIRClassifierMap();
    query.setName("Q");
    // The reader's SQL; its select list A, B becomes the output's columns, as checked below.
    query.setOperation("SELECT A, B FROM T");
    reader.addClassifierMap(query);
    MIRConnectionDataSet out = new MIRConnectionDataSet();
    out.setName("OUT");
    reader.addConnectionDataSet(out);
    // OUT is the query's destination, read back as the runtime map's destination classifier.
    query.addDestinationClassifier(out);

    // The multimodel file lives in the temporary folder.
    MIRMixManager mix = new MIRMixManager(new File(dir.getRoot(), "multimodel.xml"), ds);
    // Each model is attached, saved and removed again, so only the saved copies remain for the
    // processor.
    store.addModel(storeModel);
    mix.saveModel(store);
    store.removeModel();
    design.addModel(job);
    mix.saveModel(design);
    design.removeModel();

    new DesignTreeProcessor(MIRLogger.getLogger(), mix, new ArrayList<MIRParameterFinder>(), 0, ds, "").execute();

    // Exactly one runtime is built for the executable design.
    assertEquals(1, design.getDiRuntimeContentCount());
    // The runtime is read back from its own file with a fresh mix manager.
    MIRDiModel runtime = (MIRDiModel) new MIRMixManager().readFile(mix.getFile(design.getDiRuntimeContents().first()));
    MIRClassifierMap read = runtime.getTransformations().first().getClassifierMaps().first();
    StringBuilder columns = new StringBuilder();
    for (MIRFeature f : read.getDestinationClassifier().getFeatures()) {
      columns.append(f.getName()).append(' ');
    }
    // Columns in select order. trim drops the space appended after the last name.
    assertEquals("A B", columns.toString().trim());
    // The one source is the table the FROM clause names.
    assertEquals(1, read.getSourceClassifierCount());
    // Executing stamps the directory structure's modification time.
    assertFalse(ds.getModificationTime().isNull());
  }
}
