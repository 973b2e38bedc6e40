package com.mmm.his.cer.foundation.model;

/**
 * Stand-in for the outside foundation library's DiagnosisCode, which no registry here serves.
 */
public class DiagnosisCode implements ICode {
	private final String value;

	public DiagnosisCode(String value) {
		this.value = value;
	}

	@Override
	public String getValue() {
		return value;
	}
}
