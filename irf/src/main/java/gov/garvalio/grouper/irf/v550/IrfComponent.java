/*
 * Carries forward the v540 component unchanged, differing only in its v550 version value.
 */
package gov.garvalio.grouper.irf.v550;

import gov.garvalio.grouper.irf.IrfComponentVersion;

public class IrfComponent extends gov.garvalio.grouper.irf.v540.IrfComponent {
  public IrfComponent () throws IllegalAccessException, InstantiationException {
    // Because the parent constructors run first, the version read afterward is v550.
    this.version = IrfComponentVersion.v550.getVersion();
  }
}
