/*
 * Creates and holds a primary and a secondary channel from fixed settings. Calls must follow the
 * order create, use, release: both getters return null before createChannels and after
 * releaseChannels.
 */
package unnamed;

public final class TwinChannelBuffers extends ChannelPairBase implements ChannelPairSource {

	public Channel primaryChannel;
	public Channel secondaryChannel;
	/**
	 * Both channels use a chunk size of 6144, but the secondary's maximum, 32768, is double the
	 * primary's 16384.
	 */
	public final int primaryMaxSize = 16384;
	public final int primaryChunkSize = 6144;
	public final int secondaryMaxSize = 32768;
	public final int secondaryChunkSize = 6144;
	/**
	 * With lookahead fixed at 1024, createChannels builds LookaheadChannel instances.
	 */
	public final int lookahead = 1024;
	/**
	 * Each depth goes to the channel constructor twice, in the third and fifth positions.
	 */
	public int primaryDepth = 1;
	public int primaryStart = 1;
	public int secondaryDepth = 1;
	public int secondaryStart = 1;

	@Override
	public final Channel getPrimaryChannel() {
		return primaryChannel;
	}

	@Override
	public final Channel getSecondaryChannel() {
		return secondaryChannel;
	}

	@Override
	public final void createChannels() {
		// A non-negative lookahead selects the lookahead-capable channel type.
		primaryChannel = lookahead >= 0
			? new LookaheadChannel(primaryStart, primaryChunkSize, primaryDepth, primaryMaxSize, primaryDepth, lookahead)
			: new SimpleChannel(primaryStart, primaryChunkSize, primaryDepth, primaryMaxSize, primaryDepth);
		secondaryChannel = lookahead >= 0
			? new LookaheadChannel(secondaryStart, secondaryChunkSize, secondaryDepth, secondaryMaxSize, secondaryDepth, lookahead)
			: new SimpleChannel(secondaryStart, secondaryChunkSize, secondaryDepth, secondaryMaxSize, secondaryDepth);
	}

	@Override
	public final void releaseChannels() {
		primaryChannel = null;
		secondaryChannel = null;
	}

	@Override
	public final String toString() {
		// Joins the two channels with '/', and prints null/null when they are not created.
		return primaryChannel + "/" + secondaryChannel;
	}
}
