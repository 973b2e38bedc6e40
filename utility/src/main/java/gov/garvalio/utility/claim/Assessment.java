/*
 * Pairs a name with a value of any type; both fields are final and set only in the constructor.
 */
package gov.garvalio.utility.claim;

import java.io.Serializable;

/**
 * One assessment item: its name and its value.
 */
public class Assessment<T> implements Serializable {

	private static final long serialVersionUID = 1L;
	private final String name;
	private final T value;

	public Assessment(String name, T value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public T getValue() {
		return value;
	}
}
