package unnamed;

/** A tab of the main screen: its title, the source of its groups, and its category. */
public class TabInfo {

	public final String title;
	public final String source;
	public final String category;

	public TabInfo(String title, String source, String category) {
		this.title = title;
		this.source = source;
		this.category = category;
	}
}
