/*
 * Splits an H.265 elementary stream at NAL unit start codes. It writes every byte to the video
 * track and emits sample metadata when a new access unit begins. Until the format is known, VPS,
 * SPS and PPS units are collected; once all three are complete, they are joined into init data and
 * the SPS is parsed for size and codec string. Completed SEI units are handed to the owner's track
 * outputs with the pending time. init must run before consume, setTimestamp supplies the time for
 * NAL units that follow, and seek drops all partial state.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;

/**
 * Parses a continuous HEVC byte stream and extracts individual frames.
 */
public final class HevcReader implements StreamReader {

  public final ExtractorHost owner;
  /**
   * Passed to findNalStart on every scan and cleared by seek, so start-code state can span input
   * buffers.
   */
  public final boolean[] prefixFlags;
  /**
   * Each buffer is built with the NAL type it collects: 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI, 40
   * suffix SEI.
   */
  public final NalBuffer vpsBuffer;
  public final NalBuffer spsBuffer;
  public final NalBuffer ppsBuffer;
  public final NalBuffer seiPrefixBuffer;
  public final NalBuffer seiSuffixBuffer;
  public final ParsableBytes sampleBuffer;

  public SampleTracker nalState;
  public String trackId;
  public TrackOutput output;
  /**
   * Bytes written to the track since the last seek; subtracting the bytes from a start code to
   * limit gives that start code's absolute offset.
   */
  public long totalBytes;
  /**
   * Set once the format is published. After that, parameter sets are no longer buffered and sample
   * metadata may be written.
   */
  public boolean formatReady;
  /**
   * Last time given to setTimestamp, or TIME_UNSET after construction or seek; assigned to each
   * new NAL unit.
   */
  public long pendingTimeUs;

  public HevcReader(ExtractorHost extractorHost) {
    owner = extractorHost;
    prefixFlags = new boolean[3];
    vpsBuffer = new NalBuffer(32);
    spsBuffer = new NalBuffer(33);
    ppsBuffer = new NalBuffer(34);
    seiPrefixBuffer = new NalBuffer(39);
    seiSuffixBuffer = new NalBuffer(40);
    pendingTimeUs = C.TIME_UNSET;
    sampleBuffer = new ParsableBytes();
  }

  @Override
  public void finish() {
  }

  /**
   * Keeps formatReady and the output, so a format already published is not sent again after a
   * seek.
   */
  @Override
  public void seek() {
    totalBytes = 0L;
    pendingTimeUs = C.TIME_UNSET;
    Errors.clearFlags(prefixFlags);
    vpsBuffer.clear();
    spsBuffer.clear();
    ppsBuffer.clear();
    seiPrefixBuffer.clear();
    seiSuffixBuffer.clear();
    if (nalState != null) {
      nalState.awaitingFirstByte = false;
      nalState.firstSlice = false;
      nalState.startsAu = false;
      nalState.hasSample = false;
      nalState.inSlice = false;
    }
  }

  /**
   * The track id and index come from the generator, a video track is opened, the sample tracker is
   * bound to it, and the owner then sets up its own outputs.
   */
  @Override
  public void init(ExtractorOutput output, TrackIdGenerator idGenerator) {
    idGenerator.begin();
    idGenerator.commit();
    trackId = idGenerator.trackId;
    idGenerator.commit();
    TrackOutput trackOutput = output.track(idGenerator.trackIndex, C.TRACK_TYPE_VIDEO);
    this.output = trackOutput;
    nalState = new SampleTracker(trackOutput);
    owner.initialize(output, idGenerator);
  }

  @Override
  public void consume(ParsableBytes data) {
    Checks.checkOutput(this.output);

    while (data.bytesLeft() > 0) {
      int position = data.position;
      int limit = data.limit;
      byte[] buffer = data.data;
      // All remaining input is counted and written to the track before scanning, so metadata
      // offsets refer to bytes already in the output.
      totalBytes += data.bytesLeft();
      output.sampleData(data.bytesLeft(), data);

      while (position < limit) {
        // A result equal to limit means no start code remains; the tail is buffered and the call
        // returns.
        int startPosition = Errors.findNalStart(buffer, position, limit, prefixFlags);
        if (startPosition == limit) {
          appendToBuffers(position, limit, buffer);
          return;
        }

        // The type is bits 1 to 6 of the header byte three past the start position. For example,
        // header byte 0x40 gives (64 & 126) >> 1 = 32, a VPS.
        int nalType = (buffer[startPosition + 3] & 126) >> 1;
        // Negative when the start code began before position, in bytes from an earlier call; its
        // magnitude is handed to each buffer's trimAndCheck.
        int prefixFromPosition = startPosition - position;
        if (prefixFromPosition > 0) {
          appendToBuffers(position, startPosition, buffer);
        }
        int bytesWrittenPastPosition = limit - startPosition;
        // For example, with totalBytes 1000 and 40 bytes from the start code to limit, this start
        // code sits at offset 960.
        long absolutePosition = totalBytes - bytesWrittenPastPosition;
        int prefixFromPositionSize = prefixFromPosition < 0 ? -prefixFromPosition : 0;
        long localPendingTimeUs = pendingTimeUs;

        SampleTracker sampleTracker = nalState;
        // inSlice is set by types 32 to 35 and 39. If a first slice follows such a run, only the
        // IRAP flag carries over. Otherwise a first slice or access-unit start closes the previous
        // sample.
        if (sampleTracker.inSlice && sampleTracker.firstSlice) {
          sampleTracker.lastIrap = sampleTracker.irap;
          sampleTracker.inSlice = false;
        } else if (sampleTracker.startsAu || sampleTracker.firstSlice) {
          if (formatReady && sampleTracker.hasSample) {
            // Works out to totalBytes minus the tracker's position, which is the count of bytes
            // already written after the sample's end and is passed as the offset argument.
            int nalUnitSize = bytesWrittenPastPosition + (int) (absolutePosition - sampleTracker.position);
            long timeUs = sampleTracker.lastTimeUs;
            if (timeUs != C.TIME_UNSET) {
              // Flag 1 marks a key frame.
              sampleTracker.output.sampleMetadata(
                  timeUs,
                  sampleTracker.lastIrap ? 1 : 0,
                  (int) (sampleTracker.position - sampleTracker.lastPosition),
                  nalUnitSize,
                  null);
            }
          }
          // The NAL unit that just ended becomes the start of the next pending sample.
          sampleTracker.lastPosition = sampleTracker.position;
          sampleTracker.lastTimeUs = sampleTracker.timeUs;
          sampleTracker.lastIrap = sampleTracker.irap;
          sampleTracker.hasSample = true;
        }

        // When VPS, SPS and PPS are all complete, they are concatenated in that order as the
        // format's single init data entry.
        if (!formatReady) {
          vpsBuffer.trimAndCheck(prefixFromPositionSize);
          spsBuffer.trimAndCheck(prefixFromPositionSize);
          ppsBuffer.trimAndCheck(prefixFromPositionSize);
          if (vpsBuffer.complete && spsBuffer.complete && ppsBuffer.complete) {
            int vpsSize = vpsBuffer.length;
            int spsSize = spsBuffer.length;
            int ppsSize = ppsBuffer.length;
            byte[] csdData = new byte[vpsSize + spsSize + ppsSize];
            System.arraycopy((byte[]) vpsBuffer.data, 0, csdData, 0, vpsSize);
            System.arraycopy((byte[]) spsBuffer.data, 0, csdData, vpsBuffer.length, spsBuffer.length);
            System.arraycopy((byte[]) ppsBuffer.data, 0, csdData, vpsBuffer.length + spsBuffer.length, ppsBuffer.length);
            HevcConfig hevcConfig =
                Errors.parseSps(
                    3, spsBuffer.length, (byte[]) spsBuffer.data);
            String codecsString =
                WindowHelper.buildCodecsString(
                    hevcConfig.profileSpace, hevcConfig.tierFlag, hevcConfig.profileIdc,
                    hevcConfig.profileCompatibilityFlags, hevcConfig.constraintBytes, hevcConfig.levelIdc);
            FormatBuilder formatBuilder =
                new FormatBuilder();
            formatBuilder.id = trackId;
            formatBuilder.mimeType = MimeTypes.VIDEO_H265;
            formatBuilder.codecs = codecsString;
            formatBuilder.width = hevcConfig.width;
            formatBuilder.height = hevcConfig.height;
            formatBuilder.pixelWidthHeightRatio = hevcConfig.pixelWidthHeightRatio;
            formatBuilder.initData = Collections.singletonList(csdData);
            TrackUtils.addFormat(formatBuilder, output);
            formatReady = true;
          }
        }

        // A completed SEI unit is cut to the length unescapedLength returns, its first five bytes
        // are skipped, and the rest goes to every track output the owner holds.
        if (seiPrefixBuffer.trimAndCheck(prefixFromPositionSize)) {
          sampleBuffer.setData(
              Errors.unescapedLength(
                  seiPrefixBuffer.length, (byte[]) seiPrefixBuffer.data),
              (byte[]) seiPrefixBuffer.data);
          sampleBuffer.skip(5);
          Require.sendSei(localPendingTimeUs, sampleBuffer, (TrackOutput[]) owner.trackOutputs);
        }

        if (seiSuffixBuffer.trimAndCheck(prefixFromPositionSize)) {
          sampleBuffer.setData(
              Errors.unescapedLength(
                  seiSuffixBuffer.length, (byte[]) seiSuffixBuffer.data),
              (byte[]) seiSuffixBuffer.data);
          sampleBuffer.skip(5);
          Require.sendSei(localPendingTimeUs, sampleBuffer, (TrackOutput[]) owner.trackOutputs);
        }

        // Tracking of the new NAL unit starts at its absolute offset with the pending time;
        // firstSlice and startsAu stay false until its header is read.
        long sampleTimeUs = pendingTimeUs;
        SampleTracker sampleTrackerForNal = nalState;
        sampleTrackerForNal.firstSlice = false;
        sampleTrackerForNal.startsAu = false;
        sampleTrackerForNal.timeUs = sampleTimeUs;
        sampleTrackerForNal.headerBytes = 0;
        sampleTrackerForNal.position = absolutePosition;

        // Types 32 and up, except 40, end an open sample at once, with size absolutePosition -
        // lastPosition. Types 32 to 35 and 39 also mark an access-unit start unless one is already
        // in progress.
        if (nalType >= 32 && nalType != 40) {
          if (sampleTrackerForNal.hasSample && !sampleTrackerForNal.inSlice) {
            if (formatReady) {
              long ts = sampleTrackerForNal.lastTimeUs;
              if (ts != C.TIME_UNSET) {
                sampleTrackerForNal.output.sampleMetadata(
                    ts,
                    sampleTrackerForNal.lastIrap ? 1 : 0,
                    (int) (absolutePosition - sampleTrackerForNal.lastPosition),
                    bytesWrittenPastPosition,
                    null);
              }
            }
            sampleTrackerForNal.hasSample = false;
          }
          if (32 <= nalType && nalType <= 35 || nalType == 39) {
            sampleTrackerForNal.startsAu = !sampleTrackerForNal.inSlice;
            sampleTrackerForNal.inSlice = true;
          }
        }

        SampleTracker sampleTrackerForIrap = nalState;
        // Types 16 to 21 are IRAP pictures. For those and types 0 to 9, the byte after the
        // two-byte NAL header is awaited so appendToBuffers can read its first-slice bit.
        boolean isIrap = nalType >= 16 && nalType <= 21;
        sampleTrackerForIrap.irap = isIrap;
        sampleTrackerForIrap.awaitingFirstByte = isIrap || nalType <= 9;

        // Every buffer is told the new type; each was built with the single type it collects.
        if (!formatReady) {
          vpsBuffer.recordNalType(nalType);
          spsBuffer.recordNalType(nalType);
          ppsBuffer.recordNalType(nalType);
        }
        seiPrefixBuffer.recordNalType(nalType);
        seiSuffixBuffer.recordNalType(nalType);
        // Scanning resumes past the three-byte start code.
        position = startPosition + 3;
      }
    }
  }

  @Override
  public void setTimestamp(int timestampFlags, long timestamp) {
    if (timestamp != C.TIME_UNSET) {
      pendingTimeUs = timestamp;
    }
  }

  /**
   * length is used as an exclusive end index. The awaited header byte sits at offset + 2 -
   * headerBytes. For example, with offset 100 and a chunk ending at 101, headerBytes becomes 1,
   * and the next chunk at offset 0 reads index 1.
   */
  public void appendToBuffers(int offset, int length, byte[] buffer) {
    SampleTracker tracker = nalState;
    if (tracker.awaitingFirstByte) {
      int headerBytesAvailable = tracker.headerBytes + length - offset;
      int markTo = offset + 2 - tracker.headerBytes;
      if (markTo < length) {
        tracker.firstSlice = (buffer[markTo] & 128) != 0;
        tracker.awaitingFirstByte = false;
      } else {
        tracker.headerBytes = headerBytesAvailable;
      }
    }
    // Parameter-set buffers are fed only until the format is published; the SEI buffers are always
    // fed.
    if (!formatReady) {
      vpsBuffer.append(offset, length, buffer);
      spsBuffer.append(offset, length, buffer);
      ppsBuffer.append(offset, length, buffer);
    }
    seiPrefixBuffer.append(offset, length, buffer);
    seiSuffixBuffer.append(offset, length, buffer);
  }
}
