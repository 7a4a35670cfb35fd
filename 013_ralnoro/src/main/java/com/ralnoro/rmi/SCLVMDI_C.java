package com.ralnoro.rmi;

import com.ralnoro.sasserver.rscldeb.SCLVMDIInterface;

import java.net.InetAddress;

/************************************************************************
 * Class SCLVMDI_C manages the advertising of the SCL/Connect to the SCL LST's host to enable the LST to make callbacks
 * into the SCL/Connection.
 *
 * This class acts as THE API for definitional setting up callability Callability is via an Reference to the SCL's LST
 * only.
 *************************************************************************/
public class SCLVMDI_C {
  /**
   * Advertises this connection's host address, port and persisted name to the SCL side so it can
   * make callbacks.
   */
  private Rocf rocf = null;
  private Connection ctxt;
  private String port = null;

  public SCLVMDI_C(String port, Connection ctxt, Rocf rocf) {
    this.ctxt = ctxt;
    this.rocf = rocf;
    this.port = port;
  }

  /**
   * Returns true when the VMDI object could be created, even if advertising the address afterwards
   * fails; a null port skips everything and returns false.
   */
  public boolean initialize() {
    SCLVMDIInterface sclvmdi = null;

    // first try to bring in the VMDI program
    if (port != null) {
      try {
        ctxt.preloadCheck();
        sclvmdi = (SCLVMDIInterface) rocf.newInstance(SCLVMDIInterface.class, ctxt);
      } catch (Exception ex) {
      }
    }

    /** If we have objects: notify the SCL machine of my server host address and ObjectTable ID so they can make callbacks
     * into me. */
    if (sclvmdi != null && sclvmdi.getv() >= 8.2) {
      try {
        InetAddress iAddr = InetAddress.getLocalHost();
        String host = iAddr.getHostAddress();
        sclvmdi.sets(host, port, ctxt.getPersistedName());
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }

    /** Return whether the VMDI program could be brought in. */
    return (sclvmdi != null);

  } /*-- initialize --*/
}
