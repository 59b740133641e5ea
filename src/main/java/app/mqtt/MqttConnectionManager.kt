/*
 * Keeps one MQTT client for the current tenant, user and topic, and rebuilds it when those change
 * or when a health check finds it broken. Connection status and received messages are published as
 * flows. The public entry points store the parameters, tear the old client down with
 * disconnectClient and hand off to doConnect. doConnect runs on a dedicated worker thread, starts
 * the foreground service and builds and connects the new client. The connecting flag allows one
 * attempt at a time, and comparing against the client reference lets late callbacks from a
 * replaced client be ignored.
 */
package app.mqtt

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import androidx.core.content.ContextCompat
import app.callbacks.ClientFactory
import app.callbacks.HealthState
import app.callbacks.Listeners
import app.callbacks.RetryPolicy
import app.callbacks.Subscriptions
import app.prefs.SettingsStore
import app.ui.AppLog
import com.drataza.phone.mqtt.MqttForegroundService
import com.hivemq.client.mqtt.MqttClientState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class MqttConnectionManager(private val context: Context) {

  // MQTT client
  @Volatile internal var client: com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient? = null

  // Connection state
  @Volatile internal var connected = false

  // Connection params
  @Volatile internal var currentTenantId: String? = null
  @Volatile internal var currentUserName: String? = null
  @Volatile internal var currentTopic: String? = null

  // Connect guard
  val connecting = AtomicBoolean(false)

  // Whether the app is in the foreground (set by ForegroundObserver)
  @Volatile var foreground = false
  
  // Last connect attempt timestamp
  @Volatile private var lastConnectAttemptTime = 0L
  
  // Last activity timestamp (for health monitoring)
  @Volatile internal var lastActivityTime = System.currentTimeMillis()

  // Dedicated worker thread
  private val workerThread = HandlerThread("MqttConnect").apply { start() }
  /**
   * doConnect posts itself through this handler and checks the current thread against
   * workerThread, so all client creation happens on that single thread.
   */
  internal val workerHandler = Handler(workerThread.looper)

  // 订阅管理
  internal val subscriptions = Subscriptions()
  
  // 重试策略
  internal val retryPolicy = RetryPolicy()

  // 连接状态 Flow
  internal val _stateFlow = MutableStateFlow(false)
  /**
   * Set true only by the client's connected callback; it is set false by the disconnected callback
   * and by disconnectClient.
   */
  val connectionState: StateFlow<Boolean> = _stateFlow.asStateFlow()

  // 事件 Flow (payload + topic + tenantId)
  internal val _eventFlow = MutableSharedFlow<MqttEvent>(
    replay = 0,
    extraBufferCapacity = 64,
    onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
  )
  /**
   * With replay 0, collectors see only messages that arrive after they subscribe. With 64 extra
   * slots and DROP_OLDEST, tryEmit never fails; a slow collector loses the oldest events instead.
   */
  val eventFlow: SharedFlow<MqttEvent> = _eventFlow.asSharedFlow()
  
  // Awaits until client is connected. Returns true if connected within timeout.
  suspend fun awaitConnected(timeoutMs: Long): Boolean {
    // fast-path
    if (connected) return true
    
    // triggers a connect attempt
    ensureHealthy(false)
    
    // ensureHealthy may do nothing because of its in-progress and 5 s checks, but this still waits
    // for any attempt to set the flow true; a timeout gives null and so false.
    return withTimeoutOrNull(timeoutMs) {
      _stateFlow.first { it }
    } != null
  }

  fun connect(tenantId: String, topic: String, userName: String) {
    if (tenantId.isEmpty()) return
    if (connected &&
      tenantId == currentTenantId &&
      userName == currentUserName &&
      topic == currentTopic
    ) {
      // Same parameters - check if subscriptions need update
      val desired = subscriptions.topicsFor(tenantId, topic)
      // Extra active topics are tolerated; only a missing desired topic leads on to a sync.
      if (subscriptions.active.containsAll(desired)) {
        return
      }
      // Update subscriptions
      val cli = client
      // A connected flag with no client falls through to a full reconnect below.
      if (cli != null) {
        subscriptions.sync(cli, desired)
        return
      }
    }
    // Parameters changed or no usable client, need to reconnect
    currentTenantId = tenantId
    currentUserName = userName
    currentTopic = topic
    disconnectClient()
    doConnect(tenantId, userName, topic)
  }
  
  fun disconnectClient() {
    val cli = client ?: return
    // Clearing the reference first makes the old client's pending connect callback fail its
    // identity check and return without touching shared state.
    client = null
    connected = false
    _stateFlow.value = false
    // Reset so the doConnect that follows is not blocked by an attempt belonging to the discarded
    // client.
    connecting.set(false)
    
    // 清理订阅状态
    subscriptions.active = emptySet()

    // 异步断开（不阻塞）
    try {
      if (cli.state != MqttClientState.DISCONNECTED) {
        // The result of the disconnect is ignored; only a synchronous exception reaches the log
        // below.
        cli.disconnect().whenComplete { _, _ -> }
      }
    } catch (e: Exception) {
      AppLog.error("MqttClientBuilder", "safeDisconnect: exception", e)
    }
  }

  /** Stops connection and service */
  fun stop() {
    // Clearing the parameters first turns any doConnect already queued on the worker into a no-op.
    // It also stops ensureHealthy from reconnecting unless allowKick is set.
    currentTenantId = null
    currentUserName = null
    currentTopic = null
    disconnectClient()
    
    try { 
      val ctx = context
      ctx.stopService(Intent(ctx, MqttForegroundService::class.java))
    } catch (e: Exception) { 
      AppLog.error("MqttManager", "stopForegroundService: failed", e)
    }
  }

  // ==================== inner impl ====================

  fun doConnect(tenantId: String, userName: String, topic: String?) {
    if (Thread.currentThread() !== workerThread) {
      // The posted task checks currentTenantId again, so a stop() that runs before it is handled
      // cancels it.
      workerHandler.post { if (currentTenantId != null) doConnect(tenantId, userName, topic) }
      return
    }

    val clientId = "phone_${tenantId}_${userName}"
    val desiredTopics = subscriptions.topicsFor(tenantId, topic)

    // A second call while an attempt is running is dropped, not queued.
    if (!connecting.compareAndSet(false, true)) {
      return
    }
    
    // Feeds the 5 s debounce in ensureHealthy.
    lastConnectAttemptTime = System.currentTimeMillis()

    // Start foreground service
    try {
      val ctx = context
      val i = Intent(ctx, MqttForegroundService::class.java)
      ContextCompat.startForegroundService(ctx, i)
    } catch (e: Exception) { 
      AppLog.error("MqttManager", "startForegroundService: failed", e)
    }

    try {
      // 使用 ClientFactory 创建客户端
      val newClient = ClientFactory.create(
        clientId = clientId,
        listeners = Listeners(
          {
            connected = true
            _stateFlow.value = true
            lastActivityTime = System.currentTimeMillis()
          },
          {
            connected = false
            _stateFlow.value = false
          },
          { bytes, topic ->
            lastActivityTime = System.currentTimeMillis()
            // Tags each event with the tenant that is current when the message arrives, not the
            // one the client was built for.
            _eventFlow.tryEmit(MqttEvent(bytes, topic, currentTenantId))
          }
        )
      )
      client = newClient

      // 使用 ClientFactory 连接
      ClientFactory.connect(newClient, userName)
        .whenComplete { _, throwable ->
          if (client !== newClient) return@whenComplete
          // Only the current client gets here. The flag is cleared on success or failure, and a
          // failure can be retried by a later ensureHealthy.
          connecting.set(false)
          if (throwable == null) {
            subscriptions.sync(newClient, desiredTopics)
          }
        }
    } catch (e: Exception) {
      connecting.set(false)
      AppLog.error("MqttManager", "doConnect: exception", e)
    }
  }

  /**
   * 仅在参数变化或未连接时重连
   */
  fun reconnectIfNeeded(tenantId: String, topic: String, userName: String) {
    if (tenantId.isEmpty()) return
    // Unlike connect, matching parameters return here without checking subscriptions.
    if (connected &&
      tenantId == currentTenantId &&
      userName == currentUserName &&
      topic == currentTopic
    ) {
      return
    }
    currentTenantId = tenantId
    currentUserName = userName
    currentTopic = topic
    disconnectClient()
    doConnect(tenantId, userName, topic)
  }
  
  // Called when the app comes to the foreground: checks the connection and reconnects if needed
  fun activate(allowKick: Boolean) {
    foreground = true
    ensureHealthy(allowKick)
  }

  // Ensure client is healthy and connected
  fun ensureHealthy(allowKick: Boolean) {
    val inProgress = connecting.get()
    val lastAttempt = lastConnectAttemptTime
    val now = System.currentTimeMillis()
    
    // Skip while a connect is running or within the 5 s debounce after the last attempt
    if (inProgress) {
      return
    }
    // Example: an attempt at 10 000 ms and a check at 13 000 ms differ by 3 000, so the check
    // returns.
    if (now - lastAttempt < 5000L) {
      return
    }
    
    val c = client
    val flag = connected
    val lastActivity = lastActivityTime
    val t = System.currentTimeMillis()
    
    // Client state must agree with the flag, and some activity must be seen within 60 s
    val status = if (c == null) {
      HealthState.MISSING_CLIENT
    } else {
      val clientConnected = c.state.isConnected
      // Order matters. A flag that disagrees with the client is MISMATCH first. Then no activity
      // for over 60 s is INACTIVE, even on a live link. Both being false is MISMATCH too.
      when {
        clientConnected != flag -> HealthState.MISMATCH
        t - lastActivity > 60000L -> HealthState.INACTIVE
        !clientConnected -> HealthState.MISMATCH
        else -> HealthState.HEALTHY
      }
    }

    val healthy = (status == HealthState.HEALTHY)
      
    if (healthy) {
      return
    }
    
    val tid = currentTenantId
    // No stored tenant, as after stop(): parameters are reloaded from SettingsStore through
    // connect, but only when allowKick is set.
    if (tid.isNullOrEmpty()) {
      if (allowKick) {
        connect(SettingsStore.getHotelCode(), SettingsStore.getUserId(), SettingsStore.getUsername())
      }
      return
    }
    
    // Falls back to a fixed user name when none is stored.
    val un = currentUserName ?: "sysadmin"
    val top = currentTopic
    
    // Force reconnect
    disconnectClient()
    doConnect(tid, un, top)
  }
}
