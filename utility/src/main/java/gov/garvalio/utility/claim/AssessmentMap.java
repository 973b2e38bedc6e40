package gov.garvalio.utility.claim;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A claim's assessments by name. A null list gives an empty map.
 */
public class AssessmentMap<T> implements Serializable {

	private static final long serialVersionUID = 1L;
	private final Map<String, Assessment<T>> assessments = new HashMap<>();

	public AssessmentMap(List<Assessment<T>> assessments) {
		if (assessments != null) {
			assessments.forEach(assessment -> this.assessments.put(assessment.getName(), assessment));
		}
	}

	/**
	 * Null when no assessment has that name.
	 */
	public Assessment<T> get(String name) {
		return assessments.get(name);
	}
}
