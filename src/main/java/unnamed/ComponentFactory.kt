/*
 * Builds one dependency each time it is invoked with no arguments: kind picks a branch, and
 * source, state and extra are cast to the types that branch expects, so a mismatched pairing fails
 * with ClassCastException at invoke time rather than at construction. Most branches pull
 * collaborators from component objects and hand them to a constructor, so each call creates a new
 * result object. Kind 4 wraps its inputs in lazy delegates instead, while kinds 0, 1 and 6 compute
 * their result from the inputs.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * Creates one of several dependencies; [kind] selects which one and how
 * [source], [state] and [extra] are interpreted.
 */
class ComponentFactory(
    @JvmField val source: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any kind outside 0 to 8, including negative values, falls through to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        // With a null b the peer certificates pass through unchanged; otherwise the result of f,
        // given the string in extra, replaces them. Either way every element is cast to
        // X509Certificate, so a non-X509 entry throws ClassCastException.
        0 -> {
            val cleaner = (source as Dh).b
            val peerCertificates = state as List<Certificate>
            ((if (cleaner != null) cleaner.f(extra as String, peerCertificates) else peerCertificates) as Iterable<*>)
                .map { it as X509Certificate }
        }
        1 -> {
            // Unlike kind 0, a null b here throws NullPointerException instead of skipping f.
            val cleaner = (source as Dh).b!!
            val peerCertificates = (state as RK).a()
            cleaner.f((extra as G4).i.d, peerCertificates)
        }
        2 -> {
            // Each component method runs now, so these collaborators are resolved when invoke
            // runs, not when the dispatcher first uses them.
            val executor = (source as ExecutorComponent).backgroundExecutor()
            val networkComponent = state as NetworkComponent
            val requestQueue = networkComponent.requestQueue()
            val networkService = networkComponent.networkService()
            val identityProvider = networkComponent.identityProvider()
            val sdkConfig = networkComponent.sdkConfig()
            val sessionProvider = networkComponent.sessionProvider.value
            val eventTracker = (extra as TrackerComponent).eventTracker()
            RequestDispatcher(executor, requestQueue, networkService, identityProvider, sdkConfig, sessionProvider, eventTracker)
        }
        3 -> {
            val androidComponent = source as AndroidComponent
            val context = androidComponent.context
            val networkComponent = state as NetworkComponent
            val deviceInfoProvider = networkComponent.deviceInfoProvider.value
            val identityProvider = networkComponent.identityProvider()
            val sdkConfig = networkComponent.sdkConfig()
            val sharedPreferences = androidComponent.sharedPreferences()
            val sessionProvider = networkComponent.sessionProvider.value
            val carrierInfoProvider = networkComponent.carrierInfoProvider.value
            val mediationInfoProvider = networkComponent.mediationInfoProvider.value
            val privacyApi = (extra as PrivacyComponent).privacyApi.value
            val displayInfoProvider = networkComponent.displayInfoProvider.value
            // The tenth constructor argument is always passed as null.
            RequestBodyBuilder(
                context,
                deviceInfoProvider,
                identityProvider,
                sdkConfig,
                sharedPreferences,
                sessionProvider,
                carrierInfoProvider,
                mediationInfoProvider,
                privacyApi,
                null,
                displayInfoProvider
            )
        }
        4 -> {
            val trackerComponent = state as TrackerComponent
            // Nothing is resolved here: each lazy runs its factory only on the first access of its
            // value.
            val eventStorage = lazy(TrackerFactory(trackerComponent, 0))
            val dependencies = extra as Lazy<*>
            // Both delegates wrap the same dependencies Lazy and differ only in the index passed
            // to LazyDependencyFactory.
            val eventBuilder = lazy(LazyDependencyFactory(dependencies, 2))
            val eventSender = lazy(LazyDependencyFactory(dependencies, 3))
            val eventQueue = lazy(TrackerFactory(trackerComponent, 1))
            val eventPolicy = lazy(TrackerFactory(trackerComponent, 2))
            val eventScheduler = lazy(TrackerFactory(trackerComponent, 3))
            // source is passed through as an existing Lazy rather than being wrapped in a new one.
            val eventContext = source as Lazy<*>
            EventTrackerDependencies(eventSender, eventStorage, eventBuilder, eventContext, eventQueue, eventPolicy, eventScheduler)
        }
        5 -> {
            val sharedPreferences = (source as AndroidComponent).sharedPreferences()
            val eventTracker = (state as TrackerComponent).eventTracker()
            val privacyPreferences = PrivacyPreferences(sharedPreferences, eventTracker)
            val privacyStore = PrivacyStandardStore(privacyPreferences, eventTracker)
            // privacyReader and secondPrivacyReader are distinct instances built over the same
            // privacyPreferences object.
            val privacyReader = PrivacyStandardReader(privacyPreferences)
            val requestHandler = RequestHandler()
            val secondPrivacyReader = PrivacyStandardReader(privacyPreferences)
            val consentProvider = (extra as PrivacyComponent).consentProvider.value
            val privacyApi = PrivacyApi(privacyStore, privacyReader, requestHandler, secondPrivacyReader, consentProvider)
            // The listener is attached before the instance is returned, so callers receive it
            // already set.
            privacyApi.listener = ConsentListener()
            privacyApi
        }
        6 -> {
            // source must be a three-argument function; it is called with the request's format,
            // the request and the listener, and its result must be an AdLoader.
            val request = state as AdRequest
            val format = request.format
            val listener = extra as AdLoadListener
            (source as (Any?, Any?, Any?) -> Any?).invoke(format, request, listener) as AdLoader
        }
        7 -> {
            // The dependencies are resolved but not passed on to the handler.
            val sdkInitializer = (source as InitComponent).sdkInitializer.value
            val networkComponent = state as NetworkComponent
            val networkService = networkComponent.networkService()
            val requestBodyBuilder = networkComponent.requestBodyBuilder()
            val eventTracker = (extra as TrackerComponent).eventTracker()
            // A RequestHandler is built with no arguments, as in kind 5.
            RequestHandler()
        }
        8 -> {
            val androidComponent = source as AndroidComponent
            val context = androidComponent.context
            val applicationInfoProvider = androidComponent.applicationInfoProvider.value
            val networkComponent = state as NetworkComponent
            val deviceInfoProvider = networkComponent.deviceInfoProvider.value
            val sdkConfig = networkComponent.sdkConfig()
            // Reading value forces the file cache lazy to initialize if it has not been
            // initialized yet.
            val fileCache = (extra as StorageComponent).fileCache.value
            AssetDownloader(context, applicationInfoProvider, deviceInfoProvider, sdkConfig, fileCache)
        }
        else -> {
            val context = (source as AndroidComponent).context
            // The ContextFactory is created from the context together with the value 6.
            val contextFactory = ContextFactory(context, 6)
            val sdkConfig = (state as NetworkComponent).sdkConfig()
            val eventTracker = (extra as TrackerComponent).eventTracker()
            TrackingEventSender(contextFactory, sdkConfig, eventTracker)
        }
    }
}
