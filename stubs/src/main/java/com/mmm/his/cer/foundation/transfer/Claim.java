package com.mmm.his.cer.foundation.transfer;

import com.mmm.his.cer.foundation.ComponentType;
import com.mmm.his.cer.foundation.model.ICode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the outside foundation library's Claim, which no registry here serves: a claim ID
 * and the claim's codes.
 */
public class Claim implements Serializable {

	private static final long serialVersionUID = 1L;
	protected String claimId;
	protected List<ICode> codes = new ArrayList<>();
	protected ComponentType type;

	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}

	public void setCodes(List<ICode> codes) {
		this.codes = codes;
	}

	public List<ICode> getCodes() {
		return codes;
	}

	public void addCode(ICode code) {
		codes.add(code);
	}

	/**
	 * The codes that are of the given class.
	 */
	public <T extends ICode> List<T> getCodes(Class<T> codeClass) {
		return codes.stream().filter(codeClass::isInstance).map(codeClass::cast).collect(Collectors.toList());
	}
}
