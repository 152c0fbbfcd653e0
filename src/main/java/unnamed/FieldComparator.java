package unnamed;

import java.util.Comparator;
import java.util.HashMap;

/** Orders maps by one field: numbers by value, other text alphabetically; order 1 ascends, any other descends. */
public class FieldComparator implements Comparator<HashMap> {

	public final String key;
	public final int order;

	public FieldComparator(String key, int order) {
		this.key = key;
		this.order = order;
	}

	@Override
	public int compare(HashMap first, HashMap second) {
		String a = String.valueOf(first.get(key));
		String b = String.valueOf(second.get(key));
		int result;
		try {
			result = Double.compare(Double.parseDouble(a), Double.parseDouble(b));
		} catch (NumberFormatException text) {
			result = a.compareToIgnoreCase(b);
		}
		return order == 1 ? result : -result;
	}
}
