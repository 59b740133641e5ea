package app.task

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.download.HotelApiService
import app.prefs.SettingsStore
import app.prefs.SharedPrefs
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/** The login action against the backend stand-in (seed user waiter / 123456). */
@RunWith(RobolectricTestRunner::class)
class LoginFlowActionTest {
    private lateinit var backend: BackendServer
    private lateinit var viewModel: ChannelViewModel

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // What utilcode's UtilsFileProvider does when the app starts.
        Utils.init(context as Application)
        MMKV.initialize(context)
        SettingsStore.mmkv = MMKV.defaultMMKV()
        SharedPrefs.preferences = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)
        // The header both of the app's interceptors send: the token login stores.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("access_token", SharedPrefs.preferences?.getString("ACCESS_TOKEN", "") ?: "").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(backend.url() + "prod-api2/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(HotelApiService::class.java)
        viewModel = ChannelViewModel(api)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun login(user: String, password: String, remember: Boolean): List<Unit> = runBlocking {
        val events = mutableListOf<Unit>()
        val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { viewModel.eventFlow.collect { events += it } }
        LoginFlowAction(viewModel, user, password, remember)
        collector.cancel()
        events
    }

    @Test
    fun wrongPasswordStoresNoSession() {
        val events = login("waiter", "wrong", true)
        assertTrue(events.isEmpty())
        assertEquals("", SharedPrefs.preferences!!.getString("ACCESS_TOKEN", ""))
        assertEquals("", SettingsStore.getUserId())
        assertNull(viewModel.message.value)
    }

    @Test
    fun rightCredentialsStoreTokenUserAndBaseInfo() {
        val events = login("waiter", "123456", true)
        assertEquals(1, events.size)
        assertTrue(SharedPrefs.preferences!!.getString("ACCESS_TOKEN", "")!!.isNotEmpty())
        assertEquals("2", SettingsStore.getUserId())
        assertEquals("waiter", SettingsStore.getUsername())
        assertEquals("H001", SettingsStore.getHotelCode())
        assertEquals("李服务", SettingsStore.mmkv.decodeString("USER_REAL_NAME", ""))
        assertEquals(false, SettingsStore.isAdmin())
        // Remembered for the next start.
        assertEquals("waiter", SettingsStore.getLoginUsername())
        assertEquals("123456", SettingsStore.getLoginPassword())
        assertNull(viewModel.message.value)
    }
}
