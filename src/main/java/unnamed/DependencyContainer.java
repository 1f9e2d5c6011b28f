/*
 * Wires a service graph from four component objects, wrapping each service in a lazy provider so
 * nothing is built until its value is first read. Many factories take this container or a
 * component plus an integer selector, so one factory class yields several different services. The
 * getters cast provider values to their expected types. getActiveRepository chooses between two
 * repositories based on the selected video source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DependencyContainer {

  public final LazyProvider2 userStore;
  public final LazyProvider2 eventLog;
  public final LazyProvider2 feedRepository;
  public final LazyProvider2 imageLoader;
  public final LazyProvider2 storage;
  public final LazyProvider2 sessionManager;
  public final LazyProvider2 preferences;
  public final LazyProvider2 hostProvider;
  public final LazyProvider2 resourceResolver;
  public final LazyProvider2 config;
  public final LazyProvider2 notifier;
  public final LazyProvider2 httpClient;
  public final LazyProvider2 analytics;
  public final LazyProvider2 adsCache;
  public final LazyProvider2 threadPool;
  public final LazyProvider2 timer;
  public final LazyProvider2 logger;
  public final LazyProvider2 repository;
  public final LazyProvider2 settings;
  public final LazyProvider2 videoRepository;
  public final LazyProvider2 analyticsSink;
  public final LazyProvider2 networkMonitor;
  public final LazyProvider2 fileStore;
  public final LazyProvider2 dispatcher;
  public final LazyProvider2 scheduler;
  public final LazyProvider2 cacheStore;
  public final LazyProvider2 mediaType;
  public final LazyProvider2 imageRepository;
  public final LazyProvider2 clock;

  /**
   * All four components must be non-null, and the checks run before any provider is created.
   * Factories that receive this get the container while its fields are still being assigned, so
   * any field set further down is still null until this constructor returns.
   */
  public DependencyContainer(AppContextHolder androidComponent, ExecutorProvider executorComponent, InitializerFactories privacyComponent, CoreComponents trackerComponent) {
    String tag = VideoTags.TAG;
    Schedulers defaultScheduler = Schedulers.DEFAULT;
    Require.checkNotNull(androidComponent, "androidComponent");
    Require.checkNotNull(executorComponent, "executorComponent");
    Require.checkNotNull(privacyComponent, "privacyComponent");
    Require.checkNotNull(trackerComponent, "trackerComponent");
    networkMonitor = Lazies.create(new NetworkMonitorFactory(this, trackerComponent, 0));
    settings = Lazies.create(new SettingsFactory(privacyComponent, 19));
    repository = Lazies.create(new ComponentFactory(androidComponent, this, privacyComponent, 3));
    clock = Lazies.create(new ServiceFactory(androidComponent, 11));
    sessionManager = Lazies.create(new RepositoryFactory(executorComponent, this, androidComponent, trackerComponent, 0));
    logger = Lazies.create(Factories.LOGGER);
    storage = Lazies.create(new ServiceFactory(androidComponent, 15));
    analytics = Lazies.create(new ServiceFactory(androidComponent, 14));
    imageLoader = Lazies.create(new SchedulerFactory(androidComponent, this, 1));
    hostProvider = Lazies.create(new SchedulerFactory(androidComponent, this, 0));
    preferences = Lazies.create(new ProviderFactory(6, defaultScheduler, androidComponent));
    cacheStore = Lazies.create(Factories.CACHE_STORE);
    feedRepository = Lazies.create(new ComponentFactory(executorComponent, this, trackerComponent, 2));
    httpClient = Lazies.create(Factories.HTTP_CLIENT);
    resourceResolver = Lazies.create(Factories.RESOURCE_RESOLVER);
    scheduler = Lazies.create(Factories.SCHEDULER);
    fileStore = Lazies.create(new DelegateFactory(this, 4));
    threadPool = Lazies.create(new ServiceFactory(androidComponent, 13));
    mediaType = Lazies.create(new DelegateFactory(this, 0));
    videoRepository = Lazies.create(new ProviderFactory(5, this, executorComponent));
    imageRepository = Lazies.create(new DelegateFactory(this, 2));
    dispatcher = Lazies.create(new DelegateFactory(this, 6));
    userStore = Lazies.create(new DelegateFactory(this, 3));
    eventLog = Lazies.create(new DelegateFactory(this, 1));
    timer = Lazies.create(Factories.TIMER);
    config = Lazies.create(Factories.CONFIG);
    notifier = Lazies.create(new DelegateFactory(this, 5));
    adsCache = Lazies.create(new ServiceFactory(androidComponent, 12));
    analyticsSink = Lazies.create(new ServiceFactory(androidComponent, 10));
  }

  /**
   * Backed by the preferences provider, built by ProviderFactory selector 6 with the default
   * scheduler. Its value is cast to AtomicReference, and the first call triggers its creation.
   */
  public final AtomicReference getSessionRef() {
    return (AtomicReference) preferences.getValue();
  }

  /**
   * Backed by sessionManager, which RepositoryFactory builds from the executor, android and
   * tracker components.
   */
  public final NetworkService getProvider() {
    return (NetworkService) sessionManager.getValue();
  }

  /**
   * Backed by hostProvider, which is built by SchedulerFactory selector 0.
   */
  public final ClockSource getPolicy() {
    return (ClockSource) hostProvider.getValue();
  }

  /**
   * The mediaType provider decides the repository by ordinal: 1 yields videoRepository, 2 yields
   * imageRepository, and 0 or any other ordinal throws UnmatchedModeException. Every successful
   * call logs the chosen repository under the video tag.
   */
  public final VideoRepository getActiveRepository() {
    VideoSource source = (VideoSource) mediaType.getValue();
    VideoRepository repository;
    switch (source.ordinal()) {
    case 0:
      throw new UnmatchedModeException();
    case 1:
      repository = (VideoRepository) videoRepository.getValue();
      break;
    case 2:
      repository = (VideoRepository) imageRepository.getValue();
      break;
    default:
      throw new UnmatchedModeException();
    }
    AppUtils.log(VideoTags.TAG, "Video repository: " + repository);
    return repository;
  }

  /**
   * Backed by the analytics provider, which is built by ServiceFactory selector 14.
   */
  public final StorageService getUpdater() {
    return (StorageService) analytics.getValue();
  }

  /**
   * Backed by the repository provider, which is built by ComponentFactory selector 3.
   */
  public final RequestBodyBuilder getSettings() {
    return (RequestBodyBuilder) repository.getValue();
  }
}
