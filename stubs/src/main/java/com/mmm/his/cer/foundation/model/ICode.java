package com.mmm.his.cer.foundation.model;

/**
 * Stand-in for the outside foundation library's ICode, which no registry here serves: a code and
 * its value text.
 */
public interface ICode {
	String getValue();
}
