/*
 * Holds one assessment answer in two forms, as text and as a number, plus an optional recoded
 * number. The String constructor gets the number from Helper.getAssessmentDouble, and the numeric
 * constructors get the text from String.valueOf. The setters change each field on its own, so the
 * two forms can disagree after a set. getRecodedValue returns the recoded number when it is set
 * and falls back to the plain one.
 */
package gov.garvalio.grouper.irf.transfer;

import gov.garvalio.grouper.irf.transfer.util.Helper;

public class Assessment {

    String name;
    String item;
    String valueString;

    Double value;
    Double recodedValue;

    /**
     * The text comes from String.valueOf, so a value of 3.0 is stored as "3.0".
     */
    public Assessment (String name, String item, Double value) {
        this.name = name;
        this.item = item;
        this.value = value;
        this.valueString = String.valueOf(value);
    }

    public Assessment (String name, String item, String value) {
        this.name = name;
        this.item = item;
        this.valueString = value;
        // "^" and "-" give -1, and text that fails to parse gives -99.
        this.value = Helper.getAssessmentDouble(value);
    }

    public Assessment (String name, String item, int value) {
        this.name = name;
        this.item = item;
        this.value = Double.valueOf(value);
        // An int 3 gives the number 3.0 but the text "3", unlike the Double constructor.
        this.valueString = String.valueOf(value);
    }

    public Assessment () {
        // default
    }

    public String getName() {
        return name;
    }

    public void setName( String name) {
        this.name = name;
    }

    public String getItem() {
        return item;
    }

    public void setItem( String item) {
        this.item = item;
    }

    public Double getValue() {
        return value;
    }

    public void setValue( Double value) {
        this.value = value;
    }

    public String getValueString() {
        return valueString;
    }

    public void setValueString( String valueString) {
        this.valueString = valueString;
    }

    public Double getRecodedValue() {
        // A null or negative recoded value counts as unset, so a recoded -1 returns the original
        // value.
        if (recodedValue == null || recodedValue < 0) {
            return value;
        }
        return recodedValue;
    }

    public void setRecodedValue( Double recodedValue ) {
        this.recodedValue = recodedValue;
    }

    @Override
    public String toString() {
        return "Assessment{" +
                "name='" + name + '\'' +
                ", item='" + item + '\'' +
                ", value=" + value +
                '}';
    }
}
