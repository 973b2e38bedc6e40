package com.mmm.his.cer.foundation;

/**
 * Stand-in for the outside foundation library's ComponentType, which no registry here serves.
 */
public enum ComponentType {
	IRF
}
