package unnamed;

/** The UI.Activities screens' name for {@link TabInfo}, whose source it calls its link. */
public final class TabItem extends TabInfo {

	public final String link;

	public TabItem(String title, String link, String category) {
		super(title, link, category);
		this.link = link;
	}
}
