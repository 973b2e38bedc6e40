/*
 * Keeps the v520 component's behavior unchanged and tags instances with the v530 version.
 */
package gov.garvalio.grouper.irf.v530;

import gov.garvalio.grouper.irf.IrfComponentVersion;

public class IrfComponent extends gov.garvalio.grouper.irf.v520.IrfComponent {
  public IrfComponent () throws IllegalAccessException, InstantiationException {
    // This assignment comes after the implicit super() call, so v530 wins over the inherited
    // value.
    this.version = IrfComponentVersion.v530.getVersion();
  }
}
