/*
 * Runs the launch screen: it shows a launch image remembered from the previous run, or a branded
 * fallback screen, while a countdown or a splash ad decides when to move on to MainActivity.
 * onCreate restores the saved image settings from SharedPreferences and may start the countdown at
 * once. loadLaunchConfig then fetches the remote app config, refreshes the API domains, saves new
 * launch image settings for the next launch and checks for a forced update. The Compose state
 * fields are the state shared by the UI, the coroutine, the timer and the ad callbacks. A forced
 * update cancels the timer and makes navigateToMain, the only route to MainActivity, return early.
 */
package com.welbeno.reader.presentation.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.core.preload.HomeDataPreloader
import com.welbeno.reader.data.remote.api.InitApiService
import com.welbeno.reader.presentation.ad.AdCallback
import com.welbeno.reader.presentation.ad.AdManager
import com.welbeno.reader.presentation.main.MainActivity
import com.welbeno.reader.presentation.main.theme.AppTheme
import com.welbeno.reader.presentation.main.theme.OrangePrimary
import com.welbeno.reader.presentation.operational.UpdateManager
import com.welbeno.reader.core.network.DomainManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 启动页：启动时获取启动页配置和图片资源配置。
 * 启动图地址持久化到 SharedPreferences，下次启动直接展示。
 * 同时预加载首页数据、检查版本更新、更新域名。
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Keys of the private SharedPreferences file for the launch image settings.
     * saveCachedLaunchConfig writes all three keys, clearCachedLaunchConfig removes all three, and
     * readCachedLaunchConfig treats a blank image key as no saved config.
     */
    companion object {
        private const val SPLASH_PREFS = "splash_prefs"
        private const val KEY_LAUNCH_IMAGE = "launch_image_url"
        private const val KEY_LAUNCH_CLICK = "launch_click_url"
        private const val KEY_LAUNCH_DURATION = "launch_duration"
    }

    /**
     * Launch image settings as read back from storage. The duration is in seconds and, when built
     * by readCachedLaunchConfig, is already clamped to 1..30.
     */
    data class CachedLaunchConfig(
        val imageUrl: String,
        val clickUrl: String,
        val duration: Int,
    )

    /**
     * Hilt fills these lateinit fields during super.onCreate, so they are only used after that
     * call, from loadLaunchConfig and the ad and update checks.
     */
    @Inject lateinit var initApiService: InitApiService
    @Inject lateinit var adManager: AdManager
    @Inject lateinit var domainManager: DomainManager
    @Inject lateinit var homeDataPreloader: HomeDataPreloader
    @Inject lateinit var updateManager: UpdateManager

    /**
     * Set once a countdown for a known launch image has begun, either from the saved settings in
     * onCreate or from fresh remote settings. loadLaunchConfig reads it so it does not replace an
     * image already on screen, and to choose between the image path and the fallback-plus-ad path.
     * The ad path never sets it.
     */
    @Volatile
    private var countdownStarted = false

    /**
     * Seconds left, shown in the skip label. The initial 3 is overwritten by the saved duration,
     * the remote duration or 5 for an ad before the timer starts, because startCountdown reads the
     * timer length from this field.
     */
    private var countdown by mutableIntStateOf(3)
    private var showSkip by mutableStateOf(false)
    private var launchImageUrl by mutableStateOf("")
    private var launchClickUrl by mutableStateOf("")
    /**
     * This stays without effect while a launch image URL is set, because the image branch of the
     * UI is checked first.
     */
    private var showDefaultSplash by mutableStateOf(false)  // 无缓存图片时显示原生启动页

    // 版本更新弹窗
    private var showForceUpdate by mutableStateOf(false)
    /**
     * These are copied from the update result only when the update is forced, and are read by the
     * update overlay.
     */
    private var updateVersionName by mutableStateOf("")
    private var updateChangelog by mutableStateOf("")
    private var updateDownloadUrl by mutableStateOf("")

    /**
     * Non-null from the first startCountdown onward, even after cancel, which makes every later
     * startCountdown call a no-op.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // 读取缓存的启动图配置
        val cached = readCachedLaunchConfig()
        // With a saved image the countdown starts before any network call, so a slow or failing
        // config request does not delay the screen. Without one, only the plain background shows
        // until loadLaunchConfig decides.
        if (cached != null) {
            launchImageUrl = cached.imageUrl
            launchClickUrl = cached.clickUrl
            // The duration is already clamped, e.g. a stored 45 becomes 30 and a stored 0 becomes
            // 1.
            countdown = cached.duration
            // 启动倒计时（会被检查更新结果决定是否继续）
            startCountdown()
            countdownStarted = true
        }

        setContent {
            AppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.background),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // 显示启动图
                        if (launchImageUrl.isNotEmpty()) {
                            // Disk and memory caching are enabled, so an image that prewarmImage
                            // stored during an earlier run can be served from disk.
                            AsyncImage(
                                model = ImageRequest.Builder(this@SplashActivity)
                                    .data(launchImageUrl)
                                    .diskCachePolicy(CachePolicy.ENABLED)
                                    .memoryCachePolicy(CachePolicy.ENABLED)
                                    .crossfade(false)
                                    .build(),
                                contentDescription = "启动页",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clickable {
                                        // The timer keeps running while the external link is open,
                                        // so onFinish can still start MainActivity in the
                                        // meantime.
                                        if (launchClickUrl.isNotEmpty()) {
                                            // Any failure to open the link, such as no app able to
                                            // handle it, is ignored and the splash stays.
                                            try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(launchClickUrl))) } catch (_: Exception) {}
                                        }
                                    },
                                contentScale = ContentScale.Crop,
                            )
                        } else if (showDefaultSplash) {
                            // 无启动图 → 显示品牌原生启动页
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        Brush.verticalGradient(
                                            listOf(Color(0xFF1A1A2E), Color(0xFF0F0F1A))
                                        )
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                Column(
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    Text(text = "\ud83d\udcd6", fontSize = 64.sp)
                                    Spacer(Modifier.height(16.dp))
                                    Text(
                                        text = "漫画阅读器",
                                        color = Color.White,
                                        style = MaterialTheme.typography.headlineLarge.copy(
                                            fontWeight = FontWeight.ExtraBold,
                                            letterSpacing = 2.sp,
                                        ),
                                    )
                                    Spacer(Modifier.height(8.dp))
                                    Text(
                                        text = "精彩漫画 · 尽在掌中",
                                        color = OrangePrimary,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                }
                            }
                        }

                        // 跳过按钮（强制更新时隐藏）
                        if (showSkip && !showForceUpdate) {
                            // Tapping goes through navigateToMain, which also cancels the timer so
                            // onFinish does not navigate a second time.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 48.dp, end = 16.dp)
                                    .clip(RoundedCornerShape(20.dp))
                                    .background(Color.Black.copy(alpha = 0.5f))
                                    .clickable { navigateToMain() }
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // The label shows the rounded-up seconds from onTick, e.g. 2.4 s
                                // remaining is shown as 3.
                                Text(
                                    text = "跳过 ${countdown}s",
                                    color = Color.White,
                                    fontSize = 13.sp,
                                )
                            }
                        }

                        // 强制更新弹窗
                        if (showForceUpdate) {
                            // Drawn last in the Box, so it covers the launch image. It offers no
                            // way to continue, and navigateToMain refuses to run while
                            // showForceUpdate is true.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(Color.Black.copy(alpha = 0.6f)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Card(
                                    modifier = Modifier.padding(32.dp),
                                    shape = RoundedCornerShape(16.dp),
                                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                                ) {
                                    Column(
                                        modifier = Modifier.padding(24.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                    ) {
                                        Text("发现新版本 v$updateVersionName",
                                            color = OrangePrimary, fontWeight = FontWeight.Bold,
                                            style = MaterialTheme.typography.titleMedium)
                                        Spacer(Modifier.height(12.dp))
                                        // A stock message is shown when the changelog is empty.
                                        Text(
                                            if (updateChangelog.isEmpty()) "修复已知问题，提升使用体验" else updateChangelog,
                                            color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium,
                                        )
                                        Spacer(Modifier.height(20.dp))
                                        Button(
                                            onClick = {
                                                if (updateDownloadUrl.isNotEmpty()) {
                                                    // The overlay stays after the download link is
                                                    // opened, so returning to the app shows it again.
                                                    try { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(updateDownloadUrl))) } catch (_: Exception) {}
                                                }
                                            },
                                            modifier = Modifier.size(200.dp, 44.dp),
                                            shape = RoundedCornerShape(22.dp),
                                            colors = ButtonDefaults.buttonColors(containerColor = OrangePrimary),
                                            content = SplashActivityComposables.updateButtonContent,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after setContent. The coroutine's results reach the screen only through the Compose
        // state fields.
        loadLaunchConfig()
    }

    /**
     * Decides how the splash ends. With a valid remote image config it saves the settings, starts
     * the countdown if none is running and checks for updates in parallel. Otherwise, with a
     * countdown already running from saved settings, it only checks for updates. With neither, it
     * waits for the update check and shows the fallback screen and ad only when no forced update
     * was found.
     */
    private fun loadLaunchConfig() {
        lifecycleScope.launch {
            // 异步预加载首页数据（不阻塞启动）
            launch(Dispatchers.IO) { homeDataPreloader.preload() }

            // 获取应用配置（域名 + 启动页配置）
            try {
                // Any result other than Success, and any exception other than cancellation, falls
                // through to the checks below, and the saved settings are left as they were.
                val result = safeRawApiCall {
                    initApiService.getAppConfig()
                }
                if (result is Result.Success) {
                    val config = result.data
                    // 更新 API 域名与资源地址
                    val domains = config.api.domains.filter { it.isNotBlank() }
                    val baseUrl = config.resource.base_url
                    if (domains.isNotEmpty() || baseUrl.isNotBlank()) {
                        domainManager.updateFromConfig(domains, baseUrl)
                    }

                    val launchCfg = config.launch

                    // 校验启动图配置
                    if (launchCfg != null && launchCfg.status == 1 && launchCfg.type == "image" && launchCfg.image.isNotEmpty()) {
                        // A non-positive duration becomes 3 s, e.g. 0 gives 3 and 7 stays 7.
                        // Values above 30 are saved as they are and only clamped when read on the
                        // next launch.
                        val duration = if (launchCfg.duration > 0) launchCfg.duration else 3
                        // Saved for the next launch, even when this launch is already showing an
                        // older saved image.
                        saveCachedLaunchConfig(launchCfg.image, launchCfg.url, duration)

                        // 预热磁盘缓存
                        if (launchCfg.image != launchImageUrl) {
                            // Fetched into the disk cache only when the URL differs from the image
                            // on screen, so the next launch can load the new image from disk.
                            launch(Dispatchers.IO) { prewarmImage(launchCfg.image) }
                        }

                        // If the saved image already started the countdown, the new settings wait
                        // for the next launch instead of swapping the image mid-countdown.
                        if (!countdownStarted) {
                            launchImageUrl = launchCfg.image
                            launchClickUrl = launchCfg.url
                            countdown = duration
                            showDefaultSplash = false
                            startCountdown()
                            countdownStarted = true
                        }
                        // 检查更新
                        launch { checkVersionUpdate() }
                        // Leaves the whole coroutine, so the fallback and ad path below never runs
                        // once a valid image config exists. The launched update check still runs
                        // as a child coroutine.
                        return@launch
                    }
                    // A successful config without a usable image config clears the saved settings,
                    // so the next launch starts without an image. An image already on screen
                    // stays.
                    clearCachedLaunchConfig()
                }
            } catch (e: CancellationException) {
                // Rethrown so that leaving the screen cancels the coroutine instead of the catch
                // below swallowing the cancellation.
                throw e
            } catch (_: Exception) {
            }

            // Reached when the config request failed or carried no usable image config.
            if (countdownStarted) {
                // 已使用缓存图启动倒计时 → 只检查更新
                launch { checkVersionUpdate() }
                return@launch
            }
            // 无启动图 → 先检查更新，再决定是否开屏广告
            val forced = checkVersionUpdate()
            if (!forced) {
                // The fallback branding can show here because countdownStarted is false, which
                // means no image URL has been set.
                showDefaultSplash = true
                loadSplashAd()
            }
        }
    }

    /**
     * A loaded ad starts a 5 s countdown with the skip button. A failed or closed ad goes straight
     * to navigateToMain.
     */
    private fun loadSplashAd() {
        adManager.loadSplashAd(object : AdCallback {
            override fun onAdLoaded() {
                // Assigned before startCountdown because the timer length is read from countdown
                // when the timer is created.
                countdown = 5
                startCountdown()
            }
            override fun onAdFailed(error: String) {
                // By the time the ad is requested, no forced update was found, so this navigation
                // is not blocked by the overlay.
                navigateToMain()
            }
            override fun onAdClosed() {
                navigateToMain()
            }
        })
    }

    /**
     * Used by the skip button, the timer's end and the ad callbacks, and returns early while the
     * forced-update overlay is showing.
     */
    private fun navigateToMain() {
        if (showForceUpdate) return
        // Cancelling prevents a pending onFinish from starting MainActivity again after a skip.
        timer?.cancel()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Stores the image in Coil's disk cache only. enqueue returns at once while Coil loads in the
     * background, so this call does not wait for the download.
     */
    private fun prewarmImage(url: String) {
        try {
            val request = ImageRequest.Builder(this)
                .data(url)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .build()
            Coil.imageLoader(this).enqueue(request)
        } catch (_: Exception) {
            // 图片 URL 无效，忽略
        }
    }

    /**
     * Returns null when no non-blank image URL is saved. A missing click URL becomes empty, and
     * the duration defaults to 3 and is clamped to 1..30.
     */
    private fun readCachedLaunchConfig(): CachedLaunchConfig? {
        val prefs = getSharedPreferences(SPLASH_PREFS, MODE_PRIVATE)
        val imageUrl = prefs.getString(KEY_LAUNCH_IMAGE, null).orEmpty()
        if (imageUrl.isBlank()) return null

        return CachedLaunchConfig(
            imageUrl = imageUrl,
            clickUrl = prefs.getString(KEY_LAUNCH_CLICK, "").orEmpty(),
            duration = prefs.getInt(KEY_LAUNCH_DURATION, 3).coerceIn(1, 30),
        )
    }

    /**
     * apply writes in the background, so the call returns before the data reaches disk.
     */
    private fun saveCachedLaunchConfig(imageUrl: String, clickUrl: String, duration: Int) {
        getSharedPreferences(SPLASH_PREFS, MODE_PRIVATE)
            .edit()
            .putString(KEY_LAUNCH_IMAGE, imageUrl)
            .putString(KEY_LAUNCH_CLICK, clickUrl)
            .putInt(KEY_LAUNCH_DURATION, duration)
            .apply()
    }

    /**
     * Removes all three keys together, so the stored click URL and duration never outlive their
     * image URL.
     */
    private fun clearCachedLaunchConfig() {
        getSharedPreferences(SPLASH_PREFS, MODE_PRIVATE)
            .edit()
            .remove(KEY_LAUNCH_IMAGE)
            .remove(KEY_LAUNCH_CLICK)
            .remove(KEY_LAUNCH_DURATION)
            .apply()
    }

    /** 检查版本更新，若强制更新则弹窗显示返回 true */
    private suspend fun checkVersionUpdate(): Boolean {
        // A failing check counts as no forced update, and the splash proceeds normally.
        val update = try {
            updateManager.checkForUpdate()
        } catch (_: Exception) { return false }
        try {
        // A null or non-forced result changes nothing, and only a forced update alters the screen.
        if (update?.isForced == true) {
            // The timer is cancelled but left non-null, so any later startCountdown, including one
            // from an ad load, does nothing.
            timer?.cancel()
            showSkip = false
            // This hides the skip button and makes navigateToMain return early from now on.
            showForceUpdate = true
            updateVersionName = update.versionName
            updateChangelog = update.changelog
            updateDownloadUrl = update.downloadUrl
            return true
        }
        } catch (_: Exception) {}
        return false
    }

    /**
     * Ticks every second from the current countdown value and calls navigateToMain when the time
     * runs out. The null check keeps the saved-image, remote-config and ad paths from running two
     * timers.
     */
    private fun startCountdown() {
        if (timer != null) return  // 防止重复启动
        showSkip = true
        // The length is taken from countdown at this moment, e.g. 5 gives 5000 ms.
        timer = object : CountDownTimer(countdown * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds, e.g. 2999 ms gives 3, 2001 ms
                // gives 3 and 1999 ms gives 2.
                countdown = ((millisUntilFinished + 999) / 1000).toInt()
            }
            override fun onFinish() {
                navigateToMain()
            }
        }.start()
    }

    /**
     * Cancelling stops onFinish from starting MainActivity after this activity has been destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
