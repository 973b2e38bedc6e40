/*
 * Extends the v530 component without new logic, reporting the v540 version instead.
 */
package gov.garvalio.grouper.irf.v540;

import gov.garvalio.grouper.irf.IrfComponentVersion;

public class IrfComponent extends gov.garvalio.grouper.irf.v530.IrfComponent {
  public IrfComponent () throws IllegalAccessException, InstantiationException {
    // This overrides the version set by the v530 chain, since parent constructors complete first.
    this.version = IrfComponentVersion.v540.getVersion();
  }
}
