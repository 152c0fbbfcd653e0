package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.upstream.DataSource;

/** Hands the player's ads loader to the media source factory for a media item with ads. */
public final class AdsLoaderProvider implements AdsLoader.Provider {

	public final int type;
	public final PlayerFragment fragment;
	public final DataSource.Factory factory;

	public AdsLoaderProvider(int type, PlayerFragment fragment, DataSource.Factory factory) {
		this.type = type;
		this.fragment = fragment;
		this.factory = factory;
	}

	@Override
	public AdsLoader getAdsLoader(MediaItem.AdsConfiguration configuration) {
		return fragment.adsLoader;
	}
}
