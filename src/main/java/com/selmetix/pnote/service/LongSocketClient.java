/*
 * Keeps one TCP connection to a configured host and port, and turns the bytes that arrive into
 * callbacks on the Android main thread. connect() hands connectInternal to a small thread pool.
 * connectInternal opens the socket while a watchdog task interrupts it once connectTimeout passes,
 * then starts receiveLoop. receiveLoop reads chunks and feeds them to processPacketReassembly and
 * checkCompletePacketByDynamicLength, which share halfPacketBuffer and hasUncompletedPacket.
 * Together they cut out packets that start with 0x5A and carry a little-endian length at bytes
 * 4–5, and pass other bytes through unchanged. Status changes, errors and received data are posted
 * through mainHandler to the listeners and the single SocketCallback, so init must run before
 * connect.
 */
package com.selmetix.pnote.service;

import android.os.Handler;
import android.os.Looper;

import com.selmetix.pnote.util.PNoteLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ErrorReporter;

/**
 * TCP长连接客户端工具类（单例模式）
 *
 * <p>功能说明：</p>
 * <ul>
 *     <li>支持TCP长连接，持续接收服务端推送</li>
 *     <li>支持心跳保活机制</li>
 *     <li>统一回调（连接成功/失败、接收数据、发送成功等）</li>
 *     <li>支持字节流和字符串（转字节传输）</li>
 *     <li>封装资源管理</li>
 *     <li>通过线程池管理连接/接收/心跳任务</li>
 *     <li>支持动态配置功能（调试日志、心跳、读取超时、连接超时、重连间隔、重连次数、消息分隔符、缓冲区大小、最大临时缓冲区大小）</li>
 *     <li>统一异常处理，提升健壮性</li>
 *     <li>支持连接状态监听（多监听器）</li>
 *     <li>线程池拒绝策略，防止崩溃</li>
 *     <li>日志通过 {@link PNoteLogger} 输出</li>
 * </ul>
 *
 * <p><b>组包规则：</b></p>
 * <ul>
 *     <li>数据包以 0x5A 开头，索引4、5为小端长度字段；</li>
 *     <li>完整包长度 = 6 + 长度字段的值；</li>
 *     <li>非 0x5A 开头的数据直接透传回调。</li>
 * </ul>
 */
public class LongSocketClient {
    // 日志标签
    private static final String TAG = "LongSocketClient";

    // -------------------------- 核心常量配置 --------------------------
    private static final int DEFAULT_CONNECT_TIMEOUT = 5000; // 默认连接超时（ms）
    /**
     * Ten minutes (600000 ms). Used as SO_TIMEOUT while no packet is pending; a timeout then ends
     * the receive loop through its general exception path.
     */
    private static final int DEFAULT_READ_TIMEOUT = 10 * 60 * 1000; // 默认读超时（ms）
    private static final int DEFAULT_RECONNECT_INTERVAL = 3000; // 默认重连间隔（ms）
    private static final int DEFAULT_MAX_RECONNECT_COUNT = 5; // 默认最大重连次数
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 10; // 默认缓冲区大小（10KB）
    private static final long DEFAULT_HEARTBEAT_INTERVAL = 30 * 1000; // 默认心跳间隔（ms）
    /**
     * Written by writeHeartbeat followed by msgDelimiter, so the default heartbeat puts two bytes
     * on the wire: this one and the newline.
     */
    private static final byte[] DEFAULT_HEARTBEAT_DATA = new byte[]{0x01}; // 默认心跳数据
    /**
     * In this class the delimiter is only appended after heartbeat payloads; incoming data is
     * split by the 0x5A length framing, not by this value.
     */
    private static final byte[] DEFAULT_MSG_DELIMITER = "\n".getBytes(StandardCharsets.UTF_8); // 默认消息分隔符
    /**
     * Same size as FORCE_CALLBACK_THRESHOLD, so with the default capacity the size-based forced
     * flush fires only when halfPacketBuffer is completely full.
     */
    private static final int DEFAULT_MAX_TEMP_BUFFER_SIZE = 1024 * 20; // 默认最大临时缓冲区大小（20KB）

    /**
     * The watchdog sleeps this long between checks, so a timeout is noticed up to about 100 ms
     * after connectTimeout has passed.
     */
    private static final int CONNECT_TIMEOUT_CHECK_INTERVAL = 100; // 连接超时检测间隔（ms）

    // 线程池配置
    private static final int DEFAULT_CORE_THREAD = 1;
    /**
     * With the 50-slot queue below, tasks beyond the core thread wait in the queue; once queue and
     * threads are full, DiscardOldestPolicy drops the oldest queued task.
     */
    private static final int DEFAULT_MAX_THREAD = 5;
    private static final long THREAD_KEEP_ALIVE_TIME = 60; // 空闲线程存活时间（s）

    // 长度字段组包相关常量
    private static final byte PACKET_MARK = 0x5A; // 数据包开头标识
    /**
     * Example header: 5A ?? ?? ?? 10 00 gives a length of 0x0010 = 16, so the whole packet is 6 +
     * 16 = 22 bytes.
     */
    private static final int LENGTH_FIELD_INDEX_1 = 4; // 数据长度字段第一个字节索引（基于完整包）
    private static final int LENGTH_FIELD_INDEX_2 = 5; // 数据长度字段第二个字节索引（基于完整包）
    /**
     * Bytes 0–5 must all be buffered before the length can be read; fewer than six bytes are
     * simply kept until more arrive.
     */
    private static final int MIN_PACKET_LENGTH = 6; // 最小数据包长度（包含标识、指令码、长度字段）
    /**
     * A length field of 0 is treated as a broken packet, and the whole buffered half packet is
     * discarded.
     */
    private static final int MIN_DYNAMIC_LENGTH = 1; // 最小动态数据长度（至少1字节）
    private static final int FORCE_CALLBACK_THRESHOLD = 1024 * 20; // 强制回调阈值（20KB）
    /**
     * While a packet is pending, the socket read timeout shrinks to whatever is left of these 10
     * s, so the forced flush runs even when no bytes arrive.
     */
    private static final long FORCE_CALLBACK_TIMEOUT = 10 * 1000; // 整包重组超时强制回调（10s）

    // -------------------------- 核心成员变量 --------------------------
    // 连接状态
    private volatile boolean isReceiving = false; // 标记接收线程状态
    /**
     * True from the start of connectInternal until it succeeds or fails. Also keeps the watchdog
     * polling, and makes connect() refuse a second attempt.
     */
    private volatile boolean isReconnecting = false; // 标记是否正在重连
    /**
     * Held for the whole of connectInternal, including the blocking socket.connect, so
     * disconnect() waits for a running attempt to finish before it resets the flags.
     */
    private final ReentrantLock connectLock = new ReentrantLock(); // 连接同步锁（防止多线程重复连接）

    // 线程池（核心：统一管理连接/接收/心跳线程）
    private final ThreadPoolExecutor executor;

    // 主线程Handler（用于回调UI）
    private final Handler mainHandler;

    // 连接核心对象
    private String serverIp; // 服务器IP
    private int serverPort; // 服务器端口
    private int connectTimeout = DEFAULT_CONNECT_TIMEOUT; // 连接超时
    private int readTimeout = DEFAULT_READ_TIMEOUT; // 读超时
    private int reconnectInterval = DEFAULT_RECONNECT_INTERVAL; // 重连间隔
    private int maxReconnectCount = DEFAULT_MAX_RECONNECT_COUNT; // 最大重连次数
    /**
     * Set back to 0 on a successful connect and on disconnect().
     */
    private int currentReconnectCount = 0; // 当前重连次数
    private byte[] msgDelimiter = DEFAULT_MSG_DELIMITER; // 消息分隔符

    private Socket socket; // Socket对象
    private OutputStream outputStream; // 输出流
    private InputStream inputStream; // 输入流

    // 缓冲区
    private int bufferSize = DEFAULT_BUFFER_SIZE; // 接收缓冲区大小（默认10KB）
    private int maxTempBufferSize = DEFAULT_MAX_TEMP_BUFFER_SIZE; // 临时缓冲区最大大小（默认20KB）
    /**
     * Always in write mode between calls: position is the number of buffered bytes. The parsing
     * code flips it to read and compacts or clears it back.
     */
    private ByteBuffer halfPacketBuffer = ByteBuffer.allocate(maxTempBufferSize); // 半包缓冲区

    // 心跳控制
    private boolean debugLogEnable = false; // 是否开启调试日志（默认 false）
    private long heartbeatInterval = DEFAULT_HEARTBEAT_INTERVAL; // 心跳间隔（ms）
    private byte[] heartbeatData = DEFAULT_HEARTBEAT_DATA; // 心跳数据
    /**
     * volatile because it is read by heartbeat posts on the main thread and written from whichever
     * thread calls disconnect() or startHeartbeat().
     */
    private volatile boolean isHeartbeatRunning = false; // 心跳是否运行
    private final Runnable heartbeatRunnable; // 心跳任务

    // 数据组包控制
    private volatile boolean hasUncompletedPacket = false; // 标记是否有未完成的数据包

    // 回调接口
    private SocketCallback callback; // 状态回调
    // 连接状态监听器列表，支持多个监听者动态增减
    private final List<ConnectionStatusListener> statusListeners = new ArrayList<>();

    /**
     * 连接状态枚举
     */
    public enum ConnectionStatus {
        /**
         * CONNECTED is posted after the streams open, RECONNECTING at the start of each connect
         * attempt, and FAILED on any exception during connect. DISCONNECTED comes from send,
         * heartbeat or receive failures; disconnect() posts only a progress message.
         */
        CONNECTED,     // 已连接
        DISCONNECTED,  // 已断开
        RECONNECTING,  // 重连中
        FAILED         // 连接失败
    }

    /**
     * 连接状态监听器接口（多监听者支持）
     */
    public interface ConnectionStatusListener {
        /**
         * 连接状态变化回调
         * @param status 最新连接状态
         */
        void onStatusChanged(ConnectionStatus status);
    }

    /**
     * 全局回调接口（统一接收连接、收发结果）
     */
    public interface SocketCallback {
        /**
         * 连接成功回调
         */
        void onConnectSuccess();

        /**
         * 断开连接回调
         */
        void onDisconnect();

        /**
         * 接收字节流数据回调
         * @param data 接收的字节流
         */
        void onReceiveBytes(byte[] data);

        /**
         * 发送数据成功回调
         * @param data 发送的字节流
         */
        void onSendSuccess(byte[] data);

        /**
         * 错误回调（连接/收发/配置异常）
         * @param errorMsg 错误信息
         */
        void onError(String errorMsg);

        /**
         * 进度回调（连接中/重连中等状态）
         * @param statusMsg 状态信息
         */
        void onProgress(String statusMsg);
    }

    // 私有构造（单例模式，初始化线程池和Handler）
    private LongSocketClient() {
        // 线程池拒绝策略：丢弃最旧任务（防止任务堆积崩溃）
        ThreadPoolExecutor.DiscardOldestPolicy rejectedHandler = new ThreadPoolExecutor.DiscardOldestPolicy();
        // Every connect, watchdog, receive and heartbeat-write task runs on this pool; shutdownNow
        // in destroy() interrupts whichever of them are running.
        this.executor = new ThreadPoolExecutor(
                DEFAULT_CORE_THREAD, // 核心线程数
                DEFAULT_MAX_THREAD, // 最大线程数
                THREAD_KEEP_ALIVE_TIME, TimeUnit.SECONDS, // 空闲线程存活时间及单位
                new ArrayBlockingQueue<Runnable>(50), // 有界阻塞队列（容量50）
                LongSocketClient::buildThread, // 自定义线程工厂（线程命名）
                rejectedHandler // 拒绝策略
        );

        // 主线程Handler，确保使用主线程Looper
        this.mainHandler = new Handler(Looper.getMainLooper());

        // 心跳任务
        this.heartbeatRunnable = this::sendHeartbeat;
    }

    /**
     * 单例获取（静态内部类实现，线程安全）
     */
    public static LongSocketClient getInstance() {
        // The holder class is initialised on its first use here, so the JVM creates the instance
        // once, lazily, without explicit locking.
        return SingletonHolder.INSTANCE;
    }

    /**
     * 单例静态内部类
     */
    public static class SingletonHolder {
        private static final LongSocketClient INSTANCE = new LongSocketClient();

        private SingletonHolder() {
        }
    }

    /**
     * 初始化核心参数（仅需在App启动时调用）
     * @param serverIp 服务器IP
     * @param serverPort 服务器端口
     * @param callback 全局回调实例
     */
    public void init(String serverIp, int serverPort, SocketCallback callback) {
        // pnote.wifi.host / pnote.wifi.port point the link elsewhere (the stand-in card on 127.0.0.1).
        this.serverIp = System.getProperty("pnote.wifi.host", serverIp);
        // Integer.getInteger falls back to the passed serverPort when the property is absent or
        // not a valid integer.
        this.serverPort = Integer.getInteger("pnote.wifi.port", serverPort);
        this.callback = callback;
        logD("初始化：IP=" + serverIp + ", Port=" + serverPort);
    }

    /**
     * 设置是否开启调试日志
     * @param enable true=开启，false=关闭
     * @return 当前实例（链式调用）
     */
    public LongSocketClient setDebugLogEnable(boolean enable) {
        this.debugLogEnable = enable;
        logD("调试日志：" + (enable ? "开启" : "关闭"));
        return this;
    }

    /**
     * 设置最大重连次数
     * @param maxCount 最大重连次数
     * @return 当前实例（链式调用）
     */
    public LongSocketClient setMaxReconnectCount(int maxCount) {
        // Negative values fall back to 5, but 0 is accepted as given.
        this.maxReconnectCount = maxCount < 0 ? DEFAULT_MAX_RECONNECT_COUNT : maxCount;
        return this;
    }

    /**
     * 设置读超时
     * @param ms 读取超时（ms）
     * @return 当前实例（链式调用）
     */
    public LongSocketClient setReadTimeout(int ms) {
        // Zero or negative means the default of ten minutes. A value of 0 is never passed to the
        // socket, where it would mean an unlimited wait.
        this.readTimeout = ms <= 0 ? DEFAULT_READ_TIMEOUT : ms;
        return this;
    }

    /**
     * 设置连接超时
     * @param ms 连接超时（ms）
     * @return 当前实例（链式调用）
     */
    public LongSocketClient setConnectTimeout(int ms) {
        // Zero or negative falls back to 5000 ms; the value is used both by socket.connect and by
        // the watchdog.
        this.connectTimeout = ms <= 0 ? DEFAULT_CONNECT_TIMEOUT : ms;
        return this;
    }

    /**
     * 设置重连间隔
     * @param ms 重连间隔（ms）
     * @return 当前实例（链式调用）
     */
    public LongSocketClient setReconnectInterval(int ms) {
        this.reconnectInterval = ms <= 0 ? DEFAULT_RECONNECT_INTERVAL : ms;
        return this;
    }

    /**
     * 设置消息分隔符
     * @param delimiter 消息分隔符（默认\n）
     * @return 当前实例（链式调用）
     */
    public LongSocketClient setMsgDelimiter(byte[] delimiter) {
        // A null or empty array falls back to the newline delimiter.
        this.msgDelimiter = (delimiter == null || delimiter.length <= 0) ? DEFAULT_MSG_DELIMITER : delimiter;
        return this;
    }

    /**
     * 设置缓冲区大小
     * @param bufferSize 缓冲区大小
     * @return 当前实例（链式调用）
     */
    public LongSocketClient setBufferSize(int bufferSize) {
        // Read only when receiveLoop starts and allocates its read array, so a change applies from
        // the next connection.
        this.bufferSize = bufferSize <= 0 ? DEFAULT_BUFFER_SIZE : bufferSize;
        return this;
    }

    /**
     * <p>动态配置心跳间隔/数据</p>
     * @param intervalMs 心跳间隔（ms）
     * @param data 心跳数据（null则使用默认）
     * @return 当前实例（链式调用）
     */
    public LongSocketClient setHeartbeatConfig(long intervalMs, byte[] data) {
        // Zero or negative intervals fall back to 30 s, and a null or empty payload falls back to
        // the single default byte.
        this.heartbeatInterval = intervalMs <= 0 ? DEFAULT_HEARTBEAT_INTERVAL : intervalMs;
        this.heartbeatData = (data == null || data.length <= 0) ? DEFAULT_HEARTBEAT_DATA : data;
        logD("心跳配置：间隔=" + heartbeatInterval + "ms，数据=" + Arrays.toString(heartbeatData));
        return this;
    }

    /**
     * 设置最大临时缓冲区大小
     * @param maxTempBufferSize 最大临时缓冲区大小（默认20480）
     * @return 当前实例（链式调用）
     */
    public LongSocketClient setMaxTempBufferSize(int maxTempBufferSize) {
        this.maxTempBufferSize = maxTempBufferSize <= 0 ? DEFAULT_MAX_TEMP_BUFFER_SIZE : maxTempBufferSize;
        // 重新初始化半包缓冲区
        halfPacketBuffer = ByteBuffer.allocate(this.maxTempBufferSize);
        logD("缓冲区最大容量：" + this.maxTempBufferSize + "字节");
        return this;
    }

    /**
     * 添加连接状态监听器（支持动态添加）
     * @param listener 监听器实例
     */
    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        // contains uses equals, so adding the same listener again has no effect.
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
            logD("添加监听器：" + listener.getClass().getSimpleName());
        }
    }

    /**
     * 移除连接状态监听器
     * @param listener 监听器实例
     */
    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        // Removing a listener that is not registered does nothing.
        if (listener != null) {
            statusListeners.remove(listener);
            logD("移除监听器：" + listener.getClass().getSimpleName());
        }
    }

    /**
     * 清空所有监听器
     */
    public void clearConnectionStatusListeners() {
        statusListeners.clear();
        logD("清空所有监听器");
    }

    /**
     * 启动连接（含参数校验、状态校验）
     */
    public void connect() {
        // 校验连接状态，如果已连接/重连中，直接返回
        if (isConnected() || isReconnecting) {
            logD("已连接/重连中，无需操作");
            // Re-posting CONNECTED lets a listener added after the connection was made learn the
            // current state.
            if (isConnected()) {
                notifyStatusChanged(ConnectionStatus.CONNECTED);
            }
            return;
        }

        // 严格校验参数
        if (serverIp == null || serverPort <= 0) {
            String errorMsg = "配置异常：IP/端口未设置";
            logE(errorMsg);
            callbackError(errorMsg);
            notifyStatusChanged(ConnectionStatus.FAILED);
            return;
        }

        // 回调空值校验，避免空指针
        if (callback == null) {
            // Without a callback the attempt is reported through ErrorReporter and dropped;
            // listeners get no status change.
            String errorMsg = "SocketCallback 未初始化";
            ErrorReporter.report(errorMsg);
            return;
        }

        // 提交连接任务
        executor.execute(this::connectInternal);
    }

    /**
     * 关闭连接（确保资源释放）
     */
    public void disconnect() {
        try {
            // Taking the lock waits for any connect attempt in progress, so the flags are not
            // overwritten by it afterwards.
            connectLock.lock();
            // 标记断开连接状态
            isReconnecting = false;
            isHeartbeatRunning = false;
            currentReconnectCount = 0; // 重置重连次数
        } finally {
            connectLock.unlock();
        }

        // 停止心跳和关闭资源
        stopHeartbeat();
        // Closing the socket makes a read blocked in receiveLoop throw. That loop then posts an
        // error and DISCONNECTED, flushes leftover bytes and clears isReceiving.
        closeResources();
        isReceiving = false;
        logD("主动断开连接");
        callbackProgress("连接已断开");
    }

    /**
     * 关闭客户端资源（清理所有资源，避免内存泄漏）
     */
    public void destroy() {
        // 确保先断开连接
        disconnect();

        // 关闭线程池（等待子线程结束，最多1秒）
        executor.shutdownNow();
        try {
            // shutdownNow interrupts running tasks and drops queued ones. The second call after a
            // 1 s wait re-interrupts stragglers, and the interrupt flag is restored if this thread
            // was itself interrupted.
            if (!executor.awaitTermination(1, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }

        // 清理Handler和回调
        mainHandler.removeCallbacksAndMessages(null);
        callback = null;

        // 清空所有监听器，彻底释放资源
        clearConnectionStatusListeners();
        logD("客户端已销毁");
    }

    /**
     * 判断是否已连接
     */
    public boolean isConnected() {
        // Socket.isConnected stays true once a connection has been made, so a peer closing the
        // link is not seen here; receiveLoop detects it when read returns -1.
        return socket != null
                && !socket.isClosed()
                && socket.isConnected()
                && !socket.isInputShutdown()
                && !socket.isOutputShutdown();
    }

    /**
     * 心跳是否运行中
     */
    public boolean isHeartbeatRunning() {
        return isHeartbeatRunning;
    }

    /**
     * 发送字节流数据（核心收发方法，含数据校验、连接校验、异常捕获）
     * @param data 待发送字节流
     */
    public void sendBytes(byte[] data) {
        // 数据校验，空数据直接返回
        if (data == null || data.length == 0) {
            callbackError("发送数据为空");
            return;
        }

        // 校验连接状态
        if (!isConnected()) {
            callbackError("连接未建立，无法发送");
            return;
        }

        // Runs on the caller's thread and blocks on the write. Unlike the other callbacks,
        // onSendSuccess and onProgress are called directly here rather than posted to the main
        // thread.
        try {
            outputStream.write(data);
            outputStream.flush();
            logD("发送数据成功：长度=" + data.length);
            // 发送成功回调（增加空判）
            if (callback != null) {
                callback.onSendSuccess(data);
                callback.onProgress("发送成功：长度=" + data.length);
            }
        } catch (Exception e) {
            String errorMsg = "发送失败：" + e.getMessage();
            logE(errorMsg);
            // The DISCONNECTED delivery sets socket to null on the main thread, so later
            // isConnected() checks fail.
            notifyStatusChanged(ConnectionStatus.DISCONNECTED);
            callbackError(errorMsg); // 统一走errorCallback，减少冗余
        }
    }

    /**
     * 发送字符串（自动转UTF-8字节流，简化调用）
     * @param msg 待发送字符串
     */
    public void sendMessage(String msg) {
        if (msg == null || msg.isEmpty()) {
            callbackError("发送消息为空");
            return;
        }
        sendBytes(msg.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * 内部连接逻辑（含超时检测，超时时中断连接线程）
     */
    private void connectInternal() {
        // Concurrent attempts queue on this lock; each one closes the previous socket before
        // opening its own.
        connectLock.lock(); // 同步锁防止多线程重复连接
        isReconnecting = true;
        notifyStatusChanged(ConnectionStatus.RECONNECTING);

        // 记录连接开始时间和当前线程，用于超时检测
        final long startTime = System.currentTimeMillis();
        // The pool thread running this attempt is captured so the watchdog task can interrupt it.
        final Thread currentThread = Thread.currentThread();

        // 子线程：检测连接超时，超时后中断当前线程
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The loop ends when the attempt finishes (isReconnecting turns false) or once it
                // has interrupted the attempt. Example: with connectTimeout 5000 it fires on the
                // first 100 ms check after 5 s.
                while (isReconnecting && !currentThread.isInterrupted()) {
                    try {
                        Thread.sleep(CONNECT_TIMEOUT_CHECK_INTERVAL);
                        // 检查是否超时，超时则中断线程
                        if (System.currentTimeMillis() - startTime > connectTimeout) {
                            logE("连接超时（" + connectTimeout + "ms），中断线程");
                            currentThread.interrupt();
                            break;
                        }
                    } catch (InterruptedException e) {
                        // 子线程被主动中断，直接退出
                        logD("超时检测线程中断");
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        });

        try {
            // Drops any earlier socket and streams so each attempt starts from null references.
            closeResources();

            // 创建Socket
            socket = new Socket();
            // 设置读超时
            socket.setSoTimeout(readTimeout);
            // 连接服务器
            socket.connect(new InetSocketAddress(serverIp, serverPort), connectTimeout);
            // 检查是否被中断（超时）
            if (currentThread.isInterrupted()) {
                throw new InterruptedException("连接超时中断");
            }

            // 初始化流
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            // Clearing the flag also lets the watchdog loop exit on its next check.
            isReconnecting = false;
            currentReconnectCount = 0;
            logD("连接成功：" + serverIp + ":" + serverPort);
            // 统一回调连接成功
            notifyStatusChanged(ConnectionStatus.CONNECTED);
            callbackProgress("连接成功");

            // 启动接收线程
            startReceiveThread();

        } catch (InterruptedException e) {
            // handleConnectError posts this message through onError and then FAILED, whose
            // delivery calls onError again with a fixed message, so each failure produces two
            // onError calls.
            handleConnectError("连接超时：" + e.getMessage(), ConnectionStatus.FAILED);
        } catch (Exception e) {
            handleConnectError("连接失败：" + e.getMessage(), ConnectionStatus.FAILED);
        } finally {
            connectLock.unlock();
        }
    }

    /**
     * 启动接收线程（未接收且已连接时才启动）
     */
    private void startReceiveThread() {
        // Prevents a second loop from reading the same stream and sharing halfPacketBuffer.
        if (isReceiving || !isConnected()) {
            return;
        }

        isReceiving = true;
        logD("接收线程启动（支持0x5A开头+小端长度字段动态组包）");
        executor.execute(this::receiveLoop);
    }

    /**
     * 接收线程逻辑（含连接状态检测和异常捕获）
     * 1. 先按半包缓存超限、整包重组超时做防护，触发强制回调；
     * 2. 再将读取到的数据交给 processPacketReassembly 组包并回调。
     */
    private void receiveLoop() {
        // Allocated once per loop from bufferSize; each read fills at most this many bytes, and a
        // packet longer than that arrives over several iterations.
        byte[] buffer = new byte[bufferSize];
        int len;
        // Time of the last chunk handed to reassembly, or of the last forced flush; drives both
        // the 10 s flush and the shortened read timeout.
        long lastPacketTime = System.currentTimeMillis();

        try {
            while (!Thread.currentThread().isInterrupted() && isConnected()) {
                // 1. 防护：半包缓存满（20KB）时强制回调
                if (halfPacketBuffer.position() >= FORCE_CALLBACK_THRESHOLD) {
                    logD("半包缓存超限（" + FORCE_CALLBACK_THRESHOLD + "字节），强制回调");
                    postHalfPacketCallback();
                    lastPacketTime = System.currentTimeMillis();
                    continue;
                }

                // 2. 防护：整包重组超时强制回调
                if (hasUncompletedPacket
                        && (System.currentTimeMillis() - lastPacketTime > FORCE_CALLBACK_TIMEOUT)) {
                    logD("整包重组超时（" + FORCE_CALLBACK_TIMEOUT + "ms），强制回调已接收数据");
                    postHalfPacketCallback();
                    lastPacketTime = System.currentTimeMillis();
                    continue;
                }

                // 3. 读取一段原始数据
                // While a packet is incomplete the read waits only until its forced callback is
                // due, so a server that goes silent mid-packet still gets the check above.
                socket.setSoTimeout(hasUncompletedPacket
                        ? (int) Math.max(1, FORCE_CALLBACK_TIMEOUT - (System.currentTimeMillis() - lastPacketTime))
                        : readTimeout);
                // The floor of 1 ms above avoids passing 0, which would mean no timeout. Example:
                // 4 s after the last chunk the read waits 6000 ms.
                try {
                    len = inputStream.read(buffer);
                } catch (SocketTimeoutException e) {
                    // Without a pending packet a timeout ends the loop as an error; with one, the
                    // loop continues so the timeout check above can flush.
                    if (!hasUncompletedPacket) {
                        throw e;
                    }
                    continue;
                }
                // End of stream leaves the loop without an error callback or DISCONNECTED; only
                // the finally block runs.
                if (len == -1) {
                    logE("服务端关闭连接，read()返回-1");
                    break;
                }
                if (len == 0) {
                    // 无数据，短暂休眠防 CPU 空转
                    Thread.sleep(10);
                    continue;
                }

                // 4. 统一交给组包处理
                processPacketReassembly(buffer, len);
                // Updated after every chunk, so the 10 s flush counts from the latest data, not
                // from the packet's first byte.
                lastPacketTime = System.currentTimeMillis();
            }
        } catch (InterruptedException e) {
            logE("接收线程被中断：" + e.getMessage());
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Any IOException, including a read timeout with nothing pending or the socket being
            // closed, reaches here and posts both an error and DISCONNECTED.
            logE("接收异常：" + e.getMessage());
            callbackError("接收异常：" + e.getMessage());
            notifyStatusChanged(ConnectionStatus.DISCONNECTED);
        } finally {
            // 5. 兜底推送半包（关闭时残余数据）
            if (halfPacketBuffer.position() > 0) {
                postHalfPacketCallback();
                logD("接收线程结束，兜底回调剩余半包数据");
            }

            // 6. 清理状态
            halfPacketBuffer.clear();
            hasUncompletedPacket = false;
            // Cleared last so a new connection may start a fresh loop afterwards.
            isReceiving = false;
            logD("接收线程结束");
        }
    }

    /**
     * 心跳调度逻辑（已连接且心跳运行时提交发送任务并安排下一次心跳）
     */
    private void sendHeartbeat() {
        // Runs on the main thread when posted through mainHandler. Once the link is down or
        // heartbeat is stopped it cancels pending posts instead of rescheduling.
        if (!isConnected() || !isHeartbeatRunning) {
            stopHeartbeat();
            return;
        }

        // 发送心跳
        logD("发送心跳：" + Arrays.toString(heartbeatData));
        // The network write is handed to the pool because Android forbids network I/O on the main
        // thread.
        executor.execute(this::writeHeartbeat);

        // 延迟执行下一次心跳
        mainHandler.postDelayed(heartbeatRunnable, heartbeatInterval);
    }

    /**
     * 写出心跳数据和消息分隔符，失败时通知断开
     */
    private void writeHeartbeat() {
        try {
            // If the streams were closed, outputStream is null and the resulting exception is
            // caught below like any write failure.
            outputStream.write(heartbeatData);
            outputStream.write(msgDelimiter);
            outputStream.flush();
            logD("心跳发送成功");
        } catch (Exception e) {
            logE("心跳发送失败：" + e.getMessage());
            notifyStatusChanged(ConnectionStatus.DISCONNECTED);
        }
    }

    /**
     * 启动心跳（统一心跳启动逻辑）
     */
    private void startHeartbeat() {
        // A second start while running, or a start without a live connection, is ignored.
        if (isHeartbeatRunning || !isConnected()) {
            return;
        }

        isHeartbeatRunning = true;
        logD("启动心跳：间隔=" + heartbeatInterval + "ms");
        // 立即发送一次心跳
        sendHeartbeat();
        // 延迟执行下一次心跳
        mainHandler.postDelayed(heartbeatRunnable, heartbeatInterval);
    }

    /**
     * 停止心跳（增加状态校验，确保正确停止）
     */
    private void stopHeartbeat() {
        if (!isHeartbeatRunning) {
            return;
        }

        isHeartbeatRunning = false;
        // 移除心跳回调，避免残留
        mainHandler.removeCallbacks(heartbeatRunnable);
        logD("停止心跳");
    }

    /**
     * 自动重连（暂为空实现）
     */
    private void autoReconnect() {
    }

    /**
     * 处理连接错误（提取连接失败通用逻辑）
     */
    private void handleConnectError(String errorMsg, ConnectionStatus status) {
        // Clearing the flag also stops the watchdog loop and lets connect() be called again.
        isReconnecting = false;
        logE(errorMsg);
        callbackError(errorMsg);
        notifyStatusChanged(status);
    }

    /**
     * 主线程通知状态变化（统一入口，驱动监听器列表和 SocketCallback 回调）
     */
    private void notifyStatusChanged(ConnectionStatus status) {
        // 打印状态变化日志，便于调试
        logD("状态变化：" + status.name());
        // 主线程回调（统一处理所有状态变化回调，减少冗余）
        mainHandler.post(() -> deliverStatusChanged(status));
    }

    /**
     * Listeners are told first, then the callback. An exception from one listener is logged and
     * does not stop the others or the callback.
     */
    private void deliverStatusChanged(ConnectionStatus status) {
        // 监听器通知（支持多个监听者动态增减，异常隔离）
        for (ConnectionStatusListener listener : new ArrayList<>(statusListeners)) {
            try {
                listener.onStatusChanged(status);
            } catch (Exception e) {
                logE("监听器通知异常：" + e.getMessage());
            }
        }

        // 统一回调处理
        if (callback != null) {
            switch (status) {
                case CONNECTED:
                    callback.onConnectSuccess();
                    break;
                case DISCONNECTED:
                    // Setting socket to null makes isConnected() false without closing the
                    // streams.
                    socket = null;
                    callback.onDisconnect();
                    break;
                case FAILED:
                    callback.onError("连接失败");
                    break;
                default: // RECONNECTING
                    callback.onProgress("状态：" + status.name());
                    break;
            }
        }
    }

    /**
     * 关闭所有资源（统一资源释放逻辑）
     */
    private void closeResources() {
        try {
            // The three closes share one try, so an exception from the first stops the rest. The
            // references are nulled below in every case.
            if (inputStream != null) inputStream.close();
            if (outputStream != null) outputStream.close();
            if (socket != null && !socket.isClosed()) socket.close();
        } catch (IOException e) {
            logE("关闭资源异常：" + e.getMessage());
        }
        // 置空所有资源引用，方便GC
        inputStream = null;
        outputStream = null;
        socket = null;
    }

    /**
     * 主线程回调：错误
     */
    private void callbackError(final String errorMsg) {
        mainHandler.post(() -> notifyErrorCallback(errorMsg));
    }

    /**
     * 主线程回调：接收数据（增加空判断，避免传递无效数据）
     */
    private void postReceiveCallback(final byte[] data) {
        // 空数据直接返回，避免传递无效数据
        if (data == null || data.length == 0) return;
        // Empty or null data is dropped here, so onReceiveBytes never gets a zero-length array.
        mainHandler.post(() -> deliverReceive(data));
    }

    private void deliverReceive(byte[] data) {
        if (callback != null) {
            callback.onReceiveBytes(data);
        }
    }

    /**
     * 主线程回调：进度+状态
     */
    private void callbackProgress(String msg) {
        mainHandler.post(() -> notifyProgressCallback(msg));
    }

    /**
     * 检查并处理半包缓冲区中的完整数据包（基于“动态长度字段”判断）
     * 1. 半包首字节非0x5A直接丢弃；
     * 2. 动态长度无效（小于1）时直接清空缓存；
     * 3. 数据足够时回调完整包，剩余以0x5A开头的数据继续检查，否则继续缓存。
     */
    private void checkCompletePacketByDynamicLength() {
        // Expects halfPacketBuffer in write mode, holding bytes that start at a presumed 0x5A, and
        // leaves it in write mode on every return path.
        if (!hasUncompletedPacket) {
            return;
        }

        // 切换到读模式
        halfPacketBuffer.flip();
        // Example: buffer 5A 01 02 03 03 00 AA BB CC 5A 07 08 gives availableBytes 12, length 3
        // and total 9. The first nine bytes are emitted; the three left start with 5A and are
        // rebuffered, then wait because 3 < 6.
        int availableBytes = halfPacketBuffer.remaining();

        // 1. 先判断：实际可读字节数 < 最小包头长度（6字节），直接跳过解析
        if (availableBytes < MIN_PACKET_LENGTH) {
            logD("实际可读字节数（" + availableBytes + "）不足最小包长度（" + MIN_PACKET_LENGTH + "），继续缓存");
            // After flip with position 0, compact moves nothing and restores position to
            // availableBytes, so the data is kept.
            halfPacketBuffer.compact(); // 恢复写模式，保留现有数据
            return;
        }

        // 2. 读取缓冲区首字节，校验是否为0x5A开头
        byte[] packetBuffer = new byte[availableBytes];
        halfPacketBuffer.get(packetBuffer);
        // packetBuffer is a copy used only for inspection; rewind returns the position to 0 so the
        // complete packet is read again from the start.
        halfPacketBuffer.rewind(); // 重置读指针，便于后续重新读取

        if (packetBuffer[0] != PACKET_MARK) {
            logW("缓存首字节非0x5A，丢弃异常数据");
            // Every buffered byte is discarded, not just the first, and nothing is passed to the
            // callback.
            halfPacketBuffer.clear(); // 缓存头部不是0x5A，直接丢弃
            hasUncompletedPacket = false;
            return;
        }

        // 3. 解析动态数据长度（从packetBuffer中解析，避免重复读取半包缓冲区）
        // 注意：按小端（LSB First）解析为 dynamicDataLength = low | (high << 8)
        int lowByte = packetBuffer[LENGTH_FIELD_INDEX_1] & 0xFF;
        int highByte = packetBuffer[LENGTH_FIELD_INDEX_2] & 0xFF;
        // Example: bytes 4–5 of 34 12 give 0x1234 = 4660, so the packet totals 4666 bytes, which
        // is more than the default 20480-byte buffer can ever hold.
        int dynamicDataLength = (highByte << 8) | lowByte;

        // 4. 丢弃逻辑：动态长度异常规则丢弃，视为错包
        if (dynamicDataLength < MIN_DYNAMIC_LENGTH) {
            logW("动态长度无效（" + dynamicDataLength + " < " + MIN_DYNAMIC_LENGTH + "），丢弃当前半包");
            halfPacketBuffer.clear();
            hasUncompletedPacket = false;
            return;
        }

        // 5. 计算完整数据包总长度
        int totalPacketLength = MIN_PACKET_LENGTH + dynamicDataLength;

        // 6. 完整数据包字节数 ≤ 实际可读字节数 → 触发回调
        if (availableBytes >= totalPacketLength) {
            logD("实际可读字节数（" + availableBytes + "）≥ 完整包总长度（" + totalPacketLength + "），回调完整包");
            // 提取完整数据包
            byte[] completePacket = new byte[totalPacketLength];
            halfPacketBuffer.get(completePacket);
            postReceiveCallback(completePacket);

            // 处理剩余字节（可能包含后续数据包的开头），在clear()前保存
            int remaining = halfPacketBuffer.remaining();
            byte[] remainingBytes = new byte[remaining];
            if (remaining > 0) {
                halfPacketBuffer.get(remainingBytes);
            }
            halfPacketBuffer.clear();
            // 把剩余字节写回缓冲区，避免丢失后续数据包的开头
            if (remaining > 0) {
                // Each pass removes at least seven bytes (a six-byte header plus one), so the
                // recursion depth is bounded by the buffer size.
                if (remainingBytes[0] == PACKET_MARK) {
                    halfPacketBuffer.put(remainingBytes);
                    // 剩余字节还有数据，递归检查是否有完整包
                    hasUncompletedPacket = true;
                    checkCompletePacketByDynamicLength();
                } else {
                    logW("剩余数据非0x5A开头，直接透传");
                    // Leftover bytes that do not start with 0x5A stay out of the buffer after the
                    // clear above and go through the normal reassembly as plain data.
                    hasUncompletedPacket = false;
                    // processPacketReassembly scans these bytes for a later 0x5A: bytes before it
                    // go out raw, and the rest starts a new half packet.
                    processPacketReassembly(remainingBytes, remaining);
                }
            } else {
                hasUncompletedPacket = false;
            }
        } else {
            // 7. 数据不足完整包，恢复写模式继续缓存
            logD("实际可读字节数（" + availableBytes + "）不足完整包总长度（" + totalPacketLength + "），继续缓存");
            // compact after rewind moves all availableBytes back to the start and reopens the
            // buffer for writing.
            halfPacketBuffer.compact();
        }
    }

    /**
     * 组包逻辑
     * 1. 无未完成包时，0x5A之前的数据直接回调，从0x5A开始放入半包缓存；
     * 2. 有未完成包时，新数据继续拼接到半包缓存；
     * 3. 每次写入缓存后检查是否已有完整包。
     */
    private void processPacketReassembly(byte[] newData, int newDataLength) {
        // dataPointer is the first byte of newData not yet passed on or buffered; the loop ends
        // when it reaches newDataLength.
        int dataPointer = 0;

        while (dataPointer < newDataLength) {
            if (!hasUncompletedPacket) {
                // 寻找下一个0x5A标识
                int markIndex = -1;
                for (int i = dataPointer; i < newDataLength; i++) {
                    if (newData[i] == PACKET_MARK) {
                        markIndex = i;
                        break;
                    }
                }

                // 没有找到0x5A标识时，直接透传剩余数据
                if (markIndex == -1) {
                    int remainingLen = newDataLength - dataPointer;
                    byte[] remainingData = new byte[remainingLen];
                    System.arraycopy(newData, dataPointer, remainingData, 0, remainingLen);
                    postReceiveCallback(remainingData);
                    break;
                }

                // 找到0x5A，先回调之前的非 0x5A 数据
                if (markIndex > dataPointer) {
                    int nonPacketLength = markIndex - dataPointer;
                    byte[] nonPacketData = new byte[nonPacketLength];
                    System.arraycopy(newData, dataPointer, nonPacketData, 0, nonPacketLength);
                    postReceiveCallback(nonPacketData);
                }

                // 从0x5A开始放入半包缓存
                hasUncompletedPacket = true;
                // Everything from the marker to the end of the chunk is buffered, including any
                // later packets; checkCompletePacketByDynamicLength splits them.
                int copyLength = newDataLength - markIndex;
                // 缓存容量不足时丢弃，避免溢出
                if (halfPacketBuffer.remaining() >= copyLength) {
                    halfPacketBuffer.put(newData, markIndex, copyLength);
                    checkCompletePacketByDynamicLength();
                    dataPointer = markIndex + copyLength; // 指针更新，避免越界
                } else {
                    logW("半包缓存容量不足，丢弃部分数据");
                    hasUncompletedPacket = false;
                    dataPointer = newDataLength;
                }
            } else {
                // 已有未完成包，继续拼接数据
                int copyLength = newDataLength - dataPointer;

                // 检查缓存容量是否足够，不足则丢弃并清空缓存
                if (halfPacketBuffer.remaining() >= copyLength) {
                    halfPacketBuffer.put(newData, dataPointer, copyLength);
                    // 调用封装的完整包解析+回调方法
                    checkCompletePacketByDynamicLength();

                    // 检查新数据中是否有新的0x5A，有则先回调当前半包
                    for (int i = newDataLength; i < newDataLength; i++) {
                        if (newData[i] == PACKET_MARK) {
                            logD("检测到下一个0x5A标识，先回调当前半包");
                            postHalfPacketCallback();
                            hasUncompletedPacket = false;
                            break;
                        }
                    }

                    dataPointer = newDataLength; // 处理完当前数据
                } else {
                    // Overflow discards both the pending half packet and this chunk; nothing from
                    // either reaches the callback.
                    logW("半包缓存容量不足，丢弃部分数据");
                    hasUncompletedPacket = false;
                    halfPacketBuffer.clear();
                    dataPointer = newDataLength;
                }
            }
        }
    }

    /**
     * 封装：回调半包缓存中的不完整/剩余数据（复用逻辑）
     */
    private void postHalfPacketCallback() {
        // Nothing is flushed when the buffer is empty, so an empty array is never delivered.
        if (halfPacketBuffer.position() == 0) {
            return;
        }
        // Delivers the buffered bytes raw, whether or not they form a complete packet, and resets
        // to an empty write-mode buffer with nothing pending.
        halfPacketBuffer.flip();
        byte[] bufferData = new byte[halfPacketBuffer.remaining()];
        halfPacketBuffer.get(bufferData);
        postReceiveCallback(bufferData);
        halfPacketBuffer.clear();
        hasUncompletedPacket = false;
    }

    /**
     * Calls the callback directly on the caller's thread, not through mainHandler.
     */
    public static void dispatchProgress(LongSocketClient client, String msg) {
        client.notifyProgressCallback(msg);
    }

    /**
     * Like dispatchProgress, this runs onError on the caller's thread, and does nothing when no
     * callback is set.
     */
    public static void dispatchError(LongSocketClient client, String msg) {
        client.notifyErrorCallback(msg);
    }

    // 统一处理错误回调，精简代码
    private void notifyErrorCallback(String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
    }

    // 统一处理进度回调，精简代码
    private void notifyProgressCallback(String msg) {
        if (callback != null) {
            callback.onProgress(msg);
        }
    }

    // -------------------------- 工具方法 --------------------------
    /**
     * 线程工厂：为线程池创建命名线程
     */
    private static Thread buildThread(Runnable runnable) {
        // Every pool thread gets the same name, so threads cannot be told apart by name in traces.
        return new Thread(runnable, TAG + "-Thread");
    }

    // 日志方法（通过 PNoteLogger 统一输出）
    private void logD(String msg) {
        PNoteLogger.i(msg);
    }

    private void logW(String msg) {
        PNoteLogger.i(msg);
    }

    private void logE(String msg) {
        PNoteLogger.e(msg);
    }
}
