/*
 * Exposes a server connection's request body as a servlet input stream. It reads from the parser's
 * content buffer and runs parser steps whenever that buffer is empty. available reports the
 * buffered byte count or probes the end point. The array read parses until content arrives, the
 * parser reaches state 0 or 7, or the end point closes, then copies bytes out and advances the
 * buffer's read index. The single-byte read delegates to the array read.
 */
package unnamed;

import java.io.IOException;

import javax.servlet.ServletInputStream;

public final class ConnectionInputStream extends ServletInputStream {
   public final ServerConnection connection;
   public final RequestParser pipe;

   public ConnectionInputStream(ServerConnection connection) {
      this.connection = connection;
      // The parser is captured once here, and every later call uses this reference.
      this.pipe = connection.parser;
   }

   @Override
   public final int available() throws IOException {
      RequestParser parser = this.pipe;
      int result = 0;
      ContentBuffer content = parser.contentBuffer;
      if (content != null && content.length() > 0) {
         result = content.length();
      } else {
         EndPoint endPoint = parser.endPoint;
         // On a blocking end point no parse step is run. The result is 1 only when the declared
         // content length is positive and the socket's stream has bytes ready; otherwise it is 0.
         if (endPoint.isBlocking()) {
            if (parser.contentLength > 0 && endPoint instanceof SocketEndPoint && ((SocketEndPoint)endPoint).input.available() > 0) {
               result = 1;
            }
         } else {
            // On a non-blocking end point one parse step runs, and the count comes from the buffer
            // reference taken before parsing. When no buffer existed, the result stays 0.
            parser.parseNext();
            if (content != null) {
               result = content.length();
            }
         }
      }

      return result;
   }

   @Override
   public final int read() throws ConnectionException {
      byte[] single = new byte[1];
      // Masking with 255 turns the signed byte into 0–255, so a data byte 0xFF returns 255 rather
      // than the end-of-stream value -1.
      return this.read(single, 0, 1) < 0 ? -1 : single[0] & 255;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws ConnectionException {
      ServerConnection connection = this.connection;
      long maxIdleTime = connection.getMaxIdleTime();
      RequestParser parser = this.pipe;
      EndPoint endPoint = parser.endPoint;
      IndexedBuffer content = parser.contentBuffer;
      if (content.length() <= 0) {
         // Parsing is attempted only with a positive declared content length and the parser not in
         // state 7. Otherwise content becomes null and the call ends at end of stream.
         if (parser.contentLength > 0 && !parser.isState(7)) {
            try {
               parser.parseNext();

               while(content.length() == 0 && !parser.isState(0) && !parser.isState(7) && endPoint != null && endPoint.isOpen()) {
                  if (!endPoint.isBlocking()) {
                     if (parser.parseNext() > 0) {
                        continue;
                     }

                     // When a non-blocking parse step yields nothing, the loop waits up to the
                     // connection's maximum idle time for input. If none arrives, the end point is
                     // closed and the read fails with "timeout".
                     if (!endPoint.blockReadable(maxIdleTime)) {
                        endPoint.close();
                        throw new ConnectionException("timeout");
                     }
                  }

                  parser.parseNext();
               }
            } catch (IOException e) {
               // Any IOException from parsing closes the end point before it is rethrown.
               endPoint.close();
               throw e;
            }

            if (content.length() <= 0) {
               content = null;
            }
         } else {
            content = null;
         }
      }

      int read = -1;
      if (content != null) {
         int readIndex = content.readIndex;
         int available = content.length();
         if (available != 0) {
            // Copies no more than is buffered. For example, asking for 100 bytes with 40 buffered
            // reads 40.
            int count = length > available ? available : length;
            read = content.backing.read(readIndex, buffer, offset, count);
            if (read > 0) {
               // Moving the read index past the copied bytes consumes them, so the next read
               // starts after them.
               content.setReadIndex(readIndex + read);
            }
         }
      } else if (connection.eofIsError) {
         throw new ConnectionException("early EOF");
      }

      return read;
   }
}
