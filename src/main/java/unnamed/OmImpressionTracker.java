/*
 * Keeps at most one ad measurement session per tracker and reports ad playback events to it.
 * startAndLoadSession finishes any earlier session and builds a new one from the manager's current
 * ad data; if the wrapper is enabled, it starts the session and signals that the ad loaded. Each
 * notify method forwards one player event through the wrapper's signal call to the session's ad
 * events or publisher, catching and logging exceptions from those calls; with no session it only
 * logs that the tracker is missing. Flags on the wrapper make each quartile report once per video
 * start, and release detaches the viewability tracker.
 */
package unnamed;

import android.view.ViewTreeObserver;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class OmImpressionTracker {

    /**
     * Supplies the SDK activation, partner version, ad data and enabled flag used when a session
     * is built.
     */
    public final ClientState omManager;
    public final OmSessionBuilder sessionBuilder;
    /**
     * Current session wrapper; null before the first start, after a failed creation, and while a
     * new session is being built.
     */
    public OmSessionWrapper session;
    /**
     * Released and cleared by release(); nothing in this class assigns it.
     */
    public ViewabilityTracker viewabilityTracker;

    public OmImpressionTracker(ClientState openMeasurementManager, OmSessionBuilder openMeasurementSessionBuilder) {
        Require.notNull(openMeasurementManager, "openMeasurementManager");
        Require.notNull(openMeasurementSessionBuilder, "openMeasurementSessionBuilder");
        this.omManager = openMeasurementManager;
        this.sessionBuilder = openMeasurementSessionBuilder;
    }

    /**
     * The order matters. The manager is activated first, and the previous session is finished and
     * the field cleared before creation, so a failed creation leaves no session rather than the
     * old, finished one.
     */
    public final void startAndLoadSession(int mtype, OmPartner omPartner, List verificationResourceList) {
        ClientState omManager = this.omManager;
        omManager.activate();
        OmSessionWrapper omSessionWrapper = this.session;
        if (omSessionWrapper != null) {
            omSessionWrapper.finish();
        }
        UnitValue unit = null;
        this.session = null;
        SdkContext sdkContext = ClientState.getSdkContext();
        String partnerVersion = omManager.getPartnerVersion();
        AtomicReference adDataRef = omManager.adDataRef;
        AdData adData = (AdData) adDataRef.get();
        AdSettings adSettings;
        boolean enabled;
        // The enabled flag comes from the manager's ad settings; a missing data object or missing
        // settings gives false.
        if (adData != null && (adSettings = adData.settings) != null) {
            enabled = adSettings.enabled;
        } else {
            enabled = false;
        }
        AdData verificationData = (AdData) adDataRef.get();
        AdSettings verificationSettings;
        List adVerificationList;
        // Any missing link among data, settings and resource list falls back to the shared empty
        // list.
        if (verificationData == null || (verificationSettings = verificationData.settings) == null || (adVerificationList = verificationSettings.verificationResources) == null) {
            adVerificationList = EmptyList.INSTANCE;
        }
        // The mtype check runs outside the try below, so whatever it throws reaches the caller.
        LogUtils.requireValid(mtype, "mtype");
        OmSessionBundle omsdkContents;
        // Any exception while building the session is logged and leaves omsdkContents null, so
        // this.session stays null.
        try {
            OmSessionConfiguration configuration = OmSessionBuilder.createConfiguration(mtype);
            OmSessionContext sessionContext = OmSessionBuilder.createContext(sdkContext, partnerVersion, verificationResourceList, enabled, adVerificationList, mtype, omPartner);
            // Creation refuses to run until the SDK state reports activation.
            if (!Require.state.activated) {
                throw new IllegalStateException("Method called before OM SDK activation");
            }
            Assertions.checkNotNull(configuration, "AdSessionConfiguration is null");
            Assertions.checkNotNull(sessionContext, "AdSessionContext is null");
            OmAdSession adSession = new OmAdSession(configuration, sessionContext);
            adSession.register(omPartner);
            // A session may own only one ad-events object, which is attached to its publisher
            // right after creation.
            if (adSession.publisher.adEvents != null) {
                throw new IllegalStateException("AdEvents already exists for AdSession");
            }
            Assertions.checkNotFinished(adSession);
            OmAdEvents adEvents = new OmAdEvents(adSession);
            adSession.publisher.adEvents = adEvents;
            // Media events are made for the same session from mtype, and the bundle keeps session,
            // ad events and media events together in the wrapper.
            OmAdEvents mediaEvents = OmSessionBuilder.createMediaEvents(mtype, adSession);
            omsdkContents = new OmSessionBundle();
            omsdkContents.session = adSession;
            omsdkContents.adEvents = adEvents;
            omsdkContents.mediaEvents = mediaEvents;
        } catch (Exception exception) {
            OmLogger.error("OMSDK create session exception: ", BuilderTags.TAG, exception);
            omsdkContents = null;
        }
        if (omsdkContents != null) {
            // The wrapper records the manager's enabled flag at creation time; a disabled wrapper
            // is still stored, so later notify calls find a session.
            boolean omEnabled = omManager.isEnabled();
            this.session = new OmSessionWrapper(omsdkContents, omEnabled);
        }
        OmSessionWrapper wrapper = this.session;
        if (wrapper != null) {
            UnitValue result = UnitValue.INSTANCE;
            OmSessionBundle bundle = wrapper.bundle;
            boolean wrapperEnabled = wrapper.enabled;
            // With the wrapper disabled, start and load are each skipped with a warning.
            if (!wrapperEnabled) {
                Assertions.warn(SessionTags.TAG, "OMSDK start session OM is disabled by the cb config!");
            } else {
                try {
                    OmAdSession adSession = bundle.session;
                    UnitValue started;
                    // A bundle without a session leaves started null, which is logged rather than
                    // treated as an error.
                    if (adSession != null) {
                        adSession.start();
                        Assertions.log(SessionTags.TAG, "Omid session started successfully! Version: 1.4.9-Chartboost");
                        started = result;
                    } else {
                        started = null;
                    }
                    if (started == null) {
                        Assertions.log(SessionTags.TAG, "Omid start session is null!");
                    }
                } catch (Exception exception) {
                    OmLogger.error("Error: ", SessionTags.TAG, exception);
                }
            }
            if (!wrapperEnabled) {
                Assertions.warn(SessionTags.TAG, "OMSDK signal load OM is disabled by the cb config!");
            } else {
                try {
                    OmAdEvents adEvents = bundle.adEvents;
                    // loaded is signalled only when the bundle has ad events; an exception from it
                    // is logged and the method carries on.
                    if (adEvents != null) {
                        adEvents.loaded();
                        Assertions.log(SessionTags.TAG, "Signal om ad event loaded!");
                        unit = result;
                    }
                    if (unit == null) {
                        Assertions.log(SessionTags.TAG, "Omid load event is null!");
                    }
                } catch (Exception exception) {
                    OmLogger.error("Error: ", SessionTags.TAG, exception);
                }
            }
            // unit is set whenever a wrapper exists, whatever happened above, so the final log
            // fires only when no session was created.
            unit = result;
        }
        if (unit == null) {
            Assertions.log(TrackerTags.TAG, "startAndLoadSession missing tracker");
        }
    }

    /**
     * Publishes the player state as a playerStateChange event with the state under the key state.
     * When signal returns null, nothing is published.
     */
    public final void notifyStateChanged(PlayerState playerState) {
        OmSessionWrapper omSessionWrapper = this.session;
        UnitValue unitValue = null;
        if (omSessionWrapper != null) {
            try {
                OmAdEvents adEvents = omSessionWrapper.signal("signalMediaStateChange state: " + playerState.name());
                if (adEvents != null) {
                    OmAdSession session = adEvents.session;
                    Assertions.requireNonNull(session);
                    JSONObject object = new JSONObject();
                    JsonUtils.put(object, "state", playerState);
                    session.publisher.publishEvent("playerStateChange", object);
                }
            } catch (Exception exception) {
                OmLogger.error("Error: ", SessionTags.TAG, exception);
            }
            // Set even if publishing failed, so the missing-tracker log reports only the lack of a
            // session.
            unitValue = UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Assertions.log(TrackerTags.TAG, "onImpressionNotifyStateChanged missing om tracker");
        }
    }

    public final void notifyVideoStarted(float duration, float volume) {
        OmSessionWrapper omSessionWrapper = this.session;
        UnitValue unitValue = null;
        if (omSessionWrapper != null) {
            // Clears the quartile flags so the new playback can report each quartile once more;
            // the reset happens even if the start signal below fails.
            omSessionWrapper.firstQuartileSent = false;
            omSessionWrapper.midpointSent = false;
            omSessionWrapper.thirdQuartileSent = false;
            try {
                OmAdEvents adEvents = omSessionWrapper.signal("signalMediaStart duration: " + duration + " and volume " + volume);
                if (adEvents != null) {
                    // start receives the duration and volume exactly as the caller passed them.
                    adEvents.start(duration, volume);
                }
            } catch (Exception exception) {
                OmLogger.error("Error: ", SessionTags.TAG, exception);
            }
            unitValue = UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Assertions.log(TrackerTags.TAG, "onImpressionNotifyVideoStarted missing om tracker");
        }
    }

    public final void notifyVideoBuffer(boolean buffering) {
        OmSessionWrapper omSessionWrapper = this.session;
        UnitValue unitValue = null;
        if (omSessionWrapper != null) {
            // true publishes bufferStart and false publishes bufferFinish; neither carries a
            // payload.
            if (buffering) {
                try {
                    OmAdEvents adEvents = omSessionWrapper.signal("signalMediaBufferStart");
                    if (adEvents != null) {
                        OmAdSession session = adEvents.session;
                        Assertions.requireNonNull(session);
                        session.publisher.publishEvent("bufferStart", null);
                    }
                } catch (Exception exception) {
                    OmLogger.error("Error: ", SessionTags.TAG, exception);
                }
            } else {
                try {
                    OmAdEvents adEvents = omSessionWrapper.signal("signalMediaBufferFinish");
                    if (adEvents != null) {
                        OmAdSession session = adEvents.session;
                        Assertions.requireNonNull(session);
                        session.publisher.publishEvent("bufferFinish", null);
                    }
                } catch (Exception exception) {
                    OmLogger.error("Error: ", SessionTags.TAG, exception);
                }
            }
            unitValue = UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Assertions.log(TrackerTags.TAG, "onImpressionNotifyVideoBuffer missing om tracker");
        }
    }

    public final void notifyVideoProgress(int playbackProgressQuartile) {
        // The quartile is checked before the session, so an invalid value is rejected even when
        // there is no session.
        LogUtils.requireValid(playbackProgressQuartile, "quartile");
        OmSessionWrapper omSessionWrapper = this.session;
        UnitValue unitValue = null;
        if (omSessionWrapper != null) {
            // The quartile is mapped to an ordinal through QuartileMap.ORDINALS. Ordinals 1, 2 and
            // 3 publish firstQuartile, midpoint and thirdQuartile, and any other ordinal publishes
            // nothing.
            switch (QuartileMap.ORDINALS[OmLogger.toQuartileIndex(playbackProgressQuartile)]) {
                case 1: {
                    try {
                        if (!omSessionWrapper.firstQuartileSent) {
                            Assertions.log(SessionTags.TAG, "Signal media first quartile");
                            OmAdEvents adEvents = omSessionWrapper.signal("signalMediaFirstQuartile");
                            if (adEvents != null) {
                                OmAdSession session = adEvents.session;
                                Assertions.requireNonNull(session);
                                session.publisher.publishEvent("firstQuartile", null);
                            }
                            // The flag is set only after publishing returns, so an exception
                            // leaves it false and a later call with the same quartile tries again;
                            // a null from signal still sets it.
                            omSessionWrapper.firstQuartileSent = true;
                        }
                    } catch (Exception exception) {
                        OmLogger.error("Error: ", SessionTags.TAG, exception);
                    }
                    break;
                }
                case 2: {
                    try {
                        if (!omSessionWrapper.midpointSent) {
                            Assertions.log(SessionTags.TAG, "Signal media midpoint");
                            OmAdEvents adEvents = omSessionWrapper.signal("signalMediaMidpoint");
                            if (adEvents != null) {
                                OmAdSession session = adEvents.session;
                                Assertions.requireNonNull(session);
                                session.publisher.publishEvent("midpoint", null);
                            }
                            omSessionWrapper.midpointSent = true;
                        }
                    } catch (Exception exception) {
                        OmLogger.error("Error: ", SessionTags.TAG, exception);
                    }
                    break;
                }
                case 3: {
                    try {
                        if (!omSessionWrapper.thirdQuartileSent) {
                            Assertions.log(SessionTags.TAG, "Signal media third quartile");
                            OmAdEvents adEvents = omSessionWrapper.signal("signalMediaThirdQuartile");
                            if (adEvents != null) {
                                OmAdSession session = adEvents.session;
                                Assertions.requireNonNull(session);
                                session.publisher.publishEvent("thirdQuartile", null);
                            }
                            omSessionWrapper.thirdQuartileSent = true;
                        }
                    } catch (Exception exception) {
                        OmLogger.error("Error: ", SessionTags.TAG, exception);
                    }
                    break;
                }
                default: {
                    break;
                }
            }
            unitValue = UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Assertions.log(TrackerTags.TAG, "onImpressionNotifyVideoProgress missing om tracker");
        }
    }

    public final void notifyVideoPaused() {
        OmSessionWrapper omSessionWrapper = this.session;
        UnitValue unitValue = null;
        if (omSessionWrapper != null) {
            try {
                OmAdEvents adEvents = omSessionWrapper.signal("signalMediaPause");
                if (adEvents != null) {
                    OmAdSession session = adEvents.session;
                    Assertions.requireNonNull(session);
                    session.publisher.publishEvent("pause", null);
                }
            } catch (Exception exception) {
                OmLogger.error("Error: ", SessionTags.TAG, exception);
            }
            unitValue = UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Assertions.log(TrackerTags.TAG, "onImpressionNotifyVideoPaused missing om tracker");
        }
    }

    public final void notifyVideoResumed() {
        OmSessionWrapper omSessionWrapper = this.session;
        UnitValue unitValue = null;
        if (omSessionWrapper != null) {
            try {
                OmAdEvents adEvents = omSessionWrapper.signal("signalMediaResume");
                if (adEvents != null) {
                    OmAdSession session = adEvents.session;
                    Assertions.requireNonNull(session);
                    session.publisher.publishEvent("resume", null);
                }
            } catch (Exception exception) {
                OmLogger.error("Error: ", SessionTags.TAG, exception);
            }
            unitValue = UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Assertions.log(TrackerTags.TAG, "onImpressionNotifyVideoResumed missing om tracker");
        }
    }

    public final void notifyVideoComplete() {
        OmSessionWrapper omSessionWrapper = this.session;
        UnitValue unitValue = null;
        if (omSessionWrapper != null) {
            try {
                OmAdEvents adEvents = omSessionWrapper.signal("signalMediaComplete");
                if (adEvents != null) {
                    OmAdSession session = adEvents.session;
                    Assertions.requireNonNull(session);
                    session.publisher.publishEvent("complete", null);
                }
                // The wrapper is marked completed only when signalling and publishing did not
                // throw.
                omSessionWrapper.completed = true;
            } catch (Exception exception) {
                OmLogger.error("Error: ", SessionTags.TAG, exception);
            }
            unitValue = UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Assertions.log(TrackerTags.TAG, "onImpressionNotifyVideoComplete missing om tracker");
        }
    }

    public final void notifyVolumeChanged(float deviceVolume) {
        OmSessionWrapper omSessionWrapper = this.session;
        UnitValue unitValue = null;
        if (omSessionWrapper != null) {
            try {
                OmAdEvents adEvents = omSessionWrapper.signal("signalMediaVolumeChange volume: " + deviceVolume);
                if (adEvents != null) {
                    // The volume is forwarded unchanged to the ad events' volumeChange.
                    adEvents.volumeChange(deviceVolume);
                }
            } catch (Exception exception) {
                OmLogger.error("Error: ", SessionTags.TAG, exception);
            }
            unitValue = UnitValue.INSTANCE;
        }
        if (unitValue == null) {
            Assertions.log(TrackerTags.TAG, "onImpressionNotifyVolumeChanged missing om tracker");
        }
    }

    /**
     * Wraps startAndLoadSession so an exception from it is logged instead of thrown; mtype is
     * checked here first, outside the try.
     */
    public final void startSession(int mtype, OmPartner omPartner, List verificationResourceList) {
        LogUtils.requireValid(mtype, "mtype");
        try {
            startAndLoadSession(mtype, omPartner, verificationResourceList);
        } catch (Exception exception) {
            ErrorLogger.log("OMSDK Session error: ", TrackerTags.TAG, exception);
        }
    }

    /**
     * Detaches the viewability tracker: cancels its pending task, removes its pre-draw listener,
     * drops its view and observer references, and then forgets the tracker. With no tracker it
     * only clears the field.
     */
    public final void release() {
        ViewabilityTracker viewabilityTracker = this.viewabilityTracker;
        if (viewabilityTracker != null) {
            CancellableJob task = viewabilityTracker.task;
            if (task != null) {
                task.cancel(null);
            }
            viewabilityTracker.task = null;
            ViewTreeObserver observer = (ViewTreeObserver) viewabilityTracker.observerRef.get();
            // A ViewTreeObserver that is no longer alive throws on removal, so the listener is
            // removed only from a live observer; a dead one is simply dropped.
            if (observer != null && observer.isAlive()) {
                observer.removeOnPreDrawListener(viewabilityTracker.preDrawListener);
            }
            viewabilityTracker.observerRef.clear();
            viewabilityTracker.trackedView = null;
        }
        this.viewabilityTracker = null;
    }
}
