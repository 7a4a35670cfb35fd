/*
 * Constructs the authentication provider description with a temporary folder as path prefix, then
 * reads the written .mbi file back with Java serialization and checks its name, the Host
 * attribute's default and its 13 attributes.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import javax.management.modelmbean.ModelMBeanInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The application server's authentication provider descriptions, written to .mbi files. */
public class AuthenticatorMBITest {

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void writesProviderDescriptionThatReadsBack() throws Exception {
    String prefix = dir.getRoot().getPath() + File.separator;
    // Only the constructor's side effect is used: the file it writes under the prefix.
    new WLOMIAuthenticatorMBI(prefix);
    ModelMBeanInfo info;
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(prefix + "WLOMIAuthenticator.mbi"))) {
      info = (ModelMBeanInfo) in.readObject();
    }
    assertEquals("WLOMIAuthenticator", info.getMBeanDescriptor().getFieldValue("name"));
    assertEquals("localhost", info.getDescriptor("Host", "attribute").getFieldValue("default"));
    assertEquals(13, info.getAttributes().length);
  }
}
