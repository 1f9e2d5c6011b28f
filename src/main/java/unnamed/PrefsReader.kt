package unnamed

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.AudioAttributes
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Surface
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.Logger
import androidx.work.impl.utils.SerialExecutor
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.Trackers
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.gms.ads.query.QueryInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

private typealias ConstraintStateTracker = androidx.work.impl.constraints.trackers.ConstraintTracker<*>

class PrefsReader : CodecAdapter, SupplierFactory, TrackRenderer, CueSource, FrameSink {
    // Selects which of the merged behaviours this instance performs.
    @JvmField
    var kind: Int = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    companion object {
        @JvmField
        var instance: PrefsReader? = null

        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): PrefsReader {
            return PrefsReader(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        // Runs the text through the shared cipher; used for preference keys and values.
        @JvmStatic
        fun encode(text: String?): String? {
            val cipher = StringCipher.getInstance()
            cipher.text = text
            return cipher.transform()
        }

        // Parses a proxied HTTP request: request line, headers, query parameters and an optional Range header.
        @JvmStatic
        @Throws(IOException::class, ProxyRequestException::class)
        fun parseRequest(stream: InputStream): PrefsReader {
            val reader = BufferedReader(InputStreamReader(stream, ProxyCharsets.DEFAULT))
            val headers = ArrayList<HttpHeader?>()
            var requestLine: PrefsReader? = null
            while (true) {
                val line = reader.readLine()
                if (TextUtils.isEmpty(line)) {
                    break
                }
                val trimmed = line.trim { it <= ' ' }
                if (requestLine == null) {
                    var firstSpace = trimmed.indexOf(' ')
                    if (firstSpace == -1) {
                        throw ProxyRequestException("request line format error, line: " + trimmed)
                    }
                    var lastSpace = trimmed.lastIndexOf(' ')
                    if (lastSpace <= firstSpace) {
                        throw ProxyRequestException("request line format error, line: " + trimmed)
                    }
                    val method = trimmed.substring(0, firstSpace).trim { it <= ' ' }
                    firstSpace++
                    val path = trimmed.substring(firstSpace, lastSpace).trim { it <= ' ' }
                    lastSpace++
                    val version = trimmed.substring(lastSpace).trim { it <= ' ' }
                    if (method.length == 0 || path.length == 0 || version.length == 0) {
                        throw ProxyRequestException("request line format error, line: " + trimmed)
                    }
                    requestLine = PrefsReader(method, path, version, 6)
                    continue
                }
                var colon = trimmed.indexOf(":")
                if (colon == -1) {
                    throw ProxyRequestException("request header format error, header: " + trimmed)
                }
                val name = trimmed.substring(0, colon).trim { it <= ' ' }
                colon++
                val value = trimmed.substring(colon).trim { it <= ' ' }
                if (name.length == 0 || value.length == 0) {
                    throw ProxyRequestException("request header format error, header: " + trimmed)
                }
                headers.add(HttpHeader(name, value))
            }
            if (requestLine == null) {
                throw ProxyRequestException("request line is null")
            }
            val path = requestLine.secondary as String
            val queryIndex = path.indexOf("?")
            if (queryIndex == -1) {
                throw ProxyRequestException("path format error, path: " + path)
            }
            val urls = ArrayList<String?>()
            val pairs = path.substring(queryIndex + 1).split("&").dropLastWhile { it.isEmpty() }
            var rawKey: String? = null
            var key: String? = null
            var flag = 0
            for (pair in pairs) {
                val parts = pair.split("=").dropLastWhile { it.isEmpty() }
                if (parts.size == 2) {
                    if ("rk" == parts[0]) {
                        rawKey = Uri.decode(parts[1])
                    } else if ("k" == parts[0]) {
                        key = Uri.decode(parts[1])
                    } else if (parts[0].startsWith("u")) {
                        urls.add(Uri.decode(parts[1]))
                    } else if ("f" == parts[0]) {
                        val flagText = parts[1]
                        val parsed: Int
                        if (!TextUtils.isEmpty(flagText)) {
                            parsed = try {
                                Integer.parseInt(flagText)
                            } catch (e: NumberFormatException) {
                                0
                            }
                        } else {
                            parsed = 0
                        }
                        if (parsed == 1) {
                            flag = 1
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(rawKey) || TextUtils.isEmpty(key)) {
                throw ProxyRequestException("rawKey or key is empty, path: " + path)
            }
            var rangeEnd = 0
            var rangeStart = 0
            for (header in headers) {
                if (header != null && "Range".equals(header.name, ignoreCase = true)) {
                    val value = header.value
                    var equalsIndex = value.indexOf("=")
                    if (equalsIndex == -1) {
                        throw ProxyRequestException("Range format error, Range: " + value)
                    }
                    if (!"bytes".equals(value.substring(0, equalsIndex).trim { it <= ' ' }, ignoreCase = true)) {
                        throw ProxyRequestException("Range format error, Range: " + value)
                    }
                    equalsIndex++
                    val range = value.substring(equalsIndex)
                    if (range.contains(",")) {
                        throw ProxyRequestException("Range format error, Range: " + value)
                    }
                    var dashIndex = range.indexOf("-")
                    if (dashIndex == -1) {
                        throw ProxyRequestException("Range format error, Range: " + value)
                    }
                    val startText = range.substring(0, dashIndex).trim { it <= ' ' }
                    dashIndex++
                    val endText = range.substring(dashIndex).trim { it <= ' ' }
                    try {
                        rangeStart = if (startText.length > 0) Integer.parseInt(startText) else rangeStart
                        if (endText.length > 0) {
                            rangeEnd = Integer.parseInt(endText)
                            if (rangeStart > rangeEnd) {
                                throw ProxyRequestException("Range format error, Range: " + value)
                            }
                        }
                    } catch (e: NumberFormatException) {
                        throw ProxyRequestException("Range format error, Range: " + value)
                    }
                }
            }
            if (urls.isEmpty()) {
                throw ProxyRequestException("no url found: path: " + path)
            }
            return PrefsReader(requestLine, headers, ProxyRequestExtra(flag, rawKey, key, rangeStart, rangeEnd, urls), 7)
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.primary = first
        this.secondary = second
        this.tertiary = third
    }

    constructor(name: String?, location: String, index: Int, label: String?, data: LocationData?) {
        this.kind = 28
        this.primary = location
        this.secondary = label
        this.tertiary = data
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> {
                val downloadManager =
                    ServiceLocator.instance.graph.services().downloadManagerLazy.value as DownloadManager
                val requester = DownloadRequester(downloadManager, 22)
                val policy = DefaultSuppliers.BUFFER_POLICY
                this.primary = requester
                this.secondary = policy
                val applicationContext = context.applicationContext
                this.tertiary = applicationContext
            }

            else -> {
                this.primary = context
                val sharedPreferences = context.getSharedPreferences(NameProvider.prefsName(""), Context.MODE_PRIVATE)
                this.secondary = sharedPreferences
                this.tertiary = sharedPreferences.edit()
            }
        }
    }

    constructor(key: String?, value: String?, extras: HashMap<*, *>) {
        this.kind = 23
        val map = HashMap<Any?, Any?>()
        this.tertiary = map
        this.primary = key
        map.clear()
        map.putAll(extras)
        this.secondary = value
    }

    constructor(context: Context, name: String) {
        this.kind = 9
        this.primary = context
        val sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        this.secondary = sharedPreferences
        this.tertiary = sharedPreferences.edit()
    }

    constructor(owner: LifecycleOwner) {
        this.kind = 11
        this.primary = androidx.lifecycle.LifecycleRegistry(owner)
        this.secondary = Handler()
    }

    constructor(map: TrackData) {
        this.kind = 0
        this.secondary = EnumMap<TrackCacheKey, Int>(TrackCacheKey::class.java)
        this.tertiary = EnumMap<TrackCacheKey, Int>(TrackCacheKey::class.java)
        this.primary = map
    }

    constructor(cueInfos: ArrayList<*>) {
        this.kind = 19
        this.primary = Collections.unmodifiableList(ArrayList(cueInfos))
        this.secondary = LongArray(cueInfos.size * 2)
        for (i in 0 until cueInfos.size) {
            val cueInfo = cueInfos[i] as WebvttCueInfo
            val timeIndex = i * 2
            val times = this.secondary as LongArray
            times[timeIndex] = cueInfo.startTimeUs
            times[timeIndex + 1] = cueInfo.endTimeUs
        }
        val times = this.secondary as LongArray
        val sortedTimes = Arrays.copyOf(times, times.size)
        this.tertiary = sortedTimes
        Arrays.sort(sortedTimes)
    }

    constructor(service: ExecutorService) {
        this.kind = 21
        this.secondary = Handler(Looper.getMainLooper())
        this.tertiary = PendingTask(this, 1)
        this.primary = SerialExecutor(service)
    }

    constructor(store: ModelStore, factory: ViewModelFactory?, defaultCreationExtras: CreationExtras) {
        this.kind = 18
        this.primary = store
        this.secondary = factory
        this.tertiary = defaultCreationExtras
    }

    constructor(store: ModelStore, factory: ViewModelFactory?) : this(store, factory, EmptyExtras.INSTANCE)

    constructor(context: Context, attributes: TypedArray) {
        this.kind = 14
        this.primary = context
        this.secondary = attributes
    }

    constructor(context: Context, locationManager: LocationManager) {
        this.kind = 17
        this.tertiary = ClockMonitor()
        this.primary = context
        this.secondary = locationManager
    }

    constructor(trackers: Trackers, callback: ConstraintsCallback?) {
        this.kind = 20
        val batteryChargingGate = TrackerGate(trackers.batteryChargingTracker as ConstraintStateTracker, 0)
        val batteryNotLowGate = TrackerGate(trackers.batteryNotLowTracker as BatteryNotLowTracker, 1)
        val storageNotLowGate = TrackerGate(trackers.storageNotLowTracker as ConstraintStateTracker, 4)
        val networkTracker = trackers.networkStateTracker as ConstraintStateTracker
        val networkConnectedGate = TrackerGate(networkTracker, 2)
        val networkUnmeteredGate = TrackerGate(networkTracker, 3)
        val networkGate = NetworkNotRoamingGate(networkTracker)
        val controllers = arrayOf<ConstraintTracker>(
            batteryChargingGate,
            batteryNotLowGate,
            storageNotLowGate,
            networkConnectedGate,
            networkUnmeteredGate,
            networkGate,
            NetworkMeteredGate(networkTracker)
        )
        this.primary = callback
        this.secondary = controllers
        this.tertiary = Any()
    }

    constructor(index: Int, url: String?, items: ArrayList<*>?, payload: ByteArray?) {
        this.kind = 16
        this.primary = url
        this.secondary = if (items == null) Collections.emptyList<Any>() else Collections.unmodifiableList(items)
        this.tertiary = payload
    }

    constructor(codec: MediaCodec) {
        this.kind = 13
        this.primary = codec
        if (BuildInfo.SDK_INT < 21) {
            this.secondary = codec.inputBuffers
            this.tertiary = codec.outputBuffers
        }
    }

    constructor(key: String, kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                val sampleBuilder = SampleBuilder()
                sampleBuilder.sampleMimeType = key
                this.primary = TrackFormat(sampleBuilder)
            }

            else -> {
                val node = ValueNode(13, false)
                this.secondary = node
                this.tertiary = node
                this.primary = key
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            22 -> {
                this.primary = Collections.emptyList<Any>()
                this.secondary = Collections.emptyList<Any>()
            }

            26 -> {
                this.secondary = ArrayDeque<Any>()
                this.tertiary = null
                val queue = LinkedBlockingQueue<Runnable>()
                this.primary = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }

            else -> {
                val id = StringHelpers.newIdString("toString(...)")
                val state = EntryState.INITIAL
                this.primary = KeyFactory.create(id)
                this.secondary = EntryDefaults.EMPTY
                this.tertiary = ArrayList<Any>()
            }
        }
    }

    constructor(id: String?, name: String?) {
        this.kind = 2
        val bundle: BaseBundle = Bundle()
        this.primary = bundle
        bundle.putString("id", id)
        bundle.putString("name", name)
    }

    constructor(routeInfo: RouteInfo, routeHandle: RouteHandle?) {
        this.kind = 3
        this.tertiary = routeInfo
        this.primary = routeHandle
    }

    fun buildRouteBundle(): MediaRouteInfo {
        val filters = this.tertiary as ArrayList<IntentFilter>?
        val bundle = this.primary as Bundle
        if (filters != null) {
            bundle.putParcelableArrayList("controlFilters", filters)
        }
        val memberIds = this.secondary as ArrayList<String>?
        if (memberIds != null) {
            bundle.putStringArrayList("groupMemberIds", memberIds)
        }
        return MediaRouteInfo(bundle)
    }

    fun applyStreamType() {
        val routeHandle = this.primary as RouteHandle?
        if (routeHandle != null) {
            val streamType = (this.tertiary as RouteInfo).config.streamType
            val sessionHolder = routeHandle.sessionHolder
            val builder = AudioAttributes.Builder()
            builder.setLegacyStreamType(streamType)
            sessionHolder.session.setPlaybackToLocal(builder.build())
            this.secondary = null
        }
    }

    fun postTask(runnable: Runnable) {
        (this.primary as SerialExecutor).execute(runnable)
    }

    fun getOrCreateViewModel(modelClass: Class<*>, key: String): ViewModel {
        val store = this.primary as ModelStore
        val map = store.map
        val viewModel = map[key] as ViewModel?
        val factory = this.secondary as ViewModelFactory?
        if (modelClass.isInstance(viewModel)) {
            val savedStateFactory = if (factory is SavedStateModelFactory) factory else null
            if (savedStateFactory != null) {
                val lifecycle = savedStateFactory.lifecycle
                if (lifecycle != null) {
                    SavedStateBinder.attachHandle(viewModel!!, savedStateFactory.registry!!, lifecycle)
                }
            }
            return viewModel as ViewModel
        }
        val extras = MutableExtras(this.tertiary as CreationExtras)
        extras.map[KeyFactory.VIEW_MODEL_KEY] = key
        val created: ViewModel = try {
            factory!!.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            factory!!.create(modelClass)
        }
        val previous = map.put(key, created) as ViewModel?
        previous?.clear()
        return created
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return (this.secondary as SharedPreferences).getBoolean(encode(key), defValue)
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val attributes = this.secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId: Int = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = AppCompatResources.getColorStateList(this.primary as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    fun getDrawable(index: Int): Drawable? {
        val attributes = this.secondary as TypedArray
        if (attributes.hasValue(index)) {
            val resourceId: Int = attributes.getResourceId(index, 0)
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(this.primary as Context, resourceId)
            }
        }
        return attributes.getDrawable(index)
    }

    fun getDrawableIfDefined(index: Int): Drawable? {
        if ((this.secondary as TypedArray).hasValue(index)) {
            val resourceId = (this.secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager = DrawableManager.get()
                val context = this.primary as Context
                val drawable = synchronized(drawableManager) {
                    drawableManager.resourceManager.loadDrawable(context, true, resourceId)
                }
                return drawable
            }
        }
        return null
    }

    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (this.secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        if ((this.tertiary as TypedValue?) == null) {
            this.tertiary = TypedValue()
        }
        val typedValue = this.tertiary as TypedValue
        val context = this.primary as Context
        return if (!context.isRestricted) {
            FontLoader.loadFont(context, resourceId, typedValue, style, callback, true, false)
        } else {
            null
        }
    }

    fun getInt(key: String, defValue: Int): Int {
        return (this.secondary as SharedPreferences).getInt(encode(key), defValue)
    }

    fun getString(key: String, defValue: String?): String? {
        val encodedKey = encode(key)
        val encodedDefault = encode(defValue)
        var value = (this.secondary as SharedPreferences).getString(encodedKey, encodedDefault)
        try {
            val cipher = StringCipher.getInstance()
            cipher.text = value
            value = cipher.toString()
        } catch (e: Exception) {
        }
        return value
    }

    fun getCached(key: TrackCacheKey, cache: EnumMap<TrackCacheKey, Int?>, resolver: ValueResolver): Int? {
        val cacheable = key.isCacheable()
        val data = this.primary as TrackData
        if (!cacheable) {
            return resolver.apply(data) as Int?
        }
        var value = cache[key]
        if (value == null) {
            value = resolver.apply(data) as Int?
            cache[key] = value
        }
        return value
    }

    fun notifyWorkSpecs(workSpecs: ArrayList<*>) {
        synchronized(this.tertiary!!) {
            val callback = this.primary as ConstraintsCallback?
            callback?.onConstraintsMet(workSpecs)
        }
    }

    fun putQuery(key: String?, value: String?, info: QueryInfo?) {
        ((this.tertiary as QueryStore).values as HashMap<Any?, Any?>)[key] = value
        val cache = this.secondary as QueryInfoCache?
        if (cache != null) {
            cache.infos.put(key, info)
        }
        (this.primary as QueryListener).onQueryAdded()
    }

    fun postRunnable(event: Lifecycle.Event) {
        val pending = this.tertiary as LifecycleDispatchRunnable?
        pending?.run()
        val runnable = LifecycleDispatchRunnable(this.primary as androidx.lifecycle.LifecycleRegistry, event)
        this.tertiary = runnable
        (this.secondary as Handler).postAtFrontOfQueue(runnable)
    }

    fun recycleArray() {
        (this.secondary as TypedArray).recycle()
    }

    fun updateWorkSpecs(workSpecs: Iterable<*>) {
        synchronized(this.tertiary!!) {
            for (controller in (this.secondary as Array<ConstraintTracker>)) {
                if (controller.callback != null) {
                    controller.callback = null
                    controller.updateCallback(null, controller.currentValue)
                }
            }
            for (controller in (this.secondary as Array<ConstraintTracker>)) {
                controller.replace(workSpecs)
            }
            for (controller in (this.secondary as Array<ConstraintTracker>)) {
                if (controller.callback !== this) {
                    controller.callback = this
                    controller.updateCallback(this, controller.currentValue)
                }
            }
        }
    }

    fun resetControllers() {
        synchronized(this.tertiary!!) {
            for (controller in (this.secondary as Array<ConstraintTracker>)) {
                val matching = controller.matchingWorkSpecs
                if (!matching.isEmpty()) {
                    matching.clear()
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        (this.tertiary as SharedPreferences.Editor).putBoolean(encode(key), value).commit()
    }

    fun putInt(value: Int, key: String) {
        (this.tertiary as SharedPreferences.Editor).putInt(encode(key), value).commit()
    }

    fun putString(key: String, value: String?) {
        val encodedKey = encode(key)
        val encodedValue = encode(value)
        (this.tertiary as SharedPreferences.Editor).putString(encodedKey, encodedValue).commit()
    }

    fun getReasonPhrase(): String {
        return when ((this.tertiary as com.bytedance.sdk.component.Sg.YFl.EH).tN()) {
            200 -> "OK"
            201 -> "Created"
            202 -> "Accepted"
            203 -> "Non-Authoritative"
            204 -> "No Content"
            205 -> "Reset Content"
            206 -> "Partial Content"
            300 -> "Multiple Choices"
            301 -> "Moved Permanently"
            302 -> "Found"
            303 -> "See Other"
            304 -> "Not Modified"
            305 -> "Use Proxy"
            400 -> "Bad Request"
            401 -> "Unauthorized"
            402 -> "Payment Required"
            403 -> "Forbidden"
            404 -> "Not Found"
            405 -> "Method Not Allowed"
            406 -> "Not Acceptable"
            407 -> "Proxy Authentication Required"
            408 -> "Request Time-Out"
            409 -> "Conflict"
            410 -> "Gone"
            411 -> "Length Required"
            412 -> "Precondition Failed"
            413 -> "Request Entity Too Large"
            414 -> "Request-URI Too Large"
            415 -> "Unsupported Media Type"
            500 -> "Internal Server Error"
            501 -> "Not Implemented"
            502 -> "Bad Gateway"
            503 -> "Service Unavailable"
            504 -> "Gateway Timeout"
            505 -> "HTTP Version Not Supported"
            else -> ""
        }
    }

    override fun queueSample(sample: ParsableByteArray) {
        Assertions.checkStateNotNull(this.secondary)
        val clock = this.secondary as SectionTimestamps
        val timeUs = synchronized(clock) {
            val anchor = clock.anchor
            if (anchor != C.TIME_UNSET) anchor + clock.offset else clock.now()
        }
        val offsetUs = (this.secondary as SectionTimestamps).currentOffset()
        if (timeUs != C.TIME_UNSET && offsetUs != C.TIME_UNSET) {
            val format = this.primary as TrackFormat
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offsetUs
                val trackFormat = TrackFormat(builder)
                this.primary = trackFormat
                (this.tertiary as SampleQueue).format(trackFormat)
            }
            val size = sample.bytesLeft()
            (this.tertiary as SampleQueue).sampleData(size, sample)
            (this.tertiary as SampleQueue).sampleMetadata(timeUs, 1, size, 0, null)
        }
    }

    override fun configure(clock: SectionTimestamps, output: TrackConfig, holder: ConfigHolder) {
        this.secondary = clock
        holder.generateNewId()
        holder.validate()
        val queue = output.track(holder.trackId, 5)
        this.tertiary = queue
        queue.format(this.primary as TrackFormat)
    }

    override fun getOutputFormat(): MediaFormat {
        return (this.primary as MediaCodec).outputFormat
    }

    override fun getTrackIndex(timeUs: Long): Int {
        val times = this.tertiary as LongArray
        val index = BuildInfo.binarySearchCeil(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    override fun setFrameListener(listener: FrameListener, handler: Handler) {
        val frameRenderedListener = FrameRenderedListenerApi21(this, listener, 1)
        (this.primary as MediaCodec).setOnFrameRenderedListener(frameRenderedListener, handler)
    }

    override fun queueSecureInput(index: Int, info: CryptoHolder, presentationTimeUs: Long) {
        val cryptoInfo = info.cryptoInfo
        (this.primary as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, 0)
    }

    override fun flush() {
        (this.primary as MediaCodec).flush()
    }

    override fun setScalingMode(mode: Int) {
        (this.primary as MediaCodec).setVideoScalingMode(mode)
    }

    override fun get(): Any {
        when (this.kind) {
            10 -> {
                val context = (this.primary as ContextModule).context as Context
                val eventClock = (this.secondary as EventClockProvider).get() as EventClock
                val uptimeClock = (this.tertiary as UptimeClockProvider).get() as UptimeClock
                return ContextFactory(context, eventClock, uptimeClock)
            }

            else -> {
                val state = ComponentState()
                val config = SizedConfig(25)
                val componentConfig = (this.primary as ConfigProvider).get() as ComponentConfig
                val store = (this.secondary as StoreProvider).get() as ComponentStore
                val scheduler = (this.tertiary as SchedulerProvider).get() as ComponentScheduler
                return SdkComponent(state, config, componentConfig, store, scheduler)
            }
        }
    }

    override fun getInputBuffer(index: Int): ByteBuffer? {
        if (BuildInfo.SDK_INT >= 21) {
            return (this.primary as MediaCodec).getInputBuffer(index)
        }
        return (this.secondary as Array<ByteBuffer>)[index]
    }

    override fun getCues(timeUs: Long): List<Any?> {
        val cues = ArrayList<Any?>()
        val unpositioned = ArrayList<WebvttCueInfo>()
        var i = 0
        var index = 0
        while (true) {
            val cueInfos = this.primary as List<*>
            if (index >= cueInfos.size) {
                break
            }
            var timeIndex = index * 2
            val times = this.secondary as LongArray
            if (times[timeIndex] <= timeUs) {
                timeIndex++
                if (timeUs < times[timeIndex]) {
                    val cueInfo = cueInfos[index] as WebvttCueInfo
                    val cue = cueInfo.cue
                    if (cue.line == Cue.DIMEN_UNSET) {
                        unpositioned.add(cueInfo)
                    } else {
                        cues.add(cue)
                    }
                }
            }
            index++
        }
        Collections.sort(unpositioned, IndexedComparator(22))
        while (i < unpositioned.size) {
            val builder = unpositioned[i].cue.buildUpon()
            builder.setLine((-1 - i).toFloat(), Cue.LINE_TYPE_NUMBER)
            cues.add(builder.build())
            i++
        }
        return cues
    }

    override fun setOutputSurface(surface: Surface) {
        (this.primary as MediaCodec).setOutputSurface(surface)
    }

    override fun setParameters(bundle: Bundle) {
        (this.primary as MediaCodec).setParameters(bundle)
    }

    override fun releaseOutputBufferAt(index: Int, renderTimeNs: Long) {
        (this.primary as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    override fun dequeueInputIndex(): Int {
        return (this.primary as MediaCodec).dequeueInputBuffer(0L)
    }

    override fun dequeueOutputIndex(bufferInfo: MediaCodec.BufferInfo): Int {
        var index: Int
        do {
            val codec = this.primary as MediaCodec
            index = codec.dequeueOutputBuffer(bufferInfo, 0L)
            if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED && BuildInfo.SDK_INT < 21) {
                this.tertiary = codec.outputBuffers
            }
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
        return index
    }

    override fun releaseOutputBuffer(index: Int, render: Boolean) {
        (this.primary as MediaCodec).releaseOutputBuffer(index, render)
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        if (BuildInfo.SDK_INT >= 21) {
            return (this.primary as MediaCodec).getOutputBuffer(index)
        }
        return (this.tertiary as Array<ByteBuffer>)[index]
    }

    override fun queueInput(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (this.primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        val times = this.tertiary as LongArray
        Assertions.checkArgument(index < times.size)
        return times[index]
    }

    override fun release() {
        this.secondary = null
        this.tertiary = null
        (this.primary as MediaCodec).release()
    }

    fun getBodyStream(): InputStream {
        return (this.tertiary as com.bytedance.sdk.component.Sg.YFl.EH).vc().tN()
    }

    override fun toString(): String {
        when (this.kind) {
            4 -> {
                val builder = StringBuilder(32)
                builder.append(this.primary as String?)
                builder.append('{')
                var node = (this.secondary as ValueNode).next as ValueNode?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as ValueNode?
                    separator = ", "
                }
                return builder.append('}').toString()
            }

            6 -> return StringHelpers.appendAndClose(
                StringBuilder("RequestLine{method='").append(this.primary as String?).append("', path='")
                    .append(this.secondary as String?).append("', version='"),
                this.tertiary as String?,
                "'}"
            )

            7 -> return "Request{requestLine=" + (this.primary as PrefsReader?) + ", headers=" +
                (this.secondary as ArrayList<*>?) + ", extra=" + (this.tertiary as ProxyRequestExtra?) + "}"

            else -> return super.toString()
        }
    }

    fun getHeader(name: String): HttpHeader? {
        val headers = this.primary as ArrayList<HttpHeader>?
        if (headers != null && headers.size > 0) {
            for (header in headers) {
                if (name == header.name) {
                    return header
                }
            }
        }
        return null
    }

    fun getHeaderValue(name: String): String? {
        if (getHeader(name) != null) {
            return getHeader(name)!!.value
        }
        return null
    }

    fun runNextTask() {
        val task = (this.secondary as ArrayDeque<*>).poll() as QueuedTask?
        this.tertiary = task
        if (task != null) {
            task.executeOnExecutor(this.primary as ThreadPoolExecutor)
        }
    }

    fun addFilters(filters: List<*>?) {
        if (filters == null) {
            throw IllegalArgumentException("filters must not be null")
        }
        if (!filters.isEmpty()) {
            for (filter in filters as List<IntentFilter?>) {
                if (filter == null) {
                    throw IllegalArgumentException("filter must not be null")
                }
                if ((this.tertiary as ArrayList<*>?) == null) {
                    this.tertiary = ArrayList<IntentFilter>()
                }
                if (!(this.tertiary as ArrayList<IntentFilter>).contains(filter)) {
                    (this.tertiary as ArrayList<IntentFilter>).add(filter)
                }
            }
        }
    }

    fun isConstrained(workSpecId: String): Boolean {
        synchronized(this.tertiary!!) {
            val controllers = this.secondary as Array<ConstraintTracker>
            val length = controllers.size
            var unconstrained = false
            var i = 0
            var constraining: ConstraintTracker?
            while (true) {
                if (i >= length) {
                    constraining = null
                    break
                }
                constraining = controllers[i]
                val value = constraining.currentValue
                if (value != null && constraining.isConstrained(value) && constraining.workSpecIds.contains(workSpecId)) {
                    break
                }
                i++
            }
            if (constraining != null) {
                Logger.get().debug(
                    WorkConstraintsLogTags.TAG,
                    "Work " + workSpecId + " constrained by " + constraining.javaClass.simpleName
                )
            }
            if (constraining == null) {
                unconstrained = true
            }
            return unconstrained
        }
    }

    override fun getLength(): Int {
        return (this.tertiary as LongArray).size
    }
}
