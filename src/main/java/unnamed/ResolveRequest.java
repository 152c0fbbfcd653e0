package unnamed;

import java.util.HashMap;

/** A link to resolve, with the headers to send. */
public final class ResolveRequest {

	public final int type;
	public String url = "";
	public HashMap headers = new HashMap();

	public ResolveRequest(int type) {
		this.type = type;
	}
}
