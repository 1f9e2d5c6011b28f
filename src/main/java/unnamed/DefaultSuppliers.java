/*
 * Zero-argument lambda where the kind, fixed per shared constant, picks what invoke builds or
 * returns: collections, thread pools, media defaults, a load policy, state holders, a JSON object,
 * a view intent, the SDK level, or a list of all values of eight enums. Read each constant by its
 * kind number rather than its name: WAKE_LOCK is kind 3 and yields a scheduled executor, and
 * EXECUTOR is kind 5 and yields the SDK level.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class DefaultSuppliers extends Lambda implements Function0 {
    public static final DefaultSuppliers TREE_SET = new DefaultSuppliers(0, 0);
    public static final DefaultSuppliers CRITERIA_CN = new DefaultSuppliers(0, 1);
    public static final DefaultSuppliers EU_SUPPLIER = new DefaultSuppliers(0, 2);
    public static final DefaultSuppliers WAKE_LOCK = new DefaultSuppliers(0, 3);
    public static final DefaultSuppliers SCHEDULER = new DefaultSuppliers(0, 4);
    public static final DefaultSuppliers EXECUTOR = new DefaultSuppliers(0, 5);
    public static final DefaultSuppliers AUDIO_ATTRS = new DefaultSuppliers(0, 6);
    public static final DefaultSuppliers RENDERER = new DefaultSuppliers(0, 7);
    public static final DefaultSuppliers TRACK_SELECTOR = new DefaultSuppliers(0, 8);
    public static final DefaultSuppliers BUFFER_POLICY = new DefaultSuppliers(0, 9);
    public static final DefaultSuppliers RP_SUPPLIER = new DefaultSuppliers(0, 10);
    public static final DefaultSuppliers JSON_OBJECT = new DefaultSuppliers(0, 11);
    public static final DefaultSuppliers SDK_VERSION_A = new DefaultSuppliers(0, 12);
    public static final DefaultSuppliers SDK_VERSION_B = new DefaultSuppliers(0, 13);
    public static final DefaultSuppliers VIEW_INTENT = new DefaultSuppliers(0, 14);
    public static final DefaultSuppliers AS_SUPPLIER = new DefaultSuppliers(0, 15);
    public static final DefaultSuppliers SDK_VERSION_C = new DefaultSuppliers(0, 16);
    public static final DefaultSuppliers ALL_ENUMS = new DefaultSuppliers(0, 17);

    public final int kind;

    /**
     * The arity is handed to Lambda, and every shared constant passes 0, matching Function0.
     */
    public DefaultSuppliers(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Most kinds build a new object on each call. Kinds 6 to 8 return shared singleton instances,
     * and kinds 5, 12, 13 and 16 box the running SDK level.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SortDefaults defaults = SortDefaults.INSTANCE;
                // The TreeSet orders and deduplicates by KindComparator(23), so elements that
                // comparator reports as equal are kept only once.
                KindComparator comp = new KindComparator(23);
                return new TreeSet(comp);
            }
            case 1: {
                return new CriteriaSet();
            }
            case 2: {
                return new DefaultsFactory();
            }
            case 3: {
                // Two core threads are created and started up front, so the first scheduled task
                // does not pay for thread creation.
                NamedThreadFactory threadFactory = new NamedThreadFactory(2);
                ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2, threadFactory);
                executor.prestartAllCoreThreads();
                return executor;
            }
            case 4:
                // With four core and four maximum threads the pool never grows past four. The
                // unbounded priority queue orders waiting tasks by natural ordering, so submitted
                // tasks must be Comparable.
                PriorityBlockingQueue queue = new PriorityBlockingQueue();
                ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 10L, TimeUnit.SECONDS, queue);
                executor.prestartAllCoreThreads();
                return executor;
            case 5:
                return Build.VERSION.SDK_INT;
            case 6:
                return AudioDefaults.INSTANCE;
            case 7:
                return RendererDefaults.INSTANCE;
            case 8:
                return SelectorDefaults.INSTANCE;
            case 9: {
                // Each check pairs a setting's value and name with the value and name it must not
                // fall below. With 500, 500 and 50000 all five comparisons hold, and the same
                // numbers then go to the LoadPolicy constructor.
                LoadPolicy.requireAtLeast(500, 0, "bufferForPlaybackMs", "0");
                LoadPolicy.requireAtLeast(500, 0, "bufferForPlaybackAfterRebufferMs", "0");
                LoadPolicy.requireAtLeast(500, 500, "minBufferMs", "bufferForPlaybackMs");
                LoadPolicy.requireAtLeast(500, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                LoadPolicy.requireAtLeast(50000, 500, "maxBufferMs", "minBufferMs");
                BufferAllocator allocator = new BufferAllocator();
                return new LoadPolicy(allocator, 500, 50000, 500, 500);
            }
            case 10:
                return new RegistryState();
            case 11:
                return new JSONObject();
            case 12:
                return Build.VERSION.SDK_INT;
            case 13:
                return Build.VERSION.SDK_INT;
            case 14:
                return new Intent(Intent.ACTION_VIEW);
            case 15:
                return new SessionState();
            case 16:
                return Build.VERSION.SDK_INT;
            default:
                // Kind 17 and any unknown kind collect every value of the eight enums into one
                // list, in the order listed here.
                Object[][] enums = new Object[][]{
                        CategoryKind.values(),
                        GroupKind.values(),
                        ActionKind.values(),
                        ContentKind.values(),
                        EventKind.values(),
                        FormatKind.values(),
                        HostKind.values(),
                        DeviceKind.values()
                };

                // Summing the lengths first sizes the ArrayList exactly, so addAll never has to
                // grow it.
                int size = 0;
                for (int i = 0; i < 8; i++) {
                    size += enums[i].length;
                }

                Collection all = new ArrayList(size);

                for (int i = 0; i < 8; i++) {
                    Object[] arr = enums[i];
                    Require.checkNotNullParameter(arr, "elements");
                    all.addAll(ArraysKt.asList(arr));
                }

                return all;
        }
    }
}
