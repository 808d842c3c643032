/*
 * Keeps recording sessions as directories under the app's files directory, each holding a
 * manifest.json that lists audio block files and offsets. Manifests are parsed into snapshots,
 * replaced through a synced temp file and an atomic move, and given an origin card name once per
 * session under a per-directory lock. Sessions can also be listed, or rebuilt into a single file
 * from their checked blocks. Reading turns any failure into null, while attaching and restoring
 * can throw.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.text.Regex;

public final class TaskStoreDir {
  /**
   * Session ids must start with crs_ followed by 8 to 80 letters, digits, underscores or hyphens.
   */
  public static final Regex SESSION_ID_PATTERN =
      new Regex("^crs_[A-Za-z0-9_-]{8,80}$");
  public final File recordingsDir;
  public final CoroutineCallback sessionIndexLock;
  public final LogSink logger;
  /**
   * Maps a session id to the origin card name first claimed for it while the session was ACTIVE.
   * The claim lives in memory for this instance only.
   */
  public final ConcurrentHashMap originCardNames;

  public TaskStoreDir(Context context) {
    this(context, new BoundedCache(16), ServiceRegistry.INSTANCE);
  }

  public TaskStoreDir(Context context, CoroutineCallback indexLockFactory, LogSink logger2) {
    // The sessions directory is only named here, not created.
    Context appCtx = context.getApplicationContext();
    File filesDir = appCtx.getFilesDir();
    File sessionsDir = new File(filesDir, ".recording-sessions");
    this.recordingsDir = sessionsDir;
    this.sessionIndexLock = indexLockFactory;
    this.logger = logger2;
    this.originCardNames = new ConcurrentHashMap();
  }

  /**
   * 读取会话目录中的清单。文件缺失或大小与清单不符的块不计入；清单无法解析时返回 null。
   */
  public static RecordingSnapshot readSessionManifest(File file) {
    Object result;
    try {
      JSONObject recording = new JSONObject(FileUtils.readText(new File(file, "manifest.json")));
      JSONArray blocks = recording.getJSONArray("blocks");
      SectionList parsedBlocks = CollectionFactory.createList();
      int blockCount = blocks.length();
      for (int index = 0; index < blockCount; index++) {
        JSONObject blockJson = blocks.getJSONObject(index);
        File blockFile = new File(file, blockJson.getString("fileName"));
        // A block counts only if its file exists and its length equals byteLength. For example, a
        // 4000-byte file listed as 4096 is dropped, which also lowers the totals computed below.
        if (blockFile.isFile() && blockFile.length() == blockJson.getLong("byteLength")) {
          parsedBlocks.add(new AudioBlock(blockJson.getInt("sequence"), blockJson.getLong("startSample"),
              blockJson.getLong("sampleCount"), blockJson.getLong("byteLength"),
              Objects.requireNonNull(blockJson.getString("sha256")), blockFile,
              blockJson.optBoolean("uploaded", false)));
        }
      }

      // totalByteLength sums only the surviving blocks and later bounds every offset.
      SectionList blockList = CollectionFactory.unmodifiable(parsedBlocks);
      ListIterator byteIterator = blockList.listIterator(0);
      long totalByteLength = 0L;
      while (byteIterator.hasNext()) {
        totalByteLength += ((AudioBlock) byteIterator.next()).byteLength;
      }

      long activeBytes = recording.optLong("activeBytes", 0L);
      // A negative stored activeBytes is treated as 0.
      if (activeBytes < 0L) {
        activeBytes = 0L;
      }

      String activePart = recording.optString("activePartCandidateFileName");
      if (qb3.a0(activePart)) {
        activePart = null;
      }

      File activePartFile = null;
      if (activePart != null) {
        File candidate = new File(file, activePart);
        if (candidate.isFile()) {
          activePartFile = candidate;
        }
      }

      String id = recording.getString("sessionId");
      SessionState state = SessionState.valueOf(recording.getString("state"));
      Instant startedAt = Instant.parse(recording.getString("startedAt"));
      String originCardFileName = recording.optString("originCardFileName");
      String cardFileName = !qb3.a0(originCardFileName) ? originCardFileName : null;
      int sampleRate = recording.getInt("sampleRate");
      int frameDurationMillis = recording.getInt("frameDurationMillis");
      // The snapshot receives a sorted copy of the blocks, while both sums walk the unsorted list,
      // which gives the same totals.
      List sortedBlocks = ListToSetConverter.sortedWith(blockList, new SortKeyComparator(19));

      ListIterator sampleIterator = blockList.listIterator(0);
      long sampleCount = 0L;
      while (sampleIterator.hasNext()) {
        sampleCount += ((AudioBlock) sampleIterator.next()).sampleCount;
      }

      int trailingBytesLost = recording.optInt("trailingBytesLost", 0);
      boolean transportInterrupted = recording.optBoolean("transportInterrupted", false);
      Instant updatedAt = Instant.parse(recording.getString("updatedAt"));

      // 未知的完整性级别退回到 DURABLE_LOCAL
      Object integrityLevel;
      try {
        integrityLevel = IntegrityLevel.valueOf(recording.optString("integrityLevel", "DURABLE_LOCAL"));
      } catch (Throwable e) {
        integrityLevel = new Result.Failure(e);
      }
      IntegrityLevel fallbackLevel = IntegrityLevel.DURABLE_LOCAL;
      IntegrityLevel level =
          (IntegrityLevel) (integrityLevel instanceof Result.Failure ? fallbackLevel : integrityLevel);

      long rawSourceOriginalBytes = recording.optLong("sourceOriginalBytes");
      // optLong returns 0 for a missing key, so has() tells a missing key from a stored 0.
      // Negative values also become null.
      Long sourceOriginalBytes =
          rawSourceOriginalBytes >= 0L && recording.has("sourceOriginalBytes")
              ? Long.valueOf(rawSourceOriginalBytes)
              : null;

      // The candidate offset defaults to activeBytes plus the block total and is raised to at
      // least the block total. For example, 300 bytes of blocks with a stored 200 gives 300.
      long candidateOffset = recording.optLong("candidateOffset", activeBytes + totalByteLength);
      if (candidateOffset < totalByteLength) {
        candidateOffset = totalByteLength;
      }
      // The durable offset defaults to the block total and the verified offset to 0. Both are
      // passed through xi0.k with bounds 0 and totalByteLength.
      long durableOffset = xi0.k(recording.optLong("durableOffset", totalByteLength), 0L, totalByteLength);
      long verifiedOffset = xi0.k(recording.optLong("verifiedOffset", 0L), 0L, totalByteLength);
      SectionList recordingBlocks = CollectionFactory.requireRecordingBlocks(recording);
      boolean superseded = recording.optBoolean("superseded", false);

      result = new RecordingSnapshot(
          id,
          state,
          startedAt,
          cardFileName,
          sampleRate,
          frameDurationMillis,
          sortedBlocks,
          sampleCount,
          trailingBytesLost,
          transportInterrupted,
          updatedAt,
          level,
          sourceOriginalBytes,
          candidateOffset,
          durableOffset,
          verifiedOffset,
          activePartFile,
          recordingBlocks,
          superseded);
    } catch (Throwable e) {
      // Any exception, such as a missing required key, an unknown state name or a bad timestamp,
      // makes the method return null.
      result = new Result.Failure(e);
    }
    return (RecordingSnapshot) (result instanceof Result.Failure ? null : result);
  }

  public static void writeSessionManifest(File sessionDir, JSONObject json) throws IOException {
    // The manifest is written to manifest.json.tmp, synced to disk and closed, then moved over
    // manifest.json. Readers see either the old or the new manifest in full.
    File temp = new File(sessionDir, "manifest.json.tmp");
    File manifest = new File(sessionDir, "manifest.json");
    FileOutputStream output = new FileOutputStream(temp, false);

    try {
      byte[] bytes = json.toString().getBytes(g50.a);
      output.write(bytes);
      output.getFD().sync();
    } catch (Throwable e) {
      // If the write fails, the stream is closed with the error attached as suppressed and the
      // error is rethrown. The temp file is left in place.
      StreamUtils.closeWithSuppressed(output, e);
      throw e;
    }

    output.close();
    Files.move(temp.toPath(), manifest.toPath(), StandardCopyOption.ATOMIC_MOVE,
        StandardCopyOption.REPLACE_EXISTING);
  }

  /**
   * A blank name only logs a warning, and a session without a manifest file is left unchanged with
   * no error.
   */
  public final void attachOriginCard(String sessionId, String originCardFileName) {
    try {
      if (qb3.a0(originCardFileName)) {
        Logger2.warn("\u5361\u5185\u539f\u4ef6\u6587\u4ef6\u540d\u4e0d\u80fd\u4e3a\u7a7a");
      } else {
        File sessionDir = new File(this.recordingsDir, sessionId);
        File manifest = new File(sessionDir, "manifest.json");
        // 以会话目录的绝对路径为锁
        String sessionLock = sessionDir.getAbsolutePath().intern();

        // intern() returns one shared String for equal paths, so callers in this process that
        // target the same session directory lock the same monitor.
        synchronized (sessionLock) {
          if (manifest.isFile()) {
            JSONObject json = new JSONObject(FileUtils.readText(manifest));
            SessionState state = SessionState.valueOf(json.getString("state"));
            String existing = json.optString("originCardFileName");
            if (qb3.a0(existing)) {
              existing = null;
            }

            // If the same name is already recorded, nothing is written, but the manifest must
            // still parse or an IllegalArgumentException is thrown.
            if (ColorFactory.areEqual(existing, originCardFileName)) {
              if (readSessionManifest(sessionDir) == null) {
                throw new IllegalArgumentException("\u5f55\u97f3\u4f1a\u8bdd\u6e05\u5355\u65e0\u6cd5\u6062\u590d");
              }
            } else {
              // A different, non-blank name that is already recorded is never replaced.
              if (existing != null) {
                throw new IllegalStateException("卡内原件文件名已与当前会话不一致");
              }

              // For an ACTIVE session, the first name claimed in the map wins. A later, different
              // name throws even if the manifest does not hold the first one, for example after a
              // failed write.
              if (state == SessionState.ACTIVE) {
                String previous =
                    (String)
                        this.originCardNames.putIfAbsent(sessionId, originCardFileName);
                if (previous != null && !previous.equals(originCardFileName)) {
                  throw new IllegalStateException("卡内原件文件名已与当前会话不一致");
                }
              }

              json.put("originCardFileName", originCardFileName);
              json.put("updatedAt", Instant.now().toString());
              writeSessionManifest(sessionDir, json);
              // The manifest is read back after writing, so a file that no longer parses is
              // reported at once.
              if (readSessionManifest(sessionDir) == null) {
                throw new IllegalArgumentException("补写原件文件名后的录音会话清单无法恢复");
              }
            }
          }
        }
      }
    } catch (Throwable e) {
      // Checked exceptions such as IOException are thrown on unchanged.
      throw rethrow(e);
    }
  }

  public final List<RecordingSnapshot> listSessions() {
    // listFiles returns null when the directory is missing or unreadable; that case is treated as
    // an empty directory.
    File[] files = this.recordingsDir.listFiles();
    if (files == null) {
      files = new File[0];
    }

    ArrayList directories = new ArrayList();
    for (File candidate : files) {
      if (candidate.isDirectory()) {
        directories.add(candidate);
      }
    }

    ArrayList snapshots = new ArrayList();
    for (Object item : directories) {
      File file = (File) item;
      RecordingSnapshot snapshot = readSessionManifest(file);
      // Only directories whose manifest.json exists but fails to parse are logged. Directories
      // without a manifest are skipped without a log entry.
      if (snapshot == null && new File(file, "manifest.json").isFile()) {
        String logMessage = "realtime journal snapshot unreadable, skipped in list: sessionId=" + file.getName();
        this.logger.logError("recording-journal", logMessage, null);
      }

      if (snapshot != null) {
        snapshots.add(snapshot);
      }
    }

    return ListToSetConverter.sortedWith(snapshots, new SortKeyComparator(17));
  }

  public final long restoreRealtimeJournal(String sessionId, String originCardFileName, long candidateOffset, File target)
      throws IOException, NoSuchAlgorithmException {
    RecordingSnapshot snapshot = null;
    // The lookup goes through listSessions, so a session whose manifest is unreadable is not found
    // and the method returns 0.
    Iterator sessions = this.listSessions().iterator();
    while (sessions.hasNext()) {
      RecordingSnapshot it = (RecordingSnapshot) sessions.next();
      if (it.sessionId.equals(sessionId)) {
        snapshot = it;
        break;
      }
    }

    if (snapshot != null) {
      List blocks = snapshot.blocks;
      // Restoring proceeds only when the stored origin name matches and
      // CollectionFactory.findBlockAt returns null for the given offset. Otherwise the method
      // returns 0.
      if (ColorFactory.areEqual(snapshot.originCardFileName, originCardFileName)
          && CollectionFactory.findBlockAt(snapshot, candidateOffset) == null) {
        for (Object item : blocks) {
          AudioBlock block = (AudioBlock) item;
          // Every block file is hashed again and compared with its recorded sha256 before anything
          // is written. A single mismatch returns 0.
          if (!CollectionFactory.sha256(block.file).equals(block.sha256)) {
            Logger2.error("实时录音块本地校验失败");
            return 0L;
          }
        }

        File parent = target.getParentFile();
        // mkdirs() returns false when the directory already exists, which isDirectory() then
        // covers. A null parent is accepted as it is.
        if (parent == null
            || parent.mkdirs()
            || parent.isDirectory()) {

          File temp = new File(target.getParentFile(),
                  StringHelper.join(".", target.getName(), ".realtime.tmp"));

          try {
            FileOutputStream output = new FileOutputStream(temp, false);
            try {
              // Blocks are copied in SortKeyComparator(18) order into one temp file, which is
              // synced before it is closed.
              for (Object item : ListToSetConverter.sortedWith(blocks, new SortKeyComparator(18))) {
                AudioBlock block = (AudioBlock) item;
                FileInputStream input = new FileInputStream(block.file);
                try {
                  CollectionFactory.transfer(input, output);
                } catch (Throwable e) {
                  StreamUtils.closeWithSuppressed(input, e);
                  throw e;
                }
                input.close();
              }

              output.getFD().sync();
            } catch (Throwable e) {
              StreamUtils.closeWithSuppressed(output, e);
              throw e;
            }

            output.close();
            // The joined file must be exactly the snapshot's candidateOffset long. For example,
            // blocks totalling 300 bytes pass with a candidateOffset of 300, and any other length
            // throws.
            if (temp.length() != snapshot.candidateOffset) {
              throw new IllegalStateException("实时录音前缀长度不一致");
            }

            Object moved;
            try {
              moved = Files.move(
                  temp.toPath(),
                  target.toPath(),
                  StandardCopyOption.ATOMIC_MOVE,
                  StandardCopyOption.REPLACE_EXISTING);
            } catch (Throwable e) {
              moved = new Result.Failure(e);
            }

            // 原子移动失败时改为复制后删除临时文件
            if (ResultUtils.exceptionOrNull(moved) != null) {
              FileUtils.copyFile(temp, target);
              // A temp file that cannot be deleted after the copy throws, even though the target
              // was written.
              if (!temp.delete()) {
                throw new IllegalStateException("无法清理实时录音临时文件");
              }
            }

            // Returns the target's length as found on disk after the move or the copy.
            return target.length();
          } finally {
            // Runs on every exit, including the throws above, and removes any leftover temp file.
            // The result of the delete is not checked.
            if (temp.isFile()) {
              temp.delete();
            }
          }
        }
        // Reached only when the parent directory cannot be created; the method then returns 0.
        Logger2.error("无法创建实时录音恢复目录");
      }
    }

    return 0L;
  }

  /**
   * Throws any Throwable unwrapped by casting it to an erased type parameter, so checked
   * exceptions need no declaration.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // OpusRecordingSession tells sessionCache when a block is sealed (notifySession).
  public final SessionCache sessionCache = new SessionCache();
}
