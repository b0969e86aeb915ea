/*
 * Compresses a recording's WAV (16-bit PCM) to AAC in an MP4 file (.m4a) through Android's
 * MediaCodec encoder and MediaMuxer. Any failure throws, and the caller keeps the WAV.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object AudioCompressor {
    /**
     * Bits per second for the whole stream, whatever the sample rate or channel count.
     */
    private const val BIT_RATE = 64000
    /**
     * Each dequeue waits at most 10 ms, so one loop pass can feed input and drain output without
     * blocking on either side.
     */
    private const val TIMEOUT_US = 10_000L

    @JvmStatic
    fun compress(wav: File, out: File) {
        // readHeader leaves the file pointer at the start of the PCM data, and encode reads on
        // from that point.
        RandomAccessFile(wav, "r").use { input ->
            val pcm = readHeader(input)
            // Sample rate and channel count come straight from the WAV's fmt chunk, so the AAC
            // keeps the same rate and channels.
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, pcm.sampleRate, pcm.channels)
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
            val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            val muxer = MediaMuxer(out.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            try {
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                codec.start()
                encode(input, pcm, codec, muxer)
                muxer.stop()
            } finally {
                // Both the codec and the muxer are released even when configuring or encoding
                // throws.
                codec.release()
                muxer.release()
            }
        }
    }

    /** Feeds the PCM frames in, with their times, and writes each encoded sample to the muxer. */
    private fun encode(input: RandomAccessFile, pcm: PcmData, codec: MediaCodec, muxer: MediaMuxer) {
        // Bytes per frame for 16-bit samples: 2 per channel, so stereo gives 4.
        val frameSize = pcm.channels * 2
        var remaining = pcm.size
        var frames = 0L
        var inputDone = false
        var track = -1
        val info = MediaCodec.BufferInfo()
        while (true) {
            if (!inputDone) {
                val index = codec.dequeueInputBuffer(TIMEOUT_US)
                if (index >= 0) {
                    val buffer = codec.getInputBuffer(index)!!
                    buffer.clear()
                    // Rounds down to whole frames. For example, stereo data with 10 bytes left
                    // gives min(capacity, 10) / 4 * 4 = 8. The 2 bytes left over never form a
                    // frame, so the next size is 0 and the stream ends.
                    val size = (minOf(buffer.remaining().toLong(), remaining) / frameSize * frameSize).toInt()
                    // Presentation time from the frames queued so far. For example, 44100 frames
                    // at 44100 Hz gives 1,000,000 µs.
                    val timeUs = frames * 1_000_000L / pcm.sampleRate
                    // No whole frame is left, so an empty buffer carries the end-of-stream flag.
                    if (size <= 0) {
                        codec.queueInputBuffer(index, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                        inputDone = true
                    } else {
                        val bytes = ByteArray(size)
                        input.readFully(bytes)
                        buffer.put(bytes)
                        codec.queueInputBuffer(index, 0, size, timeUs, 0)
                        remaining -= size
                        frames += size / frameSize
                    }
                }
            }
            val index = codec.dequeueOutputBuffer(info, TIMEOUT_US)
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The encoder reports its output format once, and the muxer needs the track before
                // it can start. Samples arriving while track is still -1 are skipped below.
                track = muxer.addTrack(codec.outputFormat)
                muxer.start()
            } else if (index >= 0) {
                val buffer = codec.getOutputBuffer(index)!!
                // Codec-config buffers are not written as samples, because the format passed to
                // addTrack already carries that data.
                if (info.size > 0 && (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && track >= 0) {
                    buffer.position(info.offset)
                    buffer.limit(info.offset + info.size)
                    muxer.writeSampleData(track, buffer, info)
                }
                codec.releaseOutputBuffer(index, false)
                // The only way out of the loop: the encoder hands back the end-of-stream flag
                // after the empty input buffer queued above.
                if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return
                }
            }
        }
    }

    /**
     * size is the number of PCM bytes in the data chunk, limited to what the file actually holds.
     */
    private class PcmData(val sampleRate: Int, val channels: Int, val size: Long)

    /** Reads the RIFF chunks up to "data" and leaves the file there; only 16-bit PCM is taken. */
    private fun readHeader(input: RandomAccessFile): PcmData {
        /**
         * The 12-byte RIFF header: the "RIFF" id, the file size, then "WAVE".
         */
        val riff = ByteArray(12)
        input.readFully(riff)
        if (String(riff, 0, 4, Charsets.US_ASCII) != "RIFF" || String(riff, 8, 4, Charsets.US_ASCII) != "WAVE") {
            throw IOException("not a WAV file")
        }
        var fmt: ByteBuffer? = null
        val chunk = ByteArray(8)
        /**
         * Loops while a whole 8-byte chunk header (4-byte id and 4-byte size) still fits in the
         * file.
         */
        while (input.filePointer + 8 <= input.length()) {
            input.readFully(chunk)
            val id = String(chunk, 0, 4, Charsets.US_ASCII)
            // The size is an unsigned 32-bit value; the mask stops sizes of 2^31 bytes or more
            // from turning negative.
            val size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xffffffffL
            if (id == "fmt ") {
                val bytes = ByteArray(size.toInt())
                input.readFully(bytes)
                fmt = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
                // RIFF chunks are padded to an even length, so an odd size skips one more byte.
                input.seek(input.filePointer + (size and 1))
            } else if (id == "data") {
                val header = fmt ?: throw IOException("WAV without fmt")
                // WAV fmt layout: the format tag at offset 0 (1 means PCM), channels at 2, sample
                // rate at 4, bits per sample at 14.
                if (header.getShort(0).toInt() != 1 || header.getShort(14).toInt() != 16) {
                    throw IOException("WAV is not 16-bit PCM")
                }
                // A declared size that runs past the end of the file is cut to the bytes that are
                // really there.
                val dataSize = minOf(size, input.length() - input.filePointer)
                return PcmData(header.getInt(4), header.getShort(2).toInt(), dataSize)
            } else {
                // Skips any other chunk together with its pad byte.
                input.seek(input.filePointer + size + (size and 1))
            }
        }
        /**
         * Reached when the chunks run out before a data chunk.
         */
        throw IOException("WAV without data")
    }
}
