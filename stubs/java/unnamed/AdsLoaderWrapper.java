/*
 * Implements ExoPlayer's AdsLoader with empty methods; setPlayer only stores the player, and start
 * never calls the event listener it is given.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/** Stand-in for the player's ads loader (an ad service's SDK): it loads no ads, so the content plays alone. */
public final class AdsLoaderWrapper implements AdsLoader {

	public final AdConfigBuilder config;
	public Player player;

	public AdsLoaderWrapper(AdConfigBuilder config) {
		this.config = config;
	}

	@Override
	public void setPlayer(Player player) {
		this.player = player;
	}

	@Override
	public void release() {
	}

	@Override
	public void setSupportedContentTypes(@C.ContentType int... contentTypes) {
	}

	@Override
	public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider, EventListener eventListener) {
	}

	@Override
	public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
	}

	@Override
	public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {
	}

	@Override
	public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
	}
}
