/*
 * Inherits all v510 component behavior and changes only the reported version to v520.
 */
package gov.garvalio.grouper.irf.v520;

import gov.garvalio.grouper.irf.IrfComponentVersion;

public class IrfComponent extends gov.garvalio.grouper.irf.v510.IrfComponent  {
  public IrfComponent () throws IllegalAccessException, InstantiationException {
    // The superclass constructor runs first, so this replaces any version it assigned.
    this.version = IrfComponentVersion.v520.getVersion();
  }
}
