/*
 * Races connection attempts and, through the second constructor, numbers media segments; the same
 * six fields hold different types depending on which constructor ran, so only the methods that
 * match that constructor work. In the connection role, findConnection keeps calling tryConnect,
 * which starts the next route plan on the task scheduler whenever nothing is in flight or the 250
 * ms stagger has run out, and polls the blocking deque for finished outcomes until one connects,
 * then cancels the rest. In the segment role, the segment methods subtract a stored segment-number
 * shift before asking the timeline, and forNextSegment works out the shift for a refreshed
 * timeline.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ConnectionFinder
    implements ConnectionSource {
  /**
   * Blocking deque of finished connect outcomes in the connection role; the segment timeline in
   * the segment role.
   */
  public final Object queue;
  /**
   * Route source in the connection role; the base URL in the segment role.
   */
  public final Object call;
  /**
   * List of plans still connecting in the connection role; the chunk reader in the segment role.
   */
  public final Object connections;
  /**
   * Stagger between attempts in nanoseconds in the connection role; the period duration in
   * microseconds in the segment role.
   */
  public final long timeoutNanos;
  /**
   * System.nanoTime value after which another attempt may start; in the segment role, the shift
   * added to timeline segment numbers.
   */
  public long waitDeadline;
  /**
   * Scheduler that runs connect tasks; the media representation in the segment role.
   */
  public final Object taskRunner;

  public ConnectionFinder(RouteSource call, TaskScheduler taskRunner) {
    NullChecks.requireParameter(taskRunner, "taskRunner");
    this.call = call;
    this.taskRunner = taskRunner;
    // 250 ms becomes 250,000,000 ns, the gap before a second route is raced against a slow first
    // one.
    this.timeoutNanos = TimeUnit.MILLISECONDS.toNanos(250L);
    // The first pass starts an attempt anyway, because nothing is in flight yet.
    this.waitDeadline = Long.MIN_VALUE;
    this.connections = new CopyOnWriteArrayList<>();
    this.queue = new LinkedBlockingDeque<>();
  }

  public long getSegmentStartTimeUs(long segmentNum) {
    // Converts to the timeline's own numbering; with a shift of 10, segment 15 is timeline segment
    // 5.
    return ((SegmentTimeline) this.queue).getTimeUs(segmentNum - this.waitDeadline);
  }

  /**
   * Returns an outcome only when the next plan is already connected or failed while being built;
   * returns null when routes are exhausted or a plan was handed to a background task.
   */
  public ConnectOutcome tryConnect() {
    RouteSource routes = (RouteSource) this.call;
    if (!routes.hasNext(null)) {
      return null;
    }
    ConnectPlan plan;
    try {
      plan = routes.nextPlan();
    } catch (Throwable throwable) {
      plan = new ErrorPlan(throwable);
    }
    if (plan.isReady()) {
      return new ConnectOutcome(plan, null, 6);
    }
    if (plan instanceof ErrorPlan) {
      return ((ErrorPlan) plan).outcome;
    }
    ((CopyOnWriteArrayList) this.connections).add(plan);
    String name = HttpInternals.clientName + " connect " + routes.address().url.describe();
    ((TaskScheduler) this.taskRunner).newQueue().schedule(new ConnectTask(name, plan, this), 0L);
    return null;
  }

  public long getSegmentEndTimeUs(long segmentNum) {
    // Adds the timeline duration of the same shifted segment to its start time, giving the
    // exclusive end.
    return this.getSegmentStartTimeUs(segmentNum) + ((SegmentTimeline) this.queue).getDurationUs(segmentNum - this.waitDeadline, this.timeoutNanos);
  }

  @Override
  public PooledConnection findConnection() {
    try {
      IOException firstException = null;
      RouteSource routes = (RouteSource) this.call;
      CopyOnWriteArrayList inFlight = (CopyOnWriteArrayList) this.connections;
      try {
        // Keeps going while any attempt is still connecting or a route is left to try.
        while (!inFlight.isEmpty() || routes.hasNext(null)) {
          if (routes.isCanceled()) {
            throw new IOException("Canceled");
          }
          SwitchingHandler backend = ((TaskScheduler) this.taskRunner).backend;
          long now = System.nanoTime();
          long waitNanos = this.waitDeadline - now;
          ConnectOutcome outcome;
          // Example: attempt A starts at t=0 with deadline 250 ms; at t=100 ms waitNanos is 150
          // ms, so the loop only waits; from t=250 ms onward it starts attempt B.
          if (!inFlight.isEmpty() && waitNanos > 0L) {
            outcome = null;
          } else {
            outcome = this.tryConnect();
            waitNanos = this.timeoutNanos;
            this.waitDeadline = now + waitNanos;
          }
          if (outcome == null) {
            // wait for one of the connects in flight to finish
            if (!inFlight.isEmpty()
                && (outcome = (ConnectOutcome) ((LinkedBlockingDeque) this.queue).poll(waitNanos, TimeUnit.NANOSECONDS)) != null) {
              // A finished plan leaves the in-flight list so the later cancelConnections call does
              // not cancel it.
              inFlight.remove(outcome.plan);
            } else {
              outcome = null;
            }
            if (outcome == null) {
              // Nothing finished within the wait, or nothing was in flight, so the loop re-checks
              // cancellation and the deadline.
              continue;
            }
          }
          ConnectPlan plan = outcome.plan;
          if (outcome.nextPlan == null && outcome.failure == null) {
            // Losers are cancelled before the winner finishes connecting; if finishConnect then
            // reports a failure or a follow-up plan, the loop carries on with the other routes.
            this.cancelConnections();
            if (!plan.isReady()) {
              outcome = plan.finishConnect();
            }
            if (outcome.nextPlan == null && outcome.failure == null) {
              return outcome.plan.complete();
            }
          }
          Throwable failure = outcome.failure;
          if (failure != null) {
            // Errors other than IOException end the search at once; each IOException is kept, the
            // first as the one thrown and the rest attached as suppressed.
            if (!(failure instanceof IOException)) {
              throw failure;
            }
            if (firstException == null) {
              firstException = (IOException) failure;
            } else {
              ExceptionHelpers.addSuppressed(firstException, failure);
            }
          }
          ConnectPlan nextPlan = outcome.nextPlan;
          if (nextPlan != null) {
            // A follow-up plan goes to the front of the deferred plans, so it is tried before
            // other routes.
            routes.deferredPlans().addFirst(nextPlan);
          }
        }
      } finally {
        // Runs on return and on every throw, so no attempt outlives the search.
        this.cancelConnections();
      }
      // Reached only after all routes and attempts are used up, which requires at least one
      // recorded IOException.
      NullChecks.requireNonNull(firstException);
      throw firstException;
    } catch (Throwable throwable) {
      // Rethrows checked exceptions unchanged even though the method does not declare them.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public RouteSource getCall() {
    return (RouteSource) this.call;
  }

  public ConnectionFinder forNextSegment(long periodDurationUs, MediaRepresentation representation) throws BehindWindowException {
    SegmentTimeline oldIndex = ((MediaRepresentation) this.taskRunner).segmentIndex();
    SegmentTimeline newIndex = representation.segmentIndex();
    if (oldIndex == null) {
      long shift = this.waitDeadline;
      // With no index on the current representation, the copy keeps the shift and a null index.
      return new ConnectionFinder(periodDurationUs, representation, (ChunkReader) this.connections, (SourceUrl) this.call, shift, oldIndex);
    }
    if (!oldIndex.isExplicit()) {
      long shift = this.waitDeadline;
      return new ConnectionFinder(periodDurationUs, representation, (ChunkReader) this.connections, (SourceUrl) this.call, shift, newIndex);
    }
    long segmentCount = oldIndex.getSegmentCount(periodDurationUs);
    if (segmentCount == 0L) {
      long shift = this.waitDeadline;
      return new ConnectionFinder(periodDurationUs, representation, (ChunkReader) this.connections, (SourceUrl) this.call, shift, newIndex);
    }
    long firstSegmentNum = oldIndex.getFirstSegmentNum();
    long startTimeUs = oldIndex.getTimeUs(firstSegmentNum);
    long endSegmentNum = segmentCount + firstSegmentNum;
    long lastSegmentNum = endSegmentNum - 1L;
    long lastStartTimeUs = oldIndex.getTimeUs(lastSegmentNum);
    long endTimeUs = oldIndex.getDurationUs(lastSegmentNum, periodDurationUs) + lastStartTimeUs;
    long newFirstSegmentNum = newIndex.getFirstSegmentNum();
    long newStartTimeUs = newIndex.getTimeUs(newFirstSegmentNum);
    long shift = this.waitDeadline;
    long newShift;
    // Example: old segments 0 to 9 end exactly where new segment 0 starts, so the new shift is 10
    // - 0 + shift and new segment 0 keeps number 10.
    if (endTimeUs == newStartTimeUs) {
      newShift = endSegmentNum - newFirstSegmentNum + shift;
    } else {
      if (endTimeUs < newStartTimeUs) {
        // The new timeline starts after the old one ends, leaving a gap that no segment number can
        // bridge.
        throw new BehindWindowException();
      }
      // On overlap, the shift is lined up through the segment holding the other timeline's start
      // time; if the new timeline starts at old segment 7, the shift grows by 7 minus its first
      // segment number.
      newShift = newStartTimeUs < startTimeUs ? shift - (newIndex.getSegmentNum(startTimeUs, periodDurationUs) - firstSegmentNum)
          : oldIndex.getSegmentNum(newStartTimeUs, periodDurationUs) - newFirstSegmentNum + shift;
    }
    return new ConnectionFinder(periodDurationUs, representation, (ChunkReader) this.connections, (SourceUrl) this.call, newShift, newIndex);
  }

  /**
   * Every in-flight plan is cancelled, and any retry it offers goes to the back of the deferred
   * plans, behind plans already waiting.
   */
  public void cancelConnections() {
    CopyOnWriteArrayList inFlight = (CopyOnWriteArrayList) this.connections;
    for (ConnectPlan plan : (CopyOnWriteArrayList<ConnectPlan>) inFlight) {
      plan.cancel();
      ConnectPlan retry = plan.retry();
      if (retry == null) {
        continue;
      }
      ((RouteSource) this.call).deferredPlans().addLast(retry);
    }
    // Emptied after the loop, so the in-flight list is empty after every call.
    inFlight.clear();
  }

  public long getLastSegmentNum(long nowUnixTimeUs) {
    SegmentTimeline timeline = (SegmentTimeline) this.queue;
    long periodDurationUs = this.timeoutNanos;
    // Shift plus first available plus count minus one; shift 10, first 3 and count 5 give segment
    // 17.
    return this.waitDeadline + timeline.firstAvailableSegmentNum(periodDurationUs, nowUnixTimeUs) + timeline.availableSegmentCount(periodDurationUs, nowUnixTimeUs) + -1L;
  }

  /**
   * Segment-role constructor; the constructor parameters share the connection-role fields.
   */
  public ConnectionFinder(long periodDurationUs, MediaRepresentation representation, ChunkReader chunkReader, SourceUrl baseUrl, long segmentNumShift, SegmentTimeline segmentIndex) {
    this.timeoutNanos = periodDurationUs;
    this.taskRunner = representation;
    this.connections = chunkReader;
    this.waitDeadline = segmentNumShift;
    this.call = baseUrl;
    this.queue = segmentIndex;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
