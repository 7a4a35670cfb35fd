/*
 * Builds small repository trees in memory and checks the design-tree bridge against them. The
 * first test makes a full run: it saves a store and a job design through a multi-model manager and
 * then reads back the runtime model the processor produced. The other three tests check the static
 * writer-link and modification-time helpers, and the feature-expression parser, on hand-built
 * models. Each model is attached to its content only long enough to be saved and is then removed,
 * so the processor reaches it through the manager rather than as a child in the tree.
 */
package MITI.EtlBridgeLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import MITI.EtlBridgeLib.parameterProcessor.MIRParameterFinder;
import MITI.EtlBridgeLib.parsing.EtlFeatureExpressionParser;
import MITI.sdk.*;
import MITI.sdk.mix.MIRMixManager;
import MITI.util.log.MIRLogger;

/** The ETL design-tree bridge: a design's runtime built, its reader's SQL turned into lineage. */
public class DesignTreeProcessorTest {

  /**
   * JUnit makes a fresh folder for each test and deletes it afterwards, so the multimodel file of
   * one test never carries into another.
   */
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void buildsRuntimeWithLineageFromSql() throws Exception {
    // The tree has a root named repo and a folder F. F holds a store content DB and an executable
    // design Job, and a connection ties the design, as client, to the store, as supplier.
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
    // The connection, the store and the reader's connection name all use DB. Keep them in step if
    // one is renamed.
    MIRConnection connection = new MIRConnection();
    connection.setName("DB");
    connection.addClientContent(design);
    connection.addSupplierStoreContent(store);
    MIRDiModel job = new MIRDiModel();
    job.setName("Job");
    job.addMetadataOrigin(new MIRMetadataOrigin());
    // The reader's classifier map Q carries the SQL as its operation and targets data set OUT,
    // which starts with no features. The assertions expect A and B to appear on OUT, in SELECT
    // order.
    MIRReaderTransformation reader = new MIRReaderTransformation();
    reader.setName("R");
    reader.setConnectionName("DB");
    job.addTransformation(reader);
    MIRClassifierMap query = new MIRClassifierMap();
    query.setName("Q");
    query.setOperation("SELECT A, B FROM T");
    reader.addClassifierMap(query);
    MIRConnectionDataSet out = new MIRConnectionDataSet();
    out.setName("OUT");
    reader.addConnectionDataSet(out);
    query.addDestinationClassifier(out);

    // The manager keeps its models under multimodel.xml in the temporary folder.
    MIRMixManager mix = new MIRMixManager(new File(dir.getRoot(), "multimodel.xml"), ds);
    // Store and job are each added, saved, then removed in that order. Saving after removal would
    // have no model to write.
    store.addModel(storeModel);
    mix.saveModel(store);
    store.removeModel();
    design.addModel(job);
    mix.saveModel(design);
    design.removeModel();

    // The processor runs over the whole tree with an empty list of parameter finders.
    new DesignTreeProcessor(MIRLogger.getLogger(), mix, new ArrayList<MIRParameterFinder>(), 0, ds, "").execute();

    // Exactly one runtime content must now hang under the design. Its model is loaded from the
    // file the manager assigned to it, using a separate manager.
    assertEquals(1, design.getDiRuntimeContentCount());
    MIRDiModel runtime = (MIRDiModel) new MIRMixManager().readFile(mix.getFile(design.getDiRuntimeContents().first()));
    MIRClassifierMap read = runtime.getTransformations().first().getClassifierMaps().first();
    // Names are joined with spaces and trimmed, so the check also fixes the order: A then B, as
    // listed in the SELECT.
    StringBuilder columns = new StringBuilder();
    for (MIRFeature f : read.getDestinationClassifier().getFeatures()) {
      columns.append(f.getName()).append(' ');
    }
    assertEquals("A B", columns.toString().trim());
    // The single source classifier comes from the one table in the FROM clause.
    assertEquals(1, read.getSourceClassifierCount());
    // The run also stamps a modification time on the directory structure.
    assertFalse(ds.getModificationTime().isNull());
  }

  @Test
  public void writerFeaturesIntoOneColumnAreAllItsSources() {
    // Two attributes, FIRST and SECOND, of the writer's input set IN are both linked to the same
    // column name COL.
    MIRWriterTransformation writer = new MIRWriterTransformation();
    writer.setName("W");
    MIRTransformationDataSet in = new MIRTransformationDataSet();
    in.setName("IN");
    writer.addInputTransformationDataSet(in);
    MIRTransformationDataAttribute first = new MIRTransformationDataAttribute();
    first.setName("FIRST");
    in.addFeature(first);
    MIRTransformationDataAttribute second = new MIRTransformationDataAttribute();
    second.setName("SECOND");
    in.addFeature(second);
    MIRClassifierMap cm = new MIRClassifierMap();
    cm.addSourceClassifier(in);
    writer.addClassifierMap(cm);

    // The second call with the same column and classifier map returns the feature map made by the
    // first. That map ends with two source features and a destination named COL.
    MIRFeatureMap fm = DesignTreeProcessor.linkWriterAttributes(first, "COL", cm);
    assertSame(fm, DesignTreeProcessor.linkWriterAttributes(second, "COL", cm));
    assertEquals(2, fm.getSourceFeatureCount());
    assertEquals("COL", fm.getDestinationFeature().getName());
  }

  @Test
  public void aContentWithoutTimeTakesTheTimeOfItsFolder() {
    // The root is at 5000 and folder F is at 1000, while the design has no time of its own.
    MIRDirectoryStructureModel ds = new MIRDirectoryStructureModel();
    ds.setModificationTime(new MIRDate(5000L));
    MIRFolder folder = new MIRFolder();
    folder.setName("F");
    folder.setLastModificationTime(new MIRDate(1000L));
    ds.addFolderContent(folder);
    MIRDiDesignContent design = new MIRDiDesignContent();
    design.setName("Job");
    folder.addFolderContent(design);

    // With no time on the design, the nearer ancestor wins: the design takes the folder's 1000,
    // not the root's 5000.
    DesignTreeProcessor.setLastModificationTime(ds, null, design);

    assertEquals(1000L, design.getLastModificationTime().getTime());
  }

  @Test
  public void anAttributePulledTwiceFromUpstreamIsFoundBothTimes() throws Exception {
    // Job SRC exposes AMOUNT on output OUT, and a job-level classifier map carries OUT into TGT's
    // input IN.
    MIRDirectoryStructureModel ds = new MIRDirectoryStructureModel();
    MIRMixManager mix = new MIRMixManager(new File(dir.getRoot(), "multimodel.xml"), ds);
    DesignTreeProcessor processor = new DesignTreeProcessor(MIRLogger.getLogger(), mix, new ArrayList<MIRParameterFinder>(), 0, ds, "");
    MIRDiModel job = new MIRDiModel();
    MIRTransformation source = new MIRTransformation();
    source.setName("SRC");
    job.addTransformation(source);
    MIRTransformationDataSet out = new MIRTransformationDataSet();
    out.setName("OUT");
    source.addOutputTransformationDataSet(out);
    MIRTransformationDataAttribute amount = new MIRTransformationDataAttribute();
    amount.setName("AMOUNT");
    out.addFeature(amount);
    MIRTransformation target = new MIRTransformation();
    target.setName("TGT");
    job.addTransformation(target);
    MIRTransformationDataSet in = new MIRTransformationDataSet();
    in.setName("IN");
    target.addInputTransformationDataSet(in);
    MIRClassifierMap flow = new MIRClassifierMap();
    flow.addSourceClassifier(out);
    flow.addDestinationClassifier(in);
    job.addClassifierMap(flow);

    // The parser works on behalf of transformation TGT.
    EtlFeatureExpressionParser parser = new EtlFeatureExpressionParser(processor, 0, 0, target);
    // Pulling SRC.AMOUNT into IN twice must yield one attribute. The second pull finds what the
    // first added to IN instead of adding a duplicate.
    MIRTransformationDataAttribute first = parser.pullFeatureFromPipeline(in, "SRC", "AMOUNT", new ArrayList<MIRClassifier>());
    assertSame(first, parser.pullFeatureFromPipeline(in, "SRC", "AMOUNT", new ArrayList<MIRClassifier>()));
    assertSame(in, first.getClassifier());
  }
}
