package unnamed;

import android.content.Context;

/** Stand-in for the player's ads loader builder (an ad service's SDK): the settings of an ads loader that loads none. */
public final class AdConfigBuilder {

	public final Context context;

	public AdConfigBuilder(Context context) {
		this.context = context;
	}
}
