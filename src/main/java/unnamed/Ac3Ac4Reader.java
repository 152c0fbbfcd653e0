/*
 * Splits a continuous AC-3 or AC-4 byte stream into frames and writes each frame as a sample to a
 * track output. The type given at construction picks the syntax. Type 0 searches for the 0x0B 0x77
 * sync word and gathers a 128-byte header. Any other type searches for 0xAC followed by 0x40 or
 * 0x41 and gathers a 16-byte header. createTracks must run before consume, which drives a
 * three-state machine: find sync, collect and parse the header, then pass the rest of the frame
 * through. seek resets that machine, while the two-argument seek only supplies the timestamp that
 * consume stamps on each finished frame and then advances by one frame duration.
 */
package unnamed;

/** Parses a continuous (E-)AC-3 or AC-4 byte stream and extracts individual samples. */
public final class Ac3Ac4Reader implements ElementaryStreamReader {

  /**
   * States of consume: 0 scans for the sync word, 1 gathers and parses the header, 2 copies the
   * remaining frame bytes.
   */
  private static final int STATE_FINDING_4_BYTE_SYNC_0 = 0;
  private static final int STATE_FINDING_4_BYTE_SYNC_1 = 1;
  private static final int STATE_READING_HEADER = 2;
  /**
   * Equals Long.MIN_VALUE + 1 and marks a timestamp as unknown; while timeUs holds it, frames are
   * written without any sampleMetadata call.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  /**
   * 0 selects the AC-3 branch of consume and any other value the AC-4 branch; the constructor also
   * uses it to size the header buffer.
   */
  public final int type;
  public final String language;
  public final ParsableBitArray headerBits;
  /**
   * Built from headerBits' array; consume writes header bytes through scratch.data, parses them
   * through headerBits, then rewinds scratch to hand the same header bytes to the output.
   */
  public final ParsableByteArray scratch;
  public int state;
  /**
   * Counts bytes of the current frame taken so far, header included, so it runs from 2 right after
   * sync up to frameSize.
   */
  public int bytesRead;
  /**
   * True when the last byte scanned was the first sync byte, so a sync word split across two
   * consume calls is still found.
   */
  public boolean foundSync;

  public TrackOutput output;
  public String trackId;
  /**
   * Last format sent to the output; a new one is built and sent only when a parsed header
   * disagrees with it.
   */
  public MediaFormat format;
  public long timeUs;
  public long frameDurationUs;
  public int frameSize;

  /**
   * Type 1 gets a 16-byte header buffer and every other type 128 bytes; each consume branch fills
   * only as many bytes as its header needs. Fields not set in the default branch start at Java's 0
   * and false.
   */
  public Ac3Ac4Reader(String language, int type) {
    this.type = type;
    switch (type) {
        case 1:
        headerBits = new ParsableBitArray(new byte[16], 16);
        scratch = new ParsableByteArray(headerBits.data);
        state = STATE_FINDING_4_BYTE_SYNC_0;
        bytesRead = 0;
        foundSync = false;
        timeUs = TIME_UNSET;
        this.language = language;
        break;
        default:
        headerBits = new ParsableBitArray(new byte[128], 128);
        scratch = new ParsableByteArray(headerBits.data);
        state = STATE_FINDING_4_BYTE_SYNC_0;
        timeUs = TIME_UNSET;
        this.language = language;
        break;
    }
    
  }

  /**
   * Drops any partial frame and sync progress and forgets the timestamp, so consume restarts by
   * scanning for sync; both branches do the same. Until the two-argument seek supplies a time
   * again, frames get no metadata.
   */
  @Override
  public void seek() {
      switch(type) {
          case 0:
            state = STATE_FINDING_4_BYTE_SYNC_0;
            bytesRead = 0;
            foundSync = false;
            timeUs = TIME_UNSET;
            break;
          default:
            state = STATE_FINDING_4_BYTE_SYNC_0;
            bytesRead = 0;
            foundSync = false;
            timeUs = TIME_UNSET;
            break;
      }
  }

  /**
   * Sets the time of the next completed frame; an unset value leaves the current timestamp in
   * place, and version is not used.
   */
  @Override
  public void seek(int version, long timeUs) {
      switch(type) {
              case 0:
                if (timeUs != TIME_UNSET) {
                  this.timeUs = timeUs;
                }
                break;
              default:
                if (timeUs != TIME_UNSET) {
                  this.timeUs = timeUs;
                }
                break;
      }
  }

  /**
   * Must run before consume, which passes output to checkNotNull. The track id is read between the
   * two initialize calls, and the track is requested with the generator's track type and 1.
   */
  @Override
  public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
    switch(type) {
        case 0:
        idGenerator.generateNewId();
        idGenerator.initialize();
        trackId = idGenerator.trackId;
        idGenerator.initialize();
        output = extractorOutput.track(idGenerator.trackType, 1);
        break;
        default:
        idGenerator.generateNewId();
        idGenerator.initialize();
        trackId = idGenerator.trackId;
        idGenerator.initialize();
        output = extractorOutput.track(idGenerator.trackType, 1);
        break;
    }
  }

@Override
public final void consume(ParsableByteArray data) {
    switch(type) {
        case 0:
        AC3Util.checkNotNull(output);
        // Loops until the input is used up; each state returns here once it has taken what it can,
        // so one call may complete several frames.
        while (data.bytesLeft() > 0) {
          switch (state) {
            case STATE_FINDING_4_BYTE_SYNC_0:
              // Scans byte by byte. A 0x0B as the second byte re-arms the search, so 0x0B 0x0B
              // 0x77 is still found. On a match the two sync bytes are stored at the start of the
              // header and bytesRead becomes 2.
              while (data.bytesLeft() > 0) {
                if (!foundSync) {
                  foundSync = data.readUnsignedByte() == 0x0B;
                } else {
                  int secondByte = data.readUnsignedByte();
                  if (secondByte == 0x77) {
                    foundSync = false;
                    state = STATE_FINDING_4_BYTE_SYNC_1;
                    scratch.data[0] = 0x0B;
                    scratch.data[1] = 0x77;
                    bytesRead = 2;
                    // Leaves only the scan loop; the switch then ends and the outer loop continues
                    // in the header state.
                    break;
                  }
                  foundSync = secondByte == 0x0B;
                }
              }
              
              break;
            case STATE_FINDING_4_BYTE_SYNC_1:
              byte[] scratchData = scratch.data;
              // Takes at most what is missing from the 128-byte header: with 2 bytes held and 50
              // available it takes 50, leaving 76 for later input.
              int readBytes = Math.min(data.bytesLeft(), 128 - bytesRead);
              data.readBytes(bytesRead, readBytes, scratchData);
              bytesRead += readBytes;
              if (bytesRead == 128) {
                headerBits.setPosition(0);
                Ac3SyncFrameInfo frameInfo = AC3Util.parseAc3SyncframeInfo(headerBits);
                // Rebuilds the format on the first header or when channel count, sample rate or
                // MIME type changes; bitrate is set only for audio/ac3.
                if (format == null || frameInfo.channelCount != format.channelCount
                    || frameInfo.sampleRate != format.sampleRate
                    || !Util.areEqual(frameInfo.mimeType, format.sampleMimeType)) {
                  CaptionFormat formatBuilder = new CaptionFormat();
                  formatBuilder.id = trackId;
                  formatBuilder.sampleMimeType = frameInfo.mimeType;
                  formatBuilder.channelCount = frameInfo.channelCount;
                  formatBuilder.sampleRate = frameInfo.sampleRate;
                  formatBuilder.language = language;
                  formatBuilder.pcmEncoding = frameInfo.bitrate;
                  if ("audio/ac3".equals(frameInfo.mimeType)) {
                    formatBuilder.bitrate = frameInfo.bitrate;
                  }
                  format = new MediaFormat(formatBuilder);
                  output.format(format);
                }
                frameSize = frameInfo.frameSize;
                // Frame duration in microseconds: a 1536-sample frame at 48000 Hz gives 1536 *
                // 1000000 / 48000 = 32000. format is never null here because the branch above
                // creates it when missing.
                frameDurationUs = frameInfo.sampleCount * 1000000L / format.sampleRate;
                scratch.setPosition(0);
                // The header bytes belong to the frame, so they go to the output first and
                // bytesRead stays at 128 for the next state.
                output.sampleData(128, scratch);
                state = STATE_READING_HEADER;
              }
              break;
            case STATE_READING_HEADER:
              // frameSize counts the header, so only frameSize minus bytesRead remain; a 1792-byte
              // frame after its 128-byte header needs 1664 more bytes.
              readBytes = Math.min(data.bytesLeft(), frameSize - bytesRead);
              output.sampleData(readBytes, data);
              bytesRead += readBytes;
              if (bytesRead == frameSize) {
                // Metadata marks the frame with flag 1, its full size and offset 0, and the
                // timestamp then moves on by one frame duration.
                if (timeUs != TIME_UNSET) {
                  output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                  timeUs += frameDurationUs;
                }
                state = STATE_FINDING_4_BYTE_SYNC_0;
              }
              break;
            default:
              break;
          }
        }
      break;
      default:
      AC3Util.checkNotNull(output);
      while (data.bytesLeft() > 0) {
        int readBytes;
        switch (state) {
          case STATE_FINDING_4_BYTE_SYNC_0:
            // Same scan for the AC-4 sync word: 0xAC followed by 0x40 or 0x41, and a repeated 0xAC
            // keeps the search armed. The matching second byte is kept in the header.
            while (data.bytesLeft() > 0) {
              if (!foundSync) {
                foundSync = data.readUnsignedByte() == 0xAC;
              } else {
                int secondByte = data.readUnsignedByte();
                foundSync = secondByte == 0xAC;
                if (secondByte == 0x40 || secondByte == 0x41) {
                  state = STATE_FINDING_4_BYTE_SYNC_1;
                  scratch.data[0] = (byte) 0xAC;
                  scratch.data[1] = (byte) (secondByte == 0x41 ? 0x41 : 0x40);
                  bytesRead = 2;
                  break;
                }
              }
            }
            break;
          case STATE_FINDING_4_BYTE_SYNC_1:
            byte[] scratchData = scratch.data;
            // Same gathering as the AC-3 branch, but it stops at 16 header bytes.
            readBytes = Math.min(data.bytesLeft(), 16 - bytesRead);
            data.readBytes(bytesRead, readBytes, scratchData);
            bytesRead += readBytes;
            if (bytesRead == 16) {
              headerBits.setPosition(0);
              Ac4SyncFrameInfo frameInfo = AC4Util.parseAc4SyncframeInfo(headerBits);
              // Once set here, the format always declares two channels and audio/ac4, so after the
              // first header only a sample-rate change forces a new format.
              if (format == null || 2 != format.channelCount
                  || frameInfo.sampleRate != format.sampleRate
                  || !"audio/ac4".equals(format.sampleMimeType)) {
                CaptionFormat formatBuilder = new CaptionFormat();
                formatBuilder.id = trackId;
                formatBuilder.sampleMimeType = "audio/ac4";
                formatBuilder.channelCount = 2;
                formatBuilder.sampleRate = frameInfo.sampleRate;
                formatBuilder.language = language;
                format = new MediaFormat(formatBuilder);
                output.format(format);
              }
              frameSize = frameInfo.frameSize;
              frameDurationUs = frameInfo.sampleCount * 1000000L / format.sampleRate;
              scratch.setPosition(0);
              output.sampleData(16, scratch);
              state = STATE_READING_HEADER;
            }
            break;
          case STATE_READING_HEADER:
            // As in the AC-3 branch, the rest of the frame after the 16 header bytes is streamed
            // straight from the input to the output.
            readBytes = Math.min(data.bytesLeft(), frameSize - bytesRead);
            output.sampleData(readBytes, data);
            bytesRead += readBytes;
            if (bytesRead == frameSize) {
              if (timeUs != TIME_UNSET) {
                output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                timeUs += frameDurationUs;
              }
              state = STATE_FINDING_4_BYTE_SYNC_0;
            }
            break;
            default:
              break;
        }
      }
      break;
    }
    
  }

  /**
   * flush has no effect for any type.
   */
  @Override
  public void flush() {
    switch(type) {
        default:
        break;
        case 0:
        break;
    }
  }

}
