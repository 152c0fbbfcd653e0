package unnamed;

import android.view.View;

import com.quaribex.app.Activities.Main;

/** Main's search: the list screen of the backend's search list, with its search field. */
public final class SearchClickListener implements View.OnClickListener {

	public final Main main;
	public final int kind;

	public SearchClickListener(Main main, int kind) {
		this.main = main;
		this.kind = kind;
	}

	@Override
	public void onClick(View view) {
		main.openGroup(StringDecryptor.decrypt(""));
	}
}
