/*
 * Writes a card recording session into its directory as fixed-size audio blocks plus a JSON
 * manifest. appendSamples accepts whole 40-byte frames, carrying any remainder to the next call,
 * writes them to active.opus.part, syncs every 4000 unsynced bytes and seals the part once it
 * holds 120000 bytes. Sealing renames the part to a numbered block file, hashes it, records an
 * AudioBlock and rewrites the manifest. Each sync or seal publishes a DurableCheckpoint of the
 * bytes known to be on disk. interrupt and complete end the session, sealing or discarding the
 * last part, and snapshot reports offsets and sample totals.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class OpusRecordingSession {
    /**
     * Its originCardNames map supplies remembered origin names, and its sessionCache is notified
     * after every seal.
     */
    public final TaskStoreDir sessionManager;
    public final File directory;
    public final String sessionId;
    public final Instant startedAt;
    /**
     * Sealed blocks in sequence order; a block's sequence equals its index, because the sequence
     * is assigned from the list size.
     */
    public final ArrayList<AudioBlock> blocks;
    public SessionState state;
    public final IntegrityLevel integrityLevel;
    /**
     * Bytes in the current part file, from 0 to 120000 and always a multiple of 40, since every
     * write is.
     */
    public long activeBytes;
    /**
     * Bytes written since the last sync; reset by flushAndCheckpoint and sealBlock.
     */
    public long unsyncedBytes;
    public int trailingBytesLost;
    public boolean transportInterrupted;
    public String originCardFileName;
    public Instant updatedAt;
    /**
     * Tail of the last append that is shorter than one 40-byte frame; it is prepended to the next
     * append.
     */
    public byte[] pendingPcm;
    public FileOutputStream output;
    /**
     * Volatile so the checkpoint can be read without taking the session lock.
     */
    public volatile DurableCheckpoint checkpoint;

    public OpusRecordingSession(TaskStoreDir sessionRecorder, File sessionDirectory, String id, Instant started) {
        try {
            this.sessionManager = sessionRecorder;
            this.directory = sessionDirectory;
            this.sessionId = id;
            this.startedAt = started;
            this.blocks = new ArrayList<>();
            this.state = SessionState.ACTIVE;
            // false opens without append, so a part file left from before is truncated.
            this.output = new FileOutputStream(new File(sessionDirectory, "active.opus.part"), false);
            this.checkpoint = new DurableCheckpoint(0L, 0L);
            this.pendingPcm = new byte[0];
            this.integrityLevel = IntegrityLevel.DURABLE_LOCAL;
            this.updatedAt = started;
            // Writes the first manifest at once, so the directory describes the session before any
            // audio arrives.
            writeMetadata();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized void appendSamples(byte[] audioData) throws IOException, NoSuchAlgorithmException {
        if (this.state != SessionState.ACTIVE) {
            throw new IllegalStateException("\u5f55\u97f3\u4f1a\u8bdd\u5df2\u7ecf\u7ed3\u675f");
        }
        if (audioData.length == 0) {
            return;
        }
        if (this.pendingPcm.length != 0) {
            byte[] mergedData = Arrays.copyOf(this.pendingPcm, this.pendingPcm.length + audioData.length);
            System.arraycopy(audioData, 0, mergedData, this.pendingPcm.length, audioData.length);
            audioData = mergedData;
        }
        // Only whole frames are written. Example: 15 pending bytes plus 100 new give 115, so 80
        // are written and 35 are carried over.
        int alignedLength = (audioData.length / 40) * 40;
        int offset = 0;
        while (offset < alignedLength) {
            // Caps each write at the room left in the block, so a block never exceeds 120000
            // bytes. Example: with 119960 active bytes and 80 to write, 40 go in, the block is
            // sealed and reopened, and the next 40 start a new part.
            int writeSize = Math.min((int)(120000L - this.activeBytes), alignedLength - offset);
            this.output.write(audioData, offset, writeSize);
            this.activeBytes += (long)writeSize;
            this.unsyncedBytes += (long)writeSize;
            offset += writeSize;
            // Forces a sync and checkpoint after every 4000 bytes, which is 100 frames or 2
            // seconds of audio at 20 ms per frame.
            if (this.unsyncedBytes >= 4000L) {
                flushAndCheckpoint();
            }
            if (this.activeBytes != 120000L) continue;
            sealBlock(true);
        }
        this.pendingPcm = ByteArrays.copyOfRange(audioData, alignedLength, audioData.length);
    }

    /**
     * Best effort: each step swallows its own failure, so the close and the delete are still
     * attempted.
     */
    public final void discardActivePart() {
        try {
            this.output.flush();
        }
        catch (Throwable ignored) {
        }
        try {
            this.output.getFD().sync();
        }
        catch (Throwable ignored) {
        }
        try {
            this.output.close();
        }
        catch (Throwable ignored) {
        }
        new File(this.directory, "active.opus.part").delete();
    }

    /**
     * On a session that has already ended, this only builds a snapshot and changes nothing.
     */
    public final synchronized void interrupt() throws IOException, NoSuchAlgorithmException {
        if (this.state != SessionState.ACTIVE) {
            snapshot();
            return;
        }
        // A partial frame can't be written, so its byte count is recorded as lost and the buffer
        // is cleared.
        this.trailingBytesLost = this.pendingPcm.length;
        this.pendingPcm = new byte[0];
        if (this.activeBytes > 0L) {
            sealBlock(false);
        } else {
            discardActivePart();
        }
        // Resolved before the state change, so the manifest written next carries the name.
        this.originCardFileName = resolveOriginFileName(null);
        this.state = SessionState.INTERRUPTED;
        this.updatedAt = Instant.now();
        writeMetadata();
        snapshot();
    }

    /**
     * Flags a transport break at most once while the session stays ACTIVE and keeps accepting
     * audio, then syncs so that everything written so far is checkpointed.
     */
    public final synchronized void markInterrupted() throws IOException {
        if (this.state != SessionState.ACTIVE || this.transportInterrupted) {
            return;
        }
        this.transportInterrupted = true;
        this.updatedAt = Instant.now();
        flushAndCheckpoint();
    }

    /**
     * Precedence is a non-blank argument, then the name remembered in the manager, then the
     * current field. Example: a null argument with a remembered name present gives the remembered
     * name.
     */
    public final String resolveOriginFileName(String str) {
        String str2 = str;
        if (str2 == null || FeatureFlags.isBlank(str2)) {
            str2 = null;
        }
        String resolvedName = str2;
        // remove, not get: the first call consumes the remembered name, so later calls fall back
        // to the field.
        String rememberedName = (String)this.sessionManager.originCardNames.remove(this.sessionId);
        String rememberedNameCopy = rememberedName;
        // Two different non-null names are reported as a mismatch and resolve to null.
        if (resolvedName != null && rememberedName != null && !resolvedName.equals(rememberedName)) {
            ErrorReporter.report("\u5361\u5185\u539f\u4ef6\u6587\u4ef6\u540d\u5df2\u4e0e\u5f53\u524d\u4f1a\u8bdd\u4e0d\u4e00\u81f4");
            return null;
        }
        String origin;
        if (resolvedName == null) {
            if (rememberedNameCopy == null) {
                origin = this.originCardFileName;
            } else {
                origin = rememberedNameCopy;
            }
        } else {
            origin = resolvedName;
        }
        return origin;
    }

    public final void sealBlock(boolean reopen) throws IOException, NoSuchAlgorithmException {
        File partFile;
        // An empty or misaligned part is reported and left in place unsealed, and activeBytes is
        // not reset.
        if (this.activeBytes <= 0L || this.activeBytes % 40L != 0L) {
            ErrorReporter.report("\u5f55\u97f3\u5757\u5e27\u4e0d\u5b8c\u6574");
            return;
        }
        // Flush, sync and close happen before the length check, so the file size reflects every
        // written byte.
        this.output.flush();
        this.output.getFD().sync();
        this.output.close();
        partFile = new File(this.directory, "active.opus.part");
        if (partFile.length() != this.activeBytes) {
            ErrorReporter.report("\u5f55\u97f3\u5757\u5199\u5165\u957f\u5ea6\u4e0d\u4e00\u81f4");
            return;
        }
        int sequence = this.blocks.size();
        // The file name is block- followed by the sequence padded to width 6 by padStart, then
        // .opus.
        File permanent = new File(this.directory, JsonPartBuilder.concat("block-", FeatureFlags.padStart(6, String.valueOf(sequence)), ".opus"));
        if (!partFile.renameTo(permanent)) {
            ErrorReporter.report("\u65e0\u6cd5\u5c01\u53e3\u5f55\u97f3\u5757");
            return;
        }
        // There are 320 samples per 40-byte frame, so a full 120000-byte block is 3000 frames or
        // 960000 samples, which is 60 seconds at 16000 Hz.
        long sampleCount = this.activeBytes / 40L * 320L;
        long startSample = 0L;
        // The new block starts right after the samples of all earlier blocks.
        for (AudioBlock block : this.blocks) {
            startSample += block.sampleCount;
        }
        long blockStartSample = startSample;
        String sha256 = CoroutineWorkRunner.sha256Hex(permanent);
        this.blocks.add(new AudioBlock(sequence, blockStartSample, sampleCount, this.activeBytes, sha256, permanent, false));
        this.activeBytes = 0L;
        this.unsyncedBytes = 0L;
        this.updatedAt = Instant.now();
        writeMetadata();
        long totalDurableBytes = 0L;
        for (AudioBlock block : this.blocks) {
            totalDurableBytes += block.byteLength;
        }
        long durableBytes = totalDurableBytes;
        // activeBytes was already reset to 0, so this checkpoint counts sealed blocks only.
        this.checkpoint = new DurableCheckpoint(durableBytes, System.nanoTime());
        this.sessionManager.sessionCache.notifySession(this.sessionId);
        // interrupt and complete pass false, so no fresh part file is created for an ended
        // session.
        if (reopen && this.state == SessionState.ACTIVE) {
            this.output = new FileOutputStream(new File(this.directory, "active.opus.part"), false);
        }
    }

    public final RecordingSnapshot snapshot() {
        EmptyList recoveryGaps = EmptyList.INSTANCE;
        synchronized (this) {
            long candidateOffsetVal = 0L;
            long durableOffsetVal = 0L;
            long verifiedOffsetVal = 0L;
            long totalPcmSampleCount = 0L;
            for (AudioBlock block : this.blocks) {
                totalPcmSampleCount = totalPcmSampleCount + (long)block.sampleCount;
            }
            // The sample total includes the unsealed part, at 320 samples per 40-byte frame.
            totalPcmSampleCount = totalPcmSampleCount + (this.activeBytes / 40L) * 320L;
            for (AudioBlock block : this.blocks) {
                candidateOffsetVal = candidateOffsetVal + block.byteLength;
            }
            candidateOffsetVal = candidateOffsetVal + (long)this.activeBytes;
            for (AudioBlock block : this.blocks) {
                durableOffsetVal = durableOffsetVal + block.byteLength;
            }
            durableOffsetVal = durableOffsetVal + (long)this.activeBytes;
            // The verified offset stays 0 unless the integrity level is SOURCE_VERIFIED; the
            // candidate and durable offsets both count sealed plus active bytes.
            if (this.integrityLevel == IntegrityLevel.SOURCE_VERIFIED) {
                for (AudioBlock block : this.blocks) {
                    verifiedOffsetVal = verifiedOffsetVal + block.byteLength;
                }
            }
            RecordingSnapshot recordingSnapshot = new RecordingSnapshot(this.sessionId, this.state, this.startedAt, this.originCardFileName, 16000, 20, CollectionHelper.toList(this.blocks), totalPcmSampleCount, this.trailingBytesLost, this.transportInterrupted, this.updatedAt, this.integrityLevel, null, candidateOffsetVal, durableOffsetVal, verifiedOffsetVal, null, recoveryGaps, false);
            return recordingSnapshot;
        }
    }

    public final void flushAndCheckpoint() throws IOException {
        // The sync comes before the manifest and checkpoint, so they never claim bytes not yet on
        // storage.
        this.output.flush();
        this.output.getFD().sync();
        this.unsyncedBytes = 0L;
        this.updatedAt = Instant.now();
        writeMetadata();
        long totalDurableBytes = 0L;
        for (AudioBlock block : this.blocks) {
            totalDurableBytes += block.byteLength;
        }
        long durableBytes = totalDurableBytes + (long)this.activeBytes;
        this.checkpoint = new DurableCheckpoint(durableBytes, System.nanoTime());
    }

    public final void writeMetadata() {
        try {
            // Locks on the interned path string, so different session objects using the same
            // directory path serialize their manifest writes.
            synchronized (this.directory.getAbsolutePath().intern()) {
                JSONArray blocksArray = new JSONArray();
                for (AudioBlock block : this.blocks) {
                    blocksArray.put(new JSONObject().put("sequence", block.sequence).put("startSample", block.startSample).put("sampleCount", block.sampleCount).put("byteLength", block.byteLength).put("sha256", block.sha256).put("fileName", block.file.getName()).put("uploaded", block.uploaded));
                }
                long blockByteLength = 0L;
                for (AudioBlock block : this.blocks) {
                    blockByteLength += block.byteLength;
                }
                long candidateOff = blockByteLength + (long)this.activeBytes;
                long durableOff = 0L;
                for (AudioBlock block : this.blocks) {
                    durableOff += block.byteLength;
                }
                durableOff += this.activeBytes;
                long verifiedOff = 0L;
                if (this.integrityLevel == IntegrityLevel.SOURCE_VERIFIED) {
                    for (AudioBlock block : this.blocks) {
                        verifiedOff += block.byteLength;
                    }
                }
                // Uses the field when it is set; otherwise it reads the remembered name without
                // removing it, unlike resolveOriginFileName.
                JSONObject manifest = new JSONObject().put("version", 1).put("sessionId", this.sessionId).put("state", this.state.name()).put("source", "CARD").put("codec", "pnote-opus-v1").put("sampleRate", 16000).put("frameDurationMillis", 20).put("startedAt", this.startedAt.toString()).put("updatedAt", this.updatedAt.toString()).put("originCardFileName", originCardFileName != null ? originCardFileName : (String)this.sessionManager.originCardNames.get(this.sessionId)).put("activeBytes", this.activeBytes).put("candidateOffset", candidateOff).put("durableOffset", durableOff).put("verifiedOffset", verifiedOff).put("trailingBytesLost", this.trailingBytesLost).put("transportInterrupted", this.transportInterrupted).put("integrityLevel", this.integrityLevel.name()).put("sourceOriginalBytes", null).put("recoveryGaps", new JSONArray()).put("blocks", blocksArray);
                TaskStoreDir.writeSessionManifest(this.directory, manifest);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // RecordingController.finishRecording calls complete(reason), which the first commit doesn't have: written
    // as interrupt is, ending FINISHED. The manifest has no field for the reason, so it isn't kept.
    /**
     * Ends the session normally: a partial frame is dropped and counted as lost, the active part is
     * sealed as the last block (or discarded when empty), the origin card file name is resolved, the
     * state becomes FINISHED and the manifest is written. Returns the session's snapshot.
     */
    public final synchronized RecordingSnapshot complete(String reason) {
        try {
            // A call on an ended session returns its current snapshot without changing anything,
            // so repeated calls have no further effect.
            if (this.state != SessionState.ACTIVE) {
                return snapshot();
            }
            this.trailingBytesLost = this.pendingPcm.length;
            this.pendingPcm = new byte[0];
            if (this.activeBytes > 0L) {
                sealBlock(false);
            } else {
                discardActivePart();
            }
            this.originCardFileName = resolveOriginFileName(null);
            this.state = SessionState.FINISHED;
            this.updatedAt = Instant.now();
            writeMetadata();
            return snapshot();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
