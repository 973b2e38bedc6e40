package gov.garvalio.grouper.irf.model;

/**
 * A field of a fixed-length PAI record layout: its name, 1-based index and length.
 */
public interface IPaiField {

    String name();

    int getIndex();

    int getLength();
}
