package unnamed;

/** The UI.Activities screens' name for the tab page {@link Refreshable}. */
public class TabFragment extends Refreshable {

	public void show(String category, String link, boolean refresh) {
		updateTab(link, category, refresh);
	}
}
