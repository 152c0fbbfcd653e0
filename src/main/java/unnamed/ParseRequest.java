package unnamed;

import java.util.HashMap;

/** A link to resolve, with the headers to send. */
public final class ParseRequest {

	public final int type;
	public String url = "";
	public HashMap headers = new HashMap();

	public ParseRequest(int type) {
		this.type = type;
	}
}
