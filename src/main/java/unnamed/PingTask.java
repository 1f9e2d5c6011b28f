/*
 * Scheduled ping work for one of two owners, returning the stored timestamp or -1. Kind 0 treats
 * the owner as a ConnectionState and writes a control frame unless too many are outstanding. Any
 * other kind treats it as a PingConnection and sends a ping, failing the web socket if the
 * previous ping went unanswered.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class PingTask extends ArityBase implements Invokable {
  public final int kind;
  public final Object owner;
  public final long timestamp;

  @Override
  public final Object invoke() {
    switch (kind) {
    case 0:
      return runCheck();
    default:
      PingConnection connection = (PingConnection) owner;
      FrameWriter writer;
      int failedPings;
      // Counters are read and updated under the connection's lock, and the frame is written after
      // releasing it. failedPings stays -1 when no ping is pending.
      synchronized (connection) {
        if (connection.closed) return this.timestamp;
        writer = connection.writer;
        if (writer == null) return this.timestamp;
        // For example, with 3 pings sent and the last one unanswered, the message reports 2
        // successful exchanges.
        if (connection.hasPendingPing) {
          failedPings = connection.pingsSent;
        } else {
          failedPings = -1;
        }
        connection.pingsSent++;
        connection.hasPendingPing = true;
      }
      if (failedPings != -1) {
        SocketTimeoutException exception =
            new SocketTimeoutException(
                StringFieldFormatter.format(
                    failedPings - 1,
                    " successful ping/pongs)",
                    new StringBuilder("sent ping but didn't receive pong within ")
                        .append(connection.pingIntervalMs)
                        .append("ms (after ")));
        PingConnection.failWebSocket(connection, exception, null, true, 2);
        return this.timestamp;
      }
      try {
        Payload payload = Payload.EMPTY;
        Require.checkNotNull(payload, "payload");
        // Opcode 9 is the web socket ping frame.
        writer.writeFrame(9, payload);
      } catch (IOException e) {
        PingConnection.failWebSocket(connection, e, null, true, 2);
      }
      return this.timestamp;
    }
  }

  private final Object runCheck() {
    ConnectionState state = (ConnectionState) owner;
    boolean shouldWait;
    synchronized (state) {
      // Fails once sentCount exceeds maxPending. For example, with maxPending 2, calls pass while
      // sentCount is 0, 1 or 2, and the fourth call fails.
      if (state.maxPending < state.sentCount) {
        shouldWait = true;
      } else {
        state.sentCount++;
        shouldWait = false;
      }
    }
    if (shouldWait) {
      ((ConnectionState) owner).fail(null);
      return -1L;
    } else {
      ConnectionState state1 = (ConnectionState) owner;
      state1.getClass();
      try {
        state1.frameSink.writeControlFrame(1, 0, false);
      } catch (IOException e) {
        state1.fail(e);
      }
      return timestamp;
    }
  }

  public PingTask(Object owner, long timestamp, int kind) {
    super(0);
    this.kind = kind;
    this.owner = owner;
    this.timestamp = timestamp;
  }
}
