/*
 * Background thread that turns queued preload requests into actions. drainRequests fills each
 * request on requestQueue from its source and moves it to eventQueue. run then handles each event
 * by type (preload, cancel one URL, clear, clear and stop, clear and quit), mostly by posting work
 * to the main thread, and resets the event before offering it to pendingEvents. Both steps run
 * while holding this thread's monitor, and the loop sleeps in wait() until notified.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class EventDispatchThread extends Thread {

    /**
     * Finished events are reset and offered here for reuse, and offer silently drops them once ten
     * are held.
     */
    public final ArrayBlockingQueue pendingEvents = new ArrayBlockingQueue<>(10);
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue<>();

    /**
     * Cleared only by a type 4 event, after which the loop stops at its next check.
     */
    public boolean running;
    public final LinkedBlockingQueue requestQueue;

    public EventDispatchThread() {
        super();
        this.running = true;
        this.requestQueue = new LinkedBlockingQueue<>();
    }

    /**
     * Must run while holding this object's monitor, as run does, because notify() throws
     * IllegalMonitorStateException otherwise.
     */
    public final void drainRequests() {
        while (true) {
            DispatchEvent event = (DispatchEvent) requestQueue.poll();
            if (event == null) {
                return;
            }

            event.url = event.source.GA();
            event.urls = new String[]{event.source.GA()};
            // A non-positive YFl() falls back to tN(), so a first size of 0 or -1 is replaced.
            int size = event.source.YFl();
            if (size <= 0) {
                size = event.source.tN();
            }

            event.size = size;
            event.extra = event.source.pDU();
            // A non-empty pDU() value replaces url, while urls keeps the GA() value.
            if (!TextUtils.isEmpty(event.source.pDU())) {
                event.url = event.source.pDU();
            }

            event.source = null;
            eventQueue.offer(event);
            this.notify();
        }
    }

    @Override
    public final void run() {
        while (running) {
            synchronized (this) {
                if (!requestQueue.isEmpty()) {
                    drainRequests();
                }

                while (!eventQueue.isEmpty()) {
                    DispatchEvent event = (DispatchEvent) eventQueue.poll();
                    if (event != null) {
                        switch (event.type) {
                            case 0:
                                if (event.urls != null && event.urls.length > 0) {
                                    ArrayList webUrls = new ArrayList();
                                    int index = 0;

                                    for (int length = event.urls.length; index < length; ++index) {
                                        String candidate = event.urls[index];
                                        if (candidate != null && (candidate.startsWith("http://") || candidate.startsWith("https://"))) {
                                            webUrls.add(candidate);
                                        }
                                    }

                                    String[] urlArray = (String[]) webUrls.toArray(new String[webUrls.size()]);
                                    // The preload receives the size, the url chosen in
                                    // drainRequests, whether extra was non-empty, and the filtered
                                    // URLs.
                                    boolean hasExtra = !TextUtils.isEmpty(event.extra);
                                    PreloadManager.getInstance().preload(event.size, event.url, hasExtra, urlArray);
                                }
                                break;
                            case 1:
                                PreloadManager cancelManager = PreloadManager.getInstance();
                                String url = event.url;
                                cancelManager.getClass();
                                // An empty url posts nothing.
                                if (!TextUtils.isEmpty(url)) {
                                    MainThread.post(new CancelTask(cancelManager, url));
                                }
                                break;
                            case 2:
                                PreloadManager clearManager = PreloadManager.getInstance();
                                clearManager.getClass();
                                MainThread.post(new ClearTask(clearManager));
                                break;
                            case 3:
                                PreloadManager stopManager = PreloadManager.getInstance();
                                stopManager.getClass();
                                MainThread.post(new ClearTask(stopManager));
                                // Type 3 also stops the current registry entry when one is set.
                                if (PreloadRegistry.current != null) {
                                    PreloadRegistry.current.stop();
                                }
                                break;
                            case 4:
                                PreloadManager quitManager = PreloadManager.getInstance();
                                quitManager.getClass();
                                MainThread.post(new ClearTask(quitManager));
                                running = false;
                                break;
                            default:
                                break;
                        }

                        // Fields are cleared so a recycled event carries nothing over from its
                        // last use.
                        event.urls = null;
                        event.url = null;
                        event.type = -1;
                        event.source = null;
                        pendingEvents.offer(event);
                    }
                }

                // wait() releases the monitor until notify() is called, and an interrupt just
                // resumes the loop.
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }
}
