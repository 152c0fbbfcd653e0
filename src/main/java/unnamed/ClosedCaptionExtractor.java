/*
 * Builds one caption track output per closed caption format, then forwards caption payloads found
 * in user data to those outputs. createOutputs fills the outputs array in list order, so slot i
 * belongs to format i. parseHeader passes the array as it stands, so its slots hold outputs only
 * after createOutputs has run. parseHeader reads a nine-byte header and hands the rest of the
 * input to CaptionParser only when all three fields equal fixed values. The variant given at
 * construction decides whether a format's own id is kept or always replaced by the generator's id.
 */
package unnamed;

import java.util.List;

/**
 * Creates CEA-608/CEA-708 closed caption outputs and feeds caption data to them.
 */
public final class ClosedCaptionExtractor
{
    /**
     * Selects the createOutputs branch: 0 keeps a format's own id when it is set, and any other
     * value always uses the id from the track id generator.
     */
    public final int variant;
    /**
     * Raw list whose elements are cast to MediaFormat in createOutputs; its size fixes the number
     * of outputs.
     */
    public final List tracks;
    /**
     * Parallel to tracks by index; slots stay null until createOutputs stores the output for each
     * format.
     */
    public final TrackOutput[] outputs;

    /**
     * @param tracks The closed caption track formats.
     */
    public ClosedCaptionExtractor(List tracks, int variant) {
        this.variant = variant;
        // Both branches store the list and size the array to tracks.size(), so an empty list gives
        // a zero-length array and createOutputs then creates no tracks.
        switch (variant) {
            case 1: {
                this.tracks = tracks;
                this.outputs = new TrackOutput[tracks.size()];
                break;
            }
            default: {
                this.tracks = tracks;
                this.outputs = new TrackOutput[tracks.size()];
            }
            
        }
    }

    /**
     * Feeds caption data to the outputs when the user data header matches.
     *
     * @param presentationTimeUs The presentation timestamp of the current sample in microseconds.
     * @param input The data to read the sample from.
     */
    public void parseHeader(long presentationTimeUs, ParsableByteArray input) {
        // Nine bytes cover the two four-byte ints and the one unsigned byte read below; shorter
        // input is skipped before anything is read.
        int nalUnitLength = input.bytesLeft();
        if (nalUnitLength < 9) {
            return;
        }
        int userDataSize = input.readInt();
        int userDataIdentifier = input.readInt();
        int userDataTypeCode = input.readUnsignedByte();
        // Any field that differs from its fixed value drops the sample, with the input already
        // advanced past the nine header bytes.
        if (userDataSize != 434
                    || userDataIdentifier != 1195456820
                    || userDataTypeCode != 3) {
            return;
        }
        // The input is now positioned just after the header, so CaptionParser starts at the
        // caption payload.
        CaptionParser.consume(presentationTimeUs, input, this.outputs);
    }

    /**
     * Creates one track per format in list order, checks that its MIME type is CEA-608 or CEA-708,
     * and copies selection flags, language, accessibility channel and initialization data into a
     * new CaptionFormat that is applied to the new output.
     */
    public final void createOutputs(ExtractorOutput output, TrackIdGenerator trackIdGenerator)
    {
        switch (this.variant) {
            case 0:
            {
                for (int i = 0; i < this.outputs.length; i++) {
                    // A new id is generated for each format before trackId is read, so each output
                    // is requested under its own id.
                    trackIdGenerator.generateNewId();
                    trackIdGenerator.checkInitialized();
                    TrackOutput out = output.track(trackIdGenerator.trackId, 3);
                    MediaFormat format = (MediaFormat) tracks.get(i);
                    String mime = format.sampleMimeType;
                    // A null MIME type fails too, since equals on a string literal returns false
                    // for null; the check runs before the output slot is filled.
                    Assertions.checkWithMessage(
                            "Invalid closed caption MIME type provided: " + mime,
                            "application/cea-608".equals(mime) || "application/cea-708".equals(mime));
                    String id = format.id;
                    // Example: a format whose id is null takes the generator's formatId, while a
                    // format with an id set keeps that id.
                    if (id == null) {
                        trackIdGenerator.checkInitialized();
                        id = trackIdGenerator.formatId;
                    }
                    CaptionFormat closedCaptionFormat = new CaptionFormat();
                    closedCaptionFormat.id = id;
                    closedCaptionFormat.sampleMimeType = mime;
                    closedCaptionFormat.selectionFlags = format.selectionFlags;
                    closedCaptionFormat.language = format.language;
                    closedCaptionFormat.accessibilityChannel = format.accessibilityChannel;
                    closedCaptionFormat.initializationData = format.initializationData;
                    CaptionInjector.applyFormat(closedCaptionFormat, out);
                    // Stored at the same index as its format, so outputs[i] matches tracks.get(i).
                    this.outputs[i] = out;
                }
                return;
            }
            default:
            {
                for (int i = 0; i < this.outputs.length; i++) {
                    trackIdGenerator.generateNewId();
                    trackIdGenerator.checkInitialized();
                    TrackOutput out = output.track(trackIdGenerator.trackId, 3);
                    MediaFormat mediaFormat = (MediaFormat) tracks.get(i);
                    String mime = mediaFormat.sampleMimeType;
                    Assertions.checkWithMessage(
                            "Invalid closed caption MIME type provided: " + mime,
                            "application/cea-608".equals(mime) || "application/cea-708".equals(mime));
                    // Unlike variant 0, the format's own id is ignored here and the generator's
                    // formatId is always used.
                    CaptionFormat closedCaptionFormat = new CaptionFormat();
                    trackIdGenerator.checkInitialized();
                    closedCaptionFormat.id = trackIdGenerator.formatId;
                    closedCaptionFormat.sampleMimeType = mime;
                    closedCaptionFormat.selectionFlags = mediaFormat.selectionFlags;
                    closedCaptionFormat.language = mediaFormat.language;
                    closedCaptionFormat.accessibilityChannel = mediaFormat.accessibilityChannel;
                    closedCaptionFormat.initializationData = mediaFormat.initializationData;
                    CaptionInjector.applyFormat(closedCaptionFormat, out);
                    this.outputs[i] = out;
                }
            }
        }
    }
}
